/*
 * Query filter for HL_STEP_SCREEN that extends the row bean: each of the three columns keeps its
 * single value from the bean plus an operator, IS_EQUAL by default, and a list of extra values.
 * Callers set operators and add values, then read them back through the getOp and Params methods.
 * resetOps returns every operator to IS_EQUAL and empties every list but leaves the inherited
 * single values unchanged. toString lists only columns that hold a value or use a null-testing
 * operator.
 */
package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

public class HlStepScreenFilterBean extends HlStepScreenBean {

    protected FilterBeanOp opHlStepScreenId = FilterBeanOp.IS_EQUAL; 
    protected FilterBeanOp opHlStepId = FilterBeanOp.IS_EQUAL; 
    protected FilterBeanOp opHlScreenId = FilterBeanOp.IS_EQUAL; 
    /**
     * The lists are raw, mutable, and handed out directly by the Params getters, so a caller that
     * changes a returned collection changes the filter.
     */
    protected Collection colHlStepScreenId = new ArrayList(); 
    protected Collection colHlStepId = new ArrayList(); 
    protected Collection colHlScreenId = new ArrayList(); 

    public void setOpHlStepScreenId(FilterBeanOp op) {
        this.opHlStepScreenId = op;
    } //end method

    public FilterBeanOp getOpHlStepScreenId() {
        return opHlStepScreenId;
    } //end method

    /**
     * Only the step-screen id accepts a primitive, which is boxed before it is stored.
     */
    public void addHlStepScreenId(long in) {
        this.colHlStepScreenId.add(new Long(in));
    } //end method

    public void addHlStepScreenId(Long in) {
        this.colHlStepScreenId.add(in);
    } //end method

    /**
     * addAll rejects a null collection with NullPointerException, while the single-value adders
     * accept null.
     */
    public void addHlStepScreenId(Collection in) {
        this.colHlStepScreenId.addAll(in);
    } //end method

    public Collection getHlStepScreenIdParams() {
        return this.colHlStepScreenId;
    } //end method

    public void setOpHlStepId(FilterBeanOp op) {
        this.opHlStepId = op;
    } //end method

    public FilterBeanOp getOpHlStepId() {
        return opHlStepId;
    } //end method

    public void addHlStepId(Long in) {
        this.colHlStepId.add(in);
    } //end method

    public void addHlStepId(Collection in) {
        this.colHlStepId.addAll(in);
    } //end method

    public Collection getHlStepIdParams() {
        return this.colHlStepId;
    } //end method

    public void setOpHlScreenId(FilterBeanOp op) {
        this.opHlScreenId = op;
    } //end method

    public FilterBeanOp getOpHlScreenId() {
        return opHlScreenId;
    } //end method

    public void addHlScreenId(Long in) {
        this.colHlScreenId.add(in);
    } //end method

    public void addHlScreenId(Collection in) {
        this.colHlScreenId.addAll(in);
    } //end method

    public Collection getHlScreenIdParams() {
        return this.colHlScreenId;
    } //end method

    /**
     * Clearing rather than replacing the lists also empties any collection a caller got earlier
     * from a Params getter.
     */
    public void resetOps(){
        this.opHlStepScreenId = FilterBeanOp.IS_EQUAL;
        this.colHlStepScreenId.clear();
        this.opHlStepId = FilterBeanOp.IS_EQUAL;
        this.colHlStepId.clear();
        this.opHlScreenId = FilterBeanOp.IS_EQUAL;
        this.colHlScreenId.clear();

    }

    public String toString() {
        StringBuffer sb = new StringBuffer("HlStepScreen filter:");

        // HlStepScreenId is a primitive where -1 means unset; with -1 and op IS_NULL the entry
        // still prints, as "HlStepScreenId=[-1];op=[...]".
        if ((this.HlStepScreenId != -1) || this.opHlStepScreenId.equals(FilterBeanOp.IS_NULL) ||  this.opHlStepScreenId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("HlStepScreenId=[");
            sb.append(getHlStepScreenId());
            sb.append("];op=[");
            sb.append(this.opHlStepScreenId.getOpName());
            sb.append("], ");
        } //end


        // The Long fields count as set when non-null; a null value still prints under IS_NULL or
        // IS_NOT_NULL, since those operators need no value.
        if ((this.HlStepId != null) || this.opHlStepId.equals(FilterBeanOp.IS_NULL) ||  this.opHlStepId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("HlStepId=[");
            sb.append(getHlStepId());
            sb.append("];op=[");
            sb.append(this.opHlStepId.getOpName());
            sb.append("], ");
        } //end


        if ((this.HlScreenId != null) || this.opHlScreenId.equals(FilterBeanOp.IS_NULL) ||  this.opHlScreenId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("HlScreenId=[");
            sb.append(getHlScreenId());
            sb.append("];op=[");
            sb.append(this.opHlScreenId.getOpName());
            sb.append("], ");
        } //end


        // The value lists never appear in this text, only the single values and operators.
        sb.append('.');
        return sb.toString();
    } //end method toString

    /**
     * Delegating to the bean means operators and value lists are ignored: two filters with the
     * same column values but different operators are equal and share a hash code.
     */
    public boolean equals(Object obj) {
        return super.equals(obj);
    } // end method equals

    public int hashCode() {
        return super.hashCode();
    } // end method hashCode

}
