package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Exportable row of SC_SHIP_ASSN_FILTER_VIEW holding five Long keys, any of which may be null.
 */
public class ScShipAssnFilterViewBean
implements Exportable, Serializable
{
  public static final String tableName = "SC_SHIP_ASSN_FILTER_VIEW";
  //constructors
  public ScShipAssnFilterViewBean()
  {
  }
  public ScShipAssnFilterViewBean
  (
  Long EzFacilityId,
  Long EzBuyerSupplierId,
  Long EzShipAssnId,
  Long EzShipToId,
  Long EzShipFromId
  )
  {
    this.EzFacilityId = EzFacilityId;
    this.EzBuyerSupplierId = EzBuyerSupplierId;
    this.EzShipAssnId = EzShipAssnId;
    this.EzShipToId = EzShipToId;
    this.EzShipFromId = EzShipFromId;
  }
  //class properties
  
  protected Long EzFacilityId = null;
  protected Long EzBuyerSupplierId = null;
  protected Long EzShipAssnId = null;
  protected Long EzShipToId = null;
  protected Long EzShipFromId = null;

  //get methods
  /**
   * getEzFacilityId
   * @return EzFacilityId;
   */
  public Long getEzFacilityId()
  {
    return EzFacilityId;
  }
  /**
   * getEzBuyerSupplierId
   * @return EzBuyerSupplierId;
   */
  public Long getEzBuyerSupplierId()
  {
    return EzBuyerSupplierId;
  }
  /**
   * getEzShipAssnId
   * @return EzShipAssnId;
   */
  public Long getEzShipAssnId()
  {
    return EzShipAssnId;
  }
  /**
   * getEzShipToId
   * @return EzShipToId;
   */
  public Long getEzShipToId()
  {
    return EzShipToId;
  }
  /**
   * getEzShipFromId
   * @return EzShipFromId;
   */
  public Long getEzShipFromId()
  {
    return EzShipFromId;
  }

  //set methods
  /**
   * setEzFacilityId
   * @param value sets
   */
  public void setEzFacilityId(Long value)
  {
    EzFacilityId=value;
  }
  /**
   * setEzBuyerSupplierId
   * @param value sets
   */
  public void setEzBuyerSupplierId(Long value)
  {
    EzBuyerSupplierId=value;
  }
  /**
   * setEzShipAssnId
   * @param value sets
   */
  public void setEzShipAssnId(Long value)
  {
    EzShipAssnId=value;
  }
  /**
   * setEzShipToId
   * @param value sets
   */
  public void setEzShipToId(Long value)
  {
    EzShipToId=value;
  }
  /**
   * setEzShipFromId
   * @param value sets
   */
  public void setEzShipFromId(Long value)
  {
    EzShipFromId=value;
  }

  /**
   *  Builds xml for exporting bean
   */
  public String toXml(String strTag,String strId, String strDescr, boolean bInclKeys, User user)
  {
    StringBuffer sb = new StringBuffer();
    sb.append(BeanUtility.createXmlStartTag(strTag,strId,strDescr));
    // Key columns are written only when bInclKeys is true; since every field is a key, false
    // yields just the start and end tags.
    if (bInclKeys)
    {
      sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID",getEzFacilityId()));
      sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID",getEzBuyerSupplierId()));
      sb.append(BeanUtility.createDataTag("EZ_SHIP_ASSN_ID",getEzShipAssnId()));
      sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID",getEzShipToId()));
      sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID",getEzShipFromId()));
    }
    sb.append(BeanUtility.createXmlEndTag(strTag));
    return sb.toString();
  }
  /**
   *  Builds xml for exporting bean
   */
  public String toXml()
  {
     // All-null tag, id, description and user are passed straight to BeanUtility, with keys
     // included.
     return toXml(null,null,null,true,null);
  }
  public String toXml(String strTag, boolean bInclKeys, User user)
  {
    return toXml(strTag,null,null,bInclKeys,user);

  }

  /**
   *  Builds xml for exporting bean
   */
  public String toString()
  {
    // The text form is the full XML export, so it grows with every field added to toXml.
    return toXml();

  }

  /**
   * compares this ScShipAssnFilterViewBean with another object.
   * @param obj the object to compare for
   * @return the boolean
   */
  public boolean equals(final Object obj) {
    // Compares the class name and then the five key fields, any of which may be null.
    // Instances of a subclass are not equal to instances of this class, because the names
    // differ.
    if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
      return false;
    }
    final ScShipAssnFilterViewBean other = (ScShipAssnFilterViewBean) obj;
    return new EqualsBuilder()
    .append(EzFacilityId, other.EzFacilityId)
    .append(EzBuyerSupplierId, other.EzBuyerSupplierId)
    .append(EzShipAssnId, other.EzShipAssnId)
    .append(EzShipToId, other.EzShipToId)
    .append(EzShipFromId, other.EzShipFromId)
    .isEquals();
  }

  /**
  * get hashcode for ScShipAssnFilterViewBean
  * @return the hashcode
  */
  public int hashCode() {
    // Built from the same five key fields that equals compares, so equal instances share a
    // hash.
    return new HashCodeBuilder()
    .append(EzFacilityId)
    .append(EzBuyerSupplierId)
    .append(EzShipAssnId)
    .append(EzShipToId)
    .append(EzShipFromId)
    .toHashCode();
  }
 }
