/*
 * Carries one row of RC_HDR_SECURITY_VIEW: a receipt header id together with facility, supplier,
 * buyer and ship-to ids, all held as nullable Longs. Apart from plain getters and setters, the
 * only behaviour is XML export through BeanUtility. Every field is written inside the key block,
 * so data tags appear only when keys are requested.
 */
package com.zalvoto.supplyWeb.dao.rc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class RcHdrSecurityViewBean implements Exportable, Serializable
{
  public static final String tableName = "RC_HDR_SECURITY_VIEW";

  protected Long                           RcReceiptHdrId        = null;
  protected Long                           EzFacilitySupplierId  = null;
  protected Long                           EzFacilityId          = null;
  protected Long                           EzBuyerSupplierId     = null;
  protected Long                           EzShipToId            = null;
  protected Long                           EzBuyerId             = null;
  protected Long                           EzSupplierId          = null;

  /**
   * Leaves all seven ids null until the setters fill them.
   */
  public RcHdrSecurityViewBean()
  {
  }

  /**
   * Assigns the seven ids in parameter order, with no null checks.
   */
  public RcHdrSecurityViewBean(Long        RcReceiptHdrId, Long EzFacilitySupplierId,
      Long EzFacilityId, Long EzBuyerSupplierId, Long EzShipToId, Long EzBuyerId,
      Long EzSupplierId)
  {
    this.RcReceiptHdrId = RcReceiptHdrId;
    this.EzFacilitySupplierId = EzFacilitySupplierId;
    this.EzFacilityId = EzFacilityId;
    this.EzBuyerSupplierId = EzBuyerSupplierId;
    this.EzShipToId = EzShipToId;
    this.EzBuyerId = EzBuyerId;
    this.EzSupplierId = EzSupplierId;
  }


  public Long getRcReceiptHdrId()
  { return RcReceiptHdrId; }

  public Long getEzFacilitySupplierId()
  { return EzFacilitySupplierId; }

  public Long getEzFacilityId()
  { return EzFacilityId; }

  public Long getEzBuyerSupplierId()
  { return EzBuyerSupplierId; }

  public Long getEzShipToId()
  { return EzShipToId; }

  public Long getEzBuyerId()
  { return EzBuyerId; }

  public Long getEzSupplierId()
  { return EzSupplierId; }

  public void setRcReceiptHdrId(Long value)
  { RcReceiptHdrId = value; }

  public void setEzFacilitySupplierId(Long value)
  { EzFacilitySupplierId = value; }

  public void setEzFacilityId(Long value)
  { EzFacilityId = value; }

  public void setEzBuyerSupplierId(Long value)
  { EzBuyerSupplierId = value; }

  public void setEzShipToId(Long value)
  { EzShipToId = value; }

  public void setEzBuyerId(Long value)
  { EzBuyerId = value; }

  public void setEzSupplierId(Long value)
  { EzSupplierId = value; }


  /**
   * All seven ids sit under the bInclKeys branch, so with bInclKeys false only the start and end
   * tags are produced, e.g. toXml("HDR", false, u) gives just the wrapper. The user argument is
   * not read in this class.
   */
  public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
  {
    StringBuffer sb = new StringBuffer();

    sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

    if ( bInclKeys )
    {
      sb.append(BeanUtility.createDataTag("RC_RECEIPT_HDR_ID", getRcReceiptHdrId()));
      sb.append(BeanUtility.createDataTag("EZ_FACILITY_SUPPLIER_ID", getEzFacilitySupplierId()));
      sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
      sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
      sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
      sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
      sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
    }
    sb.append(BeanUtility.createXmlEndTag(strTag));

    return sb.toString();
  }


  /**
   * Uses a null tag, id and description, includes all the ids, and passes no user.
   */
  public String toXml()
  {
    return toXml(null, null, null, true, null);
  }

  public String toXml(String strTag, boolean bInclKeys, User user)
  {
    return toXml(strTag, null, null, bInclKeys, user);
  }

  /**
   * Printing the bean yields the XML form with all seven ids.
   */
  public String toString()
  {
    return toXml();
  }

  /**
   * Matching on the class name rather than using instanceof means an instance of a subclass never
   * compares equal to an instance of this class.
   */
  public boolean equals(Object obj)
  {
    // Quick test to see if its actually this object
    // type that we are comparing
    if (obj == null || ! obj.getClass().getName().equals(this.getClass().getName()))
      return false;

    // No fields are compared, so all beans of this type are equal
    return true;

  }

  /**
   * No values are appended, so the builder returns its initial constant and every instance hashes
   * alike. This agrees with equals, which treats every instance of this class as equal.
   */
  public int hashCode()
  {
    return new HashCodeBuilder()
    .toHashCode();

  }
}
