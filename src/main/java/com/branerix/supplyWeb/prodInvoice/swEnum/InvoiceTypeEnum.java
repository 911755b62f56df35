package com.branerix.supplyWeb.prodInvoice.swEnum;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.NoSuchElementException;

/**
 * Kind of a supplier invoice, stored as text in BIL_PROD_INVOICE.INVOICE_TYPE_CD: a production
 * invoice billed from a shipper, or a miscellaneous invoice.
 */
public class InvoiceTypeEnum implements Serializable {

  public static final InvoiceTypeEnum ProductionInvoice = new InvoiceTypeEnum(1L, "Production Invoice");
  public static final InvoiceTypeEnum MiscellaneousInvoice = new InvoiceTypeEnum(2L, "Miscellaneous Invoice");

  /** Every constant, in declaration order. */
  private static final InvoiceTypeEnum[] LIST = { ProductionInvoice, MiscellaneousInvoice };

  private final long id;
  private final String descr;

  private InvoiceTypeEnum(long id, String descr) {
    this.id = id;
    this.descr = descr;
  }

  public long getId() {
    return id;
  }

  public String getDescr(Locale locale) {
    return descr;
  }

  /**
   * The type with the given code; an unknown code throws NoSuchElementException.
   */
  public static InvoiceTypeEnum getInvoiceType(long id) {
    for (int i = 0; i < LIST.length; i++)
      if (LIST[i].id == id)
        return LIST[i];
    throw new NoSuchElementException("InvoiceTypeEnum not found with id=" + id);
  }

  /** The types offered in the invoice type filter. */
  public static Iterator getInvoiceFilterType() {
    return Arrays.asList(LIST).iterator();
  }

  public boolean equals(Object o) {
    return (o instanceof InvoiceTypeEnum) && ((InvoiceTypeEnum) o).id == id;
  }

  public int hashCode() {
    return (int) (id ^ (id >>> 32));
  }

  public String toString() {
    return String.valueOf(id);
  }

  /** Keeps a deserialized constant identical to the one declared here. */
  private Object readResolve() {
    return getInvoiceType(id);
  }
}
