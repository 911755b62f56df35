package com.zalvoto.supplyWeb.part;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.ez.EzWeightTypeBean;
import com.zalvoto.supplyWeb.dao.in.InCurrencyBean;
import com.zalvoto.supplyWeb.dao.in.InDaoFactory;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtCommodityCodeBean;
import com.zalvoto.supplyWeb.dao.pt.PtCommodityCodeFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.dao.pt.PtPartViewDao;
import com.zalvoto.supplyWeb.dao.pt.PtPartViewFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtPartXrefBean;
import com.zalvoto.supplyWeb.dao.pt.PtPartXrefFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtSupplierPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtSupplierPartMstrFilterBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.util.Collection;

/**
 * Provides access to buyer parts, supplier parts and the cross references between them.
 */
public class PartManager {

	/**
	 * Returns a supplier part holding empty supplier part and cross reference beans, for a part
	 * about to be added.
	 */
	public static SupplierPart getNewSupplierPart() {
		SupplierPart part = new SupplierPart();
		part.supplierPartMstrBean = new PtSupplierPartMstrBean();
		part.partXrefBean = new PtPartXrefBean();
		return part;
	}

	/**
	 * Loads a supplier part by its supplier part master id, with the cross reference that points
	 * at it (when there is one); null when there is no such supplier part.
	 */
	public static SupplierPart loadSupplierPart(long ptSupplierPartMstrId, Connection con) {
		SupplierPart part = new SupplierPart();
		try {
			part.supplierPartMstrBean = PtDaoFactory.getPtSupplierPartMstrDao().load(ptSupplierPartMstrId, con);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.WARNING, "No supplier part with id " + ptSupplierPartMstrId);
			return null;
		}
		PtPartXrefFilterBean filter = new PtPartXrefFilterBean();
		filter.setPtSupplierPartMstrId(new Long(ptSupplierPartMstrId));
		try {
			part.partXrefBean = (PtPartXrefBean) ArrayUtil.getFirstElement(
					PtDaoFactory.getPtPartXrefDao().filterLoad(filter, con));
		} catch (ItemNotFoundException infe) {
			part.partXrefBean = null;
		}
		return part;
	}

	/**
	 * Loads the supplier part that a buyer supplier ships for a buyer part, through the part cross
	 * reference; null when the buyer supplier has no cross reference for the part. The supplier
	 * part master is null when the cross reference names none.
	 */
	public static SupplierPart loadSupplierPart(long ezBuyerSupplierId, long ptBuyerPartMstrId, Connection con) {
		SupplierPart part = new SupplierPart();
		try {
			part.partXrefBean = loadPartXrefBean(ezBuyerSupplierId, ptBuyerPartMstrId, con);
			if (part.partXrefBean.getPtSupplierPartMstrId() != null) {
				part.supplierPartMstrBean = PtDaoFactory.getPtSupplierPartMstrDao().load(
						part.partXrefBean.getPtSupplierPartMstrId().longValue(), con);
			}
		} catch (ItemNotFoundException infe) {
			return part.partXrefBean == null ? null : part;
		}
		return part;
	}

	/**
	 * Loads the supplier part that a buyer supplier ships for a buyer part; null when the buyer
	 * supplier has no cross reference for the part.
	 */
	public static SupplierPart loadSupplierPart(long ezBuyerSupplierId, PtBuyerPartMstrBean buyerPartMstrBean,
			Connection con) {
		return loadSupplierPart(ezBuyerSupplierId, buyerPartMstrBean.getPk(), con);
	}

	/**
	 * Loads a buyer part with its part master bean; null when there is no such part.
	 */
	public static BuyerPart loadBuyerPart(long ptBuyerPartMstrId, Connection con) {
		BuyerPart part = new BuyerPart();
		try {
			part.buyerPartMstrBean = PtDaoFactory.getPtBuyerPartMstrDao().load(ptBuyerPartMstrId, con);
		} catch (ItemNotFoundException infe) {
			return null;
		}
		return part;
	}

	/**
	 * Loads a buyer part with its part master bean; null for a null id or an unknown part.
	 */
	public static BuyerPart loadBuyerPart(Long ptBuyerPartMstrId, Connection con) {
		if (ptBuyerPartMstrId == null)
			return null;
		return loadBuyerPart(ptBuyerPartMstrId.longValue(), con);
	}

	/**
	 * Loads the part master bean of a buyer part that a stored row names, which must exist.
	 */
	public static PtBuyerPartMstrBean loadPtBuyerPartMstrBean(long ptBuyerPartMstrId, Connection con) {
		try {
			return PtDaoFactory.getPtBuyerPartMstrDao().load(ptBuyerPartMstrId, con);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, "No buyer part with id " + ptBuyerPartMstrId);
			throw new SupplyWebSystemError(1006, infe);
		}
	}

	/**
	 * As loadPtBuyerPartMstrBean(long, Connection); the id must not be null.
	 */
	public static PtBuyerPartMstrBean loadPtBuyerPartMstrBean(Long ptBuyerPartMstrId, Connection con) {
		if (ptBuyerPartMstrId == null)
			throw new SupplyWebSystemError(1006);
		return loadPtBuyerPartMstrBean(ptBuyerPartMstrId.longValue(), con);
	}

	/**
	 * Lists the part master beans of a buyer.
	 */
	public static Collection loadAllBuyerPartBeans(Long ezBuyerId, Connection con) throws ItemNotFoundException {
		PtBuyerPartMstrFilterBean filter = new PtBuyerPartMstrFilterBean();
		filter.setEzBuyerId(ezBuyerId);
		return PtDaoFactory.getPtBuyerPartMstrDao().filterLoad(filter, con);
	}

	/**
	 * Lists the part master beans of a buyer.
	 */
	public static Collection loadBuyerPartBeanList(EzBuyerBean buyerBean, Connection con) throws ItemNotFoundException {
		return loadAllBuyerPartBeans(new Long(buyerBean.getPk()), con);
	}

	/**
	 * Adds a buyer part for the buyer of the buyer supplier (or of the user when there is no buyer
	 * supplier) and, with a buyer supplier, the cross reference to it and the supplier users'
	 * access to the part.
	 *
	 * @return the id of the new part
	 */
	public static long addBuyerPart(PtBuyerPartMstrBean partBean, User user, EzBuyerSupplierBean buyerSupplierBean,
			Boolean aqpYn, Connection con) {
		if (partBean.getEzBuyerId() == null) {
			if (buyerSupplierBean != null)
				partBean.setEzBuyerId(buyerSupplierBean.getEzBuyerId());
			else if (user.getEzBuyerBean() != null)
				partBean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
		}
		long partId;
		try {
			partId = PtDaoFactory.getPtBuyerPartMstrDao().create(partBean, user, con);
		} catch (ItemAlreadyExistsException iaee) {
			Debug.println(Debug.ERROR, "Buyer part already exists: " + partBean.getBuyerPartNoTx());
			throw new SupplyWebSystemError(1006, iaee);
		}
		if (buyerSupplierBean != null) {
			PtPartXrefBean xref = new PtPartXrefBean();
			xref.setPtBuyerPartMstrId(new Long(partId));
			xref.setEzBuyerSupplierId(new Long(buyerSupplierBean.getPk()));
			xref.setAqpYn(aqpYn == null ? Boolean.FALSE : aqpYn);
			try {
				addPartXref(xref, user, con);
			} catch (ItemAlreadyExistsException iaee) {
				Debug.println(Debug.INFO, "PartXref already exists for part " + partId);
			}
			if (buyerSupplierBean.getEzSupplierId() != null && !Boolean.TRUE.equals(buyerSupplierBean.getVanUserYn())) {
				try {
					PartProductGroupManager.createSupplierUsersAvailablePart(buyerSupplierBean.getEzSupplierId(),
							new Long(partId), user, con);
				} catch (Exception e) {
					Debug.println(Debug.INFO, "PgDetail record already exists");
				}
			}
		}
		return partId;
	}

	/**
	 * Adds a part cross reference.
	 *
	 * @return the id of the new cross reference
	 */
	public static long addPartXref(PtPartXrefBean xrefBean, User user, Connection con)
			throws ItemAlreadyExistsException {
		return PtDaoFactory.getPtPartXrefDao().create(xrefBean, user, con);
	}

	public static PtPartXrefBean getPartXrefBean(Long ptPartXrefId, Connection con) throws ItemNotFoundException {
		if (ptPartXrefId == null)
			throw new ItemNotFoundException(121);
		return loadPtPartXrefBean(ptPartXrefId.longValue(), con);
	}

	public static PtPartXrefBean loadPtPartXrefBean(long ptPartXrefId, Connection con) throws ItemNotFoundException {
		return PtDaoFactory.getPtPartXrefDao().load(ptPartXrefId, con);
	}

	/**
	 * Finds the cross reference of a buyer supplier and a buyer part.
	 */
	static PtPartXrefBean loadPartXrefBean(long ezBuyerSupplierId, long ptBuyerPartMstrId, Connection con)
			throws ItemNotFoundException {
		PtPartXrefFilterBean filter = new PtPartXrefFilterBean();
		filter.setEzBuyerSupplierId(new Long(ezBuyerSupplierId));
		filter.setPtBuyerPartMstrId(new Long(ptBuyerPartMstrId));
		return (PtPartXrefBean) ArrayUtil.getFirstElement(PtDaoFactory.getPtPartXrefDao().filterLoad(filter, con));
	}

	public static boolean storePtPartXrefBean(PtPartXrefBean xrefBean, User user, Connection con) {
		try {
			return PtDaoFactory.getPtPartXrefDao().store(xrefBean, user, con);
		} catch (ItemAlreadyExistsException iaee) {
			Debug.println(Debug.WARNING, "Part xref store failed: " + iaee.getMessage());
			return false;
		}
	}

	/**
	 * True when a supplier part matches the filter.
	 */
	public static boolean isSupplierPartBeanExist(PtSupplierPartMstrFilterBean filter, Connection con) {
		try {
			return PtDaoFactory.getPtSupplierPartMstrDao().filterLoadCount(filter, con) > 0;
		} catch (ItemNotFoundException infe) {
			return false;
		}
	}

	/**
	 * Creates a supplier part master row.
	 *
	 * @return the new id, or -1 when the row already exists
	 */
	public static long createPtSupplierPartMstrBean(PtSupplierPartMstrBean bean, User user, Connection con) {
		try {
			return PtDaoFactory.getPtSupplierPartMstrDao().create(bean, user, con);
		} catch (ItemAlreadyExistsException iaee) {
			Debug.println(Debug.WARNING, "Supplier part already exists: " + bean.getSupplierPartNoTx());
			return -1;
		}
	}

	public static boolean storePtSupplierPartMstrBean(PtSupplierPartMstrBean bean, User user, Connection con) {
		try {
			return PtDaoFactory.getPtSupplierPartMstrDao().store(bean, user, con);
		} catch (ItemAlreadyExistsException iaee) {
			Debug.println(Debug.WARNING, "Supplier part store failed: " + iaee.getMessage());
			return false;
		}
	}

	public static boolean removePtSupplierPartMstrBean(long ptSupplierPartMstrId, Connection con) {
		try {
			return PtDaoFactory.getPtSupplierPartMstrDao().remove(ptSupplierPartMstrId, con);
		} catch (ChildRowExistsException cree) {
			Debug.println(Debug.WARNING, "Supplier part " + ptSupplierPartMstrId + " is still in use");
			return false;
		}
	}

	/**
	 * The weight units a supplier may give a net weight in.
	 */
	public static Collection getUofMListForSupplier(Connection con) throws ItemNotFoundException {
		return EzDaoFactory.getEzWeightTypeDao().load(con);
	}

	public static EzWeightTypeBean loadEzWeightTypeBean(Long ezWeightTypeId, Connection con) throws ItemNotFoundException {
		if (ezWeightTypeId == null)
			throw new ItemNotFoundException(121);
		return EzDaoFactory.getEzWeightTypeDao().load(ezWeightTypeId.longValue(), con);
	}

	public static InCurrencyBean loadInCurrencyBean(Long inCurrencyId, Connection con) throws ItemNotFoundException {
		if (inCurrencyId == null)
			throw new ItemNotFoundException(121);
		return InDaoFactory.getInCurrencyDao().load(inCurrencyId.longValue(), con);
	}

	public static EzOrderMeasureTypeBean loadEzOrderMeasureTypeBean(Long ezOrderMeasureTypeId, Connection con)
			throws ItemNotFoundException {
		if (ezOrderMeasureTypeId == null)
			throw new ItemNotFoundException(121);
		return EzDaoFactory.getEzOrderMeasureTypeDao().load(ezOrderMeasureTypeId.longValue(), con);
	}

	public static EzFacilityBean getEzFacilityBean(Long ezFacilityId, Connection con, User user) throws ItemNotFoundException {
		return EzDaoFactory.getEzFacilityDao(user).load(ezFacilityId.longValue(), con);
	}

	public static EzShipToBean getEzShipToBean(Long ezShipToId, Connection con, User user) throws ItemNotFoundException {
		return EzDaoFactory.getEzShipToDao(user).load(ezShipToId.longValue(), con);
	}

	public static Collection loadPtPartViewCollection(PtPartViewFilterBean filter, Connection con)
			throws ItemNotFoundException {
		return PtDaoFactory.getPtPartViewDao().filterLoad(filter, con);
	}

	/**
	 * Loads the part view rows of the filter ordered by buyer part number.
	 */
	public static Collection loadPtPartViewCollectionByPartNumber(PtPartViewFilterBean filter, Connection con)
			throws ItemNotFoundException {
		PtPartViewDao dao = PtDaoFactory.getPtPartViewDao();
		dao.setOrderByBpBuyerPartNoTx();
		return dao.filterLoad(filter, con);
	}

	/**
	 * Finds the id of a supplier's ship-from by its external id.
	 */
	public static long findShipFromId(String exShipFromIdTx, long ezSupplierId, Connection con, User user)
			throws ItemNotFoundException {
		EzShipFromFilterBean filter = new EzShipFromFilterBean();
		filter.setExShipFromIdTx(exShipFromIdTx);
		filter.setEzSupplierId(new Long(ezSupplierId));
		EzShipFromBean bean = (EzShipFromBean) ArrayUtil.getFirstElement(
				EzDaoFactory.getEzShipFromDao(user).filterLoad(filter, con));
		return bean.getPk();
	}

	/**
	 * Finds the id of a commodity code.
	 */
	public static long getCommodityCodeId(String commodityCodeCd, Connection con) throws ItemNotFoundException {
		PtCommodityCodeFilterBean filter = new PtCommodityCodeFilterBean();
		filter.setCommodityCodeCd(commodityCodeCd);
		PtCommodityCodeBean bean = (PtCommodityCodeBean) ArrayUtil.getFirstElement(
				PtDaoFactory.getPtCommodityCodeDao().filterLoad(filter, con));
		return bean.getPk();
	}

	/**
	 * Keeps the per-unit net weight of a buyer part: a part without a weight takes the given one,
	 * and with overwrite a differing weight or weight type is replaced.
	 */
	public static void processNetWtForPart(PtBuyerPartMstrBean partBean, Long ezWeightTypeId, Double netWt,
			boolean overwrite, User user, Connection con) {
		if (partBean == null || netWt == null || netWt.doubleValue() <= 0d)
			return;
		boolean changed;
		if (partBean.getWeightAm() == null)
			changed = true;
		else
			changed = overwrite && (partBean.getWeightAm().doubleValue() != netWt.doubleValue()
					|| (ezWeightTypeId != null && !ezWeightTypeId.equals(partBean.getEzWeightTypeId())));
		if (!changed)
			return;
		partBean.setWeightAm(netWt);
		if (ezWeightTypeId != null)
			partBean.setEzWeightTypeId(ezWeightTypeId);
		try {
			PtDaoFactory.getPtBuyerPartMstrDao().store(partBean, user, con);
		} catch (ItemAlreadyExistsException iaee) {
			Debug.println(Debug.WARNING, "Could not store net weight of part " + partBean.getPk());
		}
	}
}
