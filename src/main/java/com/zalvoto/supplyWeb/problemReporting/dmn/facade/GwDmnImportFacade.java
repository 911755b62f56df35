package com.zalvoto.supplyWeb.problemReporting.dmn.facade;

import com.zalvoto.supplyWeb.account.BuyerPrefsManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.pr.PrActivityLogBean;
import com.zalvoto.supplyWeb.dao.pr.PrDaoFactory;
import com.zalvoto.supplyWeb.dao.pr.PrDmnBean;
import com.zalvoto.supplyWeb.dao.pr.PrDmnDefectSourceBean;
import com.zalvoto.supplyWeb.dao.pr.PrDmnDispositionBean;
import com.zalvoto.supplyWeb.dao.pr.PrDmnReasonBean;
import com.zalvoto.supplyWeb.dao.pr.PrDmnReasonFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.part.PartManager;
import com.zalvoto.supplyWeb.smi.facade.GwSmiInventoryImportFacade;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.IOException;
import java.sql.Connection;

/**
 * Gateway facade for the DMN import: lookups of the ids and codes named in the file and storing
 * of the notices, their code rows and activity log.
 */
public class GwDmnImportFacade {

	public GwDmnImportFacade() {
	}

	/** The id of a supplier's ship-from by its external id. */
	public long getShipFromId(String exShipFromIdTx, long ezSupplierId, Connection conn, User user) throws ItemNotFoundException {
		return PartManager.findShipFromId(exShipFromIdTx, ezSupplierId, conn, user);
	}

	/** The id of a buyer's part by its part number. */
	public long getPartId(String buyerPartNoTx, long ezBuyerId, Connection conn) throws ItemNotFoundException {
		return new GwSmiInventoryImportFacade().getPartId(buyerPartNoTx, ezBuyerId, conn);
	}

	/**
	 * The notice of a facility with the number.
	 * @throws ItemNotFoundException when there is none (the import then starts a new notice)
	 */
	public PrDmnBean findDmnByDmnIdTx(Long ezFacilityId, String dmnIdTx, Connection conn, User user) throws ItemNotFoundException {
		PrDmnBean filter = new PrDmnBean();
		filter.setEzFacilityId(ezFacilityId);
		filter.setDmnIdTx(dmnIdTx);
		return (PrDmnBean) PrDaoFactory.getPrDmnDao(user).filterLoad(filter, conn).iterator().next();
	}

	/**
	 * The buyer's reason with the code at the facility.
	 * @throws ItemNotFoundException when there is none
	 */
	public PrDmnReasonBean getReasonBean(String reasonCd, long ezBuyerId, long ezFacilityId, Connection conn) throws ItemNotFoundException {
		PrDmnReasonFilterBean filter = new PrDmnReasonFilterBean();
		filter.setEzBuyerId(new Long(ezBuyerId));
		filter.setEzFacilityId(new Long(ezFacilityId));
		filter.setReasonCd(reasonCd);
		return (PrDmnReasonBean) PrDaoFactory.getPrDmnReasonDao().filterLoad(filter, conn).iterator().next();
	}

	/**
	 * The buyer's defect source with the code at the facility.
	 * @throws ItemNotFoundException when there is none
	 */
	public PrDmnDefectSourceBean getDefectSourceBean(String defectSrcCd, long ezBuyerId, long ezFacilityId, Connection conn)
			throws ItemNotFoundException {
		PrDmnDefectSourceBean filter = new PrDmnDefectSourceBean();
		filter.setEzBuyerId(new Long(ezBuyerId));
		filter.setEzFacilityId(new Long(ezFacilityId));
		filter.setDefectSrcCd(defectSrcCd);
		return (PrDmnDefectSourceBean) PrDaoFactory.getPrDmnDefectSourceDao().filterLoad(filter, conn).iterator().next();
	}

	/**
	 * The buyer's disposition with the code at the facility.
	 * @throws ItemNotFoundException when there is none
	 */
	public PrDmnDispositionBean getDispositionBean(String dispositionCd, long ezBuyerId, long ezFacilityId, Connection conn)
			throws ItemNotFoundException {
		PrDmnDispositionBean filter = new PrDmnDispositionBean();
		filter.setEzBuyerId(new Long(ezBuyerId));
		filter.setEzFacilityId(new Long(ezFacilityId));
		filter.setDispositionCd(dispositionCd);
		return (PrDmnDispositionBean) PrDaoFactory.getPrDmnDispositionDao().filterLoad(filter, conn).iterator().next();
	}

	/** Inserts a reason code named in the file; its key is set into the bean. */
	public void storeDmnReason(PrDmnReasonBean bean, Connection conn, User user) throws ItemAlreadyExistsException {
		PrDaoFactory.getPrDmnReasonDao().create(bean, user, conn);
	}

	/** Inserts a defect source code named in the file; its key is set into the bean. */
	public void storeDmnDefectSource(PrDmnDefectSourceBean bean, Connection conn, User user) throws ItemAlreadyExistsException {
		PrDaoFactory.getPrDmnDefectSourceDao().create(bean, user, conn);
	}

	/** Inserts a disposition code named in the file; its key is set into the bean. */
	public void storeDmnDisposition(PrDmnDispositionBean bean, Connection conn, User user) throws ItemAlreadyExistsException {
		PrDaoFactory.getPrDmnDispositionDao().create(bean, user, conn);
	}

	/** Inserts a new notice (its key is set into the bean) or stores an existing one. */
	public void storeDmn(PrDmnBean bean, Connection conn, User user) throws ItemAlreadyExistsException, IOException {
		if (bean.getPk() <= 0) {
			if (bean.getDmnEntryTs() == null)
				bean.setDmnEntryTs(EzDate.getCurrentDate());
			PrDaoFactory.getPrDmnDao(user).create(bean, user, conn);
		}
		else {
			PrDaoFactory.getPrDmnDao(user).store(bean, user, conn);
		}
	}

	/** Inserts an activity log row. */
	public void storeActivityLog(PrActivityLogBean bean, Connection conn, User user) throws ItemAlreadyExistsException {
		if (bean.getResponsiblePartyTx() == null)
			bean.setResponsiblePartyTx(user.getEzUserContactBean().getUserNm());
		PrDaoFactory.getPrActivityLogDao().create(bean, user, conn);
	}

	/** Days a supplier has for the containment response at the facility (buyer preferences); 0 when not set. */
	public long getContWindow(long ezBuyerId, long ezFacilityId, User user, Connection conn) {
		try {
			Long days = BuyerPrefsManager.getEzBuyerPrefsBean(ezBuyerId, ezFacilityId, user, conn).getDmnContWindowNo();
			return days == null ? 0 : days.longValue();
		}
		catch (ItemNotFoundException e) {
			return 0;
		}
	}

	/** Days a supplier has for the corrective response at the facility (buyer preferences); 0 when not set. */
	public long getCorrWindow(long ezBuyerId, long ezFacilityId, User user, Connection conn) {
		try {
			Long days = BuyerPrefsManager.getEzBuyerPrefsBean(ezBuyerId, ezFacilityId, user, conn).getDmnCorrWindowNo();
			return days == null ? 0 : days.longValue();
		}
		catch (ItemNotFoundException e) {
			return 0;
		}
	}

	public EzBuyerBean loadEzBuyerBean(long ezBuyerId, Connection conn) throws ItemNotFoundException {
		return EzDaoFactory.getEzBuyerDao().load(ezBuyerId, conn);
	}
}
