/*
 * Holds one PG_HEADER record: a primitive key starting at -1, a user contact id, a product group
 * name and text, and creator and updater ids with timestamps. Only code in this package can set
 * the key, through setPk or either setPgHeaderId overload. toXml, also reached through toString,
 * writes the fields through BeanUtility. equals and hashCode both depend on the key alone, which
 * keeps them consistent with each other.
 */
package com.zalvoto.supplyWeb.dao.pg;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class PgHeaderBean implements Exportable, Serializable {

    public static final String tableName = "PG_HEADER";

    /**
     * Primitive, so it is never null. It stays at -1 until a key is assigned, and
     * setPgHeaderId(Long) falls back to -1 on null.
     */
    protected long PgHeaderId = -1;

    protected Long EzUserContactId = null;

    protected Long CreateUserId = null;

    protected EzDate CreateTs = null;

    protected Long UpdateUserId = null;

    protected EzDate UpdateTs = null;

    protected String ProductGroupNm = null;

    protected String ProductGroupTx = null;

    public PgHeaderBean() {
        // No-op
    }

    /**
     * Fills the user contact and group fields, leaving the key at -1 and the audit fields null.
     */
    public PgHeaderBean(final Long EzUserContactId, final String ProductGroupNm,
            final String ProductGroupTx) {
        this.EzUserContactId = EzUserContactId;
        this.ProductGroupNm = ProductGroupNm;
        this.ProductGroupTx = ProductGroupTx;
    }

    /**
     * Loads every field including the key, taking arguments in declaration order.
     */
    public PgHeaderBean(final long PgHeaderId, final Long EzUserContactId, final Long CreateUserId,
            final EzDate CreateTs, final Long UpdateUserId, final EzDate UpdateTs,
            final String ProductGroupNm, final String ProductGroupTx) {
        this.PgHeaderId = PgHeaderId;
        this.EzUserContactId = EzUserContactId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.ProductGroupNm = ProductGroupNm;
        this.ProductGroupTx = ProductGroupTx;
    }

    /**
     * Returns the same value as getPgHeaderId.
     */
    public long getPk() {
        return PgHeaderId;
    }

    public long getPgHeaderId() {
        return PgHeaderId;
    }

    public Long getEzUserContactId() {
        return EzUserContactId;
    }

    public Long getCreateUserId() {
        return CreateUserId;
    }

    public EzDate getCreateTs() {
        return CreateTs;
    }

    public Long getUpdateUserId() {
        return UpdateUserId;
    }

    public EzDate getUpdateTs() {
        return UpdateTs;
    }

    public String getProductGroupNm() {
        return ProductGroupNm;
    }

    public String getProductGroupTx() {
        return ProductGroupTx;
    }

    void setPk(final long value) {
        PgHeaderId = value;
    }

    /**
     * Null becomes -1 instead of being unboxed, which would throw a NullPointerException.
     */
    void setPgHeaderId(final Long value) {
        PgHeaderId = value == null ? -1 : value.longValue();
    }

    /**
     * A primitive int or long argument selects this overload, while a Long argument selects the
     * one above.
     */
    void setPgHeaderId(final long value) {
        PgHeaderId = value;
    }

    public void setEzUserContactId(final Long value) {
        EzUserContactId = value;
    }

    public void setCreateUserId(final Long value) {
        CreateUserId = value;
    }

    public void setCreateTs(final EzDate value) {
        CreateTs = value;
    }

    public void setUpdateUserId(final Long value) {
        UpdateUserId = value;
    }

    public void setUpdateTs(final EzDate value) {
        UpdateTs = value;
    }

    public void setProductGroupNm(final String value) {
        ProductGroupNm = value;
    }

    public void setProductGroupTx(final String value) {
        ProductGroupTx = value;
    }

    /**
     * Tag order is the start tag, the three ids when bInclKeys is true, then the two timestamps,
     * name and text every time, then the end tag. Only the two timestamp tags receive the user.
     */
    public String toXml(final String strTag, final String strId, final String strDescr,
            final boolean bInclKeys, final User user) {
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("EZ_USER_CONTACT_ID", getEzUserContactId()));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
        }
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("PRODUCT_GROUP_NM", getProductGroupNm()));
        sb.append(BeanUtility.createDataTag("PRODUCT_GROUP_TX", getProductGroupTx()));
        sb.append(BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }

    /**
     * Null tag, id and description, ids included, and no user.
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

    public String toString() {
        return toXml();
    }

    public boolean equals(final Object obj) {
        // Class names must match exactly, so a subclass instance is never equal.
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
            return false;
        }
        PgHeaderBean bean2 = (PgHeaderBean) obj;
        // The key alone decides: two beans still at -1 are equal even if their group names differ.
        if (this.getPgHeaderId() != bean2.getPgHeaderId()) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Built from the same key that equals compares, so equal beans hash alike.
        return new HashCodeBuilder().append(getPgHeaderId()).toHashCode();
    }

}
