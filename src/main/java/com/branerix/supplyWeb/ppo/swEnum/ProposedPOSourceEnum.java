package com.branerix.supplyWeb.ppo.swEnum;

import java.io.Serializable;

/**
 * Where a proposed purchase order came from: entered on screen or imported
 * through the gateway API.
 * The pk is the stored key of the row in PPO_SOURCE.
 */
public class ProposedPOSourceEnum implements Serializable {

  public static final ProposedPOSourceEnum SCREEN = new ProposedPOSourceEnum(1L, "SCREEN");
  public static final ProposedPOSourceEnum API = new ProposedPOSourceEnum(2L, "API");

  /** Every constant; readResolve searches this list. */
  private static final ProposedPOSourceEnum[] LIST = {
      SCREEN, API
  };

  private final long pk;
  private final String name;

  private ProposedPOSourceEnum(long pk, String name) {
    this.pk = pk;
    this.name = name;
  }

  public long getPk() {
    return pk;
  }

  public String getName() {
    return name;
  }

  public boolean equals(Object o) {
    return (o instanceof ProposedPOSourceEnum) && ((ProposedPOSourceEnum) o).pk == pk;
  }

  public int hashCode() {
    return (int) (pk ^ (pk >>> 32));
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
