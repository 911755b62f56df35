package com.branerix.supplyWeb.outsideProcessing.to;

import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.Shipto;

import java.io.Serializable;

/**
 * Where a work order comes from and where it goes: the issuing facility and the ship from it is
 * sent from, and the destination facility and ship to it is sent to. The work order pages print
 * the addresses of all four.
 */
public class WorkOrderIssuingInformationTO implements Serializable {

  private Facility issuingFacility;
  private Shipto issuingShipFrom;
  private Facility destFacility;
  private Shipto destShipTo;

  public WorkOrderIssuingInformationTO() {
  }

  public WorkOrderIssuingInformationTO(Facility issuingFacility, Shipto issuingShipFrom,
      Facility destFacility, Shipto destShipTo) {
    this.issuingFacility = issuingFacility;
    this.issuingShipFrom = issuingShipFrom;
    this.destFacility = destFacility;
    this.destShipTo = destShipTo;
  }

  public Facility getIssuingFacility() {
    return issuingFacility;
  }

  public void setIssuingFacility(Facility issuingFacility) {
    this.issuingFacility = issuingFacility;
  }

  public Shipto getIssuingShipFrom() {
    return issuingShipFrom;
  }

  public void setIssuingShipFrom(Shipto issuingShipFrom) {
    this.issuingShipFrom = issuingShipFrom;
  }

  public Facility getDestFacility() {
    return destFacility;
  }

  public void setDestFacility(Facility destFacility) {
    this.destFacility = destFacility;
  }

  public Shipto getDestShipTo() {
    return destShipTo;
  }

  public void setDestShipTo(Shipto destShipTo) {
    this.destShipTo = destShipTo;
  }
}
