/*
 * Builds an XML DOM listing containers for a supplier console. The output has an OPProcess root
 * with user info, the SuppConsoleFilterTO filter echoed as FilterCriteria, and one Container
 * element per SuppConsoleListTO with names, ids, quantity and weight. build validates first (a
 * ParseException is only logged), then calls buildHeader and buildContainerList. It adds paging
 * info only when a query count was supplied.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.XmlUtil;
import com.branerix.supplyWeb.outsideProcessing.to.SuppConsoleFilterTO;
import com.branerix.supplyWeb.outsideProcessing.to.SuppConsoleListTO;

import java.math.BigDecimal;
import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Element;

public class OPProcessContainerBuilder extends AbstractXmlBuilder {
    SuppConsoleFilterTO suppConsoleFilterTO;
    /**
     * SuppConsoleListTO rows for the page; when null, only an empty ContainerList is emitted.
     */
    Collection workOrderProcessList;
    private Integer loadCount;
    private Integer loadQueryCount;
    private Integer currentPageNumber;

    public OPProcessContainerBuilder(HashMap inputParams, Connection conn, User user,
            SuppConsoleFilterTO suppConsoleFilterTO, Collection workOrderProcessList, Integer loadCount,
            Integer loadQueryCount, Integer currentPageNumber) throws ParseException {
        super(inputParams, conn, user);
        this.suppConsoleFilterTO = suppConsoleFilterTO;
        this.workOrderProcessList = workOrderProcessList;
        this.loadCount = loadCount;
        this.loadQueryCount = loadQueryCount;
        this.currentPageNumber = currentPageNumber;
    }

    public void validateInputParams() throws SupplyWebMessageException, ParseException {
        super.validateInputParams();
    }

    public void build() throws SupplyWebMessageException {
        Element root = (Element) doc.appendChild(doc.createElement("OPProcess"));
        addUserInfo(append(root, "user"));
        try {
            validateInputParams();
        } catch (ParseException pe) {
            Debug.println(Debug.ERROR, "Not a proper Number ");
        }
        buildHeader(root);
        buildContainerList(root);
        // Without loadQueryCount, the document carries no paging info.
        if (loadQueryCount != null) {
            XmlUtil.addPagingInfo(doc, root, user, loadCount, currentPageNumber, loadQueryCount);
        }
    }

    /**
     * Pairs each filter name, as text, with its id in an id attribute. Dates carry the raw value
     * as text and the user-formatted value as the id.
     */
    private void buildHeader(Element root) throws SupplyWebMessageException {
        Element parent = append(root, "FilterCriteria");
        append(parent, "facilityPrev", suppConsoleFilterTO.getFacilityNamePrev()).setAttribute("id",
                String.valueOf(suppConsoleFilterTO.getFacilityIdPrev()));
        append(parent, "from", suppConsoleFilterTO.getShipFromNamePrev()).setAttribute("id",
                String.valueOf(suppConsoleFilterTO.getShipFromIdPrev()));
        append(parent, "facilityNext", suppConsoleFilterTO.getFacilityNameNext()).setAttribute("id",
                String.valueOf(suppConsoleFilterTO.getFacilityIdNext()));
        append(parent, "to", suppConsoleFilterTO.getShipToNameNext()).setAttribute("id",
                String.valueOf(suppConsoleFilterTO.getShipToIdNext()));
        append(parent, "work_order_id", suppConsoleFilterTO.getWorkOrderNumber()).setAttribute("id",
                String.valueOf(suppConsoleFilterTO.getWorkOrderId()));
        append(parent, "part", suppConsoleFilterTO.getPartNumber()).setAttribute("id",
                String.valueOf(suppConsoleFilterTO.getPartId()));
        append(parent, "process_id", (suppConsoleFilterTO.getProcessName())).setAttribute("id",
                String.valueOf(suppConsoleFilterTO.getProcessId()));
        append(parent, "date_from", suppConsoleFilterTO.getDateFrom()).setAttribute("id",
                EzDateFormatter.toUserFormatDate(suppConsoleFilterTO.getDateFrom(), user));
        append(parent, "date_to", suppConsoleFilterTO.getDateTo()).setAttribute("id",
                EzDateFormatter.toUserFormatDate(suppConsoleFilterTO.getDateTo(), user));
        // Adds a second date_from (formatted text) and a second date_to (raw text) after the pair
        // above, so each date tag appears twice under FilterCriteria.
        append(parent, "date_from", EzDateFormatter.toUserFormatDate(suppConsoleFilterTO.getDateFrom(), user));
        append(parent, "date_to", suppConsoleFilterTO.getDateTo());
    }

    private void buildContainerList(Element root) {
        SuppConsoleListTO suppConsoleListTO;
        Element child = null;
        Element parent = append(root, "ContainerList");

        // Number of fractional digits kept for received weights.
        int decimalPlace = 6;
        if (workOrderProcessList != null) {
            for (Iterator workOrderProcessListItr = workOrderProcessList.iterator(); workOrderProcessListItr.hasNext();) {
                suppConsoleListTO = (SuppConsoleListTO) workOrderProcessListItr.next();
                child = append(parent, "Container");
                append(child, "facilityPrev", suppConsoleListTO.getPreviousFacilityName());
                append(child, "from", suppConsoleListTO.getShipFromName());
                append(child, "facilityNext", suppConsoleListTO.getNextFacilityName());
                append(child, "to", suppConsoleListTO.getShipToName());
                append(child, "work_order_id", suppConsoleListTO.getWorkOrderNumber());
                append(child, "container", suppConsoleListTO.getContainerCode());
                append(child, "part", suppConsoleListTO.getPartNumber());
                append(child, "process_code", suppConsoleListTO.getProcessCode());
                append(child, "process", suppConsoleListTO.getProcessName());

                appendQty(child, "quantity_available", suppConsoleListTO.getQuantityReceived());
                // Weights with more than six decimal places are rounded to six.
                String wtRcvd = suppConsoleListTO.getWeightReceived().toString();
                // The substring starts at the dot and includes it, so a length above 7 means more
                // than six fractional digits. For "1.1234567" the tail ".1234567" has length 8.
                // ROUND_UP rounds away from zero, giving 1.123457.
                if (wtRcvd.substring(wtRcvd.indexOf("."), wtRcvd.length()).length() > 7) {

                    BigDecimal bd = new BigDecimal(suppConsoleListTO.getWeightReceived().doubleValue());
                    bd = bd.setScale(decimalPlace, BigDecimal.ROUND_UP);
                    // The rounded BigDecimal goes back into a Double, so the emitted value is the
                    // nearest double to the six-place figure.
                    appendId(child, "weight_available", new Double(bd.doubleValue()));
                } else {
                    appendId(child, "weight_available", suppConsoleListTO.getWeightReceived());
                }
                append(child, "opLineOperSkidId", suppConsoleListTO.getOpLineOperSkidId());
                append(child, "trackByWeightYn", suppConsoleListTO.getTrackByWeightYn());
                // Primitive ids are boxed or concatenated with "" to turn them into element text.
                append(child, "facilityId", new Long(suppConsoleListTO.getIssuingFacilityId()) + "");
                append(child, "workorderId", new Long(suppConsoleListTO.getWorkOrderId()) + "");
                append(child, "shipToId", new Long(suppConsoleListTO.getShipToId()) + "");
                append(child, "partId", suppConsoleListTO.getPartId() + "");
                appendId(child, "weightAm", suppConsoleListTO.getWeightAm());
                append(child, "opWorkOrderId", suppConsoleListTO.getWorkOrderId() + "");
                append(child, "opLineOperationId", suppConsoleListTO.getOpLineOperationId() + "");
                append(child, "issueTs", suppConsoleListTO.getIssueTs() + "");
                append(child, "received", suppConsoleListTO.getReceivedTs() + "");

            }
        }
    }

}
