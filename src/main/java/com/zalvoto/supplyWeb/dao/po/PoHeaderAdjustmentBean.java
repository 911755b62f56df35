package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
 * This class represents a row of the PO_HEADER_ADJUSTMENT table in the database.
 */
public class PoHeaderAdjustmentBean implements Exportable, Serializable
{

	/** The name of the corresponding table */
	public static final String tableName = "PO_HEADER_ADJUSTMENT";

	/** Internal data */
	protected long PoHeaderAdjustmentId = -1;
	/**
	 * All non-key columns start as null. The primary key is a primitive long that starts at -1
	 * instead.
	 */
	protected Long PoHeaderId = null;
	protected Long CreateUserId = null;
	protected EzDate CreateTs = null;
	protected Long UpdateUserId = null;
	protected EzDate UpdateTs = null;
	protected Double AdjustAm = null;
	protected String AdjustCd = null;
	protected String AdjustTx = null;

	/** Default constructor */
	public PoHeaderAdjustmentBean()
	{
	}

	/** This constructor takes the foreign key field and the adjustment fields */
	public PoHeaderAdjustmentBean(
		Long PoHeaderId,
		Double AdjustAm,
		String AdjustCd,
		String AdjustTx)
	{
		// This constructor leaves the primary key at -1 and the audit user and timestamp fields
		// null. It suits a row that has not been stored yet.
		this.PoHeaderId = PoHeaderId;
		this.AdjustAm = AdjustAm;
		this.AdjustCd = AdjustCd;
		this.AdjustTx = AdjustTx;
	}

	/** This constructor takes care of copying the fields */
	public PoHeaderAdjustmentBean(
		long PoHeaderAdjustmentId,
		Long PoHeaderId,
		Long CreateUserId,
		EzDate CreateTs,
		Long UpdateUserId,
		EzDate UpdateTs,
		Double AdjustAm,
		String AdjustCd,
		String AdjustTx)
	{
		// The primary key is primitive here, so a caller cannot pass null for it. The Long
		// overload of the setter handles null instead.
		this.PoHeaderAdjustmentId = PoHeaderAdjustmentId;
		this.PoHeaderId = PoHeaderId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.AdjustAm = AdjustAm;
		this.AdjustCd = AdjustCd;
		this.AdjustTx = AdjustTx;
	}

	/* Primary key value */
	public long getPk()
	{
		// Returns the same value as getPoHeaderAdjustmentId. It is -1 while no key has been
		// assigned.
		return PoHeaderAdjustmentId;
	}

	/* Generate a getter for every column */
	public long getPoHeaderAdjustmentId()
	{
		return PoHeaderAdjustmentId;
	}
	public Long getPoHeaderId()
	{
		return PoHeaderId;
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
	public Double getAdjustAm()
	{
		return AdjustAm;
	}
	public String getAdjustCd()
	{
		return AdjustCd;
	}
	public String getAdjustTx()
	{
		return AdjustTx;
	}

	/** Set the new primary key value */
	void setPk(long value)
	{
		// The key setters are package-private, so only classes in this package can assign or
		// change the primary key.
		PoHeaderAdjustmentId = value;
	}

	/** Set the new primary key value; null resets it to -1 */
	void setPoHeaderAdjustmentId(Long value)
	{
		// Null maps back to -1, the same value an unsaved bean holds. A bean reset this way equals
		// any other unsaved bean.
		this.PoHeaderAdjustmentId = (value == null ? -1 : value.longValue());
	}

	/** Set the new primary key value */
	void setPoHeaderAdjustmentId(long value)
	{
		this.PoHeaderAdjustmentId = value;
	}

	/** Generate a setter for every column */
	public void setPoHeaderId(Long value)
	{
		this.PoHeaderId = value;
	}
	public void setCreateUserId(Long value)
	{
		this.CreateUserId = value;
	}
	public void setCreateTs(EzDate value)
	{
		this.CreateTs = value;
	}
	public void setUpdateUserId(Long value)
	{
		this.UpdateUserId = value;
	}
	public void setUpdateTs(EzDate value)
	{
		this.UpdateTs = value;
	}
	public void setAdjustAm(Double value)
	{
		this.AdjustAm = value;
	}
	public void setAdjustCd(String value)
	{
		this.AdjustCd = value;
	}
	public void setAdjustTx(String value)
	{
		this.AdjustTx = value;
	}

	/**
	 * @param strTag tag for the xml
	 * @param strId id attribute value, if any
	 * @param strDescr descr attribute value, if any
	 * @param bInclKeys include the foreign keys in the output (default is true)
	 * @param user Currently logged in user, if any
	 * 
	 * This is the generic xml output routine used by other xml output routines, so
	 * that the tag, id and descr values can be overridden when necessary.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
	{
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		if (bInclKeys)
		{
			// The primary key itself is never written, even when bInclKeys is true. Only the
			// foreign key and the audit user ids are controlled by the flag.
			sb.append(BeanUtility.createDataTag("PO_HEADER_ID", getPoHeaderId()));
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
		}
		// The timestamps are formatted with the given user, which may be null. They are written
		// whether or not keys are included.
		sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
		sb.append(BeanUtility.createDataTag("ADJUST_AM", getAdjustAm()));
		sb.append(BeanUtility.createDataTag("ADJUST_CD", getAdjustCd()));
		sb.append(BeanUtility.createDataTag("ADJUST_TX", getAdjustTx()));
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	/**
	 *  Create the XML for this row with the default tag, id and descr values,
	 *  including the foreign keys; the primary key field is omitted.
	 */
	public String toXml()
	{
		return toXml(null, null, null, true, null);
	}

	/**
	 * Create the XML for the row of the PO_HEADER_ADJUSTMENT table
	 * 
	 * @param strTag tag for the xml
	 * @param bInclKeys include the foreign keys in the output (default is true)
	 * @param user Currently logged in user, if any
	 */
	public String toXml(String strTag, boolean bInclKeys, User user)
	{
		return toXml(strTag, null, null, bInclKeys, user);
	}

	/** Use the xml format as the toString value */
	public String toString()
	{
		return toXml();
	}

	/** Two beans are equal if they are the same class and their primary keys match */
	public boolean equals(Object obj)
	{
		// is it the same class?
		if (obj == null || !(obj.getClass().getName().equals(this.getClass().getName())))
			return false;
		// The class-name check above makes this cast succeed. An instance of a subclass is never
		// equal to a plain bean, because the class names differ.
		PoHeaderAdjustmentBean peerObj = (PoHeaderAdjustmentBean)obj;
		// does the primary key match?
		if (!(this.getPoHeaderAdjustmentId() == peerObj.getPoHeaderAdjustmentId()))
			return false;
		return true;
	}

	/** hashCode is based on the primary key */
	public int hashCode()
	{
		// The hash comes from the primary key alone, matching equals. Changing the key through
		// setPk or the id setters while the bean sits in a hash collection makes it unreachable
		// there.
		return new HashCodeBuilder().append(this.getPoHeaderAdjustmentId()).toHashCode();
	}
}
