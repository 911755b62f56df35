/*
 * Loads report settings from gateway.properties once per process and keeps the transfer flag and
 * directories in public fields. It also points ReportDelegate at the report service host and port.
 * A missing or unreadable file is only logged and leaves the properties empty.
 */
package com.zalvoto.supplyWeb.report;

import com.zalvoto.report.client.ReportDelegate;
import com.zalvoto.supplyWeb.util.Debug;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

public class GatewayReportConfig
{
  // to lookup properties
  public boolean transferFilesThrouRmi = false;
  public String reportDir = null;
  public String tempDir = null;

  // factory methods
  private static GatewayReportConfig instance = null;

  public static GatewayReportConfig getInstance()
  {
    // Created lazily on the first call; later calls return the same instance.
    if (instance == null)  
    {
      instance = new GatewayReportConfig();
    }
    return instance;
  }


  // ----------------------------------------------------------------
  // internal methods
  // ----------------------------------------------------------------

  private GatewayReportConfig()
  {
    Properties props = new Properties();
    // A relative name, so it resolves against the process working directory.
    File propsFile = new File("gateway.properties");
    String fileName = propsFile.getAbsolutePath();
    try
    {
      FileInputStream inStream = new FileInputStream(propsFile);
      props.load(inStream);
    }
    catch (FileNotFoundException e)
    {
      Debug.println(Debug.ERROR, "could not find properties file " + fileName);
    }
    catch (IOException e)
    {
      Debug.println(Debug.ERROR, "could not use properties file " + fileName);
    }
    finally
    {
      propsFile = null;
      fileName = null;
    }

    // assign fields
    this.transferFilesThrouRmi = Boolean.valueOf(props.getProperty("transferFilesThrouRmi")).booleanValue();
    this.reportDir = props.getProperty("reportDir");
    this.tempDir = props.getProperty("reportTempDir");

    // initialize the report delegate
    ReportDelegate.init(props.getProperty("reportServiceHost"), 
                        Integer.parseInt(props.getProperty("reportServicePort")));

    Debug.println(Debug.INFO, this.toString());
  }

}
