/*
 * Holds query conditions for negotiate-activity rows: for each of fourteen columns it keeps a
 * comparison operator and a list of parameter values, on top of the single column values inherited
 * from PpoNegotiateActivityBean. Callers pick an operator with setOpX and append values with addX.
 * Code outside this class reads both back through getOpX and getXParams. Every operator starts at
 * IS_EQUAL and every list starts empty; resetOps puts the whole object back in that state so it
 * can be reused. toString reports the inherited single values, not the collected parameter lists.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class PpoNegotiateActivityFilterBean extends PpoNegotiateActivityBean
{
	/**
	 * Operator applied to the PpoNegotiateId values; each column has its own operator field, all
	 * defaulting to IS_EQUAL, and resetOps restores that same default.
	 */
	protected FilterBeanOp opPpoNegotiateId = FilterBeanOp.IS_EQUAL;

	protected FilterBeanOp opPpoDetailId = FilterBeanOp.IS_EQUAL;

	protected FilterBeanOp opPpoActivityId = FilterBeanOp.IS_EQUAL;

	protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;

	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;

	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;

	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;

	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;

	protected FilterBeanOp opStatusDt = FilterBeanOp.IS_EQUAL;

	protected FilterBeanOp opOrderQtyAm = FilterBeanOp.IS_EQUAL;

	protected FilterBeanOp opUnitPriceAm = FilterBeanOp.IS_EQUAL;

	protected FilterBeanOp opOrderRequireDt = FilterBeanOp.IS_EQUAL;

	protected FilterBeanOp opStatusTxTcd = FilterBeanOp.IS_EQUAL;

	protected FilterBeanOp opNegotiateCommentsTx = FilterBeanOp.IS_EQUAL;

	/**
	 * Parameter values for PpoNegotiateId. As an ArrayList it keeps insertion order and allows
	 * duplicates. Because the type is a raw Collection, the Collection overloads of addX can put
	 * elements of any type here.
	 */
	protected Collection colPpoNegotiateId = new ArrayList();

	protected Collection colPpoDetailId = new ArrayList();

	protected Collection colPpoActivityId = new ArrayList();

	protected Collection colPtBuyerPartMstrId = new ArrayList();

	protected Collection colCreateUserId = new ArrayList();

	protected Collection colCreateTs = new ArrayList();

	protected Collection colUpdateUserId = new ArrayList();

	protected Collection colUpdateTs = new ArrayList();

	protected Collection colStatusDt = new ArrayList();

	protected Collection colOrderQtyAm = new ArrayList();

	protected Collection colUnitPriceAm = new ArrayList();

	protected Collection colOrderRequireDt = new ArrayList();

	protected Collection colStatusTxTcd = new ArrayList();

	protected Collection colNegotiateCommentsTx = new ArrayList();

	public void setOpPpoNegotiateId(FilterBeanOp op)
	{
		opPpoNegotiateId = op;
	}

	public FilterBeanOp getOpPpoNegotiateId()
	{
		return opPpoNegotiateId;
	}

	/**
	 * Only PpoNegotiateId has a primitive overload; it boxes the value, so the list holds Long
	 * objects just as the Long overload would store.
	 */
	public void addPpoNegotiateId(long in)
	{
		colPpoNegotiateId.add(new Long(in));
	}

	public void addPpoNegotiateId(Long in)
	{
		colPpoNegotiateId.add(in);
	}

	/**
	 * Adds to, rather than replaces, values already present, appending each element in the
	 * argument's iteration order; a null argument makes ArrayList.addAll throw
	 * NullPointerException.
	 */
	public void addPpoNegotiateId(Collection in)
	{
		colPpoNegotiateId.addAll(in);
	}

	/**
	 * Returns the list itself, not a copy, so changes the caller makes to it change this filter,
	 * and a later resetOps empties the list the caller is holding.
	 */
	public Collection getPpoNegotiateIdParams()
	{
		return colPpoNegotiateId;
	}

	public void setOpPpoDetailId(FilterBeanOp op)
	{
		opPpoDetailId = op;
	}

	public FilterBeanOp getOpPpoDetailId()
	{
		return opPpoDetailId;
	}

	/**
	 * Unlike PpoNegotiateId, this column only takes a boxed Long; a null argument is stored as a
	 * null element.
	 */
	public void addPpoDetailId(Long in)
	{
		colPpoDetailId.add(in);
	}

	public void addPpoDetailId(Collection in)
	{
		colPpoDetailId.addAll(in);
	}

	public Collection getPpoDetailIdParams()
	{
		return colPpoDetailId;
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
	 * Timestamp and date columns take EzDate values.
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

	public void setOpStatusDt(FilterBeanOp op)
	{
		opStatusDt = op;
	}

	public FilterBeanOp getOpStatusDt()
	{
		return opStatusDt;
	}

	public void addStatusDt(EzDate in)
	{
		colStatusDt.add(in);
	}

	public void addStatusDt(Collection in)
	{
		colStatusDt.addAll(in);
	}

	public Collection getStatusDtParams()
	{
		return colStatusDt;
	}

	public void setOpOrderQtyAm(FilterBeanOp op)
	{
		opOrderQtyAm = op;
	}

	public FilterBeanOp getOpOrderQtyAm()
	{
		return opOrderQtyAm;
	}

	/**
	 * Quantity and price columns take Double values.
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

	public void setOpUnitPriceAm(FilterBeanOp op)
	{
		opUnitPriceAm = op;
	}

	public FilterBeanOp getOpUnitPriceAm()
	{
		return opUnitPriceAm;
	}

	public void addUnitPriceAm(Double in)
	{
		colUnitPriceAm.add(in);
	}

	public void addUnitPriceAm(Collection in)
	{
		colUnitPriceAm.addAll(in);
	}

	public Collection getUnitPriceAmParams()
	{
		return colUnitPriceAm;
	}

	public void setOpOrderRequireDt(FilterBeanOp op)
	{
		opOrderRequireDt = op;
	}

	public FilterBeanOp getOpOrderRequireDt()
	{
		return opOrderRequireDt;
	}

	public void addOrderRequireDt(EzDate in)
	{
		colOrderRequireDt.add(in);
	}

	public void addOrderRequireDt(Collection in)
	{
		colOrderRequireDt.addAll(in);
	}

	public Collection getOrderRequireDtParams()
	{
		return colOrderRequireDt;
	}

	public void setOpStatusTxTcd(FilterBeanOp op)
	{
		opStatusTxTcd = op;
	}

	public FilterBeanOp getOpStatusTxTcd()
	{
		return opStatusTxTcd;
	}

	/**
	 * StatusTxTcd values are Long, while NegotiateCommentsTx below takes String.
	 */
	public void addStatusTxTcd(Long in)
	{
		colStatusTxTcd.add(in);
	}

	public void addStatusTxTcd(Collection in)
	{
		colStatusTxTcd.addAll(in);
	}

	public Collection getStatusTxTcdParams()
	{
		return colStatusTxTcd;
	}

	public void setOpNegotiateCommentsTx(FilterBeanOp op)
	{
		opNegotiateCommentsTx = op;
	}

	public FilterBeanOp getOpNegotiateCommentsTx()
	{
		return opNegotiateCommentsTx;
	}

	public void addNegotiateCommentsTx(String in)
	{
		colNegotiateCommentsTx.add(in);
	}

	public void addNegotiateCommentsTx(Collection in)
	{
		colNegotiateCommentsTx.addAll(in);
	}

	public Collection getNegotiateCommentsTxParams()
	{
		return colNegotiateCommentsTx;
	}

	/**
	 * Sets every operator back to IS_EQUAL and empties every parameter list in place, so lists
	 * handed out earlier by getXParams become empty too. The inherited single column values are
	 * left unchanged.
	 */
	public void resetOps()
	{
		opPpoNegotiateId = FilterBeanOp.IS_EQUAL;
		colPpoNegotiateId.clear();
		opPpoDetailId = FilterBeanOp.IS_EQUAL;
		colPpoDetailId.clear();
		opPpoActivityId = FilterBeanOp.IS_EQUAL;
		colPpoActivityId.clear();
		opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
		colPtBuyerPartMstrId.clear();
		opCreateUserId = FilterBeanOp.IS_EQUAL;
		colCreateUserId.clear();
		opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();
		opUpdateUserId = FilterBeanOp.IS_EQUAL;
		colUpdateUserId.clear();
		opUpdateTs = FilterBeanOp.IS_EQUAL;
		colUpdateTs.clear();
		opStatusDt = FilterBeanOp.IS_EQUAL;
		colStatusDt.clear();
		opOrderQtyAm = FilterBeanOp.IS_EQUAL;
		colOrderQtyAm.clear();
		opUnitPriceAm = FilterBeanOp.IS_EQUAL;
		colUnitPriceAm.clear();
		opOrderRequireDt = FilterBeanOp.IS_EQUAL;
		colOrderRequireDt.clear();
		opStatusTxTcd = FilterBeanOp.IS_EQUAL;
		colStatusTxTcd.clear();
		opNegotiateCommentsTx = FilterBeanOp.IS_EQUAL;
		colNegotiateCommentsTx.clear();
	}

	/**
	 * Walks the columns in a fixed order. A column is listed when its inherited value is set or
	 * its operator is IS_NULL or IS_NOT_NULL, and each entry is written as
	 * name=[value];op=[operator name] followed by ", ". The collected parameter lists are never
	 * printed.
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer("PpoNegotiateActivity filter:");
		// PpoNegotiateId uses -1 as its not-set mark, where the other columns use null. Example:
		// with the value at -1 and the operator IS_NULL the entry is still printed, because a null
		// test needs no value.
		if (PpoNegotiateId != -1 || (opPpoNegotiateId.equals(FilterBeanOp.IS_NULL) || opPpoNegotiateId.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("PpoNegotiateId=[");
			sb.append(getPpoNegotiateId());
			sb.append("];op=[");
			sb.append(opPpoNegotiateId.getOpName());
			sb.append("], ");
		}
		// Example: PpoDetailId null with operator IS_EQUAL is skipped, while a set PpoDetailId is
		// printed through getPpoDetailId whatever its operator.
		if (PpoDetailId != null || (opPpoDetailId.equals(FilterBeanOp.IS_NULL) || opPpoDetailId.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("PpoDetailId=[");
			sb.append(getPpoDetailId());
			sb.append("];op=[");
			sb.append(opPpoDetailId.getOpName());
			sb.append("], ");
		}
		if (PpoActivityId != null || (opPpoActivityId.equals(FilterBeanOp.IS_NULL) || opPpoActivityId.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("PpoActivityId=[");
			sb.append(getPpoActivityId());
			sb.append("];op=[");
			sb.append(opPpoActivityId.getOpName());
			sb.append("], ");
		}
		if (PtBuyerPartMstrId != null || (opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("PtBuyerPartMstrId=[");
			sb.append(getPtBuyerPartMstrId());
			sb.append("];op=[");
			sb.append(opPtBuyerPartMstrId.getOpName());
			sb.append("], ");
		}
		if (CreateUserId != null || (opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("CreateUserId=[");
			sb.append(getCreateUserId());
			sb.append("];op=[");
			sb.append(opCreateUserId.getOpName());
			sb.append("], ");
		}
		if (CreateTs != null || (opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("CreateTs=[");
			sb.append(getCreateTs());
			sb.append("];op=[");
			sb.append(opCreateTs.getOpName());
			sb.append("], ");
		}
		if (UpdateUserId != null || (opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("UpdateUserId=[");
			sb.append(getUpdateUserId());
			sb.append("];op=[");
			sb.append(opUpdateUserId.getOpName());
			sb.append("], ");
		}
		if (UpdateTs != null || (opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("UpdateTs=[");
			sb.append(getUpdateTs());
			sb.append("];op=[");
			sb.append(opUpdateTs.getOpName());
			sb.append("], ");
		}
		if (StatusDt != null || (opStatusDt.equals(FilterBeanOp.IS_NULL) || opStatusDt.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("StatusDt=[");
			sb.append(getStatusDt());
			sb.append("];op=[");
			sb.append(opStatusDt.getOpName());
			sb.append("], ");
		}
		if (OrderQtyAm != null || (opOrderQtyAm.equals(FilterBeanOp.IS_NULL) || opOrderQtyAm.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("OrderQtyAm=[");
			sb.append(getOrderQtyAm());
			sb.append("];op=[");
			sb.append(opOrderQtyAm.getOpName());
			sb.append("], ");
		}
		if (UnitPriceAm != null || (opUnitPriceAm.equals(FilterBeanOp.IS_NULL) || opUnitPriceAm.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("UnitPriceAm=[");
			sb.append(getUnitPriceAm());
			sb.append("];op=[");
			sb.append(opUnitPriceAm.getOpName());
			sb.append("], ");
		}
		if (OrderRequireDt != null || (opOrderRequireDt.equals(FilterBeanOp.IS_NULL) || opOrderRequireDt.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("OrderRequireDt=[");
			sb.append(getOrderRequireDt());
			sb.append("];op=[");
			sb.append(opOrderRequireDt.getOpName());
			sb.append("], ");
		}
		if (StatusTxTcd != null || (opStatusTxTcd.equals(FilterBeanOp.IS_NULL) || opStatusTxTcd.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("StatusTxTcd=[");
			sb.append(getStatusTxTcd());
			sb.append("];op=[");
			sb.append(opStatusTxTcd.getOpName());
			sb.append("], ");
		}
		// Last column checked; its entry, like every other, ends with ", ".
		if (NegotiateCommentsTx != null
				|| (opNegotiateCommentsTx.equals(FilterBeanOp.IS_NULL) || opNegotiateCommentsTx.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("NegotiateCommentsTx=[");
			sb.append(getNegotiateCommentsTx());
			sb.append("];op=[");
			sb.append(opNegotiateCommentsTx.getOpName());
			sb.append("], ");
		}
		// The period follows the last entry's trailing ", ". With nothing set and all operators at
		// IS_EQUAL, the result is just "PpoNegotiateActivity filter:.".
		sb.append('.');
		return sb.toString();
	}

	/**
	 * Delegates to the parent, so this override adds no comparison of the operators or parameter
	 * lists declared in this class.
	 */
	public boolean equals(Object obj)
	{
		return super.equals(obj);
	}

	/**
	 * Delegates to the parent like equals, so the two stay consistent with each other.
	 */
	public int hashCode()
	{
		return super.hashCode();
	}
}
