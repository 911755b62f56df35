package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
*	Bean of HL_STEP_SCREEN_VIEW table
*/
public class HlStepScreenViewBean implements Exportable, Serializable {

	/**
	 * Maps a view that joins step columns with screen columns; it has no primary key field or
	 * getPk.
	 */
	public static final String tableName = "HL_STEP_SCREEN_VIEW";

	// Columns
	protected Long HlStepId = null;
	protected Long HlStepTcd = null;
	protected Long HlScreenId = null;
	protected Long HlRecordStatusId = null;
	protected Long HlUserTypeId = null;
	protected Long HlScreenTitleTcd = null;
	protected Long HlScreenTcd = null;

	/**
	*	Constructor
	*/
	public HlStepScreenViewBean() {
	}

	/**
	*	Constructor with all fields
	*/
	public HlStepScreenViewBean(Long HlStepId, Long HlStepTcd, Long HlScreenId,
		Long HlRecordStatusId, Long HlUserTypeId, Long HlScreenTitleTcd,
		Long HlScreenTcd) {

		this.HlStepId = HlStepId;
		this.HlStepTcd = HlStepTcd;
		this.HlScreenId = HlScreenId;
		this.HlRecordStatusId = HlRecordStatusId;
		this.HlUserTypeId = HlUserTypeId;
		this.HlScreenTitleTcd = HlScreenTitleTcd;
		this.HlScreenTcd = HlScreenTcd;
	}

	/**
	* Gets the HL_STEP_ID column value
	* @return the HL_STEP_ID column value
	*/
	public Long getHlStepId() {
		return HlStepId;
	}

	/**
	* Gets the HL_STEP_TCD column value
	* @return the HL_STEP_TCD column value
	*/
	public Long getHlStepTcd() {
		return HlStepTcd;
	}

	/**
	* Gets the HL_SCREEN_ID column value
	* @return the HL_SCREEN_ID column value
	*/
	public Long getHlScreenId() {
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

	// Column Setters
	/**
	*	Sets the HL_STEP_ID column value
	*	@param value - the HL_STEP_ID column value
	*/
	public void setHlStepId(Long value) {
		HlStepId = value;
	}

	/**
	*	Sets the HL_STEP_TCD column value
	*	@param value - the HL_STEP_TCD column value
	*/
	public void setHlStepTcd(Long value) {
		HlStepTcd = value;
	}

	/**
	*	Sets the HL_SCREEN_ID column value
	*	@param value - the HL_SCREEN_ID column value
	*/
	public void setHlScreenId(Long value) {
		HlScreenId = value;
	}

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

		// All columns are inside this branch, so with bInclKeys false the output holds only the
		// start and end tags.
		if (bInclKeys) {

			// Step columns come first, then screen columns, in field declaration order.
			sb.append(BeanUtility.createDataTag("HL_STEP_ID", getHlStepId()));
			sb.append(BeanUtility.createDataTag("HL_STEP_TCD", getHlStepTcd()));
			sb.append(BeanUtility.createDataTag("HL_SCREEN_ID", getHlScreenId()));
			sb.append(BeanUtility.createDataTag("HL_RECORD_STATUS_ID", getHlRecordStatusId()));
			sb.append(BeanUtility.createDataTag("HL_USER_TYPE_ID", getHlUserTypeId()));
			sb.append(BeanUtility.createDataTag("HL_SCREEN_TITLE_TCD", getHlScreenTitleTcd()));
			sb.append(BeanUtility.createDataTag("HL_SCREEN_TCD", getHlScreenTcd()));

		}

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
		// toString builds the full XML, writing every column.
		return toXml();
	}

	/**
	* Compares this object to the specified object
	* @param obj The object to compare this HlStepScreenViewBean with
	* @return True if the object being passed in is a HlStepScreenViewBean (the view has no key to compare)
	*/
	public boolean equals (Object obj) {
		if (obj == null) return false;
		// Any two instances of exactly this class compare equal, whatever their column values.
		if (!obj.getClass().getName().equals(this.getClass().getName())) return false;
		// A set or map would therefore keep at most one of these beans.
		return true;
   	}

	/**
	* Returns the hashcode for this bean (the same for every instance, as the view has no key)
	* @return The hascode as an <code>int</code>
	*/
	public int hashCode() {
      		// An empty builder gives the same hash for every instance, matching an equals that
      		// treats all instances as equal.
      		return new HashCodeBuilder().toHashCode();
   	}

}  // Class
