package com.zalvoto.supplyWeb.billing.miscInvoice.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.billing.miscInvoice.bo.BillingProfile;
import com.zalvoto.supplyWeb.billing.miscInvoice.to.BillingProfileListTO;
import com.zalvoto.supplyWeb.billing.miscInvoice.to.BillingProfileViewTO;
import com.zalvoto.supplyWeb.dao.bil.BilBillingProfileBean;
import com.zalvoto.supplyWeb.dao.bil.BilBillingProfileDao;
import com.zalvoto.supplyWeb.dao.bil.BilBillingProfileListViewDaoImpl;
import com.zalvoto.supplyWeb.dao.bil.BilBillingProfileListViewFilterBean;
import com.zalvoto.supplyWeb.dao.bil.BilDaoFactory;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.SupplyWebException;

import java.sql.Connection;
import java.util.ArrayList;

/**
 * Web facade for the billing profiles (BIL_BILLING_PROFILE): the defaults for tax code,
 * currency, discount and due days of the miscellaneous invoices of a facility, ship to and ship
 * from.
 */
public class WebBillingProfileFacade {

	public WebBillingProfileFacade() {
	}

	/**
	 * Lists the profiles of the user's buyer/supplier relations into listTO.billingProfileList.
	 * @throws ItemNotFoundException when there is none
	 */
	public void listBillingProfiles(BillingProfileListTO listTO, User user, Connection conn) throws ItemNotFoundException {
		BilBillingProfileListViewDaoImpl dao = (BilBillingProfileListViewDaoImpl) BilDaoFactory.getBilBillingProfileListViewDao();
		BilBillingProfileListViewFilterBean filter = new BilBillingProfileListViewFilterBean();
		long[] allowed = user.getEzBuyerSupplierPkList();
		if (allowed != null) {
			filter.setOpEzBuyerSupplierId(FilterBeanOp.IS_IN);
			for (int i = 0; i < allowed.length; i++)
				filter.addEzBuyerSupplierId(new Long(allowed[i]));
		}
		dao.setOrderBy(" order by FACILITY_NM, SHIP_TO_NM, SHIP_FROM_NM");
		listTO.billingProfileList = new ArrayList();
		listTO.billingProfileList = dao.filterLoad(filter, conn);
	}

	/**
	 * Loads the profile viewTO.billingProfile.bilBillingProfileBeanId into
	 * viewTO.billingProfile.profileBean.
	 */
	public void getBillingProfile(BillingProfileViewTO viewTO, User user, Connection conn) throws SupplyWebException {
		viewTO.billingProfile.profileBean = BilDaoFactory.getBilBillingProfileDao()
				.load(viewTO.billingProfile.bilBillingProfileBeanId.longValue(), conn);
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
		BilBillingProfileDao dao = BilDaoFactory.getBilBillingProfileDao();
		BilBillingProfileBean stored = dao.load(viewTO.billingProfile.bilBillingProfileBeanId.longValue(), conn);
		BilBillingProfileBean edited = viewTO.billingProfile.profileBean;
		stored.setEzFacilityId(edited.getEzFacilityId());
		stored.setEzShipToId(edited.getEzShipToId());
		stored.setEzShipFromId(edited.getEzShipFromId());
		stored.setInCurrencyId(edited.getInCurrencyId());
		stored.setBilTaxCodeId(edited.getBilTaxCodeId());
		stored.setDiscountPercentAm(edited.getDiscountPercentAm());
		stored.setDiscountDaysQty(edited.getDiscountDaysQty());
		stored.setDueDateDaysQty(edited.getDueDateDaysQty());
		if (!dao.store(stored, user, conn))
			throw new ItemNotFoundException(121);
		viewTO.billingProfile.profileBean = stored;
	}

	/** Inserts a new profile; its key is put into viewTO.billingProfile.bilBillingProfileBeanId. */
	public void saveNewBillingProfile(BillingProfileViewTO viewTO, User user, Connection conn) throws SupplyWebException {
		viewTO.billingProfile.bilBillingProfileBeanId = new Long(BilDaoFactory.getBilBillingProfileDao()
				.create(viewTO.billingProfile.profileBean, user, conn));
	}

	/** Deletes the profiles whose keys are in listTO.profileDeleteList. */
	public void deleteBillingProfile(BillingProfileListTO listTO, User user, Connection conn) throws SupplyWebException {
		if (listTO.profileDeleteList == null)
			return;
		BilBillingProfileDao dao = BilDaoFactory.getBilBillingProfileDao();
		for (int i = 0; i < listTO.profileDeleteList.length; i++)
			dao.remove(Long.parseLong(listTO.profileDeleteList[i].trim()), conn);
	}
}
