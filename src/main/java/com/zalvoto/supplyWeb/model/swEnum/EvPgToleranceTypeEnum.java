package com.zalvoto.supplyWeb.model.swEnum;

import java.io.Serializable;
import java.util.Locale;

/**
 * Units of a product group tolerance (EV_PG_TOLERANCE_TYPE): the code names the
 * day-based one.
 */
public class EvPgToleranceTypeEnum implements Serializable {

  public static final EvPgToleranceTypeEnum DAY = new EvPgToleranceTypeEnum(1L, "D", "Days");

  /** Every constant, in declaration order; the lookups search this list. */
  private static final EvPgToleranceTypeEnum[] LIST = {
      DAY
  };

  private final long id;
  private final String shortNm;
  private final String descr;

  private EvPgToleranceTypeEnum(long id, String shortNm, String descr) {
    this.id = id;
    this.shortNm = shortNm;
    this.descr = descr;
  }

  public long getId() {
    return id;
  }

  public Long getLong() {
    return new Long(id);
  }

  public boolean equals(Object o) {
    return (o instanceof EvPgToleranceTypeEnum) && ((EvPgToleranceTypeEnum) o).id == id;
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
