package com.branerix.supplyWeb.release.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;
import java.sql.Connection;
import java.util.Collection;

public class GwUnpublishedScheduleFacade {

  public GwUnpublishedScheduleFacade() {
  }

  public void setMaterialReleaseDir(String stringValue) {
    throw new UnsupportedOperationException("GwUnpublishedScheduleFacade.setMaterialReleaseDir is not implemented yet");
  }

  public void setShipScheduleDir(String stringValue) {
    throw new UnsupportedOperationException("GwUnpublishedScheduleFacade.setShipScheduleDir is not implemented yet");
  }

  public void setMaterialReleaseFileExtension(String stringValue) {
    throw new UnsupportedOperationException("GwUnpublishedScheduleFacade.setMaterialReleaseFileExtension is not implemented yet");
  }

  public void setShipScheduleFileExtension(String stringValue) {
    throw new UnsupportedOperationException("GwUnpublishedScheduleFacade.setShipScheduleFileExtension is not implemented yet");
  }

  public Collection createUnpublishedSchedulesFileAndFileLogs(long[] longs, GwHostProfileBean gwHostProfileBean, User user, Connection conn) {
    throw new UnsupportedOperationException("GwUnpublishedScheduleFacade.createUnpublishedSchedulesFileAndFileLogs is not implemented yet");
  }
}
