package com.zalvoto.supplyWeb.account;

import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsAssnBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsAssnFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerPrefsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerPrefsFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerDao;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzCumFieldTypeFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzPackingListBcLevelBean;
import com.zalvoto.supplyWeb.dao.ez.EzSuppPpoElementsBean;
import com.zalvoto.supplyWeb.dao.ez.EzSuppPpoElementsFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Reads and maintains buyers, their preferences (EZ_BUYER_PREFS, one row for the buyer as a
 * whole and one per facility with settings of its own) and the PPO elements a buyer lets its
 * suppliers negotiate.
 */
public class BuyerManager {

	/* ---------------------------------------------------------------- */
	/* buyers                                                            */
	/* ---------------------------------------------------------------- */

	public static EzBuyerBean getEzBuyerBean(long ezBuyerId, Connection conn) throws ItemNotFoundException {
		return EzDaoFactory.getEzBuyerDao().load(ezBuyerId, conn);
	}

	public static EzBuyerBean getEzBuyerBean(Long ezBuyerId, Connection conn) throws ItemNotFoundException {
		if (ezBuyerId == null) {
			throw new ItemNotFoundException(121);
		}
		return getEzBuyerBean(ezBuyerId.longValue(), conn);
	}

	/**
	 * Loads the buyer as a Buyer; its characteristics assignments are left to loadBuyerCharsAssn.
	 */
	public static Buyer getBuyer(long ezBuyerId, Connection conn) throws ItemNotFoundException {
		Buyer buyer = new Buyer();
		buyer.buyerBean = getEzBuyerBean(ezBuyerId, conn);
		return buyer;
	}

	public static Buyer getBuyer(Long ezBuyerId, Connection conn) throws ItemNotFoundException {
		if (ezBuyerId == null) {
			throw new ItemNotFoundException(121);
		}
		return getBuyer(ezBuyerId.longValue(), conn);
	}

	/**
	 * Returns the user's buyer as a Buyer, with the user's buyer-supplier relation when the user
	 * works for a supplier.
	 */
	public static Buyer getBuyer(User user, Connection conn) throws ItemNotFoundException {
		if (user.getEzBuyerBean() == null) {
			throw new ItemNotFoundException(121);
		}
		Buyer buyer = getBuyer(user.getEzBuyerBean().getEzBuyerId(), conn);
		buyer.ezBuyerSupplierBean = user.getEzBuyerSupplierBean();
		return buyer;
	}

	/**
	 * Returns every buyer (EzBuyerBean) in a list the caller may sort.
	 */
	public static Collection getBuyer(Connection conn) throws ItemNotFoundException {
		return new ArrayList(EzDaoFactory.getEzBuyerDao().load(conn));
	}

	/**
	 * Returns every buyer (EzBuyerBean).
	 */
	public static Collection listBuyerBeans(Connection conn) throws ItemNotFoundException {
		return EzDaoFactory.getEzBuyerDao().load(conn);
	}

	/**
	 * Returns every buyer (EzBuyerBean) in name order.
	 */
	public static Collection listBuyerBeansOrderedByName(Connection conn) throws ItemNotFoundException {
		EzBuyerDao dao = EzDaoFactory.getEzBuyerDao();
		dao.setOrderByBuyerNm();
		return dao.load(conn);
	}

	/**
	 * Returns the buyers (EzBuyerBean) the supplier has a relation with, in name order.
	 */
	public static Collection listBuyerBeansBySupplier(Long ezSupplierId, Connection conn, User user) throws ItemNotFoundException {
		EzBuyerSupplierFilterBean bsFilter = new EzBuyerSupplierFilterBean();
		bsFilter.setEzSupplierId(ezSupplierId);
		Collection relations = EzDaoFactory.getEzBuyerSupplierDao(user).filterLoad(bsFilter, conn);
		Collection buyerIds = new ArrayList(relations.size());
		for (Iterator it = relations.iterator(); it.hasNext();) {
			buyerIds.add(((EzBuyerSupplierBean) it.next()).getEzBuyerId());
		}
		EzBuyerFilterBean filter = new EzBuyerFilterBean();
		filter.addEzBuyerId(buyerIds);
		filter.setOpEzBuyerId(FilterBeanOp.IS_IN);
		EzBuyerDao dao = EzDaoFactory.getEzBuyerDao();
		dao.setOrderByBuyerNm();
		return dao.filterLoad(filter, conn);
	}

	/**
	 * Returns the buyer of the buyer-supplier relation.
	 */
	public static EzBuyerBean getBuyerBeanByEzBuyerSupplierId(Long ezBuyerSupplierId, Connection conn, User user) throws ItemNotFoundException {
		if (ezBuyerSupplierId == null) {
			throw new ItemNotFoundException(121);
		}
		EzBuyerSupplierBean relation = EzDaoFactory.getEzBuyerSupplierDao(user).load(ezBuyerSupplierId.longValue(), conn);
		return getEzBuyerBean(relation.getEzBuyerId(), conn);
	}

	/**
	 * Returns the buyer that owns the gateway host profile (null for a supplier's profile). A
	 * profile that does not exist is a data integrity fault and raises SupplyWebSystemError.
	 */
	public static Long getBuyerIdByHostProfileId(Long gwHostProfileId, Connection conn) {
		try {
			if (gwHostProfileId == null) {
				throw new ItemNotFoundException(121);
			}
			return GwDaoFactory.getGwHostProfileDao().load(gwHostProfileId.longValue(), conn).getEzBuyerId();
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, "BuyerManager.getBuyerIdByHostProfileId() - host profile " + gwHostProfileId + " not found");
			throw new SupplyWebSystemError(1000, infe);
		}
	}

	public static void insertEzBuyer(EzBuyerBean bean, Connection conn, User user) throws ItemAlreadyExistsException {
		EzDaoFactory.getEzBuyerDao().create(bean, user, conn);
	}

	public static void updateEzBuyer(EzBuyerBean bean, Connection conn, User user) throws ItemAlreadyExistsException {
		EzDaoFactory.getEzBuyerDao().store(bean, user, conn);
	}

	/**
	 * Fills the buyer's characteristics assignments: the default one (no facility) and the map
	 * of those made for single facilities, keyed by facility id.
	 *
	 * @throws ItemNotFoundException when the buyer has no default assignment
	 */
	public static void loadBuyerCharsAssn(Buyer buyer, Connection conn) throws ItemNotFoundException {
		EzBuyerCharsAssnFilterBean filter = new EzBuyerCharsAssnFilterBean();
		filter.setEzBuyerId(new Long(buyer.buyerBean.getEzBuyerId()));
		Collection assns = EzDaoFactory.getEzBuyerCharsAssnDao().filterLoad(filter, conn);
		buyer.buyerCharsAssnDefault = null;
		buyer.buyerCharsAssnFacilityHashMap = new HashMap();
		for (Iterator it = assns.iterator(); it.hasNext();) {
			BuyerCharsAssn assn = new BuyerCharsAssn();
			assn.buyerCharsAssnBean = (EzBuyerCharsAssnBean) it.next();
			if (assn.buyerCharsAssnBean.getEzFacilityId() == null) {
				buyer.buyerCharsAssnDefault = assn;
			} else {
				buyer.buyerCharsAssnFacilityHashMap.put(assn.buyerCharsAssnBean.getEzFacilityId(), assn);
			}
		}
		if (buyer.buyerCharsAssnDefault == null) {
			throw new ItemNotFoundException(121);
		}
	}

	/* ---------------------------------------------------------------- */
	/* preferences                                                       */
	/* ---------------------------------------------------------------- */

	/**
	 * Returns every preferences row of the buyer.
	 */
	public static Collection getBuyerPrefs(long ezBuyerId, User user, Connection conn) throws ItemNotFoundException {
		EzBuyerPrefsFilterBean filter = new EzBuyerPrefsFilterBean();
		filter.setEzBuyerId(new Long(ezBuyerId));
		return EzDaoFactory.getEzBuyerPrefsDao(user).filterLoad(filter, conn);
	}

	/**
	 * Loads a preferences row by its key.
	 */
	public static EzBuyerPrefsBean getEzBuyerPrefsBean(long ezBuyerPrefsId, User user, Connection conn) throws ItemNotFoundException {
		return EzDaoFactory.getEzBuyerPrefsDao(user).load(ezBuyerPrefsId, conn);
	}

	/**
	 * Returns the preferences in force at the buyer's facility: the facility's own row, else the
	 * buyer's row without a facility.
	 */
	public static EzBuyerPrefsBean getEzBuyerPrefsBean(long ezBuyerId, long ezFacilityId, User user, Connection conn) throws ItemNotFoundException {
		return BuyerPrefsManager.getEzBuyerPrefsBean(ezBuyerId, new Long(ezFacilityId), user, conn);
	}

	public static void insertBuyerPrefsBean(EzBuyerPrefsBean bean, Connection conn, User user) throws ItemAlreadyExistsException {
		EzDaoFactory.getEzBuyerPrefsDao(user).create(bean, user, conn);
	}

	public static void updateBuyerPrefsBean(EzBuyerPrefsBean bean, Connection conn, User user) throws ItemAlreadyExistsException {
		EzDaoFactory.getEzBuyerPrefsDao(user).store(bean, user, conn);
	}

	public static void deleteEzBuyerPrefsBean(Long ezBuyerPrefsId, User user, Connection conn) throws ChildRowExistsException {
		EzDaoFactory.getEzBuyerPrefsDao(user).remove(ezBuyerPrefsId.longValue(), conn);
	}

	public static EzPackingListBcLevelBean getEzPackingListBcLevel(Long ezPackingListBcLevelId, Connection conn) throws ItemNotFoundException {
		if (ezPackingListBcLevelId == null) {
			throw new ItemNotFoundException(121);
		}
		return EzDaoFactory.getEzPackingListBcLevelDao().load(ezPackingListBcLevelId.longValue(), conn);
	}

	/**
	 * Returns the cum field types usable on the document type (EzCumFieldTypeBean).
	 */
	public static Collection loadCumFieldType(Long gwDocumentTypeId, Connection conn) throws ItemNotFoundException {
		EzCumFieldTypeFilterBean filter = new EzCumFieldTypeFilterBean();
		filter.setGwDocumentTypeId(gwDocumentTypeId);
		return EzDaoFactory.getEzCumFieldTypeDao().filterLoad(filter, conn);
	}

	/**
	 * Returns every cum method (EzCumTypeBean).
	 */
	public static Collection loadCumMethods(Connection conn) throws ItemNotFoundException {
		return EzDaoFactory.getEzCumTypeDao().load(conn);
	}

	/* ---------------------------------------------------------------- */
	/* PPO elements                                                      */
	/* ---------------------------------------------------------------- */

	public static Collection getSupplierPPoElements(EzSuppPpoElementsFilterBean filter, Connection conn, User user) throws ItemNotFoundException {
		return EzDaoFactory.getEzSuppPpoElementsDao().filterLoad(filter, conn);
	}

	public static void insertSupplierPPoElements(EzSuppPpoElementsBean bean, Connection conn, User user) throws ItemAlreadyExistsException {
		EzDaoFactory.getEzSuppPpoElementsDao().create(bean, user, conn);
	}

	public static void deleteSupplierPPoElements(EzSuppPpoElementsFilterBean filter, Connection conn, User user) throws ChildRowExistsException {
		EzDaoFactory.getEzSuppPpoElementsDao().remove(filter, conn);
	}
}
