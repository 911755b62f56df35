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
 * Table GTT_ST_SHIPMENT_STATUS
 */
public class GttStShipmentStatusBean
        implements Exportable, Serializable {
    /**
     * Name of the table this bean maps.
     */
    public static final String	tableName = "GTT_ST_SHIPMENT_STATUS";

    // Members reference fields on the table:
    protected long	GttStShipmentStatusId = -1L;
    protected Long	MpAsnId = null;
    protected Long	GttStShipmentManagerId = null;
    protected Long	GttStShipmentDefinitionId = null;
    protected Long	CreateUserId = null;
    protected EzDate	CreateTs = null;
    protected Long	UpdateUserId = null;
    protected EzDate	UpdateTs = null;
    protected EzDate	ActualDeliveryTs = null;
    protected String	ReceivedYn = null;
    protected EzDate	CurrentEstimatedDeliveryTs = null;
    protected EzDate	OriginalEstimatedDeliveryTs = null;

    /**
     * Create a blank bean for use by application
     */
    public GttStShipmentStatusBean() {
    }

    /**
     * Create a bean with all values passed.
     */
    public GttStShipmentStatusBean(long GttStShipmentStatusId,
                                   Long MpAsnId,
                                   Long GttStShipmentManagerId,
                                   Long GttStShipmentDefinitionId,
                                   Long CreateUserId,
                                   EzDate CreateTs,
                                   Long UpdateUserId,
                                   EzDate UpdateTs,
                                   EzDate ActualDeliveryTs,
                                   String ReceivedYn,
                                   EzDate CurrentEstimatedDeliveryTs,
                                   EzDate OriginalEstimatedDeliveryTs) {
        this.GttStShipmentStatusId = GttStShipmentStatusId;
        this.MpAsnId = MpAsnId;
        this.GttStShipmentManagerId = GttStShipmentManagerId;
        this.GttStShipmentDefinitionId = GttStShipmentDefinitionId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.ActualDeliveryTs = ActualDeliveryTs;
        this.ReceivedYn = ReceivedYn;
        this.CurrentEstimatedDeliveryTs = CurrentEstimatedDeliveryTs;
        this.OriginalEstimatedDeliveryTs = OriginalEstimatedDeliveryTs;
    }

    /**
     * Same value as getGttStShipmentStatusId; -1 means no key has been set.
     */
    public long	getPk()		{ return this.GttStShipmentStatusId; }

    /*
     * Getters
     */
    /**
     * @hibernate.property
     * @hibernate.column name="GTT_ST_SHIPMENT_STATUS_ID"
     * @hibernate.id generator-class="native"
     */
    public long	getGttStShipmentStatusId()		{ return this.GttStShipmentStatusId; }
    /**
     * @hibernate.property
     * @hibernate.column name="MP_ASN_ID"
     */
    public Long	getMpAsnId()		{ return this.MpAsnId; }
    /**
     * @hibernate.property
     * @hibernate.column name="GTT_ST_SHIPMENT_MANAGER_ID"
     */
    public Long	getGttStShipmentManagerId()		{ return this.GttStShipmentManagerId; }
    /**
     * @hibernate.property
     * @hibernate.column name="GTT_ST_SHIPMENT_DEFINITION_ID"
     */
    public Long	getGttStShipmentDefinitionId()		{ return this.GttStShipmentDefinitionId; }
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
     * @hibernate.column name="ACTUAL_DELIVERY_TS"
     */
    public EzDate	getActualDeliveryTs()		{ return this.ActualDeliveryTs; }
    /**
     * @hibernate.property
     * @hibernate.column name="RECEIVED_YN"
     */
    public String	getReceivedYn()		{ return this.ReceivedYn; }
    /**
     * @hibernate.property
     * @hibernate.column name="CURRENT_ESTIMATED_DELIVERY_TS"
     */
    public EzDate	getCurrentEstimatedDeliveryTs()		{ return this.CurrentEstimatedDeliveryTs; }
    /**
     * @hibernate.property
     * @hibernate.column name="ORIGINAL_ESTIMATED_DELIVERY_TS"
     */
    public EzDate	getOriginalEstimatedDeliveryTs()		{ return this.OriginalEstimatedDeliveryTs; }

    /*
     * Setters
     */
    void	setPk(long value)		{ this.GttStShipmentStatusId = value; }
    /**
     * A null key is stored as -1, the value a new bean starts with.
     */
    void	setGttStShipmentStatusId(Long value)		{ this.GttStShipmentStatusId = (value == null) ? -1L : value.longValue(); }
    void	setGttStShipmentStatusId(long value)		{ this.GttStShipmentStatusId = value; }
    public void	setMpAsnId(Long value)		{ this.MpAsnId = value; }
    public void	setGttStShipmentManagerId(Long value)		{ this.GttStShipmentManagerId = value; }
    public void	setGttStShipmentDefinitionId(Long value)		{ this.GttStShipmentDefinitionId = value; }
    public void	setCreateUserId(Long value)		{ this.CreateUserId = value; }
    public void	setCreateTs(EzDate value)		{ this.CreateTs = value; }
    public void	setUpdateUserId(Long value)		{ this.UpdateUserId = value; }
    public void	setUpdateTs(EzDate value)		{ this.UpdateTs = value; }
    public void	setActualDeliveryTs(EzDate value)		{ this.ActualDeliveryTs = value; }
    public void	setReceivedYn(String value)		{ this.ReceivedYn = value; }
    public void	setCurrentEstimatedDeliveryTs(EzDate value)		{ this.CurrentEstimatedDeliveryTs = value; }
    public void	setOriginalEstimatedDeliveryTs(EzDate value)		{ this.OriginalEstimatedDeliveryTs = value; }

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
            sb.append(BeanUtility.createDataTag("GTT_ST_SHIPMENT_STATUS_ID", getGttStShipmentStatusId()));
            sb.append(BeanUtility.createDataTag("MP_ASN_ID", getMpAsnId()));
            sb.append(BeanUtility.createDataTag("GTT_ST_SHIPMENT_MANAGER_ID", getGttStShipmentManagerId()));
            sb.append(BeanUtility.createDataTag("GTT_ST_SHIPMENT_DEFINITION_ID", getGttStShipmentDefinitionId()));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
        }
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("ACTUAL_DELIVERY_TS", getActualDeliveryTs(), user));
        sb.append(BeanUtility.createDataTag("RECEIVED_YN", getReceivedYn()));
        sb.append(BeanUtility.createDataTag("CURRENT_ESTIMATED_DELIVERY_TS", getCurrentEstimatedDeliveryTs(), user));
        sb.append(BeanUtility.createDataTag("ORIGINAL_ESTIMATED_DELIVERY_TS", getOriginalEstimatedDeliveryTs(), user));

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
        GttStShipmentStatusBean bean2 = (GttStShipmentStatusBean)obj;

        if (this.getGttStShipmentStatusId() != bean2.getGttStShipmentStatusId()) return false;

        return true;
    }

    public int hashCode() {
        return(new HashCodeBuilder().append(getGttStShipmentStatusId()).toHashCode());
    }

}
