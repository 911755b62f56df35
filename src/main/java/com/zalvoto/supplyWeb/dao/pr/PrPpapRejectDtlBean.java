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
 * Table PR_PPAP_REJECT_DTL
 */
public class PrPpapRejectDtlBean
        implements Exportable, Serializable {
    /**
     * Name of the table this bean maps.
     */
    public static final String	tableName = "PR_PPAP_REJECT_DTL";

    // Members reference fields on the table:
    protected long	PrPpapRejectDtlId = -1L;
    /** The PPAP the line belongs to. */
    protected Long	PrPpapHeaderId = null;
    protected Long	PrPpapReasonId = null;
    protected Long	CreateUserId = null;
    protected EzDate	CreateTs = null;
    protected Long	UpdateUserId = null;
    protected EzDate	UpdateTs = null;

    /**
     * Create a blank bean for use by application
     */
    public PrPpapRejectDtlBean() {
    }

    /**
     * Create a bean with all values passed.
     */
    public PrPpapRejectDtlBean(long PrPpapRejectDtlId,
                               Long PrPpapReasonId,
                               Long CreateUserId,
                               EzDate CreateTs,
                               Long UpdateUserId,
                               EzDate UpdateTs) {
        this.PrPpapRejectDtlId = PrPpapRejectDtlId;
        this.PrPpapReasonId = PrPpapReasonId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
    }

    /**
     * Same value as getPrPpapRejectDtlId; -1 means no key has been set.
     */
    public long	getPk()		{ return this.PrPpapRejectDtlId; }

    /*
     * Getters
     */
    /**
     * @hibernate.property
     * @hibernate.column name="PR_PPAP_REJECT_DTL_ID"
     * @hibernate.id generator-class="native"
     */
    public long	getPrPpapRejectDtlId()		{ return this.PrPpapRejectDtlId; }
    /**
     * @hibernate.property
     * @hibernate.column name="PR_PPAP_REASON_ID"
     */
    public Long	getPrPpapReasonId()		{ return this.PrPpapReasonId; }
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

    /*
     * Setters
     */
    /**
     * @hibernate.property
     * @hibernate.column name="PR_PPAP_HEADER_ID"
     */
    public Long	getPrPpapHeaderId()		{ return this.PrPpapHeaderId; }
    public void	setPrPpapHeaderId(Long value)		{ this.PrPpapHeaderId = value; }

    void	setPk(long value)		{ this.PrPpapRejectDtlId = value; }
    /**
     * A null key is stored as -1, the value a new bean starts with.
     */
    void	setPrPpapRejectDtlId(Long value)		{ this.PrPpapRejectDtlId = (value == null) ? -1L : value.longValue(); }
    void	setPrPpapRejectDtlId(long value)		{ this.PrPpapRejectDtlId = value; }
    public void	setPrPpapReasonId(Long value)		{ this.PrPpapReasonId = value; }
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
        StringBuffer sb = new StringBuffer();

        // Start the tag.
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

        //
        // Create sub-tags
        //
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("PR_PPAP_REJECT_DTL_ID", getPrPpapRejectDtlId()));
            sb.append(BeanUtility.createDataTag("PR_PPAP_HEADER_ID", getPrPpapHeaderId()));
            sb.append(BeanUtility.createDataTag("PR_PPAP_REASON_ID", getPrPpapReasonId()));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
        }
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
        PrPpapRejectDtlBean bean2 = (PrPpapRejectDtlBean)obj;

        if (this.getPrPpapRejectDtlId() != bean2.getPrPpapRejectDtlId()) return false;

        return true;
    }

    public int hashCode() {
        return(new HashCodeBuilder().append(getPrPpapRejectDtlId()).toHashCode());
    }

}
