/*
 * Holds filter criteria for EvEmcCat queries. Single values come from the inherited EvEmcCatBean
 * fields, and each column adds a comparison operator that defaults to IS_EQUAL plus a list for
 * extra values. Callers fill values through inherited setters or the add methods and pick
 * operators with the setOp methods, and a reader then takes them back through getOp and the
 * get...Params methods. resetOps restores every operator and empties every list but leaves the
 * inherited values alone. toString reports only the inherited values and operators, never the
 * lists.
 */
package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class EvEmcCatFilterBean
	extends EvEmcCatBean
{

	/**
	 * Each op field pairs with the col field and inherited value of the same column, so until
	 * setOp is called a column is compared for equality.
	 */
	protected FilterBeanOp opEvEmcCatId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEmcCatNmTcd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSupplierDispOrderNo = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerDispOrderNo = FilterBeanOp.IS_EQUAL;
	
	/**
	 * These are raw ArrayLists, so no element type is checked and a null passed to a single-value
	 * add method is stored as an element.
	 */
	protected Collection colEvEmcCatId = new ArrayList();
	protected Collection colCreateUserId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();
	protected Collection colEmcCatNmTcd = new ArrayList();
	protected Collection colSupplierDispOrderNo = new ArrayList();
	protected Collection colBuyerDispOrderNo = new ArrayList();

	public void setOpEvEmcCatId(FilterBeanOp op)
	{
		opEvEmcCatId = op;
	}

	public FilterBeanOp getOpEvEmcCatId()
	{
		return opEvEmcCatId;
	}

	/**
	 * Only this column has a primitive overload, which boxes the id before storing it.
	 */
	public void addEvEmcCatId(long in)
	{
		colEvEmcCatId.add( new Long(in) );
	}

	public void addEvEmcCatId(Long in)
	{
		colEvEmcCatId.add(in);
	}
	
	/**
	 * addAll copies the elements present at call time, so later changes to the argument are not
	 * seen, and a null argument throws NullPointerException.
	 */
	public void addEvEmcCatId(Collection in)
	{
		colEvEmcCatId.addAll(in);
	}

	/**
	 * The field itself is returned, not a copy, so whatever the caller adds or removes changes
	 * this filter.
	 */
	public Collection getEvEmcCatIdParams()
	{
		return colEvEmcCatId;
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
	 * Timestamp columns take EzDate values here, but the Collection overload below accepts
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
	
	public void setOpEmcCatNmTcd(FilterBeanOp op)
	{
		opEmcCatNmTcd = op;
	}

	public FilterBeanOp getOpEmcCatNmTcd()
	{
		return opEmcCatNmTcd;
	}

	public void addEmcCatNmTcd(Long in)
	{
		colEmcCatNmTcd.add(in);
	}

	public void addEmcCatNmTcd(Collection in)
	{
		colEmcCatNmTcd.addAll(in);
	}

	public Collection getEmcCatNmTcdParams()
	{
		return colEmcCatNmTcd;
	}

	public void setOpSupplierDispOrderNo(FilterBeanOp op)
	{
		opSupplierDispOrderNo = op;
	}

	public FilterBeanOp getOpSupplierDispOrderNo()
	{
		return opSupplierDispOrderNo;
	}

	public void addSupplierDispOrderNo(Long in)
	{
		colSupplierDispOrderNo.add(in);
	}

	public void addSupplierDispOrderNo(Collection in)
	{
		colSupplierDispOrderNo.addAll(in);
	}

	public Collection getSupplierDispOrderNoParams()
	{
		return colSupplierDispOrderNo;
	}
	
	public void setOpBuyerDispOrderNo(FilterBeanOp op)
	{
		opBuyerDispOrderNo = op;
	}

	public FilterBeanOp getOpBuyerDispOrderNo()
	{
		return opBuyerDispOrderNo;
	}

	public void addBuyerDispOrderNo(Long in)
	{
		colBuyerDispOrderNo.add(in);
	}

	public void addBuyerDispOrderNo(Collection in)
	{
		colBuyerDispOrderNo.addAll(in);
	}

	public Collection getBuyerDispOrderNoParams()
	{
		return colBuyerDispOrderNo;
	}
	
	/**
	 * Inherited single values such as EvEmcCatId or CreateTs are not cleared here, so reusing the
	 * bean for a new query also means resetting those.
	 */
	public void resetOps()
	{
		opEvEmcCatId = FilterBeanOp.IS_EQUAL;
		colEvEmcCatId.clear();
		opCreateUserId = FilterBeanOp.IS_EQUAL;
		colCreateUserId.clear();
		opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();
		opUpdateUserId = FilterBeanOp.IS_EQUAL;
		colUpdateUserId.clear();
		opUpdateTs = FilterBeanOp.IS_EQUAL;
		colUpdateTs.clear();
		opEmcCatNmTcd = FilterBeanOp.IS_EQUAL;
		colEmcCatNmTcd.clear();
		opSupplierDispOrderNo = FilterBeanOp.IS_EQUAL;
		colSupplierDispOrderNo.clear();	
		opBuyerDispOrderNo = FilterBeanOp.IS_EQUAL;
		colBuyerDispOrderNo.clear();	
	}

	/**
	 * Each printed column adds Name=[value];op=[opName], and a period follows. With only
	 * EvEmcCatId set to 5 the result is "EvEmcCat filter:EvEmcCatId=[5];op=[X], ." where X is the
	 * operator's name.
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer("EvEmcCat filter:");
	
		// The primitive id uses -1 as its unset mark. IS_NULL and IS_NOT_NULL need no value, so
		// the column is still printed for them, and it then shows -1.
		if( EvEmcCatId!=-1 || opEvEmcCatId.equals(FilterBeanOp.IS_NULL) ||
			 opEvEmcCatId.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append("EvEmcCatId=[");
			sb.append(getEvEmcCatId());
			sb.append("];op=[");
			sb.append(opEvEmcCatId.getOpName());
			sb.append("], ");
		}
		// Object-typed columns count as unset when null, and under IS_NULL or IS_NOT_NULL they
		// print with a null value.
		if( CreateUserId!=null || opCreateUserId.equals(FilterBeanOp.IS_NULL) ||
			 opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append("CreateUserId=[");
			sb.append(getCreateUserId());
			sb.append("];op=[");
			sb.append(opCreateUserId.getOpName());
			sb.append("], ");
		}
		if( CreateTs!=null || opCreateTs.equals(FilterBeanOp.IS_NULL) ||
			 opCreateTs.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append("CreateTs=[");
			sb.append(getCreateTs());
			sb.append("];op=[");
			sb.append(opCreateTs.getOpName());
			sb.append("], ");
		}
		if( UpdateUserId!=null || opUpdateUserId.equals(FilterBeanOp.IS_NULL) ||
			 opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append("UpdateUserId=[");
			sb.append(getUpdateUserId());
			sb.append("];op=[");
			sb.append(opUpdateUserId.getOpName());
			sb.append("], ");
		}
		if( UpdateTs!=null || opUpdateTs.equals(FilterBeanOp.IS_NULL) ||
			 opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append("UpdateTs=[");
			sb.append(getUpdateTs());
			sb.append("];op=[");
			sb.append(opUpdateTs.getOpName());
			sb.append("], ");
		}
		if( EmcCatNmTcd!=null || opEmcCatNmTcd.equals(FilterBeanOp.IS_NULL) ||
			 opEmcCatNmTcd.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append("EmcCatNmTcd=[");
			sb.append(getEmcCatNmTcd());
			sb.append("];op=[");
			sb.append(opEmcCatNmTcd.getOpName());
			sb.append("], ");
		}
		if( SupplierDispOrderNo!=null || opSupplierDispOrderNo.equals(FilterBeanOp.IS_NULL) ||
			 opSupplierDispOrderNo.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append("SupplierDispOrderNo=[");
			sb.append(getSupplierDispOrderNo());
			sb.append("];op=[");
			sb.append(opSupplierDispOrderNo.getOpName());
			sb.append("], ");
		}
		if( BuyerDispOrderNo!=null || opBuyerDispOrderNo.equals(FilterBeanOp.IS_NULL) ||
			 opBuyerDispOrderNo.equals(FilterBeanOp.IS_NOT_NULL) )
		{
			sb.append("BuyerDispOrderNo=[");
			sb.append(getBuyerDispOrderNo());
			sb.append("];op=[");
			sb.append(opBuyerDispOrderNo.getOpName());
			sb.append("], ");
		}
		
		sb.append('.');
		return sb.toString();
	}

	/**
	 * Only the superclass comparison runs here, so the operator and list fields declared in this
	 * class are not read by equals or hashCode.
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
