/*
 * Holds the criteria for a PoFulfillment filtered load. Each column inherited from
 * PoFulfillmentBean gets an operator, which starts at IS_EQUAL, and a list of values, alongside
 * the inherited single-value field. Callers set an operator with the setOp methods and add values
 * with the add overloads. A reader gets them back through the getOp methods and the Params
 * getters; nothing in this class applies them. The lists are the bean's own mutable state and are
 * handed out directly, so one instance carries its criteria across uses until resetOps clears
 * them.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * This is the filter class to be used in the load(filter) methods of the PoFulfillment DAO.
 */
public class PoFulfillmentFilterBean extends PoFulfillmentBean
{
	//////////////////////////////////////////////////////////////////////////
	// data members
	//////////////////////////////////////////////////////////////////////////
	protected FilterBeanOp opPoFulfillmentId = FilterBeanOp.IS_EQUAL;
	/**
	 * Every column starts with IS_EQUAL as its operator, and resetOps restores the same value. If
	 * a default here changes without the matching line in resetOps, a reused filter would start
	 * differently from a new one.
	 */
	protected FilterBeanOp opPoHeaderId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPoDetailId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRcReceiptHdrId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRcReceiptDtlId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPoNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPoLineNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opOrderQtyAm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opReceivedQtyAm = FilterBeanOp.IS_EQUAL;
	
	/**
	 * Each column gets its own growable list of values for its operator, and each list starts
	 * empty. The raw Collection type admits any object, so the typed single-value add overloads
	 * are the only check on element type.
	 */
	protected Collection colPoFulfillmentId = new ArrayList();
	protected Collection colPoHeaderId = new ArrayList();
	protected Collection colPoDetailId = new ArrayList();
	protected Collection colRcReceiptHdrId = new ArrayList();
	protected Collection colRcReceiptDtlId = new ArrayList();
	protected Collection colCreateUserId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();
	protected Collection colPoNoTx = new ArrayList();
	protected Collection colPoLineNoTx = new ArrayList();
	protected Collection colOrderQtyAm = new ArrayList();
	protected Collection colReceivedQtyAm = new ArrayList();
	
	//////////////////////////////////////////////////////////////////////////
	// PoFulfillmentId methods
	//////////////////////////////////////////////////////////////////////////
	public void setOpPoFulfillmentId(FilterBeanOp op)
	{
		// Stores op as given, null included. toString calls equals on this field whenever the
		// single value is -1, and that throws NullPointerException on a null op.
		this.opPoFulfillmentId = op;
	}
	public FilterBeanOp getOpPoFulfillmentId()
	{
		return opPoFulfillmentId;
	}
	/**
	 * Only this column has a primitive overload. It boxes with new Long, so addPoFulfillmentId(7)
	 * and addPoFulfillmentId(Long.valueOf(7)) put equal elements in the list.
	 */
	public void addPoFulfillmentId(long in)
	{
		colPoFulfillmentId.add(new Long(in));
	}
	public void addPoFulfillmentId(Long in)
	{
		colPoFulfillmentId.add(in);
	}
	/**
	 * Appends every element of in, in its iteration order, and keeps duplicates because ArrayList
	 * does not filter them. A null argument throws NullPointerException from addAll.
	 */
	public void addPoFulfillmentId(Collection in)
	{
		colPoFulfillmentId.addAll(in);
	}
	/**
	 * Returns the list itself, not a copy. A caller that adds to or clears it changes this
	 * filter's criteria directly.
	 */
	public Collection getPoFulfillmentIdParams()
	{
		return colPoFulfillmentId;
	}
	
	//////////////////////////////////////////////////////////////////////////
	// PoHeaderId methods
	//////////////////////////////////////////////////////////////////////////
	public void setOpPoHeaderId(FilterBeanOp op)
	{
		this.opPoHeaderId = op;
	}
	public FilterBeanOp getOpPoHeaderId()
	{
		return opPoHeaderId;
	}
	public void addPoHeaderId(Long in)
	{
		// A null argument is stored as an element, since ArrayList accepts nulls and nothing here
		// checks for them.
		colPoHeaderId.add(in);
	}
	public void addPoHeaderId(Collection in)
	{
		colPoHeaderId.addAll(in);
	}
	public Collection getPoHeaderIdParams()
	{
		return colPoHeaderId;
	}
	
	//////////////////////////////////////////////////////////////////////////
	// PoDetailId methods
	//////////////////////////////////////////////////////////////////////////
	public void setOpPoDetailId(FilterBeanOp op)
	{
		this.opPoDetailId = op;
	}
	public FilterBeanOp getOpPoDetailId()
	{
		return opPoDetailId;
	}
	public void addPoDetailId(Long in)
	{
		colPoDetailId.add(in);
	}
	public void addPoDetailId(Collection in)
	{
		colPoDetailId.addAll(in);
	}
	public Collection getPoDetailIdParams()
	{
		return colPoDetailId;
	}
	
	//////////////////////////////////////////////////////////////////////////
	// RcReceiptHdrId methods
	//////////////////////////////////////////////////////////////////////////
	public void setOpRcReceiptHdrId(FilterBeanOp op)
	{
		this.opRcReceiptHdrId = op;
	}
	public FilterBeanOp getOpRcReceiptHdrId()
	{
		return opRcReceiptHdrId;
	}
	public void addRcReceiptHdrId(Long in)
	{
		colRcReceiptHdrId.add(in);
	}
	public void addRcReceiptHdrId(Collection in)
	{
		colRcReceiptHdrId.addAll(in);
	}
	public Collection getRcReceiptHdrIdParams()
	{
		return colRcReceiptHdrId;
	}
	
	//////////////////////////////////////////////////////////////////////////
	// RcReceiptDtlId methods
	//////////////////////////////////////////////////////////////////////////
	public void setOpRcReceiptDtlId(FilterBeanOp op)
	{
		this.opRcReceiptDtlId = op;
	}
	public FilterBeanOp getOpRcReceiptDtlId()
	{
		return opRcReceiptDtlId;
	}
	public void addRcReceiptDtlId(Long in)
	{
		colRcReceiptDtlId.add(in);
	}
	public void addRcReceiptDtlId(Collection in)
	{
		colRcReceiptDtlId.addAll(in);
	}
	public Collection getRcReceiptDtlIdParams()
	{
		return colRcReceiptDtlId;
	}
	
	//////////////////////////////////////////////////////////////////////////
	// CreateUserId methods
	//////////////////////////////////////////////////////////////////////////
	public void setOpCreateUserId(FilterBeanOp op)
	{
		this.opCreateUserId = op;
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
	
	//////////////////////////////////////////////////////////////////////////
	// CreateTs methods
	//////////////////////////////////////////////////////////////////////////
	public void setOpCreateTs(FilterBeanOp op)
	{
		this.opCreateTs = op;
	}
	public FilterBeanOp getOpCreateTs()
	{
		return opCreateTs;
	}
	/**
	 * The timestamp columns take EzDate values one at a time. The Collection overload below does
	 * not check element types.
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
	
	//////////////////////////////////////////////////////////////////////////
	// UpdateUserId methods
	//////////////////////////////////////////////////////////////////////////
	public void setOpUpdateUserId(FilterBeanOp op)
	{
		this.opUpdateUserId = op;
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
	
	//////////////////////////////////////////////////////////////////////////
	// UpdateTs methods
	//////////////////////////////////////////////////////////////////////////
	public void setOpUpdateTs(FilterBeanOp op)
	{
		this.opUpdateTs = op;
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
	
	//////////////////////////////////////////////////////////////////////////
	// PoNoTx methods
	//////////////////////////////////////////////////////////////////////////
	public void setOpPoNoTx(FilterBeanOp op)
	{
		this.opPoNoTx = op;
	}
	public FilterBeanOp getOpPoNoTx()
	{
		return opPoNoTx;
	}
	/**
	 * Text columns such as this one take String values. Matching rules, such as case or wildcards,
	 * depend on the chosen operator and on whatever reads these lists.
	 */
	public void addPoNoTx(String in)
	{
		colPoNoTx.add(in);
	}
	public void addPoNoTx(Collection in)
	{
		colPoNoTx.addAll(in);
	}
	public Collection getPoNoTxParams()
	{
		return colPoNoTx;
	}
	
	//////////////////////////////////////////////////////////////////////////
	// PoLineNoTx methods
	//////////////////////////////////////////////////////////////////////////
	public void setOpPoLineNoTx(FilterBeanOp op)
	{
		this.opPoLineNoTx = op;
	}
	public FilterBeanOp getOpPoLineNoTx()
	{
		return opPoLineNoTx;
	}
	public void addPoLineNoTx(String in)
	{
		colPoLineNoTx.add(in);
	}
	public void addPoLineNoTx(Collection in)
	{
		colPoLineNoTx.addAll(in);
	}
	public Collection getPoLineNoTxParams()
	{
		return colPoLineNoTx;
	}
	
	//////////////////////////////////////////////////////////////////////////
	// OrderQtyAm methods
	//////////////////////////////////////////////////////////////////////////
	public void setOpOrderQtyAm(FilterBeanOp op)
	{
		this.opOrderQtyAm = op;
	}
	public FilterBeanOp getOpOrderQtyAm()
	{
		return opOrderQtyAm;
	}
	/**
	 * Quantity columns take boxed Double values. There is no primitive double overload, so a
	 * double argument is auto-boxed by the compiler.
	 */
	public void addOrderQtyAm(Double in)
	{
		colOrderQtyAm.add(in);
	}
	public void addOrderQtyAm(Collection in)
	{
		colOrderQtyAm.addAll(in);
	}
	public Collection getOrderQtyAmParams()
	{
		return colOrderQtyAm;
	}
	
	//////////////////////////////////////////////////////////////////////////
	// ReceivedQtyAm methods
	//////////////////////////////////////////////////////////////////////////
	public void setOpReceivedQtyAm(FilterBeanOp op)
	{
		this.opReceivedQtyAm = op;
	}
	public FilterBeanOp getOpReceivedQtyAm()
	{
		return opReceivedQtyAm;
	}
	public void addReceivedQtyAm(Double in)
	{
		colReceivedQtyAm.add(in);
	}
	public void addReceivedQtyAm(Collection in)
	{
		colReceivedQtyAm.addAll(in);
	}
	public Collection getReceivedQtyAmParams()
	{
		return colReceivedQtyAm;
	}
	
	//////////////////////////////////////////////////////////////////////////
	// reset ops for next use.
	//////////////////////////////////////////////////////////////////////////
	public void resetOps()
	{
		// Puts every column back to its starting state: operator IS_EQUAL and an empty list. The
		// inherited single values are not touched here, so a reused filter still carries them
		// unless they are set again.
		this.opPoFulfillmentId = FilterBeanOp.IS_EQUAL;
		colPoFulfillmentId.clear();
		
		this.opPoHeaderId = FilterBeanOp.IS_EQUAL;
		colPoHeaderId.clear();
		
		this.opPoDetailId = FilterBeanOp.IS_EQUAL;
		colPoDetailId.clear();
		
		this.opRcReceiptHdrId = FilterBeanOp.IS_EQUAL;
		colRcReceiptHdrId.clear();
		
		this.opRcReceiptDtlId = FilterBeanOp.IS_EQUAL;
		colRcReceiptDtlId.clear();
		
		this.opCreateUserId = FilterBeanOp.IS_EQUAL;
		colCreateUserId.clear();
		
		this.opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();
		
		this.opUpdateUserId = FilterBeanOp.IS_EQUAL;
		colUpdateUserId.clear();
		
		this.opUpdateTs = FilterBeanOp.IS_EQUAL;
		colUpdateTs.clear();
		
		this.opPoNoTx = FilterBeanOp.IS_EQUAL;
		colPoNoTx.clear();
		
		this.opPoLineNoTx = FilterBeanOp.IS_EQUAL;
		colPoLineNoTx.clear();
		
		this.opOrderQtyAm = FilterBeanOp.IS_EQUAL;
		colOrderQtyAm.clear();
		
		this.opReceivedQtyAm = FilterBeanOp.IS_EQUAL;
		colReceivedQtyAm.clear();
		
	}
	
	
	/**
	 * Lists only the columns in use. A column appears when its inherited single value is set, or
	 * when its operator is IS_NULL or IS_NOT_NULL. The value lists are never printed, so criteria
	 * added only through the add methods do not show up.
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer("PoFulfillment filter:");
		
		// For this column the unset marker is -1 rather than null. A value of 42 prints an entry;
		// -1 prints nothing unless the operator is IS_NULL or IS_NOT_NULL, which need no value.
		if (PoFulfillmentId != -1L
						|| opPoFulfillmentId.equals(FilterBeanOp.IS_NULL)
						|| opPoFulfillmentId.equals(FilterBeanOp.IS_NOT_NULL)
		)
		{
			sb.append("PoFulfillmentId=[").append(this.getPoFulfillmentId()).append("];op=[").append(opPoFulfillmentId.getOpName()).append("], ");
		}
		// The remaining columns treat null as unset. A null value still prints when the operator
		// is IS_NULL or IS_NOT_NULL, because those operators carry their meaning without a value.
		if (PoHeaderId != null
						|| opPoHeaderId.equals(FilterBeanOp.IS_NULL)
						|| opPoHeaderId.equals(FilterBeanOp.IS_NOT_NULL)
		)
		{
			sb.append("PoHeaderId=[").append(this.getPoHeaderId()).append("];op=[").append(opPoHeaderId.getOpName()).append("], ");
		}
		if (PoDetailId != null
						|| opPoDetailId.equals(FilterBeanOp.IS_NULL)
						|| opPoDetailId.equals(FilterBeanOp.IS_NOT_NULL)
		)
		{
			sb.append("PoDetailId=[").append(this.getPoDetailId()).append("];op=[").append(opPoDetailId.getOpName()).append("], ");
		}
		if (RcReceiptHdrId != null
						|| opRcReceiptHdrId.equals(FilterBeanOp.IS_NULL)
						|| opRcReceiptHdrId.equals(FilterBeanOp.IS_NOT_NULL)
		)
		{
			sb.append("RcReceiptHdrId=[").append(this.getRcReceiptHdrId()).append("];op=[").append(opRcReceiptHdrId.getOpName()).append("], ");
		}
		if (RcReceiptDtlId != null
						|| opRcReceiptDtlId.equals(FilterBeanOp.IS_NULL)
						|| opRcReceiptDtlId.equals(FilterBeanOp.IS_NOT_NULL)
		)
		{
			sb.append("RcReceiptDtlId=[").append(this.getRcReceiptDtlId()).append("];op=[").append(opRcReceiptDtlId.getOpName()).append("], ");
		}
		if (CreateUserId != null
						|| opCreateUserId.equals(FilterBeanOp.IS_NULL)
						|| opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)
		)
		{
			sb.append("CreateUserId=[").append(this.getCreateUserId()).append("];op=[").append(opCreateUserId.getOpName()).append("], ");
		}
		if (CreateTs != null
						|| opCreateTs.equals(FilterBeanOp.IS_NULL)
						|| opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)
		)
		{
			sb.append("CreateTs=[").append(this.getCreateTs()).append("];op=[").append(opCreateTs.getOpName()).append("], ");
		}
		if (UpdateUserId != null
						|| opUpdateUserId.equals(FilterBeanOp.IS_NULL)
						|| opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)
		)
		{
			sb.append("UpdateUserId=[").append(this.getUpdateUserId()).append("];op=[").append(opUpdateUserId.getOpName()).append("], ");
		}
		if (UpdateTs != null
						|| opUpdateTs.equals(FilterBeanOp.IS_NULL)
						|| opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)
		)
		{
			sb.append("UpdateTs=[").append(this.getUpdateTs()).append("];op=[").append(opUpdateTs.getOpName()).append("], ");
		}
		if (PoNoTx != null
						|| opPoNoTx.equals(FilterBeanOp.IS_NULL)
						|| opPoNoTx.equals(FilterBeanOp.IS_NOT_NULL)
		)
		{
			sb.append("PoNoTx=[").append(this.getPoNoTx()).append("];op=[").append(opPoNoTx.getOpName()).append("], ");
		}
		if (PoLineNoTx != null
						|| opPoLineNoTx.equals(FilterBeanOp.IS_NULL)
						|| opPoLineNoTx.equals(FilterBeanOp.IS_NOT_NULL)
		)
		{
			sb.append("PoLineNoTx=[").append(this.getPoLineNoTx()).append("];op=[").append(opPoLineNoTx.getOpName()).append("], ");
		}
		if (OrderQtyAm != null
						|| opOrderQtyAm.equals(FilterBeanOp.IS_NULL)
						|| opOrderQtyAm.equals(FilterBeanOp.IS_NOT_NULL)
		)
		{
			sb.append("OrderQtyAm=[").append(this.getOrderQtyAm()).append("];op=[").append(opOrderQtyAm.getOpName()).append("], ");
		}
		if (ReceivedQtyAm != null
						|| opReceivedQtyAm.equals(FilterBeanOp.IS_NULL)
						|| opReceivedQtyAm.equals(FilterBeanOp.IS_NOT_NULL)
		)
		{
			sb.append("ReceivedQtyAm=[").append(this.getReceivedQtyAm()).append("];op=[").append(opReceivedQtyAm.getOpName()).append("], ");
		}
		// Each entry ends in a comma and a space, so the final period follows that trailing
		// separator, for example "PoFulfillment filter:PoNoTx=[A1];op=[...], .".
		sb.append('.');
		return sb.toString();
	}
	
	/**
	 * Equality and hashing follow whatever the inherited bean defines. Neither method here
	 * compares the operators or value lists declared in this class, and both use the same
	 * inherited rule so they stay consistent.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	public int hashCode() {
		return super.hashCode();
	}
}
