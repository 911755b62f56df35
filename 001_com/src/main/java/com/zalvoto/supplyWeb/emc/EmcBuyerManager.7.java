package com.zalvoto.supplyWeb.emc;

import com.zalvoto.supplyWeb.model.swEnum.EmcTransTypeEnum;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Builds the buyer's event summary entries from a customer's counters. Each entry holds a count, a
 * localized label and a relative link to the listing page for that type.
 */
public class EmcBuyerManager {

    /**
     * Adds one sub-category entry for each enabled DMN transaction type with a non-zero count on
     * custEvent. All DMN links point at listCustomerDmnEvents and differ only in count, type id
     * and label.
     */
    public static void setDmnList(Collection emcTransTypeList, CustomerEvent custEvent, Collection prList, Collection priorityList, UpdatableResourceBundle resourceBundle) {
        // A null or empty type list leaves both caller lists unchanged. The caller owns prList and
        // priorityList, and entries are appended after whatever they already hold.
        if (emcTransTypeList != null && emcTransTypeList.size() > 0) {
            Iterator transTypeListIter = emcTransTypeList.iterator();
            while (transTypeListIter.hasNext()) {
                EmcTransType emcTransType = (EmcTransType) transTypeListIter.next();
                // Rows with no display settings are skipped. Only a row's display object decides
                // whether its counter is shown and in which list.
                if (emcTransType.emcTransTypeDisplay != null) {
                    // Matching compares the display's type id with the enum's long value using
                    // equals, so the id getter must return a matching boxed type or no branch will
                    // ever match.
                    if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.DMN_TO_BE_PUBLISHED.getLong())) {
                        // A zero count adds nothing, so a type with no pending items never shows
                        // on the page. A negative count is not zero, so it still adds an entry and
                        // takes the singular label.
                        if (custEvent.dmnsTobePublished != 0) {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = custEvent.dmnsTobePublished;
                            // Counts above one take the plural resource key and exactly one takes
                            // the singular key. Every branch below follows this same rule with its
                            // own pair of keys.
                            if (custEvent.dmnsTobePublished > 1)
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "DmnstobePublished");
                            else
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "DmntobePublished");

                            // The link carries the count as lqc, the enum's id rather than its
                            // long value, and the label just chosen, so the label must be set
                            // before this line runs.
                            subCatEvent.Url = new StringBuffer().append("../emcBuyer/listCustomerDmnEvents?lqc=").append(custEvent.dmnsTobePublished).append("&emcTransTypeEnum=").append(EmcTransTypeEnum.DMN_TO_BE_PUBLISHED.getId()).append("&subCatNm=").append(subCatEvent.subCatNm).toString();
                            // The display setting, not the event type, decides the target list:
                            // priority entries go to priorityList and the rest to prList, and each
                            // type adds at most one entry per matching display row.
                            if (emcTransType.emcTransTypeDisplay.getPriorityYn())
                                priorityList.add(subCatEvent);
                            else
                                prList.add(subCatEvent);
                        }
                    } else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.DMN_WITH_LATE_RESPONSE.getLong())) {
                        // Late-response DMNs follow the same rules: skipped at zero, plural above
                        // one, and listed by the display's priority flag.
                        if (custEvent.dmnsWithLateResp != 0) {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = custEvent.dmnsWithLateResp;
                            if (custEvent.dmnsWithLateResp > 1)
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "DmnswithLateResponse");
                            else
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "DmnwithLateResponse");

                            subCatEvent.Url = new StringBuffer().append("../emcBuyer/listCustomerDmnEvents?lqc=").append(custEvent.dmnsWithLateResp).append("&emcTransTypeEnum=").append(EmcTransTypeEnum.DMN_WITH_LATE_RESPONSE.getId()).append("&subCatNm=").append(subCatEvent.subCatNm).toString();
                            if (emcTransType.emcTransTypeDisplay.getPriorityYn())
                                priorityList.add(subCatEvent);
                            else
                                prList.add(subCatEvent);
                        }
                    } else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.DMN_WITH_CONT_RESP_TO_BE_REVIEWED.getLong())) {
                        // This branch is for containment responses awaiting review, and the one
                        // after it is for corrective responses awaiting review.
                        if (custEvent.dmnsWithContRespToBeReviewed != 0) {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = custEvent.dmnsWithContRespToBeReviewed;
                            if (custEvent.dmnsWithContRespToBeReviewed > 1)
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "DmnswithContaintmentResponsetobeReviewed");
                            else
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "DmnwithContaintmentResponsetobeReviewed");

                            subCatEvent.Url = new StringBuffer().append("../emcBuyer/listCustomerDmnEvents?lqc=").append(custEvent.dmnsWithContRespToBeReviewed).append("&emcTransTypeEnum=").append(EmcTransTypeEnum.DMN_WITH_CONT_RESP_TO_BE_REVIEWED.getId()).append("&subCatNm=").append(subCatEvent.subCatNm).toString();
                            if (emcTransType.emcTransTypeDisplay.getPriorityYn())
                                priorityList.add(subCatEvent);
                            else
                                prList.add(subCatEvent);
                        }
                    } else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.DMN_WITH_CORR_RESP_TO_BE_REVIEWED.getLong())) {
                        if (custEvent.dmnsWithCorrRespToBeReviewed != 0) {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = custEvent.dmnsWithCorrRespToBeReviewed;
                            if (custEvent.dmnsWithCorrRespToBeReviewed > 1)
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "DmnswithCorrectiveResponsetobeReviewed");
                            else
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "DmnwithCorrectiveResponsetobeReviewed");

                            subCatEvent.Url = new StringBuffer().append("../emcBuyer/listCustomerDmnEvents?lqc=").append(custEvent.dmnsWithCorrRespToBeReviewed).append("&emcTransTypeEnum=").append(EmcTransTypeEnum.DMN_WITH_CORR_RESP_TO_BE_REVIEWED.getId()).append("&subCatNm=").append(subCatEvent.subCatNm).toString();
                            if (emcTransType.emcTransTypeDisplay.getPriorityYn())
                                priorityList.add(subCatEvent);
                            else
                                prList.add(subCatEvent);
                        }
                    } else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.DMN_WITH_CONT_RESP_PAST_DUE.getLong())) {
                        // This branch is for past-due containment responses, and the one after it
                        // is for past-due corrective responses.
                        if (custEvent.dmnsWithContRespPastDue != 0) {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = custEvent.dmnsWithContRespPastDue;
                            if (custEvent.dmnsWithContRespPastDue > 1)
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "DmnswithContaintmentResponsePastDue");
                            else
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "DmnwithContaintmentResponsePastDue");

                            subCatEvent.Url = new StringBuffer().append("../emcBuyer/listCustomerDmnEvents?lqc=").append(custEvent.dmnsWithContRespPastDue).append("&emcTransTypeEnum=").append(EmcTransTypeEnum.DMN_WITH_CONT_RESP_PAST_DUE.getId()).append("&subCatNm=").append(subCatEvent.subCatNm).toString();
                            if (emcTransType.emcTransTypeDisplay.getPriorityYn())
                                priorityList.add(subCatEvent);
                            else
                                prList.add(subCatEvent);
                        }
                    } else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.DMN_WITH_CORR_RESP_PAST_DUE.getLong())) {
                        if (custEvent.dmnsWithCorrRespPastDue != 0) {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = custEvent.dmnsWithCorrRespPastDue;
                            if (custEvent.dmnsWithCorrRespPastDue > 1)
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "DmnswithCorrectiveResponsePastDue");
                            else
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "DmnwithCorrectiveResponsePastDue");

                            subCatEvent.Url = new StringBuffer().append("../emcBuyer/listCustomerDmnEvents?lqc=").append(custEvent.dmnsWithCorrRespPastDue).append("&emcTransTypeEnum=").append(EmcTransTypeEnum.DMN_WITH_CORR_RESP_PAST_DUE.getId()).append("&subCatNm=").append(subCatEvent.subCatNm).toString();
                            if (emcTransType.emcTransTypeDisplay.getPriorityYn())
                                priorityList.add(subCatEvent);
                            else
                                prList.add(subCatEvent);
                        }
                    } else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.DMN_REQ_CONT_RESP.getLong())) {
                        // This branch is for DMNs that still need a containment response, and the
                        // last branch is for DMNs that need a corrective response.
                        if (custEvent.dmnsReqContResp != 0) {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = custEvent.dmnsReqContResp;
                            if (custEvent.dmnsReqContResp > 1)
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "DmnsRequireContaintmentResponse");
                            else
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "DmnRequireContaintmentResponse");

                            subCatEvent.Url = new StringBuffer().append("../emcBuyer/listCustomerDmnEvents?lqc=").append(custEvent.dmnsReqContResp).append("&emcTransTypeEnum=").append(EmcTransTypeEnum.DMN_REQ_CONT_RESP.getId()).append("&subCatNm=").append(subCatEvent.subCatNm).toString();
                            if (emcTransType.emcTransTypeDisplay.getPriorityYn())
                                priorityList.add(subCatEvent);
                            else
                                prList.add(subCatEvent);
                        }
                    } else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.DMN_REQ_CORR_RESP.getLong())) {
                        if (custEvent.dmnsReqCorrResp != 0) {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = custEvent.dmnsReqCorrResp;
                            if (custEvent.dmnsReqCorrResp > 1)
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "DmnsRequireCorrectiveResponse");
                            else
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "DmnRequireCorrectiveResponse");

                            subCatEvent.Url = new StringBuffer().append("../emcBuyer/listCustomerDmnEvents?lqc=").append(custEvent.dmnsReqCorrResp).append("&emcTransTypeEnum=").append(EmcTransTypeEnum.DMN_REQ_CORR_RESP.getId()).append("&subCatNm=").append(subCatEvent.subCatNm).toString();
                            if (emcTransType.emcTransTypeDisplay.getPriorityYn())
                                priorityList.add(subCatEvent);
                            else
                                prList.add(subCatEvent);
                        }
                    }
                }
            }
        }
    }

    /**
     * Works like setDmnList but for the single PPAP type. Its link goes to listCustomerPpapEvents,
     * and entries are appended to the caller's lists.
     */
    public static void setPpapList(Collection emcTransTypeList, CustomerEvent custEvent, Collection prList, Collection priorityList, UpdatableResourceBundle resourceBundle) {
        if (emcTransTypeList != null && emcTransTypeList.size() > 0) {
            Iterator transTypeListIter = emcTransTypeList.iterator();
            while (transTypeListIter.hasNext()) {
                EmcTransType emcTransType = (EmcTransType) transTypeListIter.next();
                if (emcTransType.emcTransTypeDisplay != null) {
                    if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.PPAP_TO_BE_PUBLISHED.getLong())) {
                        if (custEvent.ppapsToBePublished != 0) {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = custEvent.ppapsToBePublished;
                            if (custEvent.ppapsToBePublished > 1)
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "PpapsreadytobePublished");
                            else
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "PpapreadytobePublished");

                            // The link has the same shape as the DMN links: count, enum id and
                            // label, so the label is assigned first.
                            subCatEvent.Url = new StringBuffer().append("../emcBuyer/listCustomerPpapEvents?lqc=").append(custEvent.ppapsToBePublished).append("&emcTransTypeEnum=").append(EmcTransTypeEnum.PPAP_TO_BE_PUBLISHED.getId()).append("&subCatNm=").append(subCatEvent.subCatNm).toString();
                            if (emcTransType.emcTransTypeDisplay.getPriorityYn())
                                priorityList.add(subCatEvent);
                            else
                                prList.add(subCatEvent);
                        }
                    }
                }
            }
        }
    }

    /**
     * Unlike the DMN and PPAP builders, this method makes its own lists and returns them in a map.
     * Callers read the keys "subEvent" and "priority", and both keys are present even when no
     * entries were added.
     */
    public static HashMap getReceiptList(Collection emcTransTypeList, CustomerEvent custEvent, UpdatableResourceBundle resourceBundle) {
        Collection priorityList = new ArrayList();
        Collection recList = new ArrayList();
        // With a null or empty type list the map still holds two empty lists, never null.
        if (emcTransTypeList != null && emcTransTypeList.size() > 0) {
            Iterator transTypeListIter = emcTransTypeList.iterator();
            while (transTypeListIter.hasNext()) {
                EmcTransType emcTransType = (EmcTransType) transTypeListIter.next();
                if (emcTransType.emcTransTypeDisplay != null) {
                    if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.RCV_PUB_TODAY.getLong())) {
                        if (custEvent.receiptsToday != 0) {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = custEvent.receiptsToday;
                            // Receipt links carry only the count. The type is given by the target
                            // action, so no enum id or label is appended, and the link can be
                            // built before the label.
                            subCatEvent.Url = new StringBuffer().append("../emcBuyer/listReceiptsPublishedToday?lqc=").append(custEvent.receiptsToday).toString();
                            if (custEvent.receiptsToday > 1)
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "ReceiptsPublishedToday");
                            else
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "ReceiptPublishedToday");

                            // Priority entries go into priorityList, which is returned under
                            // "priority". All other entries go into recList, returned under
                            // "subEvent".
                            if (emcTransType.emcTransTypeDisplay.getPriorityYn())
                                priorityList.add(subCatEvent);
                            else
                                recList.add(subCatEvent);
                        }
                    } else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.RCV_DUE_WEEK.getLong())) {
                        // The weekly counter links to listReceiptsPublishedWeek and uses the "past
                        // 7 days" labels.
                        if (custEvent.receiptsWeek != 0) {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = custEvent.receiptsWeek;
                            subCatEvent.Url = new StringBuffer().append("../emcBuyer/listReceiptsPublishedWeek?lqc=").append(custEvent.receiptsWeek).toString();
                            if (custEvent.receiptsWeek > 1)
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "ReceiptsPublishedPast7Days");
                            else
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "ReceiptPublishedPast7Days");

                            if (emcTransType.emcTransTypeDisplay.getPriorityYn())
                                priorityList.add(subCatEvent);
                            else
                                recList.add(subCatEvent);
                        }
                    } else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.RCV_REJECTED.getLong())) {
                        if (custEvent.receiptsRejected != 0) {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            // This branch looks up its labels with the one-argument getString, not
                            // the file-scoped form used by the other branches, so it reads
                            // different resource entries.
                            if (custEvent.receiptsRejected > 1)
                                subCatEvent.subCatNm = resourceBundle.getString("ReceiptsRejected");
                            else
                                subCatEvent.subCatNm = resourceBundle.getString("ReceiptRejected");

                            subCatEvent.value = custEvent.receiptsRejected;
                            subCatEvent.Url = new StringBuffer().append("../emcBuyer/listReceiptsPublishedWithRejects?lqc=").append(custEvent.receiptsRejected).toString();
                            if (emcTransType.emcTransTypeDisplay.getPriorityYn())
                                priorityList.add(subCatEvent);
                            else
                                recList.add(subCatEvent);
                        }
                    } else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.RCV_DISCREPANCY.getLong())) {
                        // This type always uses one label, whatever the count, unlike the other
                        // receipt types, which choose singular or plural.
                        if (custEvent.receiptsDiscrepant != 0) {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "ReceivingDiscrepancies");
                            subCatEvent.value = custEvent.receiptsDiscrepant;
                            subCatEvent.Url = new StringBuffer().append("../emcBuyer/listReceiptsPublishedWithDiscrepancies?lqc=").append(custEvent.receiptsDiscrepant).toString();
                            if (emcTransType.emcTransTypeDisplay.getPriorityYn())
                                priorityList.add(subCatEvent);
                            else
                                recList.add(subCatEvent);
                        }
                    } else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.RCV_UNKNOWN_SHIPPER.getLong())) {
                        // The RCV_UNKNOWN_SHIPPER type is driven by the invalidreceipt counter and
                        // links to listReceiptsInvalidSN.
                        if (custEvent.invalidreceipt != 0) {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = custEvent.invalidreceipt;
                            subCatEvent.Url = new StringBuffer().append("../emcBuyer/listReceiptsInvalidSN?lqc=").append(custEvent.invalidreceipt).toString();
                            if (custEvent.invalidreceipt > 1)
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "ReceiptsPublishedWithoutASN");
                            else
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "ReceiptPublishedWithoutASN");

                            if (emcTransType.emcTransTypeDisplay.getPriorityYn())
                                priorityList.add(subCatEvent);
                            else
                                recList.add(subCatEvent);
                        }
                    }
                }
            }
        }
        // regular sub-events under "subEvent", priority ones under "priority"
        HashMap hashRelMap = new HashMap();
        // The map keys are strings that callers must look up by name, so renaming them breaks
        // those lookups.
        hashRelMap.put("subEvent", recList);
        hashRelMap.put("priority", priorityList);
        return hashRelMap;
    }
}
