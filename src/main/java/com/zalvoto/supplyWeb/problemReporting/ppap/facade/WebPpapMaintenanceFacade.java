/*
 * Keeps a PPAP record, a Ppap with its header bean, rejection reasons mapped by reason id and an
 * ordered list of discrepancies, in memory while a user edits it across pages, by serializing the
 * whole object to base 64 text that each page posts back. The edit methods change only that
 * in-memory object, and nothing reaches the database until store writes it. store inserts a header
 * whose key is not positive, or else updates the header, deletes all of its detail rows and
 * inserts the current ones again. The XML builders render one record, a filtered list of records,
 * and the decisions to choose from. The package-level static methods load, store, delete and
 * fillNames are also called by the gateway import facade, which passes in its own user.
 */
package com.zalvoto.supplyWeb.problemReporting.ppap.facade;

import com.zalvoto.supplyWeb.account.BuyerSupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.facade.WebPageHeaderFacade;
import com.zalvoto.supplyWeb.account.to.PageHeaderStyle1;
import com.zalvoto.supplyWeb.dao.ez.EzPageHeaderStyle1ViewBean;
import com.zalvoto.supplyWeb.dao.pr.PrDaoFactory;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.dao.pr.PrPpapDecisionBean;
import com.zalvoto.supplyWeb.dao.pr.PrPpapDiscrepancyDtlBean;
import com.zalvoto.supplyWeb.dao.pr.PrPpapHeaderBean;
import com.zalvoto.supplyWeb.dao.pr.PrPpapReasonBean;
import com.zalvoto.supplyWeb.dao.pr.PrPpapRejectDtlBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.part.BuyerPart;
import com.zalvoto.supplyWeb.part.PartManager;
import com.zalvoto.supplyWeb.problemReporting.dao.swEnum.PrActivityEnum;
import com.zalvoto.supplyWeb.problemReporting.ppap.bo.Ppap;
import com.zalvoto.supplyWeb.problemReporting.ppap.bo.PpapDiscrepancyDtl;
import com.zalvoto.supplyWeb.problemReporting.ppap.bo.PpapRejectDtl;
import com.zalvoto.supplyWeb.problemReporting.ppap.manager.PpapManager;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.SupplyWebException;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;
import com.zalvoto.supplyWeb.util.TcdHolder;

import org.w3c.dom.Element;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Web facade of the PPAP (production part approval) records: the record being edited travels
 * between pages encoded in the request ("ppapData"); loading, storing, publishing and deleting
 * records (PR_PPAP_HEADER with PR_PPAP_REJECT_DTL and PR_PPAP_DISCREPANCY_DTL) and their XML.
 */
public class WebPpapMaintenanceFacade {

	static final String HEADER_TABLE = "PR_PPAP_HEADER";
	static final String REJECT_TABLE = "PR_PPAP_REJECT_DTL";
	static final String DISCREPANCY_TABLE = "PR_PPAP_DISCREPANCY_DTL";

	/**
	 * The user decides the buyer whose reasons are offered, the locale of decision texts, the date
	 * format and, when there is no buyer bean, which buyer supplier relations the list may show.
	 */
	private User user;

	public WebPpapMaintenanceFacade(User user) {
		this.user = user;
	}

	/** A new record of the parties and part, issued today. */
	public Ppap createPpap(Long ezFacilityId, Long ezShipToId, Long ezBuyerSupplierId, Long ptBuyerPartMstrId, Connection conn)
			throws SupplyWebMessageException {
		// isNew stays true until store succeeds, and buildPpapXml shows it in the "new" attribute.
		// The key is left unset, so the first store inserts the header.
		Ppap ppap = new Ppap();
		ppap.isNew = true;
		ppap.bean.setEzFacilityId(ezFacilityId);
		ppap.bean.setEzShipToId(ezShipToId);
		ppap.bean.setEzBuyerSupplierId(ezBuyerSupplierId);
		ppap.bean.setPtBuyerPartMstrId(ptBuyerPartMstrId);
		ppap.bean.setPpapEntryTs(EzDate.getCurrentDate());
		fillNames(ppap, conn, user);
		return ppap;
	}

	/**
	 * A stored record with its rejection reasons and discrepancies.
	 * @throws ItemNotFoundException when there is none
	 */
	public Ppap getPpap(Long prPpapHeaderId, Connection conn) throws ItemNotFoundException {
		// The header DAO throws ItemNotFoundException when the key has no row, before any detail
		// is read.
		return load(PrDaoFactory.getPrPpapHeaderDao(user).load(prPpapHeaderId.longValue(), conn), conn, user);
	}

	/** Inserts or stores the record with its details. */
	public void updatePpap(Ppap ppap, Connection conn) throws SupplyWebMessageException {
		store(ppap, conn, user);
	}

	/** Stores the record as published. */
	public void publishPpap(Ppap ppap, Connection conn) throws SupplyWebMessageException {
		// The activity is set before store so that store's default of CREATED, applied only to a
		// null activity, does not replace it.
		ppap.bean.setPrActivityId(new Long(PrActivityEnum.PUBLISHED.getId()));
		store(ppap, conn, user);
	}

	/** Deletes records with their details. */
	public void deletePpaps(long[] prPpapHeaderIds, Connection conn) throws SupplyWebMessageException {
		// Records are deleted one after another, and an exception from one record ends the loop,
		// so later ids in the array are not reached.
		for (int i = 0; i < prPpapHeaderIds.length; i++)
			delete(prPpapHeaderIds[i], conn);
	}

	/** The record as text for the page (serialized, base 64). */
	public String encodePpap(Ppap ppap) {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			ObjectOutputStream out = new ObjectOutputStream(bytes);
			out.writeObject(ppap);
			out.close();
			// Uses the basic Base64 alphabet, which is the one decodePpap reads back.
			return java.util.Base64.getEncoder().encodeToString(bytes.toByteArray());
		}
		catch (IOException e) {
			throw new SupplyWebSystemError(1006, e);
		}
	}

	/**
	 * The record of the page text made by encodePpap, which the page always posts back.
	 * @throws SupplyWebSystemError when the text is missing or not a record
	 */
	public Ppap decodePpap(String ppapData, Connection conn) {
		// A page that did not post the field gets the same system error as one that posted text
		// that cannot be decoded.
		if (ppapData == null)
			throw new SupplyWebSystemError(1006);
		try {
			// trim removes whitespace around the posted value, because the basic decoder throws on
			// any character outside its alphabet.
			ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(java.util.Base64.getDecoder().decode(ppapData.trim())));
			Ppap ppap = (Ppap) in.readObject();
			in.close();
			return ppap;
		}
		catch (Exception e) {
			Debug.println(Debug.ERROR, "cannot decode ppapData: " + e);
			throw new SupplyWebSystemError(1006, e);
		}
	}

	/** Sets the header fields edited on the page. */
	public void updateHeader(Ppap ppap, String ppapIdTx, EzDate issueDate, String checkedBy, Long decisionId, String decisionBy,
			EzDate decisionDate, String poNumber, String receiptNo, EzDate receiptDate, Double receivedQty, Double sampleQty,
			EzDate dueDate, String engLevel, EzDate blueprintDate, String notes, Collection ffValues) {
		// Every header field is overwritten with the page value, including nulls. Flexible field
		// values are added only when a collection is passed.
		PrPpapHeaderBean bean = ppap.bean;
		bean.setPpapIdTx(ppapIdTx);
		bean.setPpapEntryTs(issueDate);
		bean.setCheckedByTx(checkedBy);
		bean.setPrPpapDecisionId(decisionId);
		bean.setDecisionByTx(decisionBy);
		bean.setDecisionTs(decisionDate);
		bean.setPoNoTx(poNumber);
		bean.setReceiptNoTx(receiptNo);
		bean.setReceiptTs(receiptDate);
		bean.setReceivedQty(receivedQty);
		bean.setSampleQty(sampleQty);
		bean.setPartDueTs(dueDate);
		bean.setEngLevelTx(engLevel);
		bean.setBlueprintTs(blueprintDate);
		bean.setNotes(notes);
		if (ffValues != null)
			bean.addFfValues(ffValues);
	}

	/** Adds rejection reasons (each once). */
	public void addRejectDtls(Ppap ppap, long[] prPpapReasonIds) {
		// Keys are Long reason ids, as in the Ppap constructor. For example, with reason 5 already
		// present, the ids [5, 7, 7] add only 7: 5 is skipped, and the second 7 is skipped because
		// the first one is now in the map.
		for (int i = 0; i < prPpapReasonIds.length; i++) {
			Long id = new Long(prPpapReasonIds[i]);
			if (ppap.rejectDetails.containsKey(id))
				continue;
			PpapRejectDtl reject = new PpapRejectDtl();
			reject.bean = new PrPpapRejectDtlBean();
			reject.bean.setPrPpapReasonId(id);
			ppap.rejectDetails.put(id, reject);
		}
	}

	/**
	 * The key must be a Long reason id. Removing an id that is not on the record changes nothing.
	 */
	public void removeRejectDtl(Ppap ppap, Long prPpapReasonId) {
		ppap.rejectDetails.remove(prPpapReasonId);
	}

	/** The discrepancy at the list position, or a new one when pos is null or past the end. */
	public PpapDiscrepancyDtl getDiscrepancyDtl(Ppap ppap, Integer pos) {
		List list = (List) ppap.discrepancyDetails;
		// Any position that is not an existing index returns a new, unattached detail. For
		// example, pos 2 on a list of two gives a new one.
		if (pos != null && pos.intValue() >= 0 && pos.intValue() < list.size())
			return (PpapDiscrepancyDtl) list.get(pos.intValue());
		PpapDiscrepancyDtl dtl = new PpapDiscrepancyDtl();
		dtl.bean = new PrPpapDiscrepancyDtlBean();
		return dtl;
	}

	/** Sets a discrepancy; with no position a new one is added. */
	public void updateDiscrepancyDtl(Ppap ppap, Integer pos, String item, String required, String actual, EzDate entry,
			Collection ffValues) {
		List list = (List) ppap.discrepancyDetails;
		PpapDiscrepancyDtl dtl = getDiscrepancyDtl(ppap, pos);
		// PpapDiscrepancyDtl does not override equals, so this is an identity check. An existing
		// entry is found, and a new one from getDiscrepancyDtl is appended, e.g. at index 3 of a
		// list of three.
		if (!list.contains(dtl))
			list.add(dtl);
		dtl.bean.setItemTx(item);
		dtl.bean.setRequiredAttributeTx(required);
		dtl.bean.setActualAttributeTx(actual);
		dtl.bean.setDiscrepancyEntryTs(entry);
		if (ffValues != null)
			dtl.bean.addFfValues(ffValues);
	}

	/**
	 * Later entries move down by one, so the positions rendered earlier by buildPpapXml point at
	 * different entries after a removal. A position out of range is ignored.
	 */
	public void removeDiscrepancyDtl(Ppap ppap, Integer pos) {
		List list = (List) ppap.discrepancyDetails;
		if (pos != null && pos.intValue() >= 0 && pos.intValue() < list.size())
			list.remove(pos.intValue());
	}

	/**
	 * The rejection reasons of the buyer's facility not yet on the record.
	 * @throws SupplyWebException when there are none
	 */
	public Collection listReasonCodesToAdd(Ppap ppap, Connection conn) throws SupplyWebException {
		Collection free = new ArrayList();
		for (Iterator it = reasons(ppap, conn).iterator(); it.hasNext();) {
			PrPpapReasonBean reason = (PrPpapReasonBean) it.next();
			// The map keys are Long reason ids, so the reason key is boxed to match them.
			if (!ppap.rejectDetails.containsKey(new Long(reason.getPk())))
				free.add(reason);
		}
		// Thrown both when the facility and buyer have no reasons and when every reason is already
		// on the record.
		if (free.isEmpty())
			throw new ItemNotFoundException(121);
		return free;
	}

	/** The record's elements (header, rejection reasons, discrepancies) under parent. */
	public void buildPpapXml(Element parent, Ppap ppap, Connection conn) throws ItemNotFoundException {
		PrPpapHeaderBean b = ppap.bean;
		// The key is shown even for an unsaved record. add writes an empty element for a null
		// value, so every child element is always present.
		parent.setAttribute("id", String.valueOf(b.getPk()));
		parent.setAttribute("new", String.valueOf(ppap.isNew));
		add(parent, "ppapId", b.getPpapIdTx());
		add(parent, "facilityId", b.getEzFacilityId());
		add(parent, "shipToId", b.getEzShipToId());
		add(parent, "shipToName", ppap.getShipToName());
		add(parent, "supplierId", b.getEzBuyerSupplierId());
		add(parent, "supplierName", ppap.getBuyerSupplierName());
		add(parent, "partId", b.getPtBuyerPartMstrId());
		add(parent, "partNumber", ppap.getPartNumber());
		add(parent, "activityId", b.getPrActivityId());
		add(parent, "issueDate", date(b.getPpapEntryTs()));
		add(parent, "checkedBy", b.getCheckedByTx());
		add(parent, "decisionId", b.getPrPpapDecisionId());
		add(parent, "decisionBy", b.getDecisionByTx());
		add(parent, "decisionDate", date(b.getDecisionTs()));
		add(parent, "poNumber", b.getPoNoTx());
		add(parent, "receiptNumber", b.getReceiptNoTx());
		add(parent, "receiptDate", date(b.getReceiptTs()));
		add(parent, "receivedQty", b.getReceivedQty());
		add(parent, "sampleQty", b.getSampleQty());
		add(parent, "dueDate", date(b.getPartDueTs()));
		add(parent, "engLevel", b.getEngLevelTx());
		add(parent, "blueprintDate", date(b.getBlueprintTs()));
		add(parent, "notes", b.getNotes());
		// rejectDetails is a HashMap, so these elements follow the map's iteration order, not the
		// order in which reasons were added.
		Element rejects = child(parent, "rejectDetails");
		for (Iterator it = ppap.rejectDetails.values().iterator(); it.hasNext();) {
			PpapRejectDtl reject = (PpapRejectDtl) it.next();
			Element e = child(rejects, "rejectDetail");
			e.setAttribute("reasonId", String.valueOf(reject.bean.getPrPpapReasonId()));
			try {
				// When the reason row is missing, the element keeps only its reasonId, without a
				// code or description.
				PrPpapReasonBean reason = PpapManager.findReasonById(reject.bean.getPrPpapReasonId(), conn);
				e.setAttribute("code", text(reason.getReasonCd()));
				e.setAttribute("description", text(reason.getReasonDescTx()));
			}
			catch (ItemNotFoundException infe) {
				Debug.println(Debug.WARNING, "PPAP reason " + reject.bean.getPrPpapReasonId() + " not found");
			}
		}
		Element discrepancies = child(parent, "discrepancyDetails");
		// pos is the list index that getDiscrepancyDtl, updateDiscrepancyDtl and
		// removeDiscrepancyDtl take back from the page.
		int pos = 0;
		for (Iterator it = ppap.discrepancyDetails.iterator(); it.hasNext(); pos++) {
			PpapDiscrepancyDtl dtl = (PpapDiscrepancyDtl) it.next();
			Element e = child(discrepancies, "discrepancyDetail");
			e.setAttribute("pos", String.valueOf(pos));
			e.setAttribute("item", text(dtl.bean.getItemTx()));
			e.setAttribute("required", text(dtl.bean.getRequiredAttributeTx()));
			e.setAttribute("actual", text(dtl.bean.getActualAttributeTx()));
			e.setAttribute("entryDate", text(date(dtl.bean.getDiscrepancyEntryTs())));
		}
	}

	/**
	 * The record ("ppap"), the record as the page posts it back ("ppapData", see decodePpap) and
	 * the decisions to choose from ("decisions") under page.
	 */
	public void buildPpapPageXml(Element page, Ppap ppap, Connection conn) throws ItemNotFoundException {
		buildPpapXml(child(page, "ppap"), ppap, conn);
		// The page posts this encoded state back, and decodePpap restores it on the next request.
		add(page, "ppapData", encodePpap(ppap));
		Element decisions = child(page, "decisions");
		// An empty filter bean loads every decision. If there are none, the ItemNotFoundException
		// propagates to the caller.
		Collection rows = PrDaoFactory.getPrPpapDecisionDao().filterLoad(new PrPpapDecisionBean(), conn);
		for (Iterator it = rows.iterator(); it.hasNext();) {
			PrPpapDecisionBean decision = (PrPpapDecisionBean) it.next();
			Element e = child(decisions, "decision");
			e.setAttribute("id", String.valueOf(decision.getPk()));
			// A decision without a text code gets only its id attribute, and its text is looked up
			// in the user's locale.
			if (decision.getDecisionTcd() != null)
				e.setAttribute("text", text(TcdHolder.getText(decision.getDecisionTcd().longValue(), user.getLocale())));
		}
	}

	/**
	 * One "ppap" element per record of the parties and part (null: any) issued within the dates,
	 * with the decision (when given) and activity status (an activity id, when given).
	 */
	public void buildPpapListXml(Element list, Long ezFacilityId, Long ezShipToId, Long ezBuyerSupplierId, Long ptBuyerPartMstrId,
			EzDate startDate, EzDate endDate, Long decisionId, String status, Connection conn) {
		PrPpapHeaderBean filter = new PrPpapHeaderBean();
		// given turns -1, the "any" choice, into null, as it does a null.
		filter.setEzFacilityId(given(ezFacilityId));
		filter.setEzShipToId(given(ezShipToId));
		filter.setEzBuyerSupplierId(given(ezBuyerSupplierId));
		filter.setPtBuyerPartMstrId(given(ptBuyerPartMstrId));
		filter.setPrPpapDecisionId(given(decisionId));
		Collection rows;
		try {
			rows = PrDaoFactory.getPrPpapHeaderDao(user).filterLoad(filter, conn);
		}
		catch (ItemNotFoundException e) {
			// When no row matches, the list element stays empty.
			rows = new ArrayList();
		}
		// A user without a buyer bean sees only rows whose buyer supplier id is in the user's own
		// list. A buyer user gets no relation check.
		long[] relations = user.getEzBuyerBean() == null ? user.getEzBuyerSupplierPkList() : null;
		for (Iterator it = rows.iterator(); it.hasNext();) {
			PrPpapHeaderBean bean = (PrPpapHeaderBean) it.next();
			if (relations != null && !contains(relations, bean.getEzBuyerSupplierId()))
				continue;
			EzDate issued = bean.getPpapEntryTs();
			// Bounds compare the getDate values with before and after, so a date equal to a bound
			// passes. A row with no issue date is skipped whenever either bound is given.
			if (startDate != null && (issued == null || issued.getDate().before(startDate.getDate())))
				continue;
			if (endDate != null && (issued == null || issued.getDate().after(endDate.getDate())))
				continue;
			// A status that is null, empty or "-1" matches any row. Otherwise it must equal the
			// activity id as decimal text: "3" keeps only activity 3 and drops rows with no
			// activity.
			if (status != null && status.length() > 0 && !status.equals("-1")
					&& (bean.getPrActivityId() == null || !status.equals(bean.getPrActivityId().toString())))
				continue;
			// Only the header is wrapped here, and no details are loaded. fillNames still runs its
			// lookups once for every listed row.
			Ppap ppap = new Ppap(bean, null, null);
			fillNames(ppap, conn, user);
			Element e = child(list, "ppap");
			e.setAttribute("id", String.valueOf(bean.getPk()));
			add(e, "ppapId", bean.getPpapIdTx());
			add(e, "shipToName", ppap.getShipToName());
			add(e, "supplierName", ppap.getBuyerSupplierName());
			add(e, "partNumber", ppap.getPartNumber());
			add(e, "issueDate", date(issued));
			add(e, "dueDate", date(bean.getPartDueTs()));
			add(e, "decisionId", bean.getPrPpapDecisionId());
			add(e, "activityId", bean.getPrActivityId());
		}
	}

	/* ---- shared with the gateway import ---- */

	static Ppap load(PrPpapHeaderBean header, Connection conn, User user) {
		Long key = new Long(header.getPk());
		PrPpapRejectDtlBean rejectFilter = new PrPpapRejectDtlBean();
		rejectFilter.setPrPpapHeaderId(key);
		PrPpapDiscrepancyDtlBean discrepancyFilter = new PrPpapDiscrepancyDtlBean();
		discrepancyFilter.setPrPpapHeaderId(key);
		Collection rejects;
		Collection discrepancies;
		// A table with no rows for the header yields an empty list, so a record without details
		// still loads.
		try {
			rejects = PrDaoFactory.getPrPpapRejectDtlDao().filterLoad(rejectFilter, conn);
		}
		catch (ItemNotFoundException e) {
			rejects = new ArrayList();
		}
		try {
			discrepancies = PrDaoFactory.getPrPpapDiscrepancyDtlDao().filterLoad(discrepancyFilter, conn);
		}
		catch (ItemNotFoundException e) {
			discrepancies = new ArrayList();
		}
		// The constructor wraps each row and maps the rejections by reason id.
		Ppap ppap = new Ppap(header, rejects, discrepancies);
		fillNames(ppap, conn, user);
		return ppap;
	}

	/* Inserts or stores the header and replaces its details */
	static void store(Ppap ppap, Connection conn, User user) throws SupplyWebMessageException {
		PrPpapHeaderBean header = ppap.bean;
		// A record that has never been given an activity is stored as CREATED.
		if (header.getPrActivityId() == null)
			header.setPrActivityId(new Long(PrActivityEnum.CREATED.getId()));
		try {
			// The DAO's create must set the new key into the header, because the details below
			// read header.getPk() to link to it.
			if (header.getPk() <= 0)
				PrDaoFactory.getPrPpapHeaderDao(user).create(header, user, conn);
			else {
				PrDaoFactory.getPrPpapHeaderDao(user).store(header, user, conn);
				// The details are replaced as a whole: all stored rows are deleted, then every
				// in-memory detail is inserted again, so removed items disappear from the
				// database.
				deleteDetails(header.getPk(), conn);
			}
			ppap.isNew = false;
			Long key = new Long(header.getPk());
			for (Iterator it = ppap.rejectDetails.values().iterator(); it.hasNext();) {
				PrPpapRejectDtlBean reject = ((PpapRejectDtl) it.next()).bean;
				// Each detail takes the header key, which for a new record exists only after
				// create.
				reject.setPrPpapHeaderId(key);
				PrDaoFactory.getPrPpapRejectDtlDao().create(reject, user, conn);
			}
			for (Iterator it = ppap.discrepancyDetails.iterator(); it.hasNext();) {
				PrPpapDiscrepancyDtlBean dtl = ((PpapDiscrepancyDtl) it.next()).bean;
				dtl.setPrPpapHeaderId(key);
				PrDaoFactory.getPrPpapDiscrepancyDtlDao().create(dtl, user, conn);
			}
		}
		catch (ItemAlreadyExistsException e) {
			// A duplicate on the header or on any detail insert is reported as the same message.
			throw new SupplyWebMessageException(51003);
		}
	}

	static void delete(long prPpapHeaderId, Connection conn) throws SupplyWebMessageException {
		// The details go first because they reference the header. A remaining child row in some
		// other table still ends in a message exception.
		deleteDetails(prPpapHeaderId, conn);
		try {
			PrDaoFactory.getPrPpapHeaderDao(null).remove(prPpapHeaderId, conn);
		}
		catch (ChildRowExistsException e) {
			throw new SupplyWebMessageException(51010);
		}
	}

	private static void deleteDetails(long prPpapHeaderId, Connection conn) throws SupplyWebMessageException {
		PrPpapRejectDtlBean reject = new PrPpapRejectDtlBean();
		reject.setPrPpapHeaderId(new Long(prPpapHeaderId));
		PrPpapDiscrepancyDtlBean dtl = new PrPpapDiscrepancyDtlBean();
		dtl.setPrPpapHeaderId(new Long(prPpapHeaderId));
		try {
			// Both removals filter on the header id only, so every rejection row and then every
			// discrepancy row of the record goes.
			PrDaoFactory.getPrPpapRejectDtlDao().remove(reject, conn);
			PrDaoFactory.getPrPpapDiscrepancyDtlDao().remove(dtl, conn);
		}
		catch (ChildRowExistsException e) {
			throw new SupplyWebMessageException(51010);
		}
	}

	/* Ship-to and supplier names, supplier id and part number of the record */
	static void fillNames(Ppap ppap, Connection conn, User user) {
		PrPpapHeaderBean b = ppap.bean;
		// The names come from the page header view. When that is null, the ship-to and supplier
		// names stay unset.
		PageHeaderStyle1 header = new WebPageHeaderFacade(user).getPageHeaderStyle1(b.getEzFacilityId(), b.getEzShipToId(),
				b.getEzBuyerSupplierId(), null, null, conn);
		if (header != null) {
			EzPageHeaderStyle1ViewBean names = header.getViewBean();
			ppap.setShipToName(names.getStoNm());
			ppap.setBuyerSupplierName(names.getSupNm());
		}
		else {
			Debug.println(Debug.INFO, "no page header for PPAP " + b.getPpapIdTx());
		}
		try {
			// Both lookups share one catch, so a missing buyer supplier also leaves the part
			// number unset.
			if (b.getEzBuyerSupplierId() != null) {
				Long supplierId = BuyerSupplierManager.loadBean(b.getEzBuyerSupplierId().longValue(), conn, user).getEzSupplierId();
				if (supplierId != null)
					ppap.setSupplierId(supplierId.longValue());
			}
			BuyerPart part = PartManager.loadBuyerPart(b.getPtBuyerPartMstrId(), conn);
			if (part != null)
				ppap.setPartNumber(part.buyerPartMstrBean.getBuyerPartNoTx());
		}
		catch (ItemNotFoundException e) {
			Debug.println(Debug.INFO, "party or part of PPAP " + b.getPpapIdTx() + " not found");
		}
	}

	/* The rejection reasons of the record's facility, else the buyer-wide ones */
	private Collection reasons(Ppap ppap, Connection conn) {
		Long buyerId = user.getEzBuyerBean() == null ? null : new Long(user.getEzBuyerBean().getPk());
		Collection rows = PpapManager.findReasons(buyerId, ppap.bean.getEzFacilityId(), conn);
		// The buyer-wide reasons are used only when the facility has none, so the two sets are
		// never merged.
		if (rows.isEmpty())
			rows = PpapManager.findReasons(buyerId, null, conn);
		return rows;
	}

	private String date(EzDate date) {
		// A null date stays null, so add writes an empty element for it.
		return date == null ? null : EzDateFormatter.toUserFormatDate(date, user);
	}

	private static Element child(Element parent, String name) {
		// The element is created in the parent's own document, as DOM requires before appendChild.
		Element e = parent.getOwnerDocument().createElement(name);
		parent.appendChild(e);
		return e;
	}

	private static void add(Element parent, String name, Object value) {
		Element e = child(parent, name);
		// A null value still leaves an empty element, so the XML shape does not depend on the
		// data.
		if (value != null)
			e.appendChild(parent.getOwnerDocument().createTextNode(value.toString()));
	}

	private static String text(String s) {
		// Gives attributes "" where a value is missing.
		return s == null ? "" : s;
	}

	/* A chosen key, or null for any (null or -1) */
	private static Long given(Long value) {
		// For example, given(-1) and given(null) both return null, while given(5) returns 5.
		return value != null && value.longValue() != -1 ? value : null;
	}

	private static boolean contains(long[] list, Long value) {
		// A null value skips the loop and returns false, so a relation-restricted user never sees
		// a row without a buyer supplier id.
		for (int i = 0; value != null && i < list.length; i++) {
			if (list[i] == value.longValue())
				return true;
		}
		return false;
	}
}
