package com.zalvoto.supplyWeb.model.swEnum;

import java.io.Serializable;

/**
 * States of a gateway scheduler job as it moves through the queues: new, waiting,
 * locked waiting, queued for FTP, FTPing, queued for processing, processing and complete.
 */
public class SchedulerJobStateEnum implements Serializable {

  public static final SchedulerJobStateEnum NEW = new SchedulerJobStateEnum(1L, "NEW", "New");
  public static final SchedulerJobStateEnum WAITING = new SchedulerJobStateEnum(2L, "WAITING", "Waiting");
  public static final SchedulerJobStateEnum LOCKED_WAITING = new SchedulerJobStateEnum(3L, "LOCKED_WAITING", "Locked Waiting");
  public static final SchedulerJobStateEnum FTP_QUEUE = new SchedulerJobStateEnum(4L, "FTP_QUEUE", "Ftp Queue");
  public static final SchedulerJobStateEnum FTPING = new SchedulerJobStateEnum(5L, "FTPING", "Ftping");
  public static final SchedulerJobStateEnum PROCESS_QUEUE = new SchedulerJobStateEnum(6L, "PROCESS_QUEUE", "Process Queue");
  public static final SchedulerJobStateEnum PROCESSING = new SchedulerJobStateEnum(7L, "PROCESSING", "Processing");
  public static final SchedulerJobStateEnum COMPLETE = new SchedulerJobStateEnum(8L, "COMPLETE", "Complete");

  /** Every constant, in declaration order; the lookups search this list. */
  private static final SchedulerJobStateEnum[] LIST = {
      NEW, WAITING, LOCKED_WAITING, FTP_QUEUE,
      FTPING, PROCESS_QUEUE, PROCESSING, COMPLETE
  };

  private final long id;
  private final String shortNm;
  private final String descr;

  private SchedulerJobStateEnum(long id, String shortNm, String descr) {
    this.id = id;
    this.shortNm = shortNm;
    this.descr = descr;
  }

  public String getName() {
    return shortNm;
  }

  public boolean equals(Object o) {
    return (o instanceof SchedulerJobStateEnum) && ((SchedulerJobStateEnum) o).id == id;
  }

  public int hashCode() {
    return (int) (id ^ (id >>> 32));
  }

  public String toString() {
    return shortNm;
  }

  /** Keeps a deserialized constant identical to the one declared here. */
  private Object readResolve() {
    for (int i = 0; i < LIST.length; i++)
      if (LIST[i].equals(this))
        return LIST[i];
    return this;
  }
}
