package com.zalvoto.supplyWeb.model.swEnum;

import java.io.Serializable;
import java.util.NoSuchElementException;

/**
 * States of a discrepant material notice as the DMN list shows them.
 */
public class DmnStateEnum implements Serializable {

  public static final DmnStateEnum UNPUBLISHED = new DmnStateEnum(1L, "UNPUBLISHED", "Unpublished");
  public static final DmnStateEnum RESPONSEREQUIRED = new DmnStateEnum(2L, "RESPONSEREQUIRED", "Response Required");
  public static final DmnStateEnum CLOSED = new DmnStateEnum(3L, "CLOSED", "Closed");

  /** Every constant, in declaration order; the lookups search this list. */
  private static final DmnStateEnum[] LIST = {
      UNPUBLISHED, RESPONSEREQUIRED, CLOSED
  };

  private final long id;
  private final String shortNm;
  private final String descr;

  private DmnStateEnum(long id, String shortNm, String descr) {
    this.id = id;
    this.shortNm = shortNm;
    this.descr = descr;
  }

  /**
   * Returns the constant whose id matches value.
   * @throws NoSuchElementException when no constant matches
   */
  public static DmnStateEnum findDmnStateEnumById(long value) {
    for (int i = 0; i < LIST.length; i++)
      if (LIST[i].id == value)
        return LIST[i];
    throw new NoSuchElementException("DmnStateEnum not found with id=" + value);
  }

  public long getId() {
    return id;
  }

  public boolean equals(Object o) {
    return (o instanceof DmnStateEnum) && ((DmnStateEnum) o).id == id;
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
