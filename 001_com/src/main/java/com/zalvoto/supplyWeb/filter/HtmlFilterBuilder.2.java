package com.zalvoto.supplyWeb.filter;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.ShiptoManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToDao;
import com.zalvoto.supplyWeb.dao.ez.EzShipToFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactBean;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactDao;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactFilterBean;
import com.zalvoto.supplyWeb.dao.kb.KbDaoFactory;
import com.zalvoto.supplyWeb.dao.kb.KbKanbanPartViewBean;
import com.zalvoto.supplyWeb.dao.kb.KbKanbanPartViewDao;
import com.zalvoto.supplyWeb.dao.kb.KbKanbanPartViewFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.kanban.KanbanPartManager;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.smi.facade.SMIFilterFacade;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebError;

import java.io.IOException;
import java.io.StringWriter;
import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class HtmlFilterBuilder implements FilterBuilder{
    
    private Document document = new XmlDocument();
    private Element htmlElement;
    private Element headElement;
    private Element bodyElement;
    private Element formElement;
    private Element tableElement;
    public HashMap input;
    public Connection conn;
    public User user;
    private boolean showButtonYn = true;
    
    public void handle_subheader(Attributes meta) throws SAXException {
        
        Debug.println(Debug.INFO,"start");
        
        /*
         <TD colspan="2" class="subhead">Order Ranges</TD>
         */
        
        //create new row
        Element trElement = document.createElement("TR");
        // tableElement must have been set by start_table first, or this append fails.
        tableElement.appendChild(trElement);
        
        //create label
        Element tdElement = createTdElement("subhead");
        trElement.appendChild(tdElement);
        tdElement.appendChild(document.createTextNode(meta.getValue("label")));
        tdElement.setAttribute("colspan","2");
        
        Debug.println(Debug.INFO,"end");
    }
    
    
    public void handle_help(Attributes meta) throws SAXException {
        
        Debug.println(Debug.INFO,"start");
        
        /*
         <SCRIPT type="text/javascript">
         var titleText='what should the title be?';
         var subTitleText='what should the subTitle be?';
         var thisHelpPage='what is the name/path of the help page?';
         </SCRIPT>
         */
        
        Element scriptElement = document.createElement("SCRIPT");
        headElement.appendChild(scriptElement);
        scriptElement.setAttribute("type","text/javascript");
        scriptElement.appendChild(document.createTextNode("var titleText='"+
        JspUtil.encodeJavascript(meta.getValue("title"))+"';"));
        scriptElement.appendChild(document.createTextNode("var subTitleText='"+
        JspUtil.encodeJavascript(meta.getValue("subtitle"))+"';"));
        scriptElement.appendChild(document.createTextNode("var thisHelpPage='"+
        meta.getValue("helppage")+"';"));
        
    }
    
    /**
     * Loads the ship-tos of the facility named by ezFacilityId in input, optionally only active
     * ones, sorted by name ignoring case.
     */
    private Collection loadEzShipToBeanList(boolean onlyActiveYn)
    throws ItemNotFoundException, SAXException, ParseException{
        
        //load shipto list
        EzShipToDao ezShipToDao = EzDaoFactory.getEzShipToDao(user);
        ezShipToDao.setOrderByShipToNm();
        Long ezFacilityId = ArrayUtil.getLong("ezFacilityId",user.getNumberLocale(),input);
        
        Collection ezShipToBeanCollection = null;
        // A missing facility and -1 both mean no facility is selected, so null is returned rather
        // than an exception.
        if(ezFacilityId == null || ezFacilityId.longValue() == -1){
            // no facility selected, so there is no shipto list to load
            return null;
        }
        
        try{
            EzShipToFilterBean ezShipToFilterBean = new EzShipToFilterBean();
            ezShipToFilterBean.setEzFacilityId(ezFacilityId);
            if(onlyActiveYn){
                ezShipToFilterBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
            }
            ezShipToBeanCollection = ezShipToDao.filterLoad(ezShipToFilterBean,conn);
            
        }catch(ItemNotFoundException infe){
            //i have no shipto
            Debug.println(Debug.INFO,"There aren't any shipto for ezFacilityid = "+ezFacilityId);
            ezShipToBeanCollection = null;
        }
        
        // An empty result is treated like a not-found result, so callers only ever get null (no
        // facility), a non-empty sorted list, or ItemNotFoundException.
        if(ezShipToBeanCollection == null || ezShipToBeanCollection.size() == 0){
            throw new ItemNotFoundException();
        }else{
            // Copied into an ArrayList so the sort works on a list this method owns, whatever
            // collection type the DAO returned.
            ezShipToBeanCollection = new ArrayList(ezShipToBeanCollection);
            Collections.sort((ArrayList) ezShipToBeanCollection, new Comparator() {
                public int compare(Object o1, Object o2) {
                    EzShipToBean s1 = (EzShipToBean) o1;
                    EzShipToBean s2 = (EzShipToBean) o2;
                    // Compared in upper case so the order ignores case, e.g. "acme" sorts before
                    // "Beta"; a null ship-to name would throw here.
                    return
                    s1.getShipToNm().toUpperCase().compareTo(s2.getShipToNm().toUpperCase());
                }
            });
            return ezShipToBeanCollection;
        }
    }
    
    public void handle_shipto(Attributes meta) throws SAXException ,ParseException {
        
        Debug.println(Debug.INFO,"start");
        
        //load shipto list
        Collection ezShipToBeanCollection = null;
        try{
            // The onlyactive attribute must be present on this element, or equalsIgnoreCase is
            // called on null.
            boolean onlyActiveYn = meta.getValue("onlyactive").equalsIgnoreCase("Y");
            ezShipToBeanCollection = loadEzShipToBeanList(onlyActiveYn);
        }catch(ItemNotFoundException infe){
            //we'll handle a null shiptoBeanCollection as the rest of this method progresses
        }
        
        //add all, choose and select params, if they exist
        Element trElement = null;
        boolean selectYn = isSelectYnOn(meta.getValue("selectYn"));
        boolean chooseYn = isChooseYnOn(meta.getValue("chooseYn"));
        boolean allYn = isAllYnOn(meta.getValue("allYn"));
        
        if(chooseYn){
            //create new row and label
            trElement = createLabelElement(meta,"required");
        }else if(selectYn){
            //create new row and label
            trElement = createLabelElement(meta,"required");
        }else{
            //create new row and label
            trElement = createLabelElement(meta);
        }
        
        // With no ship-tos and no all, choose or select entry, the select would have no options,
        // so a message is shown instead and showButtonYn is cleared.
        if(ezShipToBeanCollection == null && !allYn && !isChooseYnOn(meta.getValue("chooseYn")) && !isSelectYnOn(meta.getValue("selectYn"))){
            showButtonYn = false;
            Element tdElement = createTextElement(new Message(2183).getMessage(user.getLocale()));
            trElement.appendChild(tdElement);
            return;
        }
        
        //create data cell
        Element shipToDataElement = createTdElement();
        trElement.appendChild(shipToDataElement);
        
        //create select
        Element selectElement = createSelectElement("ezShipToId");
        shipToDataElement.appendChild(selectElement);
        
        String javascript = meta.getValue("javascript");
        if(javascript != null && !javascript.equals("")){
            selectElement.setAttribute("onChange",javascript);
        }
        
        //add all, choose and select params, if they exist
        if(allYn){
            appendAllYnElement(selectElement, meta.getValue("allYn"));
        }
        if(chooseYn){
            appendChooseYnElement(selectElement, meta.getValue("chooseYn"));
        }
        if(selectYn){
            appendSelectYnElement(selectElement, meta.getValue("selectYn"));
        }
        
        //return if shiptobeancollection is empty or null
        if(ezShipToBeanCollection == null){
            return;
        }
        
        //get currently selected (if any)
        Long ezFacilityId = ArrayUtil.getLong("ezFacilityId",user.getNumberLocale(),input);
        Long ezShipToId = ArrayUtil.getLong("ezShipToId",user.getNumberLocale(),input);
        // A default ship-to is forced only when none is chosen and there is no "all" option, or
        // when the chosen one belongs to another facility and no all, choose or select entry
        // exists; otherwise the choice stays as given.
        if((ezShipToId == null && !allYn) || (!shipToIdOk(ezShipToId, ezFacilityId) && !allYn && !isChooseYnOn(meta.getValue("chooseYn")) && !isSelectYnOn(meta.getValue("selectYn")))){
            //no shipto was selected or choosen, grab the first as defult
            EzShipToBean ezShipToBean = (EzShipToBean) ezShipToBeanCollection.iterator().next();
            ezShipToId = new Long(ezShipToBean.getEzShipToId());
            // update input object
            input.put("ezShipToId",ezShipToId);
        }
        Iterator ezShipToBeanCollectionIter = ezShipToBeanCollection.iterator();
        while(ezShipToBeanCollectionIter.hasNext()) {
            EzShipToBean ezShipToBean = (EzShipToBean) ezShipToBeanCollectionIter.next();
            
            Element optionElement = createOptionElement(ezShipToBean.getShipToNm(),Long.toString(ezShipToBean.getPk()));
            
            // If this was selected, then set selected option too
            if((ezShipToId != null ) && ezShipToId.longValue() == ezShipToBean.getPk()){
                optionElement.setAttribute("SELECTED","");
            }
            selectElement.appendChild(optionElement);
            
        }
        
        Debug.println(Debug.INFO,"end");
    }
    
    /**
     * Returns true only when the ship-to exists and belongs to the given facility; a ship-to that
     * cannot be found counts as not matching.
     */
    private boolean shipToIdOk(Long ezShipToId, Long ezFacilityId){
        //determine if shiptoId matches ezFacilityId
        boolean found = false;
        try {
            EzShipToBean myShipToBean = ShiptoManager.getEzShipToBean(ezShipToId, conn, user);
            // Both ids are unboxed here, so a null facility id or a null ship-to id reaching the
            // lookup must be ruled out by the caller.
            if (myShipToBean.getEzFacilityId().longValue()==ezFacilityId.longValue()){
                found = true;
            }
        }catch(ItemNotFoundException infe){
            Debug.println(Debug.INFO,"could not find shipto");
        }
        return(found);
    }
    
    public void handle_title(Attributes meta) throws SAXException {
        
        Debug.println(Debug.INFO,"start");
        
/*
<TITLE>Current Order Filter</TITLE>
*/
        
        Element titleElement = document.createElement("TITLE");
        headElement.appendChild(titleElement);
        titleElement.appendChild(document.createTextNode(meta.getValue("value")));
        
        Element linkElement = document.createElement("LINK");
        headElement.appendChild(linkElement);
        // The stylesheet is picked by the user's theme short name, e.g. a theme "blue" loads
        // ../css/blue.css.
        linkElement.setAttribute("href","../css/"+user.getEzThemeBean().getThemeSn() + ".css");
        linkElement.setAttribute("type","text/css");
        linkElement.setAttribute("rel","stylesheet");

        Debug.println(Debug.INFO,"end");
    }
    
    public void start_body(Attributes meta) throws SAXException {
        
        Debug.println(Debug.INFO,"start");
        
        bodyElement = document.createElement("BODY");
        htmlElement.appendChild(bodyElement);
        
        if( meta.getValue("onLoad") == null ) {
            // Without an onLoad attribute the body runs the page's default title and XML-edit
            // scripts.
            bodyElement.setAttribute("onLoad","showTitle();checkXmlEdit();");
        }else {
            bodyElement.setAttribute("onLoad",meta.getValue("onLoad"));
        }
        bodyElement.setAttribute("class","filter");
        
        Collection messageColl = (Collection) input.get("messageColl");
        if(messageColl != null){
            // Only the first queued message is shown, and the collection must not be empty when
            // present.
            Message message = (Message) messageColl.iterator().next();
            createErrorTextTable(message.getMessage(user.getLocale()));
        }
        Debug.println(Debug.INFO,"end");
    }
    
    public void start_filter(Attributes meta) throws SAXException {
        // do nothing
    }
    
    public void start_html(Attributes meta) throws SAXException {
        htmlElement = document.createElement("HTML");
        document.appendChild(htmlElement);
    }
    public StringBuffer getHtml() throws IOException {
        Debug.println(Debug.INFO,"start");
        try {
            StringWriter stringWriter = null;
            Debug.println(Debug.INFO,"start getHTML");
            stringWriter = new StringWriter();
            ((XmlDocument) document).write(stringWriter);
            StringBuffer stringBuffer = stringWriter.getBuffer();
            Debug.println(Debug.INFO,stringBuffer.toString());
            // get rid of extraneous <?xml version="1.0" encoding="utf-8"?> to be compatible with old HTML
            stringBuffer.replace(0,stringBuffer.indexOf("<HTML"),"");
            Debug.println(Debug.INFO,"end");
            return(stringBuffer);
        }catch( IOException ioe ) {
            Debug.println(Debug.ERROR,ioe.getMessage());
            throw ioe;
        }
    }
    
    public void end_head() throws SAXException {
    }
    
    public void end_help() throws SAXException {
        // do nothing
    }
    public void end_table() throws SAXException {
        // do nothing
    }
    public void start_head(Attributes meta) throws SAXException {
        
        /*
        <HEAD>
        <meta http-equiv="Pragma" content="no-cache">
        <meta http-equiv="Expires" content="-1">
        */
        
        headElement = document.createElement("HEAD");
        htmlElement.appendChild(headElement);
        Element metaCacheElement = document.createElement("meta");
        headElement.appendChild(metaCacheElement);
        // No-cache and an Expires of -1 ask the browser not to reuse a stored copy of the filter
        // page.
        metaCacheElement.setAttribute("content","no-cache");
        metaCacheElement.setAttribute("http-equiv","Pragma");
        
        Element metaExpiryElement = document.createElement("meta");
        headElement.appendChild(metaExpiryElement);
        metaExpiryElement.setAttribute("content","-1");
        metaExpiryElement.setAttribute("http-equiv","Expires");
    }
    
    public void start_table(Attributes meta) throws SAXException {
        
        // <H4>Version Comparison Mode</H4>
        Element headerElement = document.createElement("H4");    
        headerElement.appendChild(document.createTextNode(meta.getValue("label")));
        // The form element must already exist before a table starts, as the header and table are
        // appended to it.
        formElement.appendChild(headerElement);
        
        // <TABLE>
        tableElement = document.createElement("TABLE");
        formElement.appendChild(tableElement);
    }
    public void handle_end_date(Attributes meta) throws SAXException {
        
        Debug.println(Debug.INFO,"start");
        
        //create new row and label
        Element trElement = createLabelElement(meta);
        
        //create text field
        trElement.appendChild(createInputTextElement(meta));
        
        Debug.println(Debug.INFO,"end");
    }
    
    public void handle_est_cost_below(Attributes meta) throws SAXException {
        
        Debug.println(Debug.INFO,"start");
        
        //create new row and label
        Element trElement = createLabelElement(meta);
        
        //create text field
        trElement.appendChild(createInputTextElement(meta));
        
        Debug.println(Debug.INFO,"end");
    }
    
    public void handle_est_cost_over(Attributes meta) throws SAXException {
        
        Debug.println(Debug.INFO,"start");
        
        //create new row and label
        Element trElement = createLabelElement(meta);
        
        //create text field
        trElement.appendChild(createInputTextElement(meta));
        
        Debug.println(Debug.INFO,"end");
    }
    
    public void handle_pfcreatedock(Attributes meta) throws SAXException {
        
        Debug.println(Debug.INFO,"start");
        
        //create new row and label
        Element trElement = createLabelElement(meta);

        //create text field
        trElement.appendChild(createInputTextElement(meta));

    }
    
    public void handle_expeditor(Attributes meta) throws SAXException ,ParseException {
        
        Debug.println(Debug.INFO,"start");
        
        //load user list
        Collection expeditorBeanColl = null;
        try{
            EzUserContactDao ezUserContactDao
            = EzDaoFactory.getEzUserContactDao();
            ezUserContactDao.setOrderByUserNm();
            EzUserContactFilterBean ezUserContactFB = new EzUserContactFilterBean();
            ezUserContactFB.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
            ezUserContactFB.setLoginAllowedYn(Boolean.TRUE);
            ezUserContactFB.setEzRecordStatusId(RecordStatusEnum.ACTIVE.getLong());
            // A buyer is expected to always have users, so not finding any is reported as a fatal
            // message rather than an empty list.
            expeditorBeanColl = ezUserContactDao.filterLoad(ezUserContactFB,conn);
        }catch(ItemNotFoundException infe){
            //this shouldn't happen as a buyer we should always have a list of users
            throw new SAXException(new Message(1000).getMessage(user.getLocale()));
        }
        
        
        
        //create new row and label
        Element trElement = createLabelElement(meta);
        
        //create data cell
        Element expeditorDataElement = createTdElement();
        trElement.appendChild(expeditorDataElement);
        
        //create select
        Element selectElement = createSelectElement("expeditorId");
        expeditorDataElement.appendChild(selectElement);
        
        //add all, if exists
        appendAllYnElement(selectElement, meta.getValue("allYn"));
        
        Long expeditorId = ArrayUtil.getLong("expeditorId",user.getNumberLocale(),input);
        Iterator expeditorBeanCollIter = expeditorBeanColl.iterator();
        while (expeditorBeanCollIter.hasNext())
        {
            
            EzUserContactBean ezUserContactBean =
            (EzUserContactBean) expeditorBeanCollIter.next();
            
            Element optionElement = createOptionElement(ezUserContactBean.getUserNm(),Long.toString(ezUserContactBean.getPk()));
            
            // If this was selected, then set selected option too
            if(expeditorId != null && expeditorId.longValue() == ezUserContactBean.getPk()){
                optionElement.setAttribute("SELECTED","");
            }
            selectElement.appendChild(optionElement);
        }
        Debug.println(Debug.INFO,"end");
    }
    public void handle_planner(Attributes meta) throws SAXException {
        
        // Only a smiYn of "Y", in any case, limits the list to SMI planners; a missing attribute
        // means all buyer planners.
        boolean onlySmiSuppYn = ((meta.getValue("smiYn") != null) && meta.getValue("smiYn").equalsIgnoreCase("Y")) ? true : false;
        Debug.println(Debug.INFO,"start");
        
        //load planner list
        String plannerList[] = null;
        try{
            if ( onlySmiSuppYn ) {
                SMIFilterFacade smiFilterFacade = new SMIFilterFacade(user, conn);
                plannerList = smiFilterFacade.getBuyerSMIPlannerList();
            }
            else {
                plannerList = KanbanPartManager.getBuyerPlannerList(user, conn);
            }
        }catch(ItemNotFoundException infe){
            //no planners found, show an empty list
            plannerList = new String[0];
        }
        
        
        
        //create new row and label
        Element trElement = createLabelElement(meta);
        
        //create data cell
        Element expeditorDataElement = createTdElement();
        trElement.appendChild(expeditorDataElement);
        
        //create select
        Element selectElement = createSelectElement("planner");
        if (meta.getValue("javascript") != null && meta.getValue("javascript").trim().length() > 0){
            selectElement.setAttribute("onchange",meta.getValue("javascript"));
        }
        expeditorDataElement.appendChild(selectElement);
        
        //add all, if exists
        appendAllYnElement(selectElement, meta.getValue("allYn"));
        
        String plannerName = ArrayUtil.getString("planner",input);
        for (int x = 0; x < plannerList.length; x++){
            
            Element optionElement = createOptionElement(plannerList[x],plannerList[x]);
            
            // If this was selected, then set selected option too
            if(plannerList[x].equals(plannerName)){
                optionElement.setAttribute("SELECTED","");
            }
            selectElement.appendChild(optionElement);
        }
        
        Debug.println(Debug.INFO,"end");
    }
    
    public void handle_kanbanPart(Attributes meta) throws SAXException ,ParseException {
        
        Debug.println(Debug.INFO,"start");
        // The production attribute is required here even though this method does not otherwise
        // read it.
        if (meta.getValue("production") == null){
            throw new SAXException("Production flag not defined in the filter");
        }
        
        
        //generate filter to filter out parts for other buyers etc
        Collection partColl = null;
        KbKanbanPartViewFilterBean filter = new KbKanbanPartViewFilterBean();
        filter.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
        filter.setActiveYn(Boolean.TRUE);
        Long ezBuyerSupplierId = ArrayUtil.getLong("ezBuyerSupplierId",user.getNumberLocale(),input);
        // A supplier user is always limited to their own buyer-supplier, whatever
        // ezBuyerSupplierId the input holds.
        if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER)){
            ezBuyerSupplierId = new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
        }
        // -1 stands for no supplier selected, so no supplier restriction is added.
        if (ezBuyerSupplierId != null && ezBuyerSupplierId.longValue() !=-1){
            filter.setEzBuyerSupplierId(ezBuyerSupplierId);
        }
        Long facilityId = ArrayUtil.getLong("ezFacilityId",user.getNumberLocale(),input);
        
        // Ids of zero or below are treated as no facility, and an unknown facility id stops the
        // page with an error rather than showing unfiltered parts.
        if (facilityId != null && facilityId > 0){
            try{
                Facility fac = FacilityManager.load(facilityId.longValue(), conn, user);
                filter.setExFacilityIdTx(fac.facilityBean.getExFacilityIdTx());
            }catch(ItemNotFoundException infe){
                Debug.printStack("ItemNotFoundException retrieving facility using primary key.  PK="+facilityId+'.',infe);
                throw new SupplyWebError(1006);
            }
        }
        Long shipToId = ArrayUtil.getLong("ezShipToId",user.getNumberLocale(),input);
        if (shipToId != null && shipToId > 0){
            filter.setEzShipToId(shipToId);
        }
        //load kanban parts
        KbKanbanPartViewDao kbKanbanPartViewDao
        = KbDaoFactory.getKbKanbanPartViewDao();
        kbKanbanPartViewDao.setOrderByBuyerPartNoTx();
        try{
            partColl = kbKanbanPartViewDao.filterLoad(filter,conn);

            //get rid of dups from our partcoll in the even that  mulitiple suppliers to same shipto
            Collection removeColl = new ArrayList();
            Iterator partIter = partColl.iterator();
            while (partIter.hasNext()) {
                KbKanbanPartViewBean kbKanbanPartViewBean =
                    (KbKanbanPartViewBean) partIter.next();
                // Parts are kept in first-seen order and a later row with the same buyer part
                // master id is dropped, so each part appears once even when several suppliers
                // serve the same ship-to.
                if (removeColl.contains((kbKanbanPartViewBean.getPtBuyerPartMstrId().toString()))){
                    partIter.remove();
                } else {
                    removeColl.add(kbKanbanPartViewBean.getPtBuyerPartMstrId().toString());
                }
            }
        }catch(ItemNotFoundException infe){
            //we'll handle this further down
            String msgStr = new Message(6020).getMessage(user.getLocale());
            // The not-found message is also shown in an error table at the top of the form,
            // besides the label row below.
            createErrorTextTable(msgStr);
        }
        
        
        Element trElement = createLabelElement(meta);
        String allYnString = meta.getValue("allYn");
        // Without parts and without an "all" option there is nothing to choose, so a message
        // replaces the select.
        if((partColl == null) && !isAllYnOn(allYnString)){
            Element tdElement = createTextElement(new Message(6020).getMessage(user.getLocale()) );
            trElement.appendChild(tdElement);
            return;
        }
        
        //create data cell
        Element partDataElement = createTdElement();
        trElement.appendChild(partDataElement);
        
        //create select
        Element selectElement = createSelectElement("ptPartMstrId");
        partDataElement.appendChild(selectElement);
        
        //add all, if exists
        appendAllYnElement(selectElement, meta.getValue("allYn"));
        
        // With no parts only the "all" option is listed.
        if(partColl == null)return;
        
        Long ptPartMstrId = ArrayUtil.getLong("ptPartMstrId",user.getNumberLocale(),input);
        Iterator partCollIter = partColl.iterator();
        while(partCollIter.hasNext()) {
            KbKanbanPartViewBean viewBean = (KbKanbanPartViewBean) partCollIter.next();
            
            Element optionElement = createOptionElement(viewBean.getBuyerPartNoTx(),viewBean.getPtBuyerPartMstrId().toString());
            selectElement.appendChild(optionElement);
            if(ptPartMstrId != null &&
            ptPartMstrId.longValue() == viewBean.getPtBuyerPartMstrId().longValue()){
                optionElement.setAttribute("SELECTED","");
            }
        }
        Debug.println(Debug.INFO,"end");
    }
}
