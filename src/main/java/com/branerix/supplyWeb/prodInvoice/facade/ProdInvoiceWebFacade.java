package com.branerix.supplyWeb.prodInvoice.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.bil.BilDaoFactory;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceBean;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.branerix.supplyWeb.prodInvoice.swEnum.ProdInvoiceStatusEnum;

import java.sql.Connection;
import java.util.Collection;
import java.util.Iterator;

/**
 * Web actions on whole production invoices.
 */
public class ProdInvoiceWebFacade {

  public ProdInvoiceWebFacade() {
  }

  /**
   * Deletes the given invoices (Long keys): they are marked deleted, so they leave every list
   * but keep their history.
   *
   * @throws ItemNotFoundException when an invoice does not exist
   * @throws ItemAlreadyExistsException when an invoice cannot be stored
   */
  public void deleteProdInvoice(Collection bilProdInvoiceIds, Connection conn, User user) throws ItemNotFoundException, ItemAlreadyExistsException {
    for (Iterator iter = bilProdInvoiceIds.iterator(); iter.hasNext();) {
      Long id = (Long) iter.next();
      BilProdInvoiceBean bean = BilDaoFactory.getBilProdInvoiceDao().load(id.longValue(), conn);
      bean.setStatusCd(String.valueOf(ProdInvoiceStatusEnum.DELETED.getPk()));
      BilDaoFactory.getBilProdInvoiceDao().store(bean, user, conn);
    }
  }
}
