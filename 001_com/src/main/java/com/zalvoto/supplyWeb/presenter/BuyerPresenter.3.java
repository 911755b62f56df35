package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.Address;
import com.zalvoto.supplyWeb.account.AddressManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.facade.SupplierXrefFacade;
import com.zalvoto.supplyWeb.account.to.SupplierXrefTO;
import com.zalvoto.supplyWeb.dao.ez.EzAddressBean;
import com.zalvoto.supplyWeb.dao.ez.EzCountryDao;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityDao;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToDao;
import com.zalvoto.supplyWeb.dao.ez.EzShipToFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneDao;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactDao;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactFilterBean;
import com.zalvoto.supplyWeb.dao.in.InCurrencyBean;
import com.zalvoto.supplyWeb.dao.in.InDaoFactory;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.securityvalidate.SetupSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.CurrencyManager;
import com.zalvoto.supplyWeb.util.DbSortingHelper;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.TcdHolder;
import com.zalvoto.supplyWeb.wizard.Wizard;
import com.zalvoto.supplyWeb.wizard.WizardManager;
import com.zalvoto.supplyWeb.xmlBuilder.AbstractXmlBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.SupplierXrefBuilder;
import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class BuyerPresenter extends ResponsePresenterImpl
{
	/**
	 * 
	 * @param inputParams
	 *            expected values include "selectedSupplierIdTx".
	 * @param conn
	 *            is the database connection
	 * @param user
	 * @return a map holding the HTML/XML document taken from a Builder
	 * @throws SupplyWebMessageException
	 * @throws ParseException
	 */
	public HashMap showSupplierCrossReference(HashMap inputParams,
			Connection conn, User user) throws SupplyWebMessageException,
			ParseException
	{
		// Every screen in this class starts with the same buyer-role check; non-buyers get message
		// 100223 before any data is read.
		boolean securityCheckOk = SetupSecurityCheckDelegate.getInstance()
				.isBuyer(user);
		if (!securityCheckOk)
		{
			throw new SupplyWebMessageException(100223);
		}

		// Prepare return collection
		HashMap outputParams = new HashMap();

		// Get the screen mode
		SupplierXrefTO xrefTO = new SupplierXrefTO();
		String selectedSupplierIdTx = ArrayUtil.getString(
				"selectedSupplierIdTx", inputParams);

		String screenMode = ArrayUtil.getString("screenMode", inputParams);
		if (screenMode == null)
			screenMode = "initial";
		// In add mode any supplier id from the request is dropped so the screen opens blank rather
		// than on an existing supplier.
		if (screenMode.equalsIgnoreCase("add"))
			selectedSupplierIdTx = null; // don't display a supplier to edit.
		xrefTO.screenMode = screenMode;
		xrefTO.selectedSupplierIdTx = selectedSupplierIdTx;

		// Prepare the supplier xref facade
		SupplierXrefFacade facade = new SupplierXrefFacade(user, conn);

		// Build a list of unique suppliers and default selected supplier id
		// for the drop down. Do this on initial load or when edit button is
		// clicked.
		if (screenMode.equalsIgnoreCase("initial")
				|| screenMode.equalsIgnoreCase("edit"))
		{
			// The supplier drop down is built only on first load and on edit; in other modes it
			// stays unset, which the check below reads as the add screen.
			facade.getUniqueSupplierXrefList(xrefTO);
		}
		// Build a list of all facilities for this buyer
		facade.getListOfFacilitiesOnly(xrefTO);

		// Build a list of entries in the xref table for the selected supplier.
		facade.getSuppXrefEntries(xrefTO);
		// No supplier list means the drop down was not built, so the screen is marked as coming
		// from Add.
		if (xrefTO.internalSupplierList == null)
		{
			xrefTO.fromScreen = "Add";
		}
		else
		{
			xrefTO.fromScreen = "";
		}

		Collection messageList = (Collection) ArrayUtil.getObject(
				"messageList", inputParams);

		// Prepare the XML/HTML
		String content = null;
		try
		{
			AbstractXmlBuilder xml = new SupplierXrefBuilder(xrefTO,
					messageList, inputParams, conn, user);
			xml.build();
			content = xml.toString(user);

		}
		catch (ParseException pe)
		{
			Debug.println(Debug.ERROR,
					"XML parse exception." + pe.getMessage());
			// A builder parse failure is logged and turned into error 21002 instead of being
			// passed on as a ParseException.
			throw new SupplyWebError(21002);
		}

		// Paste the XML/HTML in the output collection
		outputParams.put("mode", "html");
		outputParams.put("content", content);
		outputParams.put("fromScreen", xrefTO.fromScreen);

		return outputParams;
	}

	/**
	 * Prepares the facilty filter screen
	 * 
	 * @param inParamMap
	 *            expected values include: uiWizardId, stepNo
	 * @param con
	 *            is the database connection
	 * @param user
	 * @return a map of the values for the screen
	 * @throws SupplyWebMessageException
	 * @throws ParseException
	 */
	public HashMap showFacilityFilter(HashMap inParamMap, Connection con,
			User user) throws SupplyWebMessageException, ParseException
	{
		boolean securityCheckOk = SetupSecurityCheckDelegate.getInstance()
				.isBuyer(user);
		if (!securityCheckOk)
		{
			throw new SupplyWebMessageException(100223);
		}

		// Prepare return collection
		HashMap outputParams = new HashMap();

		// Add the wizard values
		Long uiWizardId = ArrayUtil.getLong("uiWizardId", user
				.getNumberLocale(), inParamMap);
		Long stepNo = ArrayUtil.getLong("stepNo", user.getNumberLocale(),
				inParamMap);
		// Wizard data is added only when both the wizard id and the step are given; a wizard that
		// cannot be found is ignored and the screen shows without it.
		if ((uiWizardId != null) && (stepNo != null))
		{
			try
			{
				Wizard wizard = WizardManager.loadWizard(uiWizardId, stepNo,
						user, con);
				// Both wizard parts must be present; if either is missing neither is put into the
				// map, so the page never gets half a wizard.
				if ((wizard.uiWizardBean != null)
						&& (wizard.uiWizardStepBeanList != null))
				{
					outputParams.put("uiWizardBean", wizard.uiWizardBean);
					outputParams.put("uiWizardStepBeanList",
							wizard.uiWizardStepBeanList);
				}
			}
			catch (ItemNotFoundException infe)
			{
				Debug.println(Debug.INFO, "ignore");
			}
		}
		// Load the facilities
		Collection ezFacilityBeanList = null;

		// Only active facilities with no buyer supplier id, ordered by name, are listed for the
		// buyer of the logged-in contact.
		try
		{
			// Filter instantiation
			EzFacilityFilterBean ezFacilityFilterBean = new EzFacilityFilterBean();
			// Get the buyer id from the session
			ezFacilityFilterBean.setEzBuyerId(user.getEzUserContactBean()
					.getEzBuyerId());

			// Filter Active only
			ezFacilityFilterBean.setEzRecordStatusId(new Long(
					RecordStatusEnum.ACTIVE.getId()));
			// Only facilities without a buyer supplier id
			ezFacilityFilterBean.setOpEzBuyerSupplierId(FilterBeanOp.IS_NULL);

			// Get the Dao
			EzFacilityDao ezFacilityDao = EzDaoFactory.getEzFacilityDao(user);

			// Reset the Order By
			ezFacilityDao.resetOrderBy();
			// Order by Facility Name
			ezFacilityDao.setOrderByFacilityNm();

			// Get list of beans
			ezFacilityBeanList = ezFacilityDao.filterLoad(ezFacilityFilterBean,
					con);
		}
		catch (ItemNotFoundException e)
		{
			Debug.println(Debug.WARNING,
					"No facilities found for buyer id: "
							+ user.getEzUserContactBean().getEzBuyerId());
		}

		// When nothing is found the list is stored as null, so the page must handle a missing
		// facility list.
		outputParams.put("ezFacilityBeanList", ezFacilityBeanList);
		return outputParams;
	}

	/**
	 * Prepares the facility form
	 * 
	 * @param inParamMap
	 *            expected values include: ezFacilityId
	 * @param con
	 *            is the database connection
	 * @param user
	 * @return a map of the values for the form
	 * @throws SupplyWebMessageException
	 * @throws ParseException
	 */
	public HashMap showFacilityAddUpdateDeleteForm(HashMap inParamMap,
			Connection con, User user) throws SupplyWebMessageException,
			ParseException
	{

		boolean securityCheckOk = SetupSecurityCheckDelegate.getInstance()
				.isBuyer(user);
		if (!securityCheckOk)
		{
			throw new SupplyWebMessageException(100223);
		}

		// Prepare return collection
		HashMap outputParams = new HashMap();

		// Add the wizard values
		Long uiWizardId = ArrayUtil.getLong("uiWizardId", user
				.getNumberLocale(), inParamMap);
		Long stepNo = ArrayUtil.getLong("stepNo", user.getNumberLocale(),
				inParamMap);
		if ((uiWizardId != null) && (stepNo != null))
		{
			try
			{
				Wizard wizard = WizardManager.loadWizard(uiWizardId, stepNo,
						user, con);
				if ((wizard.uiWizardBean != null)
						&& (wizard.uiWizardStepBeanList != null))
				{
					outputParams.put("uiWizardBean", wizard.uiWizardBean);
					outputParams.put("uiWizardStepBeanList",
							wizard.uiWizardStepBeanList);
				}
			}
			catch (ItemNotFoundException infe)
			{
				Debug.println(Debug.INFO, "ignore");
			}
		}
		// Retrieve ezFacilityBean
		EzFacilityBean ezFacilityBean = null;
		Address address = new Address();

		Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user
				.getNumberLocale(), inParamMap);

		// Check if ezFacilityId was passed in
		if ((ezFacilityId != null)
				&& (ezFacilityId.longValue() != -1))
		{
			try
			{
				// Get Facility bean
				ezFacilityBean = EzDaoFactory.getEzFacilityDao(user).load(
						ezFacilityId, con);

				// Check the buyer id of the facility
				if (ezFacilityBean.getEzBuyerId().longValue() != user
						.getEzBuyerBean().getEzBuyerId())
				{ // Throw error
					throw new SupplyWebMessageException(100223);
				}

				// Check if bean has address id
				if (ezFacilityBean.getEzAddressId() != null)
				{
					// Retrieve bean
					try
					{
						address = AddressManager.getAddress(ezFacilityBean
								.getEzAddressId(), user, con);
					}
					catch (ItemNotFoundException e)
					{
						// Address wasn't found
						Debug.println(Debug.ERROR, "No address found by id "
								+ ezFacilityBean.getEzAddressId());
						// A facility pointing to an address that cannot be loaded is an error
						// rather than a blank address, because saving the form would otherwise
						// detach it.
						throw new SupplyWebMessageException(2015);
					}
				}
			}
			catch (ItemNotFoundException e)
			{
				Debug.println(Debug.ERROR, "No facility found by id = "
						+ ezFacilityId);
				throw new SupplyWebMessageException(2022);
			}
		}
		else
		{
			ezFacilityBean = new EzFacilityBean(); // create new bean
		}

		// Check if there's an update to the bean to be done
		String facilityNm = ArrayUtil.getString("facilityNm", inParamMap);

		// Check for it
		if ((facilityNm != null) && (!facilityNm.equals("")))
		{
			// Set bean values
			String exFacilityIdTx = ArrayUtil.getString("exFacilityIdTx",
					inParamMap);
			Boolean invoiceFacilityYn = ArrayUtil.getYn("invoiceFacilityYn",
					inParamMap);

			// An unchecked box sends nothing, so a missing value means no.
			if (invoiceFacilityYn == null)
			{
				invoiceFacilityYn = Boolean.FALSE;
			}

			ezFacilityBean.setFacilityNm(facilityNm);
			ezFacilityBean.setExFacilityIdTx(exFacilityIdTx);
			ezFacilityBean.setInvoiceFacilityYn(invoiceFacilityYn);

			// Get address values
			String line1Tx = ArrayUtil.getString("line1Tx", inParamMap);
			String line2Tx = ArrayUtil.getString("line2Tx", inParamMap);
			String line3Tx = ArrayUtil.getString("line3Tx", inParamMap);
			Long ezCountryId = ArrayUtil.getLong("ezCountryId", user
					.getNumberLocale(), inParamMap);
			Long ezStateProvinceId = ArrayUtil.getLong("ezStateProvinceId",
					user.getNumberLocale(), inParamMap);
			String postalCodeTx = ArrayUtil.getString("postalCodeTx",
					inParamMap);
			String cityTx = ArrayUtil.getString("cityTx", inParamMap);
			Long ezTimeZoneId = ArrayUtil.getLong("ezTimeZoneId", user
					.getNumberLocale(), inParamMap);

			// A new facility, or one whose address bean is absent, needs a fresh address bean
			// before the fields can be set.
			if (address.addressBean == null)
			{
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
		outputParams.put("ezFacilityBean", ezFacilityBean);
		outputParams.put("address", address);

		// Get the countries and time zones
		// Get countries
		try
		{
			EzCountryDao ezCountryDao = EzDaoFactory.getEzCountryDao();
			Collection ezCountryBeanList = ezCountryDao.load(con);

			// Sort by name for the user's locale
			ezCountryBeanList = DbSortingHelper.sortByName(ezCountryBeanList,
					user.getLocale());

			outputParams.put("ezCountryBeanList", ezCountryBeanList);
		}
		catch (ItemNotFoundException e)
		{
			Debug.println(Debug.ERROR, "Item not found on Country");
			// Countries and time zones are required for the form, so a failed lookup ends the
			// request, while contacts, currencies and languages below are optional and only
			// logged.
			throw new SupplyWebMessageException(2008);
		}

		// Get time zones
		try
		{
			EzTimeZoneDao ezTimeZoneDao = EzDaoFactory.getEzTimeZoneDao();
			Collection ezTimeZoneBeanList = ezTimeZoneDao.load(con);

			// Sort by name for the user's locale
			ezTimeZoneBeanList = DbSortingHelper.sortByName(ezTimeZoneBeanList,
					user.getLocale());

			outputParams.put("ezTimeZoneBeanList", ezTimeZoneBeanList);
		}
		catch (ItemNotFoundException e)
		{
			Debug.println(Debug.ERROR, "Item not found on Timezone");
			throw new SupplyWebMessageException(2010);
		}

		// get the list of User Contacts
		EzUserContactFilterBean filter = new EzUserContactFilterBean();
		// Only buyer users get the buyer and contact-allowed filter; any other user type runs the
		// contact query with an empty filter.
		if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER))
		{
			filter.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
			filter.setContactAllowedYn(Boolean.TRUE);
		}
		try
		{
			EzUserContactDao dao = EzDaoFactory.getEzUserContactDao();
			dao.setOrderByUserNm(); // sort by name
			Collection col = dao.filterLoad(filter, con);
			outputParams.put("namelist", col);
		}
		catch (ItemNotFoundException infe)
		{
			Debug.println(Debug.WARNING, "No item found on User Contact table.");
		}

		// Currency select options.
		try
		{
			Collection beans = CurrencyManager.getCurrencyCollection(con);
			// Keys are the translated currency names in the user's locale, so the drop down is
			// ordered by what the user reads; two currencies whose names translate alike keep only
			// the later bean.
			SortedMap currSorted = new TreeMap(); // Sorted by name!
			// Maps each currency TCD to the same translated name used as the sort key, so the page
			// can label a stored TCD without translating again.
			Map translations = new HashMap(beans.size()); // Contains TCD --> name
			// Put these into the drop down
			Locale locale = user.getLocale();
			for (Iterator iterator = beans.iterator(); iterator.hasNext();)
			{
				InCurrencyBean currBean = (InCurrencyBean) iterator.next();
				Long tcd = currBean.getCurrencyTcd();
				String name = TcdHolder.getText(tcd.longValue(), locale);
				currSorted.put(name, currBean);
				translations.put(tcd, name);
			}
			// Only the beans, in name order, go out; the names themselves travel in the
			// translations map.
			outputParams.put("inCurrencyBeanCollection", currSorted.values());
			outputParams.put("inCurrencyBeanTranslations", translations);
		}
		catch (ItemNotFoundException infe)
		{
			Debug.println(Debug.WARNING, "Currencies NOT loaded.");
		}

		// Load languages
		try
		{
			outputParams.put("languageCollection", InDaoFactory
					.getInLocaleDao().load(con));
		}
		catch (ItemNotFoundException infe)
		{
			Debug.println(Debug.ERROR, "Could not load Languages");
		}

		return outputParams;
	}

	/**
	 * Prepares the Ship To filter screen
	 * 
	 * @param inParamMap
	 *            expected values include: ezFacilityId
	 * @param con
	 *            is the database connection
	 * @param user
	 * @return a map of the values for the screen
	 * @throws SupplyWebMessageException
	 * @throws ParseException
	 */
	public HashMap showShipToFilter(HashMap inParamMap, Connection con,
			User user) throws SupplyWebMessageException, ParseException
	{
		boolean securityCheckOk = SetupSecurityCheckDelegate.getInstance()
				.isBuyer(user);
		if (!securityCheckOk)
		{
			throw new SupplyWebMessageException(100223);
		}

		// Prepare return collection
		HashMap outputParams = new HashMap();

		// Add the wizard values
		Long uiWizardId = ArrayUtil.getLong("uiWizardId", user
				.getNumberLocale(), inParamMap);
		Long stepNo = ArrayUtil.getLong("stepNo", user.getNumberLocale(),
				inParamMap);
		if ((uiWizardId != null) && (stepNo != null))
		{
			try
			{
				Wizard wizard = WizardManager.loadWizard(uiWizardId, stepNo,
						user, con);
				if ((wizard.uiWizardBean != null)
						&& (wizard.uiWizardStepBeanList != null))
				{
					outputParams.put("uiWizardBean", wizard.uiWizardBean);
					outputParams.put("uiWizardStepBeanList",
							wizard.uiWizardStepBeanList);
				}
			}
			catch (ItemNotFoundException infe)
			{
				Debug.println(Debug.INFO, "ignore");
			}
		}
		// Check if ezFacilityId was passed in
		Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user
				.getNumberLocale(), inParamMap);

		if (ezFacilityId != null)
		{
			// Ownership is checked before any ship-to is read, so a buyer cannot list the ship-tos
			// of another buyer's facility by sending its id.
			try
			{
				EzFacilityBean selectedFacilityBean = EzDaoFactory
						.getEzFacilityDao(user).load(ezFacilityId, con);

				// Check the buyer id of the facility
				if (selectedFacilityBean.getEzBuyerId().longValue() != user
						.getEzBuyerBean().getEzBuyerId())
				{ // Throw error
					throw new SupplyWebMessageException(100223);
				}
			}
			catch (ItemNotFoundException e)
			{
				// An unknown facility id is only logged, not rejected, and the id is kept as
				// given, so the ship-to query below runs against it and usually finds nothing.
				Debug.println(Debug.INFO, "No facility found by id = "
						+ ezFacilityId);
			}
		}

		// Retrieve facilities
		try
		{
			// Filter instantiation
			EzFacilityFilterBean ezFacilityFilterBean = new EzFacilityFilterBean();
			// Get the buyer id from the session
			ezFacilityFilterBean.setEzBuyerId(user.getEzUserContactBean()
					.getEzBuyerId());

			// Filter Active only
			ezFacilityFilterBean.setEzRecordStatusId(new Long(
					RecordStatusEnum.ACTIVE.getId()));
			// Only facilities without a buyer supplier id
			ezFacilityFilterBean.setOpEzBuyerSupplierId(FilterBeanOp.IS_NULL);

			// Get the Dao
			EzFacilityDao ezFacilityDao = EzDaoFactory.getEzFacilityDao(user);

			// Reset the Order By
			ezFacilityDao.resetOrderBy();
			// Order by Facility Name
			ezFacilityDao.setOrderByFacilityNm();

			// Get list of beans
			Collection ezFacilityBeanList = ezFacilityDao.filterLoad(
					ezFacilityFilterBean, con);

			// The facility id passed in is only checked against the buyer when it loads; when none
			// is given, the first facility of the buyer's own filtered list (active, no buyer
			// supplier id, ordered by name) becomes the selection, so the ship-to list below
			// always belongs to a facility of this buyer.
			if (ezFacilityId == null)
			{
				// Get first facility in list
				EzFacilityBean ezFacilityBean = (EzFacilityBean) ArrayUtil
						.getFirstElement(ezFacilityBeanList);
				ezFacilityId = new Long(ezFacilityBean.getEzFacilityId());
			}

			outputParams.put("ezFacilityBeanList", ezFacilityBeanList);
		}
		catch (ItemNotFoundException e)
		{
			// Returning here skips the ship-to lookup, because without any facility there is no id
			// to filter ship-tos by; the map then holds only the wizard values, if any.
			Debug.println(Debug.ERROR, "Facility not found.");
			return outputParams;
		}

		try
		{
			// Filter instantiation
			EzShipToFilterBean ezShipToFilterBean = new EzShipToFilterBean();
			// Filter by the selected facility
			ezShipToFilterBean.setEzFacilityId(ezFacilityId);

			// Filter Active only
			ezShipToFilterBean.setEzRecordStatusId(new Long(
					RecordStatusEnum.ACTIVE.getId()));

			// Get the Dao
			EzShipToDao ezShipToDao = EzDaoFactory.getEzShipToDao(user);

			// Order by Ship To Name
			ezShipToDao.setOrderByShipToNm();

			// Get list of beans
			Collection ezShipToBeanList = ezShipToDao.filterLoad(
					ezShipToFilterBean, con);

			outputParams.put("ezShipToBeanList", ezShipToBeanList);
		}
		catch (ItemNotFoundException e)
		{
			Debug.println(Debug.INFO, "No shiptos found.");
		}

		return outputParams;
	}

}
