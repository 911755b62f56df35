package com.zalvoto.supplyWeb.model.swEnum;

import java.io.Serializable;
import java.util.Locale;

/**
 * States of a buyer account (EZ_BUYER.STATUS_CD). The code is the value stored in STATUS_CD and
 * sent by the buyer form; an inactive buyer also gets the inactive record status.
 */
public class AccountEnum implements Serializable {

  public static final AccountEnum BUYER_INACTIVE = new AccountEnum("I", "BUYER_INACTIVE", "Inactive");
  public static final AccountEnum BUYER_IN_IMPLEMENTATION = new AccountEnum("M", "BUYER_IN_IMPLEMENTATION", "In Implementation");
  public static final AccountEnum BUYER_PRODUCTION_READY = new AccountEnum("P", "BUYER_PRODUCTION_READY", "Production Ready");
  public static final AccountEnum BUYER_TEST_DEMO = new AccountEnum("T", "BUYER_TEST_DEMO", "Test/Demo");

  /** Every constant, in declaration order; the lookups search this list. */
  private static final AccountEnum[] LIST = {
      BUYER_INACTIVE, BUYER_IN_IMPLEMENTATION, BUYER_PRODUCTION_READY, BUYER_TEST_DEMO
  };

  private final String id;
  private final String shortNm;
  private final String descr;

  private AccountEnum(String id, String shortNm, String descr) {
    this.id = id;
    this.shortNm = shortNm;
    this.descr = descr;
  }

  public String getCode() {
    return id;
  }

  public String getDesc(Locale locale) {
    return descr;
  }

  public boolean equals(Object o) {
    return (o instanceof AccountEnum) && ((AccountEnum) o).id.equals(id);
  }

  public int hashCode() {
    return id.hashCode();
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
