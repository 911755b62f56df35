/*
 * Imports one supplier from an XML file and writes it to the database as an address, a supplier,
 * the current buyer's link to that supplier, supplier preferences, facility links, EDI trading
 * partner rows and supplier user contacts. processXMLFile must run first because it fills
 * xmlSupplier, which every later step reads. endTransaction then checks the header, checks and
 * rewrites the DUNS number, and runs createSupplier and createUser on one pooled connection. It
 * commits once at the end or rolls back when a step throws SupplyWebMessageException. The instance
 * fields carry state between these steps: the reusable errors list and statusCd feed
 * createStatusLog, fileLogBean keys the inherited results map, and update records whether the
 * supplier already existed.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.CountryManager;
import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.StateProvinceManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ed.EdDaoFactory;
import com.zalvoto.supplyWeb.dao.ed.EdMessageTypeBean;
import com.zalvoto.supplyWeb.dao.ed.EdMessageTypeFilterBean;
import com.zalvoto.supplyWeb.dao.ed.EdTradingPartnerBean;
import com.zalvoto.supplyWeb.dao.ed.EdTradingPartnerFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzAddressBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzContactInfoBean;
import com.zalvoto.supplyWeb.dao.ez.EzContactInfoFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzCountryBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzStateProvinceBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierPrefsBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactBean;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwEmailDocFmtBean;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.ContactMethodEnum;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSecurity;
import com.zalvoto.supplyWeb.util.TimeZoneManager;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class SupplierProcessor extends BusinessProcessor {
	
/**
 * Holds the parsed file; it is null until processXMLFile runs, and each call replaces it with a
 * fresh object.
 */
XMLSupplier xmlSupplier = null;
	
	/**
	 * Shared argument list for createStatusLog; every user clears it before adding that status's
	 * values.
	 */
	private ArrayList errors = new ArrayList();
	private long statusCd = -1;
	private GwFileLogBean fileLogBean;
	/**
	 * Starts false and is set true only when createSupplier finds an existing supplier with the
	 * same DUNS number and stores over it; it then steers the buyer-link, preferences and
	 * facility-link steps.
	 */
	private boolean update = false;

	/**
	 * Written as both the EDI standard code and the document type code of each trading partner row
	 * in createEdiData.
	 */
	private static final String EDIFACT = "E";
	private static final String ANSIX12 = "X";
	
	public SupplierProcessor(User user) {
		super(user);
	}
	
	public String getTransactionName() {
		return "supplier";
	}
	
	public void processXMLFile(GwFileLogBean file ) {
		//Create Object Readers
		SupplyWebXMLReader eXMLReader = null;
		
		debug("Entering SupplyWebXMLReader.",200, Debug.INFO);
		// The reader calls back into this processor and builds the XML objects through
		// XMLSupplierFactory; any exception while loading is handed to readerFailure instead of
		// being rethrown.
		eXMLReader = new SupplyWebXMLReader(this, file, new XMLSupplierFactory());
		this.xmlSupplier = new XMLSupplier();
		try {
			eXMLReader.loadXMLObject(xmlSupplier);
		} catch (Exception e) {
			readerFailure(e, file);
		}
	}
	
	public String getProcessorModule() {		
		return "SupplierProcessor";
	}

	public boolean isExport() {
		return true;	
	}

	/**
	 * Finishes transaction.
	 * @param fileName
	 */
	public void endTransaction(GwFileLogBean fileName ) {
		Debug.println(Debug.INFO, "Entering");	
		debug("Supplier XMLObject created.",200,Debug.INFO);
		this.fileLogBean = fileName;
		// All DAO writes below share this connection, so one commit or rollback covers the whole
		// supplier; the finally block returns it to the pool on every path.
		Connection conn = ConnectionPool.getConnection();
		try {
			// Both validations run before any database write, so a rejected file touches no rows.
			validateData();
			debug("Supplier data validated.",100,Debug.INFO);
			
			// Besides checking the number, this rewrites the header's DUNS value, which
			// createSupplier then stores and uses to look up existing suppliers.
			validateDunsNo();
			debug("Supplier DunsNo validated.",100,Debug.INFO);
			
			// Must come before createUser, because it stores the buyer-supplier bean from which
			// createUser takes the supplier id.
			createSupplier(conn);
			debug("Supplier created.",100,Debug.INFO);
			
			if (this.xmlSupplier.userCollection != null && this.xmlSupplier.userCollection.size() > 0) {
				createUser(conn);
				debug("User(s) created.",100,Debug.INFO);
			}
			
			/** If all has been successful, commit the changes */
			conn.commit();
			// The success status receives the supplier name as its only argument.
			debug("Supplier info committed to database",100,Debug.INFO);
			
			// Create status log.
			errors.clear();
			errors.add(this.xmlSupplier.xmlSupplierHeaderBean.getSupplier_name());
			// 12035 marks an update of an existing supplier and 12034 a newly created one, chosen
			// from the update flag set in createSupplier.
			if (update)
				statusCd = 12035L;
			else
				statusCd = 12034L;
			
			createStatusLog(statusCd,errors);

			// Success is recorded only after commit; failures record their own status inside the
			// step that threw.
			results.put(fileLogBean,new Boolean(true));
		} catch (SupplyWebMessageException eme) {
			// Reached when a step throws; that step has already logged its status, so only the
			// rollback remains here.
			debug("Supplier not created!",500,Debug.ERROR);
			try {
				conn.rollback();
			} catch (SQLException sqle) {
				debug("Connection could not rollback",500,Debug.ERROR);
			}
			
		} catch (SQLException sqle) {
			debug("Supplier not created!",500,Debug.ERROR);
			try {
				conn.rollback();
			} catch (SQLException sqle1) {
				debug("Connection could not rollback",500,Debug.ERROR);
			}
			
		} finally {
			ConnectionPool.returnConnection(conn);
		}
		Debug.println(Debug.INFO, "Leaving");
	}
	/**
	 * Assigns values to the supplier bean from header data read in by SupplyWebXMLReader
	 * @param conn Connection to db to pass to DAO objects
	 * @throws SupplyWebMessageException
	 */
	private void createSupplier(Connection conn) throws SupplyWebMessageException {
		
		// Create Address
		EzAddressBean addressBean = new EzAddressBean();
		// Assign String values to Address
		addressBean.setLine1Tx(this.xmlSupplier.xmlSupplierHeaderBean.getSupplier_addressLine1());
		// Address lines, city and postal code are copied from the header as given, with no checks.
		addressBean.setLine2Tx(this.xmlSupplier.xmlSupplierHeaderBean.getSupplier_addressLine2());
		addressBean.setLine3Tx(this.xmlSupplier.xmlSupplierHeaderBean.getSupplier_addressLine3());
		addressBean.setCityTx(this.xmlSupplier.xmlSupplierHeaderBean.getSupplier_addressCity());
		addressBean.setPostalCodeTx(this.xmlSupplier.xmlSupplierHeaderBean.getSupplier_addressPostalcode());
		
		// Retrieve country
		EzCountryBean countryBean;
		try {
			// The country is found by its abbreviation and is required; its key also restricts the
			// state lookup below.
			countryBean = CountryManager.getBeanUsingAbbr(this.xmlSupplier.xmlSupplierHeaderBean.getSupplier_addressCountry(),conn);
			// Assign country specific variables
			addressBean.setEzCountryId(new Long(countryBean.getEzCountryId()));
			
			// Retrieve State
			EzStateProvinceBean stateProvinceBean;
			try {
				// The state abbreviation is looked up within the country just loaded, so the same
				// abbreviation can exist in different countries.
				stateProvinceBean = StateProvinceManager.getStateProvinceBeanUsingAbbr(this.xmlSupplier.xmlSupplierHeaderBean.getSupplier_addressState(),countryBean.getPk(),conn);
				
				addressBean.setEzStateProvinceId(new Long(stateProvinceBean.getEzStateProvinceId()));
			} catch (ItemNotFoundException infe) {
				debug("Could not load State:  " + this.xmlSupplier.xmlSupplierHeaderBean.getSupplier_addressState(),300,Debug.WARNING);
				
				// Leave address state null  Not a critical error
			}
		} catch (ItemNotFoundException infe) {
			debug("Could not load Country:  " + this.xmlSupplier.xmlSupplierHeaderBean.getSupplier_addressCountry(),500,Debug.ERROR);

			// Country is required  Critical Error
			statusCd = 12018L;
			// Status 12018 is logged with the unknown country abbreviation, and the exception ends
			// the run with a rollback.
			errors.clear();
			errors.add(this.xmlSupplier.xmlSupplierHeaderBean.getSupplier_addressCountry());
			createStatusLog(statusCd,errors);
			throw new SupplyWebMessageException(0);
		}
		
		try {
			// The time zone is also required; an unknown abbreviation is logged with status 12000
			// and stops the run.
			EzTimeZoneBean timeZoneBean = TimeZoneManager.loadTimeZoneBeanUsingAbbr(this.xmlSupplier.xmlSupplierHeaderBean.getSupplier_addressTimezone(),conn);
			addressBean.setEzTimeZoneId(new Long(timeZoneBean.getEzTimeZoneId()));
		} catch (ItemNotFoundException infe) {
			debug("Could not load TimeZone:  " +this.xmlSupplier.xmlSupplierHeaderBean.getSupplier_addressTimezone(),500,Debug.ERROR);
			
			//Time zone is required  Critical Error
			statusCd = 12000L;
			errors.clear();
			errors.add(this.xmlSupplier.xmlSupplierHeaderBean.getSupplier_addressTimezone());
			createStatusLog(statusCd,errors);
			throw new SupplyWebMessageException(0);
		}

		try {
			// The address is written before the supplier because the supplier and its update path
			// both take the address id read from addressBean after this create.
			EzDaoFactory.getEzAddressDao().create(addressBean,getUser(),conn);
		} catch (ItemAlreadyExistsException iaee) {
			debug("Could not create Address",500,Debug.ERROR);
			
			//This cannot happen
		}
		
		
		// Create Supplier
		EzSupplierBean supplierBean = new EzSupplierBean();
		// The DUNS value here is the form written back by validateDunsNo, for example 12-345-6782,
		// or a 10-character value prefixed with #.
		supplierBean.setExDunsNoTx(this.xmlSupplier.xmlSupplierHeaderBean.getDuns_no());
		supplierBean.setSupplierNm(this.xmlSupplier.xmlSupplierHeaderBean.getSupplier_name());
		supplierBean.setEzAddressId(new Long(addressBean.getEzAddressId()));
		// Only y or Y sets reconcile; null or any other value gives false.
		if ("y".equalsIgnoreCase(this.xmlSupplier.xmlSupplierHeaderBean.getReconcile_Yn()))
			supplierBean.setReconcileYn(Boolean.TRUE);
		else
			supplierBean.setReconcileYn(Boolean.FALSE);
		try {
			// A duplicate is treated as an existing supplier: the catch block loads it by DUNS
			// number, overwrites its name, address and reconcile flag, and stores it.
			EzDaoFactory.getEzSupplierDao().create(supplierBean,getUser(),conn);
			
			debug("Ez_Supplier Created",100,Debug.INFO);
		} catch (ItemAlreadyExistsException iaee) {
			EzSupplierBean supplierBeanTemp;
			Collection supplierCollection;
			EzSupplierFilterBean supplierFilterBean = new EzSupplierFilterBean();
			supplierFilterBean.setExDunsNoTx(this.xmlSupplier.xmlSupplierHeaderBean.getDuns_no());
			try {
				// When several suppliers share the DUNS number, the first one returned is updated.
				supplierCollection = EzDaoFactory.getEzSupplierDao().filterLoad(supplierFilterBean,conn);
				supplierBeanTemp = (EzSupplierBean)ArrayUtil.getFirstElement(supplierCollection);
														
				supplierBean = supplierBeanTemp;
			} catch (ItemNotFoundException infe) {
				debug("Supplier with duns:  " + this.xmlSupplier.xmlSupplierHeaderBean.getDuns_no() + " not found.",500,Debug.ERROR);
				//This cannot happen
			}
			
			try {
				supplierBean.setExDunsNoTx(this.xmlSupplier.xmlSupplierHeaderBean.getDuns_no());
				supplierBean.setSupplierNm(this.xmlSupplier.xmlSupplierHeaderBean.getSupplier_name());
				supplierBean.setEzAddressId(new Long(addressBean.getEzAddressId()));
				if ("y".equalsIgnoreCase(this.xmlSupplier.xmlSupplierHeaderBean.getReconcile_Yn()))
					supplierBean.setReconcileYn(Boolean.TRUE);
				else
					supplierBean.setReconcileYn(Boolean.FALSE);
				
				EzDaoFactory.getEzSupplierDao().store(supplierBean,getUser(),conn);
				debug("Ez_Supplier Updated",100,Debug.INFO);
				// Set only after the store call returns, so a duplicate thrown by store leaves
				// update false.
				update = true;
			} catch (ItemAlreadyExistsException iaee2) {
				Debug.println(Debug.WARNING, iaee2.getMessage());
			}
		}
		// newBuyer becomes true when the lookup below finds no link between the current buyer and
		// this supplier.
		boolean newBuyer = false;
		EzBuyerSupplierBean buyerSupplierBean = new EzBuyerSupplierBean();
		
		EzBuyerSupplierFilterBean buyerSupplierFilterBean = new EzBuyerSupplierFilterBean();
		// The buyer comes from the inherited buyer bean; the supplier id is the created or loaded
		// supplier's.
		buyerSupplierFilterBean.setEzBuyerId(new Long(this.getEzBuyerBean().getEzBuyerId()));
		buyerSupplierFilterBean.setEzSupplierId(new Long(supplierBean.getEzSupplierId()));
		
		try {
			Collection buyerSupplierCollection = EzDaoFactory.getEzBuyerSupplierDao(getUser()).filterLoad(buyerSupplierFilterBean,conn);
			EzBuyerSupplierBean buyerSupplierBeanTemp = (EzBuyerSupplierBean)ArrayUtil.getFirstElement(buyerSupplierCollection);
			buyerSupplierBean = buyerSupplierBeanTemp;
		} catch (ItemNotFoundException infe) {
			newBuyer = true;
		}
		
		// The link is written when it is new or when the supplier itself was created in this run.
		// For an existing supplier already linked to this buyer (update true, newBuyer false), the
		// stored link is kept unchanged.
		if (newBuyer || !update)
		{
			buyerSupplierBean.setBuyerSupplierNm(this.xmlSupplier.xmlSupplierHeaderBean.getSupplier_name());
			buyerSupplierBean.setExSupplierIdTx(this.xmlSupplier.xmlSupplierHeaderBean.getSupplier_id());
			buyerSupplierBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
			buyerSupplierBean.setEzSupplierId(new Long(supplierBean.getEzSupplierId()));
			buyerSupplierBean.setLastSupplierLogonTs(null);
			buyerSupplierBean.setPoAutoAcceptYn(Boolean.FALSE);
			buyerSupplierBean.setPpoAutoAcceptYn(Boolean.FALSE);
			buyerSupplierBean.setRegistrationIdTx(this.xmlSupplier.xmlSupplierHeaderBean.getRegistration_id());
			// The registration key is stored encrypted through SupplyWebSecurity.encryptString,
			// never as read from the file.
			buyerSupplierBean.setRegistrationKeyTx(SupplyWebSecurity.encryptString(this.xmlSupplier.xmlSupplierHeaderBean.getRegistration_key()));
			buyerSupplierBean.setEzBuyerId(new Long(this.getEzBuyerBean().getEzBuyerId()));
			
			buyerSupplierBean.setOutsideProcessingYn(this.xmlSupplier.xmlSupplierHeaderBean.getOutsideProcessingYn());

			if (buyerSupplierBean.getOutsideProcessingYn() == null)
				buyerSupplierBean.setOutsideProcessingYn(Boolean.FALSE);
			
			// If Van_User is either N or null, then it is false, otherwise it is true
			if (xmlSupplier.xmlSupplierHeaderBean.getVan_user() == null || xmlSupplier.xmlSupplierHeaderBean.getVan_user().equalsIgnoreCase("N")) {
				// Any Van_user value other than N in any case, such as Y or X, sets both VAN user
				// and registration complete to true; null or n sets both false.
				buyerSupplierBean.setVanUserYn(Boolean.FALSE);
				buyerSupplierBean.setRegistrationCompleteYn(Boolean.FALSE);
			}
			else {
				buyerSupplierBean.setVanUserYn(Boolean.TRUE);
				buyerSupplierBean.setRegistrationCompleteYn(Boolean.TRUE);
			}
		
			try {
				// A duplicate here means a link already exists (for example a new supplier row
				// that already had a link); the catch block reloads it, applies the same field
				// values and stores it.
				EzDaoFactory.getEzBuyerSupplierDao(getUser()).create(buyerSupplierBean,getUser(),conn);
				debug("Ez_ Buyer_Supplier Created",100,Debug.INFO);
			} catch (ItemAlreadyExistsException iaee) {
				// The filter is reset to the same buyer and supplier ids before the reload.
				buyerSupplierFilterBean.setEzBuyerId(new Long(this.getEzBuyerBean().getEzBuyerId()));
				buyerSupplierFilterBean.setEzSupplierId(new Long(supplierBean.getEzSupplierId()));
				
				try {
					Collection buyerSupplierCollection = EzDaoFactory.getEzBuyerSupplierDao(getUser()).filterLoad(buyerSupplierFilterBean,conn);
					EzBuyerSupplierBean buyerSupplierBeanTemp = (EzBuyerSupplierBean)ArrayUtil.getFirstElement(buyerSupplierCollection);
					buyerSupplierBean = buyerSupplierBeanTemp;
					buyerSupplierBean.setBuyerSupplierNm(this.xmlSupplier.xmlSupplierHeaderBean.getSupplier_name());
					buyerSupplierBean.setExSupplierIdTx(this.xmlSupplier.xmlSupplierHeaderBean.getSupplier_id());
					buyerSupplierBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
					buyerSupplierBean.setEzSupplierId(new Long(supplierBean.getEzSupplierId()));
					buyerSupplierBean.setLastSupplierLogonTs(null);
					buyerSupplierBean.setPoAutoAcceptYn(Boolean.FALSE);
					buyerSupplierBean.setPpoAutoAcceptYn(Boolean.FALSE);
					buyerSupplierBean.setRegistrationIdTx(this.xmlSupplier.xmlSupplierHeaderBean.getRegistration_id());
					buyerSupplierBean.setRegistrationKeyTx(SupplyWebSecurity.encryptString(this.xmlSupplier.xmlSupplierHeaderBean.getRegistration_key()));
					buyerSupplierBean.setEzBuyerId(new Long(getEzBuyerBean().getEzBuyerId()));
					buyerSupplierBean.setOutsideProcessingYn(this.xmlSupplier.xmlSupplierHeaderBean.getOutsideProcessingYn());
					
					if (xmlSupplier.xmlSupplierHeaderBean.getVan_user() == null || xmlSupplier.xmlSupplierHeaderBean.getVan_user().equalsIgnoreCase("N")) {
						buyerSupplierBean.setVanUserYn(Boolean.FALSE);
						buyerSupplierBean.setRegistrationCompleteYn(Boolean.FALSE);
					}
					else {
						buyerSupplierBean.setVanUserYn(Boolean.TRUE);
						buyerSupplierBean.setRegistrationCompleteYn(Boolean.TRUE);
					}
					setEzBuyerSupplierBean(buyerSupplierBean);
				} catch (ItemNotFoundException infe) {
					debug("BuyerSupplier record does not exist:  " + buyerSupplierBean.getBuyerSupplierNm(),500,Debug.ERROR);
					// Status 12037 is logged with the registration id and stops the run.
					statusCd = 12037L;
					errors.clear();
					errors.add(this.xmlSupplier.xmlSupplierHeaderBean.getRegistration_id());
					createStatusLog(statusCd,errors);
					
					throw new SupplyWebMessageException(0);
	
				}
	
				try
				{
					// A SupplyWebError from store is reported with the same 12037 status, while a
					// duplicate on store is only printed as a warning.
					EzDaoFactory.getEzBuyerSupplierDao(getUser()).store(buyerSupplierBean,getUser(),conn);
					debug("Ez_Buyer_Supplier Updated",100,Debug.INFO);
				} catch (SupplyWebError ee) {
					debug("BuyerSupplier record does not exist:  " + buyerSupplierBean.getBuyerSupplierNm(),500,Debug.ERROR);
					statusCd = 12037L;
					errors.clear();
					errors.add(this.xmlSupplier.xmlSupplierHeaderBean.getRegistration_id());
					createStatusLog(statusCd,errors);
					
					throw new SupplyWebMessageException(0);
				} catch (ItemAlreadyExistsException iaee2) {
					Debug.println(Debug.WARNING, iaee2.getMessage());
				}
		
			}
		}
		
		// Stored on the superclass so createUser can read the supplier id from it.
		setEzBuyerSupplierBean(buyerSupplierBean);

		// Supplier preferences are created only for a supplier that is new to this run. Facility
		// links are also created when this buyer is newly linked to an updated supplier.
		if (!update) {
			// Creation only
			EzSupplierPrefsBean supplierPrefsBean = new EzSupplierPrefsBean();
			// The shipper number counter for a new supplier starts at 1.
			supplierPrefsBean.setEzSupplierId(new Long(supplierBean.getEzSupplierId()));
			supplierPrefsBean.setLastShipperNo(new Long(1));
			supplierPrefsBean.setPsswdExpDaysNo(null);
			
			try {
				// Existing preferences are left as they are.
				EzDaoFactory.getEzSupplierPrefsDao().create(supplierPrefsBean,getUser(),conn);
				debug("Ez_Supplier_Prefs Created",100,Debug.INFO);
			} catch (ItemAlreadyExistsException iaee)
			{
				Debug.println(Debug.INFO, "ignore");
			}
		
		}
		if (!update || newBuyer) {
			// Create Facility Link(s)
			this.createFacilitySupplierLink(this.getEzBuyerBean(),buyerSupplierBean,conn);
			// Facility links are created when the supplier is new in this run or the buyer link is
			// new, matching the condition above.
			debug("FacilitySupplier Link(s) Created",100,Debug.INFO);
		}
		
		// EDI data is optional here; when present, createEdiData replaces every trading partner
		// row of this buyer-supplier link.
		if (this.xmlSupplier.supplierEDICollection != null) {
			// Create EDI Data
			this.createEdiData(buyerSupplierBean,conn);
			debug("Trading Partner Data Created",100,Debug.INFO);
		}
	}
	
	/**
	 * Checks the header's DUNS number and rewrites it into a stored form. An 11-character value
	 * has its characters at positions 2 and 6 dropped without being checked, so 12-345-6782
	 * becomes 123456782. A 10-character value is only prefixed with # and skips the checksum. Any
	 * length other than 9, 10 or 11 is rejected with status 1300. The nine digits are then
	 * checksummed: digits at even positions count as they are, digits at odd positions are doubled
	 * with 9 subtracted when the result is over 9, and the sum must be divisible by 5. For
	 * 123456782 the terms are 1,4,3,8,5,3,7,7,2, which sum to 40, so it passes and is stored as
	 * 12-345-6782; 123456789 sums to 47 and is rejected.
	 */
	private void validateDunsNo() throws SupplyWebMessageException {
		String dunsNo = xmlSupplier.xmlSupplierHeaderBean.getDuns_no();
		String tempDunsNo = null;
		
	
		if (dunsNo.length() == 11) {
			String twoDigits = dunsNo.substring(0,2);
			tempDunsNo = twoDigits;
			String threeDigits = dunsNo.substring(3,6);
			tempDunsNo = tempDunsNo + threeDigits;
			String fourDigits = dunsNo.substring(7);
			dunsNo = tempDunsNo + fourDigits;
		}
		else if (dunsNo.length() == 10) {
			dunsNo = "#" + dunsNo;
			xmlSupplier.xmlSupplierHeaderBean.setDuns_noValue(dunsNo);
			return;
		}
		else if (dunsNo.length() != 11 && dunsNo.length() != 9) {
			debug("Invalid Duns NO",500,Debug.ERROR);
			errors.clear();
			errors.add(dunsNo);
			createStatusLog(1300L,errors);
			results.put(fileLogBean,new Boolean(false));
			
			throw new SupplyWebMessageException(0);
		}

		// By this point dunsNo has exactly nine characters, either given that way or stripped from
		// eleven.
		int sum = 0;
		int tempSum = 0;
		
		try {
		
	
			for (int x = 0; x < 9; x++) {
				String digit = dunsNo.substring(x,x+1);
				// Each character is parsed on its own, so a non-digit such as a dash throws
				// NumberFormatException and is rejected with the same status 1300.
				if (x % 2 == 0) {
					tempSum = new Integer(digit).intValue();
				}
				else {
					tempSum = 2 * new Integer(digit).intValue();
					// A doubled digit from 10 to 18 is reduced to its digit sum by subtracting 9,
					// for example 2 times 8 is 16, giving 7.
					if (tempSum > 9)
						tempSum = tempSum - 9;
				}
				sum += tempSum;
				tempSum = 0;
			}
		} catch (NumberFormatException nfe) {
			// If it not a number then it is false too.  Catch the error.
			debug("Invalid Duns NO",500,Debug.ERROR);
			errors.clear();
			errors.add(dunsNo);
			createStatusLog(1300L,errors);
			results.put(fileLogBean,new Boolean(false));
			
			throw new SupplyWebMessageException(0);
		}
		
		// A failed check logs status 1300 with the nine-digit value, marks the file failed and
		// stops the run.
		if (sum % 5 != 0) {
			debug("Invalid Duns NO",500,Debug.ERROR);
			errors.clear();
			errors.add(dunsNo);
			createStatusLog(1300L,errors);
			results.put(fileLogBean,new Boolean(false));
			
			throw new SupplyWebMessageException(0);
		}
		
		tempDunsNo = null;
		// Reformats the checked digits as two, three and four digits joined by dashes.
		String twoDigits = dunsNo.substring(0,2);
		tempDunsNo = twoDigits + "-"; 
		String threeDigits = dunsNo.substring(2,5);
		tempDunsNo = tempDunsNo + threeDigits + "-";
		String fourDigits = dunsNo.substring(5);
		dunsNo = tempDunsNo + fourDigits;
		
		xmlSupplier.xmlSupplierHeaderBean.setDuns_noValue(dunsNo);
	}
	
	/**
	 * Validates data before processing starts
	 * @throws SupplyWebMessageException
	 */
	private void validateData() throws SupplyWebMessageException {
		
		// && binds tighter than ||. The block is entered when both the registration id and the key
		// are present, or when Van_user is set to anything other than "N".
		if (xmlSupplier.xmlSupplierHeaderBean.getRegistration_id() != null && xmlSupplier.xmlSupplierHeaderBean.getRegistration_key() != null || xmlSupplier.xmlSupplierHeaderBean.getVan_user() != null && !xmlSupplier.xmlSupplierHeaderBean.getVan_user().equalsIgnoreCase("N")) {
			
			// A given registration id must be at least 6 characters long. A shorter one stops the
			// file with status 12038.
			if (xmlSupplier.xmlSupplierHeaderBean.getRegistration_id() != null && xmlSupplier.xmlSupplierHeaderBean.getRegistration_id().length() < 6) {
				// Example: registration id ABC12 has 5 characters and is rejected here, even when
				// Van_user is Y.
				debug("Registration Id has to be 6 characters or more.",500,Debug.ERROR);
				statusCd = 12038L;
				errors.clear();
				errors.add(xmlSupplier.xmlSupplierHeaderBean.getRegistration_id());
				createStatusLog(statusCd,errors);
				results.put(fileLogBean,new Boolean(false));
				
				throw new SupplyWebMessageException(0);
			}
			else if (xmlSupplier.supplierEDICollection == null && "Y".equalsIgnoreCase(xmlSupplier.xmlSupplierHeaderBean.getVan_user())) {
				// Only Y in any case demands EDI data; other non-N values such as X pass without
				// it.
				debug("EDI may not be null if VAN_User is Y",500,Debug.ERROR);
				// Status 1302 is logged without arguments.
				createStatusLog(1302L);
				results.put(fileLogBean,new Boolean(false));
				
				throw new SupplyWebMessageException(0);
			}
		}
		else {
			// Reached when the id or key is missing and Van_user is null or N; for example an id
			// with a null key and no Van_user is rejected with status 1301.
			debug("Registration Id or Key may not be null if VAN_User is N",500,Debug.ERROR);
			createStatusLog(1301L);
			results.put(fileLogBean,new Boolean(false));
			
			throw new SupplyWebMessageException(0);
		}
	}
	
	/**
	 * Links the buyer supplier to each facility listed in the XML.
	 * @param buyerBean
	 * @param buyerSupplierBean
	 * @param conn
	 * @throws SupplyWebMessageException
	 */
	private void createFacilitySupplierLink(EzBuyerBean buyerBean, EzBuyerSupplierBean buyerSupplierBean, Connection conn) throws SupplyWebMessageException {

		
		// Create with loop
		Iterator i = this.xmlSupplier.facilityIdCollection.iterator();
		// Each listed facility id gets one link to this buyer-supplier; the first facility that is
		// not found stops the whole run.
		while (i.hasNext()) {
			XMLSupplierFacilityBean supplierFacilityBean = (XMLSupplierFacilityBean)i.next();
			EzFacilityBean facilityBean;
			try 
			{
				// The facility id from the file is resolved within the current buyer.
				facilityBean = FacilityManager.getFacilityBean(buyerBean,supplierFacilityBean.getFacility_id(),conn,getUser());
	
			} catch (ItemNotFoundException infe) {
				debug("Facility " + supplierFacilityBean.getFacility_id() + " not found.",500,Debug.ERROR);
				
				// If they specify a facility, then it must be found.
				errors.clear();
				// Status 1515 is logged with the missing facility id and the file is marked
				// failed.
				errors.add(supplierFacilityBean.getFacility_id());
				createStatusLog(1515L,errors);
				results.put(fileLogBean,new Boolean(false));
				
				
				throw new SupplyWebMessageException(0);
				
			}
	
			// A new link is active, with every response-required and auto-generate flag false.
			EzFacilitySupplierBean facilitySupplierBean = new EzFacilitySupplierBean();
			facilitySupplierBean.setEzBuyerSupplierId(new Long(buyerSupplierBean.getEzBuyerSupplierId()));
			facilitySupplierBean.setEzFacilityId(new Long(facilityBean.getEzFacilityId()));
			facilitySupplierBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
			facilitySupplierBean.setDmnContRespReqYn(Boolean.FALSE);
			facilitySupplierBean.setDmnCorrRespReqYn(Boolean.FALSE);
			facilitySupplierBean.setDprRespReqYn(Boolean.FALSE);
			facilitySupplierBean.setDmnAutoGenYn(Boolean.FALSE);
			facilitySupplierBean.setDprAutoGenYn(Boolean.FALSE);
			try {
				EzDaoFactory.getEzFacilitySupplierDao(getUser()).create(facilitySupplierBean,getUser(),conn);
				debug("Facility Supplier Created:  " + supplierFacilityBean.getFacility_id() + " - " + this.xmlSupplier.xmlSupplierHeaderBean.getSupplier_id(),300,Debug.INFO);
			} catch (ItemAlreadyExistsException iaee) {
				// On a duplicate, the existing link for this buyer-supplier and facility is loaded
				// and only its record status is reset to active; its other flags are kept.
				EzFacilitySupplierFilterBean facilitySupplierFB = new EzFacilitySupplierFilterBean();
				facilitySupplierFB.setEzBuyerSupplierId(new Long(buyerSupplierBean.getEzBuyerSupplierId()));
				facilitySupplierFB.setEzFacilityId(new Long(facilityBean.getEzFacilityId()));
				try {
					Collection facilitySupplierCollection = EzDaoFactory.getEzFacilitySupplierDao(getUser()).filterLoad(facilitySupplierFB,conn);
					facilitySupplierBean = (EzFacilitySupplierBean)ArrayUtil.getFirstElement(facilitySupplierCollection);
					facilitySupplierBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
					EzDaoFactory.getEzFacilitySupplierDao(getUser()).store(facilitySupplierBean,getUser(),conn);
					
					debug("Facility Supplier updated:  " + supplierFacilityBean.getFacility_id() + " - " + this.xmlSupplier.xmlSupplierHeaderBean.getSupplier_id(),300,Debug.INFO);
					
				} catch (ItemNotFoundException infe) {
					debug("Facility Supplier NOT Created:  " + supplierFacilityBean.getFacility_id() + " - " + this.xmlSupplier.xmlSupplierHeaderBean.getSupplier_id(),300,Debug.INFO);
					// These failure paths throw without logging a status of their own.
					throw new SupplyWebMessageException(0);
				} catch (ItemAlreadyExistsException e) {
					//Should not happen
					debug("Exception throught to be impossible.  Facility Supplier couldn't be updated:  " + supplierFacilityBean.getFacility_id() + " - " + this.xmlSupplier.xmlSupplierHeaderBean.getSupplier_id(),300,Debug.INFO);
					throw new SupplyWebMessageException(0);
				}
			}
		}
	}
	
	/**
	 * Creates edi_trading_partner data based on header information
	 * @param buyerSupplierBean
	 * @param conn
	 * @throws SupplyWebMessageException
	 */
	private void createEdiData(EzBuyerSupplierBean buyerSupplierBean, Connection conn) throws SupplyWebMessageException {
		// Delete existing records.
		EdTradingPartnerFilterBean tradingPartnerFB = new EdTradingPartnerFilterBean();
		// Every trading partner row of this buyer-supplier link is removed before the new rows are
		// created; a child-row conflict is only printed and the method carries on.
		tradingPartnerFB.setEzBuyerSupplierId(new Long(buyerSupplierBean.getEzBuyerSupplierId()));
		try {
			EdDaoFactory.getEdTradingPartnerDao().remove(tradingPartnerFB,conn);
		} catch (ChildRowExistsException cree) {
			Debug.println(Debug.ERROR, "children exist");
		}
		
		// Create edi_trading_partners
		boolean firstEntry = true;
		Iterator i = xmlSupplier.supplierEDICollection.iterator();
		while (i.hasNext()) {
			// Each EDI entry becomes one trading partner row.
			XMLSupplierEDI xmlSupplierEDI = (XMLSupplierEDI)i.next();
			String EDICd = null;
			
			EdTradingPartnerBean tradingPartnerBean = new EdTradingPartnerBean();
			
			// Y in any case marks the row as generated; any other value gives false.
			if (xmlSupplierEDI.getSupplyWeb_generated().equalsIgnoreCase("Y"))
				tradingPartnerBean.setSupplyWebGeneratedYn(Boolean.TRUE);
			else
				tradingPartnerBean.setSupplyWebGeneratedYn(Boolean.FALSE);
			
			// When an entry holds both an ANSI X12 and an EDIFACT block, only the X12 one is used;
			// with neither, EDICd stays null for the lookup and the row.
			if (xmlSupplierEDI.xmlAnsiX12Bean != null) {
				EDICd = SupplierProcessor.ANSIX12;
				tradingPartnerBean.setGsCtlNoTx(xmlSupplierEDI.xmlAnsiX12Bean.getGs_ctl_no());
				tradingPartnerBean.setGsRecNm(xmlSupplierEDI.xmlAnsiX12Bean.getGs_receiver());
				tradingPartnerBean.setGsSenderNm(xmlSupplierEDI.xmlAnsiX12Bean.getGs_sender());
				tradingPartnerBean.setGsStdVerTx(xmlSupplierEDI.xmlAnsiX12Bean.getGs_std_ver());
			}
			else if (xmlSupplierEDI.xmlEdifactBean != null) {
				EDICd = SupplierProcessor.EDIFACT;
				tradingPartnerBean.setUnbAppReferenceTx(xmlSupplierEDI.xmlEdifactBean.getUnb_app_ref());
				tradingPartnerBean.setUnbCommAgreementTx(xmlSupplierEDI.xmlEdifactBean.getUnb_comm_agr());
				tradingPartnerBean.setUnbRecPwdId(xmlSupplierEDI.xmlEdifactBean.getUnb_rec_pwd_id());
				tradingPartnerBean.setUnbRecPwdTx(xmlSupplierEDI.xmlEdifactBean.getUnb_rec_pwd());
				tradingPartnerBean.setUnbRecRouteNm(xmlSupplierEDI.xmlEdifactBean.getUnb_route());
				tradingPartnerBean.setUnbSenderRevRouteNm(xmlSupplierEDI.xmlEdifactBean.getUnb_rev_rte());
				tradingPartnerBean.setUnhCommonAccRefTx(xmlSupplierEDI.xmlEdifactBean.getUnh_acc_ref());
				tradingPartnerBean.setUnhCtlAgencyTx(xmlSupplierEDI.xmlEdifactBean.getUnh_ctl_agcy());
				tradingPartnerBean.setUnhMsgTypeRelId(xmlSupplierEDI.xmlEdifactBean.getUnh_msg_type_rel());
				tradingPartnerBean.setUnhMsgTypeVerId(xmlSupplierEDI.xmlEdifactBean.getUnh_msg_type_ver());
			}
	
			// Retrieve Message Type ID
			try {
				EdMessageTypeFilterBean filter = new EdMessageTypeFilterBean();
				filter.setMessageTypeSn(xmlSupplierEDI.getMessage_type());
				filter.setEdiStandardCd(EDICd);
				// The first message type matching the entry's message type and the chosen EDI
				// standard is used; if none matches, the run stops without a status log.
				EdMessageTypeBean messageTypeBean = (EdMessageTypeBean)EdDaoFactory.getEdMessageTypeDao().filterLoad(filter, conn).iterator().next();
				tradingPartnerBean.setEdMessageTypeId(new Long(messageTypeBean.getEdMessageTypeId()));
			} catch (ItemNotFoundException infe) {
				debug("EDI Message Type not Found",500,Debug.ERROR);
				throw new SupplyWebMessageException(0);
			}
			
			// The document type code reuses the same E or X code as the message type lookup.
			tradingPartnerBean.setEdiDocTypeCd(EDICd);
			tradingPartnerBean.setDescTx(xmlSupplierEDI.getDescription());
			tradingPartnerBean.setEzBuyerSupplierId(new Long(buyerSupplierBean.getEzBuyerSupplierId()));
			// Interchange control number, qualifiers and sender and receiver names are copied as
			// read, for both standards.
			tradingPartnerBean.setInterCtlNoTx(xmlSupplierEDI.getIc_clt_no());
			tradingPartnerBean.setInterRecId(xmlSupplierEDI.getIc_receiver_qual());
			tradingPartnerBean.setInterRecNm(xmlSupplierEDI.getIc_receiver());
			tradingPartnerBean.setInterSenderId(xmlSupplierEDI.getIc_sender_qual());
			tradingPartnerBean.setInterSenderNm(xmlSupplierEDI.getIc_sender());
			// Only before the first create is every trading partner row for this buyer-supplier
			// removed again. After the loop every EDI entry's row remains.
			tradingPartnerBean.setRecTypeCd("C");
			try {
				// Delete any trading Partners for this EDI Supplier
				if (firstEntry) {
					// Runs only before the first create, so rows made earlier in this loop are not
					// removed again.
					EdTradingPartnerFilterBean tradingPartnerFilterBean = new EdTradingPartnerFilterBean();
					tradingPartnerFilterBean.setEzBuyerSupplierId(new Long(buyerSupplierBean.getEzBuyerSupplierId()));
					EdDaoFactory.getEdTradingPartnerDao().remove(tradingPartnerFilterBean,conn);
				}
	
				//Create
				EdDaoFactory.getEdTradingPartnerDao().create(tradingPartnerBean,getUser(),conn);
				// Set only after a successful create, so the extra removal happens once per call.
				firstEntry = false;
			} catch (ItemAlreadyExistsException iaee) {
				//This cannot Happen
				debug("Trading Partner Data not created",500,Debug.ERROR);
				throw new SupplyWebMessageException(0);
	
			} catch (ChildRowExistsException cree) {
				// This cannot Happen
				debug("Could NOT Remove existing Trading Partners Rows",500,Debug.ERROR);
				throw new SupplyWebMessageException(0);
			}
		}
	}
	
	/**
	 * Creates supplier user contacts with a work e-mail and an e-mail document format.
	 * @param conn
	 * @throws SupplyWebMessageException
	 */
	private void createUser(Connection conn) throws SupplyWebMessageException {
		// Each XML user becomes a supplier user contact with a work e-mail and an e-mail document
		// format row.
		Iterator i = xmlSupplier.userCollection.iterator();
		while (i.hasNext()) {
			XMLSupplierUser xmlSupplierUser = (XMLSupplierUser)i.next();
			EzUserContactBean userContactBean = new EzUserContactBean();
			// New contacts are not administrators and may not log in, but may be contacted; the
			// date format, number format and theme ids are all set to 1.
			userContactBean.setAdminYn(Boolean.FALSE);
			userContactBean.setContactAllowedYn(Boolean.TRUE);
			userContactBean.setEzDateFmtGroupId(new Long(1));
			userContactBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
			// The supplier id comes from the buyer-supplier bean stored at the end of
			// createSupplier.
			userContactBean.setEzSupplierId(this.getEzBuyerSupplierBean().getEzSupplierId());
			userContactBean.setEzThemeId(new Long(1));
			userContactBean.setEzUserTypeId(new Long(UserTypeEnum.SUPPLIER.getId()));
			userContactBean.setLoginAllowedYn(Boolean.FALSE);
			userContactBean.setUserNm(xmlSupplierUser.getName());
			userContactBean.setEzNumberFmtGroupId(new Long(1));
		
			try {
				EzDaoFactory.getEzUserContactDao().create(userContactBean,getUser(),conn);
				debug("User created.",300,Debug.INFO);
			} catch (ItemAlreadyExistsException iaee) {
				debug("User already exists.",300,Debug.WARNING);
				// User already exists
				// So Look him up
				EzUserContactFilterBean userContactFB = new EzUserContactFilterBean();
				// An existing contact is matched by supplier id and user name, and the first match
				// is reused.
				userContactFB.setEzSupplierId(this.getEzBuyerSupplierBean().getEzSupplierId());
				userContactFB.setUserNm(xmlSupplierUser.getName());
				try {
					Collection userContactCollection = EzDaoFactory.getEzUserContactDao().filterLoad(userContactFB,conn);
					userContactBean = (EzUserContactBean)ArrayUtil.getFirstElement(userContactCollection);
				} catch (ItemNotFoundException infe) {
					debug("User not found - Nothing updated.",300,Debug.WARNING);
					// This returns from the method, so users after this one in the collection are
					// not processed.
					return;
				}
			}
			
			// The work e-mail is created for the new or reused contact; a duplicate means the
			// contact already has one.
			EzContactInfoBean contactInfoBean = new EzContactInfoBean();
			contactInfoBean.setEzUserContactId(new Long(userContactBean.getEzUserContactId()));
			contactInfoBean.setEzContactMethodId(new Long(ContactMethodEnum.WORKEMAIL.getId()));
			contactInfoBean.setContactInfoTx(xmlSupplierUser.getEmail());
			try {
				EzDaoFactory.getEzContactInfoDao().create(contactInfoBean,getUser(),conn);
			} catch (ItemAlreadyExistsException iaee) {
				debug("User Work E-mail already exists.",300,Debug.WARNING);
				//  User already has contact info
				//  Look it up
				EzContactInfoFilterBean contactInfoFB = new EzContactInfoFilterBean();
				// The existing work e-mail of this contact is loaded, its text replaced with the
				// file's value and stored; that stored row is then the one linked below.
				contactInfoFB.setEzUserContactId(new Long(userContactBean.getEzUserContactId()));
				contactInfoFB.setEzContactMethodId(new Long(ContactMethodEnum.WORKEMAIL.getId()));
				
				try {
					Collection contactInfoCollection = EzDaoFactory.getEzContactInfoDao().filterLoad(contactInfoFB,conn);
					EzContactInfoBean tempContactInfoBean = (EzContactInfoBean)ArrayUtil.getFirstElement(contactInfoCollection);
					tempContactInfoBean.setContactInfoTx(xmlSupplierUser.getEmail());
					
					EzDaoFactory.getEzContactInfoDao().store(tempContactInfoBean,getUser(),conn);
					contactInfoBean = tempContactInfoBean;
				} catch (ItemNotFoundException infe) {
					debug("Work Email not update.",300,Debug.WARNING);
				} catch (ItemAlreadyExistsException iaee2) {
					Debug.println(Debug.WARNING,iaee2.getMessage());
				}
				
			}
			GwEmailDocFmtBean emailDocFmtBean = new GwEmailDocFmtBean();
			emailDocFmtBean.setEzContactInfoId(new Long(contactInfoBean.getEzContactInfoId()));
			emailDocFmtBean.setEzUserContactId(new Long(userContactBean.getEzUserContactId()));
			// Each contact's e-mail document format is linked with attachments on and automatic
			// notification off.
			emailDocFmtBean.setGwDocFmtId(new Long(10230));
			emailDocFmtBean.setAttachmentYn(Boolean.TRUE);
			emailDocFmtBean.setAutoNotifyYn(Boolean.FALSE);
			try {
				// A duplicate format row is expected when a contact already existed, and is only
				// logged as a warning.
				GwDaoFactory.getGwEmailDocFmtDao().create(emailDocFmtBean,getUser(),conn);
			} catch (ItemAlreadyExistsException iaee) {
				debug("GwEmailDoctFmt not created - This is NOT an error, most likely due to updating.",300,Debug.WARNING);
			}
		}
	}
}
