package com.zalvoto.supplyWeb.processor;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.UserManager;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactBean;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactDao;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebException;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSecurity;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.SQLException;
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

  /**
   * Signs a user in: checks the login id (loginIdTx) and password (passwordTx) against the
   * stored contact and returns the loaded user under "user", which the servlet keeps in the
   * session. With the account policy on, failed attempts are counted in RETRY_QTY, and the
   * contact is locked (LOGIN_ALLOWED_YN = N) after passwordMaxFailureCount failures that follow
   * each other within passwordFailureCountDuration minutes.
   */
  public HashMap login(HashMap inputParams, Connection conn, User user) throws SupplyWebException {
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
        && System.currentTimeMillis() - contact.getUpdateTs().getDate().getTime() > duration * 60000L) {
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
}
