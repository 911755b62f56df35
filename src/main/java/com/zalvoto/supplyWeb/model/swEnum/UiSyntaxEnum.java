/*
 * Typesafe constants naming the page layouts, built only through the private constructor. Every
 * constant carries the same text as both short and long name, so toString and getLongNm return the
 * same string. Equality and hashing go by id, and readResolve restores the declared instance after
 * deserialization so callers can compare with ==.
 */
package com.zalvoto.supplyWeb.model.swEnum;

import java.io.Serializable;

/**
 * Named page layouts (UI_SYNTAX). The long name is the syntax name that selects the
 * stylesheet: it becomes the key "ui.xsl.html.<name>" or "ui.xsl.pdf.<name>" and is passed as
 * "syntaxNm" to the builders.
 */
public class UiSyntaxEnum implements Serializable {

  /**
   * Ids run 1 to 32 in declaration order, which is also alphabetical by name; LIST repeats that
   * order, so a new constant must be added in both places or readResolve will not find it.
   */
  public static final UiSyntaxEnum ASN = new UiSyntaxEnum(1L, "ASN", "ASN");
  public static final UiSyntaxEnum BIL_SELF_BILL = new UiSyntaxEnum(2L, "BIL_SELF_BILL", "BIL_SELF_BILL");
  public static final UiSyntaxEnum BIL_SELF_BILL_LIST = new UiSyntaxEnum(3L, "BIL_SELF_BILL_LIST", "BIL_SELF_BILL_LIST");
  public static final UiSyntaxEnum DMN_VIEW_SUMMARY = new UiSyntaxEnum(4L, "DMN_VIEW_SUMMARY", "DMN_VIEW_SUMMARY");
  public static final UiSyntaxEnum DPO_SUMMARY_VIEW = new UiSyntaxEnum(5L, "DPO_SUMMARY_VIEW", "DPO_SUMMARY_VIEW");
  public static final UiSyntaxEnum DPR_VIEW = new UiSyntaxEnum(6L, "DPR_VIEW", "DPR_VIEW");
  public static final UiSyntaxEnum DPR_VIEW_LIST = new UiSyntaxEnum(7L, "DPR_VIEW_LIST", "DPR_VIEW_LIST");
  public static final UiSyntaxEnum DPR_VIEW_SUMMARY = new UiSyntaxEnum(8L, "DPR_VIEW_SUMMARY", "DPR_VIEW_SUMMARY");
  public static final UiSyntaxEnum PPAP_VIEW = new UiSyntaxEnum(9L, "PPAP_VIEW", "PPAP_VIEW");
  public static final UiSyntaxEnum PPAP_VIEW_LIST = new UiSyntaxEnum(10L, "PPAP_VIEW_LIST", "PPAP_VIEW_LIST");
  public static final UiSyntaxEnum RCMGMTDTL = new UiSyntaxEnum(11L, "RCMGMTDTL", "RCMGMTDTL");
  public static final UiSyntaxEnum RCMGMTSUM = new UiSyntaxEnum(12L, "RCMGMTSUM", "RCMGMTSUM");
  public static final UiSyntaxEnum RECEIPT_RECONCILIATION = new UiSyntaxEnum(13L, "RECEIPT_RECONCILIATION", "RECEIPT_RECONCILIATION");
  public static final UiSyntaxEnum SMI_CALC1_DETAIL = new UiSyntaxEnum(14L, "SMI_CALC1_DETAIL", "SMI_CALC1_DETAIL");
  public static final UiSyntaxEnum SMI_CALC2_DETAIL = new UiSyntaxEnum(15L, "SMI_CALC2_DETAIL", "SMI_CALC2_DETAIL");
  public static final UiSyntaxEnum SMI_CONSOLE_CSV = new UiSyntaxEnum(16L, "SMI_CONSOLE_CSV", "SMI_CONSOLE_CSV");
  public static final UiSyntaxEnum SMI_CONSOLE_VIEW = new UiSyntaxEnum(17L, "SMI_CONSOLE_VIEW", "SMI_CONSOLE_VIEW");
  public static final UiSyntaxEnum SMI_CONSOLE_XLS = new UiSyntaxEnum(18L, "SMI_CONSOLE_XLS", "SMI_CONSOLE_XLS");
  public static final UiSyntaxEnum SMI_CONSOLE_XML = new UiSyntaxEnum(19L, "SMI_CONSOLE_XML", "SMI_CONSOLE_XML");
  public static final UiSyntaxEnum SMI_HISTORY_CSV = new UiSyntaxEnum(20L, "SMI_HISTORY_CSV", "SMI_HISTORY_CSV");
  public static final UiSyntaxEnum SMI_HISTORY_XLS = new UiSyntaxEnum(21L, "SMI_HISTORY_XLS", "SMI_HISTORY_XLS");
  public static final UiSyntaxEnum SMI_HISTORY_XML = new UiSyntaxEnum(22L, "SMI_HISTORY_XML", "SMI_HISTORY_XML");
  public static final UiSyntaxEnum SMI_INTRANSIT_DATA = new UiSyntaxEnum(23L, "SMI_INTRANSIT_DATA", "SMI_INTRANSIT_DATA");
  public static final UiSyntaxEnum SMI_PART_HIST_CUST = new UiSyntaxEnum(24L, "SMI_PART_HIST_CUST", "SMI_PART_HIST_CUST");
  public static final UiSyntaxEnum SMI_PART_SUMMARY = new UiSyntaxEnum(25L, "SMI_PART_SUMMARY", "SMI_PART_SUMMARY");
  public static final UiSyntaxEnum SMI_PART_USAGE = new UiSyntaxEnum(26L, "SMI_PART_USAGE", "SMI_PART_USAGE");
  public static final UiSyntaxEnum SMI_SUMMARY_CSV = new UiSyntaxEnum(27L, "SMI_SUMMARY_CSV", "SMI_SUMMARY_CSV");
  public static final UiSyntaxEnum SMI_SUMMARY_XLS = new UiSyntaxEnum(28L, "SMI_SUMMARY_XLS", "SMI_SUMMARY_XLS");
  public static final UiSyntaxEnum SMI_SUMMARY_XML = new UiSyntaxEnum(29L, "SMI_SUMMARY_XML", "SMI_SUMMARY_XML");
  public static final UiSyntaxEnum SMI_USAGE_CSV = new UiSyntaxEnum(30L, "SMI_USAGE_CSV", "SMI_USAGE_CSV");
  public static final UiSyntaxEnum SMI_USAGE_XLS = new UiSyntaxEnum(31L, "SMI_USAGE_XLS", "SMI_USAGE_XLS");
  public static final UiSyntaxEnum SMI_USAGE_XML = new UiSyntaxEnum(32L, "SMI_USAGE_XML", "SMI_USAGE_XML");

  /** Every constant, in declaration order; the lookups search this list. */
  private static final UiSyntaxEnum[] LIST = {
      ASN, BIL_SELF_BILL, BIL_SELF_BILL_LIST, DMN_VIEW_SUMMARY,
      DPO_SUMMARY_VIEW, DPR_VIEW, DPR_VIEW_LIST, DPR_VIEW_SUMMARY,
      PPAP_VIEW, PPAP_VIEW_LIST, RCMGMTDTL, RCMGMTSUM,
      RECEIPT_RECONCILIATION, SMI_CALC1_DETAIL, SMI_CALC2_DETAIL, SMI_CONSOLE_CSV,
      SMI_CONSOLE_VIEW, SMI_CONSOLE_XLS, SMI_CONSOLE_XML, SMI_HISTORY_CSV,
      SMI_HISTORY_XLS, SMI_HISTORY_XML, SMI_INTRANSIT_DATA, SMI_PART_HIST_CUST,
      SMI_PART_SUMMARY, SMI_PART_USAGE, SMI_SUMMARY_CSV, SMI_SUMMARY_XLS,
      SMI_SUMMARY_XML, SMI_USAGE_CSV, SMI_USAGE_XLS, SMI_USAGE_XML
  };

  /**
   * The only field equals and hashCode use; the two name fields play no part in comparison.
   */
  private final long id;
  private final String shortNm;
  private final String descr;

  private UiSyntaxEnum(long id, String shortNm, String descr) {
    this.id = id;
    this.shortNm = shortNm;
    this.descr = descr;
  }

  /**
   * The value that goes into the stylesheet key, e.g. SMI_CONSOLE_VIEW gives
   * "ui.xsl.html.SMI_CONSOLE_VIEW"; renaming a constant's long name changes which stylesheet is
   * selected.
   */
  public String getLongNm() {
    return descr;
  }

  /**
   * Equal when ids match, even for distinct objects such as a fresh deserialized copy; null or
   * another class gives false.
   */
  public boolean equals(Object o) {
    return (o instanceof UiSyntaxEnum) && ((UiSyntaxEnum) o).id == id;
  }

  /**
   * Same formula as Long.hashCode; ids 1 to 32 fit in the low word, so each hash equals its id,
   * e.g. 17 for SMI_CONSOLE_VIEW.
   */
  public int hashCode() {
    return (int) (id ^ (id >>> 32));
  }

  /**
   * Returns the short name, which for every constant here is the same text getLongNm returns.
   */
  public String toString() {
    return shortNm;
  }

  /** Keeps a deserialized constant identical to the one declared here. */
  private Object readResolve() {
    // A linear scan over the 32 constants by id; an id none of them has leaves the deserialized
    // object itself in use.
    for (int i = 0; i < LIST.length; i++)
      if (LIST[i].equals(this))
        return LIST[i];
    return this;
  }
}
