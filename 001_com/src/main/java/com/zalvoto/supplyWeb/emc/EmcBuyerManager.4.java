package com.zalvoto.supplyWeb.emc;

import com.zalvoto.supplyWeb.model.swEnum.EmcTransTypeEnum;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class EmcBuyerManager {

    /*
     * Builds the PPO sub-events for a customer, split into priority and regular lists
     * under the keys "priority" and "subEvent".
     */
    public static HashMap getPPOList(Collection emcTransTypeList,
            CustomerEvent custEvent,
            UpdatableResourceBundle resourceBundle) {

        // Both lists keep the order of the incoming type list, so that list sets the display order
        // within each group.
        Collection priorityList = new ArrayList();
        Collection ppoList = new ArrayList();
        // A null or empty type list still returns the map with both lists empty, so callers never
        // get a null list.
        if (emcTransTypeList != null && emcTransTypeList.size() > 0) {
            Iterator transTypeListIter = emcTransTypeList.iterator();

            while (transTypeListIter.hasNext()) {
                EmcTransType emcTransType = (EmcTransType) transTypeListIter.next();

                // Types without display settings are skipped, because the id and the priority flag
                // both come from them.
                if (emcTransType.emcTransTypeDisplay != null) {

                    // Type ids are compared with equals, so ids match by value even when they are
                    // boxed Longs outside the small-value cache. A type that matches none of the
                    // four PPO ids is ignored.
                    if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.PPO_LAST_SEVEN_DAYS.getLong())) {
                        // A zero count adds no entry, so only non-zero counts reach the screen.
                        // Any non-zero count is shown, including a negative one.
                        if (custEvent.PPOLastSevenDays != 0L) {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = custEvent.PPOLastSevenDays;
                            // The count travels in the link as lqc. For example, a count of 3
                            // gives "../emcBuyer/listPPOLastSevenDays?lqc=3".
                            subCatEvent.Url = new StringBuffer().append("../emcBuyer/listPPOLastSevenDays?lqc=").append(custEvent.PPOLastSevenDays).toString();
                            if (custEvent.PPOLastSevenDays > 1) {
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "PPOLastSevenDays");
                            } else {
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "PPOLastSevenDays");
                            }
                            // The display's priority flag puts each entry in exactly one of the
                            // two lists, never both.
                            if (emcTransType.emcTransTypeDisplay.getPriorityYn()) {
                                priorityList.add(subCatEvent);
                            } else {
                                ppoList.add(subCatEvent);
                            }
                        }
                    } else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.PPO_PAST_DUE.getLong())) {
                        // This branch follows the same rules as the seven-day branch: a zero count
                        // is skipped, and the count goes into the link.
                        if (custEvent.PPOPastDue != 0L) {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = custEvent.PPOPastDue;
                            subCatEvent.Url = new StringBuffer().append("../emcBuyer/listPPOPastDue?lqc=").append(custEvent.PPOPastDue).toString();
                            if (custEvent.PPOPastDue > 1) {
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "PPOPastDue");
                            } else {
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "PPOPastDue");
                            }
                            if (emcTransType.emcTransTypeDisplay.getPriorityYn()) {
                                priorityList.add(subCatEvent);
                            } else {
                                ppoList.add(subCatEvent);
                            }
                        }
                    } else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.PPO_REJECTED_BY_SUPPLIER.getLong())) {
                        // Rejected-by-supplier entries follow the same count, link and priority
                        // rules as the other branches.
                        if (custEvent.PPORejectedBySupplier != 0L) {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = custEvent.PPORejectedBySupplier;
                            subCatEvent.Url = new StringBuffer().append("../emcBuyer/listPPORejectedBySupplier?lqc=").append(custEvent.PPORejectedBySupplier).toString();
                            if (custEvent.PPORejectedBySupplier > 1) {
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "PPORejectedBySupplier");
                            } else {
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "PPORejectedBySupplier");
                            }
                            if (emcTransType.emcTransTypeDisplay.getPriorityYn()) {
                                priorityList.add(subCatEvent);
                            } else {
                                ppoList.add(subCatEvent);
                            }
                        }
                    } else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.PPO_RESPONSE_REQUIRED.getLong())) {
                        // Response-required entries follow the same count, link and priority rules
                        // as the other branches.
                        if (custEvent.PPOResponseRequired != 0L) {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = custEvent.PPOResponseRequired;
                            subCatEvent.Url = new StringBuffer().append("../emcBuyer/listPPOResponseRequired?lqc=").append(custEvent.PPOResponseRequired).toString();
                            if (custEvent.PPOResponseRequired > 1) {
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "PPOResponseRequired");
                            } else {
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java", "PPOResponseRequired");
                            }
                            if (emcTransType.emcTransTypeDisplay.getPriorityYn()) {
                                priorityList.add(subCatEvent);
                            } else {
                                ppoList.add(subCatEvent);
                            }
                        }
                    }
                }
            }

        }
        // Callers read the entries by these two keys. Changing either key string breaks that
        // lookup.
        HashMap hashRelMap = new HashMap();
        hashRelMap.put("subEvent", ppoList);
        hashRelMap.put("priority", priorityList);
        return hashRelMap;

    }
}
