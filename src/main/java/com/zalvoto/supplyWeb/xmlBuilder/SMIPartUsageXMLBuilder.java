/*
 * Supplies the parts-list section for the SMI part usage report. The inherited build in
 * SMIXMLBuilder fetches the parts and calls createPartsListSection with them. This class turns
 * each part into a partDetails element holding part number, description and two daily averages,
 * formatted in the user's number locale. The constructor only passes the fixed root name
 * "partUsageDetails" to the parent, which parses the request and creates the root element.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.smi.valueObjects.SMIPartDetails;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SwNumberFormatter;

import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Element;

public class SMIPartUsageXMLBuilder extends SMIXMLBuilder {

	/**
	 * Passed to the superclass as the root element name; it is non-blank, so the parent's
	 * "smiDetails" fallback never applies to this builder.
	 */
	private static String ROOT_ELEMENT_NAME = "partUsageDetails";
	
	public SMIPartUsageXMLBuilder(HashMap smiRequestTable, User applicationUser, Connection databaseConnection) throws SupplyWebMessageException,ParseException {
		// Argument order differs from this constructor's own parameters: the parent takes the
		// connection before the user.
		super(smiRequestTable, databaseConnection, applicationUser, ROOT_ELEMENT_NAME);
		Debug.println(Debug.INFO, "Here");
	}
	
	/**
	 * Creates the Parts List section using the collection of parts information objects
	 * @param partsList
	 * @return partsListElement
	 */
	protected Element createPartsListSection(Collection partsList) {
		Debug.println(Debug.INFO, "Here");
		Element partsListElement = doc.createElement("partsList");
		SMIPartDetails partDetails;
		Element partDetailsElement;
		Element partNumberElement;
		Element descriptionElement;
		Element averageDailyReleaseElement;
		Element averageDailyUsageElement;
		// An empty collection yields an empty partsList element. Every item must be an
		// SMIPartDetails, or the cast below throws ClassCastException.
		Iterator listIterator = partsList.iterator();
		while(listIterator.hasNext()) {
			partDetails = (SMIPartDetails) listIterator.next();
			partDetailsElement = doc.createElement("partDetails");
			partNumberElement = doc.createElement("partNumber");
			descriptionElement = doc.createElement("description");
			averageDailyReleaseElement = doc.createElement("averageDailyRelease");
			averageDailyUsageElement = doc.createElement("averageDailyUsage");
			partNumberElement.appendChild(doc.createTextNode(partDetails.getBuyerPartId()));
			descriptionElement.appendChild(doc.createTextNode(partDetails.getDescription()));
			// The formatter is looked up for the user's number locale separately for each of the
			// two quantities on every part.
			averageDailyReleaseElement.appendChild(doc.createTextNode(SwNumberFormatter.getInstance(user.getNumberLocale()).format(partDetails.getAverageDailyReleaseQuantity(), true)));
			averageDailyUsageElement.appendChild(doc.createTextNode(SwNumberFormatter.getInstance(user.getNumberLocale()).format(partDetails.getAverageDailyUsageQuantity(), true)));
			// The append order fixes the child order inside each partDetails element: partNumber,
			// description, averageDailyRelease, averageDailyUsage.
			partDetailsElement.appendChild(partNumberElement);
			partDetailsElement.appendChild(descriptionElement);
			partDetailsElement.appendChild(averageDailyReleaseElement);
			partDetailsElement.appendChild(averageDailyUsageElement);
			partsListElement.appendChild(partDetailsElement);
		}
		return partsListElement;
	}

}
