/*
 * Builds the part summary section for SMI pages: createPartsListSection turns a collection of
 * SMIPartDetails into a partsList element with one partDetails child per part. Each child holds
 * nine elements in fixed order: part number, minimum and maximum inventory levels, on-hand
 * quantity, unit of measure, last delivery quantity and date, cumulative received quantity and
 * in-transit quantity. Quantities are formatted for the user's number locale and the delivery date
 * in the application user's date format. The constructor hands the root name partSummaryDetails to
 * SMIXMLBuilder.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.smi.valueObjects.SMIPartDetails;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.NumberLocaleManager;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SwNumberFormatter;

import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Element;

public class SMIPartSummaryXMLBuilder 
  extends SMIXMLBuilder 
{
	
	
	/**
	 * Used only to format the last delivery date; the number locale comes from the inherited user
	 * field.
	 */
	private User applicationUser;
	/**
	 * Passed to the superclass as the root element name.
	 */
	private static String ROOT_ELEMENT_NAME = "partSummaryDetails";
		
	
	/**
	 * Takes the user before the connection, while the superclass call takes the connection before
	 * the user.
	 */
	public SMIPartSummaryXMLBuilder( HashMap smiRequestTable,
																 User applicationUser,
															   Connection databaseConnection)
		throws
		 SupplyWebMessageException,
		 ParseException
	{
			super( smiRequestTable,
						 databaseConnection,
						 applicationUser,
						 ROOT_ELEMENT_NAME);
			Debug.println( Debug.INFO,
			                  "Here");
			
			this.applicationUser = applicationUser;
			
	}
	
	protected Element createPartsListSection( Collection partsList)
	{
			Debug.println( Debug.INFO,
			               "Here");
			
			
			// One formatter per call serves every quantity in the list.
			SwNumberFormatter swNumberFormatter = SwNumberFormatter.getInstance( NumberLocaleManager.getInstance().getNumberLocale( this.user ));
			
			Element partsListElement = doc.createElement( "partsList");
			
			// An empty collection yields an empty partsList element.
			Iterator listIterator = partsList.iterator();
			
			while( listIterator.hasNext()){
				
				SMIPartDetails partDetails = (SMIPartDetails) listIterator.next(); 
				 
				Element partDetailsElement = doc.createElement( "partDetails");
				Element partNumberElement      = doc.createElement( "partNumber");
				Element minimumInventoryLevelElement = doc.createElement( "minimumInventoryLevel");
				Element maximumInventoryLevelElement = doc.createElement( "maximumInventoryLevel");
				Element onHandQtyElement = doc.createElement( "onHandQty");
				Element unitOfMeasureElement = doc.createElement( "unitOfMeasure");
				Element lastDeliveryQuantityElement = doc.createElement( "lastDeliveryQuantity");
				Element lastDeliveryDateElement = doc.createElement( "lastDeliveryDate");
				Element cumulativeQuantityElement = doc.createElement( "cumulativeQuantity");
				Element inTransitQuantityElement = doc.createElement( "inTransitQuantity");
				  
				partNumberElement.appendChild( doc.createTextNode( partDetails.getBuyerPartId()));
				minimumInventoryLevelElement.appendChild( doc.createTextNode(  swNumberFormatter.format( partDetails.getMinimumInventoryLevelQuantity(), 
                                                                                																 true)));
				maximumInventoryLevelElement.appendChild( doc.createTextNode(  swNumberFormatter.format( partDetails.getMaximumInventoryLevelQuantity(), 
                                                                                 																true)));
				// On-hand quantity takes its own path: its value is turned into a string, parsed
				// back into a Double and formatted by the inherited getUserFormatNumber instead of
				// swNumberFormatter.
				onHandQtyElement.appendChild( doc.createTextNode( getUserFormatNumber( Double.valueOf( partDetails.getOnHandQuantity() + ""))));
				unitOfMeasureElement.appendChild( doc.createTextNode( partDetails.getUnitOfMeasureDescription()));
				lastDeliveryQuantityElement.appendChild( doc.createTextNode(  swNumberFormatter.format( partDetails.getLastDeliveryQuantity(), 
 																																						 		 true)));
				lastDeliveryDateElement.appendChild( doc.createTextNode( EzDateFormatter.toUserFormatDate( partDetails.getLastDeliveryDate(),
                                                                                       					 this.applicationUser)));
				cumulativeQuantityElement.appendChild( doc.createTextNode(  swNumberFormatter.format( partDetails.getCumulativeReceivedQuantity(), 
 																																						 				 true)));
				inTransitQuantityElement.appendChild( doc.createTextNode(  swNumberFormatter.format( partDetails.getInTransitQuantity(), 
 																																						 				true)));
				
				// The append order sets the element order inside each partDetails in the output.
				partDetailsElement.appendChild( partNumberElement);
				partDetailsElement.appendChild( minimumInventoryLevelElement);
				partDetailsElement.appendChild( maximumInventoryLevelElement);
				partDetailsElement.appendChild( onHandQtyElement);
				partDetailsElement.appendChild( unitOfMeasureElement);
				partDetailsElement.appendChild( lastDeliveryQuantityElement);
				partDetailsElement.appendChild( lastDeliveryDateElement);
				partDetailsElement.appendChild( cumulativeQuantityElement);
				partDetailsElement.appendChild( inTransitQuantityElement);
				
				partsListElement.appendChild( partDetailsElement);
			}
			
			// The element is created by doc but not attached to it here; the caller decides where
			// it goes.
			return partsListElement;
	}
	
}
