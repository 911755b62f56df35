/*
 * Holds one row of the GW_STATUS_LOG table as a serializable bean and writes it out as an XML
 * fragment through BeanUtility. A row carries two nullable Long references, GwFileLogId and
 * GwStatusId, along with audit columns, an email flag and a purpose code. Values enter through the
 * constructors or setters and leave through the getters or toXml, whose addKeys switch controls
 * whether the reference and user-id columns are written. Equality and hashing use only the long
 * key GwStatusLogId, which starts at -1 and can be assigned only from within this package.
 */
package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>GwStatusLog bean.</p>
 * <p>Table name: <em>GW_STATUS_LOG</em>.</p>
 */

public class GwStatusLogBean  implements Exportable, Serializable {
    public static final String tableName = "GW_STATUS_LOG";

    /**
    * <p>Table class member variable declarations.</p> 
    */
    protected long GwStatusLogId = -1;
    protected Long GwFileLogId = null;
    /**
     * A plain nullable Long column, separate from this bean's own key; it takes no part in equals
     * or hashCode.
     */
    protected Long GwStatusId = null;
    protected Long CreateUserId = null;
    protected EzDate CreateTs = null;
    protected Long UpdateUserId = null;
    protected EzDate UpdateTs = null;
    protected Boolean EmailSentYn = null;
    protected String PurposeCd = null;

    /**
    * <p>Default constructor.</p> 
    */

    public GwStatusLogBean() {
    }

    /**
    * <p>Constructor with required primary columns.</p> 
    */

    public GwStatusLogBean(Long GwFileLogId, Long GwStatusId, Boolean EmailSentYn, String PurposeCd) {
        // Sets only the two reference columns, the flag and the purpose code, leaving the key at
        // -1 and the audit columns null.
        this.GwFileLogId = GwFileLogId;
        this.GwStatusId = GwStatusId;
        this.EmailSentYn = EmailSentYn;
        this.PurposeCd = PurposeCd;
    }

    /**
    * <p>Constructor with all columns, including the primary key.</p> 
    */

    public GwStatusLogBean(long GwStatusLogId, Long GwFileLogId, Long GwStatusId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, Boolean EmailSentYn, String PurposeCd) {
        this.GwStatusLogId = GwStatusLogId;
        this.GwFileLogId = GwFileLogId;
        this.GwStatusId = GwStatusId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.EmailSentYn = EmailSentYn;
        this.PurposeCd = PurposeCd;
    }

    /** 
    * <p> Exportable Interface method implementations </p>
    * <p> Table member variable getters/setters </p>
    */

    public long getPk() { return this.GwStatusLogId; }
    public long getGwStatusLogId() { return this.GwStatusLogId; }
    public Long getGwFileLogId() { return this.GwFileLogId; }
    public Long getGwStatusId() { return this.GwStatusId; }
    public Long getCreateUserId() { return this.CreateUserId; }
    public EzDate getCreateTs() { return this.CreateTs; }
    public Long getUpdateUserId() { return this.UpdateUserId; }
    public EzDate getUpdateTs() { return this.UpdateTs; }
    public Boolean getEmailSentYn() { return this.EmailSentYn; }
    public String getPurposeCd() { return this.PurposeCd; }

    /**
     * This and both key setters are package-private, so code outside com.zalvoto.supplyWeb.dao.gw
     * cannot change the key.
     */
    void setPk(long Id) { this.GwStatusLogId = Id; }
    /**
     * A null argument resets the key to -1, the unassigned value, instead of failing when the Long
     * is unboxed.
     */
    void setGwStatusLogId(Long GwStatusLogId) { this.GwStatusLogId = GwStatusLogId == null ? -1 : GwStatusLogId; }
    void setGwStatusLogId(long GwStatusLogId) { this.GwStatusLogId = GwStatusLogId; }
    /**
     * The reference setters are public and accept null, so a caller can clear a reference without
     * touching the key.
     */
    public void setGwFileLogId(Long GwFileLogId) { this.GwFileLogId = GwFileLogId; }
    public void setGwStatusId(Long GwStatusId) { this.GwStatusId = GwStatusId; }
    public void setCreateUserId(Long CreateUserId) { this.CreateUserId = CreateUserId; }
    public void setCreateTs(EzDate CreateTs) { this.CreateTs = CreateTs; }
    public void setUpdateUserId(Long UpdateUserId) { this.UpdateUserId = UpdateUserId; }
    public void setUpdateTs(EzDate UpdateTs) { this.UpdateTs = UpdateTs; }
    public void setEmailSentYn(Boolean EmailSentYn) { this.EmailSentYn = EmailSentYn; }
    public void setPurposeCd(String PurposeCd) { this.PurposeCd = PurposeCd; }

    /** 
    * <p> Exportable Interface method implementations, Bean to xml </p>
    */ 

    public String toXml(String docNm, String docNo, String attrs, boolean addKeys, User usr) {
        // Writes the start tag; with addKeys, GW_FILE_LOG_ID, GW_STATUS_ID and both user ids; in
        // either mode, both timestamps, EMAIL_SENT_YN and PURPOSE_CD; then the end tag.
        // GwStatusLogId is not among the tags.
        StringBuffer xml = new StringBuffer();
        xml.append(BeanUtility.createXmlStartTag(docNm, docNo, attrs));

        if (addKeys) {
            xml.append(BeanUtility.createDataTag("GW_FILE_LOG_ID", this.getGwFileLogId()));
            xml.append(BeanUtility.createDataTag("GW_STATUS_ID", this.getGwStatusId()));
            xml.append(BeanUtility.createDataTag("CREATE_USER_ID", this.getCreateUserId()));
            xml.append(BeanUtility.createDataTag("UPDATE_USER_ID", this.getUpdateUserId()));
        }
        // Only the timestamp tags receive usr, which may be null, as it is when the no-argument
        // toXml is used.
        xml.append(BeanUtility.createDataTag("CREATE_TS", this.getCreateTs(), usr));
        xml.append(BeanUtility.createDataTag("UPDATE_TS", this.getUpdateTs(), usr));
        xml.append(BeanUtility.createDataTag("EMAIL_SENT_YN", this.getEmailSentYn()));
        xml.append(BeanUtility.createDataTag("PURPOSE_CD", this.getPurposeCd()));

        xml.append(BeanUtility.createXmlEndTag(docNm));
        return xml.toString();
    }

    public String toXml() {
        // Includes the key columns and passes null for document name, number, attributes and user.
        return this.toXml(null, null, null, true, null);
    }

    public String toXml(String docNm, boolean addKeys, User usr) {
        return this.toXml(docNm, null, null, addKeys, usr);
    }

    public String toString() {
        // Printing or logging the bean yields the full XML form, key columns included.
        return this.toXml();
    }

    /** 
    * <p> Bean equals comparison </p>
    */ 

    public boolean equals(Object obj) {

        // Matching on class name means an instance of a subclass is never equal to this class,
        // even when its key is the same.
        if( obj == null || !obj.getClass().getName().equals(this.getClass().getName() ) )
            return false;
            
        GwStatusLogBean bean = (GwStatusLogBean) obj;

        // Compares the primitive keys with !=; for example, ids 7 and 7 are equal whatever
        // PurposeCd or EmailSentYn hold.
        if (this.getGwStatusLogId() != bean.getGwStatusLogId())
            return false;
        return true;
    }

    /** 
    * <p> Bean hash code </p>
    */ 

    public int hashCode() {
        // Uses the same single field as equals, so equal beans always share a hash code.
        return new HashCodeBuilder(). 
            append(this.getGwStatusLogId()).
            toHashCode();
    }

}

/* end of GwStatusLogBean */
