package com.zalvoto.supplyWeb.model.swEnum;

import java.io.Serializable;
import java.util.Locale;
import java.util.NoSuchElementException;

/**
 * Status of a purchase order line (PO_STATUS). Ids up to OPEN (2) are still open;
 * REJECTED, CANCELED and CLOSED (3, 4, 5) are final.
 */
public class PoStatusEnum implements Serializable {

  public static final PoStatusEnum PENDING = new PoStatusEnum(1L, "P", "Pending");
  public static final PoStatusEnum OPEN = new PoStatusEnum(2L, "O", "Open");
  public static final PoStatusEnum REJECTED = new PoStatusEnum(3L, "R", "Rejected");
  public static final PoStatusEnum CANCELED = new PoStatusEnum(4L, "X", "Canceled");
  public static final PoStatusEnum CLOSED = new PoStatusEnum(5L, "C", "Closed");

  /** Every constant, in declaration order; the lookups search this list. */
  private static final PoStatusEnum[] LIST = {
      PENDING, OPEN, REJECTED, CANCELED,
      CLOSED
  };

  private final long id;
  private final String shortNm;
  private final String descr;

  private PoStatusEnum(long id, String shortNm, String descr) {
    this.id = id;
    this.shortNm = shortNm;
    this.descr = descr;
  }

  /**
   * Returns the constant whose id matches value.
   * @throws NoSuchElementException when no constant matches
   */
  public static PoStatusEnum findPoStatusEnumById(long value) {
    for (int i = 0; i < LIST.length; i++)
      if (LIST[i].id == value)
        return LIST[i];
    throw new NoSuchElementException("PoStatusEnum not found with id=" + value);
  }

  public long getId() {
    return id;
  }

  public Long getLong() {
    return new Long(id);
  }

  public boolean equals(Object o) {
    return (o instanceof PoStatusEnum) && ((PoStatusEnum) o).id == id;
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
