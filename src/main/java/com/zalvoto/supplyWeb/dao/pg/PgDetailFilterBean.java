/*
 * Holds query criteria for PG detail rows. The single value for each column comes from the
 * PgDetailBean superclass, and this subclass adds, for each of the seven columns, a FilterBeanOp
 * comparison operator and a collection of further values. Callers choose an operator with setOpX,
 * add values with addX, and read both back through getOpX and getXParams. Every operator starts at
 * IS_EQUAL and every collection starts empty, and resetOps returns to that state.
 */
package com.zalvoto.supplyWeb.dao.pg;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Only operators and value lists are added here. equals and hashCode delegate to PgDetailBean, so
 * two filters that differ only in operators or collected values compare only as PgDetailBean
 * compares them.
 */
public class PgDetailFilterBean extends PgDetailBean
{

	// FilterBeanOp fields

    protected FilterBeanOp opPgDetailId = FilterBeanOp.IS_EQUAL;    protected FilterBeanOp opPgHeaderId = FilterBeanOp.IS_EQUAL;    protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;    protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
    /**
     * There is one list per column, filled by the addX overloads. Because these are ArrayLists,
     * adding the same value twice keeps both copies, and adding an empty collection changes
     * nothing.
     */
    protected Collection colPgDetailId = new ArrayList();    protected Collection colPgHeaderId = new ArrayList();    protected Collection colPtBuyerPartMstrId = new ArrayList();    protected Collection colCreateUserId = new ArrayList();    protected Collection colCreateTs = new ArrayList();    protected Collection colUpdateUserId = new ArrayList();    protected Collection colUpdateTs = new ArrayList();

	// Setter/getter

    public void setOpPgDetailId(FilterBeanOp op) { opPgDetailId = op; }
    public FilterBeanOp getOpPgDetailId() { return opPgDetailId; }
    /**
     * The primitive overload boxes the value before storing it, so the list holds Long objects
     * just as the Long overload does. Only PgDetailId has this primitive form.
     */
    public void addPgDetailId(long in) { colPgDetailId.add(new Long(in)); }
    public void addPgDetailId(Long in) { colPgDetailId.add(in); }
    /**
     * addAll copies the element references into this filter's own list, so later changes to the
     * caller's collection do not reach it. A null argument makes ArrayList.addAll throw
     * NullPointerException.
     */
    public void addPgDetailId(Collection in) { colPgDetailId.addAll(in); }
    
    /**
     * Returns the live list, not a copy, so a caller that adds to it or clears it changes this
     * filter's criteria.
     */
    public Collection getPgDetailIdParams() { return colPgDetailId; }

    public void setOpPgHeaderId(FilterBeanOp op) { opPgHeaderId = op; }
    public FilterBeanOp getOpPgHeaderId() { return opPgHeaderId; }
    public void addPgHeaderId(Long in) { colPgHeaderId.add(in); }
    public void addPgHeaderId(Collection in) { colPgHeaderId.addAll(in); }
    
    public Collection getPgHeaderIdParams() { return colPgHeaderId; }

    public void setOpPtBuyerPartMstrId(FilterBeanOp op) { opPtBuyerPartMstrId = op; }
    public FilterBeanOp getOpPtBuyerPartMstrId() { return opPtBuyerPartMstrId; }
    public void addPtBuyerPartMstrId(Long in) { colPtBuyerPartMstrId.add(in); }
    public void addPtBuyerPartMstrId(Collection in) { colPtBuyerPartMstrId.addAll(in); }
    
    public Collection getPtBuyerPartMstrIdParams() { return colPtBuyerPartMstrId; }

    public void setOpCreateUserId(FilterBeanOp op) { opCreateUserId = op; }
    public FilterBeanOp getOpCreateUserId() { return opCreateUserId; }
    public void addCreateUserId(Long in) { colCreateUserId.add(in); }
    public void addCreateUserId(Collection in) { colCreateUserId.addAll(in); }
    
    public Collection getCreateUserIdParams() { return colCreateUserId; }

    public void setOpCreateTs(FilterBeanOp op) { opCreateTs = op; }
    public FilterBeanOp getOpCreateTs() { return opCreateTs; }
    /**
     * Timestamp columns take EzDate values rather than Long.
     */
    public void addCreateTs(EzDate in) { colCreateTs.add(in); }
    public void addCreateTs(Collection in) { colCreateTs.addAll(in); }
    
    public Collection getCreateTsParams() { return colCreateTs; }

    public void setOpUpdateUserId(FilterBeanOp op) { opUpdateUserId = op; }
    public FilterBeanOp getOpUpdateUserId() { return opUpdateUserId; }
    public void addUpdateUserId(Long in) { colUpdateUserId.add(in); }
    public void addUpdateUserId(Collection in) { colUpdateUserId.addAll(in); }
    
    public Collection getUpdateUserIdParams() { return colUpdateUserId; }

    public void setOpUpdateTs(FilterBeanOp op) { opUpdateTs = op; }
    public FilterBeanOp getOpUpdateTs() { return opUpdateTs; }
    public void addUpdateTs(EzDate in) { colUpdateTs.add(in); }
    public void addUpdateTs(Collection in) { colUpdateTs.addAll(in); }
    
    public Collection getUpdateTsParams() { return colUpdateTs; }

	/**
	 * Resets every operator to IS_EQUAL and clears all parameter collections.
	 */
	public void resetOps()
	{

		// Each operator and its list are reset as a pair. The inherited single values, such as
		// PgDetailId, are not touched here.
		opPgDetailId = FilterBeanOp.IS_EQUAL;		colPgDetailId.clear();		opPgHeaderId = FilterBeanOp.IS_EQUAL;		colPgHeaderId.clear();		opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;		colPtBuyerPartMstrId.clear();		opCreateUserId = FilterBeanOp.IS_EQUAL;		colCreateUserId.clear();		opCreateTs = FilterBeanOp.IS_EQUAL;		colCreateTs.clear();		opUpdateUserId = FilterBeanOp.IS_EQUAL;		colUpdateUserId.clear();		opUpdateTs = FilterBeanOp.IS_EQUAL;		colUpdateTs.clear();	}

	/**
	 * Builds text such as PgDetail filter:PgHeaderId=[5];op=[name], . and lists only columns whose
	 * single value is set or whose operator is IS_NULL or IS_NOT_NULL. The parameter lists are
	 * never printed. With every value unset and no null-test operator, the result is just PgDetail
	 * filter:.
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer("PgDetail filter:");

		// PgDetailId is compared with -1 rather than null, so -1 is its unset marker. The IS_NULL
		// and IS_NOT_NULL operators print the entry even when no value is set.
		if(PgDetailId != -1 || opPgDetailId.equals(FilterBeanOp.IS_NULL) || opPgDetailId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("PgDetailId=[");
			sb.append(this.getPgDetailId());
			sb.append("];");
			sb.append("op=[");
			sb.append(opPgDetailId.getOpName());
			sb.append("]");
			sb.append(", ");
		}		if(PgHeaderId != null || opPgHeaderId.equals(FilterBeanOp.IS_NULL) || opPgHeaderId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("PgHeaderId=[");
			sb.append(this.getPgHeaderId());
			sb.append("];");
			sb.append("op=[");
			sb.append(opPgHeaderId.getOpName());
			sb.append("]");
			sb.append(", ");
		}		if(PtBuyerPartMstrId != null || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("PtBuyerPartMstrId=[");
			sb.append(this.getPtBuyerPartMstrId());
			sb.append("];");
			sb.append("op=[");
			sb.append(opPtBuyerPartMstrId.getOpName());
			sb.append("]");
			sb.append(", ");
		}		if(CreateUserId != null || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("CreateUserId=[");
			sb.append(this.getCreateUserId());
			sb.append("];");
			sb.append("op=[");
			sb.append(opCreateUserId.getOpName());
			sb.append("]");
			sb.append(", ");
		}		if(CreateTs != null || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("CreateTs=[");
			sb.append(this.getCreateTs());
			sb.append("];");
			sb.append("op=[");
			sb.append(opCreateTs.getOpName());
			sb.append("]");
			sb.append(", ");
		}		if(UpdateUserId != null || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("UpdateUserId=[");
			sb.append(this.getUpdateUserId());
			sb.append("];");
			sb.append("op=[");
			sb.append(opUpdateUserId.getOpName());
			sb.append("]");
			sb.append(", ");
		}		if(UpdateTs != null || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("UpdateTs=[");
			sb.append(this.getUpdateTs());
			sb.append("];");
			sb.append("op=[");
			sb.append(opUpdateTs.getOpName());
			sb.append("]");
			sb.append(", ");
		}

		// Each entry ends with a comma and space, so the closing period follows a trailing comma
		// whenever any entry was printed.
		sb.append('.');
		return sb.toString();
	}

	/**
	 * Because this delegates to PgDetailBean, operators and parameter lists play no part in
	 * equality, and hashCode below does the same so the two stay consistent.
	 */
	public boolean equals(Object o)
	{
		return super.equals(o);
	}

	public int hashCode()
	{
		return super.hashCode();
	}

}
