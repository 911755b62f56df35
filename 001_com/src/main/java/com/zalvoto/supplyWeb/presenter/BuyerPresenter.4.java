package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.Address;
import com.zalvoto.supplyWeb.account.AddressManager;
import com.zalvoto.supplyWeb.account.Supplier;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzAddressBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierDao;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzCountryDao;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityDao;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneDao;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactDao;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactFilterBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.securityvalidate.SetupSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.DbSortingHelper;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.wizard.Wizard;
import com.zalvoto.supplyWeb.wizard.WizardManager;
import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;

public class BuyerPresenter extends ResponsePresenterImpl {

	/* ---------------------- [ shipTo stuff ] ----------------------- */

	public HashMap showShipToAddUpdateDeleteForm(HashMap inputParams,
			Connection con, User user) throws SupplyWebMessageException,
			ParseException {
		SetupSecurityCheckDelegate.getInstance().ezFacilitySecurityCheck(
				inputParams, user, con);
		HashMap outputParams = new HashMap();

		Long uiWizardId = ArrayUtil.getLong("uiWizardId",
				user.getNumberLocale(), inputParams);
		Long stepNo = ArrayUtil
				.getLong("stepNo", user.getNumberLocale(), inputParams);
		// Wizard data is added only when both uiWizardId and stepNo are given. A wizard that
		// cannot be found is ignored, and the form still shows without wizard navigation.
		if (uiWizardId != null && stepNo != null) {
			// registration is passed back unchanged so the page can keep it across the request.
			String registration = ArrayUtil.getString("registration",
					inputParams);
			outputParams.put("registration", registration);
			try {
				Wizard wizard = WizardManager.loadWizard(uiWizardId, stepNo,
						user, con);
				if (wizard.uiWizardBean != null
						&& wizard.uiWizardStepBeanList != null) {
					outputParams.put("uiWizardBean", wizard.uiWizardBean);
					outputParams.put("uiWizardStepBeanList",
							wizard.uiWizardStepBeanList);
				}
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO, "ignore");
			}

		}

		EzShipToBean ezShipToBean = null;
		Address address = new Address();
		Long ezShipToId = ArrayUtil.getLong("ezShipToId",
				user.getNumberLocale(), inputParams);
		Long ezFacilityId = ArrayUtil.getLong("ezFacilityId",
				user.getNumberLocale(), inputParams);
		// A missing ezShipToId or -1 means a new ship-to, so the form starts blank and no bean is
		// loaded.
		if (ezShipToId == null || ezShipToId.longValue() == -1) {
			// blank fields
		} else {
			// we are updating a shipto
			try {
				ezShipToBean = EzDaoFactory.getEzShipToDao(user).load(
						ezShipToId, con);
				// fail if we set the ezFacilityId from the inputParams and it
				// doesn't match the ezFacilityId from the shipToBean
				if (ezShipToBean.getEzFacilityId().longValue() != ezFacilityId
						.longValue()) {
					throw new SupplyWebMessageException(100223);
				}
				// A ship-to without an address id keeps the empty Address created above. Its
				// addressBean is only filled if the form is submitted.
				if (ezShipToBean.getEzAddressId() != null) {
					try {
						address = AddressManager.getAddress(ezShipToBean
								.getEzAddressId(), user, con);
					} catch (ItemNotFoundException e) {
						Debug.println(Debug.ERROR,
								"No address found by id "
										+ ezShipToBean.getEzAddressId());
						// A ship-to that points to a missing address is reported with its own
						// message, not with the ship-to-not-found message below.
						throw new SupplyWebMessageException(2015);
					}
				}
			} catch (ItemNotFoundException e) {
				Debug.println(Debug.ERROR, "Couldn't find the shipto bean. id: "
						+ ezShipToId);
				throw new SupplyWebMessageException(2137);
			}
		}

		String shipToNm = ArrayUtil.getString("shipToNm", inputParams);
		// shipToNm being present marks a submitted form. The submitted values then overwrite the
		// loaded ship-to and address, so the form shows them again instead of the stored values.
		if (shipToNm != null) {
			// user has submitted this form
			String exShipToIdTx = ArrayUtil.getString("exShipToIdTx",
					inputParams);
			if (ezShipToBean == null) {
				ezShipToBean = new EzShipToBean();
			}
			// The ship-to is tied to the facility from the request. For an existing ship-to, the
			// check above has already matched it to the stored facility.
			ezShipToBean.setEzFacilityId(ezFacilityId);
			ezShipToBean.setShipToNm(shipToNm);
			ezShipToBean.setExShipToIdTx(exShipToIdTx);
			String line1Tx = ArrayUtil.getString("line1Tx", inputParams);
			String line2Tx = ArrayUtil.getString("line2Tx", inputParams);
			String line3Tx = ArrayUtil.getString("line3Tx", inputParams);
			Long ezCountryId = ArrayUtil.getLong("ezCountryId", user
					.getNumberLocale(), inputParams);
			Long ezStateProvinceId = ArrayUtil.getLong("ezStateProvinceId",
					user.getNumberLocale(), inputParams);
			String postalCodeTx = ArrayUtil
					.getString("postalCodeTx", inputParams);
			String cityTx = ArrayUtil.getString("cityTx", inputParams);
			Long ezTimeZoneId = ArrayUtil.getLong("ezTimeZoneId", user
					.getNumberLocale(), inputParams);
			// A new ship-to, or one with no stored address, has no addressBean yet, so one is
			// created before the fields are set.
			if (address.addressBean == null) {
				address.addressBean = new EzAddressBean();
			}
			address.addressBean.setLine1Tx(line1Tx);
			address.addressBean.setLine2Tx(line2Tx);
			address.addressBean.setLine3Tx(line3Tx);
			address.addressBean.setEzCountryId(ezCountryId);
			address.addressBean.setEzStateProvinceId(ezStateProvinceId);
			address.addressBean.setPostalCodeTx(postalCodeTx);
			address.addressBean.setCityTx(cityTx);
			address.addressBean.setEzTimeZoneId(ezTimeZoneId);

		}

		outputParams.put("address", address);
		outputParams.put("ezShipToBean", ezShipToBean);

		// Missing countries or time zones stop the form with an error, because the address fields
		// cannot be filled in without them.
		try {
			EzCountryDao ezCountryDao = EzDaoFactory.getEzCountryDao();
			Collection ezCountryBeanList = ezCountryDao.load(con);
			ezCountryBeanList = DbSortingHelper.sortByName(ezCountryBeanList,
					user.getLocale());
			outputParams.put("ezCountryBeanList", ezCountryBeanList);
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.ERROR, "Item not found on Country");
			throw new SupplyWebMessageException(2008);
		}

		try {
			EzTimeZoneDao ezTimeZoneDao = EzDaoFactory.getEzTimeZoneDao();
			Collection ezTimeZoneBeanList = ezTimeZoneDao.load(con);
			ezTimeZoneBeanList = DbSortingHelper.sortByName(
					ezTimeZoneBeanList, user.getLocale());
			outputParams.put("ezTimeZoneBeanList", ezTimeZoneBeanList);
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.ERROR, "Item not found on Timezone");
			throw new SupplyWebMessageException(2010);
		}

		EzUserContactFilterBean filter = new EzUserContactFilterBean();
		// Only buyers get a contact list narrowed to their own buyer and to contacts marked as
		// allowed. Other user types load with an empty filter.
		if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
			filter.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
			filter.setContactAllowedYn(Boolean.TRUE);
		}

		try {
			EzUserContactDao dao = EzDaoFactory.getEzUserContactDao();
			dao.setOrderByUserNm();

			Collection col = dao.filterLoad(filter, con);
			outputParams.put("namelist", col);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.WARNING, "No item found on User Contact table.");
		}

		return outputParams;
	}

	/* ---------------------- [ buyersupplier stuff ] ----------------------- */

	/**
	 * arguments: (optional) ezFacilityId. Returns the buyer's active
	 * facilities under the key "ezFacilityBeanList"; if ezFacilityId is not
	 * provided, the first facility is used.
	 * 
	 * "ezBuyerSupplierBeanList" holds the active buyer suppliers of that
	 * facility, sorted by name; "NoNewSupplier" is set to "Y" when the
	 * buyer's supplier limit has been reached.
	 */
	public HashMap showBuyerSupplierFilter(HashMap inputParams,
			Connection con, User user) throws SupplyWebMessageException,
			ParseException {

		// --- security check
		boolean securityCheckOk = SetupSecurityCheckDelegate.getInstance()
				.isBuyer(user);
		if (!securityCheckOk) {
			throw new SupplyWebMessageException(100223);
			// whoops...you shouldn't be here.
		}
		HashMap outputParams = new HashMap();

		Long uiWizardId = ArrayUtil.getLong("uiWizardId",
				user.getNumberLocale(), inputParams);
		Long stepNo = ArrayUtil
				.getLong("stepNo", user.getNumberLocale(), inputParams);
		if (uiWizardId != null && stepNo != null) {
			try {
				Wizard wizard = WizardManager.loadWizard(uiWizardId, stepNo,
						user, con);
				if (wizard.uiWizardBean != null
						&& wizard.uiWizardStepBeanList != null) {
					outputParams.put("uiWizardBean", wizard.uiWizardBean);
					outputParams.put("uiWizardStepBeanList",
							wizard.uiWizardStepBeanList);
				}
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO, "ignore");
			}
		}

		Long ezFacilityId = ArrayUtil.getLong("ezFacilityId",
				user.getNumberLocale(), inputParams);
		// The facility security check runs only when the caller names a facility. A facility
		// picked by default comes from the buyer-filtered list above.
		if (ezFacilityId != null) {
			SetupSecurityCheckDelegate.getInstance().ezFacilitySecurityCheck(
					inputParams, user, con);
		}
		try {
			EzFacilityFilterBean ezFacilityFilterBean = new EzFacilityFilterBean();
			// Only facilities with no buyer supplier id are listed, which keeps the list to the
			// buyer's own active facilities, ordered by facility name.
			ezFacilityFilterBean.setOpEzBuyerSupplierId(FilterBeanOp.IS_NULL);
			ezFacilityFilterBean.setEzBuyerId(user.getEzUserContactBean()
					.getEzBuyerId());
			ezFacilityFilterBean
					.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE
							.getId()));

			EzFacilityDao ezFacilityDao = EzDaoFactory
					.getEzFacilityDao(user);
			// The order is reset before it is set, so only the facility-name ordering applies to
			// this load.
			ezFacilityDao.resetOrderBy();
			ezFacilityDao.setOrderByFacilityNm();
			Collection ezFacilityBeanList = ezFacilityDao.filterLoad(
					ezFacilityFilterBean, con);
			outputParams.put("ezFacilityBeanList", ezFacilityBeanList);
			// With no ezFacilityId in the request, the first facility of the name-ordered list is
			// used. That is the alphabetically first active facility.
			if (ezFacilityId == null) {
				EzFacilityBean ezFacilityBean = (EzFacilityBean) ArrayUtil
						.getFirstElement(ezFacilityBeanList);
				ezFacilityId = new Long(ezFacilityBean.getPk());
			}
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.WARNING, "No facilities were found for buyer id: "
					+ user.getEzUserContactBean().getEzBuyerId());
			// Without facilities there is no facility to list suppliers for, so the supplier list
			// and the limit flag are both left out of the result.
			return outputParams;
		}

		try {
			EzFacilitySupplierFilterBean ezFacilitySupplierFilterBean = new EzFacilitySupplierFilterBean();
			ezFacilitySupplierFilterBean.setEzFacilityId(ezFacilityId);
			Collection ezFacilitySupplierBeanList = EzDaoFactory
					.getEzFacilitySupplierDao(user).filterLoad(
							ezFacilitySupplierFilterBean, con);
			// keep only active facility suppliers whose buyer supplier has
			// record status 1
			Collection ezBuyerSupplierBeanList = new ArrayList();
			Iterator it = ezFacilitySupplierBeanList.iterator();
			while (it.hasNext()) {
				EzFacilitySupplierBean ezFacilitySupplierBean = (EzFacilitySupplierBean) it
						.next();
				// Inactive facility supplier links are skipped before their buyer supplier is
				// loaded, which saves one load per inactive link.
				if (ezFacilitySupplierBean.getEzRecordStatusId().equals(
						new Long(RecordStatusEnum.ACTIVE.getId()))) {
					EzBuyerSupplierDao ezBuyerSupplierDao = EzDaoFactory
							.getEzBuyerSupplierDao(user);
					EzBuyerSupplierBean ezBuyerSupplierBean = ezBuyerSupplierDao
							.load(ezFacilitySupplierBean
									.getEzBuyerSupplierId().longValue(), con);
					if (ezBuyerSupplierBean.getEzRecordStatusId()
							.longValue() == 1) {
						ezBuyerSupplierBeanList.add(ezBuyerSupplierBean);
					}
				}
			}

			// The cast holds because ezBuyerSupplierBeanList is always created as an ArrayList
			// above; it sorts by buyer supplier name ignoring case, so "acme" and "Acme" sort
			// together.
			Collections.sort((ArrayList) ezBuyerSupplierBeanList,
					new Comparator() {
						public int compare(Object o1, Object o2) {
							EzBuyerSupplierBean b1 = (EzBuyerSupplierBean) o1;
							EzBuyerSupplierBean b2 = (EzBuyerSupplierBean) o2;
							return b1.getBuyerSupplierNm().compareToIgnoreCase(
									b2.getBuyerSupplierNm());
						}
					});

			outputParams.put("ezBuyerSupplierBeanList",
					ezBuyerSupplierBeanList);

		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.WARNING,"No buyer suppliers where found for buyer id: "
					+ user.getEzUserContactBean().getEzBuyerId());
		}

		try {
			EzBuyerSupplierFilterBean filter = new EzBuyerSupplierFilterBean();

			filter.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
			filter.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE
					.getId()));
			long count = EzDaoFactory.getEzBuyerSupplierDao(user)
					.filterLoadCount(filter, con);

			// The flag is set once the active count reaches the limit, not only when it exceeds
			// it. With a limit of 10, ten active buyer suppliers already set "NoNewSupplier" to
			// "Y". When the count lookup finds nothing, the flag stays unset.
			if (count >= user
					.getEzBuyerBean().getSupplierLimitNo()) {
				outputParams.put("NoNewSupplier", "Y");
			}

		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.WARNING,"No buyer suppliers where found for buyer id: "
					+ user.getEzUserContactBean().getEzBuyerId());		
		}

		return outputParams;
	}

	/**
	 * loads the supplier of a buyer supplier from the database, applying any
	 * address fields given in the input parameters
	 * 
	 * @param inputParams
	 * @param ezBuyerSupplierBean
	 * @param user
	 * @param con
	 * @return
	 * @throws ParseException
	 */
	public Supplier loadSupplier(HashMap inputParams,
			EzBuyerSupplierBean ezBuyerSupplierBean, User user, Connection con)
			throws ParseException {
		Supplier supplier = new Supplier();
		EzSupplierBean ezSupplierBean = new EzSupplierBean();
		// A buyer supplier without a supplier id gets a new, empty supplier bean and no address
		// lookup.
		if (ezBuyerSupplierBean.getEzSupplierId() != null) {
			try {
				ezSupplierBean = EzDaoFactory.getEzSupplierDao()
						.load(ezBuyerSupplierBean.getEzSupplierId()
								.longValue(), con);
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.ERROR,"Couldn't find supplier.  id = "
						+ ezBuyerSupplierBean.getEzSupplierId());
				// Missing rows are raised as SupplyWebError here, not as a message exception,
				// because this method declares only ParseException.
				throw new SupplyWebError(1006, infe);
			}
		}
		// ------------------------------------------------
		// Get address
		Address address = new Address();
		if (ezSupplierBean.getEzAddressId() != null) {
			try {
				address = AddressManager.getAddress(ezSupplierBean
						.getEzAddressId(), user, con);
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.ERROR,"Couldn't find the address. id = "
						+ ezSupplierBean.getEzAddressId());
				throw new SupplyWebError(1006, infe);
			}
		}
		// A supplier without an address, or an address with no bean, still gets an empty
		// EzAddressBean, so callers can rely on supplier.address.addressBean being set.
		if (address.addressBean == null) {
			address.addressBean = new EzAddressBean();
		}
		EzAddressBean ezAddressBean = address.addressBean;

		String line1Tx = ArrayUtil.getString("line1Tx", inputParams);
		String line2Tx = ArrayUtil.getString("line2Tx", inputParams);
		String line3Tx = ArrayUtil.getString("line3Tx", inputParams);
		String cityTx = ArrayUtil.getString("cityTx", inputParams);
		String postalCodeTx = ArrayUtil.getString("postalCodeTx", inputParams);
		Long ezStateProvinceId = ArrayUtil.getLong("ezStateProvinceId", user
				.getNumberLocale(), inputParams);
		Long ezCountryId = ArrayUtil.getLong("ezCountryId", user
				.getNumberLocale(), inputParams);
		Long ezTimeZoneId = ArrayUtil.getLong("ezTimeZoneId", user
				.getNumberLocale(), inputParams);

		// line1Tx being present is taken as a submitted address. In that case all the address
		// fields are replaced, and the ones left out of the request become null.
		if (line1Tx != null) {

			ezAddressBean.setLine1Tx(line1Tx);
			ezAddressBean.setLine2Tx(line2Tx);
			ezAddressBean.setLine3Tx(line3Tx);
			ezAddressBean.setCityTx(cityTx);
			ezAddressBean.setPostalCodeTx(postalCodeTx);
			ezAddressBean.setEzCountryId(ezCountryId);
			ezAddressBean.setEzStateProvinceId(ezStateProvinceId);
			ezAddressBean.setEzTimeZoneId(ezTimeZoneId);

		}

		supplier.supplierBean = ezSupplierBean;
		address.addressBean = ezAddressBean;
		supplier.address = address;

		return supplier;
	}

	/*
	 * Verify if a buyer supplier is linked to a supplier
	 */
	public Boolean validateBuyerSupplierForOP(
			EzBuyerSupplierBean ezBuyerSupplierBean, User user, Connection con) {
		Boolean allowedToBeOPUser = Boolean.FALSE;

		// A buyer supplier may be an OP user only when it is linked to a supplier. The user and
		// connection do not affect the result.
		if (ezBuyerSupplierBean.getEzSupplierId() != null) {

			allowedToBeOPUser = Boolean.TRUE;
		}

		return allowedToBeOPUser;

	}
}
