package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
*	Bean of HL_SCREEN_TABLE table
*/
public class HlScreenTableBean implements Exportable, Serializable {

	/**
	 * Table name this bean maps to; it links a screen to a table, with an order number.
	 */
	public static final String tableName = "HL_SCREEN_TABLE";

	// Columns
	protected long HlScreenTableId = -1;
	/**
	 * Each column is a nullable Long; the primary key alone is a primitive long with -1 meaning
	 * unset.
	 */
	protected Long HlScreenId = null;
	protected Long HlTableId = null;
	protected Long OrderNo = null;

	/**
	*	Constructor
	*/
	public HlScreenTableBean() {
	}

	/**
	*	Constructor with all fields
	*/
	public HlScreenTableBean(long HlScreenTableId, Long HlScreenId, Long HlTableId, Long OrderNo) {

		this.HlScreenTableId = HlScreenTableId;
		this.HlScreenId = HlScreenId;
		this.HlTableId = HlTableId;
		this.OrderNo = OrderNo;
	}

	/**
	*	Gets the primary key
	* @return the primary key value
	*/
	public long getPk() {
		return HlScreenTableId;
	}

	/**
	* Gets the HL_SCREEN_TABLE_ID column value
	* @return the HL_SCREEN_TABLE_ID column value
	*/
	public long getHlScreenTableId() {
		return HlScreenTableId;
	}

	/**
	* Gets the HL_SCREEN_ID column value
	* @return the HL_SCREEN_ID column value
	*/
	public Long getHlScreenId() {
		return HlScreenId;
	}

	/**
	* Gets the HL_TABLE_ID column value
	* @return the HL_TABLE_ID column value
	*/
	public Long getHlTableId() {
		return HlTableId;
	}

	/**
	* Gets the ORDER_NO column value
	* @return the ORDER_NO column value
	*/
	public Long getOrderNo() {
		return OrderNo;
	}
	/**
	 * Package-private so that only code in this package can assign the primary key.
	 */
	void setPk(long value) {
	 	HlScreenTableId = value;
	}

	void setHlScreenTableId(Long value) {
	 	// A null key is stored as -1, the same as the unset default.
	 	HlScreenTableId = (value == null) ? -1 : value.longValue();
	}

	void setHlScreenTableId(long value) {
	 	HlScreenTableId = value;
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
	*	Sets the HL_TABLE_ID column value
	*	@param value - the HL_TABLE_ID column value
	*/
	public void setHlTableId(Long value) {
		HlTableId = value;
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

		// There are no EzDate columns, so with bInclKeys false only the start and end tags are
		// written.
		if (bInclKeys) {

			sb.append(BeanUtility.createDataTag("HL_SCREEN_ID", getHlScreenId()));
			sb.append(BeanUtility.createDataTag("HL_TABLE_ID", getHlTableId()));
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
		return toXml();
	}

	/**
	* Compares this object to the specified object
	* @param obj The object to compare this HlScreenTableBean with
	* @return True if the object being passed in is a HlScreenTableBean that has the same HL_SCREEN_TABLE_ID key
	*/
	public boolean equals (Object obj) {
		if (obj == null) return false;
		// Class names must match exactly, so a subclass is never equal to this class.
		if (!obj.getClass().getName().equals(this.getClass().getName())) return false;
		HlScreenTableBean bean2 = (HlScreenTableBean)obj;
		// Only the key is compared; two new beans at -1 are equal even when their other columns
		// differ.
		if (this.getHlScreenTableId() != bean2.getHlScreenTableId()) return false;

		return true;
   	}

	/**
	* Returns the hashcode for this bean (based on the HL_SCREEN_TABLE_ID key)
	* @return The hascode as an <code>int</code>
	*/
	public int hashCode() {
      		// Built from the same key that equals uses, which keeps hashCode consistent with
      		// equals.
      		return new HashCodeBuilder().append(getHlScreenTableId()).toHashCode();
   	}

}  // Class
