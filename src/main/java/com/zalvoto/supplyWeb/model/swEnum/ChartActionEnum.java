package com.zalvoto.supplyWeb.model.swEnum;

import java.io.Serializable;

/**
 * How a line chart combines the values that fall in one interval: their sum, or the
 * number of them.
 */
public class ChartActionEnum implements Serializable {

  public static final ChartActionEnum SUMMATION = new ChartActionEnum(1L, "SUMMATION", "Summation");
  public static final ChartActionEnum COUNT_INSTANCES = new ChartActionEnum(2L, "COUNT_INSTANCES", "Count Instances");

  /** Every constant, in declaration order; the lookups search this list. */
  private static final ChartActionEnum[] LIST = {
      SUMMATION, COUNT_INSTANCES
  };

  private final long id;
  private final String shortNm;
  private final String descr;

  private ChartActionEnum(long id, String shortNm, String descr) {
    this.id = id;
    this.shortNm = shortNm;
    this.descr = descr;
  }

  public boolean equals(Object o) {
    return (o instanceof ChartActionEnum) && ((ChartActionEnum) o).id == id;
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
