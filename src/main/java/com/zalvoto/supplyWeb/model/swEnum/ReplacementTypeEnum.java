package com.zalvoto.supplyWeb.model.swEnum;

import java.io.Serializable;
import java.util.NoSuchElementException;

/**
 * How a new release replaces the demand already on file (EZ_REPLACEMENT_TYPE).
 * The ids are the EZ_REPLACEMENT_TYPE_ID codes: 1 to 3 the implicit types, whose release names
 * what it replaces by its replacement code (file type 1, 2 or 3, as the gateway's ReleaseProcessor
 * clears), 4 and 5 those whose release gives a purpose code (UnpublishedSchedulePresenter).
 */
public class ReplacementTypeEnum implements Serializable {

  public static final ReplacementTypeEnum IMPLICIT_BY_FACILITY = new ReplacementTypeEnum(1L, "IMPLICIT_BY_FACILITY", "Implicit by Facility");
  public static final ReplacementTypeEnum IMPLICIT_BY_DEMAND = new ReplacementTypeEnum(2L, "IMPLICIT_BY_DEMAND", "Implicit by Demand");
  public static final ReplacementTypeEnum IMPLICIT_BY_FACILITY_SUPPLIER = new ReplacementTypeEnum(3L, "IMPLICIT_BY_FACILITY_SUPPLIER", "Implicit by Facility and Supplier");
  public static final ReplacementTypeEnum EXPLICIT = new ReplacementTypeEnum(4L, "EXPLICIT", "Explicit");
  public static final ReplacementTypeEnum AUGMENT_SCHEDULE = new ReplacementTypeEnum(5L, "AUGMENT_SCHEDULE", "Augment Schedule");

  /** Every constant, in declaration order; the lookups search this list. */
  private static final ReplacementTypeEnum[] LIST = {
      IMPLICIT_BY_FACILITY, IMPLICIT_BY_DEMAND, IMPLICIT_BY_FACILITY_SUPPLIER, EXPLICIT,
      AUGMENT_SCHEDULE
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
