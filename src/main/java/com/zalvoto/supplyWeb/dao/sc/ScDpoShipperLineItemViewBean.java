/*
 * Holds one row of SC_DPO_SHIPPER_LINE_ITEM_VIEW as 43 nullable fields. The row is filled either
 * by the all-args constructor or field by field through the setters, and read back through
 * matching getters. The three toXml overloads all feed one five-argument method, which walks the
 * getters in a fixed order and hands each value to BeanUtility to build tags, optionally leaving
 * out the 13 id columns. Equality and hashing are reflective over every instance field, so two
 * beans match only when all 43 values match. No field is validated or defaulted beyond null.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This class represents a row in the database table SC_DPO_SHIPPER_LINE_ITEM_VIEW.
 */
public class ScDpoShipperLineItemViewBean implements Exportable, Serializable {

	/**
	 * Static, so a single value is shared by all instances. It is never written by toXml and is
	 * ignored by the reflective equals and hashCode, which skip static fields.
	 */
	public static final String tableName = "SC_DPO_SHIPPER_LINE_ITEM_VIEW";
	
	// Foreign Keys
	protected java.lang.Long ScShipperHdrId = null;
	/**
	 * Each Long id in this block starts as null and stays null until the constructor or a setter
	 * assigns it. Nothing here checks that an id points at an existing row. These ids, plus
	 * SliEzWeightTypeId further down, are the 13 values toXml writes only when bInclKeys is true.
	 */
	protected java.lang.Long EzSupplierId = null;
	protected java.lang.Long ScTransportationMethodId = null;
	protected java.lang.Long ScVehicleTypeId = null;
	protected java.lang.Long EzShipAssnId = null;
	protected java.lang.Long ScShipperLineItemId = null;
	protected java.lang.Long PtBuyerPartMstrId = null;
	protected java.lang.Long PtPartXrefId = null;
	protected java.lang.Long EzBuyerId = null;
	protected java.lang.Long ShEzNoteId = null;
	protected java.lang.Long SliEzOrderMeasureTypeId = null;
	protected java.lang.Long SliEzNoteId = null;
	// Attributes
	protected java.lang.Boolean ShTestYn = null;
	protected java.lang.String ShShipperIdTx = null;
	/**
	 * This field and ShPublishTs are the only two whose XML tags are built with the User passed to
	 * toXml; every other column is written without it.
	 */
	protected EzDate ShShipTs = null;
	protected java.lang.String ShAetcTx = null;
	protected java.lang.String ShFreightTx = null;
	protected java.lang.String ShVehicleNumberTx = null;
	protected java.lang.String ShVehicleInitialTx = null;
	protected java.lang.String ShRouteCodeTx = null;
	protected java.lang.String ShStatusCd = null;
	protected EzDate ShPublishTs = null;
	protected java.lang.String ShShippingLocCd = null;
	protected java.lang.String ShScacTx = null;
	protected java.lang.String ShProNumberTx = null;
	/**
	 * Weights and quantities are Double wrappers, so null (no value) stays distinct from 0.0.
	 * Unboxing one into a primitive double without a null check throws NullPointerException.
	 */
	protected java.lang.Double ShGrossWgtNo = null;
	protected java.lang.String ShDock = null;
	protected java.lang.String ShCarrierDescrTx = null;
	protected java.lang.Double ShNetWgtNo = null;
	protected java.lang.Long SliEzWeightTypeId = null;
	protected java.lang.Double SliShipQtyNo = null;
	protected java.lang.String SliPullSignalTx = null;
	protected java.lang.String SliPoNoTx = null;
	protected java.lang.String SliEngineeringChangeLevel = null;
	protected java.lang.String SliModelIdTx = null;
	protected java.lang.String SliPoLineNoTx = null;
	protected java.lang.String LotNbrTx = null;
	protected java.lang.Double CumShipQty = null;
	protected java.lang.String TrTransMethodCd = null;
	protected java.lang.String VtVehicleTypeCd = null;
	protected java.lang.String BpBuyerPartNoTx = null;
	protected java.lang.String SpSupplierPartNoTx = null;
	protected java.lang.String ShBillOfLadingNoTx = null;


	//******************************************
	// Constructor with no args
	//******************************************
	public ScDpoShipperLineItemViewBean() {
		
	}


	//******************************************
	// Constructor with all args
	//******************************************
	public ScDpoShipperLineItemViewBean(java.lang.Long ScShipperHdrId, java.lang.Long EzSupplierId, java.lang.Long ScTransportationMethodId, java.lang.Long ScVehicleTypeId, java.lang.Long EzShipAssnId, java.lang.Long ScShipperLineItemId, java.lang.Long PtBuyerPartMstrId, java.lang.Long PtPartXrefId, java.lang.Long EzBuyerId, java.lang.Long ShEzNoteId, java.lang.Long SliEzOrderMeasureTypeId, java.lang.Long SliEzNoteId, java.lang.Boolean ShTestYn, java.lang.String ShShipperIdTx, EzDate ShShipTs, java.lang.String ShAetcTx, java.lang.String ShFreightTx, java.lang.String ShVehicleNumberTx, java.lang.String ShVehicleInitialTx, java.lang.String ShRouteCodeTx, java.lang.String ShStatusCd, EzDate ShPublishTs, java.lang.String ShShippingLocCd, java.lang.String ShScacTx, java.lang.String ShProNumberTx, java.lang.Double ShGrossWgtNo, java.lang.String ShDock, java.lang.String ShCarrierDescrTx, java.lang.Double ShNetWgtNo, java.lang.Long SliEzWeightTypeId, java.lang.Double SliShipQtyNo, java.lang.String SliPullSignalTx, java.lang.String SliPoNoTx, java.lang.String SliEngineeringChangeLevel, java.lang.String SliModelIdTx, java.lang.String SliPoLineNoTx, java.lang.String LotNbrTx, java.lang.Double CumShipQty, java.lang.String TrTransMethodCd, java.lang.String VtVehicleTypeCd, java.lang.String BpBuyerPartNoTx, java.lang.String SpSupplierPartNoTx, java.lang.String ShBillOfLadingNoTx) {
		// Parameters are assigned in field-declaration order. With 43 parameters, many of them
		// consecutive Longs or Strings, swapping two arguments at a call site still compiles and
		// silently stores values in the wrong columns, so callers must follow this order exactly.
		// No argument is checked, so any of them may be null.
		this.ScShipperHdrId = ScShipperHdrId;
		this.EzSupplierId = EzSupplierId;
		this.ScTransportationMethodId = ScTransportationMethodId;
		this.ScVehicleTypeId = ScVehicleTypeId;
		this.EzShipAssnId = EzShipAssnId;
		this.ScShipperLineItemId = ScShipperLineItemId;
		this.PtBuyerPartMstrId = PtBuyerPartMstrId;
		this.PtPartXrefId = PtPartXrefId;
		this.EzBuyerId = EzBuyerId;
		this.ShEzNoteId = ShEzNoteId;
		this.SliEzOrderMeasureTypeId = SliEzOrderMeasureTypeId;
		this.SliEzNoteId = SliEzNoteId;
		this.ShTestYn = ShTestYn;
		this.ShShipperIdTx = ShShipperIdTx;
		this.ShShipTs = ShShipTs;
		this.ShAetcTx = ShAetcTx;
		this.ShFreightTx = ShFreightTx;
		this.ShVehicleNumberTx = ShVehicleNumberTx;
		this.ShVehicleInitialTx = ShVehicleInitialTx;
		this.ShRouteCodeTx = ShRouteCodeTx;
		this.ShStatusCd = ShStatusCd;
		this.ShPublishTs = ShPublishTs;
		this.ShShippingLocCd = ShShippingLocCd;
		this.ShScacTx = ShScacTx;
		this.ShProNumberTx = ShProNumberTx;
		this.ShGrossWgtNo = ShGrossWgtNo;
		this.ShDock = ShDock;
		this.ShCarrierDescrTx = ShCarrierDescrTx;
		this.ShNetWgtNo = ShNetWgtNo;
		this.SliEzWeightTypeId = SliEzWeightTypeId;
		this.SliShipQtyNo = SliShipQtyNo;
		this.SliPullSignalTx = SliPullSignalTx;
		this.SliPoNoTx = SliPoNoTx;
		this.SliEngineeringChangeLevel = SliEngineeringChangeLevel;
		this.SliModelIdTx = SliModelIdTx;
		this.SliPoLineNoTx = SliPoLineNoTx;
		this.LotNbrTx = LotNbrTx;
		this.CumShipQty = CumShipQty;
		this.TrTransMethodCd = TrTransMethodCd;
		this.VtVehicleTypeCd = VtVehicleTypeCd;
		this.BpBuyerPartNoTx = BpBuyerPartNoTx;
		this.SpSupplierPartNoTx = SpSupplierPartNoTx;
		this.ShBillOfLadingNoTx = ShBillOfLadingNoTx;
	}


	//*************************************************************************
	// Table Level Getters
	//*************************************************************************
	public java.lang.Long getScShipperHdrId() { return ScShipperHdrId; }
	/**
	 * Getters return the stored value as is, null included. toXml reads every column through these
	 * getters rather than the fields, so a subclass that overrides one also changes what the XML
	 * contains.
	 */
	public java.lang.Long getEzSupplierId() { return EzSupplierId; }
	public java.lang.Long getScTransportationMethodId() { return ScTransportationMethodId; }
	public java.lang.Long getScVehicleTypeId() { return ScVehicleTypeId; }
	public java.lang.Long getEzShipAssnId() { return EzShipAssnId; }
	public java.lang.Long getScShipperLineItemId() { return ScShipperLineItemId; }
	public java.lang.Long getPtBuyerPartMstrId() { return PtBuyerPartMstrId; }
	public java.lang.Long getPtPartXrefId() { return PtPartXrefId; }
	public java.lang.Long getEzBuyerId() { return EzBuyerId; }
	public java.lang.Long getShEzNoteId() { return ShEzNoteId; }
	public java.lang.Long getSliEzOrderMeasureTypeId() { return SliEzOrderMeasureTypeId; }
	public java.lang.Long getSliEzNoteId() { return SliEzNoteId; }
	/**
	 * A Boolean wrapper has three states here: TRUE, FALSE and null. Unboxing a null into a
	 * primitive boolean throws NullPointerException.
	 */
	public java.lang.Boolean getShTestYn() { return ShTestYn; }
	public java.lang.String getShShipperIdTx() { return ShShipperIdTx; }
	/**
	 * Returns the very EzDate reference held by the bean, since the setter stores the caller's
	 * reference directly and no copy is made on either side.
	 */
	public EzDate getShShipTs() { return ShShipTs; }
	public java.lang.String getShAetcTx() { return ShAetcTx; }
	public java.lang.String getShFreightTx() { return ShFreightTx; }
	public java.lang.String getShVehicleNumberTx() { return ShVehicleNumberTx; }
	public java.lang.String getShVehicleInitialTx() { return ShVehicleInitialTx; }
	public java.lang.String getShRouteCodeTx() { return ShRouteCodeTx; }
	public java.lang.String getShStatusCd() { return ShStatusCd; }
	public EzDate getShPublishTs() { return ShPublishTs; }
	public java.lang.String getShShippingLocCd() { return ShShippingLocCd; }
	public java.lang.String getShScacTx() { return ShScacTx; }
	public java.lang.String getShProNumberTx() { return ShProNumberTx; }
	public java.lang.Double getShGrossWgtNo() { return ShGrossWgtNo; }
	public java.lang.String getShDock() { return ShDock; }
	public java.lang.String getShCarrierDescrTx() { return ShCarrierDescrTx; }
	public java.lang.Double getShNetWgtNo() { return ShNetWgtNo; }
	public java.lang.Long getSliEzWeightTypeId() { return SliEzWeightTypeId; }
	public java.lang.Double getSliShipQtyNo() { return SliShipQtyNo; }
	public java.lang.String getSliPullSignalTx() { return SliPullSignalTx; }
	public java.lang.String getSliPoNoTx() { return SliPoNoTx; }
	public java.lang.String getSliEngineeringChangeLevel() { return SliEngineeringChangeLevel; }
	public java.lang.String getSliModelIdTx() { return SliModelIdTx; }
	public java.lang.String getSliPoLineNoTx() { return SliPoLineNoTx; }
	public java.lang.String getLotNbrTx() { return LotNbrTx; }
	public java.lang.Double getCumShipQty() { return CumShipQty; }
	public java.lang.String getTrTransMethodCd() { return TrTransMethodCd; }
	public java.lang.String getVtVehicleTypeCd() { return VtVehicleTypeCd; }
	public java.lang.String getBpBuyerPartNoTx() { return BpBuyerPartNoTx; }
	public java.lang.String getSpSupplierPartNoTx() { return SpSupplierPartNoTx; }
	public java.lang.String getShBillOfLadingNoTx() { return ShBillOfLadingNoTx; }

	//*************************************************************************
	// Table Level Setters
	//*************************************************************************
	public void setScShipperHdrId(java.lang.Long value) { ScShipperHdrId = value; }
	/**
	 * Setters assign with no validation, and passing null clears a column. Because equals and
	 * hashCode read every field, changing any value on a bean already stored as a HashMap key or
	 * HashSet element leaves it filed under its old hash, so lookups for it fail.
	 */
	public void setEzSupplierId(java.lang.Long value) { EzSupplierId = value; }
	public void setScTransportationMethodId(java.lang.Long value) { ScTransportationMethodId = value; }
	public void setScVehicleTypeId(java.lang.Long value) { ScVehicleTypeId = value; }
	public void setEzShipAssnId(java.lang.Long value) { EzShipAssnId = value; }
	public void setScShipperLineItemId(java.lang.Long value) { ScShipperLineItemId = value; }
	public void setPtBuyerPartMstrId(java.lang.Long value) { PtBuyerPartMstrId = value; }
	public void setPtPartXrefId(java.lang.Long value) { PtPartXrefId = value; }
	public void setEzBuyerId(java.lang.Long value) { EzBuyerId = value; }
	public void setShEzNoteId(java.lang.Long value) { ShEzNoteId = value; }
	public void setSliEzOrderMeasureTypeId(java.lang.Long value) { SliEzOrderMeasureTypeId = value; }
	public void setSliEzNoteId(java.lang.Long value) { SliEzNoteId = value; }
	public void setShTestYn(java.lang.Boolean value) { ShTestYn = value; }
	public void setShShipperIdTx(java.lang.String value) { ShShipperIdTx = value; }
	public void setShShipTs(EzDate value) { ShShipTs = value; }
	public void setShAetcTx(java.lang.String value) { ShAetcTx = value; }
	public void setShFreightTx(java.lang.String value) { ShFreightTx = value; }
	public void setShVehicleNumberTx(java.lang.String value) { ShVehicleNumberTx = value; }
	public void setShVehicleInitialTx(java.lang.String value) { ShVehicleInitialTx = value; }
	public void setShRouteCodeTx(java.lang.String value) { ShRouteCodeTx = value; }
	public void setShStatusCd(java.lang.String value) { ShStatusCd = value; }
	public void setShPublishTs(EzDate value) { ShPublishTs = value; }
	public void setShShippingLocCd(java.lang.String value) { ShShippingLocCd = value; }
	public void setShScacTx(java.lang.String value) { ShScacTx = value; }
	public void setShProNumberTx(java.lang.String value) { ShProNumberTx = value; }
	public void setShGrossWgtNo(java.lang.Double value) { ShGrossWgtNo = value; }
	public void setShDock(java.lang.String value) { ShDock = value; }
	public void setShCarrierDescrTx(java.lang.String value) { ShCarrierDescrTx = value; }
	public void setShNetWgtNo(java.lang.Double value) { ShNetWgtNo = value; }
	public void setSliEzWeightTypeId(java.lang.Long value) { SliEzWeightTypeId = value; }
	public void setSliShipQtyNo(java.lang.Double value) { SliShipQtyNo = value; }
	public void setSliPullSignalTx(java.lang.String value) { SliPullSignalTx = value; }
	public void setSliPoNoTx(java.lang.String value) { SliPoNoTx = value; }
	public void setSliEngineeringChangeLevel(java.lang.String value) { SliEngineeringChangeLevel = value; }
	public void setSliModelIdTx(java.lang.String value) { SliModelIdTx = value; }
	public void setSliPoLineNoTx(java.lang.String value) { SliPoLineNoTx = value; }
	public void setLotNbrTx(java.lang.String value) { LotNbrTx = value; }
	public void setCumShipQty(java.lang.Double value) { CumShipQty = value; }
	public void setTrTransMethodCd(java.lang.String value) { TrTransMethodCd = value; }
	public void setVtVehicleTypeCd(java.lang.String value) { VtVehicleTypeCd = value; }
	public void setBpBuyerPartNoTx(java.lang.String value) { BpBuyerPartNoTx = value; }
	public void setSpSupplierPartNoTx(java.lang.String value) { SpSupplierPartNoTx = value; }
	public void setShBillOfLadingNoTx(java.lang.String value) { ShBillOfLadingNoTx = value; }


	//*************************************************************************
	// XML export
	//*************************************************************************
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		// Builds the element in one buffer in a fixed order: start tag, then optionally 13 key
		// tags, then 30 column tags, then the end tag. For example, a bean exported with bInclKeys
		// true yields 43 data tags, and with false yields 30.
		StringBuffer sb = new StringBuffer();
		// strId and strDescr are used only for the start tag. strTag is used for both the start
		// tag and the closing tag, so the two always carry the same name.
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// When bInclKeys is false this whole block is skipped, so none of the id columns appear in
		// the output.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("SC_SHIPPER_HDR_ID", getScShipperHdrId()));
			sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
			sb.append(BeanUtility.createDataTag("SC_TRANSPORTATION_METHOD_ID", getScTransportationMethodId()));
			sb.append(BeanUtility.createDataTag("SC_VEHICLE_TYPE_ID", getScVehicleTypeId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_ASSN_ID", getEzShipAssnId()));
			sb.append(BeanUtility.createDataTag("SC_SHIPPER_LINE_ITEM_ID", getScShipperLineItemId()));
			sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
			sb.append(BeanUtility.createDataTag("PT_PART_XREF_ID", getPtPartXrefId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
			sb.append(BeanUtility.createDataTag("SH_EZ_NOTE_ID", getShEzNoteId()));
			sb.append(BeanUtility.createDataTag("SLI_EZ_ORDER_MEASURE_TYPE_ID", getSliEzOrderMeasureTypeId()));
			sb.append(BeanUtility.createDataTag("SLI_EZ_NOTE_ID", getSliEzNoteId()));
			// SliEzWeightTypeId is declared among the attributes, yet it is written here inside
			// the key block, so exports made without keys leave it out.
			sb.append(BeanUtility.createDataTag("SLI_EZ_WEIGHT_TYPE_ID", getSliEzWeightTypeId()));
		}
		// Column tags are appended in this order whether or not their values are null. How a null
		// value is rendered is decided inside BeanUtility.createDataTag, not here.
		sb.append(BeanUtility.createDataTag("SH_TEST_YN", getShTestYn()));
		sb.append(BeanUtility.createDataTag("SH_SHIPPER_ID_TX", getShShipperIdTx()));
		// The three-argument createDataTag overload receives the user only for the two EzDate
		// columns, this one and SH_PUBLISH_TS.
		sb.append(BeanUtility.createDataTag("SH_SHIP_TS", getShShipTs(), user));
		sb.append(BeanUtility.createDataTag("SH_AETC_TX", getShAetcTx()));
		sb.append(BeanUtility.createDataTag("SH_FREIGHT_TX", getShFreightTx()));
		sb.append(BeanUtility.createDataTag("SH_VEHICLE_NUMBER_TX", getShVehicleNumberTx()));
		sb.append(BeanUtility.createDataTag("SH_VEHICLE_INITIAL_TX", getShVehicleInitialTx()));
		sb.append(BeanUtility.createDataTag("SH_ROUTE_CODE_TX", getShRouteCodeTx()));
		sb.append(BeanUtility.createDataTag("SH_STATUS_CD", getShStatusCd()));
		sb.append(BeanUtility.createDataTag("SH_PUBLISH_TS", getShPublishTs(), user));
		sb.append(BeanUtility.createDataTag("SH_SHIPPING_LOC_CD", getShShippingLocCd()));
		sb.append(BeanUtility.createDataTag("SH_SCAC_TX", getShScacTx()));
		sb.append(BeanUtility.createDataTag("SH_PRO_NUMBER_TX", getShProNumberTx()));
		sb.append(BeanUtility.createDataTag("SH_GROSS_WGT_NO", getShGrossWgtNo()));
		sb.append(BeanUtility.createDataTag("SH_DOCK", getShDock()));
		sb.append(BeanUtility.createDataTag("SH_CARRIER_DESCR_TX", getShCarrierDescrTx()));
		sb.append(BeanUtility.createDataTag("SH_NET_WGT_NO", getShNetWgtNo()));
		sb.append(BeanUtility.createDataTag("SLI_SHIP_QTY_NO", getSliShipQtyNo()));
		sb.append(BeanUtility.createDataTag("SLI_PULL_SIGNAL_TX", getSliPullSignalTx()));
		sb.append(BeanUtility.createDataTag("SLI_PO_NO_TX", getSliPoNoTx()));
		sb.append(BeanUtility.createDataTag("SLI_ENGINEERING_CHANGE_LEVEL", getSliEngineeringChangeLevel()));
		sb.append(BeanUtility.createDataTag("SLI_MODEL_ID_TX", getSliModelIdTx()));
		sb.append(BeanUtility.createDataTag("SLI_PO_LINE_NO_TX", getSliPoLineNoTx()));
		sb.append(BeanUtility.createDataTag("LOT_NBR_TX", getLotNbrTx()));
		sb.append(BeanUtility.createDataTag("CUM_SHIP_QTY", getCumShipQty()));
		sb.append(BeanUtility.createDataTag("TR_TRANS_METHOD_CD", getTrTransMethodCd()));
		sb.append(BeanUtility.createDataTag("VT_VEHICLE_TYPE_CD", getVtVehicleTypeCd()));
		sb.append(BeanUtility.createDataTag("BP_BUYER_PART_NO_TX", getBpBuyerPartNoTx()));
		sb.append(BeanUtility.createDataTag("SP_SUPPLIER_PART_NO_TX", getSpSupplierPartNoTx()));
		sb.append(BeanUtility.createDataTag("SH_BILL_OF_LADING_NO_TX", getShBillOfLadingNoTx()));
		// The closing tag is built from the same strTag passed to the start tag, so a null strTag
		// is handed to both calls.
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	/**
	 * Includes keys and passes null for tag, id, description and user. The two timestamp tags
	 * therefore receive a null user.
	 */
	public String toXml() { return toXml(null, null, null, true, null); }
	/**
	 * Same as the full form, except the start tag gets no id and no description.
	 */
	public String toXml(String strTag, boolean bInclKeys, User user) { return toXml(strTag, null, null, bInclKeys, user); }
	/**
	 * toString builds the full keyed XML, so each log line or string concatenation of a bean
	 * produces all 43 tags anew.
	 */
	public String toString() { return toXml(); }

	//*************************************************************************
	// "equals" and "hashCode": instances compare on every column
	//*************************************************************************
	public boolean equals(Object obj) {
		// Compares runtime class names, so null, an unrelated object, or a subclass instance
		// returns false before any field is read.
		if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
			return false;
		}

		// reflectionEquals compares every non-static, non-transient field, with null equal only to
		// null. Two beans built from the same 43 values are therefore equal, and a newly added
		// field joins the comparison with no edit here.
		return EqualsBuilder.reflectionEquals(this, obj);
	}
	/**
	 * Uses the same reflective set of fields as equals, so equal beans always hash alike. The hash
	 * changes whenever any setter changes a value.
	 */
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

}
