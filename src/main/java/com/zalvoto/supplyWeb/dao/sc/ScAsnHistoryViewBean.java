/*
 * Carries one row of SC_ASN_HISTORY_VIEW, which sets ASN and shipper identifiers beside ship and
 * publish times, a status code, receipt data, facility, ship-to and ship-from names, buyer and
 * supplier ids and a bill of lading number. Unlike the table beans in this package, it has no
 * getPk and no -1 key default, and every field, including ScAsnId, is a nullable object with a
 * public setter. toXml writes the id columns only on request and the descriptive columns always.
 * equals and hashCode both cover all twenty fields, so identity depends on the whole row, not on
 * one key.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class ScAsnHistoryViewBean
  implements Exportable, Serializable
{
  public static final String tableName = "SC_ASN_HISTORY_VIEW";

  /**
   * A null here means unset; nothing maps it to -1 as the table beans do.
   */
  protected Long ScAsnId = null;
  protected String AsnIdTx = null;
  protected Long ScShipperHdrId = null;
  protected String ShipperIdTx = null;
  /**
   * ShipTs and PublishTs are the only fields toXml passes the user with.
   */
  protected EzDate ShipTs = null;
  protected EzDate PublishTs = null;
  protected String StatusCd = null;
  protected Long RcReceiptHdrId = null;
  protected String ReceiptNoTx = null;
  protected Long EzFacilityId = null;
  protected String FacilityNm = null;
  protected Long EzShipToId = null;
  protected String ShipToNm = null;
  protected Long EzShipFromId = null;
  protected String ShipFromNm = null;
  protected Long EzBuyerSupplierId = null;
  protected Long EzSupplierId = null;
  protected Long EzBuyerId = null;
  protected String BuyerSupplierNm = null;
  protected String BillOfLadingNoTx = null;

  public ScAsnHistoryViewBean()
  {
  }

  /**
   * The twenty arguments must follow field order exactly. Several neighbours share a type, such as
   * EzShipToId, ShipToNm, EzShipFromId and ShipFromNm, or the three Long ids near the end, so a
   * swap still compiles and silently changes both the XML and equality.
   */
  public ScAsnHistoryViewBean(Long ScAsnId, String AsnIdTx, Long ScShipperHdrId, String ShipperIdTx, EzDate ShipTs, EzDate PublishTs, String StatusCd, Long RcReceiptHdrId, String ReceiptNoTx, Long EzFacilityId, String FacilityNm, Long EzShipToId, String ShipToNm, Long EzShipFromId, String ShipFromNm, Long EzBuyerSupplierId, Long EzSupplierId, Long EzBuyerId, String BuyerSupplierNm, String BillOfLadingNoTx)
  {
    this.ScAsnId = ScAsnId;
    this.AsnIdTx = AsnIdTx;
    this.ScShipperHdrId = ScShipperHdrId;
    this.ShipperIdTx = ShipperIdTx;
    this.ShipTs = ShipTs;
    this.PublishTs = PublishTs;
    this.StatusCd = StatusCd;
    this.RcReceiptHdrId = RcReceiptHdrId;
    this.ReceiptNoTx = ReceiptNoTx;
    this.EzFacilityId = EzFacilityId;
    this.FacilityNm = FacilityNm;
    this.EzShipToId = EzShipToId;
    this.ShipToNm = ShipToNm;
    this.EzShipFromId = EzShipFromId;
    this.ShipFromNm = ShipFromNm;
    this.EzBuyerSupplierId = EzBuyerSupplierId;
    this.EzSupplierId = EzSupplierId;
    this.EzBuyerId = EzBuyerId;
    this.BuyerSupplierNm = BuyerSupplierNm;
    this.BillOfLadingNoTx = BillOfLadingNoTx;
  }



  public Long getScAsnId()
  {
    return ScAsnId;
  }

  public String getAsnIdTx()
  {
    return AsnIdTx;
  }

  public Long getScShipperHdrId()
  {
    return ScShipperHdrId;
  }

  public String getShipperIdTx()
  {
    return ShipperIdTx;
  }

  public EzDate getShipTs()
  {
    return ShipTs;
  }

  public EzDate getPublishTs()
  {
    return PublishTs;
  }

  public String getStatusCd()
  {
    return StatusCd;
  }

  public Long getRcReceiptHdrId()
  {
    return RcReceiptHdrId;
  }

  public String getReceiptNoTx()
  {
    return ReceiptNoTx;
  }

  public Long getEzFacilityId()
  {
    return EzFacilityId;
  }

  public String getFacilityNm()
  {
    return FacilityNm;
  }

  public Long getEzShipToId()
  {
    return EzShipToId;
  }

  public String getShipToNm()
  {
    return ShipToNm;
  }

  public Long getEzShipFromId()
  {
    return EzShipFromId;
  }

  public String getShipFromNm()
  {
    return ShipFromNm;
  }

  public Long getEzBuyerSupplierId()
  {
    return EzBuyerSupplierId;
  }

  public Long getEzSupplierId()
  {
    return EzSupplierId;
  }

  public Long getEzBuyerId()
  {
    return EzBuyerId;
  }

  public String getBuyerSupplierNm()
  {
    return BuyerSupplierNm;
  }

  public String getBillOfLadingNoTx()
  {
    return BillOfLadingNoTx;
  }



  /**
   * Public, unlike the key setters of the table beans. Because equals and hashCode read every
   * field, changing any field of a bean already stored in a HashSet, or used as a HashMap key,
   * leaves it under its old hash.
   */
  public void setScAsnId(Long value)
  {
    ScAsnId = value;
  }

  public void setAsnIdTx(String value)
  {
    AsnIdTx = value;
  }

  public void setScShipperHdrId(Long value)
  {
    ScShipperHdrId = value;
  }

  public void setShipperIdTx(String value)
  {
    ShipperIdTx = value;
  }

  public void setShipTs(EzDate value)
  {
    ShipTs = value;
  }

  public void setPublishTs(EzDate value)
  {
    PublishTs = value;
  }

  public void setStatusCd(String value)
  {
    StatusCd = value;
  }

  public void setRcReceiptHdrId(Long value)
  {
    RcReceiptHdrId = value;
  }

  public void setReceiptNoTx(String value)
  {
    ReceiptNoTx = value;
  }

  public void setEzFacilityId(Long value)
  {
    EzFacilityId = value;
  }

  public void setFacilityNm(String value)
  {
    FacilityNm = value;
  }

  public void setEzShipToId(Long value)
  {
    EzShipToId = value;
  }

  public void setShipToNm(String value)
  {
    ShipToNm = value;
  }

  public void setEzShipFromId(Long value)
  {
    EzShipFromId = value;
  }

  public void setShipFromNm(String value)
  {
    ShipFromNm = value;
  }

  public void setEzBuyerSupplierId(Long value)
  {
    EzBuyerSupplierId = value;
  }

  public void setEzSupplierId(Long value)
  {
    EzSupplierId = value;
  }

  public void setEzBuyerId(Long value)
  {
    EzBuyerId = value;
  }

  public void setBuyerSupplierNm(String value)
  {
    BuyerSupplierNm = value;
  }

  public void setBillOfLadingNoTx(String value)
  {
    BillOfLadingNoTx = value;
  }














  /**
   * The XML lists the nine id columns first, and only when bInclKeys is true; the eleven text and
   * date columns follow in both cases. Its order differs from field order. For example, SC_ASN_ID
   * comes first and ASN_ID_TX comes only after EZ_BUYER_ID.
   */
  public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
  {
    StringBuffer sb = new StringBuffer();
    sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
    if (bInclKeys) {
      sb.append(BeanUtility.createDataTag("SC_ASN_ID", getScAsnId()));
      sb.append(BeanUtility.createDataTag("SC_SHIPPER_HDR_ID", getScShipperHdrId()));
      sb.append(BeanUtility.createDataTag("RC_RECEIPT_HDR_ID", getRcReceiptHdrId()));
      sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
      sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
      sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
      sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
      sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
      sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
    }
    sb.append(BeanUtility.createDataTag("ASN_ID_TX", getAsnIdTx()));
    sb.append(BeanUtility.createDataTag("SHIPPER_ID_TX", getShipperIdTx()));
    sb.append(BeanUtility.createDataTag("SHIP_TS", getShipTs(), user));
    sb.append(BeanUtility.createDataTag("PUBLISH_TS", getPublishTs(), user));
    sb.append(BeanUtility.createDataTag("STATUS_CD", getStatusCd()));
    sb.append(BeanUtility.createDataTag("RECEIPT_NO_TX", getReceiptNoTx()));
    sb.append(BeanUtility.createDataTag("FACILITY_NM", getFacilityNm()));
    sb.append(BeanUtility.createDataTag("SHIP_TO_NM", getShipToNm()));
    sb.append(BeanUtility.createDataTag("SHIP_FROM_NM", getShipFromNm()));
    sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM", getBuyerSupplierNm()));
    sb.append(BeanUtility.createDataTag("BILL_OF_LADING_NO_TX", getBillOfLadingNoTx()));
    sb.append(BeanUtility.createXmlEndTag(strTag));
    return sb.toString();
  }

  /**
   * Writes all twenty columns with no tag, id, description or user; toString uses this form.
   */
  public String toXml()
  {
    return toXml(null, null, null, true, null);
  }

  /**
   * Leaves the id and description of the start tag as null and lets the caller choose the tag, the
   * key columns and the user.
   */
  public String toXml(String strTag, boolean bInclKeys, User user)
  {
    return toXml(strTag, null, null, bInclKeys, user);
  }

  public String toString()
  {
    return this.toXml();
  }

  /**
   * The runtime class and every column are compared, so two beans of this class are equal only
   * when all their fields hold equal values; a null argument gives false.
   */
  public boolean equals(Object obj) {
	  // Comparing class names instead of using instanceof makes a subclass instance unequal to a
	  // plain bean, in both directions.
	  if (obj == null || !(obj.getClass().getName().equals(this.getClass().getName())))
		  return false;
	  ScAsnHistoryViewBean other = (ScAsnHistoryViewBean) obj;
	  // EqualsBuilder compares each pair with equals and treats two nulls as equal. So two beans
	  // made with the no-argument constructor are equal, and the two EzDate fields depend on
	  // EzDate's own equals.
	  return new EqualsBuilder().append(ScAsnId, other.ScAsnId).append(AsnIdTx, other.AsnIdTx)
		  .append(ScShipperHdrId, other.ScShipperHdrId).append(ShipperIdTx, other.ShipperIdTx)
		  .append(ShipTs, other.ShipTs).append(PublishTs, other.PublishTs)
		  .append(StatusCd, other.StatusCd).append(RcReceiptHdrId, other.RcReceiptHdrId)
		  .append(ReceiptNoTx, other.ReceiptNoTx).append(EzFacilityId, other.EzFacilityId)
		  .append(FacilityNm, other.FacilityNm).append(EzShipToId, other.EzShipToId)
		  .append(ShipToNm, other.ShipToNm).append(EzShipFromId, other.EzShipFromId)
		  .append(ShipFromNm, other.ShipFromNm).append(EzBuyerSupplierId, other.EzBuyerSupplierId)
		  .append(EzSupplierId, other.EzSupplierId).append(EzBuyerId, other.EzBuyerId)
		  .append(BuyerSupplierNm, other.BuyerSupplierNm)
		  .append(BillOfLadingNoTx, other.BillOfLadingNoTx).isEquals();
  }

  /**
   * HashCodeBuilder accepts null fields and adds a fixed contribution for each, so a bean whose
   * columns are all null still hashes without error.
   */
  public int hashCode(){
	  // Every field is appended, which matches equals comparing every column.
	  return new HashCodeBuilder().append(ScAsnId).append(AsnIdTx).append(ScShipperHdrId)
		  .append(ShipperIdTx).append(ShipTs).append(PublishTs).append(StatusCd)
		  .append(RcReceiptHdrId).append(ReceiptNoTx).append(EzFacilityId).append(FacilityNm)
		  .append(EzShipToId).append(ShipToNm).append(EzShipFromId).append(ShipFromNm)
		  .append(EzBuyerSupplierId).append(EzSupplierId).append(EzBuyerId)
		  .append(BuyerSupplierNm).append(BillOfLadingNoTx).toHashCode();
  }
}
