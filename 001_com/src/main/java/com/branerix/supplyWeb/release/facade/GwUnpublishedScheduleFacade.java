package com.branerix.supplyWeb.release.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;
import java.sql.Connection;
import java.util.Collection;

/**
 * Publishes unpublished schedules through the gateway: writes each as an import file into the
 * directory of its schedule type and creates the file logs the manual import then processes.
 */
public class GwUnpublishedScheduleFacade {

  /** Where the import files of material releases and shipping schedules go, and their file extensions. */
  private String materialReleaseDir;
  private String shipScheduleDir;
  private String materialReleaseFileExtension;
  private String shipScheduleFileExtension;

  public GwUnpublishedScheduleFacade() {
  }

  public void setMaterialReleaseDir(String value) {
    this.materialReleaseDir = value;
  }

  public void setShipScheduleDir(String value) {
    this.shipScheduleDir = value;
  }

  public void setMaterialReleaseFileExtension(String value) {
    this.materialReleaseFileExtension = value;
  }

  public void setShipScheduleFileExtension(String value) {
    this.shipScheduleFileExtension = value;
  }

  public Collection createUnpublishedSchedulesFileAndFileLogs(long[] longs, GwHostProfileBean gwHostProfileBean, User user, Connection conn) {
    throw new UnsupportedOperationException("GwUnpublishedScheduleFacade.createUnpublishedSchedulesFileAndFileLogs is not implemented yet");
  }
}
