package com.branerix.supplyWeb.prodInvoice.facade;

import com.branerix.supplyWeb.prodInvoice.bo.ProdInvoice;
import com.zalvoto.supplyWeb.account.User;
import java.util.List;

public class ProductionInvoiceLogger {

  public ProductionInvoiceLogger() {
  }

  public static void logDeleted(List list, User user) {
    throw new UnsupportedOperationException("ProductionInvoiceLogger.logDeleted is not implemented yet");
  }

  public static void logDeleted(ProdInvoice prodInvoice, User user) {
    throw new UnsupportedOperationException("ProductionInvoiceLogger.logDeleted is not implemented yet");
  }

  public static void logCancelled(List list, User user) {
    throw new UnsupportedOperationException("ProductionInvoiceLogger.logCancelled is not implemented yet");
  }

  public static void logCancelled(ProdInvoice prodInvoice, User user) {
    throw new UnsupportedOperationException("ProductionInvoiceLogger.logCancelled is not implemented yet");
  }

  public static void logPublished(List list, User user) {
    throw new UnsupportedOperationException("ProductionInvoiceLogger.logPublished is not implemented yet");
  }

  public static void logPublished(ProdInvoice prodInvoice, User user) {
    throw new UnsupportedOperationException("ProductionInvoiceLogger.logPublished is not implemented yet");
  }

  public static void logAccepted(ProdInvoice prodInvoice, User user) {
    throw new UnsupportedOperationException("ProductionInvoiceLogger.logAccepted is not implemented yet");
  }

  public static void logRejected(ProdInvoice prodInvoice, User user) {
    throw new UnsupportedOperationException("ProductionInvoiceLogger.logRejected is not implemented yet");
  }
}
