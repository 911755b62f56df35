/*
 * Builds an XML DOM for a console that lists outside-processing work orders. The output holds the
 * filter criteria, a row of column titles, one WorkOrder element per summary bean with a colour
 * code for each operation, and paging info. The constructor turns each filter field left unset (id
 * -1, or a null shipper) into a visible list column, so a value fixed by the filter is not
 * repeated on every row. build adds the root and user info, validates, and then calls buildHeader,
 * buildOperationListHeader and buildWorkOrderList in that order, which is the order their elements
 * appear under the root. Both list methods walk the same work order collection and look up each
 * order's operations in procOperMap by header id.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.op.OpWrkOrdrSumViewBean;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.MessagesHolder;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.XmlUtil;
import com.branerix.supplyWeb.outsideProcessing.to.WorkOrderFilterTO;
import com.branerix.supplyWeb.outsideProcessing.to.WorkOrderOperationTO;

import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Element;

public class OPProcessConsoleBuilder extends AbstractXmlBuilder {
    /**
     * OpWrkOrdrSumViewBean rows for the current page; when null, the list methods emit only their
     * container elements.
     */
    private Collection consoleWorkOrderList;
    /**
     * Maps a work order header id (getOpWorkOrderHdrId) to that order's WorkOrderOperationTO
     * entries, read in iteration order by both list methods.
     */
    private HashMap procOperMap;
    private WorkOrderFilterTO workOrderFilterTO;
    private Integer loadCount;
    private Integer loadQueryCount;
    private Integer currentPageNumber;
    /**
     * Set once in the constructor; the header builder and the row builder both read these flags,
     * so titles and row cells stay aligned.
     */
    private boolean displayFacInList = false;
    private boolean displayPartInList = false;
    private boolean displayWOIdInList = false;
    private boolean displayShipperIdInList = false;

    public OPProcessConsoleBuilder(Collection consoleWorkOrderList, HashMap procOperMap,
            WorkOrderFilterTO workOrderFilterTO, HashMap inputParams, Integer loadCount, Integer loadQueryCount,
            Integer currentPageNumber, Connection conn, User user) throws ParseException {
        super(inputParams, conn, user);
        this.consoleWorkOrderList = consoleWorkOrderList;
        this.procOperMap = procOperMap;
        this.workOrderFilterTO = workOrderFilterTO;
        this.loadCount = loadCount;
        this.loadQueryCount = loadQueryCount;
        this.currentPageNumber = currentPageNumber;
        // -1 marks "no facility chosen"; with an issuing facility id of -1 every row gets a
        // facility cell and the header gets an "Issuing Facility" title.
        if (workOrderFilterTO.getIssuingFacilityId() == -1) {
            displayFacInList = true;
        }
        if (workOrderFilterTO.getPartId() == -1) {
            displayPartInList = true;
        }
        if (workOrderFilterTO.getWorkOrderId() == -1) {
            displayWOIdInList = true;
        }
        if (workOrderFilterTO.getShipperId() == null) {
            displayShipperIdInList = true;
        }
    }

    public void validateInputParams() throws SupplyWebMessageException, ParseException {
        super.validateInputParams();
    }

    /**
     * A ParseException from validation is only logged, and the document is still built from
     * whatever state the base class holds.
     */
    public void build() throws SupplyWebMessageException {
        Element root = (Element) doc.appendChild(doc.createElement("OPProcess"));
        addUserInfo(append(root, "user"));
        try {
            validateInputParams();
        } catch (ParseException pe) {
            Debug.println(Debug.ERROR, "Not a proper Number ");
        }
        buildHeader(root);
        buildOperationListHeader(root);
        buildWorkOrderList(root);
        XmlUtil.addPagingInfo(doc, root, user, loadCount, currentPageNumber, loadQueryCount);
    }

    /**
     * Each filter field becomes an element whose text is the display name and whose id attribute
     * is the key, so the page can show the filter and post it back.
     */
    private void buildHeader(Element root) throws SupplyWebMessageException {
        Element parent = append(root, "FilterCriteria");
        append(parent, "issuing_facility", workOrderFilterTO.getIssuingFacilityName()).setAttribute("id",
                String.valueOf(workOrderFilterTO.getIssuingFacilityId()));
        append(parent, "process", workOrderFilterTO.getProcessName()).setAttribute("id",
                String.valueOf(workOrderFilterTO.getProcessId()));
        append(parent, "issued_part", workOrderFilterTO.getPartNumber()).setAttribute("id",
                String.valueOf(workOrderFilterTO.getPartId()));
        append(parent, "work_order_id", workOrderFilterTO.getWorkOrderNumber()).setAttribute("id",
                String.valueOf(workOrderFilterTO.getWorkOrderHdrKey()));

        // Without a shipper filter, the element text falls back to message 58002 in the user's
        // locale.
        if (workOrderFilterTO.getShipperId() != null) {
            append(parent, "shipper_id", workOrderFilterTO.getShipperId()).setAttribute("id",
                    workOrderFilterTO.getShipperId());
        } else {
            append(parent, "shipper_id", MessagesHolder.getMessage(58002, user.getLocale())).setAttribute("id",
                    workOrderFilterTO.getShipperId());
        }

        append(parent, "status", workOrderFilterTO.getStatus()).setAttribute("id", workOrderFilterTO.getStatus());
        // Dates follow the same pattern: the raw value or message 58002 as text, and the value
        // formatted for the user as the id.
        if (workOrderFilterTO.getDateFrom() != null) {
            append(parent, "date_from", workOrderFilterTO.getDateFrom())
                    .setAttribute("id", XmlUtil.objectToString(EzDateFormatter.toUserFormatDate(
                            workOrderFilterTO.getDateFrom(), user)));
        } else {
            append(parent, "date_from", MessagesHolder.getMessage(58002, user.getLocale()))
                    .setAttribute("id", XmlUtil.objectToString(EzDateFormatter.toUserFormatDate(
                            workOrderFilterTO.getDateFrom(), user)));
        }
        if (workOrderFilterTO.getDateTo() != null) {
            append(parent, "date_to", workOrderFilterTO.getDateTo()).setAttribute("id",
                    XmlUtil.objectToString(EzDateFormatter.toUserFormatDate(workOrderFilterTO.getDateTo(), user)));
        } else {
            append(parent, "date_to", MessagesHolder.getMessage(58002, user.getLocale())).setAttribute("id",
                    XmlUtil.objectToString(EzDateFormatter.toUserFormatDate(workOrderFilterTO.getDateTo(), user)));
        }
    }

    /**
     * Emits optional cells in the same order as the titles from buildOperationListHeader, then
     * status, issue date, one Data element per operation run, and finally the header id.
     */
    private void buildWorkOrderList(Element root) {
        OpWrkOrdrSumViewBean opWrkOrdrSumViewBean;
        Iterator iter;
        Element opChild = null, opParent;
        Element child = null;
        Element parent = append(root, "WorkOrderList");

        if (consoleWorkOrderList != null) {
            for (iter = consoleWorkOrderList.iterator(); iter.hasNext();) {
                opWrkOrdrSumViewBean = (OpWrkOrdrSumViewBean) iter.next();
                child = append(parent, "WorkOrder");

                if (displayFacInList) {
                    append(child, "facility", opWrkOrdrSumViewBean.getFacilityNm());
                }
                if (displayPartInList) {
                    append(child, "part", opWrkOrdrSumViewBean.getBuyerPartNoTx());
                }
                if (displayWOIdInList) {
                    append(child, "work_order_id", opWrkOrdrSumViewBean.getWorkOrderNoTx());
                }
                if (displayShipperIdInList) {
                    append(child, "shipper_id", opWrkOrdrSumViewBean.getShipperNoTx());
                }
                append(child, "status", opWrkOrdrSumViewBean.getStatusCd());
                append(child, "issue_date", opWrkOrdrSumViewBean.getIssuedTs());
                opParent = append(child, "OpHeader");
                // Reset per work order, not per operation. When the work order itself is Staged,
                // the inner branch never runs, so all its operations are emitted as BLANK.
                String colorCode = "BLANK";
                if (procOperMap != null) {
                    Collection procOperList = (Collection) procOperMap.get(opWrkOrdrSumViewBean.getOpWorkOrderHdrId());
                    WorkOrderOperationTO workOrderOperationTO;
                    String operationIdTemp = "";
                    Iterator itr = procOperList.iterator();

                    while (itr.hasNext()) {

                        workOrderOperationTO = (WorkOrderOperationTO) itr.next();
                        // Only the first entry of a run of equal operation texts emits a Data
                        // element, so operation texts A, A, B, A produce A, B, A.
                        if (!operationIdTemp.equals(workOrderOperationTO.getOperationTx())) {
                            opChild = append(opParent, "Data");
                            append(opChild, "opData", workOrderOperationTO.getOperationTx());

                            if (!opWrkOrdrSumViewBean.getStatusCd().equalsIgnoreCase("Staged")) {
                                if (!workOrderOperationTO.getStatus().equalsIgnoreCase("Staged")) {
                                    // The three checks run in sequence and each may overwrite the
                                    // last, so RED outranks YELLOW, which outranks GREEN. Flags
                                    // GREEN, YELLOW, RED give RED, and GREEN, YELLOW, GREEN give
                                    // YELLOW.
                                    colorCode = "GREEN";

                                    if (workOrderOperationTO.getReceivingDiscrepancyToleranceFlag().equals("GREEN")
                                            && workOrderOperationTO.getScrapToleranceFlag().equals("GREEN")
                                            && workOrderOperationTO.getDefectsToleranceFlag().equals("GREEN")) {
                                        colorCode = "GREEN";
                                    }

                                    if ((workOrderOperationTO.getReceivingDiscrepancyToleranceFlag().equals("YELLOW"))
                                            || (workOrderOperationTO.getScrapToleranceFlag().equals("YELLOW"))
                                            || (workOrderOperationTO.getDefectsToleranceFlag().equals("YELLOW"))) {
                                        colorCode = "YELLOW";
                                    }

                                    if ((workOrderOperationTO.getReceivingDiscrepancyToleranceFlag().equals("RED"))
                                            || (workOrderOperationTO.getScrapToleranceFlag().equals("RED"))
                                            || (workOrderOperationTO.getDefectsToleranceFlag().equals("RED"))) {
                                        colorCode = "RED";
                                    }
                                } else {
                                    // A Staged operation inside a non-staged work order shows
                                    // BLANK.
                                    colorCode = "BLANK";
                                }
                            }
                            append(opChild, "colorCode", colorCode);
                        }

                        operationIdTemp = workOrderOperationTO.getOperationTx();
                    } // End One Order;
                }
                // Appended after the operations so the page can key actions on the row.
                append(child, "work_order_hdr_id", opWrkOrdrSumViewBean.getOpWorkOrderHdrId());
            }
        }
    }

    /**
     * Appends one Header per optional column; when a column is hidden, its Header stays empty. It
     * then sizes the operation columns to the longest operation sequence across all work orders.
     */
    private void buildOperationListHeader(Element root) {
        OpWrkOrdrSumViewBean opWrkOrdrSumViewBean;
        Iterator iter;
        Element child = null, childDetail = null;

        Element parent = append(root, "WorkOrderOperHeader");
        child = append(parent, "Header");

        if (displayFacInList) {
            append(child, "opHdr", "Issuing Facility");
        }
        child = append(parent, "Header");
        if (displayPartInList) {
            append(child, "opHdr", "Issued Part");
        }
        child = append(parent, "Header");
        if (displayWOIdInList) {
            append(child, "opHdr", "Work Order ID");
        }
        child = append(parent, "Header");
        if (displayShipperIdInList) {
            append(child, "opHdr", "Shipper ID");
        }
        child = append(parent, "Header");
        append(child, "opHdr", "Status");
        child = append(parent, "Header");
        append(child, "opHdr", "Issue Date");
        // max starts at 1, and order starts at 1 per work order and is pre-incremented, so max
        // ends at one more than the longest run count. Codes X, X, Y raise order to 2 then 3,
        // giving max 3. The loop then emits "Operation 1" and "Operation 2".
        int max = 1;
        if (consoleWorkOrderList != null) {
            for (iter = consoleWorkOrderList.iterator(); iter.hasNext();) {
                int order = 1;
                opWrkOrdrSumViewBean = (OpWrkOrdrSumViewBean) iter.next();
                if (procOperMap != null) {
                    Collection procOperList = (Collection) procOperMap.get(opWrkOrdrSumViewBean.getOpWorkOrderHdrId());
                    WorkOrderOperationTO workOrderOperationTO;
                    String operationIdTemp = "";
                    Iterator itr = procOperList.iterator();

                    while (itr.hasNext()) {
                        workOrderOperationTO = (WorkOrderOperationTO) itr.next();
                        // Runs are counted here by operation code, ignoring case, while the row
                        // builder groups by operation text.
                        if (!(operationIdTemp.equalsIgnoreCase(workOrderOperationTO.getOperationCd()))) {
                            if (max < ++order) {
                                max = order;
                            }
                        }
                        operationIdTemp = workOrderOperationTO.getOperationCd();
                    } // End One Order;
                }
            }
        }
        for (int counter = 1; counter < max; counter++) {
            // child still points to the Issue Date Header, so the Operation titles nest under it.
            childDetail = append(child, "Operation");
            append(childDetail, "opHdrO", "Operation " + counter);
        }
    }
}
