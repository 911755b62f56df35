package com.zalvoto.supplyWeb.model.swEnum;

import java.io.Serializable;
import java.util.Locale;
import java.util.NoSuchElementException;

/**
 * Status of a record (EZ_RECORD_STATUS): active or inactive.
 * The ids are the EZ_RECORD_STATUS_ID codes.
 */
public class RecordStatusEnum implements Serializable {

  public static final RecordStatusEnum ACTIVE = new RecordStatusEnum(1, "A", "Active");
  public static final RecordStatusEnum INACTIVE = new RecordStatusEnum(2, "I", "Inactive");

  /** Every constant, in declaration order; the lookups search this list. */
  private static final RecordStatusEnum[] LIST = {
      ACTIVE, INACTIVE
  };

  private final int id;
  private final String shortNm;
  private final String descr;

  private RecordStatusEnum(int id, String shortNm, String descr) {
    this.id = id;
    this.shortNm = shortNm;
    this.descr = descr;
  }

  /**
   * Returns the constant whose id matches value.
   * @throws NoSuchElementException when no constant matches
   */
  public static RecordStatusEnum getRecordStatusEnum(long value) {
    for (int i = 0; i < LIST.length; i++)
      if (LIST[i].id == value)
        return LIST[i];
    throw new NoSuchElementException("RecordStatusEnum not found with id=" + value);
  }

  public int getId() {
    return id;
  }

  public Long getLong() {
    return new Long(id);
  }

  public long longValue() {
    return id;
  }

  public String getDescr(Locale locale) {
    return descr;
  }

  public boolean equals(Object o) {
    return (o instanceof RecordStatusEnum) && ((RecordStatusEnum) o).id == id;
  }

  public int hashCode() {
    return id;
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
