/*
 * Builds the ppapListPage XML document. It holds an echo of the active search filters under
 * searchCriteria and the PPAP list that the facade fills using the same filters.
 * validateInputParams must run first to read the decision and status filters. The facility,
 * ship-to, supplier, part and date filters come from beans and dates inherited from the base
 * builder.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.problemReporting.ppap.facade.WebPpapMaintenanceFacade;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.XmlUtil;

import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;

import org.w3c.dom.Element;

/**
 *  Builds a Xml representing the list of ppaps.
 */
public class PpapListBuilder extends AbstractXmlBuilder {

	private Long decisionId;
	private String status;
	private Collection messages;

	public PpapListBuilder(HashMap inputParams, Connection conn, User user) throws ParseException {
		super(inputParams, conn, user);
	}

    /**
     * Validate and pull information from the inputParams that this builder knows about.
     * @throws ParseException
     */
	public void validateInputParams() throws SupplyWebMessageException, ParseException {
		super.validateInputParams();
		// A decision id of -1 means no decision filter; nullId turns it into null so neither the
		// criteria echo nor the search uses it.
		decisionId = nullId(ArrayUtil.getLongId("decisionId", inputParams));
		status = ArrayUtil.getString("status", inputParams);
		// Status "-1" works the same way: it becomes null and means any status.
		if (status != null && status.equals("-1")) status = null;
		
		messages = (Collection) ArrayUtil.getObject("messages",inputParams);
	}

	/**
	 * Maps -1 to null and returns every other value unchanged; for example, -1 becomes null, 7
	 * stays 7, and null stays null.
	 */
	private Long nullId( Long value )
	{
		if( value!=null && value.longValue()==-1 )
			value = null;

		return value;
	}


    public void build() {
		WebPpapMaintenanceFacade facade = new WebPpapMaintenanceFacade(user);
		Element page   = doc.createElement("ppapListPage");
		doc.appendChild(page);

		//The searchCriteria element will describe the xml for search criterion
		Element searchCriteria   = append(page,"searchCriteria");
                
                // ppapList is placed before the user, buyer and messages elements in document
                // order, even though it is filled last, by the facade call at the end.
                Element ppapList   = append(page,"ppapList");

		Long facilityId = null;
		Long shipToId = null;
		Long supplierId = null;
		Long partId = null;

		addUserInfo(append(page,"user"));
		addBuyerInfo(append(page, "buyer"));

		addMessages(append(page,"messages"), messages);

		// Each filter echoed here also sets the matching id passed to the search; a missing bean
		// leaves that id null, so the search does not filter on it.
		if(facilityBean != null){
			Element facility = append(searchCriteria,"facility");
			facilityId = new Long(facilityBean.getEzFacilityId());
			facility.setAttribute("id",facilityId.toString());
			facility.setAttribute("name",facilityBean.getFacilityNm());
		}
		if(shipToBean != null){
			Element shipTo = append(searchCriteria,"shipTo");
			shipToId = new Long(shipToBean.getEzShipToId());
			shipTo.setAttribute("id",shipToId.toString());
			shipTo.setAttribute("name",shipToBean.getShipToNm());
		}
		if(buyerSupplierBean != null){
			Element supplier = append(searchCriteria,"supplier");
			supplierId = new Long(buyerSupplierBean.getEzBuyerSupplierId());
			supplier.setAttribute("id",supplierId.toString());
			supplier.setAttribute("name",buyerSupplierBean.getBuyerSupplierNm());
		}
		if(buyerPartMstrBean != null){
			Element part = append(searchCriteria,"part");
			partId = new Long(buyerPartMstrBean.getPtBuyerPartMstrId());
			part.setAttribute("id",partId.toString());
			part.setAttribute("number",buyerPartMstrBean.getBuyerPartNoTx());
			part.setAttribute("description",buyerPartMstrBean.getPartDescrTx());
		}
		if(startDate != null){
			Element start = append(searchCriteria,"startDate");
			// Dates are shown in the user's preferred format, while the search itself receives the
			// raw startDate and endDate values.
			start.setAttribute("value",XmlUtil.objectToString(EzDateFormatter.toUserFormatDate(startDate,user)));
		}
		if(endDate != null){
			Element end = append(searchCriteria,"endDate");
			end.setAttribute("value",XmlUtil.objectToString(EzDateFormatter.toUserFormatDate(endDate,user)));
		}
		if(decisionId != null){
			Element decision = append(searchCriteria,"decision");
			decision.setAttribute("id",decisionId.toString());
		}
		if(status != null){
			Element statusElem = append(searchCriteria,"status");
			statusElem.setAttribute("value",status);
		}

		// The facade fills ppapList using exactly the filters echoed above, so the page's criteria
		// and its results always match.
		facade.buildPpapListXml(ppapList, facilityId, shipToId, supplierId, partId, startDate, endDate, decisionId, status, conn);
	}
}
