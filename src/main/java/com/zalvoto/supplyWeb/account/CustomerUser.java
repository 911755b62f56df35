/*
 * A customer-kind user built from a contact record; all of its behaviour is inherited from
 * AbstractUser.
 */
package com.zalvoto.supplyWeb.account;

import com.zalvoto.supplyWeb.dao.ez.EzUserContactBean;

import java.io.Serializable;

public class CustomerUser
        extends AbstractUser
        implements Cloneable, Serializable {

  public CustomerUser(EzUserContactBean ezUserContactBean) {
    super(ezUserContactBean);
  }

  /**
   * Needs a non-null contact bean. The output is the class label followed by the contact id.
   */
  public String toString() {
    StringBuffer sb = new StringBuffer();
    sb.append("CustomerUser");
    sb.append(", ez_user_contact_id=");
    sb.append(getEzUserContactBean().getEzUserContactId());
    return sb.toString();
  }

}
