package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
*	Bean of HL_SCREEN_TABLE_VIEW table
*/
public class HlScreenTableViewBean implements Exportable, Serializable {

	/**
	 * Maps a view; it has no primary key field, getPk or key setters.
	 */
	public static final String tableName = "HL_SCREEN_TABLE_VIEW";

	// Columns
	protected Long HlScreenId = null;
	protected Long HlRecordStatusId = null;
	protected Long HlUserTypeId = null;
	protected Long HlScreenTitleTcd = null;
	protected Long HlScreenTcd = null;
	protected Long HlTableId = null;
	protected Long HlTableTitleTcd = null;
	protected Long OrderNo = null;

	/**
	*	Constructor
	*/
	public HlScreenTableViewBean() {
	}

	/**
	*	Constructor with all fields
	*/
	public HlScreenTableViewBean(Long HlScreenId, Long HlRecordStatusId, Long HlUserTypeId,
		Long HlScreenTitleTcd, Long HlScreenTcd, Long HlTableId,
		Long HlTableTitleTcd, Long OrderNo) {

		this.HlScreenId = HlScreenId;
		this.HlRecordStatusId = HlRecordStatusId;
		this.HlUserTypeId = HlUserTypeId;
		this.HlScreenTitleTcd = HlScreenTitleTcd;
		this.HlScreenTcd = HlScreenTcd;
		this.HlTableId = HlTableId;
		this.HlTableTitleTcd = HlTableTitleTcd;
		this.OrderNo = OrderNo;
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

	/**
	* Gets the HL_TABLE_ID column value
	* @return the HL_TABLE_ID column value
	*/
	public Long getHlTableId() {
		return HlTableId;
	}

	/**
	* Gets the HL_TABLE_TITLE_TCD column value
	* @return the HL_TABLE_TITLE_TCD column value
	*/
	public Long getHlTableTitleTcd() {
		return HlTableTitleTcd;
	}

	/**
	* Gets the ORDER_NO column value
	* @return the ORDER_NO column value
	*/
	public Long getOrderNo() {
		return OrderNo;
	}

	// Column Setters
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
	*	Sets the HL_TABLE_ID column value
	*	@param value - the HL_TABLE_ID column value
	*/
	public void setHlTableId(Long value) {
		HlTableId = value;
	}

	/**
	*	Sets the HL_TABLE_TITLE_TCD column value
	*	@param value - the HL_TABLE_TITLE_TCD column value
	*/
	public void setHlTableTitleTcd(Long value) {
		HlTableTitleTcd = value;
	}

	/**
	*	Sets the ORDER_NO column value
	*	@param value - the ORDER_NO column value
	*/
	public void setOrderNo(Long value) {
		OrderNo = value;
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

		// Every column sits inside this branch, so with bInclKeys false the output holds only the
		// start and end tags.
		if (bInclKeys) {

			// Columns are written in the same order as the fields are declared.
			sb.append(BeanUtility.createDataTag("HL_SCREEN_ID", getHlScreenId()));
			sb.append(BeanUtility.createDataTag("HL_RECORD_STATUS_ID", getHlRecordStatusId()));
			sb.append(BeanUtility.createDataTag("HL_USER_TYPE_ID", getHlUserTypeId()));
			sb.append(BeanUtility.createDataTag("HL_SCREEN_TITLE_TCD", getHlScreenTitleTcd()));
			sb.append(BeanUtility.createDataTag("HL_SCREEN_TCD", getHlScreenTcd()));
			sb.append(BeanUtility.createDataTag("HL_TABLE_ID", getHlTableId()));
			sb.append(BeanUtility.createDataTag("HL_TABLE_TITLE_TCD", getHlTableTitleTcd()));
			sb.append(BeanUtility.createDataTag("ORDER_NO", getOrderNo()));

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
	* @param obj The object to compare this HlScreenTableViewBean with
	* @return True if the object being passed in is a HlScreenTableViewBean (the view has no key to compare)
	*/
	public boolean equals (Object obj) {
		if (obj == null) return false;
		// Any two instances of exactly this class compare equal, whatever their column values.
		if (!obj.getClass().getName().equals(this.getClass().getName())) return false;
		// Putting these beans in a set or map keeps at most one of them, since all are equal.
		return true;
   	}

	/**
	* Returns the hashcode for this bean (the same for every instance, as the view has no key)
	* @return The hascode as an <code>int</code>
	*/
	public int hashCode() {
      		// An empty builder gives the same hash for every instance, which matches equals
      		// treating all instances as equal.
      		return new HashCodeBuilder().toHashCode();
   	}

}  // Class
