/*
 * Fixed set of ten event console categories, each with a numeric id, a short code and a
 * description. Identity rests on the id, which equals, hashCode and readResolve all use.
 */
package com.zalvoto.supplyWeb.model.swEnum;

import java.io.Serializable;
import java.util.Locale;

/**
 * Categories of the event management console (EV_EMC_CAT).
 * The ids are the EV_EMC_CAT_ID codes.
 */
public class EmcCatEnum implements Serializable {

  /**
   * Short codes such as REL or SHP are what toString returns; they are distinct from the ids 1 to
   * 10 given through getEmcCatId.
   */
  public static final EmcCatEnum RELEASES = new EmcCatEnum(1L, "REL", "Releases");
  public static final EmcCatEnum SHIPMENTS = new EmcCatEnum(2L, "SHP", "Shipments");
  public static final EmcCatEnum RECEIPTS = new EmcCatEnum(3L, "RCV", "Receipts");
  public static final EmcCatEnum SUPPLIERS = new EmcCatEnum(4L, "SUP", "Suppliers");
  public static final EmcCatEnum POS = new EmcCatEnum(5L, "PO", "Purchase Orders");
  public static final EmcCatEnum MESSAGES = new EmcCatEnum(6L, "MSG", "Messages");
  public static final EmcCatEnum PRREPORT = new EmcCatEnum(7L, "PR", "Problem Reports");
  public static final EmcCatEnum BILLING = new EmcCatEnum(8L, "BIL", "Billing");
  public static final EmcCatEnum OP = new EmcCatEnum(9L, "OP", "Outside Processing");
  public static final EmcCatEnum PPO = new EmcCatEnum(10L, "PPO", "Proposed Purchase Orders");

  /** Every constant, in declaration order; the lookups search this list. */
  private static final EmcCatEnum[] LIST = {
      RELEASES, SHIPMENTS, RECEIPTS, SUPPLIERS,
      POS, MESSAGES, PRREPORT, BILLING,
      OP, PPO
  };

  private final long id;
  private final String shortNm;
  private final String descr;

  private EmcCatEnum(long id, String shortNm, String descr) {
    this.id = id;
    this.shortNm = shortNm;
    this.descr = descr;
  }

  public long getEmcCatId() {
    return id;
  }

  /**
   * Compares ids only, so each id must stay unique among the constants or two categories would
   * count as one in maps and sets.
   */
  public boolean equals(Object o) {
    return (o instanceof EmcCatEnum) && ((EmcCatEnum) o).id == id;
  }

  public int hashCode() {
    return (int) (id ^ (id >>> 32));
  }

  public String toString() {
    return shortNm;
  }

  /** Keeps a deserialized constant identical to the one declared here. */
  private Object readResolve() {
    // Returns the declared constant with the same id, so == comparisons keep working after
    // deserialization; an unknown id leaves the copy as read.
    for (int i = 0; i < LIST.length; i++)
      if (LIST[i].equals(this))
        return LIST[i];
    return this;
  }
}
