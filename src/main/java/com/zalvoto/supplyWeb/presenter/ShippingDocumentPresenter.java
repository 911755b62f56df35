/*
 * Gathers shipper, address, supplier and VDA data for the shipping-document selection page, and
 * sends prepared XML documents to the report service for rendering. getShippingDocumentSelection
 * runs a security check and then loads, in order, the shipper view, ship association, ship-from
 * and ship-to addresses, shipper header and supplier IDs; a missing record at any of these steps
 * becomes a DATABASE_INTEGRITY message. It then takes VDA data from the shipper's own row, or
 * copies the newest row for the ship association or supplier and refills it from the current
 * shipper. generateXmlForPdf reads the XML documents from the same request map and stores the
 * report IDs that generateReport returns.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.report.client.ReportDelegate;
import com.zalvoto.supplyWeb.account.Address;
import com.zalvoto.supplyWeb.account.AddressManager;
import com.zalvoto.supplyWeb.account.Note;
import com.zalvoto.supplyWeb.account.NoteManager;
import com.zalvoto.supplyWeb.account.SupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzNoteLineBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipAssnBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScDisplayShipperViewBean;
import com.zalvoto.supplyWeb.dao.sc.ScDisplayShipperViewFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperHdrBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperVdaItemsBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperVdaItemsDao;
import com.zalvoto.supplyWeb.dao.sc.ScShipperVdaItemsFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScTransportationMethodBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.securityvalidate.ScShipSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.DbLocaleHelper;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;
import com.zalvoto.supplyWeb.util.TcdHolder;
import com.zalvoto.supplyWeb.util.XmlUtil;

import java.io.IOException;
import java.io.StringWriter;
import java.sql.Connection;
import java.text.ParseException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.SortedMap;
import java.util.TreeMap;

import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.Document;

/**
 * Each public method takes the request map, a connection and the user, adds its results to that
 * same map and returns it.
 */
public class ShippingDocumentPresenter extends ResponsePresenterImpl {

    /**
     * Message codes used below: SHIPPER_NOT_FOUND goes into a SupplyWebSystemError, and the others
     * go into SupplyWebMessageException.
     */
    private static final int SHIPPER_NOT_FOUND = 5001;
	private static final int DATABASE_INTEGRITY = 1006;
    private static final int ERR_RETRIEVING_PARM_FROM_FORM = 1013;
    private static final int SERVICE_UNAVAILABLE = 1500;
    
    
    public ShippingDocumentPresenter() {
        super();
    }

    /**
     * Returns the request map unchanged, with no lookup and no checks.
     */
    public HashMap getVdaExportDocInfo(HashMap inputParams, Connection conn, User user) {
        return inputParams;
    }


    /**
     * Needs "shipperHdrId" in the map. Adds scDisplayShipperViewBean, custId, shipFromAddr,
     * shipToAddr, suppId, suppPk, vdaDataPK and vdaDefaults, and may also add note entries or
     * scTransportationMethodDescr depending on the data found.
     */
    public HashMap getShippingDocumentSelection(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException, ParseException {
        
        // Check right for read and print this shipper
        boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipHdrSecurityCheck(inputParams, user, conn);

        // A failed check stops here, before any shipper data is read or put into the map.
        if(!securityCheckOK) {
            throw new SupplyWebMessageException(100223);
        }
        
        // The ID is parsed with the user's number locale. If no view row matches it,
        // getDisplayShipperViewBean throws SupplyWebSystemError rather than a message exception.
        Long hdrPk = ArrayUtil.getLong("shipperHdrId", user.getNumberLocale(), inputParams);
		ScDisplayShipperViewBean shipperViewBean = getDisplayShipperViewBean(hdrPk, conn);
        inputParams.put("scDisplayShipperViewBean", shipperViewBean);           

        // The ship association is the hub that the ship-from, ship-to and facility-supplier
        // lookups below are read from.
        Long shipAssnId = shipperViewBean.getEzShipAssnId();        
        EzShipAssnBean shipAssnBn = null;
        try {
            shipAssnBn = EzDaoFactory.getEzShipAssnDao().load(shipAssnId, conn);
        }
        catch(ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "Ship From and Ship To not assigned to Shipper.  " + this.getClass().getName());
            throw new SupplyWebMessageException(DATABASE_INTEGRITY);
        }
        
        // Get the Ship from XREF
        EzShipFromBean shipFromBean; 
        Address shipFrom;
        try {
            // The ship-from row supplies only an address ID. AddressManager turns it into an
            // Address, whose addressBean, countryBean and stateProvinceBean are read later when
            // filling VDA defaults.
            shipFromBean = EzDaoFactory.getEzShipFromDao(user).load(shipAssnBn.getEzShipFromId(), conn);
            shipFrom = AddressManager.getAddress(shipFromBean.getEzAddressId(), user, conn);
        }
        catch(ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "Ship From not found using ID from EzShipAssnBean. EzShipAssnBeanId=" + shipAssnBn.getPk());
            throw new SupplyWebMessageException(DATABASE_INTEGRITY);
        }
        
        // Get the Ship To XREF
        EzShipToBean shipToBean;
        Address shipTo;
        try {
            shipToBean = EzDaoFactory.getEzShipToDao(user).load(shipAssnBn.getEzShipToId(), conn);
            shipTo = AddressManager.getAddress(shipToBean.getEzAddressId(), user, conn);
        }
        catch(ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "Ship To not found using ID from EzShipAssnBean. EzShipAssnBeanId=" + shipAssnBn.getPk());
            throw new SupplyWebMessageException(DATABASE_INTEGRITY);
        }
        
        // The external ship-to ID is also copied into customerIdTx when VDA defaults are built.
        inputParams.put("custId", shipToBean.getExShipToIdTx());
        inputParams.put("shipFromAddr", shipFrom);
        inputParams.put("shipToAddr", shipTo);
        
        // Get the shipper header bean
        ScShipperHdrBean shipperHdrBn = null;
        try {
            // The header supplies the ship association ID, supplier ID, transportation method and
            // update time used in the fallback branch below.
            shipperHdrBn = ScDaoFactory.getScShipperHdrDao().load(shipperViewBean.getScShipperHdrId(), conn);
        }
        catch(ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "Failed to retrieve Shipper Header from ScDisplayShipperViewBean.  ScShipperHdrBeanId = " + shipperViewBean.getScShipperHdrId());
            throw new SupplyWebMessageException(DATABASE_INTEGRITY);
        }
        
        
        // Get the Facility Supplier and Buyer Supplier to resolve the external supplier ID
        String suppId;
        EzBuyerSupplierBean bsBn;
        try {
            // Lookup chain: ship association to facility supplier to buyer supplier. The facility
            // ID from the facility supplier is used next to map the external supplier ID.
            EzFacilitySupplierBean fsBn = EzDaoFactory.getEzFacilitySupplierDao(user).load(shipAssnBn.getEzFacilitySupplierId(), conn);
            bsBn = EzDaoFactory.getEzBuyerSupplierDao(user).load(fsBn.getEzBuyerSupplierId().longValue(), conn);
            suppId = bsBn.getExSupplierIdTx();
            Long facilityId = fsBn.getEzFacilityId();
            // suppId in the map holds the facility-mapped ID, while controllingSupplierTx below
            // uses the unmapped bsBn value.
            suppId = SupplierManager.getSupplierExternalXrefId(facilityId.longValue(), suppId);
            inputParams.put("suppId", suppId);
            inputParams.put("suppPk", bsBn.getEzSupplierId().toString());
        }
        catch(ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "Failed to retrieve Ship Association, Facility Supplier, or Buyer Supplier.  " + this.getClass().getName());
            throw new SupplyWebMessageException(DATABASE_INTEGRITY);
        }       
        
        
        // Look for VDA data for the shipper, then for the Ship Assn or the Supplier
        
        ScShipperVdaItemsFilterBean vdaDataFilterBean = new ScShipperVdaItemsFilterBean();
        // The first search filters on the shipper header alone, so it finds VDA data already saved
        // for this shipper.
        vdaDataFilterBean.setScShipperHdrId(shipperViewBean.getScShipperHdrId());
        ScShipperVdaItemsBean vdaBean;
        
        try {
            // Only the first matching row is used. When nothing matches, control reaches the catch
            // below as ItemNotFoundException.
            vdaBean = (ScShipperVdaItemsBean)ScDaoFactory.getScShipperVdaItemsDao().filterLoad(vdaDataFilterBean, conn).iterator().next();
            Debug.println(Debug.INFO, "Found VDA data for this shipper");
            // Just pass data unchanged
            inputParams.put("vdaDataPK", new Long(vdaBean.getPk()));
            // Both notes are optional; when a note is missing, putNoteIntoRequest leaves the map
            // without its entries.
            if(vdaBean.getAppendicesNoteId() != null) {
                putNoteIntoRequest(inputParams, "appendicesNoteId", "appendicesNote", vdaBean.getAppendicesNoteId(), conn);
            }
            if(vdaBean.getContractNoteNbrNoteId() != null) {
                putNoteIntoRequest(inputParams, "contractNoteId", "contractNote", vdaBean.getContractNoteNbrNoteId(), conn);
            }        
            
        }
        catch(ItemNotFoundException infe) {
            // No VDA data found, create default for this shipper
            vdaDataFilterBean.setScShipperHdrId(null);
            // The header filter is cleared first, so this search matches any shipper's row for the
            // same ship association.
            vdaDataFilterBean.setEzShipAssnId(shipperHdrBn.getEzShipAssnId());
            ScShipperVdaItemsDao vdaDao = ScDaoFactory.getScShipperVdaItemsDao();
            
            //try to load most recent VDA data, first look at the Ship Assn.
            vdaDao.setLoadCount(1);
            vdaDao.setOrderByScShipperVdaItemsId(LoadOrder.DESC);
            try {
                vdaBean = (ScShipperVdaItemsBean)vdaDao.filterLoad(vdaDataFilterBean, conn).iterator().next();
                Debug.println(Debug.INFO, "Using most recent VDA data for this Ship Association");
            }
            catch(ItemNotFoundException infe2) {
                // Look for the most recent and use that, if we don't find anything just create vda data
                try {
                    // The ship-association filter is cleared, otherwise the supplier search would
                    // still be limited to the same association and find nothing new.
                    vdaDataFilterBean.setEzShipAssnId(null);
                    vdaDataFilterBean.setEzSupplierId(shipperHdrBn.getEzSupplierId());
                    vdaBean = (ScShipperVdaItemsBean)vdaDao.filterLoad(vdaDataFilterBean, conn).iterator().next();
                    Debug.println(Debug.INFO, "Using most recent VDA data for this Supplier");
                }
                catch(ItemNotFoundException infe3) {
                    // No VDA data found, set to default for this shipper
                    vdaBean = new ScShipperVdaItemsBean();
                    Debug.println(Debug.INFO, "No prior VDA data found for this Supplier");
                }
            }

            // Without a transportation method, both conveyance fields are blanked and
            // scTransportationMethodDescr is left out of the map.
            if(shipperHdrBn.getScTransportationMethodId() == null) {
                vdaBean.setConveyanceCodeTypeTx("");
                vdaBean.setConveyanceTypeTx("");
            }
            else {
                try {
                    // Get the Description of scTransportationMethodBean 
                    ScTransportationMethodBean scTransportationMethodBean = ScDaoFactory.getScTransportationMethodDao().load(shipperHdrBn.getScTransportationMethodId().longValue(), conn);
                    // The stored conveyance text uses TcdHolder's default text, while the map
                    // entry below uses the user's locale.
                    vdaBean.setConveyanceCodeTypeTx(TcdHolder.getText(scTransportationMethodBean.getDescrTcd().longValue()));
                    vdaBean.setConveyanceTypeTx(scTransportationMethodBean.getTransMethodCd());
                    inputParams.put("scTransportationMethodDescr", TcdHolder.getText(scTransportationMethodBean.getDescrTcd().longValue(), user.getLocale()));
                }
                catch(ItemNotFoundException infe2) {
                    vdaBean.setConveyanceCodeTypeTx("");
                    vdaBean.setConveyanceTypeTx("");
                }
            }
            // The setters from here on overwrite copied values with current shipper data. Only
            // fields not set here carry over from the older row.
            vdaBean.setArrivalDateTs(shipperViewBean.getShipArrivalTs());
            vdaBean.setControllingSupplierTx(bsBn.getExSupplierIdTx());
            vdaBean.setConveyanceDescrTx(shipperViewBean.getScacTx());
            vdaBean.setCustomerIdTx(shipToBean.getExShipToIdTx());
            vdaBean.setEzShipAssnId(shipperViewBean.getEzShipAssnId());
            vdaBean.setEzSupplierId(bsBn.getEzSupplierId());
            vdaBean.setForwardingOrdNbrTx(shipperViewBean.getShipperIdTx());
			// Country names are looked up by country primary key through DbLocaleHelper.
			vdaBean.setLoadingLocationTx(DbLocaleHelper.getInstance().loadEzCountryNm(shipFrom.countryBean.getPk()));
            vdaBean.setPrintDateTs(shipperHdrBn.getUpdateTs());
            // The bean now points at the current shipper header and is saved as its new row (-1),
            // not over the record it was copied from.
            vdaBean.setScShipperHdrId(new Long(shipperHdrBn.getPk()));
            inputParams.put("vdaDataPK", new Long(-1));
            vdaBean.setShipToAddr1Tx(shipTo.addressBean.getLine1Tx());
            vdaBean.setShipToAddr2Tx(shipTo.addressBean.getLine2Tx());
            vdaBean.setShipToAddr3Tx(shipTo.addressBean.getLine3Tx());
            // Address offers three lines, so the fourth VDA address line is cleared instead of
            // keeping a copied value.
            vdaBean.setShipToAddr4Tx(null);
            vdaBean.setShipToAddrCityTx(shipTo.addressBean.getCityTx());
			vdaBean.setShipToAddrCountryNm(DbLocaleHelper.getInstance().loadEzCountryNm(shipTo.countryBean.getPk()));
            vdaBean.setShipToAddrPostCodeTx(shipTo.addressBean.getPostalCodeTx());
				// The state or province name is resolved from its text code in default text, like
				// the other stored VDA text.
				vdaBean.setShipToAddrStProvNm(TcdHolder.getText(shipTo.stateProvinceBean.getStateProvinceNmTcd().longValue()));
            vdaBean.setShipToNm(shipToBean.getShipToNm());
            vdaBean.setShipmentIdTx(shipperViewBean.getShipperIdTx());
            vdaBean.setSupplierAddr1Tx(shipFrom.addressBean.getLine1Tx());
            vdaBean.setSupplierAddr1Tx(shipFrom.addressBean.getLine1Tx());
            vdaBean.setSupplierAddr2Tx(shipFrom.addressBean.getLine2Tx());
            vdaBean.setSupplierAddr3Tx(shipFrom.addressBean.getLine3Tx());
            vdaBean.setSupplierAddr4Tx(null);
            vdaBean.setSupplierAddrCityTx(shipFrom.addressBean.getCityTx());
			vdaBean.setSupplierAddrCountryNm (DbLocaleHelper.getInstance().loadEzCountryNm(shipFrom.countryBean.getPk()));
            vdaBean.setSupplierAddrPotCodeTx(shipFrom.addressBean.getPostalCodeTx());
            vdaBean.setSupplierAddrStProvNm(TcdHolder.getText(shipFrom.stateProvinceBean.getStateProvinceNmTcd().longValue()));
            vdaBean.setSupplierNm(shipFromBean.getShipFromNm());
            
        }
        
        // vdaDefaults is the shipper's own row, a copied row or a new bean; vdaDataPK tells which,
        // being -1 in the last two cases.
        inputParams.put("vdaDefaults", vdaBean);

        return inputParams;
    }

    /**
     * Renders only when the map has no "messageList". "docToPrint" picks the stylesheet. "XMLDoc"
     * is rendered with the map's "locale", and the optional "local.XMLDoc" is rendered with the
     * user's locale.
     */
    public HashMap generateXmlForPdf(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException {

        Debug.println(Debug.INFO, this.getClass().getName() + " generateXmlForPdf(...)");

        // Otherwise there is no report to print
        if(inputParams.get("messageList") == null) {

            String documentName = ArrayUtil.getString("docToPrint", inputParams);
            Document xmlDoc = (Document)inputParams.get("XMLDoc");
            Document localXmlDoc = (Document)inputParams.get("local.XMLDoc");
            String locale = (String)inputParams.get("locale");

            // Example: docToPrint "VDABL" with both documents present sends two requests, and
            // their IDs are stored under report_id and local.report_id.
            long reportId = generateReport(documentName, xmlDoc, user, locale);
            inputParams.put("report_id", new Long(reportId));

            // Generate the local version when one is present
            if(localXmlDoc != null) {
                reportId = generateReport(documentName, localXmlDoc, user, user.getLocaleBean().getLocaleSn());
                inputParams.put("local.report_id", new Long(reportId));
            }

        }

        return inputParams;
    }

    /**
     * Checks that the service is running, builds stylesheet parameters, serialises the document to
     * a string and posts it with the stylesheet key chosen by documentName. Returns the report ID
     * from the service.
     */
    private long generateReport(String documentName, Document xmlDoc, User user, String locale)  throws SupplyWebMessageException {


        ReportDelegate rd = ReportDelegate.getInstance();

        // At present no support for null report service
        if(!rd.isServiceRunning()) {
            Debug.println(Debug.ERROR, "Report Service is not running");
            throw new SupplyWebMessageException(SERVICE_UNAVAILABLE);
        }

        // Hashtable rejects null values, so a null locale makes put throw NullPointerException.
        Hashtable stylesheetParams = new Hashtable();
        stylesheetParams.put("locale",locale);

        EzBuyerBean buyer = user.getEzBuyerBean();
        long customerId = buyer.getEzBuyerId();

        // customerId is sent as a string and userId as a Long.
        stylesheetParams.put("customerId", customerId+"");
        stylesheetParams.put("userId", new Long(user.getEzUserContactBean().getPk()));

        // Runs before serialising, so whatever it changes in the document is included in the text
        // that is sent.
        XmlUtil.handleNullAttributeValues(xmlDoc);

        // Turn string into a buffered writer
        StringWriter buf = new StringWriter();

        //  Convert from a Document to a String
        try {
            ((XmlDocument)xmlDoc).write(buf);
        }
        catch (IOException ioe) {
            buf = null;
        }

        // The cast above requires a crimson XmlDocument; any other Document implementation throws
        // ClassCastException.
        String xmlToTransform = buf.getBuffer().toString();

        // Five document names are accepted: VDAExport, VDABL, VDAShipper, NorthAmericanBL and
        // NAPackingList. Any other name, including a different case, throws
        // ERR_RETRIEVING_PARM_FROM_FORM.
        if (documentName.equals("VDAExport")) {
            Debug.println(Debug.INFO, "Stylesheet for transformation: " + "docGen.Warenbegeleitschein2");

            return rd.postRequestString(xmlToTransform,"shipping.xsl.Warenbegeleitschein2", stylesheetParams);
        } else if (documentName.equals("VDABL")) {
            Debug.println(Debug.INFO, "Stylesheet for transformation: " + "docGen.VDABL.xsl");

            return rd.postRequestString(xmlToTransform,"shipping.xsl.VDABL", stylesheetParams);
        } else if (documentName.equals("VDAShipper")) {
            Debug.println(Debug.INFO, "Stylesheet for transformation: docGen.Lieferschein2");

            return rd.postRequestString(xmlToTransform,"shipping.xsl.Lieferschein2", stylesheetParams);
         } else if (documentName.equals("NorthAmericanBL")) {
            Debug.println(Debug.INFO, "Stylesheet for transformation: " + "docGen.BnaShipper2_" + locale + ".xsl");

            return rd.postRequestString(xmlToTransform,"shipping.xsl.BnaShipper2", stylesheetParams);

        } else if (documentName.equals("NAPackingList")) {
            Debug.println(Debug.INFO, "Stylesheet for transformation: " + "docGen.PackingListNA_" + locale + ".xsl");

            return rd.postRequestString(xmlToTransform,"shipping.xsl.PackingListNA", stylesheetParams);

        } else {
            Debug.println(Debug.ERROR, "Unexpected report ID to be generated, " + documentName);
            throw new SupplyWebMessageException(ERR_RETRIEVING_PARM_FROM_FORM);
        }


    }
    
    /**
     * Filters the shipper display view by header ID and returns the first row. When no row
     * matches, it throws an unchecked SupplyWebSystemError with SHIPPER_NOT_FOUND.
     */
    private ScDisplayShipperViewBean getDisplayShipperViewBean(Long hdrPk, Connection conn)
    {
        try
        {
            ScDisplayShipperViewFilterBean scDisplayShipperViewFilterBean; 
            scDisplayShipperViewFilterBean = new ScDisplayShipperViewFilterBean();
            scDisplayShipperViewFilterBean.setScShipperHdrId(hdrPk);

            ScDisplayShipperViewBean viewBean = (ScDisplayShipperViewBean)
                ScDaoFactory.getScDisplayShipperViewDao().filterLoad(
                scDisplayShipperViewFilterBean, conn).iterator().next();

            return viewBean;
        }
        catch (ItemNotFoundException infe)
        {
            Debug.println(Debug.ERROR, "Couldn't load shipper header information.");
            throw new SupplyWebSystemError(SHIPPER_NOT_FOUND, infe);
        }
    }
    
    /**
     * Loads the note and joins its lines in line-number order into one string. It stores the note
     * ID and the text under the two given keys; if the note is missing, it logs a warning and
     * leaves the map as it was.
     */
    private void putNoteIntoRequest(HashMap request, String noteIdName, String noteName, Long noteId, Connection conn) {
        Note note;
        try {
            note = NoteManager.getNote(noteId, conn);
        }
        catch (ItemNotFoundException infe) {
            Debug.println(Debug.WARNING, "Failed to retrieve note.  Potential database orphan. EzNoteBeanPk = " + noteId.toString());
            return; // just leave request as it is
        }
        
        StringBuffer sb = new StringBuffer();
        Iterator noteIterator = note.noteLineBeans.iterator();
        // The TreeMap sorts by noteLineNo. If two lines share a number, the later one replaces the
        // earlier.
        SortedMap sm = new TreeMap();
        while(noteIterator.hasNext()) {
            EzNoteLineBean noteLine = (EzNoteLineBean)noteIterator.next();
            sm.put(noteLine.getNoteLineNo(), noteLine.getNoteTx());
        }
        
        noteIterator = sm.values().iterator();
        while(noteIterator.hasNext()) {
            String lineOfText = (String)noteIterator.next();
            // A single space is added only where neither side already has one. Example: "hello"
            // then "world" gives "hello world", while "hello " then "world" gives no extra space;
            // an empty line adds no space.
            if(sb.length() > 0 && sb.charAt(sb.length()-1) != ' ' && lineOfText.length() > 0 && lineOfText.charAt(0) != ' ') {
                sb.append(' ');
            }
            sb.append(lineOfText);
        }
        // The note ID is stored as a string, not as a Long.
        request.put(noteIdName, Long.toString(note.noteBean.getPk()));
        request.put(noteName, sb.toString());
    }
}
