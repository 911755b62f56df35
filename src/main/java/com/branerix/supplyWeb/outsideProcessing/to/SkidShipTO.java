/*
 * Mutable JavaBean for one skid's shipment, with plain getters and setters and no checks or
 * derived values.
 */
package com.branerix.supplyWeb.outsideProcessing.to;

import com.zalvoto.supplyWeb.util.EzDate;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * The shipment of one skid from a contractor.
 */
public class SkidShipTO implements Serializable {

  private String skidTx;
  private String lotNumber;
  private Double issueUnitsQty;
  private Double issueWeightAm;
  /**
   * Ship amounts stay independent of the issued ones; shipping 60 of 100 issued units is stored as
   * is, and no remaining quantity is computed.
   */
  private Double shipUnitsQty;
  private Double shipWeightAm;
  private EzDate shipTs;
  /**
   * Boxed id that starts null; nothing here links it to shipperIdTx, which is a separate free
   * String.
   */
  private Long asnId;
  private String shipperIdTx;
  /**
   * Raw list that starts empty; getFlexFields returns this same list, so entries added through it
   * stay on the bean, and setFlexFields swaps the reference, null included.
   */
  private ArrayList flexFields = new ArrayList();

  public SkidShipTO() {
  }

  public String getSkidTx() {
    return skidTx;
  }

  public void setSkidTx(String skidTx) {
    this.skidTx = skidTx;
  }

  public String getLotNumber() {
    return lotNumber;
  }

  public void setLotNumber(String lotNumber) {
    this.lotNumber = lotNumber;
  }

  public Double getIssueUnitsQty() {
    return issueUnitsQty;
  }

  public void setIssueUnitsQty(Double issueUnitsQty) {
    this.issueUnitsQty = issueUnitsQty;
  }

  public Double getIssueWeightAm() {
    return issueWeightAm;
  }

  public void setIssueWeightAm(Double issueWeightAm) {
    this.issueWeightAm = issueWeightAm;
  }

  public Double getShipUnitsQty() {
    return shipUnitsQty;
  }

  public void setShipUnitsQty(Double shipUnitsQty) {
    this.shipUnitsQty = shipUnitsQty;
  }

  public Double getShipWeightAm() {
    return shipWeightAm;
  }

  public void setShipWeightAm(Double shipWeightAm) {
    this.shipWeightAm = shipWeightAm;
  }

  public EzDate getShipTs() {
    return shipTs;
  }

  public void setShipTs(EzDate shipTs) {
    this.shipTs = shipTs;
  }

  public Long getAsnId() {
    return asnId;
  }

  public void setAsnId(Long asnId) {
    this.asnId = asnId;
  }

  public String getShipperIdTx() {
    return shipperIdTx;
  }

  public void setShipperIdTx(String shipperIdTx) {
    this.shipperIdTx = shipperIdTx;
  }

  /**
   * Because the list is raw, callers iterating the result get untyped elements and must cast them.
   */
  public ArrayList getFlexFields() {
    return flexFields;
  }

  public void setFlexFields(ArrayList flexFields) {
    this.flexFields = flexFields;
  }
}
