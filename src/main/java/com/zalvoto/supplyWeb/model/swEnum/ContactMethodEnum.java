/*
 * Fixed set of contact methods, each holding a numeric id, a short name and a description. The
 * private constructor limits instances to the seven constants. Equality and hashing go by id
 * alone, and readResolve maps deserialized copies back to those constants.
 */
package com.zalvoto.supplyWeb.model.swEnum;

import java.io.Serializable;
import java.util.Locale;

/**
 * Ways to reach a user contact (EZ_CONTACT_METHOD).
 * The ids are the EZ_CONTACT_METHOD_ID codes.
 */
public class ContactMethodEnum implements Serializable {

  /**
   * The constants must stay declared above LIST. Static fields initialize in textual order, so a
   * LIST placed first would capture nulls and readResolve would fail on them.
   */
  public static final ContactMethodEnum WORKPHONE = new ContactMethodEnum(1L, "WORKPHONE", "Work Phone");
  public static final ContactMethodEnum HOMEPHONE = new ContactMethodEnum(2L, "HOMEPHONE", "Home Phone");
  public static final ContactMethodEnum CELLPHONE = new ContactMethodEnum(3L, "CELLPHONE", "Cell Phone");
  public static final ContactMethodEnum PAGER = new ContactMethodEnum(4L, "PAGER", "Pager");
  public static final ContactMethodEnum FAX = new ContactMethodEnum(5L, "FAX", "Fax");
  public static final ContactMethodEnum WORKEMAIL = new ContactMethodEnum(6L, "WORKEMAIL", "Work Email");
  public static final ContactMethodEnum HOMEEMAIL = new ContactMethodEnum(7L, "HOMEEMAIL", "Home Email");

  /** Every constant, in declaration order; the lookups search this list. */
  private static final ContactMethodEnum[] LIST = {
      WORKPHONE, HOMEPHONE, CELLPHONE, PAGER,
      FAX, WORKEMAIL, HOMEEMAIL
  };

  private final long id;
  private final String shortNm;
  private final String descr;

  private ContactMethodEnum(long id, String shortNm, String descr) {
    this.id = id;
    this.shortNm = shortNm;
    this.descr = descr;
  }

  public long getId() {
    return id;
  }

  /**
   * Boxes the id into a new Long on each call, so compare results with equals, not ==.
   */
  public Long getLong() {
    return new Long(id);
  }

  public boolean equals(Object o) {
    return (o instanceof ContactMethodEnum) && ((ContactMethodEnum) o).id == id;
  }

  public int hashCode() {
    return (int) (id ^ (id >>> 32));
  }

  public String toString() {
    return shortNm;
  }

  /** Keeps a deserialized constant identical to the one declared here. */
  private Object readResolve() {
    // Scans by id; an id that matches no constant keeps the deserialized object as it is.
    for (int i = 0; i < LIST.length; i++)
      if (LIST[i].equals(this))
        return LIST[i];
    return this;
  }
}
