/*
 * Extends the schedule bean into a query filter: for each of eleven columns it keeps a comparison
 * operator and a list of parameter values, alongside the single value the bean already holds.
 * Callers pick an operator with a setOp method, add one or more values with the add overloads, and
 * read both back through the getOp and get...Params accessors. Every operator starts as IS_EQUAL
 * and every list starts empty. resetOps puts all eleven pairs back in that state, so one instance
 * can be reused between searches. toString reports the inherited single values, never the lists.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * RlDemandSchedule dao filter bean
 *
 */
public class RlDemandScheduleFilterBean extends RlDemandScheduleBean {

    /**
     * Each operator pairs with the col list of the same suffix below and starts as IS_EQUAL, so a
     * column whose setOp method is never called keeps IS_EQUAL.
     */
    protected FilterBeanOp opRlDemandScheduleId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRlDemandId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCurrentRlScheduleId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPreviousRlScheduleId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opTopPeckingOrderYn = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opProcessNetchangeYn = FilterBeanOp.IS_EQUAL;
    /**
     * Raw, mutable lists. Elements are not type-checked, so the Long, EzDate or Boolean typing
     * holds only through the single-value add overloads, while the Collection overloads accept
     * elements of any type. Duplicates are kept as added.
     */
    protected Collection colRlDemandScheduleId = new ArrayList();
    protected Collection colRlDemandId = new ArrayList();
    protected Collection colGwDocumentTypeId = new ArrayList();
    protected Collection colCurrentRlScheduleId = new ArrayList();
    protected Collection colPreviousRlScheduleId = new ArrayList();
    protected Collection colCreateUserId = new ArrayList();
    protected Collection colCreateTs = new ArrayList();
    protected Collection colUpdateUserId = new ArrayList();
    protected Collection colUpdateTs = new ArrayList();
    protected Collection colTopPeckingOrderYn = new ArrayList();
    protected Collection colProcessNetchangeYn = new ArrayList();

    /**
     * There is no null check here, but the operator must not be null, because toString calls
     * equals on it for this column.
     */
    public void setOpRlDemandScheduleId(FilterBeanOp op) {
        opRlDemandScheduleId = op;
    }

    public FilterBeanOp getOpRlDemandScheduleId() {
        return opRlDemandScheduleId;
    }

    /**
     * Only this column has a primitive overload; it boxes the long, so addRlDemandScheduleId(7)
     * stores a Long of 7 just as the Long overload would.
     */
    public void addRlDemandScheduleId(long in) {
        colRlDemandScheduleId.add(new Long(in));
    }

    public void addRlDemandScheduleId(Long in) {
        colRlDemandScheduleId.add(in);
    }

    /**
     * Copies the elements of in through addAll, so the list passed in is not kept and later
     * changes to it do not reach this filter; a null argument makes addAll throw
     * NullPointerException.
     */
    public void addRlDemandScheduleId(Collection in) {
        colRlDemandScheduleId.addAll(in);
    }

    /**
     * Returns the live list, not a copy, so anything a caller adds or removes changes this filter,
     * and resetOps empties the very object the caller holds.
     */
    public Collection getRlDemandScheduleIdParams() {
        return colRlDemandScheduleId;
    }

    public void setOpRlDemandId(FilterBeanOp op) {
        opRlDemandId = op;
    }

    public FilterBeanOp getOpRlDemandId() {
        return opRlDemandId;
    }

    public void addRlDemandId(Long in) {
        colRlDemandId.add(in);
    }

    public void addRlDemandId(Collection in) {
        colRlDemandId.addAll(in);
    }

    public Collection getRlDemandIdParams() {
        return colRlDemandId;
    }

    public void setOpGwDocumentTypeId(FilterBeanOp op) {
        opGwDocumentTypeId = op;
    }

    public FilterBeanOp getOpGwDocumentTypeId() {
        return opGwDocumentTypeId;
    }

    public void addGwDocumentTypeId(Long in) {
        colGwDocumentTypeId.add(in);
    }

    public void addGwDocumentTypeId(Collection in) {
        colGwDocumentTypeId.addAll(in);
    }

    public Collection getGwDocumentTypeIdParams() {
        return colGwDocumentTypeId;
    }

    public void setOpCurrentRlScheduleId(FilterBeanOp op) {
        opCurrentRlScheduleId = op;
    }

    public FilterBeanOp getOpCurrentRlScheduleId() {
        return opCurrentRlScheduleId;
    }

    public void addCurrentRlScheduleId(Long in) {
        colCurrentRlScheduleId.add(in);
    }

    public void addCurrentRlScheduleId(Collection in) {
        colCurrentRlScheduleId.addAll(in);
    }

    public Collection getCurrentRlScheduleIdParams() {
        return colCurrentRlScheduleId;
    }

    public void setOpPreviousRlScheduleId(FilterBeanOp op) {
        opPreviousRlScheduleId = op;
    }

    public FilterBeanOp getOpPreviousRlScheduleId() {
        return opPreviousRlScheduleId;
    }

    public void addPreviousRlScheduleId(Long in) {
        colPreviousRlScheduleId.add(in);
    }

    public void addPreviousRlScheduleId(Collection in) {
        colPreviousRlScheduleId.addAll(in);
    }

    public Collection getPreviousRlScheduleIdParams() {
        return colPreviousRlScheduleId;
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

    public void setOpCreateTs(FilterBeanOp op) {
        opCreateTs = op;
    }

    public FilterBeanOp getOpCreateTs() {
        return opCreateTs;
    }

    public void addCreateTs(EzDate in) {
        colCreateTs.add(in);
    }

    public void addCreateTs(Collection in) {
        colCreateTs.addAll(in);
    }

    public Collection getCreateTsParams() {
        return colCreateTs;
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

    public void setOpTopPeckingOrderYn(FilterBeanOp op) {
        opTopPeckingOrderYn = op;
    }

    public FilterBeanOp getOpTopPeckingOrderYn() {
        return opTopPeckingOrderYn;
    }

    /**
     * The two Yn columns hold Boolean values rather than Long or EzDate; a null Boolean is stored
     * as an ordinary element.
     */
    public void addTopPeckingOrderYn(Boolean in) {
        colTopPeckingOrderYn.add(in);
    }

    public void addTopPeckingOrderYn(Collection in) {
        colTopPeckingOrderYn.addAll(in);
    }

    public Collection getTopPeckingOrderYnParams() {
        return colTopPeckingOrderYn;
    }
    
    public void setOpProcessNetchangeYn(FilterBeanOp op) {
        opProcessNetchangeYn = op;
    }

    public FilterBeanOp getOpProcessNetchangeYn() {
        return opProcessNetchangeYn;
    }

    public void addProcessNetchangeYn(Boolean in) {
        colProcessNetchangeYn.add(in);
    }

    public void addProcessNetchangeYn(Collection in) {
        colProcessNetchangeYn.addAll(in);
    }

    public Collection getProcessNetchangeYnParams() {
        return colProcessNetchangeYn;
    }

    /**
     * Sets every operator back to IS_EQUAL and clears every list in place, so lists returned
     * earlier by the Params getters become empty too. Inherited single values are not touched, so
     * toString can still report them after a reset.
     */
    public void resetOps() {
        opRlDemandScheduleId = FilterBeanOp.IS_EQUAL;
        colRlDemandScheduleId.clear();
        opRlDemandId = FilterBeanOp.IS_EQUAL;
        colRlDemandId.clear();
        opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;
        colGwDocumentTypeId.clear();
        opCurrentRlScheduleId = FilterBeanOp.IS_EQUAL;
        colCurrentRlScheduleId.clear();
        opPreviousRlScheduleId = FilterBeanOp.IS_EQUAL;
        colPreviousRlScheduleId.clear();
        opCreateUserId = FilterBeanOp.IS_EQUAL;
        colCreateUserId.clear();
        opCreateTs = FilterBeanOp.IS_EQUAL;
        colCreateTs.clear();
        opUpdateUserId = FilterBeanOp.IS_EQUAL;
        colUpdateUserId.clear();
        opUpdateTs = FilterBeanOp.IS_EQUAL;
        colUpdateTs.clear();
        opTopPeckingOrderYn = FilterBeanOp.IS_EQUAL;
        colTopPeckingOrderYn.clear();
        opProcessNetchangeYn = FilterBeanOp.IS_EQUAL;
        colProcessNetchangeYn.clear();
    }

    /**
     * {@inheritDoc}
     * @see java.lang.Object#toString()
     */
    public String toString() {
        // Starts from the fixed prefix and adds one Name=[value];op=[opName], segment for each
        // column that qualifies, then a closing period. Example: with RlDemandScheduleId at -1,
        // RlDemandId at 5 and every other value null under IS_EQUAL, the result is the prefix,
        // then RlDemandId=[5];op=[ plus the IS_EQUAL name plus "], ", then a period.
        StringBuffer sb = new StringBuffer("RlDemandSchedule filter:");
        // The schedule id is compared with -1L rather than null, so -1 means unset for this
        // column. Any column also prints when its operator is IS_NULL or IS_NOT_NULL, so a null
        // test is shown even when no value is set.
        if (RlDemandScheduleId != -1L || (opRlDemandScheduleId.equals(FilterBeanOp.IS_NULL) || opRlDemandScheduleId.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("RlDemandScheduleId=[");
            sb.append(getRlDemandScheduleId());
            sb.append("];op=[");
            sb.append(opRlDemandScheduleId.getOpName());
            sb.append("], ");
        }
        // The object-valued columns follow the same rule: they print when the inherited value is
        // non-null or the operator is one of the two null tests. The value shown comes from the
        // getter, not from the Params list.
        if (RlDemandId != null || (opRlDemandId.equals(FilterBeanOp.IS_NULL) || opRlDemandId.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("RlDemandId=[");
            sb.append(getRlDemandId());
            sb.append("];op=[");
            sb.append(opRlDemandId.getOpName());
            sb.append("], ");
        }
        if (GwDocumentTypeId != null || (opGwDocumentTypeId.equals(FilterBeanOp.IS_NULL) || opGwDocumentTypeId.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("GwDocumentTypeId=[");
            sb.append(getGwDocumentTypeId());
            sb.append("];op=[");
            sb.append(opGwDocumentTypeId.getOpName());
            sb.append("], ");
        }
        if (CurrentRlScheduleId != null || (opCurrentRlScheduleId.equals(FilterBeanOp.IS_NULL) || opCurrentRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("CurrentRlScheduleId=[");
            sb.append(getCurrentRlScheduleId());
            sb.append("];op=[");
            sb.append(opCurrentRlScheduleId.getOpName());
            sb.append("], ");
        }
        if (PreviousRlScheduleId != null || (opPreviousRlScheduleId.equals(FilterBeanOp.IS_NULL) || opPreviousRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("PreviousRlScheduleId=[");
            sb.append(getPreviousRlScheduleId());
            sb.append("];op=[");
            sb.append(opPreviousRlScheduleId.getOpName());
            sb.append("], ");
        }
        if (CreateUserId != null || (opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("CreateUserId=[");
            sb.append(getCreateUserId());
            sb.append("];op=[");
            sb.append(opCreateUserId.getOpName());
            sb.append("], ");
        }
        if (CreateTs != null || (opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("CreateTs=[");
            sb.append(getCreateTs());
            sb.append("];op=[");
            sb.append(opCreateTs.getOpName());
            sb.append("], ");
        }
        if (UpdateUserId != null || (opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("UpdateUserId=[");
            sb.append(getUpdateUserId());
            sb.append("];op=[");
            sb.append(opUpdateUserId.getOpName());
            sb.append("], ");
        }
        if (UpdateTs != null || (opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("UpdateTs=[");
            sb.append(getUpdateTs());
            sb.append("];op=[");
            sb.append(opUpdateTs.getOpName());
            sb.append("], ");
        }
        if (TopPeckingOrderYn != null || (opTopPeckingOrderYn.equals(FilterBeanOp.IS_NULL) || opTopPeckingOrderYn.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("TopPeckingOrderYn=[");
            sb.append(getTopPeckingOrderYn());
            sb.append("];op=[");
            sb.append(opTopPeckingOrderYn.getOpName());
            sb.append("], ");
        }
        if (ProcessNetchangeYn != null || (opProcessNetchangeYn.equals(FilterBeanOp.IS_NULL) || opProcessNetchangeYn.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("ProcessNetchangeYn=[");
            sb.append(getProcessNetchangeYn());
            sb.append("];op=[");
            sb.append(opProcessNetchangeYn.getOpName());
            sb.append("], ");
        }
        // Appended even when no column qualified, giving only the prefix and a period; otherwise
        // it follows the last ", " separator.
        sb.append('.');
        return sb.toString();
    }
    
    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object obj) {
        // Reads none of the operators or lists declared here; the result is whatever the bean's
        // equals returns.
        return super.equals(obj);
    }
    
    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        // Delegates to the same superclass as equals, keeping the two methods in step.
        return super.hashCode();
    }
}
