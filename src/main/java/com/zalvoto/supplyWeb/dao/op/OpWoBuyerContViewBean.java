package com.zalvoto.supplyWeb.dao.op;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Bean class for view
 * <p>
 * View OP_WO_BUYER_CONT_VIEW
 * <p>
 * A view has no primary key of its own: two beans are equal when all their columns are.
 */
public class OpWoBuyerContViewBean
        implements Exportable, Serializable {
    /**
     * Name of the view this bean maps.
     */
    public static final String	tableName = "OP_WO_BUYER_CONT_VIEW";

    // Members reference fields on the view:
    protected Long	OpLineOperationId = null;
    protected Long	OpLineOperSkidId = null;
    protected Long	PtBuyerContainerId = null;
    protected String	ContainerCd = null;
    protected Double	TareWeightAm = null;
    protected Double	QuantityPerAm = null;
    protected String	LotNumberTx = null;
    protected String	ContainerLabelTx = null;

    /**
     * Create a blank bean for use by application
     */
    public OpWoBuyerContViewBean() {
    }

    /**
     * Create a bean with all values passed.
     */
    public OpWoBuyerContViewBean(Long OpLineOperationId,
                                 Long OpLineOperSkidId,
                                 Long PtBuyerContainerId,
                                 String ContainerCd,
                                 Double TareWeightAm,
                                 Double QuantityPerAm,
                                 String LotNumberTx,
                                 String ContainerLabelTx) {
        this.OpLineOperationId = OpLineOperationId;
        this.OpLineOperSkidId = OpLineOperSkidId;
        this.PtBuyerContainerId = PtBuyerContainerId;
        this.ContainerCd = ContainerCd;
        this.TareWeightAm = TareWeightAm;
        this.QuantityPerAm = QuantityPerAm;
        this.LotNumberTx = LotNumberTx;
        this.ContainerLabelTx = ContainerLabelTx;
    }

    /*
     * Getters
     */
    /**
     * @hibernate.property
     * @hibernate.column name="OP_LINE_OPERATION_ID"
     */
    public Long	getOpLineOperationId()		{ return this.OpLineOperationId; }
    /**
     * @hibernate.property
     * @hibernate.column name="OP_LINE_OPER_SKID_ID"
     */
    public Long	getOpLineOperSkidId()		{ return this.OpLineOperSkidId; }
    /**
     * @hibernate.property
     * @hibernate.column name="PT_BUYER_CONTAINER_ID"
     */
    public Long	getPtBuyerContainerId()		{ return this.PtBuyerContainerId; }
    /**
     * @hibernate.property
     * @hibernate.column name="CONTAINER_CD"
     */
    public String	getContainerCd()		{ return this.ContainerCd; }
    /**
     * @hibernate.property
     * @hibernate.column name="TARE_WEIGHT_AM"
     */
    public Double	getTareWeightAm()		{ return this.TareWeightAm; }
    /**
     * @hibernate.property
     * @hibernate.column name="QUANTITY_PER_AM"
     */
    public Double	getQuantityPerAm()		{ return this.QuantityPerAm; }
    /**
     * @hibernate.property
     * @hibernate.column name="LOT_NUMBER_TX"
     */
    public String	getLotNumberTx()		{ return this.LotNumberTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="CONTAINER_LABEL_TX"
     */
    public String	getContainerLabelTx()		{ return this.ContainerLabelTx; }

    /*
     * Setters
     */
    public void	setOpLineOperationId(Long value)		{ this.OpLineOperationId = value; }
    public void	setOpLineOperSkidId(Long value)		{ this.OpLineOperSkidId = value; }
    public void	setPtBuyerContainerId(Long value)		{ this.PtBuyerContainerId = value; }
    public void	setContainerCd(String value)		{ this.ContainerCd = value; }
    public void	setTareWeightAm(Double value)		{ this.TareWeightAm = value; }
    public void	setQuantityPerAm(Double value)		{ this.QuantityPerAm = value; }
    public void	setLotNumberTx(String value)		{ this.LotNumberTx = value; }
    public void	setContainerLabelTx(String value)		{ this.ContainerLabelTx = value; }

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
            sb.append(BeanUtility.createDataTag("OP_LINE_OPERATION_ID", getOpLineOperationId()));
            sb.append(BeanUtility.createDataTag("OP_LINE_OPER_SKID_ID", getOpLineOperSkidId()));
            sb.append(BeanUtility.createDataTag("PT_BUYER_CONTAINER_ID", getPtBuyerContainerId()));
        }
        sb.append(BeanUtility.createDataTag("CONTAINER_CD", getContainerCd()));
        sb.append(BeanUtility.createDataTag("TARE_WEIGHT_AM", getTareWeightAm()));
        sb.append(BeanUtility.createDataTag("QUANTITY_PER_AM", getQuantityPerAm()));
        sb.append(BeanUtility.createDataTag("LOT_NUMBER_TX", getLotNumberTx()));
        sb.append(BeanUtility.createDataTag("CONTAINER_LABEL_TX", getContainerLabelTx()));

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
        OpWoBuyerContViewBean bean2 = (OpWoBuyerContViewBean)obj;

        return new EqualsBuilder()
            .append(getOpLineOperationId(), bean2.getOpLineOperationId())
            .append(getOpLineOperSkidId(), bean2.getOpLineOperSkidId())
            .append(getPtBuyerContainerId(), bean2.getPtBuyerContainerId())
            .append(getContainerCd(), bean2.getContainerCd())
            .append(getTareWeightAm(), bean2.getTareWeightAm())
            .append(getQuantityPerAm(), bean2.getQuantityPerAm())
            .append(getLotNumberTx(), bean2.getLotNumberTx())
            .append(getContainerLabelTx(), bean2.getContainerLabelTx())
            .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .append(getOpLineOperationId())
            .append(getOpLineOperSkidId())
            .append(getPtBuyerContainerId())
            .append(getContainerCd())
            .append(getTareWeightAm())
            .append(getQuantityPerAm())
            .append(getLotNumberTx())
            .append(getContainerLabelTx())
            .toHashCode();
    }

}
