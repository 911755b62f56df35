/*
 * Prepares the data for a screen that switches between users. It loads all buyers and suppliers
 * ordered by name, decides which company is selected, lists that company's login users and adds
 * the locale list. A company is identified by a string made of a buyer or supplier prefix
 * (messages 2176 and 2177 in the user's locale) followed by the numeric id. optionValue builds
 * that string, to_long and getUserList take it apart, and selected compares against it.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerDao;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierDao;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactBean;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactDao;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactFilterBean;
import com.zalvoto.supplyWeb.dao.in.InDaoFactory;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.MessagesHolder;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

public class ChangeUserPresenter extends ResponsePresenterImpl {
	public HashMap onChangeUser(HashMap input, Connection conn, User user)
						throws SupplyWebMessageException
	{
		HashMap outparam = new HashMap();

		// Each list stays null when its load finds nothing, and its map key is then left unset;
		// the default choice below checks these nulls.
		Collection buyers = null;
		Collection suppliers = null;
		try {
			EzBuyerDao dao = EzDaoFactory.getEzBuyerDao();
			dao.setOrderByBuyerNm();
			buyers = dao.load(conn);
			outparam.put("buyers", buyers);
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.INFO, "No buyer is found.");
		}
		
		try {
			EzSupplierDao dao = EzDaoFactory.getEzSupplierDao();
			dao.setOrderBySupplierNm();
			suppliers = dao.load(conn);
			outparam.put("suppliers", suppliers);
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.INFO, "No supplier is found.");
		}
		
		String companySel = ArrayUtil.getString("COMPANY_SEL", input);
		// Without a selection, the first buyer in name order is chosen, or the first supplier if
		// no buyers loaded; with neither, companySel stays null and users becomes null. For a
		// buyer prefix text P and id 42 the value is P42.
		if (companySel == null) {
			if (buyers != null) {
				EzBuyerBean buyerBean = (EzBuyerBean) buyers.iterator().next();
				companySel = new StringBuffer().append(MessagesHolder.getMessage(2176, user.getLocale()))
										.append(buyerBean.getEzBuyerId()).toString();
			} else if (suppliers != null) {
				EzSupplierBean supplierBean = (EzSupplierBean) suppliers.iterator().next();
				companySel = new StringBuffer().append(MessagesHolder.getMessage(2177, user.getLocale()))
										.append(supplierBean.getEzSupplierId()).toString();
			}
		}
		outparam.put("COMPANY_SEL", companySel);
		
		Collection users = getUserList(companySel, conn, user.getLocale());
		outparam.put("users", users);
		
		try {
			Collection localeBeanColl = InDaoFactory.getInLocaleDao().load(conn);
			outparam.put("localeBeanColl", localeBeanColl);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, "Could not load IN_LOCALE");
			Collection localeBeanColl = null;
		}

		return outparam;
	}
	
	/**
	 * Returns null when there is no selection or no matching contact. The id is read as a buyer id
	 * only when the string starts with the buyer prefix; any other string, including a bare
	 * number, is read as a supplier id.
	 */
	private Collection getUserList(String ident, Connection conn, Locale locale) {
		if (ident == null) {
			return null;
		}
		long id = to_long(ident, locale);
		try {
			return loadUserContacts(id, conn, ident.startsWith(MessagesHolder
							.getMessage(2176, locale)));
		} catch (ItemNotFoundException ine) {
			Debug.println(Debug.INFO, "No user contact is found.");
		}
		return null;
	}
	
	
	
	
	/**
	 * Selects active contacts of the given buyer or supplier that may log in and have a login id,
	 * sorted by user name.
	 */
	private Collection loadUserContacts(long id, Connection conn, boolean isBuyer)
			throws ItemNotFoundException
		{
			EzUserContactFilterBean filter = new EzUserContactFilterBean();
			EzUserContactDao dao = EzDaoFactory.getEzUserContactDao();
			
			Collection ezUserContactList = new ArrayList();
			Collection ezUserContactListTmp = null;
			
			if (isBuyer) {
				filter.setEzBuyerId(new Long(id));
			}
			else {
				filter.setEzSupplierId(new Long(id));
			}
			filter.setLoginAllowedYn(Boolean.TRUE);
			
			// add filter for loginId is not null
			filter.setOpLoginIdTx(FilterBeanOp.IS_NOT_NULL);
			
			filter.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
			
			// Clears any earlier ordering on the DAO so the list is sorted by user name alone.
			dao.resetOrderBy();
			dao.setOrderByUserNm();
			
			try {
				EzUserContactBean ezUserContactBean = null;
				
				// temporary list get all the user contacts
				ezUserContactListTmp = (ArrayList) dao.filterLoad(filter, conn);
				
				// iterating over the user contact list, clearing the passwordTx property of each instance
				// and adding it to the collection(ezUserContactList), which is returned.
			    for ( Iterator userListItr = ezUserContactListTmp.iterator(); userListItr.hasNext(); )
			    {
			    	ezUserContactBean = (EzUserContactBean) userListItr.next();
			    	// Blanks each password before the bean is placed in the list returned to the
			    	// page.
			    	ezUserContactBean.setPasswordTx("");
			    	ezUserContactList.add(ezUserContactBean);
			    }
				return ezUserContactList;
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.ERROR, "Could not load user list");
				return ezUserContactListTmp;
			}
		}
	
	/**
	 * Strips whichever prefix matches and parses the rest, so with buyer prefix P the string P42
	 * gives 42. A string with neither prefix must be all digits, or Long.parseLong throws
	 * NumberFormatException.
	 */
	private long to_long(String ident, Locale locale) {
		if (ident.startsWith(MessagesHolder
							.getMessage(2176, locale))) {
			return Long.parseLong(ident
					.substring(MessagesHolder.getMessage(2176, locale).length()));
		} else if (ident.startsWith(MessagesHolder.getMessage(2177, locale))) {
			return Long.parseLong(ident
					.substring(MessagesHolder.getMessage(2177, locale).length()));
		} else {
			return Long.parseLong(ident);
		}
	}
	
	/**
	 * attrName must be one of the output keys buyers, suppliers or users, and obj a bean from that
	 * list; any other name yields a single space. Buyer and supplier values carry the prefix so
	 * they can equal COMPANY_SEL.
	 */
	public static String optionValue(Object obj, String attrName, Locale locale) {
		if (attrName.compareTo("buyers") == 0) {
			return new StringBuffer().append(MessagesHolder.getMessage(2176, locale))
						.append(((EzBuyerBean) obj).getEzBuyerId()).toString();
		} else if (attrName.compareTo("suppliers") == 0) {
			return new StringBuffer().append(MessagesHolder.getMessage(2177, locale))
						.append(((EzSupplierBean) obj).getEzSupplierId()).toString();
		} else if (attrName.compareTo("users") == 0) {
			return String.valueOf(((EzUserContactBean) obj).getEzUserContactId());
		} else
			return " ";
	}
	/**
	 * Buyer and supplier labels use the same prefix as the option value but append the company
	 * name; users show only their user name.
	 */
	public static String displayText(Object obj, String attrName, Locale locale) {
		if (attrName.compareTo("buyers") == 0) {
			return new StringBuffer().append(MessagesHolder.getMessage(2176, locale))
						.append(((EzBuyerBean) obj).getBuyerNm()).toString();
		} else if (attrName.compareTo("suppliers") == 0) {
			return new StringBuffer().append(MessagesHolder.getMessage(2177, locale))
						.append(((EzSupplierBean) obj).getSupplierNm()).toString();
		} else if (attrName.compareTo("users") == 0) {
			return ((EzUserContactBean) obj).getUserNm();
		} else {
			return " ";
		}
	}
	
	/**
	 * Marks an option as selected when its value equals the current selection, e.g. P42 against a
	 * COMPANY_SEL of P42.
	 */
	public static String selected(Object obj, String attrName, String selected, Locale locale) {
		if (optionValue(obj, attrName, locale).compareTo(selected) == 0) {
			return "selected";
		} else {
			return " ";
		}
	}

	
}
