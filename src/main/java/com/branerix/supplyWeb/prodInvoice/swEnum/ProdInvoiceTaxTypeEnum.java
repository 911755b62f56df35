package com.branerix.supplyWeb.prodInvoice.swEnum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

/**
 * What a production invoice tax applies to (TYPE_CD of BIL_PROD_INVOICE_TAX): the invoice, its shipping cost or its handling cost.
 */
public class ProdInvoiceTaxTypeEnum implements Serializable {

  public static final ProdInvoiceTaxTypeEnum INVOICE_TAX = new ProdInvoiceTaxTypeEnum(1L, "Invoice Tax");
  public static final ProdInvoiceTaxTypeEnum SHIPPING_TAX = new ProdInvoiceTaxTypeEnum(2L, "Shipping Tax");
  public static final ProdInvoiceTaxTypeEnum HANDLING_TAX = new ProdInvoiceTaxTypeEnum(3L, "Handling Tax");

  /** Every constant, in declaration order. */
  private static final ProdInvoiceTaxTypeEnum[] LIST = { INVOICE_TAX, SHIPPING_TAX, HANDLING_TAX };

  private final long id;
  private final String desc;

  private ProdInvoiceTaxTypeEnum(long id, String desc) {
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
  public static ProdInvoiceTaxTypeEnum getEnum(long id) {
    for (int i = 0; i < LIST.length; i++)
      if (LIST[i].id == id)
        return LIST[i];
    throw new NoSuchElementException("ProdInvoiceTaxTypeEnum not found with id=" + id);
  }

  /** Every constant, in declaration order. */
  public static Iterator iterator() {
    return Arrays.asList(LIST).iterator();
  }

  public boolean equals(Object o) {
    return (o instanceof ProdInvoiceTaxTypeEnum) && (((ProdInvoiceTaxTypeEnum) o).id == id);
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
