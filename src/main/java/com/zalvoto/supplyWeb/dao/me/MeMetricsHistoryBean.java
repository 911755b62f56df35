package com.zalvoto.supplyWeb.dao.me;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Bean class for table
 * <p>
 * Table ME_METRICS_HISTORY
 */
public class MeMetricsHistoryBean
        implements Exportable, Serializable {
    /**
     * Name of the table this bean maps.
     */
    public static final String	tableName = "ME_METRICS_HISTORY";

    // Members reference fields on the table:
    protected long	MeMetricsHistoryId = -1L;
    protected Long	EzBuyerId = null;
    protected Long	MeStatusId = null;
    protected Long	CreateUserId = null;
    protected EzDate	CreateTs = null;
    protected Long	UpdateUserId = null;
    protected EzDate	UpdateTs = null;
    protected Long	EzFacilityId = null;
    protected EzDate	StartTs = null;
    protected EzDate	EndTs = null;
    protected Long	MetricsTypeNo = null;
    protected String	DescrTx = null;

    /**
     * Create a blank bean for use by application
     */
    public MeMetricsHistoryBean() {
    }

    /**
     * Create a bean with all values passed.
     */
    public MeMetricsHistoryBean(long MeMetricsHistoryId,
                                Long EzBuyerId,
                                Long MeStatusId,
                                Long CreateUserId,
                                EzDate CreateTs,
                                Long UpdateUserId,
                                EzDate UpdateTs) {
        this.MeMetricsHistoryId = MeMetricsHistoryId;
        this.EzBuyerId = EzBuyerId;
        this.MeStatusId = MeStatusId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
    }

    /**
     * Same value as getMeMetricsHistoryId; -1 means no key has been set.
     */
    public long	getPk()		{ return this.MeMetricsHistoryId; }

    /*
     * Getters
     */
    /**
     * @hibernate.property
     * @hibernate.column name="ME_METRICS_HISTORY_ID"
     * @hibernate.id generator-class="native"
     */
    public long	getMeMetricsHistoryId()		{ return this.MeMetricsHistoryId; }
    /**
     * @hibernate.property
     * @hibernate.column name="EZ_BUYER_ID"
     */
    public Long	getEzBuyerId()		{ return this.EzBuyerId; }
    /**
     * @hibernate.property
     * @hibernate.column name="ME_STATUS_ID"
     */
    public Long	getMeStatusId()		{ return this.MeStatusId; }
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
     * @hibernate.column name="EZ_FACILITY_ID"
     */
    public Long	getEzFacilityId()		{ return this.EzFacilityId; }
    /**
     * @hibernate.property
     * @hibernate.column name="START_TS"
     */
    public EzDate	getStartTs()		{ return this.StartTs; }
    /**
     * @hibernate.property
     * @hibernate.column name="END_TS"
     */
    public EzDate	getEndTs()		{ return this.EndTs; }
    /**
     * @hibernate.property
     * @hibernate.column name="METRICS_TYPE_NO"
     */
    public Long	getMetricsTypeNo()		{ return this.MetricsTypeNo; }
    /**
     * @hibernate.property
     * @hibernate.column name="DESCR_TX"
     */
    public String	getDescrTx()		{ return this.DescrTx; }
    /*
     * Setters
     */
    void	setPk(long value)		{ this.MeMetricsHistoryId = value; }
    /**
     * A null key is stored as -1, the value a new bean starts with.
     */
    void	setMeMetricsHistoryId(Long value)		{ this.MeMetricsHistoryId = (value == null) ? -1L : value.longValue(); }
    void	setMeMetricsHistoryId(long value)		{ this.MeMetricsHistoryId = value; }
    public void	setEzBuyerId(Long value)		{ this.EzBuyerId = value; }
    public void	setMeStatusId(Long value)		{ this.MeStatusId = value; }
    public void	setCreateUserId(Long value)		{ this.CreateUserId = value; }
    public void	setCreateTs(EzDate value)		{ this.CreateTs = value; }
    public void	setUpdateUserId(Long value)		{ this.UpdateUserId = value; }
    public void	setUpdateTs(EzDate value)		{ this.UpdateTs = value; }
    public void	setEzFacilityId(Long value)		{ this.EzFacilityId = value; }
    public void	setStartTs(EzDate value)		{ this.StartTs = value; }
    public void	setEndTs(EzDate value)		{ this.EndTs = value; }
    public void	setMetricsTypeNo(Long value)		{ this.MetricsTypeNo = value; }
    public void	setDescrTx(String value)		{ this.DescrTx = value; }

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
            sb.append(BeanUtility.createDataTag("ME_METRICS_HISTORY_ID", getMeMetricsHistoryId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
            sb.append(BeanUtility.createDataTag("ME_STATUS_ID", getMeStatusId()));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
        }
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
        sb.append(BeanUtility.createDataTag("START_TS", getStartTs(), user));
        sb.append(BeanUtility.createDataTag("END_TS", getEndTs(), user));
        sb.append(BeanUtility.createDataTag("METRICS_TYPE_NO", getMetricsTypeNo()));
        sb.append(BeanUtility.createDataTag("DESCR_TX", getDescrTx()));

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
        MeMetricsHistoryBean bean2 = (MeMetricsHistoryBean)obj;

        if (this.getMeMetricsHistoryId() != bean2.getMeMetricsHistoryId()) return false;

        return true;
    }

    public int hashCode() {
        return(new HashCodeBuilder().append(getMeMetricsHistoryId()).toHashCode());
    }

}
