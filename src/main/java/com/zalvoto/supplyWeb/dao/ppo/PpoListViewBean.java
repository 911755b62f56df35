/*
 * Carries one PPO_LIST_VIEW row: nine nullable Long ids and the PpoNoTx string, set through the
 * ten-argument constructor or the setters. The five-argument toXml builds the XML through
 * BeanUtility, and the other toXml overloads and toString delegate to it with defaults.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class PpoListViewBean
    implements Exportable, Serializable
{
  /**
   * Public and static, so the view name can be read without an instance.
   */
  public static final String tableName = "PPO_LIST_VIEW";

  /**
   * All fields are nullable wrappers that start at null, so a bean built with the no-argument
   * constructor holds no values until its setters run.
   */
  protected Long EzBuyerId = null;
  protected Long EzSupplierId = null;
  protected Long EzBuyerSupplierId = null;
  protected Long EzFacilityId = null;
  protected Long EzShipToId = null;
  protected Long PtBuyerPartMstrId = null;
  protected Long PpoStatusId = null;
  protected Long StatusTcd = null;
  protected Long PpoHeaderId = null;
  protected String PpoNoTx = null;


  public
  PpoListViewBean()
  {
    super();
  }

  /**
   * Nine Long parameters come before the String. Arguments swapped among them still compile, so
   * callers must keep this order.
   */
  public
  PpoListViewBean(Long EzBuyerId, Long EzSupplierId, Long EzBuyerSupplierId,
    Long EzFacilityId, Long EzShipToId, Long PtBuyerPartMstrId, Long PpoStatusId,
    Long StatusTcd, Long PpoHeaderId, String PpoNoTx)
  {
    super();

    this.EzBuyerId = EzBuyerId;
    this.EzSupplierId = EzSupplierId;
    this.EzBuyerSupplierId = EzBuyerSupplierId;
    this.EzFacilityId = EzFacilityId;
    this.EzShipToId = EzShipToId;
    this.PtBuyerPartMstrId = PtBuyerPartMstrId;
    this.PpoStatusId = PpoStatusId;
    this.StatusTcd = StatusTcd;
    this.PpoHeaderId = PpoHeaderId;
    this.PpoNoTx = PpoNoTx;
  }

  public Long getEzBuyerId()
  {
    return EzBuyerId;
  }
  public Long getEzSupplierId()
  {
    return EzSupplierId;
  }
  public Long getEzBuyerSupplierId()
  {
    return EzBuyerSupplierId;
  }
  public Long getEzFacilityId()
  {
    return EzFacilityId;
  }
  public Long getEzShipToId()
  {
    return EzShipToId;
  }
  public Long getPtBuyerPartMstrId()
  {
    return PtBuyerPartMstrId;
  }
  public Long getPpoStatusId()
  {
    return PpoStatusId;
  }
  public Long getStatusTcd()
  {
    return StatusTcd;
  }
  public Long getPpoHeaderId()
  {
    return PpoHeaderId;
  }
  public String getPpoNoTx()
  {
    return PpoNoTx;
  }



  public void setEzBuyerId(Long value)
  {
    this.EzBuyerId = value;
  }
  public void setEzSupplierId(Long value)
  {
    this.EzSupplierId = value;
  }
  public void setEzBuyerSupplierId(Long value)
  {
    this.EzBuyerSupplierId = value;
  }
  public void setEzFacilityId(Long value)
  {
    this.EzFacilityId = value;
  }
  public void setEzShipToId(Long value)
  {
    this.EzShipToId = value;
  }
  public void setPtBuyerPartMstrId(Long value)
  {
    this.PtBuyerPartMstrId = value;
  }
  public void setPpoStatusId(Long value)
  {
    this.PpoStatusId = value;
  }
  public void setStatusTcd(Long value)
  {
    this.StatusTcd = value;
  }
  public void setPpoHeaderId(Long value)
  {
    this.PpoHeaderId = value;
  }
  public void setPpoNoTx(String value)
  {
    this.PpoNoTx = value;
  }



  public String toXml(String strTag, String strId, String strDescr,
    boolean bInclKeys, User user)
  {
    StringBuffer sb = new StringBuffer();

    // strId and strDescr affect only the start tag; strTag is passed to both the start tag and the
    // end tag.
    sb.append(
      BeanUtility.createXmlStartTag(strTag, strId, strDescr));
    // Every field except PpoNoTx sits in this block, so with bInclKeys false the output is just
    // the start tag, PPO_NO_TX and the end tag.
    if (bInclKeys)
    {
      sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
      sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
      sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
      sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
      sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
      sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
      sb.append(BeanUtility.createDataTag("PPO_STATUS_ID", getPpoStatusId()));
      sb.append(BeanUtility.createDataTag("STATUS_TCD", getStatusTcd()));
      sb.append(BeanUtility.createDataTag("PPO_HEADER_ID", getPpoHeaderId()));
    }
    sb.append(BeanUtility.createDataTag("PPO_NO_TX", getPpoNoTx()));
    sb.append(BeanUtility.createXmlEndTag(strTag));

    return sb.toString();
  }

  public String toXml()
  {
    // Defaults: keys included, and no tag id, description or user.
    return toXml(null, null, null, true, null);
  }

  /**
   * Passes null for strId and strDescr, so only strTag reaches the start tag.
   */
  public String toXml(String strTag, boolean bInclKeys, User user)
  {
    return toXml(strTag, null, null, bInclKeys, user);
  }

  public String toString()
  {
    // Printing the bean yields its full XML with every id.
    return toXml();
  }

  public boolean
  equals(Object obj)
  {
    if (!obj.getClass().getName().equals(getClass().getName()))
    {
      return false;
    }

    return true;
  }


  public int
  hashCode()
  {
    return new HashCodeBuilder().toHashCode();
  }

}
