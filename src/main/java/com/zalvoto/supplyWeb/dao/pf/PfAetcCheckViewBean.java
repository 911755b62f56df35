/*
 * Holds one row of seven nullable values, six numeric ids and one text code, and turns it into an
 * XML fragment through BeanUtility. Callers fill it through the full constructor or the setters,
 * then call toXml or toString. toXml writes a start tag, then the six id tags only when keys are
 * requested, then the AETC tag, then an end tag. equals and hashCode ignore the field values.
 */
package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class PfAetcCheckViewBean implements Exportable, Serializable {

   public static final String tableName = "PF_AETC_CHECK_VIEW";


   protected Long PfAuthorizationId = null;
   protected Long ScShipperHdrId = null;
   protected Long EzShipAssnId = null;
   protected Long EzFacilityId = null;
   protected Long EzBuyerId = null;
   protected Long EzBuyerSupplierId = null;
   protected String Aetc = null;


   public PfAetcCheckViewBean() {        // default constructor
   }
   /**
    * Arguments are assigned by position, and the first six are all Long, so swapping two ids
    * compiles and stores them under the wrong fields.
    */
   public PfAetcCheckViewBean(Long PfAuthorizationId, Long ScShipperHdrId, Long EzShipAssnId, Long EzFacilityId,
                          Long EzBuyerId, Long EzBuyerSupplierId, String Aetc) {
         this.PfAuthorizationId = PfAuthorizationId;
         this.ScShipperHdrId = ScShipperHdrId;
         this.EzShipAssnId = EzShipAssnId;
         this.EzFacilityId = EzFacilityId;
         this.EzBuyerId = EzBuyerId;
         this.EzBuyerSupplierId = EzBuyerSupplierId;
         this.Aetc = Aetc;
   }
   // Getter Methods

    public Long getPfAuthorizationId() { return PfAuthorizationId; }
    public Long getScShipperHdrId() { return ScShipperHdrId; }
    public Long getEzShipAssnId() { return EzShipAssnId; }
    public Long getEzFacilityId() { return EzFacilityId; }
    public Long getEzBuyerId() { return EzBuyerId; }
    public Long getEzBuyerSupplierId() { return EzBuyerSupplierId; }
    public String getAetc() { return Aetc; }
   // Setter Methods

    public void setPfAuthorizationId(Long value) { PfAuthorizationId = value; }
    public void setScShipperHdrId(Long value) { ScShipperHdrId = value; }
    public void setEzShipAssnId(Long value) { EzShipAssnId = value; }
    public void setEzFacilityId(Long value) { EzFacilityId = value; }
    public void setEzBuyerId(Long value) { EzBuyerId = value; }
    public void setEzBuyerSupplierId(Long value) { EzBuyerSupplierId = value; }
    public void setAetc(String value) { Aetc = value; }

   // toXml method
   public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
	   StringBuffer sb = new StringBuffer();
	   sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
	   if (bInclKeys) {
	      sb.append(BeanUtility.createDataTag("PF_AUTHORIZATION_ID", getPfAuthorizationId()));
	      sb.append(BeanUtility.createDataTag("SC_SHIPPER_HDR_ID", getScShipperHdrId()));
	      sb.append(BeanUtility.createDataTag("EZ_SHIP_ASSN_ID", getEzShipAssnId()));
	      sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
	      sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
	      sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
	   }

	   sb.append(BeanUtility.createDataTag("AETC", getAetc()));

	   sb.append(BeanUtility.createXmlEndTag(strTag));

      return sb.toString();

   }
   // overloaded toXml methods
   public String toXml() {
      // Passes a null tag, id and description and includes the keys, so this form, and toString
      // through it, always emits all seven values.
      return toXml(null, null, null, true, null);
   }
   public String toXml(String strTag, boolean bInclKeys, User user) {
      return toXml(strTag, null, null, bInclKeys, user);
   }
   public String toString() {
      return toXml();
   }
   public boolean equals(Object obj) {
      // Compares only runtime class names, so any two instances of this class are equal whatever
      // their field values, and an instance of a differently named subclass is not equal to one of
      // this class.
      if (obj == null || ! obj.getClass().getName().equals(getClass().getName())) {
         return false;
      }

      return true;
   }
   public int hashCode() {
      // No fields are appended, so every instance gets the same hash, which keeps hashCode
      // consistent with the class-only equals.
      return new HashCodeBuilder().toHashCode();
   }
}
