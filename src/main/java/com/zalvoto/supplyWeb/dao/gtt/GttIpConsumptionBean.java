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
 * Table GTT_IP_CONSUMPTION
 */
public class GttIpConsumptionBean
        implements Exportable, Serializable {
    /**
     * Name of the table this bean maps.
     */
    public static final String	tableName = "GTT_IP_CONSUMPTION";

    // Members reference fields on the table:
    protected long	GttIpConsumptionId = -1L;
    protected Long	PtBuyerPartMstrId = null;
    protected Long	EzFacilityId = null;
    protected Long	EzShipToId = null;
    protected Long	CreateUserId = null;
    protected EzDate	CreateTs = null;
    protected Long	UpdateUserId = null;
    protected EzDate	UpdateTs = null;
    protected EzDate	EndTs = null;
    protected Double	ConsumptionQty = null;
    protected String	PoNoTx = null;
    protected String	ModelYearTx = null;
    protected String	EngLevelTx = null;
    protected EzDate	BeginTs = null;

    /**
     * Create a blank bean for use by application
     */
    public GttIpConsumptionBean() {
    }

    /**
     * Create a bean with all values passed.
     */
    public GttIpConsumptionBean(long GttIpConsumptionId,
                                Long PtBuyerPartMstrId,
                                Long EzFacilityId,
                                Long EzShipToId,
                                Long CreateUserId,
                                EzDate CreateTs,
                                Long UpdateUserId,
                                EzDate UpdateTs,
                                EzDate EndTs,
                                Double ConsumptionQty,
                                String PoNoTx,
                                String ModelYearTx,
                                String EngLevelTx,
                                EzDate BeginTs) {
        this.GttIpConsumptionId = GttIpConsumptionId;
        this.PtBuyerPartMstrId = PtBuyerPartMstrId;
        this.EzFacilityId = EzFacilityId;
        this.EzShipToId = EzShipToId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.EndTs = EndTs;
        this.ConsumptionQty = ConsumptionQty;
        this.PoNoTx = PoNoTx;
        this.ModelYearTx = ModelYearTx;
        this.EngLevelTx = EngLevelTx;
        this.BeginTs = BeginTs;
    }

    /**
     * Same value as getGttIpConsumptionId; -1 means no key has been set.
     */
    public long	getPk()		{ return this.GttIpConsumptionId; }

    /*
     * Getters
     */
    /**
     * @hibernate.property
     * @hibernate.column name="GTT_IP_CONSUMPTION_ID"
     * @hibernate.id generator-class="native"
     */
    public long	getGttIpConsumptionId()		{ return this.GttIpConsumptionId; }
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
     * @hibernate.column name="END_TS"
     */
    public EzDate	getEndTs()		{ return this.EndTs; }
    /**
     * @hibernate.property
     * @hibernate.column name="CONSUMPTION_QTY"
     */
    public Double	getConsumptionQty()		{ return this.ConsumptionQty; }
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
     * @hibernate.column name="BEGIN_TS"
     */
    public EzDate	getBeginTs()		{ return this.BeginTs; }

    /*
     * Setters
     */
    void	setPk(long value)		{ this.GttIpConsumptionId = value; }
    /**
     * A null key is stored as -1, the value a new bean starts with.
     */
    void	setGttIpConsumptionId(Long value)		{ this.GttIpConsumptionId = (value == null) ? -1L : value.longValue(); }
    void	setGttIpConsumptionId(long value)		{ this.GttIpConsumptionId = value; }
    public void	setPtBuyerPartMstrId(Long value)		{ this.PtBuyerPartMstrId = value; }
    public void	setEzFacilityId(Long value)		{ this.EzFacilityId = value; }
    public void	setEzShipToId(Long value)		{ this.EzShipToId = value; }
    public void	setCreateUserId(Long value)		{ this.CreateUserId = value; }
    public void	setCreateTs(EzDate value)		{ this.CreateTs = value; }
    public void	setUpdateUserId(Long value)		{ this.UpdateUserId = value; }
    public void	setUpdateTs(EzDate value)		{ this.UpdateTs = value; }
    public void	setEndTs(EzDate value)		{ this.EndTs = value; }
    public void	setConsumptionQty(Double value)		{ this.ConsumptionQty = value; }
    public void	setPoNoTx(String value)		{ this.PoNoTx = value; }
    public void	setModelYearTx(String value)		{ this.ModelYearTx = value; }
    public void	setEngLevelTx(String value)		{ this.EngLevelTx = value; }
    public void	setBeginTs(EzDate value)		{ this.BeginTs = value; }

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
            sb.append(BeanUtility.createDataTag("GTT_IP_CONSUMPTION_ID", getGttIpConsumptionId()));
            sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
        }
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("END_TS", getEndTs(), user));
        sb.append(BeanUtility.createDataTag("CONSUMPTION_QTY", getConsumptionQty()));
        sb.append(BeanUtility.createDataTag("PO_NO_TX", getPoNoTx()));
        sb.append(BeanUtility.createDataTag("MODEL_YEAR_TX", getModelYearTx()));
        sb.append(BeanUtility.createDataTag("ENG_LEVEL_TX", getEngLevelTx()));
        sb.append(BeanUtility.createDataTag("BEGIN_TS", getBeginTs(), user));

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
        GttIpConsumptionBean bean2 = (GttIpConsumptionBean)obj;

        if (this.getGttIpConsumptionId() != bean2.getGttIpConsumptionId()) return false;

        return true;
    }

    public int hashCode() {
        return(new HashCodeBuilder().append(getGttIpConsumptionId()).toHashCode());
    }

}
