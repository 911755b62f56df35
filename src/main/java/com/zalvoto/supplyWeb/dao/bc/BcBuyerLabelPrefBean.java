/*
 * Holds one row of the BC_BUYER_LABEL_PREF table, which links a buyer to a label type and a
 * template file text and carries create and update audit columns. The primary key is a primitive
 * long that starts at -1 and can only be assigned through package-private setters or the full
 * constructor. Instances render themselves as XML through BeanUtility, and toString reuses that
 * XML. Equality and hashing rest on the primary key alone.
 */
package com.zalvoto.supplyWeb.dao.bc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class BcBuyerLabelPrefBean implements Exportable, Serializable {

    public static final String tableName = "BC_BUYER_LABEL_PREF";

    /**
     * Primitive key whose initial value is -1. The no-argument and three-argument constructors
     * leave it at -1; only the full constructor and the package setters change it.
     */
    protected long BcBuyerLabelPrefId = -1;
    /** buyer specific label type */
    protected Long BcLabelTypeId = null;
    /** buyer */
    protected Long EzBuyerId = null;
    protected EzDate CreateTs = null;
    protected Long CreateUserId = null;
    protected EzDate UpdateTs = null;
    protected Long UpdateUserId = null;
    protected String TemplateFileTx = null;

    /** Constructor */
    public BcBuyerLabelPrefBean() {
    }

    /** Constructor */
    public BcBuyerLabelPrefBean(Long BcLabelTypeId, Long EzBuyerId, String TemplateFileTx) {
        // Sets only the label type, buyer and template. The key stays at -1 and the audit fields
        // stay null.
        this.BcLabelTypeId = BcLabelTypeId;
        this.EzBuyerId = EzBuyerId;
        this.TemplateFileTx = TemplateFileTx;
    }

    /** Constructor */
    public BcBuyerLabelPrefBean(long BcBuyerLabelPrefId, Long BcLabelTypeId, Long EzBuyerId, EzDate CreateTs, Long CreateUserId, EzDate UpdateTs, Long UpdateUserId, String TemplateFileTx) {
        this.BcBuyerLabelPrefId = BcBuyerLabelPrefId;
        this.BcLabelTypeId = BcLabelTypeId;
        this.EzBuyerId = EzBuyerId;
        this.CreateTs = CreateTs;
        this.CreateUserId = CreateUserId;
        this.UpdateTs = UpdateTs;
        this.UpdateUserId = UpdateUserId;
        this.TemplateFileTx = TemplateFileTx;
    }

    /** Return n long value that represents the object's pk */
    public long getPk() {
        return this.BcBuyerLabelPrefId;
    }

    public long getBcBuyerLabelPrefId() {
        return this.BcBuyerLabelPrefId;
    }

    public Long getBcLabelTypeId() {
        return this.BcLabelTypeId;
    }

    public Long getEzBuyerId() {
        return this.EzBuyerId;
    }

    public EzDate getCreateTs() {
        return this.CreateTs;
    }

    public Long getCreateUserId() {
        return this.CreateUserId;
    }

    public EzDate getUpdateTs() {
        return this.UpdateTs;
    }

    public Long getUpdateUserId() {
        return this.UpdateUserId;
    }

    public String getTemplateFileTx() {
        return this.TemplateFileTx;
    }

    /** Method is package access to prohibit public use */
    void setPk(long value) {
        this.BcBuyerLabelPrefId = value;
    }

    /** Method is package access to prohibit public use */
    void setBcBuyerLabelPrefId(Long value) {
        // A null Long maps back to -1, the same value a fresh bean holds, so passing null restores
        // the initial key.
        this.BcBuyerLabelPrefId = (value == null ? -1 : value.longValue());
    }

    /** Method is package access to prohibit public use */
    void setBcBuyerLabelPrefId(long value) {
        this.BcBuyerLabelPrefId = value;
    }

    public void setBcLabelTypeId(Long value) {
        this.BcLabelTypeId = value;
    }

    public void setEzBuyerId(Long value) {
        this.EzBuyerId = value;
    }

    public void setCreateTs(EzDate value) {
        this.CreateTs = value;
    }

    public void setCreateUserId(Long value) {
        this.CreateUserId = value;
    }

    public void setUpdateTs(EzDate value) {
        this.UpdateTs = value;
    }

    public void setUpdateUserId(Long value) {
        this.UpdateUserId = value;
    }

    public void setTemplateFileTx(String value) {
        this.TemplateFileTx = value;
    }

    /** Returns an XML representation of bean instance data.
     *  @return String
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        // With bInclKeys false, the label type, buyer and user id tags are left out, and only the
        // timestamps and template text are written.
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("BC_LABEL_TYPE_ID", getBcLabelTypeId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
        }
        // Timestamps use the createDataTag overload that also receives the user. That user is null
        // when reached from the no-argument toXml.
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("TEMPLATE_FILE_TX", getTemplateFileTx()));
        sb.append(BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }

    /** Returns an XML representation of bean instance data.
     *  @return String
     */
    public String toXml() {
        // Defaults to no tag, id or description, with keys included and no user.
        return toXml(null, null, null, true, null);
    }

    public String toXml(String strTag, boolean bInclKeys, User user) {
        return toXml(strTag, null, null, bInclKeys, user);
    }

    /** Return a string representation of the object's state. */
    public String toString() {
        return toXml();
    }

    /** Return a boolean indicating whether this object matches another */
    public boolean equals(Object obj) {
        // Compares class names as strings, so an instance of a subclass never matches.
        if (obj == null || obj.getClass().getName().equals(this.getClass().getName()) == false) {
            return false;
        }
        BcBuyerLabelPrefBean bean2 = (BcBuyerLabelPrefBean)obj;
        // Only the key decides equality. Two beans with key 42 are equal even if their buyer or
        // template differ, and two beans both still at -1 are also equal.
        if (this.getBcBuyerLabelPrefId() != bean2.getBcBuyerLabelPrefId()) {
            return false;
        }
        return true;
    }

    /** Return an int hash code value for the object. */
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        // Hashes the key alone, matching equals, so beans that are equal always give the same
        // hash.
        builder.append(this.getBcBuyerLabelPrefId());
        return builder.toHashCode();
    }

} // End class
