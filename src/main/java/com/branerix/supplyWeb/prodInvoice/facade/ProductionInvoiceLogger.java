/*
 * Each public method picks one EmcTransTypeEnum and hands a list to logAll, wrapping a single
 * invoice with Collections.singletonList. logAll builds one row per invoice through transOf and
 * writes all of them under a single commit. A failure is printed and swallowed, so logging never
 * throws back into the caller.
 */
package com.branerix.supplyWeb.prodInvoice.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceBean;
import com.zalvoto.supplyWeb.dao.ev.EvDaoFactory;
import com.zalvoto.supplyWeb.dao.ev.EvEmcTransBean;
import com.zalvoto.supplyWeb.dao.ev.EvEmcTransDao;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.model.swEnum.EmcTransTypeEnum;
import com.zalvoto.supplyWeb.util.Debug;
import com.branerix.supplyWeb.prodInvoice.bo.ProdInvoice;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Records what happened to production invoices (published, accepted, rejected, cancelled,
 * deleted) as event console transactions: one EV_EMC_TRANS row per invoice, of the matching
 * EmcTransTypeEnum type, for the invoice's buyer, supplier and parties. The callers have
 * committed their work already, so the rows are written on a pooled connection of their own.
 */
public class ProductionInvoiceLogger {

  public ProductionInvoiceLogger() {
  }

  public static void logPublished(List invoices, User user) {
    logAll(EmcTransTypeEnum.PROD_INV_PUBLISH_TODAY, invoices, user);
  }

  public static void logPublished(ProdInvoice invoice, User user) {
    logAll(EmcTransTypeEnum.PROD_INV_PUBLISH_TODAY, Collections.singletonList(invoice), user);
  }

  public static void logAccepted(ProdInvoice invoice, User user) {
    logAll(EmcTransTypeEnum.PROD_INV_ACCEPT_TODAY, Collections.singletonList(invoice), user);
  }

  public static void logRejected(ProdInvoice invoice, User user) {
    logAll(EmcTransTypeEnum.PROD_INV_REJECT_TODAY, Collections.singletonList(invoice), user);
  }

  public static void logCancelled(List invoices, User user) {
    logAll(EmcTransTypeEnum.PROD_INV_CANCEL_TODAY, invoices, user);
  }

  public static void logCancelled(ProdInvoice invoice, User user) {
    logAll(EmcTransTypeEnum.PROD_INV_CANCEL_TODAY, Collections.singletonList(invoice), user);
  }

  public static void logDeleted(List invoices, User user) {
    logAll(EmcTransTypeEnum.PROD_INV_DELETE_TODAY, invoices, user);
  }

  public static void logDeleted(ProdInvoice invoice, User user) {
    logAll(EmcTransTypeEnum.PROD_INV_DELETE_TODAY, Collections.singletonList(invoice), user);
  }

  private static void logAll(EmcTransTypeEnum type, List invoices, User user) {
    // A null or empty list returns before any connection is taken from the pool.
    if (invoices == null || invoices.isEmpty()) return;
    Connection conn = ConnectionPool.getConnection();
    try {
      EvEmcTransDao dao = EvDaoFactory.getEvEmcTransDao(user);
      for (Iterator iter = invoices.iterator(); iter.hasNext();) {
        Object o = iter.next();
        // Elements that are not a ProdInvoice, or that have no invoice bean yet, are skipped
        // without failing the rest of the batch.
        if (o instanceof ProdInvoice && ((ProdInvoice) o).getProdInvoiceBean() != null)
          dao.create(transOf(type, (ProdInvoice) o), user, conn);
      }
      // One commit covers every row of the call. If creating any row throws, the catch rolls back
      // the rows already written, so a batch is recorded whole or not at all.
      conn.commit();
    } catch (Exception e) {
      // The exception is only printed, not rethrown, so the caller's own work carries on as if
      // logging had succeeded.
      Debug.println(Debug.ERROR, "Could not record production invoice event " + type.getId() + ": " + e);
      try {
        conn.rollback();
      } catch (SQLException sqle) {
        Debug.println(Debug.ERROR, "Rollback failed: " + sqle.getMessage());
      }
    } finally {
      // The connection goes back to the pool on every path, including after a failed rollback.
      ConnectionPool.returnConnection(conn);
    }
  }

  /**
   * Ids are copied straight from the invoice bean. Buyer and supplier ids come from the buyer
   * supplier bean and stay unset when that bean is null. The invoice number goes into
   * parametersTx.
   */
  private static EvEmcTransBean transOf(EmcTransTypeEnum type, ProdInvoice invoice) {
    BilProdInvoiceBean bean = invoice.getProdInvoiceBean();
    EvEmcTransBean trans = new EvEmcTransBean();
    trans.setEvEmcTransTypeId(new Long(type.getId()));
    trans.setEzBuyerSupplierId(bean.getEzBuyerSupplierId());
    if (invoice.getBuyerSupplierBean() != null) {
      trans.setEzBuyerId(invoice.getBuyerSupplierBean().getEzBuyerId());
      trans.setEzSupplierId(invoice.getBuyerSupplierBean().getEzSupplierId());
    }
    trans.setEzFacilityId(bean.getEzFacilityId());
    trans.setEzShipToId(bean.getEzShipToId());
    trans.setEzShipFromId(bean.getEzShipFromId());
    trans.setInCurrencyId(bean.getInCurrencyId());
    trans.setParametersTx(bean.getInvoiceNumberTx());
    return trans;
  }
}
