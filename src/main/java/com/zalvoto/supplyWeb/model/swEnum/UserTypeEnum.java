package com.zalvoto.supplyWeb.model.swEnum;

import java.io.Serializable;
import java.util.Locale;
import java.util.NoSuchElementException;

/**
 * Kinds of user (EZ_USER_TYPE): the system owner, a buyer or a supplier.
 * The ids are the EZ_USER_TYPE_ID codes.
 */
public class UserTypeEnum implements Serializable {

  public static final UserTypeEnum OWNER = new UserTypeEnum(1L, "O", "Owner");
  public static final UserTypeEnum BUYER = new UserTypeEnum(2L, "B", "Buyer");
  public static final UserTypeEnum SUPPLIER = new UserTypeEnum(3L, "S", "Supplier");

  /** Every constant, in declaration order; the lookups search this list. */
  private static final UserTypeEnum[] LIST = {
      OWNER, BUYER, SUPPLIER
  };

  private final long id;
  private final String shortNm;
  private final String descr;

  private UserTypeEnum(long id, String shortNm, String descr) {
    this.id = id;
    this.shortNm = shortNm;
    this.descr = descr;
  }

  /**
   * Returns the constant whose id matches value.
   * @throws NoSuchElementException when no constant matches
   */
  public static UserTypeEnum getUserTypeEnum(long value) {
    for (int i = 0; i < LIST.length; i++)
      if (LIST[i].id == value)
        return LIST[i];
    throw new NoSuchElementException("UserTypeEnum not found with id=" + value);
  }

  public long getId() {
    return id;
  }

  public boolean equals(Object o) {
    return (o instanceof UserTypeEnum) && ((UserTypeEnum) o).id == id;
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
