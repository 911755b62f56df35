/*
 * Typesafe constants for module categories: the private constructor limits instances to the eight
 * declared here, apart from deserialized copies. Equality and hashing use only the numeric id,
 * toString yields the short name, and readResolve maps a deserialized copy back to the declared
 * constant with the same id, so == comparisons keep holding.
 */
package com.zalvoto.supplyWeb.model.swEnum;

import java.io.Serializable;

/**
 * Security module categories (SE_MODULE_CAT) holding the event modules that a buyer
 * or supplier feature switches on. The ids are the SE_MODULE_CAT_ID codes.
 */
public class SeModuleCatEnum implements Serializable {

  public static final SeModuleCatEnum BUYER_PO_EVENT = new SeModuleCatEnum(1L, "BUYER_PO_EVENT", "Buyer Po Event");
  public static final SeModuleCatEnum BUYER_PPO_EVENT = new SeModuleCatEnum(2L, "BUYER_PPO_EVENT", "Buyer Ppo Event");
  public static final SeModuleCatEnum BUYER_RECEIPT_EVENT = new SeModuleCatEnum(3L, "BUYER_RECEIPT_EVENT", "Buyer Receipt Event");
  public static final SeModuleCatEnum BUYER_OP_EVENT = new SeModuleCatEnum(4L, "BUYER_OP_EVENT", "Buyer Op Event");
  public static final SeModuleCatEnum BUYER_GTT_EVENT = new SeModuleCatEnum(5L, "BUYER_GTT_EVENT", "Buyer Gtt Event");
  public static final SeModuleCatEnum SUPPLIER_PO_EVENT = new SeModuleCatEnum(6L, "SUPPLIER_PO_EVENT", "Supplier Po Event");
  public static final SeModuleCatEnum SUPPLIER_PPO_EVENT = new SeModuleCatEnum(7L, "SUPPLIER_PPO_EVENT", "Supplier Ppo Event");
  public static final SeModuleCatEnum SUPPLIER_RECEIPT_EVENT = new SeModuleCatEnum(8L, "SUPPLIER_RECEIPT_EVENT", "Supplier Receipt Event");

  /** Every constant, in declaration order; the lookups search this list. */
  private static final SeModuleCatEnum[] LIST = {
      BUYER_PO_EVENT, BUYER_PPO_EVENT, BUYER_RECEIPT_EVENT, BUYER_OP_EVENT,
      BUYER_GTT_EVENT, SUPPLIER_PO_EVENT, SUPPLIER_PPO_EVENT, SUPPLIER_RECEIPT_EVENT
  };

  /**
   * The only field that equals and hashCode look at; two constants sharing an id would be treated
   * as one.
   */
  private final long id;
  private final String shortNm;
  private final String descr;

  private SeModuleCatEnum(long id, String shortNm, String descr) {
    this.id = id;
    this.shortNm = shortNm;
    this.descr = descr;
  }

  /**
   * Returns the category id despite the method name, e.g. 6 for SUPPLIER_PO_EVENT.
   */
  public long getEventTypeId() {
    return id;
  }

  /**
   * Null or any other type gives false.
   */
  public boolean equals(Object o) {
    return (o instanceof SeModuleCatEnum) && ((SeModuleCatEnum) o).id == id;
  }

  /**
   * Folds the high 32 bits of the id into the low ones, so the small ids 1 to 8 hash to
   * themselves.
   */
  public int hashCode() {
    return (int) (id ^ (id >>> 32));
  }

  public String toString() {
    return shortNm;
  }

  /** Keeps a deserialized constant identical to the one declared here. */
  private Object readResolve() {
    // A linear scan by id; an id found in no constant leaves the deserialized object itself in
    // use.
    for (int i = 0; i < LIST.length; i++)
      if (LIST[i].equals(this))
        return LIST[i];
    return this;
  }
}
