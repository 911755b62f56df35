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
 * View GTT_ST_UPDATEASNFILTER_VIEW
 * <p>
 * A view has no primary key of its own: two beans are equal when all their columns are.
 */
public class GttStUpdateasnfilterViewBean
        implements Exportable, Serializable {
    /**
     * Name of the view this bean maps.
     */
    public static final String	tableName = "GTT_ST_UPDATEASNFILTER_VIEW";

    // Members reference fields on the view:
    protected String	ShipperIdTx = null;
    protected Long	ScAsnId = null;
    protected Long	EzBuyerSupplierId = null;
    protected Long	EzShipFromId = null;
    protected Long	EzFacilityId = null;
    protected Long	EzShipToId = null;
    protected Long	RcReceiptHdrId = null;

    /**
     * Create a blank bean for use by application
     */
    public GttStUpdateasnfilterViewBean() {
    }

    /**
     * Create a bean with all values passed.
     */
    public GttStUpdateasnfilterViewBean(String ShipperIdTx,
                                        Long ScAsnId,
                                        Long EzBuyerSupplierId,
                                        Long EzShipFromId,
                                        Long EzFacilityId,
                                        Long EzShipToId,
                                        Long RcReceiptHdrId) {
        this.ShipperIdTx = ShipperIdTx;
        this.ScAsnId = ScAsnId;
        this.EzBuyerSupplierId = EzBuyerSupplierId;
        this.EzShipFromId = EzShipFromId;
        this.EzFacilityId = EzFacilityId;
        this.EzShipToId = EzShipToId;
        this.RcReceiptHdrId = RcReceiptHdrId;
    }

    /*
     * Getters
     */
    /**
     * @hibernate.property
     * @hibernate.column name="SHIPPER_ID_TX"
     */
    public String	getShipperIdTx()		{ return this.ShipperIdTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="SC_ASN_ID"
     */
    public Long	getScAsnId()		{ return this.ScAsnId; }
    /**
     * @hibernate.property
     * @hibernate.column name="EZ_BUYER_SUPPLIER_ID"
     */
    public Long	getEzBuyerSupplierId()		{ return this.EzBuyerSupplierId; }
    /**
     * @hibernate.property
     * @hibernate.column name="EZ_SHIP_FROM_ID"
     */
    public Long	getEzShipFromId()		{ return this.EzShipFromId; }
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
     * @hibernate.column name="RC_RECEIPT_HDR_ID"
     */
    public Long	getRcReceiptHdrId()		{ return this.RcReceiptHdrId; }

    /*
     * Setters
     */
    public void	setShipperIdTx(String value)		{ this.ShipperIdTx = value; }
    public void	setScAsnId(Long value)		{ this.ScAsnId = value; }
    public void	setEzBuyerSupplierId(Long value)		{ this.EzBuyerSupplierId = value; }
    public void	setEzShipFromId(Long value)		{ this.EzShipFromId = value; }
    public void	setEzFacilityId(Long value)		{ this.EzFacilityId = value; }
    public void	setEzShipToId(Long value)		{ this.EzShipToId = value; }
    public void	setRcReceiptHdrId(Long value)		{ this.RcReceiptHdrId = value; }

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
            sb.append(BeanUtility.createDataTag("SC_ASN_ID", getScAsnId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
            sb.append(BeanUtility.createDataTag("RC_RECEIPT_HDR_ID", getRcReceiptHdrId()));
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
        GttStUpdateasnfilterViewBean bean2 = (GttStUpdateasnfilterViewBean)obj;

        return new EqualsBuilder()
            .append(getShipperIdTx(), bean2.getShipperIdTx())
            .append(getScAsnId(), bean2.getScAsnId())
            .append(getEzBuyerSupplierId(), bean2.getEzBuyerSupplierId())
            .append(getEzShipFromId(), bean2.getEzShipFromId())
            .append(getEzFacilityId(), bean2.getEzFacilityId())
            .append(getEzShipToId(), bean2.getEzShipToId())
            .append(getRcReceiptHdrId(), bean2.getRcReceiptHdrId())
            .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .append(getShipperIdTx())
            .append(getScAsnId())
            .append(getEzBuyerSupplierId())
            .append(getEzShipFromId())
            .append(getEzFacilityId())
            .append(getEzShipToId())
            .append(getRcReceiptHdrId())
            .toHashCode();
    }

}
