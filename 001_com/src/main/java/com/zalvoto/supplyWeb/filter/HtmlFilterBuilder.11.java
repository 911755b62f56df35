package com.zalvoto.supplyWeb.filter;

import com.zalvoto.supplyWeb.account.BuyerCharacteristicsManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityDao;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToDao;
import com.zalvoto.supplyWeb.dao.ez.EzShipToFilterBean;
import com.zalvoto.supplyWeb.dao.op.OpDaoFactory;
import com.zalvoto.supplyWeb.dao.op.OpOperationBean;
import com.zalvoto.supplyWeb.dao.op.OpOperationDao;
import com.zalvoto.supplyWeb.dao.op.OpOperationFilterBean;
import com.zalvoto.supplyWeb.dao.op.OpOperationPartBean;
import com.zalvoto.supplyWeb.dao.op.OpOperationPartDao;
import com.zalvoto.supplyWeb.dao.op.OpOperationPartFilterBean;
import com.zalvoto.supplyWeb.dao.op.OpReceiveProcesPartViewBean;
import com.zalvoto.supplyWeb.dao.op.OpReceiveProcesPartViewFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlDemandBean;
import com.zalvoto.supplyWeb.dao.rl.RlDemandDao;
import com.zalvoto.supplyWeb.dao.rl.RlDemandFilterBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;
import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import org.w3c.dom.Element;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class HtmlFilterBuilder implements FilterBuilder {
	
	public HashMap 			input; 		
	public Connection 		conn;
	public User 			user; 		
	
	/**
	 * Writes the operation pulldown row, limited to the buyer's operations and, once a part is
	 * chosen, to the operations linked to that part.
	 */
	public void handle_operation(Attributes meta) throws SAXException, ParseException {
		Debug.println(Debug.INFO, "start handle_operation");
		
		Long ptPartMstrId = ArrayUtil.getLong("ptPartMstrId", user.getNumberLocale(), input);
		
		Debug.println(Debug.INFO, "ptPartMstrId ->" + ptPartMstrId);
		
		Collection partList = null;
		Collection operationList = null;
		
		try{
			OpOperationPartDao opOperationPartDao = OpDaoFactory.getOpOperationPartDao();
			OpOperationPartFilterBean opOperationPartFilterBean = new OpOperationPartFilterBean();
			boolean atLeastOneCondition = false;
			// A missing or -1 part id adds no condition, so partList stays null and no parts query
			// runs; -1 is the "no selection" value for every id read from input here.
			if (ptPartMstrId != null && ptPartMstrId.longValue() != -1){
				opOperationPartFilterBean.setPtBuyerPartMstrIdIn(ptPartMstrId);
				atLeastOneCondition = true;
			}
			if (atLeastOneCondition){
				partList =  opOperationPartDao.filterLoad(opOperationPartFilterBean, conn);
			}
		} catch (ItemNotFoundException infe) {
			//nothing we will just move along
			Debug.println(Debug.WARNING, "Could not get Parts List");
		}
		
		try{
			OpOperationDao opOperationDao = OpDaoFactory.getOpOperationDao();
			opOperationDao.setOrderByOpOperationId();
			
			OpOperationFilterBean opOperationFilterBean = new OpOperationFilterBean();
			opOperationFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
			
			// Without matched parts the filter holds only the buyer id, so every operation of the
			// buyer is listed.
			if (partList != null && partList.size() > 0){
				Debug.println(Debug.INFO, "partList.size() ->" + partList.size());
				for (Iterator it = partList.iterator(); it.hasNext();){
					OpOperationPartBean opOperationPartBean = (OpOperationPartBean)it.next();
					// The IS_IN operator is set on each pass, but only the ids added through
					// addOpOperationId change the query.
					opOperationFilterBean.setOpOpOperationId(FilterBeanOp.IS_IN);
					opOperationFilterBean.addOpOperationId(opOperationPartBean.getOpOperationId());
				}
			}
			operationList = opOperationDao.filterLoad(opOperationFilterBean, conn);
			// A part was chosen but no operation-part rows were found; hiding the operation list
			// keeps it from falling back to every operation of the buyer.
			if (ptPartMstrId != null && ptPartMstrId.longValue() != -1 && partList == null){
				operationList = null;
			}
		} catch (ItemNotFoundException infe) {
			//nothing we will just move along
			Debug.println(Debug.WARNING, "Could not load Operations");
		}
		
		
		Element trElement = createLabelElement(meta);
		String allYnString = meta.getValue("allYn");
		// With no operations and no "all" choice the cell holds only message text, because a
		// select with no options would offer nothing to submit.
		if(operationList == null  && isAllYnOn(allYnString) == false){
			Debug.println(Debug.INFO, "operationList == null && isAllYnOn(allYnString) == false");
      		Element tdElement = createTextElement(new Message(60016).getMessage(user.getLocale()));
      		trElement.appendChild(tdElement);
      		return;
      	}
	
		Element operationDataElement = createTdElement();
		trElement.appendChild(operationDataElement);
		
		Element selectElement = createSelectElement("operationId");
		operationDataElement.appendChild(selectElement);
	
		appendAllYnElement(selectElement, meta.getValue("allYn"));
		
		// With "all" turned on, the select is still drawn and keeps only the "all" entry when
		// nothing was loaded.
		if(operationList == null){
			Debug.println(Debug.INFO, "operationList == null");
			Debug.println(Debug.INFO, "end handle_operation");
			return;
		}
	
		Long operationId = ArrayUtil.getLong("operationId", user.getNumberLocale(), input);
		Debug.println(Debug.INFO, "operationId -->" + operationId);
	
		for(Iterator it = operationList.iterator(); it.hasNext();) {
			OpOperationBean opOperationBean = (OpOperationBean) it.next();

			Element optionElement = createOptionElement(opOperationBean.getOperationTx(), Long.toString(opOperationBean.getOpOperationId()));
			selectElement.appendChild(optionElement);
	
			// Re-selects the operation submitted with the request so the choice survives a page
			// reload.
			if (operationId != null && operationId.longValue() == opOperationBean.getOpOperationId()) {
				optionElement.setAttribute("SELECTED", "");
			}
		}
		Debug.println(Debug.INFO, "end handle_operation");
	}
	
	
	public void handle_woreceive(Attributes meta) throws SAXException, ParseException{
		
	}
	
	void handle_javascript(Element selectElement, Attributes meta) {
		String javascript = meta.getValue("javascript");
		if (javascript != null && !javascript.equals("")) {
			selectElement.setAttribute("onChange", javascript);
		}
	}
	

	/**
	 * Encode the modelYear select pulldown form element
	 * @param meta XML document attributes for this element
	 */
	public void handle_modelYear(Attributes meta) throws SAXException, ParseException{
        Debug.println(Debug.INFO, "start");
        
        
		Long ezBuyerSupplierId = ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), input);
		long ezBuyerId = -1;
	
		if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER)){
			ezBuyerSupplierId = new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
			
		 	ezBuyerId = user.getEzBuyerSupplierBean().getEzBuyerId();
		}else{
			// we are the buyer
			ezBuyerId = user.getEzBuyerBean().getPk();
		}
		
	    EzBuyerCharsBean buyCharsBean = null;
		try {                       				
			Debug.println(Debug.INFO, "ezBuyerId->" + ezBuyerId);
			// Buyer characteristics decide whether model years are shown at all; a missing record
			// writes an error table in place of the row.
			buyCharsBean = BuyerCharacteristicsManager.getBuyerCharsBean(ezBuyerId, conn);
			
		}catch(ItemNotFoundException e) {
			Debug.println(Debug.INFO, "There is no buyer preference for this buyer");	
			
			String msgStr = new Message(31126).getMessage(user.getLocale());
		    createErrorTextTable(msgStr);
		}		
		// without buyer characteristics only the error table is shown
		if(buyCharsBean == null || !buyCharsBean.getDemandKeyModelIdYn()){
			return;
		}
		
        Collection rlDemandFilterBeanColl;  		
        try{
	        
        	Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), input);
	        Long ezShipToId = ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), input);
	        Long ezShipFromId = ArrayUtil.getLong("ezShipFromId", user.getNumberLocale(), input);
	        Long ptPartMstrId = ArrayUtil.getLong("ptPartMstrId", user.getNumberLocale(), input);
	        
			// Repeats the supplier override above, so the request value never reaches the demand
			// filter for a supplier.
			if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER)){
				ezBuyerSupplierId = new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
			}
			
			RlDemandDao rlDemandDao = RlDaoFactory.getRlDemandDao();
	        rlDemandDao.setOrderByModelYearKeyTx();
	        RlDemandFilterBean rlDemandFilterBean = new RlDemandFilterBean();
	        
	        if(ezFacilityId != null && ezFacilityId.longValue() != -1){
	        	rlDemandFilterBean.setEzFacilityId(ezFacilityId);
	        }
	        if(ezShipToId != null && ezShipToId.longValue() != -1){
		        rlDemandFilterBean.setEzShipToId(ezShipToId);	        	
	        }
	        if(ezShipFromId != null && ezShipFromId.longValue() != -1){
		        rlDemandFilterBean.setEzShipFromId(ezShipFromId);	        	
	        }
	        if (ezBuyerSupplierId != null && ezBuyerSupplierId.longValue() != -1){
	        	rlDemandFilterBean.setEzBuyerSupplierId(ezBuyerSupplierId);
	        }else{
	        	// With no supplier chosen, demand is limited to all suppliers of the buyer; if the
	        	// buyer has none, no supplier condition is added.
	        	Collection ezSupplierColl = loadBuyerSuppliersForBuyer(new Long(ezBuyerId), conn);
				if(ezSupplierColl.size() > 0){
					for(Iterator ezSupplierCollIter = ezSupplierColl.iterator(); ezSupplierCollIter.hasNext();){
						EzBuyerSupplierBean ezBuyerSupplierBean = (EzBuyerSupplierBean)ezSupplierCollIter.next();
					    rlDemandFilterBean.addEzBuyerSupplierId(new Long(ezBuyerSupplierBean.getEzBuyerSupplierId()));
					}
					rlDemandFilterBean.setOpEzBuyerSupplierId(FilterBeanOp.IS_IN);
				}
	        }
	        if (ptPartMstrId != null && ptPartMstrId.longValue() != -1){
	        	rlDemandFilterBean.setPtBuyerPartMstrId(ptPartMstrId);
	        }
	        
	        rlDemandFilterBeanColl = rlDemandDao.filterLoad(rlDemandFilterBean, conn);
	        
	        rlDemandFilterBean = null;
        }catch (ItemNotFoundException infe){
            //nothing we will just move along
            Debug.println(Debug.WARNING, "Could Not load Model Year");
            rlDemandFilterBeanColl = null;
        }		
		
		Element trElement = null;
		
        boolean chooseYn = isChooseYnOn(meta.getValue("chooseYn"));
        if (chooseYn){
        	trElement = createLabelElement(meta, "required");
        }else{
        	trElement = createLabelElement(meta);
        }
		
        String allYnString = meta.getValue("allYn");
  
        // Same rule as the operation list: text message when nothing loaded and "all" is off.
        if(rlDemandFilterBeanColl == null  && isAllYnOn(allYnString) == false){
            Element tdElement = createTextElement(new Message(60068).getMessage(user.getLocale()));
            trElement.appendChild(tdElement);
      		return;
        }

        String modelYear = ArrayUtil.getString("modelYear", input);
        Element modelYearElement = createTdElement();
        trElement.appendChild(modelYearElement);
		
        Element selectElement = createSelectElement("modelYear");
        // Unlike the other pulldowns, the onChange attribute is set even when the meta value is
        // missing.
        selectElement.setAttribute("onChange", meta.getValue("javascript"));

        modelYearElement.appendChild(selectElement);

        appendAllYnElement(selectElement, meta.getValue("allYn"));    	
        
        if (chooseYn){
        	appendChooseYnElement(selectElement, meta.getValue("chooseYn"));    	
        }

        boolean noneYnOn = isNoneYnOn(meta.getValue("noneYn"));
        if (noneYnOn){
			// A submitted model year of "0" stands for the "none" entry, so that entry is marked
			// selected.
			if (modelYear != null && modelYear.equalsIgnoreCase("0")){
				appendNoneYnElement(selectElement, meta.getValue("noneYn"), true);
			}else{
				appendNoneYnElement(selectElement, meta.getValue("noneYn"), false);
			}
        }
        
        if(rlDemandFilterBeanColl == null){
        Debug.println(Debug.INFO, "end");
           return;
        }else{
           
	        // Demand rows repeat model years; the map keeps the first of each so every year
	        // appears once, in the DAO's model-year order. Empty or null years are skipped.
	        HashMap modelYearMap = new HashMap();
	        for(Iterator rlDemandFilterBeanCollIter = rlDemandFilterBeanColl.iterator(); rlDemandFilterBeanCollIter.hasNext();){
				RlDemandBean rlDemandBean = (RlDemandBean)rlDemandFilterBeanCollIter.next();
	            if (rlDemandBean.getModelYearKeyTx() != null && rlDemandBean.getModelYearKeyTx().length() > 0
	            		&& !modelYearMap.containsKey(rlDemandBean.getModelYearKeyTx())) {
	            
		            modelYearMap.put(rlDemandBean.getModelYearKeyTx(), rlDemandBean.getModelYearKeyTx());
		            
		            Element optionElement = createOptionElement(rlDemandBean.getModelYearKeyTx(), rlDemandBean.getModelYearKeyTx());
			        selectElement.appendChild(optionElement);
					
			        if (modelYear != null && modelYear.equalsIgnoreCase(rlDemandBean.getModelYearKeyTx())) {
			            optionElement.setAttribute("SELECTED", "");
			        }
	            }
	        Debug.println(Debug.INFO, "end");
	        }
        }
   
	}
	
	/**
	 * Writes the part pulldown from the receive-process part view, limited to the supplier of the
	 * current user; needs a supplier user, as the buyer-supplier bean is read without a check.
	 */
	public void handle_op_part(Attributes meta) throws SAXException, ParseException {				
		Collection opReceiveProcesPartViewBeanCollection;  		
		try{
			Long opWorkOrderId = ArrayUtil.getLong("opWorkOrderId", user.getNumberLocale(), input);
	        Long opProcessId = ArrayUtil.getLong("opProcessId", user.getNumberLocale(), input);
	        
	        // -1 from the form means "no selection" and is turned into null so the checks below
	        // see only two states per id.
	        if (opWorkOrderId != null && opWorkOrderId.longValue() == -1) opWorkOrderId = null;
	        if (opProcessId != null && opProcessId.longValue() == -1) opProcessId= null;
	        
	        OpReceiveProcesPartViewFilterBean opReceiveProcesPartViewFilterBean = new OpReceiveProcesPartViewFilterBean();
	        opReceiveProcesPartViewFilterBean.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
	        
	        // The three branches add the work order, the process, or both; with neither set, every
	        // part of the supplier is loaded.
	        if(opWorkOrderId != null && opProcessId == null){
	        	opReceiveProcesPartViewFilterBean.setOpWorkOrderHdrId(opWorkOrderId);
	        }
	        
	        if(opWorkOrderId == null && opProcessId != null){
	        	opReceiveProcesPartViewFilterBean.setOpProcessId(opProcessId);
	        }
	        
	        if(opWorkOrderId != null && opProcessId != null){
	        	opReceiveProcesPartViewFilterBean.setOpWorkOrderHdrId(opWorkOrderId);
	        	opReceiveProcesPartViewFilterBean.setOpProcessId(opProcessId);	        	
	        }
	        
        
	        Debug.println(Debug.INFO, "");
	        opReceiveProcesPartViewBeanCollection = OpDaoFactory.getOpReceiveProcesPartViewDao().filterLoad(opReceiveProcesPartViewFilterBean, conn);
		}catch (ItemNotFoundException infe){
			opReceiveProcesPartViewBeanCollection = null;
		}
		
		
		Element trElement = createLabelElement(meta);

		Element workOrderElement = createTdElement();
		trElement.appendChild(workOrderElement);

		Element selectElement = createSelectElement("ptPartMstrId");

		workOrderElement.appendChild(selectElement);

		String javascript = meta.getValue("javascript");
		if (javascript != null && !javascript.equals("")) {
			selectElement.setAttribute("onChange", javascript);
		}

		appendAllYnElement(selectElement, meta.getValue("allYn"));

		Long ptPartMstrId = ArrayUtil.getLong("ptPartMstrId", user.getNumberLocale(), input);
		
		if(opReceiveProcesPartViewBeanCollection == null){
			return;
		}
		
        Collection partRepeatColl = new ArrayList();
        if(opReceiveProcesPartViewBeanCollection != null) {
             Iterator opReceiveProcesPartViewBeanCollectionIter = opReceiveProcesPartViewBeanCollection.iterator();
	         while(opReceiveProcesPartViewBeanCollectionIter.hasNext()) {
	             OpReceiveProcesPartViewBean opReceiveProcesPartViewBean  = (OpReceiveProcesPartViewBean)opReceiveProcesPartViewBeanCollectionIter.next();
	             
	             Long ptBuyerPartMstrIdIn = opReceiveProcesPartViewBean.getPtBuyerPartMstrIdIn(); 
	             // The view returns one row per part and process, so a part may appear more than
	             // once; the list keeps the first row of each part id. contains on an ArrayList is
	             // linear, fine for short lists.
	             if (partRepeatColl.contains(ptBuyerPartMstrIdIn)) continue;

	             Element optionElement = createOptionElement(opReceiveProcesPartViewBean.getBuyerPartNoTx(), Long.toString(opReceiveProcesPartViewBean.getPtBuyerPartMstrIdIn().longValue()));
	             selectElement.appendChild(optionElement);
	
	             if (ptPartMstrId != null && ptPartMstrId.longValue() == opReceiveProcesPartViewBean.getPtBuyerPartMstrIdIn().longValue()) {
	                 optionElement.setAttribute("SELECTED", "");
	             }
	             partRepeatColl.add(ptBuyerPartMstrIdIn);
	         }
	     }					
	}

	/**
	 * Writes the ship-from pulldown: active ship-to points of the buyer's own facilities, those
	 * with no buyer supplier set.
	 */
	public void handle_op_shipfrom(Attributes meta) throws SAXException, ParseException {
		Debug.println(Debug.INFO, "handle_op_shipfrom start");
		Collection ezShipFromBeanCollection;  		
		try{
			EzFacilityFilterBean ezFacilityFilterBean = new EzFacilityFilterBean();
			ezFacilityFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
			
			ezFacilityFilterBean.setOpEzBuyerSupplierId(FilterBeanOp.IS_NULL);
			ezFacilityFilterBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
			
	        EzFacilityDao ezFacilityDao = EzDaoFactory.getEzFacilityDao(user);
	        ezFacilityDao.setOrderByFacilityNm();
			Collection ezFacilityBeanColl = ezFacilityDao.filterLoad(ezFacilityFilterBean, conn);
			
	        Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), input);
	        EzShipToFilterBean ezShipToFilterBean = new EzShipToFilterBean();
	        ezShipToFilterBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
	        // A chosen facility limits ship-from points to that facility; otherwise they are
	        // limited to all facilities loaded above.
	        if(ezFacilityId != null && ezFacilityId.longValue() != -1){
	        	ezShipToFilterBean.setEzFacilityId(ezFacilityId);
	        }else{
	        	if(ezFacilityBeanColl != null && ezFacilityBeanColl.size() > 0){
					ezShipToFilterBean.setOpEzFacilityId(FilterBeanOp.IS_IN);
	        		for(Iterator ezFacilityBeanCollIter = ezFacilityBeanColl.iterator(); ezFacilityBeanCollIter.hasNext();){
		        		EzFacilityBean ezFacilityBean = (EzFacilityBean)ezFacilityBeanCollIter.next();
		        		ezShipToFilterBean.addEzFacilityId(new Long(ezFacilityBean.getEzFacilityId()));
	        		}
	        	}
	        }
	        EzShipToDao ezShipToDao = EzDaoFactory.getEzShipToDao(user);
	        ezShipToDao.setOrderByShipToNm();
	        ezShipFromBeanCollection = ezShipToDao.filterLoad(ezShipToFilterBean, conn);
		
	        // No buyer facility and no chosen facility means the ship-to filter held only the
	        // status condition; the result is dropped so ship-to points of other facilities do not
	        // show.
	        if (ezFacilityBeanColl == null || ezFacilityBeanColl.size() == 0){
	        	if (ezFacilityId == null || ezFacilityId.longValue() == -1){
	        		ezShipFromBeanCollection = null;
	        	}
	        }
	        
		}catch (ItemNotFoundException infe){
			ezShipFromBeanCollection = null;
		}
		
		Element trElement = createLabelElement(meta);

		Element shipFromElement = createTdElement();
		trElement.appendChild(shipFromElement);

		Element selectElement = createSelectElement("ezShipFromId");

		shipFromElement.appendChild(selectElement);

		String javascript = meta.getValue("javascript");
		if (javascript != null && !javascript.equals("")) {
			selectElement.setAttribute("onChange", javascript);
		}

		appendAllYnElement(selectElement, meta.getValue("allYn"));

		Long ezShipFromId = ArrayUtil.getLong("ezShipFromId", user.getNumberLocale(), input);
		Debug.println(Debug.INFO, "ezShipFromId ->" + ezShipFromId);
		
		if(ezShipFromBeanCollection != null){
			for(Iterator ezShipFromBeanCollectionIter = ezShipFromBeanCollection.iterator(); ezShipFromBeanCollectionIter.hasNext();){
				EzShipToBean ezShipToBean = (EzShipToBean)ezShipFromBeanCollectionIter.next();
				Debug.println(Debug.INFO, "ezShipToBean.getShipToNm() ->" + ezShipToBean.getShipToNm() + " ezShipToBean.getEzShipToId()->" + String.valueOf(ezShipToBean.getEzShipToId()));
		        Element optionElement = createOptionElement(ezShipToBean.getShipToNm(), String.valueOf(ezShipToBean.getEzShipToId()));
		        selectElement.appendChild(optionElement);
		
		        // Re-selects the ship-from point submitted with the request.
		        if (ezShipFromId != null && ezShipFromId.longValue() == ezShipToBean.getEzShipToId()) {
		            optionElement.setAttribute("SELECTED", "");
		        }
			}
		}
		Debug.println(Debug.INFO, "handle_op_shipfrom end");
	}	

}
