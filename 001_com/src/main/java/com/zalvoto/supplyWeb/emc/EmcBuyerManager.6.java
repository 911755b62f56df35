package com.zalvoto.supplyWeb.emc;

import com.zalvoto.supplyWeb.model.swEnum.EmcTransTypeEnum;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/*
 * Builds the sub-category events for the OP and DPR transaction types,
 * sorting each event into a priority list or a standard list.
 */

public class EmcBuyerManager {
    /**
     * Builds the OP sub-category events from the display settings in emcTransTypeList and the
     * counts held in custEvent. It returns a new map with two entries: "subEvent" holds the
     * standard events and "priority" holds the priority events. Both keys are always present. When
     * the list is null or empty, both values are empty lists rather than null.
     */
    public static HashMap getOPList(Collection emcTransTypeList,CustomerEvent custEvent,UpdatableResourceBundle resourceBundle)  {
        
        // These two lists are created on every call, so the returned map never shares state with
        // another call. This differs from setDprList, which appends to lists owned by the caller.
        Collection subEvtList = new ArrayList();
        Collection priorityList = new ArrayList();
        EmcSubCatEvent subCatEvent;
        
        // The null and size check lets callers pass no settings at all. The method then returns
        // the two empty lists without touching custEvent or resourceBundle.
        if (emcTransTypeList != null && emcTransTypeList.size() > 0) {
            Iterator transTypeListIter = emcTransTypeList.iterator();
            while  (transTypeListIter.hasNext()) {
                // Every element must be an EmcTransType, or the cast throws ClassCastException.
                // Output order follows the iteration order of this list. If a type appears twice,
                // its event is added twice.
                EmcTransType emcTransType = (EmcTransType)transTypeListIter.next();
                
                // An entry without display settings is skipped silently, so that type produces no
                // event, even when its count in custEvent is nonzero.
                if (emcTransType.emcTransTypeDisplay != null) {
                    // The id is compared with equals against the enum's getLong value, so
                    // getEvEmcTransTypeId must return a non-null value of the same boxed type.
                    // Only the first matching branch runs. An id that matches none of the OP types
                    // adds nothing.
                    if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.OP_RECEIPT_DISC_WARN.getLong())) {
                        
                        // A zero count produces no event, so a type with nothing pending never
                        // appears in either list. Any nonzero count, including a negative one,
                        // still produces an event.
                        if (custEvent.opReceiptDiscWarn != 0) {
                            subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value =  custEvent.opReceiptDiscWarn;
                            
                            // Only counts above 1 take the plural resource key. A count of 1, or
                            // any negative count, takes the singular key. The same rule applies in
                            // every branch below.
                            if (custEvent.opReceiptDiscWarn > 1 ) {
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java",  "ReceiptDiscrepanciesWarning");
                            }
                            else{ 
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java",  "ReceiptDiscrepancyWarning");
                            }
                            
                            // The link carries the count, the enum id and the resolved display
                            // name. For a count of 3 it reads
                            // "../emcBuyer/listOPReceiptWarn?lqc=3&emcTransTypeEnum=" followed by
                            // the id, then "&subCatNm=" and the name. The name is set above, so it
                            // must be resolved before this line runs.
                            subCatEvent.Url = new StringBuffer().append("../emcBuyer/listOPReceiptWarn?lqc=").append(custEvent.opReceiptDiscWarn).append("&emcTransTypeEnum=").append(EmcTransTypeEnum.OP_RECEIPT_DISC_WARN.getId()).append("&subCatNm=").append(subCatEvent.subCatNm).toString();
                            
                            // Each event goes into exactly one of the two lists, and getPriorityYn
                            // on the display settings decides which. The same split is made in
                            // every branch below.
                            if (emcTransType.emcTransTypeDisplay.getPriorityYn()) {
                                priorityList.add(subCatEvent);
                                
                            }
                            else {
                                subEvtList.add(subCatEvent);
                            }
                        }
                    }
                    else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.OP_RECEIPT_DISC_SEVERE.getLong())) {
                        
                        // This branch follows the same pattern as the receipt warning branch, but
                        // it uses the severe count and the severe resource keys.
                        if (custEvent.opReceiptDiscSevere != 0) {
                            subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value =  custEvent.opReceiptDiscSevere;
                            
                            if (custEvent.opReceiptDiscSevere > 1 ) {
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java",  "ReceiptDiscrepanciesSevere");
                            }
                            else{ 
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java",  "ReceiptDiscrepancySevere");
                            }
                            
                            subCatEvent.Url = new StringBuffer().append("../emcBuyer/listOPReceiptSevere?lqc=").append(custEvent.opReceiptDiscSevere).append("&emcTransTypeEnum=").append(EmcTransTypeEnum.OP_RECEIPT_DISC_SEVERE.getId()).append("&subCatNm=").append(subCatEvent.subCatNm).toString();
                            
                            if (emcTransType.emcTransTypeDisplay.getPriorityYn()) {
                                priorityList.add(subCatEvent);
                                
                            }
                            else {
                                subEvtList.add(subCatEvent);
                            }
                        }
                    }
                    
                    else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.OP_DEFECT_MAT_WARN.getLong())) {
                        
                        // Defective material warnings follow the same skip-on-zero and plural
                        // rules.
                        if (custEvent.opDefectMaterWarn != 0) {
                            subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value =  custEvent.opDefectMaterWarn;
                            
                            if (custEvent.opDefectMaterWarn > 1 ) {
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java",  "DefectiveMaterialsWarning");
                            }
                            else{ 
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java",  "DefectiveMaterialWarning");
                            }
                            subCatEvent.Url = new StringBuffer().append("../emcBuyer/listOPDefectWarn?lqc=").append(custEvent.opDefectMaterWarn).append("&emcTransTypeEnum=").append(EmcTransTypeEnum.OP_DEFECT_MAT_WARN.getId()).append("&subCatNm=").append(subCatEvent.subCatNm).toString();
                            
                            if (emcTransType.emcTransTypeDisplay.getPriorityYn()) {
                                priorityList.add(subCatEvent);
                                
                            }
                            else {
                                subEvtList.add(subCatEvent);
                            }
                        }
                    }
                    
                    else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.OP_DEFECT_MAT_SEVERE.getLong())) {
                        
                        // Defective material severe events follow the same skip-on-zero and plural
                        // rules.
                        if (custEvent.opDefectMaterSevere != 0) {
                            subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value =  custEvent.opDefectMaterSevere;
                            
                            if (custEvent.opDefectMaterSevere > 1) {
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java",  "DefectiveMaterialsSevere");
                            }
                            
                            else{ 
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java",  "DefectiveMaterialSevere");
                            }
                            
                            subCatEvent.Url = new StringBuffer().append("../emcBuyer/listOPDefectSevere?lqc=").append(custEvent.opDefectMaterSevere).append("&emcTransTypeEnum=").append(EmcTransTypeEnum.OP_DEFECT_MAT_SEVERE.getId()).append("&subCatNm=").append(subCatEvent.subCatNm).toString();
                            
                            if (emcTransType.emcTransTypeDisplay.getPriorityYn()) {
                                priorityList.add(subCatEvent);
                                
                            }
                            else {
                                subEvtList.add(subCatEvent);
                            }
                        }
                    }
                    
                    else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.OP_SCRAP_MAT_WARN.getLong())) {
                        
                        // Scrap warnings use the opScrappedWarn count for the value, the wording
                        // and the link.
                        if (custEvent.opScrappedWarn != 0) {
                            subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = custEvent.opScrappedWarn;
                            
                            if (custEvent.opScrappedWarn > 1 ) {
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java",  "ScrapMaterialsWarning");
                            }
                            else{ 
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java",  "ScrapMaterialWarning");
                            }
                            subCatEvent.Url = new StringBuffer().append("../emcBuyer/listOPScrapWarn?lqc=").append(custEvent.opScrappedWarn).append("&emcTransTypeEnum=").append(EmcTransTypeEnum.OP_SCRAP_MAT_WARN.getId()).append("&subCatNm=").append(subCatEvent.subCatNm).toString();
                            
                            if (emcTransType.emcTransTypeDisplay.getPriorityYn()) {
                                priorityList.add(subCatEvent);
                                
                            }
                            else {
                                subEvtList.add(subCatEvent);
                            }
                        }
                    }
                    
                    else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.OP_SCRAP_MAT_SEVERE.getLong())) {
                        
                        if (custEvent.opScrappedSevere != 0) {
                            subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = custEvent.opScrappedSevere;
                            
                            if (custEvent.opScrappedSevere > 1 ) {
                                // The resource keys in this branch are spelled "Scraped", unlike
                                // the keys in the warning branch, so the bundle entries must use
                                // these exact names.
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java",  "ScrapedMaterialsSevere");
                            }
                            else{ 
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java",  "ScrapedMaterialSevere");
                            }
                            
                            subCatEvent.Url = new StringBuffer().append("../emcBuyer/listOPScrapSevere?lqc=").append(custEvent.opScrappedSevere).append("&emcTransTypeEnum=").append(EmcTransTypeEnum.OP_SCRAP_MAT_SEVERE.getId()).append("&subCatNm=").append(subCatEvent.subCatNm).toString();
                            
                            if (emcTransType.emcTransTypeDisplay.getPriorityYn()) {
                                priorityList.add(subCatEvent);
                                
                            }
                            else {
                                subEvtList.add(subCatEvent);
                            }
                        }
                    }
                    
                    else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.OP_OPER_EXCEEDS_WARN.getLong())) {
                        
                        // Operations that exceeded their duration at warning level follow the same
                        // pattern.
                        if (custEvent.opOperExceedsWarn != 0) {
                            subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value =  custEvent.opOperExceedsWarn;
                            
                            if (custEvent.opOperExceedsWarn > 1 ) {
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java",  "OperationsExceededDurationWarning");
                            }
                            else{ 
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java",  "OperationExceededDurationWarning");
                            }
                            
                            subCatEvent.Url = new StringBuffer().append("../emcBuyer/listOPoperExceedsWarn?lqc=").append(custEvent.opOperExceedsWarn).append("&emcTransTypeEnum=").append(EmcTransTypeEnum.OP_OPER_EXCEEDS_WARN.getId()).append("&subCatNm=").append(subCatEvent.subCatNm).toString();
                            
                            if (emcTransType.emcTransTypeDisplay.getPriorityYn()) {
                                priorityList.add(subCatEvent);
                                
                            }
                            else {
                                subEvtList.add(subCatEvent);
                            }
                        }
                    }
                    else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.OP_OPER_EXCEEDS_SEVERE.getLong())) {
                        
                        // Operations that exceeded their duration at severe level follow the same
                        // pattern.
                        if (custEvent.opOperExceedsSevere != 0) {
                            subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = custEvent.opOperExceedsSevere;
                            
                            if (custEvent.opOperExceedsSevere > 1 ) {
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java",  "OperationsExceededDurationSevere");
                            }
                            else{ 
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java",  "OperationExceededDurationSevere");
                            }
                            
                            subCatEvent.Url = new StringBuffer().append("../emcBuyer/listOPoperExceedsSevere?lqc=").append(custEvent.opOperExceedsSevere).append("&emcTransTypeEnum=").append(EmcTransTypeEnum.OP_OPER_EXCEEDS_SEVERE.getId()).append("&subCatNm=").append(subCatEvent.subCatNm).toString();
                            if (emcTransType.emcTransTypeDisplay.getPriorityYn()) {
                                priorityList.add(subCatEvent);
                            }
                            else {
                                subEvtList.add(subCatEvent);
                            }
                        }
                    }
                }
            }
        }
        // The map keys "subEvent" and "priority" are the only way callers reach the two lists, so
        // renaming either key changes the method's contract.
        HashMap hashRelMap = new HashMap();
        hashRelMap.put("subEvent", subEvtList);
        hashRelMap.put("priority", priorityList);
        return hashRelMap;
    }
    
    /**
     * Adds the DPR sub-category events to lists the caller passes in and returns nothing. Events
     * from earlier calls, such as the lists taken from getOPList, stay in place, and new events
     * are appended after them. Both lists must be non-null whenever any entry can match. A null or
     * empty emcTransTypeList leaves both lists unchanged.
     */
    public static void setDprList(Collection emcTransTypeList,CustomerEvent custEvent, Collection subEvtList, Collection priorityList,UpdatableResourceBundle resourceBundle) {
        
        if (emcTransTypeList != null && emcTransTypeList.size() > 0) {
            Iterator transTypeListIter = emcTransTypeList.iterator();
            while  (transTypeListIter.hasNext()) {
                EmcTransType emcTransType = (EmcTransType)transTypeListIter.next();
                // An entry without display settings produces no event, whatever its count.
                if (emcTransType.emcTransTypeDisplay != null) {
                    // Each DPR id is tested in turn, and only the first match adds an event. Ids
                    // of any other type, including the OP types, are ignored here.
                    if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.DPR_TO_BE_PUBLISHED.getLong())) {
                        // A zero count produces no event. Counts above 1 take the plural key; 1
                        // and negative counts take the singular key.
                        if (custEvent.dprsTobePublished != 0) {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = custEvent.dprsTobePublished;
                            if (custEvent.dprsTobePublished > 1 ) {
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java",  "DprsTobePublished");
                            }
                            else{
                                
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java",  "DprTobePublished");
                            }
                            
                            // Every DPR branch links to the same listCustomerDprEvents page. Only
                            // the emcTransTypeEnum id, the count and the name tell the branches
                            // apart. For example, 2 DPRs to be published give lqc=2.
                            subCatEvent.Url = new StringBuffer().append("../emcBuyer/listCustomerDprEvents?lqc=").append(custEvent.dprsTobePublished).append("&emcTransTypeEnum=").append(EmcTransTypeEnum.DPR_TO_BE_PUBLISHED.getId()).append("&subCatNm=").append(subCatEvent.subCatNm).toString();
                            if (emcTransType.emcTransTypeDisplay.getPriorityYn()) {
                                priorityList.add(subCatEvent);
                            }
                            else {
                                subEvtList.add(subCatEvent);
                            }
                        }
                    }
                    else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.DPR_PUB_WEEK.getLong())) {
                        // The count of DPRs published in the past week drives the value, the key
                        // choice and the link.
                        if (custEvent.dprsPublishedWeek != 0) {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = custEvent.dprsPublishedWeek;
                            if (custEvent.dprsPublishedWeek > 1 ) {
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java",  "DprsPublishedPast7Days");
                            }
                            else{
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java",  "DprPublishedPast7Days");
                            }
                            subCatEvent.Url = new StringBuffer().append("../emcBuyer/listCustomerDprEvents?lqc=").append(custEvent.dprsPublishedWeek).append("&emcTransTypeEnum=").append(EmcTransTypeEnum.DPR_PUB_WEEK.getId()).append("&subCatNm=").append(subCatEvent.subCatNm).toString();
                            if (emcTransType.emcTransTypeDisplay.getPriorityYn()) {
                                priorityList.add(subCatEvent);
                            }
                            else {
                                subEvtList.add(subCatEvent);
                            }
                        }
                    }
                    else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.DPR_WITH_RESPONSE_DUE.getLong())) {
                        
                        // DPRs with a response to be reviewed follow the same pattern.
                        if (custEvent.dprsWithResToBeReviewed != 0) {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = custEvent.dprsWithResToBeReviewed;
                            if (custEvent.dprsWithResToBeReviewed > 1 ) {
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java",  "DprsWithResponsetobeReviewed");
                            }
                            else{
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java",  "DprWithResponsetobeReviewed");
                            }
                            subCatEvent.Url = new StringBuffer().append("../emcBuyer/listCustomerDprEvents?lqc=").append(custEvent.dprsWithResToBeReviewed).append("&emcTransTypeEnum=").append(EmcTransTypeEnum.DPR_WITH_RESPONSE_DUE.getId()).append("&subCatNm=").append(subCatEvent.subCatNm).toString();
                            if (emcTransType.emcTransTypeDisplay.getPriorityYn()) {
                                priorityList.add(subCatEvent);
                            }
                            else {
                                subEvtList.add(subCatEvent);
                            }
                        }
                    }
                    else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.DPR_WITH_LATE_RESPONSE.getLong())) {
                        
                        // DPRs with a late response follow the same pattern.
                        if (custEvent.dprsWithLateResp != 0) {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value =  custEvent.dprsWithLateResp;
                            if (custEvent.dprsWithLateResp > 1 ) {
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java",  "DprsWithLateResponse");
                            }
                            else{
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java",  "DprWithLateResponse");
                            }
                            
                            subCatEvent.Url = new StringBuffer().append("../emcBuyer/listCustomerDprEvents?lqc=").append(custEvent.dprsWithLateResp).append("&emcTransTypeEnum=").append(EmcTransTypeEnum.DPR_WITH_LATE_RESPONSE.getId()).append("&subCatNm=").append(subCatEvent.subCatNm).toString();
                            if (emcTransType.emcTransTypeDisplay.getPriorityYn()) {
                                priorityList.add(subCatEvent);
                            }
                            else {
                                subEvtList.add(subCatEvent);
                            }
                        }
                    }
                    else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.DPR_WITH_RESPONSE_PAST_DUE.getLong()))  {
                        // DPRs with a response past due use keys spelled with an upper-case "DPR"
                        // prefix. The bundle must match that spelling exactly.
                        if (custEvent.dprsWithRespPastDue != 0) {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value =  custEvent.dprsWithRespPastDue;
                            if (custEvent.dprsWithRespPastDue > 1 ) {
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java",  "DPRswithResponsePastDue");
                            }
                            else{
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java",  "DPRwithResponsePastDue");
                            }
                            subCatEvent.Url = new StringBuffer().append("../emcBuyer/listCustomerDprEvents?lqc=").append(custEvent.dprsWithRespPastDue).append("&emcTransTypeEnum=").append(EmcTransTypeEnum.DPR_WITH_RESPONSE_PAST_DUE.getId()).append("&subCatNm=").append(subCatEvent.subCatNm).toString();
                            if (emcTransType.emcTransTypeDisplay.getPriorityYn()) {
                                priorityList.add(subCatEvent);
                            }
                            else {
                                subEvtList.add(subCatEvent);
                            }
                        }
                    }
                    else if (emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals(EmcTransTypeEnum.DPR_REQ_RESPONSE.getLong())) {
                        // DPRs requiring a response follow the same pattern and close the DPR
                        // chain.
                        if (custEvent.dprsReqResp != 0) {
                            EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                            subCatEvent.value = custEvent.dprsReqResp;
                            if (custEvent.dprsReqResp > 1) {
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java",  "DPRsRequiringResponse");
                            }
                            else{
                                subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java",  "DPRRequiringResponse");
                            }
                            subCatEvent.Url = new StringBuffer().append("../emcBuyer/listCustomerDprEvents?lqc=").append(custEvent.dprsReqResp).append("&emcTransTypeEnum=").append(EmcTransTypeEnum.DPR_REQ_RESPONSE.getId()).append("&subCatNm=").append(subCatEvent.subCatNm).toString();
                            if (emcTransType.emcTransTypeDisplay.getPriorityYn()) {
                                priorityList.add(subCatEvent);
                            }
                            else {
                                subEvtList.add(subCatEvent);
                            }
                        }
                    }
                }
            }
        }
    }
}
