/*
 * Holds a query filter for the EmcEventPgBuyerTolpcView record: for each of twenty-two columns it
 * keeps a comparison operator (a FilterBeanOp, IS_EQUAL by default) and an ArrayList of parameter
 * values, on top of the single-value fields it inherits from EmcEventPgBuyerTolpcViewBean. Callers
 * pick an operator with a setOp method and append values with the add overloads, one value or a
 * whole collection at a time. They then read both back through the matching getOp and get...Params
 * methods, and whatever consumes the filter decides what the operator and values mean. resetOps
 * puts every operator back to IS_EQUAL and empties every collection, so one instance can be reused
 * across queries. toString describes the filter from the inherited single values and the
 * operators, while equals and hashCode defer wholly to the superclass.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Each filterable column has two pieces of state here: an op field and a col collection, handled
 * by the same five accessors per column. The plain value with the column's own name, such as
 * EzBuyerId, comes from the superclass, not from this class.
 */
public class EmcEventPgBuyerTolpcViewFilterBean extends EmcEventPgBuyerTolpcViewBean {

   // op and param set for EvEmcTransTypeId
   protected FilterBeanOp opEvEmcTransTypeId = FilterBeanOp.IS_EQUAL;
   /**
    * Each collection is a raw ArrayList created per instance, so values keep insertion order,
    * duplicates are kept, and null elements are accepted; the element type is only steered by the
    * single-value add overload, not enforced by the collection.
    */
   protected Collection colEvEmcTransTypeId  = new ArrayList();

   // op and param set for EzBuyerId
   protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
   protected Collection colEzBuyerId  = new ArrayList();

   // op and param set for EzFacilityId
   protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
   protected Collection colEzFacilityId  = new ArrayList();

   // op and param set for EzShipToId
   protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
   protected Collection colEzShipToId  = new ArrayList();

   // op and param set for EzSupplierId
   protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
   protected Collection colEzSupplierId  = new ArrayList();

   // op and param set for EzShipFromId
   protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;
   protected Collection colEzShipFromId  = new ArrayList();

   // op and param set for EzBuyerSupplierId
   protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
   protected Collection colEzBuyerSupplierId  = new ArrayList();

   // op and param set for FacilityRecordStatusId
   protected FilterBeanOp opFacilityRecordStatusId = FilterBeanOp.IS_EQUAL;
   protected Collection colFacilityRecordStatusId  = new ArrayList();

   // op and param set for BuySuppRecStatId
   protected FilterBeanOp opBuySuppRecStatId = FilterBeanOp.IS_EQUAL;
   /**
    * Id columns up to PgdPgHeaderId take Long values in their single-value add methods; the name,
    * time zone and text columns below take String, and VanUser takes Boolean.
    */
   protected Collection colBuySuppRecStatId  = new ArrayList();

   // op and param set for EzUserContactId
   protected FilterBeanOp opEzUserContactId = FilterBeanOp.IS_EQUAL;
   protected Collection colEzUserContactId  = new ArrayList();

   // op and param set for TolPgHeaderId
   protected FilterBeanOp opTolPgHeaderId = FilterBeanOp.IS_EQUAL;
   protected Collection colTolPgHeaderId  = new ArrayList();

   // op and param set for PgdPgHeaderId
   protected FilterBeanOp opPgdPgHeaderId = FilterBeanOp.IS_EQUAL;
   protected Collection colPgdPgHeaderId  = new ArrayList();

   // op and param set for BuyerNm
   protected FilterBeanOp opBuyerNm = FilterBeanOp.IS_EQUAL;
   /**
    * From BuyerNm down to BuyerSupplierNm the parameters are String values, and the op starts at
    * IS_EQUAL just like the numeric columns.
    */
   protected Collection colBuyerNm  = new ArrayList();

   // op and param set for SupplierNm
   protected FilterBeanOp opSupplierNm = FilterBeanOp.IS_EQUAL;
   protected Collection colSupplierNm  = new ArrayList();

   // op and param set for ShipFromNm
   protected FilterBeanOp opShipFromNm = FilterBeanOp.IS_EQUAL;
   protected Collection colShipFromNm  = new ArrayList();

   // op and param set for ShipToNm
   protected FilterBeanOp opShipToNm = FilterBeanOp.IS_EQUAL;
   protected Collection colShipToNm  = new ArrayList();

   // op and param set for FacilityNm
   protected FilterBeanOp opFacilityNm = FilterBeanOp.IS_EQUAL;
   protected Collection colFacilityNm  = new ArrayList();

   // op and param set for BuyerSupplierNm
   protected FilterBeanOp opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
   protected Collection colBuyerSupplierNm  = new ArrayList();

   // op and param set for VanUser
   protected FilterBeanOp opVanUser = FilterBeanOp.IS_EQUAL;
   /**
    * VanUser is the only Boolean-valued column in this filter, so its parameter list holds Boolean
    * elements when filled through addVanUser(Boolean).
    */
   protected Collection colVanUser  = new ArrayList();

   // op and param set for ShipToTimeZoneSn
   protected FilterBeanOp opShipToTimeZoneSn = FilterBeanOp.IS_EQUAL;
   protected Collection colShipToTimeZoneSn  = new ArrayList();

   // op and param set for ShipFromTimeZoneSn
   protected FilterBeanOp opShipFromTimeZoneSn = FilterBeanOp.IS_EQUAL;
   protected Collection colShipFromTimeZoneSn  = new ArrayList();

   // op and param set for ParametersTx
   protected FilterBeanOp opParametersTx = FilterBeanOp.IS_EQUAL;
   protected Collection colParametersTx  = new ArrayList();

   ///////////////////// EmcTransTypeId
   public void setOpEvEmcTransTypeId(FilterBeanOp op){
      // Any FilterBeanOp is stored as given, including null; a null op makes toString throw
      // NullPointerException when it reaches this column, either in the equals checks or in
      // getOpName.
      opEvEmcTransTypeId = op;
   }
   /**
    * Returns the field itself, so until setOpEvEmcTransTypeId or resetOps runs the result is
    * IS_EQUAL from the field initializer.
    */
   public FilterBeanOp getOpEvEmcTransTypeId(){
      return opEvEmcTransTypeId;
   }
   /**
    * Appends one value without checking for repeats; calling it with 5 and then 5 again leaves the
    * list as [5, 5], and a null argument is stored as a null element.
    */
   public void addEvEmcTransTypeId(Long in){
      colEvEmcTransTypeId.add(in);
   }
   /**
    * Appends every element of the argument after any values already present, so it never replaces
    * earlier values; ArrayList.addAll throws NullPointerException if the argument is null, and the
    * raw type lets elements of any class through.
    */
   public void addEvEmcTransTypeId(Collection in){
      colEvEmcTransTypeId.addAll(in);
   }
   /**
    * Hands back the live list rather than a copy, so a caller that adds to or removes from it
    * changes this filter, and a later resetOps empties the very list the caller is holding.
    */
   public Collection getEvEmcTransTypeIdParams(){
      return colEvEmcTransTypeId;
   }

   ///////////////////// BuyerId
   public void setOpEzBuyerId(FilterBeanOp op){
      opEzBuyerId = op;
   }
   public FilterBeanOp getOpEzBuyerId(){
      return opEzBuyerId;
   }
   public void addEzBuyerId(Long in){
      // Same contract as the EvEmcTransTypeId group: one Long appended per call, nothing
      // deduplicated, and the Collection overload below appends rather than replaces.
      colEzBuyerId.add(in);
   }
   public void addEzBuyerId(Collection in){
      colEzBuyerId.addAll(in);
   }
   public Collection getEzBuyerIdParams(){
      return colEzBuyerId;
   }

   ///////////////////// FacilityId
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

   ///////////////////// ShipToId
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

   ///////////////////// SupplierId
   public void setOpEzSupplierId(FilterBeanOp op){
      opEzSupplierId = op;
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

   ///////////////////// ShipFromId
   public void setOpEzShipFromId(FilterBeanOp op){
      opEzShipFromId = op;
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

   ///////////////////// BuyerSupplierId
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

   ///////////////////// FacilityRecordStatusId
   public void setOpFacilityRecordStatusId(FilterBeanOp op){
      opFacilityRecordStatusId = op;
   }
   public FilterBeanOp getOpFacilityRecordStatusId(){
      return opFacilityRecordStatusId;
   }
   public void addFacilityRecordStatusId(Long in){
      colFacilityRecordStatusId.add(in);
   }
   public void addFacilityRecordStatusId(Collection in){
      colFacilityRecordStatusId.addAll(in);
   }
   public Collection getFacilityRecordStatusIdParams(){
      return colFacilityRecordStatusId;
   }

   ///////////////////// BuySuppRecStatId
   public void setOpBuySuppRecStatId(FilterBeanOp op){
      opBuySuppRecStatId = op;
   }
   public FilterBeanOp getOpBuySuppRecStatId(){
      return opBuySuppRecStatId;
   }
   public void addBuySuppRecStatId(Long in){
      colBuySuppRecStatId.add(in);
   }
   public void addBuySuppRecStatId(Collection in){
      colBuySuppRecStatId.addAll(in);
   }
   public Collection getBuySuppRecStatIdParams(){
      return colBuySuppRecStatId;
   }

   ///////////////////// UserContactId
   public void setOpEzUserContactId(FilterBeanOp op){
      opEzUserContactId = op;
   }
   public FilterBeanOp getOpEzUserContactId(){
      return opEzUserContactId;
   }
   public void addEzUserContactId(Long in){
      colEzUserContactId.add(in);
   }
   public void addEzUserContactId(Collection in){
      colEzUserContactId.addAll(in);
   }
   public Collection getEzUserContactIdParams(){
      return colEzUserContactId;
   }

   ///////////////////// TolPgHeaderId
   public void setOpTolPgHeaderId(FilterBeanOp op){
      opTolPgHeaderId = op;
   }
   public FilterBeanOp getOpTolPgHeaderId(){
      return opTolPgHeaderId;
   }
   public void addTolPgHeaderId(Long in){
      colTolPgHeaderId.add(in);
   }
   public void addTolPgHeaderId(Collection in){
      // addAll keeps existing entries, so adding [1, 2] to a list already holding [2] gives [2, 1,
      // 2].
      colTolPgHeaderId.addAll(in);
   }
   public Collection getTolPgHeaderIdParams(){
      return colTolPgHeaderId;
   }

   ///////////////////// PgdPgHeaderId
   public void setOpPgdPgHeaderId(FilterBeanOp op){
      opPgdPgHeaderId = op;
   }
   public FilterBeanOp getOpPgdPgHeaderId(){
      return opPgdPgHeaderId;
   }
   public void addPgdPgHeaderId(Long in){
      colPgdPgHeaderId.add(in);
   }
   public void addPgdPgHeaderId(Collection in){
      colPgdPgHeaderId.addAll(in);
   }
   public Collection getPgdPgHeaderIdParams(){
      return colPgdPgHeaderId;
   }

   ///////////////////// BuyerNm
   public void setOpBuyerNm(FilterBeanOp op){
      opBuyerNm = op;
   }
   public FilterBeanOp getOpBuyerNm(){
      return opBuyerNm;
   }
   public void addBuyerNm(String in){
      // Only this overload limits BuyerNm parameters to String; the Collection overload below
      // accepts whatever element types the caller passes.
      colBuyerNm.add(in);
   }
   public void addBuyerNm(Collection in){
      colBuyerNm.addAll(in);
   }
   public Collection getBuyerNmParams(){
      return colBuyerNm;
   }

   ///////////////////// SupplierNm
   public void setOpSupplierNm(FilterBeanOp op){
      opSupplierNm = op;
   }
   public FilterBeanOp getOpSupplierNm(){
      return opSupplierNm;
   }
   public void addSupplierNm(String in){
      colSupplierNm.add(in);
   }
   public void addSupplierNm(Collection in){
      colSupplierNm.addAll(in);
   }
   public Collection getSupplierNmParams(){
      return colSupplierNm;
   }

   ///////////////////// ShipFromNm
   public void setOpShipFromNm(FilterBeanOp op){
      opShipFromNm = op;
   }
   public FilterBeanOp getOpShipFromNm(){
      return opShipFromNm;
   }
   public void addShipFromNm(String in){
      colShipFromNm.add(in);
   }
   public void addShipFromNm(Collection in){
      colShipFromNm.addAll(in);
   }
   public Collection getShipFromNmParams(){
      return colShipFromNm;
   }

   ///////////////////// ShipToNm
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

   ///////////////////// FacilityNm
   public void setOpFacilityNm(FilterBeanOp op){
      opFacilityNm = op;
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

   ///////////////////// BuyerSupplierNm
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

   ///////////////////// VanUser
   public void setOpVanUser(FilterBeanOp op){
      opVanUser = op;
   }
   public FilterBeanOp getOpVanUser(){
      return opVanUser;
   }
   public void addVanUser(Boolean in){
      // A single Boolean is appended, so calling it with true twice gives [true, true]; the list
      // does not collapse repeats into one.
      colVanUser.add(in);
   }
   public void addVanUser(Collection in){
      colVanUser.addAll(in);
   }
   public Collection getVanUserParams(){
      return colVanUser;
   }

   ///////////////////// ShipToTimeZoneSn
   public void setOpShipToTimeZoneSn(FilterBeanOp op){
      opShipToTimeZoneSn = op;
   }
   public FilterBeanOp getOpShipToTimeZoneSn(){
      return opShipToTimeZoneSn;
   }
   public void addShipToTimeZoneSn(String in){
      colShipToTimeZoneSn.add(in);
   }
   public void addShipToTimeZoneSn(Collection in){
      colShipToTimeZoneSn.addAll(in);
   }
   public Collection getShipToTimeZoneSnParams(){
      return colShipToTimeZoneSn;
   }

   ///////////////////// ShipFromTimeZoneSn
   public void setOpShipFromTimeZoneSn(FilterBeanOp op){
      opShipFromTimeZoneSn = op;
   }
   public FilterBeanOp getOpShipFromTimeZoneSn(){
      return opShipFromTimeZoneSn;
   }
   public void addShipFromTimeZoneSn(String in){
      colShipFromTimeZoneSn.add(in);
   }
   public void addShipFromTimeZoneSn(Collection in){
      colShipFromTimeZoneSn.addAll(in);
   }
   public Collection getShipFromTimeZoneSnParams(){
      return colShipFromTimeZoneSn;
   }

   ///////////////////// ParametersTx
   public void setOpParametersTx(FilterBeanOp op){
      opParametersTx = op;
   }
   public FilterBeanOp getOpParametersTx(){
      return opParametersTx;
   }
   public void addParametersTx(String in){
      colParametersTx.add(in);
   }
   public void addParametersTx(Collection in){
      // Last of the twenty-two parameter appenders; like the rest, it mutates the list returned by
      // getParametersTxParams in place.
      colParametersTx.addAll(in);
   }
   public Collection getParametersTxParams(){
      return colParametersTx;
   }


   // Op reset function - sets all ops to IS_EQUAL and clears out params
   public void resetOps(){

      // Sets the same defaults the field initializers give, so a reset instance matches a new one
      // for the ops and collections; the inherited single-value fields are not touched here, and
      // toString still reports them after a reset.
      opEvEmcTransTypeId = FilterBeanOp.IS_EQUAL;
      // clear() empties the existing list instead of assigning a new ArrayList, so any reference
      // obtained earlier from getEvEmcTransTypeIdParams sees the empty state too.
      colEvEmcTransTypeId.clear();

      opEzBuyerId = FilterBeanOp.IS_EQUAL;
      colEzBuyerId.clear();

      opEzFacilityId = FilterBeanOp.IS_EQUAL;
      colEzFacilityId.clear();

      opEzShipToId = FilterBeanOp.IS_EQUAL;
      colEzShipToId.clear();

      opEzSupplierId = FilterBeanOp.IS_EQUAL;
      colEzSupplierId.clear();

      opEzShipFromId = FilterBeanOp.IS_EQUAL;
      colEzShipFromId.clear();

      opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
      colEzBuyerSupplierId.clear();

      opFacilityRecordStatusId = FilterBeanOp.IS_EQUAL;
      colFacilityRecordStatusId.clear();

      opBuySuppRecStatId = FilterBeanOp.IS_EQUAL;
      colBuySuppRecStatId.clear();

      opEzUserContactId = FilterBeanOp.IS_EQUAL;
      colEzUserContactId.clear();

      opTolPgHeaderId = FilterBeanOp.IS_EQUAL;
      colTolPgHeaderId.clear();

      opPgdPgHeaderId = FilterBeanOp.IS_EQUAL;
      colPgdPgHeaderId.clear();

      opBuyerNm = FilterBeanOp.IS_EQUAL;
      colBuyerNm.clear();

      opSupplierNm = FilterBeanOp.IS_EQUAL;
      colSupplierNm.clear();

      opShipFromNm = FilterBeanOp.IS_EQUAL;
      colShipFromNm.clear();

      opShipToNm = FilterBeanOp.IS_EQUAL;
      colShipToNm.clear();

      opFacilityNm = FilterBeanOp.IS_EQUAL;
      colFacilityNm.clear();

      opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
      colBuyerSupplierNm.clear();

      opVanUser = FilterBeanOp.IS_EQUAL;
      colVanUser.clear();

      opShipToTimeZoneSn = FilterBeanOp.IS_EQUAL;
      colShipToTimeZoneSn.clear();

      opShipFromTimeZoneSn = FilterBeanOp.IS_EQUAL;
      colShipFromTimeZoneSn.clear();

      opParametersTx = FilterBeanOp.IS_EQUAL;
      // Every op and collection pair must be reset here, or it would keep its operator and values
      // from the previous use of the instance; this is the last of the twenty-two pairs.
      colParametersTx.clear();

   }

   public String toString() {

      // The header ends in a colon with no space, and each included column is appended straight
      // after it, giving for example "EmcEventPgBuyerTolpcView filter:EzBuyerId=[7];op=[...], ."
      // with the op name taken from getOpName.
      StringBuffer sb = new StringBuffer("EmcEventPgBuyerTolpcView filter:");


      // A column is listed when its inherited value is set, or when its op is IS_NULL or
      // IS_NOT_NULL; those two ops still make sense without a value, so with op IS_NULL and no
      // value the entry reads "EvEmcTransTypeId=[null];op=[...], ". With IS_EQUAL and no value the
      // column is left out.
      if (EvEmcTransTypeId != null ||
          opEvEmcTransTypeId.equals(FilterBeanOp.IS_NULL) ||
          opEvEmcTransTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
          sb.append("EvEmcTransTypeId=[");
          // The printed value comes from the superclass getter, not from colEvEmcTransTypeId, so
          // values added through addEvEmcTransTypeId do not show in this text, and a column with
          // only collection values and IS_EQUAL is not listed at all.
          sb.append(this.getEvEmcTransTypeId());
          sb.append("];op=[");
          // Calls getOpName on the op field, which is non-null unless a setOp method was given
          // null.
          sb.append(opEvEmcTransTypeId.getOpName());
          // Every entry ends with a comma and a space, including the last, so the string closes as
          // ", ." when at least one column is listed.
          sb.append("], ");
      }

      // Same inclusion rule as EvEmcTransTypeId: a non-null inherited value or a null-testing op.
      if (EzBuyerId != null ||
          opEzBuyerId.equals(FilterBeanOp.IS_NULL) ||
          opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
          sb.append("EzBuyerId=[");
          sb.append(this.getEzBuyerId());
          sb.append("];op=[");
          sb.append(opEzBuyerId.getOpName());
          sb.append("], ");
      }

      if (EzFacilityId != null ||
          opEzFacilityId.equals(FilterBeanOp.IS_NULL) ||
          opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
          sb.append("EzFacilityId=[");
          sb.append(this.getEzFacilityId());
          sb.append("];op=[");
          sb.append(opEzFacilityId.getOpName());
          sb.append("], ");
      }

      if (EzShipToId != null ||
          opEzShipToId.equals(FilterBeanOp.IS_NULL) ||
          opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
          sb.append("EzShipToId=[");
          sb.append(this.getEzShipToId());
          sb.append("];op=[");
          sb.append(opEzShipToId.getOpName());
          sb.append("], ");
      }

      if (EzSupplierId != null ||
          opEzSupplierId.equals(FilterBeanOp.IS_NULL) ||
          opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
          sb.append("EzSupplierId=[");
          sb.append(this.getEzSupplierId());
          sb.append("];op=[");
          sb.append(opEzSupplierId.getOpName());
          sb.append("], ");
      }

      if (EzShipFromId != null ||
          opEzShipFromId.equals(FilterBeanOp.IS_NULL) ||
          opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL)) {
          sb.append("EzShipFromId=[");
          sb.append(this.getEzShipFromId());
          sb.append("];op=[");
          sb.append(opEzShipFromId.getOpName());
          sb.append("], ");
      }

      if (EzBuyerSupplierId != null ||
          opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) ||
          opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
          sb.append("EzBuyerSupplierId=[");
          sb.append(this.getEzBuyerSupplierId());
          sb.append("];op=[");
          sb.append(opEzBuyerSupplierId.getOpName());
          sb.append("], ");
      }

      if (FacilityRecordStatusId != null ||
          opFacilityRecordStatusId.equals(FilterBeanOp.IS_NULL) ||
          opFacilityRecordStatusId.equals(FilterBeanOp.IS_NOT_NULL)) {
          sb.append("FacilityRecordStatusId=[");
          sb.append(this.getFacilityRecordStatusId());
          sb.append("];op=[");
          sb.append(opFacilityRecordStatusId.getOpName());
          sb.append("], ");
      }

      if (BuySuppRecStatId != null ||
          opBuySuppRecStatId.equals(FilterBeanOp.IS_NULL) ||
          opBuySuppRecStatId.equals(FilterBeanOp.IS_NOT_NULL)) {
          sb.append("BuySuppRecStatId=[");
          sb.append(this.getBuySuppRecStatId());
          sb.append("];op=[");
          sb.append(opBuySuppRecStatId.getOpName());
          sb.append("], ");
      }

      if (EzUserContactId != null ||
          opEzUserContactId.equals(FilterBeanOp.IS_NULL) ||
          opEzUserContactId.equals(FilterBeanOp.IS_NOT_NULL)) {
          sb.append("EzUserContactId=[");
          sb.append(this.getEzUserContactId());
          sb.append("];op=[");
          sb.append(opEzUserContactId.getOpName());
          sb.append("], ");
      }

      // If the inherited TolPgHeaderId is non-null, Java's || short-circuits and the op is not
      // compared; with a null op this block then throws at getOpName instead.
      if (TolPgHeaderId != null ||
          opTolPgHeaderId.equals(FilterBeanOp.IS_NULL) ||
          opTolPgHeaderId.equals(FilterBeanOp.IS_NOT_NULL)) {
          sb.append("TolPgHeaderId=[");
          sb.append(this.getTolPgHeaderId());
          sb.append("];op=[");
          sb.append(opTolPgHeaderId.getOpName());
          sb.append("], ");
      }

      if (PgdPgHeaderId != null ||
          opPgdPgHeaderId.equals(FilterBeanOp.IS_NULL) ||
          opPgdPgHeaderId.equals(FilterBeanOp.IS_NOT_NULL)) {
          sb.append("PgdPgHeaderId=[");
          sb.append(this.getPgdPgHeaderId());
          sb.append("];op=[");
          sb.append(opPgdPgHeaderId.getOpName());
          sb.append("], ");
      }

      if (BuyerNm != null ||
          opBuyerNm.equals(FilterBeanOp.IS_NULL) ||
          opBuyerNm.equals(FilterBeanOp.IS_NOT_NULL)) {
          sb.append("BuyerNm=[");
          sb.append(this.getBuyerNm());
          sb.append("];op=[");
          sb.append(opBuyerNm.getOpName());
          sb.append("], ");
      }

      if (SupplierNm != null ||
          opSupplierNm.equals(FilterBeanOp.IS_NULL) ||
          opSupplierNm.equals(FilterBeanOp.IS_NOT_NULL)) {
          sb.append("SupplierNm=[");
          sb.append(this.getSupplierNm());
          sb.append("];op=[");
          sb.append(opSupplierNm.getOpName());
          sb.append("], ");
      }

      if (ShipFromNm != null ||
          opShipFromNm.equals(FilterBeanOp.IS_NULL) ||
          opShipFromNm.equals(FilterBeanOp.IS_NOT_NULL)) {
          sb.append("ShipFromNm=[");
          sb.append(this.getShipFromNm());
          sb.append("];op=[");
          sb.append(opShipFromNm.getOpName());
          sb.append("], ");
      }

      if (ShipToNm != null ||
          opShipToNm.equals(FilterBeanOp.IS_NULL) ||
          opShipToNm.equals(FilterBeanOp.IS_NOT_NULL)) {
          sb.append("ShipToNm=[");
          sb.append(this.getShipToNm());
          sb.append("];op=[");
          sb.append(opShipToNm.getOpName());
          sb.append("], ");
      }

      if (FacilityNm != null ||
          opFacilityNm.equals(FilterBeanOp.IS_NULL) ||
          opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL)) {
          sb.append("FacilityNm=[");
          sb.append(this.getFacilityNm());
          sb.append("];op=[");
          sb.append(opFacilityNm.getOpName());
          sb.append("], ");
      }

      if (BuyerSupplierNm != null ||
          opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL) ||
          opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL)) {
          sb.append("BuyerSupplierNm=[");
          sb.append(this.getBuyerSupplierNm());
          sb.append("];op=[");
          sb.append(opBuyerSupplierNm.getOpName());
          sb.append("], ");
      }

      // When the inherited VanUser value is null and the op is IS_NOT_NULL, the entry still
      // appears, reading "VanUser=[null];op=[...], ".
      if (VanUser != null ||
          opVanUser.equals(FilterBeanOp.IS_NULL) ||
          opVanUser.equals(FilterBeanOp.IS_NOT_NULL)) {
          sb.append("VanUser=[");
          sb.append(this.getVanUser());
          sb.append("];op=[");
          sb.append(opVanUser.getOpName());
          sb.append("], ");
      }

      if (ShipToTimeZoneSn != null ||
          opShipToTimeZoneSn.equals(FilterBeanOp.IS_NULL) ||
          opShipToTimeZoneSn.equals(FilterBeanOp.IS_NOT_NULL)) {
          sb.append("ShipToTimeZoneSn=[");
          sb.append(this.getShipToTimeZoneSn());
          sb.append("];op=[");
          sb.append(opShipToTimeZoneSn.getOpName());
          sb.append("], ");
      }

      if (ShipFromTimeZoneSn != null ||
          opShipFromTimeZoneSn.equals(FilterBeanOp.IS_NULL) ||
          opShipFromTimeZoneSn.equals(FilterBeanOp.IS_NOT_NULL)) {
          sb.append("ShipFromTimeZoneSn=[");
          sb.append(this.getShipFromTimeZoneSn());
          sb.append("];op=[");
          sb.append(opShipFromTimeZoneSn.getOpName());
          sb.append("], ");
      }

      // ParametersTx is the last column checked; the order of these blocks fixes the order of
      // entries in the output and follows the field declarations.
      if (ParametersTx != null ||
          opParametersTx.equals(FilterBeanOp.IS_NULL) ||
          opParametersTx.equals(FilterBeanOp.IS_NOT_NULL)) {
          sb.append("ParametersTx=[");
          sb.append(this.getParametersTx());
          sb.append("];op=[");
          sb.append(opParametersTx.getOpName());
          sb.append("], ");
      }


      // The closing period is appended even when no column qualifies, giving
      // "EmcEventPgBuyerTolpcView filter:." for a fresh or fully reset filter with no inherited
      // values set.
      sb.append('.');

      return sb.toString();

   }


   public boolean equals(Object obj) {
      // Equality is decided entirely by the superclass equals; nothing in this method brings the
      // ops or parameter collections declared in this class into the comparison.
      return super.equals(obj);
   }

   public int hashCode() {
      // Delegates in the same way as equals, so the two stay consistent with each other: objects
      // the superclass calls equal get the same hash regardless of their filter ops.
      return super.hashCode();
   }


};
