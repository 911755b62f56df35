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
 * View OP_WRK_ORDR_SKID_LST_VIEW
 * <p>
 * A view has no primary key of its own: two beans are equal when all their columns are.
 */
public class OpWrkOrdrSkidLstViewBean
        implements Exportable, Serializable {
    /**
     * Name of the view this bean maps.
     */
    public static final String	tableName = "OP_WRK_ORDR_SKID_LST_VIEW";

    // Members reference fields on the view:
    protected Long	OpWorkOrderHdrId = null;
    protected Long	EzBuyerId = null;
    protected Long	EzBuyerSupplierId = null;
    protected String	StatusCd = null;
    protected EzDate	ReceivedTs = null;
    protected EzDate	ProcessTs = null;
    protected Long	OpLineOperSkidId = null;
    protected Long	OpLineOperationId = null;

    /**
     * Create a blank bean for use by application
     */
    public OpWrkOrdrSkidLstViewBean() {
    }

    /**
     * Create a bean with all values passed.
     */
    public OpWrkOrdrSkidLstViewBean(Long OpWorkOrderHdrId,
                                    Long EzBuyerId,
                                    Long EzBuyerSupplierId,
                                    String StatusCd,
                                    EzDate ReceivedTs,
                                    EzDate ProcessTs) {
        this.OpWorkOrderHdrId = OpWorkOrderHdrId;
        this.EzBuyerId = EzBuyerId;
        this.EzBuyerSupplierId = EzBuyerSupplierId;
        this.StatusCd = StatusCd;
        this.ReceivedTs = ReceivedTs;
        this.ProcessTs = ProcessTs;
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
     * @hibernate.column name="STATUS_CD"
     */
    public String	getStatusCd()		{ return this.StatusCd; }
    /**
     * @hibernate.property
     * @hibernate.column name="RECEIVED_TS"
     */
    public EzDate	getReceivedTs()		{ return this.ReceivedTs; }
    /**
     * @hibernate.property
     * @hibernate.column name="PROCESS_TS"
     */
    public EzDate	getProcessTs()		{ return this.ProcessTs; }
    /**
     * @hibernate.property
     * @hibernate.column name="OP_LINE_OPER_SKID_ID"
     */
    public Long	getOpLineOperSkidId()		{ return this.OpLineOperSkidId; }
    /**
     * @hibernate.property
     * @hibernate.column name="OP_LINE_OPERATION_ID"
     */
    public Long	getOpLineOperationId()		{ return this.OpLineOperationId; }

    /*
     * Setters
     */
    public void	setOpWorkOrderHdrId(Long value)		{ this.OpWorkOrderHdrId = value; }
    public void	setEzBuyerId(Long value)		{ this.EzBuyerId = value; }
    public void	setEzBuyerSupplierId(Long value)		{ this.EzBuyerSupplierId = value; }
    public void	setStatusCd(String value)		{ this.StatusCd = value; }
    public void	setReceivedTs(EzDate value)		{ this.ReceivedTs = value; }
    public void	setProcessTs(EzDate value)		{ this.ProcessTs = value; }
    public void	setOpLineOperSkidId(Long value)		{ this.OpLineOperSkidId = value; }
    public void	setOpLineOperationId(Long value)		{ this.OpLineOperationId = value; }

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
            sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
        }
        sb.append(BeanUtility.createDataTag("STATUS_CD", getStatusCd()));
        sb.append(BeanUtility.createDataTag("RECEIVED_TS", getReceivedTs(), user));
        sb.append(BeanUtility.createDataTag("PROCESS_TS", getProcessTs(), user));
        sb.append(BeanUtility.createDataTag("OP_LINE_OPER_SKID_ID", getOpLineOperSkidId()));
        sb.append(BeanUtility.createDataTag("OP_LINE_OPERATION_ID", getOpLineOperationId()));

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
        OpWrkOrdrSkidLstViewBean bean2 = (OpWrkOrdrSkidLstViewBean)obj;

        return new EqualsBuilder()
            .append(getOpWorkOrderHdrId(), bean2.getOpWorkOrderHdrId())
            .append(getEzBuyerId(), bean2.getEzBuyerId())
            .append(getEzBuyerSupplierId(), bean2.getEzBuyerSupplierId())
            .append(getStatusCd(), bean2.getStatusCd())
            .append(getReceivedTs(), bean2.getReceivedTs())
            .append(getProcessTs(), bean2.getProcessTs())
            .append(getOpLineOperSkidId(), bean2.getOpLineOperSkidId())
            .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .append(getOpWorkOrderHdrId())
            .append(getEzBuyerId())
            .append(getEzBuyerSupplierId())
            .append(getStatusCd())
            .append(getReceivedTs())
            .append(getProcessTs())
            .append(getOpLineOperSkidId())
            .toHashCode();
    }

}
