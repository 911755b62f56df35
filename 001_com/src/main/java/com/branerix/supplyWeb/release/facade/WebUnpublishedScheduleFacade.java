package com.branerix.supplyWeb.release.facade;

import com.branerix.supplyWeb.release.TO.UnpublishedSchedulePartTO;
import com.zalvoto.supplyWeb.account.User;
import java.sql.Connection;

public class WebUnpublishedScheduleFacade {

  public WebUnpublishedScheduleFacade() {
  }

  public void savePartAndRequirementsFromScreen(UnpublishedSchedulePartTO unpublishedSchedulePartTO, User user, Connection conn) {
    throw new UnsupportedOperationException("WebUnpublishedScheduleFacade.savePartAndRequirementsFromScreen is not implemented yet");
  }

  public void copyUnpublishedScheduleDetail(Object objectValue, Object objectValue1, User user, Connection conn) {
    throw new UnsupportedOperationException("WebUnpublishedScheduleFacade.copyUnpublishedScheduleDetail is not implemented yet");
  }

  public void deleteUnpublishedScheduleDetails(long[] longs, Connection conn) {
    throw new UnsupportedOperationException("WebUnpublishedScheduleFacade.deleteUnpublishedScheduleDetails is not implemented yet");
  }

  public void deleteUnpublishedSchedules(long[] longs, Connection conn) {
    throw new UnsupportedOperationException("WebUnpublishedScheduleFacade.deleteUnpublishedSchedules is not implemented yet");
  }

  public void copyUnpublishedSchedule(Long longValue, User user, Connection conn) {
    throw new UnsupportedOperationException("WebUnpublishedScheduleFacade.copyUnpublishedSchedule is not implemented yet");
  }
}
