package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Stores a row of the <code>HL_TASK_INSTRUCTION</code> table.
 * <p>
 * The data can be exported as XML with a tag per field.
 */
public class HlTaskInstructionBean
	implements Exportable, Serializable
{

	/**
	 * The database table this <code>Bean</code> represents.
	 */
	static public final String tableName = "HL_TASK_INSTRUCTION";

	/**
	 * Holds -1 until a key is assigned, and -1 also stands for a null key passed to the Long
	 * setter, so unsaved beans all share this value.
	 */
	protected long HlTaskInstructionId = -1;
	protected Long HlTaskId = null;
	protected Long HlInstructionId = null;
	protected Long OrderNo = null;


	/**
	 * Constructs an empty <code>Bean</code>.
	 */
	public HlTaskInstructionBean()
	{

	}
	/**
	 * Constructs a <code>Bean</code> that will contain the data passed in.
	 */
	public HlTaskInstructionBean(long hlTaskInstructionId,Long hlTaskId,Long hlInstructionId,Long orderNo)
	{
		// The key is taken as given, with no check; -1 here gives a bean that reads as having no
		// key.
		this.HlTaskInstructionId = hlTaskInstructionId;
		this.HlTaskId = hlTaskId;
		this.HlInstructionId = hlInstructionId;
		this.OrderNo = orderNo;

	}

	/**
	 * Returns the primary key.
	 * @return the primary key value for this <code>Bean</code>.
	 */
	public long getPk()
	{
		// Returns the same field as getHlTaskInstructionId, so equality, hashing and getPk always
		// agree on the key.
		return this.HlTaskInstructionId;
	}

	public long getHlTaskInstructionId()
	{
		return HlTaskInstructionId;
	}

	public Long getHlTaskId()
	{
		return HlTaskId;
	}

	public Long getHlInstructionId()
	{
		return HlInstructionId;
	}

	public Long getOrderNo()
	{
		return OrderNo;
	}

	/**
	 * Sets the primary key.
	 * @param pk The primary key to apply. 
	 */
	void setPk(long pk)
	{
		HlTaskInstructionId = pk;
	}

	/**
	 * Package-private, so only code in this package can change the key; a null argument is stored
	 * as -1.
	 */
	void setHlTaskInstructionId(Long hlTaskInstructionId)
	{
		this.HlTaskInstructionId = (hlTaskInstructionId == null) ? -1 : hlTaskInstructionId.longValue();
	}

	void setHlTaskInstructionId(long hlTaskInstructionId)
	{
		this.HlTaskInstructionId = hlTaskInstructionId;
	}

	public void setHlTaskId(Long hlTaskId)
	{
		this.HlTaskId = hlTaskId;
	}

	public void setHlInstructionId(Long hlInstructionId)
	{
		this.HlInstructionId = hlInstructionId;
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

		// The primary key itself is never written, even when key fields are requested; only the
		// foreign keys and ORDER_NO are. When bInclKeys is false the result is just an empty start
		// and end tag.
		if (bInclKeys)
		{

			sb.append(BeanUtility.createDataTag("HL_TASK_ID",getHlTaskId()));
			sb.append(BeanUtility.createDataTag("HL_INSTRUCTION_ID",getHlInstructionId()));
			sb.append(BeanUtility.createDataTag("ORDER_NO",getOrderNo()));

		}

		// The end tag must be built from the same strTag as the start tag, so that a null tag
		// resolves to the same default on both.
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
		// A null user is passed here; this bean writes no timestamp fields, so the user has no
		// effect on its output.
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
		// toString gives the full XML, so logging a bean prints all of its key fields.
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
		// or the reverse, because their names differ.
		HlTaskInstructionBean objB = (HlTaskInstructionBean)obj;

		//check to see if the unique IDs are equal - if not return false
		if (getHlTaskInstructionId() != objB.getHlTaskInstructionId())
			return false;


		// Only the primary key is compared. Two beans that both still hold -1 compare equal,
		// whatever their other fields hold.
		return true;
	} 

	public int hashCode() {
		// The hash is built from the key alone, matching equals, so a bean's hash changes if setPk
		// is called while it sits in a hash-based collection.
		return new HashCodeBuilder()
			.append(getHlTaskInstructionId())
			.toHashCode();
	}

} //end of HlTaskInstructionBean class
