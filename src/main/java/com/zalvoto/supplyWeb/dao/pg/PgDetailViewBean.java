/*
 * Holds one PG_DETAIL_VIEW row, which pairs detail, header and buyer part ids with a user contact
 * id and a product group name and text. Every field is a nullable wrapper with a public setter.
 * Unlike PgDetailBean, there is no primitive key and no -1 default. toXml, also reached through
 * toString, writes the four ids only when bInclKeys is true, and writes the name and text in every
 * case.
 */
package com.zalvoto.supplyWeb.dao.pg;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class PgDetailViewBean implements Exportable, Serializable {

    public static final String tableName = "PG_DETAIL_VIEW";

    protected Long PtBuyerPartMstrId = null;

    protected Long PgDetailId = null;

    protected Long PgHeaderId = null;

    protected Long EzUserContactId = null;

    protected String ProductGroupNm = null;

    protected String ProductGroupTx = null;

    public PgDetailViewBean() {
        // No-op
    }

    /**
     * Takes every field in declaration order and stores each argument as given, nulls included.
     * Four adjacent parameters are Long, so swapping two of them still compiles.
     */
    public PgDetailViewBean(final Long PtBuyerPartMstrId, final Long PgDetailId,
            final Long PgHeaderId, final Long EzUserContactId, final String ProductGroupNm,
            final String ProductGroupTx) {
        this.PtBuyerPartMstrId = PtBuyerPartMstrId;
        this.PgDetailId = PgDetailId;
        this.PgHeaderId = PgHeaderId;
        this.EzUserContactId = EzUserContactId;
        this.ProductGroupNm = ProductGroupNm;
        this.ProductGroupTx = ProductGroupTx;
    }

    public Long getPtBuyerPartMstrId() {
        return PtBuyerPartMstrId;
    }

    public Long getPgDetailId() {
        return PgDetailId;
    }

    public Long getPgHeaderId() {
        return PgHeaderId;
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

    public void setPtBuyerPartMstrId(final Long value) {
        PtBuyerPartMstrId = value;
    }

    public void setPgDetailId(final Long value) {
        PgDetailId = value;
    }

    public void setPgHeaderId(final Long value) {
        PgHeaderId = value;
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

    /**
     * Tag order is the start tag, the ids if requested, the name, the text, then the end tag. No
     * tag here receives the user parameter.
     */
    public String toXml(final String strTag, final String strId, final String strDescr,
            final boolean bInclKeys, final User user) {
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
            sb.append(BeanUtility.createDataTag("PG_DETAIL_ID", getPgDetailId()));
            sb.append(BeanUtility.createDataTag("PG_HEADER_ID", getPgHeaderId()));
            sb.append(BeanUtility.createDataTag("EZ_USER_CONTACT_ID", getEzUserContactId()));
        }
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
     * Leaves the id and description null and passes the rest through.
     */
    public String toXml(final String strTag, final boolean bInclKeys, final User user) {
        return toXml(strTag, null, null, bInclKeys, user);
    }

    /**
     * Returns the full XML with ids, so printing or logging an instance shows its keys.
     */
    public String toString() {
        return toXml();
    }

    public boolean equals(final Object obj) {
        // Compares class names, so an instance of a subclass never matches.
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }

}
