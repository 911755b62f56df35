/*
 * Holds query criteria for RL_FLEX_FIELD_SCHED_DATA rows. The inherited bean fields carry single
 * values. For each of the eight columns, this subclass adds a comparison operator, which starts as
 * IS_EQUAL, and a list of extra parameter values. Callers set an operator and add values per
 * column, then read them back through the getOp and Params getters. resetOps returns every
 * operator and list to its starting state. toString reports only the columns that carry a value or
 * a null-test operator, while equality stays that of the base bean.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Bean Filter object for the RL_FLEX_FIELD_SCHED_DATA table.
 */
public class RlFlexFieldSchedDataFilterBean extends RlFlexFieldSchedDataBean {
    
    
    /**
     * One operator per column, all starting as IS_EQUAL; resetOps puts them back to that value, so
     * an operator is null only if a caller passes null to its setter.
     */
    protected FilterBeanOp opRlFlexFieldSchedDataId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRlScheduleId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzFlexFieldDefnId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opFlexFieldValueTx = FilterBeanOp.IS_EQUAL;
    
    

    /**
     * Raw, unchecked value lists, one per column, so the Collection overloads can mix element
     * types into them; ArrayList keeps duplicates and insertion order, so adding the same id twice
     * stores it twice.
     */
    protected Collection colRlFlexFieldSchedDataId = new ArrayList();
    protected Collection colRlScheduleId = new ArrayList();
    protected Collection colEzFlexFieldDefnId = new ArrayList();
    protected Collection colCreateTs = new ArrayList();
    protected Collection colCreateUserId = new ArrayList();
    protected Collection colUpdateTs = new ArrayList();
    protected Collection colUpdateUserId = new ArrayList();
    protected Collection colFlexFieldValueTx = new ArrayList();
    
    

    public void setOpRlFlexFieldSchedDataId(FilterBeanOp op){
        opRlFlexFieldSchedDataId = op;
    }

    public FilterBeanOp getOpRlFlexFieldSchedDataId(){
        return opRlFlexFieldSchedDataId;
    }

    /**
     * Boxes the primitive into a Long so the list holds the same element type as the Long
     * overload; this is the only column with a primitive overload.
     */
    public void addRlFlexFieldSchedDataId(long in){
        colRlFlexFieldSchedDataId.add(new Long(in));
    }

    public void addRlFlexFieldSchedDataId(Long in){
        colRlFlexFieldSchedDataId.add(in);
    }

    /**
     * Copies each element of the given collection into the list; a null argument makes
     * ArrayList.addAll throw NullPointerException.
     */
    public void addRlFlexFieldSchedDataId(Collection in){
        colRlFlexFieldSchedDataId.addAll(in);
    }

    /**
     * Returns the live list, not a copy, so changes the caller makes alter this filter and are
     * wiped by resetOps.
     */
    public Collection getRlFlexFieldSchedDataIdParams(){
        return colRlFlexFieldSchedDataId;
    }

    public void setOpRlScheduleId(FilterBeanOp op){
        opRlScheduleId = op;
    }

    public FilterBeanOp getOpRlScheduleId(){
        return opRlScheduleId;
    }

    public void addRlScheduleId(Long in){
        colRlScheduleId.add(in);
    }

    public void addRlScheduleId(Collection in){
        colRlScheduleId.addAll(in);
    }

    public Collection getRlScheduleIdParams(){
        return colRlScheduleId;
    }

    public void setOpEzFlexFieldDefnId(FilterBeanOp op){
        opEzFlexFieldDefnId = op;
    }

    public FilterBeanOp getOpEzFlexFieldDefnId(){
        return opEzFlexFieldDefnId;
    }

    public void addEzFlexFieldDefnId(Long in){
        colEzFlexFieldDefnId.add(in);
    }

    public void addEzFlexFieldDefnId(Collection in){
        colEzFlexFieldDefnId.addAll(in);
    }

    public Collection getEzFlexFieldDefnIdParams(){
        return colEzFlexFieldDefnId;
    }

    public void setOpCreateTs(FilterBeanOp op){
        opCreateTs = op;
    }

    public FilterBeanOp getOpCreateTs(){
        return opCreateTs;
    }

    public void addCreateTs(EzDate in){
        colCreateTs.add(in);
    }

    public void addCreateTs(Collection in){
        colCreateTs.addAll(in);
    }

    public Collection getCreateTsParams(){
        return colCreateTs;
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

    /**
     * Stores the operator as given; if null is passed, a later toString call throws
     * NullPointerException when FlexFieldValueTx is also null, because it then calls equals on the
     * operator.
     */
    public void setOpFlexFieldValueTx(FilterBeanOp op){
        opFlexFieldValueTx = op;
    }

    public FilterBeanOp getOpFlexFieldValueTx(){
        return opFlexFieldValueTx;
    }

    /**
     * Text values are stored exactly as passed, with no trimming or escaping here.
     */
    public void addFlexFieldValueTx(String in){
        colFlexFieldValueTx.add(in);
    }

    public void addFlexFieldValueTx(Collection in){
        colFlexFieldValueTx.addAll(in);
    }

    public Collection getFlexFieldValueTxParams(){
        return colFlexFieldValueTx;
    }
    
    

    /**
     * Restores every operator to IS_EQUAL and empties every value list, but leaves the inherited
     * single-value fields such as RlScheduleId untouched, so a reused filter still carries them.
     */
    public  void resetOps() {
        opRlFlexFieldSchedDataId = FilterBeanOp.IS_EQUAL;
        colRlFlexFieldSchedDataId.clear();
        opRlScheduleId = FilterBeanOp.IS_EQUAL;
        colRlScheduleId.clear();
        opEzFlexFieldDefnId = FilterBeanOp.IS_EQUAL;
        colEzFlexFieldDefnId.clear();
        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear();
        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear();
        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear();
        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear();
        opFlexFieldValueTx = FilterBeanOp.IS_EQUAL;
        colFlexFieldValueTx.clear();
    }

    /**
     * Builds a debug description that lists only active columns. A column counts when its field
     * holds a value, or when its operator is IS_NULL or IS_NOT_NULL, since those tests need no
     * value. The id is compared against -1 as its unset marker and the other fields against null,
     * and the value lists are never printed. For example, with only RlScheduleId set to 5 and
     * default operators, the result is the header, then RlScheduleId=[5];op=[ followed by
     * IS_EQUAL's name and "], ", then a final period.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("RlFlexFieldSchedData filter:");
        if (RlFlexFieldSchedDataId != -1 ||
            this.opRlFlexFieldSchedDataId.equals(FilterBeanOp.IS_NULL) ||
            this.opRlFlexFieldSchedDataId.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append("RlFlexFieldSchedDataId=[");
            sb.append(getRlFlexFieldSchedDataId());
            sb.append("];op=[");
            sb.append(this.opRlFlexFieldSchedDataId.getOpName());
            sb.append("], ");
        }
        if (RlScheduleId != null ||
            this.opRlScheduleId.equals(FilterBeanOp.IS_NULL) ||
            this.opRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append("RlScheduleId=[");
            sb.append(getRlScheduleId());
            sb.append("];op=[");
            sb.append(this.opRlScheduleId.getOpName());
            sb.append("], ");
        }
        if (EzFlexFieldDefnId != null ||
            this.opEzFlexFieldDefnId.equals(FilterBeanOp.IS_NULL) ||
            this.opEzFlexFieldDefnId.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append("EzFlexFieldDefnId=[");
            sb.append(getEzFlexFieldDefnId());
            sb.append("];op=[");
            sb.append(this.opEzFlexFieldDefnId.getOpName());
            sb.append("], ");
        }
        if (CreateTs != null ||
            this.opCreateTs.equals(FilterBeanOp.IS_NULL) ||
            this.opCreateTs.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append("CreateTs=[");
            sb.append(getCreateTs());
            sb.append("];op=[");
            sb.append(this.opCreateTs.getOpName());
            sb.append("], ");
        }
        if (CreateUserId != null ||
            this.opCreateUserId.equals(FilterBeanOp.IS_NULL) ||
            this.opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append("CreateUserId=[");
            sb.append(getCreateUserId());
            sb.append("];op=[");
            sb.append(this.opCreateUserId.getOpName());
            sb.append("], ");
        }
        if (UpdateTs != null ||
            this.opUpdateTs.equals(FilterBeanOp.IS_NULL) ||
            this.opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append("UpdateTs=[");
            sb.append(getUpdateTs());
            sb.append("];op=[");
            sb.append(this.opUpdateTs.getOpName());
            sb.append("], ");
        }
        if (UpdateUserId != null ||
            this.opUpdateUserId.equals(FilterBeanOp.IS_NULL) ||
            this.opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append("UpdateUserId=[");
            sb.append(getUpdateUserId());
            sb.append("];op=[");
            sb.append(this.opUpdateUserId.getOpName());
            sb.append("], ");
        }
        if (FlexFieldValueTx != null ||
            this.opFlexFieldValueTx.equals(FilterBeanOp.IS_NULL) ||
            this.opFlexFieldValueTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
            sb.append("FlexFieldValueTx=[");
            sb.append(getFlexFieldValueTx());
            sb.append("];op=[");
            sb.append(this.opFlexFieldValueTx.getOpName());
            sb.append("], ");
        }
        // The period closes the string even when no column qualified, which gives just the header
        // followed by a period.
        sb.append('.');
        return sb.toString();
    }
   
    /**
     * Compares using the RlFlexFieldSchedDataBean equality.
     * @param obj object to compare this filter against.
     * @return boolean Returns true if the records are the same.
     */
    public boolean equals(Object obj) {
       // Delegates entirely to the base bean, so two filters with identical field values but
       // different operators or value lists compare equal.
       return super.equals(obj);
    }
 
    /**
     * Stays consistent with equals by using the same base-bean hash.
     */
    public int hashCode() {
       return super.hashCode();
    }

}
