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
 * View PPM_RECEIVING_HISTORY_VIEW
 * <p>
 * A view has no primary key of its own: two beans are equal when all their columns are.
 */
public class PpmReceivingHistoryViewBean
        implements Exportable, Serializable {
    /**
     * Name of the view this bean maps.
     */
    public static final String	tableName = "PPM_RECEIVING_HISTORY_VIEW";

    // Members reference fields on the view:
    protected Long	EzBuyerId = null;
    protected Long	EzBuyerSupplierId = null;
    protected Long	PtBuyerPartMstrId = null;
    protected Long	EzFacilityId = null;
    protected Long	EzShipToId = null;
    protected Long	EzShipFromId = null;
    protected Double	QtyReceivedAm = null;
    protected EzDate	ReceiptTs = null;
    protected String	BuyerPartNoTx = null;
    protected String	BuyerSupplierNm = null;
    protected String	FacilityNm = null;
    protected String	ShipToNm = null;

    /**
     * Create a blank bean for use by application
     */
    public PpmReceivingHistoryViewBean() {
    }

    /**
     * Create a bean with all values passed.
     */
    public PpmReceivingHistoryViewBean(Long EzBuyerId,
                                       Long EzBuyerSupplierId,
                                       Long PtBuyerPartMstrId,
                                       Long EzFacilityId,
                                       Long EzShipToId,
                                       Long EzShipFromId,
                                       Double QtyReceivedAm,
                                       EzDate ReceiptTs,
                                       String BuyerPartNoTx,
                                       String BuyerSupplierNm,
                                       String FacilityNm,
                                       String ShipToNm) {
        this.EzBuyerId = EzBuyerId;
        this.EzBuyerSupplierId = EzBuyerSupplierId;
        this.PtBuyerPartMstrId = PtBuyerPartMstrId;
        this.EzFacilityId = EzFacilityId;
        this.EzShipToId = EzShipToId;
        this.EzShipFromId = EzShipFromId;
        this.QtyReceivedAm = QtyReceivedAm;
        this.ReceiptTs = ReceiptTs;
        this.BuyerPartNoTx = BuyerPartNoTx;
        this.BuyerSupplierNm = BuyerSupplierNm;
        this.FacilityNm = FacilityNm;
        this.ShipToNm = ShipToNm;
    }

    /*
     * Getters
     */
    /**
     * @hibernate.property
     * @hibernate.column name="EZ_BUYER_ID"
     */
    public Long	getEzBuyerId()		{ return this.EzBuyerId; }
    /**
     * @hibernate.property
     * @hibernate.column name="EZ_BUYER_SUPPLIER_ID"
     */
    public Long	getEzBuyerSupplierId()		{ return this.EzBuyerSupplierId; }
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
    /**
     * @hibernate.property
     * @hibernate.column name="BUYER_PART_NO_TX"
     */
    public String	getBuyerPartNoTx()		{ return this.BuyerPartNoTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="BUYER_SUPPLIER_NM"
     */
    public String	getBuyerSupplierNm()		{ return this.BuyerSupplierNm; }
    /**
     * @hibernate.property
     * @hibernate.column name="FACILITY_NM"
     */
    public String	getFacilityNm()		{ return this.FacilityNm; }
    /**
     * @hibernate.property
     * @hibernate.column name="SHIP_TO_NM"
     */
    public String	getShipToNm()		{ return this.ShipToNm; }

    /*
     * Setters
     */
    public void	setEzBuyerId(Long value)		{ this.EzBuyerId = value; }
    public void	setEzBuyerSupplierId(Long value)		{ this.EzBuyerSupplierId = value; }
    public void	setPtBuyerPartMstrId(Long value)		{ this.PtBuyerPartMstrId = value; }
    public void	setEzFacilityId(Long value)		{ this.EzFacilityId = value; }
    public void	setEzShipToId(Long value)		{ this.EzShipToId = value; }
    public void	setEzShipFromId(Long value)		{ this.EzShipFromId = value; }
    public void	setQtyReceivedAm(Double value)		{ this.QtyReceivedAm = value; }
    public void	setReceiptTs(EzDate value)		{ this.ReceiptTs = value; }
    public void	setBuyerPartNoTx(String value)		{ this.BuyerPartNoTx = value; }
    public void	setBuyerSupplierNm(String value)		{ this.BuyerSupplierNm = value; }
    public void	setFacilityNm(String value)		{ this.FacilityNm = value; }
    public void	setShipToNm(String value)		{ this.ShipToNm = value; }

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
            sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
            sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
        }
        sb.append(BeanUtility.createDataTag("QTY_RECEIVED_AM", getQtyReceivedAm()));
        sb.append(BeanUtility.createDataTag("RECEIPT_TS", getReceiptTs(), user));
        sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX", getBuyerPartNoTx()));
        sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM", getBuyerSupplierNm()));
        sb.append(BeanUtility.createDataTag("FACILITY_NM", getFacilityNm()));
        sb.append(BeanUtility.createDataTag("SHIP_TO_NM", getShipToNm()));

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
        PpmReceivingHistoryViewBean bean2 = (PpmReceivingHistoryViewBean)obj;

        return new EqualsBuilder()
            .append(getEzBuyerId(), bean2.getEzBuyerId())
            .append(getEzBuyerSupplierId(), bean2.getEzBuyerSupplierId())
            .append(getPtBuyerPartMstrId(), bean2.getPtBuyerPartMstrId())
            .append(getEzFacilityId(), bean2.getEzFacilityId())
            .append(getEzShipToId(), bean2.getEzShipToId())
            .append(getEzShipFromId(), bean2.getEzShipFromId())
            .append(getQtyReceivedAm(), bean2.getQtyReceivedAm())
            .append(getReceiptTs(), bean2.getReceiptTs())
            .append(getBuyerPartNoTx(), bean2.getBuyerPartNoTx())
            .append(getBuyerSupplierNm(), bean2.getBuyerSupplierNm())
            .append(getFacilityNm(), bean2.getFacilityNm())
            .append(getShipToNm(), bean2.getShipToNm())
            .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .append(getEzBuyerId())
            .append(getEzBuyerSupplierId())
            .append(getPtBuyerPartMstrId())
            .append(getEzFacilityId())
            .append(getEzShipToId())
            .append(getEzShipFromId())
            .append(getQtyReceivedAm())
            .append(getReceiptTs())
            .append(getBuyerPartNoTx())
            .append(getBuyerSupplierNm())
            .append(getFacilityNm())
            .append(getShipToNm())
            .toHashCode();
    }

}
