/*
 * Handles the screen actions for unpublished purchase orders. Each public method takes the request
 * parameter map, a JDBC connection and the user, and returns a map for the page to render. List
 * actions (copy, delete, publish) work on arrays of selected header ids through
 * WebUnpublishedPoFacade. Header and line edits copy form fields into an UnpubPoTO through
 * loadHeaderFromRequest or loadDetailFromRequestDetailEdit, which validate flex fields, and the
 * facade then saves the result. Publishing passes the ids to GatewayDelegate and marks them
 * published only when it reports success. The private lookup helpers turn ids into display names,
 * with localized fallback text for "all" and "not found".
 */
package com.zalvoto.supplyWeb.processor;

import com.zalvoto.gateway.client.GatewayDelegate;
import com.zalvoto.supplyWeb.account.BuyerSupplierManager;
import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.Note;
import com.zalvoto.supplyWeb.account.ShiptoManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzNoteBean;
import com.zalvoto.supplyWeb.dao.ez.EzNoteLineBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.in.InCurrencyBean;
import com.zalvoto.supplyWeb.dao.in.InDaoFactory;
import com.zalvoto.supplyWeb.dao.po.PoDaoFactory;
import com.zalvoto.supplyWeb.dao.po.PoTypeBean;
import com.zalvoto.supplyWeb.dao.po.PoUnpubDetailAdjustmentBean;
import com.zalvoto.supplyWeb.dao.po.PoUnpubDetailBean;
import com.zalvoto.supplyWeb.dao.po.PoUnpubHeaderAdjustmentBean;
import com.zalvoto.supplyWeb.dao.po.PoUnpubHeaderBean;
import com.zalvoto.supplyWeb.dao.po.PoUnpubLevelBean;
import com.zalvoto.supplyWeb.dao.po.PoUnpubPriceBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.GwDocTypeEnum;
import com.zalvoto.supplyWeb.securityvalidate.DemandSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;
import com.zalvoto.supplyWeb.util.TcdHolder;
import com.branerix.supplyWeb.flexfield.FlexFieldRelatedElementEnum;
import com.branerix.supplyWeb.flexfield.facade.DisplayFacade;
import com.branerix.supplyWeb.purchaseOrder.facade.WebUnpublishedPoFacade;
import com.branerix.supplyWeb.purchaseOrder.manager.PoUnpubManager;
import com.branerix.supplyWeb.purchaseOrder.to.UnpubPoDtlTO;
import com.branerix.supplyWeb.purchaseOrder.to.UnpubPoTO;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * Business Delegate for Web Unpublished PO related features.
 * 
 */
public class UnpublishedPoProcessor extends RequestProcessorImpl {
    /**
     * Text code passed to TcdHolder.getText in the user's locale whenever a lookup id is null or
     * -1; getPoTypeName also returns it when the type is not found.
     */
    private final static long allTcdId = 11153;
    /**
     * Used by the facility, buyer-supplier, ship-to and currency name helpers when the DAO raises
     * ItemNotFoundException; getPoTypeName does not use it.
     */
    private final static long naTcdId = 11162; //text shown when a referenced item is not found.

    public UnpublishedPoProcessor() {
        super();
    }
    
    
    /**
     * Copies every header id in "selectId" after a header-level security check, and commits once
     * at the end. If at least one copy reports a new key, everything done in the loop is
     * committed. If none does, nothing is committed and no message is added. An empty selection
     * skips the loop, so the map comes back unchanged.
     */
    public HashMap
    copyUnpubPoList(HashMap inputParams, Connection conn, User user)
        throws SupplyWebMessageException {

        boolean success = false;
        long[] selectId = ArrayUtil.getLongIdValues("selectId", inputParams);
        WebUnpublishedPoFacade facade = new WebUnpublishedPoFacade();
        
        // The security check runs before any write, so a failure raises message 100223 with
        // nothing copied.
        boolean securityCheck = DemandSecurityCheckDelegate.getInstance().rlDemandUnpubHdrSecurityCheck(inputParams, user, conn);
        if (! securityCheck){
            throw new SupplyWebMessageException(100223);
        }
        for (int i = 0; i < selectId.length; i++) {
            long pkId = facade.copyPo(selectId[i], conn, user);
            // A positive key marks a successful copy. One success is enough to commit, so
            // selecting ids 5 and 9 where only 9 copies still commits the copy of 9.
            if (pkId > 0) {
                success = true;
            }
        }

        if (success) { 
            // A commit failure is logged and raised as message 100153; no messageList entry is
            // added in that case.
            try {
                conn.commit();
                Debug.println(Debug.INFO, "copyUnpubPoList changes committed to database!");
                inputParams.put("messageList", Message.setMessage(100152));
            } catch (SQLException sqle) {
                Debug.println(Debug.ERROR, "Error committing database connection!");
                throw new SupplyWebMessageException(100153);
            }
        }

        return inputParams;
    } // end of copyUnpubPoList()
    
    
    /**
     * Deletes the single header named by "poUnpubHeaderId". The id is wrapped in a one-element
     * array and passed to the facade, and the connection is committed only when the delete reports
     * success.
     */
    public HashMap
    deleteUnpubPo(HashMap inputParams, Connection conn, User user)
    throws SupplyWebMessageException {
    
    boolean success = false;
    // The id must be present in the map because it is unboxed into the array below.
    Long poUnpubHeaderId = ArrayUtil.getLongId("poUnpubHeaderId", inputParams);
    long[] selectId = new long[1];
    selectId[0]=poUnpubHeaderId;
    WebUnpublishedPoFacade facade = new WebUnpublishedPoFacade();
    
    boolean securityCheck = DemandSecurityCheckDelegate.getInstance().rlDemandUnpubHdrSecurityCheck(inputParams, user, conn);
    if (! securityCheck){
        throw new SupplyWebMessageException(100223);
    }
    
        // success starts false, so the OR simply takes the facade's one result.
        success |= facade.deletePo(selectId[0], conn, user);

    if (success) { 
        try {
            conn.commit();
            Debug.println(Debug.INFO, "deleteUnpubPoList changes committed to database!");
            inputParams.put("messageList", Message.setMessage(100150));
        } catch (SQLException sqle) {
            Debug.println(Debug.ERROR, "Error committing database connection!");
            throw new SupplyWebMessageException(100151);
        }
    }

    return inputParams;
} // end of deleteUnpubPo()
    
    
    /**
     * Deletes every selected header and commits only if all deletes succeed. success starts true
     * and is ANDed, so the results true, false, true give false and skip the commit, leaving the
     * earlier deletes uncommitted on this connection. With an empty selection success stays true,
     * so the commit runs and message 100150 is set although nothing was deleted.
     */
    public HashMap
    deleteUnpubPoList(HashMap inputParams, Connection conn, User user)
        throws SupplyWebMessageException {

        boolean success = true;
        long[] selectId = ArrayUtil.getLongIdValues("selectId", inputParams);
        WebUnpublishedPoFacade facade = new WebUnpublishedPoFacade();
        
        boolean securityCheck = DemandSecurityCheckDelegate.getInstance().rlDemandUnpubHdrSecurityCheck(inputParams, user, conn);
        if (! securityCheck){
            throw new SupplyWebMessageException(100223);
        }
        for (int i = 0; i < selectId.length; i++) {
            success &= facade.deletePo(selectId[i], conn, user);
        }

        if (success) { 
            try {
                conn.commit();
                Debug.println(Debug.INFO, "deleteUnpubPoList changes committed to database!");
                inputParams.put("messageList", Message.setMessage(100150));
            } catch (SQLException sqle) {
                Debug.println(Debug.ERROR, "Error committing database connection!");
                // The failure message is placed in the map before the exception is raised, so a
                // caller holding the map can still show it.
                inputParams.put("messageList", Message.setMessage(100151));
                throw new SupplyWebMessageException(100151);
            }
        }

        return inputParams;
    } // end of deleteUnpubPoList()
    
    
    //Gateway
    public HashMap publishUnpubPoList(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException {
        // Publishes the selected headers through the gateway in one call. It checks permission,
        // refuses to publish if any selected PO has no detail collection, then marks the POs
        // published on success. The filter values are returned in a fresh map.
        long[] selectedPOIds = ArrayUtil.getLongIdValues("selectId", inputParams);
        HashMap output = new HashMap();
        WebUnpublishedPoFacade facade = new WebUnpublishedPoFacade();
        long unpublishedPoId = -1;
        UnpubPoTO poTo = null;
        Collection messageList = new ArrayList();
        
        //check user permission
        boolean securityCheck = DemandSecurityCheckDelegate.getInstance().rlDemandUnpubHdrSecurityCheck(inputParams, user, conn);
        if (! securityCheck){
            throw new SupplyWebMessageException(100223);
        }
        
        // An empty selection returns after the security check, with no gateway call and no
        // message.
        if (! (selectedPOIds.length > 0) ) {
            return inputParams;
        }

        // Every selected PO is checked before anything is published. The first one whose detail
        // collection is null stops the whole request with message 9934, so a selection of three
        // where the second has no lines publishes none of them. Ids equal to -1 are skipped here.
        for (int count = 0; count < selectedPOIds.length; count++) {            
            unpublishedPoId = selectedPOIds[count];
            poTo = new UnpubPoTO();
            if ( unpublishedPoId != -1) {    
                poTo = facade.getPoById(unpublishedPoId, conn, user);
                if ( poTo.getDetailColl() == null) {
                    messageList.add(new Message(9934));        
                    inputParams.put("messageList", messageList);
                    return inputParams;
                }
            } 
        } 
        
        boolean gwSuccess = false;
        try {
            // All selected ids go to the gateway together, and the result is a single boolean. A
            // SupplyWebSystemError becomes exception 9932, while a false result becomes a 9932
            // message further down.
            gwSuccess = GatewayDelegate.getInstance().publishUnpublishedPOFromScreen(selectedPOIds, user);
        }
        catch (SupplyWebSystemError swse) {
            Debug.println(Debug.ERROR, "Error on publishDemandSchedulesFromScreen(). Error:" +swse.getMessage());
            throw new SupplyWebMessageException(9932);
        }
		
        //For return purposes
        Long ezBuyerSupplierSelectedId = ArrayUtil.getLongId("ezBuyerSupplierId", inputParams);
        // The filter selections are read before the map is cleared so they can be returned and the
        // list page can reload with the same filter.
        Long ezFacilitySelectedId = ArrayUtil.getLongId("ezFacilityId", inputParams);
        Long ezShipToSelectedId = ArrayUtil.getLongId("ezShipToId", inputParams);
        Long ezPoTypeSelectedId = ArrayUtil.getLongId("ezPoTypeId", inputParams);
        String ezPoNumber = ArrayUtil.getString("ezPoNumber", inputParams);
        EzDate ezPoDate = ArrayUtil.getEzDateFromDateString("ezPoDate", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
	
        // Clearing the map drops every other request value. The caller gets the new output map,
        // not inputParams.
        inputParams.clear();
        
        if (gwSuccess) {
            // The published status is written for every selected id after one overall gateway
            // success; there is no per-PO result. This method does not commit.
            facade.updateUnpubPoWithPublishedStatus(selectedPOIds, conn, user); //for all selected Ids
            messageList.add(new Message(9933));
        }
        else {
            messageList.add(new Message(9932));
        }
        
        output.put("messageList", messageList);
        output.put("ezBuyerSupplierId", ezBuyerSupplierSelectedId);
        output.put("ezFacilityId", ezFacilitySelectedId);
        output.put("ezShipToId", ezShipToSelectedId);
        output.put("ezPoTypeId", ezPoTypeSelectedId);
        output.put("ezPoNumber", ezPoNumber);
        output.put("ezPoDate", ezPoDate);
        
                           
        return output;
    }// end of publishUnpubPoList  
    
    
    /**
     * Starts adding a line to an unpublished PO. If the header has no key yet (null or -1),
     * saveHeaderFirst saves it and returns a new map carrying the generated key. Otherwise the
     * header edits are saved and display names are added to the same map.
     */
    public HashMap
    createUnpubPoDetail(HashMap inputParams, Connection conn, User user)
    throws SupplyWebMessageException {
        //In an attempt to create a new line/detail on the unpublished PO, if
        //the header isn't saved, save it and continue with creating the detail
        Long poUnpubHeaderId = ArrayUtil.getLongId("poUnpubHeaderId", inputParams);
        // A null or -1 header id means the header has never been saved.
        if ( poUnpubHeaderId == null || poUnpubHeaderId.longValue() == -1) {
	    // saveUnpubPoHeader only sets isFacilityChanged for an existing PO, so a new header needs
	    // it set here.
	    inputParams.put("isFacilityChanged", "N"); //Facility isn't changed.
	    return
	    saveHeaderFirst(inputParams, conn, user);
	}
	
	// The returned key is not needed here because the header id is already in the map.
	saveUnpubPoHeader(inputParams, conn, user);
	
	// The names are resolved from the form ids so the line screen can show the header as text.
	// Null or -1 ids show the "all" text.
	inputParams.put("SupplierName", getBuyerSupplierNm(ArrayUtil.getLongId("formBuyerSupplierId", inputParams), user, conn));
	inputParams.put("FacilityName", getFacilityNm(ArrayUtil.getLongId("formFacilityId", inputParams), user, conn));
	inputParams.put("ShipToName", getShipToNm(ArrayUtil.getLongId("formShipToId", inputParams), user, conn));
	inputParams.put("poTypeName", getPoTypeName(ArrayUtil.getLongId("formPoTypeId", inputParams), user, conn));
	inputParams.put("poNumber", ArrayUtil.getString("poNumber", inputParams));
	inputParams.put("poDate", ArrayUtil.getEzDateFromDateString("poDate", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone()));
		
	return inputParams;
    }// end of createUnpubPoDetail()
    
    
    /**
     * Blanket variant of createUnpubPoDetail. It runs the create-permission check first and treats
     * only -1 as an unsaved header, so "poUnpubHeaderId" must be present because it is unboxed.
     * saveUnpubPoHeader repeats the same create check before it saves.
     */
    public HashMap
    createUnpubPoBlanketDetail(HashMap inputParams, Connection conn, User user)
    throws SupplyWebMessageException {
        //In an attempt to create a new line/detail on the unpublished PO, if
        //the header isn't saved, save it and continue with creating the detail
        Long poUnpubHeaderId = ArrayUtil.getLongId("poUnpubHeaderId", inputParams);
	// A permission failure raises 100223 before any header is saved.
	boolean securityCheck = DemandSecurityCheckDelegate.getInstance().rlDemandCreateSecurityCheck(inputParams, user, conn);
	if (! securityCheck){
	    throw new SupplyWebMessageException(100223);
	}
	
	// The key is unboxed here, so a missing id cannot take the unsaved branch.
	if (poUnpubHeaderId.longValue() == -1) {
	    inputParams.put("isFacilityChanged", "N"); //Facility isn't changed.
	    return
	    saveHeaderFirst(inputParams, conn, user);
	}
		
	saveUnpubPoHeader(inputParams, conn, user);
	
	inputParams.put("SupplierName", getBuyerSupplierNm(ArrayUtil.getLongId("formBuyerSupplierId", inputParams), user, conn));
	inputParams.put("FacilityName", getFacilityNm(ArrayUtil.getLongId("formFacilityId", inputParams), user, conn));
	inputParams.put("ShipToName", getShipToNm(ArrayUtil.getLongId("formShipToId", inputParams), user, conn));
	inputParams.put("poTypeName", getPoTypeName(ArrayUtil.getLongId("formPoTypeId", inputParams), user, conn));
	inputParams.put("poNumber", ArrayUtil.getString("poNumber", inputParams));
	inputParams.put("poDate", ArrayUtil.getEzDateFromDateString("poDate", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone()));
		
	return inputParams;
	
    }// end of createUnpubPoBlanketDetail()
    
    
    /**
     * Saves a header that has no key yet and builds a fresh map containing the generated key. The
     * map also carries the list-filter selections and the display names and dates the line screen
     * needs. None of the other request values are carried into it.
     */
    private HashMap
    saveHeaderFirst(HashMap inputParams, Connection conn, User user)
    throws SupplyWebMessageException {
	HashMap output = new HashMap();

	// The ez-prefixed entries are the list filter, passed through unchanged so the user can return
	// to the same filtered list.
	Long ezBuyerSupplierSelectedId = ArrayUtil.getLongId("ezBuyerSupplierId", inputParams);
	Long ezFacilitySelectedId = ArrayUtil.getLongId("ezFacilityId", inputParams);
	Long ezShipToSelectedId = ArrayUtil.getLongId("ezShipToId", inputParams);
	Long ezPoTypeSelectedId = ArrayUtil.getLongId("ezPoTypeId", inputParams);
	
	String ezPoNumber = ArrayUtil.getString("ezPoNumber", inputParams);
	EzDate ezPoDate = ArrayUtil.getEzDateFromDateString("ezPoDate", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
	
	//save the header bean and put its pk into the output.
	long POPk = saveUnpubPoHeader(inputParams, conn, user);
	
	// The key from saveUnpubPoHeader becomes the header id that the next request will send back.
	output.put("poUnpubHeaderId", new Long(POPk));
	output.put("ezBuyerSupplierId", ezBuyerSupplierSelectedId);
	output.put("ezFacilityId", ezFacilitySelectedId);
	output.put("ezShipToId", ezShipToSelectedId);
	output.put("ezPoTypeId", ezPoTypeSelectedId);
	output.put("ezPoNumber", ezPoNumber);
	output.put("ezPoDate", ezPoDate);
	
	output.put("SupplierName", getBuyerSupplierNm(ArrayUtil.getLongId("formBuyerSupplierId", inputParams), user, conn));
	output.put("FacilityName", getFacilityNm(ArrayUtil.getLongId("formFacilityId", inputParams), user, conn));
	output.put("ShipToName", getShipToNm(ArrayUtil.getLongId("formShipToId", inputParams), user, conn));
	output.put("poTypeName", getPoTypeName(ArrayUtil.getLongId("formPoTypeId", inputParams), user, conn));
	output.put("poNumber", ArrayUtil.getString("poNumber", inputParams));
	// Dates are parsed with the user's date-format group and browser time zone, as they are
	// everywhere else in this class.
	output.put("poDate", ArrayUtil.getEzDateFromDateString("poDate", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone()));
	
	return output;
    }// saveHeaderFirst()
    
    
    //Gateway
    public HashMap publishUnpublishedPO(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException {
	
	// Publishes one header from its edit screen. The header-level permission check runs first. A
	// missing id raises 1009; a present id is wrapped in a one-element array for the gateway.
	Long POPk = ArrayUtil.getLongId("poUnpubHeaderId", inputParams);
	boolean securityCheck = DemandSecurityCheckDelegate.getInstance().rlDemandUnpubHdrSecurityCheck(inputParams, user, conn);
	if (! securityCheck){
	    throw new SupplyWebMessageException(100223);
	}
	
	if (POPk == null) {
	    throw new SupplyWebMessageException(1009);        
        }
        long[] POPkList = new long[1];
        POPkList[0] = POPk.longValue();
	
	// Any unsaved header edits are stored before publishing so the gateway works from the current
	// header. A flex-field validation failure in that save raises 1502 here, and nothing is
	// published.
	saveUnpubPoHdr(inputParams, conn, user); //Any changes done to the Header details is saved.
        
        // As in publishUnpubPoList, a gateway system error becomes exception 9932, while a false
        // result becomes a 9932 message.
        boolean gwSuccess = false;
        try {
            gwSuccess = GatewayDelegate.getInstance().publishUnpublishedPOFromScreen(POPkList, user);
        }
        catch (SupplyWebSystemError swse) {
            Debug.println(Debug.ERROR, "Error on publishDemandSchedulesFromScreen(). Error:" +swse.getMessage());
            throw new SupplyWebMessageException(9932);
        }
	
	
	HashMap output = new HashMap();
	
	//For return purposes
	Long ezBuyerSupplierSelectedId = ArrayUtil.getLongId("ezBuyerSupplierId", inputParams);
	// The filter values are copied out before the clear below. The clear also drops the
	// messageList and header id that saveUnpubPoHdr placed in the map.
	Long ezFacilitySelectedId = ArrayUtil.getLongId("ezFacilityId", inputParams);
	Long ezShipToSelectedId = ArrayUtil.getLongId("ezShipToId", inputParams);
	Long ezPoTypeSelectedId = ArrayUtil.getLongId("ezPoTypeId", inputParams);
	String ezPoNumber = ArrayUtil.getString("ezPoNumber", inputParams);
	EzDate ezPoDate = ArrayUtil.getEzDateFromDateString("ezPoDate", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
	
	inputParams.clear();
	Collection messageList = null;
	
	// The published status is written only after gateway success, followed by message 100148.
	if (gwSuccess) {
	    WebUnpublishedPoFacade facade = new WebUnpublishedPoFacade();
	    facade.updateUnpubPoWithPublishedStatus(POPkList, conn, user);
	    
	    messageList = new ArrayList();
	    messageList.add(new Message(100148));
	    
	    output.put("messageList", messageList);
	}
	else {
	    messageList = new ArrayList();
	    messageList.add(new Message(9932));
	    
	    output.put("messageList", messageList);
	}
	
	
	
	// The id returned is the one from the request, which is the header that was just saved and
	// published.
	output.put("poUnpubHeaderId", POPk);
	
	output.put("ezBuyerSupplierId", ezBuyerSupplierSelectedId);
	output.put("ezFacilityId", ezFacilitySelectedId);
	output.put("ezShipToId", ezShipToSelectedId);
	output.put("ezPoTypeId", ezPoTypeSelectedId);
	output.put("ezPoNumber", ezPoNumber);
	output.put("ezPoDate", ezPoDate);
	
	return output;
    }//publishUnpublishedPO()
    
    
    public HashMap
    reloadUnpubPoHeader(HashMap inputParams, Connection conn, User user)
	throws SupplyWebMessageException {
	// Rebuilds the header screen. It loads the stored PO when the header id is valid, then fills
	// any missing supplier, facility or ship-to with the first available choice. Each default
	// feeds the next: supplier -1 becomes the first supplier of the user's buyer, whose first
	// facility then selects the first ship-to of that facility.
	WebUnpublishedPoFacade facade = new WebUnpublishedPoFacade();
	   
	    Long poUnpubHeaderId = ArrayUtil.getLongId("poUnpubHeaderId", inputParams);
	    UnpubPoTO poTo = new UnpubPoTO();
	    if ( poUnpubHeaderId != null && poUnpubHeaderId.longValue() != -1 ) {
		poTo = facade.getPoById(poUnpubHeaderId, conn, user);
	    }
	    
	    Long ezBuyerSupplierId = ArrayUtil.getLongId("formBuyerSupplierId", inputParams);
	    // A null or -1 supplier is replaced by the first supplier in the user's buyer list. An
	    // empty list leaves it unchanged.
	    if (ezBuyerSupplierId == null || ezBuyerSupplierId.compareTo(new Long(-1))==0) {
		Collection buyerSupplierColl = getBuyerSupplierCollection(conn, user);
		
		if (buyerSupplierColl != null && buyerSupplierColl.size() > 0) {
		    ezBuyerSupplierId = new Long(((EzBuyerSupplierBean)ArrayUtil.getFirstElement(buyerSupplierColl)).getEzBuyerSupplierId());
		}
	    }

	    
	    Long ezFacilityId = ArrayUtil.getLongId("formFacilityId", inputParams);
	    // Facilities are listed for the chosen supplier, or for the whole buyer if the supplier is
	    // still null or -1, and the first one is taken.
	    if (ezFacilityId == null || ezFacilityId.compareTo(new Long(-1))==0) {
		Collection facilityColl = getFacilityCollection(ezBuyerSupplierId, conn, user);
		
		if (facilityColl != null && facilityColl.size() > 0) {
		    ezFacilityId = new Long(((EzFacilityBean)ArrayUtil.getFirstElement(facilityColl)).getEzFacilityId());
		}
	    }
	    
	    Long ezShipToId = ArrayUtil.getLongId("formShipToId", inputParams);
	    // Ship-tos are listed for the facility just resolved, so the order of these three blocks
	    // matters.
	    if (ezShipToId == null || ezShipToId.compareTo(new Long(-1))==0) {
		Collection shipToColl = getShipToCollection(ezFacilityId, conn, user);
		
		if (shipToColl != null && shipToColl.size() > 0) {
		    ezShipToId = new Long(((EzShipToBean)ArrayUtil.getFirstElement(shipToColl)).getEzShipToId());
		}
	    }
	    // The "reload" action makes loadHeaderFromRequest skip flex-field validation. A reload
	    // therefore never raises 1502, and the TO and flex values are still put in the map for
	    // display.
	    inputParams.put("action", "reload");
	    inputParams.put("formBuyerSupplierId", ezBuyerSupplierId);
	    inputParams.put("formFacilityId", ezFacilityId);
	    inputParams.put("formShipToId", ezShipToId);
	    
	    // The resolved ids are written back into the map first, because loadHeaderFromRequest
	    // reads them from there.
	    loadHeaderFromRequest(poTo, inputParams, conn, user);
	    
	    inputParams.put("poTo", poTo);
	    
	return inputParams;
    }// reloadUnpubPoHeader()
    
    
    public HashMap
    deleteUnpubPoDetailList(HashMap inputParams, Connection conn, User user)
    throws SupplyWebMessageException {
	// Deletes the selected lines, then reloads the PO so the screen shows the remaining lines. The
	// result goes into a new map with message 100160. This method does not commit.
	WebUnpublishedPoFacade facade = new WebUnpublishedPoFacade();

	HashMap outputParams = new HashMap();
	long[] deleteArr = null;
       
	try {
            // The checkbox values are parsed with the user's number locale; a parse failure raises
            // 100180 before anything is deleted.
            deleteArr = ArrayUtil.getLongValues("dtlSelectId", user.getNumberLocale(), inputParams);
        }
	catch (ParseException pe) {
            Debug.println(Debug.ERROR, "Unable to parse the CheckBox array[] ");
            throw new SupplyWebMessageException(100180);
        }
	
        //delete all selected rows.
        facade.deleteDtlPo(deleteArr, conn, user);
               
	UnpubPoTO poTo = (UnpubPoTO) ArrayUtil.getObject("poTo", inputParams);
        
	    // A valid header id reloads the PO after the delete. Otherwise an empty TO is shown. The
	    // id is returned as received, including null.
	    Long poUnpubHeaderId = ArrayUtil.getLongId("poUnpubHeaderId", inputParams);
	    if ( poUnpubHeaderId != null && poUnpubHeaderId.longValue() != -1 ) {
		poTo = facade.getPoById(poUnpubHeaderId, conn, user);
	    }
	    else {
		poTo = new UnpubPoTO();
	    }
        
	outputParams.put("poTo", poTo);
	outputParams.put("poUnpubHeaderId", poUnpubHeaderId);
	outputParams.put("messageList", Message.setMessage(100160));
	
	return outputParams;
    }// end of deleteUnpubPoDetailList()
    
    
    public HashMap
    editUnpubPoDetailEdit(HashMap inputParams, Connection conn, User user)
    throws SupplyWebMessageException {
	// Opens a line for editing. A saved PO is loaded from the store. An unsaved one is built from
	// the form, which runs flex validation because the action is not "reload", so it can raise
	// 1502.
	WebUnpublishedPoFacade facade = new WebUnpublishedPoFacade();
	    
	    Long poUnpubHeaderId = ArrayUtil.getLongId("poUnpubHeaderId", inputParams);
	    Long poUnpubDetailId = ArrayUtil.getLongId("poUnpubDetailId", inputParams);
	    UnpubPoTO poTo = new UnpubPoTO();
	    //for a saved PO get the header PO bean,
	    // otherwise load the header from the request
	    if ( poUnpubHeaderId != null && poUnpubHeaderId.longValue() != -1 ) {
		poTo = facade.getPoById(poUnpubHeaderId, conn, user);
	    }
	    else {
		inputParams.put("action", "editdetailedit");
		loadHeaderFromRequest(poTo, inputParams, conn, user);
	    }
	    
	    // The detail id is attached whenever a header id was sent, including -1, so the edit page
	    // knows which line to open.
	    if ( poUnpubHeaderId != null) {
		poTo.setPoUnpubDetailId(poUnpubDetailId);
	    }

	    inputParams.put("poTo", poTo);
	
	return inputParams;
    }// end of editUnupPoDetailEdit()    
    
    
    public HashMap
    editUnpubPoDetail(HashMap inputParams, Connection conn, User user)
    throws SupplyWebMessageException {
    // Saves the header fields while on a line edit. The stored PO is loaded if it exists, overlaid
    // with the form values under the action "editdetail", and saved. The key the save returns is
    // not put back into the map.
    WebUnpublishedPoFacade facade = new WebUnpublishedPoFacade();

	Long poUnpubHeaderId = ArrayUtil.getLongId("poUnpubHeaderId", inputParams);
	UnpubPoTO poTo = new UnpubPoTO();
	//for a saved PO get the header PO bean
	if ( poUnpubHeaderId != null && poUnpubHeaderId.longValue() != -1 ) {
	    poTo = facade.getPoById(poUnpubHeaderId, conn, user);
	}
  
	inputParams.put("action", "editdetail");
	loadHeaderFromRequest(poTo, inputParams, conn, user);
	
	//save and return
	
	facade.savePoTo(poTo, conn, user, false);
	
	inputParams.put("poTo", poTo);
	
    
    return inputParams;
    }// end of editUnpupPoDetail()
    
    
    public HashMap
    copyUnpubPoDetail(HashMap inputParams, Connection conn, User user)
    throws SupplyWebMessageException {
    	// Copies the selected lines by id. The header is first rebuilt from the form with the
    	// action "copy", so flex validation runs and can raise 1502 before any line is copied. The
    	// header itself is not saved here.
    	WebUnpublishedPoFacade facade = new WebUnpublishedPoFacade();
	
	    Long poUnpubHeaderId = ArrayUtil.getLongId("poUnpubHeaderId", inputParams);
	    UnpubPoTO poTo = new UnpubPoTO();
	    //for a saved PO get the header PO bean
	    if ( poUnpubHeaderId != null && poUnpubHeaderId.longValue() != -1 ) {
		poTo = facade.getPoById(poUnpubHeaderId, conn, user);
	    }
      
	    inputParams.put("action", "copy");
	    loadHeaderFromRequest(poTo, inputParams, conn, user);
	    
	    // Unlike deleteUnpubPoDetailList, these ids are read without locale-aware number parsing.
	    long[] selectId = ArrayUtil.getLongIdValues("dtlSelectId", inputParams);
	    
	    for (int i = 0; i < selectId.length; i++) {
            facade.copyPoDtl(selectId[i],conn, user);
	    }
	    
	    inputParams.put("poTo", poTo);

	    inputParams.put("messageList", Message.setMessage(100162));
    
    return inputParams;
    }// end of copyUnpupPoDetail()
    
    private long
    saveUnpubPoHeader(HashMap inputParams, Connection conn, User user)
	throws SupplyWebMessageException {
	// Shared header save used by the create and publish paths. It flags whether an existing PO's
	// facility changed, copies the form into the TO, checks create permission and saves. It
	// returns the header key the facade reports.
	WebUnpublishedPoFacade facade = new WebUnpublishedPoFacade();
	
	    Long poUnpubHeaderId = ArrayUtil.getLongId("poUnpubHeaderId", inputParams);
	    UnpubPoTO poTo = new UnpubPoTO();
                        
       
            if ( poUnpubHeaderId != null && poUnpubHeaderId.longValue() != -1 ) {
                poTo = facade.getPoById(poUnpubHeaderId, conn, user);
	    }
            
	    //For an existing PO, flag whether the Facility has been changed
	    if ( poUnpubHeaderId != null && poUnpubHeaderId.longValue() != -1 ) {
		Long orgFacilityId = null;
		
		//find if the facility is changed on the screen
		Long newFaciltyId = ArrayUtil.getLongId("formFacilityId", inputParams);
		
		//get the original Facility
		try {
		    // The original facility is read from the stored header, not from the form. A missing
		    // PO is only logged.
		    orgFacilityId = PoUnpubManager.loadPoById(poUnpubHeaderId, conn, user).getEzFacilityId();
		}
		catch (ItemNotFoundException infe) {
		    Debug.println(Debug.ERROR, "PO not found. " + infe);
		}
		
		if (newFaciltyId.longValue() != orgFacilityId.longValue()) {
		    inputParams.put("isFacilityChanged", "Y");
		}
		else {
		    inputParams.put("isFacilityChanged", "N");
		}
	    }
	    
	    // This runs before the security check, so a flex validation failure raises 1502 before any
	    // permission failure can be reported. The check then sees the map with the normalized
	    // formPoTypeId.
	    inputParams.put("action", "saveheader");
	    loadHeaderFromRequest(poTo, inputParams, conn, user);
	    
	    boolean securityCheck = DemandSecurityCheckDelegate.getInstance().rlDemandCreateSecurityCheck(inputParams, user, conn);
		if (! securityCheck){
		    throw new SupplyWebMessageException(100223);
		}
            
	    return facade.savePoTo(poTo, conn, user, false);
    }
    
    
    public HashMap
    saveUnpubPoHdr(HashMap inputParams, Connection conn, User user)
    throws SupplyWebMessageException {
	// Public header save. It overlays the form onto the stored PO, or onto a new TO for an unsaved
	// one, and saves. It writes the returned key back as "poUnpubHeaderId", so a new header gets
	// its generated id. This method does no security check of its own.
	WebUnpublishedPoFacade facade = new WebUnpublishedPoFacade();
	
	Long poUnpubHeaderId = ArrayUtil.getLongId("poUnpubHeaderId", inputParams);
	UnpubPoTO poTo = new UnpubPoTO();
	    if ( poUnpubHeaderId != null && poUnpubHeaderId.longValue() != -1 ) {
		poTo = facade.getPoById(poUnpubHeaderId, conn, user);
	    }
	    
	    inputParams.put("action", "saveheader");
	    loadHeaderFromRequest(poTo, inputParams, conn, user);
	    
	    // Replacing the id in the map is what lets later actions in the same flow, such as
	    // publishing, treat the header as saved.
	    inputParams.put("poUnpubHeaderId", new Long(facade.savePoTo(poTo, conn, user, false)));
	    
	    inputParams.put("poTo", poTo);
	    inputParams.put("messageList", Message.setMessage(100154));
    
	return inputParams;
    }//end of saveUnpubPoHdr()
    
    
    public HashMap
    saveUnpubPoDetailBlanket(HashMap inputParams, Connection conn, User user)
    throws SupplyWebMessageException {
	//check user permission
	boolean securityCheck = DemandSecurityCheckDelegate.getInstance().rlDemandUnpubHdrSecurityCheck(inputParams, user, conn);
	// Runs the header-level permission check, which saveUnpubPoDetail does not do itself, then
	// delegates to it.
	if (! securityCheck){
	    throw new SupplyWebMessageException(100223);
	}
	
	return saveUnpubPoDetail(inputParams, conn, user);
    }// end of saveUnpubPoDetailBlanket()
    
    
    public HashMap
    saveUnpubPoDetail(HashMap inputParams, Connection conn, User user)
    throws SupplyWebMessageException {
    // Saves one PO line. It picks the flex-field element codes from the stored PO type and reports
    // whether header or line flex definitions exist. It validates the line flex values, builds the
    // detail TO from the form and hands it to the facade with the flex values.
    WebUnpublishedPoFacade facade = new WebUnpublishedPoFacade();
    
    Collection ffValueCollFF = null;   
	// Set first because the flex-field facade calls below also receive this map.
	inputParams.put("action", "savedetail");

	Long poUnpubHeaderId = ArrayUtil.getLongId("poUnpubHeaderId", inputParams);
	UnpubPoTO poTo = new UnpubPoTO();
	String ffValidationFlag = "true";
	
	if ( poUnpubHeaderId!= null && poUnpubHeaderId.longValue() != -1 ) {
	    poTo = facade.getPoById(poUnpubHeaderId, conn, user);
	}
	
	String relatedElementTx = null;
	String relatedElementHeaderTx = null;
	String flexFieldFlag = "true";
	DisplayFacade displayFacade = new DisplayFacade();
	// Type 1 uses the discrete header and line element codes and type 2 the blanket codes. Any
	// other type leaves both codes null. The map's formPoTypeId is rewritten to match the stored
	// type.
	if ( poTo != null && poTo.getPoTypeId().longValue() == 1 ) {
	    relatedElementHeaderTx = FlexFieldRelatedElementEnum.DISCRETE_PO_HEADER.getCodeTx();
	    relatedElementTx = FlexFieldRelatedElementEnum.DISCRETE_PO_LINE_ITEM.getCodeTx();
	    inputParams.put("formPoTypeId", "1");
	}
	else if ( poTo != null && poTo.getPoTypeId().longValue() == 2 ) {
	    relatedElementHeaderTx = FlexFieldRelatedElementEnum.BLANKET_PO_HEADER.getCodeTx();
	    relatedElementTx = FlexFieldRelatedElementEnum.BLANKET_PO_LINE_ITEM.getCodeTx();
	    inputParams.put("formPoTypeId", "2");
	}
	//check if flex fields for header are present  
	
	try {
	   // flexFieldFlag stays "true" only when neither the header nor the line definition lookup
	   // returns a collection. Finding either one sets it to "false". A lookup that raises
	   // ItemNotFoundException is treated as having no definitions.
	   Collection ffValueHeaderColl = displayFacade.coupleFlexFieldDefinition(poTo.getEzFacilityId(), relatedElementHeaderTx, user, conn);
	   if (ffValueHeaderColl != null) {
	       flexFieldFlag = "false";
	   }
	}
	catch (ItemNotFoundException infe) {
	    Debug.println(Debug.INFO, "No Flex Fields");
	}
	
	//check if flex fields for lineitem are present  
	try {
	   Collection ffValueLineItemColl = displayFacade.coupleFlexFieldDefinition(poTo.getEzFacilityId(), relatedElementTx, user, conn);
	   if (ffValueLineItemColl != null) {
	       flexFieldFlag = "false";
	   }
	}
	catch (ItemNotFoundException infe) {
		Debug.println(Debug.INFO, "No Flex Fields");
	}
	inputParams.put("flexFieldFlag", flexFieldFlag);
	
	//All the validation for FlexFields is done here and the same is reflected here
	
	ffValueCollFF = displayFacade.getFlexFieldCollections(inputParams, poTo.getEzFacilityId(), relatedElementTx, user, conn);
	
	// Only the line-item flex values are validated here; header flex values are validated in
	// loadHeaderFromRequest.
	Collection ffMsgColl = null;
	//flex validation
	ffMsgColl = displayFacade.validateFlexFieldCollection(inputParams, poTo.getEzFacilityId(), relatedElementTx, user, conn);
	
	// When validation produces messages, the header fields are put back for redisplay and
	// ffValidationFlag becomes "false". That flag makes loadDetailFromRequestDetailEdit raise 1502
	// after building the line, so the save below is not reached.
	if ( ffMsgColl != null && ffMsgColl.size() > 0 ) {
	    Debug.println(Debug.INFO, "Flex Field Validation");
	    
	    inputParams.put("messageColl", ffMsgColl);
	    
	    //bring the PO header back onto the UI on flex validation failure
	    try {
		// The stored header supplies the PO number and date; the date is turned into a string by
		// concatenation.
		PoUnpubHeaderBean poUnpubHeaderBean = PoDaoFactory.getPoUnpubHeaderDao().load(poUnpubHeaderId, conn);
		inputParams.put("poNumber", poUnpubHeaderBean.getPoNoTx());
		inputParams.put("poDate", poUnpubHeaderBean.getPoDt()+"");
	    }
	    catch(ItemNotFoundException inef) {
		// A header that cannot be loaded leaves the number and date out of the map; only an empty
		// info line is logged.
		Debug.println(Debug.INFO, "");	
	    }
	
	    inputParams.put("formFacilityId", poTo.getEzFacilityId());
	    inputParams.put("FacilityName", getFacilityNm(poTo.getEzFacilityId(), user, conn));
	    inputParams.put("SupplierName", getBuyerSupplierNm(poTo.getEzBuyerSupplierId(), user, conn));
	    inputParams.put("ShipToName", getShipToNm(poTo.getEzShipToId(), user, conn));
	    inputParams.put("poTypeName", getPoTypeName(poTo.getPoTypeId(), user, conn));
	    inputParams.put("ffValueCollFF", ffValueCollFF);
	    ffValidationFlag = "false";
	}
	// An ItemNotFoundException while loading an existing line becomes message exception 1111.
	try {
	    loadDetailFromRequestDetailEdit(poTo, inputParams, ffValueCollFF, ffValidationFlag, ffMsgColl,  conn, user);
	}
	catch (ItemNotFoundException infe) {
	    throw new SupplyWebMessageException(1111);
	}
	
	// The TO's detail collection now holds only the line built above, and that line is saved with
	// its flex values. This method does not commit.
	facade.savePoDtlTo(poTo, poUnpubHeaderId, ffValueCollFF, conn, user);
	
	inputParams.put("poTo", poTo);
	inputParams.put("messageList", Message.setMessage(100158));
    
    return inputParams;
    }// end of saveUnpupPoDetail()
    
    
    public HashMap
    CancelUnpubPoDetailEdit(HashMap inputParams, Connection conn, User user)
    throws SupplyWebMessageException {
	
	
	// Cancelling a line edit discards the line form and rebuilds the header screen exactly as a
	// reload does, with no flex validation.
	return reloadUnpubPoHeader(inputParams, conn, user );
    }// end of CancelUnpubPoDetailEdit()
    
    /**
     * Loads the data from the HashMap (which is loaded from the request)
     * into the TO. <br>
     * The TO is ready to be persisted into the datastore.<br>
     * The TO will always have an PoUnpubHeaderBean. If the bean does not have
     * a PK, it doesn't exit in the datastore.<br>
     * No checking to see if the data in the TO is already persistent or not.
     * @param poTo
     * @param input
     */
    private static void 
    loadHeaderFromRequest(UnpubPoTO poTo, HashMap input, Connection conn, User user)
        throws SupplyWebMessageException {
	// Chosen below from the PO type; it selects which header flex-field definitions are collected
	// and validated.
	String relatedElementTx = null; 
	Long ezSupplierFacilityID = null;
	
        //have to set supplier_nm and facility_nm
        if ( input.get("formBuyerSupplierId") != null ) {
            // The supplier is changed only when the form sent one, so an existing PO keeps its
            // stored supplier otherwise.
            poTo.setEzBuyerSupplierId(ArrayUtil.getLongId("formBuyerSupplierId", input));
            poTo.setSupplierNm(getBuyerSupplierNm(poTo.getEzBuyerSupplierId(), user, conn));
        }
        // The facility is always overwritten. When the key is absent the id becomes whatever
        // getLongId returns, and the name resolves to the "all" text if that is null.
        poTo.setEzFacilityId(ArrayUtil.getLongId("formFacilityId", input));
        poTo.setFacilityNm(getFacilityNm(poTo.getEzFacilityId(), user, conn));
        if ( input.get("formShipToId") != null ) {
	    poTo.setEzShipToId(ArrayUtil.getLongId("formShipToId", input));
            poTo.setShipToNm(getShipToNm(ArrayUtil.getLongId("formShipToId", input), user, conn));
	}
        // Only the display name of the type is set on the TO here; the id goes on the header bean
        // below.
        poTo.setPoTypeName(getPoTypeName(ArrayUtil.getLongId("formPoTypeId", input), user, conn));
        
	//To get the Primary Key of the Facility Supplier from ez_facility_supplier table
        if (input.get("formBuyerSupplierId") != null && input.get("formFacilityId") != null) {
	    // The facility-supplier link id is looked up only when both ids were sent. A null result
	    // leaves the bean's existing link unchanged.
	    ezSupplierFacilityID = getFacilitySupplierID(ArrayUtil.getLongId("formBuyerSupplierId", input), ArrayUtil.getLongId("formFacilityId", input), user, conn);
	}
        
	// Reusing the TO's header bean keeps any stored values that the setters below do not replace;
	// a new PO gets a fresh bean.
	PoUnpubHeaderBean hdrBean = ( poTo.getHeaderBean() == null ) ? new PoUnpubHeaderBean() : poTo.getHeaderBean();
	if ( input.get("formShipToId") != null && input.get("formShipToId") != null ) {
	    hdrBean.setEzShipToId(ArrayUtil.getLongId("formShipToId", input));
	}
	// Callers set this to "reload", "editdetailedit", "editdetail", "copy" or "saveheader"; only
	// "reload" changes behaviour here.
	String action = ArrayUtil.getString("action", input);
	String ffValidationFlag = "true";
	
	if (ezSupplierFacilityID != null) {
	    hdrBean.setEzFacilitySupplierId(ezSupplierFacilityID);
	}
        Long poTypeId = ArrayUtil.getLongId("formPoTypeId", input);
	// Type 2 sets the blanket document type and header element. Every other value, including 1, is
	// treated as discrete. The map entry is rewritten as "2" or "1", but the header keeps the
	// parsed id itself, so a form value of 3 is stored as 3 while the map shows "1".
	if (poTypeId.longValue() == 2) {
	   hdrBean.setGwDocumentTypeId(new Long(GwDocTypeEnum.BLANKET_PO.getId()));
	   relatedElementTx = FlexFieldRelatedElementEnum.BLANKET_PO_HEADER.getCodeTx();
	   input.put("formPoTypeId", "2");
	}
	else {
	   hdrBean.setGwDocumentTypeId(new Long(GwDocTypeEnum.PURCHASE_ORDER.getId()));
	   relatedElementTx = FlexFieldRelatedElementEnum.DISCRETE_PO_HEADER.getCodeTx();
	   input.put("formPoTypeId", "1");
	}
       
        //added for flex field
	DisplayFacade displayFacade = new DisplayFacade();
	// Header flex values are collected from the request for the PO's facility and the chosen
	// element code.
	Collection ffValueCollHeaderFF = displayFacade.getFlexFieldCollections(input, poTo.getEzFacilityId(), relatedElementTx, user, conn);
	Collection ffMsgColl = null;
	
	// Every action except "reload" validates. On failure the messages, the TO and the flex values
	// are placed in the map, and the exception is deferred to the end so the TO is fully populated
	// when the page redisplays.
	if (!action.equals("reload")) {
	    //flex validation
	    ffMsgColl = displayFacade.validateFlexFieldCollection(input, poTo.getEzFacilityId(), relatedElementTx, user, conn);
	    Debug.println(Debug.INFO, "Ending Flex Field Validation");
	    if ( ffMsgColl != null && ffMsgColl.size() > 0 ) {
		Debug.println(Debug.INFO, "Flex Field Validation message: " + ffMsgColl.toString());
		input.put("messageColl", ffMsgColl);
		input.put("poTo", poTo);
		input.put("ffValueCollFF", ffValueCollHeaderFF);
		ffValidationFlag = "false";
	    }
	}
	else {
	    input.put("poTo", poTo);
	    input.put("ffValueCollFF", ffValueCollHeaderFF);
	}
	//flex field method ends here
        
	hdrBean.addFfValues(ffValueCollHeaderFF);
	// The raw parsed type id is stored, as described above.
	hdrBean.setPoTypeId(poTypeId);
	hdrBean.setInCurrencyId(ArrayUtil.getLongId("currencyId", input));
	
        // Boolean.valueOf gives TRUE only for "true" in any case. A value of "Y" here becomes
        // FALSE, unlike the line's taxExemptYn, which accepts "Y".
        hdrBean.setTaxExemptYn(Boolean.valueOf(ArrayUtil.getString("taxExemptYn", input)));
	
	//To Enable Testyn
	hdrBean.setTestYn(Boolean.valueOf(ArrayUtil.getString("testProdYn", input)));
                
        
	// Dates are parsed with the user's date-format group and browser time zone.
	hdrBean.setPoDt(ArrayUtil.getEzDateFromDateString("poDate", input, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone()));
                
	//POGeneration Date
	hdrBean.setGenerationDt(ArrayUtil.getEzDateFromDateString("poGenDate", input, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone()));
                
	//setting PO number
	hdrBean.setPoNoTx(ArrayUtil.getString("poNumber", input));
        
	hdrBean.setGenerationDt(ArrayUtil.getEzDateFromDateString("poGenDate", input, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone()));
        
	hdrBean.setStartDt(ArrayUtil.getEzDateFromDateString("startDate", input, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone()));
	hdrBean.setEndDt(ArrayUtil.getEzDateFromDateString("endDate", input, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone()));
        
	
	
	hdrBean.setPurposeCd(ArrayUtil.getString("purposeCd", input));
	hdrBean.setContractNoTx(ArrayUtil.getString("contractNumber", input));
	
	hdrBean.setReleaseTx(ArrayUtil.getString("releaseNo", input));
        
	// A parse failure is only logged. The setter is then not called, so the bean keeps its
	// previous value: the stored value for a saved PO, or the bean default for a new one. The same
	// holds for each rate and amount below.
	try {
            hdrBean.setDiscountRt(ArrayUtil.getDouble("discountRate", user.getNumberLocale(), input));
        }
	catch (ParseException pe) {
            Debug.println(Debug.ERROR, "ParseException on discountRate:'" +
                ArrayUtil.getString("discountRate", input) + "' : " + pe.getMessage());
        }
                
	try {
            hdrBean.setTaxCountryRt(ArrayUtil.getDouble("countryTax", user.getNumberLocale(), input));
        }
	catch (ParseException pe) {
            Debug.println(Debug.ERROR, "ParseException on countryTax:'" +
                ArrayUtil.getString("countryTax", input) + "' : " + pe.getMessage());
        }
        
	try {
            hdrBean.setTaxStProvRt(ArrayUtil.getDouble("stateTax", user.getNumberLocale(), input));
        }
	catch (ParseException pe) {
            Debug.println(Debug.ERROR, "ParseException on stateTax:'" +
                ArrayUtil.getString("stateTax", input) + "' : " + pe.getMessage());
        }
        
	try {
            hdrBean.setTaxCityRt(ArrayUtil.getDouble("cityTax", user.getNumberLocale(), input));
        }
       	catch (ParseException pe) {
            Debug.println(Debug.ERROR, "ParseException on cityTax:'" +
                ArrayUtil.getString("cityTax", input) + "' : " + pe.getMessage());
       	}
        
	try {
            hdrBean.setTotalCostAm(ArrayUtil.getDouble("totalCost", user.getNumberLocale(), input));
        }
	catch (ParseException pe) {
            Debug.println(Debug.ERROR, "ParseException on totalCost:'" +
                ArrayUtil.getString("totalCost", input) + "' : " + pe.getMessage());
	}
        
	hdrBean.setDiscountDaysTx(ArrayUtil.getString("discountDays", input));
	hdrBean.setNetDaysTx(ArrayUtil.getString("netDays", input));
	hdrBean.setPaymentTx(ArrayUtil.getString("payMethod", input));
	hdrBean.setTaxIdTx(ArrayUtil.getString("taxId", input));
	hdrBean.setTaxExemptIdTx(ArrayUtil.getString("taxExemptId", input));
        hdrBean.setFobPointTx(ArrayUtil.getString("fobPoint", input));
        hdrBean.setFobTermsTx(ArrayUtil.getString("fobTerms", input));
        hdrBean.setFobShipViaTx(ArrayUtil.getString("fobShipVia", input));
        hdrBean.setProjectTx(ArrayUtil.getString("project", input));
        hdrBean.setContactNameTx(ArrayUtil.getString("contactName", input));
        hdrBean.setContactPhoneTx(ArrayUtil.getString("contactPhone", input));
        hdrBean.setContactFaxTx(ArrayUtil.getString("contactFax", input));
        hdrBean.setContactEmailTx(ArrayUtil.getString("contactEmail", input));
	
	
        // The populated bean is attached even when validation has failed, so the page can show
        // what the user entered.
        poTo.setHeaderBean(hdrBean);
	
        // The currency short name is for display. A null id skips the lookup, and -1 gives the
        // "all" text.
        Long currencyId = ArrayUtil.getLongId("currencyId", input);
        if (currencyId != null) {
            String currencySn = getCurrencySn(currencyId, user, conn);
            poTo.setCurrencySn(currencySn);
        }
        
	// "rowCount" gives the number of adjustment rows, read as code1/amount1/descr1 through codeN.
	// A row is kept only when its code, a parsable amount and a description are all present. With
	// a count of 3 and descr2 missing, rows 1 and 3 are kept. A missing or zero count leaves the
	// TO's adjustments untouched.
	Long adjRowCount = ArrayUtil.getLongId("rowCount", input);
	
	PoUnpubHeaderAdjustmentBean HdrAdjustBean = null;
	Collection adjCollection = null;
	if ( adjRowCount != null && adjRowCount > 0 ) {
	    HdrAdjustBean = new PoUnpubHeaderAdjustmentBean();
	    adjCollection = new ArrayList();
	    for ( long count = 1; count <= adjRowCount; count += 1) {
		HdrAdjustBean = new PoUnpubHeaderAdjustmentBean();
		String code = "code" + count;
		String codestr = ArrayUtil.getString(code, input);
		
		if (codestr != null) {
		    HdrAdjustBean.setAdjustCd(codestr);
		    
		    String amount = "amount" + count;
		    Double amstrDouble = null;
		    try {
			amstrDouble = ArrayUtil.getDouble(amount, user.getNumberLocale(), input);
		    }
		    catch (ParseException pe) {
			Debug.println(Debug.ERROR, "ParseException on adjustment amount:'" +
			    ArrayUtil.getString("adjustment amount", input) + "' : " + pe.getMessage());
		    }
		    if (amstrDouble != null) {
			   HdrAdjustBean.setAdjustAm(amstrDouble);
			   
			   String descr = "descr" + count;
			   String descrstr = ArrayUtil.getString(descr, input);
			   if (descrstr != null) {
			   HdrAdjustBean.setAdjustTx(descrstr);
			   adjCollection.add(HdrAdjustBean);
			   }
		    }
		}
	    }
	    // Replaces the TO's adjustments with the rows kept, which may be an empty list if every
	    // row was incomplete.
	    poTo.setAdjColl(adjCollection);
	}
	
	// A non-null "poNotes" replaces the TO's note with a new note holding one line built from that
	// text.
	String noteStr = ArrayUtil.getString("poNotes", input);
	
	if (noteStr != null) {
	    Note note = new Note();
	    note.noteBean = new EzNoteBean();
	    note.noteLineBeans = new ArrayList();
	    note.noteLineBeans.add(new EzNoteLineBean(Long.valueOf("-1"),Long.valueOf("0"),noteStr ) );
	    poTo.setNoteTo(note);
	}
	
	HashMap output = new HashMap();
	Collection messageList = new ArrayList();
	
	// A "false" flag means validation failed. The messages are put in the map, the method raises
	// 1502 carrying them, and the caller saves nothing.
	if (ffValidationFlag.equals("false")) {
	    input.put("poTo", poTo);
	    messageList.addAll(ffMsgColl);
	    input.put("messageList", messageList);
	    output.put("messageList", messageList);
	    throw new SupplyWebMessageException(1502, messageList);
	}
    }
    
    
    
    /**
     * Loads the data from the HashMap (which is loaded from the request)
     * into the TO. <br>
     * The TO is ready to be persisted into the datastore.<br>
     * The TO will always have an PoUnpubDetailBean. If the bean does not have
     * a PK, it doesn't exit in the datastore.<br>
     * The TO must always have a poUnpubHeaderId, this linkes the detail to the
     * header. <br>
     * No checking to see if the data in the TO is already persistent or not.
     * @param poTo
     * @param input
     */
    private static void
    loadDetailFromRequestDetailEdit(UnpubPoTO poTo, HashMap input, Collection ffValueCollFF, String ffValidationFlag,  Collection ffMsgColl,
    Connection conn, User user)
        throws ItemNotFoundException, SupplyWebMessageException {
        // Builds the single line being saved, either by loading the stored line or by starting a
        // new one tied to the header id in the map. It then fills it from the form and attaches
        // adjustment, pricing, engineering-level and note collections.
        PoUnpubDetailBean unpubDtlBean = null;
        Long poUnpubDetailId = ArrayUtil.getLongId("poUnpubDetailId", input);
        
        // A valid detail id loads the stored line; an ItemNotFoundException propagates to
        // saveUnpubPoDetail, which maps it to 1111.
        if ( poUnpubDetailId != null && poUnpubDetailId.longValue() != -1) {
            unpubDtlBean = PoDaoFactory.getPoUnpubDetailDao().load(poUnpubDetailId, conn);
        }
        else {
            unpubDtlBean = new PoUnpubDetailBean();
            unpubDtlBean.setPoUnpubHeaderId(ArrayUtil.getLongId("poUnpubHeaderId",input));
        }
        
        // A part id of -1 means the user typed a new part, so its number and description are
        // stored. Any other id links the line to an existing buyer part. The id is unboxed, so it
        // must be sent.
        Long partId = ArrayUtil.getLongId("partId", input);
        if ( partId.longValue() == -1 ) {
            unpubDtlBean.setNewPartNoTx(ArrayUtil.getString("newPartNumber", input));
            unpubDtlBean.setNewPartDescTx(ArrayUtil.getString("newPartDescr", input));
        }
        else {
            unpubDtlBean.setPtBuyerPartMstrId(ArrayUtil.getLongId("partId", input));
        }       
        unpubDtlBean.setPriceUnitOfMsrTx(ArrayUtil.getString("priceUofM", input));
        unpubDtlBean.setOrderUnitOfMsrTx(ArrayUtil.getString("orderUofM", input));
	
        unpubDtlBean.setDockTx(ArrayUtil.getString("dock", input));
	
	// Line flex values are attached before the validation flag is checked, so they are present in
	// the TO that is placed in the map on failure.
	unpubDtlBean.addFfValues(ffValueCollFF); //added for flex field
        
	// As in the header, a parse failure is only logged and the setter is skipped, leaving the
	// bean's prior value. The same applies to each amount below.
	try {
            unpubDtlBean.setUnitPriceAm(ArrayUtil.getDouble("unitPrice", user.getNumberLocale(), input));
        }
	catch (ParseException pe) {
            Debug.println(Debug.ERROR, "ParseException on totalCost:'" +
            ArrayUtil.getString("totalCost", input) + "' : " + pe.getMessage());
	}
        
        unpubDtlBean.setBackorderDt(ArrayUtil.getEzDateFromDateString("BackOrderDate", input, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone()));
        try {
	    unpubDtlBean.setBackorderQtyAm(ArrayUtil.getDouble("BackOrderQty", user.getNumberLocale(), input));
        }
	catch (ParseException pe1) {
            Debug.println(Debug.ERROR, "ParseException on BackOrderQty:'" +
               ArrayUtil.getString("BackOrderQty", input) + "' : " + pe1.getMessage());
        }
	
	String taxExemptYn = ArrayUtil.getString("taxExemptYn", input);
	// Only "Y" in either case gives TRUE; any other value, or no value, sets FALSE explicitly.
	if ( "Y".equalsIgnoreCase(taxExemptYn) ) {
	     unpubDtlBean.setTaxExemptYn(Boolean.TRUE);
	}
	else {
	     unpubDtlBean.setTaxExemptYn(Boolean.FALSE);
	}
       
	try {
	    unpubDtlBean.setOrderQtyAm(ArrayUtil.getDouble("orderQty", user.getNumberLocale(), input));
        }
	catch (ParseException pe1) {
            Debug.println(Debug.ERROR, "ParseException on orderQty:'" +
                ArrayUtil.getString("orderQty", input) + "' : " + pe1.getMessage());
        }
	
	unpubDtlBean.setPoLineNoTx(ArrayUtil.getString("poLineNumber", input));
	
	unpubDtlBean.setEngLvlTx(ArrayUtil.getString("engLevel", input));
        
        unpubDtlBean.setPriceEffDt(ArrayUtil.getEzDateFromDateString("priceEffDate", input, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone()));
        
        unpubDtlBean.setPriceExpDt(ArrayUtil.getEzDateFromDateString("priceExpDate", input, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone()));
        
        unpubDtlBean.setRequireDt(ArrayUtil.getEzDateFromDateString("reqDate", input, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone()));
	
	try {
            unpubDtlBean.setExtendedPriceAm(ArrayUtil.getDouble("ExtendedPrice", user.getNumberLocale(), input));
        }
	catch (ParseException pe) {
            Debug.println(Debug.ERROR, "ParseException on totalCost:'" +
                ArrayUtil.getString("totalCost", input) + "' : " + pe.getMessage());
        }

	unpubDtlBean.setModelIdTx(ArrayUtil.getString("modelYr", input));
	
	String displayOnlyYn = ArrayUtil.getString("displayOnlyYn", input);
	
	//displayOnlyYn is left unchanged when not sent
	if (displayOnlyYn != null) {	
	    // Any sent value other than "Y", in either case, sets FALSE.
	    if ( displayOnlyYn.equalsIgnoreCase("Y") ) {
	       unpubDtlBean.setDisplayOnlyYn(Boolean.TRUE);
	    }
	    else {
	       unpubDtlBean.setDisplayOnlyYn(Boolean.FALSE);
	    }	
	}
	
	// Line adjustment rows use the same code/amount/descr key names and the same keep rule as the
	// header rows. Here the count comes from "dtlAdjRowCount".
	Long dtlAdjRowCount = ArrayUtil.getLongId("dtlAdjRowCount", input);
	   
	PoUnpubDetailAdjustmentBean DtlAdjustBean = null;
	
	// The detail TO wraps the bean; each collection below is attached only when its row count is
	// greater than zero.
	UnpubPoDtlTO poUnpubDtlTo = new UnpubPoDtlTO();
	poUnpubDtlTo.setDetailBean(unpubDtlBean);
		
	Collection adjCollection = null;
	
	if ( dtlAdjRowCount != null && dtlAdjRowCount > 0 ) { 
	    adjCollection = new ArrayList();
	    for ( long count = 1; count <= dtlAdjRowCount; count += 1) {
		DtlAdjustBean = new PoUnpubDetailAdjustmentBean();
		String code = "code" + count;
		String codestr = ArrayUtil.getString(code, input);
		
		if (codestr != null) {
		    DtlAdjustBean.setAdjustCd(codestr);
                    
		    String amount = "amount" + count;
		    Double amstrDouble = null;
		    try {
			amstrDouble = ArrayUtil.getDouble(amount, user.getNumberLocale(), input);
		    }
		    catch (ParseException pe) {
	    		       Debug.println(Debug.ERROR, "ParseException on adjustment amount:'" +
			   ArrayUtil.getString("adjustment amount", input) + "' : " + pe.getMessage());
    		    }
		    if (amstrDouble != null) {
			DtlAdjustBean.setAdjustAm(amstrDouble);
			
			String descr = "descr" + count;
			String descrstr = ArrayUtil.getString(descr, input);
			if (descrstr != null) {
			     DtlAdjustBean.setAdjustTx(descrstr);
			     adjCollection.add(DtlAdjustBean);
			}
		    }
		}
	    }
	    poUnpubDtlTo.setAdjColl(adjCollection);
	}
	
	// Pricing rows are read as unitPrice1, priceEffDate1 and priceExpDate1 through N. A row is
	// kept when its price parses and its effective date is present. For example, a row with a
	// price of 10.5 and no effective date is dropped.
	Long pricingRowCount = ArrayUtil.getLongId("pricingRowCount", input);
	PoUnpubPriceBean priceBean = null;
	Collection pricingCollection = null;
	if ( pricingRowCount != null && pricingRowCount > 0 ) {
	    pricingCollection = new ArrayList();
	    for ( long count = 1; count <= pricingRowCount; count += 1) {
		priceBean = new PoUnpubPriceBean();
		
		String unitPrice = "unitPrice" + count;
		Double priceDouble = null;
		try {
		    priceDouble = ArrayUtil.getDouble(unitPrice, user.getNumberLocale(), input);
		}
		catch (ParseException pe) {
		    Debug.println(Debug.ERROR, "ParseException on unprice amount:'" +
		    ArrayUtil.getString("unitprice amount", input) + "' : " + pe.getMessage());
		}
		if (priceDouble != null) {
		    priceBean.setUnitPriceAm(priceDouble);
		    
		    String effDateStr = "priceEffDate" + count;
		    EzDate effDate = ArrayUtil.getEzDateFromDateString(effDateStr, input, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
		    if (effDate != null) {
			priceBean.setEffectiveDt(effDate);
			
			String expDateStr = "priceExpDate" + count;
			EzDate expDate = ArrayUtil.getEzDateFromDateString(expDateStr, input, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
			if (effDate != null) {
			    priceBean.setExpirationDt(expDate);
			}
			
		    pricingCollection.add(priceBean);
		    }    
		}
	    }
	poUnpubDtlTo.setPriceColl(pricingCollection);
	}
        
	//Engineering Level Collection
	Long engLevelRowCount = ArrayUtil.getLongId("engLevelRowCount", input);
	PoUnpubLevelBean levelBean = null;
	Collection levelCollection = null;
	// Engineering-level rows need a level text and an effective date. The expiration date is set
	// only when it is present.
	if ( engLevelRowCount != null && engLevelRowCount > 0 ) {
	    levelCollection = new ArrayList();
	    for ( long count = 1; count <= engLevelRowCount; count += 1) {
		levelBean = new PoUnpubLevelBean();
		
		String engLevel = "engLevel" + count;
		String engLevelStr = ArrayUtil.getString(engLevel, input);
		if (engLevelStr != null) {
		    levelBean.setEngLvlTx(engLevelStr);
		    
		    String engLevelEffDateStr = "engLevelEffDate" + count;
		    EzDate engLevelEffDate = ArrayUtil.getEzDateFromDateString(engLevelEffDateStr, input, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
		    if (engLevelEffDate != null) {
			levelBean.setEffectiveDt(engLevelEffDate);
			
			String engLevelExpDateStr = "engLevelExpDate" + count;
			EzDate engLevelExpDate = ArrayUtil.getEzDateFromDateString(engLevelExpDateStr, input, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
			if (engLevelExpDate != null) {
			    levelBean.setExpirationDt(engLevelExpDate);
			}
			
			levelCollection.add(levelBean);
		    }    
		}
	    }
	poUnpubDtlTo.setEngLvlColl(levelCollection);
	}
	
	// The line note comes from "Notes", while the header note uses "poNotes". A non-null value
	// replaces the line's note with a one-line note.
	String noteStr = ArrayUtil.getString("Notes", input);
	
	if (noteStr != null) {
	    Note note = new Note();
	    note.noteBean = new EzNoteBean();
	    note.noteLineBeans = new ArrayList();
	    note.noteLineBeans.add(new EzNoteLineBean(Long.valueOf("-1"),Long.valueOf("0"),noteStr ) );
	    poUnpubDtlTo.setNoteTo(note);
	}	

	// On a flex validation failure from the caller, the built line is put in the map for redisplay
	// and 1502 is raised with the caller's messages. The PO's detail collection is then left
	// unchanged.
	if (ffValidationFlag.equals("false")) {
	    input.put("poUnpubDtlTo", poUnpubDtlTo);
	    throw new SupplyWebMessageException(1502, ffMsgColl);
	}
	
	// On success the PO's detail collection is replaced by a list holding only this line, which is
	// what savePoDtlTo works from.
	Collection dtlColl = new ArrayList();
	dtlColl.add(poUnpubDtlTo);
	poTo.setDetailColl(dtlColl);
    }
    
    /**
     * Resolves a facility name. A null or -1 id gives the "all" text, and an unknown id gives the
     * "not found" text, both in the user's locale.
     */
    private static String
    getFacilityNm(Long ezFacilityId, User user, Connection conn) {
        if ((ezFacilityId == null)||(ezFacilityId.longValue() == -1)) {
            return TcdHolder.getText(allTcdId, user.getLocale());
        }
        try {
            EzFacilityBean bean = EzDaoFactory.getEzFacilityDao(user).load(ezFacilityId, conn);
            return bean.getFacilityNm();
        }
        catch (ItemNotFoundException infe){
            Debug.println(Debug.INFO, "Unable to find facility for id='" +
                ezFacilityId + "'");
            return TcdHolder.getText(naTcdId, user.getLocale());
        }
    }
    
    //Looks up the ez_facility_supplier id for the given supplier and facility,
    //which is stored in the unpublished PO header
    private static Long
    getFacilitySupplierID(Long ezBuyerSupplierId, Long ezFacilityId, User user, Connection conn) {
	// Without a usable facility there is nothing to match, so null is returned and the header
	// keeps its existing link.
	if ((ezFacilityId == null)||(ezFacilityId.longValue() == -1)) {
	    return null;
	}
	EzFacilitySupplierFilterBean sfcFilterbean = new EzFacilitySupplierFilterBean();
        sfcFilterbean.setEzFacilityId(ezFacilityId);
	sfcFilterbean.setEzBuyerSupplierId(ezBuyerSupplierId);
	
        try {
            // Filtering by both facility and supplier, the first matching row supplies the id. A
            // DAO not-found result gives null.
            EzFacilitySupplierBean bean = (EzFacilitySupplierBean)ArrayUtil.getFirstElement(EzDaoFactory.getEzFacilitySupplierDao(user).filterLoad(sfcFilterbean, conn));
	    return new Long(bean.getEzFacilitySupplierId());
        }
        catch (ItemNotFoundException infe){
            Debug.println(Debug.INFO, "Unable to find facility for id='" +
                ezFacilityId + "'");
            return null;
        }
    }
    
    /**
     * Same pattern as getFacilityNm: null or -1 gives the "all" text, and an unknown id gives the
     * "not found" text.
     */
    private static String
    getBuyerSupplierNm(Long ezBuyerSupplierId, User user, Connection conn) {
	if ((ezBuyerSupplierId == null)||(ezBuyerSupplierId.longValue() == -1)) {
            return TcdHolder.getText(allTcdId, user.getLocale());
	}
        
	try {
            EzBuyerSupplierBean bean = EzDaoFactory.getEzBuyerSupplierDao(user).load(ezBuyerSupplierId.longValue(), conn);
            return bean.getBuyerSupplierNm();
	}
	catch (ItemNotFoundException infe){
            Debug.println(Debug.INFO, "Unable to find buyerSupplier for id='" +
		ezBuyerSupplierId + "'");
            return TcdHolder.getText(naTcdId, user.getLocale());
	}
    }
    
    /**
     * Same pattern for ship-to names.
     */
    private static String
    getShipToNm(Long ezShipToId, User user, Connection conn) {
        if ((ezShipToId == null)||(ezShipToId.longValue() == -1)) {
            return TcdHolder.getText(allTcdId, user.getLocale());
        }
        try {
            EzShipToBean bean = EzDaoFactory.getEzShipToDao(user).load(ezShipToId, conn);
            return bean.getShipToNm();
        }
        catch (ItemNotFoundException infe){
            Debug.println(Debug.INFO, "Unable to find ShipTo for id='" +
                ezShipToId + "'");
            return TcdHolder.getText(naTcdId, user.getLocale());
        }
    }
    
    /**
     * An unknown type returns the "all" text rather than the "not found" text, unlike the other
     * name helpers.
     */
    private static String
    getPoTypeName(Long poTypeId, User user, Connection conn) {
        if ((poTypeId == null)||(poTypeId.longValue() == -1)) {
            return TcdHolder.getText(allTcdId, user.getLocale());
        }
        try {
            PoTypeBean bean = PoDaoFactory.getPoTypeDao().load(poTypeId, conn);
            return bean.getPoDescrTx();
        }
        catch (ItemNotFoundException infe){
            Debug.println(Debug.INFO, "Unable to find Po for id='" +
                poTypeId + "'");
            return TcdHolder.getText(allTcdId, user.getLocale());
        }
    }
    
    /**
     * Returns the currency short name, using the same "all" and "not found" fallbacks as the
     * facility helper.
     */
    private static String
    getCurrencySn(Long currencyId, User user, Connection conn) {
        if ((currencyId == null)||(currencyId.longValue() == -1)) {
            return TcdHolder.getText(allTcdId, user.getLocale());
        }
        try {
            InCurrencyBean bean = InDaoFactory.getInCurrencyDao().load(currencyId.longValue(), conn);
            return bean.getCurrencySn();
        }
        catch (ItemNotFoundException infe){
            Debug.println(Debug.INFO, "Unable to find ShipTo for id='" +
                currencyId + "'");
            return TcdHolder.getText(naTcdId, user.getLocale());
        }
    }
    
    /**
     * Lists the suppliers of the user's buyer. A not-found result becomes an empty list, so
     * reloadUnpubPoHeader keeps the form's supplier value.
     */
    private static Collection
    getBuyerSupplierCollection(Connection conn, User user) {
        Collection retColl = null;
        
        try {
            retColl = BuyerSupplierManager.listBuyerSupplierBeans(user.getEzBuyerBean(), user, conn);
        }
        catch (ItemNotFoundException infe) {
        Debug.println(Debug.WARNING, "Unable to load all from buyerSupplier.");
        retColl = new ArrayList();
        }
        
        return retColl;
    }
    
    /**
     * With a usable supplier id, only that supplier's facilities are listed. Otherwise all
     * facilities of the user's buyer are listed. A not-found result becomes an empty list.
     */
    private static Collection
    getFacilityCollection(Long ezBuyerSupplierId, Connection conn, User user) {
        Collection retColl = null;

        try {
            if (ezBuyerSupplierId != null && ezBuyerSupplierId.longValue() != -1) {
                retColl = FacilityManager.load(ezBuyerSupplierId,conn, user);
            }
            else {
                retColl = FacilityManager.findFacilityBeanCollectionByEzBuyerId(
                    new Long(user.getEzBuyerBean().getEzBuyerId()), conn, user);
            }
        }
        catch (ItemNotFoundException infe) {
            Debug.println(Debug.WARNING,"Unable to load all from facility.");
            retColl = new ArrayList();
        }
        
        return retColl;
    }

    /**
     * Lists the ship-tos of one facility. A not-found result becomes an empty list, so no default
     * ship-to is chosen.
     */
    private static Collection
    getShipToCollection(Long ezFacilityId, Connection conn, User user) {
        Collection retColl = null;
        
        try {
           retColl = ShiptoManager.loadByFacilityId(ezFacilityId, conn, user);
        }
        catch (ItemNotFoundException infe) {
           Debug.println(Debug.WARNING, "Unable to load all from shipTo.");
           retColl = new ArrayList();
        }
	
        return retColl;
    }
    
   
} // UnpublishedPoProcessor
