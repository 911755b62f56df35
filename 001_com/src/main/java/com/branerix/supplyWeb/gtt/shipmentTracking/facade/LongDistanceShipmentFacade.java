package com.branerix.supplyWeb.gtt.shipmentTracking.facade;

import com.branerix.supplyWeb.gtt.shipmentTracking.transferObject.LongDistanceShipment;
import com.zalvoto.supplyWeb.account.User;
import java.sql.Connection;
import java.util.Collection;

public class LongDistanceShipmentFacade {

  public LongDistanceShipmentFacade() {
  }

  public void createDefinition(Connection conn, User user, LongDistanceShipment longDistanceShipment) {
    throw new UnsupportedOperationException("LongDistanceShipmentFacade.createDefinition is not implemented yet");
  }

  public void editDefinition(Connection conn, User user, LongDistanceShipment longDistanceShipment) {
    throw new UnsupportedOperationException("LongDistanceShipmentFacade.editDefinition is not implemented yet");
  }

  public void deleteDefinition(Connection conn, User user, long longValue) {
    throw new UnsupportedOperationException("LongDistanceShipmentFacade.deleteDefinition is not implemented yet");
  }

  public Collection retrieveDefinitions(Connection conn, User user) {
    throw new UnsupportedOperationException("LongDistanceShipmentFacade.retrieveDefinitions is not implemented yet");
  }

  public long getShipFromId(String stringValue, long longValue, Connection conn, User user) {
    throw new UnsupportedOperationException("LongDistanceShipmentFacade.getShipFromId is not implemented yet");
  }
}
