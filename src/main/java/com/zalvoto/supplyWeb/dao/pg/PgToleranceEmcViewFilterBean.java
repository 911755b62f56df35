/*
 * Holds per-column query criteria for the tolerance view on top of the view's own bean fields: for
 * each of nine columns it keeps a FilterBeanOp operator and a list of parameter values. Callers
 * set an operator with a setOp method and add values with the add overloads, and these are read
 * back through the matching getOp and get...Params methods. resetOps returns every pair to the
 * IS_EQUAL default with an empty list, so one instance can be reused between queries. toString
 * reads the inherited bean fields rather than these lists, and equals and hashCode are the
 * superclass versions.
 */
package com.zalvoto.supplyWeb.dao.pg;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for the PgToleranceEmcView database view.
 */
public class PgToleranceEmcViewFilterBean extends PgToleranceEmcViewBean
{
	/**
	 * Creates a new PgToleranceEmcView filter bean.
	 */
	public PgToleranceEmcViewFilterBean()
	{
		// The bean constructor runs first; only after it returns do the field initializers below
		// set every operator to IS_EQUAL and every list to empty.
		super();
	}

//----------------------------------------------------------------------------------------------------
// Filter member variables 
//----------------------------------------------------------------------------------------------------

	// filter on EvPgToleranceId
	protected FilterBeanOp opEvPgToleranceId = FilterBeanOp.IS_EQUAL;	
	/**
	 * Every column has this pair, and both are instance fields, so each filter object holds its
	 * own criteria. The list is a raw Collection backed by an ArrayList, so it keeps insertion
	 * order, accepts null elements and keeps duplicates: adding 7 twice stores two entries.
	 */
	protected Collection colEvPgToleranceId = new ArrayList();	

	// filter on PgHeaderId
	protected FilterBeanOp opPgHeaderId = FilterBeanOp.IS_EQUAL;	
	protected Collection colPgHeaderId = new ArrayList();	

	// filter on EvEmcTransTypeId
	protected FilterBeanOp opEvEmcTransTypeId = FilterBeanOp.IS_EQUAL;	
	protected Collection colEvEmcTransTypeId = new ArrayList();	

	// filter on EzUserContactId
	protected FilterBeanOp opEzUserContactId = FilterBeanOp.IS_EQUAL;	
	protected Collection colEzUserContactId = new ArrayList();	

	// filter on ProductGroupNm
	protected FilterBeanOp opProductGroupNm = FilterBeanOp.IS_EQUAL;	
	/**
	 * The two product group columns take String values in their single-value add, while the id and
	 * number columns take Long.
	 */
	protected Collection colProductGroupNm = new ArrayList();	

	// filter on ProductGroupTx
	protected FilterBeanOp opProductGroupTx = FilterBeanOp.IS_EQUAL;	
	protected Collection colProductGroupTx = new ArrayList();	

	// filter on TolerancePct
	protected FilterBeanOp opTolerancePct = FilterBeanOp.IS_EQUAL;	
	/**
	 * TolerancePct is the only column whose single-value add takes a Double.
	 */
	protected Collection colTolerancePct = new ArrayList();	

	// filter on ToleranceNo
	protected FilterBeanOp opToleranceNo = FilterBeanOp.IS_EQUAL;	
	protected Collection colToleranceNo = new ArrayList();	

	// filter on EvPgToleranceTypeId
	protected FilterBeanOp opEvPgToleranceTypeId = FilterBeanOp.IS_EQUAL;	
	protected Collection colEvPgToleranceTypeId = new ArrayList();	

//----------------------------------------------------------------------------------------------------
// Filter accessors
//----------------------------------------------------------------------------------------------------

	public void setOpEvPgToleranceId(FilterBeanOp op)
	{
		// Replaces only the operator; values already added stay in the list, so switching the
		// operator does not clear earlier criteria.
		opEvPgToleranceId = op;
	}

	public FilterBeanOp getOpEvPgToleranceId()
	{
		return opEvPgToleranceId;
	}

	/**
	 * Appends one value to the end of the list; calling it with 3 and then 8 leaves the list as
	 * [3, 8].
	 */
	public void addEvPgToleranceId(Long in)
	{
		colEvPgToleranceId.add(in);
	}

	/**
	 * Appends every element of the given collection through addAll with no type check, so elements
	 * of any class can enter the list; passing null makes ArrayList.addAll throw
	 * NullPointerException.
	 */
	public void addEvPgToleranceId(Collection in)
	{
		colEvPgToleranceId.addAll(in);
	}

	/**
	 * Returns the field itself, not a copy, so anything the caller adds to or removes from the
	 * result changes this filter's criteria.
	 */
	public Collection getEvPgToleranceIdParams()
	{
		return colEvPgToleranceId;
	}


	public void setOpPgHeaderId(FilterBeanOp op)
	{
		opPgHeaderId = op;
	}

	public FilterBeanOp getOpPgHeaderId()
	{
		return opPgHeaderId;
	}

	public void addPgHeaderId(Long in)
	{
		colPgHeaderId.add(in);
	}

	public void addPgHeaderId(Collection in)
	{
		colPgHeaderId.addAll(in);
	}

	public Collection getPgHeaderIdParams()
	{
		return colPgHeaderId;
	}


	public void setOpEvEmcTransTypeId(FilterBeanOp op)
	{
		opEvEmcTransTypeId = op;
	}

	public FilterBeanOp getOpEvEmcTransTypeId()
	{
		return opEvEmcTransTypeId;
	}

	public void addEvEmcTransTypeId(Long in)
	{
		colEvEmcTransTypeId.add(in);
	}

	public void addEvEmcTransTypeId(Collection in)
	{
		colEvEmcTransTypeId.addAll(in);
	}

	public Collection getEvEmcTransTypeIdParams()
	{
		return colEvEmcTransTypeId;
	}


	public void setOpEzUserContactId(FilterBeanOp op)
	{
		opEzUserContactId = op;
	}

	public FilterBeanOp getOpEzUserContactId()
	{
		return opEzUserContactId;
	}

	public void addEzUserContactId(Long in)
	{
		colEzUserContactId.add(in);
	}

	public void addEzUserContactId(Collection in)
	{
		colEzUserContactId.addAll(in);
	}

	public Collection getEzUserContactIdParams()
	{
		return colEzUserContactId;
	}


	public void setOpProductGroupNm(FilterBeanOp op)
	{
		opProductGroupNm = op;
	}

	public FilterBeanOp getOpProductGroupNm()
	{
		return opProductGroupNm;
	}

	public void addProductGroupNm(String in)
	{
		colProductGroupNm.add(in);
	}

	public void addProductGroupNm(Collection in)
	{
		colProductGroupNm.addAll(in);
	}

	public Collection getProductGroupNmParams()
	{
		return colProductGroupNm;
	}


	public void setOpProductGroupTx(FilterBeanOp op)
	{
		opProductGroupTx = op;
	}

	public FilterBeanOp getOpProductGroupTx()
	{
		return opProductGroupTx;
	}

	public void addProductGroupTx(String in)
	{
		colProductGroupTx.add(in);
	}

	public void addProductGroupTx(Collection in)
	{
		colProductGroupTx.addAll(in);
	}

	public Collection getProductGroupTxParams()
	{
		return colProductGroupTx;
	}


	public void setOpTolerancePct(FilterBeanOp op)
	{
		opTolerancePct = op;
	}

	public FilterBeanOp getOpTolerancePct()
	{
		return opTolerancePct;
	}

	public void addTolerancePct(Double in)
	{
		colTolerancePct.add(in);
	}

	public void addTolerancePct(Collection in)
	{
		colTolerancePct.addAll(in);
	}

	public Collection getTolerancePctParams()
	{
		return colTolerancePct;
	}


	public void setOpToleranceNo(FilterBeanOp op)
	{
		opToleranceNo = op;
	}

	public FilterBeanOp getOpToleranceNo()
	{
		return opToleranceNo;
	}

	public void addToleranceNo(Long in)
	{
		colToleranceNo.add(in);
	}

	public void addToleranceNo(Collection in)
	{
		colToleranceNo.addAll(in);
	}

	public Collection getToleranceNoParams()
	{
		return colToleranceNo;
	}


	public void setOpEvPgToleranceTypeId(FilterBeanOp op)
	{
		opEvPgToleranceTypeId = op;
	}

	public FilterBeanOp getOpEvPgToleranceTypeId()
	{
		return opEvPgToleranceTypeId;
	}

	public void addEvPgToleranceTypeId(Long in)
	{
		colEvPgToleranceTypeId.add(in);
	}

	public void addEvPgToleranceTypeId(Collection in)
	{
		colEvPgToleranceTypeId.addAll(in);
	}

	public Collection getEvPgToleranceTypeIdParams()
	{
		return colEvPgToleranceTypeId;
	}


//----------------------------------------------------------------------------------------------------
// Filter helper methods 
//----------------------------------------------------------------------------------------------------

	public void resetOps()
	{
		// Restores all nine columns to the state left by the field initializers. The existing
		// lists are cleared rather than replaced, so a list obtained earlier from a get...Params
		// method is emptied as well.
		opEvPgToleranceId = FilterBeanOp.IS_EQUAL;
		colEvPgToleranceId.clear();
		opPgHeaderId = FilterBeanOp.IS_EQUAL;
		colPgHeaderId.clear();
		opEvEmcTransTypeId = FilterBeanOp.IS_EQUAL;
		colEvEmcTransTypeId.clear();
		opEzUserContactId = FilterBeanOp.IS_EQUAL;
		colEzUserContactId.clear();
		opProductGroupNm = FilterBeanOp.IS_EQUAL;
		colProductGroupNm.clear();
		opProductGroupTx = FilterBeanOp.IS_EQUAL;
		colProductGroupTx.clear();
		opTolerancePct = FilterBeanOp.IS_EQUAL;
		colTolerancePct.clear();
		opToleranceNo = FilterBeanOp.IS_EQUAL;
		colToleranceNo.clear();
		opEvPgToleranceTypeId = FilterBeanOp.IS_EQUAL;
		colEvPgToleranceTypeId.clear();
	}

	@Override
	public String toString()
	{
		// Builds a one-line description that starts with the view name, appends one segment per
		// qualifying column and ends with a period.
		StringBuffer sb = new StringBuffer("PgToleranceEmcView filter:");

		// A column is printed when its inherited bean field is non-null or its operator is IS_NULL
		// or IS_NOT_NULL, the two operators that need no value; the parameter lists are not
		// consulted. For example, if the field holds 5 and getEvPgToleranceId() returns it, the
		// segment is EvPgToleranceId=[5];op=[ followed by the operator name and ], .
		if ( EvPgToleranceId != null || opEvPgToleranceId.equals(FilterBeanOp.IS_NULL) || opEvPgToleranceId.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append("EvPgToleranceId=[");
			sb.append(getEvPgToleranceId());
			sb.append("];op=[");
			sb.append(opEvPgToleranceId.getOpName());
			sb.append("], ");
		}

		if ( PgHeaderId != null || opPgHeaderId.equals(FilterBeanOp.IS_NULL) || opPgHeaderId.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append("PgHeaderId=[");
			sb.append(getPgHeaderId());
			sb.append("];op=[");
			sb.append(opPgHeaderId.getOpName());
			sb.append("], ");
		}

		if ( EvEmcTransTypeId != null || opEvEmcTransTypeId.equals(FilterBeanOp.IS_NULL) || opEvEmcTransTypeId.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append("EvEmcTransTypeId=[");
			sb.append(getEvEmcTransTypeId());
			sb.append("];op=[");
			sb.append(opEvEmcTransTypeId.getOpName());
			sb.append("], ");
		}

		if ( EzUserContactId != null || opEzUserContactId.equals(FilterBeanOp.IS_NULL) || opEzUserContactId.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append("EzUserContactId=[");
			sb.append(getEzUserContactId());
			sb.append("];op=[");
			sb.append(opEzUserContactId.getOpName());
			sb.append("], ");
		}

		if ( ProductGroupNm != null || opProductGroupNm.equals(FilterBeanOp.IS_NULL) || opProductGroupNm.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append("ProductGroupNm=[");
			sb.append(getProductGroupNm());
			sb.append("];op=[");
			sb.append(opProductGroupNm.getOpName());
			sb.append("], ");
		}

		if ( ProductGroupTx != null || opProductGroupTx.equals(FilterBeanOp.IS_NULL) || opProductGroupTx.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append("ProductGroupTx=[");
			sb.append(getProductGroupTx());
			sb.append("];op=[");
			sb.append(opProductGroupTx.getOpName());
			sb.append("], ");
		}

		// The same rule holds for the Double column; a tolerance of 0.0 is non-null, so it is
		// printed.
		if ( TolerancePct != null || opTolerancePct.equals(FilterBeanOp.IS_NULL) || opTolerancePct.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append("TolerancePct=[");
			sb.append(getTolerancePct());
			sb.append("];op=[");
			sb.append(opTolerancePct.getOpName());
			sb.append("], ");
		}

		if ( ToleranceNo != null || opToleranceNo.equals(FilterBeanOp.IS_NULL) || opToleranceNo.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append("ToleranceNo=[");
			sb.append(getToleranceNo());
			sb.append("];op=[");
			sb.append(opToleranceNo.getOpName());
			sb.append("], ");
		}

		// This last check follows the same pattern, so adding a column means adding a block like
		// this one before the closing period.
		if ( EvPgToleranceTypeId != null || opEvPgToleranceTypeId.equals(FilterBeanOp.IS_NULL) || opEvPgToleranceTypeId.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append("EvPgToleranceTypeId=[");
			sb.append(getEvPgToleranceTypeId());
			sb.append("];op=[");
			sb.append(opEvPgToleranceTypeId.getOpName());
			sb.append("], ");
		}


		// Each segment already ends with a comma and space, so one printed column yields text
		// ending in ", ." and no printed columns yields "PgToleranceEmcView filter:.".
		sb.append('.');
		return sb.toString();
	}

	@Override
	public boolean equals(Object obj)
	{
		// Delegates entirely to the superclass; nothing in this method compares the operators or
		// parameter lists.
		return super.equals(obj);
	}

	@Override
	public int hashCode()
	{
		// Delegates to the same superclass as equals, so the two stay consistent with each other.
		return super.hashCode();
	}

}
