package com.zalvoto.supplyWeb.presenter;
import com.zalvoto.supplyWeb.account.NoteManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzNoteLineBean;
import com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeBean;
import com.zalvoto.supplyWeb.dao.op.OpProcessBean;
import com.zalvoto.supplyWeb.dao.op.OpWoBuyerContViewBean;
import com.zalvoto.supplyWeb.dao.op.OpWoLineOperViewBean;
import com.zalvoto.supplyWeb.dao.op.OpWorkOrderHdrBean;
import com.zalvoto.supplyWeb.dao.op.OpWorkOrderLineItemBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.branerix.supplyWeb.outsideProcessing.facade.WebWorkOrderFacade;
import com.branerix.supplyWeb.outsideProcessing.to.WorkOrderContainerTO;
import com.branerix.supplyWeb.outsideProcessing.to.WorkOrderIssuingInformationTO;
import com.branerix.supplyWeb.outsideProcessing.to.WorkOrderLineOperationTO;

import java.sql.Connection;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class WorkOrderPresenter extends ResponsePresenterImpl {
	
	/**
	 * Loads the four console sections independently, so one missing section does not hide the
	 * others. On a miss, "messageColl" is put as null. Callers see the key present with no
	 * messages and the section's own key absent.
	 */
	public HashMap showConsoleWorkOrder(HashMap inputParams, Connection conn,User user) throws ParseException {
		HashMap output = new HashMap();
		WebWorkOrderFacade webWorkOrderFacade = new WebWorkOrderFacade();
		Long hdrId = ArrayUtil.getLong("work_order_hdr_id",user.getNumberLocale(),inputParams);
		Collection messageColl = null;
		try{
			output.put("WorkOrderIssuingInformationTO", webWorkOrderFacade.findWorkOrderIssuingInformationById(hdrId, conn, user));
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, "UNABLE TO LOAD THE ISSUING INFORMATION");
			output.put("messageColl", messageColl);
		}
		try{
			output.put("WorkOrderHeaderTO", webWorkOrderFacade.findWorkOrderHeaderformationById(hdrId, conn, user));
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, "UNABLE TO LOAD THE HEADER INFORMATION");
			output.put("messageColl", messageColl);
		}
		try{
		output.put("WorkOrderPartTO", webWorkOrderFacade.findWorkOrderPartformationById(hdrId, conn, user));
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, "UNABLE TO LOAD THE PART INFORMATION");
			output.put("messageColl", messageColl);
		}
		try{
		output.put("workOrderOperationTOColl", webWorkOrderFacade.findWorkOrderOperationsById(hdrId, conn, user));
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, "UNABLE TO LOAD THE OPERATIONS INFORMATION");
			output.put("messageColl", messageColl);
		}
		
		
		return output;
	}
	
	/**
	 * Status defaults to "RECEIVED" when the request has none. A missing operation stores message
	 * 57008 and returns normally. A SupplyWebMessageException is rethrown as 60053, so the output
	 * map holding that message is never returned.
	 */
	public HashMap showWorkOrderOpDetail(HashMap inputParams, Connection conn, User user) throws ParseException, SupplyWebMessageException{
		HashMap output = new HashMap();
		WorkOrderLineOperationTO workOrderLineOperationTO = new WorkOrderLineOperationTO();
		String status = "RECEIVED";
		try {
			long opLineOperationId = ArrayUtil.getLong("opLineOperationId",user.getNumberLocale(),inputParams);
			if(ArrayUtil.getString("status",inputParams)!=null)
			status = ArrayUtil.getString("status",inputParams);
			WebWorkOrderFacade webWorkOrderFacade = new WebWorkOrderFacade();
			workOrderLineOperationTO = webWorkOrderFacade.findWorkOrderLineOperationById(opLineOperationId, status, conn, user);
			
			output.put("workOrderLineOperationTO", workOrderLineOperationTO);
			output.put("rec_coll", workOrderLineOperationTO.getReceived());
			output.put("def_coll", workOrderLineOperationTO.getDefects());
			output.put("pro_coll", workOrderLineOperationTO.getProcessed());
			output.put("scr_coll", workOrderLineOperationTO.getScrapped());
			output.put("shp_coll", workOrderLineOperationTO.getShipped());
			// Re-puts the same object under the same key, which leaves the map unchanged.
			output.put("workOrderLineOperationTO", workOrderLineOperationTO);
			output.put("status", status);
		} catch (ItemNotFoundException ie) {
			Collection messageColl = Message.setMessage(57008);
			output.put("messageColl", messageColl);
		}catch(SupplyWebMessageException swe){
			output.put("messageColl", Message.setMessage(60053));
			throw new SupplyWebMessageException(60053);
		}
		return output;
	}
	
	/**
	 * to edit WorkOrderOperations findCommentsOfWorkOrderOperationTOList
	 * @param inputParams
	 * @param conn
	 * @param user
	 * @return HashMap
	 * @throws ParseException
	 * @throws SupplyWebMessageException
	 */
	public HashMap editWorkOrderOperations(HashMap inputParams, Connection conn, User user) throws ParseException, SupplyWebMessageException {
		WebWorkOrderFacade webWorkOrderFacade = new WebWorkOrderFacade();
		// Reuses the console model, then replaces "workOrderOperationTOColl" with the commented
		// version. If the operations were not found, the collection passed on is null.
		HashMap output = showConsoleWorkOrder(inputParams,conn,user);
		Collection messageColl = null;
		Collection workOrderOperationTOList = (Collection)output.get("workOrderOperationTOColl");
		
		try {
			output.put("workOrderOperationTOColl", webWorkOrderFacade.findCommentsOfWorkOrderOperationTOList(workOrderOperationTOList,conn,user));
			
		} catch (ItemNotFoundException ie) {
			messageColl = Message.setMessage(57008);
			output.put("messageColl", messageColl);			
		}
		
		long workOrderHdrId = ArrayUtil.getLong("work_order_hdr_id",user.getNumberLocale(),inputParams);
		Collection workOrderContainerTOColl = null;
		
		try{
		// Containers are looked up by the header id even though the facade method names a line
		// operation. A miss is fatal here, unlike the console sections, and the output map is
		// discarded.
		workOrderContainerTOColl = webWorkOrderFacade.findWOContainersByLineOperation(workOrderHdrId,conn,user);
		output.put("workOrderContainerTOColl",workOrderContainerTOColl);
		}catch(ItemNotFoundException ie){
			
			messageColl = Message.setMessage(60053);
			output.put("messageColl", messageColl);
			throw new SupplyWebMessageException(60053);
		}
		
		
		return output;
		
	}
	
	/**
	 * to show staged WorkOrder determineIssueing Info,shipToAddress,facilityAddress
	 * @param inputParams
	 * @param conn
	 * @param user
	 * @return HashMap
	 * @throws ItemNotFoundException
	 * @throws ParseException
	 */
	private HashMap showStagedWorkOrder(HashMap inputParams,Connection conn,User user,Long stgWorkOrderHdrId) throws ItemNotFoundException,ParseException {
		HashMap outputParams = new HashMap();
		WebWorkOrderFacade webWorkOrderFacade = new WebWorkOrderFacade(); 
		OpWorkOrderHdrBean opWorkOrderHdrBean = null;
		OpWorkOrderLineItemBean opWorkOrderLineItemBean = null;
		try{
			opWorkOrderHdrBean = showStagedWorkOrderHeader(inputParams, conn, user,stgWorkOrderHdrId);
		}
		catch(ItemNotFoundException e){
			Debug.println(Debug.INFO,  "No Work Order Header Available.");
		}
		// If the header lookup threw ItemNotFoundException, opWorkOrderHdrBean is still null here,
		// and this line throws NullPointerException.
		WorkOrderIssuingInformationTO workOrderIssuingInformationTO = webWorkOrderFacade.getIssuingInfo(opWorkOrderHdrBean.getIssuingFacilityId(), opWorkOrderHdrBean.getIssuingShipFromId(),opWorkOrderHdrBean.getDestinationFacilityId(), opWorkOrderHdrBean.getDestinationShipToId(), user, conn);
		outputParams.put("issuingFacilityAddress", this.facilityAddress(workOrderIssuingInformationTO.getIssuingFacility()));
		outputParams.put("issuingShipFromAddress", this.shiptoAddress(workOrderIssuingInformationTO.getIssuingShipFrom()));
		outputParams.put("destFacilityAddress",this.facilityAddress(workOrderIssuingInformationTO.getDestFacility()));
		outputParams.put("destShipToAddress",this.shiptoAddress(workOrderIssuingInformationTO.getDestShipTo()));
		
		Long issuingFacility = opWorkOrderHdrBean.getIssuingFacilityId();
		outputParams.put("issuingFacility", opWorkOrderHdrBean.getIssuingFacilityId());
		outputParams.put("issuingShipFrom", opWorkOrderHdrBean.getIssuingShipFromId());
		outputParams.put("destFacility", opWorkOrderHdrBean.getDestinationFacilityId());
		outputParams.put("destShipTo", opWorkOrderHdrBean.getDestinationShipToId());
		outputParams.put("process",opWorkOrderHdrBean.getOpProcessId());
		outputParams.put("stgWorkOrderHdrId", new Long(opWorkOrderHdrBean.getOpWorkOrderHdrId()));
		
		OpProcessBean opProcessBean = null;
		if(opWorkOrderHdrBean.getOpProcessId()!=null)
		{try{
			opProcessBean= webWorkOrderFacade.showProcessCodeDesc(inputParams,conn, user, opWorkOrderHdrBean.getOpProcessId());
			outputParams.put("trackByWeightYn", opProcessBean.getTrackByWeightYn());
			outputParams.put("processCd", opProcessBean.getProcessCd());
			outputParams.put("processTx", opProcessBean.getProcessTx());
			}catch(ItemNotFoundException ie){
				Collection messageColl = Message.setMessage(61003);
				outputParams.put("messageColl", messageColl);
			}
		}
		
		
		
		outputParams.put("opWorkOrderHdrBean", opWorkOrderHdrBean);
		outputParams.put("workOrderId", opWorkOrderHdrBean.getWorkOrderNoTx());
		outputParams.put("shipperId", opWorkOrderHdrBean.getShipperNoTx());
		outputParams.put("freight", opWorkOrderHdrBean.getFreightTx());
		outputParams.put("expectedArrivalDate", EzDateFormatter.toUserFormatDate(opWorkOrderHdrBean.getExpectedArrivalTs(),user));
		outputParams.put("issueDate", EzDateFormatter.toUserFormatDate(opWorkOrderHdrBean.getIssuedTs(),user));
		outputParams.put("vehicleNo", opWorkOrderHdrBean.getVehicleNoTx());
		outputParams.put("transportation", opWorkOrderHdrBean.getScTransportationMethodId());
		outputParams.put("carrierId", opWorkOrderHdrBean.getCarrierDescrTx());
		outputParams.put("dock", opWorkOrderHdrBean.getDock());
		outputParams.put("scac", opWorkOrderHdrBean.getScac());
		outputParams.put("billOfLoading", opWorkOrderHdrBean.getBillOfLadingTx());
		outputParams.put("proNo", opWorkOrderHdrBean.getProNumberTx());
		try{
		  if(opWorkOrderHdrBean.getEzNoteId() != null) {
			
			// Only the first note line becomes "remarks". A note with no lines throws
			// NoSuchElementException from next().
			EzNoteLineBean ezNoteLineBean = (EzNoteLineBean) NoteManager.getNote(opWorkOrderHdrBean.getEzNoteId(), conn).noteLineBeans.iterator().next();
			outputParams.put("remarks", ezNoteLineBean.getNoteTx());
		  }
		}catch(ItemNotFoundException infe){
			
			Debug.println(Debug.INFO,  "Unable to retrieve Remarks for the Existing work order in Edit mode.");
		}
		
		
		
		Collection opWrkOrdrOprViewCollEdit = null;
		if(opWorkOrderHdrBean.getOpProcessId()!=null){
			
			try{
		         opWrkOrdrOprViewCollEdit = webWorkOrderFacade.loadOperationTab(inputParams, conn, user,opWorkOrderHdrBean.getOpProcessId());
			    }
			catch(ItemNotFoundException e){
			 		Collection messageColl = Message.setMessage(61005);
			 		outputParams.put("messageColl", messageColl);
			}
		}		
		// Stays null when the order has no process or the operation tab is not found.
		outputParams.put("opWrkOrdrOprViewCollEdit", opWrkOrdrOprViewCollEdit);
		Collection opWorkOrderLineItemBeanColl = null;
		try{
			
			if(stgWorkOrderHdrId!=null){
				opWorkOrderLineItemBeanColl = showStagedWorkOrderLineItem(inputParams, conn, user,stgWorkOrderHdrId);
			}
		}	catch(ItemNotFoundException e){
				Debug.println(Debug.INFO,  "No Work Order Line Item Available.");
		}
		if(opWorkOrderLineItemBeanColl!=null){
			// Only the first line item is used. Every later step reads this bean without a null
			// check, so a staged order with no line items fails further down.
			opWorkOrderLineItemBean = (OpWorkOrderLineItemBean)opWorkOrderLineItemBeanColl.iterator().next();
		}
		Collection ptBuyerPartMstrBeanColl =null;
        try{
	         ptBuyerPartMstrBeanColl = webWorkOrderFacade.loadPart(inputParams, conn, user, issuingFacility);
		    }
		catch(ItemNotFoundException e){
		 		Collection messageColl = Message.setMessage(61002);
		 		outputParams.put("messageColl", messageColl);
				}
		EzOrderMeasureTypeBean ezOrderMeasureTypeBean = null;
		try{
			// Throws NullPointerException when no line item was loaded.
			if(opWorkOrderLineItemBean.getPtBuyerPartMstrId()!=null){
			   ezOrderMeasureTypeBean = webWorkOrderFacade.loadUnitOfMeasure(inputParams, conn, user, opWorkOrderLineItemBean.getPtBuyerPartMstrId());
			}
		}catch(ItemNotFoundException e){
	 		Collection messageColl = Message.setMessage(61002);
	 		outputParams.put("messageColl", messageColl);
		}
		outputParams.put("stgWorkOrderLineItemId",  new Long(opWorkOrderLineItemBean.getOpWorkOrderLineItemId()));
		outputParams.put("part", opWorkOrderLineItemBean.getPtBuyerPartMstrId());
		outputParams.put("qtyIssued", opWorkOrderLineItemBean.getIssuedQty());
		outputParams.put("grossWeight", opWorkOrderLineItemBean.getGrossWeightAm());
		outputParams.put("netWeight", opWorkOrderLineItemBean.getNetWeightAm());
		outputParams.put("opWorkOrderLineItemBean", opWorkOrderLineItemBean);
		PtBuyerPartMstrBean ptBuyerPartMstrBean = null;
		Long partId = opWorkOrderLineItemBean.getPtBuyerPartMstrId();
		Double qtyIssued = opWorkOrderLineItemBean.getIssuedQty();
		Double partWeight = null;
		Double tareWeight = null;
		Double containerCount = null;
		
		/*to load container id and weight for processing gross and net weight
		 * from part table for the given buyerPartMstrId.
		 */
		
		try {
			if (partId != null){
				ptBuyerPartMstrBean = webWorkOrderFacade.loadPartDetails(inputParams,conn, user, partId);
				
				        partWeight = ptBuyerPartMstrBean.getWeightAm();
				
			
				if(ptBuyerPartMstrBean.getPtBuyerContainerId() != null){
					tareWeight=webWorkOrderFacade.getTareWeight(ptBuyerPartMstrBean.getPtBuyerContainerId(), conn);
					
				}
				
			}
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.INFO, "Unable to retrieve part weight and tare weight for calculating gross and net weight");
		}
		
		/*to load qty per and container names of default container for processing
		 *number of containers  from container table for
		 *the given default container.
		*/
		try{
			// Runs even when partId is null.
			HashMap defaultContainer = webWorkOrderFacade.loadDefaultContainer(partId, conn);
			if(defaultContainer != null){
				WorkOrderContainerTO workOrderContainerTO = (WorkOrderContainerTO) defaultContainer.get("workOrderContainerTO");
				String unitsPerCntYn = (String) defaultContainer.get("flag");
				// The count is computed only when the default container's flag is "N". A null flag
				// throws NullPointerException here.
				if(qtyIssued != null && workOrderContainerTO != null && unitsPerCntYn.equalsIgnoreCase("N") ){ 
					// Formats with up to six decimals and no grouping, then shifts by 1,000,000 so
					// the next line can parse a whole number into a long. Example: 12.5 becomes
					// "12500000". Any fractional digits left after scaling would make the Long
					// parse fail.
					String tempDouble1 = new StringBuffer().append(new DecimalFormat("###############0.######").format(qtyIssued.doubleValue()*1000000)).append("").toString();
					long tempQtyIssued = new Long(tempDouble1);
					String tempDouble2 = new StringBuffer().append(new DecimalFormat("###############0.######").format(workOrderContainerTO.getUnitsPer()*1000000)).append("").toString();
					long tempUnitsPer = new Long(tempDouble2);					
					// Both values are scaled by 1,000,000, so the division counts whole
					// containers. The trailing term adds one more when the unscaled issued qty
					// leaves a remainder, or when the unscaled units-per is zero. Example: qty 25,
					// unitsPer 10 gives 25000000/10000000 = 2, and 25%10 = 5 > 0 adds 1, so 3. A
					// units-per that scales to zero throws ArithmeticException.
					containerCount = new Double( tempQtyIssued/tempUnitsPer + ((((tempQtyIssued/1000000)%(tempUnitsPer/1000000))>0? (tempUnitsPer/1000000) : (tempQtyIssued/1000000))>0 ? 1 :0));
				}
			}	
				
			

		} catch (ItemNotFoundException e) {
			Debug.println(Debug.INFO, "Unable to retrieve default container info for getting no of containers based on issued qty and unit per");
			containerCount = null;
		}
		
		
		outputParams.put("partWeight", partWeight);
		outputParams.put("tareWeight", tareWeight);
		outputParams.put("containerCount",containerCount);
		outputParams.put("lotNumber", opWorkOrderLineItemBean.getLotNumberTx());
		outputParams.put("poNumber", opWorkOrderLineItemBean.getPoNumberTx());
		if(ezOrderMeasureTypeBean != null){
			outputParams.put("ezOrderMeasureTypeId", new Long(ezOrderMeasureTypeBean.getEzOrderMeasureTypeId()));
		}
		outputParams.put("ptBuyerPartMstrBeanColl", ptBuyerPartMstrBeanColl);
		Collection opWoLineOperViewColl = null;
		try{
			// A boxed new Long is never null, so this test always passes and operations are always
			// loaded for the line item.
			if(new Long(opWorkOrderLineItemBean.getOpWorkOrderLineItemId())!=null){
			    opWoLineOperViewColl = showStagedWorkOrderOperations(inputParams, conn, user,new Long(opWorkOrderLineItemBean.getOpWorkOrderLineItemId()));
			}		
		}catch(ItemNotFoundException e){
		        Debug.println(Debug.INFO,  "No Work Order Operations Available.");
		}
		outputParams.put("opWoLineOperViewColl", opWoLineOperViewColl);
        // Defaults to 0 when no operations are found, so the container lookup below still runs
        // with id 0.
        Long stgOpLineOperationId = new Long(0);
		if(opWoLineOperViewColl != null){
			OpWoLineOperViewBean firstOpWoLineOperViewBean = (OpWoLineOperViewBean)ArrayUtil.getFirstElement(opWoLineOperViewColl);			
			stgOpLineOperationId =firstOpWoLineOperViewBean.getOpLineOperationId();
		}
		// Contractor ids come straight from the request, not from the staged order.
		long[] contractor = ArrayUtil.getLongValues("contractor", user.getNumberLocale(), inputParams);
		outputParams.put("contractor", contractor);
		Collection opWoBuyerContViewColl = null;
		try{
			opWoBuyerContViewColl = showStagedWorkOrderContainers(inputParams, conn, user,stgOpLineOperationId);
		}catch(ItemNotFoundException e){
			Debug.println(Debug.INFO,  "No Work Order Containers Available.");
			
		}
		if(opWoBuyerContViewColl != null){
			 Iterator opWoBuyerContViewCollIter =opWoBuyerContViewColl.iterator();
			 while(opWoBuyerContViewCollIter.hasNext()){
				 // The inner loop pulls every element in one pass and numbers the keys from 0 up
				 // to size-1, so the outer while runs only once. The page reads keys such as
				 // containerId0 and containerId1 against "count".
				 for(int i=1;i<opWoBuyerContViewColl.size()+1;i++){
					 OpWoBuyerContViewBean opWoBuyerContViewBean = (OpWoBuyerContViewBean)opWoBuyerContViewCollIter.next();
			 	     outputParams.put("stgOpLineOperSkidId"+(i-1), opWoBuyerContViewBean.getOpLineOperSkidId());
				     outputParams.put("containerId"+(i-1), opWoBuyerContViewBean.getPtBuyerContainerId());
				     outputParams.put("containerCode"+(i-1), opWoBuyerContViewBean.getContainerCd());
				     if(opWoBuyerContViewBean.getTareWeightAm() !=null){
				         outputParams.put("tareWeightCont"+(i-1), opWoBuyerContViewBean.getTareWeightAm());
				     }
				     outputParams.put("unitsPerCont"+(i-1), opWoBuyerContViewBean.getQuantityPerAm());
				     outputParams.put("lotNumberCont"+(i-1),opWoBuyerContViewBean.getLotNumberTx() );
				     outputParams.put("serialNumberCont"+(i-1),opWoBuyerContViewBean.getContainerLabelTx() );

				 }
		    }
		// "count" is the container row count as a Double. It is set only when containers were
		// found.
		outputParams.put("count",new Double(opWoBuyerContViewColl.size()));            
		}
		
		outputParams.put("woMode", "Y");
		return outputParams;
	} 
	
	/**
	 * to show staged WorkOrder Header forwardedFromDatabase
	 * @param inputParams
	 * @param conn
	 * @param user
	 * @param opWorkOrderHdrId
	 * @return OpWorkOrderHdrBean
	 * @throws ItemNotFoundException
	 */
	private OpWorkOrderHdrBean showStagedWorkOrderHeader(HashMap inputParams,Connection conn,User user,Long opWorkOrderHdrId)throws ItemNotFoundException {
		WebWorkOrderFacade webWorkOrderFacade = new WebWorkOrderFacade(); 
		return webWorkOrderFacade.loadEditWOHdrFromDatabase(inputParams, conn, user,opWorkOrderHdrId);
	}
	
	/**
	 * to show staged WorkOrder LineItem forwardedFromDatabase
	 * @param inputParams
	 * @param conn
	 * @param user
	 * @param opWorkOrderHdrId
	 * @return Collection
	 * @throws ItemNotFoundException
	 */
	public Collection showStagedWorkOrderLineItem(HashMap inputParams,Connection conn,User user,Long opWorkOrderHdrId)throws ItemNotFoundException {
		WebWorkOrderFacade webWorkOrderFacade = new WebWorkOrderFacade(); 
		return webWorkOrderFacade.loadEditWOLineItemFromDatabase(inputParams, conn, user,opWorkOrderHdrId);
	}
	
	/**
	 * to show staged WorkOrder Operations forwardedFromDatabase
	 * @param inputParams
	 * @param conn
	 * @param user
	 * @param stgWorkOrderLineItemId
	 * @return Collection
	 * @throws ItemNotFoundException
	 */
	public Collection showStagedWorkOrderOperations(HashMap inputParams,Connection conn,User user,Long stgWorkOrderLineItemId)throws ItemNotFoundException {
		WebWorkOrderFacade webWorkOrderFacade = new WebWorkOrderFacade(); 	
		return webWorkOrderFacade.loadEditWOLineOperationFromDatabase(inputParams, conn, user,stgWorkOrderLineItemId);
	}
	
	
}
