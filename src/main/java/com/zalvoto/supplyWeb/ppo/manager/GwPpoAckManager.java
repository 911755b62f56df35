package com.zalvoto.supplyWeb.ppo.manager;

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
import com.zalvoto.supplyWeb.processor.gateway.GatewayConfiguration;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.FileUtil;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;
import com.branerix.supplyWeb.ppo.to.PpoTO;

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
 * Builds a POA file from a PPO, logs one gw_file_log row per interested host, copies the file into
 * the POA send directory and hands the hosts to a background sender thread.
 */
public class GwPpoAckManager {

	/**
	 * Create a GwPpoAck document and publish it.
	 * @param ppoTO  The PpoTO that is being exported
	 * @param poAckTx  The acknowledgement value that shows whether the PO was changed or not
	 * @param user  The User object
	 * @param con  A database Connection
	 * @throws SupplyWebMessageException
	 */
	public static void publishPpoAck(PpoTO ppoTO, String poAckTx, User user, Connection con) throws SupplyWebMessageException {

		String parentFile = GatewayConfiguration.getInstance().getPath("temporary");

		// The name begins with "-" so that the file log id can be put in front of it later. For
		// example, time 1700000000000 and supplier "S1" give "-1700000000000-S1.poa", and log id
		// 42 gives "42-1700000000000-S1.poa".
		String nameSuffix = new StringBuffer("-").append(EzDate.getCurrentDate().getDate().getTime()).append("-").append(ppoTO.getExSupplierIdTx()).append(".poa").toString();

		File ppoAckFile = new File(parentFile, nameSuffix);

		GwPpoAckBuilder builder = new GwPpoAckBuilder(ppoTO, poAckTx, user, con);

		StringBuffer sb = builder.build();

		try {
			writeFile(ppoAckFile, sb);
		} catch (IOException ioe) {
			Debug.println(Debug.ERROR, new StringBuffer("Exception thrown by GwPpoAckBuilder.writeFile() trying to write out the ppoAck file").append(ioe.getMessage()).toString());
			throw new SupplyWebSystemError(53524);
		}

		// put file in send directory
		GwHostProfileBean fromHost = loadBuyerProfile(user, con);  // loading the buyer host profile into memory
		try
		{
			// Any failure while finding hosts or sending is logged, the open work is rolled back,
			// the temp file is removed and the failure is passed on to the caller.
			Collection toHostColl = loadProfilesInterestedInCopy( user, con );
			String originalFileName = null;
			putInSendBox(ppoAckFile, fromHost, toHostColl, originalFileName, user, con);
		} catch (Exception e)
		{
			Debug.println(Debug.WARNING, "Could not send to customer");
			Debug.printStack("", e);
			try
			{
				con.rollback();
			} catch (SQLException sqle)
			{
				Debug.println(Debug.ERROR, new StringBuffer("SQLException in trying to rollback PpoAck events.  Message = ").append(sqle.getMessage()).toString());
			}
			ppoAckFile.delete();
			if (e instanceof SupplyWebMessageException)
				throw (SupplyWebMessageException)e;
			if (e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new SupplyWebMessageException(53525);
		}


		try
		{
			// putInSendBox already commits its own work. This commit is reached only when it
			// succeeded.
			con.commit();
		} catch (SQLException sqle)
		{
			Debug.println(Debug.ERROR, new StringBuffer("SQLException in trying to commit, storing PpoAck events.  Message = ").append(sqle.getMessage()).toString());
			throw new SupplyWebSystemError(1006);
		}
	}

	private static GwHostProfileBean loadBuyerProfile(User user, Connection con) {
		GwHostProfileFilterBean filter = new GwHostProfileFilterBean();
		filter.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
		GwHostProfileBean hostProfile = null;
		try
		{
			// Only the first matching profile is used, so with several buyer profiles the choice
			// depends on the DAO's ordering.
			hostProfile = (GwHostProfileBean)GwDaoFactory.getGwHostProfileDao().filterLoad(filter, con).iterator().next();
		} catch (ItemNotFoundException e) {
			throw new SupplyWebSystemError(53525);
		}
		return hostProfile;
	}

	/**
	 *  Writes a StringBuffer to a File.
	 *
	 *  @throws IOException
	 */

	public static void writeFile(File file, StringBuffer xmlContent) throws IOException {
		BufferedOutputStream output = new BufferedOutputStream(new FileOutputStream(file));

		// getBytes() uses the platform default charset, so non-ASCII text in the XML is encoded
		// however the host JVM is set up.
		output.write(xmlContent.toString().getBytes());
		// The stream is not closed if write throws, so an IOException can leave the file handle
		// open.
		output.close(); output = null;
	}
	 private static void putInSendBox(File ppoAckFile, GwHostProfileBean fromHost, Collection toHosts, String originalFileName, User user, Connection con)
	 {
	  String tempFilePath = ppoAckFile.getParent() + File.separator;
	  String asnFilePath= GatewayConfiguration.getInstance().getPath("POA") + File.separator;
	  String fileName = ppoAckFile.getName();

	  //If this is not a copy...then the "copy" is the original
	  if(originalFileName == null){
		  originalFileName = fileName;
	  }

	  ppoAckFile = null; // we no longer need this

	  // insert one log per host
	  Long fromGwHostProfileId = new Long( fromHost.getGwHostProfileId());
	  Iterator i = toHosts.iterator();

	  while (i.hasNext()) {
		  Host host = (Host)i.next();

		  String fileNameForThisProfile = fileName;

		  Long toHostProfile;
		  // A host without a profile bean stands for the supplier's email fallback, and its log
		  // row gets a null destination profile.
		  if(host.hostProfileBean == null){
			  Debug.println(Debug.INFO, "email copy...");
			  toHostProfile =  null;
		   }else
		  {
			  Debug.println(Debug.INFO, "ftp copy...");
			  toHostProfile  =  new Long(host.hostProfileBean.getGwHostProfileId());
		   }

		  // The row is created first so the database assigns gw_file_log_id, which then goes into
		  // the send-directory name. Status 10082 is the initial status.
		  GwFileLogBean fileLogBean = new GwFileLogBean(new Long(GwDocTypeEnum.POA.getId()),  // Document Type Id
				  fromGwHostProfileId,  //FromHost
				  toHostProfile,  // host
				  new Long(10082L), // initial file status
				  new Long(GwFileFmtEnum.XML.getId()),
				  originalFileName,   //the original file name
				  fileNameForThisProfile, //the file name in the send directory
				  Boolean.FALSE
				  ,null);
		  //insert the record
		  try
		  {
			  GwDaoFactory.getGwFileLogDao().create(fileLogBean, user, con);
		  } catch(ItemAlreadyExistsException e)
		  {
			  Debug.println(Debug.ERROR, "failed at inserting into gw_file_log!!!");
			  throw new SupplyWebSystemError(53526);
		  }
		  //now rename the file to include the file log id
		  fileNameForThisProfile = Long.toString(fileLogBean.getGwFileLogId()) + fileNameForThisProfile;
		  String sourceFileName  = tempFilePath + fileName;
		  File sourceFile = new File(sourceFileName);
		  Debug.println(Debug.INFO, "request to send an ppo_ack: " + fileNameForThisProfile);

		  fileLogBean.setSupplyWebFileNm(fileNameForThisProfile);
		  fileLogBean.setOriginalFileNm(originalFileName);

		  //record the file size, then update the log
		  if(sourceFile.exists())
		  {
			  // An empty file is recorded as size 1, so a recorded size of 0 never occurs once the
			  // file exists.
			  if(sourceFile.length()==0)
				  //set the size to 1
				  fileLogBean.setFileSizeAm(new Long(1));
			  else
				  fileLogBean.setFileSizeAm(new Long(sourceFile.length()));
		  }


		  try
		  {
			  if(!GwDaoFactory.getGwFileLogDao().store(fileLogBean,user,con) )
				  Debug.println(Debug.ERROR, "could not update gw_file_log!?");
		  } catch(ItemAlreadyExistsException ie){
			  Debug.println(Debug.WARNING, "could not update");
		  }

		  // Only the email copy gets a status log entry, and failures there are logged without
		  // stopping the send.
		  if(fileLogBean.getToHostProfileId()==null){
			  try
			  {

				  ArrayList errorParms = new ArrayList();
				  String statusFileName =  new StringBuffer("Ppo Ack: ").append(fileLogBean.getOriginalFileNm()).append(" (SupplyWeb File Name: ").append(fileLogBean.getSupplyWebFileNm()).append(")").toString();
				  errorParms.add(statusFileName);
				  StatusLogManager.create(8010L,
						  fileLogBean, errorParms,  user,	con);
			  } catch(Throwable t)
			  {
				  Debug.println(Debug.ERROR, new StringBuffer("failed at inserting into gw_status_log!!!: ").append(t.toString()).append(", ").append(t.getMessage()).toString());
			  }
		  }
		  // copy the file
		  String destinationFileName = asnFilePath + fileNameForThisProfile;
		  try
		  {
			  FileUtil.copy(sourceFileName, destinationFileName);
		  }catch(IOException e){
			  Debug.println(Debug.ERROR, new StringBuffer( "could not copy ").append(sourceFileName).append(" to ").append(destinationFileName).toString());
			  throw new SupplyWebSystemError(9012);
		  }

		  //record file recs for the status reporting
		  host.fileLogsForStatusReporter = new ArrayList();
		  host.fileLogsForStatusReporter.add(fileLogBean);
	  }
	  try
	  {
		  // The rows must be committed before the sender thread starts, because that thread works
		  // outside this connection.
		  con.commit();
	  } catch(SQLException sqle)
	  {
		  Debug.println(Debug.ERROR, new StringBuffer("SQLException in trying to commit, storing GW_FILE_LOG records.  Message = ").append(sqle.getMessage()).toString());
		  throw new SupplyWebSystemError(1006);
	  }
	  // delete the temp file

	  ppoAckFile = new File(new StringBuffer(tempFilePath).append(fileName).toString());

	  // The temp file is removed only after it has been copied to every host. A failed delete is
	  // only logged.
	  if(!ppoAckFile.delete())
	  {
		  Debug.println(Debug.WARNING, new StringBuffer("could not delete temp file: ").append(tempFilePath).append(fileName).toString());
	  }
	  ppoAckFile = null;

	  // load the POA document type
	  GwDocumentTypeBean documentTypeBean = null;
	  try {
		  documentTypeBean = GwDaoFactory.getGwDocumentTypeDao().load(GwDocTypeEnum.POA.getId(), con);
	  }catch(ItemNotFoundException e){
		  Debug.println(Debug.ERROR, "failed to find POA Document Type!!!");
		  throw new SupplyWebSystemError(53526);
	  }

	  // create a thread to process the send
	  GwPpoAckSenderThread sender = new GwPpoAckSenderThread(toHosts, documentTypeBean, user);
	  sender.start();
	 }

	/**
	 * Loads profiles of the Supplier and/or Buyer who have requested a copy of a PPO acknowledgement.
	 *
	 *  @throws ItemNotFoundException
	 * @throws SupplyWebMessageException
	 */
	public static Collection loadProfilesInterestedInCopy( User user, Connection con )
		throws SupplyWebMessageException, ItemNotFoundException
	{
		// Buyer hosts are required and come first, and supplier hosts are appended when there are
		// any.
		Collection result;
		
		try
		{
			result = loadBuyerProfilesInterestedInCopy( user, con );
		}catch(ItemNotFoundException e)
		{
			Debug.printStack("Buyer does not have a host defined for PpoAck", e);
			throw new SupplyWebMessageException( 53525 );
		}

		//Supplier profiles are optional
		try
		{
			result.addAll( loadSupplierProfilesInterestedInCopy( user, con ) );
		}
		catch(ItemNotFoundException e)
		{
			Debug.println( Debug.WARNING, "Supplier doesn't want to receive PpoAcks.");
		}
		
		return result;
	}

	 /**
	  *
	  * Get the profiles of the supplier interested in copy
	  */
	 public static Collection loadSupplierProfilesInterestedInCopy(User user, Connection con ) throws ItemNotFoundException
	 {
	  Collection result = new ArrayList();
	  GwHostProfileFilterBean hostProfile = null;
	  Supplier supplier = new Supplier();
	  supplier.supplierBean = user.getEzSupplierBean();
	  Collection gwHostProfiles = null;

	  try
	  {
		  // Failing to load the supplier characteristics is a system error, unlike missing
		  // supplier host profiles.
		  SupplierManager.loadSupplierCharacteristics(supplier, con);
	  }
	  catch(ItemNotFoundException e)
	  {
		  Debug.println( Debug.ERROR, "failed at loading the supplier Prefs!!!");
		  throw new SupplyWebSystemError(1006);
	  }

	  try
	  {
		  hostProfile = new GwHostProfileFilterBean();
	  
		  // A user without a supplier bean skips the profile lookup, so the loop below is skipped
		  // as well.
		  if(user.getEzSupplierBean() != null)
		  {
		   	
			  hostProfile.setEzSupplierId(new Long(supplier.supplierBean.getEzSupplierId()));
			  gwHostProfiles = GwDaoFactory.getGwHostProfileDao().filterLoad( hostProfile, con );
		  }
	  }
	  catch( ItemNotFoundException infe ) {
		  Debug.println( Debug.WARNING, "no host profiles defined for the supplier, pk = " + supplier.supplierBean.getPk() );
		  throw infe;
	  }

	  if(user.getEzSupplierBean() != null)
	  {
	   for( Iterator i = gwHostProfiles.iterator(); i.hasNext(); ) {
		Collection documentFormats = null;
		GwHostProfileBean gwHostProfileBean = (GwHostProfileBean)i.next();

		try {
		 documentFormats = GwHostManager.getDocFormats( gwHostProfileBean, con );
		} catch( ItemNotFoundException infe ) {
		 Debug.println( Debug.INFO, "No document formats defined for host profile id = "
		  + gwHostProfileBean.getPk() );
		 continue;
		}

		// now see if we have POA and if it is set to receive, send or both
		//then add it to the result
		String sendRecCd = gwHostProfileBean.getSendRecCd().toUpperCase();
		// Only send codes R, S and B qualify, and any other code leaves the profile out.
		// getSendRecCd must not be null.
		if( sendRecCd.equals("R") || sendRecCd.equals("S") || sendRecCd.equals("B") ) {
			for( Iterator docIter = documentFormats.iterator(); docIter.hasNext(); ) {
				DocumentFormat docFormat = (DocumentFormat)docIter.next();
			
				if(docFormat.docTypeBean.getGwDocumentTypeId() == GwDocTypeEnum.POA.getId() ) {
					Host host = new Host();
					host.companyName = supplier.supplierBean.getSupplierNm() + " : " +
							gwHostProfileBean.getHostNm();
				
					host.hostProfileBean = gwHostProfileBean;
					if( host.hostProfileBean != null )
						result.add( host );
				
					// One POA format is enough, so each profile is added at most once.
					break;
				}
			}
		}
	   }
	  }
	  
	  
	  // When no supplier host qualifies, a Host with no profile is added, which later means an
	  // email copy. So this method never returns an empty collection.
	  if(result.size() == 0){
		  Debug.println( Debug.WARNING, "We'll send the supplier an email copy." );
		  Host host = new Host();
	  	 // Without a supplier bean the fallback host has no company name.
	  	 if(user.getEzSupplierBean()!=null)
	  		host.companyName = supplier.supplierBean.getSupplierNm();
	  	 result.add(host);
	  	  
	  }
	  	 
	  return result;
	 }

	/**
	 * Load the Buyer hosts and place in a Collection Host objects.
	 *  @throws ItemNotFoundException
	 */
	public static Collection loadBuyerProfilesInterestedInCopy( User user, Connection con )
		throws ItemNotFoundException
	{
		Collection result = new ArrayList();
		GwHostProfileFilterBean filter = new GwHostProfileFilterBean();

		filter.setEzBuyerId( new Long( user.getEzBuyerBean().getEzBuyerId() ) );

		Collection gwHostProfiles;

		// The buyer MUST have a host defined.
		try
		{
			gwHostProfiles = GwDaoFactory.getGwHostProfileDao().filterLoad( filter, con );
		}
		catch( ItemNotFoundException e )
		{
			Debug.println( Debug.WARNING, "Buyer doesn't have a host profile!" );
			throw e;
		}

		for( Iterator i = gwHostProfiles.iterator(); i.hasNext(); )
		{
			GwHostProfileBean gwHostProfileBean = (GwHostProfileBean)i.next();

			try
			{
				// A profile with no document formats is skipped, but it does not fail the whole
				// lookup.
				Collection documentFormats = GwHostManager.getDocFormats( gwHostProfileBean, con );
				String sendRecCd = gwHostProfileBean.getSendRecCd().toUpperCase();

				Debug.println( Debug.INFO, "sendRecCd = " + sendRecCd );

				// now see if we have POA and if it is set to receive, send or both
				//then add it to the result
				if( sendRecCd.equals("R") || sendRecCd.equals("S") || sendRecCd.equals("B") ) {

					for( Iterator docIter = documentFormats.iterator(); docIter.hasNext(); )
					{
						DocumentFormat docFormat = (DocumentFormat)docIter.next();

						if( docFormat.docTypeBean.getGwDocumentTypeId() == GwDocTypeEnum.POA.getId() )
						{
							Host host = new Host();
							host.companyName = user.getEzBuyerBean().getBuyerNm() + " : " + gwHostProfileBean.getHostNm();
							host.hostProfileBean = gwHostProfileBean;
							result.add( host );

							break;
						}
					}
				}
			}
			catch( ItemNotFoundException e )
			{
				Debug.println( Debug.WARNING, "this host does not have any supported document formats." );
			}
		}

		//The buyer must have at least one host for POA
		if(result.size() == 0)
		{
			Debug.println( Debug.ERROR, "Buyer does not have a host defined for PpoAck.");
			// Having no POA-capable buyer host is treated the same as having no host at all, and
			// the caller turns it into message 53525.
			throw new ItemNotFoundException();
		}

		return result;
	}

	
	
}
