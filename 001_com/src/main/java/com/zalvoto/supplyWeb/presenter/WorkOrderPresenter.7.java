package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.facade.WebPageHeaderFacade;
import com.zalvoto.supplyWeb.account.to.PageHeaderStyle1;
import com.zalvoto.supplyWeb.dao.op.OpDaoFactory;
import com.zalvoto.supplyWeb.dao.op.OpLineOperationBean;
import com.zalvoto.supplyWeb.dao.op.OpOperationPartBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerContainerBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.dao.pt.PtPackagingBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.part.PackagingManager;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.branerix.supplyWeb.outsideProcessing.facade.WorkOrderReceiveProcessFacade;
import com.branerix.supplyWeb.outsideProcessing.to.OutgoingContainerTO;
import com.branerix.supplyWeb.outsideProcessing.to.OutgoingContainerWrapper;

import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class WorkOrderPresenter extends ResponsePresenterImpl {

	/**
	 * <p>Usage:
	 * 	addProcessingContainer (inputParams, conn, user)</p>
	 * <p>Description:
	 *    Add Processing Container
	 * </p>
	 */
	public HashMap addProcessingContainer
        (HashMap inputParams, Connection conn,User user)
                throws SupplyWebMessageException, ParseException {
        HashMap outputParams = new HashMap ();
        
        java.lang.Long opLineOperSkidId = ArrayUtil.getLongId ("opLineOperSkidId", inputParams);
		java.lang.Long ezFacilityId = ArrayUtil.getLongId ("ezFacilityId", inputParams);
		java.lang.Long ezShipToId = ArrayUtil.getLongId ("ezShipToId", inputParams);
        java.lang.String opWorkOrderTx = ArrayUtil.getString ("opWorkOrderTx", inputParams);
		java.lang.String opContainerTx = ArrayUtil.getString ("opContainerTx", inputParams);
        java.lang.String opPartTx = ArrayUtil.getString ("opPartTx", inputParams);
		java.lang.Double opWeightAvailable = ArrayUtil.getDouble ("opWeightAvailable",user.getNumberLocale(), inputParams);
		java.lang.Double opQuantityAvailable = ArrayUtil.getDouble ("opQuantityAvailable",user.getNumberLocale(), inputParams);
		java.lang.String trackByWeightYn = ArrayUtil.getString ("trackByWeightYn", inputParams);
		java.lang.Long receivingFacilityId = ArrayUtil.getLongId ("receivingFacilityId", inputParams);
		java.lang.Long receivingShipToId = ArrayUtil.getLongId ("receivingShipToId", inputParams);

		java.lang.Long opPartId = ArrayUtil.getLongId ("opPartId", inputParams);
		java.lang.Double weightAm = ArrayUtil.getDouble ("weightAm",user.getNumberLocale(), inputParams);
        java.lang.String isReuseContainer = ArrayUtil.getString ("isReuseContainer", inputParams);
        java.lang.String ezFacilityTx = ArrayUtil.getString("ezFacilityTx", inputParams);
		java.lang.String ezShipFromTx = ArrayUtil.getString("ezShipFromTx", inputParams);
		java.lang.String ezShipToTx = ArrayUtil.getString("ezShipToTx", inputParams);
        
        //get page header info
		WebPageHeaderFacade webPageHeaderFacade = new WebPageHeaderFacade (user);
		// Only the receiving ship-to is passed, so the page header reflects the receiving side
		// rather than ezShipToId.
		PageHeaderStyle1 pageHeader = webPageHeaderFacade.getPageHeaderStyle1 (null, receivingShipToId, null, null, null, conn);
		outputParams.put ("pageHeader", pageHeader);
        
		WorkOrderReceiveProcessFacade workOrderReceiveProcessFacade = new WorkOrderReceiveProcessFacade();
        java.lang.Long opWorkOrderHdrId = ArrayUtil.getLongId ("opWorkOrderHdrId", inputParams);
	java.lang.Long opLineOperationId = ArrayUtil.getLongId ("opLineOperationId", inputParams);
        HashMap inboundContainerTOHm = new HashMap();
        try {
			inboundContainerTOHm = workOrderReceiveProcessFacade.findOplineOperationSkid(conn,user,opLineOperSkidId);
		}
		catch (ItemNotFoundException infe) {
			Debug.println (Debug.ERROR, "Could not load inbound container for the given opLineoperskid " +infe);
		}
		// The facade result is keyed by the string "1"; the inbound skid is read from that key
		// only. If the lookup above threw ItemNotFoundException the map is empty, this yields null
		// and the getters below throw NullPointerException.
		OutgoingContainerTO opLineOperSkidBean = (OutgoingContainerTO)inboundContainerTOHm.get("1");
                
        // Each received, defective and scrap amount defaults to 0 when the skid leaves it null, so
        // the page always gets a number rather than null.
        double receivedQty = 0d;
        if (opLineOperSkidBean.getReceivedQuantity() != null) receivedQty = opLineOperSkidBean.getReceivedQuantity().doubleValue();
        
        double receivedWeightH = 0d;
        if (opLineOperSkidBean.getReceivedWeight() != null) receivedWeightH = opLineOperSkidBean.getReceivedWeight().doubleValue();
        
        double defectiveQuantityH = 0d;
        if (opLineOperSkidBean.getDefectiveQuantity() != null) defectiveQuantityH = opLineOperSkidBean.getDefectiveQuantity().doubleValue();
        
        double scrapQuantityH = 0d;
        if (opLineOperSkidBean.getScrapQuantity() != null) scrapQuantityH = opLineOperSkidBean.getScrapQuantity().doubleValue();
        
        double defectiveWeightH = 0d;
        if (opLineOperSkidBean.getDefectiveWeight() != null) defectiveWeightH = opLineOperSkidBean.getDefectiveWeight().doubleValue();
        
        double scrapWeightH = 0d;
        if (opLineOperSkidBean.getScrapWeight() != null) scrapWeightH = opLineOperSkidBean.getScrapWeight().doubleValue();
        
		outputParams.put ("opLineOperationId", opLineOperationId);
        outputParams.put ("opWorkOrderHdrId", opWorkOrderHdrId);
		outputParams.put ("ezShipToId", ezShipToId);
		outputParams.put ("ezFacilityTx", ezFacilityTx);
		outputParams.put ("ezShipToTx", ezShipToTx);
		outputParams.put ("ezShipFromTx", ezShipFromTx);
		outputParams.put ("opWorkOrderTx", opWorkOrderTx);
		outputParams.put ("opContainerTx", opContainerTx);
		outputParams.put ("opPartTx", opPartTx);
	 	outputParams.put ("opWeightAvailable", opWeightAvailable);
	 	outputParams.put ("opQuantityAvailable", opQuantityAvailable);
		outputParams.put ("trackByWeightYn", trackByWeightYn);
        outputParams.put ("opLineOperSkidId", opLineOperSkidId);
		outputParams.put ("ezFacilityId", ezFacilityId);
		outputParams.put ("receivingFacilityId", receivingFacilityId);
		outputParams.put ("receivingShipToId", receivingShipToId);
        
		outputParams.put ("opPartId", opPartId);
		outputParams.put ("weightAm", weightAm);
        outputParams.put ("receivedQty", new Double(receivedQty));
        
		java.lang.Double processWeightH = ArrayUtil.getDouble ("processWeightH",user.getNumberLocale(), inputParams);
		// The process quantity and both reasons are read from request keys without the H suffix
		// but put back under H-suffixed names.
		java.lang.Double processQuantityH = ArrayUtil.getDouble ("processQuantity",user.getNumberLocale(), inputParams);
		// Reasons are parsed with the user's number locale, like the weights and quantities.
		java.lang.Long scrapReasonH = ArrayUtil.getLong("scrapReason",user.getNumberLocale(),inputParams);
        java.lang.Long defectReasonH = ArrayUtil.getLong("defectReason",user.getNumberLocale(),inputParams);
        java.lang.String lotNoTxH = ArrayUtil.getString ("lotNoTx", inputParams);
        java.lang.Long flexFieldSize = ArrayUtil.getLongId("flexFieldSize", inputParams);

		// flexFieldSize comes from the request; the count is capped at the number of request
		// parameters, so a very large value cannot drive the loop past what the request could
		// hold. Each flexFieldH1..flexFieldHn is echoed back as is, including null for missing
		// ones.
		if (flexFieldSize > 0) {
		 	long flexFieldCount = Math.min(flexFieldSize.longValue(), (long) inputParams.size());
		 	for (int i = 1; i <= flexFieldCount; i++) {
		 		String flexFieldH = ArrayUtil.getString ("flexFieldH"+ i, inputParams);
		 		outputParams.put ("flexFieldH"+ i, flexFieldH);
		 	}
		}
		outputParams.put ("processWeightH", processWeightH);
		outputParams.put ("processQuantityH", processQuantityH);
		outputParams.put ("scrapQuantityH", new Double(scrapQuantityH));
		outputParams.put ("scrapReasonH", scrapReasonH);
        outputParams.put ("defectiveWeightH", new Double(defectiveWeightH));
        outputParams.put ("scrapWeightH", new Double(scrapWeightH));
        outputParams.put ("defectiveQuantityH", new Double(defectiveQuantityH));
        outputParams.put ("defectReasonH", defectReasonH);
		outputParams.put ("lotNoTxH", lotNoTxH);
        // receivedQty is already in the map; this put replaces it with an equal value.
        outputParams.put ("receivedQty", new Double (receivedQty));
        
        
        //Get units per container from packaging for the selected part, if not exists get units per contai from part master
        Collection opContainerColl =  null;
		OpLineOperationBean opLineOperationBean ;
		OpOperationPartBean opOperationPartBean;
		PtBuyerPartMstrBean ptBuyerPartMstrBean;
		PtPackagingBean ptPackagingBean = null;

		try {
			opLineOperationBean = OpDaoFactory.getOpLineOperationDao().load(opLineOperationId, conn);
			
			opOperationPartBean = OpDaoFactory.getOpOperationPartDao().load(opLineOperationBean.getOpOperationPartId(), conn);
			
			ptBuyerPartMstrBean = PtDaoFactory.getPtBuyerPartMstrDao().load(opOperationPartBean.getPtBuyerPartMstrIdOut(), conn);
				
			try {
				// -1 stands in for a missing facility or ship-to so the packaging lookup gets a
				// non-null id; any failure there is logged and leaves ptPackagingBean null, which
				// selects the part master's units per container below.
				if (ezFacilityId == null ) ezFacilityId = new java.lang.Long(-1);
				if (ezShipToId == null ) ezShipToId = new java.lang.Long(-1);
				ptPackagingBean = PackagingManager.loadPtPackagingBean(ezFacilityId, opOperationPartBean.getPtBuyerPartMstrIdOut(), ezShipToId, user, conn);
			}
			catch (Exception e) {
				Debug.println (Debug.INFO, "Error in loading ptPackagingBean");
			}
	
			try {	
				 opContainerColl = workOrderReceiveProcessFacade.loadContainer(conn,user);
			}
			catch (ItemNotFoundException infe) {
				Debug.println (Debug.ERROR, "Could not load Reasons for the selected facility ");
			}
	
			/*
				If exists packaging, remove standard container Id in container col
			*/
			if ( ptPackagingBean != null) { 
				    PtBuyerContainerBean ptBuyerContainerBeanRem = null;
				    Iterator iter = opContainerColl.iterator();
				    while (iter.hasNext()) {
				    	PtBuyerContainerBean ptBuyerContainerBean = (PtBuyerContainerBean)iter.next();
					    if (ptPackagingBean.getPtMstrContainerId().longValue() == ptBuyerContainerBean.getPtBuyerContainerId()) ptBuyerContainerBeanRem = ptBuyerContainerBean;
					}
					opContainerColl.remove(ptBuyerContainerBeanRem);
					
					// The amount is copied through its string form into a Double, e.g. a packaging
					// value of 24 yields 24.0.
					outputParams.put ("unitsPerContainer", new Double(ptPackagingBean.getDtlUnitsContainerAm().toString()));
			}
			else {
				Debug.println(Debug.INFO, "UnitsPer not set from Supplier for the selected container, hence set the Customer's UnitsPer");
				outputParams.put ("unitsPerContainer", ptBuyerPartMstrBean.getUnitsPerContainer());
			}
	
			// Earlier selections from the request are echoed back under "sel" keys only when
			// present, so the page can keep what the user chose.
			java.lang.String containerLabel = ArrayUtil.getString ("containerLabel", inputParams);
			if (containerLabel != null)
		  	  outputParams.put ("selContainerLabel", containerLabel);
			java.lang.String weight = ArrayUtil.getString ("weight", inputParams);
			if (weight != null)
				  outputParams.put ("selWeight", weight);
			java.lang.String quantity = ArrayUtil.getString ("quantity", inputParams);
			if (quantity != null)
				  outputParams.put ("selQuantity", quantity);
			java.lang.String lotNumber = ArrayUtil.getString ("lotNumber", inputParams);
			if (lotNumber != null)
				outputParams.put ("selLotNumber", lotNumber);
		    java.lang.String containerId = ArrayUtil.getString ("containerId", inputParams);	
		    if (containerId != null) {
		    	Debug.println (Debug.INFO, "containerId === "+containerId);
		     outputParams.put ("selContainerId", containerId);
		    }
		    else {
		      // With no container chosen, the first entry of the remaining list becomes the
		      // default; this is only assigned to the local variable and is not put into the
		      // output map.
		      PtBuyerContainerBean ptBuyerContainerBean = (PtBuyerContainerBean)ArrayUtil.getFirstElement(opContainerColl);
		      containerId = new java.lang.String (""+ptBuyerContainerBean.getPtBuyerContainerId());
			}
			outputParams.put ("outBuyerPartNoTx", ptBuyerPartMstrBean.getBuyerPartNoTx());
			
        }
        
		catch (ItemNotFoundException e) {
			Debug.println (Debug.INFO, "Part not found for given PartId");
		}
        
        OutgoingContainerWrapper outgoingContainerWrapper = new OutgoingContainerWrapper();
        HashMap outgoingContainerTOHm = new HashMap();
        try {

        
        // Only the exact string "true" loads the skid again as the outgoing container map;
        // otherwise the map stays empty and the wrapper is left without it.
        if ("true".equals(isReuseContainer)) {
           outgoingContainerTOHm = workOrderReceiveProcessFacade.findOplineOperationSkid(conn,user,opLineOperSkidId);
                    outgoingContainerWrapper.setOutgoingContainerTOHm(outgoingContainerTOHm);
         }
    }
            catch (ItemNotFoundException infe) {
                    Debug.println (Debug.ERROR, "Could not load lot number for the selected work order " +infe);
            }
        
        Collection flexField = null;
        try {
            flexField = workOrderReceiveProcessFacade.findFlexFields(conn,user,opLineOperSkidId);
        }
        
        catch (ItemNotFoundException infe) {
			Debug.println (Debug.INFO, "Could not load flexFieldData " +infe);
		}
        
        outputParams.put ("flexField", flexField);
        
        outputParams.put ("opContainerColl", opContainerColl);
        
       // keys is null only when the map is null; an empty map gives an empty key set.
       Collection keys = null;
	if (outgoingContainerTOHm != null) {
		keys = outgoingContainerTOHm.keySet();
        }
        outputParams.put ("outgoingContainerTOHm", outgoingContainerTOHm);
		outputParams.put ("isReuseContainer", isReuseContainer);
		outputParams.put ("receivedWeight", new Double(receivedWeightH));
 		outputParams.put ("keys", keys);
        
        Double issuedQty = null;
        try 
        {
		// issuedQty stays null when the work order has no issued quantity on record.
		issuedQty = workOrderReceiveProcessFacade.getIssuedQty(opWorkOrderHdrId, conn,user);
        }
        catch (ItemNotFoundException infe) {
			Debug.println (Debug.INFO, "Unable to retrieve issued qty for opWorkOrderHdrId->"+ opWorkOrderHdrId);
		}
		outputParams.put ("issuedQty", issuedQty);
		return outputParams;
	}
}
