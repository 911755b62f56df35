/*
 * Builds the output maps for account pages: login and its routing, license and password-expiry
 * notices, wizard steps for buyer-supplier registration, ship-from and transit-time editing,
 * supplier preferences, the banner's buyer list and unlocking of locked users. Each public method
 * takes the request parameters as a HashMap, an open JDBC Connection and the current User. It
 * reads typed values through ArrayUtil, loads beans through the DAO factories and managers, and
 * returns a new HashMap of named values. A lookup that finds nothing throws ItemNotFoundException,
 * and each method decides per lookup whether to ignore it, log it, turn it into a message or
 * rethrow it as a SupplyWeb exception with a numeric code. The class has no fields, so calls share
 * state only through the User passed in, which showLogin changes by setting its locale.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.Buyer;
import com.zalvoto.supplyWeb.account.BuyerCharacteristicsManager;
import com.zalvoto.supplyWeb.account.BuyerCharsAssnManager;
import com.zalvoto.supplyWeb.account.BuyerSupplier;
import com.zalvoto.supplyWeb.account.BuyerSupplierManager;
import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.SWLicenseManager;
import com.zalvoto.supplyWeb.account.ShiptoManager;
import com.zalvoto.supplyWeb.account.Supplier;
import com.zalvoto.supplyWeb.account.SupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.UserManager;
import com.zalvoto.supplyWeb.barcode.manager.BarCodeControlManager;
import com.zalvoto.supplyWeb.dao.bc.BcControlBean;
import com.zalvoto.supplyWeb.dao.ez.EzAddressBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsAssnBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerDao;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzCountryDao;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzDateFmtGroupBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.ez.EzStateProvinceBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierDao;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneDao;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactBean;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactDao;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzWeightTypeBean;
import com.zalvoto.supplyWeb.dao.ez.EzWeightTypeDao;
import com.zalvoto.supplyWeb.dao.in.InDaoFactory;
import com.zalvoto.supplyWeb.dao.in.InLocaleBean;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScShipperDefaultsBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperDefaultsDao;
import com.zalvoto.supplyWeb.dao.sc.ScShipperDefaultsFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperDefaultsViewBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperDefaultsViewDao;
import com.zalvoto.supplyWeb.dao.sc.ScShipperDefaultsViewFilterBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.owner.facade.OwnerFacade;
import com.zalvoto.supplyWeb.release.DemandManager;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.CollectionUtil;
import com.zalvoto.supplyWeb.util.DbLocaleHelper;
import com.zalvoto.supplyWeb.util.DbSortingHelper;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.LocaleManager;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;
import com.zalvoto.supplyWeb.util.TimeZoneManager;
import com.zalvoto.supplyWeb.wizard.Wizard;
import com.zalvoto.supplyWeb.wizard.WizardManager;

import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Provide methods used by the presentation layer
 */
public class AccountPresenter extends ResponsePresenterImpl {

  public AccountPresenter() {
  }

  /**
   * Show the contents of the login screen.
   */
  public HashMap login(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException {
    // Builds the login routing result. The directionIdentifier in outputParams comes from the
    // first case that matches in the if/else-if chain below, so the order of those checks decides
    // which condition wins when several hold. For example, an expired password is reported before
    // missing facilities. The redirect values and stepNo are echoed back, and buyerLogoYn is
    // always present in the result.
    HashMap outputParams = new HashMap();
    // Starts as false and turns true only once a logo file name is found below. Boolean.valueOf
    // ignores case, so "False" and "True" give Boolean.FALSE and Boolean.TRUE.
    Boolean buyerLogoYn = Boolean.valueOf("False");

    String stepNo2 = ArrayUtil.getString("stepNo2", inputParams);

    String id = ArrayUtil.getString("Id", inputParams);
    String pack = ArrayUtil.getString("pack", inputParams);
    String key = ArrayUtil.getString("key", inputParams);
    String meth = ArrayUtil.getString("meth", inputParams);

    // When there is no Id key, the four redirect values are looked up again under keys that start
    // with a space. pack, key and meth fall back only if they were missing themselves, so a value
    // found under the plain key is never replaced.
    if (id == null) {
      id = ArrayUtil.getString(" Id", inputParams);
      if (pack == null) {
        pack = ArrayUtil.getString(" pack", inputParams);
      }
      if (key == null) {
        key = ArrayUtil.getString(" key", inputParams);
      }
      if (meth == null) {
        meth = ArrayUtil.getString(" meth", inputParams);
      }
    }

    // The redirect values are copied to the output only together, and only when an Id was found
    // under either spelling; pack, meth or key may still be null here.
    if (id != null) {
      outputParams.put("Id", id);
      outputParams.put("pack", pack);
      outputParams.put("meth", meth);
      outputParams.put("key", key);
    }

    // The incoming stepNo2 is returned under the key stepNo.
    if (stepNo2 != null) {
      outputParams.put("stepNo", stepNo2);
    }

    //determine the next logical place for this user to go to login
    if (user.getEzUserContactBean().getPk() == UserManager.UNAUTHENTICATED_USER.getId()) {
      // Compares the contact's primary key with the id of UserManager.UNAUTHENTICATED_USER. Such a
      // user skips every password and setup check below and is routed only by whether the supplier
      // in ezSupplierId already has an active user contact.
      Debug.println(Debug.INFO, "user == Unauthenticated_User");
      Long ezSupplierId = ArrayUtil.getLong("ezSupplierId", user.getNumberLocale(), inputParams);
      // isUserSetUp returns false both for a null ezSupplierId and for a supplier with no active
      // contact, so either case leads to the 210 route.
      if (isUserSetUp(ezSupplierId, con)) {
        Debug.println(Debug.INFO, "ask if they want to add a user.");
        outputParams.put("directionIdentifier", new Integer(200));
      }
      else {
        Long ezBuyerId = ArrayUtil.getLong("ezBuyerId", user.getNumberLocale(), inputParams);
        Long ezBuyerSupplierId = ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), inputParams);

        // Both buyer ids are echoed only when ezBuyerSupplierId is present; ezBuyerId may still be
        // null even then.
        if (ezBuyerSupplierId != null) {
          outputParams.put("ezBuyerId", ezBuyerId);
          outputParams.put("ezBuyerSupplierId", ezBuyerSupplierId);
        }
        outputParams.put("directionIdentifier", new Integer(210));
      }
    }

    else if (checkPasswordExpiry(inputParams, outputParams, user)) {
      // When checkPasswordExpiry returns true, it has already written directionIdentifier, and
      // possibly messageList, into outputParams, so this branch only logs. When it returns false
      // nothing was written, and the chain moves on to the setup checks.
      Debug.println(Debug.INFO, "checkPasswordExpiry returned true");
    }

    //no facilities have been setup.
    else if (!hasFacilitySetup(user, con)) {
      // hasFacilitySetup returns true for contacts without a buyer id, so only buyer-linked users
      // can be stopped here.
      outputParams.put("directionIdentifier", new Integer(100));
    }

    //no ship froms have been setup
    else if (!hasShipFromSetup(user, con)) {
      // hasShipFromSetup returns true for user type ids 1 and 2, so this route applies only to
      // other user types.
      outputParams.put("directionIdentifier", new Integer(220));
    }
    else {
      // Every password and setup check passed. A supplier with no active buyer-supplier links
      // makes getBuyerList throw SupplyWebMessageException(1), so login then returns no map at
      // all.
      outputParams.put("directionIdentifier", new Integer(1));
      // supply the buyer list
      Collection buyerList = getBuyerList(con, user);
      // getBuyerList builds a list only for supplier users and returns null for every other type,
      // so buyerList may be stored as null.
      outputParams.put("buyerList", buyerList);
    }

    // && binds tighter than ||, so each half checks for null before calling equals, and a user
    // with no type enum skips the logo lookup. Buyer and supplier users both read the logo of the
    // buyer held in user.getEzBuyerBean().
    if (user.getUserTypeEnum() != null && user.getUserTypeEnum().equals(UserTypeEnum.BUYER) || 
    		user.getUserTypeEnum() != null && user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER)) {
    	// For buyer and supplier users the User must carry a loaded buyer bean, because its id is
    	// read here without a null check.
    	Long ezBuyerId = new Long(user.getEzBuyerBean().getEzBuyerId());
    	// get buyer characteristics
    	EzBuyerCharsAssnBean ezBuyerCharsAssnBean = null;
		try{
			// Two lookups run in sequence. The buyer's default characteristics association gives
			// an EzBuyerCharsId, which then loads the characteristics that hold the logo file
			// name. If either lookup finds nothing, the catch below keeps buyerLogoYn false and
			// leaves logoFileNm out of the map.
			ezBuyerCharsAssnBean = BuyerCharsAssnManager.getDefaultBuyerCharsAssnBean (ezBuyerId, con);
			EzBuyerCharsBean ezBuyerCharsBean = BuyerCharacteristicsManager.loadBuyerCharsBean(ezBuyerCharsAssnBean.getEzBuyerCharsId(), con);
			if(ezBuyerCharsBean.getLogoFileNm() != null) {
				outputParams.put( "logoFileNm", ezBuyerCharsBean.getLogoFileNm() );
				buyerLogoYn = Boolean.valueOf("True");
			}
		}catch (ItemNotFoundException infe) {
	        buyerLogoYn = Boolean.valueOf("False");
	      }
    }
    outputParams.put("buyerLogoYn", buyerLogoYn);
    return outputParams;
  }

  /**
   * Returns true when at least one user contact with ACTIVE record status belongs to the given
   * supplier. A null supplier id returns false without running a query.
   */
  private boolean isUserSetUp(Long ezSupplierId, Connection con) {
    boolean result = false;

    if (ezSupplierId != null) {
      try {
        EzUserContactFilterBean ezUserContactFilterBean = new EzUserContactFilterBean();
        ezUserContactFilterBean.setEzSupplierId(ezSupplierId);
        ezUserContactFilterBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));

        // The loaded collection is discarded; only whether filterLoad throws ItemNotFoundException
        // decides the result.
        EzDaoFactory.getEzUserContactDao().filterLoad(ezUserContactFilterBean, con);
        result = true;
      }
      catch (ItemNotFoundException infe) {
        Debug.println(Debug.INFO, "Couldn't find a user setup for this supplier");
        result = false;
      }
    }
    return result;
  }

  /**
   * Has this user setup a ship from
   */
  private boolean hasShipFromSetup(User user, Connection con) {
    // Returns true when the user's type needs no ship-from, or when filterLoad finds at least one
    // ship-from for the contact's supplier id. Unlike isUserSetUp, this filter sets no record
    // status. The contact's user type id must not be null, because longValue is called on it
    // directly.
    boolean hasShipFromSetup = false;

    // user types 1 and 2 need no ship from
    if(user.getEzUserContactBean().getEzUserTypeId().longValue() != 2L &&
    	user.getEzUserContactBean().getEzUserTypeId().longValue() != 1L ) {

    	try {
    		EzShipFromFilterBean ezShipFromFilterBean = new EzShipFromFilterBean();
    		ezShipFromFilterBean.setEzSupplierId(user.getEzUserContactBean().getEzSupplierId());
    		Debug.println(Debug.INFO, "supplier id = " + user.getEzUserContactBean().getEzSupplierId());
    		EzDaoFactory.getEzShipFromDao(user).filterLoad(ezShipFromFilterBean, con);

    		hasShipFromSetup = true;
    	} catch (ItemNotFoundException infe) {
    		hasShipFromSetup = false;
    	}
    } else {
    	hasShipFromSetup = true;
    }
    return hasShipFromSetup;
  }

  /**
   * Has this user setup a facility
   */
  private boolean hasFacilitySetup(User user, Connection con) {
    // Set on every path below, so it needs no default. A contact with a buyer id passes only if
    // filterLoad finds at least one facility for that buyer.
    boolean hasFacilitySetup;

    if (user.getEzUserContactBean().getEzBuyerId() != null) {
      EzFacilityFilterBean ezFacilityFilterBean = new EzFacilityFilterBean();
      ezFacilityFilterBean.setEzBuyerId(user.getEzUserContactBean().getEzBuyerId());
      try {
        EzDaoFactory.getEzFacilityDao(user).filterLoad(ezFacilityFilterBean, con);
        hasFacilitySetup = true;
      }
      catch (ItemNotFoundException infe) {
        hasFacilitySetup = false;
      }
    }

    //no account information for this internal user
    else {
      hasFacilitySetup = true;
    }

    return hasFacilitySetup;
  }

  /**
   * Has the password for the user expired.
   */
  private boolean hasPasswordExpired(User user) {
    // A null login expire date means the password never expires. Otherwise it counts as expired
    // once the expire date lies before the current time, read in the JVM default time zone.
    boolean hasPasswordExpired = false;

    if (user.getEzUserContactBean().getLoginExpireDt() != null) {
      //check to see if the date is in the future or the past
      Date temp = new Date();
      EzDate now = new EzDate(temp, TimeZone.getDefault());

      if (user.getEzUserContactBean().getLoginExpireDt().isBefore(now)) {
        hasPasswordExpired = true;
      }
    }
    else {
      hasPasswordExpired = false;
    }

    return hasPasswordExpired;
  }

  /**
   * Prepares the login page. It resolves the display language and applies it to the given User,
   * checks the license, and gathers the optional beans and lists the page shows. An unknown
   * language id throws SupplyWebMessageException(1). A license problem sets a message. For every
   * other item, a failed lookup just leaves its key out of the map.
   */
  public HashMap showLogin(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException, ParseException {

    HashMap outputParams = new HashMap();
    EzUserContactBean ezUserContactBean = new EzUserContactBean();
    Long language = ArrayUtil.getLong("language", user.getNumberLocale(), inputParams);

    //check for a login id
    String passwordTx = ArrayUtil.getString("passwordTx", inputParams);
    // The typed login id and password are echoed back unchanged, even when null.
    outputParams.put("passwordTx", passwordTx);
    String loginIdTx = ArrayUtil.getString("loginIdTx", inputParams);
    outputParams.put("loginIdTx", loginIdTx);

    //check for a Id
    String id = ArrayUtil.getString("Id", inputParams);
    // Unlike login, these redirect values are read only under their plain keys and are always put,
    // even when null.
    outputParams.put("Id", id);
    String pack = ArrayUtil.getString("pack", inputParams);
    outputParams.put("pack", pack);
    String meth = ArrayUtil.getString("meth", inputParams);
    outputParams.put("meth", meth);
    String key = ArrayUtil.getString("key", inputParams);
    outputParams.put("key", key);

    InLocaleBean inLocaleBean;
    // When no language is chosen, the platform default Locale is matched to the closest row in the
    // locale table, and that row's id becomes the language echoed back. A chosen id must exist in
    // that table.
    if (language == null) {
      //Load the default locale bean
      Locale locale = DbLocaleHelper.getInstance().getDefaultLocale();
      inLocaleBean = DbLocaleHelper.getInstance().resolveClosestLocale(locale);
      language = new Long(inLocaleBean.getInLocaleId());
    }
    else {
      try {
        inLocaleBean = InDaoFactory.getInLocaleDao().load(language.longValue(), conn);
      }
      catch (ItemNotFoundException infe) {
        throw new SupplyWebMessageException(1);
      }
    }
    // Changes the caller's User: both the locale bean and the Locale loaded from its short name
    // are replaced. Later code in the same request that uses user.getLocale() or getNumberLocale
    // therefore sees the chosen language.
    user.setLocaleBean(inLocaleBean);
    user.setLocale(LocaleManager.loadBySn(inLocaleBean.getLocaleSn()));
    outputParams.put("language", language);

    //Check license key
    try {
      // licenseKeyCheck reports a bad license only by throwing. On success the register button is
      // shown. On failure, message 100246 is set, the button is hidden, and the page still loads.
      SWLicenseManager.licenseKeyCheck();
      outputParams.put("showRegisterButton", Boolean.TRUE);
    }
    catch (SupplyWebMessageException swme) {
      Debug.println(Debug.ERROR, "Problem in License.");
      outputParams.put("messageList", Message.setMessage(100246));
      outputParams.put("showRegisterButton", Boolean.FALSE);
    }

    //Check License Expire Date
    int daysToExpire = 15;
    // Warns when the license expires within daysToExpire days. getDayDifference counts whole UTC
    // days and gives the same result whichever date is later. For an expire date 10 days ahead,
    // diff is 10, so LicenseExpireSoon is true and LicenseExpireDays is 10. At 20 days ahead, or
    // with no expire date, only LicenseExpireSoon=false is put.
    Date licExpDate = SWLicenseManager.getLicenseExpireDate();
    EzDate today = EzDate.getCurrentDate();

    if (licExpDate != null) {
      int diff = getDayDifference(today, new EzDate(licExpDate, TimeZone.getDefault()));
      if (diff <= daysToExpire) {
        outputParams.put("LicenseExpireSoon", Boolean.TRUE);
        outputParams.put("LicenseExpireDays", new Integer(diff));
      } else {
        outputParams.put("LicenseExpireSoon", Boolean.FALSE);
      }
    } else {
      outputParams.put("LicenseExpireSoon", Boolean.FALSE);
    }

    // One OwnerFacade serves the three login-content lookups below.
    OwnerFacade facade = new OwnerFacade();

    try {
      // Loads the date format group with the fixed id 1; if that row is missing, the page gets no
      // ezDateFmtGroupBean.
      EzDateFmtGroupBean ezDateFmtGroupBean = EzDaoFactory.getEzDateFmtGroupDao().load(1L, conn);
      outputParams.put("ezDateFmtGroupBean", ezDateFmtGroupBean);
    }
    catch (ItemNotFoundException infe) {
      Debug.println(Debug.WARNING, "EzDateFmtGroup not found.");
    }

    try {
      // The time zone bean is matched to the server JVM's default TimeZone, not to any user
      // setting.
      EzTimeZoneBean ezTimeZoneBean = TimeZoneManager.loadTimeZoneBean(TimeZone.getDefault(), conn);
      outputParams.put("ezTimeZoneBean", ezTimeZoneBean);
    }
    catch (ItemNotFoundException infe) {
      Debug.println(Debug.WARNING, "EzTimeZone not found.");
    }

    //load the login messages, links and news
    Collection loginMeassageBeanColl;
    try {
      // Messages, links and news are loaded independently, so any one of them can be missing from
      // the map while the others are present.
      loginMeassageBeanColl = facade.findUiLoginMessageBeanColl(conn);
      outputParams.put("loginMeassageBeanColl", loginMeassageBeanColl);
    }
    catch (ItemNotFoundException infe) {
      loginMeassageBeanColl = null;
    }

    Collection loginLinkBeanColl;
    try {
      loginLinkBeanColl = facade.findUiLoginLinkBeanColl(conn);
      outputParams.put("loginLinkBeanColl", loginLinkBeanColl);
    }
    catch (ItemNotFoundException infe) {
      loginLinkBeanColl = null;
    }

    Collection loginNewsBeanColl;
    try {
      loginNewsBeanColl = facade.findUiLoginNewsBeanColl(conn);
      outputParams.put("loginNewsBeanColl", loginNewsBeanColl);
    }
    catch (ItemNotFoundException infe) {
      loginNewsBeanColl = null;
    }

    Collection localeBeanColl = null;
    try {
      // All rows of the locale table are offered for the language picker. If none load, the key is
      // left out and an error is logged.
      localeBeanColl = InDaoFactory.getInLocaleDao().load(conn);
      outputParams.put("localeBeanColl", localeBeanColl);
    }
    catch (ItemNotFoundException infe) {
      Debug.println(Debug.ERROR, "Could not load IN_LOCALE");
      localeBeanColl = null;
    }

    // An empty EzUserContactBean is always supplied under ezUserContactBean.
    outputParams.put("ezUserContactBean", ezUserContactBean);

    return outputParams;
  }

  /**
   * Change Password
   */
  public HashMap showChangePassword(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException {
    // Copies fromPasswordExpiryWarningPage and messageList only when they are present, so a
    // missing key stays absent instead of mapping to null. Nothing is read from the connection.
    HashMap outputParams = new HashMap();

    if ( inputParams.get("fromPasswordExpiryWarningPage") != null ) {
      outputParams.put("fromPasswordExpiryWarningPage", inputParams.get("fromPasswordExpiryWarningPage"));
    }
    if ( inputParams.get("messageList") != null ) {
      outputParams.put("messageList", inputParams.get("messageList")) ;
    }
    return outputParams;
  }

  /**
   * Needs no data and returns an empty map, as do askToSetUpUser, showChangeBuyer and
   * showPasswordExpiry.
   */
  public HashMap showChangeOwnerPassword(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException {
    HashMap outputParams = new HashMap();
    return outputParams;
  }

  /**
   * Supplies every row of the locale table as the language choices.
   */
  public HashMap showChangeOwnerLanguage(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException {
    HashMap outputParams = new HashMap();

    // Unlike showLogin, languageCollection is always put, and it holds null when the locale table
    // yields nothing.
    Collection languageCollection = null;
     try {
       languageCollection = InDaoFactory.getInLocaleDao().load(con);
     } catch (ItemNotFoundException infe) {
       Debug.println(Debug.ERROR, "Could not load Languages in AccountPresenter");
     }
    outputParams.put("languageCollection", languageCollection);
    return outputParams;
  }

  public HashMap askToSetUpUser(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException {
    HashMap outputParams = new HashMap();
    return outputParams;
  }

  /**
   * Show buyer supplier information
   */
  public HashMap showBuyerSupplierInfo(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException {
    // Builds the buyer-supplier information step of a wizard. The wizard, ezBuyerId and
    // ezBuyerSupplierId are required. The supplier and its address are optional. The buyer, the
    // buyer-supplier link and the sorted country and time zone lists must all load, or
    // SupplyWebMessageException(1) is thrown.
    HashMap outputParams = new HashMap();
    // Get the details of the current wizard
    Long uiWizardId = ArrayUtil.getLong("uiWizardId", user.getNumberLocale(), inputParams);
    Long stepNo = ArrayUtil.getLong("stepNo", user.getNumberLocale(), inputParams);
    try {
      // A wizard that cannot be found for uiWizardId and stepNo stops the page with
      // SupplyWebMessageException(1). Unlike the ship-from pages, null ids are passed straight to
      // loadWizard.
      Wizard wizard = WizardManager.loadWizard(uiWizardId, stepNo, user, con);
      outputParams.put("uiWizardBean", wizard.uiWizardBean);
      outputParams.put("uiWizardStepBeanList", wizard.uiWizardStepBeanList);
    }
    catch (ItemNotFoundException infe) {
      throw new SupplyWebMessageException(1);
    }

    Long ezBuyerId = ArrayUtil.getLong("ezBuyerId", user.getNumberLocale(), inputParams);
    Long ezBuyerSupplierId = ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), inputParams);
    String registrationIdTx = ArrayUtil.getString("registrationIdTx", inputParams);
    String registrationKeyTx = ArrayUtil.getString("registrationKeyTx", inputParams);

    // The registration id and key are echoed back as given, even when null.
    outputParams.put("registrationIdTx", registrationIdTx);
    outputParams.put("registrationKeyTx", registrationKeyTx);

    // Both ids are required, so neither is null after this check and the block below always runs.
    if ( (ezBuyerId == null) || (ezBuyerSupplierId == null) ) {
      Debug.println(Debug.ERROR, "Couldn't find the ezBuyerId or ezBuyerSupplierId");
      throw new SupplyWebMessageException(1006);
    }

    if (ezBuyerSupplierId != null) {

      try {
        // This first load of the buyer-supplier goes through a DAO obtained for the user loaded
        // from UserManager.UNKNOWN_USER, not the caller. A miss here is only logged, which leaves
        // ezSupplierBean and ezAddressBean out of the map.
        User gatewayUser = UserManager.loadUser(UserManager.UNKNOWN_USER);
        EzBuyerSupplierBean ezBuyerSupplierBean = EzDaoFactory.getEzBuyerSupplierDao(gatewayUser).load(ezBuyerSupplierId.longValue(), con);
        if (ezBuyerSupplierBean.getEzSupplierId() != null) {
          EzSupplierBean ezSupplierBean = EzDaoFactory.getEzSupplierDao().load(ezBuyerSupplierBean.getEzSupplierId().longValue(), con);
          outputParams.put("ezSupplierBean", ezSupplierBean);

          // The address is loaded only when the supplier references one. A referenced but missing
          // address falls into the same catch, so only the address is lost.
          if (ezSupplierBean.getEzAddressId() != null) {
            EzAddressBean ezAddressBean = EzDaoFactory.getEzAddressDao().load(ezSupplierBean.getEzAddressId(), con);
            outputParams.put("ezAddressBean", ezAddressBean);
          }
        }
      }
      catch (ItemNotFoundException infe) {
        Debug.println(Debug.ERROR, "couldn't find buyer supplier id = " + ezBuyerSupplierId);
      }
    }

    try {
      EzBuyerBean ezBuyerBean = EzDaoFactory.getEzBuyerDao().load(ezBuyerId.longValue(), con);
      outputParams.put("ezBuyerBean", ezBuyerBean);
    }
    catch (ItemNotFoundException infe) {
      Debug.println(Debug.ERROR, "Couldn't find the buyer for ezbuyerid = " + ezBuyerId);
      throw new SupplyWebMessageException(1);
    }

    try {
      // The same buyer-supplier row is loaded again, this time through the caller's DAO, and a
      // miss here stops the page.
      EzBuyerSupplierBean ezBuyerSupplierBean = EzDaoFactory.getEzBuyerSupplierDao(user).load(ezBuyerSupplierId.longValue(), con);
      outputParams.put("ezBuyerSupplierBean", ezBuyerSupplierBean);
    }
    catch (ItemNotFoundException infe) {
      Debug.println(Debug.ERROR, "Couldn't find the buyerSupplier for ezbuyerSupplierid = " + ezBuyerSupplierId);
      throw new SupplyWebMessageException(1);
    }

    Collection ezCountryBeanList;
    try {
      EzCountryDao ezCountryDao = EzDaoFactory.getEzCountryDao();
      ezCountryBeanList = ezCountryDao.load(con);
      // Sorted by name in the user's Locale, which the request has already set.
      ezCountryBeanList = DbSortingHelper.sortByName(ezCountryBeanList, user.getLocale());
      outputParams.put("ezCountryBeanList", ezCountryBeanList);
    }
    catch (ItemNotFoundException e) {
      Debug.println(Debug.ERROR, "Item not found on Country");
      throw new SupplyWebMessageException(1);
    }

    Collection ezTimeZoneBeanList;
    try {
      EzTimeZoneDao ezTimeZoneDao = EzDaoFactory.getEzTimeZoneDao();
      ezTimeZoneBeanList = ezTimeZoneDao.load(con);
      ezTimeZoneBeanList = DbSortingHelper.sortByName(ezTimeZoneBeanList, user.getLocale());
      outputParams.put("ezTimeZoneBeanList", ezTimeZoneBeanList);
    }
    catch (ItemNotFoundException e) {
      Debug.println(Debug.ERROR, "Item not found on Timezone");
      throw new SupplyWebMessageException(1);
    }

    return outputParams;
  }

  /**
   * Show the registration id
   */
  public HashMap showRegistrationId(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException {
    // Loads only the wizard state; a missing wizard throws SupplyWebMessageException(1).
    HashMap outputParams = new HashMap();

    // Get the details of the current wizard
    Long uiWizardId = ArrayUtil.getLong("uiWizardId", user.getNumberLocale(), inputParams);
    Long stepNo = ArrayUtil.getLong("stepNo", user.getNumberLocale(), inputParams);

    try {
      Wizard wizard = WizardManager.loadWizard(uiWizardId, stepNo, user, con);
      outputParams.put("uiWizardBean", wizard.uiWizardBean);
      outputParams.put("uiWizardStepBeanList", wizard.uiWizardStepBeanList);
    }
    catch (ItemNotFoundException infe) {
      throw new SupplyWebMessageException(1);
    }

    return outputParams;
  }

  /**
   * Show the ship from filters
   */
  public HashMap showShipFromFilter(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException {
    // Lists the supplier's ship-froms with record status id 1, on a page that may or may not be
    // part of a wizard.
    HashMap outputParams = new HashMap();

    // Get the details of the current wizard
    Long uiWizardId = ArrayUtil.getLong("uiWizardId", user.getNumberLocale(), inputParams);
    Long stepNo = ArrayUtil.getLong("stepNo", user.getNumberLocale(), inputParams);

    // Wizard data is optional here. It is loaded only when both ids are given and put only when
    // both wizard parts are non-null. A missing wizard is ignored.
    if ( (uiWizardId != null) && (stepNo != null) ) {
      try {
        Wizard wizard = WizardManager.loadWizard(uiWizardId, stepNo, user, con);
        if ( (wizard.uiWizardBean != null) && (wizard.uiWizardStepBeanList != null) ) {
          outputParams.put("uiWizardBean", wizard.uiWizardBean);
          outputParams.put("uiWizardStepBeanList", wizard.uiWizardStepBeanList);
        }
      }
      catch (ItemNotFoundException infe) {
        //ignore
        Debug.println(Debug.INFO, "ignore");
      }
    }

    // The User must carry a supplier bean, because its pk limits the query. If there are no
    // ship-froms, ezShipFromBeanList is left out of the map.
    EzSupplierBean ezSupplierBean = user.getEzSupplierBean();
    try {
      EzShipFromFilterBean ezShipFromFilterBean = new EzShipFromFilterBean();
      ezShipFromFilterBean.setEzSupplierId(new Long(ezSupplierBean.getPk()));
      ezShipFromFilterBean.setEzRecordStatusId(new Long(1L));
      Collection ezShipFromBeanList = EzDaoFactory.getEzShipFromDao(user).filterLoad(ezShipFromFilterBean, con);
      outputParams.put("ezShipFromBeanList", ezShipFromBeanList);
    }
    catch (ItemNotFoundException infe) {
      Debug.println(Debug.INFO, "could not locate any ship froms for this supplier.");
    }

    return outputParams;
  }

  /**
   * Show the ship from edit screen
   */
  public HashMap showShipFromNewUpdateDelete(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException {
    // Prepares the ship-from editor for three cases. A new ship-from (no ezShipFromId, no error)
    // loads only the contact and reference lists. An existing one (ezShipFromId, no error) is
    // loaded from the database with its address, weight type, transit times and demand flag. A
    // redisplay after validation (error set) takes the ship-from and address beans from
    // inputParams instead. The country, time zone and weight type lists are required in every
    // case.
    HashMap outputParams = new HashMap();

    // Get the details of the current wizard
    Long uiWizardId = ArrayUtil.getLong("uiWizardId", user.getNumberLocale(), inputParams);
    Long stepNo = ArrayUtil.getLong("stepNo", user.getNumberLocale(), inputParams);
    //error if validation problem occured.  continue to end.
    String error = ArrayUtil.getString("error", inputParams);

    // Same optional wizard loading as showShipFromFilter.
    if ( (uiWizardId != null) && (stepNo != null) ) {
      try {
        Wizard wizard = WizardManager.loadWizard(uiWizardId, stepNo, user, con);
        if ( (wizard.uiWizardBean != null) && (wizard.uiWizardStepBeanList != null) ) {
          outputParams.put("uiWizardBean", wizard.uiWizardBean);
          outputParams.put("uiWizardStepBeanList", wizard.uiWizardStepBeanList);
        }
      }
      catch (ItemNotFoundException infe) {
        //ignore
        Debug.println(Debug.INFO, "ignore");
      }
    }

    //get the id of the current ship from to edit
    Long ezShipFromId = ArrayUtil.getLong("ezShipFromId", user.getNumberLocale(), inputParams);

    EzShipFromBean ezShipFromBean = null;
    EzAddressBean ezAddressBean = null;
    EzWeightTypeBean ezWeightTypeBean = null;
    //if there is no new bean, we assume the bean came from validation checking and does
    //not need to be reloaded.
    if ( (ezShipFromId != null) || (error != null) ) {
      //if there was an error then we want to load the ezshipfromBean and ezAddress from the input parameters
      try {
        // With error set, the bean comes from inputParams and ezShipFromId is not read. Without
        // error, a ship-from id with no row raises SupplyWebError(2007).
        if (error == null) {
          ezShipFromBean = EzDaoFactory.getEzShipFromDao(user).load(ezShipFromId, con);
        }
        else {
          ezShipFromBean = (EzShipFromBean) inputParams.get("ezShipFromBean");
        }
      }
      catch (ItemNotFoundException infe) {
        Debug.println(Debug.ERROR, infe.getMessage());
        throw new SupplyWebError(2007, infe);
      }

      // The address is loaded only when the ship-from references one. With error set, it is taken
      // from inputParams and may be null.
      if (error == null) {
        //proceed with normal load if there was no error
        if (ezShipFromBean.getEzAddressId() != null) {
          try {
            ezAddressBean = EzDaoFactory.getEzAddressDao().load(ezShipFromBean.getEzAddressId(), con);
          }
          catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, infe.getMessage());
            throw new SupplyWebError(2007, infe);
          }
        }
      }
      else {
        ezAddressBean = (EzAddressBean) inputParams.get("ezAddressBean");
      }

      try {
        // Runs in both modes, so the ship-from bean, loaded or supplied, must have a non-null
        // weight type id. A missing weight type row raises SupplyWebError(2007).
        Long ezWeightTypeId = ezShipFromBean.getEzWeightTypeId();
        ezWeightTypeBean = EzDaoFactory.getEzWeightTypeDao().load(ezWeightTypeId.longValue(), con);
      }
      catch (ItemNotFoundException infe) {
        Debug.println(Debug.ERROR, infe.getMessage());
        throw new SupplyWebError(2007, infe);
      }

      if (error == null) {
        //load the transit times collection
        Collection transitTimeColleciton = null;
        // Transit times are listed only for a ship-from loaded from the database, matched on its
        // id with IS_EQUAL. If none are found, transitTimeColleciton is left out of the map.
        ScShipperDefaultsViewDao shipperDefaultsViewDao = ScDaoFactory.getScShipperDefaultsViewDao();
        //load the ship from transit times
        ScShipperDefaultsViewFilterBean shipperDefaultsViewFilterBean = new ScShipperDefaultsViewFilterBean();
        shipperDefaultsViewFilterBean.setEzShipFromId(ezShipFromId);
        shipperDefaultsViewFilterBean.setOpEzShipFromId(FilterBeanOp.IS_EQUAL);
        try {
          transitTimeColleciton = shipperDefaultsViewDao.filterLoad(shipperDefaultsViewFilterBean, con);
          outputParams.put("transitTimeColleciton", transitTimeColleciton);
        }
        catch (ItemNotFoundException infe) {
          Debug.println(Debug.INFO, "No transit times to load");
        }
      }

      if (ezShipFromBean != null) {
        outputParams.put("ezShipFromBean", ezShipFromBean);
        // Reports whether any demand refers to the ship-from's pk; the primitive boolean is
        // autoboxed into the map.
        boolean hasDemand = DemandManager.doesShipFromHaveDemand(ezShipFromBean.getPk(), con);
        outputParams.put("hasDemand", hasDemand);
      }
    }

    //load any account contacts that could be used to create buyer contacts
    EzUserContactFilterBean filter = new EzUserContactFilterBean();
    // The names offered are active contacts that allow contact, limited to the user's buyer or
    // supplier and ordered by user name. For other user types neither limit is set on the filter.
    // getUserTypeEnum must not be null, because equals is called on it.
    filter.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
    filter.setContactAllowedYn(Boolean.TRUE);
    if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
      filter.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
    }
    else if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER)) {
      filter.setEzSupplierId(new Long(user.getEzSupplierBean().getEzSupplierId()));
    }
    try {
      EzUserContactDao dao = EzDaoFactory.getEzUserContactDao();
      dao.setOrderByUserNm();
      Collection col = dao.filterLoad(filter, con);
      outputParams.put("namelist", col);
    }
    catch (ItemNotFoundException infe) {
      Debug.println(Debug.WARNING, "No item found on User Contact table.");
    }

    if (ezAddressBean != null) {
      //load the EZ State Province bean from the address
      try {
        // The state or province is looked up from the address. A failure is only logged, and the
        // address is still returned.
        EzStateProvinceBean ezStateProvinceBean = EzDaoFactory.getEzStateProvinceDao().load(ezAddressBean.getEzStateProvinceId(), con);
        outputParams.put("ezStateProvinceBean", ezStateProvinceBean);
      }
      catch (ItemNotFoundException infe) {
        Debug.println(Debug.ERROR, "Couldn't load the ezStateProvinceBean from the EzAddressBean");
      }
      outputParams.put("ezAddressBean", ezAddressBean);
    }

    if (ezWeightTypeBean != null) {
      outputParams.put("ezWeightTypeBean", ezWeightTypeBean);
    }

    //LOAD countries
    Collection ezCountryBeanList;
    // Country and time zone failures throw SupplyWebMessageException(1); a missing weight type
    // list throws code 2011.
    try {
      EzCountryDao ezCountryDao = EzDaoFactory.getEzCountryDao();
      ezCountryBeanList = ezCountryDao.load(con);
      ezCountryBeanList = DbSortingHelper.sortByName(ezCountryBeanList, user.getLocale());
      outputParams.put("ezCountryBeanList", ezCountryBeanList);
    }
    catch (ItemNotFoundException e) {
      Debug.println(Debug.ERROR, "Item not found on Country");
      throw new SupplyWebMessageException(1);
    }

    //LOAD TIME ZONES
    Collection ezTimeZoneBeanList;
    try {
      EzTimeZoneDao ezTimeZoneDao = EzDaoFactory.getEzTimeZoneDao();
      ezTimeZoneBeanList = ezTimeZoneDao.load(con);
      ezTimeZoneBeanList = DbSortingHelper.sortByName(ezTimeZoneBeanList, user.getLocale());
      outputParams.put("ezTimeZoneBeanList", ezTimeZoneBeanList);
    }
    catch (ItemNotFoundException e) {
      Debug.println(Debug.ERROR, "Item not found on Timezone");
      throw new SupplyWebMessageException(1);
    }

    // Load the weight types
    Collection ezWeightTypeBeanList;
    try {
      EzWeightTypeDao ezWeightTypeDao = EzDaoFactory.getEzWeightTypeDao();
      ezWeightTypeBeanList = ezWeightTypeDao.load(con);
      ezWeightTypeBeanList = DbSortingHelper.sortByName(ezWeightTypeBeanList, user.getLocale());
      outputParams.put("ezWeightTypeBeanList", ezWeightTypeBeanList);
    }
    catch (ItemNotFoundException ee) {
      Debug.println(Debug.ERROR, ee.getMessage());
      throw new SupplyWebMessageException(2011);
    }

    return outputParams;
  }

  /**
   * Show the ship tos that can be setup for this supplier.
   */
  public HashMap showTransitTime(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException {
    // Prepares the transit time editor for one ship-from. It picks a facility of the user's
    // buyer-supplier and lists that facility's ship-tos. For formAction "new" it drops the
    // ship-tos already paired with this ship-from; otherwise it loads the existing shipper
    // defaults for shipAssnId.
    Debug.println(Debug.INFO, "Entering");
    HashMap outputParams = new HashMap();

    // Get the details of the current wizard
    Long uiWizardId = ArrayUtil.getLong("uiWizardId", user.getNumberLocale(), inputParams);
    Long stepNo = ArrayUtil.getLong("stepNo", user.getNumberLocale(), inputParams);

    // Same optional wizard loading as showShipFromFilter.
    if ( (uiWizardId != null) && (stepNo != null) ) {
      try {
        Wizard wizard = WizardManager.loadWizard(uiWizardId, stepNo, user, con);
        if ( (wizard.uiWizardBean != null) && (wizard.uiWizardStepBeanList != null) ) {
          outputParams.put("uiWizardBean", wizard.uiWizardBean);
          outputParams.put("uiWizardStepBeanList", wizard.uiWizardStepBeanList);
        }
      }
      catch (ItemNotFoundException infe) {
        //ignore
        Debug.println(Debug.INFO, "ignore");
      }
    }

    Collection facilityCollection = null;
    Collection shiptoCollection = null;
    EzFacilityBean facilityBean = null;
    // Starts as an empty bean, so the page always gets one, even for formAction "new" or when no
    // defaults are found.
    ScShipperDefaultsBean shipperDefaultsBean = new ScShipperDefaultsBean();

    //get the information for the holders and buyer assn bean
    String shipFromName = ArrayUtil.getString("shipFromName", inputParams);
    Long facilityId = ArrayUtil.getLong("facility", user.getNumberLocale(), inputParams);
    Long shipFromId = ArrayUtil.getLong("ezShipFromId", user.getNumberLocale(), inputParams);
    // formAction must be present, because equals is called on it below.
    String formAction = ArrayUtil.getString("formAction", inputParams);
    String facilityName = ArrayUtil.getString("facilityName", inputParams);
    String shiptoName = ArrayUtil.getString("shiptoName", inputParams);
    Long shipAssnId = ArrayUtil.getLong("shipAssnId", user.getNumberLocale(), inputParams);

    try {
      // All facilities for the user's buyer-supplier; if none are found, the collection stays
      // null.
      facilityCollection = FacilityManager.load(user.getEzBuyerSupplierBean(), con, user);
    }
    catch (ItemNotFoundException infe) {
      Debug.println(Debug.ERROR, "Could not load facilities");
    }

    //load up the value for the facility drop down
    if (facilityId == null) {
      //facility Id was not selected, select the first facility for this buyer supplier
      facilityBean = (EzFacilityBean) ArrayUtil.getFirstElement(facilityCollection);
    }
    else {
      //facility id was selected on the page, load that facility as current for rest of screen.
      try {
        // A facility id chosen on the page replaces the default; if its row is missing,
        // facilityBean stays null.
        facilityBean = FacilityManager.getFacilityBean(facilityId, con, user);
      }
      catch (ItemNotFoundException infe) {
        Debug.println(Debug.ERROR, "Could not load facility");
      }
    }

    //load up the collection of buyer ship tos.
    try {
      // Ship-tos are listed for the facility that was chosen or defaulted. A miss leaves
      // shiptoCollection null, and it is replaced by an empty list before output.
      shiptoCollection = ShiptoManager.load(facilityBean, con, user);
    }
    catch (ItemNotFoundException infe) {
      Debug.println(Debug.ERROR, "Could not load ship tos");
    }

    // Any formAction other than "new" is treated as editing an existing association.
    if (formAction.equals("new")) {
      //subract the current values for the given ship from from the drop down list
      //you can't have two entries for the same ship to and the same ship from
      Collection transitTimeColleciton = null;

      ScShipperDefaultsViewDao shipperDefaultsViewDao = ScDaoFactory.getScShipperDefaultsViewDao();
      //load the ship from transit times
      ScShipperDefaultsViewFilterBean shipperDefaultsViewFilterBean = new ScShipperDefaultsViewFilterBean();
      shipperDefaultsViewFilterBean.setEzShipFromId(shipFromId);
      shipperDefaultsViewFilterBean.setOpEzShipFromId(FilterBeanOp.IS_EQUAL);
      try {
        transitTimeColleciton = shipperDefaultsViewDao.filterLoad(shipperDefaultsViewFilterBean, con);
      }
      catch (ItemNotFoundException infe) {
        Debug.println(Debug.INFO, "No transit times to load");
      }

      // Removes every listed ship-to whose id appears in a transit time row for this ship-from and
      // whose facility is the selected one. For example, transit rows for ship-tos 5 and 9, with
      // ship-tos 5, 7 and 9 listed at the selected facility, leave only 7. The inner loop restarts
      // for each transit row, so the work is rows times ship-tos. Removal uses Iterator.remove, so
      // shiptoCollection must be modifiable, and facilityBean must not be null here.
      if ( (transitTimeColleciton != null) && (shiptoCollection != null) ) {
        Iterator it = transitTimeColleciton.iterator();
        while (it.hasNext()) { 
          ScShipperDefaultsViewBean shipperDefaultViewBean = (ScShipperDefaultsViewBean) it.next();

          //compare this sc and ez ship to id to each item in the buyer ship assn collection
          Iterator i = shiptoCollection.iterator();
          while (i.hasNext()) {
            EzShipToBean shiptoBean = (EzShipToBean) i.next();
            if ( (shiptoBean.getEzShipToId() == shipperDefaultViewBean.getEzShipToId().longValue()) &&
            		 (shiptoBean.getEzFacilityId().longValue() == facilityBean.getEzFacilityId() ) ) {
              //these are identical.  remove this id from the shipTo collection.
              i.remove();
            }
          }
        }
      }
    }
    else {
      //if the page is not being loaded as a new update, load the existing ship assn bean
      ScShipperDefaultsDao shipperDefaultsDao = ScDaoFactory.getScShipperDefaultsDao();
      // Loads shipper defaults by shipAssnId and keeps the first row returned; a miss keeps the
      // empty bean created above.
      ScShipperDefaultsFilterBean shipperDefaultsFilterBean = new ScShipperDefaultsFilterBean();
      shipperDefaultsFilterBean.setEzShipAssnId(shipAssnId);

      try {
        Collection coll = shipperDefaultsDao.filterLoad(shipperDefaultsFilterBean, con);
        //there will only be one bean
        shipperDefaultsBean = (ScShipperDefaultsBean) coll.iterator().next();
      }
      catch (ItemNotFoundException infe) {
        Debug.println(Debug.ERROR, "Error loading shipper defaults");
      }
    }

    // Echoes the request values. facilityId is the requested id, so it is null when the facility
    // was defaulted to the first one.
    outputParams.put("shipFromName", shipFromName);
    outputParams.put("facilityCollection", facilityCollection);

    //avoid using null collections in jsp tags.
    if (shiptoCollection == null) {
      shiptoCollection = new ArrayList();
    }
    outputParams.put("shiptoCollection", shiptoCollection);

    outputParams.put("shipFromId", shipFromId);
    outputParams.put("facilityId", facilityId);
    outputParams.put("formAction", formAction);
    outputParams.put("facilityName", facilityName);
    outputParams.put("shiptoName", shiptoName);

    outputParams.put("shipperDefaultsBean", shipperDefaultsBean);
    outputParams.put("shipAssnId", shipAssnId);

    Debug.println(Debug.INFO, "Leaving");
    return outputParams;
  }

  /**
   * Page to update supplier account information
   */
  public HashMap getSupplierPrefs(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException {
    // Prepares the supplier preferences page: bar code label serials, the supplier's
    // characteristics and buyer-supplier link, active contact names, the supplier address, and the
    // country and time zone lists. Missing characteristics or a missing buyer-supplier raise
    // SupplyWebSystemError(1006). A referenced address that is missing, or an empty list, raises
    // SupplyWebMessageException(1).
    HashMap outputParams = new HashMap();

    // Get the details of the current wizard
    Long uiWizardId = ArrayUtil.getLong("uiWizardId", user.getNumberLocale(), inputParams);
    Long stepNo = ArrayUtil.getLong("stepNo", user.getNumberLocale(), inputParams);

    // Same optional wizard loading as showShipFromFilter.
    if ( (uiWizardId != null) && (stepNo != null) ) {
      try {
        Wizard wizard = WizardManager.loadWizard(uiWizardId, stepNo, user, con);
        if ( (wizard.uiWizardBean != null) && (wizard.uiWizardStepBeanList != null) ) {
          outputParams.put("uiWizardBean", wizard.uiWizardBean);
          outputParams.put("uiWizardStepBeanList", wizard.uiWizardStepBeanList);
        }
      }
      catch (ItemNotFoundException infe) {
        //ignore
        Debug.println(Debug.INFO, "ignore");
      }
    }

    //load the bcControlBean
    try {
      // The bar code control row for the user's buyer and supplier supplies the next and maximum
      // label serials. The orig keys repeat the loaded values, so the page carries both the
      // editable and the stored figures.
      BcControlBean bcControl = BarCodeControlManager.findByBuyerSupplier(user.getEzBuyerBean(), user.getEzSupplierBean(), con, user);
      outputParams.put("nextLabelSerial", bcControl.getNextSerialNo());
      outputParams.put("maxLabelSerial", bcControl.getMaxSerialNo());
      outputParams.put("origNextLabelSerial", bcControl.getNextSerialNo());
      outputParams.put("origMaxLabelSerial", bcControl.getMaxSerialNo());
    }
    catch (com.zalvoto.supplyWeb.datastore.ItemNotFoundException infe) {
      // Defaults used when no control row exists: serials run from 1 up to 999999999.
      outputParams.put("nextLabelSerial", new Long(1));
      outputParams.put("maxLabelSerial", new Long(999999999));
      //the original values are -1 to show they have not been setup yet
      outputParams.put("origNextLabelSerial", new Long(-1));
      outputParams.put("origMaxLabelSerial", new Long(-1));
    }

    //Load the supplier preferences
    Supplier supplier = new Supplier();
    BuyerSupplier buyerSupplier = null;
    //add the already loaded supplier bean
    supplier.supplierBean = user.getEzSupplierBean();

    try {
      // Works on the Supplier that holds the user's supplier bean, assigned just above;
      // supplier.supplierPrefsBean is read from that object afterwards.
      SupplierManager.loadSupplierCharacteristics(supplier, con);
    }
    catch (ItemNotFoundException infe) {
      Debug.println(Debug.ERROR, "Supplier Prefs not found for supplier pk = " + user.getEzSupplierBean().getPk());
      throw new SupplyWebSystemError(1006, infe);
    }

    //Load the buyer supplier
    try {
      // The buyer-supplier is resolved from the User; both this and the characteristics above must
      // exist, or the page fails with a system error.
      buyerSupplier = BuyerSupplierManager.getBuyerSupplier(user, con);
    }
    catch (ItemNotFoundException infe) {
      Debug.println(Debug.ERROR, "Buyer Supplier not found for Buyer Supplier pk = " + user.getEzBuyerSupplierBean().getPk());
      throw new SupplyWebSystemError(1006, infe);
    }

    outputParams.put("supplierPrefsBean", supplier.supplierPrefsBean);
    outputParams.put("buyerSupplierBean", buyerSupplier.buyerSupplierBean);
    outputParams.put("supplierBean", supplier.supplierBean);

    //load the contact name collection
    EzUserContactFilterBean filter = new EzUserContactFilterBean();
    // Same kind of contact name list as the ship-from editor, but always limited to the user's
    // supplier.
    filter.setEzSupplierId(new Long(user.getEzSupplierBean().getEzSupplierId()));
    filter.setContactAllowedYn(Boolean.TRUE);
    filter.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
    try {
      EzUserContactDao dao = EzDaoFactory.getEzUserContactDao();
      dao.setOrderByUserNm();
      Collection col = dao.filterLoad(filter, con);
      outputParams.put("namelist", col);
    }
    catch (ItemNotFoundException infe) {
      Debug.println(Debug.WARNING, "No item found on User Contact table.");
    }

    // The address is loaded only when the supplier references one; a referenced but missing row
    // stops the page with SupplyWebMessageException(1).
    if (user.getEzSupplierBean().getEzAddressId() != null) {
      //load the EZ Address bean
      try {
        EzAddressBean ezAddressBean = EzDaoFactory.getEzAddressDao().load(user.getEzSupplierBean().getEzAddressId(), con);
        outputParams.put("ezAddressBean", ezAddressBean);
      }
      catch (ItemNotFoundException infe) {
        Debug.println(Debug.ERROR, "Couldn't find the addressBean");
        throw new SupplyWebMessageException(1);
      }
    }

    //LOAD countries
    Collection ezCountryBeanList;
    try {
      EzCountryDao ezCountryDao = EzDaoFactory.getEzCountryDao();
      ezCountryBeanList = ezCountryDao.load(con);
      // Countries are sorted by the value of getCountryNmTcd in the user's Locale, while the other
      // pages sort countries with DbSortingHelper.sortByName.
      ezCountryBeanList = CollectionUtil.sort(ezCountryBeanList, new String[]{"getCountryNmTcd"}, user.getLocale());  //sort by Country name (tcd)
      outputParams.put("ezCountryBeanList", ezCountryBeanList);
    }
    catch (ItemNotFoundException e) {
      Debug.println(Debug.ERROR, "Item not found on Country");
      throw new SupplyWebMessageException(1);
    }

    //LOAD TIME ZONES
    Collection ezTimeZoneBeanList;
    try {
      EzTimeZoneDao ezTimeZoneDao = EzDaoFactory.getEzTimeZoneDao();
      ezTimeZoneBeanList = ezTimeZoneDao.load(con);
      ezTimeZoneBeanList = DbSortingHelper.sortByName(ezTimeZoneBeanList, user.getLocale());
      outputParams.put("ezTimeZoneBeanList", ezTimeZoneBeanList);
    }
    catch (ItemNotFoundException e) {
      Debug.println(Debug.ERROR, "Item not found on Timezone");
      throw new SupplyWebMessageException(1);
    }

    return outputParams;
  }

  /**
   * Change Buyer Supplier
   */
  public HashMap showChangeBuyer(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException {
    HashMap outputParams = new HashMap();
    return outputParams;
  }

  /**
   * Show the contents of the standard header banner.
   */
  public HashMap showBanner(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException{

    // The banner lists the supplier's buyers. buyerList is null for users who are not suppliers,
    // and a supplier without active buyer links makes the whole call throw
    // SupplyWebMessageException(1).
    HashMap outputParams = new HashMap();

    //what buyers is this supplier registered for
    Collection buyerList = getBuyerList(con, user);

    outputParams.put("buyerList", buyerList);
    return outputParams;
  }

  /**
   * Builds the list of Buyer objects for a supplier user; it runs only when the user's type enum
   * is non-null and equals SUPPLIER.
   */
  private Collection getBuyerList(Connection con, User user) throws SupplyWebMessageException {

    //supplier must load up a buyer list
    if (user.getUserTypeEnum() != null &&
        (user.getUserTypeEnum() == null || user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER))) {

      Collection buyerList = new ArrayList();
      try {
        //load the buyer suppliers based on the supplier
        EzBuyerSupplierFilterBean ezBuyerSupplierFilterBean = new EzBuyerSupplierFilterBean();
        // Active buyer-supplier links for the contact's supplier id. If there are none, filterLoad
        // throws, and the outer catch turns that into SupplyWebMessageException(1).
        ezBuyerSupplierFilterBean.setEzSupplierId(user.getEzUserContactBean().getEzSupplierId());
        ezBuyerSupplierFilterBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
        Collection ezBuyerSupplierBeanList;
        ezBuyerSupplierBeanList = EzDaoFactory.getEzBuyerSupplierDao(user).filterLoad(ezBuyerSupplierFilterBean, con);

        Iterator ezBuyerSupplierBeanListIter = ezBuyerSupplierBeanList.iterator();
        //for each buyer supplier, get the buyer bean
        while (ezBuyerSupplierBeanListIter.hasNext()) {
          // Each link becomes a Buyer that pairs the buyer bean with its link, in the order the
          // DAO returned them. Links without a buyer id are skipped, and a buyer id with no buyer
          // row is only logged, so the list can be shorter than the links or even empty.
          try {
            EzBuyerSupplierBean ezBuyerSupplierBean = (EzBuyerSupplierBean) ezBuyerSupplierBeanListIter.next();
            if (ezBuyerSupplierBean.getEzBuyerId() != null) {
              EzBuyerBean ezBuyerBean = EzDaoFactory.getEzBuyerDao().load(ezBuyerSupplierBean.getEzBuyerId().longValue(), con);
              Buyer buyer = new Buyer();
              buyer.buyerBean = ezBuyerBean;
              buyer.ezBuyerSupplierBean = ezBuyerSupplierBean;
              buyerList.add(buyer);
            }
          }
          catch (ItemNotFoundException infe2) {
            Debug.println(Debug.INFO, "couldn't find an active buyer");
          }
        }
        return buyerList;
      }
      catch (ItemNotFoundException infe) {
        Debug.println(Debug.ERROR, "Couldn't find any active buyer suppliers for this user.");
        throw new SupplyWebMessageException(1);
      }
    }

    // Users who are not suppliers get null, not an empty list.
    return null;
  }

  /**
   * Lists the users that are currently locked out.
   */
  public HashMap listLockedUsers(HashMap input, Connection conn, User user) {
    Debug.println(Debug.INFO, "Entering");

    // Lists locked users from the point of view of the caller's contact. If there are none,
    // lockedUserCollection is put as null and message 100225 is set.
    HashMap output = new HashMap();

    //return a collection of Users
    Collection lockedUserCollection = null;
    try {
      lockedUserCollection = UserManager.listLockedUsers(user.getEzUserContactBean(), conn, user);
    }
    catch (ItemNotFoundException infe) {
      Debug.println(Debug.WARNING, "There are no locked users.");
      output.put("messageList", Message.setMessage(100225));
    }

    output.put("lockedUserCollection", lockedUserCollection);

    Debug.println(Debug.INFO, "Leaving");
    return output;
  }

  /**
   * Shows the details and prompts for a comment to unlocking the user
   */
  public HashMap showUnlockUser(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException {
    // Gathers what the unlock confirmation shows: the contact id, the user name, and the name of
    // the buyer or supplier the user belongs to.
    HashMap outputParams = new HashMap();
    //load in the user id to unlock from the array
    Long userContactId = null;
    Long buyerId = null;
    Long supplierId = null;
    String buyerSupplierName = null;
    String userName = null;
    EzUserContactFilterBean filterBean = new EzUserContactFilterBean();

    // All four values are read in one try block. A failure on one leaves it and every later value
    // null, and only prints the stack trace.
    try {
      userContactId = ArrayUtil.getLong("userContactId", user.getNumberLocale(), inputParams);
      buyerId = ArrayUtil.getLong("buyerId", user.getNumberLocale(), inputParams);
      supplierId = ArrayUtil.getLong("supplierId", user.getNumberLocale(), inputParams);
      userName = ArrayUtil.getString("userName", inputParams);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    // A buyer id takes precedence; the supplier id is used only when no buyer id was given. If the
    // buyer row is missing, the empty EzBuyerBean created here supplies the name instead.
    if (buyerId != null) {
        filterBean.setEzBuyerId(buyerId);
        filterBean.setOpEzBuyerId(FilterBeanOp.IS_EQUAL);
        EzBuyerDao buyerDao = EzDaoFactory.getEzBuyerDao();
        EzBuyerBean buyerBean = new EzBuyerBean();
        try {
          buyerBean = buyerDao.load(buyerId.longValue(), con);
        }
        catch (ItemNotFoundException infe) {
          Debug.println(Debug.ERROR,"Error Loading buyer bean");
        }
        buyerSupplierName = buyerBean.getBuyerNm();
    } else if (supplierId != null) {
      // Same as the buyer branch, using the supplier's name and an empty EzSupplierBean when the
      // row is missing.
      filterBean.setEzSupplierId(supplierId);
        filterBean.setOpEzSupplierId(FilterBeanOp.IS_EQUAL);
        EzSupplierDao supplierDao = EzDaoFactory.getEzSupplierDao();
        EzSupplierBean supplierBean = new EzSupplierBean();
        try {
          supplierBean = supplierDao.load(supplierId.longValue(), con);
        }
        catch (ItemNotFoundException infe) {
          Debug.println(Debug.ERROR,"Error Loading supplier bean");
        }
        buyerSupplierName = supplierBean.getSupplierNm();
    }

    // An incoming messageList is passed through only when present.
    if ( inputParams.get("messageList") != null)
        outputParams.put("messageList", (Collection)inputParams.get("messageList"));

    outputParams.put("userContactId", userContactId);
    outputParams.put("buyerSupplierName", buyerSupplierName);
    outputParams.put("userName", userName);
    // A buyerSupplierName in the request replaces the one just looked up, because it is put
    // afterwards.
    if ( inputParams.get("buyerSupplierName") != null)
      outputParams.put("buyerSupplierName", inputParams.get("buyerSupplierName"));
    Debug.println(Debug.INFO, "Leaving");
    return outputParams;
  }

  /**
   * True = password needs changed
   * False = password does not need changed
   */
  private boolean checkPasswordExpiry(HashMap input, HashMap output, User user) {
    //if parameter "suppressPasswordExpiryWarning" has been set to true, do not show the warning;
    //an already expired password still has to be changed
    if(input.get("suppressPasswordExpiryWarning") != null) {
      // Returns true exactly when it has written directionIdentifier into output: 10 for an
      // expired password, or 230 with a messageList for the warning. login relies on this to stop
      // its routing chain. Input values read here must be Strings, because they are cast directly.
      String flag = (String) input.get("suppressPasswordExpiryWarning");
      if(flag != null && "true".equalsIgnoreCase(flag)) {
        if (hasPasswordExpired(user)) {
          output.put("directionIdentifier", new Integer(10));
          return true;
        }
        return false;
      }
    }

    // The policy flags arrive as strings. Only a case-insensitive "true" turns a flag on, so a
    // missing or different value leaves it false.
    boolean passwordPolicyEnabled = false;
    if("true".equalsIgnoreCase((String) input.get("passwordPolicyEnabled")))
      passwordPolicyEnabled = true;

    boolean passwordExpireWithoutWarning = false;
    if("true".equalsIgnoreCase((String) input.get("passwordExpireWithoutWarning")))
      passwordExpireWithoutWarning = true;

    // Without an enabled policy, only an already expired password causes a redirect.
    if (input.get("passwordPolicyEnabled") == null || !passwordPolicyEnabled) {
      //check if password is already expired
      if (hasPasswordExpired(user)) {
        output.put("directionIdentifier", new Integer(10));
        return true;
      }
    } else {
      //password has a expiration date
      if (! passwordExpireWithoutWarning) {
        if (hasPasswordExpired(user)) {
          //send to change password page
          output.put("directionIdentifier", new Integer(10));
          return true;
        } else {
          //send to a page warning them that the password will expire
          //the parameter is in the number of days they are warned of
          Long pwdWarningDays = Long.valueOf( (String) input.get("passwordWarningDays"));
          // passwordWarningDays must hold a decimal number whenever the policy is on with
          // warnings, because Long.valueOf parses it directly. A value of zero turns the warning
          // off.
          if (pwdWarningDays.longValue() == 0)
            return false; //if password expire with waring is zero, then warning message is not needed.

          // A contact with no expire date gets no warning.
          if (user.getEzUserContactBean().getLoginExpireDt() != null) {
            EzDate now = EzDate.getCurrentDate();
            EzDate expireDate = user.getEzUserContactBean().getLoginExpireDt();

            if (pwdWarningDays == null)
              return false;

            //if in the warnings days take the to a screen, else don't worry
            int diff = getDayDifference(now, expireDate);

            // The password has not expired yet (checked above), so diff is the number of whole UTC
            // days until expiry. diff 0 means it expires on the current UTC day, which is shown
            // with message 100233.
            if (diff == 0) {
             Collection message = new ArrayList(1);
             message.add(new Message(100233));
             output.put("messageList", message);
             output.put("directionIdentifier", new Integer(230));
             return true;
           }

           // Example: with passwordWarningDays 7 and an expire date 3 days ahead, diff is 3, so
           // message 100232 is built with "3" and the user is sent to the warning. At 10 days
           // ahead, diff exceeds 7 and the method falls through to false.
           if (diff <= pwdWarningDays.intValue()) {
             Collection message = new ArrayList(1);
             message.add(new Message(100232, new String[] {
                  String.valueOf(diff)}));
             output.put("messageList", message);
             output.put("directionIdentifier", new Integer(230));
             return true;
           }
          }
        }
      }
      else {
        //password expires without warning
        if (hasPasswordExpired(user)) {
          // send to change password page
          output.put("directionIdentifier", new Integer(10));
          return true;
        }
      }
    }

    // Reached only when nothing was written to output.
    return false;
  }

  /**
   * Needs no data; the warning text for this page is produced by checkPasswordExpiry during login.
   */
  public HashMap showPasswordExpiry(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException {
    HashMap outputParams = new HashMap();
    return outputParams;
  }

  /**
   * get day difference between two dates
   */
  public int getDayDifference(EzDate ezDt, EzDate ezDt1) {

    // Counts whole days between two dates. Each instant's milliseconds since the epoch are divided
    // by 86400000, the number of milliseconds in a day, and truncated to a day number, so the
    // count steps at UTC midnight rather than after 24 elapsed hours. Example: 23:00 and 01:00 on
    // the next UTC day give day numbers n and n+1, so the result is 1, while 01:00 and 23:00 on
    // the same day give 0.
    long diff1;
    //days since the epoch
    double date1 = ezDt.getDate().getTime();
    date1 /= 86400000;

    double date2 = ezDt1.getDate().getTime();
    date2 /= 86400000;

    diff1 = 0;
    // The smaller day number is subtracted from the larger, so the result is the same whichever
    // argument is later and is never negative.
    if (date1 > date2) {
      diff1 = (long) date1 - (long) date2;
    }
    else {
      diff1 = (long) date2 - (long) date1;
    }
    
    // The narrowing cast keeps the value unchanged for any day count that fits in an int, about
    // 5.8 million years.
    return (int)diff1;
  }
}
