package com.zalvoto.supplyWeb.model.swEnum;

import java.io.Serializable;
import java.util.NoSuchElementException;

/**
 * Which cum field a release carries (EZ_CUM_FIELD_TYPE): the cum received or the cum
 * required prior, for material releases (M) and shipping schedules (S). The ids are the
 * EZ_CUM_FIELD_TYPE_ID codes.
 */
public class EzCumFieldTypeEnum implements Serializable {

  public static final EzCumFieldTypeEnum CUMRECV_M = new EzCumFieldTypeEnum(1L, "CUMRECV_M", "Cum Received (Material Release)");
  public static final EzCumFieldTypeEnum CUMREQPRIOR = new EzCumFieldTypeEnum(2L, "CUMREQPRIOR", "Cum Required Prior (Material Release)");
  public static final EzCumFieldTypeEnum CUMRECV_S = new EzCumFieldTypeEnum(3L, "CUMRECV_S", "Cum Received (Shipping Schedule)");
  public static final EzCumFieldTypeEnum CUMREQPRIOR_S = new EzCumFieldTypeEnum(4L, "CUMREQPRIOR_S", "Cum Required Prior (Shipping Schedule)");

  /** Every constant, in declaration order; the lookups search this list. */
  private static final EzCumFieldTypeEnum[] LIST = {
      CUMRECV_M, CUMREQPRIOR, CUMRECV_S, CUMREQPRIOR_S
  };

  private final long id;
  private final String shortNm;
  private final String descr;

  private EzCumFieldTypeEnum(long id, String shortNm, String descr) {
    this.id = id;
    this.shortNm = shortNm;
    this.descr = descr;
  }

  /**
   * Returns the constant whose id matches value.
   * @throws NoSuchElementException when no constant matches
   */
  public static EzCumFieldTypeEnum getEzCumFieldType(long value) {
    for (int i = 0; i < LIST.length; i++)
      if (LIST[i].id == value)
        return LIST[i];
    throw new NoSuchElementException("EzCumFieldTypeEnum not found with id=" + value);
  }

  public long getId() {
    return id;
  }

  public boolean equals(Object o) {
    return (o instanceof EzCumFieldTypeEnum) && ((EzCumFieldTypeEnum) o).id == id;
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
