/*
 * Holds one row of BIL_PROD_INV_REMIT_VIEW: a buyer-supplier id, an invoice number, a remittance
 * header id and a remittance number. It exports the row as XML. Fields are set through the
 * four-argument constructor or the setters. toXml reads them back through the getters, always
 * writes the two text numbers, and adds the two Long ids only when keys are requested. equals and
 * hashCode both cover all four fields, so two beans match only when every value matches.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class BilProdInvRemitViewBean implements Exportable, Serializable {

    //-----------------------------------------------------------------------------------------------------------------
    //names of table from which Bean is derived
    //-----------------------------------------------------------------------------------------------------------------
    public static final String tableName = "BIL_PROD_INV_REMIT_VIEW";
    //-----------------------------------------------------------------------------------------------------------------
    //all fields
    //-----------------------------------------------------------------------------------------------------------------
    protected Long EzBuyerSupplierId = null;
    /**
     * Any of the four fields may stay null, since neither the constructor nor the setters reject
     * it. EqualsBuilder counts two nulls in the same field as matching, and HashCodeBuilder still
     * produces a hash when a field is null.
     */
    protected String InvoiceNumberTx = null;
    protected Long BilRemittanceHdrId = null;
    protected String RemittanceNumberTx = null;

    //-----------------------------------------------------------------------------------------------------------------
    // constructce methods [ all fields OPTIONAL ]
    //-----------------------------------------------------------------------------------------------------------------
    public BilProdInvRemitViewBean () { super(); }

    /**
     * The parameter order is Long, String, Long, String. This differs from the XML output, where
     * both Long ids come first, inside the key block.
     */
    public BilProdInvRemitViewBean (
        Long EzBuyerSupplierId,
        String InvoiceNumberTx,
        Long BilRemittanceHdrId,
        String RemittanceNumberTx) {
        super();
        this.EzBuyerSupplierId = EzBuyerSupplierId;
        this.InvoiceNumberTx = InvoiceNumberTx;
        this.BilRemittanceHdrId = BilRemittanceHdrId;
        this.RemittanceNumberTx = RemittanceNumberTx;
    }

    //-----------------------------------------------------------------------------------------------------------------
    // public field accessor methods
    //-----------------------------------------------------------------------------------------------------------------
    public Long getEzBuyerSupplierId() {
        return EzBuyerSupplierId;
    }

    public String getInvoiceNumberTx() {
        return InvoiceNumberTx;
    }

    public Long getBilRemittanceHdrId() {
        return BilRemittanceHdrId;
    }

    public String getRemittanceNumberTx() {
        return RemittanceNumberTx;
    }


    //-----------------------------------------------------------------------------------------------------------------
    // database public field mutator methods
    //-----------------------------------------------------------------------------------------------------------------
    public void setEzBuyerSupplierId(Long value) {
        this.EzBuyerSupplierId = value;
    }

    public void setInvoiceNumberTx(String value) {
        this.InvoiceNumberTx = value;
    }

    public void setBilRemittanceHdrId(Long value) {
        this.BilRemittanceHdrId = value;
    }

    public void setRemittanceNumberTx(String value) {
        this.RemittanceNumberTx = value;
    }



    //-----------------------------------------------------------------------------------------------------------------
    // Exportable interface
    //-----------------------------------------------------------------------------------------------------------------
    public String toXml(String strTag,String strId,String strDescr,boolean bInclKeys,User user) {
        // Output order is the start tag, then optionally EZ_BUYER_SUPPLIER_ID and
        // BIL_REMITTANCE_HDR_ID, then INVOICE_NUMBER_TX and REMITTANCE_NUMBER_TX, then the end tag
        // built from the same strTag.
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag,strId,strDescr));
        // With bInclKeys false, only the invoice number and remittance number are written, so the
        // record carries no ids.
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID",getEzBuyerSupplierId()));
            sb.append(BeanUtility.createDataTag("BIL_REMITTANCE_HDR_ID",getBilRemittanceHdrId()));
        }
        sb.append(BeanUtility.createDataTag("INVOICE_NUMBER_TX",getInvoiceNumberTx()));
        sb.append(BeanUtility.createDataTag("REMITTANCE_NUMBER_TX",getRemittanceNumberTx()));
        sb.append(BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }

    //--------------TO STRING------------------
    public String toXml() { return toXml(null,null,null,true,null); }
    /**
     * Shortcut that passes null for strId and strDescr and keeps the caller's tag, key flag and
     * user.
     */
    public String toXml(String strTag,boolean bInclKeys,User user) { return
     toXml(strTag,null,null,bInclKeys,user); }
    /**
     * toString returns the XML with keys, through toXml() with a null tag and a null user.
     */
    public String toString() { return toXml(); }

    /**
     * Equality requires the same class name and equal values in every field.
     */
    public boolean equals(Object obj) {
        // The null test runs first, so equals(null) returns false instead of reaching getClass.
        // Because class names are compared rather than using instanceof, a subclass instance never
        // equals a base-class instance.
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) return false;
        BilProdInvRemitViewBean other = (BilProdInvRemitViewBean) obj;
        // Each pair is compared with equals. For example, beans with the same ids and invoice
        // number but different remittance numbers return false.
        return new EqualsBuilder()
            .append(EzBuyerSupplierId, other.EzBuyerSupplierId)
            .append(InvoiceNumberTx, other.InvoiceNumberTx)
            .append(BilRemittanceHdrId, other.BilRemittanceHdrId)
            .append(RemittanceNumberTx, other.RemittanceNumberTx)
            .isEquals();
    }

    /**
     * The hash is built from every field, which stays consistent with equals.
     */
    public int hashCode() {
        // Fields are appended in the same order as in equals, so beans that are equal always
        // produce the same hash.
        return new HashCodeBuilder()
            .append(EzBuyerSupplierId)
            .append(InvoiceNumberTx)
            .append(BilRemittanceHdrId)
            .append(RemittanceNumberTx)
            .toHashCode();
    }
}
