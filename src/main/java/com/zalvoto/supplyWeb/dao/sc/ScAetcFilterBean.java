/*
 * Holds per-column query criteria for ScAetc rows. For each filterable column it keeps a
 * FilterBeanOp comparison and an ArrayList of candidate values, alongside the single values
 * inherited from ScAetcBean. Callers choose an operator with a setOp method and append values with
 * the add overloads. A consumer reads both back through the getOp and get...Params methods. The
 * operator and the value list of one column are independent, and every operator starts at
 * IS_EQUAL. resetOps returns the whole bean to that starting state so one instance can be reused
 * for another query, while toString reports the inherited single values rather than the lists.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for ScAetc.
 * To filter values a collection needs to be populated
 *
 */
public class ScAetcFilterBean extends ScAetcBean {

	/**
	 * One operator per filterable column. Each starts as IS_EQUAL and changes only through its
	 * setter or resetOps, so a column whose operator is never set compares by equality.
	 */
	protected FilterBeanOp opScAetcId = FilterBeanOp.IS_EQUAL; //default to IS_EQUAL for key
	protected FilterBeanOp opScShipperHdrId = FilterBeanOp.IS_EQUAL; //default to IS_EQUAL for fk
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL; //default to IS_EQUAL for fk
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL; //default to IS_EQUAL for fk
	protected FilterBeanOp opScAetcStatusId = FilterBeanOp.IS_EQUAL; //default to IS_EQUAL for fk
	protected FilterBeanOp opBuyerNoteId = FilterBeanOp.IS_EQUAL; //default to IS_EQUAL for fk
	protected FilterBeanOp opSupplierNoteId = FilterBeanOp.IS_EQUAL; //default to IS_EQUAL for fk
	protected FilterBeanOp opInCurrencyId = FilterBeanOp.IS_EQUAL; //default to IS_EQUAL for fk
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL; //default to IS_EQUAL for audit
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL; //default to IS_EQUAL for audit
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL; //default to IS_EQUAL for audit
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL; //default to IS_EQUAL for audit
	/**
	 * The two amount columns also default to IS_EQUAL. Any other FilterBeanOp can be set for them,
	 * and IS_NULL or IS_NOT_NULL also make toString print the column even when no inherited value
	 * is set.
	 */
	protected FilterBeanOp opSupplierExcessCostAmt = FilterBeanOp.IS_EQUAL; //default to IS_EQUAL for data
	protected FilterBeanOp opBuyerApprovedCostAmt = FilterBeanOp.IS_EQUAL; //default to IS_EQUAL for data

	/**
	 * Value lists, paired one to one with the operators above. They are raw, untyped ArrayLists
	 * created with the bean, so any element type is accepted, insertion order is kept and
	 * duplicates stay. An empty list means no values were added for that column.
	 */
	protected Collection colScAetcId = new ArrayList ();
	protected Collection colScShipperHdrId = new ArrayList ();
	protected Collection colEzBuyerId = new ArrayList ();
	protected Collection colEzBuyerSupplierId = new ArrayList ();
	protected Collection colScAetcStatusId = new ArrayList ();
	protected Collection colBuyerNoteId = new ArrayList ();
	protected Collection colSupplierNoteId = new ArrayList ();
	protected Collection colInCurrencyId = new ArrayList ();
	protected Collection colCreateUserId = new ArrayList ();
	protected Collection colCreateTs = new ArrayList ();
	protected Collection colUpdateUserId = new ArrayList ();
	protected Collection colUpdateTs = new ArrayList ();
	protected Collection colSupplierExcessCostAmt = new ArrayList ();
	protected Collection colBuyerApprovedCostAmt = new ArrayList ();

	public void setOpScAetcId (FilterBeanOp op) {
		opScAetcId = op;
	}
	public FilterBeanOp getOpScAetcId () {
		return opScAetcId;
	}
	/**
	 * Boxes the primitive so the list holds Long objects, the same type the Long overload adds.
	 * This is the only column with a primitive overload.
	 */
	public void addScAetcId (long in) {
		colScAetcId.add (new Long (in));
	}
	public void addScAetcId (Long in) {
		colScAetcId.add (in);
	}
	/**
	 * Appends every element of the given collection and keeps earlier values. Passing null throws
	 * NullPointerException from ArrayList.addAll, and the elements are not checked for type.
	 */
	public void addScAetcId (Collection in) {
		colScAetcId.addAll (in);
	}

	/**
	 * Returns the live list, not a copy, so changes a caller makes through it change the filter,
	 * and resetOps empties the very list a caller may still hold.
	 */
	public Collection getScAetcIdParams () {
		return colScAetcId;
	}

	public void setOpScShipperHdrId (FilterBeanOp op) {
		opScShipperHdrId = op;
	}
	public FilterBeanOp getOpScShipperHdrId () {
		return opScShipperHdrId;
	}
	/**
	 * Unlike the key column, foreign key columns take only a Long or a Collection. A null Long is
	 * stored as an element, because ArrayList accepts null.
	 */
	public void addScShipperHdrId (Long in) {
		colScShipperHdrId.add (in);
	}
	public void addScShipperHdrId (Collection in) {
		colScShipperHdrId.addAll (in);
	}

	public Collection getScShipperHdrIdParams () {
		return colScShipperHdrId;
	}

	public void setOpEzBuyerId (FilterBeanOp op) {
		opEzBuyerId = op;
	}
	public FilterBeanOp getOpEzBuyerId () {
		return opEzBuyerId;
	}
	public void addEzBuyerId (Long in) {
		colEzBuyerId.add (in);
	}
	public void addEzBuyerId (Collection in) {
		colEzBuyerId.addAll (in);
	}

	public Collection getEzBuyerIdParams () {
		return colEzBuyerId;
	}

	public void setOpEzBuyerSupplierId (FilterBeanOp op) {
		opEzBuyerSupplierId = op;
	}
	public FilterBeanOp getOpEzBuyerSupplierId () {
		return opEzBuyerSupplierId;
	}
	public void addEzBuyerSupplierId (Long in) {
		colEzBuyerSupplierId.add (in);
	}
	public void addEzBuyerSupplierId (Collection in) {
		colEzBuyerSupplierId.addAll (in);
	}

	public Collection getEzBuyerSupplierIdParams () {
		return colEzBuyerSupplierId;
	}

	public void setOpScAetcStatusId (FilterBeanOp op) {
		opScAetcStatusId = op;
	}
	public FilterBeanOp getOpScAetcStatusId () {
		return opScAetcStatusId;
	}
	public void addScAetcStatusId (Long in) {
		colScAetcStatusId.add (in);
	}
	public void addScAetcStatusId (Collection in) {
		colScAetcStatusId.addAll (in);
	}

	public Collection getScAetcStatusIdParams () {
		return colScAetcStatusId;
	}

	public void setOpBuyerNoteId (FilterBeanOp op) {
		opBuyerNoteId = op;
	}
	public FilterBeanOp getOpBuyerNoteId () {
		return opBuyerNoteId;
	}
	public void addBuyerNoteId (Long in) {
		colBuyerNoteId.add (in);
	}
	public void addBuyerNoteId (Collection in) {
		colBuyerNoteId.addAll (in);
	}

	public Collection getBuyerNoteIdParams () {
		return colBuyerNoteId;
	}

	public void setOpSupplierNoteId (FilterBeanOp op) {
		opSupplierNoteId = op;
	}
	public FilterBeanOp getOpSupplierNoteId () {
		return opSupplierNoteId;
	}
	public void addSupplierNoteId (Long in) {
		colSupplierNoteId.add (in);
	}
	public void addSupplierNoteId (Collection in) {
		colSupplierNoteId.addAll (in);
	}

	public Collection getSupplierNoteIdParams () {
		return colSupplierNoteId;
	}

	public void setOpInCurrencyId (FilterBeanOp op) {
		opInCurrencyId = op;
	}
	public FilterBeanOp getOpInCurrencyId () {
		return opInCurrencyId;
	}
	public void addInCurrencyId (Long in) {
		colInCurrencyId.add (in);
	}
	public void addInCurrencyId (Collection in) {
		colInCurrencyId.addAll (in);
	}

	public Collection getInCurrencyIdParams () {
		return colInCurrencyId;
	}

	public void setOpCreateUserId (FilterBeanOp op) {
		opCreateUserId = op;
	}
	public FilterBeanOp getOpCreateUserId () {
		return opCreateUserId;
	}
	public void addCreateUserId (Long in) {
		colCreateUserId.add (in);
	}
	public void addCreateUserId (Collection in) {
		colCreateUserId.addAll (in);
	}

	public Collection getCreateUserIdParams () {
		return colCreateUserId;
	}

	public void setOpCreateTs (FilterBeanOp op) {
		opCreateTs = op;
	}
	public FilterBeanOp getOpCreateTs () {
		return opCreateTs;
	}
	/**
	 * Timestamp columns collect EzDate values. The Collection overload does not check that its
	 * elements are EzDate.
	 */
	public void addCreateTs (EzDate in) {
		colCreateTs.add (in);
	}
	public void addCreateTs (Collection in) {
		colCreateTs.addAll (in);
	}

	public Collection getCreateTsParams () {
		return colCreateTs;
	}

	public void setOpUpdateUserId (FilterBeanOp op) {
		opUpdateUserId = op;
	}
	public FilterBeanOp getOpUpdateUserId () {
		return opUpdateUserId;
	}
	public void addUpdateUserId (Long in) {
		colUpdateUserId.add (in);
	}
	public void addUpdateUserId (Collection in) {
		colUpdateUserId.addAll (in);
	}

	public Collection getUpdateUserIdParams () {
		return colUpdateUserId;
	}

	public void setOpUpdateTs (FilterBeanOp op) {
		opUpdateTs = op;
	}
	public FilterBeanOp getOpUpdateTs () {
		return opUpdateTs;
	}
	public void addUpdateTs (EzDate in) {
		colUpdateTs.add (in);
	}
	public void addUpdateTs (Collection in) {
		colUpdateTs.addAll (in);
	}

	public Collection getUpdateTsParams () {
		return colUpdateTs;
	}

	public void setOpSupplierExcessCostAmt (FilterBeanOp op) {
		opSupplierExcessCostAmt = op;
	}
	public FilterBeanOp getOpSupplierExcessCostAmt () {
		return opSupplierExcessCostAmt;
	}
	/**
	 * Amounts are kept as Double objects, so a primitive double argument is autoboxed. The
	 * Collection overload accepts elements of any type.
	 */
	public void addSupplierExcessCostAmt (Double in) {
		colSupplierExcessCostAmt.add (in);
	}
	public void addSupplierExcessCostAmt (Collection in) {
		colSupplierExcessCostAmt.addAll (in);
	}

	public Collection getSupplierExcessCostAmtParams () {
		return colSupplierExcessCostAmt;
	}

	public void setOpBuyerApprovedCostAmt (FilterBeanOp op) {
		opBuyerApprovedCostAmt = op;
	}
	public FilterBeanOp getOpBuyerApprovedCostAmt () {
		return opBuyerApprovedCostAmt;
	}
	public void addBuyerApprovedCostAmt (Double in) {
		colBuyerApprovedCostAmt.add (in);
	}
	public void addBuyerApprovedCostAmt (Collection in) {
		colBuyerApprovedCostAmt.addAll (in);
	}

	public Collection getBuyerApprovedCostAmtParams () {
		return colBuyerApprovedCostAmt;
	}

	/**
	 * Reset all operators to default and clear all the value collections.
	 * 
	 */
	public void resetOps () {
		// Each column gets both steps: its operator goes back to IS_EQUAL and its list is cleared
		// in place, so the same list objects stay attached to the bean. The inherited single
		// values are not touched.
		opScAetcId = FilterBeanOp.IS_EQUAL;
		colScAetcId.clear ();
		opScShipperHdrId = FilterBeanOp.IS_EQUAL;
		colScShipperHdrId.clear ();
		opEzBuyerId = FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear ();
		opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		colEzBuyerSupplierId.clear ();
		opScAetcStatusId = FilterBeanOp.IS_EQUAL;
		colScAetcStatusId.clear ();
		opBuyerNoteId = FilterBeanOp.IS_EQUAL;
		colBuyerNoteId.clear ();
		opSupplierNoteId = FilterBeanOp.IS_EQUAL;
		colSupplierNoteId.clear ();
		opInCurrencyId = FilterBeanOp.IS_EQUAL;
		colInCurrencyId.clear ();
		opCreateUserId = FilterBeanOp.IS_EQUAL;
		colCreateUserId.clear ();
		opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear ();
		opUpdateUserId = FilterBeanOp.IS_EQUAL;
		colUpdateUserId.clear ();
		opUpdateTs = FilterBeanOp.IS_EQUAL;
		colUpdateTs.clear ();
		opSupplierExcessCostAmt = FilterBeanOp.IS_EQUAL;
		colSupplierExcessCostAmt.clear ();
		opBuyerApprovedCostAmt = FilterBeanOp.IS_EQUAL;
		colBuyerApprovedCostAmt.clear ();
	}


	/**
	 * Builds a summary from the inherited single values and the operators, not from the value
	 * lists. A column appears only when its value is set or its operator is IS_NULL or
	 * IS_NOT_NULL, since those operators need no value. Each entry ends with ", " and the text
	 * ends with '.'. With nothing set and all operators at IS_EQUAL, the result is "ScAetc
	 * filter:.". If only EzBuyerId is set, it is "ScAetc filter:EzBuyerId=[" plus that value,
	 * "];op=[", the operator name and "], .".
	 */
	public String toString () {
		StringBuffer sb = new StringBuffer ("ScAetc filter:");
		// The key is a primitive long, so -1L rather than null marks it as unset. With IS_NULL as
		// its operator it is printed even while it is still -1.
		if (ScAetcId != -1L || opScAetcId.equals (FilterBeanOp.IS_NULL) || opScAetcId.equals (FilterBeanOp.IS_NOT_NULL)) { //key
			sb.append ("ScAetcId=[");
			sb.append (getScAetcId ());
			sb.append ("];op=[");
			sb.append (opScAetcId.getOpName ());
			sb.append ("], ");
		}
		// Every other column is an object, so null marks it unset.
		if (ScShipperHdrId != null || opScShipperHdrId.equals (FilterBeanOp.IS_NULL) || opScShipperHdrId.equals (FilterBeanOp.IS_NOT_NULL)) { //foreign key
			sb.append ("ScShipperHdrId=[");
			sb.append (getScShipperHdrId ());
			sb.append ("];op=[");
			sb.append (opScShipperHdrId.getOpName ());
			sb.append ("], ");
		}
		if (EzBuyerId != null || opEzBuyerId.equals (FilterBeanOp.IS_NULL) || opEzBuyerId.equals (FilterBeanOp.IS_NOT_NULL)) { //foreign key
			sb.append ("EzBuyerId=[");
			sb.append (getEzBuyerId ());
			sb.append ("];op=[");
			sb.append (opEzBuyerId.getOpName ());
			sb.append ("], ");
		}
		if (EzBuyerSupplierId != null || opEzBuyerSupplierId.equals (FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals (FilterBeanOp.IS_NOT_NULL)) { //foreign key
			sb.append ("EzBuyerSupplierId=[");
			sb.append (getEzBuyerSupplierId ());
			sb.append ("];op=[");
			sb.append (opEzBuyerSupplierId.getOpName ());
			sb.append ("], ");
		}
		if (ScAetcStatusId != null || opScAetcStatusId.equals (FilterBeanOp.IS_NULL) || opScAetcStatusId.equals (FilterBeanOp.IS_NOT_NULL)) { //foreign key
			sb.append ("ScAetcStatusId=[");
			sb.append (getScAetcStatusId ());
			sb.append ("];op=[");
			sb.append (opScAetcStatusId.getOpName ());
			sb.append ("], ");
		}
		if (BuyerNoteId != null || opBuyerNoteId.equals (FilterBeanOp.IS_NULL) || opBuyerNoteId.equals (FilterBeanOp.IS_NOT_NULL)) { //foreign key
			sb.append ("BuyerNoteId=[");
			sb.append (getBuyerNoteId ());
			sb.append ("];op=[");
			sb.append (opBuyerNoteId.getOpName ());
			sb.append ("], ");
		}
		if (SupplierNoteId != null || opSupplierNoteId.equals (FilterBeanOp.IS_NULL) || opSupplierNoteId.equals (FilterBeanOp.IS_NOT_NULL)) { //foreign key
			sb.append ("SupplierNoteId=[");
			sb.append (getSupplierNoteId ());
			sb.append ("];op=[");
			sb.append (opSupplierNoteId.getOpName ());
			sb.append ("], ");
		}
		if (InCurrencyId != null || opInCurrencyId.equals (FilterBeanOp.IS_NULL) || opInCurrencyId.equals (FilterBeanOp.IS_NOT_NULL)) { //foreign key
			sb.append ("InCurrencyId=[");
			sb.append (getInCurrencyId ());
			sb.append ("];op=[");
			sb.append (opInCurrencyId.getOpName ());
			sb.append ("], ");
		}
		if (CreateUserId != null || opCreateUserId.equals (FilterBeanOp.IS_NULL) || opCreateUserId.equals (FilterBeanOp.IS_NOT_NULL)) { //audit
			sb.append ("CreateUserId=[");
			sb.append (getCreateUserId ());
			sb.append ("];op=[");
			sb.append (opCreateUserId.getOpName ());
			sb.append ("], ");
		}
		if (CreateTs != null || opCreateTs.equals (FilterBeanOp.IS_NULL) || opCreateTs.equals (FilterBeanOp.IS_NOT_NULL)) { //audit
			sb.append ("CreateTs=[");
			sb.append (getCreateTs ());
			sb.append ("];op=[");
			sb.append (opCreateTs.getOpName ());
			sb.append ("], ");
		}
		if (UpdateUserId != null || opUpdateUserId.equals (FilterBeanOp.IS_NULL) || opUpdateUserId.equals (FilterBeanOp.IS_NOT_NULL)) { //audit
			sb.append ("UpdateUserId=[");
			sb.append (getUpdateUserId ());
			sb.append ("];op=[");
			sb.append (opUpdateUserId.getOpName ());
			sb.append ("], ");
		}
		if (UpdateTs != null || opUpdateTs.equals (FilterBeanOp.IS_NULL) || opUpdateTs.equals (FilterBeanOp.IS_NOT_NULL)) { //audit
			sb.append ("UpdateTs=[");
			sb.append (getUpdateTs ());
			sb.append ("];op=[");
			sb.append (opUpdateTs.getOpName ());
			sb.append ("], ");
		}
		if (SupplierExcessCostAmt != null || opSupplierExcessCostAmt.equals (FilterBeanOp.IS_NULL) || opSupplierExcessCostAmt.equals (FilterBeanOp.IS_NOT_NULL)) { //data
			sb.append ("SupplierExcessCostAmt=[");
			sb.append (getSupplierExcessCostAmt ());
			sb.append ("];op=[");
			sb.append (opSupplierExcessCostAmt.getOpName ());
			sb.append ("], ");
		}
		if (BuyerApprovedCostAmt != null || opBuyerApprovedCostAmt.equals (FilterBeanOp.IS_NULL) || opBuyerApprovedCostAmt.equals (FilterBeanOp.IS_NOT_NULL)) { //data
			sb.append ("BuyerApprovedCostAmt=[");
			sb.append (getBuyerApprovedCostAmt ());
			sb.append ("];op=[");
			sb.append (opBuyerApprovedCostAmt.getOpName ());
			sb.append ("], ");
		}

		sb.append ('.');
		return sb.toString ();
	}

	/**
	 * Equality comes only from ScAetcBean, so two filter beans with different operators or value
	 * lists can still compare equal.
	 */
	public boolean equals (Object obj) {
		return super.equals (obj);
	}

	/**
	 * Uses the same inherited state as equals, so filter beans that are equal also share a hash
	 * code.
	 */
	public int hashCode () {
		return super.hashCode ();
	}
}
