package com.zalvoto.supplyWeb.model.swEnum;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Locale;

/**
 * Number format groups a user can choose (EZ_NUMBER_FMT_GROUP), ids 1 to 4. Each shows how it
 * writes 1234.56 and holds the locale whose number format it uses.
 */
public class EzNumberFmtGroupEnum implements Serializable {

  public static final EzNumberFmtGroupEnum NUMBER_FMT_GROUP_ONE = new EzNumberFmtGroupEnum(1L, "NUMBER_FMT_GROUP_ONE", "1,234.56", Locale.US);
  public static final EzNumberFmtGroupEnum NUMBER_FMT_GROUP_TWO = new EzNumberFmtGroupEnum(2L, "NUMBER_FMT_GROUP_TWO", "1.234,56", Locale.GERMANY);
  public static final EzNumberFmtGroupEnum NUMBER_FMT_GROUP_THREE = new EzNumberFmtGroupEnum(3L, "NUMBER_FMT_GROUP_THREE", "1 234,56", Locale.FRANCE);
  public static final EzNumberFmtGroupEnum NUMBER_FMT_GROUP_FOUR = new EzNumberFmtGroupEnum(4L, "NUMBER_FMT_GROUP_FOUR", "1'234.56", new Locale("de", "CH"));

  /** Every constant, in declaration order; the lookups search this list. */
  private static final EzNumberFmtGroupEnum[] LIST = {
      NUMBER_FMT_GROUP_ONE, NUMBER_FMT_GROUP_TWO, NUMBER_FMT_GROUP_THREE, NUMBER_FMT_GROUP_FOUR
  };

  private final long id;
  private final String shortNm;
  private final String descr;
  private final Locale numberFmt;

  private EzNumberFmtGroupEnum(long id, String shortNm, String descr, Locale numberFmt) {
    this.id = id;
    this.shortNm = shortNm;
    this.descr = descr;
    this.numberFmt = numberFmt;
  }

  public long getId() {
    return id;
  }

  public String getDescription() {
    return descr;
  }

  /**
   * The locale whose number format this group uses.
   */
  public Locale getNumberFmtTx() {
    return numberFmt;
  }

  /**
   * Every number format group, in id order, for the user preference list.
   */
  public static Collection getCollectionLocales() {
    return Collections.unmodifiableList(Arrays.asList(LIST));
  }

  public boolean equals(Object o) {
    return (o instanceof EzNumberFmtGroupEnum) && ((EzNumberFmtGroupEnum) o).id == id;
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
