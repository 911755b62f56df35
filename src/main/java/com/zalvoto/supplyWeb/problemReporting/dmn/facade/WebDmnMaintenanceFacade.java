package com.zalvoto.supplyWeb.problemReporting.dmn.facade;

import com.zalvoto.supplyWeb.account.BuyerPrefsManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerPrefsBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierFilterBean;
import com.zalvoto.supplyWeb.dao.pr.PrActivityLogBean;
import com.zalvoto.supplyWeb.dao.pr.PrActivityLogViewBean;
import com.zalvoto.supplyWeb.dao.pr.PrDaoFactory;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;
import com.zalvoto.supplyWeb.dao.pr.PrDmnReasonFilterBean;
import com.zalvoto.supplyWeb.dao.pr.PrDmnDao;
import com.zalvoto.supplyWeb.dao.pr.PrDmnAddViewBean;
import com.zalvoto.supplyWeb.dao.pr.PrDmnBean;
import com.zalvoto.supplyWeb.dao.pr.PrDmnDefectSourceBean;
import com.zalvoto.supplyWeb.dao.pr.PrDmnDispositionBean;
import com.zalvoto.supplyWeb.dao.pr.PrDmnListViewBean;
import com.zalvoto.supplyWeb.dao.pr.PrDmnReasonBean;
import com.zalvoto.supplyWeb.dao.pr.PrFileUploadBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.part.BuyerPart;
import com.zalvoto.supplyWeb.part.PartManager;
import com.zalvoto.supplyWeb.problemReporting.dao.swEnum.PrActivityEnum;
import com.zalvoto.supplyWeb.problemReporting.dmn.bo.CodeDescriptionPair;
import com.zalvoto.supplyWeb.problemReporting.dmn.bo.Dmn;
import com.zalvoto.supplyWeb.problemReporting.dmn.bo.DmnStatus;
import com.zalvoto.supplyWeb.problemReporting.dmn.bo.DmnSummary;
import com.zalvoto.supplyWeb.problemReporting.dmn.manager.DmnManager;
import com.zalvoto.supplyWeb.problemReporting.dpr.manager.DprManager;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Web facade of the discrepant material notices (PR_DMN): loading, listing, summary, saving with
 * the activity log, code tables and the customer template.
 */
public class WebDmnMaintenanceFacade {


	/* Message of a failed DMN save, also used when the notice number is missing or taken */
	private static final int MSG_SAVE_FAILED = 52003;

	private WebDmnMaintenanceFacade() {
	}

	/**
	 * Loads a notice with its code texts, part number, activity history and the state of each
	 * step.
	 * @throws SupplyWebMessageException 52003 when there is no such notice
	 */
	public static Dmn getDmn(long prDmnId, Connection conn, User user) throws SupplyWebMessageException {
		PrDmnBean bean;
		try {
			bean = PrDaoFactory.getPrDmnDao(user).load(prDmnId, conn);
		}
		catch (ItemNotFoundException e) {
			throw new SupplyWebMessageException(MSG_SAVE_FAILED);
		}
		Dmn dmn = new Dmn();
		dmn.setDmnBean(bean);
		try {
			if (bean.getPrDmnReasonId() != null) {
				PrDmnReasonBean reason = findDmnReasonBean(bean.getPrDmnReasonId(), conn);
				dmn.reasonCd = reason.getReasonCd();
				dmn.reasonDesc = reason.getReasonDescTx();
			}
			if (bean.getPrDmnDefectSourceId() != null) {
				PrDmnDefectSourceBean source = findDmnDefectSourceBean(bean.getPrDmnDefectSourceId(), conn);
				dmn.sourceCd = source.getDefectSrcCd();
				dmn.sourceDesc = source.getDefectSrcDescTx();
			}
			if (bean.getPrDmnDispositionId() != null) {
				PrDmnDispositionBean disp = findDmnDispositionBean(bean.getPrDmnDispositionId(), conn);
				dmn.dispCd = disp.getDispositionCd();
				dmn.dispDesc = disp.getDispositionDescTx();
			}
			if (bean.getPtBuyerPartMstrId() != null)
				dmn.buyerPartNoTx = PartManager.loadPtBuyerPartMstrBean(bean.getPtBuyerPartMstrId().longValue(), conn).getBuyerPartNoTx();
		}
		catch (ItemNotFoundException e) {
			Debug.println(Debug.WARNING, "code of DMN " + prDmnId + " not found");
		}
		dmn.contRespReq = bean.getContRespDueTs() != null ? "Yes" : "No";
		dmn.corrRespReq = bean.getCorrRespDueTs() != null ? "Yes" : "No";

		PrActivityLogBean logFilter = new PrActivityLogBean();
		logFilter.setPrDmnId(new Long(prDmnId));
		Collection log = activities(logFilter, conn);
		boolean contApproved = false;
		boolean corrApproved = false;
		boolean published = false;
		for (Iterator it = log.iterator(); it.hasNext();) {
			PrActivityLogBean entry = (PrActivityLogBean) it.next();
			if (entry.getPrActivityId() == null)
				continue;
			PrActivityEnum activity = PrActivityEnum.getPrActivityEnum(entry.getPrActivityId().longValue());
			if (activity == null)
				continue;
			dmn.addActivityEnum(activity);
			published |= activity.equals(PrActivityEnum.PUBLISHED);
			contApproved |= activity.equals(PrActivityEnum.CONT_ACCP);
			corrApproved |= activity.equals(PrActivityEnum.CORR_ACCP);
		}
		EzDate now = EzDate.getCurrentDate();
		dmn.getIssued().setStatus(published ? 3 : 0);
		dmn.getContainmentRespReceived().setStatus(stepStatus(bean.getContRespTs(), bean.getContRespDueTs(), now));
		dmn.getCorrectiveRespReceived().setStatus(stepStatus(bean.getCorrRespTs(), bean.getCorrRespDueTs(), now));
		dmn.getContainmentRespApproved().setStatus(contApproved ? dmn.getContainmentRespReceived().getStatus() : 0);
		dmn.getCorrectiveRespApproved().setStatus(corrApproved ? dmn.getCorrectiveRespReceived().getStatus() : 0);
		return dmn;
	}

	public static Dmn getDmn(Long prDmnId, Connection conn, User user) throws SupplyWebMessageException {
		return getDmn(prDmnId.longValue(), conn, user);
	}

	/** The notice as the detail page shows it (PR_DMN_ADD_VIEW). */
	public static PrDmnAddViewBean getDmnDetailView(Long prDmnId, Connection conn, User user) throws SupplyWebMessageException {
		PrDmnAddViewBean filter = new PrDmnAddViewBean();
		filter.setPrDmnId(prDmnId);
		try {
			return (PrDmnAddViewBean) PrDaoFactory.getPrDmnAddViewDao().filterLoad(filter, conn).iterator().next();
		}
		catch (ItemNotFoundException e) {
			throw new SupplyWebMessageException(MSG_SAVE_FAILED);
		}
	}

	/**
	 * A blank detail view for a new notice of the given parties and part (number and description
	 * of the part filled in).
	 */
	public static PrDmnAddViewBean initializeView(Connection conn, User user, Long ezFacilityId, Long ezShipToId,
			Long ezBuyerSupplierId, Long ptBuyerPartMstrId, boolean isErrorPage) throws SupplyWebMessageException {
		PrDmnAddViewBean view = new PrDmnAddViewBean();
		view.setEzFacilityId(ezFacilityId);
		view.setEzShipToId(ezShipToId);
		view.setEzBuyerSupplierId(ezBuyerSupplierId);
		if (ptBuyerPartMstrId != null) {
			BuyerPart part = PartManager.loadBuyerPart(ptBuyerPartMstrId, conn);
			if (part != null) {
				view.setBuyerPartNoTx(part.buyerPartMstrBean.getBuyerPartNoTx());
				view.setPartDescrTx(part.buyerPartMstrBean.getPartDescrTx());
			}
			else {
				Debug.println(Debug.WARNING, "part " + ptBuyerPartMstrId + " not found");
			}
		}
		return view;
	}

	/**
	 * The notices (PrDmnListViewBean) of the given parties and part whose activity is stateId
	 * (when given) and that have a response due within the given dates.
	 * @throws ItemNotFoundException when none match
	 */
	public static Collection getDmnList(Long ezFacilityId, Long ezShipToId, Long ezBuyerSupplierId, Long ptBuyerPartMstrId,
			EzDate dueBefore, EzDate dueAfter, Integer stateId, Connection conn, User user) throws ItemNotFoundException {
		Collection list = new ArrayList();
		for (Iterator it = findDmns(ezFacilityId, ezShipToId, ezBuyerSupplierId, ptBuyerPartMstrId, user, conn).iterator(); it.hasNext();) {
			PrDmnBean bean = (PrDmnBean) it.next();
			if (stateId != null && stateId.intValue() > 0
					&& (bean.getPrActivityId() == null || bean.getPrActivityId().longValue() != stateId.longValue()))
				continue;
			if ((dueBefore != null || dueAfter != null)
					&& !inRange(bean.getContRespDueTs(), dueAfter, dueBefore) && !inRange(bean.getCorrRespDueTs(), dueAfter, dueBefore))
				continue;
			PrDmnListViewBean row = new PrDmnListViewBean();
			row.setPrDmnId(new Long(bean.getPk()));
			list.addAll(PrDaoFactory.getPrDmnListViewDao().filterLoad(row, conn));
		}
		if (list.isEmpty())
			throw new ItemNotFoundException(121);
		return list;
	}

	/**
	 * Counts over the notices of the given parties and part entered within the dates: the
	 * number issued, late and rejected containment and corrective responses.
	 */
	public static DmnSummary getDmnSummary(Long ezFacilityId, Long ezShipToId, Long ezBuyerSupplierId, Long ptBuyerPartMstrId,
			EzDate issuedBefore, EzDate issuedAfter, Connection conn, User user) throws SupplyWebMessageException {
		DmnSummary summary = new DmnSummary();
		Collection dmns;
		try {
			dmns = findDmns(ezFacilityId, ezShipToId, ezBuyerSupplierId, ptBuyerPartMstrId, user, conn);
		}
		catch (ItemNotFoundException e) {
			return summary;
		}
		EzDate now = EzDate.getCurrentDate();
		int issued = 0;
		int lateCont = 0;
		int lateCorr = 0;
		int rejCont = 0;
		int rejCorr = 0;
		for (Iterator it = dmns.iterator(); it.hasNext();) {
			PrDmnBean bean = (PrDmnBean) it.next();
			if ((issuedBefore != null || issuedAfter != null) && !inRange(bean.getDmnEntryTs(), issuedAfter, issuedBefore))
				continue;
			issued++;
			int cont = stepStatus(bean.getContRespTs(), bean.getContRespDueTs(), now);
			int corr = stepStatus(bean.getCorrRespTs(), bean.getCorrRespDueTs(), now);
			if (cont == 1 || cont == 4)
				lateCont++;
			if (corr == 1 || corr == 4)
				lateCorr++;
			if (hasActivity(new Long(bean.getPk()), new Long(PrActivityEnum.CONT_RJCT.getId()), conn))
				rejCont++;
			if (hasActivity(new Long(bean.getPk()), new Long(PrActivityEnum.CORR_RJCT.getId()), conn))
				rejCorr++;
		}
		summary.setIssuedQty(issued);
		summary.setLateContainmentResponses(lateCont);
		summary.setLateCorrectiveResponses(lateCorr);
		summary.setRejectedContainmentResponses(rejCont);
		summary.setRejectedCorrectiveResponses(rejCorr);
		return summary;
	}

	/**
	 * Checks a notice before it is saved; returns the number of the error message, 0 when it may
	 * be saved. The notice number is required and may not be used by another notice of the
	 * facility.
	 */
	public static int validateDmn(Dmn dmn, boolean publish, Connection conn, User user) throws SupplyWebMessageException {
		PrDmnBean bean = dmn.getDmnBean();
		if (bean.getDmnIdTx() == null || bean.getDmnIdTx().trim().length() == 0)
			return MSG_SAVE_FAILED;
		PrDmnBean filter = new PrDmnBean();
		filter.setEzFacilityId(bean.getEzFacilityId());
		filter.setDmnIdTx(bean.getDmnIdTx());
		Collection same;
		try {
			same = PrDaoFactory.getPrDmnDao(user).filterLoad(filter, conn);
		}
		catch (ItemNotFoundException e) {
			same = new ArrayList();
		}
		for (Iterator it = same.iterator(); it.hasNext();) {
			if (((PrDmnBean) it.next()).getPk() != bean.getPk())
				return MSG_SAVE_FAILED;
		}
		return 0;
	}

	/**
	 * Saves the notice with the given flex field values: inserts a new notice (activity CREATED,
	 * logged) or stores an existing one; returns its key. Publishing is recorded by updateStatus.
	 */
	public static long updateDmn(boolean publish, Dmn dmn, Collection ffValues, Connection conn, User user)
			throws SupplyWebMessageException {
		PrDmnBean bean = dmn.getDmnBean();
		if (ffValues != null)
			bean.addFfValues(ffValues);
		if (bean.getPk() > 0)
			return updateDmn(publish, dmn, conn, user);
		if (bean.getDmnEntryTs() == null)
			bean.setDmnEntryTs(EzDate.getCurrentDate());
		bean.setPrActivityId(new Long(PrActivityEnum.CREATED.getId()));
		try {
			long key = PrDaoFactory.getPrDmnDao(user).create(bean, user, conn);
			logActivity(key, PrActivityEnum.CREATED, user, conn);
			return key;
		}
		catch (ItemAlreadyExistsException e) {
			throw new SupplyWebMessageException(MSG_SAVE_FAILED);
		}
	}

	/**
	 * Stores an existing notice (the rejected quantity a refused save keeps, the customer's
	 * quantity); returns its key. A notice without a key (a refused new one) is not stored.
	 */
	public static long updateDmn(boolean publish, Dmn dmn, Connection conn, User user) throws SupplyWebMessageException {
		PrDmnBean bean = dmn.getDmnBean();
		if (bean.getPk() <= 0)
			return bean.getPk();
		PrDmnDao dao = PrDaoFactory.getPrDmnDao(user);
		try {
			if (!dao.store(bean, user, conn))
				throw new SupplyWebMessageException(MSG_SAVE_FAILED);
		}
		catch (ItemAlreadyExistsException e) {
			throw new SupplyWebMessageException(MSG_SAVE_FAILED);
		}
		return bean.getPk();
	}

	/**
	 * Moves the notice on: publishing a created notice, a supplier's containment or corrective
	 * response, or the customer's acceptance or rejection of a response (contStatus/corrStatus
	 * "A" accept, "R" reject). Each step is logged.
	 */
	public static void updateStatus(Dmn dmn, boolean publish, Connection conn, User user) throws SupplyWebMessageException {
		PrDmnBean bean = dmn.getDmnBean();
		long current = bean.getPrActivityId() == null ? 0 : bean.getPrActivityId().longValue();
		PrActivityEnum next = null;
		if (publish && current <= PrActivityEnum.CREATED.getId())
			next = PrActivityEnum.PUBLISHED;
		else if (isAccept(dmn.getCorrStatus()))
			next = PrActivityEnum.CORR_ACCP;
		else if (isReject(dmn.getCorrStatus()))
			next = PrActivityEnum.CORR_RJCT;
		else if (isAccept(dmn.getContStatus()))
			next = PrActivityEnum.CONT_ACCP;
		else if (isReject(dmn.getContStatus()))
			next = PrActivityEnum.CONT_RJCT;
		else if (bean.getCorrRespTs() != null && current < PrActivityEnum.CORR_SUBM.getId())
			next = PrActivityEnum.CORR_SUBM;
		else if (bean.getContRespTs() != null && current < PrActivityEnum.CONT_SUBM.getId())
			next = PrActivityEnum.CONT_SUBM;
		if (next == null || next.getId() == current)
			return;
		bean.setPrActivityId(new Long(next.getId()));
		try {
			PrDaoFactory.getPrDmnDao(user).store(bean, user, conn);
		}
		catch (ItemAlreadyExistsException e) {
			throw new SupplyWebMessageException(MSG_SAVE_FAILED);
		}
		logActivity(bean.getPk(), next, user, conn);
	}

	/** Deletes a notice with its activity log and files. */
	public static void deleteDmn(long prDmnId, Connection conn, User user) throws SupplyWebMessageException {
		try {
			for (Iterator it = getAttachedFiles(new Long(prDmnId), conn).iterator(); it.hasNext();)
				PrDaoFactory.getPrFileUploadDao().remove(((PrFileUploadBean) it.next()).getPk(), conn);
		}
		catch (ItemNotFoundException e) {
			Debug.println(Debug.INFO, "no files attached to DMN " + prDmnId);
		}
		catch (IOException e) {
			throw new SupplyWebMessageException(52005);
		}
		catch (ChildRowExistsException e) {
			throw new SupplyWebMessageException(52005);
		}
		PrActivityLogBean log = new PrActivityLogBean();
		log.setPrDmnId(new Long(prDmnId));
		try {
			PrDaoFactory.getPrActivityLogDao().remove(log, conn);
			if (PrDaoFactory.getPrDmnDao(user).remove(prDmnId, conn) == 0)
				throw new SupplyWebMessageException(52005);
		}
		catch (ChildRowExistsException e) {
			throw new SupplyWebMessageException(52005);
		}
	}

	/**
	 * The activity history of a notice (PR_ACTIVITY_LOG_VIEW), oldest first.
	 * @throws ItemNotFoundException when the notice has no history
	 */
	public static Collection getHistory(Long prDmnId, Connection conn) throws ItemNotFoundException {
		PrActivityLogViewBean filter = new PrActivityLogViewBean();
		filter.setPrDmnId(prDmnId);
		return PrDaoFactory.getPrActivityLogViewDao().filterLoad(filter, conn);
	}

	/** Whether the notice went through the activity. */
	public static boolean hasActivity(Long prDmnId, Long prActivityId, Connection conn) {
		PrActivityLogBean filter = new PrActivityLogBean();
		filter.setPrDmnId(prDmnId);
		filter.setPrActivityId(prActivityId);
		return prDmnId != null && !activities(filter, conn).isEmpty();
	}

	/**
	 * The files attached to a notice (PrFileUploadBean, without content).
	 * @throws ItemNotFoundException when there is none
	 */
	public static Collection getAttachedFiles(Long prDmnId, Connection conn) throws ItemNotFoundException, IOException {
		PrFileUploadBean filter = new PrFileUploadBean();
		filter.setPrDmnId(prDmnId);
		return PrDaoFactory.getPrFileUploadDao().filterLoad(filter, null, conn);
	}

	/**
	 * Attaches an uploaded file to a notice.
	 * @throws SupplyWebMessageException 52028 when the file cannot be stored
	 */
	public static void saveUploadedFile(File uploaded, long prDmnId, Connection conn, User user) throws SupplyWebMessageException {
		PrFileUploadBean upload = DprManager.newFileUpload(uploaded);
		upload.setPrDmnId(new Long(prDmnId));
		try {
			PrDaoFactory.getPrFileUploadDao().create(upload, user, conn);
		}
		catch (ItemAlreadyExistsException e) {
			throw new SupplyWebMessageException(52028);
		}
		catch (IOException e) {
			throw new SupplyWebMessageException(52028);
		}
	}

	/**
	 * Deletes uploaded files by their keys.
	 * @throws ItemNotFoundException when none of them exists
	 * @throws ChildRowExistsException when a file is still referenced
	 */
	public static void deleteAttachedFiles(Connection conn, User user, String[] prFileUploadIds)
			throws ItemNotFoundException, ChildRowExistsException {
		int deleted = 0;
		for (int i = 0; prFileUploadIds != null && i < prFileUploadIds.length; i++) {
			if (DmnManager.deletePrFileUploadBean(Long.valueOf(prFileUploadIds[i].trim()), conn))
				deleted++;
		}
		if (deleted == 0)
			throw new ItemNotFoundException(121);
	}

	/**
	 * The customer's DMN form: the file set in the buyer preferences of the facility.
	 * @throws SupplyWebMessageException 52003 when there is none
	 */
	public static PrFileUploadBean getDmnTemplate(long ezFacilityId, Long ezBuyerId, User user, Connection conn)
			throws SupplyWebMessageException {
		try {
			EzBuyerPrefsBean prefs = BuyerPrefsManager.getEzBuyerPrefsBean(ezBuyerId, new Long(ezFacilityId), user, conn);
			if (prefs.getPrDmnUploadId() == null)
				throw new SupplyWebMessageException(MSG_SAVE_FAILED);
			return DmnManager.loadPrFileUploadBean(prefs.getPrDmnUploadId(), null, conn);
		}
		catch (ItemNotFoundException e) {
			throw new SupplyWebMessageException(MSG_SAVE_FAILED);
		}
		catch (IOException e) {
			throw new SupplyWebMessageException(MSG_SAVE_FAILED);
		}
	}

	/** Reason codes (CodeDescriptionPair) of the buyer's facility. */
	public static Collection getReasonCodes(Long ezBuyerId, long ezFacilityId, Connection conn) throws ItemNotFoundException {
		Collection pairs = new ArrayList();
		for (Iterator it = codes(PrDmnReasonBean.class, ezBuyerId, ezFacilityId, conn).iterator(); it.hasNext();) {
			PrDmnReasonBean b = (PrDmnReasonBean) it.next();
			pairs.add(new CodeDescriptionPair(b.getPk(), b.getReasonCd(), b.getReasonDescTx()));
		}
		return pairs;
	}

	/** Defect source codes (CodeDescriptionPair) of the buyer's facility. */
	public static Collection getDefectSourceCodes(Long ezBuyerId, long ezFacilityId, Connection conn) throws ItemNotFoundException {
		Collection pairs = new ArrayList();
		for (Iterator it = codes(PrDmnDefectSourceBean.class, ezBuyerId, ezFacilityId, conn).iterator(); it.hasNext();) {
			PrDmnDefectSourceBean b = (PrDmnDefectSourceBean) it.next();
			pairs.add(new CodeDescriptionPair(b.getPk(), b.getDefectSrcCd(), b.getDefectSrcDescTx()));
		}
		return pairs;
	}

	/** Disposition codes (CodeDescriptionPair) of the buyer's facility. */
	public static Collection getDispositions(Long ezBuyerId, long ezFacilityId, Connection conn) throws ItemNotFoundException {
		Collection pairs = new ArrayList();
		for (Iterator it = codes(PrDmnDispositionBean.class, ezBuyerId, ezFacilityId, conn).iterator(); it.hasNext();) {
			PrDmnDispositionBean b = (PrDmnDispositionBean) it.next();
			pairs.add(new CodeDescriptionPair(b.getPk(), b.getDispositionCd(), b.getDispositionDescTx()));
		}
		return pairs;
	}

	public static PrDmnReasonBean findDmnReasonBean(Long id, Connection conn) throws ItemNotFoundException {
		return PrDaoFactory.getPrDmnReasonDao().load(id.longValue(), conn);
	}

	public static PrDmnDefectSourceBean findDmnDefectSourceBean(Long id, Connection conn) throws ItemNotFoundException {
		return PrDaoFactory.getPrDmnDefectSourceDao().load(id.longValue(), conn);
	}

	public static PrDmnDispositionBean findDmnDispositionBean(Long id, Connection conn) throws ItemNotFoundException {
		return PrDaoFactory.getPrDmnDispositionDao().load(id.longValue(), conn);
	}

	/** The currency of a facility; the facility must exist. */
	public static Long findCurrencyId(Long ezFacilityId, Connection conn, User user) {
		try {
			return EzDaoFactory.getEzFacilityDao(user).load(ezFacilityId.longValue(), conn).getInCurrencyId();
		}
		catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, "findCurrencyId: no facility " + ezFacilityId);
			throw new SupplyWebError(1006, infe);
		}
	}

	/**
	 * The facility supplier record of a buyer supplier at a facility, which must exist.
	 */
	public static EzFacilitySupplierBean getFacilitySupplierBean(Long ezFacilityId, Long ezBuyerSupplierId, Connection conn,
			User user) {
		EzFacilitySupplierFilterBean filter = new EzFacilitySupplierFilterBean();
		filter.setEzFacilityId(ezFacilityId);
		filter.setEzBuyerSupplierId(ezBuyerSupplierId);
		try {
			return (EzFacilitySupplierBean) EzDaoFactory.getEzFacilitySupplierDao(user).filterLoad(filter, conn).iterator().next();
		}
		catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, "no facility supplier for facility " + ezFacilityId + ", buyer supplier " + ezBuyerSupplierId);
			throw new SupplyWebError(1006, infe);
		}
	}

	static void logActivity(long prDmnId, PrActivityEnum activity, User user, Connection conn) {
		PrActivityLogBean log = new PrActivityLogBean();
		log.setPrDmnId(new Long(prDmnId));
		log.setPrActivityId(new Long(activity.getId()));
		log.setActivityTs(EzDate.getCurrentDate());
		log.setResponsiblePartyTx(user.getEzUserContactBean().getUserNm());
		try {
			PrDaoFactory.getPrActivityLogDao().create(log, user, conn);
		}
		catch (ItemAlreadyExistsException e) {
			throw new SupplyWebSystemError(1000, e);
		}
	}

	/* The notices of the given parties (null: any) the user may see, through the DMN DAO */
	private static Collection findDmns(Long ezFacilityId, Long ezShipToId, Long ezBuyerSupplierId, Long ptBuyerPartMstrId,
			User user, Connection conn) throws ItemNotFoundException {
		PrDmnBean filter = new PrDmnBean();
		filter.setEzFacilityId(given(ezFacilityId));
		filter.setEzShipToId(given(ezShipToId));
		filter.setEzBuyerSupplierId(given(ezBuyerSupplierId));
		filter.setPtBuyerPartMstrId(given(ptBuyerPartMstrId));
		Collection rows = PrDaoFactory.getPrDmnDao(user).filterLoad(filter, conn);
		long[] relations = user.getEzBuyerBean() == null ? user.getEzBuyerSupplierPkList() : null;
		Collection allowed = new ArrayList();
		for (Iterator it = rows.iterator(); it.hasNext();) {
			PrDmnBean bean = (PrDmnBean) it.next();
			if (relations == null || contains(relations, bean.getEzBuyerSupplierId()))
				allowed.add(bean);
		}
		if (allowed.isEmpty())
			throw new ItemNotFoundException(121);
		return allowed;
	}

	/* The DMN codes (PR_DMN_REASON, PR_DMN_DEFECT_SOURCE, PR_DMN_DISPOSITION) of the facility, else the buyer-wide ones */
	private static Collection codes(Class beanClass, Long ezBuyerId, long ezFacilityId, Connection conn) throws ItemNotFoundException {
		Collection rows = codeRows(beanClass, ezBuyerId, new Long(ezFacilityId), conn);
		if (rows.isEmpty()) {
			for (Iterator it = codeRows(beanClass, ezBuyerId, null, conn).iterator(); it.hasNext();) {
				Object row = it.next();
				Long facility = row instanceof PrDmnReasonBean ? ((PrDmnReasonBean) row).getEzFacilityId()
						: row instanceof PrDmnDefectSourceBean ? ((PrDmnDefectSourceBean) row).getEzFacilityId()
						: ((PrDmnDispositionBean) row).getEzFacilityId();
				if (facility == null)
					rows.add(row);
			}
		}
		if (rows.isEmpty())
			throw new ItemNotFoundException(121);
		return rows;
	}

	/* The codes of the buyer at the facility (null: any) */
	private static Collection codeRows(Class beanClass, Long ezBuyerId, Long ezFacilityId, Connection conn) {
		try {
			if (beanClass == PrDmnReasonBean.class) {
				PrDmnReasonFilterBean filter = new PrDmnReasonFilterBean();
				filter.setEzBuyerId(ezBuyerId);
				filter.setEzFacilityId(ezFacilityId);
				return new ArrayList(PrDaoFactory.getPrDmnReasonDao().filterLoad(filter, conn));
			}
			if (beanClass == PrDmnDefectSourceBean.class) {
				PrDmnDefectSourceBean filter = new PrDmnDefectSourceBean();
				filter.setEzBuyerId(ezBuyerId);
				filter.setEzFacilityId(ezFacilityId);
				return new ArrayList(PrDaoFactory.getPrDmnDefectSourceDao().filterLoad(filter, conn));
			}
			PrDmnDispositionBean filter = new PrDmnDispositionBean();
			filter.setEzBuyerId(ezBuyerId);
			filter.setEzFacilityId(ezFacilityId);
			return new ArrayList(PrDaoFactory.getPrDmnDispositionDao().filterLoad(filter, conn));
		}
		catch (ItemNotFoundException e) {
			return new ArrayList();
		}
	}

	/* The activity log entries of the filter; empty when none */
	private static Collection activities(PrActivityLogBean filter, Connection conn) {
		try {
			return PrDaoFactory.getPrActivityLogDao().filterLoad(filter, conn);
		}
		catch (ItemNotFoundException e) {
			return new ArrayList();
		}
	}

	/* 0 open, 1 late, 2 on time, 3 done on time, 4 done late (see DmnStatus); 0 when nothing is due */
	static int stepStatus(EzDate done, EzDate due, EzDate now) {
		if (due == null)
			return done == null ? 0 : 3;
		if (done != null)
			return done.getDate().after(due.getDate()) ? 4 : 3;
		return now.getDate().after(due.getDate()) ? 1 : 2;
	}

	static boolean inRange(EzDate ts, EzDate from, EzDate to) {
		if (ts == null)
			return false;
		if (from != null && ts.getDate().before(from.getDate()))
			return false;
		return to == null || !ts.getDate().after(to.getDate());
	}

	private static boolean isAccept(String status) {
		return status != null && (status.equalsIgnoreCase("A") || status.toUpperCase().startsWith("ACC"));
	}

	private static boolean isReject(String status) {
		return status != null && (status.equalsIgnoreCase("R") || status.toUpperCase().startsWith("REJ"));
	}

	/* A chosen key, or null for any (null or -1) */
	private static Long given(Long value) {
		return value != null && value.longValue() != -1 ? value : null;
	}

	private static boolean contains(long[] list, Long value) {
		for (int i = 0; value != null && i < list.length; i++) {
			if (list[i] == value.longValue())
				return true;
		}
		return false;
	}
}
