/*
 * Holds the per-session state that every concrete user kind shares. That state is the contact
 * record the user is built from, plus related beans, primary-key arrays, client details and
 * security values that callers fill in through setters. Most accessors just store and return a
 * field; getUserTypeEnum and getNumberLocale derive their results from the contact bean. The
 * locale is resolved lazily: getLocale asks getLocaleBean, which loads the default locale record
 * from the database once and caches it. The constructor triggers this, so each instance starts
 * with a locale. getClone returns a shallow copy.
 */
package com.zalvoto.supplyWeb.account;

import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDateFmtGroupBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzThemeBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactBean;
import com.zalvoto.supplyWeb.dao.ez.EzUserTypeBean;
import com.zalvoto.supplyWeb.dao.in.InDaoFactory;
import com.zalvoto.supplyWeb.dao.in.InLocaleBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.LocaleManager;
import com.zalvoto.supplyWeb.util.NumberLocale;
import com.zalvoto.supplyWeb.util.NumberLocaleManager;

import java.io.Serializable;
import java.sql.Connection;
import java.util.Locale;

public abstract class AbstractUser
        implements User, Cloneable, Serializable {

  // Declare private variables and initialize empty objects
  private EzUserContactBean ezUserContactBean;
  private EzUserTypeBean ezUserTypeBean;
  private EzDateFmtGroupBean ezDateFmtGroupBean;
  private EzThemeBean ezThemeBean = null;
  /**
   * Each primary-key array stays null until its setter runs. Arrays are stored and returned by
   * reference, so changing an element through a caller's array also changes what this user holds.
   */
  private long[] ezBuyerSupplierPkList = null;
  private long[] ezFacilityPkList = null;
  private long[] ezShipToPkList = null;
  private long[] ezShipFromPkList = null;
  private long[] ezBuyerPkList = null;
  private long[] ezSupplierPkList = null;
  private EzSupplierBean ezSupplierBean;
  private EzBuyerBean ezBuyerBean;
  private EzBuyerSupplierBean ezBuyerSupplierBean;
  private EzTimeZoneBean browserTimeZone;
  private String ip;
  private String pullSignalUiLabel;
  private Locale locale;
  private InLocaleBean localeBean;
  private String securityType;
  private String securityDataId;

  private boolean tomcatLoginFlag = false;

  // Constructors
  public AbstractUser(EzUserContactBean ezUserContactBean) {
    this.setEzUserContactBean(ezUserContactBean);
    // Calling getLocale here fills the locale field at construction. This opens a pooled
    // connection and loads the default locale bean. If that load fails, the JVM default locale is
    // used instead.
    getLocale(); // initialize locale
  }

  // Determine the values of the private variables
  public EzUserContactBean getEzUserContactBean() {
    return this.ezUserContactBean;
  }

  public void setEzUserContactBean(EzUserContactBean ezUserContactBean) {
    this.ezUserContactBean = ezUserContactBean;
  }

  /**
   * Requires a non-null contact bean. A null user type id on it yields null rather than a lookup;
   * otherwise the id's int value is mapped through UserTypeEnum.
   */
  public UserTypeEnum getUserTypeEnum() {
    if (this.ezUserContactBean.getEzUserTypeId() == null) {
      return null;
    } else {
      return UserTypeEnum.getUserTypeEnum(this.ezUserContactBean.getEzUserTypeId().intValue());
    }
  }

  /**
   * Return the user type bean
   *
   * @return EzUserTypeBean - The EzUserTypeBean
   */
  public EzUserTypeBean getEzUserTypeBean() {
    return this.ezUserTypeBean;
  }

  /**
   * Set the EzUserTypeBean on this user.
   *
   * @param ezUserTypeBean The EzUserTypeBean to set
   */
  public void setEzUserTypeBean(EzUserTypeBean ezUserTypeBean) {
    this.ezUserTypeBean = ezUserTypeBean;
  }

  /**
   * Return the date format group
   *
   * @return EzDateFmtGroupBean - The EzDateFmtGroupBean
   */
  public EzDateFmtGroupBean getEzDateFmtGroupBean() {
    return this.ezDateFmtGroupBean;
  }

  /**
   * Set the EzDateFmtGroupBean on this user.
   *
   * @param ezDateFmtGroupBean The EzDateFmtGroupBean to set
   */
  public void setEzDateFmtGroupBean(EzDateFmtGroupBean ezDateFmtGroupBean) {
    this.ezDateFmtGroupBean = ezDateFmtGroupBean;
  }

  /**
   * Return the theme
   *
   * @return EzThemeBean - The EzThemeBean
   */
  public EzThemeBean getEzThemeBean() {
    return this.ezThemeBean;
  }

  /**
   * Set the EzThemeBean on this user.
   *
   * @param ezThemeBean The EzThemeBean to set
   */
  public void setEzThemeBean(EzThemeBean ezThemeBean) {
    this.ezThemeBean = ezThemeBean;
  }

  public long[] getEzBuyerSupplierPkList() {
    return this.ezBuyerSupplierPkList;
  }

  public void setEzBuyerSupplierPkList(long[] pkList) {
    this.ezBuyerSupplierPkList = pkList;
  }


  public long[] getEzFacilityPkList() {
    return this.ezFacilityPkList;
  }

  public void setEzFacilityPkList(long[] ezFacilityPkList) {
    this.ezFacilityPkList = ezFacilityPkList;
  }

  public long[] getEzShipToPkList() {
    return this.ezShipToPkList;
  }

  public void setEzShipToPkList(long[] ezShipToPkList) {
    this.ezShipToPkList = ezShipToPkList;
  }

  public EzSupplierBean getEzSupplierBean() {
    return this.ezSupplierBean;
  }

  public void setEzSupplierBean(EzSupplierBean ezSupplierBean) {
    this.ezSupplierBean = ezSupplierBean;
  }

  public EzBuyerBean getEzBuyerBean() {
    return this.ezBuyerBean;
  }

  public void setEzBuyerBean(EzBuyerBean ezBuyerBean) {
    this.ezBuyerBean = ezBuyerBean;
  }

  public EzBuyerSupplierBean getEzBuyerSupplierBean() {
    return ezBuyerSupplierBean;
  }

  public void setEzBuyerSupplierBean(EzBuyerSupplierBean ezBuyerSupplierBean) {
    this.ezBuyerSupplierBean = ezBuyerSupplierBean;
  }

  public long[] getEzBuyerPkList() {
    return this.ezBuyerPkList;
  }

  public void setEzBuyerPkList(long[] ezBuyerPkList) {
    this.ezBuyerPkList = ezBuyerPkList;
  }

  public long[] getEzSupplierPkList() {
    return this.ezSupplierPkList;
  }

  public void setEzSupplierPkList(long[] ezSupplierPkList) {
    this.ezSupplierPkList = ezSupplierPkList;
  }

  public long[] getEzShipFromPkList() {
    return ezShipFromPkList;
  }

  public void setEzShipFromPkList(long[] ezShipFromPkList) {
    this.ezShipFromPkList = ezShipFromPkList;
  }

  public void setBrowserTimeZone(EzTimeZoneBean browserTimeZone) {
    this.browserTimeZone = browserTimeZone;
  }

  public EzTimeZoneBean getBrowserTimeZone() {
    return browserTimeZone;
  }

  public void setIp(String ip) {
    this.ip = ip;
  }

  public String getIp() {
    return ip;
  }

  public void setPullSignalUiLabel(String pullSignalUiLabel) {
    this.pullSignalUiLabel = pullSignalUiLabel;
  }

  public String getPullSignalUiLabel() {
    return pullSignalUiLabel;
  }

  /**
   * Object.clone copies fields shallowly, so the clone shares the contact bean, the other beans
   * and the pk arrays with this user. If cloning were refused, the catch only logs a warning and
   * returns null.
   */
  public User getClone() {
    try {
      return (User) this.clone();
    } catch (CloneNotSupportedException cnse) {
      // should never happen; this class implements Cloneable
      Debug.println(Debug.WARNING, "User no longer implements Cloneable");
      return null;
    }
  }

  /**
   * The locale is recomputed only while localeBean is null. Once a bean is cached or set, the
   * stored field is returned as is, so setLocaleBean alone does not change the result; setLocale
   * does. Example: the constructor loads the default bean, so a later setLocaleBean(other) still
   * returns the locale chosen at construction.
   */
  public Locale getLocale() {
    if (this.localeBean == null) {
      InLocaleBean inLocaleBean = this.getLocaleBean();
      if(inLocaleBean == null) {
        this.locale = Locale.getDefault();
      } else {
        // The bean's sn is turned into a Locale by LocaleManager.
        this.locale = LocaleManager.loadBySn(inLocaleBean.getLocaleSn());
      }
    }
    return this.locale;
  }

  public void setLocale(Locale locale) {
    this.locale = locale;
  }

  /**
   * Loads the default locale record rather than one chosen per user, using LocaleManager's default
   * id over a pooled connection. Any exception is logged and swallowed, which leaves the field
   * null so that the next call tries again. The finally block returns the connection to the pool
   * on both paths.
   */
  public InLocaleBean getLocaleBean() {
    if (this.localeBean == null) {
      Connection conn = null;
      try {
        conn = ConnectionPool.getConnection();
        this.localeBean = InDaoFactory.getInLocaleDao().load(LocaleManager.getDefaultInLocaleId(),conn);
      } catch (Exception e) {
        Debug.printStack("exception thought to be impossible",e);
      } finally {
        ConnectionPool.returnConnection(conn);
      }
    }
    return this.localeBean;
  }

  public void setLocaleBean(InLocaleBean localeBean) {
    this.localeBean = localeBean;
  }

  /**
   * Falls back to the manager's default when there is no contact bean or the bean has no number
   * format group id. Otherwise it builds a new NumberLocale from that id on every call, with
   * nothing cached.
   */
  public NumberLocale getNumberLocale() {
    if(this.ezUserContactBean == null || this.ezUserContactBean.getEzNumberFmtGroupId() == null) {
      return NumberLocaleManager.getInstance().getDefaultNumberLocale();
    } else {
      Long numberFormatId = this.ezUserContactBean.getEzNumberFmtGroupId();
      return new NumberLocale(numberFormatId);
    }
  }

  public void setSecurityType(String securityType) {
    this.securityType = securityType;
  }

  public String getSecurityType() {
    return securityType;
  }

  public void setSecurityDataId(String securityDataId) {
    this.securityDataId = securityDataId;
  }

  public String getSecurityDataId() {
    return securityDataId;
  }

  public void setTomcatLoginFlag(boolean tomcatLoginFlag) {
    this.tomcatLoginFlag = tomcatLoginFlag;
  }

  public boolean getTomcatLoginFlag() {
    return tomcatLoginFlag;
  }

}
