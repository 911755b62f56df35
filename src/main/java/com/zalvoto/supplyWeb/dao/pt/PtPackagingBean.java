/*
 * Holds one row of the PT_PACKAGING table. The row has ids for the buyer-supplier, part master,
 * facility and ship-to, the detail and master container ids, audit users and timestamps, and three
 * numeric amounts. The numeric PtPackagingId is the primary key, returned by getPk and changeable
 * only from within the package. The toXml overloads all delegate to the five-argument form, which
 * puts every id column behind bInclKeys and always writes the timestamps and amounts. Equality and
 * hash code depend on the key alone.
 */
package com.zalvoto.supplyWeb.dao.pt;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class PtPackagingBean implements Exportable, Serializable
{
	public static final String tableName = "PT_PACKAGING";

	// Primary key column(s)
	protected long PtPackagingId = -1;

	// Non-Key column(s)
	protected Long EzBuyerSupplierId = null;
	protected Long PtBuyerPartMstrId = null;
	protected Long EzFacilityId = null;
	protected Long EzShipToId = null;
	protected Long PtDtlContainerId = null;
	protected Long PtMstrContainerId = null;
	protected Long CreateUserId = null;
	protected EzDate CreateTs = null;
	protected Long UpdateUserId = null;
	protected EzDate UpdateTs = null;
	/**
	 * The amounts are boxed Double, so each can stay null when no value has been set.
	 */
	protected Double DtlUnitsContainerAm = null;
	protected Double MstrUnitsContainerAm = null;
	protected Double StdShipAm = null;

	public PtPackagingBean()
	{
	}

	/**
	 * Sets the six reference ids and three amounts. The key stays -1 and the audit user ids and
	 * timestamps stay null until set through the public setters.
	 */
	public PtPackagingBean(Long EzBuyerSupplierId,
			Long PtBuyerPartMstrId, 
			Long EzFacilityId,
			Long EzShipToId, 
			Long PtDtlContainerId,
			Long PtMstrContainerId, 
			Double DtlUnitsContainerAm, 
			Double MstrUnitsContainerAm,
			Double StdShipAm)
	{
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.PtBuyerPartMstrId = PtBuyerPartMstrId;
		this.EzFacilityId = EzFacilityId;
		this.EzShipToId = EzShipToId;
		this.PtDtlContainerId = PtDtlContainerId;
		this.PtMstrContainerId = PtMstrContainerId;

		this.DtlUnitsContainerAm = DtlUnitsContainerAm;
		this.MstrUnitsContainerAm = MstrUnitsContainerAm;
		this.StdShipAm = StdShipAm;
	}

	/**
	 * Takes every column in field declaration order with the key first, so callers must pass the
	 * four audit values between the container ids and the amounts.
	 */
	public PtPackagingBean(long PtPackagingId,
			Long EzBuyerSupplierId, 
			Long PtBuyerPartMstrId, 
			Long EzFacilityId,
			Long EzShipToId,
			Long PtDtlContainerId, 
			Long PtMstrContainerId, 
			Long CreateUserId, 
			EzDate CreateTs,   
			Long UpdateUserId, 
			EzDate UpdateTs,
			Double DtlUnitsContainerAm, 
			Double MstrUnitsContainerAm, 
			Double StdShipAm)
	{
		this.PtPackagingId = PtPackagingId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.PtBuyerPartMstrId = PtBuyerPartMstrId;
		this.EzFacilityId = EzFacilityId;
		this.EzShipToId = EzShipToId;
		this.PtDtlContainerId = PtDtlContainerId;
		this.PtMstrContainerId = PtMstrContainerId;

		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.DtlUnitsContainerAm = DtlUnitsContainerAm;
		this.MstrUnitsContainerAm = MstrUnitsContainerAm;
		this.StdShipAm = StdShipAm;
	}
	/**
	 * Same value as getPtPackagingId, under the common primary-key name.
	 */
	public long getPk() { return PtPackagingId; }

	// This section contains the getX methods
	public long getPtPackagingId() { return PtPackagingId; }
	public Long getEzBuyerSupplierId() { return EzBuyerSupplierId; }
	public Long getPtBuyerPartMstrId() { return PtBuyerPartMstrId; }
	public Long getEzFacilityId() { return EzFacilityId; }
	public Long getEzShipToId() { return EzShipToId; }
	public Long getPtDtlContainerId() { return PtDtlContainerId; }
	public Long getPtMstrContainerId() { return PtMstrContainerId; }
	public Long getCreateUserId() { return CreateUserId; }
	public EzDate getCreateTs() { return CreateTs; }
	public Long getUpdateUserId() { return UpdateUserId; }
	public EzDate getUpdateTs() { return UpdateTs; }
	public Double getDtlUnitsContainerAm() { return DtlUnitsContainerAm; }
	public Double getMstrUnitsContainerAm() { return MstrUnitsContainerAm; }
	public Double getStdShipAm() { return StdShipAm; }

	// This section contains the setX methods
	void setPk(long value) { PtPackagingId = value; }
	/**
	 * Null becomes -1, the field's starting value, because the primitive key cannot hold null. For
	 * example, after setPtPackagingId((Long) null), getPk() returns -1.
	 */
	void setPtPackagingId(Long value) { PtPackagingId = (value == null ? -1 : value); }
	void setPtPackagingId(long value) { PtPackagingId = value; }

	public void setEzBuyerSupplierId(Long value) { EzBuyerSupplierId = value; }
	public void setPtBuyerPartMstrId(Long value) { PtBuyerPartMstrId = value; }
	public void setEzFacilityId(Long value) { EzFacilityId = value; }
	public void setEzShipToId(Long value) { EzShipToId = value; }
	public void setPtDtlContainerId(Long value) { PtDtlContainerId = value; }
	public void setPtMstrContainerId(Long value) { PtMstrContainerId = value; }
	public void setCreateUserId(Long value) { CreateUserId = value; }
	public void setCreateTs(EzDate value) { CreateTs = value; }
	public void setUpdateUserId(Long value) { UpdateUserId = value; }
	public void setUpdateTs(EzDate value) { UpdateTs = value; }
	public void setDtlUnitsContainerAm(Double value) { DtlUnitsContainerAm = value; }
	public void setMstrUnitsContainerAm(Double value) { MstrUnitsContainerAm = value; }
	public void setStdShipAm(Double value) { StdShipAm = value; }

	// Export the bean data as XML
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
	{
		StringBuffer sb = new StringBuffer();

		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// This block holds all eight id columns, including the audit user ids. With bInclKeys
		// false, the output keeps only CREATE_TS, UPDATE_TS and the three amounts, in that order.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
			sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId())); 
			sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
			sb.append(BeanUtility.createDataTag("PT_DTL_CONTAINER_ID", getPtDtlContainerId()));
			sb.append(BeanUtility.createDataTag("PT_MSTR_CONTAINER_ID", getPtMstrContainerId()));
	
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
		}
		// Timestamps are written with the user argument through the date form of createDataTag,
		// while the amounts use the form without a user.
		sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
		sb.append(BeanUtility.createDataTag("DTL_UNITS_CONTAINER_AM", getDtlUnitsContainerAm()));
		sb.append(BeanUtility.createDataTag("MSTR_UNITS_CONTAINER_AM", getMstrUnitsContainerAm()));
		sb.append(BeanUtility.createDataTag("STD_SHIP_AM", getStdShipAm()));

		sb.append(BeanUtility.createXmlEndTag(strTag));

		return sb.toString();
	}

	/**
	 * toString delegates here, so printing a bean produces the XML with every id column included.
	 */
	public String toXml()
	{
		// bInclKeys == true, user == null
		return toXml(null, null, null, true, null);
	}

	/**
	 * Convenience form for callers that give only a tag name; id and description go through as
	 * null.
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
     * Beans are equal when they share an exact class name and key, whatever their other columns
     * hold. For example, two beans with key 5 but different StdShipAm compare equal, while a
     * subclass instance never equals a base one.
     */
    public boolean equals(Object obj)
    {
        // class check
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName()))
            return false;

        // field comparison
        PtPackagingBean bean2 = (PtPackagingBean) obj;

		if (getPtPackagingId() != bean2.getPtPackagingId())
			return false;

        return true;
    }

	/**
	 * Built from the key alone, so that beans equal under equals hash alike.
	 */
	public int hashCode()
	{
    	return new HashCodeBuilder()
    		.append(getPtPackagingId())
    		.toHashCode();
	}
}
