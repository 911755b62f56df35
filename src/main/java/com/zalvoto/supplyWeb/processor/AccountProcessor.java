package com.zalvoto.supplyWeb.processor;

import com.zalvoto.supplyWeb.account.FacilitySupplierManager;
import com.zalvoto.supplyWeb.account.ShipAssnManager;
import com.zalvoto.supplyWeb.account.ShipFromManager;
import com.zalvoto.supplyWeb.account.Supplier;
import com.zalvoto.supplyWeb.account.SupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.UserManager;
import com.zalvoto.supplyWeb.barcode.manager.BarCodeControlManager;
import com.zalvoto.supplyWeb.dao.bc.BcControlBean;
import com.zalvoto.supplyWeb.dao.ez.EzAddressBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzPasswordHistoryBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipAssnBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierPrefsBean;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactBean;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactDao;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScShipperDefaultsBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperDefaultsFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebException;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSecurity;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collection;
import java.util.HashMap;

/**
 * The account actions: sign-in, and the changes a user makes to his own account.
 */
public class AccountProcessor extends RequestProcessorImpl {

  /** message: the login id or the password is not correct */
  static final int INVALID_LOGIN = 100224;
  /** message: no login id was given */
  static final int LOGIN_ID_REQUIRED = 100230;
  /** message: the account is locked */
  static final int ACCOUNT_LOCKED = 100243;
  /** message: the current password does not match the one on file */
  static final int WRONG_CURRENT_PASSWORD = 13052;
  /** message: the new password is the current one */
  static final int SAME_PASSWORD = 13053;
  /** message: the new password and its confirmation differ */
  static final int PASSWORDS_DIFFER = 13054;
  /** message: the password is changed */
  static final int PASSWORD_CHANGED = 13055;
  /** message: the new password does not meet the password policy (its messages say how) */
  static final int PASSWORD_POLICY = 100226;
  /** message: a ship-from needs its id and name */
  static final int SHIP_FROM_REQUIRED = 2150;
  /** message: an address needs its state or province */
  static final int STATE_REQUIRED = 2169;
  /** message: the supplier needs its name */
  static final int SUPPLIER_NAME_REQUIRED = 2157;
  /** message: the supplier's account is saved */
  static final int SUPPLIER_SAVED = 2161;
  /** message: the registration id or key is not correct */
  static final int INVALID_REGISTRATION = 2165;
  /** message: the registration is done already */
  static final int ALREADY_REGISTERED = 2168;
  /** message: the item already exists */
  static final int ALREADY_EXISTS = 122;

  /**
   * Signs a user in: checks the login id (loginIdTx) and password (passwordTx) against the
   * stored contact and returns the loaded user under "user", which the servlet keeps in the
   * session. With the account policy on, failed attempts are counted in RETRY_QTY, and the
   * contact is locked (LOGIN_ALLOWED_YN = N) after passwordMaxFailureCount failures that follow
   * each other within passwordFailureCountDuration minutes.
   */
  public HashMap login(HashMap inputParams, Connection conn, User user) throws SupplyWebException {
    if (!inputParams.containsKey("loginIdTx") && !inputParams.containsKey("passwordTx")) {
      // no form sent: the login screen is only shown
      return new HashMap();
    }
    String loginIdTx = ArrayUtil.getString("loginIdTx", inputParams);
    String passwordTx = ArrayUtil.getString("passwordTx", inputParams);
    if (loginIdTx == null || loginIdTx.trim().length() == 0) {
      throw new SupplyWebMessageException(LOGIN_ID_REQUIRED);
    }
    loginIdTx = loginIdTx.trim();

    EzUserContactBean contact;
    try {
      EzUserContactFilterBean filter = new EzUserContactFilterBean();
      filter.setLoginIdTx(loginIdTx.toUpperCase());
      contact = (EzUserContactBean) ArrayUtil.getFirstElement(EzDaoFactory.getEzUserContactDao().filterLoad(filter, conn));
    }
    catch (ItemNotFoundException infe) {
      Debug.println(Debug.INFO, "no user with login id " + loginIdTx);
      throw new SupplyWebMessageException(INVALID_LOGIN);
    }

    if (contact.getEzRecordStatusId() == null || contact.getEzRecordStatusId().longValue() != RecordStatusEnum.ACTIVE.getId()) {
      throw new SupplyWebMessageException(INVALID_LOGIN);
    }
    if (!Boolean.TRUE.equals(contact.getLoginAllowedYn())) {
      throw new SupplyWebMessageException(ACCOUNT_LOCKED);
    }

    if (!SupplyWebSecurity.validatePassword(passwordTx, contact.getPasswordTx())) {
      if (countFailedLogin(inputParams, contact, conn, user)) {
        throw new SupplyWebMessageException(ACCOUNT_LOCKED);
      }
      throw new SupplyWebMessageException(INVALID_LOGIN);
    }

    contact.setRetryQty(new Long(0));
    contact.setLastLoginTs(EzDate.getCurrentDate());
    storeContact(contact, conn, user);

    HashMap outputParams = new HashMap();
    try {
      outputParams.put("user", UserManager.loadUser(loginIdTx, ArrayUtil.getString("ipAddress", inputParams), conn));
    }
    catch (ItemNotFoundException infe) {
      throw new SupplyWebMessageException(INVALID_LOGIN);
    }
    return outputParams;
  }

  /**
   * Signs in again, from a session that may hold a user already (the servlet refuses a second
   * /account/login in one session): as login.
   */
  public HashMap relogin(HashMap inputParams, Connection conn, User user) throws SupplyWebException {
    return login(inputParams, conn, user);
  }

  /**
   * Counts a failed login of the contact when the account policy is on; true when the contact
   * is locked by it.
   */
  private boolean countFailedLogin(HashMap inputParams, EzUserContactBean contact, Connection conn, User user) throws SupplyWebException {
    if (!"true".equalsIgnoreCase(ArrayUtil.getString("accountPolicyEnabled", inputParams))) {
      return false;
    }
    long maxFailures = Long.parseLong(ArrayUtil.getString("passwordMaxFailureCount", inputParams));
    long duration = Long.parseLong(ArrayUtil.getString("passwordFailureCountDuration", inputParams));

    long failures = (contact.getRetryQty() == null) ? 0 : contact.getRetryQty().longValue();
    // the previous failure was stored at UPDATE_TS; older than the duration, counting starts again
    if (failures > 0 && contact.getUpdateTs() != null
        && System.currentTimeMillis() - contact.getUpdateTs().getDate().getTime() > duration * EzDate.MINUTE_IN_MILLISECONDS) {
      failures = 0;
    }
    failures++;
    contact.setRetryQty(new Long(failures));
    boolean locked = maxFailures > 0 && failures >= maxFailures;
    if (locked) {
      contact.setLoginAllowedYn(Boolean.FALSE);
    }
    storeContact(contact, conn, user);
    return locked;
  }

  private void storeContact(EzUserContactBean contact, Connection conn, User user) throws SupplyWebException {
    EzUserContactDao dao = EzDaoFactory.getEzUserContactDao();
    dao.store(contact, user, conn);
    try {
      conn.commit();
    }
    catch (SQLException e) {
      throw new SupplyWebSystemError(1000, e);
    }
  }

  /**
   * Ends the sign-in of a supplier that trades with several buyers: makes the chosen
   * buyer-supplier (ezBuyerSupplierId) the one the user works with.
   */
  public HashMap completeLogin(HashMap inputParams, Connection conn, User user) throws SupplyWebException {
    Long ezBuyerSupplierId = ArrayUtil.getLongId("ezBuyerSupplierId", inputParams);
    HashMap outputParams = new HashMap();
    if (ezBuyerSupplierId == null || !UserTypeEnum.SUPPLIER.equals(user.getUserTypeEnum())) {
      return outputParams;
    }
    try {
      EzBuyerSupplierBean ezBuyerSupplierBean = EzDaoFactory.getEzBuyerSupplierDao(user).load(ezBuyerSupplierId.longValue(), conn);
      if (ezBuyerSupplierBean.getEzSupplierId() == null
          || ezBuyerSupplierBean.getEzSupplierId().longValue() != user.getEzSupplierBean().getEzSupplierId()
          || ezBuyerSupplierBean.getEzRecordStatusId().longValue() != RecordStatusEnum.ACTIVE.getId()) {
        throw new SupplyWebMessageException(100223);
      }
      user.setEzBuyerSupplierBean(ezBuyerSupplierBean);
      user.setEzBuyerBean(EzDaoFactory.getEzBuyerDao().load(ezBuyerSupplierBean.getEzBuyerId().longValue(), conn));
    }
    catch (ItemNotFoundException infe) {
      throw new SupplyWebMessageException(12115);
    }
    outputParams.put("user", user);
    return outputParams;
  }

  /**
   * Changes the signed-in user's password: currentPasswordTx must match the stored one,
   * newPasswordTx and confirmPasswordTx must agree and differ from the current one. With the
   * password policy on, the new password must pass the user form's complexity and history checks
   * and the replaced one goes into the history; with expiry on too, the password expires again
   * after the company's days.
   */
  public HashMap changePassword(HashMap inputParams, Connection conn, User user) throws SupplyWebException {
    String currentPasswordTx = ArrayUtil.getString("currentPasswordTx", inputParams);
    String newPasswordTx = ArrayUtil.getString("newPasswordTx", inputParams);
    String confirmPasswordTx = ArrayUtil.getString("confirmPasswordTx", inputParams);
    EzUserContactBean contact;
    try {
      contact = EzDaoFactory.getEzUserContactDao().load(user.getEzUserContactBean().getEzUserContactId(), conn);
    }
    catch (ItemNotFoundException infe) {
      throw new SupplyWebMessageException(1006);
    }
    if (!SupplyWebSecurity.validatePassword(currentPasswordTx, contact.getPasswordTx())) {
      throw new SupplyWebMessageException(WRONG_CURRENT_PASSWORD);
    }
    if (newPasswordTx == null || !newPasswordTx.equals(confirmPasswordTx)) {
      throw new SupplyWebMessageException(PASSWORDS_DIFFER);
    }
    if (newPasswordTx.equals(currentPasswordTx)) {
      throw new SupplyWebMessageException(SAME_PASSWORD);
    }
    boolean passwordPolicyEnabled = "true".equalsIgnoreCase(ArrayUtil.getString("passwordPolicyEnabled", inputParams));
    if (passwordPolicyEnabled) {
      // the password rules of the user form (SecurityProcessor.submitUser): the complexity and the history check
      inputParams.put("loginId", contact.getLoginIdTx());
      inputParams.put("userPassword", newPasswordTx);
      HashMap checked = new HashMap();
      if (!new SecurityProcessor().checkPasswordComplexity(inputParams, checked, conn, contact.getEzUserContactId())) {
        throw new SupplyWebMessageException(PASSWORD_POLICY, (Collection) checked.get("messageList"));
      }
    }
    contact.setPasswordTx(SupplyWebSecurity.encryptPassword(newPasswordTx));
    contact.setLoginExpireDt(null);
    if (passwordPolicyEnabled && "true".equalsIgnoreCase(ArrayUtil.getString("passwordExpire", inputParams))) {
      // a buyer's or supplier's password expires after the company's days, as the security screens set it
      if (UserTypeEnum.BUYER.equals(user.getUserTypeEnum())) {
        new SecurityProcessor().setUserLoginExpireDate(inputParams, contact, contact.getEzUserTypeId(), contact.getEzBuyerId(), conn);
      }
      else if (UserTypeEnum.SUPPLIER.equals(user.getUserTypeEnum())) {
        new SecurityProcessor().setUserLoginExpireDate(inputParams, contact, contact.getEzUserTypeId(), contact.getEzSupplierId(), conn);
      }
    }
    if (passwordPolicyEnabled) {
      // the replaced password goes into the history, as the user form keeps it
      EzPasswordHistoryBean ezPasswordHistoryBean = new EzPasswordHistoryBean();
      ezPasswordHistoryBean.setEzUserContactId(new Long(contact.getEzUserContactId()));
      ezPasswordHistoryBean.setCreateTs(EzDate.getCurrentDate());
      ezPasswordHistoryBean.setPasswordTx(SupplyWebSecurity.encryptPassword(currentPasswordTx));
      try {
        EzDaoFactory.getEzPasswordHistoryDao().create(ezPasswordHistoryBean, user, conn);
      }
      catch (ItemAlreadyExistsException iaee) {
        throw new SupplyWebSystemError(1000, iaee);
      }
    }
    storeContact(contact, conn, user);
    user.getEzUserContactBean().setPasswordTx(contact.getPasswordTx());
    user.getEzUserContactBean().setLoginExpireDt(contact.getLoginExpireDt());

    HashMap outputParams = new HashMap();
    outputParams.put("messageList", Message.setMessage(PASSWORD_CHANGED));
    return outputParams;
  }

  /**
   * Makes another of the supplier's buyers (the active buyer-supplier ezBuyerSupplierId) the one
   * the supplier works with, and its default at the next sign-in.
   */
  public HashMap changeBuyer(HashMap inputParams, Connection conn, User user) throws SupplyWebException {
    HashMap outputParams = completeLogin(inputParams, conn, user);
    if (outputParams.get("user") != null) {
      EzUserContactBean contact = user.getEzUserContactBean();
      contact.setEzDefaultBuyerId(user.getEzBuyerSupplierBean().getEzBuyerId());
      storeContact(contact, conn, user);
    }
    return outputParams;
  }

  /**
   * Adds a ship-from of the supplier (exShipFromIdTx, shipFromNm, ezWeightTypeId, the contacts
   * and the address fields). An inactive ship-from with the same id is made active again.
   */
  public HashMap insertShipFrom(HashMap inputParams, Connection conn, User user) throws SupplyWebException {
    EzShipFromBean ezShipFromBean = new EzShipFromBean();
    readShipFrom(inputParams, ezShipFromBean);
    Long ezSupplierId = new Long(user.getEzSupplierBean().getEzSupplierId());
    try {
      EzShipFromBean existing = ShipFromManager.loadBean(ezShipFromBean.getExShipFromIdTx(), ezSupplierId, conn, user);
      if (existing.getEzRecordStatusId().longValue() != RecordStatusEnum.INACTIVE.getId()) {
        inputParams.put("error", "true");
        throw new SupplyWebMessageException(ALREADY_EXISTS);
      }
      ezShipFromBean = existing;
      readShipFrom(inputParams, ezShipFromBean);
    }
    catch (ItemNotFoundException infe) {
      Debug.println(Debug.INFO, "a new ship-from");
    }
    ezShipFromBean.setEzSupplierId(ezSupplierId);
    ezShipFromBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
    try {
      saveAddress(inputParams, ezShipFromBean, conn, user);
      if (ezShipFromBean.getPk() > 0) {
        EzDaoFactory.getEzShipFromDao(user).store(ezShipFromBean, user, conn);
      }
      else {
        EzDaoFactory.getEzShipFromDao(user).create(ezShipFromBean, user, conn);
      }
      conn.commit();
    }
    catch (ItemAlreadyExistsException iaee) {
      inputParams.put("error", "true");
      throw new SupplyWebMessageException(ALREADY_EXISTS);
    }
    catch (SQLException e) {
      throw new SupplyWebSystemError(1000, e);
    }
    return new HashMap();
  }

  /**
   * Adds the first ship-from of a supplier that has none (the login screen's registration).
   */
  public HashMap registerShipFrom(HashMap inputParams, Connection conn, User user) throws SupplyWebException {
    return insertShipFrom(inputParams, conn, user);
  }

  /**
   * Changes a ship-from of the supplier (ezShipFromId) and its address.
   */
  public HashMap updateShipFrom(HashMap inputParams, Connection conn, User user) throws SupplyWebException {
    EzShipFromBean ezShipFromBean = loadOwnShipFrom(inputParams, conn, user);
    readShipFrom(inputParams, ezShipFromBean);
    try {
      Long ezSupplierId = ezShipFromBean.getEzSupplierId();
      EzShipFromBean sameId = ShipFromManager.loadBean(ezShipFromBean.getExShipFromIdTx(), ezSupplierId, conn, user);
      if (sameId.getPk() != ezShipFromBean.getPk()) {
        inputParams.put("error", "true");
        throw new SupplyWebMessageException(ALREADY_EXISTS);
      }
    }
    catch (ItemNotFoundException infe) {
      Debug.println(Debug.INFO, "the ship-from id is free");
    }
    try {
      saveAddress(inputParams, ezShipFromBean, conn, user);
      EzDaoFactory.getEzShipFromDao(user).store(ezShipFromBean, user, conn);
      conn.commit();
    }
    catch (ItemAlreadyExistsException iaee) {
      inputParams.put("error", "true");
      throw new SupplyWebMessageException(ALREADY_EXISTS);
    }
    catch (SQLException e) {
      throw new SupplyWebSystemError(1000, e);
    }
    return new HashMap();
  }

  /**
   * Removes a ship-from of the supplier (ezShipFromId): it is made inactive, so what was shipped
   * from it keeps its reference.
   */
  public HashMap deleteShipFrom(HashMap inputParams, Connection conn, User user) throws SupplyWebException {
    EzShipFromBean ezShipFromBean = loadOwnShipFrom(inputParams, conn, user);
    ezShipFromBean.setEzRecordStatusId(new Long(RecordStatusEnum.INACTIVE.getId()));
    try {
      EzDaoFactory.getEzShipFromDao(user).store(ezShipFromBean, user, conn);
      conn.commit();
    }
    catch (ItemAlreadyExistsException iaee) {
      throw new SupplyWebMessageException(ALREADY_EXISTS);
    }
    catch (SQLException e) {
      throw new SupplyWebSystemError(1000, e);
    }
    return new HashMap();
  }

  /** The ship-from ezShipFromId, when it is the signed-in supplier's. */
  private EzShipFromBean loadOwnShipFrom(HashMap inputParams, Connection conn, User user) throws SupplyWebException {
    Long ezShipFromId = ArrayUtil.getLongId("ezShipFromId", inputParams);
    try {
      EzShipFromBean ezShipFromBean = ShipFromManager.load(ezShipFromId, conn, user);
      if (user.getEzSupplierBean() == null || ezShipFromBean.getEzSupplierId() == null
          || ezShipFromBean.getEzSupplierId().longValue() != user.getEzSupplierBean().getEzSupplierId()) {
        throw new SupplyWebMessageException(100223);
      }
      return ezShipFromBean;
    }
    catch (ItemNotFoundException infe) {
      throw new SupplyWebMessageException(1009);
    }
  }

  /**
   * Reads the ship-from form into the bean; it goes back to the form (error), with the address
   * as typed, when the id, the name or the weight type is missing. An address needs its state or
   * province, as the ship-from screen (AccountPresenter) shows the address with it: without one
   * the form comes back as it was before the post.
   */
  private void readShipFrom(HashMap inputParams, EzShipFromBean ezShipFromBean) throws SupplyWebException {
    boolean address = ArrayUtil.getString("line1Tx", inputParams) != null;
    if (address && ArrayUtil.getLongId("ezStateProvinceId", inputParams) == null) {
      throw new SupplyWebMessageException(STATE_REQUIRED);
    }
    String exShipFromIdTx = ArrayUtil.getString("exShipFromIdTx", inputParams);
    ezShipFromBean.setExShipFromIdTx(exShipFromIdTx == null ? null : exShipFromIdTx.toUpperCase());
    ezShipFromBean.setShipFromNm(ArrayUtil.getString("shipFromNm", inputParams));
    ezShipFromBean.setEzWeightTypeId(ArrayUtil.getLongId("ezWeightTypeId", inputParams));
    ezShipFromBean.setEzPrimaryContactId(ArrayUtil.getLongId("ezPrimaryContactId", inputParams));
    ezShipFromBean.setEzAltContactId(ArrayUtil.getLongId("ezAltContactId", inputParams));
    inputParams.put("ezShipFromBean", ezShipFromBean);
    if (address) {
      inputParams.put("ezAddressBean", readAddress(inputParams, new EzAddressBean()));
    }
    if (ezShipFromBean.getExShipFromIdTx() == null || ezShipFromBean.getShipFromNm() == null || ezShipFromBean.getEzWeightTypeId() == null) {
      inputParams.put("error", "true");
      throw new SupplyWebMessageException(SHIP_FROM_REQUIRED);
    }
  }

  private EzAddressBean readAddress(HashMap inputParams, EzAddressBean ezAddressBean) {
    ezAddressBean.setLine1Tx(ArrayUtil.getString("line1Tx", inputParams));
    ezAddressBean.setLine2Tx(ArrayUtil.getString("line2Tx", inputParams));
    ezAddressBean.setLine3Tx(ArrayUtil.getString("line3Tx", inputParams));
    ezAddressBean.setCityTx(ArrayUtil.getString("cityTx", inputParams));
    ezAddressBean.setPostalCodeTx(ArrayUtil.getString("postalCodeTx", inputParams));
    ezAddressBean.setEzCountryId(ArrayUtil.getLongId("ezCountryId", inputParams));
    ezAddressBean.setEzStateProvinceId(ArrayUtil.getLongId("ezStateProvinceId", inputParams));
    ezAddressBean.setEzTimeZoneId(ArrayUtil.getLongId("ezTimeZoneId", inputParams));
    return ezAddressBean;
  }

  /** Stores the ship-from's address from the form (a new one when it has none yet). */
  private void saveAddress(HashMap inputParams, EzShipFromBean ezShipFromBean, Connection conn, User user) throws SupplyWebException {
    if (ArrayUtil.getString("line1Tx", inputParams) == null) {
      return;
    }
    try {
      ezShipFromBean.setEzAddressId(storeAddress(inputParams, ezShipFromBean.getEzAddressId(), conn, user));
    }
    catch (ItemNotFoundException infe) {
      throw new SupplyWebMessageException(2138);
    }
    catch (ItemAlreadyExistsException iaee) {
      throw new SupplyWebMessageException(2138);
    }
  }

  /** Stores the address from the form as the address ezAddressId, or as a new one when that is null; gives its id. */
  private Long storeAddress(HashMap inputParams, Long ezAddressId, Connection conn, User user) throws ItemNotFoundException, ItemAlreadyExistsException {
    if (ezAddressId == null) {
      return new Long(EzDaoFactory.getEzAddressDao().create(readAddress(inputParams, new EzAddressBean()), user, conn));
    }
    EzAddressBean ezAddressBean = EzDaoFactory.getEzAddressDao().load(ezAddressId, conn);
    EzDaoFactory.getEzAddressDao().store(readAddress(inputParams, ezAddressBean), user, conn);
    return ezAddressId;
  }

  /**
   * Unlocks a contact (userContactId) of the signed-in user's company that the account policy
   * locked: it may sign in again, its failure count starts anew.
   */
  public HashMap unlockUser(HashMap inputParams, Connection conn, User user) throws SupplyWebException {
    Long userContactId = ArrayUtil.getLongId("userContactId", inputParams);
    EzUserContactBean contact;
    try {
      contact = EzDaoFactory.getEzUserContactDao().load(userContactId == null ? -1 : userContactId.longValue(), conn);
    }
    catch (ItemNotFoundException infe) {
      throw new SupplyWebMessageException(1009);
    }
    EzUserContactBean own = user.getEzUserContactBean();
    boolean sameCompany = UserTypeEnum.OWNER.equals(user.getUserTypeEnum())
        || (own.getEzBuyerId() != null && own.getEzBuyerId().equals(contact.getEzBuyerId()))
        || (own.getEzBuyerId() == null && own.getEzSupplierId() != null && own.getEzSupplierId().equals(contact.getEzSupplierId()));
    if (!sameCompany || !Boolean.TRUE.equals(own.getAdminYn())) {
      throw new SupplyWebMessageException(100223);
    }
    contact.setLoginAllowedYn(Boolean.TRUE);
    contact.setRetryQty(new Long(0));
    storeContact(contact, conn, user);
    return new HashMap();
  }

  /**
   * The owner takes the place of a user (ezUserContactId) of a buyer or a supplier, as that user
   * would sign in, to see what the user sees.
   */
  public HashMap selectUser(HashMap inputParams, Connection conn, User user) throws SupplyWebException {
    if (!UserTypeEnum.OWNER.equals(user.getUserTypeEnum())) {
      throw new SupplyWebMessageException(100223);
    }
    Long ezUserContactId = ArrayUtil.getLongId("ezUserContactId", inputParams);
    try {
      EzUserContactBean contact = EzDaoFactory.getEzUserContactDao().load(ezUserContactId == null ? -1 : ezUserContactId.longValue(), conn);
      HashMap outputParams = new HashMap();
      outputParams.put("user", UserManager.loadUser(contact, ArrayUtil.getString("ipAddress", inputParams), conn));
      return outputParams;
    }
    catch (ItemNotFoundException infe) {
      throw new SupplyWebMessageException(1009);
    }
  }

  /**
   * Saves the transit time from a ship-from (ezShipFromId) of the supplier to a ship-to of the
   * buyer: formAction "new" adds it for the facility (facility) and ship-to (ezShipToId), else
   * the one of the shipping association shipAssnId is changed. The times are inTransitDaysNo,
   * inTransitHoursNo, inTransitMinutesNo, shipCoverageDaysNo, displayReqDaysNo, scScacTx,
   * freightTx, routeCodeTx, reqFrequencyTx and dock.
   */
  public HashMap submitTransitTime(HashMap inputParams, Connection conn, User user) throws SupplyWebException {
    EzShipFromBean ezShipFromBean = loadOwnShipFrom(inputParams, conn, user);
    ScShipperDefaultsBean defaults = null;
    try {
      if ("new".equals(ArrayUtil.getString("formAction", inputParams))) {
        Long facilityId = ArrayUtil.getLongId("facility", inputParams);
        EzShipToBean shipTo = EzDaoFactory.getEzShipToDao(user).load(ArrayUtil.getLongId("ezShipToId", inputParams), conn);
        if (shipTo.getEzFacilityId() == null || !shipTo.getEzFacilityId().equals(facilityId)) {
          throw new SupplyWebMessageException(1009);
        }
        EzShipAssnBean assn = ShipAssnManager.loadOrCreate(shipTo,
            FacilitySupplierManager.findEzFacilitySupplierBean(facilityId, new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()), conn, user),
            ezShipFromBean, user, conn).ezShipAssnBean;
        if (findShipperDefaults(new Long(assn.getEzShipAssnId()), conn) != null) {
          throw new SupplyWebMessageException(ALREADY_EXISTS);
        }
        defaults = new ScShipperDefaultsBean();
        defaults.setEzShipAssnId(new Long(assn.getEzShipAssnId()));
      }
      else {
        Long shipAssnId = ArrayUtil.getLongId("shipAssnId", inputParams);
        EzShipAssnBean assn = ShipAssnManager.getShipAssnBean(shipAssnId, conn);
        defaults = findShipperDefaults(shipAssnId, conn);
        if (defaults == null || assn.getEzShipFromId() == null || assn.getEzShipFromId().longValue() != ezShipFromBean.getPk()) {
          throw new SupplyWebMessageException(1009);
        }
      }
    }
    catch (ItemNotFoundException infe) {
      throw new SupplyWebMessageException(1009);
    }
    defaults.setInTransitDaysNo(ArrayUtil.getLongId("inTransitDaysNo", inputParams));
    defaults.setInTransitHoursNo(ArrayUtil.getLongId("inTransitHoursNo", inputParams));
    defaults.setInTransitMinutesNo(ArrayUtil.getLongId("inTransitMinutesNo", inputParams));
    defaults.setShipCoverageDaysNo(ArrayUtil.getLongId("shipCoverageDaysNo", inputParams));
    defaults.setDisplayReqDaysNo(ArrayUtil.getLongId("displayReqDaysNo", inputParams));
    defaults.setScScacTx(ArrayUtil.getString("scScacTx", inputParams));
    defaults.setFreightTx(ArrayUtil.getString("freightTx", inputParams));
    defaults.setRouteCodeTx(ArrayUtil.getString("routeCodeTx", inputParams));
    defaults.setReqFrequencyTx(ArrayUtil.getString("reqFrequencyTx", inputParams));
    defaults.setDock(ArrayUtil.getString("dock", inputParams));
    try {
      if (defaults.getPk() > 0) {
        ScDaoFactory.getScShipperDefaultsDao().store(defaults, user, conn);
      }
      else {
        ScDaoFactory.getScShipperDefaultsDao().create(defaults, user, conn);
      }
      conn.commit();
    }
    catch (ItemAlreadyExistsException iaee) {
      throw new SupplyWebMessageException(ALREADY_EXISTS);
    }
    catch (SQLException e) {
      throw new SupplyWebSystemError(1000, e);
    }
    return new HashMap();
  }

  /** The transit time of a shipping association, or null. */
  private ScShipperDefaultsBean findShipperDefaults(Long ezShipAssnId, Connection conn) {
    ScShipperDefaultsFilterBean filter = new ScShipperDefaultsFilterBean();
    filter.setEzShipAssnId(ezShipAssnId);
    try {
      return (ScShipperDefaultsBean) ArrayUtil.getFirstElement(ScDaoFactory.getScShipperDefaultsDao().filterLoad(filter, conn));
    }
    catch (ItemNotFoundException infe) {
      return null;
    }
  }

  /**
   * Saves the supplier's account: its name (supplierNm), DUNS number (exDunsNoTx) and address,
   * its preferences (lastShipperNo, lastInvoiceNo, psswdExpDaysNo) and the label serial numbers
   * with the current buyer (nextLabelSerial, maxLabelSerial).
   */
  public HashMap saveSupplierPrefs(HashMap inputParams, Connection conn, User user) throws SupplyWebException {
    if (!UserTypeEnum.SUPPLIER.equals(user.getUserTypeEnum())) {
      throw new SupplyWebMessageException(100223);
    }
    String supplierNm = ArrayUtil.getString("supplierNm", inputParams);
    if (supplierNm == null) {
      throw new SupplyWebMessageException(SUPPLIER_NAME_REQUIRED);
    }
    Supplier supplier = new Supplier();
    try {
      supplier.supplierBean = EzDaoFactory.getEzSupplierDao().load(user.getEzSupplierBean().getEzSupplierId(), conn);
      SupplierManager.loadSupplierCharacteristics(supplier, conn);
    }
    catch (ItemNotFoundException infe) {
      throw new SupplyWebSystemError(1006, infe);
    }
    EzSupplierBean ezSupplierBean = supplier.supplierBean;
    ezSupplierBean.setSupplierNm(supplierNm);
    ezSupplierBean.setExDunsNoTx(ArrayUtil.getString("exDunsNoTx", inputParams));
    supplier.supplierPrefsBean.setLastShipperNo(ArrayUtil.getLongId("lastShipperNo", inputParams));
    supplier.supplierPrefsBean.setLastInvoiceNo(ArrayUtil.getLongId("lastInvoiceNo", inputParams));
    supplier.supplierPrefsBean.setPsswdExpDaysNo(ArrayUtil.getLongId("psswdExpDaysNo", inputParams));
    Long nextLabelSerial = ArrayUtil.getLongId("nextLabelSerial", inputParams);
    Long maxLabelSerial = ArrayUtil.getLongId("maxLabelSerial", inputParams);
    try {
      if (ArrayUtil.getString("line1Tx", inputParams) != null) {
        ezSupplierBean.setEzAddressId(storeAddress(inputParams, ezSupplierBean.getEzAddressId(), conn, user));
      }
      EzDaoFactory.getEzSupplierDao().store(ezSupplierBean, user, conn);
      EzDaoFactory.getEzSupplierPrefsDao().store(supplier.supplierPrefsBean, user, conn);
      if (nextLabelSerial != null && maxLabelSerial != null) {
        BcControlBean bcControl;
        try {
          bcControl = BarCodeControlManager.findByBuyerSupplier(user.getEzBuyerSupplierBean(), conn);
          bcControl.setNextSerialNo(nextLabelSerial);
          bcControl.setMaxSerialNo(maxLabelSerial);
          BarCodeControlManager.store(bcControl, user, conn);
        }
        catch (ItemNotFoundException infe) {
          bcControl = new BcControlBean();
          bcControl.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
          bcControl.setNextSerialNo(nextLabelSerial);
          bcControl.setMaxSerialNo(maxLabelSerial);
          BarCodeControlManager.create(bcControl, user, conn);
        }
      }
      conn.commit();
    }
    catch (ItemNotFoundException infe) {
      throw new SupplyWebMessageException(2138);
    }
    catch (ItemAlreadyExistsException iaee) {
      throw new SupplyWebMessageException(ALREADY_EXISTS);
    }
    catch (SQLException e) {
      throw new SupplyWebSystemError(1000, e);
    }
    user.setEzSupplierBean(ezSupplierBean);
    HashMap outputParams = new HashMap();
    outputParams.put("messageList", Message.setMessage(SUPPLIER_SAVED));
    return outputParams;
  }

  /**
   * As saveSupplierPrefs, as a step of the supplier's registration.
   */
  public HashMap saveSupplierPrefsRegistration(HashMap inputParams, Connection conn, User user) throws SupplyWebException {
    return saveSupplierPrefs(inputParams, conn, user);
  }

  /**
   * Registers the supplier a buyer has invited (the buyer-supplier ezBuyerSupplierId of the buyer
   * ezBuyerId): registrationIdTx and registrationKeyTx must be the ones the buyer gave it. The
   * supplier (supplierNm, exDunsNoTx and the address fields) is added, or, where the buyer set it
   * up already, changed; the buyer-supplier is then registered. The login screen goes on with
   * the supplier's user (ezSupplierId).
   */
  public HashMap createSupplier(HashMap inputParams, Connection conn, User user) throws SupplyWebException {
    Long ezBuyerId = ArrayUtil.getLongId("ezBuyerId", inputParams);
    Long ezBuyerSupplierId = ArrayUtil.getLongId("ezBuyerSupplierId", inputParams);
    String registrationIdTx = ArrayUtil.getString("registrationIdTx", inputParams);
    String registrationKeyTx = ArrayUtil.getString("registrationKeyTx", inputParams);
    String supplierNm = ArrayUtil.getString("supplierNm", inputParams);
    EzBuyerSupplierBean ezBuyerSupplierBean;
    try {
      ezBuyerSupplierBean = EzDaoFactory.getEzBuyerSupplierDao(UserManager.loadUser(UserManager.UNKNOWN_USER))
          .load(ezBuyerSupplierId == null ? -1 : ezBuyerSupplierId.longValue(), conn);
    }
    catch (ItemNotFoundException infe) {
      throw new SupplyWebMessageException(INVALID_REGISTRATION);
    }
    if (ezBuyerId == null || !ezBuyerId.equals(ezBuyerSupplierBean.getEzBuyerId())
        || registrationIdTx == null || !registrationIdTx.equalsIgnoreCase(ezBuyerSupplierBean.getRegistrationIdTx())
        || !SupplyWebSecurity.validatePassword(registrationKeyTx, ezBuyerSupplierBean.getRegistrationKeyTx())) {
      throw new SupplyWebMessageException(INVALID_REGISTRATION);
    }
    if (Boolean.TRUE.equals(ezBuyerSupplierBean.getRegistrationCompleteYn())) {
      throw new SupplyWebMessageException(ALREADY_REGISTERED);
    }
    if (supplierNm == null) {
      throw new SupplyWebMessageException(SUPPLIER_NAME_REQUIRED);
    }
    try {
      EzSupplierBean ezSupplierBean;
      if (ezBuyerSupplierBean.getEzSupplierId() == null) {
        ezSupplierBean = new EzSupplierBean();
        ezSupplierBean.setReconcileYn(Boolean.FALSE);
      }
      else {
        ezSupplierBean = EzDaoFactory.getEzSupplierDao().load(ezBuyerSupplierBean.getEzSupplierId().longValue(), conn);
      }
      ezSupplierBean.setSupplierNm(supplierNm);
      ezSupplierBean.setExDunsNoTx(ArrayUtil.getString("exDunsNoTx", inputParams));
      if (ArrayUtil.getString("line1Tx", inputParams) != null) {
        ezSupplierBean.setEzAddressId(storeAddress(inputParams, ezSupplierBean.getEzAddressId(), conn, user));
      }
      if (ezBuyerSupplierBean.getEzSupplierId() == null) {
        long ezSupplierId = EzDaoFactory.getEzSupplierDao().create(ezSupplierBean, user, conn);
        EzSupplierPrefsBean prefs = new EzSupplierPrefsBean();
        prefs.setEzSupplierId(new Long(ezSupplierId));
        EzDaoFactory.getEzSupplierPrefsDao().create(prefs, user, conn);
        ezBuyerSupplierBean.setEzSupplierId(new Long(ezSupplierId));
      }
      else {
        EzDaoFactory.getEzSupplierDao().store(ezSupplierBean, user, conn);
      }
      ezBuyerSupplierBean.setRegistrationCompleteYn(Boolean.TRUE);
      EzDaoFactory.getEzBuyerSupplierDao(user).store(ezBuyerSupplierBean, user, conn);
      conn.commit();
    }
    catch (ItemNotFoundException infe) {
      throw new SupplyWebMessageException(2138);
    }
    catch (ItemAlreadyExistsException iaee) {
      throw new SupplyWebMessageException(ALREADY_EXISTS);
    }
    catch (SQLException e) {
      throw new SupplyWebSystemError(1000, e);
    }
    HashMap outputParams = new HashMap();
    outputParams.put("ezSupplierId", String.valueOf(ezBuyerSupplierBean.getEzSupplierId()));
    outputParams.put("ezBuyerId", String.valueOf(ezBuyerId));
    outputParams.put("ezBuyerSupplierId", String.valueOf(ezBuyerSupplierId));
    return outputParams;
  }
}
