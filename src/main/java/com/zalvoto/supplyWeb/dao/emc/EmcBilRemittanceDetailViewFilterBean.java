package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * EmcBilRemittanceDetailViewFilterBean - EmcBilRemittanceDetailView filter class.
 * Value objects from store:'em_bil_remittance_detail_view'
 */
public class EmcBilRemittanceDetailViewFilterBean extends EmcBilRemittanceDetailViewBean {

    /**
     * database column: bil_remittance_hdr_id
     * datatype: NUMBER
     */
    protected FilterBeanOp opBilRemittanceHdrId = FilterBeanOp.IS_EQUAL;

    /**
     * database column: ez_buyer_supplier_id
     * datatype: NUMBER
     */
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;

    /**
     * database column: ez_facility_id
     * datatype: NUMBER
     */
    protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;

    /**
     * database column: ez_ship_to_id
     * datatype: NUMBER
     */
    protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;

    /**
     * database column: in_currency_id
     * datatype: NUMBER
     */
    protected FilterBeanOp opInCurrencyId = FilterBeanOp.IS_EQUAL;

    /**
     * database column: remittance_number_tx
     * datatype: VARCHAR2
     */
    protected FilterBeanOp opRemittanceNumberTx = FilterBeanOp.IS_EQUAL;

    /**
     * database column: create_ts
     * datatype: DATE
     */
    protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;

    /**
     * database column: remittance_ts
     * datatype: DATE
     */
    protected FilterBeanOp opRemittanceTs = FilterBeanOp.IS_EQUAL;

    /**
     * database column: remittance_am
     * datatype: NUMBER
     */
    protected FilterBeanOp opRemittanceAm = FilterBeanOp.IS_EQUAL;

    /**
     * database column: republished_ts
     * datatype: DATE
     */
    protected FilterBeanOp opRepublishedTs = FilterBeanOp.IS_EQUAL;

    /**
     * database column: cancelled_ts
     * datatype: DATE
     */
    protected FilterBeanOp opCancelledTs = FilterBeanOp.IS_EQUAL;

    /**
     * database column: currency_sn
     * datatype: VARCHAR2
     */
    protected FilterBeanOp opCurrencySn = FilterBeanOp.IS_EQUAL;

    /**
     * database column: ez_buyer_id
     * datatype: NUMBER
     */
    protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;

    /**
     * database column: ez_supplier_id
     * datatype: NUMBER
     */
    protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;

    /**
     * database column: bil_remittance_hdr_id
     * datatype: NUMBER
     */
    protected Collection colBilRemittanceHdrId = new ArrayList();

    /**
     * database column: ez_buyer_supplier_id
     * datatype: NUMBER
     */
    protected Collection colEzBuyerSupplierId = new ArrayList();

    /**
     * database column: ez_facility_id
     * datatype: NUMBER
     */
    protected Collection colEzFacilityId = new ArrayList();

    /**
     * database column: ez_ship_to_id
     * datatype: NUMBER
     */
    protected Collection colEzShipToId = new ArrayList();

    /**
     * database column: in_currency_id
     * datatype: NUMBER
     */
    protected Collection colInCurrencyId = new ArrayList();

    /**
     * database column: remittance_number_tx
     * datatype: VARCHAR2
     */
    protected Collection colRemittanceNumberTx = new ArrayList();

    /**
     * database column: create_ts
     * datatype: DATE
     */
    protected Collection colCreateTs = new ArrayList();

    /**
     * database column: remittance_ts
     * datatype: DATE
     */
    protected Collection colRemittanceTs = new ArrayList();

    /**
     * database column: remittance_am
     * datatype: NUMBER
     */
    protected Collection colRemittanceAm = new ArrayList();

    /**
     * database column: republished_ts
     * datatype: DATE
     */
    protected Collection colRepublishedTs = new ArrayList();

    /**
     * database column: cancelled_ts
     * datatype: DATE
     */
    protected Collection colCancelledTs = new ArrayList();

    /**
     * database column: currency_sn
     * datatype: VARCHAR2
     */
    protected Collection colCurrencySn = new ArrayList();

    /**
     * database column: ez_buyer_id
     * datatype: NUMBER
     */
    protected Collection colEzBuyerId = new ArrayList();

    /**
     * database column: ez_supplier_id
     * datatype: NUMBER
     */
    protected Collection colEzSupplierId = new ArrayList();


    /**
     * set operator for bilRemittanceHdrId
     * @param op the filter operation to use
     */
    public void setOpBilRemittanceHdrId(FilterBeanOp op) {
        opBilRemittanceHdrId = op;
    }

    /**
     * Get operator for bilRemittanceHdrId
     * @return the filter operation being used
     */
    public FilterBeanOp getOpBilRemittanceHdrId() {
        return opBilRemittanceHdrId;
    }

    /**
     * Add an item to the bilRemittanceHdrId filter query params
     * @param in the bilRemittanceHdrId to use for the query
     */
    public void addBilRemittanceHdrId(Long in) {
        // Null and duplicate values are accepted and kept as they are.
        colBilRemittanceHdrId.add(in);
    }

    /**
     * Add a collection of item to the bilRemittanceHdrId filter query params
     * @param in the collection of items BilRemittanceHdrId to use for the query
     */
    public void addBilRemittanceHdrId(Collection in) {
        // ArrayList.addAll throws NullPointerException on a null collection. Items are appended to
        // any already present, not swapped in.
        colBilRemittanceHdrId.addAll(in);
    }

    /**
     * Get all bilRemittanceHdrId filter query params
     * @return the query params collection for bilRemittanceHdrId
     */
    public Collection getBilRemittanceHdrIdParams() {
        // This returns the live list, not a copy, so changes made by the caller alter this
        // filter's parameters.
        return colBilRemittanceHdrId;
    }

    /**
     * set operator for ezBuyerSupplierId
     * @param op the filter operation to use
     */
    public void setOpEzBuyerSupplierId(FilterBeanOp op) {
        opEzBuyerSupplierId = op;
    }

    /**
     * Get operator for ezBuyerSupplierId
     * @return the filter operation being used
     */
    public FilterBeanOp getOpEzBuyerSupplierId() {
        return opEzBuyerSupplierId;
    }

    /**
     * Add an item to the ezBuyerSupplierId filter query params
     * @param in the ezBuyerSupplierId to use for the query
     */
    public void addEzBuyerSupplierId(Long in) {
        // Null and duplicate values are accepted and kept.
        colEzBuyerSupplierId.add(in);
    }

    /**
     * Add a collection of item to the ezBuyerSupplierId filter query params
     * @param in the collection of items EzBuyerSupplierId to use for the query
     */
    public void addEzBuyerSupplierId(Collection in) {
        // A null collection throws NullPointerException. Items are appended to the existing
        // parameters.
        colEzBuyerSupplierId.addAll(in);
    }

    /**
     * Get all ezBuyerSupplierId filter query params
     * @return the query params collection for ezBuyerSupplierId
     */
    public Collection getEzBuyerSupplierIdParams() {
        // This returns the live list backing the filter.
        return colEzBuyerSupplierId;
    }

    /**
     * set operator for ezFacilityId
     * @param op the filter operation to use
     */
    public void setOpEzFacilityId(FilterBeanOp op) {
        opEzFacilityId = op;
    }

    /**
     * Get operator for ezFacilityId
     * @return the filter operation being used
     */
    public FilterBeanOp getOpEzFacilityId() {
        return opEzFacilityId;
    }

    /**
     * Add an item to the ezFacilityId filter query params
     * @param in the ezFacilityId to use for the query
     */
    public void addEzFacilityId(Long in) {
        // Null and duplicate values are accepted and kept.
        colEzFacilityId.add(in);
    }

    /**
     * Add a collection of item to the ezFacilityId filter query params
     * @param in the collection of items EzFacilityId to use for the query
     */
    public void addEzFacilityId(Collection in) {
        // A null collection throws NullPointerException. Items are appended to the existing
        // parameters.
        colEzFacilityId.addAll(in);
    }

    /**
     * Get all ezFacilityId filter query params
     * @return the query params collection for ezFacilityId
     */
    public Collection getEzFacilityIdParams() {
        // This returns the live list backing the filter.
        return colEzFacilityId;
    }

    /**
     * set operator for ezShipToId
     * @param op the filter operation to use
     */
    public void setOpEzShipToId(FilterBeanOp op) {
        opEzShipToId = op;
    }

    /**
     * Get operator for ezShipToId
     * @return the filter operation being used
     */
    public FilterBeanOp getOpEzShipToId() {
        return opEzShipToId;
    }

    /**
     * Add an item to the ezShipToId filter query params
     * @param in the ezShipToId to use for the query
     */
    public void addEzShipToId(Long in) {
        // Null and duplicate values are accepted and kept.
        colEzShipToId.add(in);
    }

    /**
     * Add a collection of item to the ezShipToId filter query params
     * @param in the collection of items EzShipToId to use for the query
     */
    public void addEzShipToId(Collection in) {
        // A null collection throws NullPointerException. Items are appended to the existing
        // parameters.
        colEzShipToId.addAll(in);
    }

    /**
     * Get all ezShipToId filter query params
     * @return the query params collection for ezShipToId
     */
    public Collection getEzShipToIdParams() {
        // This returns the live list backing the filter.
        return colEzShipToId;
    }

    /**
     * set operator for inCurrencyId
     * @param op the filter operation to use
     */
    public void setOpInCurrencyId(FilterBeanOp op) {
        opInCurrencyId = op;
    }

    /**
     * Get operator for inCurrencyId
     * @return the filter operation being used
     */
    public FilterBeanOp getOpInCurrencyId() {
        return opInCurrencyId;
    }

    /**
     * Add an item to the inCurrencyId filter query params
     * @param in the inCurrencyId to use for the query
     */
    public void addInCurrencyId(Long in) {
        // Null and duplicate values are accepted and kept.
        colInCurrencyId.add(in);
    }

    /**
     * Add a collection of item to the inCurrencyId filter query params
     * @param in the collection of items InCurrencyId to use for the query
     */
    public void addInCurrencyId(Collection in) {
        // A null collection throws NullPointerException. Items are appended to the existing
        // parameters.
        colInCurrencyId.addAll(in);
    }

    /**
     * Get all inCurrencyId filter query params
     * @return the query params collection for inCurrencyId
     */
    public Collection getInCurrencyIdParams() {
        // This returns the live list backing the filter.
        return colInCurrencyId;
    }

    /**
     * set operator for remittanceNumberTx
     * @param op the filter operation to use
     */
    public void setOpRemittanceNumberTx(FilterBeanOp op) {
        opRemittanceNumberTx = op;
    }

    /**
     * Get operator for remittanceNumberTx
     * @return the filter operation being used
     */
    public FilterBeanOp getOpRemittanceNumberTx() {
        return opRemittanceNumberTx;
    }

    /**
     * Add an item to the remittanceNumberTx filter query params
     * @param in the remittanceNumberTx to use for the query
     */
    public void addRemittanceNumberTx(String in) {
        // Strings are stored as given, with no trimming or case change.
        colRemittanceNumberTx.add(in);
    }

    /**
     * Add a collection of item to the remittanceNumberTx filter query params
     * @param in the collection of items RemittanceNumberTx to use for the query
     */
    public void addRemittanceNumberTx(Collection in) {
        // A null collection throws NullPointerException. Items are appended to the existing
        // parameters.
        colRemittanceNumberTx.addAll(in);
    }

    /**
     * Get all remittanceNumberTx filter query params
     * @return the query params collection for remittanceNumberTx
     */
    public Collection getRemittanceNumberTxParams() {
        // This returns the live list backing the filter.
        return colRemittanceNumberTx;
    }

    /**
     * set operator for createTs
     * @param op the filter operation to use
     */
    public void setOpCreateTs(FilterBeanOp op) {
        opCreateTs = op;
    }

    /**
     * Get operator for createTs
     * @return the filter operation being used
     */
    public FilterBeanOp getOpCreateTs() {
        return opCreateTs;
    }

    /**
     * Add an item to the createTs filter query params
     * @param in the createTs to use for the query
     */
    public void addCreateTs(EzDate in) {
        // Null and duplicate values are accepted and kept.
        colCreateTs.add(in);
    }

    /**
     * Add a collection of item to the createTs filter query params
     * @param in the collection of items CreateTs to use for the query
     */
    public void addCreateTs(Collection in) {
        // A null collection throws NullPointerException. Items are appended to the existing
        // parameters.
        colCreateTs.addAll(in);
    }

    /**
     * Get all createTs filter query params
     * @return the query params collection for createTs
     */
    public Collection getCreateTsParams() {
        // This returns the live list backing the filter.
        return colCreateTs;
    }

    /**
     * set operator for remittanceTs
     * @param op the filter operation to use
     */
    public void setOpRemittanceTs(FilterBeanOp op) {
        opRemittanceTs = op;
    }

    /**
     * Get operator for remittanceTs
     * @return the filter operation being used
     */
    public FilterBeanOp getOpRemittanceTs() {
        return opRemittanceTs;
    }

    /**
     * Add an item to the remittanceTs filter query params
     * @param in the remittanceTs to use for the query
     */
    public void addRemittanceTs(EzDate in) {
        // Null and duplicate values are accepted and kept.
        colRemittanceTs.add(in);
    }

    /**
     * Add a collection of item to the remittanceTs filter query params
     * @param in the collection of items RemittanceTs to use for the query
     */
    public void addRemittanceTs(Collection in) {
        // A null collection throws NullPointerException. Items are appended to the existing
        // parameters.
        colRemittanceTs.addAll(in);
    }

    /**
     * Get all remittanceTs filter query params
     * @return the query params collection for remittanceTs
     */
    public Collection getRemittanceTsParams() {
        // This returns the live list backing the filter.
        return colRemittanceTs;
    }

    /**
     * set operator for remittanceAm
     * @param op the filter operation to use
     */
    public void setOpRemittanceAm(FilterBeanOp op) {
        opRemittanceAm = op;
    }

    /**
     * Get operator for remittanceAm
     * @return the filter operation being used
     */
    public FilterBeanOp getOpRemittanceAm() {
        return opRemittanceAm;
    }

    /**
     * Add an item to the remittanceAm filter query params
     * @param in the remittanceAm to use for the query
     */
    public void addRemittanceAm(Double in) {
        // Null and duplicate values are accepted and kept.
        colRemittanceAm.add(in);
    }

    /**
     * Add a collection of item to the remittanceAm filter query params
     * @param in the collection of items RemittanceAm to use for the query
     */
    public void addRemittanceAm(Collection in) {
        // A null collection throws NullPointerException. Items are appended to the existing
        // parameters.
        colRemittanceAm.addAll(in);
    }

    /**
     * Get all remittanceAm filter query params
     * @return the query params collection for remittanceAm
     */
    public Collection getRemittanceAmParams() {
        // This returns the live list backing the filter.
        return colRemittanceAm;
    }

    /**
     * set operator for republishedTs
     * @param op the filter operation to use
     */
    public void setOpRepublishedTs(FilterBeanOp op) {
        opRepublishedTs = op;
    }

    /**
     * Get operator for republishedTs
     * @return the filter operation being used
     */
    public FilterBeanOp getOpRepublishedTs() {
        return opRepublishedTs;
    }

    /**
     * Add an item to the republishedTs filter query params
     * @param in the republishedTs to use for the query
     */
    public void addRepublishedTs(EzDate in) {
        // Null and duplicate values are accepted and kept.
        colRepublishedTs.add(in);
    }

    /**
     * Add a collection of item to the republishedTs filter query params
     * @param in the collection of items RepublishedTs to use for the query
     */
    public void addRepublishedTs(Collection in) {
        // A null collection throws NullPointerException. Items are appended to the existing
        // parameters.
        colRepublishedTs.addAll(in);
    }

    /**
     * Get all republishedTs filter query params
     * @return the query params collection for republishedTs
     */
    public Collection getRepublishedTsParams() {
        // This returns the live list backing the filter.
        return colRepublishedTs;
    }

    /**
     * set operator for cancelledTs
     * @param op the filter operation to use
     */
    public void setOpCancelledTs(FilterBeanOp op) {
        opCancelledTs = op;
    }

    /**
     * Get operator for cancelledTs
     * @return the filter operation being used
     */
    public FilterBeanOp getOpCancelledTs() {
        return opCancelledTs;
    }

    /**
     * Add an item to the cancelledTs filter query params
     * @param in the cancelledTs to use for the query
     */
    public void addCancelledTs(EzDate in) {
        // Null and duplicate values are accepted and kept.
        colCancelledTs.add(in);
    }

    /**
     * Add a collection of item to the cancelledTs filter query params
     * @param in the collection of items CancelledTs to use for the query
     */
    public void addCancelledTs(Collection in) {
        // A null collection throws NullPointerException. Items are appended to the existing
        // parameters.
        colCancelledTs.addAll(in);
    }

    /**
     * Get all cancelledTs filter query params
     * @return the query params collection for cancelledTs
     */
    public Collection getCancelledTsParams() {
        // This returns the live list backing the filter.
        return colCancelledTs;
    }

    /**
     * set operator for currencySn
     * @param op the filter operation to use
     */
    public void setOpCurrencySn(FilterBeanOp op) {
        opCurrencySn = op;
    }

    /**
     * Get operator for currencySn
     * @return the filter operation being used
     */
    public FilterBeanOp getOpCurrencySn() {
        return opCurrencySn;
    }

    /**
     * Add an item to the currencySn filter query params
     * @param in the currencySn to use for the query
     */
    public void addCurrencySn(String in) {
        // Strings are stored as given.
        colCurrencySn.add(in);
    }

    /**
     * Add a collection of item to the currencySn filter query params
     * @param in the collection of items CurrencySn to use for the query
     */
    public void addCurrencySn(Collection in) {
        // A null collection throws NullPointerException. Items are appended to the existing
        // parameters.
        colCurrencySn.addAll(in);
    }

    /**
     * Get all currencySn filter query params
     * @return the query params collection for currencySn
     */
    public Collection getCurrencySnParams() {
        // This returns the live list backing the filter.
        return colCurrencySn;
    }

    /**
     * set operator for ezBuyerId
     * @param op the filter operation to use
     */
    public void setOpEzBuyerId(FilterBeanOp op) {
        opEzBuyerId = op;
    }

    /**
     * Get operator for ezBuyerId
     * @return the filter operation being used
     */
    public FilterBeanOp getOpEzBuyerId() {
        return opEzBuyerId;
    }

    /**
     * Add an item to the ezBuyerId filter query params
     * @param in the ezBuyerId to use for the query
     */
    public void addEzBuyerId(Long in) {
        // Null and duplicate values are accepted and kept.
        colEzBuyerId.add(in);
    }

    /**
     * Add a collection of item to the ezBuyerId filter query params
     * @param in the collection of items EzBuyerId to use for the query
     */
    public void addEzBuyerId(Collection in) {
        // A null collection throws NullPointerException. Items are appended to the existing
        // parameters.
        colEzBuyerId.addAll(in);
    }

    /**
     * Get all ezBuyerId filter query params
     * @return the query params collection for ezBuyerId
     */
    public Collection getEzBuyerIdParams() {
        // This returns the live list backing the filter.
        return colEzBuyerId;
    }

    /**
     * set operator for ezSupplierId
     * @param op the filter operation to use
     */
    public void setOpEzSupplierId(FilterBeanOp op) {
        opEzSupplierId = op;
    }

    /**
     * Get operator for ezSupplierId
     * @return the filter operation being used
     */
    public FilterBeanOp getOpEzSupplierId() {
        return opEzSupplierId;
    }

    /**
     * Add an item to the ezSupplierId filter query params
     * @param in the ezSupplierId to use for the query
     */
    public void addEzSupplierId(Long in) {
        // Null and duplicate values are accepted and kept.
        colEzSupplierId.add(in);
    }

    /**
     * Add a collection of item to the ezSupplierId filter query params
     * @param in the collection of items EzSupplierId to use for the query
     */
    public void addEzSupplierId(Collection in) {
        // A null collection throws NullPointerException. Items are appended to the existing
        // parameters.
        colEzSupplierId.addAll(in);
    }

    /**
     * Get all ezSupplierId filter query params
     * @return the query params collection for ezSupplierId
     */
    public Collection getEzSupplierIdParams() {
        // This returns the live list backing the filter.
        return colEzSupplierId;
    }

    /**
     * Reset all filter operations to their default equals
     * and clear all filter query params  
     */
    public void resetOps() {
        // Only operators and parameter lists are reset. The single inherited column values are
        // left as they are. The lists are cleared in place, so lists earlier obtained from the
        // Params getters are emptied too.
        this.opBilRemittanceHdrId = FilterBeanOp.IS_EQUAL;
        this.colBilRemittanceHdrId.clear();
        this.opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        this.colEzBuyerSupplierId.clear();
        this.opEzFacilityId = FilterBeanOp.IS_EQUAL;
        this.colEzFacilityId.clear();
        this.opEzShipToId = FilterBeanOp.IS_EQUAL;
        this.colEzShipToId.clear();
        this.opInCurrencyId = FilterBeanOp.IS_EQUAL;
        this.colInCurrencyId.clear();
        this.opRemittanceNumberTx = FilterBeanOp.IS_EQUAL;
        this.colRemittanceNumberTx.clear();
        this.opCreateTs = FilterBeanOp.IS_EQUAL;
        this.colCreateTs.clear();
        this.opRemittanceTs = FilterBeanOp.IS_EQUAL;
        this.colRemittanceTs.clear();
        this.opRemittanceAm = FilterBeanOp.IS_EQUAL;
        this.colRemittanceAm.clear();
        this.opRepublishedTs = FilterBeanOp.IS_EQUAL;
        this.colRepublishedTs.clear();
        this.opCancelledTs = FilterBeanOp.IS_EQUAL;
        this.colCancelledTs.clear();
        this.opCurrencySn = FilterBeanOp.IS_EQUAL;
        this.colCurrencySn.clear();
        this.opEzBuyerId = FilterBeanOp.IS_EQUAL;
        this.colEzBuyerId.clear();
        this.opEzSupplierId = FilterBeanOp.IS_EQUAL;
        this.colEzSupplierId.clear();
    }

    /**
     * Override of toString method
     * @return a string representation of the object
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("EmcBilRemittanceDetailView filter:");
        // A column is listed if it has a value, or if its operator is IS_NULL or IS_NOT_NULL,
        // since those tests need no value. The parameter collections are never printed.
        if (BilRemittanceHdrId != null || opBilRemittanceHdrId.equals(FilterBeanOp.IS_NULL) || opBilRemittanceHdrId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BilRemittanceHdrId=[");
            sb.append(getBilRemittanceHdrId());
            sb.append("];op=[");
            sb.append(opBilRemittanceHdrId.getOpName());
            sb.append("], ");
        }
        if (EzBuyerSupplierId != null || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzBuyerSupplierId=[");
            sb.append(getEzBuyerSupplierId());
            sb.append("];op=[");
            sb.append(opEzBuyerSupplierId.getOpName());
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
        if (InCurrencyId != null || opInCurrencyId.equals(FilterBeanOp.IS_NULL) || opInCurrencyId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("InCurrencyId=[");
            sb.append(getInCurrencyId());
            sb.append("];op=[");
            sb.append(opInCurrencyId.getOpName());
            sb.append("], ");
        }
        if (RemittanceNumberTx != null || opRemittanceNumberTx.equals(FilterBeanOp.IS_NULL) || opRemittanceNumberTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("RemittanceNumberTx=[");
            sb.append(getRemittanceNumberTx());
            sb.append("];op=[");
            sb.append(opRemittanceNumberTx.getOpName());
            sb.append("], ");
        }
        if (CreateTs != null || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CreateTs=[");
            sb.append(getCreateTs());
            sb.append("];op=[");
            sb.append(opCreateTs.getOpName());
            sb.append("], ");
        }
        if (RemittanceTs != null || opRemittanceTs.equals(FilterBeanOp.IS_NULL) || opRemittanceTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("RemittanceTs=[");
            sb.append(getRemittanceTs());
            sb.append("];op=[");
            sb.append(opRemittanceTs.getOpName());
            sb.append("], ");
        }
        if (RemittanceAm != null || opRemittanceAm.equals(FilterBeanOp.IS_NULL) || opRemittanceAm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("RemittanceAm=[");
            sb.append(getRemittanceAm());
            sb.append("];op=[");
            sb.append(opRemittanceAm.getOpName());
            sb.append("], ");
        }
        if (RepublishedTs != null || opRepublishedTs.equals(FilterBeanOp.IS_NULL) || opRepublishedTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("RepublishedTs=[");
            sb.append(getRepublishedTs());
            sb.append("];op=[");
            sb.append(opRepublishedTs.getOpName());
            sb.append("], ");
        }
        if (CancelledTs != null || opCancelledTs.equals(FilterBeanOp.IS_NULL) || opCancelledTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CancelledTs=[");
            sb.append(getCancelledTs());
            sb.append("];op=[");
            sb.append(opCancelledTs.getOpName());
            sb.append("], ");
        }
        if (CurrencySn != null || opCurrencySn.equals(FilterBeanOp.IS_NULL) || opCurrencySn.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("CurrencySn=[");
            sb.append(getCurrencySn());
            sb.append("];op=[");
            sb.append(opCurrencySn.getOpName());
            sb.append("], ");
        }
        if (EzBuyerId != null || opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzBuyerId=[");
            sb.append(getEzBuyerId());
            sb.append("];op=[");
            sb.append(opEzBuyerId.getOpName());
            sb.append("], ");
        }
        if (EzSupplierId != null || opEzSupplierId.equals(FilterBeanOp.IS_NULL) || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzSupplierId=[");
            sb.append(getEzSupplierId());
            sb.append("];op=[");
            sb.append(opEzSupplierId.getOpName());
            sb.append("], ");
        }
        // Each entry ends with ", ", so the output ends with ", ." For example, one column set
        // gives "EmcBilRemittanceDetailView filter:EzBuyerId=[5];op=[...], ."
        sb.append('.');
        return sb.toString();
    }

    /**
     * Override of equals method
     * @param obj an object for comparison
     * @return whether objects are equal
     */
    public boolean equals(Object obj) {
        // Equality is decided by the parent bean only, so two filters that differ only in
        // operators or parameter lists compare equal.
        return super.equals(obj);
    }

    /**
     * Override of hashcode method
     * @return hash code for this object
     */
    public int hashCode() {
        // This stays consistent with equals by also ignoring operators and parameter lists.
        return super.hashCode();
    }

}
