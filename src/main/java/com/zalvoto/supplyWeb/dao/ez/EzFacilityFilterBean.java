/*
 * Holds filter criteria for facility queries on top of the facility bean it extends. Each column
 * gets an operator, which defaults to IS_EQUAL, and a growing list of parameter values. Callers
 * choose an operator with a setOp method and append values with the add overloads, and both are
 * read back through the matching getOp and get...Params methods. The single values inherited from
 * the parent bean are a separate source of criteria: toString reports those and the operators, not
 * the lists. resetOps returns every operator and list to its starting state, so one instance can
 * be reused across queries.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Each column has the same three pieces: an operator field, a parameter list and its accessor
 * methods. Adding a column means adding all three plus its lines in resetOps and toString, or the
 * new column will outlive a reset or be missing from the debug text.
 */
public class EzFacilityFilterBean extends EzFacilityBean {

/**
 * Every operator starts at IS_EQUAL, the same value resetOps restores; changing a default here
 * without changing resetOps makes a fresh filter differ from a reset one.
 */
protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opEzAddressId = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opEzRecordStatusId = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opEzPrimaryContactId = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opEzAltContactId = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opInCurrencyId = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opInLocaleId = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opInvoiceFacilityYn = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opExFacilityIdTx = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opFacilityNm = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opLastAetcNo = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opLastSignalNo = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;

/**
 * Raw ArrayLists: elements keep insertion order, duplicates are kept, null elements are accepted,
 * and nothing checks that an element's type suits the column, so the typed add overloads are the
 * only guard.
 */
protected Collection colEzFacilityId = new ArrayList();
protected Collection colEzBuyerId = new ArrayList();
protected Collection colEzAddressId = new ArrayList();
protected Collection colEzRecordStatusId = new ArrayList();
protected Collection colEzPrimaryContactId = new ArrayList();
protected Collection colEzAltContactId = new ArrayList();
protected Collection colInCurrencyId = new ArrayList();
protected Collection colInLocaleId = new ArrayList();
protected Collection colCreateUserId = new ArrayList();
protected Collection colCreateTs = new ArrayList();
protected Collection colUpdateUserId = new ArrayList();
protected Collection colUpdateTs = new ArrayList();
protected Collection colInvoiceFacilityYn = new ArrayList();
protected Collection colExFacilityIdTx = new ArrayList();
protected Collection colFacilityNm = new ArrayList();
protected Collection colLastAetcNo = new ArrayList();
protected Collection colLastSignalNo = new ArrayList();
protected Collection colEzBuyerSupplierId = new ArrayList();

//--- EzFacilityId
public void setOpEzFacilityId(FilterBeanOp op) {
// Stored as given and not checked for null, but toString calls equals on this operator whenever
// the matching value is unset, which then throws NullPointerException.
opEzFacilityId = op;
}
public FilterBeanOp getOpEzFacilityId() {
return opEzFacilityId;
}
/**
 * This is the only column with a primitive overload; the long is boxed before it joins the list,
 * so the list holds Long objects either way.
 */
public void addEzFacilityId(long in) {
colEzFacilityId.add(new Long(in));
}
/**
 * A null argument is added as a null element rather than ignored.
 */
public void addEzFacilityId(Long in) {
colEzFacilityId.add(in);
}
/**
 * Appends every element of the argument in its iteration order without checking types or
 * duplicates; a null collection makes ArrayList.addAll throw NullPointerException.
 */
public void addEzFacilityId(Collection in) {
colEzFacilityId.addAll(in);
}
public Collection getEzFacilityIdParams() {
// Returns the live list, not a copy: changes a caller makes show up in this filter, and a later
// resetOps empties a list the caller still holds.
return colEzFacilityId;
}

//--- EzBuyerId
public void setOpEzBuyerId(FilterBeanOp op) {
// Same contract as the EzFacilityId group; from here on each column offers only the boxed
// single-value add and the collection add.
opEzBuyerId = op;
}
public FilterBeanOp getOpEzBuyerId() {
return opEzBuyerId;
}
public void addEzBuyerId(Long in) {
colEzBuyerId.add(in);
}
public void addEzBuyerId(Collection in) {
colEzBuyerId.addAll(in);
}
public Collection getEzBuyerIdParams() {
return colEzBuyerId;
}

//--- EzAddressId
public void setOpEzAddressId(FilterBeanOp op) {
opEzAddressId = op;
}
public FilterBeanOp getOpEzAddressId() {
return opEzAddressId;
}
public void addEzAddressId(Long in) {
colEzAddressId.add(in);
}
public void addEzAddressId(Collection in) {
colEzAddressId.addAll(in);
}
public Collection getEzAddressIdParams() {
return colEzAddressId;
}

//--- EzRecordStatusId
public void setOpEzRecordStatusId(FilterBeanOp op) {
opEzRecordStatusId = op;
}
public FilterBeanOp getOpEzRecordStatusId() {
return opEzRecordStatusId;
}
public void addEzRecordStatusId(Long in) {
colEzRecordStatusId.add(in);
}
public void addEzRecordStatusId(Collection in) {
colEzRecordStatusId.addAll(in);
}
public Collection getEzRecordStatusIdParams() {
return colEzRecordStatusId;
}

//--- EzPrimaryContactId
public void setOpEzPrimaryContactId(FilterBeanOp op) {
opEzPrimaryContactId = op;
}
public FilterBeanOp getOpEzPrimaryContactId() {
return opEzPrimaryContactId;
}
public void addEzPrimaryContactId(Long in) {
colEzPrimaryContactId.add(in);
}
public void addEzPrimaryContactId(Collection in) {
colEzPrimaryContactId.addAll(in);
}
public Collection getEzPrimaryContactIdParams() {
return colEzPrimaryContactId;
}

//--- EzAltContactId
public void setOpEzAltContactId(FilterBeanOp op) {
opEzAltContactId = op;
}
public FilterBeanOp getOpEzAltContactId() {
return opEzAltContactId;
}
public void addEzAltContactId(Long in) {
colEzAltContactId.add(in);
}
public void addEzAltContactId(Collection in) {
colEzAltContactId.addAll(in);
}
public Collection getEzAltContactIdParams() {
return colEzAltContactId;
}

//--- InCurrencyId
public void setOpInCurrencyId(FilterBeanOp op) {
opInCurrencyId = op;
}
public FilterBeanOp getOpInCurrencyId() {
return opInCurrencyId;
}
public void addInCurrencyId(Long in) {
colInCurrencyId.add(in);
}
public void addInCurrencyId(Collection in) {
colInCurrencyId.addAll(in);
}
public Collection getInCurrencyIdParams() {
return colInCurrencyId;
}

//--- InLocaleId
public void setOpInLocaleId(FilterBeanOp op) {
opInLocaleId = op;
}
public FilterBeanOp getOpInLocaleId() {
return opInLocaleId;
}
public void addInLocaleId(Long in) {
colInLocaleId.add(in);
}
public void addInLocaleId(Collection in) {
colInLocaleId.addAll(in);
}
public Collection getInLocaleIdParams() {
return colInLocaleId;
}

//--- CreateUserId
public void setOpCreateUserId(FilterBeanOp op) {
opCreateUserId = op;
}
public FilterBeanOp getOpCreateUserId() {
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

//--- CreateTs
public void setOpCreateTs(FilterBeanOp op) {
opCreateTs = op;
}
public FilterBeanOp getOpCreateTs() {
return opCreateTs;
}
/**
 * Timestamp columns take EzDate values, so this list holds EzDate objects rather than Long, and
 * any collection passed to the next overload is expected to hold the same.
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

//--- UpdateUserId
public void setOpUpdateUserId(FilterBeanOp op) {
opUpdateUserId = op;
}
public FilterBeanOp getOpUpdateUserId() {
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

//--- UpdateTs
public void setOpUpdateTs(FilterBeanOp op) {
opUpdateTs = op;
}
public FilterBeanOp getOpUpdateTs() {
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

//--- InvoiceFacilityYn
public void setOpInvoiceFacilityYn(FilterBeanOp op) {
opInvoiceFacilityYn = op;
}
public FilterBeanOp getOpInvoiceFacilityYn() {
return opInvoiceFacilityYn;
}
/**
 * Boolean elements; adding both TRUE and FALSE keeps both, with no merging into a single value.
 */
public void addInvoiceFacilityYn(Boolean in) {
colInvoiceFacilityYn.add(in);
}
public void addInvoiceFacilityYn(Collection in) {
colInvoiceFacilityYn.addAll(in);
}
public Collection getInvoiceFacilityYnParams() {
return colInvoiceFacilityYn;
}

//--- ExFacilityIdTx
public void setOpExFacilityIdTx(FilterBeanOp op) {
opExFacilityIdTx = op;
}
public FilterBeanOp getOpExFacilityIdTx() {
return opExFacilityIdTx;
}
/**
 * String columns store text exactly as passed, with no trimming or case change.
 */
public void addExFacilityIdTx(String in) {
colExFacilityIdTx.add(in);
}
public void addExFacilityIdTx(Collection in) {
colExFacilityIdTx.addAll(in);
}
public Collection getExFacilityIdTxParams() {
return colExFacilityIdTx;
}

//--- FacilityNm
public void setOpFacilityNm(FilterBeanOp op) {
opFacilityNm = op;
}
public FilterBeanOp getOpFacilityNm() {
return opFacilityNm;
}
public void addFacilityNm(String in) {
colFacilityNm.add(in);
}
public void addFacilityNm(Collection in) {
colFacilityNm.addAll(in);
}
public Collection getFacilityNmParams() {
return colFacilityNm;
}

//--- LastAetcNo
public void setOpLastAetcNo(FilterBeanOp op) {
opLastAetcNo = op;
}
public FilterBeanOp getOpLastAetcNo() {
return opLastAetcNo;
}
public void addLastAetcNo(Long in) {
colLastAetcNo.add(in);
}
public void addLastAetcNo(Collection in) {
colLastAetcNo.addAll(in);
}
public Collection getLastAetcNoParams() {
return colLastAetcNo;
}

//--- LastSignalNo
public void setOpLastSignalNo(FilterBeanOp op) {
opLastSignalNo = op;
}
public FilterBeanOp getOpLastSignalNo() {
return opLastSignalNo;
}
public void addLastSignalNo(Long in) {
colLastSignalNo.add(in);
}
public void addLastSignalNo(Collection in) {
colLastSignalNo.addAll(in);
}
public Collection getLastSignalNoParams() {
return colLastSignalNo;
}

	//--- EzBuyerSupplierId
	public void setOpEzBuyerSupplierId(FilterBeanOp op) {
		opEzBuyerSupplierId = op;
	}
	public FilterBeanOp getOpEzBuyerSupplierId() {
		return opEzBuyerSupplierId;
	}
	public void addEzBuyerSupplierId(Long in) {
		colEzBuyerSupplierId.add(in);
	}
	public void  addEzBuyerSupplierId(Collection in) {
		colEzBuyerSupplierId.addAll(in);
	}
	public Collection getEzBuyerSupplierIdParams() {
		return colEzBuyerSupplierId;
	}

/**
 * Puts each of the eighteen columns back to IS_EQUAL and empties its list, in the same order as
 * the field declarations; the inherited single values are left as they are.
 */
public void resetOps() {
opEzFacilityId = FilterBeanOp.IS_EQUAL;
// The list is cleared in place rather than replaced, so any reference returned earlier by
// getEzFacilityIdParams also sees the empty list.
colEzFacilityId.clear();

opEzBuyerId = FilterBeanOp.IS_EQUAL;
colEzBuyerId.clear();

opEzAddressId = FilterBeanOp.IS_EQUAL;
colEzAddressId.clear();

opEzRecordStatusId = FilterBeanOp.IS_EQUAL;
colEzRecordStatusId.clear();

opEzPrimaryContactId = FilterBeanOp.IS_EQUAL;
colEzPrimaryContactId.clear();

opEzAltContactId = FilterBeanOp.IS_EQUAL;
colEzAltContactId.clear();

opInCurrencyId = FilterBeanOp.IS_EQUAL;
colInCurrencyId.clear();

opInLocaleId = FilterBeanOp.IS_EQUAL;
colInLocaleId.clear();

opCreateUserId = FilterBeanOp.IS_EQUAL;
colCreateUserId.clear();

opCreateTs = FilterBeanOp.IS_EQUAL;
colCreateTs.clear();

opUpdateUserId = FilterBeanOp.IS_EQUAL;
colUpdateUserId.clear();

opUpdateTs = FilterBeanOp.IS_EQUAL;
colUpdateTs.clear();

opInvoiceFacilityYn = FilterBeanOp.IS_EQUAL;
colInvoiceFacilityYn.clear();

opExFacilityIdTx = FilterBeanOp.IS_EQUAL;
colExFacilityIdTx.clear();

opFacilityNm = FilterBeanOp.IS_EQUAL;
colFacilityNm.clear();

opLastAetcNo = FilterBeanOp.IS_EQUAL;
colLastAetcNo.clear();

opLastSignalNo = FilterBeanOp.IS_EQUAL;
colLastSignalNo.clear();

opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
colEzBuyerSupplierId.clear();
}

/**
 * Builds a debug string from the inherited single values and the operators. The parameter lists
 * are never printed, so a filter built only through add calls prints just "EzFacility filter:."
 * even when it holds many values.
 */
public String toString() {
// Every printed section ends with ", " and the final period follows the last one, so any output
// with at least one section ends in ", ." rather than a clean terminator.
StringBuffer sb = new StringBuffer("EzFacility filter:");
// A column is printed when its value is set or its operator is IS_NULL or IS_NOT_NULL, since those
// two operators carry no value of their own. EzFacilityId is compared with -1L instead of null, so
// -1 counts as unset here.
if ((EzFacilityId != -1L ) ||
 opEzFacilityId.equals(FilterBeanOp.IS_NULL) ||
 opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL) ) {
	// Worked example: with EzFacilityId 42 and the default operator, this section reads
	// EzFacilityId=[42];op=[ followed by the operator's getOpName text and "], ". The value shown
	// comes from the getter, while the test above reads the field directly.
	sb.append("EzFacilityId=[");
	sb.append(getEzFacilityId());
	sb.append("];");
	sb.append("op=[");
	sb.append(opEzFacilityId.getOpName());
	sb.append("], "); 
}
// With IS_NULL chosen and EzBuyerId unset, the section still appears and prints the getter's
// result; StringBuffer renders a null reference as the text null.
if ((EzBuyerId != null ) ||
 opEzBuyerId.equals(FilterBeanOp.IS_NULL) ||
 opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL) ) {
	sb.append("EzBuyerId=[");
	sb.append(getEzBuyerId());
	sb.append("];");
	sb.append("op=[");
	sb.append(opEzBuyerId.getOpName());
	sb.append("], "); 
}
if ((EzAddressId != null ) ||
 opEzAddressId.equals(FilterBeanOp.IS_NULL) ||
 opEzAddressId.equals(FilterBeanOp.IS_NOT_NULL) ) {
	sb.append("EzAddressId=[");
	sb.append(getEzAddressId());
	sb.append("];");
	sb.append("op=[");
	sb.append(opEzAddressId.getOpName());
	sb.append("], "); 
}
if ((EzRecordStatusId != null ) ||
 opEzRecordStatusId.equals(FilterBeanOp.IS_NULL) ||
 opEzRecordStatusId.equals(FilterBeanOp.IS_NOT_NULL) ) {
	sb.append("EzRecordStatusId=[");
	sb.append(getEzRecordStatusId());
	sb.append("];");
	sb.append("op=[");
	sb.append(opEzRecordStatusId.getOpName());
	sb.append("], "); 
}
if ((EzPrimaryContactId != null ) ||
 opEzPrimaryContactId.equals(FilterBeanOp.IS_NULL) ||
 opEzPrimaryContactId.equals(FilterBeanOp.IS_NOT_NULL) ) {
	sb.append("EzPrimaryContactId=[");
	sb.append(getEzPrimaryContactId());
	sb.append("];");
	sb.append("op=[");
	sb.append(opEzPrimaryContactId.getOpName());
	sb.append("], "); 
}
if ((EzAltContactId != null ) ||
 opEzAltContactId.equals(FilterBeanOp.IS_NULL) ||
 opEzAltContactId.equals(FilterBeanOp.IS_NOT_NULL) ) {
	sb.append("EzAltContactId=[");
	sb.append(getEzAltContactId());
	sb.append("];");
	sb.append("op=[");
	sb.append(opEzAltContactId.getOpName());
	sb.append("], "); 
}
if ((InCurrencyId != null ) ||
 opInCurrencyId.equals(FilterBeanOp.IS_NULL) ||
 opInCurrencyId.equals(FilterBeanOp.IS_NOT_NULL) ) {
	sb.append("InCurrencyId=[");
	sb.append(getInCurrencyId());
	sb.append("];");
	sb.append("op=[");
	sb.append(opInCurrencyId.getOpName());
	sb.append("], "); 
}
if ((InLocaleId != null ) ||
 opInLocaleId.equals(FilterBeanOp.IS_NULL) ||
 opInLocaleId.equals(FilterBeanOp.IS_NOT_NULL) ) {
	sb.append("InLocaleId=[");
	sb.append(getInLocaleId());
	sb.append("];");
	sb.append("op=[");
	sb.append(opInLocaleId.getOpName());
	sb.append("], "); 
}
if ((CreateUserId != null ) ||
 opCreateUserId.equals(FilterBeanOp.IS_NULL) ||
 opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL) ) {
	sb.append("CreateUserId=[");
	sb.append(getCreateUserId());
	sb.append("];");
	sb.append("op=[");
	sb.append(opCreateUserId.getOpName());
	sb.append("], "); 
}
if ((CreateTs != null ) ||
 opCreateTs.equals(FilterBeanOp.IS_NULL) ||
 opCreateTs.equals(FilterBeanOp.IS_NOT_NULL) ) {
	sb.append("CreateTs=[");
	sb.append(getCreateTs());
	sb.append("];");
	sb.append("op=[");
	sb.append(opCreateTs.getOpName());
	sb.append("], "); 
}
if ((UpdateUserId != null ) ||
 opUpdateUserId.equals(FilterBeanOp.IS_NULL) ||
 opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL) ) {
	sb.append("UpdateUserId=[");
	sb.append(getUpdateUserId());
	sb.append("];");
	sb.append("op=[");
	sb.append(opUpdateUserId.getOpName());
	sb.append("], "); 
}
if ((UpdateTs != null ) ||
 opUpdateTs.equals(FilterBeanOp.IS_NULL) ||
 opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL) ) {
	sb.append("UpdateTs=[");
	sb.append(getUpdateTs());
	sb.append("];");
	sb.append("op=[");
	sb.append(opUpdateTs.getOpName());
	sb.append("], "); 
}
// Tested against null only, so a Boolean FALSE still counts as set and is printed with its
// operator.
if ((InvoiceFacilityYn != null ) ||
 opInvoiceFacilityYn.equals(FilterBeanOp.IS_NULL) ||
 opInvoiceFacilityYn.equals(FilterBeanOp.IS_NOT_NULL) ) {
	sb.append("InvoiceFacilityYn=[");
	sb.append(getInvoiceFacilityYn());
	sb.append("];");
	sb.append("op=[");
	sb.append(opInvoiceFacilityYn.getOpName());
	sb.append("], "); 
}
if ((ExFacilityIdTx != null ) ||
 opExFacilityIdTx.equals(FilterBeanOp.IS_NULL) ||
 opExFacilityIdTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
	sb.append("ExFacilityIdTx=[");
	sb.append(getExFacilityIdTx());
	sb.append("];");
	sb.append("op=[");
	sb.append(opExFacilityIdTx.getOpName());
	sb.append("], "); 
}
if ((FacilityNm != null ) ||
 opFacilityNm.equals(FilterBeanOp.IS_NULL) ||
 opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL) ) {
	sb.append("FacilityNm=[");
	sb.append(getFacilityNm());
	sb.append("];");
	sb.append("op=[");
	sb.append(opFacilityNm.getOpName());
	sb.append("], "); 
}
if ((LastAetcNo != null ) ||
 opLastAetcNo.equals(FilterBeanOp.IS_NULL) ||
 opLastAetcNo.equals(FilterBeanOp.IS_NOT_NULL) ) {
	sb.append("LastAetcNo=[");
	sb.append(getLastAetcNo());
	sb.append("];");
	sb.append("op=[");
	sb.append(opLastAetcNo.getOpName());
	sb.append("], "); 
}
if ((LastSignalNo != null ) ||
 opLastSignalNo.equals(FilterBeanOp.IS_NULL) ||
 opLastSignalNo.equals(FilterBeanOp.IS_NOT_NULL) ) {
	sb.append("LastSignalNo=[");
	sb.append(getLastSignalNo());
	sb.append("];");
	sb.append("op=[");
	sb.append(opLastSignalNo.getOpName());
	sb.append("], "); 
}
// Same rule as the columns above: a set value or an IS_NULL or IS_NOT_NULL operator makes the
// section appear.
if ((EzBuyerSupplierId != null ) ||
 opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) ||
 opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL) ) {
	sb.append("EzBuyerSupplierId=[");
	sb.append(getEzBuyerSupplierId());
	sb.append("];");
	sb.append("op=[");
	sb.append(opEzBuyerSupplierId.getOpName());
	sb.append("], "); 
}
sb.append('.');
return sb.toString();
}

/**
 * Delegates to the parent, so operators and parameter lists play no part: two filters with equal
 * inherited values are equal even when one asks for IS_EQUAL and the other for IS_NOT_NULL.
 */
public boolean equals(Object o) {
return super.equals(o);
}

/**
 * Uses the same delegation as equals, so equal filters give equal hash codes; a change to either
 * method has to be matched in the other.
 */
public int hashCode() {
return super.hashCode();
}
}
