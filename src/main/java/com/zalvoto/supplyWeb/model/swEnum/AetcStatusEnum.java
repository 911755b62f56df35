package com.zalvoto.supplyWeb.model.swEnum;

import java.io.Serializable;
import java.util.Locale;

/**
 * Approval states of an AETC request (SC_AETC_STATUS). A new request waits for
 * the buyer's approval (id 1) and is then accepted or rejected.
 */
public class AetcStatusEnum implements Serializable {

  public static final AetcStatusEnum WAITING_APPROVAL = new AetcStatusEnum(1L, "W", "Waiting Approval");
  public static final AetcStatusEnum ACCEPTED = new AetcStatusEnum(2L, "A", "Accepted");
  public static final AetcStatusEnum REJECTED = new AetcStatusEnum(3L, "R", "Rejected");

  /** Every constant, in declaration order; the lookups search this list. */
  private static final AetcStatusEnum[] LIST = {
      WAITING_APPROVAL, ACCEPTED, REJECTED
  };

  private final long id;
  private final String shortNm;
  private final String descr;

  private AetcStatusEnum(long id, String shortNm, String descr) {
    this.id = id;
    this.shortNm = shortNm;
    this.descr = descr;
  }

  public Long getId() {
    return new Long(id);
  }

  public boolean equals(Object o) {
    return (o instanceof AetcStatusEnum) && ((AetcStatusEnum) o).id == id;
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
