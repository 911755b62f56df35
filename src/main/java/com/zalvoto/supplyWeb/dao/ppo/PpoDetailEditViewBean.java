/*
 * Holds fourteen display fields as a mutable, serializable bean and renders them as XML through
 * BeanUtility, in the same way as the detail bean. The fields cover ids, line number, part
 * numbers, an activity code, dates, quantity and prices. Every field, the detail id included, is a
 * nullable wrapper with a public getter and setter, so any combination may be null. Equality and
 * hashing cover all fourteen fields rather than a single key.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class PpoDetailEditViewBean implements Exportable, Serializable {
	public final static String tableName = "PPO_DETAIL_EDIT_VIEW";

	protected Long PpoHeaderId = null;
	/**
	 * Declared as a Long, so a missing id stays null rather than becoming -1 as it does in
	 * PpoDetailBean.
	 */
	protected Long PpoDetailId = null;
	protected String PpoLineNoTx = null;
	protected Long ActivityTcd = null;
	protected Long PpoActivityId = null;
	protected Long PtBuyerPartMstrId = null;
	protected String BuyerPartNoTx = null;
	protected String SupplierPartNoTx = null;
	protected EzDate OrderRequireDt = null;
	protected Double OrderQtyAm = null;
	protected String OrderUnitOfMsrTx = null;
	protected Double UnitPriceAm = null;
	protected Double ExtendedPriceAm = null;
	protected EzDate CreateTs = null;

	public PpoDetailEditViewBean() {
	}

	/**
	 * Assigns all fourteen fields in declaration order, and no value is checked or required.
	 */
	public PpoDetailEditViewBean( Long PpoHeaderId, Long PpoDetailId, String PpoLineNoTx, Long ActivityTcd, Long PpoActivityId, Long PtBuyerPartMstrId, String BuyerPartNoTx, String SupplierPartNoTx, EzDate OrderRequireDt, Double OrderQtyAm, String OrderUnitOfMsrTx, Double UnitPriceAm, Double ExtendedPriceAm, EzDate CreateTs  ){
		this.PpoHeaderId = PpoHeaderId;
		this.PpoDetailId = PpoDetailId;
		this.PpoLineNoTx = PpoLineNoTx;
		this.ActivityTcd = ActivityTcd;
		this.PpoActivityId = PpoActivityId;
		this.PtBuyerPartMstrId = PtBuyerPartMstrId;
		this.BuyerPartNoTx = BuyerPartNoTx;
		this.SupplierPartNoTx = SupplierPartNoTx;
		this.OrderRequireDt = OrderRequireDt;
		this.OrderQtyAm = OrderQtyAm;
		this.OrderUnitOfMsrTx = OrderUnitOfMsrTx;
		this.UnitPriceAm = UnitPriceAm;
		this.ExtendedPriceAm = ExtendedPriceAm;
		this.CreateTs = CreateTs;
	}

	public Long getPpoHeaderId() {
		return PpoHeaderId;
	}

	public Long getPpoDetailId() {
		return PpoDetailId;
	}

	public String getPpoLineNoTx() {
		return PpoLineNoTx;
	}

	public Long getActivityTcd() {
		return ActivityTcd;
	}

	public Long getPpoActivityId() {
		return PpoActivityId;
	}

	public Long getPtBuyerPartMstrId() {
		return PtBuyerPartMstrId;
	}

	public String getBuyerPartNoTx() {
		return BuyerPartNoTx;
	}

	public String getSupplierPartNoTx() {
		return SupplierPartNoTx;
	}

	public EzDate getOrderRequireDt() {
		return OrderRequireDt;
	}

	public Double getOrderQtyAm() {
		return OrderQtyAm;
	}

	public String getOrderUnitOfMsrTx() {
		return OrderUnitOfMsrTx;
	}

	public Double getUnitPriceAm() {
		return UnitPriceAm;
	}

	public Double getExtendedPriceAm() {
		return ExtendedPriceAm;
	}

	public EzDate getCreateTs() {
		return CreateTs;
	}

	public void setPpoHeaderId(Long value) {
		PpoHeaderId = value;
	}

	public void setPpoDetailId(Long value) {
		PpoDetailId = value;
	}

	public void setPpoLineNoTx( String value ) {
		PpoLineNoTx = value;
	}

	public void setActivityTcd(Long value) {
		ActivityTcd = value;
	}

	public void setPpoActivityId(Long value) {
		PpoActivityId = value;
	}

	public void setPtBuyerPartMstrId(Long value) {
		PtBuyerPartMstrId = value;
	}

	public void setBuyerPartNoTx( String value ) {
		BuyerPartNoTx = value;
	}

	public void setSupplierPartNoTx( String value ) {
		SupplierPartNoTx = value;
	}

	public void setOrderRequireDt( EzDate value ) {
		OrderRequireDt = value;
	}

	public void setOrderQtyAm(Double value) {
		OrderQtyAm = value;
	}

	public void setOrderUnitOfMsrTx( String value ) {
		OrderUnitOfMsrTx = value;
	}

	public void setUnitPriceAm(Double value) {
		UnitPriceAm = value;
	}

	public void setExtendedPriceAm(Double value) {
		ExtendedPriceAm = value;
	}

	public void setCreateTs( EzDate value ) {
		CreateTs = value;
	}

	/**
	 * Writes the start tag, the optional key tags, the data tags and the end tag in that order.
	 * The braces of the bInclKeys block open and close partway through lines below.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		StringBuffer sb = new StringBuffer();
		// With bInclKeys true, five id and code tags come first, PPO_DETAIL_ID among them. With
		// bInclKeys false, the output starts at PPO_LINE_NO_TX.
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));		if (bInclKeys) {		sb.append(BeanUtility.createDataTag("PPO_HEADER_ID", getPpoHeaderId()));
		sb.append(BeanUtility.createDataTag("PPO_DETAIL_ID", getPpoDetailId()));
		sb.append(BeanUtility.createDataTag("ACTIVITY_TCD", getActivityTcd()));
		sb.append(BeanUtility.createDataTag("PPO_ACTIVITY_ID", getPpoActivityId()));
		// The closing brace before the PPO_LINE_NO_TX call ends the key block, so that call and
		// every later append run whatever bInclKeys is.
		sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId())); } 		sb.append(BeanUtility.createDataTag("PPO_LINE_NO_TX", getPpoLineNoTx()));
		sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX", getBuyerPartNoTx()));
		sb.append(BeanUtility.createDataTag("SUPPLIER_PART_NO_TX", getSupplierPartNoTx()));
		// The two date fields use the createDataTag overload that takes user, and the other fields
		// use the two-argument form.
		sb.append(BeanUtility.createDataTag("ORDER_REQUIRE_DT", getOrderRequireDt(), user));
		sb.append(BeanUtility.createDataTag("ORDER_QTY_AM", getOrderQtyAm()));
		sb.append(BeanUtility.createDataTag("ORDER_UNIT_OF_MSR_TX", getOrderUnitOfMsrTx()));
		sb.append(BeanUtility.createDataTag("UNIT_PRICE_AM", getUnitPriceAm()));
		sb.append(BeanUtility.createDataTag("EXTENDED_PRICE_AM", getExtendedPriceAm()));
		sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	/**
	 * Passes null for tag, id, description and user, with keys included. toString returns this
	 * same text.
	 */
	public String toXml() {
		return ( toXml(null, null, null, true, null));
	}

	public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml(strTag, null, null, bInclKeys, user);
	}

	public String toString() {
		return toXml();
	}

	/**
	 * Two instances of the same class compare equal when all their fields are equal. A null argument
	 * throws NullPointerException.
	 */
	public boolean equals(Object obj) {
		if (!obj.getClass().getName().equals(this.getClass().getName()))
			return false;

		PpoDetailEditViewBean other = (PpoDetailEditViewBean) obj;
		// EqualsBuilder treats two nulls as equal and a null against a non-null as unequal. It
		// compares all other values with equals, so two Double fields that both hold 2.5 match.
		return new EqualsBuilder()
				.append(PpoHeaderId, other.PpoHeaderId)
				.append(PpoDetailId, other.PpoDetailId)
				.append(PpoLineNoTx, other.PpoLineNoTx)
				.append(ActivityTcd, other.ActivityTcd)
				.append(PpoActivityId, other.PpoActivityId)
				.append(PtBuyerPartMstrId, other.PtBuyerPartMstrId)
				.append(BuyerPartNoTx, other.BuyerPartNoTx)
				.append(SupplierPartNoTx, other.SupplierPartNoTx)
				.append(OrderRequireDt, other.OrderRequireDt)
				.append(OrderQtyAm, other.OrderQtyAm)
				.append(OrderUnitOfMsrTx, other.OrderUnitOfMsrTx)
				.append(UnitPriceAm, other.UnitPriceAm)
				.append(ExtendedPriceAm, other.ExtendedPriceAm)
				.append(CreateTs, other.CreateTs)
				.isEquals();
	}

	/**
	 * Uses the same fields as equals, so equal beans hash alike.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
				.append(PpoHeaderId)
				.append(PpoDetailId)
				.append(PpoLineNoTx)
				.append(ActivityTcd)
				.append(PpoActivityId)
				.append(PtBuyerPartMstrId)
				.append(BuyerPartNoTx)
				.append(SupplierPartNoTx)
				.append(OrderRequireDt)
				.append(OrderQtyAm)
				.append(OrderUnitOfMsrTx)
				.append(UnitPriceAm)
				.append(ExtendedPriceAm)
				.append(CreateTs)
				.toHashCode();
	}
}
