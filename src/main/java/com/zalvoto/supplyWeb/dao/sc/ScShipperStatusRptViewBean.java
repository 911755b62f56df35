/*
 * Holds one row of a shipper-status report as a flat set of nullable fields, filled either
 * positionally through the 45-argument constructor or one field at a time through setters, and
 * read back through matching getters. toXml walks the fields in a fixed order and asks BeanUtility
 * to build one data tag per field between a start and end tag, optionally leaving out the id
 * columns; toString reuses that output. equals and hashCode cover exactly the same 45 fields, so
 * two beans built from the same values compare equal and hash alike. A separate collection of
 * flex-field values sits alongside the row but takes no part in equality, hashing or XML output.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.datastore.FlexFieldBeanSupport;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Every field is a boxed or object type with no primitive default, so any getter can return null
 * and code reading this bean must be ready for that.
 */
public class ScShipperStatusRptViewBean implements FlexFieldBeanSupport, Exportable, Serializable {
	/**
	 * Exposed as a public static constant, so other code can refer to this view name without
	 * holding an instance.
	 */
	public static final String tableName = "SC_SHIPPER_STATUS_RPT_VIEW";

	/**
	 * Each party (buyer, buyer-supplier, supplier, facility, ship-to, ship-from) has a Long id and
	 * a String name, and most also have an address id; toXml writes the ids only when keys are
	 * requested but always writes the names.
	 */
	protected Long EzBuyerId = null;
	protected String BuyerNm = null;
	protected Long BuyerAddrId = null;
	protected Long EzBuyerSupplierId = null;
	protected String BuyerSupplierNm = null;
	protected Long EzSupplierId = null;
	protected String SupplierNm = null;
	protected Long SuppAddrId = null;
	protected Long EzFacilityId = null;
	protected String FacilityNm = null;
	protected Long FacAddrId = null;
	protected Long EzShipToId = null;
	protected String ShipToNm = null;
	protected Long ShipToAddrId = null;
	protected Long EzShipFromId = null;
	protected String ShipFromNm = null;
	protected Long ShipFromAddrId = null;
	protected String ReleaseNoTx = null;
	/**
	 * The four EzDate fields (ReleaseTs, BuyerLastShipTs, ShipTs, PublishTs) are the only ones for
	 * which toXml hands the User to BeanUtility when building tags.
	 */
	protected EzDate ReleaseTs = null;
	protected EzDate BuyerLastShipTs = null;
	/**
	 * Quantities are Double rather than double so a missing quantity stays null instead of reading
	 * as zero.
	 */
	protected Double BuyerLastShipQty = null;
	protected String BuyerLastShipperIdTx = null;
	protected Long PtBuyerPartMstrId = null;
	protected String BuyerPartNoTx = null;
	protected String PartDescrTx = null;
	protected String StatusCd = null;
	protected EzDate ShipTs = null;
	protected EzDate PublishTs = null;
	protected String ShipperIdTx = null;
	/**
	 * ScShipperHdrId and ScShipperLineItemId go to XML only in the key block, unlike ShipperIdTx,
	 * which is written every time.
	 */
	protected Long ScShipperHdrId = null;
	protected Long ScShipperLineItemId = null;
	protected Double ShipQty = null;
	protected Double CumShipQty = null;
	protected String PullSignalTx = null;
	protected String PoNoTx = null;
	protected String EngineeringChangeLevelTx = null;
	protected String ModelIdTx = null;
	protected String PoLineNoTx = null;
	/**
	 * These four schedule and demand ids, like FfValueCd below, sit in the key block of toXml, so
	 * an export without keys shows none of them.
	 */
	protected Long CurrentRlScheduleId = null;
	protected Long PreviousRlScheduleId = null;
	protected Long RlScheduleId = null;
	protected Long RlDemandId = null;
	protected Double RequiredQty = null;
	protected Long FfValueCd = null;
	/**
	 * Being a Boolean, this can hold null as well as true and false, and equals treats two nulls
	 * as a match.
	 */
	protected Boolean CurrentScheduleYn = null;
	
	/**
	 * Leaves every field null; pair it with the setters when values arrive one at a time.
	 */
	public ScShipperStatusRptViewBean() {
	}

	/**
	 * Arguments are assigned strictly by position, in the same order as the field declarations;
	 * because many neighbouring parameters share a type (runs of Long or String), passing two in
	 * the wrong order still compiles and silently stores values under the wrong field.
	 */
	public ScShipperStatusRptViewBean(Long EzBuyerId, 
																String BuyerNm, 
																Long BuyerAddrId, 
																Long EzBuyerSupplierId, 
																String BuyerSupplierNm, 
																Long EzSupplierId, 
																String SupplierNm, 
																Long SuppAddrId, 
																Long EzFacilityId, 
																String FacilityNm, 
																Long FacAddrId, 
																Long EzShipToId, 
																String ShipToNm, 
																Long ShipToAddrId, 
																Long EzShipFromId, 
																String ShipFromNm, 
																Long ShipFromAddrId,
																String ReleaseNoTx, 
																EzDate ReleaseTs, 
																EzDate BuyerLastShipTs, 
																Double BuyerLastShipQty, 
																String BuyerLastShipperIdTx, 
																Long PtBuyerPartMstrId, 
																String BuyerPartNoTx, 
																String PartDescrTx, 
																String StatusCd, 
																EzDate ShipTs, 
																EzDate PublishTs, 
																String ShipperIdTx, 
																Long ScShipperHdrId, 
																Long ScShipperLineItemId, 
																Double ShipQty, 
																Double CumShipQty, 
																String PullSignalTx, 
																String PoNoTx, 
																String EngineeringChangeLevelTx, 
																String ModelIdTx, 
																String PoLineNoTx, 
																Long CurrentRlScheduleId, 
																Long PreviousRlScheduleId, 
																Long RlScheduleId, 
																Long RlDemandId, 
																Double RequiredQty, 
																Long FfValueCd, 
																Boolean CurrentScheduleYn) {
		// Parameter names shadow the fields, so the this. prefix is what makes each assignment
		// reach the field rather than reassign the parameter.
		this.EzBuyerId = EzBuyerId;
		this.BuyerNm = BuyerNm;
		this.BuyerAddrId = BuyerAddrId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.BuyerSupplierNm = BuyerSupplierNm;
		this.EzSupplierId = EzSupplierId;
		this.SupplierNm = SupplierNm;
		this.SuppAddrId = SuppAddrId;
		this.EzFacilityId = EzFacilityId;
		this.FacilityNm = FacilityNm;
		this.FacAddrId = FacAddrId;
		this.EzShipToId = EzShipToId;
		this.ShipToNm = ShipToNm;
		this.ShipToAddrId = ShipToAddrId;
		this.EzShipFromId = EzShipFromId;
		this.ShipFromNm = ShipFromNm;
		this.ShipFromAddrId = ShipFromAddrId;
		this.ReleaseNoTx = ReleaseNoTx;
		this.ReleaseTs = ReleaseTs;
		this.BuyerLastShipTs = BuyerLastShipTs;
		this.BuyerLastShipQty = BuyerLastShipQty;
		this.BuyerLastShipperIdTx = BuyerLastShipperIdTx;
		this.PtBuyerPartMstrId = PtBuyerPartMstrId;
		this.BuyerPartNoTx = BuyerPartNoTx;
		this.PartDescrTx = PartDescrTx;
		this.StatusCd = StatusCd;
		this.ShipTs = ShipTs;
		this.PublishTs = PublishTs;
		this.ShipperIdTx = ShipperIdTx;
		this.ScShipperHdrId = ScShipperHdrId;
		this.ScShipperLineItemId = ScShipperLineItemId;
		this.ShipQty = ShipQty;
		this.CumShipQty = CumShipQty;
		this.PullSignalTx = PullSignalTx;
		this.PoNoTx = PoNoTx;
		this.EngineeringChangeLevelTx = EngineeringChangeLevelTx;
		this.ModelIdTx = ModelIdTx;
		this.PoLineNoTx = PoLineNoTx;
		this.CurrentRlScheduleId = CurrentRlScheduleId;
		this.PreviousRlScheduleId = PreviousRlScheduleId;
		this.RlScheduleId = RlScheduleId;
		this.RlDemandId = RlDemandId;
		this.RequiredQty = RequiredQty;
		this.FfValueCd = FfValueCd;
		this.CurrentScheduleYn = CurrentScheduleYn;
	}

	/**
	 * Getters return the stored reference as is, including null; toXml reads values through these
	 * getters while equals and hashCode read the fields directly, so overriding a getter in a
	 * subclass changes the XML but not equality or hashing.
	 */
	public Long getEzBuyerId() {
		return EzBuyerId;
	}

	public String getBuyerNm() {
		return BuyerNm;
	}

	public Long getBuyerAddrId() {
		return BuyerAddrId;
	}

	public Long getEzBuyerSupplierId() {
		return EzBuyerSupplierId;
	}

	public String getBuyerSupplierNm() {
		return BuyerSupplierNm;
	}

	public Long getEzSupplierId() {
		return EzSupplierId;
	}

	public String getSupplierNm() {
		return SupplierNm;
	}

	public Long getSuppAddrId() {
		return SuppAddrId;
	}

	public Long getEzFacilityId() {
		return EzFacilityId;
	}

	public String getFacilityNm() {
		return FacilityNm;
	}

	public Long getFacAddrId() {
		return FacAddrId;
	}

	public Long getEzShipToId() {
		return EzShipToId;
	}

	public String getShipToNm() {
		return ShipToNm;
	}

	public Long getShipToAddrId() {
		return ShipToAddrId;
	}

	public Long getEzShipFromId() {
		return EzShipFromId;
	}

	public String getShipFromNm() {
		return ShipFromNm;
	}

	public Long getShipFromAddrId() {
		return ShipFromAddrId;
	}

	public String getReleaseNoTx() {
		return ReleaseNoTx;
	}

	public EzDate getReleaseTs() {
		return ReleaseTs;
	}

	public EzDate getBuyerLastShipTs() {
		return BuyerLastShipTs;
	}

	public Double getBuyerLastShipQty() {
		return BuyerLastShipQty;
	}

	public String getBuyerLastShipperIdTx() {
		return BuyerLastShipperIdTx;
	}

	public Long getPtBuyerPartMstrId() {
		return PtBuyerPartMstrId;
	}

	public String getBuyerPartNoTx() {
		return BuyerPartNoTx;
	}

	public String getPartDescrTx() {
		return PartDescrTx;
	}

	public String getStatusCd() {
		return StatusCd;
	}

	public EzDate getShipTs() {
		return ShipTs;
	}

	public EzDate getPublishTs() {
		return PublishTs;
	}

	public String getShipperIdTx() {
		return ShipperIdTx;
	}

	public Long getScShipperHdrId() {
		return ScShipperHdrId;
	}

	public Long getScShipperLineItemId() {
		return ScShipperLineItemId;
	}

	public Double getShipQty() {
		return ShipQty;
	}

	public Double getCumShipQty() {
		return CumShipQty;
	}

	public String getPullSignalTx() {
		return PullSignalTx;
	}

	public String getPoNoTx() {
		return PoNoTx;
	}

	public String getEngineeringChangeLevelTx() {
		return EngineeringChangeLevelTx;
	}

	public String getModelIdTx() {
		return ModelIdTx;
	}

	public String getPoLineNoTx() {
		return PoLineNoTx;
	}

	public Long getCurrentRlScheduleId() {
		return CurrentRlScheduleId;
	}

	public Long getPreviousRlScheduleId() {
		return PreviousRlScheduleId;
	}

	public Long getRlScheduleId() {
		return RlScheduleId;
	}

	public Long getRlDemandId() {
		return RlDemandId;
	}

	public Double getRequiredQty() {
		return RequiredQty;
	}

	public Long getFfValueCd() {
		return FfValueCd;
	}

	public Boolean getCurrentScheduleYn() {
		return CurrentScheduleYn;
	}

	/**
	 * Setters store the value without any checks, so null, negative ids or empty strings are all
	 * accepted and later written to XML and compared in equals exactly as given.
	 */
	public void setEzBuyerId(Long value) {
		EzBuyerId = value;
	}

	public void setBuyerNm(String value) {
		BuyerNm = value;
	}

	public void setBuyerAddrId(Long value) {
		BuyerAddrId = value;
	}

	public void setEzBuyerSupplierId(Long value) {
		EzBuyerSupplierId = value;
	}

	public void setBuyerSupplierNm(String value) {
		BuyerSupplierNm = value;
	}

	public void setEzSupplierId(Long value) {
		EzSupplierId = value;
	}

	public void setSupplierNm(String value) {
		SupplierNm = value;
	}

	public void setSuppAddrId(Long value) {
		SuppAddrId = value;
	}

	public void setEzFacilityId(Long value) {
		EzFacilityId = value;
	}

	public void setFacilityNm(String value) {
		FacilityNm = value;
	}

	public void setFacAddrId(Long value) {
		FacAddrId = value;
	}

	public void setEzShipToId(Long value) {
		EzShipToId = value;
	}

	public void setShipToNm(String value) {
		ShipToNm = value;
	}

	public void setShipToAddrId(Long value) {
		ShipToAddrId = value;
	}

	public void setEzShipFromId(Long value) {
		EzShipFromId = value;
	}

	public void setShipFromNm(String value) {
		ShipFromNm = value;
	}

	public void setShipFromAddrId(Long value) {
		ShipFromAddrId = value;
	}

	public void setReleaseNoTx(String value) {
		ReleaseNoTx = value;
	}

	public void setReleaseTs(EzDate value) {
		ReleaseTs = value;
	}

	public void setBuyerLastShipTs(EzDate value) {
		BuyerLastShipTs = value;
	}

	public void setBuyerLastShipQty(Double value) {
		BuyerLastShipQty = value;
	}

	public void setBuyerLastShipperIdTx(String value) {
		BuyerLastShipperIdTx = value;
	}

	public void setPtBuyerPartMstrId(Long value) {
		PtBuyerPartMstrId = value;
	}

	public void setBuyerPartNoTx(String value) {
		BuyerPartNoTx = value;
	}

	public void setPartDescrTx(String value) {
		PartDescrTx = value;
	}

	public void setStatusCd(String value) {
		StatusCd = value;
	}

	public void setShipTs(EzDate value) {
		ShipTs = value;
	}

	public void setPublishTs(EzDate value) {
		PublishTs = value;
	}

	public void setShipperIdTx(String value) {
		ShipperIdTx = value;
	}

	public void setScShipperHdrId(Long value) {
		ScShipperHdrId = value;
	}

	public void setScShipperLineItemId(Long value) {
		ScShipperLineItemId = value;
	}

	public void setShipQty(Double value) {
		ShipQty = value;
	}

	public void setCumShipQty(Double value) {
		CumShipQty = value;
	}

	public void setPullSignalTx(String value) {
		PullSignalTx = value;
	}

	public void setPoNoTx(String value) {
		PoNoTx = value;
	}

	public void setEngineeringChangeLevelTx(String value) {
		EngineeringChangeLevelTx = value;
	}

	public void setModelIdTx(String value) {
		ModelIdTx = value;
	}

	public void setPoLineNoTx(String value) {
		PoLineNoTx = value;
	}

	public void setCurrentRlScheduleId(Long value) {
		CurrentRlScheduleId = value;
	}

	public void setPreviousRlScheduleId(Long value) {
		PreviousRlScheduleId = value;
	}

	public void setRlScheduleId(Long value) {
		RlScheduleId = value;
	}

	public void setRlDemandId(Long value) {
		RlDemandId = value;
	}

	public void setRequiredQty(Double value) {
		RequiredQty = value;
	}

	public void setFfValueCd(Long value) {
		FfValueCd = value;
	}

	public void setCurrentScheduleYn(Boolean value) {
		CurrentScheduleYn = value;
	}

	/**
	 * Builds the whole element in one StringBuffer: a start tag from strTag, strId and strDescr,
	 * then, if requested, the 19 id tags, then 26 tags that are always written, then the end tag
	 * for strTag. For example, with bInclKeys false the output holds those 26 data tags and no id
	 * at all, so a reader of that XML cannot tie it back to a specific row.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// When false, every Long id column including FfValueCd is skipped; the names, dates,
		// quantities and text fields that follow are written either way.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
			sb.append(BeanUtility.createDataTag("BUYER_ADDR_ID", getBuyerAddrId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
			sb.append(BeanUtility.createDataTag("SUPP_ADDR_ID", getSuppAddrId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
			sb.append(BeanUtility.createDataTag("FAC_ADDR_ID", getFacAddrId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
			sb.append(BeanUtility.createDataTag("SHIP_TO_ADDR_ID", getShipToAddrId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
			sb.append(BeanUtility.createDataTag("SHIP_FROM_ADDR_ID", getShipFromAddrId()));
			sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
			sb.append(BeanUtility.createDataTag("SC_SHIPPER_HDR_ID", getScShipperHdrId()));
			sb.append(BeanUtility.createDataTag("SC_SHIPPER_LINE_ITEM_ID", getScShipperLineItemId()));
			sb.append(BeanUtility.createDataTag("CURRENT_RL_SCHEDULE_ID", getCurrentRlScheduleId()));
			sb.append(BeanUtility.createDataTag("PREVIOUS_RL_SCHEDULE_ID", getPreviousRlScheduleId()));
			sb.append(BeanUtility.createDataTag("RL_SCHEDULE_ID", getRlScheduleId()));
			sb.append(BeanUtility.createDataTag("RL_DEMAND_ID", getRlDemandId()));
			sb.append(BeanUtility.createDataTag("FF_VALUE_CD", getFfValueCd()));
		}
		sb.append(BeanUtility.createDataTag("BUYER_NM", getBuyerNm()));
		sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM", getBuyerSupplierNm()));
		sb.append(BeanUtility.createDataTag("SUPPLIER_NM", getSupplierNm()));
		sb.append(BeanUtility.createDataTag("FACILITY_NM", getFacilityNm()));
		sb.append(BeanUtility.createDataTag("SHIP_TO_NM", getShipToNm()));
		sb.append(BeanUtility.createDataTag("SHIP_FROM_NM", getShipFromNm()));
		sb.append(BeanUtility.createDataTag("RELEASE_NO_TX", getReleaseNoTx()));
		// The date tags go through the overload that also takes the User, while every other tag
		// uses the two-argument form.
		sb.append(BeanUtility.createDataTag("RELEASE_TS", getReleaseTs(), user));
		sb.append(BeanUtility.createDataTag("BUYER_LAST_SHIP_TS", getBuyerLastShipTs(), user));
		sb.append(BeanUtility.createDataTag("BUYER_LAST_SHIP_QTY", getBuyerLastShipQty()));
		sb.append(BeanUtility.createDataTag("BUYER_LAST_SHIPPER_ID_TX", getBuyerLastShipperIdTx()));
		sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX", getBuyerPartNoTx()));
		sb.append(BeanUtility.createDataTag("PART_DESCR_TX", getPartDescrTx()));
		sb.append(BeanUtility.createDataTag("STATUS_CD", getStatusCd()));
		sb.append(BeanUtility.createDataTag("SHIP_TS", getShipTs(), user));
		sb.append(BeanUtility.createDataTag("PUBLISH_TS", getPublishTs(), user));
		sb.append(BeanUtility.createDataTag("SHIPPER_ID_TX", getShipperIdTx()));
		sb.append(BeanUtility.createDataTag("SHIP_QTY", getShipQty()));
		sb.append(BeanUtility.createDataTag("CUM_SHIP_QTY", getCumShipQty()));
		sb.append(BeanUtility.createDataTag("PULL_SIGNAL_TX", getPullSignalTx()));
		sb.append(BeanUtility.createDataTag("PO_NO_TX", getPoNoTx()));
		sb.append(BeanUtility.createDataTag("ENGINEERING_CHANGE_LEVEL_TX", getEngineeringChangeLevelTx()));
		sb.append(BeanUtility.createDataTag("MODEL_ID_TX", getModelIdTx()));
		sb.append(BeanUtility.createDataTag("PO_LINE_NO_TX", getPoLineNoTx()));
		sb.append(BeanUtility.createDataTag("REQUIRED_QTY", getRequiredQty()));
		// The Boolean is passed to BeanUtility unchanged, so how a null value appears in the XML
		// depends on that method.
		sb.append(BeanUtility.createDataTag("CURRENT_SCHEDULE_YN", getCurrentScheduleYn()));
		// Closes with strTag again, so the tag that opened the element must reach here too; all
		// three toXml forms pass it through unchanged.
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	/**
	 * Full dump with keys but with no tag, id, description or user, so the start and end tags are
	 * built from nulls and the date tags get a null User.
	 */
	public String toXml() {
		return toXml(null, null, null, true, null);
	}

	/**
	 * Same as the full form, but the start tag carries no id or description.
	 */
	public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml(strTag, null, null, bInclKeys, user);
	}

	/**
	 * Calls the keyed form with no user, so logging or printing a bean writes all 45 fields, ids
	 * included, as XML.
	 */
	public String toString() {
		return toXml();
	}

	public boolean equals(Object obj) {
		// Compares class names rather than using instanceof, so a subclass instance never equals a
		// plain bean, even when every field value is identical.
		if (obj == null || !obj.getClass().getName().equals(getClass().getName())) {
			return false;
		}
		ScShipperStatusRptViewBean other = (ScShipperStatusRptViewBean) obj;
		// Every one of the 45 fields is compared through EqualsBuilder, with a null matching only
		// another null; the flex-field collection is left out, so two beans that differ only in
		// flex values still compare equal.
		return new EqualsBuilder()
				.append(EzBuyerId, other.EzBuyerId)
				.append(BuyerNm, other.BuyerNm)
				.append(BuyerAddrId, other.BuyerAddrId)
				.append(EzBuyerSupplierId, other.EzBuyerSupplierId)
				.append(BuyerSupplierNm, other.BuyerSupplierNm)
				.append(EzSupplierId, other.EzSupplierId)
				.append(SupplierNm, other.SupplierNm)
				.append(SuppAddrId, other.SuppAddrId)
				.append(EzFacilityId, other.EzFacilityId)
				.append(FacilityNm, other.FacilityNm)
				.append(FacAddrId, other.FacAddrId)
				.append(EzShipToId, other.EzShipToId)
				.append(ShipToNm, other.ShipToNm)
				.append(ShipToAddrId, other.ShipToAddrId)
				.append(EzShipFromId, other.EzShipFromId)
				.append(ShipFromNm, other.ShipFromNm)
				.append(ShipFromAddrId, other.ShipFromAddrId)
				.append(ReleaseNoTx, other.ReleaseNoTx)
				.append(ReleaseTs, other.ReleaseTs)
				.append(BuyerLastShipTs, other.BuyerLastShipTs)
				.append(BuyerLastShipQty, other.BuyerLastShipQty)
				.append(BuyerLastShipperIdTx, other.BuyerLastShipperIdTx)
				.append(PtBuyerPartMstrId, other.PtBuyerPartMstrId)
				.append(BuyerPartNoTx, other.BuyerPartNoTx)
				.append(PartDescrTx, other.PartDescrTx)
				.append(StatusCd, other.StatusCd)
				.append(ShipTs, other.ShipTs)
				.append(PublishTs, other.PublishTs)
				.append(ShipperIdTx, other.ShipperIdTx)
				.append(ScShipperHdrId, other.ScShipperHdrId)
				.append(ScShipperLineItemId, other.ScShipperLineItemId)
				.append(ShipQty, other.ShipQty)
				.append(CumShipQty, other.CumShipQty)
				.append(PullSignalTx, other.PullSignalTx)
				.append(PoNoTx, other.PoNoTx)
				.append(EngineeringChangeLevelTx, other.EngineeringChangeLevelTx)
				.append(ModelIdTx, other.ModelIdTx)
				.append(PoLineNoTx, other.PoLineNoTx)
				.append(CurrentRlScheduleId, other.CurrentRlScheduleId)
				.append(PreviousRlScheduleId, other.PreviousRlScheduleId)
				.append(RlScheduleId, other.RlScheduleId)
				.append(RlDemandId, other.RlDemandId)
				.append(RequiredQty, other.RequiredQty)
				.append(FfValueCd, other.FfValueCd)
				.append(CurrentScheduleYn, other.CurrentScheduleYn)
				.isEquals();
	}

	/**
	 * Appends the same fields in the same order as equals, which keeps equal beans at equal hash
	 * codes. HashCodeBuilder starts at 17 and, for each field, multiplies the running total by 37
	 * and then adds the field's hash, where a null adds nothing. For example, a bean whose
	 * EzBuyerId is 1 reaches 17*37 + 1 = 630 after the first field and keeps multiplying by 37 for
	 * the remaining 44.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
				.append(EzBuyerId)
				.append(BuyerNm)
				.append(BuyerAddrId)
				.append(EzBuyerSupplierId)
				.append(BuyerSupplierNm)
				.append(EzSupplierId)
				.append(SupplierNm)
				.append(SuppAddrId)
				.append(EzFacilityId)
				.append(FacilityNm)
				.append(FacAddrId)
				.append(EzShipToId)
				.append(ShipToNm)
				.append(ShipToAddrId)
				.append(EzShipFromId)
				.append(ShipFromNm)
				.append(ShipFromAddrId)
				.append(ReleaseNoTx)
				.append(ReleaseTs)
				.append(BuyerLastShipTs)
				.append(BuyerLastShipQty)
				.append(BuyerLastShipperIdTx)
				.append(PtBuyerPartMstrId)
				.append(BuyerPartNoTx)
				.append(PartDescrTx)
				.append(StatusCd)
				.append(ShipTs)
				.append(PublishTs)
				.append(ShipperIdTx)
				.append(ScShipperHdrId)
				.append(ScShipperLineItemId)
				.append(ShipQty)
				.append(CumShipQty)
				.append(PullSignalTx)
				.append(PoNoTx)
				.append(EngineeringChangeLevelTx)
				.append(ModelIdTx)
				.append(PoLineNoTx)
				.append(CurrentRlScheduleId)
				.append(PreviousRlScheduleId)
				.append(RlScheduleId)
				.append(RlDemandId)
				.append(RequiredQty)
				.append(FfValueCd)
				.append(CurrentScheduleYn)
				.toHashCode();
	}

	// BEGIN FlexFieldSupport Methods
		protected Collection flxFieldColl = null;
	
	/**
	 * Returns the held collection itself, not a copy, and returns null until addFfValue or
	 * addFfValues has been called.
	 */
	public Collection getFlexFields() {
		return flxFieldColl;
	}
	
	
	/**
	 * Appends to the collection last passed to addFfValues, or to a new one if none was. Because
	 * that collection is shared by reference, the caller who supplied it sees the added value too.
	 */
	public void addFfValue(FlexFieldValue ffValue) {
		// Creating the list lazily here lets addFfValue work on a bean that was never given a
		// collection.
		if (flxFieldColl == null) flxFieldColl = new ArrayList();
		flxFieldColl.add(ffValue);
	}
	
	/**
	 * Replaces the held reference with the caller's collection instead of merging into it, so any
	 * values added earlier through addFfValue are dropped; passing null clears the field, and the
	 * next addFfValue then starts a fresh ArrayList.
	 */
	public void addFfValues(Collection ffValue) {
		flxFieldColl = ffValue;
	}
	
	public void removeFfValue(long ffCode) {
	}
	
	// END FlexFieldSupport Methods
}
