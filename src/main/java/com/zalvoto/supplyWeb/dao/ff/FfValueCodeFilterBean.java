/*
 * Holds query criteria for the FF_VALUE_CODE columns on top of the bean's own field values. Each
 * of the five columns pairs a FilterBeanOp, which starts as IS_EQUAL, with an ArrayList of extra
 * values that the add methods append to. The getters return the live op and collection objects.
 * resetOps puts every op back to IS_EQUAL and empties every collection so one instance can be
 * reused. toString reports only the columns that have a value or a null-test op.
 */
package com.zalvoto.supplyWeb.dao.ff;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class FfValueCodeFilterBean extends FfValueCodeBean
{

	/**
	 * Every op starts as IS_EQUAL, and resetOps sets the same default, so a change to one default
	 * should be matched there.
	 */
	protected FilterBeanOp opFfValueCodeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;


	/**
	 * These are raw collections, so the Collection overloads of the add methods can put elements
	 * of any type here without a check.
	 */
	protected Collection colFfValueCodeId = new ArrayList();
	protected Collection colCreateUserId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();


    public FfValueCodeFilterBean()
    {
        super();
    }

    public void setOpFfValueCodeId(FilterBeanOp op) {
        this.opFfValueCodeId = op;
    }
    public FilterBeanOp getOpFfValueCodeId() {
        return opFfValueCodeId;
    }
    /**
     * public void addFfValueCodeId(long in)
     *   Adds a primary key value to the filter criteria.
     *
     * @param in long
     */
    public void addFfValueCodeId(long in)
    {
        // The primitive overload boxes the value so this collection holds Long elements, the same
        // as the Long overload adds.
        colFfValueCodeId.add(new Long(in));
    }
	public void addFfValueCodeId(Long in)
    {
        colFfValueCodeId.add(in);
    }
	public void addFfValueCodeId(Collection in)
    {
        // addAll keeps duplicates because ArrayList allows them, and it throws
        // NullPointerException if it is given a null collection.
        colFfValueCodeId.addAll(in);
    }
	public Collection getFfValueCodeIdParams() {
		// Returns the field itself, not a copy, so a caller that changes the returned collection
		// changes this filter's criteria.
		return colFfValueCodeId;
	}


    public void setOpCreateUserId(FilterBeanOp op) {
        this.opCreateUserId = op;
    }
    public FilterBeanOp getOpCreateUserId() {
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
	public Collection getCreateUserIdParams() {
		return colCreateUserId;
	}


    public void setOpCreateTs(FilterBeanOp op) {
        this.opCreateTs = op;
    }
    public FilterBeanOp getOpCreateTs() {
        return opCreateTs;
    }
	public void addCreateTs(EzDate in)
    {
        colCreateTs.add(in);
    }
	public void addCreateTs(Collection in)
    {
        colCreateTs.addAll(in);
    }
	public Collection getCreateTsParams() {
		return colCreateTs;
	}


    public void setOpUpdateUserId(FilterBeanOp op) {
        this.opUpdateUserId = op;
    }
    public FilterBeanOp getOpUpdateUserId() {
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
	public Collection getUpdateUserIdParams() {
		return colUpdateUserId;
	}


    public void setOpUpdateTs(FilterBeanOp op) {
        this.opUpdateTs = op;
    }
    public FilterBeanOp getOpUpdateTs() {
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
	public Collection getUpdateTsParams() {
		return colUpdateTs;
	}


    /**
     * Only the ops and collections are reset; field values inherited from the bean stay as they
     * are, so they still show in toString and still count in equals.
     */
    public void resetOps()
    {
		opFfValueCodeId = FilterBeanOp.IS_EQUAL;
		colFfValueCodeId.clear();
		opCreateUserId = FilterBeanOp.IS_EQUAL;
		colCreateUserId.clear();
		opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();
		opUpdateUserId = FilterBeanOp.IS_EQUAL;
		colUpdateUserId.clear();
		opUpdateTs = FilterBeanOp.IS_EQUAL;
		colUpdateTs.clear();

    }

    /**
     * public String toString()
     *   Override with information from FilterBean.
     *
     * @return String
     */
    public String toString()
    {
		StringBuffer sb = new StringBuffer("FfValueCode filter:");
		// The id counts as set when it is not -1, while the other columns count as set when they
		// are not null. A null-test op prints the column even without a value: an id of -1 with op
		// IS_NULL still prints FfValueCodeId=[-1]. The collected values are never printed.
		if ((this.FfValueCodeId != -1) || opFfValueCodeId.equals(FilterBeanOp.IS_NULL) || opFfValueCodeId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("FfValueCodeId=["); sb.append(getFfValueCodeId()); sb.append("];");
			sb.append("op=["); sb.append(opFfValueCodeId.getOpName()); sb.append("], ");
		}
		if ((this.CreateUserId != null) || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("CreateUserId=["); sb.append(getCreateUserId()); sb.append("];");
			sb.append("op=["); sb.append(opCreateUserId.getOpName()); sb.append("], ");
		}
		if ((this.CreateTs != null) || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("CreateTs=["); sb.append(getCreateTs()); sb.append("];");
			sb.append("op=["); sb.append(opCreateTs.getOpName()); sb.append("], ");
		}
		if ((this.UpdateUserId != null) || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("UpdateUserId=["); sb.append(getUpdateUserId()); sb.append("];");
			sb.append("op=["); sb.append(opUpdateUserId.getOpName()); sb.append("], ");
		}
		if ((this.UpdateTs != null) || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("UpdateTs=["); sb.append(getUpdateTs()); sb.append("];");
			sb.append("op=["); sb.append(opUpdateTs.getOpName()); sb.append("], ");
		}


        // The period is always appended, so a filter with nothing set prints "FfValueCode
        // filter:.".
        sb.append(".");
        return sb.toString();
    }

    /**
     * public boolean equals(Object obj)
     * Delegates to the equality of the underlying bean.
     * @param obj    the other object
     * @return true if they are the same.
     */
    public boolean equals( Object obj )
    {
		// Only the bean decides equality, so two filters with the same field values but different
		// ops or collections are equal, and hashCode below agrees with this.
		return(super.equals(obj));

    }

    /**
     * public int hashCode()
     * hashcode
     *
     * @return hash code
     */
    public int hashCode()
    {
		return(super.hashCode());
    }
}
