package com.zalvoto.supplyWeb.dao.op;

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
 * View OP_WRK_ORDR_SUM_VIEW
 * <p>
 * A view has no primary key of its own: two beans are equal when all their columns are.
 */
public class OpWrkOrdrSumViewBean
        implements Exportable, Serializable {
    /**
     * Name of the view this bean maps.
     */
    public static final String	tableName = "OP_WRK_ORDR_SUM_VIEW";

    // Members reference fields on the view:
    protected Long	OpWorkOrderHdrId = null;
    protected String	FacilityNm = null;
    protected String	BuyerPartNoTx = null;
    protected String	WorkOrderNoTx = null;
    protected String	ShipperNoTx = null;
    protected String	StatusCd = null;
    protected EzDate	IssuedTs = null;

    /**
     * Create a blank bean for use by application
     */
    public OpWrkOrdrSumViewBean() {
    }

    /**
     * Create a bean with all values passed.
     */
    public OpWrkOrdrSumViewBean(Long OpWorkOrderHdrId,
                                String FacilityNm,
                                String BuyerPartNoTx,
                                String WorkOrderNoTx,
                                String ShipperNoTx,
                                String StatusCd,
                                EzDate IssuedTs) {
        this.OpWorkOrderHdrId = OpWorkOrderHdrId;
        this.FacilityNm = FacilityNm;
        this.BuyerPartNoTx = BuyerPartNoTx;
        this.WorkOrderNoTx = WorkOrderNoTx;
        this.ShipperNoTx = ShipperNoTx;
        this.StatusCd = StatusCd;
        this.IssuedTs = IssuedTs;
    }

    /*
     * Getters
     */
    /**
     * @hibernate.property
     * @hibernate.column name="OP_WORK_ORDER_HDR_ID"
     */
    public Long	getOpWorkOrderHdrId()		{ return this.OpWorkOrderHdrId; }
    /**
     * @hibernate.property
     * @hibernate.column name="FACILITY_NM"
     */
    public String	getFacilityNm()		{ return this.FacilityNm; }
    /**
     * @hibernate.property
     * @hibernate.column name="BUYER_PART_NO_TX"
     */
    public String	getBuyerPartNoTx()		{ return this.BuyerPartNoTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="WORK_ORDER_NO_TX"
     */
    public String	getWorkOrderNoTx()		{ return this.WorkOrderNoTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="SHIPPER_NO_TX"
     */
    public String	getShipperNoTx()		{ return this.ShipperNoTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="STATUS_CD"
     */
    public String	getStatusCd()		{ return this.StatusCd; }
    /**
     * @hibernate.property
     * @hibernate.column name="ISSUED_TS"
     */
    public EzDate	getIssuedTs()		{ return this.IssuedTs; }

    /*
     * Setters
     */
    public void	setOpWorkOrderHdrId(Long value)		{ this.OpWorkOrderHdrId = value; }
    public void	setFacilityNm(String value)		{ this.FacilityNm = value; }
    public void	setBuyerPartNoTx(String value)		{ this.BuyerPartNoTx = value; }
    public void	setWorkOrderNoTx(String value)		{ this.WorkOrderNoTx = value; }
    public void	setShipperNoTx(String value)		{ this.ShipperNoTx = value; }
    public void	setStatusCd(String value)		{ this.StatusCd = value; }
    public void	setIssuedTs(EzDate value)		{ this.IssuedTs = value; }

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
            sb.append(BeanUtility.createDataTag("OP_WORK_ORDER_HDR_ID", getOpWorkOrderHdrId()));
        }
        sb.append(BeanUtility.createDataTag("FACILITY_NM", getFacilityNm()));
        sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX", getBuyerPartNoTx()));
        sb.append(BeanUtility.createDataTag("WORK_ORDER_NO_TX", getWorkOrderNoTx()));
        sb.append(BeanUtility.createDataTag("SHIPPER_NO_TX", getShipperNoTx()));
        sb.append(BeanUtility.createDataTag("STATUS_CD", getStatusCd()));
        sb.append(BeanUtility.createDataTag("ISSUED_TS", getIssuedTs(), user));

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
        OpWrkOrdrSumViewBean bean2 = (OpWrkOrdrSumViewBean)obj;

        return new EqualsBuilder()
            .append(getOpWorkOrderHdrId(), bean2.getOpWorkOrderHdrId())
            .append(getFacilityNm(), bean2.getFacilityNm())
            .append(getBuyerPartNoTx(), bean2.getBuyerPartNoTx())
            .append(getWorkOrderNoTx(), bean2.getWorkOrderNoTx())
            .append(getShipperNoTx(), bean2.getShipperNoTx())
            .append(getStatusCd(), bean2.getStatusCd())
            .append(getIssuedTs(), bean2.getIssuedTs())
            .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .append(getOpWorkOrderHdrId())
            .append(getFacilityNm())
            .append(getBuyerPartNoTx())
            .append(getWorkOrderNoTx())
            .append(getShipperNoTx())
            .append(getStatusCd())
            .append(getIssuedTs())
            .toHashCode();
    }

}
