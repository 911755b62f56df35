/*
 * Holds query criteria for weight-type records: the single-value fields inherited from
 * EzWeightTypeBean plus, for each of seven columns, a comparison operator and a list of extra
 * values. Callers set an operator with a setOp method, add values with the matching add overloads,
 * and read them back through the getOp and get...Params methods. The operators and lists stay on
 * the instance until resetOps sets every operator back to IS_EQUAL and empties every list.
 * toString reports only the inherited values and the operators, not the lists, and equality is
 * left entirely to the parent.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class EzWeightTypeFilterBean extends EzWeightTypeBean
{
	/**
	 * Every column's operator starts as IS_EQUAL, the same default that resetOps restores.
	 */
	protected FilterBeanOp opEzWeightTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opWeightSn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opWeightNmTcd = FilterBeanOp.IS_EQUAL;

	/**
	 * These are raw ArrayLists, so values keep insertion order, duplicates are kept, and nothing
	 * checks that added elements have the column's type.
	 */
	protected Collection colEzWeightTypeId = new ArrayList();
	protected Collection colCreateUserId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();
	protected Collection colWeightSn = new ArrayList();
	protected Collection colWeightNmTcd = new ArrayList();

	public void setOpEzWeightTypeId(FilterBeanOp op)
	{
		opEzWeightTypeId = op;
	}
	public FilterBeanOp getOpEzWeightTypeId()
	{
		return opEzWeightTypeId;
	}
	
	/**
	 * Boxes the primitive into a Long so it can go into the raw collection; the Long overload adds
	 * the given object as is, null included.
	 */
	public void addEzWeightTypeId(long in)
	{
		colEzWeightTypeId.add(new Long(in));
	}
	public void addEzWeightTypeId(Long in)
	{
		colEzWeightTypeId.add(in);
	}
	/**
	 * Appends every element of the argument; a null collection makes ArrayList.addAll throw
	 * NullPointerException.
	 */
	public void addEzWeightTypeId(Collection in)
	{
		colEzWeightTypeId.addAll(in);
	}

	/**
	 * Returns the live list rather than a copy, so changes a caller makes to it change this
	 * filter, as with every get...Params method here.
	 */
	public Collection getEzWeightTypeIdParams()
	{
		return colEzWeightTypeId;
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
	 * Timestamp criteria are held as EzDate objects, but the Collection overload below accepts
	 * elements of any type.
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
    
    public void setOpWeightSn(FilterBeanOp op)
	{
		opWeightSn = op;
	}
	public FilterBeanOp getOpWeightSn()
	{
		return opWeightSn;
	}
	
	public void addWeightSn(String in)
	{
		colWeightSn.add(in);
	}

	public void addWeightSn(Collection in)
	{
		colWeightSn.addAll(in);
	}
	public Collection getWeightSnParams()
	{
		return colWeightSn;
	}
	
	public void setOpWeightNmTcd(FilterBeanOp op)
	{
		opWeightNmTcd = op;
	}
	public FilterBeanOp getOpWeightNmTcd()
	{
		return opWeightNmTcd;
	}
	
	public void addWeightNmTcd(Long in)
	{
		colWeightNmTcd.add(in);
	}

	public void addWeightNmTcd(Collection in)
	{
		colWeightNmTcd.addAll(in);
	}
	public Collection getWeightNmTcdParams()
	{
		return colWeightNmTcd;
	}
	
	/**
	 * Clears only the operator and list state this class adds; the inherited single-value fields
	 * are untouched, so a reused filter can still carry earlier criteria in them.
	 */
	public void resetOps()
	{
		opEzWeightTypeId = FilterBeanOp.IS_EQUAL;
		colEzWeightTypeId.clear();
		opCreateUserId = FilterBeanOp.IS_EQUAL;
		colCreateUserId.clear();
        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear();
        opUpdateUserId = FilterBeanOp.IS_EQUAL;
		colUpdateUserId.clear();
        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear();
        opWeightSn = FilterBeanOp.IS_EQUAL;
    	colWeightSn.clear();
    	opWeightNmTcd = FilterBeanOp.IS_EQUAL;
    	colWeightNmTcd.clear();
        
	}

	/**
	 * A column is printed when its inherited value is set (not -1 for the id, not null for the
	 * others) or when its operator is IS_NULL or IS_NOT_NULL, since those two operators need no
	 * value. For example, an id of 5 with IS_EQUAL gives EzWeightType
	 * filter:EzWeightTypeId=[5];op=[name], . where name is the operator's getOpName text. Every
	 * printed entry ends in a comma and a space before the closing period.
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer("EzWeightType filter:");
		if (	(EzWeightTypeId != -1L)
			||	opEzWeightTypeId.equals(FilterBeanOp.IS_NULL)
			||	opEzWeightTypeId.equals(FilterBeanOp.IS_NOT_NULL)
		)
		{
			sb.append("EzWeightTypeId=[");
			sb.append(getEzWeightTypeId());
			sb.append("];op=[");
			sb.append(opEzWeightTypeId.getOpName());
			sb.append("], ");
		}
		if (	(CreateUserId != null)
			||	opCreateUserId.equals(FilterBeanOp.IS_NULL)
			||	opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)
		)
		{
			sb.append("CreateUserId=[");
			sb.append(getCreateUserId());
			sb.append("];op=[");
			sb.append(opCreateUserId.getOpName());
			sb.append("], ");
		}
		if (	(CreateTs != null)
			||	opCreateTs.equals(FilterBeanOp.IS_NULL)
			||	opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)
		)
		{
			sb.append("CreateTs=[");
			sb.append(getCreateTs());
			sb.append("];op=[");
			sb.append(opCreateTs.getOpName());
			sb.append("], ");
		}
		if (	(UpdateUserId != null)
			||	opUpdateUserId.equals(FilterBeanOp.IS_NULL)
			||	opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)
		)
		{
			sb.append("UpdateUserId=[");
			sb.append(getUpdateUserId());
			sb.append("];op=[");
			sb.append(opUpdateUserId.getOpName());
			sb.append("], ");
		}
		if (	(UpdateTs != null)
			||	opUpdateTs.equals(FilterBeanOp.IS_NULL)
			||	opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)
		)
		{
			sb.append("UpdateTs=[");
			sb.append(getUpdateTs());
			sb.append("];op=[");
			sb.append(opUpdateTs.getOpName());
			sb.append("], ");
		}
		if (	(WeightSn != null)
				||	opWeightSn.equals(FilterBeanOp.IS_NULL)
				||	opWeightSn.equals(FilterBeanOp.IS_NOT_NULL)
		)
		{
			sb.append("WeightSn=[");
			sb.append(getWeightSn());
			sb.append("];op=[");
			sb.append(opWeightSn.getOpName());
			sb.append("], ");
		}
		if (	(WeightNmTcd != null)
				||	opWeightNmTcd.equals(FilterBeanOp.IS_NULL)
				||	opWeightNmTcd.equals(FilterBeanOp.IS_NOT_NULL)
		)
		{
			sb.append("WeightNmTcd=[");
			sb.append(getWeightNmTcd());
			sb.append("];op=[");
			sb.append(opWeightNmTcd.getOpName());
			sb.append("], ");
		}
		sb.append('.');
		return sb.toString();
	}

    
    /**
     * Delegates to the parent, so two filters whose inherited fields compare equal are equal even
     * if their operators or value lists differ; hashCode also delegates, so the two stay
     * consistent.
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
