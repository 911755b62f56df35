package com.zalvoto.supplyWeb.dao.op;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.datastore.FlexFieldBeanSupport;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Bean class for table
 * <p>
 * Table OP_WORK_ORDER_LINE_ITEM
 */
public class OpWorkOrderLineItemBean
        implements FlexFieldBeanSupport, Exportable, Serializable {
    /**
     * Name of the table this bean maps.
     */
    public static final String	tableName = "OP_WORK_ORDER_LINE_ITEM";

    // Members reference fields on the table:
    protected long	OpWorkOrderLineItemId = -1L;
    protected Long	PtBuyerPartMstrId = null;
    protected Long	EzOrderMeasureId = null;
    protected Long	OpWorkOrderHdrId = null;
    protected Long	CreateUserId = null;
    protected EzDate	CreateTs = null;
    protected Long	UpdateUserId = null;
    protected EzDate	UpdateTs = null;
    protected Double	IssuedQty = null;
    protected Double	GrossWeightAm = null;
    protected Double	NetWeightAm = null;
    protected String	LotNumberTx = null;
    protected String	PoNumberTx = null;
    protected Long	FfValueCd = null;

    /**
     * Flex field values of this row; null until addFfValues or addFfValue is called.
     */
    protected Collection	flxFieldColl = null;

    /**
     * Create a blank bean for use by application
     */
    public OpWorkOrderLineItemBean() {
    }

    /**
     * Create a bean with all values passed.
     */
    public OpWorkOrderLineItemBean(long OpWorkOrderLineItemId,
                                   Long PtBuyerPartMstrId,
                                   Long EzOrderMeasureId,
                                   Long OpWorkOrderHdrId,
                                   Long CreateUserId,
                                   EzDate CreateTs,
                                   Long UpdateUserId,
                                   EzDate UpdateTs,
                                   Double IssuedQty,
                                   Double GrossWeightAm,
                                   Double NetWeightAm,
                                   String LotNumberTx,
                                   String PoNumberTx,
                                   Long FfValueCd) {
        this.OpWorkOrderLineItemId = OpWorkOrderLineItemId;
        this.PtBuyerPartMstrId = PtBuyerPartMstrId;
        this.EzOrderMeasureId = EzOrderMeasureId;
        this.OpWorkOrderHdrId = OpWorkOrderHdrId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.IssuedQty = IssuedQty;
        this.GrossWeightAm = GrossWeightAm;
        this.NetWeightAm = NetWeightAm;
        this.LotNumberTx = LotNumberTx;
        this.PoNumberTx = PoNumberTx;
        this.FfValueCd = FfValueCd;
    }

    /**
     * Same value as getOpWorkOrderLineItemId; -1 means no key has been set.
     */
    public long	getPk()		{ return this.OpWorkOrderLineItemId; }

    /*
     * Getters
     */
    /**
     * @hibernate.property
     * @hibernate.column name="OP_WORK_ORDER_LINE_ITEM_ID"
     * @hibernate.id generator-class="native"
     */
    public long	getOpWorkOrderLineItemId()		{ return this.OpWorkOrderLineItemId; }
    /**
     * @hibernate.property
     * @hibernate.column name="PT_BUYER_PART_MSTR_ID"
     */
    public Long	getPtBuyerPartMstrId()		{ return this.PtBuyerPartMstrId; }
    /**
     * @hibernate.property
     * @hibernate.column name="EZ_ORDER_MEASURE_ID"
     */
    public Long	getEzOrderMeasureId()		{ return this.EzOrderMeasureId; }
    /**
     * @hibernate.property
     * @hibernate.column name="OP_WORK_ORDER_HDR_ID"
     */
    public Long	getOpWorkOrderHdrId()		{ return this.OpWorkOrderHdrId; }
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
     * @hibernate.column name="ISSUED_QTY"
     */
    public Double	getIssuedQty()		{ return this.IssuedQty; }
    /**
     * @hibernate.property
     * @hibernate.column name="GROSS_WEIGHT_AM"
     */
    public Double	getGrossWeightAm()		{ return this.GrossWeightAm; }
    /**
     * @hibernate.property
     * @hibernate.column name="NET_WEIGHT_AM"
     */
    public Double	getNetWeightAm()		{ return this.NetWeightAm; }
    /**
     * @hibernate.property
     * @hibernate.column name="LOT_NUMBER_TX"
     */
    public String	getLotNumberTx()		{ return this.LotNumberTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="PO_NUMBER_TX"
     */
    public String	getPoNumberTx()		{ return this.PoNumberTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="FF_VALUE_CD"
     */
    public Long	getFfValueCd()		{ return this.FfValueCd; }

    /*
     * Setters
     */
    void	setPk(long value)		{ this.OpWorkOrderLineItemId = value; }
    /**
     * A null key is stored as -1, the value a new bean starts with.
     */
    void	setOpWorkOrderLineItemId(Long value)		{ this.OpWorkOrderLineItemId = (value == null) ? -1L : value.longValue(); }
    void	setOpWorkOrderLineItemId(long value)		{ this.OpWorkOrderLineItemId = value; }
    public void	setPtBuyerPartMstrId(Long value)		{ this.PtBuyerPartMstrId = value; }
    public void	setEzOrderMeasureId(Long value)		{ this.EzOrderMeasureId = value; }
    public void	setOpWorkOrderHdrId(Long value)		{ this.OpWorkOrderHdrId = value; }
    public void	setCreateUserId(Long value)		{ this.CreateUserId = value; }
    public void	setCreateTs(EzDate value)		{ this.CreateTs = value; }
    public void	setUpdateUserId(Long value)		{ this.UpdateUserId = value; }
    public void	setUpdateTs(EzDate value)		{ this.UpdateTs = value; }
    public void	setIssuedQty(Double value)		{ this.IssuedQty = value; }
    public void	setGrossWeightAm(Double value)		{ this.GrossWeightAm = value; }
    public void	setNetWeightAm(Double value)		{ this.NetWeightAm = value; }
    public void	setLotNumberTx(String value)		{ this.LotNumberTx = value; }
    public void	setPoNumberTx(String value)		{ this.PoNumberTx = value; }
    public void	setFfValueCd(Long value)		{ this.FfValueCd = value; }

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
            sb.append(BeanUtility.createDataTag("OP_WORK_ORDER_LINE_ITEM_ID", getOpWorkOrderLineItemId()));
            sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
            sb.append(BeanUtility.createDataTag("EZ_ORDER_MEASURE_ID", getEzOrderMeasureId()));
            sb.append(BeanUtility.createDataTag("OP_WORK_ORDER_HDR_ID", getOpWorkOrderHdrId()));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
        }
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("ISSUED_QTY", getIssuedQty()));
        sb.append(BeanUtility.createDataTag("GROSS_WEIGHT_AM", getGrossWeightAm()));
        sb.append(BeanUtility.createDataTag("NET_WEIGHT_AM", getNetWeightAm()));
        sb.append(BeanUtility.createDataTag("LOT_NUMBER_TX", getLotNumberTx()));
        sb.append(BeanUtility.createDataTag("PO_NUMBER_TX", getPoNumberTx()));
        sb.append(BeanUtility.createDataTag("FF_VALUE_CD", getFfValueCd()));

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
        OpWorkOrderLineItemBean bean2 = (OpWorkOrderLineItemBean)obj;

        if (this.getOpWorkOrderLineItemId() != bean2.getOpWorkOrderLineItemId()) return false;

        return true;
    }

    public int hashCode() {
        return(new HashCodeBuilder().append(getOpWorkOrderLineItemId()).toHashCode());
    }

    public Collection getFlexFields() {
        // Null until addFfValues or addFfValue has been called.
        return flxFieldColl;
    }

    public void addFfValue(FlexFieldValue ffValue) {
        // Adds to the collection addFfValues supplied, or to a new one if none was.
        if (flxFieldColl == null) flxFieldColl = new ArrayList();
        flxFieldColl.add(ffValue);
    }

    public void addFfValues(Collection ffValue) {
        // Stores the caller's collection itself rather than a copy.
        flxFieldColl = ffValue;
    }

    public void removeFfValue(long ffCode) {
        if (flxFieldColl == null)
            return;
        for (Iterator it = flxFieldColl.iterator(); it.hasNext();) {
            if (((FlexFieldValue) it.next()).getValueCd() == ffCode)
                it.remove();
        }
    }

}
