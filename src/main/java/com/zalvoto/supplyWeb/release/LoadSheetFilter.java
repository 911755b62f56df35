/*
 * Builds a load-sheet report as one XML string for a buyer-supplier, ship-to, ship-from and
 * facility, covering demand up to an end date. Open requirements are queried twice, once for the
 * given ship-from and once for rows with no ship-from, and so are unfulfilled PO lines when the
 * buyer has BPO or DPO enabled. Both kinds become LoadSheetDetail rows. Requirements are grouped
 * by buyer part number and thinned so each part keeps only its best-ranked document type, while a
 * PO line can add a second row for a backorder. The rows are sorted by pull signal or by part
 * number and written after a header of buyer, facility, ship-to, ship-from and filter data, all
 * read through the caller's Connection and User.
 */
package com.zalvoto.supplyWeb.release;

import com.zalvoto.supplyWeb.account.AddressManager;
import com.zalvoto.supplyWeb.account.BuyerCharacteristicsManager;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.ShipFrom;
import com.zalvoto.supplyWeb.account.Shipto;
import com.zalvoto.supplyWeb.account.ShiptoManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.po.PoDaoFactory;
import com.zalvoto.supplyWeb.dao.po.PoFulfillmentViewBean;
import com.zalvoto.supplyWeb.dao.po.PoFulfillmentViewDao;
import com.zalvoto.supplyWeb.dao.po.PoFulfillmentViewFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.dao.pt.PtPackagingViewBean;
import com.zalvoto.supplyWeb.dao.pt.PtPackagingViewFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlCurrentDemandViewBean;
import com.zalvoto.supplyWeb.dao.rl.RlCurrentDemandViewDao;
import com.zalvoto.supplyWeb.dao.rl.RlCurrentDemandViewFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlDaoFactory;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.FulfillmentStrategyEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.po.POManager;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.FlexFieldUpdatableResourceBundle;
import com.zalvoto.supplyWeb.util.MessagesHolder;
import com.zalvoto.supplyWeb.util.SwNumberFormatter;

import java.io.IOException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Has no fields, so each method works only on its arguments and one instance can serve repeated
 * calls, each reading through the Connection it is handed.
 */
public class LoadSheetFilter 
{

	/**
	 * Builds and sorts the rows before any header lookup, so a call with no demand fails with
	 * ItemNotFoundException before the report is started. A missing buyer characteristics record,
	 * facility, ship-to or ship-from also ends in ItemNotFoundException rather than in a partial
	 * report.
	 */
	public String createXml(boolean sortByPullSignal, 
			long ezShipToId, 
			long ezShipFromId, 
			EzDate endDate, 			
			boolean bInclPastDue,
			User user,
			long ezFacilityId,
			Connection con) throws ItemNotFoundException
	{
		
		Collection loadSheetDetailList = generateLoadSheetDetailList(sortByPullSignal, 
				ezShipToId, 
				ezShipFromId,
				endDate,
				bInclPastDue,
				user,
				ezFacilityId,
				con);
		
		String xml = toXml(ezShipToId,
										  ezShipFromId,
										  ezFacilityId,
										  loadSheetDetailList,
										  endDate,
										  bInclPastDue,
										  user,
										  con);
		
		
		return xml;
		
	}
	
	/**
	 * Collects the requirement and PO demand and returns it as a sorted list of LoadSheetDetail objects.
	 * @throws ItemNotFoundException if no demand is found
	 */
	private Collection generateLoadSheetDetailList(boolean sortByPullSignal, 
													long ezShipToId, 
													long ezShipFromId, 
													EzDate endDate, 
													boolean bInclPastDue,
													User user,
													long ezFacilityId,
													Connection con) throws ItemNotFoundException
	{
		Collection loadSheetDetailList = null;
		//Fetch the list of unfulfilled requirements
		Collection rlCurrentDemandViewBeanList = null;
		
		// The window starts at midnight today in the user's browser time zone. It is only used
		// when past-due demand is excluded, where it becomes the lower bound of the BETWEEN filter
		// on both requirement and PO dates.
		EzDate startDate = EzDate.getCurrentDate(user.getBrowserTimeZone());
		startDate.setHour(0);
		startDate.setMinute(0);
		startDate.setSecond(0);
					
		rlCurrentDemandViewBeanList = getRlCurrentDemandViewBeanList(bInclPastDue, 
				user, 
				ezShipToId,
				ezShipFromId,
				ezFacilityId,
				con,
				startDate,
				endDate);
		
		// Returns null, not an empty list, when the requirement queries find nothing, which is why
		// the PO branch below checks for null before merging.
		loadSheetDetailList = createLoadSheetDetailListFromRequirementList(rlCurrentDemandViewBeanList, con);
		
	
		// PO demand is read only when the buyer bean reports BPO or DPO enabled. A not-found from
		// the PO queries is logged, and the requirement rows stand alone.
		if ((user.getEzBuyerBean().getBpoEnabledYn()) || (user.getEzBuyerBean().getDpoEnabledYn()))
		{
			try 
			{
				Collection poFulfillmentViewBeanList = getPoFulfillmentViewBeanList(bInclPastDue, ezShipFromId, ezShipToId, ezFacilityId, con, startDate, endDate, user);
				Collection loadSheetDetailListFromPo = createLoadSheetDetailListFromPOList(poFulfillmentViewBeanList, con);
				if (loadSheetDetailList==null)
				{
					loadSheetDetailList = loadSheetDetailListFromPo;
				}
				else
				{
					loadSheetDetailList.addAll(loadSheetDetailListFromPo);
				}				
			}
			catch (ItemNotFoundException infe)
			{
				Debug.println(Debug.INFO, "Didn't find any POs.");
			}
		}
			
		// When both sources are empty no report is built, and the caller gets
		// ItemNotFoundException.
		if (loadSheetDetailList==null || loadSheetDetailList.size() == 0)
		{
			throw new ItemNotFoundException();
		}
		
		//Sort by part no or pull Signal
		loadSheetDetailList = sortLoadSheetDetail(loadSheetDetailList, sortByPullSignal);
			
		
		return loadSheetDetailList;
	}
	
	
	/**
	 * Sorts in place and returns the same list. The cast needs an ArrayList, and both row builders
	 * create one. With sortByPullSignal the keys are pull signal, start date, then buyer part
	 * number; otherwise they are buyer part number, start date, then pull signal. In each key a
	 * null value sorts ahead of a non-null one, so PO rows, which never get a pull signal, come
	 * first in the pull-signal ordering.
	 */
	private Collection sortLoadSheetDetail(Collection loadSheetDetailList,
			boolean sortByPullSignal)
	{
		if (sortByPullSignal)
		{
			
			Collections.sort((ArrayList)loadSheetDetailList, new Comparator(){

				public int compare(Object obj1, Object obj2) 
				{
					LoadSheetDetail d1 = (LoadSheetDetail)obj1;
					LoadSheetDetail d2 = (LoadSheetDetail)obj2;
					
					// When both pull signals are null or both are set, compare them, treating two
					// nulls as equal, and fall through to the date on a tie. Example: "A10" and
					// "B02" put A10 first whatever the dates, and two rows with "A10" are then
					// ordered by start date.
					if ((d1.pullSignalTx==null) == (d2.pullSignalTx==null))
					{
					    int pullSignalCompare = (d1.pullSignalTx==null) ? 0 : d1.pullSignalTx.compareTo(d2.pullSignalTx);
					    if (pullSignalCompare != 0) 
					    {
					      return pullSignalCompare;
					    }
					    if ((d1.startTs!=null) && (d2.startTs!=null))
					    {
							int startTsCompare = d1.startTs.compareTo(d2.startTs);
						    if (startTsCompare != 0) 
						    {
						      return startTsCompare;
						    }					    
						    if ((d1.buyerPartNo!=null) && (d2.buyerPartNo!=null))
						    {
						        int buyerPartNoCompare = d1.buyerPartNo.compareTo(d2.buyerPartNo);
							    if (buyerPartNoCompare != 0) 
							    {
							      return buyerPartNoCompare;
							    }			
							    return 0;	    	
						    }
						    else if (d1.buyerPartNo==null)
						    {
						    	return -1;
						    }
						    else
						    {
						    	return 1;
						    }
					    }
					    else if (d1.startTs==null)
					    {
					    	return -1;
					    }
					    else
					    {
					    	return 1;
					    }
					}
					else 
					{
						// Exactly one pull signal is null here, and that row goes first.
						if (d1.pullSignalTx==null)
						{
							return -1;
						}
						else
						{
							return 1;
						}
					}				
				
				}
				
			});
		}
		else
		{
			// Part-number ordering keeps all rows of one part together in date order. For example,
			// part "P1" due on the 3rd and the 5th comes before "P2" due on the 1st. Pull signal
			// only breaks ties between rows of the same part and date.
			Collections.sort((ArrayList)loadSheetDetailList, new Comparator(){

			
					public int compare(Object obj1, Object obj2) 
					{
						LoadSheetDetail d1 = (LoadSheetDetail)obj1;
						LoadSheetDetail d2 = (LoadSheetDetail)obj2;					
					
					    if ((d1.buyerPartNo!=null) && (d2.buyerPartNo!=null))
					    {
					        int buyerPartNoCompare = d1.buyerPartNo.compareTo(d2.buyerPartNo);
						    if (buyerPartNoCompare != 0) 
						    {
						      return buyerPartNoCompare;
						    }
						    if ((d1.startTs!=null) && (d2.startTs!=null))
						    {
								int startTsCompare = d1.startTs.compareTo(d2.startTs);
							    if (startTsCompare != 0) 
							    {
							      return startTsCompare;
							    }
							    else
							    {
								    if ((d1.pullSignalTx==null) == (d2.pullSignalTx==null))
								    {
									    int pullSignalCompare = (d1.pullSignalTx==null) ? 0 : d1.pullSignalTx.compareTo(d2.pullSignalTx);
									    if (pullSignalCompare != 0) 
									    {
									      return pullSignalCompare;
									    }					    
									    return 0;	    	
								    }
								    else if (d1.pullSignalTx==null)
								    {
								    	return -1;
								    }
								    else
								    {
								    	return 1;
								    }
							    }
						    }
						    else if (d1.startTs==null)
						    {
						    	return -1;
						    }
						    else
						    {
						    	return 1;
						    }
				    
						}
					    else if (d1.buyerPartNo==null)
					    {
					    	return -1;
					    }
					    else
					    {
					    	return 1;
					    }
						
					}
				
				});
		}
		return loadSheetDetailList;
	}
	
	
	
	
	/**
	 * Writes in a fixed order: start tag; a header of generation time, buyer characteristics,
	 * buyer and buyer-supplier names, facility, ship-to, ship-from and the two filter entries;
	 * header end; details; end tag. Each header lookup can throw ItemNotFoundException, which
	 * discards the partly built buffer.
	 */
	private String toXml(long ezShipToId,
								 	  long ezShipFromId,
								 	  long ezFacilityId,
										Collection loadSheetDetailList,
										EzDate endDate,
										boolean bInclPastDue,
										User user,
										Connection con) throws ItemNotFoundException
	{
		StringBuffer sbXml = new StringBuffer(BeanUtility.createReportStartTag());
		
		sbXml.append(BeanUtility.createReportHeaderStartTag());
	
		sbXml.append(BeanUtility.createDataTag("RPT_GEN_TS", 
				 EzDateFormatter.toUserFormatDate(EzDate.getCurrentDate(), user)));

		appendBuyerCharXml(sbXml, 
				 user,
				 con);
		
		sbXml.append(BeanUtility.createDataTag("EZ_BUYER_NM", user.getEzBuyerBean().getBuyerNm()));
		
		sbXml.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_NM", user.getEzBuyerSupplierBean().getBuyerSupplierNm()));

		appendFacilityXml(ezFacilityId, sbXml, user, con);
		
		appendShipToXml(ezShipToId, sbXml, user, con);
		
		appendShipFromXml(ezShipFromId, sbXml, user, con);	
			
	    // The filter entry reuses message 7014 as its first and third arguments. Its second
	    // argument is 7015 when past-due demand is included and 7016 when it is not, so the report
	    // shows which date window produced the rows.
	    if (bInclPastDue)
	    {
	    	sbXml.append(BeanUtility.createFilterXmlString(MessagesHolder.getMessage(7014, user.getLocale()), 
	    										MessagesHolder.getMessage(7015, user.getLocale()), 
	    										MessagesHolder.getMessage(7014, user.getLocale())));	    	
	    }
	    else
	    {
			sbXml.append(BeanUtility.createFilterXmlString(MessagesHolder.getMessage(7014, user.getLocale()), 
										MessagesHolder.getMessage(7016, user.getLocale()), 
										MessagesHolder.getMessage(7014, user.getLocale())));
	    }
		
		// Records endDate as the coverage limit, the same value used as the upper bound of every
		// demand query.
		sbXml.append(BeanUtility.createFilterXmlString("COVERAGE_THROUGH", 
										endDate, 
										user,
										MessagesHolder.getMessage(7017, user.getLocale())));
	
		                            	  
		sbXml.append(BeanUtility.createReportHeaderEndTag());
		                     	
		appendDetailXml(loadSheetDetailList, sbXml, user, con);
				
		sbXml.append(BeanUtility.createReportEndTag());

		return sbXml.toString();
		
		                   	
	}
	
	/**
	 * Any failure to load the characteristics, not only a not-found, is logged and turned into
	 * ItemNotFoundException, so the report cannot be produced without them. This lookup always
	 * uses the buyer bean's key, unlike appendDetailXml, which picks the buyer id by user type.
	 */
	private void appendBuyerCharXml(StringBuffer sbXml, 
									User user,
									Connection con) throws ItemNotFoundException
	{
		EzBuyerCharsBean ezBuyerCharsBean = null;
		try
		{
			ezBuyerCharsBean = BuyerCharacteristicsManager.getBuyerCharsBean(user.getEzBuyerBean().getPk(), con);
		}
		catch (Exception e)
		{
			Debug.println(Debug.WARNING, "Cannot find Buyer Characteristics to print the buyer logo.");
			throw new ItemNotFoundException();
		}
		
		sbXml.append(ezBuyerCharsBean.toXml("BUYER_CHARS", false, user));	
		
	}
	
	/**
	 * Writes the facility name, then a FAC_ADDR block only when an address was loaded. Inside that
	 * block the street, state/province and country parts are each written only if their bean is
	 * present. If either lookup fails, the facility id is logged and a fresh ItemNotFoundException
	 * is thrown.
	 */
	private void appendFacilityXml(long ezFacilityId, 
			StringBuffer sbXml,
			User user,
			Connection con) throws ItemNotFoundException 
	{
		Facility facility = null;
		try
		{
			
			facility = FacilityManager.getFacility(ezFacilityId, con, user);			
			// The address is loaded separately and stored on the returned facility object so the
			// block below can read it from there.
			facility.address =  AddressManager.getAddress(facility.facilityBean.getEzAddressId(), user, con);
		}	
		catch (ItemNotFoundException infe)
		{
			Debug.println(Debug.ERROR, "Couldn't find facility " + ezFacilityId);
			throw new ItemNotFoundException();
		}
		
		
		sbXml.append(BeanUtility.createDataTag("EZ_FACILITY_NM", facility.facilityBean.getFacilityNm()));
		
		if (facility.address!=null)
		{
			sbXml.append(BeanUtility.createXmlStartTag("FAC_ADDR"));
	
			sbXml.append(BeanUtility.createDataTag("EX_FACILITY_ID_TX", facility.facilityBean.getExFacilityIdTx()));
	
			if (facility.address.addressBean!=null)
			{
				sbXml.append(BeanUtility.createDataTag("LINE1_TX", facility.address.addressBean.getLine1Tx()));
				sbXml.append(BeanUtility.createDataTag("LINE2_TX", facility.address.addressBean.getLine2Tx()));
				sbXml.append(BeanUtility.createDataTag("LINE3_TX", facility.address.addressBean.getLine3Tx()));
				sbXml.append(BeanUtility.createDataTag("CITY_TX", facility.address.addressBean.getCityTx()));
				sbXml.append(BeanUtility.createDataTag("POSTAL_CODE_TX", facility.address.addressBean.getPostalCodeTx()));
			}
			
			if (facility.address.stateProvinceBean!=null)
			{
				sbXml.append(BeanUtility.createDataTag("STATE_PROVINCE_SN", facility.address.stateProvinceBean.getStateProvinceSn()));
				sbXml.append(BeanUtility.createDataTag("STATE_PROVINCE_NAME", facility.address.stateProvName));
			}
				
			if (facility.address.countryBean!=null)
			{
				sbXml.append(BeanUtility.createDataTag("COUNTRY_NAME", facility.address.countryName));
				sbXml.append(BeanUtility.createDataTag("COUNTRY_SN", facility.address.countryBean.getCountrySn()));
			}
			sbXml.append(BeanUtility.createDataTag("ADDRESS_FORMAT", String.valueOf(facility.address.addrFormat)));			
			sbXml.append(BeanUtility.createXmlEndTag("FAC_ADDR"));
		}		
		
	}	
	
	
	/**
	 * Same shape as the facility section, under ST_ADDR, for the ship-to loaded through
	 * ShiptoManager. A failed ship-to or address lookup is logged with the id and rethrown as a
	 * new ItemNotFoundException.
	 */
	private void appendShipToXml(long ezShipToId, 
			StringBuffer sbXml,
			User user,
			Connection con) throws ItemNotFoundException 
	{
		Shipto shipTo = null;
		try
		{
			
			shipTo = ShiptoManager.load(ezShipToId, con, user);			
			shipTo.address =  AddressManager.getAddress(shipTo.shiptoBean.getEzAddressId(), user, con);
		}	
		catch (ItemNotFoundException infe)
		{
			Debug.println(Debug.ERROR, "Couldn't find ship to " + ezShipToId);
			throw new ItemNotFoundException();
		}
		
		
		sbXml.append(BeanUtility.createDataTag("EZ_SHIP_TO_NM", shipTo.shiptoBean.getShipToNm()));
		
		if (shipTo.address!=null)
		{
			sbXml.append(BeanUtility.createXmlStartTag("ST_ADDR"));
	
			sbXml.append(BeanUtility.createDataTag("EX_SHIP_TO_ID_TX", shipTo.shiptoBean.getExShipToIdTx()));
	
			if (shipTo.address.addressBean!=null)
			{
				sbXml.append(BeanUtility.createDataTag("LINE1_TX", shipTo.address.addressBean.getLine1Tx()));
				sbXml.append(BeanUtility.createDataTag("LINE2_TX", shipTo.address.addressBean.getLine2Tx()));
				sbXml.append(BeanUtility.createDataTag("LINE3_TX", shipTo.address.addressBean.getLine3Tx()));
				sbXml.append(BeanUtility.createDataTag("CITY_TX", shipTo.address.addressBean.getCityTx()));
				sbXml.append(BeanUtility.createDataTag("POSTAL_CODE_TX", shipTo.address.addressBean.getPostalCodeTx()));
			}
			
			if (shipTo.address.stateProvinceBean!=null)
			{
				sbXml.append(BeanUtility.createDataTag("STATE_PROVINCE_SN", shipTo.address.stateProvinceBean.getStateProvinceSn()));
				sbXml.append(BeanUtility.createDataTag("STATE_PROVINCE_NAME", shipTo.address.stateProvName));
			}
				
			if (shipTo.address.countryBean!=null)
			{
				sbXml.append(BeanUtility.createDataTag("COUNTRY_NAME", shipTo.address.countryName));
				sbXml.append(BeanUtility.createDataTag("COUNTRY_SN", shipTo.address.countryBean.getCountrySn()));
			}
			sbXml.append(BeanUtility.createDataTag("ADDRESS_FORMAT", String.valueOf(shipTo.address.addrFormat)));			
			sbXml.append(BeanUtility.createXmlEndTag("ST_ADDR"));
		}		
		
	}	
	/**
	 * Loads the ship-from bean straight from its DAO into a new ShipFrom holder. Unlike the
	 * facility and ship-to sections, the whole SF_ADDR block, including the external ship-from id,
	 * is written only when both the address and its address bean are present.
	 */
	private void appendShipFromXml(long ezShipFromId, 
			StringBuffer sbXml,
			User user,
			Connection con) throws ItemNotFoundException 
	{
		ShipFrom shipFrom = new ShipFrom();
		try
		{
			shipFrom.shipfromBean = EzDaoFactory.getEzShipFromDao(user).load(ezShipFromId, con); 						
			shipFrom.address =  AddressManager.getAddress(shipFrom.shipfromBean.getEzAddressId(), user, con);
		}	
		catch (ItemNotFoundException infe)
		{
			Debug.println(Debug.ERROR, "Couldn't find ship from " + ezShipFromId);
			throw new ItemNotFoundException();
		}
		
		
		sbXml.append(BeanUtility.createDataTag("EZ_SHIP_FROM_NM", shipFrom.shipfromBean.getShipFromNm()));
		
		if (shipFrom.address!=null)
		{
			if (shipFrom.address.addressBean!=null)
			{
				sbXml.append(BeanUtility.createXmlStartTag("SF_ADDR"));
		
				sbXml.append(BeanUtility.createDataTag("EX_SHIP_FROM_ID_TX", shipFrom.shipfromBean.getExShipFromIdTx()));
		
				sbXml.append(BeanUtility.createDataTag("LINE1_TX", shipFrom.address.addressBean.getLine1Tx()));
				sbXml.append(BeanUtility.createDataTag("LINE2_TX", shipFrom.address.addressBean.getLine2Tx()));
				sbXml.append(BeanUtility.createDataTag("LINE3_TX", shipFrom.address.addressBean.getLine3Tx()));
				sbXml.append(BeanUtility.createDataTag("CITY_TX", shipFrom.address.addressBean.getCityTx()));
				sbXml.append(BeanUtility.createDataTag("POSTAL_CODE_TX", shipFrom.address.addressBean.getPostalCodeTx()));
					
				if (shipFrom.address.stateProvinceBean!=null)
				{
					sbXml.append(BeanUtility.createDataTag("STATE_PROVINCE_SN", shipFrom.address.stateProvinceBean.getStateProvinceSn()));
					sbXml.append(BeanUtility.createDataTag("STATE_PROVINCE_NAME", shipFrom.address.stateProvName));
				}
						
				if (shipFrom.address.countryBean!=null)
				{
					sbXml.append(BeanUtility.createDataTag("COUNTRY_NAME", shipFrom.address.countryName));
					sbXml.append(BeanUtility.createDataTag("COUNTRY_SN", shipFrom.address.countryBean.getCountrySn()));
				}
				sbXml.append(BeanUtility.createDataTag("ADDRESS_FORMAT", String.valueOf(shipFrom.address.addrFormat)));		
				sbXml.append(BeanUtility.createXmlEndTag("SF_ADDR"));
			}
		}		
		
	}
	
		
	/**
	 * Writes one DETAIL_ITEM per row, in the list's sorted order. A null or empty list writes no
	 * DETAIL element at all. Quantities are formatted with the user's number locale and dates with
	 * the user's date format.
	 */
	private void appendDetailXml(Collection loadSheetDetailList, 										 
			StringBuffer sbXml,
			User user,
			Connection con)
	{
		if (loadSheetDetailList==null || loadSheetDetailList.size()==0)
		{
			return;
		}
		
		
		
		sbXml.append(BeanUtility.createXmlStartTag("DETAIL"));
		
		Iterator it = loadSheetDetailList.iterator();
		
		while (it.hasNext())
		{			
			
			sbXml.append(BeanUtility.createXmlStartTag("DETAIL_ITEM"));
			
			LoadSheetDetail sheetDetail = (LoadSheetDetail)it.next();
			
			sbXml.append(BeanUtility.createDataTag("BUYER_PART_NO_TX", sheetDetail.buyerPartNo));
			
			// Only rows that carry a supplier part number get this tag. The other fields are
			// passed to createDataTag whatever their value.
			if (sheetDetail.supplierPartNo!=null)
			{
				sbXml.append(BeanUtility.createDataTag("SUPPLIER_PART_NO_TX", sheetDetail.supplierPartNo));
			}
			
			sbXml.append(BeanUtility.createDataTag("START_TS", EzDateFormatter.toUserFormatDate(sheetDetail.startTs, user)));
			String partQty =  SwNumberFormatter.getInstance(user.getNumberLocale()).format(sheetDetail.quantity, true);
			sbXml.append(BeanUtility.createDataTag("PART_QTY", partQty));
			String stdQty =  SwNumberFormatter.getInstance(user.getNumberLocale()).format(sheetDetail.stdQty, true);
			sbXml.append(BeanUtility.createDataTag("STD_QTY", stdQty));
			sbXml.append(BeanUtility.createDataTag("ORDER_MEASURE_TYPE_CD", sheetDetail.uOfM));
			sbXml.append(BeanUtility.createDataTag("PULL_SIGNAL_TX", sheetDetail.pullSignalTx));
			
			// Flex fields come only from requirement rows. PO rows leave ffValueColl null and skip
			// this block.
			if ((sheetDetail.ffValueColl!=null) && (sheetDetail.ffValueColl.size() > 0))
			{
				sbXml.append(BeanUtility.createXmlStartTag("FlexFields"));
				FlexFieldUpdatableResourceBundle furb = new FlexFieldUpdatableResourceBundle();				
				Iterator ffValueIter = sheetDetail.ffValueColl.iterator();				
				while (ffValueIter.hasNext())
				{
					FlexFieldValue ffValue = (FlexFieldValue) ffValueIter.next();
					
					String label = "";
					try
					{
						// The bundle is keyed by the flex-field definition id as text and by the
						// user's language. A null or empty label falls back to the definition's
						// code. If the bundle throws IOException, the label stays the empty
						// string.
						label = furb.fetchLabel(ffValue.getDefinition().getDefBean().getFfDefinitionId() + "", user.getLocale().getLanguage());
						if ((label==null) || (label.length() <= 0))
						{
							label = ffValue.getDefinition().getDefBean().getCodeCd();
						}
						
					}
					catch (IOException ioe)
					{
						Debug.println(Debug.ERROR, "IO Exception while accessing Flex Field Label"); 
					}
					
					// This tag is built by hand rather than through BeanUtility, so both attribute
					// values are escaped here. For example, a label Size "L" is written as Size
					// &quot;L&quot;.
					sbXml.append("<FlexField name=\"" + escapeXmlAttribute(label) + "\" value=\"" + escapeXmlAttribute(ffValue.getValue()) + "\"/>");
				}
				
				sbXml.append(BeanUtility.createXmlEndTag("FlexFields"));
			}		
			
			// Supplier users reach their buyer through the buyer-supplier link; other users use
			// their own buyer bean's key.
			long ezBuyerId = 0;
			if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER))
			{
				ezBuyerId = user.getEzBuyerSupplierBean().getEzBuyerId();
			}
			else
			{
				ezBuyerId = user.getEzBuyerBean().getPk();
			}
			
			EzBuyerCharsBean buyCharsBean = null;
			try
			{
				// Runs once per detail item. A not-found is logged and only drops the fulfillment
				// tags below for that item.
				buyCharsBean = BuyerCharacteristicsManager.getBuyerCharsBean(ezBuyerId, con);
			}
			catch (ItemNotFoundException e)
			{
				Debug.println(Debug.INFO, "There is no buyer preference for this buyer");
			}

			if (buyCharsBean != null)
			{
				sbXml.append(BeanUtility.createDataTag("FULFILLMENT_STRATEGY_CD", buyCharsBean.getFulfillmentStrategyCd()));
			}

			// CUM_PART_QTY is written only when the strategy code matches the CUM strategy,
			// compared case-insensitively. PO rows keep the default cumRequiredQty of 0, so they
			// print 0 here.
			if ((buyCharsBean != null) && (buyCharsBean.getFulfillmentStrategyCd().equalsIgnoreCase(FulfillmentStrategyEnum.CUM_STRATEGY.getStringId())))
			{	
			 	sbXml.append(BeanUtility.createDataTag("CUM_PART_QTY", sheetDetail.cumRequiredQty));
			}
						
			sbXml.append(BeanUtility.createXmlEndTag("DETAIL_ITEM"));
			
		}
		
		sbXml.append(BeanUtility.createXmlEndTag("DETAIL"));
		
	}	
	
	/**
	 * Escapes a value for use inside a double-quoted XML attribute.
	 */
	private static String escapeXmlAttribute(Object value)
	{
		// String.valueOf turns a null value into the text "null". The ampersand is replaced first
		// so the entities added by the later replacements are not escaped again. For example,
		// a<"b"&c becomes a&lt;&quot;b&quot;&amp;c.
		String text = String.valueOf(value);
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
	
	/**
	 * Returns unfulfilled PO lines for the ship-to, facility and buyer-supplier whose ship-from is
	 * either the given one or absent. It throws ItemNotFoundException only when both queries find
	 * nothing. Otherwise the assigned lines come first, then the unassigned ones, and each query's
	 * rows are ordered by buyer part number, then require date.
	 */
	private Collection getPoFulfillmentViewBeanList(boolean bInclPastDue,
			long ezShipFromId,
			long ezShipToId,
			long ezFacilityId,
			Connection con,
			EzDate startDate,
			EzDate endDate,
			User user) throws ItemNotFoundException
	{		
		
		PoFulfillmentViewFilterBean poFulfillmentViewFilterBean = new PoFulfillmentViewFilterBean();
		poFulfillmentViewFilterBean.setEzFacilityId(new Long(ezFacilityId));
		poFulfillmentViewFilterBean.setEzShipToId(new Long(ezShipToId));
		
		poFulfillmentViewFilterBean.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getPk()));
		// Keeps PO lines whose status id is at most 2.
		poFulfillmentViewFilterBean.setPoStatusId(new Long(2));
		poFulfillmentViewFilterBean.setOpPoStatusId(FilterBeanOp.IS_LESS_THAN_OR_EQUAL);
		poFulfillmentViewFilterBean.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getPk()));
		
		
					
		// With past due included there is no lower bound, so anything required on or before
		// endDate qualifies. Otherwise only dates between midnight today and endDate are kept.
		if(bInclPastDue) 
		{
			poFulfillmentViewFilterBean.setDRequireDt(endDate);
			poFulfillmentViewFilterBean.setOpDRequireDt(FilterBeanOp.IS_LESS_THAN_OR_EQUAL);
		}
		else 
		{
			poFulfillmentViewFilterBean.addDRequireDt(startDate);
			poFulfillmentViewFilterBean.addDRequireDt(endDate);
			poFulfillmentViewFilterBean.setOpDRequireDt(FilterBeanOp.IS_BETWEEN);
		}
		
		
		
		PoFulfillmentViewDao poFulfillmentViewDao = PoDaoFactory.getPoFulfillmentViewDao();
		poFulfillmentViewDao.setOrderByBpBuyerPartNoTx();
		poFulfillmentViewDao.setOrderByDRequireDt();
		
		
		
		Collection poViewDemandList = null;
		try
		{
			
			// The ship-from criteria are set just before each query because the same filter bean
			// serves both: first for lines assigned to this ship-from, then for lines with none.
			poFulfillmentViewFilterBean.setEzShipFromId(new Long(ezShipFromId));
			poFulfillmentViewFilterBean.setOpEzShipFromId(FilterBeanOp.IS_EQUAL);
			
			poViewDemandList =		 POManager.listPOFulfillmentViewUnFulfilled(poFulfillmentViewFilterBean,
																	poFulfillmentViewDao,
																	con);
		}
		catch (ItemNotFoundException infe3)
		{
			Debug.println(Debug.INFO, "Couldn't find any unfulfilled po with assigned ship from.");
		}
		
		// The DAO is reset before it serves the second query with the same filter bean.
		poFulfillmentViewDao.resetLoadVariables();
		poFulfillmentViewDao.resetLoadVariables();
		
		
		try
		{	
			
			poFulfillmentViewFilterBean.setEzShipFromId(null);
			poFulfillmentViewFilterBean.setOpEzShipFromId(FilterBeanOp.IS_NULL);
		
			Collection unassignedPo =	POManager.listPOFulfillmentViewUnFulfilled(poFulfillmentViewFilterBean,
																			poFulfillmentViewDao,
																			con);
						  
			// Either query may have ended in not-found, so the two results are merged only when
			// both exist.
			if (poViewDemandList==null)
			{
				poViewDemandList = unassignedPo;
			}
			else
			{
				poViewDemandList.addAll(unassignedPo);	
			}		  
		}
		catch (ItemNotFoundException infe3)
		{
			Debug.println(Debug.INFO, "Couldn't find any unfulfilled po with unassigned ship from.");
		}
		
		if (poViewDemandList==null)
		{
			throw new ItemNotFoundException();
		}
		else
		{
			return poViewDemandList;
		}
	}
	
	/**
	 * Turns each PO line into one row dated at the require date with the still-open quantity. When
	 * the line has a backorder date, it adds a second row dated at that date. Returns null for a
	 * null or empty input. The standard pack quantity is looked up per line and is 0 when no
	 * packaging is found.
	 */
	private Collection createLoadSheetDetailListFromPOList(Collection poFulfillmentViewBeanList, Connection con)
	{
		Collection loadSheetDetailList = null;
		long stdShipAm = 0;
		double backOrderQty;
		if (poFulfillmentViewBeanList==null || poFulfillmentViewBeanList.size()==0)
		{
			return null;
		}
		
		loadSheetDetailList = new ArrayList();
		
		Iterator poFulfillmentViewBeanListIter = poFulfillmentViewBeanList.iterator();
		while (poFulfillmentViewBeanListIter.hasNext())
		{
			PoFulfillmentViewBean poFulfillmentViewBean = (PoFulfillmentViewBean)poFulfillmentViewBeanListIter.next();
			//Get the std pack size
			
			PtPackagingViewBean ptPackagingViewBean =  getPtPackagingViewBeanList(poFulfillmentViewBean.getPtBuyerPartMstrId(),
								poFulfillmentViewBean.getEzBuyerSupplierId(),
								poFulfillmentViewBean.getEzShipToId(),
								poFulfillmentViewBean.getEzFacilityId(),
								con); 
			
			if (ptPackagingViewBean!=null)
			{
				stdShipAm = ptPackagingViewBean.getStdShipAm();
			}
			else
			{
				stdShipAm = 0;
			}
			
			LoadSheetDetail loadSheetDetail = new LoadSheetDetail();
			if (poFulfillmentViewBean.getDBackorderQtyAm()!= null)
			{
				backOrderQty = poFulfillmentViewBean.getDBackorderQtyAm().doubleValue();
			}
			else
			{
				backOrderQty = 0;
			}
			
			
			// Open quantity is ordered minus fulfilled minus backordered, floored at 0. Example:
			// ordered 100, fulfilled 30 and backordered 20 gives 50.
			double newQty = poFulfillmentViewBean.getDOrderQtyAm().doubleValue()
									 - poFulfillmentViewBean.getTotalFulfillmentQtyNo().doubleValue()
									 - backOrderQty;
			if (newQty<0)
			{
				newQty = 0;				
			}
			
			loadSheetDetail.quantity = newQty;
				
			loadSheetDetail.ezBuyerPartId = poFulfillmentViewBean.getPtBuyerPartMstrId().longValue();
			loadSheetDetail.uOfM = poFulfillmentViewBean.getDOrderUnitOfMsrTx();
			loadSheetDetail.buyerPartNo = poFulfillmentViewBean.getBpBuyerPartNoTx();
			loadSheetDetail.supplierPartNo = poFulfillmentViewBean.getSupplierPartNoTx();
			loadSheetDetail.startTs = poFulfillmentViewBean.getDRequireDt();
			loadSheetDetail.stdQty = stdShipAm;
			if (poFulfillmentViewBean.getPtSupplierPartMstrId()!=null)
			{
				loadSheetDetail.ezSupplierPartId = poFulfillmentViewBean.getPtSupplierPartMstrId().longValue();			
			}
	
			loadSheetDetailList.add(loadSheetDetail);
	
			// The backorder row normally carries the backorder quantity. When ordered minus
			// fulfilled minus backordered is negative, it carries that shortfall's absolute value
			// instead. Example: ordered 100, fulfilled 90 and backordered 20 gives -10, so this
			// row carries 10 while the main row was floored to 0. Ordered and fulfilled are
			// truncated to whole numbers before this subtraction.
			if (poFulfillmentViewBean.getDBackorderDt()!=null)
			{
				loadSheetDetail = new LoadSheetDetail();
				
				if (((poFulfillmentViewBean.getDOrderQtyAm().longValue() 
						- poFulfillmentViewBean.getTotalFulfillmentQtyNo().longValue()) - backOrderQty ) <0)
				{
					loadSheetDetail.quantity = 
						Math.abs(poFulfillmentViewBean.getDOrderQtyAm().longValue() 
									 - poFulfillmentViewBean.getTotalFulfillmentQtyNo().longValue() 
									 - backOrderQty);
				}
				else
				{
					loadSheetDetail.quantity = backOrderQty;
				}
				

				loadSheetDetail.ezBuyerPartId = poFulfillmentViewBean.getPtBuyerPartMstrId().longValue();
				loadSheetDetail.uOfM = poFulfillmentViewBean.getDOrderUnitOfMsrTx();
				loadSheetDetail.buyerPartNo = poFulfillmentViewBean.getBpBuyerPartNoTx();
				loadSheetDetail.supplierPartNo = poFulfillmentViewBean.getSupplierPartNoTx();
				loadSheetDetail.startTs = poFulfillmentViewBean.getDBackorderDt();
				loadSheetDetail.stdQty = stdShipAm;
				if (poFulfillmentViewBean.getPtSupplierPartMstrId()!=null)
				{
					loadSheetDetail.ezSupplierPartId = poFulfillmentViewBean.getPtSupplierPartMstrId().longValue();			
				}
		
				loadSheetDetailList.add(loadSheetDetail);
		
			}	
		}
	
	
	return loadSheetDetailList;
		
	}
	
	
	/**
	 * Returns accepted requirements of type id 10001 with open quantity above 0 for the ship-to,
	 * buyer-supplier and facility. It runs two queries, one with the given ship-from and one with
	 * no ship-from. Returns null when neither query finds anything.
	 */
	private Collection getRlCurrentDemandViewBeanList(boolean bInclPastDue,
			User user,
			long ezShipToId,
			long ezShipFromId,
			long ezFacilityId,
			Connection con,
			EzDate startDate, 
			EzDate endDate)
	{		
		Collection rlCurrentDemandViewBeanList = null;		
		
		RlCurrentDemandViewFilterBean rlCurrentDemandViewFilterBean = new RlCurrentDemandViewFilterBean();
		rlCurrentDemandViewFilterBean.setEzShipToId(new Long(ezShipToId));
		rlCurrentDemandViewFilterBean.setAcceptedYn(Boolean.TRUE);			
		rlCurrentDemandViewFilterBean.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getPk()));
		rlCurrentDemandViewFilterBean.setEzFacilityId(new Long(ezFacilityId));
		
		
	
		// Uses the same window as the PO query: through endDate with no lower bound when past due
		// is included, otherwise between midnight today and endDate.
		if(bInclPastDue) 
		{
		rlCurrentDemandViewFilterBean.setStartTs(endDate);
			rlCurrentDemandViewFilterBean.setOpStartTs(FilterBeanOp.IS_LESS_THAN_OR_EQUAL);
		}
		else 
		{
			rlCurrentDemandViewFilterBean.addStartTs(startDate);
			rlCurrentDemandViewFilterBean.addStartTs(endDate);
			rlCurrentDemandViewFilterBean.setOpStartTs(FilterBeanOp.IS_BETWEEN);
		}
	
		rlCurrentDemandViewFilterBean.setRlRequirementTypeId(new Long(10001));
		rlCurrentDemandViewFilterBean.setOpenQty(new Double(0));
		rlCurrentDemandViewFilterBean.setOpOpenQty(FilterBeanOp.IS_GREATER_THAN);
		rlCurrentDemandViewFilterBean.setEzShipFromId(new Long(ezShipFromId));
	

		try
		{			
			// Each query gets its own DAO from the factory, ordered by buyer part number and then
			// start time, so rows within each result arrive in part and date order.
			RlCurrentDemandViewDao rlCurrentDemandViewDao = RlDaoFactory.getRlCurrentDemandViewDao(user);
			rlCurrentDemandViewDao.setOrderByBuyerPartNoTx();
			rlCurrentDemandViewDao.setOrderByStartTs();
			rlCurrentDemandViewBeanList = rlCurrentDemandViewDao.filterLoad2(rlCurrentDemandViewFilterBean, con);
		}
		catch (ItemNotFoundException infe)
		{
			rlCurrentDemandViewBeanList = null;
		}
		
		// Switches the reused filter bean to rows with no ship-from. Every other criterion,
		// including the date window, carries over.
		rlCurrentDemandViewFilterBean.setEzShipFromId(null);
		rlCurrentDemandViewFilterBean.setOpEzShipFromId(FilterBeanOp.IS_NULL);
		Collection unassignedShipFromRlCurrentDemandViewBeanList = null;
		try
		{			
			RlCurrentDemandViewDao rlCurrentDemandViewDao = RlDaoFactory.getRlCurrentDemandViewDao(user);
			rlCurrentDemandViewDao.setOrderByBuyerPartNoTx();
			rlCurrentDemandViewDao.setOrderByStartTs();
			unassignedShipFromRlCurrentDemandViewBeanList = rlCurrentDemandViewDao.filterLoad(rlCurrentDemandViewFilterBean, con);
		}
		catch (ItemNotFoundException infe)
		{
			unassignedShipFromRlCurrentDemandViewBeanList = null;
		}
		
		// If only the first query found rows, they are returned as they are. If neither did, null
		// is returned.
		if ((rlCurrentDemandViewBeanList!=null) && (unassignedShipFromRlCurrentDemandViewBeanList!=null))
		{
			rlCurrentDemandViewBeanList.addAll(unassignedShipFromRlCurrentDemandViewBeanList);
		}
		else if ((rlCurrentDemandViewBeanList==null) && (unassignedShipFromRlCurrentDemandViewBeanList!=null))
		{
			rlCurrentDemandViewBeanList = unassignedShipFromRlCurrentDemandViewBeanList;
		}
		
			
		return rlCurrentDemandViewBeanList;
	}
		
	/**
	 * Groups by buyer part number, keeps each part's best-ranked document type, then builds the
	 * rows. Returns null for a null or empty input so the caller can tell that no requirement
	 * demand exists.
	 */
	private Collection createLoadSheetDetailListFromRequirementList(Collection rlCurrentDemandViewBeanList, Connection con)
	{
		Collection loadSheetDetailList = null;
		
		if (rlCurrentDemandViewBeanList==null || rlCurrentDemandViewBeanList.size() == 0)
		{
			return null;
		}
		
		Collection hmapList = createCollectionOfCollections(rlCurrentDemandViewBeanList);		
			
		hmapList = applyPeckingOrder(hmapList);			
			
		//Create a LoadSheetDetail object for each remaining requirement
		loadSheetDetailList = createLoadSheetDetailList(hmapList, con);			
	
		return loadSheetDetailList;
	}
	  
	  /**
	   * Groups are keyed by buyer part number, and a null part number forms its own group. Within
	   * a group, beans keep their input order. The groups come back as the HashMap's values view,
	   * so their order is not the input order; the later sort sets the final order.
	   * applyPeckingOrder edits these same ArrayLists in place.
	   */
	  private Collection createCollectionOfCollections(Collection rlCurrentDemandViewBeanList)
	{
		HashMap hmapParts = new HashMap();
		
		Iterator it = rlCurrentDemandViewBeanList.iterator();

		while (it.hasNext())
		{
			RlCurrentDemandViewBean rlCurrentDemandViewBean = (RlCurrentDemandViewBean)it.next();
			String keyStr = rlCurrentDemandViewBean.getBuyerPartNoTx();
			
			if (hmapParts.containsKey(keyStr))
			{
				ArrayList partReqList = (ArrayList)hmapParts.get(keyStr);
				partReqList.add(rlCurrentDemandViewBean);
				hmapParts.put(keyStr, partReqList);
			}
			else
			{
				ArrayList partReqList = new ArrayList();
				partReqList.add(rlCurrentDemandViewBean);
				hmapParts.put(keyStr, partReqList);
			}		
		
		}	
		return hmapParts.values();
	}
	
	  /**
	   * Builds one row per remaining requirement. The standard pack quantity is looked up once per
	   * part, using the first requirement's part, buyer-supplier, ship-to and facility, and every
	   * row of that part shares it. It stays 0 when no packaging is found.
	   */
	  private Collection createLoadSheetDetailList(Collection hmapList, Connection con)
	{
		Collection loadSheetDetailList = new ArrayList();
		RlCurrentDemandViewBean rlCurrentDemandViewBean;
		long stdShipAm = 0;
		PtPackagingViewBean ptPackagingViewBean = null;
		Iterator it3 = hmapList.iterator();
		while (it3.hasNext())
		{
			ArrayList partReqList = (ArrayList)it3.next();
			stdShipAm = 0;
									
			if (partReqList!=null && partReqList.size()!=0)
			{
				rlCurrentDemandViewBean = (RlCurrentDemandViewBean)ArrayUtil.getFirstElement(partReqList);
				
				//Get the std pack size
		
				ptPackagingViewBean =  getPtPackagingViewBeanList(rlCurrentDemandViewBean.getPtBuyerPartMstrId(),
										rlCurrentDemandViewBean.getEzBuyerSupplierId(),
										rlCurrentDemandViewBean.getEzShipToId(),
										rlCurrentDemandViewBean.getEzFacilityId(),
										con); 
					
				if (ptPackagingViewBean!=null)
				{
					stdShipAm = ptPackagingViewBean.getStdShipAm();
				}
					
				
				for (int index=0; index<partReqList.size(); index++)
				{
					rlCurrentDemandViewBean = (RlCurrentDemandViewBean)partReqList.get(index);
					LoadSheetDetail loadSheetDetail = new LoadSheetDetail();
					loadSheetDetail.quantity = rlCurrentDemandViewBean.getOpenQty().doubleValue();
					loadSheetDetail.ezBuyerPartId = rlCurrentDemandViewBean.getPtBuyerPartMstrId().longValue();
					// Pull signals are set only on requirement rows, and they drive the first sort
					// key when sorting by pull signal.
					loadSheetDetail.pullSignalTx = rlCurrentDemandViewBean.getPullSignalTx();
					loadSheetDetail.startTs = rlCurrentDemandViewBean.getStartTs();
					loadSheetDetail.buyerPartNo = rlCurrentDemandViewBean.getBuyerPartNoTx();
					loadSheetDetail.supplierPartNo = rlCurrentDemandViewBean.getSupplierPartNoTx();
					loadSheetDetail.uOfM = rlCurrentDemandViewBean.getOrderMeasureTypeCd();
					if (rlCurrentDemandViewBean.getPtSupplierPartMstrId()!=null)
					{
						loadSheetDetail.ezSupplierPartId = rlCurrentDemandViewBean.getPtSupplierPartMstrId().longValue();			
					}
					if (rlCurrentDemandViewBean.getCumRequiredQty()!=null)
					{
						// The cumulative required quantity is truncated to a whole number; a null
						// leaves the default 0.
						loadSheetDetail.cumRequiredQty = rlCurrentDemandViewBean.getCumRequiredQty().longValue();			
					}
					
					loadSheetDetail.ffValueColl = rlCurrentDemandViewBean.getFlexFields();

					loadSheetDetail.stdQty = stdShipAm;
					
					loadSheetDetailList.add(loadSheetDetail);
					
				}
				
				
				
			}
		}
		
		return loadSheetDetailList;

	}	
	  
	/**
	 * Filters each part's requirements by document type priority
	 * (VMI, eKanban, Ship Sched, Matl Rel).
	 */
	private Collection applyPeckingOrder(Collection hmapList)
	{	
		// Lower numbers rank higher: VMI 1, eKanban 2, Ship Sched 3, Matl Rel 4. Within a group,
		// every entry before index shares keepPriority. A better-ranked entry clears everything
		// before it, a worse one is removed, and an equal one is kept. Example: [Matl Rel, Ship
		// Sched, Matl Rel, VMI] becomes [Ship Sched, Matl Rel, VMI], then [Ship Sched, VMI], then
		// [VMI]. Lists are edited in place and the same collection is returned.
		int index = 0;
		int keepIndex = -1;
		int keepPriority=1;
		int currentPriority=1;
		Iterator it2 = hmapList.iterator();			
	  	
		while (it2.hasNext())
		{
			ArrayList partReqList = (ArrayList)it2.next();				
			while (index < partReqList.size())				
			{
				RlCurrentDemandViewBean rlCurrentDemandViewBean = (RlCurrentDemandViewBean)partReqList.get(index);					
				if (index==0)
				{									
					if (rlCurrentDemandViewBean.getDocumentTypeSn().equalsIgnoreCase("VMI"))
						keepPriority = 1;
					if (rlCurrentDemandViewBean.getDocumentTypeSn().equalsIgnoreCase("eKanban"))
						keepPriority=2;
					if (rlCurrentDemandViewBean.getDocumentTypeSn().equalsIgnoreCase("Ship Sched"))
						keepPriority=3;
					if (rlCurrentDemandViewBean.getDocumentTypeSn().equalsIgnoreCase("Matl Rel"))
						keepPriority=4;
					
					keepIndex = 0;										
					index++;
				}
				else
				{
					if (rlCurrentDemandViewBean.getDocumentTypeSn().equalsIgnoreCase("VMI"))
						currentPriority=1;
					if (rlCurrentDemandViewBean.getDocumentTypeSn().equalsIgnoreCase("eKanban"))
						currentPriority=2;
					if (rlCurrentDemandViewBean.getDocumentTypeSn().equalsIgnoreCase("Ship Sched"))
						currentPriority=3;
					if (rlCurrentDemandViewBean.getDocumentTypeSn().equalsIgnoreCase("Matl Rel"))
						currentPriority=4;									
						
						
					if (currentPriority<keepPriority)
					{
						// After clearing, the new best entry sits at position 0, so the scan
						// resumes at 1.
						partReqList.subList(0, index).clear();
						keepIndex = 0;
						index = 1;
						keepPriority=currentPriority;										
					}
					else if (currentPriority>keepPriority)
					{											
						// There is no index++ here because removal shifts the next entry into the
						// current slot.
						partReqList.remove(index);
					}
					else
					{		
						index++;
					}
				}
			}
			// Reset so the next part's list is scanned from its first entry.
			index = 0;
		}
		return hmapList;
	}		  

	/**
	 * One output row of the sheet, filled by either the requirement or the PO builder and read by
	 * the comparators and appendDetailXml. ezSupplierPartId stays at -1 when the source row has no
	 * supplier part. pullSignalTx, cumRequiredQty and ffValueColl are set only from requirements.
	 */
	private class LoadSheetDetail
	{
		public String buyerPartNo = null;
		public long ezBuyerPartId = -1;
		public String supplierPartNo = null;
		public long ezSupplierPartId = -1;
		public double quantity = 0;
		public String uOfM = null;
		public String detailContainerName = null;
		public double detailContainerQty = 0;
		public String masterContainerName = null;
		public double masterContainerQty = 0;
		public String pullSignalTx = null;
		public EzDate startTs = null;  
		public long cumRequiredQty = 0;
		public Collection ffValueColl = null;
		public long stdQty=0;
	}
	
	
	/**
	 * Finds a packaging record with widening fallbacks: first for the exact ship-to and facility,
	 * then for the facility with no ship-to, then with neither. The filter bean is changed between
	 * tries, so every step keeps the part and buyer-supplier. Returns the first record of the
	 * first query that finds any, or null if all three find nothing.
	 */
	private PtPackagingViewBean getPtPackagingViewBeanList(Long ptBuyerPartMstrId,
											Long ezBuyerSupplierId,
											Long ezShipToId,
											Long ezFacilityId,
											Connection con)
	{
		PtPackagingViewFilterBean ptPackagingViewFilterBean =  new PtPackagingViewFilterBean();
		ptPackagingViewFilterBean.setPtBuyerPartMstrId(ptBuyerPartMstrId);
		ptPackagingViewFilterBean.setEzShipToId(ezShipToId);
		ptPackagingViewFilterBean.setEzBuyerSupplierId(ezBuyerSupplierId);
		ptPackagingViewFilterBean.setEzFacilityId(ezFacilityId);
				
		Collection ptPackagingViewBeanList = null;
		PtPackagingViewBean ptPackagingViewBean = null;
		
		try
		{
			ptPackagingViewBeanList =	PtDaoFactory.getPtPackagingViewDao().filterLoad(ptPackagingViewFilterBean, con);
		}
		catch (ItemNotFoundException infe)
		{
			Debug.println(Debug.INFO, "Didn't find any part packaging beans with the given facility, shipto");
			
			try
			{
				// Setting the operator to IS_NULL and clearing the value matches packaging rows
				// with no ship-to instead of this one.
				ptPackagingViewFilterBean.setOpEzShipToId(FilterBeanOp.IS_NULL);
				ptPackagingViewFilterBean.setEzShipToId(null);
				ptPackagingViewBeanList =	PtDaoFactory.getPtPackagingViewDao().filterLoad(ptPackagingViewFilterBean, con);
			}
			catch (ItemNotFoundException infe1)
			{
				Debug.println(Debug.INFO, "Didn't find any part packaging beans with the given facility and All shipto.");
				
				try
				{					
					ptPackagingViewFilterBean.setOpEzFacilityId(FilterBeanOp.IS_NULL);
					ptPackagingViewFilterBean.setEzFacilityId(null);
					
					ptPackagingViewFilterBean.setOpEzShipToId(FilterBeanOp.IS_NULL);
					ptPackagingViewFilterBean.setEzShipToId(null);					
					
					ptPackagingViewBeanList =	PtDaoFactory.getPtPackagingViewDao().filterLoad(ptPackagingViewFilterBean, con);
				}
				catch (ItemNotFoundException infe2)
				{
					Debug.println(Debug.INFO, "Didn't find any part packaging beans for the part.");
				}
			}			
		}
		
		if (ptPackagingViewBeanList!=null && ptPackagingViewBeanList.size() > 0)
		{
			// Only the first matching record is used, and its standard ship amount becomes the
			// row's STD_QTY.
			ptPackagingViewBean = (PtPackagingViewBean)ArrayUtil.getFirstElement(ptPackagingViewBeanList);
		}
		
		return ptPackagingViewBean;
		
	}
	
	
}
