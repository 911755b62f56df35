package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
*	Bean of HL_STEP table
*/
public class HlStepBean implements Exportable, Serializable {

	/**
	 * Table name this bean maps to; apart from the audit columns it has only the key and
	 * HlStepTcd.
	 */
	public static final String tableName = "HL_STEP";

	// Columns
	protected long HlStepId = -1;
	protected Long CreateUserId = null;
	protected EzDate CreateTs = null;
	protected Long UpdateUserId = null;
	protected EzDate UpdateTs = null;
	protected Long HlStepTcd = null;

	/**
	*	Constructor
	*/
	public HlStepBean() {
	}

	/**
	*	Constructor without primary key and audit columns
	*/
	public HlStepBean(Long HlStepTcd) {
		// Leaves HlStepId at -1 and the audit columns null.
		this.HlStepTcd = HlStepTcd;
	}

	/**
	*	Constructor with all fields
	*/
	public HlStepBean(long HlStepId, Long CreateUserId, EzDate CreateTs,
		Long UpdateUserId, EzDate UpdateTs, Long HlStepTcd) {

		this.HlStepId = HlStepId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.HlStepTcd = HlStepTcd;
	}

	/**
	*	Gets the primary key
	* @return the primary key value
	*/
	public long getPk() {
		return HlStepId;
	}

	/**
	* Gets the HL_STEP_ID column value
	* @return the HL_STEP_ID column value
	*/
	public long getHlStepId() {
		return HlStepId;
	}

	/**
	* Gets the CREATE_USER_ID column value
	* @return the CREATE_USER_ID column value
	*/
	public Long getCreateUserId() {
		return CreateUserId;
	}

	/**
	* Gets the CREATE_TS column value
	* @return the CREATE_TS column value
	*/
	public EzDate getCreateTs() {
		return CreateTs;
	}

	/**
	* Gets the UPDATE_USER_ID column value
	* @return the UPDATE_USER_ID column value
	*/
	public Long getUpdateUserId() {
		return UpdateUserId;
	}

	/**
	* Gets the UPDATE_TS column value
	* @return the UPDATE_TS column value
	*/
	public EzDate getUpdateTs() {
		return UpdateTs;
	}

	/**
	* Gets the HL_STEP_TCD column value
	* @return the HL_STEP_TCD column value
	*/
	public Long getHlStepTcd() {
		return HlStepTcd;
	}
	/**
	 * Package-private so that only code in this package can assign the primary key.
	 */
	void setPk(long value) {
	 	HlStepId = value;
	}

	void setHlStepId(Long value) {
	 	// A null key is stored as -1, the same as the unset default.
	 	HlStepId = (value == null) ? -1 : value.longValue();
	}

	void setHlStepId(long value) {
	 	HlStepId = value;
	}

	// Column Setters
	/**
	*	Sets the CREATE_USER_ID column value
	*	@param value - the CREATE_USER_ID column value
	*/
	public void setCreateUserId(Long value) {
		CreateUserId = value;
	}

	/**
	*	Sets the CREATE_TS column value
	*	@param value - the CREATE_TS column value
	*/
	public void setCreateTs(EzDate value) {
		CreateTs = value;
	}

	/**
	*	Sets the UPDATE_USER_ID column value
	*	@param value - the UPDATE_USER_ID column value
	*/
	public void setUpdateUserId(Long value) {
		UpdateUserId = value;
	}

	/**
	*	Sets the UPDATE_TS column value
	*	@param value - the UPDATE_TS column value
	*/
	public void setUpdateTs(EzDate value) {
		UpdateTs = value;
	}

	/**
	*	Sets the HL_STEP_TCD column value
	*	@param value - the HL_STEP_TCD column value
	*/
	public void setHlStepTcd(Long value) {
		HlStepTcd = value;
	}

	/**
	* Converts bean to an XML document
	* @param strTag name of the tag that will be used
	* @param strId id that xml node will have
	* @param strDescr description that will be added as a comment
	* @param bInclKeys if false will only output EzDate fields
	* @param user The User requesting the xml
	* @return the xml string representation
	*/
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {

		StringBuffer sb = new StringBuffer();

		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

		// When bInclKeys is false, only the CREATE_TS and UPDATE_TS timestamps below are written.
		if (bInclKeys) {

			sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
			sb.append(BeanUtility.createDataTag("HL_STEP_TCD", getHlStepTcd()));

		}

		// The timestamps take the requesting user; toXml() passes null here.
		sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
		sb.append(BeanUtility.createXmlEndTag(strTag));

		return sb.toString();
	}

	/**
	* Converts bean to an XML document
	* @return the xml string representation
	*/
	public String toXml() {
		return toXml(null, null, null, true, null);
	}

	/**
	* Converts bean to an XML document
	* @param strTag name of the tag that will be used
	* @param bInclKeys if false will only output EzDate fields
	* @param user The User requesting the xml
	* @return the xml string representation
	*/
	public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml(strTag, null, null, bInclKeys, user);
	}

	/**
	*	Returns the string representation of this object
	*	@return xml string
	*/
	public String toString() {
		return toXml();
	}

	/**
	* Compares this object to the specified object
	* @param obj The object to compare this HlStepBean with
	* @return True if the object being passed in is a HlStepBean that has the same HL_STEP_ID key
	*/
	public boolean equals (Object obj) {
		if (obj == null) return false;
		// Class names must match exactly, so a subclass is never equal to this class.
		if (!obj.getClass().getName().equals(this.getClass().getName())) return false;
		HlStepBean bean2 = (HlStepBean)obj;
		// Only HlStepId is compared, so two unsaved beans at -1 are equal.
		if (this.getHlStepId() != bean2.getHlStepId()) return false;

		return true;
   	}

	/**
	* Returns the hashcode for this bean (based on the HL_STEP_ID key)
	* @return The hascode as an <code>int</code>
	*/
	public int hashCode() {
      		// Hashes the same key that equals compares.
      		return new HashCodeBuilder().append(getHlStepId()).toHashCode();
   	}

}  // Class
