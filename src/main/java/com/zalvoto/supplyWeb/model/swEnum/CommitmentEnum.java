package com.zalvoto.supplyWeb.model.swEnum;

import java.io.Serializable;
import java.util.Locale;
import java.util.NoSuchElementException;

/**
 * Commitment filter of the release screens: all demand, accepted only or rejected only.
 */
public class CommitmentEnum implements Serializable {

  public static final CommitmentEnum ALL = new CommitmentEnum(0L, "ALL", "All");
  public static final CommitmentEnum ACCEPTED = new CommitmentEnum(1L, "ACCEPTED", "Accepted");
  public static final CommitmentEnum REJECTED = new CommitmentEnum(2L, "REJECTED", "Rejected");

  /** Every constant, in declaration order; the lookups search this list. */
  private static final CommitmentEnum[] LIST = {
      ALL, ACCEPTED, REJECTED
  };

  private final long id;
  private final String shortNm;
  private final String descr;

  private CommitmentEnum(long id, String shortNm, String descr) {
    this.id = id;
    this.shortNm = shortNm;
    this.descr = descr;
  }

  /**
   * Returns the constant whose id matches value.
   * @throws NoSuchElementException when no constant matches
   */
  public static CommitmentEnum getCommitmentEnum(long value) {
    for (int i = 0; i < LIST.length; i++)
      if (LIST[i].id == value)
        return LIST[i];
    throw new NoSuchElementException("CommitmentEnum not found with id=" + value);
  }

  public long getId() {
    return id;
  }

  public String getDescr() {
    return descr;
  }

  public String getDescr(Locale locale) {
    return descr;
  }

  public boolean equals(Object o) {
    return (o instanceof CommitmentEnum) && ((CommitmentEnum) o).id == id;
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
