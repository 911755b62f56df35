package com.branerix.supplyWeb.gtt.inventoryProjection.facade;

import com.branerix.supplyWeb.gtt.inventoryProjection.to.ProjectedInventoryStatusEnum;
import com.zalvoto.supplyWeb.account.User;
import java.sql.Connection;
import java.util.Collection;
import java.util.HashMap;

public class InventoryProjectionConsoleFacade {

  public InventoryProjectionConsoleFacade() {
  }

  public HashMap getProjection(Long longValue, Long longValue1, Long longValue2, ProjectedInventoryStatusEnum projectedInventoryStatusEnum, User user, Connection conn, Integer integer, Integer integer7) {
    throw new UnsupportedOperationException("InventoryProjectionConsoleFacade.getProjection is not implemented yet");
  }

  public Collection getDetailedProjection(Long longValue, Long longValue1, Long longValue2, String stringValue, String stringValue4, String stringValue5, User user, Connection conn) {
    throw new UnsupportedOperationException("InventoryProjectionConsoleFacade.getDetailedProjection is not implemented yet");
  }

  public long getPartId(String stringValue, long longValue, Connection conn) {
    throw new UnsupportedOperationException("InventoryProjectionConsoleFacade.getPartId is not implemented yet");
  }
}
