/*
 * Typesafe constant class for PPO activities with thirteen declared instances, each holding a
 * stored pk from 1 to 13 and a name equal to its field name. Equality and hashing use only the pk.
 * readResolve maps a deserialized object back onto the declared instance with that pk, so identity
 * comparisons still hold after serialization.
 */
package com.branerix.supplyWeb.ppo.swEnum;

import java.io.Serializable;

/**
 * Activities on a proposed purchase order or one of its lines, by the customer
 * or the supplier. A status of the same name has the same pk.
 * The pk is the stored key of the row in PPO_ACTIVITY.
 */
public class ProposedPOActivityEnum implements Serializable {

  public static final ProposedPOActivityEnum CUSTOMER_INITIALISED = new ProposedPOActivityEnum(1L, "CUSTOMER_INITIALISED");
  public static final ProposedPOActivityEnum CUSTOMER_PUBLISHED = new ProposedPOActivityEnum(2L, "CUSTOMER_PUBLISHED");
  public static final ProposedPOActivityEnum CUSTOMER_CHANGED = new ProposedPOActivityEnum(3L, "CUSTOMER_CHANGED");
  public static final ProposedPOActivityEnum CUSTOMER_APPROVED = new ProposedPOActivityEnum(4L, "CUSTOMER_APPROVED");
  public static final ProposedPOActivityEnum CUSTOMER_CANCELLED = new ProposedPOActivityEnum(5L, "CUSTOMER_CANCELLED");
  public static final ProposedPOActivityEnum SUPPLIER_PUBLISHED = new ProposedPOActivityEnum(6L, "SUPPLIER_PUBLISHED");
  public static final ProposedPOActivityEnum SUPPLIER_CHANGED = new ProposedPOActivityEnum(7L, "SUPPLIER_CHANGED");
  public static final ProposedPOActivityEnum SUPPLIER_ACCEPTED = new ProposedPOActivityEnum(8L, "SUPPLIER_ACCEPTED");
  public static final ProposedPOActivityEnum SUPPLIER_REJECTED = new ProposedPOActivityEnum(9L, "SUPPLIER_REJECTED");
  public static final ProposedPOActivityEnum APPROVED_ACCEPTANCE = new ProposedPOActivityEnum(10L, "APPROVED_ACCEPTANCE");
  public static final ProposedPOActivityEnum APPROVED_REJECTION = new ProposedPOActivityEnum(11L, "APPROVED_REJECTION");
  public static final ProposedPOActivityEnum CANCELLED_ACCEPTANCE = new ProposedPOActivityEnum(12L, "CANCELLED_ACCEPTANCE");
  public static final ProposedPOActivityEnum CANCELLED_REJECTION = new ProposedPOActivityEnum(13L, "CANCELLED_REJECTION");

  /** Every constant; readResolve searches this list. */
  private static final ProposedPOActivityEnum[] LIST = {
      CUSTOMER_INITIALISED, CUSTOMER_PUBLISHED, CUSTOMER_CHANGED, CUSTOMER_APPROVED, CUSTOMER_CANCELLED, SUPPLIER_PUBLISHED, SUPPLIER_CHANGED, SUPPLIER_ACCEPTED, SUPPLIER_REJECTED, APPROVED_ACCEPTANCE, APPROVED_REJECTION, CANCELLED_ACCEPTANCE, CANCELLED_REJECTION
  };

  /**
   * The pk alone defines equality; the name only feeds getName and toString.
   */
  private final long pk;
  private final String name;

  /**
   * Being private, the constructor limits instances made in code to the declared constants.
   * Deserialization can still create others, and readResolve replaces those.
   */
  private ProposedPOActivityEnum(long pk, String name) {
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
    return (o instanceof ProposedPOActivityEnum) && ((ProposedPOActivityEnum) o).pk == pk;
  }

  /**
   * Folds the 64-bit pk into an int; for pk 8 the high half is zero, so the hash is 8.
   */
  public int hashCode() {
    return (int) (pk ^ (pk >>> 32));
  }

  public String toString() {
    return name;
  }

  /** Keeps a deserialized constant identical to the one declared here. */
  private Object readResolve() {
    // Example: a stream carrying pk 8 resolves to SUPPLIER_ACCEPTED, while a pk not in LIST
    // returns the deserialized object itself.
    for (int i = 0; i < LIST.length; i++)
      if (LIST[i].equals(this))
        return LIST[i];
    return this;
  }
}
