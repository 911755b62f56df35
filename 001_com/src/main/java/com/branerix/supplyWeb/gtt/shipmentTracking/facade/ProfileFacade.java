package com.branerix.supplyWeb.gtt.shipmentTracking.facade;

import com.branerix.supplyWeb.gtt.shipmentTracking.transferObject.ShipmentManager;
import com.zalvoto.supplyWeb.account.User;
import java.sql.Connection;
import java.util.Collection;

public class ProfileFacade {

  public ProfileFacade() {
  }

  public void updateShipmentManagerProfile(Connection conn, User user, ShipmentManager shipmentManager) {
    throw new UnsupportedOperationException("ProfileFacade.updateShipmentManagerProfile is not implemented yet");
  }

  public void createShipmentManagerProfile(Connection conn, User user, ShipmentManager shipmentManager) {
    throw new UnsupportedOperationException("ProfileFacade.createShipmentManagerProfile is not implemented yet");
  }

  public Collection deleteShipmentManagerProfile(Connection conn, User user, long[] longs) {
    throw new UnsupportedOperationException("ProfileFacade.deleteShipmentManagerProfile is not implemented yet");
  }

  public ShipmentManager retrieveShipmentManagerProfile(Connection conn, User user, Long longValue) {
    throw new UnsupportedOperationException("ProfileFacade.retrieveShipmentManagerProfile is not implemented yet");
  }
}
