/*
 * Builds the shipment notification XML behind printed packing lists, bills of lading and VDA
 * shipper documents, and stores the VDA form fields that feed those documents. Each shipper
 * handler runs the same steps: the shipper-header security check, loading the complete shipper,
 * choosing the facility locale (or the user's), and validateShipper. If validation returns no
 * messages, the handler calls generateXml and puts the Document into the same inputParams map it
 * returns. generateXml walks the line items and uses processDetailContainers and
 * processMasterContainers to collapse each item's containers. It sums net weight and tare weight,
 * then merges containers across the shipper for the totals section. totalTare is instance state
 * shared by those three methods, so generateXml is synchronized and clears it first. The VDA and
 * PDF handlers call saveVdaInfoToDatabase before validating; it syncs two notes through handleNote
 * and createNoteLinesFromText, then commits the connection.
 */
package com.zalvoto.supplyWeb.processor;

import com.zalvoto.supplyWeb.account.Address;
import com.zalvoto.supplyWeb.account.AddressManager;
import com.zalvoto.supplyWeb.account.BuyerCharacteristicsManager;
import com.zalvoto.supplyWeb.account.NoteManager;
import com.zalvoto.supplyWeb.account.SupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzNoteBean;
import com.zalvoto.supplyWeb.dao.ez.EzNoteLineBean;
import com.zalvoto.supplyWeb.dao.ez.EzNoteLineFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeBean;
import com.zalvoto.supplyWeb.dao.in.InDaoFactory;
import com.zalvoto.supplyWeb.dao.in.InLocaleBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerContainerBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.dao.pt.PtPartXrefBean;
import com.zalvoto.supplyWeb.dao.pt.PtPartXrefFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScShipperDtlContainerBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperLineItemBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperMstrContainerBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperVdaItemsBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.part.SupplierPart;
import com.zalvoto.supplyWeb.release.ReqShipper;
import com.zalvoto.supplyWeb.securityvalidate.ScShipSecurityCheckDelegate;
import com.zalvoto.supplyWeb.shipper.ContainerManager;
import com.zalvoto.supplyWeb.shipper.DetailContainer;
import com.zalvoto.supplyWeb.shipper.LineItem;
import com.zalvoto.supplyWeb.shipper.LineItemIndexEnumerator;
import com.zalvoto.supplyWeb.shipper.MasterContainer;
import com.zalvoto.supplyWeb.shipper.Shipper;
import com.zalvoto.supplyWeb.shipper.ShipperManager;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.LocaleManager;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SwNumberFormatter;
import com.zalvoto.supplyWeb.util.TcdHolder;
import com.zalvoto.supplyWeb.util.XmlUtil;

import java.io.IOException;
import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ShippingDocumentProcessor extends RequestProcessorImpl{
	/**
	 * Key in inputParams under which handlers record the kind of document to print; the five
	 * constants below are the values stored there.
	 */
	public static final String DOC_TO_PRINT = "docToPrint";

	public static final String VDA_EXPORT = "VDAExport";
	public static final String VDA_SHIPPER = "VDAShipper";
	public static final String VDA_BILL_OF_LADING = "VDABL";
	public static final String N_AMER_BILL_OF_LADING = "NorthAmericanBL";
	public static final String N_AMER_PACKING_LIST = "NAPackingList";


	/**
	 * Element and attribute names reused for every address line and every unit-of-measure
	 * attribute written by generateXml.
	 */
	private static final String LINE = "Line";
	private static final String U_OF_MEA = "UnitOfMeasure";
	/**
	 * Message codes handed to SupplyWebMessageException: SQL_EXCEPTION on a failed commit,
	 * DATABASE_INTEGRITY when an expected row is missing, ITEM_ALREADY_EXISTS when a create
	 * collides.
	 */
	private static final int SQL_EXCEPTION = 115;
	private static final int DATABASE_INTEGRITY = 1006;
	private static final int ITEM_ALREADY_EXISTS = 1021;


	/**
	 * Running tare total, kept as instance state. processDetailContainers and
	 * processMasterContainers add to it. generateXml resets it at the start and is synchronized,
	 * so each document counts only its own tare.
	 */
	private double totalTare = 0;


	/**
	 * Only tags the request with VDA_EXPORT and returns the same map; nothing is loaded and the
	 * connection and user are not touched.
	 */
	public HashMap getVdaExportDocInfo(HashMap inputParams, Connection conn, User user ){
		inputParams.put(DOC_TO_PRINT, VDA_EXPORT);
		return inputParams;
  	}

	/**
	 * Same as getVdaExportDocInfo, but tags the request as the VDA bill of lading.
	 */
	public HashMap getVdaBLInfo(HashMap inputParams, Connection conn, User user ){
		inputParams.put(DOC_TO_PRINT, VDA_BILL_OF_LADING);
		return inputParams;
	}

	private InLocaleBean getFacilityLocale(Shipper shipperObj, Connection conn, User user) {
		// Any exception here, including one from a facility without a locale id, is logged and the
		// user's own locale bean is returned instead. Callers therefore always get a bean whose
		// getLocaleSn they can read, though it may not be the facility's.
		try {
			return InDaoFactory.getInLocaleDao().load(shipperObj.facility.getInLocaleId().longValue(), conn);
		} catch (Exception e) {
			Debug.println(Debug.WARNING, "Facility locale is not configured. Using user locale.");
			return user.getLocaleBean();
		}
	}

	public HashMap shipperPackingList(HashMap inputParams, Connection conn, User user ) throws SupplyWebMessageException, ParseException {

		try{
			// The security check runs before anything is loaded; if it fails, the request ends
			// with a message exception and inputParams is left untouched.
			boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipHdrSecurityCheck(inputParams, user, conn);
			if (!securityCheckOK) {
				throw new SupplyWebMessageException(100223);
			}

			// The header id is parsed from the request with the user's number locale, so group
			// separators follow that user's format.
			long shipperHdrId = ArrayUtil.getLong("shipperHdrId", user.getNumberLocale(), inputParams);
			// A missing shipper raises ItemNotFoundException, which the catch at the end of this
			// method turns into a DATABASE_INTEGRITY message.
			Shipper shipperObj = ShipperManager.loadCompleteShipper(shipperHdrId, user, conn, null);
			InLocaleBean facLocaleBean = getFacilityLocale(shipperObj, conn, user);
			Locale facLocale = LocaleManager.loadBySn(facLocaleBean.getLocaleSn());

			// docToPrint is set before validation, so a response that carries only messageList
			// still names the packing list; billLadingNorthAmerica sets it only after validation
			// passes.
			inputParams.put(DOC_TO_PRINT, N_AMER_PACKING_LIST);
			
			// A non-empty message list returns early: the caller gets messageList and no XMLDoc or
			// locale entries.
			Collection messageList = ShipperManager.validateShipper(shipperObj, false, user, conn);
			if (messageList != null && messageList.size() > 0){
				inputParams.put("messageList", messageList);
				return inputParams;
			}

			// The main copy is built in the facility locale, and that locale's short name is
			// returned under "locale" so the page can render in it.
			Document doc = generateXml(shipperObj, inputParams, conn, user, facLocale, N_AMER_PACKING_LIST);
			inputParams.put("XMLDoc", doc);
			inputParams.put("locale", facLocaleBean.getLocaleSn());
			
			// The second generateXml call builds the same document in the user's locale.
			if (inputParams.containsKey("localCopy")) {
				// Only the presence of "localCopy" matters, not its value. This second call clears
				// totalTare again and reuses shipperObj, which the first call may already have
				// changed (note loaded, supplier parts attached).
				Document localDoc = generateXml(shipperObj, inputParams, conn, user, user.getLocale(), N_AMER_PACKING_LIST);
				inputParams.put("local.XMLDoc", localDoc);
			}
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, "ItemNotFoundException trying to loadCompleteShipper");
			throw new SupplyWebMessageException(DATABASE_INTEGRITY);
		}

		return inputParams;
	}
	/**
	 * Builds the VDA shipper document; unlike the packing list, it persists the submitted VDA form
	 * fields before validating the shipper.
	 */
	public HashMap shipperVDA(HashMap inputParams, Connection conn, User user ) throws SupplyWebMessageException, ParseException {
		try{
			boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipHdrSecurityCheck(inputParams, user, conn);
			if (!securityCheckOK) {
				throw new SupplyWebMessageException(100223);
			}

			long shipperHdrId = ArrayUtil.getLong("shipperHdrId", user.getNumberLocale(), inputParams);
			Shipper shipperObj = ShipperManager.loadCompleteShipper(shipperHdrId, user, conn, null);
			InLocaleBean facLocaleBean = getFacilityLocale(shipperObj, conn, user);
			Locale facLocale = LocaleManager.loadBySn(facLocaleBean.getLocaleSn());

			// Runs and commits before validateShipper, so the VDA fields are saved even when the
			// handler then returns only messageList.
			saveVdaInfoToDatabase(inputParams, conn, user);

			// docToPrint is set before validation here too, so a validation failure still reports
			// VDA_SHIPPER.
			inputParams.put(DOC_TO_PRINT, VDA_SHIPPER);

			Collection messageList = ShipperManager.validateShipper(shipperObj, false, user, conn);
			if (messageList != null && messageList.size() > 0){
				inputParams.put("messageList", messageList);
				return inputParams;
			}

			// Only one copy is built, in the facility locale; no localCopy variant exists for this
			// document.
			Document doc = generateXml(shipperObj, inputParams, conn, user, facLocale, VDA_SHIPPER);
			inputParams.put("XMLDoc", doc);
			
			if (facLocaleBean != null) {
				inputParams.put("locale", facLocaleBean.getLocaleSn());
			}
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, "ItemNotFoundException trying to loadCompleteShipper");
			throw new SupplyWebMessageException(DATABASE_INTEGRITY);
		}
		return inputParams;
	}
	/**
	 * Builds the North American bill of lading, the one document type generateXml splits into
	 * ItemPage groups.
	 */
	public HashMap billLadingNorthAmerica(HashMap inputParams, Connection conn, User user ) throws SupplyWebMessageException, ParseException {
		try{
			boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipHdrSecurityCheck(inputParams, user, conn);
			if (!securityCheckOK) {
				throw new SupplyWebMessageException(100223);
			}

			long shipperHdrId = ArrayUtil.getLong("shipperHdrId", user.getNumberLocale(), inputParams);
			Shipper shipperObj = ShipperManager.loadCompleteShipper(shipperHdrId, user, conn, null);
			InLocaleBean facLocaleBean = getFacilityLocale(shipperObj, conn, user);
			Locale facLocale = LocaleManager.loadBySn(facLocaleBean.getLocaleSn());

			Collection messageList = ShipperManager.validateShipper(shipperObj, false, user, conn);
			if (messageList != null && messageList.size() > 0){
				inputParams.put("messageList", messageList);
				return inputParams;
			}

			// Unlike the other handlers, docToPrint is set only after validation passes, so a
			// failed validation returns messageList with no docToPrint from this call.
			inputParams.put(DOC_TO_PRINT, N_AMER_BILL_OF_LADING);

			Document doc = generateXml(shipperObj, inputParams, conn, user, facLocale, N_AMER_BILL_OF_LADING);
			inputParams.put("XMLDoc", doc);
			inputParams.put("locale", facLocaleBean.getLocaleSn());

			if (inputParams.containsKey("localCopy")) {
				// Same localCopy handling as the packing list: a second document in the user's
				// locale, stored under "local.XMLDoc".
				Document doc2 = generateXml(shipperObj, inputParams, conn, user, user.getLocale(), N_AMER_BILL_OF_LADING);
				inputParams.put("local.XMLDoc", doc2);
			}
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, "ItemNotFoundException trying to loadCompleteShipper");
			throw new SupplyWebMessageException(DATABASE_INTEGRITY);
		}
		return inputParams;
	}

	/**
	 * Returns the map unchanged; there is no lookup or document tag.
	 */
	public HashMap exportDocVda(HashMap inputParams, Connection conn,User user ){
		return inputParams;
	}

	/**
	 * Generates XML for PDF output; it saves VDA fields first, like shipperVDA, but sets no
	 * docToPrint.
	 */
	public HashMap generateXmlForPdf (HashMap inputParams, Connection conn, User user ) throws SupplyWebMessageException, ParseException {
		try{
			boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipHdrSecurityCheck(inputParams, user, conn);
			if (!securityCheckOK) {
				throw new SupplyWebMessageException(100223);
			}

			long shipperHdrId = ArrayUtil.getLong("shipperHdrId", user.getNumberLocale(), inputParams);
			Shipper shipperObj = ShipperManager.loadCompleteShipper(shipperHdrId, user, conn, null);
			InLocaleBean facLocaleBean = getFacilityLocale(shipperObj, conn, user);
			Locale facLocale = LocaleManager.loadBySn(facLocaleBean.getLocaleSn());

			saveVdaInfoToDatabase(inputParams,conn,user);

			Collection messageList = ShipperManager.validateShipper(shipperObj, false, user, conn);
			if (messageList != null && messageList.size() > 0){
				inputParams.put("messageList", messageList);
				return inputParams;
			}

			// The empty document type matches none of the type tests in generateXml, so pageSize
			// stays 0 and every Item goes directly under Shipper.
			Document doc = generateXml(shipperObj, inputParams, conn, user, facLocale, "");
			inputParams.put("XMLDoc", doc);
			if (facLocaleBean != null) {
				inputParams.put("locale", facLocaleBean.getLocaleSn());
			}
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, "ItemNotFoundException trying to loadCompleteShipper");
			throw new SupplyWebMessageException(DATABASE_INTEGRITY);
		}
		return inputParams;
	}

	private String getBarcodePrefs(Shipper shipper){
		// Maps the buyer's packing-list barcode level onto the attribute value on the root
		// element. Missing prefs, a null level id, or any id other than the two tested all yield
		// "none".
		if(shipper.buyerPrefsBean != null && shipper.buyerPrefsBean.getEzPackingListBcLevelId() != null){
			long pref = shipper.buyerPrefsBean.getEzPackingListBcLevelId().longValue();
			if(pref == 10002L){ //Supplier Shipper
				return "shipper supplier";
			} else if (pref == 10003L){ //All
				return "all";
			}
		}
		return "none"; //None
	}

	/**
	 * Retrieve detail containers derive their captured quantities and create a mapping based on PtBuyerContainerId containing
	 * the detailContainer and its quantity.
	 *
	 * @param shprLineItem
	 * @param detailMap
	 * @param conn
	 */
	private Collection processDetailContainers(LineItem shprLineItem, HashMap detailMap, Connection conn) throws SupplyWebMessageException{

		// Collapses one line item's detail containers to one representative per PtBuyerContainerId
		// and sets each representative's totalParts by counting matches. Every container's tare is
		// added to totalTare along the way.
		Collection detailList = null;
		Collection uniqueDetailContainersForLI = null;
		HashMap lineItemDetailContainerHMap = new HashMap();

		try {
			// A line item with no detail containers surfaces as ItemNotFoundException and ends the
			// whole document with message 3010; missing master containers are handled more
			// leniently.
			detailList = ContainerManager.getCompleteDetailContainersForLineItem(shprLineItem, detailMap, conn);
			for( Iterator it = detailList.iterator(); it.hasNext(); ){ // store all containers from details in hashmap

				DetailContainer detailContainer = (DetailContainer)it.next();
				// Tare is added for every container returned, including those whose
				// PtBuyerContainerId repeats, so totalTare counts physical containers rather than
				// representatives.
				totalTare += detailContainer.scShipperDtlContainerBean.getTareWgtNo().doubleValue();
				// The first container seen for each PtBuyerContainerId becomes the representative;
				// later ones only contribute to its count.
				if(!lineItemDetailContainerHMap.containsKey(detailContainer.scShipperDtlContainerBean.getPtBuyerContainerId())){
					lineItemDetailContainerHMap.put(detailContainer.scShipperDtlContainerBean.getPtBuyerContainerId(), detailContainer);
				}

			}

			uniqueDetailContainersForLI = lineItemDetailContainerHMap.values();

			// Quadratic count: each representative's totalParts goes up once for every list entry
			// with the same id, itself included. For ids 7, 7, 9 the representative for 7 gains 2
			// and the one for 9 gains 1.
			for (Iterator itForHash = uniqueDetailContainersForLI.iterator(); itForHash.hasNext(); ) { // loop through hashmap and spin through detailList and add to running total.
				// itForHash contains unique containers
				DetailContainer detailContainerSave = (DetailContainer)itForHash.next();
				for (Iterator it2 = detailList.iterator(); it2.hasNext(); ) {    // all containers in detailList
					DetailContainer detailContainer = (DetailContainer)it2.next();

					if (detailContainerSave.scShipperDtlContainerBean.getPtBuyerContainerId().longValue() ==
						detailContainer.scShipperDtlContainerBean.getPtBuyerContainerId().longValue()  ) {
						detailContainerSave.totalParts++;
					}
				}
			}

		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, new StringBuffer().append("No Containers Exist.").append(infe.getMessage()).toString());
			throw new SupplyWebMessageException(3010);
		}

		// Returns the map's values view; generateXml both adds it to the shipper-wide list and
		// iterates it to write DetailContainer elements.
		return uniqueDetailContainersForLI;
	}



	/**
	 *
	 * @param shprLineItem
	 * @param mstrHm
	 * @param conn
	 */
	private Collection processMasterContainers(LineItem shprLineItem, HashMap mstrHm,Connection conn)
	throws SupplyWebMessageException {
		// Same collapse as processDetailContainers, applied to master containers. Containers that
		// share a mix id are pruned before counting, and an empty result is signalled by null
		// instead of an exception.
		Collection masterList = null;
		Collection uniqueMasterContainersForLI = null;
		HashMap lineItemMasterContainerHMap = new HashMap();

		try{
			masterList = ContainerManager.getCompleteMasterContainers(shprLineItem, mstrHm, conn);

			for(Iterator it = masterList.iterator(); it.hasNext();) { // store all containers from master in hashmap
				MasterContainer masterContainer = (MasterContainer)it.next();
				// Tare is summed here, before checkForMixedContainers prunes the list, so
				// containers removed as mixed duplicates still add their tare.
				totalTare += masterContainer.masterContainerBean.getTareWgtNo().doubleValue();
				if(!lineItemMasterContainerHMap.containsKey(masterContainer.masterContainerBean.getPtBuyerContainerId())) {
					lineItemMasterContainerHMap.put(masterContainer.masterContainerBean.getPtBuyerContainerId(), masterContainer);
				}
			}

			// Pruning happens after the id map is built but before counting. With A and B sharing
			// mix id M and C unmixed, all under one buyer container id, B leaves masterList and
			// A's count rises by 2 (A and C), not 3.
			checkForMixedContainers(masterList);

			uniqueMasterContainersForLI = lineItemMasterContainerHMap.values();
			for (Iterator itForHash = uniqueMasterContainersForLI.iterator(); itForHash.hasNext(); ){ // loop through hashmap and spin through masterList and add to running total.

				// itForHash contains unique containers
				MasterContainer masterContainerSave = (MasterContainer)itForHash.next();
				for(Iterator it2 = masterList.iterator(); it2.hasNext();) { // all containers in masterList
					MasterContainer masterContainer = (MasterContainer)it2.next();

					if(masterContainerSave.masterContainerBean.getPtBuyerContainerId().longValue() ==
						masterContainer.masterContainerBean.getPtBuyerContainerId().longValue() ){
						masterContainerSave.totalParts++;
					}
				}
			}
		} catch (ItemNotFoundException infe) {
			// Having no master containers is normal; only an INFO line is logged and the method
			// returns null, which generateXml checks before use.
			Debug.println(Debug.INFO, "No Master Containers Exist for lineItem.");
		}

		return uniqueMasterContainersForLI;
	}


	/**
	 * Merges detail and master containers from the whole shipper by buyer container code into
	 * MyContainer totals for the ContainerTotals section. Container codes from both kinds share
	 * one map, so a master and a detail container with the same code merge.
	 */
	private Collection removeDuplicateContainersOnShipper(Collection coll){

		HashMap hm = new HashMap();

		for(Iterator it = coll.iterator(); it.hasNext();){

			Object obj = it.next();
			if (obj instanceof MasterContainer) {
				MasterContainer masterContainer = (MasterContainer)obj;

				// Remove followed by put re-inserts the same object; only its number field
				// changes. For two detail entries with code X and totalParts 3 and 2, number
				// becomes 5.
				if (hm.containsKey(masterContainer.buyerContainerBean.getContainerCd() ) ) {
					MyContainer justAContainer = (MyContainer)hm.remove(masterContainer.buyerContainerBean.getContainerCd());
					justAContainer.number += masterContainer.totalParts;
					hm.put(masterContainer.buyerContainerBean.getContainerCd(), justAContainer);
				} else {
					MyContainer justAContainer = new MyContainer();
					justAContainer.container = masterContainer.buyerContainerBean;
					justAContainer.number += masterContainer.totalParts;
					// tareWt comes from the first container seen for a code; later containers with
					// the same code add to number but their tare is never compared.
					justAContainer.tareWt = masterContainer.masterContainerBean.getTareWgtNo().doubleValue();
					hm.put(masterContainer.buyerContainerBean.getContainerCd(), justAContainer);
				}
			} else if (obj instanceof DetailContainer ){
				DetailContainer detailContainer = (DetailContainer)obj;

				if (hm.containsKey(detailContainer.buyerContainer.ptBuyerContainerBean.getContainerCd() ) ) {
					MyContainer justAContainer = (MyContainer)hm.remove(detailContainer.buyerContainer.ptBuyerContainerBean.getContainerCd());
					justAContainer.number += detailContainer.totalParts;
					hm.put(detailContainer.buyerContainer.ptBuyerContainerBean.getContainerCd(), justAContainer);
				} else {
					MyContainer justAContainer = new MyContainer();
					justAContainer.container = detailContainer.buyerContainer.ptBuyerContainerBean;
					justAContainer.number += detailContainer.totalParts;
					justAContainer.tareWt = detailContainer.scShipperDtlContainerBean.getTareWgtNo().doubleValue();
					hm.put(detailContainer.buyerContainer.ptBuyerContainerBean.getContainerCd(), justAContainer);
				}
			}
		}

		return hm.values();
	}

	/**
	 * Keeps the first master container for each non-null ScMasterMixId and removes later ones
	 * through the iterator, changing the caller's collection in place. Containers with a null mix
	 * id, and objects that are not MasterContainer, are left as they are.
	 */
	private void checkForMixedContainers(Collection coll){
		HashMap hm = new HashMap();
		for(Iterator masterIt = coll.iterator(); masterIt.hasNext();) {
			Object obj = masterIt.next();
			if (obj instanceof MasterContainer) {
				MasterContainer masterContainer = (MasterContainer)obj;

				// When coll is a HashMap values view, as from processMasterContainers, removing
				// through its iterator also removes the matching map entry.
				if (masterContainer.masterContainerBean.getScMasterMixId() != null ) {
					//this is a mixed container, check map here
					if (hm.containsKey(masterContainer.masterContainerBean.getScMasterMixId())) {
						//this is a hit
						masterIt.remove();
					} else {
						//not found - add to hashmap
						hm.put(masterContainer.masterContainerBean.getScMasterMixId(),masterContainer.masterContainerBean.getScMasterMixId());
					}
				}

			}
		}


	}

	/**
	 * Builds the whole document in one pass: header, parties, per-item details with containers,
	 * then weight and container totals, optional print data and layout. Synchronized because it
	 * resets and reads the shared totalTare field that the container helpers add to.
	 */
	private synchronized Document generateXml(Shipper shipperObj, HashMap inputParams, Connection conn, User user, Locale locale, String documentType)
	throws SupplyWebMessageException{

		Debug.println(Debug.INFO, "Generating XML");
		// Must be cleared first; otherwise the tare from a previous document, or from the first of
		// two localCopy calls, would be added into this document's totals.
		totalTare = 0;
		SwNumberFormatter swnf = null;
		double totalNet = 0;
		String uMeaText = null;
		// uMeaText stays null when the shipper has no weight type, and it is used as the unit
		// attribute on every weight element.
		if(shipperObj.weightType != null){
			uMeaText = shipperObj.weightType.getWeightSn();
		}
		NumberFormat nf = NumberFormat.getInstance(locale);
		nf.setMaximumFractionDigits(1);
		String grossWeight = null;
		String tareWeight = null;
		String netWeight = null;
		HashMap ptUofMList = new HashMap();

		Document doc = new XmlDocument();

		Element shipmentNotification = doc.createElement("ShipmentNotification");
		doc.appendChild(shipmentNotification);
		// The barcode level comes from the buyer preferences through getBarcodePrefs.
		shipmentNotification.setAttribute("barcode", getBarcodePrefs(shipperObj));

		Element shipment = doc.createElement("Shipment");
		shipmentNotification.appendChild(shipment);

		Element shipmentIdentification = doc.createElement("ShipmentIdentification");
		shipment.appendChild(shipmentIdentification);
		shipmentIdentification.appendChild(doc.createTextNode(shipperObj.header.getShipperIdTx()));

		// Timestamps are written with their own toString; DepartureDateTime is always tagged GMT.
		shipment.appendChild(createSimpleElement(doc, "DateTime", shipperObj.header.getCreateTs().toString()));

		Element depDateTime = doc.createElement("DepartureDateTime");
		depDateTime.setAttribute("code", "GMT");
		depDateTime.appendChild(doc.createTextNode(shipperObj.header.getShipTs().toString()));
		shipment.appendChild(depDateTime);

		// ArrivalDateTime is always emitted, but without a code attribute or text when the shipper
		// has no arrival timestamp.
		Element arrDateTime = doc.createElement("ArrivalDateTime");
		if(shipperObj.header.getShipArrivalTs() !=null ){
			arrDateTime.setAttribute("code", "GMT");
			arrDateTime.appendChild(doc.createTextNode(shipperObj.header.getShipArrivalTs().toString()));
		}
		shipment.appendChild(arrDateTime);

		shipment.appendChild(createSimpleElement(doc, "AETC", shipperObj.header.getAetcTx()));
		String resp = "";
		// A missing respCd leaves AETCResponsibility as an empty element rather than omitting it.
		if(inputParams.containsKey("respCd")){
			resp =	ArrayUtil.getString("respCd", inputParams);
		}
		shipment.appendChild(createSimpleElement(doc, "AETCResponsibility", resp));
		shipment.appendChild(createSimpleElement(doc, "ProNumber", shipperObj.header.getProNumberTx()));
		shipment.appendChild(createSimpleElement(doc, "BilOfLadingNo", shipperObj.header.getBillOfLadingNoTx()));
		shipment.appendChild(createSimpleElement(doc, "BilOfLadingNo", shipperObj.header.getBillOfLadingNoTx()));
		shipment.appendChild(createSimpleElement(doc, "DocCd", shipperObj.header.getDock()));
		shipment.appendChild(createSimpleElement(doc, "RouteCode", shipperObj.header.getRouteCodeTx()));

		// Collect becomes COLLECT, while Prepaid and PrepaidInvoice both become PREPAID. Any other
		// non-blank value is only logged and no CollectOrPrepaid element is written; a null or
		// blank value writes none and logs nothing.
		if("Collect".equalsIgnoreCase(shipperObj.header.getFreightTx())){
			shipment.appendChild(createSimpleElement(doc, "CollectOrPrepaid", "COLLECT"));
		} else if ("Prepaid".equalsIgnoreCase(shipperObj.header.getFreightTx())){
			shipment.appendChild(createSimpleElement(doc, "CollectOrPrepaid", "PREPAID"));
		} else if ("PrepaidInvoice".equalsIgnoreCase(shipperObj.header.getFreightTx())){
			shipment.appendChild(createSimpleElement(doc, "CollectOrPrepaid", "PREPAID"));
		} else if(shipperObj.header.getFreightTx() != null && shipperObj.header.getFreightTx().trim().length() > 0){
			Debug.println(Debug.WARNING, new StringBuffer().append("Unrecognized Collect/Prepaid freight identifier, ").append(shipperObj.header.getFreightTx().trim())
					.append(".  The value will not be carried through to the Bill Of Lading").toString());
			}

		String bol;
		// A null or blank bill of lading number falls back to the shipper id, so BillOfLading is
		// never empty when the header has an id.
		if(shipperObj.header.getBillOfLadingNoTx() == null || shipperObj.header.getBillOfLadingNoTx().trim().length() == 0){
			bol = shipperObj.header.getShipperIdTx();
		} else {
			bol = shipperObj.header.getBillOfLadingNoTx();
		}
		shipment.appendChild(createSimpleElement(doc, "BillOfLading", bol));

		// The mere presence of a "Note" key overrides the stored note, even when its value is
		// blank, which then yields an empty Note element.
		if (inputParams.containsKey("Note") ){
			shipment.appendChild(createSimpleElement(doc,"Note", ArrayUtil.getString("Note",inputParams)));
		} else {
			//Get shipment note
			if (shipperObj.note == null && shipperObj.header.getEzNoteId() != null){
				// The loaded note is cached on shipperObj, so a second generateXml call for the
				// same shipper skips this load.
				try {
					shipperObj.note = EzDaoFactory.getEzNoteDao().load(shipperObj.header.getEzNoteId(), conn);
				} catch(ItemNotFoundException infe){
					Debug.println(Debug.WARNING, "Failed to retrieve Note Bean.  Shipper header's noteId was not null.");
				}
			}
			if(shipperObj.note != null){
				try {
					EzNoteLineFilterBean filterBean = new EzNoteLineFilterBean();
					filterBean.setEzNoteId(new Long(shipperObj.note.getPk()));
					// Note lines are joined in the order filterLoad returns them, each trimmed and
					// separated by one space; if no lines exist, no Note element is written.
					Collection col = EzDaoFactory.getEzNoteLineDao().filterLoad(filterBean, conn);
					filterBean = null;
					Iterator noteLines = col.iterator();
					EzNoteLineBean nlb;
					StringBuffer noteSb = new StringBuffer();
					while(noteLines.hasNext()){
						nlb = (EzNoteLineBean)noteLines.next();
						noteSb.append(nlb.getNoteTx().trim());
						noteSb.append(' ');
						nlb = null;
					}
					shipment.appendChild(createSimpleElement(doc,"Note", noteSb.toString().trim()));
				} catch(ItemNotFoundException infe){
					Debug.println(Debug.WARNING, "No Note Lines found.  Shipper's note bean was not null.");
				}
			}
		}

		/*
		 * Transportation Method
		 *
		 */
		Element transportation = doc.createElement("Transportation");
		shipment.appendChild(transportation);

		// When there is no transportation method, empty mode and means elements are still written,
		// keeping the element structure the same.
		if( shipperObj.transportationMethod != null ) {
			transportation.appendChild(createSimpleElement(doc, "TransportationMode", shipperObj.transportationMethod.getTransMethodCd()));
			transportation.appendChild(createSimpleElement(doc, "TransportationMeans", TcdHolder.getText(shipperObj.transportationMethod.getDescrTcd().longValue())));
		} else {
			transportation.appendChild(createSimpleElement(doc, "TransportationMode", ""));
			transportation.appendChild(createSimpleElement(doc, "TransportationMeans", ""));
		}
		transportation.appendChild(createSimpleElement(doc, "CarrierIdentification", shipperObj.header.getScacTx()));
		transportation.appendChild(createSimpleElement(doc, "CarrierName", shipperObj.header.getCarrierDescrTx()));
		transportation.appendChild(createSimpleElement(doc, "TransportationIdentification", shipperObj.header.getVehicleNumberTx()));

		/*
		 * Sold To
		 */
		Element soldTo = doc.createElement("SoldTo");
		shipment.appendChild(soldTo);
		EzBuyerBean buyerBean;
		long addressId;
		Address soldToAddress = null;
		try {
			// The buyer must exist; its absence is treated as broken data and aborts the document
			// with DATABASE_INTEGRITY.
			buyerBean = EzDaoFactory.getEzBuyerDao().load(shipperObj.buyerSupplierBean.getEzBuyerId().longValue(), conn);
			soldTo.appendChild(createSimpleElement(doc, "SoldToIdentification", buyerBean.getExBuyerIdTx()));
			soldTo.appendChild(createSimpleElement(doc, "SoldToName", buyerBean.getBuyerNm()));

		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.STACK, "Failed to retrieve EzBuyerBean using pk from a shipper");
			throw new SupplyWebMessageException(DATABASE_INTEGRITY);
		}

		// An invoicing facility supplies the sold-to address; otherwise the buyer's own address is
		// used.
		if(shipperObj.facility.getInvoiceFacilityYn()){
			addressId = shipperObj.facility.getEzAddressId();
		} else {
			addressId = buyerBean.getEzAddressId();
		}
		try{
			soldToAddress = AddressManager.getAddress(addressId, user, conn);

		} catch(ItemNotFoundException infe){
			Debug.println(Debug.STACK, new StringBuffer().append("ItemNotFoundException trying to retrieve Address.  pk=").append(addressId).append('.').toString());
			throw new SupplyWebMessageException(DATABASE_INTEGRITY);
		}
		Element soldToAddrElem = doc.createElement("Address");
		soldTo.appendChild(soldToAddrElem);
		// The first Line repeats the buyer name, followed by three stored address lines.
		soldToAddrElem.appendChild(createSimpleElement(doc, LINE, buyerBean.getBuyerNm()));
		soldToAddrElem.appendChild(createSimpleElement(doc, LINE, soldToAddress.addressBean.getLine1Tx()));
		soldToAddrElem.appendChild(createSimpleElement(doc, LINE, soldToAddress.addressBean.getLine2Tx()));
		soldToAddrElem.appendChild(createSimpleElement(doc, LINE, soldToAddress.addressBean.getLine3Tx()));
		soldToAddrElem.appendChild(createSimpleElement(doc, "City", soldToAddress.addressBean.getCityTx()));
		// State, Country and StateAbbrev are written only when present, but CountryAbbrev reads
		// countryBean without a null check.
		if(soldToAddress.stateProvName != null){
			soldToAddrElem.appendChild(createSimpleElement(doc,"State", soldToAddress.stateProvName));
		}
		soldToAddrElem.appendChild(createSimpleElement(doc,"PostalCode", soldToAddress.addressBean.getPostalCodeTx()));
		if(soldToAddress.countryName != null){
			soldToAddrElem.appendChild(createSimpleElement(doc,"Country", soldToAddress.countryName));
		}
		if(soldToAddress.stateProvinceBean != null){
			soldToAddrElem.appendChild(createSimpleElement(doc,"StateAbbrev", soldToAddress.stateProvinceBean.getStateProvinceSn()));
		}
		soldToAddrElem.appendChild(createSimpleElement(doc,"CountryAbbrev", soldToAddress.countryBean.getCountrySn()));
		soldToAddrElem.appendChild(createSimpleElement(doc,"AddressFormat", String.valueOf(soldToAddress.addrFormat)));


		/*
		 *
		 * Ship to info
		 */
		Element shipTo = doc.createElement("ShipTo");
		shipment.appendChild(shipTo);
		shipTo.appendChild(createSimpleElement(doc, "ShipToIdentification", shipperObj.shipto.getExShipToIdTx()));

		// CountryOfDestination comes from the override, or from the stored ship-to address below.
		String destinationCountry = ArrayUtil.getString("ShipToCountryID",inputParams);
		//If they are overriding..
		if(inputParams.containsKey("ShipToName")){
			shipTo.appendChild(createSimpleElement(doc, "Name", ArrayUtil.getString("ShipToName",inputParams)));
			Element shipToAddr = doc.createElement("Address");
			shipTo.appendChild(shipToAddr);

			shipToAddr.appendChild(createSimpleElement(doc, LINE, ArrayUtil.getString("ShipToName",inputParams)));
			shipToAddr.appendChild(createSimpleElement(doc, LINE, ArrayUtil.getString("ShipToAddrL1",inputParams)));
			shipToAddr.appendChild(createSimpleElement(doc, LINE, ArrayUtil.getString("ShipToAddrL2",inputParams)));
			shipToAddr.appendChild(createSimpleElement(doc, LINE, ArrayUtil.getString("ShipToAddrL3",inputParams)));
			shipToAddr.appendChild(createSimpleElement(doc, LINE, ArrayUtil.getString("ShipToAddrL4",inputParams)));
			shipToAddr.appendChild(createSimpleElement(doc, "City", ArrayUtil.getString("ShipToCity",inputParams)));
			shipToAddr.appendChild(createSimpleElement(doc, "Country", ArrayUtil.getString("ShipToCountryID",inputParams)));
			shipToAddr.appendChild(createSimpleElement(doc, "State", ArrayUtil.getString("ShipToStateID",inputParams)));
			shipToAddr.appendChild(createSimpleElement(doc, "StateAbbrev", ""));
			shipToAddr.appendChild(createSimpleElement(doc, "PostalCode", ArrayUtil.getString("ShipToAddrPostalCode",inputParams)));
			shipToAddr.appendChild(createSimpleElement(doc, "CountryAbbrev", ""));
			shipToAddr.appendChild(createSimpleElement(doc, "AddressFormat", ""));
		} else{
			shipTo.appendChild(createSimpleElement(doc,"Name", shipperObj.shipto.getShipToNm()));
			Element shipToAddr = doc.createElement("Address");
			shipTo.appendChild(shipToAddr);

			Address shipToAddress;
			try {
				// If the stored ship-to address is missing, only "ignore" is logged. The Address
				// element stays empty and destinationCountry keeps the request value, which may be
				// null.
				shipToAddress = AddressManager.getAddress(shipperObj.shipto.getEzAddressId(), user, conn);
				destinationCountry = shipToAddress.countryName;

				shipToAddr.appendChild(createSimpleElement(doc, LINE, shipperObj.shipto.getShipToNm()));
				shipToAddr.appendChild(createSimpleElement(doc, LINE, shipToAddress.addressBean.getLine1Tx()));
				shipToAddr.appendChild(createSimpleElement(doc, LINE, shipToAddress.addressBean.getLine2Tx()));
				shipToAddr.appendChild(createSimpleElement(doc, LINE, shipToAddress.addressBean.getLine3Tx()));
				shipToAddr.appendChild(createSimpleElement(doc, "City", shipToAddress.addressBean.getCityTx()));
				if(shipToAddress.stateProvName != null){
					shipToAddr.appendChild(createSimpleElement(doc,"State", shipToAddress.stateProvName));
				}
				shipToAddr.appendChild(createSimpleElement(doc,"PostalCode", shipToAddress.addressBean.getPostalCodeTx()));
				if(shipToAddress.countryName != null){
					shipToAddr.appendChild(createSimpleElement(doc,"Country", shipToAddress.countryName));
				}

				if(shipToAddress.stateProvinceBean != null){
					shipToAddr.appendChild(createSimpleElement(doc,"StateAbbrev", shipToAddress.stateProvinceBean.getStateProvinceSn()));
				}
				shipToAddr.appendChild(createSimpleElement(doc,"CountryAbbrev", shipToAddress.countryBean.getCountrySn()));
				shipToAddr.appendChild(createSimpleElement(doc,"AddressFormat", String.valueOf(shipToAddress.addrFormat)));

			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO, "ignore");
			}
		}

		/*
		 * Ship From Info
		 */
		String XrefSupplierId = shipperObj.buyerSupplierBean.getExSupplierIdTx();
		long facilityId = shipperObj.facility.getPk();

		// The external supplier id is mapped through a per-facility cross-reference, and the
		// result is used for both ShipFromIdentification and Supplier.
		XrefSupplierId = SupplierManager.getSupplierExternalXrefId(facilityId,XrefSupplierId);

		Element shipFrom = doc.createElement("ShipFrom");
		shipment.appendChild(shipFrom);
		shipFrom.appendChild(createSimpleElement(doc, "ShipFromIdentification", XrefSupplierId));

		// The presence of the SupplierNm key switches ship-from to request values, including
		// CountryOfOrigin from SupplierCountryID.
		if(inputParams.containsKey("SupplierNm")){
			shipFrom.appendChild(createSimpleElement(doc, "Name", ArrayUtil.getString("SupplierNm",inputParams)));
			Element shipFromAddr = doc.createElement("Address");
			shipFrom.appendChild(shipFromAddr);

			shipFromAddr.appendChild(createSimpleElement(doc, LINE, ArrayUtil.getString("SupplierNm",inputParams)));
			shipFromAddr.appendChild(createSimpleElement(doc, LINE, ArrayUtil.getString("SupplierAddrL1",inputParams)));
			shipFromAddr.appendChild(createSimpleElement(doc, LINE, ArrayUtil.getString("SupplierAddrL2",inputParams)));
			shipFromAddr.appendChild(createSimpleElement(doc, LINE, ArrayUtil.getString("SupplierAddrL3",inputParams)));
			shipFromAddr.appendChild(createSimpleElement(doc, LINE, ArrayUtil.getString("SupplierAddrL4",inputParams)));
			shipFromAddr.appendChild(createSimpleElement(doc, "City", ArrayUtil.getString("SupplierCity",inputParams)));
			shipFromAddr.appendChild(createSimpleElement(doc, "Country", ArrayUtil.getString("SupplierCountryID",inputParams)));
			shipFromAddr.appendChild(createSimpleElement(doc, "State", ArrayUtil.getString("SupplierStateID",inputParams)));
			shipFromAddr.appendChild(createSimpleElement(doc, "StateAbbrev", ""));
			shipFromAddr.appendChild(createSimpleElement(doc, "PostalCode", ArrayUtil.getString("SupplierPostalCode",inputParams)));
			shipFromAddr.appendChild(createSimpleElement(doc, "CountryAbbrev", ""));
			shipFromAddr.appendChild(createSimpleElement(doc, "AddressFormat", ""));
			shipment.appendChild(createSimpleElement(doc, "CountryOfOrigin", ArrayUtil.getString("SupplierCountryID",inputParams)));
		} else	{
			shipFrom.appendChild(createSimpleElement(doc, "Name", shipperObj.shipFrom.getShipFromNm()));
			Element shipFromAddr = doc.createElement("Address");
			shipFrom.appendChild(shipFromAddr);

			Address shipFromAddress;
			// originCountry stays null if the ship-from address cannot be loaded, which yields an
			// empty CountryOfOrigin element through createSimpleElement.
			String originCountry = null;

			try {
				shipFromAddress = AddressManager.getAddress(shipperObj.shipFrom.getEzAddressId(), user, conn);
				originCountry = shipFromAddress.countryName;

				shipFromAddr.appendChild(createSimpleElement(doc, LINE, shipperObj.shipFrom.getShipFromNm()));
				shipFromAddr.appendChild(createSimpleElement(doc, LINE, shipFromAddress.addressBean.getLine1Tx()));
				shipFromAddr.appendChild(createSimpleElement(doc, LINE, shipFromAddress.addressBean.getLine2Tx()));
				shipFromAddr.appendChild(createSimpleElement(doc, LINE, shipFromAddress.addressBean.getLine3Tx()));
				shipFromAddr.appendChild(createSimpleElement(doc, "City", shipFromAddress.addressBean.getCityTx()));
				if(shipFromAddress.stateProvName != null){
					shipFromAddr.appendChild(createSimpleElement(doc,"State", shipFromAddress.stateProvName));
				}
				shipFromAddr.appendChild(createSimpleElement(doc,"PostalCode", shipFromAddress.addressBean.getPostalCodeTx()));
				if(shipFromAddress.countryName != null){
					shipFromAddr.appendChild(createSimpleElement(doc,"Country", shipFromAddress.countryName));
				}

				if(shipFromAddress.stateProvinceBean != null){
					shipFromAddr.appendChild(createSimpleElement(doc,"StateAbbrev", shipFromAddress.stateProvinceBean.getStateProvinceSn()));
				}
				shipFromAddr.appendChild(createSimpleElement(doc,"CountryAbbrev", shipFromAddress.countryBean.getCountrySn()));
				shipFromAddr.appendChild(createSimpleElement(doc,"AddressFormat", String.valueOf(shipFromAddress.addrFormat)));

			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO, "ignore");
			}

			// CountryOfOrigin here comes from the stored ship-from address. The supplier
			// override writes its own above.
			shipment.appendChild(createSimpleElement(doc, "CountryOfOrigin", originCountry));

		}
		// Appended after ShipFrom and CountryOfOrigin in both branches, so the element order is
		// the same whichever branch ran.
		shipment.appendChild(createSimpleElement(doc,"CountryOfDestination", destinationCountry));
		shipment.appendChild(createSimpleElement(doc,"Supplier", XrefSupplierId));
		Element dock = doc.createElement("Dock");
		shipment.appendChild(dock);
		// DockIdentification is always written empty; only the dock address is filled, entirely
		// from request parameters.
		Element dockID = doc.createElement("DockIdentification");
		dock.appendChild(dockID);

		Element dockAddress = doc.createElement("Address");
		dock.appendChild(dockAddress);
		dockAddress.appendChild(createSimpleElement(doc, LINE, ArrayUtil.getString("dockName",inputParams)));
		dockAddress.appendChild(createSimpleElement(doc, LINE, ArrayUtil.getString("dockAddrL1",inputParams)));
		dockAddress.appendChild(createSimpleElement(doc, LINE, ArrayUtil.getString("dockAddrL2",inputParams)));
		dockAddress.appendChild(createSimpleElement(doc, LINE, ArrayUtil.getString("dockAddrL3",inputParams)));
		dockAddress.appendChild(createSimpleElement(doc, LINE, ArrayUtil.getString("dockAddrL4",inputParams)));
		dockAddress.appendChild(createSimpleElement(doc, "City", ArrayUtil.getString("dockCity",inputParams)));
		dockAddress.appendChild(createSimpleElement(doc, "StateAbbrev", ""));
		dockAddress.appendChild(createSimpleElement(doc, "PostalCode", ArrayUtil.getString("dockPostalCode",inputParams)));
		dockAddress.appendChild(createSimpleElement(doc, "CountryAbbrev", ""));
		dockAddress.appendChild(createSimpleElement(doc, "Country", ArrayUtil.getString("dockCountry",inputParams)));
		dockAddress.appendChild(createSimpleElement(doc, "State", ArrayUtil.getString("dockState",inputParams)));
		dockAddress.appendChild(createSimpleElement(doc, "AddressFormat", ""));

		Element shipper = doc.createElement("Shipper");
		shipment.appendChild(shipper);

		shipper.appendChild(createSimpleElement(doc, "ShipperNumber", shipperObj.header.getShipperIdTx()));

		/*
		 * Shipper note
		 */
		Element shprNote = doc.createElement("Note");
		// The shipper-level Note is always an empty element; per-item notes go into LineItemNote
		// instead.
		shipper.appendChild(shprNote);

		double gW;

		//ITERATE THOUGH LINE ITEMS
		Iterator partsOnShipper = shipperObj.lineItem.iterator();
		ScShipperLineItemBean itemBean;
		PtBuyerPartMstrBean partMasterBean;
		PtPartXrefBean xrefBn = null;
		PtPartXrefFilterBean xrefFilterBean = null;
		Collection coll;

		Collection uniqueDetailContainersForLI = null;
		Collection uniqueMasterContainersForLI = null;
		Collection uniqueContainersForShipper = new ArrayList();

		// Loaded once per call from the user's buyer and the shipper's facility; it decides the
		// container level and the line-item index mode for every item.
		EzBuyerCharsBean bcBn = BuyerCharacteristicsManager.loadEzBuyerCharsBean(user.getEzBuyerBean().getPk(), shipperObj.facility.getPk(), conn);

		int pageSize = 0;
		int lineItemCount = 0;

		// only the North American bill of lading is split into item pages
		if(documentType.equals(VDA_SHIPPER)){
			pageSize = 0;
		} else if (documentType.equals(VDA_BILL_OF_LADING)) {
			pageSize = 0;
		} else if (documentType.equals(N_AMER_BILL_OF_LADING)) {
			pageSize = 20;
		} else if (documentType.equals(N_AMER_PACKING_LIST)) {
			pageSize = 0;
		}

		Element pageElement = null;
		// The first ItemPage is created before the loop so the first item has a page to go into.
		if(pageSize > 0){
			pageElement = doc.createElement("ItemPage");
			shipper.appendChild(pageElement);

		}

		// The same two maps are passed to ContainerManager for every line item in this call and
		// dropped after the loop.
		HashMap dtlMap = new HashMap();
		HashMap mstrMap = new HashMap();


		while(partsOnShipper.hasNext()){
			LineItem lineItem = (LineItem)partsOnShipper.next();
			itemBean = lineItem.getScShipperLineItemBean();


			if(pageSize > 0){
				//PAGE HANDLING
				if(lineItemCount < pageSize){
					// With pageSize 20, items 1–20 share the first ItemPage. Item 21 finds the
					// count at 20, opens a new page and restarts the count at 1.
					lineItemCount++;
				} else {
					lineItemCount = 1;
					pageElement = doc.createElement("ItemPage");
					shipper.appendChild(pageElement);

				}
			}

/* 	****************************************************			BEGIN CONTAINER INFORMATION		********************************************************************  */

			totalNet += lineItem.getScShipperLineItemBean().getNetWgtNo().doubleValue();

			// container level 1 carries no containers per line item
			if (bcBn.getScContainerLevelId().longValue() != 1L) {
				//<Containers>

				uniqueDetailContainersForLI = processDetailContainers(lineItem, dtlMap, conn);
				// Because bcBn is fixed for the call, container level 1 skips this block for every
				// item. These collections then stay null and no container elements or tare are
				// produced.
				uniqueContainersForShipper.addAll(uniqueDetailContainersForLI);

				uniqueMasterContainersForLI = processMasterContainers(lineItem, mstrMap, conn);

				// The null check covers processMasterContainers returning null. This second
				// pruning runs on the map's values view, and the survivors join the shipper-wide
				// list used for the totals.
				if (uniqueMasterContainersForLI != null && uniqueMasterContainersForLI.size() > 0){
					checkForMixedContainers(uniqueMasterContainersForLI);
					uniqueContainersForShipper.addAll(uniqueMasterContainersForLI);
				}

			}

/* 	****************************************************			END CONTAINER INFORMATION		********************************************************************  */


			try{
				// Each line item must reference an existing buyer part master; a missing one
				// aborts the document.
				partMasterBean = PtDaoFactory.getPtBuyerPartMstrDao().load(itemBean.getPtBuyerPartMstrId(), conn);
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.ERROR, "Failed to retrieve Buyer Part master Bean for a Part on a shipper");
				throw new SupplyWebMessageException(DATABASE_INTEGRITY);
			}

			Element item = doc.createElement("Item");
			// On a paged document the item goes into the current ItemPage, otherwise directly
			// under Shipper.
			if(pageSize > 0){
				pageElement.appendChild(item);
			} else {
				shipper.appendChild(item);
			}

			item.appendChild(createSimpleElement(doc, "ItemIdentification", partMasterBean.getBuyerPartNoTx()));

			// With no supplier part on the line item, the first part cross-reference for this
			// buyer part and buyer-supplier pair is loaded. Its supplier part number is used when
			// present, and the buyer part number otherwise.
			if(lineItem.getSupplierPart() == null){
				try{
					xrefFilterBean = new PtPartXrefFilterBean();
					xrefFilterBean.setPtBuyerPartMstrId(new Long(lineItem.getBuyerPart().buyerPartMstrBean.getPk()));
					xrefFilterBean.setEzBuyerSupplierId(new Long(shipperObj.buyerSupplierBean.getEzBuyerSupplierId()));
					coll = PtDaoFactory.getPtPartXrefDao().filterLoad(xrefFilterBean, conn);

					xrefBn = (PtPartXrefBean)ArrayUtil.getFirstElement(coll);
					xrefFilterBean = null;
					// Attaches a SupplierPart to the shared line item, so a later generateXml call
					// for the same shipper takes the branches below instead of querying again.
					lineItem.setSupplierPart(new SupplierPart());


					if(xrefBn.getPtSupplierPartMstrId() != null){
						lineItem.getSupplierPart().supplierPartMstrBean = PtDaoFactory.getPtSupplierPartMstrDao().load(xrefBn.getPtSupplierPartMstrId(), conn);
						item.appendChild(createSimpleElement(doc, "VendorPartNumber", lineItem.getSupplierPart().supplierPartMstrBean.getSupplierPartNoTx()));

					} else {
						item.appendChild(createSimpleElement(doc, "VendorPartNumber", partMasterBean.getBuyerPartNoTx()));
					}
				} catch(ItemNotFoundException infe){
					Debug.println(Debug.WARNING, new StringBuffer().append("No Vendor Part Number found for Buyer Part ID: ").append(lineItem.getBuyerPart().buyerPartMstrBean.getPk()).toString());
				} catch (NullPointerException npe){
					// A NullPointerException anywhere in this block is logged the same way as a
					// missing record. The item then has no VendorPartNumber element.
					Debug.println(Debug.WARNING, new StringBuffer().append("No Vendor Part Number found for Buyer Part ID: ").append(lineItem.getBuyerPart().buyerPartMstrBean.getPk()).toString());
				}
			} else if(lineItem.getSupplierPart().supplierPartMstrBean != null){
				// An attached SupplierPart without a master bean falls through to the buyer part
				// number.
				item.appendChild(createSimpleElement(doc, "VendorPartNumber", lineItem.getSupplierPart().supplierPartMstrBean.getSupplierPartNoTx()));
			} else {
				item.appendChild(createSimpleElement(doc, "VendorPartNumber", partMasterBean.getBuyerPartNoTx()));
			}

			item.appendChild(createSimpleElement(doc, "Description", partMasterBean.getPartDescrTx()));

			// CumQty goes through Double.toString, so 1.0E10 becomes BigDecimal "1.0E10" with
			// scale -9. setScale(0) expands that to 10000000000 before trimming, while scales of
			// zero or more are left unchanged.
			if(lineItem.getScShipperLineItemBean().getCumShipQty() != null){
				swnf = SwNumberFormatter.getInstance(user.getNumberLocale());
				BigDecimal cumdecimal = new BigDecimal(String.valueOf(lineItem.getScShipperLineItemBean().getCumShipQty().doubleValue()));
				cumdecimal = cumdecimal.setScale(Math.max(cumdecimal.scale(), 0));
				String cumQty = swnf.trimFractionalZeros(cumdecimal.toString(), false);
				// A null result from trimFractionalZeros is written as "0".
				if(cumQty != null){
					cumQty = cumQty.trim();
				}else {
					cumQty = "0";
				}
				item.appendChild(createSimpleElement(doc, "CumQty", cumQty));

			}

			// Caches the order measure code per measure type id for this document; a type that
			// cannot be loaded is recorded as "EA".
			if( !ptUofMList.containsKey(partMasterBean.getEzOrderMeasureTypeId()) ){
				EzOrderMeasureTypeBean meaBn;
				try{
					meaBn = EzDaoFactory.getEzOrderMeasureTypeDao().load(partMasterBean.getEzOrderMeasureTypeId(), conn);
				} catch(ItemNotFoundException infe){
					meaBn = new EzOrderMeasureTypeBean();
					meaBn.setOrderMeasureTypeCd("EA");
				}
				ptUofMList.put(partMasterBean.getEzOrderMeasureTypeId(), meaBn.getOrderMeasureTypeCd());
			}

			// Only in part-and-pull-signal mode: each ReqShipper among the fulfilled items adds a
			// PullSignalQuantity with its own quantity, unit and pull signal text. Other
			// fulfillment objects are skipped.
			if( LineItemIndexEnumerator.getLineItemIndexEnumerator(bcBn.getScLineItemIndexId()).equals(LineItemIndexEnumerator.PART_AND_PULL_SIGNAL)
					&& lineItem.getFulfilledItems() != null) {

				Iterator reqs = lineItem.getFulfilledItems().iterator();

				while (reqs.hasNext()) {
					Object fulfillmentObj = reqs.next();
					if (fulfillmentObj instanceof ReqShipper) {
						ReqShipper reqShipper = (ReqShipper) fulfillmentObj;

						Element pullSig = doc.createElement("PullSignalQuantity");
						item.appendChild(pullSig);
						swnf = SwNumberFormatter.getInstance(user.getNumberLocale());
						// new BigDecimal(double) keeps the exact binary value, so 0.1 starts as
						// 0.1000000000000000055511151231257827021181583404541015625. The String
						// route used for CumQty starts from "0.1".
						BigDecimal partQtydecimal = new BigDecimal(reqShipper.getShipQty().doubleValue());
						String partQty = swnf.trimFractionalZeros(partQtydecimal.toString(), false);
						if(partQty != null){
							partQty = partQty.trim();
						}else {
							partQty = "0";
						}
						pullSig.appendChild(doc.createTextNode(partQty));
						pullSig.setAttribute(U_OF_MEA, (String)ptUofMList.get(partMasterBean.getEzOrderMeasureTypeId()));
						pullSig.setAttribute("PullSignal", reqShipper.getRequirementBean().getPullSignalTx());


					}
				}



			}
			Element qty = doc.createElement("Quantity");
			item.appendChild(qty);

			// The unit comes from the cache filled above, so it is the loaded code or "EA".
			qty.setAttribute(U_OF_MEA, (String)ptUofMList.get(partMasterBean.getEzOrderMeasureTypeId()));
			swnf = SwNumberFormatter.getInstance(user.getNumberLocale());
			BigDecimal partQtydecimal = new BigDecimal(itemBean.getShipQtyNo().doubleValue());
			String partQty = swnf.trimFractionalZeros(partQtydecimal.toString(), false);
			if(partQty != null){
				partQty = partQty.trim();
			}else {
				partQty = "0";
			}
			qty.appendChild(doc.createTextNode(partQty));

			if(itemBean.getEngineeringChangeLevelTx() != null && itemBean.getEngineeringChangeLevelTx().length() > 0) {
				item.appendChild(createSimpleElement(doc, "EngineeringChangeIdentification", itemBean.getEngineeringChangeLevelTx()));
				// On the North American bill of lading, an engineering change level uses an extra
				// count. An item that has one counts twice, so ten such items fill a 20-item page.
				if(documentType.equals(N_AMER_BILL_OF_LADING)){
					lineItemCount++;
				}
			}

			item.appendChild(createSimpleElement(doc, "LotNumber", itemBean.getLotNbrTx()));

			Element deliveryOrder = doc.createElement("DeliveryOrder");
			// DeliveryOrder and OutsideProcessCode are always written empty.
			item.appendChild(deliveryOrder);

			item.appendChild(createSimpleElement(doc, "ModelYear", itemBean.getModelIdTx()));
			item.appendChild(createSimpleElement(doc, "PurchaseOrderNumber", itemBean.getPoNoTx()));


			Element outsideProcCode = doc.createElement("OutsideProcessCode");
		 	item.appendChild(outsideProcCode);

/* 		****************************************************** <Containers>  ***************************************** */
			Element containers = doc.createElement("Containers");

			item.appendChild(containers);

			Element container;
			DetailContainer detailContainer;
			ScShipperDtlContainerBean dtlCtnrBean;
			PtBuyerContainerBean buyerCtnrBn;
			MasterContainer masterContainer;
			ScShipperMstrContainerBean mstrCtnrBean;
			Iterator containerIter = null;

			double tareThisCtnr;
			Element ctnrQty;
			Element ctnrGrsWt;
			Element ctnrWt;

			// These collections belong to the current item only when containers are processed; at
			// container level 1 they stay null and this block is skipped.
			if(uniqueDetailContainersForLI != null && uniqueDetailContainersForLI.size() > 0) {

				containerIter = uniqueDetailContainersForLI.iterator();
				while( containerIter.hasNext() ){
					container = doc.createElement("DetailContainer");
					containers.appendChild(container);
					detailContainer = (DetailContainer)containerIter.next();
					dtlCtnrBean = detailContainer.scShipperDtlContainerBean;
					buyerCtnrBn = detailContainer.buyerContainer.ptBuyerContainerBean;
					container.appendChild(createSimpleElement(doc, "ContainerIdentification", buyerCtnrBn.getContainerCd()));
					container.appendChild(createSimpleElement(doc, "Description", buyerCtnrBn.getContainerTx()));

					ctnrQty = doc.createElement("Quantity");
					ctnrQty.setAttribute(U_OF_MEA, "EA");
					ctnrQty.appendChild(doc.createTextNode(String.valueOf(detailContainer.totalParts)  ));
					container.appendChild(ctnrQty);

					ctnrGrsWt = doc.createElement("GrossWeight");
					ctnrGrsWt.setAttribute(U_OF_MEA, uMeaText);
					// Container GrossWeight is totalParts times that container's tare, written
					// with Double.toString; 4 containers at tare 2.5 give "10.0".
					ctnrGrsWt.appendChild(doc.createTextNode( String.valueOf((detailContainer.totalParts *  dtlCtnrBean.getTareWgtNo().doubleValue()  )) ));
					container.appendChild(ctnrGrsWt);

					ctnrWt = doc.createElement("ContainerWeight");
					ctnrWt.setAttribute(U_OF_MEA, uMeaText);
					tareThisCtnr = dtlCtnrBean.getTareWgtNo().doubleValue();
					ctnrWt.appendChild(doc.createTextNode(String.valueOf(tareThisCtnr)));
					container.appendChild(ctnrWt);
				}
			}

			// Master containers are written the same way as detail containers, after them inside
			// the same Containers element.
			if(uniqueMasterContainersForLI != null && uniqueMasterContainersForLI.size() > 0) {

				containerIter = uniqueMasterContainersForLI.iterator();
				while( containerIter.hasNext() ){
					container = doc.createElement("MasterContainer");
					containers.appendChild(container);
					masterContainer = (MasterContainer)containerIter.next();
					mstrCtnrBean = masterContainer.masterContainerBean;
					buyerCtnrBn = masterContainer.buyerContainerBean;
					container.appendChild(createSimpleElement(doc, "ContainerIdentification", buyerCtnrBn.getContainerCd() ));

					container.appendChild(createSimpleElement(doc, "Description", buyerCtnrBn.getContainerTx() ));

					ctnrQty = doc.createElement("Quantity");
					ctnrQty.setAttribute(U_OF_MEA, "EA");

					ctnrQty.appendChild(doc.createTextNode(String.valueOf(masterContainer.totalParts)));
					container.appendChild(ctnrQty);

					ctnrGrsWt = doc.createElement("GrossWeight");
					ctnrGrsWt.setAttribute(U_OF_MEA, uMeaText);
					ctnrGrsWt.appendChild(doc.createTextNode(String.valueOf(masterContainer.totalParts * mstrCtnrBean.getTareWgtNo().doubleValue() ) ));
					container.appendChild(ctnrGrsWt);

					ctnrWt = doc.createElement("ContainerWeight");
					ctnrWt.setAttribute(U_OF_MEA, uMeaText);
					tareThisCtnr = mstrCtnrBean.getTareWgtNo().doubleValue();
					ctnrWt.appendChild(doc.createTextNode( String.valueOf(tareThisCtnr) ));
					container.appendChild(ctnrWt);

				}
			}
/* 				**************************************************** </Containers> *************************************** */


/* 				**********************************************     LineItem Notes		*******************************  */

			//Get Line Item Note reference
			if (itemBean.getEzNoteId() != null){
				EzNoteBean noteBean = null;
				try {
					// A note id that fails to load is only logged, and no LineItemNote is written.
					noteBean = EzDaoFactory.getEzNoteDao().load(itemBean.getEzNoteId(), conn);
				} catch(ItemNotFoundException infe){
					Debug.println(Debug.WARNING, "Failed to retrieve Note Bean.  LineItem's noteId was not null.");
				}
				if(noteBean != null){
					try {
						EzNoteLineFilterBean filterBean = new EzNoteLineFilterBean();
						filterBean.setEzNoteId(new Long(noteBean.getEzNoteId()));
						// Line item note lines are joined like the shipment note, in filterLoad
						// order with single spaces.
						Iterator noteLines = EzDaoFactory.getEzNoteLineDao().filterLoad(filterBean, conn).iterator();
						filterBean = null;
						EzNoteLineBean nlb;
						StringBuffer noteSb = new StringBuffer();
						while(noteLines.hasNext()){
							nlb = (EzNoteLineBean)noteLines.next();
							noteSb.append(nlb.getNoteTx().trim());
							noteSb.append(' ');
							nlb = null;
						}
						item.appendChild(createSimpleElement(doc,"LineItemNote", noteSb.toString().trim()));
					} catch(ItemNotFoundException infe){
						Debug.println(Debug.WARNING, "No Note Lines found.  Shipper's note bean was not null.");
					}
				}
			}
		}
		dtlMap = null;
		mstrMap = null;


		/*
		 *  TOTAL AREA
		 *
		 */
		checkForMixedContainers(uniqueContainersForShipper);
		// The shipper-wide list is pruned of mixed duplicates once more, then grouped by container
		// code for ContainerTotals.
		Collection uniqueContainers = removeDuplicateContainersOnShipper(uniqueContainersForShipper);

		// Gross is net plus the tare sum of this document.
		gW = totalNet + totalTare;

		// Weights are formatted with the user's number locale and the arguments 2, 2. Gross is net
		// plus tare: net 100.5 and tare 12 give 112.5.
		grossWeight = JspUtil.encodeHtml(new Double(gW), user.getNumberLocale(), 2, 2);
		// Any &#160; or &#39; entity left by encodeHtml is turned back into a plain space or
		// apostrophe. DOM text nodes hold literal text, so an entity would otherwise print as its
		// raw characters.
		grossWeight = grossWeight.replaceAll("&#160;", " ");
		grossWeight = grossWeight.replaceAll("&#39;", "'");

		tareWeight = JspUtil.encodeHtml(new Double(totalTare), user.getNumberLocale(), 2, 2);
		tareWeight = tareWeight.replaceAll("&#160;", " ");
		tareWeight = tareWeight.replaceAll("&#39;", "'");

		netWeight = JspUtil.encodeHtml(new Double(totalNet), user.getNumberLocale(), 2, 2);
		netWeight = netWeight.replaceAll("&#160;", " ");
		netWeight = netWeight.replaceAll("&#39;", "'");


		Element totalGrossWeight = doc.createElement("GrossWeight");
		totalGrossWeight.setAttribute(U_OF_MEA, uMeaText);
		totalGrossWeight.appendChild(doc.createTextNode(grossWeight) );
		shipment.appendChild(totalGrossWeight);

		Element totalTareWeight = doc.createElement("TareWeight");
		totalTareWeight.setAttribute(U_OF_MEA, uMeaText);
		totalTareWeight.appendChild(doc.createTextNode(tareWeight) );
		shipment.appendChild(totalTareWeight);

		Element totalNetWeight = doc.createElement("NetWeight");
		totalNetWeight.setAttribute(U_OF_MEA, uMeaText);
		totalNetWeight.appendChild(doc.createTextNode(netWeight) );
		shipment.appendChild(totalNetWeight);


		MyContainer aContainer;
		Iterator shipperContainerIt = uniqueContainers.iterator();
		Element containerTotals = doc.createElement("ContainerTotals");
		shipment.appendChild(containerTotals);
		while(shipperContainerIt.hasNext()){
			Element container = doc.createElement("Container");
			aContainer = (MyContainer)shipperContainerIt.next();
			container.setAttribute("Name", aContainer.container.getContainerTx());
			container.setAttribute("Code", aContainer.container.getContainerCd());

			// Each code's total tare is its first-seen tare times the merged count: a tare of 1.5
			// and number 5 give 7.5, formatted like the shipment totals.
			double totalWeight = aContainer.tareWt * aContainer.number;

			tareWeight = JspUtil.encodeHtml( new Double(totalWeight), user.getNumberLocale(), 2, 2);
			tareWeight = tareWeight.replaceAll("&#160;", " ");
			tareWeight = tareWeight.replaceAll("&#39;", "'");

			// The merged container count becomes the element text, and the formatted tare goes
			// into the TareWeight attribute.
			container.setAttribute("TareWeight", String.valueOf(tareWeight));
			container.appendChild(doc.createTextNode(String.valueOf(aContainer.number)));
			containerTotals.appendChild(container);
		}

		// Optional print data is copied straight from request parameters; a missing or blank
		// parameter yields an empty element.
		Element optnlPrntData = doc.createElement("OptionalPrintData");
		shipmentNotification.appendChild(optnlPrntData);

		Element forwarder = doc.createElement("Forwarder");
		optnlPrntData.appendChild(forwarder);

		Element forwarderAddress = doc.createElement("Address");
		forwarder.appendChild(forwarderAddress);
		forwarderAddress.appendChild(createSimpleElement(doc, LINE, ArrayUtil.getString("forwarderName",inputParams)));
		forwarderAddress.appendChild(createSimpleElement(doc, LINE, ArrayUtil.getString("forwarderAddrL1",inputParams)));
		forwarderAddress.appendChild(createSimpleElement(doc, LINE, ArrayUtil.getString("forwarderAddrL2",inputParams)));
		forwarderAddress.appendChild(createSimpleElement(doc, LINE, ArrayUtil.getString("forwarderAddrL3",inputParams)));
		forwarderAddress.appendChild(createSimpleElement(doc, LINE, ArrayUtil.getString("forwarderAddrL4",inputParams)));
		forwarderAddress.appendChild(createSimpleElement(doc, "City", ArrayUtil.getString("forwarderCity",inputParams)));
		forwarderAddress.appendChild(createSimpleElement(doc, "StateAbbrev", ""));
		forwarderAddress.appendChild(createSimpleElement(doc, "PostalCode", ArrayUtil.getString("forwarderPostalCode",inputParams)));
		forwarderAddress.appendChild(createSimpleElement(doc, "CountryAbbrev", ""));
		forwarderAddress.appendChild(createSimpleElement(doc, "Country", ArrayUtil.getString("forwarderCountry",inputParams)));
		forwarderAddress.appendChild(createSimpleElement(doc, "State", ArrayUtil.getString("forwarderStateProv",inputParams)));
		forwarderAddress.appendChild(createSimpleElement(doc, "AddressFormat", ""));

		optnlPrntData.appendChild(createSimpleElement(doc, "ForwarderExportNumber", ArrayUtil.getString("ForwarderNumber",inputParams)));
		optnlPrntData.appendChild(createSimpleElement(doc, "LoadingLocation", ArrayUtil.getString("LoadingLocation",inputParams)));
		// ContractNote is written empty here even though the ContractNoteNbr text is saved as a
		// note by saveVdaInfoToDatabase.
		Element contractNote = doc.createElement("ContractNote");
		optnlPrntData.appendChild(contractNote);

		String printTsTx;
		EzDate printTs;
		printTsTx = ArrayUtil.getString("PrintTS", inputParams);
		try{
			// PrintTS is parsed in the browser time zone with the user's date format; a missing or
			// unparsable value falls back to the current date.
			if(printTsTx != null){
				printTs = EzDateFormatter.loadEzDateFromDateString(printTsTx, user.getBrowserTimeZone(), user.getEzDateFmtGroupBean());
			} else {
				printTs = EzDate.getCurrentDate();
			}
		} catch(ParseException pe){
			printTs = EzDate.getCurrentDate();
		}
		TimeZone tz = TimeZone.getTimeZone(user.getBrowserTimeZone().getTimeZoneSn());
		// Shifts by the zone's whole-hour offset at that instant, using integer division. A UTC-5
		// zone gives -18000000 / 3600000 = -5, and a +5:30 zone gives 5, so the half hour is
		// dropped.
		printTs.addHours(tz.getOffset(printTs.getDate().getTime()) / (60 * 60 * 1000));
		optnlPrntData.appendChild(createSimpleElement(doc, "PrintDate", printTs.toString()));
		optnlPrntData.appendChild(createSimpleElement(doc, "ExportNote", ArrayUtil.getString("ExportNote",inputParams)));

		optnlPrntData.appendChild(createSimpleElement(doc, "HazardousGoodsClass", ArrayUtil.getString("HazardousGoodsClass",inputParams)));
		optnlPrntData.appendChild(createSimpleElement(doc, "HazardousGoodsDesignation", ArrayUtil.getString("HazardousGoodsDesignation",inputParams)));

		optnlPrntData.appendChild(createSimpleElement(doc, "Freight", ArrayUtil.getString("Freight",inputParams)));
		optnlPrntData.appendChild(createSimpleElement(doc, "GoodsSLVS", ArrayUtil.getString("GoodsValueOfSLVS",inputParams)));

		optnlPrntData.appendChild(createSimpleElement(doc, "ForwardersTransport", ArrayUtil.getString("ForwardersTransCons",inputParams)));
		optnlPrntData.appendChild(createSimpleElement(doc, "CashOnDelivery", ArrayUtil.getString("COD",inputParams)));
		optnlPrntData.appendChild(createSimpleElement(doc, "CustomerOrderNumber", ArrayUtil.getString("custOrdNbr",inputParams)));
		optnlPrntData.appendChild(createSimpleElement(doc, "Account", ArrayUtil.getString("Account",inputParams)));

		optnlPrntData.appendChild(createSimpleElement(doc, "Appendices", ArrayUtil.getString("appendices",inputParams) ));

		Element shipContains = doc.createElement("ShipContains");
		optnlPrntData.appendChild(shipContains);

		shipContains.appendChild(createSimpleElement(doc, LINE, ArrayUtil.getString("shipmentContainsL1",inputParams)));
		shipContains.appendChild(createSimpleElement(doc, LINE, ArrayUtil.getString("shipmentContainsL2",inputParams)));

		Element changed = doc.createElement("Changed");
		optnlPrntData.appendChild(changed);

		changed.appendChild(createSimpleElement(doc, LINE, ArrayUtil.getString("changedL1",inputParams)));
		changed.appendChild(createSimpleElement(doc, LINE, ArrayUtil.getString("changedL2",inputParams)));

		//LAYOUT

		Element layout = doc.createElement("layout");
		// Layout values are fixed constants: one page size and two instances with the same left
		// offset and different top offsets.
		shipmentNotification.appendChild(layout);
		layout.setAttribute("page-width", "21cm");
		layout.setAttribute("page-height", "29.6cm");

		Element instance1 = doc.createElement("instance");
		layout.appendChild(instance1);
		instance1.setAttribute("top", "0.1cm");
		instance1.setAttribute("left", "0.05cm");

		Element instance2 = doc.createElement("instance");
		layout.appendChild(instance2);
		instance2.setAttribute("top", "14.9cm");
		instance2.setAttribute("left", "0.05cm");

		//output displays

		try{
			// Dumps the whole document at INFO level; a failure to serialize it is ignored and
			// does not affect the result.
			Debug.println(Debug.INFO, XmlUtil.transformXmlDocumentToString(doc));
		} catch (IOException ioe){
			Debug.println(Debug.INFO, "ignore");
		}
		return doc;
	}


	/**
	 * Create a new Element in the Document with the given tag.
	 * If the value is not null or empty, create a text node below
	 * the element.
	 * @param doc the Owner Document.
	 * @param tag the name of the element.
	 * @param value the value to put in the text node.
	 * @return return the new Element.
	 */
	private static Element createSimpleElement(Document doc, String tag, String value){

		// Whitespace-only values count as empty and yield a childless element. Non-blank values
		// are stored untrimmed.
		Element e = doc.createElement(tag);
		if(value != null && value.trim().length() > 0){
			e.appendChild(doc.createTextNode(value));
		}

		return e;
	}


	/**
	 * Persists the VDA form fields for one shipper header, creating or updating the row, syncing
	 * its two note references, and committing. Request keys match those generateXml reads, so a
	 * saved form and the document built from the same request agree.
	 */
	private void saveVdaInfoToDatabase(HashMap inputParams, Connection conn, User user )
	throws SupplyWebMessageException, ParseException {
		// Without vdaDataPK nothing is saved or committed.
		if (inputParams.get("vdaDataPK") != null) {
			long vdaDataPK = ArrayUtil.getLong("vdaDataPK", user.getNumberLocale(), inputParams);
			long shipperHdrId = ArrayUtil.getLong("shipperHdrId", user.getNumberLocale(), inputParams);

			ScShipperVdaItemsBean vdaBean;
			try {
				vdaBean = ScDaoFactory.getScShipperVdaItemsDao().load(vdaDataPK, conn);
				// An existing row must belong to the requested shipper header; the ids are
				// compared as strings, and a mismatch raises the same message code as a failed
				// security check.
				if (!String.valueOf(vdaBean.getScShipperHdrId()).equals(String.valueOf(shipperHdrId))) {
					throw new SupplyWebMessageException(100223);
				}
			} catch (ItemNotFoundException infe) {
				// An unknown vdaDataPK starts a fresh bean, which the pk test below then creates
				// instead of storing.
				vdaBean = new ScShipperVdaItemsBean();
			}

			// A note id is queued here when handleNote returns null for a previously set id,
			// meaning the text was cleared. Its header is deleted only after the row no longer
			// references it.
			ArrayList pendingNoteDeletions = new ArrayList();
			Long notePk = handleNote(vdaBean.getAppendicesNoteId(), ArrayUtil.getString("appendices", inputParams), user, conn);
			if (notePk == null && vdaBean.getAppendicesNoteId() != null) {
				pendingNoteDeletions.add(vdaBean.getAppendicesNoteId());
			}
			// handleNote must run before the setter, because it needs the old id to decide between
			// create, edit and delete.
			vdaBean.setAppendicesNoteId(notePk);

			notePk = handleNote(vdaBean.getContractNoteNbrNoteId(), ArrayUtil.getString("ContractNoteNbr", inputParams), user, conn);
			if (notePk == null && vdaBean.getContractNoteNbrNoteId() != null) {
				pendingNoteDeletions.add(vdaBean.getContractNoteNbrNoteId());
			}
			vdaBean.setContractNoteNbrNoteId(notePk);

			// The setters are plain one-to-one copies of request parameters; the two dates are
			// parsed in the browser time zone, and the ids with the user's number locale.
			vdaBean.setAccountTx(ArrayUtil.getString("Account", inputParams));
			vdaBean.setArrivalDateTs(ArrayUtil.getEzDateFromDateString("ArrivalDate", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone()));
			vdaBean.setChangedLine1Tx(ArrayUtil.getString("changedL1", inputParams));
			vdaBean.setChangedLine2Tx(ArrayUtil.getString("changedL2", inputParams));
			vdaBean.setControllingSupplierTx(ArrayUtil.getString("SupplierID", inputParams));
			vdaBean.setConveyanceCodeTypeTx(ArrayUtil.getString("ConveyanceCode", inputParams));
			vdaBean.setConveyanceDescrTx(ArrayUtil.getString("scac", inputParams));
			vdaBean.setConveyanceTypeTx(ArrayUtil.getString("ConveyanceType", inputParams));
			vdaBean.setCustomerIdTx(ArrayUtil.getString("CustomerID", inputParams));
			vdaBean.setCustomerOrderNbrTx(ArrayUtil.getString("CustOrdNbr", inputParams));
			vdaBean.setDockAddr1Tx(ArrayUtil.getString("dockName", inputParams));
			vdaBean.setDockAddr2Tx(ArrayUtil.getString("dockAddrL1", inputParams));
			vdaBean.setDockAddr3Tx(ArrayUtil.getString("dockAddrL2", inputParams));
			vdaBean.setDockAddr4Tx(ArrayUtil.getString("dockAddrL3", inputParams));
			vdaBean.setDockAddr5Tx(ArrayUtil.getString("dockAddrL4", inputParams));
			vdaBean.setDockAddr6Tx(ArrayUtil.getString("dockCity", inputParams));
			vdaBean.setDockAddr7Tx(ArrayUtil.getString("dockState", inputParams));
			vdaBean.setDockAddr8Tx(ArrayUtil.getString("dockPostalCode", inputParams));
			vdaBean.setDockAddr9Tx(ArrayUtil.getString("dockCountry", inputParams));
			vdaBean.setExportNoteTx(ArrayUtil.getString("ExportNote", inputParams));
			vdaBean.setEzShipAssnId(ArrayUtil.getLong("shipAssnId", user.getNumberLocale(), inputParams));
			vdaBean.setEzSupplierId(ArrayUtil.getLong("supplierPk", user.getNumberLocale(), inputParams));
			vdaBean.setForwarderAddr1Tx(ArrayUtil.getString("forwarderName", inputParams));
			vdaBean.setForwarderAddr2Tx(ArrayUtil.getString("forwarderAddrL1", inputParams));
			vdaBean.setForwarderAddr3Tx(ArrayUtil.getString("forwarderAddrL2", inputParams));
			vdaBean.setForwarderAddr4Tx(ArrayUtil.getString("forwarderAddrL3", inputParams));
			vdaBean.setForwarderAddr5Tx(ArrayUtil.getString("forwarderAddrL4", inputParams));
			vdaBean.setForwarderAddr6Tx(ArrayUtil.getString("forwarderCity", inputParams));
			vdaBean.setForwarderAddr7Tx(ArrayUtil.getString("forwarderStateProv", inputParams));
			vdaBean.setForwarderAddr8Tx(ArrayUtil.getString("forwarderPostalCode", inputParams));
			vdaBean.setForwarderAddr9Tx(ArrayUtil.getString("forwarderCountry", inputParams));
			vdaBean.setForwardingOrdNbrTx(ArrayUtil.getString("forwardingOrdNbr", inputParams));
			vdaBean.setForwarderNbrTx(ArrayUtil.getString("ForwarderNumber", inputParams));
			vdaBean.setForwardersTransportConsTx(ArrayUtil.getString("ForwardersTransCons", inputParams));
			vdaBean.setFreightTx(ArrayUtil.getString("Freight", inputParams));
			vdaBean.setGoodsValueOfSlvsTx(ArrayUtil.getString("GoodsValueOfSLVS", inputParams));
			vdaBean.setHazardousGoodsClassTx(ArrayUtil.getString("HazardousGoodsClass", inputParams));
			vdaBean.setHazardousGoodsDesignationTx(ArrayUtil.getString("HazardousGoodsDesignation", inputParams));
			vdaBean.setLoadingLocationTx(ArrayUtil.getString("LoadingLocation", inputParams));
			vdaBean.setPrintDateTs(ArrayUtil.getEzDateFromDateString("PrintTS", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone()));
			vdaBean.setScShipperHdrId(ArrayUtil.getLong("shipperHdrId", user.getNumberLocale(), inputParams));
			vdaBean.setShipToNm(ArrayUtil.getString("ShipToName", inputParams));
			vdaBean.setShipToAddr1Tx(ArrayUtil.getString("ShipToAddrL1", inputParams));
			vdaBean.setShipToAddr2Tx(ArrayUtil.getString("ShipToAddrL2", inputParams));
			vdaBean.setShipToAddr3Tx(ArrayUtil.getString("ShipToAddrL3", inputParams));
			vdaBean.setShipToAddr4Tx(ArrayUtil.getString("ShipToAddrL4", inputParams));
			vdaBean.setShipToAddrCityTx(ArrayUtil.getString("ShipToCity", inputParams));
			vdaBean.setShipToAddrStProvNm(ArrayUtil.getString("ShipToStateID", inputParams));
			vdaBean.setShipToAddrPostCodeTx(ArrayUtil.getString("ShipToAddrPostalCode", inputParams));
			vdaBean.setShipToAddrCountryNm(ArrayUtil.getString("ShipToCountryID", inputParams));
			vdaBean.setShipmentContainsLine1Tx(ArrayUtil.getString("shipmentContainsL1", inputParams));
			vdaBean.setShipmentContainsLine2Tx(ArrayUtil.getString("shipmentContainsL2", inputParams));
			vdaBean.setShipmentIdTx(ArrayUtil.getString("ShipperID", inputParams));
			vdaBean.setSupplierAddr1Tx(ArrayUtil.getString("SupplierAddrL1", inputParams));
			vdaBean.setSupplierAddr2Tx(ArrayUtil.getString("SupplierAddrL2", inputParams));
			vdaBean.setSupplierAddr3Tx(ArrayUtil.getString("SupplierAddrL3", inputParams));
			vdaBean.setSupplierAddr4Tx(ArrayUtil.getString("SupplierAddrL4", inputParams));
			vdaBean.setSupplierAddrCityTx(ArrayUtil.getString("SupplierCity", inputParams));
			vdaBean.setSupplierAddrCountryNm(ArrayUtil.getString("SupplierCountryID", inputParams));
			vdaBean.setSupplierAddrPotCodeTx(ArrayUtil.getString("SupplierPostalCode", inputParams));
			vdaBean.setSupplierAddrStProvNm(ArrayUtil.getString("SupplierStateID", inputParams));
			vdaBean.setSupplierNm(ArrayUtil.getString("SupplierNm", inputParams));


			// A pk of -1 marks a row that is not yet stored; a create collision on it is treated
			// as an error, while a collision on store is only logged.
			if (vdaBean.getPk() == -1) {
				try {
					ScDaoFactory.getScShipperVdaItemsDao().create(vdaBean, user, conn);
				} catch (ItemAlreadyExistsException iaee) {
					Debug.println(Debug.ERROR, "ItemAlreadyExistsException adding a ScShipperVdaItemsBean following a pk=-1 test");
					throw new SupplyWebMessageException(ITEM_ALREADY_EXISTS);
				}
			} else {
				try {
					ScDaoFactory.getScShipperVdaItemsDao().store(vdaBean, user, conn);
				} catch (ItemAlreadyExistsException iaee) {
					Debug.println(Debug.WARNING, iaee.getMessage());
				}
				// Queued note headers are deleted only on the update path, after store has cleared
				// the references; a ChildRowExistsException leaves that header in place with a
				// warning.
				Iterator pendingNoteDeletionsIterator = pendingNoteDeletions.iterator();
				while (pendingNoteDeletionsIterator.hasNext()) {
					try {
						NoteManager.deleteNote((Long) pendingNoteDeletionsIterator.next(), conn);
					} catch (ChildRowExistsException cree) {
						Debug.println(Debug.WARNING, "Failed to delete EzNote due to ChildRowExistsException");
					}
				}
			}

			try {
				// A single commit covers the note changes, the VDA row and the deletions; a commit
				// failure is reported with the SQL message.
				conn.commit();
				Debug.println(Debug.SQL, "Successful Commit");
			} catch (SQLException sqle) {
				Debug.println(Debug.ERROR, "SQLException trying to commit");
				throw new SupplyWebMessageException(SQL_EXCEPTION, sqle.getMessage());
			}
		}
	}

	/**
	 * <p>Determine if a Note needs to be deleted, create, or edited.  Perform the neccessary operation and
	 * pass back a value to associate with EzNoteBean's.</p>
	 *
	 * @param notePk - Original Note Key passed in.
	 * @param noteText - New note
	 * @param user - Current user
	 * @param conn
	 * @return the pk that should be associated with an EzNoteBean.
	 * @throws SupplyWebMessageException
	 */
	private Long handleNote(Long notePk, String noteText, User user, Connection conn)
	throws SupplyWebMessageException {
		// Decides by whether an old id exists and whether the new text is blank. No id and blank
		// text gives null. Id and blank text deletes the lines and gives null. No id and text
		// creates a note. Id and text rewrites the lines only when the text changed.
		StringBuffer originalText;
		EzNoteLineBean[] linesArray;
		Collection originalLines;

		if(notePk == null && (noteText == null || noteText.trim().length() == 0)){
			//do absolutely nothing.
			notePk = null;
		} else if (notePk != null && (noteText == null || noteText.trim().length() == 0)){
			//Delete existing note
			try{
				// Only the note's lines are deleted here; the header itself is left for the
				// caller's pending deletion list.
				NoteManager.deleteNoteLines(EzDaoFactory.getEzNoteDao().load(notePk, conn), conn);
			} catch(ItemNotFoundException infe){
				// A missing header is tolerated, but missing lines are treated as a data error;
				// the two cases are told apart by the exception message naming EzNoteLineBean.
				if(infe.getMessage().equals(EzNoteLineBean.class.getName())){
					Debug.println(Debug.ERROR, new StringBuffer().append("Failed to retrieve an EzNoteLineBean. PK = ").append(notePk.toString()).append('.').toString());
					throw new SupplyWebMessageException(DATABASE_INTEGRITY);
				}
			} catch (ChildRowExistsException cree){
				Debug.println(Debug.ERROR, "Received a ChildRowExistsException.  Child rows were deleted on the previous line.");
				throw new SupplyWebMessageException(DATABASE_INTEGRITY);
			}
			notePk = null;
		} else if (notePk == null && noteText.trim().length() > 0){
			//Create a new note
			try {
				// A new empty note header is created first, then its lines are written from the
				// text.
				notePk = new Long(NoteManager.createNote(new EzNoteBean(), user, conn));
			} catch(ItemAlreadyExistsException iaee){
				//new Note, report error.
				Debug.println(Debug.ERROR, "ItemAlreadyExistsException while attempting to add a new EzNoteBean.");
				throw new SupplyWebMessageException(DATABASE_INTEGRITY);
			}
			createNoteLinesFromText(notePk, noteText, user, conn);
		} else if (notePk != null && noteText.trim().length() > 0) {
			//Edit if needed
			EzNoteBean noteBean;
			try {
				noteBean = EzDaoFactory.getEzNoteDao().load(notePk, conn);
			} catch (ItemNotFoundException infe){
				Debug.println(Debug.ERROR, "Failed to retrieve Note from a foreign key.");
				throw new SupplyWebMessageException(DATABASE_INTEGRITY);
			}
			try {
				originalLines = NoteManager.listNoteLineBeans(noteBean, conn);
				linesArray = (EzNoteLineBean[])originalLines.toArray(new EzNoteLineBean[originalLines.size()]);
				// Lines are sorted by line number before joining, so the rebuilt text follows the
				// order in which the lines were written.
				Arrays.sort(linesArray, new NoteLineComparator());
				originalText = new StringBuffer();
				for (int lineCtr = 0; lineCtr < Array.getLength(linesArray); lineCtr++){
					originalText.append(linesArray[lineCtr].getNoteTx().trim());
					originalText.append(' ');
				}
				// The comparison ignores leading and trailing whitespace. If the text is
				// unchanged, nothing is written and the same id is returned.
				if (!originalText.toString().trim().equals(noteText.trim()))    {
					try {
						NoteManager.deleteNoteLines(EzDaoFactory.getEzNoteDao().load(notePk, conn), conn);
					} catch (ChildRowExistsException cree){
						Debug.println(Debug.ERROR, "Received ChildRowExistsException.  EzNoteLine Table has no children.");
						throw new SupplyWebMessageException(DATABASE_INTEGRITY);
					}
					createNoteLinesFromText(notePk, noteText, user, conn);
				}
			} catch(ItemNotFoundException infe){
				// If this exception arrises, there were no note lines, even though the header existed.
				Debug.println(Debug.WARNING, new StringBuffer().append("EzNote without any associated NoteLines.  pk=").append(notePk).append('.').toString());
				// A header with no lines returns null, so saveVdaInfoToDatabase unlinks it and
				// queues the old id for deletion.
				return null;
			}
		} else {
			//Throw exception
			Debug.println(Debug.ERROR, "Unaccounted for condition");
			throw new SupplyWebError(1000);
		}
		return notePk;
	}

	/**
	 * <p>This method breaks supplied text into 4000 character lines and persists them in the
	 * database.  An attempt is made to break the text where there are spaces, but it is not required.</p>
	 *
	 * @param notePk
	 * @param text
	 * @param user
	 * @param conn
	 * @throws SupplyWebMessageException
	 */
	private void createNoteLinesFromText(Long notePk, String text, User user, Connection conn)
	throws SupplyWebMessageException {
		// Splits the text into numbered note lines starting at row 1, writing each through the
		// note line DAO.
		int breakPoint;
		long rowCount = 1;
		String tempStr;
		try {
			while(text.trim().length() > 4000){
				tempStr = text.substring(0, 3999);
				breakPoint = (tempStr.lastIndexOf(' ') == -1) ? 3999 : tempStr.lastIndexOf(' ');
				EzDaoFactory.getEzNoteLineDao().create(new EzNoteLineBean(notePk, new Long(rowCount++), text.substring(0, breakPoint)), user, conn);
				text = text.substring(breakPoint + 1);
			}
			// The final remainder is written as the last line, even when the loop never ran.
			EzDaoFactory.getEzNoteLineDao().create(new EzNoteLineBean(notePk, new Long(rowCount++), text), user, conn);
		} catch(ItemAlreadyExistsException iaee){
			Debug.println(Debug.ERROR, "ItemAlreadyExistsException attempting to add new EzNoteLineBeans");
			throw new SupplyWebMessageException(DATABASE_INTEGRITY);
		}
	}

// ---------------------------------------------------------------------------------------//

	private class MyContainer {
		/**
		 * Aggregate for one container code across the shipper: the buyer container for name and
		 * code, the first-seen tare, and the summed count.
		 */
		PtBuyerContainerBean container;
		double tareWt = 0;
		long number = 0;
	}

	private static class NoteLineComparator implements Comparator{
		public int compare(Object o1, Object o2){
			EzNoteLineBean line1 = (EzNoteLineBean)o1;
			EzNoteLineBean line2 = (EzNoteLineBean)o2;
			// Orders note lines by ascending line number; it assumes both elements are
			// EzNoteLineBean with non-null line numbers.
			return line1.getNoteLineNo().compareTo(line2.getNoteLineNo());
		}
	}
}
