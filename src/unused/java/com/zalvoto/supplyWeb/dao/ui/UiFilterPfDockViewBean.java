/*
 * Serializable data bean for one row of the dock filter view, holding a dock text and a buyer id.
 * It exports itself as XML through BeanUtility, and toString returns that XML. Equality and
 * hashing ignore the field values.
 */
package com.zalvoto.supplyWeb.dao.ui;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

// Data bean for database view UI_FILTER_PF_DOCK_VIEW   
public class UiFilterPfDockViewBean
        implements Exportable, Serializable {

    public static final String tableName = "UI_FILTER_PF_DOCK_VIEW";

    protected String DockTx = null;

    protected Long EzBuyerId = null;

    public UiFilterPfDockViewBean() {
    }

    public UiFilterPfDockViewBean(String aDockTx, Long aEzBuyerId) {
        DockTx = aDockTx;
        EzBuyerId = aEzBuyerId;
    }

    /** Get the DockTx attribute */
    public String getDockTx() {
        return DockTx;
    }

    /** Get the EzBuyerId attribute */
    public Long getEzBuyerId() {
        return EzBuyerId;
    }

    public void setDockTx(String value) {
        this.DockTx = value;
    }

    public void setEzBuyerId(Long value) {
        this.EzBuyerId = value;
    }

    /**
     * Writes a start tag, then EZ_BUYER_ID only when bInclKeys is true, then DOCK_TX, then the end
     * tag. The user argument is accepted but not read here.
     */
    public String toXml(String strTag, String strId, String strDescr,
            boolean bInclKeys, User user) {
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("EZ_BUYER_ID",
                    getEzBuyerId()));
        }
        sb.append(BeanUtility.createDataTag("DOCK_TX", getDockTx()));
        sb.append(BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }

    public String toXml() {
        // Uses no tag, id or description, and includes the key.
        return toXml(null, null, null, true, null);
    }

    public String toXml(String strTag, boolean bInclKeys, User user) {
        return toXml(strTag, null, null, bInclKeys, user);
    }

    public String toString() {
        return toXml();
    }

    // equal whenever the other object is of the same class
    public boolean equals(Object obj) {
        // Compares class names, so a subclass instance is never equal to a base instance.
        if (!obj.getClass().getName().equals(this.getClass().getName())) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // With nothing appended the builder gives the same value for every instance, which matches
        // equals ignoring the field values.
        return new HashCodeBuilder().toHashCode();
    }

}
