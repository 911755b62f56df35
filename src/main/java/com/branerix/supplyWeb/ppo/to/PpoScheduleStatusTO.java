package com.branerix.supplyWeb.ppo.to;

import com.zalvoto.supplyWeb.dao.ppo.PpoDeliverScheduleBean;
import java.io.Serializable;

/**
 * A delivery schedule of a proposed PO line and the status the gateway reported for it (e.g. "Cancel").
 */
public class PpoScheduleStatusTO implements Serializable {

  private PpoDeliverScheduleBean scheduleBean;
  private String scheduleStatusCode;

  public PpoScheduleStatusTO() {
  }

  public PpoDeliverScheduleBean getScheduleBean() {
    return scheduleBean;
  }

  public void setScheduleBean(PpoDeliverScheduleBean scheduleBean) {
    this.scheduleBean = scheduleBean;
  }

  public String getScheduleStatusCode() {
    return scheduleStatusCode;
  }

  public void setScheduleStatusCode(String scheduleStatusCode) {
    this.scheduleStatusCode = scheduleStatusCode;
  }
}
