/*
 * Holds one row of the view named by tableName: two Double amounts and one Long id. Values are set
 * through the constructor or the setters and read back through the getters or toXml. toXml writes
 * BIL_PROD_INVOICE_ID only when bInclKeys is true, then the two amounts, all inside one
 * BeanUtility start and end tag pair.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class BilProdInvoiceLineItemTotalAmountQtyViewBean implements Exportable, Serializable {
	public static final String tableName = "BIL_PROD_INVOICE_LINE_ITEM_TOTAL_AMOUNT_QTY_VIEW";
	/**
	 * Both amounts are boxed Doubles, so an unset value is exported as null rather than 0.0.
	 */
	protected java.lang.Double SumLineItemAm  = null;
	protected java.lang.Double LineItemQty  = null;
	protected java.lang.Long BilProdInvoiceId  = null;

	public BilProdInvoiceLineItemTotalAmountQtyViewBean() {
	}

	/**
	 * SumLineItemAm and LineItemQty are both Double, so swapping them compiles without error;
	 * callers must pass the sum first and the quantity second.
	 */
	public BilProdInvoiceLineItemTotalAmountQtyViewBean(
			java.lang.Double SumLineItemAm
			, java.lang.Double LineItemQty
			, java.lang.Long BilProdInvoiceId
			) {
			this.SumLineItemAm = SumLineItemAm;
			this.LineItemQty = LineItemQty;
			this.BilProdInvoiceId = BilProdInvoiceId;
	}

	public java.lang.Double getSumLineItemAm(){
		return SumLineItemAm;
	}
	public java.lang.Double getLineItemQty(){
		return LineItemQty;
	}
	public java.lang.Long getBilProdInvoiceId(){
		return BilProdInvoiceId;
	}

	public void setSumLineItemAm(java.lang.Double value){
		SumLineItemAm = value;
	}
	public void setLineItemQty(java.lang.Double value){
		LineItemQty = value;
	}
	public void setBilProdInvoiceId(java.lang.Long value){
		BilProdInvoiceId = value;
	}

	 /**
	  * Order of output: start tag, the id tag if bInclKeys is true, SUM_LINE_ITEM_AM,
	  * LINE_ITEM_QTY, then the end tag for strTag.
	  */
	 public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, com.zalvoto.supplyWeb.account.User user) {
		 StringBuffer sb = new StringBuffer();
		 sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		 if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("BIL_PROD_INVOICE_ID", getBilProdInvoiceId()));  //$NON-NLS-1$
		 }
		sb.append(BeanUtility.createDataTag("SUM_LINE_ITEM_AM", getSumLineItemAm()));  //$NON-NLS-1$
		sb.append(BeanUtility.createDataTag("LINE_ITEM_QTY", getLineItemQty()));  //$NON-NLS-1$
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
    * Delegates to the keyed toXml(), so printing an instance includes the id.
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
