package com.zalvoto.supplyWeb.model.swEnum;

import com.zalvoto.supplyWeb.dao.rl.RlDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlRequirementFrequencyBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.TcdHolder;

import java.io.Serializable;
import java.sql.Connection;
import java.util.Locale;
import java.util.NoSuchElementException;

/**
 * Time buckets of a release requirement (RL_REQUIREMENT_FREQUENCY). The ids are the
 * RL_REQUIREMENT_FREQUENCY_ID codes, those ReleaseProcessor.addRequirement widens a requirement's
 * end by (1 daily, 2 weekly, 5 monthly); the short name is the one-letter code of the inbound
 * documents ("J" for just in time). The translated name comes from the code table. ALL (0) is the
 * filter value that selects every frequency.
 */
public class RequirementFrequencyEnum implements Serializable {

  public static final RequirementFrequencyEnum ALL = new RequirementFrequencyEnum(0L, "A", "All");
  public static final RequirementFrequencyEnum DAILY = new RequirementFrequencyEnum(1L, "D", "Daily");
  public static final RequirementFrequencyEnum WEEKLY = new RequirementFrequencyEnum(2L, "W", "Weekly");
  public static final RequirementFrequencyEnum MONTHLY = new RequirementFrequencyEnum(5L, "M", "Monthly");
  public static final RequirementFrequencyEnum FLEXIBLE = new RequirementFrequencyEnum(3L, "F", "Flexible");
  public static final RequirementFrequencyEnum JIT = new RequirementFrequencyEnum(4L, "J", "Just In Time");

  /** Every constant, in declaration order; the lookups search this list. */
  private static final RequirementFrequencyEnum[] LIST = {
      ALL, DAILY, WEEKLY, MONTHLY,
      FLEXIBLE, JIT
  };

  private final long id;
  private final String shortNm;
  private final String descr;

  private RequirementFrequencyEnum(long id, String shortNm, String descr) {
    this.id = id;
    this.shortNm = shortNm;
    this.descr = descr;
  }

  /**
   * Returns the constant whose id matches value.
   * @throws NoSuchElementException when no constant matches
   */
  public static RequirementFrequencyEnum getRequirementFrequencyEnum(long value) {
    for (int i = 0; i < LIST.length; i++)
      if (LIST[i].id == value)
        return LIST[i];
    throw new NoSuchElementException("RequirementFrequencyEnum not found with id=" + value);
  }

  /**
   * Returns the constant whose short name (ignoring case) matches value.
   * @throws SupplyWebMessageException (message 1011) when no constant matches
   */
  public static RequirementFrequencyEnum getRequirementFrequencyEnum(String value) throws SupplyWebMessageException {
    if (value != null)
      for (int i = 0; i < LIST.length; i++)
        if (LIST[i].shortNm.equalsIgnoreCase(value))
          return LIST[i];
    throw new SupplyWebMessageException(1011, String.valueOf(value));
  }

  public long getId() {
    return id;
  }

  public String getShortNm() {
    return shortNm;
  }

  /** NM_TCD of this constant's RL_REQUIREMENT_FREQUENCY row, read on first use; -1 when there is no row. */
  private transient Long tcd = null;

  /**
   * Translation id of the name, from the RL_REQUIREMENT_FREQUENCY code table.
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
      RlRequirementFrequencyBean bean = RlDaoFactory.getRlRequirementFrequencyDao().load(id, conn);
      Long value = bean.getRequirementFrequencyNmTcd();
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
    return (o instanceof RequirementFrequencyEnum) && ((RequirementFrequencyEnum) o).id == id;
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
