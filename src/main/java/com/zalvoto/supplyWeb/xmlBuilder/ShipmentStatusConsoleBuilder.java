/*
 * Builds the GTTConsole XML document for the shipment status console from a list of shipment view
 * beans and a parallel list of threshold collections. build writes user and buyer info, runs input
 * validation, then calls buildHeader to echo the filter wrapper, sort settings and
 * completed-shipments flag, and buildShipmentStatusList to write one Shipment element per bean.
 * Each shipment's status and style come from comparing its original and current estimated delivery
 * dates against the early and late day thresholds in the matching threshold collection. Its
 * variance text compares the original date with the actual delivery date, or else with the current
 * estimate. All fields are set in the constructor and only read afterwards.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gtt.GttLongDistanceShipViewBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStConsoleViewBean;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.XmlUtil;
import com.branerix.supplyWeb.gtt.shipmentTracking.transferObject.ShipmentFilterWrapperObject;

import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Element;

/**
 * <p>Title: ShipmentStatusConsoleBuilder </p>
 * <p>Title: Builds the XML document used to display 
 * Shipment Statuses console page. </p>
 */

public class ShipmentStatusConsoleBuilder extends AbstractXmlBuilder {

   // Declare private variables
   private Collection shipmentStatusConsoleList = null;
   private ShipmentFilterWrapperObject shipmentFilterWrapperObject = null;
   /**
    * A collection of collections, paired by position with shipmentStatusConsoleList; the first
    * bean of each inner collection supplies the arrival thresholds for the shipment at the same
    * position.
    */
   private Collection thresholdListColl = null;
   /**
    * The sort settings, user type flag and completed-shipments flag take part in no computation
    * here; buildHeader only writes them back into FilterCriteria.
    */
   private Long orderBy;
   private Long orderDirection;
   private Long userTypeFlag;
   private String includeCompletedShipments;

   /**
    * <p>Method : ShipmentStatusConsoleBuilder</p>
    * <p>Description : Constructor which initializes all the parameters</p>
    * @param shipmentStatusConsoleList - Object of type Collection
    * @param shipmentFilterWrapperObject - Object of type ShipmentFilterWrapperObject 
    * @param thresholdListColl - Object of type Collection
    * @param orderBy - Object of type Long
    * @param orderDirection - Object of type Long 
    * @param userTypeFlag - Object of type Long 
    * @param user
    * @param inputParams
    * @throws java.text.ParseException
    */
   public ShipmentStatusConsoleBuilder(
									   Collection shipmentStatusConsoleList,
									   ShipmentFilterWrapperObject shipmentFilterWrapperObject,
									   Collection thresholdListColl,
									   Long orderBy,
									   Long orderDirection,
									   Long userTypeFlag,
									   String includeCompletedShipments,
									   HashMap inputParams,
									   Connection conn,
									   User user)
	  throws ParseException
   {
	  // Call to super class
	  super(inputParams, conn, user);
	  // Stores the arguments as given with no checks, so a null shipment list or threshold
	  // collection only shows up later as an empty shipment list, and a null filter wrapper fails
	  // in buildHeader when its getters are called.
	  this.shipmentStatusConsoleList = shipmentStatusConsoleList;
	  this.shipmentFilterWrapperObject = shipmentFilterWrapperObject;
	  this.thresholdListColl = thresholdListColl;
	  this.orderBy = orderBy;
	  this.orderDirection = orderDirection;
	  this.userTypeFlag = userTypeFlag;
	  Debug.println(Debug.INFO,"includeCompletedShipments : Inside Cslbldr constructor: "+includeCompletedShipments);
	  this.includeCompletedShipments =  includeCompletedShipments;

   } // end constructor
   
   /**
    * <p>Method : validateInputParams</p>
    * <p>Description : Will validate the inputParams before building</p>
    * @throws SupplyWebMessageException
    * @throws java.text.ParseException
    */
   public void validateInputParams()throws SupplyWebMessageException, ParseException
   {
	  // Call the super class version with the same name
	  super.validateInputParams();

   } // end validateInputParams

   /**
    * <p>Method : build</p>
    * <p>Description : Method where we append all parent level tags of the XML & store them to the XML string</p>
    */
   public void build()throws SupplyWebMessageException
   {
	  // Declare local variables
	  Element root = null;
	  Element parent = null;
	  
	  // Create the xml version of the document
	  root = (Element)this.doc.appendChild(this.doc.createElement("GTTConsole"));
	  parent = this.append(root, "user");
	  this.addUserInfo(parent);
	  parent = this.append(root, "buyer");
	  this.addBuyerInfo(parent);
	  // A ParseException from validation is only logged, so the header and the list are still
	  // built; a SupplyWebMessageException from validation propagates out of build.
	  try
	  {
		 validateInputParams();
	  }catch(ParseException p)
	  {
		 Debug.println(Debug.ERROR,"Not a proper Number ");
	  }
	  buildHeader(root);
	  buildShipmentStatusList(root);
		 
   } // end build
   
   /**
    * <p>Method : buildHeader</p>
    * <p>Description : Method to append 'FilterCriteria' tag to XML</p>
    * @param root - Object of type Element 
    */
   private void buildHeader(Element root)
	   throws SupplyWebMessageException
   {
	  // Declare local variables
	  Element parent = null;
	  // Each filter element carries the display name as its text and the identifier as an id
	  // attribute.
	  parent = this.append(root, "FilterCriteria");
	  this.append(parent, "supplier", shipmentFilterWrapperObject.getBuyerSupplierName()).
		 setAttribute("id", String.valueOf(shipmentFilterWrapperObject.getBuyerSupplierId()));
	  this.append(parent, "shipFrom", shipmentFilterWrapperObject.getShipFromName()).
		 setAttribute("id", String.valueOf(shipmentFilterWrapperObject.getShipFromId()));
	  this.append(parent, "facility", shipmentFilterWrapperObject.getFacilityName()).
		 setAttribute("id", String.valueOf(shipmentFilterWrapperObject.getFacilityId()));
	  this.append(parent, "shipTo", shipmentFilterWrapperObject.getShipToName()).
		 setAttribute("id", String.valueOf(shipmentFilterWrapperObject.getShipToId()));
	  this.append(parent, "asn", shipmentFilterWrapperObject.getAsn()).
		 setAttribute("id", String.valueOf(shipmentFilterWrapperObject.getAsnId()));
	  this.append(parent, "shipper", shipmentFilterWrapperObject.getShipper()).
		 setAttribute("id", String.valueOf(shipmentFilterWrapperObject.getShipperId()));
	  this.append(parent, "part", shipmentFilterWrapperObject.getPart()).
		 setAttribute("id", String.valueOf(shipmentFilterWrapperObject.getPartId()));
	  this.append(parent, "status", shipmentFilterWrapperObject.getShipStat()).
		 setAttribute("id", String.valueOf(shipmentFilterWrapperObject.getShipStatId()));
	  // For the two date filters the element text is the raw date object from the wrapper, while
	  // the id attribute holds the same date formatted for the user.
	  this.append(parent, "dateFrom", shipmentFilterWrapperObject.getStartDate()).
		 setAttribute("id", XmlUtil.objectToString(EzDateFormatter.toUserFormatDate(shipmentFilterWrapperObject.getStartDate(),user)));
	  this.append(parent, "dateTo", shipmentFilterWrapperObject.getEndDate()).
		 setAttribute("id", XmlUtil.objectToString(EzDateFormatter.toUserFormatDate(shipmentFilterWrapperObject.getEndDate(),user)));
	  Debug.println(Debug.INFO,"dateFrom inside builder->"+shipmentFilterWrapperObject.getStartDate());
	  Debug.println(Debug.INFO,"dateFrom id inside builder->"+XmlUtil.objectToString(EzDateFormatter.toUserFormatDate(shipmentFilterWrapperObject.getStartDate(),user)));
	  Debug.println(Debug.INFO,"dateTo inside builder->"+shipmentFilterWrapperObject.getEndDate());
	  Debug.println(Debug.INFO,"dateTo id inside builder->"+XmlUtil.objectToString(EzDateFormatter.toUserFormatDate(shipmentFilterWrapperObject.getEndDate(),user)));
	  // These four values are copied unchanged into FilterCriteria.
	  this.append(parent, "orderBy", orderBy);	  
	  this.append(parent, "orderDirection",orderDirection);
	  this.append(parent, "userTypeFlag",userTypeFlag);
	  Debug.println(Debug.INFO,"includeCompletedShipments : Inside Cslbldr buildHeader: "+includeCompletedShipments);
	  this.append(parent, "includeCompletedShipments", includeCompletedShipments);

   } // end buildHeader

   /**
    * <p>Method : buildShipmentStatusList</p>
    * <p>Description : Method to append 'shipmentStatusConsoleList' tag to XML</p>
    * @param root - Object of type Element 
    */
   private void buildShipmentStatusList(
										 Element root)
   {
	  // Declare local variables
	  Element parent = null;
	  Element child = null;
	  GttStConsoleViewBean gttStConsoleViewBean ;
	  EzDate ezDate_ori;
	  EzDate ezDate_cur;
	  
	  // The container element is always written, even when no Shipment children follow.
	  parent = this.append(root, "shipmentStatusConsoleList");
	  // The two collections are read in step, so both must be non-null and equal in size;
	  // otherwise no Shipment elements are written, rather than pairing shipments with the wrong
	  // thresholds.
	  if(shipmentStatusConsoleList!=null && thresholdListColl!=null && 
		  shipmentStatusConsoleList.size() == thresholdListColl.size())
	  {
		 Iterator shipmentStatusConsoleListItr = shipmentStatusConsoleList.iterator();
		 Iterator thresholdListCollItr = thresholdListColl.iterator();
		 while(shipmentStatusConsoleListItr.hasNext() && thresholdListCollItr.hasNext())
		 {
			gttStConsoleViewBean =  (GttStConsoleViewBean)shipmentStatusConsoleListItr.next();
			child = this.append(parent, "Shipment");
			Collection thresholdList =  (Collection)thresholdListCollItr.next();
			// Only the first bean of the inner collection is read; an empty inner collection makes
			// next() throw NoSuchElementException.
			GttLongDistanceShipViewBean gttLongDistanceShipViewBean = (GttLongDistanceShipViewBean)thresholdList.iterator().next();
			// Compute threshold array
			int highLate = gttLongDistanceShipViewBean.getHighLateArrivalThreshold().intValue();
			// The early thresholds are negated so that early days sit below zero and late days
			// above it; for example, medium early 2, high early 5, medium late 2 and high late 5
			// become the limits mediumEarly -2, highEarly -5, mediumLate 2 and highLate 5.
			int highEarly = 0-gttLongDistanceShipViewBean.getHighEarlyArrivalThreshold().intValue();
			int mediumLate = gttLongDistanceShipViewBean.getMediumLateArrivalThreshold().intValue();
			int mediumEarly = 0-gttLongDistanceShipViewBean.getMediumEarlyArrivalThreshold().intValue();

			ezDate_ori = gttStConsoleViewBean.getOriginalEstimatedDeliveryTs();
			ezDate_cur = gttStConsoleViewBean.getCurrentEstimatedDeliveryTs();
			int difference = 0;
			int setColour = 0;
			// When the original estimate is after the current one, the value returned by
			// getDayDifference is negated; otherwise it is used as returned.
			if(ezDate_ori!=null && ezDate_cur!=null)
			{
			   if(ezDate_ori.isAfter(ezDate_cur))
			   {
				  difference = 0-ezDate_ori.getDayDifference(ezDate_cur);
			   }
			   else
			   {
				  difference = ezDate_ori.getDayDifference(ezDate_cur);
			   }
			   // This flag marks that a band was computed from two dates. When either date is
			   // missing, no band is matched and the empty status fallback is written.
			   setColour = 1; 
			}
			Debug.println(Debug.INFO,"ezDate_ori-->"+ezDate_ori);
			Debug.println(Debug.INFO,"ezDate_cur-->"+ezDate_cur);
			Debug.println(Debug.INFO,"highLate-->"+highLate);
			Debug.println(Debug.INFO,"highEarly-->"+highEarly);
			Debug.println(Debug.INFO,"mediumLate-->"+mediumLate);
			Debug.println(Debug.INFO,"mediumEarly-->"+mediumEarly);
			Debug.println(Debug.INFO,"difference-->"+difference);
			Debug.println(Debug.INFO,"setColour 1-->"+setColour);
			// On Time
			if(setColour == 1)
			if( (difference >= mediumEarly && difference <= mediumLate)  
			)
			{
			   this.append(child, "status", jspResources.getString(urbSrc, "On-Time"));
			   this.append(child, "style", "On-Time");
			   setColour = 1;
			   Debug.println(Debug.INFO,"setColour 2-->"+setColour);
			}
			// Early
			else if(difference < mediumEarly && difference >= highEarly)
			{
			   this.append(child, "status", jspResources.getString(urbSrc, "Early"));
			   this.append(child, "style", "Early_Yellow");
			   setColour = 1;
			   Debug.println(Debug.INFO,"setColour 3-->"+setColour);
			}
			// Early
			else if(difference < highEarly)
			{
			   this.append(child, "status", jspResources.getString(urbSrc, "Early"));
			   this.append(child, "style", "Early_Red");
			   setColour = 1;
			   Debug.println(Debug.INFO,"setColour 4-->"+setColour);
			}
			 // Late
			 else if(difference > mediumLate && difference <= highLate)
			 {
				this.append(child, "status", jspResources.getString(urbSrc, "Late"));
				this.append(child, "style", "Early_Yellow");
				setColour = 1;
				Debug.println(Debug.INFO,"setColour 5-->"+setColour);
			 }
			// Late
			else if(difference > highLate)
			{
			   this.append(child, "status", jspResources.getString(urbSrc, "Late"));
			   this.append(child, "style", "Early_Red");
			   setColour = 1;
			   Debug.println(Debug.INFO,"setColour 6-->"+setColour);
			}
			// Both status and style are written as empty strings here, so a Shipment without both
			// dates still has the two elements.
			if(setColour == 0)
			{
			   this.append(child, "status","");
			   this.append(child, "style","");	
			   Debug.println(Debug.INFO,"setColour 7-->"+setColour);
			}
			this.append(child, "supplier", 
							gttStConsoleViewBean.getBuyerSupplierNm());
			this.append(child, "shipFrom", 
							gttStConsoleViewBean.getShipFromNm());
			this.append(child, "facility", 
							gttStConsoleViewBean.getFacilityNm());
			this.append(child, "shipTo", 
							gttStConsoleViewBean.getShipToNm());
			// asn and shipmentstatusid are converted with toString, so those bean values must not
			// be null.
			this.append(child, "asn", 
							gttStConsoleViewBean.getScAsnId().toString());
			this.append(child, "shipperId", 
							gttStConsoleViewBean.getShipperIdTx());
			// Shipment dates use the full user format, unlike the header dates, which use
			// toUserFormatDate.
			this.append(child, "shippingDate", 
							EzDateFormatter.toUserFormatDateFull(gttStConsoleViewBean.getShipTs(), user));
			this.append(child, "statusRevisionDate", 
							EzDateFormatter.toUserFormatDateFull(gttStConsoleViewBean.getUpdateTs(), user));
			this.append(child, "originalDeliveryDate", 
							EzDateFormatter.toUserFormatDateFull(gttStConsoleViewBean.getOriginalEstimatedDeliveryTs(), user));
			this.append(child, "estimatedDeliveryDate", 
							EzDateFormatter.toUserFormatDateFull(gttStConsoleViewBean.getCurrentEstimatedDeliveryTs(), user));
			this.append(child, "shipmentstatusid", 
							gttStConsoleViewBean.getGttStShipmentStatusId().toString());
			//Logic to calculate the variance value
			EzDate originalDeliveryDate = gttStConsoleViewBean.getOriginalEstimatedDeliveryTs();
			EzDate actualDeliveryDate = gttStConsoleViewBean.getActualDeliveryTs();
			EzDate currentEstimatedDeliveryDate = gttStConsoleViewBean.getCurrentEstimatedDeliveryTs();
			 String variance = "";
			 int days=0;
			 
					if(originalDeliveryDate !=null && actualDeliveryDate !=null)
					{
					   // The text is whole days plus the leftover hours with the resource labels.
					   // For example, a day difference of 3 and an hour difference of 75 give 3,
					   // the Days label, 3 and the Hours label, since 75 % 24 = 3. Java's % keeps
					   // the sign of the dividend, so a negative hour difference gives negative
					   // leftover hours.
					   days = originalDeliveryDate.getDayDifference(actualDeliveryDate);
					   // Use the singular day label for a non-zero difference of at most one day
					   if(days != 0 && days<=1)
						  variance = String.valueOf(originalDeliveryDate.getDayDifference(actualDeliveryDate))
						   +" "+jspResources.getString(urbSrc, "Day")+" "+String.valueOf(originalDeliveryDate.getHourDifference(actualDeliveryDate)%24)
						   +" "+jspResources.getString(urbSrc, "Hours");
					   else 
						  variance = String.valueOf(originalDeliveryDate.getDayDifference(actualDeliveryDate))
						  +" "+jspResources.getString(urbSrc, "Days")+" "+String.valueOf(originalDeliveryDate.getHourDifference(actualDeliveryDate)%24)
						  +" "+jspResources.getString(urbSrc, "Hours");
					   this.append(child, "variance", 
									 variance);
					}
					else if (originalDeliveryDate !=null && currentEstimatedDeliveryDate !=null)
					{
					   days = originalDeliveryDate.getDayDifference(currentEstimatedDeliveryDate);
					   if(days != 0 && days<=1)
						  variance = String.valueOf(originalDeliveryDate.getDayDifference(currentEstimatedDeliveryDate))
												  +" "+jspResources.getString(urbSrc, "Day")+" "+String.valueOf(originalDeliveryDate.getHourDifference(currentEstimatedDeliveryDate)%24)
												  +" "+jspResources.getString(urbSrc, "Hours");
					   else 
						  variance = String.valueOf(originalDeliveryDate.getDayDifference(currentEstimatedDeliveryDate))
												+" "+jspResources.getString(urbSrc, "Days")+" "+String.valueOf(originalDeliveryDate.getHourDifference(currentEstimatedDeliveryDate)%24)
												+" "+jspResources.getString(urbSrc, "Hours");
					   this.append(child, "variance", 
								   variance);
					}
					else
					{
					   this.append(child, "variance", 
									 "");
					}
			// The actual delivery date is appended last, after variance, for every shipment.
			this.append(child, "actualDeliveryDate", 
							EzDateFormatter.toUserFormatDateFull(gttStConsoleViewBean.getActualDeliveryTs(), user));
																   
		 }
	  }
   }
   
} // end ShipmentStatusConsoleBuilder class
