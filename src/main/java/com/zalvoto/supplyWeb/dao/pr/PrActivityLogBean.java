package com.zalvoto.supplyWeb.dao.pr;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Bean class for table
 * <p>
 * Table PR_ACTIVITY_LOG
 */
public class PrActivityLogBean
        implements Exportable, Serializable {
    /**
     * Name of the table this bean maps.
     */
    public static final String	tableName = "PR_ACTIVITY_LOG";

    // Members reference fields on the table:
    protected long	PrActivityLogId = -1L;
    protected Long	PrDmnId = null;
    protected Long	PrActivityId = null;
    protected Long	CreateUserId = null;
    protected EzDate	CreateTs = null;
    protected Long	UpdateUserId = null;
    protected EzDate	UpdateTs = null;
    protected EzDate	ActivityTs = null;
    protected String	ResponsiblePartyTx = null;

    /**
     * Create a blank bean for use by application
     */
    public PrActivityLogBean() {
    }

    /**
     * Create a bean with all values passed.
     */
    public PrActivityLogBean(long PrActivityLogId,
                             Long PrDmnId,
                             Long PrActivityId,
                             Long CreateUserId,
                             EzDate CreateTs,
                             Long UpdateUserId,
                             EzDate UpdateTs,
                             EzDate ActivityTs,
                             String ResponsiblePartyTx) {
        this.PrActivityLogId = PrActivityLogId;
        this.PrDmnId = PrDmnId;
        this.PrActivityId = PrActivityId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.ActivityTs = ActivityTs;
        this.ResponsiblePartyTx = ResponsiblePartyTx;
    }

    /**
     * Same value as getPrActivityLogId; -1 means no key has been set.
     */
    public long	getPk()		{ return this.PrActivityLogId; }

    /*
     * Getters
     */
    /**
     * @hibernate.property
     * @hibernate.column name="PR_ACTIVITY_LOG_ID"
     * @hibernate.id generator-class="native"
     */
    public long	getPrActivityLogId()		{ return this.PrActivityLogId; }
    /**
     * @hibernate.property
     * @hibernate.column name="PR_DMN_ID"
     */
    public Long	getPrDmnId()		{ return this.PrDmnId; }
    /**
     * @hibernate.property
     * @hibernate.column name="PR_ACTIVITY_ID"
     */
    public Long	getPrActivityId()		{ return this.PrActivityId; }
    /**
     * @hibernate.property
     * @hibernate.column name="CREATE_USER_ID"
     */
    public Long	getCreateUserId()		{ return this.CreateUserId; }
    /**
     * @hibernate.property
     * @hibernate.column name="CREATE_TS"
     */
    public EzDate	getCreateTs()		{ return this.CreateTs; }
    /**
     * @hibernate.property
     * @hibernate.column name="UPDATE_USER_ID"
     */
    public Long	getUpdateUserId()		{ return this.UpdateUserId; }
    /**
     * @hibernate.property
     * @hibernate.column name="UPDATE_TS"
     */
    public EzDate	getUpdateTs()		{ return this.UpdateTs; }
    /**
     * @hibernate.property
     * @hibernate.column name="ACTIVITY_TS"
     */
    public EzDate	getActivityTs()		{ return this.ActivityTs; }
    /**
     * @hibernate.property
     * @hibernate.column name="RESPONSIBLE_PARTY_TX"
     */
    public String	getResponsiblePartyTx()		{ return this.ResponsiblePartyTx; }

    /*
     * Setters
     */
    void	setPk(long value)		{ this.PrActivityLogId = value; }
    /**
     * A null key is stored as -1, the value a new bean starts with.
     */
    void	setPrActivityLogId(Long value)		{ this.PrActivityLogId = (value == null) ? -1L : value.longValue(); }
    void	setPrActivityLogId(long value)		{ this.PrActivityLogId = value; }
    public void	setPrDmnId(Long value)		{ this.PrDmnId = value; }
    public void	setPrActivityId(Long value)		{ this.PrActivityId = value; }
    public void	setCreateUserId(Long value)		{ this.CreateUserId = value; }
    public void	setCreateTs(EzDate value)		{ this.CreateTs = value; }
    public void	setUpdateUserId(Long value)		{ this.UpdateUserId = value; }
    public void	setUpdateTs(EzDate value)		{ this.UpdateTs = value; }
    public void	setActivityTs(EzDate value)		{ this.ActivityTs = value; }
    public void	setResponsiblePartyTx(String value)		{ this.ResponsiblePartyTx = value; }

    /**
     * Get the bean values formatted in XML
     */
    public String toXml(String strTag, // custom outer tag to use
                        String strId, // custom id to add on outer tag
                        String strDescr, // custom description to add on output tag
                        boolean bInclKeys, // include keys in the output xml
                        User user) // user object if needed to format dates
    {
        StringBuffer sb = new StringBuffer();

        // Start the tag.
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

        //
        // Create sub-tags
        //
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("PR_ACTIVITY_LOG_ID", getPrActivityLogId()));
            sb.append(BeanUtility.createDataTag("PR_DMN_ID", getPrDmnId()));
            sb.append(BeanUtility.createDataTag("PR_ACTIVITY_ID", getPrActivityId()));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
        }
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("ACTIVITY_TS", getActivityTs(), user));
        sb.append(BeanUtility.createDataTag("RESPONSIBLE_PARTY_TX", getResponsiblePartyTx()));

        // Add the end tag.
        sb.append(BeanUtility.createXmlEndTag(strTag));

        return sb.toString();
    }

    /**
     * Get the bean values formatted in XML with default tag and no user
     */
    public String toXml() {
        return toXml(null,null,null,true, null);
    }

    /**
     * Get the bean values formatted in XML with custom tagName
     * @param strTag String identifying the XML tag to use. If null then default is used.
     * @param bInclKeys boolean that tells if keys should be included in the XML.
     */
    public String toXml(String strTag,boolean bInclKeys, User user) {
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
        if( obj == null || obj.getClass().getName().equals(this.getClass().getName()) == false )
            return false;
        PrActivityLogBean bean2 = (PrActivityLogBean)obj;

        if (this.getPrActivityLogId() != bean2.getPrActivityLogId()) return false;

        return true;
    }

    public int hashCode() {
        return(new HashCodeBuilder().append(getPrActivityLogId()).toHashCode());
    }

}
