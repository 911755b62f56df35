package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Stores a row of the <code>HL_TASK_INSTRUCTION_VIEW</code> view.
 * <p>
 * The data can be exported as XML with a tag per field.
 */
public class HlTaskInstructionViewBean
	implements Exportable, Serializable
{

	/**
	 * The database table this <code>Bean</code> represents.
	 */
	static public final String tableName = "HL_TASK_INSTRUCTION_VIEW";

	/**
	 * This view row has no primary key field, so every field is a nullable Long and no setPk or
	 * getPk exists.
	 */
	protected Long HlTaskId = null;
	protected Long HlMenuId = null;
	protected Long HlRecordStatusId = null;
	protected Long HlUserTypeId = null;
	protected Long HlTaskTitleTcd = null;
	protected Long HlTaskTcd = null;
	protected Long HlInstructionId = null;
	protected Long HlInstructionTitleTcd = null;
	protected Long OrderNo = null;


	/**
	 * Constructs an empty <code>Bean</code>.
	 */
	public HlTaskInstructionViewBean()
	{

	}
	/**
	 * Constructs a <code>Bean</code> that will contain the data passed in.
	 */
	public HlTaskInstructionViewBean(Long hlTaskId,Long hlMenuId,Long hlRecordStatusId,Long hlUserTypeId,Long hlTaskTitleTcd,Long hlTaskTcd,Long hlInstructionId,Long hlInstructionTitleTcd,Long orderNo)
	{
		// The values are stored as given; nulls are kept and are written by createDataTag like any
		// other value.
		this.HlTaskId = hlTaskId;
		this.HlMenuId = hlMenuId;
		this.HlRecordStatusId = hlRecordStatusId;
		this.HlUserTypeId = hlUserTypeId;
		this.HlTaskTitleTcd = hlTaskTitleTcd;
		this.HlTaskTcd = hlTaskTcd;
		this.HlInstructionId = hlInstructionId;
		this.HlInstructionTitleTcd = hlInstructionTitleTcd;
		this.OrderNo = orderNo;

	}

	public Long getHlTaskId()
	{
		return HlTaskId;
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

	public Long getHlTaskTitleTcd()
	{
		return HlTaskTitleTcd;
	}

	public Long getHlTaskTcd()
	{
		return HlTaskTcd;
	}

	public Long getHlInstructionId()
	{
		return HlInstructionId;
	}

	public Long getHlInstructionTitleTcd()
	{
		return HlInstructionTitleTcd;
	}

	public Long getOrderNo()
	{
		return OrderNo;
	}

	public void setHlTaskId(Long hlTaskId)
	{
		this.HlTaskId = hlTaskId;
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

	public void setHlTaskTitleTcd(Long hlTaskTitleTcd)
	{
		this.HlTaskTitleTcd = hlTaskTitleTcd;
	}

	public void setHlTaskTcd(Long hlTaskTcd)
	{
		this.HlTaskTcd = hlTaskTcd;
	}

	public void setHlInstructionId(Long hlInstructionId)
	{
		this.HlInstructionId = hlInstructionId;
	}

	public void setHlInstructionTitleTcd(Long hlInstructionTitleTcd)
	{
		this.HlInstructionTitleTcd = hlInstructionTitleTcd;
	}

	public void setOrderNo(Long orderNo)
	{
		this.OrderNo = orderNo;
	}

	/**
	 * Create the XML to represent the contents of this <code>Bean</code>.
	 * @param strTag The tag to wrap the data with, or null for the default.
	 * @param strId An ID for the start tag, or null for the default.
	 * @param strDescr A description for the start tag, or null for the default.
	 * @param bInclKeys true to output the key fields.
	 * @param user The current user.
	 * @return A <code>String</code> containing the XML representation of this 
	 * <code>Bean</code>. 
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
	{
		//create a buffer for the data
		StringBuffer sb = new StringBuffer(); 

		//put the start tag and ID attribute in
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

		// Every field of this view counts as a key field, so with bInclKeys false nothing is
		// written between the start and end tags.
		if (bInclKeys)
		{

			sb.append(BeanUtility.createDataTag("HL_TASK_ID",getHlTaskId()));
			sb.append(BeanUtility.createDataTag("HL_MENU_ID",getHlMenuId()));
			sb.append(BeanUtility.createDataTag("HL_RECORD_STATUS_ID",getHlRecordStatusId()));
			sb.append(BeanUtility.createDataTag("HL_USER_TYPE_ID",getHlUserTypeId()));
			sb.append(BeanUtility.createDataTag("HL_TASK_TITLE_TCD",getHlTaskTitleTcd()));
			sb.append(BeanUtility.createDataTag("HL_TASK_TCD",getHlTaskTcd()));
			sb.append(BeanUtility.createDataTag("HL_INSTRUCTION_ID",getHlInstructionId()));
			sb.append(BeanUtility.createDataTag("HL_INSTRUCTION_TITLE_TCD",getHlInstructionTitleTcd()));
			sb.append(BeanUtility.createDataTag("ORDER_NO",getOrderNo()));

		}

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
		// The null user is never read, because this view has no timestamp fields.
		return toXml(null, null, null, true, null);
	}

	/**
	 * Create the XML to represent the contents of this <code>Bean</code>,
	 * using the default ID and description.
	 * @param strTag The tag to wrap the data with, or null for the default.
	 * @param bInclKeys true to output the key fields.
	 * @param user The current user.
	 * @return A <code>String</code> containing the XML representation of this 
	 * <code>Bean</code>. 
	 */
	public String toXml(String strTag, boolean bInclKeys, User user)
	{
		return toXml(strTag, null, null, bInclKeys, user);
	}

	public String toString()
	{
		return toXml();
	}

	/**
	 * Compares this <code>Bean</code> with another to determine their equality.
	 * <p>
	 * Any two beans of this type are considered equal; <code>null</code> or
	 * an object of a different type is never equal.
	 * @param obj The other <code>object</code> to test for equality.
	 * @return <code>true</code> if the objects are of the same type, 
	 * <code>false</code> otherwise.
	 */
	public boolean equals(Object obj)
	{
		//if the object is not this type then say they're not equal
		if (obj == null || !obj.getClass().getName().equals(getClass().getName()))
			return false;

		// With no key to compare, any two beans of this exact class are equal, whatever their
		// field values. In a Set or Map key they collapse to a single entry.
		return true;
	} 

	public int hashCode() {
		// Nothing is appended, so every bean returns the same constant hash, which keeps hashCode
		// consistent with equals.
		return new HashCodeBuilder()
			.toHashCode();
	}

} //end of HlTaskInstructionViewBean class
