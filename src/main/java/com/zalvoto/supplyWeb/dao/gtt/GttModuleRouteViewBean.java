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
 * View GTT_MODULE_ROUTE_VIEW
 * <p>
 * A view has no primary key of its own: two beans are equal when all their columns are.
 */
public class GttModuleRouteViewBean
        implements Exportable, Serializable {
    /**
     * Name of the view this bean maps.
     */
    public static final String	tableName = "GTT_MODULE_ROUTE_VIEW";

    // Members reference fields on the view:
    protected Long	GttStModelRouteId = null;
    protected String	ModelRouteNm = null;
    protected String	DescriptionTx = null;
    protected String	ShipFromNm = null;
    protected String	ShipToNm = null;
    protected Long	TotalInTransitDaysNo = null;
    protected Long	TotalInTransitHoursNo = null;

    /**
     * Create a blank bean for use by application
     */
    public GttModuleRouteViewBean() {
    }

    /**
     * Create a bean with all values passed.
     */
    public GttModuleRouteViewBean(Long GttStModelRouteId,
                                  String ModelRouteNm,
                                  String DescriptionTx,
                                  String ShipFromNm,
                                  String ShipToNm,
                                  Long TotalInTransitDaysNo,
                                  Long TotalInTransitHoursNo) {
        this.GttStModelRouteId = GttStModelRouteId;
        this.ModelRouteNm = ModelRouteNm;
        this.DescriptionTx = DescriptionTx;
        this.ShipFromNm = ShipFromNm;
        this.ShipToNm = ShipToNm;
        this.TotalInTransitDaysNo = TotalInTransitDaysNo;
        this.TotalInTransitHoursNo = TotalInTransitHoursNo;
    }

    /*
     * Getters
     */
    /**
     * @hibernate.property
     * @hibernate.column name="GTT_ST_MODEL_ROUTE_ID"
     */
    public Long	getGttStModelRouteId()		{ return this.GttStModelRouteId; }
    /**
     * @hibernate.property
     * @hibernate.column name="MODEL_ROUTE_NM"
     */
    public String	getModelRouteNm()		{ return this.ModelRouteNm; }
    /**
     * @hibernate.property
     * @hibernate.column name="DESCRIPTION_TX"
     */
    public String	getDescriptionTx()		{ return this.DescriptionTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="SHIP_FROM_NM"
     */
    public String	getShipFromNm()		{ return this.ShipFromNm; }
    /**
     * @hibernate.property
     * @hibernate.column name="SHIP_TO_NM"
     */
    public String	getShipToNm()		{ return this.ShipToNm; }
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

    /*
     * Setters
     */
    public void	setGttStModelRouteId(Long value)		{ this.GttStModelRouteId = value; }
    public void	setModelRouteNm(String value)		{ this.ModelRouteNm = value; }
    public void	setDescriptionTx(String value)		{ this.DescriptionTx = value; }
    public void	setShipFromNm(String value)		{ this.ShipFromNm = value; }
    public void	setShipToNm(String value)		{ this.ShipToNm = value; }
    public void	setTotalInTransitDaysNo(Long value)		{ this.TotalInTransitDaysNo = value; }
    public void	setTotalInTransitHoursNo(Long value)		{ this.TotalInTransitHoursNo = value; }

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
        }
        sb.append(BeanUtility.createDataTag("MODEL_ROUTE_NM", getModelRouteNm()));
        sb.append(BeanUtility.createDataTag("DESCRIPTION_TX", getDescriptionTx()));
        sb.append(BeanUtility.createDataTag("SHIP_FROM_NM", getShipFromNm()));
        sb.append(BeanUtility.createDataTag("SHIP_TO_NM", getShipToNm()));
        sb.append(BeanUtility.createDataTag("TOTAL_IN_TRANSIT_DAYS_NO", getTotalInTransitDaysNo()));
        sb.append(BeanUtility.createDataTag("TOTAL_IN_TRANSIT_HOURS_NO", getTotalInTransitHoursNo()));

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
        GttModuleRouteViewBean bean2 = (GttModuleRouteViewBean)obj;

        return new EqualsBuilder()
            .append(getGttStModelRouteId(), bean2.getGttStModelRouteId())
            .append(getModelRouteNm(), bean2.getModelRouteNm())
            .append(getDescriptionTx(), bean2.getDescriptionTx())
            .append(getShipFromNm(), bean2.getShipFromNm())
            .append(getShipToNm(), bean2.getShipToNm())
            .append(getTotalInTransitDaysNo(), bean2.getTotalInTransitDaysNo())
            .append(getTotalInTransitHoursNo(), bean2.getTotalInTransitHoursNo())
            .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .append(getGttStModelRouteId())
            .append(getModelRouteNm())
            .append(getDescriptionTx())
            .append(getShipFromNm())
            .append(getShipToNm())
            .append(getTotalInTransitDaysNo())
            .append(getTotalInTransitHoursNo())
            .toHashCode();
    }

}
