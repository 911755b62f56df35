package com.zalvoto.supplyWeb.filter;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.bil.BilDaoFactory;
import com.zalvoto.supplyWeb.dao.bil.BilRemittanceHdrBean;
import com.zalvoto.supplyWeb.dao.bil.BilShipperFilterViewBean;
import com.zalvoto.supplyWeb.dao.bil.BilShipperFilterViewDao;
import com.zalvoto.supplyWeb.dao.bil.BilShipperFilterViewFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.gtt.GttDaoFactory;
import com.zalvoto.supplyWeb.dao.gtt.GttLongDistanceShipViewBean;
import com.zalvoto.supplyWeb.dao.gtt.GttLongDistanceShipViewFilterBean;
import com.zalvoto.supplyWeb.dao.gtt.GttShipStatusUpdateViewBean;
import com.zalvoto.supplyWeb.dao.gtt.GttShipStatusUpdateViewDao;
import com.zalvoto.supplyWeb.dao.gtt.GttShipStatusUpdateViewFilterBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStConsoleViewBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStConsoleViewFilterBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStUpdateasnfilterViewBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStUpdateasnfilterViewDao;
import com.zalvoto.supplyWeb.dao.gtt.GttStUpdateasnfilterViewFilterBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.Message;
import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import org.w3c.dom.Element;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * This Object facilitates the use of business logic to build parts of
 * filter form.  It allows for dynamically letting the front end define what
 * parts of the page should go where.  It works hand in hand with front end
 * Filter objects which help compartmentalize and reuse sections of a page.
 */
public class HtmlFilterBuilder implements FilterBuilder {

    public HashMap input;
    public Connection conn;
    public User user;

	public void handle_remittance(Attributes meta)
		throws SAXException, ParseException {

		Debug.println(Debug.INFO, "start");
		Collection remittances = null;
        Long facilityId = ArrayUtil.getLong("ezFacilitySelectedId",
        	user.getNumberLocale(), input);
        Long shipToId = ArrayUtil.getLong("ezShipToSelectedId",
        	user.getNumberLocale(), input);
        Long buyerSupplierId = ArrayUtil.getLong("ezBuyerSupplierSelectedId",
        	user.getNumberLocale(), input);

		// if buyersupplier is null look at the logged in user
		if( buyerSupplierId == null && user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER) ){
			EzBuyerSupplierBean buyerSupplier = user.getEzBuyerSupplierBean();
			if( buyerSupplier != null ){
				buyerSupplierId = new Long(buyerSupplier.getEzBuyerSupplierId());
			}
		}

		remittances = loadBilRemittanceHeaderBeans(buyerSupplierId,
			facilityId, shipToId);

		Element trElement = createLabelElement(meta);
		Element remitElement = createTdElement();
		trElement.appendChild(remitElement);

		String selName = meta.getValue("selectName");
		if( selName==null ){
			selName = "bilRemittanceNumberTx";
		}
		Element selectElement = createSelectElement(selName);
		remitElement.appendChild(selectElement);

		appendAllYnElement(selectElement, meta.getValue("allYn"), "");

		if( remittances != null ){
			String selRemitNo = ArrayUtil.getString("bilRemittanceNumberTx", 
				input);
			Iterator i = remittances.iterator();
			while( i.hasNext() ){
				BilRemittanceHdrBean value = (BilRemittanceHdrBean) i.next();

				String remitNo = value.getRemittanceNumberTx();

				Element optionElement = createOptionElement(remitNo,
					remitNo);
				selectElement.appendChild(optionElement);

				if( (selRemitNo != null) && (selRemitNo.equals(remitNo)) ){
					optionElement.setAttribute("SELECTED", "");
				}

			}// end while loop
		}

		Debug.println(Debug.INFO, "end");
	}

	public void handle_shipper(Attributes meta)
		throws SAXException, ParseException {

		Debug.println(Debug.INFO, "handle_shipper start");
		Long ezBuyerSupplierId = null;
		if( user.getEzBuyerSupplierBean() != null ){
			try{
				ezBuyerSupplierId = new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
			}catch(NullPointerException e){
				Debug.println(Debug.INFO, "Unable to fetch ezBuyerSupplierId");
			}
		}
		Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), input);
		Long ezShipToId = ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), input);
		Long ezShipFromId = ArrayUtil.getLong("ezShipFromId", user.getNumberLocale(), input);

		Collection bilShipperFilterViewDaoColl = null;

		try {
			BilShipperFilterViewDao bilShipperFilterViewDao = BilDaoFactory.getBilShipperFilterViewDao();
			bilShipperFilterViewDao.setOrderByShipperIdTx();
			BilShipperFilterViewFilterBean bilShipperFilterViewFilterBean = new BilShipperFilterViewFilterBean();
			bilShipperFilterViewFilterBean.setEzBuyerSupplierId(ezBuyerSupplierId);
			if (ezFacilityId != null && ezFacilityId.longValue() != -1) {
				bilShipperFilterViewFilterBean.setEzFacilityId(ezFacilityId);
			}
			if (ezShipToId != null && ezShipToId.longValue() != -1) {
				bilShipperFilterViewFilterBean.setEzShipToId(ezShipToId);
			}
			if (ezShipFromId != null && ezShipFromId.longValue() != -1) {
				bilShipperFilterViewFilterBean.setEzShipFromId(ezShipFromId);
			}
			bilShipperFilterViewDaoColl = bilShipperFilterViewDao.filterLoad(bilShipperFilterViewFilterBean, conn);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, "Error in loading" + infe.getMessage());
		}

		Element trElement = null;
		boolean selectYn = isSelectYnOn(meta.getValue("selectYn"));
		if (selectYn == true) {
			trElement = createLabelElement(meta, "required");
		}else {
			trElement = createLabelElement(meta);
		}

		Element shipperDataElement = createTdElement();
		trElement.appendChild(shipperDataElement);

		// "shipperId" select
		Element selectElement = createSelectElement("shipperId");
		shipperDataElement.appendChild(selectElement);

		String javascript = meta.getValue("javascript");
		if (javascript != null && !javascript.equals("")) {
			selectElement.setAttribute("onChange", javascript);
		}

		appendAllYnElement(selectElement, meta.getValue("allYn"));

		if (selectYn == true) {
			appendSelectYnElement(selectElement, meta.getValue("selectYn"));
		}

		// try to find value
		Long shipperId = ArrayUtil.getLong("shipperId", user.getNumberLocale(),
				input);

		// POPULATE DROPDOWN WITH COLLECTION(bilShipperFilterViewDaoColl)
		if (bilShipperFilterViewDaoColl != null) {
			Iterator bilShipperFilterViewDaoCollIter = bilShipperFilterViewDaoColl
					.iterator();
			while (bilShipperFilterViewDaoCollIter.hasNext()) {

				BilShipperFilterViewBean bilShipperFilterViewBean = (BilShipperFilterViewBean) bilShipperFilterViewDaoCollIter
						.next();
				Element optionElement = createOptionElement(
						bilShipperFilterViewBean.getShipperIdTx(), Long
								.toString((bilShipperFilterViewBean
										.getScShipperHdrId()).longValue()));
				selectElement.appendChild(optionElement);

				// Check to see if this value is same as value we are looking
				// for
				// if so highlight it as "selected"
				if (shipperId != null
						&& shipperId.longValue() == bilShipperFilterViewBean
								.getScShipperHdrId().longValue()) {
					optionElement.setAttribute("SELECTED", "");
				}
			}
		}

		// Append user defined Shipper
		String name = meta.getValue("name2");
		String value = ArrayUtil.getString(name, input);
		Element otherShipper = createInputElement(name, "text", value, "inputbox");
		otherShipper.setAttribute("size", meta.getValue("size2"));

		javascript = meta.getValue("javascript2");
		if (javascript != null && !javascript.equals("")) {
			otherShipper.setAttribute("onChange", javascript);
		}

		selectElement.appendChild(otherShipper);

		Debug.println(Debug.INFO, "handle_shipper end");
	}

	public void handle_asn(Attributes meta) throws SAXException,
		ParseException {

		Debug.println(Debug.INFO, "start");
		Collection gttStUpdateasnfilterViewBeanColl ;
		try {
			Long ezBuyerSupplierId = ArrayUtil.getLong("ezBuyerSupplierId",
				user.getNumberLocale(), input);
            Long ezShipFromId = ArrayUtil.getLong("ezShipFromId",
				user.getNumberLocale(), input);
			Long ezFacilityId = ArrayUtil.getLong("ezFacilityId",
				user.getNumberLocale(), input);
			Long ezShipToId = ArrayUtil.getLong("ezShipToId",
				user.getNumberLocale(), input);
			Long shipmentStatus = ArrayUtil.getLong("shipStat",
				user.getNumberLocale(), input);

			if( ezFacilityId==null ){
				ezFacilityId = new Long(-1);
			}
            try {
				GttStUpdateasnfilterViewDao gttStUpdateasnfilterViewDao = GttDaoFactory.getGttStUpdateasnfilterViewDao();
				gttStUpdateasnfilterViewDao.setOrderByShipperIdTx();
				GttStUpdateasnfilterViewFilterBean filterBean = new GttStUpdateasnfilterViewFilterBean();
				filterBean.setEzBuyerSupplierId(ezBuyerSupplierId);
				filterBean.setEzShipFromId(ezShipFromId);
				filterBean.setEzFacilityId(ezFacilityId);
				filterBean.setEzShipToId(ezShipToId);
				filterBean.setOpRcReceiptHdrId(FilterBeanOp.IS_NULL);
	            gttStUpdateasnfilterViewBeanColl = gttStUpdateasnfilterViewDao.filterLoad(filterBean, conn);
            }catch( ItemNotFoundException infe ){
            	Debug.println(Debug.INFO, "Error in loading ASN's" + infe.getMessage());
            	gttStUpdateasnfilterViewBeanColl = null;
            }
            if(shipmentStatus != null && shipmentStatus.longValue() != -1 && gttStUpdateasnfilterViewBeanColl != null){
            	filterAsnList(gttStUpdateasnfilterViewBeanColl, ezBuyerSupplierId,ezFacilityId, ezShipFromId, ezShipToId, shipmentStatus);
            }

		}catch( ItemNotFoundException infe ){
			Debug.println(Debug.WARNING, "Could Not load ASNs");
			gttStUpdateasnfilterViewBeanColl = null;
		}

		boolean chooseYn = isChooseYnOn(meta.getValue("chooseYn"));
		Element trElement;
		if( chooseYn==true ){
			trElement = createLabelElement(meta, "required");
		}else{
			trElement = createLabelElement(meta);
		}

		String allYnString = meta.getValue("allYn");

		if( gttStUpdateasnfilterViewBeanColl==null && !isAllYnOn(allYnString)){

			Element tdElement = createTextElement(
				new Message(22033).getMessage(user.getLocale()));
			trElement.appendChild(tdElement);

			return;

		}

		Element asnDataElement = createTdElement();
		trElement.appendChild(asnDataElement);

		// "ezAsnId" select
		Element selectElement = createSelectElement("ezAsnId");
		asnDataElement.appendChild(selectElement);

		String javascript = meta.getValue("javascript");
		if( javascript!=null && !javascript.equals("") ){
			selectElement.setAttribute("onChange", javascript);
		}

		appendAllYnElement(selectElement, meta.getValue("allYn"));

		if( chooseYn==true ){
			appendChooseYnElement(selectElement, meta.getValue("chooseYn"));
		}

		if( gttStUpdateasnfilterViewBeanColl == null ){
			Debug.println(Debug.INFO, "end");
			return;
		}

		// try to find value
		Long scAsnId = ArrayUtil.getLong("ezAsnId", user.getNumberLocale(),
			input);

		Iterator gttStUpdateasnfilterViewBeanCollIter = gttStUpdateasnfilterViewBeanColl.iterator();
		while( gttStUpdateasnfilterViewBeanCollIter.hasNext() ){

			GttStUpdateasnfilterViewBean gttStUpdateasnfilterViewBean = (GttStUpdateasnfilterViewBean) gttStUpdateasnfilterViewBeanCollIter.next();
			Element optionElement = createOptionElement(
				// name comes from the shipperId
				gttStUpdateasnfilterViewBean.getShipperIdTx(),
				// value comes from the ASN id
				Long.toString(gttStUpdateasnfilterViewBean.getScAsnId().longValue()));
			selectElement.appendChild(optionElement);

			// Check to see if this value is same as value we are looking for
			// if so highlight it as "selected"
			if( (scAsnId != null) &&
				(scAsnId.longValue()==gttStUpdateasnfilterViewBean.getScAsnId().longValue()) ){
				optionElement.setAttribute("SELECTED", "");
			}
		}


		Debug.println(Debug.INFO, "end");
	}
	
	private void filterAsnList(Collection gttStUpdateasnfilterViewBeanColl, Long ezBuyerSupplierId, Long ezFacilityId, Long ezShipFromId, Long ezShipToId, Long shipmentStatus) throws ItemNotFoundException{
		Iterator gttStUpdateasnfilterViewBeanCollIter = gttStUpdateasnfilterViewBeanColl.iterator();
		while( gttStUpdateasnfilterViewBeanCollIter.hasNext() ){
			GttStUpdateasnfilterViewBean gttStUpdateasnfilterViewBean = (GttStUpdateasnfilterViewBean) gttStUpdateasnfilterViewBeanCollIter.next();
			Collection gttLongDistanceShipViewDaoColl;
			GttLongDistanceShipViewFilterBean gttLongDistanceShipViewFilterBean;
			gttLongDistanceShipViewFilterBean = new GttLongDistanceShipViewFilterBean();
			gttLongDistanceShipViewFilterBean.setEzBuyerSupplierId(ezBuyerSupplierId);
			gttLongDistanceShipViewFilterBean.setEzFacilityId(ezFacilityId);
			gttLongDistanceShipViewFilterBean.setEzShipFromId(ezShipFromId);
			gttLongDistanceShipViewFilterBean.setEzShipToId(ezShipToId);
			gttLongDistanceShipViewDaoColl = GttDaoFactory.getGttLongDistanceShipViewDao(user).filterLoad(gttLongDistanceShipViewFilterBean, conn);
			GttLongDistanceShipViewBean gttLongDistanceShipViewBean = new GttLongDistanceShipViewBean();
			gttLongDistanceShipViewBean = (GttLongDistanceShipViewBean)gttLongDistanceShipViewDaoColl.iterator().next();
			
			Collection gttStConsoleViewDaoColl;
			GttStConsoleViewFilterBean gttStConsoleViewFilterBean;
			gttStConsoleViewFilterBean = new GttStConsoleViewFilterBean();
			gttStConsoleViewFilterBean.setEzBuyerSupplierId(ezBuyerSupplierId);
			gttStConsoleViewFilterBean.setEzFacilityId(ezFacilityId);
			gttStConsoleViewFilterBean.setEzShipFromId(ezShipFromId);
			gttStConsoleViewFilterBean.setEzShipToId(ezShipToId);
			gttStConsoleViewFilterBean.setScAsnId(gttStUpdateasnfilterViewBean.getScAsnId());
			GttStConsoleViewBean gttStConsoleViewBean;

			try{
				gttStConsoleViewDaoColl = GttDaoFactory.getGttStConsoleViewDao(user).filterLoad(gttStConsoleViewFilterBean, conn);
			}catch(ItemNotFoundException inf){
				gttStUpdateasnfilterViewBeanCollIter.remove();
				continue;
			}
			gttStConsoleViewBean = (GttStConsoleViewBean)gttStConsoleViewDaoColl.iterator().next();
			
			EzDate ezDate_ori;
			EzDate ezDate_cur;
			
			int highLate;
			int highEarly;
			int mediumLate;
			int mediumEarly;
			int difference;
			
			ezDate_ori = gttStConsoleViewBean.getOriginalEstimatedDeliveryTs();
			ezDate_cur = gttStConsoleViewBean.getCurrentEstimatedDeliveryTs();
			highLate = gttLongDistanceShipViewBean.getHighLateArrivalThreshold().intValue();
			highEarly = 0 - gttLongDistanceShipViewBean.getHighEarlyArrivalThreshold().intValue();
			mediumLate = gttLongDistanceShipViewBean.getMediumLateArrivalThreshold().intValue();
			mediumEarly = 0 - gttLongDistanceShipViewBean.getMediumEarlyArrivalThreshold().intValue();
			difference =0;
			if(ezDate_ori != null && ezDate_cur != null){
				if(ezDate_ori.isAfter(ezDate_cur)){
					difference =0 - ezDate_ori.getDayDifference(ezDate_cur);
				}else{
					difference = ezDate_ori.getDayDifference(ezDate_cur);
				}
			}


			if(shipmentStatus.intValue() == 0){
				if(difference >= mediumEarly && difference <= mediumLate){
					gttStUpdateasnfilterViewBeanCollIter.remove();
				}
				if(difference < mediumEarly && difference >= highEarly){
					gttStUpdateasnfilterViewBeanCollIter.remove();
				}
				if(difference < highEarly){
					gttStUpdateasnfilterViewBeanCollIter.remove();
				}
				if(difference > highLate && difference <= highLate){
					gttStUpdateasnfilterViewBeanCollIter.remove();
				}
			}else if(shipmentStatus.intValue() == 1){	
				

				if(difference >= mediumEarly && difference <= mediumLate){
					
					gttStUpdateasnfilterViewBeanCollIter.remove();
				}
				if(difference > mediumLate && difference <= highLate){
					
					gttStUpdateasnfilterViewBeanCollIter.remove();
				}
				if(difference > highLate && difference <= highLate){
					
					gttStUpdateasnfilterViewBeanCollIter.remove();
				}	
			}else if(shipmentStatus.intValue() == 2){
					
				

				if(difference < mediumEarly && difference >= highEarly){
				
					gttStUpdateasnfilterViewBeanCollIter.remove();
				}
				if(difference < highEarly){
					
					gttStUpdateasnfilterViewBeanCollIter.remove();
				}
				if(difference > mediumLate && difference <= highLate){

					gttStUpdateasnfilterViewBeanCollIter.remove();
				}
			}
		}
		
		
	}
	
	public void handle_checkpoint(Attributes meta) throws SAXException,
		ParseException {

		Debug.println(Debug.INFO, "start");
		Collection GttShipStatusUpdateViewBeanCollection;
		try {
			Long ezAsnId = ArrayUtil.getLong("ezAsnId", user.getNumberLocale(),
				input);
			if( ezAsnId==null ){
				ezAsnId = new Long(-1);
			}

			GttShipStatusUpdateViewDao gttShipStatusUpdateViewDao = GttDaoFactory.getGttShipStatusUpdateViewDao();
	    	GttShipStatusUpdateViewFilterBean gttShipStatusUpdateViewFilterBean = new GttShipStatusUpdateViewFilterBean();
	    	gttShipStatusUpdateViewDao.setOrderByCheckpointNm();
	    	gttShipStatusUpdateViewFilterBean.setScAsnId(ezAsnId);
	   	    gttShipStatusUpdateViewFilterBean.setOpActualDeliveryTs(FilterBeanOp.IS_NULL);
	   	    
	   	    // only rows whose orderNo is not equal to 1
	   	    gttShipStatusUpdateViewFilterBean.setOrderNo(new Long(1));
	   	    gttShipStatusUpdateViewFilterBean.setOpOrderNo(FilterBeanOp.IS_NOT_EQUAL);
	    	
	    	
	    	GttShipStatusUpdateViewBeanCollection = gttShipStatusUpdateViewDao.filterLoad(gttShipStatusUpdateViewFilterBean, conn);
	    	
	    	gttShipStatusUpdateViewFilterBean  = null;
	    	
		}catch( ItemNotFoundException infe ){
			Debug.println(Debug.WARNING, "Could Not load Checkpoints");
			GttShipStatusUpdateViewBeanCollection = null;
		}

		Element trElement = createLabelElement(meta);
		String allYnString = meta.getValue("allYn");

		if( GttShipStatusUpdateViewBeanCollection==null && !isAllYnOn(allYnString)){
			Element tdElement = createTextElement(
				new Message(22034).getMessage(user.getLocale()));
			trElement.appendChild(tdElement);

			return;
		}

		Element chkPointDataElement = createTdElement();
		trElement.appendChild(chkPointDataElement);

		// "gttCheckpointId" select
		Element selectElement = createSelectElement("gttCheckpointId");
		chkPointDataElement.appendChild(selectElement);

					
		appendAllYnElement(selectElement, meta.getValue("allYn"));

		if( GttShipStatusUpdateViewBeanCollection == null ){
			Debug.println(Debug.INFO, "end");
			return;
		}

		// try to find value
		Long chkPointid = ArrayUtil.getLong("gttCheckpointId",
			user.getNumberLocale(), input);

		HashMap checkPointDuplicateCheck = new HashMap();

		Iterator gttShipStatusUpdateViewBeanCollIter = GttShipStatusUpdateViewBeanCollection.iterator();
		while( gttShipStatusUpdateViewBeanCollIter.hasNext() ){
			GttShipStatusUpdateViewBean gttShipStatusUpdateViewBean = (GttShipStatusUpdateViewBean) gttShipStatusUpdateViewBeanCollIter.next();

			// Check to see if this value is already added to the combo box and
			// if so don't add it to the box a second time.
			Long checkPointId = gttShipStatusUpdateViewBean.getGttStCheckpointStatusId();
			if( !checkPointDuplicateCheck.containsKey(checkPointId) ){
				checkPointDuplicateCheck.put(checkPointId, checkPointId);
				Element optionElement = createOptionElement(
					gttShipStatusUpdateViewBean.getCheckpointNm(), // name comes from the getCheckpointNm
					gttShipStatusUpdateViewBean.getGttStCheckpointStatusId().toString());//value comes from the getGttStCheckpointStatusId
				selectElement.appendChild(optionElement);

				// Check to see if this value is same as value we are looking
				// for
				// if so highlight it as "selected"
				if( (chkPointid != null) && (chkPointid.longValue()==gttShipStatusUpdateViewBean.getGttStCheckpointStatusId().longValue()) ){
					optionElement.setAttribute("SELECTED", "");
				}

			}
			Debug.println(Debug.INFO, "end");
		}// end while loop
	}
}
