/*
 * Holds filter criteria for EzCumType rows. It extends the bean, so each inherited field holds one
 * value per column, and adds for each column an operator that starts as IS_EQUAL and a collection
 * of extra parameter values. Callers set operators and append values; the getters return the
 * operator and the live collection. resetOps puts every operator back to IS_EQUAL and empties
 * every collection, but leaves the inherited column values alone. toString lists only the columns
 * whose value is set or whose operator is IS_NULL or IS_NOT_NULL.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/** Class is a java bean filter restriction on the object EzCumType.java
 */
public class EzCumTypeFilterBean
extends EzCumTypeBean
{
	/**
	 * One operator per column. Each starts as IS_EQUAL, and resetOps returns it to IS_EQUAL, so an
	 * untouched column always compares by equality.
	 */
	protected FilterBeanOp opEzCumTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCumTypeSn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCumTypeTxTcd = FilterBeanOp.IS_EQUAL;


	/**
	 * Untyped lists, one per column. The add methods append without checking for duplicates or
	 * nulls, so adding 5 twice leaves two entries.
	 */
	protected Collection colEzCumTypeId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colCreateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	protected Collection colCumTypeSn = new ArrayList();
	protected Collection colCumTypeTxTcd = new ArrayList();


	/* These method deal with setting the filter operation on EzCumTypeId.
	 * The default value is FilterBeanOp.IS_EQUAL
	 */
	public void setOpEzCumTypeId(FilterBeanOp op)
	{
		this.opEzCumTypeId = op;
	}

	public FilterBeanOp getOpEzCumTypeId()
	{
		return this.opEzCumTypeId;
	}

	public void addEzCumTypeId(long in)
	{
		// Boxes the primitive so this list holds Long elements, the same type the Long overload
		// adds.
		this.colEzCumTypeId.add(new Long(in));
	}

	public void addEzCumTypeId(Long in)
	{
		this.colEzCumTypeId.add(in);
	}

	public void addEzCumTypeId(Collection in)
	{
		// Appends every element of the argument in order. ArrayList.addAll throws
		// NullPointerException when given a null collection.
		this.colEzCumTypeId.addAll(in);
	}

	public Collection getEzCumTypeIdParams()
	{
		// Returns the list object itself, not a copy, so changes made through it alter this
		// filter's parameters.
		return this.colEzCumTypeId;
	}


	/* These method deal with setting the filter operation on CreateTs.
	 * The default value is FilterBeanOp.IS_EQUAL
	 */
	public void setOpCreateTs(FilterBeanOp op)
	{
		this.opCreateTs = op;
	}

	public FilterBeanOp getOpCreateTs()
	{
		return this.opCreateTs;
	}

	public void addCreateTs(EzDate in)
	{
		this.colCreateTs.add(in);
	}

	public void addCreateTs(Collection in)
	{
		this.colCreateTs.addAll(in);
	}

	public Collection getCreateTsParams()
	{
		return this.colCreateTs;
	}


	/* These method deal with setting the filter operation on CreateUserId.
	 * The default value is FilterBeanOp.IS_EQUAL
	 */
	public void setOpCreateUserId(FilterBeanOp op)
	{
		this.opCreateUserId = op;
	}

	public FilterBeanOp getOpCreateUserId()
	{
		return this.opCreateUserId;
	}

	public void addCreateUserId(Long in)
	{
		this.colCreateUserId.add(in);
	}

	public void addCreateUserId(Collection in)
	{
		this.colCreateUserId.addAll(in);
	}

	public Collection getCreateUserIdParams()
	{
		return this.colCreateUserId;
	}


	/* These method deal with setting the filter operation on UpdateTs.
	 * The default value is FilterBeanOp.IS_EQUAL
	 */
	public void setOpUpdateTs(FilterBeanOp op)
	{
		this.opUpdateTs = op;
	}

	public FilterBeanOp getOpUpdateTs()
	{
		return this.opUpdateTs;
	}

	public void addUpdateTs(EzDate in)
	{
		this.colUpdateTs.add(in);
	}

	public void addUpdateTs(Collection in)
	{
		this.colUpdateTs.addAll(in);
	}

	public Collection getUpdateTsParams()
	{
		return this.colUpdateTs;
	}


	/* These method deal with setting the filter operation on UpdateUserId.
	 * The default value is FilterBeanOp.IS_EQUAL
	 */
	public void setOpUpdateUserId(FilterBeanOp op)
	{
		this.opUpdateUserId = op;
	}

	public FilterBeanOp getOpUpdateUserId()
	{
		return this.opUpdateUserId;
	}

	public void addUpdateUserId(Long in)
	{
		this.colUpdateUserId.add(in);
	}

	public void addUpdateUserId(Collection in)
	{
		this.colUpdateUserId.addAll(in);
	}

	public Collection getUpdateUserIdParams()
	{
		return this.colUpdateUserId;
	}


	/* These method deal with setting the filter operation on CumTypeSn.
	 * The default value is FilterBeanOp.IS_EQUAL
	 */
	public void setOpCumTypeSn(FilterBeanOp op)
	{
		this.opCumTypeSn = op;
	}

	public FilterBeanOp getOpCumTypeSn()
	{
		return this.opCumTypeSn;
	}

	public void addCumTypeSn(String in)
	{
		this.colCumTypeSn.add(in);
	}

	public void addCumTypeSn(Collection in)
	{
		this.colCumTypeSn.addAll(in);
	}

	public Collection getCumTypeSnParams()
	{
		return this.colCumTypeSn;
	}


	/* These method deal with setting the filter operation on CumTypeTxTcd.
	 * The default value is FilterBeanOp.IS_EQUAL
	 */
	public void setOpCumTypeTxTcd(FilterBeanOp op)
	{
		this.opCumTypeTxTcd = op;
	}

	public FilterBeanOp getOpCumTypeTxTcd()
	{
		return this.opCumTypeTxTcd;
	}

	/**
	 * This column's parameter list takes Long values, while the CumTypeSn list takes String
	 * values.
	 */
	public void addCumTypeTxTcd(Long in)
	{
		this.colCumTypeTxTcd.add(in);
	}

	public void addCumTypeTxTcd(Collection in)
	{
		this.colCumTypeTxTcd.addAll(in);
	}

	public Collection getCumTypeTxTcdParams()
	{
		return this.colCumTypeTxTcd;
	}


	/**
	 * Only operators and parameter lists are reset. Column values set through the inherited
	 * setters stay, so toString can still report them after this call.
	 */
	public void resetOps()
	{
		this.opEzCumTypeId = FilterBeanOp.IS_EQUAL;
		this.colEzCumTypeId.clear();
		this.opCreateTs = FilterBeanOp.IS_EQUAL;
		this.colCreateTs.clear();
		this.opCreateUserId = FilterBeanOp.IS_EQUAL;
		this.colCreateUserId.clear();
		this.opUpdateTs = FilterBeanOp.IS_EQUAL;
		this.colUpdateTs.clear();
		this.opUpdateUserId = FilterBeanOp.IS_EQUAL;
		this.colUpdateUserId.clear();
		this.opCumTypeSn = FilterBeanOp.IS_EQUAL;
		this.colCumTypeSn.clear();
		this.opCumTypeTxTcd = FilterBeanOp.IS_EQUAL;
		this.colCumTypeTxTcd.clear();

	}


	/** Return string, in debug format, of the contents of this filter
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer("EzCumType filter:");

		// The id is compared with -1, so -1 marks it as unset rather than null. With id -1 and
		// IS_EQUAL the column is skipped. With id -1 and IS_NULL it is still printed, as
		// "EzCumTypeId=[-1];op=[" plus the operator name and "], ".
		if ((this.EzCumTypeId != -1) ||
				  this.opEzCumTypeId.equals(FilterBeanOp.IS_NULL) ||
				  this.opEzCumTypeId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("EzCumTypeId=").append("[").append(this.getEzCumTypeId());
			sb.append("];op=[").append(this.opEzCumTypeId.getOpName()).append("], ");
		}

		// For object-typed columns, null marks the value as unset. IS_NULL and IS_NOT_NULL need no
		// value, so those operators alone are enough to print the column.
		if ((null != this.CreateTs) ||
				  this.opCreateTs.equals(FilterBeanOp.IS_NULL) ||
				  this.opCreateTs.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("CreateTs=").append("[").append(this.getCreateTs());
			sb.append("];op=[").append(this.opCreateTs.getOpName()).append("], ");
		}

		if ((null != this.CreateUserId) ||
				  this.opCreateUserId.equals(FilterBeanOp.IS_NULL) ||
				  this.opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("CreateUserId=").append("[").append(this.getCreateUserId());
			sb.append("];op=[").append(this.opCreateUserId.getOpName()).append("], ");
		}

		if ((null != this.UpdateTs) ||
				  this.opUpdateTs.equals(FilterBeanOp.IS_NULL) ||
				  this.opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("UpdateTs=").append("[").append(this.getUpdateTs());
			sb.append("];op=[").append(this.opUpdateTs.getOpName()).append("], ");
		}

		if ((null != this.UpdateUserId) ||
				  this.opUpdateUserId.equals(FilterBeanOp.IS_NULL) ||
				  this.opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("UpdateUserId=").append("[").append(this.getUpdateUserId());
			sb.append("];op=[").append(this.opUpdateUserId.getOpName()).append("], ");
		}

		if ((null != this.CumTypeSn) ||
				  this.opCumTypeSn.equals(FilterBeanOp.IS_NULL) ||
				  this.opCumTypeSn.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("CumTypeSn=").append("[").append(this.getCumTypeSn());
			sb.append("];op=[").append(this.opCumTypeSn.getOpName()).append("], ");
		}

		if ((null != this.CumTypeTxTcd) ||
				  this.opCumTypeTxTcd.equals(FilterBeanOp.IS_NULL) ||
				  this.opCumTypeTxTcd.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("CumTypeTxTcd=").append("[").append(this.getCumTypeTxTcd());
			sb.append("];op=[").append(this.opCumTypeTxTcd.getOpName()).append("], ");
		}

		// Always appended. A filter with nothing set prints as "EzCumType filter:.", and a filter
		// with one or more printed columns ends in ", .".
		sb.append('.');

		return sb.toString();
	}


	/**
	 * Delegates to the inherited implementation. Nothing here adds the operator or parameter
	 * fields declared in this class to the comparison.
	 */
	public boolean equals(Object obj)
	{
		return super.equals(obj);
	}
	/**
	 * Delegates the same way as equals, so the two methods stay consistent with each other.
	 */
	public int hashCode()
	{
		return super.hashCode();
	}
}
