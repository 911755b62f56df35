package com.zalvoto.supplyWeb.model.swEnum;

import java.io.Serializable;
import java.util.Locale;

/**
 * Container levels of a shipper (SC_CONTAINER_LEVEL, also used for the ASN serial
 * number level): no containers (1), master and detail containers (2), detail containers only (3).
 */
public class ShipperEnum implements Serializable {

  public static final ShipperEnum NO_CONTAINERS = new ShipperEnum(1L, "N", "No Containers");
  public static final ShipperEnum BOTH_CONTAINERS = new ShipperEnum(2L, "B", "Master and Detail Containers");
  public static final ShipperEnum DETAIL_CONTAINERS = new ShipperEnum(3L, "D", "Detail Containers Only");

  /** Every constant, in declaration order; the lookups search this list. */
  private static final ShipperEnum[] LIST = {
      NO_CONTAINERS, BOTH_CONTAINERS, DETAIL_CONTAINERS
  };

  private final long id;
  private final String shortNm;
  private final String descr;

  private ShipperEnum(long id, String shortNm, String descr) {
    this.id = id;
    this.shortNm = shortNm;
    this.descr = descr;
  }

  public long getId() {
    return id;
  }

  public boolean equals(Object o) {
    return (o instanceof ShipperEnum) && ((ShipperEnum) o).id == id;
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
