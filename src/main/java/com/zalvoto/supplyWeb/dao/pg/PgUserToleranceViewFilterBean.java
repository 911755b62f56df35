/*
 * Holds query criteria for PgUserToleranceView rows. It inherits one value field per column from
 * PgUserToleranceViewBean and adds, for each of nine columns, a FilterBeanOp and an ArrayList of
 * extra parameter values. Callers set ops and add values, then pass the bean to code that reads
 * them back through the getOp... and get...Params accessors. resetOps puts every op back to
 * IS_EQUAL and empties every list so one instance can be reused, but it leaves the inherited
 * values alone. toString reports only columns whose inherited value is set or whose op is IS_NULL
 * or IS_NOT_NULL.
 */
package com.zalvoto.supplyWeb.dao.pg;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

public class PgUserToleranceViewFilterBean extends PgUserToleranceViewBean {

    public PgUserToleranceViewFilterBean() {
    }

    //	EvPgToleranceId
    protected FilterBeanOp opEvPgToleranceId = FilterBeanOp.IS_EQUAL;
    /**
     * Every op starts as IS_EQUAL, the same value resetOps restores, so a column whose op is never
     * set keeps IS_EQUAL.
     */
    protected FilterBeanOp opPgHeaderId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEvAlertSubscriptionId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzUserContactId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEvEventTypeId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPgDetailId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opTolerancePct = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opToleranceNo = FilterBeanOp.IS_EQUAL;
    /**
     * The parameter lists are raw ArrayLists that keep insertion order and duplicates. The
     * single-value add methods take Long, or Double for TolerancePct, but the Collection overloads
     * accept elements of any type without a check.
     */
    protected Collection colEvPgToleranceId = new ArrayList();
    protected Collection colPgHeaderId = new ArrayList();
    protected Collection colEvAlertSubscriptionId = new ArrayList();
    protected Collection colEzUserContactId = new ArrayList();
    protected Collection colEvEventTypeId = new ArrayList();
    protected Collection colPtBuyerPartMstrId = new ArrayList();
    protected Collection colPgDetailId = new ArrayList();
    protected Collection colTolerancePct = new ArrayList();
    protected Collection colToleranceNo = new ArrayList();


    /**
     * Stores the op as given with no null check; toString calls equals on every op, so each op
     * must be non-null by the time the bean is printed.
     */
    public void setOpEvPgToleranceId(FilterBeanOp fbOp) {
        this.opEvPgToleranceId = fbOp;
    }

    public FilterBeanOp getOpEvPgToleranceId() {
        return this.opEvPgToleranceId;
    }

    /**
     * Appends to the list rather than replacing it, so calling twice with 7 leaves [7, 7]; a null
     * argument is stored as a null element.
     */
    public void addEvPgToleranceId(Long anEvPgToleranceId) {
        colEvPgToleranceId.add(anEvPgToleranceId);
    }

    /**
     * Copies the argument's elements into this bean's own list via addAll, so later changes to the
     * argument do not show here; a null collection makes addAll throw NullPointerException.
     */
    public void addEvPgToleranceId(Collection evPgToleranceIdCol) {
        colEvPgToleranceId.addAll(evPgToleranceIdCol);
    }

    /**
     * Returns the live internal list, not a copy: adding to or clearing the result changes this
     * filter, and a later resetOps empties the list that earlier callers hold.
     */
    public Collection getEvPgToleranceIdParams() {
        return this.colEvPgToleranceId;
    }

    public void setOpPgHeaderId(FilterBeanOp fbOp) {
        this.opPgHeaderId = fbOp;
    }

    public FilterBeanOp getOpPgHeaderId() {
        return this.opPgHeaderId;
    }

    public void addPgHeaderId(Long aPgHeaderId) {
        colPgHeaderId.add(aPgHeaderId);
    }

    public void addPgHeaderId(Collection pgHeaderIdCol) {
        colPgHeaderId.addAll(pgHeaderIdCol);
    }

    public Collection getPgHeaderIdParams() {
        return this.colPgHeaderId;
    }

    public void setOpEvAlertSubscriptionId(FilterBeanOp fbOp) {
        this.opEvAlertSubscriptionId = fbOp;
    }

    public FilterBeanOp getOpEvAlertSubscriptionId() {
        return this.opEvAlertSubscriptionId;
    }

    public void addEvAlertSubscriptionId(Long anEvAlertSubscriptionId) {
        colEvAlertSubscriptionId.add(anEvAlertSubscriptionId);
    }

    public void addEvAlertSubscriptionId(Collection evAlertSubscriptionIdCol) {
        colEvAlertSubscriptionId.addAll(evAlertSubscriptionIdCol);
    }

    public Collection getEvAlertSubscriptionIdParams() {
        return this.colEvAlertSubscriptionId;
    }

    public void setOpEzUserContactId(FilterBeanOp fbOp) {
        this.opEzUserContactId = fbOp;
    }

    public FilterBeanOp getOpEzUserContactId() {
        return this.opEzUserContactId;
    }

    public void addEzUserContactId(Long anEzUserContactId) {
        colEzUserContactId.add(anEzUserContactId);
    }

    public void addEzUserContactId(Collection ezUserContactIdCol) {
        colEzUserContactId.addAll(ezUserContactIdCol);
    }

    public Collection getEzUserContactIdParams() {
        return this.colEzUserContactId;
    }

    public void setOpEvEventTypeId(FilterBeanOp fbOp) {
        this.opEvEventTypeId = fbOp;
    }

    public FilterBeanOp getOpEvEventTypeId() {
        return this.opEvEventTypeId;
    }

    public void addEvEventTypeId(Long anEvEventTypeId) {
        colEvEventTypeId.add(anEvEventTypeId);
    }

    public void addEvEventTypeId(Collection evEventTypeIdCol) {
        colEvEventTypeId.addAll(evEventTypeIdCol);
    }

    public Collection getEvEventTypeIdParams() {
        return this.colEvEventTypeId;
    }

    public void setOpPtBuyerPartMstrId(FilterBeanOp fbOp) {
        this.opPtBuyerPartMstrId = fbOp;
    }

    public FilterBeanOp getOpPtBuyerPartMstrId() {
        return this.opPtBuyerPartMstrId;
    }

    public void addPtBuyerPartMstrId(Long aPtBuyerPartMstrId) {
        colPtBuyerPartMstrId.add(aPtBuyerPartMstrId);
    }

    public void addPtBuyerPartMstrId(Collection ptBuyerPartMstrIdCol) {
        colPtBuyerPartMstrId.addAll(ptBuyerPartMstrIdCol);
    }

    public Collection getPtBuyerPartMstrIdParams() {
        return this.colPtBuyerPartMstrId;
    }

    public void setOpPgDetailId(FilterBeanOp fbOp) {
        this.opPgDetailId = fbOp;
    }

    public FilterBeanOp getOpPgDetailId() {
        return this.opPgDetailId;
    }

    public void addPgDetailId(Long aPgDetailId) {
        colPgDetailId.add(aPgDetailId);
    }

    public void addPgDetailId(Collection pgDetailIdCol) {
        colPgDetailId.addAll(pgDetailIdCol);
    }

    public Collection getPgDetailIdParams() {
        return this.colPgDetailId;
    }

    public void setOpTolerancePct(FilterBeanOp fbOp) {
        this.opTolerancePct = fbOp;
    }

    public FilterBeanOp getOpTolerancePct() {
        return this.opTolerancePct;
    }

    /**
     * TolerancePct is the only column whose single-value add takes Double; its list otherwise
     * behaves like the Long lists.
     */
    public void addTolerancePct(Double aTolerancePct) {
        colTolerancePct.add(aTolerancePct);
    }

    public void addTolerancePct(Collection tolerancePctCol) {
        colTolerancePct.addAll(tolerancePctCol);
    }

    public Collection getTolerancePctParams() {
        return this.colTolerancePct;
    }

    public void setOpToleranceNo(FilterBeanOp fbOp) {
        this.opToleranceNo = fbOp;
    }

    public FilterBeanOp getOpToleranceNo() {
        return this.opToleranceNo;
    }

    public void addToleranceNo(Long aToleranceNo) {
        colToleranceNo.add(aToleranceNo);
    }

    public void addToleranceNo(Collection toleranceNoCol) {
        colToleranceNo.addAll(toleranceNoCol);
    }

    public Collection getToleranceNoParams() {
        return this.colToleranceNo;
    }

    /**
     * Restores each of the nine ops to IS_EQUAL and clears each list in place, so lists already
     * handed out by the get...Params methods become empty too. Inherited column values such as
     * EvPgToleranceId are not touched, so a reused filter still carries them.
     */
    public void resetOps() {

        //		EvPgToleranceId
        opEvPgToleranceId = FilterBeanOp.IS_EQUAL;
        colEvPgToleranceId.clear();

        opPgHeaderId = FilterBeanOp.IS_EQUAL;
        colPgHeaderId.clear();

        opEvAlertSubscriptionId = FilterBeanOp.IS_EQUAL;
        colEvAlertSubscriptionId.clear();

        opEzUserContactId = FilterBeanOp.IS_EQUAL;
        colEzUserContactId.clear();

        opEvEventTypeId = FilterBeanOp.IS_EQUAL;
        colEvEventTypeId.clear();

        opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
        colPtBuyerPartMstrId.clear();

        opPgDetailId = FilterBeanOp.IS_EQUAL;
        colPgDetailId.clear();

        opTolerancePct = FilterBeanOp.IS_EQUAL;
        colTolerancePct.clear();

        opToleranceNo = FilterBeanOp.IS_EQUAL;
        colToleranceNo.clear();
    }

    /**
     * Builds one entry per column in declaration order, including a column when its inherited
     * value is non-null or its op is IS_NULL or IS_NOT_NULL; the parameter lists are never
     * printed. Example: with only EvPgToleranceId set and its getter returning 5, the result is
     * "PgUserToleranceView filter:EvPgToleranceId=[5];op=[" plus the op name plus "], .", keeping
     * the trailing comma before the final period.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("PgUserToleranceView filter:");

        //		EvPgToleranceId
        if (EvPgToleranceId != null || opEvPgToleranceId.equals(FilterBeanOp.IS_NULL) || opEvPgToleranceId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EvPgToleranceId=[");
            sb.append(getEvPgToleranceId());
            sb.append("];op=[");
            sb.append(opEvPgToleranceId.getOpName());
            sb.append("], ");
        }
        // With IS_NULL or IS_NOT_NULL the entry appears even when PgHeaderId is null, so the op is
        // still reported.
        if (PgHeaderId != null || opPgHeaderId.equals(FilterBeanOp.IS_NULL) || opPgHeaderId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PgHeaderId=[");
            sb.append(getPgHeaderId());
            sb.append("];op=[");
            sb.append(opPgHeaderId.getOpName());
            sb.append("], ");
        }
        if (EvAlertSubscriptionId != null || opEvAlertSubscriptionId.equals(FilterBeanOp.IS_NULL) || opEvAlertSubscriptionId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EvAlertSubscriptionId=[");
            sb.append(getEvAlertSubscriptionId());
            sb.append("];op=[");
            sb.append(opEvAlertSubscriptionId.getOpName());
            sb.append("], ");
        }
        if (EzUserContactId != null || opEzUserContactId.equals(FilterBeanOp.IS_NULL) || opEzUserContactId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzUserContactId=[");
            sb.append(getEzUserContactId());
            sb.append("];op=[");
            sb.append(opEzUserContactId.getOpName());
            sb.append("], ");
        }
        if (EvEventTypeId != null || opEvEventTypeId.equals(FilterBeanOp.IS_NULL) || opEvEventTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EvEventTypeId=[");
            sb.append(getEvEventTypeId());
            sb.append("];op=[");
            sb.append(opEvEventTypeId.getOpName());
            sb.append("], ");
        }
        if (PtBuyerPartMstrId != null || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PtBuyerPartMstrId=[");
            sb.append(getPtBuyerPartMstrId());
            sb.append("];op=[");
            sb.append(opPtBuyerPartMstrId.getOpName());
            sb.append("], ");
        }
        if (PgDetailId != null || opPgDetailId.equals(FilterBeanOp.IS_NULL) || opPgDetailId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PgDetailId=[");
            sb.append(getPgDetailId());
            sb.append("];op=[");
            sb.append(opPgDetailId.getOpName());
            sb.append("], ");
        }
        if (TolerancePct != null || opTolerancePct.equals(FilterBeanOp.IS_NULL) || opTolerancePct.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("TolerancePct=[");
            sb.append(getTolerancePct());
            sb.append("];op=[");
            sb.append(opTolerancePct.getOpName());
            sb.append("], ");
        }
        if (ToleranceNo != null || opToleranceNo.equals(FilterBeanOp.IS_NULL) || opToleranceNo.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ToleranceNo=[");
            sb.append(getToleranceNo());
            sb.append("];op=[");
            sb.append(opToleranceNo.getOpName());
            sb.append("], ");
        }


        // Appended unconditionally, so a filter with no qualifying column prints just
        // "PgUserToleranceView filter:.".
        sb.append('.');
        return sb.toString();
    }

    /**
     * Delegates wholly to the superclass, so the ops and parameter lists declared here take no
     * part in the comparison; hashCode delegates the same way, which keeps the two consistent.
     */
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    public int hashCode() {
        return super.hashCode();
    }


}
