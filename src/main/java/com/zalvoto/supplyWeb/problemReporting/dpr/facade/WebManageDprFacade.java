package com.zalvoto.supplyWeb.problemReporting.dpr.facade;

import com.zalvoto.supplyWeb.account.BuyerPrefsManager;
import com.zalvoto.supplyWeb.account.FacilitySupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.facade.WebPageHeaderFacade;
import com.zalvoto.supplyWeb.account.to.PageHeaderStyle1;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerPrefsBean;
import com.zalvoto.supplyWeb.dao.ez.EzPageHeaderStyle1ViewBean;
import com.zalvoto.supplyWeb.dao.pr.PrDaoFactory;
import com.zalvoto.supplyWeb.dao.pr.PrDprClaimBean;
import com.zalvoto.supplyWeb.dao.pr.PrDprHeaderBean;
import com.zalvoto.supplyWeb.dao.pr.PrDprReasonBean;
import com.zalvoto.supplyWeb.dao.pr.PrFileUploadBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.part.BuyerPart;
import com.zalvoto.supplyWeb.part.PartManager;
import com.zalvoto.supplyWeb.problemReporting.dao.swEnum.PrActivityEnum;
import com.zalvoto.supplyWeb.problemReporting.dmn.manager.DmnManager;
import com.zalvoto.supplyWeb.problemReporting.dpr.bo.DPR;
import com.zalvoto.supplyWeb.problemReporting.dpr.bo.DprListEntry;
import com.zalvoto.supplyWeb.problemReporting.dpr.manager.DprManager;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebException;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

/**
 * Web facade of the delivery problem reports: the pages' working lists of reason and claim codes
 * (kept in the request as "id~id~" and "id:amount~id:amount~"), loading, listing, saving,
 * responding to and deleting reports, and their files.
 */
public class WebManageDprFacade {

	private static final String FIELD_DELIM = String.valueOf('\u0002');

	public WebManageDprFacade() {
	}

	/** Adds the chosen reason ids to the list, each once. */
	public String attachReasonCode(Connection conn, User user, String reasonCodeList, String[] chosenKeys) {
		StringBuffer list = new StringBuffer(reasonCodeList == null ? "" : reasonCodeList);
		for (int i = 0; chosenKeys != null && i < chosenKeys.length; i++) {
			if (("~" + list).indexOf("~" + chosenKeys[i] + "~") < 0)
				list.append(chosenKeys[i]).append('~');
		}
		return list.toString();
	}

	/** Removes a reason id from the list. */
	public String detachReasonCode(Connection conn, User user, String reasonCodeList, String prDprReasonId) {
		StringBuffer list = new StringBuffer();
		String[] ids = reasonCodeList == null ? new String[0] : reasonCodeList.split("~");
		for (int i = 0; i < ids.length; i++) {
			if (ids[i].length() > 0 && !ids[i].equals(prDprReasonId))
				list.append(ids[i]).append('~');
		}
		return list.toString();
	}

	/** Adds the chosen claim ids ("chosen") to the request's claim list with amount 0, each once. */
	public String attachClaimCode(Connection conn, User user, HashMap inputParams) {
		String claimCodeList = ArrayUtil.getString("claimCodeList", inputParams);
		String[] chosenKeys = ArrayUtil.getStringValues("chosen", inputParams);
		StringBuffer list = new StringBuffer(claimCodeList == null ? "" : claimCodeList);
		for (int i = 0; chosenKeys != null && i < chosenKeys.length; i++) {
			if (("~" + list).indexOf("~" + chosenKeys[i] + ":") < 0)
				list.append(chosenKeys[i]).append(":0.0~");
		}
		return list.toString();
	}

	/** Removes a claim id with its amount from the list. */
	public String detachClaimCode(Connection conn, User user, String claimCodeList, String prDprClaimId) {
		StringBuffer list = new StringBuffer();
		String[] pairs = claimCodeList == null ? new String[0] : claimCodeList.split("~");
		for (int i = 0; i < pairs.length; i++) {
			if (pairs[i].length() > 0 && !pairs[i].split(":")[0].equals(prDprClaimId))
				list.append(pairs[i]).append('~');
		}
		return list.toString();
	}

	/**
	 * The reasons of a "id~id~" list.
	 * @throws ItemNotFoundException when one of them does not exist
	 */
	public Collection loadReasonCodesFromString(Connection conn, User user, String reasonCodeList) throws ItemNotFoundException {
		Collection reasons = new ArrayList();
		String[] ids = reasonCodeList == null ? new String[0] : reasonCodeList.split("~");
		for (int i = 0; i < ids.length; i++) {
			if (ids[i].length() > 0)
				reasons.add(PrDaoFactory.getPrDprReasonDao().load(Long.parseLong(ids[i]), conn));
		}
		return reasons;
	}

	/**
	 * The claim codes of a "id:amount~" list, each with the amount of the list.
	 * @throws ItemNotFoundException when one of them does not exist
	 */
	public Collection loadClaimCodesFromString(Connection conn, User user, String claimCodeList) throws ItemNotFoundException {
		Collection claims = new ArrayList();
		String[] pairs = claimCodeList == null ? new String[0] : claimCodeList.split("~");
		for (int i = 0; i < pairs.length; i++) {
			if (pairs[i].length() == 0)
				continue;
			String[] pair = pairs[i].split(":");
			PrDprClaimBean claim = PrDaoFactory.getPrDprClaimDao().load(Long.parseLong(pair[0]), conn);
			if (pair.length > 1)
				claim.setClaimAmt(Double.valueOf(pair[1]));
			claims.add(claim);
		}
		return claims;
	}

	/**
	 * The reasons the page offers: those of the facility (and the buyer-wide ones) not yet in the
	 * list.
	 * @throws ItemNotFoundException when there are none
	 */
	public Collection listReasonCodes(Connection conn, User user, Long prDprHeaderId, Long ezFacilityId, Long ezBuyerSupplierId,
			String reasonCodeList) throws ItemNotFoundException {
		Long ezBuyerId = new Long(user.getEzBuyerBean().getPk());
		Collection all = ezFacilityId != null ? DprManager.findDprReasonByFacility(conn, user, ezBuyerId, ezFacilityId)
				: DprManager.findDprReasonByBuyerId(ezBuyerId, user, conn);
		Collection free = new ArrayList();
		for (Iterator it = all.iterator(); it.hasNext();) {
			PrDprReasonBean reason = (PrDprReasonBean) it.next();
			if (reasonCodeList == null || ("~" + reasonCodeList).indexOf("~" + reason.getPk() + "~") < 0)
				free.add(reason);
		}
		if (free.isEmpty())
			throw new ItemNotFoundException(121);
		return free;
	}

	/**
	 * The claim codes the page offers: those of the facility not yet in the list.
	 * @throws ItemNotFoundException when there are none
	 */
	public Collection listClaimCodes(Connection conn, User user, Long prDprHeaderId, Long ezFacilityId, Long ezBuyerSupplierId,
			String claimCodeList) throws ItemNotFoundException {
		Collection all = DprManager.getClaimCodes(new Long(user.getEzBuyerBean().getPk()), ezFacilityId, conn);
		Collection free = new ArrayList();
		for (Iterator it = all.iterator(); it.hasNext();) {
			PrDprClaimBean claim = (PrDprClaimBean) it.next();
			if (claimCodeList == null || ("~" + claimCodeList).indexOf("~" + claim.getPk() + ":") < 0)
				free.add(claim);
		}
		if (free.isEmpty())
			throw new ItemNotFoundException(121);
		return free;
	}

	/**
	 * A report rebuilt from the page fields kept in the request (see DPRProcessor.storeToString),
	 * with names and part filled in.
	 * @throws ItemNotFoundException when a party or the part no longer exists
	 */
	public DPR loadDprFromString(Connection conn, User user, String dprEditParms) throws ItemNotFoundException {
		String[] v = (dprEditParms + " ").split(FIELD_DELIM, -1);
		HashMap dates = new HashMap();
		Long headerId = toLong(v, 0);
		PrDprHeaderBean header = DprCreationFacade.load(headerId, conn, user);
		header.setEzFacilityId(toLong(v, 1));
		header.setEzShipToId(toLong(v, 2));
		header.setEzBuyerSupplierId(toLong(v, 3));
		header.setPtBuyerPartMstrId(toLong(v, 4));
		header.setDprIdTx(toText(v, 5));
		header.setPoNoTx(toText(v, 6));
		header.setExpectedTs(toDate(v, 7, dates, user));
		header.setExpectedQty(toDouble(v, 8));
		header.setDprEntryTs(toDate(v, 9, dates, user));
		header.setCustomerRemarksTx(toText(v, 10));
		header.setSupplierContactNmTx(toText(v, 11));
		header.setSupplierContactPhoneTx(toText(v, 12));
		header.setSupplierContactTs(toDate(v, 13, dates, user));
		String responseReq = toText(v, 14);
		header.setResponseReqYn(responseReq == null ? null
				: Boolean.valueOf(responseReq.equalsIgnoreCase("Y") || responseReq.equalsIgnoreCase("Yes")
						|| responseReq.equalsIgnoreCase("true") || responseReq.equalsIgnoreCase("on")));
		header.setCorrRespDueTs(toDate(v, 15, dates, user));
		header.setCorrectiveRemarksTx(toText(v, 16));
		header.setReceivedQty(toDouble(v, 17));
		header.setReceivedTs(toDate(v, 18, dates, user));
		header.setReceiptNoTx(toText(v, 19));
		header.setAsnIdTx(toText(v, 20));
		header.setReleaseNoTx(toText(v, 21));
		header.setSmiMinLevelQty(toDouble(v, 22));
		header.setSmiMaxLevelQty(toDouble(v, 23));
		header.setTotalAmt(toDouble(v, 24));
		return newDpr(header, conn, user);
	}

	/**
	 * A stored report for editing; the reasons are those of the page list when there is one, the
	 * claims those of the page list.
	 * @throws ItemNotFoundException when there is no such report
	 */
	public DPR loadDpr(Connection conn, User user, Long prDprHeaderId, String reasonCodeList, String claimCodeList)
			throws ItemNotFoundException {
		DPR dpr = loadDprView(conn, user, prDprHeaderId);
		if (reasonCodeList != null)
			dpr.setDprReason(loadReasonCodesFromString(conn, user, reasonCodeList));
		dpr.setDprClaims(loadClaimCodesFromString(conn, user, claimCodeList));
		return dpr;
	}

	/**
	 * A stored report with names, part, status, its reasons and its files.
	 * @throws ItemNotFoundException when there is no such report, or for a supplier one the buyer
	 *         has not published
	 */
	public DPR loadDprView(Connection conn, User user, Long prDprHeaderId) throws ItemNotFoundException {
		PrDprHeaderBean header = PrDaoFactory.getPrDprHeaderDao(user).load(prDprHeaderId.longValue(), conn);
		if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER) && !WebDprSummaryFacade.isPublished(header))
			throw new ItemNotFoundException(121);
		DPR dpr = newDpr(header, conn, user);
		dpr.setDprReason(DprManager.findReasonsByHeaderId(prDprHeaderId, conn));
		dpr.setDprClaims(new ArrayList());
		try {
			dpr.setFileUpload(DprManager.findFileUploadByHeaderId(conn, user, prDprHeaderId));
		}
		catch (ItemNotFoundException e) {
			dpr.setFileUpload(new ArrayList());
		}
		catch (IOException e) {
			throw new ItemNotFoundException(121);
		}
		return dpr;
	}

	/**
	 * A new report for the given parties and part: the facility supplier of the facility and the
	 * buyer supplier, next DPR number of the facility, today as issue date, and the reasons and
	 * claims of the page lists.
	 */
	public DPR initializeDpr(Connection conn, User user, Long ezFacilityId, Long ezShipToId, Long ezBuyerSupplierId,
			Long ptBuyerPartMstrId, String reasonCodeList, String claimCodeList) throws SupplyWebException {
		PrDprHeaderBean header = new PrDprHeaderBean();
		header.setEzFacilityId(ezFacilityId);
		header.setEzShipToId(ezShipToId);
		header.setEzBuyerSupplierId(ezBuyerSupplierId);
		header.setPtBuyerPartMstrId(ptBuyerPartMstrId);
		header.setDprEntryTs(EzDate.getCurrentDate());
		try {
			header.setEzFacilitySupplierId(new Long(FacilitySupplierManager.findEzFacilitySupplierBean(ezFacilityId, ezBuyerSupplierId,
					conn, user).getEzFacilitySupplierId()));
		}
		catch (ItemNotFoundException e) {
			Debug.println(Debug.INFO, "no facility supplier for facility " + ezFacilityId + ", buyer supplier " + ezBuyerSupplierId);
		}
		try {
			EzBuyerPrefsBean prefs = BuyerPrefsManager.getEzBuyerPrefsBean(new Long(user.getEzBuyerBean().getPk()), ezFacilityId, user, conn);
			header.setDprIdTx(new DprCreationFacade().getNextDprId(prefs, user));
			header.setInCurrencyId(prefs.getInCurrencyId());
		}
		catch (ItemNotFoundException e) {
			Debug.println(Debug.INFO, "no buyer preferences for facility " + ezFacilityId);
		}
		DPR dpr = newDpr(header, conn, user);
		dpr.setDprReason(loadReasonCodesFromString(conn, user, reasonCodeList));
		dpr.setDprClaims(loadClaimCodesFromString(conn, user, claimCodeList));
		return dpr;
	}

	/**
	 * The page header of the parties (key "pageHeader") and their names, with the part number
	 * ("all" without a part) and description. The list page prints the facility, ship-to and
	 * supplier of the header whatever was chosen: it names each one not chosen "All", as the page
	 * names the part.
	 */
	public HashMap getPageHeader(Long ezFacilityId, Long ezShipToId, Long ezBuyerSupplierId, Long ezSupplierId, Long ezShipFromId,
			Long ptBuyerPartMstrId, Connection conn, User user) {
		HashMap output = new HashMap();
		boolean anyParty = ezFacilityId != null || ezShipToId != null || ezBuyerSupplierId != null || ezSupplierId != null
				|| ezShipFromId != null;
		PageHeaderStyle1 header = !anyParty ? null : new WebPageHeaderFacade(user).getPageHeaderStyle1(ezFacilityId,
				ezShipToId, ezBuyerSupplierId, ezSupplierId, ezShipFromId, conn);
		boolean found = header != null;
		EzPageHeaderStyle1ViewBean names = found ? header.getViewBean() : new EzPageHeaderStyle1ViewBean();
		if (found) {
			output.put("facilityName", names.getFacNm());
			output.put("shipToName", names.getStoNm());
			output.put("supplierName", names.getSupNm());
			output.put("shipFromName", names.getSfromNm());
		}
		else {
			Debug.println(Debug.INFO, "no page header for facility " + ezFacilityId);
		}
		String all = UpdatableResourceBundle.getInstance(user.getLocale()).getString("/jsp/dpr/showDPRList.jsp", "All");
		output.put("pageHeader", new PartiesOrAll(names, ezFacilityId != null, ezShipToId != null,
				ezBuyerSupplierId != null || ezSupplierId != null, ezShipFromId != null, all));
		output.put("partNumber", "all");
		if (ptBuyerPartMstrId != null && ptBuyerPartMstrId.longValue() > 0) {
			BuyerPart part = PartManager.loadBuyerPart(ptBuyerPartMstrId, conn);
			if (part != null) {
				output.put("partNumber", part.buyerPartMstrBean.getBuyerPartNoTx());
				output.put("partDescription", part.buyerPartMstrBean.getPartDescrTx());
			}
			else {
				Debug.println(Debug.INFO, "no part " + ptBuyerPartMstrId);
			}
		}
		return output;
	}

	/**
	 * The reports (DprListEntry) of the parties and part entered within the dates; status is an
	 * activity id to match, or "Open", "Published", "Closed" (null, "-1" or "All": any), prDprHeaderIdList an optional "id~id~" list to
	 * restrict to.
	 * @throws ItemNotFoundException when none match
	 */
	public Collection showDprList(Connection conn, User user, Long ezFacilityId, Long ezShipToId, Long ezBuyerSupplierId,
			Long ezShipFromId, Long ptBuyerPartMstrId, EzDate afterDate, EzDate beforeDate, String status, String prDprHeaderIdList)
			throws ItemNotFoundException {
		Collection headers = WebDprSummaryFacade.findHeaders(ezFacilityId, ezShipToId, ezBuyerSupplierId, ptBuyerPartMstrId,
				afterDate, beforeDate, conn, user);
		Collection list = new ArrayList();
		for (Iterator it = headers.iterator(); it.hasNext();) {
			PrDprHeaderBean header = (PrDprHeaderBean) it.next();
			if (ezShipFromId != null && ezShipFromId.longValue() > 0 && !ezShipFromId.equals(header.getEzShipFromId()))
				continue;
			if (!hasStatus(header, status))
				continue;
			if (prDprHeaderIdList != null && prDprHeaderIdList.length() > 0
					&& ("~" + prDprHeaderIdList + "~").indexOf("~" + header.getPk() + "~") < 0)
				continue;
			DprListEntry entry = new DprListEntry();
			DPR dpr = newDpr(header, conn, user);
			entry.setPrDprHeaderId(new Long(header.getPk()));
			entry.setPrActivityId(header.getPrActivityId());
			entry.setFacilityId(header.getEzFacilityId());
			entry.setDprIdTx(header.getDprIdTx());
			entry.setFacilityNm(dpr.getFacilityName());
			entry.setShipToNm(dpr.getShipToName());
			entry.setShipFromNm(dpr.getShipFromName());
			entry.setSupplierNm(dpr.getSupplierName());
			entry.setPartNumber(dpr.getPartNumber());
			entry.setResponseDate(header.getCorrRespDueTs() == null ? null : header.getCorrRespDueTs().toString());
			long activity = header.getPrActivityId() == null ? 0 : header.getPrActivityId().longValue();
			entry.setSupplierNotified(activity >= PrActivityEnum.PUBLISHED.getId() ? "Y" : "N");
			entry.setRespSubmitted(header.getContRespTs() != null ? "Y" : "N");
			entry.setRespApproved(activity == PrActivityEnum.CORR_ACCP.getId() || activity == PrActivityEnum.CONT_ACCP.getId() ? "Y" : "N");
			list.add(entry);
		}
		if (list.isEmpty())
			throw new ItemNotFoundException(121);
		return list;
	}

	/**
	 * Saves a report from the page; the claim amounts of the list give its total when no total
	 * was entered. Returns its key.
	 * @throws ItemAlreadyExistsException when the facility already has a report with the number
	 */
	public Long saveDpr(Connection conn, User user, Long prDprHeaderId, Long ezFacilityId, Long ezFacilitySupplierId,
			Long ezShipToId, Long ezBuyerSupplierId, Long ptBuyerPartMstrId, String dprIdTx, EzDate issuedDate, String poNoTx,
			Double requiredQty, EzDate requiredDate, EzDate contactDate, String contactName, String contactPhone,
			Boolean responseRequired, EzDate responseDueDate, String dprNotes, String responseNotes, Collection reasonCodes,
			ArrayList fileUploads, boolean publish, Collection ffValueColl, HashMap claimCodeValues, Double receivedQty,
			EzDate receivedDate, String receiptNo, String asnId, String releaseNo, Double smiMinLevelQty, Double smiMaxLevelQty,
			Double totalClaimAmount, String currencySn) throws ItemAlreadyExistsException, IOException {
		PrDprHeaderBean header = DprCreationFacade.load(prDprHeaderId, conn, user);
		header.setEzFacilityId(ezFacilityId);
		header.setEzFacilitySupplierId(ezFacilitySupplierId);
		header.setEzShipToId(ezShipToId);
		header.setEzBuyerSupplierId(ezBuyerSupplierId);
		header.setPtBuyerPartMstrId(ptBuyerPartMstrId);
		header.setDprIdTx(dprIdTx);
		header.setDprEntryTs(issuedDate);
		header.setPoNoTx(poNoTx);
		header.setExpectedQty(requiredQty);
		header.setExpectedTs(requiredDate);
		header.setSupplierContactTs(contactDate);
		header.setSupplierContactNmTx(contactName);
		header.setSupplierContactPhoneTx(contactPhone);
		header.setResponseReqYn(responseRequired);
		header.setCorrRespDueTs(responseDueDate);
		header.setCustomerRemarksTx(dprNotes);
		header.setCorrectiveRemarksTx(responseNotes);
		header.setReceivedQty(receivedQty);
		header.setReceivedTs(receivedDate);
		header.setReceiptNoTx(receiptNo);
		header.setAsnIdTx(asnId);
		header.setReleaseNoTx(releaseNo);
		header.setSmiMinLevelQty(smiMinLevelQty);
		header.setSmiMaxLevelQty(smiMaxLevelQty);
		header.setTotalAmt(totalClaimAmount != null ? totalClaimAmount
				: claimCodeValues == null || claimCodeValues.isEmpty() ? null : DprManager.calculateTotalClaimAmount(claimCodeValues));
		if (ffValueColl != null)
			header.addFfValues(ffValueColl);
		return new Long(DprCreationFacade.store(conn, user, header, reasonCodes, publish));
	}

	/**
	 * A response to a report: the customer's and the supplier's remarks and, when given, the new
	 * activity (correctiveStatus is an activity id); a supplier's response stamps its time.
	 * Returns true when the report was stored, with the file attached when one came.
	 * @throws ItemNotFoundException when there is no such report
	 */
	public boolean updateDpr(Connection conn, User user, Long prDprHeaderId, String dprNotes, String supplierNotes,
			Long correctiveStatus, File attachedFile)
			throws ItemAlreadyExistsException, ItemNotFoundException, IOException, SupplyWebMessageException {
		PrDprHeaderBean header = PrDaoFactory.getPrDprHeaderDao(user).load(prDprHeaderId.longValue(), conn);
		if (dprNotes != null)
			header.setCustomerRemarksTx(dprNotes);
		if (supplierNotes != null) {
			header.setCorrectiveRemarksTx(supplierNotes);
			header.setContRespTs(EzDate.getCurrentDate());
		}
		if (correctiveStatus != null && correctiveStatus.longValue() > 0)
			header.setPrActivityId(correctiveStatus);
		boolean stored = PrDaoFactory.getPrDprHeaderDao(user).store(header, user, conn);
		if (attachedFile != null)
			stored &= attachFile(conn, user, prDprHeaderId, attachedFile);
		return stored;
	}

	/**
	 * Deletes a report with its reasons and files.
	 * @throws ItemNotFoundException when there is no such report
	 */
	public boolean deleteDpr(Connection conn, User user, Long prDprHeaderId) throws ItemNotFoundException, ChildRowExistsException {
		PrDaoFactory.getPrDprHeaderReasonDao().removeByPrDprHeaderId(prDprHeaderId.longValue(), conn);
		try {
			Collection files = DprManager.findFileUploadByHeaderId(conn, user, prDprHeaderId);
			for (Iterator it = files.iterator(); it.hasNext();)
				PrDaoFactory.getPrFileUploadDao().remove(((PrFileUploadBean) it.next()).getPk(), conn);
		}
		catch (ItemNotFoundException e) {
			Debug.println(Debug.INFO, "no files attached to DPR " + prDprHeaderId);
		}
		catch (IOException e) {
			throw new ItemNotFoundException(121);
		}
		if (!PrDaoFactory.getPrDprHeaderDao(user).remove(prDprHeaderId.longValue(), conn))
			throw new ItemNotFoundException(121);
		return true;
	}

	/**
	 * Attaches a file to a stored report.
	 * @throws ItemNotFoundException when there is no such report
	 */
	public boolean attachFile(Connection conn, User user, Long prDprHeaderId, File file)
			throws ItemAlreadyExistsException, ItemNotFoundException, IOException, SupplyWebMessageException {
		PrDaoFactory.getPrDprHeaderDao(user).load(prDprHeaderId.longValue(), conn);
		PrFileUploadBean upload = DprManager.newFileUpload(file);
		upload.setPrDprHeaderId(prDprHeaderId);
		PrDaoFactory.getPrFileUploadDao().create(upload, user, conn);
		return true;
	}

	/**
	 * Deletes uploaded files by their keys.
	 * @throws ItemNotFoundException when none of them exists
	 */
	public boolean deleteAttachedFiles(Connection conn, User user, String[] prFileUploadIds) throws ItemNotFoundException,
			ChildRowExistsException {
		int deleted = 0;
		for (int i = 0; prFileUploadIds != null && i < prFileUploadIds.length; i++) {
			if (PrDaoFactory.getPrFileUploadDao().remove(Long.parseLong(prFileUploadIds[i].trim()), conn))
				deleted++;
		}
		if (deleted == 0)
			throw new ItemNotFoundException(121);
		return true;
	}

	/**
	 * The content of an uploaded file, copied into a temporary file in downloadDir.
	 * @throws ItemNotFoundException when there is no such file
	 */
	public File getUploadedFile(long prFileUploadId, File downloadDir, Connection conn) throws ItemNotFoundException, IOException {
		return DmnManager.loadPrFileUploadBean(new Long(prFileUploadId), downloadDir, conn).getFileContentBt();
	}

	/**
	 * The customer's DPR form: the file set in the buyer preferences of the facility.
	 * @throws ItemNotFoundException when there is none
	 */
	public PrFileUploadBean getCustomerTemplate(Long ezFacilityId, Connection conn, User user) throws ItemNotFoundException, IOException {
		EzBuyerPrefsBean prefs = BuyerPrefsManager.getEzBuyerPrefsBean(new Long(user.getEzBuyerBean().getPk()), ezFacilityId, user, conn);
		if (prefs.getPrDprUploadId() == null)
			throw new ItemNotFoundException(121);
		return DmnManager.loadPrFileUploadBean(prefs.getPrDprUploadId(), null, conn);
	}

	/* A report object for the header with the names of its parties, its part and status */
	private DPR newDpr(PrDprHeaderBean header, Connection conn, User user) {
		DPR dpr = new DPR();
		dpr.setDprHeaderBean(header);
		dpr.setPrDprHeaderId(header.getPk() > 0 ? new Long(header.getPk()) : null);
		dpr.setEzFacilityId(header.getEzFacilityId());
		HashMap names = getPageHeader(header.getEzFacilityId(), header.getEzShipToId(), header.getEzBuyerSupplierId(), null,
				header.getEzShipFromId(), header.getPtBuyerPartMstrId(), conn, user);
		dpr.setFacilityName((String) names.get("facilityName"));
		dpr.setShipToName((String) names.get("shipToName"));
		dpr.setSupplierName((String) names.get("supplierName"));
		dpr.setShipFromName((String) names.get("shipFromName"));
		dpr.setPartNumber((String) names.get("partNumber"));
		dpr.setPartDescription((String) names.get("partDescription"));
		PrActivityEnum activity = header.getPrActivityId() == null ? null
				: PrActivityEnum.getPrActivityEnum(header.getPrActivityId().longValue());
		dpr.setStatus(activity == null ? null : activity.getCode());
		return dpr;
	}

	/* Whether the report's activity is the status asked for; closed is an accepted corrective action */
	private static boolean hasStatus(PrDprHeaderBean header, String status) {
		long activity = header.getPrActivityId() == null ? 0 : header.getPrActivityId().longValue();
		if (status == null || status.length() == 0 || status.equals("-1") || status.equalsIgnoreCase("All"))
			return true;
		if (status.equalsIgnoreCase("Open"))
			return activity != PrActivityEnum.CORR_ACCP.getId();
		if (status.equalsIgnoreCase("Published"))
			return activity == PrActivityEnum.PUBLISHED.getId();
		if (status.equalsIgnoreCase("Closed"))
			return activity == PrActivityEnum.CORR_ACCP.getId();
		return status.equals(String.valueOf(activity));
	}

	private static String toText(String[] v, int i) {
		if (i >= v.length)
			return null;
		String s = v[i].trim();
		return s.length() == 0 || s.equals("null") ? null : s;
	}

	private static Long toLong(String[] v, int i) {
		String s = toText(v, i);
		try {
			return s == null ? null : Long.valueOf(s);
		}
		catch (NumberFormatException e) {
			return null;
		}
	}

	private static Double toDouble(String[] v, int i) {
		String s = toText(v, i);
		try {
			return s == null ? null : Double.valueOf(s);
		}
		catch (NumberFormatException e) {
			return null;
		}
	}

	/* A date field in the user's date format */
	private static EzDate toDate(String[] v, int i, HashMap work, User user) {
		String s = toText(v, i);
		if (s == null)
			return null;
		work.put("date", s);
		return ArrayUtil.getEzDateFromDateString("date", work, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
	}

	/**
	 * A page header that names "All" (the text given) for the facility, ship-to or supplier it was
	 * not asked for, where PageHeaderStyle1 gives none.
	 */
	private static class PartiesOrAll extends PageHeaderStyle1 {

		private final String all;

		PartiesOrAll(EzPageHeaderStyle1ViewBean viewBean, boolean hasFacility, boolean hasShipTo, boolean hasSupplier,
				boolean hasShipFrom, String all) {
			super(viewBean, hasFacility, hasShipTo, hasSupplier, hasShipFrom);
			this.all = all;
		}

		public String getFacilityNameAndAddress(Locale locale) {
			return orAll(super.getFacilityNameAndAddress(locale));
		}

		public String getShipToNameAndAddress(Locale locale) {
			return orAll(super.getShipToNameAndAddress(locale));
		}

		public String getSupplierNameAndAddress(Locale locale) {
			return orAll(super.getSupplierNameAndAddress(locale));
		}

		private String orAll(String nameAndAddress) {
			return nameAndAddress == null ? all : nameAndAddress;
		}
	}
}
