/*
 * Holds one row of BIL_DISCOUNT_PROFILE as a mutable bean. It has a long primary key, nullable
 * foreign-key and audit fields, and the PO number, discount percentage and comment values. Callers
 * fill it through one of three constructors and the public setters, but only code in this package
 * can assign the key. toXml turns the current field values into a tag string through BeanUtility,
 * and toString reuses that output. equals and hashCode look at the key alone.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class BilDiscountProfileBean implements Exportable, Serializable {
    /**
     * The table name is a public constant, so other code can name the backing table without
     * repeating the literal.
     */
    public static final String tableName = "BIL_DISCOUNT_PROFILE";
    /**
     * A primitive key can never be null; -1 is the value held until a key is assigned, and equals
     * and hashCode read only this field.
     */
    protected long BilDiscountProfileId = -1L;
    /**
     * The other fields are wrapper types, so null can stand for a column value that has not been
     * set.
     */
    protected Long EzBuyerSupplierId = null;
    protected Long EzShipFromId = null;
    protected Long EzFacilityId = null;
    protected Long EzShipToId = null;
    protected Long CreateUserId = null;
    protected EzDate CreateTs = null;
    protected Long UpdateUserId = null;
    protected EzDate UpdateTs = null;
    protected String PoNoTx = null;
    protected Double DiscountPercentAm = null;
    protected String CommentTx = null;

    public BilDiscountProfileBean() {
    }

    /**
     * This form leaves the key at -1 and all four audit fields null, so those values have to be
     * supplied later through the setters.
     */
    public BilDiscountProfileBean(Long EzBuyerSupplierId, Long EzShipFromId, Long EzFacilityId, Long EzShipToId, String PoNoTx, Double DiscountPercentAm, String CommentTx) {
        this.EzBuyerSupplierId = EzBuyerSupplierId;
        this.EzShipFromId = EzShipFromId;
        this.EzFacilityId = EzFacilityId;
        this.EzShipToId = EzShipToId;
        this.PoNoTx = PoNoTx;
        this.DiscountPercentAm = DiscountPercentAm;
        this.CommentTx = CommentTx;
    }

    /**
     * Sets every column, including the key and the audit values, which suits a bean built from an
     * existing row.
     */
    public BilDiscountProfileBean(long BilDiscountProfileId, Long EzBuyerSupplierId, Long EzShipFromId, Long EzFacilityId, Long EzShipToId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, String PoNoTx, Double DiscountPercentAm, String CommentTx) {
        this.BilDiscountProfileId = BilDiscountProfileId;
        this.EzBuyerSupplierId = EzBuyerSupplierId;
        this.EzShipFromId = EzShipFromId;
        this.EzFacilityId = EzFacilityId;
        this.EzShipToId = EzShipToId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.PoNoTx = PoNoTx;
        this.DiscountPercentAm = DiscountPercentAm;
        this.CommentTx = CommentTx;
    }

    /**
     * Returns the same value as getBilDiscountProfileId; both read the one key field.
     */
    public long getPk() {
        return this.BilDiscountProfileId;
    }

    public long getBilDiscountProfileId() {
        return this.BilDiscountProfileId;
    }

    public Long getEzBuyerSupplierId() {
        return this.EzBuyerSupplierId;
    }

    public Long getEzShipFromId() {
        return this.EzShipFromId;
    }

    public Long getEzFacilityId() {
        return this.EzFacilityId;
    }

    public Long getEzShipToId() {
        return this.EzShipToId;
    }

    public Long getCreateUserId() {
        return this.CreateUserId;
    }

    public EzDate getCreateTs() {
        return this.CreateTs;
    }

    public Long getUpdateUserId() {
        return this.UpdateUserId;
    }

    public EzDate getUpdateTs() {
        return this.UpdateTs;
    }

    public String getPoNoTx() {
        return this.PoNoTx;
    }

    public Double getDiscountPercentAm() {
        return this.DiscountPercentAm;
    }

    public String getCommentTx() {
        return this.CommentTx;
    }

    /**
     * The key setters are package-private, so only code in this package can change the identity
     * that equals and hashCode depend on.
     */
    void setPk(long value) {
        this.BilDiscountProfileId = value;
    }

    /**
     * A null key maps back to -1, so setBilDiscountProfileId((Long) null) leaves the bean
     * reporting -1, just as a freshly built one does.
     */
    void setBilDiscountProfileId(Long value) {
        this.BilDiscountProfileId = (null == value ? -1 : value.longValue());
    }

    void setBilDiscountProfileId(long value) {
        this.BilDiscountProfileId = value;
    }

    public void setEzBuyerSupplierId(Long value) {
        this.EzBuyerSupplierId = value;
    }

    public void setEzShipFromId(Long value) {
        this.EzShipFromId = value;
    }

    public void setEzFacilityId(Long value) {
        this.EzFacilityId = value;
    }

    public void setEzShipToId(Long value) {
        this.EzShipToId = value;
    }

    public void setCreateUserId(Long value) {
        this.CreateUserId = value;
    }

    public void setCreateTs(EzDate value) {
        this.CreateTs = value;
    }

    public void setUpdateUserId(Long value) {
        this.UpdateUserId = value;
    }

    public void setUpdateTs(EzDate value) {
        this.UpdateTs = value;
    }

    public void setPoNoTx(String value) {
        this.PoNoTx = value;
    }

    public void setDiscountPercentAm(Double value) {
        this.DiscountPercentAm = value;
    }

    public void setCommentTx(String value) {
        this.CommentTx = value;
    }

    /**
     * Appends the start tag, then the optional key and user-id tags, then the timestamps and data
     * columns, then the end tag, always in that order. When bInclKeys is false, the four foreign
     * keys and both user ids are left out, while CREATE_TS, UPDATE_TS, PO_NO_TX,
     * DISCOUNT_PERCENT_AM and COMMENT_TX are always written. The user argument is passed only with
     * the two timestamps. The primary key itself is never written as a data tag.
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
        }
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("PO_NO_TX", getPoNoTx()));
        sb.append(BeanUtility.createDataTag("DISCOUNT_PERCENT_AM", getDiscountPercentAm()));
        sb.append(BeanUtility.createDataTag("COMMENT_TX", getCommentTx()));
        sb.append(BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }

    /**
     * Includes the keys and passes null for the tag, id, description and user.
     */
    public String toXml() {
        return toXml(null, null, null, true, null);
    }

    public String toXml(String strTag, boolean bInclKeys, User user) {
        return toXml(strTag, null, null, bInclKeys, user);
    }

    /**
     * Produces the full keyed XML form, so printing a bean shows all of its column values.
     */
    public String toString() {
        return toXml();
    }

    /**
     * Classes are compared by name, so a subclass instance never equals a plain
     * BilDiscountProfileBean, even when the keys match. Only the key is compared, so two beans
     * that both still hold -1 are equal whatever their other fields contain.
     */
    public boolean equals(Object obj) {
        if (obj == null || !obj.getClass().getName().equals(getClass().getName())) {
            return false;
        } else {
            BilDiscountProfileBean bean2 = (BilDiscountProfileBean) obj;
            if (getBilDiscountProfileId() != bean2.getBilDiscountProfileId())
                return false;
            return true;
        }
    }

    /**
     * Hashes only the key, which keeps it consistent with equals. With the builder's default seed
     * of 17 and multiplier of 37, a key of -1 folds to 0 and gives 629, and a key of 5 gives 634.
     */
    public int hashCode() {
        return new HashCodeBuilder().
                append(getBilDiscountProfileId()).
                toHashCode();
    }
}
