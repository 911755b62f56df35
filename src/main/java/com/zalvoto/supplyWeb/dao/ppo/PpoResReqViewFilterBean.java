/*
 * Holds a query filter for the ppo_res_req_view columns on top of the inherited row bean, whose
 * fields (PpoHeaderId, EzSupplierId and so on) supply one comparison value per column. For each of
 * the sixteen columns it adds an operator, which starts as IS_EQUAL, and an ArrayList of extra
 * parameter values. Callers set the inherited values, pick operators with the setOp methods and
 * append values with the add methods, then read all three back through the getters. resetOps puts
 * every operator and list back to its starting state, and toString reports only the columns that
 * take part in the filter.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A database independent class for storing filter data for the ppo_res_req_view table.
 */
public class PpoResReqViewFilterBean extends PpoResReqViewBean {

    // ----------------------------------------------------------------------
    // member data:

    protected FilterBeanOp      opPpoHeaderId                   = FilterBeanOp.IS_EQUAL ;
    /**
     * Every operator field starts at IS_EQUAL, the same value resetOps writes back. Setting
     * IS_NULL or IS_NOT_NULL makes toString report the column even when its inherited value is
     * null.
     */
    protected FilterBeanOp      opEzSupplierId                  = FilterBeanOp.IS_EQUAL ;
    protected FilterBeanOp      opPtBuyerPartMstrId             = FilterBeanOp.IS_EQUAL ;
    protected FilterBeanOp      opEzBuyerId                     = FilterBeanOp.IS_EQUAL ;
    protected FilterBeanOp      opEzBuyerSupplierId             = FilterBeanOp.IS_EQUAL ;
    protected FilterBeanOp      opEzFacilityId                  = FilterBeanOp.IS_EQUAL ;
    protected FilterBeanOp      opEzShipToId                    = FilterBeanOp.IS_EQUAL ;
    protected FilterBeanOp      opFacilityNm                    = FilterBeanOp.IS_EQUAL ;
    protected FilterBeanOp      opShipToNm                      = FilterBeanOp.IS_EQUAL ;
    protected FilterBeanOp      opSupplierNm                    = FilterBeanOp.IS_EQUAL ;
    protected FilterBeanOp      opPpoNoTx                       = FilterBeanOp.IS_EQUAL ;
    protected FilterBeanOp      opPpoDetailId                   = FilterBeanOp.IS_EQUAL ;
    protected FilterBeanOp      opPpoActivityId                 = FilterBeanOp.IS_EQUAL ;
    protected FilterBeanOp      opActivityTcd                   = FilterBeanOp.IS_EQUAL ;
    protected FilterBeanOp      opReqDate                       = FilterBeanOp.IS_EQUAL ;
    protected FilterBeanOp      opPpoStatusId                   = FilterBeanOp.IS_EQUAL ;

    /**
     * Each column has its own parameter list. It is created with the instance and never
     * reassigned; resetOps only clears it. The raw Collection type lets the Collection adders
     * insert elements of any type, while the single-value adders are typed per column (Long,
     * String or EzDate).
     */
    protected Collection        colPpoHeaderId                  = new ArrayList();
    protected Collection        colEzSupplierId                 = new ArrayList();
    protected Collection        colPtBuyerPartMstrId            = new ArrayList();
    protected Collection        colEzBuyerId                    = new ArrayList();
    protected Collection        colEzBuyerSupplierId            = new ArrayList();
    protected Collection        colEzFacilityId                 = new ArrayList();
    protected Collection        colEzShipToId                   = new ArrayList();
    protected Collection        colFacilityNm                   = new ArrayList();
    protected Collection        colShipToNm                     = new ArrayList();
    protected Collection        colSupplierNm                   = new ArrayList();
    protected Collection        colPpoNoTx                      = new ArrayList();
    protected Collection        colPpoDetailId                  = new ArrayList();
    protected Collection        colPpoActivityId                = new ArrayList();
    protected Collection        colActivityTcd                  = new ArrayList();
    protected Collection        colReqDate                      = new ArrayList();
    protected Collection        colPpoStatusId                  = new ArrayList();

    /**
     * Constructor
     */
    public PpoResReqViewFilterBean() {
        // Field initializers run after super() returns, so every operator and parameter list is in
        // place before the constructor finishes.
        super();
    }

    /**
     * The operator is stored as given, and null is not rejected here. toString calls equals on
     * each operator, so none of them may be null when toString runs.
     */
    public void setOpPpoHeaderId(FilterBeanOp op) {
        opPpoHeaderId = op;
    }
    /**
     * Returns IS_EQUAL until setOpPpoHeaderId is called, and again after resetOps.
     */
    public FilterBeanOp getOpPpoHeaderId() {
        return opPpoHeaderId;
    }
    /**
     * Appends to the list without checking for duplicates, so adding 7 twice leaves [7, 7].
     * ArrayList accepts a null element.
     */
    public void addPpoHeaderId(Long in) {
        colPpoHeaderId.add(in);
    }
    /**
     * Appends every element in the iteration order of the argument. ArrayList.addAll throws
     * NullPointerException when it is given null rather than a collection.
     */
    public void addPpoHeaderId(Collection in) {
        colPpoHeaderId.addAll(in);
    }
    /**
     * Returns the live list, not a copy, so a caller that adds to or clears the result changes
     * this filter directly.
     */
    public Collection getPpoHeaderIdParams() {
        return colPpoHeaderId;
    }

    /**
     * EzSupplierId uses the same operator, Long adder and live parameter list pattern as
     * PpoHeaderId.
     */
    public void setOpEzSupplierId(FilterBeanOp op) {
        opEzSupplierId = op;
    }
    public FilterBeanOp getOpEzSupplierId() {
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

    public void setOpPtBuyerPartMstrId(FilterBeanOp op) {
        opPtBuyerPartMstrId = op;
    }
    public FilterBeanOp getOpPtBuyerPartMstrId() {
        return opPtBuyerPartMstrId;
    }
    /**
     * The single-value adder takes a Long. The Collection overload below does not check element
     * types.
     */
    public void addPtBuyerPartMstrId(Long in) {
        colPtBuyerPartMstrId.add(in);
    }
    public void addPtBuyerPartMstrId(Collection in) {
        colPtBuyerPartMstrId.addAll(in);
    }
    public Collection getPtBuyerPartMstrIdParams() {
        return colPtBuyerPartMstrId;
    }

    public void setOpEzBuyerId(FilterBeanOp op) {
        opEzBuyerId = op;
    }
    public FilterBeanOp getOpEzBuyerId() {
        return opEzBuyerId;
    }
    /**
     * Values build up across calls until resetOps clears them. Adding 3 and then [4, 5] gives [3,
     * 4, 5].
     */
    public void addEzBuyerId(Long in) {
        colEzBuyerId.add(in);
    }
    public void addEzBuyerId(Collection in) {
        colEzBuyerId.addAll(in);
    }
    public Collection getEzBuyerIdParams() {
        return colEzBuyerId;
    }

    public void setOpEzBuyerSupplierId(FilterBeanOp op) {
        opEzBuyerSupplierId = op;
    }
    public FilterBeanOp getOpEzBuyerSupplierId() {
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

    public void setOpEzFacilityId(FilterBeanOp op) {
        opEzFacilityId = op;
    }
    public FilterBeanOp getOpEzFacilityId() {
        return opEzFacilityId;
    }
    /**
     * Calling this again with the same id adds a second copy, because the list keeps every
     * insertion.
     */
    public void addEzFacilityId(Long in) {
        colEzFacilityId.add(in);
    }
    public void addEzFacilityId(Collection in) {
        colEzFacilityId.addAll(in);
    }
    public Collection getEzFacilityIdParams() {
        return colEzFacilityId;
    }

    public void setOpEzShipToId(FilterBeanOp op) {
        opEzShipToId = op;
    }
    public FilterBeanOp getOpEzShipToId() {
        return opEzShipToId;
    }
    /**
     * The parameter list keeps insertion order.
     */
    public void addEzShipToId(Long in) {
        colEzShipToId.add(in);
    }
    public void addEzShipToId(Collection in) {
        colEzShipToId.addAll(in);
    }
    public Collection getEzShipToIdParams() {
        return colEzShipToId;
    }

    public void setOpFacilityNm(FilterBeanOp op) {
        opFacilityNm = op;
    }
    public FilterBeanOp getOpFacilityNm() {
        return opFacilityNm;
    }
    /**
     * FacilityNm, ShipToNm, SupplierNm and PpoNoTx are text columns, so their single-value adders
     * take a String instead of a Long.
     */
    public void addFacilityNm(String in) {
        colFacilityNm.add(in);
    }
    public void addFacilityNm(Collection in) {
        colFacilityNm.addAll(in);
    }
    public Collection getFacilityNmParams() {
        return colFacilityNm;
    }

    public void setOpShipToNm(FilterBeanOp op) {
        opShipToNm = op;
    }
    public FilterBeanOp getOpShipToNm() {
        return opShipToNm;
    }
    public void addShipToNm(String in) {
        colShipToNm.add(in);
    }
    /**
     * The collection is appended as-is; a non-String element is not rejected.
     */
    public void addShipToNm(Collection in) {
        colShipToNm.addAll(in);
    }
    public Collection getShipToNmParams() {
        return colShipToNm;
    }

    public void setOpSupplierNm(FilterBeanOp op) {
        opSupplierNm = op;
    }
    public FilterBeanOp getOpSupplierNm() {
        return opSupplierNm;
    }
    public void addSupplierNm(String in) {
        colSupplierNm.add(in);
    }
    public void addSupplierNm(Collection in) {
        colSupplierNm.addAll(in);
    }
    public Collection getSupplierNmParams() {
        return colSupplierNm;
    }

    /**
     * Stored without checks, like every other operator setter.
     */
    public void setOpPpoNoTx(FilterBeanOp op) {
        opPpoNoTx = op;
    }
    public FilterBeanOp getOpPpoNoTx() {
        return opPpoNoTx;
    }
    /**
     * The String is stored unchanged, with no trimming or case change.
     */
    public void addPpoNoTx(String in) {
        colPpoNoTx.add(in);
    }
    public void addPpoNoTx(Collection in) {
        colPpoNoTx.addAll(in);
    }
    public Collection getPpoNoTxParams() {
        return colPpoNoTx;
    }

    public void setOpPpoDetailId(FilterBeanOp op) {
        opPpoDetailId = op;
    }
    public FilterBeanOp getOpPpoDetailId() {
        return opPpoDetailId;
    }
    /**
     * PpoDetailId, PpoActivityId, ActivityTcd and PpoStatusId go back to Long values.
     */
    public void addPpoDetailId(Long in) {
        colPpoDetailId.add(in);
    }
    public void addPpoDetailId(Collection in) {
        colPpoDetailId.addAll(in);
    }
    public Collection getPpoDetailIdParams() {
        return colPpoDetailId;
    }

    public void setOpPpoActivityId(FilterBeanOp op) {
        opPpoActivityId = op;
    }
    public FilterBeanOp getOpPpoActivityId() {
        return opPpoActivityId;
    }
    public void addPpoActivityId(Long in) {
        colPpoActivityId.add(in);
    }
    public void addPpoActivityId(Collection in) {
        colPpoActivityId.addAll(in);
    }
    public Collection getPpoActivityIdParams() {
        return colPpoActivityId;
    }

    public void setOpActivityTcd(FilterBeanOp op) {
        opActivityTcd = op;
    }
    public FilterBeanOp getOpActivityTcd() {
        return opActivityTcd;
    }
    /**
     * ActivityTcd takes a Long value even though the neighbouring text columns take Strings.
     */
    public void addActivityTcd(Long in) {
        colActivityTcd.add(in);
    }
    public void addActivityTcd(Collection in) {
        colActivityTcd.addAll(in);
    }
    public Collection getActivityTcdParams() {
        return colActivityTcd;
    }

    public void setOpReqDate(FilterBeanOp op) {
        opReqDate = op;
    }
    public FilterBeanOp getOpReqDate() {
        return opReqDate;
    }
    /**
     * ReqDate is the only column whose single-value adder takes an EzDate.
     */
    public void addReqDate(EzDate in) {
        colReqDate.add(in);
    }
    /**
     * Any collection is accepted, so elements that are not EzDate can reach the ReqDate list.
     */
    public void addReqDate(Collection in) {
        colReqDate.addAll(in);
    }
    /**
     * Live list, as for every other Params getter.
     */
    public Collection getReqDateParams() {
        return colReqDate;
    }

    public void setOpPpoStatusId(FilterBeanOp op) {
        opPpoStatusId = op;
    }
    public FilterBeanOp getOpPpoStatusId() {
        return opPpoStatusId;
    }
    public void addPpoStatusId(Long in) {
        colPpoStatusId.add(in);
    }
    public void addPpoStatusId(Collection in) {
        colPpoStatusId.addAll(in);
    }
    /**
     * Returns the same list object for the whole life of the filter, even across resetOps.
     */
    public Collection getPpoStatusIdParams() {
        return colPpoStatusId;
    }

    /**
     * Each list is cleared in place rather than replaced, so references returned earlier by the
     * Params getters see the empty list afterwards. The inherited column values are not touched,
     * so a non-null PpoHeaderId still appears in toString after a reset.
     */
    public void resetOps() {
        opPpoHeaderId = FilterBeanOp.IS_EQUAL;
        colPpoHeaderId.clear();
        opEzSupplierId = FilterBeanOp.IS_EQUAL;
        colEzSupplierId.clear();
        opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
        colPtBuyerPartMstrId.clear();
        opEzBuyerId = FilterBeanOp.IS_EQUAL;
        colEzBuyerId.clear();
        opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        colEzBuyerSupplierId.clear();
        opEzFacilityId = FilterBeanOp.IS_EQUAL;
        colEzFacilityId.clear();
        opEzShipToId = FilterBeanOp.IS_EQUAL;
        colEzShipToId.clear();
        opFacilityNm = FilterBeanOp.IS_EQUAL;
        colFacilityNm.clear();
        opShipToNm = FilterBeanOp.IS_EQUAL;
        colShipToNm.clear();
        opSupplierNm = FilterBeanOp.IS_EQUAL;
        colSupplierNm.clear();
        opPpoNoTx = FilterBeanOp.IS_EQUAL;
        colPpoNoTx.clear();
        opPpoDetailId = FilterBeanOp.IS_EQUAL;
        colPpoDetailId.clear();
        opPpoActivityId = FilterBeanOp.IS_EQUAL;
        colPpoActivityId.clear();
        opActivityTcd = FilterBeanOp.IS_EQUAL;
        colActivityTcd.clear();
        opReqDate = FilterBeanOp.IS_EQUAL;
        colReqDate.clear();
        opPpoStatusId = FilterBeanOp.IS_EQUAL;
        colPpoStatusId.clear();
    }
 
    /**
     * Builds a one-line summary from the inherited values and operators only; the parameter lists
     * are not printed. With PpoHeaderId set to 5 and nothing else set, the result is
     * "PpoResReqView filter:PpoHeaderId=[5];op=[" plus the name of IS_EQUAL plus "], ." With
     * nothing set and every operator at IS_EQUAL, it is "PpoResReqView filter:."
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("PpoResReqView filter:");
        // A column is reported when its inherited value is non-null or when its operator is
        // IS_NULL or IS_NOT_NULL. In those two operator cases no comparison value is needed, so
        // the value can print as null.
        if((PpoHeaderId != null) || opPpoHeaderId.equals(FilterBeanOp.IS_NULL) || opPpoHeaderId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PpoHeaderId=[");
            // The value is read through the inherited getter, while the test above reads the
            // inherited field directly.
            sb.append(getPpoHeaderId());
            sb.append("];op=[");
            sb.append(opPpoHeaderId.getOpName());
            sb.append("], ");
        }
        if((EzSupplierId != null) || opEzSupplierId.equals(FilterBeanOp.IS_NULL) || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzSupplierId=[");
            sb.append(getEzSupplierId());
            sb.append("];op=[");
            sb.append(opEzSupplierId.getOpName());
            sb.append("], ");
        }
        // The same value-or-null-operator test is repeated for each column in declaration order,
        // which fixes the order of the output.
        if((PtBuyerPartMstrId != null) || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PtBuyerPartMstrId=[");
            sb.append(getPtBuyerPartMstrId());
            sb.append("];op=[");
            sb.append(opPtBuyerPartMstrId.getOpName());
            sb.append("], ");
        }
        if((EzBuyerId != null) || opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzBuyerId=[");
            sb.append(getEzBuyerId());
            sb.append("];op=[");
            sb.append(opEzBuyerId.getOpName());
            sb.append("], ");
        }
        if((EzBuyerSupplierId != null) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzBuyerSupplierId=[");
            sb.append(getEzBuyerSupplierId());
            sb.append("];op=[");
            sb.append(opEzBuyerSupplierId.getOpName());
            sb.append("], ");
        }
        if((EzFacilityId != null) || opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzFacilityId=[");
            sb.append(getEzFacilityId());
            sb.append("];op=[");
            sb.append(opEzFacilityId.getOpName());
            sb.append("], ");
        }
        if((EzShipToId != null) || opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzShipToId=[");
            sb.append(getEzShipToId());
            sb.append("];op=[");
            sb.append(opEzShipToId.getOpName());
            sb.append("], ");
        }
        // Text columns use the same test. An empty String is non-null, so it is reported.
        if((FacilityNm != null) || opFacilityNm.equals(FilterBeanOp.IS_NULL) || opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("FacilityNm=[");
            sb.append(getFacilityNm());
            sb.append("];op=[");
            sb.append(opFacilityNm.getOpName());
            sb.append("], ");
        }
        if((ShipToNm != null) || opShipToNm.equals(FilterBeanOp.IS_NULL) || opShipToNm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShipToNm=[");
            sb.append(getShipToNm());
            sb.append("];op=[");
            sb.append(opShipToNm.getOpName());
            sb.append("], ");
        }
        if((SupplierNm != null) || opSupplierNm.equals(FilterBeanOp.IS_NULL) || opSupplierNm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("SupplierNm=[");
            sb.append(getSupplierNm());
            sb.append("];op=[");
            sb.append(opSupplierNm.getOpName());
            sb.append("], ");
        }
        if((PpoNoTx != null) || opPpoNoTx.equals(FilterBeanOp.IS_NULL) || opPpoNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PpoNoTx=[");
            sb.append(getPpoNoTx());
            sb.append("];op=[");
            sb.append(opPpoNoTx.getOpName());
            sb.append("], ");
        }
        if((PpoDetailId != null) || opPpoDetailId.equals(FilterBeanOp.IS_NULL) || opPpoDetailId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PpoDetailId=[");
            sb.append(getPpoDetailId());
            sb.append("];op=[");
            sb.append(opPpoDetailId.getOpName());
            sb.append("], ");
        }
        if((PpoActivityId != null) || opPpoActivityId.equals(FilterBeanOp.IS_NULL) || opPpoActivityId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PpoActivityId=[");
            sb.append(getPpoActivityId());
            sb.append("];op=[");
            sb.append(opPpoActivityId.getOpName());
            sb.append("], ");
        }
        if((ActivityTcd != null) || opActivityTcd.equals(FilterBeanOp.IS_NULL) || opActivityTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ActivityTcd=[");
            sb.append(getActivityTcd());
            sb.append("];op=[");
            sb.append(opActivityTcd.getOpName());
            sb.append("], ");
        }
        // For ReqDate, the printed text of the value is whatever EzDate's toString produces.
        if((ReqDate != null) || opReqDate.equals(FilterBeanOp.IS_NULL) || opReqDate.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ReqDate=[");
            sb.append(getReqDate());
            sb.append("];op=[");
            sb.append(opReqDate.getOpName());
            sb.append("], ");
        }
        // This is the last column. Every reported column ends with ", ", so a non-empty summary
        // ends in ", ." once the period is appended.
        if((PpoStatusId != null) || opPpoStatusId.equals(FilterBeanOp.IS_NULL) || opPpoStatusId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PpoStatusId=[");
            sb.append(getPpoStatusId());
            sb.append("];op=[");
            sb.append(opPpoStatusId.getOpName());
            sb.append("], ");
        }
        // Appended unconditionally, so even an empty summary ends with a period.
        sb.append('.');
        return sb.toString();
    }

    /**
     * Equality is decided entirely by the superclass. Two filters whose inherited values compare
     * equal are equal even if their operators or parameter lists differ.
     */
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    /**
     * Delegates in the same way as equals, so the operators and parameter lists never affect the
     * hash.
     */
    public int hashCode() {
        return super.hashCode();
    }
}
