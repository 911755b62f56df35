/*
 * Builds the XML for suggested-quantity calculation details. The constructor turns the input map
 * into an SMIRequest once, and build reuses it. build creates an "smi-calc-details" root carrying
 * the user's theme and hands it to SMIConsoleFacade to fill. A SupplyWebException from the facade
 * is rethrown as a SupplyWebMessageException with the same message id. Unlike SMIXMLBuilder, the
 * constructor lets InvalidSMIRequestException propagate unwrapped.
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

public class SMISuggestedQtyDetailBuilder extends AbstractXmlBuilder {

	/**
	 * Parsed request built from the constructor's input map; build reads it.
	 */
	private SMIRequest request;

	public SMISuggestedQtyDetailBuilder(HashMap inputParams, Connection conn, User user) throws InvalidSMIRequestException, ParseException {
		super(inputParams, conn, user);
		Debug.println(Debug.INFO, "Here");
		request = SMIRequestHandler.createNativeSMIRequest(inputParams, user );
	}

	/**
	 * Validates the input parameters for the building the suggested
	 * quantity details XML
	 * @throws SupplyWebMessageException
	 */
	public void validateInputParams() throws SupplyWebMessageException, ParseException {
		// Adds no checks of its own; only the parent's validation runs.
		super.validateInputParams();
	}

	/**
	 * Builds the suggested quantity details XML.
	 * @throws SupplyWebMessageException
	 */
	public void build() throws SupplyWebMessageException {
		Debug.println(Debug.INFO, "Here");
		Element smiSuggDtl = doc.createElement("smi-calc-details");
		// The root is attached to the document before the facade runs, so the facade fills an
		// element that is already part of the document.
		doc.appendChild(smiSuggDtl);
		smiSuggDtl.setAttribute("theme", user.getEzThemeBean().getThemeSn() );
		try {
			SMIConsoleFacade.buildSuggCalcDetailXml(smiSuggDtl, request, user, conn);
		} catch (SupplyWebException swe) {
			// Only the message id is carried over; the original exception is not attached as a
			// cause.
			throw new SupplyWebMessageException(swe.getMessageId());
		}
	}

}
