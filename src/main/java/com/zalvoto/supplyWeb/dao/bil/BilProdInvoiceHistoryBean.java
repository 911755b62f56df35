/*
 * Holds one row of the invoice history table. Each row records, for one invoice, a status code,
 * the total invoice amount, a supplier comment, a customer comment, and audit ids and timestamps.
 * The row's surrogate id is a primitive long that starts at -1. Only this package can set it,
 * through setPk or either setBilProdInvoiceHistoryId overload. toXml writes the history id, the
 * invoice id and the user ids only when keys are requested, and it always writes the timestamps,
 * status, total and both comments. Equality and hashing rest on the history id alone.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class BilProdInvoiceHistoryBean
    implements Exportable, Serializable    
{
    public static final  String tableName = "BIL_PROD_INVOICE_HISTORY";
    
    /**
     * Holds -1 until an id is assigned through the full constructor or a package-level setter.
     */
    protected  long  BilProdInvoiceHistoryId = -1;  //pk (surrogate key)
    protected  Long  BilProdInvoiceId = null;
    protected  Long  CreateUserId = null;
    protected  EzDate  CreateTs = null;
    protected  Long  UpdateUserId = null;
    protected  EzDate  UpdateTs = null;
    protected  String  StatusCd = null;
    protected  Double  TotalInvoiceAm = null;
    protected  String  SupplierCommentTx = null;
    protected  String  CustomerCommentTx = null;
    
    // Constructors
    
    /** default constructor */
    public BilProdInvoiceHistoryBean() 
    {
    }
    /** minimal constructor */
    public BilProdInvoiceHistoryBean(
        Long  BilProdInvoiceId ,
        String  StatusCd ,
        Double  TotalInvoiceAm ,
        String  SupplierCommentTx ,
        String  CustomerCommentTx )
    {
        // Fills the invoice id, status, total and both comments, but leaves the history id at -1
        // and the audit fields null.
        this.BilProdInvoiceId = BilProdInvoiceId;
        this.StatusCd = StatusCd;
        this.TotalInvoiceAm = TotalInvoiceAm;
        this.SupplierCommentTx = SupplierCommentTx;
        this.CustomerCommentTx = CustomerCommentTx;
    }
    /** full constructor */
    public BilProdInvoiceHistoryBean(
        long  BilProdInvoiceHistoryId,
        Long  BilProdInvoiceId ,
        Long  CreateUserId ,
        EzDate  CreateTs ,
        Long  UpdateUserId ,
        EzDate  UpdateTs ,
        String  StatusCd ,
        Double  TotalInvoiceAm ,
        String  SupplierCommentTx ,
        String  CustomerCommentTx )
    {
        this.BilProdInvoiceHistoryId = BilProdInvoiceHistoryId;
        this.BilProdInvoiceId = BilProdInvoiceId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.StatusCd = StatusCd;
        this.TotalInvoiceAm = TotalInvoiceAm;
        this.SupplierCommentTx = SupplierCommentTx;
        this.CustomerCommentTx = CustomerCommentTx;
    }
    
    // Getters
    public long getPk() { return BilProdInvoiceHistoryId; }
    /**
     * Returns the same field as getPk.
     */
    public long getBilProdInvoiceHistoryId() { return BilProdInvoiceHistoryId; }
    public Long  getBilProdInvoiceId() { return BilProdInvoiceId; }
    public Long  getCreateUserId() { return CreateUserId; }
    public EzDate  getCreateTs() { return CreateTs; }
    public Long  getUpdateUserId() { return UpdateUserId; }
    public EzDate  getUpdateTs() { return UpdateTs; }
    public String  getStatusCd() { return StatusCd; }
    public Double  getTotalInvoiceAm() { return TotalInvoiceAm; }
    public String  getSupplierCommentTx() { return SupplierCommentTx; }
    public String  getCustomerCommentTx() { return CustomerCommentTx; }
    
    // Setters
    void setPk(long value) { this.BilProdInvoiceHistoryId = value; }
    /**
     * A null Long becomes -1, the value a new bean starts with, so passing null resets the id and
     * does not fail on unboxing.
     */
    void setBilProdInvoiceHistoryId(Long value) { this.BilProdInvoiceHistoryId = value==null?-1:value.longValue(); }
    void setBilProdInvoiceHistoryId(long value) { this.BilProdInvoiceHistoryId = value; }
    public void setBilProdInvoiceId(Long value) { this.BilProdInvoiceId = value; }
    public void setCreateUserId(Long value) { this.CreateUserId = value; }
    public void setCreateTs(EzDate value) { this.CreateTs = value; }
    public void setUpdateUserId(Long value) { this.UpdateUserId = value; }
    public void setUpdateTs(EzDate value) { this.UpdateTs = value; }
    public void setStatusCd(String value) { this.StatusCd = value; }
    public void setTotalInvoiceAm(Double value) { this.TotalInvoiceAm = value; }
    public void setSupplierCommentTx(String value) { this.SupplierCommentTx = value; }
    public void setCustomerCommentTx(String value) { this.CustomerCommentTx = value; }
    //Serialize
    public String toXml(
        String strTag,
        String strId,
        String strDescr,
        boolean bInclKeys,
        User  user )
    {
        StringBuffer sb = new StringBuffer();
        // Start Tag
        sb.append(BeanUtility.createXmlStartTag(strTag,strId,strDescr));
        
        // Primary Key
        if (bInclKeys) {
            // This id is a primitive long, so when keys are requested it is written even before it
            // has been assigned, as -1.
            sb.append(BeanUtility.createDataTag("BIL_PROD_INVOICE_HISTORY_ID", getBilProdInvoiceHistoryId()) );
            
            // Foreign Key Columns
            sb.append(BeanUtility.createDataTag("BIL_PROD_INVOICE_ID", getBilProdInvoiceId()) );
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()) );
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()) );
        }
        // Columns
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user) );
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user) );
        // The status, total and two comment tags follow the timestamps in this fixed order.
        sb.append(BeanUtility.createDataTag("STATUS_CD", getStatusCd()) );
        sb.append(BeanUtility.createDataTag("TOTAL_INVOICE_AM", getTotalInvoiceAm()) );
        sb.append(BeanUtility.createDataTag("SUPPLIER_COMMENT_TX", getSupplierCommentTx()) );
        sb.append(BeanUtility.createDataTag("CUSTOMER_COMMENT_TX", getCustomerCommentTx()) );
        
        // End Tag
        sb.append(BeanUtility.createXmlEndTag(strTag));
        
        return sb.toString();
    }
    
    public String toXml()
    {
        // Passes no tag, id or description and includes the keys, so every field is written.
        return toXml(null,null,null,true, null);
    }
    public String toXml(String strTag,boolean bInclKeys, User  user)
    {
        return toXml(strTag,null,null,bInclKeys, user);
    }
    public String toString()
    {
        // Logging the bean prints its full XML, keys included.
        return toXml();
    }
    
    public boolean equals(Object obj) 
    {
        if ( !obj.getClass().getName().equals(getClass().getName()) )
            return false;
        boolean equal = true;
        BilProdInvoiceHistoryBean thatObj = (BilProdInvoiceHistoryBean)obj;
        // Equality depends on the history id alone. For example, two beans with id 12 are equal
        // even if one has status A and the other status B, or their totals differ.
        if (this.getBilProdInvoiceHistoryId()  != thatObj.getBilProdInvoiceHistoryId()) { equal=false; }
        return equal;
    }
    public int hashCode() 
    {
        // Hashes the same id that equals compares, so equal beans share a hash code.
        return new HashCodeBuilder().append(getBilProdInvoiceHistoryId()).toHashCode();
    }
}
