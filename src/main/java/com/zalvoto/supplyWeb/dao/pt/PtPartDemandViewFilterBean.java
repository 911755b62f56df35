/*
 * Describes a query filter over the demand view. It extends the view bean, so the inherited field
 * values are the main criteria, and for each of six fields it adds a comparison operator and a
 * collection of extra values. Callers set an operator with setOp* and add values with add*, and
 * readers get them back through getOp* and get*Params. resetOps returns every operator to IS_EQUAL
 * and empties every collection but leaves the inherited field values alone. toString reports only
 * fields whose inherited value is set or whose operator is IS_NULL or IS_NOT_NULL.
 */
package com.zalvoto.supplyWeb.dao.pt;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 *  A class for filtering PtPartDemandView objects.
 *
 */
public class PtPartDemandViewFilterBean extends PtPartDemandViewBean {


   /**
    * Each operator starts as IS_EQUAL, the same value resetOps restores, so a new filter and a
    * reset filter compare fields the same way.
    */
   protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;

   protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;

   protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;

   protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;

   protected FilterBeanOp opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;

   protected FilterBeanOp opProductionYn = FilterBeanOp.IS_EQUAL;

   /**
    * These are raw collections with no element type. The single-value add methods limit input to
    * the field's Java type, but the Collection overloads and direct use of the returned collection
    * accept anything.
    */
   protected Collection colPtBuyerPartMstrId = new ArrayList();

   protected Collection colEzShipToId = new ArrayList();

   protected Collection colEzFacilityId = new ArrayList();

   protected Collection colEzBuyerSupplierId = new ArrayList();

   protected Collection colBuyerPartNoTx = new ArrayList();

   protected Collection colProductionYn = new ArrayList();



   public void setOpPtBuyerPartMstrId(FilterBeanOp op){
      opPtBuyerPartMstrId = op;
   }

   public FilterBeanOp getOpPtBuyerPartMstrId(){
      return opPtBuyerPartMstrId;
   }

   /**
    * Values accumulate, and adding the same id twice keeps both copies because an ArrayList does
    * not drop duplicates.
    */
   public void addPtBuyerPartMstrId(Long value){
      colPtBuyerPartMstrId.add(value);
   }

   /**
    * Appends every element of values in iteration order; passing null throws NullPointerException
    * from ArrayList.addAll.
    */
   public void addPtBuyerPartMstrId(Collection values){
      colPtBuyerPartMstrId.addAll(values);
   }

   /**
    * Returns the field itself rather than a copy, so a caller's changes to it change this filter,
    * and a later resetOps empties the collection the caller holds.
    */
   public Collection getPtBuyerPartMstrIdParams(){
      return colPtBuyerPartMstrId;
   }



   public void setOpEzShipToId(FilterBeanOp op){
      opEzShipToId = op;
   }

   public FilterBeanOp getOpEzShipToId(){
      return opEzShipToId;
   }

   public void addEzShipToId(Long value){
      colEzShipToId.add(value);
   }

   public void addEzShipToId(Collection values){
      colEzShipToId.addAll(values);
   }

   public Collection getEzShipToIdParams(){
      return colEzShipToId;
   }



   public void setOpEzFacilityId(FilterBeanOp op){
      opEzFacilityId = op;
   }

   public FilterBeanOp getOpEzFacilityId(){
      return opEzFacilityId;
   }

   public void addEzFacilityId(Long value){
      colEzFacilityId.add(value);
   }

   public void addEzFacilityId(Collection values){
      colEzFacilityId.addAll(values);
   }

   public Collection getEzFacilityIdParams(){
      return colEzFacilityId;
   }



   public void setOpEzBuyerSupplierId(FilterBeanOp op){
      opEzBuyerSupplierId = op;
   }

   public FilterBeanOp getOpEzBuyerSupplierId(){
      return opEzBuyerSupplierId;
   }

   public void addEzBuyerSupplierId(Long value){
      colEzBuyerSupplierId.add(value);
   }

   public void addEzBuyerSupplierId(Collection values){
      colEzBuyerSupplierId.addAll(values);
   }

   public Collection getEzBuyerSupplierIdParams(){
      return colEzBuyerSupplierId;
   }



   public void setOpBuyerPartNoTx(FilterBeanOp op){
      opBuyerPartNoTx = op;
   }

   public FilterBeanOp getOpBuyerPartNoTx(){
      return opBuyerPartNoTx;
   }

   public void addBuyerPartNoTx(String value){
      colBuyerPartNoTx.add(value);
   }

   public void addBuyerPartNoTx(Collection values){
      colBuyerPartNoTx.addAll(values);
   }

   public Collection getBuyerPartNoTxParams(){
      return colBuyerPartNoTx;
   }



   public void setOpProductionYn(FilterBeanOp op){
      opProductionYn = op;
   }

   public FilterBeanOp getOpProductionYn(){
      return opProductionYn;
   }

   public void addProductionYn(Boolean value){
      colProductionYn.add(value);
   }

   public void addProductionYn(Collection values){
      colProductionYn.addAll(values);
   }

   public Collection getProductionYnParams(){
      return colProductionYn;
   }



   /**
    * Clears the collections in place instead of replacing them, so any reference obtained earlier
    * from a get*Params method then sees an empty list.
    */
   public void resetOps(){
	      opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
	      colPtBuyerPartMstrId.clear();
	      opEzShipToId = FilterBeanOp.IS_EQUAL;
	      colEzShipToId.clear();
	      opEzFacilityId = FilterBeanOp.IS_EQUAL;
	      colEzFacilityId.clear();
	      opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	      colEzBuyerSupplierId.clear();
	      opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
	      colBuyerPartNoTx.clear();
	      opProductionYn = FilterBeanOp.IS_EQUAL;
	      colProductionYn.clear();
   }

   @Override
   public String toString(){
      // The extra-value collections are never printed, so two filters that differ only in those
      // values give the same text.
      StringBuffer sb = new StringBuffer("PtPartDemandView filter:");

      // A field is shown when its inherited value is non-null or when the operator needs no value;
      // for example, a null PtBuyerPartMstrId with op IS_NULL still prints
      // PtBuyerPartMstrId=[null] followed by the operator name.
      if (PtBuyerPartMstrId != null
            || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL)
            || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)){
         sb.append("PtBuyerPartMstrId=[").append(getPtBuyerPartMstrId());
         sb.append("];op=[").append(opPtBuyerPartMstrId.getOpName()).append("], ");
      }

      if (EzShipToId != null
            || opEzShipToId.equals(FilterBeanOp.IS_NULL)
            || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)){
         sb.append("EzShipToId=[").append(getEzShipToId());
         sb.append("];op=[").append(opEzShipToId.getOpName()).append("], ");
      }

      if (EzFacilityId != null
            || opEzFacilityId.equals(FilterBeanOp.IS_NULL)
            || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)){
         sb.append("EzFacilityId=[").append(getEzFacilityId());
         sb.append("];op=[").append(opEzFacilityId.getOpName()).append("], ");
      }

      if (EzBuyerSupplierId != null
            || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL)
            || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)){
         sb.append("EzBuyerSupplierId=[").append(getEzBuyerSupplierId());
         sb.append("];op=[").append(opEzBuyerSupplierId.getOpName()).append("], ");
      }

      if (BuyerPartNoTx != null
            || opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL)
            || opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL)){
         sb.append("BuyerPartNoTx=[").append(getBuyerPartNoTx());
         sb.append("];op=[").append(opBuyerPartNoTx.getOpName()).append("], ");
      }

      if (ProductionYn != null
            || opProductionYn.equals(FilterBeanOp.IS_NULL)
            || opProductionYn.equals(FilterBeanOp.IS_NOT_NULL)){
         sb.append("ProductionYn=[").append(getProductionYn());
         sb.append("];op=[").append(opProductionYn.getOpName()).append("], ");
      }


      // Every printed field ends with a comma and a space, so the text ends in ", ." when any
      // field was printed and in "filter:." when none was.
      sb.append('.');
      return sb.toString();


   }

   /**
    * Both equals and hashCode delegate to the superclass and read nothing declared here, so
    * operators and extra values never affect equality or hashing.
    */
   @Override
   public boolean equals(Object obj){
      return super.equals(obj);
   }

   @Override
   public int hashCode(){
      return super.hashCode();
   }
}
