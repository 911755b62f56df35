/*
 * Holds one detail row as a mutable, serializable bean with nullable wrapper fields and a
 * primitive long key, and renders it as an XML fragment through BeanUtility. Callers build it in
 * one of two ways. The short constructor leaves the key at -1 and the audit fields null, and the
 * full constructor sets every field. Package-private setters let code in the same package assign
 * the key afterwards. Identity rests on the key alone, because equals and hashCode read only
 * PpoDetailId. A list of FlexFieldValue objects can be attached, either as a whole collection
 * handed over at once or one value at a time.
 */
package com.zalvoto.supplyWeb.dao.ppo;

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

public class PpoDetailBean implements
		FlexFieldBeanSupport, Exportable, Serializable {
	public final static String tableName = "PPO_DETAIL";

	/**
	 * Primitive key that holds -1 until a key is assigned. setPpoDetailId(Long) also stores -1
	 * when given null, and getPk and getPpoDetailId both return this field.
	 */
	protected long PpoDetailId = -1;
	protected Long PpoHeaderId = null;
	protected Long PpoActivityId = null;
	protected Long PtBuyerPartMstrId = null;
	protected Long CreateUserId = null;
	protected EzDate CreateTs = null;
	protected Long UpdateUserId = null;
	protected EzDate UpdateTs = null;
	protected Long LastNegotiateId = null;
	protected String PpoLineNoTx = null;
	protected String OrderUnitOfMsrTx = null;
	protected String PriceUnitOfMsrTx = null;
	protected Double OrderQtyAm = null;
	protected Double UnitPriceAm = null;
	protected Double ExtendedPriceAm = null;
	protected EzDate PriceEffDt = null;
	protected EzDate PriceExpDt = null;
	protected EzDate OrderRequireDt = null;
	protected String DockTx = null;
	protected String EngLvlTx = null;
	protected String ModelYearTx = null;
	protected Double BackorderQtyAm = null;
	protected EzDate BackorderDt = null;
	protected Boolean TaxExemptYn = null;
	protected Boolean DisplayOnlyYn = null;
	protected Long FfValueCd = null;

	/**
	 * Leaves every field at its declared default, so the key is -1 and all other fields are null.
	 */
	public PpoDetailBean() {
	}

	/**
	 * Sets the data and foreign-key fields but not PpoDetailId, CreateUserId, CreateTs,
	 * UpdateUserId or UpdateTs. The key therefore stays -1 and those four stay null until they are
	 * set separately.
	 */
	public PpoDetailBean(Long PpoHeaderId, Long PpoActivityId,
			Long PtBuyerPartMstrId, Long LastNegotiateId,
			String PpoLineNoTx, String OrderUnitOfMsrTx,
			String PriceUnitOfMsrTx, Double OrderQtyAm, Double UnitPriceAm,
			Double ExtendedPriceAm, EzDate PriceEffDt,
			EzDate PriceExpDt, EzDate OrderRequireDt, String DockTx,
			String EngLvlTx, String ModelYearTx, Double BackorderQtyAm,
			EzDate BackorderDt, Boolean TaxExemptYn, Boolean DisplayOnlyYn,
			Long FfValueCd) {
		this.PpoHeaderId = PpoHeaderId;
		this.PpoActivityId = PpoActivityId;
		this.PtBuyerPartMstrId = PtBuyerPartMstrId;
		this.LastNegotiateId = LastNegotiateId;
		this.PpoLineNoTx = PpoLineNoTx;
		this.OrderUnitOfMsrTx = OrderUnitOfMsrTx;
		this.PriceUnitOfMsrTx = PriceUnitOfMsrTx;
		this.OrderQtyAm = OrderQtyAm;
		this.UnitPriceAm = UnitPriceAm;
		this.ExtendedPriceAm = ExtendedPriceAm;
		this.PriceEffDt = PriceEffDt;
		this.PriceExpDt = PriceExpDt;
		this.OrderRequireDt = OrderRequireDt;
		this.DockTx = DockTx;
		this.EngLvlTx = EngLvlTx;
		this.ModelYearTx = ModelYearTx;
		this.BackorderQtyAm = BackorderQtyAm;
		this.BackorderDt = BackorderDt;
		this.TaxExemptYn = TaxExemptYn;
		this.DisplayOnlyYn = DisplayOnlyYn;
		this.FfValueCd = FfValueCd;
	}

	/**
	 * Sets every field, including the key and the create and update audit values, with arguments
	 * in the same order as the field declarations.
	 */
	public PpoDetailBean(long PpoDetailId, Long PpoHeaderId,
			Long PpoActivityId, Long PtBuyerPartMstrId, Long CreateUserId,
			EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs,
			Long LastNegotiateId, String PpoLineNoTx,
			String OrderUnitOfMsrTx, String PriceUnitOfMsrTx,
			Double OrderQtyAm, Double UnitPriceAm, Double ExtendedPriceAm,
			EzDate PriceEffDt, EzDate PriceExpDt,
			EzDate OrderRequireDt, String DockTx, String EngLvlTx,
			String ModelYearTx, Double BackorderQtyAm,
			EzDate BackorderDt, Boolean TaxExemptYn, Boolean DisplayOnlyYn,
			Long FfValueCd) {
		this.PpoDetailId = PpoDetailId;
		this.PpoHeaderId = PpoHeaderId;
		this.PpoActivityId = PpoActivityId;
		this.PtBuyerPartMstrId = PtBuyerPartMstrId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.LastNegotiateId = LastNegotiateId;
		this.PpoLineNoTx = PpoLineNoTx;
		this.OrderUnitOfMsrTx = OrderUnitOfMsrTx;
		this.PriceUnitOfMsrTx = PriceUnitOfMsrTx;
		this.OrderQtyAm = OrderQtyAm;
		this.UnitPriceAm = UnitPriceAm;
		this.ExtendedPriceAm = ExtendedPriceAm;
		this.PriceEffDt = PriceEffDt;
		this.PriceExpDt = PriceExpDt;
		this.OrderRequireDt = OrderRequireDt;
		this.DockTx = DockTx;
		this.EngLvlTx = EngLvlTx;
		this.ModelYearTx = ModelYearTx;
		this.BackorderQtyAm = BackorderQtyAm;
		this.BackorderDt = BackorderDt;
		this.TaxExemptYn = TaxExemptYn;
		this.DisplayOnlyYn = DisplayOnlyYn;
		this.FfValueCd = FfValueCd;
	}

	/**
	 * Returns the same value as getPpoDetailId, under the generic key name.
	 */
	public long getPk() {
		return PpoDetailId;
	}

	public long getPpoDetailId() {
		return PpoDetailId;
	}

	public Long getPpoHeaderId() {
		return PpoHeaderId;
	}

	public Long getPpoActivityId() {
		return PpoActivityId;
	}

	public Long getPtBuyerPartMstrId() {
		return PtBuyerPartMstrId;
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

	public Long getLastNegotiateId() {
		return LastNegotiateId;
	}

	public String getPpoLineNoTx() {
		return PpoLineNoTx;
	}

	public String getOrderUnitOfMsrTx() {
		return OrderUnitOfMsrTx;
	}

	public String getPriceUnitOfMsrTx() {
		return PriceUnitOfMsrTx;
	}

	public Double getOrderQtyAm() {
		return OrderQtyAm;
	}

	public Double getUnitPriceAm() {
		return UnitPriceAm;
	}

	public Double getExtendedPriceAm() {
		return ExtendedPriceAm;
	}

	public EzDate getPriceEffDt() {
		return PriceEffDt;
	}

	public EzDate getPriceExpDt() {
		return PriceExpDt;
	}

	public EzDate getOrderRequireDt() {
		return OrderRequireDt;
	}

	public String getDockTx() {
		return DockTx;
	}

	public String getEngLvlTx() {
		return EngLvlTx;
	}

	public String getModelYearTx() {
		return ModelYearTx;
	}

	public Double getBackorderQtyAm() {
		return BackorderQtyAm;
	}

	public EzDate getBackorderDt() {
		return BackorderDt;
	}

	public Boolean getTaxExemptYn() {
		return TaxExemptYn;
	}

	public Boolean getDisplayOnlyYn() {
		return DisplayOnlyYn;
	}

	public Long getFfValueCd() {
		return FfValueCd;
	}

	/**
	 * Package-private, so only code in this package can assign the key. setPk,
	 * setPpoDetailId(long) and setPpoDetailId(Long) all write the same field.
	 */
	void setPk( long value) {
		PpoDetailId = value;	
	}
	

	void setPpoDetailId(Long value) {
		// A non-null value is unboxed, so 42L stores 42. Null cannot be unboxed and is mapped to
		// -1 instead, which matches the unassigned default.
		PpoDetailId = value == null ? -1 : value;
	}

	void setPpoDetailId(long value) {
		PpoDetailId = value;
	}

	public void setPpoHeaderId(Long value) {
		PpoHeaderId = value;
	}

	public void setPpoActivityId(Long value) {
		PpoActivityId = value;
	}

	public void setPtBuyerPartMstrId(Long value) {
		PtBuyerPartMstrId = value;
	}

	public void setCreateUserId(Long value) {
		CreateUserId = value;
	}

	public void setCreateTs(EzDate value) {
		CreateTs = value;
	}

	public void setUpdateUserId(Long value) {
		UpdateUserId = value;
	}

	public void setUpdateTs(EzDate value) {
		UpdateTs = value;
	}

	public void setLastNegotiateId(Long value) {
		LastNegotiateId = value;
	}

	public void setPpoLineNoTx(String value) {
		PpoLineNoTx = value;
	}

	public void setOrderUnitOfMsrTx(String value) {
		OrderUnitOfMsrTx = value;
	}

	public void setPriceUnitOfMsrTx(String value) {
		PriceUnitOfMsrTx = value;
	}

	public void setOrderQtyAm(Double value) {
		OrderQtyAm = value;
	}

	public void setUnitPriceAm(Double value) {
		UnitPriceAm = value;
	}

	public void setExtendedPriceAm(Double value) {
		ExtendedPriceAm = value;
	}

	public void setPriceEffDt(EzDate value) {
		PriceEffDt = value;
	}

	public void setPriceExpDt(EzDate value) {
		PriceExpDt = value;
	}

	public void setOrderRequireDt(EzDate value) {
		OrderRequireDt = value;
	}

	public void setDockTx(String value) {
		DockTx = value;
	}

	public void setEngLvlTx(String value) {
		EngLvlTx = value;
	}

	public void setModelYearTx(String value) {
		ModelYearTx = value;
	}

	public void setBackorderQtyAm(Double value) {
		BackorderQtyAm = value;
	}

	public void setBackorderDt(EzDate value) {
		BackorderDt = value;
	}

	public void setTaxExemptYn(Boolean value) {
		TaxExemptYn = value;
	}

	public void setDisplayOnlyYn(Boolean value) {
		DisplayOnlyYn = value;
	}

	public void setFfValueCd(Long value) {
		FfValueCd = value;
	}

	/**
	 * Builds the element as start tag, data tags and end tag, always in that order. When bInclKeys
	 * is false, the seven id and code tags are left out and only the data and date values remain.
	 * PpoDetailId itself is not written in either case. Date fields go through the createDataTag
	 * overload that also takes user, and the other fields use the two-argument form.
	 */
	public String toXml(String strTag, String strId, String strDescr,
			boolean bInclKeys, User user) {
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("PPO_HEADER_ID", getPpoHeaderId()));
			sb.append(BeanUtility.createDataTag("PPO_ACTIVITY_ID",
					getPpoActivityId()));
			sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID",
					getPtBuyerPartMstrId()));
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
			sb.append(BeanUtility.createDataTag("LAST_NEGOTIATE_ID",
					getLastNegotiateId()));
			sb.append(BeanUtility.createDataTag("FF_VALUE_CD", getFfValueCd()));
		}
		sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
		sb.append(BeanUtility.createDataTag("PPO_LINE_NO_TX", getPpoLineNoTx()));
		sb.append(BeanUtility.createDataTag("ORDER_UNIT_OF_MSR_TX",
				getOrderUnitOfMsrTx()));
		sb.append(BeanUtility.createDataTag("PRICE_UNIT_OF_MSR_TX",
				getPriceUnitOfMsrTx()));
		sb.append(BeanUtility.createDataTag("ORDER_QTY_AM", getOrderQtyAm()));
		sb.append(BeanUtility.createDataTag("UNIT_PRICE_AM", getUnitPriceAm()));
		sb.append(BeanUtility.createDataTag("EXTENDED_PRICE_AM",
				getExtendedPriceAm()));
		sb.append(BeanUtility.createDataTag("PRICE_EFF_DT", getPriceEffDt(),
				user));
		sb.append(BeanUtility.createDataTag("PRICE_EXP_DT", getPriceExpDt(),
				user));
		sb.append(BeanUtility.createDataTag("ORDER_REQUIRE_DT",
				getOrderRequireDt(), user));
		sb.append(BeanUtility.createDataTag("DOCK_TX", getDockTx()));
		sb.append(BeanUtility.createDataTag("ENG_LVL_TX", getEngLvlTx()));
		sb.append(BeanUtility.createDataTag("MODEL_YEAR_TX", getModelYearTx()));
		sb.append(BeanUtility.createDataTag("BACKORDER_QTY_AM",
				getBackorderQtyAm()));
		sb.append(BeanUtility.createDataTag("BACKORDER_DT", getBackorderDt(),
				user));
		sb.append(BeanUtility.createDataTag("TAX_EXEMPT_YN", getTaxExemptYn()));
		sb.append(BeanUtility.createDataTag("DISPLAY_ONLY_YN",
				getDisplayOnlyYn()));
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	/**
	 * Passes null for tag, id, description and user, with keys included.
	 */
	@Override
	public String toXml() {
		return (toXml(null, null, null, true, null));
	}

	public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml(strTag, null, null, bInclKeys, user);
	}

	/**
	 * Returns the full XML text, so printing or logging a bean builds the whole fragment.
	 */
	@Override
	public String toString() {
		return toXml();
	}

	/**
	 * Compares class names rather than Class objects, then compares only the key. Two beans with
	 * key 7 are equal however their other fields differ. Two beans that never received a key both
	 * hold -1 and so compare equal.
	 */
	public boolean equals(Object obj) {
		if (!obj.getClass().getName().equals(this.getClass().getName()))
			return false;

		PpoDetailBean bean2 = (PpoDetailBean) obj;
		if (this.getPpoDetailId() != bean2.getPpoDetailId())
			return (false);
		return true;
	}

	/**
	 * Hashes only the key, matching equals. A bean's hash therefore changes if setPk or
	 * setPpoDetailId runs while the bean sits in a hash-based collection.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(this.getPpoDetailId())
				.toHashCode();
	}

	/**
	 * This section is just to add flex fields to the concrete classes. <br>
	 * DO NOT CHANGE THIS SECTION
	 */

	protected Collection flxFieldColl = null;

	/**
	 * Returns the collection itself, not a copy. It is null until addFfValues or addFfValue is called.
	 */
	public Collection getFlexFields() {
		return (flxFieldColl);
	}

	/**
	 * Creates a new collection if addFfValues has not supplied one first.
	 */
	public void addFfValue(FlexFieldValue ffValue) {
		if (flxFieldColl == null) flxFieldColl = new ArrayList();
		flxFieldColl.add(ffValue);
	}

	/**
	 * Keeps the caller's collection as it is and replaces any earlier one, so later addFfValue
	 * calls add into that same object. Passing null resets the field, and the next addFfValue then
	 * creates a fresh ArrayList.
	 */
	public void addFfValues(Collection ffValue) {
		flxFieldColl = ffValue;
	}

	public void removeFfValue(long ffCode) {
	}
}
