/*
 * Holds search criteria for the past-due view on top of the single values inherited from
 * PpoPastDueViewBean. For each of sixteen columns it keeps a FilterBeanOp operator, which starts
 * as IS_EQUAL, and a list of parameter values. Callers set an operator per column with setOpX, add
 * values with addX, and read both back through getOpX and getXParams. resetOps puts every operator
 * and list back to its starting state, so one instance can be cleared and filled again. toString
 * reports the inherited values with their operators and does not print the added lists.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class PpoPastDueViewFilterBean extends PpoPastDueViewBean {

    /**
     * Each operator is paired by name with the col list of the same column and with the inherited
     * field of the same name; resetOps and toString both rely on that pairing.
     */
    protected FilterBeanOp opSupplierNm= FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opFacilityNm= FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opShipToNm= FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPpoNoTx= FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opCreateTs= FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzBuyerId= FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzBuyerSupplierId= FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzFacilityId= FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzShipToId= FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opEzSupplierId= FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPpoHeaderId= FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPpoStatusId= FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPtBuyerPartMstrId= FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opPpoActivityId= FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opActivityTcd= FilterBeanOp.IS_EQUAL;
    protected FilterBeanOp opUpdateTs= FilterBeanOp.IS_EQUAL;


    /**
     * Raw ArrayLists, so values keep insertion order, duplicates are kept, and any element type
     * can enter through the Collection overloads; the typed single-value adders are the only type
     * check.
     */
    protected Collection colSupplierNm= new ArrayList();
    protected Collection colFacilityNm= new ArrayList();
    protected Collection colShipToNm= new ArrayList();
    protected Collection colPpoNoTx= new ArrayList();
    protected Collection colCreateTs= new ArrayList();
    protected Collection colEzBuyerId= new ArrayList();
    protected Collection colEzBuyerSupplierId= new ArrayList();
    protected Collection colEzFacilityId= new ArrayList();
    protected Collection colEzShipToId= new ArrayList();
    protected Collection colEzSupplierId= new ArrayList();
    protected Collection colPpoHeaderId= new ArrayList();
    protected Collection colPpoStatusId= new ArrayList();
    protected Collection colPtBuyerPartMstrId= new ArrayList();
    protected Collection colPpoActivityId= new ArrayList();
    protected Collection colActivityTcd= new ArrayList();
    protected Collection colUpdateTs= new ArrayList();


    /**
     * Stores the operator as given with no null check; toString calls equals on it, so a null
     * operator makes toString throw NullPointerException.
     */
    public void setOpSupplierNm(FilterBeanOp op) {
        this.opSupplierNm = op;
    }
    public FilterBeanOp getOpSupplierNm() {
        return opSupplierNm;
    }
    /**
     * Appends one value; adding "abc" twice leaves two entries, since nothing checks for
     * duplicates.
     */
    public void addSupplierNm(String in) {
        this.colSupplierNm.add(in);
    }
    /**
     * Copies every element of the argument into the list via addAll; a null argument throws
     * NullPointerException, and an empty one changes nothing.
     */
    public void addSupplierNm(Collection in) {
        this.colSupplierNm.addAll(in);
    }
    /**
     * Returns the list itself, not a copy, so changes a caller makes to it change this filter, and
     * a later resetOps empties a list the caller still holds.
     */
    public Collection getSupplierNmParams() {
        return this.colSupplierNm;
    }

    /**
     * Same operator-plus-list pattern as SupplierNm, for FacilityNm.
     */
    public void setOpFacilityNm(FilterBeanOp op) {
        this.opFacilityNm = op;
    }
    public FilterBeanOp getOpFacilityNm() {
        return opFacilityNm;
    }
    public void addFacilityNm(String in) {
        this.colFacilityNm.add(in);
    }
    public void addFacilityNm(Collection in) {
        this.colFacilityNm.addAll(in);
    }
    public Collection getFacilityNmParams() {
        return this.colFacilityNm;
    }

    public void setOpShipToNm(FilterBeanOp op) {
        this.opShipToNm = op;
    }
    public FilterBeanOp getOpShipToNm() {
        return opShipToNm;
    }
    public void addShipToNm(String in) {
        this.colShipToNm.add(in);
    }
    public void addShipToNm(Collection in) {
        this.colShipToNm.addAll(in);
    }
    public Collection getShipToNmParams() {
        return this.colShipToNm;
    }

    /**
     * PpoNoTx values are Strings through the single adder, like the three name columns above.
     */
    public void setOpPpoNoTx(FilterBeanOp op) {
        this.opPpoNoTx = op;
    }
    public FilterBeanOp getOpPpoNoTx() {
        return opPpoNoTx;
    }
    public void addPpoNoTx(String in) {
        this.colPpoNoTx.add(in);
    }
    public void addPpoNoTx(Collection in) {
        this.colPpoNoTx.addAll(in);
    }
    public Collection getPpoNoTxParams() {
        return this.colPpoNoTx;
    }

    public void setOpCreateTs(FilterBeanOp op) {
        this.opCreateTs = op;
    }
    public FilterBeanOp getOpCreateTs() {
        return opCreateTs;
    }
    /**
     * The single adder accepts only EzDate, but the Collection overload below can still put other
     * element types into the same list.
     */
    public void addCreateTs(EzDate in) {
        this.colCreateTs.add(in);
    }
    public void addCreateTs(Collection in) {
        this.colCreateTs.addAll(in);
    }
    public Collection getCreateTsParams() {
        return this.colCreateTs;
    }

    public void setOpEzBuyerId(FilterBeanOp op) {
        this.opEzBuyerId = op;
    }
    public FilterBeanOp getOpEzBuyerId() {
        return opEzBuyerId;
    }
    /**
     * The id columns from here on take Long values in their single adders.
     */
    public void addEzBuyerId(Long in) {
        this.colEzBuyerId.add(in);
    }
    public void addEzBuyerId(Collection in) {
        this.colEzBuyerId.addAll(in);
    }
    public Collection getEzBuyerIdParams() {
        return this.colEzBuyerId;
    }

    public void setOpEzBuyerSupplierId(FilterBeanOp op) {
        this.opEzBuyerSupplierId = op;
    }
    public FilterBeanOp getOpEzBuyerSupplierId() {
        return opEzBuyerSupplierId;
    }
    public void addEzBuyerSupplierId(Long in) {
        this.colEzBuyerSupplierId.add(in);
    }
    public void addEzBuyerSupplierId(Collection in) {
        this.colEzBuyerSupplierId.addAll(in);
    }
    public Collection getEzBuyerSupplierIdParams() {
        return this.colEzBuyerSupplierId;
    }

    public void setOpEzFacilityId(FilterBeanOp op) {
        this.opEzFacilityId = op;
    }
    public FilterBeanOp getOpEzFacilityId() {
        return opEzFacilityId;
    }
    public void addEzFacilityId(Long in) {
        this.colEzFacilityId.add(in);
    }
    public void addEzFacilityId(Collection in) {
        this.colEzFacilityId.addAll(in);
    }
    public Collection getEzFacilityIdParams() {
        return this.colEzFacilityId;
    }

    public void setOpEzShipToId(FilterBeanOp op) {
        this.opEzShipToId = op;
    }
    public FilterBeanOp getOpEzShipToId() {
        return opEzShipToId;
    }
    public void addEzShipToId(Long in) {
        this.colEzShipToId.add(in);
    }
    public void addEzShipToId(Collection in) {
        this.colEzShipToId.addAll(in);
    }
    public Collection getEzShipToIdParams() {
        return this.colEzShipToId;
    }

    public void setOpEzSupplierId(FilterBeanOp op) {
        this.opEzSupplierId = op;
    }
    public FilterBeanOp getOpEzSupplierId() {
        return opEzSupplierId;
    }
    public void addEzSupplierId(Long in) {
        this.colEzSupplierId.add(in);
    }
    public void addEzSupplierId(Collection in) {
        this.colEzSupplierId.addAll(in);
    }
    public Collection getEzSupplierIdParams() {
        return this.colEzSupplierId;
    }

    /**
     * The PpoHeaderId operator and list are set independently of the inherited PpoHeaderId value;
     * toString reads both.
     */
    public void setOpPpoHeaderId(FilterBeanOp op) {
        this.opPpoHeaderId = op;
    }
    public FilterBeanOp getOpPpoHeaderId() {
        return opPpoHeaderId;
    }
    public void addPpoHeaderId(Long in) {
        this.colPpoHeaderId.add(in);
    }
    public void addPpoHeaderId(Collection in) {
        this.colPpoHeaderId.addAll(in);
    }
    public Collection getPpoHeaderIdParams() {
        return this.colPpoHeaderId;
    }

    public void setOpPpoStatusId(FilterBeanOp op) {
        this.opPpoStatusId = op;
    }
    public FilterBeanOp getOpPpoStatusId() {
        return opPpoStatusId;
    }
    public void addPpoStatusId(Long in) {
        this.colPpoStatusId.add(in);
    }
    public void addPpoStatusId(Collection in) {
        this.colPpoStatusId.addAll(in);
    }
    public Collection getPpoStatusIdParams() {
        return this.colPpoStatusId;
    }

    public void setOpPtBuyerPartMstrId(FilterBeanOp op) {
        this.opPtBuyerPartMstrId = op;
    }
    public FilterBeanOp getOpPtBuyerPartMstrId() {
        return opPtBuyerPartMstrId;
    }
    public void addPtBuyerPartMstrId(Long in) {
        this.colPtBuyerPartMstrId.add(in);
    }
    public void addPtBuyerPartMstrId(Collection in) {
        this.colPtBuyerPartMstrId.addAll(in);
    }
    public Collection getPtBuyerPartMstrIdParams() {
        return this.colPtBuyerPartMstrId;
    }

    public void setOpPpoActivityId(FilterBeanOp op) {
        this.opPpoActivityId = op;
    }
    public FilterBeanOp getOpPpoActivityId() {
        return opPpoActivityId;
    }
    public void addPpoActivityId(Long in) {
        this.colPpoActivityId.add(in);
    }
    public void addPpoActivityId(Collection in) {
        this.colPpoActivityId.addAll(in);
    }
    public Collection getPpoActivityIdParams() {
        return this.colPpoActivityId;
    }

    public void setOpActivityTcd(FilterBeanOp op) {
        this.opActivityTcd = op;
    }
    public FilterBeanOp getOpActivityTcd() {
        return opActivityTcd;
    }
    /**
     * ActivityTcd is added as a Long, like the id columns, not as a String.
     */
    public void addActivityTcd(Long in) {
        this.colActivityTcd.add(in);
    }
    public void addActivityTcd(Collection in) {
        this.colActivityTcd.addAll(in);
    }
    public Collection getActivityTcdParams() {
        return this.colActivityTcd;
    }

    public void setOpUpdateTs(FilterBeanOp op) {
        this.opUpdateTs = op;
    }
    public FilterBeanOp getOpUpdateTs() {
        return opUpdateTs;
    }
    /**
     * UpdateTs takes EzDate, as CreateTs does, and its operator is reset and printed in the same
     * way.
     */
    public void addUpdateTs(EzDate in) {
        this.colUpdateTs.add(in);
    }
    public void addUpdateTs(Collection in) {
        this.colUpdateTs.addAll(in);
    }
    public Collection getUpdateTsParams() {
        return this.colUpdateTs;
    }



   /**
    * Sets each of the sixteen operators back to IS_EQUAL and clears each list in place, leaving
    * the inherited single values untouched; because clear works on the same list objects,
    * references returned earlier by getXParams see the lists become empty.
    */
   public void resetOps() {
       this.opSupplierNm= FilterBeanOp.IS_EQUAL;
       this.colSupplierNm.clear();
       this.opFacilityNm= FilterBeanOp.IS_EQUAL;
       this.colFacilityNm.clear();
       this.opShipToNm= FilterBeanOp.IS_EQUAL;
       this.colShipToNm.clear();
       this.opPpoNoTx= FilterBeanOp.IS_EQUAL;
       this.colPpoNoTx.clear();
       this.opCreateTs= FilterBeanOp.IS_EQUAL;
       this.colCreateTs.clear();
       this.opEzBuyerId= FilterBeanOp.IS_EQUAL;
       this.colEzBuyerId.clear();
       this.opEzBuyerSupplierId= FilterBeanOp.IS_EQUAL;
       this.colEzBuyerSupplierId.clear();
       this.opEzFacilityId= FilterBeanOp.IS_EQUAL;
       this.colEzFacilityId.clear();
       this.opEzShipToId= FilterBeanOp.IS_EQUAL;
       this.colEzShipToId.clear();
       this.opEzSupplierId= FilterBeanOp.IS_EQUAL;
       this.colEzSupplierId.clear();
       this.opPpoHeaderId= FilterBeanOp.IS_EQUAL;
       this.colPpoHeaderId.clear();
       this.opPpoStatusId= FilterBeanOp.IS_EQUAL;
       this.colPpoStatusId.clear();
       this.opPtBuyerPartMstrId= FilterBeanOp.IS_EQUAL;
       this.colPtBuyerPartMstrId.clear();
       this.opPpoActivityId= FilterBeanOp.IS_EQUAL;
       this.colPpoActivityId.clear();
       this.opActivityTcd= FilterBeanOp.IS_EQUAL;
       this.colActivityTcd.clear();
       this.opUpdateTs= FilterBeanOp.IS_EQUAL;
       this.colUpdateTs.clear();
   }


   /**
    * Builds a one-line description from the inherited values and their operators, in the fixed
    * column order below; the col lists are not printed.
    */
   public String toString() {
       StringBuffer sb= new StringBuffer("PpoPastDueView filter:");
       // A column is printed when its inherited value is non-null, or when its operator is IS_NULL
       // or IS_NOT_NULL, which need no value. For example, with SupplierNm null and opSupplierNm
       // IS_NULL, the text still gets SupplierNm=[null];op=[...] with the name returned by
       // getOpName.
       if (SupplierNm!=null || opSupplierNm.equals(FilterBeanOp.IS_NULL) || opSupplierNm.equals(FilterBeanOp.IS_NOT_NULL)) {
           sb.append("SupplierNm=[");
           sb.append(getSupplierNm());
           sb.append("];op=[");
           sb.append(this.opSupplierNm.getOpName());
           sb.append("], ");
       }
       if (FacilityNm!=null || opFacilityNm.equals(FilterBeanOp.IS_NULL) || opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL)) {
           sb.append("FacilityNm=[");
           sb.append(getFacilityNm());
           sb.append("];op=[");
           sb.append(this.opFacilityNm.getOpName());
           sb.append("], ");
       }
       if (ShipToNm!=null || opShipToNm.equals(FilterBeanOp.IS_NULL) || opShipToNm.equals(FilterBeanOp.IS_NOT_NULL)) {
           sb.append("ShipToNm=[");
           sb.append(getShipToNm());
           sb.append("];op=[");
           sb.append(this.opShipToNm.getOpName());
           sb.append("], ");
       }
       if (PpoNoTx!=null || opPpoNoTx.equals(FilterBeanOp.IS_NULL) || opPpoNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
           sb.append("PpoNoTx=[");
           sb.append(getPpoNoTx());
           sb.append("];op=[");
           sb.append(this.opPpoNoTx.getOpName());
           sb.append("], ");
       }
       if (CreateTs!=null || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
           sb.append("CreateTs=[");
           sb.append(getCreateTs());
           sb.append("];op=[");
           sb.append(this.opCreateTs.getOpName());
           sb.append("], ");
       }
       if (EzBuyerId!=null || opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
           sb.append("EzBuyerId=[");
           sb.append(getEzBuyerId());
           sb.append("];op=[");
           sb.append(this.opEzBuyerId.getOpName());
           sb.append("], ");
       }
       if (EzBuyerSupplierId!=null || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
           sb.append("EzBuyerSupplierId=[");
           sb.append(getEzBuyerSupplierId());
           sb.append("];op=[");
           sb.append(this.opEzBuyerSupplierId.getOpName());
           sb.append("], ");
       }
       if (EzFacilityId!=null || opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
           sb.append("EzFacilityId=[");
           sb.append(getEzFacilityId());
           sb.append("];op=[");
           sb.append(this.opEzFacilityId.getOpName());
           sb.append("], ");
       }
       if (EzShipToId!=null || opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
           sb.append("EzShipToId=[");
           sb.append(getEzShipToId());
           sb.append("];op=[");
           sb.append(this.opEzShipToId.getOpName());
           sb.append("], ");
       }
       if (EzSupplierId!=null || opEzSupplierId.equals(FilterBeanOp.IS_NULL) || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
           sb.append("EzSupplierId=[");
           sb.append(getEzSupplierId());
           sb.append("];op=[");
           sb.append(this.opEzSupplierId.getOpName());
           sb.append("], ");
       }
       if (PpoHeaderId!=null || opPpoHeaderId.equals(FilterBeanOp.IS_NULL) || opPpoHeaderId.equals(FilterBeanOp.IS_NOT_NULL)) {
           sb.append("PpoHeaderId=[");
           sb.append(getPpoHeaderId());
           sb.append("];op=[");
           sb.append(this.opPpoHeaderId.getOpName());
           sb.append("], ");
       }
       if (PpoStatusId!=null || opPpoStatusId.equals(FilterBeanOp.IS_NULL) || opPpoStatusId.equals(FilterBeanOp.IS_NOT_NULL)) {
           sb.append("PpoStatusId=[");
           sb.append(getPpoStatusId());
           sb.append("];op=[");
           sb.append(this.opPpoStatusId.getOpName());
           sb.append("], ");
       }
       if (PtBuyerPartMstrId!=null || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)) {
           sb.append("PtBuyerPartMstrId=[");
           sb.append(getPtBuyerPartMstrId());
           sb.append("];op=[");
           sb.append(this.opPtBuyerPartMstrId.getOpName());
           sb.append("], ");
       }
       if (PpoActivityId!=null || opPpoActivityId.equals(FilterBeanOp.IS_NULL) || opPpoActivityId.equals(FilterBeanOp.IS_NOT_NULL)) {
           sb.append("PpoActivityId=[");
           sb.append(getPpoActivityId());
           sb.append("];op=[");
           sb.append(this.opPpoActivityId.getOpName());
           sb.append("], ");
       }
       if (ActivityTcd!=null || opActivityTcd.equals(FilterBeanOp.IS_NULL) || opActivityTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
           sb.append("ActivityTcd=[");
           sb.append(getActivityTcd());
           sb.append("];op=[");
           sb.append(this.opActivityTcd.getOpName());
           sb.append("], ");
       }
       if (UpdateTs!=null || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
           sb.append("UpdateTs=[");
           sb.append(getUpdateTs());
           sb.append("];op=[");
           sb.append(this.opUpdateTs.getOpName());
           sb.append("], ");
       }
       // Every printed column ends with ", ", so the result ends in ", ." when at least one column
       // qualifies, and is just "PpoPastDueView filter:." when none does.
       sb.append('.');
       return sb.toString();
   }


  /**
   * Compares only what the superclass compares; operators and added lists play no part, so two
   * filters with equal base values are equal even if their criteria lists differ.
   */
  @Override
   public boolean equals(Object obj) {
      return super.equals(obj);
   }


  /**
   * Delegates to the superclass to stay consistent with equals, so operators and lists do not
   * affect the hash either.
   */
  @Override
   public int hashCode() {
      return super.hashCode();
  }



}
