package com.zalvoto.supplyWeb.model.swEnum;

import java.io.Serializable;
import java.util.NoSuchElementException;

/**
 * How shipments are matched against demand (EZ_BUYER_CHARS.FULFILLMENT_STRATEGY_CD). The id
 * is the one-character code stored in that column; "2" is the in-transit and open shipments
 * strategy.
 */
public class FulfillmentStrategyEnum implements Serializable {

  public static final FulfillmentStrategyEnum NONE = new FulfillmentStrategyEnum('0', "NONE", "None");
  public static final FulfillmentStrategyEnum OPEN_SHIPMENTS = new FulfillmentStrategyEnum('1', "OPEN_SHIPMENTS", "Open Shipments");
  public static final FulfillmentStrategyEnum IN_TRANSIT_AND_OPEN_SHIPMENTS = new FulfillmentStrategyEnum('2', "IN_TRANSIT_AND_OPEN_SHIPMENTS", "In Transit and Open Shipments");
  public static final FulfillmentStrategyEnum CLASSIC_REQUIREMENT_DATE = new FulfillmentStrategyEnum('3', "CLASSIC_REQUIREMENT_DATE", "Classic by Requirement Date");
  public static final FulfillmentStrategyEnum CLASSIC_PULL_SIGNAL = new FulfillmentStrategyEnum('4', "CLASSIC_PULL_SIGNAL", "Classic by Pull Signal");
  public static final FulfillmentStrategyEnum CUM_STRATEGY = new FulfillmentStrategyEnum('5', "CUM_STRATEGY", "Cum Strategy");

  /** Every constant, in declaration order; the lookups search this list. */
  private static final FulfillmentStrategyEnum[] LIST = {
      NONE, OPEN_SHIPMENTS, IN_TRANSIT_AND_OPEN_SHIPMENTS, CLASSIC_REQUIREMENT_DATE,
      CLASSIC_PULL_SIGNAL, CUM_STRATEGY
  };

  private final char id;
  private final String shortNm;
  private final String descr;

  private FulfillmentStrategyEnum(char id, String shortNm, String descr) {
    this.id = id;
    this.shortNm = shortNm;
    this.descr = descr;
  }

  /**
   * Returns the constant whose id matches value.
   * @throws NoSuchElementException when no constant matches
   */
  public static FulfillmentStrategyEnum getFulfillmentEnum(char value) {
    for (int i = 0; i < LIST.length; i++)
      if (LIST[i].id == value)
        return LIST[i];
    throw new NoSuchElementException("FulfillmentStrategyEnum not found with id=" + value);
  }

  public char getId() {
    return id;
  }

  public String getStringId() {
    return String.valueOf(id);
  }

  public boolean equals(Object o) {
    return (o instanceof FulfillmentStrategyEnum) && ((FulfillmentStrategyEnum) o).id == id;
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
