/*
 * Holds one PG_PART_DETAIL_VIEW row: buyer part, detail and header ids plus the buyer part number
 * text, all nullable. toXml, also reached through toString, writes the three ids only when
 * bInclKeys is true. It writes the part number every time, between start and end tags from
 * BeanUtility.
 */
package com.zalvoto.supplyWeb.dao.pg;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class PgPartDetailViewBean implements Exportable, Serializable {

    public static final String tableName = "PG_PART_DETAIL_VIEW";

    protected Long PtBuyerPartMstrId = null;

    protected String BuyerPartNoTx = null;

    protected Long PgDetailId = null;

    protected Long PgHeaderId = null;

    public PgPartDetailViewBean() {
        // No-op
    }

    /**
     * The part number text comes second, between two Long ids, so passing a String in the wrong
     * slot fails to compile. Swapping the last two Long ids would still compile.
     */
    public PgPartDetailViewBean(final Long PtBuyerPartMstrId, final String BuyerPartNoTx,
            final Long PgDetailId, final Long PgHeaderId) {
        this.PtBuyerPartMstrId = PtBuyerPartMstrId;
        this.BuyerPartNoTx = BuyerPartNoTx;
        this.PgDetailId = PgDetailId;
        this.PgHeaderId = PgHeaderId;
    }

    public Long getPtBuyerPartMstrId() {
        return PtBuyerPartMstrId;
    }

    public String getBuyerPartNoTx() {
        return BuyerPartNoTx;
    }

    public Long getPgDetailId() {
        return PgDetailId;
    }

    public Long getPgHeaderId() {
        return PgHeaderId;
    }

    public void setPtBuyerPartMstrId(final Long value) {
        PtBuyerPartMstrId = value;
    }

    public void setBuyerPartNoTx(final String value) {
        BuyerPartNoTx = value;
    }

    public void setPgDetailId(final Long value) {
        PgDetailId = value;
    }

    public void setPgHeaderId(final Long value) {
        PgHeaderId = value;
    }

    /**
     * Ids come first, then the part number. The class has no timestamps, so no tag receives the
     * user parameter.
     */
    public String toXml(final String strTag, final String strId, final String strDescr,
            final boolean bInclKeys, final User user) {
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
            sb.append(BeanUtility.createDataTag("PG_DETAIL_ID", getPgDetailId()));
            sb.append(BeanUtility.createDataTag("PG_HEADER_ID", getPgHeaderId()));
        }
        sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX", getBuyerPartNoTx()));
        sb.append(BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }

    /**
     * Ids included, with no tag name, id, description or user.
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
     * Gives the full XML with ids, so logging an instance prints its keys.
     */
    public String toString() {
        return toXml();
    }

    public boolean equals(final Object obj) {
        // Compares class names, so a subclass instance never matches.
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }

}
