package com.branerix.supplyWeb.gtt.shipmentTracking.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gtt.GttStCheckpointStatusBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStConsoleViewBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStShipmentStatusBean;
import java.sql.Connection;
import java.util.Collection;

public class CheckpointStatusFacade {

  public CheckpointStatusFacade() {
  }

  public void updateCheckpointStatus(User user, Connection conn, GttStCheckpointStatusBean gttStCheckpointStatusBean) {
    throw new UnsupportedOperationException("CheckpointStatusFacade.updateCheckpointStatus is not implemented yet");
  }

  public void updateShipmentStatus(User user, Connection conn, GttStShipmentStatusBean gttStShipmentStatusBean) {
    throw new UnsupportedOperationException("CheckpointStatusFacade.updateShipmentStatus is not implemented yet");
  }

  public GttStCheckpointStatusBean loadCheckPointStatus(Connection conn, Long longValue) {
    throw new UnsupportedOperationException("CheckpointStatusFacade.loadCheckPointStatus is not implemented yet");
  }

  public Collection retrieveCheckpointList(Long longValue, Connection conn) {
    throw new UnsupportedOperationException("CheckpointStatusFacade.retrieveCheckpointList is not implemented yet");
  }

  public GttStShipmentStatusBean loadShipmentStatus(Connection conn, Long longValue) {
    throw new UnsupportedOperationException("CheckpointStatusFacade.loadShipmentStatus is not implemented yet");
  }

  public GttStConsoleViewBean retrieveShipmentStatus(Long longValue, Connection conn, User user) {
    throw new UnsupportedOperationException("CheckpointStatusFacade.retrieveShipmentStatus is not implemented yet");
  }

  public Collection retrieveThresholdValues(Long longValue, Long longValue1, Long longValue2, Long longValue3, Connection conn, User user) {
    throw new UnsupportedOperationException("CheckpointStatusFacade.retrieveThresholdValues is not implemented yet");
  }

  public GttStCheckpointStatusBean retrieveCheckPointStatus(User user, Connection conn, Long longValue) {
    throw new UnsupportedOperationException("CheckpointStatusFacade.retrieveCheckPointStatus is not implemented yet");
  }

  public GttStCheckpointStatusBean retrievePreviousCheckpoint(Long longValue, Long longValue1, Connection conn) {
    throw new UnsupportedOperationException("CheckpointStatusFacade.retrievePreviousCheckpoint is not implemented yet");
  }

  public Collection retrieveTransportationMethods(Connection conn) {
    throw new UnsupportedOperationException("CheckpointStatusFacade.retrieveTransportationMethods is not implemented yet");
  }
}
