package com.zalvoto.supplyWeb.model.swEnum;

import java.io.Serializable;
import java.util.Locale;

/**
 * Kinds of purchase order (PO_TYPE): discrete (1), blanket (2) and proposed (3).
 */
public class PoTypeEnum implements Serializable {

  public static final PoTypeEnum DISCRETE = new PoTypeEnum(1L, "D", "Discrete");
  public static final PoTypeEnum BLANKET = new PoTypeEnum(2L, "B", "Blanket");
  public static final PoTypeEnum PROPOSED = new PoTypeEnum(3L, "P", "Proposed");

  /** Every constant, in declaration order; the lookups search this list. */
  private static final PoTypeEnum[] LIST = {
      DISCRETE, BLANKET, PROPOSED
  };

  private final long id;
  private final String shortNm;
  private final String descr;

  private PoTypeEnum(long id, String shortNm, String descr) {
    this.id = id;
    this.shortNm = shortNm;
    this.descr = descr;
  }

  public long getId() {
    return id;
  }

  public boolean equals(Object o) {
    return (o instanceof PoTypeEnum) && ((PoTypeEnum) o).id == id;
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
