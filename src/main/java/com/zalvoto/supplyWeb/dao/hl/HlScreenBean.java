package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
*	Bean of HL_SCREEN table
*/
public class HlScreenBean implements Exportable, Serializable {

	/**
	 * Table name this bean maps to; the field order below follows the columns of HL_SCREEN.
	 */
	public static final String tableName = "HL_SCREEN";

	// Columns
	protected long HlScreenId = -1;
	/**
	 * Column values are boxed Longs so that a null column can be held as null rather than as zero.
	 */
	protected Long HlRecordStatusId = null;
	protected Long HlUserTypeId = null;
	protected Long CreateUserId = null;
	protected EzDate CreateTs = null;
	protected Long UpdateUserId = null;
	protected EzDate UpdateTs = null;
	protected Long HlScreenTitleTcd = null;
	protected Long HlScreenTcd = null;

	/**
	*	Constructor
	*/
	public HlScreenBean() {
	}

	/**
	*	Constructor without primary key and audit columns
	*/
	public HlScreenBean(Long HlRecordStatusId, Long HlUserTypeId, Long HlScreenTitleTcd, Long HlScreenTcd) {
		// Leaves HlScreenId at -1 and the audit columns null, so the bean is not yet keyed to a
		// row.
		this.HlRecordStatusId = HlRecordStatusId;
		this.HlUserTypeId = HlUserTypeId;
		this.HlScreenTitleTcd = HlScreenTitleTcd;
		this.HlScreenTcd = HlScreenTcd;
	}

	/**
	*	Constructor with all fields
	*/
	public HlScreenBean(long HlScreenId, Long HlRecordStatusId, Long HlUserTypeId,
		Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs,
		Long HlScreenTitleTcd, Long HlScreenTcd) {

		this.HlScreenId = HlScreenId;
		this.HlRecordStatusId = HlRecordStatusId;
		this.HlUserTypeId = HlUserTypeId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.HlScreenTitleTcd = HlScreenTitleTcd;
		this.HlScreenTcd = HlScreenTcd;
	}

	/**
	*	Gets the primary key
	* @return the primary key value
	*/
	public long getPk() {
		return HlScreenId;
	}

	/**
	* Gets the HL_SCREEN_ID column value
	* @return the HL_SCREEN_ID column value
	*/
	public long getHlScreenId() {
		return HlScreenId;
	}

	/**
	* Gets the HL_RECORD_STATUS_ID column value
	* @return the HL_RECORD_STATUS_ID column value
	*/
	public Long getHlRecordStatusId() {
		return HlRecordStatusId;
	}

	/**
	* Gets the HL_USER_TYPE_ID column value
	* @return the HL_USER_TYPE_ID column value
	*/
	public Long getHlUserTypeId() {
		return HlUserTypeId;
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
	* Gets the HL_SCREEN_TITLE_TCD column value
	* @return the HL_SCREEN_TITLE_TCD column value
	*/
	public Long getHlScreenTitleTcd() {
		return HlScreenTitleTcd;
	}

	/**
	* Gets the HL_SCREEN_TCD column value
	* @return the HL_SCREEN_TCD column value
	*/
	public Long getHlScreenTcd() {
		return HlScreenTcd;
	}
	/**
	 * Package-private so that only code in this package can assign the primary key.
	 */
	void setPk(long value) {
	 	HlScreenId = value;
	}

	void setHlScreenId(Long value) {
	 	// A null key is stored as -1, the same value a new bean starts with, so a null id and an
	 	// unset id cannot be told apart.
	 	HlScreenId = (value == null) ? -1 : value.longValue();
	}

	void setHlScreenId(long value) {
	 	HlScreenId = value;
	}

	// Column Setters
	/**
	*	Sets the HL_RECORD_STATUS_ID column value
	*	@param value - the HL_RECORD_STATUS_ID column value
	*/
	public void setHlRecordStatusId(Long value) {
		HlRecordStatusId = value;
	}

	/**
	*	Sets the HL_USER_TYPE_ID column value
	*	@param value - the HL_USER_TYPE_ID column value
	*/
	public void setHlUserTypeId(Long value) {
		HlUserTypeId = value;
	}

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
	*	Sets the HL_SCREEN_TITLE_TCD column value
	*	@param value - the HL_SCREEN_TITLE_TCD column value
	*/
	public void setHlScreenTitleTcd(Long value) {
		HlScreenTitleTcd = value;
	}

	/**
	*	Sets the HL_SCREEN_TCD column value
	*	@param value - the HL_SCREEN_TCD column value
	*/
	public void setHlScreenTcd(Long value) {
		HlScreenTcd = value;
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

		// When bInclKeys is false, only the two EzDate audit timestamps are written between the
		// start and end tags.
		if (bInclKeys) {

			sb.append(BeanUtility.createDataTag("HL_RECORD_STATUS_ID", getHlRecordStatusId()));
			sb.append(BeanUtility.createDataTag("HL_USER_TYPE_ID", getHlUserTypeId()));
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
			sb.append(BeanUtility.createDataTag("HL_SCREEN_TITLE_TCD", getHlScreenTitleTcd()));
			sb.append(BeanUtility.createDataTag("HL_SCREEN_TCD", getHlScreenTcd()));

		}

		// The timestamps take the requesting user, which the other data tags do not; toXml()
		// passes null here.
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
		// Writes every column with no tag name, id, description or user.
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
		// toString builds the full XML, so it allocates and formats every column on each call.
		return toXml();
	}

	/**
	* Compares this object to the specified object
	* @param obj The object to compare this HlScreenBean with
	* @return True if the object being passed in is a HlScreenBean that has the same HL_SCREEN_ID key
	*/
	public boolean equals (Object obj) {
		if (obj == null) return false;
		// Compares class names rather than using instanceof, so a subclass instance never equals a
		// base instance.
		if (!obj.getClass().getName().equals(this.getClass().getName())) return false;
		HlScreenBean bean2 = (HlScreenBean)obj;
		// Equality rests only on the key; two unsaved beans both hold -1 and so compare equal
		// whatever their other columns.
		if (this.getHlScreenId() != bean2.getHlScreenId()) return false;

		return true;
   	}

	/**
	* Returns the hashcode for this bean (based on the HL_SCREEN_ID key)
	* @return The hascode as an <code>int</code>
	*/
	public int hashCode() {
      		// Hashes the same key that equals compares, so equal beans give equal hash codes.
      		return new HashCodeBuilder().append(getHlScreenId()).toHashCode();
   	}

}  // Class
