package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * This class holds a set of filter ops and parameters we want to apply to the
 * list methods of EmcEventProdGrpViewFilterBean.
 * 
 */
public class EmcEventProdGrpViewFilterBean extends EmcEventProdGrpViewBean {
   /**
    * Every op starts as IS_EQUAL, and resetOps restores that same default. Keep the two in step
    * when adding a field.
    */
   protected FilterBeanOp opEvEmcTransTypeId = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opFacilityRecordStatusId = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opBuySuppRecStatId = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opEzUserContactId = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opTolPgHeaderId = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opPgdPgHeaderId = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opBuyerNm = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opSupplierNm = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opShipFromNm = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opShipToNm = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opFacilityNm = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opVanUser = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opShipToTimeZoneSn = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opShipFromTimeZoneSn = FilterBeanOp.IS_EQUAL;
   protected FilterBeanOp opParametersTx = FilterBeanOp.IS_EQUAL;
   /**
    * Each parameter collection is a raw, growable list. Values keep their insertion order, and
    * duplicates and nulls are kept as given. The raw type means no element type is checked: the
    * Collection overloads of the add methods accept elements of any class.
    */
   protected Collection colEvEmcTransTypeId = new ArrayList();
   protected Collection colEzBuyerId = new ArrayList();
   protected Collection colEzFacilityId = new ArrayList();
   protected Collection colEzShipToId = new ArrayList();
   protected Collection colEzSupplierId = new ArrayList();
   protected Collection colEzShipFromId = new ArrayList();
   protected Collection colEzBuyerSupplierId = new ArrayList();
   protected Collection colFacilityRecordStatusId = new ArrayList();
   protected Collection colBuySuppRecStatId = new ArrayList();
   protected Collection colEzUserContactId = new ArrayList();
   protected Collection colTolPgHeaderId = new ArrayList();
   protected Collection colPgdPgHeaderId = new ArrayList();
   protected Collection colBuyerNm = new ArrayList();
   protected Collection colSupplierNm = new ArrayList();
   protected Collection colShipFromNm = new ArrayList();
   protected Collection colShipToNm = new ArrayList();
   protected Collection colFacilityNm = new ArrayList();
   protected Collection colBuyerSupplierNm = new ArrayList();
   protected Collection colVanUser = new ArrayList();
   protected Collection colShipToTimeZoneSn = new ArrayList();
   protected Collection colShipFromTimeZoneSn = new ArrayList();
   protected Collection colParametersTx = new ArrayList();
   
   /**
    * @param op the op to set into the query for EvEmcTransTypeId
    */
   public void setOpEvEmcTransTypeId(FilterBeanOp op) {
      // A null op is stored as given. It is not replaced by IS_EQUAL, and toString will then fail
      // on this field.
      this.opEvEmcTransTypeId = op;
   }
   /**
    * @return the op from the query applied to field EvEmcTransTypeId
    */
   public FilterBeanOp getOpEvEmcTransTypeId() {
      return opEvEmcTransTypeId;
   }
   /**
    * @param in value to add to the query for EvEmcTransTypeId
    */
   public void addEvEmcTransTypeId(Long in) {
      // A null argument is stored as a null element, not skipped.
      this.colEvEmcTransTypeId.add(in);
   }
   /**
    * @param in collection to add to the query for EvEmcTransTypeId
    */
   public void addEvEmcTransTypeId(Collection in) {
      // Elements are appended after any already present, and nothing is deduplicated. Passing a
      // null collection makes ArrayList.addAll throw a NullPointerException, and nothing is added.
      this.colEvEmcTransTypeId.addAll(in);
   }
   /**
    * @return the query parameters collection for EvEmcTransTypeId
    */
   public Collection getEvEmcTransTypeIdParams() {
      // This returns the live list, not a copy. Changes made by the caller change this filter, and
      // a later resetOps empties the list the caller is holding.
      return this.colEvEmcTransTypeId;
   }
   /**
    * @param op the op to set into the query for EzBuyerId
    */
   public void setOpEzBuyerId(FilterBeanOp op) {
      this.opEzBuyerId = op;
   }
   /**
    * @return the op from the query applied to field EzBuyerId
    */
   public FilterBeanOp getOpEzBuyerId() {
      return opEzBuyerId;
   }
   /**
    * @param in value to add to the query for EzBuyerId
    */
   public void addEzBuyerId(Long in) {
      // A null argument is stored as a null element.
      this.colEzBuyerId.add(in);
   }
   /**
    * @param in collection to add to the query for EzBuyerId
    */
   public void addEzBuyerId(Collection in) {
      // The collection is appended as-is. A null collection throws a NullPointerException.
      this.colEzBuyerId.addAll(in);
   }
   /**
    * @return the query parameters collection for EzBuyerId
    */
   public Collection getEzBuyerIdParams() {
      // This returns the live list, so caller changes and resetOps show through it.
      return this.colEzBuyerId;
   }
   /**
    * @param op the op to set into the query for EzFacilityId
    */
   public void setOpEzFacilityId(FilterBeanOp op) {
      this.opEzFacilityId = op;
   }
   /**
    * @return the op from the query applied to field EzFacilityId
    */
   public FilterBeanOp getOpEzFacilityId() {
      return opEzFacilityId;
   }
   /**
    * @param in value to add to the query for EzFacilityId
    */
   public void addEzFacilityId(Long in) {
      // A null argument is stored as a null element.
      this.colEzFacilityId.add(in);
   }
   /**
    * @param in collection to add to the query for EzFacilityId
    */
   public void addEzFacilityId(Collection in) {
      // The collection is appended as-is. A null collection throws a NullPointerException.
      this.colEzFacilityId.addAll(in);
   }
   /**
    * @return the query parameters collection for EzFacilityId
    */
   public Collection getEzFacilityIdParams() {
      // This returns the live list, not a copy.
      return this.colEzFacilityId;
   }
   /**
    * @param op the op to set into the query for EzShipToId
    */
   public void setOpEzShipToId(FilterBeanOp op) {
      this.opEzShipToId = op;
   }
   /**
    * @return the op from the query applied to field EzShipToId
    */
   public FilterBeanOp getOpEzShipToId() {
      return opEzShipToId;
   }
   /**
    * @param in value to add to the query for EzShipToId
    */
   public void addEzShipToId(Long in) {
      // A null argument is stored as a null element.
      this.colEzShipToId.add(in);
   }
   /**
    * @param in collection to add to the query for EzShipToId
    */
   public void addEzShipToId(Collection in) {
      // The collection is appended as-is. A null collection throws a NullPointerException.
      this.colEzShipToId.addAll(in);
   }
   /**
    * @return the query parameters collection for EzShipToId
    */
   public Collection getEzShipToIdParams() {
      // This returns the live list, not a copy.
      return this.colEzShipToId;
   }
   /**
    * @param op the op to set into the query for EzSupplierId
    */
   public void setOpEzSupplierId(FilterBeanOp op) {
      this.opEzSupplierId = op;
   }
   /**
    * @return the op from the query applied to field EzSupplierId
    */
   public FilterBeanOp getOpEzSupplierId() {
      return opEzSupplierId;
   }
   /**
    * @param in value to add to the query for EzSupplierId
    */
   public void addEzSupplierId(Long in) {
      // A null argument is stored as a null element.
      this.colEzSupplierId.add(in);
   }
   /**
    * @param in collection to add to the query for EzSupplierId
    */
   public void addEzSupplierId(Collection in) {
      // The collection is appended as-is. A null collection throws a NullPointerException.
      this.colEzSupplierId.addAll(in);
   }
   /**
    * @return the query parameters collection for EzSupplierId
    */
   public Collection getEzSupplierIdParams() {
      // This returns the live list, not a copy.
      return this.colEzSupplierId;
   }
   /**
    * @param op the op to set into the query for EzShipFromId
    */
   public void setOpEzShipFromId(FilterBeanOp op) {
      this.opEzShipFromId = op;
   }
   /**
    * @return the op from the query applied to field EzShipFromId
    */
   public FilterBeanOp getOpEzShipFromId() {
      return opEzShipFromId;
   }
   /**
    * @param in value to add to the query for EzShipFromId
    */
   public void addEzShipFromId(Long in) {
      // A null argument is stored as a null element.
      this.colEzShipFromId.add(in);
   }
   /**
    * @param in collection to add to the query for EzShipFromId
    */
   public void addEzShipFromId(Collection in) {
      // The collection is appended as-is. A null collection throws a NullPointerException.
      this.colEzShipFromId.addAll(in);
   }
   /**
    * @return the query parameters collection for EzShipFromId
    */
   public Collection getEzShipFromIdParams() {
      // This returns the live list, not a copy.
      return this.colEzShipFromId;
   }
   /**
    * @param op the op to set into the query for EzBuyerSupplierId
    */
   public void setOpEzBuyerSupplierId(FilterBeanOp op) {
      this.opEzBuyerSupplierId = op;
   }
   /**
    * @return the op from the query applied to field EzBuyerSupplierId
    */
   public FilterBeanOp getOpEzBuyerSupplierId() {
      return opEzBuyerSupplierId;
   }
   /**
    * @param in value to add to the query for EzBuyerSupplierId
    */
   public void addEzBuyerSupplierId(Long in) {
      // A null argument is stored as a null element.
      this.colEzBuyerSupplierId.add(in);
   }
   /**
    * @param in collection to add to the query for EzBuyerSupplierId
    */
   public void addEzBuyerSupplierId(Collection in) {
      // The collection is appended as-is. A null collection throws a NullPointerException.
      this.colEzBuyerSupplierId.addAll(in);
   }
   /**
    * @return the query parameters collection for EzBuyerSupplierId
    */
   public Collection getEzBuyerSupplierIdParams() {
      // This returns the live list, not a copy.
      return this.colEzBuyerSupplierId;
   }
   /**
    * @param op the op to set into the query for FacilityRecordStatusId
    */
   public void setOpFacilityRecordStatusId(FilterBeanOp op) {
      this.opFacilityRecordStatusId = op;
   }
   /**
    * @return the op from the query applied to field FacilityRecordStatusId
    */
   public FilterBeanOp getOpFacilityRecordStatusId() {
      return opFacilityRecordStatusId;
   }
   /**
    * @param in value to add to the query for FacilityRecordStatusId
    */
   public void addFacilityRecordStatusId(Long in) {
      // A null argument is stored as a null element.
      this.colFacilityRecordStatusId.add(in);
   }
   /**
    * @param in collection to add to the query for FacilityRecordStatusId
    */
   public void addFacilityRecordStatusId(Collection in) {
      // The collection is appended as-is. A null collection throws a NullPointerException.
      this.colFacilityRecordStatusId.addAll(in);
   }
   /**
    * @return the query parameters collection for FacilityRecordStatusId
    */
   public Collection getFacilityRecordStatusIdParams() {
      // This returns the live list, not a copy.
      return this.colFacilityRecordStatusId;
   }
   /**
    * @param op the op to set into the query for BuySuppRecStatId
    */
   public void setOpBuySuppRecStatId(FilterBeanOp op) {
      this.opBuySuppRecStatId = op;
   }
   /**
    * @return the op from the query applied to field BuySuppRecStatId
    */
   public FilterBeanOp getOpBuySuppRecStatId() {
      return opBuySuppRecStatId;
   }
   /**
    * @param in value to add to the query for BuySuppRecStatId
    */
   public void addBuySuppRecStatId(Long in) {
      // A null argument is stored as a null element.
      this.colBuySuppRecStatId.add(in);
   }
   /**
    * @param in collection to add to the query for BuySuppRecStatId
    */
   public void addBuySuppRecStatId(Collection in) {
      // The collection is appended as-is. A null collection throws a NullPointerException.
      this.colBuySuppRecStatId.addAll(in);
   }
   /**
    * @return the query parameters collection for BuySuppRecStatId
    */
   public Collection getBuySuppRecStatIdParams() {
      // This returns the live list, not a copy.
      return this.colBuySuppRecStatId;
   }
   /**
    * @param op the op to set into the query for EzUserContactId
    */
   public void setOpEzUserContactId(FilterBeanOp op) {
      this.opEzUserContactId = op;
   }
   /**
    * @return the op from the query applied to field EzUserContactId
    */
   public FilterBeanOp getOpEzUserContactId() {
      return opEzUserContactId;
   }
   /**
    * @param in value to add to the query for EzUserContactId
    */
   public void addEzUserContactId(Long in) {
      // A null argument is stored as a null element.
      this.colEzUserContactId.add(in);
   }
   /**
    * @param in collection to add to the query for EzUserContactId
    */
   public void addEzUserContactId(Collection in) {
      // The collection is appended as-is. A null collection throws a NullPointerException.
      this.colEzUserContactId.addAll(in);
   }
   /**
    * @return the query parameters collection for EzUserContactId
    */
   public Collection getEzUserContactIdParams() {
      // This returns the live list, not a copy.
      return this.colEzUserContactId;
   }
   /**
    * @param op the op to set into the query for TolPgHeaderId
    */
   public void setOpTolPgHeaderId(FilterBeanOp op) {
      this.opTolPgHeaderId = op;
   }
   /**
    * @return the op from the query applied to field TolPgHeaderId
    */
   public FilterBeanOp getOpTolPgHeaderId() {
      return opTolPgHeaderId;
   }
   /**
    * @param in value to add to the query for TolPgHeaderId
    */
   public void addTolPgHeaderId(Long in) {
      // A null argument is stored as a null element.
      this.colTolPgHeaderId.add(in);
   }
   /**
    * @param in collection to add to the query for TolPgHeaderId
    */
   public void addTolPgHeaderId(Collection in) {
      // The collection is appended as-is. A null collection throws a NullPointerException.
      this.colTolPgHeaderId.addAll(in);
   }
   /**
    * @return the query parameters collection for TolPgHeaderId
    */
   public Collection getTolPgHeaderIdParams() {
      // This returns the live list, not a copy.
      return this.colTolPgHeaderId;
   }
   /**
    * @param op the op to set into the query for PgdPgHeaderId
    */
   public void setOpPgdPgHeaderId(FilterBeanOp op) {
      this.opPgdPgHeaderId = op;
   }
   /**
    * @return the op from the query applied to field PgdPgHeaderId
    */
   public FilterBeanOp getOpPgdPgHeaderId() {
      return opPgdPgHeaderId;
   }
   /**
    * @param in value to add to the query for PgdPgHeaderId
    */
   public void addPgdPgHeaderId(Long in) {
      // A null argument is stored as a null element.
      this.colPgdPgHeaderId.add(in);
   }
   /**
    * @param in collection to add to the query for PgdPgHeaderId
    */
   public void addPgdPgHeaderId(Collection in) {
      // The collection is appended as-is. A null collection throws a NullPointerException.
      this.colPgdPgHeaderId.addAll(in);
   }
   /**
    * @return the query parameters collection for PgdPgHeaderId
    */
   public Collection getPgdPgHeaderIdParams() {
      // This returns the live list, not a copy.
      return this.colPgdPgHeaderId;
   }
   /**
    * @param op the op to set into the query for BuyerNm
    */
   public void setOpBuyerNm(FilterBeanOp op) {
      this.opBuyerNm = op;
   }
   /**
    * @return the op from the query applied to field BuyerNm
    */
   public FilterBeanOp getOpBuyerNm() {
      return opBuyerNm;
   }
   /**
    * @param in value to add to the query for BuyerNm
    */
   public void addBuyerNm(String in) {
      // The single-value overload takes a String, but the Collection overload below accepts
      // elements of any type.
      this.colBuyerNm.add(in);
   }
   /**
    * @param in collection to add to the query for BuyerNm
    */
   public void addBuyerNm(Collection in) {
      // The collection is appended as-is. A null collection throws a NullPointerException.
      this.colBuyerNm.addAll(in);
   }
   /**
    * @return the query parameters collection for BuyerNm
    */
   public Collection getBuyerNmParams() {
      // This returns the live list, not a copy.
      return this.colBuyerNm;
   }
   /**
    * @param op the op to set into the query for SupplierNm
    */
   public void setOpSupplierNm(FilterBeanOp op) {
      this.opSupplierNm = op;
   }
   /**
    * @return the op from the query applied to field SupplierNm
    */
   public FilterBeanOp getOpSupplierNm() {
      return opSupplierNm;
   }
   /**
    * @param in value to add to the query for SupplierNm
    */
   public void addSupplierNm(String in) {
      // The single-value overload takes a String, but the Collection overload accepts elements of
      // any type.
      this.colSupplierNm.add(in);
   }
   /**
    * @param in collection to add to the query for SupplierNm
    */
   public void addSupplierNm(Collection in) {
      // The collection is appended as-is. A null collection throws a NullPointerException.
      this.colSupplierNm.addAll(in);
   }
   /**
    * @return the query parameters collection for SupplierNm
    */
   public Collection getSupplierNmParams() {
      // This returns the live list, not a copy.
      return this.colSupplierNm;
   }
   /**
    * @param op the op to set into the query for ShipFromNm
    */
   public void setOpShipFromNm(FilterBeanOp op) {
      this.opShipFromNm = op;
   }
   /**
    * @return the op from the query applied to field ShipFromNm
    */
   public FilterBeanOp getOpShipFromNm() {
      return opShipFromNm;
   }
   /**
    * @param in value to add to the query for ShipFromNm
    */
   public void addShipFromNm(String in) {
      // The single-value overload takes a String, but the Collection overload accepts elements of
      // any type.
      this.colShipFromNm.add(in);
   }
   /**
    * @param in collection to add to the query for ShipFromNm
    */
   public void addShipFromNm(Collection in) {
      // The collection is appended as-is. A null collection throws a NullPointerException.
      this.colShipFromNm.addAll(in);
   }
   /**
    * @return the query parameters collection for ShipFromNm
    */
   public Collection getShipFromNmParams() {
      // This returns the live list, not a copy.
      return this.colShipFromNm;
   }
   /**
    * @param op the op to set into the query for ShipToNm
    */
   public void setOpShipToNm(FilterBeanOp op) {
      this.opShipToNm = op;
   }
   /**
    * @return the op from the query applied to field ShipToNm
    */
   public FilterBeanOp getOpShipToNm() {
      return opShipToNm;
   }
   /**
    * @param in value to add to the query for ShipToNm
    */
   public void addShipToNm(String in) {
      // The single-value overload takes a String, but the Collection overload accepts elements of
      // any type.
      this.colShipToNm.add(in);
   }
   /**
    * @param in collection to add to the query for ShipToNm
    */
   public void addShipToNm(Collection in) {
      // The collection is appended as-is. A null collection throws a NullPointerException.
      this.colShipToNm.addAll(in);
   }
   /**
    * @return the query parameters collection for ShipToNm
    */
   public Collection getShipToNmParams() {
      // This returns the live list, not a copy.
      return this.colShipToNm;
   }
   /**
    * @param op the op to set into the query for FacilityNm
    */
   public void setOpFacilityNm(FilterBeanOp op) {
      this.opFacilityNm = op;
   }
   /**
    * @return the op from the query applied to field FacilityNm
    */
   public FilterBeanOp getOpFacilityNm() {
      return opFacilityNm;
   }
   /**
    * @param in value to add to the query for FacilityNm
    */
   public void addFacilityNm(String in) {
      // The single-value overload takes a String, but the Collection overload accepts elements of
      // any type.
      this.colFacilityNm.add(in);
   }
   /**
    * @param in collection to add to the query for FacilityNm
    */
   public void addFacilityNm(Collection in) {
      // The collection is appended as-is. A null collection throws a NullPointerException.
      this.colFacilityNm.addAll(in);
   }
   /**
    * @return the query parameters collection for FacilityNm
    */
   public Collection getFacilityNmParams() {
      // This returns the live list, not a copy.
      return this.colFacilityNm;
   }
   /**
    * @param op the op to set into the query for BuyerSupplierNm
    */
   public void setOpBuyerSupplierNm(FilterBeanOp op) {
      this.opBuyerSupplierNm = op;
   }
   /**
    * @return the op from the query applied to field BuyerSupplierNm
    */
   public FilterBeanOp getOpBuyerSupplierNm() {
      return opBuyerSupplierNm;
   }
   /**
    * @param in value to add to the query for BuyerSupplierNm
    */
   public void addBuyerSupplierNm(String in) {
      // The single-value overload takes a String, but the Collection overload accepts elements of
      // any type.
      this.colBuyerSupplierNm.add(in);
   }
   /**
    * @param in collection to add to the query for BuyerSupplierNm
    */
   public void addBuyerSupplierNm(Collection in) {
      // The collection is appended as-is. A null collection throws a NullPointerException.
      this.colBuyerSupplierNm.addAll(in);
   }
   /**
    * @return the query parameters collection for BuyerSupplierNm
    */
   public Collection getBuyerSupplierNmParams() {
      // This returns the live list, not a copy.
      return this.colBuyerSupplierNm;
   }
   /**
    * @param op the op to set into the query for VanUser
    */
   public void setOpVanUser(FilterBeanOp op) {
      this.opVanUser = op;
   }
   /**
    * @return the op from the query applied to field VanUser
    */
   public FilterBeanOp getOpVanUser() {
      return opVanUser;
   }
   /**
    * @param in value to add to the query for VanUser
    */
   public void addVanUser(Boolean in) {
      // This is the only field whose parameters are Boolean. A null argument is stored as a null
      // element, separate from TRUE and FALSE.
      this.colVanUser.add(in);
   }
   /**
    * @param in collection to add to the query for VanUser
    */
   public void addVanUser(Collection in) {
      // The collection is appended as-is. A null collection throws a NullPointerException.
      this.colVanUser.addAll(in);
   }
   /**
    * @return the query parameters collection for VanUser
    */
   public Collection getVanUserParams() {
      // This returns the live list, not a copy.
      return this.colVanUser;
   }
   /**
    * @param op the op to set into the query for ShipToTimeZoneSn
    */
   public void setOpShipToTimeZoneSn(FilterBeanOp op) {
      this.opShipToTimeZoneSn = op;
   }
   /**
    * @return the op from the query applied to field ShipToTimeZoneSn
    */
   public FilterBeanOp getOpShipToTimeZoneSn() {
      return opShipToTimeZoneSn;
   }
   /**
    * @param in value to add to the query for ShipToTimeZoneSn
    */
   public void addShipToTimeZoneSn(String in) {
      // The single-value overload takes a String, but the Collection overload accepts elements of
      // any type.
      this.colShipToTimeZoneSn.add(in);
   }
   /**
    * @param in collection to add to the query for ShipToTimeZoneSn
    */
   public void addShipToTimeZoneSn(Collection in) {
      // The collection is appended as-is. A null collection throws a NullPointerException.
      this.colShipToTimeZoneSn.addAll(in);
   }
   /**
    * @return the query parameters collection for ShipToTimeZoneSn
    */
   public Collection getShipToTimeZoneSnParams() {
      // This returns the live list, not a copy.
      return this.colShipToTimeZoneSn;
   }
   /**
    * @param op the op to set into the query for ShipFromTimeZoneSn
    */
   public void setOpShipFromTimeZoneSn(FilterBeanOp op) {
      this.opShipFromTimeZoneSn = op;
   }
   /**
    * @return the op from the query applied to field ShipFromTimeZoneSn
    */
   public FilterBeanOp getOpShipFromTimeZoneSn() {
      return opShipFromTimeZoneSn;
   }
   /**
    * @param in value to add to the query for ShipFromTimeZoneSn
    */
   public void addShipFromTimeZoneSn(String in) {
      // The single-value overload takes a String, but the Collection overload accepts elements of
      // any type.
      this.colShipFromTimeZoneSn.add(in);
   }
   /**
    * @param in collection to add to the query for ShipFromTimeZoneSn
    */
   public void addShipFromTimeZoneSn(Collection in) {
      // The collection is appended as-is. A null collection throws a NullPointerException.
      this.colShipFromTimeZoneSn.addAll(in);
   }
   /**
    * @return the query parameters collection for ShipFromTimeZoneSn
    */
   public Collection getShipFromTimeZoneSnParams() {
      // This returns the live list, not a copy.
      return this.colShipFromTimeZoneSn;
   }
   /**
    * @param op the op to set into the query for ParametersTx
    */
   public void setOpParametersTx(FilterBeanOp op) {
      this.opParametersTx = op;
   }
   /**
    * @return the op from the query applied to field ParametersTx
    */
   public FilterBeanOp getOpParametersTx() {
      return opParametersTx;
   }
   /**
    * @param in value to add to the query for ParametersTx
    */
   public void addParametersTx(String in) {
      // The single-value overload takes a String, but the Collection overload accepts elements of
      // any type.
      this.colParametersTx.add(in);
   }
   /**
    * @param in collection to add to the query for ParametersTx
    */
   public void addParametersTx(Collection in) {
      // The collection is appended as-is. A null collection throws a NullPointerException.
      this.colParametersTx.addAll(in);
   }
   /**
    * @return the query parameters collection for ParametersTx
    */
   public Collection getParametersTxParams() {
      // This returns the live list, not a copy.
      return this.colParametersTx;
   }
   /**
    * Reset all the filter ops, by default every field is filtered with
    * FilterBeanOp.IS_EQUAL, all the parameter collections will be cleared
    */
   public void resetOps() {
      // Each op goes back to IS_EQUAL, the same default as the field initialisers. Each collection
      // is cleared in place rather than replaced, so any collection already handed out by a
      // get...Params method is emptied too. The inherited single values are not touched here.
      this.opEvEmcTransTypeId = FilterBeanOp.IS_EQUAL;
      this.colEvEmcTransTypeId.clear();
      this.opEzBuyerId = FilterBeanOp.IS_EQUAL;
      this.colEzBuyerId.clear();
      this.opEzFacilityId = FilterBeanOp.IS_EQUAL;
      this.colEzFacilityId.clear();
      this.opEzShipToId = FilterBeanOp.IS_EQUAL;
      this.colEzShipToId.clear();
      this.opEzSupplierId = FilterBeanOp.IS_EQUAL;
      this.colEzSupplierId.clear();
      this.opEzShipFromId = FilterBeanOp.IS_EQUAL;
      this.colEzShipFromId.clear();
      this.opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
      this.colEzBuyerSupplierId.clear();
      this.opFacilityRecordStatusId = FilterBeanOp.IS_EQUAL;
      this.colFacilityRecordStatusId.clear();
      this.opBuySuppRecStatId = FilterBeanOp.IS_EQUAL;
      this.colBuySuppRecStatId.clear();
      this.opEzUserContactId = FilterBeanOp.IS_EQUAL;
      this.colEzUserContactId.clear();
      this.opTolPgHeaderId = FilterBeanOp.IS_EQUAL;
      this.colTolPgHeaderId.clear();
      this.opPgdPgHeaderId = FilterBeanOp.IS_EQUAL;
      this.colPgdPgHeaderId.clear();
      this.opBuyerNm = FilterBeanOp.IS_EQUAL;
      this.colBuyerNm.clear();
      this.opSupplierNm = FilterBeanOp.IS_EQUAL;
      this.colSupplierNm.clear();
      this.opShipFromNm = FilterBeanOp.IS_EQUAL;
      this.colShipFromNm.clear();
      this.opShipToNm = FilterBeanOp.IS_EQUAL;
      this.colShipToNm.clear();
      this.opFacilityNm = FilterBeanOp.IS_EQUAL;
      this.colFacilityNm.clear();
      this.opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
      this.colBuyerSupplierNm.clear();
      this.opVanUser = FilterBeanOp.IS_EQUAL;
      this.colVanUser.clear();
      this.opShipToTimeZoneSn = FilterBeanOp.IS_EQUAL;
      this.colShipToTimeZoneSn.clear();
      this.opShipFromTimeZoneSn = FilterBeanOp.IS_EQUAL;
      this.colShipFromTimeZoneSn.clear();
      this.opParametersTx = FilterBeanOp.IS_EQUAL;
      // After this step every op is IS_EQUAL and every parameter collection is empty. This matches
      // a newly built instance, except for whatever inherited values are still set.
      this.colParametersTx.clear();
   }

   
   /**
    * @see com.zalvoto.supplyWeb.dao.emc.EmcEventProdGrpViewBean#toString()
    */
   public String toString() {
      // The same three-way test is repeated for every field below. The op must not be null for any
      // field while toString runs, because each test calls equals on the op itself.
      StringBuffer sb = new StringBuffer("EmcEventProdGrpView filter:");
      
      // A field appears in the output only when its inherited single value is non-null, or when
      // its op is IS_NULL or IS_NOT_NULL, because those two ops need no value. With IS_NULL and no
      // value set, the entry prints as "EvEmcTransTypeId=[null];op=[...]". The parameter
      // collections are never printed here, so a filter built only through the add methods gives
      // just "EmcEventProdGrpView filter:.".
      if (this.EvEmcTransTypeId != null || opEvEmcTransTypeId.equals(FilterBeanOp.IS_NULL) || opEvEmcTransTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
         
         sb.append("EvEmcTransTypeId=[");
         sb.append(getEvEmcTransTypeId());
         sb.append("];op=[");
         sb.append(opEvEmcTransTypeId.getOpName());
         sb.append("], ");
      }
      
      if (this.EzBuyerId != null || opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
         
         sb.append("EzBuyerId=[");
         sb.append(getEzBuyerId());
         sb.append("];op=[");
         sb.append(opEzBuyerId.getOpName());
         sb.append("], ");
      }
      
      if (this.EzFacilityId != null || opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
         
         sb.append("EzFacilityId=[");
         sb.append(getEzFacilityId());
         sb.append("];op=[");
         sb.append(opEzFacilityId.getOpName());
         sb.append("], ");
      }
      
      if (this.EzShipToId != null || opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
         
         sb.append("EzShipToId=[");
         sb.append(getEzShipToId());
         sb.append("];op=[");
         sb.append(opEzShipToId.getOpName());
         sb.append("], ");
      }
      
      if (this.EzSupplierId != null || opEzSupplierId.equals(FilterBeanOp.IS_NULL) || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
         
         sb.append("EzSupplierId=[");
         sb.append(getEzSupplierId());
         sb.append("];op=[");
         sb.append(opEzSupplierId.getOpName());
         sb.append("], ");
      }
      
      if (this.EzShipFromId != null || opEzShipFromId.equals(FilterBeanOp.IS_NULL) || opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL)) {
         
         sb.append("EzShipFromId=[");
         sb.append(getEzShipFromId());
         sb.append("];op=[");
         sb.append(opEzShipFromId.getOpName());
         sb.append("], ");
      }
      
      if (this.EzBuyerSupplierId != null || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
         
         sb.append("EzBuyerSupplierId=[");
         sb.append(getEzBuyerSupplierId());
         sb.append("];op=[");
         sb.append(opEzBuyerSupplierId.getOpName());
         sb.append("], ");
      }
      
      if (this.FacilityRecordStatusId != null || opFacilityRecordStatusId.equals(FilterBeanOp.IS_NULL) || opFacilityRecordStatusId.equals(FilterBeanOp.IS_NOT_NULL)) {
         
         sb.append("FacilityRecordStatusId=[");
         sb.append(getFacilityRecordStatusId());
         sb.append("];op=[");
         sb.append(opFacilityRecordStatusId.getOpName());
         sb.append("], ");
      }
      
      if (this.BuySuppRecStatId != null || opBuySuppRecStatId.equals(FilterBeanOp.IS_NULL) || opBuySuppRecStatId.equals(FilterBeanOp.IS_NOT_NULL)) {
         
         sb.append("BuySuppRecStatId=[");
         sb.append(getBuySuppRecStatId());
         sb.append("];op=[");
         sb.append(opBuySuppRecStatId.getOpName());
         sb.append("], ");
      }
      
      if (this.EzUserContactId != null || opEzUserContactId.equals(FilterBeanOp.IS_NULL) || opEzUserContactId.equals(FilterBeanOp.IS_NOT_NULL)) {
         
         sb.append("EzUserContactId=[");
         sb.append(getEzUserContactId());
         sb.append("];op=[");
         sb.append(opEzUserContactId.getOpName());
         sb.append("], ");
      }
      
      if (this.TolPgHeaderId != null || opTolPgHeaderId.equals(FilterBeanOp.IS_NULL) || opTolPgHeaderId.equals(FilterBeanOp.IS_NOT_NULL)) {
         
         sb.append("TolPgHeaderId=[");
         sb.append(getTolPgHeaderId());
         sb.append("];op=[");
         sb.append(opTolPgHeaderId.getOpName());
         sb.append("], ");
      }
      
      if (this.PgdPgHeaderId != null || opPgdPgHeaderId.equals(FilterBeanOp.IS_NULL) || opPgdPgHeaderId.equals(FilterBeanOp.IS_NOT_NULL)) {
         
         sb.append("PgdPgHeaderId=[");
         sb.append(getPgdPgHeaderId());
         sb.append("];op=[");
         sb.append(opPgdPgHeaderId.getOpName());
         sb.append("], ");
      }
      
      if (this.BuyerNm != null || opBuyerNm.equals(FilterBeanOp.IS_NULL) || opBuyerNm.equals(FilterBeanOp.IS_NOT_NULL)) {
         
         sb.append("BuyerNm=[");
         sb.append(getBuyerNm());
         sb.append("];op=[");
         sb.append(opBuyerNm.getOpName());
         sb.append("], ");
      }
      
      if (this.SupplierNm != null || opSupplierNm.equals(FilterBeanOp.IS_NULL) || opSupplierNm.equals(FilterBeanOp.IS_NOT_NULL)) {
         
         sb.append("SupplierNm=[");
         sb.append(getSupplierNm());
         sb.append("];op=[");
         sb.append(opSupplierNm.getOpName());
         sb.append("], ");
      }
      
      if (this.ShipFromNm != null || opShipFromNm.equals(FilterBeanOp.IS_NULL) || opShipFromNm.equals(FilterBeanOp.IS_NOT_NULL)) {
         
         sb.append("ShipFromNm=[");
         sb.append(getShipFromNm());
         sb.append("];op=[");
         sb.append(opShipFromNm.getOpName());
         sb.append("], ");
      }
      
      if (this.ShipToNm != null || opShipToNm.equals(FilterBeanOp.IS_NULL) || opShipToNm.equals(FilterBeanOp.IS_NOT_NULL)) {
         
         sb.append("ShipToNm=[");
         sb.append(getShipToNm());
         sb.append("];op=[");
         sb.append(opShipToNm.getOpName());
         sb.append("], ");
      }
      
      if (this.FacilityNm != null || opFacilityNm.equals(FilterBeanOp.IS_NULL) || opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL)) {
         
         sb.append("FacilityNm=[");
         sb.append(getFacilityNm());
         sb.append("];op=[");
         sb.append(opFacilityNm.getOpName());
         sb.append("], ");
      }
      
      if (this.BuyerSupplierNm != null || opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL) || opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL)) {
         
         sb.append("BuyerSupplierNm=[");
         sb.append(getBuyerSupplierNm());
         sb.append("];op=[");
         sb.append(opBuyerSupplierNm.getOpName());
         sb.append("], ");
      }
      
      if (this.VanUser != null || opVanUser.equals(FilterBeanOp.IS_NULL) || opVanUser.equals(FilterBeanOp.IS_NOT_NULL)) {
         
         sb.append("VanUser=[");
         sb.append(getVanUser());
         sb.append("];op=[");
         sb.append(opVanUser.getOpName());
         sb.append("], ");
      }
      
      if (this.ShipToTimeZoneSn != null || opShipToTimeZoneSn.equals(FilterBeanOp.IS_NULL) || opShipToTimeZoneSn.equals(FilterBeanOp.IS_NOT_NULL)) {
         
         sb.append("ShipToTimeZoneSn=[");
         sb.append(getShipToTimeZoneSn());
         sb.append("];op=[");
         sb.append(opShipToTimeZoneSn.getOpName());
         sb.append("], ");
      }
      
      if (this.ShipFromTimeZoneSn != null || opShipFromTimeZoneSn.equals(FilterBeanOp.IS_NULL) || opShipFromTimeZoneSn.equals(FilterBeanOp.IS_NOT_NULL)) {
         
         sb.append("ShipFromTimeZoneSn=[");
         sb.append(getShipFromTimeZoneSn());
         sb.append("];op=[");
         sb.append(opShipFromTimeZoneSn.getOpName());
         sb.append("], ");
      }
      
      if (this.ParametersTx != null || opParametersTx.equals(FilterBeanOp.IS_NULL) || opParametersTx.equals(FilterBeanOp.IS_NOT_NULL)) {
         
         sb.append("ParametersTx=[");
         sb.append(getParametersTx());
         sb.append("];op=[");
         sb.append(opParametersTx.getOpName());
         // Every entry ends with ", ", so a non-empty result ends in ", ." rather than a bare
         // period.
         sb.append("], ");
      }
      
      // The period is always appended, even when no field qualifies, so the shortest possible
      // output is the header followed by ".".
      sb.append('.');
      return sb.toString();
   }

   
    /**
    * @see com.zalvoto.supplyWeb.dao.emc.EmcEventProdGrpViewBean#equals(java.lang.Object)
    */
   public boolean equals(Object obj) {
      // Only the inherited value fields take part in equality. Ops and parameter collections are
      // ignored, so two filters with different ops or collections can still compare equal.
      return super.equals(obj);
   }

    /**
    * @see com.zalvoto.supplyWeb.dao.emc.EmcEventProdGrpViewBean#hashCode()
    */
   public int hashCode() {
      // This stays consistent with equals: both leave out ops and collections, so equal filters
      // keep equal hash codes.
      return super.hashCode();
   }

}
