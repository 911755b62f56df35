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
 * Table GTT_ST_MODEL_ROUTE
 */
public class GttStModelRouteBean
        implements Exportable, Serializable {
    /**
     * Name of the table this bean maps.
     */
    public static final String	tableName = "GTT_ST_MODEL_ROUTE";

    // Members reference fields on the table:
    protected long	GttStModelRouteId = -1L;
    protected Long	GttStShipmentDefinitionId = null;
    protected Long	CreateUserId = null;
    protected EzDate	CreateTs = null;
    protected Long	UpdateUserId = null;
    protected EzDate	UpdateTs = null;
    protected String	ModelRouteNm = null;
    protected Long	TotalInTransitDaysNo = null;
    protected Long	TotalInTransitHoursNo = null;
    protected String	DescriptionTx = null;

    /**
     * Create a blank bean for use by application
     */
    public GttStModelRouteBean() {
    }

    /**
     * Create a bean with all values passed.
     */
    public GttStModelRouteBean(long GttStModelRouteId,
                               Long GttStShipmentDefinitionId,
                               Long CreateUserId,
                               EzDate CreateTs,
                               Long UpdateUserId,
                               EzDate UpdateTs,
                               String ModelRouteNm,
                               Long TotalInTransitDaysNo,
                               Long TotalInTransitHoursNo,
                               String DescriptionTx) {
        this.GttStModelRouteId = GttStModelRouteId;
        this.GttStShipmentDefinitionId = GttStShipmentDefinitionId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.ModelRouteNm = ModelRouteNm;
        this.TotalInTransitDaysNo = TotalInTransitDaysNo;
        this.TotalInTransitHoursNo = TotalInTransitHoursNo;
        this.DescriptionTx = DescriptionTx;
    }

    /**
     * Same value as getGttStModelRouteId; -1 means no key has been set.
     */
    public long	getPk()		{ return this.GttStModelRouteId; }

    /*
     * Getters
     */
    /**
     * @hibernate.property
     * @hibernate.column name="GTT_ST_MODEL_ROUTE_ID"
     * @hibernate.id generator-class="native"
     */
    public long	getGttStModelRouteId()		{ return this.GttStModelRouteId; }
    /**
     * @hibernate.property
     * @hibernate.column name="GTT_ST_SHIPMENT_DEFINITION_ID"
     */
    public Long	getGttStShipmentDefinitionId()		{ return this.GttStShipmentDefinitionId; }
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
     * @hibernate.column name="MODEL_ROUTE_NM"
     */
    public String	getModelRouteNm()		{ return this.ModelRouteNm; }
    /**
     * @hibernate.property
     * @hibernate.column name="TOTAL_IN_TRANSIT_DAYS_NO"
     */
    public Long	getTotalInTransitDaysNo()		{ return this.TotalInTransitDaysNo; }
    /**
     * @hibernate.property
     * @hibernate.column name="TOTAL_IN_TRANSIT_HOURS_NO"
     */
    public Long	getTotalInTransitHoursNo()		{ return this.TotalInTransitHoursNo; }
    /**
     * @hibernate.property
     * @hibernate.column name="DESCRIPTION_TX"
     */
    public String	getDescriptionTx()		{ return this.DescriptionTx; }

    /*
     * Setters
     */
    void	setPk(long value)		{ this.GttStModelRouteId = value; }
    /**
     * A null key is stored as -1, the value a new bean starts with.
     */
    void	setGttStModelRouteId(Long value)		{ this.GttStModelRouteId = (value == null) ? -1L : value.longValue(); }
    void	setGttStModelRouteId(long value)		{ this.GttStModelRouteId = value; }
    public void	setGttStShipmentDefinitionId(Long value)		{ this.GttStShipmentDefinitionId = value; }
    public void	setCreateUserId(Long value)		{ this.CreateUserId = value; }
    public void	setCreateTs(EzDate value)		{ this.CreateTs = value; }
    public void	setUpdateUserId(Long value)		{ this.UpdateUserId = value; }
    public void	setUpdateTs(EzDate value)		{ this.UpdateTs = value; }
    public void	setModelRouteNm(String value)		{ this.ModelRouteNm = value; }
    public void	setTotalInTransitDaysNo(Long value)		{ this.TotalInTransitDaysNo = value; }
    public void	setTotalInTransitHoursNo(Long value)		{ this.TotalInTransitHoursNo = value; }
    public void	setDescriptionTx(String value)		{ this.DescriptionTx = value; }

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
            sb.append(BeanUtility.createDataTag("GTT_ST_MODEL_ROUTE_ID", getGttStModelRouteId()));
            sb.append(BeanUtility.createDataTag("GTT_ST_SHIPMENT_DEFINITION_ID", getGttStShipmentDefinitionId()));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
        }
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("MODEL_ROUTE_NM", getModelRouteNm()));
        sb.append(BeanUtility.createDataTag("TOTAL_IN_TRANSIT_DAYS_NO", getTotalInTransitDaysNo()));
        sb.append(BeanUtility.createDataTag("TOTAL_IN_TRANSIT_HOURS_NO", getTotalInTransitHoursNo()));
        sb.append(BeanUtility.createDataTag("DESCRIPTION_TX", getDescriptionTx()));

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
        GttStModelRouteBean bean2 = (GttStModelRouteBean)obj;

        if (this.getGttStModelRouteId() != bean2.getGttStModelRouteId()) return false;

        return true;
    }

    public int hashCode() {
        return(new HashCodeBuilder().append(getGttStModelRouteId()).toHashCode());
    }

}
