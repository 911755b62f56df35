package com.zalvoto.supplyWeb.model.swEnum;

import com.zalvoto.supplyWeb.dao.rl.RlDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlRequirementTypeBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.TcdHolder;

import java.io.Serializable;
import java.sql.Connection;
import java.util.Locale;
import java.util.NoSuchElementException;

/**
 * Kinds of release requirement (RL_REQUIREMENT_TYPE). The ids are the
 * RL_REQUIREMENT_TYPE_ID codes (firm requirements are 10001); the short name is the one-letter code
 * of the inbound documents. The translated name comes from the code table. ALL (0) is the filter
 * value that selects every type.
 */
public class RequirementTypeEnum implements Serializable {

  public static final RequirementTypeEnum ALL = new RequirementTypeEnum(0L, "A", "All");
  public static final RequirementTypeEnum FIRM = new RequirementTypeEnum(10001L, "F", "Firm");
  public static final RequirementTypeEnum PLAN = new RequirementTypeEnum(10002L, "P", "Plan");

  /** Every constant, in declaration order; the lookups search this list. */
  private static final RequirementTypeEnum[] LIST = {
      ALL, FIRM, PLAN
  };

  private final long id;
  private final String shortNm;
  private final String descr;

  private RequirementTypeEnum(long id, String shortNm, String descr) {
    this.id = id;
    this.shortNm = shortNm;
    this.descr = descr;
  }

  /**
   * Returns the constant whose id matches value.
   * @throws NoSuchElementException when no constant matches
   */
  public static RequirementTypeEnum getRequirementTypeEnum(long value) {
    for (int i = 0; i < LIST.length; i++)
      if (LIST[i].id == value)
        return LIST[i];
    throw new NoSuchElementException("RequirementTypeEnum not found with id=" + value);
  }

  /**
   * Returns the constant whose one-letter short name matches value.
   * @throws SupplyWebMessageException (message 1011) when no constant matches
   */
  public static RequirementTypeEnum getRequirementTypeEnumUsingSN(char value) throws SupplyWebMessageException {
    for (int i = 0; i < LIST.length; i++)
      if (LIST[i].shortNm.charAt(0) == value)
        return LIST[i];
    throw new SupplyWebMessageException(1011, String.valueOf(value));
  }

  public long getId() {
    return id;
  }

  public String getShortNm() {
    return shortNm;
  }

  /** NM_TCD of this constant's RL_REQUIREMENT_TYPE row, read on first use; -1 when there is no row. */
  private transient Long tcd = null;

  /**
   * Translation id of the name, from the RL_REQUIREMENT_TYPE code table.
   */
  public long getTcd() {
    if (tcd == null)
      tcd = loadTcd(id);
    return tcd.longValue();
  }

  private static Long loadTcd(long id) {
    Connection conn = null;
    try {
      conn = ConnectionPool.getConnection();
      RlRequirementTypeBean bean = RlDaoFactory.getRlRequirementTypeDao().load(id, conn);
      Long value = bean.getRequirementTypeNmTcd();
      return (value == null) ? new Long(-1L) : value;
    } catch (ItemNotFoundException e) {
      // ALL and any id without a row are shown by their own description
      return new Long(-1L);
    } finally {
      ConnectionPool.returnConnection(conn);
    }
  }

  /**
   * The translated name, or the English description when the code table has no name for it.
   */
  public String getDescr(Locale locale) {
    long t = getTcd();
    if (t < 0)
      return descr;
    return (locale == null) ? TcdHolder.getText(t) : TcdHolder.getText(t, locale);
  }

  public boolean equals(Object o) {
    return (o instanceof RequirementTypeEnum) && ((RequirementTypeEnum) o).id == id;
  }

  public int hashCode() {
    return (int) (id ^ (id >>> 32));
  }

  public String toString() {
    return shortNm;
  }

  /** Keeps a deserialized constant identical to the one declared here. */
  private Object readResolve() {
    for (int i = 0; i < LIST.length; i++)
      if (LIST[i].equals(this))
        return LIST[i];
    return this;
  }
}
