package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Class that represents a "bean" or "struct" for the table "EV_EVENT_PARAM_PROD_GRP_VIEW"
 *
 */
public class EvEventParamProdGrpViewBean implements Exportable, Serializable
{

  /**
   * default constructor
   */
  public EvEventParamProdGrpViewBean()
  {
  }

  /**
   * full constructor
   */
  public EvEventParamProdGrpViewBean(Long EvEmcTransId, Long EvEmcTransTypeId, Long EzBuyerId, Long EzFacilityId, Long EzShipToId, Long EzSupplierId, Long EzShipFromId, Long EzBuyerSupplierId, Long FacilityRecordStatusId, Long BuySuppRecStatId, Long EzUserContactId, Long TolPgHeaderId, Long PgdPgHeaderId, String EmcTransSn, String BuyerNm, String SupplierNm, String ShipFromNm, String ShipToNm, String FacilityNm, String BuyerSupplierNm, Boolean VanUser, String ShipToTimeZoneSn, String DataTx, Long EvEmcParamTypeId, String EmcParamSn, String ShipFromTimeZoneSn)
  {
    // Arguments are positional and many share a type, with thirteen Longs and several Strings in a
    // row. Swapping two of the same type still compiles and silently stores values in the wrong
    // columns, so callers must follow the parameter order exactly.
    this.EvEmcTransId = EvEmcTransId;
    this.EvEmcTransTypeId = EvEmcTransTypeId;
    this.EzBuyerId = EzBuyerId;
    this.EzFacilityId = EzFacilityId;
    this.EzShipToId = EzShipToId;
    this.EzSupplierId = EzSupplierId;
    this.EzShipFromId = EzShipFromId;
    this.EzBuyerSupplierId = EzBuyerSupplierId;
    this.FacilityRecordStatusId = FacilityRecordStatusId;
    this.BuySuppRecStatId = BuySuppRecStatId;
    this.EzUserContactId = EzUserContactId;
    this.TolPgHeaderId = TolPgHeaderId;
    this.PgdPgHeaderId = PgdPgHeaderId;
    this.EmcTransSn = EmcTransSn;
    this.BuyerNm = BuyerNm;
    this.SupplierNm = SupplierNm;
    this.ShipFromNm = ShipFromNm;
    this.ShipToNm = ShipToNm;
    this.FacilityNm = FacilityNm;
    this.BuyerSupplierNm = BuyerSupplierNm;
    this.VanUser = VanUser;
    this.ShipToTimeZoneSn = ShipToTimeZoneSn;
    this.DataTx = DataTx;
    this.EvEmcParamTypeId = EvEmcParamTypeId;
    this.EmcParamSn = EmcParamSn;
    this.ShipFromTimeZoneSn = ShipFromTimeZoneSn;
  }

  /**
   * table-specific constant
   */
  final public static String tableName = "EV_EVENT_PARAM_PROD_GRP_VIEW";

  /**
   * Every column starts as null, so a bean from the default constructor holds no values until the
   * setters run.
   */
  protected Long EvEmcTransId = null;
  protected Long EvEmcTransTypeId = null;
  protected Long EzBuyerId = null;
  protected Long EzFacilityId = null;
  protected Long EzShipToId = null;
  protected Long EzSupplierId = null;
  protected Long EzShipFromId = null;
  protected Long EzBuyerSupplierId = null;
  protected Long FacilityRecordStatusId = null;
  protected Long BuySuppRecStatId = null;
  protected Long EzUserContactId = null;
  protected Long TolPgHeaderId = null;
  protected Long PgdPgHeaderId = null;
  protected String EmcTransSn = null;
  protected String BuyerNm = null;
  protected String SupplierNm = null;
  protected String ShipFromNm = null;
  protected String ShipToNm = null;
  protected String FacilityNm = null;
  protected String BuyerSupplierNm = null;
  protected Boolean VanUser = null;
  protected String ShipToTimeZoneSn = null;
  protected String DataTx = null;
  protected Long EvEmcParamTypeId = null;
  protected String EmcParamSn = null;
  protected String ShipFromTimeZoneSn = null;


  /**
   * get the EV_EMC_TRANS_ID
   */
  public Long getEvEmcTransId()
  {
    return EvEmcTransId;
  }

  /**
   * get the EV_EMC_TRANS_TYPE_ID
   */
  public Long getEvEmcTransTypeId()
  {
    return EvEmcTransTypeId;
  }

  /**
   * get the EZ_BUYER_ID
   */
  public Long getEzBuyerId()
  {
    return EzBuyerId;
  }

  /**
   * get the EZ_FACILITY_ID
   */
  public Long getEzFacilityId()
  {
    return EzFacilityId;
  }

  /**
   * get the EZ_SHIP_TO_ID
   */
  public Long getEzShipToId()
  {
    return EzShipToId;
  }

  /**
   * get the EZ_SUPPLIER_ID
   */
  public Long getEzSupplierId()
  {
    return EzSupplierId;
  }

  /**
   * get the EZ_SHIP_FROM_ID
   */
  public Long getEzShipFromId()
  {
    return EzShipFromId;
  }

  /**
   * get the EZ_BUYER_SUPPLIER_ID
   */
  public Long getEzBuyerSupplierId()
  {
    return EzBuyerSupplierId;
  }

  /**
   * get the FACILITY_RECORD_STATUS_ID
   */
  public Long getFacilityRecordStatusId()
  {
    return FacilityRecordStatusId;
  }

  /**
   * get the BUY_SUPP_REC_STAT_ID
   */
  public Long getBuySuppRecStatId()
  {
    return BuySuppRecStatId;
  }

  /**
   * get the EZ_USER_CONTACT_ID
   */
  public Long getEzUserContactId()
  {
    return EzUserContactId;
  }

  /**
   * get the TOL_PG_HEADER_ID
   */
  public Long getTolPgHeaderId()
  {
    return TolPgHeaderId;
  }

  /**
   * get the PGD_PG_HEADER_ID
   */
  public Long getPgdPgHeaderId()
  {
    return PgdPgHeaderId;
  }

  /**
   * get the EMC_TRANS_SN
   */
  public String getEmcTransSn()
  {
    return EmcTransSn;
  }

  /**
   * get the BUYER_NM
   */
  public String getBuyerNm()
  {
    return BuyerNm;
  }

  /**
   * get the SUPPLIER_NM
   */
  public String getSupplierNm()
  {
    return SupplierNm;
  }

  /**
   * get the SHIP_FROM_NM
   */
  public String getShipFromNm()
  {
    return ShipFromNm;
  }

  /**
   * get the SHIP_TO_NM
   */
  public String getShipToNm()
  {
    return ShipToNm;
  }

  /**
   * get the FACILITY_NM
   */
  public String getFacilityNm()
  {
    return FacilityNm;
  }

  /**
   * get the BUYER_SUPPLIER_NM
   */
  public String getBuyerSupplierNm()
  {
    return BuyerSupplierNm;
  }

  /**
   * get the VAN_USER
   */
  public Boolean getVanUser()
  {
    return VanUser;
  }

  /**
   * get the SHIP_TO_TIME_ZONE_SN
   */
  public String getShipToTimeZoneSn()
  {
    return ShipToTimeZoneSn;
  }

  /**
   * get the DATA_TX
   */
  public String getDataTx()
  {
    return DataTx;
  }

  /**
   * get the EV_EMC_PARAM_TYPE_ID
   */
  public Long getEvEmcParamTypeId()
  {
    return EvEmcParamTypeId;
  }

  /**
   * get the EMC_PARAM_SN
   */
  public String getEmcParamSn()
  {
    return EmcParamSn;
  }

  /**
   * get the SHIP_FROM_TIME_ZONE_SN
   */
  public String getShipFromTimeZoneSn()
  {
    return ShipFromTimeZoneSn;
  }


  /**
   * set the EV_EMC_TRANS_ID
   */
  public void setEvEmcTransId(Long value)
  {
    EvEmcTransId = value;
  }

  /**
   * set the EV_EMC_TRANS_TYPE_ID
   */
  public void setEvEmcTransTypeId(Long value)
  {
    EvEmcTransTypeId = value;
  }

  /**
   * set the EZ_BUYER_ID
   */
  public void setEzBuyerId(Long value)
  {
    EzBuyerId = value;
  }

  /**
   * set the EZ_FACILITY_ID
   */
  public void setEzFacilityId(Long value)
  {
    EzFacilityId = value;
  }

  /**
   * set the EZ_SHIP_TO_ID
   */
  public void setEzShipToId(Long value)
  {
    EzShipToId = value;
  }

  /**
   * set the EZ_SUPPLIER_ID
   */
  public void setEzSupplierId(Long value)
  {
    EzSupplierId = value;
  }

  /**
   * set the EZ_SHIP_FROM_ID
   */
  public void setEzShipFromId(Long value)
  {
    EzShipFromId = value;
  }

  /**
   * set the EZ_BUYER_SUPPLIER_ID
   */
  public void setEzBuyerSupplierId(Long value)
  {
    EzBuyerSupplierId = value;
  }

  /**
   * set the FACILITY_RECORD_STATUS_ID
   */
  public void setFacilityRecordStatusId(Long value)
  {
    FacilityRecordStatusId = value;
  }

  /**
   * set the BUY_SUPP_REC_STAT_ID
   */
  public void setBuySuppRecStatId(Long value)
  {
    BuySuppRecStatId = value;
  }

  /**
   * set the EZ_USER_CONTACT_ID
   */
  public void setEzUserContactId(Long value)
  {
    EzUserContactId = value;
  }

  /**
   * set the TOL_PG_HEADER_ID
   */
  public void setTolPgHeaderId(Long value)
  {
    TolPgHeaderId = value;
  }

  /**
   * set the PGD_PG_HEADER_ID
   */
  public void setPgdPgHeaderId(Long value)
  {
    PgdPgHeaderId = value;
  }

  /**
   * set the EMC_TRANS_SN
   */
  public void setEmcTransSn(String value)
  {
    EmcTransSn = value;
  }

  /**
   * set the BUYER_NM
   */
  public void setBuyerNm(String value)
  {
    BuyerNm = value;
  }

  /**
   * set the SUPPLIER_NM
   */
  public void setSupplierNm(String value)
  {
    SupplierNm = value;
  }

  /**
   * set the SHIP_FROM_NM
   */
  public void setShipFromNm(String value)
  {
    ShipFromNm = value;
  }

  /**
   * set the SHIP_TO_NM
   */
  public void setShipToNm(String value)
  {
    ShipToNm = value;
  }

  /**
   * set the FACILITY_NM
   */
  public void setFacilityNm(String value)
  {
    FacilityNm = value;
  }

  /**
   * set the BUYER_SUPPLIER_NM
   */
  public void setBuyerSupplierNm(String value)
  {
    BuyerSupplierNm = value;
  }

  /**
   * set the VAN_USER
   */
  public void setVanUser(Boolean value)
  {
    VanUser = value;
  }

  /**
   * set the SHIP_TO_TIME_ZONE_SN
   */
  public void setShipToTimeZoneSn(String value)
  {
    ShipToTimeZoneSn = value;
  }

  /**
   * set the DATA_TX
   */
  public void setDataTx(String value)
  {
    DataTx = value;
  }

  /**
   * set the EV_EMC_PARAM_TYPE_ID
   */
  public void setEvEmcParamTypeId(Long value)
  {
    EvEmcParamTypeId = value;
  }

  /**
   * set the EMC_PARAM_SN
   */
  public void setEmcParamSn(String value)
  {
    EmcParamSn = value;
  }

  /**
   * set the SHIP_FROM_TIME_ZONE_SN
   */
  public void setShipFromTimeZoneSn(String value)
  {
    ShipFromTimeZoneSn = value;
  }

  /**
   * Marshal out a "bean" or "struct" as an XML format string.
   */
  public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
  {
    StringBuffer sb = new StringBuffer();
    sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

    // The identifier columns are written only when bInclKeys is true. EV_EMC_PARAM_TYPE_ID belongs
    // to this group even though its field is declared after DATA_TX. Moving a column between this
    // block and the unconditional list below changes what callers that pass false can see.
    if (bInclKeys)
    {
      sb.append(BeanUtility.createDataTag("EV_EMC_TRANS_ID", getEvEmcTransId()));
      sb.append(BeanUtility.createDataTag("EV_EMC_TRANS_TYPE_ID", getEvEmcTransTypeId()));
      sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
      sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
      sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
      sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
      sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
      sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
      sb.append(BeanUtility.createDataTag("FACILITY_RECORD_STATUS_ID", getFacilityRecordStatusId()));
      sb.append(BeanUtility.createDataTag("BUY_SUPP_REC_STAT_ID", getBuySuppRecStatId()));
      sb.append(BeanUtility.createDataTag("EZ_USER_CONTACT_ID", getEzUserContactId()));
      sb.append(BeanUtility.createDataTag("TOL_PG_HEADER_ID", getTolPgHeaderId()));
      sb.append(BeanUtility.createDataTag("PGD_PG_HEADER_ID", getPgdPgHeaderId()));
      sb.append(BeanUtility.createDataTag("EV_EMC_PARAM_TYPE_ID", getEvEmcParamTypeId()));

    }

    // The name, flag, time-zone and data columns are always written. Their tag order here sets the
    // element order in the XML.
    sb.append(BeanUtility.createDataTag("EMC_TRANS_SN", getEmcTransSn()));
    sb.append(BeanUtility.createDataTag("BUYER_NM", getBuyerNm()));
    sb.append(BeanUtility.createDataTag("SUPPLIER_NM", getSupplierNm()));
    sb.append(BeanUtility.createDataTag("SHIP_FROM_NM", getShipFromNm()));
    sb.append(BeanUtility.createDataTag("SHIP_TO_NM", getShipToNm()));
    sb.append(BeanUtility.createDataTag("FACILITY_NM", getFacilityNm()));
    sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM", getBuyerSupplierNm()));
    sb.append(BeanUtility.createDataTag("VAN_USER", getVanUser()));
    sb.append(BeanUtility.createDataTag("SHIP_TO_TIME_ZONE_SN", getShipToTimeZoneSn()));
    sb.append(BeanUtility.createDataTag("DATA_TX", getDataTx()));


    sb.append(BeanUtility.createDataTag("EMC_PARAM_SN", getEmcParamSn()));
    sb.append(BeanUtility.createDataTag("SHIP_FROM_TIME_ZONE_SN", getShipFromTimeZoneSn()));


    // The end tag uses the same strTag as the start tag, so the element stays balanced even when
    // strTag is null.
    sb.append(BeanUtility.createXmlEndTag(strTag));
    return sb.toString();
  }

  /**
   * Marshal out a "bean" or "struct" as an XML format string.
   */
  public String toXml()
  {
    // This passes null for the tag, id, description and user, and includes the key columns.
    return this.toXml(null, null, null, true, null);
  }


  /**
   * Marshal out all values held in this bean to an XML string suitable for
   * inclusion in a collection.
   */
  public String toXml(String strTag, boolean bInclKeys, User user)
  {
    return toXml(strTag, null, null, bInclKeys, user);
  }

  /**
   * overwrites the toString method and returns the XML string
   */
  public String toString()
  {
    // The XML text includes the key columns, so logging a bean writes out all of its identifiers.
    return toXml();
  }


  /**
   * Returns:
   *   <br>true if the other object is of the same class type as this
   *     (no field values are compared)
   *   <br>false otherwise
   */
  public boolean equals(Object obj)
  {
    // Class names are compared as strings rather than Class objects, so same-named classes loaded
    // by different class loaders also count as equal.
    if (obj == null || !obj.getClass().getName().equals(this.getClass().getName()))
      return false;

    return true;
  }


  /**
   * Returns a constant hash code; no column values are used.
   */
  public int hashCode()
  {
    // No field is appended, so this is the same value for every instance. That keeps it consistent
    // with equals, which ignores all fields. Any field added here would break that agreement
    // unless equals compares the same field.
    return new HashCodeBuilder()
            .toHashCode();
  }

}
