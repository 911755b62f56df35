package com.zalvoto.supplyWeb.dao.ppm;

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
 * View PPM_SUP_RECEIVING_HISTORY_VIEW
 * <p>
 * A view has no primary key of its own: two beans are equal when all their columns are.
 */
public class PpmSupReceivingHistoryViewBean
        implements Exportable, Serializable {
    /**
     * Name of the view this bean maps.
     */
    public static final String	tableName = "PPM_SUP_RECEIVING_HISTORY_VIEW";

    // Members reference fields on the view:
    protected Long	EzSupplierId = null;
    protected Long	PtBuyerPartMstrId = null;
    protected Long	EzFacilityId = null;
    protected Long	EzShipToId = null;
    protected Long	EzShipFromId = null;
    protected Double	QtyReceivedAm = null;
    protected EzDate	ReceiptTs = null;

    /**
     * Create a blank bean for use by application
     */
    public PpmSupReceivingHistoryViewBean() {
    }

    /**
     * Create a bean with all values passed.
     */
    public PpmSupReceivingHistoryViewBean(Long EzSupplierId,
                                          Long PtBuyerPartMstrId,
                                          Long EzFacilityId,
                                          Long EzShipToId,
                                          Long EzShipFromId,
                                          Double QtyReceivedAm,
                                          EzDate ReceiptTs) {
        this.EzSupplierId = EzSupplierId;
        this.PtBuyerPartMstrId = PtBuyerPartMstrId;
        this.EzFacilityId = EzFacilityId;
        this.EzShipToId = EzShipToId;
        this.EzShipFromId = EzShipFromId;
        this.QtyReceivedAm = QtyReceivedAm;
        this.ReceiptTs = ReceiptTs;
    }

    /*
     * Getters
     */
    /**
     * @hibernate.property
     * @hibernate.column name="EZ_SUPPLIER_ID"
     */
    public Long	getEzSupplierId()		{ return this.EzSupplierId; }
    /**
     * @hibernate.property
     * @hibernate.column name="PT_BUYER_PART_MSTR_ID"
     */
    public Long	getPtBuyerPartMstrId()		{ return this.PtBuyerPartMstrId; }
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
     * @hibernate.column name="EZ_SHIP_FROM_ID"
     */
    public Long	getEzShipFromId()		{ return this.EzShipFromId; }
    /**
     * @hibernate.property
     * @hibernate.column name="QTY_RECEIVED_AM"
     */
    public Double	getQtyReceivedAm()		{ return this.QtyReceivedAm; }
    /**
     * @hibernate.property
     * @hibernate.column name="RECEIPT_TS"
     */
    public EzDate	getReceiptTs()		{ return this.ReceiptTs; }

    /*
     * Setters
     */
    public void	setEzSupplierId(Long value)		{ this.EzSupplierId = value; }
    public void	setPtBuyerPartMstrId(Long value)		{ this.PtBuyerPartMstrId = value; }
    public void	setEzFacilityId(Long value)		{ this.EzFacilityId = value; }
    public void	setEzShipToId(Long value)		{ this.EzShipToId = value; }
    public void	setEzShipFromId(Long value)		{ this.EzShipFromId = value; }
    public void	setQtyReceivedAm(Double value)		{ this.QtyReceivedAm = value; }
    public void	setReceiptTs(EzDate value)		{ this.ReceiptTs = value; }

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
            sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
            sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
        }
        sb.append(BeanUtility.createDataTag("QTY_RECEIVED_AM", getQtyReceivedAm()));
        sb.append(BeanUtility.createDataTag("RECEIPT_TS", getReceiptTs(), user));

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
        PpmSupReceivingHistoryViewBean bean2 = (PpmSupReceivingHistoryViewBean)obj;

        return new EqualsBuilder()
            .append(getEzSupplierId(), bean2.getEzSupplierId())
            .append(getPtBuyerPartMstrId(), bean2.getPtBuyerPartMstrId())
            .append(getEzFacilityId(), bean2.getEzFacilityId())
            .append(getEzShipToId(), bean2.getEzShipToId())
            .append(getEzShipFromId(), bean2.getEzShipFromId())
            .append(getQtyReceivedAm(), bean2.getQtyReceivedAm())
            .append(getReceiptTs(), bean2.getReceiptTs())
            .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .append(getEzSupplierId())
            .append(getPtBuyerPartMstrId())
            .append(getEzFacilityId())
            .append(getEzShipToId())
            .append(getEzShipFromId())
            .append(getQtyReceivedAm())
            .append(getReceiptTs())
            .toHashCode();
    }

}
