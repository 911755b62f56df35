/*
 * Turns a SAX-driven proposed purchase order import into stored PPO records. Each element's start,
 * end or leaf callback copies its value into instance fields. start_ProposedPO creates the facade.
 * start_PO_Header resets the header state, and end_PO_Header resolves the facility supplier,
 * ship-to and any existing header into a PpoHeaderBean. Each PO_Detail resolves the buyer part,
 * the supplier part and the cross-reference, then appends a line item to the shared PpoTO.
 * end_ProposedPO checks the flex fields and stores the whole PpoTO through GwPpoFacade. Failures
 * are reported as BusinessProcessor status logs and through the headerError and detailError flags,
 * which later callbacks read to skip work, so the callbacks must arrive in document order.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.Address;
import com.zalvoto.supplyWeb.account.BuyerCharacteristicsManager;
import com.zalvoto.supplyWeb.account.BuyerSupplier;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.FacilitySupplier;
import com.zalvoto.supplyWeb.account.Shipto;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzAddressBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoAdjustmentBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoDeliverScheduleBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoDetailBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoHeaderBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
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
import com.zalvoto.supplyWeb.ppo.facade.GwPpoFacade;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.BeanUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.TimeZoneManager;
import com.branerix.supplyWeb.flexfield.FlexFieldRelatedElementEnum;
import com.branerix.supplyWeb.ppo.swEnum.ProposedPOActivityEnum;
import com.branerix.supplyWeb.ppo.swEnum.ProposedPOSourceEnum;
import com.branerix.supplyWeb.ppo.swEnum.ProposedPOStatusEnum;
import com.branerix.supplyWeb.ppo.to.PpoDetailTO;
import com.branerix.supplyWeb.ppo.to.PpoTO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Each instance keeps the parse state of a document in mutable fields, so one instance must
 * receive one document's callbacks, in order, on one thread.
 */
public class ProposedPOHandlerImpl implements ProposedPOHandler {
	
	public static final boolean DEBUG = false;
	
	///State variables for XML handling
	private boolean headerError = false;
	/**
	 * True between start_PO_Header and end_PO_Header. The tax-exempt, note, adjustment and flex
	 * handlers read it to decide whether a value belongs to the header or to the current detail.
	 */
	private boolean header = false;
	/**
	 * start_PO_Detail resets it for each line. It is set when the order unit, an existing line or
	 * the buyer part cannot be found. end_ProposedPO reads the value left by the most recent
	 * detail.
	 */
	private boolean detailError = false;
	/**
	 * Set only in getEntities, after both the buyer supplier and the facility-supplier link load.
	 * end_ProposedPO refuses to store unless it is true.
	 */
	private boolean supplierOk = false;
	/**
	 * Set only in getEntities, after the ship-to is loaded or created. A ship-to that is not found
	 * leaves it false, and that blocks the store in end_ProposedPO.
	 */
	private boolean shipToOk = false;
	/**
	 * Boxed Boolean written by handle_test_yn and reset to false for every header, then copied to
	 * the header bean.
	 */
	private Boolean testYn = false;
	/**
	 * Set by handle_tax_exempt_flag while inside a header. start_PO_Header does not reset it, so a
	 * header that has no flag keeps the previous header's value.
	 */
	private Boolean hdrTaxExemptFlag = false;
	/**
	 * start_PO_Detail does not reset it, so a line that has no tax_exempt_flag element inherits
	 * the value of the previous line.
	 */
	private Boolean dtlTaxExemptFlag = false;
	/**
	 * Reset in start_PO_Header and set only after a generation_date parses. end_PO_Header fails
	 * the header while it is false.
	 */
	private boolean gotGenerationDate = false;
	/**
	 * Turned true by a non-blank tax_exempt_id. Nothing in this class sets it back to false.
	 */
	private boolean gotTaxExemptId = false;
	
	/**
	 * All date fields are parsed with timeZone, so their values depend on handle_facility_id
	 * having run first. None of them is reset between headers or lines.
	 */
	private EzDate poDate = null;
	private EzDate priceEffDate = null;
	private EzDate requirementDate = null;
	private EzDate priceExpDate = null;
	/**
	 * Kept in a field, but its value is also written straight into the current delivery schedule
	 * bean.
	 */
	private EzDate schedDate = null;
	
	private EzDate generationDate = null;
	/**
	 * Loaded from the facility's address in handle_facility_id. It stays null, or keeps the
	 * previous facility's zone, until then.
	 */
	private EzTimeZoneBean timeZone;
    
	/**
	 * Created per header. It gathers the header bean, the header adjustments and every accepted
	 * line item, and it is the object end_ProposedPO hands to apiStore.
	 */
	private PpoTO ppoTO;
	/**
	 * Created per detail. It carries the line bean, the notes, the schedules and the line-level
	 * adjustments until end_PO_Detail adds it to ppoTO.
	 */
	private PpoDetailTO ppoDetailTO;
	/**
	 * Created by start_adjustment. The code, text and amount handlers fill it, and end_adjustment
	 * attaches it to the header or to the current line.
	 */
	private PpoAdjustmentBean ppoAdjustmentBean;
	///
	
	private EzFacilityBean facilityBean = new EzFacilityBean();
	/**
	 * Reused across headers. getEntities overwrites only its facility, external id and name before
	 * each ship-to load.
	 */
	private EzShipToBean shipToBean = new EzShipToBean();
	/**
	 * getEntities replaces it with the bean of the loaded supplier. Later headers therefore
	 * overwrite the buyer id, external id and name on the previously loaded bean before the next
	 * lookup.
	 */
	private EzBuyerSupplierBean buyerSupplierBean = new EzBuyerSupplierBean();

	/**
	 * Created in start_ProposedPO. Every database lookup and write in the header, detail and
	 * supplier-part paths goes through it, so that callback must come first.
	 */
	private com.zalvoto.supplyWeb.ppo.facade.GwPpoFacade poMgrIf;
	/**
	 * Supplied by start_PO_Header. It is used for the status logs, the flex checks and the
	 * CoreFactory loads.
	 */
	private BusinessProcessor busProc;
	private Facility facility;
	private Measurement measurement;
	private User user;
	/**
	 * Facility address loaded by handle_facility_id. start_PO_Header clears it, so getEntities
	 * creates no ship-to for a header whose facility did not load.
	 */
	private EzAddressBean addressBean;
	private Double countryTax = null;
	private Double cityTax = null;
	/**
	 * Not reset per line, so a line without unit_price stores the previous line's price. A
	 * non-numeric value is not caught by its handler.
	 */
	private Double unitPrice = null;
	private Double stateTax = null;
	private Double discount = null;
	private Double totalCost = null;
	/**
	 * Not reset per line. A non-numeric quantity becomes 0.0.
	 */
	private Double quantity = null;
	private Double extendedPrice = null;
	private Double schedQuantity = null;
	/**
	 * Starts as the facility's currency. handle_currency replaces it only when the currency
	 * element comes after facility_id and its code is found.
	 */
	private Long currencyId = new Long(0);
	/**
	 * Primary key of the facility-supplier link, filled by getEntities and written to the header
	 * bean.
	 */
	private Long facilitySupplierId = new Long(0);

	/**
	 * Taken from the loaded ship-to. If CoreFactory returns a ship-to without a bean, the value
	 * from the previous header remains.
	 */
	private Long shipToId = new Long(0);
	/**
	 * A non-numeric po_type is only logged, so the value from the previous header is kept.
	 */
	private Long poType = new Long(0);
	/**
	 * Set from the loaded facility. The supplier link, the ship-to, the buyer characteristics, the
	 * buyer part and the flex checks all use it.
	 */
	private long facilityId = 0;
	private long buyerId;
	private long buyerSupplierId = 0;
	
	private String shipToDesc = null;
	private String contactName = null;
	private String exSupplierIdTx = "";
	private String taxId = null;
	private String partDesc = "";
	/**
	 * Recorded even after a header error, because handle_po_number skips the headerError check.
	 * This lets every failure status log name the PO.
	 */
	private String poNumber = "";
	private String partNumber = "";
	private String exShipToIdTx = "";
	/**
	 * Selects the header and line lookup rules, the header status and the line activity.
	 * start_PO_Header sets it to null so that a missing code matches none of the string
	 * comparisons.
	 */
	private String purposeCode = "";
	private String taxExemptId = null;
	private String orderNo = null;
	private String releaseNumber = "";
	private String contactEmail = null;
	private String discountDays = null;
	private String contactPhone = null;
	private String payment = null;
	private String netDays = null;
	private String engineeringLevel = null;
	private String vendorPartNumber = null;
	private String contactFax = null;
	private String supplierDesc = null;
	/**
	 * Key of the existing-line lookup in end_PO_Detail. It is not reset per line.
	 */
	private String poLineNo = null;
	private String priceUofm = null;
	private String modelYear = null;
	private String dockCode = null;
	
	
	/**
	 * start_note clears it and msg_txt appends to it while inside a header. start_PO_Header does
	 * not clear it, so a header without a note keeps the previous header's text.
	 */
	private String hdrNoteLines = "";
	/**
	 * Cleared only by start_note. A line without a note element reuses the previous line's note
	 * text.
	 */
	private String dtlNoteLines = "";
	
	/**
	 * start_PO_Header sets a fresh bean. end_PO_Header replaces it with the found header or a new
	 * one, and its pk later decides whether ppoTO is flagged as a new PO.
	 */
	private PpoHeaderBean headerBean;
	private PpoDetailBean ppoDetailBean;
	private PpoDeliverScheduleBean ppoDeliverScheduleBean;
	private Collection poDetailBeanColl = new ArrayList();
	/**
	 * Parameter list shared by the status logs. Each log path clears it before adding the PO
	 * number or line number.
	 */
	private ArrayList errors = new ArrayList();
	private BuyerPart buyerPart;
	private BuyerSupplier buyerSupplier;
	private FacilitySupplier facilitySupplier;
	private Address address;
	private Shipto shipTo;
	/**
	 * Loaded in getEntities. end_PO_Header reads it to choose auto approval, and it keeps the
	 * previous header's value if the supplier load fails.
	 */
	private EzBuyerCharsBean buyerCharsBean = null;
	private int detCount = 0; // it is used to keep track of the element position
								// as well as used in flex field validations
	//Flex Field work
	private Collection flexFieldValueColl = new ArrayList();
	
	/**
	 * The user is passed to every DAO and facade call that reads or writes data.
	 */
	public ProposedPOHandlerImpl(User user) {
		this.user = user;
	}

	/**
	 * An empty value leaves poDate unchanged. A parse failure is only logged, so the date from an
	 * earlier header can remain.
	 */
	public void handle_po_date(Attributes meta) throws SAXException {
		//<element name="po_date" value="" comment="Purchase Order Date"> <string/> </element>
		if (meta.getValue("value") != null) {
			if (!headerError) {
				if (meta.getValue("value").length() > 0) {
					try {
						poDate = EzDate.xmlStringToEzDate(meta.getValue("value"), this.timeZone);
					} catch (SupplyWebMessageException swme) {
						Debug.println(Debug.ERROR, swme.getMessage());
					}
				}
			}
		}
	}

	/**
	 * Unlike most handlers, this one runs even after a header error. An empty value leaves the
	 * null set by start_PO_Detail, which makes createUpdateSupplierPart skip the supplier part.
	 */
	public void handle_vendor_part_no(Attributes meta) throws SAXException {
		//<element name="vendor_part_no" value="" comment="Supplier Part Number"><string/></element> 
		if (meta.getValue("value") != null) {
			if (meta.getValue("value").equals("")==false) {
				if (meta.getValue("value").length() > 0) {
					this.vendorPartNumber = meta.getValue("value");
				}
			}
		}
	}	

	public void handle_contact_fax(Attributes meta) throws SAXException {
		//<element name="contact_fax" value="" comment="Buyer fax number"><string/></element>	
		if (meta.getValue("value") != null) {
			if (!headerError) {
				this.contactFax = meta.getValue("value"); 
			}
		}
	}

	/**
	 * A non-numeric value is not caught here, so the NumberFormatException leaves this callback.
	 * The tax and quantity handlers fall back to 0.0 instead.
	 */
	public void handle_unit_price(Attributes meta) throws SAXException {
		//<element name="unit_price" value="" comment="Calculated or Negotiated"><number/></element>
		if (meta.getValue("value") != null) {
			if (!headerError) {
				if (meta.getValue("value").length() > 0) {
					this.unitPrice = new Double(meta.getValue("value"));
				}
			}
		}
	}

	/**
	 * Writes into the bean made by start_adjustment, so it relies on appearing inside an
	 * adjustment element.
	 */
	public void handle_code(Attributes meta) throws SAXException {
		//<element name="code" value="" comment="Freight Charge Code"><string/></element>
		if (meta.getValue("value") != null) {
			if (!headerError) {
				this.ppoAdjustmentBean.setAdjustCd(meta.getValue("value"));
			}
		}
	}

	public void handle_extended_price(Attributes meta) throws SAXException {
		//<element name="extended_price" value="" comment="Extended Price"><number/></element>
		if (meta.getValue("value") != null) {
			if (!headerError) {
				if (meta.getValue("value").length() > 0) {
					this.extendedPrice = new Double(meta.getValue("value"));
				}
			}
		}
	}

	public void handle_supplier_description(Attributes meta)
			throws SAXException {
		//<element name="supplier_description" value="" comment="Supplier name"><string/></element> 
		if (meta.getValue("value") != null) {
			if (!headerError) {
				this.supplierDesc = meta.getValue("value");
			}
		}
	}

	/**
	 * An unparsable rate is stored as 0.0 rather than failing the header. An empty value leaves
	 * the field as start_PO_Header set it, null.
	 */
	public void handle_country_tax(Attributes meta) throws SAXException {
		//<element name="country_tax" value="" comment="Tax Ratio Country"><number/></element> 
		if (meta.getValue("value") != null) {
			if (!headerError) {
				if (meta.getValue("value").length() > 0) {
					try {
						this.countryTax = new Double(meta.getValue("value"));
					} catch (NumberFormatException nfe) {
						this.countryTax = new Double(0.0);
					}
				}
			}
		}
	}

	public void handle_city_tax(Attributes meta) throws SAXException {
		//<element name="city_tax" value="" comment="Tax Ratio City"><number/></element> 
		if (meta.getValue("value") != null) {
			if (!headerError) {
				if (meta.getValue("value").length() > 0) {
					try {
						this.cityTax = new Double(meta.getValue("value"));
					} catch (NumberFormatException nfe) {
						this.cityTax = new Double(0.0);
					}
				}
			}
		}
	}

	public void handle_price_uofm(Attributes meta) throws SAXException {
		//<element name="price_uofm" value="" comment="Unit of Measure code for price"><string/></element> 
		if (meta.getValue("value") != null) {
			if (!headerError) {
				this.priceUofm = meta.getValue("value");
			}
		}
	}

	/**
	 * Stores the buyer id and processor for every later lookup and log of this header and its
	 * lines. It then resets the per-header fields and the failure flags. detCount returns to 0, so
	 * flex values seen before the first line carry position 0.
	 */
	public void start_PO_Header(Attributes meta, long buyerId, BusinessProcessor busProc) throws SAXException {
		
		this.buyerId = buyerId;
		this.busProc = busProc;
		headerBean = new PpoHeaderBean();
		ppoTO = new PpoTO();	
		header = true;
		addressBean = null;
		// Set to null, not "". A header without purpose_code is treated like any code that
		// end_PO_Header and end_PO_Detail do not check for.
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
		orderNo = null;
		taxId = null;
		discount = null;
		testYn = false;
		taxExemptId = null;
		discountDays = null;
		contactPhone = null;
		payment = null;
		netDays = null;
		shipToOk = false;
		supplierOk = false;
		headerError = false;
		gotGenerationDate = false;
		detCount = 0;
		flexFieldValueColl = new ArrayList(); //this is start of the Header element
	}

	/**
	 * Runs once the header's leaf elements are read and before any detail. It checks the
	 * generation date and tax-exempt id, resolves the related entities and any existing header,
	 * and fills headerBean, which it then attaches to ppoTO.
	 */
	public void end_PO_Header() throws SAXException {

		// if the generation date is missing etc....
		if (gotGenerationDate == false) {
			Debug.println(Debug.ERROR, 
					"Could not find genration date for PPO " + poNumber);			
			long statusCd = 12503L;
			errors.clear();
			errors.add(poNumber);
			busProc.createStatusLog(statusCd, "00", errors);
			headerError = true;
		}
			
		// A header flagged tax exempt without a non-blank tax_exempt_id logs status 18144 and
		// fails.
		if (hdrTaxExemptFlag.booleanValue() && !gotTaxExemptId) {
			Debug.println(Debug.ERROR, "Failed to find tax Exempt Id= " + taxExemptId);
			long statusCd = 18144L;
			busProc.createStatusLog(statusCd);
			headerError = true;			
		}	
		
		if (!headerError) {			
			
			Connection conn = null;
			try {
				conn = ConnectionPool.getConnection();
				// getEntities can set headerError on its own, but the existing-header lookup below
				// still runs on the same connection.
				getEntities(conn);
				// If a header with this facility supplier, ship-to and PO number exists, its bean
				// is reused, and its pk later marks the PO as an update.
				headerBean = poMgrIf.getExistingHeader(this.facilitySupplierId, this.shipToId, this.poNumber, this.user, conn);
				
				// A header that is found with purpose "00" is rejected with status 12501 and
				// replaced by an empty bean.
				if ("00".equals(this.purposeCode)) {
					Debug.println(Debug.ERROR, "PPO " + poNumber + " already exists and purpose is original");
					this.headerBean = new PpoHeaderBean();
					long statusCd = 12501L;
					errors.clear();
					errors.add(this.poNumber);
					busProc.createStatusLog(statusCd, "00", errors);
					headerError = true;
				}
			} catch (ItemNotFoundException infe) {
				if ("00".equals(this.purposeCode) || "05".equals(this.purposeCode)) {
					// this is okay
					this.headerBean = new PpoHeaderBean();				
				} else {
					Debug.println(Debug.ERROR, 
					"Could not find existing PPO " + poNumber + 
					" for pupose code " + purposeCode);

					long statusCd = 12500L;
					errors.clear();
					errors.add(poNumber);
					busProc.createStatusLog(statusCd, "00", errors);
					headerError = true;
				}
			} finally {
				// Runs on every path, including the return taken when ItemNotFoundException was
				// caught.
				ConnectionPool.returnConnection(conn);
			}
			
			// This block is inside the outer check, so it still runs when the lookup above set
			// headerError. The bean is filled, but end_ProposedPO then refuses to store it.
			headerBean.setPoTypeId(this.poType);
			headerBean.setEzFacilitySupplierId(this.facilitySupplierId);
			headerBean.setEzShipToId(this.shipToId);
			headerBean.setInCurrencyId(this.currencyId);
			headerBean.setReleaseTx(this.releaseNumber);
			headerBean.setPpoNoTx(this.poNumber);
			headerBean.setClosedYn(Boolean.FALSE);
			headerBean.setClosedTs(EzDate.getCurrentDate());
			headerBean.setPoTypeId(poType);
			headerBean.setContactFaxTx(this.contactFax);
			headerBean.setTaxCountryRt(this.countryTax);
			headerBean.setTaxStProvRt(this.stateTax);
			headerBean.setTaxCityRt(this.cityTax);
			headerBean.setDiscountDaysTx(this.discountDays);
			headerBean.setDiscountRt(this.discount); 
			headerBean.setContactNameTx(this.contactName);
			headerBean.setTaxExemptYn(hdrTaxExemptFlag); 
			headerBean.setTaxIdTx(this.taxId);
			headerBean.setStatusDt(EzDate.getCurrentDate());
			headerBean.setPpoDt(this.poDate);
			headerBean.setViewedYn(Boolean.FALSE);
			headerBean.setTestYn(this.testYn);
			headerBean.setTaxExemptIdTx(this.taxExemptId);
			headerBean.setContactEmailTx(this.contactEmail);
			headerBean.setDiscountDaysTx(this.discountDays);
			headerBean.setContactPhoneTx(this.contactPhone);
			headerBean.setPaymentTx(this.payment);
			headerBean.setNetDaysTx(this.netDays);
			headerBean.setOrderNo(this.orderNo);
			headerBean.setRenegotiateYn(Boolean.FALSE);
			headerBean.setTotalCostAm(totalCost);
			
			// Auto approval is on only when the buyer characteristics loaded and they report that
			// the supplier does not need customer approval. Missing characteristics turn it off.
			if (buyerCharsBean != null && buyerCharsBean.getSupplierReqCustApprvlYn() == false) {
				headerBean.setAutoApproveYn(Boolean.TRUE);
			} else {
				headerBean.setAutoApproveYn(Boolean.FALSE);
			}

			headerBean.setGenerationDt(this.generationDate);
			
			// Comments are copied only when non-empty, so an existing header keeps its stored
			// comments when the new document has no note.
			if (hdrNoteLines != null) {
				if (hdrNoteLines.length() > 0) {
					headerBean.setPpoCommentsTx(hdrNoteLines);
				}
			}
			
			// Only purpose "01" gives the header the customer-cancelled status. Every other code
			// publishes it.
			if ("01".equals(purposeCode)) {
				headerBean.setPpoStatusId(new Long(ProposedPOStatusEnum.CUSTOMER_CANCELLED.getPk()));				
			} else {
				headerBean.setPpoStatusId(new Long(ProposedPOStatusEnum.CUSTOMER_PUBLISHED.getPk()));
			}
			headerBean.setViewUserId(new Long(-1));
			headerBean.setPpoSourceId(new Long(ProposedPOSourceEnum.API.getPk()));
			ppoTO.setHeaderBean(headerBean);
		}
		// From here on, tax flags, notes, adjustments and flex values are routed to the detail
		// level.
		header = false;
	}

	/**
	 * Finds the facility by buyer and external id, then takes its id, address and currency. It
	 * loads the address bean for the ship-to copy and the time zone used by every later date
	 * handler.
	 */
	public void handle_facility_id(Attributes meta) throws SAXException {
		//<element name="facility_id" value="" comment="Buyer facility or location identifier for this Purchase Order."><string/></element> 
		if (meta.getValue("value") != null) {
			if (!headerError) {
				
				Long addressId = new Long(0);
				Connection conn = null;
				try {
					conn = ConnectionPool.getConnection();
					try {
						facilityBean.setEzBuyerId(new Long(buyerId));
						facilityBean.setExFacilityIdTx(meta.getValue("value"));
						this.facility = CoreFactory.loadFacility(facilityBean, busProc, false, conn); 
						this.facilityId = this.facility.getId();
						addressId = this.facility.facilityBean.getEzAddressId();
						currencyId = facility.facilityBean.getInCurrencyId();
						addressBean = poMgrIf.loadAddressBean(addressId, conn);
					} catch (ItemNotFoundException infe) {
						Debug.println(Debug.ERROR, infe.getMessage());
						headerError = true;
						return;
					}
					
					try {
				        this.timeZone = TimeZoneManager.loadTimeZoneFromAddressId(addressId,conn);
					} catch (ItemNotFoundException infe) {
						Debug.println(Debug.ERROR, 
								"Failed to find timezone for facility id. Fac. Id= " + 
								this.facilityId);			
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
	}

	public void handle_ship_to_description(Attributes meta) throws SAXException {
		//<element name="ship_to_description" value="" comment="Buyer's Ship To name"><string/></element> 
		if (meta.getValue("value") != null) {
			if (!headerError) {
				this.shipToDesc = meta.getValue("value");
			}
		}
	}

	/**
	 * Starts a line. Only the line bean, the transfer object, the part fields and the error flag
	 * are reset. Quantity, prices, dates, line number and unit carry over from the previous line
	 * unless the element appears again. detCount becomes 1 for the first line, 2 for the second,
	 * and so on.
	 */
	public void start_PO_Detail(Attributes meta) throws SAXException {
		ppoDetailBean = new PpoDetailBean();
		ppoDetailTO = new PpoDetailTO();
		this.detailError = false;
		this.partDesc = null;
		this.partNumber = null;
		this.vendorPartNumber = null;
		detCount++; // A Detail element
	}
	
	
	/**
	 * Resolves the line bean and buyer part, creates or links the supplier part and commits. It
	 * then copies the line fields and adds the line to ppoTO. Nothing happens after a header
	 * error.
	 */
	public void end_PO_Detail() throws SAXException {
		if (headerError == false && detailError == false) {
			// need to get part, if it's there, otherwise make a new one
			
			Connection conn = null;
			try {
				conn = ConnectionPool.getConnection();
				try {
					// Purpose "05" always makes a new line bean without looking for an existing
					// one.
					if ("05".equals(this.purposeCode)) {
						this.ppoDetailBean = new PpoDetailBean();
					} else {
						// Looks up the line by the header's id and the po_line_no, which requires
						// end_PO_Header to have left an existing or new header bean.
						this.ppoDetailBean = poMgrIf.getExistingDetail(
								this.headerBean.getPpoHeaderId(), 
								this.poLineNo, user, conn); 
					}
				} catch (ItemNotFoundException infe) {
					// A missing line is acceptable only for "00" and "02". Other codes log status
					// 12502 with the line and PO numbers. The part lookup below still runs
					// afterwards.
					if ("00".equals(this.purposeCode) || "02".equals(this.purposeCode)) {
						// this is okay						
						this.ppoDetailBean = new PpoDetailBean();				
					} else {
						long statusCd = 12502L;
						errors.clear();
						errors.add(this.poLineNo);
						errors.add(this.poNumber);
						busProc.createStatusLog(statusCd, "00", errors);
						this.detailError = true;
					} 
				}
				
				try {
					PtBuyerPartMstrBean bean = new PtBuyerPartMstrBean();
					bean.setEzBuyerId(new Long(buyerId));
					// measurement comes from handle_order_uofm. A line without order_uofm reuses
					// the previous line's unit, or throws NullPointerException on the first line.
					// buyerSupplier is set, as a header whose supplier failed to load skips its lines.
					bean.setEzOrderMeasureTypeId(new Long(measurement.ezOrderMeasureTypeBean.getPk()));
					bean.setBuyerPartNoTx(partNumber);
					bean.setBarCodePartNoTx(partNumber);
					bean.setPartDescrTx(this.partDesc);
					// Loads or creates the buyer part for this buyer, supplier, facility and
					// ship-to. The order unit sent on the lookup bean comes from the current
					// measurement.
					this.buyerPart = CoreFactory.loadBuyerPart(bean, 
							busProc, 
							false,
							true,
							buyerSupplier.buyerSupplierBean.getEzSupplierId(),
							new Long(facilityId),
							this.shipToId,
							null);
					// The buyer part id must be on the line bean before createUpdateSupplierPart,
					// which uses it to find the part cross-reference.
					ppoDetailBean.setPtBuyerPartMstrId(new Long(buyerPart.buyerPartMstrBean.getPk()));
					
					// this will create/update the supplier part and its cross reference
					createUpdateSupplierPart(conn);
					
					// A single commit covers the part and supplier-part writes made on this
					// connection.
					conn.commit();
				} catch (SQLException se) {
					Debug.printStack("could not commit", se);
				} catch (ItemNotFoundException infe) {
					Debug.println(Debug.INFO, "part not found");
					this.detailError = true;
				}
			} finally {
				ConnectionPool.returnConnection(conn);
			}
			
			if (!detailError) {
				
				ppoDetailBean.setPpoLineNoTx(this.poLineNo);
				ppoDetailBean.setOrderQtyAm(this.quantity);
				ppoDetailBean.setUnitPriceAm(unitPrice);
				// The stored order unit code is taken from the loaded measurement.
				ppoDetailBean.setOrderUnitOfMsrTx(measurement.ezOrderMeasureTypeBean.getOrderMeasureTypeCd());
				ppoDetailBean.setPriceUnitOfMsrTx(this.priceUofm);
				ppoDetailBean.setExtendedPriceAm(extendedPrice);
				ppoDetailBean.setOrderRequireDt(requirementDate);
				ppoDetailBean.setPriceEffDt(priceEffDate);
				ppoDetailBean.setPriceExpDt(priceExpDate);
				ppoDetailBean.setEngLvlTx(engineeringLevel);
				ppoDetailBean.setDockTx(this.dockCode);
				ppoDetailBean.setDisplayOnlyYn(Boolean.FALSE);
				// Line activity: "03" marks it customer cancelled, "05" changed, and any other
				// code, null included, initialised. The header's cancelled status is driven by
				// "01" instead.
				if ("03".equals(purposeCode) ) {
					ppoDetailBean.setPpoActivityId(new Long(ProposedPOActivityEnum.CUSTOMER_CANCELLED.getPk()));		
				} else if ("05".equals(purposeCode)) {
					ppoDetailBean.setPpoActivityId(new Long(ProposedPOActivityEnum.CUSTOMER_CHANGED.getPk()));					
				} else {
					ppoDetailBean.setPpoActivityId(new Long(ProposedPOActivityEnum.CUSTOMER_INITIALISED.getPk()));
				}
				
				ppoDetailBean.setModelYearTx(this.modelYear);
				ppoDetailBean.setTaxExemptYn(dtlTaxExemptFlag);
				if (dtlNoteLines != null) {
					if (dtlNoteLines.length() > 0) {
						ppoDetailTO.addNote(dtlNoteLines);
					}
				}
				ppoDetailTO.setDetailBean(ppoDetailBean);
				// Accepted lines are collected both in poDetailBeanColl and, through their
				// transfer object, in ppoTO.
				poDetailBeanColl.add(ppoDetailBean);
				ppoTO.addLineItem(ppoDetailTO);				
			}
		}
	}

	public void handle_contact_name(Attributes meta) throws SAXException {
		//<element name="contact_name" value="" comment="Buyer Contact"><string/></element> 
		if (meta.getValue("value") != null) {
			if (!headerError) {
				this.contactName = meta.getValue("value");
			}
		}
	}

	public void handle_price_exp_date(Attributes meta) throws SAXException {
		//<element name="price_exp_date" value="" comment="End of pricing period"><date/></element> 
		if (meta.getValue("value") != null) {
			if (!headerError) {
				if (meta.getValue("value").length() > 0) {
					try {
						priceExpDate = EzDate.xmlStringToEzDate(meta.getValue("value"), this.timeZone);
					} catch (SupplyWebMessageException swme) {
						Debug.println(Debug.ERROR, swme.getMessage());
					}
				}
			}
		}
	}

	/**
	 * Writes into the schedule bean from start_schedule, so it must appear inside a schedule
	 * element. A parse failure leaves that schedule without a delivery date.
	 */
	public void handle_sched_date(Attributes meta) throws SAXException {
		//<element name="sched_date" value="" comment="Schedule Ship Date"><date/></element>
		if (meta.getValue("value") != null) {
			if (!headerError) {
				if (meta.getValue("value").length() > 0) {
					try {
						schedDate = EzDate.xmlStringToEzDate(meta.getValue("value"), this.timeZone);
						ppoDeliverScheduleBean.setDeliverDt(schedDate);
					} catch (SupplyWebMessageException swme) {
						Debug.println(Debug.ERROR, swme.getMessage());
					}
				}
			}
		}
	}

	public void handle_model_year(Attributes meta) throws SAXException {
		//<element name="model_year" value="" comment="model_year"><string/></element> 
		if (meta.getValue("value") != null) {
			if (!headerError) {
				this.modelYear = meta.getValue("value");
			}
		}
	}

	public void handle_contact_id(Attributes meta) throws SAXException {
		//<element name="contact_id" value="" comment="Contact ID"><string/></element> 
		// not imported
	}

	public void handle_engineering_level(Attributes meta) throws SAXException {
		//<element name="engineering_level" value="" comment="Engineering Level"><string/></element> 
		if (meta.getValue("value") != null) {
			if (!headerError) {
				this.engineeringLevel = meta.getValue("value");
			}
		}
	}

	/**
	 * A non-numeric value is only logged, and poType keeps its earlier value, initially 0.
	 */
	public void handle_po_type(Attributes meta) throws SAXException {
		//<element name="po_type" value="" comment="q.v."><string/></element> 
		if (meta.getValue("value") != null) {
			if (!headerError) {
				try {
					this.poType = new Long(meta.getValue("value"));
				} catch (NumberFormatException nfe) {
					Debug.println(Debug.ERROR, nfe.getMessage());
				}
			}
		}
	}

	/**
	 * Records the raw unit code on the current line bean, then loads the buyer's measurement for
	 * that code. An unknown code fails the line and leaves measurement pointing at the previous
	 * line's unit.
	 */
	public void handle_order_uofm(Attributes meta) throws SAXException {
		//<element name="order_uofm" value="" comment="q.v."><string/></element> 
		if (meta.getValue("value") != null) {
			if (!headerError) {
				this.ppoDetailBean.setOrderUnitOfMsrTx(meta.getValue("value"));
				try {
					EzOrderMeasureTypeBean bean = new EzOrderMeasureTypeBean();
					bean.setEzBuyerId(new Long(buyerId));
					bean.setOrderMeasureTypeCd(meta.getValue("value"));
					this.measurement = CoreFactory.loadMeasurement(bean, this.busProc, true);
				} catch (ItemNotFoundException infe) {
					this.detailError = true;
				}
			}
		}
	}

	public void handle_order_no(Attributes meta) throws SAXException {
		//<element name="order_no" value="" comment="Order number for this PO"><string/></element> 
		if (meta.getValue("value") != null) {
			if (!headerError) {
				this.orderNo = meta.getValue("value");
			}
		}
	}

	public void handle_state_tax(Attributes meta) throws SAXException {
		//<element name="state_tax" value="" comment="Tax Ratio State"><number/></element> 
		if (meta.getValue("value") != null) {
			if (!headerError) {
				if (meta.getValue("value").length() > 0) {
					try {
						this.stateTax = new Double(meta.getValue("value"));
					} catch (NumberFormatException nfe) {
						this.stateTax = new Double(0.0);
					}
				}
			}
		}
	}

	public void handle_text(Attributes meta) throws SAXException {
		//<element name="text" value="" comment="Freight Charge Description"><string/></element> 
		if (meta.getValue("value") != null) {
			if (!headerError) {
				this.ppoAdjustmentBean.setAdjustTx(meta.getValue("value"));
			}
		}
	}

	public void handle_requirement_date(Attributes meta) throws SAXException {
		//<element name="requirement_date" value="" comment="The date that the supplier is scheduled to have the order at the facility/location."><date/></element> 
		if (meta.getValue("value") != null) {
			if (!headerError) {
				if (meta.getValue("value").length() > 0) {
					try {
						this.requirementDate = EzDate.xmlStringToEzDate(meta.getValue("value"), this.timeZone);
					} catch (SupplyWebMessageException swme) {
						Debug.println(Debug.ERROR, swme.getMessage());
					}
				}
			}
		}
	}

	public void handle_tax_exempt_flag(Attributes meta) throws SAXException {
		// a value starting with Y or y marks the header or the current detail as tax exempt
		if (meta.getValue("value") != null) {
			if (!headerError) {
				if (meta.getValue("value").startsWith("Y") || meta.getValue("value").startsWith("y")) {
					if (this.header) {
						this.hdrTaxExemptFlag = Boolean.TRUE;						
					} else {
						this.dtlTaxExemptFlag = Boolean.TRUE;						
					}
				} else {
					if (this.header) {
						this.hdrTaxExemptFlag = Boolean.FALSE;						
					} else {
						this.dtlTaxExemptFlag = Boolean.FALSE;						
					}					
				}
			}
		}
	}

	public void handle_facility_description(Attributes meta)
			throws SAXException {
		/*
		<element name="facility_description" value="" comment="Name of Buyer's Facility"> <string /> </element>
		 */
		//do nothing
	}

	/**
	 * Runs even after a header error. It also sets a default supplier name: "S1" gives "Supplier -
	 * S1". A supplier_description that comes later replaces it.
	 */
	public void handle_supplier_id(Attributes meta) throws SAXException {
		//<element name="supplier_id" value="" comment="Supplier identifier"><string/></element> 
		if (meta.getValue("value") != null) {

			this.exSupplierIdTx = meta.getValue("value");
			this.supplierDesc = "Supplier - " + exSupplierIdTx;
			
		}
	}

	/**
	 * The quantity is written to the schedule bean only after a successful parse. A non-numeric
	 * value sets the field to 0.0 but leaves the schedule quantity unset.
	 */
	public void handle_sched_quantity(Attributes meta) throws SAXException {
		//<element name="sched_quantity" value="" comment="Schedule Ship Amount"><number/></element>
		if (meta.getValue("value") != null) {
			if (!headerError) {
				if (meta.getValue("value").length() > 0) {
					try {
						this.schedQuantity = new Double(meta.getValue("value"));
						ppoDeliverScheduleBean.setDeliverQtyAm(schedQuantity);
					} catch (NumberFormatException nfe) {
						this.schedQuantity = new Double(0.0);
					}
				}
			}
		}
	}
	
	
	/**
	 * The parsed price goes straight onto the current schedule bean. A non-numeric value is not
	 * caught here.
	 */
	public void handle_sched_unitPrice(Attributes meta) throws SAXException {
		//<element name="sched_unitPrice" value="" comment="Schedule Unit Price"><number/></element>
		if (meta.getValue("value") != null) {
			if (!headerError) {
				if (meta.getValue("value").length() > 0) {
					Double schedUnitPrice = new Double(meta.getValue("value"));		
					ppoDeliverScheduleBean.setUnitPrice(schedUnitPrice);
				}
			}
		}
	}
	
	public void handle_sched_refno(Attributes meta) throws SAXException {
		//<element name="sched_refno" value="" comment="Schedule Reference Number"><string/></element> 
		if (meta.getValue("value") != null) {
			if (!headerError) {
				ppoDeliverScheduleBean.setReferId(meta.getValue("value"));
			}
		}
	}

	public void handle_tax_id(Attributes meta) throws SAXException {
		//<element name="tax_id" value="" comment="Tax ID"><string/></element> 
		if (meta.getValue("value") != null) {
			if (!headerError) {
				this.taxId = meta.getValue("value");
			}
		}
	}

	public void handle_cust_part_desc(Attributes meta) throws SAXException {
		//<element name="cust_part_desc" value="" comment="Part Description"> <string /> </element> 
		if (meta.getValue("value") != null) {
			if (!headerError) {
				this.partDesc = meta.getValue("value");
			}
		}
	}

	/**
	 * Converts the currency code to its id. An unknown code is only logged, so the facility's
	 * currency stays in effect.
	 */
	public void handle_currency(Attributes meta) throws SAXException {
		//<element name="currency" value="" comment="Starting Currency Code"> <string /> </element> 
		if (meta.getValue("value") != null) {
			if (!headerError) {
				
				Connection conn = null;
				try {
					conn = ConnectionPool.getConnection();
					this.currencyId = 
						new Long(poMgrIf.getCurrencyIdFromCurrencySn(
							meta.getValue("value"), 
							conn,
							this.user));
				} catch (ItemNotFoundException infe) {
					Debug.println(Debug.ERROR, infe.getMessage());
				} finally {
					ConnectionPool.returnConnection(conn);
				}
			}
		}
	}

	public void handle_discount_rate(Attributes meta) throws SAXException {
		//<element name="discount_rate" value="" comment="Discount Percentage form just 20.35 for 20.35%"><number/></element> 
		if (meta.getValue("value") != null) {
			if (!headerError) {
				if (meta.getValue("value").length() > 0) {
					try {
						this.discount = new Double(meta.getValue("value"));
					} catch (NumberFormatException nfe) {
						this.discount = new Double(0.0);
					}
				}
			}
		}
	}

	public void start_SupplyWeb_Data(Attributes meta) throws SAXException {
	}

	public void end_SupplyWeb_Data() throws SAXException {
	}

	/**
	 * Not gated by headerError, so failure logs can still report the PO number.
	 */
	public void handle_po_number(Attributes meta) throws SAXException {
		//<element name="po_number" value="" comment="Buyer assigned po number"> <string /> </element> 
		if (meta.getValue("value") != null) {
			this.poNumber = meta.getValue("value");
		}
	}

	/**
	 * Sets a default description: "P1" gives "part - P1". A cust_part_desc that comes after it
	 * replaces this.
	 */
	public void handle_cust_part_no(Attributes meta) throws SAXException {
		//<element name="cust_part_no" value="" comment="Part Number"> <string /> </element> 
		if (meta.getValue("value") != null) {
			if (!headerError) {
				this.partNumber = meta.getValue("value");
				this.partDesc = "part - " + this.partNumber;
			}
		}
	}

	/**
	 * Runs even after a header error. It sets the external ship-to id and a default name such as
	 * "ShipTo - D1", which a later ship_to_description replaces.
	 */
	public void handle_ship_to_id(Attributes meta) throws SAXException {
		//<element name="ship_to_id" value="" comment="Buyer assigned id of ship-to location"><string/></element> 
		if (meta.getValue("value") != null) {

			this.exShipToIdTx = meta.getValue("value");
			this.shipToDesc = "ShipTo - " + meta.getValue("value");
			
		}
	}

	public void handle_po_line_no(Attributes meta) throws SAXException {
		//<element name="po_line_no" value="" comment="The identifier for this line item within a purchase order">
		//<string /> </element>
		if (meta.getValue("value") != null) {
			if (!headerError) {
				this.poLineNo = meta.getValue("value");
			}
		}
	}

	public void handle_test_yn(Attributes meta) throws SAXException {
		//<element name="test_yn" value="" comment="PPO Test Flag Y or N"> <string /> </element> 
		if (meta.getValue("value") != null) {
			if (!headerError) {
				if (meta.getValue("value").startsWith("Y") || meta.getValue("value").startsWith("y")) {
					this.testYn = true;
				} else {
					this.testYn = false;
				}
			}
		}
	}

	public void handle_release_no(Attributes meta) throws SAXException {
		//<element name="release_no" value="" comment="Buyer assigned release number within this PO"><string /></element> 
		// not imported
	}

	/**
	 * Only a value that is non-blank after trimming sets gotTaxExemptId. "   " is stored, but
	 * end_PO_Header then still fails a tax-exempt header.
	 */
	public void handle_tax_exempt_id(Attributes meta) throws SAXException {
		//<element name="tax_exempt_id" value="" comment="Tax Exemption ID"><string /></element> 
		if (meta.getValue("value") != null) {
			if (!headerError) {
				this.taxExemptId = meta.getValue("value");
				if (this.taxExemptId != null) {
					if (this.taxExemptId.trim().length() > 0) {
						this.gotTaxExemptId = true;
					}
				}
			}
		}
	}

	public void handle_purpose_code(Attributes meta) throws SAXException {
		//<element name="purpose_code" value="" comment="Purpose code"><string/></element>
		if (meta.getValue("value") != null) {
			if (!headerError) {				
				this.purposeCode = meta.getValue("value");
			}
		}
	}

	public void handle_quantity(Attributes meta) throws SAXException {
		//<element name="quantity" value="" comment="Order Quantity"><number/></element>
		if (meta.getValue("value") != null) {
			if (!headerError) {
				if (meta.getValue("value").length() > 0) {
					try {
						this.quantity = new Double(meta.getValue("value"));
					} catch (NumberFormatException nfe) {
						this.quantity = new Double(0.0);
					}
				}
			}
		}
	}

	public void handle_dock_code(Attributes meta) throws SAXException {
		//<element name="dock_code" value="" comment="Dock Code"><string/></element> 
		if (meta.getValue("value") != null) {
			if (!headerError) {
				this.dockCode = meta.getValue("value");
			}
		}
	}

	public void handle_contact_email(Attributes meta) throws SAXException {
		//<element name="contact_email" value="" comment="Buyer Email"> <string /> </element> 
		if (meta.getValue("value") != null) {
			if (!headerError) {
				this.contactEmail = meta.getValue("value");
			}
		}
	}

	public void handle_discount_days(Attributes meta) throws SAXException {
		//<element name="discount_days" value="" comment="Liability for payment (days) in string for some reason"><string /></element> 
		if (meta.getValue("value") != null) {
			if (!headerError) {
				this.discountDays = meta.getValue("value");
			}
		}
	}

	public void start_schedule(Attributes meta) throws SAXException {
		//<element name="schedule" value="" comment="FIXME: here complex and atomic elements mix, this is wrong"> <string /> </element> 
		this.ppoDeliverScheduleBean = new PpoDeliverScheduleBean();
	}

	/**
	 * Attaches the schedule to the current line's transfer object, so schedules must sit inside a
	 * detail after start_PO_Detail.
	 */
	public void end_schedule() throws SAXException {
		this.ppoDetailTO.addSchedule(this.ppoDeliverScheduleBean);
	}

	public void handle_contact_phone(Attributes meta) throws SAXException {
		//<element name="contact_phone" value="" comment="Buyer Phone Number"> <string /> </element> 
		if (meta.getValue("value") != null) {
			if (!headerError) {
				this.contactPhone = meta.getValue("value");
			}
		}
	}

	/**
	 * Clears only the buffer of the current level. msg_txt appends values with no separator, so
	 * "A" then "B" gives "AB".
	 */
	public void start_note(Attributes meta) throws SAXException {
		//<element name="note" value=""> <string /> </element> 
		// we initialise the buffer only.
		if (this.header) {
			this.hdrNoteLines = "";			
		} else {
			this.dtlNoteLines = "";
		}
	}

	public void end_note() throws SAXException {
		// do nothing
	}

	public void handle_total_cost(Attributes meta) throws SAXException {
		//<element name="total_cost" value="" comment="Total Cost"><number/></element> 
		if (meta.getValue("value") != null) {
			if (!headerError) {
				if (meta.getValue("value").length() > 0) {
					try {
						this.totalCost = new Double(meta.getValue("value"));
					} catch (NumberFormatException nfe) {
						this.totalCost = new Double(0.0);
					}
				}
			}
		}
	}

	public void handle_payment_method(Attributes meta) throws SAXException {
		//<element name="payment_method" value="" comment="Payment Method"><string/></element> 
		if (meta.getValue("value") != null) {
			if (!headerError) {
				this.payment = meta.getValue("value");
			}
		}
	}

	public void handle_price_eff_date(Attributes meta) throws SAXException {
		//<element name="price_eff_date" value="" comment="Start of pricing period"><date/></element> 
		if (meta.getValue("value") != null) {
			if (!headerError) {
				if (meta.getValue("value").length() > 0) {
					try {
						priceEffDate = EzDate.xmlStringToEzDate(meta.getValue("value"), this.timeZone);
					} catch (SupplyWebMessageException swme) {
						Debug.println(Debug.ERROR, swme.getMessage());
					}
				}
			}
		}
	}

	public void handle_amount(Attributes meta) throws SAXException {
		//<element name="amount" value="" comment="Freight Charge Amount"><number/></element>
		if (meta.getValue("value") != null) {
			if (!headerError) {
				this.ppoAdjustmentBean.setAdjustAm(new Double(meta.getValue("value")));
			}
		}
	}

	/**
	 * Only creates the facade. The buyer id and processor passed here are not stored;
	 * start_PO_Header supplies them.
	 */
	public void start_ProposedPO(Attributes meta, long buyerId, BusinessProcessor busProc) throws SAXException {
		poMgrIf = new com.zalvoto.supplyWeb.ppo.facade.GwPpoFacade();
	}

	/**
	 * Returns true only if the header, the most recent line, the ship-to and the supplier all
	 * passed and apiStore succeeds. Otherwise it logs status 12060 with the PO number and returns
	 * false.
	 */
	public boolean end_ProposedPO() throws SAXException {
		
		HashMap outPutMap = new HashMap();
		boolean retCode = false;
		if (headerError == false && 
				detailError == false && 
				shipToOk == true && 
				supplierOk == true) {
			
			// A header pk of -1 is treated as a new PO, and any other pk as an update of the
			// existing one.
			if (headerBean.getPk() != -1) {
				ppoTO.setNewPo(false);
			} else {
				ppoTO.setNewPo(true);
			}
			// These keys must match the ones apiStore reads back.
			outPutMap.put("headerBean",ppoTO);
			outPutMap.put("ezFacilityId", new Long(facilityId));
			outPutMap.put("purposeCode", purposeCode);
			//Flex Arguments
			outPutMap.put("ffValueColl",flexFieldValueColl);
			Connection conn = null;
			try {
				conn = ConnectionPool.getConnection();
				retCode = apiStore(outPutMap,conn, this.user);

			} finally {
				ConnectionPool.returnConnection(conn);
			}			
		} else {
			Debug.println(Debug.ERROR, 
					"Proposed PO " + poNumber + 
					" failed to store." + 
					"  headerError=" + headerError +
					" detailError=" + detailError +
					" shipToOk=" + shipToOk +
					" supplierOk=" + supplierOk);
			long statusCd = 12060L;
			errors.clear();
			errors.add(poNumber);
			busProc.createStatusLog(statusCd, "00", errors);
		}
		return retCode;
	}

	public void start_adjustment(Attributes meta) throws SAXException {
		this.ppoAdjustmentBean = new PpoAdjustmentBean();
	}

	/**
	 * Uses the header flag at the time the adjustment closes, so an adjustment inside a detail
	 * attaches to that line's transfer object.
	 */
	public void end_adjustment() throws SAXException {
		if (this.header) {
			ppoTO.addAdjustment(this.ppoAdjustmentBean);
		} else {
			ppoDetailTO.addAdjustment(this.ppoAdjustmentBean);
		}
	}

	public void handle_msg_txt(Attributes meta) throws SAXException {
		//<element name="msg_txt" value=""> <string /> </element> 
		if (meta.getValue("value") != null) {
			if (!headerError) {
				// Values accumulate in the buffer that start_note cleared for the same level.
				if (this.header) {
					hdrNoteLines += meta.getValue("value");
				} else {
					dtlNoteLines += meta.getValue("value");
				}
			}
		}
	}

	public void handle_net_days(Attributes meta) throws SAXException {
		//<element name="net_days" value="" comment="Liability for payment (days) in string for some reason"><string /></element> 
		if (meta.getValue("value") != null) {
			if (!headerError) {
				this.netDays = meta.getValue("value");
			}
		}
	}

	/**
	 * Sets gotGenerationDate only after a successful parse. A parse failure logs status 12503 and
	 * fails the header right away.
	 */
	public void handle_generation_date(Attributes meta) throws SAXException {
		//<element name="generation_date" value="" comment="Generation Date"><date/></element> 
		if (meta.getValue("value") != null) {
			if (!headerError) {
				if (meta.getValue("value").length() > 0) {
					try {
						this.generationDate = 
							EzDate.xmlStringToEzDate(meta.getValue("value"), this.timeZone);
						gotGenerationDate = true;
					} catch (SupplyWebMessageException swme) {
						Debug.println(Debug.ERROR, swme.getMessage());
						Debug.println(Debug.ERROR, 
								"Could not find genration date for PPO " + poNumber);			
						long statusCd = 12503L;
						errors.clear();
						errors.add(poNumber);
						busProc.createStatusLog(statusCd, "00", errors);
						headerError = true;
					}
				}
			}
		}			
	}

	/**
	 * Loads or creates the buyer supplier and its facility-supplier link, and loads the buyer
	 * characteristics. It then copies the facility address into a new address row and loads or
	 * creates the ship-to on it. A supplier that fails to load fails the header, so no line
	 * uses it. A ship-to that is not found only leaves shipToOk false, which end_ProposedPO
	 * checks later.
	 */
	private void getEntities(Connection conn) {
		// The lookup bean is keyed by buyer and external supplier id, and supplierDesc supplies
		// the name.
		buyerSupplierBean.setEzBuyerId(new Long(buyerId));
		buyerSupplierBean.setExSupplierIdTx(exSupplierIdTx);
		buyerSupplierBean.setBuyerSupplierNm(supplierDesc);
		
		try {
			this.buyerSupplier = CoreFactory.loadSupplier(buyerSupplierBean,
				busProc, true);
			// Keeps the loaded bean so createUpdateSupplierPart can read its supplier id.
			this.buyerSupplierBean = this.buyerSupplier.buyerSupplierBean;
			this.buyerSupplierId = this.buyerSupplierBean.getPk();
			this.facilitySupplier = CoreFactory.loadFacilitySupplier(new Long(facilityId),new Long(this.buyerSupplierId), 
					busProc, true, conn);
			this.facilitySupplierId = new Long(this.facilitySupplier.facilitySupplierBean.getPk());
			busProc.setEzBuyerSupplierBean(this.buyerSupplierBean);			
			this.supplierOk = true;
			// buyerCharsBean needed for auto approval
			buyerCharsBean = BuyerCharacteristicsManager.loadEzBuyerCharsBean(buyerId, facilityId, conn);
			
		} catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO, "item not found");
				headerError = true;
		}
		// Runs only when handle_facility_id loaded an address. Otherwise shipToOk stays false.
		if (this.addressBean != null) {
			try {
				address = new Address();
				EzAddressBean shipToAddressBean = new EzAddressBean();
				// The facility address is copied into a new bean and created as its own row, so
				// the ship-to gets a separate address and the facility's row is not changed.
				BeanUtil.transfer(this.addressBean, shipToAddressBean);	
				address.addressBean = shipToAddressBean;			
				try {
					EzDaoFactory.getEzAddressDao().create(shipToAddressBean, this.user, conn);				

					this.shipToBean.setEzFacilityId(new Long(facilityId));
					this.shipToBean.setExShipToIdTx(exShipToIdTx);
					this.shipToBean.setShipToNm(shipToDesc);
					this.shipTo = CoreFactory.loadShipto(this.shipToBean,address,this.facility,this.busProc,true,conn);
					
					// If CoreFactory returns no ship-to bean, shipToId keeps its prior value, yet
					// shipToOk is still set to true.
					if (shipTo.shiptoBean != null) {
						shipToId = new Long(shipTo.shiptoBean.getPk());
					}						
					this.shipToOk = true;
					} catch (ItemNotFoundException infe) {
							Debug.println(Debug.INFO, "shipto not found");
					} catch (RequiredDataMissingException rdme) {
					headerError = true;
				} catch (ItemAlreadyExistsException iaee) {
					Debug.println(Debug.ERROR, "CoreFactory could not create a shipto for shipto ID = " + exShipToIdTx);
					headerError = true;				
				}
				// Commits the address and ship-to work after any of the caught outcomes. A commit
				// failure is only logged.
				conn.commit();
			} catch (SQLException se) {
				Debug.printStack("could not commit",se);
			}
		}
	}
	
	/**
	 * Finds or creates the supplier's part for vendorPartNumber and stores its number if it
	 * differs. It then points the existing buyer-part to buyer-supplier cross-reference at that
	 * supplier part. It returns at once when there is no supplier id or no vendor part number.
	 */
	private void createUpdateSupplierPart(Connection conn) {
		if (this.buyerSupplierBean == null || 
				this.buyerSupplierBean.getEzSupplierId() == null || 
				this.vendorPartNumber == null) {
			return;
		} 
		
		PtSupplierPartMstrBean bean = null;
		try {
			bean = poMgrIf.getSupplierPartBean(
				this.buyerSupplierBean.getEzSupplierId(), 
				this.vendorPartNumber, 
				user, conn);
		} catch (ItemNotFoundException infe) {
			// When no supplier part exists, one is created with the vendor number as both part
			// number and description, and with no weight.
			bean = new PtSupplierPartMstrBean();
			bean.setBuyerMaintainsTableYn(true);
			bean.setEzSupplierId(this.buyerSupplierBean.getEzSupplierId());
			bean.setSupplierPartNoTx(this.vendorPartNumber);
			bean.setEzWeightTypeId(null);
			bean.setPartDescrTx(this.vendorPartNumber);
			bean.setNetWgtAm(null);
			try {
				poMgrIf.createSupplierPart(bean, user, conn);
			} catch (ItemAlreadyExistsException iaee) {
				Debug.println(Debug.ERROR, "Supplier item already exists, but we failed to find it.");
			} 
		}
		
		// A part that was found keeps its record. Its number is stored again only when it differs
		// from the incoming vendor number.
		if (!bean.getSupplierPartNoTx().equals(this.vendorPartNumber)) {
			bean.setSupplierPartNoTx(this.vendorPartNumber);
			try {
				poMgrIf.storeSupplierPart(bean, user, conn);
			} catch (StaleDataError sde) {
				Debug.println(Debug.ERROR, "stale!?");
			} catch (ItemAlreadyExistsException iaee) {
				Debug.println(Debug.WARNING, iaee.getMessage());
			}
		}
		
		// Filters the cross-references by this line's buyer part and by the buyer supplier, then
		// repoints the first match at the supplier part. A missing cross-reference is only logged;
		// none is created here.
		PtPartXrefFilterBean xrefFilter = new PtPartXrefFilterBean();
		PtPartXrefBean xrefBean = null;
		xrefFilter.setPtBuyerPartMstrId(ppoDetailBean.getPtBuyerPartMstrId());
		xrefFilter.setEzBuyerSupplierId(new Long(this.buyerSupplier.buyerSupplierBean.getPk()));
		try {
			Collection xrefBeans = poMgrIf.getPartXrefCollection(xrefFilter, conn);
			xrefBean = (PtPartXrefBean)ArrayUtil.getFirstElement(xrefBeans);
			xrefBean.setPtSupplierPartMstrId(new Long(bean.getPk()));
			poMgrIf.storePartXref(xrefBean, user, conn);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, "not found");
		} catch (ItemAlreadyExistsException iae) {
			Debug.println(Debug.INFO, "already exists");
		}
		
	}


	//Flex Field work
	/**
	 *  isHeader & detCount are set to involve the appropriate parameters in the FlexFieldValue bean
	 */
	
	public void handle_flex(Attributes meta) throws SAXException {
		// Keeps only entries with a non-blank name and a non-null value. Each one records whether
		// it came from the header and its line position: a flex in the second detail gets header
		// false and position 2.
		if (meta.getValue("name") != null && meta.getValue("name").trim().length() >0 && meta.getValue("value") != null){		
			FlexFieldValue flexFieldValue;
			flexFieldValue = new FlexFieldValue(meta.getValue("name"), meta.getValue("value"), this.header, detCount);				
			this.flexFieldValueColl.add(flexFieldValue);
		}
	}
	
	
	/**
	 * From API (XML Import) directly
	 * 
	 * @param flexDataMap
	 */
	private boolean apiStore(HashMap flexDataMap, Connection con, User user) {

		GwPpoFacade gwPpoFacade = null;

		// Reads back the values that end_ProposedPO put in the map.
		Collection flexFieldValueColl = (Collection) flexDataMap.get("ffValueColl");
		PpoTO ppoTO = (PpoTO) flexDataMap.get("headerBean");
		Long ezFacilityId = (Long) flexDataMap.get("ezFacilityId");
		String purposeCode = (String) flexDataMap.get("purposeCode");
		
		ArrayList errors;
		
		boolean retCode = true;
		boolean isvalid = false;

		Collection ffHdrColl = null;
		Collection ffDtlColl = null;
		Collection flexFieldHdrValueColl = null;
		Collection flexFieldDtlValueColl = null;
		
		//Now separate detail and header flex field collection
		Iterator iter = flexFieldValueColl.iterator();
		// Splits the flex values into header and line lists. A list stays null when no value of
		// that kind was sent.
		while (iter.hasNext()) {
			FlexFieldValue flexFieldValue = (FlexFieldValue) iter.next();
			if (flexFieldValue.isHeader()) {
				if (flexFieldHdrValueColl == null)
					flexFieldHdrValueColl = new ArrayList();
				
				flexFieldHdrValueColl.add(flexFieldValue);
			} else {
				if (flexFieldDtlValueColl == null)
					flexFieldDtlValueColl = new ArrayList();

				flexFieldDtlValueColl.add(flexFieldValue);
			}
		}//while loop
		//Now checking the flex field associated with the Bean's header and detail element
		//Header
		if (flexFieldHdrValueColl == null || flexFieldHdrValueColl.size() == 0) {
			if (busProc.checkReqFlexData(ezFacilityId, FlexFieldRelatedElementEnum.PPO_HEADER.getCodeTx(), "", con)) {
				Debug.println(Debug.INFO, "HEADER Flex fields are required for this PPO XML Api");
				errors = new ArrayList();
				errors.add(FlexFieldRelatedElementEnum.PPO_HEADER.getCodeTx());	
				errors.add(busProc.ffDefCd);	

				busProc.createStatusLog(12208L,"00",errors);							
				retCode = false;
				isvalid = false;
			} else {
				isvalid = true;
			}
			
		} else {
			isvalid = true;
		}
		//Detail
		if (flexFieldDtlValueColl == null || flexFieldDtlValueColl.size() == 0) {
			if (busProc.checkReqFlexData(ezFacilityId, "", FlexFieldRelatedElementEnum.PPO_LINE_ITEM.getCodeTx(), con)) {
				Debug.println(Debug.INFO, "DETAIL Flex fields are required for this PPO XML Api");
				errors = new ArrayList();
				errors.add(FlexFieldRelatedElementEnum.PPO_LINE_ITEM.getCodeTx());	
				errors.add(busProc.ffDefCd);	

				busProc.createStatusLog(12208L,"00",errors);							
				retCode = false;
				isvalid = false;
			}
			
		}			
		// Validation runs only when some flex values were sent. Its isValid result replaces the
		// earlier value, and it returns the header and line collections to attach to ppoTO.
		if (isvalid && (flexFieldHdrValueColl != null || flexFieldDtlValueColl != null)) {


			Debug.println(Debug.INFO, "The Bean is validated, now start valdating the flex fields, if any");

			HashMap validateFlexMap = busProc.validateFlexFields(
					ezFacilityId,
					flexFieldValueColl,
					FlexFieldRelatedElementEnum.PPO_HEADER.getCodeTx(),
					FlexFieldRelatedElementEnum.PPO_LINE_ITEM.getCodeTx(), con);

			isvalid = (Boolean) validateFlexMap.get("isValid");
			ffHdrColl = (Collection) validateFlexMap.get("ffHdrColl");
			ffDtlColl = (Collection) validateFlexMap.get("ffDtlColl");			
			
		}//if isvalid && flexFieldHdrValueColl!=null || flexFieldDtlValueColl!=null

		if (isvalid) {
			
			Debug.println(Debug.INFO,"PPO Header Flex Fields First");

			if (ffHdrColl != null && ffHdrColl.size() > 0) {
				Debug.println(Debug.INFO,"The Header flex fields are validated, now start inserting them");
				ppoTO.setHdrFlexFldColl(ffHdrColl);
			}//if header flex field size>0
			
			Debug.println(Debug.INFO,"PPO Detail Flex Fields Second");
			
			if (ffDtlColl != null && ffDtlColl.size() > 0) {
				ppoTO.setDtlFlexFldColl(ffDtlColl);
			}//if detail flex field size>0
			
			try {
				gwPpoFacade = new GwPpoFacade();
				// Stores header, lines, adjustments, schedules and flex values together, applying
				// the purpose code.
				gwPpoFacade.storePPo(ppoTO,purposeCode,user,con);
				
			} catch (ItemAlreadyExistsException iaee) {
				Debug.println(Debug.ERROR, "Duplicate PPO");
				errors = new ArrayList();
				errors.add("Proposed Purchase Order");	
				errors.add(ppoTO.getHeaderBean().getPpoNoTx());	
				busProc.createStatusLog(12090L,"00",errors);							
				retCode = false;
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO, "PPO not found");
				errors = new ArrayList();
				errors.add("Proposed Purchase Order");	
				errors.add(ppoTO.getHeaderBean().getPpoNoTx());	
				busProc.createStatusLog(18109L,"00",errors);							
				retCode = false;
			}


				try {
					// Commits on the connection passed by end_ProposedPO. A commit failure turns
					// the result false.
					con.commit();
				} catch (SQLException sqle) {
					Debug.println(Debug.ERROR,"Failed in  ppo commit: sqle " + sqle.getMessage());
					retCode = false;
				}

			} else {
			// Failed flex requirements or validation skip the store and return false.
			retCode = false;
		}
		return retCode;
	}

}
