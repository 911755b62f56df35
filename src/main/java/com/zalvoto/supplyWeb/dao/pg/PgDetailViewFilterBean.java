/*
 * Carries filter criteria for PgDetailView queries: the single values held by the parent bean,
 * plus, for each of the six columns, an operator and a list of extra values. Operators start as
 * IS_EQUAL and lists start empty. resetOps restores both but leaves the parent's single values as
 * they are. The getters return the live fields rather than copies, and equals and hashCode defer
 * to the parent class.
 */
package com.zalvoto.supplyWeb.dao.pg;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 *This is a filter class for dao component SQL generation. This class is used for filtering PgDetailView beans
 */
public class PgDetailViewFilterBean extends PgDetailViewBean
{
	/**
	 * Each column has its own operator, and IS_EQUAL is the default until a setter replaces it.
	 */
	protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPgDetailId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPgHeaderId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzUserContactId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opProductGroupNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opProductGroupTx = FilterBeanOp.IS_EQUAL;
	/**
	 * Raw lists: the single-value add methods take Long for id columns and String for text
	 * columns, but the Collection overloads copy in whatever the given collection holds.
	 */
	protected Collection colPtBuyerPartMstrId = new ArrayList();
	protected Collection colPgDetailId = new ArrayList();
	protected Collection colPgHeaderId = new ArrayList();
	protected Collection colEzUserContactId = new ArrayList();
	protected Collection colProductGroupNm = new ArrayList();
	protected Collection colProductGroupTx = new ArrayList();


	public void setOpPtBuyerPartMstrId(FilterBeanOp op) { opPtBuyerPartMstrId = op; }
	public FilterBeanOp getOpPtBuyerPartMstrId() { return opPtBuyerPartMstrId; }
	/**
	 * Values accumulate, so repeated calls append and duplicates are kept; only resetOps removes
	 * them.
	 */
	public void addPtBuyerPartMstrId(Long in) { colPtBuyerPartMstrId.add(in); }
	/**
	 * addAll throws NullPointerException when given a null collection; an empty one changes
	 * nothing.
	 */
	public void addPtBuyerPartMstrId(Collection in) { colPtBuyerPartMstrId.addAll(in); }
	/**
	 * The live list is returned, so changes made through it alter this filter.
	 */
	public Collection getPtBuyerPartMstrIdParams(){ return colPtBuyerPartMstrId; }
	public void setOpPgDetailId(FilterBeanOp op) { opPgDetailId = op; }
	public FilterBeanOp getOpPgDetailId() { return opPgDetailId; }
	public void addPgDetailId(Long in) { colPgDetailId.add(in); }
	public void addPgDetailId(Collection in) { colPgDetailId.addAll(in); }
	public Collection getPgDetailIdParams(){ return colPgDetailId; }
	public void setOpPgHeaderId(FilterBeanOp op) { opPgHeaderId = op; }
	public FilterBeanOp getOpPgHeaderId() { return opPgHeaderId; }
	public void addPgHeaderId(Long in) { colPgHeaderId.add(in); }
	public void addPgHeaderId(Collection in) { colPgHeaderId.addAll(in); }
	public Collection getPgHeaderIdParams(){ return colPgHeaderId; }
	public void setOpEzUserContactId(FilterBeanOp op) { opEzUserContactId = op; }
	public FilterBeanOp getOpEzUserContactId() { return opEzUserContactId; }
	public void addEzUserContactId(Long in) { colEzUserContactId.add(in); }
	public void addEzUserContactId(Collection in) { colEzUserContactId.addAll(in); }
	public Collection getEzUserContactIdParams(){ return colEzUserContactId; }
	public void setOpProductGroupNm(FilterBeanOp op) { opProductGroupNm = op; }
	public FilterBeanOp getOpProductGroupNm() { return opProductGroupNm; }
	public void addProductGroupNm(String in) { colProductGroupNm.add(in); }
	public void addProductGroupNm(Collection in) { colProductGroupNm.addAll(in); }
	public Collection getProductGroupNmParams(){ return colProductGroupNm; }
	public void setOpProductGroupTx(FilterBeanOp op) { opProductGroupTx = op; }
	public FilterBeanOp getOpProductGroupTx() { return opProductGroupTx; }
	public void addProductGroupTx(String in) { colProductGroupTx.add(in); }
	public void addProductGroupTx(Collection in) { colProductGroupTx.addAll(in); }
	public Collection getProductGroupTxParams(){ return colProductGroupTx; }

	/**
	 * Reset all FilterBeanOps to FilterBeanOp.IS_EQUAL and FilterBeanParams to empty state
	 */
	public void resetOps()
	{
		// Clearing keeps the same list objects, so a list obtained earlier from a Params getter
		// becomes empty as well.
		opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
		colPtBuyerPartMstrId.clear();
		opPgDetailId = FilterBeanOp.IS_EQUAL;
		colPgDetailId.clear();
		opPgHeaderId = FilterBeanOp.IS_EQUAL;
		colPgHeaderId.clear();
		opEzUserContactId = FilterBeanOp.IS_EQUAL;
		colEzUserContactId.clear();
		opProductGroupNm = FilterBeanOp.IS_EQUAL;
		colProductGroupNm.clear();
		opProductGroupTx = FilterBeanOp.IS_EQUAL;
		colProductGroupTx.clear();
	}

	/**
	 * Convert this filter to a String
	 */
	public String toString()
	{
		// A column is printed when its parent value is set, or when its operator is IS_NULL or
		// IS_NOT_NULL, since those two need no value. For example, with only PgDetailId set to 5
		// the text reads PgDetailView filter:PgDetailId=[5];op=[name], . where name comes from
		// getOpName.
		StringBuffer sb = new StringBuffer("PgDetailView filter:");
		// The test reads the parent's field, and value lists are never consulted, so a column
		// holding only list values under IS_EQUAL is left out.
		if ((PtBuyerPartMstrId != null)
			|| (opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL))
			|| (opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("PtBuyerPartMstrId=[");
			sb.append(getPtBuyerPartMstrId()); 
			sb.append("];op=["); 
			sb.append(opPtBuyerPartMstrId.getOpName());
			sb.append("], ");
		}
		if ((PgDetailId != null)
			|| (opPgDetailId.equals(FilterBeanOp.IS_NULL))
			|| (opPgDetailId.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("PgDetailId=[");
			sb.append(getPgDetailId()); 
			sb.append("];op=["); 
			sb.append(opPgDetailId.getOpName());
			sb.append("], ");
		}
		if ((PgHeaderId != null)
			|| (opPgHeaderId.equals(FilterBeanOp.IS_NULL))
			|| (opPgHeaderId.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("PgHeaderId=[");
			sb.append(getPgHeaderId()); 
			sb.append("];op=["); 
			sb.append(opPgHeaderId.getOpName());
			sb.append("], ");
		}
		if ((EzUserContactId != null)
			|| (opEzUserContactId.equals(FilterBeanOp.IS_NULL))
			|| (opEzUserContactId.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("EzUserContactId=[");
			sb.append(getEzUserContactId()); 
			sb.append("];op=["); 
			sb.append(opEzUserContactId.getOpName());
			sb.append("], ");
		}
		if ((ProductGroupNm != null)
			|| (opProductGroupNm.equals(FilterBeanOp.IS_NULL))
			|| (opProductGroupNm.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("ProductGroupNm=[");
			sb.append(getProductGroupNm()); 
			sb.append("];op=["); 
			sb.append(opProductGroupNm.getOpName());
			sb.append("], ");
		}
		if ((ProductGroupTx != null)
			|| (opProductGroupTx.equals(FilterBeanOp.IS_NULL))
			|| (opProductGroupTx.equals(FilterBeanOp.IS_NOT_NULL)))
		{
			sb.append("ProductGroupTx=[");
			sb.append(getProductGroupTx()); 
			sb.append("];op=["); 
			sb.append(opProductGroupTx.getOpName());
			sb.append("], ");
		}

		// The last separator is not trimmed, so the text ends with a comma and space before the
		// period when any column printed, or reads PgDetailView filter:. when none did.
		sb.append('.');
		return sb.toString();
	}

    /**
     *  Overrides parent's equals method
     */
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    /** 
     * Uses the parent's hash value.
     */
    public int hashCode() {
        return super.hashCode();
    }


}
