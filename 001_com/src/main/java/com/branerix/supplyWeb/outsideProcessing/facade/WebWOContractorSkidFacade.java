package com.branerix.supplyWeb.outsideProcessing.facade;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.account.User;
import java.sql.Connection;
import java.util.Collection;

public class WebWOContractorSkidFacade {

  /** The filter of the contractor skid console: the values chosen so far. */
  private Long ezBuyerSupplierId;
  private String receiveOrProcess;
  private Long previousEzFacilityId;
  private Long previousEzShipToId;
  private Long nextEzFacilityId;
  private Long nextEzShipToId;
  private Long opWorkOrderHdrId;
  private Long opProcessId;
  private Long ptBuyerPartMstrIdIn;

  public WebWOContractorSkidFacade() {
  }

  public void setEzBuyerSupplierId(Long value) {
    this.ezBuyerSupplierId = value;
  }

  public void setReceiveOrProcess(String value) {
    this.receiveOrProcess = value;
  }

  public void setPreviousEzFacilityId(Long value) {
    this.previousEzFacilityId = value;
  }

  public void setPreviousEzShipToId(Long value) {
    this.previousEzShipToId = value;
  }

  public void setNextEzFacilityId(Long value) {
    this.nextEzFacilityId = value;
  }

  public void setNextEzShipToId(Long value) {
    this.nextEzShipToId = value;
  }

  public void setOpWorkOrderHdrId(Long value) {
    this.opWorkOrderHdrId = value;
  }

  public void setOpProcessId(Long value) {
    this.opProcessId = value;
  }

  public void setPtBuyerPartMstrIdIn(Long value) {
    this.ptBuyerPartMstrIdIn = value;
  }

  public void initializeSkidList(Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("WebWOContractorSkidFacade.initializeSkidList is not implemented yet");
  }

  public void recalculateSkidList(Connection conn, User user) {
    throw new UnsupportedOperationException("WebWOContractorSkidFacade.recalculateSkidList is not implemented yet");
  }

  public Collection loadSkidList(int intValue, Integer integer) {
    throw new UnsupportedOperationException("WebWOContractorSkidFacade.loadSkidList is not implemented yet");
  }

  public Integer getLoadQueryCount() {
    throw new UnsupportedOperationException("WebWOContractorSkidFacade.getLoadQueryCount is not implemented yet");
  }

  public Collection loadPreviousFacilityList(Connection conn, User user, boolean booleanValue) {
    throw new UnsupportedOperationException("WebWOContractorSkidFacade.loadPreviousFacilityList is not implemented yet");
  }

  public Collection loadNextFacilityList(Connection conn, User user, boolean booleanValue) {
    throw new UnsupportedOperationException("WebWOContractorSkidFacade.loadNextFacilityList is not implemented yet");
  }

  /** The facility the skids come from, as chosen. */
  public Long getPreviousEzFacilityId() {
    return previousEzFacilityId;
  }

  public Collection loadPreviousShipToList(Connection conn, User user, boolean booleanValue) throws ItemNotFoundException {
    throw new UnsupportedOperationException("WebWOContractorSkidFacade.loadPreviousShipToList is not implemented yet");
  }

  /** The facility the skids go to, as chosen. */
  public Long getNextEzFacilityId() {
    return nextEzFacilityId;
  }

  public Collection loadNextShipToList(Connection conn, User user, boolean booleanValue) throws ItemNotFoundException {
    throw new UnsupportedOperationException("WebWOContractorSkidFacade.loadNextShipToList is not implemented yet");
  }

  public Collection loadProcessList(Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("WebWOContractorSkidFacade.loadProcessList is not implemented yet");
  }

  public Collection loadWorkOrderList(Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("WebWOContractorSkidFacade.loadWorkOrderList is not implemented yet");
  }

  public Collection loadPartList(Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("WebWOContractorSkidFacade.loadPartList is not implemented yet");
  }
}
