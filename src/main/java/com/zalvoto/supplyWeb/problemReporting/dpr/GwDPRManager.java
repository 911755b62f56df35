/*
 * Exports a DPR to the buyer's gateway hosts. publishDpr has GwDPRBuilder build the content and
 * writes it to a temporary file. It records past-due response events, loads the buyer's own host
 * profile and collects each buyer host profile that handles the DPR document type. putInSendBox
 * then logs one gw_file_log row per target host, copies the temp file into the DPR directory under
 * a name prefixed with that row's id, commits, deletes the temp file and passes the hosts to a
 * GwDPRSenderThread. All steps share the caller's connection; any Exception raised while finding
 * target hosts or filling the send box is logged as a warning and not rethrown.
 */
package com.zalvoto.supplyWeb.problemReporting.dpr;

import com.zalvoto.supplyWeb.account.Buyer;
import com.zalvoto.supplyWeb.account.GwBuyerSupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwDocumentTypeBean;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileFilterBean;
import com.zalvoto.supplyWeb.dao.pr.PrDprHeaderBean;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.gateway.GwHostManager;
import com.zalvoto.supplyWeb.gateway.StatusLogManager;
import com.zalvoto.supplyWeb.gateway.to.DocumentFormat;
import com.zalvoto.supplyWeb.gateway.to.Host;
import com.zalvoto.supplyWeb.model.swEnum.GwDocTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.GwFileFmtEnum;
import com.zalvoto.supplyWeb.problemReporting.dpr.bo.DPR;
import com.zalvoto.supplyWeb.problemReporting.dpr.facade.GwDprImportFacade;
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
 * Create a Gateway DPR to be transferred to selected customer / host (export mode).
 */

public class GwDPRManager 
{
    /**
     * Responsible for orchestrating the ultimate transfer of this DPR.
     * 
     * This is the main entry point.
     *
     * @param dprBO - the payload (a bunch of data beans)
     * @param user - the user who invoked this operation
     * @param conn - the database connection 
     */

    public static void publishDpr(DPR dprBO, User user, Connection conn) throws SupplyWebMessageException
    {

        // The DPR is staged in the gateway's configured temporary directory before being copied to
        // the DPR directory.
        String pathName = GatewayConfiguration.getInstance().getPath("temporary");

        // The name is "-", the current time in milliseconds, "-", the buyer-supplier id and
        // ".dpr". For example, time 123456 and id 42 give "-123456-42.dpr". The leading dash joins
        // the gw_file_log id that putInSendBox later prepends, giving "9001-123456-42.dpr".
        String fileName = new StringBuffer().
                                append("-").
                                append(EzDate.getCurrentDate().getDate().getTime()).
                                append("-").
                                append(dprBO.getDprHeaderBean().getEzBuyerSupplierId()).
                                append(".dpr").
                                toString();

        File dprFile = new File(pathName, fileName);
        
        GwDPRBuilder builder = new GwDPRBuilder(dprBO);
        
        // The whole DPR document is built in memory before anything is written or logged.
        StringBuffer sb = builder.build();
        
        try
        {
            writeFile(dprFile, sb);
        }
        catch(IOException ioe)
        {
            Debug.println(Debug.ERROR, "Exception thrown by GwDPRBuilder.writeFile() trying to write out the Dpr file" + ioe.getMessage());
            // A write failure ends publishing before any events or file log rows exist.
            throw new com.zalvoto.supplyWeb.util.SupplyWebSystemError(70000);
        }
        
        // Events are created before any host lookup, so they are still committed at the end of
        // this method when host lookup or sending fails inside the try below.
        createEvents(dprBO, user, conn);        

        // This call sits outside the try, so a buyer with no host profile ends publishDpr with
        // error 70001 before the final commit.
        GwHostProfileBean fromHost = loadBuyerProfile(user, conn);
        
        try
        {
            Collection toHostColl = loadProfilesInterestedInCopy(user, conn);

            // Passing null makes putInSendBox use the generated temp file name as the original
            // file name.
            String originalFileName = null;

            putInSendBox(dprFile, fromHost, toHostColl, originalFileName, user, conn);
        }
        catch(Exception e)
        {
        	// The exception itself is not logged, and publishing goes on to commit the events.
        	Debug.println(Debug.WARNING,"Could not send to customer");
        }
                        
        try 
        {
        	// Commits the event rows from createEvents. The file log rows were already committed
        	// inside putInSendBox.
        	conn.commit();
        } 
        catch (SQLException sqle) 
        {
            Debug.println(Debug.ERROR,"SQLException in trying to commit, storing DPR events.  Message = " + sqle.getMessage());
            throw new SupplyWebSystemError(1006);
        }
    }

	// ------------------------------------------------------------------------------------------------------

    /**
     * Write the content out to the temporary file. The path and name of 
     * the temporary file is passed in.
     * 
     *
     */

    public static void writeFile(File file, StringBuffer xmlContent) throws IOException
    {
        BufferedOutputStream output = new BufferedOutputStream(new FileOutputStream(file));
        // String.getBytes() uses the platform default charset, so the file's encoding follows the
        // server's settings.
        output.write(xmlContent.toString().getBytes()); 
        output.close(); 
        output = null;
    }
    
	// ------------------------------------------------------------------------------------------------------
	
    /**
     * This method will load the profile of the buyer.
     * 
     * @param user The user requesting this data.
     * @param con The connection to the database.
     *
     */ 

    private static GwHostProfileBean loadBuyerProfile(User user, Connection con) 
    {
        GwHostProfileFilterBean filter = new GwHostProfileFilterBean();
        
        filter.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
        
        try
        {
            // Only the first profile returned is used. If the buyer has several, which one is
            // picked depends on the DAO's ordering.
            GwHostProfileBean hostProfile = (GwHostProfileBean)(GwDaoFactory.getGwHostProfileDao().filterLoad(filter, con)).iterator().next();

            return hostProfile;
        }
        catch (ItemNotFoundException e)
        {
            // A missing profile is turned into the unchecked system error 70001.
            throw new com.zalvoto.supplyWeb.util.SupplyWebSystemError(70001);
        }
    }
	// ------------------------------------------------------------------------------------------------------
    
    /**
     * Uses the user's buyer id to look up a collection of hosts, one for each
     * host profile of the buyer that supports the DPR document type.
     *
     */

	public static Collection loadProfilesInterestedInCopy(User user, Connection con) throws SupplyWebMessageException, ItemNotFoundException
	{
		try
        {
            // Unlike loadBuyerProfile, a missing host becomes the checked
            // SupplyWebMessageException with the same code, 70001.
            return loadBuyerProfilesInterestedInCopy(user, con);
        }
		catch (ItemNotFoundException e)
		{
            Debug.printStack("Buyer does not have a host defined for DPRs",e);
			throw new SupplyWebMessageException(70001);
		}
	}
    

	// -----------------------------------------------------------------------------------------------------

    private static Collection loadBuyerProfilesInterestedInCopy(User user, Connection con) throws ItemNotFoundException
    {
        // Holds one Host per qualifying profile, in the order the DAO returns the profiles.
        Collection result = new ArrayList();
        
		//------------------------------
		// 1. load buyer...
		//------------------------------

        Buyer buyer = GwBuyerSupplierManager.getBuyer(user, con);
        
		//------------------------------
		// 2. load host profile records...
		//------------------------------

        GwHostProfileFilterBean filter = new GwHostProfileFilterBean();
        
        // The filter uses the buyer id of the Buyer loaded through GwBuyerSupplierManager.
        filter.setEzBuyerId(new Long(buyer.buyerBean.getEzBuyerId()));

        Collection gwHostProfiles;
		
        try
        {
            gwHostProfiles = GwDaoFactory.getGwHostProfileDao().filterLoad(filter, con);
        }
        catch (ItemNotFoundException e)
        {
			Debug.println(Debug.WARNING,"Buyer doesn't have a host profile!");
            // Rethrown so loadProfilesInterestedInCopy can report it as message 70001.
            throw e;
        }
			
        Iterator i = gwHostProfiles.iterator();
        
		//------------------------------
		//  for each host profile...
		//------------------------------

        while(i.hasNext())
        {
            GwHostProfileBean gwHostProfileBean = (GwHostProfileBean) i.next();

            try
            {
            
                // A profile with no document formats throws here, is logged at the catch below and
                // skipped; the loop goes on with the next profile.
                Collection documentFormats = GwHostManager.getDocFormats(gwHostProfileBean, con);

				// Upper-casing lets lower-case codes match. A profile whose code is not R, S or B
				// is skipped without a log entry.
				String sendRecCd = gwHostProfileBean.getSendRecCd().toUpperCase();
        
                Debug.println(Debug.INFO, "sendRecCd = " + sendRecCd);
            
				if (sendRecCd.equals("R") || sendRecCd.equals("S") || sendRecCd.equals("B"))
				{
					Iterator docIter = documentFormats.iterator();

					// add the host once if any of its formats is a DPR
					while (docIter.hasNext())
					{
						DocumentFormat docFormat = (DocumentFormat) docIter.next();

						// Formats are matched by document type id against the DPR enum, not by
						// name.
						if (docFormat.docTypeBean.getGwDocumentTypeId()==GwDocTypeEnum.DPR.getId())
						{
							Host host = new Host();
							// The display name is "buyer name : host name", for example "Acme :
							// HostA".
							host.companyName = buyer.buyerBean.getBuyerNm() + " : " + gwHostProfileBean.getHostNm();
							host.hostProfileBean = gwHostProfileBean;
							result.add(host);
							// Stopping at the first DPR format keeps one Host per profile even
							// when a profile lists several DPR formats.
							break;
						}
					}

				}
            }
            catch (ItemNotFoundException e)
            {
				Debug.println(Debug.WARNING,"this host does not have any supported document formats.");
            }
        }
		
        // Callers never receive an empty collection; no qualifying profile is reported as
        // ItemNotFoundException.
        if (result.size() == 0)
        {
			Debug.println(Debug.ERROR,"Buyer does not have a host defined for DPR.");
			throw new ItemNotFoundException();
        }
        
        return result;
 
    }

	// -----------------------------------------------------------------------------------------------------

	private static void putInSendBox(File dprFile, GwHostProfileBean fromHost, Collection toHosts, String originalFileName, User user, Connection con)
    {
		// get the temp file and the DPR directory, then loop thru the host list...

  	    String tempFilePath = dprFile.getParent() + File.separator;

  	    // Final location of the per-host copies. Each copy's file name carries its gw_file_log id.
  	    String dprFilePath = GatewayConfiguration.getInstance().getPath("DPR") + File.separator;

  	    String fileName = dprFile.getName();

        // A caller-supplied original name is kept; otherwise the generated temp name doubles as
        // the original name.
        if (originalFileName == null)
        {
            originalFileName = fileName;
        }
		
  	    // From here on the temp file is reached only through tempFilePath plus fileName.
  	    dprFile = null;

		Long fromGwHostProfileId = new Long(fromHost.getGwHostProfileId());
		
  		java.util.Iterator i = toHosts.iterator();
  		while (i.hasNext())
  		{
  			// Resets to the unprefixed name on each pass, so ids from earlier hosts do not pile up
  			// in the prefix.
  			String fileNameForThisProfile = fileName;

  			Host host = (Host) i.next();
			
			// ------
			// If the host bean is null, set toHostProfile to null.  This will signal a copy sent by email.
			// If the host bean is not null, set the toHostProfile accordingly.
			// ------
			
  			Long toHostProfile;
			
  			// A null host profile bean marks an email copy; its file log row then has no target
  			// profile.
  			if (host.hostProfileBean==null)
  			{
  				Debug.println(Debug.INFO,"email copy...");
  				toHostProfile  = null;
			}
  			else
  			{
  				Debug.println(Debug.INFO,"ftp copy...");
  				toHostProfile = new Long(host.hostProfileBean.getGwHostProfileId());
            }
			
  			// The row is first created with the unprefixed name. Its generated id is read after
  			// create and used to build the final per-host name.
  			GwFileLogBean fileLogBean = new GwFileLogBean(
  				new Long(GwDocTypeEnum.DPR.getId()),
  				fromGwHostProfileId,
  				toHostProfile, // can be null for email sendbox copy
  				new Long(10082L),
  				new Long(GwFileFmtEnum.XML.getId()),
  				originalFileName,
  				fileNameForThisProfile,
  				Boolean.FALSE, 
  				null
  			);

  			try
            {
                GwDaoFactory.getGwFileLogDao().create(fileLogBean, user, con);
            }
  			catch (ItemAlreadyExistsException e)
            {
                Debug.println(Debug.ERROR,"failed at inserting into gw_file_log!!!");
                // A duplicate row aborts the whole loop with 70002, before this method's commit
                // and before any sender thread starts.
                throw new com.zalvoto.supplyWeb.util.SupplyWebSystemError(70002);
            }

        // For example, id 9001 and "-123456-42.dpr" give "9001-123456-42.dpr".
        fileNameForThisProfile = Long.toString(fileLogBean.getGwFileLogId()) + fileNameForThisProfile;

        String sourceFileName = tempFilePath + fileName;

  			File sourceFile = new File(sourceFileName);
  				
                Debug.println(Debug.INFO,"request to send an DPR: " + fileNameForThisProfile);
  				
                // ------
                // Update gw_file_log
                // ------
                
				fileLogBean.setSupplyWebFileNm(fileNameForThisProfile);
				fileLogBean.setOriginalFileNm(originalFileName);
                // The size is set only when the temp file exists. An empty file is recorded as 1
                // byte instead of 0.
                if(sourceFile.exists())
                {
        			if(sourceFile.length() == 0)
        				fileLogBean.setFileSizeAm(new Long(1));
        			else
        				fileLogBean.setFileSizeAm(new Long(sourceFile.length()));
                }
				
				try
                {
                    // A false result from store is only logged; the copy and the send still go
                    // ahead.
                    if (!GwDaoFactory.getGwFileLogDao().store(fileLogBean, user, con))
                    {
                    	Debug.println(Debug.ERROR,"could not update gw_file_log!?");
                    }
                } 
                catch (ItemAlreadyExistsException ie)
                {
                	Debug.println(Debug.INFO,"ignoring duplicate");
                }

				// Only email copies (no target profile) get a status log entry. Its message names
				// both the original and the prefixed file name. Any failure while creating it is
				// logged and ignored.
				if(fileLogBean.getToHostProfileId() == null){
					try{
						java.util.ArrayList errorParms = new java.util.ArrayList();
						String statusFileName = "DPR: "+fileLogBean.getOriginalFileNm()+" (SupplyWeb File Name: "+fileLogBean.getSupplyWebFileNm()+")";
						errorParms.add(statusFileName);
						
						StatusLogManager.create(8010,fileLogBean,errorParms,user,con); // status for the email copy
					}catch(Throwable t){
						Debug.println(Debug.ERROR,"failed at inserting into gw_status_log!!!: " + t.toString() + ", " + t.getMessage());
					}
				}

                String destinationFileName = dprFilePath + fileNameForThisProfile;
                
                // ------
                // Copy to the DPR directory.
                // ------
                
                try
                {
                    // The same temp file is copied once per host under that host's prefixed name.
                    FileUtil.copy(sourceFileName, destinationFileName);
                }
                catch (java.io.IOException e)
                {
                	Debug.println(Debug.ERROR,"could not copy " + sourceFileName + " to " + destinationFileName);
                    // A copy failure stops the loop with 9012; hosts handled earlier already have
                    // their rows and copies.
                    throw new com.zalvoto.supplyWeb.util.SupplyWebSystemError(9012);
                }

                // Each Host gets a fresh list holding just this row; the sender thread reaches it
                // through the same toHosts collection.
                host.fileLogsForStatusReporter = new ArrayList();
                
                host.fileLogsForStatusReporter.add(fileLogBean);
            	
  		} // end while
		
        try 
        {
        	// All file log rows are committed before the temp file is removed and before the
        	// sender thread starts.
        	con.commit();
        } 
        catch (java.sql.SQLException sqle) 
        {
            Debug.println(Debug.ERROR,"SQLException in trying to commit, storing GW_FILE_LOG records.  Message = " + sqle.getMessage());
            throw new SupplyWebSystemError(1006);
        }
		
		// ------
		// Delete temp file.
		// ------
		
  		File tempFile = new File(tempFilePath + fileName);
		// A failed delete is only logged; the per-host copies in the DPR directory are unaffected.
		if(!tempFile.delete())
		{
			Debug.println(Debug.WARNING,"could not delete temp file: " + tempFilePath + fileName);
		}
        tempFile = null;

		//----------------------------------------------------------------
		// Invoke the SenderThread...
		//----------------------------------------------------------------

        GwDocumentTypeBean documentTypeBean;

        try
        {
          // The DPR document type record is passed to the sender thread. If it is missing, nothing
          // is sent, but the rows and copies are already committed.
          documentTypeBean = GwDaoFactory.getGwDocumentTypeDao().load(GwDocTypeEnum.DPR.getId(), con);
        }
        catch (ItemNotFoundException e)
        {
          Debug.println(Debug.ERROR, "failed at inserting into gw_file_log!!!");
          // Reuses code 70002, the same one used for a failed gw_file_log insert.
          throw new com.zalvoto.supplyWeb.util.SupplyWebSystemError(70002); 
        }
        // start() returns at once, so publishDpr finishes without waiting for the gateway
        // transfer.
        GwDPRSenderThread sender = new GwDPRSenderThread(toHosts, documentTypeBean, user);
        sender.start();

    }// end putInSendbox

    
    private static void createEvents(DPR dpr, User user, Connection conn) {
    	GwDprImportFacade dprFacade = new GwDprImportFacade();
    	PrDprHeaderBean dprHeaderBean = dpr.getDprHeaderBean();
    	try {
			
    		// Replaces the buyer bean on the caller's User with a freshly loaded one, so the
    		// caller sees the change.
    		user.setEzBuyerBean(dprFacade.loadEzBuyerBean(user.getEzBuyerBean().getEzBuyerId(),conn));
    		// Both past-due events are raised only when a response is required and its due
    		// timestamp is already before now. Otherwise no event is created.
    		if(dprHeaderBean.getResponseReqYn() && dprHeaderBean.getCorrRespDueTs().isBefore(EzDate.getCurrentDate())){
				dprFacade.DPRResponsePastDueForSupplierEvent(conn, user, dprHeaderBean);
				dprFacade.DPRResponsePastDueForCustomerEvent(conn, user, dprHeaderBean);
			}
    	} catch (ItemNotFoundException infe){
			// A lookup failure skips the events; publishing continues without them.
			Debug.println(Debug.INFO, infe.getMessage());
			Debug.println(Debug.WARNING, "Problems in generating events for DPR");
    	}
		
    	
    }
}
