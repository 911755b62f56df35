package com.zalvoto.supplyWeb.model.swEnum;

import java.io.Serializable;
import java.util.NoSuchElementException;

/**
 * Groupings of the premium freight and SMI charts. Each names the bean getter that keys a
 * series and the getter that labels it; the charts call them by reflection.
 */
public class ReportByEnum implements Serializable {

  public static final ReportByEnum FACILITY = new ReportByEnum(1L, "FACILITY", "Facility", "getEzFacilityId", "getFacilityNm");
  public static final ReportByEnum SHIP_TO = new ReportByEnum(2L, "SHIP_TO", "Ship To", "getEzShipToId", "getShipToNm");
  public static final ReportByEnum SUPPLIER = new ReportByEnum(3L, "SUPPLIER", "Supplier", "getEzBuyerSupplierId", "getBuyerSupplierNm");
  public static final ReportByEnum REASON = new ReportByEnum(4L, "REASON", "Reason", "getPfReasonId", "getReasonNm");
  public static final ReportByEnum CARRIER = new ReportByEnum(5L, "CARRIER", "Carrier", "getPfCarrierId", "getCarrierNm");
  public static final ReportByEnum EXPEDITOR = new ReportByEnum(6L, "EXPEDITOR", "Expeditor", "getLoginIdTx", "getUserNm");
  public static final ReportByEnum AUTHORIZED_BY = new ReportByEnum(7L, "AUTHORIZED_BY", "Authorized By", "getAuthorizedByTx", "getAuthorizedByTx");
  public static final ReportByEnum SMI = new ReportByEnum(8L, "SMI", "Transaction Type", "getTransactionType", "getTransactionType");

  /** Every constant, in declaration order; the lookups search this list. */
  private static final ReportByEnum[] LIST = {
      FACILITY, SHIP_TO, SUPPLIER, REASON,
      CARRIER, EXPEDITOR, AUTHORIZED_BY, SMI
  };

  private final long id;
  private final String shortNm;
  private final String descr;
  private final String seriesLabelIndexMethod;
  private final String seriesLabelMethod;

  private ReportByEnum(long id, String shortNm, String descr, String seriesLabelIndexMethod,
      String seriesLabelMethod) {
    this.id = id;
    this.shortNm = shortNm;
    this.descr = descr;
    this.seriesLabelIndexMethod = seriesLabelIndexMethod;
    this.seriesLabelMethod = seriesLabelMethod;
  }

  /**
   * Returns the constant whose id matches value.
   * @throws NoSuchElementException when no constant matches
   */
  public static ReportByEnum getReportByEnum(long value) {
    for (int i = 0; i < LIST.length; i++)
      if (LIST[i].id == value)
        return LIST[i];
    throw new NoSuchElementException("ReportByEnum not found with id=" + value);
  }

  public String getLongNm() {
    return descr;
  }

  /**
   * Name of the bean getter whose value tells the chart series apart.
   */
  public String getSeriesLabelIndexMethod() {
    return seriesLabelIndexMethod;
  }

  /**
   * Name of the bean getter that gives the label shown for a chart series.
   */
  public String getSeriesLabelMethod() {
    return seriesLabelMethod;
  }

  public boolean equals(Object o) {
    return (o instanceof ReportByEnum) && ((ReportByEnum) o).id == id;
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
