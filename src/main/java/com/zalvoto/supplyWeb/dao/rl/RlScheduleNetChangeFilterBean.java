/*
 * Holds the query conditions for schedule net-change records. For each of seventeen columns it
 * keeps a comparison operator and a list of parameter values, alongside the single values
 * inherited from RlScheduleNetChangeBean. Callers pick an operator with a setOp method and append
 * values with the add overloads, and both are read back through the getOp and get...Params
 * methods. Every operator starts as FilterBeanOp.IS_EQUAL and every list starts empty, and
 * resetOps returns both to that state so one instance can be reused. toString reports only the
 * inherited values and the operators, never the lists.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Inherits the single per-column values and their getters, which toString reads. It adds an
 * operator and a value list per column, kept in pairs whose names share the column suffix. A new
 * column therefore needs an op field, a col field, their accessors, a pair of lines in resetOps
 * and a block in toString.
 */
public class RlScheduleNetChangeFilterBean extends RlScheduleNetChangeBean {
	/**
	 * Each operator defaults to IS_EQUAL, the same value resetOps restores. Setting one to null
	 * makes toString throw NullPointerException when it reaches that column, whether or not the
	 * column's value is set.
	 */
	protected FilterBeanOp opRlScheduleNetChangeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRlRequirementTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRlRequirementFrequencyId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRlScheduleId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRequiredTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCurrentCumQty = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCurrentNetQty = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPreviousCumQty = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPreviousNetQty = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opChangeQty = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opChangePct = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAbsoluteChangePct = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPullSignalTx = FilterBeanOp.IS_EQUAL;


	/**
	 * Raw, mutable lists of parameter values, one per column. They keep insertion order and
	 * duplicates, accept null elements, and are never replaced, only cleared, so references handed
	 * out by the get...Params methods stay attached to this filter.
	 */
	protected Collection colRlScheduleNetChangeId = new ArrayList();
	protected Collection colRlRequirementTypeId = new ArrayList();
	protected Collection colRlRequirementFrequencyId = new ArrayList();
	protected Collection colRlScheduleId = new ArrayList();
	protected Collection colCreateUserId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();
	protected Collection colRequiredTs = new ArrayList();
	protected Collection colCurrentCumQty = new ArrayList();
	protected Collection colCurrentNetQty = new ArrayList();
	protected Collection colPreviousCumQty = new ArrayList();
	protected Collection colPreviousNetQty = new ArrayList();
	protected Collection colChangeQty = new ArrayList();
	protected Collection colChangePct = new ArrayList();
	protected Collection colAbsoluteChangePct = new ArrayList();
	protected Collection colPullSignalTx = new ArrayList();


	public void setOpRlScheduleNetChangeId(FilterBeanOp op) {
		opRlScheduleNetChangeId = op;
	}
	public
	FilterBeanOp getOpRlScheduleNetChangeId() {
		return opRlScheduleNetChangeId;
	}
	/**
	 * Boxes the primitive with new Long so the list holds Long objects, like the other overloads
	 * add; only this column has a primitive overload.
	 */
	public void addRlScheduleNetChangeId(long in) {
		colRlScheduleNetChangeId.add(new Long(in));
	}
	/**
	 * Appends the reference as given, null included.
	 */
	public void addRlScheduleNetChangeId(Long in) {
		colRlScheduleNetChangeId.add(in);
	}
	/**
	 * Appends every element of in, in its iteration order. The list is raw, so no element type is
	 * checked, and a null collection makes addAll throw NullPointerException. Example: after
	 * addRlScheduleNetChangeId(7L) and then a collection holding 7 and 9, the params list is 7, 7,
	 * 9.
	 */
	public void addRlScheduleNetChangeId(Collection in) {
		colRlScheduleNetChangeId.addAll(in);
	}
	/**
	 * Returns the live list, not a copy, so any change the caller makes to it alters this filter's
	 * parameters.
	 */
	public Collection getRlScheduleNetChangeIdParams() {
		return colRlScheduleNetChangeId;
	}

	/**
	 * The same set/get/add/params pattern repeats for each remaining column. Only the element type
	 * of the single-value add differs: Long for the ids, EzDate for timestamps, Double for
	 * quantities and percentages, and String for the pull signal.
	 */
	public void setOpRlRequirementTypeId(FilterBeanOp op) {
		opRlRequirementTypeId = op;
	}
	public
	FilterBeanOp getOpRlRequirementTypeId() {
		return opRlRequirementTypeId;
	}
	/**
	 * Unlike the id column, this column has no primitive overload, so a long argument is boxed to
	 * Long automatically.
	 */
	public void addRlRequirementTypeId(Long in) {
		colRlRequirementTypeId.add(in);
	}
	public void addRlRequirementTypeId(Collection in) {
		colRlRequirementTypeId.addAll(in);
	}
	public Collection getRlRequirementTypeIdParams() {
		return colRlRequirementTypeId;
	}

	public void setOpRlRequirementFrequencyId(FilterBeanOp op) {
		opRlRequirementFrequencyId = op;
	}
	public
	FilterBeanOp getOpRlRequirementFrequencyId() {
		return opRlRequirementFrequencyId;
	}
	public void addRlRequirementFrequencyId(Long in) {
		colRlRequirementFrequencyId.add(in);
	}
	public void addRlRequirementFrequencyId(Collection in) {
		colRlRequirementFrequencyId.addAll(in);
	}
	public Collection getRlRequirementFrequencyIdParams() {
		return colRlRequirementFrequencyId;
	}

	public void setOpRlScheduleId(FilterBeanOp op) {
		opRlScheduleId = op;
	}
	public
	FilterBeanOp getOpRlScheduleId() {
		return opRlScheduleId;
	}
	public void addRlScheduleId(Long in) {
		colRlScheduleId.add(in);
	}
	public void addRlScheduleId(Collection in) {
		colRlScheduleId.addAll(in);
	}
	public Collection getRlScheduleIdParams() {
		return colRlScheduleId;
	}

	public void setOpCreateUserId(FilterBeanOp op) {
		opCreateUserId = op;
	}
	public
	FilterBeanOp getOpCreateUserId() {
		return opCreateUserId;
	}
	public void addCreateUserId(Long in) {
		colCreateUserId.add(in);
	}
	public void addCreateUserId(Collection in) {
		colCreateUserId.addAll(in);
	}
	public Collection getCreateUserIdParams() {
		return colCreateUserId;
	}

	public void setOpCreateTs(FilterBeanOp op) {
		opCreateTs = op;
	}
	public
	FilterBeanOp getOpCreateTs() {
		return opCreateTs;
	}
	/**
	 * Adds the given EzDate object itself to the list, so the list holds that same reference.
	 */
	public void addCreateTs(EzDate in) {
		colCreateTs.add(in);
	}
	public void addCreateTs(Collection in) {
		colCreateTs.addAll(in);
	}
	public Collection getCreateTsParams() {
		return colCreateTs;
	}

	public void setOpUpdateUserId(FilterBeanOp op) {
		opUpdateUserId = op;
	}
	public
	FilterBeanOp getOpUpdateUserId() {
		return opUpdateUserId;
	}
	public void addUpdateUserId(Long in) {
		colUpdateUserId.add(in);
	}
	public void addUpdateUserId(Collection in) {
		colUpdateUserId.addAll(in);
	}
	public Collection getUpdateUserIdParams() {
		return colUpdateUserId;
	}

	public void setOpUpdateTs(FilterBeanOp op) {
		opUpdateTs = op;
	}
	public
	FilterBeanOp getOpUpdateTs() {
		return opUpdateTs;
	}
	public void addUpdateTs(EzDate in) {
		colUpdateTs.add(in);
	}
	public void addUpdateTs(Collection in) {
		colUpdateTs.addAll(in);
	}
	public Collection getUpdateTsParams() {
		return colUpdateTs;
	}

	public void setOpRequiredTs(FilterBeanOp op) {
		opRequiredTs = op;
	}
	public
	FilterBeanOp getOpRequiredTs() {
		return opRequiredTs;
	}
	public void addRequiredTs(EzDate in) {
		colRequiredTs.add(in);
	}
	public void addRequiredTs(Collection in) {
		colRequiredTs.addAll(in);
	}
	public Collection getRequiredTsParams() {
		return colRequiredTs;
	}

	public void setOpCurrentCumQty(FilterBeanOp op) {
		opCurrentCumQty = op;
	}
	public
	FilterBeanOp getOpCurrentCumQty() {
		return opCurrentCumQty;
	}
	public void addCurrentCumQty(Double in) {
		colCurrentCumQty.add(in);
	}
	public void addCurrentCumQty(Collection in) {
		colCurrentCumQty.addAll(in);
	}
	public Collection getCurrentCumQtyParams() {
		return colCurrentCumQty;
	}

	public void setOpCurrentNetQty(FilterBeanOp op) {
		opCurrentNetQty = op;
	}
	public
	FilterBeanOp getOpCurrentNetQty() {
		return opCurrentNetQty;
	}
	public void addCurrentNetQty(Double in) {
		colCurrentNetQty.add(in);
	}
	public void addCurrentNetQty(Collection in) {
		colCurrentNetQty.addAll(in);
	}
	public Collection getCurrentNetQtyParams() {
		return colCurrentNetQty;
	}

	public void setOpPreviousCumQty(FilterBeanOp op) {
		opPreviousCumQty = op;
	}
	public
	FilterBeanOp getOpPreviousCumQty() {
		return opPreviousCumQty;
	}
	public void addPreviousCumQty(Double in) {
		colPreviousCumQty.add(in);
	}
	public void addPreviousCumQty(Collection in) {
		colPreviousCumQty.addAll(in);
	}
	public Collection getPreviousCumQtyParams() {
		return colPreviousCumQty;
	}

	public void setOpPreviousNetQty(FilterBeanOp op) {
		opPreviousNetQty = op;
	}
	public
	FilterBeanOp getOpPreviousNetQty() {
		return opPreviousNetQty;
	}
	public void addPreviousNetQty(Double in) {
		colPreviousNetQty.add(in);
	}
	public void addPreviousNetQty(Collection in) {
		colPreviousNetQty.addAll(in);
	}
	public Collection getPreviousNetQtyParams() {
		return colPreviousNetQty;
	}

	public void setOpChangeQty(FilterBeanOp op) {
		opChangeQty = op;
	}
	public
	FilterBeanOp getOpChangeQty() {
		return opChangeQty;
	}
	public void addChangeQty(Double in) {
		colChangeQty.add(in);
	}
	public void addChangeQty(Collection in) {
		colChangeQty.addAll(in);
	}
	public Collection getChangeQtyParams() {
		return colChangeQty;
	}

	public void setOpChangePct(FilterBeanOp op) {
		opChangePct = op;
	}
	public
	FilterBeanOp getOpChangePct() {
		return opChangePct;
	}
	public void addChangePct(Double in) {
		colChangePct.add(in);
	}
	public void addChangePct(Collection in) {
		colChangePct.addAll(in);
	}
	public Collection getChangePctParams() {
		return colChangePct;
	}

	public void setOpAbsoluteChangePct(FilterBeanOp op) {
		opAbsoluteChangePct = op;
	}
	public
	FilterBeanOp getOpAbsoluteChangePct() {
		return opAbsoluteChangePct;
	}
	public void addAbsoluteChangePct(Double in) {
		colAbsoluteChangePct.add(in);
	}
	public void addAbsoluteChangePct(Collection in) {
		colAbsoluteChangePct.addAll(in);
	}
	public Collection getAbsoluteChangePctParams() {
		return colAbsoluteChangePct;
	}

	public void setOpPullSignalTx(FilterBeanOp op) {
		opPullSignalTx = op;
	}
	public
	FilterBeanOp getOpPullSignalTx() {
		return opPullSignalTx;
	}
	/**
	 * Text values are stored exactly as given; nothing here trims them or changes their case.
	 */
	public void addPullSignalTx(String in) {
		colPullSignalTx.add(in);
	}
	public void addPullSignalTx(Collection in) {
		colPullSignalTx.addAll(in);
	}
	public Collection getPullSignalTxParams() {
		return colPullSignalTx;
	}


	/**
	 * Restores every column to its initial state: operator IS_EQUAL and an empty list. The lists
	 * are cleared in place rather than replaced, so any list obtained earlier from a get...Params
	 * method is emptied too. The inherited single values are not touched here, so toString can
	 * still report them after a reset.
	 */
	public void resetOps() {
		opRlScheduleNetChangeId = FilterBeanOp.IS_EQUAL;
		colRlScheduleNetChangeId.clear();
		opRlRequirementTypeId = FilterBeanOp.IS_EQUAL;
		colRlRequirementTypeId.clear();
		opRlRequirementFrequencyId = FilterBeanOp.IS_EQUAL;
		colRlRequirementFrequencyId.clear();
		opRlScheduleId = FilterBeanOp.IS_EQUAL;
		colRlScheduleId.clear();
		opCreateUserId = FilterBeanOp.IS_EQUAL;
		colCreateUserId.clear();
		opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();
		opUpdateUserId = FilterBeanOp.IS_EQUAL;
		colUpdateUserId.clear();
		opUpdateTs = FilterBeanOp.IS_EQUAL;
		colUpdateTs.clear();
		opRequiredTs = FilterBeanOp.IS_EQUAL;
		colRequiredTs.clear();
		opCurrentCumQty = FilterBeanOp.IS_EQUAL;
		colCurrentCumQty.clear();
		opCurrentNetQty = FilterBeanOp.IS_EQUAL;
		colCurrentNetQty.clear();
		opPreviousCumQty = FilterBeanOp.IS_EQUAL;
		colPreviousCumQty.clear();
		opPreviousNetQty = FilterBeanOp.IS_EQUAL;
		colPreviousNetQty.clear();
		opChangeQty = FilterBeanOp.IS_EQUAL;
		colChangeQty.clear();
		opChangePct = FilterBeanOp.IS_EQUAL;
		colChangePct.clear();
		opAbsoluteChangePct = FilterBeanOp.IS_EQUAL;
		colAbsoluteChangePct.clear();
		opPullSignalTx = FilterBeanOp.IS_EQUAL;
		colPullSignalTx.clear();

	}

	/**
	 * Builds a one-line description from the inherited values and the operators; the parameter
	 * lists are left out. A column appears when its inherited value is set, or when its operator
	 * is IS_NULL or IS_NOT_NULL, since those operators need no value.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("RlScheduleNetChange filter:");

		// The id is a primitive long, so -1L stands for unset instead of null. Example: with the
		// id 5, its operator left at IS_EQUAL and nothing else set, the result is the prefix, then
		// RlScheduleNetChangeId=[5];op=[ followed by the operator's getOpName(), then ], and
		// finally the closing period.
		if ((RlScheduleNetChangeId != -1L) || (opRlScheduleNetChangeId.equals(FilterBeanOp.IS_NULL)) || (opRlScheduleNetChangeId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("RlScheduleNetChangeId=[");
			sb.append(getRlScheduleNetChangeId());
			sb.append("];op=[");
			sb.append(opRlScheduleNetChangeId.getOpName());
			sb.append("], ");
		}
		// From here on each column is an object, so null means unset. A null value whose operator
		// is IS_NULL or IS_NOT_NULL is still printed.
		if ((RlRequirementTypeId != null) || (opRlRequirementTypeId.equals(FilterBeanOp.IS_NULL)) || (opRlRequirementTypeId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("RlRequirementTypeId=[");
			sb.append(getRlRequirementTypeId());
			sb.append("];op=[");
			sb.append(opRlRequirementTypeId.getOpName());
			sb.append("], ");
		}
		if ((RlRequirementFrequencyId != null) || (opRlRequirementFrequencyId.equals(FilterBeanOp.IS_NULL)) || (opRlRequirementFrequencyId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("RlRequirementFrequencyId=[");
			sb.append(getRlRequirementFrequencyId());
			sb.append("];op=[");
			sb.append(opRlRequirementFrequencyId.getOpName());
			sb.append("], ");
		}
		if ((RlScheduleId != null) || (opRlScheduleId.equals(FilterBeanOp.IS_NULL)) || (opRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("RlScheduleId=[");
			sb.append(getRlScheduleId());
			sb.append("];op=[");
			sb.append(opRlScheduleId.getOpName());
			sb.append("], ");
		}
		if ((CreateUserId != null) || (opCreateUserId.equals(FilterBeanOp.IS_NULL)) || (opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("CreateUserId=[");
			sb.append(getCreateUserId());
			sb.append("];op=[");
			sb.append(opCreateUserId.getOpName());
			sb.append("], ");
		}
		if ((CreateTs != null) || (opCreateTs.equals(FilterBeanOp.IS_NULL)) || (opCreateTs.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("CreateTs=[");
			sb.append(getCreateTs());
			sb.append("];op=[");
			sb.append(opCreateTs.getOpName());
			sb.append("], ");
		}
		if ((UpdateUserId != null) || (opUpdateUserId.equals(FilterBeanOp.IS_NULL)) || (opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("UpdateUserId=[");
			sb.append(getUpdateUserId());
			sb.append("];op=[");
			sb.append(opUpdateUserId.getOpName());
			sb.append("], ");
		}
		if ((UpdateTs != null) || (opUpdateTs.equals(FilterBeanOp.IS_NULL)) || (opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("UpdateTs=[");
			sb.append(getUpdateTs());
			sb.append("];op=[");
			sb.append(opUpdateTs.getOpName());
			sb.append("], ");
		}
		if ((RequiredTs != null) || (opRequiredTs.equals(FilterBeanOp.IS_NULL)) || (opRequiredTs.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("RequiredTs=[");
			sb.append(getRequiredTs());
			sb.append("];op=[");
			sb.append(opRequiredTs.getOpName());
			sb.append("], ");
		}
		if ((CurrentCumQty != null) || (opCurrentCumQty.equals(FilterBeanOp.IS_NULL)) || (opCurrentCumQty.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("CurrentCumQty=[");
			sb.append(getCurrentCumQty());
			sb.append("];op=[");
			sb.append(opCurrentCumQty.getOpName());
			sb.append("], ");
		}
		if ((CurrentNetQty != null) || (opCurrentNetQty.equals(FilterBeanOp.IS_NULL)) || (opCurrentNetQty.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("CurrentNetQty=[");
			sb.append(getCurrentNetQty());
			sb.append("];op=[");
			sb.append(opCurrentNetQty.getOpName());
			sb.append("], ");
		}
		if ((PreviousCumQty != null) || (opPreviousCumQty.equals(FilterBeanOp.IS_NULL)) || (opPreviousCumQty.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("PreviousCumQty=[");
			sb.append(getPreviousCumQty());
			sb.append("];op=[");
			sb.append(opPreviousCumQty.getOpName());
			sb.append("], ");
		}
		if ((PreviousNetQty != null) || (opPreviousNetQty.equals(FilterBeanOp.IS_NULL)) || (opPreviousNetQty.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("PreviousNetQty=[");
			sb.append(getPreviousNetQty());
			sb.append("];op=[");
			sb.append(opPreviousNetQty.getOpName());
			sb.append("], ");
		}
		if ((ChangeQty != null) || (opChangeQty.equals(FilterBeanOp.IS_NULL)) || (opChangeQty.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("ChangeQty=[");
			sb.append(getChangeQty());
			sb.append("];op=[");
			sb.append(opChangeQty.getOpName());
			sb.append("], ");
		}
		if ((ChangePct != null) || (opChangePct.equals(FilterBeanOp.IS_NULL)) || (opChangePct.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("ChangePct=[");
			sb.append(getChangePct());
			sb.append("];op=[");
			sb.append(opChangePct.getOpName());
			sb.append("], ");
		}
		if ((AbsoluteChangePct != null) || (opAbsoluteChangePct.equals(FilterBeanOp.IS_NULL)) || (opAbsoluteChangePct.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("AbsoluteChangePct=[");
			sb.append(getAbsoluteChangePct());
			sb.append("];op=[");
			sb.append(opAbsoluteChangePct.getOpName());
			sb.append("], ");
		}
		if ((PullSignalTx != null) || (opPullSignalTx.equals(FilterBeanOp.IS_NULL)) || (opPullSignalTx.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("PullSignalTx=[");
			sb.append(getPullSignalTx());
			sb.append("];op=[");
			sb.append(opPullSignalTx.getOpName());
			sb.append("], ");
		}

		// Each printed column ends with a comma and a space, so the period follows that directly.
		// With no column printed, the result is just the prefix and the period.
		sb.append('.');

		return sb.toString();
	}

    /**
     * Equality comes wholly from the superclass. None of the operators or parameter lists declared
     * here are compared by this override, so two filters that differ only in them can be equal.
     */
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    /**
     * Kept in step with equals by delegating to the same superclass, so this override reads none
     * of the operators or lists declared here.
     */
    public int hashCode() {
        return super.hashCode();
    }
}
