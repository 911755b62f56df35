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
 * Table EV_ALERT_SUBSCRIPTION
 */
public class EvAlertSubscriptionBean
        implements Exportable, Serializable {
    /**
     * Name of the table this bean maps.
     */
    public static final String	tableName = "EV_ALERT_SUBSCRIPTION";

    // Members reference fields on the table:
    protected long	EvAlertSubscriptionId = -1L;
    protected Long	EzUserContactId = null;
    protected Long	EzContactInfoId = null;
    protected Long	EvEventTypeId = null;
    protected Long	CreateUserId = null;
    protected EzDate	CreateTs = null;
    protected Long	UpdateUserId = null;
    protected EzDate	UpdateTs = null;

    /**
     * Create a blank bean for use by application
     */
    public EvAlertSubscriptionBean() {
    }

    /**
     * Create a bean with all values passed except the key and audit fields.
     */
    public EvAlertSubscriptionBean(Long EzUserContactId,
                                   Long EzContactInfoId,
                                   Long EvEventTypeId) {
        // Only the three reference ids are set here; the key stays -1 and the audit fields stay
        // null.
        this.EzUserContactId = EzUserContactId;
        this.EzContactInfoId = EzContactInfoId;
        this.EvEventTypeId = EvEventTypeId;
    }

    /**
     * Create a bean with all values passed.
     */
    public EvAlertSubscriptionBean(long EvAlertSubscriptionId,
                                   Long EzUserContactId,
                                   Long EzContactInfoId,
                                   Long EvEventTypeId,
                                   Long CreateUserId,
                                   EzDate CreateTs,
                                   Long UpdateUserId,
                                   EzDate UpdateTs) {
        // Full form, including the primary key and the audit columns; values are stored as given.
        this.EvAlertSubscriptionId = EvAlertSubscriptionId;
        this.EzUserContactId = EzUserContactId;
        this.EzContactInfoId = EzContactInfoId;
        this.EvEventTypeId = EvEventTypeId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
    }

    /**
     * Same value as getEvAlertSubscriptionId; -1 means no key has been set.
     */
    public long	getPk()		{ return this.EvAlertSubscriptionId; }

    /*
     * Getters
     */
    public long	getEvAlertSubscriptionId()		{ return this.EvAlertSubscriptionId; }
    public Long	getEzUserContactId()		{ return this.EzUserContactId; }
    public Long	getEzContactInfoId()		{ return this.EzContactInfoId; }
    public Long	getEvEventTypeId()		{ return this.EvEventTypeId; }
    public Long	getCreateUserId()		{ return this.CreateUserId; }
    public EzDate	getCreateTs()		{ return this.CreateTs; }
    public Long	getUpdateUserId()		{ return this.UpdateUserId; }
    public EzDate	getUpdateTs()		{ return this.UpdateTs; }

    /*
     * Setters
     */
    void	setPk(long value)		{ this.EvAlertSubscriptionId = value; }
    /**
     * A null key is stored as -1, the starting value, so an unset key and a cleared key look the
     * same.
     */
    void	setEvAlertSubscriptionId(Long value)		{ this.EvAlertSubscriptionId = (value == null) ? -1L : value.longValue(); }
    void	setEvAlertSubscriptionId(long value)		{ this.EvAlertSubscriptionId = value; }
    public void	setEzUserContactId(Long value)		{ this.EzUserContactId = value; }
    public void	setEzContactInfoId(Long value)		{ this.EzContactInfoId = value; }
    public void	setEvEventTypeId(Long value)		{ this.EvEventTypeId = value; }
    public void	setCreateUserId(Long value)		{ this.CreateUserId = value; }
    public void	setCreateTs(EzDate value)		{ this.CreateTs = value; }
    public void	setUpdateUserId(Long value)		{ this.UpdateUserId = value; }
    public void	setUpdateTs(EzDate value)		{ this.UpdateTs = value; }

    /**
     * Get the bean values formatted in XML
     */
    public String toXml(String strTag, // custom outer tag to use
                        String strId, // custom id to add on outer tag
                        String strDescr, // custom description to add on output tag
                        boolean bInclKeys, // include keys in the output xml
                        User user) // user object if needed to format dates
    {
        // The primary key EvAlertSubscriptionId is never written; with bInclKeys false only the
        // two timestamps appear between the outer tags.
        StringBuffer sb = new StringBuffer();

        // Start the tag.
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

        //
        // Create sub-tags
        //
        if (bInclKeys) {
            // The three reference ids and the two audit user ids are all treated as keys and are
            // written only when bInclKeys is true.
            sb.append(BeanUtility.createDataTag("EZ_USER_CONTACT_ID", getEzUserContactId()));
            sb.append(BeanUtility.createDataTag("EZ_CONTACT_INFO_ID", getEzContactInfoId()));
            sb.append(BeanUtility.createDataTag("EV_EVENT_TYPE_ID", getEvEventTypeId()));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
        }
        // Timestamps are always written and are formatted through the user argument, which may be
        // null.
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));

        // Add the end tag.
        sb.append(BeanUtility.createXmlEndTag(strTag));

        return sb.toString();
    }

    /**
     * Get the bean values formatted in XML with default tag and no user
     */
    public String toXml() {
        // Keys are included and the user is null, as in the other beans.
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
        return( toXml() );
    }

    /**
     * Compares this bean to another bean by primary key
     */
    public boolean equals(Object obj) {
        // Class names must match exactly before the key comparison.
        if( obj == null || obj.getClass().getName().equals(this.getClass().getName()) == false )
            return false;
        EvAlertSubscriptionBean bean2 = (EvAlertSubscriptionBean)obj;

        // Only the primary key is compared, so two new beans that both still hold -1 are equal
        // whatever their ids.
        if (this.getEvAlertSubscriptionId() != bean2.getEvAlertSubscriptionId()) return false;

        return true;
    }

    public int hashCode() {
        // The hash comes from the key alone, consistent with equals; the key must not change while
        // the bean is held in a hashed collection.
        return(new HashCodeBuilder().append(getEvAlertSubscriptionId()).toHashCode());
    }

}
