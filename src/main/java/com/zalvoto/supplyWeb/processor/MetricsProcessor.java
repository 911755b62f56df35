/*
 * Runs the metrics request handlers: each takes the request parameter map, a JDBC connection and
 * the user, hands the work to WebPublishMetricsFacade or WebSetupFacade, and returns the facade's
 * output map. saveOverallWeights, generateMetrics and editTransOverrideScores commit the
 * connection after the facade returns and turn a commit failure into system error 1006.
 * saveSubcategoryWeights also commits, but a commit failure there is only logged. pubMetrics and
 * editCustomMetricsOverrideScores do not commit in this class.
 */
package com.zalvoto.supplyWeb.processor;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.metrics.facade.WebPublishMetricsFacade;
import com.zalvoto.supplyWeb.metrics.facade.WebSetupFacade;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;
import com.zalvoto.supplyWeb.util.TimeZoneManager;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public class MetricsProcessor extends RequestProcessorImpl {

    /**
     * The commit runs only after the facade has returned, so a facade exception propagates with
     * nothing committed here; message 19018 is added under "messageList" only once the commit has
     * succeeded.
     */
    public HashMap saveOverallWeights(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException {
        WebPublishMetricsFacade metricsFacade = new WebPublishMetricsFacade();
        HashMap output = metricsFacade.saveOverallWeights(inputParams, con, user);

        try {
            con.commit();
        } catch (SQLException e) {
            throw new SupplyWebSystemError(1006, e);
        }

        Collection messageList = Message.setMessage(19018);
        output.put("messageList", messageList);
        return output;
    }

    /**
     * Saves through WebSetupFacade.saveTestWeights and commits; if the commit throws, the
     * exception is logged at INFO level and the facade output is still returned, with no message
     * added.
     */
    public HashMap saveSubcategoryWeights(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException {
        WebSetupFacade metricsFacade = new WebSetupFacade();
        HashMap output = metricsFacade.saveTestWeights(inputParams, con, user);

        try {
            con.commit();
        } catch (SQLException e) {
            Debug.println(Debug.INFO, "ignore");
        }

        return output;
    }

    /**
     * Only delegates to publishMetrics; no commit happens in this method.
     */
    public HashMap pubMetrics(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException {
        WebPublishMetricsFacade metricsFacade = new WebPublishMetricsFacade();
        HashMap output = metricsFacade.publishMetrics(inputParams, con, user);
        return output;
    }

    /**
     * Both dates are parsed with the user's date format group and the GMT time zone loaded from
     * the database; a parse failure of either is reported as message exception 19050.
     */
    public HashMap generateMetrics(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException, ParseException {
    	EzDate fromDate, toDate;
    	try {
            String genFromDate = ArrayUtil.getString("startDate", inputParams);
            String genToDate = ArrayUtil.getString("endDate", inputParams);
            EzTimeZoneBean gmtTimeZone = TimeZoneManager.loadGmtTimeZone(conn);
            fromDate = EzDateFormatter.loadEzDateFromDateString(genFromDate, gmtTimeZone, user.getEzDateFmtGroupBean());
            toDate = EzDateFormatter.loadEzDateFromDateString(genToDate, gmtTimeZone, user.getEzDateFmtGroupBean());
            // The end date handed to the facade is one day past the entered end date, e.g. an
            // entered end date of the 10th reaches generateMetrics as the 11th.
            toDate.addDays(1);
        } catch (ParseException e) {
            Debug.println(Debug.INFO, "ezDate format problems.");
            throw new SupplyWebMessageException(19050);
        }

        Long type = ArrayUtil.getLong("type", user.getNumberLocale(), inputParams);
        String description = ArrayUtil.getString("desc", inputParams);
        // a facility id of -1 means no facility was chosen
        Long facilityId = ArrayUtil.getLong("facilityId", user.getNumberLocale(), inputParams).longValue() == -1 ? null : ArrayUtil.getLong("facilityId", user.getNumberLocale(), inputParams);

        Collection buyerSupplierIds = new ArrayList();
        String customermetrics = ArrayUtil.getString("customermetrics", inputParams);
        String[] suppliersIds = (String[]) inputParams.get("buyerSupplierIds");
        // A missing "buyerSupplierIds" entry is treated like an empty array; either passes an
        // empty collection on.
        for (int i = 0; suppliersIds != null && i < suppliersIds.length; i++) {
            buyerSupplierIds.add(suppliersIds[i]);
        }

        boolean usePreviousCustomTestData;
        // Only the exact string "on" turns on reuse of previous custom test data; null, empty or
        // any other value leaves it off.
        if (customermetrics != null && customermetrics.equals("on")) {
            usePreviousCustomTestData = true;
        } else {
            usePreviousCustomTestData = false;
        }
        WebPublishMetricsFacade metricsFacade = new WebPublishMetricsFacade();
        HashMap output = metricsFacade.generateMetrics(fromDate, toDate, type, description, usePreviousCustomTestData, facilityId, buyerSupplierIds, conn, user);
        // The commit follows generation; a failure is logged at ERROR level with the driver
        // message and rethrown as system error 1006.
        try {
            conn.commit();
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, new StringBuffer().append("could not commit()!!!: ").append(e.getMessage()).toString());
            throw new SupplyWebSystemError(1006, e);
        }

        return output;
    }

    /**
     * Returns the facade output without committing.
     */
    public HashMap editCustomMetricsOverrideScores(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException {
        WebPublishMetricsFacade metricsFacade = new WebPublishMetricsFacade();
        HashMap output = metricsFacade.editCustomMetricsOverrideScores(inputParams, con, user);
        return output;
    }

    /**
     * Commits after the facade call; a commit failure is logged and rethrown as system error 1006.
     */
    public HashMap editTransOverrideScores(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException {
        WebPublishMetricsFacade metricsFacade = new WebPublishMetricsFacade();
        HashMap output = metricsFacade.editTransOverrideScores(inputParams, con, user);

        try {
            con.commit();
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, new StringBuffer().append("could not commit()!!!: ").append(e.getMessage()).toString());
            throw new SupplyWebSystemError(1006, e);
        }

        return output;
    }
}
