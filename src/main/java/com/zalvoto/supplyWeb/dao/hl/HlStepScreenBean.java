package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
*	Bean of HL_STEP_SCREEN table
*/
public class HlStepScreenBean implements Exportable, Serializable {

	/**
	 * Table name this bean maps to; it links a step to a screen.
	 */
	public static final String tableName = "HL_STEP_SCREEN";

	// Columns
	protected long HlStepScreenId = -1;
	protected Long HlStepId = null;
	protected Long HlScreenId = null;

	/**
	*	Constructor
	*/
	public HlStepScreenBean() {
	}

	/**
	*	Constructor with all fields
	*/
	public HlStepScreenBean(long HlStepScreenId, Long HlStepId, Long HlScreenId) {

		this.HlStepScreenId = HlStepScreenId;
		this.HlStepId = HlStepId;
		this.HlScreenId = HlScreenId;
	}

	/**
	*	Gets the primary key
	* @return the primary key value
	*/
	public long getPk() {
		return HlStepScreenId;
	}

	/**
	* Gets the HL_STEP_SCREEN_ID column value
	* @return the HL_STEP_SCREEN_ID column value
	*/
	public long getHlStepScreenId() {
		return HlStepScreenId;
	}

	/**
	* Gets the HL_STEP_ID column value
	* @return the HL_STEP_ID column value
	*/
	public Long getHlStepId() {
		return HlStepId;
	}

	/**
	* Gets the HL_SCREEN_ID column value
	* @return the HL_SCREEN_ID column value
	*/
	public Long getHlScreenId() {
		return HlScreenId;
	}
	/**
	 * Package-private so that only code in this package can assign the primary key.
	 */
	void setPk(long value) {
	 	HlStepScreenId = value;
	}

	void setHlStepScreenId(Long value) {
	 	// A null key is stored as -1, the same as the unset default.
	 	HlStepScreenId = (value == null) ? -1 : value.longValue();
	}

	void setHlStepScreenId(long value) {
	 	HlStepScreenId = value;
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
	*	Sets the HL_SCREEN_ID column value
	*	@param value - the HL_SCREEN_ID column value
	*/
	public void setHlScreenId(Long value) {
		HlScreenId = value;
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

		// There are no EzDate columns, so with bInclKeys false only the start and end tags are
		// written.
		if (bInclKeys) {

			sb.append(BeanUtility.createDataTag("HL_STEP_ID", getHlStepId()));
			sb.append(BeanUtility.createDataTag("HL_SCREEN_ID", getHlScreenId()));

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
		return toXml();
	}

	/**
	* Compares this object to the specified object
	* @param obj The object to compare this HlStepScreenBean with
	* @return True if the object being passed in is a HlStepScreenBean that has the same HL_STEP_SCREEN_ID key
	*/
	public boolean equals (Object obj) {
		if (obj == null) return false;
		// Class names must match exactly, so a subclass is never equal to this class.
		if (!obj.getClass().getName().equals(this.getClass().getName())) return false;
		HlStepScreenBean bean2 = (HlStepScreenBean)obj;
		// Only the key is compared; beans that hold the same step and screen but different keys
		// are not equal.
		if (this.getHlStepScreenId() != bean2.getHlStepScreenId()) return false;

		return true;
   	}

	/**
	* Returns the hashcode for this bean (based on the HL_STEP_SCREEN_ID key)
	* @return The hascode as an <code>int</code>
	*/
	public int hashCode() {
      		// Built from the same key that equals uses, which keeps hashCode consistent with
      		// equals.
      		return new HashCodeBuilder().append(getHlStepScreenId()).toHashCode();
   	}

}  // Class
