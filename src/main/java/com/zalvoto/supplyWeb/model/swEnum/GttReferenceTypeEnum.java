package com.zalvoto.supplyWeb.model.swEnum;

import java.io.Serializable;

/**
 * Reference number qualifiers a shipment tracking status may carry: bill of lading, carrier
 * (PRO) number, shipper id, purchase order and booking number.
 */
public class GttReferenceTypeEnum implements Serializable {

  public static final GttReferenceTypeEnum BILL_OF_LADING = new GttReferenceTypeEnum(1L, "BM", "Bill of Lading");
  public static final GttReferenceTypeEnum CARRIER_REFERENCE = new GttReferenceTypeEnum(2L, "CN", "Carrier Reference (PRO) Number");
  public static final GttReferenceTypeEnum SHIPPER_ID = new GttReferenceTypeEnum(3L, "SI", "Shipper Identification");
  public static final GttReferenceTypeEnum PURCHASE_ORDER = new GttReferenceTypeEnum(4L, "PO", "Purchase Order");
  public static final GttReferenceTypeEnum BOOKING_NUMBER = new GttReferenceTypeEnum(5L, "BN", "Booking Number");

  /** Every constant, in declaration order; the lookups search this list. */
  private static final GttReferenceTypeEnum[] LIST = {
      BILL_OF_LADING, CARRIER_REFERENCE, SHIPPER_ID, PURCHASE_ORDER,
      BOOKING_NUMBER
  };

  private final long id;
  private final String shortNm;
  private final String descr;

  private GttReferenceTypeEnum(long id, String shortNm, String descr) {
    this.id = id;
    this.shortNm = shortNm;
    this.descr = descr;
  }

  /**
   * Returns the reference type with the given qualifier, ignoring case, or null when the
   * qualifier is not one of them.
   */
  public static GttReferenceTypeEnum findGttReferenceTypeEnumBySn(String sn) {
    if (sn != null)
      for (int i = 0; i < LIST.length; i++)
        if (LIST[i].shortNm.equalsIgnoreCase(sn.trim()))
          return LIST[i];
    return null;
  }

  public String getGttReferenceTypeSn() {
    return shortNm;
  }

  public boolean equals(Object o) {
    return (o instanceof GttReferenceTypeEnum) && ((GttReferenceTypeEnum) o).id == id;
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
