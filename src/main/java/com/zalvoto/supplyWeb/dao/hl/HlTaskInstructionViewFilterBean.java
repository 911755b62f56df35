package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * HlTaskInstructionViewFilterBean is filter bean class for the HlTaskInstructionView DAO class.
 */
public class HlTaskInstructionViewFilterBean extends HlTaskInstructionViewBean {


    /**
     * Every operator starts as IS_EQUAL, and resetOps() restores this value, so a filter that
     * never calls a setOp method compares by equality.
     */
    protected FilterBeanOp opHlTaskId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opHlMenuId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opHlRecordStatusId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opHlUserTypeId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opHlTaskTitleTcd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opHlTaskTcd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opHlInstructionId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opHlInstructionTitleTcd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opOrderNo = FilterBeanOp.IS_EQUAL;

    /**
     * These lists are separate from the single-value fields inherited from the bean. A DAO can
     * read them through the get...Params methods to match against several values at once.
     */
    protected Collection colHlTaskId = new ArrayList();
    protected Collection colHlMenuId = new ArrayList();
    protected Collection colHlRecordStatusId = new ArrayList();
    protected Collection colHlUserTypeId = new ArrayList();
    protected Collection colHlTaskTitleTcd = new ArrayList();
    protected Collection colHlTaskTcd = new ArrayList();
    protected Collection colHlInstructionId = new ArrayList();
    protected Collection colHlInstructionTitleTcd = new ArrayList();
    protected Collection colOrderNo = new ArrayList();



    /**
     * Set the operator used with HlTaskId within a SELECT statement.
     * 
     * @param op FilterBeanOp Operator to use.
     */
    public void setOpHlTaskId(final FilterBeanOp op) {
        // No null check is made here. toString() calls equals and getOpName on this field, so a
        // null operator makes toString() throw a NullPointerException.
        this.opHlTaskId = op;
    }

    /**
     * Get the operator used with the HlTaskId within a SELECT statement.
     *
     * @return <code>FilterBeanOp</code> operator used by the HlTaskId field.
     *                default value is <code>FilterBeanOp.IS_EQUAL</code>
     */
    public FilterBeanOp getOpHlTaskId() {
        return this.opHlTaskId;
    }


    /**
     * Method used by DAO's to build list of filter parameters for HlTaskId
     * within WHERE clause of SELECT statement.
     * 
     * @param in Long value for filter parameter
     */
    public void addHlTaskId(final Long in) {
        // Duplicates and null elements are kept as given, because the list is an ArrayList and
        // nothing filters them.
        colHlTaskId.add(in);
    }


    /**
     * Method used by DAO's to build list of filter parameters for HlTaskId
     * within WHERE clause of SELECT statement.
     * 
     * @param in Collection of Long values for filter parameters
     */
    public void addHlTaskId(final Collection in) {
        // The elements are copied into this bean's own list, so later changes to the argument have
        // no effect. Passing a null collection makes addAll throw a NullPointerException.
        colHlTaskId.addAll(in);
    }

    /**
     * This returns the live internal list rather than a copy. A caller that changes it changes
     * this filter, and resetOps() empties it.
     */
    public Collection getHlTaskIdParams() {
        return colHlTaskId;
    }




    /**
     * Set the operator used with HlMenuId within a SELECT statement.
     * 
     * @param op FilterBeanOp Operator to use.
     */
    public void setOpHlMenuId(final FilterBeanOp op) {
        // Each operator is stored per field, so setting one leaves the other eight at their
        // current values.
        this.opHlMenuId = op;
    }

    /**
     * Get the operator used with the HlMenuId within a SELECT statement.
     *
     * @return <code>FilterBeanOp</code> operator used by the HlMenuId field.
     *                default value is <code>FilterBeanOp.IS_EQUAL</code>
     */
    public FilterBeanOp getOpHlMenuId() {
        return this.opHlMenuId;
    }


    /**
     * Method used by DAO's to build list of filter parameters for HlMenuId
     * within WHERE clause of SELECT statement.
     * 
     * @param in Long value for filter parameter
     */
    public void addHlMenuId(final Long in) {
        // Values build up across calls until resetOps() runs, so a reused filter still holds the
        // values from earlier queries.
        colHlMenuId.add(in);
    }


    /**
     * Method used by DAO's to build list of filter parameters for HlMenuId
     * within WHERE clause of SELECT statement.
     * 
     * @param in Collection of Long values for filter parameters
     */
    public void addHlMenuId(final Collection in) {
        // The type is a raw Collection, so nothing stops non-Long elements from being added here.
        colHlMenuId.addAll(in);
    }

    /**
     * This is the same live list that resetOps() clears, not a snapshot.
     */
    public Collection getHlMenuIdParams() {
        return colHlMenuId;
    }




    /**
     * Set the operator used with HlRecordStatusId within a SELECT statement.
     * 
     * @param op FilterBeanOp Operator to use.
     */
    public void setOpHlRecordStatusId(final FilterBeanOp op) {
        this.opHlRecordStatusId = op;
    }

    /**
     * Get the operator used with the HlRecordStatusId within a SELECT statement.
     *
     * @return <code>FilterBeanOp</code> operator used by the HlRecordStatusId field.
     *                default value is <code>FilterBeanOp.IS_EQUAL</code>
     */
    public FilterBeanOp getOpHlRecordStatusId() {
        return this.opHlRecordStatusId;
    }


    /**
     * Method used by DAO's to build list of filter parameters for HlRecordStatusId
     * within WHERE clause of SELECT statement.
     * 
     * @param in Long value for filter parameter
     */
    public void addHlRecordStatusId(final Long in) {
        colHlRecordStatusId.add(in);
    }


    /**
     * Method used by DAO's to build list of filter parameters for HlRecordStatusId
     * within WHERE clause of SELECT statement.
     * 
     * @param in Collection of Long values for filter parameters
     */
    public void addHlRecordStatusId(final Collection in) {
        colHlRecordStatusId.addAll(in);
    }

    public Collection getHlRecordStatusIdParams() {
        return colHlRecordStatusId;
    }




    /**
     * Set the operator used with HlUserTypeId within a SELECT statement.
     * 
     * @param op FilterBeanOp Operator to use.
     */
    public void setOpHlUserTypeId(final FilterBeanOp op) {
        this.opHlUserTypeId = op;
    }

    /**
     * Get the operator used with the HlUserTypeId within a SELECT statement.
     *
     * @return <code>FilterBeanOp</code> operator used by the HlUserTypeId field.
     *                default value is <code>FilterBeanOp.IS_EQUAL</code>
     */
    public FilterBeanOp getOpHlUserTypeId() {
        return this.opHlUserTypeId;
    }


    /**
     * Method used by DAO's to build list of filter parameters for HlUserTypeId
     * within WHERE clause of SELECT statement.
     * 
     * @param in Long value for filter parameter
     */
    public void addHlUserTypeId(final Long in) {
        colHlUserTypeId.add(in);
    }


    /**
     * Method used by DAO's to build list of filter parameters for HlUserTypeId
     * within WHERE clause of SELECT statement.
     * 
     * @param in Collection of Long values for filter parameters
     */
    public void addHlUserTypeId(final Collection in) {
        colHlUserTypeId.addAll(in);
    }

    public Collection getHlUserTypeIdParams() {
        return colHlUserTypeId;
    }




    /**
     * Set the operator used with HlTaskTitleTcd within a SELECT statement.
     * 
     * @param op FilterBeanOp Operator to use.
     */
    public void setOpHlTaskTitleTcd(final FilterBeanOp op) {
        this.opHlTaskTitleTcd = op;
    }

    /**
     * Get the operator used with the HlTaskTitleTcd within a SELECT statement.
     *
     * @return <code>FilterBeanOp</code> operator used by the HlTaskTitleTcd field.
     *                default value is <code>FilterBeanOp.IS_EQUAL</code>
     */
    public FilterBeanOp getOpHlTaskTitleTcd() {
        return this.opHlTaskTitleTcd;
    }


    /**
     * Method used by DAO's to build list of filter parameters for HlTaskTitleTcd
     * within WHERE clause of SELECT statement.
     * 
     * @param in Long value for filter parameter
     */
    public void addHlTaskTitleTcd(final Long in) {
        // The type is Long here as for every other field, even though the name ends in Tcd rather
        // than Id.
        colHlTaskTitleTcd.add(in);
    }


    /**
     * Method used by DAO's to build list of filter parameters for HlTaskTitleTcd
     * within WHERE clause of SELECT statement.
     * 
     * @param in Collection of Long values for filter parameters
     */
    public void addHlTaskTitleTcd(final Collection in) {
        colHlTaskTitleTcd.addAll(in);
    }

    public Collection getHlTaskTitleTcdParams() {
        return colHlTaskTitleTcd;
    }




    /**
     * Set the operator used with HlTaskTcd within a SELECT statement.
     * 
     * @param op FilterBeanOp Operator to use.
     */
    public void setOpHlTaskTcd(final FilterBeanOp op) {
        this.opHlTaskTcd = op;
    }

    /**
     * Get the operator used with the HlTaskTcd within a SELECT statement.
     *
     * @return <code>FilterBeanOp</code> operator used by the HlTaskTcd field.
     *                default value is <code>FilterBeanOp.IS_EQUAL</code>
     */
    public FilterBeanOp getOpHlTaskTcd() {
        return this.opHlTaskTcd;
    }


    /**
     * Method used by DAO's to build list of filter parameters for HlTaskTcd
     * within WHERE clause of SELECT statement.
     * 
     * @param in Long value for filter parameter
     */
    public void addHlTaskTcd(final Long in) {
        colHlTaskTcd.add(in);
    }


    /**
     * Method used by DAO's to build list of filter parameters for HlTaskTcd
     * within WHERE clause of SELECT statement.
     * 
     * @param in Collection of Long values for filter parameters
     */
    public void addHlTaskTcd(final Collection in) {
        colHlTaskTcd.addAll(in);
    }

    public Collection getHlTaskTcdParams() {
        return colHlTaskTcd;
    }




    /**
     * Set the operator used with HlInstructionId within a SELECT statement.
     * 
     * @param op FilterBeanOp Operator to use.
     */
    public void setOpHlInstructionId(final FilterBeanOp op) {
        this.opHlInstructionId = op;
    }

    /**
     * Get the operator used with the HlInstructionId within a SELECT statement.
     *
     * @return <code>FilterBeanOp</code> operator used by the HlInstructionId field.
     *                default value is <code>FilterBeanOp.IS_EQUAL</code>
     */
    public FilterBeanOp getOpHlInstructionId() {
        return this.opHlInstructionId;
    }


    /**
     * Method used by DAO's to build list of filter parameters for HlInstructionId
     * within WHERE clause of SELECT statement.
     * 
     * @param in Long value for filter parameter
     */
    public void addHlInstructionId(final Long in) {
        colHlInstructionId.add(in);
    }


    /**
     * Method used by DAO's to build list of filter parameters for HlInstructionId
     * within WHERE clause of SELECT statement.
     * 
     * @param in Collection of Long values for filter parameters
     */
    public void addHlInstructionId(final Collection in) {
        colHlInstructionId.addAll(in);
    }

    public Collection getHlInstructionIdParams() {
        return colHlInstructionId;
    }




    /**
     * Set the operator used with HlInstructionTitleTcd within a SELECT statement.
     * 
     * @param op FilterBeanOp Operator to use.
     */
    public void setOpHlInstructionTitleTcd(final FilterBeanOp op) {
        this.opHlInstructionTitleTcd = op;
    }

    /**
     * Get the operator used with the HlInstructionTitleTcd within a SELECT statement.
     *
     * @return <code>FilterBeanOp</code> operator used by the HlInstructionTitleTcd field.
     *                default value is <code>FilterBeanOp.IS_EQUAL</code>
     */
    public FilterBeanOp getOpHlInstructionTitleTcd() {
        return this.opHlInstructionTitleTcd;
    }


    /**
     * Method used by DAO's to build list of filter parameters for HlInstructionTitleTcd
     * within WHERE clause of SELECT statement.
     * 
     * @param in Long value for filter parameter
     */
    public void addHlInstructionTitleTcd(final Long in) {
        colHlInstructionTitleTcd.add(in);
    }


    /**
     * Method used by DAO's to build list of filter parameters for HlInstructionTitleTcd
     * within WHERE clause of SELECT statement.
     * 
     * @param in Collection of Long values for filter parameters
     */
    public void addHlInstructionTitleTcd(final Collection in) {
        colHlInstructionTitleTcd.addAll(in);
    }

    public Collection getHlInstructionTitleTcdParams() {
        return colHlInstructionTitleTcd;
    }




    /**
     * Set the operator used with OrderNo within a SELECT statement.
     * 
     * @param op FilterBeanOp Operator to use.
     */
    public void setOpOrderNo(final FilterBeanOp op) {
        this.opOrderNo = op;
    }

    /**
     * Get the operator used with the OrderNo within a SELECT statement.
     *
     * @return <code>FilterBeanOp</code> operator used by the OrderNo field.
     *                default value is <code>FilterBeanOp.IS_EQUAL</code>
     */
    public FilterBeanOp getOpOrderNo() {
        return this.opOrderNo;
    }


    /**
     * Method used by DAO's to build list of filter parameters for OrderNo
     * within WHERE clause of SELECT statement.
     * 
     * @param in Long value for filter parameter
     */
    public void addOrderNo(final Long in) {
        colOrderNo.add(in);
    }


    /**
     * Method used by DAO's to build list of filter parameters for OrderNo
     * within WHERE clause of SELECT statement.
     * 
     * @param in Collection of Long values for filter parameters
     */
    public void addOrderNo(final Collection in) {
        colOrderNo.addAll(in);
    }

    /**
     * This is the same live list that resetOps() clears, not a snapshot.
     */
    public Collection getOrderNoParams() {
        return colOrderNo;
    }




    /**
     * Reverts all operators to their default and clears all filter
     * parameters, so the FilterBean can be reused.
     */
    public void resetOps() {
        // Each operator is reset right next to its own list. The lists are cleared in place rather
        // than replaced, so any reference a caller got earlier from a get...Params method will see
        // them empty.
        this.opHlTaskId = FilterBeanOp.IS_EQUAL;
        this.colHlTaskId.clear();
        this.opHlMenuId = FilterBeanOp.IS_EQUAL;
        this.colHlMenuId.clear();
        this.opHlRecordStatusId = FilterBeanOp.IS_EQUAL;
        this.colHlRecordStatusId.clear();
        this.opHlUserTypeId = FilterBeanOp.IS_EQUAL;
        this.colHlUserTypeId.clear();
        this.opHlTaskTitleTcd = FilterBeanOp.IS_EQUAL;
        this.colHlTaskTitleTcd.clear();
        this.opHlTaskTcd = FilterBeanOp.IS_EQUAL;
        this.colHlTaskTcd.clear();
        this.opHlInstructionId = FilterBeanOp.IS_EQUAL;
        this.colHlInstructionId.clear();
        this.opHlInstructionTitleTcd = FilterBeanOp.IS_EQUAL;
        this.colHlInstructionTitleTcd.clear();
        this.opOrderNo = FilterBeanOp.IS_EQUAL;
        this.colOrderNo.clear();
    }

    /**
     * Lists the set filter values and their operators.
     * 
     * @return Details of the filter parameters used in
     *         <code>HlTaskInstructionViewFilterBean</code> as a
     *         <code>String</code>.
     */
    public String toString() {
        // StringBuffer is synchronized, which is unnecessary for a local buffer, but it works the
        // same as StringBuilder here.
        StringBuffer sb = new StringBuffer("HlTaskInstructionView filter:");

        // A field is listed when its single value is set, or when its operator is IS_NULL or
        // IS_NOT_NULL, which need no value. Values added only through the add... lists never
        // appear in this output.
        if ((HlTaskId != null)
                || (opHlTaskId.equals(FilterBeanOp.IS_NULL))
                || (opHlTaskId.equals(FilterBeanOp.IS_NOT_NULL))) {
            // Each entry looks like "HlTaskId=[5];op=[name], ". The trailing ", " stays in place
            // before the final '.' that ends the text.
            sb.append("HlTaskId=[");
            sb.append(getHlTaskId());
            sb.append("];op=[");
            sb.append(opHlTaskId.getOpName());
            sb.append("], ");
        }
        if ((HlMenuId != null)
                || (opHlMenuId.equals(FilterBeanOp.IS_NULL))
                || (opHlMenuId.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("HlMenuId=[");
            sb.append(getHlMenuId());
            sb.append("];op=[");
            sb.append(opHlMenuId.getOpName());
            sb.append("], ");
        }
        if ((HlRecordStatusId != null)
                || (opHlRecordStatusId.equals(FilterBeanOp.IS_NULL))
                || (opHlRecordStatusId.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("HlRecordStatusId=[");
            sb.append(getHlRecordStatusId());
            sb.append("];op=[");
            sb.append(opHlRecordStatusId.getOpName());
            sb.append("], ");
        }
        if ((HlUserTypeId != null)
                || (opHlUserTypeId.equals(FilterBeanOp.IS_NULL))
                || (opHlUserTypeId.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("HlUserTypeId=[");
            sb.append(getHlUserTypeId());
            sb.append("];op=[");
            sb.append(opHlUserTypeId.getOpName());
            sb.append("], ");
        }
        if ((HlTaskTitleTcd != null)
                || (opHlTaskTitleTcd.equals(FilterBeanOp.IS_NULL))
                || (opHlTaskTitleTcd.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("HlTaskTitleTcd=[");
            sb.append(getHlTaskTitleTcd());
            sb.append("];op=[");
            sb.append(opHlTaskTitleTcd.getOpName());
            sb.append("], ");
        }
        if ((HlTaskTcd != null)
                || (opHlTaskTcd.equals(FilterBeanOp.IS_NULL))
                || (opHlTaskTcd.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("HlTaskTcd=[");
            sb.append(getHlTaskTcd());
            sb.append("];op=[");
            sb.append(opHlTaskTcd.getOpName());
            sb.append("], ");
        }
        if ((HlInstructionId != null)
                || (opHlInstructionId.equals(FilterBeanOp.IS_NULL))
                || (opHlInstructionId.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("HlInstructionId=[");
            sb.append(getHlInstructionId());
            sb.append("];op=[");
            sb.append(opHlInstructionId.getOpName());
            sb.append("], ");
        }
        if ((HlInstructionTitleTcd != null)
                || (opHlInstructionTitleTcd.equals(FilterBeanOp.IS_NULL))
                || (opHlInstructionTitleTcd.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("HlInstructionTitleTcd=[");
            sb.append(getHlInstructionTitleTcd());
            sb.append("];op=[");
            sb.append(opHlInstructionTitleTcd.getOpName());
            sb.append("], ");
        }
        if ((OrderNo != null)
                || (opOrderNo.equals(FilterBeanOp.IS_NULL))
                || (opOrderNo.equals(FilterBeanOp.IS_NOT_NULL))) {
            sb.append("OrderNo=[");
            sb.append(getOrderNo());
            sb.append("];op=[");
            sb.append(opOrderNo.getOpName());
            sb.append("], ");
        }
        // With nothing set, the result is just "HlTaskInstructionView filter:.".
        sb.append('.');
        return sb.toString();
            }


    /**
     * Delegates to the super-class equals method.
     *
     * @param obj The object to compare with.
     *
     * @return <code>true</code> if the super-class considers the objects equal.
     */
    public boolean equals(Object obj) {
        // Only the inherited bean state is compared. Two filters that differ only in their
        // operators or parameter lists are therefore equal.
        return super.equals(obj);
    }

    /**
     * Delegates to the super-class hashCode method.
     *
     * @return a hashcode for use in Hash structures.
     */
    public int hashCode() {
        // This must stay consistent with equals(), so it also ignores the operators and parameter
        // lists.
        return super.hashCode();
    }

}
