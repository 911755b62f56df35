package com.zalvoto.supplyWeb.model.swEnum;

import com.zalvoto.supplyWeb.dao.in.InCurrencyBean;
import com.zalvoto.supplyWeb.dao.in.InDaoFactory;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;

import java.io.Serializable;
import java.sql.Connection;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * The currencies of the IN_CURRENCY code table, one constant per row. The rows are read once, on
 * the first lookup, so the ids and codes are always those of the table; the code is the
 * CURRENCY_SN column, such as "USD".
 */
public class InCurrencyEnum implements Serializable {

  /** Constants by IN_CURRENCY_ID (Long); null until the table has been read. */
  private static Map byId = null;
  /** The same constants by upper-case currency code. */
  private static Map byCd = null;

  private final long inCurrencyId;
  private final String currencyCd;

  private InCurrencyEnum(long inCurrencyId, String currencyCd) {
    this.inCurrencyId = inCurrencyId;
    this.currencyCd = currencyCd;
  }

  /**
   * Reads IN_CURRENCY into the two maps. A failed read leaves them null, so the next lookup tries
   * again.
   */
  private static synchronized void loadAll() {
    if (byId != null)
      return;
    Connection conn = null;
    try {
      conn = ConnectionPool.getConnection();
      Collection rows = InDaoFactory.getInCurrencyDao().load(conn);
      Map ids = new HashMap(rows.size());
      Map cds = new HashMap(rows.size());
      for (Iterator i = rows.iterator(); i.hasNext();) {
        InCurrencyBean bean = (InCurrencyBean) i.next();
        InCurrencyEnum e = new InCurrencyEnum(bean.getInCurrencyId(), bean.getCurrencySn());
        ids.put(new Long(e.inCurrencyId), e);
        if (e.currencyCd != null)
          cds.put(e.currencyCd.toUpperCase(), e);
      }
      byCd = cds;
      byId = ids;
    } catch (ItemNotFoundException e) {
      Debug.printStack("no rows in IN_CURRENCY", e);
    } finally {
      ConnectionPool.returnConnection(conn);
    }
  }

  /**
   * Returns the currency with the given IN_CURRENCY_ID.
   * @throws NoSuchElementException when the table has no such row
   */
  public static InCurrencyEnum getInCurrencyEnum(long inCurrencyId) {
    loadAll();
    InCurrencyEnum e = (byId == null) ? null : (InCurrencyEnum) byId.get(new Long(inCurrencyId));
    if (e == null)
      throw new NoSuchElementException("InCurrencyEnum not found with id=" + inCurrencyId);
    return e;
  }

  /**
   * Returns the currency with the given code, ignoring case.
   * @throws NoSuchElementException when the table has no such code
   */
  public static InCurrencyEnum getInCurrencyEnum(String currencyCd) {
    loadAll();
    InCurrencyEnum e = (byCd == null || currencyCd == null) ? null
        : (InCurrencyEnum) byCd.get(currencyCd.trim().toUpperCase());
    if (e == null)
      throw new NoSuchElementException("InCurrencyEnum not found with currencyCd=" + currencyCd);
    return e;
  }

  public long getInCurrencyId() {
    return inCurrencyId;
  }

  public String getCurrencyCd() {
    return currencyCd;
  }

  public boolean equals(Object o) {
    return (o instanceof InCurrencyEnum) && ((InCurrencyEnum) o).inCurrencyId == inCurrencyId;
  }

  public int hashCode() {
    return (int) (inCurrencyId ^ (inCurrencyId >>> 32));
  }

  public String toString() {
    return currencyCd;
  }
}
