/*
 * Passes metrics setup requests to a new WebSetupFacade on each call and returns its map. Two
 * methods pass the whole request. viewEditSubcategory first parses the category definition id and
 * the history id with the user's number locale.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.metrics.facade.WebSetupFacade;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.sql.Connection;
import java.text.ParseException;
import java.util.HashMap;

public class MetricsSetupPresenter extends ResponsePresenterImpl {
    public HashMap viewEditOverallRating (HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException {
        HashMap outparms;
        WebSetupFacade metricsFacade = new WebSetupFacade();
        
        outparms = metricsFacade.viewEditOverallRating(inputParams, con, user);
        
        return outparms;
    }

    public HashMap listMetricsCategory (HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException {
        HashMap outparms;
        WebSetupFacade metricsFacade = new WebSetupFacade();

        outparms = metricsFacade.listMetricsCategory(inputParams, con, user);
        
        return outparms;
    }

    public HashMap viewEditSubcategory (HashMap inputParams, Connection con, User user) throws ParseException
    {
        HashMap outparms;

        // The category definition id is unboxed into a primitive long, so a null from getLong
        // would throw NullPointerException here; the history id stays a Long object.
        long meCategoryDefnId = ArrayUtil.getLong("meCategoryDefnId", user.getNumberLocale(),inputParams);
        Long meMetricsHistoryId = ArrayUtil. getLong("meMetricsHistoryId",  user.getNumberLocale(), inputParams);


        WebSetupFacade metricsFacade = new WebSetupFacade();

            outparms = metricsFacade.viewEditCategoryTests (meCategoryDefnId, meMetricsHistoryId, con, user);

            return outparms;
        
    }

}
