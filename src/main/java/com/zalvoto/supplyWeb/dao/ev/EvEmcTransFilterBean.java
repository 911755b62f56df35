/*
 * Filter criteria for EvEmcTrans records, layered on the EvEmcTransBean fields it inherits. For
 * each of the 18 columns, the inherited field holds a single value, a FilterBeanOp holds the
 * comparison to apply (IS_EQUAL by default), and a list collects extra parameter values. Callers
 * set operators with setOp methods and add values with add methods. Whatever builds the query
 * reads them back through the getOp and get...Params accessors. resetOps returns every operator
 * and list to its starting state so the bean can be reused. toString reports only the columns with
 * an inherited value or a null-test operator.
 */
package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class EvEmcTransFilterBean extends EvEmcTransBean {

   /**
    * Every operator starts as IS_EQUAL, and resetOps assigns the same constant again. A fresh
    * filter and a reset filter therefore agree on operators, even for columns nobody has set.
    */
   protected FilterBeanOp opEvEmcTransId=FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opEvEmcTransTypeId=FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opEzBuyerId=FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opEzBuyerSupplierId=FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opEzFacilityId=FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opEzShipToId=FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opEzSupplierId=FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opEzShipFromId=FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opInCurrencyId=FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opCreateUserId=FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opCreateTs=FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opUpdateUserId=FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opUpdateTs=FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opPtBuyerPartMstrId=FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opVariancePct=FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opVarianceNo=FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opParametersTx=FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opEmcTransControlNo=FilterBeanOp.IS_EQUAL;

   /**
    * The raw ArrayLists accept any element type and keep duplicates and insertion order. Adding 7
    * twice leaves two entries. They grow until resetOps clears them, and they are not part of
    * toString, equals or hashCode.
    */
   protected Collection colEvEmcTransId=new ArrayList();
   protected Collection colEvEmcTransTypeId=new ArrayList();
   protected Collection colEzBuyerId=new ArrayList();
   protected Collection colEzBuyerSupplierId=new ArrayList();
   protected Collection colEzFacilityId=new ArrayList();
   protected Collection colEzShipToId=new ArrayList();
   protected Collection colEzSupplierId=new ArrayList();
   protected Collection colEzShipFromId=new ArrayList();
   protected Collection colInCurrencyId=new ArrayList();
   protected Collection colCreateUserId=new ArrayList();
   protected Collection colCreateTs=new ArrayList();
   protected Collection colUpdateUserId=new ArrayList();
   protected Collection colUpdateTs=new ArrayList();
   protected Collection colPtBuyerPartMstrId=new ArrayList();
   protected Collection colVariancePct=new ArrayList();
   protected Collection colVarianceNo=new ArrayList();
   protected Collection colParametersTx=new ArrayList();
   protected Collection colEmcTransControlNo=new ArrayList();

   /**
    * No validation is done, so null is stored as given. With a null operator, toString only avoids
    * a NullPointerException on this column while the inherited value is set, because the || then
    * short-circuits before opEvEmcTransId.equals is reached.
    */
   public void setOpEvEmcTransId(FilterBeanOp op){
      opEvEmcTransId=op;
   }

   /**
    * Returns IS_EQUAL unless setOpEvEmcTransId or resetOps has assigned something else.
    */
   public FilterBeanOp getOpEvEmcTransId(){
      return opEvEmcTransId;
   }

   /**
    * EvEmcTransId is the only column with a primitive overload. The long is boxed into a Long
    * here, so both overloads leave the same element type in the list.
    */
   public void addEvEmcTransId(long in){
     colEvEmcTransId.add(new Long(in));
   }

   /**
    * The Long is added as is, and ArrayList permits a null element, so a null argument becomes a
    * null entry in the parameter list.
    */
   public void addEvEmcTransId(Long in){
     colEvEmcTransId.add(in);
   }

   /**
    * Elements are appended in the iteration order of the argument and are not type-checked.
    * Passing a null collection throws NullPointerException from ArrayList.addAll.
    */
   public void addEvEmcTransId(Collection in){
     colEvEmcTransId.addAll(in);
   }

   /**
    * The live list is returned, not a copy. Anything the caller adds to or removes from it changes
    * this filter directly.
    */
   public Collection getEvEmcTransIdParams(){
     return colEvEmcTransId;
   }

   /**
    * Same contract as the other operator setters: the value is stored unchecked and kept until
    * resetOps.
    */
   public void setOpEvEmcTransTypeId(FilterBeanOp op){
      opEvEmcTransTypeId=op;
   }

   public FilterBeanOp getOpEvEmcTransTypeId(){
      return opEvEmcTransTypeId;
   }

   /**
    * Unlike EvEmcTransId, this column has no primitive overload, so callers must box before
    * adding.
    */
   public void addEvEmcTransTypeId(Long in){
     colEvEmcTransTypeId.add(in);
   }

   public void addEvEmcTransTypeId(Collection in){
     colEvEmcTransTypeId.addAll(in);
   }

   public Collection getEvEmcTransTypeIdParams(){
     return colEvEmcTransTypeId;
   }

   public void setOpEzBuyerId(FilterBeanOp op){
      opEzBuyerId=op;
   }

   public FilterBeanOp getOpEzBuyerId(){
      return opEzBuyerId;
   }

   public void addEzBuyerId(Long in){
     colEzBuyerId.add(in);
   }

   public void addEzBuyerId(Collection in){
     colEzBuyerId.addAll(in);
   }

   public Collection getEzBuyerIdParams(){
     return colEzBuyerId;
   }

   public void setOpEzBuyerSupplierId(FilterBeanOp op){
      opEzBuyerSupplierId=op;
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
      opEzFacilityId=op;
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

   public void setOpEzShipToId(FilterBeanOp op){
      opEzShipToId=op;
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

   public void setOpEzSupplierId(FilterBeanOp op){
      opEzSupplierId=op;
   }

   public FilterBeanOp getOpEzSupplierId(){
      return opEzSupplierId;
   }

   public void addEzSupplierId(Long in){
     colEzSupplierId.add(in);
   }

   public void addEzSupplierId(Collection in){
     colEzSupplierId.addAll(in);
   }

   public Collection getEzSupplierIdParams(){
     return colEzSupplierId;
   }

   public void setOpEzShipFromId(FilterBeanOp op){
      opEzShipFromId=op;
   }

   public FilterBeanOp getOpEzShipFromId(){
      return opEzShipFromId;
   }

   public void addEzShipFromId(Long in){
     colEzShipFromId.add(in);
   }

   public void addEzShipFromId(Collection in){
     colEzShipFromId.addAll(in);
   }

   public Collection getEzShipFromIdParams(){
     return colEzShipFromId;
   }

   public void setOpInCurrencyId(FilterBeanOp op){
      opInCurrencyId=op;
   }

   public FilterBeanOp getOpInCurrencyId(){
      return opInCurrencyId;
   }

   public void addInCurrencyId(Long in){
     colInCurrencyId.add(in);
   }

   public void addInCurrencyId(Collection in){
     colInCurrencyId.addAll(in);
   }

   public Collection getInCurrencyIdParams(){
     return colInCurrencyId;
   }

   public void setOpCreateUserId(FilterBeanOp op){
      opCreateUserId=op;
   }

   public FilterBeanOp getOpCreateUserId(){
      return opCreateUserId;
   }

   public void addCreateUserId(Long in){
     colCreateUserId.add(in);
   }

   public void addCreateUserId(Collection in){
     colCreateUserId.addAll(in);
   }

   public Collection getCreateUserIdParams(){
     return colCreateUserId;
   }

   public void setOpCreateTs(FilterBeanOp op){
      opCreateTs=op;
   }

   public FilterBeanOp getOpCreateTs(){
      return opCreateTs;
   }

   /**
    * Timestamp columns collect EzDate objects rather than Longs. The shared Collection signature
    * still lets mixed types through the addCreateTs(Collection) overload.
    */
   public void addCreateTs(EzDate in){
     colCreateTs.add(in);
   }

   public void addCreateTs(Collection in){
     colCreateTs.addAll(in);
   }

   public Collection getCreateTsParams(){
     return colCreateTs;
   }

   public void setOpUpdateUserId(FilterBeanOp op){
      opUpdateUserId=op;
   }

   public FilterBeanOp getOpUpdateUserId(){
      return opUpdateUserId;
   }

   public void addUpdateUserId(Long in){
     colUpdateUserId.add(in);
   }

   public void addUpdateUserId(Collection in){
     colUpdateUserId.addAll(in);
   }

   public Collection getUpdateUserIdParams(){
     return colUpdateUserId;
   }

   public void setOpUpdateTs(FilterBeanOp op){
      opUpdateTs=op;
   }

   public FilterBeanOp getOpUpdateTs(){
      return opUpdateTs;
   }

   /**
    * Same EzDate element type as addCreateTs. Nothing here enforces an ordering between the update
    * and create timestamps.
    */
   public void addUpdateTs(EzDate in){
     colUpdateTs.add(in);
   }

   public void addUpdateTs(Collection in){
     colUpdateTs.addAll(in);
   }

   public Collection getUpdateTsParams(){
     return colUpdateTs;
   }

   public void setOpPtBuyerPartMstrId(FilterBeanOp op){
      opPtBuyerPartMstrId=op;
   }

   public FilterBeanOp getOpPtBuyerPartMstrId(){
      return opPtBuyerPartMstrId;
   }

   public void addPtBuyerPartMstrId(Long in){
     colPtBuyerPartMstrId.add(in);
   }

   public void addPtBuyerPartMstrId(Collection in){
     colPtBuyerPartMstrId.addAll(in);
   }

   public Collection getPtBuyerPartMstrIdParams(){
     return colPtBuyerPartMstrId;
   }

   public void setOpVariancePct(FilterBeanOp op){
      opVariancePct=op;
   }

   public FilterBeanOp getOpVariancePct(){
      return opVariancePct;
   }

   /**
    * VariancePct is the only column collecting Double values. VarianceNo, a few lines on, collects
    * Longs.
    */
   public void addVariancePct(Double in){
     colVariancePct.add(in);
   }

   public void addVariancePct(Collection in){
     colVariancePct.addAll(in);
   }

   public Collection getVariancePctParams(){
     return colVariancePct;
   }

   public void setOpVarianceNo(FilterBeanOp op){
      opVarianceNo=op;
   }

   public FilterBeanOp getOpVarianceNo(){
      return opVarianceNo;
   }

   public void addVarianceNo(Long in){
     colVarianceNo.add(in);
   }

   public void addVarianceNo(Collection in){
     colVarianceNo.addAll(in);
   }

   public Collection getVarianceNoParams(){
     return colVarianceNo;
   }

   public void setOpParametersTx(FilterBeanOp op){
      opParametersTx=op;
   }

   public FilterBeanOp getOpParametersTx(){
      return opParametersTx;
   }

   /**
    * ParametersTx collects Strings, and an empty string is stored like any other value.
    */
   public void addParametersTx(String in){
     colParametersTx.add(in);
   }

   public void addParametersTx(Collection in){
     colParametersTx.addAll(in);
   }

   public Collection getParametersTxParams(){
     return colParametersTx;
   }

   public void setOpEmcTransControlNo(FilterBeanOp op){
      opEmcTransControlNo=op;
   }

   public FilterBeanOp getOpEmcTransControlNo(){
      return opEmcTransControlNo;
   }

   /**
    * EmcTransControlNo is the last column. Its trio of setter, add and params accessor mirrors the
    * earlier ones.
    */
   public void addEmcTransControlNo(Long in){
     colEmcTransControlNo.add(in);
   }

   public void addEmcTransControlNo(Collection in){
     colEmcTransControlNo.addAll(in);
   }

   public Collection getEmcTransControlNoParams(){
     return colEmcTransControlNo;
   }

   /**
    * Reset all filter operations back to IS_EQUAL (the default)
    * and clear all collected parameter values
    */
   public void resetOps(){
     // Only the 18 operators and lists are reset. The inherited single-value fields are left as
     // they were, so toString can still report those values after resetOps, paired with IS_EQUAL.
     opEvEmcTransId=FilterBeanOp.IS_EQUAL;
     colEvEmcTransId.clear();
     opEvEmcTransTypeId=FilterBeanOp.IS_EQUAL;
     colEvEmcTransTypeId.clear();
     opEzBuyerId=FilterBeanOp.IS_EQUAL;
     colEzBuyerId.clear();
     opEzBuyerSupplierId=FilterBeanOp.IS_EQUAL;
     colEzBuyerSupplierId.clear();
     opEzFacilityId=FilterBeanOp.IS_EQUAL;
     colEzFacilityId.clear();
     opEzShipToId=FilterBeanOp.IS_EQUAL;
     colEzShipToId.clear();
     opEzSupplierId=FilterBeanOp.IS_EQUAL;
     colEzSupplierId.clear();
     opEzShipFromId=FilterBeanOp.IS_EQUAL;
     colEzShipFromId.clear();
     opInCurrencyId=FilterBeanOp.IS_EQUAL;
     colInCurrencyId.clear();
     opCreateUserId=FilterBeanOp.IS_EQUAL;
     colCreateUserId.clear();
     opCreateTs=FilterBeanOp.IS_EQUAL;
     colCreateTs.clear();
     opUpdateUserId=FilterBeanOp.IS_EQUAL;
     colUpdateUserId.clear();
     opUpdateTs=FilterBeanOp.IS_EQUAL;
     colUpdateTs.clear();
     opPtBuyerPartMstrId=FilterBeanOp.IS_EQUAL;
     colPtBuyerPartMstrId.clear();
     opVariancePct=FilterBeanOp.IS_EQUAL;
     colVariancePct.clear();
     opVarianceNo=FilterBeanOp.IS_EQUAL;
     colVarianceNo.clear();
     opParametersTx=FilterBeanOp.IS_EQUAL;
     colParametersTx.clear();
     opEmcTransControlNo=FilterBeanOp.IS_EQUAL;
     colEmcTransControlNo.clear();
   }

   /**
    * Produces a one-line summary of the criteria that are in effect. A column appears when its
    * inherited value is set or when its operator tests for null or non-null, since those operators
    * need no value. Parameter lists are never printed.
    */
   public String toString(){
     // StringBuffer is used, and the fixed prefix appears even when no column qualifies. In that
     // case the result is "EvEmcTrans filter:.".
     StringBuffer sb = new StringBuffer("EvEmcTrans filter:");
     // EvEmcTransId is a primitive long, so "unset" is the sentinel -1 rather than null. If it is
     // 5 with op IS_EQUAL, this appends "EvEmcTransId=[5];op=[" plus the op name plus "], ". If it
     // is -1 with op IS_NULL, the value printed is -1.
     if(EvEmcTransId!=-1 || (opEvEmcTransId.equals(FilterBeanOp.IS_NULL) || opEvEmcTransId.equals(FilterBeanOp.IS_NOT_NULL))){
       sb.append("EvEmcTransId=[");sb.append(getEvEmcTransId());sb.append("];op=[");sb.append(opEvEmcTransId.getOpName());sb.append("], ");
     }
     // The remaining columns are objects and use null to mean unset. Each one prints name, value
     // and op name in the same "Name=[v];op=[o], " pattern as the line above.
     if(EvEmcTransTypeId!=null || (opEvEmcTransTypeId.equals(FilterBeanOp.IS_NULL) || opEvEmcTransTypeId.equals(FilterBeanOp.IS_NOT_NULL))){
       sb.append("EvEmcTransTypeId=[");sb.append(getEvEmcTransTypeId());sb.append("];op=[");sb.append(opEvEmcTransTypeId.getOpName());sb.append("], ");
     }
     if(EzBuyerId!=null || (opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL))){
       sb.append("EzBuyerId=[");sb.append(getEzBuyerId());sb.append("];op=[");sb.append(opEzBuyerId.getOpName());sb.append("], ");
     }
     if(EzBuyerSupplierId!=null || (opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL))){
       sb.append("EzBuyerSupplierId=[");sb.append(getEzBuyerSupplierId());sb.append("];op=[");sb.append(opEzBuyerSupplierId.getOpName());sb.append("], ");
     }
     if(EzFacilityId!=null || (opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL))){
       sb.append("EzFacilityId=[");sb.append(getEzFacilityId());sb.append("];op=[");sb.append(opEzFacilityId.getOpName());sb.append("], ");
     }
     if(EzShipToId!=null || (opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL))){
       sb.append("EzShipToId=[");sb.append(getEzShipToId());sb.append("];op=[");sb.append(opEzShipToId.getOpName());sb.append("], ");
     }
     if(EzSupplierId!=null || (opEzSupplierId.equals(FilterBeanOp.IS_NULL) || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL))){
       sb.append("EzSupplierId=[");sb.append(getEzSupplierId());sb.append("];op=[");sb.append(opEzSupplierId.getOpName());sb.append("], ");
     }
     if(EzShipFromId!=null || (opEzShipFromId.equals(FilterBeanOp.IS_NULL) || opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL))){
       sb.append("EzShipFromId=[");sb.append(getEzShipFromId());sb.append("];op=[");sb.append(opEzShipFromId.getOpName());sb.append("], ");
     }
     if(InCurrencyId!=null || (opInCurrencyId.equals(FilterBeanOp.IS_NULL) || opInCurrencyId.equals(FilterBeanOp.IS_NOT_NULL))){
       sb.append("InCurrencyId=[");sb.append(getInCurrencyId());sb.append("];op=[");sb.append(opInCurrencyId.getOpName());sb.append("], ");
     }
     if(CreateUserId!=null || (opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL))){
       sb.append("CreateUserId=[");sb.append(getCreateUserId());sb.append("];op=[");sb.append(opCreateUserId.getOpName());sb.append("], ");
     }
     // EzDate values are printed through StringBuffer.append(Object), so the text shown is
     // whatever EzDate.toString returns.
     if(CreateTs!=null || (opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL))){
       sb.append("CreateTs=[");sb.append(getCreateTs());sb.append("];op=[");sb.append(opCreateTs.getOpName());sb.append("], ");
     }
     if(UpdateUserId!=null || (opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL))){
       sb.append("UpdateUserId=[");sb.append(getUpdateUserId());sb.append("];op=[");sb.append(opUpdateUserId.getOpName());sb.append("], ");
     }
     if(UpdateTs!=null || (opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL))){
       sb.append("UpdateTs=[");sb.append(getUpdateTs());sb.append("];op=[");sb.append(opUpdateTs.getOpName());sb.append("], ");
     }
     if(PtBuyerPartMstrId!=null || (opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL))){
       sb.append("PtBuyerPartMstrId=[");sb.append(getPtBuyerPartMstrId());sb.append("];op=[");sb.append(opPtBuyerPartMstrId.getOpName());sb.append("], ");
     }
     // VariancePct is a Double, so it prints in Double's decimal form. For example, 2.5 appears as
     // "VariancePct=[2.5]".
     if(VariancePct!=null || (opVariancePct.equals(FilterBeanOp.IS_NULL) || opVariancePct.equals(FilterBeanOp.IS_NOT_NULL))){
       sb.append("VariancePct=[");sb.append(getVariancePct());sb.append("];op=[");sb.append(opVariancePct.getOpName());sb.append("], ");
     }
     if(VarianceNo!=null || (opVarianceNo.equals(FilterBeanOp.IS_NULL) || opVarianceNo.equals(FilterBeanOp.IS_NOT_NULL))){
       sb.append("VarianceNo=[");sb.append(getVarianceNo());sb.append("];op=[");sb.append(opVarianceNo.getOpName());sb.append("], ");
     }
     // A ParametersTx value is printed verbatim inside the brackets, so brackets or commas within
     // it are not escaped.
     if(ParametersTx!=null || (opParametersTx.equals(FilterBeanOp.IS_NULL) || opParametersTx.equals(FilterBeanOp.IS_NOT_NULL))){
       sb.append("ParametersTx=[");sb.append(getParametersTx());sb.append("];op=[");sb.append(opParametersTx.getOpName());sb.append("], ");
     }
     if(EmcTransControlNo!=null || (opEmcTransControlNo.equals(FilterBeanOp.IS_NULL) || opEmcTransControlNo.equals(FilterBeanOp.IS_NOT_NULL))){
       sb.append("EmcTransControlNo=[");sb.append(getEmcTransControlNo());sb.append("];op=[");sb.append(opEmcTransControlNo.getOpName());sb.append("], ");
     }
     // The period follows the last entry's trailing ", ". Output with one column therefore ends in
     // "], ." instead of having the separator trimmed.
     sb.append('.');
     return sb.toString();
   }

   /**
    * Equality is decided entirely by the inherited bean. Two filters with the same column values
    * but different operators or parameter lists compare equal.
    */
   public boolean equals(Object obj){
     return super.equals(obj);
   }

   /**
    * Delegating to the superclass keeps hashCode consistent with equals. Operators and parameter
    * lists do not affect the hash either.
    */
   public int hashCode(){
     return super.hashCode();
   }
}
