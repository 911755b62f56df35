/*
 * Fixed set of EDI message types, each carrying its numeric id, the short code that toString
 * returns and a longer description. The private constructor allows no other instances, and
 * equality, hashing and deserialization all work through the id.
 */
package com.zalvoto.supplyWeb.model.swEnum;

import java.io.Serializable;
import java.util.Locale;

/**
 * EDI message types (ED_MESSAGE_TYPE). The ids are the ED_MESSAGE_TYPE_ID codes: the
 * outbound transform picks 10000 (830), 10002 (850), 10004 (861), 10005 (862), 10006 (864),
 * 10007 (DELFOR), 10008 (DELJIT), 10010 (GENRAL), 10012 (ORDERS), 10013 (RECADV),
 * 10019 (VDA 4905) and 10020 (VDA 4915).
 */
public class EdMessageTypeEnum implements Serializable {

  /**
   * Ids rise in declaration order but skip some values (10001, 10003, 10009, 10014), so an id
   * cannot be derived from a constant's position in LIST. Each id must stay unique because equals
   * compares ids only.
   */
  public static final EdMessageTypeEnum X12_830 = new EdMessageTypeEnum(10000L, "830", "X12 830 Planning Schedule");
  public static final EdMessageTypeEnum X12_850 = new EdMessageTypeEnum(10002L, "850", "X12 850 Purchase Order");
  public static final EdMessageTypeEnum X12_861 = new EdMessageTypeEnum(10004L, "861", "X12 861 Receiving Advice");
  public static final EdMessageTypeEnum X12_862 = new EdMessageTypeEnum(10005L, "862", "X12 862 Shipping Schedule");
  public static final EdMessageTypeEnum X12_864 = new EdMessageTypeEnum(10006L, "864", "X12 864 Text Message");
  public static final EdMessageTypeEnum DELFOR = new EdMessageTypeEnum(10007L, "DELFOR", "EDIFACT DELFOR Delivery Schedule");
  public static final EdMessageTypeEnum DELJIT = new EdMessageTypeEnum(10008L, "DELJIT", "EDIFACT DELJIT Delivery Just In Time");
  public static final EdMessageTypeEnum GENRAL = new EdMessageTypeEnum(10010L, "GENRAL", "EDIFACT GENRAL General Message");
  public static final EdMessageTypeEnum UNSPECIFIED = new EdMessageTypeEnum(10011L, "UNSPECIFIED", "Unspecified");
  public static final EdMessageTypeEnum ORDERS = new EdMessageTypeEnum(10012L, "ORDERS", "EDIFACT ORDERS Purchase Order");
  public static final EdMessageTypeEnum RECADV = new EdMessageTypeEnum(10013L, "RECADV", "EDIFACT RECADV Receiving Advice");
  public static final EdMessageTypeEnum X12_997 = new EdMessageTypeEnum(10015L, "997", "X12 997 Functional Acknowledgment");
  public static final EdMessageTypeEnum CONTRL = new EdMessageTypeEnum(10016L, "CONTRL", "EDIFACT CONTRL Syntax and Service Report");
  public static final EdMessageTypeEnum X12_824 = new EdMessageTypeEnum(10017L, "824", "X12 824 Application Advice");
  public static final EdMessageTypeEnum APERAK = new EdMessageTypeEnum(10018L, "APERAK", "EDIFACT APERAK Application Error and Acknowledgement");
  /**
   * The VDA types use bare numbers as short codes, so toString gives 4905 or 4915 with no prefix,
   * just as the X12 types give 830 and so on.
   */
  public static final EdMessageTypeEnum VDA4905 = new EdMessageTypeEnum(10019L, "4905", "VDA 4905 Delivery Schedule");
  public static final EdMessageTypeEnum VDA4915 = new EdMessageTypeEnum(10020L, "4915", "VDA 4915 Detailed Call-off");

  /** Every constant, in declaration order; the lookups search this list. */
  private static final EdMessageTypeEnum[] LIST = {
      X12_830, X12_850, X12_861, X12_862,
      X12_864, DELFOR, DELJIT, GENRAL,
      UNSPECIFIED, ORDERS, RECADV, X12_997,
      CONTRL, X12_824, APERAK, VDA4905,
      VDA4915
  };

  private final long id;
  private final String shortNm;
  private final String descr;

  private EdMessageTypeEnum(long id, String shortNm, String descr) {
    this.id = id;
    this.shortNm = shortNm;
    this.descr = descr;
  }

  public long getId() {
    return id;
  }

  /**
   * Two instances with the same id are equal even if their names differ; this is what lets
   * readResolve match a deserialized copy to its constant.
   */
  public boolean equals(Object o) {
    return (o instanceof EdMessageTypeEnum) && ((EdMessageTypeEnum) o).id == id;
  }

  /**
   * Folds the upper 32 bits of the id into the lower ones, the same result Long.hashCode gives;
   * for id 10000 the upper bits are zero, so the hash is 10000.
   */
  public int hashCode() {
    return (int) (id ^ (id >>> 32));
  }

  public String toString() {
    return shortNm;
  }

  /** Keeps a deserialized constant identical to the one declared here. */
  private Object readResolve() {
    // A linear scan over the 17 constants; an id matching none returns the deserialized object
    // itself, which then equals no declared constant.
    for (int i = 0; i < LIST.length; i++)
      if (LIST[i].equals(this))
        return LIST[i];
    return this;
  }
}
