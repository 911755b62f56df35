/*
 * Holds search criteria for the PPO number view. For each of its eleven columns it keeps a
 * comparison operator, IS_EQUAL by default, and a list of extra values; these sit beside the
 * single value inherited from the view bean. Callers set an operator with setOpX, add values one
 * at a time or in bulk with addX, and read them back through getOpX and getXParams. resetOps
 * returns every operator and list to its default. toString reports only the inherited single
 * values and their operators, not the lists.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/** <p>filter bean for PpoMgmtPpoNumberView.</p>
  *
  */
public class PpoMgmtPpoNumberViewFilterBean
	extends PpoMgmtPpoNumberViewBean
{
	//Instance variables
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	/**
	 * Each op field starts as IS_EQUAL and is restored to it by resetOps. If a setter stores null
	 * here, toString later throws NullPointerException.
	 */
	protected FilterBeanOp opPpoNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPpoHeaderId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPpoStatusId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPpoActivityId = FilterBeanOp.IS_EQUAL;
	/**
	 * Each col list is an ArrayList, so values keep insertion order and duplicates stay. The lists
	 * are created once and only cleared, never replaced.
	 */
	protected Collection colEzBuyerId = new ArrayList();
	protected Collection colPpoNoTx = new ArrayList();
	protected Collection colPpoHeaderId = new ArrayList();
	protected Collection colEzBuyerSupplierId = new ArrayList();
	protected Collection colEzFacilityId = new ArrayList();
	protected Collection colEzShipToId = new ArrayList();
	protected Collection colPtBuyerPartMstrId = new ArrayList();
	protected Collection colPpoStatusId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();
	protected Collection colPpoActivityId = new ArrayList();

	/** Default constructor
	  */
	public PpoMgmtPpoNumberViewFilterBean() 
	{
		super();
	}

	public void setOpEzBuyerId(FilterBeanOp op)
	{
		opEzBuyerId = op; 
	}

	public FilterBeanOp getOpEzBuyerId()
	{
		return opEzBuyerId;
	}

	/**
	 * Adds one value to the list; a null argument is stored as an element.
	 */
	public void addEzBuyerId(Long in)
	{
		colEzBuyerId.add(in);
	}

	/**
	 * Appends every element of the given collection in its iteration order; passing null throws
	 * NullPointerException from ArrayList.addAll.
	 */
	public void addEzBuyerId(Collection in)
	{
		colEzBuyerId.addAll(in);
	}

	/**
	 * Returns the list field itself rather than a copy, so a caller that adds or removes elements
	 * changes this filter.
	 */
	public Collection getEzBuyerIdParams()
	{
		return colEzBuyerId;
	}

	public void setOpPpoNoTx(FilterBeanOp op)
	{
		opPpoNoTx = op; 
	}

	public FilterBeanOp getOpPpoNoTx()
	{
		return opPpoNoTx;
	}

	/**
	 * PpoNoTx is the only column here whose values are Strings; the others take Long or EzDate.
	 */
	public void addPpoNoTx(String in)
	{
		colPpoNoTx.add(in);
	}

	public void addPpoNoTx(Collection in)
	{
		colPpoNoTx.addAll(in);
	}

	public Collection getPpoNoTxParams()
	{
		return colPpoNoTx;
	}

	public void setOpPpoHeaderId(FilterBeanOp op)
	{
		opPpoHeaderId = op; 
	}

	public FilterBeanOp getOpPpoHeaderId()
	{
		return opPpoHeaderId;
	}

	public void addPpoHeaderId(Long in)
	{
		colPpoHeaderId.add(in);
	}

	public void addPpoHeaderId(Collection in)
	{
		colPpoHeaderId.addAll(in);
	}

	public Collection getPpoHeaderIdParams()
	{
		return colPpoHeaderId;
	}

	public void setOpEzBuyerSupplierId(FilterBeanOp op)
	{
		opEzBuyerSupplierId = op; 
	}

	public FilterBeanOp getOpEzBuyerSupplierId()
	{
		return opEzBuyerSupplierId;
	}

	public void addEzBuyerSupplierId(Long in)
	{
		colEzBuyerSupplierId.add(in);
	}

	public void addEzBuyerSupplierId(Collection in)
	{
		colEzBuyerSupplierId.addAll(in);
	}

	public Collection getEzBuyerSupplierIdParams()
	{
		return colEzBuyerSupplierId;
	}

	public void setOpEzFacilityId(FilterBeanOp op)
	{
		opEzFacilityId = op; 
	}

	public FilterBeanOp getOpEzFacilityId()
	{
		return opEzFacilityId;
	}

	public void addEzFacilityId(Long in)
	{
		colEzFacilityId.add(in);
	}

	public void addEzFacilityId(Collection in)
	{
		colEzFacilityId.addAll(in);
	}

	public Collection getEzFacilityIdParams()
	{
		return colEzFacilityId;
	}

	public void setOpEzShipToId(FilterBeanOp op)
	{
		opEzShipToId = op; 
	}

	public FilterBeanOp getOpEzShipToId()
	{
		return opEzShipToId;
	}

	public void addEzShipToId(Long in)
	{
		colEzShipToId.add(in);
	}

	public void addEzShipToId(Collection in)
	{
		colEzShipToId.addAll(in);
	}

	public Collection getEzShipToIdParams()
	{
		return colEzShipToId;
	}

	public void setOpPtBuyerPartMstrId(FilterBeanOp op)
	{
		opPtBuyerPartMstrId = op; 
	}

	public FilterBeanOp getOpPtBuyerPartMstrId()
	{
		return opPtBuyerPartMstrId;
	}

	public void addPtBuyerPartMstrId(Long in)
	{
		colPtBuyerPartMstrId.add(in);
	}

	public void addPtBuyerPartMstrId(Collection in)
	{
		colPtBuyerPartMstrId.addAll(in);
	}

	public Collection getPtBuyerPartMstrIdParams()
	{
		return colPtBuyerPartMstrId;
	}

	public void setOpPpoStatusId(FilterBeanOp op)
	{
		opPpoStatusId = op; 
	}

	public FilterBeanOp getOpPpoStatusId()
	{
		return opPpoStatusId;
	}

	public void addPpoStatusId(Long in)
	{
		colPpoStatusId.add(in);
	}

	public void addPpoStatusId(Collection in)
	{
		colPpoStatusId.addAll(in);
	}

	public Collection getPpoStatusIdParams()
	{
		return colPpoStatusId;
	}

	/**
	 * As for every column, setting an operator leaves the value list untouched; the two are set
	 * separately.
	 */
	public void setOpCreateTs(FilterBeanOp op)
	{
		opCreateTs = op; 
	}

	public FilterBeanOp getOpCreateTs()
	{
		return opCreateTs;
	}

	/**
	 * CreateTs and UpdateTs take EzDate values, unlike the Long and String columns.
	 */
	public void addCreateTs(EzDate in)
	{
		colCreateTs.add(in);
	}

	public void addCreateTs(Collection in)
	{
		colCreateTs.addAll(in);
	}

	public Collection getCreateTsParams()
	{
		return colCreateTs;
	}

	public void setOpUpdateTs(FilterBeanOp op)
	{
		opUpdateTs = op; 
	}

	public FilterBeanOp getOpUpdateTs()
	{
		return opUpdateTs;
	}

	public void addUpdateTs(EzDate in)
	{
		colUpdateTs.add(in);
	}

	public void addUpdateTs(Collection in)
	{
		colUpdateTs.addAll(in);
	}

	public Collection getUpdateTsParams()
	{
		return colUpdateTs;
	}

	public void setOpPpoActivityId(FilterBeanOp op)
	{
		opPpoActivityId = op; 
	}

	public FilterBeanOp getOpPpoActivityId()
	{
		return opPpoActivityId;
	}

	public void addPpoActivityId(Long in)
	{
		colPpoActivityId.add(in);
	}

	public void addPpoActivityId(Collection in)
	{
		colPpoActivityId.addAll(in);
	}

	public Collection getPpoActivityIdParams()
	{
		return colPpoActivityId;
	}

	/** resets all the ops and collections to their default settings.
	  */
	public void resetOps()
	{
		// Only the operators and lists declared in this class are reset. The inherited single
		// values such as EzBuyerId keep whatever was set, so toString may still list them after a
		// reset.
		opEzBuyerId = FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();
		opPpoNoTx = FilterBeanOp.IS_EQUAL;
		colPpoNoTx.clear();
		opPpoHeaderId = FilterBeanOp.IS_EQUAL;
		colPpoHeaderId.clear();
		opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		colEzBuyerSupplierId.clear();
		opEzFacilityId = FilterBeanOp.IS_EQUAL;
		colEzFacilityId.clear();
		opEzShipToId = FilterBeanOp.IS_EQUAL;
		colEzShipToId.clear();
		opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
		colPtBuyerPartMstrId.clear();
		opPpoStatusId = FilterBeanOp.IS_EQUAL;
		colPpoStatusId.clear();
		opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();
		opUpdateTs = FilterBeanOp.IS_EQUAL;
		colUpdateTs.clear();
		opPpoActivityId = FilterBeanOp.IS_EQUAL;
		colPpoActivityId.clear();

	}

	/**
	 * Builds a one-line description that starts with the prefix text. A column is included when
	 * its inherited value is non-null, or when its operator is IS_NULL or IS_NOT_NULL, since those
	 * need no value. For example, EzBuyerId 5 with IS_EQUAL appends EzBuyerId=[5];op=[name], where
	 * name is whatever getOpName returns. With nothing set, the result is just the prefix followed
	 * by a period.
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer("PpoMgmtPpoNumberView filter:");
		// The test reads the field directly but the text uses the getter, so an overriding getter
		// changes what is printed but not whether the column appears.
		if ( (EzBuyerId != null) || (opEzBuyerId.equals(FilterBeanOp.IS_NULL)) || (opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) )
		{
			sb.append("EzBuyerId=[");
			sb.append(this.getEzBuyerId());
			sb.append("];op=[");
			sb.append(opEzBuyerId.getOpName());
			sb.append("], ");
		}
		if ( (PpoNoTx != null) || (opPpoNoTx.equals(FilterBeanOp.IS_NULL)) || (opPpoNoTx.equals(FilterBeanOp.IS_NOT_NULL)) )
		{
			sb.append("PpoNoTx=[");
			sb.append(this.getPpoNoTx());
			sb.append("];op=[");
			sb.append(opPpoNoTx.getOpName());
			sb.append("], ");
		}
		if ( (PpoHeaderId != null) || (opPpoHeaderId.equals(FilterBeanOp.IS_NULL)) || (opPpoHeaderId.equals(FilterBeanOp.IS_NOT_NULL)) )
		{
			sb.append("PpoHeaderId=[");
			sb.append(this.getPpoHeaderId());
			sb.append("];op=[");
			sb.append(opPpoHeaderId.getOpName());
			sb.append("], ");
		}
		if ( (EzBuyerSupplierId != null) || (opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL)) || (opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) )
		{
			sb.append("EzBuyerSupplierId=[");
			sb.append(this.getEzBuyerSupplierId());
			sb.append("];op=[");
			sb.append(opEzBuyerSupplierId.getOpName());
			sb.append("], ");
		}
		if ( (EzFacilityId != null) || (opEzFacilityId.equals(FilterBeanOp.IS_NULL)) || (opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) )
		{
			sb.append("EzFacilityId=[");
			sb.append(this.getEzFacilityId());
			sb.append("];op=[");
			sb.append(opEzFacilityId.getOpName());
			sb.append("], ");
		}
		if ( (EzShipToId != null) || (opEzShipToId.equals(FilterBeanOp.IS_NULL)) || (opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) )
		{
			sb.append("EzShipToId=[");
			sb.append(this.getEzShipToId());
			sb.append("];op=[");
			sb.append(opEzShipToId.getOpName());
			sb.append("], ");
		}
		if ( (PtBuyerPartMstrId != null) || (opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL)) || (opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)) )
		{
			sb.append("PtBuyerPartMstrId=[");
			sb.append(this.getPtBuyerPartMstrId());
			sb.append("];op=[");
			sb.append(opPtBuyerPartMstrId.getOpName());
			sb.append("], ");
		}
		if ( (PpoStatusId != null) || (opPpoStatusId.equals(FilterBeanOp.IS_NULL)) || (opPpoStatusId.equals(FilterBeanOp.IS_NOT_NULL)) )
		{
			sb.append("PpoStatusId=[");
			sb.append(this.getPpoStatusId());
			sb.append("];op=[");
			sb.append(opPpoStatusId.getOpName());
			sb.append("], ");
		}
		if ( (CreateTs != null) || (opCreateTs.equals(FilterBeanOp.IS_NULL)) || (opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) )
		{
			sb.append("CreateTs=[");
			sb.append(this.getCreateTs());
			sb.append("];op=[");
			sb.append(opCreateTs.getOpName());
			sb.append("], ");
		}
		if ( (UpdateTs != null) || (opUpdateTs.equals(FilterBeanOp.IS_NULL)) || (opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) )
		{
			sb.append("UpdateTs=[");
			sb.append(this.getUpdateTs());
			sb.append("];op=[");
			sb.append(opUpdateTs.getOpName());
			sb.append("], ");
		}
		if ( (PpoActivityId != null) || (opPpoActivityId.equals(FilterBeanOp.IS_NULL)) || (opPpoActivityId.equals(FilterBeanOp.IS_NOT_NULL)) )
		{
			sb.append("PpoActivityId=[");
			sb.append(this.getPpoActivityId());
			sb.append("];op=[");
			sb.append(opPpoActivityId.getOpName());
			sb.append("], ");
		}
		// Each included column leaves a trailing comma and space, so when any column was included
		// the result ends in ", .".
		sb.append('.');
		return sb.toString();
	}

	/**
	 * Delegates to the parent bean, so nothing declared here, neither operators nor value lists,
	 * is compared directly.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	/**
	 * Delegates the same way as equals, so the two stay consistent.
	 */
	public int hashCode() {
		return super.hashCode();
	}

}
