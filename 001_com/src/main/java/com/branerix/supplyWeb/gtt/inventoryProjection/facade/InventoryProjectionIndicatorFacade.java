package com.branerix.supplyWeb.gtt.inventoryProjection.facade;

import com.branerix.supplyWeb.gtt.inventoryProjection.to.InventoryProjectionIndicatorTO;
import com.zalvoto.supplyWeb.account.User;
import java.sql.Connection;

public class InventoryProjectionIndicatorFacade {

  public InventoryProjectionIndicatorFacade() {
  }

  public void storeIndicator(InventoryProjectionIndicatorTO inventoryProjectionIndicatorTO, User user, Connection conn) {
    throw new UnsupportedOperationException("InventoryProjectionIndicatorFacade.storeIndicator is not implemented yet");
  }

  public void createIndicator(Long longValue, int intValue, int intValue2, Connection conn, User user) {
    throw new UnsupportedOperationException("InventoryProjectionIndicatorFacade.createIndicator is not implemented yet");
  }

  public void deleteIndicator(long[] longs, Connection conn) {
    throw new UnsupportedOperationException("InventoryProjectionIndicatorFacade.deleteIndicator is not implemented yet");
  }

  public InventoryProjectionIndicatorTO[] getIndicators(Object objectValue, Connection conn) {
    throw new UnsupportedOperationException("InventoryProjectionIndicatorFacade.getIndicators is not implemented yet");
  }

  public InventoryProjectionIndicatorTO getIndicator(long longValue, Connection conn) {
    throw new UnsupportedOperationException("InventoryProjectionIndicatorFacade.getIndicator is not implemented yet");
  }
}
