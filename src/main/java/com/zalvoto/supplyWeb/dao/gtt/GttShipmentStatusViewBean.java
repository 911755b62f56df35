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
 * View GTT_SHIPMENT_STATUS_VIEW
 * <p>
 * A view has no primary key of its own: two beans are equal when all their columns are.
 */
public class GttShipmentStatusViewBean
        implements Exportable, Serializable {
    /**
     * Name of the view this bean maps.
     */
    public static final String	tableName = "GTT_SHIPMENT_STATUS_VIEW";

    // Members reference fields on the view:
    protected Long	EzShipFromId = null;
    protected Long	GttStShipmentStatusId = null;
    protected Long	EzFacilityId = null;
    protected Long	EzShipToId = null;
    protected Long	EzBuyerSupplierId = null;
    protected String	ShipperIdTx = null;

    /**
     * Create a blank bean for use by application
     */
    public GttShipmentStatusViewBean() {
    }

    /**
     * Create a bean with all values passed.
     */
    public GttShipmentStatusViewBean(Long EzShipFromId,
                                     Long GttStShipmentStatusId,
                                     Long EzFacilityId,
                                     Long EzShipToId,
                                     Long EzBuyerSupplierId,
                                     String ShipperIdTx) {
        this.EzShipFromId = EzShipFromId;
        this.GttStShipmentStatusId = GttStShipmentStatusId;
        this.EzFacilityId = EzFacilityId;
        this.EzShipToId = EzShipToId;
        this.EzBuyerSupplierId = EzBuyerSupplierId;
        this.ShipperIdTx = ShipperIdTx;
    }

    /*
     * Getters
     */
    /**
     * @hibernate.property
     * @hibernate.column name="EZ_SHIP_FROM_ID"
     */
    public Long	getEzShipFromId()		{ return this.EzShipFromId; }
    /**
     * @hibernate.property
     * @hibernate.column name="GTT_ST_SHIPMENT_STATUS_ID"
     */
    public Long	getGttStShipmentStatusId()		{ return this.GttStShipmentStatusId; }
    /**
     * @hibernate.property
     * @hibernate.column name="EZ_FACILITY_ID"
     */
    public Long	getEzFacilityId()		{ return this.EzFacilityId; }
    /**
     * @hibernate.property
     * @hibernate.column name="EZ_SHIP_TO_ID"
     */
    public Long	getEzShipToId()		{ return this.EzShipToId; }
    /**
     * @hibernate.property
     * @hibernate.column name="EZ_BUYER_SUPPLIER_ID"
     */
    public Long	getEzBuyerSupplierId()		{ return this.EzBuyerSupplierId; }
    /**
     * @hibernate.property
     * @hibernate.column name="SHIPPER_ID_TX"
     */
    public String	getShipperIdTx()		{ return this.ShipperIdTx; }

    /*
     * Setters
     */
    public void	setEzShipFromId(Long value)		{ this.EzShipFromId = value; }
    public void	setGttStShipmentStatusId(Long value)		{ this.GttStShipmentStatusId = value; }
    public void	setEzFacilityId(Long value)		{ this.EzFacilityId = value; }
    public void	setEzShipToId(Long value)		{ this.EzShipToId = value; }
    public void	setEzBuyerSupplierId(Long value)		{ this.EzBuyerSupplierId = value; }
    public void	setShipperIdTx(String value)		{ this.ShipperIdTx = value; }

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
            sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
            sb.append(BeanUtility.createDataTag("GTT_ST_SHIPMENT_STATUS_ID", getGttStShipmentStatusId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
        }
        sb.append(BeanUtility.createDataTag("SHIPPER_ID_TX", getShipperIdTx()));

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
        GttShipmentStatusViewBean bean2 = (GttShipmentStatusViewBean)obj;

        return new EqualsBuilder()
            .append(getEzShipFromId(), bean2.getEzShipFromId())
            .append(getGttStShipmentStatusId(), bean2.getGttStShipmentStatusId())
            .append(getEzFacilityId(), bean2.getEzFacilityId())
            .append(getEzShipToId(), bean2.getEzShipToId())
            .append(getEzBuyerSupplierId(), bean2.getEzBuyerSupplierId())
            .append(getShipperIdTx(), bean2.getShipperIdTx())
            .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .append(getEzShipFromId())
            .append(getGttStShipmentStatusId())
            .append(getEzFacilityId())
            .append(getEzShipToId())
            .append(getEzBuyerSupplierId())
            .append(getShipperIdTx())
            .toHashCode();
    }

}
