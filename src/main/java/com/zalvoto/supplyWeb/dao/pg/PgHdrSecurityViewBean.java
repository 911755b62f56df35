/*
 * Holds one PG_HDR_SECURITY_VIEW row: a pair of nullable ids for a header and a user contact.
 * toXml writes only those two ids, and only when bInclKeys is true. With keys excluded, it yields
 * just the start and end tags from BeanUtility.
 */
package com.zalvoto.supplyWeb.dao.pg;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class PgHdrSecurityViewBean implements Exportable, Serializable {

    public static final String tableName = "PG_HDR_SECURITY_VIEW";

    protected Long PgHeaderId = null;

    protected Long EzUserContactId = null;

    public PgHdrSecurityViewBean() {
        // No-op
    }

    public PgHdrSecurityViewBean(final Long PgHeaderId, final Long EzUserContactId) {
        this.PgHeaderId = PgHeaderId;
        this.EzUserContactId = EzUserContactId;
    }

    public Long getPgHeaderId() {
        return PgHeaderId;
    }

    public Long getEzUserContactId() {
        return EzUserContactId;
    }

    public void setPgHeaderId(final Long value) {
        PgHeaderId = value;
    }

    public void setEzUserContactId(final Long value) {
        EzUserContactId = value;
    }

    /**
     * The class has no non-key fields, so the body between the tags depends entirely on bInclKeys.
     * The user parameter is passed to no tag.
     */
    public String toXml(final String strTag, final String strId, final String strDescr,
            final boolean bInclKeys, final User user) {
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("PG_HEADER_ID", getPgHeaderId()));
            sb.append(BeanUtility.createDataTag("EZ_USER_CONTACT_ID", getEzUserContactId()));
        }
        sb.append(BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }

    /**
     * Ids included, with no tag name, id, description or user.
     */
    public String toXml() {
        return toXml(null, null, null, true, null);
    }

    public String toXml(final String strTag, final boolean bInclKeys, final User user) {
        return toXml(strTag, null, null, bInclKeys, user);
    }

    public String toString() {
        return toXml();
    }

    public boolean equals(final Object obj) {
        // Class names are compared, so subclass instances never match.
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }

}
