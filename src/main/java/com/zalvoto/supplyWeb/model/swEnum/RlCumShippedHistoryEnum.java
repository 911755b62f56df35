package com.zalvoto.supplyWeb.model.swEnum;

import java.io.Serializable;

/**
 * How a cum shipped history row came about (RL_CUM_SHIPPED_HISTORY.DATA_PUBLISH_METHOD):
 * "0" an ASN created, "1" an ASN cancelled, "2" an adjustment, "3" the initial cum at start-up.
 */
public class RlCumShippedHistoryEnum implements Serializable {

  public static final RlCumShippedHistoryEnum CREATE_ASN = new RlCumShippedHistoryEnum('0', "CREATE_ASN", "Creation");
  public static final RlCumShippedHistoryEnum CANCEL_ASN = new RlCumShippedHistoryEnum('1', "CANCEL_ASN", "Cancellation");
  public static final RlCumShippedHistoryEnum SHIP_ADJUSTMENT = new RlCumShippedHistoryEnum('2', "SHIP_ADJUSTMENT", "Adjustment");
  public static final RlCumShippedHistoryEnum STARTUP_INITIAL = new RlCumShippedHistoryEnum('3', "STARTUP_INITIAL", "Start-up Initial");

  /** Every constant, in declaration order; the lookups search this list. */
  private static final RlCumShippedHistoryEnum[] LIST = {
      CREATE_ASN, CANCEL_ASN, SHIP_ADJUSTMENT, STARTUP_INITIAL
  };

  private final char id;
  private final String shortNm;
  private final String descr;

  private RlCumShippedHistoryEnum(char id, String shortNm, String descr) {
    this.id = id;
    this.shortNm = shortNm;
    this.descr = descr;
  }

  public char getId() {
    return id;
  }

  public String getStringId() {
    return String.valueOf(id);
  }

  public boolean equals(Object o) {
    return (o instanceof RlCumShippedHistoryEnum) && ((RlCumShippedHistoryEnum) o).id == id;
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
