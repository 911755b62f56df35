package com.zalvoto.supplyWeb.model.swEnum;

import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProtocolBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;

import java.io.Serializable;
import java.sql.Connection;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Kinds of host protocol: the PROTOCOL_TYPE column of GW_HOST_PROTOCOL names one of them for every
 * protocol row, and a host profile has the kind of its protocol. The name is the column value.
 */
public class GwHostProtocolTypeEnum implements Serializable {

  public static final GwHostProtocolTypeEnum FTP = new GwHostProtocolTypeEnum("FTP");
  public static final GwHostProtocolTypeEnum VAN = new GwHostProtocolTypeEnum("VAN");
  public static final GwHostProtocolTypeEnum BUS = new GwHostProtocolTypeEnum("BUS");

  private static final GwHostProtocolTypeEnum[] LIST = { FTP, VAN, BUS };

  /** GW_HOST_PROTOCOL rows by id (Long); null until the table has been read. */
  private static Map protocols = null;

  private final String name;

  private GwHostProtocolTypeEnum(String name) {
    this.name = name;
  }

  /**
   * Reads GW_HOST_PROTOCOL once. A failed read leaves the map null, so the next call tries again.
   */
  private static synchronized Map getProtocols() {
    if (protocols != null)
      return protocols;
    Connection conn = null;
    try {
      conn = ConnectionPool.getConnection();
      Collection rows = GwDaoFactory.getGwHostProtocolDao().load(conn);
      Map map = new HashMap(rows.size());
      for (Iterator i = rows.iterator(); i.hasNext();) {
        GwHostProtocolBean bean = (GwHostProtocolBean) i.next();
        map.put(new Long(bean.getGwHostProtocolId()), bean);
      }
      protocols = map;
    } catch (ItemNotFoundException e) {
      Debug.printStack("no rows in GW_HOST_PROTOCOL", e);
      return new HashMap();
    } finally {
      ConnectionPool.returnConnection(conn);
    }
    return protocols;
  }

  /**
   * The GW_HOST_PROTOCOL row with the given id, or null when there is none.
   */
  static GwHostProtocolBean findProtocol(Long gwHostProtocolId) {
    if (gwHostProtocolId == null)
      return null;
    return (GwHostProtocolBean) getProtocols().get(gwHostProtocolId);
  }

  /**
   * The kind of the host profile's protocol, or null when the profile has no known protocol or
   * its protocol type is none of these.
   */
  public static GwHostProtocolTypeEnum getEnum(GwHostProfileBean hostProfile) {
    if (hostProfile == null)
      return null;
    GwHostProtocolBean protocol = findProtocol(hostProfile.getGwHostProtocolId());
    if (protocol == null)
      return null;
    for (int i = 0; i < LIST.length; i++)
      if (LIST[i].matches(protocol))
        return LIST[i];
    return null;
  }

  public boolean matches(GwHostProtocolBean protocol) {
    return protocol != null && name.equalsIgnoreCase(protocol.getProtocolType());
  }

  public boolean matches(GwHostProfileBean hostProfile) {
    return hostProfile != null && matches(findProtocol(hostProfile.getGwHostProtocolId()));
  }

  /**
   * Removes from the collection, in place, every host profile whose protocol is not of this kind.
   */
  public void filter(Collection hostProfiles) {
    if (hostProfiles == null)
      return;
    for (Iterator i = hostProfiles.iterator(); i.hasNext();) {
      if (!matches((GwHostProfileBean) i.next()))
        i.remove();
    }
  }

  public String getName() {
    return name;
  }

  public boolean equals(Object o) {
    return (o instanceof GwHostProtocolTypeEnum) && ((GwHostProtocolTypeEnum) o).name.equals(name);
  }

  public int hashCode() {
    return name.hashCode();
  }

  public String toString() {
    return name;
  }

  /** Keeps a deserialized constant identical to the one declared here. */
  private Object readResolve() {
    for (int i = 0; i < LIST.length; i++)
      if (LIST[i].equals(this))
        return LIST[i];
    return this;
  }
}
