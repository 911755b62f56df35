package com.zalvoto.supplyWeb.model.swEnum;

import java.io.Serializable;

/**
 * How much of a date an XML data tag shows: the whole timestamp (FULL), the date alone
 * (DATE_ONLY), or the form the user's date format names (BY_NAME).
 */
public class FullDateEnum implements Serializable {

  public static final FullDateEnum FULL = new FullDateEnum(1L, "FULL", "Full");
  public static final FullDateEnum DATE_ONLY = new FullDateEnum(2L, "DATE_ONLY", "Date Only");
  public static final FullDateEnum BY_NAME = new FullDateEnum(3L, "BY_NAME", "By Name");

  /** Every constant, in declaration order; the lookups search this list. */
  private static final FullDateEnum[] LIST = {
      FULL, DATE_ONLY, BY_NAME
  };

  private final long id;
  private final String shortNm;
  private final String descr;

  private FullDateEnum(long id, String shortNm, String descr) {
    this.id = id;
    this.shortNm = shortNm;
    this.descr = descr;
  }

  public boolean equals(Object o) {
    return (o instanceof FullDateEnum) && ((FullDateEnum) o).id == id;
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
