package com.branerix.supplyWeb.outsideProcessing.facade;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import java.sql.Connection;
import java.util.HashMap;

public class GwWorkOrderFacade {

  public GwWorkOrderFacade() {
  }

  public PtBuyerPartMstrBean getPartBean(String stringValue, long longValue, Connection conn) throws ItemNotFoundException {
    throw new UnsupportedOperationException("GwWorkOrderFacade.getPartBean is not implemented yet");
  }

  public static HashMap validateProcessPart(Long longValue, long longValue1, Connection conn) throws ItemNotFoundException {
    throw new UnsupportedOperationException("GwWorkOrderFacade.validateProcessPart is not implemented yet");
  }

  public long getShipFromId(String stringValue, String stringValue1, long longValue, Connection conn, User user) {
    throw new UnsupportedOperationException("GwWorkOrderFacade.getShipFromId is not implemented yet");
  }

  public long getShipFromId(String stringValue, long longValue, Connection conn, User user) {
    throw new UnsupportedOperationException("GwWorkOrderFacade.getShipFromId is not implemented yet");
  }
}
