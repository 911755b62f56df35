/*
 * Holds one row of the BIL_PROD_INVOICE_TAX table as a mutable, serializable bean and renders it
 * as XML. Callers fill it through either constructor or the setters, read it through the getters,
 * and call any toXml overload, each of which ends in the five-argument version. That version asks
 * BeanUtility for a start tag, one data tag per column and an end tag. Equality and hashing rest
 * only on the long primary key, which starts at -1 and can be assigned only from inside this
 * package.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class BilProdInvoiceTaxBean implements Exportable , Serializable
{
    /** Table Name **/
    public static final String tableName = "BIL_PROD_INVOICE_TAX";
	
    /** Primary Key **/
    protected long BilProdInvoiceTaxId = -1L;
	
    /** Column Attribute Declarations **/
    protected Long BilProdInvoiceId = null;
    protected Long BilTaxCodeId = null;
    /**
     * The create/update user and timestamp columns are filled only by the full constructor or
     * their setters; the short constructor leaves them null.
     */
    protected Long CreateUserId = null;
    protected String TypeCd = null;
    protected EzDate CreateTs = null;
    protected Double TaxableAm = null;
    protected Long UpdateUserId = null;
    protected Double TaxAm = null;
    protected EzDate UpdateTs = null;
    protected Double TaxPercentAm = null;
    protected String CommentTx = null;
	
    /** Constructors **/
    public BilProdInvoiceTaxBean() {
    }
	
    /**
     * Takes only the business columns, so the key stays -1 and the four create/update columns stay
     * null. For example, a bean built here reports getPk() == -1 until setPk is called from this
     * package.
     */
    public BilProdInvoiceTaxBean(
	    Long BilProdInvoiceId,
	    Long BilTaxCodeId,
	    String TypeCd,
	    Double TaxableAm,
	    Double TaxAm,
	    Double TaxPercentAm,
	    String CommentTx) {
	this.BilProdInvoiceId = BilProdInvoiceId;
	this.BilTaxCodeId = BilTaxCodeId;
	this.TypeCd = TypeCd;
	this.TaxableAm = TaxableAm;
	this.TaxAm = TaxAm;
	this.TaxPercentAm = TaxPercentAm;
	this.CommentTx = CommentTx;
    }
	
    /**
     * Sets every column, key included. TaxableAm, TaxAm and TaxPercentAm are all Double, so
     * passing them in the wrong order still compiles.
     */
    public BilProdInvoiceTaxBean(
	    long BilProdInvoiceTaxId,
	    Long BilProdInvoiceId,
	    Long BilTaxCodeId,
	    Long CreateUserId,
	    String TypeCd,
	    EzDate CreateTs,
	    Double TaxableAm,
	    Long UpdateUserId,
	    Double TaxAm,
	    EzDate UpdateTs,
	    Double TaxPercentAm,
	    String CommentTx) {
	this.BilProdInvoiceTaxId = BilProdInvoiceTaxId;
	this.BilProdInvoiceId = BilProdInvoiceId;
	this.BilTaxCodeId = BilTaxCodeId;
	this.CreateUserId = CreateUserId;
	this.TypeCd = TypeCd;
	this.CreateTs = CreateTs;
	this.TaxableAm = TaxableAm;
	this.UpdateUserId = UpdateUserId;
	this.TaxAm = TaxAm;
	this.UpdateTs = UpdateTs;
	this.TaxPercentAm = TaxPercentAm;
	this.CommentTx = CommentTx;
    }
	
    public long getPk() {
	return this.BilProdInvoiceTaxId;
    }
	
    /** Returns the BilProdInvoiceTaxId value from the BIL_PROD_INVOICE_TAX table **/						
    public long getBilProdInvoiceTaxId() {
	return this.BilProdInvoiceTaxId;
    }
	
						
    /** Returns the BilProdInvoiceId value from the BIL_PROD_INVOICE_TAX table **/						
    public Long getBilProdInvoiceId() {
	return this.BilProdInvoiceId;
    }
	
						
    /** Returns the BilTaxCodeId value from the BIL_PROD_INVOICE_TAX table **/						
    public Long getBilTaxCodeId() {
	return this.BilTaxCodeId;
    }
	
						
    /** Returns the CreateUserId value from the BIL_PROD_INVOICE_TAX table **/						
    public Long getCreateUserId() {
	return this.CreateUserId;
    }
	
						
    /** Returns the TypeCd value from the BIL_PROD_INVOICE_TAX table **/						
    public String getTypeCd() {
	return this.TypeCd;
    }
	
						
    /** Returns the CreateTs value from the BIL_PROD_INVOICE_TAX table **/						
    public EzDate getCreateTs() {
	return this.CreateTs;
    }
	
						
    /** Returns the TaxableAm value from the BIL_PROD_INVOICE_TAX table **/						
    public Double getTaxableAm() {
	return this.TaxableAm;
    }
	
						
    /** Returns the UpdateUserId value from the BIL_PROD_INVOICE_TAX table **/						
    public Long getUpdateUserId() {
	return this.UpdateUserId;
    }
	
						
    /** Returns the TaxAm value from the BIL_PROD_INVOICE_TAX table **/						
    public Double getTaxAm() {
	return this.TaxAm;
    }
	
						
    /** Returns the UpdateTs value from the BIL_PROD_INVOICE_TAX table **/						
    public EzDate getUpdateTs() {
	return this.UpdateTs;
    }
	
						
    /** Returns the TaxPercentAm value from the BIL_PROD_INVOICE_TAX table **/						
    public Double getTaxPercentAm() {
	return this.TaxPercentAm;
    }
	
						
    /** Returns the CommentTx value from the BIL_PROD_INVOICE_TAX table **/						
    public String getCommentTx() {
	return this.CommentTx;
    }
	
    /**
     * Package-private, like both setBilProdInvoiceTaxId overloads, so code outside
     * com.zalvoto.supplyWeb.dao.bil cannot change the key.
     */
    void setPk(long value) {
	this.BilProdInvoiceTaxId = value;
    }
	
    /**
     * A null argument is stored as -1, the starting value, so after clearing the key the bean
     * cannot be told apart from one whose key was never set.
     */
    void setBilProdInvoiceTaxId(Long value) {
	if (value == null){
	    this.BilProdInvoiceTaxId =-1;
	}else{
	    this.BilProdInvoiceTaxId =value;
	}
    }
	
    void setBilProdInvoiceTaxId(long value) {
	this.BilProdInvoiceTaxId =  value;
    }
    public void setBilProdInvoiceId(Long value) {
	this.BilProdInvoiceId =  value;
    }
    public void setBilTaxCodeId(Long value) {
	this.BilTaxCodeId =  value;
    }
    public void setCreateUserId(Long value) {
	this.CreateUserId =  value;
    }
    public void setTypeCd(String value) {
	this.TypeCd =  value;
    }
    public void setCreateTs(EzDate value) {
	this.CreateTs =  value;
    }
    public void setTaxableAm(Double value) {
	this.TaxableAm =  value;
    }
    public void setUpdateUserId(Long value) {
	this.UpdateUserId =  value;
    }
    public void setTaxAm(Double value) {
	this.TaxAm =  value;
    }
    public void setUpdateTs(EzDate value) {
	this.UpdateTs =  value;
    }
    public void setTaxPercentAm(Double value) {
	this.TaxPercentAm =  value;
    }
    public void setCommentTx(String value) {
	this.CommentTx =  value;
    }

    /**
     * Dump the bean's data to a string formatted as XML. This method is
     * normally invoked via the other toXml() methods.
     **/
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
	// The append order below fixes the order of the elements in the output.
	StringBuffer sb = new StringBuffer();
	sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		
	// Only these four ID columns depend on bInclKeys. The primary key BilProdInvoiceTaxId is never
	// written, even when keys are included.
	if (bInclKeys) {
	    sb.append(BeanUtility.createDataTag("BIL_PROD_INVOICE_ID",getBilProdInvoiceId()));
	    sb.append(BeanUtility.createDataTag("BIL_TAX_CODE_ID",getBilTaxCodeId()));
	    sb.append(BeanUtility.createDataTag("CREATE_USER_ID",getCreateUserId()));
	    sb.append(BeanUtility.createDataTag("UPDATE_USER_ID",getUpdateUserId()));
	}
	sb.append(BeanUtility.createDataTag("TYPE_CD",getTypeCd()));
	// Only the two timestamp columns receive the user argument, through the createDataTag overload
	// that takes an EzDate and a User.
	sb.append(BeanUtility.createDataTag("CREATE_TS",getCreateTs(),user));
	sb.append(BeanUtility.createDataTag("TAXABLE_AM",getTaxableAm()));
	sb.append(BeanUtility.createDataTag("TAX_AM",getTaxAm()));
	sb.append(BeanUtility.createDataTag("UPDATE_TS",getUpdateTs(),user));
	sb.append(BeanUtility.createDataTag("TAX_PERCENT_AM",getTaxPercentAm()));
	sb.append(BeanUtility.createDataTag("COMMENT_TX",getCommentTx()));

	// The end tag is built from strTag alone, so strId and strDescr affect only the start tag.
	sb.append(BeanUtility.createXmlEndTag(strTag));
	return sb.toString();
    }

	public String toXml() {
		// Passes no tag name, id, description or user, and includes the keys, so the timestamps
		// are formatted with a null user.
		return toXml(null, null, null, true, null);
	}

	public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml(strTag, null, null, bInclKeys, user);
	}

	public String toString() {
		// Printing or concatenating a bean therefore yields its full XML, ID columns included.
		return toXml();
	}
	
	public boolean equals(Object obj) {
	
		if (obj == null) return false;
		// Compares runtime class names instead of using instanceof, so a subclass instance never
		// equals a BilProdInvoiceTaxBean, even when its key matches.
		if (! (obj.getClass().getName().equals(this.getClass().getName()))) return false;

		BilProdInvoiceTaxBean b2 = (BilProdInvoiceTaxBean) obj;

		// Only the key decides equality. Two beans with key 42 are equal whatever their other
		// columns hold, and so are two beans that both still hold -1.
		if (this.getBilProdInvoiceTaxId() != b2.getBilProdInvoiceTaxId()) return false;
		return true;
	}

	public int hashCode() {
		// Hashes the same key that equals compares, so equal beans always produce equal hash
		// codes.
		return new HashCodeBuilder().append(getBilProdInvoiceTaxId()).toHashCode();
	}
}
