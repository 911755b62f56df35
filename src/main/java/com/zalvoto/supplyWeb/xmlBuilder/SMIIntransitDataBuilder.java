/*
 * Builds the SMI in-transit page: an smi-intransit root tagged with the user's theme, whose
 * content SMIConsoleFacade.buildInTransitXml fills from the SMIRequest parsed in the constructor.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.smi.commonComponents.SMIRequestHandler;
import com.zalvoto.supplyWeb.smi.exceptions.InvalidSMIRequestException;
import com.zalvoto.supplyWeb.smi.facade.SMIConsoleFacade;
import com.zalvoto.supplyWeb.smi.valueObjects.SMIRequest;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebException;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.sql.Connection;
import java.text.ParseException;
import java.util.HashMap;

import org.w3c.dom.Element;

public class SMIIntransitDataBuilder extends AbstractXmlBuilder
{

	private SMIRequest request;
	

	
	public SMIIntransitDataBuilder(HashMap inputParams, Connection conn, User user)
						throws InvalidSMIRequestException, ParseException
	{
		super( inputParams, conn, user);
		Debug.println(Debug.INFO,"Here");
		// Parsing at construction means an invalid request raises InvalidSMIRequestException
		// before build is ever reached.
		request = SMIRequestHandler.createNativeSMIRequest(inputParams, user);
	}

	public void validateInputParams() throws SupplyWebMessageException, ParseException
	{
		super.validateInputParams();
	}

	public void build() throws SupplyWebMessageException
	{
		Debug.println(Debug.INFO,"Here");
		Element smiIntransit = doc.createElement("smi-intransit");
		doc.appendChild(smiIntransit);
		smiIntransit.setAttribute("theme",user.getEzThemeBean().getThemeSn());
		//extract data in XML format here. If error raise SupplyWebMessage exception
		try
		{
			SMIConsoleFacade.buildInTransitXml(smiIntransit, request, user, conn);
		}
		catch (SupplyWebException swe)
		{
			// Unlike the console builder, the facade's own message id is carried into the thrown
			// SupplyWebMessageException.
			throw new SupplyWebMessageException(swe.getMessageId());
		}
	}
}
