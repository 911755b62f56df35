/*
 * Holds one row of SMI_HISTORY_VIEW: part, facility, ship-to and supplier identifiers, their
 * display names, create and update timestamps, two quantities and two free-text columns. It is a
 * mutable bean of nullable wrappers, set by the full constructor or by setters. It is exported as
 * XML through BeanUtility, and all three toXml overloads funnel into the five-argument form.
 * toString returns the keyed XML. Equality is class-only: every instance equals every other and
 * all share one hash code.
 */
package com.zalvoto.supplyWeb.dao.smi;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class SmiHistoryViewBean implements Exportable, Serializable {

	public static final String tableName = "SMI_HISTORY_VIEW";
	
// --- Persisted fields --------------------------------------------------------

	protected Long SmiPartId = null;
	/**
	 * All identifiers are Long wrappers that stay null until set, so a missing column reads as
	 * null rather than 0.
	 */
	protected Long EzFacilityId = null;
	protected Long EzBuyerSupplierId = null;
	protected Long EzSupplierId = null;
	protected Long EzShipToId = null;
	protected Long PtBuyerPartMstrId = null;
	protected String BuyerPartNoTx = null;
	protected String PartDescrTx = null;
	protected String FacilityNm = null;
	protected String ShipToNm = null;
	protected String BuyerSupplierNm = null;
	protected EzDate CreateTs = null;
	protected EzDate UpdateTs = null;
	/**
	 * The quantities are Double wrappers, so a missing value stays null instead of becoming 0.0.
	 * The quantities are written to XML without any user-based formatting.
	 */
	protected Double Value1Qty = null;
	protected Double Value2Qty = null;
	protected String CategoryTx = null;
	protected String PlannerTx = null;
	
// --- Constructors and Initialization -----------------------------------------
	
	public SmiHistoryViewBean() {
	}// SmiHistoryViewBean
	
	/**
	 * Assigns all seventeen arguments to same-named fields without checks. The order matters: six
	 * Longs come first, then five Strings, two EzDates, two Doubles and two more Strings. A
	 * transposition within any run of the same type compiles but stores values in the wrong
	 * columns.
	 */
	public SmiHistoryViewBean(Long SmiPartId, Long EzFacilityId, Long EzBuyerSupplierId, Long EzSupplierId, Long EzShipToId, Long PtBuyerPartMstrId, String BuyerPartNoTx, String PartDescrTx, String FacilityNm, String ShipToNm, String BuyerSupplierNm, EzDate CreateTs, EzDate UpdateTs, Double Value1Qty, Double Value2Qty, String CategoryTx, String PlannerTx) {
		this.SmiPartId = SmiPartId;
		this.EzFacilityId = EzFacilityId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.EzSupplierId = EzSupplierId;
		this.EzShipToId = EzShipToId;
		this.PtBuyerPartMstrId = PtBuyerPartMstrId;
		this.BuyerPartNoTx = BuyerPartNoTx;
		this.PartDescrTx = PartDescrTx;
		this.FacilityNm = FacilityNm;
		this.ShipToNm = ShipToNm;
		this.BuyerSupplierNm = BuyerSupplierNm;
		this.CreateTs = CreateTs;
		this.UpdateTs = UpdateTs;
		this.Value1Qty = Value1Qty;
		this.Value2Qty = Value2Qty;
		this.CategoryTx = CategoryTx;
		this.PlannerTx = PlannerTx;
	}// SmiHistoryViewBean

// --- Persistence Methods -----------------------------------------------------

	public Long getSmiPartId() {
		return SmiPartId;
	}// getSmiPartId
	
	public Long getEzFacilityId() {
		return EzFacilityId;
	}// getEzFacilityId
	
	public Long getEzBuyerSupplierId() {
		return EzBuyerSupplierId;
	}// getEzBuyerSupplierId
	
	public Long getEzSupplierId() {
		return EzSupplierId;
	}// getEzSupplierId
	
	public Long getEzShipToId() {
		return EzShipToId;
	}// getEzShipToId
	
	public Long getPtBuyerPartMstrId() {
		return PtBuyerPartMstrId;
	}// getPtBuyerPartMstrId
	
	public String getBuyerPartNoTx() {
		return BuyerPartNoTx;
	}// getBuyerPartNoTx
	
	public String getPartDescrTx() {
		return PartDescrTx;
	}// getPartDescrTx
	
	public String getFacilityNm() {
		return FacilityNm;
	}// getFacilityNm
	
	public String getShipToNm() {
		return ShipToNm;
	}// getShipToNm
	
	public String getBuyerSupplierNm() {
		return BuyerSupplierNm;
	}// getBuyerSupplierNm
	
	public EzDate getCreateTs() {
		return CreateTs;
	}// getCreateTs
	
	public EzDate getUpdateTs() {
		return UpdateTs;
	}// getUpdateTs
	
	public Double getValue1Qty() {
		return Value1Qty;
	}// getValue1Qty
	
	public Double getValue2Qty() {
		return Value2Qty;
	}// getValue2Qty
	
	public String getCategoryTx() {
		return CategoryTx;
	}// getCategoryTx
	
	public String getPlannerTx() {
		return PlannerTx;
	}// getPlannerTx
	
	public void setSmiPartId(Long val) {
		SmiPartId = val;
	}// setSmiPartId
	
	public void setEzFacilityId(Long val) {
		EzFacilityId = val;
	}// setEzFacilityId
	
	public void setEzBuyerSupplierId(Long val) {
		EzBuyerSupplierId = val;
	}// setEzBuyerSupplierId
	
	public void setEzSupplierId(Long val) {
		EzSupplierId = val;
	}// setEzSupplierId
	
	public void setEzShipToId(Long val) {
		EzShipToId = val;
	}// setEzShipToId
	
	public void setPtBuyerPartMstrId(Long val) {
		PtBuyerPartMstrId = val;
	}// setPtBuyerPartMstrId
	
	public void setBuyerPartNoTx(String val) {
		BuyerPartNoTx = val;
	}// setBuyerPartNoTx
	
	public void setPartDescrTx(String val) {
		PartDescrTx = val;
	}// setPartDescrTx
	
	public void setFacilityNm(String val) {
		FacilityNm = val;
	}// setFacilityNm
	
	public void setShipToNm(String val) {
		ShipToNm = val;
	}// setShipToNm
	
	public void setBuyerSupplierNm(String val) {
		BuyerSupplierNm = val;
	}// setBuyerSupplierNm
	
	public void setCreateTs(EzDate val) {
		CreateTs = val;
	}// setCreateTs
	
	public void setUpdateTs(EzDate val) {
		UpdateTs = val;
	}// setUpdateTs
	
	public void setValue1Qty(Double val) {
		Value1Qty = val;
	}// setValue1Qty
	
	public void setValue2Qty(Double val) {
		Value2Qty = val;
	}// setValue2Qty
	
	public void setCategoryTx(String val) {
		CategoryTx = val;
	}// setCategoryTx
	
	public void setPlannerTx(String val) {
		PlannerTx = val;
	}// setPlannerTx
	
// --- Exportable Methods ------------------------------------------------------

	public String toXml(String sTag, String sId, String sClass, boolean bIncludeKeys,
		User user) {
		// Writes the start tag, then the six id columns only when bIncludeKeys is true, then
		// eleven data columns, then the end tag. For example, with bIncludeKeys false the output
		// starts with BUYER_PART_NO_TX and contains no *_ID tags at all.
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(sTag, sId, sClass));
		// Every key column is a numeric id. The matching readable names, such as FACILITY_NM and
		// SHIP_TO_NM, stay in the output either way.
		if (bIncludeKeys) {
			sb.append(BeanUtility.createDataTag("SMI_PART_ID", getSmiPartId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
			sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
		}
		sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX", getBuyerPartNoTx()));
		sb.append(BeanUtility.createDataTag("PART_DESCR_TX", getPartDescrTx()));
		sb.append(BeanUtility.createDataTag("FACILITY_NM", getFacilityNm()));
		sb.append(BeanUtility.createDataTag("SHIP_TO_NM", getShipToNm()));
		sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM", getBuyerSupplierNm()));
		// CREATE_TS and UPDATE_TS are the only columns given the user argument. Through toXml() or
		// toString() that argument is null.
		sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
		sb.append(BeanUtility.createDataTag("VALUE1_QTY", getValue1Qty()));
		sb.append(BeanUtility.createDataTag("VALUE2_QTY", getValue2Qty()));
		sb.append(BeanUtility.createDataTag("CATEGORY_TX", getCategoryTx()));
		sb.append(BeanUtility.createDataTag("PLANNER_TX", getPlannerTx()));
		// The closing tag reuses sTag, so the start and end tags always agree, including the
		// null-tag case.
		sb.append(BeanUtility.createXmlEndTag(sTag));

		return sb.toString();
	}// toXml (5)
	
	
	/**
	 * Uses no tag name, id or class attribute and no user, and includes the key columns.
	 */
	public String toXml() {
		return(toXml(null, null, null, true, null));
	}// toXml (0)

	
	/**
	 * Passes null for the id and class attributes and forwards the tag, key choice and user.
	 */
	public String toXml(String sTag, boolean bIncludeKeys,
		User user) {
		return(toXml(sTag, null, null, bIncludeKeys, user));
	}// toXml (3)

// --- Other Methods -----------------------------------------------------------

	public String toString() {
		// Printing or logging a bean emits its full XML, with all seventeen columns.
		return(toXml());
	}// toString

	/**
	 * Only the runtime class names are compared. Rows for different parts or facilities compare
	 * equal, so collections that rely on equals treat them as duplicates and keep only one.
	 */
	public boolean equals(Object obj) {
		if (obj == null || !obj.getClass().getName().equals(getClass().getName())) {
			return(false);
		}// if
		
		return(true);
	}// equals

	/**
	 * With nothing appended, the builder returns its fixed starting value for every instance,
	 * which keeps the hash consistent with the class-only equals.
	 */
	public int hashCode() {
		return(new HashCodeBuilder().toHashCode());
	}// hashCode

	
}// SmiHistoryViewBean
