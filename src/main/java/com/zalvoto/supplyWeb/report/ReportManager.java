/*
 * Holds report settings read once from servlet init parameters in a single eagerly created
 * instance. When files are passed through RMI, init stops early, so the directory paths stay null
 * and no thread is started. Otherwise it logs whether the temp and report directories exist and
 * then starts a background daemon thread.
 */
package com.zalvoto.supplyWeb.report;

import com.zalvoto.supplyWeb.util.Debug;

import java.io.File;

import javax.servlet.ServletContext;

public class ReportManager {
    
    private String tempDir=null;
    private String reportDir=null;
    private boolean transferFilesThrouRmi = false;
 
    private ReportManager(){
    }

    public String getTempDir() {
      return tempDir;
    }
    
    public String getReportDir() {
      return reportDir;
    }
    
    public boolean canPassFilesThrouRmi(){
      return transferFilesThrouRmi;
    }
    
    public void init(ServletContext sc) {
      // A missing parameter parses as false, and only "true", ignoring case, enables RMI transfer.
      transferFilesThrouRmi = Boolean.valueOf(sc.getInitParameter("transferFilesThrouRmi")).booleanValue();
      if(transferFilesThrouRmi){
        return;
      }
      tempDir=sc.getInitParameter("reportTempDir");
      // A missing directory is only logged, and init continues. A null parameter would reach the
      // File constructor.
      if (!new File(tempDir).exists())
        Debug.println(Debug.ERROR,"Temp directory doesn't exist - "+tempDir);
      else
        Debug.println(Debug.INFO,"Temp directory is - "+tempDir);
      reportDir=sc.getInitParameter("reportDir");
      if (!new File(reportDir).exists())
        Debug.println(Debug.ERROR,"report directory doesn't exist - "+reportDir);
      else 
        Debug.println(Debug.INFO,"report directory is - "+reportDir);
    
      hibernate();
    }
  
    /**
    * start a daemon thread which does nothing but wait forever.
    */
    private void hibernate() {
    
      Debug.println(Debug.INFO,"ReportManager start hibernating ... ");

      Thread thread = new Thread() 
      {
        public void run()
        {
          while (true)
          {        
            try
            {
              // wait forever; an interrupt is logged and the wait resumes
              while (true)
              {
                synchronized(this) 
                {
                  this.wait();
                }
              }
            }
            catch (InterruptedException x)
            {
              Debug.println(Debug.WARNING,"interrupted?");
            }
          }
        }
      };
      
      thread.setDaemon(true);
      // As a daemon, the thread does not keep the JVM alive at shutdown.
      thread.start();
    }

    /**
     * Created during class initialization, so getInstance needs no locking, but init must be
     * called before the directory getters return values.
     */
    private static ReportManager instance = new ReportManager();
    public static ReportManager getInstance() {
      return instance;
    }
  }
