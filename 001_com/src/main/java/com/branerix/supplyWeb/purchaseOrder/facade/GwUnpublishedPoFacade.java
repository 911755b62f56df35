package com.branerix.supplyWeb.purchaseOrder.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;
import java.sql.Connection;
import java.util.Collection;

/**
 * Publishes unpublished POs through the gateway: writes each as an import file into the
 * directory of its PO type and creates the file logs the manual import then processes.
 */
public class GwUnpublishedPoFacade {

  /** Where the import files of discrete and blanket POs go, and their file extensions. */
  private String discretePoDir;
  private String blanketPoDir;
  private String discretePoFileExtension;
  private String blanketPoFileExtension;

  public GwUnpublishedPoFacade() {
  }

  public void setDiscretePoDir(String value) {
    this.discretePoDir = value;
  }

  public void setBlanketPoDir(String value) {
    this.blanketPoDir = value;
  }

  public void setDiscretePoFileExtension(String value) {
    this.discretePoFileExtension = value;
  }

  public void setBlanketPoFileExtension(String value) {
    this.blanketPoFileExtension = value;
  }

  public Collection createUnpublishedPoFileAndFileLogs(long[] longs, GwHostProfileBean gwHostProfileBean, User user, Connection conn) {
    throw new UnsupportedOperationException("GwUnpublishedPoFacade.createUnpublishedPoFileAndFileLogs is not implemented yet");
  }
}
