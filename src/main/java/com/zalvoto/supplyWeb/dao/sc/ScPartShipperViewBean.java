/*
 * Holds one row of SC_PART_SHIPPER_VIEW as a mutable bean and renders it as XML for export. The
 * row is filled either by the nine-argument constructor or by the setters, and is read back
 * through the getters. The five-argument toXml builds the XML from those getters through
 * BeanUtility, and the shorter overloads and toString delegate to it. Seven of the nine columns
 * are ids and are written only when keys are requested. No column is a date, so the User argument
 * is accepted but never used in the output.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class ScPartShipperViewBean implements Exportable, Serializable 
{

   /** The name of the mapped table */
   public final static String tableName = "SC_PART_SHIPPER_VIEW";

   // one property for each column
   protected Long EzFacilityId = null;
   protected Long EzBuyerSupplierId = null;
   protected Long EzShipToId = null;
   /**
    * The ship-from id appears only in this bean's key tags, between the ship-to and shipper-header
    * ids.
    */
   protected Long EzShipFromId = null;
   protected Long ScShipperHdrId = null;
   protected String ShipperIdTx = null;
   protected String StatusCd = null;
   protected Long ScShipperLineItemId = null;
   protected Long PtBuyerPartMstrId = null;

   /** Default constructor */
   public ScPartShipperViewBean() {}

   /** Constructor passing strongly typed value objects */
   public ScPartShipperViewBean(Long EzFacilityId, Long EzBuyerSupplierId, Long EzShipToId, Long EzShipFromId, Long ScShipperHdrId, String ShipperIdTx, String StatusCd, Long ScShipperLineItemId, Long PtBuyerPartMstrId) 
   {
      // The constructor places the line-item id after the status, but the XML writes it with the
      // other keys. Constructor order, field order and tag order therefore do not all match, and
      // positional arguments must follow the parameter list.
      this.EzFacilityId = EzFacilityId;
      this.EzBuyerSupplierId = EzBuyerSupplierId;
      this.EzShipToId = EzShipToId;
      this.EzShipFromId = EzShipFromId;
      this.ScShipperHdrId = ScShipperHdrId;
      this.ShipperIdTx = ShipperIdTx;
      this.StatusCd = StatusCd;
      this.ScShipperLineItemId = ScShipperLineItemId;
      this.PtBuyerPartMstrId = PtBuyerPartMstrId;
   }

   // getter methods
   public Long getEzFacilityId() { return EzFacilityId; }
   public Long getEzBuyerSupplierId() { return EzBuyerSupplierId; }
   public Long getEzShipToId() { return EzShipToId; }
   public Long getEzShipFromId() { return EzShipFromId; }
   public Long getScShipperHdrId() { return ScShipperHdrId; }
   public String getShipperIdTx() { return ShipperIdTx; }
   public String getStatusCd() { return StatusCd; }
   public Long getScShipperLineItemId() { return ScShipperLineItemId; }
   public Long getPtBuyerPartMstrId() { return PtBuyerPartMstrId; }

   // setter methods
   public void setEzFacilityId(Long value) { EzFacilityId = value; }
   public void setEzBuyerSupplierId(Long value) { EzBuyerSupplierId = value; }
   public void setEzShipToId(Long value) { EzShipToId = value; }
   public void setEzShipFromId(Long value) { EzShipFromId = value; }
   public void setScShipperHdrId(Long value) { ScShipperHdrId = value; }
   public void setShipperIdTx(String value) { ShipperIdTx = value; }
   public void setStatusCd(String value) { StatusCd = value; }
   public void setScShipperLineItemId(Long value) { ScShipperLineItemId = value; }
   public void setPtBuyerPartMstrId(Long value) { PtBuyerPartMstrId = value; }

   /** Returns the object represented as XML */
   public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
   {
      // The append order fixes the element order of the output: start tag, optional seven keys,
      // the two text columns, then end tag.
      StringBuffer sb = new StringBuffer();
      sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
      // With bInclKeys false, the element contains only SHIPPER_ID_TX and STATUS_CD.
      if(bInclKeys)
      {
         sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
         sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
         sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
         sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
         sb.append(BeanUtility.createDataTag("SC_SHIPPER_HDR_ID", getScShipperHdrId()));
         sb.append(BeanUtility.createDataTag("SC_SHIPPER_LINE_ITEM_ID", getScShipperLineItemId()));
         sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
      }
      // These two columns are the only ones written on every call.
      sb.append(BeanUtility.createDataTag("SHIPPER_ID_TX", getShipperIdTx()));
      sb.append(BeanUtility.createDataTag("STATUS_CD", getStatusCd()));
      sb.append(BeanUtility.createXmlEndTag(strTag));
      return sb.toString();
   }

   /** Returns the object represented as XML */
   public String toXml()
   {
      // With keys included, the output holds all nine columns; the null user has no effect because
      // no tag uses it.
      return toXml(null, null, null, true, null);
   }

   /** Returns the object represented as XML */
   public String toXml(String strTag, boolean bInclKeys, User user)
   {
      // Same as the full form, except that the start tag carries no id or description.
      return toXml(strTag, null, null, bInclKeys, user);
   }

   /** Returns the object as a string. */
   public String toString()
   {
      // Yields the complete XML, including all seven key tags.
      return toXml();
   }

   /**
   * Determines if this object equals another ScPartShipperViewBean
   * @param obj Another ScPartShipperViewBean
   * @return True if the other object is of the same class
   */
   public boolean equals(Object obj)
   {
      if(obj == null || !obj.getClass().getName().equals(getClass().getName())) { return false;}

      boolean bEquals = true;

      return(bEquals);
   }

   /** Calculates the hash code value for this object. */
   public int hashCode()
   {
      HashCodeBuilder builder = new HashCodeBuilder();
      return builder.toHashCode();
   }

}
