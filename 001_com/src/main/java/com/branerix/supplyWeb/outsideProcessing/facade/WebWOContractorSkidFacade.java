package com.branerix.supplyWeb.outsideProcessing.facade;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.account.User;
import java.sql.Connection;
import java.util.Collection;

public class WebWOContractorSkidFacade {

  public WebWOContractorSkidFacade() {
  }

  public void setEzBuyerSupplierId(Long longValue) {
    throw new UnsupportedOperationException("WebWOContractorSkidFacade.setEzBuyerSupplierId is not implemented yet");
  }

  public void setReceiveOrProcess(String stringValue) {
    throw new UnsupportedOperationException("WebWOContractorSkidFacade.setReceiveOrProcess is not implemented yet");
  }

  public void setPreviousEzFacilityId(Long longValue) {
    throw new UnsupportedOperationException("WebWOContractorSkidFacade.setPreviousEzFacilityId is not implemented yet");
  }

  public void setPreviousEzShipToId(Long longValue) {
    throw new UnsupportedOperationException("WebWOContractorSkidFacade.setPreviousEzShipToId is not implemented yet");
  }

  public void setNextEzFacilityId(Long longValue) {
    throw new UnsupportedOperationException("WebWOContractorSkidFacade.setNextEzFacilityId is not implemented yet");
  }

  public void setNextEzShipToId(Long longValue) {
    throw new UnsupportedOperationException("WebWOContractorSkidFacade.setNextEzShipToId is not implemented yet");
  }

  public void setOpWorkOrderHdrId(Long longValue) {
    throw new UnsupportedOperationException("WebWOContractorSkidFacade.setOpWorkOrderHdrId is not implemented yet");
  }

  public void setOpProcessId(Long longValue) {
    throw new UnsupportedOperationException("WebWOContractorSkidFacade.setOpProcessId is not implemented yet");
  }

  public void setPtBuyerPartMstrIdIn(Long longValue) {
    throw new UnsupportedOperationException("WebWOContractorSkidFacade.setPtBuyerPartMstrIdIn is not implemented yet");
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

  public Long getPreviousEzFacilityId() throws ItemNotFoundException {
    throw new UnsupportedOperationException("WebWOContractorSkidFacade.getPreviousEzFacilityId is not implemented yet");
  }

  public Collection loadPreviousShipToList(Connection conn, User user, boolean booleanValue) throws ItemNotFoundException {
    throw new UnsupportedOperationException("WebWOContractorSkidFacade.loadPreviousShipToList is not implemented yet");
  }

  public Long getNextEzFacilityId() throws ItemNotFoundException {
    throw new UnsupportedOperationException("WebWOContractorSkidFacade.getNextEzFacilityId is not implemented yet");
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
