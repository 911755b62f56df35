package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.Address;
import com.zalvoto.supplyWeb.account.AddressManager;
import com.zalvoto.supplyWeb.account.BuyerCharacteristicsManager;
import com.zalvoto.supplyWeb.account.BuyerManager;
import com.zalvoto.supplyWeb.account.BuyerPrefs;
import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerPrefsBean;
import com.zalvoto.supplyWeb.dao.ez.EzCountryDao;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneDao;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactDao;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactFilterBean;
import com.zalvoto.supplyWeb.dao.in.InDaoFactory;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.securityvalidate.SetupSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.DbSortingHelper;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.MessagesHolder;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;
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

	Collection buyerPrefsColl = null;

	private static Collection getCurrencyCollection(Connection conn) {
		Collection retColl = null;

		try {
			retColl = InDaoFactory.getInCurrencyDao().load(
					conn);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.WARNING,
					"Unable to load all from InCurrency.");
			retColl = new ArrayList();
		}
		return retColl;
	}
	
	
	
	private boolean allowBuyerPrefsToBeAdded(Connection con, User user) {
		Collection buyerPrefsBeanList = null;
		try {
			buyerPrefsBeanList = BuyerManager.getBuyerPrefs(
					user.getEzBuyerBean().getEzBuyerId(), user, con);
		} catch (ItemNotFoundException infe) {
			return true;
		}
		Collection facilityBeanList;
		try {
			EzFacilityFilterBean filter = new EzFacilityFilterBean();
			filter.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
			filter.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
			facilityBeanList = FacilityManager.filterLoad(
					filter, con, user);
		} catch (ItemNotFoundException infe) {
			facilityBeanList = null;
			return false;
		}

		HashMap facIds = new HashMap();

		for (Iterator i = buyerPrefsBeanList.iterator(); i.hasNext();) {
			EzBuyerPrefsBean bean = (EzBuyerPrefsBean) i.next();
			if (bean.getEzFacilityId() != null) {
				facIds.put(bean.getEzFacilityId(), bean.getEzFacilityId());
			}
		}

		// The following step is to find all facilities where there is no buyer preference for them
		Collection facilityBeanListWithNoPrefs = null;

		// If some buyerPref records name a facility, use them to find
		// the facilities that have no prefs yet
		if (facIds.size() > 0) {
			for (Iterator i = facilityBeanList.iterator(); i.hasNext();) {
				EzFacilityBean bean = (EzFacilityBean) i.next();

				if (facIds.get(new Long(bean.getPk())) == null) {
					// We have here a facilityBean that has NO prefs!
					// So set this to be added to the list of facilities
					if (facilityBeanListWithNoPrefs == null) {
						facilityBeanListWithNoPrefs = new ArrayList();
					}
					facilityBeanListWithNoPrefs.add(bean);
				}
			}
		} else {
			// we have no buyerPref records to check against and so every
			// facility record "can be" added.
			facilityBeanListWithNoPrefs = facilityBeanList;
		}

		if (facilityBeanListWithNoPrefs == null) {
			return false;
		} else {
			return true;
		}
	}

	public BuyerPrefs processBuyerPrefAdd(
			Long ezBuyerPrefId, Long ezFacilityId, Connection connection, User user)
			throws SupplyWebMessageException {
		
		Collection facilityList = null;
		Collection buyerPrefsBeanList = null;
		
		BuyerPrefs buyerPrefs = new BuyerPrefs();
		//Load list of facilities
		try {
			EzFacilityFilterBean filter = new EzFacilityFilterBean();
			
			filter.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
			filter.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
			facilityList = FacilityManager.filterLoad(
					filter, connection, user);
		} catch (ItemNotFoundException infe) {
			// No facilities defined for buyer
			Debug.println(
					Debug.ERROR,
					"no facility found for buyer, pk = "
							+ user.getEzBuyerBean().getPk());
			throw new SupplyWebSystemError(
					1006, infe);
		}
		// Sort facilities by name
		Collections.sort((ArrayList) facilityList, new Comparator() {
			public int compare(Object o1, Object o2) {
				EzFacilityBean b1 = (EzFacilityBean) o1;
				EzFacilityBean b2 = (EzFacilityBean) o2;
				return b1
						.getFacilityNm()
						.compareToIgnoreCase(
								b2.getFacilityNm());
			}
		});

		// remove all facilities that have BuyerPrefs associations
		// Set up a list of buyerprefs to be displayed on the page
		try {
			buyerPrefsBeanList = BuyerManager.getBuyerPrefs(
					user.getEzBuyerBean().getEzBuyerId(), user, connection);
			buyerPrefsColl = buyerPrefsBeanList;
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO,
					"buyer prefs not found for buyer pk = "
							+ user.getEzBuyerBean().getEzBuyerId());
			buyerPrefs.selectedFacId = null;
		}

		if (buyerPrefsBeanList != null) //look for unassigned facilities
		{
			HashMap facIds = new HashMap();

			for (Iterator i = buyerPrefsBeanList.iterator(); i.hasNext();) {
				EzBuyerPrefsBean bean = (EzBuyerPrefsBean) i.next();
				if (bean.getEzFacilityId() != null) {
					facIds.put(bean.getEzFacilityId(), bean
							.getEzFacilityId());
				}
			}

			// The following step is to find all facilities where there is no buyer preferences for them

			// If some buyerPref records name a facility, use them to find
			// the facilities that have no prefs yet
			if (facIds.size() > 0) {
				for (Iterator i = facilityList.iterator(); i
						.hasNext();) {
					EzFacilityBean bean = (EzFacilityBean) i.next();

					if (facIds.get(new Long(bean.getPk())) == null) {
						// We have here a facilityBean that has NO prefs!
						// So set this to be added to the list of facilities
						if (buyerPrefs.facilityList == null) {
							buyerPrefs.facilityList = new ArrayList();
						}
						buyerPrefs.facilityList.add(bean);
					}
				}
			} else {
				// we have no buyerPref records to check against and so every
				// facility record "can be" added.
				buyerPrefs.facilityList = facilityList;
			}

			if (buyerPrefs.facilityList == null) {
				throw new SupplyWebMessageException(
						2150);
			}
			// get the first facility
			buyerPrefs.selectedFacId = new Long(((EzFacilityBean) ArrayUtil.getFirstElement(
							buyerPrefs.facilityList)).getPk());
		}

		// An explicitly requested facility overrides the default selection
		if (ezFacilityId != null) {
			buyerPrefs.selectedFacId = ezFacilityId;
		}
		try {
			buyerPrefs.buyerCharsBean = 
				getBuyerCharUsed(user.getEzBuyerBean(), buyerPrefs.selectedFacId, connection);

		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR,
					"BuyerChars not found for buyer pk = "
							+ user.getEzBuyerBean().getPk());
			throw new SupplyWebSystemError(
					1006, infe);
		}
		return buyerPrefs;
	}

	/** 
	 * Load a list of buyers.
	 */
	public HashMap selectBuyer(
        HashMap inputParams, Connection con, User user)
				throws SupplyWebMessageException, ParseException {

		HashMap outputParams = new HashMap();
		
		Long uiWizardId = ArrayUtil.getLong("uiWizardId", user.getNumberLocale(), inputParams);
		Long stepNo = ArrayUtil.getLong("stepNo", user.getNumberLocale(), inputParams);
		if ( uiWizardId != null && stepNo != null ) {
			String registration = ArrayUtil.getString("registration", inputParams);
			outputParams.put("registration",registration);
			try {
					Wizard wizard = WizardManager.loadWizard(uiWizardId, stepNo, user, con);
					if (wizard.uiWizardBean!=null && wizard.uiWizardStepBeanList!=null) {
						outputParams.put("uiWizardBean", wizard.uiWizardBean);
						outputParams.put("uiWizardStepBeanList", wizard.uiWizardStepBeanList);
					}
				} catch (ItemNotFoundException infe) {
					Debug.println(Debug.INFO, "ignore");
				}
		}		
		String message = ArrayUtil.getString("message", inputParams);
		if (message != null) {
			outputParams.put("message", message);
		}
		//Get buyers
		try {
			Collection buyers = EzDaoFactory.getEzBuyerDao().load(con);
			// sort by buyer name
			Collections.sort((ArrayList) buyers, new Comparator() {
				public int compare(Object o1, Object o2) {
					EzBuyerBean b1 = (EzBuyerBean) o1;
					EzBuyerBean b2 = (EzBuyerBean) o2;
					return b1
							.getBuyerNm()
							.compareToIgnoreCase(
									b2.getBuyerNm());
				}
			});
			outputParams.put("buyers", buyers);
		} catch (ItemNotFoundException e) {
			// Unexpected but cannot continue
			throw new SupplyWebMessageException(2000);
		}
		return outputParams;
	} //selectBuyer
	
	public HashMap listBuyerFacilityWithBuyerCharsAssn(
			HashMap inputParams,
			Connection con,
			User user)
			throws SupplyWebMessageException {
		
		long buyerId = Long.parseLong(ArrayUtil.getString(
				"buyerId",
				inputParams));
		EzBuyerBean buyerBean = null;

		HashMap outParams = new HashMap();
		try {
			buyerBean = BuyerManager.getEzBuyerBean(buyerId, con);

			outParams.put("buyerName", buyerBean.getBuyerNm());
			outParams.put("buyerId", String.valueOf(buyerId));

			Collection col =
				FacilityManager.loadBuyerFacilityWithBuyerChars(
					buyerId, con, user);
			outParams.put("facilities", col);

		} catch (ItemNotFoundException e) {
			Debug.println(Debug.ERROR, "No Facility Found");
			outParams.put("message", MessagesHolder.getMessage(
				2013, user.getLocale()));
		}

		try {
			Collection col =
				BuyerCharacteristicsManager.loadBuyerChars(con);

			Collections.sort((ArrayList) col, new Comparator() {
                public int compare(Object o1, Object o2) {
                    EzBuyerCharsBean e1 = (EzBuyerCharsBean) o1;
                    EzBuyerCharsBean e2 = (EzBuyerCharsBean) o2;
                    return e1.getBuyerCharsNm().compareToIgnoreCase(
							e2.getBuyerCharsNm());
                }
			});

			outParams.put("buyerChars", col);
			
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, "No buyer Chars found");
			outParams.put("message", MessagesHolder.getMessage(
				2016, user.getLocale()));
		}
		
		return outParams;
	}
	
	
	public HashMap showBuyerSetup(HashMap inputParams, Connection con, User user)
	throws SupplyWebMessageException, ParseException {

		// SECURITY CHECK
		boolean securityCheckOk = SetupSecurityCheckDelegate.getInstance().isBuyer(user);
		if (!securityCheckOk) {
			throw new SupplyWebMessageException(100223);
		}

		HashMap outputParams = new HashMap();
		
		Long uiWizardId = ArrayUtil.getLong("uiWizardId", user.getNumberLocale(), inputParams);
		Long stepNo = ArrayUtil.getLong("stepNo", user.getNumberLocale(), inputParams);
		if ( uiWizardId != null && stepNo != null ) {
			String registration = ArrayUtil.getString("registration", inputParams);
			outputParams.put("registration",registration);
			try {
					Wizard wizard = WizardManager.loadWizard(uiWizardId, stepNo, user, con);
					if (wizard.uiWizardBean!=null && wizard.uiWizardStepBeanList!=null) {
						outputParams.put("uiWizardBean", wizard.uiWizardBean);
						outputParams.put("uiWizardStepBeanList", wizard.uiWizardStepBeanList);
					}
				} catch (ItemNotFoundException infe) {
					Debug.println(Debug.INFO, "ignore");
				}
		}		
		
		Address address = new Address();
		EzBuyerBean ezBuyerBean = null;
		
		try
		{
			ezBuyerBean = EzDaoFactory.getEzBuyerDao().load(user.getEzBuyerBean().getEzBuyerId(), con);
			if ( ezBuyerBean.getEzAddressId() != null )
			{
				address = AddressManager.getAddress(ezBuyerBean.getEzAddressId(),user,con);
			}
		} 
		catch (ItemNotFoundException infe) 
		{
			Debug.println(Debug.INFO, "Can't find the buyer information.");
		}
		
		outputParams.put("ezBuyerBean",ezBuyerBean);
		outputParams.put("address",address);
		
		try {
			EzCountryDao ezCountryDao = EzDaoFactory.getEzCountryDao();
			Collection ezCountryBeanList = ezCountryDao.load(con);
			
			// sort by name
			ezCountryBeanList = DbSortingHelper.sortByName(ezCountryBeanList , user.getLocale());
			
			outputParams.put("ezCountryBeanList",ezCountryBeanList);
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.ERROR, "Item not found on Country");
			throw new SupplyWebMessageException(2008);
		}

		try {
			EzTimeZoneDao ezTimeZoneDao = EzDaoFactory.getEzTimeZoneDao();
			Collection ezTimeZoneBeanList = ezTimeZoneDao.load(con);
			
			// sort by name
			ezTimeZoneBeanList = DbSortingHelper.sortByName(ezTimeZoneBeanList, user.getLocale());
			
			outputParams.put("ezTimeZoneBeanList", ezTimeZoneBeanList);
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.ERROR, "Item not found on Timezone");
			throw new SupplyWebMessageException(2010);
		}

		EzUserContactFilterBean filter = new EzUserContactFilterBean();
		if ( user.getUserTypeEnum().equals(UserTypeEnum.BUYER) ) 
		{
			filter.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
			filter.setContactAllowedYn(Boolean.TRUE);
			filter.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
		}
		
		try
		{
			EzUserContactDao dao = EzDaoFactory.getEzUserContactDao();
			dao.setOrderByUserNm();
			Collection col = dao.filterLoad(filter, con);
			outputParams.put("namelist", col);
		}
		catch (ItemNotFoundException infe)
		{
			Debug.println(Debug.WARNING, "No item found on User Contact table.");
		}
		
		return outputParams;
}
}
