/*
 * Holds the query criteria for shipper line items. Each column inherited from
 * ScShipperLineItemBean gets a FilterBeanOp that picks the comparison and a list of extra values,
 * kept beside the single value in the inherited field. A caller fills the filter through the set
 * and add methods, and whatever consumes it reads the state back through the getOp and Params
 * getters, which return the live fields rather than copies. resetOps puts every operator and value
 * list back to its starting state so one instance can be reused, but the inherited values and the
 * flex-field collection stay as they are. toString renders only the columns that carry a value or
 * a null test, and flex-field values travel in a separate collection handled through the
 * FlexFieldBeanSupport methods.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.FlexFieldBeanSupport;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The inherited fields act as the first match value of each column, so a filter is configured both
 * through the superclass setters and through the op and add methods here. These two sets of state
 * are independent, and nothing in this class keeps them in step.
 */
public class ScShipperLineItemFilterBean extends ScShipperLineItemBean implements FlexFieldBeanSupport{
	
	/**
	 * Every operator starts at IS_EQUAL, so getOpX reports IS_EQUAL for any column whose operator
	 * was never chosen; resetOps restores this same default.
	 */
	protected FilterBeanOp opScShipperLineItemId=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opScShipperHdrId=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPtBuyerPartMstrId=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzWeightTypeId=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzOrderMeasureTypeId=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzNoteId=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRlScheduleId=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateUserId=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipQtyNo=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opNetWgtNo=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPullSignalTx=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPoNoTx=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEngineeringChangeLevelTx=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opModelIdTx=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opReleaseTx=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPoLineNoTx=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPoReleaseTx=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCountryCodeOriginTx=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opLineFeedTx=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opReserveLineFeedTx=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opHeatCodeTx=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opLotNbrTx=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opLotLocationTx=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAetcTx=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAetcReasonTx=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPfAuthorizationId=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCumShipQty=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSmiPartId=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRlDemandId=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opOpLineOperId=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opFfValueCd=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCumOverShipQty=FilterBeanOp.IS_EQUAL;
	/**
	 * Each list gathers extra values for its column in insertion order. Being an ArrayList, it
	 * keeps duplicates and null elements, and because it is raw, the Collection overloads of the
	 * add methods accept elements of any type without a check.
	 */
	protected Collection colScShipperLineItemId =new ArrayList();
	protected Collection colScShipperHdrId =new ArrayList();
	protected Collection colPtBuyerPartMstrId =new ArrayList();
	protected Collection colEzWeightTypeId =new ArrayList();
	protected Collection colEzOrderMeasureTypeId =new ArrayList();
	protected Collection colEzNoteId =new ArrayList();
	protected Collection colRlScheduleId =new ArrayList();
	protected Collection colCreateUserId =new ArrayList();
	protected Collection colCreateTs =new ArrayList();
	protected Collection colUpdateUserId =new ArrayList();
	protected Collection colUpdateTs =new ArrayList();
	protected Collection colShipQtyNo =new ArrayList();
	protected Collection colNetWgtNo =new ArrayList();
	protected Collection colPullSignalTx =new ArrayList();
	protected Collection colPoNoTx =new ArrayList();
	protected Collection colEngineeringChangeLevelTx =new ArrayList();
	protected Collection colModelIdTx =new ArrayList();
	protected Collection colReleaseTx =new ArrayList();
	protected Collection colPoLineNoTx =new ArrayList();
	protected Collection colPoReleaseTx =new ArrayList();
	protected Collection colCountryCodeOriginTx =new ArrayList();
	protected Collection colLineFeedTx =new ArrayList();
	protected Collection colReserveLineFeedTx =new ArrayList();
	protected Collection colHeatCodeTx =new ArrayList();
	protected Collection colLotNbrTx =new ArrayList();
	protected Collection colLotLocationTx =new ArrayList();
	protected Collection colAetcTx =new ArrayList();
	protected Collection colAetcReasonTx =new ArrayList();
	protected Collection colPfAuthorizationId =new ArrayList();
	protected Collection colCumShipQty =new ArrayList();
	protected Collection colSmiPartId =new ArrayList();
	protected Collection colRlDemandId =new ArrayList();
	protected Collection colOpLineOperId =new ArrayList();
	protected Collection colFfValueCd =new ArrayList();
	protected Collection colCumOverShipQty =new ArrayList();
	/**
	 * The operator is stored as given. If null is passed, toString throws NullPointerException:
	 * when the column's value is unset it calls equals on the stored operator, and when the value
	 * is set it calls getOpName on it.
	 */
	public void setOpScShipperLineItemId( FilterBeanOp in){opScShipperLineItemId = in;}
	public FilterBeanOp  getOpScShipperLineItemId(){return opScShipperLineItemId;}
	/**
	 * This is the only column with a primitive overload; the value is boxed before it is stored,
	 * so the list holds Long objects either way. Adding -1 here does put -1 into the list, unlike
	 * the inherited ScShipperLineItemId, which toString treats as unset at -1.
	 */
	public void addScShipperLineItemId( long in ){colScShipperLineItemId.add(new Long(in));}
	/**
	 * A typed null Long variable is stored as an element, but a bare literal null does not compile
	 * for this method name, because the Long and Collection overloads both accept it and neither
	 * is more specific.
	 */
	public void addScShipperLineItemId( Long in ){colScShipperLineItemId.add(in);}
	/**
	 * Appends all elements of the argument in its iteration order and keeps what is already there,
	 * so calls with lists of sizes 2 and 3 leave five values. A null argument makes
	 * ArrayList.addAll throw NullPointerException.
	 */
	public void addScShipperLineItemId( Collection in ){colScShipperLineItemId.addAll(in);}
	/**
	 * Returns the list itself, so changes the caller makes to it, including clear(), alter this
	 * filter. A later resetOps also empties the list the caller holds.
	 */
	public Collection getScShipperLineItemIdParams(){return colScShipperLineItemId;}
	public void setOpScShipperHdrId( FilterBeanOp in){opScShipperHdrId = in;}
	public FilterBeanOp  getOpScShipperHdrId(){return opScShipperHdrId;}
	/**
	 * Unlike the line-item id there is no primitive overload here; a long argument is boxed to
	 * Long by the compiler to match this signature.
	 */
	public void addScShipperHdrId( Long in ){colScShipperHdrId.add(in);}
	public void addScShipperHdrId( Collection in ){colScShipperHdrId.addAll(in);}
	public Collection getScShipperHdrIdParams(){return colScShipperHdrId;}
	public void setOpPtBuyerPartMstrId( FilterBeanOp in){opPtBuyerPartMstrId = in;}
	public FilterBeanOp  getOpPtBuyerPartMstrId(){return opPtBuyerPartMstrId;}
	public void addPtBuyerPartMstrId( Long in ){colPtBuyerPartMstrId.add(in);}
	public void addPtBuyerPartMstrId( Collection in ){colPtBuyerPartMstrId.addAll(in);}
	public Collection getPtBuyerPartMstrIdParams(){return colPtBuyerPartMstrId;}
	public void setOpEzWeightTypeId( FilterBeanOp in){opEzWeightTypeId = in;}
	public FilterBeanOp  getOpEzWeightTypeId(){return opEzWeightTypeId;}
	public void addEzWeightTypeId( Long in ){colEzWeightTypeId.add(in);}
	public void addEzWeightTypeId( Collection in ){colEzWeightTypeId.addAll(in);}
	public Collection getEzWeightTypeIdParams(){return colEzWeightTypeId;}
	public void setOpEzOrderMeasureTypeId( FilterBeanOp in){opEzOrderMeasureTypeId = in;}
	public FilterBeanOp  getOpEzOrderMeasureTypeId(){return opEzOrderMeasureTypeId;}
	public void addEzOrderMeasureTypeId( Long in ){colEzOrderMeasureTypeId.add(in);}
	public void addEzOrderMeasureTypeId( Collection in ){colEzOrderMeasureTypeId.addAll(in);}
	public Collection getEzOrderMeasureTypeIdParams(){return colEzOrderMeasureTypeId;}
	public void setOpEzNoteId( FilterBeanOp in){opEzNoteId = in;}
	public FilterBeanOp  getOpEzNoteId(){return opEzNoteId;}
	public void addEzNoteId( Long in ){colEzNoteId.add(in);}
	public void addEzNoteId( Collection in ){colEzNoteId.addAll(in);}
	public Collection getEzNoteIdParams(){return colEzNoteId;}
	public void setOpRlScheduleId( FilterBeanOp in){opRlScheduleId = in;}
	public FilterBeanOp  getOpRlScheduleId(){return opRlScheduleId;}
	public void addRlScheduleId( Long in ){colRlScheduleId.add(in);}
	public void addRlScheduleId( Collection in ){colRlScheduleId.addAll(in);}
	public Collection getRlScheduleIdParams(){return colRlScheduleId;}
	public void setOpCreateUserId( FilterBeanOp in){opCreateUserId = in;}
	public FilterBeanOp  getOpCreateUserId(){return opCreateUserId;}
	public void addCreateUserId( Long in ){colCreateUserId.add(in);}
	public void addCreateUserId( Collection in ){colCreateUserId.addAll(in);}
	public Collection getCreateUserIdParams(){return colCreateUserId;}
	public void setOpCreateTs( FilterBeanOp in){opCreateTs = in;}
	public FilterBeanOp  getOpCreateTs(){return opCreateTs;}
	/**
	 * Timestamp columns take EzDate values. The Collection overload beside it does not check that
	 * its elements are EzDate.
	 */
	public void addCreateTs( EzDate in ){colCreateTs.add(in);}
	public void addCreateTs( Collection in ){colCreateTs.addAll(in);}
	public Collection getCreateTsParams(){return colCreateTs;}
	public void setOpUpdateUserId( FilterBeanOp in){opUpdateUserId = in;}
	public FilterBeanOp  getOpUpdateUserId(){return opUpdateUserId;}
	public void addUpdateUserId( Long in ){colUpdateUserId.add(in);}
	public void addUpdateUserId( Collection in ){colUpdateUserId.addAll(in);}
	public Collection getUpdateUserIdParams(){return colUpdateUserId;}
	public void setOpUpdateTs( FilterBeanOp in){opUpdateTs = in;}
	public FilterBeanOp  getOpUpdateTs(){return opUpdateTs;}
	public void addUpdateTs( EzDate in ){colUpdateTs.add(in);}
	public void addUpdateTs( Collection in ){colUpdateTs.addAll(in);}
	public Collection getUpdateTsParams(){return colUpdateTs;}
	public void setOpShipQtyNo( FilterBeanOp in){opShipQtyNo = in;}
	public FilterBeanOp  getOpShipQtyNo(){return opShipQtyNo;}
	/**
	 * Quantity and weight columns take Double values in their lists, as do the cumulative quantity
	 * columns further down.
	 */
	public void addShipQtyNo( Double in ){colShipQtyNo.add(in);}
	public void addShipQtyNo( Collection in ){colShipQtyNo.addAll(in);}
	public Collection getShipQtyNoParams(){return colShipQtyNo;}
	public void setOpNetWgtNo( FilterBeanOp in){opNetWgtNo = in;}
	public FilterBeanOp  getOpNetWgtNo(){return opNetWgtNo;}
	public void addNetWgtNo( Double in ){colNetWgtNo.add(in);}
	public void addNetWgtNo( Collection in ){colNetWgtNo.addAll(in);}
	public Collection getNetWgtNoParams(){return colNetWgtNo;}
	public void setOpPullSignalTx( FilterBeanOp in){opPullSignalTx = in;}
	public FilterBeanOp  getOpPullSignalTx(){return opPullSignalTx;}
	/**
	 * Text columns take String values, and the string is stored as given, with no trimming or
	 * change of case.
	 */
	public void addPullSignalTx( String in ){colPullSignalTx.add(in);}
	public void addPullSignalTx( Collection in ){colPullSignalTx.addAll(in);}
	public Collection getPullSignalTxParams(){return colPullSignalTx;}
	public void setOpPoNoTx( FilterBeanOp in){opPoNoTx = in;}
	public FilterBeanOp  getOpPoNoTx(){return opPoNoTx;}
	public void addPoNoTx( String in ){colPoNoTx.add(in);}
	public void addPoNoTx( Collection in ){colPoNoTx.addAll(in);}
	public Collection getPoNoTxParams(){return colPoNoTx;}
	public void setOpEngineeringChangeLevelTx( FilterBeanOp in){opEngineeringChangeLevelTx = in;}
	public FilterBeanOp  getOpEngineeringChangeLevelTx(){return opEngineeringChangeLevelTx;}
	public void addEngineeringChangeLevelTx( String in ){colEngineeringChangeLevelTx.add(in);}
	public void addEngineeringChangeLevelTx( Collection in ){colEngineeringChangeLevelTx.addAll(in);}
	public Collection getEngineeringChangeLevelTxParams(){return colEngineeringChangeLevelTx;}
	public void setOpModelIdTx( FilterBeanOp in){opModelIdTx = in;}
	public FilterBeanOp  getOpModelIdTx(){return opModelIdTx;}
	public void addModelIdTx( String in ){colModelIdTx.add(in);}
	public void addModelIdTx( Collection in ){colModelIdTx.addAll(in);}
	public Collection getModelIdTxParams(){return colModelIdTx;}
	public void setOpReleaseTx( FilterBeanOp in){opReleaseTx = in;}
	public FilterBeanOp  getOpReleaseTx(){return opReleaseTx;}
	public void addReleaseTx( String in ){colReleaseTx.add(in);}
	public void addReleaseTx( Collection in ){colReleaseTx.addAll(in);}
	public Collection getReleaseTxParams(){return colReleaseTx;}
	public void setOpPoLineNoTx( FilterBeanOp in){opPoLineNoTx = in;}
	public FilterBeanOp  getOpPoLineNoTx(){return opPoLineNoTx;}
	public void addPoLineNoTx( String in ){colPoLineNoTx.add(in);}
	public void addPoLineNoTx( Collection in ){colPoLineNoTx.addAll(in);}
	public Collection getPoLineNoTxParams(){return colPoLineNoTx;}
	public void setOpPoReleaseTx( FilterBeanOp in){opPoReleaseTx = in;}
	public FilterBeanOp  getOpPoReleaseTx(){return opPoReleaseTx;}
	public void addPoReleaseTx( String in ){colPoReleaseTx.add(in);}
	public void addPoReleaseTx( Collection in ){colPoReleaseTx.addAll(in);}
	public Collection getPoReleaseTxParams(){return colPoReleaseTx;}
	public void setOpCountryCodeOriginTx( FilterBeanOp in){opCountryCodeOriginTx = in;}
	public FilterBeanOp  getOpCountryCodeOriginTx(){return opCountryCodeOriginTx;}
	public void addCountryCodeOriginTx( String in ){colCountryCodeOriginTx.add(in);}
	public void addCountryCodeOriginTx( Collection in ){colCountryCodeOriginTx.addAll(in);}
	public Collection getCountryCodeOriginTxParams(){return colCountryCodeOriginTx;}
	public void setOpLineFeedTx( FilterBeanOp in){opLineFeedTx = in;}
	public FilterBeanOp  getOpLineFeedTx(){return opLineFeedTx;}
	public void addLineFeedTx( String in ){colLineFeedTx.add(in);}
	public void addLineFeedTx( Collection in ){colLineFeedTx.addAll(in);}
	public Collection getLineFeedTxParams(){return colLineFeedTx;}
	public void setOpReserveLineFeedTx( FilterBeanOp in){opReserveLineFeedTx = in;}
	public FilterBeanOp  getOpReserveLineFeedTx(){return opReserveLineFeedTx;}
	public void addReserveLineFeedTx( String in ){colReserveLineFeedTx.add(in);}
	public void addReserveLineFeedTx( Collection in ){colReserveLineFeedTx.addAll(in);}
	public Collection getReserveLineFeedTxParams(){return colReserveLineFeedTx;}
	public void setOpHeatCodeTx( FilterBeanOp in){opHeatCodeTx = in;}
	public FilterBeanOp  getOpHeatCodeTx(){return opHeatCodeTx;}
	public void addHeatCodeTx( String in ){colHeatCodeTx.add(in);}
	public void addHeatCodeTx( Collection in ){colHeatCodeTx.addAll(in);}
	public Collection getHeatCodeTxParams(){return colHeatCodeTx;}
	public void setOpLotNbrTx( FilterBeanOp in){opLotNbrTx = in;}
	public FilterBeanOp  getOpLotNbrTx(){return opLotNbrTx;}
	public void addLotNbrTx( String in ){colLotNbrTx.add(in);}
	public void addLotNbrTx( Collection in ){colLotNbrTx.addAll(in);}
	public Collection getLotNbrTxParams(){return colLotNbrTx;}
	public void setOpLotLocationTx( FilterBeanOp in){opLotLocationTx = in;}
	public FilterBeanOp  getOpLotLocationTx(){return opLotLocationTx;}
	public void addLotLocationTx( String in ){colLotLocationTx.add(in);}
	public void addLotLocationTx( Collection in ){colLotLocationTx.addAll(in);}
	public Collection getLotLocationTxParams(){return colLotLocationTx;}
	public void setOpAetcTx( FilterBeanOp in){opAetcTx = in;}
	public FilterBeanOp  getOpAetcTx(){return opAetcTx;}
	public void addAetcTx( String in ){colAetcTx.add(in);}
	public void addAetcTx( Collection in ){colAetcTx.addAll(in);}
	public Collection getAetcTxParams(){return colAetcTx;}
	public void setOpAetcReasonTx( FilterBeanOp in){opAetcReasonTx = in;}
	public FilterBeanOp  getOpAetcReasonTx(){return opAetcReasonTx;}
	public void addAetcReasonTx( String in ){colAetcReasonTx.add(in);}
	public void addAetcReasonTx( Collection in ){colAetcReasonTx.addAll(in);}
	public Collection getAetcReasonTxParams(){return colAetcReasonTx;}
	public void setOpPfAuthorizationId( FilterBeanOp in){opPfAuthorizationId = in;}
	public FilterBeanOp  getOpPfAuthorizationId(){return opPfAuthorizationId;}
	public void addPfAuthorizationId( Long in ){colPfAuthorizationId.add(in);}
	public void addPfAuthorizationId( Collection in ){colPfAuthorizationId.addAll(in);}
	public Collection getPfAuthorizationIdParams(){return colPfAuthorizationId;}
	public void setOpCumShipQty( FilterBeanOp in){opCumShipQty = in;}
	public FilterBeanOp  getOpCumShipQty(){return opCumShipQty;}
	public void addCumShipQty( Double in ){colCumShipQty.add(in);}
	public void addCumShipQty( Collection in ){colCumShipQty.addAll(in);}
	public Collection getCumShipQtyParams(){return colCumShipQty;}
	public void setOpSmiPartId( FilterBeanOp in){opSmiPartId = in;}
	public FilterBeanOp  getOpSmiPartId(){return opSmiPartId;}
	public void addSmiPartId( Long in ){colSmiPartId.add(in);}
	public void addSmiPartId( Collection in ){colSmiPartId.addAll(in);}
	public Collection getSmiPartIdParams(){return colSmiPartId;}
	public void setOpRlDemandId( FilterBeanOp in){opRlDemandId = in;}
	public FilterBeanOp  getOpRlDemandId(){return opRlDemandId;}
	public void addRlDemandId( Long in ){colRlDemandId.add(in);}
	public void addRlDemandId( Collection in ){colRlDemandId.addAll(in);}
	public Collection getRlDemandIdParams(){return colRlDemandId;}
	public void setOpOpLineOperId( FilterBeanOp in){opOpLineOperId = in;}
	public FilterBeanOp  getOpOpLineOperId(){return opOpLineOperId;}
	public void addOpLineOperId( Long in ){colOpLineOperId.add(in);}
	public void addOpLineOperId( Collection in ){colOpLineOperId.addAll(in);}
	public Collection getOpLineOperIdParams(){return colOpLineOperId;}
	/**
	 * This list holds Long values for the FfValueCd column and is separate from flxFieldColl
	 * below; resetOps clears this list but leaves flxFieldColl untouched.
	 */
	public void setOpFfValueCd( FilterBeanOp in){opFfValueCd = in;}
	public FilterBeanOp  getOpFfValueCd(){return opFfValueCd;}
	public void addFfValueCd( Long in ){colFfValueCd.add(in);}
	public void addFfValueCd( Collection in ){colFfValueCd.addAll(in);}
	public Collection getFfValueCdParams(){return colFfValueCd;}
	public void setOpCumOverShipQty( FilterBeanOp in){opCumOverShipQty = in;}
	public FilterBeanOp  getOpCumOverShipQty(){return opCumOverShipQty;}
	public void addCumOverShipQty( Double in ){colCumOverShipQty.add(in);}
	public void addCumOverShipQty( Collection in ){colCumOverShipQty.addAll(in);}
	public Collection getCumOverShipQtyParams(){return colCumOverShipQty;}
	/**
	 * Returns each column to the state of a new instance: operator IS_EQUAL and an empty value
	 * list. It leaves the inherited single values and flxFieldColl alone, so a reused filter keeps
	 * those unless the caller clears them through the superclass setters or addFfValues.
	 */
	public void resetOps(){
		opScShipperLineItemId=FilterBeanOp.IS_EQUAL;
		// clear() empties the existing list instead of replacing it, so a reference obtained
		// earlier from getScShipperLineItemIdParams now sees an empty list rather than the old
		// values.
		colScShipperLineItemId.clear();
		opScShipperHdrId=FilterBeanOp.IS_EQUAL;
		colScShipperHdrId.clear();
		opPtBuyerPartMstrId=FilterBeanOp.IS_EQUAL;
		colPtBuyerPartMstrId.clear();
		opEzWeightTypeId=FilterBeanOp.IS_EQUAL;
		colEzWeightTypeId.clear();
		opEzOrderMeasureTypeId=FilterBeanOp.IS_EQUAL;
		colEzOrderMeasureTypeId.clear();
		opEzNoteId=FilterBeanOp.IS_EQUAL;
		colEzNoteId.clear();
		opRlScheduleId=FilterBeanOp.IS_EQUAL;
		colRlScheduleId.clear();
		opCreateUserId=FilterBeanOp.IS_EQUAL;
		colCreateUserId.clear();
		opCreateTs=FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();
		opUpdateUserId=FilterBeanOp.IS_EQUAL;
		colUpdateUserId.clear();
		opUpdateTs=FilterBeanOp.IS_EQUAL;
		colUpdateTs.clear();
		opShipQtyNo=FilterBeanOp.IS_EQUAL;
		colShipQtyNo.clear();
		opNetWgtNo=FilterBeanOp.IS_EQUAL;
		colNetWgtNo.clear();
		opPullSignalTx=FilterBeanOp.IS_EQUAL;
		colPullSignalTx.clear();
		opPoNoTx=FilterBeanOp.IS_EQUAL;
		colPoNoTx.clear();
		opEngineeringChangeLevelTx=FilterBeanOp.IS_EQUAL;
		colEngineeringChangeLevelTx.clear();
		opModelIdTx=FilterBeanOp.IS_EQUAL;
		colModelIdTx.clear();
		opReleaseTx=FilterBeanOp.IS_EQUAL;
		colReleaseTx.clear();
		opPoLineNoTx=FilterBeanOp.IS_EQUAL;
		colPoLineNoTx.clear();
		opPoReleaseTx=FilterBeanOp.IS_EQUAL;
		colPoReleaseTx.clear();
		opCountryCodeOriginTx=FilterBeanOp.IS_EQUAL;
		colCountryCodeOriginTx.clear();
		opLineFeedTx=FilterBeanOp.IS_EQUAL;
		colLineFeedTx.clear();
		opReserveLineFeedTx=FilterBeanOp.IS_EQUAL;
		colReserveLineFeedTx.clear();
		opHeatCodeTx=FilterBeanOp.IS_EQUAL;
		colHeatCodeTx.clear();
		opLotNbrTx=FilterBeanOp.IS_EQUAL;
		colLotNbrTx.clear();
		opLotLocationTx=FilterBeanOp.IS_EQUAL;
		colLotLocationTx.clear();
		opAetcTx=FilterBeanOp.IS_EQUAL;
		colAetcTx.clear();
		opAetcReasonTx=FilterBeanOp.IS_EQUAL;
		colAetcReasonTx.clear();
		opPfAuthorizationId=FilterBeanOp.IS_EQUAL;
		colPfAuthorizationId.clear();
		opCumShipQty=FilterBeanOp.IS_EQUAL;
		colCumShipQty.clear();
		opSmiPartId=FilterBeanOp.IS_EQUAL;
		colSmiPartId.clear();
		opRlDemandId=FilterBeanOp.IS_EQUAL;
		colRlDemandId.clear();
		opOpLineOperId=FilterBeanOp.IS_EQUAL;
		colOpLineOperId.clear();
		opFfValueCd=FilterBeanOp.IS_EQUAL;
		colFfValueCd.clear();
		opCumOverShipQty=FilterBeanOp.IS_EQUAL;
		colCumOverShipQty.clear();
	}
	/**
	 * Builds one line of text describing the active criteria, with entries in declaration order.
	 * Each entry shows a column's inherited value and its operator name. The extra values in the
	 * Params lists are not printed, so two filters that differ only in those lists print the same.
	 */
	public String toString(){
		StringBuffer sb=new StringBuffer("ScShipperLineItem filter:");
		// The line-item id is a primitive long, so -1 rather than null marks it unset. A column
		// with no value is still printed when its operator is IS_NULL or IS_NOT_NULL, because
		// those tests need no value. For example, with the id left at -1 and the operator set to
		// IS_NULL, the entry is written anyway.
		if(this.ScShipperLineItemId!=-1L||opScShipperLineItemId.equals(FilterBeanOp.IS_NULL)||opScShipperLineItemId.equals(FilterBeanOp.IS_NOT_NULL)){
			// The printed value comes through the getter rather than the field, so the text shows
			// whatever getScShipperLineItemId returns, while the test above reads the field
			// directly.
			sb.append("ScShipperLineItemId=[");sb.append(this.getScShipperLineItemId());sb.append("];");
			// The operator appears through getOpName, so a column left at the default shows the
			// IS_EQUAL operator's name here.
			sb.append("op=[");sb.append(opScShipperLineItemId.getOpName());
			sb.append("], ");
		}
		// From here on the inherited fields are objects, so null marks an unset column. Each entry
		// has the form Name=[value];op=[name] followed by a comma and a space, so the last entry
		// is followed by ", " before the closing period.
		if(this.ScShipperHdrId!=null||opScShipperHdrId.equals(FilterBeanOp.IS_NULL)||opScShipperHdrId.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("ScShipperHdrId=[");sb.append(this.getScShipperHdrId());sb.append("];");
			sb.append("op=[");sb.append(opScShipperHdrId.getOpName());
			sb.append("], ");
		}
		if(this.PtBuyerPartMstrId!=null||opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL)||opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("PtBuyerPartMstrId=[");sb.append(this.getPtBuyerPartMstrId());sb.append("];");
			sb.append("op=[");sb.append(opPtBuyerPartMstrId.getOpName());
			sb.append("], ");
		}
		if(this.EzWeightTypeId!=null||opEzWeightTypeId.equals(FilterBeanOp.IS_NULL)||opEzWeightTypeId.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("EzWeightTypeId=[");sb.append(this.getEzWeightTypeId());sb.append("];");
			sb.append("op=[");sb.append(opEzWeightTypeId.getOpName());
			sb.append("], ");
		}
		if(this.EzOrderMeasureTypeId!=null||opEzOrderMeasureTypeId.equals(FilterBeanOp.IS_NULL)||opEzOrderMeasureTypeId.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("EzOrderMeasureTypeId=[");sb.append(this.getEzOrderMeasureTypeId());sb.append("];");
			sb.append("op=[");sb.append(opEzOrderMeasureTypeId.getOpName());
			sb.append("], ");
		}
		if(this.EzNoteId!=null||opEzNoteId.equals(FilterBeanOp.IS_NULL)||opEzNoteId.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("EzNoteId=[");sb.append(this.getEzNoteId());sb.append("];");
			sb.append("op=[");sb.append(opEzNoteId.getOpName());
			sb.append("], ");
		}
		if(this.RlScheduleId!=null||opRlScheduleId.equals(FilterBeanOp.IS_NULL)||opRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("RlScheduleId=[");sb.append(this.getRlScheduleId());sb.append("];");
			sb.append("op=[");sb.append(opRlScheduleId.getOpName());
			sb.append("], ");
		}
		if(this.CreateUserId!=null||opCreateUserId.equals(FilterBeanOp.IS_NULL)||opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("CreateUserId=[");sb.append(this.getCreateUserId());sb.append("];");
			sb.append("op=[");sb.append(opCreateUserId.getOpName());
			sb.append("], ");
		}
		if(this.CreateTs!=null||opCreateTs.equals(FilterBeanOp.IS_NULL)||opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("CreateTs=[");sb.append(this.getCreateTs());sb.append("];");
			sb.append("op=[");sb.append(opCreateTs.getOpName());
			sb.append("], ");
		}
		if(this.UpdateUserId!=null||opUpdateUserId.equals(FilterBeanOp.IS_NULL)||opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("UpdateUserId=[");sb.append(this.getUpdateUserId());sb.append("];");
			sb.append("op=[");sb.append(opUpdateUserId.getOpName());
			sb.append("], ");
		}
		if(this.UpdateTs!=null||opUpdateTs.equals(FilterBeanOp.IS_NULL)||opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("UpdateTs=[");sb.append(this.getUpdateTs());sb.append("];");
			sb.append("op=[");sb.append(opUpdateTs.getOpName());
			sb.append("], ");
		}
		if(this.ShipQtyNo!=null||opShipQtyNo.equals(FilterBeanOp.IS_NULL)||opShipQtyNo.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("ShipQtyNo=[");sb.append(this.getShipQtyNo());sb.append("];");
			sb.append("op=[");sb.append(opShipQtyNo.getOpName());
			sb.append("], ");
		}
		if(this.NetWgtNo!=null||opNetWgtNo.equals(FilterBeanOp.IS_NULL)||opNetWgtNo.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("NetWgtNo=[");sb.append(this.getNetWgtNo());sb.append("];");
			sb.append("op=[");sb.append(opNetWgtNo.getOpName());
			sb.append("], ");
		}
		if(this.PullSignalTx!=null||opPullSignalTx.equals(FilterBeanOp.IS_NULL)||opPullSignalTx.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("PullSignalTx=[");sb.append(this.getPullSignalTx());sb.append("];");
			sb.append("op=[");sb.append(opPullSignalTx.getOpName());
			sb.append("], ");
		}
		if(this.PoNoTx!=null||opPoNoTx.equals(FilterBeanOp.IS_NULL)||opPoNoTx.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("PoNoTx=[");sb.append(this.getPoNoTx());sb.append("];");
			sb.append("op=[");sb.append(opPoNoTx.getOpName());
			sb.append("], ");
		}
		if(this.EngineeringChangeLevelTx!=null||opEngineeringChangeLevelTx.equals(FilterBeanOp.IS_NULL)||opEngineeringChangeLevelTx.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("EngineeringChangeLevelTx=[");sb.append(this.getEngineeringChangeLevelTx());sb.append("];");
			sb.append("op=[");sb.append(opEngineeringChangeLevelTx.getOpName());
			sb.append("], ");
		}
		if(this.ModelIdTx!=null||opModelIdTx.equals(FilterBeanOp.IS_NULL)||opModelIdTx.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("ModelIdTx=[");sb.append(this.getModelIdTx());sb.append("];");
			sb.append("op=[");sb.append(opModelIdTx.getOpName());
			sb.append("], ");
		}
		if(this.ReleaseTx!=null||opReleaseTx.equals(FilterBeanOp.IS_NULL)||opReleaseTx.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("ReleaseTx=[");sb.append(this.getReleaseTx());sb.append("];");
			sb.append("op=[");sb.append(opReleaseTx.getOpName());
			sb.append("], ");
		}
		if(this.PoLineNoTx!=null||opPoLineNoTx.equals(FilterBeanOp.IS_NULL)||opPoLineNoTx.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("PoLineNoTx=[");sb.append(this.getPoLineNoTx());sb.append("];");
			sb.append("op=[");sb.append(opPoLineNoTx.getOpName());
			sb.append("], ");
		}
		if(this.PoReleaseTx!=null||opPoReleaseTx.equals(FilterBeanOp.IS_NULL)||opPoReleaseTx.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("PoReleaseTx=[");sb.append(this.getPoReleaseTx());sb.append("];");
			sb.append("op=[");sb.append(opPoReleaseTx.getOpName());
			sb.append("], ");
		}
		if(this.CountryCodeOriginTx!=null||opCountryCodeOriginTx.equals(FilterBeanOp.IS_NULL)||opCountryCodeOriginTx.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("CountryCodeOriginTx=[");sb.append(this.getCountryCodeOriginTx());sb.append("];");
			sb.append("op=[");sb.append(opCountryCodeOriginTx.getOpName());
			sb.append("], ");
		}
		if(this.LineFeedTx!=null||opLineFeedTx.equals(FilterBeanOp.IS_NULL)||opLineFeedTx.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("LineFeedTx=[");sb.append(this.getLineFeedTx());sb.append("];");
			sb.append("op=[");sb.append(opLineFeedTx.getOpName());
			sb.append("], ");
		}
		if(this.ReserveLineFeedTx!=null||opReserveLineFeedTx.equals(FilterBeanOp.IS_NULL)||opReserveLineFeedTx.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("ReserveLineFeedTx=[");sb.append(this.getReserveLineFeedTx());sb.append("];");
			sb.append("op=[");sb.append(opReserveLineFeedTx.getOpName());
			sb.append("], ");
		}
		if(this.HeatCodeTx!=null||opHeatCodeTx.equals(FilterBeanOp.IS_NULL)||opHeatCodeTx.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("HeatCodeTx=[");sb.append(this.getHeatCodeTx());sb.append("];");
			sb.append("op=[");sb.append(opHeatCodeTx.getOpName());
			sb.append("], ");
		}
		if(this.LotNbrTx!=null||opLotNbrTx.equals(FilterBeanOp.IS_NULL)||opLotNbrTx.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("LotNbrTx=[");sb.append(this.getLotNbrTx());sb.append("];");
			sb.append("op=[");sb.append(opLotNbrTx.getOpName());
			sb.append("], ");
		}
		if(this.LotLocationTx!=null||opLotLocationTx.equals(FilterBeanOp.IS_NULL)||opLotLocationTx.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("LotLocationTx=[");sb.append(this.getLotLocationTx());sb.append("];");
			sb.append("op=[");sb.append(opLotLocationTx.getOpName());
			sb.append("], ");
		}
		if(this.AetcTx!=null||opAetcTx.equals(FilterBeanOp.IS_NULL)||opAetcTx.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("AetcTx=[");sb.append(this.getAetcTx());sb.append("];");
			sb.append("op=[");sb.append(opAetcTx.getOpName());
			sb.append("], ");
		}
		if(this.AetcReasonTx!=null||opAetcReasonTx.equals(FilterBeanOp.IS_NULL)||opAetcReasonTx.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("AetcReasonTx=[");sb.append(this.getAetcReasonTx());sb.append("];");
			sb.append("op=[");sb.append(opAetcReasonTx.getOpName());
			sb.append("], ");
		}
		if(this.PfAuthorizationId!=null||opPfAuthorizationId.equals(FilterBeanOp.IS_NULL)||opPfAuthorizationId.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("PfAuthorizationId=[");sb.append(this.getPfAuthorizationId());sb.append("];");
			sb.append("op=[");sb.append(opPfAuthorizationId.getOpName());
			sb.append("], ");
		}
		if(this.CumShipQty!=null||opCumShipQty.equals(FilterBeanOp.IS_NULL)||opCumShipQty.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("CumShipQty=[");sb.append(this.getCumShipQty());sb.append("];");
			sb.append("op=[");sb.append(opCumShipQty.getOpName());
			sb.append("], ");
		}
		if(this.SmiPartId!=null||opSmiPartId.equals(FilterBeanOp.IS_NULL)||opSmiPartId.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("SmiPartId=[");sb.append(this.getSmiPartId());sb.append("];");
			sb.append("op=[");sb.append(opSmiPartId.getOpName());
			sb.append("], ");
		}
		if(this.RlDemandId!=null||opRlDemandId.equals(FilterBeanOp.IS_NULL)||opRlDemandId.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("RlDemandId=[");sb.append(this.getRlDemandId());sb.append("];");
			sb.append("op=[");sb.append(opRlDemandId.getOpName());
			sb.append("], ");
		}
		if(this.OpLineOperId!=null||opOpLineOperId.equals(FilterBeanOp.IS_NULL)||opOpLineOperId.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("OpLineOperId=[");sb.append(this.getOpLineOperId());sb.append("];");
			sb.append("op=[");sb.append(opOpLineOperId.getOpName());
			sb.append("], ");
		}
		if(this.FfValueCd!=null||opFfValueCd.equals(FilterBeanOp.IS_NULL)||opFfValueCd.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("FfValueCd=[");sb.append(this.getFfValueCd());sb.append("];");
			sb.append("op=[");sb.append(opFfValueCd.getOpName());
			sb.append("], ");
		}
		if(this.CumOverShipQty!=null||opCumOverShipQty.equals(FilterBeanOp.IS_NULL)||opCumOverShipQty.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("CumOverShipQty=[");sb.append(this.getCumOverShipQty());sb.append("];");
			sb.append("op=[");sb.append(opCumOverShipQty.getOpName());
			sb.append("], ");
		}
		// The period is appended even when no entry was written, so a filter with nothing set
		// prints the prefix immediately followed by a period.
		sb.append('.');
		return sb.toString();
	}
	
	/**
	 * Equality is decided entirely by the superclass; this method does not itself compare the
	 * operators, value lists or flex-field collection declared in this class.
	 */
	@Override
	public boolean equals(Object obj) {
		return super.equals(obj);
	}
	/**
	 * Delegates the same way as equals, so the two methods stay consistent with each other for any
	 * pair of filters.
	 */
	@Override
	public int hashCode() {
		return super.hashCode();
	}
	/**
	 * Starts as null. addFfValue and getFlexFields work on whatever collection was last handed to
	 * addFfValues(Collection). Before that call getFlexFields returns null, and addFfValue makes a
	 * new collection.
	 */
	protected Collection flxFieldColl=null;
	/**
	 * Returns the stored reference, not a copy. It is null until addFfValue or addFfValues sets
	 * it, and afterwards it is the very collection those calls write into.
	 */
	public Collection getFlexFields() {
		return flxFieldColl;
	}
	public void addFfValue(FlexFieldValue ffValue) {
		// Because the list is created only on first use, a filter with no flex values keeps
		// flxFieldColl null, and readers of getFlexFields must handle null.
		if (flxFieldColl == null) flxFieldColl = new ArrayList();
		flxFieldColl.add(ffValue);
	}
	/**
	 * Passing null puts the field back to null, and the next addFfValue then starts a fresh
	 * ArrayList. If the collection passed here does not support add, such as an unmodifiable one,
	 * later addFfValue calls throw UnsupportedOperationException.
	 */
	public void addFfValues(Collection ffValue) {
		flxFieldColl=ffValue;
	}
	public void removeFfValue(long ffCode){
		return ;
	}
	public void addFfValues(FlexFieldBeanSupport beanSupport) {
		return;
	}


}
