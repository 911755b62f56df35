package com.zalvoto.supplyWeb.dao.gtt;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Bean class for view
 * <p>
 * View GTT_ST_CHECKPOINT_STATUS_SECURITY_VIEW
 * <p>
 * A view has no primary key of its own: two beans are equal when all their columns are.
 */
public class GttStCheckpointStatusSecurityViewBean
        implements Exportable, Serializable {
    /**
     * Name of the view this bean maps.
     */
    public static final String	tableName = "GTT_ST_CHECKPOINT_STATUS_SECURITY_VIEW";

    // Members reference fields on the view:
    protected Long	GttStCheckpointStatusId = null;
    protected Long	EzBuyerId = null;
    protected Long	EzSupplierId = null;

    /**
     * Create a blank bean for use by application
     */
    public GttStCheckpointStatusSecurityViewBean() {
    }

    /**
     * Create a bean with all values passed.
     */
    public GttStCheckpointStatusSecurityViewBean(Long GttStCheckpointStatusId,
                                                 Long EzBuyerId,
                                                 Long EzSupplierId) {
        this.GttStCheckpointStatusId = GttStCheckpointStatusId;
        this.EzBuyerId = EzBuyerId;
        this.EzSupplierId = EzSupplierId;
    }

    /*
     * Getters
     */
    /**
     * @hibernate.property
     * @hibernate.column name="GTT_ST_CHECKPOINT_STATUS_ID"
     */
    public Long	getGttStCheckpointStatusId()		{ return this.GttStCheckpointStatusId; }
    /**
     * @hibernate.property
     * @hibernate.column name="EZ_BUYER_ID"
     */
    public Long	getEzBuyerId()		{ return this.EzBuyerId; }
    /**
     * @hibernate.property
     * @hibernate.column name="EZ_SUPPLIER_ID"
     */
    public Long	getEzSupplierId()		{ return this.EzSupplierId; }

    /*
     * Setters
     */
    public void	setGttStCheckpointStatusId(Long value)		{ this.GttStCheckpointStatusId = value; }
    public void	setEzBuyerId(Long value)		{ this.EzBuyerId = value; }
    public void	setEzSupplierId(Long value)		{ this.EzSupplierId = value; }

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
            sb.append(BeanUtility.createDataTag("GTT_ST_CHECKPOINT_STATUS_ID", getGttStCheckpointStatusId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
            sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
        }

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
        GttStCheckpointStatusSecurityViewBean bean2 = (GttStCheckpointStatusSecurityViewBean)obj;

        return new EqualsBuilder()
            .append(getGttStCheckpointStatusId(), bean2.getGttStCheckpointStatusId())
            .append(getEzBuyerId(), bean2.getEzBuyerId())
            .append(getEzSupplierId(), bean2.getEzSupplierId())
            .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .append(getGttStCheckpointStatusId())
            .append(getEzBuyerId())
            .append(getEzSupplierId())
            .toHashCode();
    }

}
