/*
 * Holds filter criteria for a purchase-order header custom view. The single comparison values come
 * from the inherited bean fields, and each column also gets a comparison operator and a list of
 * extra parameters here. Callers set an operator with `setOpX`, add values with either `addX`
 * overload, and read them back with `getOpX` and `getXParams`. `resetOps` returns every operator
 * and list to its starting state. `toString` summarises only the inherited values and operators;
 * the parameter lists never appear in it.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Extends the view bean so one object carries both the inherited column values and, per column, an
 * operator plus a parameter list. All seventeen columns follow the same five-method pattern:
 * setOp, getOp, two add overloads, and getParams.
 */
public class PoOpenHdrCustomViewFilterBean extends PoOpenHdrCustomViewBean{

   /**
    * Every operator starts at IS_EQUAL, which is also the value `resetOps` writes back. A column
    * therefore compares by equality unless a caller changes its operator.
    */
   protected FilterBeanOp opPoHeaderId = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opTotalCostAm = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opPoDt = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opViewedYn = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opPoNoTx = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opClosedYn = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opShipToNm = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opStatus = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opMaxStatus = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opStatusDt = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opBackorderQty = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opInCurrencyId = FilterBeanOp.IS_EQUAL;

   /**
    * Raw, untyped lists created once per instance and never replaced, so a reference returned by a
    * getParams method stays valid for the object's life. Nothing checks element types or
    * duplicates: the Collection overloads accept elements of any type, and repeated values are
    * kept in insertion order.
    */
   protected Collection colPoHeaderId = new ArrayList();
   protected Collection colEzShipToId = new ArrayList();
   protected Collection colEzBuyerSupplierId = new ArrayList();
   protected Collection colEzFacilityId = new ArrayList();
   protected Collection colEzFacilitySupplierId = new ArrayList();
   protected Collection colTotalCostAm = new ArrayList();
   protected Collection colPoDt = new ArrayList();
   protected Collection colViewedYn = new ArrayList();
   protected Collection colPoNoTx = new ArrayList();
   protected Collection colClosedYn = new ArrayList();
   protected Collection colShipToNm = new ArrayList();
   protected Collection colBuyerSupplierNm = new ArrayList();
   protected Collection colStatus = new ArrayList();
   protected Collection colMaxStatus = new ArrayList();
   protected Collection colStatusDt = new ArrayList();
   protected Collection colBackorderQty = new ArrayList();
   protected Collection colInCurrencyId = new ArrayList();

   /**
    * Stores the operator as given, with no null check. A null operator makes `toString` throw a
    * NullPointerException, either from the `equals` test or from `getOpName`.
    */
   public void setOpPoHeaderId(FilterBeanOp op){
   opPoHeaderId = op;
   }
   public FilterBeanOp getOpPoHeaderId(){
        return opPoHeaderId;
   }
   /**
    * Appends one value to the end of the list. A null argument is stored as a null element,
    * because ArrayList permits nulls.
    */
   public void addPoHeaderId(Long in){
        colPoHeaderId.add(in);
   }
   /**
    * Appends every element in the argument's iteration order, after any values already present.
    * Passing a null collection throws a NullPointerException from ArrayList.addAll.
    */
   public void addPoHeaderId(Collection in){
        colPoHeaderId.addAll(in);
   }
   /**
    * Returns the live list, not a copy. Changes the caller makes show up in this filter, and a
    * later `resetOps` empties the very list the caller holds.
    */
   public Collection getPoHeaderIdParams(){
        return colPoHeaderId;
   }


   public void setOpEzShipToId(FilterBeanOp op){
   opEzShipToId = op;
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


   public void setOpEzBuyerSupplierId(FilterBeanOp op){
   opEzBuyerSupplierId = op;
   }
   public FilterBeanOp getOpEzBuyerSupplierId(){
        return opEzBuyerSupplierId;
   }
   public void addEzBuyerSupplierId(Long in){
        colEzBuyerSupplierId.add(in);
   }
   public void addEzBuyerSupplierId(Collection in){
        colEzBuyerSupplierId.addAll(in);
   }
   public Collection getEzBuyerSupplierIdParams(){
        return colEzBuyerSupplierId;
   }


   public void setOpEzFacilityId(FilterBeanOp op){
   opEzFacilityId = op;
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


   public void setOpEzFacilitySupplierId(FilterBeanOp op){
   opEzFacilitySupplierId = op;
   }
   public FilterBeanOp getOpEzFacilitySupplierId(){
        return opEzFacilitySupplierId;
   }
   public void addEzFacilitySupplierId(Long in){
        colEzFacilitySupplierId.add(in);
   }
   public void addEzFacilitySupplierId(Collection in){
        colEzFacilitySupplierId.addAll(in);
   }
   public Collection getEzFacilitySupplierIdParams(){
        return colEzFacilitySupplierId;
   }


   public void setOpTotalCostAm(FilterBeanOp op){
   opTotalCostAm = op;
   }
   public FilterBeanOp getOpTotalCostAm(){
        return opTotalCostAm;
   }
   /**
    * Amount values are boxed Doubles. The Collection overload below does not enforce that type.
    */
   public void addTotalCostAm(Double in){
        colTotalCostAm.add(in);
   }
   public void addTotalCostAm(Collection in){
        colTotalCostAm.addAll(in);
   }
   public Collection getTotalCostAmParams(){
        return colTotalCostAm;
   }


   public void setOpPoDt(FilterBeanOp op){
   opPoDt = op;
   }
   public FilterBeanOp getOpPoDt(){
        return opPoDt;
   }
   /**
    * Date parameters are stored as EzDate objects, as given.
    */
   public void addPoDt(EzDate in){
        colPoDt.add(in);
   }
   public void addPoDt(Collection in){
        colPoDt.addAll(in);
   }
   public Collection getPoDtParams(){
        return colPoDt;
   }


   public void setOpViewedYn(FilterBeanOp op){
   opViewedYn = op;
   }
   public FilterBeanOp getOpViewedYn(){
        return opViewedYn;
   }
   /**
    * Flag columns take Boolean values. Through the Collection overload a list can hold both TRUE
    * and FALSE.
    */
   public void addViewedYn(Boolean in){
        colViewedYn.add(in);
   }
   public void addViewedYn(Collection in){
        colViewedYn.addAll(in);
   }
   public Collection getViewedYnParams(){
        return colViewedYn;
   }


   public void setOpPoNoTx(FilterBeanOp op){
   opPoNoTx = op;
   }
   public FilterBeanOp getOpPoNoTx(){
        return opPoNoTx;
   }
   /**
    * Text values are stored unchanged, with no trimming or case change.
    */
   public void addPoNoTx(String in){
        colPoNoTx.add(in);
   }
   public void addPoNoTx(Collection in){
        colPoNoTx.addAll(in);
   }
   public Collection getPoNoTxParams(){
        return colPoNoTx;
   }


   public void setOpClosedYn(FilterBeanOp op){
   opClosedYn = op;
   }
   public FilterBeanOp getOpClosedYn(){
        return opClosedYn;
   }
   public void addClosedYn(Boolean in){
        colClosedYn.add(in);
   }
   public void addClosedYn(Collection in){
        colClosedYn.addAll(in);
   }
   public Collection getClosedYnParams(){
        return colClosedYn;
   }


   public void setOpShipToNm(FilterBeanOp op){
   opShipToNm = op;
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


   public void setOpBuyerSupplierNm(FilterBeanOp op){
   opBuyerSupplierNm = op;
   }
   public FilterBeanOp getOpBuyerSupplierNm(){
        return opBuyerSupplierNm;
   }
   public void addBuyerSupplierNm(String in){
        colBuyerSupplierNm.add(in);
   }
   public void addBuyerSupplierNm(Collection in){
        colBuyerSupplierNm.addAll(in);
   }
   public Collection getBuyerSupplierNmParams(){
        return colBuyerSupplierNm;
   }


   public void setOpStatus(FilterBeanOp op){
   opStatus = op;
   }
   public FilterBeanOp getOpStatus(){
        return opStatus;
   }
   /**
    * Status values are Longs, the same type as the identifier columns.
    */
   public void addStatus(Long in){
        colStatus.add(in);
   }
   public void addStatus(Collection in){
        colStatus.addAll(in);
   }
   public Collection getStatusParams(){
        return colStatus;
   }


   public void setOpMaxStatus(FilterBeanOp op){
   opMaxStatus = op;
   }
   public FilterBeanOp getOpMaxStatus(){
        return opMaxStatus;
   }
   public void addMaxStatus(Long in){
        colMaxStatus.add(in);
   }
   public void addMaxStatus(Collection in){
        colMaxStatus.addAll(in);
   }
   public Collection getMaxStatusParams(){
        return colMaxStatus;
   }


   public void setOpStatusDt(FilterBeanOp op){
   opStatusDt = op;
   }
   public FilterBeanOp getOpStatusDt(){
        return opStatusDt;
   }
   public void addStatusDt(EzDate in){
        colStatusDt.add(in);
   }
   public void addStatusDt(Collection in){
        colStatusDt.addAll(in);
   }
   public Collection getStatusDtParams(){
        return colStatusDt;
   }


   public void setOpBackorderQty(FilterBeanOp op){
   opBackorderQty = op;
   }
   public FilterBeanOp getOpBackorderQty(){
        return opBackorderQty;
   }
   /**
    * Quantity values are Doubles, like the cost amount.
    */
   public void addBackorderQty(Double in){
        colBackorderQty.add(in);
   }
   public void addBackorderQty(Collection in){
        colBackorderQty.addAll(in);
   }
   public Collection getBackorderQtyParams(){
        return colBackorderQty;
   }


   public void setOpInCurrencyId(FilterBeanOp op){
   opInCurrencyId = op;
   }
   public FilterBeanOp getOpInCurrencyId(){
        return opInCurrencyId;
   }
   /**
    * Last column in the pattern. `resetOps` and `toString` both handle it at the end of their
    * sequences.
    */
   public void addInCurrencyId(Long in){
        colInCurrencyId.add(in);
   }
   public void addInCurrencyId(Collection in){
        colInCurrencyId.addAll(in);
   }
   public Collection getInCurrencyIdParams(){
        return colInCurrencyId;
   }


   /**
    * Clears only the state declared in this class: each operator goes back to IS_EQUAL and each
    * parameter list is emptied in place. The inherited single values are left untouched, so an
    * object reused for a new search keeps any old values unless the caller also resets those.
    */
   public void resetOps(){
      opPoHeaderId = FilterBeanOp.IS_EQUAL;
      colPoHeaderId.clear();
      opEzShipToId = FilterBeanOp.IS_EQUAL;
      colEzShipToId.clear();
      opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
      colEzBuyerSupplierId.clear();
      opEzFacilityId = FilterBeanOp.IS_EQUAL;
      colEzFacilityId.clear();
      opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
      colEzFacilitySupplierId.clear();
      opTotalCostAm = FilterBeanOp.IS_EQUAL;
      colTotalCostAm.clear();
      opPoDt = FilterBeanOp.IS_EQUAL;
      colPoDt.clear();
      opViewedYn = FilterBeanOp.IS_EQUAL;
      colViewedYn.clear();
      opPoNoTx = FilterBeanOp.IS_EQUAL;
      colPoNoTx.clear();
      opClosedYn = FilterBeanOp.IS_EQUAL;
      colClosedYn.clear();
      opShipToNm = FilterBeanOp.IS_EQUAL;
      colShipToNm.clear();
      opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
      colBuyerSupplierNm.clear();
      opStatus = FilterBeanOp.IS_EQUAL;
      colStatus.clear();
      opMaxStatus = FilterBeanOp.IS_EQUAL;
      colMaxStatus.clear();
      opStatusDt = FilterBeanOp.IS_EQUAL;
      colStatusDt.clear();
      opBackorderQty = FilterBeanOp.IS_EQUAL;
      colBackorderQty.clear();
      opInCurrencyId = FilterBeanOp.IS_EQUAL;
      colInCurrencyId.clear();
   }

   public String toString(){
        // Builds the summary in a StringBuffer that starts with a fixed label. A fragment of the
        // form `Name=[value];op=[opName], ` is appended for each column that qualifies.
        StringBuffer sb = new StringBuffer("PoOpenHdrCustomView filter:");

        // A column is included when its inherited value is non-null, or when its operator is
        // IS_NULL or IS_NOT_NULL. Those two operators need no value, so the column still shows as
        // `[null]`. Example: PoHeaderId = 5 with the default operator gives `PoHeaderId=[5];op=[`
        // plus IS_EQUAL's name plus `], `. A null value with IS_EQUAL is skipped entirely.
        if (this.PoHeaderId != null
        || opPoHeaderId.equals(FilterBeanOp.IS_NULL)
        || opPoHeaderId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PoHeaderId=[").append(this.getPoHeaderId()).append("];op=[").append(opPoHeaderId.getOpName()).append("], ");
        }

         if (this.EzShipToId != null
        || opEzShipToId.equals(FilterBeanOp.IS_NULL)
        || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzShipToId=[").append(this.getEzShipToId()).append("];op=[").append(opEzShipToId.getOpName()).append("], ");
        }

         if (this.EzBuyerSupplierId != null
        || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL)
        || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzBuyerSupplierId=[").append(this.getEzBuyerSupplierId()).append("];op=[").append(opEzBuyerSupplierId.getOpName()).append("], ");
        }

         if (this.EzFacilityId != null
        || opEzFacilityId.equals(FilterBeanOp.IS_NULL)
        || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzFacilityId=[").append(this.getEzFacilityId()).append("];op=[").append(opEzFacilityId.getOpName()).append("], ");
        }

         if (this.EzFacilitySupplierId != null
        || opEzFacilitySupplierId.equals(FilterBeanOp.IS_NULL)
        || opEzFacilitySupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzFacilitySupplierId=[").append(this.getEzFacilitySupplierId()).append("];op=[").append(opEzFacilitySupplierId.getOpName()).append("], ");
        }

         if (this.TotalCostAm != null
        || opTotalCostAm.equals(FilterBeanOp.IS_NULL)
        || opTotalCostAm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("TotalCostAm=[").append(this.getTotalCostAm()).append("];op=[").append(opTotalCostAm.getOpName()).append("], ");
        }

         if (this.PoDt != null
        || opPoDt.equals(FilterBeanOp.IS_NULL)
        || opPoDt.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PoDt=[").append(this.getPoDt()).append("];op=[").append(opPoDt.getOpName()).append("], ");
        }

         if (this.ViewedYn != null
        || opViewedYn.equals(FilterBeanOp.IS_NULL)
        || opViewedYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ViewedYn=[").append(this.getViewedYn()).append("];op=[").append(opViewedYn.getOpName()).append("], ");
        }

         if (this.PoNoTx != null
        || opPoNoTx.equals(FilterBeanOp.IS_NULL)
        || opPoNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PoNoTx=[").append(this.getPoNoTx()).append("];op=[").append(opPoNoTx.getOpName()).append("], ");
        }

         if (this.ClosedYn != null
        || opClosedYn.equals(FilterBeanOp.IS_NULL)
        || opClosedYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ClosedYn=[").append(this.getClosedYn()).append("];op=[").append(opClosedYn.getOpName()).append("], ");
        }

         if (this.ShipToNm != null
        || opShipToNm.equals(FilterBeanOp.IS_NULL)
        || opShipToNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShipToNm=[").append(this.getShipToNm()).append("];op=[").append(opShipToNm.getOpName()).append("], ");
        }

         if (this.BuyerSupplierNm != null
        || opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL)
        || opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BuyerSupplierNm=[").append(this.getBuyerSupplierNm()).append("];op=[").append(opBuyerSupplierNm.getOpName()).append("], ");
        }

         if (this.Status != null
        || opStatus.equals(FilterBeanOp.IS_NULL)
        || opStatus.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("Status=[").append(this.getStatus()).append("];op=[").append(opStatus.getOpName()).append("], ");
        }

         if (this.MaxStatus != null
        || opMaxStatus.equals(FilterBeanOp.IS_NULL)
        || opMaxStatus.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("MaxStatus=[").append(this.getMaxStatus()).append("];op=[").append(opMaxStatus.getOpName()).append("], ");
        }

         if (this.StatusDt != null
        || opStatusDt.equals(FilterBeanOp.IS_NULL)
        || opStatusDt.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("StatusDt=[").append(this.getStatusDt()).append("];op=[").append(opStatusDt.getOpName()).append("], ");
        }

         if (this.BackorderQty != null
        || opBackorderQty.equals(FilterBeanOp.IS_NULL)
        || opBackorderQty.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BackorderQty=[").append(this.getBackorderQty()).append("];op=[").append(opBackorderQty.getOpName()).append("], ");
        }

         if (this.InCurrencyId != null
        || opInCurrencyId.equals(FilterBeanOp.IS_NULL)
        || opInCurrencyId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("InCurrencyId=[").append(this.getInCurrencyId()).append("];op=[").append(opInCurrencyId.getOpName()).append("], ");
        }

        // A single period is always appended, even when no column qualifies. That gives the label
        // followed by `.`; otherwise the period follows the last `, ` separator.
        sb.append('.');

        return sb.toString();

   }

   /**
    * Delegates to the superclass and never reads the operators or parameter lists declared here.
    * Two filters that differ only in those fields compare the same way their inherited state does.
    */
   public boolean equals(Object obj) {
        return super.equals(obj);

   }

   /**
    * Kept as pure delegation to the superclass, in step with `equals`, so the hash uses the same
    * inherited state that equality does.
    */
   public int hashCode() {
        return super.hashCode();
   }
}
