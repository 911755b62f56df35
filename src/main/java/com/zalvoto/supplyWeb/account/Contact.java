package com.zalvoto.supplyWeb.account;

import com.zalvoto.supplyWeb.dao.ez.EzContactInfoBean;
import com.zalvoto.supplyWeb.dao.ez.EzContactMethodBean;

/**
 * Plain holder that pairs one contact detail (a phone number, an e-mail address...) with the
 * method it belongs to. The fields are public and left null until a caller fills them.
 */
public class Contact {

  public EzContactInfoBean contactInfoBean = null;
  public EzContactMethodBean contactMethodBean = null;

  /**
   * Constructor
   */
  public Contact() {
    super();
  }
}
