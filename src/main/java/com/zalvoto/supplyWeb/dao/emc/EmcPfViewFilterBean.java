/*
 * Holds the filter state for queries over the EmcPfView bean's columns, on top of the single
 * values it inherits from EmcPfViewBean. For each of 29 columns it keeps a FilterBeanOp, which
 * starts as IS_EQUAL, and a list of extra parameter values. Callers choose an operator with a
 * setOp… method, add values with the add… overloads, and read both back with getOp… and
 * get…Params. resetOps puts every operator and list back to its starting state in one pass.
 * toString builds a one-line summary from the inherited values and the operators, and equals and
 * hashCode defer entirely to the superclass.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.Collection;

/**
 * Adds operator and parameter-list state to the view bean. The inherited per-column fields
 * (PfAuthorizationId, AetcIdTx and the rest) are not declared here; toString reads them directly
 * and through their inherited getters and pairs each with the matching operator from this class.
 */
public class EmcPfViewFilterBean extends EmcPfViewBean {

    /* filters */
    protected FilterBeanOp opPfAuthorizationId = FilterBeanOp.IS_EQUAL;
    /**
     * Each operator field starts as IS_EQUAL, and resetOps assigns IS_EQUAL again, so a column
     * whose setter is never called compares by equality. The 29 fields pair one-to-one with the 29
     * col… lists below and with the inherited fields of the same suffix.
     */
    protected FilterBeanOp opAetcIdTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opDockTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRequiredQty = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRequiredTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opActualCostNo = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opAuthStatusCd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opFacilityNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipToNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opScAsnId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opAsnCreateTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opScShipperHdrId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipperIdTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipArrivalTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipperStatusCd = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opScShipperLineItemId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipQtyNo = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opRlDemandId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opSupplierNm = FilterBeanOp.IS_EQUAL;

    /**
     * Raw ArrayLists are created once per instance and are never reassigned: resetOps clears them
     * in place. Duplicates, nulls and insertion order are all kept exactly as added. Because the
     * lists are raw, the addAll overloads accept elements of any type, even though the
     * single-value overload for the same column only takes one type.
     */
    protected Collection colPfAuthorizationId = new java.util.ArrayList();
    protected Collection colAetcIdTx = new java.util.ArrayList();
    protected Collection colDockTx = new java.util.ArrayList();
    protected Collection colRequiredQty = new java.util.ArrayList();
    protected Collection colRequiredTs = new java.util.ArrayList();
    protected Collection colActualCostNo = new java.util.ArrayList();
    protected Collection colAuthStatusCd = new java.util.ArrayList();
    protected Collection colFacilityNm = new java.util.ArrayList();
    protected Collection colEzFacilityId = new java.util.ArrayList();
    protected Collection colShipToNm = new java.util.ArrayList();
    protected Collection colEzShipToId = new java.util.ArrayList();
    protected Collection colBuyerNm = new java.util.ArrayList();
    protected Collection colEzBuyerId = new java.util.ArrayList();
    protected Collection colEzBuyerSupplierId = new java.util.ArrayList();
    protected Collection colBuyerSupplierNm = new java.util.ArrayList();
    protected Collection colScAsnId = new java.util.ArrayList();
    protected Collection colAsnCreateTs = new java.util.ArrayList();
    protected Collection colScShipperHdrId = new java.util.ArrayList();
    protected Collection colShipperIdTx = new java.util.ArrayList();
    protected Collection colShipArrivalTs = new java.util.ArrayList();
    protected Collection colShipTs = new java.util.ArrayList();
    protected Collection colShipperStatusCd = new java.util.ArrayList();
    protected Collection colScShipperLineItemId = new java.util.ArrayList();
    protected Collection colShipQtyNo = new java.util.ArrayList();
    protected Collection colRlDemandId = new java.util.ArrayList();
    protected Collection colBuyerPartNoTx = new java.util.ArrayList();
    protected Collection colPtBuyerPartMstrId = new java.util.ArrayList();
    protected Collection colEzSupplierId = new java.util.ArrayList();
    protected Collection colSupplierNm = new java.util.ArrayList();

    /**
     * Stores the operator exactly as given. toString calls equals and getOpName on every operator,
     * so a null stored here makes toString throw NullPointerException. Callers must pass a real
     * FilterBeanOp.
     */
    public void setOpPfAuthorizationId(FilterBeanOp op) { opPfAuthorizationId = op; }

    /**
     * Returns the current operator. Until setOpPfAuthorizationId is called, or again after
     * resetOps, this is IS_EQUAL.
     */
    public FilterBeanOp getOpPfAuthorizationId() { return opPfAuthorizationId;  }

    /**
     * Appends one value to the end of the list without checking for duplicates. Adding 5 twice
     * leaves [5, 5]. A null Long is stored like any other value.
     */
    public void addPfAuthorizationId(Long in) {colPfAuthorizationId.add(in);}

    /**
     * Copies every element of the given collection onto the end of the list, in that collection's
     * iteration order. Passing null throws NullPointerException from ArrayList.addAll, and nothing
     * is added.
     */
    public void addPfAuthorizationId(Collection in) {colPfAuthorizationId.addAll(in);}

    /**
     * Returns the internal list itself, not a copy. Anything the caller adds or removes through it
     * changes this filter directly, and a later resetOps empties the same object the caller is
     * holding.
     */
    public Collection getPfAuthorizationIdParams() { return colPfAuthorizationId; }

    public void setOpAetcIdTx(FilterBeanOp op) { opAetcIdTx = op; }

    public FilterBeanOp getOpAetcIdTx() { return opAetcIdTx;  }

    /**
     * For text columns such as AetcIdTx, the single-value overload only accepts a String. The same
     * pattern repeats for DockTx, AuthStatusCd and the other String columns below.
     */
    public void addAetcIdTx(String in) {colAetcIdTx.add(in);}

    public void addAetcIdTx(Collection in) {colAetcIdTx.addAll(in);}

    public Collection getAetcIdTxParams() { return colAetcIdTx; }

    public void setOpDockTx(FilterBeanOp op) { opDockTx = op; }

    public FilterBeanOp getOpDockTx() { return opDockTx;  }

    /**
     * Appends to colDockTx only. The inherited DockTx value that toString prints is separate and
     * is not changed here.
     */
    public void addDockTx(String in) {colDockTx.add(in);}

    public void addDockTx(Collection in) {colDockTx.addAll(in);}

    /**
     * A live list, like the other get…Params methods. An empty list means no values were added
     * since construction or since the last resetOps.
     */
    public Collection getDockTxParams() { return colDockTx; }

    public void setOpRequiredQty(FilterBeanOp op) { opRequiredQty = op; }

    public FilterBeanOp getOpRequiredQty() { return opRequiredQty;  }

    /**
     * Quantity and cost columns (RequiredQty, ActualCostNo, ShipQtyNo) take Double values through
     * the single-value overload.
     */
    public void addRequiredQty(Double in) {colRequiredQty.add(in);}

    public void addRequiredQty(Collection in) {colRequiredQty.addAll(in);}

    /**
     * Returns whatever addRequiredQty has appended, in order. For example, adding 1.5 and then 2.0
     * yields [1.5, 2.0].
     */
    public Collection getRequiredQtyParams() { return colRequiredQty; }

    public void setOpRequiredTs(FilterBeanOp op) { opRequiredTs = op; }

    public FilterBeanOp getOpRequiredTs() { return opRequiredTs;  }

    /**
     * Timestamp columns (RequiredTs, AsnCreateTs, ShipArrivalTs, ShipTs) take EzDate values. The
     * list stores each EzDate reference as given.
     */
    public void addRequiredTs(EzDate in) {colRequiredTs.add(in);}

    public void addRequiredTs(Collection in) {colRequiredTs.addAll(in);}

    public Collection getRequiredTsParams() { return colRequiredTs; }

    /**
     * Like every setOp… method, this replaces the previous operator outright. It does not touch
     * colActualCostNo, so any values already added stay in place under the new operator.
     */
    public void setOpActualCostNo(FilterBeanOp op) { opActualCostNo = op; }

    public FilterBeanOp getOpActualCostNo() { return opActualCostNo;  }

    public void addActualCostNo(Double in) {colActualCostNo.add(in);}

    public void addActualCostNo(Collection in) {colActualCostNo.addAll(in);}

    public Collection getActualCostNoParams() { return colActualCostNo; }

    public void setOpAuthStatusCd(FilterBeanOp op) { opAuthStatusCd = op; }

    public FilterBeanOp getOpAuthStatusCd() { return opAuthStatusCd;  }

    /**
     * Status-code columns are held as Strings, the same as the name and text columns.
     */
    public void addAuthStatusCd(String in) {colAuthStatusCd.add(in);}

    public void addAuthStatusCd(Collection in) {colAuthStatusCd.addAll(in);}

    public Collection getAuthStatusCdParams() { return colAuthStatusCd; }

    public void setOpFacilityNm(FilterBeanOp op) { opFacilityNm = op; }

    public FilterBeanOp getOpFacilityNm() { return opFacilityNm;  }

    public void addFacilityNm(String in) {colFacilityNm.add(in);}

    public void addFacilityNm(Collection in) {colFacilityNm.addAll(in);}

    public Collection getFacilityNmParams() { return colFacilityNm; }

    public void setOpEzFacilityId(FilterBeanOp op) { opEzFacilityId = op; }

    public FilterBeanOp getOpEzFacilityId() { return opEzFacilityId;  }

    /**
     * Identifier columns such as EzFacilityId take Long values through the single-value overload.
     */
    public void addEzFacilityId(Long in) {colEzFacilityId.add(in);}

    public void addEzFacilityId(Collection in) {colEzFacilityId.addAll(in);}

    public Collection getEzFacilityIdParams() { return colEzFacilityId; }

    public void setOpShipToNm(FilterBeanOp op) { opShipToNm = op; }

    public FilterBeanOp getOpShipToNm() { return opShipToNm;  }

    public void addShipToNm(String in) {colShipToNm.add(in);}

    public void addShipToNm(Collection in) {colShipToNm.addAll(in);}

    public Collection getShipToNmParams() { return colShipToNm; }

    public void setOpEzShipToId(FilterBeanOp op) { opEzShipToId = op; }

    public FilterBeanOp getOpEzShipToId() { return opEzShipToId;  }

    public void addEzShipToId(Long in) {colEzShipToId.add(in);}

    /**
     * A bulk add with an empty collection leaves colEzShipToId unchanged.
     */
    public void addEzShipToId(Collection in) {colEzShipToId.addAll(in);}

    public Collection getEzShipToIdParams() { return colEzShipToId; }

    public void setOpBuyerNm(FilterBeanOp op) { opBuyerNm = op; }

    public FilterBeanOp getOpBuyerNm() { return opBuyerNm;  }

    public void addBuyerNm(String in) {colBuyerNm.add(in);}

    public void addBuyerNm(Collection in) {colBuyerNm.addAll(in);}

    public Collection getBuyerNmParams() { return colBuyerNm; }

    public void setOpEzBuyerId(FilterBeanOp op) { opEzBuyerId = op; }

    public FilterBeanOp getOpEzBuyerId() { return opEzBuyerId;  }

    public void addEzBuyerId(Long in) {colEzBuyerId.add(in);}

    public void addEzBuyerId(Collection in) {colEzBuyerId.addAll(in);}

    public Collection getEzBuyerIdParams() { return colEzBuyerId; }

    /**
     * Stored the same way as every other operator field. Each column's operator is independent, so
     * changing this one does not affect opEzBuyerId or opBuyerSupplierNm.
     */
    public void setOpEzBuyerSupplierId(FilterBeanOp op) { opEzBuyerSupplierId = op; }

    public FilterBeanOp getOpEzBuyerSupplierId() { return opEzBuyerSupplierId;  }

    public void addEzBuyerSupplierId(Long in) {colEzBuyerSupplierId.add(in);}

    public void addEzBuyerSupplierId(Collection in) {colEzBuyerSupplierId.addAll(in);}

    public Collection getEzBuyerSupplierIdParams() { return colEzBuyerSupplierId; }

    public void setOpBuyerSupplierNm(FilterBeanOp op) { opBuyerSupplierNm = op; }

    public FilterBeanOp getOpBuyerSupplierNm() { return opBuyerSupplierNm;  }

    public void addBuyerSupplierNm(String in) {colBuyerSupplierNm.add(in);}

    public void addBuyerSupplierNm(Collection in) {colBuyerSupplierNm.addAll(in);}

    public Collection getBuyerSupplierNmParams() { return colBuyerSupplierNm; }

    public void setOpScAsnId(FilterBeanOp op) { opScAsnId = op; }

    public FilterBeanOp getOpScAsnId() { return opScAsnId;  }

    /**
     * Appends one Long to colScAsnId.
     */
    public void addScAsnId(Long in) {colScAsnId.add(in);}

    public void addScAsnId(Collection in) {colScAsnId.addAll(in);}

    public Collection getScAsnIdParams() { return colScAsnId; }

    public void setOpAsnCreateTs(FilterBeanOp op) { opAsnCreateTs = op; }

    public FilterBeanOp getOpAsnCreateTs() { return opAsnCreateTs;  }

    /**
     * Adds an ASN creation timestamp, with the same storage rules as the other EzDate columns.
     */
    public void addAsnCreateTs(EzDate in) {colAsnCreateTs.add(in);}

    public void addAsnCreateTs(Collection in) {colAsnCreateTs.addAll(in);}

    public Collection getAsnCreateTsParams() { return colAsnCreateTs; }

    public void setOpScShipperHdrId(FilterBeanOp op) { opScShipperHdrId = op; }

    public FilterBeanOp getOpScShipperHdrId() { return opScShipperHdrId;  }

    public void addScShipperHdrId(Long in) {colScShipperHdrId.add(in);}

    public void addScShipperHdrId(Collection in) {colScShipperHdrId.addAll(in);}

    /**
     * Gives the caller the live colScShipperHdrId list.
     */
    public Collection getScShipperHdrIdParams() { return colScShipperHdrId; }

    public void setOpShipperIdTx(FilterBeanOp op) { opShipperIdTx = op; }

    public FilterBeanOp getOpShipperIdTx() { return opShipperIdTx;  }

    public void addShipperIdTx(String in) {colShipperIdTx.add(in);}

    public void addShipperIdTx(Collection in) {colShipperIdTx.addAll(in);}

    public Collection getShipperIdTxParams() { return colShipperIdTx; }

    public void setOpShipArrivalTs(FilterBeanOp op) { opShipArrivalTs = op; }

    public FilterBeanOp getOpShipArrivalTs() { return opShipArrivalTs;  }

    /**
     * Adds one arrival timestamp. Order is kept, so a caller can read the values back in the order
     * they were added.
     */
    public void addShipArrivalTs(EzDate in) {colShipArrivalTs.add(in);}

    public void addShipArrivalTs(Collection in) {colShipArrivalTs.addAll(in);}

    public Collection getShipArrivalTsParams() { return colShipArrivalTs; }

    public void setOpShipTs(FilterBeanOp op) { opShipTs = op; }

    public FilterBeanOp getOpShipTs() { return opShipTs;  }

    public void addShipTs(EzDate in) {colShipTs.add(in);}

    public void addShipTs(Collection in) {colShipTs.addAll(in);}

    public Collection getShipTsParams() { return colShipTs; }

    public void setOpShipperStatusCd(FilterBeanOp op) { opShipperStatusCd = op; }

    public FilterBeanOp getOpShipperStatusCd() { return opShipperStatusCd;  }

    /**
     * Appends a shipper status code. No check is made that the code is non-empty.
     */
    public void addShipperStatusCd(String in) {colShipperStatusCd.add(in);}

    public void addShipperStatusCd(Collection in) {colShipperStatusCd.addAll(in);}

    public Collection getShipperStatusCdParams() { return colShipperStatusCd; }

    public void setOpScShipperLineItemId(FilterBeanOp op) { opScShipperLineItemId = op; }

    public FilterBeanOp getOpScShipperLineItemId() { return opScShipperLineItemId;  }

    /**
     * Appends one line-item identifier.
     */
    public void addScShipperLineItemId(Long in) {colScShipperLineItemId.add(in);}

    public void addScShipperLineItemId(Collection in) {colScShipperLineItemId.addAll(in);}

    public Collection getScShipperLineItemIdParams() { return colScShipperLineItemId; }

    public void setOpShipQtyNo(FilterBeanOp op) { opShipQtyNo = op; }

    public FilterBeanOp getOpShipQtyNo() { return opShipQtyNo;  }

    /**
     * Appends a shipped-quantity value as a Double.
     */
    public void addShipQtyNo(Double in) {colShipQtyNo.add(in);}

    public void addShipQtyNo(Collection in) {colShipQtyNo.addAll(in);}

    public Collection getShipQtyNoParams() { return colShipQtyNo; }

    public void setOpRlDemandId(FilterBeanOp op) { opRlDemandId = op; }

    public FilterBeanOp getOpRlDemandId() { return opRlDemandId;  }

    /**
     * Appends one RlDemandId value.
     */
    public void addRlDemandId(Long in) {colRlDemandId.add(in);}

    public void addRlDemandId(Collection in) {colRlDemandId.addAll(in);}

    public Collection getRlDemandIdParams() { return colRlDemandId; }

    public void setOpBuyerPartNoTx(FilterBeanOp op) { opBuyerPartNoTx = op; }

    public FilterBeanOp getOpBuyerPartNoTx() { return opBuyerPartNoTx;  }

    /**
     * Appends one buyer part number String.
     */
    public void addBuyerPartNoTx(String in) {colBuyerPartNoTx.add(in);}

    public void addBuyerPartNoTx(Collection in) {colBuyerPartNoTx.addAll(in);}

    public Collection getBuyerPartNoTxParams() { return colBuyerPartNoTx; }

    public void setOpPtBuyerPartMstrId(FilterBeanOp op) { opPtBuyerPartMstrId = op; }

    public FilterBeanOp getOpPtBuyerPartMstrId() { return opPtBuyerPartMstrId;  }

    /**
     * Appends one PtBuyerPartMstrId value.
     */
    public void addPtBuyerPartMstrId(Long in) {colPtBuyerPartMstrId.add(in);}

    public void addPtBuyerPartMstrId(Collection in) {colPtBuyerPartMstrId.addAll(in);}

    public Collection getPtBuyerPartMstrIdParams() { return colPtBuyerPartMstrId; }

    public void setOpEzSupplierId(FilterBeanOp op) { opEzSupplierId = op; }

    public FilterBeanOp getOpEzSupplierId() { return opEzSupplierId;  }

    /**
     * Appends one EzSupplierId value.
     */
    public void addEzSupplierId(Long in) {colEzSupplierId.add(in);}

    public void addEzSupplierId(Collection in) {colEzSupplierId.addAll(in);}

    public Collection getEzSupplierIdParams() { return colEzSupplierId; }

    public void setOpSupplierNm(FilterBeanOp op) { opSupplierNm = op; }

    public FilterBeanOp getOpSupplierNm() { return opSupplierNm;  }

    /**
     * SupplierNm is the last column handled. Its methods follow the same
     * set/get/add/addAll/get…Params pattern as the other 28.
     */
    public void addSupplierNm(String in) {colSupplierNm.add(in);}

    public void addSupplierNm(Collection in) {colSupplierNm.addAll(in);}

    /**
     * Returns the live SupplierNm parameter list.
     */
    public Collection getSupplierNmParams() { return colSupplierNm; }

    /**
     * Restores all 29 operators to IS_EQUAL and empties all 29 lists in place, so references
     * returned earlier by get…Params become empty too. The inherited single values are left
     * untouched. For example, if PfAuthorizationId is 5 before the reset, toString still lists
     * PfAuthorizationId=[5] afterwards, now with the IS_EQUAL operator name.
     */
    public void resetOps() {
       // Each pair of lines resets one column: the operator first, then its list. Any column added
       // to this class needs both lines here, or its state will survive a reset.
       opPfAuthorizationId = FilterBeanOp.IS_EQUAL;
       colPfAuthorizationId.clear();
       opAetcIdTx = FilterBeanOp.IS_EQUAL;
       colAetcIdTx.clear();
       opDockTx = FilterBeanOp.IS_EQUAL;
       colDockTx.clear();
       opRequiredQty = FilterBeanOp.IS_EQUAL;
       colRequiredQty.clear();
       opRequiredTs = FilterBeanOp.IS_EQUAL;
       colRequiredTs.clear();
       opActualCostNo = FilterBeanOp.IS_EQUAL;
       colActualCostNo.clear();
       opAuthStatusCd = FilterBeanOp.IS_EQUAL;
       colAuthStatusCd.clear();
       opFacilityNm = FilterBeanOp.IS_EQUAL;
       colFacilityNm.clear();
       opEzFacilityId = FilterBeanOp.IS_EQUAL;
       colEzFacilityId.clear();
       opShipToNm = FilterBeanOp.IS_EQUAL;
       colShipToNm.clear();
       opEzShipToId = FilterBeanOp.IS_EQUAL;
       colEzShipToId.clear();
       opBuyerNm = FilterBeanOp.IS_EQUAL;
       colBuyerNm.clear();
       opEzBuyerId = FilterBeanOp.IS_EQUAL;
       colEzBuyerId.clear();
       opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
       colEzBuyerSupplierId.clear();
       opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
       colBuyerSupplierNm.clear();
       opScAsnId = FilterBeanOp.IS_EQUAL;
       colScAsnId.clear();
       opAsnCreateTs = FilterBeanOp.IS_EQUAL;
       colAsnCreateTs.clear();
       opScShipperHdrId = FilterBeanOp.IS_EQUAL;
       colScShipperHdrId.clear();
       opShipperIdTx = FilterBeanOp.IS_EQUAL;
       colShipperIdTx.clear();
       opShipArrivalTs = FilterBeanOp.IS_EQUAL;
       colShipArrivalTs.clear();
       opShipTs = FilterBeanOp.IS_EQUAL;
       colShipTs.clear();
       opShipperStatusCd = FilterBeanOp.IS_EQUAL;
       colShipperStatusCd.clear();
       opScShipperLineItemId = FilterBeanOp.IS_EQUAL;
       colScShipperLineItemId.clear();
       opShipQtyNo = FilterBeanOp.IS_EQUAL;
       colShipQtyNo.clear();
       opRlDemandId = FilterBeanOp.IS_EQUAL;
       colRlDemandId.clear();
       opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
       colBuyerPartNoTx.clear();
       opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
       colPtBuyerPartMstrId.clear();
       opEzSupplierId = FilterBeanOp.IS_EQUAL;
       colEzSupplierId.clear();
       opSupplierNm = FilterBeanOp.IS_EQUAL;
       colSupplierNm.clear();
    }

    /**
     * Builds a summary that starts with "EmcPfView filter:". It appends one
     * "Name=[value];op=[opName], " entry for each column that passes its test, in field order, and
     * then a final '.'. The col… parameter lists are never printed. If no column passes, the
     * result is "EmcPfView filter:.". With only PfAuthorizationId set to 5 and its operator
     * unchanged, the result is "EmcPfView filter:PfAuthorizationId=[5];op=[" plus IS_EQUAL's
     * getOpName() plus "], .".
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("EmcPfView filter:");

        // A column is printed when its inherited value is non-null, or when its operator is
        // IS_NULL or IS_NOT_NULL. In those two cases it is printed even with a null value, and
        // StringBuffer.append then writes "null" inside the brackets.
        if (PfAuthorizationId != null || opPfAuthorizationId.equals(FilterBeanOp.IS_NULL) || opPfAuthorizationId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PfAuthorizationId=[");
            // The value is read through the inherited getter, while the test above reads the
            // inherited field directly.
            sb.append(getPfAuthorizationId());
            sb.append("];op=[");
            // getOpName supplies the operator text. This call, and the equals calls in the test,
            // require the operator to be non-null.
            sb.append(opPfAuthorizationId.getOpName());
            // Each entry ends with ", ", including the last one, so the output always has ", ."
            // just before the end when at least one column is listed.
            sb.append("], ");
        }
        if (AetcIdTx != null || opAetcIdTx.equals(FilterBeanOp.IS_NULL) || opAetcIdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("AetcIdTx=[");
            sb.append(getAetcIdTx());
            sb.append("];op=[");
            sb.append(opAetcIdTx.getOpName());
            sb.append("], ");
        }
        if (DockTx != null || opDockTx.equals(FilterBeanOp.IS_NULL) || opDockTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("DockTx=[");
            sb.append(getDockTx());
            sb.append("];op=[");
            sb.append(opDockTx.getOpName());
            sb.append("], ");
        }
        if (RequiredQty != null || opRequiredQty.equals(FilterBeanOp.IS_NULL) || opRequiredQty.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("RequiredQty=[");
            sb.append(getRequiredQty());
            sb.append("];op=[");
            sb.append(opRequiredQty.getOpName());
            sb.append("], ");
        }
        if (RequiredTs != null || opRequiredTs.equals(FilterBeanOp.IS_NULL) || opRequiredTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("RequiredTs=[");
            sb.append(getRequiredTs());
            sb.append("];op=[");
            sb.append(opRequiredTs.getOpName());
            sb.append("], ");
        }
        if (ActualCostNo != null || opActualCostNo.equals(FilterBeanOp.IS_NULL) || opActualCostNo.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ActualCostNo=[");
            sb.append(getActualCostNo());
            sb.append("];op=[");
            sb.append(opActualCostNo.getOpName());
            sb.append("], ");
        }
        if (AuthStatusCd != null || opAuthStatusCd.equals(FilterBeanOp.IS_NULL) || opAuthStatusCd.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("AuthStatusCd=[");
            sb.append(getAuthStatusCd());
            sb.append("];op=[");
            sb.append(opAuthStatusCd.getOpName());
            sb.append("], ");
        }
        if (FacilityNm != null || opFacilityNm.equals(FilterBeanOp.IS_NULL) || opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("FacilityNm=[");
            sb.append(getFacilityNm());
            sb.append("];op=[");
            sb.append(opFacilityNm.getOpName());
            sb.append("], ");
        }
        // The same three-part test is repeated for every column, each using that column's own
        // inherited field and operator, so columns print independently of one another.
        if (EzFacilityId != null || opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzFacilityId=[");
            sb.append(getEzFacilityId());
            sb.append("];op=[");
            sb.append(opEzFacilityId.getOpName());
            sb.append("], ");
        }
        if (ShipToNm != null || opShipToNm.equals(FilterBeanOp.IS_NULL) || opShipToNm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShipToNm=[");
            sb.append(getShipToNm());
            sb.append("];op=[");
            sb.append(opShipToNm.getOpName());
            sb.append("], ");
        }
        if (EzShipToId != null || opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzShipToId=[");
            sb.append(getEzShipToId());
            sb.append("];op=[");
            sb.append(opEzShipToId.getOpName());
            sb.append("], ");
        }
        if (BuyerNm != null || opBuyerNm.equals(FilterBeanOp.IS_NULL) || opBuyerNm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BuyerNm=[");
            sb.append(getBuyerNm());
            sb.append("];op=[");
            sb.append(opBuyerNm.getOpName());
            sb.append("], ");
        }
        if (EzBuyerId != null || opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzBuyerId=[");
            sb.append(getEzBuyerId());
            sb.append("];op=[");
            sb.append(opEzBuyerId.getOpName());
            sb.append("], ");
        }
        if (EzBuyerSupplierId != null || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzBuyerSupplierId=[");
            sb.append(getEzBuyerSupplierId());
            sb.append("];op=[");
            sb.append(opEzBuyerSupplierId.getOpName());
            sb.append("], ");
        }
        if (BuyerSupplierNm != null || opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL) || opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BuyerSupplierNm=[");
            sb.append(getBuyerSupplierNm());
            sb.append("];op=[");
            sb.append(opBuyerSupplierNm.getOpName());
            sb.append("], ");
        }
        if (ScAsnId != null || opScAsnId.equals(FilterBeanOp.IS_NULL) || opScAsnId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ScAsnId=[");
            sb.append(getScAsnId());
            sb.append("];op=[");
            sb.append(opScAsnId.getOpName());
            sb.append("], ");
        }
        // Timestamp columns are printed through StringBuffer.append(Object), which uses the
        // value's toString.
        if (AsnCreateTs != null || opAsnCreateTs.equals(FilterBeanOp.IS_NULL) || opAsnCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("AsnCreateTs=[");
            sb.append(getAsnCreateTs());
            sb.append("];op=[");
            sb.append(opAsnCreateTs.getOpName());
            sb.append("], ");
        }
        if (ScShipperHdrId != null || opScShipperHdrId.equals(FilterBeanOp.IS_NULL) || opScShipperHdrId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ScShipperHdrId=[");
            sb.append(getScShipperHdrId());
            sb.append("];op=[");
            sb.append(opScShipperHdrId.getOpName());
            sb.append("], ");
        }
        if (ShipperIdTx != null || opShipperIdTx.equals(FilterBeanOp.IS_NULL) || opShipperIdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShipperIdTx=[");
            sb.append(getShipperIdTx());
            sb.append("];op=[");
            sb.append(opShipperIdTx.getOpName());
            sb.append("], ");
        }
        if (ShipArrivalTs != null || opShipArrivalTs.equals(FilterBeanOp.IS_NULL) || opShipArrivalTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShipArrivalTs=[");
            sb.append(getShipArrivalTs());
            sb.append("];op=[");
            sb.append(opShipArrivalTs.getOpName());
            sb.append("], ");
        }
        if (ShipTs != null || opShipTs.equals(FilterBeanOp.IS_NULL) || opShipTs.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShipTs=[");
            sb.append(getShipTs());
            sb.append("];op=[");
            sb.append(opShipTs.getOpName());
            sb.append("], ");
        }
        if (ShipperStatusCd != null || opShipperStatusCd.equals(FilterBeanOp.IS_NULL) || opShipperStatusCd.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShipperStatusCd=[");
            sb.append(getShipperStatusCd());
            sb.append("];op=[");
            sb.append(opShipperStatusCd.getOpName());
            sb.append("], ");
        }
        if (ScShipperLineItemId != null || opScShipperLineItemId.equals(FilterBeanOp.IS_NULL) || opScShipperLineItemId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ScShipperLineItemId=[");
            sb.append(getScShipperLineItemId());
            sb.append("];op=[");
            sb.append(opScShipperLineItemId.getOpName());
            sb.append("], ");
        }
        // Double quantities are appended in Java's standard Double text form, for example 2.0
        // rather than 2.
        if (ShipQtyNo != null || opShipQtyNo.equals(FilterBeanOp.IS_NULL) || opShipQtyNo.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("ShipQtyNo=[");
            sb.append(getShipQtyNo());
            sb.append("];op=[");
            sb.append(opShipQtyNo.getOpName());
            sb.append("], ");
        }
        if (RlDemandId != null || opRlDemandId.equals(FilterBeanOp.IS_NULL) || opRlDemandId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("RlDemandId=[");
            sb.append(getRlDemandId());
            sb.append("];op=[");
            sb.append(opRlDemandId.getOpName());
            sb.append("], ");
        }
        if (BuyerPartNoTx != null || opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL) || opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("BuyerPartNoTx=[");
            sb.append(getBuyerPartNoTx());
            sb.append("];op=[");
            sb.append(opBuyerPartNoTx.getOpName());
            sb.append("], ");
        }
        if (PtBuyerPartMstrId != null || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("PtBuyerPartMstrId=[");
            sb.append(getPtBuyerPartMstrId());
            sb.append("];op=[");
            sb.append(opPtBuyerPartMstrId.getOpName());
            sb.append("], ");
        }
        if (EzSupplierId != null || opEzSupplierId.equals(FilterBeanOp.IS_NULL) || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("EzSupplierId=[");
            sb.append(getEzSupplierId());
            sb.append("];op=[");
            sb.append(opEzSupplierId.getOpName());
            sb.append("], ");
        }
        // SupplierNm is the last column checked. An entry for a new column must go before the '.'
        // below to appear in the summary.
        if (SupplierNm != null || opSupplierNm.equals(FilterBeanOp.IS_NULL) || opSupplierNm.equals(FilterBeanOp.IS_NOT_NULL)) {
            sb.append("SupplierNm=[");
            sb.append(getSupplierNm());
            sb.append("];op=[");
            sb.append(opSupplierNm.getOpName());
            sb.append("], ");
        }


        // Closes the summary. It is appended even when no column was listed.
        sb.append('.');
        // Converts the buffer once, after every column has been checked.
        return sb.toString();
    }

    /**
     * Equality is left entirely to EmcPfViewBean. Nothing in this method reads the operators or
     * the parameter lists, so two filters that differ only in those fields get whatever result the
     * superclass computes.
     */
    public boolean equals(Object obj) {
        return super.equals(obj);
    }
    
    /**
     * Delegates exactly as equals does, so equal objects keep the same hash code under the
     * superclass's own rules.
     */
    public int hashCode() {
        return super.hashCode();
    }

}
