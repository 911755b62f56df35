package com.zalvoto.supplyWeb.model.swEnum;

import java.io.Serializable;
import java.util.NoSuchElementException;

/**
 * Alert event types (EV_EVENT_TYPE) that the code names.
 * The ids are the EV_EVENT_TYPE_ID codes.
 */
public class EventTypeEnum implements Serializable {

  public static final EventTypeEnum SCHEDULE_ACCEPTED = new EventTypeEnum(1L, "SCHEDULE_ACCEPTED", "Schedule Accepted");
  public static final EventTypeEnum SCHEDULE_REJECTED = new EventTypeEnum(2L, "SCHEDULE_REJECTED", "Schedule Rejected");
  public static final EventTypeEnum REQUIREMENT_ACCEPTED = new EventTypeEnum(3L, "REQUIREMENT_ACCEPTED", "Requirement Accepted");
  public static final EventTypeEnum REQUIREMENT_REJECTED = new EventTypeEnum(4L, "REQUIREMENT_REJECTED", "Requirement Rejected");
  public static final EventTypeEnum PART_CREATED = new EventTypeEnum(5L, "PART_CREATED", "Part Created");
  public static final EventTypeEnum NETCHANGE_EXCEEDED_BUYER = new EventTypeEnum(6L, "NETCHANGE_EXCEEDED_BUYER", "Netchange Exceeded Buyer");

  /** Every constant, in declaration order; the lookups search this list. */
  private static final EventTypeEnum[] LIST = {
      SCHEDULE_ACCEPTED, SCHEDULE_REJECTED, REQUIREMENT_ACCEPTED, REQUIREMENT_REJECTED,
      PART_CREATED, NETCHANGE_EXCEEDED_BUYER
  };

  private final long id;
  private final String shortNm;
  private final String descr;

  private EventTypeEnum(long id, String shortNm, String descr) {
    this.id = id;
    this.shortNm = shortNm;
    this.descr = descr;
  }

  public long getEventTypeId() {
    return id;
  }

  public String getShortNm() {
    return shortNm;
  }

  public boolean equals(Object o) {
    return (o instanceof EventTypeEnum) && ((EventTypeEnum) o).id == id;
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
