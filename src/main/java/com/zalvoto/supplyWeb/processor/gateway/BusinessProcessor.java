package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.Buyer;
import com.zalvoto.supplyWeb.account.BuyerManager;
import com.zalvoto.supplyWeb.account.ContactManager;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.GwBuyerSupplierManager;
import com.zalvoto.supplyWeb.account.Supplier;
import com.zalvoto.supplyWeb.account.SupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.UserManager;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerContactViewBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierContactViewBean;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactBean;
import com.zalvoto.supplyWeb.dao.ff.FfDaoFactory;
import com.zalvoto.supplyWeb.dao.ff.FfDefinitionBean;
import com.zalvoto.supplyWeb.dao.ff.FfDefinitionFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.FlexFieldDefinition;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.gateway.GwFileLogManager;
import com.zalvoto.supplyWeb.gateway.StatusLogManager;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.ExceptionUtil;
import com.zalvoto.supplyWeb.util.SupplyWebCriticalError;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 *   Description: 
 *  BusinessProcessor is the abstract class to provide the interface to the
 *  specific processors (each XML API will have its own processor).
 */

abstract public class BusinessProcessor {

	protected GwFileLogBean fileLogBean = null;
	protected TransactionResults results = null;
	private User user = null;
	private EzBuyerBean buyerBean = null;
	private EzBuyerSupplierBean buyerSupplierBean = null;
	private EzSupplierBean supplierBean = null;
	private GwFileLogBean masterFileLogBean = null;
	private ImportContext importContext;

	/** Caller will set the user in the BusinessProcessor. Thereafter, audit fields in the database will be
	 *  populated with the user's information.
	 *  
	 * @param  user  the  User performing this operation
	 */
	public BusinessProcessor(User user) {
		// The clone carries the caller's entity access lists, which do not apply to this
		// processor, so they are cleared here. The caller's User object itself is never changed. A
		// null user fails here.
		this.user = user.getClone();
		// entity access permissions for the new User obtained by cloning are invalid, null the Lists out
		this.user.setEzBuyerPkList(null);
		this.user.setEzBuyerSupplierPkList(null);
		this.user.setEzSupplierPkList(null);
		this.user.setEzFacilityPkList(null);
		this.user.setEzShipFromPkList(null);
		this.user.setEzShipToPkList(null);
	}
	
	/**
	 * Replaces the user outright with no clone and no clearing of access lists, unlike the
	 * constructor. Later audit fields and status logs use this object.
	 */
	public void setUser(User user) {
		this.user = user;
	}
	
	/** Override this method to return true if the xml api will fail if facility is null
	 * 
	 * @return boolean Fail on null facility
	 * 
	 */
	public boolean failOnNullFacility(){
		return false;
	}
	 
	/**   Use this method to reset the user/creator after you've isolated the buyer or supplier
	 * 
	 * @param user
	 */
	public void resetUser(User user){
		this.setUser(user);
	}
	 

	/**       This method obtains the contact user when given the contact id
	 * 
	 *  @param  contactId  ID of the contact to look up
	 *        
	 *  @return the contact
	 * 
	 *  @exception  SupplyWebSystemError   Unable to load the user
	 * 						 * */
	public User getContactUser(long contactId, Connection conn) throws SupplyWebMessageException {
		
		// this.fileLogBean must already be set, because createStatusLog reads its file name when
		// the lookup fails.
		EzUserContactBean ezUserContactBean = null;
		try {
			ezUserContactBean = EzDaoFactory.getEzUserContactDao().load(contactId, conn);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, "Can not find the primary contact user: " 
					+ infe);
			createStatusLog(1534L);
			throw new SupplyWebSystemError(1006);
		}
		
		User newUser = null;
		newUser = UserManager.loadUser(ezUserContactBean, "", conn);
		
		return newUser;
	}


	/**       This method obtains the contact user for a buyer
	 * 
	 *  @param  buyer      buyer to look up	
	 *  @param  conn       an open database connection
	 * 
	 *  @return the contact
	 * 
	 *  @exception  SupplyWebSystemError   Unable to load the user
	 */
	public User getContactUser(Buyer buyer, Connection conn) throws SupplyWebMessageException {
		
		EzBuyerContactViewBean ezBuyerContactViewBean = null;
		User newUser = null;
		
		try {
			ezBuyerContactViewBean = ContactManager.getBuyerPrimaryContact(buyer.buyerBean, conn);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, "Buyer has no primary contact: " + infe);
			createStatusLog(1534L);
			throw new SupplyWebSystemError(1006);
		}
		
		// A null id means the buyer has no primary contact set, so newUser stays null.
		if (ezBuyerContactViewBean.getEzPrimaryContactId() != null)
			newUser = this.getContactUser(ezBuyerContactViewBean.getEzPrimaryContactId().longValue(), conn);
		
		return newUser;
	}
	
	/**       This method obtains the contact user for a supplier
	 * 
	 *  @param  supplier      supplier to look up	
	 *  @param  conn          an open database connection 
	 * 
	 *  @return the contact
	 * 
	 *  @exception  SupplyWebSystemError   Unable to load the user
						 * */
	public User getContactUser(Supplier supplier, Connection conn) throws SupplyWebMessageException {
		
		EzSupplierContactViewBean ezSupplierContactViewBean = null;
		User newUser = null;
		
		try {
			ezSupplierContactViewBean = ContactManager.getSupplierPrimaryContact(supplier.supplierBean, conn);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, "Supplier has no primary contact: " + infe);
			createStatusLog(1534L);
			throw new SupplyWebSystemError(1006);
		}
		
		// A null id means the supplier has no primary contact set, so newUser stays null.
		if (ezSupplierContactViewBean.getEzPrimaryContactId() != null)
			newUser = this.getContactUser(ezSupplierContactViewBean.getEzPrimaryContactId().longValue(), conn);
		
		return newUser;
	}


	/**       This method obtains the contact user for a GwFileLog, looking up the GwHostProfile and the Buyer/Supplier
	 * 
	 *  @param  gwFileLogBean the file log to look up
	 * 
	 *  @return the contact
	 * 
	 *  @exception  SupplyWebSystemError   Unable to load the user
	 */
	public User getContactUser(GwFileLogBean gwFileLogBean, Connection conn) throws SupplyWebMessageException {
		
		Buyer buyer = null;
		Supplier supplier = null;
		User newUser = null;

		// The unboxing here throws NullPointerException if the file log has no from-host profile
		// id.
		long fromHostProfileId = gwFileLogBean.getFromHostProfileId();
		GwHostProfileBean gwHostProfileBean = null;
		try {
			gwHostProfileBean = GwDaoFactory.getGwHostProfileDao().load(fromHostProfileId, conn);
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.ERROR, "could not load gwHostProfileBean: " + fromHostProfileId);
			createStatusLog(1534L);
			throw new SupplyWebSystemError(1006);
		}
		
		// check for buyer
		if (gwHostProfileBean.getEzBuyerId() != null) {
			// load buyer
			long buyerId = gwHostProfileBean.getEzBuyerId().longValue();
			try {
				buyer = BuyerManager.getBuyer(buyerId, conn);
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.ERROR, "Can not load buyer, buyer ID = " + buyerId);
				createStatusLog(1534L);
				throw new SupplyWebSystemError(1006);
			}
			
			newUser = this.getContactUser(buyer, conn);
		// check for supplier
		} else if (gwHostProfileBean.getEzSupplierId() != null) {
			// load supplier
			long supplierId = gwHostProfileBean.getEzSupplierId().longValue();
			try {
				supplier = SupplierManager.load(supplierId, conn);
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.ERROR, "Can not load supplier, supplier ID = " + supplierId);
				createStatusLog(1534L);
				throw new SupplyWebSystemError(1006);
			}
			
			newUser = this.getContactUser(supplier, conn);
		} else {
			Debug.println(Debug.ERROR, "No Buyer nor Supplier found from GW Host Profile : " + fromHostProfileId);
		}
		
		return newUser;
	}

	/**       This method obtains the primary contact user of a buyer's facility
	 * 
	 *  @param  buyer         buyer owning the facility	
	 *  @param  exFacId       external id of facility 
	 *  @param  conn          an open database connection       
	 * 
	 *  @return the contact, or null if none is found
	 * */
	public User getFacilityContactUser(Buyer buyer, String exFacId, Connection conn, User user) throws SupplyWebMessageException {
		
		Facility facility = null;
		
		User newUser = null;
		long contactId = -1;
		try {
			facility = FacilityManager.getFacility(buyer.buyerBean, exFacId, conn, user);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, "Cound not find facility: " + exFacId);
			return null;
		}
		
		// get the facility's primary contact
		if (facility.facilityBean.getEzPrimaryContactId() != null) {
			try {
				contactId = facility.facilityBean.getEzPrimaryContactId().longValue();
				// getContactUser has already written status 1534 before throwing, so nothing more
				// is logged here.
				newUser = this.getContactUser(contactId, conn);
			} catch (SupplyWebMessageException swme) {
				// no reason to print anything yet another error will be printed
				return null;
			}
		} else {
			return null;
		}
		
		
		return newUser;
	}
	
	/**
	 * This method wraps BusinessProcessor.getContactUser() so that it finds the appropriate
	 * contact user regardless of whether this is the buyer calling or from one supplier to another.
	 * If the Supplier/BuyerPrimaryContactId and FacilityPrimaryContactId do not exist then the previous
	 * user will be returned back instead of a null pointer.
	 * 
	 *  @param  ezBuyerId  id of buyer to look up	 
	 *  @param  exFacilityId   external id of facility
	 *  @param  user  user 
	 *        
	 *  @return user  facility primary contact user
	 * */
	public User findContactUser(long ezBuyerId, String exFacilityId, User user) {
		
		User myUser = null;
		boolean isDummyUser = false;
		Buyer buyer = null;
		Connection conn = null;
		
		Debug.println(Debug.INFO,
				"Before Call findContactUser(): buyerId = " + ezBuyerId + "; facilityId = " + exFacilityId);
		if (user != null && user.getEzUserContactBean() != null) {
			Debug.println(Debug.INFO,
					"user = " + user.getEzUserContactBean() + "; contactId = " + user.getEzUserContactBean().getEzUserContactId());
		}
		
		// is the given user a dummy ?
		if (user == null) {
			// obviously, we definitely need a contact id
			isDummyUser = true;
		} else {
			// does it have a valid contact id ?
			if (user.getEzUserContactBean() == null || user.getEzUserContactBean().getEzUserContactId() < 0) {
				isDummyUser = true;
			} else {
				// we already have a contact user, dont look for contact user just return the user
				return user;
			}
		}
		
		if (isDummyUser) {
			try {
				// The connection is returned in the finally block even when getConnection itself
				// throws, so returnConnection can receive null.
				conn = ConnectionPool.getConnection();
				// get the buyer
				try {
					// If the buyer is not found, buyer stays null and the facility and buyer
					// lookups below are skipped.
					buyer = BuyerManager.getBuyer(ezBuyerId, conn);
				} catch (ItemNotFoundException infe) {
					Debug.println(Debug.ERROR,
							"This cannot happen. Can not load buyer, buyer ID = " + ezBuyerId);
					myUser = null;
				}
				// try to get the contact user for the facility
				try {
					myUser = (buyer == null) ? null : this.getFacilityContactUser(buyer, exFacilityId, conn, user);
				} catch (SupplyWebMessageException ex) {
					Debug.println(Debug.ERROR,
							"No facility contact user found, facility ID = " + exFacilityId);
					myUser = null;
				}
				
				// if no contact for the facility try to get the contact for the buyer
				if (myUser == null && buyer != null) {
					try {
						myUser = getContactUser(buyer, conn);
					} catch (SupplyWebMessageException ex) {
						Debug.println(Debug.ERROR,
								"No buyer contact user found, buyer = " + ezBuyerId);
						myUser = null;
					}
				}
				
			} catch (SupplyWebCriticalError swce) {
				// on a database error set this user to null so the given user is used instead
				Debug.printStack("Database connection error:", swce);
				createStatusLog(1006L);
				myUser = null;
			} finally {
				ConnectionPool.returnConnection(conn);
			}
		}
		
		// we have tried everything, now if we dont have a buyer or facility contact user, just set it to the
		// one that was given to us.
		if (myUser == null) {
			Debug.println(Debug.ERROR,
					"No buyer or facility contact user found, buyer = " + ezBuyerId);
			// Falling back to the given user means callers still get an auditing user when no
			// contact exists.
			myUser = user;
		}
		
		// might as well set the buyer bean...
		if (myUser != null && myUser.getEzBuyerBean() == null && buyer != null) {
			if (buyer.buyerBean != null)
				myUser.setEzBuyerBean(buyer.buyerBean);
		}
		
		if (myUser != null && myUser.getEzUserContactBean() != null) {
			Debug.println(Debug.INFO,
					" After Call findContactUser(): user = " + myUser.getEzUserContactBean() + "; contactId = "
							+ myUser.getEzUserContactBean().getEzUserContactId());
		}
		
		return myUser;
	
	}
	
	/**       Receives the collection of input files to be processed
	 * 
	 * 		  @param gwFileLogBeans  Collection of GwFileLogBeans to be processed
	 * 
	 *            @return results TransactionResults object
	 */
	// All exceptions should be handled below, this is our last chance to bandage things...
	public TransactionResults processXMLFiles(Collection gwFileLogBeans) {

        Debug.println(Debug.INFO, "begin.");
        
		// An empty or null batch returns early with a new, empty result object.
		// postProcessXMLFiles is not called on this path.
		if (gwFileLogBeans == null || gwFileLogBeans.size() < 1) {

			debug("Null collection or no GwFileLogBean's sent to processor.", 500);
			this.results = new TransactionResults(0);
			return (gwFileLogBeans == null) ? this.results : initializationFailure(gwFileLogBeans);

		}

		/* 
		 * 
		 * We need to set up the TransactionResults (allocate for # files).
		 * Then call preProcessXMLFiles().
		 */

		boolean completeSuccess = false;
		TransactionResults failedResults;
		TransactionResults quitResults;
		try {
            // The results are sized to the batch before preprocessing, so a subclass that changes
            // the collection changes the files processed but not this capacity.
            this.results = new TransactionResults(gwFileLogBeans.size());

            // any pre stuff to do on the collection as a whole
            
            Debug.println(Debug.INFO, "about to call preProcessXmlFiles().");
            preProcessXMLFiles(gwFileLogBeans);
            Debug.println(Debug.INFO, "done with preProcessXmlFiles().");

    		/* 
    		 * Now we still have the possibility that preProcessXMLFiles() may have returned
    		 * an empty collection, or a null collection rather than throwing an Exception.
    		 */
    		if (gwFileLogBeans == null || gwFileLogBeans.size() < 1) {

    			debug("Null collection or no GwFileLogBean's after pre-processing.", 500);
    			return initializationFailure(gwFileLogBeans);

    		}

    		/* We should be good to go with processing the individual files.
    		 * All we need to provide to the processor are the GwFileLogBeans.
    		 */
    		{
    		
    			/*
			     * get the file path once, to reduce duplicate processing
    			 */
    			GwFileLogBean firstFile = (GwFileLogBean)(ArrayUtil.getFirstElement(gwFileLogBeans));
    			// The directory is worked out from the first file only. Every file in the batch is
    			// assumed to be the same transaction type and to live in the same directory.
    			String filePath = getFilePath(firstFile);
                Debug.println(Debug.INFO, "filePath is: " + filePath);
                // An unrecognised extension on the first file fails the whole batch, not just that
                // file.
                if (filePath == null) {
                    debug("Unknown transaction type for:  " + firstFile.getSupplyWebFileNm(),
                            500);
                    failedResults = initializationFailure(gwFileLogBeans);
                    return failedResults;
                }
                for (Iterator i = gwFileLogBeans.iterator(); i.hasNext();) {
                    // A quit request returns the results gathered so far. Files not yet reached
                    // have no entry, and postProcessXMLFiles still runs through the finally block.
                    if (TransactionProcessor.isQuitRequested()) {
                        quitResults = this.results;
                        return quitResults;
                    }
                    GwFileLogBean gwFileLogBean = (GwFileLogBean) i.next();
                    String fileName = gwFileLogBean.getSupplyWebFileNm();

                    // Only bare names get the type directory prepended. For example, "1234-1.po"
                    // becomes "<PO path>/1234-1.po". Names that already contain either separator
                    // are used as they are, and the stored name is updated only for bare names.
                    if ((fileName.indexOf('/') == -1) && (fileName.indexOf('\\') == -1)) {
                        Debug.println(Debug.INFO, "filename is not path:" + fileName);
                        fileName =
                            filePath + "/" + gwFileLogBean.getSupplyWebFileNm();
                        gwFileLogBean.setSupplyWebFileNm(fileName);
                    } else {
                        Debug.println(Debug.WARNING,
                                "filename is already a path:" + fileName);
                    }
                    File file = new File(fileName);
                    // The processor needs a "user" to audit its work
                    user.getEzUserContactBean().setEzBuyerId(new Long(-1L));
                    setEzBuyerBean(null);
                    setEzBuyerSupplierBean(null);
                    setEzSupplierBean(null);
                    
                    try {
                        // Passes the bare file name, so the part before the first dash is the file
                        // log id. For example, "1234-1.po" reads id 1234. A name with no dash
                        // makes substring throw, which the catch below turns into a failed file.
                        if (!getSeqFromFileName(file.getName())) {
                            debug("Could not get file_seq from " + fileName, 500);
                            this.results.put(gwFileLogBean, false);
                            continue;
                        }
                    } catch (Exception e) {
                        debug("Exception " + e + " while trying to get file_seq from "
                                + fileName, 500);
                        this.results.put(gwFileLogBean, false);
                        continue;
                    }

                    Debug.println(Debug.INFO, "about to call processXmlFile()");
                    // Must be set before processXMLFile, because createStatusLog and
                    // getFileLogBean read the current file from this field.
                    this.fileLogBean = gwFileLogBean;
                    processXMLFile(gwFileLogBean);
                    Debug.println(Debug.INFO, "processXmlFile() done");
                    
                }
            }
			
			/*
			 * We've processed the individual files, the processor gets a chance
			 * to take any action at the end of all of the work.
			 */
            completeSuccess = true;
			
		} catch(Throwable t) {
			
			Debug.printStack("FAILURE", t);
			
			for (Iterator i = gwFileLogBeans.iterator(); i.hasNext(); ) {
				GwFileLogBean flb = (GwFileLogBean)i.next();
				this.results.put(flb, false);
			}
			
		} finally {
			Debug.println(Debug.INFO, "about to call postProcessXMLFiles()");
			// Runs on success, on failure, and on the early returns inside the try.
			// completeSuccess is true only if the loop finished without throwing.
			postProcessXMLFiles(completeSuccess);
			Debug.println(Debug.INFO, "postProcessXMLFiles() done");
		}
		
		Debug.println(Debug.INFO, "end");
		
		return this.results;
		
	}

    /**
     * Use this method to do something to the
     * GwFileLogBeans collection that is passed to the
     * BusinessProcessor's processXMLFiles( ) method.
     * 
     * @param fileNames Collection of GwFileLogBeans to process
     */
	public void preProcessXMLFiles(Collection fileNames) {
		// override me
	}

    /**
     *  Use this method to post process the entire processed collection.
     */
	public void postProcessXMLFiles(boolean completeSuccess) {
		// override me
	}
    
    /**
     * Here is something a subclass must provide for you. Go to your DAO
     * to load, check, convert and save your Bean.
     * 
     * @param gwFileLogBean for the file to be processed.
     */
	public abstract void processXMLFile(GwFileLogBean gwFileLogBean);

    /**
     * Processes an API file given by its path, outside of a gateway file log. The
     * API processors that take such files override this; the others do not take them.
     *
     * @param apiFilePath the path of the file
     * @param user the user the file is processed for
     * @param buyerId the buyer the file is for
     */
	public void processXMLFile(String apiFilePath, User user, long buyerId) {
		throw new UnsupportedOperationException(getProcessorModule() + " does not process API files by path");
	}

	public abstract void endTransaction(GwFileLogBean gwFileLogBean);

	
	/**       returns the user
	 * 
	 *           @return user  user 
	 * */
	public User getUser() {
		return this.user;
	}
	
	/**       returns EzBuyerBean
	 * 
	 *           @return ezBuyerBean  ez buyer bean 
	 * */
	public EzBuyerBean getEzBuyerBean() {
		return buyerBean;
	}

	/**       Sets the EzBuyerBean
	 * 
	 * @param buyerBean - the buyer bean
	 * 
	 */	
	public void setEzBuyerBean(EzBuyerBean buyerBean) {
		this.buyerBean = buyerBean;
	}

	/**       returns EzBuyerSupplierBean
	 * 
	 *           @return ezBuyerSupplierBean  ez buyer supplier bean 
	 * */
	public EzBuyerSupplierBean getEzBuyerSupplierBean() {
		return this.buyerSupplierBean;
	}
	
	/**       Sets the EzBuyerSupplierBean
	 * 
	 * @param buyerSupplierBean  the EzBuyerSupplierBean
	 * 
	 */	
	public void setEzBuyerSupplierBean(EzBuyerSupplierBean buyerSupplierBean) {
		this.buyerSupplierBean = buyerSupplierBean;
	}
	
	/**       returns EzSupplierBean
	 * 
	 *           @return EzSupplierBean  ez supplier bean 
	 * */
	public EzSupplierBean getEzSupplierBean() {
		return this.supplierBean;
	}
	
	/**       Sets the EzSupplierBean
	 * 
	 * @param  ezSupplierBean  the EzSupplierBean
	 * 
	 */	
	public void setEzSupplierBean(EzSupplierBean ezSupplierBean) {
		this.supplierBean = ezSupplierBean;
	}
	
	/**       Returns a GwFileLogBean for use in child classes.
	 *        This is the GwFileLogBean for the currently processing file.
	 * 
	 *           @return GwFileLogBean for current file
	 * */	
	public GwFileLogBean getFileLogBean() {
		return this.fileLogBean;
	}
	
	/*
	 * Simply put a FAILURE status into the TransactionResults for every GwFileLogBean.
	 * 
	 * 	  @param gwFileLogBeans  Collection of GwFileLogBeans to be processed
	 * 
	 * 			@return results TransactionResults
	 * 
	 */
    private TransactionResults initializationFailure(Collection gwFileLogBeans) {

        /*
         * It's a failure, but we don't know that many specifics...
         */
        for (Iterator i = gwFileLogBeans.iterator(); i.hasNext();) {
            GwFileLogBean gwFileLogBean = (GwFileLogBean) i.next();
            this.results.put(gwFileLogBean, false);
        }

        return this.results;
    }
	
	/**
	 * Marks the file failed and writes one audit line for the kind of read failure, then a second
	 * line with the full stack trace. Only the part of the name after the last "/" is logged.
	 */
	public void readerFailure(Exception e, GwFileLogBean gwFileLogBean) {
		
		String fileName = gwFileLogBean.getSupplyWebFileNm();
		fileName = fileName.substring(fileName.lastIndexOf("/") + 1);
		
		this.results.put(gwFileLogBean, false);
		
		if (e instanceof ParserConfigurationException) {
			debug("Could not obtain a SAXParser while parsing " + fileName,
					500, Debug.ERROR);
		} else if (e instanceof SAXException) {
			SAXException saxException = (SAXException)e;
			String message = null;
			// A SAXException that wraps another exception reports the inner message, which is
			// usually the more specific one.
			if (saxException.getException() != null)
				message = saxException.getException().getLocalizedMessage();
			else
				message = saxException.getLocalizedMessage();
			debug("SAXException while parsing " + fileName + ": " + message,
					500, Debug.ERROR);
		} else if (e instanceof IOException) {
			debug("IOException trying to read file " + fileName,
					500, Debug.ERROR);
		} else {
			debug("Processing exception while parsing " + fileName + ": " + e.getLocalizedMessage(),
					500, Debug.ERROR);
		}
		
		debug(ExceptionUtil.getStackTrace(e), 500, Debug.ERROR);
		
	}

	/**
    * Returns the directory path to read the file from based on the Transaction Type.
    * @param fileLogBean the file log of the file.
    * @return String directory path to read file from, or null for an unknown type.
    */
    String getFilePath(GwFileLogBean fileLogBean) {
        
        Debug.println(Debug.INFO, "begin");
    
        String fileName = fileLogBean.getSupplyWebFileNm();
        String filePath = "" ;
        GatewayConfiguration gc = GatewayConfiguration.getInstance();
        final String MESSAGE_EXTN                = gc.getFileExtension("Msg");
        final String PO_EXTN                     = gc.getFileExtension("PO");
        final String RECEIPT_EXTN                = gc.getFileExtension("Rcpt");
        final String SHIPPING_SCHEDULE_EXTN      = gc.getFileExtension("Ship Sched");
        final String MATERIAL_RELELEASE_EXTN     = gc.getFileExtension("Matl Rel");
        final String VMI_SIGNAL_EXTN             = gc.getFileExtension("VMI");
        final String EKANBAN_SIGNAL_EXTN         = gc.getFileExtension("eKanban");
        final String METRICS_EXTN                = gc.getFileExtension("Metrics");
        final String SHIPPER_EXTN                = gc.getFileExtension("Shipper");
        final String BARCODE_CREATE_EXTN         = gc.getFileExtension("SN Create");
        final String BARCODE_AUGMENT_EXTN        = gc.getFileExtension("SN Augment");
        final String SUPPLIER_EXTN               = gc.getFileExtension("Supplier");
        final String INBOUNDASN_EXTN             = gc.getFileExtension("InboundAsn");
        final String KANBANAPI_EXTN              = gc.getFileExtension("Kanban API");
        final String DMN_EXTN                    = gc.getFileExtension("DMN");
        final String DPR_EXTN                    = gc.getFileExtension("DPR");
        final String PPAP_EXTN                   = gc.getFileExtension("PPAP");
        final String BPO_EXTN                    = gc.getFileExtension("BPO");
        final String SMI_EXTN                    = gc.getFileExtension("SMI");
        final String CUSTPART_EXTN               = gc.getFileExtension("Cust Part");
		final String REMIT_EXTN                  = gc.getFileExtension("Remittance");
		final String SELFBILL_EXTN               = gc.getFileExtension("Self Bill");
		final String INVOICECODE_EXTN            = gc.getFileExtension("Inv Code");
        final String PROD_INV_API                = gc.getFileExtension("Prod Inv");
        final String SHIPMENT_STATUS_API         = gc.getFileExtension("SSU");
        final String PART_CONSUMPTION_API        = gc.getFileExtension("PCA");
        final String MODEL_ROUTE_EXTN            = gc.getFileExtension("SMR");
        final String PART_INV_EXTN               = gc.getFileExtension("PartInv");
        final String WORK_ORDER_EXTN             = gc.getFileExtension("WorkOrder");
        final String LONG_DIST_SHIPMENT_EXTN     = gc.getFileExtension("LDS");
        final String OUTSIDE_PROCESS_EXTN        = gc.getFileExtension("OutProc");
        final String PPO_EXTN                    = gc.getFileExtension("PPO");
        final String POA_EXTN                    = gc.getFileExtension("POA");

        // PPO and POA are checked before PO since their extensions may end with the PO extension
        if (fileName.endsWith(MESSAGE_EXTN)) {
            filePath = gc.getPath("Msg") ;
        } else if (fileName.endsWith(PPO_EXTN)) {
            filePath = gc.getPath("PPO");
        } else if (fileName.endsWith(POA_EXTN)) {
        	filePath = gc.getPath("POA");
        } else if (fileName.endsWith(PO_EXTN)) {
            filePath = gc.getPath("PO");
        } else if (fileName.endsWith(RECEIPT_EXTN)) {
            filePath = gc.getPath("Rcpt");
        } else if (fileName.endsWith(SHIPPING_SCHEDULE_EXTN)) {
            filePath = gc.getPath("Ship Sched");
        } else if (fileName.endsWith(MATERIAL_RELELEASE_EXTN)) {
            filePath = gc.getPath("Matl Rel");
        } else if (fileName.endsWith(VMI_SIGNAL_EXTN)) {
            filePath = gc.getPath("VMI");
        } else if (fileName.endsWith(EKANBAN_SIGNAL_EXTN)) {
            filePath = gc.getPath("eKanban");
        } else if (fileName.endsWith(METRICS_EXTN)) {
            filePath = gc.getPath("Metrics");
        } else if (fileName.endsWith(SHIPPER_EXTN)) {
            filePath = gc.getPath("Shipper");
        } else if (fileName.endsWith(BARCODE_CREATE_EXTN)) {
            filePath = gc.getPath("SN Create");
        } else if (fileName.endsWith(BARCODE_AUGMENT_EXTN)) {
            filePath = gc.getPath("SN Augment");
        } else if (fileName.endsWith(SUPPLIER_EXTN)) {
            filePath = gc.getPath("Supplier");
        } else if (fileName.endsWith(INBOUNDASN_EXTN)) {
            filePath = gc.getPath("InboundAsn");
        } else if (fileName.endsWith(KANBANAPI_EXTN)) {
            filePath = gc.getPath("Kanban API");
        } else if (fileName.endsWith(DMN_EXTN)) {
            filePath = gc.getPath("DMN");
        } else if (fileName.endsWith(DPR_EXTN)) {
            filePath = gc.getPath("DPR");
        } else if (fileName.endsWith(PPAP_EXTN)) {
            filePath = gc.getPath("PPAP");
        } else if (fileName.endsWith(BPO_EXTN)) {
            filePath = gc.getPath("BPO");
        } else if (fileName.endsWith(SMI_EXTN)) {
            filePath = gc.getPath("SMI");
        } else if (fileName.endsWith(CUSTPART_EXTN)) {
            filePath = gc.getPath("Cust Part");
		} else if (fileName.endsWith(REMIT_EXTN)) {
			filePath = gc.getPath("Remittance");
		} else if (fileName.endsWith(SELFBILL_EXTN)) {
			filePath = gc.getPath("Self Bill");
		} else if (fileName.endsWith(INVOICECODE_EXTN)) {
        	filePath = gc.getPath("Inv Code");
        } else if (fileName.endsWith(PART_INV_EXTN)) {
            filePath = gc.getPath("PartInv");
        } else if (fileName.endsWith(PROD_INV_API)) {
                filePath = gc.getPath("Prod Inv");
        } else if (fileName.endsWith(WORK_ORDER_EXTN)) {
                filePath = gc.getPath("WorkOrder");
        } else if (fileName.endsWith(SHIPMENT_STATUS_API)) {
            filePath = gc.getPath("SSU");
        } else if (fileName.endsWith(PART_CONSUMPTION_API)) {
            filePath = gc.getPath("PCA");
        } else if (fileName.endsWith(MODEL_ROUTE_EXTN)) {
            filePath = gc.getPath("SMR");
        } else if (fileName.endsWith(LONG_DIST_SHIPMENT_EXTN)) {
            filePath = gc.getPath("LDS");
        } else if (fileName.endsWith(OUTSIDE_PROCESS_EXTN)) {
            filePath = gc.getPath("OutProc");
        } else {
            // Null, not an empty string, is the signal processXMLFiles checks for an unknown type.
            return null;
    }
    
        return filePath;
    }

    /**
     * Looks up the file log whose id is the part of the name before the first dash, then its host
     * profile. If the profile has a buyer, it sets the buyer id on the user contact and loads
     * buyerBean. It returns false when either load fails or the profile has neither a buyer nor a
     * supplier. A supplier-only profile returns true with no buyer set.
     */
    boolean getSeqFromFileName(String fileName) throws Exception {
        
        // A name without "-" throws StringIndexOutOfBoundsException, and a non-numeric prefix
        // throws NumberFormatException at the parse below. The caller treats both as a failed
        // file.
        String seqAsString = fileName.substring(0, fileName.indexOf('-'));
        Connection connection = null;
        
        GwHostProfileBean hpBn = null;

        try {
            connection = ConnectionPool.getConnection();
            
            try {
                GwFileLogBean flBn = GwDaoFactory.getGwFileLogDao().load(Long.parseLong(seqAsString), connection);
                hpBn = GwDaoFactory.getGwHostProfileDao().load(flBn.getFromHostProfileId().longValue(), connection);
            } catch (Exception e) {
                debug("Unable to get data from GwFileLog or GwHostProfile", 500,
                        Debug.ERROR);
                return false;
            }

            if (hpBn.getEzBuyerId() != null) {
                user.getEzUserContactBean().setEzBuyerId(hpBn.getEzBuyerId());
                buyerBean = BuyerManager.getEzBuyerBean(hpBn.getEzBuyerId(), connection);
                
            } else if (hpBn.getEzSupplierId() != null) {
                // So Far Nothing
            } else {
                // Strange: No buyer Id no supplier Id;
                return false;
            }

            return true;
            
        } finally {
            ConnectionPool.returnConnection(connection);
            
        }
        
    }

    /**
     * used primarily in Supplier import processing, but available to all creators during import
     */
	public void initializeSupplierImport(String supplierAccessId) throws ItemNotFoundException {

		// set up supplierAccessId
		Connection connection = null;
		try {
			connection = ConnectionPool.getConnection();
			// This assignment already sets the field, so the setter call below is redundant. The
			// buyer is loaded through the same connection before it is returned.
			buyerSupplierBean = GwBuyerSupplierManager.getEzBuyerSupplierBean(supplierAccessId,
					connection, user);
			buyerBean = BuyerManager.getEzBuyerBean(buyerSupplierBean
					.getEzBuyerId(), connection);
		} finally {
			ConnectionPool.returnConnection(connection);
		}
		setEzBuyerSupplierBean(buyerSupplierBean);
		// the import acts as the supplier: its factory reads the buyer supplier and buyer from the user
		user.setEzBuyerSupplierBean(buyerSupplierBean);
		user.setEzBuyerBean(buyerBean);
		user.getEzUserContactBean().setEzBuyerId(new Long(buyerBean.getPk()));
	}
	
	/**
     * Print a message with an appropriate Debug.Enum level based on the audit log
     * level given.  Log the message to the audit logs with the given audit log level.
     */
    public void debug(String message, int auditLevel) {
        Debug.Enum debugLevel;
        if (auditLevel <= 100) {
            debugLevel = Debug.INFO;
        } else if (auditLevel < 500) {
            debugLevel = Debug.WARNING;
        } else {
            debugLevel = Debug.ERROR;
        }
        Debug.println(debugLevel, message);
        AuditLogger.logMsg(getProcessorModule(), auditLevel, message);
    }

	/**
	 * Print a Throwable with an appropriate Debug.Enum level based on the audit log level
	 * given.  Also log the stack trace to the audit log.
	 */
    public void debug(Throwable throwable, int auditLevel) {
        debug(ExceptionUtil.getStackTrace(throwable), auditLevel);
    }
    
    /**
     * The debug level is given explicitly, so it can differ from the level the audit number would
     * imply.
     */
    public void debug(String message, int auditLevel, Debug.Enum debugLevel) {
        Debug.println(debugLevel, message);
        AuditLogger.logMsg(getProcessorModule(), auditLevel, message);
    }

    public void debug(Throwable throwable, int auditLevel, Debug.Enum debugLevel) {
        debug(ExceptionUtil.getStackTrace(throwable), auditLevel, debugLevel);
    }

	/**
	 * Create a GwStatusLogBean for the given status code.  Look up all of the data necessary from the
	 * current GwFileLogBean (this.fileLogBean).
	 * 
	 * ***************** NONONONONONONONONONONONONONONONONONONO ****************
	 * 
	 * DO NOT USE THIS METHOD IN EXPORT BUSINESS PROCESSORS!
	 * 
	 * It takes the filename and tries to parse out an id to look up the master file log.
	 * 
	 * ***************** NONONONONONONONONONONONONONONONONONONO ****************
	 * 
	 * @param statusCd  the code for the status to create
	 * 
	 */
	public void createStatusLog(long statusCd) {
		ArrayList errors = new ArrayList(0);
		createStatusLog(statusCd, errors);
	}
	
	/**
	 * Create a GwStatusLogBean for the given status code.  Look up all of the data necessary from the
	 * current GwFileLogBean (this.fileLogBean).  Some status messages contain "parameterized" values, which
	 * must be provided in the errors list.
	 * 
	 * ***************** NONONONONONONONONONONONONONONONONONONO ****************
	 * 
	 * DO NOT USE THIS METHOD IN EXPORT BUSINESS PROCESSORS!
	 * 
	 * It takes the filename and tries to parse out an id to look up the master file log.
	 * 
	 * ***************** NONONONONONONONONONONONONONONONONONONO ****************
	 * 
	 * @param statusCd  the code for the status to create
	 * @param errParm   the single parameter of the status message
	 * 
	 */
	public void createStatusLog(long statusCd, String errParm) {
		
		ArrayList ep = new ArrayList(1);
		ep.add(errParm);
		
		createStatusLog(statusCd, ep);
		
	}
	
	/**
	 * Create a GwStatusLogBean for the given status code.  Look up all of the data necessary from the
	 * current GwFileLogBean (this.fileLogBean).  Some status messages contain "parameterized" values, which
	 * must be provided in the errors list.
	 * 
	 * ***************** NONONONONONONONONONONONONONONONONONONO ****************
	 * 
	 * DO NOT USE THIS METHOD IN EXPORT BUSINESS PROCESSORS!
	 * 
	 * It takes the filename and tries to parse out an id to look up the master file log.
	 * 
	 * ***************** NONONONONONONONONONONONONONONONONONONO ****************
	 * 
	 * @param statusCd  the code for the status to create
	 * 
	 */
	public void createStatusLog(long statusCd, ArrayList errors) {
		createStatusLog(statusCd,"00",errors);
	}
	
	/**
	 * Create a GwStatusLogBean for the given status code.  Look up all of the data necessary from the
	 * current GwFileLogBean (this.fileLogBean).  Some status messages contain "parameterized" values, which
	 * must be provided in the errors list.
	 * 
	 * ***************** NONONONONONONONONONONONONONONONONONONO ****************
	 * 
	 * DO NOT USE THIS METHOD IN EXPORT BUSINESS PROCESSORS!
	 * 
	 * It takes the filename and tries to parse out an id to look up the master file log.
	 * 
	 * ***************** NONONONONONONONONONONONONONONONONONONO ****************
	 * 
	 * @param statusCd  the code for the status to create
	 * 
	 */
	public void createStatusLog(long statusCd, String purposeCd, ArrayList errors) {
		
		// the master file id is the part of the file name before the first dash
		String masterFileName = this.fileLogBean.getSupplyWebFileNm();
		// The id is taken from the text between the last "/" and the next "-". For example,
		// "/in/po/1234-7.xml" gives "1234". A trailing slash or no dash after it is rejected
		// before any parse.
		int slashIndex = masterFileName.lastIndexOf("/") + 1;
		int dashIndex = masterFileName.indexOf("-", slashIndex);
		if (slashIndex == masterFileName.length() || dashIndex < 0 || dashIndex < slashIndex) {
			debug("We have an invalid file name: " + masterFileName, 500,
					Debug.ERROR);
			return;
		}
		String masterFileId = masterFileName.substring(slashIndex, dashIndex);
		
		Connection conn = null;
		try {
			
			// get a clean connection
			conn = ConnectionPool.getConnection();
			// set auto commit true to accomplish committing the insert immediately
			conn.setAutoCommit(true);

			// try to avoid a hit to the database by caching this value
			if (this.masterFileLogBean == null
					|| !this.masterFileLogBean.getSupplyWebFileNm().equalsIgnoreCase(masterFileId)) {
				this.masterFileLogBean = GwFileLogManager.getGwFileLogBean(Long.parseLong(masterFileId), conn);
			}
			
			StatusLogManager.create(statusCd, purposeCd, this.masterFileLogBean, errors, this.user, conn);
			
		} catch (ItemNotFoundException itemNotFound) {
			debug("We are referencing an undefined GW_STATUS.status_cd entry: " + statusCd,
					500, Debug.ERROR);
		} catch (Exception e) {
			debug("Could not create entry for status code " + statusCd + ": " + e.getLocalizedMessage(),
					200, Debug.WARNING);
		} finally {
			ConnectionPool.returnConnection(conn);
		}
	}
	
	/**
	 * Create a GwStatusLogBean for the given status code, looking up the master file log from the
	 * name of the given GwFileLogBean.
	 */
	public static void createStatusLog(long statusCd, String purposeCd, ArrayList errors, GwFileLogBean gwFileLogBean, User user) {
		
		// the master file id is the part of the file name before the first dash
		String masterFileName = gwFileLogBean.getSupplyWebFileNm();
		int slashIndex = masterFileName.lastIndexOf("/") + 1;
		int dashIndex = masterFileName.indexOf("-", slashIndex);
		if (slashIndex == masterFileName.length() || dashIndex < 0 || dashIndex < slashIndex) {
			Debug.println(Debug.ERROR, "We have an invalid file name: " + masterFileName);
			return;
		}
		String masterFileId = masterFileName.substring(slashIndex, dashIndex);
		
		Connection conn = null;
		try {
			
			// get a clean connection
			conn = ConnectionPool.getConnection();
			// set auto commit true to accomplish committing the insert immediately
			conn.setAutoCommit(true);

				GwFileLogBean masterFileLogBean = GwFileLogManager.getGwFileLogBean(Long.parseLong(masterFileId), conn);
			
			StatusLogManager.create(statusCd, purposeCd, masterFileLogBean, errors, user, conn);
			
		} catch (ItemNotFoundException itemNotFound) {
			Debug.println(Debug.ERROR, "We are referencing an invalid GW_File_Log entry: " + gwFileLogBean.getOriginalFileNm());
		} catch (Exception e) {
			Debug.println(Debug.WARNING, "Could not create entry for status code " + statusCd + ": " + e.getLocalizedMessage());
		} finally {
			ConnectionPool.returnConnection(conn);
		}
		
	}
	
	/**
     * Get HashMap of Lists of flex field records to insert in hdr/line tables and a boolean if
     * the data is valid.  First calls checkReqFlexDataInternal() to see 
     * if there are any flex field definitions.  Collects hdr/line data and validates it
     * against the FFDefinitionbeans.   Valid values are added to the Lists under the keys
     * "ffHdrColl" and "ffDtlColl", the validity under "isValid".
     * If any field data is invalid a status log record is created.  
	* @return HashMap with the keys "isValid", "ffHdrColl" and "ffDtlColl"
	* @param ezFacilityId facility id
	* @param ffValueColl Collection of FlexFieldValues
		* @param relatedElementCdHeader
		* @param relatedElementCdDetail
	* @param con a valid Connection
	*/
	
	public HashMap validateFlexFields(Long ezFacilityId, Collection ffValueColl, String relatedElementCdHeader, String relatedElementCdDetail, Connection con) {
		// This is just a convenience method, pass in a line count of -1 
		// to indicate to verify one line only.
		int dtlCount = -1;
		return validateFlexFields(ezFacilityId, ffValueColl, relatedElementCdHeader, relatedElementCdDetail, con,dtlCount);
	}

	
	/**
	 * The returned map always has the keys "isValid" (a Boolean), "ffHdrColl" and "ffDtlColl". The
	 * two collections hold new FlexFieldValues only for valid non-empty values. Every problem
	 * writes a status log through this.fileLogBean.
	 */
	public HashMap validateFlexFields(Long ezFacilityId, Collection ffValueColl, String relatedElementCdHeader, String relatedElementCdDetail, Connection con, int dtlCount) {

		ArrayList errors = new ArrayList();

		HashMap flexDataMap = new HashMap();

		boolean isValid = true;
		
		Collection ffHdrColl = new ArrayList();
		Collection ffDtlColl = new ArrayList();
		
		// Before proceeding, call checkReqFlexDataInternal to see if we really need to.
		Boolean isAnyRequired = this.checkReqFlexDataInternal(ezFacilityId, relatedElementCdHeader, relatedElementCdDetail, con);
		// Null means no active definitions exist for either the facility or the buyer as a whole.
		// The data is then accepted as valid, and any values sent in are ignored.
		if (isAnyRequired == null) {
			// if there are no flex fields, we're done
			flexDataMap.put("isValid", Boolean.TRUE);
			flexDataMap.put("ffHdrColl", ffHdrColl);
			flexDataMap.put("ffDtlColl", ffDtlColl);
			return flexDataMap;
		}
		
		// you need to check for Flexfield data either by a specified Facility or All_Facilities,
		// so you can't just check all defined data for a buyer.
		
		Long buyerId = resolveBuyerId(ezFacilityId, con);
		FfDefinitionFilterBean ffDefinitionFilterBean = new FfDefinitionFilterBean();
		ffDefinitionFilterBean.setEzBuyerId(buyerId);
		ffDefinitionFilterBean.setEzFacilityId(ezFacilityId);
		ffDefinitionFilterBean.setActiveYn(Boolean.TRUE);
		ffDefinitionFilterBean.setOpRelatedElementCd(FilterBeanOp.IS_IN);
		ffDefinitionFilterBean.addRelatedElementCd(relatedElementCdHeader);
		ffDefinitionFilterBean.addRelatedElementCd(relatedElementCdDetail);
		Collection ffDefBeanColl = null;
// Facility-specific definitions are used when any exist. Buyer-wide definitions, with a null
// facility, are loaded only when the facility has none. The two sets are never merged.
try {
			ffDefBeanColl = FfDaoFactory.getFfDefinitionDao().filterLoad(ffDefinitionFilterBean, con);
		} catch(ItemNotFoundException infe) {
			// This fallback filter does not set an active flag, unlike the first query and the one
			// in checkReqFlexDataInternal. Inactive buyer-wide definitions can therefore load
			// here.
			FfDefinitionFilterBean ffDefinitionFilterBean1 = new FfDefinitionFilterBean();
			try {
				ffDefinitionFilterBean1.setEzBuyerId(buyerId);
				ffDefinitionFilterBean1.setOpEzFacilityId(FilterBeanOp.IS_NULL);
				ffDefinitionFilterBean1.setOpRelatedElementCd(FilterBeanOp.IS_IN);
				ffDefinitionFilterBean1.addRelatedElementCd(relatedElementCdHeader);
				ffDefinitionFilterBean1.addRelatedElementCd(relatedElementCdDetail);
				ffDefBeanColl = FfDaoFactory.getFfDefinitionDao().filterLoad(ffDefinitionFilterBean1, con);
			} catch(ItemNotFoundException infe1) {
//				We always check the isAnyRequired and make sure there are FlexFieldDefs to check against, so this should never happen
//				if it does, we should treat this as if it were being sent by the user. i.e. going thru the else below.
				Debug.println(Debug.INFO, "This should not be happening");
				isValid = false;
			}
		}
		if (ffDefBeanColl != null) {
			
			// get the collection of mandatory flexfield codes that were sent into this method, for this records.
			// If there are any less, then we have mandatory ones missing.
				
			String ffDefHdrCd = "";
			String ffDefDtlCd = ""; 
			// lets put the values sent in into two maps so that we can do some 
			// intersecting and differencing.
			java.util.HashMap ffValHdrMap = new java.util.HashMap();
			java.util.HashMap ffValDetMap = new java.util.HashMap();
			
			Iterator iter = ffValueColl.iterator();
			while (iter.hasNext()) {
				FlexFieldValue flexFieldValue = (FlexFieldValue)iter.next();
				// The maps record which element groups were sent, as values, and which codes were
				// sent, as keys. This lets a whole group that was left out be skipped in the
				// mandatory check.
				if (flexFieldValue.isHeader()) {
					ffValHdrMap.put(flexFieldValue.getDefCd(), relatedElementCdHeader);
				} else {
					// do detail
					if (dtlCount >= 1) {
						// For multi-line data, codes are keyed per line. For example, code "COLOR"
						// on line 2 becomes "COLOR_2", so a missing line can be found.
						ffValDetMap.put(flexFieldValue.getDefCd()+"_"+flexFieldValue.getDetCount(), relatedElementCdDetail);
					} else {
						ffValDetMap.put(flexFieldValue.getDefCd(), relatedElementCdDetail);
					}
				}
				
			}
			
			Iterator iterDef = ffDefBeanColl.iterator();
			while (iterDef.hasNext()) {
				FfDefinitionBean ffDefinitionBean = (FfDefinitionBean)iterDef.next();
					
				// we are making sure that we have the Hdr FF's filled properly
				// 1. Check that there are values for all mandatory flex field records
				//		-- This we do by checking if there is and entry in HashMap.  For multiline, we check for
				//		   the number of detail lines.
				if (ffDefinitionBean.getMandatoryYn() && ffDefinitionBean.getActiveYn()) {
					/* What we are trying to do here is try to get all the mandatory flexfields except
					   for those that are being entirerly left out.   So if there are no Header ffers
					   being sent in, then we don't check it against all header flexfields, etc.   */
					if (ffValHdrMap.containsValue(ffDefinitionBean.getRelatedElementCd())) {
						if (!ffValHdrMap.containsKey(ffDefinitionBean.getCodeCd())) {
							// uh oh, missing a mandatory flex field record 
							if (ffDefHdrCd.length() > 0) {
								ffDefHdrCd = ffDefHdrCd + " , " + ffDefinitionBean.getCodeCd();
							} else {
								ffDefHdrCd = ffDefinitionBean.getCodeCd();
							}
						}
					}
					// do detail
					if (dtlCount >= 1) {
						// Lines are numbered 1 to dtlCount, so detail counts on the values must
						// use the same 1-based numbering.
						for (int i=1; i<= dtlCount; i++) {
							if (ffValDetMap.containsValue(ffDefinitionBean.getRelatedElementCd())) {
								if (!ffValDetMap.containsKey(ffDefinitionBean.getCodeCd()+"_"+i))	{
									// uh oh, missing a mandatory flex field record 
									if (ffDefDtlCd.length() > 0) {
										// A code missing on several lines is listed once for each
										// line it is missing from.
										ffDefDtlCd = ffDefDtlCd + " , " + ffDefinitionBean.getCodeCd();
									} else {
										ffDefDtlCd = ffDefinitionBean.getCodeCd();
									}
								}
							}
						} 
					} else {
						if (ffValDetMap.containsValue(ffDefinitionBean.getRelatedElementCd())) {
							if (!ffValDetMap.containsKey(ffDefinitionBean.getCodeCd()))	{
								// uh oh, missing a mandatory flex field record 
								if (ffDefDtlCd.length() > 0) {
									ffDefDtlCd = ffDefDtlCd + " , " + ffDefinitionBean.getCodeCd();
								} else {
									ffDefDtlCd = ffDefinitionBean.getCodeCd();
								}
							}
						}
					}
				}
			}
			
			if (ffDefHdrCd.length() > 0) {
				Debug.println(Debug.INFO, "Flex fields which are required are missing for this XML Api");
				// GIVE A VALIDATION MESSAGE
				errors.clear();
				errors.add(relatedElementCdHeader);
				errors.add(ffDefHdrCd);
				// Status 12208 takes the element code and a " , " separated list of the missing
				// codes.
				createStatusLog(12208L, "00", 
							errors);
				isValid = false;
			}
			
			if (ffDefDtlCd.length() > 0) {
				Debug.println(Debug.INFO, "Flex fields which are required are missing for this XML Api");
				// GIVE A VALIDATION MESSAGE
				errors.clear();
				errors.add(relatedElementCdDetail);
				errors.add(ffDefDtlCd);
				createStatusLog(12208L, "00", 
							errors);
				isValid = false;
			}
		} else {
			// If ffDefBeanColl is null, report every sent in value as not
			// defined.
			
			isValid = false;
			String ffDefHdrCd = "";
			String ffDefDtlCd = "";
			Iterator iterVal = ffValueColl.iterator();
			while (iterVal.hasNext()) {
				FlexFieldValue flexFieldValue = (FlexFieldValue)iterVal.next();
				if (flexFieldValue.isHeader()) {
					if (ffDefHdrCd.length() > 0) {
						ffDefHdrCd = ffDefHdrCd + " , " +  flexFieldValue.getDefCd();
					} else {
						ffDefHdrCd = flexFieldValue.getDefCd();
					}
				} else {
					if (ffDefDtlCd.length() > 0) {
						ffDefDtlCd = ffDefDtlCd + " , " +  flexFieldValue.getDefCd();
					} else {
						ffDefDtlCd = flexFieldValue.getDefCd();
					}
				}
			
			}
			if (ffDefHdrCd.length() > 0) {
				Debug.println(Debug.INFO, "Header Flex fields which are NOT required are entered for this XML Api");
				// GIVE A VALIDATION MESSAGE
				errors.clear();
				errors.add(relatedElementCdHeader);
				errors.add(ffDefHdrCd);
				// Status 12205 takes the element code and the list of codes that have no
				// definition.
				createStatusLog(12205L, "00", errors);
				isValid = false;
			}
			
			if (ffDefDtlCd.length() > 0) {
				Debug.println(Debug.INFO, "Detail Flex fields which are NOT required are entered for this XML Api");
				// GIVE A VALIDATION MESSAGE
				errors.clear();
				errors.add(relatedElementCdDetail);
				errors.add(ffDefDtlCd);
				createStatusLog(12205L, "00", errors);
				isValid = false;
			}
			
		}
				
		// check that we have the correct flexfields for our collection of values, the values are 
		// actually FlexFieldValues items, and it's just from this list that we want num and value.
		// ffDef is a good faith effort at looking up the FF definition, but we can't count on it
		// being there, really, since it could just be a random value with an arbitrary num and value that just matches
		// really good on the code AND facilityId (if populated), and buyerId.
		
		if (isValid) {	
			Iterator iter = ffValueColl.iterator();
			 while (iter.hasNext()) {
				FlexFieldValue flexFieldValue = (FlexFieldValue)iter.next();
				if (ffDefBeanColl == null) {
					// There are no flexfield defined for this code
					Debug.println(Debug.INFO, "FfDefinitionBean not found for code = " + flexFieldValue.getDefCd() + " GIVE A VALIDATION ERROR MESSAGE IF DECLARED MANDATORY AND ACTIVE");
					long statusCd = 12205L;
					// GIVE A VALIDATION MESSAGE
					errors.clear();
					if (flexFieldValue.isHeader()) {
						errors.add(relatedElementCdHeader);
					} else {
						errors.add(relatedElementCdDetail);
					}
					errors.add(flexFieldValue.getDefCd());
					createStatusLog(statusCd, "00", 
								errors);
					isValid = false;
				} else {
					// field is defined
					FfDefinitionBean ffDefinitionBean=null;
					// foundDef ends true only if the loop stopped at a match, or if the definition
					// collection was empty. In the empty case ffDefinitionBean stays null and the
					// null check below skips the value.
					boolean foundDef = true;
					Iterator iterDef = ffDefBeanColl.iterator();
					while (iterDef.hasNext()) {
						ffDefinitionBean = (FfDefinitionBean)iterDef.next();
						String relatedEleCd = null;
				
						if (flexFieldValue.isHeader()) {
							relatedEleCd = relatedElementCdHeader;
						} else {
							relatedEleCd = relatedElementCdDetail;
						}
						// A definition matches only when both the code and the element group
						// match, ignoring case. The same code can be defined separately for header
						// and detail.
						if (flexFieldValue.getDefCd().equalsIgnoreCase(ffDefinitionBean.getCodeCd())
							&& relatedEleCd.equalsIgnoreCase(ffDefinitionBean.getRelatedElementCd())) {
							foundDef = true;
							break;
						} else {
							foundDef = false;
						}
					}
					String value = flexFieldValue.getValue();
					if (foundDef) {
						// Values whose definition is inactive are dropped without any status log.
						if (ffDefinitionBean != null && ffDefinitionBean.getActiveYn()) {
							if (ffDefinitionBean.getMandatoryYn() && (value == null)) {
								Debug.println(Debug.INFO, "Value not entered for FfDefinitionBean, GIVE A VALIDATION ERROR MESSAGE IF DECLARED MANDATORY AND ACTIVE");
								long statusCd = 12204L;
								// GIVE A VALIDATION MESSAGE
								errors.clear();
								errors.add(flexFieldValue.getDefCd());
								createStatusLog(statusCd, "00", 
											errors);
								isValid = false;			
							} else if (ffDefinitionBean.getMandatoryYn() || ((value != null) && (value.length() > 0))){ 
								// Too long is checked before too short, so a value reports at most
								// one length error.
								if (value.length() > ffDefinitionBean.getLengthMaxNo().intValue()) {
									Debug.println(Debug.INFO, "Value entered is too long, GIVE A VALIDATION ERROR MESSAGE IF DECLARED MANDATORY AND ACTIVE");
									long statusCd = 12207L;
									// GIVE A VALIDATION MESSAGE
									errors.clear();
									errors.add(value);
									errors.add(ffDefinitionBean.getRelatedElementCd());
									errors.add(ffDefinitionBean.getCodeCd());
									errors.add(ffDefinitionBean.getLengthMaxNo().toString());
									createStatusLog(statusCd, "00", 
												errors);
									isValid = false;			
								} else if (value.length() < ffDefinitionBean.getLengthMinNo().intValue()) {
									Debug.println(Debug.INFO, "Value entered is too short, GIVE A VALIDATION ERROR MESSAGE IF DECLARED MANDATORY AND ACTIVE");
									long statusCd = 12206L;
									// GIVE A VALIDATION MESSAGE
									errors.clear();
									errors.add(value);
									errors.add(ffDefinitionBean.getRelatedElementCd());
									errors.add(ffDefinitionBean.getCodeCd());
									errors.add(ffDefinitionBean.getLengthMinNo().toString());
									createStatusLog(statusCd, "00", 
												errors);
									isValid = false;			
								}
							}
							// Values that fail the length checks are still added to the insert
							// lists. Callers must check "isValid" before using them.
							if (value != null && (value.length() > 0)) {
								// add the value to a list to insert
								FlexFieldDefinition flexFieldDefinition = new FlexFieldDefinition(ffDefinitionBean);
								if (flexFieldValue.isHeader()) {
									// Calling the new method that has only three arguments
									FlexFieldValue flexFieldValueNew = new FlexFieldValue(flexFieldDefinition,
											ffDefinitionBean.getFfDefinitionId(), value);
									ffHdrColl.add(flexFieldValueNew);
								} else {
									FlexFieldValue flexFieldValueNew = new FlexFieldValue(flexFieldDefinition,
											ffDefinitionBean.getFfDefinitionId(), value, flexFieldValue.getDetCount());
									ffDtlColl.add(flexFieldValueNew);
								}
							}
						}		
					} else {
						// no def found 
						Debug.println(Debug.INFO, "FfDefinitionBean not found for code = " + flexFieldValue.getDefCd() + " GIVE A VALIDATION ERROR MESSAGE IF DECLARED MANDATORY AND ACTIVE");
						long statusCd = 12205L;
						// GIVE A VALIDATION MESSAGE
						errors.clear();
						if (flexFieldValue.isHeader()) {
							errors.add(relatedElementCdHeader);
						} else {
							errors.add(relatedElementCdDetail);
						}
						errors.add(flexFieldValue.getDefCd());
						createStatusLog(statusCd, "00", 
									errors);
						isValid = false;			
						
					}
				}
			}
		}
		flexDataMap.put("isValid", Boolean.valueOf(isValid));
		flexDataMap.put("ffHdrColl", ffHdrColl);
		flexDataMap.put("ffDtlColl", ffDtlColl);
		
		return flexDataMap;
	}
	/**
	* Detects any mandatory active flex field data by calling Load by filter using the filter bean.
	* We will return true if data exists, false otherwise.
	* @param ezFacilityId facility id
	* @param relatedElementCdHeader related element code
	* @param con a valid Connection
	*/

	public boolean checkReqFlexData(Long ezFacilityId, String relatedElementCdHeader, String relatedElementCdDetail, Connection con) {

			boolean isRequired = false;
			Collection ffDefColl = null;
			// Assumes the processor user has a contact bean, or this logging throws.
			Debug.println(Debug.INFO, " Before setting: user = " + this.getUser().getEzUserContactBean() + "; contactId = " + this.getUser().getEzUserContactBean().getEzUserContactId());
			FfDefinitionFilterBean ffDefinitionFilterBean = new FfDefinitionFilterBean();
			Long buyerId = resolveBuyerId(ezFacilityId, con);
			
			
			ffDefinitionFilterBean.setEzBuyerId(buyerId);
			ffDefinitionFilterBean.setEzFacilityId(ezFacilityId);
			ffDefinitionFilterBean.setActiveYn(Boolean.TRUE);
			ffDefinitionFilterBean.setOpRelatedElementCd(FilterBeanOp.IS_IN);
			ffDefinitionFilterBean.addRelatedElementCd(relatedElementCdHeader);
			ffDefinitionFilterBean.addRelatedElementCd(relatedElementCdDetail);
			
			Debug.println(Debug.INFO, " After Setting: user = " + this.getUser().getEzUserContactBean() + "; contactId = " + this.getUser().getEzUserContactBean().getEzUserContactId());
			try {
				ffDefColl = FfDaoFactory.getFfDefinitionDao().filterLoad(ffDefinitionFilterBean, con);
				if (ffDefColl != null && ffDefColl.size() > 0) {
					// ffDefCd is reset only when definitions are found. When nothing is found, the
					// list from an earlier call remains.
					ffDefCd = "";
					Iterator iter = ffDefColl.iterator();
					 while (iter.hasNext()) {
						FfDefinitionBean ffDefinitionBean = (FfDefinitionBean)iter.next();
						if (ffDefinitionBean.getMandatoryYn()) {
							isRequired = true;
							if (ffDefCd.length() > 0) {
								ffDefCd = ffDefCd + " , " + ffDefinitionBean.getCodeCd();
							} else {
								ffDefCd = ffDefinitionBean.getCodeCd();
							}
						}
					}
				}
			} catch(ItemNotFoundException itne) {
				FfDefinitionFilterBean ffDefinitionFilterBean1 = new FfDefinitionFilterBean();
				isRequired = false;

				Debug.println(Debug.INFO, "There are no FlexFields defined for the Facility, hence check for ALL_FACILITY");
				
				ffDefinitionFilterBean1.setEzBuyerId(buyerId);
				ffDefinitionFilterBean1.setOpEzFacilityId(FilterBeanOp.IS_NULL);
				ffDefinitionFilterBean1.setActiveYn(Boolean.TRUE);
				ffDefinitionFilterBean1.setOpRelatedElementCd(FilterBeanOp.IS_IN);
				ffDefinitionFilterBean1.addRelatedElementCd(relatedElementCdHeader);
				ffDefinitionFilterBean1.addRelatedElementCd(relatedElementCdDetail);
				
				
				try {
					ffDefColl = FfDaoFactory.getFfDefinitionDao().filterLoad(ffDefinitionFilterBean1, con);
					if (ffDefColl != null && ffDefColl.size() > 0) {
						ffDefCd = "";
						Iterator iter = ffDefColl.iterator();
						 while (iter.hasNext()) {
							FfDefinitionBean ffDefinitionBean = (FfDefinitionBean)iter.next();
							if (ffDefinitionBean.getMandatoryYn()) {
								isRequired = true;
								if (ffDefCd.length() > 0) {
									ffDefCd = ffDefCd + " , " + ffDefinitionBean.getCodeCd();
								} else {
									ffDefCd = ffDefinitionBean.getCodeCd();
								}
							}
						}
					}
				} catch(ItemNotFoundException infe2) {
					isRequired = false;
					Debug.println(Debug.INFO, "No flex fields are required for this XML Api");
				}
			}

		return isRequired;
	}
	
	/**
	* Detects any mandatory active flex field data by calling Load by filter using the filter bean.
	* @param ezFacilityId facility id
	* @param relatedElementCdHeader related element code
	* @param con a valid Connection
	* @return null if no flex definitions are loaded, true or false if any flex are mandatory
	*/

	private Boolean checkReqFlexDataInternal(Long ezFacilityId, String relatedElementCdHeader,
											String relatedElementCdDetail, Connection con) {

			Boolean isRequired = Boolean.FALSE;
			Collection ffDefColl = null;
			Debug.println(Debug.INFO, " Before setting: user = " + this.getUser().getEzUserContactBean() + "; contactId = " + this.getUser().getEzUserContactBean().getEzUserContactId());
			
			FfDefinitionFilterBean ffDefinitionFilterBean = new FfDefinitionFilterBean();
			Long buyerId = resolveBuyerId(ezFacilityId, con);
			
			ffDefinitionFilterBean.setEzBuyerId(buyerId);
			ffDefinitionFilterBean.setEzFacilityId(ezFacilityId);
			ffDefinitionFilterBean.setActiveYn(Boolean.TRUE);
			ffDefinitionFilterBean.setOpRelatedElementCd(FilterBeanOp.IS_IN);
			ffDefinitionFilterBean.addRelatedElementCd(relatedElementCdHeader);
			ffDefinitionFilterBean.addRelatedElementCd(relatedElementCdDetail);
			
			Debug.println(Debug.INFO, " After Setting: user = " + this.getUser().getEzUserContactBean() + "; contactId = " + this.getUser().getEzUserContactBean().getEzUserContactId());
			try {
				ffDefColl = FfDaoFactory.getFfDefinitionDao().filterLoad(ffDefinitionFilterBean, con);
				if (ffDefColl != null && ffDefColl.size() > 0) {
					ffDefCd = "";
					Iterator iter = ffDefColl.iterator();
					 while (iter.hasNext()) {
						FfDefinitionBean ffDefinitionBean = (FfDefinitionBean)iter.next();
						if (ffDefinitionBean.getMandatoryYn()) {
							isRequired = Boolean.TRUE;
							if (ffDefCd.length() > 0) {
								ffDefCd = ffDefCd + " , " + ffDefinitionBean.getCodeCd();
							} else {
								ffDefCd = ffDefinitionBean.getCodeCd();
							}
						}
					}
				}
			} catch(ItemNotFoundException itne) {
				FfDefinitionFilterBean ffDefinitionFilterBean1 = new FfDefinitionFilterBean();
				isRequired = Boolean.FALSE;

				Debug.println(Debug.INFO, "There are no FlexFields defined for the Facility, hence check for ALL_FACILITY");
				
				ffDefinitionFilterBean1.setEzBuyerId(buyerId);
				ffDefinitionFilterBean1.setOpEzFacilityId(FilterBeanOp.IS_NULL);
				ffDefinitionFilterBean1.setActiveYn(Boolean.TRUE);
				ffDefinitionFilterBean1.setOpRelatedElementCd(FilterBeanOp.IS_IN);
				ffDefinitionFilterBean1.addRelatedElementCd(relatedElementCdHeader);
				ffDefinitionFilterBean1.addRelatedElementCd(relatedElementCdDetail);
				
				
				try {
					ffDefColl = FfDaoFactory.getFfDefinitionDao().filterLoad(ffDefinitionFilterBean1, con);
					if (ffDefColl != null && ffDefColl.size() > 0) {
						ffDefCd = "";
						Iterator iter = ffDefColl.iterator();
						 while (iter.hasNext()) {
							FfDefinitionBean ffDefinitionBean = (FfDefinitionBean)iter.next();
							if (ffDefinitionBean.getMandatoryYn()) {
								isRequired = Boolean.TRUE;
								if (ffDefCd.length() > 0) {
									ffDefCd = ffDefCd + " , " + ffDefinitionBean.getCodeCd();
								} else {
									ffDefCd = ffDefinitionBean.getCodeCd();
								}
							}
						}
					}
				} catch(ItemNotFoundException infe2) {
					// no flex field definitions at all: return null instead of FALSE
					isRequired = null;		
					Debug.println(Debug.INFO, "No flex fields are required for this XML Api");
				}
			}

		return isRequired;
	}
	/**
	 * Works from a preloaded cache instead of the database. It combines the facility's definitions
	 * with the buyer-wide ones, which the database methods never do. It returns true if any of
	 * them is mandatory.
	 */
	public boolean checkRequiredFlexFieldDataCache(Long ezFacilityId, String relatedElementCdHeader,
													HashMap flexFieldCache) {
		boolean isRequired = false;
		
		// The cache keys are the element code joined by "_" to the facility id, or to "NULL" for
		// buyer-wide entries. For example, "HDR_42" and "HDR_NULL". A null facility id throws
		// here.
		String specificFacIdStr = relatedElementCdHeader + "_" + ezFacilityId.toString();
		Collection ffDefCollSpecificFac = (Collection) flexFieldCache.get(specificFacIdStr);
		
		String allFacIdStr = relatedElementCdHeader + "_NULL";
		Collection ffDefCollAllFac = (Collection) flexFieldCache.get(allFacIdStr);
		
		ArrayList ffDefColl = new ArrayList();
		if(ffDefCollSpecificFac != null) {
			ffDefColl.addAll(ffDefCollSpecificFac);
		}
		if(ffDefCollAllFac != null) {
			ffDefColl.addAll(ffDefCollAllFac);
		}
		
		if(ffDefColl.size() == 0) {
			return false;
		} else {
			Iterator iter = ffDefColl.iterator();
			while (iter.hasNext()) {
				FfDefinitionBean ffDefinitionBean = (FfDefinitionBean)iter.next();
				if (ffDefinitionBean.getMandatoryYn()) {
					isRequired = true;
					break;
				}
			}
			return isRequired;
		}
	}

	/**
	* Validates user entered flex field data against definitions in the provided cache.
	* If valid, the FlexFieldValues collection is updated with the code values, otherwise invalid status logs
	* are created.
	* @param ezFacilityId
	* @param relatedElementCd
	* @param flexFieldValueColl
	* @param flexFieldCache with "relatedElementCd_ezFacilityId" (or "relatedElementCd_NULL") as the key and
	*        collections of FfDefinitionBeans as the values
	* @return true if data is valid, false otherwise
	*/
	public boolean validateFlexFieldsFromCache(Long ezFacilityId, String relatedElementCd,
												Collection flexFieldValueColl, HashMap flexFieldCache) {
		boolean isValid = true;

		String specificFacIdStr = relatedElementCd + "_" + ezFacilityId.toString();
		Collection ffDefCollSpecificFac = (Collection) flexFieldCache.get(specificFacIdStr);

		String allFacIdStr = relatedElementCd + "_NULL";
		Collection ffDefCollAllFac = (Collection) flexFieldCache.get(allFacIdStr);

		ArrayList ffDefColl = new ArrayList();
		if(ffDefCollSpecificFac != null) {
			ffDefColl.addAll(ffDefCollSpecificFac);
		}
		if(ffDefCollAllFac != null) {
			ffDefColl.addAll(ffDefCollAllFac);
		}

		// With no cached definitions, anything sent in is accepted. Values with no definition are
		// never reported by this method.
		if(ffDefColl.size() == 0) {
			return true;
		} else {
			Iterator defIter = ffDefColl.iterator();
			while (defIter.hasNext()) {
				FfDefinitionBean ffDefinitionBean = (FfDefinitionBean)defIter.next();
				if (ffDefinitionBean.getMandatoryYn()) {
					boolean mandatoryDefFound = false;
					Iterator valueIter = flexFieldValueColl.iterator();
					while (valueIter.hasNext()) {
						FlexFieldValue flexFieldValue = (FlexFieldValue)valueIter.next();
						if (ffDefinitionBean.getCodeCd().equalsIgnoreCase(flexFieldValue.getDefCd())) {
							mandatoryDefFound = true;
							if (isValidFlexFieldMin(ffDefinitionBean,flexFieldValue) == false)
								return false;
							if (isValidFlexFieldMax(ffDefinitionBean,flexFieldValue) == false)
								return false;
							
							// Set only after both length checks pass, so an invalid value keeps
							// its previous value code.
							flexFieldValue.setValueCd(ffDefinitionBean.getFfDefinitionId());
							break;
						}
					}
					if (mandatoryDefFound == false) {
						Debug.println(Debug.INFO, "Mandatory FfDefinitionBean not found for code = " + ffDefinitionBean.getCodeCd());
						ArrayList errors = new ArrayList();
						errors.add(ffDefinitionBean.getRelatedElementCd());
						errors.add(ffDefinitionBean.getCodeCd());
						createStatusLog(12205L, "00", errors);
						return false;
					}
				} else {
					// Optional definitions are checked only when a value with that code was sent
					// in.
					Iterator valueIter = flexFieldValueColl.iterator();
					while (valueIter.hasNext()) {
						FlexFieldValue flexFieldValue = (FlexFieldValue)valueIter.next();
						if (ffDefinitionBean.getCodeCd().equalsIgnoreCase(flexFieldValue.getDefCd())) {
							if (isValidFlexFieldMin(ffDefinitionBean,flexFieldValue) == false)
								return false;
							if (isValidFlexFieldMax(ffDefinitionBean,flexFieldValue) == false)
								return false;
							flexFieldValue.setValueCd(ffDefinitionBean.getFfDefinitionId());
							break;
						}
					}
				}
			}

			return isValid;
		}
	}
	/**
	 * A null value throws here, so callers must pass values that have content. It writes status
	 * 12206 with the value, element, code and minimum length.
	 */
	private boolean isValidFlexFieldMin(FfDefinitionBean defBean, FlexFieldValue flexValue) {

		boolean isValid = true;
		if (flexValue.getValue().length() < defBean.getLengthMinNo().intValue()) {
			Debug.println(Debug.INFO, "Flex field value entered is too short. "
			+ "Flex Field def code=" + defBean.getCodeCd() + " flex value length is:" + flexValue.getValue().length());

			// GIVE A VALIDATION MESSAGE
			ArrayList errors = new ArrayList();
			errors.add(flexValue.getValue());
			errors.add(defBean.getRelatedElementCd());
			errors.add(defBean.getCodeCd());
			errors.add(defBean.getLengthMinNo().toString());
			createStatusLog(12206L, "00", errors);
			isValid = false;
		}
		return isValid;
	}
	
	/**
	 * Checks that the flex value is not longer than the definition's maximum length,
	 * creating a status log if it is.
	 * @param defBean
	 * @param flexValue
	 * @return true if the value is not too long
	 */
	private boolean isValidFlexFieldMax(FfDefinitionBean defBean, FlexFieldValue flexValue) {

		boolean isValid = true;
		if (flexValue.getValue().length() > defBean.getLengthMaxNo().intValue()) {
			Debug.println(Debug.INFO, "Flex field value entered is too long. "
			+ "Flex Field def code=" + defBean.getCodeCd() + " flex value length is:" + flexValue.getValue().length());
			// GIVE A VALIDATION MESSAGE
			ArrayList errors = new ArrayList();
			errors.add(flexValue.getValue());
			errors.add(defBean.getRelatedElementCd());
			errors.add(defBean.getCodeCd());
			errors.add(defBean.getLengthMaxNo().toString());
			createStatusLog(12207L, "00", errors);
			isValid = false;
		}
		return isValid;
	}

	/**
	 * The buyer is chosen by priority: this processor's buyer bean, then the buyer-supplier's
	 * buyer, then the user's buyer bean, then the buyer id on the user contact. The facility's own
	 * buyer is used only when none of those is set. processXMLFiles sets the contact's buyer id to
	 * -1 for every file, so that fallback then returns -1 rather than looking up the facility.
	 */
	private Long resolveBuyerId(Long ezFacilityId, Connection con) throws IllegalArgumentException {
		Long l = null;
		
//		If the user is set specifying the buyer, then I need to use that buyerId
		
		if (getEzBuyerBean() != null) {
			l = new Long(getEzBuyerBean().getEzBuyerId());
		} else if(getEzBuyerSupplierBean() != null && getEzBuyerSupplierBean().getEzBuyerId() != null) {
			l = getEzBuyerSupplierBean().getEzBuyerId();
		} else if (getUser()!= null && getUser().getEzBuyerBean() != null) {
			l = new Long(getUser().getEzBuyerBean().getEzBuyerId());
		} else if (getUser() != null && getUser().getEzUserContactBean() != null && getUser().getEzUserContactBean().getEzBuyerId() != null) {
			l = getUser().getEzUserContactBean().getEzBuyerId(); 
		} else {
			// check the facility
			try {
			EzFacilityBean facility = EzDaoFactory.getEzFacilityDao(getUser()).load(ezFacilityId, con);
				l = facility.getEzBuyerId();
			} catch (ItemNotFoundException e) {
				Debug.println(Debug.ERROR, "This should never happen, checkReqFlexData was called with an unknown " +
						"facility id of " + ezFacilityId + ".  " +
						"Unable to continue flex field validation.");
				Debug.printStack("", e);
				// An unknown facility turns into an unchecked exception, which none of the flex
				// field callers catch.
				throw new IllegalArgumentException("Unknown facility id: " + ezFacilityId);
			}
		}
		return l;
	}

    public void setImportContext(ImportContext importContext) {
		this.importContext = importContext;
    }

    public ImportContext getImportContext() {
		return this.importContext;
    }

    public abstract String getTransactionName();
    public abstract String getProcessorModule();
    
    public abstract boolean isExport();
    
    /**
     * Written by the checkReqFlexData methods as a side effect and read by callers after them. Its
     * value reflects only the most recent call that found definitions.
     */
    public String ffDefCd;
}
