/*
 * Holds query criteria for part cross-reference rows on top of the inherited bean's single values.
 * For each column it keeps a comparison operator, which starts as IS_EQUAL, and a list of extra
 * parameter values. Callers set single values through the inherited setters, choose operators with
 * the setOp methods and add values with the add overloads; readers get them back through the getOp
 * and Params getters. resetOps puts every operator back to IS_EQUAL and empties every list, but
 * leaves the inherited values alone. toString reports only the inherited values and the operators,
 * not the lists.
 */
package com.zalvoto.supplyWeb.dao.pt;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Because it extends PtPartXrefBean, an instance can go wherever that bean type is accepted, and
 * toString pairs each inherited value with the operator of the same column.
 */
public class PtPartXrefFilterBean extends PtPartXrefBean {

/**
 * Every operator starts as IS_EQUAL, so a column whose operator is never set is compared for
 * equality; resetOps restores this same default.
 */
protected FilterBeanOp opPtPartXrefId = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opPtSupplierPartMstrId = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opInCurrencyId = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opAqpYn = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opUnitPriceAm = FilterBeanOp.IS_EQUAL;
/**
 * Each list is a raw ArrayList, so it keeps insertion order and duplicates, and through the
 * Collection overloads it accepts elements of any type even though the single-value overloads take
 * only the column's type.
 */
protected Collection colPtPartXrefId = new ArrayList();
protected Collection colPtBuyerPartMstrId = new ArrayList();
protected Collection colEzBuyerSupplierId = new ArrayList();
protected Collection colPtSupplierPartMstrId = new ArrayList();
protected Collection colInCurrencyId = new ArrayList();
protected Collection colCreateUserId = new ArrayList();
protected Collection colCreateTs = new ArrayList();
protected Collection colUpdateUserId = new ArrayList();
protected Collection colUpdateTs = new ArrayList();
protected Collection colAqpYn = new ArrayList();
protected Collection colUnitPriceAm = new ArrayList();

public PtPartXrefFilterBean() {
super();
}

public void setOpPtPartXrefId(FilterBeanOp op){
opPtPartXrefId = op;
}

public FilterBeanOp getOpPtPartXrefId(){
return opPtPartXrefId;
}

/**
 * Boxes the primitive into a Long so the list holds the same element type that the Long overload
 * adds; only this column has a primitive overload.
 */
public void addPtPartXrefId(long in){
colPtPartXrefId.add(new Long(in));
}

public void addPtPartXrefId(Long in){
colPtPartXrefId.add(in);
}

/**
 * Appends every element of the given collection in its iteration order; a null argument makes
 * ArrayList.addAll throw NullPointerException.
 */
public void addPtPartXrefId(Collection in){
colPtPartXrefId.addAll(in);
}

/**
 * Returns the live list rather than a copy, so changes the caller makes to it change this filter,
 * and a later resetOps empties a list the caller may still hold.
 */
public Collection getPtPartXrefIdParams(){
return colPtPartXrefId;
}

public void setOpPtBuyerPartMstrId(FilterBeanOp op){
opPtBuyerPartMstrId = op;
}

public FilterBeanOp getOpPtBuyerPartMstrId(){
return opPtBuyerPartMstrId;
}

public void addPtBuyerPartMstrId(Long in){
colPtBuyerPartMstrId.add(in);
}

public void addPtBuyerPartMstrId(Collection in){
colPtBuyerPartMstrId.addAll(in);
}

public Collection getPtBuyerPartMstrIdParams(){
return colPtBuyerPartMstrId;
}

public void setOpEzBuyerSupplierId(FilterBeanOp op){
opEzBuyerSupplierId = op;
}

public FilterBeanOp getOpEzBuyerSupplierId(){
return opEzBuyerSupplierId;
}

public void addEzBuyerSupplierId(Long in){
colEzBuyerSupplierId.add(in);
}

public void addEzBuyerSupplierId(Collection in){
colEzBuyerSupplierId.addAll(in);
}

public Collection getEzBuyerSupplierIdParams(){
return colEzBuyerSupplierId;
}

public void setOpPtSupplierPartMstrId(FilterBeanOp op){
opPtSupplierPartMstrId = op;
}

public FilterBeanOp getOpPtSupplierPartMstrId(){
return opPtSupplierPartMstrId;
}

public void addPtSupplierPartMstrId(Long in){
colPtSupplierPartMstrId.add(in);
}

public void addPtSupplierPartMstrId(Collection in){
colPtSupplierPartMstrId.addAll(in);
}

public Collection getPtSupplierPartMstrIdParams(){
return colPtSupplierPartMstrId;
}

public void setOpInCurrencyId(FilterBeanOp op){
opInCurrencyId = op;
}

public FilterBeanOp getOpInCurrencyId(){
return opInCurrencyId;
}

public void addInCurrencyId(Long in){
colInCurrencyId.add(in);
}

public void addInCurrencyId(Collection in){
colInCurrencyId.addAll(in);
}

public Collection getInCurrencyIdParams(){
return colInCurrencyId;
}

public void setOpCreateUserId(FilterBeanOp op){
opCreateUserId = op;
}

public FilterBeanOp getOpCreateUserId(){
return opCreateUserId;
}

public void addCreateUserId(Long in){
colCreateUserId.add(in);
}

public void addCreateUserId(Collection in){
colCreateUserId.addAll(in);
}

public Collection getCreateUserIdParams(){
return colCreateUserId;
}

public void setOpCreateTs(FilterBeanOp op){
opCreateTs = op;
}

public FilterBeanOp getOpCreateTs(){
return opCreateTs;
}

/**
 * Takes an EzDate, the type used for timestamp columns; the update timestamp list is filled the
 * same way.
 */
public void addCreateTs(EzDate in){
colCreateTs.add(in);
}

public void addCreateTs(Collection in){
colCreateTs.addAll(in);
}

public Collection getCreateTsParams(){
return colCreateTs;
}

public void setOpUpdateUserId(FilterBeanOp op){
opUpdateUserId = op;
}

public FilterBeanOp getOpUpdateUserId(){
return opUpdateUserId;
}

public void addUpdateUserId(Long in){
colUpdateUserId.add(in);
}

public void addUpdateUserId(Collection in){
colUpdateUserId.addAll(in);
}

public Collection getUpdateUserIdParams(){
return colUpdateUserId;
}

public void setOpUpdateTs(FilterBeanOp op){
opUpdateTs = op;
}

public FilterBeanOp getOpUpdateTs(){
return opUpdateTs;
}

public void addUpdateTs(EzDate in){
colUpdateTs.add(in);
}

public void addUpdateTs(Collection in){
colUpdateTs.addAll(in);
}

public Collection getUpdateTsParams(){
return colUpdateTs;
}

public void setOpAqpYn(FilterBeanOp op){
opAqpYn = op;
}

public FilterBeanOp getOpAqpYn(){
return opAqpYn;
}

public void addAqpYn(Boolean in){
colAqpYn.add(in);
}

public void addAqpYn(Collection in){
colAqpYn.addAll(in);
}

public Collection getAqpYnParams(){
return colAqpYn;
}

public void setOpUnitPriceAm(FilterBeanOp op){
opUnitPriceAm = op;
}

public FilterBeanOp getOpUnitPriceAm(){
return opUnitPriceAm;
}

public void addUnitPriceAm(Double in){
colUnitPriceAm.add(in);
}

public void addUnitPriceAm(Collection in){
colUnitPriceAm.addAll(in);
}

public Collection getUnitPriceAmParams(){
return colUnitPriceAm;
}

/**
 * Resets column by column, pairing each operator reset with clearing that column's list. Inherited
 * values are not touched, so a filter reused after this call still shows them in toString.
 */
public void resetOps(){
opPtPartXrefId = FilterBeanOp.IS_EQUAL;
colPtPartXrefId.clear();
opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
colPtBuyerPartMstrId.clear();
opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
colEzBuyerSupplierId.clear();
opPtSupplierPartMstrId = FilterBeanOp.IS_EQUAL;
colPtSupplierPartMstrId.clear();
opInCurrencyId = FilterBeanOp.IS_EQUAL;
colInCurrencyId.clear();
opCreateUserId = FilterBeanOp.IS_EQUAL;
colCreateUserId.clear();
opCreateTs = FilterBeanOp.IS_EQUAL;
colCreateTs.clear();
opUpdateUserId = FilterBeanOp.IS_EQUAL;
colUpdateUserId.clear();
opUpdateTs = FilterBeanOp.IS_EQUAL;
colUpdateTs.clear();
opAqpYn = FilterBeanOp.IS_EQUAL;
colAqpYn.clear();
opUnitPriceAm = FilterBeanOp.IS_EQUAL;
colUnitPriceAm.clear();
}

/**
 * Builds a one-line summary of the columns that carry a value or a null test, each written as
 * name, value and operator name, with the parameter lists left out.
 */
public String toString(){
StringBuffer sb =
new StringBuffer("PtPartXref filter:");
// The id is tested against -1 rather than null, so for this column -1 counts as unset: an id of -1
// with IS_EQUAL is left out of the text.
if (PtPartXrefId != -1 || opPtPartXrefId.equals(FilterBeanOp.IS_NULL) || opPtPartXrefId.equals(FilterBeanOp.IS_NOT_NULL)){
sb.append("PtPartXrefId=[");
sb.append(getPtPartXrefId());
sb.append("];op=[");
sb.append(opPtPartXrefId.getOpName());
sb.append("], ");
}
// IS_NULL and IS_NOT_NULL put a column in the text even without a value, so with PtBuyerPartMstrId
// null and its operator IS_NULL the output holds PtBuyerPartMstrId=[null] followed by that
// operator's name.
if (PtBuyerPartMstrId != null || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)){
sb.append("PtBuyerPartMstrId=[");
sb.append(getPtBuyerPartMstrId());
sb.append("];op=[");
sb.append(opPtBuyerPartMstrId.getOpName());
sb.append("], ");
}
if (EzBuyerSupplierId != null || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)){
sb.append("EzBuyerSupplierId=[");
sb.append(getEzBuyerSupplierId());
sb.append("];op=[");
sb.append(opEzBuyerSupplierId.getOpName());
sb.append("], ");
}
if (PtSupplierPartMstrId != null || opPtSupplierPartMstrId.equals(FilterBeanOp.IS_NULL) || opPtSupplierPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)){
sb.append("PtSupplierPartMstrId=[");
sb.append(getPtSupplierPartMstrId());
sb.append("];op=[");
sb.append(opPtSupplierPartMstrId.getOpName());
sb.append("], ");
}
if (InCurrencyId != null || opInCurrencyId.equals(FilterBeanOp.IS_NULL) || opInCurrencyId.equals(FilterBeanOp.IS_NOT_NULL)){
sb.append("InCurrencyId=[");
sb.append(getInCurrencyId());
sb.append("];op=[");
sb.append(opInCurrencyId.getOpName());
sb.append("], ");
}
if (CreateUserId != null || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)){
sb.append("CreateUserId=[");
sb.append(getCreateUserId());
sb.append("];op=[");
sb.append(opCreateUserId.getOpName());
sb.append("], ");
}
if (CreateTs != null || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)){
sb.append("CreateTs=[");
sb.append(getCreateTs());
sb.append("];op=[");
sb.append(opCreateTs.getOpName());
sb.append("], ");
}
if (UpdateUserId != null || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)){
sb.append("UpdateUserId=[");
sb.append(getUpdateUserId());
sb.append("];op=[");
sb.append(opUpdateUserId.getOpName());
sb.append("], ");
}
if (UpdateTs != null || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)){
sb.append("UpdateTs=[");
sb.append(getUpdateTs());
sb.append("];op=[");
sb.append(opUpdateTs.getOpName());
sb.append("], ");
}
if (AqpYn != null || opAqpYn.equals(FilterBeanOp.IS_NULL) || opAqpYn.equals(FilterBeanOp.IS_NOT_NULL)){
sb.append("AqpYn=[");
sb.append(getAqpYn());
sb.append("];op=[");
sb.append(opAqpYn.getOpName());
sb.append("], ");
}
if (UnitPriceAm != null || opUnitPriceAm.equals(FilterBeanOp.IS_NULL) || opUnitPriceAm.equals(FilterBeanOp.IS_NOT_NULL)){
sb.append("UnitPriceAm=[");
sb.append(getUnitPriceAm());
sb.append("];op=[");
sb.append(opUnitPriceAm.getOpName());
sb.append("], ");
}
// The period is appended after the last ", " separator, so a filter with nothing set yields just
// "PtPartXref filter:.".
sb.append('.');
return sb.toString();
}

/**
 * Delegates to the superclass without comparing this class's operators or parameter lists itself.
 */
public boolean equals(Object obj){
return super.equals(obj);
}

/**
 * Delegates like equals, so the two stay consistent for objects the superclass considers equal.
 */
public int hashCode(){
return super.hashCode();
}
}
