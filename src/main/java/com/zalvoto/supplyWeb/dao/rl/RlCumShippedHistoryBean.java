/*
 * Holds one row of the RL_CUM_SHIPPED_HISTORY table: a net adjustment quantity and a cumulative
 * shipped quantity, the schedule, ASN and shipper header ids, publish date and method, a
 * description, and audit user ids and timestamps. Unlike the view beans, it carries its own
 * primitive key, RlCumShippedHistoryId, which stays -1 until assigned through the full constructor
 * or the package-private setters. The shorter constructor builds a row with no key or audit
 * fields. Identity in equals and hashCode rests on that key alone, while toXml writes the other
 * columns through BeanUtility.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class RlCumShippedHistoryBean implements Exportable, Serializable {
	
	public static final String tableName = "RL_CUM_SHIPPED_HISTORY";
	
	/**
	 * A primitive long, so it is never null; -1 is the value used for no key, which the Long
	 * setter also produces from null.
	 */
	protected long RlCumShippedHistoryId = -1;
	protected Long ScAsnId = null;
	protected Long RlScheduleId = null;
	protected Double CumShippedAdjustmentNetQty = null;
	protected EzDate DataPublishDt = null;
	protected Long ScShipperHdrId = null;
	protected Long CreateUserId = null;
	protected EzDate CreateTs = null;
	protected Long UpdateUserId = null;
	protected EzDate UpdateTs = null;
	protected String DataPublishMethod = null;
	protected Double CumShippedQty = null;
	protected String CumShippedAdjDescription = null;
	  
	public RlCumShippedHistoryBean() {
		super();
	}
    
    /**
     * Leaves the key at -1 and the create and update user ids and timestamps null.
     */
    public RlCumShippedHistoryBean(Long ScAsnId, Long RlScheduleId, Double CumShippedAdjustmentNetQty, EzDate DataPublishDt, Long ScShipperHdrId, String DataPublishMethod, Double CumShippedQty, String CumShippedAdjDescription)  {
        
    	this.ScAsnId = ScAsnId;
    	this.RlScheduleId = RlScheduleId;
    	this.CumShippedAdjustmentNetQty = CumShippedAdjustmentNetQty;
    	this.DataPublishDt = DataPublishDt;
    	this.ScShipperHdrId = ScShipperHdrId;
    	this.DataPublishMethod = DataPublishMethod;
    	this.CumShippedQty = CumShippedQty;
    	this.CumShippedAdjDescription = CumShippedAdjDescription;
    }

    /**
     * Sets every field, including the key and the audit columns.
     */
    public RlCumShippedHistoryBean(long RlCumShippedHistoryId, Long ScAsnId, Long RlScheduleId, Double CumShippedAdjustmentNetQty, EzDate DataPublishDt, Long ScShipperHdrId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, String DataPublishMethod, Double CumShippedQty, String CumShippedAdjDescription)  {
        
    	this.RlCumShippedHistoryId = RlCumShippedHistoryId;
    	this.ScAsnId = ScAsnId;
    	this.RlScheduleId = RlScheduleId;
    	this.CumShippedAdjustmentNetQty = CumShippedAdjustmentNetQty;
    	this.DataPublishDt = DataPublishDt;
    	this.ScShipperHdrId = ScShipperHdrId;
    	this.CreateUserId = CreateUserId;
    	this.CreateTs = CreateTs;
    	this.UpdateUserId = UpdateUserId;
    	this.UpdateTs = UpdateTs;
    	this.DataPublishMethod = DataPublishMethod;
    	this.CumShippedQty = CumShippedQty;
    	this.CumShippedAdjDescription = CumShippedAdjDescription;
    }

    /**
     * Returns the same value as getRlCumShippedHistoryId under a generic name.
     */
    public long getPk() { return RlCumShippedHistoryId; }
    
    public long getRlCumShippedHistoryId() { return RlCumShippedHistoryId; }
    public Long getScAsnId() { return ScAsnId; }
    public Long getRlScheduleId() { return RlScheduleId; }
    public Double getCumShippedAdjustmentNetQty() { return CumShippedAdjustmentNetQty; }
    public EzDate getDataPublishDt() { return DataPublishDt; }
    public Long getScShipperHdrId() { return ScShipperHdrId; }
    public Long getCreateUserId() { return CreateUserId; }
    public EzDate getCreateTs() { return CreateTs; }
    public Long getUpdateUserId() { return UpdateUserId; }
    public EzDate getUpdateTs() { return UpdateTs; }
    public String getDataPublishMethod() { return DataPublishMethod; }
    public Double getCumShippedQty() { return CumShippedQty; }
    public String getCumShippedAdjDescription() { return CumShippedAdjDescription; }
    
    /**
     * The key setters are package-private, so only code in this package can assign the key. The
     * Long overload maps null to -1; for example, passing a null Long leaves the key at -1, the
     * same as a fresh bean.
     */
    void setPk(long value) { RlCumShippedHistoryId = value; }
    void setRlCumShippedHistoryId(Long value) { RlCumShippedHistoryId = value == null ? -1 : value.longValue(); }
    void setRlCumShippedHistoryId(long value) { RlCumShippedHistoryId = value; }
    public void setScAsnId(Long value) { ScAsnId = value; }
    public void setRlScheduleId(Long value) { RlScheduleId = value; }
    public void setCumShippedAdjustmentNetQty(Double value) { CumShippedAdjustmentNetQty = value; }
    public void setDataPublishDt(EzDate value) { DataPublishDt = value; }
    public void setScShipperHdrId(Long value) { ScShipperHdrId = value; }
    public void setCreateUserId(Long value) { CreateUserId = value; }
    public void setCreateTs(EzDate value) { CreateTs = value; }
    public void setUpdateUserId(Long value) { UpdateUserId = value; }
    public void setUpdateTs(EzDate value) { UpdateTs = value; }
    public void setDataPublishMethod(String value) { DataPublishMethod = value; }
    public void setCumShippedQty(Double value) { CumShippedQty = value; }
    public void setCumShippedAdjDescription(String value) { CumShippedAdjDescription = value; }
    
    /**
     * Same layout as the view beans: start tag, key columns when bInclKeys is true, value columns,
     * end tag. The history id itself is not among the written columns. The three date columns go
     * through the createDataTag overload that also takes the user, so this bean does pass the user
     * on; the other columns ignore it.
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {

        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

        // The user ids are grouped with the keys, so they vanish when bInclKeys is false, while
        // CREATE_TS and UPDATE_TS are still written.
        if (bInclKeys) {
        	sb.append(BeanUtility.createDataTag("RL_SCHEDULE_ID", getRlScheduleId()));
            sb.append(BeanUtility.createDataTag("SC_ASN_ID", getScAsnId()));
            sb.append(BeanUtility.createDataTag("SC_SHIPPER_HDR_ID", getScShipperHdrId()));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
        	sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));           
        }
        
        sb.append(BeanUtility.createDataTag("CUM_SHIPPED_ADJUSTMENT_NET_QTY", getCumShippedAdjustmentNetQty()));
        sb.append(BeanUtility.createDataTag("DATA_PUBLISH_DT", getDataPublishDt(), user));
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("DATA_PUBLISH_METHOD", getDataPublishMethod()));
        sb.append(BeanUtility.createDataTag("CUM_SHIPPED_QTY", getCumShippedQty()));
        sb.append(BeanUtility.createDataTag("CUM_SHIPPED_ADJ_DESCRIPTION", getCumShippedAdjDescription()));
        
        sb.append(BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }

    /**
     * Passes a null user, so the date columns receive null for that argument.
     */
    public String toXml() {
        return toXml(null, null, null, true, null);
    }
    
    public String toXml(String strTag, boolean bInclKeys, User user) {
        return toXml(strTag, null, null, bInclKeys, user);
    }
    
    /**
     * Returns the keyed XML, with a null user for the dates.
     */
    public String toString() {
        return toXml();
    }
	
	/**
	 * Equality depends only on the history id, so two beans with the same key are equal whatever
	 * their other fields hold. Two beans that both still carry -1 are equal as well. Class names
	 * are compared, so a subclass instance is never equal.
	 */
	public boolean equals(Object obj) {
		if (!obj.getClass().getName().equals(this.getClass().getName())) {
			return false;
		}
		RlCumShippedHistoryBean bean = (RlCumShippedHistoryBean) obj;
		if (!(this.getRlCumShippedHistoryId() == bean.getRlCumShippedHistoryId())) {
			return false;
		}
		
		return true;
		
	}
	
	/**
	 * Hashes only the key, matching equals; changing the key of a bean held in a hash set or map
	 * means it can no longer be found there.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(this.getRlCumShippedHistoryId()).toHashCode();
	}
}
