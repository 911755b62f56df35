package com.zalvoto.supplyWeb.account;

import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerContactViewBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerContactViewFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzContactInfoBean;
import com.zalvoto.supplyWeb.dao.ez.EzContactInfoFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzContactMethodBean;
import com.zalvoto.supplyWeb.dao.ez.EzContactMethodDao;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierContactViewBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierContactViewFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.ContactMethodEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Reads and maintains the contact details of people (EZ_CONTACT_INFO): one value, such as a
 * phone number or an e-mail address, per person and contact method (EZ_CONTACT_METHOD).
 */
public class ContactManager {

	/**
	 * Returns every contact method, in display order.
	 */
	public static Collection listContactMethodBeans(Connection conn, User user) throws ItemNotFoundException {
		EzContactMethodDao dao = EzDaoFactory.getEzContactMethodDao();
		dao.setOrderByDispOrderNo();
		return dao.load(conn);
	}

	/**
	 * Returns one Contact per contact method, in display order, each holding the person's value
	 * for the method (an empty contact info bean where the person has none).
	 */
	public static Collection getContact(EzUserContactBean userContactBean, Connection conn, User user) {
		Collection contacts = new ArrayList();
		HashMap infoByMethod = new HashMap();
		try {
			EzContactInfoFilterBean filter = new EzContactInfoFilterBean();
			filter.setEzUserContactId(new Long(userContactBean.getEzUserContactId()));
			for (Iterator it = EzDaoFactory.getEzContactInfoDao().filterLoad(filter, conn).iterator(); it.hasNext();) {
				EzContactInfoBean info = (EzContactInfoBean) it.next();
				infoByMethod.put(info.getEzContactMethodId(), info);
			}
		} catch (ItemNotFoundException infe) {
			// the person has no contact details yet
		}
		try {
			for (Iterator it = listContactMethodBeans(conn, user).iterator(); it.hasNext();) {
				Contact contact = new Contact();
				contact.contactMethodBean = (EzContactMethodBean) it.next();
				contact.contactInfoBean = (EzContactInfoBean) infoByMethod.get(new Long(contact.contactMethodBean.getEzContactMethodId()));
				if (contact.contactInfoBean == null) {
					contact.contactInfoBean = new EzContactInfoBean();
				}
				contacts.add(contact);
			}
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, "ContactManager.getContact() - no contact methods defined");
		}
		return contacts;
	}

	/**
	 * Sets the person's value for the contact method named by its short name (e.g.
	 * "workphone", compared without case): the value is added, changed, or, when empty,
	 * removed.
	 *
	 * @throws ItemNotFoundException when there is no such contact method
	 */
	public static void createUpdateContactInfo(String contactMethodSn, String value, EzUserContactBean userContactBean, Connection conn, User user)
	throws ItemNotFoundException {
		EzContactMethodBean method = null;
		for (Iterator it = listContactMethodBeans(conn, user).iterator(); it.hasNext() && method == null;) {
			EzContactMethodBean candidate = (EzContactMethodBean) it.next();
			if (candidate.getContactMethodSn() != null && candidate.getContactMethodSn().equalsIgnoreCase(contactMethodSn)) {
				method = candidate;
			}
		}
		if (method == null) {
			throw new ItemNotFoundException(121);
		}

		EzContactInfoBean info = null;
		EzContactInfoFilterBean filter = new EzContactInfoFilterBean();
		filter.setEzUserContactId(new Long(userContactBean.getEzUserContactId()));
		filter.setEzContactMethodId(new Long(method.getEzContactMethodId()));
		try {
			info = (EzContactInfoBean) ArrayUtil.getFirstElement(EzDaoFactory.getEzContactInfoDao().filterLoad(filter, conn));
		} catch (ItemNotFoundException infe) {
			// no value yet
		}

		boolean empty = (value == null || value.trim().length() == 0);
		try {
			if (info == null) {
				if (!empty) {
					info = new EzContactInfoBean();
					info.setEzUserContactId(new Long(userContactBean.getEzUserContactId()));
					info.setEzContactMethodId(new Long(method.getEzContactMethodId()));
					info.setContactInfoTx(value.trim());
					EzDaoFactory.getEzContactInfoDao().create(info, user, conn);
				}
			} else if (empty) {
				EzDaoFactory.getEzContactInfoDao().remove(info, conn);
			} else {
				info.setContactInfoTx(value.trim());
				EzDaoFactory.getEzContactInfoDao().store(info, user, conn);
			}
		} catch (ItemAlreadyExistsException iaee) {
			Debug.println(Debug.ERROR, "ContactManager - contact info already exists for user contact " + userContactBean.getEzUserContactId());
			throw new SupplyWebSystemError(1000, iaee);
		} catch (ChildRowExistsException cree) {
			Debug.println(Debug.ERROR, "ContactManager - contact info of user contact " + userContactBean.getEzUserContactId() + " still in use");
			throw new SupplyWebSystemError(1000, cree);
		}
	}

	/**
	 * Returns the user's value for the contact method.
	 */
	public static EzContactInfoBean getContactInfoBean(User user, ContactMethodEnum method, Connection conn) throws ItemNotFoundException {
		EzContactInfoFilterBean filter = new EzContactInfoFilterBean();
		filter.setEzUserContactId(new Long(user.getEzUserContactBean().getEzUserContactId()));
		filter.setEzContactMethodId(method.getLong());
		return (EzContactInfoBean) ArrayUtil.getFirstElement(EzDaoFactory.getEzContactInfoDao().filterLoad(filter, conn));
	}

	/**
	 * Returns the buyer's primary contact with the contact's details.
	 */
	public static EzBuyerContactViewBean getBuyerPrimaryContact(EzBuyerBean buyer, Connection conn) throws ItemNotFoundException {
		EzBuyerContactViewFilterBean filter = new EzBuyerContactViewFilterBean();
		filter.setEzBuyerId(new Long(buyer.getEzBuyerId()));
		return (EzBuyerContactViewBean) ArrayUtil.getFirstElement(EzDaoFactory.getEzBuyerContactViewDao().filterLoad(filter, conn));
	}

	/**
	 * Returns the supplier's primary contact with the contact's details.
	 */
	public static EzSupplierContactViewBean getSupplierPrimaryContact(EzSupplierBean supplier, Connection conn) throws ItemNotFoundException {
		EzSupplierContactViewFilterBean filter = new EzSupplierContactViewFilterBean();
		filter.setEzSupplierId(new Long(supplier.getEzSupplierId()));
		return (EzSupplierContactViewBean) ArrayUtil.getFirstElement(EzDaoFactory.getEzSupplierContactViewDao().filterLoad(filter, conn));
	}
}
