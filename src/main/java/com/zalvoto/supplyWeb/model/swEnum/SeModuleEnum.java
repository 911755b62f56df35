/*
 * Typesafe constants for security modules, created only through the private constructor. Instances
 * compare and hash by id alone, print as their short name, and are swapped back for the declared
 * constant on deserialization, so reference comparison against these constants stays valid.
 */
package com.zalvoto.supplyWeb.model.swEnum;

import java.io.Serializable;

/**
 * Security modules (SE_MODULE) of the inventory, shipment tracking and outside
 * processing events. The ids are the SE_MODULE_ID codes.
 */
public class SeModuleEnum implements Serializable {

  public static final SeModuleEnum INV_SHORTAGE = new SeModuleEnum(101L, "INV_SHORTAGE", "Inv Shortage");
  public static final SeModuleEnum INV_STOPPAGE = new SeModuleEnum(102L, "INV_STOPPAGE", "Inv Stoppage");
  public static final SeModuleEnum SHIP_EARLY = new SeModuleEnum(103L, "SHIP_EARLY", "Ship Early");
  public static final SeModuleEnum SHIP_DELAY = new SeModuleEnum(104L, "SHIP_DELAY", "Ship Delay");
  public static final SeModuleEnum RECEIPT_WARN = new SeModuleEnum(105L, "RECEIPT_WARN", "Receipt Warn");
  public static final SeModuleEnum RECEIPT_SEVERE = new SeModuleEnum(106L, "RECEIPT_SEVERE", "Receipt Severe");
  public static final SeModuleEnum DEFECT_WARN = new SeModuleEnum(107L, "DEFECT_WARN", "Defect Warn");
  public static final SeModuleEnum DEFECT_SEVERE = new SeModuleEnum(108L, "DEFECT_SEVERE", "Defect Severe");
  public static final SeModuleEnum SCRAP_WARN = new SeModuleEnum(109L, "SCRAP_WARN", "Scrap Warn");
  public static final SeModuleEnum SCRAP_SEVERE = new SeModuleEnum(110L, "SCRAP_SEVERE", "Scrap Severe");

  /** Every constant, in declaration order; the lookups search this list. */
  private static final SeModuleEnum[] LIST = {
      INV_SHORTAGE, INV_STOPPAGE, SHIP_EARLY, SHIP_DELAY,
      RECEIPT_WARN, RECEIPT_SEVERE, DEFECT_WARN, DEFECT_SEVERE,
      SCRAP_WARN, SCRAP_SEVERE
  };

  /**
   * Ids start at 101, not 1, so they cannot be confused with the category ids of the sibling enum.
   */
  private final long id;
  private final String shortNm;
  private final String descr;

  private SeModuleEnum(long id, String shortNm, String descr) {
    this.id = id;
    this.shortNm = shortNm;
    this.descr = descr;
  }

  /**
   * Returns the module id, e.g. 104 for SHIP_DELAY.
   */
  public long getEventTypeId() {
    return id;
  }

  /**
   * Matching ids are enough for equality even between distinct objects; a null argument gives
   * false.
   */
  public boolean equals(Object o) {
    return (o instanceof SeModuleEnum) && ((SeModuleEnum) o).id == id;
  }

  /**
   * For ids 101 to 110 the high word is zero, so each hash equals its id.
   */
  public int hashCode() {
    return (int) (id ^ (id >>> 32));
  }

  /**
   * Gives the upper-case short name, e.g. SCRAP_WARN, not the spaced description.
   */
  public String toString() {
    return shortNm;
  }

  /** Keeps a deserialized constant identical to the one declared here. */
  private Object readResolve() {
    // Compares by id with each of the ten constants in turn; an unknown id keeps the deserialized
    // copy.
    for (int i = 0; i < LIST.length; i++)
      if (LIST[i].equals(this))
        return LIST[i];
    return this;
  }
}
