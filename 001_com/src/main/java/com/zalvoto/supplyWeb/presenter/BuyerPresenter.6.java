package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.BuyerCharacteristicsManager;
import com.zalvoto.supplyWeb.account.BuyerManager;
import com.zalvoto.supplyWeb.account.BuyerPrefs;
import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ev.EvDaoFactory;
import com.zalvoto.supplyWeb.dao.ev.EvEmcSchedulerFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzAddressBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerPrefsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerXrefDao;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerXrefFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzCountryDao;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneDao;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.emc.EmcManager;
import com.zalvoto.supplyWeb.model.swEnum.AccountEnum;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.securityvalidate.SetupSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.DbSortingHelper;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebError;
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

  private EzBuyerCharsBean getBuyerCharUsed(EzBuyerBean buyerBean, Long ezFacilityId, Connection connection) throws ItemNotFoundException {
    return BuyerCharacteristicsManager.loadEzBuyerCharsBean(new Long(buyerBean.getPk()), ezFacilityId, connection);
  }

  public HashMap listBuyers(HashMap inputParams, Connection connection, User user)
      throws SupplyWebMessageException {
    HashMap outputParams = new HashMap();
    Collection buyerList = null;
    HashMap buyerCharMap = new HashMap();
    HashMap buyerStatusMap = new HashMap();

    // This bit does the loading for paging
    Integer loadCount = (Integer)inputParams.get("listSize");
    if (loadCount != null) {
      String currentPageString = ArrayUtil.getString("pageToDisplay", inputParams);
      if (currentPageString == null) {
        currentPageString = "1";
      }

      try {
        Integer currentPageNumber = new Integer(currentPageString);
        outputParams.put("currentPageNumber", currentPageNumber);
        outputParams.put("loadCount", loadCount);
      }
      catch (NumberFormatException nfe) {
        Debug.println(Debug.ERROR, "number format exception");
        throw new SupplyWebError(1011, nfe);
      }

    }

    try {
      buyerList = BuyerManager.getBuyer(connection);
    }
    catch (ItemNotFoundException infe) {
      Debug.println(Debug.INFO, "Couldn't find any buyers.");
      try {
        EzDaoFactory.getEzBuyerCharsDao().load(connection);
        Debug.println(Debug.INFO, "Found BuyerChars.");
      }
      catch (ItemNotFoundException e) {
        Debug.println(Debug.INFO, "couldn't find any buyer Characteristicts.");
        throw new SupplyWebMessageException(2199);
      }
      outputParams.put("loadQueryCount", new Integer(0));
      return outputParams;
    }

    Iterator i = buyerList.iterator();
    while (i.hasNext()) {
      EzBuyerBean bean = (EzBuyerBean)i.next();

      // get buyer char for this buyer
      try {
        EzBuyerCharsBean buyCharsBean = BuyerCharacteristicsManager.getBuyerCharsBean(bean.getEzBuyerId(), connection);
        String buyerCharsNm = buyCharsBean.getBuyerCharsNm();
        buyerCharMap.put("" + bean.getPk(), buyerCharsNm);

      }
      catch (ItemNotFoundException infe) {
        Debug.println(Debug.ERROR, "BuyerChars not found for buyer pk = " + bean.getPk());

      }

    }

    // sort buyer collection into name order

    Collections.sort( (ArrayList)buyerList,
                     new Comparator() {
      public int compare(Object o1, Object o2) {
        EzBuyerBean b1 = (EzBuyerBean)o1;
        EzBuyerBean b2 = (EzBuyerBean)o2;
        return b1.getBuyerNm().compareToIgnoreCase( b2.getBuyerNm());
      }
    });

    buyerStatusMap.put(AccountEnum.BUYER_INACTIVE.getCode(), AccountEnum.BUYER_INACTIVE.getDesc(user.getLocale()));
    buyerStatusMap.put(AccountEnum.BUYER_IN_IMPLEMENTATION.getCode(), AccountEnum.BUYER_IN_IMPLEMENTATION.getDesc(user.getLocale()));
    buyerStatusMap.put(AccountEnum.BUYER_PRODUCTION_READY.getCode(), AccountEnum.BUYER_PRODUCTION_READY.getDesc(user.getLocale()));
    buyerStatusMap.put(AccountEnum.BUYER_TEST_DEMO.getCode(), AccountEnum.BUYER_TEST_DEMO.getDesc(user.getLocale()));

    outputParams.put("buyerStatusMap", buyerStatusMap);
    outputParams.put("buyerList", buyerList);
    outputParams.put("buyerCharMap", buyerCharMap);
    outputParams.put("loadQueryCount", new Integer(buyerList.size()));

    return outputParams;
  }

  public HashMap getBuyer(HashMap inputParams, Connection con, User user)
      throws SupplyWebMessageException, ParseException {
    HashMap outputParams = new HashMap();
    EzBuyerBean buyerBean = null;
    Collection buyerCharsList = null;

    // get the buyer characteristics entities do this first always.
    try {
      buyerCharsList = BuyerCharacteristicsManager.loadBuyerChars(con);
      // sort buyer characteristics collection into name order
      Collections.sort( (ArrayList)buyerCharsList,
                       new Comparator() {
        public int compare(Object o1, Object o2) {
          EzBuyerCharsBean b1 = (EzBuyerCharsBean)o1;
          EzBuyerCharsBean b2 = (EzBuyerCharsBean)o2;
          return b1.getBuyerCharsNm().compareToIgnoreCase( b2.getBuyerCharsNm());
        }
      });

      outputParams.put("buyerCharList", buyerCharsList);

    }
    catch (ItemNotFoundException infe) {
      Debug.println(Debug.ERROR, "no buyer characteristics found");
      throw new SupplyWebSystemError(1006, infe);
    }

    // get all countries
    try {
      EzCountryDao ezCountryDao = EzDaoFactory.getEzCountryDao();
      Collection ezCountryBeanList = ezCountryDao.load(con);
      ezCountryBeanList = DbSortingHelper.sortByName(ezCountryBeanList, user.getLocale());
      outputParams.put("ezCountryBeanList", ezCountryBeanList);
    }
    catch (ItemNotFoundException e) {
      Debug.println(Debug.ERROR, "Item not found on Country");
      throw new SupplyWebMessageException(2008);
    }

    // get all time zones
    try {
      EzTimeZoneDao ezTimeZoneDao = EzDaoFactory.getEzTimeZoneDao();
      Collection ezTimeZoneBeanList = ezTimeZoneDao.load(con);
      ezTimeZoneBeanList = DbSortingHelper.sortByName(ezTimeZoneBeanList, user.getLocale());
      outputParams.put("ezTimeZoneBeanList", ezTimeZoneBeanList);
    }
    catch (ItemNotFoundException e) {
      Debug.println(Debug.ERROR, "Item not found on Timezone");
      throw new SupplyWebMessageException(2010);
    }

    // is this a new buyer or an edit of an existing buyer
    Long ezBuyerId = ArrayUtil.getLong("ezBuyerId", user.getNumberLocale(), inputParams);
    if (ezBuyerId.equals(new Long( -1)) || ArrayUtil.getString("ezBuyerId", inputParams) == null) {
      // new buyer

      outputParams.put("buyerBean", null);
      return outputParams;

    }
    else {
      // existing buyer so load the buyer
      try {
        buyerBean = BuyerManager.getEzBuyerBean(ezBuyerId, con);
      }
      catch (ItemNotFoundException infe) {
        Debug.println(Debug.WARNING, "buyer not found for pk = " + ezBuyerId.toString());
        throw new SupplyWebMessageException(113);
      }

      try {
        // get address bean
        if (buyerBean.getEzAddressId() != null) {
          EzAddressBean ezAddressBean = EzDaoFactory.getEzAddressDao().load(
              buyerBean.getEzAddressId(), con);

          outputParams.put("ezAddressBean", ezAddressBean);
        }
      }
      catch (ItemNotFoundException infe) {
        Debug.println(Debug.ERROR, "BuyerChars not found for buyer pk = " + buyerBean.getPk());
        throw new SupplyWebSystemError(1006, infe);
      }

      try {
        // get buyer char for this buyer
        EzBuyerCharsBean buyCharsBean = BuyerCharacteristicsManager.getBuyerCharsBean(buyerBean.getEzBuyerId(), con);
        outputParams.put("ezBuyerCharsBean", buyCharsBean);
        Debug.println(Debug.INFO, "Buyer chars is : "+buyCharsBean.getBuyerCharsNm());
      }
      catch (ItemNotFoundException infe) {
        Debug.println(Debug.ERROR, "BuyerChars not found for buyer pk = " + buyerBean.getPk());
        throw new SupplyWebSystemError(1006, infe);
      }

      // Get emc scheduler record for this buyer *************************************************
      Collection emcSchedulerCollection;
      try {
        EvEmcSchedulerFilterBean filterBean = new EvEmcSchedulerFilterBean();
        filterBean.setEzBuyerId(ezBuyerId);
        emcSchedulerCollection = EvDaoFactory.getEvEmcSchedulerDao()
            .filterLoad(filterBean, con);

        filterBean = null;
      }
      catch (ItemNotFoundException infe) {
        emcSchedulerCollection = null;
      }

      if (emcSchedulerCollection != null) {
        try {
          outputParams.put("emcSchedulerBean", EmcManager.loadEvEmcScheduler(buyerBean,con));
        }
        catch (ItemNotFoundException infe) {
          Debug.println(Debug.ERROR, "EvEmcSchedulerBean not found for buyer pk = " + buyerBean.getPk());
          throw new SupplyWebSystemError(1006, infe);
        }
      }

      // ************************************************************************************

      outputParams.put("buyerBean", buyerBean);
    }
    // Load External Buyer Ids

    try {
      EzBuyerXrefFilterBean filter = new EzBuyerXrefFilterBean();

      filter.setEzBuyerId(ezBuyerId);
      filter.setOpEzBuyerId(FilterBeanOp.IS_EQUAL);

      EzBuyerXrefDao dao = EzDaoFactory.getEzBuyerXrefDao();

      dao.setOrderByExBuyerIdTx();

      outputParams.put("externalBuyerIds", new ArrayList(dao.filterLoad(filter, con)));
    }
    catch (ItemNotFoundException e) {
      outputParams.put("externalBuyerIds", new ArrayList());

    }

    return outputParams;
  }

  public HashMap listBuyerPrefs(HashMap inputParams, Connection connection, User user) throws
      SupplyWebMessageException, ParseException {

    boolean securityCheckOk = SetupSecurityCheckDelegate.getInstance().isBuyer(user);
    if (!securityCheckOk) {
      throw new SupplyWebMessageException(100223);
    }

    HashMap outputParams = new HashMap();
    Debug.println(Debug.INFO, "start");

    Long uiWizardId = ArrayUtil.getLong("uiWizardId", user.getNumberLocale(), inputParams);
    Long stepNo = ArrayUtil.getLong("stepNo", user.getNumberLocale(), inputParams);
    if ( (uiWizardId != null) && (stepNo != null)) {
      String registration = ArrayUtil.getString("registration", inputParams);
      outputParams.put("registration", registration);
      outputParams.put("uiWizardId", uiWizardId);
      try {

        // load the wizard
        Wizard wizard = WizardManager.loadWizard(uiWizardId, stepNo, user, connection);
        if ( (wizard.uiWizardBean != null) && (wizard.uiWizardStepBeanList != null)) {
          outputParams.put("uiWizardBean", wizard.uiWizardBean);
          outputParams.put("uiWizardStepBeanList", wizard.uiWizardStepBeanList);
        }

      }
      catch (ItemNotFoundException infe) {
        Debug.println(Debug.INFO, "ignore");

      }
    } //end if
    Boolean hasKanbanSetupLabel = user.getEzBuyerBean().getKanbanEnabledYn();
    outputParams.put("hasKanbanSetupLabel", hasKanbanSetupLabel);
    Boolean hasGttSetupLabel = user.getEzBuyerBean().getGttEnabledYn();
    outputParams.put("hasGttSetupLabel", hasGttSetupLabel);
    // you can configure and use a Problem Reporting if ANY function is enabled:
    Boolean hasProblemReportingSetupLabel = java.lang.Boolean.FALSE;
    if (user.getEzBuyerBean().getDmnEnabledYn() ||
        user.getEzBuyerBean().getDprEnabledYn() || user.getEzBuyerBean().getPpapEnabledYn()) {
      hasProblemReportingSetupLabel = java.lang.Boolean.TRUE;
    }
    outputParams.put("hasProblemReportingSetupLabel", hasProblemReportingSetupLabel);




    Collection buyerPrefsList = new ArrayList();

    // This bit does the loading for paging
    Collection buyerPrefsBeanList = null;
    Integer loadCount = (Integer)inputParams.get("listSize");
    if (loadCount != null) {
      String currentPageString = ArrayUtil.getString("pageToDisplay", inputParams);
      if (currentPageString == null) {
        currentPageString = "1";
      }

      try {
        Integer currentPageNumber = new Integer(currentPageString);
        outputParams.put("currentPageNumber", currentPageNumber);
        outputParams.put("loadCount", loadCount);
      }
      catch (NumberFormatException nfe) {
        Debug.println(Debug.ERROR, "number format exception");
        throw new SupplyWebError(1011, nfe);
      }
    }

    try {
      buyerPrefsBeanList = BuyerManager.getBuyerPrefs(user.getEzBuyerBean().getEzBuyerId(), user, connection);
    }
    catch (ItemNotFoundException infe) {
      Debug.println(Debug.INFO, "buyer prefs not found for buyer pk = " + user.getEzBuyerBean().getEzBuyerId());
      outputParams.put("loadQueryCount", new Integer(0));
      return outputParams;
    }

    Iterator i = buyerPrefsBeanList.iterator();
    while (i.hasNext()) {
      boolean addToList = true;
      EzBuyerPrefsBean bean = (EzBuyerPrefsBean)i.next();
      BuyerPrefs buyerPrefs = new BuyerPrefs();
      buyerPrefs.buyerPrefsBean = bean;

      // set the buyer bean
      buyerPrefs.buyerBean = user.getEzBuyerBean();

      // Have the buyer char for the buyer and hence for each buyer pref for this buyer

      try {
        buyerPrefs.buyerCharsBean = getBuyerCharUsed(user.getEzBuyerBean(), bean.getEzFacilityId(), connection);

      }
      catch (ItemNotFoundException infe) {
        Debug.println(Debug.ERROR, "BuyerChars not found for buyer prefs pk = " + bean.getPk());
        throw new SupplyWebSystemError(1006, infe);
      }

      // get the packing list bc level for the buyer pref

      try {
        buyerPrefs.packingListBean = BuyerManager.getEzPackingListBcLevel(bean.getEzPackingListBcLevelId(), connection);
      }
      catch (ItemNotFoundException infe) {
        Debug.println(Debug.ERROR, "Packing list record not found for buyer prefs pk = " + bean.getPk());
        throw new SupplyWebSystemError(1006, infe);
      }

      // get the facility (if there is one)
      if (bean.getEzFacilityId() == null) {
        // this is default for all records
        buyerPrefs.facilityBean = null;

      }
      else {
        try {
          buyerPrefs.facilityBean = FacilityManager.getFacilityBean(bean.getEzFacilityId(), connection, user);
          // check status
          if (buyerPrefs.facilityBean.getEzRecordStatusId().longValue() != RecordStatusEnum.ACTIVE.getId()) {
            addToList = false;
          }
        }
        catch (ItemNotFoundException infe) {
          Debug.println(Debug.ERROR, "Facility not found for buyer prefs pk = " + bean.getPk());
          throw new SupplyWebSystemError(1006, infe);
        }
      }

      if (addToList) {
        // add this buyer prefs record to the list
        buyerPrefsList.add(buyerPrefs);
      }
    }


    // split the buyer prefs list into default buyer prefs and other buyers prefs
    BuyerPrefs defaultBuyerPrefs = null;
    Collection otherBuyerPrefs = new ArrayList();
    Iterator i1 = buyerPrefsList.iterator();
    while (i1.hasNext()) {
      BuyerPrefs item = (BuyerPrefs)i1.next();
      if (item.buyerPrefsBean.getEzFacilityId() == null) {
        defaultBuyerPrefs = item;
      }
      else {
        otherBuyerPrefs.add(item);
      }
    }
    // sort other buyer prefs into facility name order

    Collections.sort( (ArrayList)otherBuyerPrefs,
                     new Comparator() {
      public int compare(Object o1, Object o2) {
        BuyerPrefs b1 = (BuyerPrefs)o1;
        BuyerPrefs b2 = (BuyerPrefs)o2;
        return b1.facilityBean.getFacilityNm().compareToIgnoreCase( b2.facilityBean.getFacilityNm());
      }
    });

    // put the default buyer prefs at the top and rebuild the list.
    buyerPrefsList = new ArrayList();
    if (defaultBuyerPrefs != null) {
      buyerPrefsList.add(defaultBuyerPrefs);
    }
    buyerPrefsList.addAll(otherBuyerPrefs);

    // output this list

    outputParams.put("buyerPrefsList", buyerPrefsList);
    outputParams.put("loadQueryCount", new Integer(buyerPrefsList.size()));

    boolean allowBuyerPrefsToBeAdded = allowBuyerPrefsToBeAdded(connection, user);
    outputParams.put("allowBuyerPrefsToBeAdded", allowBuyerPrefsToBeAdded);
    Debug.println(Debug.INFO, "end");
    return outputParams;
  }

}
