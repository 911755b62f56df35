package com.zalvoto.supplyWeb.model.swEnum;

import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.TcdHolder;

import java.io.Serializable;
import java.util.Locale;
import java.util.NoSuchElementException;

/**
 * Kinds of release requirement (RL_REQUIREMENT_TYPE). The ids are the
 * RL_REQUIREMENT_TYPE_ID codes (firm requirements are 10001); the short name is the one-letter code
 * of the inbound documents and tcd the translation of the type name. ALL (0) is the filter value
 * that selects every type.
 */
public class RequirementTypeEnum implements Serializable {

  public static final RequirementTypeEnum ALL = new RequirementTypeEnum(0L, "A", "All", 10000L);
  public static final RequirementTypeEnum FIRM = new RequirementTypeEnum(10001L, "F", "Firm", 10001L);
  public static final RequirementTypeEnum PLAN = new RequirementTypeEnum(10002L, "P", "Plan", 10002L);

  /** Every constant, in declaration order; the lookups search this list. */
  private static final RequirementTypeEnum[] LIST = {
      ALL, FIRM, PLAN
  };

  private final long id;
  private final String shortNm;
  private final String descr;
  private final long tcd;

  private RequirementTypeEnum(long id, String shortNm, String descr, long tcd) {
    this.id = id;
    this.shortNm = shortNm;
    this.descr = descr;
    this.tcd = tcd;
  }

  /**
   * Returns the constant whose id matches value.
   * @throws NoSuchElementException when no constant matches
   */
  public static RequirementTypeEnum getRequirementTypeEnum(long value) {
    for (int i = 0; i < LIST.length; i++)
      if (LIST[i].id == value)
        return LIST[i];
    throw new NoSuchElementException("RequirementTypeEnum not found with id=" + value);
  }

  /**
   * Returns the constant whose one-letter short name matches value.
   * @throws SupplyWebMessageException (message 1011) when no constant matches
   */
  public static RequirementTypeEnum getRequirementTypeEnumUsingSN(char value) throws SupplyWebMessageException {
    for (int i = 0; i < LIST.length; i++)
      if (LIST[i].shortNm.charAt(0) == value)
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
    return (o instanceof RequirementTypeEnum) && ((RequirementTypeEnum) o).id == id;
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
