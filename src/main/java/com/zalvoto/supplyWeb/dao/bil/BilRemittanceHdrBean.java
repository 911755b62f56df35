/*
 * Holds one BIL_REMITTANCE_HDR record, with a primitive long key that starts at -1 and a nullable
 * field for every other column. There are three constructors: one with no data, one with every
 * column, and one without the key and the create/update columns. The key setters are
 * package-private, so after construction only code in this package, or a subclass through the
 * protected field, can change the key. toXml writes the record through BeanUtility tags, and its
 * shorter overloads and toString delegate to the five-argument form. equals and hashCode both
 * depend only on the key.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.datastore.FlexFieldBeanSupport;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Bean for a record of the BIL_REMITTANCE_HDR table
 * 
 */
public class BilRemittanceHdrBean implements FlexFieldBeanSupport, Exportable, Serializable {

	public static final String tableName = "BIL_REMITTANCE_HDR";

	// default constructor
	public BilRemittanceHdrBean() {

	}

	// constructor using all columns of this record
	public BilRemittanceHdrBean(long BilRemittanceHdrId, Long EzBuyerSupplierId, Long EzFacilityId, Long EzShipToId, Long InCurrencyId, EzDate CreateTs, Long CreateUserId, EzDate UpdateTs, Long UpdateUserId, String RemittanceNumberTx,
			EzDate RemittanceTs, Double RemittanceAm, EzDate RepublishedTs, EzDate CancelledTs, Long FfValueCd) {
		// The key parameter is a primitive long, so a null Long at the call site fails with
		// NullPointerException on unboxing before this body runs.
		this.BilRemittanceHdrId = BilRemittanceHdrId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.EzFacilityId = EzFacilityId;
		this.EzShipToId = EzShipToId;
		this.InCurrencyId = InCurrencyId;
		this.CreateTs = CreateTs;
		this.CreateUserId = CreateUserId;
		this.UpdateTs = UpdateTs;
		this.UpdateUserId = UpdateUserId;
		this.RemittanceNumberTx = RemittanceNumberTx;
		this.RemittanceTs = RemittanceTs;
		this.RemittanceAm = RemittanceAm;
		this.RepublishedTs = RepublishedTs;
		this.CancelledTs = CancelledTs;
		this.FfValueCd = FfValueCd;
	}

	// constructor without the primary key and the create/update columns
	public BilRemittanceHdrBean(Long EzBuyerSupplierId, Long EzFacilityId, Long EzShipToId, Long InCurrencyId, String RemittanceNumberTx, EzDate RemittanceTs, Double RemittanceAm, EzDate RepublishedTs, EzDate CancelledTs, Long FfValueCd) {
		// Leaves the key at -1 and the create/update fields at null. Two beans built this way
		// therefore compare equal until one of them gets a key.
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.EzFacilityId = EzFacilityId;
		this.EzShipToId = EzShipToId;
		this.InCurrencyId = InCurrencyId;
		this.RemittanceNumberTx = RemittanceNumberTx;
		this.RemittanceTs = RemittanceTs;
		this.RemittanceAm = RemittanceAm;
		this.RepublishedTs = RepublishedTs;
		this.CancelledTs = CancelledTs;
		this.FfValueCd = FfValueCd;
	}

	// Accessor functions

	public long getPk() {
		// Returns the same field as getBilRemittanceHdrId. A value of -1 is both the starting
		// value and what a null Long setter stores.
		return BilRemittanceHdrId;
	}

	public long getBilRemittanceHdrId() {
		return BilRemittanceHdrId;
	}

	public Long getEzBuyerSupplierId() {
		return EzBuyerSupplierId;
	}

	public Long getEzFacilityId() {
		return EzFacilityId;
	}

	public Long getEzShipToId() {
		return EzShipToId;
	}

	public Long getInCurrencyId() {
		return InCurrencyId;
	}

	public EzDate getCreateTs() {
		return CreateTs;
	}

	public Long getCreateUserId() {
		return CreateUserId;
	}

	public EzDate getUpdateTs() {
		return UpdateTs;
	}

	public Long getUpdateUserId() {
		return UpdateUserId;
	}

	public String getRemittanceNumberTx() {
		return RemittanceNumberTx;
	}

	public EzDate getRemittanceTs() {
		return RemittanceTs;
	}

	public Double getRemittanceAm() {
		return RemittanceAm;
	}

	public EzDate getRepublishedTs() {
		return RepublishedTs;
	}

	public EzDate getCancelledTs() {
		return CancelledTs;
	}

	public Long getFfValueCd() {
		return FfValueCd;
	}

	// Mutator functions
	void setPk(long value) {
		this.BilRemittanceHdrId = value;
	}

	void setBilRemittanceHdrId(Long value) {
		// The primitive field cannot hold null, so null maps to -1, the same value a new bean
		// starts with. For example, setBilRemittanceHdrId((Long) null) makes getPk() return -1.
		this.BilRemittanceHdrId = value == null ? -1 : value.longValue();
	}

	void setBilRemittanceHdrId(long value) {
		// For a long argument, overload resolution picks this method without boxing; for a Long
		// argument, it picks the boxed version.
		this.BilRemittanceHdrId = value;
	}

	public void setEzBuyerSupplierId(Long value) {
		this.EzBuyerSupplierId = value;
	}

	public void setEzFacilityId(Long value) {
		this.EzFacilityId = value;
	}

	public void setEzShipToId(Long value) {
		this.EzShipToId = value;
	}

	public void setInCurrencyId(Long value) {
		this.InCurrencyId = value;
	}

	public void setCreateTs(EzDate value) {
		this.CreateTs = value;
	}

	public void setCreateUserId(Long value) {
		this.CreateUserId = value;
	}

	public void setUpdateTs(EzDate value) {
		this.UpdateTs = value;
	}

	public void setUpdateUserId(Long value) {
		this.UpdateUserId = value;
	}

	public void setRemittanceNumberTx(String value) {
		this.RemittanceNumberTx = value;
	}

	public void setRemittanceTs(EzDate value) {
		this.RemittanceTs = value;
	}

	public void setRemittanceAm(Double value) {
		this.RemittanceAm = value;
	}

	public void setRepublishedTs(EzDate value) {
		this.RepublishedTs = value;
	}

	public void setCancelledTs(EzDate value) {
		this.CancelledTs = value;
	}

	public void setFfValueCd(Long value) {
		this.FfValueCd = value;
	}

	// other functions

	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

		// These seven id columns are the only key block. BIL_REMITTANCE_HDR_ID itself is not
		// written, even when bInclKeys is true.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
			sb.append(BeanUtility.createDataTag("IN_CURRENCY_ID", getInCurrencyId()));
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
			sb.append(BeanUtility.createDataTag("FF_VALUE_CD", getFfValueCd()));
		}

		// Five timestamp columns pass the user. CREATE_TS and UPDATE_TS are written whether or not
		// bInclKeys is set.
		sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
		sb.append(BeanUtility.createDataTag("REMITTANCE_NUMBER_TX", getRemittanceNumberTx()));
		sb.append(BeanUtility.createDataTag("REMITTANCE_TS", getRemittanceTs(), user));
		sb.append(BeanUtility.createDataTag("REMITTANCE_AM", getRemittanceAm()));
		sb.append(BeanUtility.createDataTag("REPUBLISHED_TS", getRepublishedTs(), user));
		sb.append(BeanUtility.createDataTag("CANCELLED_TS", getCancelledTs(), user));

		// Closes the element with the same strTag used for the start tag.
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	public String toXml() {
		// Passes a null tag, id and description, includes keys, and passes no user.
		return this.toXml(null, null, null, true, null);
	}

	public String toXml(String strTag, boolean bInclKeys, User user) {
		return this.toXml(strTag, null, null, bInclKeys, user);
	}

	public String toString() {
		// Runs a full export with keys on every call.
		return toXml();
	}

	public boolean equals(Object obj) {
		// Class names must match exactly, so an instance of a subclass never equals an instance of
		// this class.
		if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
			return false;
		} else {
			BilRemittanceHdrBean bean2 = (BilRemittanceHdrBean) obj;

			// Compares the primitive keys with !=. Beans with equal keys are equal whatever their
			// other columns hold, and two beans still at -1 are equal too.
			if (this.getBilRemittanceHdrId() != bean2.getBilRemittanceHdrId())
				return false;
			else
				return true;
		}
	}

	public int hashCode() {
		// Appends only the key, matching equals. Changing the key after a bean is put in a HashSet
		// or used as a HashMap key leaves it stored under the old hash.
		return new HashCodeBuilder()
				.append(getBilRemittanceHdrId())
				.toHashCode();
	}

	// member variables

	protected long BilRemittanceHdrId = -1;
	/**
	 * Apart from the key, each column is a nullable wrapper that starts at null, so an unset
	 * column can be told apart from zero.
	 */
	protected Long EzBuyerSupplierId = null;
	protected Long EzFacilityId = null;
	protected Long EzShipToId = null;
	protected Long InCurrencyId = null;
	protected EzDate CreateTs = null;
	protected Long CreateUserId = null;
	protected EzDate UpdateTs = null;
	protected Long UpdateUserId = null;
	protected String RemittanceNumberTx = null;
	protected EzDate RemittanceTs = null;
	protected Double RemittanceAm = null;
	protected EzDate RepublishedTs = null;
	protected EzDate CancelledTs = null;
	protected Long FfValueCd = null;

	// Flex field collection
	protected Collection flxFieldColl = null;

	// FlexFieldBeanSupport interface methods
	public Collection getFlexFields() {
		// Returns the collection itself rather than a copy, or null when nothing has been added or
		// set.
		return flxFieldColl;
	}

	public void addFfValue(FlexFieldValue ffValue) {
		// Creates the list on the first add. Duplicates are kept.
		if (flxFieldColl == null) flxFieldColl = new ArrayList();
		flxFieldColl.add(ffValue);
	}

	public void addFfValues(Collection ffValue) {
		// Replaces, rather than appends to, the collection and shares the caller's object. Passing
		// null clears it.
		flxFieldColl = ffValue;
	}

	public void removeFfValue(long ffCode) {

	}
}
