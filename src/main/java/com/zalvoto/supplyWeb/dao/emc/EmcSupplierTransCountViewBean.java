/*
 * Holds seven Long values for one row, ending in a count, and turns them into an XML fragment
 * through BeanUtility. Every field starts as null. Values come in through the seven-argument
 * constructor, or through setters after the no-argument constructor. The five-argument toXml is
 * the one rendering path: the two shorter overloads and toString all pass through it, so any
 * change to the output belongs there.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class EmcSupplierTransCountViewBean
	implements Exportable, Serializable
{
	public static final String tableName = "EMC_SUPPLIER_TRANS_COUNT_VIEW";
	/**
	 * No field is checked or defaulted anywhere in the class, so any of the seven may still be
	 * null when toXml runs.
	 */
	protected Long EzBuyerSupplierId = null;
	protected Long EzFacilityId = null;
	protected Long EzShipToId = null;
	protected Long EzSupplierId = null;
	protected Long EzShipFromId = null;
	protected Long TypeId = null;
	protected Long Count = null;
	
	public EmcSupplierTransCountViewBean() { }
	
	/**
	 * All seven parameters are Long, so two swapped arguments still compile. Callers must keep
	 * this order, which matches both the field order and the tag order in toXml.
	 */
	public EmcSupplierTransCountViewBean
		(
		Long EzBuyerSupplierId,
		Long EzFacilityId,
		Long EzShipToId,
		Long EzSupplierId,
		Long EzShipFromId,
		Long TypeId,
		Long Count
		)
	{
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.EzFacilityId = EzFacilityId;
		this.EzShipToId = EzShipToId;
		this.EzSupplierId = EzSupplierId;
		this.EzShipFromId = EzShipFromId;
		this.TypeId = TypeId;
		this.Count = Count;
	}
	
	public Long getEzBuyerSupplierId()
	{
		return(EzBuyerSupplierId);
	}
	public Long getEzFacilityId()
	{
		return(EzFacilityId);
	}
	public Long getEzShipToId()
	{
		return(EzShipToId);
	}
	public Long getEzSupplierId()
	{
		return(EzSupplierId);
	}
	public Long getEzShipFromId()
	{
		return(EzShipFromId);
	}
	public Long getTypeId()
	{
		return(TypeId);
	}
	public Long getCount()
	{
		return(Count);
	}
	
	public void setEzBuyerSupplierId(Long value)
	{
		this.EzBuyerSupplierId = value;
	}
	public void setEzFacilityId(Long value)
	{
		this.EzFacilityId = value;
	}
	public void setEzShipToId(Long value)
	{
		this.EzShipToId = value;
	}
	public void setEzSupplierId(Long value)
	{
		this.EzSupplierId = value;
	}
	public void setEzShipFromId(Long value)
	{
		this.EzShipFromId = value;
	}
	public void setTypeId(Long value)
	{
		this.TypeId = value;
	}
	public void setCount(Long value)
	{
		this.Count = value;
	}
	
	/**
	 * Every field sits inside the bInclKeys block. With bInclKeys false the result is only the
	 * start tag followed by the end tag: toXml("row", false, null) holds no data tags at all.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
	{
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		if (bInclKeys)
		{
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
			sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
			sb.append(BeanUtility.createDataTag("TYPE_ID", getTypeId()));
			sb.append(BeanUtility.createDataTag("COUNT", getCount()));
		}
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return(sb.toString());
	}
    /**
     * Passes null for the tag, id and description, and always includes every field.
     */
    public String toXml() { return(toXml(null, null, null, true, null)); }
    public String toXml(String strTag, boolean bInclKeys, User user) { return(toXml(strTag, null, null, bInclKeys, user)); }

	/**
	 * Printing or logging a bean therefore writes its full XML with all seven fields.
	 */
	public String toString() { return(toXml()); }
	/**
	 * Only class names are compared, so two instances of this class are equal whatever their field
	 * values. obj must not be null, because getClass() is called on it directly.
	 */
	public boolean equals(Object obj)
	{
		if (!(obj.getClass().getName().equals(this.getClass().getName())))
			return(false);
		return(true);
	}
	/**
	 * A HashCodeBuilder with nothing appended gives the same constant for every instance. This
	 * matches equals, which treats all instances of the class as equal.
	 */
	public int hashCode() { return (new HashCodeBuilder().toHashCode()); }
}
