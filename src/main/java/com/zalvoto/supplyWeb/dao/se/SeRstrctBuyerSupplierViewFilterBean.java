/*
 * Holds filter criteria for the restricted buyer-supplier view, adding query settings on top of
 * the single-value fields it inherits from the view bean. Each of nine columns gets a comparison
 * operator, which starts as IS_EQUAL, and a collection of parameter values. Callers grow that
 * collection with the add methods and read it back through the Params getters. resetOps returns
 * every operator and collection to its starting state so one instance can serve a new query.
 * toString reports the inherited values with their operators, while equals and hashCode come from
 * the superclass.
 */
package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 *   SeRstrctBuyerSupplierViewBean Filter class.
 */
@SuppressWarnings("unchecked")
public class SeRstrctBuyerSupplierViewFilterBean extends SeRstrctBuyerSupplierViewBean
{
	/**
	 * One operator per column, each starting as IS_EQUAL until its setOp method or a subclass
	 * changes it.
	 */
	protected FilterBeanOp opSeRstrctBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSeRstrctGrpId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzRecordStatusId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSupplierNm = FilterBeanOp.IS_EQUAL;

	/**
	 * Parameter collections are created empty with each instance and never reassigned in this
	 * class, so references handed out by the Params getters stay valid after resetOps clears them.
	 */
	protected Collection colSeRstrctBuyerSupplierId = new ArrayList();
	protected Collection colSeRstrctGrpId = new ArrayList();
	protected Collection colEzBuyerSupplierId = new ArrayList();
	protected Collection colEzRecordStatusId = new ArrayList();
	protected Collection colEzSupplierId = new ArrayList();
	protected Collection colBuyerSupplierNm = new ArrayList();
	protected Collection colEzBuyerId = new ArrayList();
	protected Collection colBuyerNm = new ArrayList();
	protected Collection colSupplierNm = new ArrayList();

	public  SeRstrctBuyerSupplierViewFilterBean()	{
		super();
	}

	/**
	 * Every column follows the same pattern: set or read its operator, add one value or all
	 * elements of a collection to its parameter list, and get that list.
	 */
	public void setOpSeRstrctBuyerSupplierId(FilterBeanOp op) { opSeRstrctBuyerSupplierId = op; }
	public FilterBeanOp getOpSeRstrctBuyerSupplierId() { return opSeRstrctBuyerSupplierId; }
	/**
	 * Values are appended with no null or duplicate check, so adding 5 twice leaves two entries;
	 * the Collection overload uses addAll, which throws NullPointerException when given null.
	 */
	public void addSeRstrctBuyerSupplierId(Long in) { colSeRstrctBuyerSupplierId.add(in); }
	public void addSeRstrctBuyerSupplierId(Collection in) { colSeRstrctBuyerSupplierId.addAll(in); }
	/**
	 * Returns the field itself, not a copy, so any change the caller makes to it changes this
	 * filter.
	 */
	public Collection getSeRstrctBuyerSupplierIdParams() { return colSeRstrctBuyerSupplierId; }

	public void setOpSeRstrctGrpId(FilterBeanOp op) { opSeRstrctGrpId = op; }
	public FilterBeanOp getOpSeRstrctGrpId() { return opSeRstrctGrpId; }
	public void addSeRstrctGrpId(Long in) { colSeRstrctGrpId.add(in); }
	public void addSeRstrctGrpId(Collection in) { colSeRstrctGrpId.addAll(in); }
	public Collection getSeRstrctGrpIdParams() { return colSeRstrctGrpId; }

	public void setOpEzBuyerSupplierId(FilterBeanOp op) { opEzBuyerSupplierId = op; }
	public FilterBeanOp getOpEzBuyerSupplierId() { return opEzBuyerSupplierId; }
	public void addEzBuyerSupplierId(Long in) { colEzBuyerSupplierId.add(in); }
	public void addEzBuyerSupplierId(Collection in) { colEzBuyerSupplierId.addAll(in); }
	public Collection getEzBuyerSupplierIdParams() { return colEzBuyerSupplierId; }

	public void setOpEzRecordStatusId(FilterBeanOp op) { opEzRecordStatusId = op; }
	public FilterBeanOp getOpEzRecordStatusId() { return opEzRecordStatusId; }
	public void addEzRecordStatusId(Long in) { colEzRecordStatusId.add(in); }
	public void addEzRecordStatusId(Collection in) { colEzRecordStatusId.addAll(in); }
	public Collection getEzRecordStatusIdParams() { return colEzRecordStatusId; }

	public void setOpEzSupplierId(FilterBeanOp op) { opEzSupplierId = op; }
	public FilterBeanOp getOpEzSupplierId() { return opEzSupplierId; }
	public void addEzSupplierId(Long in) { colEzSupplierId.add(in); }
	public void addEzSupplierId(Collection in) { colEzSupplierId.addAll(in); }
	public Collection getEzSupplierIdParams() { return colEzSupplierId; }

	public void setOpBuyerSupplierNm(FilterBeanOp op) { opBuyerSupplierNm = op; }
	public FilterBeanOp getOpBuyerSupplierNm() { return opBuyerSupplierNm; }
	/**
	 * Name columns take String values where the id columns take Long; because the collections are
	 * raw, the Collection overloads accept elements of any type.
	 */
	public void addBuyerSupplierNm(String in) { colBuyerSupplierNm.add(in); }
	public void addBuyerSupplierNm(Collection in) { colBuyerSupplierNm.addAll(in); }
	public Collection getBuyerSupplierNmParams() { return colBuyerSupplierNm; }

	public void setOpEzBuyerId(FilterBeanOp op) { opEzBuyerId = op; }
	public FilterBeanOp getOpEzBuyerId() { return opEzBuyerId; }
	public void addEzBuyerId(Long in) { colEzBuyerId.add(in); }
	public void addEzBuyerId(Collection in) { colEzBuyerId.addAll(in); }
	public Collection getEzBuyerIdParams() { return colEzBuyerId; }

	public void setOpBuyerNm(FilterBeanOp op) { opBuyerNm = op; }
	public FilterBeanOp getOpBuyerNm() { return opBuyerNm; }
	public void addBuyerNm(String in) { colBuyerNm.add(in); }
	public void addBuyerNm(Collection in) { colBuyerNm.addAll(in); }
	public Collection getBuyerNmParams() { return colBuyerNm; }

	public void setOpSupplierNm(FilterBeanOp op) { opSupplierNm = op; }
	public FilterBeanOp getOpSupplierNm() { return opSupplierNm; }
	public void addSupplierNm(String in) { colSupplierNm.add(in); }
	public void addSupplierNm(Collection in) { colSupplierNm.addAll(in); }
	public Collection getSupplierNmParams() { return colSupplierNm; }

	/**
	 * Only operators and parameter collections are reset; the inherited single-value fields keep
	 * their values, so a value set through the superclass still shows in toString afterwards.
	 */
	public void resetOps() {
		opSeRstrctBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		colSeRstrctBuyerSupplierId.clear();
		opSeRstrctGrpId = FilterBeanOp.IS_EQUAL;
		colSeRstrctGrpId.clear();
		opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		colEzBuyerSupplierId.clear();
		opEzRecordStatusId = FilterBeanOp.IS_EQUAL;
		colEzRecordStatusId.clear();
		opEzSupplierId = FilterBeanOp.IS_EQUAL;
		colEzSupplierId.clear();
		opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
		colBuyerSupplierNm.clear();
		opEzBuyerId = FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();
		opBuyerNm = FilterBeanOp.IS_EQUAL;
		colBuyerNm.clear();
		opSupplierNm = FilterBeanOp.IS_EQUAL;
		colSupplierNm.clear();
	}

	/**
	 * Summarises the inherited values, not the parameter collections; with no values set and every
	 * operator at IS_EQUAL, the result is just "SeRstrctBuyerSupplierView filter:.".
	 */
	public String toString()	{
		StringBuffer sb = new StringBuffer("SeRstrctBuyerSupplierView filter:");

		// A column is listed when its inherited value is non-null, or when its operator is IS_NULL
		// or IS_NOT_NULL, which need no value; opBuyerNm set to IS_NULL with BuyerNm null still
		// adds a BuyerNm entry.
		if(SeRstrctBuyerSupplierId != null ||
			opSeRstrctBuyerSupplierId.equals(FilterBeanOp.IS_NULL) ||
			opSeRstrctBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL))	{
			sb.append("SeRstrctBuyerSupplierId=[").append(getSeRstrctBuyerSupplierId()).append("];op=[");
			sb.append(opSeRstrctBuyerSupplierId.getOpName()).append("], ");
		}

		if(SeRstrctGrpId != null ||
			opSeRstrctGrpId.equals(FilterBeanOp.IS_NULL) ||
			opSeRstrctGrpId.equals(FilterBeanOp.IS_NOT_NULL))	{
			sb.append("SeRstrctGrpId=[").append(getSeRstrctGrpId()).append("];op=[");
			sb.append(opSeRstrctGrpId.getOpName()).append("], ");
		}

		if(EzBuyerSupplierId != null ||
			opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) ||
			opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL))	{
			sb.append("EzBuyerSupplierId=[").append(getEzBuyerSupplierId()).append("];op=[");
			sb.append(opEzBuyerSupplierId.getOpName()).append("], ");
		}

		if(EzRecordStatusId != null ||
			opEzRecordStatusId.equals(FilterBeanOp.IS_NULL) ||
			opEzRecordStatusId.equals(FilterBeanOp.IS_NOT_NULL))	{
			sb.append("EzRecordStatusId=[").append(getEzRecordStatusId()).append("];op=[");
			sb.append(opEzRecordStatusId.getOpName()).append("], ");
		}

		if(EzSupplierId != null ||
			opEzSupplierId.equals(FilterBeanOp.IS_NULL) ||
			opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL))	{
			sb.append("EzSupplierId=[").append(getEzSupplierId()).append("];op=[");
			sb.append(opEzSupplierId.getOpName()).append("], ");
		}

		if(BuyerSupplierNm != null ||
			opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL) ||
			opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL))	{
			sb.append("BuyerSupplierNm=[").append(getBuyerSupplierNm()).append("];op=[");
			sb.append(opBuyerSupplierNm.getOpName()).append("], ");
		}

		if(EzBuyerId != null ||
			opEzBuyerId.equals(FilterBeanOp.IS_NULL) ||
			opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL))	{
			sb.append("EzBuyerId=[").append(getEzBuyerId()).append("];op=[");
			sb.append(opEzBuyerId.getOpName()).append("], ");
		}

		if(BuyerNm != null ||
			opBuyerNm.equals(FilterBeanOp.IS_NULL) ||
			opBuyerNm.equals(FilterBeanOp.IS_NOT_NULL))	{
			sb.append("BuyerNm=[").append(getBuyerNm()).append("];op=[");
			sb.append(opBuyerNm.getOpName()).append("], ");
		}

		if(SupplierNm != null ||
			opSupplierNm.equals(FilterBeanOp.IS_NULL) ||
			opSupplierNm.equals(FilterBeanOp.IS_NOT_NULL))	{
			sb.append("SupplierNm=[").append(getSupplierNm()).append("];op=[");
			sb.append(opSupplierNm.getOpName()).append("], ");
		}

		// Every entry ends with ", ", so the closing period follows that separator, giving endings
		// such as "], .".
		sb.append('.');
		return sb.toString();
	}

	/**
	 * Equality and hash code both come from the superclass alone; neither method here reads the
	 * operator or parameter fields declared in this class.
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
