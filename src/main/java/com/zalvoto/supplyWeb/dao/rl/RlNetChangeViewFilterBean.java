/*
 * Holds search criteria for the RlNetChangeView columns. For each column it keeps a comparison
 * operator and an ordered list of argument values, alongside the single column values inherited
 * from RlNetChangeViewBean. Callers choose an operator with setOpX, collect values with the two
 * addX overloads, and read both back through getOpX and getXParams. Every operator starts as
 * FilterBeanOp.IS_EQUAL and every list starts empty; resetOps puts all of them back in that state,
 * so one instance can be reused for a new filter. toString reports only columns whose inherited
 * value is set or whose operator is IS_NULL or IS_NOT_NULL, and equality is left to the
 * superclass.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Extends RlNetChangeViewBean. The unqualified names that toString tests, such as RlDemandId, and
 * the getters it calls, such as getRlDemandId, are not declared here, so they come from that
 * superclass. This class adds a FilterBeanOp field and an argument list per column without
 * replacing any inherited state.
 */
public class RlNetChangeViewFilterBean extends RlNetChangeViewBean {


	//-------------------------Fields ---------------------
	protected FilterBeanOp opRlDemandId = FilterBeanOp.IS_EQUAL;
	/**
	 * Each op field belongs to the column with the same suffix. Like opRlDemandId just above, it
	 * starts at IS_EQUAL, which is also the value resetOps writes back. The fields are protected,
	 * so subclasses and classes in this package can assign them directly without going through the
	 * setters.
	 */
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRlScheduleId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRlRequirementTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRlRequirementFrequencyId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRlScheduleNetChangeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPtSupplierPartMstrId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRlScheduleNoteId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opStAddressId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opFacAddressId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSfAddressId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzOrderMeasureTypeId = FilterBeanOp.IS_EQUAL;
	/**
	 * From here on most operators belong to columns whose add methods take String, Boolean, EzDate
	 * or Double instead of Long. They all share the one FilterBeanOp type, so this class never
	 * checks whether a chosen operator suits the column's value type.
	 */
	protected FilterBeanOp opModelYearKeyTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPoNoKeyTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEngLevelKeyTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipToNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opExShipToIdTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opExShipFromIdTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipFromNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPartDescrTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDockTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opReleaseNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEngLevelTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPoNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPoLineNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opModelYearTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipDeliveryCd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opTestOrProduction = FilterBeanOp.IS_EQUAL;
	/**
	 * opTestYn and opDemandYn are the only operators whose columns take Boolean arguments through
	 * their single-value add methods.
	 */
	protected FilterBeanOp opTestYn = FilterBeanOp.IS_EQUAL;
	/**
	 * opPublishTs is the first operator whose column takes EzDate arguments; the other Ts and Dt
	 * operators below follow the same pattern.
	 */
	protected FilterBeanOp opPublishTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opGenerationTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPartReleaseStatusCd = FilterBeanOp.IS_EQUAL;
	/**
	 * opBuyerMatQty is the first of the Double-valued columns; the Qty, No and Pct operators
	 * further down all pair with Double arguments.
	 */
	protected FilterBeanOp opBuyerMatQty = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerFabQty = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerMatStartDt = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerFabStartDt = FilterBeanOp.IS_EQUAL;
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
	protected FilterBeanOp opRequiredTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSupplierPartNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opExSupplierIdTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opFacilityNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opExFacilityIdTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDemandYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDocumentTypeSn = FilterBeanOp.IS_EQUAL;
	/**
	 * opDocumentTypeNmTcd, opRequirementTypeNmTcd and opRequirementFrequencyNmTcd pair with
	 * columns whose single-value add takes Long, although the Sn columns next to them take String.
	 */
	protected FilterBeanOp opDocumentTypeNmTcd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRequirementTypeSn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRequirementTypeNmTcd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRequirementFrequencySn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRequirementFrequencyNmTcd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opOrderMeasureTypeCd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUnitOfMeasureTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCurrentCumQty = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPreviousCumQty = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCurrentNetQty = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPreviousNetQty = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opChangeQty = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opChangePct = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAbsoluteChangePct = FilterBeanOp.IS_EQUAL;
	
	//--------------------------- ARGUMENTS --------------------------
	protected Collection colRlDemandId = new ArrayList();
	/**
	 * One argument list per column, each a raw ArrayList created empty when the object is built,
	 * like colRlDemandId above. Each list keeps insertion order, keeps duplicates and accepts null
	 * elements. Because the getters hand out these same objects, the clear() calls in resetOps
	 * also empty any list a caller fetched earlier.
	 */
	protected Collection colEzBuyerSupplierId = new ArrayList();
	protected Collection colRlScheduleId = new ArrayList();
	protected Collection colGwDocumentTypeId = new ArrayList();
	protected Collection colRlRequirementTypeId = new ArrayList();
	protected Collection colRlRequirementFrequencyId = new ArrayList();
	protected Collection colRlScheduleNetChangeId = new ArrayList();
	protected Collection colPtBuyerPartMstrId = new ArrayList();
	protected Collection colPtSupplierPartMstrId = new ArrayList();
	protected Collection colEzSupplierId = new ArrayList();
	protected Collection colEzBuyerId = new ArrayList();
	protected Collection colEzFacilityId = new ArrayList();
	protected Collection colEzShipToId = new ArrayList();
	protected Collection colEzShipFromId = new ArrayList();
	protected Collection colRlScheduleNoteId = new ArrayList();
	protected Collection colStAddressId = new ArrayList();
	protected Collection colFacAddressId = new ArrayList();
	protected Collection colSfAddressId = new ArrayList();
	protected Collection colEzOrderMeasureTypeId = new ArrayList();
	/**
	 * colModelYearKeyTx starts the String-valued lists. Strings are immutable, so a value cannot
	 * change after it has been added; only removing it from the list can.
	 */
	protected Collection colModelYearKeyTx = new ArrayList();
	protected Collection colPoNoKeyTx = new ArrayList();
	protected Collection colEngLevelKeyTx = new ArrayList();
	protected Collection colShipToNm = new ArrayList();
	protected Collection colExShipToIdTx = new ArrayList();
	protected Collection colExShipFromIdTx = new ArrayList();
	protected Collection colShipFromNm = new ArrayList();
	protected Collection colBuyerPartNoTx = new ArrayList();
	protected Collection colPartDescrTx = new ArrayList();
	protected Collection colDockTx = new ArrayList();
	protected Collection colReleaseNoTx = new ArrayList();
	protected Collection colEngLevelTx = new ArrayList();
	protected Collection colPoNoTx = new ArrayList();
	protected Collection colPoLineNoTx = new ArrayList();
	protected Collection colModelYearTx = new ArrayList();
	protected Collection colShipDeliveryCd = new ArrayList();
	protected Collection colTestOrProduction = new ArrayList();
	/**
	 * colTestYn holds Boolean elements. Boolean.TRUE, Boolean.FALSE and null can all be present at
	 * once, because nothing limits the list to one entry.
	 */
	protected Collection colTestYn = new ArrayList();
	/**
	 * colPublishTs and the other Ts and Dt lists store EzDate objects by reference, since
	 * ArrayList.add keeps the given instance. If EzDate can be modified, changing one after adding
	 * it also changes the stored argument.
	 */
	protected Collection colPublishTs = new ArrayList();
	protected Collection colGenerationTs = new ArrayList();
	protected Collection colPartReleaseStatusCd = new ArrayList();
	/**
	 * colBuyerMatQty and the other Qty, No and Pct lists take Double through their single-value
	 * add. A primitive double passed by a caller is autoboxed, and a null Double becomes a null
	 * element.
	 */
	protected Collection colBuyerMatQty = new ArrayList();
	protected Collection colBuyerFabQty = new ArrayList();
	protected Collection colBuyerMatStartDt = new ArrayList();
	protected Collection colBuyerFabStartDt = new ArrayList();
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
	protected Collection colRequiredTs = new ArrayList();
	protected Collection colSupplierPartNoTx = new ArrayList();
	protected Collection colBuyerSupplierNm = new ArrayList();
	protected Collection colExSupplierIdTx = new ArrayList();
	protected Collection colBuyerNm = new ArrayList();
	protected Collection colFacilityNm = new ArrayList();
	protected Collection colExFacilityIdTx = new ArrayList();
	protected Collection colDemandYn = new ArrayList();
	protected Collection colDocumentTypeSn = new ArrayList();
	protected Collection colDocumentTypeNmTcd = new ArrayList();
	protected Collection colRequirementTypeSn = new ArrayList();
	protected Collection colRequirementTypeNmTcd = new ArrayList();
	protected Collection colRequirementFrequencySn = new ArrayList();
	protected Collection colRequirementFrequencyNmTcd = new ArrayList();
	protected Collection colOrderMeasureTypeCd = new ArrayList();
	protected Collection colUnitOfMeasureTx = new ArrayList();
	protected Collection colCurrentCumQty = new ArrayList();
	protected Collection colPreviousCumQty = new ArrayList();
	protected Collection colCurrentNetQty = new ArrayList();
	protected Collection colPreviousNetQty = new ArrayList();
	protected Collection colChangeQty = new ArrayList();
	protected Collection colChangePct = new ArrayList();
	protected Collection colAbsoluteChangePct = new ArrayList();
		

	//-----------------------Constructor --------------------------------------------

	public RlNetChangeViewFilterBean()
	{
		// Only runs the superclass constructor. Java then runs the field initialisers, so a new
		// filter already has IS_EQUAL in every op field and an empty list in every col field.
		super();
	}


	//------------------------ Setters and Getter for all field --------------------------

	public void setOpRlDemandId( FilterBeanOp op ) 
	{	
		// Stores the operator for RlDemandId without any check. toString calls equals on each
		// operator whenever the matching inherited value is null, so every operator is expected to
		// be non-null whenever the filter may be printed.
		opRlDemandId=op; 
		// The bare return ends a void method and changes nothing; the same pattern repeats in
		// every setter and add method below.
		return;
	}
	/**
	 * Returns IS_EQUAL unless setOpRlDemandId has stored another operator since construction or
	 * since the last resetOps.
	 */
	public FilterBeanOp  getOpRlDemandId() 
	{ 
		return opRlDemandId; 
	}
	
	/**
	 * Appends one id to colRlDemandId. Calling it twice with 7 leaves [7, 7], because nothing
	 * removes duplicates, and a null Long is appended as a null element.
	 */
	public void addRlDemandId( Long in ) 
	{	
		colRlDemandId.add(in);
		return;
	}
	
	/**
	 * Appends every element of in, in its iteration order, after the elements already there: [3]
	 * followed by addRlDemandId of [4, 5] gives [3, 4, 5]. The parameter is a raw Collection, so
	 * elements of any type pass the compiler. A null argument makes ArrayList.addAll throw
	 * NullPointerException.
	 */
	public void addRlDemandId( Collection in )
	{	
		colRlDemandId.addAll(in);
		return;
	}
		
	/**
	 * Returns the live list, not a copy. A caller that adds to or clears the result edits this
	 * filter directly, and resetOps empties this same object.
	 */
	public Collection getRlDemandIdParams()
	{
		return colRlDemandId;
	}
	public void setOpEzBuyerSupplierId( FilterBeanOp op ) 
	{	
		// Replaces the previous operator for EzBuyerSupplierId outright. Setting IS_NULL and then
		// IS_EQUAL leaves only IS_EQUAL, since one operator per column is kept.
		opEzBuyerSupplierId=op; 
		return;
	}
	public FilterBeanOp  getOpEzBuyerSupplierId() 
	{ 
		return opEzBuyerSupplierId; 
	}
	
	/**
	 * Same contract as addRlDemandId, but it fills colEzBuyerSupplierId. Each list is independent,
	 * so ids added here never show up in another column's Params collection.
	 */
	public void addEzBuyerSupplierId( Long in ) 
	{	
		colEzBuyerSupplierId.add(in);
		return;
	}
	
	public void addEzBuyerSupplierId( Collection in )
	{	
		colEzBuyerSupplierId.addAll(in);
		return;
	}
		
	/**
	 * The result is the same object on every call: two calls return identical references, and what
	 * one caller adds is visible through the other.
	 */
	public Collection getEzBuyerSupplierIdParams()
	{
		return colEzBuyerSupplierId;
	}
	public void setOpRlScheduleId( FilterBeanOp op ) 
	{	
		opRlScheduleId=op; 
		return;
	}
	public FilterBeanOp  getOpRlScheduleId() 
	{ 
		return opRlScheduleId; 
	}
	
	/**
	 * Long ids for RlScheduleId build up across calls until resetOps. Adding 10 and then the
	 * collection [11, 12] gives getRlScheduleIdParams [10, 11, 12].
	 */
	public void addRlScheduleId( Long in ) 
	{	
		colRlScheduleId.add(in);
		return;
	}
	
	public void addRlScheduleId( Collection in )
	{	
		colRlScheduleId.addAll(in);
		return;
	}
		
	public Collection getRlScheduleIdParams()
	{
		return colRlScheduleId;
	}
	public void setOpGwDocumentTypeId( FilterBeanOp op ) 
	{	
		opGwDocumentTypeId=op; 
		return;
	}
	public FilterBeanOp  getOpGwDocumentTypeId() 
	{ 
		return opGwDocumentTypeId; 
	}
	
	/**
	 * Appends a Long to colGwDocumentTypeId. A boxed value such as Long.valueOf(5) and the literal
	 * 5L end up as equal elements.
	 */
	public void addGwDocumentTypeId( Long in ) 
	{	
		colGwDocumentTypeId.add(in);
		return;
	}
	
	public void addGwDocumentTypeId( Collection in )
	{	
		colGwDocumentTypeId.addAll(in);
		return;
	}
		
	public Collection getGwDocumentTypeIdParams()
	{
		return colGwDocumentTypeId;
	}
	public void setOpRlRequirementTypeId( FilterBeanOp op ) 
	{	
		opRlRequirementTypeId=op; 
		return;
	}
	public FilterBeanOp  getOpRlRequirementTypeId() 
	{ 
		return opRlRequirementTypeId; 
	}
	
	/**
	 * Appends one RlRequirementTypeId argument. The list keeps whatever the caller supplies,
	 * including ids that are already present.
	 */
	public void addRlRequirementTypeId( Long in ) 
	{	
		colRlRequirementTypeId.add(in);
		return;
	}
	
	public void addRlRequirementTypeId( Collection in )
	{	
		colRlRequirementTypeId.addAll(in);
		return;
	}
		
	public Collection getRlRequirementTypeIdParams()
	{
		return colRlRequirementTypeId;
	}
	public void setOpRlRequirementFrequencyId( FilterBeanOp op ) 
	{	
		opRlRequirementFrequencyId=op; 
		return;
	}
	public FilterBeanOp  getOpRlRequirementFrequencyId() 
	{ 
		return opRlRequirementFrequencyId; 
	}
	
	/**
	 * Stores one RlRequirementFrequencyId argument at the end of its list. The list only grows
	 * until resetOps or a caller clears the returned collection.
	 */
	public void addRlRequirementFrequencyId( Long in ) 
	{	
		colRlRequirementFrequencyId.add(in);
		return;
	}
	
	public void addRlRequirementFrequencyId( Collection in )
	{	
		colRlRequirementFrequencyId.addAll(in);
		return;
	}
		
	public Collection getRlRequirementFrequencyIdParams()
	{
		return colRlRequirementFrequencyId;
	}
	/**
	 * The RlScheduleNetChangeId operator is kept independent of the list size: an operator can be
	 * set while its list is empty, and values can be added while the operator stays IS_EQUAL.
	 */
	public void setOpRlScheduleNetChangeId( FilterBeanOp op ) 
	{	
		opRlScheduleNetChangeId=op; 
		return;
	}
	public FilterBeanOp  getOpRlScheduleNetChangeId() 
	{ 
		return opRlScheduleNetChangeId; 
	}
	
	/**
	 * Single Long for RlScheduleNetChangeId. The Collection overload below appends a whole batch
	 * in one call.
	 */
	public void addRlScheduleNetChangeId( Long in ) 
	{	
		colRlScheduleNetChangeId.add(in);
		return;
	}
	
	public void addRlScheduleNetChangeId( Collection in )
	{	
		colRlScheduleNetChangeId.addAll(in);
		return;
	}
		
	public Collection getRlScheduleNetChangeIdParams()
	{
		return colRlScheduleNetChangeId;
	}
	public void setOpPtBuyerPartMstrId( FilterBeanOp op ) 
	{	
		opPtBuyerPartMstrId=op; 
		return;
	}
	public FilterBeanOp  getOpPtBuyerPartMstrId() 
	{ 
		return opPtBuyerPartMstrId; 
	}
	
	/**
	 * Appends a PtBuyerPartMstrId value. Like every add method here it returns nothing, so calls
	 * cannot be chained.
	 */
	public void addPtBuyerPartMstrId( Long in ) 
	{	
		colPtBuyerPartMstrId.add(in);
		return;
	}
	
	public void addPtBuyerPartMstrId( Collection in )
	{	
		colPtBuyerPartMstrId.addAll(in);
		return;
	}
		
	public Collection getPtBuyerPartMstrIdParams()
	{
		return colPtBuyerPartMstrId;
	}
	public void setOpPtSupplierPartMstrId( FilterBeanOp op ) 
	{	
		opPtSupplierPartMstrId=op; 
		return;
	}
	public FilterBeanOp  getOpPtSupplierPartMstrId() 
	{ 
		return opPtSupplierPartMstrId; 
	}
	
	/**
	 * PtSupplierPartMstrId arguments are held separately from the PtBuyerPartMstrId ones; filling
	 * one list leaves the other empty.
	 */
	public void addPtSupplierPartMstrId( Long in ) 
	{	
		colPtSupplierPartMstrId.add(in);
		return;
	}
	
	public void addPtSupplierPartMstrId( Collection in )
	{	
		colPtSupplierPartMstrId.addAll(in);
		return;
	}
		
	public Collection getPtSupplierPartMstrIdParams()
	{
		return colPtSupplierPartMstrId;
	}
	public void setOpEzSupplierId( FilterBeanOp op ) 
	{	
		opEzSupplierId=op; 
		return;
	}
	public FilterBeanOp  getOpEzSupplierId() 
	{ 
		return opEzSupplierId; 
	}
	
	/**
	 * Adds an EzSupplierId value. The buyer-side and supplier-side id columns each have their own
	 * operator and list.
	 */
	public void addEzSupplierId( Long in ) 
	{	
		colEzSupplierId.add(in);
		return;
	}
	
	public void addEzSupplierId( Collection in )
	{	
		colEzSupplierId.addAll(in);
		return;
	}
		
	public Collection getEzSupplierIdParams()
	{
		return colEzSupplierId;
	}
	public void setOpEzBuyerId( FilterBeanOp op ) 
	{	
		opEzBuyerId=op; 
		return;
	}
	public FilterBeanOp  getOpEzBuyerId() 
	{ 
		return opEzBuyerId; 
	}
	
	/**
	 * Appends to colEzBuyerId. Passing Long.valueOf(0) stores a zero element; zero is not treated
	 * as "no value".
	 */
	public void addEzBuyerId( Long in ) 
	{	
		colEzBuyerId.add(in);
		return;
	}
	
	public void addEzBuyerId( Collection in )
	{	
		colEzBuyerId.addAll(in);
		return;
	}
		
	public Collection getEzBuyerIdParams()
	{
		return colEzBuyerId;
	}
	public void setOpEzFacilityId( FilterBeanOp op ) 
	{	
		opEzFacilityId=op; 
		return;
	}
	public FilterBeanOp  getOpEzFacilityId() 
	{ 
		return opEzFacilityId; 
	}
	
	/**
	 * EzFacilityId arguments. An empty Collection passed to the second overload leaves the list
	 * unchanged.
	 */
	public void addEzFacilityId( Long in ) 
	{	
		colEzFacilityId.add(in);
		return;
	}
	
	public void addEzFacilityId( Collection in )
	{	
		colEzFacilityId.addAll(in);
		return;
	}
		
	public Collection getEzFacilityIdParams()
	{
		return colEzFacilityId;
	}
	public void setOpEzShipToId( FilterBeanOp op ) 
	{	
		opEzShipToId=op; 
		return;
	}
	public FilterBeanOp  getOpEzShipToId() 
	{ 
		return opEzShipToId; 
	}
	
	/**
	 * Adds one EzShipToId value at the end of its list.
	 */
	public void addEzShipToId( Long in ) 
	{	
		colEzShipToId.add(in);
		return;
	}
	
	public void addEzShipToId( Collection in )
	{	
		colEzShipToId.addAll(in);
		return;
	}
		
	public Collection getEzShipToIdParams()
	{
		return colEzShipToId;
	}
	public void setOpEzShipFromId( FilterBeanOp op ) 
	{	
		opEzShipFromId=op; 
		return;
	}
	public FilterBeanOp  getOpEzShipFromId() 
	{ 
		return opEzShipFromId; 
	}
	
	/**
	 * Adds one EzShipFromId value. Ship-to and ship-from ids use separate lists and separate
	 * operators.
	 */
	public void addEzShipFromId( Long in ) 
	{	
		colEzShipFromId.add(in);
		return;
	}
	
	public void addEzShipFromId( Collection in )
	{	
		colEzShipFromId.addAll(in);
		return;
	}
		
	public Collection getEzShipFromIdParams()
	{
		return colEzShipFromId;
	}
	public void setOpRlScheduleNoteId( FilterBeanOp op ) 
	{	
		opRlScheduleNoteId=op; 
		return;
	}
	public FilterBeanOp  getOpRlScheduleNoteId() 
	{ 
		return opRlScheduleNoteId; 
	}
	
	/**
	 * Adds one RlScheduleNoteId value to its list.
	 */
	public void addRlScheduleNoteId( Long in ) 
	{	
		colRlScheduleNoteId.add(in);
		return;
	}
	
	public void addRlScheduleNoteId( Collection in )
	{	
		colRlScheduleNoteId.addAll(in);
		return;
	}
		
	public Collection getRlScheduleNoteIdParams()
	{
		return colRlScheduleNoteId;
	}
	public void setOpStAddressId( FilterBeanOp op ) 
	{	
		opStAddressId=op; 
		return;
	}
	public FilterBeanOp  getOpStAddressId() 
	{ 
		return opStAddressId; 
	}
	
	/**
	 * The three address-id columns, StAddressId, FacAddressId and SfAddressId, each have their own
	 * list. This one feeds getStAddressIdParams.
	 */
	public void addStAddressId( Long in ) 
	{	
		colStAddressId.add(in);
		return;
	}
	
	public void addStAddressId( Collection in )
	{	
		colStAddressId.addAll(in);
		return;
	}
		
	public Collection getStAddressIdParams()
	{
		return colStAddressId;
	}
	public void setOpFacAddressId( FilterBeanOp op ) 
	{	
		opFacAddressId=op; 
		return;
	}
	public FilterBeanOp  getOpFacAddressId() 
	{ 
		return opFacAddressId; 
	}
	
	/**
	 * Appends to colFacAddressId. Duplicate ids remain as separate elements.
	 */
	public void addFacAddressId( Long in ) 
	{	
		colFacAddressId.add(in);
		return;
	}
	
	public void addFacAddressId( Collection in )
	{	
		colFacAddressId.addAll(in);
		return;
	}
		
	public Collection getFacAddressIdParams()
	{
		return colFacAddressId;
	}
	public void setOpSfAddressId( FilterBeanOp op ) 
	{	
		opSfAddressId=op; 
		return;
	}
	public FilterBeanOp  getOpSfAddressId() 
	{ 
		return opSfAddressId; 
	}
	
	/**
	 * Appends to colSfAddressId; order of insertion is the order getSfAddressIdParams returns.
	 */
	public void addSfAddressId( Long in ) 
	{	
		colSfAddressId.add(in);
		return;
	}
	
	public void addSfAddressId( Collection in )
	{	
		colSfAddressId.addAll(in);
		return;
	}
		
	public Collection getSfAddressIdParams()
	{
		return colSfAddressId;
	}
	public void setOpEzOrderMeasureTypeId( FilterBeanOp op ) 
	{	
		opEzOrderMeasureTypeId=op; 
		return;
	}
	public FilterBeanOp  getOpEzOrderMeasureTypeId() 
	{ 
		return opEzOrderMeasureTypeId; 
	}
	
	/**
	 * Last of the Long id columns in the first block. The columns that follow take String
	 * arguments until TestYn.
	 */
	public void addEzOrderMeasureTypeId( Long in ) 
	{	
		colEzOrderMeasureTypeId.add(in);
		return;
	}
	
	public void addEzOrderMeasureTypeId( Collection in )
	{	
		colEzOrderMeasureTypeId.addAll(in);
		return;
	}
		
	public Collection getEzOrderMeasureTypeIdParams()
	{
		return colEzOrderMeasureTypeId;
	}
	public void setOpModelYearKeyTx( FilterBeanOp op ) 
	{	
		opModelYearKeyTx=op; 
		return;
	}
	public FilterBeanOp  getOpModelYearKeyTx() 
	{ 
		return opModelYearKeyTx; 
	}
	
	/**
	 * First String-valued column. The value is stored exactly as passed, with no trimming or case
	 * change, so "A" and "a " are distinct elements and an empty string is stored like any other.
	 */
	public void addModelYearKeyTx( String in ) 
	{	
		colModelYearKeyTx.add(in);
		return;
	}
	
	public void addModelYearKeyTx( Collection in )
	{	
		colModelYearKeyTx.addAll(in);
		return;
	}
		
	public Collection getModelYearKeyTxParams()
	{
		return colModelYearKeyTx;
	}
	public void setOpPoNoKeyTx( FilterBeanOp op ) 
	{	
		opPoNoKeyTx=op; 
		return;
	}
	public FilterBeanOp  getOpPoNoKeyTx() 
	{ 
		return opPoNoKeyTx; 
	}
	
	/**
	 * Appends a PoNoKeyTx string. PoNoKeyTx and PoNoTx are separate columns with separate
	 * operators and lists.
	 */
	public void addPoNoKeyTx( String in ) 
	{	
		colPoNoKeyTx.add(in);
		return;
	}
	
	public void addPoNoKeyTx( Collection in )
	{	
		colPoNoKeyTx.addAll(in);
		return;
	}
		
	public Collection getPoNoKeyTxParams()
	{
		return colPoNoKeyTx;
	}
	public void setOpEngLevelKeyTx( FilterBeanOp op ) 
	{	
		opEngLevelKeyTx=op; 
		return;
	}
	public FilterBeanOp  getOpEngLevelKeyTx() 
	{ 
		return opEngLevelKeyTx; 
	}
	
	/**
	 * Appends an EngLevelKeyTx string; EngLevelTx further down has its own list.
	 */
	public void addEngLevelKeyTx( String in ) 
	{	
		colEngLevelKeyTx.add(in);
		return;
	}
	
	public void addEngLevelKeyTx( Collection in )
	{	
		colEngLevelKeyTx.addAll(in);
		return;
	}
		
	public Collection getEngLevelKeyTxParams()
	{
		return colEngLevelKeyTx;
	}
	public void setOpShipToNm( FilterBeanOp op ) 
	{	
		opShipToNm=op; 
		return;
	}
	public FilterBeanOp  getOpShipToNm() 
	{ 
		return opShipToNm; 
	}
	
	/**
	 * Appends a ShipToNm string. A null String is kept as a null element, not skipped.
	 */
	public void addShipToNm( String in ) 
	{	
		colShipToNm.add(in);
		return;
	}
	
	public void addShipToNm( Collection in )
	{	
		colShipToNm.addAll(in);
		return;
	}
		
	public Collection getShipToNmParams()
	{
		return colShipToNm;
	}
	public void setOpExShipToIdTx( FilterBeanOp op ) 
	{	
		opExShipToIdTx=op; 
		return;
	}
	public FilterBeanOp  getOpExShipToIdTx() 
	{ 
		return opExShipToIdTx; 
	}
	
	/**
	 * Appends an ExShipToIdTx string. Although the name contains Id, this column takes String, not
	 * Long, so numeric ids must be passed as text.
	 */
	public void addExShipToIdTx( String in ) 
	{	
		colExShipToIdTx.add(in);
		return;
	}
	
	public void addExShipToIdTx( Collection in )
	{	
		colExShipToIdTx.addAll(in);
		return;
	}
		
	public Collection getExShipToIdTxParams()
	{
		return colExShipToIdTx;
	}
	public void setOpExShipFromIdTx( FilterBeanOp op ) 
	{	
		opExShipFromIdTx=op; 
		return;
	}
	public FilterBeanOp  getOpExShipFromIdTx() 
	{ 
		return opExShipFromIdTx; 
	}
	
	/**
	 * Appends an ExShipFromIdTx string; like ExShipToIdTx it is text-valued.
	 */
	public void addExShipFromIdTx( String in ) 
	{	
		colExShipFromIdTx.add(in);
		return;
	}
	
	public void addExShipFromIdTx( Collection in )
	{	
		colExShipFromIdTx.addAll(in);
		return;
	}
		
	public Collection getExShipFromIdTxParams()
	{
		return colExShipFromIdTx;
	}
	public void setOpShipFromNm( FilterBeanOp op ) 
	{	
		opShipFromNm=op; 
		return;
	}
	public FilterBeanOp  getOpShipFromNm() 
	{ 
		return opShipFromNm; 
	}
	
	/**
	 * Appends a ShipFromNm string to its list.
	 */
	public void addShipFromNm( String in ) 
	{	
		colShipFromNm.add(in);
		return;
	}
	
	public void addShipFromNm( Collection in )
	{	
		colShipFromNm.addAll(in);
		return;
	}
		
	public Collection getShipFromNmParams()
	{
		return colShipFromNm;
	}
	public void setOpBuyerPartNoTx( FilterBeanOp op ) 
	{	
		opBuyerPartNoTx=op; 
		return;
	}
	public FilterBeanOp  getOpBuyerPartNoTx() 
	{ 
		return opBuyerPartNoTx; 
	}
	
	/**
	 * Appends a BuyerPartNoTx string. SupplierPartNoTx further down is a separate column.
	 */
	public void addBuyerPartNoTx( String in ) 
	{	
		colBuyerPartNoTx.add(in);
		return;
	}
	
	public void addBuyerPartNoTx( Collection in )
	{	
		colBuyerPartNoTx.addAll(in);
		return;
	}
		
	public Collection getBuyerPartNoTxParams()
	{
		return colBuyerPartNoTx;
	}
	public void setOpPartDescrTx( FilterBeanOp op ) 
	{	
		opPartDescrTx=op; 
		return;
	}
	public FilterBeanOp  getOpPartDescrTx() 
	{ 
		return opPartDescrTx; 
	}
	
	/**
	 * Appends a PartDescrTx string, stored unchanged.
	 */
	public void addPartDescrTx( String in ) 
	{	
		colPartDescrTx.add(in);
		return;
	}
	
	public void addPartDescrTx( Collection in )
	{	
		colPartDescrTx.addAll(in);
		return;
	}
		
	public Collection getPartDescrTxParams()
	{
		return colPartDescrTx;
	}
	public void setOpDockTx( FilterBeanOp op ) 
	{	
		opDockTx=op; 
		return;
	}
	public FilterBeanOp  getOpDockTx() 
	{ 
		return opDockTx; 
	}
	
	/**
	 * Appends a DockTx string.
	 */
	public void addDockTx( String in ) 
	{	
		colDockTx.add(in);
		return;
	}
	
	public void addDockTx( Collection in )
	{	
		colDockTx.addAll(in);
		return;
	}
		
	public Collection getDockTxParams()
	{
		return colDockTx;
	}
	public void setOpReleaseNoTx( FilterBeanOp op ) 
	{	
		opReleaseNoTx=op; 
		return;
	}
	public FilterBeanOp  getOpReleaseNoTx() 
	{ 
		return opReleaseNoTx; 
	}
	
	/**
	 * Appends a ReleaseNoTx string. It is held as text, so "007" and "7" are different elements.
	 */
	public void addReleaseNoTx( String in ) 
	{	
		colReleaseNoTx.add(in);
		return;
	}
	
	public void addReleaseNoTx( Collection in )
	{	
		colReleaseNoTx.addAll(in);
		return;
	}
		
	public Collection getReleaseNoTxParams()
	{
		return colReleaseNoTx;
	}
	public void setOpEngLevelTx( FilterBeanOp op ) 
	{	
		opEngLevelTx=op; 
		return;
	}
	public FilterBeanOp  getOpEngLevelTx() 
	{ 
		return opEngLevelTx; 
	}
	
	/**
	 * Appends an EngLevelTx string.
	 */
	public void addEngLevelTx( String in ) 
	{	
		colEngLevelTx.add(in);
		return;
	}
	
	public void addEngLevelTx( Collection in )
	{	
		colEngLevelTx.addAll(in);
		return;
	}
		
	public Collection getEngLevelTxParams()
	{
		return colEngLevelTx;
	}
	public void setOpPoNoTx( FilterBeanOp op ) 
	{	
		opPoNoTx=op; 
		return;
	}
	public FilterBeanOp  getOpPoNoTx() 
	{ 
		return opPoNoTx; 
	}
	
	/**
	 * Appends a PoNoTx string.
	 */
	public void addPoNoTx( String in ) 
	{	
		colPoNoTx.add(in);
		return;
	}
	
	public void addPoNoTx( Collection in )
	{	
		colPoNoTx.addAll(in);
		return;
	}
		
	public Collection getPoNoTxParams()
	{
		return colPoNoTx;
	}
	public void setOpPoLineNoTx( FilterBeanOp op ) 
	{	
		opPoLineNoTx=op; 
		return;
	}
	public FilterBeanOp  getOpPoLineNoTx() 
	{ 
		return opPoLineNoTx; 
	}
	
	/**
	 * PoLineNoTx is text-valued even though the name suggests a number, so "1" and "01" stay
	 * distinct.
	 */
	public void addPoLineNoTx( String in ) 
	{	
		colPoLineNoTx.add(in);
		return;
	}
	
	public void addPoLineNoTx( Collection in )
	{	
		colPoLineNoTx.addAll(in);
		return;
	}
		
	public Collection getPoLineNoTxParams()
	{
		return colPoLineNoTx;
	}
	public void setOpModelYearTx( FilterBeanOp op ) 
	{	
		opModelYearTx=op; 
		return;
	}
	public FilterBeanOp  getOpModelYearTx() 
	{ 
		return opModelYearTx; 
	}
	
	/**
	 * Appends a ModelYearTx string; ModelYearKeyTx is a separate column.
	 */
	public void addModelYearTx( String in ) 
	{	
		colModelYearTx.add(in);
		return;
	}
	
	public void addModelYearTx( Collection in )
	{	
		colModelYearTx.addAll(in);
		return;
	}
		
	public Collection getModelYearTxParams()
	{
		return colModelYearTx;
	}
	public void setOpShipDeliveryCd( FilterBeanOp op ) 
	{	
		opShipDeliveryCd=op; 
		return;
	}
	public FilterBeanOp  getOpShipDeliveryCd() 
	{ 
		return opShipDeliveryCd; 
	}
	
	/**
	 * Appends a ShipDeliveryCd string.
	 */
	public void addShipDeliveryCd( String in ) 
	{	
		colShipDeliveryCd.add(in);
		return;
	}
	
	public void addShipDeliveryCd( Collection in )
	{	
		colShipDeliveryCd.addAll(in);
		return;
	}
		
	public Collection getShipDeliveryCdParams()
	{
		return colShipDeliveryCd;
	}
	public void setOpTestOrProduction( FilterBeanOp op ) 
	{	
		opTestOrProduction=op; 
		return;
	}
	public FilterBeanOp  getOpTestOrProduction() 
	{ 
		return opTestOrProduction; 
	}
	
	/**
	 * TestOrProduction takes String, while the neighbouring TestYn takes Boolean; they are
	 * separate columns with separate operators.
	 */
	public void addTestOrProduction( String in ) 
	{	
		colTestOrProduction.add(in);
		return;
	}
	
	public void addTestOrProduction( Collection in )
	{	
		colTestOrProduction.addAll(in);
		return;
	}
		
	public Collection getTestOrProductionParams()
	{
		return colTestOrProduction;
	}
	public void setOpTestYn( FilterBeanOp op ) 
	{	
		opTestYn=op; 
		return;
	}
	public FilterBeanOp  getOpTestYn() 
	{ 
		return opTestYn; 
	}
	
	/**
	 * Appends a Boolean. Adding Boolean.TRUE twice gives [true, true], because duplicates are kept
	 * here as in every list.
	 */
	public void addTestYn( Boolean in ) 
	{	
		colTestYn.add(in);
		return;
	}
	
	public void addTestYn( Collection in )
	{	
		colTestYn.addAll(in);
		return;
	}
		
	public Collection getTestYnParams()
	{
		return colTestYn;
	}
	public void setOpPublishTs( FilterBeanOp op ) 
	{	
		opPublishTs=op; 
		return;
	}
	public FilterBeanOp  getOpPublishTs() 
	{ 
		return opPublishTs; 
	}
	
	/**
	 * Stores the EzDate reference itself, not a copy; the same instance may then be shared between
	 * the caller and this filter.
	 */
	public void addPublishTs( EzDate in ) 
	{
		colPublishTs.add(in);
		return;
	}
	
	public void addPublishTs( Collection in )
	{	
		colPublishTs.addAll(in);
		return;
	}
		
	public Collection getPublishTsParams()
	{
		return colPublishTs;
	}
	public void setOpGenerationTs( FilterBeanOp op ) 
	{	
		opGenerationTs=op; 
		return;
	}
	public FilterBeanOp  getOpGenerationTs() 
	{ 
		return opGenerationTs; 
	}
	
	/**
	 * Appends a GenerationTs EzDate. Its list and operator are independent of PublishTs.
	 */
	public void addGenerationTs( EzDate in ) 
	{
		colGenerationTs.add(in);
		return;
	}
	
	public void addGenerationTs( Collection in )
	{	
		colGenerationTs.addAll(in);
		return;
	}
		
	public Collection getGenerationTsParams()
	{
		return colGenerationTs;
	}
	public void setOpPartReleaseStatusCd( FilterBeanOp op ) 
	{	
		opPartReleaseStatusCd=op; 
		return;
	}
	public FilterBeanOp  getOpPartReleaseStatusCd() 
	{ 
		return opPartReleaseStatusCd; 
	}
	
	/**
	 * Appends a PartReleaseStatusCd string.
	 */
	public void addPartReleaseStatusCd( String in ) 
	{	
		colPartReleaseStatusCd.add(in);
		return;
	}
	
	public void addPartReleaseStatusCd( Collection in )
	{	
		colPartReleaseStatusCd.addAll(in);
		return;
	}
		
	public Collection getPartReleaseStatusCdParams()
	{
		return colPartReleaseStatusCd;
	}
	public void setOpBuyerMatQty( FilterBeanOp op ) 
	{	
		opBuyerMatQty=op; 
		return;
	}
	public FilterBeanOp  getOpBuyerMatQty() 
	{ 
		return opBuyerMatQty; 
	}
	
	/**
	 * First Double-valued column. A null Double is stored as a null element, and two additions of
	 * 2.5 leave two elements.
	 */
	public void addBuyerMatQty( Double in ) 
	{	
		colBuyerMatQty.add(in);
		return;
	}
	
	public void addBuyerMatQty( Collection in )
	{	
		colBuyerMatQty.addAll(in);
		return;
	}
		
	public Collection getBuyerMatQtyParams()
	{
		return colBuyerMatQty;
	}
	public void setOpBuyerFabQty( FilterBeanOp op ) 
	{	
		opBuyerFabQty=op; 
		return;
	}
	public FilterBeanOp  getOpBuyerFabQty() 
	{ 
		return opBuyerFabQty; 
	}
	
	/**
	 * Appends a BuyerFabQty Double. It pairs with BuyerMatQty, but each has its own list.
	 */
	public void addBuyerFabQty( Double in ) 
	{	
		colBuyerFabQty.add(in);
		return;
	}
	
	public void addBuyerFabQty( Collection in )
	{	
		colBuyerFabQty.addAll(in);
		return;
	}
		
	public Collection getBuyerFabQtyParams()
	{
		return colBuyerFabQty;
	}
	public void setOpBuyerMatStartDt( FilterBeanOp op ) 
	{	
		opBuyerMatStartDt=op; 
		return;
	}
	public FilterBeanOp  getOpBuyerMatStartDt() 
	{ 
		return opBuyerMatStartDt; 
	}
	
	/**
	 * Appends a BuyerMatStartDt EzDate reference.
	 */
	public void addBuyerMatStartDt( EzDate in ) 
	{
		colBuyerMatStartDt.add(in);
		return;
	}
	
	public void addBuyerMatStartDt( Collection in )
	{	
		colBuyerMatStartDt.addAll(in);
		return;
	}
		
	public Collection getBuyerMatStartDtParams()
	{
		return colBuyerMatStartDt;
	}
	public void setOpBuyerFabStartDt( FilterBeanOp op ) 
	{	
		opBuyerFabStartDt=op; 
		return;
	}
	public FilterBeanOp  getOpBuyerFabStartDt() 
	{ 
		return opBuyerFabStartDt; 
	}
	
	/**
	 * Appends a BuyerFabStartDt EzDate reference.
	 */
	public void addBuyerFabStartDt( EzDate in ) 
	{
		colBuyerFabStartDt.add(in);
		return;
	}
	
	public void addBuyerFabStartDt( Collection in )
	{	
		colBuyerFabStartDt.addAll(in);
		return;
	}
		
	public Collection getBuyerFabStartDtParams()
	{
		return colBuyerFabStartDt;
	}
	public void setOpContactNameTx( FilterBeanOp op ) 
	{	
		opContactNameTx=op; 
		return;
	}
	public FilterBeanOp  getOpContactNameTx() 
	{ 
		return opContactNameTx; 
	}
	
	/**
	 * Appends a ContactNameTx string. The four Contact columns each keep a separate list.
	 */
	public void addContactNameTx( String in ) 
	{	
		colContactNameTx.add(in);
		return;
	}
	
	public void addContactNameTx( Collection in )
	{	
		colContactNameTx.addAll(in);
		return;
	}
		
	public Collection getContactNameTxParams()
	{
		return colContactNameTx;
	}
	public void setOpContactPhoneTx( FilterBeanOp op ) 
	{	
		opContactPhoneTx=op; 
		return;
	}
	public FilterBeanOp  getOpContactPhoneTx() 
	{ 
		return opContactPhoneTx; 
	}
	
	/**
	 * Appends a ContactPhoneTx string exactly as given; no formatting is applied.
	 */
	public void addContactPhoneTx( String in ) 
	{	
		colContactPhoneTx.add(in);
		return;
	}
	
	public void addContactPhoneTx( Collection in )
	{	
		colContactPhoneTx.addAll(in);
		return;
	}
		
	public Collection getContactPhoneTxParams()
	{
		return colContactPhoneTx;
	}
	public void setOpContactFaxTx( FilterBeanOp op ) 
	{	
		opContactFaxTx=op; 
		return;
	}
	public FilterBeanOp  getOpContactFaxTx() 
	{ 
		return opContactFaxTx; 
	}
	
	/**
	 * Appends a ContactFaxTx string.
	 */
	public void addContactFaxTx( String in ) 
	{	
		colContactFaxTx.add(in);
		return;
	}
	
	public void addContactFaxTx( Collection in )
	{	
		colContactFaxTx.addAll(in);
		return;
	}
		
	public Collection getContactFaxTxParams()
	{
		return colContactFaxTx;
	}
	public void setOpContactEmailTx( FilterBeanOp op ) 
	{	
		opContactEmailTx=op; 
		return;
	}
	public FilterBeanOp  getOpContactEmailTx() 
	{ 
		return opContactEmailTx; 
	}
	
	/**
	 * Appends a ContactEmailTx string, case and spacing preserved.
	 */
	public void addContactEmailTx( String in ) 
	{	
		colContactEmailTx.add(in);
		return;
	}
	
	public void addContactEmailTx( Collection in )
	{	
		colContactEmailTx.addAll(in);
		return;
	}
		
	public Collection getContactEmailTxParams()
	{
		return colContactEmailTx;
	}
	public void setOpBuyerCumPriorNo( FilterBeanOp op ) 
	{	
		opBuyerCumPriorNo=op; 
		return;
	}
	public FilterBeanOp  getOpBuyerCumPriorNo() 
	{ 
		return opBuyerCumPriorNo; 
	}
	
	/**
	 * BuyerCumPriorNo takes Double despite the No suffix, so whole numbers are passed as values
	 * such as 100.0.
	 */
	public void addBuyerCumPriorNo( Double in ) 
	{	
		colBuyerCumPriorNo.add(in);
		return;
	}
	
	public void addBuyerCumPriorNo( Collection in )
	{	
		colBuyerCumPriorNo.addAll(in);
		return;
	}
		
	public Collection getBuyerCumPriorNoParams()
	{
		return colBuyerCumPriorNo;
	}
	public void setOpBuyerCumYtdNo( FilterBeanOp op ) 
	{	
		opBuyerCumYtdNo=op; 
		return;
	}
	public FilterBeanOp  getOpBuyerCumYtdNo() 
	{ 
		return opBuyerCumYtdNo; 
	}
	
	/**
	 * BuyerCumYtdNo also takes Double, the same as BuyerCumPriorNo.
	 */
	public void addBuyerCumYtdNo( Double in ) 
	{	
		colBuyerCumYtdNo.add(in);
		return;
	}
	
	public void addBuyerCumYtdNo( Collection in )
	{	
		colBuyerCumYtdNo.addAll(in);
		return;
	}
		
	public Collection getBuyerCumYtdNoParams()
	{
		return colBuyerCumYtdNo;
	}
	public void setOpBuyerCumStartDt( FilterBeanOp op ) 
	{	
		opBuyerCumStartDt=op; 
		return;
	}
	public FilterBeanOp  getOpBuyerCumStartDt() 
	{ 
		return opBuyerCumStartDt; 
	}
	
	/**
	 * Appends a BuyerCumStartDt EzDate reference.
	 */
	public void addBuyerCumStartDt( EzDate in ) 
	{
		colBuyerCumStartDt.add(in);
		return;
	}
	
	public void addBuyerCumStartDt( Collection in )
	{	
		colBuyerCumStartDt.addAll(in);
		return;
	}
		
	public Collection getBuyerCumStartDtParams()
	{
		return colBuyerCumStartDt;
	}
	public void setOpBuyerLastShipperIdTx( FilterBeanOp op ) 
	{	
		opBuyerLastShipperIdTx=op; 
		return;
	}
	public FilterBeanOp  getOpBuyerLastShipperIdTx() 
	{ 
		return opBuyerLastShipperIdTx; 
	}
	
	/**
	 * BuyerLastShipperIdTx is text-valued; its arguments are Strings, not Long ids.
	 */
	public void addBuyerLastShipperIdTx( String in ) 
	{	
		colBuyerLastShipperIdTx.add(in);
		return;
	}
	
	public void addBuyerLastShipperIdTx( Collection in )
	{	
		colBuyerLastShipperIdTx.addAll(in);
		return;
	}
		
	public Collection getBuyerLastShipperIdTxParams()
	{
		return colBuyerLastShipperIdTx;
	}
	public void setOpBuyerLastShipQty( FilterBeanOp op ) 
	{	
		opBuyerLastShipQty=op; 
		return;
	}
	public FilterBeanOp  getOpBuyerLastShipQty() 
	{ 
		return opBuyerLastShipQty; 
	}
	
	/**
	 * Appends a BuyerLastShipQty Double.
	 */
	public void addBuyerLastShipQty( Double in ) 
	{	
		colBuyerLastShipQty.add(in);
		return;
	}
	
	public void addBuyerLastShipQty( Collection in )
	{	
		colBuyerLastShipQty.addAll(in);
		return;
	}
		
	public Collection getBuyerLastShipQtyParams()
	{
		return colBuyerLastShipQty;
	}
	public void setOpBuyerLastShipTs( FilterBeanOp op ) 
	{	
		opBuyerLastShipTs=op; 
		return;
	}
	public FilterBeanOp  getOpBuyerLastShipTs() 
	{ 
		return opBuyerLastShipTs; 
	}
	
	/**
	 * Appends a BuyerLastShipTs EzDate reference.
	 */
	public void addBuyerLastShipTs( EzDate in ) 
	{
		colBuyerLastShipTs.add(in);
		return;
	}
	
	public void addBuyerLastShipTs( Collection in )
	{	
		colBuyerLastShipTs.addAll(in);
		return;
	}
		
	public Collection getBuyerLastShipTsParams()
	{
		return colBuyerLastShipTs;
	}
	public void setOpRequiredTs( FilterBeanOp op ) 
	{	
		opRequiredTs=op; 
		return;
	}
	public FilterBeanOp  getOpRequiredTs() 
	{ 
		return opRequiredTs; 
	}
	
	/**
	 * Appends a RequiredTs EzDate reference.
	 */
	public void addRequiredTs( EzDate in ) 
	{
		colRequiredTs.add(in);
		return;
	}
	
	public void addRequiredTs( Collection in )
	{	
		colRequiredTs.addAll(in);
		return;
	}
		
	public Collection getRequiredTsParams()
	{
		return colRequiredTs;
	}
	public void setOpSupplierPartNoTx( FilterBeanOp op ) 
	{	
		opSupplierPartNoTx=op; 
		return;
	}
	public FilterBeanOp  getOpSupplierPartNoTx() 
	{ 
		return opSupplierPartNoTx; 
	}
	
	/**
	 * Appends a SupplierPartNoTx string.
	 */
	public void addSupplierPartNoTx( String in ) 
	{	
		colSupplierPartNoTx.add(in);
		return;
	}
	
	public void addSupplierPartNoTx( Collection in )
	{	
		colSupplierPartNoTx.addAll(in);
		return;
	}
		
	public Collection getSupplierPartNoTxParams()
	{
		return colSupplierPartNoTx;
	}
	public void setOpBuyerSupplierNm( FilterBeanOp op ) 
	{	
		opBuyerSupplierNm=op; 
		return;
	}
	public FilterBeanOp  getOpBuyerSupplierNm() 
	{ 
		return opBuyerSupplierNm; 
	}
	
	/**
	 * Appends a BuyerSupplierNm string.
	 */
	public void addBuyerSupplierNm( String in ) 
	{	
		colBuyerSupplierNm.add(in);
		return;
	}
	
	public void addBuyerSupplierNm( Collection in )
	{	
		colBuyerSupplierNm.addAll(in);
		return;
	}
		
	public Collection getBuyerSupplierNmParams()
	{
		return colBuyerSupplierNm;
	}
	public void setOpExSupplierIdTx( FilterBeanOp op ) 
	{	
		opExSupplierIdTx=op; 
		return;
	}
	public FilterBeanOp  getOpExSupplierIdTx() 
	{ 
		return opExSupplierIdTx; 
	}
	
	/**
	 * Appends an ExSupplierIdTx string; as with the other Ex...IdTx columns the value is text.
	 */
	public void addExSupplierIdTx( String in ) 
	{	
		colExSupplierIdTx.add(in);
		return;
	}
	
	public void addExSupplierIdTx( Collection in )
	{	
		colExSupplierIdTx.addAll(in);
		return;
	}
		
	public Collection getExSupplierIdTxParams()
	{
		return colExSupplierIdTx;
	}
	public void setOpBuyerNm( FilterBeanOp op ) 
	{	
		opBuyerNm=op; 
		return;
	}
	public FilterBeanOp  getOpBuyerNm() 
	{ 
		return opBuyerNm; 
	}
	
	/**
	 * Appends a BuyerNm string.
	 */
	public void addBuyerNm( String in ) 
	{	
		colBuyerNm.add(in);
		return;
	}
	
	public void addBuyerNm( Collection in )
	{	
		colBuyerNm.addAll(in);
		return;
	}
		
	public Collection getBuyerNmParams()
	{
		return colBuyerNm;
	}
	public void setOpFacilityNm( FilterBeanOp op ) 
	{	
		opFacilityNm=op; 
		return;
	}
	public FilterBeanOp  getOpFacilityNm() 
	{ 
		return opFacilityNm; 
	}
	
	/**
	 * Appends a FacilityNm string.
	 */
	public void addFacilityNm( String in ) 
	{	
		colFacilityNm.add(in);
		return;
	}
	
	public void addFacilityNm( Collection in )
	{	
		colFacilityNm.addAll(in);
		return;
	}
		
	public Collection getFacilityNmParams()
	{
		return colFacilityNm;
	}
	public void setOpExFacilityIdTx( FilterBeanOp op ) 
	{	
		opExFacilityIdTx=op; 
		return;
	}
	public FilterBeanOp  getOpExFacilityIdTx() 
	{ 
		return opExFacilityIdTx; 
	}
	
	/**
	 * Appends an ExFacilityIdTx string.
	 */
	public void addExFacilityIdTx( String in ) 
	{	
		colExFacilityIdTx.add(in);
		return;
	}
	
	public void addExFacilityIdTx( Collection in )
	{	
		colExFacilityIdTx.addAll(in);
		return;
	}
		
	public Collection getExFacilityIdTxParams()
	{
		return colExFacilityIdTx;
	}
	public void setOpDemandYn( FilterBeanOp op ) 
	{	
		opDemandYn=op; 
		return;
	}
	public FilterBeanOp  getOpDemandYn() 
	{ 
		return opDemandYn; 
	}
	
	/**
	 * Second and last Boolean-valued column, alongside TestYn.
	 */
	public void addDemandYn( Boolean in ) 
	{	
		colDemandYn.add(in);
		return;
	}
	
	public void addDemandYn( Collection in )
	{	
		colDemandYn.addAll(in);
		return;
	}
		
	public Collection getDemandYnParams()
	{
		return colDemandYn;
	}
	public void setOpDocumentTypeSn( FilterBeanOp op ) 
	{	
		opDocumentTypeSn=op; 
		return;
	}
	public FilterBeanOp  getOpDocumentTypeSn() 
	{ 
		return opDocumentTypeSn; 
	}
	
	/**
	 * Appends a DocumentTypeSn string; the DocumentTypeNmTcd column next to it takes Long instead.
	 */
	public void addDocumentTypeSn( String in ) 
	{	
		colDocumentTypeSn.add(in);
		return;
	}
	
	public void addDocumentTypeSn( Collection in )
	{	
		colDocumentTypeSn.addAll(in);
		return;
	}
		
	public Collection getDocumentTypeSnParams()
	{
		return colDocumentTypeSn;
	}
	public void setOpDocumentTypeNmTcd( FilterBeanOp op ) 
	{	
		opDocumentTypeNmTcd=op; 
		return;
	}
	public FilterBeanOp  getOpDocumentTypeNmTcd() 
	{ 
		return opDocumentTypeNmTcd; 
	}
	
	/**
	 * Takes Long, unlike the String-valued DocumentTypeSn. Passing a String would need the raw
	 * Collection overload, which does not check element types.
	 */
	public void addDocumentTypeNmTcd( Long in ) 
	{	
		colDocumentTypeNmTcd.add(in);
		return;
	}
	
	public void addDocumentTypeNmTcd( Collection in )
	{	
		colDocumentTypeNmTcd.addAll(in);
		return;
	}
		
	public Collection getDocumentTypeNmTcdParams()
	{
		return colDocumentTypeNmTcd;
	}
	public void setOpRequirementTypeSn( FilterBeanOp op ) 
	{	
		opRequirementTypeSn=op; 
		return;
	}
	public FilterBeanOp  getOpRequirementTypeSn() 
	{ 
		return opRequirementTypeSn; 
	}
	
	/**
	 * Appends a RequirementTypeSn string.
	 */
	public void addRequirementTypeSn( String in ) 
	{	
		colRequirementTypeSn.add(in);
		return;
	}
	
	public void addRequirementTypeSn( Collection in )
	{	
		colRequirementTypeSn.addAll(in);
		return;
	}
		
	public Collection getRequirementTypeSnParams()
	{
		return colRequirementTypeSn;
	}
	public void setOpRequirementTypeNmTcd( FilterBeanOp op ) 
	{	
		opRequirementTypeNmTcd=op; 
		return;
	}
	public FilterBeanOp  getOpRequirementTypeNmTcd() 
	{ 
		return opRequirementTypeNmTcd; 
	}
	
	/**
	 * Appends a RequirementTypeNmTcd Long.
	 */
	public void addRequirementTypeNmTcd( Long in ) 
	{	
		colRequirementTypeNmTcd.add(in);
		return;
	}
	
	public void addRequirementTypeNmTcd( Collection in )
	{	
		colRequirementTypeNmTcd.addAll(in);
		return;
	}
		
	public Collection getRequirementTypeNmTcdParams()
	{
		return colRequirementTypeNmTcd;
	}
	public void setOpRequirementFrequencySn( FilterBeanOp op ) 
	{	
		opRequirementFrequencySn=op; 
		return;
	}
	public FilterBeanOp  getOpRequirementFrequencySn() 
	{ 
		return opRequirementFrequencySn; 
	}
	
	/**
	 * Appends a RequirementFrequencySn string.
	 */
	public void addRequirementFrequencySn( String in ) 
	{	
		colRequirementFrequencySn.add(in);
		return;
	}
	
	public void addRequirementFrequencySn( Collection in )
	{	
		colRequirementFrequencySn.addAll(in);
		return;
	}
		
	public Collection getRequirementFrequencySnParams()
	{
		return colRequirementFrequencySn;
	}
	public void setOpRequirementFrequencyNmTcd( FilterBeanOp op ) 
	{	
		opRequirementFrequencyNmTcd=op; 
		return;
	}
	public FilterBeanOp  getOpRequirementFrequencyNmTcd() 
	{ 
		return opRequirementFrequencyNmTcd; 
	}
	
	/**
	 * Appends a RequirementFrequencyNmTcd Long, the last of the Long-valued columns.
	 */
	public void addRequirementFrequencyNmTcd( Long in ) 
	{	
		colRequirementFrequencyNmTcd.add(in);
		return;
	}
	
	public void addRequirementFrequencyNmTcd( Collection in )
	{	
		colRequirementFrequencyNmTcd.addAll(in);
		return;
	}
		
	public Collection getRequirementFrequencyNmTcdParams()
	{
		return colRequirementFrequencyNmTcd;
	}
	public void setOpOrderMeasureTypeCd( FilterBeanOp op ) 
	{	
		opOrderMeasureTypeCd=op; 
		return;
	}
	public FilterBeanOp  getOpOrderMeasureTypeCd() 
	{ 
		return opOrderMeasureTypeCd; 
	}
	
	/**
	 * Appends an OrderMeasureTypeCd string. EzOrderMeasureTypeId near the top is a separate
	 * Long-valued column.
	 */
	public void addOrderMeasureTypeCd( String in ) 
	{	
		colOrderMeasureTypeCd.add(in);
		return;
	}
	
	public void addOrderMeasureTypeCd( Collection in )
	{	
		colOrderMeasureTypeCd.addAll(in);
		return;
	}
		
	public Collection getOrderMeasureTypeCdParams()
	{
		return colOrderMeasureTypeCd;
	}
	public void setOpUnitOfMeasureTx( FilterBeanOp op ) 
	{	
		opUnitOfMeasureTx=op; 
		return;
	}
	public FilterBeanOp  getOpUnitOfMeasureTx() 
	{ 
		return opUnitOfMeasureTx; 
	}
	
	/**
	 * Appends a UnitOfMeasureTx string.
	 */
	public void addUnitOfMeasureTx( String in ) 
	{	
		colUnitOfMeasureTx.add(in);
		return;
	}
	
	public void addUnitOfMeasureTx( Collection in )
	{	
		colUnitOfMeasureTx.addAll(in);
		return;
	}
		
	public Collection getUnitOfMeasureTxParams()
	{
		return colUnitOfMeasureTx;
	}
	public void setOpCurrentCumQty( FilterBeanOp op ) 
	{	
		opCurrentCumQty=op; 
		return;
	}
	public FilterBeanOp  getOpCurrentCumQty() 
	{ 
		return opCurrentCumQty; 
	}
	
	/**
	 * Appends a CurrentCumQty Double. The Current and Previous quantity columns are separate
	 * filters, and no relation between them is enforced here.
	 */
	public void addCurrentCumQty( Double in ) 
	{	
		colCurrentCumQty.add(in);
		return;
	}
	
	public void addCurrentCumQty( Collection in )
	{	
		colCurrentCumQty.addAll(in);
		return;
	}
		
	public Collection getCurrentCumQtyParams()
	{
		return colCurrentCumQty;
	}
	public void setOpPreviousCumQty( FilterBeanOp op ) 
	{	
		opPreviousCumQty=op; 
		return;
	}
	public FilterBeanOp  getOpPreviousCumQty() 
	{ 
		return opPreviousCumQty; 
	}
	
	/**
	 * Appends a PreviousCumQty Double.
	 */
	public void addPreviousCumQty( Double in ) 
	{	
		colPreviousCumQty.add(in);
		return;
	}
	
	public void addPreviousCumQty( Collection in )
	{	
		colPreviousCumQty.addAll(in);
		return;
	}
		
	public Collection getPreviousCumQtyParams()
	{
		return colPreviousCumQty;
	}
	public void setOpCurrentNetQty( FilterBeanOp op ) 
	{	
		opCurrentNetQty=op; 
		return;
	}
	public FilterBeanOp  getOpCurrentNetQty() 
	{ 
		return opCurrentNetQty; 
	}
	
	/**
	 * Appends a CurrentNetQty Double.
	 */
	public void addCurrentNetQty( Double in ) 
	{	
		colCurrentNetQty.add(in);
		return;
	}
	
	public void addCurrentNetQty( Collection in )
	{	
		colCurrentNetQty.addAll(in);
		return;
	}
		
	public Collection getCurrentNetQtyParams()
	{
		return colCurrentNetQty;
	}
	public void setOpPreviousNetQty( FilterBeanOp op ) 
	{	
		opPreviousNetQty=op; 
		return;
	}
	public FilterBeanOp  getOpPreviousNetQty() 
	{ 
		return opPreviousNetQty; 
	}
	
	/**
	 * Appends a PreviousNetQty Double.
	 */
	public void addPreviousNetQty( Double in ) 
	{	
		colPreviousNetQty.add(in);
		return;
	}
	
	public void addPreviousNetQty( Collection in )
	{	
		colPreviousNetQty.addAll(in);
		return;
	}
		
	public Collection getPreviousNetQtyParams()
	{
		return colPreviousNetQty;
	}
	public void setOpChangeQty( FilterBeanOp op ) 
	{	
		opChangeQty=op; 
		return;
	}
	public FilterBeanOp  getOpChangeQty() 
	{ 
		return opChangeQty; 
	}
	
	/**
	 * Appends a ChangeQty Double. Negative values are stored as given, since nothing here checks
	 * sign or range.
	 */
	public void addChangeQty( Double in ) 
	{	
		colChangeQty.add(in);
		return;
	}
	
	public void addChangeQty( Collection in )
	{	
		colChangeQty.addAll(in);
		return;
	}
		
	public Collection getChangeQtyParams()
	{
		return colChangeQty;
	}
	public void setOpChangePct( FilterBeanOp op ) 
	{	
		opChangePct=op; 
		return;
	}
	public FilterBeanOp  getOpChangePct() 
	{ 
		return opChangePct; 
	}
	
	/**
	 * Appends a ChangePct Double, stored as given with no scaling.
	 */
	public void addChangePct( Double in ) 
	{	
		colChangePct.add(in);
		return;
	}
	
	public void addChangePct( Collection in )
	{	
		colChangePct.addAll(in);
		return;
	}
		
	public Collection getChangePctParams()
	{
		return colChangePct;
	}
	public void setOpAbsoluteChangePct( FilterBeanOp op ) 
	{	
		opAbsoluteChangePct=op; 
		return;
	}
	public FilterBeanOp  getOpAbsoluteChangePct() 
	{ 
		return opAbsoluteChangePct; 
	}
	
	/**
	 * Appends an AbsoluteChangePct Double. No absolute value is taken here, so a negative argument
	 * is stored unchanged.
	 */
	public void addAbsoluteChangePct( Double in ) 
	{	
		colAbsoluteChangePct.add(in);
		return;
	}
	
	public void addAbsoluteChangePct( Collection in )
	{	
		colAbsoluteChangePct.addAll(in);
		return;
	}
		
	public Collection getAbsoluteChangePctParams()
	{
		// Last Params getter; like all the others it exposes the live list.
		return colAbsoluteChangePct;
	}
	
	public void resetOps()
	{
		// Resets each column as a pair: operator back to IS_EQUAL, then its list cleared in place.
		// The inherited single values such as RlDemandId are not touched, so after resetOps a
		// column whose inherited value is non-null is still reported by toString.
		opRlDemandId = FilterBeanOp.IS_EQUAL;
		// clear() keeps the same ArrayList instance, so a reference returned earlier by
		// getRlDemandIdParams now sees an empty list instead of its old values.
		colRlDemandId.clear();
		opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		colEzBuyerSupplierId.clear();
		opRlScheduleId = FilterBeanOp.IS_EQUAL;
		colRlScheduleId.clear();
		opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;
		colGwDocumentTypeId.clear();
		opRlRequirementTypeId = FilterBeanOp.IS_EQUAL;
		colRlRequirementTypeId.clear();
		opRlRequirementFrequencyId = FilterBeanOp.IS_EQUAL;
		colRlRequirementFrequencyId.clear();
		opRlScheduleNetChangeId = FilterBeanOp.IS_EQUAL;
		colRlScheduleNetChangeId.clear();
		opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
		colPtBuyerPartMstrId.clear();
		opPtSupplierPartMstrId = FilterBeanOp.IS_EQUAL;
		colPtSupplierPartMstrId.clear();
		opEzSupplierId = FilterBeanOp.IS_EQUAL;
		colEzSupplierId.clear();
		opEzBuyerId = FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();
		opEzFacilityId = FilterBeanOp.IS_EQUAL;
		colEzFacilityId.clear();
		opEzShipToId = FilterBeanOp.IS_EQUAL;
		colEzShipToId.clear();
		opEzShipFromId = FilterBeanOp.IS_EQUAL;
		colEzShipFromId.clear();
		opRlScheduleNoteId = FilterBeanOp.IS_EQUAL;
		colRlScheduleNoteId.clear();
		opStAddressId = FilterBeanOp.IS_EQUAL;
		colStAddressId.clear();
		opFacAddressId = FilterBeanOp.IS_EQUAL;
		colFacAddressId.clear();
		opSfAddressId = FilterBeanOp.IS_EQUAL;
		colSfAddressId.clear();
		opEzOrderMeasureTypeId = FilterBeanOp.IS_EQUAL;
		colEzOrderMeasureTypeId.clear();
		// The String-valued columns are reset the same way as the Long ones; an element type makes
		// no difference to clear().
		opModelYearKeyTx = FilterBeanOp.IS_EQUAL;
		colModelYearKeyTx.clear();
		opPoNoKeyTx = FilterBeanOp.IS_EQUAL;
		colPoNoKeyTx.clear();
		opEngLevelKeyTx = FilterBeanOp.IS_EQUAL;
		colEngLevelKeyTx.clear();
		opShipToNm = FilterBeanOp.IS_EQUAL;
		colShipToNm.clear();
		opExShipToIdTx = FilterBeanOp.IS_EQUAL;
		colExShipToIdTx.clear();
		opExShipFromIdTx = FilterBeanOp.IS_EQUAL;
		colExShipFromIdTx.clear();
		opShipFromNm = FilterBeanOp.IS_EQUAL;
		colShipFromNm.clear();
		opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
		colBuyerPartNoTx.clear();
		opPartDescrTx = FilterBeanOp.IS_EQUAL;
		colPartDescrTx.clear();
		opDockTx = FilterBeanOp.IS_EQUAL;
		colDockTx.clear();
		opReleaseNoTx = FilterBeanOp.IS_EQUAL;
		colReleaseNoTx.clear();
		opEngLevelTx = FilterBeanOp.IS_EQUAL;
		colEngLevelTx.clear();
		opPoNoTx = FilterBeanOp.IS_EQUAL;
		colPoNoTx.clear();
		opPoLineNoTx = FilterBeanOp.IS_EQUAL;
		colPoLineNoTx.clear();
		opModelYearTx = FilterBeanOp.IS_EQUAL;
		colModelYearTx.clear();
		opShipDeliveryCd = FilterBeanOp.IS_EQUAL;
		colShipDeliveryCd.clear();
		opTestOrProduction = FilterBeanOp.IS_EQUAL;
		colTestOrProduction.clear();
		// The Boolean list is emptied like the rest, so no true or false argument survives a
		// reset.
		opTestYn = FilterBeanOp.IS_EQUAL;
		colTestYn.clear();
		// EzDate lists are cleared but the EzDate objects are not modified; callers that still
		// hold them keep valid references.
		opPublishTs = FilterBeanOp.IS_EQUAL;
		colPublishTs.clear();
		opGenerationTs = FilterBeanOp.IS_EQUAL;
		colGenerationTs.clear();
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
		opRequiredTs = FilterBeanOp.IS_EQUAL;
		colRequiredTs.clear();
		opSupplierPartNoTx = FilterBeanOp.IS_EQUAL;
		colSupplierPartNoTx.clear();
		opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
		colBuyerSupplierNm.clear();
		opExSupplierIdTx = FilterBeanOp.IS_EQUAL;
		colExSupplierIdTx.clear();
		opBuyerNm = FilterBeanOp.IS_EQUAL;
		colBuyerNm.clear();
		opFacilityNm = FilterBeanOp.IS_EQUAL;
		colFacilityNm.clear();
		opExFacilityIdTx = FilterBeanOp.IS_EQUAL;
		colExFacilityIdTx.clear();
		opDemandYn = FilterBeanOp.IS_EQUAL;
		colDemandYn.clear();
		opDocumentTypeSn = FilterBeanOp.IS_EQUAL;
		colDocumentTypeSn.clear();
		opDocumentTypeNmTcd = FilterBeanOp.IS_EQUAL;
		colDocumentTypeNmTcd.clear();
		opRequirementTypeSn = FilterBeanOp.IS_EQUAL;
		colRequirementTypeSn.clear();
		opRequirementTypeNmTcd = FilterBeanOp.IS_EQUAL;
		colRequirementTypeNmTcd.clear();
		opRequirementFrequencySn = FilterBeanOp.IS_EQUAL;
		colRequirementFrequencySn.clear();
		opRequirementFrequencyNmTcd = FilterBeanOp.IS_EQUAL;
		colRequirementFrequencyNmTcd.clear();
		opOrderMeasureTypeCd = FilterBeanOp.IS_EQUAL;
		colOrderMeasureTypeCd.clear();
		opUnitOfMeasureTx = FilterBeanOp.IS_EQUAL;
		colUnitOfMeasureTx.clear();
		// The Double-valued columns from CurrentCumQty down are reset in declaration order,
		// matching the fields above.
		opCurrentCumQty = FilterBeanOp.IS_EQUAL;
		colCurrentCumQty.clear();
		opPreviousCumQty = FilterBeanOp.IS_EQUAL;
		colPreviousCumQty.clear();
		opCurrentNetQty = FilterBeanOp.IS_EQUAL;
		colCurrentNetQty.clear();
		opPreviousNetQty = FilterBeanOp.IS_EQUAL;
		colPreviousNetQty.clear();
		opChangeQty = FilterBeanOp.IS_EQUAL;
		colChangeQty.clear();
		opChangePct = FilterBeanOp.IS_EQUAL;
		colChangePct.clear();
		// Final pair. A column added to the class needs its own pair here, or its operator and
		// argument list would survive a reset.
		opAbsoluteChangePct = FilterBeanOp.IS_EQUAL;
		colAbsoluteChangePct.clear();
	}

	public String toString()
	{
		// The buffer starts with a fixed prefix and no separator, so the first entry follows the
		// colon directly, as in "RlNetChangeView filter:RlDemandId=[...".
		StringBuffer sb = new StringBuffer("RlNetChangeView filter:");
		// A column is printed if its inherited value is non-null, or if its operator is IS_NULL or
		// IS_NOT_NULL, which need no value. With RlDemandId null and the operator IS_EQUAL the
		// column is skipped even when colRlDemandId holds ids, because the argument lists are
		// never printed.
		if (RlDemandId != null || 
			opRlDemandId.equals(FilterBeanOp.IS_NULL) ||
			opRlDemandId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("RlDemandId=[");
			// Prints through the getter rather than the field, so a subclass override of
			// getRlDemandId changes what appears here. For the IS_NULL case with a null value,
			// StringBuffer writes the text null.
			sb.append(this.getRlDemandId());
			sb.append("];op=[");
			// getOpName supplies the operator label. Each entry ends with ", ", so entries come
			// out comma-separated with a trailing separator.
			sb.append(opRlDemandId.getOpName());
			sb.append("], ");
		}
		if (EzBuyerSupplierId != null || 
			opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) ||
			opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("EzBuyerSupplierId=[");
			sb.append(this.getEzBuyerSupplierId());
			sb.append("];op=[");
			sb.append(opEzBuyerSupplierId.getOpName());
			sb.append("], ");
		}
		if (RlScheduleId != null || 
			opRlScheduleId.equals(FilterBeanOp.IS_NULL) ||
			opRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("RlScheduleId=[");
			sb.append(this.getRlScheduleId());
			sb.append("];op=[");
			sb.append(opRlScheduleId.getOpName());
			sb.append("], ");
		}
		if (GwDocumentTypeId != null || 
			opGwDocumentTypeId.equals(FilterBeanOp.IS_NULL) ||
			opGwDocumentTypeId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("GwDocumentTypeId=[");
			sb.append(this.getGwDocumentTypeId());
			sb.append("];op=[");
			sb.append(opGwDocumentTypeId.getOpName());
			sb.append("], ");
		}
		if (RlRequirementTypeId != null || 
			opRlRequirementTypeId.equals(FilterBeanOp.IS_NULL) ||
			opRlRequirementTypeId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("RlRequirementTypeId=[");
			sb.append(this.getRlRequirementTypeId());
			sb.append("];op=[");
			sb.append(opRlRequirementTypeId.getOpName());
			sb.append("], ");
		}
		if (RlRequirementFrequencyId != null || 
			opRlRequirementFrequencyId.equals(FilterBeanOp.IS_NULL) ||
			opRlRequirementFrequencyId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("RlRequirementFrequencyId=[");
			sb.append(this.getRlRequirementFrequencyId());
			sb.append("];op=[");
			sb.append(opRlRequirementFrequencyId.getOpName());
			sb.append("], ");
		}
		if (RlScheduleNetChangeId != null || 
			opRlScheduleNetChangeId.equals(FilterBeanOp.IS_NULL) ||
			opRlScheduleNetChangeId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("RlScheduleNetChangeId=[");
			sb.append(this.getRlScheduleNetChangeId());
			sb.append("];op=[");
			sb.append(opRlScheduleNetChangeId.getOpName());
			sb.append("], ");
		}
		if (PtBuyerPartMstrId != null || 
			opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) ||
			opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("PtBuyerPartMstrId=[");
			sb.append(this.getPtBuyerPartMstrId());
			sb.append("];op=[");
			sb.append(opPtBuyerPartMstrId.getOpName());
			sb.append("], ");
		}
		if (PtSupplierPartMstrId != null || 
			opPtSupplierPartMstrId.equals(FilterBeanOp.IS_NULL) ||
			opPtSupplierPartMstrId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("PtSupplierPartMstrId=[");
			sb.append(this.getPtSupplierPartMstrId());
			sb.append("];op=[");
			sb.append(opPtSupplierPartMstrId.getOpName());
			sb.append("], ");
		}
		if (EzSupplierId != null || 
			opEzSupplierId.equals(FilterBeanOp.IS_NULL) ||
			opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("EzSupplierId=[");
			sb.append(this.getEzSupplierId());
			sb.append("];op=[");
			sb.append(opEzSupplierId.getOpName());
			sb.append("], ");
		}
		if (EzBuyerId != null || 
			opEzBuyerId.equals(FilterBeanOp.IS_NULL) ||
			opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("EzBuyerId=[");
			sb.append(this.getEzBuyerId());
			sb.append("];op=[");
			sb.append(opEzBuyerId.getOpName());
			sb.append("], ");
		}
		if (EzFacilityId != null || 
			opEzFacilityId.equals(FilterBeanOp.IS_NULL) ||
			opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("EzFacilityId=[");
			sb.append(this.getEzFacilityId());
			sb.append("];op=[");
			sb.append(opEzFacilityId.getOpName());
			sb.append("], ");
		}
		if (EzShipToId != null || 
			opEzShipToId.equals(FilterBeanOp.IS_NULL) ||
			opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("EzShipToId=[");
			sb.append(this.getEzShipToId());
			sb.append("];op=[");
			sb.append(opEzShipToId.getOpName());
			sb.append("], ");
		}
		if (EzShipFromId != null || 
			opEzShipFromId.equals(FilterBeanOp.IS_NULL) ||
			opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("EzShipFromId=[");
			sb.append(this.getEzShipFromId());
			sb.append("];op=[");
			sb.append(opEzShipFromId.getOpName());
			sb.append("], ");
		}
		if (RlScheduleNoteId != null || 
			opRlScheduleNoteId.equals(FilterBeanOp.IS_NULL) ||
			opRlScheduleNoteId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("RlScheduleNoteId=[");
			sb.append(this.getRlScheduleNoteId());
			sb.append("];op=[");
			sb.append(opRlScheduleNoteId.getOpName());
			sb.append("], ");
		}
		if (StAddressId != null || 
			opStAddressId.equals(FilterBeanOp.IS_NULL) ||
			opStAddressId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("StAddressId=[");
			sb.append(this.getStAddressId());
			sb.append("];op=[");
			sb.append(opStAddressId.getOpName());
			sb.append("], ");
		}
		if (FacAddressId != null || 
			opFacAddressId.equals(FilterBeanOp.IS_NULL) ||
			opFacAddressId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("FacAddressId=[");
			sb.append(this.getFacAddressId());
			sb.append("];op=[");
			sb.append(opFacAddressId.getOpName());
			sb.append("], ");
		}
		if (SfAddressId != null || 
			opSfAddressId.equals(FilterBeanOp.IS_NULL) ||
			opSfAddressId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("SfAddressId=[");
			sb.append(this.getSfAddressId());
			sb.append("];op=[");
			sb.append(opSfAddressId.getOpName());
			sb.append("], ");
		}
		if (EzOrderMeasureTypeId != null || 
			opEzOrderMeasureTypeId.equals(FilterBeanOp.IS_NULL) ||
			opEzOrderMeasureTypeId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("EzOrderMeasureTypeId=[");
			sb.append(this.getEzOrderMeasureTypeId());
			sb.append("];op=[");
			sb.append(opEzOrderMeasureTypeId.getOpName());
			sb.append("], ");
		}
		// The String-valued columns start here and use the same three-way test. An empty string
		// counts as set because only null is checked, so it prints as "ModelYearKeyTx=[]".
		if (ModelYearKeyTx != null || 
			opModelYearKeyTx.equals(FilterBeanOp.IS_NULL) ||
			opModelYearKeyTx.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("ModelYearKeyTx=[");
			sb.append(this.getModelYearKeyTx());
			sb.append("];op=[");
			sb.append(opModelYearKeyTx.getOpName());
			sb.append("], ");
		}
		if (PoNoKeyTx != null || 
			opPoNoKeyTx.equals(FilterBeanOp.IS_NULL) ||
			opPoNoKeyTx.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("PoNoKeyTx=[");
			sb.append(this.getPoNoKeyTx());
			sb.append("];op=[");
			sb.append(opPoNoKeyTx.getOpName());
			sb.append("], ");
		}
		if (EngLevelKeyTx != null || 
			opEngLevelKeyTx.equals(FilterBeanOp.IS_NULL) ||
			opEngLevelKeyTx.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("EngLevelKeyTx=[");
			sb.append(this.getEngLevelKeyTx());
			sb.append("];op=[");
			sb.append(opEngLevelKeyTx.getOpName());
			sb.append("], ");
		}
		if (ShipToNm != null || 
			opShipToNm.equals(FilterBeanOp.IS_NULL) ||
			opShipToNm.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("ShipToNm=[");
			sb.append(this.getShipToNm());
			sb.append("];op=[");
			sb.append(opShipToNm.getOpName());
			sb.append("], ");
		}
		if (ExShipToIdTx != null || 
			opExShipToIdTx.equals(FilterBeanOp.IS_NULL) ||
			opExShipToIdTx.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("ExShipToIdTx=[");
			sb.append(this.getExShipToIdTx());
			sb.append("];op=[");
			sb.append(opExShipToIdTx.getOpName());
			sb.append("], ");
		}
		if (ExShipFromIdTx != null || 
			opExShipFromIdTx.equals(FilterBeanOp.IS_NULL) ||
			opExShipFromIdTx.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("ExShipFromIdTx=[");
			sb.append(this.getExShipFromIdTx());
			sb.append("];op=[");
			sb.append(opExShipFromIdTx.getOpName());
			sb.append("], ");
		}
		if (ShipFromNm != null || 
			opShipFromNm.equals(FilterBeanOp.IS_NULL) ||
			opShipFromNm.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("ShipFromNm=[");
			sb.append(this.getShipFromNm());
			sb.append("];op=[");
			sb.append(opShipFromNm.getOpName());
			sb.append("], ");
		}
		if (BuyerPartNoTx != null || 
			opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL) ||
			opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("BuyerPartNoTx=[");
			sb.append(this.getBuyerPartNoTx());
			sb.append("];op=[");
			sb.append(opBuyerPartNoTx.getOpName());
			sb.append("], ");
		}
		if (PartDescrTx != null || 
			opPartDescrTx.equals(FilterBeanOp.IS_NULL) ||
			opPartDescrTx.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("PartDescrTx=[");
			sb.append(this.getPartDescrTx());
			sb.append("];op=[");
			sb.append(opPartDescrTx.getOpName());
			sb.append("], ");
		}
		if (DockTx != null || 
			opDockTx.equals(FilterBeanOp.IS_NULL) ||
			opDockTx.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("DockTx=[");
			sb.append(this.getDockTx());
			sb.append("];op=[");
			sb.append(opDockTx.getOpName());
			sb.append("], ");
		}
		if (ReleaseNoTx != null || 
			opReleaseNoTx.equals(FilterBeanOp.IS_NULL) ||
			opReleaseNoTx.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("ReleaseNoTx=[");
			sb.append(this.getReleaseNoTx());
			sb.append("];op=[");
			sb.append(opReleaseNoTx.getOpName());
			sb.append("], ");
		}
		if (EngLevelTx != null || 
			opEngLevelTx.equals(FilterBeanOp.IS_NULL) ||
			opEngLevelTx.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("EngLevelTx=[");
			sb.append(this.getEngLevelTx());
			sb.append("];op=[");
			sb.append(opEngLevelTx.getOpName());
			sb.append("], ");
		}
		if (PoNoTx != null || 
			opPoNoTx.equals(FilterBeanOp.IS_NULL) ||
			opPoNoTx.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("PoNoTx=[");
			sb.append(this.getPoNoTx());
			sb.append("];op=[");
			sb.append(opPoNoTx.getOpName());
			sb.append("], ");
		}
		if (PoLineNoTx != null || 
			opPoLineNoTx.equals(FilterBeanOp.IS_NULL) ||
			opPoLineNoTx.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("PoLineNoTx=[");
			sb.append(this.getPoLineNoTx());
			sb.append("];op=[");
			sb.append(opPoLineNoTx.getOpName());
			sb.append("], ");
		}
		if (ModelYearTx != null || 
			opModelYearTx.equals(FilterBeanOp.IS_NULL) ||
			opModelYearTx.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("ModelYearTx=[");
			sb.append(this.getModelYearTx());
			sb.append("];op=[");
			sb.append(opModelYearTx.getOpName());
			sb.append("], ");
		}
		if (ShipDeliveryCd != null || 
			opShipDeliveryCd.equals(FilterBeanOp.IS_NULL) ||
			opShipDeliveryCd.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("ShipDeliveryCd=[");
			sb.append(this.getShipDeliveryCd());
			sb.append("];op=[");
			sb.append(opShipDeliveryCd.getOpName());
			sb.append("], ");
		}
		if (TestOrProduction != null || 
			opTestOrProduction.equals(FilterBeanOp.IS_NULL) ||
			opTestOrProduction.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("TestOrProduction=[");
			sb.append(this.getTestOrProduction());
			sb.append("];op=[");
			sb.append(opTestOrProduction.getOpName());
			sb.append("], ");
		}
		// A Boolean value of false is still non-null, so TestYn is printed as "TestYn=[false]"
		// whenever it has been set.
		if (TestYn != null || 
			opTestYn.equals(FilterBeanOp.IS_NULL) ||
			opTestYn.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("TestYn=[");
			sb.append(this.getTestYn());
			sb.append("];op=[");
			sb.append(opTestYn.getOpName());
			sb.append("], ");
		}
		// EzDate values are appended through StringBuffer, so their printed form is whatever
		// EzDate.toString returns.
		if (PublishTs != null || 
			opPublishTs.equals(FilterBeanOp.IS_NULL) ||
			opPublishTs.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("PublishTs=[");
			sb.append(this.getPublishTs());
			sb.append("];op=[");
			sb.append(opPublishTs.getOpName());
			sb.append("], ");
		}
		if (GenerationTs != null || 
			opGenerationTs.equals(FilterBeanOp.IS_NULL) ||
			opGenerationTs.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("GenerationTs=[");
			sb.append(this.getGenerationTs());
			sb.append("];op=[");
			sb.append(opGenerationTs.getOpName());
			sb.append("], ");
		}
		if (PartReleaseStatusCd != null || 
			opPartReleaseStatusCd.equals(FilterBeanOp.IS_NULL) ||
			opPartReleaseStatusCd.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("PartReleaseStatusCd=[");
			sb.append(this.getPartReleaseStatusCd());
			sb.append("];op=[");
			sb.append(opPartReleaseStatusCd.getOpName());
			sb.append("], ");
		}
		// A zero Double is non-null and is printed, for example "BuyerMatQty=[0.0]"; only null
		// suppresses the entry unless the operator is one of the two null checks.
		if (BuyerMatQty != null || 
			opBuyerMatQty.equals(FilterBeanOp.IS_NULL) ||
			opBuyerMatQty.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("BuyerMatQty=[");
			sb.append(this.getBuyerMatQty());
			sb.append("];op=[");
			sb.append(opBuyerMatQty.getOpName());
			sb.append("], ");
		}
		if (BuyerFabQty != null || 
			opBuyerFabQty.equals(FilterBeanOp.IS_NULL) ||
			opBuyerFabQty.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("BuyerFabQty=[");
			sb.append(this.getBuyerFabQty());
			sb.append("];op=[");
			sb.append(opBuyerFabQty.getOpName());
			sb.append("], ");
		}
		if (BuyerMatStartDt != null || 
			opBuyerMatStartDt.equals(FilterBeanOp.IS_NULL) ||
			opBuyerMatStartDt.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("BuyerMatStartDt=[");
			sb.append(this.getBuyerMatStartDt());
			sb.append("];op=[");
			sb.append(opBuyerMatStartDt.getOpName());
			sb.append("], ");
		}
		if (BuyerFabStartDt != null || 
			opBuyerFabStartDt.equals(FilterBeanOp.IS_NULL) ||
			opBuyerFabStartDt.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("BuyerFabStartDt=[");
			sb.append(this.getBuyerFabStartDt());
			sb.append("];op=[");
			sb.append(opBuyerFabStartDt.getOpName());
			sb.append("], ");
		}
		if (ContactNameTx != null || 
			opContactNameTx.equals(FilterBeanOp.IS_NULL) ||
			opContactNameTx.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("ContactNameTx=[");
			sb.append(this.getContactNameTx());
			sb.append("];op=[");
			sb.append(opContactNameTx.getOpName());
			sb.append("], ");
		}
		if (ContactPhoneTx != null || 
			opContactPhoneTx.equals(FilterBeanOp.IS_NULL) ||
			opContactPhoneTx.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("ContactPhoneTx=[");
			sb.append(this.getContactPhoneTx());
			sb.append("];op=[");
			sb.append(opContactPhoneTx.getOpName());
			sb.append("], ");
		}
		if (ContactFaxTx != null || 
			opContactFaxTx.equals(FilterBeanOp.IS_NULL) ||
			opContactFaxTx.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("ContactFaxTx=[");
			sb.append(this.getContactFaxTx());
			sb.append("];op=[");
			sb.append(opContactFaxTx.getOpName());
			sb.append("], ");
		}
		if (ContactEmailTx != null || 
			opContactEmailTx.equals(FilterBeanOp.IS_NULL) ||
			opContactEmailTx.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("ContactEmailTx=[");
			sb.append(this.getContactEmailTx());
			sb.append("];op=[");
			sb.append(opContactEmailTx.getOpName());
			sb.append("], ");
		}
		if (BuyerCumPriorNo != null || 
			opBuyerCumPriorNo.equals(FilterBeanOp.IS_NULL) ||
			opBuyerCumPriorNo.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("BuyerCumPriorNo=[");
			sb.append(this.getBuyerCumPriorNo());
			sb.append("];op=[");
			sb.append(opBuyerCumPriorNo.getOpName());
			sb.append("], ");
		}
		if (BuyerCumYtdNo != null || 
			opBuyerCumYtdNo.equals(FilterBeanOp.IS_NULL) ||
			opBuyerCumYtdNo.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("BuyerCumYtdNo=[");
			sb.append(this.getBuyerCumYtdNo());
			sb.append("];op=[");
			sb.append(opBuyerCumYtdNo.getOpName());
			sb.append("], ");
		}
		if (BuyerCumStartDt != null || 
			opBuyerCumStartDt.equals(FilterBeanOp.IS_NULL) ||
			opBuyerCumStartDt.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("BuyerCumStartDt=[");
			sb.append(this.getBuyerCumStartDt());
			sb.append("];op=[");
			sb.append(opBuyerCumStartDt.getOpName());
			sb.append("], ");
		}
		if (BuyerLastShipperIdTx != null || 
			opBuyerLastShipperIdTx.equals(FilterBeanOp.IS_NULL) ||
			opBuyerLastShipperIdTx.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("BuyerLastShipperIdTx=[");
			sb.append(this.getBuyerLastShipperIdTx());
			sb.append("];op=[");
			sb.append(opBuyerLastShipperIdTx.getOpName());
			sb.append("], ");
		}
		if (BuyerLastShipQty != null || 
			opBuyerLastShipQty.equals(FilterBeanOp.IS_NULL) ||
			opBuyerLastShipQty.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("BuyerLastShipQty=[");
			sb.append(this.getBuyerLastShipQty());
			sb.append("];op=[");
			sb.append(opBuyerLastShipQty.getOpName());
			sb.append("], ");
		}
		if (BuyerLastShipTs != null || 
			opBuyerLastShipTs.equals(FilterBeanOp.IS_NULL) ||
			opBuyerLastShipTs.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("BuyerLastShipTs=[");
			sb.append(this.getBuyerLastShipTs());
			sb.append("];op=[");
			sb.append(opBuyerLastShipTs.getOpName());
			sb.append("], ");
		}
		if (RequiredTs != null || 
			opRequiredTs.equals(FilterBeanOp.IS_NULL) ||
			opRequiredTs.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("RequiredTs=[");
			sb.append(this.getRequiredTs());
			sb.append("];op=[");
			sb.append(opRequiredTs.getOpName());
			sb.append("], ");
		}
		if (SupplierPartNoTx != null || 
			opSupplierPartNoTx.equals(FilterBeanOp.IS_NULL) ||
			opSupplierPartNoTx.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("SupplierPartNoTx=[");
			sb.append(this.getSupplierPartNoTx());
			sb.append("];op=[");
			sb.append(opSupplierPartNoTx.getOpName());
			sb.append("], ");
		}
		if (BuyerSupplierNm != null || 
			opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL) ||
			opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("BuyerSupplierNm=[");
			sb.append(this.getBuyerSupplierNm());
			sb.append("];op=[");
			sb.append(opBuyerSupplierNm.getOpName());
			sb.append("], ");
		}
		if (ExSupplierIdTx != null || 
			opExSupplierIdTx.equals(FilterBeanOp.IS_NULL) ||
			opExSupplierIdTx.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("ExSupplierIdTx=[");
			sb.append(this.getExSupplierIdTx());
			sb.append("];op=[");
			sb.append(opExSupplierIdTx.getOpName());
			sb.append("], ");
		}
		if (BuyerNm != null || 
			opBuyerNm.equals(FilterBeanOp.IS_NULL) ||
			opBuyerNm.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("BuyerNm=[");
			sb.append(this.getBuyerNm());
			sb.append("];op=[");
			sb.append(opBuyerNm.getOpName());
			sb.append("], ");
		}
		if (FacilityNm != null || 
			opFacilityNm.equals(FilterBeanOp.IS_NULL) ||
			opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("FacilityNm=[");
			sb.append(this.getFacilityNm());
			sb.append("];op=[");
			sb.append(opFacilityNm.getOpName());
			sb.append("], ");
		}
		if (ExFacilityIdTx != null || 
			opExFacilityIdTx.equals(FilterBeanOp.IS_NULL) ||
			opExFacilityIdTx.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("ExFacilityIdTx=[");
			sb.append(this.getExFacilityIdTx());
			sb.append("];op=[");
			sb.append(opExFacilityIdTx.getOpName());
			sb.append("], ");
		}
		if (DemandYn != null || 
			opDemandYn.equals(FilterBeanOp.IS_NULL) ||
			opDemandYn.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("DemandYn=[");
			sb.append(this.getDemandYn());
			sb.append("];op=[");
			sb.append(opDemandYn.getOpName());
			sb.append("], ");
		}
		if (DocumentTypeSn != null || 
			opDocumentTypeSn.equals(FilterBeanOp.IS_NULL) ||
			opDocumentTypeSn.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("DocumentTypeSn=[");
			sb.append(this.getDocumentTypeSn());
			sb.append("];op=[");
			sb.append(opDocumentTypeSn.getOpName());
			sb.append("], ");
		}
		// DocumentTypeNmTcd is tested the same way as the String-valued columns around it, even
		// though its arguments are Long.
		if (DocumentTypeNmTcd != null || 
			opDocumentTypeNmTcd.equals(FilterBeanOp.IS_NULL) ||
			opDocumentTypeNmTcd.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("DocumentTypeNmTcd=[");
			sb.append(this.getDocumentTypeNmTcd());
			sb.append("];op=[");
			sb.append(opDocumentTypeNmTcd.getOpName());
			sb.append("], ");
		}
		if (RequirementTypeSn != null || 
			opRequirementTypeSn.equals(FilterBeanOp.IS_NULL) ||
			opRequirementTypeSn.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("RequirementTypeSn=[");
			sb.append(this.getRequirementTypeSn());
			sb.append("];op=[");
			sb.append(opRequirementTypeSn.getOpName());
			sb.append("], ");
		}
		if (RequirementTypeNmTcd != null || 
			opRequirementTypeNmTcd.equals(FilterBeanOp.IS_NULL) ||
			opRequirementTypeNmTcd.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("RequirementTypeNmTcd=[");
			sb.append(this.getRequirementTypeNmTcd());
			sb.append("];op=[");
			sb.append(opRequirementTypeNmTcd.getOpName());
			sb.append("], ");
		}
		if (RequirementFrequencySn != null || 
			opRequirementFrequencySn.equals(FilterBeanOp.IS_NULL) ||
			opRequirementFrequencySn.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("RequirementFrequencySn=[");
			sb.append(this.getRequirementFrequencySn());
			sb.append("];op=[");
			sb.append(opRequirementFrequencySn.getOpName());
			sb.append("], ");
		}
		if (RequirementFrequencyNmTcd != null || 
			opRequirementFrequencyNmTcd.equals(FilterBeanOp.IS_NULL) ||
			opRequirementFrequencyNmTcd.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("RequirementFrequencyNmTcd=[");
			sb.append(this.getRequirementFrequencyNmTcd());
			sb.append("];op=[");
			sb.append(opRequirementFrequencyNmTcd.getOpName());
			sb.append("], ");
		}
		if (OrderMeasureTypeCd != null || 
			opOrderMeasureTypeCd.equals(FilterBeanOp.IS_NULL) ||
			opOrderMeasureTypeCd.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("OrderMeasureTypeCd=[");
			sb.append(this.getOrderMeasureTypeCd());
			sb.append("];op=[");
			sb.append(opOrderMeasureTypeCd.getOpName());
			sb.append("], ");
		}
		if (UnitOfMeasureTx != null || 
			opUnitOfMeasureTx.equals(FilterBeanOp.IS_NULL) ||
			opUnitOfMeasureTx.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("UnitOfMeasureTx=[");
			sb.append(this.getUnitOfMeasureTx());
			sb.append("];op=[");
			sb.append(opUnitOfMeasureTx.getOpName());
			sb.append("], ");
		}
		if (CurrentCumQty != null || 
			opCurrentCumQty.equals(FilterBeanOp.IS_NULL) ||
			opCurrentCumQty.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("CurrentCumQty=[");
			sb.append(this.getCurrentCumQty());
			sb.append("];op=[");
			sb.append(opCurrentCumQty.getOpName());
			sb.append("], ");
		}
		if (PreviousCumQty != null || 
			opPreviousCumQty.equals(FilterBeanOp.IS_NULL) ||
			opPreviousCumQty.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("PreviousCumQty=[");
			sb.append(this.getPreviousCumQty());
			sb.append("];op=[");
			sb.append(opPreviousCumQty.getOpName());
			sb.append("], ");
		}
		if (CurrentNetQty != null || 
			opCurrentNetQty.equals(FilterBeanOp.IS_NULL) ||
			opCurrentNetQty.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("CurrentNetQty=[");
			sb.append(this.getCurrentNetQty());
			sb.append("];op=[");
			sb.append(opCurrentNetQty.getOpName());
			sb.append("], ");
		}
		if (PreviousNetQty != null || 
			opPreviousNetQty.equals(FilterBeanOp.IS_NULL) ||
			opPreviousNetQty.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("PreviousNetQty=[");
			sb.append(this.getPreviousNetQty());
			sb.append("];op=[");
			sb.append(opPreviousNetQty.getOpName());
			sb.append("], ");
		}
		if (ChangeQty != null || 
			opChangeQty.equals(FilterBeanOp.IS_NULL) ||
			opChangeQty.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("ChangeQty=[");
			sb.append(this.getChangeQty());
			sb.append("];op=[");
			sb.append(opChangeQty.getOpName());
			sb.append("], ");
		}
		if (ChangePct != null || 
			opChangePct.equals(FilterBeanOp.IS_NULL) ||
			opChangePct.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("ChangePct=[");
			sb.append(this.getChangePct());
			sb.append("];op=[");
			sb.append(opChangePct.getOpName());
			sb.append("], ");
		}
		// Last column block. Columns appear in the output in this fixed order, not in the order
		// their values or operators were set.
		if (AbsoluteChangePct != null || 
			opAbsoluteChangePct.equals(FilterBeanOp.IS_NULL) ||
			opAbsoluteChangePct.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("AbsoluteChangePct=[");
			sb.append(this.getAbsoluteChangePct());
			sb.append("];op=[");
			sb.append(opAbsoluteChangePct.getOpName());
			sb.append("], ");
		}
		// The closing '.' comes after the last ", ". A filter with one printed column ends "...],
		// ." and a filter with nothing printable gives "RlNetChangeView filter:.".
		sb.append('.');
		return sb.toString();
	}	

	public boolean equals(Object obj)
	{
		// Delegates to the inherited equality. This override compares none of the op fields or
		// argument lists, so it does not itself distinguish two filters that differ only in those.
		return super.equals(obj);
	}

	public int hashCode()
	{
		// Delegates the same way as equals, so the op fields and argument lists do not feed into
		// the hash from this override, and equal objects get equal hashes as long as the
		// superclass keeps its own pair consistent.
		return super.hashCode();
	}
} //End of Class
