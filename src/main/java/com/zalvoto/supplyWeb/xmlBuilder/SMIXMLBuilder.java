/*
 * Abstract base for printable SMI part and supplier usage reports. The constructor converts the
 * request map into an SMIRequest and creates a root element, which stays detached until build
 * finishes. applyTransformation validates, runs build, serializes the document and packages the
 * result with an output mode. build queries the parts for the request's filter, then appends user,
 * buyer, filter criteria, shipping details, search criteria and the subclass's parts list, plus
 * paging in HTML mode. Subclasses provide only createPartsListSection.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.smi.commonComponents.SMIRequestHandler;
import com.zalvoto.supplyWeb.smi.exceptions.InvalidSMIRequestException;
import com.zalvoto.supplyWeb.smi.facade.SMIClientFacade;
import com.zalvoto.supplyWeb.smi.valueObjects.SMIFilter;
import com.zalvoto.supplyWeb.smi.valueObjects.SMIPartDetails;
import com.zalvoto.supplyWeb.smi.valueObjects.SMIRequest;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.XmlUtil;

import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Element;

/**
 * Abstract XML Builder for SMI Parts and Supplier Usage.
 */
public abstract class SMIXMLBuilder extends AbstractXmlBuilder {

	/**
	 * Kept separately from the inherited state; build passes it to the parts query.
	 */
	private Connection databaseConnection;
	private User applicationUser;
	/**
	 * Parsed request; build reads its original filter criteria.
	 */
	private SMIRequest smiRequest;
	/**
	 * Created in the constructor and attached to the document only at the end of build.
	 */
	private Element rootElement;
	/**
	 * Fallback root name used when the subclass passes a null or blank name.
	 */
	private String DEFAULT_NAME = "smiDetails";

	/**
	 * Creates an SMI XML Builder for Save as Printable.
	 * 
	 * @param smiRequestTable
	 * @param databaseConnection
	 * @param applicationUser
	 * @param rootElementName
	 * @throws SupplyWebMessageException
	 */
	public SMIXMLBuilder(HashMap smiRequestTable, Connection databaseConnection, User applicationUser, String rootElementName) throws SupplyWebMessageException, ParseException {
		super(smiRequestTable, databaseConnection, applicationUser);
		Debug.println(Debug.INFO, "Here");
		try {
			// Parsed from the same map that was given to the superclass. A parse failure is
			// rethrown as a SupplyWebMessageException carrying only the message id.
			smiRequest = SMIRequestHandler.createNativeSMIRequest(smiRequestTable, applicationUser);
		} catch (InvalidSMIRequestException isre) {

			throw new SupplyWebMessageException(isre.getMessageId());
		}
		this.databaseConnection = databaseConnection;
		this.applicationUser = applicationUser;
		// A whitespace-only name such as "  " trims to length 0, so it falls back to "smiDetails"
		// like null does.
		if (rootElementName == null || rootElementName.trim().length() == 0) {
			rootElementName = DEFAULT_NAME;
		}
		rootElement = doc.createElement(rootElementName);
	}

	/**
	 * Receives the fetched parts, or an empty collection when the query found none; must return an
	 * element created from doc.
	 */
	protected abstract Element createPartsListSection(Collection partsList);

	/**
	 * Validates the input, builds and serializes the XML.<br/>
	 * For delegated content the mode is "fop" and the report identifier is
	 * added; otherwise the mode is "html".
	 * 
	 * @see com.zalvoto.supplyWeb.xmlBuilder.AbstractXmlBuilder#applyTransformation()
	 */
	public HashMap applyTransformation() throws SupplyWebMessageException, ParseException {
		// Order matters: validation runs before build, so bad input stops before the database
		// query, and serialization runs only after build.
		validateInputParams();
		build();
		String content = toString(user);
		HashMap transformedDetails = new HashMap();
		transformedDetails.put("content", content);
		// Delegated content is labelled "fop" and gains a reportId derived from the serialized
		// XML; anything else is labelled "html" and has no reportId.
		if (isContentDelegated()) {
			transformedDetails.put("mode", "fop");
			transformedDetails.put("reportId", getReportId(content));
		} else {
			transformedDetails.put("mode", "html");
		}
		return transformedDetails;
	}

	/**
	 * Builds the XML on the XML document property.
	 * 
	 * @throws SupplyWebMessageException
	 */
	public void build() throws SupplyWebMessageException {
		Debug.println(Debug.INFO, "Here");
		SMIFilter filterCriteria = smiRequest.getOriginalFilterCriteria();
		// This empty list is kept if the query throws ItemNotFoundException, so later sections
		// receive an empty collection rather than null.
		Collection partsList = new ArrayList();
		SMIClientFacade clientFacade = new SMIClientFacade();
		try {
			partsList = clientFacade.getPartsCollection(filterCriteria, applicationUser, databaseConnection);
		} catch (ItemNotFoundException itemNotFoundException) {
			// The report is still built, with empty parts-dependent sections.
			Debug.println(Debug.WARNING, "SMI parts are unavailable for the Parts List Section");
		}
		// The order of these appends fixes the order of sections under the root.
		addUserInfo(append(rootElement, "user"));
		addBuyerInfo(append(rootElement, "buyer"));
		rootElement.appendChild(createFilterCriteriaSection(filterCriteria));
		rootElement.appendChild(createShippingDetailsSection());
		rootElement.appendChild(createSearchCriteriaSection(filterCriteria, partsList));
		rootElement.appendChild(createPartsListSection(partsList));
		// Paging information is added only in HTML mode, using the filter's loadCount,
		// pageToDisplay and loadQueryCount fields.
		if (filterCriteria.HTMLMode) {
			XmlUtil.addPagingInfo(doc, rootElement, applicationUser, filterCriteria.loadCount, filterCriteria.pageToDisplay, filterCriteria.loadQueryCount);
		}
		// The root is attached last, after all its sections are in place.
		doc.appendChild(rootElement);
	}

	/**
	 * Creates a Message section using the message specified as an input
	 * parameter
	 * 
	 * @param message
	 * @return messageListElement
	 */
	private Element createMessageSection(String message) {
		// Wraps the single message in a one-element list and delegates to the collection overload.
		Collection messageList = new ArrayList();
		messageList.add(message);
		return createMessageSection(messageList);
	}

	/**
	 * Creates a Message section using the messages specified as input
	 * parameter
	 * 
	 * @param messageList
	 * @return messageListElement
	 */
	private Element createMessageSection(Collection messageList) {
		Element messageListElement = doc.createElement("messageList");
		Element messageElement;
		Iterator messageListIterator = messageList.iterator();
		while (messageListIterator.hasNext()) {
			messageElement = doc.createElement("message");
			// Every item must be a String; any other type throws ClassCastException.
			messageElement.appendChild(doc.createTextNode((String) messageListIterator.next()));
			messageListElement.appendChild(messageElement);
		}
		return messageListElement;
	}

	/**
	 * Creates the Filter Criteria section using the input from the SMI filter
	 * object
	 * 
	 * @param smiFilter
	 * @return filterCriteriaElement
	 */
	private Element createFilterCriteriaSection(SMIFilter smiFilter) {
		// Always emits all eight children, including "ALL" preferences, unlike the search criteria
		// section, which omits them.
		Element filterCriteriaElement = doc.createElement("filterCriteria");
		Element facilityIdElement = doc.createElement("facilityId");
		Element shipToIdElement = doc.createElement("shipToId");
		Element buyerSupplierIdElement = doc.createElement("buyerSupplierId");
		Element plannerIdElement = doc.createElement("plannerId");
		Element partMasterIdElement = doc.createElement("partMasterId");
		Element inventoryStatusPreferenceElement = doc.createElement("inventoryStatusPreference");
		Element partTypePreferenceElement = doc.createElement("partTypePreference");
		Element partStatusPreferenceElement = doc.createElement("partStatusPreference");
		facilityIdElement.appendChild(doc.createTextNode(smiFilter.getFacilityIdDisplayValue()));
		shipToIdElement.appendChild(doc.createTextNode(smiFilter.getShipToIdDisplayValue()));
		buyerSupplierIdElement.appendChild(doc.createTextNode(smiFilter.getSupplierIdDisplayValue()));
		plannerIdElement.appendChild(doc.createTextNode(smiFilter.getPlannerId()));
		partMasterIdElement.appendChild(doc.createTextNode(smiFilter.getPartMasterIdDisplayValue()));
		inventoryStatusPreferenceElement.appendChild(doc.createTextNode(smiFilter.getInventoryStatusPreferenceDisplayValue()));
		partTypePreferenceElement.appendChild(doc.createTextNode(smiFilter.getPartTypePreferenceDisplayValue()));
		// The partStatusPreference element holds the procurement type display value.
		partStatusPreferenceElement.appendChild(doc.createTextNode(smiFilter.getProcurementTypePreferenceDisplayValue()));
		filterCriteriaElement.appendChild(facilityIdElement);
		filterCriteriaElement.appendChild(shipToIdElement);
		filterCriteriaElement.appendChild(buyerSupplierIdElement);
		filterCriteriaElement.appendChild(plannerIdElement);
		filterCriteriaElement.appendChild(partMasterIdElement);
		filterCriteriaElement.appendChild(inventoryStatusPreferenceElement);
		filterCriteriaElement.appendChild(partTypePreferenceElement);
		filterCriteriaElement.appendChild(partStatusPreferenceElement);
		return filterCriteriaElement;
	}

	/**
	 * Creates the Shipping Details section using the facility, ship-to and
	 * buyer supplier reference information beans
	 * 
	 * @return shippingDetailsElement
	 */
	private Element createShippingDetailsSection() {
		Element shippingDetailsElement = doc.createElement("shippingDetails");
		Element facilityNameElement = doc.createElement("facilityName");
		Element shipToNameElement = doc.createElement("shipToName");
		Element supplierNameElement = doc.createElement("supplierName");
		// The facility and ship-to beans are dereferenced without a null check, so the inherited
		// state must have them set. Only the supplier is optional.
		facilityNameElement.appendChild(doc.createTextNode(this.facilityBean.getFacilityNm()));
		shipToNameElement.appendChild(doc.createTextNode(this.shipToBean.getShipToNm()));
		shippingDetailsElement.appendChild(facilityNameElement);
		shippingDetailsElement.appendChild(shipToNameElement);
		// supplierName is appended only when a buyer-supplier bean exists; otherwise
		// shippingDetails has just two children.
		if (this.buyerSupplierBean != null) {
			supplierNameElement.appendChild(doc.createTextNode(this.buyerSupplierBean.getBuyerSupplierNm()));
			shippingDetailsElement.appendChild(supplierNameElement);
		}
		return shippingDetailsElement;
	}

	/**
	 * Creates the Search Criteria section using the input from the SMI filter
	 * object
	 * 
	 * @param smiFilter
	 * @param partsList
	 * @return searchCriteriaElement
	 */
	private Element createSearchCriteriaSection(SMIFilter smiFilter, Collection partsList) {
		// Emitted when no specific part was requested or the parts list is empty.
		String partNumber = "-1";
		String inventoryStatusPreference = smiFilter.getInventoryStatusPreferenceDisplayValue();
		String partTypePreference = smiFilter.getPartTypePreferenceDisplayValue();
		String partStatusPreference = smiFilter.getProcurementTypePreferenceDisplayValue();
		// Takes the buyer part id of the first part. For example, with a specific part requested
		// and a list holding part "ABC", partNumberPreference is "ABC"; with an empty list it
		// stays "-1".
		if (smiFilter.isSpecificPartIdAvailable() && partsList.size() > 0) {
			partNumber = ((SMIPartDetails) partsList.iterator().next()).getBuyerPartId();
		}
		Element searchCriteriaElement = doc.createElement("searchCriteria");
		Element plannerPreferenceElement = doc.createElement("plannerPreference");
		Element partNumberPreferenceElement = doc.createElement("partNumberPreference");
		Element inventoryStatusPreferenceElement = doc.createElement("inventoryStatusPreference");
		Element partTypePreferenceElement = doc.createElement("partTypePreference");
		Element partStatusPreferenceElement = doc.createElement("partStatusPreference");
		plannerPreferenceElement.appendChild(doc.createTextNode(smiFilter.getPlannerId()));
		partNumberPreferenceElement.appendChild(doc.createTextNode(partNumber));
		inventoryStatusPreferenceElement.appendChild(doc.createTextNode(inventoryStatusPreference));
		partTypePreferenceElement.appendChild(doc.createTextNode(partTypePreference));
		partStatusPreferenceElement.appendChild(doc.createTextNode(partStatusPreference));
		// Each preference is appended only when it is not empty or "all", so a request with every
		// filter at its default produces an empty searchCriteria element.
		if (smiFilter.isPlannerIdEmpty() == false) {
			searchCriteriaElement.appendChild(plannerPreferenceElement);
		}
		if (smiFilter.isAllPartsSelection() == false) {
			searchCriteriaElement.appendChild(partNumberPreferenceElement);
		}
		if (smiFilter.isInventoryStatusPreferenceALL() == false) {
			searchCriteriaElement.appendChild(inventoryStatusPreferenceElement);
		}
		if (smiFilter.isPartTypePreferenceAll() == false) {
			searchCriteriaElement.appendChild(partTypePreferenceElement);
		}
		if (smiFilter.isProcurementTypePreferenceAll() == false) {
			searchCriteriaElement.appendChild(partStatusPreferenceElement);
		}
		return searchCriteriaElement;
	}

}
