/*
 * Holds query criteria for the inherited display-bean columns: each of the eight columns pairs a
 * comparison operator, which starts as IS_EQUAL, with a list of extra parameter values that
 * callers append to. The inherited single values, these operators and the lists together describe
 * one filter. Callers set operators and add values, then read them back through the get...Params
 * and getOp... accessors. resetOps puts every operator and list back to its starting state, while
 * toString and equality look only at the inherited values and the operators.
 */
package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class EvEmcTransTypeDisplayFilterBean extends EvEmcTransTypeDisplayBean
{
	/**
	 * Each column's operator starts as IS_EQUAL and goes back to it in resetOps, so a column whose
	 * operator is never set is compared for equality.
	 */
	protected FilterBeanOp opEvEmcTransTypeDisplayId=FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opEvEmcTransTypeId=FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opEvEmcCatDisplayId=FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opCreateUserId=FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opCreateTs=FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opUpdateUserId=FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opUpdateTs=FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opPriorityYn=FilterBeanOp.IS_EQUAL; 

/** Collection of all EvEmcTransTypeDisplayId keys */
protected Collection colEvEmcTransTypeDisplayId=new ArrayList();
/** Collection of all EvEmcTransTypeId keys */
protected Collection colEvEmcTransTypeId=new ArrayList();
/** Collection of all EvEmcCatDisplayId keys */
protected Collection colEvEmcCatDisplayId=new ArrayList();
/** Collection of all CreateUserId keys */
protected Collection colCreateUserId=new ArrayList();
/** Collection of all CreateTs keys */
protected Collection colCreateTs=new ArrayList();
/** Collection of all UpdateUserId keys */
protected Collection colUpdateUserId=new ArrayList();
/** Collection of all UpdateTs keys */
protected Collection colUpdateTs=new ArrayList();
/** Collection of all PriorityYn keys */
protected Collection colPriorityYn=new ArrayList();

	public void setOpEvEmcTransTypeDisplayId(FilterBeanOp _op)
	{
		this.opEvEmcTransTypeDisplayId = _op;
	}

	public FilterBeanOp getOpEvEmcTransTypeDisplayId()
	{
		return this.opEvEmcTransTypeDisplayId;
	}

	/**
	 * Only this column has a primitive overload; the long is boxed with new Long before it is
	 * stored, so the list holds Long objects as the other overload does.
	 */
	public void addEvEmcTransTypeDisplayId(long _in)
	{
		this.colEvEmcTransTypeDisplayId.add(new Long(_in));
	}

	public void addEvEmcTransTypeDisplayId(Long _in)
	{
		this.colEvEmcTransTypeDisplayId.add(_in);
	}

	/**
	 * Copies the caller's elements into this filter's list rather than keeping the caller's
	 * collection. ArrayList.addAll throws NullPointerException on a null argument. The raw
	 * Collection type means element types are not checked here, and duplicates are kept.
	 */
	public void addEvEmcTransTypeDisplayId(Collection _in)
	{
		this.colEvEmcTransTypeDisplayId.addAll(_in);
	}

	/**
	 * Returns the filter's own list, not a copy, so changes a caller makes to it change this
	 * filter, and a later resetOps empties what the caller holds.
	 */
	public Collection getEvEmcTransTypeDisplayIdParams()
	{
		return this.colEvEmcTransTypeDisplayId;
	}

	public void setOpEvEmcTransTypeId(FilterBeanOp _op)
	{
		this.opEvEmcTransTypeId = _op;
	}

	public FilterBeanOp getOpEvEmcTransTypeId()
	{
		return this.opEvEmcTransTypeId;
	}

	/**
	 * Unlike the display id, this column takes only boxed Long values; a null element is accepted
	 * by ArrayList and stored as is.
	 */
	public void addEvEmcTransTypeId(Long _in)
	{
		this.colEvEmcTransTypeId.add(_in);
	}

	public void addEvEmcTransTypeId(Collection _in)
	{
		this.colEvEmcTransTypeId.addAll(_in);
	}

	public Collection getEvEmcTransTypeIdParams()
	{
		return this.colEvEmcTransTypeId;
	}

	public void setOpEvEmcCatDisplayId(FilterBeanOp _op)
	{
		this.opEvEmcCatDisplayId = _op;
	}

	public FilterBeanOp getOpEvEmcCatDisplayId()
	{
		return this.opEvEmcCatDisplayId;
	}

	public void addEvEmcCatDisplayId(Long _in)
	{
		this.colEvEmcCatDisplayId.add(_in);
	}

	public void addEvEmcCatDisplayId(Collection _in)
	{
		this.colEvEmcCatDisplayId.addAll(_in);
	}

	public Collection getEvEmcCatDisplayIdParams()
	{
		return this.colEvEmcCatDisplayId;
	}

	public void setOpCreateUserId(FilterBeanOp _op)
	{
		this.opCreateUserId = _op;
	}

	public FilterBeanOp getOpCreateUserId()
	{
		return this.opCreateUserId;
	}

	public void addCreateUserId(Long _in)
	{
		this.colCreateUserId.add(_in);
	}

	public void addCreateUserId(Collection _in)
	{
		this.colCreateUserId.addAll(_in);
	}

	public Collection getCreateUserIdParams()
	{
		return this.colCreateUserId;
	}

	public void setOpCreateTs(FilterBeanOp _op)
	{
		this.opCreateTs = _op;
	}

	public FilterBeanOp getOpCreateTs()
	{
		return this.opCreateTs;
	}

	/**
	 * Timestamp criteria are stored as EzDate objects in the same kind of untyped list as the
	 * numeric columns.
	 */
	public void addCreateTs(EzDate _in)
	{
		this.colCreateTs.add(_in);
	}

	public void addCreateTs(Collection _in)
	{
		this.colCreateTs.addAll(_in);
	}

	public Collection getCreateTsParams()
	{
		return this.colCreateTs;
	}

	public void setOpUpdateUserId(FilterBeanOp _op)
	{
		this.opUpdateUserId = _op;
	}

	public FilterBeanOp getOpUpdateUserId()
	{
		return this.opUpdateUserId;
	}

	public void addUpdateUserId(Long _in)
	{
		this.colUpdateUserId.add(_in);
	}

	public void addUpdateUserId(Collection _in)
	{
		this.colUpdateUserId.addAll(_in);
	}

	public Collection getUpdateUserIdParams()
	{
		return this.colUpdateUserId;
	}

	public void setOpUpdateTs(FilterBeanOp _op)
	{
		this.opUpdateTs = _op;
	}

	public FilterBeanOp getOpUpdateTs()
	{
		return this.opUpdateTs;
	}

	public void addUpdateTs(EzDate _in)
	{
		this.colUpdateTs.add(_in);
	}

	public void addUpdateTs(Collection _in)
	{
		this.colUpdateTs.addAll(_in);
	}

	public Collection getUpdateTsParams()
	{
		return this.colUpdateTs;
	}

	public void setOpPriorityYn(FilterBeanOp _op)
	{
		this.opPriorityYn = _op;
	}

	public FilterBeanOp getOpPriorityYn()
	{
		return this.opPriorityYn;
	}

	/**
	 * The yes/no column keeps Boolean values in its list.
	 */
	public void addPriorityYn(Boolean _in)
	{
		this.colPriorityYn.add(_in);
	}

	public void addPriorityYn(Collection _in)
	{
		this.colPriorityYn.addAll(_in);
	}

	public Collection getPriorityYnParams()
	{
		return this.colPriorityYn;
	}


	/**
	 * Clears the operators and parameter lists only; the inherited single column values are left
	 * as they are, so a reused filter still carries them.
	 */
	public void resetOps()
	{
		opEvEmcTransTypeDisplayId=FilterBeanOp.IS_EQUAL; 
		this.colEvEmcTransTypeDisplayId.clear();
		opEvEmcTransTypeId=FilterBeanOp.IS_EQUAL; 
		this.colEvEmcTransTypeId.clear();
		opEvEmcCatDisplayId=FilterBeanOp.IS_EQUAL; 
		this.colEvEmcCatDisplayId.clear();
		opCreateUserId=FilterBeanOp.IS_EQUAL; 
		this.colCreateUserId.clear();
		opCreateTs=FilterBeanOp.IS_EQUAL; 
		this.colCreateTs.clear();
		opUpdateUserId=FilterBeanOp.IS_EQUAL; 
		this.colUpdateUserId.clear();
		opUpdateTs=FilterBeanOp.IS_EQUAL; 
		this.colUpdateTs.clear();
		opPriorityYn=FilterBeanOp.IS_EQUAL; 
		this.colPriorityYn.clear();
	}

	public String toString()
	{
		// Lists only the columns that take part in the filter. The parameter lists are never
		// printed, so two filters with different lists can give the same text.
		StringBuffer _ret=new StringBuffer("EvEmcTransTypeDisplay filter:");

		// The display id is a primitive, so -1 is taken to mean unset. For example, with the id at
		// 5 and the operator at IS_EQUAL, the text gains "EvEmcTransTypeDisplayId=[5];op=["
		// followed by the operator name and "], ". With the id at -1, it appears only under
		// IS_NULL or IS_NOT_NULL.
		if(EvEmcTransTypeDisplayId!=-1 || this.opEvEmcTransTypeDisplayId.equals(FilterBeanOp.IS_NULL) || this.opEvEmcTransTypeDisplayId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			_ret.append("EvEmcTransTypeDisplayId=[");
			_ret.append(getEvEmcTransTypeDisplayId());
			_ret.append("];op=[");
			_ret.append(this.opEvEmcTransTypeDisplayId.getOpName());
			_ret.append("], ");
		}
		// Object-typed columns count as set when they are non-null. A null value is still printed
		// when the operator is IS_NULL or IS_NOT_NULL, since those operators need no value.
		if(EvEmcTransTypeId!=null || this.opEvEmcTransTypeId.equals(FilterBeanOp.IS_NULL) || this.opEvEmcTransTypeId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			_ret.append("EvEmcTransTypeId=[");
			_ret.append(getEvEmcTransTypeId());
			_ret.append("];op=[");
			_ret.append(this.opEvEmcTransTypeId.getOpName());
			_ret.append("], ");
		}
		if(EvEmcCatDisplayId!=null || this.opEvEmcCatDisplayId.equals(FilterBeanOp.IS_NULL) || this.opEvEmcCatDisplayId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			_ret.append("EvEmcCatDisplayId=[");
			_ret.append(getEvEmcCatDisplayId());
			_ret.append("];op=[");
			_ret.append(this.opEvEmcCatDisplayId.getOpName());
			_ret.append("], ");
		}
		if(CreateUserId!=null || this.opCreateUserId.equals(FilterBeanOp.IS_NULL) || this.opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			_ret.append("CreateUserId=[");
			_ret.append(getCreateUserId());
			_ret.append("];op=[");
			_ret.append(this.opCreateUserId.getOpName());
			_ret.append("], ");
		}
		if(CreateTs!=null || this.opCreateTs.equals(FilterBeanOp.IS_NULL) || this.opCreateTs.equals(FilterBeanOp.IS_NOT_NULL))
		{
			_ret.append("CreateTs=[");
			_ret.append(getCreateTs());
			_ret.append("];op=[");
			_ret.append(this.opCreateTs.getOpName());
			_ret.append("], ");
		}
		if(UpdateUserId!=null || this.opUpdateUserId.equals(FilterBeanOp.IS_NULL) || this.opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			_ret.append("UpdateUserId=[");
			_ret.append(getUpdateUserId());
			_ret.append("];op=[");
			_ret.append(this.opUpdateUserId.getOpName());
			_ret.append("], ");
		}
		if(UpdateTs!=null || this.opUpdateTs.equals(FilterBeanOp.IS_NULL) || this.opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL))
		{
			_ret.append("UpdateTs=[");
			_ret.append(getUpdateTs());
			_ret.append("];op=[");
			_ret.append(this.opUpdateTs.getOpName());
			_ret.append("], ");
		}
		if(PriorityYn!=null || this.opPriorityYn.equals(FilterBeanOp.IS_NULL) || this.opPriorityYn.equals(FilterBeanOp.IS_NOT_NULL))
		{
			_ret.append("PriorityYn=[");
			_ret.append(getPriorityYn());
			_ret.append("];op=[");
			_ret.append(this.opPriorityYn.getOpName());
			_ret.append("], ");
		}
		// Every included column ends with ", ", so the text ends with ", ." when any column is
		// present. With none present, it is just "EvEmcTransTypeDisplay filter:.".
		_ret.append('.');
		return _ret.toString();
	}

	public boolean equals(Object _o)
	{
		// Delegates to the parent, so two filters that differ only in operators or parameter lists
		// can still compare equal.
		return super.equals(_o);
	}

	public int hashCode()
	{
		// Kept in line with equals by delegating to the same parent logic.
		return super.hashCode();
	}
}
