/*
 * Holds query criteria for facility-supplier records. For each column it keeps a comparison
 * operator, which starts at IS_EQUAL, and a list of extra parameter values, while the single value
 * for each column comes from the inherited bean fields. Callers set operators and add values
 * through the per-column setOp and add methods, and the getOp and Params accessors hand them back.
 * resetOps returns every operator and list to its starting state so one instance can be reused.
 * toString reports only the columns that take part in the filter, and equality is that of the
 * inherited bean.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class EzFacilitySupplierFilterBean extends EzFacilitySupplierBean
{
	/**
	 * Each operator pairs with the column of the same name; toString treats IS_NULL and
	 * IS_NOT_NULL as meaningful even when no value is set for the column.
	 */
	protected FilterBeanOp opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzRecordStatusId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDmnContRespReqYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDmnCorrRespReqYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDprRespReqYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDmnAutoGenYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDprAutoGenYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAutoGenDprDate = FilterBeanOp.IS_EQUAL;
	
	
	/**
	 * These are the per-column parameter lists, filled by the add methods. In this class they are
	 * only added to or cleared, never reassigned, so a reference returned by a Params getter stays
	 * tied to this instance.
	 */
	protected Collection colEzFacilitySupplierId = new ArrayList();
	protected Collection colEzFacilityId = new ArrayList();
	protected Collection colEzBuyerSupplierId = new ArrayList();
	protected Collection colEzRecordStatusId = new ArrayList();
	protected Collection colCreateUserId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();
	protected Collection colDmnContRespReqYn = new ArrayList();
	protected Collection colDmnCorrRespReqYn = new ArrayList();
	protected Collection colDprRespReqYn = new ArrayList();
	protected Collection colDmnAutoGenYn = new ArrayList();
	protected Collection colDprAutoGenYn = new ArrayList();
	protected Collection colAutoGenDprDate = new ArrayList();
	

	public EzFacilitySupplierFilterBean()
	{
		super();
	}
	
	public void setOpEzFacilitySupplierId(FilterBeanOp op)
	{
		opEzFacilitySupplierId = op;
	}
	public FilterBeanOp getOpEzFacilitySupplierId()
	{
		return opEzFacilitySupplierId;
	}
	/**
	 * Boxes the primitive into a Long so this list holds the same element type as the Long
	 * overload; EzFacilitySupplierId is the only column here with a primitive overload.
	 */
	public void addEzFacilitySupplierId(long in)
	{
		colEzFacilitySupplierId.add(new Long(in));
	}
	public void addEzFacilitySupplierId(Long in)
	{
		colEzFacilitySupplierId.add(in);
	}
	/**
	 * Appends every element of the given collection in its iteration order, without checking
	 * element types or duplicates; a null argument makes ArrayList.addAll throw
	 * NullPointerException.
	 */
	public void addEzFacilitySupplierId(Collection in)
	{
		colEzFacilitySupplierId.addAll(in);
	}
	/**
	 * Returns the live list, not a copy, so anything the caller adds or removes changes this
	 * filter.
	 */
	public Collection getEzFacilitySupplierIdParams()
	{
		return colEzFacilitySupplierId;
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


	public void setOpEzRecordStatusId(FilterBeanOp op)
	{
		opEzRecordStatusId = op;
	}
	public FilterBeanOp getOpEzRecordStatusId()
	{
		return opEzRecordStatusId;
	}
	public void addEzRecordStatusId(Long in)
	{
		colEzRecordStatusId.add(in);
	}
	public void addEzRecordStatusId(Collection in)
	{
		colEzRecordStatusId.addAll(in);
	}
	public Collection getEzRecordStatusIdParams()
	{
		return colEzRecordStatusId;
	}


	public void setOpCreateUserId(FilterBeanOp op)
	{
		opCreateUserId = op;
	}
	public FilterBeanOp getOpCreateUserId()
	{
		return opCreateUserId;
	}
	public void addCreateUserId(Long in)
	{
		colCreateUserId.add(in);
	}
	public void addCreateUserId(Collection in)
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
	 * Timestamp columns collect EzDate values, where the ID columns collect Long.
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


	public void setOpUpdateUserId(FilterBeanOp op)
	{
		opUpdateUserId = op;
	}
	public FilterBeanOp getOpUpdateUserId()
	{
		return opUpdateUserId;
	}
	public void addUpdateUserId(Long in)
	{
		colUpdateUserId.add(in);
	}
	public void addUpdateUserId(Collection in)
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


	public void setOpDmnContRespReqYn(FilterBeanOp op)
	{
		opDmnContRespReqYn = op;
	}
	public FilterBeanOp getOpDmnContRespReqYn()
	{
		return opDmnContRespReqYn;
	}
	/**
	 * Yes/no columns collect Boolean values; duplicates and nulls are kept exactly as given.
	 */
	public void addDmnContRespReqYn(Boolean in)
	{
		colDmnContRespReqYn.add(in);
	}
	public void addDmnContRespReqYn(Collection in)
	{
		colDmnContRespReqYn.addAll(in);
	}
	public Collection getDmnContRespReqYnParams()
	{
		return colDmnContRespReqYn;
	}


	public void setOpDmnCorrRespReqYn(FilterBeanOp op)
	{
		opDmnCorrRespReqYn = op;
	}
	public FilterBeanOp getOpDmnCorrRespReqYn()
	{
		return opDmnCorrRespReqYn;
	}
	public void addDmnCorrRespReqYn(Boolean in)
	{
		colDmnCorrRespReqYn.add(in);
	}
	public void addDmnCorrRespReqYn(Collection in)
	{
		colDmnCorrRespReqYn.addAll(in);
	}
	public Collection getDmnCorrRespReqYnParams()
	{
		return colDmnCorrRespReqYn;
	}


	public void setOpDprRespReqYn(FilterBeanOp op)
	{
		opDprRespReqYn = op;
	}
	public FilterBeanOp getOpDprRespReqYn()
	{
		return opDprRespReqYn;
	}
	public void addDprRespReqYn(Boolean in)
	{
		colDprRespReqYn.add(in);
	}
	public void addDprRespReqYn(Collection in)
	{
		colDprRespReqYn.addAll(in);
	}
	public Collection getDprRespReqYnParams()
	{
		return colDprRespReqYn;
	}


	public void setOpDmnAutoGenYn(FilterBeanOp op)
	{
		opDmnAutoGenYn = op;
	}
	public FilterBeanOp getOpDmnAutoGenYn()
	{
		return opDmnAutoGenYn;
	}
	public void addDmnAutoGenYn(Boolean in)
	{
		colDmnAutoGenYn.add(in);
	}
	public void addDmnAutoGenYn(Collection in)
	{
		colDmnAutoGenYn.addAll(in);
	}
	public Collection getDmnAutoGenYnParams()
	{
		return colDmnAutoGenYn;
	}


	public void setOpDprAutoGenYn(FilterBeanOp op)
	{
		opDprAutoGenYn = op;
	}
	public FilterBeanOp getOpDprAutoGenYn()
	{
		return opDprAutoGenYn;
	}
	public void addDprAutoGenYn(Boolean in)
	{
		colDprAutoGenYn.add(in);
	}
	public void addDprAutoGenYn(Collection in)
	{
		colDprAutoGenYn.addAll(in);
	}
	public Collection getDprAutoGenYnParams()
	{
		return colDprAutoGenYn;
	}


	public void setOpAutoGenDprDate(FilterBeanOp op)
	{
		opAutoGenDprDate = op;
	}
	public FilterBeanOp getOpAutoGenDprDate()
	{
		return opAutoGenDprDate;
	}
	public void addAutoGenDprDate(EzDate in)
	{
		colAutoGenDprDate.add(in);
	}
	public void addAutoGenDprDate(Collection in)
	{
		colAutoGenDprDate.addAll(in);
	}
	public Collection getAutoGenDprDateParams()
	{
		return colAutoGenDprDate;
	}


	
	//call this before you re-use an FFB with different values
	public void resetOps()
	{
		// Each column goes back to its starting state, operator IS_EQUAL and an empty list. The
		// inherited single-value fields are not touched here, so any values set on them earlier
		// remain after the reset.
		opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
		colEzFacilitySupplierId.clear();

		opEzFacilityId = FilterBeanOp.IS_EQUAL;
		colEzFacilityId.clear();

		opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		colEzBuyerSupplierId.clear();

		opEzRecordStatusId = FilterBeanOp.IS_EQUAL;
		colEzRecordStatusId.clear();

		opCreateUserId = FilterBeanOp.IS_EQUAL;
		colCreateUserId.clear();

		opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();

		opUpdateUserId = FilterBeanOp.IS_EQUAL;
		colUpdateUserId.clear();

		opUpdateTs = FilterBeanOp.IS_EQUAL;
		colUpdateTs.clear();

		opDmnContRespReqYn = FilterBeanOp.IS_EQUAL;
		colDmnContRespReqYn.clear();

		opDmnCorrRespReqYn = FilterBeanOp.IS_EQUAL;
		colDmnCorrRespReqYn.clear();

		opDprRespReqYn = FilterBeanOp.IS_EQUAL;
		colDprRespReqYn.clear();

		opDmnAutoGenYn = FilterBeanOp.IS_EQUAL;
		colDmnAutoGenYn.clear();

		opDprAutoGenYn = FilterBeanOp.IS_EQUAL;
		colDprAutoGenYn.clear();

		opAutoGenDprDate = FilterBeanOp.IS_EQUAL;
		colAutoGenDprDate.clear();

		
	}//~end

	/**
	 * Builds a one-line description of the active filter. A column appears when its inherited
	 * value is set, or when its operator is IS_NULL or IS_NOT_NULL, because those two need no
	 * value. The collected parameter lists are not printed.
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer("EzFacilitySupplier filter:");
		// This check compares the supplier id with -1 rather than null, so it treats -1 as unset.
		// For example, an id of 42 with the default operator appends
		// EzFacilitySupplierId=[42];op=[...], where the op text comes from getOpName.
		if (EzFacilitySupplierId != -1
		    || opEzFacilitySupplierId.equals(FilterBeanOp.IS_NULL)
		    || opEzFacilitySupplierId.equals(FilterBeanOp.IS_NOT_NULL)
		   )
		{
			sb.append("EzFacilitySupplierId=[");
			sb.append(getEzFacilitySupplierId());
			sb.append("];op=[");
			sb.append(opEzFacilitySupplierId.getOpName());
			sb.append("], ");
		}
		// If EzFacilityId is null but the operator is IS_NULL, this block still appends the
		// getter's result and the op name, because the operator alone makes the column part of the
		// filter.
		if (EzFacilityId != null
		    || opEzFacilityId.equals(FilterBeanOp.IS_NULL)
		    || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)
		   )
		{
			sb.append("EzFacilityId=[");
			sb.append(getEzFacilityId());
			sb.append("];op=[");
			sb.append(opEzFacilityId.getOpName());
			sb.append("], ");
		}
		if (EzBuyerSupplierId != null
		    || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL)
		    || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)
		   )
		{
			sb.append("EzBuyerSupplierId=[");
			sb.append(getEzBuyerSupplierId());
			sb.append("];op=[");
			sb.append(opEzBuyerSupplierId.getOpName());
			sb.append("], ");
		}
		if (EzRecordStatusId != null
		    || opEzRecordStatusId.equals(FilterBeanOp.IS_NULL)
		    || opEzRecordStatusId.equals(FilterBeanOp.IS_NOT_NULL)
		   )
		{
			sb.append("EzRecordStatusId=[");
			sb.append(getEzRecordStatusId());
			sb.append("];op=[");
			sb.append(opEzRecordStatusId.getOpName());
			sb.append("], ");
		}
		if (CreateUserId != null
		    || opCreateUserId.equals(FilterBeanOp.IS_NULL)
		    || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)
		   )
		{
			sb.append("CreateUserId=[");
			sb.append(getCreateUserId());
			sb.append("];op=[");
			sb.append(opCreateUserId.getOpName());
			sb.append("], ");
		}
		if (CreateTs != null
		    || opCreateTs.equals(FilterBeanOp.IS_NULL)
		    || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)
		   )
		{
			sb.append("CreateTs=[");
			sb.append(getCreateTs());
			sb.append("];op=[");
			sb.append(opCreateTs.getOpName());
			sb.append("], ");
		}
		if (UpdateUserId != null
		    || opUpdateUserId.equals(FilterBeanOp.IS_NULL)
		    || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)
		   )
		{
			sb.append("UpdateUserId=[");
			sb.append(getUpdateUserId());
			sb.append("];op=[");
			sb.append(opUpdateUserId.getOpName());
			sb.append("], ");
		}
		if (UpdateTs != null
		    || opUpdateTs.equals(FilterBeanOp.IS_NULL)
		    || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)
		   )
		{
			sb.append("UpdateTs=[");
			sb.append(getUpdateTs());
			sb.append("];op=[");
			sb.append(opUpdateTs.getOpName());
			sb.append("], ");
		}
		if (DmnContRespReqYn != null
		    || opDmnContRespReqYn.equals(FilterBeanOp.IS_NULL)
		    || opDmnContRespReqYn.equals(FilterBeanOp.IS_NOT_NULL)
		   )
		{
			sb.append("DmnContRespReqYn=[");
			sb.append(getDmnContRespReqYn());
			sb.append("];op=[");
			sb.append(opDmnContRespReqYn.getOpName());
			sb.append("], ");
		}
		if (DmnCorrRespReqYn != null
		    || opDmnCorrRespReqYn.equals(FilterBeanOp.IS_NULL)
		    || opDmnCorrRespReqYn.equals(FilterBeanOp.IS_NOT_NULL)
		   )
		{
			sb.append("DmnCorrRespReqYn=[");
			sb.append(getDmnCorrRespReqYn());
			sb.append("];op=[");
			sb.append(opDmnCorrRespReqYn.getOpName());
			sb.append("], ");
		}
		if (DprRespReqYn != null
		    || opDprRespReqYn.equals(FilterBeanOp.IS_NULL)
		    || opDprRespReqYn.equals(FilterBeanOp.IS_NOT_NULL)
		   )
		{
			sb.append("DprRespReqYn=[");
			sb.append(getDprRespReqYn());
			sb.append("];op=[");
			sb.append(opDprRespReqYn.getOpName());
			sb.append("], ");
		}
		if (DmnAutoGenYn != null
		    || opDmnAutoGenYn.equals(FilterBeanOp.IS_NULL)
		    || opDmnAutoGenYn.equals(FilterBeanOp.IS_NOT_NULL)
		   )
		{
			sb.append("DmnAutoGenYn=[");
			sb.append(getDmnAutoGenYn());
			sb.append("];op=[");
			sb.append(opDmnAutoGenYn.getOpName());
			sb.append("], ");
		}
		if (DprAutoGenYn != null
		    || opDprAutoGenYn.equals(FilterBeanOp.IS_NULL)
		    || opDprAutoGenYn.equals(FilterBeanOp.IS_NOT_NULL)
		   )
		{
			sb.append("DprAutoGenYn=[");
			sb.append(getDprAutoGenYn());
			sb.append("];op=[");
			sb.append(opDprAutoGenYn.getOpName());
			sb.append("], ");
		}
		if (AutoGenDprDate != null
		    || opAutoGenDprDate.equals(FilterBeanOp.IS_NULL)
		    || opAutoGenDprDate.equals(FilterBeanOp.IS_NOT_NULL)
		   )
		{
			sb.append("AutoGenDprDate=[");
			sb.append(getAutoGenDprDate());
			sb.append("];op=[");
			sb.append(opAutoGenDprDate.getOpName());
			sb.append("], ");
		}
		//end of values
		sb.append('.');
		// Every entry ends with a comma and a space, so output reads "...], ." when any column
		// matched, and "EzFacilitySupplier filter:." when none did.
		return sb.toString();
	}//~end
	
	//these treat filter beans as equivalent to the beans they are filtering _for_
	
	public boolean equals(Object obj)
	{
		// Only the inherited logic decides equality; the operator and parameter fields declared in
		// this class are never consulted.
		return super.equals(obj);
	}

	public int hashCode()
	{
		// This is delegated together with equals so that equal objects keep equal hash codes.
		return super.hashCode();
	}
	
}//~class
