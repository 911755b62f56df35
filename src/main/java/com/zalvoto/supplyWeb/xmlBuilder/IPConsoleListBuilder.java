/*
 * Builds the XML for an inventory projection console: an IPConsole root with yes/no demand-key
 * flags on the user element, user and buyer info, the request filters echoed back, one Part
 * element per new part key, and optional paging data. For each projected part, the consumed rows
 * and shipped ASN rows are merged into one date-ordered transaction list headed by an On-Hand
 * entry. That list is then walked to get today's on-hand quantity and the shortage and stoppage
 * dates. The timeZone field is shared state: buildHeaderInfo or getStoppageShortageDates sets it
 * before those walks, because it fixes the end of today that splits past from future transactions.
 * getStoppageShortageDates offers the same date calculation without building XML.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.BuyerCharacteristicsManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.gtt.GttDaoFactory;
import com.zalvoto.supplyWeb.dao.gtt.GttIpAlertMiningViewBean;
import com.zalvoto.supplyWeb.dao.gtt.GttIpConsolePoViewBean;
import com.zalvoto.supplyWeb.dao.gtt.GttIpConsoleViewBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStShipmentStatusBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStShipmentStatusDao;
import com.zalvoto.supplyWeb.dao.gtt.GttStShipmentStatusFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.MessagesHolder;
import com.zalvoto.supplyWeb.util.SupplyWebException;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SwNumberFormatter;
import com.zalvoto.supplyWeb.util.TimeZoneManager;
import com.zalvoto.supplyWeb.util.XmlUtil;
import com.branerix.supplyWeb.gtt.inventoryProjection.to.InventoryTransactionTO;
import com.branerix.supplyWeb.gtt.inventoryProjection.to.ProjectedPartInventoryTO;

import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Element;

/**
 * Reads the inherited doc, conn, user, inputParams and the facility, ship-to and buyer part beans;
 * nothing here assigns them.
 */
public class IPConsoleListBuilder extends AbstractXmlBuilder {


	/**
	 * Its elements are cast to ProjectedPartInventoryTO in buildPartList; when it is null,
	 * PartList is appended with no children.
	 */
	private Collection partList;
	/**
	 * Defines the end of today for every projection walk and is used to format the Part dates; it
	 * keeps its previous value when there is no facility or no time zone is found for the
	 * facility's address.
	 */
	private EzTimeZoneBean timeZone;
    /**
     * Only stores the part collection; the superclass constructor is the only call here that can
     * raise ParseException.
     */
    public IPConsoleListBuilder(Collection partList, HashMap inputParams, Connection conn, User user) throws ParseException {
    	super(inputParams, conn, user);
    	this.partList = partList;
    }
	/**
	 * Appends everything under one IPConsole root in this order: user flags, user and buyer info,
	 * filter criteria, part list, paging. A ParseException from the header or paging parameters is
	 * only logged, so the document keeps whatever was appended before it; a malformed header
	 * number, for instance, leaves out PartList and paging.
	 */
	public void build() throws SupplyWebMessageException {
		EzBuyerCharsBean ezBuyerCharsBean ;

	     Element root = (Element) doc.appendChild(doc.createElement("IPConsole"));
	     Element userElem = append(root, "user");
	     // Loaded for the current buyer at the selected facility; its three demand-key switches
	     // become the yes/no attributes set below.
	     ezBuyerCharsBean = BuyerCharacteristicsManager.loadEzBuyerCharsBean(new Long(user.getEzBuyerBean().getPk()),
	            new Long(facilityBean.getEzFacilityId()), conn);
	     if(ezBuyerCharsBean.getDemandKeyPoNoYn()) {
	           	  userElem.setAttribute("pOEnabled", "yes");
	         }
	         else {
	           	  userElem.setAttribute("pOEnabled", "no");
	         }

	         if(ezBuyerCharsBean.getDemandKeyModelIdYn()) {
	           	  userElem.setAttribute("modelEnabled", "yes");
	         }
	         else {
	           	  userElem.setAttribute("modelEnabled", "no");
	         }

	         if(ezBuyerCharsBean.getDemandKeyEngChngLvlYn()) {
	           	  userElem.setAttribute("engEnabled", "yes");
	         }
	         else {
	           	  userElem.setAttribute("engEnabled", "no");
	         }
	         addUserInfo(userElem);
	         addBuyerInfo(append(root, "buyer"));
	     try {
	         	// Number-format problems are logged inside this call and do not stop the build.
	         	validateInputParams();
	    	 // Must run before buildPartList, because it sets timeZone, which the on-hand and date
	    	 // calculations read.
	    	 buildHeaderInfo(root);
         	buildPartList(root);
	         String mode = ArrayUtil.getString("mode", inputParams);
	         // Paging is added for HTML output, which is also the default when no mode is given;
	         // any other mode value skips it.
	         if(mode == null || mode.equalsIgnoreCase("html")) {
	             Integer loadCount = ArrayUtil.getIntegerNoFormat("listSize", inputParams);
	             Integer pageToDisplay = ArrayUtil.getIntegerNoFormat("pageToDisplay", inputParams);
	             Integer loadQueryCount = ArrayUtil.getIntegerNoFormat("loadQueryCount", inputParams);
	             XmlUtil.addPagingInfo(doc, root, user, loadCount, pageToDisplay, loadQueryCount);
	         }
	     } catch (ParseException ex) {
	         Debug.println(Debug.ERROR, "Not a proper Number");
	     }
	 }
	 /**
	  * Turns a ParseException from the superclass check into a log line so that build goes on,
	  * while SupplyWebMessageException still reaches the caller.
	  */
	 public void validateInputParams() throws SupplyWebMessageException {
	     try {
	         super.validateInputParams();
	     } catch (ParseException ex) {
	         Debug.println(Debug.ERROR, "Not a proper Number");
	     }
	 }
	 /**
	  * Echoes the request filters under FilterCriteria as Facility, ShipTo, Part and
	  * InventoryStatus, each with an id attribute that is -1 when no value applies.
	  */
	 private void buildHeaderInfo(Element root) throws ParseException {
		Integer gtInventoryStatus;
		String strInvstatus;		
	    Element parent = append(root, "FilterCriteria");
	    String name;
	    String id;
	             
	    if (facilityBean != null) {
	       name = facilityBean.getFacilityNm();
	       id = Long.toString(facilityBean.getEzFacilityId());
	       try {
	    	   // The time zone of the facility's address governs all later date math; if no time
	    	   // zone is found, the error is logged and timeZone is left as it was.
	    	   timeZone = TimeZoneManager.loadTimeZoneFromAddressId(facilityBean.getEzAddressId(), conn);
	    	  } catch (ItemNotFoundException swme) {
	    	    Debug.println(Debug.ERROR, "Failed on stringToEzDate for setInventoryTs");
	    	  }			 
	    } else {
	       name = null;
	       id = "-1";
	    }
	
	    append(parent, "Facility", name).setAttribute("id", id);
	
	    if (shipToBean != null) {
	       name = shipToBean.getShipToNm();
	       id = Long.toString(shipToBean.getEzShipToId());
	    } else {
	       
	       name = null;
	       id = "-1";
	    }
	    append(parent, "ShipTo", name).setAttribute("id", id);

	    if (buyerPartMstrBean != null) {
 	      name = buyerPartMstrBean.getBuyerPartNoTx();
	      id = Long.toString(buyerPartMstrBean.getPtBuyerPartMstrId());
	    } else {
		   // With no part bean, a ptPartMstrId of -1 shows message 19059 as the part name, while
		   // any other id leaves the name empty.
		   if ((ArrayUtil.getLongId("ptPartMstrId", inputParams)).intValue() == -1) {
				 name = MessagesHolder.getMessage(19059, user.getLocale()) ;
	       } else {
	           name = null;
	       }
	       id = "-1";
	    }
	
	    append(parent, "Part", name).setAttribute("id", id);
	    // invStat 0 maps to Stoppage with id 0 and 1 to Shortage with id 1; any other value shows
	    // message 19059 with id -1.
	    gtInventoryStatus = ArrayUtil.getInteger("invStat", user.getNumberLocale(), inputParams);
	    if (gtInventoryStatus.intValue() == 0) {
	    	strInvstatus = "Stoppage";
	    	id = "0";
	    } else if (gtInventoryStatus.intValue() == 1) {
	    	strInvstatus = "Shortage";
	    	id ="1";
	    } else {
	    	strInvstatus = MessagesHolder.getMessage(19059, user.getLocale()) ;
	    	id = "-1";
	    }
	   
	    append(parent, "InventoryStatus", strInvstatus).setAttribute("id", id);
	   
	 }
	
	 /**
	  * Emits at most one Part element per new key, where the key joins the part id with any
	  * non-null PO number, model year and engineering level. partListHashMap spans all transfer
	  * objects, so the same key coming from a later one is skipped. Quantities and dates come from
	  * the transaction list of the whole transfer object, not from the row that creates the
	  * element.
	  */
	 private void buildPartList(Element root) {
	    Element parent = append(root, "PartList");
	    double lshipqtynum;
	    EzDate shortageDate = null;
	    EzDate stoppageDate = null;
		int count ;
		int numAsncount ;
		Collection consumedPartList;
		Collection shippedPartList;
		Iterator i;
		Iterator ilist;
		if (partList != null) {
			HashMap partListHashMap = new HashMap();
	        for (i = partList.iterator(); i.hasNext();) {
				ProjectedPartInventoryTO projPartTo = (ProjectedPartInventoryTO) i.next();
				consumedPartList = projPartTo.getPartConsumed();
				shippedPartList = projPartTo.getPartShipped();
				Element partNode = null;	
				Collection colPartList = new ArrayList();
					
				try {
					// If building the transaction list fails, colPartList stays the empty list
					// created above, and the walks then start from zero.
					colPartList = getPartList(consumedPartList, shippedPartList);	
				} catch (SupplyWebException swe) {
					Debug.println(Debug.INFO, "no parts found");
				}
				if (consumedPartList != null) {
					count = 0;
					numAsncount = 0;
				    lshipqtynum = 0;
					// count is the 1-based position of the current consumed row; the
					// element-creation test below compares it with the list sizes.
					for (ilist = consumedPartList.iterator(); ilist.hasNext();) {
						count = count + 1;
						GttIpAlertMiningViewBean ipview = (GttIpAlertMiningViewBean) ilist.next();
						double consoleViewBeanShipQty = 0.0;
						if (shippedPartList!= null && shippedPartList.size() >= count) {
							ArrayList shipedPartList = new ArrayList(shippedPartList);						
							if (shipedPartList.get(count -1) instanceof GttIpConsoleViewBean) {
					    		GttIpConsoleViewBean gttConsoleBean = (GttIpConsoleViewBean) shipedPartList.get(count -1);
					    		consoleViewBeanShipQty = gttConsoleBean.getShipQtyNo();		
					    	} else if (shipedPartList.get(count -1) instanceof GttIpConsolePoViewBean) {
					    		GttIpConsolePoViewBean gttConsoleBean = (GttIpConsolePoViewBean) shipedPartList.get(count -1);
					    		consoleViewBeanShipQty = gttConsoleBean.getShipQtyNo();	
					    	}
							lshipqtynum = lshipqtynum + consoleViewBeanShipQty;
				            numAsncount = numAsncount + 1;
				            if (shippedPartList.size() > consumedPartList.size()) {						
				            	if (count == consumedPartList.size()) {
				            		for (int ishipCount = count; ishipCount < shippedPartList.size(); ishipCount++) {
				            			double consoleViewBeanShipQty2 = 0.0;
						    			if (shipedPartList.get(count -1) instanceof GttIpConsoleViewBean) {
						    				GttIpConsoleViewBean gttConsoleBean = (GttIpConsoleViewBean) shipedPartList.get(count -1);
						    				consoleViewBeanShipQty2 = gttConsoleBean.getShipQtyNo();		
						    			} else if (shipedPartList.get(count -1) instanceof GttIpConsolePoViewBean) {
						    				GttIpConsolePoViewBean gttConsoleBean = (GttIpConsolePoViewBean) shipedPartList.get(count -1);
						    				consoleViewBeanShipQty2 = gttConsoleBean.getShipQtyNo();	
						    			}
							           lshipqtynum = lshipqtynum + consoleViewBeanShipQty2;
						               numAsncount = numAsncount + 1;
				            		}
				            	}
				            }
						}
							
						Long partID = ipview.getPtBuyerPartMstrId();
						String poNo = ipview.getPoNoTx();
	                    String modelYear = ipview.getModelYearTx();
	                    String engLevel = ipview.getEngLevelTx();
	                    // key combining part id with the enabled demand keys
	                    String partNumber = partID.toString();
	                    // For example, part 42 with PO A1, no model year and engineering level 3
	                    // gives the key 42A13.
	                    if (poNo != null) {
	                        partNumber = partNumber + poNo;
	                    }
	                    if(modelYear != null) {
	                        partNumber = partNumber + modelYear;
	                    }
	                    if(engLevel != null) {
	                        partNumber = partNumber + engLevel;
	                    }
						// With a new key, the element is created on the row where count equals the
						// consumed size or the shipped size, or on any row when there are no
						// shipped rows. With 3 consumed and 1 shipped row this happens at count 1;
						// with 3 consumed and 5 shipped rows it happens at count 3.
						if (partListHashMap.get(partNumber) == null) {
	      				//Create Part elements
							if ((shippedPartList!= null && shippedPartList.size() == count) ||
								  shippedPartList== null || consumedPartList.size() == count) {
								// Recording the key before appending makes every later row with
								// the same key skip this block.
								partListHashMap.put(partNumber, ipview);	
								partNode = append(parent, "Part");
								partNode.setAttribute("id", partID.toString());
								Double totalonHandQty = new Double("0");
								append(partNode, "PartName", ipview.getBuyerPartNoTx());
								append(partNode, "PONumber", poNo);
								append(partNode, "ModelYear", modelYear);
								append(partNode, "EngLevel", engLevel);
								Double SafteyStock = ipview.getShortageQtyNo();
								// colPartList stays empty if getPartList threw, so getOnHandQty
								// then starts from zero.
								totalonHandQty = getOnHandQty(colPartList);								
								// nOnHandQty carries the unformatted Double.toString value, such
								// as 70.0, next to OnHandQty.
								appendQty(partNode, "OnHandQty", totalonHandQty);
								append(partNode, "nOnHandQty", totalonHandQty.toString());
								append(partNode, "invTimeStamp", ipview.getInventoryTs());
								Long shortage_days = ipview.getShortageDaysNo();
								// Both dates are searched from today's on-hand figure over the
								// same list; a date that is not found is written as a single space
								// rather than left out.
								shortageDate  = getStoppageDate(totalonHandQty, colPartList, false);
								stoppageDate  = getStoppageDate(totalonHandQty, colPartList, true);
								if (shortageDate != null) {
									// Dates are shown in timeZone using the user's date format
									// group.
									append(partNode, "ShortageDate", EzDateFormatter.toUserFormatDate(shortageDate,timeZone ,user.getEzDateFmtGroupBean()));									
								} else {
									append(partNode, "ShortageDate", " ");	
								}
								if (stoppageDate != null) {
									append(partNode, "StoppageDate", EzDateFormatter.toUserFormatDate(stoppageDate,timeZone ,user.getEzDateFmtGroupBean()));
								} else {
									append(partNode, "StoppageDate", " ");
								}								
								append(partNode, "ShortageDays", shortage_days);
								appendQty(partNode, "SafteyStock", SafteyStock);
								if (SafteyStock != null) {
									append(partNode, "nSafteyStock", SafteyStock.toString());
								}
							}
						}
					}
					   
					// The ASN totals cover every shipped row of this transfer object and go onto
					// the Part element created during this object's pass.
					if (shippedPartList != null && shippedPartList.size() > 0) {
						ArrayList shipedPartList = new ArrayList(shippedPartList);				    		
						GttIpConsoleViewBean gttConsoleBean = null;
			    		double shippedQty = 0.0;
			    		int asnCount = 0;
			    		String shippedQtyStr ="";
			    		// Each shipped entry counts as one ASN whatever its type; only a non-null
			    		// quantity from either view bean adds to the total.
			    		for (int idx=0; idx<shipedPartList.size();idx++) {
			    			Double beanShipQty = null;
			    			if (shipedPartList.get(idx) instanceof GttIpConsoleViewBean) {
			    				gttConsoleBean = (GttIpConsoleViewBean) shipedPartList.get(idx);
			    				beanShipQty = gttConsoleBean.getShipQtyNo();
			    			} else if (shipedPartList.get(idx) instanceof GttIpConsolePoViewBean) {
			    				beanShipQty = ((GttIpConsolePoViewBean) shipedPartList.get(idx)).getShipQtyNo();
			    			}
			    			if ( beanShipQty != null) {
			    			    shippedQty += beanShipQty;
			    			}	
			    			asnCount ++;	
			    		}
			    		// A total of exactly zero is written as empty text; otherwise the same
			    		// number-locale string fills both TotalASNQty and nTotalASNQty.
			    		if (shippedQty == 0.0) {
			    			append(partNode, "TotalASNQty", "");
							append(partNode, "nTotalASNQty", "");
			    		} else {
			    			shippedQtyStr =  SwNumberFormatter.getInstance(user.getNumberLocale()).format(shippedQty);
				    		append(partNode, "TotalASNQty", shippedQtyStr);
				    		append(partNode, "nTotalASNQty", shippedQtyStr);
			    		}
			    		if ( asnCount == 0 ) {
			    			append(partNode, "NumASNs", "");
			    		} else {
			    			append(partNode, "NumASNs", Integer.toString(asnCount));
			    		}
			    		
			    	}
				}						
			}							
		}
	}
	/**
	 * Returns the current estimated delivery time from the first status row loaded for the ASN, or
	 * null when the collection is null or empty. Such a null later sorts the shipment last and
	 * keeps it out of the on-hand and date walks, which skip undated entries.
	 */
	private EzDate getShipmentExpectedTime(Long asnId) throws ItemNotFoundException {
		 GttStShipmentStatusBean gttStShipmentStatusBean = null;
	     EzDate shipmentExpecteddate = null;
		 GttStShipmentStatusFilterBean gttStShipmentStatusFilterBean = new GttStShipmentStatusFilterBean();
		 gttStShipmentStatusFilterBean.setMpAsnId(asnId);
		 GttStShipmentStatusDao gttStShipmentStatusDao = GttDaoFactory.getGttStShipmentStatusDao();
         Collection stCol = gttStShipmentStatusDao.filterLoad(gttStShipmentStatusFilterBean, conn);
         if (stCol != null) {
            Iterator itrAsn = stCol.iterator();
            if (itrAsn.hasNext()) {
                gttStShipmentStatusBean = (GttStShipmentStatusBean) itrAsn.next();
                shipmentExpecteddate =   gttStShipmentStatusBean.getCurrentEstimatedDeliveryTs();
            } 
         }     
         return shipmentExpecteddate;
	}
	/**
	 * Turns one transfer object's rows into the list the walks expect. It holds an On-Hand entry
	 * taken from the first consumed row (inventory quantity, shortage quantity as safety stock,
	 * inventory timestamp), then CONSUMPTION entries dated by each consumed row's end time and
	 * SHIPMENTS entries dated by the ASN's estimated delivery. With no consumed rows there is no
	 * On-Hand entry, so the walks start from zero with a safety stock of zero. An
	 * ItemNotFoundException from the status lookup propagates to the caller.
	 */
	private Collection getPartList(Collection consumedPartList, Collection shippedPartList) throws SupplyWebException {					
		Collection colPartTransList  = new ArrayList();
		Collection colAllPartTransList = new ArrayList();
		InventoryTransactionTO inventoryTransactionTO; 
		boolean first = true;
		Iterator i ;
		if (consumedPartList != null) {
			for (i = consumedPartList.iterator(); i.hasNext();) {
				GttIpAlertMiningViewBean ipview = (GttIpAlertMiningViewBean) i.next();
				// Only the first consumed row supplies the opening stock; the inventory quantities
				// of later rows are not used.
				if (first == true) {
					InventoryTransactionTO inventoryTransactionTOFirst = new InventoryTransactionTO();
					inventoryTransactionTOFirst.setType("On-Hand");
					inventoryTransactionTOFirst.setAdjustmentQty(ipview.getInventoryQty());
					// When the row has no shortage quantity, the safety stock is left unset on the
					// transfer object.
					if (ipview.getShortageQtyNo() != null) {
						inventoryTransactionTOFirst.setSafteyStock(ipview.getShortageQtyNo());				
					}
					inventoryTransactionTOFirst.setDate(ipview.getInventoryTs());
					first = false;
					colAllPartTransList.add(inventoryTransactionTOFirst);
				}
				EzDate endDate = ipview.getEndTs();				
				if (endDate != null) {
					// Rows without an end time or without a consumption quantity add no
					// transaction.
					if (ipview.getConsumptionQty() != null) {
						inventoryTransactionTO = new InventoryTransactionTO();
						inventoryTransactionTO.setDate(endDate);
						inventoryTransactionTO.setAdjustmentQty(ipview.getConsumptionQty());		
						inventoryTransactionTO.setType("CONSUMPTION");
						colPartTransList.add(inventoryTransactionTO);					
					}
				}
			}
		}
		if (shippedPartList != null) {
			for (Iterator ishippedList = shippedPartList.iterator(); ishippedList.hasNext();) {
	    		Object obj = ishippedList.next();
	    		double shipQty = 0;
	    		Long mpAsnId = null;
	    		// An entry of any other type keeps quantity 0 and a null ASN id, and that id is
	    		// still passed to the status lookup.
	    		if (obj instanceof GttIpConsoleViewBean) {
	    			GttIpConsoleViewBean gttConsoleBean = (GttIpConsoleViewBean) obj;
		    		shipQty = gttConsoleBean.getShipQtyNo();
		    		mpAsnId = gttConsoleBean.getMpAsnId();
	    		} else if (obj instanceof GttIpConsolePoViewBean) {
	    			GttIpConsolePoViewBean gttConsoleBean = (GttIpConsolePoViewBean) obj;
		    		shipQty = gttConsoleBean.getShipQtyNo();
		    		mpAsnId = gttConsoleBean.getMpAsnId();
	    		}
	    		EzDate expectedShipmentdate = getShipmentExpectedTime(mpAsnId);
				inventoryTransactionTO = new InventoryTransactionTO();
				inventoryTransactionTO.setDate(expectedShipmentdate);
				inventoryTransactionTO.setAdjustmentQty(shipQty);
				inventoryTransactionTO.setType("SHIPMENTS");
				colPartTransList.add(inventoryTransactionTO);
	    	}
		}
		
	    // on-hand entry stays first, the transactions follow in date order
	    Collections.sort((ArrayList) colPartTransList, new Comparator()
        {
          public int compare(Object o1, Object o2)
          {
        	
        	InventoryTransactionTO b1 = (InventoryTransactionTO) o1;
        	InventoryTransactionTO b2 = (InventoryTransactionTO) o2;
              // A shipment whose status lookup found no estimated delivery time sorts after the
              // dated transactions. Only the transactions are
              // sorted; the on-hand entry is added ahead of them afterwards and so always stays
              // first.
              if (b1.getDate() == null) {
                  return b2.getDate() == null ? 0 : 1;
              }
              if (b2.getDate() == null) {
                  return -1;
              }
              // Dated entries compare in EzDate order; because Collections.sort is stable, entries
              // with equal dates keep their insertion order, so consumption comes before
              // shipments.
              return b1.getDate().compareTo(b2.getDate());
        	
          }
        }
        );
	    // The walks reset the running total when they meet the On-Hand entry, so it has to come
	    // before every adjustment for the totals to accumulate.
	    colAllPartTransList.addAll(colPartTransList);
		return  colAllPartTransList;
	}
	/**
	 * Projects the quantity at the end of today: it starts from the On-Hand amount and applies
	 * each dated transaction before that instant, adding shipments and subtracting consumption.
	 * For example, on hand 100, a consumption of 30 yesterday and a shipment of 50 tomorrow give
	 * 70. An empty list gives 0.
	 */
	private Double getOnHandQty(Collection partList) {
		double onHandQty = 0;
		EzDate today = EzDate.getNewUserEndOfDayDate(timeZone);
		for (Iterator i = partList.iterator(); i.hasNext(); ) {
			InventoryTransactionTO inventoryTransactionTO = (InventoryTransactionTO) i.next();
			if (inventoryTransactionTO.getType().equals("On-Hand")) {
				onHandQty = inventoryTransactionTO.getAdjustmentQty();
			}
			if (inventoryTransactionTO.getDate() != null && inventoryTransactionTO.getDate().isBefore(today)) {
				if (inventoryTransactionTO.getType().equals("SHIPMENTS")) {
					onHandQty = onHandQty + inventoryTransactionTO.getAdjustmentQty();
				} else if (inventoryTransactionTO.getType().equals("CONSUMPTION")) {
					onHandQty = onHandQty - inventoryTransactionTO.getAdjustmentQty();
				}
			}
		}		
		return new Double(onHandQty);
	}
	
	// flag true looks for the stoppage date, false for the shortage date
	private EzDate  getStoppageDate (Double totalqty, Collection partList, boolean flag) {
		// Starts from today's projected quantity and applies the future transactions, those after
		// the end of today, in list order. Stoppage returns the date of the first one that drives
		// the quantity below zero; shortage returns the first that leaves it above zero but at or
		// under safety stock; null if none does. Example: quantity 40 and safety 20, with
		// consumptions of 15, 10 and 20 on days A, B and C, give 25, 15 and -5, so the shortage
		// date is B and the stoppage date is C.
		EzDate today = EzDate.getNewUserEndOfDayDate(timeZone);
	    double onHandQty = totalqty.doubleValue();
	    double safteyStock = 0 ;
	    boolean isStoppage = false;
	    boolean isShortage = false;
	    // When today's quantity is already zero or less, the stoppage lies in the past, so the
	    // start of the latest past stoppage is searched instead.
	    if (onHandQty <= 0 && flag == true) {
	    	return getPreviousStoppageDate(partList,flag);
	    } 
	    if (flag == true) {
	    	isStoppage = true;
	    	isShortage = false;
	    } else {
	    	isStoppage = false;
	    	isShortage = true;
	    }
	    for (Iterator i = partList.iterator(); i.hasNext(); ) {
	    	InventoryTransactionTO inventoryTransactionTO = (InventoryTransactionTO) i.next();
	        if (inventoryTransactionTO.getType().equals("On-Hand")) {
	        	safteyStock = inventoryTransactionTO.getSafteyStock();
	        	// When today's quantity is already within safety stock, the shortage began
	        	// earlier, and the past walk finds when.
	        	if (onHandQty <= safteyStock && isShortage == true) {
	        		return getPreviousStoppageDate(partList,flag);
	        	}
	        }
	        if (inventoryTransactionTO.getDate() != null && inventoryTransactionTO.getDate().isAfter(today)) {
	        	 if (inventoryTransactionTO.getType().equals("SHIPMENTS")) {
	                  onHandQty = onHandQty + inventoryTransactionTO.getAdjustmentQty();
	             } else if (inventoryTransactionTO.getType().equals("CONSUMPTION")) {
	                  onHandQty = onHandQty - inventoryTransactionTO.getAdjustmentQty();
	             }
	        	
	        	 if (isStoppage == true ) {
	        		 if (onHandQty < 0) {
	        		    	return inventoryTransactionTO.getDate();
	        		    }
	        	 } 
	        	 if (isShortage == true) {
	        		 // A step that jumps from above safety stock straight below zero gives no
	        		 // shortage date; for example, 30 with safety 20 after a consumption of 40
	        		 // ends at -10.
	        		 if ( onHandQty <= safteyStock && onHandQty > 0) {
	                    	return inventoryTransactionTO.getDate();
	                }
	        	 }
	        }
	    }
	    return null;
	}
	// searches the past transactions and returns the start of the latest stoppage or shortage period
	private EzDate getPreviousStoppageDate(Collection partList, boolean flag) {
	    EzDate today = EzDate.getNewUserEndOfDayDate(timeZone);
	    boolean isStoppage = false;
	    boolean isShortage = false;
	    double safteyStock = 0 ;
	    if (flag == true) {
	    	isStoppage = true;
	    	isShortage = false;
	    } else {
	    	isStoppage = false;
	    	isShortage = true;
	    }
	    Collection colStoppageDate = new ArrayList();
	    EzDate stoppageDate = null;
	    double onHandQty = 0;
	    boolean firstStoppagedate = true;
	    for (Iterator i = partList.iterator(); i.hasNext(); ) {
	    	InventoryTransactionTO inventoryTransactionTO = (InventoryTransactionTO) i.next();
	    	if (inventoryTransactionTO.getType().equals("On-Hand")) {
	    		onHandQty = inventoryTransactionTO.getAdjustmentQty();
	    		safteyStock = inventoryTransactionTO.getSafteyStock();
	    		if (isStoppage == true) {
	    			if (onHandQty < 0) {
	    				return inventoryTransactionTO.getDate();
                    }
                } 
	    		if (isShortage == true) {
	    			if  (onHandQty <= safteyStock && onHandQty > 0) {
	                	 return inventoryTransactionTO.getDate();
	                }	    			
	    		}
	    	}
	    	if (inventoryTransactionTO.getDate() != null && inventoryTransactionTO.getDate().isBefore(today)) {	
	            if (inventoryTransactionTO.getType().equals("SHIPMENTS")) {
	                onHandQty = onHandQty + inventoryTransactionTO.getAdjustmentQty();	             
	            } else if (inventoryTransactionTO.getType().equals("CONSUMPTION")) {
	                onHandQty = onHandQty - inventoryTransactionTO.getAdjustmentQty();
	            }
	            if (isStoppage == true) {
	            	if (onHandQty < 0) {
	            		if (firstStoppagedate == true) {
	            		    colStoppageDate.add(inventoryTransactionTO.getDate());
	            		    firstStoppagedate = false;
	            		}            		
	            	} else {
	            		firstStoppagedate = true;
	            	}
	            }	
	            if (isShortage == true) {
	            	// For shortage, the running quantity is floored at zero, so a later shipment
	            	// counts up from zero; a quantity of zero does not count as shortage and ends
	            	// the current run.
	            	if  (onHandQty <= 0) {
	                	onHandQty = 0;
	                }
	                if (onHandQty <= safteyStock && onHandQty > 0) {
	                	if (firstStoppagedate == true) {
	    	                 colStoppageDate.add(inventoryTransactionTO.getDate());
	    	                 firstStoppagedate = false;		
	                	}   
	                } else {
	                	firstStoppagedate = true;
	                }
	            }
	        }
	    }
	    // The loop leaves the last collected date, the start of the most recent run, or null when
	    // no run was found.
	    for (Iterator stopDateIterator = colStoppageDate.iterator(); stopDateIterator.hasNext(); ) {
	    	 stoppageDate = (EzDate) stopDateIterator.next();
	    }
	    return stoppageDate;
	}	
	 /**
	  * Returns a two-element list with the shortage date at index 0 and the stoppage date at index
	  * 1, either of which may be null. It returns null itself when the transaction list cannot be
	  * built. timeZone is taken from the user rather than the facility and keeps that value for
	  * later calls on this builder.
	  */
	 public List getStoppageShortageDates(Collection consumedList, Collection shippedList) {
		 List shortageStoppageDateList;		
		 Collection colPartList = new ArrayList();	
		 shortageStoppageDateList =  new ArrayList();
		 int index = 0;

		try {
			colPartList = getPartList(consumedList, shippedList);
			// Must come before getOnHandQty, which reads timeZone to find the end of today.
			timeZone = TimeZoneManager.loadTimeZoneBean(user, conn);
		    Double totalQty = getOnHandQty(colPartList);	
		    EzDate shortageDate = getStoppageDate(totalQty, colPartList, false);
		    EzDate stoppageDate = getStoppageDate(totalQty, colPartList, true);
		    shortageStoppageDateList.add(index++, shortageDate);
		    shortageStoppageDateList.add(index, stoppageDate);
		} catch (SupplyWebException swe) {
				Debug.println(Debug.INFO, "no parts found");
				return null;
		}
		
		return shortageStoppageDateList;
	 }
}
