/*
 * Builds one discrete purchase order from parsed XML by filling a DpoTO header, its DpoDetailTO
 * lines, their adjustments, notes and flex data from element attribute values, then resolves the
 * facility, supplier and ship-to records in the database and passes the finished order to
 * GwDpoFacade.endTransaction. The callbacks must come in document order: start_PurchaseOrder sets
 * the buyer, processor and a fresh DpoTO; start_PO_Header resets per-header state;
 * handle_facility_id loads the facility and its address; each line is wrapped by start_PO_Detail
 * and end_PO_Detail; end_PO_Header checks the tax exemption and links supplier and ship-to;
 * end_PurchaseOrder submits. The inDetail flag decides whether tax exempt flags, notes,
 * adjustments and flex data go to the header or to the current detail line.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.Address;
import com.zalvoto.supplyWeb.account.BuyerSupplier;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.FacilitySupplier;
import com.zalvoto.supplyWeb.account.Note;
import com.zalvoto.supplyWeb.account.Shipto;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzAddressBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzNoteLineBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.RequiredDataMissingException;
import com.zalvoto.supplyWeb.dpo.facade.GwDpoFacade;
import com.zalvoto.supplyWeb.dpo.to.DpoAdjustmentTO;
import com.zalvoto.supplyWeb.dpo.to.DpoDetailTO;
import com.zalvoto.supplyWeb.dpo.to.DpoTO;
import com.zalvoto.supplyWeb.release.commonRelease.to.FlexDataTO;
import com.zalvoto.supplyWeb.util.BeanUtil;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
*
* This class is used to handle the xml elemnts for the OAGIS discrete PO.
* 
*
*/
public class DiscretePOHandlerImpl implements DiscretePOHandler
{

    public static final boolean DEBUG = false;

    /**
     * Replaced by the contact user found in handle_facility_id, and the processor is given the
     * same user at that point.
     */
    public User user;

    private DpoTO dpoTO = new DpoTO();

    /**
     * Current adjustment: created by start_adjustment, filled by handle_code, handle_text and
     * handle_amount, and appended to a list by end_adjustment.
     */
    private DpoAdjustmentTO dpoAdjustmentTO;

    /**
     * Set to null by start_PurchaseOrder and recreated by start_PO_Header, so a header adjustment
     * can only be ended after the header has started.
     */
    private Collection dpoHeaderAdjustmentTOColl = new ArrayList();

    /**
     * Recreated for each line by start_PO_Detail and attached to that line by end_PO_Detail.
     */
    private Collection dpoDetailAdjustmentTOColl = new ArrayList();

    /**
     * Current line; every detail handler writes into it, so start_PO_Detail must run before any of
     * them.
     */
    private DpoDetailTO dpoDetailTO;

    /**
     * Null until start_PO_Header creates the list that end_PO_Detail appends to.
     */
    private Collection dpoDetailTOColl = null;

    /**
     * False in the header, true from start_PO_Detail on; only start_PO_Header sets it back to
     * false.
     */
    private boolean inDetail = false;

    private boolean ack_required = false;

    /**
     * Set only by end_PO_Header; when true, end_PO_Header skips entity lookup and
     * end_PurchaseOrder skips submission. No start method shown clears it.
     */
    private boolean headerError = false;

    /**
     * Set by handle_tax_exempt_id and read by end_PO_Header; no start method shown clears it.
     */
    private boolean gotTaxExemptId = false;

    /**
     * Stays -1 until start_PurchaseOrder supplies the buyer used in facility and supplier lookups.
     */
    private long buyerId = -1;

    private DiscretePOProcessor busProc;

    /**
     * Taken from the facility loaded in handle_facility_id; getEntities uses it to link supplier
     * and ship-to, so it stays 0 or keeps an earlier value if no facility loads.
     */
    private long facilityId = 0;

    private long buyerSupplierId = 0;

    private Long shipToId = new Long(0);

    private Long facilitySupplierId = new Long(0);

    /**
     * Copied from dpoTO in end_PO_Header just before getEntities reads it.
     */
    private String exShipToIdTx = "";

    private String exSupplierIdTx = "";

    private String supplierDesc = null;

    private String shipToDesc = null;

    /**
     * Facility address loaded by handle_facility_id; while null, getEntities creates no ship-to.
     */
    private EzAddressBean addressBean;

    private Facility facility;

    private Shipto shipTo;

    private BuyerSupplier buyerSupplier;

    private Address address;

    private FacilitySupplier facilitySupplier;

    /**
     * These beans are reused across calls, so each lookup overwrites the keys set by the previous
     * one.
     */
    private EzFacilityBean facilityBean = new EzFacilityBean();

    private EzShipToBean shipToBean = new EzShipToBean();

    private EzBuyerSupplierBean buyerSupplierBean = new EzBuyerSupplierBean();

    private GwBlanketPoImportMgrIf poMgrIf;

/**
 * constructor
 *@param user for current user
 */
    public DiscretePOHandlerImpl(User user)
    {
        this.user = user;
    }

/**
 *process po date
 *@param meta is current xml attributes
 */
    public void handle_po_date(Attributes meta) throws SAXException
    {
        // Reads the first attribute; blank or whitespace-only values are skipped so an earlier
        // value stays, and the stored value is untrimmed. Most handlers below follow the same
        // rule.
        if (meta != null && meta.getValue(0).trim().length() != 0)
            dpoTO.setPo_dateValue(meta.getValue(0));
    }

/**
 *process vendor part no.
 *@param meta is current xml attributes
 */
    public void handle_vendor_part_no(Attributes meta) throws SAXException
    {
        if (meta != null && meta.getValue(0).trim().length() != 0)
        {
            // The same value is stored both as the supplier part number and as the vendor part
            // number.
            dpoDetailTO.setSupplierPartNo(meta.getValue(0));
            dpoDetailTO.setVendor_part_noValue(meta.getValue(0));
        }
    }

/**
 *process contact fax no.
 *@param meta is current xml attributes
 */
    public void handle_contact_fax(Attributes meta) throws SAXException
    {
        if (meta != null && meta.getValue(0).trim().length() != 0)
            dpoTO.setContact_faxValue(meta.getValue(0));
    }

/**
 *process unit price
 *@param meta is current xml attributes
 */
    public void handle_unit_price(Attributes meta) throws SAXException
    {
        if (meta != null && meta.getValue(0).trim().length() != 0)
            dpoDetailTO.setUnit_priceValue(meta.getValue(0));
    }

/**
 * process code
 * @param meta is current xml attributes
 */
    public void handle_code(Attributes meta) throws SAXException
    {
        // Needs start_adjustment to have created the current adjustment.
        if (meta != null && meta.getValue(0).trim().length() != 0)
            dpoAdjustmentTO.setCodeValue(meta.getValue(0));
    }

/**
 * process extended price
 * @param meta is current xml attributes
 */
    public void handle_extended_price(Attributes meta) throws SAXException
    {
        if (meta != null && meta.getValue(0).trim().length() != 0)
            dpoDetailTO.setExtended_priceValue(meta.getValue(0));
    }

/**
 * process status
 * @param meta is current xml attributes
 */
    public void handle_status(Attributes meta) throws SAXException
    {
        if (meta != null && meta.getValue(0).trim().length() != 0)
        {
            // Only two values map: "Closed" is kept and "Cancelled" is stored as "Cancel"; any
            // other value leaves the line's status untouched.
            if (meta.getValue(0).equals("Closed"))
                dpoDetailTO.setStatus("Closed");
            else if (meta.getValue(0).equals("Cancelled"))
                dpoDetailTO.setStatus("Cancel");
        }



    }

/**
 * process schedule yes/no
 * @param meta is current xml attributes
 */
    public void handle_schedule_yn(Attributes meta) throws SAXException
    {
        // Sets the schedule flag on the current detail line.
        if (meta != null && meta.getValue(0).trim().length() != 0)
            if (meta != null && meta.getValue(0).trim().length() != 0)
                dpoDetailTO.setSchedule_YN(meta.getValue(0));
    }

/**
 * supplier description
 * @param meta is current xml attributes
 */
    public void handle_supplier_description(Attributes meta) throws SAXException
    {
        if (meta != null && meta.getValue(0).trim().length() != 0)
            dpoTO.setSupplier_descriptionValue(meta.getValue(0));
    }

/**
 * country tax
 * @param meta is current xml attributes
 */
    public void handle_country_tax(Attributes meta) throws SAXException
    {
        if (meta != null && meta.getValue(0).trim().length() != 0)
            dpoTO.setCountry_taxValue(meta.getValue(0));
    }

/**
 * city tax
 * @param meta is current xml attributes
 */
    public void handle_city_tax(Attributes meta) throws SAXException
    {
        if (meta != null && meta.getValue(0).trim().length() != 0)
            dpoTO.setCity_taxValue(meta.getValue(0));
    }

/**
 * price uofm
 * @param meta is current xml attributes
 */
    public void  handle_price_uofm(Attributes meta) throws SAXException
    {
        if (meta != null && meta.getValue(0).trim().length() != 0)
            dpoDetailTO.setPrice_uofmValue(meta.getValue(0));
    }

/**
 * po header status
 * @param meta is current xml attributes
 */
     public void  handle_po_header_status(Attributes meta) throws SAXException
    {
        if (meta != null && meta.getValue(0).trim().length() != 0)
            dpoTO.setPo_header_statusValue(meta.getValue(0));
    }

     /**
      * Starts a header by clearing everything collected for an earlier header; dpoTO itself is
      * kept from start_PO_Header's caller, start_PurchaseOrder.
      */
     public void  start_PO_Header(Attributes meta) throws SAXException
    {
        dpoDetailTOColl = new ArrayList();
        dpoHeaderAdjustmentTOColl = new ArrayList();
        ack_required = false;
        // Cleared so a ship-to is created only if this header's facility id loads an address.
        addressBean = null;
        exShipToIdTx = null;
        exSupplierIdTx = null;
        supplierDesc = null;
        shipToDesc = null;
        inDetail = false;
    }

    /**
     * Validates the header and attaches supplier and ship-to records once all header elements have
     * been read.
     */
    public void end_PO_Header() throws SAXException
    {
        // A tax exempt flag of "Y" without a non-blank tax exempt id logs a status and sets
        // headerError, which also blocks submission in end_PurchaseOrder. Any other flag value
        // passes.
        if ("Y".equals(dpoTO.getTax_exempt_flag()) && gotTaxExemptId == false)
        {
            Debug.println(Debug.ERROR,
                new StringBuffer().append("Failed to find tax Exempt Id= ").append(dpoTO.getTax_exempt_id()).toString());
            long statusCd = 18144L;
            busProc.createStatusLog(statusCd);
            headerError = true;
        }

        if (headerError == false)
        {
            // Header adjustments are attached only when the header passed validation.
            dpoTO.dpoAdjustmentColl = dpoHeaderAdjustmentTOColl;
            Connection conn = null;
            try
            {
                conn = ConnectionPool.getConnection();
                // attached the BuyerSupplier and ShipTo to the Pos
                exSupplierIdTx = dpoTO.getSupplier_id();
                supplierDesc = dpoTO.getSupplier_description();
                exShipToIdTx = dpoTO.getShip_to_id();
                shipToDesc = dpoTO.getShip_to_description();
                getEntities(conn);

                // A failed commit is only logged; the header still counts as valid.
                conn.commit();
            } catch (SQLException se)
            {
                Debug.printStack("could not commit", se);
            } finally
            {
                // Runs on every path, so the pooled connection is returned even when getEntities
                // or commit fails.
                ConnectionPool.returnConnection(conn);
            }
        }
    }

    public void handle_acknowledgement_required(Attributes meta) throws SAXException
    {
        // Any non-blank value marks the order as coming from OAGIS; only "YES" in any letter case
        // requests an acknowledgement, so "no" marks the source but leaves ack_required false.
        if (meta != null && meta.getValue(0).trim().length() != 0)
        {
            dpoTO.setFromOagis(true);
            if (meta.getValue(0).equalsIgnoreCase("YES"))
                ack_required = true;
        }

    }

    /**
     * Resolves the contact user and then the facility with its address before storing the facility
     * id on the header.
     */
    public void handle_facility_id(Attributes meta) throws SAXException
    {
        // load the facility and its address for the buyer
        String exFacilityId = meta.getValue("value").trim();
        //find the contact user id
        resetUser(busProc.findContactUser(buyerId, exFacilityId, user));
        Long addressId = new Long(0);
        Connection conn = null;
        try
        {
            conn = ConnectionPool.getConnection();
            try
            {
                facilityBean.setEzBuyerId(new Long(buyerId));
                facilityBean.setExFacilityIdTx(exFacilityId);
                // Looked up by buyer and external facility id; the loaded facility supplies the id
                // and address used later by getEntities.
                facility = CoreFactory.loadFacility(facilityBean, busProc, false, conn);
                facilityId = facility.getId();
                addressId = facility.facilityBean.getEzAddressId();
                // load the facility's address
                addressBean = poMgrIf.loadAddressBean(addressId, conn);
            } catch (ItemNotFoundException infe)
            {
                // On a missing facility the method returns early: the facility id is not set on
                // dpoTO and facilityId and addressBean keep their earlier values.
                Debug.println(Debug.ERROR, infe.getMessage());
                return;
            }
        } finally
        {
            ConnectionPool.returnConnection(conn);
        }
        if (meta != null && meta.getValue(0).trim().length() != 0)
            dpoTO.setFacility_idValue(meta.getValue(0));
    }

/**
 * ship to description
 * @param meta is current xml attributes
 */
    public void handle_ship_to_description(Attributes meta) throws SAXException
    {
        if (meta != null && meta.getValue(0).trim().length() != 0)
            dpoTO.setShip_to_descriptionValue(meta.getValue(0));
    }

/**
 * start of PO details
 * @param meta is current xml attributes
 */
    public void  start_PO_Detail(Attributes meta) throws SAXException
    {

        // Each line gets its own adjustment list; inDetail now routes shared elements to this
        // line.
        dpoDetailTO = new DpoDetailTO();
        dpoDetailAdjustmentTOColl = new ArrayList();
        inDetail = true;
    }

/**
 * end of detail
 */
     public void end_PO_Detail() throws SAXException
    {
        // Adds the line to the header's list; needs start_PO_Header to have created that list.
        dpoDetailTO.dpoAdjustmentColl = dpoDetailAdjustmentTOColl;
        dpoDetailTOColl.add(dpoDetailTO);
    }

/**
 * contact-name
 * @param meta is current xml attributes
 */
    public void handle_contact_name(Attributes meta) throws SAXException
    {
        if (meta != null && meta.getValue(0).trim().length() != 0)
            dpoTO.setContact_nameValue(meta.getValue(0));
        
    }

/**
 * price exp date
 * @param meta is current xml attributes
 */
    public void handle_price_exp_date(Attributes meta) throws SAXException
    {
        if (meta != null && meta.getValue(0).trim().length() != 0)
            dpoDetailTO.setPrice_exp_dateValue(meta.getValue(0));
    }

/**
 * contact id
 * @param meta is current xml attributes
 */
    public void handle_contact_id(Attributes meta) throws SAXException
    {
        if (meta != null && meta.getValue(0).trim().length() != 0)
            dpoTO.setContact_idValue(meta.getValue(0));
    }

/**
 * model year
 * @param meta is current xml attributes
 */
    public void handle_model_year(Attributes meta) throws SAXException
    {
        if (meta != null && meta.getValue(0).trim().length() != 0)
            dpoDetailTO.setModel_yearValue(meta.getValue(0));

    }
    /**
     * Sets the engineering level on the current detail line.
     */
    public void handle_engineering_level(Attributes meta) throws SAXException
    {
        if (meta != null && meta.getValue(0).trim().length() != 0)
            dpoDetailTO.setEngineering_levelValue(meta.getValue(0));
    }

/**
 * PO type
 * @param meta is current xml attributes
 */
    public void handle_po_type(Attributes meta) throws SAXException
    {
        if (meta != null && meta.getValue(0).trim().length() != 0)
            dpoTO.setPo_typeValue(meta.getValue(0));
    }

/**
 * order uofm
 * @param meta is current xml attributes
 */
    public void  handle_order_uofm(Attributes meta) throws SAXException
    {
        if (meta != null && meta.getValue(0).trim().length() != 0)
            dpoDetailTO.setOrder_uofmValue(meta.getValue(0));
    }

/**
 * state tax
 * @param meta is current xml attributes
 */
     public void  handle_state_tax(Attributes meta) throws SAXException
    {
        if (meta != null && meta.getValue(0).trim().length() != 0)
            dpoTO.setState_taxValue(meta.getValue(0));
    }

/**
 * text
 * @param meta is current xml attributes
 */
    public void  handle_text(Attributes meta) throws SAXException
    {
        if (meta != null && meta.getValue(0).trim().length() != 0)
            dpoAdjustmentTO.setTextValue(meta.getValue(0));
    }

    public void handle_requirement_date(Attributes meta) throws SAXException
    {
        if (meta != null && meta.getValue(0).trim().length() != 0)
            dpoDetailTO.setRequirement_dateValue(meta.getValue(0));
        
    }

    /**
     * The flag goes to the header before the first detail and to the current line after it, since
     * inDetail stays true until the next header.
     */
    public void handle_tax_exempt_flag(Attributes meta) throws SAXException
    {
        if (meta != null && meta.getValue(0).trim().length() != 0)
        {
            if (!inDetail)
                dpoTO.setTax_exempt_flagValue(meta.getValue(0));
            else
                dpoDetailTO.setTax_exempt_flagValue(meta.getValue(0));
        }
    }

/**
 * facility description
 * @param meta is current xml attributes
 */
    public void handle_facility_description(Attributes meta) throws SAXException
    {
        if (meta != null && meta.getValue(0).trim().length() != 0)
            dpoTO.setFacility_descriptionValue(meta.getValue(0));

    }

/**
 * supplier id
 * @param meta is current xml attributes
 */
    public void handle_supplier_id(Attributes meta) throws SAXException
    {
        if (meta != null && meta.getValue(0).trim().length() != 0)
            dpoTO.setSupplier_idValue(meta.getValue(0));
    }

/**
 * PO generation date
 * @param meta is current xml attributes
 */
    public void handle_po_generation_date(Attributes meta) throws SAXException
    {
        if (meta != null && meta.getValue(0).trim().length() != 0)
            dpoTO.setPo_generation_dateValue(meta.getValue(0));
    }

/**
 * tax id
 * @param meta is current xml attributes
 */
    public void handle_tax_id(Attributes meta) throws SAXException
    {
        if (meta != null && meta.getValue(0).trim().length() != 0)
            dpoTO.setTax_idValue(meta.getValue(0));
    }

/**
 * reference number
 * @param meta is current xml attributes
 */
    public void  handle_reference_number(Attributes meta) throws SAXException
    {
        if (meta != null && meta.getValue(0).trim().length() != 0)
            dpoTO.setReference_numberValue(meta.getValue(0));
    }

/**
 * cust part description
 * @param meta is current xml attributes
 */
    public void handle_cust_part_desc(Attributes meta) throws SAXException
    {
        if (meta != null && meta.getValue(0).trim().length() != 0)
            dpoDetailTO.setCust_part_descValue((meta.getValue(0)));

    }

/**
 * currency
 * @param meta is current xml attributes
 */
    public void handle_currency(Attributes meta) throws SAXException
    {
        if (meta != null && meta.getValue(0).trim().length() != 0)
            dpoTO.setCurrencyValue(meta.getValue(0));

    }

/**
 * discount rate
 * @param meta is current xml attributes
 */
    public void handle_discount_rate(Attributes meta) throws SAXException
    {
        if (meta != null && meta.getValue(0).trim().length() != 0)
            dpoTO.setDiscount_rateValue(meta.getValue(0));
    }

    /**
     * Starts a new order; busProc must be a DiscretePOProcessor or the cast throws
     * ClassCastException.
     */
    public void start_PurchaseOrder(Attributes meta, long buyerId, BusinessProcessor busProc) throws SAXException
    {
        this.buyerId = buyerId;
        this.busProc = (DiscretePOProcessor) busProc;
        poMgrIf = new GwBlanketPoImportMgrIf();
        dpoTO = new DpoTO();
        // Adjustment state is nulled here and rebuilt by start_PO_Header and start_PO_Detail.
        // Fields such as headerError, gotTaxExemptId and facilityId are not reset.
        dpoAdjustmentTO = null;
        dpoDetailAdjustmentTOColl = null;
        dpoHeaderAdjustmentTOColl = null;
    }

    /**
     * Returns false without submitting when the header failed; otherwise the result of
     * endTransaction.
     */
    public boolean end_PurchaseOrder() throws SAXException
    {
        boolean retCode = false;
        if (headerError == false)
        {
            // Detail lines and the acknowledgement flag are attached only now, after all lines
            // have been read.
            dpoTO.dpoDetailColl = dpoDetailTOColl;
            dpoTO.ack_required = ack_required;
            GwDpoFacade gwDpoFacade = new GwDpoFacade();
            retCode = gwDpoFacade.endTransaction(busProc, dpoTO, user);
        }
        return retCode;
    }

    /**
     * The root element needs no handling; the order is bounded by the PurchaseOrder callbacks.
     */
    public void start_SupplyWeb_Data(Attributes meta) throws SAXException {}

    public void end_SupplyWeb_Data() throws SAXException {}

    public void handle_po_number(Attributes meta) throws SAXException
    {
        if (meta != null && meta.getValue(0).trim().length() != 0)
            dpoTO.setPo_numberValue(meta.getValue(0));
    }

    public void handle_cust_part_no(Attributes meta) throws SAXException
    {
        if (meta != null && meta.getValue(0).trim().length() != 0)
            dpoDetailTO.setCust_part_noValue(meta.getValue(0));

    }

    public void handle_ship_to_id(Attributes meta) throws SAXException
    {
        if (meta != null && meta.getValue(0).trim().length() != 0)
        {
            dpoTO.setShip_to_idValue(meta.getValue(0));
        }
    }

/**
 * po line no.
 * @param meta is current xml attributes
 */
    public void handle_po_line_no(Attributes meta) throws SAXException
    {
        if (meta != null && meta.getValue(0).trim().length() != 0)
            dpoDetailTO.setPo_line_noValue(meta.getValue(0));
    }

/**
 * po sched no.
 * @param meta is current xml attributes
 */
    public void handle_po_sched_no(Attributes meta) throws SAXException
    {
        if (meta != null && meta.getValue(0).trim().length() != 0)
            dpoDetailTO.setPo_schedule_noValue(meta.getValue(0));
    }

/**
 * release no.
 * @param meta is current xml attributes
 */
    public void  handle_release_no(Attributes meta) throws SAXException
    {
        if (meta != null && meta.getValue(0).trim().length() != 0)
            dpoTO.setRelease_noValue(meta.getValue(0));
    }

/**
 * test
 * @param meta is current xml attributes
 */
    public void handle_test_yn(Attributes meta) throws SAXException
    {
        if (meta != null && meta.getValue(0).trim().length() != 0)
            dpoTO.setTest_ynValue(meta.getValue(0));
    }

/**
 * tax exempt id
 * @param meta is current xml attributes
 */
    public void handle_tax_exempt_id(Attributes meta) throws SAXException
    {
        // The flag is set only for a non-blank id, so an empty element still fails the check in
        // end_PO_Header.
        if (meta != null && meta.getValue(0).trim().length() != 0)
        {
            dpoTO.setTax_exempt_idValue(meta.getValue(0));
            gotTaxExemptId = true;
        }
    }

/**
 * quantity
 * @param meta is current xml attributes
 */
    public void handle_quantity(Attributes meta) throws SAXException
    {
        if (meta != null && meta.getValue(0).trim().length() != 0)
            dpoDetailTO.setQuantityValue(meta.getValue(0));

    }

/**
 * purpose code
 * @param meta is current xml attributes
 */
    public void handle_purpose_code(Attributes meta) throws SAXException
    {
        if (meta != null && meta.getValue(0).trim().length() != 0)
            dpoTO.setPurpose_codeValue(meta.getValue(0));

    }

/**
 * dock code
 * @param meta is current xml attributes
 */
     public void  handle_dock_code(Attributes meta) throws SAXException
    {
        if (meta != null && meta.getValue(0).trim().length() != 0)
            dpoDetailTO.setDock_codeValue(meta.getValue(0));
    }

/**
 * contact email
 * @param meta is current xml attributes
 */
    public void handle_contact_email(Attributes meta) throws SAXException
    {
        if (meta != null && meta.getValue(0).trim().length() != 0)
            dpoTO.setContact_emailValue(meta.getValue(0));
    }

/**
 * discount days
 * @param meta is current xml attributes
 */
     public void  handle_discount_days(Attributes meta) throws SAXException
    {
        if (meta != null && meta.getValue(0).trim().length() != 0)
            dpoTO.setDiscount_daysValue(meta.getValue(0));
    }

/**
 * contact phone
 * @param meta is current xml attributes
 */
    public void handle_contact_phone(Attributes meta) throws SAXException
    {
        if (meta != null && meta.getValue(0).trim().length() != 0)
            dpoTO.setContact_phoneValue(meta.getValue(0));
    }

/**
 * StartNote
 * @param meta is current xml attributes
 */
    public void start_note(Attributes meta) throws SAXException
    {
        // Gives the header or the current line a fresh note with no lines; handle_msg_txt needs
        // this to run first.
        if (!inDetail)
        {
            dpoTO.note = new Note();
            dpoTO.note.noteLineBeans = new ArrayList();
        } else
        {
            dpoDetailTO.note = new Note();
            dpoDetailTO.note.noteLineBeans = new ArrayList();
        }
    }

    /**
     * Nothing to finish, since note lines are appended as they arrive.
     */
    public void end_note() throws SAXException
    {
    }

/**
 * total cost
 * @param meta is current xml attributes
 */
     public void  handle_total_cost(Attributes meta) throws SAXException
    {
        if (meta != null && meta.getValue(0).trim().length() != 0)
            dpoTO.setTotal_costValue(meta.getValue(0));
    }

/**
 * payment method
 * @param meta is current xml attributes
 */
    public void handle_payment_method(Attributes meta) throws SAXException
    {
        if (meta != null && meta.getValue(0).trim().length() != 0)
            dpoTO.setPayment_methodValue(meta.getValue(0));

    }

/**
 * price eff date
 * @param meta is current xml attributes
 */
    public void handle_price_eff_date(Attributes meta) throws SAXException
    {
        if (meta != null && meta.getValue(0).trim().length() != 0)
            dpoDetailTO.setPrice_eff_dateValue(meta.getValue(0));

    }

/**
 * amount
 * @param meta is current xml attributes
 */
    public void handle_amount(Attributes meta) throws SAXException
    {
        if (meta != null && meta.getValue(0).trim().length() != 0)
            dpoAdjustmentTO.setAmountValue(meta.getValue(0));
    }

/**
 * StartAdjustment
 * @param meta is current xml attributes
 */
    public void start_adjustment(Attributes meta) throws SAXException
    {
        // Header or line is not decided here but in end_adjustment, from inDetail at that moment.
        dpoAdjustmentTO = new DpoAdjustmentTO();
    }

/**
 * End Adjustment
 */
     public void end_adjustment() throws SAXException
    {
        // Header adjustments go to the header list, line adjustments to the current line's list.
        if (!inDetail)
        {
            dpoHeaderAdjustmentTOColl.add(dpoAdjustmentTO);
        } else
        {
            dpoDetailAdjustmentTOColl.add(dpoAdjustmentTO);
        }
    }

/**
 * msg txt
 * @param meta is current xml attributes
 */
    public void  handle_msg_txt(Attributes meta) throws SAXException
    {
        // Each non-blank message becomes one note line, appended in arrival order: two msg_txt
        // elements give a note of two lines.
        if (meta != null && meta.getValue(0).trim().length() != 0)
        {
            EzNoteLineBean noteLine = new EzNoteLineBean();
            noteLine.setNoteTx(meta.getValue(0));
            if (!inDetail)
            {
                dpoTO.note.noteLineBeans.add(noteLine);
            } else
            {
                dpoDetailTO.note.noteLineBeans.add(noteLine);
            }
        }
    }

/**
 * Display Only yes/no
 * @param meta is current xml attributes
 */
    public void handle_display_only_yn(Attributes meta) throws SAXException
    {
        if (meta != null && meta.getValue(0).trim().length() != 0)
            dpoDetailTO.setDisplay_only_ynValue(meta.getValue(0));
    }

/**
 * Flex
 * @param meta is current xml attributes
 */
    public void handle_Flex(Attributes meta) throws SAXException
    {
        // Unlike the other handlers, name and value are read by attribute name and not checked for
        // blanks, so a missing attribute yields null.
        if (meta != null)
        {
            FlexDataTO flexDataTO = new FlexDataTO();
            flexDataTO.setFlexName(meta.getValue("name"));
            flexDataTO.setFlexValue(meta.getValue("value"));
            if (!inDetail)
                dpoTO.addFlexData(flexDataTO);
            else
                dpoDetailTO.addFlexData(flexDataTO);
        }
    }

/**
 * net days
 * @param meta is current xml attributes
 */
    public void  handle_net_days(Attributes meta) throws SAXException
    {
        if (meta != null && meta.getValue(0).trim().length() != 0)
            dpoTO.setNet_daysValue(meta.getValue(0));
    }

    /**
     * Keeps the handler's user and the processor's user in step.
     */
    private void resetUser(User user)
    {
        this.user = user;
        busProc.resetUser(user);
    }

    /**
     * Runs in two stages: it loads or creates the buyer's supplier and links it to the facility,
     * then creates a ship-to with a new address copied from the facility's address. Each stage
     * catches its own lookup failures, so a missing supplier does not stop the ship-to stage.
     */
    private void getEntities(Connection conn)
    {
        // Supplier lookup keys: buyer id, external supplier id and description from the header.
        buyerSupplierBean.setEzBuyerId(new Long(buyerId));
        buyerSupplierBean.setExSupplierIdTx(exSupplierIdTx);

        buyerSupplierBean.setBuyerSupplierNm(supplierDesc);
        try
        {
            buyerSupplier = CoreFactory.loadSupplier(buyerSupplierBean, busProc, true);
            // The reused bean becomes the loaded supplier's bean, so the next header starts from
            // it.
            buyerSupplierBean = buyerSupplier.buyerSupplierBean;
            buyerSupplierId = buyerSupplierBean.getPk();
            // Uses facilityId from handle_facility_id; if no facility loaded it is 0 or a value
            // from an earlier header.
            facilitySupplier = CoreFactory.loadFacilitySupplier(new Long(facilityId), new Long(buyerSupplierId),
                busProc, true, conn);
            try
            {
                // Commits the supplier work before the ship-to stage; a failure here is only
                // logged.
                conn.commit();
            } catch (SQLException se)
            {
                Debug.printStack("could not commit", se);
            }
            facilitySupplierId = new Long(facilitySupplier.facilitySupplierBean.getPk());
            Debug.println(Debug.INFO,
                new StringBuffer().append("Facility Supplier ID: ").append(facilitySupplierId.longValue()).toString());
            // The processor receives the resolved supplier bean.
            busProc.setEzBuyerSupplierBean(buyerSupplierBean);
        } catch (ItemNotFoundException infe)
        {
            // On a missing supplier, buyerSupplierId and facilitySupplierId keep their earlier
            // values.
            Debug.println(Debug.INFO, "item not found");
        }

        // Without a facility address no ship-to is attempted and shipToId keeps its earlier value.
        if (addressBean != null)
        {
            try
            {
                address = new Address();
                EzAddressBean shipToAddressBean = new EzAddressBean();
                // The facility's address values go into a new bean, which is then created as a
                // separate address record.
                BeanUtil.transfer(addressBean, shipToAddressBean);
                address.addressBean = shipToAddressBean;
                try
                {
                    // The address record is created before the ship-to lookup, each time this
                    // stage runs.
                    EzDaoFactory.getEzAddressDao().create(shipToAddressBean, user, conn);
                    shipToBean.setEzFacilityId(new Long(facilityId));
                    shipToBean.setExShipToIdTx(exShipToIdTx);
                    shipToBean.setShipToNm(shipToDesc);
                    shipTo = CoreFactory.loadShipto(shipToBean, address, facility, busProc, true, conn);
                    // shipToId changes only when the returned ship-to carries a bean; otherwise it
                    // stays 0 or an earlier id.
                    if (shipTo.shiptoBean != null)
                        shipToId = new Long(shipTo.shiptoBean.getPk());
                    Debug.println(Debug.INFO,
                        new StringBuffer().append("Ship To ID: ").append(shipToId.longValue()).toString());
                } catch (ItemNotFoundException infe)
                {
                    // These failures are only logged and the commit below still runs, so the
                    // address created above is kept even when no ship-to results.
                    Debug.println(Debug.INFO, "shipto not found");
                } catch (RequiredDataMissingException rdme)
                {
                    Debug.println(Debug.INFO, "Required data not found");
                } catch (ItemAlreadyExistsException iaee)
                {
                    Debug.println(Debug.ERROR,
                        new StringBuffer().append("CoreFactory could not create a shipto for shipto ID = ").append(
                            exShipToIdTx).toString());
                }
                conn.commit();
            } catch (SQLException se)
            {
                Debug.printStack("could not commit", se);
            }
        }
    }
}
