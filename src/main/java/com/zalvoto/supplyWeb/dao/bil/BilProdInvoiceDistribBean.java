/*
 * Holds one row of the invoice distribution table: the invoice, the distribution code, the amount,
 * and who created and last updated the row and when. The row's own surrogate id is a primitive
 * long that starts at -1. Only code in this package can set it, through setPk or either
 * setBilProdInvoiceDistribId overload; every other field has a public setter. toXml writes the
 * foreign and user ids only when keys are requested, and it always writes the amount and both
 * timestamps. equals and hashCode both rest on the surrogate id alone.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class BilProdInvoiceDistribBean
    implements Exportable, Serializable    
{
    public static final  String tableName = "BIL_PROD_INVOICE_DISTRIB";
    
    /**
     * Holds -1 until an id is assigned; the full constructor or a package-level setter replaces
     * it.
     */
    protected  long  BilProdInvoiceDistribId = -1;  //pk (surrogate key)
    protected  Long  BilProdInvoiceId = null;
    protected  Long  BilDistributionCodeId = null;
    protected  Double  AmountAm = null;
    protected  Long  CreateUserId = null;
    protected  EzDate  CreateTs = null;
    protected  Long  UpdateUserId = null;
    protected  EzDate  UpdateTs = null;
    
    // Constructors
    
    /** default constructor */
    public BilProdInvoiceDistribBean() 
    {
    }
    /** minimal constructor */
    public BilProdInvoiceDistribBean(
        Long  BilProdInvoiceId ,
        Long  BilDistributionCodeId ,
        Double  AmountAm )
    {
        // Leaves the id at -1 and the audit fields null, so a bean built this way carries only the
        // invoice, the code and the amount.
        this.BilProdInvoiceId = BilProdInvoiceId;
        this.BilDistributionCodeId = BilDistributionCodeId;
        this.AmountAm = AmountAm;
    }
    /** full constructor */
    public BilProdInvoiceDistribBean(
        long  BilProdInvoiceDistribId,
        Long  BilProdInvoiceId ,
        Long  BilDistributionCodeId ,
        Double  AmountAm ,
        Long  CreateUserId ,
        EzDate  CreateTs ,
        Long  UpdateUserId ,
        EzDate  UpdateTs )
    {
        this.BilProdInvoiceDistribId = BilProdInvoiceDistribId;
        this.BilProdInvoiceId = BilProdInvoiceId;
        this.BilDistributionCodeId = BilDistributionCodeId;
        this.AmountAm = AmountAm;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
    }
    
    // Getters
    public long getPk() { return BilProdInvoiceDistribId; }
    /**
     * Returns the same value as getPk; both read the one surrogate id field.
     */
    public long getBilProdInvoiceDistribId() { return BilProdInvoiceDistribId; }
    public Long  getBilProdInvoiceId() { return BilProdInvoiceId; }
    public Long  getBilDistributionCodeId() { return BilDistributionCodeId; }
    public Double  getAmountAm() { return AmountAm; }
    public Long  getCreateUserId() { return CreateUserId; }
    public EzDate  getCreateTs() { return CreateTs; }
    public Long  getUpdateUserId() { return UpdateUserId; }
    public EzDate  getUpdateTs() { return UpdateTs; }
    
    // Setters
    void setPk(long value) { this.BilProdInvoiceDistribId = value; }
    /**
     * Maps a null Long to -1, the same value a fresh bean holds, so passing null resets the id
     * instead of failing on unboxing.
     */
    void setBilProdInvoiceDistribId(Long value) { this.BilProdInvoiceDistribId = value==null?-1:value.longValue(); }
    void setBilProdInvoiceDistribId(long value) { this.BilProdInvoiceDistribId = value; }
    public void setBilProdInvoiceId(Long value) { this.BilProdInvoiceId = value; }
    public void setBilDistributionCodeId(Long value) { this.BilDistributionCodeId = value; }
    public void setAmountAm(Double value) { this.AmountAm = value; }
    public void setCreateUserId(Long value) { this.CreateUserId = value; }
    public void setCreateTs(EzDate value) { this.CreateTs = value; }
    public void setUpdateUserId(Long value) { this.UpdateUserId = value; }
    public void setUpdateTs(EzDate value) { this.UpdateTs = value; }
    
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
        
        // Only the foreign-key and user-id tags depend on bInclKeys; the row's own id is not
        // written in either case.
        if (bInclKeys) {
            // Foreign Key Columns
            sb.append(BeanUtility.createDataTag("BIL_PROD_INVOICE_ID", getBilProdInvoiceId()) );
            sb.append(BeanUtility.createDataTag("BIL_DISTRIBUTION_CODE_ID", getBilDistributionCodeId()) );
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()) );
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()) );
        }
        // Columns
        sb.append(BeanUtility.createDataTag("AMOUNT_AM", getAmountAm()) );
        // The two timestamps are the only tags that receive the user argument. With the
        // no-argument toXml, that user is null.
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user) );
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user) );
        
        // End Tag
        sb.append(BeanUtility.createXmlEndTag(strTag));
        
        return sb.toString();
    }
    
    public String toXml()
    {
        // Passes no tag, id or description, includes the keys and gives a null user to the
        // timestamp tags.
        return toXml(null,null,null,true, null);
    }
    public String toXml(String strTag,boolean bInclKeys, User  user)
    {
        return toXml(strTag,null,null,bInclKeys, user);
    }
    public String toString()
    {
        // Logging the bean yields its XML with keys rather than a list of fields.
        return toXml();
    }
    
    public boolean equals(Object obj) 
    {
        if ( !obj.getClass().getName().equals(getClass().getName()) )
            return false;
        boolean equal = true;
        BilProdInvoiceDistribBean thatObj = (BilProdInvoiceDistribBean)obj;
        // Compares the primitive ids with !=, so two beans are equal exactly when their ids match,
        // whatever their other fields hold. For example, two beans with id 7 are equal even if one
        // amount is 10.0 and the other 20.0.
        if (this.getBilProdInvoiceDistribId()  != thatObj.getBilProdInvoiceDistribId()) { equal=false; }
        return equal;
    }
    public int hashCode() 
    {
        // Hashes the same id that equals compares, so equal beans get equal hash codes.
        return new HashCodeBuilder().append(getBilProdInvoiceDistribId()).toHashCode();
    }
}
