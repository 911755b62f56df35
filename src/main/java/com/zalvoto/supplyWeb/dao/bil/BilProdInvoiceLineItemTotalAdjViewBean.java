/*
 * Holds one row of the view named by tableName: a Double total, a Long id and a String code.
 * Values come in through the constructor or the setters and go out through the getters or toXml.
 * toXml wraps them in BeanUtility tags and writes the id only when bInclKeys is true.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class BilProdInvoiceLineItemTotalAdjViewBean implements Exportable, Serializable {
	public static final String tableName = "BIL_PROD_INVOICE_LINE_ITEM_TOTAL_ADJ_VIEW";
	/**
	 * Boxed Double, so an absent total stays null rather than becoming 0.0.
	 */
	protected java.lang.Double TotalAdj  = null;
	protected java.lang.Long BilProdInvoiceLiId  = null;
	protected java.lang.String TypeCd  = null;

	public BilProdInvoiceLineItemTotalAdjViewBean() {
	}

	/**
	 * The three parameters have different types, so a wrong argument order fails to compile;
	 * values are stored as given, without null checks.
	 */
	public BilProdInvoiceLineItemTotalAdjViewBean(
			java.lang.Double TotalAdj
			, java.lang.Long BilProdInvoiceLiId
			, java.lang.String TypeCd
			) {
			this.TotalAdj = TotalAdj;
			this.BilProdInvoiceLiId = BilProdInvoiceLiId;
			this.TypeCd = TypeCd;
	}

	public java.lang.Double getTotalAdj(){
		return TotalAdj;
	}
	public java.lang.Long getBilProdInvoiceLiId(){
		return BilProdInvoiceLiId;
	}
	public java.lang.String getTypeCd(){
		return TypeCd;
	}

	public void setTotalAdj(java.lang.Double value){
		TotalAdj = value;
	}
	public void setBilProdInvoiceLiId(java.lang.Long value){
		BilProdInvoiceLiId = value;
	}
	public void setTypeCd(java.lang.String value){
		TypeCd = value;
	}

	 /**
	  * Writes the start tag, then BIL_PROD_INVOICE_LI_ID if bInclKeys is true, then TOTAL_ADJ and
	  * TYPE_CD, then the end tag for the same strTag.
	  */
	 public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, com.zalvoto.supplyWeb.account.User user) {
		 StringBuffer sb = new StringBuffer();
		 sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		 if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("BIL_PROD_INVOICE_LI_ID", getBilProdInvoiceLiId()));  //$NON-NLS-1$
		 }
		sb.append(BeanUtility.createDataTag("TOTAL_ADJ", getTotalAdj()));  //$NON-NLS-1$
		sb.append(BeanUtility.createDataTag("TYPE_CD", getTypeCd()));  //$NON-NLS-1$
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
   }

   public String toXml() {
		return toXml(null, null, null, true, null);
   }
   /**
    * Passes null for the id and description of the start tag.
    */
   public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml(strTag, null, null, bInclKeys, user);
   }
   /**
    * Delegates to the keyed toXml(), so printing an instance shows all three fields.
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
