/*
 * Collects filter criteria for packing-list BC level records on top of the inherited single-value
 * bean. Each of the seven columns has an operator, which starts as FilterBeanOp.IS_EQUAL. Each
 * also has a list that gathers more parameter values through the add overloads and is exposed by
 * the matching get...Params method. resetOps restores every operator and list to that starting
 * state so one instance can be reused. toString reports the inherited values rather than the
 * lists, and equality is left entirely to the superclass.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The inherited fields hold one value per column, while the lists declared here can hold any
 * number of further values for the same column.
 */
public class EzPackingListBcLevelFilterBean extends EzPackingListBcLevelBean {
    /**
     * Every operator is initialised to IS_EQUAL, the same value resetOps restores, so a column
     * whose operator is never set stays at IS_EQUAL.
     */
    protected FilterBeanOp opEzPackingListBcLevelId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPackingListBcLevelNmTcd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPackingListBcLevelSn = FilterBeanOp.IS_EQUAL;

    /**
     * These are raw lists, so nothing checks element types. The typed add overloads constrain
     * single values, but any Collection overload can insert elements of any type.
     */
    protected Collection colEzPackingListBcLevelId = new ArrayList();
    protected Collection colCreateUserId = new ArrayList();
    protected Collection colCreateTs = new ArrayList();
    protected Collection colUpdateUserId = new ArrayList();
    protected Collection colUpdateTs = new ArrayList();
    protected Collection colPackingListBcLevelNmTcd = new ArrayList();
    protected Collection colPackingListBcLevelSn = new ArrayList();
        
    /** EzPackingListBcLevelId filter functions **/
    public void setOpEzPackingListBcLevelId(FilterBeanOp op) {
      opEzPackingListBcLevelId = op;
    }
        
    public FilterBeanOp getOpEzPackingListBcLevelId() {
      return opEzPackingListBcLevelId;
    }
        
    /**
     * Boxes the primitive so the list holds Long objects, as the Long overload does. This id
     * column is the only one with a primitive overload.
     */
    public void addEzPackingListBcLevelId(long in) {
      colEzPackingListBcLevelId.add(new Long(in));
    }
        
    public void addEzPackingListBcLevelId(Long in) {
      colEzPackingListBcLevelId.add(in);
    }
        
    /**
     * Appends every element of in after the existing values and keeps duplicates. ArrayList.addAll
     * throws NullPointerException when in is null.
     */
    public void addEzPackingListBcLevelId(Collection in) {
      colEzPackingListBcLevelId.addAll(in);
    }
        
    /**
     * Returns the live list, not a copy, so changes made by the caller alter this filter, and a
     * later resetOps empties a list the caller still holds.
     */
    public Collection getEzPackingListBcLevelIdParams() { 
      return colEzPackingListBcLevelId;
    }
        

    /** CreateUserId filter functions **/
    public void setOpCreateUserId(FilterBeanOp op) {
      opCreateUserId = op;
    }
        
    public FilterBeanOp getOpCreateUserId() {
      return opCreateUserId;
    }
        
    /**
     * A null Long is stored as a null element, since ArrayList accepts nulls.
     */
    public void addCreateUserId(Long in) {
      colCreateUserId.add(in);
    }
        
    public void addCreateUserId(Collection in) {
      colCreateUserId.addAll(in);
    }
        
    public Collection getCreateUserIdParams() { 
      return colCreateUserId;
    }
        

    /** CreateTs filter functions **/
    public void setOpCreateTs(FilterBeanOp op) {
      opCreateTs = op;
    }
        
    public FilterBeanOp getOpCreateTs() {
      return opCreateTs;
    }
        
    /**
     * Timestamp parameters are EzDate objects, stored by reference as given, with no conversion.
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
        

    /** UpdateUserId filter functions **/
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
        

    /** UpdateTs filter functions **/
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
        

    /** PackingListBcLevelNmTcd filter functions **/
    public void setOpPackingListBcLevelNmTcd(FilterBeanOp op) {
      opPackingListBcLevelNmTcd = op;
    }
        
    public FilterBeanOp getOpPackingListBcLevelNmTcd() {
      return opPackingListBcLevelNmTcd;
    }
        
    public void addPackingListBcLevelNmTcd(Long in) {
      colPackingListBcLevelNmTcd.add(in);
    }
        
    public void addPackingListBcLevelNmTcd(Collection in) {
      colPackingListBcLevelNmTcd.addAll(in);
    }
        
    public Collection getPackingListBcLevelNmTcdParams() { 
      return colPackingListBcLevelNmTcd;
    }
        

    /** PackingListBcLevelSn filter functions **/
    public void setOpPackingListBcLevelSn(FilterBeanOp op) {
      opPackingListBcLevelSn = op;
    }
        
    public FilterBeanOp getOpPackingListBcLevelSn() {
      return opPackingListBcLevelSn;
    }
        
    /**
     * Sn is the only column whose single-value adder takes a String.
     */
    public void addPackingListBcLevelSn(String in) {
      colPackingListBcLevelSn.add(in);
    }
        
    public void addPackingListBcLevelSn(Collection in) {
      colPackingListBcLevelSn.addAll(in);
    }
        
    public Collection getPackingListBcLevelSnParams() { 
      return colPackingListBcLevelSn;
    }
        

    /**
     * Empties each list in place rather than replacing it, so lists fetched earlier through
     * get...Params become empty too. The inherited single-value fields keep their values.
     */
    public void resetOps() {
      opEzPackingListBcLevelId = FilterBeanOp.IS_EQUAL;
      colEzPackingListBcLevelId.clear();
      opCreateUserId = FilterBeanOp.IS_EQUAL;
      colCreateUserId.clear();
      opCreateTs = FilterBeanOp.IS_EQUAL;
      colCreateTs.clear();
      opUpdateUserId = FilterBeanOp.IS_EQUAL;
      colUpdateUserId.clear();
      opUpdateTs = FilterBeanOp.IS_EQUAL;
      colUpdateTs.clear();
      opPackingListBcLevelNmTcd = FilterBeanOp.IS_EQUAL;
      colPackingListBcLevelNmTcd.clear();
      opPackingListBcLevelSn = FilterBeanOp.IS_EQUAL;
      colPackingListBcLevelSn.clear();
    }
    /**
     * Lists a column only when its inherited value is set or its operator is IS_NULL or
     * IS_NOT_NULL, so a column filtered by those operators appears even without a value. The
     * parameter lists are never printed. Each entry ends with a comma and a space, and the text
     * ends with a period.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("EzPackingListBcLevel filter:");
        // The id is compared with -1 instead of null, so -1 counts as unset here. With the field
        // at 42, an entry is appended even under IS_EQUAL; at -1, an entry is appended only for
        // IS_NULL or IS_NOT_NULL.
        if( (EzPackingListBcLevelId != -1) || 
            opEzPackingListBcLevelId.equals( FilterBeanOp.IS_NULL ) || 
            opEzPackingListBcLevelId.equals( FilterBeanOp.IS_NOT_NULL ) 
        ){
            sb.append("EzPackingListBcLevelId=[");
            sb.append(getEzPackingListBcLevelId());
            sb.append("];op=[");
            sb.append(opEzPackingListBcLevelId.getOpName());
            sb.append("], ");            
        }
        if( (CreateUserId != null) || 
            opCreateUserId.equals( FilterBeanOp.IS_NULL ) || 
            opCreateUserId.equals( FilterBeanOp.IS_NOT_NULL ) 
        ){
            sb.append("CreateUserId=[");
            sb.append(getCreateUserId());
            sb.append("];op=[");
            sb.append(opCreateUserId.getOpName());
            sb.append("], ");            
        }
        if( (CreateTs != null) || 
            opCreateTs.equals( FilterBeanOp.IS_NULL ) || 
            opCreateTs.equals( FilterBeanOp.IS_NOT_NULL ) 
        ){
            sb.append("CreateTs=[");
            sb.append(getCreateTs());
            sb.append("];op=[");
            sb.append(opCreateTs.getOpName());
            sb.append("], ");            
        }
        if( (UpdateUserId != null) || 
            opUpdateUserId.equals( FilterBeanOp.IS_NULL ) || 
            opUpdateUserId.equals( FilterBeanOp.IS_NOT_NULL ) 
        ){
            sb.append("UpdateUserId=[");
            sb.append(getUpdateUserId());
            sb.append("];op=[");
            sb.append(opUpdateUserId.getOpName());
            sb.append("], ");            
        }
        if( (UpdateTs != null) || 
            opUpdateTs.equals( FilterBeanOp.IS_NULL ) || 
            opUpdateTs.equals( FilterBeanOp.IS_NOT_NULL ) 
        ){
            sb.append("UpdateTs=[");
            sb.append(getUpdateTs());
            sb.append("];op=[");
            sb.append(opUpdateTs.getOpName());
            sb.append("], ");            
        }
        if( (PackingListBcLevelNmTcd != null) || 
            opPackingListBcLevelNmTcd.equals( FilterBeanOp.IS_NULL ) || 
            opPackingListBcLevelNmTcd.equals( FilterBeanOp.IS_NOT_NULL ) 
        ){
            sb.append("PackingListBcLevelNmTcd=[");
            sb.append(getPackingListBcLevelNmTcd());
            sb.append("];op=[");
            sb.append(opPackingListBcLevelNmTcd.getOpName());
            sb.append("], ");            
        }
        if( (PackingListBcLevelSn != null) || 
            opPackingListBcLevelSn.equals( FilterBeanOp.IS_NULL ) || 
            opPackingListBcLevelSn.equals( FilterBeanOp.IS_NOT_NULL ) 
        ){
            sb.append("PackingListBcLevelSn=[");
            sb.append(getPackingListBcLevelSn());
            sb.append("];op=[");
            sb.append(opPackingListBcLevelSn.getOpName());
            sb.append("], ");            
        }
        sb.append('.');
        return sb.toString();
    }
    
    /**
     * Operators and parameter lists take no part in this comparison; whether two filters are equal
     * rests only on what the superclass compares.
     */
    public boolean equals(Object obj) {
      return super.equals(obj);
    }

    /**
     * Uses the same superclass logic as equals, so equal filters still produce equal hash codes.
     */
    public int hashCode() {
      return super.hashCode();
    }
}
