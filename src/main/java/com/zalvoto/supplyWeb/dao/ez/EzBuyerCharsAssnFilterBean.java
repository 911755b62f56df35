/*
 * Holds search criteria for buyer-chars association rows. It extends the plain bean, whose field
 * values toString reports, and adds two things for each of eight columns: a FilterBeanOp that
 * defaults to IS_EQUAL, and an untyped list of extra parameter values. Callers set each op with
 * setOp... and add values with the add... overloads. They read the state back through getOp... and
 * get...Params. resetOps returns every op to IS_EQUAL and empties every list.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class EzBuyerCharsAssnFilterBean extends EzBuyerCharsAssnBean {
/**
 * Each op starts as IS_EQUAL, the same value resetOps restores, so a new filter and a reset one
 * hold the same ops.
 */
protected FilterBeanOp opEzBuyerCharsAssnId = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opEzBuyerCharsId = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
/**
 * Each list is created once and later only cleared, never replaced. A reference taken from a
 * get...Params method therefore stays tied to this filter across resetOps.
 */
protected Collection colEzBuyerCharsAssnId = new ArrayList();
protected Collection colEzBuyerCharsId = new ArrayList();
protected Collection colEzBuyerId = new ArrayList();
protected Collection colEzFacilityId = new ArrayList();
protected Collection colCreateTs = new ArrayList();
protected Collection colCreateUserId = new ArrayList();
protected Collection colUpdateTs = new ArrayList();
protected Collection colUpdateUserId = new ArrayList();
public void setOpEzBuyerCharsAssnId(FilterBeanOp op) {
     opEzBuyerCharsAssnId = op;
}
public FilterBeanOp getOpEzBuyerCharsAssnId() {
return opEzBuyerCharsAssnId;
}
/**
 * Only this column has a primitive overload, and it boxes the value. So addEzBuyerCharsAssnId(7L)
 * and addEzBuyerCharsAssnId(Long.valueOf(7)) both leave a Long equal to 7 in the list.
 */
public void addEzBuyerCharsAssnId(long in) {
     colEzBuyerCharsAssnId.add(new Long(in));
}
public void addEzBuyerCharsAssnId(Long in) {
     colEzBuyerCharsAssnId.add(in);
}
/**
 * Appends the elements in the collection's iteration order, and duplicates are kept because the
 * target is an ArrayList. A null argument makes addAll throw NullPointerException.
 */
public void addEzBuyerCharsAssnId(Collection in) {
     colEzBuyerCharsAssnId.addAll(in);
}
/**
 * Returns the live list, not a copy, so a caller that modifies it changes this filter's
 * parameters.
 */
public Collection getEzBuyerCharsAssnIdParams() {
return colEzBuyerCharsAssnId;
}
public void setOpEzBuyerCharsId(FilterBeanOp op) {
     opEzBuyerCharsId = op;
}
public FilterBeanOp getOpEzBuyerCharsId() {
return opEzBuyerCharsId;
}
public void addEzBuyerCharsId(Long in) {
     colEzBuyerCharsId.add(in);
}
public void addEzBuyerCharsId(Collection in) {
     colEzBuyerCharsId.addAll(in);
}
public Collection getEzBuyerCharsIdParams() {
return colEzBuyerCharsId;
}
public void setOpEzBuyerId(FilterBeanOp op) {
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
public void setOpEzFacilityId(FilterBeanOp op) {
     opEzFacilityId = op;
}
public FilterBeanOp getOpEzFacilityId() {
return opEzFacilityId;
}
public void addEzFacilityId(Long in) {
     colEzFacilityId.add(in);
}
public void addEzFacilityId(Collection in) {
     colEzFacilityId.addAll(in);
}
public Collection getEzFacilityIdParams() {
return colEzFacilityId;
}
public void setOpCreateTs(FilterBeanOp op) {
     opCreateTs = op;
}
public FilterBeanOp getOpCreateTs() {
return opCreateTs;
}
/**
 * Timestamp columns take EzDate values instead of Long. The list is untyped, so the Collection
 * overload accepts elements of any type.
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
/**
 * Only the ops and parameter lists are reset. The inherited field values stay as they were, so
 * toString can still print a column after this call.
 */
public void resetOps() {
opEzBuyerCharsAssnId = FilterBeanOp.IS_EQUAL;
colEzBuyerCharsAssnId.clear();
opEzBuyerCharsId = FilterBeanOp.IS_EQUAL;
colEzBuyerCharsId.clear();
opEzBuyerId = FilterBeanOp.IS_EQUAL;
colEzBuyerId.clear();
opEzFacilityId = FilterBeanOp.IS_EQUAL;
colEzFacilityId.clear();
opCreateTs = FilterBeanOp.IS_EQUAL;
colCreateTs.clear();
opCreateUserId = FilterBeanOp.IS_EQUAL;
colCreateUserId.clear();
opUpdateTs = FilterBeanOp.IS_EQUAL;
colUpdateTs.clear();
opUpdateUserId = FilterBeanOp.IS_EQUAL;
colUpdateUserId.clear();
}
/**
 * A column is printed when its inherited value is set or when its op is IS_NULL or IS_NOT_NULL.
 * The parameter lists are never included. For example, with only EzBuyerId set to 5 and its op
 * left at IS_EQUAL, the result is the prefix, then EzBuyerId=[5];op=[ followed by IS_EQUAL's op
 * name, then "], " and a final period.
 */
public String toString() {
      StringBuffer sb = new StringBuffer("EzBuyerCharsAssn filter:");
      // This id is a primitive long, so -1 rather than null marks it as unset.
      if ( EzBuyerCharsAssnId != -1 || opEzBuyerCharsAssnId.equals(FilterBeanOp.IS_NULL) || opEzBuyerCharsAssnId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("EzBuyerCharsAssnId=["); 
      sb.append(getEzBuyerCharsAssnId());
      sb.append("];op=["); 
      sb.append(opEzBuyerCharsAssnId.getOpName()); 
      sb.append("], ");}
      if ( EzBuyerCharsId != null || opEzBuyerCharsId.equals(FilterBeanOp.IS_NULL) || opEzBuyerCharsId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("EzBuyerCharsId=["); 
      sb.append(getEzBuyerCharsId());
      sb.append("];op=["); 
      sb.append(opEzBuyerCharsId.getOpName()); 
      sb.append("], ");}
      if ( EzBuyerId != null || opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("EzBuyerId=["); 
      sb.append(getEzBuyerId());
      sb.append("];op=["); 
      sb.append(opEzBuyerId.getOpName()); 
      sb.append("], ");}
      if ( EzFacilityId != null || opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("EzFacilityId=["); 
      sb.append(getEzFacilityId());
      sb.append("];op=["); 
      sb.append(opEzFacilityId.getOpName()); 
      sb.append("], ");}
      if ( CreateTs != null || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("CreateTs=["); 
      sb.append(getCreateTs());
      sb.append("];op=["); 
      sb.append(opCreateTs.getOpName()); 
      sb.append("], ");}
      if ( CreateUserId != null || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("CreateUserId=["); 
      sb.append(getCreateUserId());
      sb.append("];op=["); 
      sb.append(opCreateUserId.getOpName()); 
      sb.append("], ");}
      if ( UpdateTs != null || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("UpdateTs=["); 
      sb.append(getUpdateTs());
      sb.append("];op=["); 
      sb.append(opUpdateTs.getOpName()); 
      sb.append("], ");}
      if ( UpdateUserId != null || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append("UpdateUserId=["); 
      sb.append(getUpdateUserId());
      sb.append("];op=["); 
      sb.append(opUpdateUserId.getOpName()); 
      sb.append("], ");}
      sb.append('.');
      return sb.toString();
}
/**
 * Neither equals nor hashCode reads the ops or parameter lists; both defer entirely to the parent
 * bean.
 */
@Override
public boolean equals(Object obj){
    return super.equals(obj);
}
@Override
public int hashCode(){
    return super.hashCode();
}
}
