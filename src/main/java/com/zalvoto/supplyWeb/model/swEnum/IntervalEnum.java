package com.zalvoto.supplyWeb.model.swEnum;

import java.io.Serializable;
import java.util.Locale;
import java.util.NoSuchElementException;

/**
 * Time buckets of the trend charts: a week or a month.
 */
public class IntervalEnum implements Serializable {

  public static final IntervalEnum WEEKLY = new IntervalEnum(1L, "WEEKLY", "Weekly");
  public static final IntervalEnum MONTHLY = new IntervalEnum(2L, "MONTHLY", "Monthly");

  /** Every constant, in declaration order; the lookups search this list. */
  private static final IntervalEnum[] LIST = {
      WEEKLY, MONTHLY
  };

  private final long id;
  private final String shortNm;
  private final String descr;

  private IntervalEnum(long id, String shortNm, String descr) {
    this.id = id;
    this.shortNm = shortNm;
    this.descr = descr;
  }

  /**
   * Returns the constant whose id matches value.
   * @throws NoSuchElementException when no constant matches
   */
  public static IntervalEnum getIntervalEnum(long value) {
    for (int i = 0; i < LIST.length; i++)
      if (LIST[i].id == value)
        return LIST[i];
    throw new NoSuchElementException("IntervalEnum not found with id=" + value);
  }

  public String getLongNm(Locale locale) {
    return descr;
  }

  public boolean equals(Object o) {
    return (o instanceof IntervalEnum) && ((IntervalEnum) o).id == id;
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
