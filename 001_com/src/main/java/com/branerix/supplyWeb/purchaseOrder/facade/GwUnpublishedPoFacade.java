package com.branerix.supplyWeb.purchaseOrder.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;
import java.sql.Connection;
import java.util.Collection;

public class GwUnpublishedPoFacade {

  public GwUnpublishedPoFacade() {
  }

  public void setDiscretePoDir(String stringValue) {
    throw new UnsupportedOperationException("GwUnpublishedPoFacade.setDiscretePoDir is not implemented yet");
  }

  public void setBlanketPoDir(String stringValue) {
    throw new UnsupportedOperationException("GwUnpublishedPoFacade.setBlanketPoDir is not implemented yet");
  }

  public void setDiscretePoFileExtension(String stringValue) {
    throw new UnsupportedOperationException("GwUnpublishedPoFacade.setDiscretePoFileExtension is not implemented yet");
  }

  public void setBlanketPoFileExtension(String stringValue) {
    throw new UnsupportedOperationException("GwUnpublishedPoFacade.setBlanketPoFileExtension is not implemented yet");
  }

  public Collection createUnpublishedPoFileAndFileLogs(long[] longs, GwHostProfileBean gwHostProfileBean, User user, Connection conn) {
    throw new UnsupportedOperationException("GwUnpublishedPoFacade.createUnpublishedPoFileAndFileLogs is not implemented yet");
  }
}
