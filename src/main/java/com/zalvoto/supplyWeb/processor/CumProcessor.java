/*
 * Handles three CUM maintenance requests. Each one reads typed values from the request map using
 * the user's number locale, date format and browser time zone. It passes them to a new
 * WebCumFacade that works on the caller's connection, then commits that connection itself.
 * updateFacilityCum reports its outcome through a "messageColl" entry and does not throw. resetCum
 * and CUMShippedQtyAdjustment turn facade and commit failures into a SupplyWebMessageException
 * carrying a message number. On success they return the selection keys plus fixed "syntaxNm" and
 * "mode" values. None of the methods issues a rollback.
 */
package com.zalvoto.supplyWeb.processor;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.cum.facade.WebCumFacade;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebException;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.HashMap;

/**
 * Request processor for CUM maintenance: facility CUM updates, CUM resets and
 * shipped quantity adjustments.
 */
public class CumProcessor extends RequestProcessorImpl {
    /**
     * Returns a map whose only entry is "messageColl", set to one of three outcomes: 32005 when
     * the facade fails, 32000 after a good commit, or 32001 when the commit fails.
     */
    public HashMap updateFacilityCum(HashMap input, Connection conn, User user) throws ParseException {
        HashMap output = new HashMap();

        // The start date is parsed with the user's date format group and browser time zone, and a
        // ParseException is thrown to the caller.
        EzDate cumStartDate = ArrayUtil.getEzDateFromDateString("cumStartDateFacility", input, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());

        Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), input);

        WebCumFacade webCumFacade = new WebCumFacade();

        try {
            webCumFacade.updateCumByFacility(ezFacilityId, cumStartDate, conn, user);
        } catch (SupplyWebException swe) {
            Debug.println(Debug.ERROR, "Cum Schedule not updated!");
            output.put("messageColl", Message.setMessage(32005));
            return output;
        }

        try {
            conn.commit();
            output.put("messageColl", Message.setMessage(32000));
        } catch (SQLException sqle) {
            Debug.println(Debug.ERROR, "RlDemand not committed to database!");
            output.put("messageColl", Message.setMessage(32001));
        }

        return output;
    }

    /**
     * Failures come back as exceptions rather than message entries. An empty result of matching
     * demands gives 32006, and a duplicate item or a failed commit gives 32007.
     */
    public HashMap resetCum(HashMap input, Connection conn, User user) throws SupplyWebMessageException, ParseException {
        HashMap output = new HashMap();

        Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), input);
        Long ezShipToId = ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), input);
        Long ezBuyerSupplierId = ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), input);
        Long ptPartMstrId = ArrayUtil.getLong("ptPartMstrId", user.getNumberLocale(), input);
        String modelYear = ArrayUtil.getString("modelYear", input);
        String poNumber = ArrayUtil.getString("poNumber", input);
        String engineeringLevel = ArrayUtil.getString("engineeringLevel", input);

        EzDate cumResetDate = ArrayUtil.getEzDateFromDateString("cumResetDate", input, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
        
        // With no reset date in the result, the current date is used, so the reset always receives
        // a non-null date.
        if (cumResetDate == null)
        	cumResetDate = EzDate.getCurrentDate();

        WebCumFacade webCumFacade = new WebCumFacade();

        try {
            webCumFacade.resetCUM(ezFacilityId, ezShipToId, ezBuyerSupplierId,
                                    ptPartMstrId, modelYear, poNumber, engineeringLevel,
                                    cumResetDate, user, conn);

            // The commit sits inside the outer try, so it runs only after resetCUM completes.
            // Either facade exception skips it.
            try {
                conn.commit();
            } catch (SQLException sqle) {
                Debug.println(Debug.ERROR, "Cum Reset commit failed!");
                throw new SupplyWebMessageException(32007);
            }
        } catch (ItemNotFoundException inf) {
            Debug.println(Debug.ERROR, "No demands matching the search criteria!");
            throw new SupplyWebMessageException(32006);
        } catch (ItemAlreadyExistsException iae) {
            Debug.println(Debug.ERROR, "Cum Reset failed!");
            throw new SupplyWebMessageException(32007);
        }

        // The same selection keys that were read from the input are returned unchanged, along with
        // the fixed values below.
        output.put("ezFacilityId", ezFacilityId);
        output.put("ezShipToId", ezShipToId);
        output.put("ezBuyerSupplierId", ezBuyerSupplierId);
        output.put("ptPartMstrId", ptPartMstrId);
        output.put("modelYear", modelYear);
        output.put("poNumber", poNumber);
        output.put("engineeringLevel", engineeringLevel);
        // Only the reset result carries documentType. The shipped adjustment result further down
        // omits it and uses a different syntaxNm.
        output.put("documentType", "-1" );
        output.put("syntaxNm", "REQD_HIST_LIST" );
        output.put("mode", "html") ;

        return output;
    }

    /**
     * Works like resetCum, but it also takes a shipper id and a signed amount with a description.
     * A duplicate item or a failed commit maps to 32008 instead of 32007.
     */
    public HashMap CUMShippedQtyAdjustment(HashMap input, Connection conn, User user) throws SupplyWebMessageException, ParseException {
        HashMap output = new HashMap();

        Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), input);
        Long ezShipToId = ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), input);
        Long ezBuyerSupplierId = ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), input);
        String shipperId = ArrayUtil.getString("shipperId", input);
        Long ptPartMstrId = ArrayUtil.getLong("ptPartMstrId", user.getNumberLocale(), input);
        String modelYear = ArrayUtil.getString("modelYear", input);
        String poNumber = ArrayUtil.getString("poNumber", input);
        String engineeringLevel = ArrayUtil.getString("engineeringLevel", input);
        // The amount is unboxed with longValue() before the facade call, so this entry must be
        // present in the input.
        Long adjustment_amount = ArrayUtil.getLong("adjustment_amount",  user.getNumberLocale(), input);
        String adjustment_desc = ArrayUtil.getString("adjustment_desc", input);

        WebCumFacade webCumFacade = new WebCumFacade();

        try {
            webCumFacade.CUMShippedQtyAdjustment(ezFacilityId, ezShipToId, ezBuyerSupplierId, shipperId,
                                                 ptPartMstrId, modelYear, poNumber, engineeringLevel,
                                                 adjustment_amount.longValue(), adjustment_desc, user, conn);

            // Both a failed commit and ItemAlreadyExistsException map to 32008, so a caller cannot
            // tell them apart by the message number.
            try {
                conn.commit();
            } catch (SQLException sqle) {
                Debug.println(Debug.ERROR, "Shipment adjustment failed!");
                throw new SupplyWebMessageException(32008);
            }
        } catch (ItemNotFoundException inf) {
            Debug.println(Debug.ERROR, "No demands match the search criteria!");
            throw new SupplyWebMessageException(32006);
        } catch (ItemAlreadyExistsException iae) {
            Debug.println(Debug.ERROR, "Shipment adjustment failed!");
            throw new SupplyWebMessageException(32008);
        }

        output.put("ezFacilityId", ezFacilityId);
        output.put("ezShipToId", ezShipToId);
        output.put("ezBuyerSupplierId", ezBuyerSupplierId);
        output.put("ptPartMstrId", ptPartMstrId);
        output.put("modelYear", modelYear);
        output.put("poNumber", poNumber);
        output.put("engineeringLevel", engineeringLevel);
        output.put("syntaxNm", "SHPD_HIST_LIST" );
        output.put("mode", "html") ;

        return output;
    }
}
