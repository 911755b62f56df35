/*
 * Holds filter criteria for buyer-supplier records. For each column it keeps one comparison
 * operator and a list of parameter values, alongside the single values inherited from
 * EzBuyerSupplierBean. Callers choose an operator with a setOp method, append values with the add
 * overloads, and read both back through the getOp and get...Params methods. Every operator starts
 * as IS_EQUAL and every list starts empty, and resetOps returns the operators and lists to that
 * state so one instance can be reused. toString summarises only the inherited single values paired
 * with their operators, and equality is left entirely to the superclass.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The value fields that toString reads, such as EzBuyerSupplierId and EzBuyerId, and their getters
 * come from EzBuyerSupplierBean; this subclass adds only operators and parameter lists.
 */
public class EzBuyerSupplierFilterBean

extends EzBuyerSupplierBean

        {

// class variables to hold the operators for filters

protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
/**
 * Each operator field pairs by name with the col field of the same suffix. setOp replaces it
 * without a null check, so a null operator makes toString throw a NullPointerException at its
 * equals call.
 */
protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opEzRecordStatusId = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opRegistrationCompleteYn = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opPoAutoAcceptYn = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opVanUserYn = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opExSupplierIdTx = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opRegistrationIdTx = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opRegistrationKeyTx = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opLastSupplierLogonTs = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opLockUserId = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opOutsideProcessingYn = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opPpoAutoAcceptYn = FilterBeanOp.IS_EQUAL;

// class variables to hold the parameter values for filters
    
protected Collection colEzBuyerSupplierId = new ArrayList();
/**
 * Each list is a raw ArrayList, so it keeps insertion order and accepts duplicates and null
 * elements. The typed add overloads are the only thing steering Long, EzDate, Boolean or String
 * values into the matching list; the Collection overloads accept elements of any type.
 */
protected Collection colEzBuyerId = new ArrayList();
protected Collection colEzSupplierId = new ArrayList();
protected Collection colEzRecordStatusId = new ArrayList();
protected Collection colUpdateTs = new ArrayList();
protected Collection colUpdateUserId = new ArrayList();
protected Collection colCreateTs = new ArrayList();
protected Collection colCreateUserId = new ArrayList();
protected Collection colRegistrationCompleteYn = new ArrayList();
protected Collection colPoAutoAcceptYn = new ArrayList();
protected Collection colVanUserYn = new ArrayList();
protected Collection colBuyerSupplierNm = new ArrayList();
protected Collection colExSupplierIdTx = new ArrayList();
protected Collection colRegistrationIdTx = new ArrayList();
protected Collection colRegistrationKeyTx = new ArrayList();
protected Collection colLastSupplierLogonTs = new ArrayList();
protected Collection colLockUserId = new ArrayList();
protected Collection colOutsideProcessingYn = new ArrayList();
protected Collection colPpoAutoAcceptYn = new ArrayList();

/**
 * Nothing to set up, since the field initializers already supply each default operator and an
 * empty list.
 */
public EzBuyerSupplierFilterBean() {}

// set and add methods

public void setOpEzBuyerSupplierId(FilterBeanOp op)
{ opEzBuyerSupplierId = op;}

/**
 * Returns IS_EQUAL until setOpEzBuyerSupplierId is called, and again after resetOps.
 */
public FilterBeanOp getOpEzBuyerSupplierId()
{ return opEzBuyerSupplierId;}


/**
 * The only primitive overload in the class; it boxes the long before storing it. Adding 7 and then
 * Long.valueOf(7) leaves two equal entries, because nothing removes duplicates.
 */
public void addEzBuyerSupplierId(long in)
{colEzBuyerSupplierId.add(new Long(in));}


public void addEzBuyerSupplierId(Long in)
{colEzBuyerSupplierId.add(in);}


/**
 * Appends every element of the argument after the values already present. Passing null throws
 * NullPointerException from ArrayList.addAll, and an empty collection leaves the list unchanged.
 */
public void addEzBuyerSupplierId(Collection in)
{colEzBuyerSupplierId.addAll(in);}


/**
 * Hands back the live list rather than a copy. A caller that adds to or clears the returned
 * collection changes this filter directly, and later add calls show up in a collection obtained
 * earlier.
 */
public Collection getEzBuyerSupplierIdParams()
{ return colEzBuyerSupplierId;}


public void setOpEzBuyerId(FilterBeanOp op)
{ opEzBuyerId = op;}

public FilterBeanOp getOpEzBuyerId()
{ return opEzBuyerId;}



/**
 * There is no primitive overload here, so a long argument is autoboxed to Long at the call site,
 * and a null Long is stored as a null element.
 */
public void addEzBuyerId(Long in)
{colEzBuyerId.add(in);}


public void addEzBuyerId(Collection in)
{colEzBuyerId.addAll(in);}


public Collection getEzBuyerIdParams()
{ return colEzBuyerId;}


public void setOpEzSupplierId(FilterBeanOp op)
{ opEzSupplierId = op;}

public FilterBeanOp getOpEzSupplierId()
{ return opEzSupplierId;}



public void addEzSupplierId(Long in)
{colEzSupplierId.add(in);}


public void addEzSupplierId(Collection in)
{colEzSupplierId.addAll(in);}


public Collection getEzSupplierIdParams()
{ return colEzSupplierId;}


public void setOpEzRecordStatusId(FilterBeanOp op)
{ opEzRecordStatusId = op;}

public FilterBeanOp getOpEzRecordStatusId()
{ return opEzRecordStatusId;}



public void addEzRecordStatusId(Long in)
{colEzRecordStatusId.add(in);}


public void addEzRecordStatusId(Collection in)
{colEzRecordStatusId.addAll(in);}


public Collection getEzRecordStatusIdParams()
{ return colEzRecordStatusId;}


public void setOpUpdateTs(FilterBeanOp op)
{ opUpdateTs = op;}

public FilterBeanOp getOpUpdateTs()
{ return opUpdateTs;}


/**
 * Timestamp columns take EzDate objects, and the list stores the reference passed in.
 */
public void addUpdateTs(EzDate in)
{colUpdateTs.add(in);}


public void addUpdateTs(Collection in)
{colUpdateTs.addAll(in);}


public Collection getUpdateTsParams()
{ return colUpdateTs;}


public void setOpUpdateUserId(FilterBeanOp op)
{ opUpdateUserId = op;}

public FilterBeanOp getOpUpdateUserId()
{ return opUpdateUserId;}



public void addUpdateUserId(Long in)
{colUpdateUserId.add(in);}


public void addUpdateUserId(Collection in)
{colUpdateUserId.addAll(in);}


public Collection getUpdateUserIdParams()
{ return colUpdateUserId;}


public void setOpCreateTs(FilterBeanOp op)
{ opCreateTs = op;}

public FilterBeanOp getOpCreateTs()
{ return opCreateTs;}


public void addCreateTs(EzDate in)
{colCreateTs.add(in);}


public void addCreateTs(Collection in)
{colCreateTs.addAll(in);}


public Collection getCreateTsParams()
{ return colCreateTs;}


public void setOpCreateUserId(FilterBeanOp op)
{ opCreateUserId = op;}

public FilterBeanOp getOpCreateUserId()
{ return opCreateUserId;}



public void addCreateUserId(Long in)
{colCreateUserId.add(in);}


public void addCreateUserId(Collection in)
{colCreateUserId.addAll(in);}


public Collection getCreateUserIdParams()
{ return colCreateUserId;}


public void setOpRegistrationCompleteYn(FilterBeanOp op)
{ opRegistrationCompleteYn = op;}

public FilterBeanOp getOpRegistrationCompleteYn()
{ return opRegistrationCompleteYn;}


/**
 * The Yn columns take Boolean objects, so true, false or null can be queued. toString still
 * reports only the inherited value for the column, never these entries.
 */
public void addRegistrationCompleteYn(Boolean in)
{colRegistrationCompleteYn.add(in);}


public void addRegistrationCompleteYn(Collection in)
{colRegistrationCompleteYn.addAll(in);}


public Collection getRegistrationCompleteYnParams()
{ return colRegistrationCompleteYn;}


public void setOpPoAutoAcceptYn(FilterBeanOp op)
{ opPoAutoAcceptYn = op;}

public FilterBeanOp getOpPoAutoAcceptYn()
{ return opPoAutoAcceptYn;}


public void addPoAutoAcceptYn(Boolean in)
{colPoAutoAcceptYn.add(in);}


public void addPoAutoAcceptYn(Collection in)
{colPoAutoAcceptYn.addAll(in);}


public Collection getPoAutoAcceptYnParams()
{ return colPoAutoAcceptYn;}


public void setOpVanUserYn(FilterBeanOp op)
{ opVanUserYn = op;}

public FilterBeanOp getOpVanUserYn()
{ return opVanUserYn;}


public void addVanUserYn(Boolean in)
{colVanUserYn.add(in);}


public void addVanUserYn(Collection in)
{colVanUserYn.addAll(in);}


public Collection getVanUserYnParams()
{ return colVanUserYn;}


public void setOpBuyerSupplierNm(FilterBeanOp op)
{ opBuyerSupplierNm = op;}

public FilterBeanOp getOpBuyerSupplierNm()
{ return opBuyerSupplierNm;}


/**
 * Name and text columns take Strings, which are stored exactly as passed with no trimming or case
 * change.
 */
public void addBuyerSupplierNm(String in)
{colBuyerSupplierNm.add(in);}


public void addBuyerSupplierNm(Collection in)
{colBuyerSupplierNm.addAll(in);}


public Collection getBuyerSupplierNmParams()
{ return colBuyerSupplierNm;}


public void setOpExSupplierIdTx(FilterBeanOp op)
{ opExSupplierIdTx = op;}

public FilterBeanOp getOpExSupplierIdTx()
{ return opExSupplierIdTx;}


public void addExSupplierIdTx(String in)
{colExSupplierIdTx.add(in);}


public void addExSupplierIdTx(Collection in)
{colExSupplierIdTx.addAll(in);}


public Collection getExSupplierIdTxParams()
{ return colExSupplierIdTx;}


public void setOpRegistrationIdTx(FilterBeanOp op)
{ opRegistrationIdTx = op;}

public FilterBeanOp getOpRegistrationIdTx()
{ return opRegistrationIdTx;}


public void addRegistrationIdTx(String in)
{colRegistrationIdTx.add(in);}


public void addRegistrationIdTx(Collection in)
{colRegistrationIdTx.addAll(in);}


public Collection getRegistrationIdTxParams()
{ return colRegistrationIdTx;}


public void setOpRegistrationKeyTx(FilterBeanOp op)
{ opRegistrationKeyTx = op;}

public FilterBeanOp getOpRegistrationKeyTx()
{ return opRegistrationKeyTx;}


public void addRegistrationKeyTx(String in)
{colRegistrationKeyTx.add(in);}


public void addRegistrationKeyTx(Collection in)
{colRegistrationKeyTx.addAll(in);}


public Collection getRegistrationKeyTxParams()
{ return colRegistrationKeyTx;}


public void setOpLastSupplierLogonTs(FilterBeanOp op)
{ opLastSupplierLogonTs = op;}

public FilterBeanOp getOpLastSupplierLogonTs()
{ return opLastSupplierLogonTs;}


public void addLastSupplierLogonTs(EzDate in)
{colLastSupplierLogonTs.add(in);}


public void addLastSupplierLogonTs(Collection in)
{colLastSupplierLogonTs.addAll(in);}


public Collection getLastSupplierLogonTsParams()
{ return colLastSupplierLogonTs;}


public void setOpLockUserId(FilterBeanOp op)
{ opLockUserId = op;}

public FilterBeanOp getOpLockUserId()
{ return opLockUserId;}



/**
 * Follows the same Long pattern as the other id columns: single values, whole collections, and a
 * live list returned by getLockUserIdParams.
 */
public void addLockUserId(Long in)
{colLockUserId.add(in);}


public void addLockUserId(Collection in)
{colLockUserId.addAll(in);}


public Collection getLockUserIdParams()
{ return colLockUserId;}


public void setOpOutsideProcessingYn(FilterBeanOp op)
{ opOutsideProcessingYn = op;}

public FilterBeanOp getOpOutsideProcessingYn()
{ return opOutsideProcessingYn;}


public void addOutsideProcessingYn(Boolean in)
{colOutsideProcessingYn.add(in);}


public void addOutsideProcessingYn(Collection in)
{colOutsideProcessingYn.addAll(in);}


public Collection getOutsideProcessingYnParams()
{ return colOutsideProcessingYn;}


public void setOpPpoAutoAcceptYn(FilterBeanOp op)
{ opPpoAutoAcceptYn = op;}

public FilterBeanOp getOpPpoAutoAcceptYn()
{ return opPpoAutoAcceptYn;}


public void addPpoAutoAcceptYn(Boolean in)
{colPpoAutoAcceptYn.add(in);}


public void addPpoAutoAcceptYn(Collection in)
{colPpoAutoAcceptYn.addAll(in);}


/**
 * As with every get...Params method, the returned list is cleared in place by resetOps, so a
 * reference held by a caller stays valid but becomes empty.
 */
public Collection getPpoAutoAcceptYnParams()
{ return colPpoAutoAcceptYn;}


// clear db ops and associated collections
public void resetOps()
{

// Each operator goes back to IS_EQUAL and each list is cleared in place rather than replaced, so
// collections handed out earlier empty as well. Inherited single values are not touched, so
// toString can still list fields after a reset.
opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
colEzBuyerSupplierId.clear();
opEzBuyerId = FilterBeanOp.IS_EQUAL;
colEzBuyerId.clear();
opEzSupplierId = FilterBeanOp.IS_EQUAL;
colEzSupplierId.clear();
opEzRecordStatusId = FilterBeanOp.IS_EQUAL;
colEzRecordStatusId.clear();
opUpdateTs = FilterBeanOp.IS_EQUAL;
colUpdateTs.clear();
opUpdateUserId = FilterBeanOp.IS_EQUAL;
colUpdateUserId.clear();
opCreateTs = FilterBeanOp.IS_EQUAL;
colCreateTs.clear();
opCreateUserId = FilterBeanOp.IS_EQUAL;
colCreateUserId.clear();
opRegistrationCompleteYn = FilterBeanOp.IS_EQUAL;
colRegistrationCompleteYn.clear();
opPoAutoAcceptYn = FilterBeanOp.IS_EQUAL;
colPoAutoAcceptYn.clear();
opVanUserYn = FilterBeanOp.IS_EQUAL;
colVanUserYn.clear();
opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
colBuyerSupplierNm.clear();
opExSupplierIdTx = FilterBeanOp.IS_EQUAL;
colExSupplierIdTx.clear();
opRegistrationIdTx = FilterBeanOp.IS_EQUAL;
colRegistrationIdTx.clear();
opRegistrationKeyTx = FilterBeanOp.IS_EQUAL;
colRegistrationKeyTx.clear();
opLastSupplierLogonTs = FilterBeanOp.IS_EQUAL;
colLastSupplierLogonTs.clear();
opLockUserId = FilterBeanOp.IS_EQUAL;
colLockUserId.clear();
opOutsideProcessingYn = FilterBeanOp.IS_EQUAL;
colOutsideProcessingYn.clear();
opPpoAutoAcceptYn = FilterBeanOp.IS_EQUAL;
colPpoAutoAcceptYn.clear();
}


/**
 * Builds a one-line summary from the inherited single values and the operators, not from the
 * parameter lists, so values queued with the add methods never appear here.
 */
public String toString()
{
// Entries follow the header directly, each ending in ", ", and a closing '.' is added last. With
// nothing listed the result is "EzBuyerSupplier filter:."; otherwise it ends in ", .".
StringBuffer sb = new StringBuffer("EzBuyerSupplier filter:");

// EzBuyerSupplierId is a primitive long, so -1 marks it unset instead of null. The entry is still
// printed when the operator is IS_NULL or IS_NOT_NULL; the text shown comes from
// getEzBuyerSupplierId rather than from the field directly.
if (EzBuyerSupplierId != -1L || (opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) ||
opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)))
{
sb.append("EzBuyerSupplierId=[");
sb.append(getEzBuyerSupplierId());
sb.append("];op=[");
sb.append(opEzBuyerSupplierId.getOpName());
sb.append("], ");
}

// Object-typed fields use null as unset. A field holding a value is listed under any operator,
// while a null field is listed only when its operator is IS_NULL or IS_NOT_NULL.
if (EzBuyerId != null || (opEzBuyerId.equals(FilterBeanOp.IS_NULL) ||
opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)))
{
sb.append("EzBuyerId=[");
sb.append(getEzBuyerId());
sb.append("];op=[");
sb.append(opEzBuyerId.getOpName());
sb.append("], ");
}

if (EzSupplierId != null || (opEzSupplierId.equals(FilterBeanOp.IS_NULL) ||
opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)))
{
sb.append("EzSupplierId=[");
sb.append(getEzSupplierId());
sb.append("];op=[");
sb.append(opEzSupplierId.getOpName());
sb.append("], ");
}

if (EzRecordStatusId != null || (opEzRecordStatusId.equals(FilterBeanOp.IS_NULL) ||
opEzRecordStatusId.equals(FilterBeanOp.IS_NOT_NULL)))
{
sb.append("EzRecordStatusId=[");
sb.append(getEzRecordStatusId());
sb.append("];op=[");
sb.append(opEzRecordStatusId.getOpName());
sb.append("], ");
}

// The getter's result goes through StringBuffer.append(Object), which prints its toString, or
// "null" when the getter returns null.
if (UpdateTs != null || (opUpdateTs.equals(FilterBeanOp.IS_NULL) ||
opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)))
{
sb.append("UpdateTs=[");
sb.append(getUpdateTs());
sb.append("];op=[");
sb.append(opUpdateTs.getOpName());
sb.append("], ");
}

if (UpdateUserId != null || (opUpdateUserId.equals(FilterBeanOp.IS_NULL) ||
opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)))
{
sb.append("UpdateUserId=[");
sb.append(getUpdateUserId());
sb.append("];op=[");
sb.append(opUpdateUserId.getOpName());
sb.append("], ");
}

if (CreateTs != null || (opCreateTs.equals(FilterBeanOp.IS_NULL) ||
opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)))
{
sb.append("CreateTs=[");
sb.append(getCreateTs());
sb.append("];op=[");
sb.append(opCreateTs.getOpName());
sb.append("], ");
}

if (CreateUserId != null || (opCreateUserId.equals(FilterBeanOp.IS_NULL) ||
opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)))
{
sb.append("CreateUserId=[");
sb.append(getCreateUserId());
sb.append("];op=[");
sb.append(opCreateUserId.getOpName());
sb.append("], ");
}

if (RegistrationCompleteYn != null || (opRegistrationCompleteYn.equals(FilterBeanOp.IS_NULL) ||
opRegistrationCompleteYn.equals(FilterBeanOp.IS_NOT_NULL)))
{
sb.append("RegistrationCompleteYn=[");
sb.append(getRegistrationCompleteYn());
sb.append("];op=[");
sb.append(opRegistrationCompleteYn.getOpName());
sb.append("], ");
}

if (PoAutoAcceptYn != null || (opPoAutoAcceptYn.equals(FilterBeanOp.IS_NULL) ||
opPoAutoAcceptYn.equals(FilterBeanOp.IS_NOT_NULL)))
{
sb.append("PoAutoAcceptYn=[");
sb.append(getPoAutoAcceptYn());
sb.append("];op=[");
sb.append(opPoAutoAcceptYn.getOpName());
sb.append("], ");
}

if (VanUserYn != null || (opVanUserYn.equals(FilterBeanOp.IS_NULL) ||
opVanUserYn.equals(FilterBeanOp.IS_NOT_NULL)))
{
sb.append("VanUserYn=[");
sb.append(getVanUserYn());
sb.append("];op=[");
sb.append(opVanUserYn.getOpName());
sb.append("], ");
}

// A name set to an empty string is not null, so it is listed, showing as "BuyerSupplierNm=[]"
// followed by the operator name.
if (BuyerSupplierNm != null || (opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL) ||
opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL)))
{
sb.append("BuyerSupplierNm=[");
sb.append(getBuyerSupplierNm());
sb.append("];op=[");
sb.append(opBuyerSupplierNm.getOpName());
sb.append("], ");
}

if (ExSupplierIdTx != null || (opExSupplierIdTx.equals(FilterBeanOp.IS_NULL) ||
opExSupplierIdTx.equals(FilterBeanOp.IS_NOT_NULL)))
{
sb.append("ExSupplierIdTx=[");
sb.append(getExSupplierIdTx());
sb.append("];op=[");
sb.append(opExSupplierIdTx.getOpName());
sb.append("], ");
}

if (RegistrationIdTx != null || (opRegistrationIdTx.equals(FilterBeanOp.IS_NULL) ||
opRegistrationIdTx.equals(FilterBeanOp.IS_NOT_NULL)))
{
sb.append("RegistrationIdTx=[");
sb.append(getRegistrationIdTx());
sb.append("];op=[");
sb.append(opRegistrationIdTx.getOpName());
sb.append("], ");
}

if (RegistrationKeyTx != null || (opRegistrationKeyTx.equals(FilterBeanOp.IS_NULL) ||
opRegistrationKeyTx.equals(FilterBeanOp.IS_NOT_NULL)))
{
sb.append("RegistrationKeyTx=[");
sb.append(getRegistrationKeyTx());
sb.append("];op=[");
sb.append(opRegistrationKeyTx.getOpName());
sb.append("], ");
}

if (LastSupplierLogonTs != null || (opLastSupplierLogonTs.equals(FilterBeanOp.IS_NULL) ||
opLastSupplierLogonTs.equals(FilterBeanOp.IS_NOT_NULL)))
{
sb.append("LastSupplierLogonTs=[");
sb.append(getLastSupplierLogonTs());
sb.append("];op=[");
sb.append(opLastSupplierLogonTs.getOpName());
sb.append("], ");
}

if (LockUserId != null || (opLockUserId.equals(FilterBeanOp.IS_NULL) ||
opLockUserId.equals(FilterBeanOp.IS_NOT_NULL)))
{
sb.append("LockUserId=[");
sb.append(getLockUserId());
sb.append("];op=[");
sb.append(opLockUserId.getOpName());
sb.append("], ");
}

if (OutsideProcessingYn != null || (opOutsideProcessingYn.equals(FilterBeanOp.IS_NULL) ||
opOutsideProcessingYn.equals(FilterBeanOp.IS_NOT_NULL)))
{
sb.append("OutsideProcessingYn=[");
sb.append(getOutsideProcessingYn());
sb.append("];op=[");
sb.append(opOutsideProcessingYn.getOpName());
sb.append("], ");
}

// This is the last check. Entries always appear in this fixed sequence regardless of the order in
// which values or operators were set.
if (PpoAutoAcceptYn != null || (opPpoAutoAcceptYn.equals(FilterBeanOp.IS_NULL) ||
opPpoAutoAcceptYn.equals(FilterBeanOp.IS_NOT_NULL)))
{
sb.append("PpoAutoAcceptYn=[");
sb.append(getPpoAutoAcceptYn());
sb.append("];op=[");
sb.append(opPpoAutoAcceptYn.getOpName());
sb.append("], ");
}


// Appended unconditionally, so even a filter with no listed fields produces a terminated string.
sb.append('.');
return sb.toString();
}


/**
 * Delegates to the superclass, so two filters with equal inherited values compare equal even when
 * their operators and parameter lists differ.
 */
public boolean equals(Object obj) {
return super.equals(obj);
}

/**
 * Also delegates, keeping hashCode consistent with equals; operators and lists therefore have no
 * effect on the hash either.
 */
public int hashCode() {
return super.hashCode();
}
}
