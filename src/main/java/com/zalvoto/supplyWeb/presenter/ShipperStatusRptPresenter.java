/*
 * Builds a shipper status PDF report for the user. LoadShipperStatus picks the buyer or the
 * supplier query by user type, turns the loaded view rows into one REPORT XML document and posts
 * it to ReportDelegate with a stylesheet for that role. It returns either the report id or a
 * localized message. The query methods also store inTransitOnly, includeOpen and the grouping
 * comparator in fields that the XML builders read afterwards, so a query must run before
 * generateReportXml on the same instance.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.report.client.ReportDelegate;
import com.zalvoto.supplyWeb.account.BuyerCharacteristicsManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzMailingAddressViewBean;
import com.zalvoto.supplyWeb.dao.ez.EzMailingAddressViewFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScShipperLineItemBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperLineItemFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperStatusRptViewBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperStatusRptViewDao;
import com.zalvoto.supplyWeb.dao.sc.ScShipperStatusRptViewFilterBean;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.model.swEnum.FulfillmentStrategyEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.securityvalidate.ScShipSecurityCheckDelegate;
import com.zalvoto.supplyWeb.shipper.LineItemIndexEnumerator;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.FlexFieldUpdatableResourceBundle;
import com.zalvoto.supplyWeb.util.MessagesHolder;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SwNumberFormatter;
import com.zalvoto.supplyWeb.util.TcdHolder;
import com.branerix.supplyWeb.flexfield.FlexFieldRelatedElementEnum;
import com.branerix.supplyWeb.flexfield.facade.DisplayFacade;

import java.io.IOException;
import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;

/** 
 * Shipper Status Create Report Presenter
 *
 */

public class ShipperStatusRptPresenter extends ResponsePresenterImpl {


    /**
     * Set from the "inTransitOnly" request flag by either query method. It is read later by
     * generateFilterXml and by the row skip in generateMultipleDetailXml, so it always holds the
     * value from the most recent query on this instance.
     */
    private Boolean inTransitOnly ;
    /**
     * Set only by the buyer query; generateFilterXml reads it only for buyers, so a supplier
     * report never depends on it.
     */
    private Boolean includeOpen;
    
    /**
     * Returns a map holding either "report_id", the id ReportDelegate hands back for the posted
     * request, or "msg", a localized message. Message 4082 is used when the query found no rows
     * and 4083 when anything fails while posting. The query runs first because it fills the fields
     * the XML builders read. The security failure (100223) and date parse errors from the query
     * are not caught here and reach the caller instead of becoming a "msg" entry.
     */
    public HashMap LoadShipperStatus(HashMap inputParams,Connection con, User user)throws SupplyWebMessageException, ParseException {
        // Any user type other than BUYER takes the supplier query and, further down, the supplier
        // stylesheet.
        boolean isBuyer=user.getUserTypeEnum().equals(UserTypeEnum.BUYER);
        HashMap outputParams = new HashMap();
        Collection scShipperStatusRptViewBeanList;
        if (isBuyer) {
            Debug.println(Debug.INFO, "Load shipper for buyer.");
            scShipperStatusRptViewBeanList = getShipperStatusForBuyer(
                    inputParams, user, con);
        }
        else {
            Debug.println(Debug.INFO, "Load shipper for supplier.");
            scShipperStatusRptViewBeanList = getShipperStatusForSupplier(
                    inputParams, user, con);
        }
        // Null, not an empty collection, means the DAO found nothing; an empty list would still go
        // on to build a report with no DETAIL elements.
        if(scShipperStatusRptViewBeanList==null){
            outputParams.put("msg",MessagesHolder.getMessage(4082, user.getLocale()));
            return outputParams;
        }
        String reportXml = generateReportXml(inputParams,
                scShipperStatusRptViewBeanList,user,con);
        
        // A successful post overwrites this value, and the catch block returns before it is used,
        // so a failed post never produces a report_id entry.
        long reportId=0;
        try {
            String stylesheet;
            if (isBuyer) stylesheet="report.xsl.ShipStatusBuyerToPDF";
            else stylesheet="report.xsl.ShipStatusSupplierToPDF";
            Hashtable stylesheetParams=new Hashtable();
            stylesheetParams.put("locale", user.getLocale());
            // The customer id comes from the user's buyer bean on both paths; if that bean is null
            // the dereference throws inside the try and the caller gets message 4083.
            EzBuyerBean buyer=user.getEzBuyerBean();
            long customerId=buyer.getEzBuyerId();
            // customerId is passed as a String, while userId below is passed as a Long object.
            stylesheetParams.put("customerId",""+customerId);
            stylesheetParams.put("userId", new Long(user.getEzUserContactBean()
					.getEzUserContactId()));
            reportId=ReportDelegate.getInstance().postRequestString(reportXml,stylesheet,stylesheetParams);
        } catch (Exception e) { 
            // Catching Exception covers failures while building the parameters as well as in the
            // delegate, and all of them yield the same message.
            Debug.println(Debug.ERROR,"Error in generating PDF file.");
            outputParams.put("msg",MessagesHolder.getMessage(4083,
                    user.getLocale()));
            return outputParams;
        }
        
        outputParams.put("report_id", new Long(reportId));  
        
        return outputParams;
    }
    
    /**
     * Builds the buyer filter: the buyer id always, each optional id only when present and not -1,
     * then status and ship-date conditions chosen by the in-transit and include-open flags. Rows
     * are sorted by facility, ship-to and supplier name, then part id, then newest ship time
     * first. The detail builder compares each row only with the group it is currently in, so this
     * sort order is what brings a group's rows together. Returns null when nothing matches, and
     * leaves a supplier-based grouping comparator in the comparator field.
     */
    private Collection getShipperStatusForBuyer(
            HashMap inputParams, User user,Connection con) throws ParseException, SupplyWebMessageException{
        ScShipperStatusRptViewFilterBean scShipperStatusRptViewFilterBean = new ScShipperStatusRptViewFilterBean();

        //set ezBuyerId for buyer.
        scShipperStatusRptViewFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
        
         //set part no
        Long partId = ArrayUtil.getLong("partId", user.getNumberLocale(), inputParams);
        // -1 means no selection, just like a missing parameter; any other id narrows the query.
        if (partId != null && partId.longValue() != -1) {
            scShipperStatusRptViewFilterBean
                    .setPtBuyerPartMstrId(partId);
        }
         //Validate the field conditions..
       boolean securityCheckOK=  ScShipSecurityCheckDelegate.getInstance().scShipperSecurityCheck(inputParams,user,con);
        
           // The check reads the raw request parameters, not the filter bean. A failure aborts
           // with message 100223 before any query runs.
           if (!securityCheckOK){
            throw new SupplyWebMessageException(100223);
        }
        
        //set facility
        Long facilityId=ArrayUtil.getLong("facilityId", user.getNumberLocale(), inputParams);
        // Facility, ship-to and buyer-supplier all follow the same rule: null or -1 leaves the
        // column unfiltered.
        if(facilityId!=null && facilityId.longValue()!=-1)
            scShipperStatusRptViewFilterBean.setEzFacilityId(facilityId);
        
        //set ship to
        Long shipToId = ArrayUtil.getLong("shipToId", user.getNumberLocale(), inputParams);
        if (shipToId != null && shipToId.longValue() != -1)
            scShipperStatusRptViewFilterBean.setEzShipToId(shipToId);
        
        //set buyer supplier
        Long buyerSupplierId = ArrayUtil.getLong("buyerSupplierId", user.getNumberLocale(), inputParams);
        if (buyerSupplierId != null && buyerSupplierId.longValue() != -1)
            scShipperStatusRptViewFilterBean.setEzBuyerSupplierId(buyerSupplierId);
        
        // getYn may return null, and every test below treats null like false.
        inTransitOnly= ArrayUtil.getYn("inTransitOnly",inputParams);
        includeOpen=ArrayUtil.getYn("includeOpen",inputParams);
        // Four status outcomes: in transit plus open selects C or O; in transit alone selects only
        // C; not in transit with open excludes only D; not in transit without open excludes D and
        // O. Only the not-in-transit branch adds a ship date condition.
        if(inTransitOnly!=null && inTransitOnly){
            //set parameter for within transit
            Debug.println(Debug.INFO, "InTransitOnly - true");
            
             if(includeOpen!=null && includeOpen){
                Debug.println(Debug.INFO, "IncludeOpen - true");
                //add status
                scShipperStatusRptViewFilterBean.addStatusCd("C");
                scShipperStatusRptViewFilterBean.addStatusCd("O");
                scShipperStatusRptViewFilterBean.setOpStatusCd(FilterBeanOp.IS_IN);
            }else{
                Debug.println(Debug.INFO, "IncludeOpen - false");
                scShipperStatusRptViewFilterBean.setStatusCd("C");
            }
            
        }else{
            Debug.println(Debug.INFO, "InTransitOnly false");
            //set parameter for not in transit
            EzDate fromDate = ArrayUtil.getEzDateFromDateString("fromDate", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
            EzDate toDate = ArrayUtil.getEzDateFromDateString("toDate", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone()); 
            // Shifts the upper bound a full day past the parsed end date; the between and
            // less-or-equal branches below both use the shifted value.
            if(toDate!=null)
                toDate.addHours(24);
            
            // IS_BETWEEN reads the two values added to shipTs, the from date first and the shifted
            // end date second.
            if(fromDate!=null && toDate!=null){
                //b/n
                Debug.println(Debug.INFO, "Form date : "+fromDate.toString()
                        +"To date :"+toDate.toString());
                scShipperStatusRptViewFilterBean.addShipTs(fromDate);
                scShipperStatusRptViewFilterBean.addShipTs(toDate);
                scShipperStatusRptViewFilterBean
                        .setOpShipTs(FilterBeanOp.IS_BETWEEN);
                
            } else if (fromDate == null && toDate == null) {
                // With neither date the filter has no ship time condition, so every ship date
                // passes.
                Debug.println(Debug.INFO,
                        "There isn't any date information to filter out by.");
            } else if (fromDate == null) {
                //less than toDate
                Debug.println(Debug.INFO, "To date :" + toDate.toString());
                scShipperStatusRptViewFilterBean.setShipTs(toDate);
                scShipperStatusRptViewFilterBean
                        .setOpShipTs(FilterBeanOp.IS_LESS_THAN_OR_EQUAL);
            } else {
                //greather than fromDate
                Debug.println(Debug.INFO, "Form date : " + fromDate.toString());
                scShipperStatusRptViewFilterBean.setShipTs(fromDate);
                scShipperStatusRptViewFilterBean
                        .setOpShipTs(FilterBeanOp.IS_GREATER_THAN_OR_EQUAL);
            }
            
            if(includeOpen!=null && includeOpen){
                //include all
                Debug.println(Debug.INFO, "IncludeOpen - true");
                // A single value with IS_NOT_EQUAL removes only status D; every other status, open
                // included, stays in.
                scShipperStatusRptViewFilterBean.setStatusCd("D");
                scShipperStatusRptViewFilterBean
                        .setOpStatusCd(FilterBeanOp.IS_NOT_EQUAL);
            }else{
                Debug.println(Debug.INFO, "IncludeOpen - false");
                //only closed
                scShipperStatusRptViewFilterBean.addStatusCd("D");
                scShipperStatusRptViewFilterBean.addStatusCd("O");
                scShipperStatusRptViewFilterBean.setOpStatusCd(FilterBeanOp.IS_NOT_IN);
            }
        }
        Collection scShipperStatusRptViewBeanList;
        try {
            // The order-by settings are applied before filterLoad, so the list arrives already
            // sorted; nothing below re-sorts it.
            ScShipperStatusRptViewDao scShipperStatusRptViewDao = ScDaoFactory
                    .getScShipperStatusRptViewDao(user);
            scShipperStatusRptViewDao.setOrderByFacilityNm();
            scShipperStatusRptViewDao.setOrderByShipToNm();
            scShipperStatusRptViewDao.setOrderBySupplierNm();
            scShipperStatusRptViewDao.setOrderByPtBuyerPartMstrId();
            scShipperStatusRptViewDao.setOrderByShipTs(LoadOrder.DESC);
            scShipperStatusRptViewBeanList = scShipperStatusRptViewDao
                    .filterLoad(scShipperStatusRptViewFilterBean, con);
        } catch (ItemNotFoundException infe) {
            // The DAO signals no match with ItemNotFoundException; returning null makes
            // LoadShipperStatus answer with message 4082.
            Debug.println(Debug.INFO,
                    "No ScShipperStatusRptViewBean is found.");
            return null;
        }
        Debug.println(Debug.INFO,
                "Number of ScShipperStatusRptViewBean : "
                        + scShipperStatusRptViewBeanList.size());

        // Used only to test whether two rows share a group, never to sort. It returns 0 when
        // supplier, facility, ship-to and part ids all match, and 1 otherwise, including when
        // either argument is null. The detail builder starts with a null current group, so its
        // first row always opens a new DETAIL.
        Comparator comparator = new Comparator() {
            public int compare(Object o1, Object o2) {
                if (o1 != null && o2 != null) {
                    ScShipperStatusRptViewBean b1 = (ScShipperStatusRptViewBean) o1;
                    ScShipperStatusRptViewBean b2 = (ScShipperStatusRptViewBean) o2;

                    if (b1.getEzSupplierId().longValue() == b2
                            .getEzSupplierId().longValue()
                            && b1.getEzFacilityId().longValue() == b2
                                    .getEzFacilityId().longValue()
                            && b1.getEzShipToId().longValue() == b2
                                    .getEzShipToId().longValue()
                            && b1.getPtBuyerPartMstrId().longValue() == b2
                                    .getPtBuyerPartMstrId().longValue()) {
                        return 0;
                    } else {
                        return 1;
                    }
                } else {
                    return 1;
                }
            }

            // Fixed at false, so this comparator never reports itself equal to anything, not even
            // itself.
            public boolean equals(Object obj) {
                return false;

            }

            public int hashCode() {

                // Falls back to Object's identity hash.
                return super.hashCode();
            }
        };
        // Stored so that generateMultipleDetailXml, called later in the same request, groups buyer
        // rows by supplier instead of by ship-from.
        this.comparator = comparator;
        return scShipperStatusRptViewBeanList;
    }
    
    /**
     * Supplier version of the buyer query. The user's own buyer-supplier id is always set, and
     * shipFromId takes the place of buyerSupplierId as an optional filter. An in-transit request
     * selects status C with no date condition; otherwise only ship dates restrict the rows, so
     * every status passes. Rows are sorted by ship-from name instead of supplier name, and the
     * stored comparator groups by ship-from id.
     */
    private Collection getShipperStatusForSupplier(
            HashMap inputParams, User user,Connection con) throws SupplyWebMessageException, ParseException {
        ScShipperStatusRptViewFilterBean scShipperStatusRptViewFilterBean = new ScShipperStatusRptViewFilterBean();

        //set part no 
        Long partId = ArrayUtil.getLong("partId", user.getNumberLocale(), inputParams);
        if (partId != null && partId.longValue() != -1) {
            scShipperStatusRptViewFilterBean
                    .setPtBuyerPartMstrId(partId);
        }
        
         //Validate the field conditions..
        boolean securityCheckOK=  ScShipSecurityCheckDelegate.getInstance().scShipperSecurityCheck(inputParams,user,con);
        
           if (!securityCheckOK){
            throw new SupplyWebMessageException(100223);
        }
        
        //set facility
        Long facilityId=ArrayUtil.getLong("facilityId", user.getNumberLocale(), inputParams);
        if(facilityId!=null && facilityId.longValue()!=-1)
            scShipperStatusRptViewFilterBean.setEzFacilityId(facilityId);
        
        //set ship to
        Long shipToId = ArrayUtil.getLong("shipToId", user.getNumberLocale(), inputParams);
        if (shipToId != null && shipToId.longValue() != -1)
            scShipperStatusRptViewFilterBean.setEzShipToId(shipToId);
        
        //set ship from
        Long shipFromId = ArrayUtil.getLong("shipFromId", user.getNumberLocale(), inputParams);
        // Ship-from is a filter only here; the buyer query sets no ship-from condition.
        if (shipFromId != null && shipFromId.longValue() != -1)
            scShipperStatusRptViewFilterBean.setEzShipFromId(shipFromId);

        //set buyer supplier of the user
        scShipperStatusRptViewFilterBean.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
        
        // includeOpen is neither set nor read on this path.
        inTransitOnly= ArrayUtil.getYn("inTransitOnly",inputParams);
        if(inTransitOnly!=null && inTransitOnly){
            //set parameter for within transit
            Debug.println(Debug.INFO, "In transit Only.");
            // Only status C passes, with no date condition; the buyer's include-open choice has no
            // counterpart here.
            scShipperStatusRptViewFilterBean.setStatusCd("C");
        }else{
            Debug.println(Debug.INFO, "In transit Only false.");
            //set parameter for not in transit
            EzDate fromDate = ArrayUtil.getEzDateFromDateString("fromDate", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
            EzDate toDate = ArrayUtil.getEzDateFromDateString("toDate", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone()); 
            // Same one-day shift of the end date as in the buyer query.
            if(toDate!=null)
                toDate.addHours(24);
            if(fromDate!=null && toDate!=null){
                //b/n
                Debug.println(Debug.INFO, "Form date : "+fromDate.toString()
                        +"To date :"+toDate.toString());
                scShipperStatusRptViewFilterBean.addShipTs(fromDate);
                scShipperStatusRptViewFilterBean.addShipTs(toDate);
                scShipperStatusRptViewFilterBean
                        .setOpShipTs(FilterBeanOp.IS_BETWEEN);
                
            } else if (fromDate == null && toDate == null) {
                Debug.println(Debug.INFO,
                        "There isn't any date information to filter out by.");
            } else if (fromDate == null) {
                //less than toDate
                Debug.println(Debug.INFO, "To date :" + toDate.toString());
                scShipperStatusRptViewFilterBean.setShipTs(toDate);
                scShipperStatusRptViewFilterBean
                        .setOpShipTs(FilterBeanOp.IS_LESS_THAN_OR_EQUAL);
            } else {
                //greather than fromDate
                Debug.println(Debug.INFO, "Form date : " + fromDate.toString());
                scShipperStatusRptViewFilterBean.setShipTs(fromDate);
                scShipperStatusRptViewFilterBean
                        .setOpShipTs(FilterBeanOp.IS_GREATER_THAN_OR_EQUAL);
            }
        }
        
        Collection scShipperStatusRptViewBeanList;
        try {
            ScShipperStatusRptViewDao scShipperStatusRptViewDao = ScDaoFactory
                    .getScShipperStatusRptViewDao(user);
            
            // Same ordering as the buyer query, with ship-from name where supplier name was, to
            // match the ship-from key in the comparator below.
            scShipperStatusRptViewDao.setOrderByFacilityNm();
            scShipperStatusRptViewDao.setOrderByShipToNm();
            scShipperStatusRptViewDao.setOrderByShipFromNm();
            scShipperStatusRptViewDao.setOrderByPtBuyerPartMstrId();
            scShipperStatusRptViewDao.setOrderByShipTs(LoadOrder.DESC);
            scShipperStatusRptViewBeanList = scShipperStatusRptViewDao
                    .filterLoad(scShipperStatusRptViewFilterBean, con);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.INFO,
                    "No ScShipperStatusRptViewBean is found.");
            return null;
        }
        Debug.println(Debug.INFO,
                "Number of ScShipperStatusRptViewBean : "
                        + scShipperStatusRptViewBeanList.size());

        Comparator comparator = new Comparator() {
            public int compare(Object o1, Object o2) {
                if (o1 != null && o2 != null) {
                    ScShipperStatusRptViewBean b1 = (ScShipperStatusRptViewBean) o1;
                    ScShipperStatusRptViewBean b2 = (ScShipperStatusRptViewBean) o2;

                    // Ship-from id takes the place of supplier id in the group key; facility,
                    // ship-to and part ids are compared as in the buyer version.
                    if (b1.getEzShipFromId().longValue() == b2
                            .getEzShipFromId().longValue()
                            && b1.getEzFacilityId().longValue() == b2
                                    .getEzFacilityId().longValue()
                            && b1.getEzShipToId().longValue() == b2
                                    .getEzShipToId().longValue()
                            && b1.getPtBuyerPartMstrId().longValue() == b2
                                    .getPtBuyerPartMstrId().longValue()) {
                        return 0;
                    } else {
                        return 1;
                    }
                } else {
                    return 1;
                }
            }

            public boolean equals(Object obj) {
                return false;
            }

            public int hashCode() {

                return super.hashCode();
            }
        };
        // Replaces any comparator left by an earlier query, so grouping always follows the role of
        // the latest request.
        this.comparator = comparator;
        return scShipperStatusRptViewBeanList;
    }

    /**
     * Wraps the header, filter and detail sections in one REPORT element. The filter and detail
     * parts read inTransitOnly, includeOpen and comparator, so this must follow a query call. The
     * complete XML is also written to the INFO log.
     */
    private String generateReportXml(HashMap inputParams,
            Collection scShipperStatusRptViewBeanList, User user,Connection con){
        Debug.println(Debug.INFO, "Create report.");
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(BeanUtility
                .createXmlStartTag("REPORT"));
        stringBuffer.append(generateHeaderXml(user));
        stringBuffer.append(generateFilterXml(inputParams,user));
        stringBuffer.append(generateMultipleDetailXml(
                scShipperStatusRptViewBeanList,user,con));
        stringBuffer.append(BeanUtility
                .createXmlEndTag("REPORT"));
        String reportXml = stringBuffer.toString();
        Debug.println(Debug.INFO, reportXml);
        return reportXml;
    }
    
    /**
     * Writes the generation date and a BUYER_NM value: the buyer-supplier name when the user has a
     * buyer-supplier bean, otherwise the buyer's own name.
     */
    private String generateHeaderXml(User user) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(BeanUtility.createReportHeaderStartTag());
        stringBuffer.append(BeanUtility.createGenDateTag(user));
        if (user.getEzBuyerSupplierBean() != null) {
            stringBuffer.append(BeanUtility.createDataTag("BUYER_NM", user
                    .getEzBuyerSupplierBean().getBuyerSupplierNm()));
        } else {
            stringBuffer.append(BeanUtility.createDataTag("BUYER_NM", user
                    .getEzBuyerBean().getBuyerNm()));
        }
        stringBuffer.append(BeanUtility.createReportHeaderEndTag());
        return stringBuffer.toString();
    }
    
    /**
     * Describes the applied filters as label/value entries. Labels come from the message catalogue
     * in the user's locale; values come from display names sent with the request, not from the ids
     * used in the query. Facility, ship-to and part always appear; suppliers get a ship-from entry
     * and buyers a supplier entry. The in-transit, open and date entries depend on
     * showInTransitOnly and on the fields set by the preceding query.
     */
    private String generateFilterXml(HashMap inputParams,User user){
        StringBuffer stringBuffer = new StringBuffer();
        String bogusValueForXml="0";
        String partNm=ArrayUtil.getString("partNm",inputParams);
        String facilityNm=ArrayUtil.getString("facilityNm",inputParams);
        String shipToNm=ArrayUtil.getString("shipToNm",inputParams);
        String shipFromNm=ArrayUtil.getString("shipFromNm",inputParams);
        String buyerSupplierNm=ArrayUtil.getString("buyerSupplierNm",inputParams);
        // Defaults to FALSE when absent, which leaves out the in-transit entry and always lists
        // both date entries.
        Boolean showInTransitOnly=ArrayUtil.getYn("showInTransitOnly", inputParams,Boolean.FALSE);
        
        stringBuffer.append(BeanUtility.createFilterXmlString(MessagesHolder.getMessage(
                7021, user.getLocale()), bogusValueForXml, facilityNm));
        stringBuffer.append(BeanUtility.createFilterXmlString(MessagesHolder.getMessage(
                7022, user.getLocale()), bogusValueForXml, shipToNm));
        boolean isBuyer=user.getUserTypeEnum().equals(UserTypeEnum.BUYER);
        if (!isBuyer) {
            stringBuffer.append(BeanUtility.createFilterXmlString(MessagesHolder.getMessage(
                    7024, user.getLocale()), bogusValueForXml, shipFromNm));
        }else {
            stringBuffer.append(BeanUtility.createFilterXmlString(MessagesHolder.getMessage(
                    7018, user.getLocale()), bogusValueForXml, buyerSupplierNm));
        }
        stringBuffer.append(BeanUtility.createFilterXmlString(MessagesHolder.getMessage(
                4072, user.getLocale()), bogusValueForXml, partNm ));
        
        // When shown and in transit, the in-transit entry reads "Yes" and no dates are listed,
        // matching the query, which ignores dates on that branch. When shown but not in transit,
        // the entry carries message 7016 and the date entries follow. In both cases buyers also
        // get a 4074 entry whose value is message 7015 or 7016, depending on includeOpen.
        if(showInTransitOnly){
            if (inTransitOnly != null && inTransitOnly) {
                stringBuffer
                        .append(BeanUtility.createFilterXmlString(MessagesHolder
                                .getMessage(4073, user.getLocale()),
                                bogusValueForXml, "Yes"));
                //buyer has more filter
                if (isBuyer) {
                    if (includeOpen != null && includeOpen) {
                        stringBuffer.append(BeanUtility.createFilterXmlString(
                                MessagesHolder.getMessage(4074, user.getLocale()),
                                bogusValueForXml, MessagesHolder.getMessage(
                                        7015, user.getLocale())));
                    }
                    else {
                        stringBuffer.append(BeanUtility.createFilterXmlString(
                                MessagesHolder.getMessage(4074, user.getLocale()),
                                bogusValueForXml, MessagesHolder.getMessage(
                                        7016, user.getLocale())));
                    }
                }
            }
            else {
                stringBuffer
                        .append(BeanUtility.createFilterXmlString(MessagesHolder
                                .getMessage(4073, user.getLocale()),
                                bogusValueForXml, MessagesHolder.getMessage(
                                        7016, user.getLocale())));
                if (isBuyer) {
                    if (includeOpen != null && includeOpen) {
                        stringBuffer.append(BeanUtility.createFilterXmlString(
                                MessagesHolder.getMessage(4074, user.getLocale()),
                                bogusValueForXml, MessagesHolder.getMessage(
                                        7015, user.getLocale())));
                    }
                    else {
                        stringBuffer.append(BeanUtility.createFilterXmlString(
                                MessagesHolder.getMessage(4074, user.getLocale()),
                                bogusValueForXml, MessagesHolder.getMessage(
                                        7016, user.getLocale())));
                    }
                }
                // Dates are echoed as the raw request strings, without the 24-hour shift the query
                // applied to the end date.
                stringBuffer.append(BeanUtility.createFilterXmlString(
                        MessagesHolder.getMessage(4077, user.getLocale()),
                        bogusValueForXml, ArrayUtil.getString("fromDate",
                                inputParams)));
                stringBuffer.append(BeanUtility.createFilterXmlString(
                        MessagesHolder.getMessage(4076, user.getLocale()),
                        bogusValueForXml, ArrayUtil.getString("toDate",
                                inputParams)));
            }
        }else{
            // Same buyer entry and date entries as the shown, not-in-transit case, but with no
            // in-transit entry at all.
            if (isBuyer) {
                if (includeOpen != null && includeOpen) {
                    stringBuffer.append(BeanUtility.createFilterXmlString(
                            MessagesHolder.getMessage(4074, user.getLocale()),
                            bogusValueForXml, MessagesHolder.getMessage(7015,
                                    user.getLocale())));
                }
                else {
                    stringBuffer.append(BeanUtility.createFilterXmlString(
                            MessagesHolder.getMessage(4074, user.getLocale()),
                            bogusValueForXml, MessagesHolder.getMessage(7016,
                                    user.getLocale())));
                }
            }
            stringBuffer.append(BeanUtility.createFilterXmlString(
                    MessagesHolder.getMessage(4077, user.getLocale()),
                    bogusValueForXml, ArrayUtil.getString("fromDate",
                            inputParams)));
            stringBuffer.append(BeanUtility.createFilterXmlString(
                    MessagesHolder.getMessage(4076, user.getLocale()),
                    bogusValueForXml, ArrayUtil
                            .getString("toDate", inputParams)));
        }
        
        return stringBuffer.toString();
    }

    /**
     * Written by whichever query ran last and read only by generateMultipleDetailXml. It is null
     * until a query has run, and building details before that would throw on the first compare.
     */
    private Comparator comparator = null;

    /**
     * Emits one DETAIL per run of consecutive rows the comparator treats as equal. It holds the
     * party names and addresses, release date, part, shipper flex fields, last shipment data and
     * buyer characteristics. Within a group, consecutive rows with the same shipper id form one
     * SHIPPER block preceded by RELEASE_NO. Example: rows A and B have shipper S1 and C has S2,
     * all in one group. A opens DETAIL, B is absorbed, RELEASE_NO comes from B and one SHIPPER
     * covers A and B; C then adds its own RELEASE_NO and SHIPPER to the same DETAIL.
     */
    private String generateMultipleDetailXml(
            Collection scShipperStatusRptViewBeanList, User user,Connection con) {

        StringBuffer stringBuffer = new StringBuffer();
        // Loaded each time a group opens and reused by every SHIPPER in that group. The first row
        // always opens a group, so the bean is set before generateShipperXml first needs it.
        EzBuyerCharsBean ezBuyerCharsBean=null;
        ScShipperStatusRptViewBean currentDetailInformation = null;
        // Counter for PART_ID: groups are numbered 1, 2, 3 in output order, independent of any
        // database id.
        long partId = 0;
        int j = 0;
        // The cast needs the DAO to return an ArrayList; indexed access is used because the loop
        // looks ahead with get(i + 1).
        ArrayList scShipperStatusRptViewBeanArrayList=(ArrayList)scShipperStatusRptViewBeanList;
        // i is also advanced inside the body when rows of the same shipper are absorbed, so each
        // row is handled once.
        for (int i = 0; i < scShipperStatusRptViewBeanArrayList.size(); i++) {
            // On in-transit requests a row is dropped when the buyer's last shipper id, trimmed,
            // equals the row's shipper id ignoring case; this test runs for either user type.
            ScShipperStatusRptViewBean scShipperStatusRptViewBean = (ScShipperStatusRptViewBean) 
                    scShipperStatusRptViewBeanArrayList.get(i);
            //skip Processed for buyer and in transit only = true;
            if (inTransitOnly != null
                    && inTransitOnly
                    && scShipperStatusRptViewBean.getBuyerLastShipperIdTx() != null
                    && scShipperStatusRptViewBean
                            .getBuyerLastShipperIdTx().trim().equalsIgnoreCase(
                                    scShipperStatusRptViewBean
                                            .getShipperIdTx()))
                    continue;
            // A non-zero result, including the comparison against the null starting group, closes
            // the previous DETAIL and starts a new one.
            if (comparator.compare(currentDetailInformation, scShipperStatusRptViewBean) != 0) {
                if (currentDetailInformation != null) {
                    stringBuffer.append(BeanUtility.createXmlEndTag("DETAIL"));
                }
                currentDetailInformation = scShipperStatusRptViewBean;
                stringBuffer.append(BeanUtility.createXmlStartTag("DETAIL"));
              //write out the detail info.
                stringBuffer.append(BeanUtility.createDataTag("BUYER_NM",
                        scShipperStatusRptViewBean.getBuyerNm()));
                // generateAddressXml returns an empty string when the id has no match, so an
                // address element can be missing while its name tag is present.
                stringBuffer.append(generateAddressXml("BUYER_ADDR",
                        scShipperStatusRptViewBean.getBuyerAddrId(),
                        user,con));
                
                stringBuffer.append(BeanUtility.createDataTag("SUPPLIER_NM",
                        scShipperStatusRptViewBean.getBuyerSupplierNm()));
                stringBuffer.append(generateAddressXml("SUPPLIER_ADDR",
                        scShipperStatusRptViewBean.getSuppAddrId(),
                        user,con));
                stringBuffer.append(BeanUtility.createDataTag("FACILITY_NM",
                        scShipperStatusRptViewBean.getFacilityNm()));
                stringBuffer.append(generateAddressXml("FAC_ADDR",
                        scShipperStatusRptViewBean.getFacAddrId(),
                        user,con));
                stringBuffer.append(BeanUtility.createDataTag("SHIPTO_NM",
                        scShipperStatusRptViewBean.getShipToNm()));
                stringBuffer.append(generateAddressXml("ST_ADDR",
                        scShipperStatusRptViewBean.getShipToAddrId(),
                        user,con));
                
                stringBuffer.append(BeanUtility.createDataTag("SF_NM",
                        scShipperStatusRptViewBean.getShipFromNm()));
                stringBuffer.append(generateAddressXml("SF_ADDR",
                        scShipperStatusRptViewBean.getShipFromAddrId(),
                        user ,con));
                // A missing release time still writes an empty RELEASE_DATE, so the element is
                // always present.
                if (scShipperStatusRptViewBean.getReleaseTs() != null)
                    stringBuffer.append(BeanUtility.createDataTag("RELEASE_DATE",
                            EzDateFormatter.toUserFormatDate
                                    (scShipperStatusRptViewBean.getReleaseTs(),user)));
                else 
                    stringBuffer.append(BeanUtility.createDataTag("RELEASE_DATE",""));
                 
                stringBuffer.append(BeanUtility.createDataTag("PART_NO_TX",
                        scShipperStatusRptViewBean.getBuyerPartNoTx()));
                stringBuffer.append(BeanUtility.createDataTag("PART_DESCR",
                        scShipperStatusRptViewBean.getPartDescrTx()));
                // Pre-increment makes the first group's PART_ID 1.
                stringBuffer.append(BeanUtility.createDataTag("PART_ID", ++partId));
              
                Collection lineItemScShipperStatusRptViewBeanLists = new ArrayList();
                lineItemScShipperStatusRptViewBeanLists.add(scShipperStatusRptViewBean);
                while ((j + 1 < scShipperStatusRptViewBeanArrayList.size() && 
                        comparator.compare(currentDetailInformation, 
                        (ScShipperStatusRptViewBean) scShipperStatusRptViewBeanArrayList.get(j + 1)) == 0)) {
                    j++;
                    ScShipperStatusRptViewBean scShipperStatusRptViewBeans = (ScShipperStatusRptViewBean)
                            scShipperStatusRptViewBeanArrayList.get(j);
                    lineItemScShipperStatusRptViewBeanLists.add(scShipperStatusRptViewBeans);
                }
                //Load the shipper header flex fields; fall back to the facility's
                //flex field definitions when the row carries none.
                Collection ffValueColl = scShipperStatusRptViewBean.getFlexFields();
                
                // If the facility has no SHIPPER definitions either, the exception is only logged,
                // ffValueColl keeps its empty or null value, and no FlexFields element is written.
                if(ffValueColl == null || ffValueColl.size()<= 0){ 
                        DisplayFacade displayFacade = new DisplayFacade();
                    String relatedElementTx = FlexFieldRelatedElementEnum.SHIPPER.getCodeTx();
                    Long ezFacilityId = scShipperStatusRptViewBean.getEzFacilityId();
                    try{
                        ffValueColl  =displayFacade.coupleFlexFieldDefinition(ezFacilityId, relatedElementTx, user, con);
                    } catch (ItemNotFoundException infe){
                        Debug.println(Debug.INFO,"No Flex Field assocuiated with Shipper Header");
                    }
                }    
                if(ffValueColl != null && ffValueColl.size() > 0){
                    stringBuffer.append(BeanUtility.createXmlStartTag("FlexFields"));
                    FlexFieldUpdatableResourceBundle furb = new FlexFieldUpdatableResourceBundle();
                    Iterator ffValueIter = ffValueColl.iterator();
                    while(ffValueIter.hasNext()){
                        FlexFieldValue ffValue = (FlexFieldValue) ffValueIter.next();
                        String label="";
                        try{ 
                            // Labels are looked up by definition id and the locale's language. An
                            // empty result falls back to the definition's code, and an IOException
                            // leaves the label as an empty string.
                            label = furb.fetchLabel(ffValue.getDefinition().getDefBean().getFfDefinitionId()+"", user.getLocale().getLanguage());
                            if(label == null || label.length() <= 0){
                                label = ffValue.getDefinition().getDefBean().getCodeCd();
                            }    
                        } catch (IOException ioe){
                            Debug.println(Debug.ERROR,"IO Exception while accessing Flex Field Label");
                        }
                        String value = ffValue.getValue();
                        // Name and value are escaped here because the attribute quotes are written
                        // by hand rather than through BeanUtility.
                        stringBuffer.append("<FlexField name=\"").
                            append(escapeXmlAttribute(label)).append("\" value=\"").
                            append(escapeXmlAttribute(value)).append("\"/>");
                    }        
                    stringBuffer.append(BeanUtility.createXmlEndTag("FlexFields"));
                }
                            
                // Last ship date and quantity are written only when present, while
                // LAST_SHIPPER_NUMBER is written without a null check.
                EzDate lastShipDate = scShipperStatusRptViewBean.getBuyerLastShipTs();
                if (lastShipDate != null){
                    stringBuffer.append(BeanUtility.createDataTag("LAST_SHIP_DATE", 
                            EzDateFormatter.toUserFormatDate(lastShipDate, user)));
                }
                stringBuffer.append(BeanUtility.createDataTag("LAST_SHIPPER_NUMBER", 
                        scShipperStatusRptViewBean.getBuyerLastShipperIdTx()));
                if (scShipperStatusRptViewBean.getBuyerLastShipQty() != null) {
                    String lastShipQty  = 
                            SwNumberFormatter.getInstance(user.getNumberLocale()).
                                format(scShipperStatusRptViewBean.getBuyerLastShipQty().doubleValue(), true);
                    stringBuffer.append(BeanUtility.createDataTag("LAST_SHIPPER_QUANTITY", lastShipQty));
                    }
                // Characteristics are keyed by the row's buyer and facility; the group key
                // includes the facility id, so one load serves the group's shippers.
                ezBuyerCharsBean = BuyerCharacteristicsManager.loadEzBuyerCharsBean(scShipperStatusRptViewBean.getEzBuyerId(),
                        scShipperStatusRptViewBean.getEzFacilityId(), con);
                stringBuffer.append(generatedBuyerCharsXml(ezBuyerCharsBean,user));
            }
            // Collects the current row plus each following row that stays in the group and has an
            // equal shipper id, which must be non-null for the current row. The in-transit skip is
            // tested only on the row at i, not on rows absorbed here.
            Collection lineItemScShipperStatusRptViewBeanList = new ArrayList();
            lineItemScShipperStatusRptViewBeanList.add(scShipperStatusRptViewBean);
            while (i + 1 < scShipperStatusRptViewBeanArrayList.size() && comparator.compare(currentDetailInformation, 
                    (ScShipperStatusRptViewBean) scShipperStatusRptViewBeanArrayList.get(i + 1)) == 0
                    && scShipperStatusRptViewBean.getShipperIdTx().equals(
                            ((ScShipperStatusRptViewBean) scShipperStatusRptViewBeanArrayList.get(i + 1))
                                    .getShipperIdTx())) {
                i++;
                scShipperStatusRptViewBean = (ScShipperStatusRptViewBean) scShipperStatusRptViewBeanArrayList.get(i);
                lineItemScShipperStatusRptViewBeanList.add(scShipperStatusRptViewBean);
            }

            // After absorption i points at the last collected row, so RELEASE_NO reflects that
            // row.
            scShipperStatusRptViewBean = (ScShipperStatusRptViewBean) scShipperStatusRptViewBeanArrayList.get(i);
            stringBuffer.append(BeanUtility.createDataTag("RELEASE_NO", scShipperStatusRptViewBean.getReleaseNoTx()));
            // The enclosing group's buyer characteristics decide whether generateShipperXml writes
            // pull signal or PO columns.
            stringBuffer.append(generateShipperXml(lineItemScShipperStatusRptViewBeanList,ezBuyerCharsBean,user,con));
        }
        // Closes the last open DETAIL; with no rows written, the result is an empty string.
        if (currentDetailInformation != null) {
            stringBuffer.append(BeanUtility.createXmlEndTag("DETAIL"));
        }
        return stringBuffer.toString();
    }
    
    /**
     * Adds an SC_LINE_ITEM_INDEX_ID child inside the BUYER_CHARS element produced by toXml. A null
     * bean throws on the first call.
     */
    private String generatedBuyerCharsXml(EzBuyerCharsBean ezBuyerCharsBean,
            User user) {
        String labelName = "BUYER_CHARS";
        String ezBuyerCharsXml = ezBuyerCharsBean.toXml(labelName, false, user);
        // Cuts labelName.length() + 3 characters, 11 + 3 = 14 for BUYER_CHARS, which is exactly
        // the length of "</BUYER_CHARS>". This relies on toXml ending with that closing tag and
        // nothing after it.
        ezBuyerCharsXml = ezBuyerCharsXml.substring(0, ezBuyerCharsXml.length() - (labelName.length() + 3));
       //add the line item index to the xml.
        ezBuyerCharsXml = ezBuyerCharsXml + BeanUtility.createDataTag("SC_LINE_ITEM_INDEX_ID", ezBuyerCharsBean.getScLineItemIndexId());
        ezBuyerCharsXml = ezBuyerCharsXml + "</BUYER_CHARS>";
        return ezBuyerCharsXml;
    }
    
    /**
     * Writes one SHIPPER element for a run of rows sharing a shipper id. The first row supplies
     * the header: number, full ship date and status. Each distinct line item then adds its
     * quantities, its PO and pull signal or PO column as chosen by the group's line item index,
     * and its flex fields. Callers always pass at least one row, so the start tag written for the
     * first row matches the end tag written after the loop.
     */
    private String generateShipperXml(Collection scShipperStatusRptViewBeanList,EzBuyerCharsBean ezBuyerCharsBean,
            User user,Connection con) {

        // Compared with three LineItemIndexEnumerator ids below; an index matching none of them
        // writes neither PULL_SIGNAL nor PO.
        Long lineItemIndexId = ezBuyerCharsBean.getScLineItemIndexId();
        StringBuffer stringBuffer = new StringBuffer();

        boolean isFirst = true;
        // Keys are line item ids; a row whose id was already seen is skipped, so each line item is
        // written once per SHIPPER.
        HashMap scShipperLineItemIdMap=new HashMap();
        for (Iterator i = scShipperStatusRptViewBeanList.iterator(); i.hasNext();) {
            ScShipperStatusRptViewBean scShipperStatusRptViewBean = (ScShipperStatusRptViewBean)i.next();
		    if(scShipperLineItemIdMap.containsKey(
		            scShipperStatusRptViewBean.getScShipperLineItemId()))
		        continue;
		    scShipperLineItemIdMap.put(
		            scShipperStatusRptViewBean.getScShipperLineItemId(),
		            			scShipperStatusRptViewBean.getScShipperLineItemId());            
            if (isFirst) {
                stringBuffer.append(BeanUtility.createXmlStartTag("SHIPPER"));
                stringBuffer.append(BeanUtility.createDataTag("SHIPPER_NO",
                        scShipperStatusRptViewBean.getShipperIdTx()));
                stringBuffer
                        .append(BeanUtility.createDataTag("SHIPPER_DATE",
                                EzDateFormatter
                                        .toUserFormatDateFull(
                                                scShipperStatusRptViewBean
                                                        .getShipTs(), user)));
                String status;
                //open; released or E; other
                if(scShipperStatusRptViewBean.getStatusCd().equalsIgnoreCase("O"))
                    status=MessagesHolder.getMessage(4078, user.getLocale());
                else if(scShipperStatusRptViewBean.getStatusCd().equalsIgnoreCase("R")
                        ||scShipperStatusRptViewBean.getStatusCd().equalsIgnoreCase("E"))
                    status =MessagesHolder.getMessage(4081,user.getLocale());
                else 
                    status=MessagesHolder.getMessage(4084,user.getLocale());
                
                // Status is written only in the header, so later rows of the same shipper never
                // change it.
                stringBuffer.append(BeanUtility.createDataTag("STATUS",status));
                isFirst = false;
            }
            // CUMQTY is optional, but QUANTITY is written for every row, so getShipQty must return
            // a value each time.
            if (scShipperStatusRptViewBean.getCumShipQty() != null) {
                String cumQty = SwNumberFormatter.getInstance(user
                        .getNumberLocale()).format(
                        scShipperStatusRptViewBean.getCumShipQty()
                                .doubleValue(), true);
                stringBuffer
                        .append(BeanUtility.createDataTag("CUMQTY", cumQty));
            }
            String shipQty = SwNumberFormatter.getInstance(user
                    .getNumberLocale()).format(
                    scShipperStatusRptViewBean.getShipQty().doubleValue(), true);
            stringBuffer.append(BeanUtility.createDataTag("QUANTITY", shipQty));

            // PONO is written before any marker is appended below, so it always shows the unmarked
            // PO number.
            if (scShipperStatusRptViewBean.getPoNoTx() != null) {
                stringBuffer.append(BeanUtility.createDataTag("PONO",
                        scShipperStatusRptViewBean.getPoNoTx()));
            }
            //now show po#/pull signal
            if (lineItemIndexId.longValue() == LineItemIndexEnumerator.PART_ONLY
                    .getId()
                    || lineItemIndexId.longValue() == LineItemIndexEnumerator
                            .PART_AND_PULL_SIGNAL.getId()) {
                //If user is supplier, the row is not on the current schedule and
                //the status is open, suffix the pull signal with a "#" symbol.
                if(user.getEzUserContactBean().getEzUserTypeId().longValue() == UserTypeEnum.SUPPLIER.getId() && 
                        !scShipperStatusRptViewBean.getCurrentScheduleYn() &&
                        scShipperStatusRptViewBean.getStatusCd().equalsIgnoreCase("O")){
                    // "#" needs status O and "*" needs status C, so a row gets at most one marker.
                    // The marker is appended to the bean's own field, which PULL_SIGNAL below
                    // reads.
                    if(scShipperStatusRptViewBean.getPullSignalTx() == null)
                        scShipperStatusRptViewBean.setPullSignalTx("#");
                    else scShipperStatusRptViewBean.setPullSignalTx(scShipperStatusRptViewBean.getPullSignalTx()+"#");
                }

                //If user is supplier, the fulfillment strategy is in transit and open
                //shipments, the row is not on the current schedule, has a required
                //quantity and is in transit, suffix it with a "*" symbol.

                if(user.getEzUserContactBean().getEzUserTypeId().longValue() == UserTypeEnum.SUPPLIER.getId() &&
                        ezBuyerCharsBean.getFulfillmentStrategyCd().equalsIgnoreCase(FulfillmentStrategyEnum.IN_TRANSIT_AND_OPEN_SHIPMENTS.getStringId()) &&
                        !scShipperStatusRptViewBean.getCurrentScheduleYn() && 
                        scShipperStatusRptViewBean.getRequiredQty() != null &&
                        scShipperStatusRptViewBean.getRequiredQty()>0 && 
                        scShipperStatusRptViewBean.getStatusCd().equalsIgnoreCase("C")){
                    // The "*" case also needs a required quantity above zero and a group
                    // fulfillment strategy code matching IN_TRANSIT_AND_OPEN_SHIPMENTS; only
                    // supplier users ever see either marker.
                    if(scShipperStatusRptViewBean.getPullSignalTx() == null)
                        scShipperStatusRptViewBean.setPullSignalTx("*");
                    else scShipperStatusRptViewBean.setPullSignalTx(scShipperStatusRptViewBean.getPullSignalTx()+"*");
                }

                stringBuffer.append(BeanUtility.createDataTag("PULL_SIGNAL",
                        scShipperStatusRptViewBean.getPullSignalTx()));
            } else if (lineItemIndexId.longValue() == LineItemIndexEnumerator
                    .PART_AND_PO.getId()) {
                //for PO, if supplier is viewing and it is not on the current schedule
                //the po should have a special symbol added.

                //This applies only if the user is supplier.

                if(user.getEzUserContactBean().getEzUserTypeId().longValue() == UserTypeEnum.SUPPLIER.getId() && 
                        (!scShipperStatusRptViewBean.getCurrentScheduleYn() && scShipperStatusRptViewBean.getStatusCd().equals("O"))){
                    // Same "#" rule as in the pull-signal branch, applied to the PO number. Here
                    // the status comparisons are case-sensitive, so a lowercase o or c gets no
                    // marker.
                    if(scShipperStatusRptViewBean.getPoNoTx() == null)
                        scShipperStatusRptViewBean.setPoNoTx("#");
                    else scShipperStatusRptViewBean.setPoNoTx(scShipperStatusRptViewBean.
                            getPoNoTx()+"#");
                }

                //For PO, if supplier is viewing, not on the current schedule and the
                //required quantity > 0, the PO should have special symbol added.

                if(user.getEzUserContactBean().getEzUserTypeId().longValue() == UserTypeEnum.SUPPLIER.getId() && 
                        ezBuyerCharsBean.getFulfillmentStrategyCd().equalsIgnoreCase
                        (FulfillmentStrategyEnum.IN_TRANSIT_AND_OPEN_SHIPMENTS.getStringId()) &&
                        !scShipperStatusRptViewBean.getCurrentScheduleYn() && 
                        scShipperStatusRptViewBean.getRequiredQty() != null &&
                        scShipperStatusRptViewBean.getRequiredQty() > 0 && 
                        scShipperStatusRptViewBean.getStatusCd().equals("C")){
                    if(scShipperStatusRptViewBean.getPoNoTx() == null)
                        scShipperStatusRptViewBean.setPoNoTx("*");
                    else scShipperStatusRptViewBean.setPoNoTx(scShipperStatusRptViewBean.
                            getPoNoTx()+"*");
                }
                // PO carries the marked value while PONO above kept the original, so rows on this
                // branch with a PO number show both tags.
                stringBuffer.append(BeanUtility.createDataTag("PO",
                        scShipperStatusRptViewBean.getPoNoTx()));
            }

            // The facility for the definition fallback comes from the current row, so each row can
            // load definitions for its own facility.
            DisplayFacade displayFacade = new DisplayFacade();
            String relatedElementTx = FlexFieldRelatedElementEnum.SHIPPER_LINE_ITEM.getCodeTx();
            Long ezFacilityId = scShipperStatusRptViewBean.getEzFacilityId();
            
            // Line items are found by part and shipper header id. When there are none,
            // ItemNotFoundException skips the whole FlexFields element, since its start tag is
            // appended only after filterLoad succeeds.
            ScShipperLineItemFilterBean filter = new ScShipperLineItemFilterBean();
            filter.setPtBuyerPartMstrId(scShipperStatusRptViewBean.getPtBuyerPartMstrId());
            filter.setScShipperHdrId(scShipperStatusRptViewBean.getScShipperHdrId());
            Collection scShipperLineItemColl = null;
            try {
                scShipperLineItemColl = ScDaoFactory.getScShipperLineItemDao().filterLoad(filter, con);
                stringBuffer.append(BeanUtility.createXmlStartTag("FlexFields"));

                for(Iterator iter = scShipperLineItemColl.iterator();iter.hasNext();){
                    ScShipperLineItemBean scShipperLineItemBean = (ScShipperLineItemBean) iter.next();
                    Collection ffValueColl = scShipperLineItemBean.getFlexFields();
                    // Line items with no values of their own get the facility's shipper line item
                    // definitions; every matched line item's fields go into this row's single
                    // FlexFields element.
                    if(ffValueColl == null || ffValueColl.size() <= 0){
                        try{
                            ffValueColl  =displayFacade.coupleFlexFieldDefinition(ezFacilityId, relatedElementTx, user, con);
                        } catch (ItemNotFoundException infe){
                            Debug.println(Debug.INFO,"No Flex Fields associated with Shipper Line Item");
                        }
                    }    
                    // Same label lookup and code fallback as for the shipper header fields, with a
                    // new resource bundle created for each line item.
                    if(ffValueColl != null && ffValueColl.size() > 0){
                        FlexFieldUpdatableResourceBundle furb = new FlexFieldUpdatableResourceBundle();
                        Iterator ffValueIter = ffValueColl.iterator();
                        while(ffValueIter.hasNext()){
                            FlexFieldValue ffValue = (FlexFieldValue) ffValueIter.next();
                            String label="";
                            try{ 
                                label = furb.fetchLabel(ffValue.getDefinition().getDefBean().getFfDefinitionId()+"", user.getLocale().getLanguage());
                                if(label == null || label.length() <= 0){
                                    label = ffValue.getDefinition().getDefBean().getCodeCd();
                                }    
                            } catch (IOException ioe){
                                Debug.println(Debug.ERROR,"IO Exception while accessing Flex Field Label");
                            }
                            stringBuffer.append("<FlexField name=\"").
                                append(escapeXmlAttribute(label)).append("\" value=\"").
                                append(escapeXmlAttribute(ffValue.getValue())).append("\"/>");
                        }
                    }
                }
                stringBuffer.append(BeanUtility.createXmlEndTag("FlexFields"));
            }catch (ItemNotFoundException infe){
                Debug.println(Debug.INFO,"No Line Items for the Shipper");
            }
        }
        stringBuffer.append(BeanUtility.createXmlEndTag("SHIPPER"));
        return stringBuffer.toString();
    }
    
    /**
     * Loads the mailing address view for one id and uses its first match. It appends country and
     * state or province names, resolved from their text codes in the user's locale, and wraps the
     * result in an element named by the caller. No match returns an empty string.
     */
    private String generateAddressXml(String elementName, Long addrId,
            User user,Connection con) {
        EzMailingAddressViewFilterBean ezMailingAddressViewFilterBean = new EzMailingAddressViewFilterBean();
        ezMailingAddressViewFilterBean.setEzAddressId(addrId);
        try {
            Collection ezMailingAddressViewFilterBeanList = EzDaoFactory
                    .getEzMailingAddressViewDao().filterLoad(
                            ezMailingAddressViewFilterBean, con);
            EzMailingAddressViewBean ezMailingAddressViewBean = (EzMailingAddressViewBean) ezMailingAddressViewFilterBeanList
                    .iterator().next();
            String xml = ezMailingAddressViewBean.toXml();
            String countryName = TcdHolder.getText(ezMailingAddressViewBean
                    .getCountryNmTcd().longValue(), user.getLocale());
            String stateProvName = TcdHolder.getText(ezMailingAddressViewBean
                    .getStateProvinceNmTcd().longValue(), user.getLocale());

            xml += BeanUtility.createDataTag("countryName", countryName);
            xml += BeanUtility.createDataTag("stateProvName", stateProvName);
            // elementName becomes the tag name as given, so it must be a valid XML name; every
            // caller in this class passes a fixed literal.
            xml = '<' + elementName + '>' + xml + "</" + elementName + '>';
            return xml;
        } catch (ItemNotFoundException infe) {
            return "";
        }
    }

    //escape text written into an XML attribute value
    private static String escapeXmlAttribute(String text) {
        // Replacing & first keeps the entities added afterwards from being escaped twice; for
        // example a<b&"c" becomes a&lt;b&amp;&quot;c&quot;. A null input returns null, which
        // StringBuffer.append writes as the text null.
        if (text == null)
            return null;
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
    }
}
