package com.branerix.supplyWeb.prodInvoice.facade;

import com.zalvoto.supplyWeb.account.User;
import java.sql.Connection;
import java.util.Collection;

public class ProdInvoiceWebFacade {

  public ProdInvoiceWebFacade() {
  }

  public void deleteProdInvoice(Collection collection, Connection conn, User user) {
    throw new UnsupportedOperationException("ProdInvoiceWebFacade.deleteProdInvoice is not implemented yet");
  }
}
