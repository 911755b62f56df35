package com.zalvoto.supplyWeb.util;

import com.zalvoto.supplyWeb.account.Supplier;
import com.zalvoto.supplyWeb.account.SupplierManager;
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

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Some Common utilities for Gateway Outbound File Management.
 */
public class GwOutboundFileManager {

	/**
	 * All four fields are fixed in the constructor and shared by every step of one publish run;
	 * one instance serves one document type and one buyer-supplier pair.
	 */
	private User user;
	private Connection conn;
	private Long gwDocTypeEnumId;
	private Long ezBuyerSupplierId;



	/**
	 * Set the variables needed throughout the process.
	 */
	public GwOutboundFileManager(	GwDocTypeEnum gwDocTypeEnum,
									Long ezBuyerSupplierId,
									User user, 
									Connection conn) 
	{
		super();

		this.user               = user;
		this.conn               = conn;
		this.ezBuyerSupplierId  = ezBuyerSupplierId;
		// The enum id is boxed once here and later compared with each document format's type id
		// and passed to the file log rows and the document type load.
		this.gwDocTypeEnumId    = new Long( gwDocTypeEnum.getId() ); 
	}


	/**
	 * Publish the Generated XML File to its Customers.
	 *
	 * @param destinationDir
	 * @param outboundFile
	 * @throws SupplyWebMessageException
	 * @throws SupplyWebSystemError
	 */
	public void publishOutboundFile( String destinationDir, File outboundFile ) 
		throws SupplyWebMessageException, SupplyWebSystemError 
	{
		// The buyer profile is loaded before the copy targets, so a buyer with no gateway profile
		// fails with error 9612 before anything is written or copied.
		GwHostProfileBean fromHost = loadBuyerProfile();

		try
		{
			// Buyer and supplier hosts are gathered into one collection, so a single send-box pass
			// writes a log row and a file copy for each of them.
			Collection toHostColl = loadProfilesInterestedInCopy();
			putInSendBox(destinationDir, outboundFile, fromHost, toHostColl, null);
		} 
		catch (SupplyWebMessageException swme) {
			// log for debugging.
			//
			Debug.println( Debug.WARNING, "GwOutboundFileManager.publishOutboundFile() - Could not send to customer");
			Debug.println( Debug.INFO, "SupplyWebMessageException  " + swme.getMessage() );
			throw swme;
		} 
		catch (SupplyWebSystemError swse) {
			// log for debugging.
			//
			Debug.println( Debug.WARNING, "GwOutboundFileManager.publishOutboundFile() - Could not send to customer");
			Debug.println( Debug.INFO, "ItemNotFoundException  " + swse.getMessage() );
			throw swse;
		} 

		try {
			// This commit comes after putInSendBox has already committed its own rows, so here it
			// only covers work done on the connection after that point.
			conn.commit();
		} catch (SQLException sqle) {
			Debug.println( Debug.ERROR, "GwOutboundFileManager.publishOutboundFile() - SQLException in trying to commit, publishing document.  Message = " + sqle.getMessage() );
			throw new SupplyWebSystemError(1006);
		}
	}



	/**
	 * Load the Gateway Profile of the Centtral Buyer.
	 * 
	 * @return
	 */
	private GwHostProfileBean loadBuyerProfile() {
		GwHostProfileFilterBean filter = new GwHostProfileFilterBean();
		filter.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));

		// Load Buyer's Gateway Host Profiles
		//
		try {
			// Only the first profile returned is used as the sending host; any further buyer
			// profiles are ignored for the from side.
			GwHostProfileBean hostProfile = (GwHostProfileBean)GwDaoFactory.getGwHostProfileDao().filterLoad(filter, conn).iterator().next();
			return hostProfile;
		} catch (ItemNotFoundException e) {
			Debug.println( Debug.INFO, "GwOutboundFileManager.loadBuyerProfile() - ItemNotFoundException for loadBuyerProfile() " + e.getMessage() );
			throw new SupplyWebSystemError( 9612 );
		}
	}


	/**
	 * Insert a SENT record into the GW_FILE_LOG table for EACH host.
	 * Insert a "Sending started ..." record into the gw_status_log table for the email copies.
	 * 
	 * @param destinationDir
	 * @param outboundFile
	 * @param fromHost
	 * @param toHosts
	 * @param originalFileName
	 * @throws SupplyWebSystemError
	 */
	private void putInSendBox(
			String destinationDir,
			File outboundFile,
			GwHostProfileBean fromHost,
			Collection toHosts,
		    String originalFileName) throws SupplyWebSystemError
	{
		// The temp directory and bare file name are kept as strings because the file is reopened
		// by path for every host and once more for the delete.
		String tempFilePath = outboundFile.getParent() + File.separator;
		String fileName = outboundFile.getName();

		if (originalFileName == null) {
			originalFileName = fileName;
		}
		// The parameter is cleared so that the loop works only from the saved path and name.
		outboundFile = null;
		
		GwFileLogBean fileLogBean = null;
		Long fromGwHostProfileId = new Long(fromHost.getGwHostProfileId());
		Long toHostProfile = null;
		for (Iterator i=toHosts.iterator(); i.hasNext();) {
			Host host = (Host)(i.next());
			// Each host starts from the plain temp file name; the log id prefix is added only
			// after its row has been created.
			String fileNameForThisProfile = fileName;
			if (host.hostProfileBean == null)
			{
				// no host profile: an email copy is sent.
				Debug.println( Debug.INFO, "email copy..." );
				toHostProfile = null;
			}
			else
			{
				Debug.println( Debug.INFO, "ftp copy..." );
				toHostProfile = new Long(host.hostProfileBean.getGwHostProfileId());

			}

			// The row is created before the file name is known, since the final name needs the
			// generated gw_file_log id. It is then updated with that name and the size.
			fileLogBean = new GwFileLogBean(
				gwDocTypeEnumId,
				fromGwHostProfileId,
				toHostProfile,
				new Long( 10082L ),
				new Long( GwFileFmtEnum.XML.getId() ),
				originalFileName,
				fileNameForThisProfile,
				Boolean.FALSE,
				null
			);
			String statusFileName;
			try {
				GwDaoFactory.getGwFileLogDao().create(fileLogBean, user, conn);
			} catch (ItemAlreadyExistsException e1) {
				Debug.println( Debug.ERROR, "GwOutboundFileManager.putInSendBox() - failed at inserting into gw_file_log!!!" );
				throw new SupplyWebSystemError(53526);
			}
	
			// The gw_file_log id differentiates the xml file used for EACH host.
			//
			fileNameForThisProfile = Long.toString(fileLogBean.getGwFileLogId()) + fileNameForThisProfile;

			// Copy the temp file to the "send dir".
			//
			String sourceFileName = tempFilePath + fileName;
			File sourceFile = new File(sourceFileName);

			Debug.println( Debug.INFO, "request to send file: " + fileNameForThisProfile );

			// Prepare to update the gw_file_log record with the file names and the actual size of the outgoing xml file.
			//
			fileLogBean.setSupplyWebFileNm(fileNameForThisProfile);
			fileLogBean.setOriginalFileNm(originalFileName);
                        						
			// The size is set only when the temp file exists; otherwise the row keeps whatever
			// size the bean was built with.
			if(sourceFile.exists()) {
				// An existing but empty file is logged with size 1, so a size of 0 is never
				// recorded for a real file.
				if (sourceFile.length() == 0) {
					// For a real file with 0 length, we will use 1.
					//
					fileLogBean.setFileSizeAm(new Long(1));
				} else {
					fileLogBean.setFileSizeAm(new Long(sourceFile.length()));
				}			
			}

			// A failed update is only logged: the row already exists and the copy still goes
			// ahead.
			try {
				//Update gw_file_log file size, filename.
				if (!GwDaoFactory.getGwFileLogDao().store(fileLogBean, user, conn) )
				{
					Debug.println( Debug.ERROR, "GwOutboundFileManager.putInSendBox() - could not update gw_file_log!?");
				}
			} catch (ItemAlreadyExistsException iaee) {
				Debug.println( Debug.WARNING, "GwOutboundFileManager.putInSendBox() - could not update. ItemAlreadyExistsException:" + iaee.getMessage());
			}


			/*
			 * email copy: no target host profile.
			 */
			if (fileLogBean.getToHostProfileId()==null)
			{		
				// place a status msg for the sending start.
				//
				try {
					ArrayList errorParms = new ArrayList();
					statusFileName = "Original File Name: " + fileLogBean.getOriginalFileNm() + " (SupplyWeb File Name: " + fileLogBean.getSupplyWebFileNm() + ")";
					errorParms.add(statusFileName);
					StatusLogManager.create( 8010L, fileLogBean, errorParms, user, conn);
				} catch(Throwable t) {
					Debug.println( Debug.ERROR, "GwOutboundFileManager.putInSendBox() - failed at inserting into gw_status_log!!!: " + t.toString() + ", " + t.getMessage() );
				}
			}

			// destinationDir is joined with no separator, so the caller must pass it with a
			// trailing separator.
			String destinationFileName = destinationDir + fileNameForThisProfile; 

			try {
				// A failed copy aborts the whole run with error 9012. Rows for earlier hosts are
				// still on the connection, not yet committed here.
				FileUtil.copy( sourceFileName, destinationFileName );
			} catch (IOException e) {
				Debug.println( Debug.ERROR, "GwOutboundFileManager.putInSendBox() - could not copy " + sourceFileName + " to " + destinationFileName );
				throw new SupplyWebSystemError( 9012 );
			}
		} //next Host in array

		try {
			// All file log rows are committed before the temp file is deleted and before the
			// sender thread starts, so the thread can find them.
			conn.commit();
		} catch (SQLException sqle) {
			Debug.println( Debug.ERROR, "GwOutboundFileManager.putInSendBox() - SQLException in trying to commit, storing GW_FILE_LOG records.  Message = " + sqle.getMessage() );
			throw new SupplyWebSystemError(1006);
		}

		/* Delete the local xml file from the TEMP folder. */ 
		outboundFile = new File(tempFilePath + fileName);
		if (!outboundFile.delete()) {
			Debug.println( Debug.WARNING, "GwOutboundFileManager.putInSendBox() - could not delete temp file: " + tempFilePath + fileName );
		}
		outboundFile = null;

		// Load the required document type here and pass the bean to the sender thread.
		//
		GwDocumentTypeBean documentTypeBean = null;
		try {
			// The document type is loaded on the caller's connection before the thread starts, so
			// the thread gets a ready bean and no connection.
			documentTypeBean = GwDaoFactory.getGwDocumentTypeDao().load( gwDocTypeEnumId.longValue(), conn );
		} catch (ItemNotFoundException e1) {
			Debug.println( Debug.ERROR, "GwOutboundFileManager.putInSendBox() - failed at inserting into gw_file_log!!!" );
			throw new SupplyWebSystemError(53526);
		}
		// Sending runs asynchronously: this method returns without waiting, and the thread reports
		// any failure only to the log.
		SenderThread sender = new SenderThread(toHosts, documentTypeBean, user);
		sender.start();
	}


    /**
     * Get the collection of buyer and supplier Hosts that want to be sent a copy, encapsulated into host objects.
     * Hosts without a profile stand for an email copy.
     *
     * @return  Collection of Host objects.
     * @throws SupplyWebMessageException
     */
    public Collection loadProfilesInterestedInCopy()
    	throws SupplyWebMessageException
    {
    	Collection result = null;

    	try {
    		result = loadBuyerProfilesInterestedInCopy();
    	} catch (ItemNotFoundException e1) {
    		Debug.println( Debug.WARNING, "GwOutboundFileManager.loadProfilesInterestedInCopy() - Buyer does not have a host defined for document type:" + String.valueOf(gwDocTypeEnumId.longValue()) + e1.getMessage() );
    	}

    	// The supplier list always holds at least one host, so the merged result is never null. A
    	// buyer lookup failure only drops the buyer hosts.
    	Collection suppList = loadSupplierProfilesInterestedInCopy();

    	if (result != null) {
    		if (suppList != null) {
    			// Buyer hosts come first and supplier hosts follow, appended into the buyer list
    			// itself.
    			result.addAll(suppList);
    		}
    	} else {
    		if (suppList != null) {
    			result = suppList;
    		}
    	}

    	// This warning is written on every call, whether or not the supplier accepts the document
    	// type.
    	Debug.println( Debug.WARNING, "GwOutboundFileManager.loadProfilesInterestedInCopy() - supplier doesn't want to receive document type:" + String.valueOf(gwDocTypeEnumId.longValue()) );

    	return result;
    }


    /**
     * Get the collection of supplier Hosts that want to be sent a copy, encapsulated into host objects.
     * Holds a single host without a profile (email copy) if no host profile accepts the document type.
     *
     * @return  Collection of Host objects.
     * @throws SupplyWebSystemError
     */
    private Collection loadSupplierProfilesInterestedInCopy()
    	throws SupplyWebSystemError
    {
    	Collection result = new ArrayList();
    	Supplier supplier = new Supplier();
    	supplier.supplierBean = user.getEzSupplierBean();

		// Load the Supplier Gateway Host Profiles.
		//
        Collection gwHostProfiles = null;
    	try {
			// The supplier is reloaded by ezBuyerSupplierId, replacing the bean taken from the
			// user one line above.
			supplier.supplierBean = SupplierManager.loadSupplierBean(ezBuyerSupplierId, conn, user);
			SupplierManager.loadSupplierCharacteristics(supplier, conn);
		} catch (ItemNotFoundException e) {
   			Debug.println( Debug.ERROR, "GwOutboundFileManager.loadProfilesInterestedInCopy() - failed at loading the supplier Prefs!!!" );
   			throw new SupplyWebSystemError(1006);
		}

    	try {
    		GwHostProfileFilterBean hostProfile = new GwHostProfileFilterBean();
    		hostProfile.setEzSupplierId(new Long(supplier.supplierBean.getEzSupplierId()));
			gwHostProfiles = GwDaoFactory.getGwHostProfileDao().filterLoad(hostProfile, conn);
		} catch (ItemNotFoundException infe) {
    		Debug.println( Debug.WARNING, "GwOutboundFileManager.loadProfilesInterestedInCopy() - no host profiles defined for the supplier, pk = " + supplier.supplierBean.getPk() );
		}

		if (gwHostProfiles != null) {

			// Process each host profile.
			//
			GwHostProfileBean gwHostProfileBean = null;
			Host host;
			for (Iterator i=gwHostProfiles.iterator(); i.hasNext();) {
				gwHostProfileBean = (GwHostProfileBean)i.next();
				Collection documentFormats = null;

				try {
					// A profile with no document formats is skipped, not turned into an email
					// copy; the email fallback depends only on the final result being empty.
					documentFormats = GwHostManager.getDocFormats(gwHostProfileBean, conn);
				} catch (ItemNotFoundException infe) {
					Debug.println( Debug.INFO, "GwOutboundFileManager.loadProfilesInterestedInCopy() - No document formats defined for host profile id = " + gwHostProfileBean.getPk() );
					//loop again through for-loop, do not send an email on the first host that does not support specific document type.
					continue;
				}

				DocumentFormat docFormat = null;
				// Only profiles whose send/receive code is R, S or B, in any case, are considered.
				// A null code throws here.
				String sendRecCd = gwHostProfileBean.getSendRecCd().toUpperCase();
				if (sendRecCd.equals("R") || sendRecCd.equals("S") || sendRecCd.equals("B")) {
					for (Iterator docIter=documentFormats.iterator(); docIter.hasNext();) {
						docFormat = (DocumentFormat)docIter.next();
						if (docFormat.docTypeBean.getGwDocumentTypeId() == gwDocTypeEnumId.longValue()) {
							host = new Host();
							host.companyName = supplier.supplierBean.getSupplierNm() + " : " + gwHostProfileBean.getHostNm();
							host.hostProfileBean = gwHostProfileBean;
						   	if (host.hostProfileBean != null) {
						   		result.add(host);
						    }
							// we found the specific document type for this supplier profile,
							// we'll skip to the next profile 
							break;
						}
					}
				}
			}
		}

		// When the Supplier did not define a host profile, or does not want to receive the gateway copy.
		//
		if (result.size() == 0) {
    		Debug.println( Debug.WARNING, "We'll send the supplier an email copy." );
			Host host = new Host();
			host.companyName = supplier.supplierBean.getSupplierNm();
		   	result.add(host);
		}

		return result;
   }



    /**
     * Get the collection of buyer Hosts that want to be sent a copy, encapsulated into host objects.
     * Holds a single host without a profile (email copy) if no host profile accepts the document type.
     *
     * @return  Collection of Host objects.
     * @throws ItemNotFoundException
     */
    private Collection loadBuyerProfilesInterestedInCopy()
    	 throws ItemNotFoundException
    {
    	Collection result = new ArrayList();

    	// Load the Buyer (ezBuyerId) Gateway Host Profiles.
    	//
        GwHostProfileFilterBean filter = new GwHostProfileFilterBean();
        // The filter uses getPk() here, while loadBuyerProfile uses getEzBuyerId() for the same
        // buyer.
        filter.setEzBuyerId(new Long( user.getEzBuyerBean().getPk()));

        Collection gwHostProfiles = null;
        try {
        	gwHostProfiles = GwDaoFactory.getGwHostProfileDao().filterLoad(filter, conn);
        } catch (ItemNotFoundException e) {
    		Debug.println( Debug.WARNING, "GwOutboundFileManager.loadBuyerProfilesInterestedInCopy() - Buyer doesn't have a host profile!" );
        }

        if (gwHostProfiles != null)
        {
        	// Process each host profile.
        	// A buyer may have more than one host profile,
        	// but only send an email copy in the case where all the Buyers host profiles
        	// do not support the specified document type.
        	//
            GwHostProfileBean gwHostProfileBean = null;
            Collection documentFormats;
            Host host;
            String sendRecCd;
            for (Iterator i=gwHostProfiles.iterator(); i.hasNext();) {
            	gwHostProfileBean = (GwHostProfileBean)i.next();
            	// A profile whose formats cannot be loaded is skipped by this catch, and the
            	// remaining profiles are still checked.
            	try {
	            	documentFormats = GwHostManager.getDocFormats(gwHostProfileBean, conn);
	            	sendRecCd = gwHostProfileBean.getSendRecCd().toUpperCase();
	            	Debug.println( Debug.INFO, "sendRecCd = " + sendRecCd );
                    if (sendRecCd.equals("R") || sendRecCd.equals("S") || sendRecCd.equals("B")) {

		            	for (Iterator docIter=documentFormats.iterator(); docIter.hasNext();) {
		            		DocumentFormat docFormat = (DocumentFormat)docIter.next();
		            		if (docFormat.docTypeBean.getGwDocumentTypeId() == gwDocTypeEnumId.longValue()) {
		            			host = new Host();
		            			host.companyName = user.getEzBuyerBean().getBuyerNm() + " : " + gwHostProfileBean.getHostNm();
		            			host.hostProfileBean = gwHostProfileBean;

		            			result.add(host);
		            			//we found the specified document type on this Host (profile),
		            			//skip to the next Buyer Host Profile.
		            			break;
		            		}
		            	}
                    }
            	} catch (ItemNotFoundException e) {
            		Debug.println( Debug.WARNING, "GwOutboundFileManager.loadBuyerProfilesInterestedInCopy() - this host does not have any supported document formats." );
            	}
            }
        }
        
		// When the Buyer did not define a host profile, or does not want to receive the gateway copy.
		//
		if (result.size() == 0) {
    		Debug.println( Debug.WARNING, "GwOutboundFileManager.loadBuyerProfilesInterestedInCopy() - Buyer does not have a host defined for document type id:" + gwDocTypeEnumId.longValue() );
    		Debug.println( Debug.WARNING, "We'll send the buyer an email copy." );
			Host host = new Host();
			host.companyName = user.getEzBuyerBean().getBuyerNm();
		   	result.add(host);
		}

    	return result;
    }

}
