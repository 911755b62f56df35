/*
 * Holds one row of EZ_SUPP_XREF_UNIQUE_ID_VIEW, which pairs a supplier id text with a buyer id.
 * There is no numeric key, so equals and hashCode use both fields, and toXml exports the pair
 * through BeanUtility.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class EzSuppXrefUniqueIdViewBean implements Exportable, Serializable {
    
    public static final String tableName = "EZ_SUPP_XREF_UNIQUE_ID_VIEW";

    /**
     * Both fields start null and may stay null. EqualsBuilder and HashCodeBuilder accept nulls, so
     * two beans whose fields are all null compare equal and hash alike.
     */
    protected String InternalSupplierIdTx = null;
    protected Long EzBuyerId = null;

    /** default constructor */
    public EzSuppXrefUniqueIdViewBean() {
    }

    /** full constructor */
    public EzSuppXrefUniqueIdViewBean(String internalSupplierIdTx, Long ezBuyerId) {
        this.InternalSupplierIdTx = internalSupplierIdTx;
        this.EzBuyerId = ezBuyerId;
    }

    public String getInternalSupplierIdTx() {
        return InternalSupplierIdTx;
    }
    public Long getEzBuyerId() {
        return EzBuyerId;
    }
    /**
     * These public setters change fields that equals and hashCode read. A bean should not be
     * changed while it is a key in a hash-based collection.
     */
    public void setInternalSupplierIdTx(String internalSupplierIdTx) {
        InternalSupplierIdTx = internalSupplierIdTx;
    }
    public void setEzBuyerId(Long ezBuyerId) {
        EzBuyerId = ezBuyerId;
    }

    /**
     * Only the buyer id counts as a key and is left out when bInclKeys is false. The supplier id
     * text is always written between the start and end tags.
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
        StringBuffer sb = new StringBuffer();

        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
        }

        sb.append(BeanUtility.createDataTag("INTERNAL_SUPPLIER_ID_TX", getInternalSupplierIdTx()));

        sb.append(BeanUtility.createXmlEndTag(strTag));

        return sb.toString();
    }
    /**
     * Exports with keys included and no tag, id, description or user; toString returns the same
     * string.
     */
    public String toXml() { return toXml(null, null, null, true, null); }
    public String toXml(String strTag, boolean bInclKeys, User user) { return toXml(strTag, null, null, bInclKeys, user); }
    public String toString() { return toXml(); }

    public boolean equals(Object obj) {
        // Equality compares the supplier id and the buyer id. A null
        // argument throws NullPointerException.
        if (!obj.getClass().getName().equals(this.getClass().getName()) ) return false;
        EzSuppXrefUniqueIdViewBean other = (EzSuppXrefUniqueIdViewBean) obj;
        return new EqualsBuilder().append(InternalSupplierIdTx, other.InternalSupplierIdTx)
            .append(EzBuyerId, other.EzBuyerId).isEquals();
    }
    public int hashCode() {
        // Appends the same fields that equals compares, so the hash matches equals.
        return new HashCodeBuilder().append(InternalSupplierIdTx).append(EzBuyerId).toHashCode();
    }
}
