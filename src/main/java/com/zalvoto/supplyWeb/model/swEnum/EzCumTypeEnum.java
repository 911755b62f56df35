package com.zalvoto.supplyWeb.model.swEnum;

import java.io.Serializable;
import java.util.NoSuchElementException;

/**
 * How cum quantities of a release are read (EZ_CUM_TYPE): cum quantities turned into net
 * quantities, or net quantities turned into cums. The ids are the EZ_CUM_TYPE_ID codes.
 */
public class EzCumTypeEnum implements Serializable {

  public static final EzCumTypeEnum CUMTONET = new EzCumTypeEnum(1L, "CUMTONET", "Cum to Net");
  public static final EzCumTypeEnum NETTOCUM = new EzCumTypeEnum(2L, "NETTOCUM", "Net to Cum");

  /** Every constant, in declaration order; the lookups search this list. */
  private static final EzCumTypeEnum[] LIST = {
      CUMTONET, NETTOCUM
  };

  private final long id;
  private final String shortNm;
  private final String descr;

  private EzCumTypeEnum(long id, String shortNm, String descr) {
    this.id = id;
    this.shortNm = shortNm;
    this.descr = descr;
  }

  /**
   * Returns the constant whose id matches value.
   * @throws NoSuchElementException when no constant matches
   */
  public static EzCumTypeEnum getCumType(long value) {
    for (int i = 0; i < LIST.length; i++)
      if (LIST[i].id == value)
        return LIST[i];
    throw new NoSuchElementException("EzCumTypeEnum not found with id=" + value);
  }

  public long getId() {
    return id;
  }

  public boolean equals(Object o) {
    return (o instanceof EzCumTypeEnum) && ((EzCumTypeEnum) o).id == id;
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
