/*
 * Holds one row of the GW_STATUS table as a serializable bean and renders it as an XML fragment
 * through BeanUtility. Callers fill it through a constructor or the setters and read it through
 * the getters. toXml then writes a start tag, the optional user-id and code columns, the timestamp
 * and flag columns, and an end tag. Identity rests on the long key alone: equals and hashCode read
 * only GwStatusId, which stays -1 until a caller in the same package assigns it.
 */
package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>GwStatus bean.</p>
 * <p>Table name: <em>GW_STATUS</em>.</p>
 */

public class GwStatusBean  implements Exportable, Serializable {
    public static final String tableName = "GW_STATUS";

    /**
    * <p>Table class member variable declarations.</p> 
    */
    protected long GwStatusId = -1;
    protected Long CreateUserId = null;
    protected EzDate CreateTs = null;
    protected Long UpdateUserId = null;
    protected EzDate UpdateTs = null;
    protected Long StatusCd = null;
    protected Long MessageTxTcd = null;
    protected Boolean NotifyYn = null;

    /**
    * <p>Default constructor.</p> 
    */

    public GwStatusBean() {
    }

    /**
    * <p>Constructor with required primary columns.</p> 
    */

    public GwStatusBean(Long StatusCd, Long MessageTxTcd, Boolean NotifyYn) {
        // Leaves the key at -1 and the audit user and timestamp columns null, as for a row not yet
        // stored.
        this.StatusCd = StatusCd;
        this.MessageTxTcd = MessageTxTcd;
        this.NotifyYn = NotifyYn;
    }

    /**
    * <p>Constructor with all columns, including the primary key.</p> 
    */

    public GwStatusBean(long GwStatusId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, Long StatusCd, Long MessageTxTcd, Boolean NotifyYn) {
        this.GwStatusId = GwStatusId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.StatusCd = StatusCd;
        this.MessageTxTcd = MessageTxTcd;
        this.NotifyYn = NotifyYn;
    }

    /** 
    * <p> Exportable Interface method implementations </p>
    * <p> Table member variable getters/setters </p>
    */

    public long getPk() { return this.GwStatusId; }
    public long getGwStatusId() { return this.GwStatusId; }
    public Long getCreateUserId() { return this.CreateUserId; }
    public EzDate getCreateTs() { return this.CreateTs; }
    public Long getUpdateUserId() { return this.UpdateUserId; }
    public EzDate getUpdateTs() { return this.UpdateTs; }
    public Long getStatusCd() { return this.StatusCd; }
    public Long getMessageTxTcd() { return this.MessageTxTcd; }
    public Boolean getNotifyYn() { return this.NotifyYn; }

    /**
     * Package-private, like both id setters below, so only classes in com.zalvoto.supplyWeb.dao.gw
     * can assign the key.
     */
    void setPk(long Id) { this.GwStatusId = Id; }
    /**
     * Maps null to -1, the same value a new bean starts with; a Long argument selects this
     * overload and a primitive long selects the next one.
     */
    void setGwStatusId(Long GwStatusId) { this.GwStatusId = GwStatusId == null ? -1 : GwStatusId; }
    void setGwStatusId(long GwStatusId) { this.GwStatusId = GwStatusId; }
    public void setCreateUserId(Long CreateUserId) { this.CreateUserId = CreateUserId; }
    public void setCreateTs(EzDate CreateTs) { this.CreateTs = CreateTs; }
    public void setUpdateUserId(Long UpdateUserId) { this.UpdateUserId = UpdateUserId; }
    public void setUpdateTs(EzDate UpdateTs) { this.UpdateTs = UpdateTs; }
    public void setStatusCd(Long StatusCd) { this.StatusCd = StatusCd; }
    public void setMessageTxTcd(Long MessageTxTcd) { this.MessageTxTcd = MessageTxTcd; }
    public void setNotifyYn(Boolean NotifyYn) { this.NotifyYn = NotifyYn; }

    /** 
    * <p> Exportable Interface method implementations, Bean to xml </p>
    */ 

    public String toXml(String docNm, String docNo, String attrs, boolean addKeys, User usr) {
        // Builds the fragment in a fixed order: start tag; with addKeys, the two user ids and the
        // two code columns; CREATE_TS, UPDATE_TS and NOTIFY_YN in either mode; then the end tag.
        // GwStatusId itself is written in neither mode.
        StringBuffer xml = new StringBuffer();
        xml.append(BeanUtility.createXmlStartTag(docNm, docNo, attrs));

        if (addKeys) {
            xml.append(BeanUtility.createDataTag("CREATE_USER_ID", this.getCreateUserId()));
            xml.append(BeanUtility.createDataTag("UPDATE_USER_ID", this.getUpdateUserId()));
            xml.append(BeanUtility.createDataTag("STATUS_CD", this.getStatusCd()));
            xml.append(BeanUtility.createDataTag("MESSAGE_TX_TCD", this.getMessageTxTcd()));
        }
        // The timestamp tags are the only ones handed usr, which may be null, as it is when the
        // no-argument toXml is used.
        xml.append(BeanUtility.createDataTag("CREATE_TS", this.getCreateTs(), usr));
        xml.append(BeanUtility.createDataTag("UPDATE_TS", this.getUpdateTs(), usr));
        xml.append(BeanUtility.createDataTag("NOTIFY_YN", this.getNotifyYn()));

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
        return this.toXml();
    }

    /** 
    * <p> Bean equals comparison </p>
    */ 

    public boolean equals(Object obj) {

        // Compares class names rather than using instanceof, so an instance of a subclass never
        // equals a GwStatusBean in either direction.
        if( obj == null || !obj.getClass().getName().equals(this.getClass().getName() ) )
            return false;
            
        GwStatusBean bean = (GwStatusBean) obj;

        // Only the key counts: beans with ids 5 and 5 but different StatusCd are equal, and so are
        // two new beans that both still hold -1.
        if (this.getGwStatusId() != bean.getGwStatusId())
            return false;
        return true;
    }

    /** 
    * <p> Bean hash code </p>
    */ 

    public int hashCode() {
        // Hashes the same single field that equals compares, so equal beans always produce the
        // same hash code.
        return new HashCodeBuilder(). 
            append(this.getGwStatusId()).
            toHashCode();
    }

}

/* end of GwStatusBean */
