package com.zalvoto.supplyWeb.dao.pr;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Bean class for view
 * <p>
 * View PR_ACTIVITY_LOG_VIEW
 * <p>
 * A view has no primary key of its own: two beans are equal when all their columns are.
 */
public class PrActivityLogViewBean
        implements Exportable, Serializable {
    /**
     * Name of the view this bean maps.
     */
    public static final String	tableName = "PR_ACTIVITY_LOG_VIEW";

    // Members reference fields on the view:
    /** The DMN the entry belongs to. */
    protected Long	PrDmnId = null;
    protected EzDate	ActivityTs = null;
    protected String	ActivityNm = null;
    protected String	ResponsiblePartyTx = null;

    /**
     * Create a blank bean for use by application
     */
    public PrActivityLogViewBean() {
    }

    /**
     * Create a bean with all values passed.
     */
    public PrActivityLogViewBean(EzDate ActivityTs,
                                 String ActivityNm,
                                 String ResponsiblePartyTx) {
        this.ActivityTs = ActivityTs;
        this.ActivityNm = ActivityNm;
        this.ResponsiblePartyTx = ResponsiblePartyTx;
    }

    /*
     * Getters
     */
    /**
     * @hibernate.property
     * @hibernate.column name="ACTIVITY_TS"
     */
    public EzDate	getActivityTs()		{ return this.ActivityTs; }
    /**
     * @hibernate.property
     * @hibernate.column name="ACTIVITY_NM"
     */
    public String	getActivityNm()		{ return this.ActivityNm; }
    /**
     * @hibernate.property
     * @hibernate.column name="RESPONSIBLE_PARTY_TX"
     */
    public String	getResponsiblePartyTx()		{ return this.ResponsiblePartyTx; }

    /*
     * Setters
     */
    public void	setActivityTs(EzDate value)		{ this.ActivityTs = value; }
    public void	setActivityNm(String value)		{ this.ActivityNm = value; }
    public void	setResponsiblePartyTx(String value)		{ this.ResponsiblePartyTx = value; }

    /**
     * Get the bean values formatted in XML
     */
    /**
     * @hibernate.property
     * @hibernate.column name="PR_DMN_ID"
     */
    public Long	getPrDmnId()		{ return this.PrDmnId; }
    public void	setPrDmnId(Long value)		{ this.PrDmnId = value; }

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
        sb.append(BeanUtility.createDataTag("ACTIVITY_TS", getActivityTs(), user));
        sb.append(BeanUtility.createDataTag("ACTIVITY_NM", getActivityNm()));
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
     * Compares this bean to another bean column by column
     */
    public boolean equals(Object obj) {
        if( obj == null || obj.getClass().getName().equals(this.getClass().getName()) == false )
            return false;
        PrActivityLogViewBean bean2 = (PrActivityLogViewBean)obj;

        return new EqualsBuilder()
            .append(getActivityTs(), bean2.getActivityTs())
            .append(getActivityNm(), bean2.getActivityNm())
            .append(getResponsiblePartyTx(), bean2.getResponsiblePartyTx())
            .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .append(getActivityTs())
            .append(getActivityNm())
            .append(getResponsiblePartyTx())
            .toHashCode();
    }

}
