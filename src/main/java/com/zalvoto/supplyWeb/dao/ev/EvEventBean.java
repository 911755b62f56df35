/*
 * Holds one row of the EV_EVENT table as a mutable, serializable bean and renders it as an XML
 * fragment through BeanUtility. The row id is a primitive long that starts at -1. Every other
 * column is a nullable wrapper, so a missing value stays null rather than becoming zero. A bean
 * comes either from the short constructor, which leaves the id and the create and update audit
 * columns unset, or from the full constructor, which fills every column. Only code in this package
 * can change the id, and equality and hashing depend on that id alone.
 */
package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class EvEventBean implements Exportable, Serializable {

    /**
     * Table name kept as a public constant so other code can refer to EV_EVENT without repeating
     * the literal.
     */
    public static final String tableName		  = "EV_EVENT";

	/**
	 * Primary key held as a primitive, so it can never be null; -1 is the value it keeps until the
	 * full constructor or a package-private setter assigns one.
	 */
	protected long EvEventId = -1;

	protected Long EvEventTypeId = null;

	protected Long EzBuyerId = null;

	protected Long EzSupplierId = null;

	protected Long EzFacilityId = null;

	protected Long EzShipToId = null;

	protected Long EzShipFromId = null;

	protected Long EzBuyerSupplierId = null;

	protected Long CreateUserId = null;

	protected EzDate CreateTs = null;

	protected Long UpdateUserId = null;

	protected EzDate UpdateTs = null;

	protected String EventMsgTx = null;

	protected Long PtBuyerPartMstrId = null;

	protected Double VariancePct = null;

	protected Long VarianceNo = null;

	protected Long EvPgToleranceTypeId = null;

	protected Long PfCarrierId = null;


	public EvEventBean() {
	}

	/**
	 * Sets only the business columns. EvEventId stays -1, and CreateUserId, CreateTs, UpdateUserId
	 * and UpdateTs stay null until their setters are called.
	 */
	public EvEventBean( Long EvEventTypeId, Long EzBuyerId, Long EzSupplierId, Long EzFacilityId, Long EzShipToId, Long EzShipFromId
						, Long EzBuyerSupplierId, String EventMsgTx, Long PtBuyerPartMstrId, Double VariancePct, Long VarianceNo
						, Long EvPgToleranceTypeId, Long PfCarrierId
						) {
		this.EvEventTypeId = EvEventTypeId;
		this.EzBuyerId = EzBuyerId;
		this.EzSupplierId = EzSupplierId;
		this.EzFacilityId = EzFacilityId;
		this.EzShipToId = EzShipToId;
		this.EzShipFromId = EzShipFromId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.EventMsgTx = EventMsgTx;
		this.PtBuyerPartMstrId = PtBuyerPartMstrId;
		this.VariancePct = VariancePct;
		this.VarianceNo = VarianceNo;
		this.EvPgToleranceTypeId = EvPgToleranceTypeId;
		this.PfCarrierId = PfCarrierId;	
	}

	/**
	 * Many neighbouring parameters share the type Long, so passing two of them in the wrong order
	 * still compiles and silently stores values in the wrong columns; keep callers in step with
	 * this exact order.
	 */
	public EvEventBean( long EvEventId, Long EvEventTypeId, Long EzBuyerId, Long EzSupplierId, Long EzFacilityId, Long EzShipToId
						, Long EzShipFromId, Long EzBuyerSupplierId, Long CreateUserId, EzDate CreateTs
						, Long UpdateUserId, EzDate UpdateTs, String EventMsgTx, Long PtBuyerPartMstrId, Double VariancePct
						, Long VarianceNo, Long EvPgToleranceTypeId, Long PfCarrierId
						) {
		this.EvEventId = EvEventId;
		this.EvEventTypeId = EvEventTypeId;
		this.EzBuyerId = EzBuyerId;
		this.EzSupplierId = EzSupplierId;
		this.EzFacilityId = EzFacilityId;
		this.EzShipToId = EzShipToId;
		this.EzShipFromId = EzShipFromId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.EventMsgTx = EventMsgTx;
		this.PtBuyerPartMstrId = PtBuyerPartMstrId;
		this.VariancePct = VariancePct;
		this.VarianceNo = VarianceNo;
		this.EvPgToleranceTypeId = EvPgToleranceTypeId;
		this.PfCarrierId = PfCarrierId;	
	}

	/**
	 * Returns the same value as getEvEventId, giving generic code one accessor name for the key.
	 */
	public long getPk() {
		return EvEventId;
	}

	public long getEvEventId() {
		return EvEventId;
	}

	public Long getEvEventTypeId() {
		return EvEventTypeId;
	}

	public Long getEzBuyerId() {
		return EzBuyerId;
	}

	public Long getEzSupplierId() {
		return EzSupplierId;
	}

	public Long getEzFacilityId() {
		return EzFacilityId;
	}

	public Long getEzShipToId() {
		return EzShipToId;
	}

	public Long getEzShipFromId() {
		return EzShipFromId;
	}

	public Long getEzBuyerSupplierId() {
		return EzBuyerSupplierId;
	}

	public Long getCreateUserId() {
		return CreateUserId;
	}

	public EzDate getCreateTs() {
		return CreateTs;
	}

	public Long getUpdateUserId() {
		return UpdateUserId;
	}

	public EzDate getUpdateTs() {
		return UpdateTs;
	}

	public String getEventMsgTx() {
		return EventMsgTx;
	}

	public Long getPtBuyerPartMstrId() {
		return PtBuyerPartMstrId;
	}

	public Double getVariancePct() {
		return VariancePct;
	}

	public Long getVarianceNo() {
		return VarianceNo;
	}

	public Long getEvPgToleranceTypeId() {
		return EvPgToleranceTypeId;
	}

	public Long getPfCarrierId() {
		return PfCarrierId;
	}


	/**
	 * Package-private, like both setEvEventId overloads, so code outside this package cannot
	 * reassign the key.
	 */
	void setPk(long value) {
		this.EvEventId = value;
	}

	/**
	 * Maps null to -1 so the primitive field never needs a null; for example setEvEventId((Long)
	 * null) leaves getPk() returning -1.
	 */
	void setEvEventId(Long value) {
		this.EvEventId = value==null ? -1 : value.longValue();
	}

	void setEvEventId(long value) {
		this.EvEventId = value;
	}

	public void setEvEventTypeId(Long value) {
		this.EvEventTypeId = value;
	}

	public void setEzBuyerId(Long value) {
		this.EzBuyerId = value;
	}

	public void setEzSupplierId(Long value) {
		this.EzSupplierId = value;
	}

	public void setEzFacilityId(Long value) {
		this.EzFacilityId = value;
	}

	public void setEzShipToId(Long value) {
		this.EzShipToId = value;
	}

	public void setEzShipFromId(Long value) {
		this.EzShipFromId = value;
	}

	public void setEzBuyerSupplierId(Long value) {
		this.EzBuyerSupplierId = value;
	}

	public void setCreateUserId(Long value) {
		this.CreateUserId = value;
	}

	public void setCreateTs(EzDate value) {
		this.CreateTs = value;
	}

	public void setUpdateUserId(Long value) {
		this.UpdateUserId = value;
	}

	public void setUpdateTs(EzDate value) {
		this.UpdateTs = value;
	}

	public void setEventMsgTx(String value) {
		this.EventMsgTx = value;
	}

	public void setPtBuyerPartMstrId(Long value) {
		this.PtBuyerPartMstrId = value;
	}

	public void setVariancePct(Double value) {
		this.VariancePct = value;
	}

	public void setVarianceNo(Long value) {
		this.VarianceNo = value;
	}

	public void setEvPgToleranceTypeId(Long value) {
		this.EvPgToleranceTypeId = value;
	}

	public void setPfCarrierId(Long value) {
		this.PfCarrierId = value;
	}

	
	/**
	 * Appends a start tag built from strTag, strId and strDescr, then one data tag per column,
	 * then an end tag for strTag. When bInclKeys is false, the thirteen Long columns in the block
	 * below are left out, VarianceNo among them. The four remaining columns are always written.
	 * EvEventId itself is never written in either case.
	 */
	public String toXml (String strTag, String strId, String strDescr, boolean bInclKeys
						, User user) {
		StringBuffer sb = new StringBuffer ();

		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

		if(bInclKeys) {
			sb.append(BeanUtility.createDataTag("EV_EVENT_TYPE_ID",getEvEventTypeId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_ID",getEzBuyerId()));
			sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID",getEzSupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID",getEzFacilityId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID",getEzShipToId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID",getEzShipFromId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID",getEzBuyerSupplierId()));
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID",getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID",getUpdateUserId()));
			sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID",getPtBuyerPartMstrId()));
			sb.append(BeanUtility.createDataTag("VARIANCE_NO",getVarianceNo()));
			sb.append(BeanUtility.createDataTag("EV_PG_TOLERANCE_TYPE_ID",getEvPgToleranceTypeId()));
			sb.append(BeanUtility.createDataTag("PF_CARRIER_ID",getPfCarrierId()));
		}

		// The two timestamps use the form of createDataTag that also takes the user; that user is
		// null when the call comes through the no-argument toXml.
		sb.append(BeanUtility.createDataTag("CREATE_TS",getCreateTs(),user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS",getUpdateTs(),user));
		sb.append(BeanUtility.createDataTag("EVENT_MSG_TX",getEventMsgTx()));
		sb.append(BeanUtility.createDataTag("VARIANCE_PCT",getVariancePct()));
		sb.append(BeanUtility.createXmlEndTag(strTag));

		return sb.toString();
	}

	/**
	 * Passes a null tag, id, description and user with keys included; what a null tag turns into
	 * is decided inside BeanUtility.
	 */
	public String toXml() {
		return this.toXml(null, null, null, true, null);
	}

	public String toXml (String strTag, boolean bInclKeys, User user) {
		return this.toXml(strTag, null, null, bInclKeys, user);
	}

	/**
	 * Returns the full XML, so logging or concatenating a bean writes out every column that toXml
	 * emits.
	 */
	public String toString()	{
		return this.toXml();
	}

	/**
	 * Two beans are equal when their runtime class names match and their ids match; every other
	 * column is ignored. For example, two new beans both still holding id -1 compare equal even if
	 * their messages differ.
	 */
	public boolean equals(Object obj) {

		// Comparing class names rather than using instanceof means an instance of a subclass never
		// equals a plain EvEventBean, and the cast below is reached only after the names match.
		if(obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
			return false;
		}
		EvEventBean bean2 = (EvEventBean) obj;

		if(this.getEvEventId()!=bean2.getEvEventId()) {
			return false;
		}
				return true;
    }

    /**
     * Hashes only the id so the result agrees with equals; a bean whose id is changed through
     * setPk while it sits in a hash-based collection stays filed under its old hash.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getEvEventId()).toHashCode();
    }


}
