package com.zalvoto.supplyWeb.emc;

import com.zalvoto.supplyWeb.model.swEnum.EmcTransTypeEnum;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Groups a customer's event counts into display entries for the buyer screen. Each entry is routed
 * by its display type's priority flag.
 */
public class EmcBuyerManager {

	/**
	 * Builds the release and priority sub-category lists from a customer event.
	 * The result map holds the normal entries under "subEvent" and the priority
	 * entries under "priority".
	 */
	public static HashMap getReleaseList(Collection emcTransTypeList, CustomerEvent custEvent,UpdatableResourceBundle resourceBundle) {
		// Entries keep the order of emcTransTypeList. If the same type appears twice in that list,
		// its entry is added twice.
		Collection priorityList = new ArrayList();
		Collection releaseList = new ArrayList();
		
		// A null or empty type list skips all work and still returns a map with both keys, each
		// holding an empty list. The method never returns null. In that case custEvent is never
		// read, so a null custEvent only matters once a type has a display.
		if( emcTransTypeList != null && emcTransTypeList.size() > 0 ) {
			Iterator transTypeListIter = emcTransTypeList.iterator();
			while( transTypeListIter.hasNext() ) {
				// Every element must be an EmcTransType, or this cast throws ClassCastException
				// and no map is returned.
				EmcTransType emcTransType = (EmcTransType)transTypeListIter.next();
				// Makes sure that the transType is tied to a display type first
				if(  emcTransType.emcTransTypeDisplay != null ) {
                    // Ids are compared with equals, so boxed values match by value rather than by
                    // identity. Only the first matching branch runs for each type. An id that
                    // matches none of these enum values adds no entry.
                    if( emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals( EmcTransTypeEnum.REL_PAST_DUE.getLong() ) ) {
	                    // if the number of releases is not zero then add this event to the list
                        if( custEvent.releasesPastDue != 0 ) {
                        	EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                        	subCatEvent.value = custEvent.releasesPastDue;
                        	// The count is passed to the list page as lqc, so the link carries the
                        	// same number the entry shows.
                        	subCatEvent.Url = new StringBuffer().append("../emcBuyer/listReleasesPastDue?lqc=").append(custEvent.releasesPastDue).toString();
                			// The count picks the label form: 1 gives the singular key and 2 or
                			// more the plural key. For example, releasesPastDue = 3 gives
                			// "ReleasesPastDue" and the URL ends "lqc=3".
                			if ( custEvent.releasesPastDue > 1) {
                				subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java","ReleasesPastDue");
                			}
                			else {
                				subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java","ReleasePastDue");
                			}
                        	// Each entry goes into exactly one list. Priority types feed
                        	// "priority" and all others feed "subEvent".
                        	if( emcTransType.emcTransTypeDisplay.getPriorityYn() ) {
                        		priorityList.add( subCatEvent );
                        	}
                        	else {
                        		releaseList.add( subCatEvent );
                        	}
                        }
                    }
                    else if( emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals( EmcTransTypeEnum.REL_DUE_TODAY.getLong() ) ) {
                        //			if the number of releases is not zero then add this event to the list
            			if( custEvent.releasesDueToday != 0 ) {
            				EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
            				subCatEvent.value = custEvent.releasesDueToday;
                    		subCatEvent.Url = new StringBuffer().append("../emcBuyer/listReleasesDueToday?lqc=").append(custEvent.releasesDueToday).toString();
                			if ( custEvent.releasesDueToday > 1) {
                				subCatEvent.subCatNm =  resourceBundle.getString("emc.EmcBuyerManager.java","ReleasesDueToday");
                			}
                			else {
                				subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java","ReleaseDueToday");
                			}
            				if( emcTransType.emcTransTypeDisplay.getPriorityYn() ) {
            					priorityList.add( subCatEvent );
            				}
            				else {
            					releaseList.add( subCatEvent );
            				}
            			}
                    }
                    else if( emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals( EmcTransTypeEnum.REL_DUE_WEEK.getLong() ) ) {
                        // if the number of releases is not zero then add this event to the list
                        if( custEvent.releasesDueWeek != 0 ) {
                        	EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                        	subCatEvent.value = custEvent.releasesDueWeek;
                    		subCatEvent.Url = new StringBuffer().append("../emcBuyer/listReleasesDueWeek?lqc=").append(custEvent.releasesDueWeek).toString();
                			if ( custEvent.releasesDueWeek > 1) {
                				subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java","ReleasesDueNext7Days");
                			}
                			else {
                				subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java","ReleaseDueNext7Days");
                			}
                        	if( emcTransType.emcTransTypeDisplay.getPriorityYn() ) {
                        		priorityList.add( subCatEvent );
                        	}
                        	else {
                        		releaseList.add( subCatEvent );
                        	}
                        }
                    }
                    else if( emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals( EmcTransTypeEnum.REL_UNVIEWED.getLong() ) ) {
                        // if the number of releases is not zero then add this event to the list
                        if( custEvent.releasesUnviewed != 0 ) {
                        	EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                        	subCatEvent.value = custEvent.releasesUnviewed;
                    		subCatEvent.Url = new StringBuffer().append("../emcBuyer/listReleasesUnviewed?lqc=").append(custEvent.releasesUnviewed).toString();
                			if ( custEvent.releasesUnviewed > 1) {
                				subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java","UnviewedReleases");
                			}
                			else {
                				subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java","UnviewedRelease");
                			}
                        	if( emcTransType.emcTransTypeDisplay.getPriorityYn() ) {
                        		priorityList.add( subCatEvent );
                        	}
                        	else {
                        		releaseList.add( subCatEvent );
                        	}
                        }
                    }
                    else if( emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals( EmcTransTypeEnum.REL_REJECTED.getLong() ) ) {
                        // if the number of releases is not zero then add this event to the list
                        if( custEvent.releasesRejected != 0 ) {
                        	EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                        	// Rejected schedules use one label whatever the count, with no
                        	// singular or plural choice.
                        	subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java","ScheduleWithRejectedRequirements");
                        	subCatEvent.value = custEvent.releasesRejected;
                    		subCatEvent.Url = new StringBuffer().append("../emcBuyer/listReleasesCurrentRejects?lqc=").append(custEvent.releasesRejected).toString();
                        	if( emcTransType.emcTransTypeDisplay.getPriorityYn() ) {
                        		priorityList.add( subCatEvent );
                        	}
                        	else {
                        		releaseList.add( subCatEvent );
                        	}
                        }
                    }
                    else if( emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals( EmcTransTypeEnum.REL_EXCEED_NC.getLong() ) ) {
                        // if the number of releases is not zero then add this event to the list
                        if( custEvent.releasesExceededNC != 0 ) {
                    		EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                			// In this branch the label is chosen before the value is set. Order
                			// does not matter here because the URL only reads the count.
                			if ( custEvent.releasesExceededNC > 1) {
                				subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java","RequirementsExceededNetChange");
                			}
                			else {
                				subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java","RequirementExceededNetChange");
                			}
                    		subCatEvent.value = custEvent.releasesExceededNC;
                    		subCatEvent.Url = new StringBuffer().append("../emcBuyer/listReleasesNetChange?lqc=").append(custEvent.releasesExceededNC).toString();
                        	if( emcTransType.emcTransTypeDisplay.getPriorityYn() ) {
                        		priorityList.add( subCatEvent );
                        	}
                        	else {
                        		releaseList.add( subCatEvent );
                        	}
                        }
                    }
                    else if( emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals( EmcTransTypeEnum.REL_EMERGENCY.getLong() ) ) {
                        // if the number of releases is not zero then add this event to the list
                        if( custEvent.releasesEmergency != 0 ) {
                    		EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                			if ( custEvent.releasesEmergency > 1) {
                				subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java","EmergencyRequirements");
                			}
                			else {
                				subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java","EmergencyRequirement");
                			}
                    		subCatEvent.value = custEvent.releasesEmergency;
                    		subCatEvent.Url = new StringBuffer().append("../emcBuyer/listReleasesEmergency?lqc=").append(custEvent.releasesEmergency).toString();
                        	if( emcTransType.emcTransTypeDisplay.getPriorityYn() ) {
                        		priorityList.add( subCatEvent );
                        	}
                        	else {
                        		releaseList.add( subCatEvent );
                        	}
                        }
                    }
                    else if( emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals( EmcTransTypeEnum.SMI_UNDER.getLong() ) ) {
                        // if the count is not zero then add this event to the list
                        if( custEvent.smiUnder != 0 ) {
                    		EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                			if ( custEvent.smiUnder > 1) {
                				subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java","PartsUnderSuggestedQuantity");
                			}
                			else {
                				subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java","PartUnderSuggestedQuantity");
                			}
                    		subCatEvent.value = custEvent.smiUnder;
                    		// The label must be set before this line, because the URL embeds
                    		// subCatNm. Moving the label assignment below would put a null label
                    		// into the link. The label goes in exactly as the bundle returns it,
                    		// after the type id that tells the shared SMI list page which side it
                    		// shows.
                    		subCatEvent.Url = new StringBuffer().append("../emcBuyer/listCustomerSMIEvents?lqc=").append(custEvent.smiUnder).append("&emcTransTypeEnum=").append(EmcTransTypeEnum.SMI_UNDER.getId()).append("&subCatNm=").append(subCatEvent.subCatNm).toString();
                        	if( emcTransType.emcTransTypeDisplay.getPriorityYn() ) {
                        		priorityList.add( subCatEvent );
                        	}
                        	else {
                        		releaseList.add( subCatEvent );
                        	}
                        }
                    }
                    else if( emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals( EmcTransTypeEnum.SMI_OVER.getLong() ) ) {
                        // if the count is not zero then add this event to the list
                        if( custEvent.smiOver != 0 ) {
                        	EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                			if ( custEvent.smiOver > 1) {
                				subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java","PartsOverSuggestedQuantity");
                			}
                			else {
                				subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java","PartOverSuggestedQuantity");
                			}
                			subCatEvent.value = custEvent.smiOver;
                    		// Same rule as the SMI under branch: subCatNm is read here, so the
                    		// label assignment above must come first. SMI_OVER and SMI_UNDER share
                    		// one list page and differ only by the emcTransTypeEnum id.
                    		subCatEvent.Url = new StringBuffer().append("../emcBuyer/listCustomerSMIEvents?lqc=").append(custEvent.smiOver).append("&emcTransTypeEnum=").append(EmcTransTypeEnum.SMI_OVER.getId()).append("&subCatNm=").append(subCatEvent.subCatNm).toString();
                        	if( emcTransType.emcTransTypeDisplay.getPriorityYn() ) {
                        		priorityList.add( subCatEvent );
                        	}
                        	else {
                        		releaseList.add( subCatEvent );
                        	}
                        }
                    }
                    else if( emcTransType.emcTransTypeDisplay.getEvEmcTransTypeId().equals( EmcTransTypeEnum.PF_OPEN.getLong() ) ) {
                        // if the count is not zero then add this event to the list
                        if( custEvent.premFreightOpenAuth != 0 ) {
                    		EmcSubCatEvent subCatEvent = new EmcSubCatEvent();
                			// Open premium freight authorizations also use a single label
                			// regardless of count.
                			subCatEvent.subCatNm = resourceBundle.getString("emc.EmcBuyerManager.java","PublishedPremiumFreightAuthorizations");
                			subCatEvent.value = custEvent.premFreightOpenAuth;
                    		subCatEvent.Url = new StringBuffer().append("../emcBuyer/listPFOpenAuths?lqc=").append(custEvent.premFreightOpenAuth).toString();
                        	if( emcTransType.emcTransTypeDisplay.getPriorityYn() ) {
                        		priorityList.add( subCatEvent );
                        	}
                        	else {
                        		releaseList.add( subCatEvent );
                        	}
                        }
                    }
				}
			}
		}
		// Callers look the lists up by these exact keys: "subEvent" holds the non-priority entries
		// and "priority" holds the flagged ones.
		HashMap hashRelMap = new HashMap();
		hashRelMap.put("subEvent", releaseList);
		hashRelMap.put("priority", priorityList);
		return hashRelMap;
	}
}
