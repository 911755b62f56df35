/*
 * Holds one row of PPO_DETAIL_SECURITY_VIEW and renders it as XML through BeanUtility. The row
 * ties a PPO header and detail to ship-to, facility, buyer and supplier ids. Every column is a
 * nullable Long that starts null, and there is no separate primary-key field or getPk method.
 * Identity is the whole row, since equals and hashCode both cover all eight columns. The shorter
 * toXml overloads and toString all route to the five-argument toXml.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This class represents a record in the PPO_DETAIL_SECURITY_VIEW table.
 */
public class PpoDetailSecurityViewBean implements Exportable, Serializable {

    /**
     * Public constant naming the view this bean mirrors; nothing inside this class reads it.
     */
    public final static String tableName = "PPO_DETAIL_SECURITY_VIEW";

    /**
     * All eight columns default to null, so a bean from the no-argument constructor equals any
     * other bean whose setters were never called.
     */
    protected Long PpoHeaderId = null;
    protected Long PpoDetailId = null;
    protected Long EzShipToId = null;
    protected Long EzFacilityId = null;
    protected Long EzBuyerSupplierId = null;
    protected Long EzFacilitySupplierId = null;
    protected Long EzBuyerId = null;
    protected Long EzSupplierId = null;

    public PpoDetailSecurityViewBean() {
    }

    /**
     * Constructor using all fields
     */
    public PpoDetailSecurityViewBean(Long PpoHeaderId, Long PpoDetailId, Long EzShipToId, Long EzFacilityId, Long EzBuyerSupplierId,
                                     Long EzFacilitySupplierId, Long EzBuyerId, Long EzSupplierId) {
        // Each argument is assigned as given; null arguments stay null rather than being replaced
        // by defaults.
        this.PpoHeaderId = PpoHeaderId;
        this.PpoDetailId = PpoDetailId;
        this.EzShipToId = EzShipToId;
        this.EzFacilityId = EzFacilityId;
        this.EzBuyerSupplierId = EzBuyerSupplierId;
        this.EzFacilitySupplierId = EzFacilitySupplierId;
        this.EzBuyerId = EzBuyerId;
        this.EzSupplierId = EzSupplierId;
    }

    public Long getPpoHeaderId() {
        return PpoHeaderId;
    }

    public Long getPpoDetailId() {
        return PpoDetailId;
    }

    public Long getEzShipToId() {
        return EzShipToId;
    }

    public Long getEzFacilityId() {
        return EzFacilityId;
    }

    public Long getEzBuyerSupplierId() {
        return EzBuyerSupplierId;

    }

    public Long getEzFacilitySupplierId() {
        return EzFacilitySupplierId;
    }

    public Long getEzBuyerId() {
        return EzBuyerId;
    }

    public Long getEzSupplierId() {
        return EzSupplierId;
    }

    /**
     * Setters are public, so any column can change after construction, and each change alters both
     * equals and hashCode.
     */
    public void setPpoHeaderId(Long value) {
        this.PpoHeaderId = value;
    }

    public void setPpoDetailId(Long value) {
        this.PpoDetailId = value;
    }

    public void setEzShipToId(Long value) {
        this.EzShipToId = value;
    }

    public void setEzFacilityId(Long value) {
        this.EzFacilityId = value;
    }

    public void setEzBuyerSupplierId(Long value) {
        this.EzBuyerSupplierId = value;
    }

    public void setEzFacilitySupplierId(Long value) {
        this.EzFacilitySupplierId = value;
    }

    public void setEzBuyerId(Long value) {
        this.EzBuyerId = value;
    }

    public void setEzSupplierId(Long value) {
        this.EzSupplierId = value;
    }

    @Override
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
        // The start tag comes first and the end tag last, wrapping whatever data tags are appended
        // between them.
        StringBuffer sb = new StringBuffer();

        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

        // Every column counts as a key, so with bInclKeys false nothing is appended between the
        // tags and the result is an empty element named by strTag.
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("PPO_HEADER_ID", getPpoHeaderId()));
            sb.append(BeanUtility.createDataTag("PPO_DETAIL_ID", getPpoDetailId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_SUPPLIER_ID", getEzFacilitySupplierId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
            sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));

        }

        sb.append(BeanUtility.createXmlEndTag(strTag));

        return sb.toString();
    }

    /**
     * Returns an XML string representation of this bean. NOTE: key fields are included.
     */
    @Override
    public String toXml() {
        return toXml(null, null, null, true, null);
    }

    /**
     * Returns an XML string representation of this bean.
     *
     * @param strTag    XML tag to use for this bean (optional)
     * @param bInclKeys include key fields in the output if true
     * @param user      The user requesting the output
     */
    public String toXml(String strTag, boolean bInclKeys, User user) {
        // Passes null for strId and strDescr, so only the tag name, key flag and user vary through
        // this overload.
        return toXml(strTag, null, null, bInclKeys, user);
    }

    /**
     * Returns an XML string representation of this bean.
     */
    @Override
    public String toString() {
        // Printing the bean emits all eight ids, because toXml() passes bInclKeys as true.
        return toXml();
    }

    @Override
    public boolean equals(Object obj) {
        // Equality requires the same runtime class name and equal values in every column.
        if (obj == null || !obj.getClass().getName().equals(getClass().getName())) {
            return false;
        }
        // EqualsBuilder treats two nulls as equal and a null against a value as unequal, so a row
        // with EzShipToId null matches only another row whose EzShipToId is also null.
        PpoDetailSecurityViewBean other = (PpoDetailSecurityViewBean) obj;
        return new EqualsBuilder().append(PpoHeaderId, other.PpoHeaderId).append(PpoDetailId, other.PpoDetailId)
                .append(EzShipToId, other.EzShipToId).append(EzFacilityId, other.EzFacilityId)
                .append(EzBuyerSupplierId, other.EzBuyerSupplierId).append(EzFacilitySupplierId, other.EzFacilitySupplierId)
                .append(EzBuyerId, other.EzBuyerId).append(EzSupplierId, other.EzSupplierId).isEquals();
    }

    /**
     * HashCodeBuilder accepts null values, so a bean with every column null still hashes without
     * error and gets the same code as any other all-null bean.
     */
    @Override
    public int hashCode() {
        // The builder is given every column, matching the fields that equals compares.
        return new HashCodeBuilder().append(PpoHeaderId).append(PpoDetailId).append(EzShipToId).append(EzFacilityId)
                .append(EzBuyerSupplierId).append(EzFacilitySupplierId).append(EzBuyerId).append(EzSupplierId).toHashCode();
    }
}
