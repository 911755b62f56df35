package com.zalvoto.supplyWeb.model.swEnum;

import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.TcdHolder;

import java.io.Serializable;
import java.util.Locale;
import java.util.NoSuchElementException;

/**
 * Time buckets of a release requirement (RL_REQUIREMENT_FREQUENCY). The ids are the
 * RL_REQUIREMENT_FREQUENCY_ID codes; the short name is the one-letter code of the inbound
 * documents and tcd the translation of the frequency name. ALL (0) is the filter value that
 * selects every frequency.
 */
public class RequirementFrequencyEnum implements Serializable {

  public static final RequirementFrequencyEnum ALL = new RequirementFrequencyEnum(0L, "A", "All", 10010L);
  public static final RequirementFrequencyEnum DAILY = new RequirementFrequencyEnum(10001L, "D", "Daily", 10011L);
  public static final RequirementFrequencyEnum WEEKLY = new RequirementFrequencyEnum(10002L, "W", "Weekly", 10012L);
  public static final RequirementFrequencyEnum MONTHLY = new RequirementFrequencyEnum(10003L, "M", "Monthly", 10013L);
  public static final RequirementFrequencyEnum FLEXIBLE = new RequirementFrequencyEnum(10004L, "F", "Flexible", 10014L);
  public static final RequirementFrequencyEnum JIT = new RequirementFrequencyEnum(10005L, "J", "Just In Time", 10015L);

  /** Every constant, in declaration order; the lookups search this list. */
  private static final RequirementFrequencyEnum[] LIST = {
      ALL, DAILY, WEEKLY, MONTHLY,
      FLEXIBLE, JIT
  };

  private final long id;
  private final String shortNm;
  private final String descr;
  private final long tcd;

  private RequirementFrequencyEnum(long id, String shortNm, String descr, long tcd) {
    this.id = id;
    this.shortNm = shortNm;
    this.descr = descr;
    this.tcd = tcd;
  }

  /**
   * Returns the constant whose id matches value.
   * @throws NoSuchElementException when no constant matches
   */
  public static RequirementFrequencyEnum getRequirementFrequencyEnum(long value) {
    for (int i = 0; i < LIST.length; i++)
      if (LIST[i].id == value)
        return LIST[i];
    throw new NoSuchElementException("RequirementFrequencyEnum not found with id=" + value);
  }

  /**
   * Returns the constant whose short name (ignoring case) matches value.
   * @throws SupplyWebMessageException (message 1011) when no constant matches
   */
  public static RequirementFrequencyEnum getRequirementFrequencyEnum(String value) throws SupplyWebMessageException {
    if (value != null)
      for (int i = 0; i < LIST.length; i++)
        if (LIST[i].shortNm.equalsIgnoreCase(value))
          return LIST[i];
    throw new SupplyWebMessageException(1011, String.valueOf(value));
  }

  public long getId() {
    return id;
  }

  public Long getLong() {
    return new Long(id);
  }

  public String getShortNm() {
    return shortNm;
  }

  public long getTcd() {
    return tcd;
  }

  public String getDescr(Locale locale) {
    return (locale == null) ? TcdHolder.getText(tcd) : TcdHolder.getText(tcd, locale);
  }

  public boolean equals(Object o) {
    return (o instanceof RequirementFrequencyEnum) && ((RequirementFrequencyEnum) o).id == id;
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
