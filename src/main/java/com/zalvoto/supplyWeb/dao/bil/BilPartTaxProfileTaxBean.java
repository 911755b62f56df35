package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The Class BilPartTaxProfileTaxBean contains getters / setters for 
 * database table which corresponds to the class.
 */
public class BilPartTaxProfileTaxBean implements Exportable, Serializable {
	
	/** The Constant tableName. */
	public final static String tableName = "BIL_PART_TAX_PROFILE_TAX";
	
	/** The bil part tax profile tax id. */
	protected long BilPartTaxProfileTaxId = -1;
	
	/** The bil tax code id. */
	protected Long BilTaxCodeId = null;
	
	/** The bil part tax profile id. */
	protected Long BilPartTaxProfileId = null;
	
	/** The create user id. */
	protected Long CreateUserId = null;
	
	/** The create ts. */
	protected EzDate CreateTs = null;
	
	/** The update user id. */
	protected Long UpdateUserId = null;
	
	/** The update ts. */
	protected EzDate UpdateTs = null;	
	
	
	/**
	 * Instantiates a new bil part tax profile tax bean.
	 */
	public BilPartTaxProfileTaxBean() {
	}
	
	/**
	 * Instantiates a new bil part tax profile tax bean.
	 *
	 * @param BilTaxCodeId the bil tax code id
	 * @param BilPartTaxProfileId the bil part tax profile id
	 */
	public BilPartTaxProfileTaxBean(
			Long BilTaxCodeId, 
			Long BilPartTaxProfileId) {
		this.BilTaxCodeId = BilTaxCodeId;
		this.BilPartTaxProfileId = BilPartTaxProfileId;
	}
	

	
	/**
	 * Instantiates a new bil part tax profile tax bean with all fields.
	 *
	 * @param BilPartTaxProfileTaxId the bil part tax profile tax id
	 * @param BilTaxCodeId the bil tax code id
	 * @param BilPartTaxProfileId the bil part tax profile id
	 * @param CreateUserId the create user id
	 * @param CreateTs the create ts
	 * @param UpdateUserId the update user id
	 * @param UpdateTs the update ts
	 */
	public BilPartTaxProfileTaxBean(
			long BilPartTaxProfileTaxId, 
			Long BilTaxCodeId, 
			Long BilPartTaxProfileId, 
			Long CreateUserId, 
			EzDate CreateTs, 
			Long UpdateUserId, 
			EzDate UpdateTs) {
		// This full constructor is the only public way to set the primary key; the shorter one
		// leaves it at -1.
		this.BilPartTaxProfileTaxId = BilPartTaxProfileTaxId;
		this.BilTaxCodeId = BilTaxCodeId;
		this.BilPartTaxProfileId = BilPartTaxProfileId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
	}
	
	
	/**
	 * Gets the pk.
	 *
	 * @return the pk
	 */
	public long getPk() {
		// getPk and getBilPartTaxProfileTaxId read the same field, so both always return the same
		// value.
		return BilPartTaxProfileTaxId;
	}
	
	/**
	 * Gets the bil part tax profile tax id.
	 *
	 * @return the bil part tax profile tax id
	 */
	public long getBilPartTaxProfileTaxId() {
		return BilPartTaxProfileTaxId;
	}
	
	/**
	 * Gets the bil tax code id.
	 *
	 * @return the bil tax code id
	 */
	public Long getBilTaxCodeId() {
		return BilTaxCodeId;
	}
	
	/**
	 * Gets the bil part tax profile id.
	 *
	 * @return the bil part tax profile id
	 */
	public Long getBilPartTaxProfileId() {
		return BilPartTaxProfileId;
	}
	
	/**
	 * Gets the creates the user id.
	 *
	 * @return the creates the user id
	 */
	public Long getCreateUserId() {
		return CreateUserId;
	}
	
	/**
	 * Gets the creates the ts.
	 *
	 * @return the creates the ts
	 */
	public EzDate getCreateTs() {
		return CreateTs;
	}
	
	/**
	 * Gets the update user id.
	 *
	 * @return the update user id
	 */
	public Long getUpdateUserId() {
		return UpdateUserId;
	}
	
	/**
	 * Gets the update ts.
	 *
	 * @return the update ts
	 */
	public EzDate getUpdateTs() {
		return UpdateTs;
	}	
	
		
	
	/**
	 * Sets the pk.
	 *
	 * @param value the new pk
	 */
	void setPk(long value) {
		// setPk and both setBilPartTaxProfileTaxId overloads are package-private, so key
		// assignment stays within this package.
		BilPartTaxProfileTaxId = value;
	}
		
	/**
	 * Sets the bil part tax profile tax id.
	 *
	 * @param value the new bil part tax profile tax id
	 */
	void setBilPartTaxProfileTaxId(Long value) {
		// A null key is stored as -1, matching the initial value, because the field is a primitive
		// long.
		BilPartTaxProfileTaxId = (value == null) ? -1 : value.longValue();
	}
	
	/**
	 * Sets the bil part tax profile tax id.
	 *
	 * @param value the new bil part tax profile tax id
	 */
	void setBilPartTaxProfileTaxId(long value) {
		BilPartTaxProfileTaxId = value;
	}
	
	/**
	 * Sets the bil tax code id.
	 *
	 * @param value the new bil tax code id
	 */
	public void setBilTaxCodeId(Long value) {
		BilTaxCodeId = value;
	}
	
	/**
	 * Sets the bil part tax profile id.
	 *
	 * @param value the new bil part tax profile id
	 */
	public void setBilPartTaxProfileId(Long value) {
		BilPartTaxProfileId = value;
	}
	
	/**
	 * Sets the creates the user id.
	 *
	 * @param value the new creates the user id
	 */
	public void setCreateUserId(Long value) {
		CreateUserId = value;
	}
	
	/**
	 * Sets the creates the ts.
	 *
	 * @param value the new creates the ts
	 */
	public void setCreateTs(EzDate value) {
		CreateTs = value;
	}
	
	/**
	 * Sets the update user id.
	 *
	 * @param value the new update user id
	 */
	public void setUpdateUserId(Long value) {
		UpdateUserId = value;
	}
	
	/**
	 * Sets the update ts.
	 *
	 * @param value the new update ts
	 */
	public void setUpdateTs(EzDate value) {
		UpdateTs = value;
	}	
	
		
	
	/**
	 * To xml.
	 *
	 * @param strTag the str tag
	 * @param strId the str id
	 * @param strDescr the str descr
	 * @param bInclKeys the b incl keys
	 * @param user the user
	 * @return the string
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// Tax code, profile id and both audit user ids are written only with bInclKeys; the
		// primary key is never written.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("BIL_TAX_CODE_ID", getBilTaxCodeId()));
			sb.append(BeanUtility.createDataTag("BIL_PART_TAX_PROFILE_ID", getBilPartTaxProfileId()));
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
		}
		// The timestamps are always written whatever bInclKeys is, with the user passed to the
		// timestamp overload.
		sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	/**
	 * To xml.
	 *
	 * @return the string
	 */
	public String toXml() {
		return toXml(null, null, null, true, null);
	}
	
	/**
	 * To xml.
	 *
	 * @param strTag the str tag
	 * @param bInclKeys the b incl keys
	 * @param user the user
	 * @return the string
	 */
	public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml(strTag, null, null, bInclKeys, user);			
	}


	/**
	 * To string.
	 *
	 * @return the string
	 */
	public String toString() {
		return toXml();
	}
	
	/**
	 * Equals.
	 *
	 * @param obj the obj
	 * @return true, if successful
	 */
	public boolean equals( Object obj ) {
	    // Comparison is by exact class name; a null obj throws NullPointerException instead of
	    // returning false.
	    if ( !(obj.getClass().getName().equals( this.getClass().getName() ) ) ) {
	        return false;
	    }
		BilPartTaxProfileTaxBean objData = (BilPartTaxProfileTaxBean)obj;
		// Only primary keys are compared, so two unsaved beans, both at -1, count as equal even
		// when their columns differ.
		if (getBilPartTaxProfileTaxId() != objData.getBilPartTaxProfileTaxId()) {
			return false;
		}
		return true;
	}

	/**
	 * Hash code.
	 *
	 * @return the int
	 */
	public int hashCode() {
		HashCodeBuilder hcb = new HashCodeBuilder();
		// Only the primary key feeds the hash, consistent with equals comparing only that key.
		hcb.append(getBilPartTaxProfileTaxId());
		return hcb.toHashCode();
    }

    

}
