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
 * View OP_RECEIVE_PROCES_PART_VIEW
 * <p>
 * A view has no primary key of its own: two beans are equal when all their columns are.
 */
public class OpReceiveProcesPartViewBean
        implements Exportable, Serializable {
    /**
     * Name of the view this bean maps.
     */
    public static final String	tableName = "OP_RECEIVE_PROCES_PART_VIEW";

    // Members reference fields on the view:
    protected Long	PtBuyerPartMstrIdIn = null;
    protected String	BuyerPartNoTx = null;
    protected Long	EzBuyerSupplierId = null;
    protected Long	OpWorkOrderHdrId = null;
    protected Long	OpProcessId = null;

    /**
     * Create a blank bean for use by application
     */
    public OpReceiveProcesPartViewBean() {
    }

    /**
     * Create a bean with all values passed.
     */
    public OpReceiveProcesPartViewBean(Long PtBuyerPartMstrIdIn,
                                       String BuyerPartNoTx,
                                       Long EzBuyerSupplierId,
                                       Long OpWorkOrderHdrId,
                                       Long OpProcessId) {
        this.PtBuyerPartMstrIdIn = PtBuyerPartMstrIdIn;
        this.BuyerPartNoTx = BuyerPartNoTx;
        this.EzBuyerSupplierId = EzBuyerSupplierId;
        this.OpWorkOrderHdrId = OpWorkOrderHdrId;
        this.OpProcessId = OpProcessId;
    }

    /*
     * Getters
     */
    /**
     * @hibernate.property
     * @hibernate.column name="PT_BUYER_PART_MSTR_ID_IN"
     */
    public Long	getPtBuyerPartMstrIdIn()		{ return this.PtBuyerPartMstrIdIn; }
    /**
     * @hibernate.property
     * @hibernate.column name="BUYER_PART_NO_TX"
     */
    public String	getBuyerPartNoTx()		{ return this.BuyerPartNoTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="EZ_BUYER_SUPPLIER_ID"
     */
    public Long	getEzBuyerSupplierId()		{ return this.EzBuyerSupplierId; }
    /**
     * @hibernate.property
     * @hibernate.column name="OP_WORK_ORDER_HDR_ID"
     */
    public Long	getOpWorkOrderHdrId()		{ return this.OpWorkOrderHdrId; }
    /**
     * @hibernate.property
     * @hibernate.column name="OP_PROCESS_ID"
     */
    public Long	getOpProcessId()		{ return this.OpProcessId; }

    /*
     * Setters
     */
    public void	setPtBuyerPartMstrIdIn(Long value)		{ this.PtBuyerPartMstrIdIn = value; }
    public void	setBuyerPartNoTx(String value)		{ this.BuyerPartNoTx = value; }
    public void	setEzBuyerSupplierId(Long value)		{ this.EzBuyerSupplierId = value; }
    public void	setOpWorkOrderHdrId(Long value)		{ this.OpWorkOrderHdrId = value; }
    public void	setOpProcessId(Long value)		{ this.OpProcessId = value; }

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
            sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
            sb.append(BeanUtility.createDataTag("OP_WORK_ORDER_HDR_ID", getOpWorkOrderHdrId()));
            sb.append(BeanUtility.createDataTag("OP_PROCESS_ID", getOpProcessId()));
        }
        sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID_IN", getPtBuyerPartMstrIdIn()));
        sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX", getBuyerPartNoTx()));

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
        OpReceiveProcesPartViewBean bean2 = (OpReceiveProcesPartViewBean)obj;

        return new EqualsBuilder()
            .append(getPtBuyerPartMstrIdIn(), bean2.getPtBuyerPartMstrIdIn())
            .append(getBuyerPartNoTx(), bean2.getBuyerPartNoTx())
            .append(getEzBuyerSupplierId(), bean2.getEzBuyerSupplierId())
            .append(getOpWorkOrderHdrId(), bean2.getOpWorkOrderHdrId())
            .append(getOpProcessId(), bean2.getOpProcessId())
            .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .append(getPtBuyerPartMstrIdIn())
            .append(getBuyerPartNoTx())
            .append(getEzBuyerSupplierId())
            .append(getOpWorkOrderHdrId())
            .append(getOpProcessId())
            .toHashCode();
    }

}
