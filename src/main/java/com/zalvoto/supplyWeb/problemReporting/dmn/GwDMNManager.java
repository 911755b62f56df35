/*
 * Publishes a DMN document. It builds the content with GwDMNBuilder, writes it to a temporary
 * file, records one gw_file_log row per receiving buyer host, copies the file into the DMN
 * directory under a per-log name, deletes the temporary file and starts a GwDMNSenderThread to
 * export to those hosts. Hosts are the buyer's host profiles whose send/receive code is R, S or B
 * and that list the DMN document type. All database work runs on the caller's Connection, which is
 * committed after the log rows are written and again at the end of publishDmn.
 */
package com.zalvoto.supplyWeb.problemReporting.dmn;

import com.zalvoto.supplyWeb.account.Buyer;
import com.zalvoto.supplyWeb.account.GwBuyerSupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwDocumentTypeBean;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.gateway.GwHostManager;
import com.zalvoto.supplyWeb.gateway.StatusLogManager;
import com.zalvoto.supplyWeb.gateway.to.DocumentFormat;
import com.zalvoto.supplyWeb.gateway.to.Host;
import com.zalvoto.supplyWeb.model.swEnum.GwDocTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.GwFileFmtEnum;
import com.zalvoto.supplyWeb.problemReporting.dmn.bo.Dmn;
import com.zalvoto.supplyWeb.processor.gateway.GatewayConfiguration;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.FileUtil;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Manages the manipulation of DMN documents
 * 
 */
public class GwDMNManager {
    
    /**
    * This method is responsible for writing it out to temp storage (a file on the OS) as well as a record to the
    * database.
    */
   public static void publishDmn(Dmn dmn, User user, Connection con) throws SupplyWebMessageException {
     // The temporary directory comes from the gateway configuration key "temporary"; the DMN file
     // is written there first and later copied into the "DMN" directory.
     String parentFile = GatewayConfiguration.getInstance().getPath("temporary");
       // The leading dash leaves room for the file log id that putInSendBox prefixes later. For
       // example, time value 123456 and buyer-supplier id 42 give "-123456-42.dmn", which becomes
       // "9876-123456-42.dmn" for log id 9876.
       String childFile =
           "-" + EzDate.getCurrentDate().getDate().getTime() + "-"
               + dmn.getDmnBean().getEzBuyerSupplierId() + ".dmn";
       File dmnFile = new File (parentFile, childFile);
       GwDMNBuilder builder = new GwDMNBuilder(dmn);
       // The whole document is built in memory before anything is written.
       StringBuffer sb = builder.build();
   
       try {
           writeFile(dmnFile, sb);
       } catch (IOException ioe) {
           Debug.println(Debug.ERROR,
                         "Exception thrown by GwDMNBuilder.writeFile() trying to write out the DMN file"
                             + ioe.getMessage());
           // A write failure stops publishing before any host lookup or database row is created.
           throw new SupplyWebSystemError(60000); 	
       }
   
      
       // now write to the gw_file_log table and put in the send box
       GwHostProfileBean fromHost = loadBuyerProfile(user, con);
   
       try {
           Collection toHostColl =  loadProfilesInterestedInCopy(user, con);
         	// Passing null makes putInSendBox use the generated temporary file name as the
         	// original file name.
         	String originalFileName = null;
           // Any Exception from finding hosts or filling the send box is logged as a warning and
           // not rethrown, so the buyer's publish still reaches the commit below.
           putInSendBox(dmnFile, fromHost, toHostColl,originalFileName,  user, con);
       } catch (Exception e) {
           // we want it to just not fail from a buyers perspective. 
           Debug.println(Debug.WARNING, "Could not send to customer");
       }
   
       try {
           // This commit is reached whether or not the send-box step succeeded.
           con.commit();
       } catch (SQLException sqle) {
           Debug.println(Debug.ERROR,
                         "SQLException in trying to commit, storing DMN events.  Message = "
                             + sqle.getMessage());
           throw new SupplyWebSystemError(1006);
       }

   }
    
    

    /**
     * The string is encoded with the platform default charset. An existing file at this path is
     * overwritten.
     */
    public static void writeFile(File file, StringBuffer xmlContent) throws IOException {
        BufferedOutputStream output = new BufferedOutputStream(new FileOutputStream(file));
        output.write(xmlContent.toString().getBytes());
        output.close();
        output = null;
    }

    /**
     * Filters host profiles by the user's buyer id and takes the first one returned as the sending
     * host. ItemNotFoundException from the DAO becomes system error 60001.
     */
    private static GwHostProfileBean loadBuyerProfile(User user, Connection con) {
        GwHostProfileFilterBean filter = new GwHostProfileFilterBean();
        filter.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));

        try {
            GwHostProfileBean hostProfile =
                (GwHostProfileBean) GwDaoFactory.getGwHostProfileDao().filterLoad(filter, con)
                    .iterator().next();
            return hostProfile;
        } catch (ItemNotFoundException e) {
            throw new SupplyWebSystemError(60001);
        }
    }

    /**
     * returns a collection of buyer host "stubs" (not full host profiles, just the minimum amount of information required to know
     * where to send a copy of the dmn
     * 
     * @param user The buyer they wish to use the host profiles of
     * @return Collection A collection of one or more com.zalvoto.supplyWeb.gateway.to.Host objects.
     */
    public static Collection loadProfilesInterestedInCopy(User user, Connection con)
        throws SupplyWebMessageException, ItemNotFoundException {

        try {
            Collection result = loadBuyerProfilesInterestedInCopy(user, con);
            return result;
   
        } catch (ItemNotFoundException e) {
	           	// An empty result from the loader is reported as message 60001, so callers either
	           	// get at least one host or this exception.
	           	Debug.printStack("Buyer does not have a host defined for DMNs", e);
    				throw new SupplyWebMessageException(60001); 
        }
    }
    
    
    /**
     * Builds lightweight Host stubs that carry only a display name and the host profile bean. This
     * is all the send box and the sender thread need.
     */
    private static Collection loadBuyerProfilesInterestedInCopy(User user, Connection con)
        throws ItemNotFoundException {
        Collection result = new ArrayList();
        Buyer buyer = GwBuyerSupplierManager.getBuyer(user, con);
   
        GwHostProfileFilterBean filter = new GwHostProfileFilterBean();
        filter.setEzBuyerId(new Long(buyer.buyerBean.getEzBuyerId()));
   
        Collection gwHostProfiles = null;
        try {
            gwHostProfiles = GwDaoFactory.getGwHostProfileDao().filterLoad(filter, con);
        } catch (ItemNotFoundException e) {
   							Debug.println(Debug.WARNING, "Buyer doesn't have a host profile!");
   							// Rethrown so the public wrapper can turn it into message 60001.
   							throw e;		
        }
        
        for (Iterator i = gwHostProfiles.iterator(); i.hasNext();) {
   							GwHostProfileBean gwHostProfileBean = (GwHostProfileBean) i.next();
   							try {
               // ItemNotFoundException here is caught at the bottom of the loop, so a host without
               // document formats is skipped and the others are still examined.
               Collection documentFormats = GwHostManager.getDocFormats(gwHostProfileBean, con);
	              Host host;
               // The code is upper-cased so lower-case values like "b" still match the check
               // below.
               String sendRecCd = gwHostProfileBean.getSendRecCd().toUpperCase();
               Debug.println(Debug.INFO, "sendRecCd = " + sendRecCd);
               // Profiles with any code other than R, S or B never contribute a Host.
               if(!(sendRecCd.equals("R") || sendRecCd.equals("S") || sendRecCd.equals("B"))) {
               	//we only care about host's where we are interested in sending dmns
               		continue;             	
               }

               for (Iterator docIter = documentFormats.iterator(); docIter.hasNext();) {
               		DocumentFormat docFormat = (DocumentFormat) docIter.next();
   									// Only the first DMN-type format adds a Host, and the break
   									// ends the scan. A profile listing DMN more than once
   									// therefore still yields one stub.
   									if(docFormat.docTypeBean.getGwDocumentTypeId() == GwDocTypeEnum.DMN.getId()  ) {
   										 host= new Host();
   										 // For example, buyer "Acme" and host "Main" give the name
   										 // "Acme : Main".
   										 host.companyName = buyer.buyerBean.getBuyerNm() + " : " +  gwHostProfileBean.getHostNm();
   										 host.hostProfileBean = gwHostProfileBean;
	                    	 result.add(host); 
	                    	 break;
	                 }             	 
               }
            } catch (ItemNotFoundException e) {
          	 		Debug.println(Debug.WARNING, "this host does not have any supported document formats.");
            }     
        }
   
        // An empty result, whether from no qualifying codes or no DMN formats, is turned into
        // ItemNotFoundException.
        if (result.size() == 0) {
            Debug.println(Debug.ERROR, "Buyer does not have a host defined for DMN.");
            throw new ItemNotFoundException();
        }
        return result;
    }


    private static void putInSendBox(File dmnFile, GwHostProfileBean fromHost, Collection toHosts,String originalFileName, User user, Connection con) {

        // Keeps the temporary directory and file name as strings, because the same source path is
        // copied once per host and deleted after the loop.
        String tempFilePath = dmnFile.getParent() + File.separator;
        String dmnFilePath = GatewayConfiguration.getInstance().getPath("DMN") + File.separator;
        String fileName = dmnFile.getName();
        if(originalFileName == null) {
        	originalFileName = fileName;
  		  }
        dmnFile = null;

        // Every log row shares the same sending host profile id; only the receiving profile varies
        // per host.
        Long fromGwHostProfileId = new Long(fromHost.getGwHostProfileId());
        for (Iterator i = toHosts.iterator(); i.hasNext();) {
            
            Host host = (Host) i.next();
            String fileNameForThisProfile = fileName;
            
	          GwFileLogBean fileLogBean;
            Long toHostProfile;

            // A Host without a profile bean gets a null receiving id, and later the status-log
            // branch below.
            if (host.hostProfileBean == null) {
					   Debug.println(Debug.INFO, "email copy...");
            	  toHostProfile =  null;	
	          } else {
      			 Debug.println(Debug.INFO, "ftp copy...");
	             toHostProfile = new Long(host.hostProfileBean.getGwHostProfileId()); 
	          }
	   							
	 									// The row starts with the unprefixed name; 10082 is passed
	 									// as given.
	 									fileLogBean = new GwFileLogBean( new Long(GwDocTypeEnum.DMN.getId()), 
											 																			fromGwHostProfileId,                                          
	                                                             toHostProfile, 
	                                                             new Long(10082),
	                                 				    																		 new Long(GwFileFmtEnum.XML.getId()),
	                                                             originalFileName,
	                                                             fileNameForThisProfile, 
	                                                             Boolean.FALSE,
	                                                             null); 

            try {
               // The log id used to prefix the file name is read from this bean after create. A
               // duplicate aborts with system error 60002.
               GwDaoFactory.getGwFileLogDao().create(fileLogBean, user, con); 
            } catch (ItemAlreadyExistsException e) {
            	 Debug.println(Debug.ERROR, "failed at inserting into gw_file_log!!!");
            	 throw new SupplyWebSystemError(60002);
            }

            // The prefix makes each host's copy unique in the DMN directory, e.g. 9876 +
            // "-123456-42.dmn".
            fileNameForThisProfile = Long.toString(fileLogBean.getGwFileLogId()) + fileNameForThisProfile;

            String sourceFileName = tempFilePath + fileName;
            File sourceFile = new File(sourceFileName);
            Debug.println(Debug.INFO, "request to send an DMN: " + fileNameForThisProfile);
            fileLogBean.setSupplyWebFileNm(fileNameForThisProfile);
            fileLogBean.setOriginalFileNm(originalFileName);
            // An empty source file is recorded as size 1. A missing source file leaves the size
            // unset.
            if(sourceFile.exists()){
            	  if(sourceFile.length() == 0){
            	     fileLogBean.setFileSizeAm(new Long(1));
            	  }else{
            	     fileLogBean.setFileSizeAm(new Long(sourceFile.length()));
            	  }
	        }
	
            try {
                // Saves the prefixed name and size on the row just created. A false return is only
                // logged, and a duplicate is ignored.
                if (!GwDaoFactory.getGwFileLogDao().store(fileLogBean, user, con)) {
                    Debug.println(Debug.ERROR, "could not update gw_file_log!?");
                }
            } catch(ItemAlreadyExistsException ie)
    		 {
  				   Debug.println(Debug.INFO, "ignoring duplicate");	
               
    		 }

	   
           // Only rows without a receiving host profile get a gw_status_log entry (code 8010). Its
           // single parameter reads like "DMN: name (SupplyWeb File Name: 9876name)".
           if(fileLogBean.getToHostProfileId() == null){
               //write the status log
               try {
                  ArrayList errorParms = new ArrayList();
    	          String statusFileName = "DMN: "+fileLogBean.getOriginalFileNm()
			        				      + " (SupplyWeb File Name: "+fileLogBean.getSupplyWebFileNm() + ")";
	              errorParms.add(statusFileName);
                  
                  StatusLogManager.create(8010L, fileLogBean, errorParms, user, con);
               } catch (Throwable t) {
                  // Any Throwable from the status log is logged and ignored so the copy still
                  // happens.
                  Debug.println(Debug.ERROR, "failed at inserting into gw_status_log!!!: " + t.toString() + ", " + t.getMessage());
                  // just ignore
               }
			
            }

            // A failed copy throws system error 9012, which ends the loop early and skips the
            // commit and the sender thread below.
            String destinationFileName = dmnFilePath + fileNameForThisProfile;
            try {
        	     FileUtil.copy(sourceFileName, destinationFileName);
            } catch (IOException e) {
                Debug.println(Debug.ERROR, "could not copy " + sourceFileName + " to " + destinationFileName);
                throw new SupplyWebSystemError(9012);
            }
       
            // Each Host gets a new list holding only its own log bean; the sender thread receives
            // these through the same toHosts collection.
            host.fileLogsForStatusReporter = new ArrayList();
            host.fileLogsForStatusReporter.add(fileLogBean); 
        } //for(i.hasNext...

      try {
          // Commits the log rows before the temporary file is removed and before the sender thread
          // is started.
          con.commit();
      } catch (SQLException sqle) {
          Debug.println(Debug.ERROR,
                        "SQLException in trying to commit, storing GW_FILE_LOG records.  Message = "
                            + sqle.getMessage());
          throw new SupplyWebSystemError(1006);
      }


        // By this point every host has its own copy in the DMN directory, so the temporary file is
        // no longer needed. A failed delete only logs a warning.
        dmnFile = new File(tempFilePath + fileName);
        if (dmnFile.delete() == false) {
            Debug.println(Debug.WARNING, "could not delete temp file: " + tempFilePath + fileName);
        }
        dmnFile = null;

        GwDocumentTypeBean documentTypeBean;
        try {
            // The DMN document type bean is handed to the sender thread. A missing type gives
            // system error 60002.
            documentTypeBean = GwDaoFactory.getGwDocumentTypeDao().load(
                                 GwDocTypeEnum.DMN.getId(), con);
        } catch (ItemNotFoundException e1) {
            Debug.println(Debug.ERROR, "failed at inserting into gw_file_log!!!");
            throw new SupplyWebSystemError(60002);
        }

        // now that the file is copied and status logs have completed, let's kick off a thread for sending
        GwDMNSenderThread sender = new GwDMNSenderThread(toHosts, documentTypeBean, user);
        // The thread is started and not joined, so this method and publishDmn return while the
        // export is still running.
        sender.start();
    }//private static void putInSendBox

}
