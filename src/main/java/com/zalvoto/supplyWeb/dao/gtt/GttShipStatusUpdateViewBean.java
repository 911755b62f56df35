package com.zalvoto.supplyWeb.dao.gtt;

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
 * View GTT_SHIP_STATUS_UPDATE_VIEW
 * <p>
 * A view has no primary key of its own: two beans are equal when all their columns are.
 */
public class GttShipStatusUpdateViewBean
        implements Exportable, Serializable {
    /**
     * Name of the view this bean maps.
     */
    public static final String	tableName = "GTT_SHIP_STATUS_UPDATE_VIEW";

    // Members reference fields on the view:
    protected Long	GttStCheckpointStatusId = null;
    protected String	CheckpointNm = null;
    protected Long	ScAsnId = null;
    protected EzDate	ActualDeliveryTs = null;
    protected Long	OrderNo = null;

    /**
     * Create a blank bean for use by application
     */
    public GttShipStatusUpdateViewBean() {
    }

    /**
     * Create a bean with all values passed.
     */
    public GttShipStatusUpdateViewBean(Long GttStCheckpointStatusId,
                                       String CheckpointNm,
                                       Long ScAsnId,
                                       EzDate ActualDeliveryTs,
                                       Long OrderNo) {
        this.GttStCheckpointStatusId = GttStCheckpointStatusId;
        this.CheckpointNm = CheckpointNm;
        this.ScAsnId = ScAsnId;
        this.ActualDeliveryTs = ActualDeliveryTs;
        this.OrderNo = OrderNo;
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
     * @hibernate.column name="CHECKPOINT_NM"
     */
    public String	getCheckpointNm()		{ return this.CheckpointNm; }
    /**
     * @hibernate.property
     * @hibernate.column name="SC_ASN_ID"
     */
    public Long	getScAsnId()		{ return this.ScAsnId; }
    /**
     * @hibernate.property
     * @hibernate.column name="ACTUAL_DELIVERY_TS"
     */
    public EzDate	getActualDeliveryTs()		{ return this.ActualDeliveryTs; }
    /**
     * @hibernate.property
     * @hibernate.column name="ORDER_NO"
     */
    public Long	getOrderNo()		{ return this.OrderNo; }

    /*
     * Setters
     */
    public void	setGttStCheckpointStatusId(Long value)		{ this.GttStCheckpointStatusId = value; }
    public void	setCheckpointNm(String value)		{ this.CheckpointNm = value; }
    public void	setScAsnId(Long value)		{ this.ScAsnId = value; }
    public void	setActualDeliveryTs(EzDate value)		{ this.ActualDeliveryTs = value; }
    public void	setOrderNo(Long value)		{ this.OrderNo = value; }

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
            sb.append(BeanUtility.createDataTag("SC_ASN_ID", getScAsnId()));
        }
        sb.append(BeanUtility.createDataTag("CHECKPOINT_NM", getCheckpointNm()));
        sb.append(BeanUtility.createDataTag("ACTUAL_DELIVERY_TS", getActualDeliveryTs(), user));
        sb.append(BeanUtility.createDataTag("ORDER_NO", getOrderNo()));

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
        GttShipStatusUpdateViewBean bean2 = (GttShipStatusUpdateViewBean)obj;

        return new EqualsBuilder()
            .append(getGttStCheckpointStatusId(), bean2.getGttStCheckpointStatusId())
            .append(getCheckpointNm(), bean2.getCheckpointNm())
            .append(getScAsnId(), bean2.getScAsnId())
            .append(getActualDeliveryTs(), bean2.getActualDeliveryTs())
            .append(getOrderNo(), bean2.getOrderNo())
            .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .append(getGttStCheckpointStatusId())
            .append(getCheckpointNm())
            .append(getScAsnId())
            .append(getActualDeliveryTs())
            .append(getOrderNo())
            .toHashCode();
    }

}
