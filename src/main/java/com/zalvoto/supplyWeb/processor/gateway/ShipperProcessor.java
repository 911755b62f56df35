/*
 * Imports one XML shipment notice into the shipper tables. processXMLFile parses the file into the
 * xmlShipper field, and endTransaction then runs validateData, updateShipperDefaults,
 * createShipperHeader and createLineItems in that order on a single pooled connection, committing
 * once at the end. The Shipper object carries the beans each step looks up (supplier link,
 * facility, ship-to, ship-from, association, defaults, buyer characteristics) into the steps that
 * follow. Each line item is matched to schedule requirements or open PO quantities, and its
 * containers are written as loose, master-with-detail or mixed-with-detail rows. mxStack and mxhm
 * track mixed containers across all line items of one shipper and are cleared after every
 * transaction.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.Buyer;
import com.zalvoto.supplyWeb.account.BuyerCharacteristics;
import com.zalvoto.supplyWeb.account.BuyerCharacteristicsManager;
import com.zalvoto.supplyWeb.account.BuyerManager;
import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.FacilitySupplier;
import com.zalvoto.supplyWeb.account.FacilitySupplierManager;
import com.zalvoto.supplyWeb.account.GwBuyerSupplierManager;
import com.zalvoto.supplyWeb.account.NoteManager;
import com.zalvoto.supplyWeb.account.ShipAssn;
import com.zalvoto.supplyWeb.account.ShipAssnManager;
import com.zalvoto.supplyWeb.account.ShipFromManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.UserManager;
import com.zalvoto.supplyWeb.account.WeightTypeManager;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzNoteBean;
import com.zalvoto.supplyWeb.dao.ez.EzNoteLineBean;
import com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeBean;
import com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipAssnBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.ez.EzWeightTypeBean;
import com.zalvoto.supplyWeb.dao.ez.EzWeightTypeFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerContainerBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerContainerFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.dao.pt.PtPackagingFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtSupplierContainerBean;
import com.zalvoto.supplyWeb.dao.pt.PtSupplierContainerFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScMasterMixBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperDefaultsBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperDtlContainerBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperHdrBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperLineItemBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperMstrContainerBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.part.BuyerPart;
import com.zalvoto.supplyWeb.part.Packaging;
import com.zalvoto.supplyWeb.part.PackagingManager;
import com.zalvoto.supplyWeb.po.POManager;
import com.zalvoto.supplyWeb.release.ReqShipper;
import com.zalvoto.supplyWeb.release.RequirementManager;
import com.zalvoto.supplyWeb.shipper.ContainerManager;
import com.zalvoto.supplyWeb.shipper.FulfillmentManager;
import com.zalvoto.supplyWeb.shipper.LineItem;
import com.zalvoto.supplyWeb.shipper.LineItemFilter;
import com.zalvoto.supplyWeb.shipper.LineItemIndexEnumerator;
import com.zalvoto.supplyWeb.shipper.LineItemManager;
import com.zalvoto.supplyWeb.shipper.MixedContainer;
import com.zalvoto.supplyWeb.shipper.Shipper;
import com.zalvoto.supplyWeb.shipper.ShipperManager;
import com.zalvoto.supplyWeb.shipper.StatusReport;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.CalendarUtility;
import com.zalvoto.supplyWeb.util.DbLocaleHelper;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.LocaleManager;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;
import com.zalvoto.supplyWeb.util.TcdHolder;
import com.zalvoto.supplyWeb.util.TimeZoneManager;
import com.branerix.supplyWeb.flexfield.FlexFieldRelatedElementEnum;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

import javax.xml.parsers.ParserConfigurationException;

public class ShipperProcessor extends BusinessProcessor
{
    /**
     * Status code written to every new shipper header in createShipperHeader.
     */
    private static final String OPEN = "O";
    /**
     * DETAIL, MASTERMIX, ALL and NONE are compared with the default-locale names of the buyer's
     * container level and ASN serial number level. They decide which container kinds are created
     * and which kinds log a status entry when a serial number is missing.
     */
    private static final String DETAIL = "Detail";
    private static final String MASTERMIX = "Master/Mix";
    private static final String ALL = "Both (Master/Mix and Detail)";
    private static final String NONE = "None";

    // container types
    private static final String MASTER = "MSR";
    /**
     * Container type codes stored on ScShipperMstrContainer rows: MASTER for rows built from
     * master containers, MIX for rows built from mixed containers.
     */
    private static final String MIX = "MIX";

    /**
     * The parsed document, replaced on every processXMLFile call and read by every later step, so
     * endTransaction works on whatever file was loaded last.
     */
    private XMLShipper xmlShipper = null;
    /**
     * Mixed container serial numbers already seen in the current transaction; Stack.search returns
     * -1 for a serial not yet pushed.
     */
    private Stack mxStack = new Stack();
    /**
     * Maps a mixed container serial number to the ScMasterMix id created for it; holds at most one
     * entry per transaction, as traced in createMixedDetailContainers.
     */
    private HashMap mxhm = new HashMap();


    /**
     * Hands the user to BusinessProcessor; getUser() is then passed to nearly every manager and
     * DAO call below.
     */
    public ShipperProcessor( User user ) {
        super(user);
    }


    public String getTransactionName()
    {
        return "shipper";
    }


    public boolean isExport()
    {
        return true;
    }


    /**
     * Loads the file into a fresh XMLShipper but writes nothing to the database; that happens in
     * endTransaction. A parser setup failure marks the file as failed and returns, while any
     * failure during loading goes to readerFailure.
     */
    public void processXMLFile( GwFileLogBean file )
    {
        SupplyWebXMLReader reader = null;

        // Created before the reader so that data from a previously processed file is never reused,
        // even when parsing fails.
        xmlShipper = new XMLShipper();

        try
        {
            debug("Entering SupplyWebXMLReader.", 200, Debug.INFO);
            reader = new SupplyWebXMLReader(this, file);
        }
        catch ( ParserConfigurationException se )
        {
            // No reader exists, so loading is skipped and the file is recorded as unsuccessful.
            results.put(file, false);
            return;
        }

        try
        {
            // The reader fills the shipperHeader and shipperDetail members that the validation and
            // creation steps read.
            reader.loadXMLObject( xmlShipper );

            debug("Shipper XMLObject created.", 200, Debug.INFO);

        }
        catch ( Exception e )
        {
            // Any exception thrown while loading is handed to the base class handler instead of
            // being rethrown.
            readerFailure(e, file);
        }
    }


    public String getProcessorModule()
    {
        return "ShipperProcessor";
    }


    /**
     * Runs the four import steps in a fixed order on one connection and commits once. A
     * SQLException or a SupplyWebMessageException rolls everything back and marks the file false;
     * the finally block always resets the mixed container state and returns the connection.
     */
    public void endTransaction( GwFileLogBean fileName )
    {
        debug("Entering Message - endTransaction.", 200, Debug.INFO);

        // Every step below uses this same connection, which is why one commit or one rollback
        // covers the whole shipper.
        Connection conn = ConnectionPool.getConnection();
        // Starts empty; each step stores the beans it loads or creates on it for the steps that
        // follow.
        Shipper shipper = new Shipper();

        try
        {
            // Must run first: it fills buyerSupplierBean, facility, shipto, shipFrom, shipAssn,
            // scShipperDefaultsBean and buyerCharacteristics, and nothing after this line guards
            // against those being unset.
            validateData(shipper, conn);

            // Runs before the header is built because createShipperHeader copies the route,
            // freight, dock, SCAC and transportation method from the defaults bean, and derives a
            // missing arrival time from its in-transit values.
            updateShipperDefaults(shipper, conn);

            debug("Shipper Defaults Updated.", 200, Debug.INFO);

            // The header must exist before line items, because each line item row is given
            // shipper.header's id and the requirement filter reads its test flag.
            createShipperHeader(shipper, conn);

            debug("Shipper Header Created.", 200, Debug.INFO);

            try
            {
                // A ParseException raised here is caught and logged just below, and control then
                // continues to the commit, so any line item rows written before it stay in the
                // transaction.
                createLineItems(shipper, conn);
                debug("Import of shipper complete ready to commit to Database.", 200, Debug.INFO);
            }
            catch(ParseException pe)
            {
                 // Logged only; results is still set to true after the commit.
                 Debug.println( Debug.ERROR, "Invalid Ship Quantity " );

            }

            // everything is committed at one time... so do it here
            conn.commit();

            // Set only after a successful commit; both catch blocks below set false instead.
            results.put(fileName, true);

        }
        catch ( SQLException sqle )
        {
            // The SQL error is logged, then the rollback discards every uncommitted insert and
            // update made by all four steps on this connection.
            results.put(fileName, false);
            Debug.println( Debug.ERROR, "ShipperProcessor - endTransaction:  "
                           + sqle.getMessage() );

            try
            {
                // A failing rollback is only logged; the file is already marked false.
                conn.rollback();
            }
            catch ( SQLException sqle1 )
            {
                Debug.println( Debug.ERROR, "ShipperProcessor - endTransaction:  "
                               + sqle1.getMessage() );
            }
        }
        catch ( SupplyWebMessageException eme )
        {
            // Thrown by the steps when validation or an insert is rejected; those steps call
            // createStatusLog before throwing, so only the result flag and the rollback are
            // handled here.
            results.put(fileName, false);
            try
            {
                conn.rollback();
            }
            catch ( SQLException sqle )
            {
                Debug.println( Debug.ERROR, "ShipperProcessor - endTransaction:  "
                               + sqle.getMessage() );
            }

        }
        finally
        {
            // Cleared on every exit so mixed container serials and ids from one shipper never
            // carry into the next file handled by this processor.
            mxhm.clear();
            mxStack.clear();
            ConnectionPool.returnConnection(conn);
        }
    }


    /**
     * Resolves every reference in the XML header in dependency order: supplier link, buyer and
     * facility, facility-supplier link, ship-to, ship-from, ship association. It then rejects
     * duplicate shipment numbers, looks up the optional transportation method, loads defaults and
     * buyer characteristics, and checks required header flex fields. Each missing required item
     * writes a status log entry and throws SupplyWebMessageException.
     */
    private void validateData( Shipper shipper, Connection conn )
                throws SupplyWebMessageException
    {
        // Parameter list for createStatusLog; it is cleared before each use because it is shared
        // by every check in this method.
        ArrayList errors = new ArrayList();
        long statusCd = -1;

        // validate our supplier
        try
        {
            // The supplier is identified by the supplier id in the ShipFrom element, scoped by the
            // processor's user.
            shipper.buyerSupplierBean = GwBuyerSupplierManager.getEzBuyerSupplierBean( xmlShipper.shipperHeader.xmlShipFrom.getSupplierId(),
                                                                                       conn, getUser() );
        }
        catch ( ItemNotFoundException infe )
        {
            debug("Invalid access_id - supplier does not exist.", 500, Debug.ERROR);
            // Status 1512 names the unknown supplier id; the caller sees message 2004.
            createStatusLog(1512, xmlShipper.shipperHeader.xmlShipFrom.getSupplierId());

            throw new SupplyWebMessageException( 2004 );
        }

        // now get facility
        try
        {
            // The buyer comes from the supplier link, and the XML facility id is resolved within
            // that buyer.
            EzBuyerBean buyerBean = EzDaoFactory.getEzBuyerDao().load(shipper.buyerSupplierBean.getEzBuyerId(), conn);

            // Stored on the shipper because the ship-to filter, packaging, flex field checks and
            // buyer characteristics are all keyed by this facility.
            shipper.facility = FacilityManager.getFacilityBean(buyerBean, xmlShipper.shipperHeader.xmlShipTo.getFacilityId(), conn, getUser());
        }
        catch ( ItemNotFoundException infe )
        {
            debug("Invalid Facility_id - facility does not exist.", 500, Debug.ERROR);
            createStatusLog(1515, xmlShipper.shipperHeader.xmlShipTo.getFacilityId());

            throw new SupplyWebMessageException(2001);
        }

        catch ( NumberFormatException nfe )
        {
            // A facility id that raises NumberFormatException is treated exactly like an unknown
            // facility: status 1515 and message 2001.
            debug("Invalid Facility_id - number format exception.", 500, Debug.ERROR);
            createStatusLog(1515, xmlShipper.shipperHeader.xmlShipTo.getFacilityId());

            throw new SupplyWebMessageException(2001);
        }

        // get facility supplier
        FacilitySupplier fs = new FacilitySupplier();
        try
        {
            // Loads the link between the facility and the supplier; the association lookup below
            // needs its bean.
            fs = FacilitySupplierManager.load(getUser(), shipper.facility, shipper.buyerSupplierBean, conn);
        }

        catch ( ItemNotFoundException infe )
        {
            debug("Facility Supplier link does not exist.", 500, Debug.ERROR);
            statusCd = 1509;
            errors.clear();
            // Status 1509 takes two parameters: the supplier's registration id and the facility's
            // external id.
            errors.add(shipper.buyerSupplierBean.getRegistrationIdTx());
            errors.add(shipper.facility.getExFacilityIdTx());

            createStatusLog(statusCd, errors);
            throw new SupplyWebMessageException(2001);
        }

        // Kept on the shipper in addition to the local fs, which the association load below also
        // reads.
        shipper.facilitySupplier = fs.facilitySupplierBean;


        // get ship to
        try
        {
            // The ship-to is matched on both facility id and external ship-to id, and the first
            // match is used.
            EzShipToFilterBean shipToFB = new EzShipToFilterBean();
            shipToFB.setEzFacilityId(new Long(shipper.facility.getEzFacilityId()));
            shipToFB.setExShipToIdTx(xmlShipper.shipperHeader.xmlShipTo.getShip_toId());

            Collection shipToCollection = EzDaoFactory.getEzShipToDao(getUser()).filterLoad(shipToFB, conn);
            // Takes only the first bean if the filter returns several.
            shipper.shipto = (EzShipToBean)ArrayUtil.getFirstElement(shipToCollection);
        }
        catch ( ItemNotFoundException infe )
        {
            // A missing ship-to is only logged: no status entry is written and no exception is
            // thrown here.
            debug("Invalid ShipTo_id - ShipTo does not exist", 500, Debug.ERROR);
        }

        // A temporary bean that holds just the ship-to id; it is replaced below by the association
        // that ShipAssnManager loads.
        shipper.shipAssn = new EzShipAssnBean();

        shipper.shipAssn.setEzShipToId(new Long(shipper.shipto.getEzShipToId()));

        // get supplier ship from
        try
        {
            // The ship-from id from the XML is resolved only among the supplier's own ship-from
            // locations.
            shipper.shipFrom = ShipFromManager.loadBean( xmlShipper.shipperHeader.xmlShipFrom.getShip_fromId(), shipper.buyerSupplierBean.getEzSupplierId(), conn, getUser() );
        }
        catch ( ItemNotFoundException infe )
        {
            debug("Invalid ShipFrom_id - ShipFrom does not exist", 500, Debug.ERROR);
            createStatusLog(12054, xmlShipper.shipperHeader.xmlShipFrom.getShip_fromId());

            throw new SupplyWebMessageException( 2003 );
        }

        // load the ship association
        ShipAssn sa = new ShipAssn();

        // The association ties together ship-to, facility-supplier link and ship-from; its id keys
        // the shipper defaults and is written to the header.
        sa = ShipAssnManager.load(shipper.shipto, fs.facilitySupplierBean, shipper.shipFrom, getUser(), conn);

        shipper.shipAssn = sa.ezShipAssnBean;


        // check for duplicate

        boolean flag = true;

        // Duplicate check: a successful load means a header with this supplier and shipment number
        // already exists, so flag stays true; only ItemNotFoundException clears it.
        try
        {
            ShipperManager.loadShipperHeaderBean( shipper.buyerSupplierBean.getEzSupplierId(), xmlShipper.shipperHeader.getShipmentNumber(), conn);
        }
        catch ( ItemNotFoundException infe )
        {
           Debug.println( Debug.WARNING, "Shipper No not found:  " );
           // Not finding the shipment number is the normal case.
           flag = false;
        }



        // Status 1517 carries the shipment number, and message 5001 stops the import before
        // anything is created.
        if ( flag )
        {
            debug("Duplicate Shipper found.", 500, Debug.ERROR);
            statusCd = 1517;
            errors.clear();
            errors.add(xmlShipper.shipperHeader.getShipmentNumber());
            createStatusLog(statusCd, errors);
            throw new SupplyWebMessageException( 5001 );
        }

        // check ship carrier
        if ( xmlShipper.shipperHeader.xmlShipCarrier != null )
        {

            // Null transportation method and vehicle type become empty strings before the lookup;
            // the vehicle type set here is also what createShipperHeader later writes as the
            // vehicle initial.
            if (xmlShipper.shipperHeader.xmlShipCarrier.getTransportation_methodValue( )== null )
            {
                xmlShipper.shipperHeader.xmlShipCarrier.setTransportation_methodValue("");
            }

            if (xmlShipper.shipperHeader.xmlShipCarrier.getVehicleType() == null )
            {
                xmlShipper.shipperHeader.xmlShipCarrier.setVehicleType("");
            }

            // get Transportation method
            try
            {
                // Optional: when found, updateShipperDefaults copies its id into the defaults.
                shipper.transportationMethod = ShipperManager.loadScTransportationMethodBean( xmlShipper.shipperHeader.xmlShipCarrier.getTransportation_methodValue( ), xmlShipper.shipperHeader.xmlShipCarrier.getVehicleType(), conn);
            }
            catch ( ItemNotFoundException infe )
            {
                // An unknown transportation method and vehicle type pair is logged at INFO level
                // and does not fail the import.
                debug("No Transportation Method and Vehicle type found.", 100, Debug.INFO);
            }
        }



        // get the shipper Defaults
        shipper.scShipperDefaultsBean = ShipperManager.loadScShipperDefaultsBean( shipper.shipAssn.getEzShipAssnId(), getUser (), conn);


        // load buyer characteristics
        try
        {
            // Buyer characteristics are keyed by buyer and facility and supply the container
            // level, the serial number level, the line item index and the mixed container
            // permission used by createLineItems.
            shipper.buyerCharacteristics = new BuyerCharacteristics();

            shipper.buyerCharacteristics.buyerCharsBean = BuyerCharacteristicsManager.loadEzBuyerCharsBean(shipper.buyerSupplierBean.getEzBuyerId(), new Long( shipper.facility.getEzFacilityId() ), conn);


            // The ASN serial number level; the container methods read its name to decide which
            // container kinds should carry serial numbers and whether master rows are created.
            shipper.buyerCharacteristics.asnSerialNoLevelBean = ScDaoFactory.getScContainerLevelDao().load(shipper.buyerCharacteristics.buyerCharsBean.getScAsnSerialNoLevelId(), conn);

            // The container level; createLineItems reads its name to decide whether containers are
            // created at all and whether loose ones are.
            shipper.buyerCharacteristics.containerLevelBean = ScDaoFactory.getScContainerLevelDao().load(shipper.buyerCharacteristics.buyerCharsBean.getScContainerLevelId(), conn);

            // Any missing piece here, whether ItemNotFoundException or SupplyWebSystemError, leads
            // to status 1518 with no parameters and message 5001.
            shipper.buyerCharacteristics.lineItemIndexEnumerator = LineItemIndexEnumerator.getLineItemIndexEnumerator(shipper.buyerCharacteristics.buyerCharsBean.getScLineItemIndexId());
        }
        catch ( ItemNotFoundException infe )
        {
            debug("No Buyer Characteristics setup", 500, Debug.ERROR);
            statusCd = 1518;
            errors.clear();
            createStatusLog(statusCd, errors);
            throw new SupplyWebMessageException( 5001 );
        }
        catch ( SupplyWebSystemError se )
        {
            debug("No Buyer Characteristics setup", 500, Debug.ERROR);
            statusCd = 1518;
            errors.clear();
            createStatusLog(statusCd, errors);
            throw new SupplyWebMessageException( 5001 );
        }



        // now, check flex fields
        if ( xmlShipper.shipperHeader.getFlexDataList( ) == null)
        {
            // Runs only when the header carries no flex data: if the facility requires
            // shipper-level flex fields, status 12208 is logged with the element code and the base
            // class field ffDefCd, and the import stops.
            if (checkReqFlexData(new Long( shipper.facility.getEzFacilityId( ) ), FlexFieldRelatedElementEnum.SHIPPER.getCodeTx(), "", conn))
            {
                 Debug.println( Debug.INFO, "Flex fields are required for this XML Api" );
                errors.clear();
                errors.add( FlexFieldRelatedElementEnum.SHIPPER.getCodeTx() );
                errors.add( ffDefCd );
                createStatusLog(12208, "00", errors);
                throw new SupplyWebMessageException( 5001 );

            }
        }

    }


    /**
     * Builds the header bean from the XML, the validated references and the defaults, optionally
     * attaches a remarks note and validated flex values, then inserts it. Every failure of the
     * insert, whatever the exception, becomes message 6001. The returned id is not used by
     * endTransaction.
     */
    private long createShipperHeader( Shipper shipper, Connection conn )
                throws SupplyWebMessageException
    {
        shipper.header = new ScShipperHdrBean();

        // set the properties

        shipper.header.setEzSupplierId( shipper.buyerSupplierBean.getEzSupplierId( ) );
        shipper.header.setEzShipAssnId(new Long( shipper.shipAssn.getEzShipAssnId( ) ) );
        shipper.header.setEzWeightTypeId( shipper.shipFrom.getEzWeightTypeId( ) );
        shipper.header.setShipperIdTx( xmlShipper.shipperHeader.getShipmentNumber( ) );
        // Every imported shipper starts with status OPEN.
        shipper.header.setStatusCd(OPEN);

        // setTestYn
        if (  xmlShipper.shipperHeader.getTest_or_productionValue( ).equalsIgnoreCase("T"))
        {
            shipper.header.setTestYn(Boolean.TRUE);
        }
        else
        {
            shipper.header.setTestYn(Boolean.FALSE);
        }

        try
        {
            // get timezone
            EzTimeZoneBean timezone = TimeZoneManager.loadTimeZoneFromAddressId(shipper.shipFrom.getEzAddressId(), conn);

            // The shipment date and time are read in the time zone of the ship-from address;
            // without a shipment date the current date is used.
            if ( xmlShipper.shipperHeader.getShipmentDate() != null )
            {
                // need to determine if time is to be used
                EzDate shipmentDate = getEzDate( xmlShipper.shipperHeader.getShipmentDate(),
                                                 xmlShipper.shipperHeader.getShipmentTime(),
                                                 timezone );

                shipper.header.setShipTs( shipmentDate );
            }
            else
            {
                shipper.header.setShipTs( EzDate.getCurrentDate() );
            }


            EzDate shipArrivalDate;

            // Without an expected arrival date, arrival is now plus the in-transit days, hours and
            // minutes on the defaults bean; for example 2 days, 3 hours and 0 minutes gives now +
            // 51 hours. updateShipperDefaults recomputes those values only when both arrival date
            // and time are given, so here they are the stored ones.
            if ( xmlShipper.shipperHeader.getExpected_arrivalDate() == null )
            {
                shipArrivalDate = EzDate.getCurrentDate( );
                shipArrivalDate.addDays( shipper.scShipperDefaultsBean.getInTransitDaysNo( ).intValue() );
                shipArrivalDate.addHours( shipper.scShipperDefaultsBean.getInTransitHoursNo( ).intValue() );
                shipArrivalDate.addMinutes( shipper.scShipperDefaultsBean.getInTransitMinutesNo( ).intValue() );
            }
            else
            {
                // An arrival time zone abbreviation is upper-cased and looked up; otherwise the
                // ship-from zone is used, as it is for the shipment date.
                if ( xmlShipper.shipperHeader.getExpected_arrivalTimezone() != null )
                {
                    EzTimeZoneBean timeZoneBean = TimeZoneManager.loadTimeZoneBeanUsingAbbr( xmlShipper.shipperHeader.getExpected_arrivalTimezone().toUpperCase(), conn );

                    shipArrivalDate  = getEzDate( xmlShipper.shipperHeader.getExpected_arrivalDate(),
                                                  xmlShipper.shipperHeader.getExpected_arrivalTime(),
                                                  timeZoneBean );
                }
                else
                {
                    shipArrivalDate  = getEzDate( xmlShipper.shipperHeader.getExpected_arrivalDate(),
                                              xmlShipper.shipperHeader.getExpected_arrivalTime(),
                                              timezone );
                }
            }

            // getEzDate returns null for a blank date string, in which case a null arrival
            // timestamp is set.
            shipper.header.setShipArrivalTs( shipArrivalDate );
        }
        catch ( ItemNotFoundException infe )
        {
             // If either time zone lookup fails, the rest of the try block is skipped, so the ship
             // or arrival timestamps may stay unset, and only a warning is logged.
             Debug.println( Debug.WARNING, "Could not get Time Zone Bean" );
        }

        // These values come from the defaults bean after updateShipperDefaults has overwritten
        // them with the XML carrier and dock values, so the header reflects the incoming file
        // where it supplied them.
        shipper.header.setRouteCodeTx( shipper.scShipperDefaultsBean.getRouteCodeTx() );
        shipper.header.setFreightTx( shipper.scShipperDefaultsBean.getFreightTx( ) );
        shipper.header.setDock( shipper.scShipperDefaultsBean.getDock( ) );
        shipper.header.setScacTx( shipper.scShipperDefaultsBean.getScScacTx( ) );
        shipper.header.setScTransportationMethodId( shipper.scShipperDefaultsBean.getScTransportationMethodId( ) );

        // set carrier facts
        if ( xmlShipper.shipperHeader.xmlShipCarrier != null )
        {
            // Carrier details are copied straight from the XML; the vehicle type is stored in the
            // vehicle initial field.
            shipper.header.setAetcTx( xmlShipper.shipperHeader.xmlShipCarrier.getAetcValue( ) );
            shipper.header.setProNumberTx( xmlShipper.shipperHeader.xmlShipCarrier.getPro_numberValue( ) );
            shipper.header.setVehicleNumberTx( xmlShipper.shipperHeader.xmlShipCarrier.getVehicleNo( ) );
            shipper.header.setVehicleInitialTx( xmlShipper.shipperHeader.xmlShipCarrier.getVehicleType( ) );
        }

        // Remarks become a note with a single line numbered 1, and the new note id is linked from
        // the header.
        if ( xmlShipper.shipperHeader.getRemarksValue( ) != null )
        {

            EzNoteBean ezNoteBean = new EzNoteBean();
            long noteSeq = -1;

            try
            {
                // createNote returns the generated note id, which both the note line and the
                // header reference.
                noteSeq = NoteManager.createNote( ezNoteBean, getUser(), conn );

                EzNoteLineBean ezNoteLineBean = new EzNoteLineBean();
                ezNoteLineBean.setEzNoteId(new Long( noteSeq ) );
                // Line numbers start at 1; the whole remarks text goes into this one line.
                ezNoteLineBean.setNoteLineNo(new Long(1));
                ezNoteLineBean.setNoteTx( xmlShipper.shipperHeader.getRemarksValue( ) );

                NoteManager.createNoteLine( ezNoteLineBean, getUser(), conn );

                shipper.header.setEzNoteId(new Long(noteSeq));
            }
            catch ( ItemAlreadyExistsException iaee )
            {
                debug("Error inserting notes into database.", 500, Debug.SQL);
                throw new SupplyWebMessageException(6001);
            }
        }


        // now, get flex fields
        if ( xmlShipper.shipperHeader.getFlexDataList( ) != null )
        {
             // Each XML name and value pair becomes a FlexFieldValue; the third argument is true
             // for header values and false in the line item version below.
             Collection flexFieldValueColl = new ArrayList() ;
             Iterator iter = xmlShipper.shipperHeader.getFlexDataList().iterator();
             while(iter.hasNext())
             {
                 XMLFlexData xMLFlexData = (XMLFlexData)iter.next();
                  // The name and value are passed through as read from the XML.
                  FlexFieldValue flexFieldValue = new FlexFieldValue (xMLFlexData.getName(), xMLFlexData.getValue(), true) ;
                  flexFieldValueColl.add(flexFieldValue);
            }

             //now validate flex fields
             HashMap validateFlexMap = validateFlexFields(new Long( shipper.facility.getEzFacilityId( ) ), flexFieldValueColl,
                                                         FlexFieldRelatedElementEnum.SHIPPER.getCodeTx( ),
                                                         "",
                                                         conn);

             // validateFlexFields returns a map keyed "isValid" and "ffHdrColl"; "isValid" is
             // unboxed on the next line, so it must be present.
             Boolean isvalid = (Boolean)validateFlexMap.get("isValid");
             Collection ffHdrColl =   (Collection)validateFlexMap.get("ffHdrColl");

             // Invalid header flex data aborts with 6001 before the header is inserted.
             if(!isvalid)
            {
                 debug("Flex Field validation failed", 200, Debug.SQL);
                throw new SupplyWebMessageException(6001);
            }
            Debug.println( Debug.INFO, "Shipper Header ff First" );
            // Values are attached only when validation returned a non-empty header collection.
            if(ffHdrColl != null &&  ffHdrColl.size() > 0)
            {
                Debug.println( Debug.INFO, "The flex fields are validated, now start inserting them" );
                shipper.header.addFfValues(ffHdrColl);
            }

        }

        // ItemAlreadyExistsException and any other exception from the insert are both reported as
        // message 6001.
        long shipperHdrSeq = -1;

        try
        {
            // returned the seq
            shipperHdrSeq = ShipperManager.createShipperHdr( shipper.header, getUser(), conn);
            return shipperHdrSeq;
        }
        catch ( ItemAlreadyExistsException iaee )
        {
            debug("Error inserting shipper header into database.", 500, Debug.SQL);
            // This catch comes first only to log the same message; both paths lead to the same
            // result.
            throw new SupplyWebMessageException(6001);
        }


        catch ( Exception e )
        {
            debug("Error inserting shipper header into database.", 500, Debug.SQL);
            throw new SupplyWebMessageException(6001);
        }
   }


    // update the defaults - if none create 'em
    private void updateShipperDefaults( Shipper shipper, Connection conn )
    {
        // flag records whether stored defaults were loaded for the association: true means update
        // them, false means insert a new row built here.
        boolean flag = true;
        if (shipper.scShipperDefaultsBean == null)
        {
            shipper.scShipperDefaultsBean = new ScShipperDefaultsBean();
            flag = false;
        }
        // A new or incomplete defaults row gets a default display period of 30 days.
        if (shipper.scShipperDefaultsBean.getDisplayReqDaysNo() == null)
            shipper.scShipperDefaultsBean.setDisplayReqDaysNo(new Long(30));

        // set transportation method
        if ( shipper.transportationMethod != null )
        {
            // Only a transportation method found in validateData replaces the stored one.
            shipper.scShipperDefaultsBean.setScTransportationMethodId(new Long(shipper.transportationMethod.getScTransportationMethodId( ) ));
        }

        // When a carrier element is present, its SCAC, freight and route code overwrite the
        // defaults with whatever the getters return, including null.
        if (xmlShipper.shipperHeader.xmlShipCarrier != null )
        {
            shipper.scShipperDefaultsBean.setScScacTx( xmlShipper.shipperHeader.xmlShipCarrier.getScacValue( ) );
            shipper.scShipperDefaultsBean.setFreightTx( xmlShipper.shipperHeader.xmlShipCarrier.getFreightValue( ) );
            shipper.scShipperDefaultsBean.setRouteCodeTx( xmlShipper.shipperHeader.xmlShipCarrier.getRoute_codeValue( ) );
        }

        // The dock is overwritten on every import from the ShipTo element.
        shipper.scShipperDefaultsBean.setDock( xmlShipper.shipperHeader.xmlShipTo.getDockValue( ) );

        // In-transit time is derived from the incoming file only when both arrival date and
        // arrival time are present; otherwise the stored in-transit values are left as they are.
        if ( ( xmlShipper.shipperHeader.getExpected_arrivalDate( ) != null) &&
             ( xmlShipper.shipperHeader.getExpected_arrivalTime( ) != null ) )
        {
            // parse(String) stops after the minutes, so a time with seconds such as "10:30:15"
            // also parses and the seconds are ignored.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);

            Date sdate = new Date();
            Date edate = new Date();

            // sdate holds the arrival and edate the shipment. A missing shipment date or time
            // produces the text "null", which fails to parse.
            String date1 = xmlShipper.shipperHeader.getExpected_arrivalDate() + " " + xmlShipper.shipperHeader.getExpected_arrivalTime();
            String date2 = xmlShipper.shipperHeader.getShipmentDate() + " " + xmlShipper.shipperHeader.getShipmentTime();

            try
            {

                // If a parse fails, the error is logged and any date not yet parsed keeps the
                // current time it was given when created.
                sdate = format.parse(date1);
                edate = format.parse(date2);
            }
            catch ( ParseException pe )
            {
                Debug.println( Debug.ERROR, "Error format Dates:  " + pe.getMessage() );
            }

            // The difference is split into 365-day years, days, hours and minutes. For a
            // difference of 183600 seconds: years 0, days 2 (172800), hours 3 (10800), minutes 0.
            // Whole years are subtracted first and are not stored.
            long diff = CalendarUtility.compareDates( sdate , edate );

            // 31536000 is the number of seconds in a 365-day year, 86400 in a day, 3600 in an
            // hour.
            long years = diff / 31536000;
            long days = (diff - (years * 31536000)) / 86400;
            long hours = (diff - (years * 31536000) - (days * 86400)) / 3600;
            long minutes = (diff - (years * 31536000) - (days * 86400) - (hours * 3600)) / 60;

            shipper.scShipperDefaultsBean.setInTransitDaysNo(new Long(days));
            shipper.scShipperDefaultsBean.setInTransitHoursNo(new Long(hours));
            shipper.scShipperDefaultsBean.setInTransitMinutesNo(new Long(minutes));
        }

        // Existing defaults are updated and missing ones inserted; in both branches an
        // ItemAlreadyExistsException is only logged, so neither aborts the import.
        if ( flag )
        {
            try
            {
            ShipperManager.updateDefaults( shipper.scShipperDefaultsBean, getUser(), conn );
            debug( "Shipper Defaults updated in database.", 200, Debug.INFO);
            }
            catch ( ItemAlreadyExistsException iaee )
            {
               // Logged as a warning; the header is still built from the in-memory bean.
               Debug.println( Debug.WARNING, iaee.getMessage() );
            }
        }
        else
        {
            try
            {
            // Inserts a defaults row for this association, holding the values gathered above.
            ShipperManager.createShipperDefaults( shipper.scShipperDefaultsBean, getUser(), conn );
            }
            catch ( ItemAlreadyExistsException iaee )
            {
               // Only logged at INFO level, and the import continues.
               debug("Shipper Defaults inserted in database.", 200, Debug.INFO);
            }

        }
    }


    /**
     * Processes each XML line item in turn: buyer, buyer part and packaging lookups, then either a
     * plain line item through LineItemManager or the full path of quantity check, requirements,
     * line item insert, fulfilment and containers. Any failure throws SupplyWebMessageException,
     * and endTransaction rolls back the whole shipper.
     */
    private void createLineItems( Shipper shipper, Connection conn )
                throws SupplyWebMessageException, ParseException
    {
        // Collects the created line items on the shipper in XML order.
        shipper.lineItem = new ArrayList();

        ArrayList errors = new ArrayList();
        int statusCd = -1;

        // get the container level we are dealing with here
        String levelNm = TcdHolder.getText(shipper.buyerCharacteristics.containerLevelBean.getLevelNmTcd().longValue(), DbLocaleHelper.getInstance().getDefaultLocale());

        // The container level name computed above is the same for every line item.
        Iterator i = xmlShipper.shipperDetail.lineItems.iterator();
        while ( i.hasNext() )
        {
            XMLShipperLineItem xmlLi = (XMLShipperLineItem)i.next();
            Buyer buyer = new Buyer();
            BuyerPart buyerPart = new BuyerPart();

            // get buyer
            try
            {
                // The buyer is reloaded for each item, and it is set on the user together with the
                // buyer-supplier link each time.
                buyer = BuyerManager.getBuyer(shipper.buyerSupplierBean.getEzBuyerId(), conn);
                getUser().setEzBuyerBean(buyer.buyerBean);
                getUser().setEzBuyerSupplierBean(shipper.buyerSupplierBean);
            }
            catch ( ItemNotFoundException infe )
            {
                debug("Buyer not found.", 500, Debug.ERROR);
                throw new SupplyWebMessageException(2000);
            }

            // get buyer part
            try
            {
                /*
                 * Get buyer part using:
                 * --------------------------
                 *      ez_buyer_id
                 *      buyer_part_no_tx
                 *      exception is caught if not found, and that should be an error
                */

                PtBuyerPartMstrFilterBean buyerPartMstrFB = new PtBuyerPartMstrFilterBean();
                // Restricted to the buyer's own parts; the first match is used.
                buyerPartMstrFB.setEzBuyerId(new Long( buyer.buyerBean.getEzBuyerId() ));
                buyerPartMstrFB.setBuyerPartNoTx(xmlLi.getLine_itemBuyer_part_no() );

                Collection buyerPartMstrCollection = PtDaoFactory.getPtBuyerPartMstrDao().filterLoad(buyerPartMstrFB, conn);
                // Takes only the first bean if the part number matches more than one row.
                buyerPart.buyerPartMstrBean = (PtBuyerPartMstrBean)ArrayUtil.getFirstElement( buyerPartMstrCollection );
            }

            catch ( ItemNotFoundException infe )
            {
                debug("Buyer part not found.", 500, Debug.ERROR);
                // Status 1519 names the unknown buyer part number.
                createStatusLog(1519, xmlLi.getLine_itemBuyer_part_no( ) );
                throw new SupplyWebMessageException( 6001 );
            }

            // get packaging
            buyerPart.packaging = new Packaging();
            try
            {
                // Packaging is matched on facility, buyer part, ship-to and buyer-supplier link
                // together.
                PtPackagingFilterBean ptPackagingFilterBean = new PtPackagingFilterBean( );

                ptPackagingFilterBean.setEzFacilityId( new Long( shipper.facility.getEzFacilityId( ) ) );
                ptPackagingFilterBean.setPtBuyerPartMstrId( new Long( buyerPart.buyerPartMstrBean.getPtBuyerPartMstrId( ) ) );
                ptPackagingFilterBean.setEzShipToId( new Long( shipper.shipto.getEzShipToId( ) ) );
                ptPackagingFilterBean.setEzBuyerSupplierId(new Long( shipper.buyerSupplierBean.getEzBuyerSupplierId() ) );

                buyerPart.packaging.packagingBean = PackagingManager.getPackageBean ( ptPackagingFilterBean, conn );
            }

            // if not found it is an error only when containers are submitted and a container level is set
            catch ( ItemNotFoundException infe )
            {
                // Missing packaging fails only when the item carries containers and the buyer's
                // container level is not NONE; in every other case the import continues with an
                // empty Packaging.
                if ( ( (xmlLi.shipperMaster != null) || (xmlLi.shipperMixed != null ) || ( xmlLi.shipperLoose != null ) )
                     && !levelNm.equals(NONE) )
                {
                    debug("Packaging not found.", 500, Debug.ERROR);
                    createStatusLog(1520);
                    throw new SupplyWebMessageException( 6001 );
                }

            }


            // if no containers came in we'll add it as just a lineitem
            if ( (xmlLi.shipperMaster == null) && (xmlLi.shipperMixed == null ) && ( xmlLi.shipperLoose == null ) )
            {
                // Path for items with no loose, master or mixed containers: the line item is
                // handed to LineItemManager.addLineItem instead of being built here.
                LineItemFilter lineItemFilter;
                try
                {
                    // With flag false, getRequirements returns a one-element list holding the
                    // LineItemFilter it built, so this cast holds; a not-found is mapped to a null
                    // filter.
                    lineItemFilter = (LineItemFilter)ArrayUtil.getFirstElement(getRequirements(xmlLi, shipper, buyerPart, false, conn));
                }
                catch ( ItemNotFoundException infe )
                {
                    lineItemFilter = null;
                }

               StatusReport statusReport = new StatusReport();
                // A report with a null message list means success, and the loop moves on to the
                // next item.
                statusReport = LineItemManager.addLineItem( shipper.header, lineItemFilter, getUser(), conn );

                // Any non-null message list, even an empty one, ends with the exception below
                // after each message is logged.
                if ( statusReport.messageList == null)
                  continue;

                Iterator it = statusReport.messageList.iterator();

                 while (it.hasNext())
                  {
                    Message message = (Message)it.next();
                    debug(message.getMessage( LocaleManager.getDefaultLocale( ) ), 500, Debug.ERROR);
                    statusCd = 1544;
                    errors.clear();
                    errors.add(message.getMessage( LocaleManager.getDefaultLocale() ));
                    createStatusLog(statusCd, errors);
                  }

                // Each message was already logged as status 1544 above; the exception aborts the
                // whole shipper.
                throw new SupplyWebMessageException( 6001 );

            }

            // now we want to verify the qty is right
            validateQty( xmlLi );

            // load requirements, they are required once containers are submitted
            Collection requirements = null;
            // With flag true, the part's open schedule requirements or unfulfilled PO quantity are
            // loaded for the shipped quantity; none found means status 1521 and message 2000.
            try
            {
                requirements = getRequirements(xmlLi, shipper, buyerPart, true, conn);

            }
            catch ( ItemNotFoundException infe )
            {
                debug("No requirements found buyer does not allow shipping without requirements.", 500, Debug.ERROR);
                statusCd = 1521;
                errors.clear();
                createStatusLog(statusCd, errors);

                // Thrown after the quantity check, so only items whose containers add up reach
                // this point.
                throw new SupplyWebMessageException(2000);

            }


            // check to see if flex fields are required for shipper detail
            if ( xmlLi.getFlexDataList( ) == null )
            {
                // The same required-flex check as for the header, with the line item element code
                // passed in the detail position instead.
                if ( checkReqFlexData(new Long( shipper.facility.getEzFacilityId( ) ), "", FlexFieldRelatedElementEnum.SHIPPER_LINE_ITEM.getCodeTx(), conn ))
                {
                     Debug.println( Debug.INFO, "Flex fields are required for this XML Api" );
                    errors.clear();
                    errors.add( FlexFieldRelatedElementEnum.SHIPPER_LINE_ITEM.getCodeTx() );
                    errors.add( ffDefCd );
                    createStatusLog(12208, "00", errors);
                    throw new SupplyWebMessageException( 2000 );

                }
            }

            // Built here rather than by LineItemManager because this path also creates containers
            // and fulfils requirements.
            LineItem lineItem = new LineItem();

            // Links the new row to the header id and the resolved buyer part.
            lineItem.setScShipperLineItemBean(new ScShipperLineItemBean() );

            lineItem.getScShipperLineItemBean().setScShipperHdrId(new Long( shipper.header.getScShipperHdrId( ) ));
            lineItem.getScShipperLineItemBean().setPtBuyerPartMstrId(new Long( buyerPart.buyerPartMstrBean.getPtBuyerPartMstrId( ) ));
            lineItem.setBuyerPart(buyerPart);





            // get weight type
            EzWeightTypeBean ezWeightTypeBean = new EzWeightTypeBean();
            // The weight type is looked up by the weight unit of measure given in the XML.
            EzWeightTypeFilterBean ezWeightTypeFilterBean = new EzWeightTypeFilterBean();

            ezWeightTypeFilterBean.setWeightSn( xmlLi.getWeightUnit_of_measure( ) );

            Collection ezWeightTypeCollection;
            try
            {
                // An unknown weight unit logs status 1556 with the unit and stops with message
                // 2011.
                ezWeightTypeCollection = WeightTypeManager.getEzWeightTypeCollection(ezWeightTypeFilterBean, conn);
            }
            catch( ItemNotFoundException infe)
            {
                debug("Weight type not found.", 500, Debug.ERROR);
                createStatusLog(1556, xmlLi.getWeightUnit_of_measure() );
                throw new SupplyWebMessageException( 2011 );
            }

            // The first matching weight type is used.
            ezWeightTypeBean = (EzWeightTypeBean)ArrayUtil.getFirstElement( ezWeightTypeCollection );

            lineItem.getScShipperLineItemBean().setEzWeightTypeId(new Long( ezWeightTypeBean.getEzWeightTypeId( ) ));

            // get ez order measure type - look-up by unit of measure
            try
            {
                // The quantity unit of measure is resolved within the buyer's measure types.
                EzOrderMeasureTypeFilterBean orderMeasureTypeFB = new EzOrderMeasureTypeFilterBean();
                orderMeasureTypeFB.setOrderMeasureTypeCd(xmlLi.getQuantityUnit_of_measure( ) );
                orderMeasureTypeFB.setEzBuyerId(shipper.buyerSupplierBean.getEzBuyerId());

                Collection orderMeasureTypeBeanCollection = EzDaoFactory.getEzOrderMeasureTypeDao().filterLoad(orderMeasureTypeFB, conn);
                EzOrderMeasureTypeBean orderMeasureTypeBean = (EzOrderMeasureTypeBean)ArrayUtil.getFirstElement( orderMeasureTypeBeanCollection );

                lineItem.getScShipperLineItemBean().setEzOrderMeasureTypeId(new Long(orderMeasureTypeBean.getEzOrderMeasureTypeId( )));
            }
            catch (ItemNotFoundException infe)
            {
                // if we can't find it, fall back to the part's default measure type
                debug("Measure type not found using part default measurement.", 200, Debug.INFO);
                // If no measure type matches, the part master's default is used instead of
                // failing.
                lineItem.getScShipperLineItemBean().setEzOrderMeasureTypeId( buyerPart.buyerPartMstrBean.getEzOrderMeasureTypeId() );

            }

            // Quantity and net weight are converted from the XML strings with the Double
            // constructor.
            lineItem.getScShipperLineItemBean().setShipQtyNo(new Double(xmlLi.getQuantityShipped( )));

            lineItem.getScShipperLineItemBean().setNetWgtNo(new Double(xmlLi.getWeightNet( )));

            lineItem.getScShipperLineItemBean().setPullSignalTx( xmlLi.getLine_itemPull_signal( ) );

            lineItem.getScShipperLineItemBean().setEngineeringChangeLevelTx( xmlLi.getEngineering_levelValue( ) );

            lineItem.getScShipperLineItemBean().setLineFeedTx( xmlLi.getLine_feedValue( ) );

            lineItem.getScShipperLineItemBean().setLotNbrTx( xmlLi.getLot_noValue( ) );

            lineItem.getScShipperLineItemBean().setLotLocationTx( xmlLi.getLot_locationValue( ) );

            // flag is true when the item gives no line-level PO number; it is passed to
            // FulfillmentManager.fulfill below.
            boolean flag = false;

            // if no line item po, then we'll use the specified po
            if ( xmlLi.getLine_itemPo_number( ) == null )
            {
                flag = true;
                // Without a line-level PO number, the item's PO number and PO line values are used
                // instead.
                lineItem.getScShipperLineItemBean().setPoNoTx( xmlLi.getPoNo( ) );
                lineItem.getScShipperLineItemBean().setPoLineNoTx( xmlLi.getPoLine_no( ) );
            }
            else
            {
                lineItem.getScShipperLineItemBean().setPoNoTx( xmlLi.getLine_itemPo_number( ) );
                lineItem.getScShipperLineItemBean().setPoLineNoTx( xmlLi.getLine_itemPo_line_num( ) );
            }

            // production parts are linked to the schedule of the first requirement
            if (requirements != null)
            {

                // Production parts are linked to the schedule of the first requirement; for those
                // parts getRequirements returns the list from RequirementManager, whose elements
                // are cast to ReqShipper here.
                if (lineItem.getBuyerPart( ).buyerPartMstrBean.getProductionYn())
                {
                    // Only the first requirement is used, even when the quantity spans several
                    // requirements.
                    ReqShipper reqShipper = (ReqShipper)requirements.iterator( ).next( );
                    lineItem.getScShipperLineItemBean().setRlScheduleId(new Long(reqShipper.getScheduleBean().getPk( )));
                }
            }

            // get flex fields if present
            if ( xmlLi.getFlexDataList( ) != null )
            {
                 // Line item flex values are built with false as the third argument and validated
                 // under the line item element code.
                 Collection flexFieldValueColl = new ArrayList() ;
                 Iterator iter = xmlLi.getFlexDataList().iterator();
                 while(iter.hasNext())
                 {
                      XMLFlexData xMLFlexData = (XMLFlexData)iter.next();
                      FlexFieldValue flexFieldValue = new FlexFieldValue (xMLFlexData.getName(), xMLFlexData.getValue(), false) ;
                      flexFieldValueColl.add(flexFieldValue);
            }

                 //now validate flex fields
                 HashMap validateFlexMap = validateFlexFields(new Long( shipper.facility.getEzFacilityId( ) ), flexFieldValueColl,
                                                             "",
                                                             FlexFieldRelatedElementEnum.SHIPPER_LINE_ITEM.getCodeTx( ),
                                                             conn);

                 // For line items, the validated values come back under "ffDtlColl" instead of
                 // "ffHdrColl".
                 Boolean isvalid = (Boolean)validateFlexMap.get("isValid");
                 Collection ffDtlColl =   (Collection)validateFlexMap.get("ffDtlColl");

                 if(!isvalid)
                {
                     debug("Flex Field validation failed", 200, Debug.SQL);
                    throw new SupplyWebMessageException(6001);
                }
                Debug.println( Debug.INFO, "Shipper Header ff First" );
                if(ffDtlColl != null &&  ffDtlColl.size() > 0)
                {
                    Debug.println( Debug.INFO, "The flex fields are validated, now start inserting them" );
                    lineItem.getScShipperLineItemBean().addFfValues(ffDtlColl);
                }

            }


            // The bean returned by the insert replaces the one built here; container rows read
            // their line item id from it.
            lineItem.setScShipperLineItemBean(LineItemManager.createScShipperLineItemBean( lineItem.getScShipperLineItemBean(), getUser( ), conn ));

            shipper.lineItem.add( lineItem );
            debug("LineItem created for part:  " + lineItem.getBuyerPart().buyerPartMstrBean.getBuyerPartNoTx(), 200, Debug.INFO );

            // Fulfilment runs only when requirements were loaded; an ItemAlreadyExistsException is
            // reported as message 6000.
            if ( requirements != null )
            {
                try
                {
                    // Fulfils the loaded requirements against this line item, passing the flag set
                    // by the PO choice above.
                    FulfillmentManager.fulfill(shipper.buyerCharacteristics.buyerCharsBean,
                                               lineItem.getScShipperLineItemBean(), requirements,
                                               flag, getUser(), conn);
                }
                catch ( ItemAlreadyExistsException iaee )
                {
                    debug("Error fulfilling requirements.", 500, Debug.SQL);
                    throw new SupplyWebMessageException(6000);
                }
            }

            // now we have to parse through containers
            if ( shipper.buyerCharacteristics.buyerCharsBean.getAllowMixedContainerYn( ).booleanValue( ) == false )
            {
                // Reached only for items that carry containers and only after the line item has
                // been inserted and fulfilled; the exception makes endTransaction roll those back
                // as well.
                debug("Buyer does not allow mixed containers.", 500, Debug.ERROR);
                statusCd = 1522;
                errors.clear();
                createStatusLog(statusCd, errors);
                throw new SupplyWebMessageException( 6000 );
            }

            // get the container level we are dealing with here
            // levelNm is set earlier

            if(! levelNm.equalsIgnoreCase(NONE))
            {

                // Loose containers are created only at the Detail or Both container level; the
                // master and mixed methods run at every level except None and return at once when
                // the item has none of that kind.
                if(levelNm.equalsIgnoreCase(DETAIL) || levelNm.equalsIgnoreCase(ALL))
                {
                    createLooseContainers(xmlLi, shipper, lineItem, conn);
                }

                // Master containers are handled before mixed ones for the same item.
                createMasterDetailContainers(xmlLi, shipper, lineItem, conn);

                createMixedDetailContainers(xmlLi, shipper, lineItem, conn);
            }

        } // end xmlShipper.shipperDetail.lineItems

    }


    /**
     * Rounds d half up to the given number of decimal places by scaling, rounding to a long and
     * scaling back. For example, 12.3456789 with 5 places becomes 1234567.89, then 1234568, then
     * 12.34568.
     */
    public static final double roundDouble (double d, int places)
    {

      // Math.round returns a long, so values whose scaled form goes past the long range are
      // clamped to Long.MAX_VALUE or Long.MIN_VALUE.
      return Math.round(d * Math.pow(10,(double)places))/Math.pow(10,(double)places);

    }



    /**
     * Checks that the shipped quantity equals the parts held by all containers on the item: each
     * loose container contributes quantity times parts per container, and master and mixed
     * containers contribute the same product for each of their detail containers. A mismatch logs
     * status 1523 with both numbers and throws message 4000.
     */
    private void validateQty( XMLShipperLineItem xmlLi )
                throws SupplyWebMessageException
    {
        ArrayList errors = new ArrayList();
        long statusCd = -1;
        double containerQty = 0;
        // The shipped quantity is compared exactly as parsed; only the container total is rounded.
        double shipQty = new Double( xmlLi.getQuantityShipped( ) ).doubleValue( );



        // With no containers of any kind the total stays 0, but createLineItems calls this method
        // only for items that have containers.
        if ( xmlLi.shipperLoose != null )
        {
            Iterator looseIt = xmlLi.shipperLoose.iterator();
            while ( looseIt.hasNext() )
            {
                XMLShipperLooseContainer lc = (XMLShipperLooseContainer)looseIt.next();
                // For example, 2 loose containers of 25 parts each add 50.
                double looseTemp = new Double( lc.getLoose_containerContainer_quantity( ) ).doubleValue( ) *
                                     new Double( lc.getLoose_containerParts_per_container( ) ).doubleValue( );
                containerQty += looseTemp;
            }
        }

        // Master containers themselves add nothing; only their detail containers are counted.
        if ( xmlLi.shipperMaster != null )
        {
            Iterator masterIt = xmlLi.shipperMaster.iterator();
            while ( masterIt.hasNext() )
            {
                XMLShipperMasterContainer masterContainer = (XMLShipperMasterContainer)masterIt.next();
                Iterator detailIt = masterContainer.detailContainers.iterator();
                while ( detailIt.hasNext() )
                {
                    XMLShipperDetailContainer mstrdc = (XMLShipperDetailContainer)detailIt.next();
                        // For example, 5 detail containers of 10 parts each add 50, so together
                        // with the loose example a shipped quantity of 100 passes.
                        double mstrTemp = new Double( mstrdc.getDetail_containerParts_per_container( ) ).doubleValue( ) *
                      new Double( mstrdc.getDetail_containerContainer_quantity( ) ).doubleValue( );
                        containerQty += mstrTemp;
                    }
            }
        }

        // Mixed containers are summed the same way as master containers, through their detail
        // containers.
        if ( xmlLi.shipperMixed != null )
        {
            Iterator mixedIt = xmlLi.shipperMixed.iterator();
            while ( mixedIt.hasNext() )
            {
                XMLShipperMixedContainer mixedContainer = (XMLShipperMixedContainer)mixedIt.next();
                Iterator detailIt = mixedContainer.detailContainers.iterator();
                while ( detailIt.hasNext() )
                {
                    XMLShipperDetailContainer mixdc = (XMLShipperDetailContainer)detailIt.next();
                    double mixTemp = new Double( mixdc.getDetail_containerParts_per_container( ) ).doubleValue( ) *
                      new Double( mixdc.getDetail_containerContainer_quantity( ) ).doubleValue( );
                        containerQty += mixTemp;
                    }
            }
        }


        // Rounding the sum to 5 places removes floating point noise: 0.1 times 3 is
        // 0.30000000000000004, which rounds to 0.3 and then equals a shipped quantity of 0.3.
        if ( shipQty != roundDouble(containerQty, 5) )
        {
            debug("Ship qty (" + shipQty + ") does not equal container qty(" + containerQty + ").", 500, Debug.ERROR);
            statusCd = 1523;
            errors.clear();
            errors.add("" + shipQty);
            errors.add("" + containerQty);
            createStatusLog(statusCd, errors);
            throw new SupplyWebMessageException( 4000 );

        }

    }


    /**
     * Writes one ScShipperDtlContainer row per loose container, with no master id. For each XML
     * loose container it resolves the buyer container by type code, then the supplier's version of
     * it, which must have a tare weight. Rows are then created either per counted container or per
     * serial number.
     */
    private void createLooseContainers( XMLShipperLineItem xmlLi, Shipper shipper, LineItem li, Connection conn )
                throws SupplyWebMessageException
    {
        long statusCd = -1;
        ArrayList errors = new ArrayList();

        // Items without loose containers need no work.
        if ( xmlLi.shipperLoose == null )
            return;

        // get the serial number level we are dealing with here
        String levelNm = TcdHolder.getText(shipper.buyerCharacteristics.asnSerialNoLevelBean.getLevelNmTcd().longValue(), DbLocaleHelper.getInstance().getDefaultLocale());

        // Reassigned for every loose container in the loop.
        PtBuyerContainerBean ptBuyerContainerBean = null;

        Iterator i = xmlLi.shipperLoose.iterator();
        while ( i.hasNext() )
        {
            XMLShipperLooseContainer lc = (XMLShipperLooseContainer)i.next();

            // Buyer containers are matched on the buyer and the container type code from the XML;
            // status 12055 means no match.
            PtBuyerContainerFilterBean ptBuyerContainerFilterBean = new PtBuyerContainerFilterBean( );
            ptBuyerContainerFilterBean.setEzBuyerId(shipper.buyerSupplierBean.getEzBuyerId( ));
            ptBuyerContainerFilterBean.setContainerCd(lc.getLoose_containerType( ));

            Collection buyerContainerCollection;

            try
            {
                // Throws ItemNotFoundException when nothing matches; the first match is then used.
                buyerContainerCollection = ContainerManager.getPtBuyerContainerBean(ptBuyerContainerFilterBean, conn);
            }
            catch ( ItemNotFoundException infe )
            {
                debug("Buyer container does not exist.", 500, Debug.ERROR);
                createStatusLog(12055 );
                throw new SupplyWebMessageException( 6000 );
            }

            ptBuyerContainerBean = (PtBuyerContainerBean)ArrayUtil.getFirstElement(buyerContainerCollection);


            PtSupplierContainerBean ptSupplierContainerBean = null;

            // get supplier container from buyer
            PtSupplierContainerFilterBean ptSupplierContainerFilterBean = new PtSupplierContainerFilterBean();
            // The supplier container is the buyer-supplier link's entry for that buyer container,
            // and it supplies the tare weight and weight type.
            ptSupplierContainerFilterBean.setEzBuyerSupplierId(new Long( shipper.buyerSupplierBean.getEzBuyerSupplierId( ) ));
            ptSupplierContainerFilterBean.setPtBuyerContainerId(new Long( ptBuyerContainerBean.getPtBuyerContainerId( ) ));

            Collection supplierContainerCollection;

            try
            {
                supplierContainerCollection = ContainerManager.getPtSupplierContainerBean(ptSupplierContainerFilterBean, conn);
            }
            catch ( ItemNotFoundException infe )
            {
                debug("Supplier container does not exist.", 500, Debug.ERROR);
                createStatusLog(12056 );
                throw new SupplyWebMessageException( 6000 );
            }

            ptSupplierContainerBean = (PtSupplierContainerBean)ArrayUtil.getFirstElement(supplierContainerCollection);


            // A supplier container without a tare weight logs status 12057 and stops the import.
            if ( ptSupplierContainerBean.getTareWgtAm( ) == null )
            {
                debug("Tare weight does not exist.", 500, Debug.ERROR);
                createStatusLog(12057 );
                throw new SupplyWebMessageException( 6000 );
            }

            // At the Detail or Both serial level a loose container without serial numbers logs
            // status 1527 with "loose", but rows are still created.
            if ( levelNm.equalsIgnoreCase( DETAIL ) || levelNm.equalsIgnoreCase( ALL ) )
            {
                if ( lc.serialNo == null )
                {
                    // A warning only; no exception follows.
                    debug("Buyer requires serial number for loose containers.", 200, Debug.WARNING);
                    statusCd = 1527;
                    errors.clear();
                    errors.add("loose");
                    createStatusLog(statusCd, errors);
                 }
            }

            // One bean is reused for every row of this container; only the serial number changes
            // between inserts.
            ScShipperDtlContainerBean bean = new ScShipperDtlContainerBean();

            bean.setScShipperLineItemId(new Long( li.getScShipperLineItemBean( ).getScShipperLineItemId( ) ));
            bean.setPtBuyerContainerId(new Long( ptBuyerContainerBean.getPtBuyerContainerId( ) ));
            bean.setUnitsPerContainer(new Double( lc.getLoose_containerParts_per_container( ) ));

            // Tare weight and weight type come from the supplier's container, not the buyer's.
            bean.setTareWgtNo( ptSupplierContainerBean.getTareWgtAm( ) );

            bean.setEzWeightTypeId( ptSupplierContainerBean.getEzWeightTypeId( ) );


            // Without serial numbers, container_quantity is parsed as an int and that many
            // identical rows are inserted; for example "3" gives 3 rows. With serial numbers, one
            // row is inserted per serial and the container quantity is not used.
            if ( lc.serialNo == null )
            {
                // create multiple
                int qty = Integer.parseInt( lc.getLoose_containerContainer_quantity( ) );
                // A quantity of 0 inserts no rows; a non-integer quantity throws
                // NumberFormatException.
                for ( int z = 0; z < qty; z++ )
                {

                    ContainerManager.createDetailContainerBean( bean, getUser(), conn);
                }
                debug("Loose containers created without serial numbers.", 200, Debug.INFO);
            }
            else
            {
                // Each serial number yields its own row.
                Iterator serialIt = lc.serialNo.iterator();
                while ( serialIt.hasNext() )
                {
                    XMLShipperSerialNo serial = (XMLShipperSerialNo)serialIt.next();

                    // Overwrites the serial number on the shared bean before each insert.
                    bean.setSerialNoTx( serial.getContainerSerial_no( ) );

                    ContainerManager.createDetailContainerBean( bean, getUser(), conn);
                    debug("Loose container created with serial numbers.", 200, Debug.INFO);
                }
            }
        }
    }


    /**
     * For each master container, creates a master row of type MSR unless the ASN serial level is
     * exactly Detail, then creates its detail rows linked to that master, and finally updates the
     * master with the total parts in its details. A master without a detail list logs status 1526
     * and stops.
     */
    private void createMasterDetailContainers(XMLShipperLineItem xmlLi, Shipper shipper, LineItem li, Connection conn)
                throws SupplyWebMessageException
    {
        long statusCd = -1;
        ArrayList errors = new ArrayList();

        // create master level containers
        if (xmlLi.shipperMaster == null)
            return;

        // get the serial number level we are dealing with here
        String levelNm = TcdHolder.getText(shipper.buyerCharacteristics.asnSerialNoLevelBean.getLevelNmTcd().longValue(), DbLocaleHelper.getInstance().getDefaultLocale());

        Iterator i = xmlLi.shipperMaster.iterator();
        while ( i.hasNext() )
        {
            XMLShipperMasterContainer mc = (XMLShipperMasterContainer)i.next();

            // Checked before anything is written for this master container.
            if ( mc.detailContainers == null )
            {

                debug("Master container with no detail containers.", 500, Debug.ERROR);
                statusCd = 1526;
                errors.clear();
                createStatusLog(statusCd, errors);

                throw new SupplyWebMessageException(6000);
            }

            // Stays null when no master row is created, so the detail rows then carry a null
            // master id.
            Long masterSeq = null;
            long unitsPer = 0;

              ScShipperMstrContainerBean masterContainerBean = new ScShipperMstrContainerBean();
                PtBuyerContainerBean ptBuyerContainerMasterBean = null;

                // The ASN serial level, not the container level, decides whether master rows
                // exist. This comparison is case-sensitive, unlike the equalsIgnoreCase checks
                // elsewhere.
                if (! ( levelNm.equals(DETAIL) ) )
                {
                    // The master's buyer and supplier container lookups follow the same rules and
                    // status codes as loose containers.
                    PtBuyerContainerFilterBean ptBuyerContainerMasterFilterBean = new PtBuyerContainerFilterBean( );
                    ptBuyerContainerMasterFilterBean.setEzBuyerId(shipper.buyerSupplierBean.getEzBuyerId( ));
                    ptBuyerContainerMasterFilterBean.setContainerCd(mc.getMaster_containerType( ));

                    Collection buyerContainerMasterCollection;

                    try
                    {
                        buyerContainerMasterCollection = ContainerManager.getPtBuyerContainerBean(ptBuyerContainerMasterFilterBean, conn);
                    }
                    catch ( ItemNotFoundException infe )
                    {
                        debug("Buyer container does not exist.", 500, Debug.ERROR);
                        createStatusLog(12055 );
                        throw new SupplyWebMessageException( 6000 );
                    }

                    // The first matching buyer container is used for the master.
                    ptBuyerContainerMasterBean = (PtBuyerContainerBean)ArrayUtil.getFirstElement(buyerContainerMasterCollection);

                    PtSupplierContainerBean ptSupplierContainerMasterBean = null;

                    // get supplier container from buyer
                    PtSupplierContainerFilterBean ptSupplierContainerMasterFilterBean = new PtSupplierContainerFilterBean( );
                    ptSupplierContainerMasterFilterBean.setEzBuyerSupplierId(new Long( shipper.buyerSupplierBean.getEzBuyerSupplierId( ) ) );
                    ptSupplierContainerMasterFilterBean.setPtBuyerContainerId(new Long( ptBuyerContainerMasterBean.getPtBuyerContainerId( ) ) );

                    Collection supplierContainerMasterCollection;

                    try
                    {
                        supplierContainerMasterCollection = ContainerManager.getPtSupplierContainerBean(ptSupplierContainerMasterFilterBean, conn);
                    }
                    catch ( ItemNotFoundException infe )
                    {
                        debug("Supplier container does not exist.", 500, Debug.ERROR);
                        createStatusLog(12056 );
                        throw new SupplyWebMessageException( 6000 );
                    }

                    ptSupplierContainerMasterBean = (PtSupplierContainerBean)ArrayUtil.getFirstElement(supplierContainerMasterCollection);

                    if ( ptSupplierContainerMasterBean.getTareWgtAm( ) == null )
                    {
                        debug("Tare weight does not exist.", 500, Debug.ERROR);
                        createStatusLog(12057 );
                        throw new SupplyWebMessageException( 6000 );
                    }

                    // At the Master/Mix or Both serial level a master without a serial number logs
                    // status 1527 with "master" and continues.
                    if ( levelNm.equalsIgnoreCase( MASTERMIX ) || levelNm.equalsIgnoreCase( ALL ) )
                    {
                        if ( mc.getMaster_containerSerial_no( ) == null )
                        {
                            debug("Buyer requires serial number for master containers.", 200, Debug.WARNING);
                            statusCd = 1527;
                            errors.clear();
                            errors.add("master");
                            createStatusLog(statusCd, errors);
                         }
                    }

                    masterContainerBean.setPtBuyerContainerId(new Long( ptBuyerContainerMasterBean.getPtBuyerContainerId( ) ));
                    masterContainerBean.setEzWeightTypeId( ptSupplierContainerMasterBean.getEzWeightTypeId( ) );

                    // initialize to 0
                    masterContainerBean.setUnitsPerContainer(new Double( 0 ) );
                    // The row is inserted with 0 units and updated after its detail containers are
                    // counted.
                    masterContainerBean.setContainerTypeCd( MASTER );

                    masterContainerBean.setTareWgtNo( ptSupplierContainerMasterBean.getTareWgtAm( ) );

                    // May be null when the master has no serial number.
                    masterContainerBean.setSerialNoTx( mc.getMaster_containerSerial_no( ) );

                    // The returned id links the detail rows created below to this master.
                    masterSeq = new Long( ContainerManager.createMasterContainerBean( masterContainerBean, getUser(), conn) );
                    debug("Master container created.", 200, Debug.INFO);
                 }

            // Reassigned for every detail container of this master.
            PtBuyerContainerBean ptBuyerContainerDetailBean = null;

            // create detail level containers
            Iterator z = mc.detailContainers.iterator();
            while ( z.hasNext() )
            {
                XMLShipperDetailContainer dc = (XMLShipperDetailContainer)z.next();
                // Detail containers are resolved through buyer and supplier containers with the
                // same checks as loose ones.
                PtBuyerContainerFilterBean ptBuyerContainerDetailFilterBean = new PtBuyerContainerFilterBean( );
                ptBuyerContainerDetailFilterBean.setEzBuyerId(shipper.buyerSupplierBean.getEzBuyerId( ));
                ptBuyerContainerDetailFilterBean.setContainerCd(dc.getDetail_containerType( ));

                Collection buyerContainerDetailCollection;

               try
               {
                  buyerContainerDetailCollection = ContainerManager.getPtBuyerContainerBean(ptBuyerContainerDetailFilterBean, conn);
               }
               catch ( ItemNotFoundException infe )
               {
                  debug("Buyer container does not exist.", 500, Debug.ERROR);
                  createStatusLog(12055 );
                  throw new SupplyWebMessageException( 6000 );
               }

               ptBuyerContainerDetailBean = (PtBuyerContainerBean)ArrayUtil.getFirstElement(buyerContainerDetailCollection);

                // let's get the container tare weight and weight type
               PtSupplierContainerBean ptSupplierContainerDetailBean = null;

               PtSupplierContainerFilterBean ptSupplierContainerDetailFilterBean = new PtSupplierContainerFilterBean( );
               ptSupplierContainerDetailFilterBean.setEzBuyerSupplierId(new Long( shipper.buyerSupplierBean.getEzBuyerSupplierId( ) ) );
               ptSupplierContainerDetailFilterBean.setPtBuyerContainerId(new Long( ptBuyerContainerDetailBean.getPtBuyerContainerId( ) ) );

               Collection supplierContainerDetailCollection;

               try
               {
                  supplierContainerDetailCollection = ContainerManager.getPtSupplierContainerBean(ptSupplierContainerDetailFilterBean, conn);
               }
               catch ( ItemNotFoundException infe )
               {
                  debug("Supplier container does not exist.", 500, Debug.ERROR);
                  createStatusLog(12056 );
                  throw new SupplyWebMessageException( 6000 );
               }

               ptSupplierContainerDetailBean = (PtSupplierContainerBean)ArrayUtil.getFirstElement(supplierContainerDetailCollection);


                if ( ptSupplierContainerDetailBean.getTareWgtAm( ) == null )
                {
                    debug("Tare weight does not exist.", 500, Debug.ERROR);
                    createStatusLog(12057 );
                    throw new SupplyWebMessageException( 6000 );
                }

                // Missing detail serial numbers are checked against the Detail or Both serial
                // level and, when absent, only logged.
                if ( levelNm.equalsIgnoreCase( DETAIL ) || levelNm.equalsIgnoreCase( ALL ) )
                {
                    if ( dc.serialNo == null )
                    {
                        debug("Buyer requires serial number for detail containers.", 200, Debug.WARNING);
                        statusCd = 1527;
                        errors.clear();
                        errors.add("detail");
                        createStatusLog(statusCd, errors);
                     }
                }

                // As for loose containers, one bean per XML detail container is reused across its
                // inserts.
                ScShipperDtlContainerBean bean = new ScShipperDtlContainerBean();

                bean.setScShipperLineItemId(new Long( li.getScShipperLineItemBean( ).getScShipperLineItemId( ) ));
                bean.setPtBuyerContainerId(new Long( ptBuyerContainerDetailBean.getPtBuyerContainerId( ) ));
                bean.setUnitsPerContainer(new Double( dc.getDetail_containerParts_per_container( ) ));

                bean.setTareWgtNo( ptSupplierContainerDetailBean.getTareWgtAm( ) );

                // Links each detail row to the master created above, or null when none was
                // created.
                bean.setScShipperMstrContainerId(masterSeq);
                bean.setEzWeightTypeId( ptSupplierContainerDetailBean.getEzWeightTypeId( ) );

                // unitsPer is a long, so each += casts the sum back to long and drops any
                // fraction: 12 parts times 3 adds 36, but 2.5 parts times 3 adds 7.
                double qty = (Double.parseDouble(dc.getDetail_containerParts_per_container( )) * Double.parseDouble(dc.getDetail_containerContainer_quantity( )));
                unitsPer += qty;

                // Same row rule as loose containers: container_quantity rows without serials, or
                // one row per serial.
                if ( dc.serialNo == null )
                {
                    // create multiple
                    int dcqty = Integer.parseInt( dc.getDetail_containerContainer_quantity( ) );
                    for ( int zz = 0; zz < dcqty; zz++ )
                    {

                        ContainerManager.createDetailContainerBean( bean, getUser(), conn);
                    }
                    debug("Detail container created without serial numbers.", 200, Debug.INFO);
                }
                else
                {
                    Iterator serialIt = dc.serialNo.iterator();
                    while ( serialIt.hasNext() )
                    {
                        XMLShipperSerialNo serial = (XMLShipperSerialNo)serialIt.next();

                        bean.setSerialNoTx( serial.getContainerSerial_no( ) );

                        ContainerManager.createDetailContainerBean( bean, getUser(), conn);
                        debug("Detail container created wit serial numbers.", 200, Debug.INFO);
                    }
                }
            }
            // Writes the summed detail quantity to the master; for example, two detail entries of
            // 12 times 3 and 6 times 2 give 48.
            masterContainerBean.setUnitsPerContainer(new Double( unitsPer ) );
            ContainerManager.updateMasterContainerBean( masterContainerBean, getUser(), conn);

        }

    }



    /**
     * For each mixed container, records its serial number, creates at most one ScMasterMix row per
     * transaction, creates a master row of type MIX that points at it unless the ASN serial level
     * is exactly Detail, then writes detail rows and updates the master's unit total as for master
     * containers. mxStack and mxhm persist across line items until endTransaction clears them.
     */
    private void createMixedDetailContainers(XMLShipperLineItem xmlLi, Shipper shipper, LineItem li, Connection conn)
                throws SupplyWebMessageException, ParseException
    {
        long statusCd = -1;
        ArrayList errors = new ArrayList();

        // Set once per call: after a serial already in mxStack is seen again, it stays false for
        // the remaining mixed containers of this item.
        boolean flag = true;
        // create mixed level containers
        if (xmlLi.shipperMixed == null)
            return;

        // get the serial number level we are dealing with here
        String levelNm = TcdHolder.getText(shipper.buyerCharacteristics.asnSerialNoLevelBean.getLevelNmTcd().longValue(), DbLocaleHelper.getInstance().getDefaultLocale());

        Iterator i = xmlLi.shipperMixed.iterator();
        while ( i.hasNext() )
        {
            XMLShipperMixedContainer mx = (XMLShipperMixedContainer)i.next();

            // remember the mixed serial numbers already seen in this shipper
            if(mx.getMixed_containerSerial_no() != null)
            {
                // Stack.search returns -1 when the serial has not been pushed in this transaction;
                // only new serials are pushed.
                if(mxStack.search(mx.getMixed_containerSerial_no()) == -1)
                {
                    mxStack.push(mx.getMixed_containerSerial_no());
                }
                else
                    flag = false;

            }

            // Null unless a master row is created below; detail rows inherit it.
            Long masterSeq = null;
            long unitsPer = 0;

            ScShipperMstrContainerBean masterContainerBean = new ScShipperMstrContainerBean();

           // As with master containers, an exact Detail serial level skips the mix and master rows
           // entirely.
           if (! ( levelNm.equals(DETAIL) ) ) {

              // mixedSeq ends as the value of the last entry visited. An entry is only added while
              // the map is empty, so the map never holds more than one entry, and every later
              // mixed container in the transaction reuses that first ScMasterMix id.
              Set set = mxhm.entrySet();
              Iterator it = set.iterator();

              Long mixedSeq = null;
              // When the map is empty the loop does not run and mixedSeq stays null.
              while(it.hasNext())
              {
                  Map.Entry me = (Map.Entry)it.next();
                  mixedSeq = (Long) me.getValue();
              }



              // A new ScMasterMix row is created only when none exists yet in this transaction,
              // the container has a serial number and no repeated serial has been seen in this
              // call.
              if (mixedSeq == null && (mx.getMixed_containerSerial_no() != null) && flag)
              {

                 if ( mx.detailContainers == null )
                 {
                    debug("Mixed container with no detail containers.", 500, Debug.ERROR);
                    statusCd = 1526;
                    errors.clear();
                    errors.add( "Mixed" );
                    createStatusLog(statusCd, errors);
                    throw new SupplyWebMessageException(6000);

                 }

                 if ( levelNm.equalsIgnoreCase( MASTERMIX ) || levelNm.equalsIgnoreCase( ALL ) )
                 {
                   if ( mx.getMixed_containerSerial_no( ) == null )
                   {
                      debug("Buyer requires serial number for mixed containers.", 200, Debug.WARNING);
                      statusCd = 1527;
                      errors.clear();
                      errors.add("mixed");
                      createStatusLog(statusCd, errors);
                   }
                 }

                 // The mix row carries only the serial number of the mixed container that caused
                 // it to be created.
                 ScMasterMixBean masterMixBean = new ScMasterMixBean();

                 masterMixBean.setSerialNoTx( mx.getMixed_containerSerial_no( ) );

                 MixedContainer mixed = new MixedContainer();
                 mixed.masterMixBean = masterMixBean;

                 // addMixedContainer fills in the bean's id, which is read right after.
                 ContainerManager.addMixedContainer(mixed, getUser(), conn);
                 debug("Mixed container created.", 200, Debug.INFO);

                 // Converted to Long so it can be stored in mxhm and on the master row.
                 mixedSeq = new Long(mixed.masterMixBean.getScMasterMixId());

                 // put the mixed container ID in the map so we don't create duplicates
                 mxhm.put(mx.getMixed_containerSerial_no(), mixedSeq);

              }

             // The mixed container's own type is resolved through buyer and supplier containers
             // like any other container, including the tare weight check.
             PtBuyerContainerBean ptBuyerContainerMixedBean = null;
             PtBuyerContainerFilterBean ptBuyerContainerMixedFilterBean = new PtBuyerContainerFilterBean( );
             ptBuyerContainerMixedFilterBean.setEzBuyerId(shipper.buyerSupplierBean.getEzBuyerId( ));
             ptBuyerContainerMixedFilterBean.setContainerCd(mx.getMixed_containerType( ));

             Collection buyerContainerMixedCollection;

            try
            {
               buyerContainerMixedCollection = ContainerManager.getPtBuyerContainerBean(ptBuyerContainerMixedFilterBean, conn);
            }
            catch ( ItemNotFoundException infe )
            {
               debug("Buyer container does not exist.", 500, Debug.ERROR);
               createStatusLog(12055 );
               throw new SupplyWebMessageException( 6000 );
            }

            ptBuyerContainerMixedBean = (PtBuyerContainerBean)ArrayUtil.getFirstElement(buyerContainerMixedCollection);

            // let's get the container tare weight and weight type
            PtSupplierContainerBean ptSupplierContainerMixedBean = null;

            PtSupplierContainerFilterBean ptSupplierContainerMixedFilterBean = new PtSupplierContainerFilterBean( );
            ptSupplierContainerMixedFilterBean.setEzBuyerSupplierId(new Long( shipper.buyerSupplierBean.getEzBuyerSupplierId( ) ) );
            ptSupplierContainerMixedFilterBean.setPtBuyerContainerId(new Long( ptBuyerContainerMixedBean.getPtBuyerContainerId( ) ) );

            Collection supplierContainerMixedCollection;

            try
            {
               supplierContainerMixedCollection = ContainerManager.getPtSupplierContainerBean(ptSupplierContainerMixedFilterBean, conn);
            }
            catch ( ItemNotFoundException infe )
            {
               debug("Supplier container does not exist.", 500, Debug.ERROR);
               createStatusLog(12056 );
               throw new SupplyWebMessageException( 6000 );
            }

            ptSupplierContainerMixedBean = (PtSupplierContainerBean)ArrayUtil.getFirstElement(supplierContainerMixedCollection);


            if ( ptSupplierContainerMixedBean.getTareWgtAm() == null )
            {
               debug("Tare weight does not exist.", 500, Debug.ERROR);
               createStatusLog(12057 );
               throw new SupplyWebMessageException( 6000 );
            }

            masterContainerBean.setPtBuyerContainerId(new Long( ptBuyerContainerMixedBean.getPtBuyerContainerId( ) ));

            masterContainerBean.setEzWeightTypeId( ptSupplierContainerMixedBean.getEzWeightTypeId( ) );

             // initialize to 0
             masterContainerBean.setUnitsPerContainer(new Double( 0 ) );
             // MIX distinguishes these master rows from the MSR rows created for master
             // containers.
             masterContainerBean.setContainerTypeCd(MIX);
             masterContainerBean.setTareWgtNo( ptSupplierContainerMixedBean.getTareWgtAm( ) );
             masterContainerBean.setSerialNoTx( mx.getMixed_containerSerial_no( ) );
             // Null when no mix row exists, for example when the first mixed containers have no
             // serial number.
             masterContainerBean.setScMasterMixId( mixedSeq );

             // The returned id links this mixed container's detail rows.
             masterSeq = new Long( ContainerManager.createMasterContainerBean( masterContainerBean, getUser(), conn) );
             debug("Master container created.", 200, Debug.INFO);
           }


              // The detail handling repeats the master container logic, using the mixed
              // container's detail list.
              PtBuyerContainerBean ptBuyerContainerDetailBean = null;
                // create detail level containers
                Iterator z = mx.detailContainers.iterator();
                while ( z.hasNext() )
                {
                    XMLShipperDetailContainer dc = (XMLShipperDetailContainer)z.next();
                    PtBuyerContainerFilterBean ptBuyerContainerDetailFilterBean = new PtBuyerContainerFilterBean( );
                    ptBuyerContainerDetailFilterBean.setEzBuyerId(shipper.buyerSupplierBean.getEzBuyerId( ));
                    ptBuyerContainerDetailFilterBean.setContainerCd(dc.getDetail_containerType( ));

                    Collection buyerContainerDetailCollection;

                    try
                    {
                       buyerContainerDetailCollection = ContainerManager.getPtBuyerContainerBean(ptBuyerContainerDetailFilterBean, conn);
                    }
                    catch ( ItemNotFoundException infe )
                    {
                       debug("Buyer container does not exist.", 500, Debug.ERROR);
                       createStatusLog(12055 );
                       throw new SupplyWebMessageException( 6000 );
                    }

                   ptBuyerContainerDetailBean = (PtBuyerContainerBean)ArrayUtil.getFirstElement(buyerContainerDetailCollection);
                    // let's get the container tare weight and weight type
                    PtSupplierContainerBean ptSupplierContainerDetailBean = null;

                   PtSupplierContainerFilterBean ptSupplierContainerDetailFilterBean = new PtSupplierContainerFilterBean( );
                   ptSupplierContainerDetailFilterBean.setEzBuyerSupplierId(new Long( shipper.buyerSupplierBean.getEzBuyerSupplierId( ) ) );
                   ptSupplierContainerDetailFilterBean.setPtBuyerContainerId(new Long( ptBuyerContainerDetailBean.getPtBuyerContainerId( ) ) );

                   Collection supplierContainerDetailCollection;

                   try
                   {
                      supplierContainerDetailCollection = ContainerManager.getPtSupplierContainerBean(ptSupplierContainerDetailFilterBean, conn);
                   }
                   catch ( ItemNotFoundException infe )
                   {
                      debug("Supplier container does not exist.", 500, Debug.ERROR);
                      createStatusLog(12056 );
                      throw new SupplyWebMessageException( 6000 );
                   }

                   ptSupplierContainerDetailBean = (PtSupplierContainerBean)ArrayUtil.getFirstElement(supplierContainerDetailCollection);

                    if ( ptSupplierContainerDetailBean.getTareWgtAm( ) == null )
                   {
                        debug("Tare weight does not exist.", 500, Debug.ERROR);
                        createStatusLog(12057 );
                        throw new SupplyWebMessageException( 6000 );
                    }

                    if ( levelNm.equalsIgnoreCase( DETAIL ) || levelNm.equalsIgnoreCase( ALL ) )
                    {
                        if ( dc.serialNo == null )
                        {
                            debug("Buyer requires serial number for detail containers.", 200, Debug.WARNING);
                            statusCd = 1527;
                            errors.clear();
                            errors.add("detail");
                            createStatusLog(statusCd, errors);

                        }
                    }

                    ScShipperDtlContainerBean bean = new ScShipperDtlContainerBean();

                    bean.setScShipperLineItemId(new Long( li.getScShipperLineItemBean( ).getScShipperLineItemId( ) ));
                    bean.setPtBuyerContainerId(new Long( ptBuyerContainerDetailBean.getPtBuyerContainerId( ) ));
                    bean.setUnitsPerContainer(new Double( dc.getDetail_containerParts_per_container( ) ));

                 bean.setTareWgtNo( ptSupplierContainerDetailBean.getTareWgtAm( ) );
                 // Null when the serial level is Detail, because no master row was created then.
                 bean.setScShipperMstrContainerId(masterSeq);

                 bean.setEzWeightTypeId( ptSupplierContainerDetailBean.getEzWeightTypeId( ) );

                 // Same truncating long sum as for master containers.
                 double qty = (Double.parseDouble(dc.getDetail_containerParts_per_container( )) * Double.parseDouble(dc.getDetail_containerContainer_quantity( )));
                 unitsPer += qty;

                 // Rows are created per container_quantity or per serial number, the same rule as
                 // for loose and master details.
                 if ( dc.serialNo == null )
                 {
                   // create multiple
                   int dcqty = Integer.parseInt( dc.getDetail_containerContainer_quantity( ) );
                   for ( int zz = 0; zz < dcqty; zz++ )
                   {

                     ContainerManager.createDetailContainerBean( bean, getUser(), conn);
                   }
                   debug("Detail container created without serial numbers.", 200, Debug.INFO);
                 }
                 else
                 {
                   Iterator serialIt = dc.serialNo.iterator();
                   while ( serialIt.hasNext() )
                   {
                     XMLShipperSerialNo serial = (XMLShipperSerialNo)serialIt.next();

                     bean.setSerialNoTx( serial.getContainerSerial_no( ) );

                     ContainerManager.createDetailContainerBean( bean, getUser(), conn);
                     debug("Detail container created wit serial numbers.", 200, Debug.INFO);
                   }
                 }
          }

        // update the master with container units per
        masterContainerBean.setUnitsPerContainer(new Double( unitsPer ) );
        // Runs once per mixed container, after its detail rows, to store the summed units.
        ContainerManager.updateMasterContainerBean( masterContainerBean, getUser(), conn);
        }
    }


    /**
     * Builds a LineItemFilter from the part, defaults, XML line values, facility, ship-to,
     * ship-from, test flag and buyer-supplier link. With flag false it returns a list holding only
     * that filter; with flag true it loads requirements for the shipped quantity, schedule-based
     * for production parts and from unfulfilled PO quantity otherwise, rethrowing
     * ItemNotFoundException when none exist.
     */
    private Collection getRequirements( XMLShipperLineItem li, Shipper shipper, BuyerPart buyerPart, boolean flag, Connection conn)
                 throws ItemNotFoundException, ParseException
    {
        Collection collection = null;

        // The same filter is used both for the lookup and, when flag is false, as the returned
        // element.
        LineItemFilter lFilter = new LineItemFilter( );

        lFilter.setBuyerPartMstrBean( buyerPart.buyerPartMstrBean );

        // The defaults written by updateShipperDefaults earlier in this transaction are passed
        // along.
        lFilter.setShipperDefaults( shipper.scShipperDefaultsBean );

        lFilter.setEngLvl( li.getEngineering_levelValue( ) );

        lFilter.setModelYear( li.getModel_yearValue( ) );

        lFilter.setPoLineNumber( li.getPoLine_no( ) );

        lFilter.setPoNumber( li.getPoNo( ) );

        lFilter.setShipQty( new Double( li.getQuantityShipped( ) ) );

        // Net weight is optional here and is set only when the XML supplies it.
        if ( li.getWeightNet( ) != null )
        {
            lFilter.setNetWeight( new Double( li.getWeightNet( ) ) );
        }

        lFilter.setFacilityBean( shipper.facility );

        lFilter.setShiptoBean( shipper.shipto );

        // set test fl
        if ( shipper.header.getTestYn( ) == Boolean.TRUE )
        {
            // The header's test flag, set in createShipperHeader, is converted to the "Y" or "N"
            // text the filter takes.
            lFilter.setTestYn( "Y" );
        }
        else
        {
            lFilter.setTestYn( "N" );
        }

        lFilter.setEzShipFromBean( shipper.shipFrom );

        lFilter.setPullSignal( li.getLine_itemPull_signal( ) );

        lFilter.setEzBuyerSupplierBean( shipper.buyerSupplierBean );


        // getProductionYn is unboxed here, so the part master must have it set.
        if ( buyerPart.buyerPartMstrBean.getProductionYn( ).booleanValue( ) )
        {
            double qty = Double.parseDouble(li.getQuantityShipped( ) );

            // Schedule requirements are listed under a user loaded from
            // UserManager.SHIPPER_IMPORT_PROCESSOR, not under the processor's own user.
            if (flag)
            {

                try
                {
                    // That user is loaded on every call.
                    User user = UserManager.loadUser(UserManager.SHIPPER_IMPORT_PROCESSOR);
                    collection = RequirementManager.listRequirementByQty( user, lFilter, qty,
                                                                          conn, false, false);
                }
                catch ( ItemNotFoundException infe )
                {
                    debug("No requirements found.", 200, Debug.WARNING);
                    throw infe;
                }
            }
            else
            {
                // A one-element list, so callers can treat both flag values as a collection.
                collection = new ArrayList();
                collection.add(lFilter);
            }
            return collection;
        } // end Jit Part
        else
        {
            //  non jit
            Double qty = new Double( li.getQuantityShipped( ) );
            // Non-production parts are matched against unfulfilled PO quantity instead of
            // schedules.
            if (flag)
            {
                try
                {
                    // The quantity is passed as a Double here, while the production branch passes
                    // a primitive double.
                    collection = POManager.getUnFulfilledPOQty( lFilter, qty, conn );
                }
                catch ( ItemNotFoundException infe )
                {
                    debug("No requirements found.", 200, Debug.WARNING);
                    throw infe;
                }
            }
            else
            {
                collection = new ArrayList();
                collection.add(lFilter);
            }
            return collection;
        }

    }


    /**
     * Parses an XML date and optional time into an EzDate in the given time zone. A blank or null
     * date gives null; a missing time gives noon of that day; a time with a single colon gets
     * ":00" seconds appended. Any parse failure becomes message 1017 carrying "date,time".
     */
    private static EzDate getEzDate( String date, String time, EzTimeZoneBean timezone )
                                                              throws SupplyWebMessageException
    {
        // Callers receive null for a blank date and store it unchanged.
        if ( (date == null) || (date.trim().equals( "" )) )
        {
            return (null);
        }

        // Both branches below assign their own format, so this initial one is never used to parse.
        SimpleDateFormat DATE_FMT = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        java.util.Date javaDate;

        try
        {

            // A date-only value is parsed with the date pattern alone.
            if (time == null)
            {
                DATE_FMT = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                javaDate = DATE_FMT.parse(date);
            }
            else
            {
                // add seconds when only hours and minutes are given
                if (time.indexOf( ':' ) == time.lastIndexOf( ':' ) )
                {
                    // "14:30" becomes "14:30:00". A time with no colon also has equal indexOf and
                    // lastIndexOf (both -1), so "14" becomes "14:00", which lacks seconds and
                    // fails the pattern below.
                    time = time + ":00";
                }
                // Date and time are joined with a comma to match this pattern, for example
                // "…,14:30:00".
                DATE_FMT = new SimpleDateFormat("yyyy-MM-dd,HH:mm:ss", Locale.ENGLISH);
                javaDate = DATE_FMT.parse( date + "," + time );
            }
        }
        catch ( ParseException pe )
        {
            Debug.println( Debug.ERROR,
                           "DemandFactory.parseStringToDate(String) caught ParseException.  String being parsed=" +
                           date + ',' + time + ".  Exception: " + pe.getMessage( ) );
            // The message carries the combined date and time text for the status log.
            throw new SupplyWebMessageException( 1017, date + "," + time );
        }

        // The parsed local date and time are bound to the supplied time zone.
        EzDate ezDate = new EzDate( javaDate, timezone );
        if ( time == null )
        {
            // A date given without a time is placed at 12:00 instead of midnight.
            ezDate.addHours( 12 );
        }
        return ( ezDate );
    }

}
