/*
 * Builds an XML document rooted at OPReceive that echoes a supplier console filter back to the
 * page and lists containers awaiting receipt, along with paging counts. The caller supplies the
 * filter object, the result collection and the paging values at construction. build() is the only
 * entry point: it appends the user node, runs validateInputParams, writes the FilterCriteria
 * header from the filter, writes one Container element per list entry, and adds paging info only
 * when a query count was given. The fields are set once and only read afterward. Every list entry
 * must be a SuppConsoleListTO, because each one is cast to that type.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SwNumberFormatter;
import com.zalvoto.supplyWeb.util.XmlUtil;
import com.branerix.supplyWeb.outsideProcessing.to.SuppConsoleFilterTO;
import com.branerix.supplyWeb.outsideProcessing.to.SuppConsoleListTO;

import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Element;

public class OPReceiveContainerBuilder extends AbstractXmlBuilder {
    SuppConsoleFilterTO suppConsoleFilterTO;
    /**
     * Holds SuppConsoleListTO entries in the order they will be written; when it is null, an empty
     * ContainerList element is still produced.
     */
    Collection workOrderReceiveList;
    private Integer loadCount;
    /**
     * Total row count of the query. When it is null, build() skips paging entirely, whatever
     * loadCount and currentPageNumber hold.
     */
    private Integer loadQueryCount;
    private Integer currentPageNumber;

    public OPReceiveContainerBuilder(HashMap inputParams, Connection conn,
            User user, SuppConsoleFilterTO suppConsoleFilterTO,
            Collection workOrderReceiveList, Integer loadCount,
            Integer loadQueryCount, Integer currentPageNumber)
            throws ParseException {
        super(inputParams, conn, user);
        this.suppConsoleFilterTO = suppConsoleFilterTO;
        this.workOrderReceiveList = workOrderReceiveList;
        this.loadCount = loadCount;
        this.loadQueryCount = loadQueryCount;
        this.currentPageNumber = currentPageNumber;
    }

    public void validateInputParams() throws SupplyWebMessageException,
            ParseException {
        super.validateInputParams();

    }

    /**
     * Children of the root appear in the order built here: user, FilterCriteria, ContainerList,
     * then paging. Validation runs after the user node is already in the document.
     */
    public void build() throws SupplyWebMessageException {
        Element root = (Element) doc.appendChild(doc
                .createElement("OPReceive"));
        addUserInfo(append(root, "user"));

        // A ParseException from validation is only logged and the build carries on with the header
        // and list. A SupplyWebMessageException is not caught and goes to the caller.
        try {
            validateInputParams();
        } catch (ParseException pe) {
            Debug.println(Debug.ERROR, "Not a proper Number ");
        }
        /*********For Header****************/
        buildHeader(root);
        /*******For Details***************/
        buildContainerList(root);
        // Paging depends only on loadQueryCount being present; the other two counts are passed
        // through as given.
        if (loadQueryCount != null) {
            XmlUtil.addPagingInfo(doc, root, user, loadCount,
                    currentPageNumber, loadQueryCount);
        }
    }

    /**
     * Each filter field becomes a child of FilterCriteria whose text is the display name and whose
     * id attribute is the matching id converted with String.valueOf, so the page gets both the
     * label and the key.
     */
    private void buildHeader(Element root) throws SupplyWebMessageException {
        Element parent = append(root, "FilterCriteria");
        append(parent, "facilityPrev", suppConsoleFilterTO
                .getFacilityNamePrev()).setAttribute(
                "id",
                String.valueOf(suppConsoleFilterTO.getFacilityIdPrev()));
        append(parent, "from", suppConsoleFilterTO.getShipFromNamePrev())
                .setAttribute(
                        "id",
                        String.valueOf(suppConsoleFilterTO.getShipFromIdPrev()));

        append(parent, "facilityNext", suppConsoleFilterTO
                .getFacilityNameNext()).setAttribute(
                "id",
                String.valueOf(suppConsoleFilterTO.getFacilityIdNext()));
        append(parent, "to", suppConsoleFilterTO.getShipToNameNext())
                .setAttribute("id",
                        String.valueOf(suppConsoleFilterTO.getShipToIdNext()));
        append(parent, "work_order_id", suppConsoleFilterTO.getWorkOrderNumber())
                .setAttribute(
                        "id",
                        String.valueOf(suppConsoleFilterTO.getWorkOrderId()));
        append(parent, "part", suppConsoleFilterTO.getPartNumber())
                .setAttribute("id",
                        String.valueOf(suppConsoleFilterTO.getPartId()));
        append(parent, "process_id", suppConsoleFilterTO.getProcessName())
                .setAttribute("id",String.valueOf(suppConsoleFilterTO.getProcessId()));
        // For the dates, the element text is the raw filter value and the id attribute is the
        // user-formatted date. The date_from and date_to pair is then appended a second time, with
        // date_from formatted and date_to raw, so FilterCriteria ends up holding two elements of
        // each name.
        append(parent, "date_from", suppConsoleFilterTO.getDateFrom())
        .setAttribute("id", EzDateFormatter.toUserFormatDate(suppConsoleFilterTO.getDateFrom(),user));
        append(parent, "date_to", suppConsoleFilterTO.getDateTo())
        .setAttribute("id", EzDateFormatter.toUserFormatDate(suppConsoleFilterTO.getDateTo(),user));
        append(parent, "date_from", EzDateFormatter.toUserFormatDate(suppConsoleFilterTO.getDateFrom(), user));
        append(parent, "date_to", suppConsoleFilterTO.getDateTo());
    }

    /**
     * Walks the collection once and adds one Container per entry in iteration order. Each
     * Container copies the entry's names, codes and ids as child text, and the ids are turned into
     * text by concatenating an empty string.
     */
    private void buildContainerList(Element root) {
        SuppConsoleListTO suppConsoleListTO = null;
        Iterator workOrderReceiveListItr = null;
        Element child = null;
        Element parent = append(root, "ContainerList");
        if (workOrderReceiveList != null) {
            workOrderReceiveListItr = workOrderReceiveList.iterator();
            while (workOrderReceiveListItr.hasNext()) {
                suppConsoleListTO = (SuppConsoleListTO) workOrderReceiveListItr
                        .next();
                child = append(parent, "Container");
                // Logs each entry's string form at info level before its fields are written.
                Debug.println(Debug.INFO, "suppConsoleListTO"
                        + suppConsoleListTO);
                append(child, "facilityPrev", suppConsoleListTO
                        .getPreviousFacilityName());
                append(child, "from", suppConsoleListTO.getShipFromName());
                append(child, "facilityNext", suppConsoleListTO
                        .getNextFacilityName());
                append(child, "to", suppConsoleListTO.getShipToName());
                append(child, "work_order_id", suppConsoleListTO
                        .getWorkOrderNumber());
                append(child, "container", suppConsoleListTO.getContainerCode());
                append(child, "part", suppConsoleListTO.getPartNumber());
                append(child, "process_code", suppConsoleListTO.getProcessCode());
                append(child, "process", suppConsoleListTO.getProcessName());
                
                // The quantity starts empty and is formatted only when the entry has one, using a
                // formatter fetched for the user's number locale on each pass of the loop.
                String qtyIssued = "";
                SwNumberFormatter swNF = SwNumberFormatter.getInstance(user
                        .getNumberLocale());

                if (suppConsoleListTO.getQuantityIssued() != null) {
                    qtyIssued = swNF.format(suppConsoleListTO.getQuantityIssued()
                            .doubleValue(), true);

                }
                // A null or zero-length formatted result is normalized to the empty string, so
                // quantity_issued is always written. For example, a null quantity gives an empty
                // quantity_issued element.
                if (qtyIssued == null || qtyIssued.length() <= 0) {
                    qtyIssued = "";
                }
                append(child, "quantity_issued", qtyIssued);
                // Weight values go through appendId rather than append, unlike the quantity, which
                // is formatted here first.
                appendId(child,"weight_issued",suppConsoleListTO.getWeightIssued());
                append(child, "opLineOperSkidId", suppConsoleListTO.getOpLineOperSkidId());
                append(child, "trackByWeightYn", suppConsoleListTO.getTrackByWeightYn());
                append(child, "facilityId", suppConsoleListTO.getIssuingFacilityId()+"");
                append(child, "partId", suppConsoleListTO.getPartId()+"");
                append(child, "shipToId", suppConsoleListTO.getShipToId()+"");
                appendId(child,"weightAm",suppConsoleListTO.getWeightAm());
                append(child, "opWorkOrderId", suppConsoleListTO.getWorkOrderId()+"");
                append(child, "opLineOperationId", suppConsoleListTO.getOpLineOperationId()+"");
                append(child, "issueTs", suppConsoleListTO.getIssueTs()+"");
                append(child, "received", suppConsoleListTO.getReceivedTs()+"");
            }
        }
    }
}
