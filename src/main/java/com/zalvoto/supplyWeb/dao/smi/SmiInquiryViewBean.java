package com.zalvoto.supplyWeb.dao.smi;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 *  A Java bean class that represents the SMI_INQUIRY_VIEW database entity.
 */

public class SmiInquiryViewBean implements Exportable, Serializable {

	/**
	 *  Name of the table in the database.
	 */
	public static final String tableName = "SMI_INQUIRY_VIEW";

	/**
	 *  Field descriptor for column "SMI_PART_ID"
	 */
	protected Long SmiPartId = null;

	/**
	 *  Field descriptor for column "RL_DEMAND_ID"
	 */
	protected Long RlDemandId = null;

	/**
	 *  Field descriptor for column "SMI_MIN_LEVEL_QTY"
	 */
	protected Double SmiMinLevelQty = null;

	/**
	 *  Field descriptor for column "SMI_MAX_LEVEL_QTY"
	 */
	protected Double SmiMaxLevelQty = null;

	/**
	 *  Field descriptor for column "PLANNER_TX"
	 */
	protected String PlannerTx = null;

	/**
	 *  Field descriptor for column "AVG_DAILY_REL_QTY"
	 */
	protected Double AvgDailyRelQty = null;

	/**
	 *  Field descriptor for column "AVG_DAILY_USG_QTY"
	 */
	protected Double AvgDailyUsgQty = null;

	/**
	 *  Field descriptor for column "ON_HAND_QTY"
	 */
	protected Double OnHandQty = null;

	/**
	 *  Field descriptor for column "BUILD_OUT_YN"
	 */
	protected Boolean BuildOutYn = null;

	/**
	 *  Field descriptor for column "LAST_DATE_ADR_CALC_TS"
	 */
	protected EzDate LastDateAdrCalcTs = null;

	/**
	 *  Field descriptor for column "CUM_UNDERRUN_QTY"
	 */
	protected Double CumUnderrunQty = null;

	/**
	 *  Field descriptor for column "LAST_DATE_CUR_CALC_TS"
	 */
	protected EzDate LastDateCurCalcTs = null;

	/**
	 *  Field descriptor for column "SAT_PROD_YN"
	 */
	protected Boolean SatProdYn = null;

	/**
	 *  Field descriptor for column "SUN_PROD_YN"
	 */
	protected Boolean SunProdYn = null;

	/**
	 *  Field descriptor for column "IN_TRANSIT_DAYS_NO"
	 */
	protected Long InTransitDaysNo = null;

	/**
	 *  Field descriptor for column "UPDATE_TS"
	 */
	protected EzDate UpdateTs = null;

	/**
	 *  Field descriptor for column "PT_BUYER_PART_MSTR_ID"
	 */
	protected Long PtBuyerPartMstrId = null;

	/**
	 *  Field descriptor for column "EZ_BUYER_SUPPLIER_ID"
	 */
	protected Long EzBuyerSupplierId = null;

	/**
	 *  Field descriptor for column "EZ_FACILITY_ID"
	 */
	protected Long EzFacilityId = null;

	/**
	 *  Field descriptor for column "EZ_SHIP_TO_ID"
	 */
	protected Long EzShipToId = null;

	/**
	 *  Field descriptor for column "EZ_SHIP_FROM_ID"
	 */
	protected Long EzShipFromId = null;

	/**
	 *  Field descriptor for column "MODEL_YEAR_KEY_TX"
	 */
	protected String ModelYearKeyTx = null;

	/**
	 *  Field descriptor for column "PO_NO_KEY_TX"
	 */
	protected String PoNoKeyTx = null;

	/**
	 *  Field descriptor for column "ENG_LEVEL_KEY_TX"
	 */
	protected String EngLevelKeyTx = null;

	/**
	 *  Field descriptor for column "MODEL_YEAR_TX"
	 */
	protected String ModelYearTx = null;

	/**
	 *  Field descriptor for column "PO_NO_TX"
	 */
	protected String PoNoTx = null;

	/**
	 *  Field descriptor for column "ENG_LEVEL_TX"
	 */
	protected String EngLevelTx = null;

	/**
	 *  Field descriptor for column "LAST_RECEIPT_TS"
	 */
	protected EzDate LastReceiptTs = null;

	/**
	 *  Field descriptor for column "LAST_RECEIPT_QTY"
	 */
	protected Double LastReceiptQty = null;

	/**
	 *  Field descriptor for column "CUM_RECEIVED_QTY"
	 */
	protected Double CumReceivedQty = null;

	/**
	 *  Field descriptor for column "EZ_BUYER_ID"
	 */
	protected Long EzBuyerId = null;

	/**
	 *  Field descriptor for column "EZ_SUPPLIER_ID"
	 */
	protected Long EzSupplierId = null;

	/**
	 *  Field descriptor for column "BUYER_SUPPLIER_NM"
	 */
	protected String BuyerSupplierNm = null;

	/**
	 *  Field descriptor for column "SUPPLIER_NM"
	 */
	protected String SupplierNm = null;

	/**
	 *  Field descriptor for column "BUYER_NM"
	 */
	protected String BuyerNm = null;

	/**
	 *  Field descriptor for column "FACILITY_NM"
	 */
	protected String FacilityNm = null;

	/**
	 *  Field descriptor for column "SHIP_TO_NM"
	 */
	protected String ShipToNm = null;

	/**
	 *  Field descriptor for column "BUYER_PART_NO_TX"
	 */
	protected String BuyerPartNoTx = null;

	/**
	 *  Field descriptor for column "PART_DESCR_TX"
	 */
	protected String PartDescrTx = null;

	/**
	 *  Field descriptor for column "PRODUCTION_YN"
	 */
	protected Boolean ProductionYn = null;

	/**
	 *  Field descriptor for column "UNIT_OF_MEASURE_TX"
	 */
	protected String UnitOfMeasureTx = null;

	/**
	 *  Field descriptor for column "EZ_ORDER_MEASURE_TYPE_ID"
	 */
	protected Long EzOrderMeasureTypeId = null;

	/**
	 *  Field descriptor for column "UNDER_BY_QTY"
	 */
	protected Double UnderByQty = null;

	/**
	 *  Field descriptor for column "OVER_BY_QTY"
	 */
	protected Double OverByQty = null;

	/**
	 *  Field descriptor for column "UNDER_OVER_QTY"
	 */
	protected Double UnderOverQty = null;

	/**
	 *  Field descriptor for column "INV_STATUS"
	 */
	protected Long InvStatus = null;


	/**
	 * Default no-arg constructor.
	 */
	public SmiInquiryViewBean() {
	}

	/**
	 * Full-arg constructor.
	 */
	public SmiInquiryViewBean( Long SmiPartId, Long RlDemandId, Double SmiMinLevelQty, Double SmiMaxLevelQty, String PlannerTx, Double AvgDailyRelQty, Double AvgDailyUsgQty, Double OnHandQty, Boolean BuildOutYn, EzDate LastDateAdrCalcTs, Double CumUnderrunQty, EzDate LastDateCurCalcTs, Boolean SatProdYn, Boolean SunProdYn, Long InTransitDaysNo, EzDate UpdateTs, Long PtBuyerPartMstrId, Long EzBuyerSupplierId, Long EzFacilityId, Long EzShipToId, Long EzShipFromId, String ModelYearKeyTx, String PoNoKeyTx, String EngLevelKeyTx, String ModelYearTx, String PoNoTx, String EngLevelTx, EzDate LastReceiptTs, Double LastReceiptQty, Double CumReceivedQty, Long EzBuyerId, Long EzSupplierId, String BuyerSupplierNm, String SupplierNm, String BuyerNm, String FacilityNm, String ShipToNm, String BuyerPartNoTx, String PartDescrTx, Boolean ProductionYn, String UnitOfMeasureTx, Long EzOrderMeasureTypeId, Double UnderByQty, Double OverByQty, Double UnderOverQty, Long InvStatus ) {
				// Each argument is stored as given, in declaration order, and any of them may be
				// null. Because the list is long and has several adjacent arguments of the same
				// type, such as the Long ids and the Double quantities, swapping two arguments at
				// a call site still compiles.
				this.SmiPartId = SmiPartId;
		this.RlDemandId = RlDemandId;
		this.SmiMinLevelQty = SmiMinLevelQty;
		this.SmiMaxLevelQty = SmiMaxLevelQty;
		this.PlannerTx = PlannerTx;
		this.AvgDailyRelQty = AvgDailyRelQty;
		this.AvgDailyUsgQty = AvgDailyUsgQty;
		this.OnHandQty = OnHandQty;
		this.BuildOutYn = BuildOutYn;
		this.LastDateAdrCalcTs = LastDateAdrCalcTs;
		this.CumUnderrunQty = CumUnderrunQty;
		this.LastDateCurCalcTs = LastDateCurCalcTs;
		this.SatProdYn = SatProdYn;
		this.SunProdYn = SunProdYn;
		this.InTransitDaysNo = InTransitDaysNo;
		this.UpdateTs = UpdateTs;
		this.PtBuyerPartMstrId = PtBuyerPartMstrId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.EzFacilityId = EzFacilityId;
		this.EzShipToId = EzShipToId;
		this.EzShipFromId = EzShipFromId;
		this.ModelYearKeyTx = ModelYearKeyTx;
		this.PoNoKeyTx = PoNoKeyTx;
		this.EngLevelKeyTx = EngLevelKeyTx;
		this.ModelYearTx = ModelYearTx;
		this.PoNoTx = PoNoTx;
		this.EngLevelTx = EngLevelTx;
		this.LastReceiptTs = LastReceiptTs;
		this.LastReceiptQty = LastReceiptQty;
		this.CumReceivedQty = CumReceivedQty;
		this.EzBuyerId = EzBuyerId;
		this.EzSupplierId = EzSupplierId;
		this.BuyerSupplierNm = BuyerSupplierNm;
		this.SupplierNm = SupplierNm;
		this.BuyerNm = BuyerNm;
		this.FacilityNm = FacilityNm;
		this.ShipToNm = ShipToNm;
		this.BuyerPartNoTx = BuyerPartNoTx;
		this.PartDescrTx = PartDescrTx;
		this.ProductionYn = ProductionYn;
		this.UnitOfMeasureTx = UnitOfMeasureTx;
		this.EzOrderMeasureTypeId = EzOrderMeasureTypeId;
		this.UnderByQty = UnderByQty;
		this.OverByQty = OverByQty;
		this.UnderOverQty = UnderOverQty;
		this.InvStatus = InvStatus;

	}


	// --------------------------------------------------------------------------
	// Accessor methods
	// --------------------------------------------------------------------------

 	/**
	 * Accessor method for SmiPartId
	 *
	 */
	public Long getSmiPartId() {
		// Every field starts as null and no setter checks its value, so each getter may return
		// null. The same applies to the Boolean flags, so unboxing them straight into a boolean
		// can throw a NullPointerException.
		return SmiPartId;
	}

 	/**
	 * Accessor method for RlDemandId
	 *
	 */
	public Long getRlDemandId() {
		return RlDemandId;
	}

 	/**
	 * Accessor method for SmiMinLevelQty
	 *
	 */
	public Double getSmiMinLevelQty() {
		return SmiMinLevelQty;
	}

 	/**
	 * Accessor method for SmiMaxLevelQty
	 *
	 */
	public Double getSmiMaxLevelQty() {
		return SmiMaxLevelQty;
	}

 	/**
	 * Accessor method for PlannerTx
	 *
	 */
	public String getPlannerTx() {
		return PlannerTx;
	}

 	/**
	 * Accessor method for AvgDailyRelQty
	 *
	 */
	public Double getAvgDailyRelQty() {
		return AvgDailyRelQty;
	}

 	/**
	 * Accessor method for AvgDailyUsgQty
	 *
	 */
	public Double getAvgDailyUsgQty() {
		return AvgDailyUsgQty;
	}

 	/**
	 * Accessor method for OnHandQty
	 *
	 */
	public Double getOnHandQty() {
		return OnHandQty;
	}

 	/**
	 * Accessor method for BuildOutYn
	 *
	 */
	public Boolean getBuildOutYn() {
		return BuildOutYn;
	}

 	/**
	 * Accessor method for LastDateAdrCalcTs
	 *
	 */
	public EzDate getLastDateAdrCalcTs() {
		return LastDateAdrCalcTs;
	}

 	/**
	 * Accessor method for CumUnderrunQty
	 *
	 */
	public Double getCumUnderrunQty() {
		return CumUnderrunQty;
	}

 	/**
	 * Accessor method for LastDateCurCalcTs
	 *
	 */
	public EzDate getLastDateCurCalcTs() {
		return LastDateCurCalcTs;
	}

 	/**
	 * Accessor method for SatProdYn
	 *
	 */
	public Boolean getSatProdYn() {
		return SatProdYn;
	}

 	/**
	 * Accessor method for SunProdYn
	 *
	 */
	public Boolean getSunProdYn() {
		return SunProdYn;
	}

 	/**
	 * Accessor method for InTransitDaysNo
	 *
	 */
	public Long getInTransitDaysNo() {
		return InTransitDaysNo;
	}

 	/**
	 * Accessor method for UpdateTs
	 *
	 */
	public EzDate getUpdateTs() {
		return UpdateTs;
	}

 	/**
	 * Accessor method for PtBuyerPartMstrId
	 *
	 */
	public Long getPtBuyerPartMstrId() {
		return PtBuyerPartMstrId;
	}

 	/**
	 * Accessor method for EzBuyerSupplierId
	 *
	 */
	public Long getEzBuyerSupplierId() {
		return EzBuyerSupplierId;
	}

 	/**
	 * Accessor method for EzFacilityId
	 *
	 */
	public Long getEzFacilityId() {
		return EzFacilityId;
	}

 	/**
	 * Accessor method for EzShipToId
	 *
	 */
	public Long getEzShipToId() {
		return EzShipToId;
	}

 	/**
	 * Accessor method for EzShipFromId
	 *
	 */
	public Long getEzShipFromId() {
		return EzShipFromId;
	}

 	/**
	 * Accessor method for ModelYearKeyTx
	 *
	 */
	public String getModelYearKeyTx() {
		return ModelYearKeyTx;
	}

 	/**
	 * Accessor method for PoNoKeyTx
	 *
	 */
	public String getPoNoKeyTx() {
		return PoNoKeyTx;
	}

 	/**
	 * Accessor method for EngLevelKeyTx
	 *
	 */
	public String getEngLevelKeyTx() {
		return EngLevelKeyTx;
	}

 	/**
	 * Accessor method for ModelYearTx
	 *
	 */
	public String getModelYearTx() {
		return ModelYearTx;
	}

 	/**
	 * Accessor method for PoNoTx
	 *
	 */
	public String getPoNoTx() {
		return PoNoTx;
	}

 	/**
	 * Accessor method for EngLevelTx
	 *
	 */
	public String getEngLevelTx() {
		return EngLevelTx;
	}

 	/**
	 * Accessor method for LastReceiptTs
	 *
	 */
	public EzDate getLastReceiptTs() {
		return LastReceiptTs;
	}

 	/**
	 * Accessor method for LastReceiptQty
	 *
	 */
	public Double getLastReceiptQty() {
		return LastReceiptQty;
	}

 	/**
	 * Accessor method for CumReceivedQty
	 *
	 */
	public Double getCumReceivedQty() {
		return CumReceivedQty;
	}

 	/**
	 * Accessor method for EzBuyerId
	 *
	 */
	public Long getEzBuyerId() {
		return EzBuyerId;
	}

 	/**
	 * Accessor method for EzSupplierId
	 *
	 */
	public Long getEzSupplierId() {
		return EzSupplierId;
	}

 	/**
	 * Accessor method for BuyerSupplierNm
	 *
	 */
	public String getBuyerSupplierNm() {
		return BuyerSupplierNm;
	}

 	/**
	 * Accessor method for SupplierNm
	 *
	 */
	public String getSupplierNm() {
		return SupplierNm;
	}

 	/**
	 * Accessor method for BuyerNm
	 *
	 */
	public String getBuyerNm() {
		return BuyerNm;
	}

 	/**
	 * Accessor method for FacilityNm
	 *
	 */
	public String getFacilityNm() {
		return FacilityNm;
	}

 	/**
	 * Accessor method for ShipToNm
	 *
	 */
	public String getShipToNm() {
		return ShipToNm;
	}

 	/**
	 * Accessor method for BuyerPartNoTx
	 *
	 */
	public String getBuyerPartNoTx() {
		return BuyerPartNoTx;
	}

 	/**
	 * Accessor method for PartDescrTx
	 *
	 */
	public String getPartDescrTx() {
		return PartDescrTx;
	}

 	/**
	 * Accessor method for ProductionYn
	 *
	 */
	public Boolean getProductionYn() {
		return ProductionYn;
	}

 	/**
	 * Accessor method for UnitOfMeasureTx
	 *
	 */
	public String getUnitOfMeasureTx() {
		return UnitOfMeasureTx;
	}

 	/**
	 * Accessor method for EzOrderMeasureTypeId
	 *
	 */
	public Long getEzOrderMeasureTypeId() {
		return EzOrderMeasureTypeId;
	}

 	/**
	 * Accessor method for UnderByQty
	 *
	 */
	public Double getUnderByQty() {
		return UnderByQty;
	}

 	/**
	 * Accessor method for OverByQty
	 *
	 */
	public Double getOverByQty() {
		return OverByQty;
	}

 	/**
	 * Accessor method for UnderOverQty
	 *
	 */
	public Double getUnderOverQty() {
		return UnderOverQty;
	}

 	/**
	 * Accessor method for InvStatus
	 *
	 */
	public Long getInvStatus() {
		return InvStatus;
	}


	/**
	 * Mutator method for SmiPartId
	 *
	 */
	public void setSmiPartId( Long value ) {
		// Setters store the value as given, with no validation and no range check. Nothing here
		// enforces that SmiMinLevelQty stays at or below SmiMaxLevelQty.
		this.SmiPartId = value;
	}

	/**
	 * Mutator method for RlDemandId
	 *
	 */
	public void setRlDemandId( Long value ) {
		this.RlDemandId = value;
	}

	/**
	 * Mutator method for SmiMinLevelQty
	 *
	 */
	public void setSmiMinLevelQty( Double value ) {
		this.SmiMinLevelQty = value;
	}

	/**
	 * Mutator method for SmiMaxLevelQty
	 *
	 */
	public void setSmiMaxLevelQty( Double value ) {
		this.SmiMaxLevelQty = value;
	}

	/**
	 * Mutator method for PlannerTx
	 *
	 */
	public void setPlannerTx( String value ) {
		this.PlannerTx = value;
	}

	/**
	 * Mutator method for AvgDailyRelQty
	 *
	 */
	public void setAvgDailyRelQty( Double value ) {
		this.AvgDailyRelQty = value;
	}

	/**
	 * Mutator method for AvgDailyUsgQty
	 *
	 */
	public void setAvgDailyUsgQty( Double value ) {
		this.AvgDailyUsgQty = value;
	}

	/**
	 * Mutator method for OnHandQty
	 *
	 */
	public void setOnHandQty( Double value ) {
		this.OnHandQty = value;
	}

	/**
	 * Mutator method for BuildOutYn
	 *
	 */
	public void setBuildOutYn( Boolean value ) {
		this.BuildOutYn = value;
	}

	/**
	 * Mutator method for LastDateAdrCalcTs
	 *
	 */
	public void setLastDateAdrCalcTs( EzDate value ) {
		// The EzDate reference is stored, not copied, so later changes to that object through
		// another reference show up in this bean.
		this.LastDateAdrCalcTs = value;
	}

	/**
	 * Mutator method for CumUnderrunQty
	 *
	 */
	public void setCumUnderrunQty( Double value ) {
		this.CumUnderrunQty = value;
	}

	/**
	 * Mutator method for LastDateCurCalcTs
	 *
	 */
	public void setLastDateCurCalcTs( EzDate value ) {
		this.LastDateCurCalcTs = value;
	}

	/**
	 * Mutator method for SatProdYn
	 *
	 */
	public void setSatProdYn( Boolean value ) {
		this.SatProdYn = value;
	}

	/**
	 * Mutator method for SunProdYn
	 *
	 */
	public void setSunProdYn( Boolean value ) {
		this.SunProdYn = value;
	}

	/**
	 * Mutator method for InTransitDaysNo
	 *
	 */
	public void setInTransitDaysNo( Long value ) {
		this.InTransitDaysNo = value;
	}

	/**
	 * Mutator method for UpdateTs
	 *
	 */
	public void setUpdateTs( EzDate value ) {
		this.UpdateTs = value;
	}

	/**
	 * Mutator method for PtBuyerPartMstrId
	 *
	 */
	public void setPtBuyerPartMstrId( Long value ) {
		this.PtBuyerPartMstrId = value;
	}

	/**
	 * Mutator method for EzBuyerSupplierId
	 *
	 */
	public void setEzBuyerSupplierId( Long value ) {
		this.EzBuyerSupplierId = value;
	}

	/**
	 * Mutator method for EzFacilityId
	 *
	 */
	public void setEzFacilityId( Long value ) {
		this.EzFacilityId = value;
	}

	/**
	 * Mutator method for EzShipToId
	 *
	 */
	public void setEzShipToId( Long value ) {
		this.EzShipToId = value;
	}

	/**
	 * Mutator method for EzShipFromId
	 *
	 */
	public void setEzShipFromId( Long value ) {
		this.EzShipFromId = value;
	}

	/**
	 * Mutator method for ModelYearKeyTx
	 *
	 */
	public void setModelYearKeyTx( String value ) {
		this.ModelYearKeyTx = value;
	}

	/**
	 * Mutator method for PoNoKeyTx
	 *
	 */
	public void setPoNoKeyTx( String value ) {
		this.PoNoKeyTx = value;
	}

	/**
	 * Mutator method for EngLevelKeyTx
	 *
	 */
	public void setEngLevelKeyTx( String value ) {
		this.EngLevelKeyTx = value;
	}

	/**
	 * Mutator method for ModelYearTx
	 *
	 */
	public void setModelYearTx( String value ) {
		this.ModelYearTx = value;
	}

	/**
	 * Mutator method for PoNoTx
	 *
	 */
	public void setPoNoTx( String value ) {
		this.PoNoTx = value;
	}

	/**
	 * Mutator method for EngLevelTx
	 *
	 */
	public void setEngLevelTx( String value ) {
		this.EngLevelTx = value;
	}

	/**
	 * Mutator method for LastReceiptTs
	 *
	 */
	public void setLastReceiptTs( EzDate value ) {
		this.LastReceiptTs = value;
	}

	/**
	 * Mutator method for LastReceiptQty
	 *
	 */
	public void setLastReceiptQty( Double value ) {
		this.LastReceiptQty = value;
	}

	/**
	 * Mutator method for CumReceivedQty
	 *
	 */
	public void setCumReceivedQty( Double value ) {
		this.CumReceivedQty = value;
	}

	/**
	 * Mutator method for EzBuyerId
	 *
	 */
	public void setEzBuyerId( Long value ) {
		this.EzBuyerId = value;
	}

	/**
	 * Mutator method for EzSupplierId
	 *
	 */
	public void setEzSupplierId( Long value ) {
		this.EzSupplierId = value;
	}

	/**
	 * Mutator method for BuyerSupplierNm
	 *
	 */
	public void setBuyerSupplierNm( String value ) {
		this.BuyerSupplierNm = value;
	}

	/**
	 * Mutator method for SupplierNm
	 *
	 */
	public void setSupplierNm( String value ) {
		this.SupplierNm = value;
	}

	/**
	 * Mutator method for BuyerNm
	 *
	 */
	public void setBuyerNm( String value ) {
		this.BuyerNm = value;
	}

	/**
	 * Mutator method for FacilityNm
	 *
	 */
	public void setFacilityNm( String value ) {
		this.FacilityNm = value;
	}

	/**
	 * Mutator method for ShipToNm
	 *
	 */
	public void setShipToNm( String value ) {
		this.ShipToNm = value;
	}

	/**
	 * Mutator method for BuyerPartNoTx
	 *
	 */
	public void setBuyerPartNoTx( String value ) {
		this.BuyerPartNoTx = value;
	}

	/**
	 * Mutator method for PartDescrTx
	 *
	 */
	public void setPartDescrTx( String value ) {
		this.PartDescrTx = value;
	}

	/**
	 * Mutator method for ProductionYn
	 *
	 */
	public void setProductionYn( Boolean value ) {
		this.ProductionYn = value;
	}

	/**
	 * Mutator method for UnitOfMeasureTx
	 *
	 */
	public void setUnitOfMeasureTx( String value ) {
		this.UnitOfMeasureTx = value;
	}

	/**
	 * Mutator method for EzOrderMeasureTypeId
	 *
	 */
	public void setEzOrderMeasureTypeId( Long value ) {
		this.EzOrderMeasureTypeId = value;
	}

	/**
	 * Mutator method for UnderByQty
	 *
	 */
	public void setUnderByQty( Double value ) {
		this.UnderByQty = value;
	}

	/**
	 * Mutator method for OverByQty
	 *
	 */
	public void setOverByQty( Double value ) {
		this.OverByQty = value;
	}

	/**
	 * Mutator method for UnderOverQty
	 *
	 */
	public void setUnderOverQty( Double value ) {
		this.UnderOverQty = value;
	}

	/**
	 * Mutator method for InvStatus
	 *
	 */
	public void setInvStatus( Long value ) {
		// INV_STATUS is held as a Long code, and toXml writes it only with the key fields.
		this.InvStatus = value;
	}


	/**
	 * Object-to-XML conversion method.
	 * <p>
	 * It is possible to structure the resultant XML to suit your needs.
	 * @param strTag		:	Enclosing tag.
	 * @param strId			:	Id attribute for enclosing tag.
	 * @param strDescr		:	Descr attribute for enclosing tag.
	 * @param bInclKeys		:	Boolean indicator of whether key fields should be included in the xml.
	 * @param user			:	Passed on when formatting date fields.
	 * @return an XML string representation of this object.
	 */
	public String toXml( String strTag, String strId, String strDescr, boolean bInclKeys, User user ) {

		// StringBuffer is synchronized, but the buffer is local to this call, so no other thread
		// sees it.
		StringBuffer sb = new StringBuffer();
		// The start tag goes first so every data tag below lands inside the enclosing element.
		sb.append( BeanUtility.createXmlStartTag( strTag, strId, strDescr ) );

		// key fields
		if( bInclKeys ) {
			// Key columns are written only when bInclKeys is true. Besides the id columns, this
			// block also holds IN_TRANSIT_DAYS_NO, EZ_ORDER_MEASURE_TYPE_ID and INV_STATUS, so
			// those values drop out of the output when keys are excluded.
			sb.append( BeanUtility.createDataTag( "SMI_PART_ID", getSmiPartId() ) );
			sb.append( BeanUtility.createDataTag( "RL_DEMAND_ID", getRlDemandId() ) );
			sb.append( BeanUtility.createDataTag( "IN_TRANSIT_DAYS_NO", getInTransitDaysNo() ) );
			sb.append( BeanUtility.createDataTag( "PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId() ) );
			sb.append( BeanUtility.createDataTag( "EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId() ) );
			sb.append( BeanUtility.createDataTag( "EZ_FACILITY_ID", getEzFacilityId() ) );
			sb.append( BeanUtility.createDataTag( "EZ_SHIP_TO_ID", getEzShipToId() ) );
			sb.append( BeanUtility.createDataTag( "EZ_SHIP_FROM_ID", getEzShipFromId() ) );
			sb.append( BeanUtility.createDataTag( "EZ_BUYER_ID", getEzBuyerId() ) );
			sb.append( BeanUtility.createDataTag( "EZ_SUPPLIER_ID", getEzSupplierId() ) );
			sb.append( BeanUtility.createDataTag( "EZ_ORDER_MEASURE_TYPE_ID", getEzOrderMeasureTypeId() ) );
			// This is the last key tag. Tags are appended in a fixed order, and readers of the XML
			// that depend on position need any new column placed in the matching group.
			sb.append( BeanUtility.createDataTag( "INV_STATUS", getInvStatus() ) );
		}


		// non-key fields
		sb.append( BeanUtility.createDataTag( "SMI_MIN_LEVEL_QTY", getSmiMinLevelQty() ) );
		// Every non-key column is always written, even when its field is null. The tag order
		// follows the field order, minus the key columns listed above.
		sb.append( BeanUtility.createDataTag( "SMI_MAX_LEVEL_QTY", getSmiMaxLevelQty() ) );
		sb.append( BeanUtility.createDataTag( "PLANNER_TX", getPlannerTx() ) );
		sb.append( BeanUtility.createDataTag( "AVG_DAILY_REL_QTY", getAvgDailyRelQty() ) );
		sb.append( BeanUtility.createDataTag( "AVG_DAILY_USG_QTY", getAvgDailyUsgQty() ) );
		sb.append( BeanUtility.createDataTag( "ON_HAND_QTY", getOnHandQty() ) );
		sb.append( BeanUtility.createDataTag( "BUILD_OUT_YN", getBuildOutYn() ) );
		// Date columns use the overload that takes the user, so the caller's user decides how the
		// value is formatted. Callers of the no-arg toXml pass a null user here.
		sb.append( BeanUtility.createDataTag( "LAST_DATE_ADR_CALC_TS", getLastDateAdrCalcTs(), user ) );
		sb.append( BeanUtility.createDataTag( "CUM_UNDERRUN_QTY", getCumUnderrunQty() ) );
		sb.append( BeanUtility.createDataTag( "LAST_DATE_CUR_CALC_TS", getLastDateCurCalcTs(), user ) );
		sb.append( BeanUtility.createDataTag( "SAT_PROD_YN", getSatProdYn() ) );
		sb.append( BeanUtility.createDataTag( "SUN_PROD_YN", getSunProdYn() ) );
		sb.append( BeanUtility.createDataTag( "UPDATE_TS", getUpdateTs(), user ) );
		sb.append( BeanUtility.createDataTag( "MODEL_YEAR_KEY_TX", getModelYearKeyTx() ) );
		sb.append( BeanUtility.createDataTag( "PO_NO_KEY_TX", getPoNoKeyTx() ) );
		sb.append( BeanUtility.createDataTag( "ENG_LEVEL_KEY_TX", getEngLevelKeyTx() ) );
		sb.append( BeanUtility.createDataTag( "MODEL_YEAR_TX", getModelYearTx() ) );
		sb.append( BeanUtility.createDataTag( "PO_NO_TX", getPoNoTx() ) );
		sb.append( BeanUtility.createDataTag( "ENG_LEVEL_TX", getEngLevelTx() ) );
		sb.append( BeanUtility.createDataTag( "LAST_RECEIPT_TS", getLastReceiptTs(), user ) );
		sb.append( BeanUtility.createDataTag( "LAST_RECEIPT_QTY", getLastReceiptQty() ) );
		sb.append( BeanUtility.createDataTag( "CUM_RECEIVED_QTY", getCumReceivedQty() ) );
		sb.append( BeanUtility.createDataTag( "BUYER_SUPPLIER_NM", getBuyerSupplierNm() ) );
		sb.append( BeanUtility.createDataTag( "SUPPLIER_NM", getSupplierNm() ) );
		sb.append( BeanUtility.createDataTag( "BUYER_NM", getBuyerNm() ) );
		sb.append( BeanUtility.createDataTag( "FACILITY_NM", getFacilityNm() ) );
		sb.append( BeanUtility.createDataTag( "SHIP_TO_NM", getShipToNm() ) );
		sb.append( BeanUtility.createDataTag( "BUYER_PART_NO_TX", getBuyerPartNoTx() ) );
		sb.append( BeanUtility.createDataTag( "PART_DESCR_TX", getPartDescrTx() ) );
		sb.append( BeanUtility.createDataTag( "PRODUCTION_YN", getProductionYn() ) );
		sb.append( BeanUtility.createDataTag( "UNIT_OF_MEASURE_TX", getUnitOfMeasureTx() ) );
		sb.append( BeanUtility.createDataTag( "UNDER_BY_QTY", getUnderByQty() ) );
		sb.append( BeanUtility.createDataTag( "OVER_BY_QTY", getOverByQty() ) );
		sb.append( BeanUtility.createDataTag( "UNDER_OVER_QTY", getUnderOverQty() ) );
		// The end tag takes the same strTag as the start tag, which keeps the element balanced for
		// any tag passed in, including null.
		sb.append( BeanUtility.createXmlEndTag( strTag ) );

		return sb.toString();
	}


	/**
	 *  Simple xml conversion function. See the five parameter method for additional notes on this.
	 */
	public String toXml() {
		// This defaults to no tag name, id or description, includes key fields, and passes no user
		// for date formatting.
		return toXml( null, null, null, true, null );
	}


	/**
	 *  Simple xml conversion function. See the five parameter method for additional notes on this.
	 */
	public String toXml( String strTag, boolean bInclKeys, User user ) {
		// The id and description attributes are left null, while the tag, key inclusion and user
		// come from the caller.
		return toXml( strTag, null, null, bInclKeys, user );
	}


	/**
	 * @return A string representation of this object.
	 */
	public String toString() {
		// toString gives the full XML, including keys and every column, so its output grows with
		// the column count and holds all field values.
		return toXml();
	}


	// --------------------------------------------------------------------------
	// Overriden utility methods
	// --------------------------------------------------------------------------

	/*
	 * Compare for equality (datatype must match)
	 */
	public boolean equals( Object obj ) {
		// Classes are compared by name rather than with instanceof, so a subclass instance never
		// equals a bean of this class. Classes with the same name loaded by different class
		// loaders do compare equal.
		if ( obj == null || !obj.getClass().getName().equals( getClass().getName() ) )
			return false;
		
		// No field is compared, so any two instances of the same class are equal whatever their
		// values. Using these beans as keys in a HashMap or HashSet keeps at most one of them.
		return true;
	}


	/**
	 * Compute a hash code; no fields are included, so all instances share it.
	 */
	public int hashCode() {
		// The builder is given no fields, so every instance gets the same hash code. This agrees
		// with equals, which treats all instances of the class as equal. If equals ever starts
		// comparing fields, the same fields must be appended here too.
		return new HashCodeBuilder()
									.toHashCode();
	}

}
