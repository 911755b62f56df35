/*
 * Holds filter criteria for the thirteen columns of the joined tolerance view, on top of the
 * single values it inherits from the view bean. Each column gets an operator, which starts as
 * IS_EQUAL, and an untyped list of extra values that callers fill through the add methods and read
 * back through the ...Params getters. resetOps puts every operator back to IS_EQUAL and empties
 * every list, but leaves the inherited values alone. toString reports only the inherited values
 * and operators. equals and hashCode defer to the view bean, so operators and lists play no part
 * in equality.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * 
 * FilterBean<br>
 * View: emc_trans_prod_grp_tolno_view<br> 
 */
public class EmcTransProdGrpTolnoViewFilterBean extends EmcTransProdGrpTolnoViewBean {

    /**
     * Every operator starts as IS_EQUAL, the same value resetOps restores, so a new filter and a
     * reset one start each column from IS_EQUAL.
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
     * The value lists are ArrayLists, so they keep insertion order and duplicates. Each list is
     * created once per instance and is afterwards only cleared, never replaced.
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

    /**
     * The operator must not be null: toString calls equals or getOpName on it for every column.
     */
    public void setOpEzBuyerId(com.zalvoto.supplyWeb.datastore.FilterBeanOp in) {
        opEzBuyerId = in;
    }

    /**
     * Returns the operator as last set, or IS_EQUAL by default and after resetOps.
     */
    public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpEzBuyerId() {
        return opEzBuyerId;
    }

    /**
     * Appends one value to the buyer id list; a null argument is stored as a null element.
     */
    public void addEzBuyerId(Long in) {
        colEzBuyerId.add(in);
    }

    /**
     * Appends every element of the given collection in its iteration order. Passing null throws
     * NullPointerException from ArrayList.addAll.
     */
    public void addEzBuyerId(Collection in) {
        colEzBuyerId.addAll(in);
    }

    /**
     * Returns the list itself, not a copy, so changes made through the result show up in this
     * filter and are undone by resetOps.
     */
    public Collection getEzBuyerIdParams() {
        return colEzBuyerId;
    }

    public void setOpEzUserContactId(com.zalvoto.supplyWeb.datastore.FilterBeanOp in) {
        opEzUserContactId = in;
    }

    public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpEzUserContactId() {
        return opEzUserContactId;
    }

    public void addEzUserContactId(Long in) {
        colEzUserContactId.add(in);
    }

    public void addEzUserContactId(Collection in) {
        colEzUserContactId.addAll(in);
    }

    public Collection getEzUserContactIdParams() {
        return colEzUserContactId;
    }

    public void setOpEzBuyerSupplierId(com.zalvoto.supplyWeb.datastore.FilterBeanOp in) {
        opEzBuyerSupplierId = in;
    }

    public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpEzBuyerSupplierId() {
        return opEzBuyerSupplierId;
    }

    public void addEzBuyerSupplierId(Long in) {
        colEzBuyerSupplierId.add(in);
    }

    public void addEzBuyerSupplierId(Collection in) {
        colEzBuyerSupplierId.addAll(in);
    }

    public Collection getEzBuyerSupplierIdParams() {
        return colEzBuyerSupplierId;
    }

    public void setOpEvEmcTransTypeId(com.zalvoto.supplyWeb.datastore.FilterBeanOp in) {
        opEvEmcTransTypeId = in;
    }

    public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpEvEmcTransTypeId() {
        return opEvEmcTransTypeId;
    }

    public void addEvEmcTransTypeId(Long in) {
        colEvEmcTransTypeId.add(in);
    }

    public void addEvEmcTransTypeId(Collection in) {
        colEvEmcTransTypeId.addAll(in);
    }

    public Collection getEvEmcTransTypeIdParams() {
        return colEvEmcTransTypeId;
    }

    public void setOpVariancePct(com.zalvoto.supplyWeb.datastore.FilterBeanOp in) {
        opVariancePct = in;
    }

    public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpVariancePct() {
        return opVariancePct;
    }

    /**
     * Variance percentages are taken as Doubles, unlike the Long values of the id columns and of
     * VarianceNo.
     */
    public void addVariancePct(Double in) {
        colVariancePct.add(in);
    }

    /**
     * The list is untyped, so elements from the collection are added as given, with no check that
     * they are Doubles.
     */
    public void addVariancePct(Collection in) {
        colVariancePct.addAll(in);
    }

    public Collection getVariancePctParams() {
        return colVariancePct;
    }

    public void setOpVarianceNo(com.zalvoto.supplyWeb.datastore.FilterBeanOp in) {
        opVarianceNo = in;
    }

    public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpVarianceNo() {
        return opVarianceNo;
    }

    public void addVarianceNo(Long in) {
        colVarianceNo.add(in);
    }

    public void addVarianceNo(Collection in) {
        colVarianceNo.addAll(in);
    }

    public Collection getVarianceNoParams() {
        return colVarianceNo;
    }

    /**
     * TolPgHeaderId and PgdPgHeaderId are filtered separately, each with its own operator and
     * list.
     */
    public void setOpTolPgHeaderId(com.zalvoto.supplyWeb.datastore.FilterBeanOp in) {
        opTolPgHeaderId = in;
    }

    public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpTolPgHeaderId() {
        return opTolPgHeaderId;
    }

    public void addTolPgHeaderId(Long in) {
        colTolPgHeaderId.add(in);
    }

    public void addTolPgHeaderId(Collection in) {
        colTolPgHeaderId.addAll(in);
    }

    public Collection getTolPgHeaderIdParams() {
        return colTolPgHeaderId;
    }

    public void setOpPgdPgHeaderId(com.zalvoto.supplyWeb.datastore.FilterBeanOp in) {
        opPgdPgHeaderId = in;
    }

    public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpPgdPgHeaderId() {
        return opPgdPgHeaderId;
    }

    public void addPgdPgHeaderId(Long in) {
        colPgdPgHeaderId.add(in);
    }

    public void addPgdPgHeaderId(Collection in) {
        colPgdPgHeaderId.addAll(in);
    }

    public Collection getPgdPgHeaderIdParams() {
        return colPgdPgHeaderId;
    }

    public void setOpEzFacilityId(com.zalvoto.supplyWeb.datastore.FilterBeanOp in) {
        opEzFacilityId = in;
    }

    public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpEzFacilityId() {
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

    public void setOpEzShipToId(com.zalvoto.supplyWeb.datastore.FilterBeanOp in) {
        opEzShipToId = in;
    }

    public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpEzShipToId() {
        return opEzShipToId;
    }

    public void addEzShipToId(Long in) {
        colEzShipToId.add(in);
    }

    public void addEzShipToId(Collection in) {
        colEzShipToId.addAll(in);
    }

    public Collection getEzShipToIdParams() {
        return colEzShipToId;
    }

    public void setOpEzSupplierId(com.zalvoto.supplyWeb.datastore.FilterBeanOp in) {
        opEzSupplierId = in;
    }

    public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpEzSupplierId() {
        return opEzSupplierId;
    }

    public void addEzSupplierId(Long in) {
        colEzSupplierId.add(in);
    }

    public void addEzSupplierId(Collection in) {
        colEzSupplierId.addAll(in);
    }

    public Collection getEzSupplierIdParams() {
        return colEzSupplierId;
    }

    public void setOpEzShipFromId(com.zalvoto.supplyWeb.datastore.FilterBeanOp in) {
        opEzShipFromId = in;
    }

    public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpEzShipFromId() {
        return opEzShipFromId;
    }

    public void addEzShipFromId(Long in) {
        colEzShipFromId.add(in);
    }

    public void addEzShipFromId(Collection in) {
        colEzShipFromId.addAll(in);
    }

    public Collection getEzShipFromIdParams() {
        return colEzShipFromId;
    }

    public void setOpParametersTx(com.zalvoto.supplyWeb.datastore.FilterBeanOp in) {
        opParametersTx = in;
    }

    public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpParametersTx() {
        return opParametersTx;
    }

    /**
     * ParametersTx is the only column whose single-value add takes a String.
     */
    public void addParametersTx(String in) {
        colParametersTx.add(in);
    }

    /**
     * As with the other collection forms, nothing checks that the added elements are Strings.
     */
    public void addParametersTx(Collection in) {
        colParametersTx.addAll(in);
    }

    /**
     * Like the other getters, this hands out the list that resetOps clears, so a caller holding it
     * sees it emptied.
     */
    public Collection getParametersTxParams() {
        return colParametersTx;
    }

    /**
     * Restores every operator to IS_EQUAL and clears every list, one column at a time. The
     * inherited single values such as EzBuyerId are not touched, so a reused filter keeps them
     * until they are set again.
     */
    public void resetOps() {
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

    public String toString() {
        // With no inherited value set and every operator IS_EQUAL, the result is just
        // "EmcTransProdGrpTolnoView filter:.".
        StringBuffer sb = new StringBuffer("EmcTransProdGrpTolnoView filter:");
        // A column is printed when its inherited value is non-null, or when its operator is
        // IS_NULL or IS_NOT_NULL, which need no value. For example, EzBuyerId 5 with IS_EQUAL adds
        // "EzBuyerId=[5];op=[", then the operator's name, then "], ".
        if (EzBuyerId != null || opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzBuyerId=[");
            sb.append(getEzBuyerId());
            sb.append("];op=[");
            sb.append(opEzBuyerId.getOpName());
            sb.append("], ");
        }
        if (EzUserContactId != null || opEzUserContactId.equals(FilterBeanOp.IS_NULL) || opEzUserContactId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzUserContactId=[");
            sb.append(getEzUserContactId());
            sb.append("];op=[");
            sb.append(opEzUserContactId.getOpName());
            sb.append("], ");
        }
        if (EzBuyerSupplierId != null || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzBuyerSupplierId=[");
            sb.append(getEzBuyerSupplierId());
            sb.append("];op=[");
            sb.append(opEzBuyerSupplierId.getOpName());
            sb.append("], ");
        }
        if (EvEmcTransTypeId != null || opEvEmcTransTypeId.equals(FilterBeanOp.IS_NULL) || opEvEmcTransTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EvEmcTransTypeId=[");
            sb.append(getEvEmcTransTypeId());
            sb.append("];op=[");
            sb.append(opEvEmcTransTypeId.getOpName());
            sb.append("], ");
        }
        // List contents are never printed, only the single value and the operator. A column with
        // values only in its list and an IS_EQUAL operator is left out.
        if (VariancePct != null || opVariancePct.equals(FilterBeanOp.IS_NULL) || opVariancePct.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("VariancePct=[");
            sb.append(getVariancePct());
            sb.append("];op=[");
            sb.append(opVariancePct.getOpName());
            sb.append("], ");
        }
        if (VarianceNo != null || opVarianceNo.equals(FilterBeanOp.IS_NULL) || opVarianceNo.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("VarianceNo=[");
            sb.append(getVarianceNo());
            sb.append("];op=[");
            sb.append(opVarianceNo.getOpName());
            sb.append("], ");
        }
        if (TolPgHeaderId != null || opTolPgHeaderId.equals(FilterBeanOp.IS_NULL) || opTolPgHeaderId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("TolPgHeaderId=[");
            sb.append(getTolPgHeaderId());
            sb.append("];op=[");
            sb.append(opTolPgHeaderId.getOpName());
            sb.append("], ");
        }
        if (PgdPgHeaderId != null || opPgdPgHeaderId.equals(FilterBeanOp.IS_NULL) || opPgdPgHeaderId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PgdPgHeaderId=[");
            sb.append(getPgdPgHeaderId());
            sb.append("];op=[");
            sb.append(opPgdPgHeaderId.getOpName());
            sb.append("], ");
        }
        if (EzFacilityId != null || opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzFacilityId=[");
            sb.append(getEzFacilityId());
            sb.append("];op=[");
            sb.append(opEzFacilityId.getOpName());
            sb.append("], ");
        }
        if (EzShipToId != null || opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzShipToId=[");
            sb.append(getEzShipToId());
            sb.append("];op=[");
            sb.append(opEzShipToId.getOpName());
            sb.append("], ");
        }
        if (EzSupplierId != null || opEzSupplierId.equals(FilterBeanOp.IS_NULL) || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzSupplierId=[");
            sb.append(getEzSupplierId());
            sb.append("];op=[");
            sb.append(opEzSupplierId.getOpName());
            sb.append("], ");
        }
        if (EzShipFromId != null || opEzShipFromId.equals(FilterBeanOp.IS_NULL) || opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzShipFromId=[");
            sb.append(getEzShipFromId());
            sb.append("];op=[");
            sb.append(opEzShipFromId.getOpName());
            sb.append("], ");
        }
        // ParametersTx is printed the same way, so every entry, the last included, ends in ", "
        // before the closing period.
        if (ParametersTx != null || opParametersTx.equals(FilterBeanOp.IS_NULL) || opParametersTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ParametersTx=[");
            sb.append(getParametersTx());
            sb.append("];op=[");
            sb.append(opParametersTx.getOpName());
            sb.append("], ");
        }
        // The period closes the text even when no column was printed.
        sb.append('.');
        return sb.toString();
    }

    /**
     * Defers to the view bean, so two filters that differ only in operators or lists can still be
     * equal.
     */
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    /**
     * Uses the same parent logic as equals, so filters that are equal also hash alike.
     */
    public int hashCode() {
        return super.hashCode();
    }
}
