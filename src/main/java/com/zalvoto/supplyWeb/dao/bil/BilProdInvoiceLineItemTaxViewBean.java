/*
 * Holds one row of the view named by tableName: eight Long ids, three text values, a Double
 * percentage and a second text flag. Values come in through the full constructor or the setters
 * and go out through the getters or toXml. toXml wraps the values in BeanUtility start and end
 * tags and emits the ids only when asked. The bean keeps no state beyond its fields and does not
 * check or convert any value.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class BilProdInvoiceLineItemTaxViewBean implements Exportable, Serializable {
	/**
	 * Public constant so callers can name the view this bean maps; no method in the class reads
	 * it.
	 */
	public static final String tableName = "BIL_PROD_INVOICE_LINE_ITEM_TAX_VIEW";
	/**
	 * Every field starts null and stays null until set; the getters return null for unset values,
	 * and toXml passes those nulls straight to BeanUtility.createDataTag.
	 */
	protected java.lang.Long BilPartTaxProfileId  = null;
	protected java.lang.Long EzBuyerSupplierId  = null;
	protected java.lang.Long PtBuyerPartMstrId  = null;
	protected java.lang.Long EzFacilityId  = null;
	protected java.lang.Long EzShipToId  = null;
	protected java.lang.Long EzShipFromId  = null;
	/**
	 * Kept as a plain String with no check on its content, so whatever value is stored is exported
	 * unchanged; ActiveYn is handled the same way.
	 */
	protected java.lang.String TaxableYn  = null;
	protected java.lang.Long BilTaxCodeId  = null;
	protected java.lang.String TaxCodeIdTx  = null;
	protected java.lang.String TaxCodeDescrTx  = null;
	/**
	 * A boxed Double, so a missing percentage stays null rather than turning into 0.0.
	 */
	protected java.lang.Double TaxPercentAm  = null;
	protected java.lang.String ActiveYn  = null;
	protected java.lang.Long BilTaxQualifierId  = null;

	public BilProdInvoiceLineItemTaxViewBean() {
	}

	/**
	 * Arguments are stored as given, in field-declaration order, with no null checks; several
	 * adjacent parameters are Long, so swapping two of them still compiles and callers must match
	 * this order exactly.
	 */
	public BilProdInvoiceLineItemTaxViewBean(
			java.lang.Long BilPartTaxProfileId
			, java.lang.Long EzBuyerSupplierId
			, java.lang.Long PtBuyerPartMstrId
			, java.lang.Long EzFacilityId
			, java.lang.Long EzShipToId
			, java.lang.Long EzShipFromId
			, java.lang.String TaxableYn
			, java.lang.Long BilTaxCodeId
			, java.lang.String TaxCodeIdTx
			, java.lang.String TaxCodeDescrTx
			, java.lang.Double TaxPercentAm
			, java.lang.String ActiveYn
			, java.lang.Long BilTaxQualifierId
			) {
			this.BilPartTaxProfileId = BilPartTaxProfileId;
			this.EzBuyerSupplierId = EzBuyerSupplierId;
			this.PtBuyerPartMstrId = PtBuyerPartMstrId;
			this.EzFacilityId = EzFacilityId;
			this.EzShipToId = EzShipToId;
			this.EzShipFromId = EzShipFromId;
			this.TaxableYn = TaxableYn;
			this.BilTaxCodeId = BilTaxCodeId;
			this.TaxCodeIdTx = TaxCodeIdTx;
			this.TaxCodeDescrTx = TaxCodeDescrTx;
			this.TaxPercentAm = TaxPercentAm;
			this.ActiveYn = ActiveYn;
			this.BilTaxQualifierId = BilTaxQualifierId;
	}

	public java.lang.Long getBilPartTaxProfileId(){
		return BilPartTaxProfileId;
	}
	public java.lang.Long getEzBuyerSupplierId(){
		return EzBuyerSupplierId;
	}
	public java.lang.Long getPtBuyerPartMstrId(){
		return PtBuyerPartMstrId;
	}
	public java.lang.Long getEzFacilityId(){
		return EzFacilityId;
	}
	public java.lang.Long getEzShipToId(){
		return EzShipToId;
	}
	public java.lang.Long getEzShipFromId(){
		return EzShipFromId;
	}
	public java.lang.String getTaxableYn(){
		return TaxableYn;
	}
	public java.lang.Long getBilTaxCodeId(){
		return BilTaxCodeId;
	}
	public java.lang.String getTaxCodeIdTx(){
		return TaxCodeIdTx;
	}
	public java.lang.String getTaxCodeDescrTx(){
		return TaxCodeDescrTx;
	}
	public java.lang.Double getTaxPercentAm(){
		return TaxPercentAm;
	}
	public java.lang.String getActiveYn(){
		return ActiveYn;
	}
	public java.lang.Long getBilTaxQualifierId(){
		return BilTaxQualifierId;
	}

	public void setBilPartTaxProfileId(java.lang.Long value){
		BilPartTaxProfileId = value;
	}
	public void setEzBuyerSupplierId(java.lang.Long value){
		EzBuyerSupplierId = value;
	}
	public void setPtBuyerPartMstrId(java.lang.Long value){
		PtBuyerPartMstrId = value;
	}
	public void setEzFacilityId(java.lang.Long value){
		EzFacilityId = value;
	}
	public void setEzShipToId(java.lang.Long value){
		EzShipToId = value;
	}
	public void setEzShipFromId(java.lang.Long value){
		EzShipFromId = value;
	}
	public void setTaxableYn(java.lang.String value){
		TaxableYn = value;
	}
	public void setBilTaxCodeId(java.lang.Long value){
		BilTaxCodeId = value;
	}
	public void setTaxCodeIdTx(java.lang.String value){
		TaxCodeIdTx = value;
	}
	public void setTaxCodeDescrTx(java.lang.String value){
		TaxCodeDescrTx = value;
	}
	public void setTaxPercentAm(java.lang.Double value){
		TaxPercentAm = value;
	}
	public void setActiveYn(java.lang.String value){
		ActiveYn = value;
	}
	public void setBilTaxQualifierId(java.lang.Long value){
		BilTaxQualifierId = value;
	}

	 /**
	  * Appends four parts in a fixed order: the start tag built from strTag, strId and strDescr,
	  * then the eight id tags if bInclKeys is true, then the five value tags, then the end tag for
	  * strTag.
	  */
	 public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, com.zalvoto.supplyWeb.account.User user) {
		 StringBuffer sb = new StringBuffer();
		 sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		 // The key block covers every Long field, so an export with bInclKeys false carries no ids
		 // at all; a new Long field needs a line here to be exported with keys.
		 if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("BIL_PART_TAX_PROFILE_ID", getBilPartTaxProfileId()));  //$NON-NLS-1$
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));  //$NON-NLS-1$
			sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));  //$NON-NLS-1$
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));  //$NON-NLS-1$
			sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));  //$NON-NLS-1$
			sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));  //$NON-NLS-1$
			sb.append(BeanUtility.createDataTag("BIL_TAX_CODE_ID", getBilTaxCodeId()));  //$NON-NLS-1$
			sb.append(BeanUtility.createDataTag("BIL_TAX_QUALIFIER_ID", getBilTaxQualifierId()));  //$NON-NLS-1$
		 }
		// Tags are grouped as ids first and values second rather than following field order, so
		// TAXABLE_YN is written after BIL_TAX_QUALIFIER_ID even though its field is declared among
		// the ids.
		sb.append(BeanUtility.createDataTag("TAXABLE_YN", getTaxableYn()));  //$NON-NLS-1$
		sb.append(BeanUtility.createDataTag("TAX_CODE_ID_TX", getTaxCodeIdTx()));  //$NON-NLS-1$
		sb.append(BeanUtility.createDataTag("TAX_CODE_DESCR_TX", getTaxCodeDescrTx()));  //$NON-NLS-1$
		sb.append(BeanUtility.createDataTag("TAX_PERCENT_AM", getTaxPercentAm()));  //$NON-NLS-1$
		sb.append(BeanUtility.createDataTag("ACTIVE_YN", getActiveYn()));  //$NON-NLS-1$
		// The end tag reuses strTag, so it always pairs with the start tag written by the same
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
    * Delegates to the keyed toXml(), so printing or logging an instance writes every field as XML.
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
