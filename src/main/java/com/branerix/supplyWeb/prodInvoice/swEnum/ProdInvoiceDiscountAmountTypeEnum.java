package com.branerix.supplyWeb.prodInvoice.swEnum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

/**
 * How a production invoice discount is given (AMOUNT_TYPE_CD): as a percentage of the base amount ("1") or as a net amount.
 */
public class ProdInvoiceDiscountAmountTypeEnum implements Serializable {

  public static final ProdInvoiceDiscountAmountTypeEnum PERCENT = new ProdInvoiceDiscountAmountTypeEnum(1L, "Percent");
  public static final ProdInvoiceDiscountAmountTypeEnum NET_AMOUNT = new ProdInvoiceDiscountAmountTypeEnum(2L, "Net Amount");

  /** Every constant, in declaration order. */
  private static final ProdInvoiceDiscountAmountTypeEnum[] LIST = { PERCENT, NET_AMOUNT };

  private final long id;
  private final String desc;

  private ProdInvoiceDiscountAmountTypeEnum(long id, String desc) {
    this.id = id;
    this.desc = desc;
  }

  /** The code stored in the database (as text in the *_CD columns). */
  public long getId() {
    return id;
  }

  public String getDesc() {
    return desc;
  }

  public String getDesc(Locale locale) {
    return desc;
  }

  /**
   * The constant with the given code; an unknown code throws NoSuchElementException.
   */
  public static ProdInvoiceDiscountAmountTypeEnum getEnum(long id) {
    for (int i = 0; i < LIST.length; i++)
      if (LIST[i].id == id)
        return LIST[i];
    throw new NoSuchElementException("ProdInvoiceDiscountAmountTypeEnum not found with id=" + id);
  }

  /** Every constant, in declaration order. */
  public static Iterator iterator() {
    return Arrays.asList(LIST).iterator();
  }

  /** The amount types offered on the discount popup. */
  public static Iterator getDiscountAmountType() {
    return iterator();
  }

  public boolean equals(Object o) {
    return (o instanceof ProdInvoiceDiscountAmountTypeEnum) && (((ProdInvoiceDiscountAmountTypeEnum) o).id == id);
  }

  public int hashCode() {
    return (int) (id ^ (id >>> 32));
  }

  public String toString() {
    return String.valueOf(id);
  }

  /** Keeps a deserialized constant identical to the one declared here. */
  private Object readResolve() {
    return getEnum(id);
  }
}
