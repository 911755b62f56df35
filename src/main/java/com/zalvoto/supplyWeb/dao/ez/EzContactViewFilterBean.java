/*
 * Collects filter criteria for the contact view. For each of its 22 columns it keeps a comparison
 * operator and a growable list of parameter values, beside the single value that column already
 * has in the parent bean. Every column repeats the same pattern: an operator setter and getter,
 * two add methods, and a getter that returns the live list. resetOps sets every operator back to
 * IS_EQUAL and empties every list. toString reports only the inherited single values with their
 * operators. No call order is enforced, so an operator can be set before or after values are
 * added.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * FilterBean object for view type object EzContact.
 * Object class is EzContactViewBean. This class is a subclass of EzContactViewBean (although 'physically' it is contained within the same
 * dao package).<p>
 *
 * Dto prefix  = Ez
 * Dto Postfix = View
 *
 * Provides parameter ops and setters and getters for each field with default values set.
 * Also toString which shows fields currently populated and with what op.
 *
 */
public class EzContactViewFilterBean extends EzContactViewBean {

 /**
  * Every column starts with IS_EQUAL, which is the same value resetOps restores, so a new filter
  * and a reset one have the same operators. toString calls equals on each of these fields, so each
  * must hold a non-null operator whenever toString runs. If a setter is passed null, that call
  * throws a NullPointerException.
  */
 protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
 protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
 protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
 protected FilterBeanOp opBuyerNm = FilterBeanOp.IS_EQUAL;
 protected FilterBeanOp opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
 protected FilterBeanOp opSupplierNm = FilterBeanOp.IS_EQUAL;
 protected FilterBeanOp opBuyerEzPrimaryContactId = FilterBeanOp.IS_EQUAL;
 protected FilterBeanOp opBuyerUserNm = FilterBeanOp.IS_EQUAL;
 protected FilterBeanOp opBuyerEzRecordStatusId = FilterBeanOp.IS_EQUAL;
 /**
  * The two ContactAllowedYn columns are the only ones whose single-value add takes a Boolean. The
  * seven id and status columns take Long, and the other thirteen take String.
  */
 protected FilterBeanOp opBuyerContactAllowedYn = FilterBeanOp.IS_EQUAL;
 protected FilterBeanOp opBuyerPrimContEmail = FilterBeanOp.IS_EQUAL;
 protected FilterBeanOp opBuyerPrimContPhone = FilterBeanOp.IS_EQUAL;
 protected FilterBeanOp opBuyerPrimContFax = FilterBeanOp.IS_EQUAL;
 protected FilterBeanOp opBuyerPrimContMobile = FilterBeanOp.IS_EQUAL;
 protected FilterBeanOp opSupplierEzPrimaryContactId = FilterBeanOp.IS_EQUAL;
 protected FilterBeanOp opSupplierUserNm = FilterBeanOp.IS_EQUAL;
 protected FilterBeanOp opSupplierEzRecordStatusId = FilterBeanOp.IS_EQUAL;
 protected FilterBeanOp opSupplierContactAllowedYn = FilterBeanOp.IS_EQUAL;
 protected FilterBeanOp opSupplierPrimContEmail = FilterBeanOp.IS_EQUAL;
 protected FilterBeanOp opSupplierPrimContPhone = FilterBeanOp.IS_EQUAL;
 protected FilterBeanOp opSupplierPrimContFax = FilterBeanOp.IS_EQUAL;
 protected FilterBeanOp opSupplierPrimContMobile = FilterBeanOp.IS_EQUAL;
 
 /**
  * There is one list per column, created when the object is built, so every add and Params getter
  * works on a new filter without a null check. ArrayList keeps insertion order and duplicates, so
  * adding the same value twice stores it twice.
  */
 protected Collection colEzBuyerId = new ArrayList();
 protected Collection colEzBuyerSupplierId = new ArrayList();
 protected Collection colEzSupplierId = new ArrayList();
 protected Collection colBuyerNm = new ArrayList();
 protected Collection colBuyerSupplierNm = new ArrayList();
 protected Collection colSupplierNm = new ArrayList();
 protected Collection colBuyerEzPrimaryContactId = new ArrayList();
 protected Collection colBuyerUserNm = new ArrayList();
 protected Collection colBuyerEzRecordStatusId = new ArrayList();
 protected Collection colBuyerContactAllowedYn = new ArrayList();
 protected Collection colBuyerPrimContEmail = new ArrayList();
 protected Collection colBuyerPrimContPhone = new ArrayList();
 protected Collection colBuyerPrimContFax = new ArrayList();
 protected Collection colBuyerPrimContMobile = new ArrayList();
 protected Collection colSupplierEzPrimaryContactId = new ArrayList();
 protected Collection colSupplierUserNm = new ArrayList();
 protected Collection colSupplierEzRecordStatusId = new ArrayList();
 protected Collection colSupplierContactAllowedYn = new ArrayList();
 protected Collection colSupplierPrimContEmail = new ArrayList();
 protected Collection colSupplierPrimContPhone = new ArrayList();
 protected Collection colSupplierPrimContFax = new ArrayList();
 protected Collection colSupplierPrimContMobile = new ArrayList();
 
 /**
  * Replaces the column's operator and leaves any values already added untouched, so the operator
  * and the list can be filled in either order. Each later column repeats this five-method shape
  * with its own operator and list.
  */
 public void setOpEzBuyerId(FilterBeanOp op) {
  opEzBuyerId = op;
 }
 /**
  * Returns IS_EQUAL unless a setter has changed it since construction or since the last resetOps.
  */
 public FilterBeanOp getOpEzBuyerId() {
 	return opEzBuyerId;
 }
 /**
  * Appends one value to the end of the column's list. ArrayList accepts null, so a null Long is
  * stored as an element rather than skipped.
  */
 public void addEzBuyerId(Long in) {
 	colEzBuyerId.add(in);
 }
 /**
  * Appends every element of the given collection in its iteration order, and an empty collection
  * leaves the list as it was. ArrayList.addAll throws NullPointerException when the argument
  * itself is null, so a caller with no values should skip the call.
  */
 public void  addEzBuyerId(Collection in) {
 	colEzBuyerId.addAll(in);
 }
 /**
  * Returns the field itself, not a copy. Anything the caller adds to or removes from the result
  * changes this filter, and a later resetOps empties a list the caller may still be holding.
  */
 public Collection getEzBuyerIdParams() {
  return colEzBuyerId;
 }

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

 public void setOpEzSupplierId(FilterBeanOp op) {
  opEzSupplierId = op;
 }
 public FilterBeanOp getOpEzSupplierId() {
 	return opEzSupplierId;
 }
 public void addEzSupplierId(Long in) {
 	colEzSupplierId.add(in);
 }
 public void  addEzSupplierId(Collection in) {
 	colEzSupplierId.addAll(in);
 }
 public Collection getEzSupplierIdParams() {
  return colEzSupplierId;
 }

 public void setOpBuyerNm(FilterBeanOp op) {
  opBuyerNm = op;
 }
 public FilterBeanOp getOpBuyerNm() {
 	return opBuyerNm;
 }
 public void addBuyerNm(String in) {
 	colBuyerNm.add(in);
 }
 /**
  * The list is a raw Collection, so this overload takes elements of any type; a collection of Long
  * would be added to this String column without complaint. Only addBuyerNm(String) checks the
  * element type at compile time.
  */
 public void  addBuyerNm(Collection in) {
 	colBuyerNm.addAll(in);
 }
 public Collection getBuyerNmParams() {
  return colBuyerNm;
 }

 public void setOpBuyerSupplierNm(FilterBeanOp op) {
  opBuyerSupplierNm = op;
 }
 public FilterBeanOp getOpBuyerSupplierNm() {
 	return opBuyerSupplierNm;
 }
 public void addBuyerSupplierNm(String in) {
 	colBuyerSupplierNm.add(in);
 }
 public void  addBuyerSupplierNm(Collection in) {
 	colBuyerSupplierNm.addAll(in);
 }
 public Collection getBuyerSupplierNmParams() {
  return colBuyerSupplierNm;
 }

 public void setOpSupplierNm(FilterBeanOp op) {
  opSupplierNm = op;
 }
 public FilterBeanOp getOpSupplierNm() {
 	return opSupplierNm;
 }
 public void addSupplierNm(String in) {
 	colSupplierNm.add(in);
 }
 public void  addSupplierNm(Collection in) {
 	colSupplierNm.addAll(in);
 }
 public Collection getSupplierNmParams() {
  return colSupplierNm;
 }

 public void setOpBuyerEzPrimaryContactId(FilterBeanOp op) {
  opBuyerEzPrimaryContactId = op;
 }
 public FilterBeanOp getOpBuyerEzPrimaryContactId() {
 	return opBuyerEzPrimaryContactId;
 }
 public void addBuyerEzPrimaryContactId(Long in) {
 	colBuyerEzPrimaryContactId.add(in);
 }
 public void  addBuyerEzPrimaryContactId(Collection in) {
 	colBuyerEzPrimaryContactId.addAll(in);
 }
 public Collection getBuyerEzPrimaryContactIdParams() {
  return colBuyerEzPrimaryContactId;
 }

 public void setOpBuyerUserNm(FilterBeanOp op) {
  opBuyerUserNm = op;
 }
 public FilterBeanOp getOpBuyerUserNm() {
 	return opBuyerUserNm;
 }
 public void addBuyerUserNm(String in) {
 	colBuyerUserNm.add(in);
 }
 public void  addBuyerUserNm(Collection in) {
 	colBuyerUserNm.addAll(in);
 }
 public Collection getBuyerUserNmParams() {
  return colBuyerUserNm;
 }

 public void setOpBuyerEzRecordStatusId(FilterBeanOp op) {
  opBuyerEzRecordStatusId = op;
 }
 public FilterBeanOp getOpBuyerEzRecordStatusId() {
 	return opBuyerEzRecordStatusId;
 }
 /**
  * Status ids must arrive as Long. A call such as addBuyerEzRecordStatusId(3) does not compile,
  * because Java will not widen and then box an int to Long. The caller must pass 3L or
  * Long.valueOf(3) instead.
  */
 public void addBuyerEzRecordStatusId(Long in) {
 	colBuyerEzRecordStatusId.add(in);
 }
 public void  addBuyerEzRecordStatusId(Collection in) {
 	colBuyerEzRecordStatusId.addAll(in);
 }
 public Collection getBuyerEzRecordStatusIdParams() {
  return colBuyerEzRecordStatusId;
 }

 public void setOpBuyerContactAllowedYn(FilterBeanOp op) {
  opBuyerContactAllowedYn = op;
 }
 public FilterBeanOp getOpBuyerContactAllowedYn() {
 	return opBuyerContactAllowedYn;
 }
 /**
  * This list can hold Boolean.TRUE, Boolean.FALSE and null. For example, adding TRUE here and then
  * passing Arrays.asList(Boolean.FALSE) to the collection overload leaves the list as [true,
  * false], in that order.
  */
 public void addBuyerContactAllowedYn(Boolean in) {
 	colBuyerContactAllowedYn.add(in);
 }
 public void  addBuyerContactAllowedYn(Collection in) {
 	colBuyerContactAllowedYn.addAll(in);
 }
 public Collection getBuyerContactAllowedYnParams() {
  return colBuyerContactAllowedYn;
 }

 public void setOpBuyerPrimContEmail(FilterBeanOp op) {
  opBuyerPrimContEmail = op;
 }
 public FilterBeanOp getOpBuyerPrimContEmail() {
 	return opBuyerPrimContEmail;
 }
 public void addBuyerPrimContEmail(String in) {
 	colBuyerPrimContEmail.add(in);
 }
 public void  addBuyerPrimContEmail(Collection in) {
 	colBuyerPrimContEmail.addAll(in);
 }
 public Collection getBuyerPrimContEmailParams() {
  return colBuyerPrimContEmail;
 }

 public void setOpBuyerPrimContPhone(FilterBeanOp op) {
  opBuyerPrimContPhone = op;
 }
 public FilterBeanOp getOpBuyerPrimContPhone() {
 	return opBuyerPrimContPhone;
 }
 public void addBuyerPrimContPhone(String in) {
 	colBuyerPrimContPhone.add(in);
 }
 public void  addBuyerPrimContPhone(Collection in) {
 	colBuyerPrimContPhone.addAll(in);
 }
 public Collection getBuyerPrimContPhoneParams() {
  return colBuyerPrimContPhone;
 }

 public void setOpBuyerPrimContFax(FilterBeanOp op) {
  opBuyerPrimContFax = op;
 }
 public FilterBeanOp getOpBuyerPrimContFax() {
 	return opBuyerPrimContFax;
 }
 public void addBuyerPrimContFax(String in) {
 	colBuyerPrimContFax.add(in);
 }
 public void  addBuyerPrimContFax(Collection in) {
 	colBuyerPrimContFax.addAll(in);
 }
 public Collection getBuyerPrimContFaxParams() {
  return colBuyerPrimContFax;
 }

 public void setOpBuyerPrimContMobile(FilterBeanOp op) {
  opBuyerPrimContMobile = op;
 }
 public FilterBeanOp getOpBuyerPrimContMobile() {
 	return opBuyerPrimContMobile;
 }
 public void addBuyerPrimContMobile(String in) {
 	colBuyerPrimContMobile.add(in);
 }
 public void  addBuyerPrimContMobile(Collection in) {
 	colBuyerPrimContMobile.addAll(in);
 }
 public Collection getBuyerPrimContMobileParams() {
  return colBuyerPrimContMobile;
 }

 public void setOpSupplierEzPrimaryContactId(FilterBeanOp op) {
  opSupplierEzPrimaryContactId = op;
 }
 public FilterBeanOp getOpSupplierEzPrimaryContactId() {
 	return opSupplierEzPrimaryContactId;
 }
 /**
  * The supplier columns mirror the buyer columns one for one. A column is listed by hand in four
  * places: the operator fields, the list fields, resetOps and toString. Adding or removing one
  * means editing all four.
  */
 public void addSupplierEzPrimaryContactId(Long in) {
 	colSupplierEzPrimaryContactId.add(in);
 }
 public void  addSupplierEzPrimaryContactId(Collection in) {
 	colSupplierEzPrimaryContactId.addAll(in);
 }
 public Collection getSupplierEzPrimaryContactIdParams() {
  return colSupplierEzPrimaryContactId;
 }

 public void setOpSupplierUserNm(FilterBeanOp op) {
  opSupplierUserNm = op;
 }
 public FilterBeanOp getOpSupplierUserNm() {
 	return opSupplierUserNm;
 }
 public void addSupplierUserNm(String in) {
 	colSupplierUserNm.add(in);
 }
 public void  addSupplierUserNm(Collection in) {
 	colSupplierUserNm.addAll(in);
 }
 public Collection getSupplierUserNmParams() {
  return colSupplierUserNm;
 }

 public void setOpSupplierEzRecordStatusId(FilterBeanOp op) {
  opSupplierEzRecordStatusId = op;
 }
 public FilterBeanOp getOpSupplierEzRecordStatusId() {
 	return opSupplierEzRecordStatusId;
 }
 public void addSupplierEzRecordStatusId(Long in) {
 	colSupplierEzRecordStatusId.add(in);
 }
 public void  addSupplierEzRecordStatusId(Collection in) {
 	colSupplierEzRecordStatusId.addAll(in);
 }
 public Collection getSupplierEzRecordStatusIdParams() {
  return colSupplierEzRecordStatusId;
 }

 public void setOpSupplierContactAllowedYn(FilterBeanOp op) {
  opSupplierContactAllowedYn = op;
 }
 public FilterBeanOp getOpSupplierContactAllowedYn() {
 	return opSupplierContactAllowedYn;
 }
 public void addSupplierContactAllowedYn(Boolean in) {
 	colSupplierContactAllowedYn.add(in);
 }
 public void  addSupplierContactAllowedYn(Collection in) {
 	colSupplierContactAllowedYn.addAll(in);
 }
 public Collection getSupplierContactAllowedYnParams() {
  return colSupplierContactAllowedYn;
 }

 public void setOpSupplierPrimContEmail(FilterBeanOp op) {
  opSupplierPrimContEmail = op;
 }
 public FilterBeanOp getOpSupplierPrimContEmail() {
 	return opSupplierPrimContEmail;
 }
 public void addSupplierPrimContEmail(String in) {
 	colSupplierPrimContEmail.add(in);
 }
 public void  addSupplierPrimContEmail(Collection in) {
 	colSupplierPrimContEmail.addAll(in);
 }
 public Collection getSupplierPrimContEmailParams() {
  return colSupplierPrimContEmail;
 }

 public void setOpSupplierPrimContPhone(FilterBeanOp op) {
  opSupplierPrimContPhone = op;
 }
 public FilterBeanOp getOpSupplierPrimContPhone() {
 	return opSupplierPrimContPhone;
 }
 public void addSupplierPrimContPhone(String in) {
 	colSupplierPrimContPhone.add(in);
 }
 public void  addSupplierPrimContPhone(Collection in) {
 	colSupplierPrimContPhone.addAll(in);
 }
 public Collection getSupplierPrimContPhoneParams() {
  return colSupplierPrimContPhone;
 }

 public void setOpSupplierPrimContFax(FilterBeanOp op) {
  opSupplierPrimContFax = op;
 }
 public FilterBeanOp getOpSupplierPrimContFax() {
 	return opSupplierPrimContFax;
 }
 public void addSupplierPrimContFax(String in) {
 	colSupplierPrimContFax.add(in);
 }
 public void  addSupplierPrimContFax(Collection in) {
 	colSupplierPrimContFax.addAll(in);
 }
 public Collection getSupplierPrimContFaxParams() {
  return colSupplierPrimContFax;
 }

 public void setOpSupplierPrimContMobile(FilterBeanOp op) {
  opSupplierPrimContMobile = op;
 }
 public FilterBeanOp getOpSupplierPrimContMobile() {
 	return opSupplierPrimContMobile;
 }
 public void addSupplierPrimContMobile(String in) {
 	colSupplierPrimContMobile.add(in);
 }
 public void  addSupplierPrimContMobile(Collection in) {
 	colSupplierPrimContMobile.addAll(in);
 }
 public Collection getSupplierPrimContMobileParams() {
  return colSupplierPrimContMobile;
 }

 /**
  * Puts every column back to its starting state, IS_EQUAL with an empty list, so one filter object
  * can be reused for a new search. It does not clear the single values inherited from the parent
  * bean, so toString can still list columns after this call.
  */
 public void resetOps() {
 	
 	// Each operator is reset next to its own list so the pair stays in step. The lists are cleared
 	// in place rather than replaced, so a list obtained earlier from a Params getter becomes empty
 	// as well. A new column needs both of its lines here, or it keeps its old state when the
 	// filter is reused.
 	opEzBuyerId = FilterBeanOp.IS_EQUAL;
 	colEzBuyerId.clear();
 	
 	opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
 	colEzBuyerSupplierId.clear();
 	
 	opEzSupplierId = FilterBeanOp.IS_EQUAL;
 	colEzSupplierId.clear();
 	
 	opBuyerNm = FilterBeanOp.IS_EQUAL;
 	colBuyerNm.clear();
 	
 	opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
 	colBuyerSupplierNm.clear();
 	
 	opSupplierNm = FilterBeanOp.IS_EQUAL;
 	colSupplierNm.clear();
 	
 	opBuyerEzPrimaryContactId = FilterBeanOp.IS_EQUAL;
 	colBuyerEzPrimaryContactId.clear();
 	
 	opBuyerUserNm = FilterBeanOp.IS_EQUAL;
 	colBuyerUserNm.clear();
 	
 	opBuyerEzRecordStatusId = FilterBeanOp.IS_EQUAL;
 	colBuyerEzRecordStatusId.clear();
 	
 	opBuyerContactAllowedYn = FilterBeanOp.IS_EQUAL;
 	colBuyerContactAllowedYn.clear();
 	
 	opBuyerPrimContEmail = FilterBeanOp.IS_EQUAL;
 	colBuyerPrimContEmail.clear();
 	
 	opBuyerPrimContPhone = FilterBeanOp.IS_EQUAL;
 	colBuyerPrimContPhone.clear();
 	
 	opBuyerPrimContFax = FilterBeanOp.IS_EQUAL;
 	colBuyerPrimContFax.clear();
 	
 	opBuyerPrimContMobile = FilterBeanOp.IS_EQUAL;
 	colBuyerPrimContMobile.clear();
 	
 	opSupplierEzPrimaryContactId = FilterBeanOp.IS_EQUAL;
 	colSupplierEzPrimaryContactId.clear();
 	
 	opSupplierUserNm = FilterBeanOp.IS_EQUAL;
 	colSupplierUserNm.clear();
 	
 	opSupplierEzRecordStatusId = FilterBeanOp.IS_EQUAL;
 	colSupplierEzRecordStatusId.clear();
 	
 	opSupplierContactAllowedYn = FilterBeanOp.IS_EQUAL;
 	colSupplierContactAllowedYn.clear();
 	
 	opSupplierPrimContEmail = FilterBeanOp.IS_EQUAL;
 	colSupplierPrimContEmail.clear();
 	
 	opSupplierPrimContPhone = FilterBeanOp.IS_EQUAL;
 	colSupplierPrimContPhone.clear();
 	
 	opSupplierPrimContFax = FilterBeanOp.IS_EQUAL;
 	colSupplierPrimContFax.clear();
 	
 	opSupplierPrimContMobile = FilterBeanOp.IS_EQUAL;
 	colSupplierPrimContMobile.clear();
 	
 }

 /**
  * Builds a one-line summary of the inherited single values and their operators. The parameter
  * lists are never printed, so values added through the add methods do not show up. A column is
  * included when its inherited value is non-null, or when its operator is IS_NULL or IS_NOT_NULL,
  * since those two operators are reported even with no value set.
  */
 public String toString() {
		
  // The prefix has no space after the colon. Each entry ends with a comma and a space, so the last
  // entry is followed by ", " and then the closing period. With no entries at all, the result is
  // just the prefix plus the period.
  StringBuffer sb = new StringBuffer("EzContactView filter:");

  // The test reads the inherited field, but the printed value comes from the getter. If EzBuyerId
  // is null and the operator is IS_EQUAL, the entry is skipped. If EzBuyerId is null and the
  // operator is IS_NULL, the entry is printed, and StringBuffer.append writes a null reference as
  // "null". The operator part is whatever getOpName returns.
  if (EzBuyerId != null  || opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
   sb.append("EzBuyerId=[").append(getEzBuyerId()).append("];op=[").append(opEzBuyerId.getOpName()).append("], ");
  }

  if (EzBuyerSupplierId != null  || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
   sb.append("EzBuyerSupplierId=[").append(getEzBuyerSupplierId()).append("];op=[").append(opEzBuyerSupplierId.getOpName()).append("], ");
  }

  if (EzSupplierId != null  || opEzSupplierId.equals(FilterBeanOp.IS_NULL) || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
   sb.append("EzSupplierId=[").append(getEzSupplierId()).append("];op=[").append(opEzSupplierId.getOpName()).append("], ");
  }

  if (BuyerNm != null  || opBuyerNm.equals(FilterBeanOp.IS_NULL) || opBuyerNm.equals(FilterBeanOp.IS_NOT_NULL)) {
   sb.append("BuyerNm=[").append(getBuyerNm()).append("];op=[").append(opBuyerNm.getOpName()).append("], ");
  }

  if (BuyerSupplierNm != null  || opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL) || opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL)) {
   sb.append("BuyerSupplierNm=[").append(getBuyerSupplierNm()).append("];op=[").append(opBuyerSupplierNm.getOpName()).append("], ");
  }

  if (SupplierNm != null  || opSupplierNm.equals(FilterBeanOp.IS_NULL) || opSupplierNm.equals(FilterBeanOp.IS_NOT_NULL)) {
   sb.append("SupplierNm=[").append(getSupplierNm()).append("];op=[").append(opSupplierNm.getOpName()).append("], ");
  }

  if (BuyerEzPrimaryContactId != null  || opBuyerEzPrimaryContactId.equals(FilterBeanOp.IS_NULL) || opBuyerEzPrimaryContactId.equals(FilterBeanOp.IS_NOT_NULL)) {
   sb.append("BuyerEzPrimaryContactId=[").append(getBuyerEzPrimaryContactId()).append("];op=[").append(opBuyerEzPrimaryContactId.getOpName()).append("], ");
  }

  if (BuyerUserNm != null  || opBuyerUserNm.equals(FilterBeanOp.IS_NULL) || opBuyerUserNm.equals(FilterBeanOp.IS_NOT_NULL)) {
   sb.append("BuyerUserNm=[").append(getBuyerUserNm()).append("];op=[").append(opBuyerUserNm.getOpName()).append("], ");
  }

  if (BuyerEzRecordStatusId != null  || opBuyerEzRecordStatusId.equals(FilterBeanOp.IS_NULL) || opBuyerEzRecordStatusId.equals(FilterBeanOp.IS_NOT_NULL)) {
   sb.append("BuyerEzRecordStatusId=[").append(getBuyerEzRecordStatusId()).append("];op=[").append(opBuyerEzRecordStatusId.getOpName()).append("], ");
  }

  // A FALSE value is non-null, so this column is printed for it just as for TRUE. Only a null
  // value with an operator other than IS_NULL or IS_NOT_NULL leaves the column out.
  if (BuyerContactAllowedYn != null  || opBuyerContactAllowedYn.equals(FilterBeanOp.IS_NULL) || opBuyerContactAllowedYn.equals(FilterBeanOp.IS_NOT_NULL)) {
   sb.append("BuyerContactAllowedYn=[").append(getBuyerContactAllowedYn()).append("];op=[").append(opBuyerContactAllowedYn.getOpName()).append("], ");
  }

  if (BuyerPrimContEmail != null  || opBuyerPrimContEmail.equals(FilterBeanOp.IS_NULL) || opBuyerPrimContEmail.equals(FilterBeanOp.IS_NOT_NULL)) {
   sb.append("BuyerPrimContEmail=[").append(getBuyerPrimContEmail()).append("];op=[").append(opBuyerPrimContEmail.getOpName()).append("], ");
  }

  if (BuyerPrimContPhone != null  || opBuyerPrimContPhone.equals(FilterBeanOp.IS_NULL) || opBuyerPrimContPhone.equals(FilterBeanOp.IS_NOT_NULL)) {
   sb.append("BuyerPrimContPhone=[").append(getBuyerPrimContPhone()).append("];op=[").append(opBuyerPrimContPhone.getOpName()).append("], ");
  }

  if (BuyerPrimContFax != null  || opBuyerPrimContFax.equals(FilterBeanOp.IS_NULL) || opBuyerPrimContFax.equals(FilterBeanOp.IS_NOT_NULL)) {
   sb.append("BuyerPrimContFax=[").append(getBuyerPrimContFax()).append("];op=[").append(opBuyerPrimContFax.getOpName()).append("], ");
  }

  if (BuyerPrimContMobile != null  || opBuyerPrimContMobile.equals(FilterBeanOp.IS_NULL) || opBuyerPrimContMobile.equals(FilterBeanOp.IS_NOT_NULL)) {
   sb.append("BuyerPrimContMobile=[").append(getBuyerPrimContMobile()).append("];op=[").append(opBuyerPrimContMobile.getOpName()).append("], ");
  }

  if (SupplierEzPrimaryContactId != null  || opSupplierEzPrimaryContactId.equals(FilterBeanOp.IS_NULL) || opSupplierEzPrimaryContactId.equals(FilterBeanOp.IS_NOT_NULL)) {
   sb.append("SupplierEzPrimaryContactId=[").append(getSupplierEzPrimaryContactId()).append("];op=[").append(opSupplierEzPrimaryContactId.getOpName()).append("], ");
  }

  if (SupplierUserNm != null  || opSupplierUserNm.equals(FilterBeanOp.IS_NULL) || opSupplierUserNm.equals(FilterBeanOp.IS_NOT_NULL)) {
   sb.append("SupplierUserNm=[").append(getSupplierUserNm()).append("];op=[").append(opSupplierUserNm.getOpName()).append("], ");
  }

  if (SupplierEzRecordStatusId != null  || opSupplierEzRecordStatusId.equals(FilterBeanOp.IS_NULL) || opSupplierEzRecordStatusId.equals(FilterBeanOp.IS_NOT_NULL)) {
   sb.append("SupplierEzRecordStatusId=[").append(getSupplierEzRecordStatusId()).append("];op=[").append(opSupplierEzRecordStatusId.getOpName()).append("], ");
  }

  if (SupplierContactAllowedYn != null  || opSupplierContactAllowedYn.equals(FilterBeanOp.IS_NULL) || opSupplierContactAllowedYn.equals(FilterBeanOp.IS_NOT_NULL)) {
   sb.append("SupplierContactAllowedYn=[").append(getSupplierContactAllowedYn()).append("];op=[").append(opSupplierContactAllowedYn.getOpName()).append("], ");
  }

  if (SupplierPrimContEmail != null  || opSupplierPrimContEmail.equals(FilterBeanOp.IS_NULL) || opSupplierPrimContEmail.equals(FilterBeanOp.IS_NOT_NULL)) {
   sb.append("SupplierPrimContEmail=[").append(getSupplierPrimContEmail()).append("];op=[").append(opSupplierPrimContEmail.getOpName()).append("], ");
  }

  if (SupplierPrimContPhone != null  || opSupplierPrimContPhone.equals(FilterBeanOp.IS_NULL) || opSupplierPrimContPhone.equals(FilterBeanOp.IS_NOT_NULL)) {
   sb.append("SupplierPrimContPhone=[").append(getSupplierPrimContPhone()).append("];op=[").append(opSupplierPrimContPhone.getOpName()).append("], ");
  }

  if (SupplierPrimContFax != null  || opSupplierPrimContFax.equals(FilterBeanOp.IS_NULL) || opSupplierPrimContFax.equals(FilterBeanOp.IS_NOT_NULL)) {
   sb.append("SupplierPrimContFax=[").append(getSupplierPrimContFax()).append("];op=[").append(opSupplierPrimContFax.getOpName()).append("], ");
  }

  // This is the last column tested, so the entries always appear in the order of these blocks: the
  // three ids, the three names, the buyer columns, then the supplier columns.
  if (SupplierPrimContMobile != null  || opSupplierPrimContMobile.equals(FilterBeanOp.IS_NULL) || opSupplierPrimContMobile.equals(FilterBeanOp.IS_NOT_NULL)) {
   sb.append("SupplierPrimContMobile=[").append(getSupplierPrimContMobile()).append("];op=[").append(opSupplierPrimContMobile.getOpName()).append("], ");
  }

  // The period is appended whether or not any column matched, so the summary always ends with "."
  // and never with a bare trailing comma.
  sb.append('.');
  return sb.toString();

 }

 /**
  * Delegates entirely to the parent. None of the operators or parameter lists declared in this
  * class take part, so two filters that differ only in operators or lists get whatever result the
  * parent's equals gives for them.
  */
 public boolean equals(Object obj) {
  return super.equals(obj);
 }

 /**
  * Kept in step with equals by also delegating to the parent. Filters that differ only in
  * operators or parameter lists therefore share a hash code, as the equals and hashCode contract
  * requires for objects that compare equal.
  */
 public int hashCode() {
  return super.hashCode();
 }
 

}
