/*
 * Holds a line's ids, part numbers, activity, order and price values, display names and child
 * collections, plus the schedule fields used when an instance stands for a single schedule. Values
 * are only stored, never derived. It implements FlexFieldBeanSupport through the flex field
 * methods at the end, which create their list on first use; the other collections start empty.
 */
package com.branerix.supplyWeb.ppo.to;

import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.datastore.FlexFieldBeanSupport;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

/**
 * A proposed PO line as shown and edited on the line item page, or one of its delivery schedules when saving schedules.
 */
public class PpoLineItemDetailTO implements Serializable, FlexFieldBeanSupport {

  /**
   * The three ids are boxed, so a line or schedule that is not yet saved can hold null ids.
   */
  private Long ppoHeaderId;
  private Long ppoDetailId;
  private Long ppoScheduleId;
  private String ppoNumber;
  private String ppoLineNoTx;
  private Long ptBuyerPartmstrId;
  private String buyerPartNoTx;
  private String supplierPartNoTx;
  /**
   * activityId and activityTCD are separate fields; setting the id does not fill the code, so both
   * must be set to keep them matched.
   */
  private Long activityId;
  private String activityTCD;
  private EzDate orderRequireDT;
  private Double orderQtyAM;
  private String orderUnitOfMsrTx;
  private String priceUnitOfMsrTx;
  private Double unitPriceAM;
  /**
   * Stored as given and never recomputed: with unitPriceAM 2.5 and orderQtyAM 4, this keeps
   * whatever was last set, not 10, unless a caller sets it.
   */
  private Double extendedPriceAM;
  private EzDate deliverDt;
  private Double deliverQtyAm;
  private String referId;
  private String comments;
  private EzDate date;
  private Long facilityId;
  private String facilityNm;
  private String shipToNm;
  private String supplierNm;
  /** PpoDeliverScheduleTO or PpoDeliverScheduleBean */
  private Collection deliverSchedules = new ArrayList();
  private Collection adjustments = new ArrayList();
  /**
   * Unlike the other collections, flexFields starts null, so getFlexFields returns null until a
   * flex field method or the setter fills it.
   */
  private Collection flexFields;
  private Collection buyerSupplierPartList = new ArrayList();
  private Collection orderMeasureTypes = new ArrayList();

  public PpoLineItemDetailTO() {
  }

  public Long getPpoHeaderId() {
    return ppoHeaderId;
  }

  public void setPpoHeaderId(Long ppoHeaderId) {
    this.ppoHeaderId = ppoHeaderId;
  }

  public Long getPpoDetailId() {
    return ppoDetailId;
  }

  public void setPpoDetailId(Long ppoDetailId) {
    this.ppoDetailId = ppoDetailId;
  }

  public Long getPpoScheduleId() {
    return ppoScheduleId;
  }

  public void setPpoScheduleId(Long ppoScheduleId) {
    this.ppoScheduleId = ppoScheduleId;
  }

  public String getPpoNumber() {
    return ppoNumber;
  }

  public void setPpoNumber(String ppoNumber) {
    this.ppoNumber = ppoNumber;
  }

  public String getPpoLineNoTx() {
    return ppoLineNoTx;
  }

  public void setPpoLineNoTx(String ppoLineNoTx) {
    this.ppoLineNoTx = ppoLineNoTx;
  }

  public Long getPtBuyerPartmstrId() {
    return ptBuyerPartmstrId;
  }

  public void setPtBuyerPartmstrId(Long ptBuyerPartmstrId) {
    this.ptBuyerPartmstrId = ptBuyerPartmstrId;
  }

  public String getBuyerPartNoTx() {
    return buyerPartNoTx;
  }

  public void setBuyerPartNoTx(String buyerPartNoTx) {
    this.buyerPartNoTx = buyerPartNoTx;
  }

  public String getSupplierPartNoTx() {
    return supplierPartNoTx;
  }

  public void setSupplierPartNoTx(String supplierPartNoTx) {
    this.supplierPartNoTx = supplierPartNoTx;
  }

  public Long getActivityId() {
    return activityId;
  }

  public void setActivityId(Long activityId) {
    this.activityId = activityId;
  }

  public String getActivityTCD() {
    return activityTCD;
  }

  public void setActivityTCD(String activityTCD) {
    this.activityTCD = activityTCD;
  }

  public EzDate getOrderRequireDT() {
    return orderRequireDT;
  }

  public void setOrderRequireDT(EzDate orderRequireDT) {
    this.orderRequireDT = orderRequireDT;
  }

  public Double getOrderQtyAM() {
    return orderQtyAM;
  }

  public void setOrderQtyAM(Double orderQtyAM) {
    this.orderQtyAM = orderQtyAM;
  }

  public String getOrderUnitOfMsrTx() {
    return orderUnitOfMsrTx;
  }

  public void setOrderUnitOfMsrTx(String orderUnitOfMsrTx) {
    this.orderUnitOfMsrTx = orderUnitOfMsrTx;
  }

  public String getPriceUnitOfMsrTx() {
    return priceUnitOfMsrTx;
  }

  public void setPriceUnitOfMsrTx(String priceUnitOfMsrTx) {
    this.priceUnitOfMsrTx = priceUnitOfMsrTx;
  }

  public Double getUnitPriceAM() {
    return unitPriceAM;
  }

  public void setUnitPriceAM(Double unitPriceAM) {
    this.unitPriceAM = unitPriceAM;
  }

  public Double getExtendedPriceAM() {
    return extendedPriceAM;
  }

  public void setExtendedPriceAM(Double extendedPriceAM) {
    this.extendedPriceAM = extendedPriceAM;
  }

  public EzDate getDeliverDt() {
    return deliverDt;
  }

  public void setDeliverDt(EzDate deliverDt) {
    this.deliverDt = deliverDt;
  }

  public Double getDeliverQtyAm() {
    return deliverQtyAm;
  }

  public void setDeliverQtyAm(Double deliverQtyAm) {
    this.deliverQtyAm = deliverQtyAm;
  }

  public String getReferId() {
    return referId;
  }

  public void setReferId(String referId) {
    this.referId = referId;
  }

  public String getComments() {
    return comments;
  }

  public void setComments(String comments) {
    this.comments = comments;
  }

  public EzDate getDate() {
    return date;
  }

  public void setDate(EzDate date) {
    this.date = date;
  }

  public Long getFacilityId() {
    return facilityId;
  }

  public void setFacilityId(Long facilityId) {
    this.facilityId = facilityId;
  }

  public String getFacilityNm() {
    return facilityNm;
  }

  public void setFacilityNm(String facilityNm) {
    this.facilityNm = facilityNm;
  }

  public String getShipToNm() {
    return shipToNm;
  }

  public void setShipToNm(String shipToNm) {
    this.shipToNm = shipToNm;
  }

  public String getSupplierNm() {
    return supplierNm;
  }

  public void setSupplierNm(String supplierNm) {
    this.supplierNm = supplierNm;
  }

  public Collection getDeliverSchedules() {
    return deliverSchedules;
  }

  public void setDeliverSchedules(Collection deliverSchedules) {
    this.deliverSchedules = deliverSchedules;
  }

  public Collection getAdjustments() {
    return adjustments;
  }

  public void setAdjustments(Collection adjustments) {
    this.adjustments = adjustments;
  }

  public Collection getFlexFields() {
    return flexFields;
  }

  public void setFlexFields(Collection flexFields) {
    this.flexFields = flexFields;
  }

  public Collection getBuyerSupplierPartList() {
    return buyerSupplierPartList;
  }

  public void setBuyerSupplierPartList(Collection buyerSupplierPartList) {
    this.buyerSupplierPartList = buyerSupplierPartList;
  }

  public Collection getOrderMeasureTypes() {
    return orderMeasureTypes;
  }

  public void setOrderMeasureTypes(Collection orderMeasureTypes) {
    this.orderMeasureTypes = orderMeasureTypes;
  }

  /**
   * An overload of setActivityId(Long). A primitive argument picks this version and is boxed, so
   * it can never leave the id null, while the Long version can.
   */
  public void setActivityId(long activityId) {
    this.activityId = new Long(activityId);
  }

  /** Adds flex field values to the line; a null collection adds nothing. */
  public void addFfValues(Collection ffValues) {
    // The early return comes before the list is created, so a null argument leaves flexFields null
    // if it was null. Elements are added as given, with no check of their type and no check for
    // duplicates.
    if (ffValues == null) return;
    if (flexFields == null) flexFields = new ArrayList();
    flexFields.addAll(ffValues);
  }

  /** Adds one flex field value to the line. */
  public void addFfValue(FlexFieldValue ffValue) {
    // Duplicates are not checked, so the same value code can appear more than once; removeFfValue
    // then removes every copy.
    if (flexFields == null) flexFields = new ArrayList();
    flexFields.add(ffValue);
  }

  /** Removes the flex field values with the given value code. */
  public void removeFfValue(long ffCode) {
    if (flexFields == null) return;
    // The explicit iterator lets matches be removed during the walk through Iterator.remove, which
    // avoids the ConcurrentModificationException that removing through the collection itself would
    // typically raise. Every match is removed, not just the first.
    for (java.util.Iterator i = flexFields.iterator(); i.hasNext();) {
      Object value = i.next();
      // Elements that are not a FlexFieldValue are skipped and kept. For example, with values
      // coded 3, 7 and 3 and an ffCode of 3, only the value coded 7 remains.
      if (value instanceof FlexFieldValue && ((FlexFieldValue) value).getValueCd() == ffCode) i.remove();
    }
  }
}
