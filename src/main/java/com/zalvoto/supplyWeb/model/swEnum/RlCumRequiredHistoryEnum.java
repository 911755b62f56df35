package com.zalvoto.supplyWeb.model.swEnum;

import java.io.Serializable;
import java.util.Locale;
import java.util.NoSuchElementException;

/**
 * How a cum required history row came about (RL_CUM_REQUIRED_HISTORY.DATA_PUBLISH_METHOD):
 * "0" a published release, "1" a cum reset.
 */
public class RlCumRequiredHistoryEnum implements Serializable {

  public static final RlCumRequiredHistoryEnum PUBLISH_RELEASE = new RlCumRequiredHistoryEnum('0', "PUBLISH_RELEASE", "Publish Release");
  public static final RlCumRequiredHistoryEnum CUM_RESET = new RlCumRequiredHistoryEnum('1', "CUM_RESET", "Cum Reset");

  /** Every constant, in declaration order; the lookups search this list. */
  private static final RlCumRequiredHistoryEnum[] LIST = {
      PUBLISH_RELEASE, CUM_RESET
  };

  private final char id;
  private final String shortNm;
  private final String descr;

  private RlCumRequiredHistoryEnum(char id, String shortNm, String descr) {
    this.id = id;
    this.shortNm = shortNm;
    this.descr = descr;
  }

  /**
   * Returns the constant whose id matches value.
   * @throws NoSuchElementException when no constant matches
   */
  public static RlCumRequiredHistoryEnum getFulfillmentEnum(char value) {
    for (int i = 0; i < LIST.length; i++)
      if (LIST[i].id == value)
        return LIST[i];
    throw new NoSuchElementException("RlCumRequiredHistoryEnum not found with id=" + value);
  }

  public String getStringId() {
    return String.valueOf(id);
  }

  public String getDescr(Locale locale) {
    return descr;
  }

  public boolean equals(Object o) {
    return (o instanceof RlCumRequiredHistoryEnum) && ((RlCumRequiredHistoryEnum) o).id == id;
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
