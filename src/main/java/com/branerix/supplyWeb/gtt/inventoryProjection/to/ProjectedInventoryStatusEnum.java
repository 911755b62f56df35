package com.branerix.supplyWeb.gtt.inventoryProjection.to;

import java.io.Serializable;

/**
 * Status of a projected part inventory: a stoppage (the projected stock runs out) or a shortage
 * (the projected stock falls below the safety stock). The id is the status flag of the projection
 * rows (0 stoppage, 1 shortage). Compared by identity.
 */
public class ProjectedInventoryStatusEnum implements Serializable {

  public static final ProjectedInventoryStatusEnum STOPPAGE = new ProjectedInventoryStatusEnum(0, "Stoppage");
  public static final ProjectedInventoryStatusEnum SHORTAGE = new ProjectedInventoryStatusEnum(1, "Shortage");

  private final int id;
  private final String name;

  private ProjectedInventoryStatusEnum(int id, String name) {
    this.id = id;
    this.name = name;
  }

  public int getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  /**
   * The status of a flag value; null for any other value.
   */
  public static ProjectedInventoryStatusEnum getEnum(int id) {
    if (id == STOPPAGE.id) return STOPPAGE;
    if (id == SHORTAGE.id) return SHORTAGE;
    return null;
  }

  private Object readResolve() {
    return getEnum(id);
  }

  public String toString() {
    return name;
  }
}
