package com.branerix.supplyWeb.outsideProcessing.facade;

import com.branerix.supplyWeb.outsideProcessing.to.OperationFilterWrapperObject;
import com.branerix.supplyWeb.outsideProcessing.to.OperationTO;
import com.zalvoto.supplyWeb.account.User;
import java.sql.Connection;
import java.util.Collection;
import java.util.HashMap;

public class WebOperationMaintenanceFacade {

  public WebOperationMaintenanceFacade() {
  }

  public static void storeOperation(Long longValue, String stringValue, String stringValue2, Boolean booleanValue, Collection collection, Collection collection5, Collection collection6, Connection conn, User user) {
    throw new UnsupportedOperationException("WebOperationMaintenanceFacade.storeOperation is not implemented yet");
  }

  public Collection getSelectedOperationCode(long[] longs, Connection conn, User user) {
    throw new UnsupportedOperationException("WebOperationMaintenanceFacade.getSelectedOperationCode is not implemented yet");
  }

  public Collection removeOperation(long[] longs, Connection conn, User user) {
    throw new UnsupportedOperationException("WebOperationMaintenanceFacade.removeOperation is not implemented yet");
  }

  public OperationTO getOperationById(Long longValue, Connection conn, User user) {
    throw new UnsupportedOperationException("WebOperationMaintenanceFacade.getOperationById is not implemented yet");
  }

  public Collection getOpPartsByBuyerId(Connection conn, User user) {
    throw new UnsupportedOperationException("WebOperationMaintenanceFacade.getOpPartsByBuyerId is not implemented yet");
  }

  public Collection getOpContractorByBuyerId(Connection conn, User user) {
    throw new UnsupportedOperationException("WebOperationMaintenanceFacade.getOpContractorByBuyerId is not implemented yet");
  }

  public Collection getAvailableOperationTOList(Long longValue, Connection conn, User user) {
    throw new UnsupportedOperationException("WebOperationMaintenanceFacade.getAvailableOperationTOList is not implemented yet");
  }

  public Collection getAvailableOperationList(Long longValue, Connection conn, User user) {
    throw new UnsupportedOperationException("WebOperationMaintenanceFacade.getAvailableOperationList is not implemented yet");
  }

  public OperationFilterWrapperObject getOperationFilterWrapperObject(Long longValue, Long longValue1, Connection conn, User user) {
    throw new UnsupportedOperationException("WebOperationMaintenanceFacade.getOperationFilterWrapperObject is not implemented yet");
  }

  public HashMap getOperationList(Long longValue, Long longValue1, Integer integer, int intValue, Connection conn, User user) {
    throw new UnsupportedOperationException("WebOperationMaintenanceFacade.getOperationList is not implemented yet");
  }
}
