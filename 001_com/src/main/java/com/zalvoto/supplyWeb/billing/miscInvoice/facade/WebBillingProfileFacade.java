package com.zalvoto.supplyWeb.billing.miscInvoice.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.billing.BeanRowSql;
import com.zalvoto.supplyWeb.billing.miscInvoice.bo.BillingProfile;
import com.zalvoto.supplyWeb.billing.miscInvoice.to.BillingProfileListTO;
import com.zalvoto.supplyWeb.billing.miscInvoice.to.BillingProfileViewTO;
import com.zalvoto.supplyWeb.dao.bil.BilBillingProfileBean;
import com.zalvoto.supplyWeb.dao.bil.BilBillingProfileListViewBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebException;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Web facade for the billing profiles (BIL_BILLING_PROFILE): the defaults for tax code,
 * currency, discount and due days of the miscellaneous invoices of a facility, ship to and ship
 * from.
 */
public class WebBillingProfileFacade {

	private static final String TABLE = "BIL_BILLING_PROFILE";
	private static final String LIST_VIEW = "BIL_BILLING_PROFILE_LIST_VIEW";
	private static final String[] DATA_COLS = {"EZ_BUYER_SUPPLIER_ID", "EZ_FACILITY_ID", "EZ_SHIP_TO_ID", "EZ_SHIP_FROM_ID",
			"IN_CURRENCY_ID", "BIL_TAX_CODE_ID", "DISCOUNT_PERCENT_AM", "DISCOUNT_DAYS_QTY", "DUE_DATE_DAYS_QTY"};

	public WebBillingProfileFacade() {
	}

	/**
	 * Lists the profiles of the user's buyer/supplier relations into listTO.billingProfileList.
	 * @throws ItemNotFoundException when there is none
	 */
	public void listBillingProfiles(BillingProfileListTO listTO, User user, Connection conn) throws ItemNotFoundException {
		Collection rows = BeanRowSql.load(BilBillingProfileListViewBean.class, LIST_VIEW, null, null,
				"FACILITY_NM, SHIP_TO_NM, SHIP_FROM_NM", conn);
		long[] allowed = user.getEzBuyerSupplierPkList();
		Collection list = new ArrayList();
		for (Iterator it = rows.iterator(); it.hasNext();) {
			BilBillingProfileListViewBean row = (BilBillingProfileListViewBean) it.next();
			if (contains(allowed, row.getEzBuyerSupplierId()))
				list.add(row);
		}
		listTO.billingProfileList = list;
		if (list.isEmpty())
			throw new ItemNotFoundException(121);
	}

	/**
	 * Loads the profile viewTO.billingProfile.bilBillingProfileBeanId into
	 * viewTO.billingProfile.profileBean.
	 */
	public void getBillingProfile(BillingProfileViewTO viewTO, User user, Connection conn) throws SupplyWebException {
		BilBillingProfileBean bean = (BilBillingProfileBean) BeanRowSql.loadFirst(BilBillingProfileBean.class, TABLE,
				new String[] {"BIL_BILLING_PROFILE_ID"}, new Object[] {viewTO.billingProfile.bilBillingProfileBeanId}, conn);
		if (bean == null)
			throw new ItemNotFoundException(121);
		viewTO.billingProfile.profileBean = bean;
	}

	/**
	 * Prepares an empty profile; when the page is only refreshing its ship to choices the values
	 * already entered are kept.
	 */
	public void getNewBillingProfile(BillingProfileViewTO viewTO, User user, Connection conn) throws SupplyWebException {
		if (viewTO.billingProfile == null)
			viewTO.billingProfile = new BillingProfile();
		if (viewTO.billingProfile.profileBean == null || !viewTO.refreshShipTos)
			viewTO.billingProfile.profileBean = new BilBillingProfileBean();
	}

	/** Stores the edited profile viewTO.billingProfile.bilBillingProfileBeanId. */
	public void saveBillingProfile(BillingProfileViewTO viewTO, User user, Connection conn) throws SupplyWebException {
		Long userId = new Long(user.getEzUserContactBean().getPk());
		Object[] values = values(viewTO.billingProfile.profileBean, new Object[] {userId, EzDate.getCurrentDate()});
		String[] cols = concat(DATA_COLS, new String[] {"UPDATE_USER_ID", "UPDATE_TS"});
		if (BeanRowSql.update(TABLE, cols, values, new String[] {"BIL_BILLING_PROFILE_ID"},
				new Object[] {viewTO.billingProfile.bilBillingProfileBeanId}, conn) == 0)
			throw new ItemNotFoundException(121);
	}

	/** Inserts a new profile; its key is put into viewTO.billingProfile.bilBillingProfileBeanId. */
	public void saveNewBillingProfile(BillingProfileViewTO viewTO, User user, Connection conn) throws SupplyWebException {
		Long userId = new Long(user.getEzUserContactBean().getPk());
		EzDate now = EzDate.getCurrentDate();
		Object[] values = values(viewTO.billingProfile.profileBean, new Object[] {userId, now, userId, now});
		String[] cols = concat(DATA_COLS, new String[] {"CREATE_USER_ID", "CREATE_TS", "UPDATE_USER_ID", "UPDATE_TS"});
		viewTO.billingProfile.bilBillingProfileBeanId = new Long(BeanRowSql.insert(TABLE, cols, values, conn));
	}

	/** Deletes the profiles whose keys are in listTO.profileDeleteList. */
	public void deleteBillingProfile(BillingProfileListTO listTO, User user, Connection conn) throws SupplyWebException {
		if (listTO.profileDeleteList == null)
			return;
		for (int i = 0; i < listTO.profileDeleteList.length; i++) {
			BeanRowSql.delete(TABLE, new String[] {"BIL_BILLING_PROFILE_ID"},
					new Object[] {Long.valueOf(listTO.profileDeleteList[i].trim())}, conn);
		}
	}

	private static Object[] values(BilBillingProfileBean bean, Object[] audit) {
		Object[] data = {bean.getEzBuyerSupplierId(), bean.getEzFacilityId(), bean.getEzShipToId(), bean.getEzShipFromId(),
				bean.getInCurrencyId(), bean.getBilTaxCodeId(), bean.getDiscountPercentAm(), bean.getDiscountDaysQty(),
				bean.getDueDateDaysQty()};
		Object[] all = new Object[data.length + audit.length];
		System.arraycopy(data, 0, all, 0, data.length);
		System.arraycopy(audit, 0, all, data.length, audit.length);
		return all;
	}

	private static String[] concat(String[] a, String[] b) {
		String[] all = new String[a.length + b.length];
		System.arraycopy(a, 0, all, 0, a.length);
		System.arraycopy(b, 0, all, a.length, b.length);
		return all;
	}

	private static boolean contains(long[] list, Long value) {
		if (list == null)
			return true;
		if (value == null)
			return false;
		for (int i = 0; i < list.length; i++) {
			if (list[i] == value.longValue())
				return true;
		}
		return false;
	}
}
