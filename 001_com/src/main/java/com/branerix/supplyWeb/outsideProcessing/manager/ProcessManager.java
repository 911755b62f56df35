package com.branerix.supplyWeb.outsideProcessing.manager;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.branerix.supplyWeb.outsideProcessing.to.ProcessTO;
import com.zalvoto.supplyWeb.account.User;
import java.sql.Connection;

public class ProcessManager {

  public ProcessManager() {
  }

  public ProcessTO findById(long longValue, Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("ProcessManager.findById is not implemented yet");
  }
}
