/*
 * Pairs each of the 25 columns of the inherited EvEmcParamPgSuppViewBean values with a comparison
 * operator and a list of extra values. A caller sets a single value through the parent, chooses an
 * operator with the matching setOp method, and can add more values to that column's list with the
 * add overloads. Readers get these back through getOp and the get...Params methods. Operators
 * start as IS_EQUAL and lists start empty, and resetOps returns all 25 pairs to that state without
 * touching the inherited values. toString reports only the inherited values and operators, and
 * equality and hashing are left to the parent.
 */
package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Java Bean Filter View EvEmcParamPgSuppViewBean
 */ 
public class EvEmcParamPgSuppViewFilterBean extends EvEmcParamPgSuppViewBean {

	/**
	 * There is one operator per column, and each starts at IS_EQUAL. resetOps sets each one back
	 * to IS_EQUAL, so a column added here needs the same default in both places or a reset filter
	 * will differ from a new one.
	 */
	protected FilterBeanOp opEvEmcTransId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEvEmcTransTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opFacilityRecordStatusId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuySuppRecStatId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzUserContactId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opTolPgHeaderId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPgdPgHeaderId = FilterBeanOp.IS_EQUAL;
	/**
	 * From here on most columns are text and take String values. The exceptions are VanUser, which
	 * takes Boolean, and EmcTransControlNo, which takes Long.
	 */
	protected FilterBeanOp opEmcTransSn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSupplierNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipFromNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipToNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opFacilityNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
	/**
	 * This is the only column whose single-value add overload takes a Boolean.
	 */
	protected FilterBeanOp opVanUser = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipToTimeZoneSn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opParametersTx = FilterBeanOp.IS_EQUAL;
	/**
	 * This column takes Long values even though the columns around it take String.
	 */
	protected FilterBeanOp opEmcTransControlNo = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipFromTimeZoneSn = FilterBeanOp.IS_EQUAL;

	/**
	 * There is one value list per column, and each starts as an empty ArrayList. The lists are raw
	 * collections, so only the single-value add overloads fix the element type. The Collection
	 * overloads and direct edits through the get...Params methods can put in elements of any type,
	 * including null. Insertion order and duplicates are kept.
	 */
	protected Collection colEvEmcTransId = new ArrayList();
	protected Collection colEvEmcTransTypeId = new ArrayList();
	protected Collection colEzBuyerId = new ArrayList();
	protected Collection colEzFacilityId = new ArrayList();
	protected Collection colEzShipToId = new ArrayList();
	protected Collection colEzSupplierId = new ArrayList();
	protected Collection colEzShipFromId = new ArrayList();
	protected Collection colEzBuyerSupplierId = new ArrayList();
	protected Collection colFacilityRecordStatusId = new ArrayList();
	protected Collection colBuySuppRecStatId = new ArrayList();
	protected Collection colEzUserContactId = new ArrayList();
	protected Collection colTolPgHeaderId = new ArrayList();
	protected Collection colPgdPgHeaderId = new ArrayList();
	/**
	 * The lists from here on are meant for the String overloads, except colVanUser (Boolean) and
	 * colEmcTransControlNo (Long).
	 */
	protected Collection colEmcTransSn = new ArrayList();
	protected Collection colBuyerNm = new ArrayList();
	protected Collection colSupplierNm = new ArrayList();
	protected Collection colShipFromNm = new ArrayList();
	protected Collection colShipToNm = new ArrayList();
	protected Collection colFacilityNm = new ArrayList();
	protected Collection colBuyerSupplierNm = new ArrayList();
	protected Collection colVanUser = new ArrayList();
	protected Collection colShipToTimeZoneSn = new ArrayList();
	protected Collection colParametersTx = new ArrayList();
	protected Collection colEmcTransControlNo = new ArrayList();
	protected Collection colShipFromTimeZoneSn = new ArrayList();

	/**
	 * Any FilterBeanOp, including null, is stored as given. toString dereferences this field
	 * whether or not EvEmcTransId is set, so a null op makes toString throw NullPointerException.
	 */
	public void setOpEvEmcTransId(FilterBeanOp op) {
		this.opEvEmcTransId = op;
	}

	/**
	 * Returns IS_EQUAL until setOpEvEmcTransId changes it, and returns IS_EQUAL again after
	 * resetOps.
	 */
	public FilterBeanOp getOpEvEmcTransId() {
		return this.opEvEmcTransId;
	}
		
	/**
	 * Appends one id to the end of the list. A null Long is appended too, because ArrayList
	 * accepts null, and an id added twice is stored twice.
	 */
	public void addEvEmcTransId(Long in) {
		this.colEvEmcTransId.add(in);
	}
	
	/**
	 * Appends every element of the argument in its iteration order. The elements are not checked
	 * to be Long, and a null argument makes ArrayList.addAll throw NullPointerException.
	 */
	public void addEvEmcTransId(Collection in) {
		this.colEvEmcTransId.addAll(in);
	}
		
	/**
	 * Returns the live list, not a copy. Changes the caller makes show up in this filter, and a
	 * later resetOps empties the list the caller still holds.
	 */
	public Collection getEvEmcTransIdParams() {
		return this.colEvEmcTransId;
	}
	/**
	 * Follows the same contract as setOpEvEmcTransId: any op is kept, and a null op makes toString
	 * throw.
	 */
	public void setOpEvEmcTransTypeId(FilterBeanOp op) {
		this.opEvEmcTransTypeId = op;
	}

	public FilterBeanOp getOpEvEmcTransTypeId() {
		return this.opEvEmcTransTypeId;
	}
		
	/**
	 * Adds to what is already there. Calling this twice with 5 leaves the list as [5, 5].
	 */
	public void addEvEmcTransTypeId(Long in) {
		this.colEvEmcTransTypeId.add(in);
	}
	
	/**
	 * Like addEvEmcTransId(Collection): the elements are not type-checked, and a null collection
	 * throws NullPointerException.
	 */
	public void addEvEmcTransTypeId(Collection in) {
		this.colEvEmcTransTypeId.addAll(in);
	}
		
	/**
	 * Stays empty until an addEvEmcTransTypeId overload runs or the caller fills the returned list
	 * directly.
	 */
	public Collection getEvEmcTransTypeIdParams() {
		return this.colEvEmcTransTypeId;
	}
	/**
	 * The stored op is independent of the EzBuyerId value: choosing IS_NULL or IS_NOT_NULL here
	 * lists the column in toString even when that value is null.
	 */
	public void setOpEzBuyerId(FilterBeanOp op) {
		this.opEzBuyerId = op;
	}

	public FilterBeanOp getOpEzBuyerId() {
		return this.opEzBuyerId;
	}
		
	/**
	 * Appends one buyer id, null included, after any ids already added.
	 */
	public void addEzBuyerId(Long in) {
		this.colEzBuyerId.add(in);
	}
	
	public void addEzBuyerId(Collection in) {
		this.colEzBuyerId.addAll(in);
	}
		
	/**
	 * Returns the live list, so copy it before changing it if this filter must stay unchanged.
	 */
	public Collection getEzBuyerIdParams() {
		return this.colEzBuyerId;
	}
	/**
	 * Replaces only this column's op. The other 24 ops keep their current values.
	 */
	public void setOpEzFacilityId(FilterBeanOp op) {
		this.opEzFacilityId = op;
	}

	public FilterBeanOp getOpEzFacilityId() {
		return this.opEzFacilityId;
	}
		
	/**
	 * Appends one facility id. Duplicates are not removed.
	 */
	public void addEzFacilityId(Long in) {
		this.colEzFacilityId.add(in);
	}
	
	public void addEzFacilityId(Collection in) {
		this.colEzFacilityId.addAll(in);
	}
		
	/**
	 * Returns the live list. resetOps clears it in place.
	 */
	public Collection getEzFacilityIdParams() {
		return this.colEzFacilityId;
	}
	/**
	 * Any op is kept unchecked, and a null op makes toString throw NullPointerException.
	 */
	public void setOpEzShipToId(FilterBeanOp op) {
		this.opEzShipToId = op;
	}

	public FilterBeanOp getOpEzShipToId() {
		return this.opEzShipToId;
	}
		
	/**
	 * Appends one ship-to id, null included.
	 */
	public void addEzShipToId(Long in) {
		this.colEzShipToId.add(in);
	}
	
	/**
	 * Elements are appended in iteration order without a type check, and a null argument throws
	 * NullPointerException.
	 */
	public void addEzShipToId(Collection in) {
		this.colEzShipToId.addAll(in);
	}
		
	public Collection getEzShipToIdParams() {
		return this.colEzShipToId;
	}
	/**
	 * Sets the op read by getOpEzSupplierId and printed by toString whenever the column is listed.
	 */
	public void setOpEzSupplierId(FilterBeanOp op) {
		this.opEzSupplierId = op;
	}

	public FilterBeanOp getOpEzSupplierId() {
		return this.opEzSupplierId;
	}
		
	/**
	 * Appends one supplier id to the end of the list.
	 */
	public void addEzSupplierId(Long in) {
		this.colEzSupplierId.add(in);
	}
	
	public void addEzSupplierId(Collection in) {
		this.colEzSupplierId.addAll(in);
	}
		
	public Collection getEzSupplierIdParams() {
		return this.colEzSupplierId;
	}
	/**
	 * Any op is kept, and a null op makes toString throw NullPointerException.
	 */
	public void setOpEzShipFromId(FilterBeanOp op) {
		this.opEzShipFromId = op;
	}

	public FilterBeanOp getOpEzShipFromId() {
		return this.opEzShipFromId;
	}
		
	/**
	 * Appends one ship-from id. An id added twice appears twice.
	 */
	public void addEzShipFromId(Long in) {
		this.colEzShipFromId.add(in);
	}
	
	public void addEzShipFromId(Collection in) {
		this.colEzShipFromId.addAll(in);
	}
		
	public Collection getEzShipFromIdParams() {
		return this.colEzShipFromId;
	}
	/**
	 * Replaces this column's op only. resetOps sets it back to IS_EQUAL.
	 */
	public void setOpEzBuyerSupplierId(FilterBeanOp op) {
		this.opEzBuyerSupplierId = op;
	}

	public FilterBeanOp getOpEzBuyerSupplierId() {
		return this.opEzBuyerSupplierId;
	}
		
	/**
	 * Appends one id, null included, after any already present.
	 */
	public void addEzBuyerSupplierId(Long in) {
		this.colEzBuyerSupplierId.add(in);
	}
	
	public void addEzBuyerSupplierId(Collection in) {
		this.colEzBuyerSupplierId.addAll(in);
	}
		
	public Collection getEzBuyerSupplierIdParams() {
		return this.colEzBuyerSupplierId;
	}
	/**
	 * Any op is kept unchecked, and a null op makes toString throw NullPointerException.
	 */
	public void setOpFacilityRecordStatusId(FilterBeanOp op) {
		this.opFacilityRecordStatusId = op;
	}

	public FilterBeanOp getOpFacilityRecordStatusId() {
		return this.opFacilityRecordStatusId;
	}
		
	/**
	 * Appends one status id to the end of the list.
	 */
	public void addFacilityRecordStatusId(Long in) {
		this.colFacilityRecordStatusId.add(in);
	}
	
	/**
	 * Appends every element of the argument, unchecked. A null argument throws
	 * NullPointerException.
	 */
	public void addFacilityRecordStatusId(Collection in) {
		this.colFacilityRecordStatusId.addAll(in);
	}
		
	public Collection getFacilityRecordStatusIdParams() {
		return this.colFacilityRecordStatusId;
	}
	/**
	 * Sets the op for this column. It starts as IS_EQUAL and resetOps restores that value.
	 */
	public void setOpBuySuppRecStatId(FilterBeanOp op) {
		this.opBuySuppRecStatId = op;
	}

	public FilterBeanOp getOpBuySuppRecStatId() {
		return this.opBuySuppRecStatId;
	}
		
	/**
	 * Appends one status id. Duplicates are kept.
	 */
	public void addBuySuppRecStatId(Long in) {
		this.colBuySuppRecStatId.add(in);
	}
	
	public void addBuySuppRecStatId(Collection in) {
		this.colBuySuppRecStatId.addAll(in);
	}
		
	public Collection getBuySuppRecStatIdParams() {
		return this.colBuySuppRecStatId;
	}
	/**
	 * Any op is stored as given, and a null op makes toString throw NullPointerException.
	 */
	public void setOpEzUserContactId(FilterBeanOp op) {
		this.opEzUserContactId = op;
	}

	public FilterBeanOp getOpEzUserContactId() {
		return this.opEzUserContactId;
	}
		
	/**
	 * Appends one contact id, null included.
	 */
	public void addEzUserContactId(Long in) {
		this.colEzUserContactId.add(in);
	}
	
	public void addEzUserContactId(Collection in) {
		this.colEzUserContactId.addAll(in);
	}
		
	public Collection getEzUserContactIdParams() {
		return this.colEzUserContactId;
	}
	/**
	 * Replaces only this column's op.
	 */
	public void setOpTolPgHeaderId(FilterBeanOp op) {
		this.opTolPgHeaderId = op;
	}

	public FilterBeanOp getOpTolPgHeaderId() {
		return this.opTolPgHeaderId;
	}
		
	/**
	 * Appends one id to the end of the list.
	 */
	public void addTolPgHeaderId(Long in) {
		this.colTolPgHeaderId.add(in);
	}
	
	public void addTolPgHeaderId(Collection in) {
		this.colTolPgHeaderId.addAll(in);
	}
		
	/**
	 * Returns the live list, not a copy.
	 */
	public Collection getTolPgHeaderIdParams() {
		return this.colTolPgHeaderId;
	}
	/**
	 * Any op is kept, and a null op makes toString throw NullPointerException.
	 */
	public void setOpPgdPgHeaderId(FilterBeanOp op) {
		this.opPgdPgHeaderId = op;
	}

	public FilterBeanOp getOpPgdPgHeaderId() {
		return this.opPgdPgHeaderId;
	}
		
	/**
	 * Appends one id. Duplicates are kept.
	 */
	public void addPgdPgHeaderId(Long in) {
		this.colPgdPgHeaderId.add(in);
	}
	
	public void addPgdPgHeaderId(Collection in) {
		this.colPgdPgHeaderId.addAll(in);
	}
		
	public Collection getPgdPgHeaderIdParams() {
		return this.colPgdPgHeaderId;
	}
	/**
	 * This is the first String column: its op is stored unchecked like the Long columns' ops.
	 */
	public void setOpEmcTransSn(FilterBeanOp op) {
		this.opEmcTransSn = op;
	}

	public FilterBeanOp getOpEmcTransSn() {
		return this.opEmcTransSn;
	}
		
	/**
	 * Appends the text as given. It is not trimmed, so null and the empty string are both added as
	 * separate entries.
	 */
	public void addEmcTransSn(String in) {
		this.colEmcTransSn.add(in);
	}
	
	/**
	 * Appends each element unchecked, so non-String elements can enter this list. A null argument
	 * throws NullPointerException.
	 */
	public void addEmcTransSn(Collection in) {
		this.colEmcTransSn.addAll(in);
	}
		
	public Collection getEmcTransSnParams() {
		return this.colEmcTransSn;
	}
	/**
	 * Any op is kept, and a null op makes toString throw NullPointerException.
	 */
	public void setOpBuyerNm(FilterBeanOp op) {
		this.opBuyerNm = op;
	}

	public FilterBeanOp getOpBuyerNm() {
		return this.opBuyerNm;
	}
		
	/**
	 * Appends the name unchanged. Two names that differ only in case are stored as two entries.
	 */
	public void addBuyerNm(String in) {
		this.colBuyerNm.add(in);
	}
	
	public void addBuyerNm(Collection in) {
		this.colBuyerNm.addAll(in);
	}
		
	public Collection getBuyerNmParams() {
		return this.colBuyerNm;
	}
	/**
	 * Replaces only this column's op.
	 */
	public void setOpSupplierNm(FilterBeanOp op) {
		this.opSupplierNm = op;
	}

	public FilterBeanOp getOpSupplierNm() {
		return this.opSupplierNm;
	}
		
	/**
	 * Appends one name to the end of the list, null included.
	 */
	public void addSupplierNm(String in) {
		this.colSupplierNm.add(in);
	}
	
	public void addSupplierNm(Collection in) {
		this.colSupplierNm.addAll(in);
	}
		
	public Collection getSupplierNmParams() {
		return this.colSupplierNm;
	}
	/**
	 * Any op is kept unchecked.
	 */
	public void setOpShipFromNm(FilterBeanOp op) {
		this.opShipFromNm = op;
	}

	public FilterBeanOp getOpShipFromNm() {
		return this.opShipFromNm;
	}
		
	/**
	 * Appends one name. Duplicates are kept.
	 */
	public void addShipFromNm(String in) {
		this.colShipFromNm.add(in);
	}
	
	public void addShipFromNm(Collection in) {
		this.colShipFromNm.addAll(in);
	}
		
	public Collection getShipFromNmParams() {
		return this.colShipFromNm;
	}
	/**
	 * Sets this column's op. resetOps sets it back to IS_EQUAL.
	 */
	public void setOpShipToNm(FilterBeanOp op) {
		this.opShipToNm = op;
	}

	public FilterBeanOp getOpShipToNm() {
		return this.opShipToNm;
	}
		
	/**
	 * Appends one name, null included.
	 */
	public void addShipToNm(String in) {
		this.colShipToNm.add(in);
	}
	
	public void addShipToNm(Collection in) {
		this.colShipToNm.addAll(in);
	}
		
	public Collection getShipToNmParams() {
		return this.colShipToNm;
	}
	/**
	 * Any op is kept, and a null op makes toString throw NullPointerException.
	 */
	public void setOpFacilityNm(FilterBeanOp op) {
		this.opFacilityNm = op;
	}

	public FilterBeanOp getOpFacilityNm() {
		return this.opFacilityNm;
	}
		
	/**
	 * Appends one name to the end of the list.
	 */
	public void addFacilityNm(String in) {
		this.colFacilityNm.add(in);
	}
	
	public void addFacilityNm(Collection in) {
		this.colFacilityNm.addAll(in);
	}
		
	public Collection getFacilityNmParams() {
		return this.colFacilityNm;
	}
	/**
	 * Replaces only this column's op.
	 */
	public void setOpBuyerSupplierNm(FilterBeanOp op) {
		this.opBuyerSupplierNm = op;
	}

	public FilterBeanOp getOpBuyerSupplierNm() {
		return this.opBuyerSupplierNm;
	}
		
	/**
	 * Appends one name. Repeats are kept.
	 */
	public void addBuyerSupplierNm(String in) {
		this.colBuyerSupplierNm.add(in);
	}
	
	public void addBuyerSupplierNm(Collection in) {
		this.colBuyerSupplierNm.addAll(in);
	}
		
	public Collection getBuyerSupplierNmParams() {
		return this.colBuyerSupplierNm;
	}
	/**
	 * Any op is kept unchecked, and a null op makes toString throw NullPointerException.
	 */
	public void setOpVanUser(FilterBeanOp op) {
		this.opVanUser = op;
	}

	public FilterBeanOp getOpVanUser() {
		return this.opVanUser;
	}
		
	/**
	 * Appends one Boolean. The list can hold TRUE and FALSE together, or null, because nothing
	 * checks the entries against each other.
	 */
	public void addVanUser(Boolean in) {
		this.colVanUser.add(in);
	}
	
	/**
	 * Appends each element without checking that it is a Boolean. A null argument throws
	 * NullPointerException.
	 */
	public void addVanUser(Collection in) {
		this.colVanUser.addAll(in);
	}
		
	public Collection getVanUserParams() {
		return this.colVanUser;
	}
	/**
	 * Replaces only this column's op.
	 */
	public void setOpShipToTimeZoneSn(FilterBeanOp op) {
		this.opShipToTimeZoneSn = op;
	}

	public FilterBeanOp getOpShipToTimeZoneSn() {
		return this.opShipToTimeZoneSn;
	}
		
	/**
	 * Appends the text unchanged.
	 */
	public void addShipToTimeZoneSn(String in) {
		this.colShipToTimeZoneSn.add(in);
	}
	
	public void addShipToTimeZoneSn(Collection in) {
		this.colShipToTimeZoneSn.addAll(in);
	}
		
	public Collection getShipToTimeZoneSnParams() {
		return this.colShipToTimeZoneSn;
	}
	/**
	 * Any op is kept, and a null op makes toString throw NullPointerException.
	 */
	public void setOpParametersTx(FilterBeanOp op) {
		this.opParametersTx = op;
	}

	public FilterBeanOp getOpParametersTx() {
		return this.opParametersTx;
	}
		
	/**
	 * Appends the text as given. Nothing limits its length or content.
	 */
	public void addParametersTx(String in) {
		this.colParametersTx.add(in);
	}
	
	public void addParametersTx(Collection in) {
		this.colParametersTx.addAll(in);
	}
		
	public Collection getParametersTxParams() {
		return this.colParametersTx;
	}
	/**
	 * Replaces only this column's op. The column itself takes Long values.
	 */
	public void setOpEmcTransControlNo(FilterBeanOp op) {
		this.opEmcTransControlNo = op;
	}

	public FilterBeanOp getOpEmcTransControlNo() {
		return this.opEmcTransControlNo;
	}
		
	/**
	 * Appends one Long, unlike the String overloads of the neighbouring columns.
	 */
	public void addEmcTransControlNo(Long in) {
		this.colEmcTransControlNo.add(in);
	}
	
	/**
	 * Appends each element unchecked. A null argument throws NullPointerException.
	 */
	public void addEmcTransControlNo(Collection in) {
		this.colEmcTransControlNo.addAll(in);
	}
		
	public Collection getEmcTransControlNoParams() {
		return this.colEmcTransControlNo;
	}
	/**
	 * Any op is kept unchecked. This is the last of the 25 columns.
	 */
	public void setOpShipFromTimeZoneSn(FilterBeanOp op) {
		this.opShipFromTimeZoneSn = op;
	}

	public FilterBeanOp getOpShipFromTimeZoneSn() {
		return this.opShipFromTimeZoneSn;
	}
		
	/**
	 * Appends one text value, null included.
	 */
	public void addShipFromTimeZoneSn(String in) {
		this.colShipFromTimeZoneSn.add(in);
	}
	
	public void addShipFromTimeZoneSn(Collection in) {
		this.colShipFromTimeZoneSn.addAll(in);
	}
		
	/**
	 * Returns the live list, which resetOps clears in place.
	 */
	public Collection getShipFromTimeZoneSnParams() {
		return this.colShipFromTimeZoneSn;
	}
	
	/**
	 * Sets each of the 25 ops back to IS_EQUAL and clears each list in place, in field order.
	 * Because the lists are cleared rather than replaced, references taken earlier from the
	 * get...Params methods see the emptying. The inherited single values, such as EvEmcTransId,
	 * are left as they are, so toString can still list columns after a reset.
	 */
	public void resetOps()
	{
		// Each column resets its op and then its list. A new column needs its own pair of lines
		// here, or it keeps its op and values across resets.
		opEvEmcTransId = FilterBeanOp.IS_EQUAL;
		colEvEmcTransId.clear();
		opEvEmcTransTypeId = FilterBeanOp.IS_EQUAL;
		colEvEmcTransTypeId.clear();
		opEzBuyerId = FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();
		opEzFacilityId = FilterBeanOp.IS_EQUAL;
		colEzFacilityId.clear();
		opEzShipToId = FilterBeanOp.IS_EQUAL;
		colEzShipToId.clear();
		opEzSupplierId = FilterBeanOp.IS_EQUAL;
		colEzSupplierId.clear();
		opEzShipFromId = FilterBeanOp.IS_EQUAL;
		colEzShipFromId.clear();
		opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		colEzBuyerSupplierId.clear();
		opFacilityRecordStatusId = FilterBeanOp.IS_EQUAL;
		colFacilityRecordStatusId.clear();
		opBuySuppRecStatId = FilterBeanOp.IS_EQUAL;
		colBuySuppRecStatId.clear();
		opEzUserContactId = FilterBeanOp.IS_EQUAL;
		colEzUserContactId.clear();
		opTolPgHeaderId = FilterBeanOp.IS_EQUAL;
		colTolPgHeaderId.clear();
		opPgdPgHeaderId = FilterBeanOp.IS_EQUAL;
		colPgdPgHeaderId.clear();
		opEmcTransSn = FilterBeanOp.IS_EQUAL;
		colEmcTransSn.clear();
		opBuyerNm = FilterBeanOp.IS_EQUAL;
		colBuyerNm.clear();
		opSupplierNm = FilterBeanOp.IS_EQUAL;
		colSupplierNm.clear();
		opShipFromNm = FilterBeanOp.IS_EQUAL;
		colShipFromNm.clear();
		opShipToNm = FilterBeanOp.IS_EQUAL;
		colShipToNm.clear();
		opFacilityNm = FilterBeanOp.IS_EQUAL;
		colFacilityNm.clear();
		opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
		colBuyerSupplierNm.clear();
		opVanUser = FilterBeanOp.IS_EQUAL;
		colVanUser.clear();
		opShipToTimeZoneSn = FilterBeanOp.IS_EQUAL;
		colShipToTimeZoneSn.clear();
		opParametersTx = FilterBeanOp.IS_EQUAL;
		colParametersTx.clear();
		opEmcTransControlNo = FilterBeanOp.IS_EQUAL;
		colEmcTransControlNo.clear();
		opShipFromTimeZoneSn = FilterBeanOp.IS_EQUAL;
		colShipFromTimeZoneSn.clear();
	}
	
    /**
     * Builds a one-line summary from the inherited values and the ops only; the value lists are
     * never printed. A column is listed when its inherited field is non-null, or when its op is
     * IS_NULL or IS_NOT_NULL. For example, with only EzBuyerId set so that getEzBuyerId returns 42
     * under the default op, the text is the prefix, then "EzBuyerId=[42];op=[", then IS_EQUAL's op
     * name, then "], .".
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("EvEmcParamPgSuppView filter:");
        
		// The field is tested directly, but the value printed comes from the getter. The two op
		// checks let a column appear even when its value is null.
		if (this.EvEmcTransId != null || opEvEmcTransId.equals(FilterBeanOp.IS_NULL) || opEvEmcTransId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EvEmcTransId=[");
            sb.append(this.getEvEmcTransId());
            sb.append("];op=[");
            sb.append(this.opEvEmcTransId.getOpName());
            sb.append("], ");
        }

		if (this.EvEmcTransTypeId != null || opEvEmcTransTypeId.equals(FilterBeanOp.IS_NULL) || opEvEmcTransTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EvEmcTransTypeId=[");
            sb.append(this.getEvEmcTransTypeId());
            sb.append("];op=[");
            sb.append(this.opEvEmcTransTypeId.getOpName());
            sb.append("], ");
        }

		if (this.EzBuyerId != null || opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzBuyerId=[");
            sb.append(this.getEzBuyerId());
            sb.append("];op=[");
            sb.append(this.opEzBuyerId.getOpName());
            sb.append("], ");
        }

		if (this.EzFacilityId != null || opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzFacilityId=[");
            sb.append(this.getEzFacilityId());
            sb.append("];op=[");
            sb.append(this.opEzFacilityId.getOpName());
            sb.append("], ");
        }

		if (this.EzShipToId != null || opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzShipToId=[");
            sb.append(this.getEzShipToId());
            sb.append("];op=[");
            sb.append(this.opEzShipToId.getOpName());
            sb.append("], ");
        }

		if (this.EzSupplierId != null || opEzSupplierId.equals(FilterBeanOp.IS_NULL) || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzSupplierId=[");
            sb.append(this.getEzSupplierId());
            sb.append("];op=[");
            sb.append(this.opEzSupplierId.getOpName());
            sb.append("], ");
        }

		if (this.EzShipFromId != null || opEzShipFromId.equals(FilterBeanOp.IS_NULL) || opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzShipFromId=[");
            sb.append(this.getEzShipFromId());
            sb.append("];op=[");
            sb.append(this.opEzShipFromId.getOpName());
            sb.append("], ");
        }

		if (this.EzBuyerSupplierId != null || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzBuyerSupplierId=[");
            sb.append(this.getEzBuyerSupplierId());
            sb.append("];op=[");
            sb.append(this.opEzBuyerSupplierId.getOpName());
            sb.append("], ");
        }

		if (this.FacilityRecordStatusId != null || opFacilityRecordStatusId.equals(FilterBeanOp.IS_NULL) || opFacilityRecordStatusId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("FacilityRecordStatusId=[");
            sb.append(this.getFacilityRecordStatusId());
            sb.append("];op=[");
            sb.append(this.opFacilityRecordStatusId.getOpName());
            sb.append("], ");
        }

		if (this.BuySuppRecStatId != null || opBuySuppRecStatId.equals(FilterBeanOp.IS_NULL) || opBuySuppRecStatId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BuySuppRecStatId=[");
            sb.append(this.getBuySuppRecStatId());
            sb.append("];op=[");
            sb.append(this.opBuySuppRecStatId.getOpName());
            sb.append("], ");
        }

		if (this.EzUserContactId != null || opEzUserContactId.equals(FilterBeanOp.IS_NULL) || opEzUserContactId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzUserContactId=[");
            sb.append(this.getEzUserContactId());
            sb.append("];op=[");
            sb.append(this.opEzUserContactId.getOpName());
            sb.append("], ");
        }

		if (this.TolPgHeaderId != null || opTolPgHeaderId.equals(FilterBeanOp.IS_NULL) || opTolPgHeaderId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("TolPgHeaderId=[");
            sb.append(this.getTolPgHeaderId());
            sb.append("];op=[");
            sb.append(this.opTolPgHeaderId.getOpName());
            sb.append("], ");
        }

		if (this.PgdPgHeaderId != null || opPgdPgHeaderId.equals(FilterBeanOp.IS_NULL) || opPgdPgHeaderId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PgdPgHeaderId=[");
            sb.append(this.getPgdPgHeaderId());
            sb.append("];op=[");
            sb.append(this.opPgdPgHeaderId.getOpName());
            sb.append("], ");
        }

		// String columns are printed as they are, without quoting. This means an empty value shows
		// as "[]" and cannot be told apart from an empty-looking name.
		if (this.EmcTransSn != null || opEmcTransSn.equals(FilterBeanOp.IS_NULL) || opEmcTransSn.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EmcTransSn=[");
            sb.append(this.getEmcTransSn());
            sb.append("];op=[");
            sb.append(this.opEmcTransSn.getOpName());
            sb.append("], ");
        }

		if (this.BuyerNm != null || opBuyerNm.equals(FilterBeanOp.IS_NULL) || opBuyerNm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BuyerNm=[");
            sb.append(this.getBuyerNm());
            sb.append("];op=[");
            sb.append(this.opBuyerNm.getOpName());
            sb.append("], ");
        }

		if (this.SupplierNm != null || opSupplierNm.equals(FilterBeanOp.IS_NULL) || opSupplierNm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("SupplierNm=[");
            sb.append(this.getSupplierNm());
            sb.append("];op=[");
            sb.append(this.opSupplierNm.getOpName());
            sb.append("], ");
        }

		if (this.ShipFromNm != null || opShipFromNm.equals(FilterBeanOp.IS_NULL) || opShipFromNm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShipFromNm=[");
            sb.append(this.getShipFromNm());
            sb.append("];op=[");
            sb.append(this.opShipFromNm.getOpName());
            sb.append("], ");
        }

		if (this.ShipToNm != null || opShipToNm.equals(FilterBeanOp.IS_NULL) || opShipToNm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShipToNm=[");
            sb.append(this.getShipToNm());
            sb.append("];op=[");
            sb.append(this.opShipToNm.getOpName());
            sb.append("], ");
        }

		if (this.FacilityNm != null || opFacilityNm.equals(FilterBeanOp.IS_NULL) || opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("FacilityNm=[");
            sb.append(this.getFacilityNm());
            sb.append("];op=[");
            sb.append(this.opFacilityNm.getOpName());
            sb.append("], ");
        }

		if (this.BuyerSupplierNm != null || opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL) || opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BuyerSupplierNm=[");
            sb.append(this.getBuyerSupplierNm());
            sb.append("];op=[");
            sb.append(this.opBuyerSupplierNm.getOpName());
            sb.append("], ");
        }

		// The Boolean column follows the same rule: a FALSE value is non-null, so it is listed
		// under any op.
		if (this.VanUser != null || opVanUser.equals(FilterBeanOp.IS_NULL) || opVanUser.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("VanUser=[");
            sb.append(this.getVanUser());
            sb.append("];op=[");
            sb.append(this.opVanUser.getOpName());
            sb.append("], ");
        }

		if (this.ShipToTimeZoneSn != null || opShipToTimeZoneSn.equals(FilterBeanOp.IS_NULL) || opShipToTimeZoneSn.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShipToTimeZoneSn=[");
            sb.append(this.getShipToTimeZoneSn());
            sb.append("];op=[");
            sb.append(this.opShipToTimeZoneSn.getOpName());
            sb.append("], ");
        }

		if (this.ParametersTx != null || opParametersTx.equals(FilterBeanOp.IS_NULL) || opParametersTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ParametersTx=[");
            sb.append(this.getParametersTx());
            sb.append("];op=[");
            sb.append(this.opParametersTx.getOpName());
            sb.append("], ");
        }

		if (this.EmcTransControlNo != null || opEmcTransControlNo.equals(FilterBeanOp.IS_NULL) || opEmcTransControlNo.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EmcTransControlNo=[");
            sb.append(this.getEmcTransControlNo());
            sb.append("];op=[");
            sb.append(this.opEmcTransControlNo.getOpName());
            sb.append("], ");
        }

		if (this.ShipFromTimeZoneSn != null || opShipFromTimeZoneSn.equals(FilterBeanOp.IS_NULL) || opShipFromTimeZoneSn.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShipFromTimeZoneSn=[");
            sb.append(this.getShipFromTimeZoneSn());
            sb.append("];op=[");
            sb.append(this.opShipFromTimeZoneSn.getOpName());
            sb.append("], ");
        }

        // Every listed column ends with ", ", so the period follows that separator, as in "...],
        // .". With no column listed the text is just "EvEmcParamPgSuppView filter:.".
        sb.append( '.' );
        return( sb.toString() );
    }

    /**
     * Defers entirely to the parent. None of the ops or value lists declared in this class are
     * consulted, so two filters that differ only in those can still compare equal.
     */
    public boolean equals( Object obj )
	{
        return( super.equals( obj ) );
    }

    /**
     * Also defers to the parent, so it stays consistent with equals. Nothing in this class adds
     * the ops or lists to the hash.
     */
    public int hashCode()
	{
        return( super.hashCode() );
    }
}
