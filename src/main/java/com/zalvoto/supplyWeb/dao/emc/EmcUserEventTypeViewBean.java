package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Bean class for view<p>
 * Table EMC_USER_EVENT_TYPE_VIEW
 */
public class EmcUserEventTypeViewBean
        implements Exportable, Serializable {
    /**
     * Name of the database view this bean maps.
     */
    public static final String	tableName = "EMC_USER_EVENT_TYPE_VIEW";

    /**
     * Every column of this view is treated as a key in toXml; there are no attribute columns.
     */
    protected Long	EvEmcTransTypeId = null;
    protected Long	EvEmcCatDisplayId = null;
    protected Long	EvEmcCatId = null;
    protected Long	EzUserContactId = null;

    /**
     * Create a blank bean for use by application
     */
    public EmcUserEventTypeViewBean() {
    }

    /**
     * Create a bean with all values passed.
     */
    public EmcUserEventTypeViewBean(Long EvEmcTransTypeId,
                                    Long EvEmcCatDisplayId,
                                    Long EvEmcCatId,
                                    Long EzUserContactId) {
        // Arguments are stored as given with no checks; all four are Long, so argument order is
        // the only thing that separates them.
        this.EvEmcTransTypeId = EvEmcTransTypeId;
        this.EvEmcCatDisplayId = EvEmcCatDisplayId;
        this.EvEmcCatId = EvEmcCatId;
        this.EzUserContactId = EzUserContactId;
    }

    public Long	getEvEmcTransTypeId()		{ return this.EvEmcTransTypeId; }
    public Long	getEvEmcCatDisplayId()		{ return this.EvEmcCatDisplayId; }
    public Long	getEvEmcCatId()		{ return this.EvEmcCatId; }
    public Long	getEzUserContactId()		{ return this.EzUserContactId; }

    public void	setEvEmcTransTypeId(Long value)		{ this.EvEmcTransTypeId = value; }
    public void	setEvEmcCatDisplayId(Long value)		{ this.EvEmcCatDisplayId = value; }
    public void	setEvEmcCatId(Long value)		{ this.EvEmcCatId = value; }
    public void	setEzUserContactId(Long value)		{ this.EzUserContactId = value; }

    /**
     * Get the bean values formatted in XML
     */
    public String toXml(String strTag, // custom outer tag to use
                        String strId, // custom id to add on outer tag
                        String strDescr, // custom description to add on output tag
                        boolean bInclKeys, // include keys in the output xml
                        User user) // user object if needed to format values
    {
        // Output order is start tag, then the four key tags if requested, then the end tag.
        StringBuffer sb = new StringBuffer();

        // Start the tag.
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

        //
        // Create sub-tags
        //
        // Add key fields to XML
        if (bInclKeys) {
            // With bInclKeys false nothing is written between the start and end tags, because this
            // view has no non-key fields.
            sb.append(BeanUtility.createDataTag("EV_EMC_TRANS_TYPE_ID", getEvEmcTransTypeId()));
            sb.append(BeanUtility.createDataTag("EV_EMC_CAT_DISPLAY_ID", getEvEmcCatDisplayId()));
            sb.append(BeanUtility.createDataTag("EV_EMC_CAT_ID", getEvEmcCatId()));
            sb.append(BeanUtility.createDataTag("EZ_USER_CONTACT_ID", getEzUserContactId()));
        }

        // Add the end tag.
        sb.append(BeanUtility.createXmlEndTag(strTag));

        return sb.toString();
    }

    /**
     * Get the bean values formatted in XML with default tag and no user
     */
    public String toXml() {
        // Keys are included by default, so this form writes all four columns; the null user is
        // never read here.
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
        // Debug output is the full XML with all keys.
        return( toXml() );
    }

    /**
     * Compares this bean to another bean by class only
     */
    public boolean equals(Object obj) {
        // Only the class name is compared, so all instances are equal and a subclass instance is
        // never equal.
        if( obj == null || obj.getClass().getName().equals(this.getClass().getName()) == false )
            return false;
        return true;
    }

    public int hashCode() {
        // A constant hash that matches the class-only equals: every instance lands in the same
        // bucket.
        return(new HashCodeBuilder().toHashCode());
    }

}
