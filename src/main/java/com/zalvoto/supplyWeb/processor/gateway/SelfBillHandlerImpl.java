/*
 * Builds one self-billing invoice from parser callbacks and then stores it.
 * start_SelfBillingInvoice_Header must run first because it supplies the buyer id, business
 * processor and facade that the other callbacks use. handle_Facility then resolves the contact
 * user, facility and time zone, and the supplier, ship-from, ship-to and date handlers depend on
 * what it leaves in the fields. end_SelfBillingInvoice_Header packs the header values into a
 * SelfBillingApiTO, and the detail and tax-detail callbacks add shippers and taxes to it.
 * end_SelfBillingInvoice rejects a duplicate original, and apiStore then validates flex fields,
 * saves, fires an event and commits. Most handlers first check the shared headerError flag, so
 * once a failed lookup or a bad quantity sets it the invoice is not stored.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.Address;
import com.zalvoto.supplyWeb.account.BuyerSupplier;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.Shipto;
import com.zalvoto.supplyWeb.account.SupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.billing.selfBilling.facade.GwSelfBillImportFacade;
import com.zalvoto.supplyWeb.billing.selfBilling.to.SelfBillingApiTO;
import com.zalvoto.supplyWeb.dao.bil.BilSelfBillInvoiceHdrBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.RequiredDataMissingException;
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
 * Keeps all parse state in instance fields, so one instance follows one document's callbacks in
 * order. Header values, the current detail's values and the current tax detail's values each sit
 * in their own group of fields until the matching end callback uses them.
 */
public class SelfBillHandlerImpl implements SelfBillHandler {
		
	/**
	 * Set by start_SelfBillingInvoice_Header. It scopes the facility, supplier and part lookups,
	 * and apiStore passes it to storeSelfBill.
	 */
	private long buyerId = 0;
	/**
	 * The internal facility key from handle_Facility, and 0 until then. The supplier and ship-to
	 * lookups are keyed on it, so Facility must be parsed before them.
	 */
	private long facilityId = 0;
	private long buyerSupplierId = 0;
	/**
	 * Stays at 0, or at its previous value, when handle_ShipFrom cannot find the ship-from,
	 * because that lookup logs a status but does not stop the invoice.
	 */
	private long shipFromId = 0;
	/**
	 * Filled by handle_Supplier and read by handle_ShipFrom, so Supplier must be parsed before
	 * ShipFrom.
	 */
	private long supplierId = 0;
	private long currencyId = 0;
	/**
	 * Set to -1 after a failed part lookup. end_Invoice_Detail does not clear it, so a detail
	 * without CustomerPartNo keeps the previous detail's part id.
	 */
	private long partId = 0;
	/**
	 * True between the header's start and end callbacks. It decides whether TotalAmount fills the
	 * header total or the line totalAmount, and it tags each flex value as header or detail.
	 */
	private boolean inHeader = false;
	/**
	 * Reset to false at each header start and set only after a successful currency lookup.
	 * end_SelfBillingInvoice_Header falls back to the facility currency when it is still false.
	 */
	private boolean haveCurrency = false;
	/**
	 * Nothing in this class sets it back to false. Most handlers skip their work while it is true,
	 * and end_SelfBillingInvoice then returns false without storing.
	 */
	private boolean headerError = false;
	/**
	 * Counts TaxDetail blocks within the current detail. It is reset at each detail start and
	 * decides where the shipper is created.
	 */
	private int taxDetailCount = 0;
	/**
	 * Compared case-insensitively with ORIGINAL to reject duplicates, and with "00" and "05" to
	 * choose the event fired after storing.
	 */
	private String purposeCode = "";
	/**
	 * A message-argument list shared by the status logs. Each error path clears it before adding
	 * its own values, so arguments from an earlier error never leak into a later log.
	 */
	private ArrayList errors = new ArrayList();
	
	private User user;
	private Facility facility;
	private Shipto shipTo;
	private Address address;
	private BuyerSupplier buyerSupplier;
	private GwSelfBillImportFacade selfBillFacade; 
	private BusinessProcessor busProc;
	private EzTimeZoneBean timeZone;
	
	/**
	 * Created only by end_SelfBillingInvoice_Header, so shippers can be added only after the
	 * header has ended.
	 */
	private SelfBillingApiTO selfBill;
	
	// Header level variables
	private String invoiceNo = "";
	private EzDate invoiceDate;
	private EzDate dueDate;
	private Double amount = Double.valueOf("0.0");
	private Double surcharge = Double.valueOf("0.0");
	private String taxId = "";
	private Double tax = Double.valueOf("0.0");
	private Double total = Double.valueOf("0.0");
	
	// Detail level variables
	private SelfBillingApiTO.Shipper shipper;
	private String shipperNo = "";
	private EzDate shipperDate;
	private String partNo = "";
	private double quantity = 0;
	private String unitOfMeasure = "";
	private String poNumber = "";
	private Double unitPrice = Double.valueOf("0.0");
	private Double totalAmount = Double.valueOf("0.0");
	
	// Tax Detail level variables
	private String taxCode = "";
	private Double taxableAmount = Double.valueOf("0.0");
	private Double taxAmount = Double.valueOf("0.0");

	// Flex Data variables
	private int detCount = 0;
	/**
	 * Replaced with a new list at each header start. handle_Flex appends to it, and
	 * end_SelfBillingInvoice passes it to apiStore through the output map.
	 */
	private Collection flexFieldValueColl = new ArrayList();
	private final String ORIGINAL = "00";
	
	public SelfBillHandlerImpl(User user) {
		this.user = user;
		
	}

	/**
	 * Unlike most handlers, it does not check for an empty string. An empty or non-numeric value
	 * fails Double.valueOf, is only logged, and amount keeps its previous value (0.0 at first).
	 */
	public void handle_NetAmount(String data, Attributes meta)
			throws SAXException {
		if(data != null && !headerError) {
			try {
				this.amount = Double.valueOf(data);
			} catch(NumberFormatException nfe) {
				Debug.println(Debug.ERROR,"Failed setting NetAmount");
			}
		}
		
	}

	public void handle_PurposeCode(String data, Attributes meta)
			throws SAXException {
		
		if(data != null && !headerError && data.length() > 0) {
			this.purposeCode = data;
		}
	}

	public void handle_UnitOfMeasure(String data, Attributes meta)
			throws SAXException {
		
		if(data != null && !headerError && data.length() > 0) {
			this.unitOfMeasure= data;
		}
	}

	public void handle_InvoiceNumber(String data, Attributes meta)
			throws SAXException {
		
		if(data != null && !headerError && data.length() > 0) {
			this.invoiceNo= data;
		}
	}

	public void handle_ShipFrom(String data, Attributes meta)
			throws SAXException {

		// Needs supplierId from handle_Supplier. A missing ship-from logs status 12054 with the
		// raw value but leaves headerError false, so the invoice can still be stored with the old
		// shipFromId.
		if(data != null && !headerError && data.length() > 0) {
			Connection conn = null;
			try {
				conn = ConnectionPool.getConnection();

				try {
					this.shipFromId = selfBillFacade.getShipFromId(data,this.supplierId,conn, this.user);
				} catch(ItemNotFoundException infe) {
					Debug.println(Debug.ERROR,"Could not find ShipFrom. Id=" + data);
					long statusCd = 12054L;
					
					errors.clear();
					errors.add(data);
					// Write status code
					this.busProc.createStatusLog(statusCd,  "00", errors);						
					
					}
				}
			finally {
				// The connection is returned in finally, so it goes back to the pool on both the
				// found and not-found paths.
				ConnectionPool.returnConnection(conn);
			}
		}
	}

	public void start_Invoice_Detail(Attributes meta) throws SAXException {
		if(!headerError) {
			// detCount is 0 after the header starts, so the first detail makes it 1. handle_Flex
			// tags line-level flex values with this number.
			taxDetailCount = 0;
			detCount++;
		}
		
	}

	public void end_Invoice_Detail() throws SAXException {
		
		// A detail with no TaxDetail children never had its shipper created by start_TaxDetail, so
		// it is created here. With one or more tax details the shipper already exists, and adding
		// it again would duplicate the line.
		if(!headerError && taxDetailCount == 0) {
			shipper = selfBill.addShipper(partId, shipperNo, shipperDate, partNo, quantity, unitOfMeasure, poNumber, unitPrice, totalAmount);
		}
		
		// Reset detail level variables
		shipperNo = "";
		// The detail fields are cleared even when headerError is set, so the next detail starts
		// from blanks and zeros. partId is not among the cleared fields.
		shipperDate = null;
		partNo = "";
		quantity = 0;
		unitOfMeasure = "";
		poNumber = "";
		
		try {
			unitPrice = Double.valueOf("0.0");
		} catch(NumberFormatException nfe) {
			Debug.println(Debug.ERROR,"Failed clearing unitPrice");
		}
		
		try {
			totalAmount = Double.valueOf("0.0");
		} catch(NumberFormatException nfe) {
			Debug.println(Debug.ERROR,"Failed clearing totalAmount");
		}	
	}

	public void handle_TaxId(String data, Attributes meta) throws SAXException {
		if(data != null && !headerError && data.length() > 0) {
			this.taxId= data;
		}
	}

	public void handle_PurchaseOrderNumber(String data, Attributes meta)
			throws SAXException {
		
		if(data != null && !headerError && data.length() > 0) {
			this.poNumber = data;
		}
		
	}

	public void start_SupplyWeb_Data(Attributes meta) throws SAXException {
		// Intentional No-Op
		
	}

	public void end_SupplyWeb_Data() throws SAXException {
		// Intentional No-Op
		
	}

	public void handle_TotalTaxAmount(String data, Attributes meta)
			throws SAXException {
		if(data != null && !headerError && data.length() > 0) {
			try {
				tax= Double.valueOf(data);
			} catch(NumberFormatException nfe) {
				Debug.println(Debug.ERROR,"Failed setting TaxTotalAmount");
			}
		}
		
	}

	public void handle_TaxCode(String data, Attributes meta)
			throws SAXException {
		if(data != null && !headerError && data.length() > 0) {
			taxCode = data;
		}		
	}

	public void handle_TaxableAmount(String data, Attributes meta)
			throws SAXException {
		if(data != null && !headerError && data.length() > 0) {
			try {
				taxableAmount =  Double.valueOf(data);
			} catch(NumberFormatException nfe) {
				Debug.println(Debug.ERROR,"Failed setting taxableAmount");
			}
		}
	}

	public void handle_Supplier(String data, Attributes meta) throws SAXException {
		// Unlike the string handlers, there is no empty-string check here. The external supplier
		// id is mapped through the facility's cross-reference, so handle_Facility must have set
		// facilityId first.
		if(data != null && !headerError) {
			
			Connection conn = null;
			try {
				conn = ConnectionPool.getConnection();			
				EzBuyerSupplierBean buyerSupplierBean = new EzBuyerSupplierBean();
	
				// Convert Buyer Supplier Id into Supplier Internal Id
				buyerSupplierBean.setEzBuyerId(new Long(buyerId));
				
				String intSupplierIdTx = 
					SupplierManager.getSupplierInternalXrefId(this.facilityId,data);
	
				buyerSupplierBean.setExSupplierIdTx(intSupplierIdTx);
				// Load the supplier
				try {
					// If no supplier is found, headerError is set. supplierId and buyerSupplierId
					// then keep their earlier values, but the invoice will not be stored.
					this.buyerSupplier = CoreFactory.loadSupplier(buyerSupplierBean,busProc,false);
					this.supplierId = this.buyerSupplier.supplier.supplierBean.getPk();
					this.buyerSupplierId = this.buyerSupplier.buyerSupplierBean.getPk(); 				
				} catch(ItemNotFoundException infe) {
					this.headerError = true;
				}
			}
			finally {
				ConnectionPool.returnConnection(conn);
			}
		}
	}
	
	public void start_SelfBillingInvoice_Header(Attributes meta, long buyerId, BusinessProcessor busProc)
			throws SAXException {
		// The whole method is skipped once headerError is set. Other handlers dereference busProc
		// and selfBillFacade, so this must run before them.
		if(!headerError) {
			this.buyerId = buyerId;
			this.busProc = busProc;
			inHeader = true;
			haveCurrency = false;
			// A new facade for each invoice. apiStore creates its own instance for storing.
			selfBillFacade = new GwSelfBillImportFacade();
			detCount = 0;
			flexFieldValueColl = new ArrayList();
		}
	}

	public void end_SelfBillingInvoice_Header() throws SAXException {
		if(!headerError) {
			// Taken when no currency was given or its lookup failed. The facility loaded in
			// handle_Facility must exist at this point.
			if(!haveCurrency) {
				this.currencyId = facility.facilityBean.getInCurrencyId();
			}
			
			// shipTo must already be loaded by handle_ShipTo because its id is read here. All
			// header values gathered so far are frozen into the transfer object at this step.
			this.selfBill = new SelfBillingApiTO(buyerSupplierId,facilityId,
					shipTo.shiptoBean.getEzShipToId(), shipFromId, currencyId,
					invoiceNo, invoiceDate, dueDate, amount, surcharge, taxId,
					tax, total);
			
			inHeader = false;
		}
		
	}

	public void handle_Facility(String data, Attributes meta) throws SAXException {
		
		// Convert the external user id into internal
		// user id before starting processing
		resetUser(busProc.findContactUser(buyerId,data,user));
		
		Debug.println(Debug.INFO,"After parser.parse(): user = "
				+ user.getEzUserContactBean() + "; contactId = "
				+ user.getEzUserContactBean().getEzUserContactId());

		
		if(data != null && !headerError) {
	
			// If the facility lookup fails, addressId stays 0 and the time-zone lookup below still
			// runs with that value.
			Long addressId = new Long(0);
			
			Connection conn = null;
			try {
				conn = ConnectionPool.getConnection();		
				// Load the facility
				try {
					EzFacilityBean facilityBean = new EzFacilityBean();
					facilityBean.setEzBuyerId(new Long(buyerId));
					facilityBean.setExFacilityIdTx(data);
		
					this.facility = CoreFactory.loadFacility(facilityBean, busProc,false,conn);
					this.facilityId = this.facility.getId();
					
					addressId = this.facility.facilityBean.getEzAddressId();
				} catch(ItemNotFoundException infe) {
					Debug.println(Debug.ERROR, infe.getMessage());
					this.headerError = true;
				}
		
				try {
					// Every date handler parses with this time zone, so date elements must come
					// after Facility.
					this.timeZone = TimeZoneManager.loadTimeZoneFromAddressId(addressId, conn);
				} catch(ItemNotFoundException infe) {
					Debug.println(Debug.ERROR, "Failed to find timezone for facility id. Fac. Id= "
							+ this.facilityId);
					// Write status code
					long statusCd = 12074L;
					// Logs status 12074 with the facility value, and the invoice is stopped
					// through headerError.
					errors.clear();
					errors.add(data);
					this.busProc.createStatusLog(statusCd, "00",errors);						
					this.headerError = true;
				}
			}
			finally {
				ConnectionPool.returnConnection(conn);
			}
		}	
	}

	public void handle_TotalAmount(String data, Attributes meta)
			throws SAXException {
		if(data != null && !headerError && data.length() > 0) {
			try {
				// The same element name serves both levels. inHeader routes the value, for example
				// to the header total before end_SelfBillingInvoice_Header and to the line
				// totalAmount after it.
				if(inHeader) {
					this.total = Double.valueOf(data);
				}
				else {
					this.totalAmount = Double.valueOf(data);
				}
			} catch(NumberFormatException nfe) {
				Debug.println(Debug.ERROR,"Failed setting totalAmount");
			}
		}
	}

	public void handle_CustomerPartNo(String data, Attributes meta)
			throws SAXException {
		if(data != null && !headerError && data.length() > 0) {
			this.partNo = data;
			
	    	Connection conn = null;
	    	try {
	    		conn = ConnectionPool.getConnection();
	
					try {
						// selfBillFacade comes from the header start. A part that is not found
						// logs status 12077 and sets partId to -1 without setting headerError, so
						// the line is still added with -1.
						this.partId = selfBillFacade.getPartId(data, buyerId, conn);
					} catch(ItemNotFoundException infe) {
						Debug.println(Debug.ERROR,"Could not find part. Part Id=" + data);
						long statusCd = 12077L;
						
						errors.clear();
						errors.add(data);
						// Write Status Code
						this.busProc.createStatusLog(statusCd, "00", errors);							
						
						this.partId = -1;
						}
					}
					finally {
						ConnectionPool.returnConnection(conn);
					}
				}
			}

	public void handle_UnitPrice(String data, Attributes meta)
			throws SAXException {
		if(data != null && !headerError && data.length() > 0) {
			try {
				unitPrice = Double.valueOf(data);
			} catch(NumberFormatException nfe) {
				Debug.println(Debug.ERROR, "Failed setting shipper unit price");
			}
			
		}
	}

	public void handle_Quantity(String data, Attributes meta) throws SAXException {
		if(data != null && !headerError && data.length() > 0) {
			try {
				quantity = Double.parseDouble(data);

				// Quantities are accepted only from 0.00001 to 9999999999.99999 inclusive. For
				// example, "0" parses to 0.0, falls below the minimum, and logs status 12137 with
				// the arguments "Quantity" and "0.0" before setting headerError, which stops the
				// whole invoice.
				if ((quantity < 0.00001) || (quantity > 9999999999.99999)){
					Debug.println(Debug.ERROR,"Duplicate Self Bill with purpose code of original");
					long statusCd = 12137L;
					
					errors.clear();
					errors.add("Quantity");
					errors.add(quantity + "");
					// Write Status Code
					this.busProc.createStatusLog(statusCd, "00", errors);						
					
					headerError = true;
				}
			} catch(NumberFormatException nfe) {
				Debug.println(Debug.ERROR, "Failed setting shipper quantity");
			}
		}
	}

	public void start_SelfBillingInvoice(Attributes meta) throws SAXException {
		// Intentional No-Op
		
	}

	/**
	 * Returns true only when apiStore succeeds.
	 */
	public boolean end_SelfBillingInvoice() throws SAXException {
		// When this routine is called the header and details have
		// been parsed into the self bill object; apiStore writes
		// it to the database. All other routines check that
		// headerError is false before any processing is done.
		//
    	HashMap outPutMap = new HashMap();

    	boolean retCode;
    	
    	// If there were any errors while obtaining header information, return false
    	if (headerError) {
    		return false;
    	}
    	
    	
    	BilSelfBillInvoiceHdrBean headerBean = new BilSelfBillInvoiceHdrBean();
    	
    	// Check for existence of original selfbill, regardless of purpose code.
    	Connection conn = null;
    	try {
    		conn = ConnectionPool.getConnection();

    		// Looks up an existing invoice by buyer-supplier, facility, ship-to and invoice
    		// number. A key of -1 is treated as none found.
    		headerBean = this.selfBillFacade.getSelfBillHeader(this.buyerSupplierId, this.facilityId, this.shipTo.shiptoBean.getEzShipToId(), this.invoiceNo, this.user, conn);

    		// Only an original (purpose "00", in any case) is rejected when the invoice already
    		// exists. For example, purpose "05" with an existing key passes this check and carries
    		// that key into storeSelfBill.
    		if (this.purposeCode.equalsIgnoreCase(ORIGINAL) 
    			&& (headerBean.getPk() != -1)) {
				
				Debug.println(Debug.ERROR,"Duplicate Self Bill with purpose code of original");
				long statusCd = 12090L;
				
				errors.clear();
				errors.add("Self Billing Invoice");
				errors.add(invoiceNo);
				// Write Status Code
				this.busProc.createStatusLog(statusCd, "00", errors);						
				
				outPutMap.put("successFlag", Boolean.FALSE);
				return false;
			}

    		// The key, whether -1 or an existing one, goes onto the transfer object so that
    		// apiStore can pass it to storeSelfBill.
    		this.selfBill.setSelfBillId(headerBean.getPk());
    		this.selfBill.setPurposeCode(purposeCode);
    		
    		// The map is the only channel to apiStore, and its keys must match the ones apiStore
    		// reads.
    		outPutMap.put("successFlag", Boolean.TRUE);
    		outPutMap.put("headerBean", selfBill);
    		outPutMap.put("ezFacilityId", new Long(facilityId));
    		outPutMap.put("ffValueColl", this.flexFieldValueColl);
        	// The lookup and the store share one connection, and it is returned to the pool in
        	// finally whatever apiStore returns.
        	retCode = apiStore(outPutMap, conn, user);		
    	}
    	finally {
    		ConnectionPool.returnConnection(conn);
    	}
    	    	
		return retCode;	
	}

	public void handle_Surcharge(String data, Attributes meta)
			throws SAXException {
		
		if(data != null && !headerError && data.length() > 0) {
			try {
				surcharge = Double.valueOf(data);
			} catch(NumberFormatException nfe) {
				Debug.println(Debug.ERROR,"Failed setting surcharge");
			}
		}		
	}

	public void handle_TaxAmount(String data, Attributes meta)
			throws SAXException {
		if(data != null && !headerError && data.length() > 0) {
			try {
				taxAmount = Double.valueOf(data);
			} catch(NumberFormatException nfe) {
				Debug.println(Debug.ERROR,"Failed clearing taxAmount");
			}
		}
	}

	public void handle_ReceiptDate(String data, Attributes meta)
			throws SAXException {
		// Intentional No-Op
		
	}

	public void handle_ShipperNumber(String data, Attributes meta)
			throws SAXException {
		if(data != null && !headerError && data.length() > 0) {
			this.shipperNo = data;
		}
	}

	public void handle_InvoiceDate(String data, Attributes meta)
			throws SAXException {
		if(data != null && !headerError && data.length() > 0) {
			try {
				// Parsed in the facility time zone loaded by handle_Facility. A parse failure is
				// only logged and leaves invoiceDate unchanged, which is null if it was never set.
				this.invoiceDate =  EzDate.stringToEzDate(data,this.timeZone);
			} catch(SupplyWebMessageException swme) {
				Debug.println(Debug.ERROR,"Failed assigning invoiceDate");
			}		
		}				
	}

	public void handle_ReceiptNumber(String data, Attributes meta)
			throws SAXException {
		// Intentional No-Op
		
	}

	public void handle_ShipperDate(String data, Attributes meta)
			throws SAXException {
		if(data != null && !headerError && data.length() > 0) {
			try {
				// Stored only in the detail fields, where addShipper uses it, and then cleared by
				// end_Invoice_Detail.
				this.shipperDate =  EzDate.stringToEzDate(data,timeZone);
			} catch(SupplyWebMessageException swme) {
				Debug.println(Debug.ERROR,"Failed assigning shipperDate");
			}		
		}
		
	}

	public void handle_InvoiceCurrency(String data, Attributes meta)
			throws SAXException {
		if(data != null && !headerError && data.length() > 0) {
			
			Connection conn = null;
			try {
				conn = ConnectionPool.getConnection();
			
				this.currencyId = selfBillFacade.getCurrencyIdFromCurrencySn(data, conn, user);
				// Set only after the lookup succeeds. This is what keeps
				// end_SelfBillingInvoice_Header from replacing currencyId with the facility
				// currency.
				this.haveCurrency = true;
			} catch(ItemNotFoundException infe) {
				// Do nothing, default to facility's currency.
				Debug.println(Debug.INFO,"Currency not found, defaulting to facility currency");
			}
			finally {
				ConnectionPool.returnConnection(conn);
			}
		}
		
	}

	public void start_TaxDetail(Attributes meta) throws SAXException {
		if(!headerError) {
			// For example, two TaxDetail blocks under one line give counts 1 and 2. Only the first
			// creates the shipper, both taxes attach to it, and end_Invoice_Detail sees 2 and adds
			// nothing.
			this.taxDetailCount++;
			if(this.taxDetailCount == 1) {
				// The first occurance of tax code forces us to create the shipper.
				// Doing it here provides support of both paralleled and serialized tax 
				// code structure.
				shipper = selfBill.addShipper(partId, shipperNo, shipperDate, partNo, quantity, unitOfMeasure, poNumber, unitPrice, totalAmount);
			}
		}
		
	}

	/**
	 * Unlike most handlers, it does not check headerError. It writes to the shipper created by the
	 * first start_TaxDetail of the current detail, then clears the tax fields for the next block.
	 */
	public void end_TaxDetail() throws SAXException {
		// Write the shipper tax
		shipper.addTax(taxCode, taxableAmount, taxAmount);
		
		// Reset the fields
		taxCode = "";
		
		try {
			taxableAmount =  Double.valueOf("0.0");
		} catch(NumberFormatException nfe) {
			Debug.println(Debug.ERROR,"Failed clearing taxableAmount");
		}
		
		try {
			taxAmount = Double.valueOf("0.0");
		} catch(NumberFormatException nfe) {
			Debug.println(Debug.ERROR,"Failed clearing taxAmount");
		}				
	}

	public void handle_InvoiceDueDate(String data, Attributes meta)
			throws SAXException {
		if(data != null && !headerError && data.length() > 0) {
			try {
				this.dueDate =  EzDate.stringToEzDate(data,this.timeZone);
			} catch(SupplyWebMessageException swme) {
				Debug.println(Debug.ERROR,"Failed assigning dueDate");
			}		
		}				
	}
	
	public void handle_Flex(String data, Attributes meta) throws SAXException {
		// If the value is null, just return without writing anything 
		if((meta.getValue("name")==null) || (meta.getValue("name").trim().length()<=0) || (meta.getValue("value")==null)){
			return;
		}
		
		// A flex field object was found; pull the value
		FlexFieldValue flexFieldValue = new FlexFieldValue(meta.getValue("name"), meta.getValue("value"), this.inHeader, this.detCount);
		// Add the values to the collection
		this.flexFieldValueColl.add(flexFieldValue);
	}

	public void handle_ShipTo(String data, Attributes meta) throws SAXException {
		// Keyed by facilityId and loaded with the facility object, so handle_Facility must come
		// first. A missing ship-to or missing required data sets headerError, and
		// ItemAlreadyExistsException is only logged.
		if(data != null && !headerError && data.length() > 0 ) {
		Connection conn = null;
		try {
		    address = new Address();
			conn = ConnectionPool.getConnection();
			try {
			    	EzShipToBean shipToBean = new EzShipToBean();
			    	shipToBean.setEzFacilityId(new Long(facilityId));
			    	shipToBean.setExShipToIdTx(data);
			    	
			    	this.shipTo = CoreFactory.loadShipto(shipToBean,address,facility,busProc,false,conn);
			    	
			} catch(ItemNotFoundException infe) {
			    	
			    	this.headerError = true;
			    	
			}  catch(RequiredDataMissingException rdme) {
			    	
			    	this.headerError = true;
			    	
			}  catch(ItemAlreadyExistsException iaee){
			    Debug.println(Debug.ERROR, "ignore - only thrown when addIfNotFound is true");
			    	
			  }
			} finally {
			    	ConnectionPool.returnConnection(conn);
			}
		}
	}

	/**
	 * Keeps this handler and the business processor on the same user, so busProc must already be
	 * set by the header start.
	 */
	private void resetUser(User user) {
		this.user = user;
		
		this.busProc.resetUser(user);		
	}

	/**
	 * Returns false when a required flex group was not sent, when flex validation fails, or when
	 * the store or commit throws. On success, the validated flex collections are attached, the
	 * invoice is stored, an event is fired, and the connection is committed.
	 */
	private boolean apiStore(HashMap flexDataMap, Connection conn, User user) {

	    Collection flexFieldValueColl = (Collection)flexDataMap.get("ffValueColl");
	    SelfBillingApiTO selfBillingApiTO = (SelfBillingApiTO)flexDataMap.get("headerBean");
	    Long ezFacilityId = (Long)flexDataMap.get("ezFacilityId");
	    boolean retCode = true;
	    
	    Boolean isvalid = new Boolean(false);
	    Collection ffHdrColl = null;
	    Collection ffDtlColl = null;
	    Collection flexFieldHdrValueColl = null;
		Collection flexFieldDtlValueColl = null;
	    
		// Split the flex values into header and detail collections
		Iterator iter = flexFieldValueColl.iterator();
		// The isHeader flag that handle_Flex took from inHeader decides the target list. A list
		// stays null if no value goes into it.
		while(iter.hasNext()){
			FlexFieldValue flexFieldValue = (FlexFieldValue)iter.next();
			if(flexFieldValue.isHeader() == true){
				if(flexFieldHdrValueColl == null){
					flexFieldHdrValueColl = new ArrayList();
				}
				flexFieldHdrValueColl.add(flexFieldValue);
			}else{
				if(flexFieldDtlValueColl == null){
					flexFieldDtlValueColl = new ArrayList();
				}
				flexFieldDtlValueColl.add(flexFieldValue);
			}
		}
	    
	 // Check if there are any required flex fields
		   if(flexFieldHdrValueColl != null && flexFieldHdrValueColl.size() != 0){
			   isvalid = new Boolean(true);
		   }else if(this.busProc.checkReqFlexData(ezFacilityId,FlexFieldRelatedElementEnum.SELF_BILLING_INVOICES_HEADER.getCodeTx(),"",conn)){
			   // There are some required flex fields
			   Debug.println(Debug.INFO, "Flex fields are required for this XML Api");
				ArrayList errors = new ArrayList();
				errors.add(FlexFieldRelatedElementEnum.SELF_BILLING_INVOICES_HEADER.getCodeTx());
				errors.add(busProc.ffDefCd);
				// Write Status Code
				this.busProc.createStatusLog(12208L,  "00",errors);			
				retCode = false;
				isvalid = new Boolean(false);
		   }else{
			   isvalid = new Boolean(true);
		   }
		   
		   // Mirrors the header check but keeps any earlier failure. Detail values that were sent
		   // leave isvalid as the header step set it, and a required but absent detail group turns
		   // it false.
		   if(flexFieldDtlValueColl != null && flexFieldDtlValueColl.size() != 0){
			   if(isvalid){
				   isvalid = new Boolean(true);
			   }
		   }else if(this.busProc.checkReqFlexData(ezFacilityId,"",FlexFieldRelatedElementEnum.SELF_BILLING_INVOICES_LINE_ITEM.getCodeTx(),conn)){
			   // There are some required flex fields
			   Debug.println(Debug.INFO, "Flex fields are required for this XML Api");
				ArrayList errors = new ArrayList();
				errors.add(FlexFieldRelatedElementEnum.SELF_BILLING_INVOICES_LINE_ITEM.getCodeTx());
				errors.add(busProc.ffDefCd);
				// Write Status Code
				this.busProc.createStatusLog(12208L,  "00",errors);			
				retCode = false;
				isvalid = new Boolean(false);
		   }else if(isvalid){
			   isvalid = new Boolean(true);
		   }	    
	    
	    // Start Validating the incoming data and flex fields
	    if(isvalid && (flexFieldHdrValueColl != null || flexFieldDtlValueColl != null)){
			Debug.println(Debug.INFO, "The Bean is validated, now start valdating the flex fields, if any");
	    	HashMap validateFlexMap = this.busProc.validateFlexFields(ezFacilityId,flexFieldValueColl,FlexFieldRelatedElementEnum.SELF_BILLING_INVOICES_HEADER.getCodeTx(),FlexFieldRelatedElementEnum.SELF_BILLING_INVOICES_LINE_ITEM.getCodeTx(), conn);
	    	isvalid = ((Boolean)validateFlexMap.get("isValid")).booleanValue();
			ffHdrColl = (Collection) validateFlexMap.get("ffHdrColl");
			ffDtlColl = (Collection) validateFlexMap.get("ffDtlColl");
	    }
	    
	    // If everything was validated successfully, then start inserting the data into the system, else exit method
	    if(isvalid){

	      Debug.println(Debug.INFO, "Self bill Header id First");


	      // Attach the validated flex fields, if any
	      //Start with the Self Bill Header
	      if(ffHdrColl != null && ffHdrColl.size() > 0){
			Debug.println(Debug.INFO, "The Header flex fields are validated, now start inserting them");
			selfBillingApiTO.setHdrFlexFldColl(ffHdrColl);
		}

		Debug.println(Debug.INFO, "Self bill Discrepancy Details Second");

		
	      //Next the Self Bill Details
	      if(ffDtlColl != null && ffDtlColl.size() > 0){
			selfBillingApiTO.setDtlFlexFldColl(ffDtlColl);
		}


		GwSelfBillImportFacade selfBillFacade = new GwSelfBillImportFacade();
		
		// When storeSelfBill throws, retCode becomes false, but the header read, event and commit
		// below still run.
		try{
			
			selfBillFacade.storeSelfBill(selfBillingApiTO,selfBillingApiTO.getPurposeCode(),this.buyerId,selfBillingApiTO.getSelfBillId(),user,conn);
			
		}catch(ItemAlreadyExistsException iaee){
			Debug.println(Debug.ERROR, "Self bill item already exists: iaee "+iaee.getMessage());
			retCode = false;
		}catch(ItemNotFoundException infe){
			Debug.println(Debug.ERROR, "Self bill item not found: infe "+infe.getMessage());
			retCode = false;
		}
		
		// The header is read back after storing so that the event carries the stored record.
		// Purpose codes other than "00" and "05" fire no event.
		BilSelfBillInvoiceHdrBean headerBean = selfBillFacade.getSelfBillHeader(selfBillingApiTO.getBuyerSupplierId(), selfBillingApiTO.getFacilityId(), selfBillingApiTO.getShipToId(), selfBillingApiTO.getInvoiceNo(), user, conn);
		if(selfBillingApiTO.getPurposeCode().equalsIgnoreCase("00")){
			selfBillFacade.SelfBillingInvoicesPublishedEvent(conn, user, headerBean);
		}else if(selfBillingApiTO.getPurposeCode().equalsIgnoreCase("05")){
			selfBillFacade.SelfBillingInvoicesModifiedEvent(conn, user, headerBean);
		}
		
	      try{
			// The commit is the last step on the shared connection. A SQLException here is logged
			// and reported as false.
			conn.commit();
		}catch(SQLException sqle){
			Debug.println(Debug.ERROR, "Failed in self bill commit: sqle "+sqle.getMessage());
			retCode = false;
		}

	    }else{
			// Validation failed, so nothing is stored, no event is fired, and nothing is
			// committed.
			retCode = false;
		}
	    return retCode;
	}
	

}
