/*
 * Holds query criteria for the rl unpub schedule part view: for each of nine columns it keeps a
 * comparison operator plus a list of extra values, alongside the single value inherited from
 * RlUnpubSchedPartViewBean. Callers pick an operator with a setOp method and add Long or String
 * values one at a time or as a whole collection. Code that builds the query reads them back
 * through the getOp and get...Params methods. Every operator starts as FilterBeanOp.IS_EQUAL and
 * every list starts empty, and resetOps returns all of them to that state so one instance can
 * serve another query. toString reports only the inherited single values, never the lists.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The fields are protected, so subclasses can read the operators and value lists directly without
 * going through the getters.
 */
public class RlUnpubSchedPartViewFilterBean extends RlUnpubSchedPartViewBean {
		
	/**
	 * Operator for the schedule id criterion; the default here and the one restored in resetOps
	 * must stay the same if either is changed.
	 */
	protected FilterBeanOp		opRlUnpubScheduleId =
		FilterBeanOp.IS_EQUAL; 
	
	protected FilterBeanOp		opRlUnpubSchedulePartId =
		FilterBeanOp.IS_EQUAL; 
	
	protected FilterBeanOp		opPtBuyerPartMstrId =
		FilterBeanOp.IS_EQUAL; 
	
	protected FilterBeanOp		opPtBuyerPartNoTx =
		FilterBeanOp.IS_EQUAL; 
	
	protected FilterBeanOp		opRlUnpubPartNoTx =
		FilterBeanOp.IS_EQUAL; 
	
	protected FilterBeanOp		opPoNoTx =
		FilterBeanOp.IS_EQUAL; 
	
	protected FilterBeanOp		opPoLineNoTx =
		FilterBeanOp.IS_EQUAL; 
	
	protected FilterBeanOp		opModelYearTx =
		FilterBeanOp.IS_EQUAL; 
	
	protected FilterBeanOp		opEngLevelTx =
		FilterBeanOp.IS_EQUAL; 
	
	
	/**
	 * Extra schedule id values in a raw, mutable ArrayList; the Long overload feeds it, but the
	 * Collection overload accepts elements of any type.
	 */
	protected Collection	colRlUnpubScheduleId =
		new ArrayList();   
	
	protected Collection	colRlUnpubSchedulePartId =
		new ArrayList();   
	
	protected Collection	colPtBuyerPartMstrId =
		new ArrayList();   
	
	protected Collection	colPtBuyerPartNoTx =
		new ArrayList();   
	
	protected Collection	colRlUnpubPartNoTx =
		new ArrayList();   
	
	protected Collection	colPoNoTx =
		new ArrayList();   
	
	protected Collection	colPoLineNoTx =
		new ArrayList();   
	
	protected Collection	colModelYearTx =
		new ArrayList();   
	
	protected Collection	colEngLevelTx =
		new ArrayList();   
	
		
	/**
	 * super() sets up only the inherited bean fields; the operator and list fields are filled by
	 * their own initialisers.
	 */
	public RlUnpubSchedPartViewFilterBean ( )
	{
		super();
	}
	
	// rl_unpub_schedule_id
	
	public void setOpRlUnpubScheduleId ( FilterBeanOp op ) {
		opRlUnpubScheduleId = op;
	}
	
	public FilterBeanOp getOpRlUnpubScheduleId ( ) {
		return opRlUnpubScheduleId;
	}
	
	/**
	 * Appends one value; duplicates and null are kept as given, because ArrayList rejects neither.
	 */
	public void addRlUnpubScheduleId  (Long in )
	{
		colRlUnpubScheduleId.add (in);
	}
	
	/**
	 * Appends every element of in, in its iteration order; passing null throws
	 * NullPointerException from ArrayList.addAll.
	 */
	public void addRlUnpubScheduleId (Collection in)
	{
		colRlUnpubScheduleId.addAll (in);
	}
	
	/**
	 * Returns the live list, not a copy, so changes a caller makes to it alter this filter and are
	 * wiped by resetOps.
	 */
	public Collection getRlUnpubScheduleIdParams ( )
	{
		return colRlUnpubScheduleId;
	}
	
	
	// rl_unpub_schedule_part_id
	
	public void setOpRlUnpubSchedulePartId ( FilterBeanOp op ) {
		opRlUnpubSchedulePartId = op;
	}
	
	public FilterBeanOp getOpRlUnpubSchedulePartId ( ) {
		return opRlUnpubSchedulePartId;
	}
	
	public void addRlUnpubSchedulePartId  (Long in )
	{
		colRlUnpubSchedulePartId.add (in);
	}
	
	public void addRlUnpubSchedulePartId (Collection in)
	{
		colRlUnpubSchedulePartId.addAll (in);
	}
	
	public Collection getRlUnpubSchedulePartIdParams ( )
	{
		return colRlUnpubSchedulePartId;
	}
	
	
	// pt_buyer_part_mstr_id
	
	public void setOpPtBuyerPartMstrId ( FilterBeanOp op ) {
		opPtBuyerPartMstrId = op;
	}
	
	public FilterBeanOp getOpPtBuyerPartMstrId ( ) {
		return opPtBuyerPartMstrId;
	}
	
	public void addPtBuyerPartMstrId  (Long in )
	{
		colPtBuyerPartMstrId.add (in);
	}
	
	public void addPtBuyerPartMstrId (Collection in)
	{
		colPtBuyerPartMstrId.addAll (in);
	}
	
	public Collection getPtBuyerPartMstrIdParams ( )
	{
		return colPtBuyerPartMstrId;
	}
	
	
	// pt_buyer_part_no_tx
	
	public void setOpPtBuyerPartNoTx ( FilterBeanOp op ) {
		opPtBuyerPartNoTx = op;
	}
	
	public FilterBeanOp getOpPtBuyerPartNoTx ( ) {
		return opPtBuyerPartNoTx;
	}
	
	/**
	 * String-valued criteria follow the same set-operator, add-value, read-params pattern as the
	 * Long ones above; only the single-value parameter type differs.
	 */
	public void addPtBuyerPartNoTx  (String in )
	{
		colPtBuyerPartNoTx.add (in);
	}
	
	public void addPtBuyerPartNoTx (Collection in)
	{
		colPtBuyerPartNoTx.addAll (in);
	}
	
	public Collection getPtBuyerPartNoTxParams ( )
	{
		return colPtBuyerPartNoTx;
	}
	
	
	// rl_unpub_part_no_tx
	
	public void setOpRlUnpubPartNoTx ( FilterBeanOp op ) {
		opRlUnpubPartNoTx = op;
	}
	
	public FilterBeanOp getOpRlUnpubPartNoTx ( ) {
		return opRlUnpubPartNoTx;
	}
	
	public void addRlUnpubPartNoTx  (String in )
	{
		colRlUnpubPartNoTx.add (in);
	}
	
	public void addRlUnpubPartNoTx (Collection in)
	{
		colRlUnpubPartNoTx.addAll (in);
	}
	
	public Collection getRlUnpubPartNoTxParams ( )
	{
		return colRlUnpubPartNoTx;
	}
	
	
	// po_no_tx
	
	public void setOpPoNoTx ( FilterBeanOp op ) {
		opPoNoTx = op;
	}
	
	public FilterBeanOp getOpPoNoTx ( ) {
		return opPoNoTx;
	}
	
	public void addPoNoTx  (String in )
	{
		colPoNoTx.add (in);
	}
	
	public void addPoNoTx (Collection in)
	{
		colPoNoTx.addAll (in);
	}
	
	public Collection getPoNoTxParams ( )
	{
		return colPoNoTx;
	}
	
	
	// po_line_no_tx
	
	public void setOpPoLineNoTx ( FilterBeanOp op ) {
		opPoLineNoTx = op;
	}
	
	public FilterBeanOp getOpPoLineNoTx ( ) {
		return opPoLineNoTx;
	}
	
	public void addPoLineNoTx  (String in )
	{
		colPoLineNoTx.add (in);
	}
	
	public void addPoLineNoTx (Collection in)
	{
		colPoLineNoTx.addAll (in);
	}
	
	public Collection getPoLineNoTxParams ( )
	{
		return colPoLineNoTx;
	}
	
	
	// model_year_tx
	
	public void setOpModelYearTx ( FilterBeanOp op ) {
		opModelYearTx = op;
	}
	
	public FilterBeanOp getOpModelYearTx ( ) {
		return opModelYearTx;
	}
	
	public void addModelYearTx  (String in )
	{
		colModelYearTx.add (in);
	}
	
	public void addModelYearTx (Collection in)
	{
		colModelYearTx.addAll (in);
	}
	
	public Collection getModelYearTxParams ( )
	{
		return colModelYearTx;
	}
	
	
	// eng_level_tx
	
	public void setOpEngLevelTx ( FilterBeanOp op ) {
		opEngLevelTx = op;
	}
	
	public FilterBeanOp getOpEngLevelTx ( ) {
		return opEngLevelTx;
	}
	
	public void addEngLevelTx  (String in )
	{
		colEngLevelTx.add (in);
	}
	
	public void addEngLevelTx (Collection in)
	{
		colEngLevelTx.addAll (in);
	}
	
	public Collection getEngLevelTxParams ( )
	{
		return colEngLevelTx;
	}
	
	/**
	 * Restores every operator to IS_EQUAL and empties every list, but leaves the inherited single
	 * values untouched; because lists are cleared in place, any list obtained earlier from a
	 * get...Params method becomes empty too.
	 */
	public void resetOps ( )
	{
		
		opRlUnpubScheduleId = FilterBeanOp.IS_EQUAL;
		colRlUnpubScheduleId.clear();
		
		opRlUnpubSchedulePartId = FilterBeanOp.IS_EQUAL;
		colRlUnpubSchedulePartId.clear();
		
		opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
		colPtBuyerPartMstrId.clear();
		
		opPtBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
		colPtBuyerPartNoTx.clear();
		
		opRlUnpubPartNoTx = FilterBeanOp.IS_EQUAL;
		colRlUnpubPartNoTx.clear();
		
		opPoNoTx = FilterBeanOp.IS_EQUAL;
		colPoNoTx.clear();
		
		opPoLineNoTx = FilterBeanOp.IS_EQUAL;
		colPoLineNoTx.clear();
		
		opModelYearTx = FilterBeanOp.IS_EQUAL;
		colModelYearTx.clear();
		
		opEngLevelTx = FilterBeanOp.IS_EQUAL;
		colEngLevelTx.clear();
		
		
	}
	

	/**
	 * Builds a readable summary from the inherited single values and the operators, appending one
	 * section per criterion in a fixed order.
	 */
	public String toString ()
	{
		StringBuffer sb = new StringBuffer ("RlUnpubSchedPartView filter:");
		
		// A criterion is printed when its inherited value is set, or when its operator is IS_NULL
		// or IS_NOT_NULL, since those operators need no value; for example, a null value with
		// IS_NULL still prints RlUnpubScheduleId=[null] followed by the operator's name.
		if ((RlUnpubScheduleId != null) || (opRlUnpubScheduleId.equals (FilterBeanOp.IS_NULL)) || (opRlUnpubScheduleId.equals (FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append ("RlUnpubScheduleId=[");
			sb.append (getRlUnpubScheduleId ());
			sb.append ("];op=[");
		 	sb.append (opRlUnpubScheduleId.getOpName ());
			sb.append ("], ");
		}
		
		if ((RlUnpubSchedulePartId != null) || (opRlUnpubSchedulePartId.equals (FilterBeanOp.IS_NULL)) || (opRlUnpubSchedulePartId.equals (FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append ("RlUnpubSchedulePartId=[");
			sb.append (getRlUnpubSchedulePartId ());
			sb.append ("];op=[");
		 	sb.append (opRlUnpubSchedulePartId.getOpName ());
			sb.append ("], ");
		}
		
		if ((PtBuyerPartMstrId != null) || (opPtBuyerPartMstrId.equals (FilterBeanOp.IS_NULL)) || (opPtBuyerPartMstrId.equals (FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append ("PtBuyerPartMstrId=[");
			sb.append (getPtBuyerPartMstrId ());
			sb.append ("];op=[");
		 	sb.append (opPtBuyerPartMstrId.getOpName ());
			sb.append ("], ");
		}
		
		if ((PtBuyerPartNoTx != null) || (opPtBuyerPartNoTx.equals (FilterBeanOp.IS_NULL)) || (opPtBuyerPartNoTx.equals (FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append ("PtBuyerPartNoTx=[");
			sb.append (getPtBuyerPartNoTx ());
			sb.append ("];op=[");
		 	sb.append (opPtBuyerPartNoTx.getOpName ());
			sb.append ("], ");
		}
		
		if ((RlUnpubPartNoTx != null) || (opRlUnpubPartNoTx.equals (FilterBeanOp.IS_NULL)) || (opRlUnpubPartNoTx.equals (FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append ("RlUnpubPartNoTx=[");
			sb.append (getRlUnpubPartNoTx ());
			sb.append ("];op=[");
		 	sb.append (opRlUnpubPartNoTx.getOpName ());
			sb.append ("], ");
		}
		
		if ((PoNoTx != null) || (opPoNoTx.equals (FilterBeanOp.IS_NULL)) || (opPoNoTx.equals (FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append ("PoNoTx=[");
			sb.append (getPoNoTx ());
			sb.append ("];op=[");
		 	sb.append (opPoNoTx.getOpName ());
			sb.append ("], ");
		}
		
		if ((PoLineNoTx != null) || (opPoLineNoTx.equals (FilterBeanOp.IS_NULL)) || (opPoLineNoTx.equals (FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append ("PoLineNoTx=[");
			sb.append (getPoLineNoTx ());
			sb.append ("];op=[");
		 	sb.append (opPoLineNoTx.getOpName ());
			sb.append ("], ");
		}
		
		if ((ModelYearTx != null) || (opModelYearTx.equals (FilterBeanOp.IS_NULL)) || (opModelYearTx.equals (FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append ("ModelYearTx=[");
			sb.append (getModelYearTx ());
			sb.append ("];op=[");
		 	sb.append (opModelYearTx.getOpName ());
			sb.append ("], ");
		}
		
		if ((EngLevelTx != null) || (opEngLevelTx.equals (FilterBeanOp.IS_NULL)) || (opEngLevelTx.equals (FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append ("EngLevelTx=[");
			sb.append (getEngLevelTx ());
			sb.append ("];op=[");
		 	sb.append (opEngLevelTx.getOpName ());
			sb.append ("], ");
		}
		
		
		// Each section ends with a comma and space, so with only PoNoTx set to A1 under IS_EQUAL
		// the result is RlUnpubSchedPartView filter:PoNoTx=[A1];op=[name of the operator], . and
		// with nothing set it is RlUnpubSchedPartView filter:.
		sb.append ('.');
		
		return sb.toString ();
	}

	/**
	 * Left entirely to the parent bean; nothing in this class adds the operators or value lists to
	 * the comparison.
	 */
	public boolean equals (Object obj)
	{
		return super.equals (obj);
	}

	/**
	 * Delegates the same way equals does, so the two stay consistent with each other.
	 */
	public int hashCode()
	{
		return super.hashCode ();
	}
}
