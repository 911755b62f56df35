package com.branerix.supplyWeb.ppo.swEnum;

import java.io.Serializable;

/**
 * The status choices of the proposed purchase order search. Each one stands for a
 * ProposedPOStatusEnum status combined with the activities recorded (or not yet recorded) on
 * the proposed purchase order, as the PPO status filter maps them. Suppliers and customers get
 * different choices, so their pks do not overlap: the supplier choices are 1 to 4, the customer
 * choices 5 to 9. The tcd is the code table text shown for the choice.
 */
public class ProposedPOStatusActivityEnum implements Serializable {

  /* supplier choices */
  public static final ProposedPOStatusActivityEnum ACCEPTANCE_REQUIRED = new ProposedPOStatusActivityEnum(1L, 60201L, "ACCEPTANCE_REQUIRED");
  public static final ProposedPOStatusActivityEnum CUSTOMER_REVIEWING = new ProposedPOStatusActivityEnum(2L, 60202L, "CUSTOMER_REVIEWING");
  public static final ProposedPOStatusActivityEnum CUSTOMER_APPROVED = new ProposedPOStatusActivityEnum(3L, 60203L, "CUSTOMER_APPROVED");
  public static final ProposedPOStatusActivityEnum CUSTOMER_CANCELLED = new ProposedPOStatusActivityEnum(4L, 60204L, "CUSTOMER_CANCELLED");

  /* customer choices */
  public static final ProposedPOStatusActivityEnum APPROVAL_REQUIRED = new ProposedPOStatusActivityEnum(5L, 60205L, "APPROVAL_REQUIRED");
  public static final ProposedPOStatusActivityEnum SUPPLIER_REJECTED = new ProposedPOStatusActivityEnum(6L, 60206L, "SUPPLIER_REJECTED");
  public static final ProposedPOStatusActivityEnum SUPPLIER_REVIEWING = new ProposedPOStatusActivityEnum(7L, 60207L, "SUPPLIER_REVIEWING");
  public static final ProposedPOStatusActivityEnum APPROVED = new ProposedPOStatusActivityEnum(8L, 60208L, "APPROVED");
  public static final ProposedPOStatusActivityEnum CANCELLED = new ProposedPOStatusActivityEnum(9L, 60209L, "CANCELLED");

  /** Every constant; readResolve searches this list. */
  private static final ProposedPOStatusActivityEnum[] LIST = {
      ACCEPTANCE_REQUIRED, CUSTOMER_REVIEWING, CUSTOMER_APPROVED, CUSTOMER_CANCELLED,
      APPROVAL_REQUIRED, SUPPLIER_REJECTED, SUPPLIER_REVIEWING, APPROVED, CANCELLED
  };

  private final long pk;
  private final long tcd;
  private final String name;

  private ProposedPOStatusActivityEnum(long pk, long tcd, String name) {
    this.pk = pk;
    this.tcd = tcd;
    this.name = name;
  }

  public long getPk() {
    return pk;
  }

  public long getTcd() {
    return tcd;
  }

  public String getName() {
    return name;
  }

  public boolean equals(Object o) {
    return (o instanceof ProposedPOStatusActivityEnum) && ((ProposedPOStatusActivityEnum) o).pk == pk;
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
