/*
 * Holds filter criteria for the EMC transaction tolerance view. For each of the thirteen view
 * columns it keeps a comparison operator, starting at IS_EQUAL, and an ArrayList of extra
 * parameter values, next to the single column values inherited from EmcTransPgBuyerTolpcViewBean.
 * Callers set operators with the setOp methods, add values with the add overloads, and read both
 * back through the getOp and Params getters. resetOps restores every operator and empties every
 * list. toString reports only the columns that hold a value or use a null-test operator.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

public class EmcTransPgBuyerTolpcViewFilterBean extends EmcTransPgBuyerTolpcViewBean {

    /**
     * Each operator starts as IS_EQUAL, the value resetOps restores, so a column compares by
     * equality until its setter changes it.
     */
    protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzUserContactId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEvEmcTransTypeId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opVariancePct = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opVarianceNo = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opTolPgHeaderId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPgdPgHeaderId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opParametersTx = FilterBeanOp.IS_EQUAL;

    /**
     * Each column keeps its values in its own mutable ArrayList. Insertion order is kept, and
     * duplicates and null elements are accepted because nothing checks them.
     */
    protected Collection colEzBuyerId = new ArrayList();
    protected Collection colEzUserContactId = new ArrayList();
    protected Collection colEzBuyerSupplierId = new ArrayList();
    protected Collection colEvEmcTransTypeId = new ArrayList();
    protected Collection colVariancePct = new ArrayList();
    protected Collection colVarianceNo = new ArrayList();
    protected Collection colTolPgHeaderId = new ArrayList();
    protected Collection colPgdPgHeaderId = new ArrayList();
    protected Collection colEzFacilityId = new ArrayList();
    protected Collection colEzShipToId = new ArrayList();
    protected Collection colEzSupplierId = new ArrayList();
    protected Collection colEzShipFromId = new ArrayList();
    protected Collection colParametersTx = new ArrayList();

    //Return the op's used for a filter
    public void setOpEzBuyerId(FilterBeanOp op) {
        // Stores the operator as given. toString calls equals on it whenever EzBuyerId is null, so
        // a null operator there raises NullPointerException.
        this.opEzBuyerId = op;
    }

    public FilterBeanOp getOpEzBuyerId() {
        return opEzBuyerId;
    }

    //Add large number of parameters
    public void addEzBuyerId(Long qUAL) {
        // Values accumulate: calling with 3L and then 7L leaves the list as [3, 7] until resetOps
        // clears it.
        colEzBuyerId.add(qUAL);
    }

    /**
     * Copies the elements in the collection's iteration order. ArrayList.addAll throws
     * NullPointerException on a null collection, and the raw type admits elements of any class.
     */
    public void addEzBuyerId(Collection qUAL) {
        colEzBuyerId.addAll(qUAL);
    }

    //The collection of params used by the preparedstatement
    public Collection getEzBuyerIdParams() {
        // Returns the field itself rather than a copy, so a caller's changes to the result alter
        // this filter, and resetOps empties the list the caller holds.
        return colEzBuyerId;
    }

    //Return the op's used for a filter
    public void setOpEzUserContactId(FilterBeanOp op) {
        this.opEzUserContactId = op;
    }

    public FilterBeanOp getOpEzUserContactId() {
        return opEzUserContactId;
    }

    //Add large number of parameters
    public void addEzUserContactId(Long qUAL) {
        colEzUserContactId.add(qUAL);
    }

    public void addEzUserContactId(Collection qUAL) {
        colEzUserContactId.addAll(qUAL);
    }

    //The collection of params used by the preparedstatement
    public Collection getEzUserContactIdParams() {
        // Same live list as the other Params getters: later add calls show up in a reference
        // already handed out.
        return colEzUserContactId;
    }

    //Return the op's used for a filter
    public void setOpEzBuyerSupplierId(FilterBeanOp op) {
        this.opEzBuyerSupplierId = op;
    }

    public FilterBeanOp getOpEzBuyerSupplierId() {
        return opEzBuyerSupplierId;
    }

    //Add large number of parameters
    public void addEzBuyerSupplierId(Long qUAL) {
        colEzBuyerSupplierId.add(qUAL);
    }

    public void addEzBuyerSupplierId(Collection qUAL) {
        colEzBuyerSupplierId.addAll(qUAL);
    }

    //The collection of params used by the preparedstatement
    public Collection getEzBuyerSupplierIdParams() {
        // The supplier-link ids follow the same accumulate-until-reset rule as the buyer ids.
        return colEzBuyerSupplierId;
    }

    //Return the op's used for a filter
    public void setOpEvEmcTransTypeId(FilterBeanOp op) {
        this.opEvEmcTransTypeId = op;
    }

    public FilterBeanOp getOpEvEmcTransTypeId() {
        return opEvEmcTransTypeId;
    }

    //Add large number of parameters
    public void addEvEmcTransTypeId(Long qUAL) {
        // Transaction type ids are the view's join key to tolerance rows, so values listed here
        // limit which tolerance rules reach the result.
        colEvEmcTransTypeId.add(qUAL);
    }

    public void addEvEmcTransTypeId(Collection qUAL) {
        colEvEmcTransTypeId.addAll(qUAL);
    }

    //The collection of params used by the preparedstatement
    public Collection getEvEmcTransTypeIdParams() {
        return colEvEmcTransTypeId;
    }

    //Return the op's used for a filter
    public void setOpVariancePct(FilterBeanOp op) {
        this.opVariancePct = op;
    }

    public FilterBeanOp getOpVariancePct() {
        return opVariancePct;
    }

    //Add large number of parameters
    public void addVariancePct(Double qUAL) {
        // Variance percentages are boxed Doubles, unlike the Long id columns, so this list holds
        // decimal values.
        colVariancePct.add(qUAL);
    }

    public void addVariancePct(Collection qUAL) {
        // The raw Collection overload does not enforce Double, so elements of other types can be
        // mixed into this list.
        colVariancePct.addAll(qUAL);
    }

    //The collection of params used by the preparedstatement
    public Collection getVariancePctParams() {
        return colVariancePct;
    }

    //Return the op's used for a filter
    public void setOpVarianceNo(FilterBeanOp op) {
        this.opVarianceNo = op;
    }

    public FilterBeanOp getOpVarianceNo() {
        return opVarianceNo;
    }

    //Add large number of parameters
    public void addVarianceNo(Long qUAL) {
        // The variance number is added as a Long, matching the id columns rather than the
        // percentage.
        colVarianceNo.add(qUAL);
    }

    public void addVarianceNo(Collection qUAL) {
        colVarianceNo.addAll(qUAL);
    }

    //The collection of params used by the preparedstatement
    public Collection getVarianceNoParams() {
        return colVarianceNo;
    }

    //Return the op's used for a filter
    public void setOpTolPgHeaderId(FilterBeanOp op) {
        this.opTolPgHeaderId = op;
    }

    public FilterBeanOp getOpTolPgHeaderId() {
        return opTolPgHeaderId;
    }

    //Add large number of parameters
    public void addTolPgHeaderId(Long qUAL) {
        // The tolerance header id and the detail header id are equal in every view row because of
        // the join, yet each keeps its own operator and list.
        colTolPgHeaderId.add(qUAL);
    }

    public void addTolPgHeaderId(Collection qUAL) {
        colTolPgHeaderId.addAll(qUAL);
    }

    //The collection of params used by the preparedstatement
    public Collection getTolPgHeaderIdParams() {
        return colTolPgHeaderId;
    }

    //Return the op's used for a filter
    public void setOpPgdPgHeaderId(FilterBeanOp op) {
        this.opPgdPgHeaderId = op;
    }

    public FilterBeanOp getOpPgdPgHeaderId() {
        return opPgdPgHeaderId;
    }

    //Add large number of parameters
    public void addPgdPgHeaderId(Long qUAL) {
        // Values here are matched against pgd_pg_header_id, kept apart from the tolerance header
        // list above.
        colPgdPgHeaderId.add(qUAL);
    }

    public void addPgdPgHeaderId(Collection qUAL) {
        colPgdPgHeaderId.addAll(qUAL);
    }

    //The collection of params used by the preparedstatement
    public Collection getPgdPgHeaderIdParams() {
        return colPgdPgHeaderId;
    }

    //Return the op's used for a filter
    public void setOpEzFacilityId(FilterBeanOp op) {
        this.opEzFacilityId = op;
    }

    public FilterBeanOp getOpEzFacilityId() {
        return opEzFacilityId;
    }

    //Add large number of parameters
    public void addEzFacilityId(Long qUAL) {
        // Facility ids accumulate like the others, duplicates included.
        colEzFacilityId.add(qUAL);
    }

    public void addEzFacilityId(Collection qUAL) {
        colEzFacilityId.addAll(qUAL);
    }

    //The collection of params used by the preparedstatement
    public Collection getEzFacilityIdParams() {
        return colEzFacilityId;
    }

    //Return the op's used for a filter
    public void setOpEzShipToId(FilterBeanOp op) {
        this.opEzShipToId = op;
    }

    public FilterBeanOp getOpEzShipToId() {
        return opEzShipToId;
    }

    //Add large number of parameters
    public void addEzShipToId(Long qUAL) {
        colEzShipToId.add(qUAL);
    }

    public void addEzShipToId(Collection qUAL) {
        colEzShipToId.addAll(qUAL);
    }

    //The collection of params used by the preparedstatement
    public Collection getEzShipToIdParams() {
        // Returns the live list, so clearing it through this reference empties the filter's
        // ship-to values.
        return colEzShipToId;
    }

    //Return the op's used for a filter
    public void setOpEzSupplierId(FilterBeanOp op) {
        this.opEzSupplierId = op;
    }

    public FilterBeanOp getOpEzSupplierId() {
        return opEzSupplierId;
    }

    //Add large number of parameters
    public void addEzSupplierId(Long qUAL) {
        colEzSupplierId.add(qUAL);
    }

    public void addEzSupplierId(Collection qUAL) {
        colEzSupplierId.addAll(qUAL);
    }

    //The collection of params used by the preparedstatement
    public Collection getEzSupplierIdParams() {
        // Returns the live supplier list, not a snapshot.
        return colEzSupplierId;
    }

    //Return the op's used for a filter
    public void setOpEzShipFromId(FilterBeanOp op) {
        this.opEzShipFromId = op;
    }

    public FilterBeanOp getOpEzShipFromId() {
        return opEzShipFromId;
    }

    //Add large number of parameters
    public void addEzShipFromId(Long qUAL) {
        colEzShipFromId.add(qUAL);
    }

    public void addEzShipFromId(Collection qUAL) {
        // Adds every element of the given collection to the ship-from list, keeping any
        // duplicates.
        colEzShipFromId.addAll(qUAL);
    }

    //The collection of params used by the preparedstatement
    public Collection getEzShipFromIdParams() {
        return colEzShipFromId;
    }

    //Return the op's used for a filter
    public void setOpParametersTx(FilterBeanOp op) {
        this.opParametersTx = op;
    }

    public FilterBeanOp getOpParametersTx() {
        return opParametersTx;
    }

    //Add large number of parameters
    public void addParametersTx(String qUAL) {
        // ParametersTx is the only text column, so its single-value add takes a String.
        colParametersTx.add(qUAL);
    }

    public void addParametersTx(Collection qUAL) {
        colParametersTx.addAll(qUAL);
    }

    //The collection of params used by the preparedstatement
    public Collection getParametersTxParams() {
        // The last Params getter, returning the live text-parameter list.
        return colParametersTx;
    }

    //Reset the search filters to all back to no filter logic.
    public void resetOps() {
        // Returns all thirteen operators to IS_EQUAL and empties their lists. Inherited single
        // values such as EzBuyerId are left untouched, so a reused filter keeps them.
        opEzBuyerId = FilterBeanOp.IS_EQUAL;
        colEzBuyerId.clear();
        opEzUserContactId = FilterBeanOp.IS_EQUAL;
        colEzUserContactId.clear();
        opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        colEzBuyerSupplierId.clear();
        opEvEmcTransTypeId = FilterBeanOp.IS_EQUAL;
        colEvEmcTransTypeId.clear();
        opVariancePct = FilterBeanOp.IS_EQUAL;
        colVariancePct.clear();
        opVarianceNo = FilterBeanOp.IS_EQUAL;
        colVarianceNo.clear();
        opTolPgHeaderId = FilterBeanOp.IS_EQUAL;
        colTolPgHeaderId.clear();
        opPgdPgHeaderId = FilterBeanOp.IS_EQUAL;
        colPgdPgHeaderId.clear();
        opEzFacilityId = FilterBeanOp.IS_EQUAL;
        colEzFacilityId.clear();
        opEzShipToId = FilterBeanOp.IS_EQUAL;
        colEzShipToId.clear();
        opEzSupplierId = FilterBeanOp.IS_EQUAL;
        colEzSupplierId.clear();
        opEzShipFromId = FilterBeanOp.IS_EQUAL;
        colEzShipFromId.clear();
        opParametersTx = FilterBeanOp.IS_EQUAL;
        colParametersTx.clear();
    }

    //Debug representation of this filter
    public String toString() {
        // Adds one segment per qualifying column, in declaration order, and ends with a period.
        // Parameter lists are never printed. For example, if getEzBuyerId returns 5, EzBuyerId's
        // operator stays IS_EQUAL, and every other column is null under IS_EQUAL, the output is
        // the prefix, then EzBuyerId=[5];op=[ followed by the operator's name and "], ", then a
        // period.
        StringBuffer sb = new StringBuffer("EmcTransPgBuyerTolpcView filter:");
        // A column qualifies when its inherited value is set, or when its operator is IS_NULL or
        // IS_NOT_NULL. A null-test filter therefore shows even with a null value, while a null
        // value under any other operator is skipped.
        if ((EzBuyerId != null) || (opEzBuyerId.equals(FilterBeanOp.IS_NULL)) || (opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL))) {
        sb.append("EzBuyerId=[");
        sb.append(getEzBuyerId());
        sb.append("];op=[");
        sb.append(opEzBuyerId.getOpName());
        sb.append("], ");
        }
        if ((EzUserContactId != null) || (opEzUserContactId.equals(FilterBeanOp.IS_NULL)) || (opEzUserContactId.equals(FilterBeanOp.IS_NOT_NULL))) {
        sb.append("EzUserContactId=[");
        sb.append(getEzUserContactId());
        sb.append("];op=[");
        sb.append(opEzUserContactId.getOpName());
        sb.append("], ");
        }
        if ((EzBuyerSupplierId != null) || (opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL)) || (opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL))) {
        sb.append("EzBuyerSupplierId=[");
        sb.append(getEzBuyerSupplierId());
        sb.append("];op=[");
        sb.append(opEzBuyerSupplierId.getOpName());
        sb.append("], ");
        }
        if ((EvEmcTransTypeId != null) || (opEvEmcTransTypeId.equals(FilterBeanOp.IS_NULL)) || (opEvEmcTransTypeId.equals(FilterBeanOp.IS_NOT_NULL))) {
        sb.append("EvEmcTransTypeId=[");
        sb.append(getEvEmcTransTypeId());
        sb.append("];op=[");
        sb.append(opEvEmcTransTypeId.getOpName());
        sb.append("], ");
        }
        // The variance percentage follows the same rule. Its printed value comes from
        // getVariancePct, not from the parameter list.
        if ((VariancePct != null) || (opVariancePct.equals(FilterBeanOp.IS_NULL)) || (opVariancePct.equals(FilterBeanOp.IS_NOT_NULL))) {
        sb.append("VariancePct=[");
        sb.append(getVariancePct());
        sb.append("];op=[");
        sb.append(opVariancePct.getOpName());
        sb.append("], ");
        }
        if ((VarianceNo != null) || (opVarianceNo.equals(FilterBeanOp.IS_NULL)) || (opVarianceNo.equals(FilterBeanOp.IS_NOT_NULL))) {
        sb.append("VarianceNo=[");
        sb.append(getVarianceNo());
        sb.append("];op=[");
        sb.append(opVarianceNo.getOpName());
        sb.append("], ");
        }
        if ((TolPgHeaderId != null) || (opTolPgHeaderId.equals(FilterBeanOp.IS_NULL)) || (opTolPgHeaderId.equals(FilterBeanOp.IS_NOT_NULL))) {
        sb.append("TolPgHeaderId=[");
        sb.append(getTolPgHeaderId());
        sb.append("];op=[");
        sb.append(opTolPgHeaderId.getOpName());
        sb.append("], ");
        }
        if ((PgdPgHeaderId != null) || (opPgdPgHeaderId.equals(FilterBeanOp.IS_NULL)) || (opPgdPgHeaderId.equals(FilterBeanOp.IS_NOT_NULL))) {
        sb.append("PgdPgHeaderId=[");
        sb.append(getPgdPgHeaderId());
        sb.append("];op=[");
        sb.append(opPgdPgHeaderId.getOpName());
        sb.append("], ");
        }
        if ((EzFacilityId != null) || (opEzFacilityId.equals(FilterBeanOp.IS_NULL)) || (opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL))) {
        sb.append("EzFacilityId=[");
        sb.append(getEzFacilityId());
        sb.append("];op=[");
        sb.append(opEzFacilityId.getOpName());
        sb.append("], ");
        }
        if ((EzShipToId != null) || (opEzShipToId.equals(FilterBeanOp.IS_NULL)) || (opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL))) {
        sb.append("EzShipToId=[");
        sb.append(getEzShipToId());
        sb.append("];op=[");
        sb.append(opEzShipToId.getOpName());
        sb.append("], ");
        }
        if ((EzSupplierId != null) || (opEzSupplierId.equals(FilterBeanOp.IS_NULL)) || (opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL))) {
        sb.append("EzSupplierId=[");
        sb.append(getEzSupplierId());
        sb.append("];op=[");
        sb.append(opEzSupplierId.getOpName());
        sb.append("], ");
        }
        if ((EzShipFromId != null) || (opEzShipFromId.equals(FilterBeanOp.IS_NULL)) || (opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL))) {
        sb.append("EzShipFromId=[");
        sb.append(getEzShipFromId());
        sb.append("];op=[");
        sb.append(opEzShipFromId.getOpName());
        sb.append("], ");
        }
        // The last column checked. Its text value is printed whole, so a long parameter string
        // lengthens the debug output to match.
        if ((ParametersTx != null) || (opParametersTx.equals(FilterBeanOp.IS_NULL)) || (opParametersTx.equals(FilterBeanOp.IS_NOT_NULL))) {
        sb.append("ParametersTx=[");
        sb.append(getParametersTx());
        sb.append("];op=[");
        sb.append(opParametersTx.getOpName());
        sb.append("], ");
        }
        // The period follows the last segment's trailing comma and space. When no column
        // qualifies, the result is just the prefix and the period.
        sb.append('.');
        return sb.toString();
    }

    public boolean equals(Object obj) {
        // Delegates entirely to the parent bean, and this method adds no comparison of the
        // operators or parameter lists declared here.
        return super.equals(obj);
    }

    public int hashCode() {
        // Delegates to the same parent as equals, so filters that equals treats as equal also hash
        // alike.
        return super.hashCode();
    }

}
