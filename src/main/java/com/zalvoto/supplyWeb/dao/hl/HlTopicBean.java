package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Stores a row of the <code>HL_TOPIC</code> table.
 * <p>
 * The data can be exported as XML with a tag per field.
 */
public class HlTopicBean
	implements Exportable, Serializable
{

	/**
	 * The database table this <code>Bean</code> represents.
	 */
	static public final String tableName = "HL_TOPIC";

	/**
	 * Holds -1 until a key is assigned; a null passed to the Long setter also becomes -1.
	 */
	protected long HlTopicId = -1;
	protected Long HlMenuId = null;
	protected Long HlRecordStatusId = null;
	protected Long HlUserTypeId = null;
	protected Long CreateUserId = null;
	protected EzDate CreateTs = null;
	protected Long UpdateUserId = null;
	protected EzDate UpdateTs = null;
	protected Long HlTopicTitleTcd = null;
	protected Long HlTopicTcd = null;


	/**
	 * Constructs an empty <code>Bean</code>.
	 */
	public HlTopicBean()
	{

	}
	/**
	 * Constructs a <code>Bean</code> that will contain the data passed in.
	 */
	public HlTopicBean(Long hlMenuId,Long hlRecordStatusId,Long hlUserTypeId,Long hlTopicTitleTcd,Long hlTopicTcd)
	{
		// Leaves HlTopicId at -1 and the audit fields null, giving a row that has not yet been
		// stored.
		this.HlMenuId = hlMenuId;
		this.HlRecordStatusId = hlRecordStatusId;
		this.HlUserTypeId = hlUserTypeId;
		this.HlTopicTitleTcd = hlTopicTitleTcd;
		this.HlTopicTcd = hlTopicTcd;

	}

	/**
	 * Constructs a <code>Bean</code> that will contain the data passed in.
	 */
	public HlTopicBean(long hlTopicId,Long hlMenuId,Long hlRecordStatusId,Long hlUserTypeId,Long createUserId,EzDate createTs,Long updateUserId,EzDate updateTs,Long hlTopicTitleTcd,Long hlTopicTcd)
	{
		// Takes every column, including the key and the audit fields, in table order.
		this.HlTopicId = hlTopicId;
		this.HlMenuId = hlMenuId;
		this.HlRecordStatusId = hlRecordStatusId;
		this.HlUserTypeId = hlUserTypeId;
		this.CreateUserId = createUserId;
		this.CreateTs = createTs;
		this.UpdateUserId = updateUserId;
		this.UpdateTs = updateTs;
		this.HlTopicTitleTcd = hlTopicTitleTcd;
		this.HlTopicTcd = hlTopicTcd;

	}

	/**
	 * Returns the primary key.
	 * @return the primary key value for this <code>Bean</code>.
	 */
	public long getPk()
	{
		// Same field as getHlTopicId, so getPk, equals and hashCode all use one key.
		return this.HlTopicId;
	}

	public long getHlTopicId()
	{
		return HlTopicId;
	}

	public Long getHlMenuId()
	{
		return HlMenuId;
	}

	public Long getHlRecordStatusId()
	{
		return HlRecordStatusId;
	}

	public Long getHlUserTypeId()
	{
		return HlUserTypeId;
	}

	public Long getCreateUserId()
	{
		return CreateUserId;
	}

	public EzDate getCreateTs()
	{
		return CreateTs;
	}

	public Long getUpdateUserId()
	{
		return UpdateUserId;
	}

	public EzDate getUpdateTs()
	{
		return UpdateTs;
	}

	public Long getHlTopicTitleTcd()
	{
		return HlTopicTitleTcd;
	}

	public Long getHlTopicTcd()
	{
		return HlTopicTcd;
	}

	/**
	 * Sets the primary key.
	 * @param pk The primary key to apply. 
	 */
	void setPk(long pk)
	{
		HlTopicId = pk;
	}

	/**
	 * Package-private, so only this package can set the key; a null argument is stored as -1.
	 */
	void setHlTopicId(Long hlTopicId)
	{
		this.HlTopicId = (hlTopicId == null) ? -1 : hlTopicId.longValue();
	}

	void setHlTopicId(long hlTopicId)
	{
		this.HlTopicId = hlTopicId;
	}

	public void setHlMenuId(Long hlMenuId)
	{
		this.HlMenuId = hlMenuId;
	}

	public void setHlRecordStatusId(Long hlRecordStatusId)
	{
		this.HlRecordStatusId = hlRecordStatusId;
	}

	public void setHlUserTypeId(Long hlUserTypeId)
	{
		this.HlUserTypeId = hlUserTypeId;
	}

	public void setCreateUserId(Long createUserId)
	{
		this.CreateUserId = createUserId;
	}

	public void setCreateTs(EzDate createTs)
	{
		this.CreateTs = createTs;
	}

	public void setUpdateUserId(Long updateUserId)
	{
		this.UpdateUserId = updateUserId;
	}

	public void setUpdateTs(EzDate updateTs)
	{
		this.UpdateTs = updateTs;
	}

	public void setHlTopicTitleTcd(Long hlTopicTitleTcd)
	{
		this.HlTopicTitleTcd = hlTopicTitleTcd;
	}

	public void setHlTopicTcd(Long hlTopicTcd)
	{
		this.HlTopicTcd = hlTopicTcd;
	}

	/**
	 * Create the XML to represent the contents of this <code>Bean</code>.
	 * The timestamp fields are always output, after any key fields.
	 * @param strTag The tag to wrap the data with, or null for the default.
	 * @param strId An ID for the start tag, or null for the default.
	 * @param strDescr A description for the start tag, or null for the default.
	 * @param bInclKeys true to output the key fields.
	 * @param user The current user, used to format the timestamp fields.
	 * @return A <code>String</code> containing the XML representation of this 
	 * <code>Bean</code>. 
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
	{
		//create a buffer for the data
		StringBuffer sb = new StringBuffer(); 

		//put the start tag and ID attribute in
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

		// HL_TOPIC_ID is never written; the menu, status, user type, user and code fields are
		// written only when bInclKeys is true.
		if (bInclKeys)
		{

			sb.append(BeanUtility.createDataTag("HL_MENU_ID",getHlMenuId()));
			sb.append(BeanUtility.createDataTag("HL_RECORD_STATUS_ID",getHlRecordStatusId()));
			sb.append(BeanUtility.createDataTag("HL_USER_TYPE_ID",getHlUserTypeId()));
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID",getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID",getUpdateUserId()));
			sb.append(BeanUtility.createDataTag("HL_TOPIC_TITLE_TCD",getHlTopicTitleTcd()));
			sb.append(BeanUtility.createDataTag("HL_TOPIC_TCD",getHlTopicTcd()));

		}

		// The timestamps are written whether or not keys are included, always after them, and are
		// formatted using the user passed in.
		sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));

		// Uses the same strTag as the start tag so that a null tag resolves to the same default on
		// both.
		sb.append(BeanUtility.createXmlEndTag(strTag));

		//return the XML as a string
		return sb.toString();
	}

	/**
	 * Create the XML to represent the contents of this <code>Bean</code>,
	 * using the default tag and including the key fields.
	 * @return A <code>String</code> containing the XML representation of this 
	 * <code>Bean</code>. 
	 */
	public String toXml()
	{
		// Passes a null user, so the timestamps are formatted however createDataTag treats a null
		// user.
		return toXml(null, null, null, true, null);
	}

	/**
	 * Create the XML to represent the contents of this <code>Bean</code>,
	 * using the default ID and description.
	 * @param strTag The tag to wrap the data with, or null for the default.
	 * @param bInclKeys true to output the key fields.
	 * @param user The current user, used to format the timestamp fields.
	 * @return A <code>String</code> containing the XML representation of this 
	 * <code>Bean</code>. 
	 */
	public String toXml(String strTag, boolean bInclKeys, User user)
	{
		return toXml(strTag, null, null, bInclKeys, user);
	}

	public String toString()
	{
		// toString gives the full XML, including the key fields and timestamps.
		return toXml();
	}

	/**
	 * Compares this <code>Bean</code> with another to determine their equality.
	 * <p>
	 * If the <code>Object</code> being tested for equality is 
	 * <code>null</code> or is a <code>Bean</code> of a different type, then
	 * <code>false</code> is always returned.
	 * <p>
	 * In other cases, the comparison is based upon the unique identifiers
	 * for the objects being compared. Foreign keys or other non-unique
	 * data is not compared. 
	 * @param obj The other <code>object</code> to test for equality.
	 * @return <code>true</code> if the objects are of the same type and 
	 * contain the same unique element data, <code>false</code> otherwise.
	 */
	public boolean equals(Object obj)
	{
		//if the object is not this type then say they're not equal
		if (obj == null || !obj.getClass().getName().equals(getClass().getName()))
			return false;
		// The class-name test above ensures the cast succeeds; a subclass never equals this class,
		// or the reverse.
		HlTopicBean objB = (HlTopicBean)obj;

		//check to see if the unique IDs are equal - if not return false
		if (getHlTopicId() != objB.getHlTopicId())
			return false;


		// Only the key is compared; two beans that both still hold -1 compare equal.
		return true;
	} 

	public int hashCode() {
		// The hash uses only the key, matching equals; calling setPk while the bean is in a
		// hash-based collection misplaces it.
		return new HashCodeBuilder()
			.append(getHlTopicId())
			.toHashCode();
	}

} //end of HlTopicBean class
