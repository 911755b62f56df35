/*
 * Turns SAX events from a customer-part XML feed into buyer part records and SMI part setups. A
 * parser calls the start_, end_ and handle_ methods in document order. Each handle_ method gets
 * one element's text and writes it into shared state: the part bean being built, the SMI details
 * record, the resolved buyer, facility, supplier and ship-to ids, and the flags headerError,
 * detailOk, partOk, gotSmi and success. handle_LotControlled loads or saves the part,
 * end_SmiInformation queues the SMI record, end_CustomerPart_Detail submits the queue to the setup
 * facade, and end_CustomerPart reports the success flag. Each database step borrows a pooled
 * connection into the conn field and returns it in a finally block.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.Address;
import com.zalvoto.supplyWeb.account.BuyerManager;
import com.zalvoto.supplyWeb.account.BuyerSupplier;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.Shipto;
import com.zalvoto.supplyWeb.account.SupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ExtendedDemandKeyOffException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.RequiredDataMissingException;
import com.zalvoto.supplyWeb.part.BuyerPart;
import com.zalvoto.supplyWeb.part.Measurement;
import com.zalvoto.supplyWeb.part.PartManager;
import com.zalvoto.supplyWeb.smi.facade.SMIPartSetupFacade;
import com.zalvoto.supplyWeb.smi.valueObjects.SMIPartDetails;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.TimeZoneManager;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * CustPartHandlerImpl reads XML data from customer parts and saves it to the database
 *
 */
public class CustPartHandlerImpl implements CustPartHandler {

    /**
     * Starts true and is only ever set to false, by a failed SMI setup or by end_CustomerPart, so
     * after one failed part every later end_CustomerPart on this handler also returns false.
     */
    private boolean success = true;
    /**
     * Set true only when handle_LotControlled loads or stores the part and the commit succeeds;
     * end_SmiInformation and end_CustomerPart both require it.
     */
    private boolean partOk = false;
    /**
     * Set when the supplier or facility lookup fails; nothing in this class clears it, and most
     * handlers do nothing while it is true.
     */
    private boolean headerError = false;
    /**
     * Whether the current detail is usable: start_PartInformation and handle_ShipTo set it, while
     * start_SmiInformation, a failed ship-to lookup and a failed unit-of-measure lookup clear it.
     */
    private boolean detailOk = false;
    /**
     * True once an SmiInformation element has started in the current detail;
     * end_CustomerPart_Detail calls the SMI setup facade only then.
     */
    private boolean gotSmi = false;
    /**
     * Reset per part by start_CustomerPart and passed to the part load in handle_LotControlled.
     */
    private boolean aqp = false;
    private long buyerId = 0;
    private long facilityId = 0;
    private long supplierId;
    private long buyerSupplierId = 0;
    /**
     * Ship-to key from handle_ShipTo; it feeds both the part load and the SMI part-id lookup, and
     * it keeps its previous value when a ship-to lookup fails.
     */
    private Long shipToId = new Long(0);
    /**
     * Copied into the SMI record in start_SmiInformation, so the unit of measure must arrive
     * before SmiInformation or the record carries 0.
     */
    private Long measureId = new Long(0);
    private String unitOfMeasure = "";
    private String buyerName = "";
    private String facilityNmDescr = "";
    private String shipToNmDescr = "";
    private String buyerSupplierName = "";
    private String qname = "";
    /**
     * Scratch list of message arguments, cleared before every status log so each log gets only its
     * own values.
     */
    private java.util.ArrayList errors = new java.util.ArrayList();
    private User user;
    /**
     * One shared field rather than a local: each database handler borrows a pooled connection into
     * it and hands it back in a finally block.
     */
    private Connection conn;
    private PtBuyerPartMstrBean partBean;
    private SMIPartDetails smiPartDetails;
    private SMIPartSetupFacade smiPartFacade;
    private EzTimeZoneBean timeZone;
    private Facility facility;
    private Shipto shipTo;
    private Measurement measurement;
    private BuyerSupplier buyerSupplier;
    private Address address;
    private BuyerPart buyerPart;
    private EzFacilityBean facilityBean = new EzFacilityBean();
    private EzShipToBean shipToBean = new EzShipToBean();
    private EzOrderMeasureTypeBean measureBean = new EzOrderMeasureTypeBean();
    private EzBuyerSupplierBean buyerSupplierBean = new EzBuyerSupplierBean();
    /**
     * A new list for each detail from start_CustomerPart_Detail; end_SmiInformation appends
     * accepted SMI records and end_CustomerPart_Detail submits the whole list.
     */
    private java.util.Collection partDetailList;
    private java.util.Collection smiResponse;
    private BusinessProcessor busProc;

    /**
     * Creates a new instance of CustPartHandlerImpl
     */
    public CustPartHandlerImpl(User user) {
        // Kept for the database and SMI calls, which take the user as an argument.
        this.user = user;
    }

    public void handle_PurposeCode(String data, Attributes meta) throws SAXException {
        // not used
    }

    public void handle_AverageDailyReleaseQty(String data, Attributes meta) throws SAXException {

        // Null text or a header failure leaves the field unset; empty text is also skipped, and
        // text that is not a number is only logged, so the SMI record keeps its earlier value.
        if (data != null && !headerError) {
            if (data.length() > 0) {
                try {
                    // Needs smiPartDetails, so this element must follow start_SmiInformation; for
                    // example "12.5" is stored as 12.5.
                    smiPartDetails.setAverageDailyReleaseQuantity(new Double(data));
                }
                catch (NumberFormatException nfe) {
                    Debug.println(Debug.ERROR, "Failed on setAvgDailyRelQty");
                }
            }
        }
    }

    public void handle_LastReceiptNo(String data, Attributes meta) throws SAXException {
        // not used
    }

    public void handle_LastDateCurCalcDate(String data, Attributes meta) throws SAXException {

        if (data != null && !headerError) {
            if (data.length() > 0) {
                try {
                    // Dates are parsed in the time zone that handle_Facility loaded from the
                    // facility address, so the facility must come before any date element; a parse
                    // failure is only logged and the timestamp stays unset.
                    smiPartDetails.setCumulativeUnderRunCalculationTimestamp(EzDate.stringToEzDate(data, timeZone));
                }
                catch (SupplyWebMessageException swme) {
                    Debug.println(Debug.ERROR, "Failed on getEzDate for setLastDateCurCalcTs");
                }
            }
        }
    }

    public void handle_UnitOfMeasure(String data, Attributes meta) throws SAXException {

        if (data != null && !headerError) {
            if (data.length() > 0) {
                unitOfMeasure = data;
                /* Lookup measure.  If exists, get it.  Else, create it.  */

                try {

                    // Measures are looked up per buyer, so the header must already have set
                    // buyerId; the measure code is the element text as given.
                    measureBean.setEzBuyerId(new Long(buyerId));
                    measureBean.setOrderMeasureTypeCd(data);
                    measurement = CoreFactory.loadMeasurement(measureBean, busProc, true);
                    // The resolved id goes both into the field, for start_SmiInformation, and into
                    // the part bean, so the part is saved with this measure.
                    measureId = new Long(measurement.ezOrderMeasureTypeBean.getEzOrderMeasureTypeId());
                    partBean.setEzOrderMeasureTypeId(measureId);

                }
                catch (ItemNotFoundException infe) {
                    Debug.println(Debug.ERROR, "Error creating order measure" + data);
                    // The status log receives the unknown measure code as its only argument.
                    long statusCd = 12066;
                    errors.clear();
                    errors.add(data);
                    busProc.createStatusLog(statusCd, "00", errors);

                    // Clearing detailOk keeps handle_LotControlled from saving the part and makes
                    // end_CustomerPart report failure, unless a later handle_ShipTo sets it again.
                    detailOk = false;
                }
            }
        }
    }

    public void start_SmiDemand(Attributes meta) throws SAXException {
    }

    public void end_SmiDemand() throws SAXException {

        try {

            // The lookup key below uses engineering level, model year, PO number, ship-to and the
            // stored part id, so those elements and handle_LotControlled must come before the end
            // of SmiDemand.
            conn = ConnectionPool.getConnection();
            Long smiPartId = smiPartFacade.getSmiPartId1(partBean.getPtBuyerPartMstrId(),
                                                         smiPartDetails.getEngineeringLevel(),
                                                         smiPartDetails.getModelYear(),
                                                         smiPartDetails.getPurchaseOrderNumber(),
                                                         buyerSupplierId, facilityId, shipToId, conn, user);

            // Return indicates this is an SMI part.  We need to call the SMI setups to determine if new or update
            if (smiPartId.longValue() != -1) {
                // Only a result other than -1 is recorded; -1 leaves the SMI part id as it was.
                smiPartDetails.setSMIPartId(smiPartId);
            }
        }
        catch (ItemNotFoundException infe) {
            // We've got an SMI part...but its not setup yet
            Debug.println(Debug.INFO, "this is not an SMI part yet");
        }
        catch (ExtendedDemandKeyOffException edkoe) {
            // We've got an SMI part, but extended demand is not enabled for this buyer
            smiPartDetails.setPartMasterId(new Long(-1));
            Debug.println(Debug.ERROR, "Extended demand key is off");
            // Logged with no arguments, since errors is cleared and nothing is added.
            long statusCd = 12220;
            errors.clear();
            busProc.createStatusLog(statusCd, "00", errors);
        }
        finally {

            // Runs on every path, including the not-found and key-off cases, so the borrowed
            // connection goes back to the pool.
            ConnectionPool.returnConnection(conn);
        }
    }

    public void handle_ShipFrom(String data, Attributes meta) throws SAXException {

        if (data != null && !headerError) {

            try {

                // Unlike most handlers there is no length check, so an empty string still goes
                // through the lookup.
                conn = ConnectionPool.getConnection();

                try {
                    smiPartDetails.setShipFromName(data);
                    // The ship-from is resolved under supplierId, so handle_Supplier must have run
                    // first; the name is stored even when the id lookup fails.
                    smiPartDetails.setShipFromId(new Long(PartManager.findShipFromId(data, supplierId, conn, user)));
                }
                catch (ItemNotFoundException infe) {
                    Debug.println(Debug.ERROR, "Could not find ShipFrom. Id=" + data);
                    long statusCd = 12054;
                    errors.clear();
                    errors.add(data);
                    busProc.createStatusLog(statusCd, "00", errors);
                    // A missing ship-from clears the id and logs a status but leaves detailOk
                    // alone, so the record can still be submitted.
                    smiPartDetails.setShipFromId(null);
                }
            }
            finally {
                ConnectionPool.returnConnection(conn);
            }
        }
    }

    public void handle_HazMat(String data, Attributes meta) throws SAXException {

        if (data != null && !headerError) {

            partBean.setHazMatTx(data);
        }
    }

    public void handle_Production(String data, Attributes meta) throws SAXException {

        if (data != null && !headerError) {

            // A capital or lowercase 'Y' means yes
            if ((data.startsWith("Y")) || (data.startsWith("y"))) {
                // Only the first character matters: "Yes" and "y" give TRUE, while "No", "X" or
                // empty text give FALSE.
                partBean.setProductionYn(Boolean.TRUE);
            }
            else {
                partBean.setProductionYn(Boolean.FALSE);
            }
        }
    }

    public void handle_SafetyItem(String data, Attributes meta) throws SAXException {

        if (data != null && !headerError) {

            if ((data.startsWith("Y")) || (data.startsWith("y"))) {
                partBean.setSafetyItemYn(Boolean.TRUE);
            }
            else {
                partBean.setSafetyItemYn(Boolean.FALSE);
            }
        }
    }

    // Aqp must be set before handle_LotControlled() is called
    public void handle_Aqp(String data, Attributes meta) throws SAXException {

        if (data != null && !headerError) {

            // Unlike the other yes/no handlers this only ever turns the flag on;
            // start_CustomerPart is what turns it off for the next part.
            if ((data.startsWith("Y")) || (data.startsWith("y"))) {
                aqp = true;
            }
        }
    }

    public void handle_LotControlled(String data, Attributes meta) throws SAXException {

        // This also requires detailOk, so a part whose unit of measure or ship-to lookup failed is
        // neither loaded nor saved.
        if (data != null && !headerError && detailOk) {

            if ((data.startsWith("Y")) || (data.startsWith("y"))) {
                partBean.setLotControlledYn(Boolean.TRUE);
            }
            else {
                partBean.setLotControlledYn(Boolean.FALSE);
            }

            /* Some incoming XML leaves out the bar code part number;
               in that case the buyer part number is used for it.
            */

            if (partBean.getBarCodePartNoTx() == null) {
                partBean.setBarCodePartNoTx(partBean.getBuyerPartNoTx());
            }

            try {

                conn = ConnectionPool.getConnection();

                /* Check if the part exists...if so update it, if not save it */
                try {
                    // The part is resolved within the supplier, facility and ship-to found by
                    // earlier handlers, and with the aqp flag from handle_Aqp.
                    buyerPart = CoreFactory.loadBuyerPart(partBean, busProc, false, true,
                                                          new Long(supplierId), new Long(facilityId), shipToId,
                                                          new Boolean(aqp));
                    // partBean is replaced by the loaded bean, so later reads of
                    // getPtBuyerPartMstrId in start_SmiInformation and end_SmiDemand see the
                    // stored part's id.
                    partBean = buyerPart.buyerPartMstrBean;
                    partOk = true;
                }
                catch (ItemNotFoundException infe) {
                    /* Part does not exist */
                    partOk = false;
                }


                // The commit runs even when the load failed. A failed commit also marks the part as
                // not ok.
                try {
                    conn.commit();
                }
                catch (SQLException sqle) {
                    Debug.println(Debug.ERROR, "Failed in cust part commit: sqle " + sqle.getMessage());
                    partOk = false;
                }
            }
            finally {
                ConnectionPool.returnConnection(conn);
            }

        }
    }

    public void handle_BuildOut(String data, Attributes meta) throws SAXException {

        if (data != null && !headerError) {

            if (data.startsWith("Y") || data.startsWith("y")) {
                // "Y..." gives TRUE and "N..." gives FALSE.
                smiPartDetails.setBuildOut(Boolean.TRUE);
            }
            else if (data.startsWith("N") || data.startsWith("n")) {
                smiPartDetails.setBuildOut(Boolean.FALSE);
            }
            else {
                // Boolean.valueOf with a null String returns FALSE, so text starting with any
                // other letter, or empty text, also ends up FALSE.
                smiPartDetails.setBuildOut(Boolean.valueOf(null));
            }
        }

    }

    public void handle_SaturdayProduction(String data, Attributes meta) throws SAXException {

        if (data != null && !headerError) {

            // Same first-letter rule as handle_Production: anything that does not start with Y or
            // y, including empty text, is stored as FALSE.
            if ((data.startsWith("Y")) || (data.startsWith("y"))) {
                smiPartDetails.setSaturdayProductionDay(Boolean.TRUE);
            }
            else {
                smiPartDetails.setSaturdayProductionDay(Boolean.FALSE);
            }
        }
    }

    public void handle_SundayProduction(String data, Attributes meta) throws SAXException {

        if (data != null && !headerError) {

            if ((data.startsWith("Y")) || (data.startsWith("y"))) {
                smiPartDetails.setSundayProductionDay(Boolean.TRUE);
            }
            else {
                smiPartDetails.setSundayProductionDay(Boolean.FALSE);
            }
        }
    }

    public void handle_Planner(String data, Attributes meta) throws SAXException {

        if (data != null && !headerError) {

            smiPartDetails.setPlannerId(data);
        }
    }

    public void handle_CumReqPrevQty(String data, Attributes meta) throws SAXException {
        // do nothing
    }

    public void handle_CumFabDate(String data, Attributes meta) throws SAXException {
        // do nothing
    }

    public void handle_PoNumber(String data, Attributes meta) throws SAXException {

        if (data != null && !headerError) {

            // The PO number goes into two fields of the SMI record, and the first is part of the
            // key end_SmiDemand uses to find an existing SMI part.
            smiPartDetails.setPurchaseOrderNumber(data);
        }
        if (data != null && !headerError) {
            smiPartDetails.setSmiPurchaseOrderNumber(data);
        }
    }

    public void handle_MaximumQty(String data, Attributes meta) throws SAXException {

        if (data != null && !headerError) {

            if (data.length() > 0) {

                try {
                    // For example "250" stores 250.0, while "abc" or empty text stores -1, the
                    // same not-given marker that start_SmiInformation sets.
                    smiPartDetails.setMaximumInventoryLevelQuantity(new Double(data));
                }
                catch (NumberFormatException nfe) {
                    Debug.println(Debug.ERROR, "Failed on setSmiMaxLevelQty");
                    smiPartDetails.setMaximumInventoryLevelQuantity(new Double(-1));
                }
            }
            else {
                smiPartDetails.setMaximumInventoryLevelQuantity(new Double(-1));
            }
        }
        else {
            // Null text or a header failure also resets the maximum to -1 rather than leaving it
            // unchanged.
            smiPartDetails.setMaximumInventoryLevelQuantity(new Double(-1));
        }
    }

    public void start_SupplyWeb_Data(Attributes meta) throws SAXException {
    }

    public void end_SupplyWeb_Data() throws SAXException {
    }

    public void start_SmiInformation(Attributes meta) throws SAXException {

        // A fresh SMI record for each SmiInformation element, filled from state earlier handlers
        // left behind, so the header, part information and unit of measure must already have been
        // processed.
        smiPartDetails = new SMIPartDetails();

        // Prepare the parts detailed data (without saving)
        smiPartDetails.setBuyerId(new Long(buyerId));
        // This is the stored part's id only if handle_LotControlled has already replaced partBean
        // with the loaded bean.
        smiPartDetails.setPartMasterId(new Long(partBean.getPtBuyerPartMstrId()));
        smiPartDetails.setBuyerPartId(partBean.getPartDescrTx());
        // buyerSupplierBean is the bean loaded by handle_Supplier, which replaced the initial
        // empty one.
        smiPartDetails.setBuyerSupplierRelationshipId(new Long(buyerSupplierBean.getPk()));
        smiPartDetails.setBuyerSupplierRelationshipName(buyerSupplierBean.getBuyerSupplierNm());
        smiPartDetails.setUnitOfMeasureCode(measureId);
        smiPartDetails.setUnitOfMeasureDescription(unitOfMeasure);
        smiPartDetails.setSupplierName(buyerSupplierName);
        smiPartDetails.setSupplierId(new Long(supplierId));
        smiPartDetails.setFacilityName(facilityNmDescr);
        smiPartDetails.setFacilityId(new Long(facilityId));
        smiPartDetails.setProductionPartType(partBean.getProductionYn());
        smiPartDetails.setBuyerName(buyerName);

        // -1 marks min, max and in-transit days as not given
        smiPartDetails.setMinimumInventoryLevelQuantity(new Double(-1));
        smiPartDetails.setMaximumInventoryLevelQuantity(new Double(-1));
        smiPartDetails.setInTransitDays(new Long(-1));

        // Cleared here, so this record is accepted only if a later handle_ShipTo succeeds and sets
        // it again.
        detailOk = false;
        gotSmi = true;
    }

    public void end_SmiInformation() throws SAXException {
        // A record is queued only when the header resolved, the part was loaded or saved, and
        // detailOk is still true; otherwise it is dropped with no log.
        if (!headerError && partOk && detailOk) {
            partDetailList.add(smiPartDetails);
        }
    }

    public void handle_CumUnderRunQty(String data, Attributes meta) throws SAXException {

        if (data != null && !headerError) {
            if (data.length() > 0) {
                try {
                    smiPartDetails.setCumulativeUnderRunQuantity(new Double(data));
                }
                catch (NumberFormatException nfe) {
                    Debug.println(Debug.ERROR, "Failed on setCumUnderrunQty");
                }
            }
        }
    }

    public void handle_CumMaterialQty(String data, Attributes meta) throws SAXException {
        // not used
    }

    // Processing the supplier and setting the buyer supplier information (via the supplier internal xref)
    public void handle_Supplier(String data, Attributes meta) throws SAXException {

        if (data != null && !headerError) {

            try {

                conn = ConnectionPool.getConnection();

                buyerSupplierBean.setEzBuyerId(new Long(buyerId));
                // The external supplier text is mapped through the facility's cross-reference, so
                // facilityId from handle_Facility must be set before this element.
                String intSupplierIdTx = SupplierManager.getSupplierInternalXrefId(facilityId, data);
                buyerSupplierBean.setExSupplierIdTx(intSupplierIdTx);

                try {

                    buyerSupplier = CoreFactory.loadSupplier(buyerSupplierBean, busProc, false);

                    // If the relationship has no supplier attached, supplierId keeps its previous
                    // value, which is 0 before any supplier has been loaded.
                    if (buyerSupplier.supplier != null) {
                        supplierId = buyerSupplier.supplier.supplierBean.getPk();
                    }

                    // The loaded bean replaces the one used for the query, so start_SmiInformation
                    // reads the stored relationship's key and name.
                    buyerSupplierBean = buyerSupplier.buyerSupplierBean;
                    buyerSupplierName = buyerSupplierBean.getBuyerSupplierNm();

                    buyerSupplierId = buyerSupplierBean.getEzBuyerSupplierId();
                    busProc.setEzBuyerSupplierBean(buyerSupplierBean);


                    // The buyer name is read with the connection borrowed above and is later
                    // copied into each SMI record.
                    buyerName = BuyerManager.getEzBuyerBean(buyerId, conn).getBuyerNm();


                }
                catch (ItemNotFoundException infe) {
                    // A missing relationship makes nearly all later handlers do nothing; no status
                    // log is written here.
                    headerError = true;
                }
            }
            finally {
                ConnectionPool.returnConnection(conn);
            }
        }
    }

    public void handle_Facility(String data, Attributes meta) throws SAXException {

        if (data != null && !headerError) {

            // Starts at 0, so the time-zone lookup below still runs, with 0, when the facility is
            // not found.
            Long addressId = new Long(0);

            try {

                conn = ConnectionPool.getConnection();

                try {
                    facilityBean.setEzBuyerId(new Long(buyerId));
                    facilityBean.setExFacilityIdTx(data);
                    // Facilities are keyed by buyer and external id text; the loaded facility
                    // object is kept because handle_ShipTo passes it to the ship-to load.
                    facility = CoreFactory.loadFacility(facilityBean, busProc, false, conn);
                    facilityNmDescr = facility.facilityBean.getFacilityNm();
                    facilityId = facility.getId();
                    addressId = facility.facilityBean.getEzAddressId();
                }
                catch (ItemNotFoundException infe) {
                    Debug.println(Debug.ERROR, "Failed on loading header");
                    // headerError is set, but the time-zone lookup below still runs; a failure
                    // there is only logged and leaves timeZone as it was.
                    headerError = true;
                }

                // The buyer facility's address is used to get the timezone.
                try {
                    // Get timezone for time conversion
                    timeZone = TimeZoneManager.loadTimeZoneFromAddressId(addressId, conn);
                }
                catch (ItemNotFoundException infe) {
                    Debug.println(Debug.ERROR, "Failed on getFacilityAddressId");
                }
            }
            finally {
                ConnectionPool.returnConnection(conn);
            }
        }
    }

    public void handle_CumMaterialDate(String data, Attributes meta) throws SAXException {
        // not used
    }

    public void handle_BarCodePartNo(String data, Attributes meta) throws SAXException {

        if (data != null && !headerError) {

            // Overrides the fallback that handle_LotControlled applies, and must arrive before
            // that handler to be part of the load.
            partBean.setBarCodePartNoTx(data);
        }
    }

    public void handle_PartNumber(String data, Attributes meta) throws SAXException {

        if (data != null && !headerError) {

            // The buyer part number is also the fallback bar-code number in handle_LotControlled.
            partBean.setBuyerPartNoTx(data);
        }
    }

    public void start_CustomerPart_Header(Attributes meta, long buyerId, BusinessProcessor busProc) throws SAXException {

        // The header supplies the buyer id and the business processor that every later lookup and
        // status log uses, so it must be the first event.
        this.buyerId = buyerId;
        this.busProc = busProc;
    }

    public void end_CustomerPart_Header() throws SAXException {
    }

    public void handle_CumStartDate(String data, Attributes meta) throws SAXException {
        // not used
    }

    public void handle_CommodityCode(String data, Attributes meta) throws SAXException {

        if (data != null && !headerError) {
            if (data.length() > 0) {

                try {

                    conn = ConnectionPool.getConnection();

                    try {
                        // An unknown commodity code is only logged as a warning, and the part is
                        // still saved without a commodity id.
                        partBean.setPtCommodityCodeId(new Long(PartManager.getCommodityCodeId(data, conn)));
                    }
                    catch (ItemNotFoundException infe) {
                        Debug.println(Debug.WARNING, "Commodity code " + data + " does not exist");
                    }
                }
                finally {
                    ConnectionPool.returnConnection(conn);
                }
            }
        }
    }

    public void start_SmiPart(Attributes meta) throws SAXException {
    }

    public void end_SmiPart() throws SAXException {
    }

    public void handle_AverageDailyUseQty(String data, Attributes meta) throws SAXException {

        if (data != null && !headerError) {
            if (data.length() > 0) {
                try {
                    smiPartDetails.setAverageDailyUsageQuantity(new Double(data));
                }
                catch (NumberFormatException nfe) {
                    Debug.println(Debug.ERROR, "Failed on setAvgDailyUsgQty");
                }
            }
        }
    }

    public void start_CustomerPart_Detail(Attributes meta) throws SAXException {

        // Each detail gets a new facade and a new empty list, so records from an earlier detail
        // are not submitted again.
        smiPartFacade = new SMIPartSetupFacade();
        partDetailList = new java.util.ArrayList();

        gotSmi = false;
    }

    public void end_CustomerPart_Detail() throws SAXException {

        // Submission needs an SmiInformation element in this detail and detailOk still true when
        // the detail ends.
        if (gotSmi && detailOk) {
            try {

                conn = ConnectionPool.getConnection();
                try {
                    smiResponse = smiPartFacade.manageSMIPartSetup(partDetailList, conn, user, qname);
                    // An empty response means the setup reported nothing, and any returned entry
                    // turns success false; for example a response of size 1 gives false, however
                    // many records were sent.
                    success = success && (smiResponse.size() == 0);
                }
                catch(SupplyWebMessageException swme) {
                    Debug.println(Debug.ERROR, swme.getMessage());
                    success = false;
                }
            }
            finally {
                ConnectionPool.returnConnection(conn);
            }
        }
    }

    public void handle_LastReceiptDate(String data, Attributes meta) throws SAXException {

        if (data != null && !headerError) {
            if (data.length() > 0) {
                try {
                    // Same time-zone rule as the other date handlers; a parse failure leaves the
                    // last delivery date unset.
                    smiPartDetails.setLastDeliveryDate(EzDate.stringToEzDate(data, timeZone));
                }
                catch (SupplyWebMessageException swme) {
                    Debug.println(Debug.ERROR, "Failed on getEzDate for setLastReceiptTs");
                }
            }
        }
    }

    public void handle_ModelYear(String data, Attributes meta) throws SAXException {
        if (data != null && !headerError) {

            // Both model-year fields get the same text, and the first is part of end_SmiDemand's
            // lookup key.
            smiPartDetails.setModelYear(data);
        }
        if (data != null && !headerError) {
            smiPartDetails.setSmiModelYear(data);
        }
    }

    /**
     * Only aqp is reset for each part; partOk, detailOk and headerError carry over until another
     * handler changes them.
     */
    public void start_CustomerPart(Attributes meta) throws SAXException {
        // In memory flags used for identifying data to save
        aqp = false;

    }

    public boolean end_CustomerPart() throws SAXException {

        // Any of these three states marks failure, and since success is never set back to true,
        // the returned value is false for this part and every later one.
        if (headerError || !detailOk || !partOk) {
            success = false;
        }
        return success;
    }

    public void handle_LastReceiptQty(String data, Attributes meta) throws SAXException {
        if (data != null && !headerError) {
            if (data.length() > 0) {
                try {
                    smiPartDetails.setLastDeliveryQuantity(new Double(data));
                }
                catch (NumberFormatException nfe) {
                    Debug.println(Debug.ERROR, "Failed on setLastReceiptQty");
                }

            }
        }
    }

    /*
        Prepares a new buyer part in memory for this buyer
        and flags the detail as ok.
    */
    public void start_PartInformation(Attributes meta) throws SAXException {

        // A new bean for each part, tagged with the buyer; handle_LotControlled later swaps it for
        // the stored bean.
        partBean = new PtBuyerPartMstrBean();
        partBean.setEzBuyerId(new Long(buyerId));

        detailOk = true;

    }

    public void end_PartInformation() throws SAXException {
    }

    public void handle_CumRecvQty(String data, Attributes meta) throws SAXException {
        if (data != null && !headerError) {
            if (data.length() > 0) {
                try {
                    smiPartDetails.setCumulativeReceivedQuantity(new Double(data));
                }
                catch (NumberFormatException nfe) {
                    Debug.println(Debug.ERROR, "Failed on setCumReceivedQty");
                }
            }
        }
    }

    public void handle_EngLevel(String data, Attributes meta) throws SAXException {
        if (data != null && !headerError) {
            // Engineering level, like model year and PO number, is part of end_SmiDemand's lookup
            // key, and both copies get the same text.
            smiPartDetails.setEngineeringLevel(data);
        }
        if (data != null && !headerError) {
            smiPartDetails.setSmiEngineeringLevel(data);
        }
    }

    public void handle_LastDateAdrCalcDate(String data, Attributes meta) throws SAXException {
        if (data != null && !headerError) {
            if (data.length() > 0) {
                try {
                    smiPartDetails.setAverageDailyReleaseCalculationTimestamp(EzDate.stringToEzDate(data, timeZone));
                }
                catch (SupplyWebMessageException swme) {
                    Debug.println(Debug.ERROR, "Failed on getEzDate for setLastDateAdrCalcTs");
                }
            }
        }
    }

    /**
     * Works like handle_MaximumQty: empty, non-numeric or null text, or a header failure, all
     * store -1.
     */
    public void handle_MinimumQty(String data, Attributes meta) throws SAXException {
        if (data != null && !headerError) {
            if (data.length() > 0) {
                try {
                    smiPartDetails.setMinimumInventoryLevelQuantity(new Double(data));
                }
                catch (NumberFormatException nfe) {
                    Debug.println(Debug.ERROR, "Failed on setSmiMinLevelQty");
                    smiPartDetails.setMinimumInventoryLevelQuantity(new Double(-1));
                }
            }
            else {
                smiPartDetails.setMinimumInventoryLevelQuantity(new Double(-1));
            }
        }
        else {
            smiPartDetails.setMinimumInventoryLevelQuantity(new Double(-1));
        }
    }

    public void handle_OnHandQty(String data, Attributes meta) throws SAXException {
        if (data != null && !headerError) {
            if (data.length() > 0) {
                try {
                    smiPartDetails.setOnHandQuantity(new Double(data));
                }
                catch (NumberFormatException nfe) {
                    Debug.println(Debug.ERROR, "Failed on setOnHandQty");
                }
            }
        }
    }

    public void handle_CumFabQty(String data, Attributes meta) throws SAXException {
        // do nothing
    }

    public void handle_PartDescription(String data, Attributes meta) throws SAXException {

        if (data != null && !headerError) {

            // The description is also what start_SmiInformation copies into the SMI record's buyer
            // part id.
            partBean.setPartDescrTx(data);
        }
    }

    public void handle_ShipTo(String data, Attributes meta) throws SAXException {
        if (data != null && !headerError) {

            // Set before the lookup, so a successful ship-to sets detailOk again after
            // start_SmiInformation or a unit-of-measure failure cleared it.
            detailOk = true;

            try {
                // A fresh, empty Address is handed to the ship-to load on each call.
                address = new Address();
                conn = ConnectionPool.getConnection();

                try {

                    try {
                        // Ship-tos are keyed by facility and external id, and the load uses the
                        // facility object from handle_Facility.
                        shipToBean.setEzFacilityId(new Long(facilityId));
                        shipToBean.setExShipToIdTx(data);
                        try {
                            shipTo = CoreFactory.loadShipto(shipToBean, address, facility, busProc, false, conn);
                            shipToNmDescr = shipTo.shiptoBean.getShipToNm();
                            shipToId = new Long(shipTo.shiptoBean.getPk());
                            // Writes into smiPartDetails, so this element must follow
                            // start_SmiInformation.
                            smiPartDetails.setShipToId(shipToId);
                            smiPartDetails.setShipToName(shipToNmDescr);
                        }
                        catch (ItemNotFoundException infe) {
                            // A missing ship-to clears detailOk, which drops the SMI record and
                            // fails the part.
                            detailOk = false;
                        }
                    }
                    catch (RequiredDataMissingException rdme) {
                        // Missing required data is handled like a missing ship-to.
                        detailOk = false;
                    }
                }
                catch (ItemAlreadyExistsException iaee) {
                    // An existing ship-to is only logged: detailOk stays true, but shipToId and
                    // the SMI record are not updated.
                    Debug.println(Debug.INFO, "ignore");

                }
            }
            finally {
                ConnectionPool.returnConnection(conn);
            }

        }
    }

    public void handle_InTransitDays(String data, Attributes meta) throws SAXException {
        if (data != null && !headerError) {
            if (data.length() > 0) {
                try {
                    // In-transit days must be a whole number: "3" stores 3, while "3.5" fails Long
                    // parsing and is only logged, leaving the -1 set by start_SmiInformation.
                    smiPartDetails.setInTransitDays(new Long(data));
                }
                catch (NumberFormatException nfe) {
                    Debug.println(Debug.ERROR, "Failed on setInTransitDaysNo");
                }
            }
        }
    }

}
