package com.zalvoto.supplyWeb.dao.gtt;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Bean class for table
 * <p>
 * Table GTT_ST_SHPMGR_FAC_XREF
 */
public class GttStShpmgrFacXrefBean
        implements Exportable, Serializable {
    /**
     * Name of the table this bean maps.
     */
    public static final String	tableName = "GTT_ST_SHPMGR_FAC_XREF";

    // Members reference fields on the table:
    protected long	GttStShpmgrFacXrefId = -1L;
    protected Long	GttStShipmentManagerId = null;
    protected Long	EzFacilityId = null;
    protected Long	CreateUserId = null;
    protected EzDate	CreateTs = null;
    protected Long	UpdateUserId = null;
    protected EzDate	UpdateTs = null;

    /**
     * Create a blank bean for use by application
     */
    public GttStShpmgrFacXrefBean() {
    }

    /**
     * Create a bean with all values passed.
     */
    public GttStShpmgrFacXrefBean(long GttStShpmgrFacXrefId,
                                  Long GttStShipmentManagerId,
                                  Long EzFacilityId,
                                  Long CreateUserId,
                                  EzDate CreateTs,
                                  Long UpdateUserId,
                                  EzDate UpdateTs) {
        this.GttStShpmgrFacXrefId = GttStShpmgrFacXrefId;
        this.GttStShipmentManagerId = GttStShipmentManagerId;
        this.EzFacilityId = EzFacilityId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
    }

    /**
     * Same value as getGttStShpmgrFacXrefId; -1 means no key has been set.
     */
    public long	getPk()		{ return this.GttStShpmgrFacXrefId; }

    /*
     * Getters
     */
    /**
     * @hibernate.property
     * @hibernate.column name="GTT_ST_SHPMGR_FAC_XREF_ID"
     * @hibernate.id generator-class="native"
     */
    public long	getGttStShpmgrFacXrefId()		{ return this.GttStShpmgrFacXrefId; }
    /**
     * @hibernate.property
     * @hibernate.column name="GTT_ST_SHIPMENT_MANAGER_ID"
     */
    public Long	getGttStShipmentManagerId()		{ return this.GttStShipmentManagerId; }
    /**
     * @hibernate.property
     * @hibernate.column name="EZ_FACILITY_ID"
     */
    public Long	getEzFacilityId()		{ return this.EzFacilityId; }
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
    void	setPk(long value)		{ this.GttStShpmgrFacXrefId = value; }
    /**
     * A null key is stored as -1, the value a new bean starts with.
     */
    void	setGttStShpmgrFacXrefId(Long value)		{ this.GttStShpmgrFacXrefId = (value == null) ? -1L : value.longValue(); }
    void	setGttStShpmgrFacXrefId(long value)		{ this.GttStShpmgrFacXrefId = value; }
    public void	setGttStShipmentManagerId(Long value)		{ this.GttStShipmentManagerId = value; }
    public void	setEzFacilityId(Long value)		{ this.EzFacilityId = value; }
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
            sb.append(BeanUtility.createDataTag("GTT_ST_SHPMGR_FAC_XREF_ID", getGttStShpmgrFacXrefId()));
            sb.append(BeanUtility.createDataTag("GTT_ST_SHIPMENT_MANAGER_ID", getGttStShipmentManagerId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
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
        GttStShpmgrFacXrefBean bean2 = (GttStShpmgrFacXrefBean)obj;

        if (this.getGttStShpmgrFacXrefId() != bean2.getGttStShpmgrFacXrefId()) return false;

        return true;
    }

    public int hashCode() {
        return(new HashCodeBuilder().append(getGttStShpmgrFacXrefId()).toHashCode());
    }

}
