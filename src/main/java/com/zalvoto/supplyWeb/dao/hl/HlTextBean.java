package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Stores a row of the <code>HL_TEXT</code> table.
 * <p>
 * The data can be exported as XML with a tag per field.
 */
public class HlTextBean
	implements Exportable, Serializable
{

	/**
	 * The database table this <code>Bean</code> represents.
	 */
	static public final String tableName = "HL_TEXT";

	/**
	 * Holds -1 until a key is assigned; a null passed to the Long setter also becomes -1.
	 */
	protected long HlTextId = -1;
	protected Long HlLocaleId = null;
	protected Long CreateUserId = null;
	protected EzDate CreateTs = null;
	protected Long UpdateUserId = null;
	protected EzDate UpdateTs = null;
	protected Long Tcd = null;
	protected String HlNameTextBt = null;


	/**
	 * Constructs an empty <code>Bean</code>.
	 */
	public HlTextBean()
	{

	}
	/**
	 * Constructs a <code>Bean</code> that will contain the data passed in.
	 */
	public HlTextBean(Long hlLocaleId,Long tcd,String hlNameTextBt)
	{
		// Leaves HlTextId at -1 and the audit fields null, giving a row that has not yet been
		// stored.
		this.HlLocaleId = hlLocaleId;
		this.Tcd = tcd;
		this.HlNameTextBt = hlNameTextBt;

	}

	/**
	 * Constructs a <code>Bean</code> that will contain the data passed in.
	 */
	public HlTextBean(long hlTextId,Long hlLocaleId,Long createUserId,EzDate createTs,Long updateUserId,EzDate updateTs,Long tcd,String hlNameTextBt)
	{
		this.HlTextId = hlTextId;
		this.HlLocaleId = hlLocaleId;
		this.CreateUserId = createUserId;
		this.CreateTs = createTs;
		this.UpdateUserId = updateUserId;
		this.UpdateTs = updateTs;
		this.Tcd = tcd;
		this.HlNameTextBt = hlNameTextBt;

	}

	/**
	 * Returns the primary key.
	 * @return the primary key value for this <code>Bean</code>.
	 */
	public long getPk()
	{
		// Same field as getHlTextId, so getPk, equals and hashCode all use one key.
		return this.HlTextId;
	}

	public long getHlTextId()
	{
		return HlTextId;
	}

	public Long getHlLocaleId()
	{
		return HlLocaleId;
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

	public Long getTcd()
	{
		return Tcd;
	}

	public String getHlNameTextBt()
	{
		return HlNameTextBt;
	}

	/**
	 * Sets the primary key.
	 * @param pk The primary key to apply. 
	 */
	void setPk(long pk)
	{
		HlTextId = pk;
	}

	/**
	 * Package-private; a null argument is stored as -1.
	 */
	void setHlTextId(Long hlTextId)
	{
		this.HlTextId = (hlTextId == null) ? -1 : hlTextId.longValue();
	}

	void setHlTextId(long hlTextId)
	{
		this.HlTextId = hlTextId;
	}

	public void setHlLocaleId(Long hlLocaleId)
	{
		this.HlLocaleId = hlLocaleId;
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

	public void setTcd(Long tcd)
	{
		this.Tcd = tcd;
	}

	public void setHlNameTextBt(String hlNameTextBt)
	{
		this.HlNameTextBt = hlNameTextBt;
	}

	/**
	 * Create the XML to represent the contents of this <code>Bean</code>.
	 * The timestamp and text fields are always output, after any key fields.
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

		// HL_TEXT_ID is never written; TCD counts as a key field here, so it is left out when
		// bInclKeys is false.
		if (bInclKeys)
		{

			sb.append(BeanUtility.createDataTag("HL_LOCALE_ID",getHlLocaleId()));
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID",getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID",getUpdateUserId()));
			sb.append(BeanUtility.createDataTag("TCD",getTcd()));

		}

		// The timestamps and HL_NAME_TEXT_BT are always written, after any key fields, so the text
		// is exported even when keys are excluded.
		sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
		sb.append(BeanUtility.createDataTag("HL_NAME_TEXT_BT",getHlNameTextBt()));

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
		// The class-name test above ensures the cast succeeds; a subclass never equals this class.
		HlTextBean objB = (HlTextBean)obj;

		//check to see if the unique IDs are equal - if not return false
		if (getHlTextId() != objB.getHlTextId())
			return false;


		// Only the key is compared; the locale and the text are ignored, and two beans both
		// holding -1 compare equal.
		return true;
	} 

	public int hashCode() {
		// The hash uses only the key, matching equals; changing the key while the bean is in a
		// hash-based collection misplaces it.
		return new HashCodeBuilder()
			.append(getHlTextId())
			.toHashCode();
	}

} //end of HlTextBean class
