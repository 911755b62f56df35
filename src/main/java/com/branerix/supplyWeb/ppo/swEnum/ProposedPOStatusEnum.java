package com.branerix.supplyWeb.ppo.swEnum;

import java.io.Serializable;

/**
 * Statuses of a proposed purchase order; each has the pk of the activity of the
 * same name that leads to it.
 * The pk is the stored key of the row in PPO_STATUS.
 */
public class ProposedPOStatusEnum implements Serializable {

  public static final ProposedPOStatusEnum CUSTOMER_INITIALISED = new ProposedPOStatusEnum(1L, "CUSTOMER_INITIALISED");
  public static final ProposedPOStatusEnum CUSTOMER_PUBLISHED = new ProposedPOStatusEnum(2L, "CUSTOMER_PUBLISHED");
  public static final ProposedPOStatusEnum CUSTOMER_APPROVED = new ProposedPOStatusEnum(4L, "CUSTOMER_APPROVED");
  public static final ProposedPOStatusEnum CUSTOMER_CANCELLED = new ProposedPOStatusEnum(5L, "CUSTOMER_CANCELLED");
  public static final ProposedPOStatusEnum SUPPLIER_PUBLISHED = new ProposedPOStatusEnum(6L, "SUPPLIER_PUBLISHED");

  /** Every constant; readResolve searches this list. */
  private static final ProposedPOStatusEnum[] LIST = {
      CUSTOMER_INITIALISED, CUSTOMER_PUBLISHED, CUSTOMER_APPROVED, CUSTOMER_CANCELLED, SUPPLIER_PUBLISHED
  };

  private final long pk;
  private final String name;

  private ProposedPOStatusEnum(long pk, String name) {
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
    return (o instanceof ProposedPOStatusEnum) && ((ProposedPOStatusEnum) o).pk == pk;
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
