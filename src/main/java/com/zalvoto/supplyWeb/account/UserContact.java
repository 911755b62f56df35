/*
 * Groups a user contact bean with its related type, status, date-format, email-format and
 * contact-info beans. Callers read and assign these public fields directly, with no accessors or
 * checks.
 */
package com.zalvoto.supplyWeb.account;

import com.zalvoto.supplyWeb.dao.ez.EzContactInfoBean;
import com.zalvoto.supplyWeb.dao.ez.EzDateFmtGroupBean;
import com.zalvoto.supplyWeb.dao.ez.EzRecordStatusBean;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactBean;
import com.zalvoto.supplyWeb.dao.ez.EzUserTypeBean;
import com.zalvoto.supplyWeb.dao.gw.GwEmailDocFmtBean;

import java.util.Collection;

public class UserContact {

  // Declare public variables and initialize empty objects
  public EzUserContactBean userContactBean = null;
  /**
   * A raw collection whose element type is not fixed here; it stays null until a caller assigns
   * it.
   */
  public Collection contactInfoList = null;
  public EzUserTypeBean userTypeBean = null;
  public EzRecordStatusBean recStatusBean = null;
  public EzDateFmtGroupBean dateFmtGrpBean = null;
  public GwEmailDocFmtBean gwEmailDocFmtBean = null;
  public EzContactInfoBean ezContactInfoBean = null;

  /**
   * Constructor
   */
  public UserContact() {
    super();
  }

  /**
   * Constructor
   * @param ucBn - user contact bean
   */

  public UserContact(EzUserContactBean ucBn) {
    // Only the contact bean is set here; every other field stays null until the caller fills it
    // in.
    super();
    this.userContactBean = ucBn;
  }

}
