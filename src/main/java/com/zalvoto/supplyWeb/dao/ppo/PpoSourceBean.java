/*
 * Holds one record: a primitive long id, audit user ids and timestamps, and two source columns.
 * Identity rests on the id alone, because equals and hashCode read only PpoSourceId. The id can be
 * assigned only through the full constructor or the package-private mutators. toXml writes the
 * audit and source columns, with the two user ids and SOURCE_TCD in the optional key block, and
 * the shorter overloads and toString delegate to it.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class PpoSourceBean implements Exportable, Serializable {

	public final static String tableName = "PPO_SOURCE";
	/**
	 * A value of -1 marks a bean with no id assigned; the no-argument and two-argument
	 * constructors both leave it at -1.
	 */
	protected long PpoSourceId = -1;

	protected Long CreateUserId = null;
	protected EzDate CreateTs = null;
	protected Long UpdateUserId = null;
	protected EzDate UpdateTs = null;
	protected String SourceSn = null;
	protected Long SourceTcd = null;
	public PpoSourceBean() {
	}

		
	/**
	 * Sets only the two source columns, leaving the id at -1 and the audit columns null. Because
	 * equals reads only the id, any two beans built this way are equal until they are given ids.
	 */
	public PpoSourceBean(		String SourceSn,
		Long SourceTcd) {
	
		this.SourceSn = SourceSn;
		this.SourceTcd = SourceTcd;
	}


	/**
	 * Takes the id as a primitive long, so a null id cannot be passed here; the audit values are
	 * stored as given.
	 */
	public PpoSourceBean(
		long PpoSourceId,
		Long CreateUserId,
		EzDate CreateTs,
		Long UpdateUserId,
		EzDate UpdateTs,
		String SourceSn,
		Long SourceTcd) {
		this.PpoSourceId = PpoSourceId;

		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.SourceSn = SourceSn;
		this.SourceTcd = SourceTcd;
	}

	// ---------  Accessor ---------------
	public long getPk() { return this.PpoSourceId; }
	public long getPpoSourceId() {return PpoSourceId;}
	public Long getCreateUserId() {return CreateUserId;}
	public EzDate getCreateTs() {return CreateTs;}
	public Long getUpdateUserId() {return UpdateUserId;}
	public EzDate getUpdateTs() {return UpdateTs;}
	public String getSourceSn() {return SourceSn;}
	public Long getSourceTcd() {return SourceTcd;}

	// -------------- Mutator ---------------
	void setPk (long value) {this.PpoSourceId=value;}
	/**
	 * A null Long maps to -1, the same unassigned marker as the field default; a non-null value is
	 * unboxed.
	 */
	void setPpoSourceId (Long value) {this.PpoSourceId= value==null ? -1 : value.longValue();}
	void setPpoSourceId (long value) {this.PpoSourceId=value;}
	public void setCreateUserId(Long value) {this.CreateUserId=value;}
	public void setCreateTs(EzDate value) {this.CreateTs=value;}
	public void setUpdateUserId(Long value) {this.UpdateUserId=value;}
	public void setUpdateTs(EzDate value) {this.UpdateTs=value;}
	public void setSourceSn(String value) {this.SourceSn=value;}
	public void setSourceTcd(Long value) {this.SourceTcd=value;}

	// ------------ XML  --------------
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		StringBuffer sb = new StringBuffer();
		sb.append (BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// With bInclKeys false, CREATE_USER_ID, UPDATE_USER_ID and SOURCE_TCD are omitted; the two
		// timestamps and SOURCE_SN are always written.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag ("CREATE_USER_ID",getCreateUserId()));
			sb.append(BeanUtility.createDataTag ("UPDATE_USER_ID",getUpdateUserId()));
			sb.append(BeanUtility.createDataTag ("SOURCE_TCD",getSourceTcd()));
		}
		// The two timestamps are the only columns that receive user, through the date overload.
		sb.append(BeanUtility.createDataTag ("CREATE_TS",getCreateTs(),user));
		sb.append(BeanUtility.createDataTag ("UPDATE_TS",getUpdateTs(),user));
		sb.append(BeanUtility.createDataTag ("SOURCE_SN",getSourceSn()));
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	/**
	 * No tag, id or description, keys included and a null user.
	 */
	public String toXml() {
		return toXml(null,null, null, true, null);
	}

	public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml(strTag,null,null, bInclKeys,user);
	}

	// ------------- standard methods ----------------
	public java.lang.String toString() {
		return toXml();
	}

	public boolean equals(Object obj) {
		// Compares fully qualified class names, so only an exact class match reaches the cast.
		if (!obj.getClass().getName().equals(this.getClass().getName())) return false;
		PpoSourceBean bean = (PpoSourceBean)obj;
		// Only the id is compared; for example, two beans that both hold id 7 but have different
		// SourceSn values are equal.
		if (this.getPpoSourceId() != bean.getPpoSourceId()) return false;
		return true;
	}

	public int hashCode() {
		// The hash comes from the id alone, which matches equals; every bean still at id -1 gets
		// the same hash.
		HashCodeBuilder builder = new HashCodeBuilder()
			.append(getPpoSourceId());
		return builder.toHashCode();
	}
} // end class PpoSourceBean
