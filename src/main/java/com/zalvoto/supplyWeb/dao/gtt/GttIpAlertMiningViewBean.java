package com.zalvoto.supplyWeb.dao.gtt;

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
 * View GTT_IP_ALERT_MINING_VIEW
 * <p>
 * A view has no primary key of its own: two beans are equal when all their columns are.
 */
public class GttIpAlertMiningViewBean
        implements Exportable, Serializable {
    /**
     * Name of the view this bean maps.
     */
    public static final String	tableName = "GTT_IP_ALERT_MINING_VIEW";

    // Members reference fields on the view:
    protected Long	PtBuyerPartMstrId = null;
    protected String	PoNoTx = null;
    protected String	ModelYearTx = null;
    protected String	EngLevelTx = null;
    protected String	BuyerPartNoTx = null;
    protected Double	ShortageQtyNo = null;
    protected EzDate	InventoryTs = null;
    protected Long	ShortageDaysNo = null;
    protected Double	InventoryQty = null;
    protected EzDate	EndTs = null;
    protected Double	ConsumptionQty = null;

    /**
     * Create a blank bean for use by application
     */
    public GttIpAlertMiningViewBean() {
    }

    /**
     * Create a bean with all values passed.
     */
    public GttIpAlertMiningViewBean(Long PtBuyerPartMstrId,
                                    String PoNoTx,
                                    String ModelYearTx,
                                    String EngLevelTx,
                                    String BuyerPartNoTx,
                                    Double ShortageQtyNo,
                                    EzDate InventoryTs,
                                    Long ShortageDaysNo,
                                    Double InventoryQty,
                                    EzDate EndTs,
                                    Double ConsumptionQty) {
        this.PtBuyerPartMstrId = PtBuyerPartMstrId;
        this.PoNoTx = PoNoTx;
        this.ModelYearTx = ModelYearTx;
        this.EngLevelTx = EngLevelTx;
        this.BuyerPartNoTx = BuyerPartNoTx;
        this.ShortageQtyNo = ShortageQtyNo;
        this.InventoryTs = InventoryTs;
        this.ShortageDaysNo = ShortageDaysNo;
        this.InventoryQty = InventoryQty;
        this.EndTs = EndTs;
        this.ConsumptionQty = ConsumptionQty;
    }

    /*
     * Getters
     */
    /**
     * @hibernate.property
     * @hibernate.column name="PT_BUYER_PART_MSTR_ID"
     */
    public Long	getPtBuyerPartMstrId()		{ return this.PtBuyerPartMstrId; }
    /**
     * @hibernate.property
     * @hibernate.column name="PO_NO_TX"
     */
    public String	getPoNoTx()		{ return this.PoNoTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="MODEL_YEAR_TX"
     */
    public String	getModelYearTx()		{ return this.ModelYearTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="ENG_LEVEL_TX"
     */
    public String	getEngLevelTx()		{ return this.EngLevelTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="BUYER_PART_NO_TX"
     */
    public String	getBuyerPartNoTx()		{ return this.BuyerPartNoTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="SHORTAGE_QTY_NO"
     */
    public Double	getShortageQtyNo()		{ return this.ShortageQtyNo; }
    /**
     * @hibernate.property
     * @hibernate.column name="INVENTORY_TS"
     */
    public EzDate	getInventoryTs()		{ return this.InventoryTs; }
    /**
     * @hibernate.property
     * @hibernate.column name="SHORTAGE_DAYS_NO"
     */
    public Long	getShortageDaysNo()		{ return this.ShortageDaysNo; }
    /**
     * @hibernate.property
     * @hibernate.column name="INVENTORY_QTY"
     */
    public Double	getInventoryQty()		{ return this.InventoryQty; }
    /**
     * @hibernate.property
     * @hibernate.column name="END_TS"
     */
    public EzDate	getEndTs()		{ return this.EndTs; }
    /**
     * @hibernate.property
     * @hibernate.column name="CONSUMPTION_QTY"
     */
    public Double	getConsumptionQty()		{ return this.ConsumptionQty; }

    /*
     * Setters
     */
    public void	setPtBuyerPartMstrId(Long value)		{ this.PtBuyerPartMstrId = value; }
    public void	setPoNoTx(String value)		{ this.PoNoTx = value; }
    public void	setModelYearTx(String value)		{ this.ModelYearTx = value; }
    public void	setEngLevelTx(String value)		{ this.EngLevelTx = value; }
    public void	setBuyerPartNoTx(String value)		{ this.BuyerPartNoTx = value; }
    public void	setShortageQtyNo(Double value)		{ this.ShortageQtyNo = value; }
    public void	setInventoryTs(EzDate value)		{ this.InventoryTs = value; }
    public void	setShortageDaysNo(Long value)		{ this.ShortageDaysNo = value; }
    public void	setInventoryQty(Double value)		{ this.InventoryQty = value; }
    public void	setEndTs(EzDate value)		{ this.EndTs = value; }
    public void	setConsumptionQty(Double value)		{ this.ConsumptionQty = value; }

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
            sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
        }
        sb.append(BeanUtility.createDataTag("PO_NO_TX", getPoNoTx()));
        sb.append(BeanUtility.createDataTag("MODEL_YEAR_TX", getModelYearTx()));
        sb.append(BeanUtility.createDataTag("ENG_LEVEL_TX", getEngLevelTx()));
        sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX", getBuyerPartNoTx()));
        sb.append(BeanUtility.createDataTag("SHORTAGE_QTY_NO", getShortageQtyNo()));
        sb.append(BeanUtility.createDataTag("INVENTORY_TS", getInventoryTs(), user));
        sb.append(BeanUtility.createDataTag("SHORTAGE_DAYS_NO", getShortageDaysNo()));
        sb.append(BeanUtility.createDataTag("INVENTORY_QTY", getInventoryQty()));
        sb.append(BeanUtility.createDataTag("END_TS", getEndTs(), user));
        sb.append(BeanUtility.createDataTag("CONSUMPTION_QTY", getConsumptionQty()));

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
        GttIpAlertMiningViewBean bean2 = (GttIpAlertMiningViewBean)obj;

        return new EqualsBuilder()
            .append(getPtBuyerPartMstrId(), bean2.getPtBuyerPartMstrId())
            .append(getPoNoTx(), bean2.getPoNoTx())
            .append(getModelYearTx(), bean2.getModelYearTx())
            .append(getEngLevelTx(), bean2.getEngLevelTx())
            .append(getBuyerPartNoTx(), bean2.getBuyerPartNoTx())
            .append(getShortageQtyNo(), bean2.getShortageQtyNo())
            .append(getInventoryTs(), bean2.getInventoryTs())
            .append(getShortageDaysNo(), bean2.getShortageDaysNo())
            .append(getInventoryQty(), bean2.getInventoryQty())
            .append(getEndTs(), bean2.getEndTs())
            .append(getConsumptionQty(), bean2.getConsumptionQty())
            .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .append(getPtBuyerPartMstrId())
            .append(getPoNoTx())
            .append(getModelYearTx())
            .append(getEngLevelTx())
            .append(getBuyerPartNoTx())
            .append(getShortageQtyNo())
            .append(getInventoryTs())
            .append(getShortageDaysNo())
            .append(getInventoryQty())
            .append(getEndTs())
            .append(getConsumptionQty())
            .toHashCode();
    }

}
