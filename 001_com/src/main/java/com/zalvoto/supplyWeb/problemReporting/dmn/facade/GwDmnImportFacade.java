package com.zalvoto.supplyWeb.problemReporting.dmn.facade;

import com.zalvoto.supplyWeb.account.BuyerPrefsManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.billing.BeanRowSql;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.pr.PrActivityLogBean;
import com.zalvoto.supplyWeb.dao.pr.PrDmnBean;
import com.zalvoto.supplyWeb.dao.pr.PrDmnDefectSourceBean;
import com.zalvoto.supplyWeb.dao.pr.PrDmnDispositionBean;
import com.zalvoto.supplyWeb.dao.pr.PrDmnReasonBean;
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

	/** The notice of a facility with the number; a new bean (key -1) when there is none. */
	public PrDmnBean findDmnByDmnIdTx(Long ezFacilityId, String dmnIdTx, Connection conn, User user) throws ItemNotFoundException {
		PrDmnBean bean = (PrDmnBean) BeanRowSql.loadFirst(PrDmnBean.class, "PR_DMN", new String[] {"EZ_FACILITY_ID", "DMN_ID_TX"},
				new Object[] {ezFacilityId, dmnIdTx}, conn);
		return bean == null ? new PrDmnBean() : bean;
	}

	/**
	 * The buyer's reason with the code at the facility.
	 * @throws ItemNotFoundException when there is none
	 */
	public PrDmnReasonBean getReasonBean(String reasonCd, long ezBuyerId, long ezFacilityId, Connection conn) throws ItemNotFoundException {
		return (PrDmnReasonBean) code(PrDmnReasonBean.class, "PR_DMN_REASON", "REASON_CD", reasonCd, ezBuyerId, ezFacilityId, conn);
	}

	/**
	 * The buyer's defect source with the code at the facility.
	 * @throws ItemNotFoundException when there is none
	 */
	public PrDmnDefectSourceBean getDefectSourceBean(String defectSrcCd, long ezBuyerId, long ezFacilityId, Connection conn)
			throws ItemNotFoundException {
		return (PrDmnDefectSourceBean) code(PrDmnDefectSourceBean.class, "PR_DMN_DEFECT_SOURCE", "DEFECT_SRC_CD", defectSrcCd, ezBuyerId,
				ezFacilityId, conn);
	}

	/**
	 * The buyer's disposition with the code at the facility.
	 * @throws ItemNotFoundException when there is none
	 */
	public PrDmnDispositionBean getDispositionBean(String dispositionCd, long ezBuyerId, long ezFacilityId, Connection conn)
			throws ItemNotFoundException {
		return (PrDmnDispositionBean) code(PrDmnDispositionBean.class, "PR_DMN_DISPOSITION", "DISPOSITION_CD", dispositionCd, ezBuyerId,
				ezFacilityId, conn);
	}

	/** Inserts a reason code named in the file; its key is set into the bean. */
	public void storeDmnReason(PrDmnReasonBean bean, Connection conn, User user) throws ItemAlreadyExistsException {
		stamp(bean, user);
		bean.setCreateUserId(bean.getUpdateUserId());
		bean.setCreateTs(bean.getUpdateTs());
		BeanRowSql.setKey(bean, BeanRowSql.insertBean("PR_DMN_REASON", bean, conn));
	}

	/** Inserts a defect source code named in the file; its key is set into the bean. */
	public void storeDmnDefectSource(PrDmnDefectSourceBean bean, Connection conn, User user) throws ItemAlreadyExistsException {
		stamp(bean, user);
		bean.setCreateUserId(bean.getUpdateUserId());
		bean.setCreateTs(bean.getUpdateTs());
		BeanRowSql.setKey(bean, BeanRowSql.insertBean("PR_DMN_DEFECT_SOURCE", bean, conn));
	}

	/** Inserts a disposition code named in the file; its key is set into the bean. */
	public void storeDmnDisposition(PrDmnDispositionBean bean, Connection conn, User user) throws ItemAlreadyExistsException {
		stamp(bean, user);
		bean.setCreateUserId(bean.getUpdateUserId());
		bean.setCreateTs(bean.getUpdateTs());
		BeanRowSql.setKey(bean, BeanRowSql.insertBean("PR_DMN_DISPOSITION", bean, conn));
	}

	/** Inserts a new notice (its key is set into the bean) or stores an existing one. */
	public void storeDmn(PrDmnBean bean, Connection conn, User user) throws ItemAlreadyExistsException, IOException {
		Long userId = new Long(user.getEzUserContactBean().getPk());
		EzDate now = EzDate.getCurrentDate();
		bean.setUpdateUserId(userId);
		bean.setUpdateTs(now);
		if (bean.getPk() <= 0) {
			bean.setCreateUserId(userId);
			bean.setCreateTs(now);
			if (bean.getDmnEntryTs() == null)
				bean.setDmnEntryTs(now);
			BeanRowSql.setKey(bean, BeanRowSql.insertBean("PR_DMN", bean, conn));
		}
		else {
			BeanRowSql.updateBean("PR_DMN", bean, conn);
		}
	}

	/** Inserts an activity log row. */
	public void storeActivityLog(PrActivityLogBean bean, Connection conn, User user) throws ItemAlreadyExistsException {
		Long userId = new Long(user.getEzUserContactBean().getPk());
		EzDate now = EzDate.getCurrentDate();
		bean.setCreateUserId(userId);
		bean.setCreateTs(now);
		bean.setUpdateUserId(userId);
		bean.setUpdateTs(now);
		if (bean.getResponsiblePartyTx() == null)
			bean.setResponsiblePartyTx(user.getEzUserContactBean().getUserNm());
		BeanRowSql.setKey(bean, BeanRowSql.insertBean("PR_ACTIVITY_LOG", bean, conn));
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

	private static Object code(Class beanClass, String table, String codeCol, String code, long ezBuyerId, long ezFacilityId,
			Connection conn) throws ItemNotFoundException {
		Object bean = BeanRowSql.loadFirst(beanClass, table, new String[] {"EZ_BUYER_ID", "EZ_FACILITY_ID", codeCol},
				new Object[] {new Long(ezBuyerId), new Long(ezFacilityId), code}, conn);
		if (bean == null)
			throw new ItemNotFoundException(121);
		return bean;
	}

	private static void stamp(Object bean, User user) {
		Long userId = new Long(user.getEzUserContactBean().getPk());
		EzDate now = EzDate.getCurrentDate();
		if (bean instanceof PrDmnReasonBean) {
			((PrDmnReasonBean) bean).setUpdateUserId(userId);
			((PrDmnReasonBean) bean).setUpdateTs(now);
		}
		else if (bean instanceof PrDmnDefectSourceBean) {
			((PrDmnDefectSourceBean) bean).setUpdateUserId(userId);
			((PrDmnDefectSourceBean) bean).setUpdateTs(now);
		}
		else if (bean instanceof PrDmnDispositionBean) {
			((PrDmnDispositionBean) bean).setUpdateUserId(userId);
			((PrDmnDispositionBean) bean).setUpdateTs(now);
		}
	}
}
