/*
 * Turns metrics page requests into calls on WebBrowseMetricsFacade or WebPublishMetricsFacade,
 * building a new facade on each call and returning the facade's map. Most methods pass the whole
 * input map through. A few first parse ids with the user's number locale or echo filter fields
 * into the result. viewSupplierSummary chains listCategory to narrow the supplier list before it
 * delegates.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.metrics.facade.WebBrowseMetricsFacade;
import com.zalvoto.supplyWeb.metrics.facade.WebPublishMetricsFacade;
import com.zalvoto.supplyWeb.metrics.wrapper.RatingsLookup;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;

public class MetricsPresenter extends ResponsePresenterImpl {
    
    /**
     * Passes the raw request map to the facade, which reads what it needs.
     */
    public HashMap listMetricsHistory (HashMap inputParams, Connection conn, User user) {
        WebBrowseMetricsFacade metricsFacade = new WebBrowseMetricsFacade();
        
        return metricsFacade.listMetricsHistory(inputParams, conn, user);
    }
    
    /**
     * The input map is not read; the generator filter depends only on the user and the connection.
     */
    public HashMap viewGenerateFilter (HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException {

        HashMap outparms;
        WebPublishMetricsFacade metricsFacade = new WebPublishMetricsFacade();

            outparms = metricsFacade.showGenerateFilter(conn, user);

            return outparms;
    }
    /**
     * The entered filter fields are put back into the facade's map unchanged, so the redisplayed
     * form keeps what was entered.
     */
    public HashMap viewFilterSupplierForGenerator (HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException {

        HashMap outparms;

        String startDate = ArrayUtil.getString ("startDate", inputParams);
        String endDate = ArrayUtil.getString ("endDate", inputParams);
        String type = ArrayUtil.getString ("type", inputParams);
        String desc = ArrayUtil.getString ("desc", inputParams); // description

        String facilityId = ArrayUtil.getString("facilityId", inputParams);
        // facilityId is parsed with new Long, not with the user's number locale, so it must be
        // plain digits or NumberFormatException is thrown; an absent value passes null.
        Long lFacilityId = (facilityId == null) ? null : new Long (facilityId);

        // A missing customermetrics value becomes "off"; otherwise the submitted string is kept.
        String customermetrics = ArrayUtil.getString ("customermetrics", inputParams) == null ? "off" : ArrayUtil.getString ("customermetrics", inputParams);

        WebPublishMetricsFacade metricsFacade = new WebPublishMetricsFacade();

            outparms = metricsFacade.showFilterSupplierForGenerator(lFacilityId, conn, user);
            outparms.put("startDate", startDate);  
            outparms.put("endDate", endDate);
            outparms.put("type", type);
            outparms.put("desc", desc);
            outparms.put("facilityId", facilityId);
            outparms.put("customermetrics", customermetrics);

            return outparms;
    }
    
    public HashMap listCategory (HashMap inputParams, Connection conn, User user) throws ParseException {

        HashMap outparms;

        // Both ids are parsed with the user's number locale, and a malformed value surfaces as
        // ParseException.
        Long historyId = ArrayUtil.getLong("historyId", user.getNumberLocale(), inputParams);
        Long categoryId = ArrayUtil.getLong("categoryId", user.getNumberLocale(), inputParams);

        // excluded is passed as whatever object the request holds, or null.
        Object excluded = inputParams.get("excluded") == null ? null : inputParams.get("excluded");

        WebBrowseMetricsFacade metricsFacade = new WebBrowseMetricsFacade();

            // The full input map is passed as well, so the facade can read further parameters.
            outparms = metricsFacade.listCategory(historyId, categoryId, excluded, conn, user, inputParams);

            return outparms;
    }

    public HashMap listReportCard (HashMap inputParams, Connection conn, User user) throws ParseException {
        HashMap outparms;
        WebBrowseMetricsFacade metricsFacade = new WebBrowseMetricsFacade();

            outparms = metricsFacade.listReportCard(inputParams, conn, user);

            return outparms;
    }
    
    public HashMap viewOverride (HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException, ParseException {
        HashMap outparms;

        WebBrowseMetricsFacade metricsFacade = new WebBrowseMetricsFacade();

        outparms = metricsFacade.viewOverride(inputParams, conn, user);


            return outparms;        
    }    
    
    public HashMap viewSupplierReportCard (HashMap inputParams, Connection conn, User user) throws ParseException {
        HashMap outparms;

        WebBrowseMetricsFacade metricsFacade = new WebBrowseMetricsFacade();
            outparms = metricsFacade.viewSupplierReportCard(inputParams, conn, user);

            return outparms;
    }

    public HashMap viewCatReportCard (HashMap inputParams, Connection conn, User user) throws ParseException {
        HashMap outparms;

        WebBrowseMetricsFacade metricsFacade = new WebBrowseMetricsFacade();

        outparms = metricsFacade.viewCatReportCard(inputParams, conn, user);
        

            return outparms;
    }


    public HashMap publishMetrics (HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException, ParseException {
        HashMap outparms;
        WebBrowseMetricsFacade metricsFacade = new WebBrowseMetricsFacade();

        outparms = metricsFacade.publishMetrics (inputParams, conn, user);

            return outparms;
    }
    
    public HashMap setupMetricsAlert (HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException {
        HashMap outParams;
        WebBrowseMetricsFacade metricsFacade = new WebBrowseMetricsFacade();

        outParams = metricsFacade.setupMetricsAlert(inputParams, conn, user);
        return outParams;
    }
    
    public HashMap viewSupplierMetricsFilter(HashMap inputParams, Connection conn, User user) throws ParseException {
        HashMap outParams;

        WebBrowseMetricsFacade metricsFacade = new WebBrowseMetricsFacade();

        outParams = metricsFacade.viewSupplierMetricsFilter(inputParams, conn, user);
        return outParams;
    }    
    
    /**
     * When the request has a categoryId key, the supplier list is first narrowed to the suppliers
     * holding the selected rating in that category for the chosen history. Without the key, the
     * request goes straight to the facade.
     */
    public HashMap viewSupplierSummary(HashMap inputParams, Connection conn, User user) throws ParseException {
        HashMap hashMap = null;
        WebBrowseMetricsFacade metricsFacade = new WebBrowseMetricsFacade();
        
        if (inputParams.containsKey("categoryId")) {
            
            // get supp list based on the selected rating
            MetricsPresenter metricsPresenter = new MetricsPresenter();
            // listCategory reads historyId, so selectedDate is copied under that key first;
            // inputParams is the caller's map and is changed in place.
            inputParams.put("historyId", inputParams.get("selectedDate"));

            String selectedRating = ArrayUtil.getString("selectedRating", inputParams);
            // selectedRating must be a plain integer string; a missing or non-numeric value throws
            // NumberFormatException before anything is loaded.
            long ratId = Long.parseLong(selectedRating);
            hashMap = metricsPresenter.listCategory(inputParams, conn, user);
            // The ratingsLookup returned by listCategory picks the suppliers for the rating and is
            // also handed on in inputParams.
            RatingsLookup ratingsLookup = (RatingsLookup)hashMap.get("ratingsLookup");
            inputParams.put("ratingsLookup", ratingsLookup); 
            
            // get supplier list based on category and rating chosen
            Collection collection = ratingsLookup.ratingSummary.getSuppliers(ratId);   
            inputParams.put("selectedSuppliers", collection); 
            
            // categoryId is set to null, not removed, so the facade gets the explicit
            // selectedSuppliers list together with a null category id.
            inputParams.put("categoryId", null);
        }
        return metricsFacade.viewSupplierSummary(inputParams, conn, user);
    }

    public HashMap viewSingleSupplierSummary(HashMap inputParams, Connection conn, User user) throws ParseException {
        WebBrowseMetricsFacade metricsFacade = new WebBrowseMetricsFacade();
        return metricsFacade.viewSingleSupplierSummary(inputParams, conn, user);
    }

    public HashMap viewMetricsPartList (HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException, ParseException {
        WebBrowseMetricsFacade metricsFacade = new WebBrowseMetricsFacade();
        return metricsFacade.viewMetricsPartList (inputParams, conn, user);
    }

    public HashMap viewMetricsShipToList (HashMap inputParams, Connection conn, User user) throws ParseException {
        WebBrowseMetricsFacade metricsFacade = new WebBrowseMetricsFacade();
        return metricsFacade.viewMetricsShipToList (inputParams, conn, user);
    }
    
    public HashMap viewMetricsShipFromList (HashMap inputParams, Connection conn, User user) throws ParseException {
        WebBrowseMetricsFacade metricsFacade = new WebBrowseMetricsFacade();
        return metricsFacade.viewMetricsShipFromList (inputParams, conn, user);
    }
    
    public HashMap viewMetricsDemandList (HashMap inputParams, Connection conn, User user) throws ParseException {
        WebBrowseMetricsFacade metricsFacade = new WebBrowseMetricsFacade();
        return metricsFacade.viewMetricsDemandList (inputParams, conn, user);
    }
    
    /**
     * Returns the input map itself, not a copy, so any change made to the result also changes the
     * input.
     */
    public HashMap metricsMessage (HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException {
        HashMap outParams;

        outParams = inputParams;

        return outParams;
    }
    public HashMap metricsScoresFilter (HashMap inputParams, Connection conn, User user) {
        HashMap outParams;
        WebBrowseMetricsFacade metricsFacade = new WebBrowseMetricsFacade();

        outParams = metricsFacade.metricsScoresFilter(inputParams, conn, user);

        return outParams;
    }    

    public HashMap metricsScoresList (HashMap inputParams, Connection conn, User user) throws ParseException {

        HashMap outParams;
        // The buyer-supplier id arrives under the key buySupId; both ids are parsed with the
        // user's number locale before the facade call.
        Long ezBuyerSupplierId = ArrayUtil.getLong("buySupId", user.getNumberLocale(),inputParams);
        Long metricsHistoryId = ArrayUtil.getLong("metricsHistoryId", user.getNumberLocale(),inputParams);        
                
        WebBrowseMetricsFacade metricsFacade = new WebBrowseMetricsFacade();
        outParams = metricsFacade.metricsScoresList(metricsHistoryId, ezBuyerSupplierId, conn, user, inputParams);
        return outParams;
    }
    
    public HashMap transMetricsScoresList (HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException, ParseException {

        HashMap outParams;
        
        WebBrowseMetricsFacade metricsFacade = new WebBrowseMetricsFacade();
        outParams = metricsFacade.transMetricsScoresList(inputParams, conn, user);
        return outParams;
    }
    
    public HashMap overrideScoresEdit (HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException, ParseException {
        HashMap outParams;
        WebBrowseMetricsFacade metricsFacade = new WebBrowseMetricsFacade();

        outParams = metricsFacade.overrideScoresEdit(inputParams, conn, user);

        return outParams;
    }
}
