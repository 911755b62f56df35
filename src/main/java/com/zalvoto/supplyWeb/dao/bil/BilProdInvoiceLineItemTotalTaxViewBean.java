/*
 * Holds one row of the view named by tableName: a Double tax total and the Long id it belongs to.
 * The fields are set by constructor or setters and exported by toXml. toXml writes the id only
 * when bInclKeys is true and always writes the total.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class BilProdInvoiceLineItemTotalTaxViewBean implements Exportable, Serializable {
	public static final String tableName = "BIL_PROD_INVOICE_LINE_ITEM_TOTAL_TAX_VIEW";
	/**
	 * Boxed Double, so a row with no total stays null instead of reading as 0.0.
	 */
	protected java.lang.Double TotalLiTax  = null;
	protected java.lang.Long BilProdInvoiceLiId  = null;

	public BilProdInvoiceLineItemTotalTaxViewBean() {
	}

	/**
	 * The Double and the Long differ in type, so a swapped argument order is a compile error;
	 * values are stored without null checks.
	 */
	public BilProdInvoiceLineItemTotalTaxViewBean(
			java.lang.Double TotalLiTax
			, java.lang.Long BilProdInvoiceLiId
			) {
			this.TotalLiTax = TotalLiTax;
			this.BilProdInvoiceLiId = BilProdInvoiceLiId;
	}

	public java.lang.Double getTotalLiTax(){
		return TotalLiTax;
	}
	public java.lang.Long getBilProdInvoiceLiId(){
		return BilProdInvoiceLiId;
	}

	public void setTotalLiTax(java.lang.Double value){
		TotalLiTax = value;
	}
	public void setBilProdInvoiceLiId(java.lang.Long value){
		BilProdInvoiceLiId = value;
	}

	 /**
	  * Output is the start tag, BIL_PROD_INVOICE_LI_ID when bInclKeys is true, TOTAL_LI_TAX, then
	  * the end tag that reuses strTag.
	  */
	 public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, com.zalvoto.supplyWeb.account.User user) {
		 StringBuffer sb = new StringBuffer();
		 sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		 if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("BIL_PROD_INVOICE_LI_ID", getBilProdInvoiceLiId()));  //$NON-NLS-1$
		 }
		sb.append(BeanUtility.createDataTag("TOTAL_LI_TAX", getTotalLiTax()));  //$NON-NLS-1$
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
   }

   public String toXml() {
		return toXml(null, null, null, true, null);
   }
   public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml(strTag, null, null, bInclKeys, user);
   }
   /**
    * Delegates to the keyed toXml(), so printing an instance shows both fields.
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
