/*
 * Holds one proposed PO as a serializable set of values whose only logic is two add methods. The
 * header is kept as a PpoHeaderBean. Facility, ship-to and supplier are each also held flat as an
 * id, a name and an exXxxIdTx value, next to the buyer supplier id and currencySn. Lines,
 * adjustments, flex fields, line item details and history travel as untyped Collections that start
 * empty, so a new instance can be filled through addLineItem and addAdjustment without a setter
 * being called first.
 */
package com.branerix.supplyWeb.ppo.to;

import com.zalvoto.supplyWeb.dao.ez.EzSuppPpoElementsBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoAdjustmentBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoHeaderBean;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

/**
 * A proposed PO: the header row with facility, ship-to, supplier and currency, its lines, adjustments, flex fields and history.
 */
public class PpoTO implements Serializable {

  private PpoHeaderBean headerBean;
  /** the discrete PO the proposal was made from */
  private Long primaryKeyId;
  /**
   * Starts false, as any boolean field does, and changes only when setNewPo is called.
   */
  private boolean newPo;
  private String facilityId;
  private String facilityName;
  private String exFacilityIdTx;
  private String shipToId;
  private String shipToName;
  private String exShipToIdTx;
  private String supplierId;
  private String supplierName;
  private String exSupplierIdTx;
  private Long buyerSupplierId;
  private String currencySn;
  /** PpoDetailTO */
  private Collection lineItems = new ArrayList();
  /** PpoAdjustmentBean */
  private Collection adjustments = new ArrayList();
  /**
   * Nothing in this class gives the header and detail flex field collections an element type; like
   * the other collections they start as empty ArrayLists.
   */
  private Collection hdrFlexFldColl = new ArrayList();
  private Collection dtlFlexFldColl = new ArrayList();
  /** PpoLineItemDetailTO */
  private Collection ppoLineItemDetailCol = new ArrayList();
  /** PpoHistoryTO */
  private Collection ppoHistoryHeaderColl = new ArrayList();
  /**
   * Stays null until setEzSuppPpoElementsBean is called; nothing in this class reads it.
   */
  private EzSuppPpoElementsBean ezSuppPpoElementsBean;

  public PpoTO() {
  }

  public PpoHeaderBean getHeaderBean() {
    return headerBean;
  }

  public void setHeaderBean(PpoHeaderBean headerBean) {
    this.headerBean = headerBean;
  }

  public Long getPrimaryKeyId() {
    return primaryKeyId;
  }

  public void setPrimaryKeyId(Long primaryKeyId) {
    this.primaryKeyId = primaryKeyId;
  }

  public boolean isNewPo() {
    return newPo;
  }

  public void setNewPo(boolean newPo) {
    this.newPo = newPo;
  }

  public String getFacilityId() {
    return facilityId;
  }

  public void setFacilityId(String facilityId) {
    this.facilityId = facilityId;
  }

  public String getFacilityName() {
    return facilityName;
  }

  public void setFacilityName(String facilityName) {
    this.facilityName = facilityName;
  }

  public String getExFacilityIdTx() {
    return exFacilityIdTx;
  }

  public void setExFacilityIdTx(String exFacilityIdTx) {
    this.exFacilityIdTx = exFacilityIdTx;
  }

  public String getShipToId() {
    return shipToId;
  }

  public void setShipToId(String shipToId) {
    this.shipToId = shipToId;
  }

  public String getShipToName() {
    return shipToName;
  }

  public void setShipToName(String shipToName) {
    this.shipToName = shipToName;
  }

  public String getExShipToIdTx() {
    return exShipToIdTx;
  }

  public void setExShipToIdTx(String exShipToIdTx) {
    this.exShipToIdTx = exShipToIdTx;
  }

  public String getSupplierId() {
    return supplierId;
  }

  public void setSupplierId(String supplierId) {
    this.supplierId = supplierId;
  }

  public String getSupplierName() {
    return supplierName;
  }

  public void setSupplierName(String supplierName) {
    this.supplierName = supplierName;
  }

  public String getExSupplierIdTx() {
    return exSupplierIdTx;
  }

  public void setExSupplierIdTx(String exSupplierIdTx) {
    this.exSupplierIdTx = exSupplierIdTx;
  }

  public Long getBuyerSupplierId() {
    return buyerSupplierId;
  }

  public void setBuyerSupplierId(Long buyerSupplierId) {
    this.buyerSupplierId = buyerSupplierId;
  }

  public String getCurrencySn() {
    return currencySn;
  }

  public void setCurrencySn(String currencySn) {
    this.currencySn = currencySn;
  }

  /**
   * Returns the live collection, so a caller that adds to or clears it changes this TO directly.
   */
  public Collection getLineItems() {
    return lineItems;
  }

  /**
   * Stores the caller's collection itself, so later addLineItem calls go into that same object;
   * after setLineItems(null), addLineItem throws NullPointerException.
   */
  public void setLineItems(Collection lineItems) {
    this.lineItems = lineItems;
  }

  public Collection getAdjustments() {
    return adjustments;
  }

  public void setAdjustments(Collection adjustments) {
    this.adjustments = adjustments;
  }

  public Collection getHdrFlexFldColl() {
    return hdrFlexFldColl;
  }

  public void setHdrFlexFldColl(Collection hdrFlexFldColl) {
    this.hdrFlexFldColl = hdrFlexFldColl;
  }

  public Collection getDtlFlexFldColl() {
    return dtlFlexFldColl;
  }

  public void setDtlFlexFldColl(Collection dtlFlexFldColl) {
    this.dtlFlexFldColl = dtlFlexFldColl;
  }

  /**
   * Like the other collection getters, this returns the stored list itself, not a copy.
   */
  public Collection getPpoLineItemDetailCol() {
    return ppoLineItemDetailCol;
  }

  public void setPpoLineItemDetailCol(Collection ppoLineItemDetailCol) {
    this.ppoLineItemDetailCol = ppoLineItemDetailCol;
  }

  public Collection getPpoHistoryHeaderColl() {
    return ppoHistoryHeaderColl;
  }

  public void setPpoHistoryHeaderColl(Collection ppoHistoryHeaderColl) {
    this.ppoHistoryHeaderColl = ppoHistoryHeaderColl;
  }

  public EzSuppPpoElementsBean getEzSuppPpoElementsBean() {
    return ezSuppPpoElementsBean;
  }

  public void setEzSuppPpoElementsBean(EzSuppPpoElementsBean ezSuppPpoElementsBean) {
    this.ezSuppPpoElementsBean = ezSuppPpoElementsBean;
  }

  /**
   * This is the only typed way in: it accepts just PpoDetailTO, matching the field comment, while
   * setLineItems accepts a collection of anything.
   */
  public void addLineItem(PpoDetailTO lineItem) {
    lineItems.add(lineItem);
  }

  /**
   * Accepts only a PpoAdjustmentBean, whereas setAdjustments stores any collection unchecked.
   */
  public void addAdjustment(PpoAdjustmentBean adjustment) {
    adjustments.add(adjustment);
  }
}
