/*
 * Holds one PG_TOLERANCE_ALERT_VIEW row with ten nullable fields. These are ids for a tolerance
 * record, header, alert subscription, event type, tolerance type and user contact, plus a product
 * group name and text, a tolerance percentage and a tolerance number. toXml, also reached through
 * toString, writes seven of the fields only when bInclKeys is true and the other three every time.
 * equals compares all ten fields through EqualsBuilder.
 */
package com.zalvoto.supplyWeb.dao.pg;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class PgToleranceAlertViewBean implements Exportable, Serializable {

    public static final String tableName = "PG_TOLERANCE_ALERT_VIEW";

    protected Long EvPgToleranceId = null;

    protected Long PgHeaderId = null;

    protected Long EvAlertSubscriptionId = null;

    protected Long EvEventTypeId = null;

    protected Long EzUserContactId = null;

    protected String ProductGroupNm = null;

    protected String ProductGroupTx = null;

    /**
     * As a Double wrapper, null stays distinct from 0.0. equals compares it with Double.equals, so
     * 0.0 and -0.0 differ, while two NaN values match.
     */
    protected Double TolerancePct = null;

    /**
     * Not named as an id, yet toXml writes it only when bInclKeys is true.
     */
    protected Long ToleranceNo = null;

    protected Long EvPgToleranceTypeId = null;

    public PgToleranceAlertViewBean() {
        // No-op
    }

    /**
     * Takes all ten values in declaration order. Five adjacent parameters are Long, so swapping
     * two of them compiles and stores the values in the wrong fields.
     */
    public PgToleranceAlertViewBean(final Long EvPgToleranceId, final Long PgHeaderId,
            final Long EvAlertSubscriptionId, final Long EvEventTypeId, final Long EzUserContactId,
            final String ProductGroupNm, final String ProductGroupTx, final Double TolerancePct,
            final Long ToleranceNo, final Long EvPgToleranceTypeId) {
        this.EvPgToleranceId = EvPgToleranceId;
        this.PgHeaderId = PgHeaderId;
        this.EvAlertSubscriptionId = EvAlertSubscriptionId;
        this.EvEventTypeId = EvEventTypeId;
        this.EzUserContactId = EzUserContactId;
        this.ProductGroupNm = ProductGroupNm;
        this.ProductGroupTx = ProductGroupTx;
        this.TolerancePct = TolerancePct;
        this.ToleranceNo = ToleranceNo;
        this.EvPgToleranceTypeId = EvPgToleranceTypeId;
    }

    public Long getEvPgToleranceId() {
        return EvPgToleranceId;
    }

    public Long getPgHeaderId() {
        return PgHeaderId;
    }

    public Long getEvAlertSubscriptionId() {
        return EvAlertSubscriptionId;
    }

    public Long getEvEventTypeId() {
        return EvEventTypeId;
    }

    public Long getEzUserContactId() {
        return EzUserContactId;
    }

    public String getProductGroupNm() {
        return ProductGroupNm;
    }

    public String getProductGroupTx() {
        return ProductGroupTx;
    }

    public Double getTolerancePct() {
        return TolerancePct;
    }

    public Long getToleranceNo() {
        return ToleranceNo;
    }

    public Long getEvPgToleranceTypeId() {
        return EvPgToleranceTypeId;
    }

    public void setEvPgToleranceId(final Long value) {
        EvPgToleranceId = value;
    }

    public void setPgHeaderId(final Long value) {
        PgHeaderId = value;
    }

    public void setEvAlertSubscriptionId(final Long value) {
        EvAlertSubscriptionId = value;
    }

    public void setEvEventTypeId(final Long value) {
        EvEventTypeId = value;
    }

    public void setEzUserContactId(final Long value) {
        EzUserContactId = value;
    }

    public void setProductGroupNm(final String value) {
        ProductGroupNm = value;
    }

    public void setProductGroupTx(final String value) {
        ProductGroupTx = value;
    }

    public void setTolerancePct(final Double value) {
        TolerancePct = value;
    }

    public void setToleranceNo(final Long value) {
        ToleranceNo = value;
    }

    public void setEvPgToleranceTypeId(final Long value) {
        EvPgToleranceTypeId = value;
    }

    /**
     * Tag order is the start tag; then, if bInclKeys is true, the six ids and TOLERANCE_NO; then
     * the name, text and percentage every time; then the end tag. No tag here receives the user
     * parameter.
     */
    public String toXml(final String strTag, final String strId, final String strDescr,
            final boolean bInclKeys, final User user) {
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("EV_PG_TOLERANCE_ID", getEvPgToleranceId()));
            sb.append(BeanUtility.createDataTag("PG_HEADER_ID", getPgHeaderId()));
            sb.append(BeanUtility.createDataTag("EV_ALERT_SUBSCRIPTION_ID", getEvAlertSubscriptionId()));
            sb.append(BeanUtility.createDataTag("EV_EVENT_TYPE_ID", getEvEventTypeId()));
            sb.append(BeanUtility.createDataTag("EZ_USER_CONTACT_ID", getEzUserContactId()));
            sb.append(BeanUtility.createDataTag("TOLERANCE_NO", getToleranceNo()));
            sb.append(BeanUtility.createDataTag("EV_PG_TOLERANCE_TYPE_ID", getEvPgToleranceTypeId()));
        }
        sb.append(BeanUtility.createDataTag("PRODUCT_GROUP_NM", getProductGroupNm()));
        sb.append(BeanUtility.createDataTag("PRODUCT_GROUP_TX", getProductGroupTx()));
        sb.append(BeanUtility.createDataTag("TOLERANCE_PCT", getTolerancePct()));
        sb.append(BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }

    /**
     * Null tag, id and description, keys included, and no user.
     */
    public String toXml() {
        return toXml(null, null, null, true, null);
    }

    /**
     * Leaves the id and description null.
     */
    public String toXml(final String strTag, final boolean bInclKeys, final User user) {
        return toXml(strTag, null, null, bInclKeys, user);
    }

    /**
     * Gives the full XML including keys.
     */
    public String toString() {
        return toXml();
    }

    public boolean equals(final Object obj) {
        // Instances of exactly this class are equal when all ten fields are equal.
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
            return false;
        }
        // Fields are read directly from the other instance, which Java allows within the same
        // class.
        final PgToleranceAlertViewBean other = (PgToleranceAlertViewBean) obj;
        // EqualsBuilder stops comparing after the first mismatch. Two nulls in the same field
        // count as equal, while null against a value does not. For example, if both TolerancePct
        // values are null and every other field matches, the result is true.
        return new EqualsBuilder().append(EvPgToleranceId, other.EvPgToleranceId)
                .append(PgHeaderId, other.PgHeaderId)
                .append(EvAlertSubscriptionId, other.EvAlertSubscriptionId)
                .append(EvEventTypeId, other.EvEventTypeId)
                .append(EzUserContactId, other.EzUserContactId)
                .append(ProductGroupNm, other.ProductGroupNm)
                .append(ProductGroupTx, other.ProductGroupTx)
                .append(TolerancePct, other.TolerancePct)
                .append(ToleranceNo, other.ToleranceNo)
                .append(EvPgToleranceTypeId, other.EvPgToleranceTypeId).isEquals();
    }

    public int hashCode() {
        // Appends no field, so every instance gets the same hash, which never contradicts equals.
        // Any field added here must also be compared in equals, so that equal beans keep equal
        // hashes.
        return new HashCodeBuilder().toHashCode();
    }

}
