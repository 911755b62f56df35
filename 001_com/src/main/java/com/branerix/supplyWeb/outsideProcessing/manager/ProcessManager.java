package com.branerix.supplyWeb.outsideProcessing.manager;

import com.branerix.supplyWeb.outsideProcessing.to.ProcessTO;
import com.zalvoto.supplyWeb.account.User;
import java.sql.Connection;

public class ProcessManager {

  public ProcessManager() {
  }

  public ProcessTO findById(long longValue, Connection conn, User user) {
    throw new UnsupportedOperationException("ProcessManager.findById is not implemented yet");
  }
}
