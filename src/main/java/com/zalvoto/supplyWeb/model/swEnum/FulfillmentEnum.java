package com.zalvoto.supplyWeb.model.swEnum;

import java.io.Serializable;
import java.util.Locale;
import java.util.NoSuchElementException;

/**
 * Fulfillment filter of the release screens: all demand, open (not yet shipped) or
 * fulfilled.
 */
public class FulfillmentEnum implements Serializable {

  public static final FulfillmentEnum ALL = new FulfillmentEnum(0L, "ALL", "All");
  public static final FulfillmentEnum OPEN = new FulfillmentEnum(1L, "OPEN", "Open");
  public static final FulfillmentEnum FULFILLED = new FulfillmentEnum(2L, "FULFILLED", "Fulfilled");

  /** Every constant, in declaration order; the lookups search this list. */
  private static final FulfillmentEnum[] LIST = {
      ALL, OPEN, FULFILLED
  };

  private final long id;
  private final String shortNm;
  private final String descr;

  private FulfillmentEnum(long id, String shortNm, String descr) {
    this.id = id;
    this.shortNm = shortNm;
    this.descr = descr;
  }

  /**
   * Returns the constant whose id matches value.
   * @throws NoSuchElementException when no constant matches
   */
  public static FulfillmentEnum getFulfillmentEnum(long value) {
    for (int i = 0; i < LIST.length; i++)
      if (LIST[i].id == value)
        return LIST[i];
    throw new NoSuchElementException("FulfillmentEnum not found with id=" + value);
  }

  public long getId() {
    return id;
  }

  public String getDescr() {
    return descr;
  }

  public String getDescr(Locale locale) {
    return descr;
  }

  public boolean equals(Object o) {
    return (o instanceof FulfillmentEnum) && ((FulfillmentEnum) o).id == id;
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
