package com.zalvoto.supplyWeb.model.swEnum;

import java.io.Serializable;
import java.util.Locale;

/**
 * File formats of the gateway (GW_FILE_FMT); the short name is the format code
 * (FILE_FORMAT_CD) such as "X12" or "PDF".
 */
public class GwFileFmtEnum implements Serializable {

  public static final GwFileFmtEnum X12 = new GwFileFmtEnum(1L, "X12", "ANSI X12");
  public static final GwFileFmtEnum EDIFACT = new GwFileFmtEnum(2L, "EDIFACT", "UN/EDIFACT");
  public static final GwFileFmtEnum XML = new GwFileFmtEnum(3L, "XML", "XML");
  public static final GwFileFmtEnum OXML = new GwFileFmtEnum(4L, "OXML", "OAGIS XML");
  public static final GwFileFmtEnum CSV = new GwFileFmtEnum(5L, "CSV", "Comma Separated Values");
  public static final GwFileFmtEnum TEXT = new GwFileFmtEnum(6L, "TXT", "Text");
  public static final GwFileFmtEnum PDF = new GwFileFmtEnum(7L, "PDF", "PDF");
  public static final GwFileFmtEnum VDA = new GwFileFmtEnum(8L, "VDA", "VDA");
  public static final GwFileFmtEnum ODETTE = new GwFileFmtEnum(9L, "ODETTE", "ODETTE");

  /** Every constant, in declaration order; the lookups search this list. */
  private static final GwFileFmtEnum[] LIST = {
      X12, EDIFACT, XML, OXML,
      CSV, TEXT, PDF, VDA,
      ODETTE
  };

  private final long id;
  private final String shortNm;
  private final String descr;

  private GwFileFmtEnum(long id, String shortNm, String descr) {
    this.id = id;
    this.shortNm = shortNm;
    this.descr = descr;
  }

  public long getId() {
    return id;
  }

  public String getShortName() {
    return shortNm;
  }

  public boolean equals(Object o) {
    return (o instanceof GwFileFmtEnum) && ((GwFileFmtEnum) o).id == id;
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
