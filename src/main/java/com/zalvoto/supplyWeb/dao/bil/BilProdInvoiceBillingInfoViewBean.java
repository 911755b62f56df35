/*
 * Carries one row of the billing-info view: the buyer, facility, supplier and ship-from ids, the
 * supplier and facility address ids, and the buyer and supplier names. Values come in through the
 * constructors or setters and go out through the getters or toXml. toXml writes the six ids only
 * when bInclKeys is set, and it always writes the two names. The shorter toXml overloads and
 * toString all call the five-argument toXml, so a change to the tag layout there shows up in every
 * one of them.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class BilProdInvoiceBillingInfoViewBean
    implements Exportable, Serializable    
{
    /**
     * Name of the view this bean maps; nothing in this class reads it.
     */
    public static final  String tableName = "BIL_PROD_INVOICE_BILLING_INFO_VIEW";
    
    /**
     * Every field starts as null and stays null until a constructor argument or a setter supplies
     * a value; nothing here checks for null.
     */
    protected  Long  EzBuyerId = null;
    protected  String  BuyerNm = null;
    protected  Long  EzFacilityId = null;
    protected  Long  EzSupplierId = null;
    protected  String  SupplierNm = null;
    protected  Long  EzShipFromId = null;
    protected  Long  SupEzAddressId = null;
    protected  Long  FacEzAddressId = null;
    
    // Constructors
    
    /** default constructor */
    public BilProdInvoiceBillingInfoViewBean() 
    {
    }
    /**
     * Sets all eight fields in one call. The two names sit between the ids in this argument list,
     * which is a different order from the tags in toXml, so positional callers must follow this
     * list.
     */
    public BilProdInvoiceBillingInfoViewBean(
        Long  EzBuyerId ,
        String  BuyerNm ,
        Long  EzFacilityId ,
        Long  EzSupplierId ,
        String  SupplierNm ,
        Long  EzShipFromId ,
        Long  SupEzAddressId ,
        Long  FacEzAddressId )
    {    
        this.EzBuyerId = EzBuyerId;
        this.BuyerNm = BuyerNm;
        this.EzFacilityId = EzFacilityId;
        this.EzSupplierId = EzSupplierId;
        this.SupplierNm = SupplierNm;
        this.EzShipFromId = EzShipFromId;
        this.SupEzAddressId = SupEzAddressId;
        this.FacEzAddressId = FacEzAddressId;
    }
    
    // Getters
    public Long  getEzBuyerId() { return EzBuyerId; }
    public String  getBuyerNm() { return BuyerNm; }
    public Long  getEzFacilityId() { return EzFacilityId; }
    public Long  getEzSupplierId() { return EzSupplierId; }
    public String  getSupplierNm() { return SupplierNm; }
    public Long  getEzShipFromId() { return EzShipFromId; }
    public Long  getSupEzAddressId() { return SupEzAddressId; }
    public Long  getFacEzAddressId() { return FacEzAddressId; }
    
    
    // Setters
    public void setEzBuyerId(Long value) { this.EzBuyerId = value; }
    public void setBuyerNm(String value) { this.BuyerNm = value; }
    public void setEzFacilityId(Long value) { this.EzFacilityId = value; }
    public void setEzSupplierId(Long value) { this.EzSupplierId = value; }
    public void setSupplierNm(String value) { this.SupplierNm = value; }
    public void setEzShipFromId(Long value) { this.EzShipFromId = value; }
    public void setSupEzAddressId(Long value) { this.SupEzAddressId = value; }
    public void setFacEzAddressId(Long value) { this.FacEzAddressId = value; }
    
    //Serialize
    public String toXml(
        String strTag,
        String strId,
        String strDescr,
        boolean bInclKeys,
        User  user )
    {
        // Builds the fragment in a fixed order: the start tag, then the six id tags if bInclKeys
        // is true, then the two name tags, then the end tag. With bInclKeys false, only BUYER_NM
        // and SUPPLIER_NM appear between the tags. No tag here is given the user argument.
        StringBuffer sb = new StringBuffer();
        // Start Tag
        sb.append(BeanUtility.createXmlStartTag(strTag,strId,strDescr));
        
        // Primary Key
        if (bInclKeys) {
            // All six ids count as the key set for export and are written in this order, each
            // through the two-argument createDataTag.
            sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()) );
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()) );
            sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()) );
            sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()) );
            sb.append(BeanUtility.createDataTag("SUP_EZ_ADDRESS_ID", getSupEzAddressId()) );
            sb.append(BeanUtility.createDataTag("FAC_EZ_ADDRESS_ID", getFacEzAddressId()) );
        }
        // Columns
        sb.append(BeanUtility.createDataTag("BUYER_NM", getBuyerNm()) );
        sb.append(BeanUtility.createDataTag("SUPPLIER_NM", getSupplierNm()) );
        
        // End Tag
        sb.append(BeanUtility.createXmlEndTag(strTag));
        
        return sb.toString();
    }
    
    public String toXml()
    {
        // Passes no tag, id or description, includes the keys and gives no user, so the output
        // holds all eight values.
        return toXml(null,null,null,true, null);
    }
    public String toXml(String strTag,boolean bInclKeys, User  user)
    {
        // Keeps the caller's tag name and key choice but passes null for strId and strDescr.
        return toXml(strTag,null,null,bInclKeys, user);
    }
    public String toString()
    {
        // Printing or logging the bean therefore yields the full XML with keys, not a list of
        // fields.
        return toXml();
    }
    
    public boolean equals(Object obj) 
    {
        if ( !obj.getClass().getName().equals(getClass().getName()) )
            return false;
        boolean equal = true;
        return equal;
    }
    public int hashCode() 
    {
        return new HashCodeBuilder().toHashCode();
    }
}
