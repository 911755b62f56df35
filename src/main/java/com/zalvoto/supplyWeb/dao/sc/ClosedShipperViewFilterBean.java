/*
 * Holds query criteria for closed-shipper view rows. For each of ten columns it keeps an operator,
 * starting as IS_EQUAL, and a list of parameter values, alongside the single column values
 * inherited from ClosedShipperViewBean. Callers choose operators with the setOp methods and append
 * values with the add methods, and query-building code reads them back through the getOp and
 * getParams accessors. resetOps puts every operator and list back to its starting state so one
 * instance can be reused. toString summarizes the inherited single values with their operators.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Extends the view bean so one object carries both the inherited single values, which toString
 * reads, and the per-column operators and value lists declared here.
 */
public class ClosedShipperViewFilterBean extends ClosedShipperViewBean {

    /**
     * One operator per filterable column. Each starts as IS_EQUAL and resetOps restores it, so an
     * operator that was never set reads back as IS_EQUAL.
     */
    protected FilterBeanOp opScAsnId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opAsnIdTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opScShipperHdrId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzShipAssnId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipperIdTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPublishTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opStatusCd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRcReceiptHdrId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opReceiptNoTx = FilterBeanOp.IS_EQUAL;

    /**
     * Raw ArrayList value lists, one per column, kept in insertion order. Duplicates and null
     * elements are accepted, and nothing checks that elements match the type the single-value add
     * method takes.
     */
    protected Collection colScAsnId = new ArrayList();
    protected Collection colAsnIdTx = new ArrayList();
    protected Collection colScShipperHdrId = new ArrayList();
    protected Collection colEzShipAssnId = new ArrayList();
    protected Collection colShipperIdTx = new ArrayList();
    protected Collection colShipTs = new ArrayList();
    protected Collection colPublishTs = new ArrayList();
    protected Collection colStatusCd = new ArrayList();
    protected Collection colRcReceiptHdrId = new ArrayList();
    protected Collection colReceiptNoTx = new ArrayList();

   // Getters & Setters:

    public void setOpScAsnId(FilterBeanOp op) {
        this.opScAsnId = op;
    }
    public FilterBeanOp getOpScAsnId() {
        return this.opScAsnId;
    }
    /**
     * Appends one value, with no duplicate check. For example, addScAsnId(5L) followed by
     * addScAsnId(7L) leaves the list as [5, 7].
     */
    public void addScAsnId(Long in) {
        this.colScAsnId.add(in);
    }
    /**
     * Appends every element of the given collection in its iteration order, without type-checking
     * the elements. A null argument makes ArrayList.addAll throw NullPointerException.
     */
    public void addScAsnId(Collection in) {
        this.colScAsnId.addAll(in);
    }
    /**
     * Returns the live list itself, not a copy. Changes the caller makes alter this filter, and a
     * later resetOps empties the list the caller is holding.
     */
    public Collection getScAsnIdParams(){
        return this.colScAsnId;
    }

    public void setOpAsnIdTx(FilterBeanOp op) {
        this.opAsnIdTx = op;
    }
    public FilterBeanOp getOpAsnIdTx() {
        return this.opAsnIdTx;
    }
    /**
     * Same pattern as the ScAsnId group, with String values. Every group below repeats it with its
     * own operator and list and shares no state with the others.
     */
    public void addAsnIdTx(String in) {
        this.colAsnIdTx.add(in);
    }
    public void addAsnIdTx(Collection in) {
        this.colAsnIdTx.addAll(in);
    }
    public Collection getAsnIdTxParams(){
        return this.colAsnIdTx;
    }

    public void setOpScShipperHdrId(FilterBeanOp op) {
        this.opScShipperHdrId = op;
    }
    public FilterBeanOp getOpScShipperHdrId() {
        return this.opScShipperHdrId;
    }
    public void addScShipperHdrId(Long in) {
        this.colScShipperHdrId.add(in);
    }
    public void addScShipperHdrId(Collection in) {
        this.colScShipperHdrId.addAll(in);
    }
    public Collection getScShipperHdrIdParams(){
        return this.colScShipperHdrId;
    }

    public void setOpEzShipAssnId(FilterBeanOp op) {
        this.opEzShipAssnId = op;
    }
    public FilterBeanOp getOpEzShipAssnId() {
        return this.opEzShipAssnId;
    }
    public void addEzShipAssnId(Long in) {
        this.colEzShipAssnId.add(in);
    }
    public void addEzShipAssnId(Collection in) {
        this.colEzShipAssnId.addAll(in);
    }
    public Collection getEzShipAssnIdParams(){
        return this.colEzShipAssnId;
    }

    public void setOpShipperIdTx(FilterBeanOp op) {
        this.opShipperIdTx = op;
    }
    public FilterBeanOp getOpShipperIdTx() {
        return this.opShipperIdTx;
    }
    public void addShipperIdTx(String in) {
        this.colShipperIdTx.add(in);
    }
    public void addShipperIdTx(Collection in) {
        this.colShipperIdTx.addAll(in);
    }
    public Collection getShipperIdTxParams(){
        return this.colShipperIdTx;
    }

    public void setOpShipTs(FilterBeanOp op) {
        this.opShipTs = op;
    }
    public FilterBeanOp getOpShipTs() {
        return this.opShipTs;
    }
    /**
     * Timestamp criteria take EzDate values through this overload, while the Collection overload
     * beside it accepts elements of any type.
     */
    public void addShipTs(EzDate in) {
        this.colShipTs.add(in);
    }
    public void addShipTs(Collection in) {
        this.colShipTs.addAll(in);
    }
    public Collection getShipTsParams(){
        return this.colShipTs;
    }

    public void setOpPublishTs(FilterBeanOp op) {
        this.opPublishTs = op;
    }
    public FilterBeanOp getOpPublishTs() {
        return this.opPublishTs;
    }
    public void addPublishTs(EzDate in) {
        this.colPublishTs.add(in);
    }
    public void addPublishTs(Collection in) {
        this.colPublishTs.addAll(in);
    }
    public Collection getPublishTsParams(){
        return this.colPublishTs;
    }

    public void setOpStatusCd(FilterBeanOp op) {
        this.opStatusCd = op;
    }
    public FilterBeanOp getOpStatusCd() {
        return this.opStatusCd;
    }
    public void addStatusCd(String in) {
        this.colStatusCd.add(in);
    }
    public void addStatusCd(Collection in) {
        this.colStatusCd.addAll(in);
    }
    public Collection getStatusCdParams(){
        return this.colStatusCd;
    }

    public void setOpRcReceiptHdrId(FilterBeanOp op) {
        this.opRcReceiptHdrId = op;
    }
    public FilterBeanOp getOpRcReceiptHdrId() {
        return this.opRcReceiptHdrId;
    }
    /**
     * Long-valued group like ScAsnId; the receipt header ids collected here are held apart from
     * the shipper header ids above.
     */
    public void addRcReceiptHdrId(Long in) {
        this.colRcReceiptHdrId.add(in);
    }
    public void addRcReceiptHdrId(Collection in) {
        this.colRcReceiptHdrId.addAll(in);
    }
    public Collection getRcReceiptHdrIdParams(){
        return this.colRcReceiptHdrId;
    }

    public void setOpReceiptNoTx(FilterBeanOp op) {
        this.opReceiptNoTx = op;
    }
    public FilterBeanOp getOpReceiptNoTx() {
        return this.opReceiptNoTx;
    }
    public void addReceiptNoTx(String in) {
        this.colReceiptNoTx.add(in);
    }
    public void addReceiptNoTx(Collection in) {
        this.colReceiptNoTx.addAll(in);
    }
    public Collection getReceiptNoTxParams(){
        return this.colReceiptNoTx;
    }


    /**
     * Restores all ten operators to IS_EQUAL and empties all ten lists in place. The list objects
     * themselves are kept, so references obtained earlier from the getParams methods now see empty
     * lists. The inherited single values are left untouched.
     */
    public void resetOps() {
        this.opScAsnId = FilterBeanOp.IS_EQUAL;
        this.colScAsnId.clear();
        this.opAsnIdTx = FilterBeanOp.IS_EQUAL;
        this.colAsnIdTx.clear();
        this.opScShipperHdrId = FilterBeanOp.IS_EQUAL;
        this.colScShipperHdrId.clear();
        this.opEzShipAssnId = FilterBeanOp.IS_EQUAL;
        this.colEzShipAssnId.clear();
        this.opShipperIdTx = FilterBeanOp.IS_EQUAL;
        this.colShipperIdTx.clear();
        this.opShipTs = FilterBeanOp.IS_EQUAL;
        this.colShipTs.clear();
        this.opPublishTs = FilterBeanOp.IS_EQUAL;
        this.colPublishTs.clear();
        this.opStatusCd = FilterBeanOp.IS_EQUAL;
        this.colStatusCd.clear();
        this.opRcReceiptHdrId = FilterBeanOp.IS_EQUAL;
        this.colRcReceiptHdrId.clear();
        this.opReceiptNoTx = FilterBeanOp.IS_EQUAL;
        this.colReceiptNoTx.clear();
    }

    /**
     * A column is included only when its inherited single value is non-null or its operator is
     * IS_NULL or IS_NOT_NULL, since those two need no value. The parameter lists never appear in
     * the output.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("ClosedShipperView filter:");
        // Example: with only ScAsnId set to 5, the output is the header, then ScAsnId=[5];op=[
        // followed by the operator's name, then ], and finally the closing period.
        if (ScAsnId != null ||
            opScAsnId.equals(FilterBeanOp.IS_NULL) ||
            opScAsnId.equals(FilterBeanOp.IS_NOT_NULL)
            ) {
            sb.append("ScAsnId=[");
            sb.append(this.getScAsnId());
            sb.append("];op=[");
            sb.append(this.opScAsnId.getOpName());
            sb.append("], ");
        }

        if (AsnIdTx != null ||
            opAsnIdTx.equals(FilterBeanOp.IS_NULL) ||
            opAsnIdTx.equals(FilterBeanOp.IS_NOT_NULL)
            ) {
            sb.append("AsnIdTx=[");
            sb.append(this.getAsnIdTx());
            sb.append("];op=[");
            sb.append(this.opAsnIdTx.getOpName());
            sb.append("], ");
        }

        if (ScShipperHdrId != null ||
            opScShipperHdrId.equals(FilterBeanOp.IS_NULL) ||
            opScShipperHdrId.equals(FilterBeanOp.IS_NOT_NULL)
            ) {
            sb.append("ScShipperHdrId=[");
            sb.append(this.getScShipperHdrId());
            sb.append("];op=[");
            sb.append(this.opScShipperHdrId.getOpName());
            sb.append("], ");
        }

        if (EzShipAssnId != null ||
            opEzShipAssnId.equals(FilterBeanOp.IS_NULL) ||
            opEzShipAssnId.equals(FilterBeanOp.IS_NOT_NULL)
            ) {
            sb.append("EzShipAssnId=[");
            sb.append(this.getEzShipAssnId());
            sb.append("];op=[");
            sb.append(this.opEzShipAssnId.getOpName());
            sb.append("], ");
        }

        if (ShipperIdTx != null ||
            opShipperIdTx.equals(FilterBeanOp.IS_NULL) ||
            opShipperIdTx.equals(FilterBeanOp.IS_NOT_NULL)
            ) {
            sb.append("ShipperIdTx=[");
            sb.append(this.getShipperIdTx());
            sb.append("];op=[");
            sb.append(this.opShipperIdTx.getOpName());
            sb.append("], ");
        }

        // Same test as the other columns; the getter's result is appended in its string form
        // through StringBuffer.append(Object).
        if (ShipTs != null ||
            opShipTs.equals(FilterBeanOp.IS_NULL) ||
            opShipTs.equals(FilterBeanOp.IS_NOT_NULL)
            ) {
            sb.append("ShipTs=[");
            sb.append(this.getShipTs());
            sb.append("];op=[");
            sb.append(this.opShipTs.getOpName());
            sb.append("], ");
        }

        if (PublishTs != null ||
            opPublishTs.equals(FilterBeanOp.IS_NULL) ||
            opPublishTs.equals(FilterBeanOp.IS_NOT_NULL)
            ) {
            sb.append("PublishTs=[");
            sb.append(this.getPublishTs());
            sb.append("];op=[");
            sb.append(this.opPublishTs.getOpName());
            sb.append("], ");
        }

        if (StatusCd != null ||
            opStatusCd.equals(FilterBeanOp.IS_NULL) ||
            opStatusCd.equals(FilterBeanOp.IS_NOT_NULL)
            ) {
            sb.append("StatusCd=[");
            sb.append(this.getStatusCd());
            sb.append("];op=[");
            sb.append(this.opStatusCd.getOpName());
            sb.append("], ");
        }

        if (RcReceiptHdrId != null ||
            opRcReceiptHdrId.equals(FilterBeanOp.IS_NULL) ||
            opRcReceiptHdrId.equals(FilterBeanOp.IS_NOT_NULL)
            ) {
            sb.append("RcReceiptHdrId=[");
            sb.append(this.getRcReceiptHdrId());
            sb.append("];op=[");
            sb.append(this.opRcReceiptHdrId.getOpName());
            sb.append("], ");
        }

        // This is the last column checked; after it, only the closing period is added.
        if (ReceiptNoTx != null ||
            opReceiptNoTx.equals(FilterBeanOp.IS_NULL) ||
            opReceiptNoTx.equals(FilterBeanOp.IS_NOT_NULL)
            ) {
            sb.append("ReceiptNoTx=[");
            sb.append(this.getReceiptNoTx());
            sb.append("];op=[");
            sb.append(this.opReceiptNoTx.getOpName());
            sb.append("], ");
        }

        // Added without removing the previous entry's trailing comma and space. When no column
        // qualifies, the result is just the header followed by the period.
        sb.append('.');

        return sb.toString();
    }


    /**
     * Delegates to the superclass, so the operators and parameter lists declared here take no part
     * in equality.
     */
    public boolean equals(Object obj){
        return super.equals(obj);
    }

    /**
     * Delegates the same way as equals, so the hash is decided only by the superclass.
     */
    public int hashCode() {
        return super.hashCode();
    }

}
