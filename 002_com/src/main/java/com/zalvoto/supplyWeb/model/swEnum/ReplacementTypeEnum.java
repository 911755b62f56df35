package com.zalvoto.supplyWeb.model.swEnum;

import java.io.Serializable;
import java.util.NoSuchElementException;

/**
 * How a new release replaces the demand already on file (EZ_REPLACEMENT_TYPE).
 * The ids are the EZ_REPLACEMENT_TYPE_ID codes.
 */
public class ReplacementTypeEnum implements Serializable {

  public static final ReplacementTypeEnum EXPLICIT = new ReplacementTypeEnum(1L, "EXPLICIT", "Explicit");
  public static final ReplacementTypeEnum AUGMENT_SCHEDULE = new ReplacementTypeEnum(2L, "AUGMENT_SCHEDULE", "Augment Schedule");
  public static final ReplacementTypeEnum IMPLICIT_BY_DEMAND = new ReplacementTypeEnum(3L, "IMPLICIT_BY_DEMAND", "Implicit by Demand");
  public static final ReplacementTypeEnum IMPLICIT_BY_FACILITY = new ReplacementTypeEnum(4L, "IMPLICIT_BY_FACILITY", "Implicit by Facility");
  public static final ReplacementTypeEnum IMPLICIT_BY_FACILITY_SUPPLIER = new ReplacementTypeEnum(5L, "IMPLICIT_BY_FACILITY_SUPPLIER", "Implicit by Facility and Supplier");

  /** Every constant, in declaration order; the lookups search this list. */
  private static final ReplacementTypeEnum[] LIST = {
      EXPLICIT, AUGMENT_SCHEDULE, IMPLICIT_BY_DEMAND, IMPLICIT_BY_FACILITY,
      IMPLICIT_BY_FACILITY_SUPPLIER
  };

  private final long id;
  private final String shortNm;
  private final String descr;

  private ReplacementTypeEnum(long id, String shortNm, String descr) {
    this.id = id;
    this.shortNm = shortNm;
    this.descr = descr;
  }

  /**
   * Returns the constant whose id matches value.
   * @throws NoSuchElementException when no constant matches
   */
  public static ReplacementTypeEnum getReplacementTypeEnum(long value) {
    for (int i = 0; i < LIST.length; i++)
      if (LIST[i].id == value)
        return LIST[i];
    throw new NoSuchElementException("ReplacementTypeEnum not found with id=" + value);
  }

  public long getId() {
    return id;
  }

  public boolean equals(Object o) {
    return (o instanceof ReplacementTypeEnum) && ((ReplacementTypeEnum) o).id == id;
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
