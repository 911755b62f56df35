package com.zalvoto.supplyWeb.model.swEnum;

import java.io.Serializable;
import java.util.NoSuchElementException;

/**
 * Date format groups (EZ_DATE_FMT_GROUP). Group 1 is the default a user starts with.
 */
public class EzDateFmtGroupEnum implements Serializable {

  public static final EzDateFmtGroupEnum DATE_FMT_GROUP_ONE = new EzDateFmtGroupEnum(1L, "DATE_FMT_GROUP_ONE", "Default date format group");

  /** Every constant, in declaration order; the lookups search this list. */
  private static final EzDateFmtGroupEnum[] LIST = {
      DATE_FMT_GROUP_ONE
  };

  private final long id;
  private final String shortNm;
  private final String descr;

  private EzDateFmtGroupEnum(long id, String shortNm, String descr) {
    this.id = id;
    this.shortNm = shortNm;
    this.descr = descr;
  }

  /**
   * Returns the constant whose id matches value.
   * @throws NoSuchElementException when no constant matches
   */
  public static EzDateFmtGroupEnum getEzDateFmtGroupEnum(long value) {
    for (int i = 0; i < LIST.length; i++)
      if (LIST[i].id == value)
        return LIST[i];
    throw new NoSuchElementException("EzDateFmtGroupEnum not found with id=" + value);
  }

  public long getId() {
    return id;
  }

  public boolean equals(Object o) {
    return (o instanceof EzDateFmtGroupEnum) && ((EzDateFmtGroupEnum) o).id == id;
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
