package com.zalvoto.supplyWeb.problemReporting.ppap.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.pr.PrDaoFactory;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.model.swEnum.EmcTransTypeEnum;
import com.zalvoto.supplyWeb.problemReporting.dpr.manager.DprManager;
import com.zalvoto.supplyWeb.dao.pr.PrPpapHeaderBean;
import com.zalvoto.supplyWeb.dao.pr.PrPpapReasonBean;
import com.zalvoto.supplyWeb.dao.pr.PrPpapReasonFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.part.PartManager;
import com.zalvoto.supplyWeb.problemReporting.ppap.bo.Ppap;
import com.zalvoto.supplyWeb.smi.facade.GwSmiInventoryImportFacade;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebException;

import java.sql.Connection;

/**
 * Gateway facade for the PPAP import: lookups of the ids and reason codes named in the file,
 * and storing or replacing of the records.
 */
public class GwPpapImportFacade {

	private User user;

	public GwPpapImportFacade(User user) {
		this.user = user;
	}

	/** The id of a supplier's ship-from by its external id. */
	public long getShipFromId(String exShipFromIdTx, long ezSupplierId, Connection conn) throws ItemNotFoundException {
		return PartManager.findShipFromId(exShipFromIdTx, ezSupplierId, conn, user);
	}

	/** The id of a buyer's part by its part number. */
	public long getPartId(String buyerPartNoTx, long ezBuyerId, Connection conn) throws ItemNotFoundException {
		return new GwSmiInventoryImportFacade().getPartId(buyerPartNoTx, ezBuyerId, conn);
	}

	/**
	 * The stored record of a facility with the PPAP number.
	 * @throws ItemNotFoundException when there is none
	 */
	public Ppap getPpap(long ezFacilityId, String ppapIdTx, Connection conn) throws ItemNotFoundException {
		PrPpapHeaderBean header = findHeader(ezFacilityId, ppapIdTx, conn);
		if (header == null)
			throw new ItemNotFoundException(121);
		return WebPpapMaintenanceFacade.load(header, conn, user);
	}

	/** Deletes the record of a facility with the PPAP number, with its details, when there is one. */
	public void deletePpap(long ezFacilityId, String ppapIdTx, Connection conn) throws SupplyWebException {
		PrPpapHeaderBean header = findHeader(ezFacilityId, ppapIdTx, conn);
		if (header != null)
			WebPpapMaintenanceFacade.delete(header.getPk(), conn);
	}

	/**
	 * The buyer's rejection reason with the code at the facility.
	 * @throws ItemNotFoundException when there is none
	 */
	public PrPpapReasonBean findReasonByCode(long ezFacilityId, long ezBuyerId, String reasonCd, Connection conn)
			throws ItemNotFoundException {
		PrPpapReasonFilterBean filter = new PrPpapReasonFilterBean();
		filter.setEzBuyerId(new Long(ezBuyerId));
		filter.setEzFacilityId(new Long(ezFacilityId));
		filter.setReasonCd(reasonCd);
		return (PrPpapReasonBean) PrDaoFactory.getPrPpapReasonDao().filterLoad(filter, conn).iterator().next();
	}

	/** Inserts a rejection reason named in the file; its key is set into the bean. */
	public void addReason(PrPpapReasonBean bean, Connection conn) throws ItemAlreadyExistsException {
		PrDaoFactory.getPrPpapReasonDao().create(bean, user, conn);
	}

	/** Inserts or stores the record with its details. */
	public void updatePpap(Ppap ppap, Connection conn) throws SupplyWebException {
		WebPpapMaintenanceFacade.store(ppap, conn, user);
	}

	/**
	 * Notifies that an imported record waits for review before it is published: an event console
	 * entry (EV_EMC_TRANS) with the PPAP number, ship-to, supplier and part as parameters.
	 */
	public void PPAPToBeReviewedEvent(long ezBuyerId, long ezSupplierId, Long ezFacilityId, Long ezShipToId, Long ptBuyerPartMstrId,
			String shipToNm, String buyerSupplierNm, String buyerPartNoTx, String ppapIdTx) {
		Connection conn = null;
		try {
			conn = ConnectionPool.getConnection();
			DprManager.logEvent(EmcTransTypeEnum.PPAP_TO_BE_PUBLISHED, null, new Long(ezBuyerId), new Long(ezSupplierId), ezFacilityId,
					ezShipToId, ptBuyerPartMstrId, ppapIdTx + "^" + shipToNm + "^" + buyerSupplierNm + "^" + buyerPartNoTx + "^", user, conn);
			conn.commit();
		}
		catch (java.sql.SQLException e) {
			Debug.println(Debug.ERROR, "PPAP " + ppapIdTx + " event not stored: " + e.getMessage());
		}
		finally {
			ConnectionPool.returnConnection(conn);
		}
	}

	/* The record of a facility with the PPAP number, or null */
	private PrPpapHeaderBean findHeader(long ezFacilityId, String ppapIdTx, Connection conn) {
		PrPpapHeaderBean filter = new PrPpapHeaderBean();
		filter.setEzFacilityId(new Long(ezFacilityId));
		filter.setPpapIdTx(ppapIdTx);
		try {
			return (PrPpapHeaderBean) PrDaoFactory.getPrPpapHeaderDao(user).filterLoad(filter, conn).iterator().next();
		}
		catch (ItemNotFoundException e) {
			return null;
		}
	}
}
