package com.branerix.supplyWeb.gtt.shipmentTracking.facade;

import com.branerix.supplyWeb.gtt.shipmentTracking.transferObject.ShipmentFilterWrapperObject;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.util.EzDate;
import java.sql.Connection;
import java.util.Collection;

public class ShipmentStatusFacade {

  public ShipmentStatusFacade() {
  }

  public ShipmentFilterWrapperObject getShipmentFilterWrapperObject(Long longValue, Long longValue1, Long longValue2, Long longValue3, Long longValue4, Long longValue5, String stringValue, Long longValue7, EzDate ezDate, EzDate ezDate9, Connection conn, User user) {
    throw new UnsupportedOperationException("ShipmentStatusFacade.getShipmentFilterWrapperObject is not implemented yet");
  }

  public Collection getShipmentStatusListCollection(Long longValue, Long longValue1, Long longValue2, Long longValue3, Long longValue4, Long longValue5, Long longValue6, Long longValue7, Long longValue8, Long longValue9, String stringValue, EzDate ezDate, EzDate ezDate12, Connection conn, User user) {
    throw new UnsupportedOperationException("ShipmentStatusFacade.getShipmentStatusListCollection is not implemented yet");
  }

  public Collection retrieveThresholdValues(Long longValue, Long longValue1, Long longValue2, Long longValue3, Connection conn, User user) {
    throw new UnsupportedOperationException("ShipmentStatusFacade.retrieveThresholdValues is not implemented yet");
  }

  public Collection retrieveSpecificASNStatus(Long longValue, Long longValue1, Long longValue2, Long longValue3, Long longValue4, Long longValue5, Connection conn, User user) {
    throw new UnsupportedOperationException("ShipmentStatusFacade.retrieveSpecificASNStatus is not implemented yet");
  }

  public Collection retrieveCheckpointList(Long longValue, Connection conn) {
    throw new UnsupportedOperationException("ShipmentStatusFacade.retrieveCheckpointList is not implemented yet");
  }

  public Object getShipFromId(String stringValue, long longValue, Connection conn, User user) {
    throw new UnsupportedOperationException("ShipmentStatusFacade.getShipFromId is not implemented yet");
  }
}
