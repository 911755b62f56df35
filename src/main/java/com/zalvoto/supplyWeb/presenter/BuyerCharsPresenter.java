/*
 * Builds the output maps that views use to list and edit buyer characteristics and their flex
 * fields. Each public method takes the request parameter map, an open JDBC connection and the
 * user, and reads data through BuyerCharacteristicsManager, BuyerManager and FacilityManager. It
 * returns a new HashMap of named values and keeps nothing between calls. A missing required
 * request id raises SupplyWebError 1009. A lookup that finds no rows either leaves a null or empty
 * entry or raises error 1006 or 113, depending on whether the view can do without it.
 * getBuyerCharUsedByList is shared by the three detail methods and turns assignment rows into
 * sorted buyer and facility labels.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.BuyerCharacteristicsManager;
import com.zalvoto.supplyWeb.account.BuyerManager;
import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsAssnBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerDefltReplTypeBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFlexFieldDefnBean;
import com.zalvoto.supplyWeb.dao.ez.EzFlexFieldTypeBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.GwDocTypeEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Declares no fields, so every method works only from its arguments and the managers it calls.
 */
public class BuyerCharsPresenter extends ResponsePresenterImpl {

	/**
	 * Loads buyer characteristics for Display
	 * @param inputParams request params
	 * @param connection
     * @param user
	 * @return
	 */
	public HashMap listBuyerChars (HashMap inputParams, Connection connection, User user){
		// Always gets bcUsageCount, buyerCharsList and loadQueryCount; currentPageNumber and
		// loadCount are added only when listSize is present.
		HashMap outputParams = new HashMap();
        //list of buyerChar pk's and their usage count
        HashMap bcUsageCount = new HashMap();
		Collection buyerCharsList = null;
		
		// The cast needs listSize to be stored as an Integer object; a value of any other type
		// throws ClassCastException here.
		Integer loadCount = (Integer) inputParams.get("listSize");
		// paging values are only set when a list size is given
		if (loadCount != null) {
			String currentPageString = ArrayUtil.getString("pageToDisplay", inputParams);
			// A null or blank page value becomes page 1, so "  " shows page 1, while a non-numeric
			// value such as "x" reaches the parse below and raises error 1011.
			if (currentPageString == null) {
				currentPageString = "1";
			} else if (currentPageString.trim().length() < 1) {
				currentPageString = "1";
			}
			try {
				Integer currentPageNumber = new Integer(currentPageString);
				outputParams.put("currentPageNumber", currentPageNumber);
				outputParams.put("loadCount", loadCount);
			} catch (NumberFormatException nfe) {
				Debug.println(Debug.ERROR, "number format exception");
				throw new SupplyWebError(1011, nfe);
			}
		}
		
		try {
			// Having no characteristics is not an error: ItemNotFoundException leaves
			// buyerCharsList null, and the code below stores null and a count of 0.
			buyerCharsList = BuyerCharacteristicsManager.loadBuyerChars(connection);
		} catch (ItemNotFoundException infe){
			Debug.println(Debug.INFO, "No buyer characteristics found");
		}

        if (buyerCharsList != null) {
            // The cast requires loadBuyerChars to return an ArrayList. Names are ordered ignoring
            // case, so "alpha" comes before "Beta", and each name must be non-null for
            // compareToIgnoreCase.
            Collections.sort((ArrayList) buyerCharsList, new Comparator() {
                public int compare(Object o1, Object o2) {
                    EzBuyerCharsBean bc1 = (EzBuyerCharsBean) o1;
                    EzBuyerCharsBean bc2 = (EzBuyerCharsBean) o2;
                    return bc1.getBuyerCharsNm().compareToIgnoreCase(bc2.getBuyerCharsNm());
                }
            });

                // Each characteristic gets one entry keyed by its pk as a Long, holding its number
                // of assignment rows. For example, three buyer/facility assignments give 3, and
                // none found gives 0.
                Iterator i = buyerCharsList.iterator();
                while (i.hasNext()) {
                    EzBuyerCharsBean buyerCharsBean = (EzBuyerCharsBean) i.next();
                    try {
                       Collection col = BuyerCharacteristicsManager.loadBuyerCharsAssnBeans(buyerCharsBean.getPk(), connection);
                        bcUsageCount.put(new Long(buyerCharsBean.getPk()), new Long(col.size()));
                    } catch (ItemNotFoundException infe) {
                        //no usage record
                        bcUsageCount.put(new Long(buyerCharsBean.getPk()), new Long(0));
                    }
                }

        }
        // Stored even when empty, so the view always receives a map here.
        outputParams.put("bcUsageCount", bcUsageCount);
		outputParams.put("buyerCharsList", buyerCharsList);
		
		// loadQueryCount is the size of the whole sorted list, not of one page, and is 0 when
		// nothing was loaded.
		if (buyerCharsList == null) {
			outputParams.put("loadQueryCount", new Integer(0));
		} else {
			outputParams.put("loadQueryCount", new Integer(buyerCharsList.size()));
		}
		return outputParams;
	}
	
    /**
	 * Loads buyer characteristics for detail view.
	 * @param inputParams
	 * @param connection
     * @param user
	 * @return
	 */
	public HashMap getBuyerChars (HashMap inputParams, Connection connection, User user){
		// In add mode this holds only the lookup lists and mode; edit mode adds the bean,
		// usedByList and the replacement-type defaults.
		HashMap outputParams = new HashMap();
		EzBuyerCharsBean buyerCharsBean = null;
        Collection buyerCharsAssnList = null;
		
        // ezBuyerCharId is required and its absence raises 1009; the new Long below also throws an
        // uncaught NumberFormatException for a non-numeric value.
        if ( ArrayUtil.getString("ezBuyerCharId", inputParams) == null ) {
        	Debug.println(Debug.ERROR, "ezBuyerCharId not found in request");
        	throw new SupplyWebError(1009);
        }
        Long ezBuyerCharsId = new Long (ArrayUtil.getString("ezBuyerCharId", inputParams));
        
        //load line item index list
        try {
        	// The lookup lists are loaded before the add-mode check so both the add form and the
        	// edit form get them; each is required, and an empty table raises 1006.
        	Collection col = BuyerCharacteristicsManager.loadScLineItemIndex(connection);
        	outputParams.put("lineItemKeyList", col);
        } catch (ItemNotFoundException infe) {
        	Debug.println(Debug.ERROR, "no line item key definitions found");
        	throw new SupplyWebError(1006, infe);
        }
        
        //load replacement types
        try {
            Collection col = BuyerCharacteristicsManager.loadReplacementTypes(connection);
            outputParams.put("replacementTypeList", col);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "no replacement types found in EZ_REPLACEMENT_TYPE table.");
            throw new SupplyWebError(1006, infe);
        }
        
        //load cum methods
        try {
            Collection col = BuyerManager.loadCumMethods(connection);
            outputParams.put("CumMethodList", col);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "no SMI calc method found in EZ_REPLACEMENT_TYPE table.");
            throw new SupplyWebError(1006, infe);
        }

        //load field type list for materialRelease
        try {
            // Cum field types are loaded per document type id, once for material release and once
            // for shipping schedule, into separate keys.
            Collection col = BuyerManager.loadCumFieldType(new Long(GwDocTypeEnum.MATERIAL_RELEASE.getId()), connection);
            outputParams.put("CumFldTypeMatList", col);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "no CumFieldType in EZ_CumFieldType table for material release.");
            throw new SupplyWebError(1006, infe);
        }

        //load field type list for shipping schedule
        try {
            Collection col = BuyerManager.loadCumFieldType(new Long(GwDocTypeEnum.SHIPPING_SCHEDULE.getId()), connection);
            outputParams.put("CumFldTypeShpList", col);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "no CumFieldType in EZ_CumFieldType table for shipping schedule.");
            throw new SupplyWebError(1006, infe);
        }
                
        // An id of -1 marks a new characteristic, so the method returns at once with mode "add"
        // and does not load the bean, usages or replacement types.
        if ( ezBuyerCharsId.equals( new Long ( -1 ) )) {
        	outputParams.put("mode","add");
        	return outputParams;
        }
        
        // load the buyer charac bean
		try {
			// An unknown id raises SupplyWebError 113 with the cause attached.
			buyerCharsBean = BuyerCharacteristicsManager.loadBuyerCharsBean(ezBuyerCharsId,connection);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR,"buyer chars not found for PK = " + ezBuyerCharsId.toString());
			throw new SupplyWebError(113, infe);
		}
		// load buyer charac assignments
		try {
			// A characteristic with no assignments is normal: the list stays null and usedByList
			// is stored as null.
			buyerCharsAssnList = BuyerCharacteristicsManager.loadBuyerCharsAssnBeans(ezBuyerCharsId.longValue(), connection);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO,"buyer chars is not used by any buyer/facility");
		}
		
		if (buyerCharsAssnList == null) {
			// if null, not used by any buyer, set null in outputParams
		    outputParams.put("usedByList",null);
		} else {
			// Create a collection containing buyers and facilities who use assigned to this buyer chars 
			Collection usedByList = getBuyerCharUsedByList(buyerCharsAssnList, connection, user);
			outputParams.put("usedByList",usedByList);
		}
		
		Collection buyerReplTypeList = new ArrayList();
		try {
			//defaults in case no replacement type rows are found
			outputParams.put("MaterialRelease", "");
	        outputParams.put("shipSchedule", "");
	        outputParams.put("VMISignal", "");
	        outputParams.put("Kanban","");
            outputParams.put("MaterialReleaseCum", "");
            outputParams.put("shipScheduleCum", "");

			// Each row holds the defaults for one document type, matched on gwDocumentTypeId
			// against four known types. Rows of other types are ignored, and a later row for the
			// same type overwrites an earlier one.
			buyerReplTypeList = BuyerCharacteristicsManager.loadBuyerCharsReplTypes(buyerCharsBean, connection);
		    Iterator i = buyerReplTypeList.iterator();
		    while (i.hasNext())  {
		    	EzBuyerDefltReplTypeBean bean = (EzBuyerDefltReplTypeBean) i.next();
		       	// For material release, the replacement type is always copied and trackCumYn
		       	// becomes "Y" or "N". The cum type and cum field are copied only when non-null, so
		       	// MaterialReleaseCum keeps its "" default when a row has no cum type.
		       	if (bean.getGwDocumentTypeId().longValue() == GwDocTypeEnum.MATERIAL_RELEASE.getId()) {
		       		outputParams.put("MaterialRelease", bean.getEzReplacementTypeId());
                    if (bean.getTrackCumYn())
                        outputParams.put("materialReleaseCumYn", "Y");
                    else
                        outputParams.put("materialReleaseCumYn", "N");
                    if (bean.getEzCumTypeId() != null)
                        outputParams.put("MaterialReleaseCum", bean.getEzCumTypeId());
                    if (bean.getEzCumFieldTypeId() != null)
						outputParams.put("materialReleaseCumFld", bean.getEzCumFieldTypeId() );
		        }
		       	// Mirrors the material release branch under the shipSchedule keys.
		       	if (bean.getGwDocumentTypeId().longValue() == GwDocTypeEnum.SHIPPING_SCHEDULE.getId()) {
		       		outputParams.put("shipSchedule", bean.getEzReplacementTypeId());
                   if (bean.getTrackCumYn())
                       outputParams.put("shipScheduleCumYn", "Y");
                   else
                       outputParams.put("shipScheduleCumYn", "N");
                    if (bean.getEzCumTypeId() != null)
		                outputParams.put("shipScheduleCum", bean.getEzCumTypeId());
                    if (bean.getEzCumFieldTypeId() != null)
						outputParams.put("shipScheduleCumFld", bean.getEzCumFieldTypeId() );
                }
		        // VMI and eKanban rows carry only a replacement type; their cum settings are not
		        // read.
		        if (bean.getGwDocumentTypeId().longValue() == GwDocTypeEnum.VMI_SIGNAL.getId())
		            outputParams.put("VMISignal", bean.getEzReplacementTypeId());
		        if (bean.getGwDocumentTypeId().longValue() == GwDocTypeEnum.EKANBAN_SIGNAL.getId())
		            outputParams.put("Kanban", bean.getEzReplacementTypeId());
		    }
	    } catch (ItemNotFoundException infe) {
	    	// buyerCharsBean is non-null here because the earlier load either succeeded or threw.
	    	Debug.println(Debug.WARNING,
	    				"No default replacement types defined for the buyer characteristic, " +
	    			    "pk = " + buyerCharsBean.getPk());
	    }
		// keep a mode already given in the request
		if (ArrayUtil.getString("mode", inputParams) == null) {
			// When the request already has a mode, nothing is put under "mode" in the output map.
			outputParams.put("mode","edit");
		} 
		outputParams.put("buyerCharsBean", buyerCharsBean);
		return outputParams;
	}

	/**
	 * Builds the sorted "buyer - facility" names using a buyer characteristic.
	 * @param buyerCharsAssnList
	 * @param connection
     * @param user
	 * @return
	 */
	private Collection getBuyerCharUsedByList (Collection buyerCharsAssnList, Connection connection, User user) {
		// Produces one label per assignment row without removing duplicates, for example "Buyer A
		// - Plant 1", or just "Buyer A" when the row has no facility.
		ArrayList usedByList = new ArrayList();
		
		Iterator i = buyerCharsAssnList.iterator();
		while (i.hasNext()) {
			EzBuyerCharsAssnBean buyerCharsAssnBean = (EzBuyerCharsAssnBean) i.next();
			StringBuffer buyerCharUser = new StringBuffer();
			
			try {
				// The buyer must exist; a missing buyer raises 1006 and stops the whole list.
				// getEzBuyerId must also be non-null for longValue.
				buyerCharUser.append(BuyerManager.getEzBuyerBean(buyerCharsAssnBean.getEzBuyerId().longValue(), connection ).getBuyerNm());
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.ERROR,"buyer not found for pk = " +
								buyerCharsAssnBean.getEzBuyerId().toString());
				throw new SupplyWebError(1006, infe);
			}
			
			//get the facility name
			if (buyerCharsAssnBean.getEzFacilityId() != null) {
				try {
					EzFacilityBean facilityBean = FacilityManager.getFacilityBean(
														buyerCharsAssnBean.getEzFacilityId(), connection, user );
					buyerCharUser.append(" - ");
					buyerCharUser.append( facilityBean.getFacilityNm());
				} catch (ItemNotFoundException infe) {
					Debug.println(Debug.ERROR,"facility not found for pk = " + 
												buyerCharsAssnBean.getEzFacilityId().toString());
					throw new SupplyWebError(1006, infe);
				}
			}
			
			usedByList.add(buyerCharUser.toString());
			
		}
		// Uses natural String order, which is case-sensitive unlike the sort in listBuyerChars, so
		// "Zeta" sorts before "alpha".
		Collections.sort(usedByList);
		return usedByList;
	}
	
	/**
     * Loads the flex fields of a buyer characteristic for display.
	 */
	public HashMap listFlexFields(HashMap inputParams, Connection connection, User user)
		throws SupplyWebMessageException,ParseException {
		// Returns the characteristic's id and name, its usages, the flex fields for one document
		// type, a map of type names and a count.
		HashMap outputParams = new HashMap();
		EzBuyerCharsBean buyerCharsBean = null;
        Collection buyerCharsAssnList = null;
		Collection flexFieldList = null;
		
		Integer loadCount = (Integer) inputParams.get("listSize");
		// paging values are only set when a list size is given
		if (loadCount != null) {
			String currentPageString = ArrayUtil.getString("pageToDisplay", inputParams);
			// Unlike listBuyerChars, only a null page defaults to 1; an empty string reaches the
			// Integer parse and raises 1011.
			if (currentPageString == null) {
				currentPageString = "1";
			}
			try {
				Integer currentPageNumber = new Integer(currentPageString);
				outputParams.put("currentPageNumber", currentPageNumber);
				outputParams.put("loadCount", loadCount);
			} catch (NumberFormatException nfe) {
				Debug.println(Debug.ERROR, "number format exception");
				throw new SupplyWebError(1011, nfe);
			}
		}
		
		if ( ArrayUtil.getString("ezBuyerCharId", inputParams) == null ) {
        	Debug.println(Debug.ERROR, "ezBuyerCharId not found in request");
        	throw new SupplyWebError(1009);
        }
        Long ezBuyerCharsId = new Long (ArrayUtil.getString("ezBuyerCharId", inputParams));
        // The id is sent back as a Long so the view can build links for this characteristic.
        outputParams.put("ezBuyerCharId", ezBuyerCharsId);
        try {
        	buyerCharsBean = BuyerCharacteristicsManager.loadBuyerCharsBean(ezBuyerCharsId, connection); 
        } catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO,"buyer chars bean not found for pk = " + 
						ezBuyerCharsId.toString());
			// Here a missing characteristic raises the checked SupplyWebMessageException 113
			// instead of a SupplyWebError.
			throw new SupplyWebMessageException(113);
		}
        
        outputParams.put("buyerCharsNm", buyerCharsBean.getBuyerCharsNm() );

		// load buyer charac assignments
		try {
			buyerCharsAssnList = BuyerCharacteristicsManager.loadBuyerCharsAssnBeans(ezBuyerCharsId.longValue(), connection);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO,"buyer chars is not used by any buyer/facility");
		}
		
		if (buyerCharsAssnList == null) {
			// if null, not used by any buyer, set null in outputParams
		    outputParams.put("usedByList",null);
		} else {
			// Create a collection containing buyers and facilities who use assigned to this buyer chars 
			Collection usedByList = getBuyerCharUsedByList(buyerCharsAssnList, connection, user);
			outputParams.put("usedByList",usedByList);
		}			    
		
		// docType is parsed with the user's number locale. When it is absent or -1, flex fields
		// are loaded for shipping schedule, but "docType" is stored as null; for example, -1 loads
		// shipping schedule fields and returns docType null.
		Long docType = ArrayUtil.getLong("docType",user.getNumberLocale(), inputParams);
		if (docType != null && docType.longValue() != -1){
			docType = ArrayUtil.getLong("docType",user.getNumberLocale(), inputParams);
			outputParams.put("docType", docType);
		} else {
			docType = new Long(GwDocTypeEnum.SHIPPING_SCHEDULE.getId());
			outputParams.put("docType", null);
		}
		
		try {
			// Having no flex fields for the type is not an error: flexFieldList becomes null and
			// loadQueryCount becomes 0.
			flexFieldList = BuyerCharacteristicsManager.loadFlexFields(docType, ezBuyerCharsId, connection);
			outputParams.put("flexFieldList",flexFieldList);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.WARNING, "no flex fields defined for doc type id = " + docType);
			outputParams.put("flexFieldList",null);
		}
		// map flex field type pk to its name
		try {
			// Maps each flex field type pk, as a Long, to its name so the view can label each
			// field's type; if the type table is empty, SupplyWebSystemError 1006 is raised.
			Collection list = BuyerCharacteristicsManager.loadEzFlexFieldType(connection);
			HashMap map = new HashMap();
			Iterator i = list.iterator();
			while (i.hasNext()) {
				EzFlexFieldTypeBean bean = (EzFlexFieldTypeBean)i.next();
				map.put( new Long(bean.getPk()), bean.getEzFlexFieldTypeNm() );
			}
			outputParams.put("flexFieldTypes",map);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.WARNING, "flex field types not found in EzFlexFieldType table");
			throw new SupplyWebSystemError(1006, infe);
		}
		// The count covers the whole flex field list for the selected document type.
		if (flexFieldList == null) {
			outputParams.put("loadQueryCount", new Integer(0));
		} else {
			outputParams.put("loadQueryCount", new Integer(flexFieldList.size()));
		}
		return outputParams;
	}
	
	/**
	 * Loads a flex field definition for detail view.
	 * @param inputParams
	 * @param connection
     * @param user
	 * @return
	 */
	public HashMap getFlexField(HashMap inputParams, Connection connection, User user) 
		throws SupplyWebMessageException,ParseException {
		// Returns the characteristic name and id, the type list, usages, the definition (or null
		// for a new one), docType and its localized name.
		HashMap outputParams = new HashMap();
		EzFlexFieldDefnBean flexFieldDefnBean = null;
		
        Collection buyerCharsAssnList = null;
		
		// All three ids are required, and each missing one raises 1009. docType is checked even
		// though an existing definition later replaces it.
		if ( ArrayUtil.getString("flexFieldDefnId", inputParams) == null ) {
        	Debug.println(Debug.ERROR, "flexFieldDefnId not found in request");
        	throw new SupplyWebError(1009);
        }
		if ( ArrayUtil.getString("ezBuyerCharId", inputParams) == null ) {
        	Debug.println(Debug.ERROR, "ezBuyerCharId not found in request");
        	throw new SupplyWebError(1009);
        }
		if (ArrayUtil.getString("docType",inputParams) == null) {
			Debug.println(Debug.ERROR, "docType not found in request");
        	throw new SupplyWebError(1009);
			
		}
		// flexFieldDefnId is parsed with new Long, while ezBuyerCharId goes through the
		// locale-aware ArrayUtil.getLong.
		Long flexFieldDefnId = new Long (ArrayUtil.getString("flexFieldDefnId", inputParams));
		Long ezBuyerCharsId = ArrayUtil.getLong("ezBuyerCharId",user.getNumberLocale(), inputParams);
        	outputParams.put("ezBuyerCharId", ezBuyerCharsId);
        EzBuyerCharsBean buyerCharsBean = null;  
        try {
        	buyerCharsBean = BuyerCharacteristicsManager.loadBuyerCharsBean(ezBuyerCharsId, connection); 
        } catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO,"buyer chars bean not found for pk = " + 
						ezBuyerCharsId.toString());
			throw new SupplyWebMessageException(113);
		}
        
        outputParams.put("buyerCharsNm", buyerCharsBean.getBuyerCharsNm() );

        try {
        	Collection list = BuyerCharacteristicsManager.loadEzFlexFieldType(connection);
        	// Stored as the full bean collection for a selector, unlike the pk-to-name map built
        	// in listFlexFields.
        	outputParams.put("flexFieldTypeList", list);
        } catch (ItemNotFoundException infe) {
			Debug.println(Debug.WARNING, "flex field types not found in EzFlexFieldType table");
			throw new SupplyWebSystemError(1006, infe);
		}
			
		// load buyer charac assignments
		try {
			buyerCharsAssnList = BuyerCharacteristicsManager.loadBuyerCharsAssnBeans(ezBuyerCharsId.longValue(), connection);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO,"buyer chars is not used by any buyer/facility");
		}
		
		if (buyerCharsAssnList == null) {
			// if null, not used by any buyer, set null in outputParams
		    outputParams.put("usedByList",null);
		} else {
			// Create a collection containing buyers and facilities who use assigned to this buyer chars 
			Collection usedByList = getBuyerCharUsedByList(buyerCharsAssnList, connection, user);
			outputParams.put("usedByList",usedByList);
		}
		
		// doc type from the request, replaced by the definition's doc type when one is loaded
		Long docType = ArrayUtil.getLong("docType",user.getNumberLocale(), inputParams);
		// -1 means a new definition: flexFieldDefn is null and docType keeps the request value.
		// Otherwise docType comes from the definition's gwDocumentTypeId, so a definition stored
		// for material release shows as material release whatever the request said.
		if (flexFieldDefnId.equals( new Long ( -1 ) )) {
			outputParams.put("flexFieldDefn", null);
		} else {
			try {
				
					flexFieldDefnBean = BuyerCharacteristicsManager.loadEzFlexFieldDefn(flexFieldDefnId, connection);
					docType = flexFieldDefnBean.getGwDocumentTypeId();
				
					outputParams.put("flexFieldDefn",flexFieldDefnBean);
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.WARNING, "Flex field definition not found for pk = " + 
						flexFieldDefnId.toString());
				throw new SupplyWebMessageException( 113 );
			}
		}
		
	    outputParams.put("docType", docType);
	    
		// Starts as "", which stays for any document type not matched below.
		String docTypeNm="";
		// Each match takes the enum's description in the user's locale; for example, a docType
		// equal to the shipping schedule id yields the localized shipping schedule description.
		if (docType.longValue() == GwDocTypeEnum.MATERIAL_RELEASE.getId())
			docTypeNm = GwDocTypeEnum.MATERIAL_RELEASE.getDescr(user.getLocale());
		if (docType.longValue() == GwDocTypeEnum.SHIPPING_SCHEDULE.getId() )
			docTypeNm = GwDocTypeEnum.SHIPPING_SCHEDULE.getDescr(user.getLocale());
		if (docType.longValue() == GwDocTypeEnum.RECEIPT.getId()) 
			docTypeNm = GwDocTypeEnum.RECEIPT.getDescr(user.getLocale());
		if (docType.longValue() == GwDocTypeEnum.EKANBAN_SIGNAL.getId() )
			docTypeNm = GwDocTypeEnum.EKANBAN_SIGNAL.getDescr(user.getLocale());
		if (docType.longValue() == GwDocTypeEnum.VMI_SIGNAL.getId()) 
			docTypeNm = GwDocTypeEnum.VMI_SIGNAL.getDescr(user.getLocale());
		if (docType.longValue() == GwDocTypeEnum.RECEIPT.getId()) 
			docTypeNm = GwDocTypeEnum.RECEIPT.getDescr(user.getLocale());			
		
	    outputParams.put("docTypeNm", docTypeNm);
	    
        return outputParams;
	}
	

}
