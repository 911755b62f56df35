package com.zalvoto.supplyWeb.model.swEnum;

import com.zalvoto.supplyWeb.dao.in.InDaoFactory;
import com.zalvoto.supplyWeb.dao.in.InLocaleBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;

import java.io.Serializable;
import java.sql.Connection;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * The languages of the IN_LOCALE code table, one constant per row. The rows are read once, on the
 * first lookup, so the ids are always those of the table; LOCALE_SN such as "en_US" gives the
 * Java locale.
 */
public class InLocaleEnum implements Serializable {

  /** Constants by IN_LOCALE_ID (Long); null until the table has been read. */
  private static Map byId = null;

  private final long inLocaleId;
  private final String localeSn;
  private final Locale locale;

  private InLocaleEnum(long inLocaleId, String localeSn) {
    this.inLocaleId = inLocaleId;
    this.localeSn = localeSn;
    this.locale = toLocale(localeSn);
  }

  /**
   * "en_US" gives language en and country US, "en" the language alone.
   */
  private static Locale toLocale(String sn) {
    if (sn == null)
      return Locale.getDefault();
    String[] parts = sn.trim().split("[_-]");
    if (parts.length == 1)
      return new Locale(parts[0]);
    if (parts.length == 2)
      return new Locale(parts[0], parts[1]);
    return new Locale(parts[0], parts[1], parts[2]);
  }

  /**
   * Reads IN_LOCALE into the map. A failed read leaves it null, so the next lookup tries again.
   */
  private static synchronized void loadAll() {
    if (byId != null)
      return;
    Connection conn = null;
    try {
      conn = ConnectionPool.getConnection();
      Collection rows = InDaoFactory.getInLocaleDao().load(conn);
      Map ids = new HashMap(rows.size());
      for (Iterator i = rows.iterator(); i.hasNext();) {
        InLocaleBean bean = (InLocaleBean) i.next();
        ids.put(new Long(bean.getInLocaleId()), new InLocaleEnum(bean.getInLocaleId(), bean.getLocaleSn()));
      }
      byId = ids;
    } catch (ItemNotFoundException e) {
      Debug.printStack("no rows in IN_LOCALE", e);
    } finally {
      ConnectionPool.returnConnection(conn);
    }
  }

  /**
   * Returns the language with the given IN_LOCALE_ID.
   * @throws IllegalArgumentException when the table has no such row
   */
  public static InLocaleEnum findByInLocaleId(long inLocaleId) {
    loadAll();
    InLocaleEnum e = (byId == null) ? null : (InLocaleEnum) byId.get(new Long(inLocaleId));
    if (e == null)
      throw new IllegalArgumentException("InLocaleEnum not found with id=" + inLocaleId);
    return e;
  }

  public Locale getLocale() {
    return locale;
  }

  public boolean equals(Object o) {
    return (o instanceof InLocaleEnum) && ((InLocaleEnum) o).inLocaleId == inLocaleId;
  }

  public int hashCode() {
    return (int) (inLocaleId ^ (inLocaleId >>> 32));
  }

  public String toString() {
    return localeSn;
  }
}
