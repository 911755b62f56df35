/*
 * Holds one row of the exempted tax qualifier codes view. It has the same shape as the exempted
 * tax codes bean, plus a tax qualifier id. Five ids form the key: tax code, qualifier, buyer,
 * facility and ship-to. toXml writes these ids only when bInclKeys is true and always writes the
 * exempt-all flag. equals and hashCode use exactly those five ids and leave the flag out, so two
 * rows that differ only in the flag count as the same bean.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class BilProdInvoiceExemptedTaxQualifierCodesViewBean
    implements Exportable, Serializable    
{
    public static final  String tableName = "BIL_PROD_INVOICE_EXEMPTED_TAX_QUALIFIER_CODES_VIEW";
    
    protected  Long  BilTaxCodeId = null;
    protected  Long  BilTaxQualifierId = null;
    protected  Long  EzBuyerId = null;
    protected  Long  EzFacilityId = null;
    protected  Long  EzShipToId = null;
    /**
     * Stored as the raw string from the row; no value is checked or converted here.
     */
    protected  String  ExemptAllYn = null;
    
    // Constructors
    
    /** default constructor */
    public BilProdInvoiceExemptedTaxQualifierCodesViewBean() 
    {
    }
    /**
     * Takes the six values in field order, with the tax qualifier id second, right after the tax
     * code id.
     */
    public BilProdInvoiceExemptedTaxQualifierCodesViewBean(
        Long  BilTaxCodeId ,
        Long  BilTaxQualifierId ,
        Long  EzBuyerId ,
        Long  EzFacilityId ,
        Long  EzShipToId ,
        String  ExemptAllYn )
    {    
        this.BilTaxCodeId = BilTaxCodeId;
        this.BilTaxQualifierId = BilTaxQualifierId;
        this.EzBuyerId = EzBuyerId;
        this.EzFacilityId = EzFacilityId;
        this.EzShipToId = EzShipToId;
        this.ExemptAllYn = ExemptAllYn;
    }
    
    // Getters
    public Long  getBilTaxCodeId() { return BilTaxCodeId; }
    public Long  getBilTaxQualifierId() { return BilTaxQualifierId; }
    public Long  getEzBuyerId() { return EzBuyerId; }
    public Long  getEzFacilityId() { return EzFacilityId; }
    public Long  getEzShipToId() { return EzShipToId; }
    public String  getExemptAllYn() { return ExemptAllYn; }
    
    // Setters
    
    public void setBilTaxCodeId(Long value) { this.BilTaxCodeId = value; }
    public void setBilTaxQualifierId(Long value) { this.BilTaxQualifierId = value; }
    public void setEzBuyerId(Long value) { this.EzBuyerId = value; }
    public void setEzFacilityId(Long value) { this.EzFacilityId = value; }
    public void setEzShipToId(Long value) { this.EzShipToId = value; }
    public void setExemptAllYn(String value) { this.ExemptAllYn = value; }
    //Serialize
    public String toXml(
        String strTag,
        String strId,
        String strDescr,
        boolean bInclKeys,
        User  user )
    {
        // Writes the start tag, then the five id tags in field order if bInclKeys is true, then
        // EXEMPT_ALL_YN, then the end tag. The user argument goes to no tag.
        StringBuffer sb = new StringBuffer();
        // Start Tag
        sb.append(BeanUtility.createXmlStartTag(strTag,strId,strDescr));
        
        // Primary Key
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("BIL_TAX_CODE_ID", getBilTaxCodeId()) );
            sb.append(BeanUtility.createDataTag("BIL_TAX_QUALIFIER_ID", getBilTaxQualifierId()) );
            sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()) );
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()) );
            sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()) );
        }
        // Columns
        sb.append(BeanUtility.createDataTag("EXEMPT_ALL_YN", getExemptAllYn()) );
        
        // End Tag
        sb.append(BeanUtility.createXmlEndTag(strTag));
        
        return sb.toString();
    }
    
    public String toXml()
    {
        // Passes no tag, id or description and includes the keys, so all six values are written.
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
        // A null argument or a different runtime class name returns false here, before the cast is
        // reached.
        if ( obj == null || !obj.getClass().getName().equals(getClass().getName()) )
            return false;
        BilProdInvoiceExemptedTaxQualifierCodesViewBean other = (BilProdInvoiceExemptedTaxQualifierCodesViewBean) obj;
        // EqualsBuilder pairs the five ids and counts two nulls as equal. For example, beans with
        // the same tax code and qualifier and all other ids null are equal whatever their flags
        // hold.
        boolean equal = new EqualsBuilder()
            .append(BilTaxCodeId, other.BilTaxCodeId)
            .append(BilTaxQualifierId, other.BilTaxQualifierId)
            .append(EzBuyerId, other.EzBuyerId)
            .append(EzFacilityId, other.EzFacilityId)
            .append(EzShipToId, other.EzShipToId)
            .isEquals();
        return equal;
    }
    public int hashCode() 
    {
        // Uses the same five ids as equals, in the same order, so equal beans hash alike.
        return new HashCodeBuilder()
            .append(BilTaxCodeId)
            .append(BilTaxQualifierId)
            .append(EzBuyerId)
            .append(EzFacilityId)
            .append(EzShipToId)
            .toHashCode();
    }
}
