package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Bean class for table
 * <p>
 * Table EV_ALERT_MAIL_QUEUE
 */
public class EvAlertMailQueueBean
        implements Exportable, Serializable {
    /**
     * Name of the table this bean maps.
     */
    public static final String	tableName = "EV_ALERT_MAIL_QUEUE";

    // Members reference fields on the table:
    protected long	EvAlertMailQueueId = -1L;
    protected Long	EzUserContactId = null;
    protected Long	CreateUserId = null;
    protected EzDate	CreateTs = null;
    protected Long	UpdateUserId = null;
    protected EzDate	UpdateTs = null;
    protected String	SentCd = null;
    protected Long	FailureCountNo = null;
    protected String	EmailAddrTx = null;
    protected String	SubjectTx = null;
    protected EzDate	LastSendAttemptTs = null;
    protected String	BodyTextBt = null;
    protected String	AttachedFile = null;

    /**
     * Create a blank bean for use by application
     */
    public EvAlertMailQueueBean() {
    }

    /**
     * Create a bean with all values passed except the key and audit fields.
     */
    public EvAlertMailQueueBean(Long EzUserContactId,
                                String SentCd,
                                Long FailureCountNo,
                                String EmailAddrTx,
                                String SubjectTx,
                                EzDate LastSendAttemptTs,
                                String BodyTextBt,
                                String AttachedFile) {
        // The key and audit fields are left at their defaults here: the key stays -1 and the
        // create/update user and timestamp stay null.
        this.EzUserContactId = EzUserContactId;
        this.SentCd = SentCd;
        this.FailureCountNo = FailureCountNo;
        this.EmailAddrTx = EmailAddrTx;
        this.SubjectTx = SubjectTx;
        this.LastSendAttemptTs = LastSendAttemptTs;
        this.BodyTextBt = BodyTextBt;
        this.AttachedFile = AttachedFile;
    }

    /**
     * Create a bean with all values passed.
     */
    public EvAlertMailQueueBean(long EvAlertMailQueueId,
                                Long EzUserContactId,
                                Long CreateUserId,
                                EzDate CreateTs,
                                Long UpdateUserId,
                                EzDate UpdateTs,
                                String SentCd,
                                Long FailureCountNo,
                                String EmailAddrTx,
                                String SubjectTx,
                                EzDate LastSendAttemptTs,
                                String BodyTextBt,
                                String AttachedFile) {
        // Full form, including the primary key and the audit columns; values are stored as given.
        this.EvAlertMailQueueId = EvAlertMailQueueId;
        this.EzUserContactId = EzUserContactId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.SentCd = SentCd;
        this.FailureCountNo = FailureCountNo;
        this.EmailAddrTx = EmailAddrTx;
        this.SubjectTx = SubjectTx;
        this.LastSendAttemptTs = LastSendAttemptTs;
        this.BodyTextBt = BodyTextBt;
        this.AttachedFile = AttachedFile;
    }

    /**
     * Same value as getEvAlertMailQueueId; -1 means no key has been set.
     */
    public long	getPk()		{ return this.EvAlertMailQueueId; }

    /*
     * Getters
     */
    public long	getEvAlertMailQueueId()		{ return this.EvAlertMailQueueId; }
    public Long	getEzUserContactId()		{ return this.EzUserContactId; }
    public Long	getCreateUserId()		{ return this.CreateUserId; }
    public EzDate	getCreateTs()		{ return this.CreateTs; }
    public Long	getUpdateUserId()		{ return this.UpdateUserId; }
    public EzDate	getUpdateTs()		{ return this.UpdateTs; }
    public String	getSentCd()		{ return this.SentCd; }
    public Long	getFailureCountNo()		{ return this.FailureCountNo; }
    public String	getEmailAddrTx()		{ return this.EmailAddrTx; }
    public String	getSubjectTx()		{ return this.SubjectTx; }
    public EzDate	getLastSendAttemptTs()		{ return this.LastSendAttemptTs; }
    public String	getBodyTextBt()		{ return this.BodyTextBt; }
    public String	getAttachedFile()		{ return this.AttachedFile; }

    /*
     * Setters
     */
    void	setPk(long value)		{ this.EvAlertMailQueueId = value; }
    /**
     * A null key is stored as -1, the same value a new bean starts with, so a cleared key and an
     * unset key cannot be told apart.
     */
    void	setEvAlertMailQueueId(Long value)		{ this.EvAlertMailQueueId = (value == null) ? -1L : value.longValue(); }
    void	setEvAlertMailQueueId(long value)		{ this.EvAlertMailQueueId = value; }
    public void	setEzUserContactId(Long value)		{ this.EzUserContactId = value; }
    public void	setCreateUserId(Long value)		{ this.CreateUserId = value; }
    public void	setCreateTs(EzDate value)		{ this.CreateTs = value; }
    public void	setUpdateUserId(Long value)		{ this.UpdateUserId = value; }
    public void	setUpdateTs(EzDate value)		{ this.UpdateTs = value; }
    public void	setSentCd(String value)		{ this.SentCd = value; }
    public void	setFailureCountNo(Long value)		{ this.FailureCountNo = value; }
    public void	setEmailAddrTx(String value)		{ this.EmailAddrTx = value; }
    public void	setSubjectTx(String value)		{ this.SubjectTx = value; }
    public void	setLastSendAttemptTs(EzDate value)		{ this.LastSendAttemptTs = value; }
    public void	setBodyTextBt(String value)		{ this.BodyTextBt = value; }
    public void	setAttachedFile(String value)		{ this.AttachedFile = value; }

    /**
     * Get the bean values formatted in XML
     */
    public String toXml(String strTag, // custom outer tag to use
                        String strId, // custom id to add on outer tag
                        String strDescr, // custom description to add on output tag
                        boolean bInclKeys, // include keys in the output xml
                        User user) // user object if needed to format dates
    {
        // The primary key EvAlertMailQueueId is never written to the XML, even when bInclKeys is
        // true.
        StringBuffer sb = new StringBuffer();

        // Start the tag.
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

        //
        // Create sub-tags
        //
        if (bInclKeys) {
            // FAILURE_COUNT_NO is written only with the key and user-id tags, so it is dropped
            // when bInclKeys is false.
            sb.append(BeanUtility.createDataTag("EZ_USER_CONTACT_ID", getEzUserContactId()));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
            sb.append(BeanUtility.createDataTag("FAILURE_COUNT_NO", getFailureCountNo()));
        }
        // Timestamp tags are formatted through the user argument; the no-argument toXml passes a
        // null user.
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("SENT_CD", getSentCd()));
        sb.append(BeanUtility.createDataTag("EMAIL_ADDR_TX", getEmailAddrTx()));
        sb.append(BeanUtility.createDataTag("SUBJECT_TX", getSubjectTx()));
        sb.append(BeanUtility.createDataTag("LAST_SEND_ATTEMPT_TS", getLastSendAttemptTs(), user));
        // Body text and the attached-file value are written in full, so output size follows the
        // message size.
        sb.append(BeanUtility.createDataTag("BODY_TEXT_BT", getBodyTextBt()));
        sb.append(BeanUtility.createDataTag("ATTACHED_FILE", getAttachedFile()));

        // Add the end tag.
        sb.append(BeanUtility.createXmlEndTag(strTag));

        return sb.toString();
    }

    /**
     * Get the bean values formatted in XML with default tag and no user
     */
    public String toXml() {
        // Keys are included and the user is null, so this form formats dates with whatever
        // BeanUtility does for a null user.
        return toXml(null,null,null,true, null);
    }

    /**
     * Get the bean values formatted in XML with custom tagName
     * @param strTag String identifying the XML tag to use. If null then default is used.
     * @param bInclKeys boolean that tells if keys should be included in the XML.
     */
    public String toXml(String strTag,boolean bInclKeys, User user) {
        // Same as the full form with no id or description on the outer tag.
        return toXml(strTag, null, null, bInclKeys, user);
    }

    /**
     * Get the bean values for debug
     */
    public String toString() {
        // Debug output is the full XML, including the address, subject and body.
        return( toXml() );
    }

    /**
     * Compares this bean to another bean by primary key
     */
    public boolean equals(Object obj) {
        // Class names must match exactly, so a subclass instance is never equal.
        if( obj == null || obj.getClass().getName().equals(this.getClass().getName()) == false )
            return false;
        EvAlertMailQueueBean bean2 = (EvAlertMailQueueBean)obj;

        // Equality uses only the primary key, so two unsaved beans (both -1) compare equal even
        // when every other field differs.
        if (this.getEvAlertMailQueueId() != bean2.getEvAlertMailQueueId()) return false;

        return true;
    }

    public int hashCode() {
        // The hash is built from the key alone, so it stays consistent with equals; changing the
        // key while the bean sits in a hashed collection leaves the bean in the wrong bucket.
        return(new HashCodeBuilder().append(getEvAlertMailQueueId()).toHashCode());
    }

}
