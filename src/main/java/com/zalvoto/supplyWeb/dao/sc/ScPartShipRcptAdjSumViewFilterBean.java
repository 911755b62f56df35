/*
 * Holds a filter for the shipment line item query. For each of its 13 columns it keeps a
 * comparison operator, which defaults to IS_EQUAL, and a list of values, alongside the single
 * value per column inherited from ScPartShipRcptAdjSumViewBean. Callers pick an operator with the
 * setOp methods and add values one at a time or in bulk. Both are read back through the getOp and
 * Params getters. resetOps returns every operator and list to its starting state, and toString
 * reports which inherited values or null-test operators are active.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Extending the bean means the single values come from the parent's fields, which toString reads
 * both directly by name and through its getters.
 */
public class ScPartShipRcptAdjSumViewFilterBean extends ScPartShipRcptAdjSumViewBean{
    /**
     * One operator per column; each starts as IS_EQUAL and resetOps restores it, so a filter whose
     * setters are never called compares by equality.
     */
    protected FilterBeanOp opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opFacilityNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipToNm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPtBuyerPartNoId = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPartDescrTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opSumShipQtyAm = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPoNoTx = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opMaxShipTs = FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opStatusCd = FilterBeanOp.IS_EQUAL;
    /**
     * One value list per column, created empty and emptied again by resetOps. The lists are raw
     * Collections, so only the single-value adders constrain element types; the bulk adders accept
     * elements of any type.
     */
    protected Collection colBuyerSupplierNm = new ArrayList();
    protected Collection colEzBuyerSupplierId = new ArrayList();
    protected Collection colFacilityNm = new ArrayList();
    protected Collection colEzFacilityId = new ArrayList();
    protected Collection colShipToNm = new ArrayList();
    protected Collection colEzShipToId = new ArrayList();
    protected Collection colBuyerPartNoTx = new ArrayList();
    protected Collection colPtBuyerPartNoId = new ArrayList();
    protected Collection colPartDescrTx = new ArrayList();
    protected Collection colSumShipQtyAm = new ArrayList();
    protected Collection colPoNoTx = new ArrayList();
    protected Collection colMaxShipTs = new ArrayList();
    protected Collection colStatusCd = new ArrayList();

    /**
     * Stores the operator as given, with no null check. toString calls equals on it whenever the
     * matching inherited value is null, so a null operator there raises NullPointerException.
     */
    public void setOpBuyerSupplierNm(FilterBeanOp op){
        this.opBuyerSupplierNm = op;
    }
    
    public FilterBeanOp getOpBuyerSupplierNm(){
        return opBuyerSupplierNm;
    }

    /**
     * Appends one value; duplicates are kept because the list is an ArrayList, and a null argument
     * is stored as an element.
     */
    public void addBuyerSupplierNm(String in){
        colBuyerSupplierNm.add(in);
    }

    /**
     * Appends every element of the given collection in its iteration order. An empty collection
     * changes nothing, and passing null makes addAll throw NullPointerException.
     */
    public void addBuyerSupplierNm(Collection in){
        colBuyerSupplierNm.addAll(in);
    }

    /**
     * Returns the list itself, not a copy, so changes made through the result alter this filter.
     */
    public Collection getBuyerSupplierNmParams(){
        return colBuyerSupplierNm;
    }

    public void setOpEzBuyerSupplierId(FilterBeanOp op){
        this.opEzBuyerSupplierId = op;
    }
    
    public FilterBeanOp getOpEzBuyerSupplierId(){
        return opEzBuyerSupplierId;
    }

    /**
     * Id adders take Long, so values are stored boxed. The same setter, getter, single add, bulk
     * add and Params pattern repeats for every column below.
     */
    public void addEzBuyerSupplierId(Long in){
        colEzBuyerSupplierId.add(in);
    }

    public void addEzBuyerSupplierId(Collection in){
        colEzBuyerSupplierId.addAll(in);
    }

    public Collection getEzBuyerSupplierIdParams(){
        return colEzBuyerSupplierId;
    }

    public void setOpFacilityNm(FilterBeanOp op){
        this.opFacilityNm = op;
    }
    
    public FilterBeanOp getOpFacilityNm(){
        return opFacilityNm;
    }

    public void addFacilityNm(String in){
        colFacilityNm.add(in);
    }

    public void addFacilityNm(Collection in){
        colFacilityNm.addAll(in);
    }

    public Collection getFacilityNmParams(){
        return colFacilityNm;
    }

    public void setOpEzFacilityId(FilterBeanOp op){
        this.opEzFacilityId = op;
    }
    
    public FilterBeanOp getOpEzFacilityId(){
        return opEzFacilityId;
    }

    public void addEzFacilityId(Long in){
        colEzFacilityId.add(in);
    }

    public void addEzFacilityId(Collection in){
        colEzFacilityId.addAll(in);
    }

    public Collection getEzFacilityIdParams(){
        return colEzFacilityId;
    }

    public void setOpShipToNm(FilterBeanOp op){
        this.opShipToNm = op;
    }
    
    public FilterBeanOp getOpShipToNm(){
        return opShipToNm;
    }

    public void addShipToNm(String in){
        colShipToNm.add(in);
    }

    public void addShipToNm(Collection in){
        colShipToNm.addAll(in);
    }

    public Collection getShipToNmParams(){
        return colShipToNm;
    }

    public void setOpEzShipToId(FilterBeanOp op){
        this.opEzShipToId = op;
    }
    
    public FilterBeanOp getOpEzShipToId(){
        return opEzShipToId;
    }

    public void addEzShipToId(Long in){
        colEzShipToId.add(in);
    }

    public void addEzShipToId(Collection in){
        colEzShipToId.addAll(in);
    }

    public Collection getEzShipToIdParams(){
        return colEzShipToId;
    }

    public void setOpBuyerPartNoTx(FilterBeanOp op){
        this.opBuyerPartNoTx = op;
    }
    
    public FilterBeanOp getOpBuyerPartNoTx(){
        return opBuyerPartNoTx;
    }

    public void addBuyerPartNoTx(String in){
        colBuyerPartNoTx.add(in);
    }

    public void addBuyerPartNoTx(Collection in){
        colBuyerPartNoTx.addAll(in);
    }

    public Collection getBuyerPartNoTxParams(){
        return colBuyerPartNoTx;
    }

    public void setOpPtBuyerPartNoId(FilterBeanOp op){
        this.opPtBuyerPartNoId = op;
    }
    
    public FilterBeanOp getOpPtBuyerPartNoId(){
        return opPtBuyerPartNoId;
    }

    public void addPtBuyerPartNoId(Long in){
        colPtBuyerPartNoId.add(in);
    }

    public void addPtBuyerPartNoId(Collection in){
        colPtBuyerPartNoId.addAll(in);
    }

    public Collection getPtBuyerPartNoIdParams(){
        return colPtBuyerPartNoId;
    }

    public void setOpPartDescrTx(FilterBeanOp op){
        this.opPartDescrTx = op;
    }
    
    public FilterBeanOp getOpPartDescrTx(){
        return opPartDescrTx;
    }

    public void addPartDescrTx(String in){
        colPartDescrTx.add(in);
    }

    public void addPartDescrTx(Collection in){
        colPartDescrTx.addAll(in);
    }

    public Collection getPartDescrTxParams(){
        return colPartDescrTx;
    }

    public void setOpSumShipQtyAm(FilterBeanOp op){
        this.opSumShipQtyAm = op;
    }
    
    public FilterBeanOp getOpSumShipQtyAm(){
        return opSumShipQtyAm;
    }

    /**
     * Quantity values are taken as Double, unlike the Long ids and String texts above.
     */
    public void addSumShipQtyAm(Double in){
        colSumShipQtyAm.add(in);
    }

    public void addSumShipQtyAm(Collection in){
        colSumShipQtyAm.addAll(in);
    }

    public Collection getSumShipQtyAmParams(){
        return colSumShipQtyAm;
    }

    public void setOpPoNoTx(FilterBeanOp op){
        this.opPoNoTx = op;
    }
    
    public FilterBeanOp getOpPoNoTx(){
        return opPoNoTx;
    }

    public void addPoNoTx(String in){
        colPoNoTx.add(in);
    }

    public void addPoNoTx(Collection in){
        colPoNoTx.addAll(in);
    }

    public Collection getPoNoTxParams(){
        return colPoNoTx;
    }

    public void setOpMaxShipTs(FilterBeanOp op){
        this.opMaxShipTs = op;
    }
    
    public FilterBeanOp getOpMaxShipTs(){
        return opMaxShipTs;
    }

    /**
     * Timestamps are taken as EzDate objects and kept as given.
     */
    public void addMaxShipTs(EzDate in){
        colMaxShipTs.add(in);
    }

    public void addMaxShipTs(Collection in){
        colMaxShipTs.addAll(in);
    }

    public Collection getMaxShipTsParams(){
        return colMaxShipTs;
    }

    public void setOpStatusCd(FilterBeanOp op){
        this.opStatusCd = op;
    }
    
    public FilterBeanOp getOpStatusCd(){
        return opStatusCd;
    }

    public void addStatusCd(String in){
        colStatusCd.add(in);
    }

    public void addStatusCd(Collection in){
        colStatusCd.addAll(in);
    }

    public Collection getStatusCdParams(){
        return colStatusCd;
    }

    /**
     * Puts all 13 operators back to IS_EQUAL and clears all 13 lists in place, so references
     * obtained earlier from the Params getters also see empty lists. The inherited single values
     * are left untouched.
     */
    public void resetOps(){
        opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
        colBuyerSupplierNm.clear();
        opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
        colEzBuyerSupplierId.clear();
        opFacilityNm = FilterBeanOp.IS_EQUAL;
        colFacilityNm.clear();
        opEzFacilityId = FilterBeanOp.IS_EQUAL;
        colEzFacilityId.clear();
        opShipToNm = FilterBeanOp.IS_EQUAL;
        colShipToNm.clear();
        opEzShipToId = FilterBeanOp.IS_EQUAL;
        colEzShipToId.clear();
        opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
        colBuyerPartNoTx.clear();
        opPtBuyerPartNoId = FilterBeanOp.IS_EQUAL;
        colPtBuyerPartNoId.clear();
        opPartDescrTx = FilterBeanOp.IS_EQUAL;
        colPartDescrTx.clear();
        opSumShipQtyAm = FilterBeanOp.IS_EQUAL;
        colSumShipQtyAm.clear();
        opPoNoTx = FilterBeanOp.IS_EQUAL;
        colPoNoTx.clear();
        opMaxShipTs = FilterBeanOp.IS_EQUAL;
        colMaxShipTs.clear();
        opStatusCd = FilterBeanOp.IS_EQUAL;
        colStatusCd.clear();
    }

    /**
     * Lists a column only when its inherited value is non-null, or when its operator is IS_NULL or
     * IS_NOT_NULL, since those two need no value. The value lists are never printed. For example,
     * if only StatusCd is set to "A" under the default IS_EQUAL, the result is the header, then
     * StatusCd=[A];op=[, then IS_EQUAL's name, then "], ." at the end.
     */
    public String toString(){
        StringBuffer sb = new StringBuffer("ScPartShipRcptAdjSumView filter:");
        // The null test runs first and short-circuits, so the operator's equals is reached only
        // when the value is null.
        if(BuyerSupplierNm != null|| opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL)||opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL)){sb.append("BuyerSupplierNm=[");sb.append(getBuyerSupplierNm());sb.append("];op=[");sb.append(opBuyerSupplierNm.getOpName());sb.append("], ");}
        if(EzBuyerSupplierId != null|| opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL)||opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)){sb.append("EzBuyerSupplierId=[");sb.append(getEzBuyerSupplierId());sb.append("];op=[");sb.append(opEzBuyerSupplierId.getOpName());sb.append("], ");}
        if(FacilityNm != null|| opFacilityNm.equals(FilterBeanOp.IS_NULL)||opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL)){sb.append("FacilityNm=[");sb.append(getFacilityNm());sb.append("];op=[");sb.append(opFacilityNm.getOpName());sb.append("], ");}
        if(EzFacilityId != null|| opEzFacilityId.equals(FilterBeanOp.IS_NULL)||opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)){sb.append("EzFacilityId=[");sb.append(getEzFacilityId());sb.append("];op=[");sb.append(opEzFacilityId.getOpName());sb.append("], ");}
        if(ShipToNm != null|| opShipToNm.equals(FilterBeanOp.IS_NULL)||opShipToNm.equals(FilterBeanOp.IS_NOT_NULL)){sb.append("ShipToNm=[");sb.append(getShipToNm());sb.append("];op=[");sb.append(opShipToNm.getOpName());sb.append("], ");}
        if(EzShipToId != null|| opEzShipToId.equals(FilterBeanOp.IS_NULL)||opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)){sb.append("EzShipToId=[");sb.append(getEzShipToId());sb.append("];op=[");sb.append(opEzShipToId.getOpName());sb.append("], ");}
        if(BuyerPartNoTx != null|| opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL)||opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL)){sb.append("BuyerPartNoTx=[");sb.append(getBuyerPartNoTx());sb.append("];op=[");sb.append(opBuyerPartNoTx.getOpName());sb.append("], ");}
        if(PtBuyerPartNoId != null|| opPtBuyerPartNoId.equals(FilterBeanOp.IS_NULL)||opPtBuyerPartNoId.equals(FilterBeanOp.IS_NOT_NULL)){sb.append("PtBuyerPartNoId=[");sb.append(getPtBuyerPartNoId());sb.append("];op=[");sb.append(opPtBuyerPartNoId.getOpName());sb.append("], ");}
        if(PartDescrTx != null|| opPartDescrTx.equals(FilterBeanOp.IS_NULL)||opPartDescrTx.equals(FilterBeanOp.IS_NOT_NULL)){sb.append("PartDescrTx=[");sb.append(getPartDescrTx());sb.append("];op=[");sb.append(opPartDescrTx.getOpName());sb.append("], ");}
        if(SumShipQtyAm != null|| opSumShipQtyAm.equals(FilterBeanOp.IS_NULL)||opSumShipQtyAm.equals(FilterBeanOp.IS_NOT_NULL)){sb.append("SumShipQtyAm=[");sb.append(getSumShipQtyAm());sb.append("];op=[");sb.append(opSumShipQtyAm.getOpName());sb.append("], ");}
        if(PoNoTx != null|| opPoNoTx.equals(FilterBeanOp.IS_NULL)||opPoNoTx.equals(FilterBeanOp.IS_NOT_NULL)){sb.append("PoNoTx=[");sb.append(getPoNoTx());sb.append("];op=[");sb.append(opPoNoTx.getOpName());sb.append("], ");}
        if(MaxShipTs != null|| opMaxShipTs.equals(FilterBeanOp.IS_NULL)||opMaxShipTs.equals(FilterBeanOp.IS_NOT_NULL)){sb.append("MaxShipTs=[");sb.append(getMaxShipTs());sb.append("];op=[");sb.append(opMaxShipTs.getOpName());sb.append("], ");}
        if(StatusCd != null|| opStatusCd.equals(FilterBeanOp.IS_NULL)||opStatusCd.equals(FilterBeanOp.IS_NOT_NULL)){sb.append("StatusCd=[");sb.append(getStatusCd());sb.append("];op=[");sb.append(opStatusCd.getOpName());sb.append("], ");}
        // Every listed column ends with a comma and a blank, so a non-empty result ends in ", ."
        // and an empty filter yields only the header followed by a period.
        sb.append('.');
        return sb.toString();
    }    
    /**
     * Delegates to the parent, so two filters that differ only in operators or value lists can
     * still compare equal.
     */
    public boolean equals(Object obj){ return super.equals(obj); }

    /**
     * Uses the same delegation as equals, so operators and value lists do not affect the hash
     * either, which keeps the two methods consistent.
     */
    public int hashCode(){ return super.hashCode(); }

}
