package com.branerix.supplyWeb.release.manager;

import com.branerix.supplyWeb.release.TO.UnpublishedSchedulePartTO;
import com.branerix.supplyWeb.release.TO.UnpublishedScheduleTO;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.rl.RlUnpubScheduleBean;
import java.sql.Connection;
import java.util.Collection;
import java.util.HashMap;

public class UnpublishedScheduleManager {

  public UnpublishedScheduleManager() {
  }

  public static void validateFlexFields(HashMap hashMap, Connection conn, User user) {
    throw new UnsupportedOperationException("UnpublishedScheduleManager.validateFlexFields is not implemented yet");
  }

  public static void saveScheduleHeader(UnpublishedScheduleTO unpublishedScheduleTO, User user, Connection conn) {
    throw new UnsupportedOperationException("UnpublishedScheduleManager.saveScheduleHeader is not implemented yet");
  }

  public static boolean removeAllFlexFieldFromSchedule(Long longValue, User user, Connection conn) {
    throw new UnsupportedOperationException("UnpublishedScheduleManager.removeAllFlexFieldFromSchedule is not implemented yet");
  }

  public static long createRlUnpubSchedulePartBean(Object objectValue, User user, Connection conn) {
    throw new UnsupportedOperationException("UnpublishedScheduleManager.createRlUnpubSchedulePartBean is not implemented yet");
  }

  public static void createPartFlexFields(Object objectValue, Object objectValue1, User user, Connection conn) {
    throw new UnsupportedOperationException("UnpublishedScheduleManager.createPartFlexFields is not implemented yet");
  }

  public static void createRequirements(Object objectValue, Object objectValue1, User user, Connection conn) {
    throw new UnsupportedOperationException("UnpublishedScheduleManager.createRequirements is not implemented yet");
  }

  public static long createRlUnpubScheduleBean(Object objectValue, User user, Connection conn) {
    throw new UnsupportedOperationException("UnpublishedScheduleManager.createRlUnpubScheduleBean is not implemented yet");
  }

  public static Collection getSchedulePartViewList(Long longValue, Connection conn) {
    throw new UnsupportedOperationException("UnpublishedScheduleManager.getSchedulePartViewList is not implemented yet");
  }

  public static RlUnpubScheduleBean getRlUnpubScheduleBean(Long longValue, Connection conn) {
    throw new UnsupportedOperationException("UnpublishedScheduleManager.getRlUnpubScheduleBean is not implemented yet");
  }

  public static Collection getAllDefinedFlexFieldsForBuyer(Long longValue, Long longValue1, boolean booleanValue, Connection conn) {
    throw new UnsupportedOperationException("UnpublishedScheduleManager.getAllDefinedFlexFieldsForBuyer is not implemented yet");
  }

  public static UnpublishedSchedulePartTO loadSchedulePart(Long longValue, boolean booleanValue, boolean booleanValue2, Connection conn) {
    throw new UnsupportedOperationException("UnpublishedScheduleManager.loadSchedulePart is not implemented yet");
  }
}
