/*
 * Holds one row of the view named by tableName: four Long ids, two text values and a Double unit
 * price. Values come in through the seven-argument constructor or the setters and go out through
 * the getters or toXml. toXml writes the four Long ids only when bInclKeys is true. It always
 * writes the two text values and the price, all inside one pair of BeanUtility tags. No method
 * validates or converts a value.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class BilProdInvoiceLineItemUnitPriceViewBean implements Exportable, Serializable {
	public static final String tableName = "BIL_PROD_INVOICE_LINE_ITEM_UNIT_PRICE_VIEW";
	/**
	 * Every field starts null, and toXml passes any unset value to BeanUtility.createDataTag as
	 * null.
	 */
	protected java.lang.Long EzFacilitySupplierId  = null;
	protected java.lang.Long EzFacilityId  = null;
	protected java.lang.Long EzBuyerSupplierId  = null;
	protected java.lang.Long PoHeaderId  = null;
	/**
	 * PoNoTx and PoLineNoTx are Strings, so they belong to the always-written group in toXml, not
	 * to the key block.
	 */
	protected java.lang.String PoNoTx  = null;
	protected java.lang.String PoLineNoTx  = null;
	/**
	 * Boxed Double, so a missing price stays null rather than 0.0.
	 */
	protected java.lang.Double UnitPriceAm  = null;

	public BilProdInvoiceLineItemUnitPriceViewBean() {
	}

	/**
	 * The first four parameters are all Long and the next two are both String, so swapping within
	 * either group compiles without error; arguments must follow field-declaration order, and they
	 * are stored as given.
	 */
	public BilProdInvoiceLineItemUnitPriceViewBean(
			java.lang.Long EzFacilitySupplierId
			, java.lang.Long EzFacilityId
			, java.lang.Long EzBuyerSupplierId
			, java.lang.Long PoHeaderId
			, java.lang.String PoNoTx
			, java.lang.String PoLineNoTx
			, java.lang.Double UnitPriceAm
			) {
			this.EzFacilitySupplierId = EzFacilitySupplierId;
			this.EzFacilityId = EzFacilityId;
			this.EzBuyerSupplierId = EzBuyerSupplierId;
			this.PoHeaderId = PoHeaderId;
			this.PoNoTx = PoNoTx;
			this.PoLineNoTx = PoLineNoTx;
			this.UnitPriceAm = UnitPriceAm;
	}

	public java.lang.Long getEzFacilitySupplierId(){
		return EzFacilitySupplierId;
	}
	public java.lang.Long getEzFacilityId(){
		return EzFacilityId;
	}
	public java.lang.Long getEzBuyerSupplierId(){
		return EzBuyerSupplierId;
	}
	public java.lang.Long getPoHeaderId(){
		return PoHeaderId;
	}
	public java.lang.String getPoNoTx(){
		return PoNoTx;
	}
	public java.lang.String getPoLineNoTx(){
		return PoLineNoTx;
	}
	public java.lang.Double getUnitPriceAm(){
		return UnitPriceAm;
	}

	public void setEzFacilitySupplierId(java.lang.Long value){
		EzFacilitySupplierId = value;
	}
	public void setEzFacilityId(java.lang.Long value){
		EzFacilityId = value;
	}
	public void setEzBuyerSupplierId(java.lang.Long value){
		EzBuyerSupplierId = value;
	}
	public void setPoHeaderId(java.lang.Long value){
		PoHeaderId = value;
	}
	public void setPoNoTx(java.lang.String value){
		PoNoTx = value;
	}
	public void setPoLineNoTx(java.lang.String value){
		PoLineNoTx = value;
	}
	public void setUnitPriceAm(java.lang.Double value){
		UnitPriceAm = value;
	}

	 /**
	  * Output order is the start tag, then the four Long id tags if bInclKeys is true, then
	  * PO_NO_TX, PO_LINE_NO_TX and UNIT_PRICE_AM, then the end tag for strTag.
	  */
	 public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, com.zalvoto.supplyWeb.account.User user) {
		 StringBuffer sb = new StringBuffer();
		 sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		 // This block holds exactly the Long fields, so an export without keys drops all four ids
		 // and keeps only the text values and the price.
		 if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_SUPPLIER_ID", getEzFacilitySupplierId()));  //$NON-NLS-1$
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));  //$NON-NLS-1$
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));  //$NON-NLS-1$
			sb.append(BeanUtility.createDataTag("PO_HEADER_ID", getPoHeaderId()));  //$NON-NLS-1$
		 }
		sb.append(BeanUtility.createDataTag("PO_NO_TX", getPoNoTx()));  //$NON-NLS-1$
		sb.append(BeanUtility.createDataTag("PO_LINE_NO_TX", getPoLineNoTx()));  //$NON-NLS-1$
		sb.append(BeanUtility.createDataTag("UNIT_PRICE_AM", getUnitPriceAm()));  //$NON-NLS-1$
		// The end tag reuses strTag, so it matches the start tag written at the top of the same
		// call.
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
   }

   /**
    * Full export with keys, passing null for tag, id and description and leaving how a null tag is
    * rendered to BeanUtility.
    */
   public String toXml() {
		return toXml(null, null, null, true, null);
   }
   /**
    * Shorter form that passes null for the id and description of the start tag.
    */
   public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml(strTag, null, null, bInclKeys, user);
   }
   /**
    * Delegates to the keyed toXml(), so printing or logging an instance writes every field, ids
    * included.
    */
   public String toString() {
       return toXml();
   }
   public boolean equals(Object obj) {

		  if(obj == null || !obj.getClass().getName().equals(this.getClass().getName()))
			 return false;

		 return true;
	  }

	  public int hashCode() {
		return new HashCodeBuilder().toHashCode();
	  }
}
