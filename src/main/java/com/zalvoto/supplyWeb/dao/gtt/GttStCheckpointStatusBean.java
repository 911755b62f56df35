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
 * Table GTT_ST_CHECKPOINT_STATUS
 */
public class GttStCheckpointStatusBean
        implements Exportable, Serializable {
    /**
     * Name of the table this bean maps.
     */
    public static final String	tableName = "GTT_ST_CHECKPOINT_STATUS";

    // Members reference fields on the table:
    protected long	GttStCheckpointStatusId = -1L;
    protected Long	GttStShipmentStatusId = null;
    protected Long	CreateUserId = null;
    protected EzDate	CreateTs = null;
    protected Long	UpdateUserId = null;
    protected EzDate	UpdateTs = null;
    protected Long	OrderNo = null;
    protected EzDate	ActualArrivalTs = null;
    protected EzDate	CurrentEstimatedArrivalTs = null;
    protected String	ReasonCd = null;
    protected String	CommentsBt = null;
    protected String	ReferenceNoTx = null;
    protected String	ReferenceTypeTx = null;
    protected String	ScacTx = null;
    protected String	TransportationModeTx = null;
    protected String	CheckpointNm = null;
    protected EzDate	OriginalEstimatedArrivalTs = null;
    protected String	CheckpointSn = null;

    /**
     * Create a blank bean for use by application
     */
    public GttStCheckpointStatusBean() {
    }

    /**
     * Create a bean with all values passed.
     */
    public GttStCheckpointStatusBean(long GttStCheckpointStatusId,
                                     Long GttStShipmentStatusId,
                                     Long CreateUserId,
                                     EzDate CreateTs,
                                     Long UpdateUserId,
                                     EzDate UpdateTs,
                                     Long OrderNo,
                                     EzDate ActualArrivalTs,
                                     EzDate CurrentEstimatedArrivalTs,
                                     String ReasonCd,
                                     String CommentsBt,
                                     String ReferenceNoTx,
                                     String ReferenceTypeTx,
                                     String ScacTx,
                                     String TransportationModeTx,
                                     String CheckpointNm,
                                     EzDate OriginalEstimatedArrivalTs,
                                     String CheckpointSn) {
        this.GttStCheckpointStatusId = GttStCheckpointStatusId;
        this.GttStShipmentStatusId = GttStShipmentStatusId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.OrderNo = OrderNo;
        this.ActualArrivalTs = ActualArrivalTs;
        this.CurrentEstimatedArrivalTs = CurrentEstimatedArrivalTs;
        this.ReasonCd = ReasonCd;
        this.CommentsBt = CommentsBt;
        this.ReferenceNoTx = ReferenceNoTx;
        this.ReferenceTypeTx = ReferenceTypeTx;
        this.ScacTx = ScacTx;
        this.TransportationModeTx = TransportationModeTx;
        this.CheckpointNm = CheckpointNm;
        this.OriginalEstimatedArrivalTs = OriginalEstimatedArrivalTs;
        this.CheckpointSn = CheckpointSn;
    }

    /**
     * Same value as getGttStCheckpointStatusId; -1 means no key has been set.
     */
    public long	getPk()		{ return this.GttStCheckpointStatusId; }

    /*
     * Getters
     */
    /**
     * @hibernate.property
     * @hibernate.column name="GTT_ST_CHECKPOINT_STATUS_ID"
     * @hibernate.id generator-class="native"
     */
    public long	getGttStCheckpointStatusId()		{ return this.GttStCheckpointStatusId; }
    /**
     * @hibernate.property
     * @hibernate.column name="GTT_ST_SHIPMENT_STATUS_ID"
     */
    public Long	getGttStShipmentStatusId()		{ return this.GttStShipmentStatusId; }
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
     * @hibernate.column name="ORDER_NO"
     */
    public Long	getOrderNo()		{ return this.OrderNo; }
    /**
     * @hibernate.property
     * @hibernate.column name="ACTUAL_ARRIVAL_TS"
     */
    public EzDate	getActualArrivalTs()		{ return this.ActualArrivalTs; }
    /**
     * @hibernate.property
     * @hibernate.column name="CURRENT_ESTIMATED_ARRIVAL_TS"
     */
    public EzDate	getCurrentEstimatedArrivalTs()		{ return this.CurrentEstimatedArrivalTs; }
    /**
     * @hibernate.property
     * @hibernate.column name="REASON_CD"
     */
    public String	getReasonCd()		{ return this.ReasonCd; }
    /**
     * @hibernate.property
     * @hibernate.column name="COMMENTS_BT"
     */
    public String	getCommentsBt()		{ return this.CommentsBt; }
    /**
     * @hibernate.property
     * @hibernate.column name="REFERENCE_NO_TX"
     */
    public String	getReferenceNoTx()		{ return this.ReferenceNoTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="REFERENCE_TYPE_TX"
     */
    public String	getReferenceTypeTx()		{ return this.ReferenceTypeTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="SCAC_TX"
     */
    public String	getScacTx()		{ return this.ScacTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="TRANSPORTATION_MODE_TX"
     */
    public String	getTransportationModeTx()		{ return this.TransportationModeTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="CHECKPOINT_NM"
     */
    public String	getCheckpointNm()		{ return this.CheckpointNm; }
    /**
     * @hibernate.property
     * @hibernate.column name="ORIGINAL_ESTIMATED_ARRIVAL_TS"
     */
    public EzDate	getOriginalEstimatedArrivalTs()		{ return this.OriginalEstimatedArrivalTs; }
    /**
     * @hibernate.property
     * @hibernate.column name="CHECKPOINT_SN"
     */
    public String	getCheckpointSn()		{ return this.CheckpointSn; }

    /*
     * Setters
     */
    void	setPk(long value)		{ this.GttStCheckpointStatusId = value; }
    /**
     * A null key is stored as -1, the value a new bean starts with.
     */
    void	setGttStCheckpointStatusId(Long value)		{ this.GttStCheckpointStatusId = (value == null) ? -1L : value.longValue(); }
    void	setGttStCheckpointStatusId(long value)		{ this.GttStCheckpointStatusId = value; }
    public void	setGttStShipmentStatusId(Long value)		{ this.GttStShipmentStatusId = value; }
    public void	setCreateUserId(Long value)		{ this.CreateUserId = value; }
    public void	setCreateTs(EzDate value)		{ this.CreateTs = value; }
    public void	setUpdateUserId(Long value)		{ this.UpdateUserId = value; }
    public void	setUpdateTs(EzDate value)		{ this.UpdateTs = value; }
    public void	setOrderNo(Long value)		{ this.OrderNo = value; }
    public void	setActualArrivalTs(EzDate value)		{ this.ActualArrivalTs = value; }
    public void	setCurrentEstimatedArrivalTs(EzDate value)		{ this.CurrentEstimatedArrivalTs = value; }
    public void	setReasonCd(String value)		{ this.ReasonCd = value; }
    public void	setCommentsBt(String value)		{ this.CommentsBt = value; }
    public void	setReferenceNoTx(String value)		{ this.ReferenceNoTx = value; }
    public void	setReferenceTypeTx(String value)		{ this.ReferenceTypeTx = value; }
    public void	setScacTx(String value)		{ this.ScacTx = value; }
    public void	setTransportationModeTx(String value)		{ this.TransportationModeTx = value; }
    public void	setCheckpointNm(String value)		{ this.CheckpointNm = value; }
    public void	setOriginalEstimatedArrivalTs(EzDate value)		{ this.OriginalEstimatedArrivalTs = value; }
    public void	setCheckpointSn(String value)		{ this.CheckpointSn = value; }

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
            sb.append(BeanUtility.createDataTag("GTT_ST_SHIPMENT_STATUS_ID", getGttStShipmentStatusId()));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
        }
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("ORDER_NO", getOrderNo()));
        sb.append(BeanUtility.createDataTag("ACTUAL_ARRIVAL_TS", getActualArrivalTs(), user));
        sb.append(BeanUtility.createDataTag("CURRENT_ESTIMATED_ARRIVAL_TS", getCurrentEstimatedArrivalTs(), user));
        sb.append(BeanUtility.createDataTag("REASON_CD", getReasonCd()));
        sb.append(BeanUtility.createDataTag("COMMENTS_BT", getCommentsBt()));
        sb.append(BeanUtility.createDataTag("REFERENCE_NO_TX", getReferenceNoTx()));
        sb.append(BeanUtility.createDataTag("REFERENCE_TYPE_TX", getReferenceTypeTx()));
        sb.append(BeanUtility.createDataTag("SCAC_TX", getScacTx()));
        sb.append(BeanUtility.createDataTag("TRANSPORTATION_MODE_TX", getTransportationModeTx()));
        sb.append(BeanUtility.createDataTag("CHECKPOINT_NM", getCheckpointNm()));
        sb.append(BeanUtility.createDataTag("ORIGINAL_ESTIMATED_ARRIVAL_TS", getOriginalEstimatedArrivalTs(), user));
        sb.append(BeanUtility.createDataTag("CHECKPOINT_SN", getCheckpointSn()));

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
        GttStCheckpointStatusBean bean2 = (GttStCheckpointStatusBean)obj;

        if (this.getGttStCheckpointStatusId() != bean2.getGttStCheckpointStatusId()) return false;

        return true;
    }

    public int hashCode() {
        return(new HashCodeBuilder().append(getGttStCheckpointStatusId()).toHashCode());
    }

}
