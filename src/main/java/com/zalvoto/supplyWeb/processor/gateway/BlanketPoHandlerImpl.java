/*
 * Builds blanket purchase orders from SAX callbacks and stores each one. The start_ and end_
 * methods bracket XML elements, and each handle_ method reads the element's "value" attribute into
 * a field or into the bean currently being built. The header elements accumulate in fields.
 * end_BlanketPurchaseOrder_Header resolves the facility, supplier and ship-to and copies the
 * fields onto the header bean. Each detail collects its own levels, prices, adjustments and notes
 * and is attached to poHeader. end_BlanketPurchaseOrder checks the accumulated flags, then
 * apiStore validates flex fields and stores the PO. The header and price flags route shared
 * elements, and headerError silences most handlers once set.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.Address;
import com.zalvoto.supplyWeb.account.BuyerSupplier;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.FacilitySupplier;
import com.zalvoto.supplyWeb.account.Shipto;
import com.zalvoto.supplyWeb.account.SupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzAddressBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.po.PoBlanketDetailBean;
import com.zalvoto.supplyWeb.dao.po.PoBlanketHeaderBean;
import com.zalvoto.supplyWeb.dao.po.PoBlanketLevelBean;
import com.zalvoto.supplyWeb.dao.po.PoBlanketPriceBean;
import com.zalvoto.supplyWeb.dao.po.PoBlnktDetailAdjustmentBean;
import com.zalvoto.supplyWeb.dao.po.PoBlnktHeaderAdjustmentBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.dao.pt.PtPartXrefBean;
import com.zalvoto.supplyWeb.dao.pt.PtPartXrefFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtSupplierPartMstrBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.RequiredDataMissingException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.part.BuyerPart;
import com.zalvoto.supplyWeb.part.Measurement;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.BeanUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.TimeZoneManager;
import com.branerix.supplyWeb.flexfield.FlexFieldRelatedElementEnum;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * All parse state lives in instance fields and is reset only in part at header and detail starts.
 * Values such as poDate, poType, currencyId, shipToId and facilityId carry over from one PO to the
 * next in the same document unless the next PO resends them.
 */
public class BlanketPoHandlerImpl implements BlanketPoHandler {

	public static final boolean DEBUG = false;

	/**
	 * Status id given to every new detail bean in start_BlanketPurchaseOrder_Detail.
	 */
	public static final int READY_TO_PUBLISH = 1;

	/**
	 * Set from a Y/y prefix and reset to FALSE at each header start.
	 * end_BlanketPurchaseOrder_Header checks it against gotTaxExemptId.
	 */
	private Boolean taxExemptFlag = false;

	/**
	 * Stays null unless a test_yn element arrives, and null is then what the header bean receives.
	 */
	private Boolean testYn = null;

	/**
	 * True between the header's start and end callbacks. Adjustments, notes, tax_exempt_flag and
	 * flex values use it to choose the header or the current detail as their target.
	 */
	private boolean header = false;
	/**
	 * True only between start_price and end_price. It sends effective and expiration dates to
	 * priceBean instead of levelBean.
	 */
	private boolean price = false;
	/**
	 * supplierOk and shipToOk are set only in getEntities, and partOk only after a buyer part
	 * loads in end_BlanketPurchaseOrder_Detail. partOk is reset at every detail start, so the
	 * final check sees the outcome of the last detail, or false when the PO had none.
	 */
	private boolean supplierOk = false;
	private boolean shipToOk = false;
	private boolean partOk = false;
	/**
	 * Once set, most handlers ignore their input and end_BlanketPurchaseOrder rejects the PO. It
	 * is cleared only at the next header start.
	 */
	private boolean headerError = false;
	private boolean detailError = false;
	private boolean gotTaxExemptId = false;

	/**
	 * Scratch argument list for busProc.createStatusLog. It is cleared before each use so that
	 * arguments from an earlier log don't leak in.
	 */
	private ArrayList errors = new ArrayList();

	/**
	 * The tax rates and discount stay null when the element is absent or empty, and become 0.0
	 * when the value does not parse.
	 */
	private Double cityTax = null;

	private Double countryTax = null;

	private Double stateTax = null;

	private Double discount = null;

	/**
	 * Supplied by start_BlanketPurchaseOrder_Header and used as the buyer key for facility,
	 * supplier, part and measure lookups.
	 */
	private long buyerId = 0L;

	/**
	 * Set from the loaded facility in handle_facility_id and used for the supplier xref, the
	 * facility-supplier link, the ship-to and the buyer part.
	 */
	private long facilityId = 0L;

	private long buyerSupplierId = 0L;

	/**
	 * Changed only when getEntities loads a ship-to with a bean, so a PO whose ship-to fails keeps
	 * the previous PO's id.
	 */
	private Long shipToId = new Long(0);

	private Long facilitySupplierId = new Long(0);

	/**
	 * First taken from the facility's default currency, then overridden by a later currency
	 * element.
	 */
	private Long currencyId = new Long(0L);

	private Long poType = new Long(0);

	/**
	 * The dates are parsed in the facility's time zone. A value that fails to parse leaves the
	 * field as it was, and poDate is not cleared between POs.
	 */
	private EzDate poDate = null;

	private EzDate endDt = null;

	private EzDate startDt = null;

	private EzDate generationDt = null;

	/**
	 * Only "00" marks a new PO, and a new PO is then rejected if a stored header already exists.
	 */
	private String purposeCode = "";

	private String releaseNumber = "";

	private String poNumber = "";

	private String exShipToIdTx = "";

	private String exSupplierIdTx = "";

	private String partNumber = "";

	private String partDesc = "";

	/**
	 * supplierDesc and shipToDesc get "Supplier - id" and "ShipTo - id" defaults when the id
	 * arrives. A description element that follows the id replaces that default.
	 */
	private String supplierDesc = null;

	private String shipToDesc = null;

	private String contactFax = null;

	private String contactName = null;

	private String contactEmail = null;

	private String contractNo = null;

	private String taxId = null;

	private String taxExemptId = null;

	private String fobShipVia = null;

	private String fobTerms = null;

	private String fobPoint = null;

	private String discountDays = null;

	private String contactPhone = null;

	private String payment = null;

	private String project = null;

	private String vendorPartNumber = null;

	private String netDays = null;

	private User user;

	private EzAddressBean addressBean;

	private BlanketPoHeader poHeader;

	private BlanketPoDetail poDetail;

	private PoBlanketHeaderBean headerBean;

	private PoBlanketDetailBean detailBean;

	private PoBlnktHeaderAdjustmentBean headerAdjust;

	private PoBlnktDetailAdjustmentBean detailAdjust;

	private PoBlanketPriceBean priceBean;

	private PoBlanketLevelBean levelBean;

	private EzTimeZoneBean timeZone;

	private Facility facility;

	private Shipto shipTo;

	private BuyerSupplier buyerSupplier;

	private Address address;

	private FacilitySupplier facilitySupplier;

	/**
	 * These three lookup beans are reused for every PO, and their key fields are overwritten
	 * before each load. getEntities replaces buyerSupplierBean with the loaded bean.
	 */
	private EzFacilityBean facilityBean = new EzFacilityBean();

	private EzShipToBean shipToBean = new EzShipToBean();

	private EzBuyerSupplierBean buyerSupplierBean = new EzBuyerSupplierBean();

	/**
	 * Created in start_BlanketPurchaseOrder, so every handler that touches the database needs that
	 * callback to have run first.
	 */
	private GwBlanketPoImportMgrIf poMgrIf;

	private BusinessProcessor busProc;

	private Measurement measurement;

	private BuyerPart buyerPart;

	/**
	 * A new list for each note, filled by handle_msg_txt and handed to the header or the detail in
	 * end_note.
	 */
	private Collection noteLines;

	/**
	 * Replaced at each header start so that only this PO's flex values reach apiStore.
	 */
	private Collection flexFieldValueColl = new ArrayList();

        /**
         * Counts details started since start_BlanketPurchaseOrder. Each flex value is tagged with
         * the current count, so a value inside the first detail gets 1 and one before any detail
         * gets 0.
         */
        private int detCount = 0;
	
	/**
	 * The user given here owns the import until handle_facility_id swaps in the facility's contact
	 * user through resetUser.
	 */
	public BlanketPoHandlerImpl(User user) {
		this.user = user;
	}

	/**
	 * 
	 * called at the start of each level
	 * 
	 * @param meta
	 * 
	 * @throws SAXException
	 */
	public void start_level(Attributes meta) throws SAXException {

		// A new level bean per level element. The effective, expiration and engineering handlers
		// fill it, and end_level attaches it to the current detail.
		levelBean = new PoBlanketLevelBean();

	}

	/**
	 * 
	 * called at the end of each level
	 * 
	 * @throws SAXException
	 */
	public void end_level() throws SAXException {

		// Needs a detail started by start_BlanketPurchaseOrder_Detail. Unlike the handlers, this
		// runs even after headerError.
		poDetail.addLevel(levelBean);

	}

	public void handle_po_date(String data, Attributes meta) throws SAXException {
		// Uses the timeZone loaded by handle_facility_id, so facility_id has to come before any
		// date element. A parse failure is only logged.
		if (meta.getValue("value") != null && (!headerError)) {

			if (meta.getValue("value").length() > 0) {
				try {
					poDate = EzDate
							.stringToEzDate(meta.getValue("value"), timeZone);
				} catch (SupplyWebMessageException swme) {
					Debug.println(Debug.ERROR, swme.getMessage());
				}
			}

		}
	}

	public void handle_contact_fax(String data, Attributes meta)
			throws SAXException {
		if (meta.getValue("value") != null && (!headerError)) {
			contactFax = meta.getValue("value");

		}
	}

	/**
	 * Writes into the priceBean created by start_price, so a unit_price element must sit inside a
	 * price element.
	 */
	public void handle_unit_price(Attributes meta) throws SAXException {
		if (meta.getValue("value") != null && (!headerError)) {
			if (meta.getValue("value").length() > 0) {
				// new Double throws NumberFormatException on a malformed price, which fails
				// this detail line.
				try {
					priceBean.setUnitPriceAm(new Double(meta.getValue("value")));
				} catch (NumberFormatException nfe) {
					Debug.println(Debug.ERROR, nfe.getMessage());
					detailError = true;
				}
			}

		}
	}

	/**
	 * The adjustment bean that receives the code is picked by the header flag and created by
	 * start_adjustment.
	 */
	public void handle_code(Attributes meta) throws SAXException {
		if (meta.getValue("value") != null && (!headerError)) {
			if (header) {
				headerAdjust.setAdjustCd(meta.getValue("value"));
			} else {
				detailAdjust.setAdjustCd(meta.getValue("value"));
			}

		}
	}

	public void handle_supplier_description(String data, Attributes meta)
			throws SAXException {
		if (meta.getValue("value") != null && (!headerError)) {
			supplierDesc = meta.getValue("value");

		}
	}

	/**
	 * An empty value leaves countryTax null. A malformed one such as "abc" stores 0.0 instead of
	 * failing the PO.
	 */
	public void handle_country_tax(String data, Attributes meta)
			throws SAXException {
		if (meta.getValue("value") != null && (!headerError)) {
			if (meta.getValue("value").length() > 0) {
				try {
					countryTax = new Double(meta.getValue("value"));
				} catch (NumberFormatException nfe) {
					countryTax = new Double(0);
				}
			}
		}
	}

	public void handle_city_tax(String data, Attributes meta)
			throws SAXException {
		if (meta.getValue("value") != null && (!headerError)) {

			if (meta.getValue("value").length() > 0) {
				try {
					cityTax = new Double(meta.getValue("value"));
				} catch (NumberFormatException nfe) {
					cityTax = new Double(0);
				}

			}

		}
	}

	/**
	 * 
	 * called at the start of each price
	 * 
	 * @param meta
	 * 
	 * @throws SAXException
	 */
	public void start_price(Attributes meta) throws SAXException {

		// Setting price routes the date elements of this price to priceBean until end_price clears
		// it.
		price = true;
		priceBean = new PoBlanketPriceBean();

	}

	/**
	 * 
	 * called at the end of each price
	 * 
	 * @throws SAXException
	 */
	public void end_price() throws SAXException {

		price = false;
		// Adds the price to the current detail even when detailError or headerError is set.
		poDetail.addPrice(priceBean);

	}

	public void handle_contract_number(String data, Attributes meta)
			throws SAXException {
		if (meta.getValue("value") != null && (!headerError)) {
			contractNo = meta.getValue("value");
		}
	}

	public void handle_ship_to_description(String data, Attributes meta)
			throws SAXException {
		if (meta.getValue("value") != null && (!headerError)) {
			shipToDesc = meta.getValue("value");
		}
	}

	public void handle_contact_name(String data, Attributes meta)
			throws SAXException {
		if (meta.getValue("value") != null && (!headerError)) {
			contactName = meta.getValue("value");
		}
	}

	/**
	 * Finds the facility's contact user and makes it the owner. It then loads the facility by
	 * buyer and trimmed external id, taking its id, default currency and address bean. Last, it
	 * loads the time zone used to parse every later date.
	 */
	public void handle_facility_id(String data, Attributes meta)
			throws SAXException {

		// A facility_id element with no value attribute is ignored.
		if (meta.getValue("value") == null) {
			return;
		}
		String exFacilityId = meta.getValue("value").trim();

		// A user to act as the "owner" but now it has to belong to the facility
		// that shows up in the po record.
		resetUser(busProc.findContactUser(buyerId, exFacilityId, user));
		
		// The owner switch above runs even after headerError, but the facility lookup is skipped
		// once the header has failed.
		if (meta.getValue("value") != null && (!headerError)) {
			Long addressId = new Long(0);
			Connection conn = null;
			
			try {
				// The connection is returned in finally, including on the early return when the
				// facility is not found.
				conn = ConnectionPool.getConnection();
				
				try {
					
					facilityBean.setEzBuyerId(new Long(buyerId));
					facilityBean.setExFacilityIdTx(exFacilityId);
					facility = CoreFactory.loadFacility(facilityBean, busProc,
					        false, conn);
					facilityId = facility.getId();
					addressId = facility.facilityBean.getEzAddressId();
					// The facility's default currency. A later currency element replaces it, and
					// one that came earlier is overwritten here.
					currencyId = facility.facilityBean.getInCurrencyId();
					addressBean = poMgrIf.loadAddressBean(addressId, conn);
				} catch (ItemNotFoundException infe) {
					Debug.println(Debug.ERROR, infe.getMessage());
					// Without a facility there is no address bean or time zone. getEntities then
					// resolves no ship-to and the PO is rejected.
					headerError = true;
					return;
				}
				/**
				 * Load the facility's time zone
				 * information from its address id.
				 */
				try {
					timeZone = TimeZoneManager
					        .loadTimeZoneFromAddressId(addressId, conn);
				} catch (ItemNotFoundException infe) {
					Debug
					        .println(Debug.ERROR,
					                "Failed to find timezone for facility id. Fac. Id= "
					                        + facilityId);
					// Logs status 12074 with the raw facility id value and fails the header.
					long statusCd = 12074L;
					errors.clear();
					errors.add(meta.getValue("value"));
					busProc.createStatusLog(statusCd, "00", errors);
					headerError = true;
				}
			} finally {
				ConnectionPool.returnConnection(conn);
			}
		}
	}

	public void handle_contact_id(String data, Attributes meta)
			throws SAXException {

	}

	public void handle_engineering_level(Attributes meta) throws SAXException {
		// Writes to the levelBean from start_level, so engineering_level must be inside a level
		// element.
		if (meta.getValue("value") != null && (!headerError)) {

			levelBean.setEngLvlTx(meta.getValue("value"));

		}
	}

	public void handle_po_type(String data, Attributes meta)
			throws SAXException {

		// A malformed type is only logged, and poType keeps its earlier value, which is 0 or the
		// previous PO's type.
		if (meta.getValue("value") != null && (!headerError)) {
			try {
				poType = new Long(meta.getValue("value"));

			} catch (NumberFormatException nfe) {

				Debug.println(Debug.ERROR, nfe.getMessage());

			}

		}
	}

	public void handle_end_date(Attributes meta) throws SAXException {

		if (meta.getValue("value") != null && (!headerError)) {

			if (meta.getValue("value").length() > 0) {
				try {
					endDt = EzDate.stringToEzDate(meta.getValue("value"),
							timeZone);
				} catch (SupplyWebMessageException swme) {
					Debug.println(Debug.ERROR, swme.getMessage());
				}
			}

		}
	}

	/**
	 * 
	 * called at the start of the poheader
	 * 
	 * @param meta
	 * 
	 * @throws SAXException
	 */
	public void start_BlanketPurchaseOrder(Attributes meta)
			throws SAXException {

		// Creates the manager and an empty header for a new PO and restarts the detail count. The
		// header fields themselves are reset in start_BlanketPurchaseOrder_Header.
		poMgrIf = new GwBlanketPoImportMgrIf();
		poHeader = new BlanketPoHeader();
		detCount = 0;
	}

	/**
	 * 
	 * called at the end of the poheader
	 * 
	 * returns the checked header data in a map
	 * 
	 * @throws SAXException
	 */
	public HashMap end_BlanketPurchaseOrder_old() throws SAXException {

		// Applies the same checks as end_BlanketPurchaseOrder but stores nothing. It returns a map
		// whose successFlag is FALSE on failure, or TRUE with the header and facility id on
		// success.
		HashMap outPutMap = new HashMap();

		if (headerError || detailError || (!shipToOk) || (!supplierOk)
		        || (!partOk)) {
			Debug.println(Debug.ERROR, "Blanket PO " + poNumber
			        + " failed to store.  "
			        + "Check supplier, shipto or part numbers.");

			long statusCd = 12060L;
			errors.clear();
			errors.add(poNumber);
			busProc.createStatusLog(statusCd, "00", errors);
			
                        outPutMap.put("successFlag", Boolean.FALSE);
			return outPutMap;
		}

		if (!"00".equals(purposeCode)) {
			poHeader.setNewPo(false);

		} else {
			poHeader.setNewPo(true);

			// A pk other than -1 is treated as an existing stored header, so a new-PO purpose code
			// on it is rejected with status 12090.
			if (headerBean.getPk() != -1) {
				Debug
				        .println(Debug.ERROR, "Blanket PO " + poNumber
				                + " already exists");

				long statusCd = 12090L;
				errors.clear();
				errors.add("Blanket Purchase Order");
				errors.add(poNumber);
				busProc.createStatusLog(statusCd, "00", errors);
			
                                outPutMap.put("successFlag", Boolean.FALSE);
				return outPutMap;
			}

		}

		outPutMap.put("successFlag", Boolean.TRUE);
		outPutMap.put("headerBean", poHeader);
		outPutMap.put("ezFacilityId", new Long(facilityId));
		return outPutMap;
	} // end_BlanketPurchaseOrder

	/**
	 * 
	 * called at the end of the poheader
	 * 
	 * stores object graph tested data
	 * 
	 * @throws SAXException
	 */
	public boolean end_BlanketPurchaseOrder() throws SAXException {

		// Rejects the PO if any header, detail, supplier, ship-to or part check failed. It also
		// rejects "00" when the header already exists. Otherwise it passes the header, facility id
		// and flex values to apiStore and returns its result.
		HashMap outPutMap = new HashMap();

		boolean retCode = false;

		Connection conn = null;
		try 
		{
			// The connection is taken before the checks, so the finally block returns it on every
			// path, including the early false returns.
			conn = ConnectionPool.getConnection();
			if (headerError || detailError || (!shipToOk) || (!supplierOk)
			        || (!partOk)) {
				Debug.println(Debug.ERROR, "Blanket PO " + poNumber
				        + " failed to store.  "
				        + "Check supplier, shipto or part numbers.");

				// Logs status 12060 with the PO number. The log does not say which of the five
				// checks failed.
				long statusCd = 12060L;
				errors.clear();
				errors.add(poNumber);
				busProc.createStatusLog(statusCd, "00", errors);

				return false;
			}

			// A null purposeCode (never sent) is treated like any code other than "00".
			if (!"00".equals(purposeCode)) {
				poHeader.setNewPo(false);

			} else {
				poHeader.setNewPo(true);

				if (headerBean.getPk() != -1) {
					Debug.println(Debug.ERROR, "Blanket PO " + poNumber
					        + " already exists");

					long statusCd = 12090L;
					errors.clear();
					errors.add("Blanket Purchase Order");
					errors.add(poNumber);
					busProc.createStatusLog(statusCd, "00", errors);
					return false;
				}

			}

			// apiStore reads the "headerBean", "ezFacilityId" and "ffValueColl" keys from this
			// map.
			outPutMap.put("headerBean", poHeader);
			outPutMap.put("ezFacilityId", new Long(facilityId));
			outPutMap.put("purposeCode", purposeCode);
			
			outPutMap.put("ffValueColl",flexFieldValueColl);
			retCode = apiStore(outPutMap, conn, user);
			return retCode;
		} 
		finally 
		{
			ConnectionPool.returnConnection(conn);
		}
	} // end_BlanketPurchaseOrder

	public void handle_supplier_id(String data, Attributes meta)
			throws SAXException {
		// Read even after headerError. If supplier_description came first, its value is replaced
		// here with the "Supplier - id" default.
		if (meta.getValue("value") != null) {
			exSupplierIdTx = meta.getValue("value");

			supplierDesc = "Supplier - " + exSupplierIdTx;

		}

	}

	public void handle_state_tax(String data, Attributes meta)
			throws SAXException {
		if (meta.getValue("value") != null && (!headerError)) {
			if (meta.getValue("value").length() > 0) {
				try {
					stateTax = new Double(meta.getValue("value"));
				} catch (NumberFormatException nfe) {
					stateTax = new Double(0);
				}
			}
		}
	}

	public void handle_text(Attributes meta) throws SAXException {
		if (meta.getValue("value") != null && (!headerError)) {

			if (header) {
				headerAdjust.setAdjustTx(meta.getValue("value"));
			} else {
				detailAdjust.setAdjustTx(meta.getValue("value"));
			}

		}
	}

	public void handle_tax_exempt_flag(String data, Attributes meta)
			throws SAXException {
		if (meta.getValue("value") != null && (!headerError)) {
			// Only the first character counts: "Yes" or "y" gives TRUE, while "N", "" or anything
			// else gives FALSE.
			if (meta.getValue("value").startsWith("Y")
			        || meta.getValue("value").startsWith("y")) {
				taxExemptFlag = Boolean.TRUE;
			} else {
				taxExemptFlag = Boolean.FALSE;
			}
			// Inside a detail, the flag applies to that line. It also stays set as the header
			// value until the next header starts.
			if (!header) {
				detailBean.setTaxExemptYn(taxExemptFlag);
			}

		}
	}

	public void handle_start_date(Attributes meta) throws SAXException {

		if (meta.getValue("value") != null && (!headerError)) {
			if (meta.getValue("value").length() > 0) {
				try {
					startDt = EzDate.stringToEzDate(meta.getValue("value"),
							timeZone);
				} catch (SupplyWebMessageException swme) {
					Debug.println(Debug.ERROR, swme.getMessage());
				}
			}
		}
	}

	public void handle_po_generation_date(String data, Attributes meta)
			throws SAXException {
		if (meta.getValue("value") != null && (!headerError)) {
			if (meta.getValue("value").length() > 0) {
				try {
					generationDt = EzDate.stringToEzDate(meta.getValue("value"),
							timeZone);
				} catch (SupplyWebMessageException swme) {
					Debug.println(Debug.ERROR, swme.getMessage());
				}
			}
		}
	}

	public void handle_tax_id(String data, Attributes meta)
			throws SAXException {
		if (meta.getValue("value") != null && (!headerError)) {
			taxId = meta.getValue("value");

		}
	}

	public void handle_expiration_date(Attributes meta) throws SAXException {
		// Inside a price element the date goes to priceBean, otherwise to levelBean. A level or
		// price element must have started so that the target bean exists.
		if (meta.getValue("value") != null && (!headerError)) {

			if (meta.getValue("value").length() > 0) {
				try {
					if (price) {
						priceBean.setExpirationDt(EzDate.stringToEzDate(meta
								.getValue("value"), timeZone));
					} else {
						levelBean.setExpirationDt(EzDate.stringToEzDate(meta
								.getValue("value"), timeZone));
					}
				} catch (SupplyWebMessageException swme) {
					Debug.println(Debug.ERROR, swme.getMessage());
				}
			}
		}
	}

	public void handle_currency(Attributes meta) throws SAXException {
		// Looks the currency up by its short code. If it is not found, the failure is logged and
		// the facility's default currency stays.
		if (meta.getValue("value") != null && (!headerError)) {
			// reformat the ids as longs instead of strings.
			Connection conn = null;
			try {
				conn = ConnectionPool.getConnection();
				currencyId = new Long(poMgrIf.getCurrencyIdFromCurrencySn(meta
				        .getValue("value"), conn, user));

			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.ERROR, infe.getMessage());
			} finally {
				ConnectionPool.returnConnection(conn);
			}
		}
	}

	public void handle_discount_rate(String data, Attributes meta)
			throws SAXException {
		if (meta.getValue("value") != null && (!headerError)) {
			if (meta.getValue("value").length() > 0) {
				try {
					discount = new Double(meta.getValue("value"));
				} catch (NumberFormatException nfe) {
					discount = new Double(0);
				}
			}

		}
	}

	public void handle_release_number(String data, Attributes meta)
			throws SAXException {
		if (meta.getValue("value") != null && (!headerError)) {

			releaseNumber = meta.getValue("value");

		}
	}

	public void start_SupplyWeb_Data(Attributes meta) throws SAXException {

	}

	public void end_SupplyWeb_Data() throws SAXException {

	}

	public void handle_po_number(String data, Attributes meta)
			throws SAXException {
		// Read even after headerError, so the rejection log can still name the PO.
		if (meta.getValue("value") != null) {

			poNumber = meta.getValue("value");

		}

	}

	public void handle_ship_to_id(String data, Attributes meta)
			throws SAXException {
		// Also read after headerError. A ship_to_description that came earlier is replaced by the
		// "ShipTo - id" default.
		if (meta.getValue("value") != null) {
			exShipToIdTx = meta.getValue("value");

			shipToDesc = "ShipTo - " + meta.getValue("value");

		}

	}

	public void handle_test_yn(String data, Attributes meta)
			throws SAXException {
		if (meta.getValue("value") != null && (!headerError)) {
			if (meta.getValue("value").startsWith("Y")
			        || meta.getValue("value").startsWith("y")) {
				testYn = Boolean.valueOf(true);
			} else {
				testYn = Boolean.valueOf(false);
			}

		}
	}

	public void handle_tax_exempt_id(String data, Attributes meta)
			throws SAXException {
		if (meta.getValue("value") != null && (!headerError)) {
			taxExemptId = meta.getValue("value");
			// A blank or whitespace-only id such as "  " does not count, so a tax-exempt header
			// with it still fails.
			if (taxExemptId != null && taxExemptId.trim().length() > 0) {
				this.gotTaxExemptId = true;
			}
		}
	}

	public void handle_purpose_code(Attributes meta) throws SAXException {
		if (meta.getValue("value") != null && (!headerError)) {
			purposeCode = meta.getValue("value");

		}
	}

	public void handle_contact_email(String data, Attributes meta)
			throws SAXException {
		if (meta.getValue("value") != null && (!headerError)) {
			contactEmail = meta.getValue("value");
		}
	}

	public void handle_fob_ship_via(String data, Attributes meta)
			throws SAXException {
		if (meta.getValue("value") != null && (!headerError)) {
			fobShipVia = meta.getValue("value");

		}
	}

	public void handle_fob_terms(String data, Attributes meta)
			throws SAXException {
		if (meta.getValue("value") != null && (!headerError)) {
			fobTerms = meta.getValue("value");

		}
	}

	/**
	 * Called at the start of the PurchaseOrder_Header. Resets the header data
	 * 
	 * @param meta
	 * 
	 * @throws SAXException
	 */
	public void start_BlanketPurchaseOrder_Header(Attributes meta, long buyerId,
	        BusinessProcessor busProc) throws SAXException {

		// Resets all header fields so nothing carries over from the previous PO in the same
		// document. poDate, poType, currencyId and the ids are not reset here.
		this.buyerId = buyerId;
		this.busProc = busProc;

		header = true;

		addressBean = null;

		purposeCode = null;

		releaseNumber = null;

		poNumber = null;

		exShipToIdTx = null;

		exSupplierIdTx = null;

		supplierDesc = null;

		shipToDesc = null;

		contactFax = null;

		contactName = null;

		contactEmail = null;

		cityTax = null;

		countryTax = null;

		stateTax = null;

		contractNo = null;

		endDt = null;

		startDt = null;

		generationDt = null;

		taxId = null;

		discount = null;

		testYn = null;

		taxExemptId = null;

		fobShipVia = null;

		fobTerms = null;

		fobPoint = null;

		discountDays = null;

		contactPhone = null;

		payment = null;

		project = null;

		shipToOk = false;

		supplierOk = false;

		headerError = false;

		taxExemptFlag = Boolean.FALSE;

		gotTaxExemptId = false;

		netDays = null;
		
		// detailError and partOk are not reset here. They are reset per detail in
		// start_BlanketPurchaseOrder_Detail.
		flexFieldValueColl = new ArrayList();
	}

	/**
	 * 
	 * called at the end of the header
	 * 
	 * store header data
	 * 
	 * @throws SAXException
	 */
	public void end_BlanketPurchaseOrder_Header() throws SAXException {

		// Tax exempt without a non-blank exempt id fails the header. taxExemptFlag and
		// gotTaxExemptId are reset at each header start.
		if (taxExemptFlag && (!gotTaxExemptId)) {
			Debug
			        .println(Debug.ERROR,
			                "Failed to find tax Exempt Id= " + taxExemptId);
			long statusCd = 18144L;
			busProc.createStatusLog(statusCd);
			headerError = true;
		}

		// Maps the external supplier id to the facility's internal xref id and resolves the
		// supplier, facility-supplier and ship-to. It commits, loads the header bean for this
		// facility-supplier and PO number, and copies every header field onto it.
		if (!headerError) {

			Connection conn = null;
			try {

				conn = ConnectionPool.getConnection();
				// Uses facilityId from handle_facility_id. If the PO sent no facility_id, the
				// previous PO's facility, or 0, is used.
				exSupplierIdTx = SupplierManager.getSupplierInternalXrefId(facilityId, exSupplierIdTx);

				// getEntities reports failures through headerError and shipToOk rather than by
				// throwing, so the header is still loaded and filled after a supplier failure.
				// end_BlanketPurchaseOrder then rejects the PO.
				getEntities(conn);

				// Commits the rows written by getEntities, such as the ship-to address, before the
				// header lookup.
				conn.commit();

				// The pk of this bean is what end_BlanketPurchaseOrder tests to decide whether a
				// "00" PO already exists.
				headerBean = poMgrIf.getUpdateHeader(facilitySupplierId,
				        poNumber, user, conn);

			} catch (SQLException se) {
				Debug.printStack("could not commit", se);
				headerError = true;
				header = false;
				return;
			} finally {
				ConnectionPool.returnConnection(conn);
			}

			// Runs after the finally block; a failed commit has already failed the header.
			headerBean.setEzShipToId(shipToId);

			headerBean.setEzFacilitySupplierId(facilitySupplierId);

			headerBean.setInCurrencyId(currencyId);

			headerBean.setReleaseTx(releaseNumber);

			headerBean.setPoNoTx(poNumber);

			headerBean.setClosedYn(Boolean.FALSE);
			headerBean.setClosedTs(EzDate.getCurrentDate());

			headerBean.setPoTypeId(poType);

			headerBean.setContactFaxTx(contactFax);

			headerBean.setTaxCountryRt(countryTax);

			headerBean.setTaxStProvRt(stateTax);

			headerBean.setTaxCityRt(cityTax);

			headerBean.setDiscountRt(discount);

			headerBean.setContractNoTx(contractNo);

			headerBean.setContactNameTx(contactName);

			headerBean.setTaxExemptYn(taxExemptFlag);

			headerBean.setTaxIdTx(taxId);

			headerBean.setInCurrencyId(currencyId);

			headerBean.setTestYn(testYn);

			headerBean.setTaxExemptIdTx(taxExemptId);

			headerBean.setContactEmailTx(contactEmail);

			headerBean.setFobShipViaTx(fobShipVia);

			headerBean.setFobTermsTx(fobTerms);

			headerBean.setDiscountDaysTx(discountDays);

			headerBean.setContactPhoneTx(contactPhone);

			headerBean.setPaymentTx(payment);

			headerBean.setFobPointTx(fobPoint);

			headerBean.setProjectTx(project);

			headerBean.setNetDaysTx(netDays);

			headerBean.setPoDt(poDate);

			headerBean.setEndDt(endDt);

			headerBean.setStartDt(startDt);

			headerBean.setGenerationDt(generationDt);

			// Attaches the filled bean to poHeader, which end_BlanketPurchaseOrder later passes to
			// apiStore.
			poHeader.setHeader(headerBean);
		}

		// Cleared even after an error, so adjustments and notes that follow are routed to details.
		header = false;

	}

	public void handle_discount_days(String data, Attributes meta)
			throws SAXException {
		if (meta.getValue("value") != null && (!headerError)) {
			discountDays = meta.getValue("value");

		}
	}

	public void handle_contact_phone(String data, Attributes meta)
			throws SAXException {
		if (meta.getValue("value") != null && (!headerError)) {
			contactPhone = meta.getValue("value");

		}
	}

	/**
	 * 
	 * called at the start of each note
	 * 
	 * @param meta
	 * 
	 * @throws SAXException
	 */
	public void start_note(Attributes meta) throws SAXException {

		noteLines = new ArrayList();

	}

	/**
	 * 
	 * called at the end of each note
	 * 
	 * @throws SAXException
	 */
	public void end_note() throws SAXException {

		// Attaches the collected lines to the header or to the current detail, depending on where
		// the note element sits.
		if (header) {
			poHeader.addNote(noteLines);
		} else {
			poDetail.addNote(noteLines);
		}

	}

	public void handle_payment_method(String data, Attributes meta)
			throws SAXException {
		if (meta.getValue("value") != null && (!headerError)) {
			payment = meta.getValue("value");

		}
	}

	public void handle_amount(Attributes meta) throws SAXException {
		// Unlike the tax handlers, the parse is not wrapped in a catch, so a malformed amount's
		// NumberFormatException leaves this callback.
		if (meta.getValue("value") != null && (!headerError)) {
			if (meta.getValue("value").length() > 0) {
				if (header) {
					headerAdjust.setAdjustAm(new Double(meta
							.getValue("value")));
				} else {
					detailAdjust.setAdjustAm(new Double(meta
							.getValue("value")));
				}

			}
		}
	}

	/**
	 * 
	 * called at start of detail
	 * 
	 * @param meta
	 * 
	 * @throws SAXException
	 */
	public void start_BlanketPurchaseOrder_Detail(Attributes meta)
			throws SAXException {

		// Starts a detail with a fresh bean marked READY_TO_PUBLISH and dated now. It clears the
		// part and measurement state and the detail flags so the previous line's values cannot
		// leak in.
		poDetail = new BlanketPoDetail();

		detailBean = new PoBlanketDetailBean();

		detailBean.setPoStatusId(new Long(READY_TO_PUBLISH));
		detailBean.setStatusDt(EzDate.getCurrentDate());

		partOk = false;

		detailError = false;

		partDesc = null;

		partNumber = null;

		vendorPartNumber = null;

		measurement = null;
                
                detCount++;
	}

	/**
	 * 
	 * called at the end of each detail
	 * 
	 * store data
	 * 
	 * @throws SAXException
	 */
	public void end_BlanketPurchaseOrder_Detail() throws SAXException {

		// A line without an order unit fails like one with an unknown unit.
		if (measurement == null) {
			detailError = true;
		}

		// headerError set by an earlier detail whose part was not found also skips every later
		// detail of the same PO.
		if (!headerError && !detailError) {

			Connection conn = null;
			try {
				conn = ConnectionPool.getConnection();
				try {

					PtBuyerPartMstrBean bean = new PtBuyerPartMstrBean();
					bean.setEzBuyerId(new Long(buyerId));
					// Needs measurement from handle_order_uofm; a line without one was failed above.
					bean.setEzOrderMeasureTypeId(new Long(measurement.ezOrderMeasureTypeBean.getPk()));
					bean.setBuyerPartNoTx(partNumber);
					bean.setBarCodePartNoTx(partNumber);
					bean.setPartDescrTx(partDesc);
					// Loads the buyer part under the supplier, facility and ship-to that
					// getEntities resolved for the header.
					buyerPart = CoreFactory.loadBuyerPart(bean, 
					        busProc, false, true, buyerSupplier.buyerSupplierBean.getEzSupplierId(),
					        new Long(facilityId), shipToId, null);
					partOk = true;
					detailBean
					        .setPtBuyerPartMstrId(new Long(buyerPart.buyerPartMstrBean
							.getPk()));
					// Runs after setPtBuyerPartMstrId because the supplier-part xref lookup
					// filters on that buyer part id.
					createUpdateSupplierPart(conn);
					conn.commit();

				} catch (SQLException se) {
					// A failed commit is only logged: partOk is already true, and the detail is
					// still added below.
					Debug.printStack("could not commit", se);
				} catch (ItemNotFoundException infe) {
					// If the part is not found, the whole PO is rejected at its end.
					Debug.println(Debug.INFO, "part not found");
					headerError = true;
				}
			} finally {
				ConnectionPool.returnConnection(conn);
			}

			// Runs even when the commit failed; a part that is not found rejects the whole PO.
			poDetail.setDetail(detailBean);

			// Only details without headerError or detailError reach the header. A failed line is
			// dropped, and detailError stays set for the final check.
			poHeader.addPoDetail(poDetail);
		}
	}

	public void handle_fob_point(String data, Attributes meta)
			throws SAXException {
		if (meta.getValue("value") != null && (!headerError)) {
			fobPoint = meta.getValue("value");

		}
	}

	public void start_adjustment(Attributes meta) throws SAXException {
		// The adjustment bean goes to the header or to the current detail, and end_adjustment
		// attaches it to the same target.
		if (header) {
			headerAdjust = new PoBlnktHeaderAdjustmentBean();
		} else {
			detailAdjust = new PoBlnktDetailAdjustmentBean();
		}
	}

	public void end_adjustment() throws SAXException {
		if (header) {
			poHeader.addAdjustment(headerAdjust);
		} else {
			poDetail.addAdjustment(detailAdjust);
		}
	}

	public void handle_effective_date(Attributes meta) throws SAXException {
		if (meta.getValue("value") != null && (!headerError)) {

			if (meta.getValue("value").length() > 0) {
				try {
					if (price) {
						priceBean.setEffectiveDt(EzDate.stringToEzDate(meta
								.getValue("value"), timeZone));
					} else {
						levelBean.setEffectiveDt(EzDate.stringToEzDate(meta
								.getValue("value"), timeZone));
					}
				} catch (SupplyWebMessageException swme) {
					Debug.println(Debug.ERROR, swme.getMessage());
				}
			}

		}
	}

	public void handle_msg_txt(Attributes meta) throws SAXException {
		if (meta.getValue("value") != null && (!headerError)) {
			// Adds to the list created by start_note, so msg_txt must be inside a note element.
			noteLines.add(meta.getValue("value"));
		}
	}

	public void handle_project(String data, Attributes meta)
			throws SAXException {
		if (meta.getValue("value") != null && (!headerError)) {
			project = meta.getValue("value");

		}
	}

	public void handle_net_days(String data, Attributes meta)
			throws SAXException {
		if (meta.getValue("value") != null && (!headerError)) {
			netDays = meta.getValue("value");

		}
	}

	public void handle_model_year(String data, Attributes meta)
			throws SAXException {
		if (meta.getValue("value") != null && (!headerError)) {
			detailBean.setModelIdTx(meta.getValue("value"));

		}
	}

	public void handle_vendor_part_no(String data, Attributes meta)
			throws SAXException {
		// Read even after headerError. An empty value leaves vendorPartNumber null, so
		// createUpdateSupplierPart does nothing for the line.
		if (meta.getValue("value") != null && !meta.getValue("value").equals("")) {

			if (meta.getValue("value").length() > 0) {
				vendorPartNumber = meta.getValue("value");

			}
		}
	}

	public void handle_cust_part_no(String data, Attributes meta)
			throws SAXException {
		if (meta.getValue("value") != null && (!headerError)) {
			// The "part - number" default replaces any cust_part_desc that came before. Only a
			// description after the part number survives.
			partNumber = meta.getValue("value");

			partDesc = "part - " + partNumber;

		}
	}

	public void handle_cust_part_desc(String data, Attributes meta)
			throws SAXException {
		if (meta.getValue("value") != null && (!headerError)) {
			partDesc = meta.getValue("value");

		}
	}

	public void handle_contract_quantity(String data, Attributes meta)
			throws SAXException {
		if (meta.getValue("value") != null && (!headerError)) {
			// A malformed quantity is logged and the bean's quantity is left unset, without
			// failing the line.
			try {
				detailBean.setContractQuantityAm(Double.valueOf(meta
				        .getValue("value")));
			} catch (NumberFormatException nfe) {
				Debug.println(Debug.ERROR, nfe.getMessage());
			}

		}
	}

	public void handle_dock_code(String data, Attributes meta)
			throws SAXException {
		if (meta.getValue("value") != null && (!headerError)) {
			detailBean.setDockTx(meta.getValue("value"));

		}
	}

	public void handle_order_uofm(String data, Attributes meta)
			throws SAXException {
		if (meta.getValue("value") != null && (!headerError)) {
			// The unit text is kept on the bean even when the lookup below fails. The failed
			// lookup marks the line with detailError.
			detailBean.setOrderUnitOfMsrTx(meta.getValue("value"));
			try {
				EzOrderMeasureTypeBean bean = new EzOrderMeasureTypeBean();
				bean.setEzBuyerId(new Long(buyerId));
				bean.setOrderMeasureTypeCd(meta.getValue("value"));
				measurement = CoreFactory.loadMeasurement(bean, busProc, true);
			} catch (ItemNotFoundException infe) {
				detailError = true;
			}
		}
	}

	public void handle_po_line_no(String data, Attributes meta)
			throws SAXException {
		if (meta.getValue("value") != null && (!headerError)) {
			detailBean.setPoLineNoTx(meta.getValue("value"));

		}
	}

	public void handle_price_uofm(String data, Attributes meta)
			throws SAXException {
		if (meta.getValue("value") != null && (!headerError)) {
			detailBean.setPriceUnitOfMsrTx(meta.getValue("value"));

		}
	}
	    
    /**
     * Collects a named flex field value for the header or the current
     * detail line.
     * 
     * @param data
     * @param meta
     * 
     * @throws SAXException 
     */
    public void handle_flex(String data, Attributes meta) throws SAXException{
    
       
        // Accepts a value only with a non-blank name and a non-null value, so an empty-string
        // value is still collected. It is not guarded by headerError, and apiStore sorts the
        // values into header and detail by the header flag recorded here.
        if(meta.getValue("name") != null && meta.getValue("name").trim().length() > 0 && meta.getValue("value")!= null){

	        FlexFieldValue flexFieldValue = new FlexFieldValue(
			        meta.getValue("name"), meta.getValue("value"), header, detCount);
			this.flexFieldValueColl.add(flexFieldValue);
        }
    }

	// PRIVATE HELPER METHODS
	private void getEntities(Connection conn) {

		// Loads the supplier for this buyer and the external supplier id and links it to the
		// facility. It then builds the ship-to from a copy of the facility address. Outcomes go
		// into supplierOk, shipToOk and headerError.
		buyerSupplierBean.setEzBuyerId(new Long(buyerId));

		buyerSupplierBean.setExSupplierIdTx(exSupplierIdTx);
		buyerSupplierBean.setBuyerSupplierNm(supplierDesc);

		try {

			buyerSupplier = CoreFactory.loadSupplier(buyerSupplierBean, busProc,
			        true);

			// Keeps the loaded bean so that later details read its pk and supplier id through
			// buyerSupplierBean.
			buyerSupplierBean = buyerSupplier.buyerSupplierBean;

			buyerSupplierId = buyerSupplierBean.getPk();

			facilitySupplier = CoreFactory.loadFacilitySupplier(new Long(
			        facilityId), new Long(buyerSupplierId), busProc, true, conn);

			try {
				// A failed commit of the facility-supplier link is only logged, and supplierOk is
				// still set.
				conn.commit();
			} catch (SQLException se) {
				Debug.printStack("could not commit", se);
			}

			facilitySupplierId = new Long(facilitySupplier.facilitySupplierBean
			        .getPk());

			poHeader.getHeader().setEzFacilitySupplierId(facilitySupplierId);

			// The business processor gets the supplier so that its later status logs and checks
			// refer to this supplier.
			busProc.setEzBuyerSupplierBean(buyerSupplierBean);
			supplierOk = true;

		} catch (ItemNotFoundException infe) {// check did not exist
			// The ship-to section below still runs after a supplier failure.
			Debug.println(Debug.INFO, "item not found");
			headerError = true;
		}

		// addressBean is null when the facility failed to load. No ship-to is then resolved, and
		// shipToOk stays false, so the PO is rejected.
		if (addressBean != null) {
			try {
				address = new Address();

				EzAddressBean shipToAddressBean = new EzAddressBean();

				// The facility's address is copied into a new bean, which is created as the
				// ship-to's address.
				BeanUtil.transfer(addressBean, shipToAddressBean);

				address.addressBean = shipToAddressBean;

				try {

					EzDaoFactory.getEzAddressDao().create(
					        shipToAddressBean, user, conn);
					
					shipToBean.setEzFacilityId(new Long(facilityId));

					shipToBean.setExShipToIdTx(exShipToIdTx);

					shipToBean.setShipToNm(shipToDesc);

					shipTo = CoreFactory.loadShipto(shipToBean, address,
					        facility, busProc, true, conn);

					// shipToId changes only when a bean came back. Otherwise it keeps the previous
					// PO's id while shipToOk is still set.
					if (shipTo.shiptoBean != null) {
						shipToId = new Long(shipTo.shiptoBean.getPk());
					}

					shipToOk = true;

				} catch (ItemNotFoundException infe) {// check did not exist
					// A missing ship-to only leaves shipToOk false. The PO is rejected later by
					// end_BlanketPurchaseOrder, not here.
					Debug.println(Debug.INFO, "shipto not found");
				} catch (RequiredDataMissingException rdme) {
					this.headerError = true;
				} catch (ItemAlreadyExistsException iaee) {
					Debug.println(Debug.ERROR,
					        "CoreFactory could not create a shipto for shipto ID = "
					                + exShipToIdTx);
					this.headerError = true;
				}

				// Reached after any of the three catches, so a failed ship-to still commits the
				// address row created above.
				conn.commit();

			} catch (SQLException se) {
				Debug.printStack("could not commit", se);
			}
		}

	} // getEntities

	/**
	 * Finds the buyer-part xref for this supplier and loads the supplier part it links to, or
	 * creates one when it links to none. It then sets that part's number to vendorPartNumber and
	 * links it to the xref.
	 */
	private void createUpdateSupplierPart(Connection conn) {

		// Without a loaded supplier or a vendor part number there is nothing to link, and the line
		// is not failed.
		if (buyerSupplierBean == null
		        || buyerSupplierBean.getEzSupplierId() == null
		        || vendorPartNumber == null) {
			// this is not an error, it is just nothing to do.
			return;
		}

		PtSupplierPartMstrBean bean = null;
		PtPartXrefFilterBean xrefFilter = new PtPartXrefFilterBean();
		PtPartXrefBean xrefBean = null;

		try {

			xrefFilter.setPtBuyerPartMstrId(detailBean.getPtBuyerPartMstrId());
			xrefFilter.setEzBuyerSupplierId(new Long(buyerSupplier.buyerSupplierBean.getPk()));

			try {

				Collection xrefBeans = poMgrIf.getPartXrefCollection(
				        xrefFilter, conn);

				xrefBean = (PtPartXrefBean) ArrayUtil
				        .getFirstElement(xrefBeans);
			} catch (ItemNotFoundException infe) {// check did not exist
				Debug.println(Debug.ERROR, "PtPartXrefBean not found - "
				        + "IMPOSSIBLE");

				// there is no error to publish
				return;
			}

			// This throw skips the inner load and lands in the outer catch, which creates a new
			// supplier part for this xref.
			if (xrefBean.getPtSupplierPartMstrId() == null) {
				throw new ItemNotFoundException();
			}

			try {

				bean = PtDaoFactory.getPtSupplierPartMstrDao().load(
				        xrefBean.getPtSupplierPartMstrId(), conn);
			} catch (ItemNotFoundException infe) {// check did not exist
				Debug.println(Debug.ERROR, "SupplierPartMstrBean "
				        + "not found - IMPOSSIBLE");

				// there is no error to publish
				return;
			}

		} catch (ItemNotFoundException infe) {// no supplier part linked yet, create one

			bean = new PtSupplierPartMstrBean();

			bean.setBuyerMaintainsTableYn(true);
			bean.setEzSupplierId(buyerSupplierBean.getEzSupplierId());
			bean.setSupplierPartNoTx(vendorPartNumber);
			bean.setEzWeightTypeId(null);
			bean.setPartDescrTx(vendorPartNumber);
			bean.setNetWgtAm(null);

			try {
				poMgrIf.createSupplierPart(bean, user, conn);
			}
			catch (ItemAlreadyExistsException iaee) {
				Debug.println(Debug.ERROR, "Supplier item already exists, "
				        + "but we failed to find it.");
				return;
			}

		}

		// a supplier part bean is available at this point

		if (!bean.getSupplierPartNoTx().equals(vendorPartNumber)) {
			bean.setSupplierPartNoTx(vendorPartNumber);
			try {
				poMgrIf.storeSupplierPart(bean, user, conn);
			} catch (StaleDataError sde) {
				Debug.println(Debug.ERROR, "stale!?");
			} catch (ItemAlreadyExistsException iaee) {
				Debug.println(Debug.WARNING, iaee.getMessage());
			}

		}

		try {
			// Links the xref to the found or created supplier part. Storing it again when the link
			// is already present only logs.
			xrefBean.setPtSupplierPartMstrId(new Long(bean.getPk()));
			poMgrIf.storePartXref(xrefBean, user, conn);
		} catch (ItemAlreadyExistsException iae) {
			Debug.println(Debug.INFO, "already exists");
		}

	}

	/**
	 * 
	 * Switches this handler and the business processor to the given user.
	 * 
	 * 
	 * @param user
	 */
	private void resetUser(User user) {
		// busProc is set in start_BlanketPurchaseOrder_Header, so this requires the header start
		// to have run first.
		this.user = user;
		this.busProc.resetUser(user);
	}

	/**
	 * Splits the flex values into header and detail values. It checks whether the facility
	 * requires each kind when none was sent, and validates any values it has. If everything
	 * passes, it attaches the validated values, stores the PO and commits, returning false on any
	 * failure.
	 */
	public boolean apiStore(HashMap flexDataMap, Connection con, User user) 
	{
	boolean retCode = true;

        // These locals shadow the fields of the same names. The values come only from the map
        // built in end_BlanketPurchaseOrder.
        Collection flexFieldValueColl = (Collection)flexDataMap.get("ffValueColl");

        BlanketPoHeader blanketPoHeader = (BlanketPoHeader)flexDataMap.get("headerBean");

        Long ezFacilityId = (Long)flexDataMap.get("ezFacilityId");

        GwBlanketPoImportMgrIf poMgrIf = null;
        
        boolean isvalid = false;
        
        Collection ffHdrColl = new ArrayList();
        
        Collection ffDtlColl = new ArrayList();
        
        ArrayList errors = new ArrayList();

        //Validate the flex field data before storing the PO

        Collection flexFieldHdrValueColl = new ArrayList();
        Collection flexFieldDtlValueColl = new ArrayList();
      
        //Separate header and detail flexfields
        Iterator iter = flexFieldValueColl.iterator();
        // Values recorded while the header flag was true go to the header list, and all others to
        // the detail list.
        while (iter.hasNext())
	{
            FlexFieldValue flexFieldValue = (FlexFieldValue) iter.next();
            if (flexFieldValue.isHeader())
                flexFieldHdrValueColl.add(flexFieldValue);
            else
                flexFieldDtlValueColl.add(flexFieldValue);
        }

        //Validate for Flex fields for this XML Api
        if (flexFieldHdrValueColl != null
                && flexFieldHdrValueColl.size() != 0) {
            // Header values that are present skip the requirement check here. Their validity is
            // settled by validateFlexFields below.
            isvalid = true;
        } else if (busProc.checkReqFlexData(ezFacilityId,
                FlexFieldRelatedElementEnum.BLANKET_PO_HEADER.getCodeTx(), "", con))
	{
            Debug.println(Debug.INFO,
                    "Flex fields are required for this XML Api");
            errors.clear();
            errors.add(FlexFieldRelatedElementEnum.BLANKET_PO_HEADER.getCodeTx());
            // Logs status 12208 with the element code and the definition code that busProc.ffDefCd
            // holds after checkReqFlexData.
            errors.add(busProc.ffDefCd);
            busProc.createStatusLog(
                    12208L, "00",
                    errors);
            retCode = false;
            isvalid = false;
        } else {
            isvalid = true;
        }
      
        // Checked independently of the header, so a PO missing both kinds of required value logs
        // 12208 twice.
        if ((flexFieldDtlValueColl == null || flexFieldDtlValueColl.size() == 0)
                && busProc.checkReqFlexData(ezFacilityId, "",
                        FlexFieldRelatedElementEnum.BLANKET_PO_LINE_ITEM.getCodeTx(), con)) {
            Debug.println(Debug.INFO,
                    "Flex fields are required for this XML Api");
            errors.clear();
            errors.add(FlexFieldRelatedElementEnum.BLANKET_PO_LINE_ITEM.getCodeTx());
            errors.add(busProc.ffDefCd);
            busProc.createStatusLog(
                    12208L, "00",
                    errors);
            retCode = false;
            isvalid = false;
        }
        
        //get the flexfield beans for header and detail and validate
        //isvalid will be true only if all the beans are valid.
        if (isvalid && ((flexFieldHdrValueColl != null) || (flexFieldDtlValueColl != null))) {          
            Debug.println(Debug.INFO, "The Bean is validated, "
                    + "now start valdating the flex fields, if any");
            HashMap validateFlexMap = busProc.validateFlexFields(ezFacilityId, flexFieldValueColl,
                    FlexFieldRelatedElementEnum.BLANKET_PO_HEADER.getCodeTx(),
                    FlexFieldRelatedElementEnum.BLANKET_PO_LINE_ITEM.getCodeTx(), con);
            // The validator's result replaces isvalid, and its returned collections replace the
            // empty ones used for attaching below.
            isvalid = ((Boolean) validateFlexMap.get("isValid")).booleanValue();
            ffHdrColl = (Collection) validateFlexMap.get("ffHdrColl");
            ffDtlColl = (Collection) validateFlexMap.get("ffDtlColl");            
        }
        
        //If all the flex fields are valid then store the Blanket PO.
        if (isvalid) {
            Debug.println(Debug.INFO, "BlanketPO Header id First");
            if (ffHdrColl != null && ffHdrColl.size() > 0) {
                Debug.println(Debug.INFO, "The Header flex fields are validated, "
                        + "now start inserting them");
                blanketPoHeader.getHeader().addFfValues(ffHdrColl);
            }

            Debug.println(Debug.INFO, "BlanketPO Details Second");
            if (ffDtlColl != null && ffDtlColl.size() > 0) {
                blanketPoHeader.setFfDtlColl(ffDtlColl);
            }

            // A fresh manager in a local that shadows the field. The PO is stored under busProc's
            // user, which handle_facility_id may have switched.
            poMgrIf = new GwBlanketPoImportMgrIf();

            try 
	    {
                poMgrIf.storeBlanketPo(blanketPoHeader,
                blanketPoHeader.isNewPo(),
                busProc.getUser(), con);
            } 
	    catch (ItemAlreadyExistsException iaee) 
	    {
                // A duplicate found at store time logs status 12090 with the PO number and makes
                // the result false.
                Debug.println(Debug.ERROR,
                "Duplicate Blanket Purchase Order with purpose code of original");
                long statusCd = 12090L;

                errors.clear();
                errors.add("Blanket Purchase Order");
                errors.add(blanketPoHeader.getHeader().getPoNoTx());
                busProc.createStatusLog(statusCd, "00", errors);
                retCode = false;
            }
	    catch (ItemNotFoundException iaee) 
	    {
                // A not-found store result is only logged, so retCode stays true.
                Debug.println(Debug.INFO, "po not found");
            }
            try 
	    {
                // The commit runs even after a duplicate, and a failed commit makes the result
                // false.
                con.commit();
            } catch (SQLException sqle2) {
		retCode = false;
                Debug.println(Debug.ERROR,
                "Failed in blanket po commit: sqle2 "
                + sqle2.getMessage());
            }

        } 
	else
	{
	    // Reached when a required flex value was missing or validation failed, in which case
	    // nothing is stored or committed.
	    retCode = false;
	}
	return retCode;
	}	
}
