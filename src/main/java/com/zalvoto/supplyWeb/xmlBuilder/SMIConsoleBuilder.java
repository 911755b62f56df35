/*
 * Builds the SMI console page document under an smi-console root: user and buyer info, the
 * incoming message list, and a searchCriteria element echoing the active filters, after which
 * SMIConsoleFacade adds the console data itself. The constructor parses the request parameters
 * into an SMIRequest, validateInputParams reads the optional status, type, sort and planner
 * filters, and build writes everything out. Filters sent as -1 are treated as absent and produce
 * no element.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.smi.commonComponents.SMIRequestHandler;
import com.zalvoto.supplyWeb.smi.exceptions.InvalidSMIRequestException;
import com.zalvoto.supplyWeb.smi.facade.SMIConsoleFacade;
import com.zalvoto.supplyWeb.smi.valueObjects.SMIRequest;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebException;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.XmlUtil;

import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;

import org.w3c.dom.Element;

public class SMIConsoleBuilder extends AbstractXmlBuilder
{

	private String plannerTx; 
	private Long invStatus; 
	private Long partType; 
	private Long partStatus; 
	private Long sortBy; 
	private SMIRequest request;
	
	/**
	 * Maps the -1 sentinel to null so build skips the element: -1 gives null, 5 gives 5, null
	 * stays null.
	 */
	private Long allLong (Long value)
	{
		if (value != null && value.longValue() == -1L) return null;
		else return value;
	}
	
	/**
	 * String counterpart of allLong: "-1" gives null, any other string, or null, is returned
	 * unchanged.
	 */
	private String allString (String value)
	{
		if (value != null && value.equals("-1")) return null;
		else return value;
	}
	
	public SMIConsoleBuilder(HashMap inputParams, Connection conn, User user)
						throws InvalidSMIRequestException, ParseException
	{
		super( inputParams, conn, user);
		Debug.println(Debug.INFO,"Here");
		// The request is parsed at construction, so an invalid one raises
		// InvalidSMIRequestException before validation or build can run.
		request = SMIRequestHandler.createNativeSMIRequest(inputParams, user);
	}

	public void validateInputParams() throws SupplyWebMessageException, ParseException
	{
		Debug.println(Debug.INFO, "Before Validation "); 
		// Superclass validation runs first; the four numeric filters and the planner are read
		// afterwards.
		super.validateInputParams();
		Debug.println(Debug.INFO, "After Validation"); 
		invStatus = allLong (ArrayUtil.getLongId("invStat", inputParams));
		partType = allLong (ArrayUtil.getLongId("partType", inputParams)); 
		partStatus = allLong (ArrayUtil.getLongId("partStatus", inputParams)); 
		sortBy = allLong (ArrayUtil.getLongId("sortBy", inputParams)); 
		plannerTx = allString (ArrayUtil.getString ("planner", inputParams)); 
	}

	public void build() throws SupplyWebMessageException
	{
		Debug.println(Debug.INFO,"Here");
		Debug.println(Debug.INFO, "Start Build() "); 
		Element smiConsole = doc.createElement("smi-console");
		Element searchCriteria = doc.createElement("searchCriteria");
		// messageList is filled while detached and appended before searchCriteria, giving the
		// child order user, buyer, messageList, searchCriteria.
		Element messageList = doc.createElement("messageList");
		//extract data in XML format here. If error raise SupplyWebMessage exception
		Long facilityId = null;
		Long shipToId = null;
		Long supplierId = null;
		String partId = null;  
		Collection colMessageList = (Collection) ArrayUtil.getObject("messageList",inputParams);
		doc.appendChild(smiConsole);
		addUserInfo(append(smiConsole, "user"));
		addBuyerInfo(append(smiConsole, "buyer"));
		addMessages(messageList, colMessageList);
		smiConsole.appendChild(messageList);
		smiConsole.appendChild(searchCriteria);
		// Facility, ship-to and supplier elements appear only for beans that are set, each
		// carrying id and name.
		if (facilityBean != null)
		{
			Element facility = doc.createElement("facility");
			facilityId = new Long (facilityBean.getEzFacilityId());
			searchCriteria.appendChild(facility);
			facility.setAttribute("id", XmlUtil.objectToString(facilityId));
			facility.setAttribute("name", facilityBean.getFacilityNm());
		}
		if (shipToBean != null)
		{
			Element shipTo = doc.createElement("shipTo");
			shipToId = new Long (shipToBean.getEzShipToId());
			searchCriteria.appendChild(shipTo);
			shipTo.setAttribute("id", XmlUtil.objectToString(shipToId));
			shipTo.setAttribute("name", shipToBean.getShipToNm());
		}
		if (buyerSupplierBean != null)
		{
			Element supplier = doc.createElement("supplier");
			supplierId = new Long (buyerSupplierBean.getEzBuyerSupplierId());
			searchCriteria.appendChild(supplier);
			supplier.setAttribute("id", XmlUtil.objectToString(supplierId));
			supplier.setAttribute("name", buyerSupplierBean.getBuyerSupplierNm());
		}
		if (plannerTx != null)
		{
			Element planner = doc.createElement("planner");
			searchCriteria.appendChild(planner);
			planner.setAttribute("id", plannerTx);
		}
		// The part element is always present; it gets number, description and id only when a buyer
		// part bean is set.
		Element part = doc.createElement("part");
		searchCriteria.appendChild(part);
		if ( buyerPartMstrBean != null )
		{
			partId = Long.toString(buyerPartMstrBean.getPtBuyerPartMstrId());
			part.setAttribute("number", buyerPartMstrBean.getBuyerPartNoTx());
			part.setAttribute("description", buyerPartMstrBean.getPartDescrTx());
		}
		if (partId != null && ! partId.equals("")) part.setAttribute("id", partId);
		if (invStatus != null)
		{
			Element invStat = doc.createElement("inv-status"); 
			searchCriteria.appendChild(invStat);
			invStat.setAttribute("id", invStatus.toString());
		}
		if (partType != null)
		{
			Element type = doc.createElement("part-type"); 
			searchCriteria.appendChild(type);
			type.setAttribute("id", partType.toString());
		}
		if (partStatus  != null)
		{
			Element status = doc.createElement("part-status");
			searchCriteria.appendChild(status);
			status.setAttribute("id", partStatus.toString());
		}
		if (sortBy != null )
		{
			Element sort = doc.createElement("sort-order");
			searchCriteria.appendChild(sort);
			sort.setAttribute("id", sortBy.toString());
		}
		
		// Any SupplyWebException from the facade is replaced by message 51007, dropping its own
		// message id.
		try
		{
			SMIConsoleFacade.buildConsoleXml(smiConsole, request, user, conn);
		}
		catch (SupplyWebException swe)
		{
			throw new SupplyWebMessageException(51007);
		}
	}
}
