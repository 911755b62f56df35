package com.zalvoto.supplyWeb.ppo.facade;

import com.branerix.supplyWeb.ppo.to.PpoTO;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.apiutil.ApiFileManager;
import com.zalvoto.supplyWeb.dao.ez.EzAddressBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoDetailBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoHeaderBean;
import com.zalvoto.supplyWeb.dao.pt.PtPartXrefBean;
import com.zalvoto.supplyWeb.dao.pt.PtPartXrefFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtSupplierPartMstrBean;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.ppo.manager.GwPpoManager;

import java.sql.Connection;
import java.util.Collection;

/**
 * What the gateway's proposed PO import needs from the data layer: the stored
 * proposed POs and lines, the supplier parts and part cross references, the
 * addresses and currencies it looks up, and storing the imported proposed PO.
 * Each method passes to <code>GwPpoManager</code> or <code>ApiFileManager</code>.
 */
public class GwPpoFacade {

	public GwPpoFacade() {
	}

	/**
	 * Stores an imported proposed PO with its lines, adjustments and schedules.
	 */
	public void storePPo(PpoTO ppoTO, String purposeCode, User user, Connection conn)
			throws ItemAlreadyExistsException, ItemNotFoundException {
		GwPpoManager.storePPo(ppoTO, purposeCode, user, conn);
	}

	/**
	 * @return the proposed PO with the number for the facility-supplier and ship-to
	 */
	public PpoHeaderBean getExistingHeader(Long facilitySupplierId, Long shipToId, String poNumber, User user,
			Connection conn) throws ItemNotFoundException {
		return GwPpoManager.getExistingHeader(facilitySupplierId, shipToId, poNumber, user, conn);
	}

	/**
	 * @return the line of the proposed PO with the line number
	 */
	public PpoDetailBean getExistingDetail(long ppoHeaderId, String lineNumber, User user, Connection conn)
			throws ItemNotFoundException {
		return GwPpoManager.getExistingDetail(ppoHeaderId, lineNumber, user, conn);
	}

	public EzAddressBean loadAddressBean(Long addressId, Connection conn) throws ItemNotFoundException {
		return GwPpoManager.loadAddressBean(addressId.longValue(), conn);
	}

	/**
	 * @return the id of the currency with the short name, for example "USD"
	 */
	public long getCurrencyIdFromCurrencySn(String currencySn, Connection conn, User user) throws ItemNotFoundException {
		return ApiFileManager.findCurrencyIdByCurrencySn(currencySn, conn, user);
	}

	public PtSupplierPartMstrBean getSupplierPartBean(Long supplierId, String supplierPart, User user, Connection conn)
			throws ItemNotFoundException {
		return GwPpoManager.getSupplierPartBean(supplierId, supplierPart, user, conn);
	}

	public long createSupplierPart(PtSupplierPartMstrBean bean, User user, Connection conn)
			throws ItemAlreadyExistsException {
		return GwPpoManager.createSupplierPart(bean, user, conn);
	}

	public void storeSupplierPart(PtSupplierPartMstrBean bean, User user, Connection conn)
			throws StaleDataError, ItemAlreadyExistsException {
		GwPpoManager.storeSupplierPart(bean, user, conn);
	}

	public Collection getPartXrefCollection(PtPartXrefFilterBean filter, Connection conn) throws ItemNotFoundException {
		return GwPpoManager.getPartXrefCollection(filter, conn);
	}

	public void storePartXref(PtPartXrefBean bean, User user, Connection conn) throws ItemAlreadyExistsException {
		GwPpoManager.storePartXref(bean, user, conn);
	}
}
