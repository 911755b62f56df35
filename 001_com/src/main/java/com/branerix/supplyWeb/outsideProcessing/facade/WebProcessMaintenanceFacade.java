package com.branerix.supplyWeb.outsideProcessing.facade;

import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.branerix.supplyWeb.outsideProcessing.to.ProcessOpTO;
import com.branerix.supplyWeb.outsideProcessing.to.ProcessTO;
import com.zalvoto.supplyWeb.account.User;
import java.sql.Connection;
import java.util.Collection;
import java.util.HashMap;

public class WebProcessMaintenanceFacade {

  public WebProcessMaintenanceFacade() {
  }

  public HashMap validateProcessPart(Long longValue, Long longValue1, Connection conn, String[] strings) throws ItemNotFoundException {
    throw new UnsupportedOperationException("WebProcessMaintenanceFacade.validateProcessPart is not implemented yet");
  }

  public static long createProcess(Long longValue, Long longValue1, String stringValue, String stringValue3, Boolean booleanValue, Collection collection, Connection conn, User user) throws ItemAlreadyExistsException {
    throw new UnsupportedOperationException("WebProcessMaintenanceFacade.createProcess is not implemented yet");
  }

  public static ProcessTO getProcessById(long longValue, Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("WebProcessMaintenanceFacade.getProcessById is not implemented yet");
  }

  public static boolean validateOPLineOpearon(ProcessOpTO processOpTO, Connection conn) {
    throw new UnsupportedOperationException("WebProcessMaintenanceFacade.validateOPLineOpearon is not implemented yet");
  }

  public static void detachOperation(long longValue, long[] longs, Connection conn, User user) throws ChildRowExistsException, ItemAlreadyExistsException, ItemNotFoundException {
    throw new UnsupportedOperationException("WebProcessMaintenanceFacade.detachOperation is not implemented yet");
  }

  public static void enableDisableOperation(long longValue, Collection collection, Connection conn, User user) throws ItemAlreadyExistsException, ItemNotFoundException {
    throw new UnsupportedOperationException("WebProcessMaintenanceFacade.enableDisableOperation is not implemented yet");
  }

  public static long storeProcess(long longValue, Long longValue1, String stringValue, String stringValue3, Boolean booleanValue, Collection collection, Connection conn, User user) throws ItemAlreadyExistsException, ItemNotFoundException {
    throw new UnsupportedOperationException("WebProcessMaintenanceFacade.storeProcess is not implemented yet");
  }

  public Collection validateUsedProcess(long[] longs, Connection conn) {
    throw new UnsupportedOperationException("WebProcessMaintenanceFacade.validateUsedProcess is not implemented yet");
  }

  public static void removeProcess(Long[] longs, Connection conn, User user) throws ChildRowExistsException, ItemNotFoundException {
    throw new UnsupportedOperationException("WebProcessMaintenanceFacade.removeProcess is not implemented yet");
  }

  public static HashMap showValidateProcess(String stringValue, String stringValue1, Connection conn) throws ItemNotFoundException {
    throw new UnsupportedOperationException("WebProcessMaintenanceFacade.showValidateProcess is not implemented yet");
  }
}
