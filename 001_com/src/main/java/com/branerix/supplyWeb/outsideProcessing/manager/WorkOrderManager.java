package com.branerix.supplyWeb.outsideProcessing.manager;

import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.branerix.supplyWeb.outsideProcessing.to.WorkOrderGWTO;
import com.zalvoto.supplyWeb.account.User;
import java.sql.Connection;

public class WorkOrderManager {

  public WorkOrderManager() {
  }

  public boolean checkProcessFacility(Long longValue, Long longValue1, Connection conn, User user) {
    throw new UnsupportedOperationException("WorkOrderManager.checkProcessFacility is not implemented yet");
  }

  public void createWorkOrderFromAPI(WorkOrderGWTO workOrderGWTO, Connection conn, User user) throws SupplyWebMessageException {
    throw new UnsupportedOperationException("WorkOrderManager.createWorkOrderFromAPI is not implemented yet");
  }
}
