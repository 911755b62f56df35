/*
 * Holds one row of the SUP_BILLING_HIST_INV_LIST_VIEW view and writes it out as XML. The row
 * carries facility, ship-to and ship-from names, invoice figures and remittance references
 * alongside their identifier columns. Data enters through the seventeen-argument constructor or
 * the setters. It leaves through the getters or the toXml overloads, each of which delegates to
 * the five-argument form. All fields are nullable wrappers that start as null.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class SupBillingHistInvListViewBean 
    implements Exportable, Serializable
{
    /**
     * Name of the view the fields mirror; static and shared, and never written into the XML.
     */
    public static final String tableName = "SUP_BILLING_HIST_INV_LIST_VIEW";
    protected String FacilityNm = null;
    protected String ShipToNm = null;
    protected String ShipFromNm = null;
    protected String ShipperNoTx = null;
    protected String InvoiceTypeCd = null;
    protected EzDate InvoiceDt = null;
    /**
     * A Double wrapper, so a missing invoice amount stays null instead of reading as zero.
     */
    protected Double InvoiceAm = null;
    protected String StatusCd = null;
    protected String InvoiceNumberTx = null;
    /**
     * The remittance id and remittance number are separate fields set independently; the id is
     * exported only with the keys, while the number is always exported.
     */
    protected Long BilRemittanceHdrId = null;
    protected String RemittanceNumberTx = null;
    protected Long BilProdInvoiceId = null;
    protected Long EzBuyerId = null;
    protected Long EzBuyerSupplierId = null;
    protected Long EzFacilityId = null;
    protected Long EzShipToId = null;
    protected Long EzShipFromId = null;
    
    // Constructors
    public SupBillingHistInvListViewBean() {}

    /**
     * Arguments are stored one to one; this order puts names and invoice data first and
     * identifiers last, which differs from the order toXml writes them.
     */
    public SupBillingHistInvListViewBean(String FacilityNm, String ShipToNm, String ShipFromNm, String ShipperNoTx, String InvoiceTypeCd, EzDate InvoiceDt, Double InvoiceAm, String StatusCd, String InvoiceNumberTx, Long BilRemittanceHdrId, String RemittanceNumberTx, Long BilProdInvoiceId, Long EzBuyerId, Long EzBuyerSupplierId, Long EzFacilityId, Long EzShipToId, Long EzShipFromId)
    {
        this.FacilityNm = FacilityNm; 
        this.ShipToNm = ShipToNm; 
        this.ShipFromNm = ShipFromNm; 
        this.ShipperNoTx = ShipperNoTx; 
        this.InvoiceTypeCd = InvoiceTypeCd; 
        this.InvoiceDt = InvoiceDt; 
        this.InvoiceAm = InvoiceAm; 
        this.StatusCd = StatusCd; 
        this.InvoiceNumberTx = InvoiceNumberTx; 
        this.BilRemittanceHdrId = BilRemittanceHdrId; 
        this.RemittanceNumberTx = RemittanceNumberTx; 
        this.BilProdInvoiceId = BilProdInvoiceId; 
        this.EzBuyerId = EzBuyerId; 
        this.EzBuyerSupplierId = EzBuyerSupplierId; 
        this.EzFacilityId = EzFacilityId; 
        this.EzShipToId = EzShipToId; 
        this.EzShipFromId = EzShipFromId; 
    }

    // Getters
    public String getFacilityNm()
    {
        return FacilityNm;
    }

    public String getShipToNm()
    {
        return ShipToNm;
    }

    public String getShipFromNm()
    {
        return ShipFromNm;
    }

    public String getShipperNoTx()
    {
        return ShipperNoTx;
    }

    public String getInvoiceTypeCd()
    {
        return InvoiceTypeCd;
    }

    public EzDate getInvoiceDt()
    {
        return InvoiceDt;
    }

    public Double getInvoiceAm()
    {
        return InvoiceAm;
    }

    public String getStatusCd()
    {
        return StatusCd;
    }

    public String getInvoiceNumberTx()
    {
        return InvoiceNumberTx;
    }

    public Long getBilRemittanceHdrId()
    {
        return BilRemittanceHdrId;
    }

    public String getRemittanceNumberTx()
    {
        return RemittanceNumberTx;
    }

    public Long getBilProdInvoiceId()
    {
        return BilProdInvoiceId;
    }

    public Long getEzBuyerId()
    {
        return EzBuyerId;
    }

    public Long getEzBuyerSupplierId()
    {
        return EzBuyerSupplierId;
    }

    public Long getEzFacilityId()
    {
        return EzFacilityId;
    }

    public Long getEzShipToId()
    {
        return EzShipToId;
    }

    public Long getEzShipFromId()
    {
        return EzShipFromId;
    }

    // Setters
    public void setFacilityNm(String value)
    {
        FacilityNm = value;
    }

    public void setShipToNm(String value)
    {
        ShipToNm = value;
    }

    public void setShipFromNm(String value)
    {
        ShipFromNm = value;
    }

    public void setShipperNoTx(String value)
    {
        ShipperNoTx = value;
    }

    public void setInvoiceTypeCd(String value)
    {
        InvoiceTypeCd = value;
    }

    public void setInvoiceDt(EzDate value)
    {
        InvoiceDt = value;
    }

    public void setInvoiceAm(Double value)
    {
        InvoiceAm = value;
    }

    public void setStatusCd(String value)
    {
        StatusCd = value;
    }

    public void setInvoiceNumberTx(String value)
    {
        InvoiceNumberTx = value;
    }

    public void setBilRemittanceHdrId(Long value)
    {
        BilRemittanceHdrId = value;
    }

    public void setRemittanceNumberTx(String value)
    {
        RemittanceNumberTx = value;
    }

    public void setBilProdInvoiceId(Long value)
    {
        BilProdInvoiceId = value;
    }

    public void setEzBuyerId(Long value)
    {
        EzBuyerId = value;
    }

    public void setEzBuyerSupplierId(Long value)
    {
        EzBuyerSupplierId = value;
    }

    public void setEzFacilityId(Long value)
    {
        EzFacilityId = value;
    }

    public void setEzShipToId(Long value)
    {
        EzShipToId = value;
    }

    public void setEzShipFromId(Long value)
    {
        EzShipFromId = value;
    }

    // Methods
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
    {
        StringBuffer sb = new StringBuffer();
        
        // Output is the start tag, then the seven identifier columns when bInclKeys is true, then
        // ten descriptive columns, then the end tag, so ids precede names in the XML regardless of
        // declaration order.
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        
        if(bInclKeys) {
            // With bInclKeys false both billing ids are left out, so the remittance link survives
            // in the XML only as REMITTANCE_NUMBER_TX.
            sb.append(BeanUtility.createDataTag("BIL_REMITTANCE_HDR_ID", getBilRemittanceHdrId()));
            sb.append(BeanUtility.createDataTag("BIL_PROD_INVOICE_ID", getBilProdInvoiceId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
        }
        
        sb.append(BeanUtility.createDataTag("FACILITY_NM", getFacilityNm()));
        sb.append(BeanUtility.createDataTag("SHIP_TO_NM", getShipToNm()));
        sb.append(BeanUtility.createDataTag("SHIP_FROM_NM", getShipFromNm()));
        sb.append(BeanUtility.createDataTag("SHIPPER_NO_TX", getShipperNoTx()));
        sb.append(BeanUtility.createDataTag("INVOICE_TYPE_CD", getInvoiceTypeCd()));
        // Only the invoice date receives the user; every other column is rendered without it.
        sb.append(BeanUtility.createDataTag("INVOICE_DT", getInvoiceDt(), user));
        sb.append(BeanUtility.createDataTag("INVOICE_AM", getInvoiceAm()));
        sb.append(BeanUtility.createDataTag("STATUS_CD", getStatusCd()));
        sb.append(BeanUtility.createDataTag("INVOICE_NUMBER_TX", getInvoiceNumberTx()));
        // Written last and unconditionally, even when the remittance id has been suppressed along
        // with the keys.
        sb.append(BeanUtility.createDataTag("REMITTANCE_NUMBER_TX", getRemittanceNumberTx()));
        
        sb.append(BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }

    public String toXml()
    {
        // Includes keys with no tag, id, description or user; toString returns exactly this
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
        // Printing the bean therefore builds XML with all seventeen columns, identifiers included.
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
