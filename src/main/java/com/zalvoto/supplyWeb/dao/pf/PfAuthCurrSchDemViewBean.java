/*
 * Carries one row of twelve nullable values and writes it as an XML fragment through BeanUtility.
 * Most of the values are numeric ids; the rest are a PO key text, a buyer part number and an SMI
 * flag. Values come in through the positional constructor or the setters. toXml then writes a
 * start tag, nine id tags when keys are requested, the three descriptive tags and an end tag. The
 * short toXml overloads and toString all call the five-argument toXml, and equals and hashCode
 * depend only on the class, not on any field.
 */
package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class PfAuthCurrSchDemViewBean implements Exportable, Serializable {

   public static final String tableName = "PF_AUTH_CURR_SCH_DEM_VIEW";


   protected Long RlDemandId = null;
   protected Long EzShipToId = null;
   protected Long EzShipFromId = null;
   protected Long PtBuyerPartMstrId = null;
   protected Long EzBuyerSupplierId = null;
   protected Long EzFacilityId = null;
   /**
    * Declared among the id fields, but toXml writes it outside the key block, so it appears even
    * when bInclKeys is false.
    */
   protected String PoNoKeyTx = null;
   protected Long RlScheduleId = null;
   protected Long EzBuyerId = null;
   protected Long EzSupplierId = null;
   protected String BuyerPartNoTx = null;
   /**
    * Wrapper Boolean, so it has three states: true, false, and null when unset.
    */
   protected Boolean SmiPartYn = null;


   public PfAuthCurrSchDemViewBean() {        // default constructor
   }
   /**
    * The first six parameters and three of the later ones are Long, so a swapped pair of ids
    * compiles and is stored under the wrong fields.
    */
   public PfAuthCurrSchDemViewBean(Long RlDemandId, Long EzShipToId, Long EzShipFromId, Long PtBuyerPartMstrId,
                          Long EzBuyerSupplierId, Long EzFacilityId, String PoNoKeyTx, Long RlScheduleId,
                          Long EzBuyerId, Long EzSupplierId, String BuyerPartNoTx, Boolean SmiPartYn) {
         this.RlDemandId = RlDemandId;
         this.EzShipToId = EzShipToId;
         this.EzShipFromId = EzShipFromId;
         this.PtBuyerPartMstrId = PtBuyerPartMstrId;
         this.EzBuyerSupplierId = EzBuyerSupplierId;
         this.EzFacilityId = EzFacilityId;
         this.PoNoKeyTx = PoNoKeyTx;
         this.RlScheduleId = RlScheduleId;
         this.EzBuyerId = EzBuyerId;
         this.EzSupplierId = EzSupplierId;
         this.BuyerPartNoTx = BuyerPartNoTx;
         this.SmiPartYn = SmiPartYn;
   }
   // Getter Methods

    public Long getRlDemandId() { return RlDemandId; }
    public Long getEzShipToId() { return EzShipToId; }
    public Long getEzShipFromId() { return EzShipFromId; }
    public Long getPtBuyerPartMstrId() { return PtBuyerPartMstrId; }
    public Long getEzBuyerSupplierId() { return EzBuyerSupplierId; }
    public Long getEzFacilityId() { return EzFacilityId; }
    public String getPoNoKeyTx() { return PoNoKeyTx; }
    public Long getRlScheduleId() { return RlScheduleId; }
    public Long getEzBuyerId() { return EzBuyerId; }
    public Long getEzSupplierId() { return EzSupplierId; }
    public String getBuyerPartNoTx() { return BuyerPartNoTx; }
    public Boolean getSmiPartYn() { return SmiPartYn; }
   // Setter Methods

    public void setRlDemandId(Long value) { RlDemandId = value; }
    public void setEzShipToId(Long value) { EzShipToId = value; }
    public void setEzShipFromId(Long value) { EzShipFromId = value; }
    public void setPtBuyerPartMstrId(Long value) { PtBuyerPartMstrId = value; }
    public void setEzBuyerSupplierId(Long value) { EzBuyerSupplierId = value; }
    public void setEzFacilityId(Long value) { EzFacilityId = value; }
    public void setPoNoKeyTx(String value) { PoNoKeyTx = value; }
    public void setRlScheduleId(Long value) { RlScheduleId = value; }
    public void setEzBuyerId(Long value) { EzBuyerId = value; }
    public void setEzSupplierId(Long value) { EzSupplierId = value; }
    public void setBuyerPartNoTx(String value) { BuyerPartNoTx = value; }
    public void setSmiPartYn(Boolean value) { SmiPartYn = value; }

   // toXml method
   public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
	   StringBuffer sb = new StringBuffer();
	   sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
	   if (bInclKeys) {
	      sb.append(BeanUtility.createDataTag("RL_DEMAND_ID", getRlDemandId()));
	      sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
	      sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
	      sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
	      sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
	      sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
	      sb.append(BeanUtility.createDataTag("RL_SCHEDULE_ID", getRlScheduleId()));
	      sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
	      sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
	   }

	   sb.append(BeanUtility.createDataTag("PO_NO_KEY_TX", getPoNoKeyTx()));
	   sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX", getBuyerPartNoTx()));
	   // The flag is passed as a Boolean; BeanUtility.createDataTag decides how a null flag is
	   // rendered.
	   sb.append(BeanUtility.createDataTag("SMI_PART_YN", getSmiPartYn()));

	   // The closing tag is built from strTag alone, the same value that opened the fragment.
	   sb.append(BeanUtility.createXmlEndTag(strTag));

      return sb.toString();

   }
   // overloaded toXml methods
   public String toXml() {
      // Null tag, id and description with keys included, so this form writes all twelve values.
      return toXml(null, null, null, true, null);
   }
   public String toXml(String strTag, boolean bInclKeys, User user) {
      // Passes null for id and description, so only the tag name and the key switch vary in this
      // form.
      return toXml(strTag, null, null, bInclKeys, user);
   }
   public String toString() {
      // Returns the full fragment with keys, so printing a bean shows every value.
      return toXml();
   }
   public boolean equals(Object obj) {
      // Equality depends on the runtime class name alone; two beans with different demand ids
      // still compare equal.
      if (obj == null || ! obj.getClass().getName().equals(getClass().getName())) {
         return false;
      }

      return true;
   }
   public int hashCode() {
      // Nothing is appended to the builder, so every instance shares one hash value, which keeps
      // it consistent with equals.
      return new HashCodeBuilder().toHashCode();
   }
}
