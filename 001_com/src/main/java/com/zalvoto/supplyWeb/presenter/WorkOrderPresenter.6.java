package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.op.OpDaoFactory;
import com.zalvoto.supplyWeb.dao.op.OpLineOperationBean;
import com.zalvoto.supplyWeb.dao.op.OpOperRemarkViewBean;
import com.zalvoto.supplyWeb.dao.op.OpOperationPartBean;
import com.zalvoto.supplyWeb.dao.op.OpWrkOrdrRemarkViewBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerContainerBean;
import com.zalvoto.supplyWeb.dao.pt.PtPackagingBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.part.PackagingManager;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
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
	 * showWorkOrderProcessEdit()
	 * The Function populates the output hash map for the work order receive-process edit screen.
	 * @param Map, Connection , User
	 * @return outputParams
	 * @throws SupplyWebMessageException, ParseException
	 */ 
    public HashMap showWorkOrderProcessEdit(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException, ParseException {    	
    	HashMap outputParams= new HashMap();
    	WorkOrderReceiveProcessFacade workOrderReceiveProcessFacade = new WorkOrderReceiveProcessFacade();
    	// The skid id is parsed with the user's number locale, unlike the other ids read below.
    	Long opLineOperSkidId = ArrayUtil.getLong("opLineOperSkidId",user.getNumberLocale(),inputParams);
    	Long scrapCode;
    	HashMap inboundContainerTOHm = new HashMap();
    	try
    	{
    		inboundContainerTOHm = workOrderReceiveProcessFacade.findOplineOperationSkid(conn, user, opLineOperSkidId);
    	}    		
    	catch(ItemNotFoundException infe)
    	{
    		Debug.println(Debug.ERROR,"Could not load inbound container for the given opLineoperskid "+ infe);
    	}
    	// The facade result is keyed by the string "1"; if the lookup above failed the map is
    	// empty and this yields null, so every later read of the bean would throw
    	// NullPointerException.
    	OutgoingContainerTO opLineOperSkidBean = (OutgoingContainerTO)inboundContainerTOHm.get("1");
    	scrapCode = opLineOperSkidBean.getScrapCode()	;
    	
    	Long defectCode = opLineOperSkidBean.getDefectCode();
    	Collection inboundFlexFld=opLineOperSkidBean.getFlexFlds();
    	String scrapReason = "";
		// Reason texts are looked up only when a code is present; otherwise, or when the lookup
		// fails, the reason stays an empty string.
		if(scrapCode != null)
		{
			try
			{
				scrapReason = workOrderReceiveProcessFacade.getReasonTx(conn,scrapCode);
			}
			catch (ItemNotFoundException infe) 
	        {
	            Debug.println(Debug.ERROR,"Could not load lot number for the selected work order "+infe);
	        }
		}
		String defectReason = "";
		if(defectCode != null)
		{
			try
			{
				defectReason = workOrderReceiveProcessFacade.getReasonTx(conn,defectCode);
			}
			catch (ItemNotFoundException infe) 
	        {
	            Debug.println(Debug.ERROR,"Could not load lot number for the selected work order "+infe);
	        }
		}
    	   	
    	Long ezFacilityId = ArrayUtil.getLongId("ezFacilityId",inputParams);
    	Long ezShipToId = ArrayUtil.getLongId("ezShipToId",inputParams);
    	Long ezShipFromId = ArrayUtil.getLongId("ezShipFromId",inputParams);
    	Long opWorkOrderId = ArrayUtil.getLongId("opWorkOrderId",inputParams);
    	Long ptPartMstrId = ArrayUtil.getLongId("ptPartMstrId",inputParams);
    	Long opProcessId = ArrayUtil.getLongId("opProcessId",inputParams);
    	EzDate startDate =  ArrayUtil.getEzDateFromDateString("startDate", inputParams, user.getEzDateFmtGroupBean(),user.getBrowserTimeZone());
    	EzDate endDate =  ArrayUtil.getEzDateFromDateString("endDate", inputParams, user.getEzDateFmtGroupBean(),user.getBrowserTimeZone());
       	String ezFacilityTx = ArrayUtil.getString("ezFacilityTx",inputParams);
    	String ezShipFromTx = ArrayUtil.getString("ezShipFromTx",inputParams);
    	String ezShipToTx = ArrayUtil.getString("ezShipToTx",inputParams);
    	String opWorkOrderTx = ArrayUtil.getString("opWorkOrderTx",inputParams);
       	Long opWorkOrderHdrId= ArrayUtil.getLongId("opWorkOrderHdrId",inputParams);
    	String opContainerTx = opLineOperSkidBean.getContainerLabel();
    	
    	String opPartTx = ArrayUtil.getString("opPartTx",inputParams);
    	
    	double receivedQty = 0;
    	if(opLineOperSkidBean.getReceivedQuantity() != null)receivedQty = opLineOperSkidBean.getReceivedQuantity().doubleValue();
    	double processedQty =0;
    	if(opLineOperSkidBean.getProcessedQuantity() != null)processedQty = opLineOperSkidBean.getProcessedQuantity().doubleValue();
    	double defectiveQuantityH = 0;
    	if(opLineOperSkidBean.getDefectiveQuantity() != null)defectiveQuantityH = opLineOperSkidBean.getDefectiveQuantity().doubleValue();
    	double scrapQuantityH = 0;
    	if(opLineOperSkidBean.getScrapQuantity() != null)scrapQuantityH = opLineOperSkidBean.getScrapQuantity().doubleValue();
    	 
    	
    	double processedWtAm = 0;
    	if(opLineOperSkidBean.getProcessedWeight() != null)processedWtAm = opLineOperSkidBean.getProcessedWeight().doubleValue();
    	double receivedWeightH = 0;
    	if(opLineOperSkidBean.getReceivedWeight() != null)receivedWeightH = opLineOperSkidBean.getReceivedWeight().doubleValue();
    	double defectiveWeightH =0;
    	if(opLineOperSkidBean.getDefectiveWeight() != null)defectiveWeightH = opLineOperSkidBean.getDefectiveWeight().doubleValue();
    	double scrapWeightH = 0;
    	if(opLineOperSkidBean.getScrapWeight() != null)scrapWeightH = opLineOperSkidBean.getScrapWeight().doubleValue();
    	
    	
    	
    	// Processed, defective and scrap are summed to get what has already been consumed from the
    	// received quantity.
    	double opQuantity = processedQty + defectiveQuantityH + scrapQuantityH; 
    	// Available quantity is what was received minus everything already accounted for as
    	// processed, defective or scrapped; for example 100 received, 60 processed, 5 defective
    	// and 3 scrapped leaves 32. Missing amounts count as zero, so the result can be negative
    	// if recorded totals exceed receipts.
    	Double opQuantityAvailable = new Double(receivedQty - opQuantity);
    	 Debug.println(Debug.INFO,"opQuantityAvailable -> " + opQuantityAvailable);
    	 
    	// Same consumed-total rule as for quantity, applied to weights.
    	double opWeight = processedWtAm + defectiveWeightH + scrapWeightH; 
    	// Round the available weight to at most 6 decimal places
    	long factor = (long)Math.pow(10, 6); 
    	      double opWt = receivedWeightH - opWeight; 
    	      opWt *= factor; 
    	      // Scaling by 10^6, rounding and scaling back keeps six decimals, e.g. 2.0 - 1.1 =
    	      // 0.8999999999999999 becomes 899999.9999999999, rounds to 900000, and ends as 0.9.
    	      opWt = Math.round(opWt); 
    	      opWt /= factor; 
    	      String strtemp = ""+opWt; 
    	      // String concatenation of a double can still give scientific notation or long
    	      // fractions; this takes the digits after the point so the value can be cut to six
    	      // decimals. With an exponent form the suffix includes the "E" part and the cut may
    	      // drop the exponent.
    	      String afterDecimal = strtemp.substring(strtemp.indexOf(".") + 1, strtemp.length()); 
    	     
    	      if (afterDecimal.length()>6) 
    	      { 
    	     // Keeps the integer part, the point and exactly six fractional digits; truncation,
    	     // not rounding, since rounding was already done above.
    	     strtemp = strtemp.substring(0, strtemp.indexOf(".") + 7); 
    	      } 
        
    	 Double opWeightAvailable =  new Double(strtemp); 
       
    	 
    	String trackByWeightYn = ArrayUtil.getString("trackByWeightYn",inputParams);
    	Long receivingFacilityId = ArrayUtil.getLongId("receivingFacilityId",inputParams);
    	Long receivingWorkorderId = ArrayUtil.getLongId("receivingWorkorderId",inputParams);
    	Long receivingShipToId = ArrayUtil.getLongId("receivingShipToId",inputParams);
    	Long opPartId = ArrayUtil.getLongId("opPartId",inputParams);
    	Double weightAm = ArrayUtil.getDouble("weightAm", user.getNumberLocale() ,inputParams);    	
    	Long opLineOperationId = ArrayUtil.getLongId("opLineOperationId",inputParams);
 		OutgoingContainerWrapper outgoingContainerWrapper = new OutgoingContainerWrapper(); 		    	
    	Boolean removeDefaultSkid = ArrayUtil.getYn("removeDefaultSkid",inputParams);
		// Missing yes/no flags default to false.
		if (removeDefaultSkid == null){
			removeDefaultSkid = Boolean.FALSE;
		}
		Boolean editMode = ArrayUtil.getYn("editMode",inputParams);
		if (editMode == null){
			editMode = Boolean.FALSE;
		}
		outputParams.put("opLineOperationId",opLineOperationId);
		outputParams.put("ezFacilityId",ezFacilityId);
		outputParams.put("ezShipToId",ezShipToId);
		outputParams.put("ezShipFromId",ezShipFromId);
		outputParams.put("opWorkOrderId",opWorkOrderId);
		outputParams.put("ptPartMstrId",ptPartMstrId);
		outputParams.put("opProcessId",opProcessId);
		outputParams.put("startDate",startDate);
		outputParams.put("endDate",endDate);
		outputParams.put("ezFacilityTx",ezFacilityTx);
		outputParams.put("ezShipFromTx",ezShipFromTx);
		outputParams.put("ezShipToTx",ezShipToTx);
		outputParams.put("opWorkOrderTx",opWorkOrderTx);
		outputParams.put("opWorkOrderHdrId",opWorkOrderHdrId);
		outputParams.put("opContainerTx",opContainerTx);
		outputParams.put("opPartTx",opPartTx);
		outputParams.put("opWeightAvailable",opWeightAvailable);
		outputParams.put("opQuantityAvailable",opQuantityAvailable);
		outputParams.put("opLineOperSkidId",opLineOperSkidId);
		outputParams.put("trackByWeightYn" ,trackByWeightYn);
		outputParams.put("receivingFacilityId",receivingFacilityId);
		outputParams.put("receivingWorkorderId",receivingWorkorderId);
		outputParams.put("receivingShipToId",receivingShipToId);
		outputParams.put("opPartId",opPartId); 
		outputParams.put("weightAm",weightAm);
		// These four entries pass the raw bean values, which may be null, while the processed and
		// received figures below are always non-null Doubles defaulting to 0.
		outputParams.put("defectiveQuantityH",opLineOperSkidBean.getDefectiveQuantity());
		outputParams.put("scrapQuantityH",opLineOperSkidBean.getScrapQuantity());
		outputParams.put("defectiveWeightH",opLineOperSkidBean.getDefectiveWeight());
		outputParams.put("scrapWeightH",opLineOperSkidBean.getScrapWeight());
		outputParams.put("processQuantityH",new Double(processedQty));
		outputParams.put("processWeightH",new Double(processedWtAm));
		outputParams.put("scrapReason",scrapReason);
		outputParams.put("defectReason",defectReason);
		outputParams.put("inboundFlexFld",inboundFlexFld);
		outputParams.put("receivedQty",new Double(receivedQty));
		outputParams.put("receivedWeight",new Double(receivedWeightH));
    	Collection rejectReasonColl=null;
    	Collection allReasonColl=null;
    	Collection workOrderRemarkViewColl = null;    	
    	Collection lineOperRemarkColl=null;
		HashMap outgoingContainerTOHm = new HashMap();
	    	try
	    	{
	    		outgoingContainerTOHm = workOrderReceiveProcessFacade.findOplineOperationContainerDtl(conn, user, opLineOperSkidId);
	    		outgoingContainerWrapper.setOutgoingContainerTOHm(outgoingContainerTOHm);
	    	}
	    	catch(ItemNotFoundException infe)
	    	{
	    		Debug.println(Debug.ERROR,"Could not load lot number for the selected work order "+infe);
	    	}
	    	// The wrapper is only set again when the facade returned null, which leaves it holding
	    	// null.
	    	if(outgoingContainerTOHm == null)
    		{
    			outgoingContainerWrapper.setOutgoingContainerTOHm(outgoingContainerTOHm);
    		}
    	// The count is stored as the string form of a double, so three containers become "3.0";
    	// size() is called on the map here, so a null map would throw.
    	double count = outgoingContainerTOHm.size();
		outputParams.put("count",""+count);
    	 Collection keys = null;
        if (outgoingContainerTOHm!=null){
        keys = outgoingContainerTOHm.keySet();
     	}
        try
        {
        	rejectReasonColl = workOrderReceiveProcessFacade.loadReason(conn, user, receivingFacilityId);
        }
        catch (ItemNotFoundException infe) 
        {
            Debug.println(Debug.INFO,"Could not load Reasons for the selected facility "+ infe);
        }   
        Collection flexField = null;
        try
        {
        	flexField = workOrderReceiveProcessFacade.findFlexFields(conn, user, opLineOperSkidId);
        }
        catch (ItemNotFoundException infe)
        {
        	Debug.println(Debug.INFO,"Could not load flexFieldData "+ infe);
        }
    	try
        {
    		allReasonColl = workOrderReceiveProcessFacade.loadAllReason(conn, user);
        }
        catch (ItemNotFoundException infex) 
        {
            Debug.println(Debug.ERROR,"Could not load All Reasons ");
        }
    	
    	try
        {
    		workOrderRemarkViewColl = workOrderReceiveProcessFacade.findRemarksByWO(conn,user,opWorkOrderHdrId);
        }
        catch (ItemNotFoundException infe) 
        {
            Debug.println(Debug.ERROR,"Could not load Remarks for the selected work order "+infe);
        }
        
        // Facility-specific reject reasons come first and the general reasons are appended; when
        // only the general list loaded it is used on its own. If neither loads the entry stays
        // null.
        if(rejectReasonColl!= null && allReasonColl!= null)
        {
        	rejectReasonColl.addAll(allReasonColl);
        }
        else
        if(rejectReasonColl== null && allReasonColl!= null)
        {
        	rejectReasonColl = allReasonColl;
        }
        if (workOrderRemarkViewColl != null)
        {
        	
            // Only the first remark of the work order is shown; an empty collection would throw
            // NoSuchElementException here.
            OpWrkOrdrRemarkViewBean opWrkOrdrRemarkViewBean = (OpWrkOrdrRemarkViewBean)workOrderRemarkViewColl.iterator().next();
            String remark = opWrkOrdrRemarkViewBean.getNoteTx();
            outputParams.put("remark",remark);            
        }
        try
        {
        	lineOperRemarkColl = workOrderReceiveProcessFacade.findRemarksByLineOperation(conn, user, opLineOperationId);
        }
        catch (ItemNotFoundException infe) 
        {
            Debug.println(Debug.ERROR,"Could not load Remarks for the selected work order "+infe);
        }
        if (lineOperRemarkColl != null)
        {
             // As with work-order remarks, only the first line-operation remark is used and the
             // collection must not be empty.
             OpOperRemarkViewBean opOperRemarkViewBean = (OpOperRemarkViewBean)lineOperRemarkColl.iterator().next();
             String lineOperRemark = opOperRemarkViewBean.getNoteTx();
             outputParams.put("lineOperRemark",lineOperRemark);            
        }                            
        // The key set is fetched again from the same map, giving the same keys as above.
        if (outgoingContainerTOHm!=null){
        keys = outgoingContainerTOHm.keySet();
     	}        
        outputParams.put("rejectReasonColl",rejectReasonColl);
        outputParams.put("outgoingContainerTOHm",outgoingContainerTOHm); 
        outputParams.put("outgoingContainerWrapper",outgoingContainerWrapper);
        outputParams.put("keys",keys);
        outputParams.put("flexField",flexField);

        try {
    	// Loading the line operation and its operation part both throw ItemNotFoundException,
    	// which skips all packaging and container output below and is only logged.
    	OpLineOperationBean opLineOperationBean = OpDaoFactory.getOpLineOperationDao().load(opLineOperationId, conn);
        OpOperationPartBean opOperationPartBean = OpDaoFactory.getOpOperationPartDao().load(opLineOperationBean.getOpOperationPartId(), conn);
        try {
            // The outbound buyer part of the operation together with facility and ship-to selects
            // the default packaging; any failure in this block, including a null result, writes -1
            // as ptMstrContainerId.
            PtPackagingBean ptPackagingBean = PackagingManager.loadPtPackagingBean(ezFacilityId,opOperationPartBean.getPtBuyerPartMstrIdOut(), ezShipToId, user, conn);
			outputParams.put("ptMstrContainerId",ptPackagingBean.getPtMstrContainerId());
			
			Collection opContainerColl=null;
			try
		    {
				opContainerColl= workOrderReceiveProcessFacade.loadContainer(conn, user);
		    }
		    catch (ItemNotFoundException infe) 
		    {
		        Debug.println(Debug.ERROR,"Could not load Reasons for the selected facility ");
		    }                       
            if (ptPackagingBean != null)
            {
            	PtBuyerContainerBean ptBuyerContainerBeanRem = null;
            	// If the container list could not be loaded it is null here, which throws and is
            	// caught below, so ptMstrContainerId is then overwritten with -1.
            	Iterator iter = opContainerColl.iterator();
				while (iter.hasNext()) 
				{	
					PtBuyerContainerBean ptBuyerContainerBean = (PtBuyerContainerBean)iter.next();
				
	            	// Finds the container matching the packaging default so it can be left out of
	            	// the count; if several match, the last one found is removed.
	            	if(ptPackagingBean.getPtMstrContainerId().longValue() == ptBuyerContainerBean.getPtBuyerContainerId())
	            	{
	            		ptBuyerContainerBeanRem = ptBuyerContainerBean;
					}
				}
	            	// Removing null when no container matched leaves the collection unchanged for
	            	// typical collections.
	            	opContainerColl.remove(ptBuyerContainerBeanRem);	            
			}			
			// containerColl carries only the number of alternative containers besides the default,
			// 0 when none remain or none loaded.
			if(opContainerColl==null || opContainerColl.size()==0)
			{
				outputParams.put("containerColl",new Integer(0));
			}
			else
			{
				outputParams.put("containerColl",new Integer (opContainerColl.size()));
			}
        } 
		catch (Exception e) 
		{
			Debug.println(Debug.INFO,"Error in loading ptPackagingBean");
			outputParams.put("ptMstrContainerId",new Long (-1));
		}
    	}
        catch (ItemNotFoundException itne)
		{
        	Debug.println(Debug.INFO,"Error in loading Beans");
        }
        // The inbound container id comes from the skid itself rather than the request.
        outputParams.put("ptInboundContainerId",opLineOperSkidBean.getContainerId());
        Double issuedQty =null;
        try{
         // issuedQty stays null when the work order header has no issued quantity, and is still
         // put into the output.
         issuedQty = workOrderReceiveProcessFacade.getIssuedQty(opWorkOrderHdrId,conn,user);
        }
        catch(ItemNotFoundException infe){
            Debug.println(Debug.INFO,"Unable to retrieve issued qty for opWorkOrderHdrId->"+opWorkOrderHdrId);
        }
        outputParams.put("issuedQty",issuedQty);
    	return outputParams;    	
    }
	
	
}
