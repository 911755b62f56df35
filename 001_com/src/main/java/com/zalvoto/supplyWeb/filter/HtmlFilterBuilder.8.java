package com.zalvoto.supplyWeb.filter;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.op.OpDaoFactory;
import com.zalvoto.supplyWeb.dao.op.OpProcessBean;
import com.zalvoto.supplyWeb.dao.op.OpProcessFilterBean;
import com.zalvoto.supplyWeb.dao.op.OpWorkOrderHdrBean;
import com.zalvoto.supplyWeb.dao.op.OpWorkOrderHdrDao;
import com.zalvoto.supplyWeb.dao.op.OpWorkOrderHdrFilterBean;
import com.zalvoto.supplyWeb.dao.op.OpWrkOrdrSkidLstViewBean;
import com.zalvoto.supplyWeb.dao.op.OpWrkOrdrSkidLstViewFilterBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.CollectionUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.MessagesHolder;
import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import org.w3c.dom.Element;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class HtmlFilterBuilder implements FilterBuilder{

    public HashMap input;
    public Connection conn;
    public User user;
    private Element tableElement;

    /**
     * Builds the work order select. When the meta attributes ask for it, this hands off to the
     * receive or process variant instead. receiveFilter is tested first, so if both flags are "Y"
     * (in any case) the receive variant wins.
     */
    public void handle_workorder(Attributes meta) throws SAXException, ParseException{
        Debug.println(Debug.INFO, "handle_workorder start");
        Collection opWorkOrderBeanCollection = null;
        Collection opProcessBeanCollection = null;
        //switch between Publish, receive, process
        if (meta.getValue("receiveFilter") != null && meta.getValue("receiveFilter").equalsIgnoreCase("Y")){
            handle_workorder_receive(meta);
            return;
        } else if (meta.getValue("processFilter") != null && meta.getValue("processFilter").equalsIgnoreCase("Y")){
            handle_workorder_process(meta);
            return;
        }
        // An ItemNotFoundException here means the buyer has no processes. The collection stays
        // null, no work order query is made, and the select ends up holding only what
        // appendAllYnElement adds.
        try{
            // get a filtered list of op processes
            OpProcessFilterBean opProcessFilterBean = new OpProcessFilterBean();
            // Processes are scoped by the buyer's primary key, so work orders from another buyer's
            // processes never reach the list.
            opProcessFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
            opProcessBeanCollection = OpDaoFactory.getOpProcessDao().filterLoad(opProcessFilterBean, conn);
        } catch(ItemNotFoundException infe) {
            opProcessBeanCollection = null;
        }

        // Make sure if a particular Process or the All processes is choosen, that only reports of those
        // selected processes is shown.
        if(opProcessBeanCollection != null){
            try{
                Long ezFacilityId = ArrayUtil.getLong("ezFacilityId",user.getNumberLocale(), input);
                Long opProcessId = ArrayUtil.getLong("opProcessId", user.getNumberLocale(), input);
                // get a filtered list of work orders
                OpWorkOrderHdrFilterBean opWorkOrderHdrFilterBean = new OpWorkOrderHdrFilterBean();
                // The value -1 is the "all" choice from the select, and a missing parameter is
                // treated the same way. In both cases no facility restriction is set.
                if (ezFacilityId != null && ezFacilityId.longValue() != -1L){
                    opWorkOrderHdrFilterBean.setIssuingFacilityId(ezFacilityId);
                } // If the facility was not defined then user wants to view all
                // A concrete process id narrows the query to that single process. Otherwise the
                // query is limited to the buyer's own processes through an IS_IN list, rather than
                // being left open.
                if (opProcessId != null && opProcessId.longValue() != -1L){
                    opWorkOrderHdrFilterBean.setOpProcessId(opProcessId);
                } else { // If the process was not defined then use a list of all processes
                    opWorkOrderHdrFilterBean.setOpOpProcessId(FilterBeanOp.IS_IN);
                    Iterator opProcessBeanCollectionIter = opProcessBeanCollection.iterator();
                    while(opProcessBeanCollectionIter.hasNext()){
                        OpProcessBean opProcessBean = (OpProcessBean) opProcessBeanCollectionIter.next();
                        opWorkOrderHdrFilterBean.addOpProcessId(new Long(opProcessBean.getOpProcessId()));
                    }
                }
                OpWorkOrderHdrDao opWorkOrderHdrDao = OpDaoFactory.getOpWorkOrderHdrDao();
                // The ordering must be set on the DAO before filterLoad, so the options come out
                // sorted by work order number.
                opWorkOrderHdrDao.setOrderByWorkOrderNoTx();
                opWorkOrderBeanCollection = opWorkOrderHdrDao.filterLoad(opWorkOrderHdrFilterBean, conn);
            } catch(ItemNotFoundException infe) {
                opWorkOrderBeanCollection = null;
            }
        }
        // create the work order filter
        Element trElement = createLabelElement(meta);
        Element workOrderElement = createTdElement();
        trElement.appendChild(workOrderElement);
        Element selectElement = createSelectElement("opWorkOrderId");
        workOrderElement.appendChild(selectElement);
        // check for javascript here
        String javascript = meta.getValue("javascript");
        if (javascript != null && !javascript.equals("")) {
            selectElement.setAttribute("onChange", javascript);
        }
        appendAllYnElement(selectElement, (String) meta.getValue("allYn"));
        OpWorkOrderHdrBean opWorkOrderHdrBean;
        // The previous selection is read back from the request input, so the chosen work order
        // stays selected after a round trip.
        Long opWorkOrderId = ArrayUtil.getLong("opWorkOrderId", user.getNumberLocale(), input);
        if(opWorkOrderBeanCollection != null) {
            Iterator opWorkOrderBeanCollectionIter = opWorkOrderBeanCollection.iterator();
            while(opWorkOrderBeanCollectionIter.hasNext()) {
                opWorkOrderHdrBean = (OpWorkOrderHdrBean) opWorkOrderBeanCollectionIter.next();
                Element optionElement = createOptionElement(opWorkOrderHdrBean.getWorkOrderNoTx(),
                        Long.toString(((OpWorkOrderHdrBean) opWorkOrderHdrBean).getPk()));
                selectElement.appendChild(optionElement);
                // Compared as primitive longs. Comparing the Long objects with == would test
                // identity instead of value.
                if(opWorkOrderId != null && opWorkOrderId.longValue() == ((OpWorkOrderHdrBean) opWorkOrderHdrBean).getPk()) {
                    // The attribute is set with an empty value. Only its presence marks the option
                    // as selected.
                    optionElement.setAttribute("SELECTED", "");
                }
            }
        }
        Debug.println(Debug.INFO,"handle_workorder end");
    }
    
	// populate the WO based on the process and published status
	// and further check if the skid tansfer details exists with public status to populate WO for receiving again
	public void handle_workorder_receive(Attributes meta) throws SAXException, ParseException {
		Debug.println(Debug.INFO, "handle_workorder_receive start");
        Collection opWorkOrderBeanCollection = null;
        Collection opProcessBeanCollection = null;
        try{
            // get a filtered list of op processes
            OpProcessFilterBean opProcessFilterBean = new OpProcessFilterBean();
            opProcessFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
            opProcessBeanCollection = OpDaoFactory.getOpProcessDao().filterLoad(opProcessFilterBean, conn);
        } catch(ItemNotFoundException infe) {
            opProcessBeanCollection = null;
        }

        // Make sure if a particular Process or the All processes is choosen, that only reports of those
        // selected processes is shown.
        if(opProcessBeanCollection != null){
            try{
                Long ezFacilityId = ArrayUtil.getLong("ezFacilityId",user.getNumberLocale(), input);
                Long opProcessId = ArrayUtil.getLong("opProcessId", user.getNumberLocale(), input);
                // get a filtered list of work orders
                OpWorkOrderHdrFilterBean opWorkOrderHdrFilterBean = new OpWorkOrderHdrFilterBean();
                if (ezFacilityId != null && ezFacilityId.longValue() != -1L){
                    opWorkOrderHdrFilterBean.setIssuingFacilityId(ezFacilityId);
                } // If the facility was not defined then user wants to view all
                if (opProcessId != null && opProcessId.longValue() != -1L){
                    opWorkOrderHdrFilterBean.setOpProcessId(opProcessId);
                } else { // If the process was not defined then use a list of all processes
                    opWorkOrderHdrFilterBean.setOpOpProcessId(FilterBeanOp.IS_IN);
                    Iterator opProcessBeanCollectionIter = opProcessBeanCollection.iterator();
                    while(opProcessBeanCollectionIter.hasNext()){
                        OpProcessBean opProcessBean = (OpProcessBean) opProcessBeanCollectionIter.next();
                        opWorkOrderHdrFilterBean.addOpProcessId(new Long(opProcessBean.getOpProcessId()));
                    }
                }
                // This is the only variant that filters the header query by status. The process
                // variant relies on the skid view's status alone.
                opWorkOrderHdrFilterBean.setStatusCd("Published");
                OpWorkOrderHdrDao opWorkOrderHdrDao = OpDaoFactory.getOpWorkOrderHdrDao();
                opWorkOrderHdrDao.setOrderByWorkOrderNoTx();
                opWorkOrderBeanCollection = opWorkOrderHdrDao.filterLoad(opWorkOrderHdrFilterBean, conn);
            } catch(ItemNotFoundException infe) {
                opWorkOrderBeanCollection = null;
            }
        }
        // create the work order filter
        Element trElement = createLabelElement(meta);
        Element workOrderElement = createTdElement();
        trElement.appendChild(workOrderElement);
        Element selectElement = createSelectElement("opWorkOrderId");
        workOrderElement.appendChild(selectElement);
        // check for javascript here
        String javascript = meta.getValue("javascript");
        if (javascript != null && !javascript.equals("")) {
            selectElement.setAttribute("onChange", javascript);
        }
		// collect the ids of published work orders whose skids are neither received nor processed
		Collection workOrderList = null;
		Collection opWorkOrderHdrIdList = new ArrayList();
		OpWrkOrdrSkidLstViewFilterBean opWrkOrdrSkidLstViewFilterBean = new OpWrkOrdrSkidLstViewFilterBean();
		// The view filter uses the buyer's getEzBuyerId and the buyer-supplier id. The process
		// lookup above uses getPk instead.
		opWrkOrdrSkidLstViewFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
		opWrkOrdrSkidLstViewFilterBean.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
		opWrkOrdrSkidLstViewFilterBean.setStatusCd("Published");
		// IS_NULL on both timestamps means skids not yet received and not yet processed. The
		// process variant flips only the received condition.
		opWrkOrdrSkidLstViewFilterBean.setOpReceivedTs(FilterBeanOp.IS_NULL);
		opWrkOrdrSkidLstViewFilterBean.setOpProcessTs(FilterBeanOp.IS_NULL);
		try{
    		workOrderList = OpDaoFactory.getOpWrkOrdrSkidLstViewDao().filterLoad(opWrkOrdrSkidLstViewFilterBean,conn);
		} catch( ItemNotFoundException infe ) {
			Debug.println(Debug.INFO, "Item Not found " + infe);
		}
		if (workOrderList != null){
			Iterator workOrderListIter = workOrderList.iterator();
			while(workOrderListIter.hasNext()) {
				OpWrkOrdrSkidLstViewBean opWrkOrdrSkidLstViewBean = ( OpWrkOrdrSkidLstViewBean) workOrderListIter.next();
				Long opWorkOrderHdrId = opWrkOrdrSkidLstViewBean.getOpWorkOrderHdrId();
				// Ids are kept as strings built by concatenation, for example 42L becomes "42". A
				// null id becomes "null" and can never match a header key. The lookup below must
				// build its key the same way or nothing will match.
				opWorkOrderHdrIdList.add("" + opWorkOrderHdrId);
			}
		}

        // The "all" option is appended before any work order options, so it appears first in the
        // list.
        appendAllYnElement(selectElement, (String) meta.getValue("allYn"));
        OpWorkOrderHdrBean opWorkOrderHdrBean;
        Element optionElement = null;
        Long opWorkOrderId = ArrayUtil.getLong("opWorkOrderId", user.getNumberLocale(), input);
        if(opWorkOrderBeanCollection != null) {
            Iterator opWorkOrderBeanCollectionIter = opWorkOrderBeanCollection.iterator();
            while(opWorkOrderBeanCollectionIter.hasNext()) {
                opWorkOrderHdrBean = (OpWorkOrderHdrBean) opWorkOrderBeanCollectionIter.next();
				Long workOrderHdrId = new Long(opWorkOrderHdrBean.getPk());
				// A linear contains on an ArrayList, so the cost grows with headers times skid
				// rows. Duplicate skid rows for one work order still produce only one option,
				// because the outer loop runs over the headers.
				if( opWorkOrderHdrIdList.contains("" + workOrderHdrId)){
                	optionElement = createOptionElement(opWorkOrderHdrBean.getWorkOrderNoTx(),
                    	    Long.toString(((OpWorkOrderHdrBean) opWorkOrderHdrBean).getPk()));
                	selectElement.appendChild(optionElement);
                	if(opWorkOrderId != null && opWorkOrderId.longValue() == ((OpWorkOrderHdrBean) opWorkOrderHdrBean).getPk()) {
                	    optionElement.setAttribute("SELECTED", "");
                	}
				}
            }
        }
        Debug.println(Debug.INFO,"handle_workorder_receive end");
	}

	// populate the WO based on the process and received status
	// and further check if the skid tansfer details  and received status with processed as NULL to populate WO for pcocessing again
    public void handle_workorder_process(Attributes meta) throws SAXException, ParseException{
        Debug.println(Debug.INFO, "handle_workorder_process start");
        Collection opWorkOrderBeanCollection = null;
        Collection opProcessBeanCollection = null;
        try{
            // get a filtered list of op processes
            OpProcessFilterBean opProcessFilterBean = new OpProcessFilterBean();
            opProcessFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
            opProcessBeanCollection = OpDaoFactory.getOpProcessDao().filterLoad(opProcessFilterBean, conn);
        } catch(ItemNotFoundException infe) {
            opProcessBeanCollection = null;
        }

        // Make sure if a particular Process or the All processes is choosen, that only reports of those
        // selected processes is shown.
        if(opProcessBeanCollection != null){
            try{
                Long ezFacilityId = ArrayUtil.getLong("ezFacilityId",user.getNumberLocale(), input);
                Long opProcessId = ArrayUtil.getLong("opProcessId", user.getNumberLocale(), input);
                // get a filtered list of work orders
                OpWorkOrderHdrFilterBean opWorkOrderHdrFilterBean = new OpWorkOrderHdrFilterBean();
                if (ezFacilityId != null && ezFacilityId.longValue() != -1L){
                    opWorkOrderHdrFilterBean.setIssuingFacilityId(ezFacilityId);
                } // If the facility was not defined then user wants to view all
                if (opProcessId != null && opProcessId.longValue() != -1L){
                    opWorkOrderHdrFilterBean.setOpProcessId(opProcessId);
                } else { // If the process was not defined then use a list of all processes
                    opWorkOrderHdrFilterBean.setOpOpProcessId(FilterBeanOp.IS_IN);
                    Iterator opProcessBeanCollectionIter = opProcessBeanCollection.iterator();
                    while(opProcessBeanCollectionIter.hasNext()){
                        OpProcessBean opProcessBean = (OpProcessBean) opProcessBeanCollectionIter.next();
                        opWorkOrderHdrFilterBean.addOpProcessId(new Long(opProcessBean.getOpProcessId()));
                    }
                }
                OpWorkOrderHdrDao opWorkOrderHdrDao = OpDaoFactory.getOpWorkOrderHdrDao();
                opWorkOrderHdrDao.setOrderByWorkOrderNoTx();
                opWorkOrderBeanCollection = opWorkOrderHdrDao.filterLoad(opWorkOrderHdrFilterBean, conn);
            } catch(ItemNotFoundException infe) {
                opWorkOrderBeanCollection = null;
            }
        }
        // create the work order filter
        Element trElement = createLabelElement(meta);
        Element workOrderElement = createTdElement();
        trElement.appendChild(workOrderElement);
        Element selectElement = createSelectElement("opWorkOrderId");
        workOrderElement.appendChild(selectElement);
        // check for javascript here
        String javascript = meta.getValue("javascript");
        if (javascript != null && !javascript.equals("")) {
            selectElement.setAttribute("onChange", javascript);
        }
		// collect the ids of published work orders whose skids are received but not yet processed
		Collection workOrderList = null;
		Collection opWorkOrderHdrIdList = new ArrayList();
		OpWrkOrdrSkidLstViewFilterBean opWrkOrdrSkidLstViewFilterBean = new OpWrkOrdrSkidLstViewFilterBean();
		opWrkOrdrSkidLstViewFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
		opWrkOrdrSkidLstViewFilterBean.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
		opWrkOrdrSkidLstViewFilterBean.setStatusCd("Published");
		// IS_NOT_NULL is the only difference from the receive filter: the skids are received but
		// not yet processed.
		opWrkOrdrSkidLstViewFilterBean.setOpReceivedTs(FilterBeanOp.IS_NOT_NULL);
		opWrkOrdrSkidLstViewFilterBean.setOpProcessTs(FilterBeanOp.IS_NULL);
		try{
    		workOrderList = OpDaoFactory.getOpWrkOrdrSkidLstViewDao().filterLoad(opWrkOrdrSkidLstViewFilterBean,conn);
		} catch( ItemNotFoundException infe ) {
			Debug.println(Debug.INFO, "Item Not found " + infe);
		}
		if (workOrderList != null){
			Iterator workOrderListIter = workOrderList.iterator();
			while(workOrderListIter.hasNext()) {
				OpWrkOrdrSkidLstViewBean opWrkOrdrSkidLstViewBean = ( OpWrkOrdrSkidLstViewBean) workOrderListIter.next();
				Long opWorkOrderHdrId = opWrkOrdrSkidLstViewBean.getOpWorkOrderHdrId();
				// The same string key convention as in the receive variant. The contains check
				// below depends on it.
				opWorkOrderHdrIdList.add("" + opWorkOrderHdrId);
			}
		}

        appendAllYnElement(selectElement, (String) meta.getValue("allYn"));
        OpWorkOrderHdrBean opWorkOrderHdrBean;
        Element optionElement = null;
        Long opWorkOrderId = ArrayUtil.getLong("opWorkOrderId", user.getNumberLocale(), input);
        if(opWorkOrderBeanCollection != null) {
            Iterator opWorkOrderBeanCollectionIter = opWorkOrderBeanCollection.iterator();
            while(opWorkOrderBeanCollectionIter.hasNext()) {
                opWorkOrderHdrBean = (OpWorkOrderHdrBean) opWorkOrderBeanCollectionIter.next();
				Long workOrderHdrId = new Long(opWorkOrderHdrBean.getPk());
				// Only headers that also appear in the skid view become options. The header
				// query's ordering by work order number is kept.
				if( opWorkOrderHdrIdList.contains("" + workOrderHdrId)){
                	optionElement = createOptionElement(opWorkOrderHdrBean.getWorkOrderNoTx(),
                    	    Long.toString(((OpWorkOrderHdrBean) opWorkOrderHdrBean).getPk()));
                	selectElement.appendChild(optionElement);
                	if(opWorkOrderId != null && opWorkOrderId.longValue() == ((OpWorkOrderHdrBean) opWorkOrderHdrBean).getPk()) {
                	    optionElement.setAttribute("SELECTED", "");
                	}
				}
            }
        }
        Debug.println(Debug.INFO,"handle_workorder_process end");
    }

//-------------------------------------------------------------------------------------------------------------------
    public void handle_process(Attributes meta) throws SAXException, ParseException{
        Debug.println(Debug.INFO, "start");
        Collection ezOpprocessBeanCollection = null;

        // check if one work order id is selected, just load the processes for that,
        // otherwise load all the processes.
        try{
            Long ezFacilityId = ArrayUtil.getLong("ezFacilityId",user.getNumberLocale(), input);
            // There should always be a facility as well as a buyer related to the system's processes
            if (ezFacilityId == null){
                ezFacilityId = new Long(-1L);
            }
            Long opWorkOrderId = ArrayUtil.getLong("opWorkOrderId", user.getNumberLocale(), input);
            // -1 means "all work orders", the same as having no selection.
            if (opWorkOrderId != null && opWorkOrderId.longValue() != -1L) {
                ezOpprocessBeanCollection = loadOpProcessBeanList(ezFacilityId, opWorkOrderId);
            } else {
                ezOpprocessBeanCollection = loadEzOpProcessBeanList(ezFacilityId);
            }
        } catch(ItemNotFoundException infe) {
            ezOpprocessBeanCollection = null;
        }
        Element trElement = createLabelElement(meta);
        // chooseYn is evaluated before building the select. The choose option is added only when
        // it is on, and always after the "all" option.
        boolean chooseYn = isChooseYnOn(meta.getValue("chooseYn"));
        Element processDataElement = createTdElement();
        trElement.appendChild(processDataElement);
        Element selectElement = createSelectElement("opProcessId");
        processDataElement.appendChild(selectElement);
        // check for javascript here
        String javascript = meta.getValue("javascript");
        if (javascript != null && !javascript.equals("")) {
            selectElement.setAttribute("onChange", javascript);
        }
        appendAllYnElement(selectElement, (String) meta.getValue("allYn"));
        if (chooseYn) {
            appendChooseYnElement(selectElement, (String) meta.getValue("chooseYn"));
        }
        OpProcessBean opProcessBean;
        Long opProcessId = ArrayUtil.getLong("opProcessId", user.getNumberLocale(), input);

        // Returning here leaves an empty select already attached to the row. The closing debug
        // line is not printed on this path.
        if( ezOpprocessBeanCollection == null) {
            // if no process have been defined for the buyer associated with the
            // user/buyerSupplier just return as an empty <select></select> will be shown
            return;
        }
        
        // Options are sorted by process text using the user's locale, so the order follows the
        // user's language rather than the database order.
        Collection ezOpProcessBeanCollectionSorted = CollectionUtil.sort( ezOpprocessBeanCollection, new String[]{"getProcessTx"}, user.getLocale());
        
        Iterator ezOpProcessBeanIterSorted = ezOpProcessBeanCollectionSorted.iterator();
        while( ezOpProcessBeanIterSorted.hasNext()){
            opProcessBean = (OpProcessBean) ezOpProcessBeanIterSorted.next();
            Element optionElement = createOptionElement(opProcessBean.getProcessTx(),
                    Long.toString(opProcessBean.getPk()));
            selectElement.appendChild(optionElement);
            if( opProcessId != null && opProcessId.longValue() == opProcessBean.getPk()){
                optionElement.setAttribute("SELECTED", "");
            }
        }
        Debug.println(Debug.INFO,"end");
    }

//-------------------------------------------------------------------------------------------------------------------
    // used to check if we should show option to exclude 'complete' shipments  
    public void handle_includeCompletedShipments(Attributes meta) throws SAXException {
        Debug.println(Debug.INFO, "start");
        String includeCompletedShipments = meta.getValue("onlyactive");	// use special value 'onlyactive' here to display the option
        if (includeCompletedShipments != null && includeCompletedShipments.equalsIgnoreCase("Y")){
            Element trElement = createLabelElement(meta);
            // Unlike the other handlers, this one appends its row to tableElement itself.
            tableElement.appendChild(trElement);
            Element includeCompletedShipmentsDataElement = createTdElement();
            trElement.appendChild(includeCompletedShipmentsDataElement);
            Element inputElement = createInputElement((String) meta.getValue("name"), "checkbox", (String) meta.getValue("onlyactive"), "Y");
            // make this checked if the value is there
            if (ArrayUtil.getObject((String) meta.getValue("name"), input) != null){
                inputElement.setAttribute("CHECKED","");
            }
            includeCompletedShipmentsDataElement.appendChild(inputElement);
            Debug.println(Debug.INFO, "end");
        } // else do nothing because we shouldn't be showing the checkbox anyway.
    }

// ---------------------------------------------------------------------

    public void handle_shipStat(Attributes meta) throws SAXException, ParseException {
        Debug.println(Debug.INFO,"start");
        Locale locale = user.getLocale();

        String status[] = {MessagesHolder.getMessage(80001, locale),
                           MessagesHolder.getMessage(80002, locale),
                           MessagesHolder.getMessage(80003, locale)};

        Element trElement = createLabelElement(meta);
        Element shipStatDataElement = createTdElement();
        trElement.appendChild(shipStatDataElement);
        Element selectElement = createSelectElement("shipStat");
        // Whitespace-only javascript is ignored here. The other handlers test only for an empty
        // string.
        if(meta.getValue("javascript") != null && meta.getValue("javascript").trim().length() > 0){
            selectElement.setAttribute("onchange", meta.getValue("javascript"));
        }
        shipStatDataElement.appendChild(selectElement);
        appendAllYnElement(selectElement, (String) meta.getValue("allYn"));
        Long shipStat = ArrayUtil.getLong("shipStat", user.getNumberLocale(), input);
        // The bound 3 must match the length of the status array. The option value is the index, so
        // the submitted shipStat 1 selects the second message.
        for(int x=0;x < 3;x++) {
            Element optionElement = createOptionElement(status[x],
                    String.valueOf(x));
            selectElement.appendChild(optionElement);
            // intValue narrows the submitted long, so a value outside the int range wraps before
            // the comparison.
            if(shipStat != null && shipStat.intValue() == x) {
                optionElement.setAttribute("SELECTED", "");
            }
        }
        Debug.println(Debug.INFO,"end");
    }
}
