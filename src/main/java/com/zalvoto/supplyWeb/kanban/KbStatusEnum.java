package com.zalvoto.supplyWeb.kanban;

import com.zalvoto.supplyWeb.dao.kb.KbDaoFactory;
import com.zalvoto.supplyWeb.dao.kb.KbStatusBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.io.Serializable;
import java.sql.Connection;
import java.util.NoSuchElementException;

/**
 * Statuses of a kanban signal (KB_STATUS); the id is the stored key, the short
 * name is the status text kept on a <code>KanbanSignal</code>. A signal moves
 * CREATED, SENT, INTRANSIT, RECEIVED, CONSUMED and is finally ARCHIVED.
 */
public class KbStatusEnum implements Serializable {

  public static final KbStatusEnum CREATED = new KbStatusEnum(10000L, "Crea");
  public static final KbStatusEnum SENT = new KbStatusEnum(10001L, "Sent");
  public static final KbStatusEnum INTRANSIT = new KbStatusEnum(10002L, "Intr");
  public static final KbStatusEnum RECEIVED = new KbStatusEnum(10003L, "Recv");
  public static final KbStatusEnum CONSUMED = new KbStatusEnum(10004L, "Cons");
  public static final KbStatusEnum ARCHIVED = new KbStatusEnum(10005L, "Arch");

  /** Every constant, in status order; the lookups search this list. */
  private static final KbStatusEnum[] LIST = {
      CREATED, SENT, INTRANSIT, RECEIVED, CONSUMED, ARCHIVED
  };

  private final long id;
  private final String shortName;
  /** Text code of the status, read from KB_STATUS on first use. */
  private transient Long tcd = null;

  private KbStatusEnum(long id, String shortName) {
    this.id = id;
    this.shortName = shortName;
  }

  public long getId() {
    return id;
  }

  public String getShortName() {
    return shortName;
  }

  /**
   * Returns the text code (STATUS_TCD) of the status, as stored in KB_STATUS.
   * The row is read once and kept.
   *
   * @return the text code of the status
   * @throws NoSuchElementException when KB_STATUS has no row for this status
   */
  public long getTcd() {
    if (tcd == null) {
      Connection conn = ConnectionPool.getConnection();
      try {
        KbStatusBean bean = KbDaoFactory.getKbStatusDao().load(id, conn);
        tcd = bean.getStatusTcd();
      } catch (ItemNotFoundException infe) {
        throw new NoSuchElementException("KB_STATUS has no row with id=" + id);
      } finally {
        ConnectionPool.returnConnection(conn);
      }
    }
    return tcd.longValue();
  }

  /**
   * Maps a stored status id to its constant.
   *
   * @param id the KB_STATUS id
   * @return the status
   * @throws NoSuchElementException for an unknown id
   */
  public static KbStatusEnum getKbStatusEnum(Long id) {
    for (int i = 0; i < LIST.length; i++) {
      if (id != null && LIST[i].id == id.longValue())
        return LIST[i];
    }
    throw new NoSuchElementException("KbStatusEnum not found with id=" + id);
  }

  /**
   * Maps a status short name (any case) to its constant.
   *
   * @param shortName the short name, as kept on a kanban signal
   * @return the status
   * @throws SupplyWebMessageException for an unknown name
   */
  public static KbStatusEnum getKbStatusEnum(String shortName) throws SupplyWebMessageException {
    for (int i = 0; i < LIST.length; i++) {
      if (LIST[i].shortName.equalsIgnoreCase(shortName))
        return LIST[i];
    }
    Debug.println(Debug.ERROR, "Invalid kanban status \"" + shortName + "\"");
    throw new SupplyWebMessageException(1009, shortName);
  }

  public boolean equals(Object o) {
    return (o instanceof KbStatusEnum) && ((KbStatusEnum) o).id == id;
  }

  public int hashCode() {
    return (int) (id ^ (id >>> 32));
  }

  public String toString() {
    return shortName;
  }

  /** Keeps a deserialized constant identical to the one declared here. */
  private Object readResolve() {
    for (int i = 0; i < LIST.length; i++)
      if (LIST[i].equals(this))
        return LIST[i];
    return this;
  }
}
