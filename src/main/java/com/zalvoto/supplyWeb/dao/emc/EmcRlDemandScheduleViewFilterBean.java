/*
 * Holds filter criteria for the schedule view: the inherited bean fields carry one value per
 * column, and this class adds an operator per column, equal by default, and a list of further
 * values. The DAO reads each column's single value, list and operator together when it builds the
 * where clause and binds its parameters. resetOps puts the operators and lists back to their
 * defaults so the bean can be reused.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

public class EmcRlDemandScheduleViewFilterBean extends EmcRlDemandScheduleViewBean
{

	/**
	 * The DAO applies the same operator to a column's single value and to its list.
	 */
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRlDemandId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCurrentRlScheduleId = FilterBeanOp.IS_EQUAL;
	
	/**
	 * Getters hand out these lists themselves, so a caller that changes a returned list changes
	 * the filter.
	 */
	protected Collection colEzBuyerId = new ArrayList();
	protected Collection colRlDemandId = new ArrayList();
	protected Collection colGwDocumentTypeId = new ArrayList();
	protected Collection colCurrentRlScheduleId = new ArrayList();

//	Property: ezBuyerId
	public void setOpEzBuyerId(FilterBeanOp op)
	{
		opEzBuyerId = op;
	}

	public FilterBeanOp getOpEzBuyerId()
	{
		return opEzBuyerId;
	}

	public void addEzBuyerId(Long in)
	{
		colEzBuyerId.add(in);
	}

	public void addEzBuyerId(Collection in)
	{
		// Copies the argument's elements into the list, keeping duplicates; a null argument makes
		// ArrayList.addAll throw NullPointerException.
		colEzBuyerId.addAll(in);
	}

	public Collection getEzBuyerIdParams()
	{
		return colEzBuyerId;
	}

//	Property: rlDemandId
	public void setOpRlDemandId(FilterBeanOp op)
	{
		opRlDemandId = op;
	}

	public FilterBeanOp getOpRlDemandId()
	{
		return opRlDemandId;
	}

	public void addRlDemandId(Long in)
	{
		colRlDemandId.add(in);
	}

	public void addRlDemandId(Collection in)
	{
		colRlDemandId.addAll(in);
	}

	public Collection getRlDemandIdParams()
	{
		return colRlDemandId;
	}

//	Property: gwDocumentTypeId
	public void setOpGwDocumentTypeId(FilterBeanOp op)
	{
		opGwDocumentTypeId = op;
	}

	public FilterBeanOp getOpGwDocumentTypeId()
	{
		return opGwDocumentTypeId;
	}

	public void addGwDocumentTypeId(Long in)
	{
		colGwDocumentTypeId.add(in);
	}

	public void addGwDocumentTypeId(Collection in)
	{
		colGwDocumentTypeId.addAll(in);
	}

	public Collection getGwDocumentTypeIdParams()
	{
		return colGwDocumentTypeId;
	}

//	Property: currentRlScheduleId
	public void setOpCurrentRlScheduleId(FilterBeanOp op)
	{
		opCurrentRlScheduleId = op;
	}

	public FilterBeanOp getOpCurrentRlScheduleId()
	{
		return opCurrentRlScheduleId;
	}

	public void addCurrentRlScheduleId(Long in)
	{
		colCurrentRlScheduleId.add(in);
	}

	public void addCurrentRlScheduleId(Collection in)
	{
		colCurrentRlScheduleId.addAll(in);
	}

	public Collection getCurrentRlScheduleIdParams()
	{
		return colCurrentRlScheduleId;
	}


	public void resetOps()
	{
		
		// Only operators and lists are reset; the inherited single values are not touched here.
		opEzBuyerId = FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();
		opRlDemandId = FilterBeanOp.IS_EQUAL;
		colRlDemandId.clear();
		opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;
		colGwDocumentTypeId.clear();
		opCurrentRlScheduleId = FilterBeanOp.IS_EQUAL;
		colCurrentRlScheduleId.clear();
	}

	public String toString()
	{
		// A column is printed only when its single value is non-null or its operator is IS_NULL or
		// IS_NOT_NULL, which need no value; the lists are never printed.
		StringBuffer sb = new StringBuffer("EmcRlDemandScheduleView filter:");
		//Id: ezBuyerId 
		if (EzBuyerId != null || 
		    opEzBuyerId.equals(FilterBeanOp.IS_NULL) ||
		    opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL))
		{sb.append("EzBuyerId=[");
		sb.append(getEzBuyerId() );
		sb.append("];op=["); sb.append(opEzBuyerId.getOpName());sb.append("], ");
		}
		//Id: rlDemandId 
		if (RlDemandId != null || 
		    opRlDemandId.equals(FilterBeanOp.IS_NULL) ||
		    opRlDemandId.equals(FilterBeanOp.IS_NOT_NULL))
		{sb.append("RlDemandId=[");
		sb.append(getRlDemandId() );
		sb.append("];op=["); sb.append(opRlDemandId.getOpName());sb.append("], ");
		}
		//Id: gwDocumentTypeId 
		if (GwDocumentTypeId != null || 
		    opGwDocumentTypeId.equals(FilterBeanOp.IS_NULL) ||
		    opGwDocumentTypeId.equals(FilterBeanOp.IS_NOT_NULL))
		{sb.append("GwDocumentTypeId=[");
		sb.append(getGwDocumentTypeId() );
		sb.append("];op=["); sb.append(opGwDocumentTypeId.getOpName());sb.append("], ");
		}
		//Id: currentRlScheduleId 
		if (CurrentRlScheduleId != null || 
		    opCurrentRlScheduleId.equals(FilterBeanOp.IS_NULL) ||
		    opCurrentRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL))
		{sb.append("CurrentRlScheduleId=[");
		sb.append(getCurrentRlScheduleId() );
		sb.append("];op=["); sb.append(opCurrentRlScheduleId.getOpName());sb.append("], ");
		}
		
		// Closes with '.', so the text ends ", ." when any column was printed and "filter:." when
		// none was.
		sb.append('.');
		return sb.toString();
	}
	
	public boolean equals(Object obj)
	{
		// Equality and hash code come from the parent bean alone; the operators and lists declared
		// here are not consulted in this class.
		return super.equals(obj);
	}
	
	public int hashCode()
	{
		return super.hashCode();
	}
}
