package com.zalvoto.supplyWeb.problemReporting.dpr.facade;

import com.zalvoto.supplyWeb.account.BuyerPrefsManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerPrefsBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.pr.PrDprClaimBean;
import com.zalvoto.supplyWeb.dao.pr.PrDprHeaderBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.model.swEnum.EmcTransTypeEnum;
import com.zalvoto.supplyWeb.dao.pr.PrDprClaimFilterBean;
import com.zalvoto.supplyWeb.dao.pr.PrDprReasonFilterBean;
import com.zalvoto.supplyWeb.dao.pr.PrDprHeaderFilterBean;
import com.zalvoto.supplyWeb.dao.pr.PrDaoFactory;
import com.zalvoto.supplyWeb.dao.pr.PrDprReasonBean;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.part.PartManager;
import com.zalvoto.supplyWeb.problemReporting.dpr.manager.DprManager;
import com.zalvoto.supplyWeb.smi.facade.GwSmiInventoryImportFacade;

import java.io.IOException;
import java.sql.Connection;
import java.util.Collection;
import java.util.HashMap;

/**
 * Gateway facade for the DPR import: lookups of the ids and codes named in the file, storing of
 * new reason and claim codes and of the report, and the past-due notices.
 */
public class GwDprImportFacade {

	public GwDprImportFacade() {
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
	 * The report of a facility with the number.
	 * @throws ItemNotFoundException when there is none
	 */
	public PrDprHeaderBean findDprByDprIdTx(Long ezFacilityId, String dprIdTx, Connection conn, User user) throws ItemNotFoundException {
		PrDprHeaderFilterBean filter = new PrDprHeaderFilterBean();
		filter.setEzFacilityId(ezFacilityId);
		filter.setDprIdTx(dprIdTx);
		return (PrDprHeaderBean) PrDaoFactory.getPrDprHeaderDao(user).filterLoad(filter, conn).iterator().next();
	}

	/**
	 * The user's buyer's reason with the code at the facility.
	 * @throws ItemNotFoundException when there is none
	 */
	public PrDprReasonBean getReasonBean(Connection conn, User user, Long ezFacilityId, String reasonCd) throws ItemNotFoundException {
		PrDprReasonFilterBean filter = new PrDprReasonFilterBean();
		filter.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
		filter.setEzFacilityId(ezFacilityId);
		if (ezFacilityId == null)
			filter.setOpEzFacilityId(FilterBeanOp.IS_NULL);
		filter.setReasonCd(reasonCd);
		return (PrDprReasonBean) PrDaoFactory.getPrDprReasonDao().filterLoad(filter, conn).iterator().next();
	}

	/**
	 * The user's buyer's claim code at the facility.
	 * @throws ItemNotFoundException when there is none
	 */
	public PrDprClaimBean getClaimBean(Connection conn, User user, Long ezFacilityId, String claimCd) throws ItemNotFoundException {
		PrDprClaimFilterBean filter = new PrDprClaimFilterBean();
		filter.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
		filter.setEzFacilityId(ezFacilityId);
		if (ezFacilityId == null)
			filter.setOpEzFacilityId(FilterBeanOp.IS_NULL);
		filter.setClaimCd(claimCd);
		return (PrDprClaimBean) PrDaoFactory.getPrDprClaimDao().filterLoad(filter, conn).iterator().next();
	}

	/** Inserts a reason code named in the file for the user's buyer; its key is set into the bean. */
	public void storeReasonCode(Connection conn, User user, PrDprReasonBean bean) throws ItemAlreadyExistsException {
		if (bean.getEzBuyerId() == null)
			bean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
		PrDaoFactory.getPrDprReasonDao().create(bean, user, conn);
	}

	/** Inserts a claim code named in the file for the user's buyer; returns its key. */
	public long storeClaimCode(Connection conn, User user, PrDprClaimBean bean) throws ItemAlreadyExistsException {
		if (bean.getEzBuyerId() == null)
			bean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
		return PrDaoFactory.getPrDprClaimDao().create(bean, user, conn);
	}

	/**
	 * Stores an imported report (insert, or update of the stored one with its key); the claim
	 * amounts give its total when the file had none.
	 * @throws ItemAlreadyExistsException when another report of the facility has the number
	 */
	public void saveDpr(Connection conn, User user, PrDprHeaderBean header, Collection dprReasons, Collection dprAsns,
			boolean publish, HashMap claimCodeValues) throws ItemAlreadyExistsException, IOException {
		if (header.getTotalAmt() == null && claimCodeValues != null && !claimCodeValues.isEmpty())
			header.setTotalAmt(DprManager.calculateTotalClaimAmount(claimCodeValues));
		DprCreationFacade.store(conn, user, header, dprReasons, publish);
	}

	public EzBuyerPrefsBean getBuyerPrefs(long ezBuyerId, long ezFacilityId, User user, Connection conn) throws ItemNotFoundException {
		return BuyerPrefsManager.getEzBuyerPrefsBean(ezBuyerId, ezFacilityId, user, conn);
	}

	public EzBuyerBean loadEzBuyerBean(long ezBuyerId, Connection conn) throws ItemNotFoundException {
		return EzDaoFactory.getEzBuyerDao().load(ezBuyerId, conn);
	}

	/**
	 * Notifies the supplier that the response to a report is past due: an event console entry
	 * (EV_EMC_TRANS) with the DPR key, number and due time (ms) as parameters.
	 */
	public void DPRResponsePastDueForSupplierEvent(Connection conn, User user, PrDprHeaderBean header) {
		pastDue(EmcTransTypeEnum.DPR_WITH_RESPONSE_PAST_DUE, header, user, conn);
	}

	/** Notifies the customer that the response to a report is past due, as for the supplier. */
	public void DPRResponsePastDueForCustomerEvent(Connection conn, User user, PrDprHeaderBean header) {
		pastDue(EmcTransTypeEnum.DPR_WITH_LATE_RESPONSE, header, user, conn);
	}

	private static void pastDue(EmcTransTypeEnum type, PrDprHeaderBean header, User user, Connection conn) {
		DprManager.logEvent(type, header.getEzBuyerSupplierId(), null, null, header.getEzFacilityId(), header.getEzShipToId(),
				header.getPtBuyerPartMstrId(), header.getPk() + "^" + header.getDprIdTx() + "^"
						+ (header.getCorrRespDueTs() == null ? "" : String.valueOf(header.getCorrRespDueTs().getDate().getTime())) + "^",
				user, conn);
	}
}
