package com.branerix.supplyWeb.prodInvoice.manager;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.branerix.supplyWeb.prodInvoice.to.HistorySearchTO;
import com.branerix.supplyWeb.prodInvoice.to.SearchTO;
import com.branerix.supplyWeb.prodInvoice.to.SupplierBillingHistorySearchTO;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.util.EzDate;
import java.sql.Connection;
import java.util.HashMap;

public class BillingHistoryManager {

  public BillingHistoryManager() {
  }

  public HistorySearchTO getHistrySearchTO(SearchTO searchTO, Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("BillingHistoryManager.getHistrySearchTO is not implemented yet");
  }

  public HashMap listPartBilling(SearchTO searchTO, String stringValue, Integer integer, int intValue, Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("BillingHistoryManager.listPartBilling is not implemented yet");
  }

  public HashMap getPartBilHistInvList(HistorySearchTO historySearchTO, Long longValue, Long longValue2, String stringValue, Integer integer, int intValue, Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("BillingHistoryManager.getPartBilHistInvList is not implemented yet");
  }

  public SupplierBillingHistorySearchTO getSupplierBillingHistorySearchTO(Long longValue, Long longValue1, Long longValue2, Long longValue3, EzDate ezDate, EzDate ezDate5, Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("BillingHistoryManager.getSupplierBillingHistorySearchTO is not implemented yet");
  }

  public HashMap listSupBillingHistory(Long longValue, Long longValue1, Long longValue2, Long longValue3, EzDate ezDate, EzDate ezDate5, Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("BillingHistoryManager.listSupBillingHistory is not implemented yet");
  }

  public HashMap viewSupplierBillingHistInvList(Long longValue, Long longValue1, Long longValue2, Long longValue3, EzDate ezDate, EzDate ezDate5, String stringValue, Integer integer, Integer integer8, String stringValue9, Connection conn, User user) throws ItemNotFoundException {
    throw new UnsupportedOperationException("BillingHistoryManager.viewSupplierBillingHistInvList is not implemented yet");
  }
}
