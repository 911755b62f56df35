package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
	Filter bean used to support advanced find by queries.
**/
public class PpoPublishPartViewFilterBean extends PpoPublishPartViewBean
{
	/**
	 * Each field's op applies to both its single value and its collection of values, and starts as
	 * IS_EQUAL.
	 */
	protected FilterBeanOp opPpoHeaderId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPpoDetailId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPpoStatusId = FilterBeanOp.IS_EQUAL;

	/**
	 * Each collection starts empty and grows with each add call; duplicates are kept, and only
	 * resetOps empties it.
	 */
	protected Collection colPpoHeaderId = new ArrayList();
	protected Collection colPpoDetailId = new ArrayList();
	protected Collection colPtBuyerPartMstrId = new ArrayList();
	protected Collection colEzBuyerSupplierId = new ArrayList();
	protected Collection colPpoStatusId = new ArrayList();


	/**
		Sets the PpoHeaderId op
	*/
	public void setOpPpoHeaderId(FilterBeanOp op)
	{
		opPpoHeaderId = op;
	}

	/**
		Gets the PpoHeaderId op
	*/
	public FilterBeanOp getOpPpoHeaderId()
	{
		return opPpoHeaderId;
	}

	/**
		Adds PpoHeaderId to a collection
	*/
	public void addPpoHeaderId(Long in)
	{
		colPpoHeaderId.add(in);
	}

	/**
		Adds a collection of PpoHeaderId to a collection
	*/
	public void addPpoHeaderId(Collection in)
	{
		colPpoHeaderId.addAll(in);
	}

	/**
		Gets the PpoHeaderId parameters
	*/
	public Collection getPpoHeaderIdParams()
	{
		// This returns the live collection, not a copy, so changes the caller makes affect the
		// filter.
		return colPpoHeaderId;
	}

	/**
		Sets the PpoDetailId op
	*/
	public void setOpPpoDetailId(FilterBeanOp op)
	{
		opPpoDetailId = op;
	}

	/**
		Gets the PpoDetailId op
	*/
	public FilterBeanOp getOpPpoDetailId()
	{
		return opPpoDetailId;
	}

	/**
		Adds PpoDetailId to a collection
	*/
	public void addPpoDetailId(Long in)
	{
		colPpoDetailId.add(in);
	}

	/**
		Adds a collection of PpoDetailId to a collection
	*/
	public void addPpoDetailId(Collection in)
	{
		colPpoDetailId.addAll(in);
	}

	/**
		Gets the PpoDetailId parameters
	*/
	public Collection getPpoDetailIdParams()
	{
		return colPpoDetailId;
	}

	/**
		Sets the PtBuyerPartMstrId op
	*/
	public void setOpPtBuyerPartMstrId(FilterBeanOp op)
	{
		opPtBuyerPartMstrId = op;
	}

	/**
		Gets the PtBuyerPartMstrId op
	*/
	public FilterBeanOp getOpPtBuyerPartMstrId()
	{
		return opPtBuyerPartMstrId;
	}

	/**
		Adds PtBuyerPartMstrId to a collection
	*/
	public void addPtBuyerPartMstrId(Long in)
	{
		colPtBuyerPartMstrId.add(in);
	}

	/**
		Adds a collection of PtBuyerPartMstrId to a collection
	*/
	public void addPtBuyerPartMstrId(Collection in)
	{
		colPtBuyerPartMstrId.addAll(in);
	}

	/**
		Gets the PtBuyerPartMstrId parameters
	*/
	public Collection getPtBuyerPartMstrIdParams()
	{
		return colPtBuyerPartMstrId;
	}

	/**
		Sets the EzBuyerSupplierId op
	*/
	public void setOpEzBuyerSupplierId(FilterBeanOp op)
	{
		opEzBuyerSupplierId = op;
	}

	/**
		Gets the EzBuyerSupplierId op
	*/
	public FilterBeanOp getOpEzBuyerSupplierId()
	{
		return opEzBuyerSupplierId;
	}

	/**
		Adds EzBuyerSupplierId to a collection
	*/
	public void addEzBuyerSupplierId(Long in)
	{
		colEzBuyerSupplierId.add(in);
	}

	/**
		Adds a collection of EzBuyerSupplierId to a collection
	*/
	public void addEzBuyerSupplierId(Collection in)
	{
		colEzBuyerSupplierId.addAll(in);
	}

	/**
		Gets the EzBuyerSupplierId parameters
	*/
	public Collection getEzBuyerSupplierIdParams()
	{
		return colEzBuyerSupplierId;
	}

	/**
		Sets the PpoStatusId op
	*/
	public void setOpPpoStatusId(FilterBeanOp op)
	{
		opPpoStatusId = op;
	}

	/**
		Gets the PpoStatusId op
	*/
	public FilterBeanOp getOpPpoStatusId()
	{
		return opPpoStatusId;
	}

	/**
		Adds PpoStatusId to a collection
	*/
	public void addPpoStatusId(Long in)
	{
		colPpoStatusId.add(in);
	}

	/**
		Adds a collection of PpoStatusId to a collection
	*/
	public void addPpoStatusId(Collection in)
	{
		colPpoStatusId.addAll(in);
	}

	/**
		Gets the PpoStatusId parameters
	*/
	public Collection getPpoStatusIdParams()
	{
		return colPpoStatusId;
	}

	/**
		Resets all of the operators back to IS_EQUAL
	*/
	public void resetOps()
	{
		// The single values inherited from the bean are left as they are; only the ops and the
		// collections are reset.
		opPpoHeaderId = FilterBeanOp.IS_EQUAL;
		colPpoHeaderId.clear();
		opPpoDetailId = FilterBeanOp.IS_EQUAL;
		colPpoDetailId.clear();
		opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
		colPtBuyerPartMstrId.clear();
		opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		colEzBuyerSupplierId.clear();
		opPpoStatusId = FilterBeanOp.IS_EQUAL;
		colPpoStatusId.clear();
	}

	/**
		Gets all the parameters for the filter as a formatted string
	*/
	public String toString()
	{
		StringBuffer sb = new StringBuffer("PpoPublishPartView filter:");
		// A field is shown when it has a value or a null-test op; values held only in the
		// collection never appear in this text.
		if(PpoHeaderId != null || opPpoHeaderId.equals(FilterBeanOp.IS_NULL) || opPpoHeaderId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("PpoHeaderId=[").append(getPpoHeaderId());
			sb.append("];op=[").append(opPpoHeaderId.getOpName());
			sb.append("], ");
		}
		if(PpoDetailId != null || opPpoDetailId.equals(FilterBeanOp.IS_NULL) || opPpoDetailId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("PpoDetailId=[").append(getPpoDetailId());
			sb.append("];op=[").append(opPpoDetailId.getOpName());
			sb.append("], ");
		}
		if(PtBuyerPartMstrId != null || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("PtBuyerPartMstrId=[").append(getPtBuyerPartMstrId());
			sb.append("];op=[").append(opPtBuyerPartMstrId.getOpName());
			sb.append("], ");
		}
		if(EzBuyerSupplierId != null || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("EzBuyerSupplierId=[").append(getEzBuyerSupplierId());
			sb.append("];op=[").append(opEzBuyerSupplierId.getOpName());
			sb.append("], ");
		}
		if(PpoStatusId != null || opPpoStatusId.equals(FilterBeanOp.IS_NULL) || opPpoStatusId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("PpoStatusId=[").append(getPpoStatusId());
			sb.append("];op=[").append(opPpoStatusId.getOpName());
			sb.append("], ");
		}
		// A non-empty result ends with ", ." because the last entry keeps its separator.
		sb.append('.');
		return sb.toString();
	}
	/**
		Compares the contents of this object to another
		@param obj to compare to
		@return boolean
	*/
	public boolean equals(Object obj)
	{
		// The ops and collections are not compared, so two filters that differ only in them are
		// equal.
		return super.equals(obj);
	}

	/**
		Gets the hash code for this object
		@return int
	*/
	public int hashCode()
	{
		return super.hashCode();
	}
}
