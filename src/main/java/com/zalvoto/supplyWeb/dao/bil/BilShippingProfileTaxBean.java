/*
 * Maps one row of BIL_SHIPPING_PROFILE_TAX, which ties a tax code id to a shipping profile id and
 * carries audit user ids and timestamps under its own primitive long id. The two-argument
 * constructor makes a bean without an id (-1), and the full constructor restores a stored row.
 * Only package code can assign the id, through setPk or the setBilShippingProfileTaxId overloads.
 * equals and hashCode use that id alone. toXml writes the tax code, audit user and profile ids
 * only with bInclKeys, and always writes the two timestamps.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * EzePro Object for BIL_SHIPPING_PROFILE_TAX
 */
public class BilShippingProfileTaxBean implements Exportable, Serializable
{

	public static final String tableName = "BIL_SHIPPING_PROFILE_TAX";

	/**
	 * -1 marks no id yet, and the Long setter turns null into it.
	 */
	protected long BilShippingProfileTaxId = -1;

	protected Long BilTaxCodeId = null;

	/**
	 * A nullable Long, while BilShippingProfileBean keeps the same id as a primitive long with -1
	 * for unset, so copying between them means converting between -1 and null.
	 */
	protected Long BilShippingProfileId = null;

	protected Long CreateUserId = null;

	protected EzDate CreateTs = null;

	protected Long UpdateUserId = null;

	protected EzDate UpdateTs = null;

	/**
	 * Constructor for BilShippingProfileTaxBean.
	 */
	public BilShippingProfileTaxBean()
	{
		super();
	}

	/**
	 * Constructor for BilShippingProfileTaxBean.
	 */
	public BilShippingProfileTaxBean(Long BilTaxCodeId, Long BilShippingProfileId)
	{
		// Only the two link ids are set; the id stays -1 and the audit fields stay null.
		this.BilTaxCodeId = BilTaxCodeId;
		this.BilShippingProfileId = BilShippingProfileId;
	}

	/**
	 * Constructor for BilShippingProfileTaxBean.
	 */
	public BilShippingProfileTaxBean(long BilShippingProfileTaxId, Long BilTaxCodeId, Long BilShippingProfileId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId,
			EzDate UpdateTs)
	{
		// Restores all columns exactly as passed.
		this.BilShippingProfileTaxId = BilShippingProfileTaxId;
		this.BilTaxCodeId = BilTaxCodeId;
		this.BilShippingProfileId = BilShippingProfileId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
	}

	/**
	 * Getter methods
	 */
	public long getPk()
	{
		// Returns the same field as getBilShippingProfileTaxId.
		return BilShippingProfileTaxId;
	}

	/**
	 * Getter for BilShippingProfileTaxId
	 */
	public long getBilShippingProfileTaxId()
	{
		return BilShippingProfileTaxId;
	}

	/**
	 * Getter for BilTaxCodeId
	 */
	public Long getBilTaxCodeId()
	{
		return BilTaxCodeId;
	}

	/**
	 * Getter for BilShippingProfileId
	 */
	public Long getBilShippingProfileId()
	{
		return BilShippingProfileId;
	}

	/**
	 * Getter for CreateUserId
	 */
	public Long getCreateUserId()
	{
		return CreateUserId;
	}

	/**
	 * Getter for CreateTs
	 */
	public EzDate getCreateTs()
	{
		return CreateTs;
	}

	/**
	 * Getter for UpdateUserId
	 */
	public Long getUpdateUserId()
	{
		return UpdateUserId;
	}

	/**
	 * Getter for UpdateTs
	 */
	public EzDate getUpdateTs()
	{
		return UpdateTs;
	}

	/**
	 * Setter methods
	 */
	void setPk(long value)
	{
		// Package-private, like the id setters, so the id cannot be changed from outside the
		// package.
		this.BilShippingProfileTaxId = value;
	}

	void setBilShippingProfileTaxId(Long value)
	{
		// A null argument resolves to this overload and stores -1, matching a fresh bean.
		this.BilShippingProfileTaxId = (value == null ? -1 : value.longValue());
	}

	void setBilShippingProfileTaxId(long value)
	{
		this.BilShippingProfileTaxId = value;
	}

	/**
	 * Setter for BilTaxCodeId
	 */
	public void setBilTaxCodeId(Long value)
	{
		this.BilTaxCodeId = value;
	}

	/**
	 * Setter for BilShippingProfileId
	 */
	public void setBilShippingProfileId(Long value)
	{
		this.BilShippingProfileId = value;
	}

	/**
	 * Setter for CreateUserId
	 */
	public void setCreateUserId(Long value)
	{
		this.CreateUserId = value;
	}

	/**
	 * Setter for CreateTs
	 */
	public void setCreateTs(EzDate value)
	{
		this.CreateTs = value;
	}

	/**
	 * Setter for UpdateUserId
	 */
	public void setUpdateUserId(Long value)
	{
		this.UpdateUserId = value;
	}

	/**
	 * Setter for UpdateTs
	 */
	public void setUpdateTs(EzDate value)
	{
		this.UpdateTs = value;
	}

	/**
	 * To Xml
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
	{
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// With keys off, only the two timestamps sit between the start and end tags; this bean's
		// own id is not written in either mode.
		if (bInclKeys)
		{
			/** START INCLUDE KEYS */
			sb.append(BeanUtility.createDataTag("BIL_TAX_CODE_ID", getBilTaxCodeId()));
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
			sb.append(BeanUtility.createDataTag("BIL_SHIPPING_PROFILE_ID", getBilShippingProfileId()));
			/** END INCLUDE KEYS */
		}
		// Timestamps take the createDataTag overload that also receives user.
		sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	public String toXml()
	{
		// Keys are included and all other arguments are null; toString returns this.
		return toXml(null, null, null, true, null);
	}

	public String toXml(String strTag, boolean bInclKeys, User user)
	{
		return toXml(strTag, null, null, bInclKeys, user);
	}

	/**
	 * To String
	 */
	public String toString()
	{
		return toXml();
	}

	public boolean equals(Object obj)
	{
		// A null obj throws from getClass, and a different class name returns false before the
		// cast.
		if (!(obj.getClass().getName().equals(this.getClass().getName())))
			return false;
		BilShippingProfileTaxBean bean2 = (BilShippingProfileTaxBean) obj;
		// The ids are compared as primitives, so two beans without an id (both -1) are equal,
		// while a bean with id 5 never equals one with id 6.
		if (this.getBilShippingProfileTaxId() != bean2.getBilShippingProfileTaxId())
			return false;
		return true;
	}

	public int hashCode()
	{
		// Built from the same id that equals compares, so equal beans hash alike.
		return new HashCodeBuilder().append(getBilShippingProfileTaxId()).toHashCode();
	}
}
