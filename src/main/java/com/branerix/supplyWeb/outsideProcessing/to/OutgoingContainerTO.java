/*
 * Describes one container as bean properties: its skid and container ids, label and lot number, a
 * headline quantity and weight, and separate received, processed, scrap and defective quantity and
 * weight pairs with scrap and defect codes. Nothing here derives one figure from another, so the
 * headline quantity need not equal any sum of the others, and each value changes only through its
 * setter. Flex field values travel in a list that starts empty.
 */
package com.branerix.supplyWeb.outsideProcessing.to;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

/**
 * A container leaving a contractor after processing, or the incoming container it came from, with the quantities and weights booked on it.
 */
public class OutgoingContainerTO implements Serializable {

  /**
   * Boxed id, null until set; containerId and containerLabel are likewise set separately, so one
   * does not fill in the other.
   */
  private Long opLineOperSkidId;
  private Long containerId;
  private String containerLabel;
  private String lotNoTx;
  /**
   * Boxed, like every quantity and weight here, so null means not entered and differs from 0.0;
   * unboxing an unset value throws NullPointerException.
   */
  private Double quantity;
  private Double weight;
  /**
   * Starts FALSE, so a new entry reads FALSE until set; null can still be stored and fails when
   * unboxed.
   */
  private Boolean useExistingContainer = Boolean.FALSE;
  /**
   * Raw list, returned live by the getter, so values added through it are held here without any
   * type check.
   */
  private Collection flexFlds = new ArrayList();
  private Double receivedQuantity;
  private Double receivedWeight;
  private Double processedQuantity;
  private Double processedWeight;
  /**
   * Scrap and defective amounts each come as a quantity, a weight and a code, all boxed and set
   * independently, so a scrap quantity can be stored without any scrap code.
   */
  private Double scrapQuantity;
  private Double scrapWeight;
  private Long scrapCode;
  private Double defectiveQuantity;
  private Double defectiveWeight;
  private Long defectCode;

  public OutgoingContainerTO() {
  }

  public Long getOpLineOperSkidId() {
    return opLineOperSkidId;
  }

  public void setOpLineOperSkidId(Long opLineOperSkidId) {
    this.opLineOperSkidId = opLineOperSkidId;
  }

  public Long getContainerId() {
    return containerId;
  }

  public void setContainerId(Long containerId) {
    this.containerId = containerId;
  }

  public String getContainerLabel() {
    return containerLabel;
  }

  public void setContainerLabel(String containerLabel) {
    this.containerLabel = containerLabel;
  }

  public String getLotNoTx() {
    return lotNoTx;
  }

  public void setLotNoTx(String lotNoTx) {
    this.lotNoTx = lotNoTx;
  }

  public Double getQuantity() {
    return quantity;
  }

  public void setQuantity(Double quantity) {
    this.quantity = quantity;
  }

  public Double getWeight() {
    return weight;
  }

  public void setWeight(Double weight) {
    this.weight = weight;
  }

  public Boolean getUseExistingContainer() {
    return useExistingContainer;
  }

  public void setUseExistingContainer(Boolean useExistingContainer) {
    this.useExistingContainer = useExistingContainer;
  }

  public Collection getFlexFlds() {
    return flexFlds;
  }

  public void setFlexFlds(Collection flexFlds) {
    this.flexFlds = flexFlds;
  }

  public Double getReceivedQuantity() {
    return receivedQuantity;
  }

  public void setReceivedQuantity(Double receivedQuantity) {
    this.receivedQuantity = receivedQuantity;
  }

  public Double getReceivedWeight() {
    return receivedWeight;
  }

  public void setReceivedWeight(Double receivedWeight) {
    this.receivedWeight = receivedWeight;
  }

  public Double getProcessedQuantity() {
    return processedQuantity;
  }

  public void setProcessedQuantity(Double processedQuantity) {
    this.processedQuantity = processedQuantity;
  }

  public Double getProcessedWeight() {
    return processedWeight;
  }

  public void setProcessedWeight(Double processedWeight) {
    this.processedWeight = processedWeight;
  }

  public Double getScrapQuantity() {
    return scrapQuantity;
  }

  public void setScrapQuantity(Double scrapQuantity) {
    this.scrapQuantity = scrapQuantity;
  }

  public Double getScrapWeight() {
    return scrapWeight;
  }

  public void setScrapWeight(Double scrapWeight) {
    this.scrapWeight = scrapWeight;
  }

  public Long getScrapCode() {
    return scrapCode;
  }

  public void setScrapCode(Long scrapCode) {
    this.scrapCode = scrapCode;
  }

  public Double getDefectiveQuantity() {
    return defectiveQuantity;
  }

  public void setDefectiveQuantity(Double defectiveQuantity) {
    this.defectiveQuantity = defectiveQuantity;
  }

  public Double getDefectiveWeight() {
    return defectiveWeight;
  }

  public void setDefectiveWeight(Double defectiveWeight) {
    this.defectiveWeight = defectiveWeight;
  }

  public Long getDefectCode() {
    return defectCode;
  }

  public void setDefectCode(Long defectCode) {
    this.defectCode = defectCode;
  }
}
