package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * This class implements the filter bean by extending the value object and
 * providing the operations for each field of the attributes.
 * All setOp methods specify the operation that should be performed
 * for the specified collection argument (cannot be null, but can
 * be empty).  Datastore operations that have no parameter set 
 * provide no restriction on a field and thus match all entries.
 */
public class SeRstrctUcViewFilterBean extends SeRstrctUcViewBean
{
	// filter operations
	
	protected FilterBeanOp opSeRstrctGrpId   = FilterBeanOp.IS_EQUAL;
	/**
	 * Every operation starts as IS_EQUAL; resetOps returns them to this value.
	 */
	protected FilterBeanOp opEzBuyerId   = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzSupplierId   = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRstrctGrpNm   = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opTotalusers   = FilterBeanOp.IS_EQUAL;
	

	//  Parameter collections for filters
	
	protected Collection colSeRstrctGrpId = new ArrayList();
	/**
	 * Each parameter collection starts empty and is never null, so binding can always iterate it.
	 */
	protected Collection colEzBuyerId = new ArrayList();
	protected Collection colEzSupplierId = new ArrayList();
	protected Collection colRstrctGrpNm = new ArrayList();
	protected Collection colTotalusers = new ArrayList();
	

	/*
	 * Setters for filtering.
	 */
	/*
	 *
	 * property = SeRstrctGrpId
	 */
	public void setOpSeRstrctGrpId(FilterBeanOp op)
	{ opSeRstrctGrpId = op; }

	/**
	 * Applies both to the single inherited value and to the parameter collection for this field.
	 */
	public FilterBeanOp getOpSeRstrctGrpId()
	{ return opSeRstrctGrpId; }

	/**
	 * Adds one more value to the parameter collection; duplicates are kept.
	 */
	public void addSeRstrctGrpId(Long in)
	{ colSeRstrctGrpId.add(in); }

	/**
	 * addSeRstrctGrpId is for the case where the parameters to the filter
	 * are already in a collection; duplicates may occur.
	 *
	 * @param in the collection of parameters
	 */
	public void addSeRstrctGrpId(Collection in)
	{ colSeRstrctGrpId.addAll(in); }

	/**
	 * Returns the live collection, so changes made by the caller affect the filter.
	 */
	public Collection getSeRstrctGrpIdParams()
	{ return colSeRstrctGrpId; }


	/*
	 *
	 * property = EzBuyerId
	 */
	public void setOpEzBuyerId(FilterBeanOp op)
	{ opEzBuyerId = op; }

	public FilterBeanOp getOpEzBuyerId()
	{ return opEzBuyerId; }

	public void addEzBuyerId(Long in)
	{ colEzBuyerId.add(in); }

	/**
	 * addEzBuyerId is for the case where the parameters to the filter
	 * are already in a collection; duplicates may occur.
	 *
	 * @param in the collection of parameters
	 */
	public void addEzBuyerId(Collection in)
	{ colEzBuyerId.addAll(in); }

	public Collection getEzBuyerIdParams()
	{ return colEzBuyerId; }


	/*
	 *
	 * property = EzSupplierId
	 */
	public void setOpEzSupplierId(FilterBeanOp op)
	{ opEzSupplierId = op; }

	public FilterBeanOp getOpEzSupplierId()
	{ return opEzSupplierId; }

	public void addEzSupplierId(Long in)
	{ colEzSupplierId.add(in); }

	/**
	 * addEzSupplierId is for the case where the parameters to the filter
	 * are already in a collection; duplicates may occur.
	 *
	 * @param in the collection of parameters
	 */
	public void addEzSupplierId(Collection in)
	{ colEzSupplierId.addAll(in); }

	public Collection getEzSupplierIdParams()
	{ return colEzSupplierId; }


	/*
	 *
	 * property = RstrctGrpNm
	 */
	public void setOpRstrctGrpNm(FilterBeanOp op)
	{ opRstrctGrpNm = op; }

	public FilterBeanOp getOpRstrctGrpNm()
	{ return opRstrctGrpNm; }

	public void addRstrctGrpNm(String in)
	{ colRstrctGrpNm.add(in); }

	/**
	 * addRstrctGrpNm is for the case where the parameters to the filter
	 * are already in a collection; duplicates may occur.
	 *
	 * @param in the collection of parameters
	 */
	public void addRstrctGrpNm(Collection in)
	{ colRstrctGrpNm.addAll(in); }

	public Collection getRstrctGrpNmParams()
	{ return colRstrctGrpNm; }


	/*
	 *
	 * property = Totalusers
	 */
	public void setOpTotalusers(FilterBeanOp op)
	{ opTotalusers = op; }

	public FilterBeanOp getOpTotalusers()
	{ return opTotalusers; }

	public void addTotalusers(Long in)
	{ colTotalusers.add(in); }

	/**
	 * addTotalusers is for the case where the parameters to the filter
	 * are already in a collection; duplicates may occur.
	 *
	 * @param in the collection of parameters
	 */
	public void addTotalusers(Collection in)
	{ colTotalusers.addAll(in); }

	public Collection getTotalusersParams()
	{ return colTotalusers; }


	/**
	 * Clears all operations and parameter collections; the inherited single field values are left
	 * as they are.
	 */
	public void resetOps()
	{
		opSeRstrctGrpId = FilterBeanOp.IS_EQUAL;
		colSeRstrctGrpId.clear();
		opEzBuyerId = FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();
		opEzSupplierId = FilterBeanOp.IS_EQUAL;
		colEzSupplierId.clear();
		opRstrctGrpNm = FilterBeanOp.IS_EQUAL;
		colRstrctGrpNm.clear();
		opTotalusers = FilterBeanOp.IS_EQUAL;
		colTotalusers.clear();
	}

	/**
	 * Describes each field that has a value or a null/not-null operation,
	 * together with its filter operation.
	 */
	public String toString()
	{
		// Lists only fields with a value or a null/not-null operation; parameter collections are
		// not shown.
		StringBuffer sb = new StringBuffer("SeRstrctUcView filter:");
		
		if (SeRstrctGrpId != null 
			|| opSeRstrctGrpId.equals(FilterBeanOp.IS_NULL)
		    || opSeRstrctGrpId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("SeRstrctGrpId=[");
			sb.append(this.getSeRstrctGrpId());
			sb.append("];op=[");
			sb.append(opSeRstrctGrpId.getOpName());
			sb.append("], ");
		}
		if (EzBuyerId != null 
			|| opEzBuyerId.equals(FilterBeanOp.IS_NULL)
		    || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("EzBuyerId=[");
			sb.append(this.getEzBuyerId());
			sb.append("];op=[");
			sb.append(opEzBuyerId.getOpName());
			sb.append("], ");
		}
		if (EzSupplierId != null 
			|| opEzSupplierId.equals(FilterBeanOp.IS_NULL)
		    || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("EzSupplierId=[");
			sb.append(this.getEzSupplierId());
			sb.append("];op=[");
			sb.append(opEzSupplierId.getOpName());
			sb.append("], ");
		}
		if (RstrctGrpNm != null 
			|| opRstrctGrpNm.equals(FilterBeanOp.IS_NULL)
		    || opRstrctGrpNm.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("RstrctGrpNm=[");
			sb.append(this.getRstrctGrpNm());
			sb.append("];op=[");
			sb.append(opRstrctGrpNm.getOpName());
			sb.append("], ");
		}
		if (Totalusers != null 
			|| opTotalusers.equals(FilterBeanOp.IS_NULL)
		    || opTotalusers.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("Totalusers=[");
			sb.append(this.getTotalusers());
			sb.append("];op=[");
			sb.append(opTotalusers.getOpName());
			sb.append("], ");
		}
		
		sb.append('.');
		
		return sb.toString();
	}

	/**
	 * Equality and hash come from the value bean only; two filters with different operations or
	 * parameters can still be equal.
	 */
	public boolean equals(Object obj)
	{
		return super.equals(obj);
	}

	public int hashCode()
	{
		return super.hashCode();
	}
}
