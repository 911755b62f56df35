/*
 * Serves the shipment status console and single-shipment detail views, plus a time zone lookup.
 * Both view methods follow the same path: a shipper security check, then reading filters from the
 * input map, then querying a fresh ShipmentStatusFacade, then rendering with an XML builder. Each
 * returns a map whose "content" entry is paired with mode "fop" and a report id, or with mode
 * "html". timeZone walks a chain of DAO loads and leaves its result in the caller's map. The
 * methods share no instance state; each call builds its own facade and builder.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzAddressBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.gtt.GttLongDistanceShipViewBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStConsoleViewBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.securityvalidate.ScShipSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.xmlBuilder.AbstractXmlBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.ShipmentDetailsBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.ShipmentStatusConsoleBuilder;
import com.branerix.supplyWeb.gtt.shipmentTracking.facade.ShipmentStatusFacade;
import com.branerix.supplyWeb.gtt.shipmentTracking.transferObject.ShipmentFilterWrapperObject;

import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * ShipmentStatusPresenter contains a set of methods to display information about shipments.
 */
public class ShipmentStatusPresenter extends ResponsePresenterImpl {

    public HashMap listShipmentDetails(final HashMap inputParams, final Connection conn, final User user)
            throws SupplyWebMessageException, ParseException {

        // The security check runs before any filter is parsed or any data is read, so a rejected
        // request fails with message 100223 and never reaches the facade.
        boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipperSecurityCheck(inputParams, user, conn);
        if (securityCheckOK == false) {
            throw new SupplyWebMessageException(100223);
        }
        HashMap output = new HashMap();
        Long ezBuyerSupplierId = ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), inputParams);
        Long ezShipFromId = ArrayUtil.getLong("ezShipFromId", user.getNumberLocale(), inputParams);
        Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), inputParams);
        Long ezShipToId = ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), inputParams);
        Long shipStat = ArrayUtil.getLong("shipStat", user.getNumberLocale(), inputParams);
        Long ezAsnId = ArrayUtil.getLong("ezAsnId", user.getNumberLocale(), inputParams);
        String shipperId;
        // A shipper id is only taken from the input when a real ASN id is given; a missing ASN id
        // or the value -1 gives an empty string. Only the filter wrapper receives shipperId, not
        // the status list query.
        if (ezAsnId != null && ezAsnId.longValue() != -1) {
            shipperId = ArrayUtil.getString("shipperId", inputParams);
        } else {
            shipperId = "";
        }
        Long ptPartMstrId = ArrayUtil.getLong("ptPartMstrId", user.getNumberLocale(), inputParams);
        Long userTypeFlag = ArrayUtil.getLong("userTypeFlag", user.getNumberLocale(), inputParams);

        EzDate startDate = ArrayUtil.getEzDateFromDateString("startDate", inputParams, user.getEzDateFmtGroupBean(),
                user.getBrowserTimeZone());
        EzDate endDate = ArrayUtil.getEzDateFromDateString("endDate", inputParams, user.getEzDateFmtGroupBean(),
                user.getBrowserTimeZone());
        Debug.println(Debug.INFO, "startDate" + startDate);
        Debug.println(Debug.INFO, "endDate" + endDate);

        Long orderBy = ArrayUtil.getLong("orderBy", user.getNumberLocale(), inputParams);

        String includeCompletedShipments = ArrayUtil.getString("includeCompletedShipments", inputParams);

        // A missing flag defaults to "N", and the same value is passed to both the facade and the
        // console builder.
        if (includeCompletedShipments == null) {
            includeCompletedShipments = "N";
        }

        Debug.println(Debug.INFO, "includeCompletedShipments : Inside Presenter before calling fac-mgr: " + includeCompletedShipments);

        Long orderDirection = ArrayUtil.getLongId("orderDirection", inputParams);
        Long prevOrderBy = ArrayUtil.getLongId("prevOrderBy", inputParams);

        // Computes the sort direction (1 or 2) for the new request. With no direction given, it
        // starts at 1. Re-sorting on the same column flips it: orderDirection 1, prevOrderBy 3 and
        // orderBy 3 give 2. Switching columns always gives 2: prevOrderBy 3 and orderBy 5 give 2.
        // orderBy must be present whenever both orderDirection and prevOrderBy are, because its
        // value is unboxed in the comparison.
        if (orderDirection == null) {
            orderDirection = new Long(1);
        } else if (prevOrderBy != null && prevOrderBy.longValue() == orderBy.longValue()) {
            if (orderDirection.longValue() == 1) {
                orderDirection = new Long(2);
            } else {
                orderDirection = new Long(1);
            }

        } else {
            orderDirection = new Long(2);
        }

        Collection shipmentStatusList = null;
        Collection thresholdList = null;
        Collection thresholdListColl = new ArrayList();
        ShipmentStatusFacade shipmentStatusFacade = new ShipmentStatusFacade();
        GttStConsoleViewBean gttStConsoleViewBean = new GttStConsoleViewBean();
        ShipmentFilterWrapperObject shipmentFilterWrapperObject = null;

        AbstractXmlBuilder builder;
        builder = null;

        try {

            // The filter wrapper is built from the same criteria as the list, plus shipperId, and
            // goes to the builder alongside the results.
            shipmentFilterWrapperObject = shipmentStatusFacade.getShipmentFilterWrapperObject(ezBuyerSupplierId, ezShipFromId, ezFacilityId,
                    ezShipToId, shipStat, ezAsnId, shipperId, ptPartMstrId, startDate, endDate, conn, user);

            shipmentStatusList = shipmentStatusFacade.getShipmentStatusListCollection(ezBuyerSupplierId, ezShipFromId, ezFacilityId,
                    ezShipToId, shipStat, ezAsnId, ptPartMstrId, orderBy, prevOrderBy, orderDirection, includeCompletedShipments, startDate,
                    endDate, conn, user);

            // A null or empty result list is reported as message 58000, the same code used when
            // the facade cannot find items.
            if (shipmentStatusList != null && shipmentStatusList.size() > 0) {
                Iterator itr = shipmentStatusList.iterator();
                // Fetches one threshold collection per status row and appends it in iteration
                // order, so the nth entry of thresholdListColl belongs to the nth shipment row.
                while (itr.hasNext()) {
                    gttStConsoleViewBean = (GttStConsoleViewBean) itr.next();
                    thresholdList = shipmentStatusFacade.retrieveThresholdValues(gttStConsoleViewBean.getEzBuyerSupplierId(),
                            gttStConsoleViewBean.getEzFacilityId(), gttStConsoleViewBean.getEzShipToId(),
                            gttStConsoleViewBean.getEzShipFromId(), conn, user);
                    thresholdListColl.add(thresholdList);
                }

                Debug.println(Debug.INFO, "thresholdListColl-->" + thresholdListColl);

                Debug.println(Debug.INFO, "includeCompletedShipments : Inside Presenter before calling consolebldr: "
                        + includeCompletedShipments);
                builder = new ShipmentStatusConsoleBuilder(shipmentStatusList, shipmentFilterWrapperObject, thresholdListColl, orderBy,
                        orderDirection, userTypeFlag, includeCompletedShipments, inputParams, conn, user);

                builder.validateInputParams();
                builder.build();
                String content = builder.toString(user);
                output.put("content", content);

                // The builder decides between PDF and HTML. For PDF, the report id is stored under
                // both "report_id" and "reportId", and each key gets its own getReportId call on
                // the same content.
                if (builder.isContentDelegated()) {
                    Debug.println(Debug.INFO, "pdf output");
                    output.put("mode", "fop");
                    output.put("report_id", builder.getReportId(content));
                    output.put("reportId", builder.getReportId(content));

                } else {
                    Debug.println(Debug.INFO, "html output");

                    output.put("mode", "html");
                }

            } else {
                throw new SupplyWebMessageException(58000);
            }
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.WARNING, "Error in retrieving shipmentStatusList!");
            output.put("messageColl", Message.setMessage(58000));
            throw new SupplyWebMessageException(58000);
        }
        builder = null;
        return output;
    }

    // fetch the details of a single shipment

    public HashMap getShipmentStatusDetails(final HashMap inputParams, final Connection conn, final User user)
            throws SupplyWebMessageException, ParseException {

        // Uses the same shipper security check and error code as listShipmentDetails before any
        // lookup is done.
        boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipperSecurityCheck(inputParams, user, conn);

        if (securityCheckOK == false) {
            throw new SupplyWebMessageException(100223);
        }
        HashMap output = new HashMap();
        Collection shipmentList = null;
        Collection checkpointList = null;
        Collection thresholdList = null;

        ShipmentStatusFacade shipmentConsoleFacade = new ShipmentStatusFacade();

        Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), inputParams);
        Long ezShipToId = ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), inputParams);
        Long ezBuyerSupplierId = ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), inputParams);
        // The ASN id comes from the "ezAsnId" key and the checkpoint from "gttCheckpointId"; all
        // ids are parsed with the user's number locale.
        Long scAsnId = ArrayUtil.getLong("ezAsnId", user.getNumberLocale(), inputParams);
        Long gttCheckpoint = ArrayUtil.getLong("gttCheckpointId", user.getNumberLocale(), inputParams);
        Long ezShipFrom = ArrayUtil.getLong("ezShipFromId", user.getNumberLocale(), inputParams);
        GttStConsoleViewBean gttStConsoleViewBean = new GttStConsoleViewBean();
        GttLongDistanceShipViewBean gttLongDistanceShipViewBean = new GttLongDistanceShipViewBean();

        try {
            // Only the first row of the specific ASN result is used. Its own supplier, facility,
            // ship-to and ship-from ids, rather than the request's, select the thresholds.
            shipmentList = shipmentConsoleFacade.retrieveSpecificASNStatus(ezBuyerSupplierId, ezFacilityId, ezShipToId, ezShipFrom, scAsnId,
                    gttCheckpoint, conn, user);
            gttStConsoleViewBean = (GttStConsoleViewBean) shipmentList.iterator().next();
            thresholdList = shipmentConsoleFacade.retrieveThresholdValues(gttStConsoleViewBean.getEzBuyerSupplierId(),
                    gttStConsoleViewBean.getEzFacilityId(), gttStConsoleViewBean.getEzShipToId(), gttStConsoleViewBean.getEzShipFromId(),
                    conn, user);
            // Only the first threshold row is used, and it is expected to be a
            // GttLongDistanceShipViewBean.
            gttLongDistanceShipViewBean = (GttLongDistanceShipViewBean) thresholdList.iterator().next();

            Long shipmentStatusId = gttStConsoleViewBean.getGttStShipmentStatusId();
            // Checkpoints are looked up by the shipment status id of that first row.
            checkpointList = shipmentConsoleFacade.retrieveCheckpointList(shipmentStatusId, conn);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "Failed to find one or more Shipment Status ");
            // A lookup that finds nothing is reported as message 56004, and no builder is created.
            throw new SupplyWebMessageException(56004);
        }

        // Messages already collected under "messageList" in the input map are handed to the detail
        // builder along with the looked-up beans.
        AbstractXmlBuilder builder = new ShipmentDetailsBuilder((Collection) inputParams.get("messageList"),
                checkpointList, gttStConsoleViewBean, gttLongDistanceShipViewBean, inputParams, conn, user);

        builder.validateInputParams();
        builder.build();

        // Only rendering and report id extraction are wrapped here, and any exception in them
        // becomes message 56005. Failures from validateInputParams or build above propagate
        // unchanged.
        try {

            String content = builder.toString(user);
            output.put("content", content);

            if (builder.isContentDelegated()) {
                Debug.println(Debug.INFO, "pdf output");
                output.put("mode", "fop");
                output.put("report_id", builder.getReportId(content));
                output.put("reportId", builder.getReportId(content));

            } else {
                Debug.println(Debug.INFO, "html output");
                output.put("mode", "html");
            }
        } catch (Exception e) {
            throw new SupplyWebMessageException(56005);
        }
        builder = null;
        return output;
    }

    // load the time zone of the facility's address into the input map

    public void timeZone(final HashMap input, final User user, final Connection conn) {

        // Resolves the time zone through four loads: facility supplier, then its facility, then
        // the facility's address, then the address's time zone. The input map must hold a Long
        // under "ezFacilitySupplierId", because the value is cast before loading.
        try {
            EzFacilitySupplierBean ezFacilitySupplierBean = EzDaoFactory.getEzFacilitySupplierDao(user).load(
                    (Long) input.get("ezFacilitySupplierId"), conn);
            EzFacilityBean ezFacilityBean = EzDaoFactory.getEzFacilityDao(user).load(ezFacilitySupplierBean.getEzFacilityId(), conn);
            Long ezAddressId = ezFacilityBean.getEzAddressId();
            EzAddressBean ezAddressBean = EzDaoFactory.getEzAddressDao().load(ezAddressId, conn);
            Long ezTimeZoneId = ezAddressBean.getEzTimeZoneId();
            EzTimeZoneBean ezTimeZoneBean = EzDaoFactory.getEzTimeZoneDao().load(ezTimeZoneId.longValue(), conn);
            // The result is returned only by placing it in the caller's map under
            // "ezTimeZoneBean".
            input.put("ezTimeZoneBean", ezTimeZoneBean);

        } catch (ItemNotFoundException infe) {
            // A missing record in the chain is only logged and the method returns normally, so
            // nothing new is stored under "ezTimeZoneBean". Callers must allow for the key being
            // absent.
            Debug.println(Debug.ERROR, "Error loading TimeZone");

        }
    }
}
