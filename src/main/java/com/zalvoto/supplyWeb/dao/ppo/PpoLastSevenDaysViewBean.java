/*
 * Carries one row of PPO_LAST_SEVEN_DAYS_VIEW: four strings, a request date and eight nullable
 * Long ids, filled through the thirteen-argument constructor or the setters. The five-argument
 * toXml writes the ids only when keys are requested and always writes the strings and the date;
 * its shorter overloads and toString route to it. equals and hashCode both cover every field
 * through the commons-lang builders, so the two stay consistent only while each field appears in
 * both.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Row holder for the PPO_LAST_SEVEN_DAYS_VIEW view; it has no single key field, so every field takes
 * part in equality.
 */
public class PpoLastSevenDaysViewBean
    implements Exportable, Serializable
{
  public static final String tableName = "PPO_LAST_SEVEN_DAYS_VIEW";

  /**
   * Every field is a nullable reference that starts at null; none is primitive, so an unset value
   * stays distinct from zero.
   */
  protected String SupplierNm = null;
  protected String FacilityNm = null;
  protected String ShipToNm = null;
  protected String PpoNoTx = null;
  protected EzDate ReqDate = null;
  protected Long PtBuyerPartMstrId = null;
  protected Long EzSupplierId = null;
  protected Long EzBuyerId = null;
  protected Long EzBuyerSupplierId = null;
  protected Long EzFacilityId = null;
  protected Long EzShipToId = null;
  protected Long PpoHeaderId = null;
  protected Long PpoActivityId = null;


  public
  PpoLastSevenDaysViewBean()
  {
    super();
  }

  /**
   * There are four adjacent String parameters and eight adjacent Long ids. Arguments in the wrong
   * order among same-typed neighbours still compile, so callers must follow this exact order.
   */
  public
  PpoLastSevenDaysViewBean(String SupplierNm, String FacilityNm,
    String ShipToNm, String PpoNoTx, EzDate ReqDate, Long PtBuyerPartMstrId,
    Long EzSupplierId, Long EzBuyerId, Long EzBuyerSupplierId, Long EzFacilityId,
    Long EzShipToId, Long PpoHeaderId, Long PpoActivityId)
  {
    super();

    this.SupplierNm = SupplierNm;
    this.FacilityNm = FacilityNm;
    this.ShipToNm = ShipToNm;
    this.PpoNoTx = PpoNoTx;
    this.ReqDate = ReqDate;
    this.PtBuyerPartMstrId = PtBuyerPartMstrId;
    this.EzSupplierId = EzSupplierId;
    this.EzBuyerId = EzBuyerId;
    this.EzBuyerSupplierId = EzBuyerSupplierId;
    this.EzFacilityId = EzFacilityId;
    this.EzShipToId = EzShipToId;
    this.PpoHeaderId = PpoHeaderId;
    this.PpoActivityId = PpoActivityId;
  }

  public String getSupplierNm()
  {
    return SupplierNm;
  }
  public String getFacilityNm()
  {
    return FacilityNm;
  }
  public String getShipToNm()
  {
    return ShipToNm;
  }
  public String getPpoNoTx()
  {
    return PpoNoTx;
  }
  public EzDate getReqDate()
  {
    return ReqDate;
  }
  public Long getPtBuyerPartMstrId()
  {
    return PtBuyerPartMstrId;
  }
  public Long getEzSupplierId()
  {
    return EzSupplierId;
  }
  public Long getEzBuyerId()
  {
    return EzBuyerId;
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
  public Long getPpoHeaderId()
  {
    return PpoHeaderId;
  }
  public Long getPpoActivityId()
  {
    return PpoActivityId;
  }



  public void setSupplierNm(String value)
  {
    this.SupplierNm = value;
  }
  public void setFacilityNm(String value)
  {
    this.FacilityNm = value;
  }
  public void setShipToNm(String value)
  {
    this.ShipToNm = value;
  }
  public void setPpoNoTx(String value)
  {
    this.PpoNoTx = value;
  }
  public void setReqDate(EzDate value)
  {
    this.ReqDate = value;
  }
  public void setPtBuyerPartMstrId(Long value)
  {
    this.PtBuyerPartMstrId = value;
  }
  public void setEzSupplierId(Long value)
  {
    this.EzSupplierId = value;
  }
  public void setEzBuyerId(Long value)
  {
    this.EzBuyerId = value;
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
  public void setPpoHeaderId(Long value)
  {
    this.PpoHeaderId = value;
  }
  public void setPpoActivityId(Long value)
  {
    this.PpoActivityId = value;
  }




  public String toXml(String strTag, String strId, String strDescr,
    boolean bInclKeys, User user)
  {
    StringBuffer sb = new StringBuffer();

    sb.append(
      BeanUtility.createXmlStartTag(strTag, strId, strDescr));
    // Key block: with bInclKeys false none of the eight ids appear, and the output holds only the
    // four strings and the date.
    if (bInclKeys)
    {
      sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
      sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
      sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
      sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
      sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
      sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
      sb.append(BeanUtility.createDataTag("PPO_HEADER_ID", getPpoHeaderId()));
      sb.append(BeanUtility.createDataTag("PPO_ACTIVITY_ID", getPpoActivityId()));
    }
    sb.append(BeanUtility.createDataTag("SUPPLIER_NM", getSupplierNm()));
    sb.append(BeanUtility.createDataTag("FACILITY_NM", getFacilityNm()));
    sb.append(BeanUtility.createDataTag("SHIP_TO_NM", getShipToNm()));
    sb.append(BeanUtility.createDataTag("PPO_NO_TX", getPpoNoTx()));
    // The date is the only field rendered together with the user.
    sb.append(BeanUtility.createDataTag("REQ_DATE", getReqDate(), user));
    sb.append(BeanUtility.createXmlEndTag(strTag));

    return sb.toString();
  }

  public String toXml()
  {
    // Defaults: keys included, and no tag id, description or user.
    return toXml(null, null, null, true, null);
  }

  public String toXml(String strTag, boolean bInclKeys, User user)
  {
    return toXml(strTag, null, null, bInclKeys, user);
  }

  public String toString()
  {
    // String conversion therefore gives the full XML, keys included.
    return toXml();
  }

  public boolean
  equals(Object obj)
  {
    // Two instances of this exact class are equal when all their fields are equal. Passing null
    // throws NullPointerException.
    if (!obj.getClass().getName().equals(getClass().getName()))
    {
      return false;
    }

    // EqualsBuilder treats two nulls as equal and a null against a non-null as different; ReqDate
    // is compared through EzDate's own equals method.
    PpoLastSevenDaysViewBean other = (PpoLastSevenDaysViewBean) obj;
    return new EqualsBuilder()
      .append(SupplierNm, other.SupplierNm)
      .append(FacilityNm, other.FacilityNm)
      .append(ShipToNm, other.ShipToNm)
      .append(PpoNoTx, other.PpoNoTx)
      .append(ReqDate, other.ReqDate)
      .append(PtBuyerPartMstrId, other.PtBuyerPartMstrId)
      .append(EzSupplierId, other.EzSupplierId)
      .append(EzBuyerId, other.EzBuyerId)
      .append(EzBuyerSupplierId, other.EzBuyerSupplierId)
      .append(EzFacilityId, other.EzFacilityId)
      .append(EzShipToId, other.EzShipToId)
      .append(PpoHeaderId, other.PpoHeaderId)
      .append(PpoActivityId, other.PpoActivityId)
      .isEquals();
  }


  /**
   * A null field adds nothing but still multiplies the running total by 37, so the order of the
   * appends affects the result. Since every field is settable, a setter call on a bean held in a
   * hash-based set, or used as a map key, changes this value, and the bean can no longer be found
   * there.
   */
  public int
  hashCode()
  {
    // All fields are appended, matching the fields that equals compares.
    return new HashCodeBuilder()
      .append(SupplierNm)
      .append(FacilityNm)
      .append(ShipToNm)
      .append(PpoNoTx)
      .append(ReqDate)
      .append(PtBuyerPartMstrId)
      .append(EzSupplierId)
      .append(EzBuyerId)
      .append(EzBuyerSupplierId)
      .append(EzFacilityId)
      .append(EzShipToId)
      .append(PpoHeaderId)
      .append(PpoActivityId)
      .toHashCode();
  }

}
