/*
 * Writes the SMI console's data as child elements of an Element the caller supplies, and sorts
 * parts by inventory status for the status mail. The console list and the status mail both get
 * their parts through SMIClientFacade.getPartsCollection(SMIRequest). That means every part's
 * in-transit and suggested quantities come from SMIClientFacade.toDetails. status() gives the part
 * list and the mail one shared rule for below, above and within. append creates each element in
 * the parent's own document, and text() turns null values into empty strings.
 */
package com.zalvoto.supplyWeb.smi.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.smi.SmiDaoFactory;
import com.zalvoto.supplyWeb.dao.smi.SmiInTransitQtyViewBean;
import com.zalvoto.supplyWeb.dao.smi.SmiInTransitQtyViewFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.smi.exceptions.InvalidSMIRequestException;
import com.zalvoto.supplyWeb.smi.valueObjects.SMIPartDetails;
import com.zalvoto.supplyWeb.smi.valueObjects.SMIRequest;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Builds the XML of the SMI console: the parts with their inventory levels, the shipments in
 * transit of a part and the calculation of a part's suggested quantity. Also finds the parts out
 * of their inventory levels for the inventory status mail.
 */
public class SMIConsoleFacade {

	/** Appends a "part" element for each SMI part of the request. */
	public static void buildConsoleXml(Element parent, SMIRequest request, User user, Connection con) throws SupplyWebException {
		// No matching parts means no "part" elements, not an error, because the client facade
		// returns an empty collection.
		for (Iterator it = parts(request, user, con).iterator(); it.hasNext();) {
			SMIPartDetails part = (SMIPartDetails) it.next();
			// A null text leaves the element empty so that it can hold the child elements.
			Element node = append(parent, "part", null);
			// The id goes in as an attribute; a null id gives an empty attribute.
			node.setAttribute("smiPartId", text(part.getSMIPartId()));
			append(node, "buyerPartNo", part.getBuyerPartId());
			append(node, "description", part.getDescription());
			append(node, "facility", part.getFacilityName());
			append(node, "shipTo", part.getShipToName());
			append(node, "supplier", part.getBuyerSupplierRelationshipName());
			append(node, "planner", part.getPlannerId());
			append(node, "unitOfMeasure", part.getUnitOfMeasureDescription());
			append(node, "minimum", text(part.getMinimumInventoryLevelQuantity()));
			append(node, "maximum", text(part.getMaximumInventoryLevelQuantity()));
			append(node, "onHand", text(part.getOnHandQuantity()));
			append(node, "inTransit", text(part.getInTransitQuantity()));
			append(node, "averageDailyUsage", text(part.getAverageDailyUsageQuantity()));
			// Written with String.valueOf instead of text(), so the value goes out exactly as the
			// suggested shipment holds it.
			append(node, "suggestedQty", String.valueOf(part.getSuggestedShipmentData().getSuggestedQty()));
			// Uses the same classification as sendInventoryStatusEmail.
			append(node, "status", status(part));
		}
	}

	/** Appends a "shipment" element for each shipment in transit of the request's SMI part. */
	public static void buildInTransitXml(Element parent, SMIRequest request, User user, Connection con) throws SupplyWebException {
		SmiInTransitQtyViewFilterBean filter = new SmiInTransitQtyViewFilterBean();
		filter.setSmiPartId(request.getSmiPartId());
		try {
			// Every shipment row of the SMI part becomes one element, in the order the DAO returns
			// them.
			for (Iterator it = SmiDaoFactory.getSmiInTransitQtyViewDao(user).filterLoad(filter, con).iterator(); it.hasNext();) {
				SmiInTransitQtyViewBean view = (SmiInTransitQtyViewBean) it.next();
				Element node = append(parent, "shipment", null);
				append(node, "shipperId", view.getShipperIdTx());
				append(node, "billOfLading", view.getBillOfLadingNoTx());
				append(node, "shipFrom", view.getShipFromNm());
				append(node, "poNumber", view.getPoNoTx());
				append(node, "shipDate", text(view.getShipTs()));
				append(node, "arrivalDate", text(view.getShipArrivalTs()));
				append(node, "quantity", text(view.getShipQtyNo()));
			}
		} catch (ItemNotFoundException infe) {
			// A part with nothing in transit is logged and leaves the parent without shipment
			// elements; no exception reaches the caller.
			Debug.println(Debug.INFO, "Nothing in transit for SMI part " + request.getSmiPartId());
		}
	}

	/** Appends the figures the suggested quantity of the request's SMI part is calculated from. */
	public static void buildSuggCalcDetailXml(Element parent, SMIRequest request, User user, Connection con) throws SupplyWebException {
		SMIPartDetails part;
		try {
			part = new SMIClientFacade().getSpecificSmiPartDetails(request.getSmiPartId(), user, con);
		} catch (InvalidSMIRequestException isre) {
			// A missing part (53002) is passed on under the same message id.
			throw new SupplyWebException(isre.getMessageId());
		}
		append(parent, "maximum", text(part.getMaximumInventoryLevelQuantity()));
		append(parent, "onHand", text(part.getOnHandQuantity()));
		append(parent, "inTransit", text(part.getInTransitQuantity()));
		append(parent, "averageDailyUsage", text(part.getAverageDailyUsageQuantity()));
		append(parent, "inTransitDays", text(part.getInTransitDays()));
		// These elements carry the inputs of SMIClientFacade.toDetails. Projected = on hand + in
		// transit - average daily usage x in-transit days, and suggested = max(0, ceil(maximum -
		// projected)).
		append(parent, "projected", String.valueOf(part.getSuggestedShipmentData().getProjectedQty()));
		append(parent, "suggestedQty", String.valueOf(part.getSuggestedShipmentData().getSuggestedQty()));
	}

	/**
	 * Finds the SMI parts of the request that are below their minimum or above their maximum, for
	 * the inventory status mail; they are returned as "partsBelowMinimum" and "partsAboveMaximum".
	 */
	public static HashMap sendInventoryStatusEmail(HashMap params, User user, Connection con) throws SupplyWebException {
		SMIRequest request;
		try {
			// The mail uses the same request building as the other SMI list screens.
			request = com.zalvoto.supplyWeb.smi.commonComponents.SMIRequestHandler.createNativeSMIRequest(params, user);
		} catch (InvalidSMIRequestException isre) {
			throw new SupplyWebException(isre.getMessageId());
		}
		Collection below = new ArrayList();
		Collection above = new ArrayList();
		for (Iterator it = parts(request, user, con).iterator(); it.hasNext();) {
			SMIPartDetails part = (SMIPartDetails) it.next();
			String status = status(part);
			// Parts within their levels go into neither list.
			if ("below".equals(status))
				below.add(part);
			else if ("above".equals(status))
				above.add(part);
		}
		// The output is a new map that holds the caller's params plus the two lists, so params
		// itself is not changed.
		HashMap output = new HashMap(params);
		output.put("partsBelowMinimum", below);
		output.put("partsAboveMaximum", above);
		// The counts are only logged; the lists go back to the caller.
		Debug.println(Debug.INFO, "SMI inventory status: " + below.size() + " below minimum, " + above.size() + " above maximum");
		return output;
	}

	// ------------------------------------------------------------------------------------------

	private static Collection parts(SMIRequest request, User user, Connection con) {
		// SMIClientFacade holds no fields, so a new instance for each call is enough.
		return new SMIClientFacade().getPartsCollection(request, user, con);
	}

	/** "below", "above" or "within" the inventory levels. */
	private static String status(SMIPartDetails part) {
		// A null on-hand counts as 0, so a part with a minimum above 0 and no on-hand is "below".
		double onHand = part.getOnHandQuantity() == null ? 0d : part.getOnHandQuantity().doubleValue();
		// The minimum is checked first and both comparisons are strict. With min 50 and max 200,
		// on hand 30 is below, 250 is above, and 50 or 200 are within. A missing level skips that
		// check.
		if (part.getMinimumInventoryLevelQuantity() != null && onHand < part.getMinimumInventoryLevelQuantity().doubleValue())
			return "below";
		if (part.getMaximumInventoryLevelQuantity() != null && onHand > part.getMaximumInventoryLevelQuantity().doubleValue())
			return "above";
		return "within";
	}

	private static String text(Object value) {
		// Keeps null values as empty elements instead of writing the text "null".
		return value == null ? "" : value.toString();
	}

	private static Element append(Element parent, String name, String text) {
		Document doc = parent.getOwnerDocument();
		// The element has to come from the parent's owner document before the parent can accept it
		// as a child.
		Element element = doc.createElement(name);
		if (text != null)
			element.appendChild(doc.createTextNode(text));
		parent.appendChild(element);
		// The element is returned so that callers can nest children under it.
		return element;
	}
}
