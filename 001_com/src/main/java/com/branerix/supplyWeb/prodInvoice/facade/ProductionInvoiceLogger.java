package com.branerix.supplyWeb.prodInvoice.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceBean;
import com.zalvoto.supplyWeb.util.Debug;
import com.branerix.supplyWeb.prodInvoice.bo.ProdInvoice;

import java.util.Iterator;
import java.util.List;

/**
 * Writes what happened to production invoices (published, accepted, rejected, cancelled,
 * deleted) to the application log, one line per invoice with who did it.
 */
public class ProductionInvoiceLogger {

  public ProductionInvoiceLogger() {
  }

  public static void logPublished(List invoices, User user) {
    logAll("published", invoices, user);
  }

  public static void logPublished(ProdInvoice invoice, User user) {
    log("published", invoice, user);
  }

  public static void logAccepted(ProdInvoice invoice, User user) {
    log("accepted", invoice, user);
  }

  public static void logRejected(ProdInvoice invoice, User user) {
    log("rejected", invoice, user);
  }

  public static void logCancelled(List invoices, User user) {
    logAll("cancelled", invoices, user);
  }

  public static void logCancelled(ProdInvoice invoice, User user) {
    log("cancelled", invoice, user);
  }

  public static void logDeleted(List invoices, User user) {
    logAll("deleted", invoices, user);
  }

  public static void logDeleted(ProdInvoice invoice, User user) {
    log("deleted", invoice, user);
  }

  private static void logAll(String what, List invoices, User user) {
    if (invoices == null) return;
    for (Iterator iter = invoices.iterator(); iter.hasNext();) {
      Object o = iter.next();
      if (o instanceof ProdInvoice) log(what, (ProdInvoice) o, user);
    }
  }

  private static void log(String what, ProdInvoice invoice, User user) {
    if (invoice == null) return;
    StringBuffer sb = new StringBuffer("Production invoice ").append(what);
    BilProdInvoiceBean bean = invoice.getProdInvoiceBean();
    if (bean != null) {
      sb.append(": invoice ").append(bean.getInvoiceNumberTx()).append(" (").append(bean.getBilProdInvoiceId()).append(")");
      sb.append(" amount ").append(bean.getInvoiceAm());
    }
    if (invoice.getBuyerSupplierBean() != null) sb.append(" supplier ").append(invoice.getBuyerSupplierBean().getBuyerSupplierNm());
    if (invoice.getFacilityBean() != null) sb.append(" facility ").append(invoice.getFacilityBean().getFacilityNm());
    if (user != null && user.getEzUserContactBean() != null) sb.append(" by user ").append(user.getEzUserContactBean().getEzUserContactId());
    Debug.println(Debug.INFO, sb.toString());
  }
}
