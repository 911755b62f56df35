package com.branerix.supplyWeb.outsideProcessing.facade;

import com.branerix.supplyWeb.outsideProcessing.to.OPPartDetail;
import com.zalvoto.supplyWeb.account.User;
import java.sql.Connection;
import java.util.Collection;

public class ShipperPartsFacade {

  public ShipperPartsFacade() {
  }

  public void updateSkidsShipped(OPPartDetail oPPartDetail, double doubleValue, User user, Connection conn) {
    throw new UnsupportedOperationException("ShipperPartsFacade.updateSkidsShipped is not implemented yet");
  }

  public Collection findPartsAvailableForShipment(Object objectValue, long longValue, Object objectValue2, String stringValue, User user, Connection conn) {
    throw new UnsupportedOperationException("ShipperPartsFacade.findPartsAvailableForShipment is not implemented yet");
  }
}
