/*
 * Carries one unpublished purchase order between layers as a plain serializable bean. It holds the
 * header row, the ids of the order type, supplier, facility and ship-to beside their display
 * names, the currency, the adjustments, a note and the lines. Each getter and setter hands over
 * the reference itself, so a collection or bean taken from it and then changed is changed here
 * too. Nothing is checked or derived, and a property never set reads as null.
 */
package com.branerix.supplyWeb.purchaseOrder.to;

import com.zalvoto.supplyWeb.account.Note;
import com.zalvoto.supplyWeb.dao.po.PoUnpubHeaderBean;
import java.io.Serializable;
import java.util.Collection;

/**
 * An unpublished PO (discrete or blanket, by poTypeId) with the names of its supplier, facility and ship-to, its adjustments, note and lines.
 */
public class UnpubPoTO implements Serializable {

  /**
   * Java serialization of this object also writes this bean, the note and every element of the two
   * collections, so each of them must be serializable or the write fails with
   * NotSerializableException.
   */
  private PoUnpubHeaderBean headerBean;
  /**
   * Long rather than long, so an id that is not yet known stays null.
   */
  private Long poUnpubDetailId;
  private Long poTypeId;
  private String poTypeName;
  private Long ezBuyerSupplierId;
  private String supplierNm;
  private Long ezFacilityId;
  private String facilityNm;
  private Long ezShipToId;
  private String shipToNm;
  private String currencySn;
  /**
   * Raw collection, so the element type is not checked here: a reader casts each element, and a
   * wrong type shows only then, as ClassCastException.
   */
  private Collection adjColl;
  private Note noteTo;
  private Collection detailColl;

  public UnpubPoTO() {
  }

  public PoUnpubHeaderBean getHeaderBean() {
    return headerBean;
  }

  public void setHeaderBean(PoUnpubHeaderBean headerBean) {
    this.headerBean = headerBean;
  }

  public Long getPoUnpubDetailId() {
    return poUnpubDetailId;
  }

  public void setPoUnpubDetailId(Long poUnpubDetailId) {
    this.poUnpubDetailId = poUnpubDetailId;
  }

  public Long getPoTypeId() {
    return poTypeId;
  }

  public void setPoTypeId(Long poTypeId) {
    this.poTypeId = poTypeId;
  }

  public String getPoTypeName() {
    return poTypeName;
  }

  public void setPoTypeName(String poTypeName) {
    this.poTypeName = poTypeName;
  }

  public Long getEzBuyerSupplierId() {
    return ezBuyerSupplierId;
  }

  public void setEzBuyerSupplierId(Long ezBuyerSupplierId) {
    this.ezBuyerSupplierId = ezBuyerSupplierId;
  }

  public String getSupplierNm() {
    return supplierNm;
  }

  public void setSupplierNm(String supplierNm) {
    this.supplierNm = supplierNm;
  }

  public Long getEzFacilityId() {
    return ezFacilityId;
  }

  public void setEzFacilityId(Long ezFacilityId) {
    this.ezFacilityId = ezFacilityId;
  }

  public String getFacilityNm() {
    return facilityNm;
  }

  public void setFacilityNm(String facilityNm) {
    this.facilityNm = facilityNm;
  }

  public Long getEzShipToId() {
    return ezShipToId;
  }

  public void setEzShipToId(Long ezShipToId) {
    this.ezShipToId = ezShipToId;
  }

  public String getShipToNm() {
    return shipToNm;
  }

  public void setShipToNm(String shipToNm) {
    this.shipToNm = shipToNm;
  }

  public String getCurrencySn() {
    return currencySn;
  }

  public void setCurrencySn(String currencySn) {
    this.currencySn = currencySn;
  }

  public Collection getAdjColl() {
    return adjColl;
  }

  public void setAdjColl(Collection adjColl) {
    this.adjColl = adjColl;
  }

  public Note getNoteTo() {
    return noteTo;
  }

  public void setNoteTo(Note noteTo) {
    this.noteTo = noteTo;
  }

  public Collection getDetailColl() {
    return detailColl;
  }

  public void setDetailColl(Collection detailColl) {
    this.detailColl = detailColl;
  }
}
