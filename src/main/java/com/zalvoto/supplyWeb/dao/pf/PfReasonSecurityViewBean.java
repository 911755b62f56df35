package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The Dao Bean that represents <code>PF_REASON_SECURITY_VIEW</code> table.
 *
 */
public class PfReasonSecurityViewBean implements Exportable, Serializable {
    public static final String tableName = "PF_REASON_SECURITY_VIEW"; // associated table name of this Dao Bean

    /**
     * Unlike PfReasonBean, every field here, including PfReasonId, is a nullable Long with no -1
     * default.
     */
    protected Long PfReasonId = null;
    protected Long EzFacilityId = null;
    protected Long EzBuyerSupplierId = null;
    protected Long EzBuyerId = null;
    protected Long EzSupplierId = null;

    /** Null constructor **/
    public PfReasonSecurityViewBean() {
    }

    /** Constructor using all properties **/
    public PfReasonSecurityViewBean(Long PfReasonId, Long EzFacilityId, Long EzBuyerSupplierId, Long EzBuyerId, Long EzSupplierId) {
        this.PfReasonId = PfReasonId;
        this.EzFacilityId = EzFacilityId;
        this.EzBuyerSupplierId = EzBuyerSupplierId;
        this.EzBuyerId = EzBuyerId;
        this.EzSupplierId = EzSupplierId;
    }

    /** Getter for PfReasonId **/
    public Long getPfReasonId() {
        return PfReasonId;
    }

    /** Getter for EzFacilityId **/
    public Long getEzFacilityId() {
        return EzFacilityId;
    }

    /** Getter for EzBuyerSupplierId **/
    public Long getEzBuyerSupplierId() {
        return EzBuyerSupplierId;
    }

    /** Getter for EzBuyerId **/
    public Long getEzBuyerId() {
        return EzBuyerId;
    }

    /** Getter for EzSupplierId **/
    public Long getEzSupplierId() {
        return EzSupplierId;
    }

    /** Setter for PfReasonId
     * @param value Column value; null is acceptable
     */
    public void setPfReasonId(Long value) {
        PfReasonId = value;
    }

    /** Setter for EzFacilityId
     * @param value Column value; null is acceptable
     */
    public void setEzFacilityId(Long value) {
        EzFacilityId = value;
    }

    /** Setter for EzBuyerSupplierId
     * @param value Column value; null is acceptable
     */
    public void setEzBuyerSupplierId(Long value) {
        EzBuyerSupplierId = value;
    }

    /** Setter for EzBuyerId
     * @param value Column value; null is acceptable
     */
    public void setEzBuyerId(Long value) {
        EzBuyerId = value;
    }

    /** Setter for EzSupplierId
     * @param value Column value; null is acceptable
     */
    public void setEzSupplierId(Long value) {
        EzSupplierId = value;
    }

    @Override
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
        StringBuffer sb = new StringBuffer();

        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        if (bInclKeys) {
            // Null ids are handed straight to createDataTag; nothing in this method substitutes a
            // default for them.
            sb.append(BeanUtility.createDataTag("PF_REASON_ID", getPfReasonId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
            sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
        }
        sb.append(BeanUtility.createXmlEndTag(strTag));

        return sb.toString();
    }

    public String toXml() {
        // Uses a null tag, id and description and includes the keys. The user stays null, which
        // matters little because no timestamp tags are written.
        return toXml(null, null, null, true, null);
    }

    public String toXml(String strTag, boolean bInclKeys, User user) {
        return toXml(strTag, null,null, bInclKeys, user);
    }
    @Override
    public String toString() {
        // toString yields the full XML form, including all five ids.
        return toXml();
    }

    @Override
    public boolean equals(Object obj) {
        // Compares class names, so only instances of exactly this class pass this check.
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
            return false;
        }
        // After the class check, all five ids are compared.
        PfReasonSecurityViewBean other = (PfReasonSecurityViewBean) obj;
        return new EqualsBuilder()
                .append(PfReasonId, other.PfReasonId)
                .append(EzFacilityId, other.EzFacilityId)
                .append(EzBuyerSupplierId, other.EzBuyerSupplierId)
                .append(EzBuyerId, other.EzBuyerId)
                .append(EzSupplierId, other.EzSupplierId)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // The same five ids compared in equals above are appended before toHashCode.
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(PfReasonId).append(EzFacilityId).append(EzBuyerSupplierId).append(EzBuyerId).append(EzSupplierId);

        return hcb.toHashCode();
    }
}
