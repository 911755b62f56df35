/*
 * Turns the console count view bean into a query filter by keeping a FilterBeanOp and an ArrayList
 * of extra parameter values next to each of its twenty inherited properties. Callers put
 * comparison values in the inherited properties, choose an op with a setOp method, and add
 * parameters one at a time or in bulk. The getOp and Params getters hand both back. resetOps
 * returns every op to IS_EQUAL and empties every list, but leaves the property values in place.
 * toString summarises the properties that are set or whose op tests for null, and equals and
 * hashCode defer to the superclass.
 */
package com.zalvoto.supplyWeb.dao.kb;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Class that can be used to create 'filter' instances that are not
 * directly instances of the target Bean/View. Each property carries an
 * 'op' and a collection of extra parameter values.
 */
public class KbKanbanConsoleCountViewFilterBean 
	extends KbKanbanConsoleCountViewBean {

	/**
	 * Each of the twenty op fields starts at IS_EQUAL, and resetOps puts it back there, so a
	 * property whose op is never set reports IS_EQUAL. In toString, an op of IS_NULL or
	 * IS_NOT_NULL makes its property print even when the value is null.
	 */
	protected FilterBeanOp opKbKanbanPartId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPlannerTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPullLoopSizeAm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opStandardPackAm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opMinimumSignalAm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipToNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opFacilityNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreated = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSent = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opIntransit = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opReceived = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opConsumed = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opStatus = FilterBeanOp.IS_EQUAL;
	
	/**
	 * Each instance gets its own raw ArrayList, so elements are unchecked: the Collection
	 * overloads accept any object, and duplicates and insertion order are kept. These lists are
	 * never replaced, only cleared, so the same list object lasts for the life of the filter.
	 */
	protected Collection colKbKanbanPartId = new ArrayList();
	protected Collection colEzShipToId = new ArrayList();
	protected Collection colEzBuyerSupplierId = new ArrayList();
	protected Collection colEzBuyerId = new ArrayList();
	protected Collection colPlannerTx = new ArrayList();
	protected Collection colPullLoopSizeAm = new ArrayList();
	protected Collection colStandardPackAm = new ArrayList();
	protected Collection colMinimumSignalAm = new ArrayList();
	protected Collection colBuyerSupplierNm = new ArrayList();
	protected Collection colShipToNm = new ArrayList();
	protected Collection colPtBuyerPartMstrId = new ArrayList();
	protected Collection colBuyerPartNoTx = new ArrayList();
	protected Collection colEzFacilityId = new ArrayList();
	protected Collection colFacilityNm = new ArrayList();
	protected Collection colCreated = new ArrayList();
	protected Collection colSent = new ArrayList();
	protected Collection colIntransit = new ArrayList();
	protected Collection colReceived = new ArrayList();
	protected Collection colConsumed = new ArrayList();
	protected Collection colStatus = new ArrayList();

	
	/**
	 * Only calls the superclass constructor. The op and parameter fields are set by their
	 * declarations, which run after super() returns.
	 */
	public KbKanbanConsoleCountViewFilterBean() {
		super();
	}

	/**
	 * Stores the op as given, with no null check. If the op is null and the KbKanbanPartId value
	 * is also null, toString calls equals on the null op and throws NullPointerException. A
	 * non-null value short-circuits that test.
	 */
	public void setOpKbKanbanPartId(
		FilterBeanOp op ) {
		this.opKbKanbanPartId = op;
	}
	public FilterBeanOp getOpKbKanbanPartId( ) {
		return this.opKbKanbanPartId;
	}
	/**
	 * Appends one Long, keeping duplicates and storing a null Long variable as a null element. A
	 * bare null literal matches both overloads and does not compile, so pass a typed variable.
	 */
	public void addKbKanbanPartId( Long in ) {
		this.colKbKanbanPartId.add( in );
	}
	/**
	 * Copies the elements of the argument into the list in its iteration order; the argument
	 * itself is not kept. Passing null makes ArrayList.addAll throw NullPointerException.
	 */
	public void addKbKanbanPartId( Collection in ) {
		this.colKbKanbanPartId.addAll( in );
	}
	/**
	 * Returns the live list, not a copy, so changes the caller makes to it change this filter, and
	 * resetOps later empties a list the caller may still hold. Example: after
	 * addKbKanbanPartId(1L) and then addKbKanbanPartId(Arrays.asList(2L, 2L)), it holds [1, 2, 2].
	 */
	public Collection getKbKanbanPartIdParams( ){
		return colKbKanbanPartId;
	}


	/**
	 * The same five-method pattern repeats for every property below. Only the type of the
	 * single-value add differs: Long for the id, PullLoopSizeAm, MinimumSignalAm, Created, Sent,
	 * Intransit, Received and Consumed properties; String for PlannerTx, the name properties,
	 * BuyerPartNoTx and Status; Double for StandardPackAm.
	 */
	public void setOpEzShipToId(
		FilterBeanOp op ) {
		this.opEzShipToId = op;
	}
	public FilterBeanOp getOpEzShipToId( ) {
		return this.opEzShipToId;
	}
	public void addEzShipToId( Long in ) {
		this.colEzShipToId.add( in );
	}
	public void addEzShipToId( Collection in ) {
		this.colEzShipToId.addAll( in );
	}
	public Collection getEzShipToIdParams( ){
		return colEzShipToId;
	}


	public void setOpEzBuyerSupplierId(
		FilterBeanOp op ) {
		this.opEzBuyerSupplierId = op;
	}
	public FilterBeanOp getOpEzBuyerSupplierId( ) {
		return this.opEzBuyerSupplierId;
	}
	public void addEzBuyerSupplierId( Long in ) {
		this.colEzBuyerSupplierId.add( in );
	}
	public void addEzBuyerSupplierId( Collection in ) {
		this.colEzBuyerSupplierId.addAll( in );
	}
	public Collection getEzBuyerSupplierIdParams( ){
		return colEzBuyerSupplierId;
	}


	public void setOpEzBuyerId(
		FilterBeanOp op ) {
		this.opEzBuyerId = op;
	}
	public FilterBeanOp getOpEzBuyerId( ) {
		return this.opEzBuyerId;
	}
	public void addEzBuyerId( Long in ) {
		this.colEzBuyerId.add( in );
	}
	public void addEzBuyerId( Collection in ) {
		this.colEzBuyerId.addAll( in );
	}
	public Collection getEzBuyerIdParams( ){
		return colEzBuyerId;
	}


	public void setOpPlannerTx(
		FilterBeanOp op ) {
		this.opPlannerTx = op;
	}
	public FilterBeanOp getOpPlannerTx( ) {
		return this.opPlannerTx;
	}
	/**
	 * String-typed add. An empty string is stored as an element like any other value and stays
	 * distinct from a null element.
	 */
	public void addPlannerTx( String in ) {
		this.colPlannerTx.add( in );
	}
	public void addPlannerTx( Collection in ) {
		this.colPlannerTx.addAll( in );
	}
	public Collection getPlannerTxParams( ){
		return colPlannerTx;
	}


	public void setOpPullLoopSizeAm(
		FilterBeanOp op ) {
		this.opPullLoopSizeAm = op;
	}
	public FilterBeanOp getOpPullLoopSizeAm( ) {
		return this.opPullLoopSizeAm;
	}
	public void addPullLoopSizeAm( Long in ) {
		this.colPullLoopSizeAm.add( in );
	}
	public void addPullLoopSizeAm( Collection in ) {
		this.colPullLoopSizeAm.addAll( in );
	}
	public Collection getPullLoopSizeAmParams( ){
		return colPullLoopSizeAm;
	}


	public void setOpStandardPackAm(
		FilterBeanOp op ) {
		this.opStandardPackAm = op;
	}
	public FilterBeanOp getOpStandardPackAm( ) {
		return this.opStandardPackAm;
	}
	/**
	 * StandardPackAm is the only property whose single-value add takes Double. The Collection
	 * overload still accepts any element, so Long and Double values can sit in this list together.
	 */
	public void addStandardPackAm( Double in ) {
		this.colStandardPackAm.add( in );
	}
	public void addStandardPackAm( Collection in ) {
		this.colStandardPackAm.addAll( in );
	}
	public Collection getStandardPackAmParams( ){
		return colStandardPackAm;
	}


	public void setOpMinimumSignalAm(
		FilterBeanOp op ) {
		this.opMinimumSignalAm = op;
	}
	public FilterBeanOp getOpMinimumSignalAm( ) {
		return this.opMinimumSignalAm;
	}
	public void addMinimumSignalAm( Long in ) {
		this.colMinimumSignalAm.add( in );
	}
	public void addMinimumSignalAm( Collection in ) {
		this.colMinimumSignalAm.addAll( in );
	}
	public Collection getMinimumSignalAmParams( ){
		return colMinimumSignalAm;
	}


	public void setOpBuyerSupplierNm(
		FilterBeanOp op ) {
		this.opBuyerSupplierNm = op;
	}
	public FilterBeanOp getOpBuyerSupplierNm( ) {
		return this.opBuyerSupplierNm;
	}
	public void addBuyerSupplierNm( String in ) {
		this.colBuyerSupplierNm.add( in );
	}
	public void addBuyerSupplierNm( Collection in ) {
		this.colBuyerSupplierNm.addAll( in );
	}
	public Collection getBuyerSupplierNmParams( ){
		return colBuyerSupplierNm;
	}


	public void setOpShipToNm(
		FilterBeanOp op ) {
		this.opShipToNm = op;
	}
	public FilterBeanOp getOpShipToNm( ) {
		return this.opShipToNm;
	}
	public void addShipToNm( String in ) {
		this.colShipToNm.add( in );
	}
	public void addShipToNm( Collection in ) {
		this.colShipToNm.addAll( in );
	}
	public Collection getShipToNmParams( ){
		return colShipToNm;
	}


	public void setOpPtBuyerPartMstrId(
		FilterBeanOp op ) {
		this.opPtBuyerPartMstrId = op;
	}
	public FilterBeanOp getOpPtBuyerPartMstrId( ) {
		return this.opPtBuyerPartMstrId;
	}
	public void addPtBuyerPartMstrId( Long in ) {
		this.colPtBuyerPartMstrId.add( in );
	}
	public void addPtBuyerPartMstrId( Collection in ) {
		this.colPtBuyerPartMstrId.addAll( in );
	}
	public Collection getPtBuyerPartMstrIdParams( ){
		return colPtBuyerPartMstrId;
	}


	public void setOpBuyerPartNoTx(
		FilterBeanOp op ) {
		this.opBuyerPartNoTx = op;
	}
	public FilterBeanOp getOpBuyerPartNoTx( ) {
		return this.opBuyerPartNoTx;
	}
	public void addBuyerPartNoTx( String in ) {
		this.colBuyerPartNoTx.add( in );
	}
	public void addBuyerPartNoTx( Collection in ) {
		this.colBuyerPartNoTx.addAll( in );
	}
	public Collection getBuyerPartNoTxParams( ){
		return colBuyerPartNoTx;
	}


	public void setOpEzFacilityId(
		FilterBeanOp op ) {
		this.opEzFacilityId = op;
	}
	public FilterBeanOp getOpEzFacilityId( ) {
		return this.opEzFacilityId;
	}
	public void addEzFacilityId( Long in ) {
		this.colEzFacilityId.add( in );
	}
	public void addEzFacilityId( Collection in ) {
		this.colEzFacilityId.addAll( in );
	}
	public Collection getEzFacilityIdParams( ){
		return colEzFacilityId;
	}


	public void setOpFacilityNm(
		FilterBeanOp op ) {
		this.opFacilityNm = op;
	}
	public FilterBeanOp getOpFacilityNm( ) {
		return this.opFacilityNm;
	}
	public void addFacilityNm( String in ) {
		this.colFacilityNm.add( in );
	}
	public void addFacilityNm( Collection in ) {
		this.colFacilityNm.addAll( in );
	}
	public Collection getFacilityNmParams( ){
		return colFacilityNm;
	}


	public void setOpCreated(
		FilterBeanOp op ) {
		this.opCreated = op;
	}
	public FilterBeanOp getOpCreated( ) {
		return this.opCreated;
	}
	public void addCreated( Long in ) {
		this.colCreated.add( in );
	}
	public void addCreated( Collection in ) {
		this.colCreated.addAll( in );
	}
	public Collection getCreatedParams( ){
		return colCreated;
	}


	public void setOpSent(
		FilterBeanOp op ) {
		this.opSent = op;
	}
	public FilterBeanOp getOpSent( ) {
		return this.opSent;
	}
	public void addSent( Long in ) {
		this.colSent.add( in );
	}
	public void addSent( Collection in ) {
		this.colSent.addAll( in );
	}
	public Collection getSentParams( ){
		return colSent;
	}


	public void setOpIntransit(
		FilterBeanOp op ) {
		this.opIntransit = op;
	}
	public FilterBeanOp getOpIntransit( ) {
		return this.opIntransit;
	}
	public void addIntransit( Long in ) {
		this.colIntransit.add( in );
	}
	public void addIntransit( Collection in ) {
		this.colIntransit.addAll( in );
	}
	public Collection getIntransitParams( ){
		return colIntransit;
	}


	public void setOpReceived(
		FilterBeanOp op ) {
		this.opReceived = op;
	}
	public FilterBeanOp getOpReceived( ) {
		return this.opReceived;
	}
	public void addReceived( Long in ) {
		this.colReceived.add( in );
	}
	public void addReceived( Collection in ) {
		this.colReceived.addAll( in );
	}
	public Collection getReceivedParams( ){
		return colReceived;
	}


	public void setOpConsumed(
		FilterBeanOp op ) {
		this.opConsumed = op;
	}
	public FilterBeanOp getOpConsumed( ) {
		return this.opConsumed;
	}
	public void addConsumed( Long in ) {
		this.colConsumed.add( in );
	}
	public void addConsumed( Collection in ) {
		this.colConsumed.addAll( in );
	}
	public Collection getConsumedParams( ){
		return colConsumed;
	}


	public void setOpStatus(
		FilterBeanOp op ) {
		this.opStatus = op;
	}
	public FilterBeanOp getOpStatus( ) {
		return this.opStatus;
	}
	/**
	 * With setOpStatus(IS_NULL) or IS_NOT_NULL, toString prints Status even while its value is
	 * null. Parameters added here never appear in that output.
	 */
	public void addStatus( String in ) {
		this.colStatus.add( in );
	}
	public void addStatus( Collection in ) {
		this.colStatus.addAll( in );
	}
	public Collection getStatusParams( ){
		return colStatus;
	}


    /**
     * reset all 'op' values back to their default value and clear the
     * parameter collections. Does NOT reset/clear the filter object
     * property value itself (e.g. KbKanbanPartId is not cleared to null)
     */
	public void resetOps() {

		// Each op is reset just before its list is cleared, pair by pair. Because clear() empties
		// the existing lists rather than swapping in new ones, any list handed out earlier by a
		// Params getter becomes empty too. Property values survive, so toString can still print
		// them afterwards, now paired with IS_EQUAL.
		opKbKanbanPartId = FilterBeanOp.IS_EQUAL;
		colKbKanbanPartId.clear();
		opEzShipToId = FilterBeanOp.IS_EQUAL;
		colEzShipToId.clear();
		opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		colEzBuyerSupplierId.clear();
		opEzBuyerId = FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();
		opPlannerTx = FilterBeanOp.IS_EQUAL;
		colPlannerTx.clear();
		opPullLoopSizeAm = FilterBeanOp.IS_EQUAL;
		colPullLoopSizeAm.clear();
		opStandardPackAm = FilterBeanOp.IS_EQUAL;
		colStandardPackAm.clear();
		opMinimumSignalAm = FilterBeanOp.IS_EQUAL;
		colMinimumSignalAm.clear();
		opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
		colBuyerSupplierNm.clear();
		opShipToNm = FilterBeanOp.IS_EQUAL;
		colShipToNm.clear();
		opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
		colPtBuyerPartMstrId.clear();
		opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
		colBuyerPartNoTx.clear();
		opEzFacilityId = FilterBeanOp.IS_EQUAL;
		colEzFacilityId.clear();
		opFacilityNm = FilterBeanOp.IS_EQUAL;
		colFacilityNm.clear();
		opCreated = FilterBeanOp.IS_EQUAL;
		colCreated.clear();
		opSent = FilterBeanOp.IS_EQUAL;
		colSent.clear();
		opIntransit = FilterBeanOp.IS_EQUAL;
		colIntransit.clear();
		opReceived = FilterBeanOp.IS_EQUAL;
		colReceived.clear();
		opConsumed = FilterBeanOp.IS_EQUAL;
		colConsumed.clear();
		opStatus = FilterBeanOp.IS_EQUAL;
		colStatus.clear();
	}
	

	
	
	/**
	 * Builds a one-line summary: the fixed header, then a "Name=[value];op=[opName], " entry for
	 * each active property in declaration order, then a final '.'. A property is active when its
	 * inherited field is non-null or its op is IS_NULL or IS_NOT_NULL. The parameter lists are
	 * never printed.
	 */
	public String toString()  {
		StringBuffer sb = new StringBuffer( "KbKanbanConsoleCountView filter:" );
		
		// The test reads the inherited field directly, while the printed value comes from the
		// getter. The null check comes first, so a null value falls through to the op tests.
		// Example: KbKanbanPartId null with op IS_NOT_NULL still prints
		// "KbKanbanPartId=[null];op=[" followed by that op's name.
		if((this.KbKanbanPartId != null) ||
			opKbKanbanPartId.equals(FilterBeanOp.IS_NULL) ||
			opKbKanbanPartId.equals(FilterBeanOp.IS_NOT_NULL)) {
			 
			sb.append( "KbKanbanPartId=[");
			sb.append( getKbKanbanPartId() );
			sb.append("];op=[");
			sb.append( opKbKanbanPartId.getOpName() );
			// Every entry ends with ", ", including the last, so a summary with at least one entry
			// closes with ", .".
			sb.append("], ");			
		}
		if((this.EzShipToId != null) ||
			opEzShipToId.equals(FilterBeanOp.IS_NULL) ||
			opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
			 
			sb.append( "EzShipToId=[");
			sb.append( getEzShipToId() );
			sb.append("];op=[");
			sb.append( opEzShipToId.getOpName() );
			sb.append("], ");			
		}
		if((this.EzBuyerSupplierId != null) ||
			opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) ||
			opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			 
			sb.append( "EzBuyerSupplierId=[");
			sb.append( getEzBuyerSupplierId() );
			sb.append("];op=[");
			sb.append( opEzBuyerSupplierId.getOpName() );
			sb.append("], ");			
		}
		if((this.EzBuyerId != null) ||
			opEzBuyerId.equals(FilterBeanOp.IS_NULL) ||
			opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
			 
			sb.append( "EzBuyerId=[");
			sb.append( getEzBuyerId() );
			sb.append("];op=[");
			sb.append( opEzBuyerId.getOpName() );
			sb.append("], ");			
		}
		if((this.PlannerTx != null) ||
			opPlannerTx.equals(FilterBeanOp.IS_NULL) ||
			opPlannerTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			 
			sb.append( "PlannerTx=[");
			sb.append( getPlannerTx() );
			sb.append("];op=[");
			sb.append( opPlannerTx.getOpName() );
			sb.append("], ");			
		}
		if((this.PullLoopSizeAm != null) ||
			opPullLoopSizeAm.equals(FilterBeanOp.IS_NULL) ||
			opPullLoopSizeAm.equals(FilterBeanOp.IS_NOT_NULL)) {
			 
			sb.append( "PullLoopSizeAm=[");
			sb.append( getPullLoopSizeAm() );
			sb.append("];op=[");
			sb.append( opPullLoopSizeAm.getOpName() );
			sb.append("], ");			
		}
		if((this.StandardPackAm != null) ||
			opStandardPackAm.equals(FilterBeanOp.IS_NULL) ||
			opStandardPackAm.equals(FilterBeanOp.IS_NOT_NULL)) {
			 
			sb.append( "StandardPackAm=[");
			sb.append( getStandardPackAm() );
			sb.append("];op=[");
			sb.append( opStandardPackAm.getOpName() );
			sb.append("], ");			
		}
		if((this.MinimumSignalAm != null) ||
			opMinimumSignalAm.equals(FilterBeanOp.IS_NULL) ||
			opMinimumSignalAm.equals(FilterBeanOp.IS_NOT_NULL)) {
			 
			sb.append( "MinimumSignalAm=[");
			sb.append( getMinimumSignalAm() );
			sb.append("];op=[");
			sb.append( opMinimumSignalAm.getOpName() );
			sb.append("], ");			
		}
		if((this.BuyerSupplierNm != null) ||
			opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL) ||
			opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			 
			sb.append( "BuyerSupplierNm=[");
			sb.append( getBuyerSupplierNm() );
			sb.append("];op=[");
			sb.append( opBuyerSupplierNm.getOpName() );
			sb.append("], ");			
		}
		if((this.ShipToNm != null) ||
			opShipToNm.equals(FilterBeanOp.IS_NULL) ||
			opShipToNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			 
			sb.append( "ShipToNm=[");
			sb.append( getShipToNm() );
			sb.append("];op=[");
			sb.append( opShipToNm.getOpName() );
			sb.append("], ");			
		}
		if((this.PtBuyerPartMstrId != null) ||
			opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) ||
			opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)) {
			 
			sb.append( "PtBuyerPartMstrId=[");
			sb.append( getPtBuyerPartMstrId() );
			sb.append("];op=[");
			sb.append( opPtBuyerPartMstrId.getOpName() );
			sb.append("], ");			
		}
		if((this.BuyerPartNoTx != null) ||
			opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL) ||
			opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			 
			sb.append( "BuyerPartNoTx=[");
			sb.append( getBuyerPartNoTx() );
			sb.append("];op=[");
			sb.append( opBuyerPartNoTx.getOpName() );
			sb.append("], ");			
		}
		if((this.EzFacilityId != null) ||
			opEzFacilityId.equals(FilterBeanOp.IS_NULL) ||
			opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
			 
			sb.append( "EzFacilityId=[");
			sb.append( getEzFacilityId() );
			sb.append("];op=[");
			sb.append( opEzFacilityId.getOpName() );
			sb.append("], ");			
		}
		if((this.FacilityNm != null) ||
			opFacilityNm.equals(FilterBeanOp.IS_NULL) ||
			opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			 
			sb.append( "FacilityNm=[");
			sb.append( getFacilityNm() );
			sb.append("];op=[");
			sb.append( opFacilityNm.getOpName() );
			sb.append("], ");			
		}
		if((this.Created != null) ||
			opCreated.equals(FilterBeanOp.IS_NULL) ||
			opCreated.equals(FilterBeanOp.IS_NOT_NULL)) {
			 
			sb.append( "Created=[");
			sb.append( getCreated() );
			sb.append("];op=[");
			sb.append( opCreated.getOpName() );
			sb.append("], ");			
		}
		if((this.Sent != null) ||
			opSent.equals(FilterBeanOp.IS_NULL) ||
			opSent.equals(FilterBeanOp.IS_NOT_NULL)) {
			 
			sb.append( "Sent=[");
			sb.append( getSent() );
			sb.append("];op=[");
			sb.append( opSent.getOpName() );
			sb.append("], ");			
		}
		if((this.Intransit != null) ||
			opIntransit.equals(FilterBeanOp.IS_NULL) ||
			opIntransit.equals(FilterBeanOp.IS_NOT_NULL)) {
			 
			sb.append( "Intransit=[");
			sb.append( getIntransit() );
			sb.append("];op=[");
			sb.append( opIntransit.getOpName() );
			sb.append("], ");			
		}
		if((this.Received != null) ||
			opReceived.equals(FilterBeanOp.IS_NULL) ||
			opReceived.equals(FilterBeanOp.IS_NOT_NULL)) {
			 
			sb.append( "Received=[");
			sb.append( getReceived() );
			sb.append("];op=[");
			sb.append( opReceived.getOpName() );
			sb.append("], ");			
		}
		if((this.Consumed != null) ||
			opConsumed.equals(FilterBeanOp.IS_NULL) ||
			opConsumed.equals(FilterBeanOp.IS_NOT_NULL)) {
			 
			sb.append( "Consumed=[");
			sb.append( getConsumed() );
			sb.append("];op=[");
			sb.append( opConsumed.getOpName() );
			sb.append("], ");			
		}
		if((this.Status != null) ||
			opStatus.equals(FilterBeanOp.IS_NULL) ||
			opStatus.equals(FilterBeanOp.IS_NOT_NULL)) {
			 
			sb.append( "Status=[");
			sb.append( getStatus() );
			sb.append("];op=[");
			sb.append( opStatus.getOpName() );
			sb.append("], ");			
		}
		
		// With no active property, the result is only the header plus '.', that is
		// "KbKanbanConsoleCountView filter:.". If only Status is active, with getStatus()
		// returning OPEN under IS_EQUAL, it becomes the header, then "Status=[OPEN];op=[", the op
		// name, and "], .".
		sb.append( '.' );
		return sb.toString();
	}
	
	/**
	 * Delegates entirely to the superclass, so this method itself compares none of the ops or
	 * parameter lists declared here.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	/**
	 * Delegates the same way as equals. Keep the two paired: overriding one without the other
	 * would break the rule that equal objects share a hash code.
	 */
	public int hashCode() {
		return super.hashCode();
	}

}
