/*
 * Extends EzContactMethodBean, whose inherited fields hold one value per column, with the matching
 * parts of a query filter: for each of ten columns, a comparison operator and a list of extra
 * parameter values. Callers set an operator with setOpX, add values with the addX overloads, and
 * read them back through getOpX and getXParams. resetOps puts every operator back to IS_EQUAL and
 * empties every list, so one instance can be reused for a new filter. toString reports only the
 * inherited values and the operators, and equals and hashCode defer wholly to the superclass.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class EzContactMethodFilterBean extends EzContactMethodBean
{
	/**
	 * Every operator starts as IS_EQUAL and is paired by name with one col list below. Reading an
	 * operator alone says nothing about whether its column is being filtered.
	 */
	protected FilterBeanOp opEzContactMethodId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAlertAllowedYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDispOrderNo = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opMaxLenNo = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opContactMethodSn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opContactMethodNmTcd = FilterBeanOp.IS_EQUAL;

	/**
	 * Raw, untyped lists that start empty. The single-value add overloads fix the element type
	 * (Long, EzDate, Boolean or String), but the Collection overloads accept elements of any type
	 * without checking.
	 */
	protected Collection colEzContactMethodId = new ArrayList();
	protected Collection colCreateUserId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();
	protected Collection colAlertAllowedYn = new ArrayList();
	protected Collection colDispOrderNo = new ArrayList();
	protected Collection colMaxLenNo = new ArrayList();
	protected Collection colContactMethodSn = new ArrayList();
	protected Collection colContactMethodNmTcd = new ArrayList();

	public void setOpEzContactMethodId(FilterBeanOp op)
	{
		opEzContactMethodId = op;
	}

	public FilterBeanOp getOpEzContactMethodId()
	{
		return opEzContactMethodId;
	}

	/**
	 * The only primitive overload in the class. It boxes the id with new Long, so both it and the
	 * Long overload put the same kind of element in the list.
	 */
	public void addEzContactMethodId(long in) 
	{
		colEzContactMethodId.add(new Long(in));
	}

	public void addEzContactMethodId(Long in) 
	{
		colEzContactMethodId.add(in);
	}

	/**
	 * ArrayList.addAll throws NullPointerException when given null. Duplicates are kept, so adding
	 * the same id twice leaves it in the list twice.
	 */
	public void addEzContactMethodId(Collection in)
	{
		colEzContactMethodId.addAll(in);
	}

	/**
	 * Returns the field itself, not a copy. Anything the caller adds to or removes from the result
	 * changes this filter. The same holds for every other getXParams method.
	 */
	public Collection getEzContactMethodIdParams()
	{
		return colEzContactMethodId;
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
	 * Timestamps are stored as EzDate values. addUpdateTs stores them the same way.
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

	public void setOpAlertAllowedYn(FilterBeanOp op)
	{
		opAlertAllowedYn = op;
	}

	public FilterBeanOp getOpAlertAllowedYn()
	{
		return opAlertAllowedYn;
	}

	/**
	 * This column takes Boolean values rather than Long.
	 */
	public void addAlertAllowedYn(Boolean in) 
	{
		colAlertAllowedYn.add(in);
	}

	public void addAlertAllowedYn(Collection in)
	{
		colAlertAllowedYn.addAll(in);
	}

	public Collection getAlertAllowedYnParams()
	{
		return colAlertAllowedYn;
	}

	public void setOpDispOrderNo(FilterBeanOp op)
	{
		opDispOrderNo = op;
	}

	public FilterBeanOp getOpDispOrderNo()
	{
		return opDispOrderNo;
	}

	public void addDispOrderNo(Long in) 
	{
		colDispOrderNo.add(in);
	}

	public void addDispOrderNo(Collection in)
	{
		colDispOrderNo.addAll(in);
	}

	public Collection getDispOrderNoParams()
	{
		return colDispOrderNo;
	}

	public void setOpMaxLenNo(FilterBeanOp op)
	{
		opMaxLenNo = op;
	}

	public FilterBeanOp getOpMaxLenNo()
	{
		return opMaxLenNo;
	}

	public void addMaxLenNo(Long in) 
	{
		colMaxLenNo.add(in);
	}

	public void addMaxLenNo(Collection in)
	{
		colMaxLenNo.addAll(in);
	}

	public Collection getMaxLenNoParams()
	{
		return colMaxLenNo;
	}

	public void setOpContactMethodSn(FilterBeanOp op)
	{
		opContactMethodSn = op;
	}

	public FilterBeanOp getOpContactMethodSn()
	{
		return opContactMethodSn;
	}

	/**
	 * The only column that takes String values.
	 */
	public void addContactMethodSn(String in) 
	{
		colContactMethodSn.add(in);
	}

	public void addContactMethodSn(Collection in)
	{
		colContactMethodSn.addAll(in);
	}

	public Collection getContactMethodSnParams()
	{
		return colContactMethodSn;
	}

	public void setOpContactMethodNmTcd(FilterBeanOp op)
	{
		opContactMethodNmTcd = op;
	}

	public FilterBeanOp getOpContactMethodNmTcd()
	{
		return opContactMethodNmTcd;
	}

	/**
	 * Takes Long values, like the user-id and number columns.
	 */
	public void addContactMethodNmTcd(Long in) 
	{
		colContactMethodNmTcd.add(in);
	}

	public void addContactMethodNmTcd(Collection in)
	{
		colContactMethodNmTcd.addAll(in);
	}

	public Collection getContactMethodNmTcdParams()
	{
		return colContactMethodNmTcd;
	}

	/** 
	 * Reset all operators to IS_EQUAL;
	 *
	 * Usage: Use to reset filter bean operators back to its default stage (IS_EQUAL)
	 */
	public void resetOps()
	{
		// Each operator reset is paired with clearing its list, so values added earlier are
		// discarded along with the operator. The inherited single-field values are left untouched.
		opEzContactMethodId = FilterBeanOp.IS_EQUAL;
		colEzContactMethodId.clear();
		opCreateUserId = FilterBeanOp.IS_EQUAL;
		colCreateUserId.clear();
		opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();
		opUpdateUserId = FilterBeanOp.IS_EQUAL;
		colUpdateUserId.clear();
		opUpdateTs = FilterBeanOp.IS_EQUAL;
		colUpdateTs.clear();
		opAlertAllowedYn = FilterBeanOp.IS_EQUAL;
		colAlertAllowedYn.clear();
		opDispOrderNo = FilterBeanOp.IS_EQUAL;
		colDispOrderNo.clear();
		opMaxLenNo = FilterBeanOp.IS_EQUAL;
		colMaxLenNo.clear();
		opContactMethodSn = FilterBeanOp.IS_EQUAL;
		colContactMethodSn.clear();
		opContactMethodNmTcd = FilterBeanOp.IS_EQUAL;
		colContactMethodNmTcd.clear();
	}

	/**
	 * Returns a String representation of this EzContactMethodFilterBean
	 *
	 * @return		String representation of this EzContactMethodFilterBean
	 */
	public String toString()
	{
		// For example, with only EzContactMethodId set to 5, the result is "EzContactMethod
		// filter:EzContactMethodId=[5];op=[<name>], ." where <name> is the op's getOpName. With
		// nothing set, the result is "EzContactMethod filter:.".
		StringBuffer sb = new StringBuffer("EzContactMethod filter:");

		// EzContactMethodId is compared with -1, so -1 serves as its "not set" value. The other
		// columns use null for that. IS_NULL and IS_NOT_NULL make a column print even when it has
		// no value. The contents of the col lists are never printed.
		if( EzContactMethodId != -1 || opEzContactMethodId.equals(FilterBeanOp.IS_NULL) || opEzContactMethodId.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append("EzContactMethodId=[");
			sb.append(getEzContactMethodId());
			sb.append("];op=[");
			sb.append(opEzContactMethodId.getOpName());
			sb.append("], ");
		}

		// This same three-part test repeats for each remaining column, in the order the fields are
		// declared.
		if( CreateUserId != null || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append("CreateUserId=[");
			sb.append(getCreateUserId());
			sb.append("];op=[");
			sb.append(opCreateUserId.getOpName());
			sb.append("], ");
		}

		if( CreateTs != null || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append("CreateTs=[");
			sb.append(getCreateTs());
			sb.append("];op=[");
			sb.append(opCreateTs.getOpName());
			sb.append("], ");
		}

		if( UpdateUserId != null || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append("UpdateUserId=[");
			sb.append(getUpdateUserId());
			sb.append("];op=[");
			sb.append(opUpdateUserId.getOpName());
			sb.append("], ");
		}

		if( UpdateTs != null || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append("UpdateTs=[");
			sb.append(getUpdateTs());
			sb.append("];op=[");
			sb.append(opUpdateTs.getOpName());
			sb.append("], ");
		}

		if( AlertAllowedYn != null || opAlertAllowedYn.equals(FilterBeanOp.IS_NULL) || opAlertAllowedYn.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append("AlertAllowedYn=[");
			sb.append(getAlertAllowedYn());
			sb.append("];op=[");
			sb.append(opAlertAllowedYn.getOpName());
			sb.append("], ");
		}

		if( DispOrderNo != null || opDispOrderNo.equals(FilterBeanOp.IS_NULL) || opDispOrderNo.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append("DispOrderNo=[");
			sb.append(getDispOrderNo());
			sb.append("];op=[");
			sb.append(opDispOrderNo.getOpName());
			sb.append("], ");
		}

		if( MaxLenNo != null || opMaxLenNo.equals(FilterBeanOp.IS_NULL) || opMaxLenNo.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append("MaxLenNo=[");
			sb.append(getMaxLenNo());
			sb.append("];op=[");
			sb.append(opMaxLenNo.getOpName());
			sb.append("], ");
		}

		if( ContactMethodSn != null || opContactMethodSn.equals(FilterBeanOp.IS_NULL) || opContactMethodSn.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append("ContactMethodSn=[");
			sb.append(getContactMethodSn());
			sb.append("];op=[");
			sb.append(opContactMethodSn.getOpName());
			sb.append("], ");
		}

		if( ContactMethodNmTcd != null || opContactMethodNmTcd.equals(FilterBeanOp.IS_NULL) || opContactMethodNmTcd.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append("ContactMethodNmTcd=[");
			sb.append(getContactMethodNmTcd());
			sb.append("];op=[");
			sb.append(opContactMethodNmTcd.getOpName());
			sb.append("], ");
		}

		// The period is appended unconditionally. When any column printed, it follows that
		// column's trailing ", ".
		sb.append('.');
		return sb.toString();
	}

	/**
	 * Returns true if this EzContactMethodFilterBean is equal to the passed Object
	 * 
	 *
	 * @return 		true if this EzContactMethodFilterBean is equal to the passed Object
	 */
	public boolean equals(Object obj) {
		// Equality is whatever EzContactMethodBean.equals decides. The operators and lists
		// declared here take no part, so two filters that differ only in them can compare equal.
		return super.equals(obj);
	}

	/** 
	 * Returns the hash code value for this EzContactMethodFilterBean
	 *
	 *
	 *
	 * @return 		 the hash code value for this EzContactMethodFilterBean
	 */
	public int hashCode() {
		// Matches equals by also ignoring this class's operators and lists. This keeps equal
		// filters hashing alike.
		return super.hashCode();
	}
}
