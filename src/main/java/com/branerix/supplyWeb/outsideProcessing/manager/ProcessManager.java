package com.branerix.supplyWeb.outsideProcessing.manager;

import com.branerix.supplyWeb.outsideProcessing.facade.WebProcessMaintenanceFacade;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.branerix.supplyWeb.outsideProcessing.to.ProcessTO;
import com.zalvoto.supplyWeb.account.User;
import java.sql.Connection;

public class ProcessManager {

  public ProcessManager() {
  }

  /**
   * A process with its operations.
   *
   * @throws ItemNotFoundException when the process does not exist
   */
  public ProcessTO findById(long opProcessId, Connection conn, User user) throws ItemNotFoundException {
    return WebProcessMaintenanceFacade.getProcessById(opProcessId, conn, user);
  }
}
