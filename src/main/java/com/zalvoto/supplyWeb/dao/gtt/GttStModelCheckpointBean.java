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
 * Table GTT_ST_MODEL_CHECKPOINT
 */
public class GttStModelCheckpointBean
        implements Exportable, Serializable {
    /**
     * Name of the table this bean maps.
     */
    public static final String	tableName = "GTT_ST_MODEL_CHECKPOINT";

    // Members reference fields on the table:
    protected long	GttStModelCheckpointId = -1L;
    protected Long	GttStModelRouteId = null;
    protected Long	CreateUserId = null;
    protected EzDate	CreateTs = null;
    protected Long	UpdateUserId = null;
    protected EzDate	UpdateTs = null;
    protected Long	OrderNo = null;
    protected String	CheckpointSn = null;
    protected String	CheckpointNm = null;
    protected Long	InTransitDaysNo = null;
    protected Long	InTransitHoursNo = null;

    /**
     * Create a blank bean for use by application
     */
    public GttStModelCheckpointBean() {
    }

    /**
     * Create a bean with all values passed.
     */
    public GttStModelCheckpointBean(long GttStModelCheckpointId,
                                    Long GttStModelRouteId,
                                    Long CreateUserId,
                                    EzDate CreateTs,
                                    Long UpdateUserId,
                                    EzDate UpdateTs,
                                    Long OrderNo,
                                    String CheckpointSn,
                                    String CheckpointNm,
                                    Long InTransitDaysNo,
                                    Long InTransitHoursNo) {
        this.GttStModelCheckpointId = GttStModelCheckpointId;
        this.GttStModelRouteId = GttStModelRouteId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.OrderNo = OrderNo;
        this.CheckpointSn = CheckpointSn;
        this.CheckpointNm = CheckpointNm;
        this.InTransitDaysNo = InTransitDaysNo;
        this.InTransitHoursNo = InTransitHoursNo;
    }

    /**
     * Same value as getGttStModelCheckpointId; -1 means no key has been set.
     */
    public long	getPk()		{ return this.GttStModelCheckpointId; }

    /*
     * Getters
     */
    /**
     * @hibernate.property
     * @hibernate.column name="GTT_ST_MODEL_CHECKPOINT_ID"
     * @hibernate.id generator-class="native"
     */
    public long	getGttStModelCheckpointId()		{ return this.GttStModelCheckpointId; }
    /**
     * @hibernate.property
     * @hibernate.column name="GTT_ST_MODEL_ROUTE_ID"
     */
    public Long	getGttStModelRouteId()		{ return this.GttStModelRouteId; }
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
     * @hibernate.column name="CHECKPOINT_SN"
     */
    public String	getCheckpointSn()		{ return this.CheckpointSn; }
    /**
     * @hibernate.property
     * @hibernate.column name="CHECKPOINT_NM"
     */
    public String	getCheckpointNm()		{ return this.CheckpointNm; }
    /**
     * @hibernate.property
     * @hibernate.column name="IN_TRANSIT_DAYS_NO"
     */
    public Long	getInTransitDaysNo()		{ return this.InTransitDaysNo; }
    /**
     * @hibernate.property
     * @hibernate.column name="IN_TRANSIT_HOURS_NO"
     */
    public Long	getInTransitHoursNo()		{ return this.InTransitHoursNo; }

    /*
     * Setters
     */
    void	setPk(long value)		{ this.GttStModelCheckpointId = value; }
    /**
     * A null key is stored as -1, the value a new bean starts with.
     */
    void	setGttStModelCheckpointId(Long value)		{ this.GttStModelCheckpointId = (value == null) ? -1L : value.longValue(); }
    void	setGttStModelCheckpointId(long value)		{ this.GttStModelCheckpointId = value; }
    public void	setGttStModelRouteId(Long value)		{ this.GttStModelRouteId = value; }
    public void	setCreateUserId(Long value)		{ this.CreateUserId = value; }
    public void	setCreateTs(EzDate value)		{ this.CreateTs = value; }
    public void	setUpdateUserId(Long value)		{ this.UpdateUserId = value; }
    public void	setUpdateTs(EzDate value)		{ this.UpdateTs = value; }
    public void	setOrderNo(Long value)		{ this.OrderNo = value; }
    public void	setCheckpointSn(String value)		{ this.CheckpointSn = value; }
    public void	setCheckpointNm(String value)		{ this.CheckpointNm = value; }
    public void	setInTransitDaysNo(Long value)		{ this.InTransitDaysNo = value; }
    public void	setInTransitHoursNo(Long value)		{ this.InTransitHoursNo = value; }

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
            sb.append(BeanUtility.createDataTag("GTT_ST_MODEL_CHECKPOINT_ID", getGttStModelCheckpointId()));
            sb.append(BeanUtility.createDataTag("GTT_ST_MODEL_ROUTE_ID", getGttStModelRouteId()));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
        }
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("ORDER_NO", getOrderNo()));
        sb.append(BeanUtility.createDataTag("CHECKPOINT_SN", getCheckpointSn()));
        sb.append(BeanUtility.createDataTag("CHECKPOINT_NM", getCheckpointNm()));
        sb.append(BeanUtility.createDataTag("IN_TRANSIT_DAYS_NO", getInTransitDaysNo()));
        sb.append(BeanUtility.createDataTag("IN_TRANSIT_HOURS_NO", getInTransitHoursNo()));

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
        GttStModelCheckpointBean bean2 = (GttStModelCheckpointBean)obj;

        if (this.getGttStModelCheckpointId() != bean2.getGttStModelCheckpointId()) return false;

        return true;
    }

    public int hashCode() {
        return(new HashCodeBuilder().append(getGttStModelCheckpointId()).toHashCode());
    }

}
