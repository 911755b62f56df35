package com.branerix.supplyWeb.prodInvoice.swEnum;

import com.zalvoto.supplyWeb.account.User;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.NoSuchElementException;

/**
 * Life cycle of a production (or miscellaneous) invoice. The pk is stored as text in
 * BIL_PROD_INVOICE.STATUS_CD and in the invoice history; tcd is the code table text of the status
 * used for the history actions.
 * <p>
 * A supplier creates the invoice (not published) and publishes it; the customer receives it and
 * accepts, rejects or pays it. The supplier can cancel a published invoice or delete an
 * unpublished one.
 */
public class ProdInvoiceStatusEnum implements Serializable {

  public static final ProdInvoiceStatusEnum NOT_PUBLISHED = new ProdInvoiceStatusEnum(1L, 60101L, "Not Published");
  public static final ProdInvoiceStatusEnum PUBLISHED = new ProdInvoiceStatusEnum(2L, 60102L, "Published");
  public static final ProdInvoiceStatusEnum RECEIVED = new ProdInvoiceStatusEnum(3L, 60103L, "Received");
  public static final ProdInvoiceStatusEnum ACCEPTED = new ProdInvoiceStatusEnum(4L, 60104L, "Accepted");
  public static final ProdInvoiceStatusEnum REJECTED = new ProdInvoiceStatusEnum(5L, 60105L, "Rejected");
  public static final ProdInvoiceStatusEnum PAID = new ProdInvoiceStatusEnum(6L, 60106L, "Paid");
  public static final ProdInvoiceStatusEnum CANCELLED = new ProdInvoiceStatusEnum(7L, 60107L, "Cancelled");
  public static final ProdInvoiceStatusEnum DELETED = new ProdInvoiceStatusEnum(8L, 60108L, "Deleted");

  /** Every constant, in declaration order. */
  private static final ProdInvoiceStatusEnum[] LIST = {
      NOT_PUBLISHED, PUBLISHED, RECEIVED, ACCEPTED, REJECTED, PAID, CANCELLED, DELETED
  };

  /** The statuses a supplier can filter its invoices by. */
  private static final ProdInvoiceStatusEnum[] SUPPLIER_FILTER = {
      NOT_PUBLISHED, PUBLISHED, ACCEPTED, REJECTED, PAID, CANCELLED
  };

  /** The statuses a customer can filter invoices by: only those published to it. */
  private static final ProdInvoiceStatusEnum[] CUSTOMER_FILTER = {
      PUBLISHED, ACCEPTED, REJECTED, PAID, CANCELLED
  };

  private final long pk;
  private final long tcd;
  private final String desc;

  private ProdInvoiceStatusEnum(long pk, long tcd, String desc) {
    this.pk = pk;
    this.tcd = tcd;
    this.desc = desc;
  }

  public long getPk() {
    return pk;
  }

  public long getTcd() {
    return tcd;
  }

  public String getDesc(Locale locale) {
    return desc;
  }

  /**
   * The status as written in gateway documents (the InvoiceStatus element), for example
   * "NOT PUBLISHED"; the production invoice import reads the same texts.
   */
  public String getGatewayValue() {
    return desc.toUpperCase(Locale.ENGLISH);
  }

  /**
   * The status with the given pk; an unknown pk throws NoSuchElementException.
   */
  public static ProdInvoiceStatusEnum getProdInvoiceStatus(long pk) {
    for (int i = 0; i < LIST.length; i++)
      if (LIST[i].pk == pk)
        return LIST[i];
    throw new NoSuchElementException("ProdInvoiceStatusEnum not found with pk=" + pk);
  }

  /**
   * Same as getProdInvoiceStatus(long); the user is taken for the page that shows it.
   */
  public static ProdInvoiceStatusEnum getProdInvoiceStatus(long pk, User user) {
    return getProdInvoiceStatus(pk);
  }

  public static Iterator getProdInvoiceFilterStatus() {
    return Arrays.asList(SUPPLIER_FILTER).iterator();
  }

  public static Iterator getProdInvoiceFilterStatusCust() {
    return Arrays.asList(CUSTOMER_FILTER).iterator();
  }

  public boolean equals(Object o) {
    return (o instanceof ProdInvoiceStatusEnum) && ((ProdInvoiceStatusEnum) o).pk == pk;
  }

  public int hashCode() {
    return (int) (pk ^ (pk >>> 32));
  }

  public String toString() {
    return String.valueOf(pk);
  }

  /** Keeps a deserialized constant identical to the one declared here. */
  private Object readResolve() {
    return getProdInvoiceStatus(pk);
  }
}
