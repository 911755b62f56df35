/*
 * Holds one row of the SUP_BILLING_HIST_VIEW view and writes it out as XML. The row has a supplier
 * name, invoice date, type, status and amount alongside four identifier columns. The nine-argument
 * constructor and the setters fill the nullable wrapper fields. The toXml overloads read the
 * fields back through the getters, and each of them delegates to the five-argument form.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class SupBillingHistViewBean 
    implements Exportable, Serializable
{
    /**
     * Name of the view the fields mirror; static, shared by every instance and not part of the
     * XML.
     */
    public static final String tableName = "SUP_BILLING_HIST_VIEW";
    protected Long EzBuyerId = null;
    protected Long EzBuyerSupplierId = null;
    protected String BuyerSupplierNm = null;
    protected Long EzFacilityId = null;
    protected Long EzShipToId = null;
    protected EzDate InvoiceDt = null;
    protected String InvoiceTypeCd = null;
    protected String StatusCd = null;
    /**
     * A Double wrapper, so a missing amount stays null rather than zero.
     */
    protected Double InvoiceAm = null;
    
    // Constructors
    public SupBillingHistViewBean() {}

    /**
     * Arguments map one to one onto the fields in declaration order; several neighbouring Long
     * parameters mean a misordered call still compiles.
     */
    public SupBillingHistViewBean(Long EzBuyerId, Long EzBuyerSupplierId, String BuyerSupplierNm, Long EzFacilityId, Long EzShipToId, EzDate InvoiceDt, String InvoiceTypeCd, String StatusCd, Double InvoiceAm)
    {
        this.EzBuyerId = EzBuyerId; 
        this.EzBuyerSupplierId = EzBuyerSupplierId; 
        this.BuyerSupplierNm = BuyerSupplierNm; 
        this.EzFacilityId = EzFacilityId; 
        this.EzShipToId = EzShipToId; 
        this.InvoiceDt = InvoiceDt; 
        this.InvoiceTypeCd = InvoiceTypeCd; 
        this.StatusCd = StatusCd; 
        this.InvoiceAm = InvoiceAm; 
    }

    // Getters
    public Long getEzBuyerId()
    {
        return EzBuyerId;
    }

    public Long getEzBuyerSupplierId()
    {
        return EzBuyerSupplierId;
    }

    public String getBuyerSupplierNm()
    {
        return BuyerSupplierNm;
    }

    public Long getEzFacilityId()
    {
        return EzFacilityId;
    }

    public Long getEzShipToId()
    {
        return EzShipToId;
    }

    public EzDate getInvoiceDt()
    {
        return InvoiceDt;
    }

    public String getInvoiceTypeCd()
    {
        return InvoiceTypeCd;
    }

    public String getStatusCd()
    {
        return StatusCd;
    }

    public Double getInvoiceAm()
    {
        return InvoiceAm;
    }

    // Setters
    public void setEzBuyerId(Long value)
    {
        EzBuyerId = value;
    }

    public void setEzBuyerSupplierId(Long value)
    {
        EzBuyerSupplierId = value;
    }

    public void setBuyerSupplierNm(String value)
    {
        BuyerSupplierNm = value;
    }

    public void setEzFacilityId(Long value)
    {
        EzFacilityId = value;
    }

    public void setEzShipToId(Long value)
    {
        EzShipToId = value;
    }

    public void setInvoiceDt(EzDate value)
    {
        InvoiceDt = value;
    }

    public void setInvoiceTypeCd(String value)
    {
        InvoiceTypeCd = value;
    }

    public void setStatusCd(String value)
    {
        StatusCd = value;
    }

    public void setInvoiceAm(Double value)
    {
        InvoiceAm = value;
    }

    // Methods
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
    {
        StringBuffer sb = new StringBuffer();
        
        // With bInclKeys false the result is the start tag, five data tags for supplier name,
        // date, type, status and amount, and the end tag; with it true the four id tags sit
        // between the start tag and the supplier name.
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        
        if(bInclKeys) {
            sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
        }
        
        sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM", getBuyerSupplierNm()));
        // Only the invoice date is handed the user; the other columns are rendered without it.
        sb.append(BeanUtility.createDataTag("INVOICE_DT", getInvoiceDt(), user));
        sb.append(BeanUtility.createDataTag("INVOICE_TYPE_CD", getInvoiceTypeCd()));
        sb.append(BeanUtility.createDataTag("STATUS_CD", getStatusCd()));
        sb.append(BeanUtility.createDataTag("INVOICE_AM", getInvoiceAm()));
        
        sb.append(BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }

    public String toXml()
    {
        // Includes keys and passes no tag, id, description or user; toString returns this same
        // string.
        return toXml(null,null,null,true,null);
    }

    public String toXml(String strTag, boolean bInclKeys, User user)
    {
        // Passes null for the start tag's id and description while keeping the caller's tag, key
        // choice and user.
        return toXml(strTag,null,null,bInclKeys,user);
    }

    public String toString()
    {
        return toXml();
    }

    public boolean equals(Object obj)
    {
        if(!obj.getClass().getName().equals(this.getClass().getName())) return false;
        
        return true;
    }

    public int hashCode()
    {
        HashCodeBuilder hcb = new HashCodeBuilder();
        return hcb.toHashCode();
    }

}
