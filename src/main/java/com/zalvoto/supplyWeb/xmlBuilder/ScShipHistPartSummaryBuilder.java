/*
 * Renders a shipping-history part summary as a DOM document. The root holds user and buyer info, a
 * report element stamped with today's date, the search criteria from the filter object, and one
 * detail element per summary bean. The constructor only stores the filter and the already-fetched
 * bean collection, and build() reads both without running any query of its own. Dates go through
 * EzDateFormatter and quantities through getUserFormatNumber, so the output follows the user's
 * format and locale.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.sc.ScPartShipRcptAdjSumViewBean;
import com.zalvoto.supplyWeb.shipper.to.ShipHistoryPartFilterTO;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.MessagesHolder;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.XmlUtil;

import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Element;

public class ScShipHistPartSummaryBuilder extends AbstractXmlBuilder {
	private ShipHistoryPartFilterTO filterTo;
	/**
	 * Summary rows produced by the caller. buildDetails iterates them once, in the collection's
	 * own order, and needs the collection to be non-null.
	 */
	private Collection dataCollection;
	
	public ScShipHistPartSummaryBuilder ( ShipHistoryPartFilterTO filterTo,
		Collection dataCollection,
		HashMap input,
		Connection conn,
		User user
	)
	throws ParseException
	{
		super ( input, conn, user );
		this.filterTo = filterTo;
		this.dataCollection = dataCollection;
	}


	/**
	 * Adds no checks. The criteria come from filterTo and the rows from dataCollection, both
	 * passed to the constructor, and build() reads nothing from the input map.
	 */
	public void validateInputParams()
		throws SupplyWebMessageException
	{
	}
	

	/**
	 * Builds the part summary document from the search filter and the
	 * collection of ScPartShipRcptAdjSumViewBean objects, one per part number
	 * matching the search.  A bean contains the part number, total shipped
	 * quantity and the latest shipping date.
	 */
	public void build()
		throws SupplyWebMessageException
	{
		
		Element shipHistPartSummary = doc.createElement ( "shipping_history_part_summary" );
		doc.appendChild ( shipHistPartSummary );

		addUserInfo ( append ( shipHistPartSummary, "user" ) );
		addBuyerInfo ( append ( shipHistPartSummary, "buyer" ) );
			
                // The report date is the current date at build time, in the user's date format,
                // not a date from the filter.
                Element report = append(shipHistPartSummary, "report");
                report.setAttribute("date", XmlUtil.objectToString(EzDateFormatter
                                .toUserFormatDate(EzDate.getCurrentDate(), user)));
                                
                // Criteria are appended before details, so searchCriteria comes before
                // summaryDetails under the root.
                buildSearchCriteria(shipHistPartSummary);
		
		buildDetails(shipHistPartSummary);

	}
	
	
	/**
	 * Appends the search criteria used for the summary.
	 * @param root
	 * @throws SupplyWebMessageException
	 */
	private void buildSearchCriteria(Element root) throws SupplyWebMessageException{
		Element searchCriteria = append ( root, "searchCriteria" );
		
		Element facility = append(searchCriteria, "facility");
		
		// Every criterion follows the same rule. A null filter value writes message 58002 in the
		// user's locale as the name; otherwise the value goes through XmlUtil.objectToString. The
		// element is always present, so the layout never changes with the filter.
		if(filterTo.getFacilityNm() == null){
			facility.setAttribute( "name", MessagesHolder.getMessage(58002, user.getLocale()) );
		}else{
			facility.setAttribute( "name", XmlUtil.objectToString(filterTo.getFacilityNm()));
		}
		
		Element shipTo = append(searchCriteria, "shipTo");
		if(filterTo.getShipToNm() == null){
			shipTo.setAttribute( "name", MessagesHolder.getMessage(58002, user.getLocale()) );
		}else{
			shipTo.setAttribute( "name", XmlUtil.objectToString(filterTo.getShipToNm()));
		}
		
		Element supplier = append(searchCriteria, "supplier");
		if(filterTo.getBuyerSupplierNm() == null){
			supplier.setAttribute( "name", MessagesHolder.getMessage(58002, user.getLocale()) );
		}else{
			supplier.setAttribute( "name", XmlUtil.objectToString(filterTo.getBuyerSupplierNm()));
		}
		
		Element start = append(searchCriteria, "startDate");
		// Dates use the same fallback, but the attribute is value instead of name, and a set date
		// is first put in the user's date format.
		if(filterTo.getStartDate()!=null){
			start.setAttribute("value", XmlUtil.objectToString(EzDateFormatter.toUserFormatDate(filterTo.getStartDate(),user)));
		}else{
			start.setAttribute("value", MessagesHolder.getMessage(58002, user.getLocale()));
		}
		
		Element end = append(searchCriteria, "endDate");
		if(filterTo.getEndDate()!=null){
			end.setAttribute("value", XmlUtil.objectToString(EzDateFormatter.toUserFormatDate(filterTo.getEndDate(),user)));
		}else{
			end.setAttribute("value", MessagesHolder.getMessage(58002, user.getLocale()));
		}
	}
	
	
	/**
	 * This method appends the details to the summary page based on what the user searched
	 * for.
	 * @param root
	 * @throws SupplyWebMessageException
	 */
	private void buildDetails(Element root) throws SupplyWebMessageException{
		ScPartShipRcptAdjSumViewBean bean;
		Iterator it = dataCollection.iterator();
		
		// Appended even when the collection is empty, which leaves an empty summaryDetails
		// element.
		Element details = append(root, "summaryDetails");
		
		//loop through each part number matching the input criteria once  
		while(it.hasNext()){
			// Each element must be a ScPartShipRcptAdjSumViewBean, or this cast throws
			// ClassCastException.
			bean = (ScPartShipRcptAdjSumViewBean) it.next();
			Element detailElement = append(details, "detail");
			// Each detail holds part, totalShippedQty and lastShipDate, in that order, each with
			// its data in a value attribute.
			Element part = doc.createElement("part");
			detailElement.appendChild(part);
			part.setAttribute("value", XmlUtil.objectToString(bean.getBuyerPartNoTx()));
			
			Element totalShippedQty = doc.createElement("totalShippedQty");
			detailElement.appendChild(totalShippedQty);
			// The quantity is formatted for the user by getUserFormatNumber rather than written
			// raw, and the last ship date is put in the user's date format.
			totalShippedQty.setAttribute( "value", getUserFormatNumber(bean.getSumShipQtyAm()));
			
			Element lastShipDate = doc.createElement("lastShipDate");
			detailElement.appendChild(lastShipDate);
			lastShipDate.setAttribute( "value", XmlUtil.objectToString(
					EzDateFormatter.toUserFormatDate(bean.getMaxShipTs(), user)));
		}
	}
}
