/*
 * Holds one row of the RL_HIGH_FAB_MAT_CUM_HIST table as a serializable bean. The row has a
 * history id, the demand it belongs to, PriorHighFabCum and PriorHighMatCum with their release
 * dates and release-number texts, a CumResetDt, and create/update audit fields. Callers either
 * pass the eight data values, which leaves the id at -1 and the audit fields null, or pass all
 * thirteen columns. Every toXml overload and toString route to one five-argument toXml, which
 * writes the fields as data tags through BeanUtility. Equality and hashing rest on the history id
 * alone.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class RlHighFabMatCumHistBean implements Exportable, Serializable {

	/**
	 * Public constant naming the backing table; nothing in this class reads it.
	 */
	public static final String tableName="RL_HIGH_FAB_MAT_CUM_HIST";

	/**
	 * -1 means no history id has been assigned. setRlHighFabMatCumHistId(Long) maps null to this
	 * same -1, so both the default and a null assignment give one "unset" value.
	 */
	protected long RlHighFabMatCumHistId=-1;
	protected Long RlDemandId=null;
	protected Double PriorHighFabCum=null;
	protected EzDate PriorHighFabCumRelDt=null;
	protected Double PriorHighMatCum=null;
	protected EzDate PriorHighMatCumRelDt=null;
	protected EzDate CumResetDt=null;
	protected String PriorHighMatCumRelNoTx=null;
	protected String PriorHighFabCumRelNoTx=null;
	protected Long CreateUserId=null;
	protected EzDate CreateTs=null;
	protected Long UpdateUserId=null;
	protected EzDate UpdateTs=null;

	public RlHighFabMatCumHistBean() {
	}

	/**
	 * Builds a bean from data values only. RlHighFabMatCumHistId keeps its -1 default and the four
	 * audit fields stay null, so equals treats this bean like any other still at -1.
	 */
	public RlHighFabMatCumHistBean(Long RlDemandId,Double PriorHighFabCum,EzDate PriorHighFabCumRelDt,Double PriorHighMatCum,EzDate PriorHighMatCumRelDt,EzDate CumResetDt,String PriorHighMatCumRelNoTx,String PriorHighFabCumRelNoTx) {
		this.RlDemandId=RlDemandId;
		this.PriorHighFabCum=PriorHighFabCum;
		this.PriorHighFabCumRelDt=PriorHighFabCumRelDt;
		this.PriorHighMatCum=PriorHighMatCum;
		this.PriorHighMatCumRelDt=PriorHighMatCumRelDt;
		this.CumResetDt=CumResetDt;
		this.PriorHighMatCumRelNoTx=PriorHighMatCumRelNoTx;
		this.PriorHighFabCumRelNoTx=PriorHighFabCumRelNoTx;
	}

	/**
	 * Full constructor with every column, including the id and the audit fields, in the order the
	 * fields are declared.
	 */
	public RlHighFabMatCumHistBean(long RlHighFabMatCumHistId,Long RlDemandId,Double PriorHighFabCum,EzDate PriorHighFabCumRelDt,Double PriorHighMatCum,EzDate PriorHighMatCumRelDt,EzDate CumResetDt,String PriorHighMatCumRelNoTx,String PriorHighFabCumRelNoTx,Long CreateUserId,EzDate CreateTs,Long UpdateUserId,EzDate UpdateTs) {
		this.RlHighFabMatCumHistId=RlHighFabMatCumHistId;
		this.RlDemandId=RlDemandId;
		this.PriorHighFabCum=PriorHighFabCum;
		this.PriorHighFabCumRelDt=PriorHighFabCumRelDt;
		this.PriorHighMatCum=PriorHighMatCum;
		this.PriorHighMatCumRelDt=PriorHighMatCumRelDt;
		this.CumResetDt=CumResetDt;
		this.PriorHighMatCumRelNoTx=PriorHighMatCumRelNoTx;
		this.PriorHighFabCumRelNoTx=PriorHighFabCumRelNoTx;
		this.CreateUserId=CreateUserId;
		this.CreateTs=CreateTs;
		this.UpdateUserId=UpdateUserId;
		this.UpdateTs=UpdateTs;
	}

	/**
	 * getPk and getRlHighFabMatCumHistId return the same field; setPk likewise writes it, so the
	 * Pk pair and the named pair are interchangeable.
	 */
	public long getPk() { return RlHighFabMatCumHistId; }
	public long getRlHighFabMatCumHistId() { return RlHighFabMatCumHistId; }
	public Long getRlDemandId() { return RlDemandId; }
	public Double getPriorHighFabCum() { return PriorHighFabCum; }
	public EzDate getPriorHighFabCumRelDt() { return PriorHighFabCumRelDt; }
	public Double getPriorHighMatCum() { return PriorHighMatCum; }
	public EzDate getPriorHighMatCumRelDt() { return PriorHighMatCumRelDt; }
	public EzDate getCumResetDt() { return CumResetDt; }
	public String getPriorHighMatCumRelNoTx() { return PriorHighMatCumRelNoTx; }
	public String getPriorHighFabCumRelNoTx() { return PriorHighFabCumRelNoTx; }
	public Long getCreateUserId() { return CreateUserId; }
	public EzDate getCreateTs() { return CreateTs; }
	public Long getUpdateUserId() { return UpdateUserId; }
	public EzDate getUpdateTs() { return UpdateTs; }

	/**
	 * The id setters have package access, unlike the public data setters, so only code in this
	 * package can assign the key.
	 */
	void setPk(long value) { RlHighFabMatCumHistId=value; }
	void setRlHighFabMatCumHistId(Long value) {
		// null becomes -1, the value a new bean starts with; for example, passing null after an id
		// of 42 resets the id to -1.
		RlHighFabMatCumHistId=(value==null)?-1:value.longValue();
	}
	void setRlHighFabMatCumHistId(long value) {
		RlHighFabMatCumHistId=value;
	}
	public void setRlDemandId(Long value) {
		RlDemandId=value;
	}
	public void setPriorHighFabCum(Double value) {
		PriorHighFabCum=value;
	}
	public void setPriorHighFabCumRelDt(EzDate value) {
		PriorHighFabCumRelDt=value;
	}
	public void setPriorHighMatCum(Double value) {
		PriorHighMatCum=value;
	}
	public void setPriorHighMatCumRelDt(EzDate value) {
		PriorHighMatCumRelDt=value;
	}
	public void setCumResetDt(EzDate value) {
		CumResetDt=value;
	}
	public void setPriorHighMatCumRelNoTx(String value) {
		PriorHighMatCumRelNoTx=value;
	}
	public void setPriorHighFabCumRelNoTx(String value) {
		PriorHighFabCumRelNoTx=value;
	}
 	public void setCreateUserId(Long value) {
		CreateUserId=value;
	}
	public void setCreateTs(EzDate value) {
		CreateTs=value;
	}
 	public void setUpdateUserId(Long value) {
		UpdateUserId=value;
	}
	public void setUpdateTs(EzDate value) {
		UpdateTs=value;
	}

	/**
	 * Appends a start tag built from strTag, strId and strDescr, then the data tags, then an end
	 * tag for strTag. With bInclKeys false, the demand id and both user ids are left out, and
	 * RlHighFabMatCumHistId is never written in either case. Only the EzDate fields pass user to
	 * BeanUtility.createDataTag; the numeric and text fields use the two-argument form.
	 */
	public String toXml(String strTag,String strId,String strDescr,boolean bInclKeys,User user) {
		StringBuffer sb=new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag,strId,strDescr));
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("RL_DEMAND_ID",getRlDemandId()));
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID",getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID",getUpdateUserId()));
		}
		sb.append(BeanUtility.createDataTag("PRIOR_HIGH_FAB_CUM",getPriorHighFabCum()));
		sb.append(BeanUtility.createDataTag("PRIOR_HIGH_FAB_CUM_REL_DT",getPriorHighFabCumRelDt(),user));
		sb.append(BeanUtility.createDataTag("PRIOR_HIGH_MAT_CUM",getPriorHighMatCum()));
		sb.append(BeanUtility.createDataTag("PRIOR_HIGH_MAT_CUM_REL_DT",getPriorHighMatCumRelDt(),user));
		sb.append(BeanUtility.createDataTag("CUM_RESET_DT",getCumResetDt(),user));
		sb.append(BeanUtility.createDataTag("PRIOR_HIGH_MAT_CUM_REL_NO_TX",getPriorHighMatCumRelNoTx()));
		sb.append(BeanUtility.createDataTag("PRIOR_HIGH_FAB_CUM_REL_NO_TX",getPriorHighFabCumRelNoTx()));
		sb.append(BeanUtility.createDataTag("CREATE_TS",getCreateTs(),user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS",getUpdateTs(),user));
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	/**
	 * Default form with no tag name, id or description, keys included and no user.
	 */
	public String toXml() {
		return (toXml(null,null,null,true,null));
	}

	public String toXml(String strTag,boolean bInclKeys,User user) {
		return (toXml(strTag,null,null,bInclKeys,user));
	}

	/**
	 * Returns the full XML with keys, so printing or logging a bean shows every exported field.
	 */
	public String toString() {return(toXml());}

	public boolean equals(Object obj) {
		// Compares class names, so an instance of a subclass never equals an instance of this
		// class, in either direction.
		if (obj==null || !obj.getClass().getName().equals(this.getClass().getName())) return false;
		RlHighFabMatCumHistBean bean = (RlHighFabMatCumHistBean) obj;
		// Only the history id is compared. Two beans with id 7 but different quantities are equal,
		// and so are two beans both still at -1.
		if (this.getRlHighFabMatCumHistId()!=bean.getRlHighFabMatCumHistId()) return false;
		return true;
	}

	public int hashCode() {
		// The hash comes from the history id alone, matching the single field that equals
		// compares.
		return new HashCodeBuilder().append(this.getRlHighFabMatCumHistId()).toHashCode();
	}

}
