package com.branerix.supplyWeb.gtt.inventoryProjection.facade;

import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.branerix.supplyWeb.gtt.inventoryProjection.to.InventoryProjectionIndicatorTO;
import com.zalvoto.supplyWeb.account.User;
import java.sql.Connection;

public class InventoryProjectionIndicatorFacade {

  public InventoryProjectionIndicatorFacade() {
  }

  public void storeIndicator(InventoryProjectionIndicatorTO inventoryProjectionIndicatorTO, User user, Connection conn) throws ItemAlreadyExistsException, ItemNotFoundException {
    throw new UnsupportedOperationException("InventoryProjectionIndicatorFacade.storeIndicator is not implemented yet");
  }

  public InventoryProjectionIndicatorTO createIndicator(Long longValue, int intValue, int intValue2, Connection conn, User user) throws ItemAlreadyExistsException {
    throw new UnsupportedOperationException("InventoryProjectionIndicatorFacade.createIndicator is not implemented yet");
  }

  public void deleteIndicator(long[] longs, Connection conn) throws ChildRowExistsException {
    throw new UnsupportedOperationException("InventoryProjectionIndicatorFacade.deleteIndicator is not implemented yet");
  }

  public InventoryProjectionIndicatorTO[] getIndicators(Object objectValue, Connection conn) throws ItemNotFoundException {
    throw new UnsupportedOperationException("InventoryProjectionIndicatorFacade.getIndicators is not implemented yet");
  }

  public InventoryProjectionIndicatorTO getIndicator(long longValue, Connection conn) throws ItemNotFoundException {
    throw new UnsupportedOperationException("InventoryProjectionIndicatorFacade.getIndicator is not implemented yet");
  }
}
