/*
 * Holds search criteria for RlSchedule records, layered on the single values inherited from
 * RlScheduleBean. For each of 39 attributes it pairs a FilterBeanOp, which starts as IS_EQUAL,
 * with a list of values. Callers pick an operator with setOpX, append values with the addX
 * overloads, and read both back through getOpX and getXParams. The lists are handed out live, so a
 * change made through a getter changes this filter. resetOps returns every pair to its starting
 * state so one instance can be reused; toString reports the inherited single values rather than
 * the lists, and equals and hashCode ignore all filter state. Flex-field values are kept apart in
 * a collection that is created only when first needed.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.FlexFieldBeanSupport;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Every attribute follows one pattern: an op field, a collection field, the op accessors, the add
 * overloads, a Params getter, a pair of lines in resetOps and a block in toString. Adding an
 * attribute means adding all of these. If one is left out, that attribute is not reset or not
 * printed.
 */
public class RlScheduleFilterBean extends RlScheduleBean implements FlexFieldBeanSupport 
{

	/**
	 * Only calls the parent constructor. The op and collection fields get their values from their
	 * initializers, which Java runs after super() returns, so they are ready once construction
	 * ends.
	 */
	public RlScheduleFilterBean()
	{
		super();
	}

	/**
	 * Every operator starts as IS_EQUAL, the same value resetOps restores. The setOpX methods
	 * accept any value, including null. toString calls equals or getOpName on every op in every
	 * case, so a null op makes toString throw NullPointerException.
	 */
	protected FilterBeanOp opRlScheduleId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRlDemandId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzOrderMeasureTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzNoteId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzTimeZoneId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opGenerationTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPublishTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipDeliveryCd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPartReleaseStatusCd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerMatQty = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerFabQty = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerMatStartDt = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerFabStartDt = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opTestYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opReleaseNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPoNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPoLineNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDockTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opModelYearTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEngLevelTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opContactNameTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opContactPhoneTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opContactFaxTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opContactEmailTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerCumPriorNo = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerCumYtdNo = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerCumStartDt = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerLastShipperIdTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerLastShipQty = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerLastShipTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opFfValueCd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opViewedYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRlScheduleStatus = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCumShippedYtdNo = FilterBeanOp.IS_EQUAL;

	/**
	 * Each list is a raw ArrayList, so it keeps insertion order and allows duplicates and nulls.
	 * It does no type checking: the typed add overloads fix what goes in singly, but the
	 * Collection overloads accept elements of any type. The fields are created once and only ever
	 * cleared, never replaced, so a reference obtained from a getXParams method stays valid and
	 * shows the emptied list after resetOps.
	 */
	protected Collection colRlScheduleId = new ArrayList();
	protected Collection colRlDemandId = new ArrayList();
	protected Collection colGwDocumentTypeId = new ArrayList();
	protected Collection colEzOrderMeasureTypeId = new ArrayList();
	protected Collection colEzNoteId = new ArrayList();
	protected Collection colEzTimeZoneId = new ArrayList();
	protected Collection colCreateUserId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();
	protected Collection colGenerationTs = new ArrayList();
	protected Collection colPublishTs = new ArrayList();
	protected Collection colShipDeliveryCd = new ArrayList();
	protected Collection colPartReleaseStatusCd = new ArrayList();
	protected Collection colBuyerMatQty = new ArrayList();
	protected Collection colBuyerFabQty = new ArrayList();
	protected Collection colBuyerMatStartDt = new ArrayList();
	protected Collection colBuyerFabStartDt = new ArrayList();
	protected Collection colTestYn = new ArrayList();
	protected Collection colReleaseNoTx = new ArrayList();
	protected Collection colPoNoTx = new ArrayList();
	protected Collection colPoLineNoTx = new ArrayList();
	protected Collection colDockTx = new ArrayList();
	protected Collection colModelYearTx = new ArrayList();
	protected Collection colEngLevelTx = new ArrayList();
	protected Collection colContactNameTx = new ArrayList();
	protected Collection colContactPhoneTx = new ArrayList();
	protected Collection colContactFaxTx = new ArrayList();
	protected Collection colContactEmailTx = new ArrayList();
	protected Collection colBuyerCumPriorNo = new ArrayList();
	protected Collection colBuyerCumYtdNo = new ArrayList();
	protected Collection colBuyerCumStartDt = new ArrayList();
	protected Collection colBuyerLastShipperIdTx = new ArrayList();
	protected Collection colBuyerLastShipQty = new ArrayList();
	protected Collection colBuyerLastShipTs = new ArrayList();
	protected Collection colFfValueCd = new ArrayList();
	protected Collection colViewedYn = new ArrayList();
	protected Collection colRlScheduleStatus = new ArrayList();
	protected Collection colCumShippedYtdNo = new ArrayList();

	/**
	 * Changes only the operator. Values already in colRlScheduleId stay where they are, so the op
	 * and the values can be set in either order.
	 */
	public void setOpRlScheduleId(FilterBeanOp op)
	{
		opRlScheduleId = op;
	}

	public FilterBeanOp getOpRlScheduleId()
	{
		return opRlScheduleId;
	}

	/**
	 * Only this attribute has a primitive overload. The long is boxed into a Long, so the list
	 * holds the same element type whichever overload is used.
	 */
	public void addRlScheduleId( long in)
	{
		colRlScheduleId.add(new Long(in));
	}

	/**
	 * A null argument is stored as a null element. It is not rejected, and it does not change
	 * opRlScheduleId.
	 */
	public void addRlScheduleId( Long in)
	{
		colRlScheduleId.add(in);
	}

	/**
	 * Appends every element of the argument in its iteration order. The argument itself is not
	 * kept, so later changes to it do not reach this filter. A null argument makes
	 * ArrayList.addAll throw NullPointerException.
	 */
	public void addRlScheduleId( Collection in)
	{
		colRlScheduleId.addAll(in);
	}

	/**
	 * Returns the field itself, not a copy. A caller that adds to or clears the result changes
	 * this filter directly.
	 */
	public Collection getRlScheduleIdParams()
	{
		return colRlScheduleId;
	}

	public void setOpRlDemandId(FilterBeanOp op)
	{
		opRlDemandId = op;
	}

	public FilterBeanOp getOpRlDemandId()
	{
		return opRlDemandId;
	}

	/**
	 * Only a Long overload exists here, so every value added singly is a Long. Repeated calls
	 * append, and earlier values stay until resetOps runs or the list is cleared through
	 * getRlDemandIdParams.
	 */
	public void addRlDemandId( Long in)
	{
		colRlDemandId.add(in);
	}

	public void addRlDemandId( Collection in)
	{
		colRlDemandId.addAll(in);
	}

	public Collection getRlDemandIdParams()
	{
		return colRlDemandId;
	}

	public void setOpGwDocumentTypeId(FilterBeanOp op)
	{
		opGwDocumentTypeId = op;
	}

	public FilterBeanOp getOpGwDocumentTypeId()
	{
		return opGwDocumentTypeId;
	}

	/**
	 * Adding the same id twice keeps both entries, because the list never removes duplicates.
	 */
	public void addGwDocumentTypeId( Long in)
	{
		colGwDocumentTypeId.add(in);
	}

	public void addGwDocumentTypeId( Collection in)
	{
		colGwDocumentTypeId.addAll(in);
	}

	public Collection getGwDocumentTypeIdParams()
	{
		return colGwDocumentTypeId;
	}

	public void setOpEzOrderMeasureTypeId(FilterBeanOp op)
	{
		opEzOrderMeasureTypeId = op;
	}

	public FilterBeanOp getOpEzOrderMeasureTypeId()
	{
		return opEzOrderMeasureTypeId;
	}

	public void addEzOrderMeasureTypeId( Long in)
	{
		colEzOrderMeasureTypeId.add(in);
	}

	public void addEzOrderMeasureTypeId( Collection in)
	{
		colEzOrderMeasureTypeId.addAll(in);
	}

	public Collection getEzOrderMeasureTypeIdParams()
	{
		return colEzOrderMeasureTypeId;
	}

	public void setOpEzNoteId(FilterBeanOp op)
	{
		opEzNoteId = op;
	}

	public FilterBeanOp getOpEzNoteId()
	{
		return opEzNoteId;
	}

	public void addEzNoteId( Long in)
	{
		colEzNoteId.add(in);
	}

	public void addEzNoteId( Collection in)
	{
		colEzNoteId.addAll(in);
	}

	public Collection getEzNoteIdParams()
	{
		return colEzNoteId;
	}

	public void setOpEzTimeZoneId(FilterBeanOp op)
	{
		opEzTimeZoneId = op;
	}

	public FilterBeanOp getOpEzTimeZoneId()
	{
		return opEzTimeZoneId;
	}

	/**
	 * A null Long is stored as an ordinary element. Nothing in this class turns it into an IS_NULL
	 * criterion; that is chosen only through setOpEzTimeZoneId.
	 */
	public void addEzTimeZoneId( Long in)
	{
		colEzTimeZoneId.add(in);
	}

	public void addEzTimeZoneId( Collection in)
	{
		colEzTimeZoneId.addAll(in);
	}

	public Collection getEzTimeZoneIdParams()
	{
		return colEzTimeZoneId;
	}

	public void setOpCreateUserId(FilterBeanOp op)
	{
		opCreateUserId = op;
	}

	public FilterBeanOp getOpCreateUserId()
	{
		return opCreateUserId;
	}

	public void addCreateUserId( Long in)
	{
		colCreateUserId.add(in);
	}

	/**
	 * Appends in the source's iteration order. A List keeps its order here, while a set with no
	 * defined order gives an order that can vary between runs.
	 */
	public void addCreateUserId( Collection in)
	{
		colCreateUserId.addAll(in);
	}

	public Collection getCreateUserIdParams()
	{
		return colCreateUserId;
	}

	public void setOpCreateTs(FilterBeanOp op)
	{
		opCreateTs = op;
	}

	public FilterBeanOp getOpCreateTs()
	{
		return opCreateTs;
	}

	/**
	 * Timestamps are collected as EzDate objects. The list stores the references passed in, not
	 * copies of them.
	 */
	public void addCreateTs( EzDate in)
	{
		colCreateTs.add(in);
	}

	public void addCreateTs( Collection in)
	{
		colCreateTs.addAll(in);
	}

	public Collection getCreateTsParams()
	{
		return colCreateTs;
	}

	public void setOpUpdateUserId(FilterBeanOp op)
	{
		opUpdateUserId = op;
	}

	public FilterBeanOp getOpUpdateUserId()
	{
		return opUpdateUserId;
	}

	public void addUpdateUserId( Long in)
	{
		colUpdateUserId.add(in);
	}

	public void addUpdateUserId( Collection in)
	{
		colUpdateUserId.addAll(in);
	}

	public Collection getUpdateUserIdParams()
	{
		return colUpdateUserId;
	}

	public void setOpUpdateTs(FilterBeanOp op)
	{
		opUpdateTs = op;
	}

	public FilterBeanOp getOpUpdateTs()
	{
		return opUpdateTs;
	}

	/**
	 * Uses the same EzDate element type as CreateTs, GenerationTs and PublishTs. One collection of
	 * EzDate objects can therefore be passed to any of their Collection overloads.
	 */
	public void addUpdateTs( EzDate in)
	{
		colUpdateTs.add(in);
	}

	public void addUpdateTs( Collection in)
	{
		colUpdateTs.addAll(in);
	}

	public Collection getUpdateTsParams()
	{
		return colUpdateTs;
	}

	public void setOpGenerationTs(FilterBeanOp op)
	{
		opGenerationTs = op;
	}

	public FilterBeanOp getOpGenerationTs()
	{
		return opGenerationTs;
	}

	public void addGenerationTs( EzDate in)
	{
		colGenerationTs.add(in);
	}

	public void addGenerationTs( Collection in)
	{
		colGenerationTs.addAll(in);
	}

	public Collection getGenerationTsParams()
	{
		return colGenerationTs;
	}

	/**
	 * With IS_NULL or IS_NOT_NULL set here, toString prints this attribute even when the inherited
	 * PublishTs is null. Its bracket then shows whatever getPublishTs returns.
	 */
	public void setOpPublishTs(FilterBeanOp op)
	{
		opPublishTs = op;
	}

	public FilterBeanOp getOpPublishTs()
	{
		return opPublishTs;
	}

	public void addPublishTs( EzDate in)
	{
		colPublishTs.add(in);
	}

	public void addPublishTs( Collection in)
	{
		colPublishTs.addAll(in);
	}

	public Collection getPublishTsParams()
	{
		return colPublishTs;
	}

	public void setOpShipDeliveryCd(FilterBeanOp op)
	{
		opShipDeliveryCd = op;
	}

	public FilterBeanOp getOpShipDeliveryCd()
	{
		return opShipDeliveryCd;
	}

	/**
	 * Codes are collected as Strings and stored exactly as given, with no trimming or case change
	 * in this class.
	 */
	public void addShipDeliveryCd( String in)
	{
		colShipDeliveryCd.add(in);
	}

	public void addShipDeliveryCd( Collection in)
	{
		colShipDeliveryCd.addAll(in);
	}

	public Collection getShipDeliveryCdParams()
	{
		return colShipDeliveryCd;
	}

	public void setOpPartReleaseStatusCd(FilterBeanOp op)
	{
		opPartReleaseStatusCd = op;
	}

	public FilterBeanOp getOpPartReleaseStatusCd()
	{
		return opPartReleaseStatusCd;
	}

	/**
	 * Like ShipDeliveryCd, this list takes String elements. Mixing these lists up through the
	 * untyped Collection overloads would not be caught here.
	 */
	public void addPartReleaseStatusCd( String in)
	{
		colPartReleaseStatusCd.add(in);
	}

	public void addPartReleaseStatusCd( Collection in)
	{
		colPartReleaseStatusCd.addAll(in);
	}

	public Collection getPartReleaseStatusCdParams()
	{
		return colPartReleaseStatusCd;
	}

	public void setOpBuyerMatQty(FilterBeanOp op)
	{
		opBuyerMatQty = op;
	}

	public FilterBeanOp getOpBuyerMatQty()
	{
		return opBuyerMatQty;
	}

	/**
	 * Quantities are Double, while the id lists above hold Long. A reader of getBuyerMatQtyParams
	 * must therefore cast elements to Double, not Long.
	 */
	public void addBuyerMatQty( Double in)
	{
		colBuyerMatQty.add(in);
	}

	public void addBuyerMatQty( Collection in)
	{
		colBuyerMatQty.addAll(in);
	}

	public Collection getBuyerMatQtyParams()
	{
		return colBuyerMatQty;
	}

	public void setOpBuyerFabQty(FilterBeanOp op)
	{
		opBuyerFabQty = op;
	}

	public FilterBeanOp getOpBuyerFabQty()
	{
		return opBuyerFabQty;
	}

	public void addBuyerFabQty( Double in)
	{
		colBuyerFabQty.add(in);
	}

	public void addBuyerFabQty( Collection in)
	{
		colBuyerFabQty.addAll(in);
	}

	public Collection getBuyerFabQtyParams()
	{
		return colBuyerFabQty;
	}

	public void setOpBuyerMatStartDt(FilterBeanOp op)
	{
		opBuyerMatStartDt = op;
	}

	public FilterBeanOp getOpBuyerMatStartDt()
	{
		return opBuyerMatStartDt;
	}

	/**
	 * Start dates are EzDate objects, the same type as the timestamp lists. Nothing here separates
	 * date-only values from full timestamps.
	 */
	public void addBuyerMatStartDt( EzDate in)
	{
		colBuyerMatStartDt.add(in);
	}

	public void addBuyerMatStartDt( Collection in)
	{
		colBuyerMatStartDt.addAll(in);
	}

	public Collection getBuyerMatStartDtParams()
	{
		return colBuyerMatStartDt;
	}

	public void setOpBuyerFabStartDt(FilterBeanOp op)
	{
		opBuyerFabStartDt = op;
	}

	public FilterBeanOp getOpBuyerFabStartDt()
	{
		return opBuyerFabStartDt;
	}

	public void addBuyerFabStartDt( EzDate in)
	{
		colBuyerFabStartDt.add(in);
	}

	public void addBuyerFabStartDt( Collection in)
	{
		colBuyerFabStartDt.addAll(in);
	}

	public Collection getBuyerFabStartDtParams()
	{
		return colBuyerFabStartDt;
	}

	public void setOpTestYn(FilterBeanOp op)
	{
		opTestYn = op;
	}

	public FilterBeanOp getOpTestYn()
	{
		return opTestYn;
	}

	/**
	 * Flags are collected as Boolean objects. Adding both TRUE and FALSE puts two elements in the
	 * list, and nothing here prevents contradictory or repeated values.
	 */
	public void addTestYn( Boolean in)
	{
		colTestYn.add(in);
	}

	public void addTestYn( Collection in)
	{
		colTestYn.addAll(in);
	}

	public Collection getTestYnParams()
	{
		return colTestYn;
	}

	public void setOpReleaseNoTx(FilterBeanOp op)
	{
		opReleaseNoTx = op;
	}

	public FilterBeanOp getOpReleaseNoTx()
	{
		return opReleaseNoTx;
	}

	/**
	 * The text attributes from here through ContactEmailTx all take String elements and follow the
	 * same append-only pattern.
	 */
	public void addReleaseNoTx( String in)
	{
		colReleaseNoTx.add(in);
	}

	public void addReleaseNoTx( Collection in)
	{
		colReleaseNoTx.addAll(in);
	}

	public Collection getReleaseNoTxParams()
	{
		return colReleaseNoTx;
	}

	public void setOpPoNoTx(FilterBeanOp op)
	{
		opPoNoTx = op;
	}

	public FilterBeanOp getOpPoNoTx()
	{
		return opPoNoTx;
	}

	public void addPoNoTx( String in)
	{
		colPoNoTx.add(in);
	}

	public void addPoNoTx( Collection in)
	{
		colPoNoTx.addAll(in);
	}

	public Collection getPoNoTxParams()
	{
		return colPoNoTx;
	}

	public void setOpPoLineNoTx(FilterBeanOp op)
	{
		opPoLineNoTx = op;
	}

	public FilterBeanOp getOpPoLineNoTx()
	{
		return opPoLineNoTx;
	}

	public void addPoLineNoTx( String in)
	{
		colPoLineNoTx.add(in);
	}

	public void addPoLineNoTx( Collection in)
	{
		colPoLineNoTx.addAll(in);
	}

	public Collection getPoLineNoTxParams()
	{
		return colPoLineNoTx;
	}

	public void setOpDockTx(FilterBeanOp op)
	{
		opDockTx = op;
	}

	public FilterBeanOp getOpDockTx()
	{
		return opDockTx;
	}

	public void addDockTx( String in)
	{
		colDockTx.add(in);
	}

	public void addDockTx( Collection in)
	{
		colDockTx.addAll(in);
	}

	public Collection getDockTxParams()
	{
		return colDockTx;
	}

	public void setOpModelYearTx(FilterBeanOp op)
	{
		opModelYearTx = op;
	}

	public FilterBeanOp getOpModelYearTx()
	{
		return opModelYearTx;
	}

	public void addModelYearTx( String in)
	{
		colModelYearTx.add(in);
	}

	public void addModelYearTx( Collection in)
	{
		colModelYearTx.addAll(in);
	}

	public Collection getModelYearTxParams()
	{
		return colModelYearTx;
	}

	public void setOpEngLevelTx(FilterBeanOp op)
	{
		opEngLevelTx = op;
	}

	public FilterBeanOp getOpEngLevelTx()
	{
		return opEngLevelTx;
	}

	public void addEngLevelTx( String in)
	{
		colEngLevelTx.add(in);
	}

	public void addEngLevelTx( Collection in)
	{
		colEngLevelTx.addAll(in);
	}

	public Collection getEngLevelTxParams()
	{
		return colEngLevelTx;
	}

	public void setOpContactNameTx(FilterBeanOp op)
	{
		opContactNameTx = op;
	}

	public FilterBeanOp getOpContactNameTx()
	{
		return opContactNameTx;
	}

	/**
	 * Each call appends one name. To replace the values, call resetOps first, which also resets
	 * every other attribute, or clear the list through getContactNameTxParams.
	 */
	public void addContactNameTx( String in)
	{
		colContactNameTx.add(in);
	}

	public void addContactNameTx( Collection in)
	{
		colContactNameTx.addAll(in);
	}

	public Collection getContactNameTxParams()
	{
		return colContactNameTx;
	}

	public void setOpContactPhoneTx(FilterBeanOp op)
	{
		opContactPhoneTx = op;
	}

	public FilterBeanOp getOpContactPhoneTx()
	{
		return opContactPhoneTx;
	}

	public void addContactPhoneTx( String in)
	{
		colContactPhoneTx.add(in);
	}

	public void addContactPhoneTx( Collection in)
	{
		colContactPhoneTx.addAll(in);
	}

	public Collection getContactPhoneTxParams()
	{
		return colContactPhoneTx;
	}

	public void setOpContactFaxTx(FilterBeanOp op)
	{
		opContactFaxTx = op;
	}

	public FilterBeanOp getOpContactFaxTx()
	{
		return opContactFaxTx;
	}

	public void addContactFaxTx( String in)
	{
		colContactFaxTx.add(in);
	}

	public void addContactFaxTx( Collection in)
	{
		colContactFaxTx.addAll(in);
	}

	public Collection getContactFaxTxParams()
	{
		return colContactFaxTx;
	}

	public void setOpContactEmailTx(FilterBeanOp op)
	{
		opContactEmailTx = op;
	}

	public FilterBeanOp getOpContactEmailTx()
	{
		return opContactEmailTx;
	}

	public void addContactEmailTx( String in)
	{
		colContactEmailTx.add(in);
	}

	public void addContactEmailTx( Collection in)
	{
		colContactEmailTx.addAll(in);
	}

	public Collection getContactEmailTxParams()
	{
		return colContactEmailTx;
	}

	public void setOpBuyerCumPriorNo(FilterBeanOp op)
	{
		opBuyerCumPriorNo = op;
	}

	public FilterBeanOp getOpBuyerCumPriorNo()
	{
		return opBuyerCumPriorNo;
	}

	/**
	 * Cumulative quantities are Double, like the other quantity lists, so a whole number added as
	 * a Double stays a Double, for example 40.0.
	 */
	public void addBuyerCumPriorNo( Double in)
	{
		colBuyerCumPriorNo.add(in);
	}

	public void addBuyerCumPriorNo( Collection in)
	{
		colBuyerCumPriorNo.addAll(in);
	}

	public Collection getBuyerCumPriorNoParams()
	{
		return colBuyerCumPriorNo;
	}

	public void setOpBuyerCumYtdNo(FilterBeanOp op)
	{
		opBuyerCumYtdNo = op;
	}

	public FilterBeanOp getOpBuyerCumYtdNo()
	{
		return opBuyerCumYtdNo;
	}

	public void addBuyerCumYtdNo( Double in)
	{
		colBuyerCumYtdNo.add(in);
	}

	public void addBuyerCumYtdNo( Collection in)
	{
		colBuyerCumYtdNo.addAll(in);
	}

	public Collection getBuyerCumYtdNoParams()
	{
		return colBuyerCumYtdNo;
	}

	public void setOpBuyerCumStartDt(FilterBeanOp op)
	{
		opBuyerCumStartDt = op;
	}

	public FilterBeanOp getOpBuyerCumStartDt()
	{
		return opBuyerCumStartDt;
	}

	public void addBuyerCumStartDt( EzDate in)
	{
		colBuyerCumStartDt.add(in);
	}

	public void addBuyerCumStartDt( Collection in)
	{
		colBuyerCumStartDt.addAll(in);
	}

	public Collection getBuyerCumStartDtParams()
	{
		return colBuyerCumStartDt;
	}

	public void setOpBuyerLastShipperIdTx(FilterBeanOp op)
	{
		opBuyerLastShipperIdTx = op;
	}

	public FilterBeanOp getOpBuyerLastShipperIdTx()
	{
		return opBuyerLastShipperIdTx;
	}

	/**
	 * This identifier takes String values, unlike the numeric id lists near the top, which take
	 * Long.
	 */
	public void addBuyerLastShipperIdTx( String in)
	{
		colBuyerLastShipperIdTx.add(in);
	}

	public void addBuyerLastShipperIdTx( Collection in)
	{
		colBuyerLastShipperIdTx.addAll(in);
	}

	public Collection getBuyerLastShipperIdTxParams()
	{
		return colBuyerLastShipperIdTx;
	}

	public void setOpBuyerLastShipQty(FilterBeanOp op)
	{
		opBuyerLastShipQty = op;
	}

	public FilterBeanOp getOpBuyerLastShipQty()
	{
		return opBuyerLastShipQty;
	}

	public void addBuyerLastShipQty( Double in)
	{
		colBuyerLastShipQty.add(in);
	}

	public void addBuyerLastShipQty( Collection in)
	{
		colBuyerLastShipQty.addAll(in);
	}

	public Collection getBuyerLastShipQtyParams()
	{
		return colBuyerLastShipQty;
	}

	public void setOpBuyerLastShipTs(FilterBeanOp op)
	{
		opBuyerLastShipTs = op;
	}

	public FilterBeanOp getOpBuyerLastShipTs()
	{
		return opBuyerLastShipTs;
	}

	/**
	 * Takes EzDate values. The separate BuyerLastShipQty list above takes Double, so the two
	 * cannot share one Collection without mixing types.
	 */
	public void addBuyerLastShipTs( EzDate in)
	{
		colBuyerLastShipTs.add(in);
	}

	public void addBuyerLastShipTs( Collection in)
	{
		colBuyerLastShipTs.addAll(in);
	}

	public Collection getBuyerLastShipTsParams()
	{
		return colBuyerLastShipTs;
	}

	public void setOpFfValueCd(FilterBeanOp op)
	{
		opFfValueCd = op;
	}

	public FilterBeanOp getOpFfValueCd()
	{
		return opFfValueCd;
	}

	/**
	 * This list takes Long values, unlike ShipDeliveryCd and PartReleaseStatusCd, which take
	 * String. It is separate from flxFieldColl, which the addFfValue methods fill.
	 */
	public void addFfValueCd( Long in)
	{
		colFfValueCd.add(in);
	}

	public void addFfValueCd( Collection in)
	{
		colFfValueCd.addAll(in);
	}

	public Collection getFfValueCdParams()
	{
		return colFfValueCd;
	}

	public void setOpViewedYn(FilterBeanOp op)
	{
		opViewedYn = op;
	}

	public FilterBeanOp getOpViewedYn()
	{
		return opViewedYn;
	}

	/**
	 * A second Boolean list. It follows the same rules as TestYn.
	 */
	public void addViewedYn( Boolean in)
	{
		colViewedYn.add(in);
	}

	public void addViewedYn( Collection in)
	{
		colViewedYn.addAll(in);
	}

	public Collection getViewedYnParams()
	{
		return colViewedYn;
	}

	/**
	 * Stores the op for RlScheduleStatus, whose values are Strings, as opposed to the String code
	 * lists named with Cd.
	 */
	public void setOpRlScheduleStatus(FilterBeanOp op)
	{
		opRlScheduleStatus = op;
	}

	public FilterBeanOp getOpRlScheduleStatus()
	{
		return opRlScheduleStatus;
	}

	public void addRlScheduleStatus( String in)
	{
		colRlScheduleStatus.add(in);
	}

	public void addRlScheduleStatus( Collection in)
	{
		colRlScheduleStatus.addAll(in);
	}

	public Collection getRlScheduleStatusParams()
	{
		return colRlScheduleStatus;
	}

	public void setOpCumShippedYtdNo(FilterBeanOp op)
	{
		opCumShippedYtdNo = op;
	}

	public FilterBeanOp getOpCumShippedYtdNo()
	{
		return opCumShippedYtdNo;
	}

	/**
	 * The last attribute in the pattern. Its Double list is also the last pair reset in resetOps
	 * and the last block printed by toString.
	 */
	public void addCumShippedYtdNo( Double in)
	{
		colCumShippedYtdNo.add(in);
	}

	public void addCumShippedYtdNo( Collection in)
	{
		colCumShippedYtdNo.addAll(in);
	}

	public Collection getCumShippedYtdNoParams()
	{
		return colCumShippedYtdNo;
	}

	//
	// clear all ops to default .equals, and clear values
	//
	public void resetOps()
	{
		// The lists are cleared in place, not replaced, so any collection obtained earlier from a
		// getXParams method is emptied too. Inherited single values and flxFieldColl are not
		// touched, so parent fields and flex-field values survive a reset.
		opRlScheduleId = FilterBeanOp.IS_EQUAL;
		colRlScheduleId.clear();
		opRlDemandId = FilterBeanOp.IS_EQUAL;
		colRlDemandId.clear();
		opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;
		colGwDocumentTypeId.clear();
		opEzOrderMeasureTypeId = FilterBeanOp.IS_EQUAL;
		colEzOrderMeasureTypeId.clear();
		opEzNoteId = FilterBeanOp.IS_EQUAL;
		colEzNoteId.clear();
		opEzTimeZoneId = FilterBeanOp.IS_EQUAL;
		colEzTimeZoneId.clear();
		opCreateUserId = FilterBeanOp.IS_EQUAL;
		colCreateUserId.clear();
		opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();
		opUpdateUserId = FilterBeanOp.IS_EQUAL;
		colUpdateUserId.clear();
		opUpdateTs = FilterBeanOp.IS_EQUAL;
		colUpdateTs.clear();
		opGenerationTs = FilterBeanOp.IS_EQUAL;
		colGenerationTs.clear();
		opPublishTs = FilterBeanOp.IS_EQUAL;
		colPublishTs.clear();
		opShipDeliveryCd = FilterBeanOp.IS_EQUAL;
		colShipDeliveryCd.clear();
		opPartReleaseStatusCd = FilterBeanOp.IS_EQUAL;
		colPartReleaseStatusCd.clear();
		opBuyerMatQty = FilterBeanOp.IS_EQUAL;
		colBuyerMatQty.clear();
		opBuyerFabQty = FilterBeanOp.IS_EQUAL;
		colBuyerFabQty.clear();
		opBuyerMatStartDt = FilterBeanOp.IS_EQUAL;
		colBuyerMatStartDt.clear();
		opBuyerFabStartDt = FilterBeanOp.IS_EQUAL;
		colBuyerFabStartDt.clear();
		opTestYn = FilterBeanOp.IS_EQUAL;
		colTestYn.clear();
		opReleaseNoTx = FilterBeanOp.IS_EQUAL;
		colReleaseNoTx.clear();
		opPoNoTx = FilterBeanOp.IS_EQUAL;
		colPoNoTx.clear();
		opPoLineNoTx = FilterBeanOp.IS_EQUAL;
		colPoLineNoTx.clear();
		opDockTx = FilterBeanOp.IS_EQUAL;
		colDockTx.clear();
		opModelYearTx = FilterBeanOp.IS_EQUAL;
		colModelYearTx.clear();
		opEngLevelTx = FilterBeanOp.IS_EQUAL;
		colEngLevelTx.clear();
		opContactNameTx = FilterBeanOp.IS_EQUAL;
		colContactNameTx.clear();
		opContactPhoneTx = FilterBeanOp.IS_EQUAL;
		colContactPhoneTx.clear();
		opContactFaxTx = FilterBeanOp.IS_EQUAL;
		colContactFaxTx.clear();
		opContactEmailTx = FilterBeanOp.IS_EQUAL;
		colContactEmailTx.clear();
		opBuyerCumPriorNo = FilterBeanOp.IS_EQUAL;
		colBuyerCumPriorNo.clear();
		opBuyerCumYtdNo = FilterBeanOp.IS_EQUAL;
		colBuyerCumYtdNo.clear();
		opBuyerCumStartDt = FilterBeanOp.IS_EQUAL;
		colBuyerCumStartDt.clear();
		opBuyerLastShipperIdTx = FilterBeanOp.IS_EQUAL;
		colBuyerLastShipperIdTx.clear();
		opBuyerLastShipQty = FilterBeanOp.IS_EQUAL;
		colBuyerLastShipQty.clear();
		opBuyerLastShipTs = FilterBeanOp.IS_EQUAL;
		colBuyerLastShipTs.clear();
		opFfValueCd = FilterBeanOp.IS_EQUAL;
		colFfValueCd.clear();
		opViewedYn = FilterBeanOp.IS_EQUAL;
		colViewedYn.clear();
		opRlScheduleStatus = FilterBeanOp.IS_EQUAL;
		colRlScheduleStatus.clear();
		opCumShippedYtdNo = FilterBeanOp.IS_EQUAL;
		colCumShippedYtdNo.clear();
	}

	public String toString()
	{
		// The label ends in a colon with no space after it, so the first printed entry follows it
		// directly.
		StringBuffer sb = new StringBuffer("RlSchedule filter:");

		// RlScheduleId is compared with -1, while every later block checks a reference against
		// null. An entry prints when the inherited value is set, or when the op is IS_NULL or
		// IS_NOT_NULL even with no value.
		if (RlScheduleId != -1 || opRlScheduleId.equals(FilterBeanOp.IS_NULL) || opRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("RlScheduleId=[");
			// Prints the value from the inherited getter, not the contents of colRlScheduleId.
			// Values added through addRlScheduleId never appear in this output.
			sb.append(getRlScheduleId());
			sb.append("];op=[");
			sb.append(opRlScheduleId.getOpName());
			sb.append("], ");
		}

		// For example, if getRlDemandId returns null and opRlDemandId is IS_NULL, this block
		// appends RlDemandId=[null];op=[, then the op's getOpName text, then ], because
		// StringBuffer.append prints a null object as null.
		if (RlDemandId != null || opRlDemandId.equals(FilterBeanOp.IS_NULL) || opRlDemandId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("RlDemandId=[");
			sb.append(getRlDemandId());
			sb.append("];op=[");
			sb.append(opRlDemandId.getOpName());
			sb.append("], ");
		}

		if (GwDocumentTypeId != null || opGwDocumentTypeId.equals(FilterBeanOp.IS_NULL) || opGwDocumentTypeId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("GwDocumentTypeId=[");
			sb.append(getGwDocumentTypeId());
			sb.append("];op=[");
			sb.append(opGwDocumentTypeId.getOpName());
			sb.append("], ");
		}

		if (EzOrderMeasureTypeId != null || opEzOrderMeasureTypeId.equals(FilterBeanOp.IS_NULL) || opEzOrderMeasureTypeId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("EzOrderMeasureTypeId=[");
			sb.append(getEzOrderMeasureTypeId());
			sb.append("];op=[");
			sb.append(opEzOrderMeasureTypeId.getOpName());
			sb.append("], ");
		}

		if (EzNoteId != null || opEzNoteId.equals(FilterBeanOp.IS_NULL) || opEzNoteId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("EzNoteId=[");
			sb.append(getEzNoteId());
			sb.append("];op=[");
			sb.append(opEzNoteId.getOpName());
			sb.append("], ");
		}

		if (EzTimeZoneId != null || opEzTimeZoneId.equals(FilterBeanOp.IS_NULL) || opEzTimeZoneId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("EzTimeZoneId=[");
			sb.append(getEzTimeZoneId());
			sb.append("];op=[");
			sb.append(opEzTimeZoneId.getOpName());
			sb.append("], ");
		}

		if (CreateUserId != null || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("CreateUserId=[");
			sb.append(getCreateUserId());
			sb.append("];op=[");
			sb.append(opCreateUserId.getOpName());
			sb.append("], ");
		}

		// The EzDate is appended through String.valueOf, so how dates look in this text depends on
		// EzDate's own toString.
		if (CreateTs != null || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("CreateTs=[");
			sb.append(getCreateTs());
			sb.append("];op=[");
			sb.append(opCreateTs.getOpName());
			sb.append("], ");
		}

		if (UpdateUserId != null || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("UpdateUserId=[");
			sb.append(getUpdateUserId());
			sb.append("];op=[");
			sb.append(opUpdateUserId.getOpName());
			sb.append("], ");
		}

		if (UpdateTs != null || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("UpdateTs=[");
			sb.append(getUpdateTs());
			sb.append("];op=[");
			sb.append(opUpdateTs.getOpName());
			sb.append("], ");
		}

		if (GenerationTs != null || opGenerationTs.equals(FilterBeanOp.IS_NULL) || opGenerationTs.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("GenerationTs=[");
			sb.append(getGenerationTs());
			sb.append("];op=[");
			sb.append(opGenerationTs.getOpName());
			sb.append("], ");
		}

		if (PublishTs != null || opPublishTs.equals(FilterBeanOp.IS_NULL) || opPublishTs.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("PublishTs=[");
			sb.append(getPublishTs());
			sb.append("];op=[");
			sb.append(opPublishTs.getOpName());
			sb.append("], ");
		}

		if (ShipDeliveryCd != null || opShipDeliveryCd.equals(FilterBeanOp.IS_NULL) || opShipDeliveryCd.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("ShipDeliveryCd=[");
			sb.append(getShipDeliveryCd());
			sb.append("];op=[");
			sb.append(opShipDeliveryCd.getOpName());
			sb.append("], ");
		}

		if (PartReleaseStatusCd != null || opPartReleaseStatusCd.equals(FilterBeanOp.IS_NULL) || opPartReleaseStatusCd.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("PartReleaseStatusCd=[");
			sb.append(getPartReleaseStatusCd());
			sb.append("];op=[");
			sb.append(opPartReleaseStatusCd.getOpName());
			sb.append("], ");
		}

		// A Double appends in Java's standard form: 12.5 prints as 12.5, and a whole number such
		// as 40 prints as 40.0.
		if (BuyerMatQty != null || opBuyerMatQty.equals(FilterBeanOp.IS_NULL) || opBuyerMatQty.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("BuyerMatQty=[");
			sb.append(getBuyerMatQty());
			sb.append("];op=[");
			sb.append(opBuyerMatQty.getOpName());
			sb.append("], ");
		}

		if (BuyerFabQty != null || opBuyerFabQty.equals(FilterBeanOp.IS_NULL) || opBuyerFabQty.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("BuyerFabQty=[");
			sb.append(getBuyerFabQty());
			sb.append("];op=[");
			sb.append(opBuyerFabQty.getOpName());
			sb.append("], ");
		}

		if (BuyerMatStartDt != null || opBuyerMatStartDt.equals(FilterBeanOp.IS_NULL) || opBuyerMatStartDt.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("BuyerMatStartDt=[");
			sb.append(getBuyerMatStartDt());
			sb.append("];op=[");
			sb.append(opBuyerMatStartDt.getOpName());
			sb.append("], ");
		}

		if (BuyerFabStartDt != null || opBuyerFabStartDt.equals(FilterBeanOp.IS_NULL) || opBuyerFabStartDt.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("BuyerFabStartDt=[");
			sb.append(getBuyerFabStartDt());
			sb.append("];op=[");
			sb.append(opBuyerFabStartDt.getOpName());
			sb.append("], ");
		}

		if (TestYn != null || opTestYn.equals(FilterBeanOp.IS_NULL) || opTestYn.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("TestYn=[");
			sb.append(getTestYn());
			sb.append("];op=[");
			sb.append(opTestYn.getOpName());
			sb.append("], ");
		}

		if (ReleaseNoTx != null || opReleaseNoTx.equals(FilterBeanOp.IS_NULL) || opReleaseNoTx.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("ReleaseNoTx=[");
			sb.append(getReleaseNoTx());
			sb.append("];op=[");
			sb.append(opReleaseNoTx.getOpName());
			sb.append("], ");
		}

		if (PoNoTx != null || opPoNoTx.equals(FilterBeanOp.IS_NULL) || opPoNoTx.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("PoNoTx=[");
			sb.append(getPoNoTx());
			sb.append("];op=[");
			sb.append(opPoNoTx.getOpName());
			sb.append("], ");
		}

		if (PoLineNoTx != null || opPoLineNoTx.equals(FilterBeanOp.IS_NULL) || opPoLineNoTx.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("PoLineNoTx=[");
			sb.append(getPoLineNoTx());
			sb.append("];op=[");
			sb.append(opPoLineNoTx.getOpName());
			sb.append("], ");
		}

		if (DockTx != null || opDockTx.equals(FilterBeanOp.IS_NULL) || opDockTx.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("DockTx=[");
			sb.append(getDockTx());
			sb.append("];op=[");
			sb.append(opDockTx.getOpName());
			sb.append("], ");
		}

		if (ModelYearTx != null || opModelYearTx.equals(FilterBeanOp.IS_NULL) || opModelYearTx.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("ModelYearTx=[");
			sb.append(getModelYearTx());
			sb.append("];op=[");
			sb.append(opModelYearTx.getOpName());
			sb.append("], ");
		}

		if (EngLevelTx != null || opEngLevelTx.equals(FilterBeanOp.IS_NULL) || opEngLevelTx.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("EngLevelTx=[");
			sb.append(getEngLevelTx());
			sb.append("];op=[");
			sb.append(opEngLevelTx.getOpName());
			sb.append("], ");
		}

		if (ContactNameTx != null || opContactNameTx.equals(FilterBeanOp.IS_NULL) || opContactNameTx.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("ContactNameTx=[");
			sb.append(getContactNameTx());
			sb.append("];op=[");
			sb.append(opContactNameTx.getOpName());
			sb.append("], ");
		}

		if (ContactPhoneTx != null || opContactPhoneTx.equals(FilterBeanOp.IS_NULL) || opContactPhoneTx.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("ContactPhoneTx=[");
			sb.append(getContactPhoneTx());
			sb.append("];op=[");
			sb.append(opContactPhoneTx.getOpName());
			sb.append("], ");
		}

		if (ContactFaxTx != null || opContactFaxTx.equals(FilterBeanOp.IS_NULL) || opContactFaxTx.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("ContactFaxTx=[");
			sb.append(getContactFaxTx());
			sb.append("];op=[");
			sb.append(opContactFaxTx.getOpName());
			sb.append("], ");
		}

		if (ContactEmailTx != null || opContactEmailTx.equals(FilterBeanOp.IS_NULL) || opContactEmailTx.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("ContactEmailTx=[");
			sb.append(getContactEmailTx());
			sb.append("];op=[");
			sb.append(opContactEmailTx.getOpName());
			sb.append("], ");
		}

		if (BuyerCumPriorNo != null || opBuyerCumPriorNo.equals(FilterBeanOp.IS_NULL) || opBuyerCumPriorNo.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("BuyerCumPriorNo=[");
			sb.append(getBuyerCumPriorNo());
			sb.append("];op=[");
			sb.append(opBuyerCumPriorNo.getOpName());
			sb.append("], ");
		}

		if (BuyerCumYtdNo != null || opBuyerCumYtdNo.equals(FilterBeanOp.IS_NULL) || opBuyerCumYtdNo.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("BuyerCumYtdNo=[");
			sb.append(getBuyerCumYtdNo());
			sb.append("];op=[");
			sb.append(opBuyerCumYtdNo.getOpName());
			sb.append("], ");
		}

		if (BuyerCumStartDt != null || opBuyerCumStartDt.equals(FilterBeanOp.IS_NULL) || opBuyerCumStartDt.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("BuyerCumStartDt=[");
			sb.append(getBuyerCumStartDt());
			sb.append("];op=[");
			sb.append(opBuyerCumStartDt.getOpName());
			sb.append("], ");
		}

		if (BuyerLastShipperIdTx != null || opBuyerLastShipperIdTx.equals(FilterBeanOp.IS_NULL) || opBuyerLastShipperIdTx.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("BuyerLastShipperIdTx=[");
			sb.append(getBuyerLastShipperIdTx());
			sb.append("];op=[");
			sb.append(opBuyerLastShipperIdTx.getOpName());
			sb.append("], ");
		}

		if (BuyerLastShipQty != null || opBuyerLastShipQty.equals(FilterBeanOp.IS_NULL) || opBuyerLastShipQty.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("BuyerLastShipQty=[");
			sb.append(getBuyerLastShipQty());
			sb.append("];op=[");
			sb.append(opBuyerLastShipQty.getOpName());
			sb.append("], ");
		}

		if (BuyerLastShipTs != null || opBuyerLastShipTs.equals(FilterBeanOp.IS_NULL) || opBuyerLastShipTs.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("BuyerLastShipTs=[");
			sb.append(getBuyerLastShipTs());
			sb.append("];op=[");
			sb.append(opBuyerLastShipTs.getOpName());
			sb.append("], ");
		}

		// Reports only the inherited FfValueCd value. Flex-field values held in flxFieldColl do
		// not appear anywhere in this output.
		if (FfValueCd != null || opFfValueCd.equals(FilterBeanOp.IS_NULL) || opFfValueCd.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("FfValueCd=[");
			sb.append(getFfValueCd());
			sb.append("];op=[");
			sb.append(opFfValueCd.getOpName());
			sb.append("], ");
		}

		if (ViewedYn != null || opViewedYn.equals(FilterBeanOp.IS_NULL) || opViewedYn.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("ViewedYn=[");
			sb.append(getViewedYn());
			sb.append("];op=[");
			sb.append(opViewedYn.getOpName());
			sb.append("], ");
		}

		if (RlScheduleStatus != null || opRlScheduleStatus.equals(FilterBeanOp.IS_NULL) || opRlScheduleStatus.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("RlScheduleStatus=[");
			sb.append(getRlScheduleStatus());
			sb.append("];op=[");
			sb.append(opRlScheduleStatus.getOpName());
			sb.append("], ");
		}

		// Like every block above it, this one ends with a comma and a space, so the separator
		// before the final period stays in the text.
		if (CumShippedYtdNo != null || opCumShippedYtdNo.equals(FilterBeanOp.IS_NULL) || opCumShippedYtdNo.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("CumShippedYtdNo=[");
			sb.append(getCumShippedYtdNo());
			sb.append("];op=[");
			sb.append(opCumShippedYtdNo.getOpName());
			sb.append("], ");
		}

		// Worked example: with every reference field null, RlScheduleId at -1 and all ops at
		// IS_EQUAL, the result is just RlSchedule filter:. If only RlDemandId returns 7, the
		// result is RlSchedule filter:RlDemandId=[7];op=[, then the IS_EQUAL op name, then ],
		// followed by the period.
		sb.append('.');
		return sb.toString();
	}

	/**
	 * Delegates to the parent. The ops, the value lists and flxFieldColl play no part in equality,
	 * so two filters with different criteria but equal inherited fields compare equal.
	 */
	public boolean equals(Object obj)
	{
		return super.equals(obj);
	}

	/**
	 * Uses the same parent implementation as equals, which keeps the two consistent. A filter
	 * placed in a hash-based set or map keeps its hash when only its ops or lists change.
	 */
	public int hashCode()
	{
		return super.hashCode();
	}


	/**
	 * Stays null until addFfValues(Collection) or addFfValue is called, so getFlexFields may return
	 * null and callers must check for it.
	 */
	protected Collection flxFieldColl = null;

	/**
	 * Returns the stored reference itself. Adding to the result affects this bean and, if the
	 * collection came from addFfValues, the caller who supplied it.
	 */
	public Collection getFlexFields()
	{
		return flxFieldColl;
	}

	public void addFfValue(FlexFieldValue ffValue)
	{
		// Creates a new collection when none has been supplied yet. Otherwise values added here go
		// into the caller's collection, since that collection was stored by reference and not copied.
		if (flxFieldColl == null)
		{
			flxFieldColl = new ArrayList();
		}
		// If the collection came from addFfValues and does not support add, for example an
		// unmodifiable one, this call throws UnsupportedOperationException.
		flxFieldColl.add(ffValue);
	}

	public void addFfValues(Collection ffValue)
	{
		// Replaces any earlier flex-field values instead of merging with them. The caller's
		// collection is kept as is, so later changes on either side are seen by the other. Passing
		// null puts the bean back into the state where getFlexFields returns null.
		flxFieldColl = ffValue;
	}

	public void removeFfValue(long ffCode)
	{
	}

	public void addFfValues(FlexFieldBeanSupport beanSupport)
	{
	}
}
