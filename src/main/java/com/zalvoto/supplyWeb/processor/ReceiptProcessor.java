/*
 * Records goods receipts against a buyer's shipments and reconciles existing receipts with
 * shippers. createReceipt checks the form with a security check and flex-field validation, then
 * writes one receipt header and one detail row. It then feeds the saved receipt into shipper
 * status, receipt metrics, kanban signals, demand cumulative quantities, GTT checkpoints, alerts,
 * gateway publishing and, optionally, purchase-order fulfillment. Several private helpers read the
 * user held in the instance field, which createReceipt sets, so they depend on that call having
 * run first. reconcile turns posted keys into receipt and shipper id pairs and hands each pair to
 * WebReceiptFacade. Both public methods commit on the passed connection and return the same input
 * map with messages added.
 */
package com.zalvoto.supplyWeb.processor;

import com.zalvoto.gateway.client.GatewayDelegate;
import com.zalvoto.supplyWeb.account.BuyerCharacteristicsManager;
import com.zalvoto.supplyWeb.account.BuyerManager;
import com.zalvoto.supplyWeb.account.BuyerSupplierManager;
import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.FacilitySupplierManager;
import com.zalvoto.supplyWeb.account.ShiptoManager;
import com.zalvoto.supplyWeb.account.SupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerPrefsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.gtt.GttDaoFactory;
import com.zalvoto.supplyWeb.dao.gtt.GttStCheckpointStatusBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStCheckpointStatusDao;
import com.zalvoto.supplyWeb.dao.gtt.GttStCheckpointStatusFilterBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStShipmentStatusBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStShipmentStatusFilterBean;
import com.zalvoto.supplyWeb.dao.kb.KbDaoFactory;
import com.zalvoto.supplyWeb.dao.kb.KbKanbanPartBean;
import com.zalvoto.supplyWeb.dao.kb.KbKanbanPartFilterBean;
import com.zalvoto.supplyWeb.dao.mp.MpAsnBean;
import com.zalvoto.supplyWeb.dao.mp.MpAsnFilterBean;
import com.zalvoto.supplyWeb.dao.mp.MpDaoFactory;
import com.zalvoto.supplyWeb.dao.po.PoDaoFactory;
import com.zalvoto.supplyWeb.dao.po.PoDetailBean;
import com.zalvoto.supplyWeb.dao.po.PoDetailDao;
import com.zalvoto.supplyWeb.dao.po.PoDetailFilterBean;
import com.zalvoto.supplyWeb.dao.po.PoHeaderBean;
import com.zalvoto.supplyWeb.dao.po.PoHeaderDao;
import com.zalvoto.supplyWeb.dao.po.PoHeaderFilterBean;
import com.zalvoto.supplyWeb.dao.ppo.PoFulfillmentBean;
import com.zalvoto.supplyWeb.dao.ppo.PoFulfillmentDao;
import com.zalvoto.supplyWeb.dao.ppo.PpoDaoFactory;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.rc.RcDaoFactory;
import com.zalvoto.supplyWeb.dao.rc.RcReceiptDtlBean;
import com.zalvoto.supplyWeb.dao.rc.RcReceiptHdrBean;
import com.zalvoto.supplyWeb.dao.rl.RlDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlDemandBean;
import com.zalvoto.supplyWeb.dao.rl.RlDemandFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScAsnBean;
import com.zalvoto.supplyWeb.dao.sc.ScAsnFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScDunsShipperLineItemViewBean;
import com.zalvoto.supplyWeb.dao.sc.ScDunsShipperLineItemViewFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScFulfillmentBean;
import com.zalvoto.supplyWeb.dao.sc.ScFulfillmentFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperHdrBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperHdrFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperLineItemBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperLineItemFilterBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.kanban.KanbanManager;
import com.zalvoto.supplyWeb.kanban.KanbanPart;
import com.zalvoto.supplyWeb.kanban.KanbanSignal;
import com.zalvoto.supplyWeb.kanban.KbSignal;
import com.zalvoto.supplyWeb.kanban.KbSignalInfo;
import com.zalvoto.supplyWeb.kanban.KbStatusEnum;
import com.zalvoto.supplyWeb.metrics.facade.WebReceiptFacade;
import com.zalvoto.supplyWeb.model.swEnum.FulfillmentStrategyEnum;
import com.zalvoto.supplyWeb.part.BuyerPart;
import com.zalvoto.supplyWeb.part.PartManager;
import com.zalvoto.supplyWeb.receipt.manager.ReceiptManager;
import com.zalvoto.supplyWeb.receipt.to.NewReceiptTO;
import com.zalvoto.supplyWeb.receipt.to.ReceiptFlexFieldTO;
import com.zalvoto.supplyWeb.securityvalidate.ReceiptSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;
import com.branerix.supplyWeb.flexfield.FlexFieldRelatedElementEnum;
import com.branerix.supplyWeb.flexfield.facade.DisplayFacade;
import com.branerix.supplyWeb.gtt.shipmentTracking.facade.CheckpointStatusFacade;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ReceiptProcessor extends RequestProcessorImpl {
    
    /**
     * Set by createReceipt and read by fillupFulfillBean, processMetricsForReceipt,
     * handleKanbanDetail, createKbSignals, alertNonStandardPackReceivedEvent, handleDemandCums and
     * checkAndUpdateGTT for DAO access and updates. reconcile works only with its own user
     * parameter and leaves this field unchanged.
     */
    private User user;
    
    /**
     * Creates a receipt from the submitted input parameters.
     */
    public HashMap createReceipt(HashMap inputParams, Connection conn, User user)
     throws SupplyWebMessageException {

        // Security check.
        // Make sure that all passed elements belong to this user.
        boolean checkSecurityOk =  ReceiptSecurityCheckDelegate
                    .getInstance().rcReceiptCreateSecurityCheck(inputParams, user, conn);
        
        // If check failed, throw an exeception.
        if( ! checkSecurityOk ){
            // A failed ownership check stops the call before any bean is built or any form field
            // is parsed, so nothing is written and message 100223 is the only result.
            throw new SupplyWebMessageException(100223);

        }

        // Stored before any helper runs, because the helpers further down read this field instead
        // of taking a user argument.
        this.user = user;
        // Create list to hold error messages.
        ArrayList messageList = new ArrayList();
        // Create beans for a new receipt.
        RcReceiptHdrBean hdrBean = new RcReceiptHdrBean();
        RcReceiptDtlBean dtlBean = new RcReceiptDtlBean();
        // Transfer Object for publish receipt
        NewReceiptTO newReceiptTO = new NewReceiptTO();
        // The buyer comes from the session user, not from the form, so every lookup below that
        // takes ezBuyerId works with the logged-in buyer.
        Long ezBuyerId = new Long(user.getEzBuyerBean().getPk());
        // These ids stay null until the try block below fills them from the form.
        Long supplierId = null;
        Long facilityId = null;
        Long shipperId = null;
        Long shipToId = null;
        // Fill beans from input parameters.
        try {
            // All numeric fields are parsed inside one try. A malformed value in any of them, such
            // as a quantity that is not valid under the user's number locale, ends the call with
            // message 1009 before flex fields or database lookups run.
            hdrBean.setEzShipToId(ArrayUtil.getLongId("shiptoId", inputParams));
            shipToId = hdrBean.getEzShipToId();
            // The ASN, received and cumulative quantities all use the user's number locale. A
            // non-null cumReceivedQty later replaces the computed cumulative in handleDemandCums.
            dtlBean.setAsnQtyAm(ArrayUtil
                    .getDouble("shipQty", user.getNumberLocale(), inputParams));
            dtlBean.setQtyReceivedAm(ArrayUtil.getDouble("receiptQty",
                    user.getNumberLocale(), inputParams));
            dtlBean.setCumReceivedQty(ArrayUtil.getDouble("cumReceivedQty",
                    user.getNumberLocale(), inputParams ));
            supplierId = ArrayUtil.getLongId("supplierId", inputParams);
            facilityId = ArrayUtil.getLongId("facilityId", inputParams);
            dtlBean.setPtBuyerPartMstrId(ArrayUtil.getLongId("partId",
                    inputParams));
            shipperId = ArrayUtil.getLongId("shipperId", inputParams);
        }
        catch (ParseException pe) {
        	Debug.println(Debug.ERROR, pe.getMessage());
        	throw new SupplyWebMessageException(1009);
        }
        
        // Get flex field values for header and details.
        DisplayFacade displayFacade = new DisplayFacade();

        // Two flex-field collections are gathered, one for the receipt header and one for the
        // receipt line item, and both are resolved for the facility posted on the form.
        String relatedElementTx = FlexFieldRelatedElementEnum.RECEIPT.getCodeTx();
        Collection ffValueColl = displayFacade.getFlexFieldCollections(
        		inputParams, facilityId, relatedElementTx, user, conn);
        
        // Keep the header flex field values in the input parameters
        inputParams.put("FlexFieldParms", ffValueColl);

        String detailRelatedElementTx = FlexFieldRelatedElementEnum.RECEIPT_LINE_ITEM
                .getCodeTx();
        Collection ffValueDtlColl = displayFacade
                .getFlexFieldCollections(inputParams, facilityId, 
                        detailRelatedElementTx, user, conn);

        // Stored under its own key next to the header collection, so the returned map carries both
        // sets of values.
        inputParams.put("FlexFieldDetailParms", ffValueDtlColl);
                
        // Get related beans from database, make sure they exist.
        EzFacilitySupplierBean facSupBean = null;
        EzBuyerSupplierBean buyerSupplierBean = null;
        EzFacilityBean facilityBean = null;
        EzShipToBean shipToBean = null;
        BuyerPart buyerPart = null;
        // All five records must load. If any is missing, the receipt is refused with message 2012
        // before the dates are parsed or anything is written. facSupBean supplies the
        // facility-supplier id stored on the header.
        try{
            facSupBean = FacilitySupplierManager
            .findEzFacilitySupplierBean(facilityId, supplierId, conn, user);
            buyerSupplierBean = BuyerSupplierManager.loadBean(supplierId, conn, user);
            facilityBean = FacilityManager.getFacilityBean(facilityId,conn,user);
            shipToBean = ShiptoManager.getEzShipToBean(shipToId,conn,user);
            buyerPart = PartManager.loadBuyerPart(dtlBean.getPtBuyerPartMstrId(), conn);
        }
        catch (ItemNotFoundException infe) {
            Debug.println
                (Debug.ERROR, infe.getMessage());
            throw new SupplyWebMessageException
                (2012);
        }
        // The ship and receipt timestamps are each built from separate date, time and AM/PM
        // fields, read in the user's date format and browser time zone. The publish date comes
        // from a date field alone.
        EzDate shipDate = ArrayUtil.getEzDateFromDateTimeString("shipDate",
                "shipTime", "shipTimeAmPm", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
        EzDate receiptDate = ArrayUtil.getEzDateFromDateTimeString("receiptDate",
                "receiptTime", "receiptTimeAmPm", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
        EzDate publishDate = ArrayUtil.getEzDateFromDateString("publishDate", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
        hdrBean.setEzFacilitySupplierId(new Long(facSupBean.getPk()));
        // Fill bean from input parameters from select form.
        hdrBean.setAdjReasonTx(ArrayUtil.getString("comments", inputParams));
        hdrBean.setAsnCreateTs(shipDate);
        hdrBean.setAsnIdTx(ArrayUtil.getString("asnIdText", inputParams));
        hdrBean.setBillOfLadingTx(ArrayUtil.getString("billOfLading", inputParams));
        hdrBean.setDockTx(ArrayUtil.getString("dock",inputParams));
        hdrBean.setReceiptNoTx(ArrayUtil.getString("receiptIdText", inputParams));
        hdrBean.setReceiptTs(receiptDate);
        hdrBean.setPublishTs(publishDate);
        // When the posted shipperId is -1, the shipment time and shipper id text come from the
        // form. Any other value is stored as the shipper header reference. In either case, a
        // shipper returned by findShipperForReceipt later replaces the shipper id text and
        // shipment time.
        if (shipperId.longValue() == -1)
        {
            hdrBean.setShipmentTs(shipDate);
            hdrBean.setShipperIdTx(ArrayUtil.getString("shipIdText",inputParams));
        }
        else
        {
            hdrBean.setScShipperHdrId(shipperId);
        }
        // Only the exact string Original gives receipt code O. Any other value, including a
        // different capitalisation, is saved as an adjustment with code A.
        String receiptType = ArrayUtil.getString("receiptType", inputParams);
        if (receiptType.equals("Original"))
        {
            hdrBean.setReceiptCd("O");
            newReceiptTO.transactionType = "Original";
        }
        else
        {
            hdrBean.setReceiptCd("A");
            newReceiptTO.transactionType = "Adjustment";
        }
        
        // The part number is copied from the loaded part master rather than taken from the form.
        // Record source code 1 is stored on the detail row this method creates.
        dtlBean.setBuyerPartNoTx(buyerPart.buyerPartMstrBean.getBuyerPartNoTx());
        dtlBean.setRecordSourceCd("1");
        dtlBean.setPoNumTx(ArrayUtil.getString("poNumber", inputParams));
        dtlBean.setPoLineNoTx(ArrayUtil.getString("poLineNumber", inputParams));
        dtlBean.setEngLevelTx(ArrayUtil.getString("engChangeLevel", inputParams));
        dtlBean.setPullSignalTx(ArrayUtil.getString("pullSignal", inputParams));
        dtlBean.setModelId(ArrayUtil.getString("modelYear", inputParams));
        // Get reference to shipper
        ScShipperHdrBean scShipperHdrBean =
            ReceiptManager.findShipperForReceipt(user, 
                    ezBuyerId, 
                    supplierId,
                    facilityId,
                    hdrBean.getEzShipToId(), 
                    hdrBean.getScShipperHdrId(), hdrBean.getShipperIdTx(), 
                    hdrBean.getAsnIdTx(), hdrBean.getBillOfLadingTx(), conn);
        
        //For checking whether Kanban is on for specific facility
		EzBuyerPrefsBean buyerPrefsBean = null;
		// Both flags start false. If the buyer preferences cannot be loaded, they stay false,
		// which turns off kanban handling under a matched shipper and turns off GTT updates for
		// this receipt.
		boolean kanbanOnForCurrentFacility=false;
		boolean isUsingGTT=false;
		try {
			buyerPrefsBean = BuyerManager.getEzBuyerPrefsBean(ezBuyerId.longValue(), facilityId.longValue(), user, conn);
			kanbanOnForCurrentFacility = buyerPrefsBean.getKanbanOnYn();
			// GTT counts as on only when the preference text equals Y, ignoring case. The kanban
			// flag is read directly as a boolean.
			if(buyerPrefsBean.getGttOnYn().equalsIgnoreCase("Y"))
			{
				//GTT is On for this buyer
				isUsingGTT=true;
			}	
			
		} catch (ItemNotFoundException e) {
			Debug.printStack("thought to be impossible", e);
			kanbanOnForCurrentFacility = false;
		}
          
        // A shipper returned by findShipperForReceipt overrides the form's shipper id text and
        // shipment time. This must happen before getScShipperLineItem below, because that lookup
        // keys first on the header's shipper id text.
        if (scShipperHdrBean != null) {
            hdrBean.setShipperIdTx(scShipperHdrBean.getShipperIdTx());
            hdrBean.setShipmentTs(scShipperHdrBean.getShipTs());
        }
        
        // Filled by the two create calls below. A duplicate there ends the method, so later steps,
        // including poFulFillment, always see real ids.
        long receiptHdrId =-1;
        long receiptDtlId =-1;
        boolean saveReceiptSuccess = false;
        // Need to add link to ScShipperLineItemId
        dtlBean.setScShipperLineItemId(getScShipperLineItem(conn, hdrBean, 
                dtlBean.getPtBuyerPartMstrId(), user, buyerSupplierBean));
            
            // Header flex fields are validated first. Any messages are placed in the map under
            // messageList before message 90103 is thrown, so the caller can show them although
            // nothing has been written.
            Collection ffMsgColl = displayFacade.validateFlexFieldCollection(
                    inputParams, facilityId, relatedElementTx, user, conn);

            if (ffMsgColl != null && ffMsgColl.size() > 0) {    
                messageList.addAll(ffMsgColl);
                inputParams.put("messageList", messageList);
                throw new SupplyWebMessageException(
                        90103);
            }
            //  add Header flex field values to the receipt transfer object
            if ((ffValueColl != null) && (ffValueColl.size() > 0)) {
                // Each header flex value is copied into the published transfer object as a name
                // and value pair, with the name taken from the definition's code. The list is
                // created only when values exist, so hdrFlexFieldList is not assigned for a
                // receipt without header flex fields.
                Iterator ffIt = ffValueColl.iterator();
                newReceiptTO.hdrFlexFieldList = new ArrayList();
                while (ffIt.hasNext()) {
                    FlexFieldValue ff = (FlexFieldValue) ffIt.next();
                    
                    ReceiptFlexFieldTO flexFieldTO =
                        new ReceiptFlexFieldTO();
                    flexFieldTO.flexFieldName = ff.getDefinition().getDefBean().getCodeCd();
                    flexFieldTO.flexFieldValue = ff.getValue();
                    newReceiptTO.hdrFlexFieldList.add(flexFieldTO);
                }
            }

            // Detail flex fields are validated the same way, and a failure ends the call with the
            // same message 90103.
            ffMsgColl = displayFacade.validateFlexFieldCollection(inputParams,
                    facilityId, detailRelatedElementTx, user, conn);
            /*Since the values for qtyRejectedAm and qtyAcceptedAm are 
            being directly read as input from user, it is causing 
            validation failures.Since they are mandatory fields they 
            have to be set manually.*/
            Double qty = new Double(0);
            dtlBean.setQtyRejectedAm(qty);
            dtlBean.setQtyAcceptedAm(qty);
            if (ffMsgColl != null && ffMsgColl.size() > 0) {

                messageList.addAll(ffMsgColl);
                inputParams.put("messageList", messageList);
                throw new SupplyWebMessageException(
                        90103);
            }

            // add detail flex field values to the receipt transfer object
            if ((ffValueDtlColl != null) && (ffValueDtlColl.size() > 0)) {
                // Same copy as for the header, this time into dtlFlexFieldList.
                Iterator ffIt = ffValueDtlColl.iterator();
                newReceiptTO.dtlFlexFieldList = new ArrayList();
                while (ffIt.hasNext()) {
                    FlexFieldValue ff = (FlexFieldValue) ffIt.next();
                    ReceiptFlexFieldTO flexFieldTO =
                        new ReceiptFlexFieldTO();
                    flexFieldTO.flexFieldName = ff.getDefinition().getDefBean().getCodeCd();
                    flexFieldTO.flexFieldValue = ff.getValue();
                    newReceiptTO.dtlFlexFieldList.add(flexFieldTO);

                }
            }
            
            // The flex values are attached to the header and detail beans before the create calls
            // below, which receive these beans.
            hdrBean.addFfValues(ffValueColl);

            dtlBean.addFfValues(ffValueDtlColl);

            // Create beans in database.
            try {
                // The header is created first because its returned id becomes the detail's header
                // reference. A duplicate of either row is reported as message 9605 with the
                // message list, and the method ends before the shipper, kanban, demand, commit or
                // publish steps.
                receiptHdrId = RcDaoFactory.getRcReceiptHdrDao().create(hdrBean, user, conn);
                dtlBean.setRcReceiptHdrId(new Long(receiptHdrId));
                receiptDtlId = RcDaoFactory.getRcReceiptDtlDao().create(dtlBean, user, conn);
                saveReceiptSuccess = true;
            }
            catch (ItemAlreadyExistsException iaee) {
                Debug.println(Debug.WARNING, "Receipt already exsits."+ iaee.getMessage());
                Message msg = new Message(9605);
                messageList.add(msg);
                inputParams.put("messageList", messageList);
                throw new SupplyWebMessageException
                    (9605, messageList);
            }
            
            // Only a matched shipper is marked received. Receipts without one skip this step here
            // and also skip the metrics and GTT steps later.
            if (scShipperHdrBean != null) {
                ReceiptManager.updateShipperToReceived(scShipperHdrBean, user, conn);
            }
        // The supplier id sent with the published receipt is the buyer-supplier's external id,
        // translated through the facility's supplier cross-reference.
        String suppId = buyerSupplierBean.getExSupplierIdTx();
        long facId = facilityBean.getPk();
        suppId = SupplierManager.getSupplierExternalXrefId(String.valueOf(facId), suppId, this.user);
        newReceiptTO.rcReceiptHdrBean = hdrBean;
        newReceiptTO.rcReceiptDtlBean = dtlBean;
        newReceiptTO.ezBuyerSupplierExIdTx = suppId;
        newReceiptTO.ezFacilityExIdTx = facilityBean.getExFacilityIdTx();
        newReceiptTO.ezShipToExIdTx = shipToBean.getExShipToIdTx();
        newReceiptTO.ptBuyerPartNoTx = buyerPart.buyerPartMstrBean.getBuyerPartNoTx();
        
        // With a matched shipper, receipt metrics are recorded, and kanban signals are made only
        // for original receipts at a facility with kanban on. Without a shipper,
        // handleKanbanDetail is called with no shipper id text and without checking those two
        // conditions, so no non-standard-pack alert can be raised.
        if(scShipperHdrBean!=null)
        {
      	  processMetricsForReceipt( new Long(scShipperHdrBean.getScShipperHdrId()), hdrBean, dtlBean, conn);
      	  if(kanbanOnForCurrentFacility==true && receiptType.equals("Original")){
      		  handleKanbanDetail(dtlBean, supplierId ,hdrBean.getEzShipToId(), facilityId,  ezBuyerId, scShipperHdrBean.getShipperIdTx(),conn);
      	  }
      	  
        }
        else
        {
      	  handleKanbanDetail(dtlBean, supplierId ,hdrBean.getEzShipToId(), facilityId,  ezBuyerId, null,conn);
        }
        // Demand cumulative quantities are updated for every saved receipt, whether or not a
        // shipper was matched.
        handleDemandCums(hdrBean, dtlBean, supplierId, facilityId, hdrBean.getEzShipToId(), ezBuyerId, conn);
        // if GTT is on, use the shipper header id to find the 
        // GttStShipmentStatus & update GTT checkpoints if any
        if (scShipperHdrBean != null && isUsingGTT) {
            checkAndUpdateGTT(new Long(scShipperHdrBean.getPk()),hdrBean,conn);
        }
    	// This commit makes the receipt durable before alerts and gateway publishing. Failures in
    	// those later steps only add messages and never undo the receipt. A failure of this commit
    	// ends the call with message 9611.
    	try {
    		conn.commit();
    	}
    	catch (SQLException sqle) {
    		Debug.println(Debug.ERROR, "Could not create receipt. Error saving to database." + sqle.getMessage());
    		throw new SupplyWebMessageException
    			(9611);
    	}
    	
        // The alert calls receive the saved detail as a one-element list.
        Collection partList = new ArrayList();
        partList.add(dtlBean);
        try
        {
            // A discrepancy alert needs an ASN quantity and an original receipt, and it compares
            // both quantities after truncating them to whole numbers. For example, ASN 10.7 and
            // received 10.2 both become 10, so no discrepancy alert is logged, while ASN 12 and
            // received 10 logs one.
            if (dtlBean.getAsnQtyAm() != null && hdrBean.getReceiptCd().equalsIgnoreCase("O") && dtlBean.getAsnQtyAm().longValue() != dtlBean.getQtyReceivedAm().longValue())
            {
                ReceiptManager.logReceiptPublishedWithDiscrepancy(
                        ezBuyerId, user.getEzBuyerBean().getBuyerNm(),
                        buyerSupplierBean.getEzSupplierId(), buyerSupplierBean.getBuyerSupplierNm(),
                        facilityId, facilityBean.getFacilityNm(),
                        shipToId, shipToBean.getShipToNm(),
                        hdrBean.getReceiptNoTx(),
                        buyerPart.buyerPartMstrBean.getBuyerPartNoTx(), hdrBean.getShipperIdTx(), dtlBean.getAsnQtyAm().longValue(),  dtlBean.getQtyReceivedAm().longValue(), partList);
            }

            // One of the two alerts, no-ASN or published, is logged depending on whether a shipper
            // was matched. Any exception from the alert calls becomes message 9609, and processing
            // continues.
            if (scShipperHdrBean == null)
            {
                ReceiptManager.logReceiptPublishedNoAsnAlert(
                        ezBuyerId, user.getEzBuyerBean().getBuyerNm(),
                        buyerSupplierBean.getEzSupplierId(), buyerSupplierBean.getBuyerSupplierNm(),
                        facilityId, facilityBean.getFacilityNm(),
                        shipToId, shipToBean.getShipToNm(),
                        hdrBean.getReceiptNoTx(),
                        hdrBean.getShipperIdTx(), partList);
            }
            else
            {
                ReceiptManager.logReceiptPublishedAlert(
                    ezBuyerId, user.getEzBuyerBean().getBuyerNm(),
                    buyerSupplierBean.getEzSupplierId(), buyerSupplierBean.getBuyerSupplierNm(),
                    facilityId, facilityBean.getFacilityNm(),
                    shipToId, shipToBean.getShipToNm(),
                    hdrBean.getReceiptNoTx(),
                    hdrBean.getShipperIdTx(), partList);
            }
        }
        catch (Exception e)
        {
            Debug.println(Debug.ERROR, "Error saving receipt alert." + e.getMessage());
            Message msg = new Message(9609);
            messageList.add(msg);
        }
		// Publish the receipt through the gateway
		try {
		    // Gateway failures of either kind are turned into messages carrying their message id.
		    // The receipt is already committed, so the call still returns normally.
		    GatewayDelegate.getInstance().publishReceipt(newReceiptTO,user);
		}
		catch (SupplyWebMessageException swme)
		{
		    Message msg = new Message(swme.getMessageId());
		    messageList.add(msg);
		}
		catch (SupplyWebSystemError swse)
		{
		    Message msg = new Message(swse.getMessageId());
		    messageList.add(msg);
		}
        // This point is reached only when both rows were created, so message 9610 is always added,
        // after any alert or gateway messages.
        if (saveReceiptSuccess)
        {
            Message msg = new Message(9610);
            messageList.add(msg);
        }        

        // The returned map carries the message list and the facility, supplier, ship-to and part
        // ids of the new receipt, with discrepancy and receiptType both set to All.
        inputParams.put("messageList", messageList);
        inputParams.put("ezFacilityId", facilityId);
        inputParams.put("ezBuyerSupplierId", supplierId);
        inputParams.put("ezShipToId", shipToId);
        inputParams.put("ptPartMstrId", dtlBean.getPtBuyerPartMstrId());
        inputParams.put("discrepancy", "All");
        inputParams.put("receiptType", "All");
        
        // PO fulfillment runs only when this buyer characteristic for the facility is true; a null
        // flag counts as off. It runs after the receipt commit, commits its own work, and only
        // logs its failures.
        EzBuyerCharsBean buyerCharsBean = BuyerCharacteristicsManager.loadEzBuyerCharsBean(ezBuyerId, facilityId, conn);
        if ( buyerCharsBean.getFulfillPoWithReceiptYn() != null && buyerCharsBean.getFulfillPoWithReceiptYn()) {
        	poFulFillment(inputParams, receiptHdrId, receiptDtlId, conn, user);
        }
		return inputParams;

    }

    /**
     * Records the purchase order fulfillment for the new receipt.
     */
    private void poFulFillment(HashMap inputParams, long receiptHdrId, long receiptDtlId, Connection conn, User user) {

		// The form's shipIdText decides the path. With it, fulfillment is copied from the
		// fulfillments already attached to that shipper's line items. Without it, one fulfillment
		// row is built directly from the PO number and PO line number on the form.
		String shipperIdTx = ArrayUtil.getString("shipIdText", inputParams);
		String poNumber = ArrayUtil.getString("poNumber", inputParams);
		String poLineNumber = ArrayUtil.getString("poLineNumber", inputParams);
		
		// Shipment reference
		if (shipperIdTx != null) {
			// First find the shipper header by its shipper id
			ScShipperHdrBean scShipperHdrBean = null;
			// Shippers are matched on shipper id text alone, and only the first returned header is
			// used. A not-found result returns without reaching the closing commit.
			ScShipperHdrFilterBean scShipperHdrFilterBean = new ScShipperHdrFilterBean();

			scShipperHdrFilterBean.setShipperIdTx(shipperIdTx);
			Collection shipperhdrBeans = null;
			try {
				shipperhdrBeans = ScDaoFactory.getScShipperHdrDao().filterLoad(
						scShipperHdrFilterBean, conn);
			}

			catch (ItemNotFoundException INFE) {
				Debug.println(Debug.INFO,
						"Can not find Shipper Header. Item Not Found Exception ");
				return;
			}
			Iterator hdrItr = shipperhdrBeans.iterator();
			scShipperHdrBean = (ScShipperHdrBean) hdrItr.next();

			// Match the fulfillments of each shipper line item
			// against the PO number and PO line number
			ScShipperLineItemBean scShipperLineItemBean = null;
			// Every line item of that shipper is passed to fillupFulfillBean, which skips items
			// that have a demand id or no matching PO.
			ScShipperLineItemFilterBean scShipperLineItemFilterBean = new ScShipperLineItemFilterBean();
			scShipperLineItemFilterBean.setScShipperHdrId(new Long(
					scShipperHdrBean.getPk()));
			Collection linItemcoll = null;
			try {
				linItemcoll = ScDaoFactory.getScShipperLineItemDao().filterLoad(
						scShipperLineItemFilterBean, conn);
			}

			catch (ItemNotFoundException INFE) {
				Debug.println(Debug.INFO,
						"Can not find Shipper Header. Item Not Found Exception ");
				return;
			}
			Iterator iter = linItemcoll.iterator();
			while (iter.hasNext()) {
				scShipperLineItemBean = (ScShipperLineItemBean) iter.next();
				fillupFulfillBean(scShipperLineItemBean, poNumber, poLineNumber, receiptHdrId,
						receiptDtlId, conn);
			}

		} else {
			// no shipment reference
			if (poNumber == null || poLineNumber == null)
				return; // do nothing
			
			// If the receipt quantity cannot be parsed here, the error is logged and the
			// fulfillment row is still created with a null received quantity.
			PoFulfillmentBean poFulfillBean = new PoFulfillmentBean();
			poFulfillBean.setPoNoTx(poNumber);
			poFulfillBean.setPoLineNoTx(poLineNumber);
			// To set RescivedQty
			Double RecivedQtyAm = null;
			try {
				RecivedQtyAm = ArrayUtil.getDouble("receiptQty", user
						.getNumberLocale(), inputParams);
			}

			catch (ParseException pe) {
				Debug.println(Debug.ERROR, pe.getMessage());
			}

			poFulfillBean.setReceivedQtyAm(RecivedQtyAm);

			// To find out the PoDetail Bean and PoHeader Bean
			poFulfillBean.setRcReceiptHdrId(new Long(receiptHdrId));
			poFulfillBean.setRcReceiptDtlId(new Long(receiptDtlId));
			PoDetailDao PoDtlDao = PoDaoFactory.getPoDetailDao();
			PoHeaderDao PoHdrDao = PoDaoFactory.getPoHeaderDao();
			String strPoNum = poFulfillBean.getPoNoTx(); // PO#
			String strPoLineNum = poFulfillBean.getPoLineNoTx(); // PO Line#
			PoDetailFilterBean PoDtlFilterBean = new PoDetailFilterBean();
			PoHeaderFilterBean poHdrFilterBean = new PoHeaderFilterBean();
			
			// The PO detail is looked up by line number, keeping the first one whose header
			// carries the PO number. The header is looked up by PO number only, first match taken.
			PoDtlFilterBean.setPoLineNoTx(strPoLineNum);
			poHdrFilterBean.setPoNoTx(strPoNum);

			try {
				PoDetailBean PoDtl = null;
				Iterator dtlIt = PoDtlDao.filterLoad(PoDtlFilterBean, conn).iterator();
				while (PoDtl == null && dtlIt.hasNext()) {
					PoDetailBean candidate = (PoDetailBean) dtlIt.next();
					PoHeaderBean candidateHdr = PoHdrDao.load(candidate.getPoHeaderId(), conn);
					if (candidateHdr != null && strPoNum.equals(candidateHdr.getPoNoTx())) {
						PoDtl = candidate;
					}
				}
				// If no detail line matched, the detail id and order quantity stay unset, but the
				// row is still created.
				if (PoDtl != null) {
					poFulfillBean.setPoDetailId(new Long(PoDtl.getPk()));
					poFulfillBean.setOrderQtyAm(new Double(PoDtl.getOrderQtyAm()
							.doubleValue()));
				}
			} catch (ItemNotFoundException ine) {
				Debug.println(Debug.INFO,
						"Can not find the item. Item Not Found Exception ");
			}

			try {
				// If no header carries this PO number, the not-found result is only logged, the
				// header id stays unset, and the row is still created.
				PoHeaderBean PoHdr = (PoHeaderBean) ArrayUtil.getFirstElement(PoHdrDao
						.filterLoad(poHdrFilterBean, conn));
				poFulfillBean.setPoHeaderId(new Long(PoHdr.getPk()));
			} catch (ItemNotFoundException ine) {
				Debug.println(Debug.INFO,
						"Can not find the item. Item Not Found Exception ");
			}
			
			try {
				// Create Po fullfillment Bean
				PoFulfillmentDao poFulfillDAO = PpoDaoFactory.getPoFulfillmentDao();
				// A duplicate fulfillment is only logged and does not fail the request.
				poFulfillDAO.create(poFulfillBean, user, conn);
			}

			catch (ItemAlreadyExistsException IAEE) {
				Debug.println(Debug.INFO, "Item Alredy Exist ");
			}
		}
		
		// Commits either path's fulfillment rows. A commit failure is only logged, so
		// createReceipt still returns its map normally.
		try {
			conn.commit();
		} catch (SQLException sqle) {
			Debug.println(
					Debug.ERROR,
					"Could not commit po fulfillment . Error saving to database."
							+ sqle.getMessage());
		}
    }

    /**
     * Copies an existing shipper fulfillment into a PO fulfillment tied to the new receipt. The PO
     * detail it points to must have a line number and a header PO number that both equal the
     * form's values, ignoring case. The received quantity is the fulfillment's quantity, not the
     * receipt's.
     */
    private void fillupFulfillBean(ScShipperLineItemBean scShipperLineItemBean, String poNumber,
            String poLineNumber, long receiptHdrId, long receiptDtlId, Connection conn) {
        
        // fulfillment reference, w/o demand
        if (poNumber == null || poLineNumber == null)
            return; // do nothing
        
        // Line items that carry a demand id get no PO fulfillment here, and neither do calls
        // missing the PO number or line number.
        if (scShipperLineItemBean.getRlDemandId() != null) // if there is a
                                                           // demand id, do
            // nothing
            return;

        ScFulfillmentBean scFulfillmentBean = null;
        ScFulfillmentFilterBean scFulfillmentFilterBean = new ScFulfillmentFilterBean();
        scFulfillmentFilterBean.setScShipperLineItemId(new Long(scShipperLineItemBean.getPk()));
        Collection theColl = null;
        try {
            theColl = ScDaoFactory.getScFulfillmentDao().filterLoad(scFulfillmentFilterBean,
                    conn);
        }

        catch (ItemNotFoundException INFE){
            Debug.println(Debug.INFO,"Can not find Shipper Header. Item Not Found Exception ");
            return;
        }
        Iterator fulIter = theColl.iterator();
        // Only the first fulfillment returned for the line item is examined.
        scFulfillmentBean = (ScFulfillmentBean) fulIter.next();

        if (scFulfillmentBean == null) {
            return;
        }

        Long poDetailId = scFulfillmentBean.getPoDetailId();
        if (poDetailId != null) {
            PoDetailDao PoDtlDao = PoDaoFactory.getPoDetailDao();
            PoFulfillmentBean poFulfillBean = new PoFulfillmentBean();
            try {
                PoDetailBean PoDtl = PoDtlDao.load(poDetailId, conn);
                PoHeaderBean poHeaderBean = PoDaoFactory.getPoHeaderDao().load(
                        PoDtl.getPoHeaderId(), conn);
                if (PoDtl != null && poHeaderBean != null) {
                    if ((poNumber.compareToIgnoreCase(poHeaderBean.getPoNoTx()) == 0)
                            && (poLineNumber.compareToIgnoreCase(PoDtl.getPoLineNoTx()) == 0)) {

                        poFulfillBean.setPoNoTx(poHeaderBean.getPoNoTx());
                        poFulfillBean.setPoLineNoTx(PoDtl.getPoLineNoTx());
                        poFulfillBean.setPoDetailId(new Long(PoDtl.getPk()));
                        poFulfillBean.setPoHeaderId(PoDtl.getPoHeaderId());
                       
                        poFulfillBean.setOrderQtyAm(PoDtl.getOrderQtyAm());
                        poFulfillBean.setRcReceiptHdrId(new Long(receiptHdrId));
                        poFulfillBean.setRcReceiptDtlId(new Long(receiptDtlId));
                        poFulfillBean.setReceivedQtyAm(scFulfillmentBean.getFulfillmentQtyNo());
                        PoFulfillmentDao poFulfillDAO = PpoDaoFactory.getPoFulfillmentDao();
                        // A duplicate is only logged, like a missing detail or header.
                        poFulfillDAO.create(poFulfillBean, user, conn);
                    }
                }
            } catch (ItemNotFoundException ine) {
                Debug.println(Debug.INFO, "Can not find the item. Item Not Found Exception ");
            }
            catch (ItemAlreadyExistsException IAEE) {
                Debug.println(Debug.INFO, "Item Alredy Exist ");
            }
        }
        
    }

        /**
	 * @param conn
	 * @param hdrBean
	 * @param partId
	 * @param user
	 * @param buyerSupplierBean
	 * @return the id of the matching shipper line item, or null if none was found
	 */
	private Long getScShipperLineItem(
			Connection conn, 
			RcReceiptHdrBean hdrBean,
			Long partId, 
			User user,
			EzBuyerSupplierBean buyerSupplierBean) {

		Long supplierId = buyerSupplierBean.getEzSupplierId();
		
		// Every search is limited to the receipt's supplier, the receipt's part, and shippers
		// whose status is not O. The first matching view row supplies the line item id.
		ScDunsShipperLineItemViewFilterBean shipperFB = new ScDunsShipperLineItemViewFilterBean();
		shipperFB.setEzSupplierId(supplierId);
		shipperFB.setShStatusCd("O");
		shipperFB.setOpShStatusCd(FilterBeanOp.IS_NOT_EQUAL);
		shipperFB.setPtBuyerPartMstrId(partId);
		Collection shipperCollection = null;
		ScDunsShipperLineItemViewBean viewBean = null;
		Long scShipperLineItem = null;

		// The references are tried in a fixed order: shipper id text, then ASN id, then bill of
		// lading. Only the first one present is used, so when shipper id text is set but matches
		// nothing, the other two are not tried.
		if (hdrBean.getShipperIdTx() != null) { // Be careful, shipper may match
												// multiple pos
			shipperFB.setShShipperIdTx(hdrBean.getShipperIdTx());
			try {
				shipperCollection = ScDaoFactory.getScDunsShipperLineItemViewDao(user).filterLoad(shipperFB, conn);
				viewBean = (ScDunsShipperLineItemViewBean) ArrayUtil.getFirstElement(shipperCollection);
				Debug.println(Debug.INFO, "Shipper information found for shipper: " + hdrBean.getShipperIdTx());
				scShipperLineItem = viewBean.getScShipperLineItemId();
			} catch (ItemNotFoundException infe1) {
				shipperFB.setShShipperIdTx(null);
			}
		} else if (hdrBean.getAsnIdTx() != null) { // Be careful, asn # match
													// multiple shippers, they
													// are just
													// grouped together
			Collection col = null;
			// An ASN id can cover several shipper headers, so all their ids are gathered and
			// matched with IS_IN. If the ASN id itself finds nothing, no view search runs and null
			// is returned.
			ScAsnFilterBean filter = new ScAsnFilterBean();
			filter.setAsnIdTx(hdrBean.getAsnIdTx());
			try {
				col = ScDaoFactory.getScAsnDao().filterLoad(filter, conn);
			} catch (ItemNotFoundException infe2) {
				filter = null;
			}
			if (col != null) {
				Iterator iter = col.iterator();
				while (iter.hasNext()) {
					ScAsnBean scbean = (ScAsnBean) iter.next();
					shipperFB.addScShipperHdrId(scbean.getScShipperHdrId());
				}
				shipperFB.setOpScShipperHdrId(FilterBeanOp.IS_IN);
				try {
					shipperCollection = ScDaoFactory.getScDunsShipperLineItemViewDao(user).filterLoad(shipperFB, conn);
					viewBean = (ScDunsShipperLineItemViewBean) ArrayUtil
							.getFirstElement(shipperCollection);
					Debug.println(Debug.INFO, "Shipper information found for asn: " + hdrBean.getAsnIdTx());
					scShipperLineItem = viewBean.getScShipperLineItemId();
				} catch (ItemNotFoundException infe1) {
					shipperFB.setScShipperHdrId(null);
					shipperFB.setOpScShipperHdrId(null);
				}
			}
		} else if (hdrBean.getBillOfLadingTx() != null) {
			shipperFB.setShBillOfLadingNoTx(hdrBean.getBillOfLadingTx());
			try {
				shipperCollection = ScDaoFactory.getScDunsShipperLineItemViewDao(user).filterLoad(shipperFB, conn);
				viewBean = (ScDunsShipperLineItemViewBean) ArrayUtil.getFirstElement(shipperCollection);
				Debug.println(Debug.INFO, "Shipper information found for bill of lading : " + hdrBean.getBillOfLadingTx());
				scShipperLineItem = viewBean.getScShipperLineItemId();
			} catch (ItemNotFoundException infe1) {
				shipperFB.setShBillOfLadingNoTx(null);
			}
		}
        // Null when no reference is present or the chosen search finds nothing. createReceipt
        // stores the result as the detail's shipper line item link.
        return scShipperLineItem;
	}

	
	/**
	 * Records receipt metrics through WebReceiptFacade's receivedPart
	 * when a shipper is available for the receipt being processed.
	 * 
	 * @param scShipperHdrId
	 * @param rdHdrBean
	 * @param rcDtlBean
	 * @param conn
	 */
	private Long processMetricsForReceipt(
			Long scShipperHdrId,
			RcReceiptHdrBean rdHdrBean,
			RcReceiptDtlBean rcDtlBean,
			Connection conn) {
		if (rcDtlBean.getPtBuyerPartMstrId() == null){
			Debug.println(Debug.WARNING, "partId is null, cannot do metrics for receipt");
			return null;
		}
		if (scShipperHdrId == null)
		{
			Debug.println(Debug.INFO, "no actual ship header for this receipt");
			return null;
		}
		ScAsnBean scAsnBean;
		try
		{
			// Only the first ASN found for the shipper header is used. Without one, no metrics are
			// recorded and null is returned.
			ScAsnFilterBean asnFilterBean = new ScAsnFilterBean();
			asnFilterBean.setScShipperHdrId(scShipperHdrId);
			Collection scAsnBeanList = ScDaoFactory.getScAsnDao().filterLoad(asnFilterBean, conn);
			asnFilterBean = null;
			scAsnBean = (ScAsnBean)scAsnBeanList.iterator().next();
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, "Could not find SC_ASN Bean.");
			return null;
		}
		//Call WebReceiptFacade
		WebReceiptFacade metricsFacade = new WebReceiptFacade(user);
		// The facade is built with the user field, so createReceipt must have set it.
		Long aliBeanPk = metricsFacade.receivedPart(scAsnBean.getScAsnId(),
				rcDtlBean.getPtBuyerPartMstrId(),
				rcDtlBean.getPullSignalTx(),
				rcDtlBean.getPoNumTx(),
				rcDtlBean.getQtyReceivedAm(),
				rdHdrBean.getReceiptTs(),
				rdHdrBean.getReceiptNoTx(),
				conn);
		return aliBeanPk;
	}

    private void handleKanbanDetail(
            RcReceiptDtlBean receiptDtlBean,
            Long ezBuyerSupplierId,
            Long ezShipToId, 
            Long ezFacilityId, 
            Long ezBuyerId, 
            String shipperIdTx, 
            Connection conn)
    {
        // Find out whether this part is flagged as kanban. If so, handle
        // accordingly
    	final PtBuyerPartMstrBean buyerPartMstrBean = PartManager.loadPtBuyerPartMstrBean(
                receiptDtlBean.getPtBuyerPartMstrId(), conn);
    	
        // A receipt without a part master, or without a kanban part, facility, ship-to or buyer
        // supplier found below, produces no signals and raises no error.
        if (buyerPartMstrBean == null)
        {
            Debug.println(Debug.WARNING, "partId is null, cannot do kanban");
            return;
        }

        KbKanbanPartBean kbPartBean;
        try
        {
            KbKanbanPartFilterBean filter = new KbKanbanPartFilterBean();
            filter.setPtBuyerPartMstrId(receiptDtlBean.getPtBuyerPartMstrId());
            filter.setEzBuyerSupplierId(ezBuyerSupplierId);
            filter.setEzShipToId(ezShipToId);

            // Only the first kanban part for this part, supplier and ship-to is used.
            kbPartBean = (KbKanbanPartBean)KbDaoFactory.getKbKanbanPartDao().filterLoad(filter, conn).iterator().next();
        }
        catch (ItemNotFoundException e)
        {
            Debug.println(Debug.INFO, "no kanban part for this buyer part.");
            return;
        }

        long pullSignalNo;
        try
        {
            // A missing or non-numeric pull signal becomes -1. For example, 42 gives 42, while K42
            // or null gives -1.
            pullSignalNo = Long.parseLong(receiptDtlBean.getPullSignalTx());
        }
        catch (NumberFormatException e)
        {
            pullSignalNo = -1;
        }
        catch (NullPointerException e)
        {
            pullSignalNo = -1;
        }
        EzFacilityBean facilityBean = null;
        EzShipToBean shipToBean = null;
        EzBuyerSupplierBean buyerSupplierBean = null;
        
        try
        {
        	facilityBean = EzDaoFactory.getEzFacilityDao(user).load(ezFacilityId, conn);
        	shipToBean = EzDaoFactory.getEzShipToDao(user).load(ezShipToId, conn);
        	buyerSupplierBean = EzDaoFactory.getEzBuyerSupplierDao(user).load(ezBuyerSupplierId.longValue(), conn);
        } 
        catch (ItemNotFoundException infe)
        {
            return;
        }
        
        // As in createReceipt, the supplier text carried on the signal is the external id
        // translated through the facility's cross-reference.
        final String supplier=buyerSupplierBean.getExSupplierIdTx();
        final long facId=facilityBean.getPk();
        final String suppId= SupplierManager.getSupplierExternalXrefId(String.valueOf(facId), supplier, user);
        Debug.println(Debug.INFO, "Supplier ExternalXrefId:: "+suppId);

        KbSignalInfo signalInfo = new KbSignalInfo();
        signalInfo.setPullSignalNo(pullSignalNo);
        // The received quantity is truncated to whole units here, so 12.8 becomes 12 before pack
        // counts are derived.
        signalInfo.setReceivedQty(receiptDtlBean.getQtyReceivedAm().longValue());
        signalInfo.setKbPartBean(kbPartBean);
        signalInfo.setBuyerPartBean(buyerPartMstrBean);
        signalInfo.setFacilityTx(facilityBean.getExFacilityIdTx());
        signalInfo.setFacilityId(new Long(facilityBean.getPk()));
        signalInfo.setShipToTx(shipToBean.getExShipToIdTx());
        
        
        signalInfo.setSupplierTx(suppId);
        // The map is keyed by part number and holds a list of signal infos for each part. As built
        // here, it holds one key with one signal info.
        Map kbParts = new HashMap();
        Collection signalInfos = (Collection)kbParts.get(buyerPartMstrBean.getBuyerPartNoTx());
        if (signalInfos == null)
        {
            signalInfos = new ArrayList(1);
            kbParts.put(receiptDtlBean.getBuyerPartNoTx(), signalInfos);
        }

        signalInfos.add(signalInfo);
        
        createKbSignals(kbParts, ezBuyerId, shipperIdTx, ezBuyerSupplierId, conn);    
    }

    @SuppressWarnings("rawtypes")
	private void createKbSignals(
            Map kbParts, 
            long buyerId,
            String shipperIdTx, 
            long ezBuyerSupplierId,
            Connection conn)
    {
        // The keys are copied into an array so the loops below can put replacement lists into the
        // same map while walking the keys.
        Set buyerPartDescSet = kbParts.keySet();
        
        String [] buyerPartDescs = new String [buyerPartDescSet.size()];
        
        int iArray = 0;
        
        for (Iterator i=buyerPartDescSet.iterator(); i.hasNext(); ) 
        {
            String value = (String)i.next();
            buyerPartDescs[iArray] = value;
            iArray++;
        }        

        // A list with one info needs no merging. Longer lists are collapsed by mergeSignal, so
        // infos with the same pull signal, facility, ship-to and supplier become one with a summed
        // quantity.
        for (int i=0; i<buyerPartDescs.length; i++)
        {
            Collection signalInfos = (Collection)kbParts.get(buyerPartDescs[i]);
            if (signalInfos.size() == 1)
            {
                continue;
            }

            // merge quantities from different signals    
            Debug.println(Debug.INFO, "merging parts");
            Collection destSignalInfos = new ArrayList(signalInfos.size());
            Iterator k = signalInfos.iterator();
            while (k.hasNext())
            {
                KbSignalInfo signalInfo = (KbSignalInfo)k.next();
                mergeSignal(signalInfo, destSignalInfos);
            }

            kbParts.put(buyerPartDescs[i], destSignalInfos);
        }

        Collection destParts = new ArrayList(buyerPartDescs.length);

        for (int i=0; i<buyerPartDescs.length; i++)
        {
            Collection signalInfos = (Collection)kbParts.get(buyerPartDescs[i]);
            Iterator k = signalInfos.iterator();
            while (k.hasNext())
            {
                KbSignalInfo signalInfo = (KbSignalInfo)k.next();
                
                KanbanPart kbPart = new KanbanPart();
                kbPart.setFacilityName(signalInfo.getFacilityTx());
                kbPart.setEzFacilityId(signalInfo.getFacilityId());
                kbPart.setKanbanPartBean(signalInfo.getKbPartBean());
                kbPart.setPtBuyerPartMstrBean(signalInfo.getBuyerPartBean());
                kbPart.setPartNum(signalInfo.getBuyerPartBean().getBuyerPartNoTx());
                kbPart.setShipToName(signalInfo.getShipToTx());
                kbPart.setSupplierName(signalInfo.getSupplierTx());
                // Pack count examples: received 250 with standard pack 100 gives 250 % 100 = 50,
                // so packCount = 2 + 1 = 3 and balanceQty = 250 - 200 = 50. Received 200 gives
                // packCount 2 with balance 0. Received 60 gives packCount 1 with balance 60.
                // Received 0 gives no packs and so no signals.
                double qtyReceived = signalInfo.getReceivedQty();
                double stdPack = signalInfo.getKbPartBean().getStandardPackAm(); //Get Standard Pack
                int packCount=0;
                double balanceQty=0.0;
                
                if(qtyReceived > stdPack){
                	if(qtyReceived % stdPack > 0 ){
                		packCount = (int)(qtyReceived / stdPack)+ 1;
                		balanceQty = qtyReceived - ((packCount-1) * stdPack);
                	}
                	else
                		packCount = (int)(qtyReceived / stdPack);
                }
                else if(qtyReceived > 0){
                	packCount = 1;
                	balanceQty = qtyReceived;
                }
                
            	Debug.println(Debug.INFO, "packCount:: "+packCount);
                
                Collection signalObjects = new ArrayList();
                Collection emerSignalReceivedAmt = new ArrayList();
                Collection normalSignalReceivedAmt = new ArrayList();
                long pullLoopSize = signalInfo.getKbPartBean().getPullLoopSizeAm();
                
                // One kanban signal is created per pack. Only a single pack or the last pack can
                // hold a non-standard quantity, so the non-standard-pack alert fires at most once
                // per signal info. It carries the total received quantity and fires only when
                // shipper id text was passed in.
                for(int j =0; j < packCount; j++ )
                {
                	KanbanSignal kbSignal = new KanbanSignal();
                	
                	signalObjects.add(kbSignal);//Adding K signal object to collection
                	double receivedQty=0;
                	
                	if(packCount == 1){
                		if(qtyReceived != stdPack){
                			receivedQty = balanceQty;
                			if (shipperIdTx != null)
                        	{		
                        		alertNonStandardPackReceivedEvent(kbPart,
                        				qtyReceived,
                        				buyerId, 
                        				shipperIdTx, 
                        				ezBuyerSupplierId,
                        				conn);
                        	}
                		}
                		else
                			receivedQty = stdPack; 
                	}
                	else if(packCount == j+1){
                		// With 250 and pack 100, signals 0 and 1 get 100 and signal 2 gets 50.
                		// With 200, the last signal has balance 0 and gets the full 100.
                		if(balanceQty == 0){
                			receivedQty = stdPack;
                		}
                			
                		else{
                			receivedQty = balanceQty;
                			if (shipperIdTx != null)
                        	{		
                        		alertNonStandardPackReceivedEvent(kbPart,
                        				qtyReceived,
                        				buyerId, 
                        				shipperIdTx, 
                        				ezBuyerSupplierId,
                        				conn);
                        	}
                		}	
                	}
                	else{
                		receivedQty = stdPack;
                	}
                	
                	// Packs whose index is below the kanban part's pull loop size go to the normal
                	// list, and later packs go to the emergency list. With pull loop size 2 and
                	// the three packs of 250, normal holds 100 and 100 and emergency holds 50.
                	if(j < pullLoopSize){//Adding received quantity in normal loop
                		normalSignalReceivedAmt.add(new Double(receivedQty));  
                	}
                	else{//Adding received quantity in emergency loop
                		emerSignalReceivedAmt.add(new Double(receivedQty));  
                	}
                	
                	// Every signal carries RECEIVED status, the same pull signal number from its
                	// info, and a count of 1.
                	kbSignal.setStatus(KbStatusEnum.RECEIVED.getShortName());
                	kbSignal.addSignalNums(signalInfo.getPullSignalNo());
                	kbSignal.setCount(1);
                }
                
                // Quantities are assigned to the signal objects in creation order, emergency
                // amounts first and normal amounts after. In the example, the first signal
                // receives 50 and the second and third receive 100 each. The two lists together
                // have packCount entries, so each signal gets exactly one quantity.
                Iterator signalObjectsItr = signalObjects.iterator();
                KanbanSignal kanbanSignal = null;
                if(emerSignalReceivedAmt.size() > 0){
                	                	
                	Debug.println(Debug.INFO, "emerSignalReceivedAmt.size():: "+emerSignalReceivedAmt.size());
                	
                	Iterator emerSignalItr = emerSignalReceivedAmt.iterator();
                	double receivedAmt = 0;
                	while(emerSignalItr.hasNext()){
                		
                		receivedAmt = ((Double)emerSignalItr.next()).doubleValue();
                		kanbanSignal = (KanbanSignal)signalObjectsItr.next();                		
                		kanbanSignal.addReceivedQtys(receivedAmt);    
                		
                	}
                }
                if(normalSignalReceivedAmt.size() > 0){
                	                	
                	Debug.println(Debug.INFO, "normalSignalReceivedAmt.size():: "+normalSignalReceivedAmt.size());
                	
                	Iterator normalSignalItr = normalSignalReceivedAmt.iterator();
                	double receivedAmt = 0;
                	while(normalSignalItr.hasNext()){
                		
                		receivedAmt = ((Double)normalSignalItr.next()).doubleValue();
                		kanbanSignal = (KanbanSignal)signalObjectsItr.next();                		
                		kanbanSignal.addReceivedQtys(receivedAmt);
                		
                	}
                }
                // The signals are attached to the part before reconcileOvershippedSignals, which
                // receives the pack count as the number of signals.
                kbPart.setSignalObjects(signalObjects); 
                
                // reconcile over/under shipped signals
                KanbanManager.reconcileOvershippedSignals(signalObjects.size(), kbPart, user, conn);
                
                destParts.add(kbPart);
            }
        }
        // All kanban parts are saved together in one KbSignal update, after every signal info has
        // been turned into signals.
        KbSignal kbSignal = new KbSignal();
        kbSignal.update(destParts, user,false);   
    }

    private void alertNonStandardPackReceivedEvent(
            KanbanPart kbPart,
            double receivedQty, 
            long buyerId,
            String shipperIdTx,
            long ezBuyerSupplierId,
            Connection conn)
    {
        // The ship-to id comes from the kanban part record rather than from the receipt. The
        // quantity passed on is the whole amount received for the signal info, not only the odd
        // pack.
        long facilityId = kbPart.getEzFacilityId();
        long shipToId = kbPart.getKanbanPartBean().getEzShipToId();
        long ptBuyerPartId = kbPart.getPtBuyerPartMstrBean().getPk();
        String partNo =kbPart.getPtBuyerPartMstrBean().getBuyerPartNoTx();
        Double standardPack = kbPart.getKanbanPartBean().getStandardPackAm();

        KanbanManager.nonStandardPackReceivedEvent(
                buyerId, 
                facilityId, 
                shipToId, 
                ezBuyerSupplierId, 
                ptBuyerPartId, 
                new Double(receivedQty),
                partNo,
                standardPack,
                shipperIdTx, 
                user, 
                conn); 
    }
    
    private void mergeSignal(
    		KbSignalInfo signalInfo, 
    		Collection destSignalInfos)
    {
        // Searches destSignalInfos in order for an entry with the same pull signal number and
        // facility id, and the same ship-to and supplier text ignoring case. A match absorbs the
        // quantity in place; otherwise the info is appended. Two infos for pull signal 7 with 30
        // and 20 at the same facility, ship-to and supplier leave one entry of 50.
        KbSignalInfo found = null;
        for (Iterator i=destSignalInfos.iterator(); i.hasNext(); )
        {
            KbSignalInfo signalInfoItem = (KbSignalInfo)i.next();
            if (signalInfoItem.getPullSignalNo() == signalInfo.getPullSignalNo() && 
            	signalInfoItem.getFacilityId().longValue() == signalInfo.getFacilityId().longValue() && 
                signalInfoItem.getShipToTx().equalsIgnoreCase(signalInfo.getShipToTx()) &&
                signalInfoItem.getSupplierTx().equalsIgnoreCase(signalInfo.getSupplierTx()))
            {
                found = signalInfoItem;
                break;
            }
        }
        
        if (found == null)
        {
            destSignalInfos.add(signalInfo);
        }
        else
        {
            found.setReceivedQty(found.getReceivedQty() + signalInfo.getReceivedQty());
        }
    }

    private GttStShipmentStatusBean loadGttStShipmentStatusBean(
            Long scShipperHdrId,
            Connection conn)
    {

		// Follows the shipper header to its first SC ASN, loaded without CLOB columns, then to
		// that ASN's first MP ASN, then to the first GTT shipment status. A missing link at any
		// step returns null, and checkAndUpdateGTT then changes nothing.
		ScAsnBean scAsnBean;
		try
		{
			// Get the ScAsn 
			ScAsnFilterBean asnFilterBean = new ScAsnFilterBean();
			asnFilterBean.setScShipperHdrId(scShipperHdrId);
			Collection scAsnBeanList = ScDaoFactory.getScAsnDao().filterLoadWithoutClob(asnFilterBean, conn);
			scAsnBean = (ScAsnBean)scAsnBeanList.iterator().next();
		} 
		catch (ItemNotFoundException infe)
		{
			Debug.println(Debug.INFO, "Not a long distance shipment because could not find SC_ASN Bean.");
			return null;
		}

		MpAsnBean mpAsnBean;
		try
		{
			// Get the MpASN
			MpAsnFilterBean mpAsnFilterBean = new MpAsnFilterBean();
			mpAsnFilterBean.setScAsnId(new Long(scAsnBean.getScAsnId()));
			Collection mpAsnBeanList = MpDaoFactory.getMpAsnDao(user).filterLoad(mpAsnFilterBean, conn);
			mpAsnBean = (MpAsnBean)ArrayUtil.getFirstElement(mpAsnBeanList);
		} 
		catch (ItemNotFoundException infe)
		{
			Debug.println(Debug.INFO, "Not a long distance shipment because could not find MP_ASN Bean.");
			return null;
		}

		try
		{
			// Load GttStShipmentStatusBean if this is a long distance shipment
			GttStShipmentStatusFilterBean  gttStShipmentStatusFilterBean = new GttStShipmentStatusFilterBean();
			gttStShipmentStatusFilterBean.setMpAsnId(new Long(mpAsnBean.getMpAsnId()));
			Collection gttStShipStatusBeanList = GttDaoFactory.getGttStShipmentStatusDao().filterLoad(gttStShipmentStatusFilterBean, conn);
			GttStShipmentStatusBean gttStShipmentStatusBean = (GttStShipmentStatusBean)ArrayUtil.getFirstElement(gttStShipStatusBeanList);
			Debug.println(Debug.INFO, "Is a long distance shipment because GttStShipmentStatus was found. gttStShipmentStatusId = " + gttStShipmentStatusBean.getPk());
		
			return gttStShipmentStatusBean;
		} 
		catch (ItemNotFoundException infe)
		{
			Debug.println(Debug.INFO, "Not a long distance shipment because could not find GTT_ST_SHIPMENT_STATUS");
			return null;
		}
    }
    
	private void handleDemandCums(
            RcReceiptHdrBean receiptHdrBean,
            RcReceiptDtlBean receiptDtlBean,
            Long ezBuyerSupplierId,
            Long ezFacilityId, 
            Long ezShipToId, 
            Long ezBuyerId, 
            Connection conn)
    {
        // Nothing to update without a part
        if (receiptDtlBean.getPtBuyerPartMstrId() == null)
        {
            return;
        }
        
        // Load buyer characteristics
        EzBuyerCharsBean buyerCharsBean = BuyerCharacteristicsManager.loadEzBuyerCharsBean(ezBuyerId, ezFacilityId, conn);

        // The demand is matched on supplier, facility, ship-to and part. Engineering level, model
        // year and PO number join the key only when the buyer characteristics enable them;
        // otherwise the filter requires those columns to be null. Only the first matching demand
        // is updated.
        RlDemandFilterBean demandFilterBean = new RlDemandFilterBean();
        demandFilterBean.setEzBuyerSupplierId(ezBuyerSupplierId);
        demandFilterBean.setEzFacilityId(ezFacilityId);
        demandFilterBean.setEzShipToId(ezShipToId);
        demandFilterBean.setPtBuyerPartMstrId(receiptDtlBean.getPtBuyerPartMstrId());

        if (buyerCharsBean.getDemandKeyEngChngLvlYn())
    	{
        	demandFilterBean.setEngLevelKeyTx(receiptDtlBean.getEngLevelTx());
        }
    	else
    	{
    		demandFilterBean.setEngLevelKeyTx(null);
        	demandFilterBean.setOpEngLevelKeyTx(FilterBeanOp.IS_NULL);
    	}
        
        if (buyerCharsBean.getDemandKeyModelIdYn())
    	{
        	demandFilterBean.setModelYearKeyTx(receiptDtlBean.getModelId());
        }
    	else
    	{
    		demandFilterBean.setModelYearKeyTx(null);
        	demandFilterBean.setOpModelYearKeyTx(FilterBeanOp.IS_NULL);
    	}
        
        if (buyerCharsBean.getDemandKeyPoNoYn())
    	{
        	demandFilterBean.setPoNoKeyTx(receiptDtlBean.getPoNumTx());
        }
    	else
    	{
    		demandFilterBean.setPoNoKeyTx(null);
        	demandFilterBean.setOpPoNoKeyTx(FilterBeanOp.IS_NULL);
    	}
        
        Collection beans;
        RlDemandBean demandBean = null;
        
        try
        {
            beans = RlDaoFactory.getRlDemandDao().filterLoad(demandFilterBean, conn);
            demandBean = (RlDemandBean)ArrayUtil.getFirstElement(beans);

        }
        catch (ItemNotFoundException infe)
        {
			Debug.println(Debug.INFO, "Unable to update demand CUMS for facility: " + ezFacilityId.longValue() + 
                           ", supplier: " + ezBuyerSupplierId.longValue() + " and part: " + receiptDtlBean.getPtBuyerPartMstrId());
			return;
        }

        // A receipt that is not strictly later than the demand's last receipt leaves the demand
        // unchanged, since a compareTo result below 1 covers both earlier and equal times. With a
        // last receipt at 10:00, receipts at 09:30 or 10:00 are skipped and one at 10:01 updates.
        // A demand with no last receipt time accepts any receipt.
        if (demandBean.getLastReceiptTs() != null && receiptHdrBean.getReceiptTs().compareTo(demandBean.getLastReceiptTs()) < 1)
        {
            return;
        }

        demandBean.setLastReceiptTs(receiptHdrBean.getReceiptTs());
        demandBean.setLastReceiptNoTx(receiptHdrBean.getReceiptNoTx());
        demandBean.setLastReceiptQty(receiptDtlBean.getQtyReceivedAm());

        // A cumulative quantity typed on the form replaces the stored one as given. Otherwise,
        // under the CUM fulfillment strategy, the receipt quantity is added to the stored
        // cumulative, and under any other strategy the stored cumulative is kept.
        if(receiptDtlBean.getCumReceivedQty()!=null)
        {
            //User has entered the cum received qty through the ui. 
            //So set the same value as cum received qty.
            Debug.println(Debug.INFO, "Cum Received qty entered " + receiptDtlBean.getCumReceivedQty());
            demandBean.setCumReceivedQty(receiptDtlBean.getCumReceivedQty());
        }
        else
        {
            //User has not entered cum received qty through the ui.
            //So check for fulfillment strategy to see for auto update.
            Debug.println(Debug.INFO, "Cum Received Qty not entered ");
            String fulfillmentStrategyCd =  buyerCharsBean.getFulfillmentStrategyCd();
            if (fulfillmentStrategyCd.equals(FulfillmentStrategyEnum.CUM_STRATEGY.getStringId()))
            {
                //Fulfillment strategy is cums. Do auto update.
                Double cumQty = getCumQty(receiptHdrBean, receiptDtlBean, demandBean.getCumReceivedQty());
                Debug.println(Debug.INFO, "Calculated Cum received qty " + cumQty.doubleValue() );
                demandBean.setCumReceivedQty(cumQty);            
            }
        }
        
        try
        {
            // store updates the loaded demand row. An ItemAlreadyExistsException from it is only
            // logged.
            RlDaoFactory.getRlDemandDao().store(demandBean, user, conn);
        }
        catch (ItemAlreadyExistsException iaee)
        {
            Debug.println(Debug.ERROR, "This can't happen as we're only updating a row, not adding one." + iaee.getMessage());
        }
    }

    
	/**
	 * Calculates the cum received qty for original as well as adjusted receipts
	 * by adding the current receipt quantity to prevCumQty.
	 * 
	 * @param receiptHdrBean 			RcReceiptHdrBean. 
	 * @param receiptDtlBean 			RcReceiptDtlBean.
	 * @param prevCumQty 				Previous Cum received Quantity Value.
	 * @return updatedCumReceivedQty 	Calculated Cum Received Quantity for the Part, or null for other receipt types.
	 */
	
	private Double getCumQty(RcReceiptHdrBean receiptHdrBean, RcReceiptDtlBean receiptDtlBean, Double prevCumQty){
		
		String receiptCd = receiptHdrBean.getReceiptCd();
		Double updatedCumReceivedQty=null;
		
		// A null previous cumulative counts as 0. For example, a previous cumulative of 500 plus
		// an original or adjustment receipt of 120 gives 620.
		if (prevCumQty == null) {
			prevCumQty = new Double(0);
		}
		if(receiptCd.equals("O") || receiptCd.equals("A")){
			
			// Add the receipt qty to the previous cum received quantity
			updatedCumReceivedQty = new Double(prevCumQty.doubleValue() + receiptDtlBean.getQtyReceivedAm().doubleValue());
		}

		return updatedCumReceivedQty;
	}
	
    public HashMap reconcile(HashMap inputParams, Connection conn, User user)
            throws SupplyWebMessageException
    {
        // Each posted key that lacks the word selected, starts with r or R, and has a value other
        // than null or 0 encodes one pair. The first character of both key and value is dropped
        // and the rest is read as a number. For example, key r15 with a value whose text after its
        // first character is 42 pairs receipt 15 with shipper 42.
        Object []keys = inputParams.keySet().toArray();
        Map <Long, Long> receiptShipperMap = new HashMap<Long, Long> (keys.length);
        for (int i=0; i<keys.length; i++)
        {
            String key = (String)keys[i];
            
            if (key.indexOf("selected") > -1)
            {
                continue;
            }
            String value = ArrayUtil.getString(key, inputParams);
            if (value == null ||
                value.equals("0") ||
                !(key.startsWith("r") || key.startsWith("R")))
            {
                continue;
            }

            // convert input params to receiptId/shipperId tuples
            key = key.substring(1);
            value = value.substring(1);
            Long rpk = new Long(key);
            Long spk = new Long(value);
            // The receipt id is placed in the map under rcReceiptHdrId for the security check. A
            // failing receipt ends the call with message 100223 before any reconciliation, because
            // pairs are only collected in this loop.
            inputParams.put("rcReceiptHdrId", rpk);
            boolean securityCheckOK = ReceiptSecurityCheckDelegate.getInstance().rcReceiptHdrSecurityCheck(inputParams, user, conn);
            
            if( !securityCheckOK) {
                throw new SupplyWebMessageException(100223);
            }

            // Keyed by receipt id, so if the same receipt is read twice, the pair read last is
            // kept.
            receiptShipperMap.put(rpk, spk);
        }
        
        keys = null;
        
        // restore the search params from the selected values
        inputParams.put("ezFacilityId", inputParams.get("selected_facility_id"));
        inputParams.put("ezShipToId", inputParams.get("selected_ship_to_id"));
        inputParams.put("ezBuyerSupplierId", inputParams.get("selected_buyer_supplier_id"));
        inputParams.put("ptPartMstrId", inputParams.get("selected_buyer_part_id"));
        inputParams.put("startDate", inputParams.get("selected_start_date"));
        inputParams.put("endDate", inputParams.get("selected_end_date"));
        inputParams.put("receiptNo", inputParams.get("selected_receipt_no"));
        
        // do the reconcilation
        final WebReceiptFacade wrf = new WebReceiptFacade(user);
        // Every pair is reconciled through one WebReceiptFacade on the shared connection. Nothing
        // is committed until all pairs are done, so a single commit covers them.
        keys = receiptShipperMap.keySet().toArray();
        for (int i=0; i<keys.length; i++)
        {
            final Long key = (Long)keys[i];
            final Long shipperPk = receiptShipperMap.get(key);
            wrf.reconcile(key, shipperPk, conn);
        }

        // generate the success message
        if (keys.length == 1)
        {
            @SuppressWarnings("unchecked")
			final Collection msgs = new ArrayList(1);
            // One pair gives message 9613 and several give 9614. With no pairs, no message list is
            // put into the map.
            msgs.add(new Message(9613));
            inputParams.put("messageList", msgs);
        }
        else
        if (keys.length > 1)
        {
            @SuppressWarnings("unchecked")
			final Collection msgs = new ArrayList(1);
            msgs.add(new Message(9614));
            inputParams.put("messageList", msgs);
        }

        // commit the reconcilation
        try 
        {
            // A commit failure ends the call with message 9615. On success, the map is returned
            // with mode set to html.
            conn.commit();
        }
        catch (final SQLException e) 
        {
            Debug.printStack("Could not reconcile. Error saving to database.", e);
            throw new SupplyWebMessageException(9615);
        }
        inputParams.put("mode", "html");
        Debug.println(Debug.INFO, "done");

        return inputParams;   
     }

    private void checkAndUpdateGTT (Long scShipperHdrId, RcReceiptHdrBean hdrBean , Connection conn) {
    	
    	// Without a GTT shipment status for this shipper, nothing is updated or committed.
    	GttStShipmentStatusBean gttStShipmentStatusBean =
    		loadGttStShipmentStatusBean(scShipperHdrId, conn);
    	CheckpointStatusFacade checkpointStatusFacade = new CheckpointStatusFacade();
	          
        EzDate receiptDate = hdrBean.getReceiptTs();
        if (gttStShipmentStatusBean != null) {

        	GttStCheckpointStatusFilterBean gttStCheckpointStatusFilterBean = new GttStCheckpointStatusFilterBean();
        	gttStCheckpointStatusFilterBean.setGttStShipmentStatusId( new Long (gttStShipmentStatusBean.getGttStShipmentStatusId()));
        	GttStCheckpointStatusDao gttStCheckpointStatusDao = GttDaoFactory.getGttStCheckpointStatusDao();
        	// Ordering by order number makes the last element of the list the checkpoint with the
        	// highest order number, which the counter check below relies on.
        	gttStCheckpointStatusDao.setOrderByOrderNo();
        	try {
        		Collection chkPtStList = gttStCheckpointStatusDao.filterLoad(gttStCheckpointStatusFilterBean, conn);
        		// listSize and counter identify the last checkpoint. The shipment is marked
        		// delivered only when that last checkpoint is itself updated in this pass, so a
        		// last checkpoint that already had an arrival time leaves the shipment status as
        		// it was.
        		int listSize = chkPtStList.size();
        		int counter = 0;
        		for(Iterator itr= chkPtStList.iterator(); itr.hasNext();){
        			counter++;
        			GttStCheckpointStatusBean gttStCheckpointStatusBean =(GttStCheckpointStatusBean) itr.next();
        			// The checkpoint with order number 1 is never changed, and neither is any
        			// checkpoint that already has an arrival time. Each other checkpoint gets the
        			// receipt date as its arrival, the user's type id as updater, and the current
        			// time.
        			if(gttStCheckpointStatusBean.getOrderNo().longValue() != 1 && gttStCheckpointStatusBean.getActualArrivalTs()==null ){
        				gttStCheckpointStatusBean.setActualArrivalTs(receiptDate);
 		        	   	gttStCheckpointStatusBean.setUpdateUserId(new Long(user.getUserTypeEnum().getId()));
 		        	  	gttStCheckpointStatusBean.setUpdateTs(EzDate.getCurrentDate());
 		        	  	try {
 		        	  		checkpointStatusFacade.updateCheckpointStatus(user, conn,gttStCheckpointStatusBean);
 		        	  		// the last checkpoint also marks the shipment as delivered
 		        	  		if(counter == listSize){
 		        	  			gttStShipmentStatusBean.setActualDeliveryTs(receiptDate);
 		        	  			gttStShipmentStatusBean.setReceivedYn("Y");
 		        	  			checkpointStatusFacade.updateShipmentStatus(user, conn,gttStShipmentStatusBean);
 		        	  		}
 		        	  	}
 		        	  	catch (ItemAlreadyExistsException e) {
 		        	    	Debug.println(Debug.INFO, "Failed to Update Checkpoint or Shipment Status");
						} catch (IOException ie) {
							Debug.println(Debug.INFO, "Failed to Update Checkpoint or Shipment Status");
						}
        			}
        		}
        		// Commits the GTT updates on the same connection as the receipt, after the
        		// receipt rows themselves are created.
        		conn.commit();
        	}
        	catch (ItemNotFoundException infe) {
        		// A shipment status with no checkpoints, or a failed commit, is only logged, and
        		// createReceipt continues to its own commit.
        		Debug.println(Debug.INFO,"There is some problem here. It should not happen that an ASN with LDS does not have CheckPoint Status");
        	} 
        	catch (SQLException sqle) {
        		Debug.println(Debug.INFO,"Failed to Update Checkpoint Status");
        	}
        	gttStCheckpointStatusFilterBean = null;
        	
        }
    }
}
