package com.zalvoto.supplyWeb.account;

import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsAssnBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsAssnFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerDefltReplTypeBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerDefltReplTypeFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFlexFieldDefnBean;
import com.zalvoto.supplyWeb.dao.ez.EzFlexFieldDefnFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.GwDocTypeEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * Reads and maintains buyer characteristics: the named sets of buyer settings (EZ_BUYER_CHARS),
 * their assignment to a buyer, either as the buyer's default (no facility) or for one facility
 * (EZ_BUYER_CHARS_ASSN), the default replacement types per document and the flex field
 * definitions of a set. The characteristics in force at a facility are those assigned to the
 * facility, else the buyer's default.
 */
public class BuyerCharacteristicsManager {

	/* ---------------------------------------------------------------- */
	/* characteristics in force                                          */
	/* ---------------------------------------------------------------- */

	/**
	 * Returns the characteristics in force at the buyer's facility; a null facility gives the
	 * buyer's default. Characteristics missing altogether are a data integrity fault and raise
	 * SupplyWebSystemError.
	 */
	public static EzBuyerCharsBean loadEzBuyerCharsBean(Long ezBuyerId, Long ezFacilityId, Connection conn) {
		try {
			EzBuyerCharsAssnBean assn = findAssn(ezBuyerId, ezFacilityId, conn);
			return EzDaoFactory.getEzBuyerCharsDao().load(assn.getEzBuyerCharsId().longValue(), conn);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, "BuyerCharacteristicsManager - no buyer characteristics for buyer " + ezBuyerId + ", facility " + ezFacilityId);
			throw new SupplyWebSystemError(1000, infe);
		}
	}

	/**
	 * Returns the characteristics in force at the buyer's facility.
	 */
	public static EzBuyerCharsBean loadEzBuyerCharsBean(long ezBuyerId, long ezFacilityId, Connection conn) {
		return loadEzBuyerCharsBean(new Long(ezBuyerId), new Long(ezFacilityId), conn);
	}

	/**
	 * Returns the assignment for the facility, else the buyer's default assignment.
	 */
	private static EzBuyerCharsAssnBean findAssn(Long ezBuyerId, Long ezFacilityId, Connection conn) throws ItemNotFoundException {
		if (ezFacilityId != null) {
			try {
				return loadBuyerCharsAssnBeans(ezBuyerId, ezFacilityId, conn);
			} catch (ItemNotFoundException infe) {
				// no assignment for the facility: the default applies
			}
		}
		return loadBuyerCharsAssnBeans(ezBuyerId, null, conn);
	}

	/**
	 * Returns the buyer's default characteristics.
	 */
	public static EzBuyerCharsBean getBuyerCharsBean(long ezBuyerId, Connection conn) throws ItemNotFoundException {
		EzBuyerCharsAssnBean assn = loadBuyerCharsAssnBeans(new Long(ezBuyerId), null, conn);
		return EzDaoFactory.getEzBuyerCharsDao().load(assn.getEzBuyerCharsId().longValue(), conn);
	}

	/**
	 * Returns the buyer's default characteristics as a BuyerCharacteristics.
	 */
	public static BuyerCharacteristics getBuyerCharacteristics(long ezBuyerId, Connection conn) throws ItemNotFoundException {
		BuyerCharacteristics chars = new BuyerCharacteristics();
		chars.buyerCharsBean = getBuyerCharsBean(ezBuyerId, conn);
		return chars;
	}

	/**
	 * Returns the buyer's default characteristics as a BuyerCharacteristics.
	 */
	public static BuyerCharacteristics getBuyerCharacteristics(Long ezBuyerId, Connection conn) throws ItemNotFoundException {
		if (ezBuyerId == null) {
			throw new ItemNotFoundException(121);
		}
		return getBuyerCharacteristics(ezBuyerId.longValue(), conn);
	}

	/**
	 * Returns the buyer's default characteristics as a BuyerCharacteristics.
	 */
	public static BuyerCharacteristics loadBuyerCharacteristics(long ezBuyerId, Connection conn) throws ItemNotFoundException {
		return getBuyerCharacteristics(ezBuyerId, conn);
	}

	/**
	 * Returns the buyer's default characteristics as a BuyerCharacteristics.
	 */
	public static BuyerCharacteristics loadBuyerCharacteristics(Long ezBuyerId, Connection conn) throws ItemNotFoundException {
		return getBuyerCharacteristics(ezBuyerId, conn);
	}

	/**
	 * Returns the characteristics in force at each of the buyer's facilities in the set (Long
	 * ids), one entry per facility in the set's order.
	 */
	public static Collection loadBuyerCharsBeans(long ezBuyerId, Set ezFacilityIds, Connection conn) {
		Collection chars = new ArrayList(ezFacilityIds.size());
		for (Iterator it = ezFacilityIds.iterator(); it.hasNext();) {
			chars.add(loadEzBuyerCharsBean(new Long(ezBuyerId), (Long) it.next(), conn));
		}
		return chars;
	}

	/**
	 * Tells whether EDI acknowledgments are to be generated for the buyer, by the characteristics
	 * in force at the facility (the buyer's default when the facility is null).
	 */
	public static boolean generateEDIAcks(EzBuyerBean ezBuyerBean, EzFacilityBean ezFacilityBean, User user, Connection conn) throws ItemNotFoundException {
		Long ezFacilityId = (ezFacilityBean == null ? null : new Long(ezFacilityBean.getEzFacilityId()));
		EzBuyerCharsAssnBean assn = findAssn(new Long(ezBuyerBean.getEzBuyerId()), ezFacilityId, conn);
		EzBuyerCharsBean chars = EzDaoFactory.getEzBuyerCharsDao().load(assn.getEzBuyerCharsId().longValue(), conn);
		return Boolean.TRUE.equals(chars.getGenerateEdiAcksYn());
	}

	/**
	 * Returns the custom ASN validation class named in the characteristics in force at the
	 * facility.
	 *
	 * @throws ItemNotFoundException when no class is named, or the named class cannot be loaded
	 */
	public static Class getCustomASNValidator(EzBuyerBean ezBuyerBean, EzFacilityBean ezFacilityBean, User user, Connection conn) throws ItemNotFoundException {
		Long ezFacilityId = (ezFacilityBean == null ? null : new Long(ezFacilityBean.getEzFacilityId()));
		EzBuyerCharsAssnBean assn = findAssn(new Long(ezBuyerBean.getEzBuyerId()), ezFacilityId, conn);
		EzBuyerCharsBean chars = EzDaoFactory.getEzBuyerCharsDao().load(assn.getEzBuyerCharsId().longValue(), conn);
		String className = chars.getCustomAsnValidationClassTx();
		if (className == null || className.trim().length() == 0) {
			throw new ItemNotFoundException(121);
		}
		try {
			return Class.forName(className.trim());
		} catch (ClassNotFoundException cnfe) {
			Debug.println(Debug.ERROR, "BuyerCharacteristicsManager - custom ASN validation class " + className + " not found");
			throw new ItemNotFoundException(121);
		}
	}

	/* ---------------------------------------------------------------- */
	/* characteristics sets                                              */
	/* ---------------------------------------------------------------- */

	public static EzBuyerCharsBean loadBuyerCharsBean(Long ezBuyerCharsId, Connection conn) throws ItemNotFoundException {
		if (ezBuyerCharsId == null) {
			throw new ItemNotFoundException(121);
		}
		return EzDaoFactory.getEzBuyerCharsDao().load(ezBuyerCharsId.longValue(), conn);
	}

	/**
	 * Returns every characteristics set.
	 */
	public static Collection loadBuyerChars(Connection conn) throws ItemNotFoundException {
		return EzDaoFactory.getEzBuyerCharsDao().load(conn);
	}

	public static void insertBuyerChars(EzBuyerCharsBean bean, Connection conn, User user) throws ItemAlreadyExistsException {
		EzDaoFactory.getEzBuyerCharsDao().create(bean, user, conn);
	}

	public static void updateBuyerChars(EzBuyerCharsBean bean, Connection conn, User user) throws ItemAlreadyExistsException {
		EzDaoFactory.getEzBuyerCharsDao().store(bean, user, conn);
	}

	/**
	 * Deletes the characteristics set; one still in use is a fault and raises
	 * SupplyWebSystemError.
	 */
	public static void deleteBuyerChars(EzBuyerCharsBean bean, Connection conn, User user) {
		try {
			EzDaoFactory.getEzBuyerCharsDao().remove(bean, conn);
		} catch (ChildRowExistsException cree) {
			Debug.println(Debug.ERROR, "BuyerCharacteristicsManager - buyer characteristics " + bean.getPk() + " still in use");
			throw new SupplyWebSystemError(1000, cree);
		}
	}

	/* ---------------------------------------------------------------- */
	/* assignments                                                       */
	/* ---------------------------------------------------------------- */

	/**
	 * Returns the assignments of the characteristics set.
	 */
	public static Collection loadBuyerCharsAssnBeans(long ezBuyerCharsId, Connection conn) throws ItemNotFoundException {
		EzBuyerCharsAssnFilterBean filter = new EzBuyerCharsAssnFilterBean();
		filter.setEzBuyerCharsId(new Long(ezBuyerCharsId));
		return EzDaoFactory.getEzBuyerCharsAssnDao().filterLoad(filter, conn);
	}

	/**
	 * Returns the buyer's assignment for the facility; a null facility gives the default
	 * assignment.
	 */
	public static EzBuyerCharsAssnBean loadBuyerCharsAssnBeans(Long ezBuyerId, Long ezFacilityId, Connection conn) throws ItemNotFoundException {
		EzBuyerCharsAssnFilterBean filter = new EzBuyerCharsAssnFilterBean();
		filter.setEzBuyerId(ezBuyerId);
		if (ezFacilityId == null) {
			filter.setOpEzFacilityId(FilterBeanOp.IS_NULL);
		} else {
			filter.setEzFacilityId(ezFacilityId);
		}
		return (EzBuyerCharsAssnBean) ArrayUtil.getFirstElement(EzDaoFactory.getEzBuyerCharsAssnDao().filterLoad(filter, conn));
	}

	public static void insertBuyerCharsAssn(EzBuyerCharsAssnBean bean, Connection conn, User user) throws ItemAlreadyExistsException {
		EzDaoFactory.getEzBuyerCharsAssnDao().create(bean, user, conn);
	}

	public static void updateBuyerCharsAssn(EzBuyerCharsAssnBean bean, Connection conn, User user) throws ItemAlreadyExistsException {
		EzDaoFactory.getEzBuyerCharsAssnDao().store(bean, user, conn);
	}

	/* ---------------------------------------------------------------- */
	/* default replacement types                                         */
	/* ---------------------------------------------------------------- */

	/**
	 * Returns the default replacement types of the characteristics set, one per document type.
	 */
	public static Collection loadBuyerCharsReplTypes(EzBuyerCharsBean bean, Connection conn) throws ItemNotFoundException {
		EzBuyerDefltReplTypeFilterBean filter = new EzBuyerDefltReplTypeFilterBean();
		filter.setEzBuyerCharsId(new Long(bean.getEzBuyerCharsId()));
		return EzDaoFactory.getEzBuyerDefltReplTypeDao().filterLoad(filter, conn);
	}

	/**
	 * Returns the default replacement type of the characteristics set for the document type.
	 */
	public static EzBuyerDefltReplTypeBean loadBuyerCharsReplTypeByDocument(EzBuyerCharsBean bean, GwDocTypeEnum docType, Connection conn) throws ItemNotFoundException {
		EzBuyerDefltReplTypeFilterBean filter = new EzBuyerDefltReplTypeFilterBean();
		filter.setEzBuyerCharsId(new Long(bean.getEzBuyerCharsId()));
		filter.setGwDocumentTypeId(docType.getLong());
		return (EzBuyerDefltReplTypeBean) ArrayUtil.getFirstElement(EzDaoFactory.getEzBuyerDefltReplTypeDao().filterLoad(filter, conn));
	}

	/**
	 * Adds a default replacement type; a duplicate is a fault and raises SupplyWebSystemError.
	 */
	public static void insertBuyerDefltReplType(EzBuyerDefltReplTypeBean bean, Connection conn, User user) {
		try {
			EzDaoFactory.getEzBuyerDefltReplTypeDao().create(bean, user, conn);
		} catch (ItemAlreadyExistsException iaee) {
			Debug.println(Debug.ERROR, "BuyerCharacteristicsManager - default replacement type already exists for buyer characteristics " + bean.getEzBuyerCharsId());
			throw new SupplyWebSystemError(1000, iaee);
		}
	}

	/**
	 * Deletes every default replacement type of the characteristics set.
	 */
	public static void deleteBuyerCharsReplTypes(EzBuyerCharsBean bean, Connection conn, User user) {
		EzBuyerDefltReplTypeFilterBean filter = new EzBuyerDefltReplTypeFilterBean();
		filter.setEzBuyerCharsId(new Long(bean.getEzBuyerCharsId()));
		try {
			EzDaoFactory.getEzBuyerDefltReplTypeDao().remove(filter, conn);
		} catch (ChildRowExistsException cree) {
			Debug.println(Debug.ERROR, "BuyerCharacteristicsManager - default replacement types of buyer characteristics " + bean.getPk() + " still in use");
			throw new SupplyWebSystemError(1000, cree);
		}
	}

	/**
	 * Returns every replacement type.
	 */
	public static Collection loadReplacementTypes(Connection conn) throws ItemNotFoundException {
		return EzDaoFactory.getEzReplacementTypeDao().load(conn);
	}

	/**
	 * Returns every line item index (the line item keys a buyer may choose).
	 */
	public static Collection loadScLineItemIndex(Connection conn) throws ItemNotFoundException {
		return ScDaoFactory.getScLineItemIndexDao().load(conn);
	}

	/* ---------------------------------------------------------------- */
	/* flex fields                                                       */
	/* ---------------------------------------------------------------- */

	/**
	 * Returns every flex field type.
	 */
	public static Collection loadEzFlexFieldType(Connection conn) throws ItemNotFoundException {
		return EzDaoFactory.getEzFlexFieldTypeDao().load(conn);
	}

	/**
	 * Returns the flex field definitions of the characteristics set for the document type.
	 */
	public static Collection loadFlexFields(Long gwDocumentTypeId, Long ezBuyerCharsId, Connection conn) throws ItemNotFoundException {
		EzFlexFieldDefnFilterBean filter = new EzFlexFieldDefnFilterBean();
		filter.setGwDocumentTypeId(gwDocumentTypeId);
		filter.setEzBuyerCharsId(ezBuyerCharsId);
		return EzDaoFactory.getEzFlexFieldDefnDao().filterLoad(filter, conn);
	}

	public static Collection loadEzFlexFieldDefn(EzFlexFieldDefnFilterBean filter, Connection conn) throws ItemNotFoundException {
		return EzDaoFactory.getEzFlexFieldDefnDao().filterLoad(filter, conn);
	}

	public static EzFlexFieldDefnBean loadEzFlexFieldDefn(Long ezFlexFieldDefnId, Connection conn) throws ItemNotFoundException {
		if (ezFlexFieldDefnId == null) {
			throw new ItemNotFoundException(121);
		}
		return EzDaoFactory.getEzFlexFieldDefnDao().load(ezFlexFieldDefnId.longValue(), conn);
	}

	/**
	 * Adds a flex field definition; a duplicate is a fault and raises SupplyWebSystemError.
	 */
	public static void insertEzFlexFieldDefn(EzFlexFieldDefnBean bean, Connection conn, User user) {
		try {
			EzDaoFactory.getEzFlexFieldDefnDao().create(bean, user, conn);
		} catch (ItemAlreadyExistsException iaee) {
			Debug.println(Debug.ERROR, "BuyerCharacteristicsManager - flex field " + bean.getFlexFieldNm() + " already exists");
			throw new SupplyWebSystemError(1000, iaee);
		}
	}

	public static void updateEzFlexFieldDefn(EzFlexFieldDefnBean bean, Connection conn, User user) throws ItemAlreadyExistsException {
		EzDaoFactory.getEzFlexFieldDefnDao().store(bean, user, conn);
	}

	public static void deleteEzFlexFieldDefn(Long ezFlexFieldDefnId, Connection conn) throws ChildRowExistsException {
		EzDaoFactory.getEzFlexFieldDefnDao().remove(ezFlexFieldDefnId.longValue(), conn);
	}
}
