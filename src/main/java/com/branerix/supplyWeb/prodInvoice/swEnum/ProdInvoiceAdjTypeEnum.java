package com.branerix.supplyWeb.prodInvoice.swEnum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

/**
 * Kind of a production invoice adjustment (TYPE_CD of BIL_PROD_INVOICE_ADJ and BIL_PROD_INVOICE_LI_ADJ).
 */
public class ProdInvoiceAdjTypeEnum implements Serializable {

  public static final ProdInvoiceAdjTypeEnum DISCOUNT = new ProdInvoiceAdjTypeEnum(1L, "Discount");
  public static final ProdInvoiceAdjTypeEnum SURCHARGE = new ProdInvoiceAdjTypeEnum(2L, "Surcharge");

  /** Every constant, in declaration order. */
  private static final ProdInvoiceAdjTypeEnum[] LIST = { DISCOUNT, SURCHARGE };

  private final long id;
  private final String desc;

  private ProdInvoiceAdjTypeEnum(long id, String desc) {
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
  public static ProdInvoiceAdjTypeEnum getEnum(long id) {
    for (int i = 0; i < LIST.length; i++)
      if (LIST[i].id == id)
        return LIST[i];
    throw new NoSuchElementException("ProdInvoiceAdjTypeEnum not found with id=" + id);
  }

  /** Every constant, in declaration order. */
  public static Iterator iterator() {
    return Arrays.asList(LIST).iterator();
  }

  public boolean equals(Object o) {
    return (o instanceof ProdInvoiceAdjTypeEnum) && (((ProdInvoiceAdjTypeEnum) o).id == id);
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
