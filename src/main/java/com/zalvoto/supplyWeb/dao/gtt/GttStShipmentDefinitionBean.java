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
 * Table GTT_ST_SHIPMENT_DEFINITION
 */
public class GttStShipmentDefinitionBean
        implements Exportable, Serializable {
    /**
     * Name of the table this bean maps.
     */
    public static final String	tableName = "GTT_ST_SHIPMENT_DEFINITION";

    // Members reference fields on the table:
    protected long	GttStShipmentDefinitionId = -1L;
    protected Long	EzFacilityId = null;
    protected Long	EzBuyerSupplierId = null;
    protected Long	EzShipFromId = null;
    protected Long	EzShipToId = null;
    protected Long	CreateUserId = null;
    protected EzDate	CreateTs = null;
    protected Long	UpdateUserId = null;
    protected EzDate	UpdateTs = null;
    protected String	ShipmentDefinitionNm = null;
    protected Long	HighEarlyArrivalThreshold = null;
    protected Long	HighLateArrivalThreshold = null;
    protected Long	MediumEarlyArrivalThreshold = null;
    protected Long	MediumLateArrivalThreshold = null;

    /**
     * Create a blank bean for use by application
     */
    public GttStShipmentDefinitionBean() {
    }

    /**
     * Create a bean with all values passed.
     */
    public GttStShipmentDefinitionBean(long GttStShipmentDefinitionId,
                                       Long EzFacilityId,
                                       Long EzBuyerSupplierId,
                                       Long EzShipFromId,
                                       Long EzShipToId,
                                       Long CreateUserId,
                                       EzDate CreateTs,
                                       Long UpdateUserId,
                                       EzDate UpdateTs,
                                       String ShipmentDefinitionNm,
                                       Long HighEarlyArrivalThreshold,
                                       Long HighLateArrivalThreshold,
                                       Long MediumEarlyArrivalThreshold,
                                       Long MediumLateArrivalThreshold) {
        this.GttStShipmentDefinitionId = GttStShipmentDefinitionId;
        this.EzFacilityId = EzFacilityId;
        this.EzBuyerSupplierId = EzBuyerSupplierId;
        this.EzShipFromId = EzShipFromId;
        this.EzShipToId = EzShipToId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.ShipmentDefinitionNm = ShipmentDefinitionNm;
        this.HighEarlyArrivalThreshold = HighEarlyArrivalThreshold;
        this.HighLateArrivalThreshold = HighLateArrivalThreshold;
        this.MediumEarlyArrivalThreshold = MediumEarlyArrivalThreshold;
        this.MediumLateArrivalThreshold = MediumLateArrivalThreshold;
    }

    /**
     * Same value as getGttStShipmentDefinitionId; -1 means no key has been set.
     */
    public long	getPk()		{ return this.GttStShipmentDefinitionId; }

    /*
     * Getters
     */
    /**
     * @hibernate.property
     * @hibernate.column name="GTT_ST_SHIPMENT_DEFINITION_ID"
     * @hibernate.id generator-class="native"
     */
    public long	getGttStShipmentDefinitionId()		{ return this.GttStShipmentDefinitionId; }
    /**
     * @hibernate.property
     * @hibernate.column name="EZ_FACILITY_ID"
     */
    public Long	getEzFacilityId()		{ return this.EzFacilityId; }
    /**
     * @hibernate.property
     * @hibernate.column name="EZ_BUYER_SUPPLIER_ID"
     */
    public Long	getEzBuyerSupplierId()		{ return this.EzBuyerSupplierId; }
    /**
     * @hibernate.property
     * @hibernate.column name="EZ_SHIP_FROM_ID"
     */
    public Long	getEzShipFromId()		{ return this.EzShipFromId; }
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
     * @hibernate.column name="SHIPMENT_DEFINITION_NM"
     */
    public String	getShipmentDefinitionNm()		{ return this.ShipmentDefinitionNm; }
    /**
     * @hibernate.property
     * @hibernate.column name="HIGH_EARLY_ARRIVAL_THRESHOLD"
     */
    public Long	getHighEarlyArrivalThreshold()		{ return this.HighEarlyArrivalThreshold; }
    /**
     * @hibernate.property
     * @hibernate.column name="HIGH_LATE_ARRIVAL_THRESHOLD"
     */
    public Long	getHighLateArrivalThreshold()		{ return this.HighLateArrivalThreshold; }
    /**
     * @hibernate.property
     * @hibernate.column name="MEDIUM_EARLY_ARRIVAL_THRESHOLD"
     */
    public Long	getMediumEarlyArrivalThreshold()		{ return this.MediumEarlyArrivalThreshold; }
    /**
     * @hibernate.property
     * @hibernate.column name="MEDIUM_LATE_ARRIVAL_THRESHOLD"
     */
    public Long	getMediumLateArrivalThreshold()		{ return this.MediumLateArrivalThreshold; }

    /*
     * Setters
     */
    void	setPk(long value)		{ this.GttStShipmentDefinitionId = value; }
    /**
     * A null key is stored as -1, the value a new bean starts with.
     */
    void	setGttStShipmentDefinitionId(Long value)		{ this.GttStShipmentDefinitionId = (value == null) ? -1L : value.longValue(); }
    void	setGttStShipmentDefinitionId(long value)		{ this.GttStShipmentDefinitionId = value; }
    public void	setEzFacilityId(Long value)		{ this.EzFacilityId = value; }
    public void	setEzBuyerSupplierId(Long value)		{ this.EzBuyerSupplierId = value; }
    public void	setEzShipFromId(Long value)		{ this.EzShipFromId = value; }
    public void	setEzShipToId(Long value)		{ this.EzShipToId = value; }
    public void	setCreateUserId(Long value)		{ this.CreateUserId = value; }
    public void	setCreateTs(EzDate value)		{ this.CreateTs = value; }
    public void	setUpdateUserId(Long value)		{ this.UpdateUserId = value; }
    public void	setUpdateTs(EzDate value)		{ this.UpdateTs = value; }
    public void	setShipmentDefinitionNm(String value)		{ this.ShipmentDefinitionNm = value; }
    public void	setHighEarlyArrivalThreshold(Long value)		{ this.HighEarlyArrivalThreshold = value; }
    public void	setHighLateArrivalThreshold(Long value)		{ this.HighLateArrivalThreshold = value; }
    public void	setMediumEarlyArrivalThreshold(Long value)		{ this.MediumEarlyArrivalThreshold = value; }
    public void	setMediumLateArrivalThreshold(Long value)		{ this.MediumLateArrivalThreshold = value; }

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
            sb.append(BeanUtility.createDataTag("GTT_ST_SHIPMENT_DEFINITION_ID", getGttStShipmentDefinitionId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
        }
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("SHIPMENT_DEFINITION_NM", getShipmentDefinitionNm()));
        sb.append(BeanUtility.createDataTag("HIGH_EARLY_ARRIVAL_THRESHOLD", getHighEarlyArrivalThreshold()));
        sb.append(BeanUtility.createDataTag("HIGH_LATE_ARRIVAL_THRESHOLD", getHighLateArrivalThreshold()));
        sb.append(BeanUtility.createDataTag("MEDIUM_EARLY_ARRIVAL_THRESHOLD", getMediumEarlyArrivalThreshold()));
        sb.append(BeanUtility.createDataTag("MEDIUM_LATE_ARRIVAL_THRESHOLD", getMediumLateArrivalThreshold()));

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
        GttStShipmentDefinitionBean bean2 = (GttStShipmentDefinitionBean)obj;

        if (this.getGttStShipmentDefinitionId() != bean2.getGttStShipmentDefinitionId()) return false;

        return true;
    }

    public int hashCode() {
        return(new HashCodeBuilder().append(getGttStShipmentDefinitionId()).toHashCode());
    }

}
