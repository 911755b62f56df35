/*
 * Fixed set of ten display areas keyed by ids 1 to 10. getEmcDisplayAreaSn turns a stored id back
 * into its constant, while getEmcDisplayAreaId, getShortNm and toString give the id and the AREAn
 * short name back out.
 */
package com.zalvoto.supplyWeb.model.swEnum;

import java.io.Serializable;
import java.util.Locale;
import java.util.NoSuchElementException;

/**
 * The ten display areas of the event management console (EV_EMC_DISPLAY_AREA),
 * numbered 1 to 10 from the top left.
 */
public class EmcDisplayAreaEnum implements Serializable {

  /**
   * Constant names such as Nineth are referenced as written; the short name follows the pattern
   * AREA plus the id, so Tenth gives AREA10.
   */
  public static final EmcDisplayAreaEnum First = new EmcDisplayAreaEnum(1L, "AREA1", "First Area");
  public static final EmcDisplayAreaEnum Second = new EmcDisplayAreaEnum(2L, "AREA2", "Second Area");
  public static final EmcDisplayAreaEnum Third = new EmcDisplayAreaEnum(3L, "AREA3", "Third Area");
  public static final EmcDisplayAreaEnum Fourth = new EmcDisplayAreaEnum(4L, "AREA4", "Fourth Area");
  public static final EmcDisplayAreaEnum Fifth = new EmcDisplayAreaEnum(5L, "AREA5", "Fifth Area");
  public static final EmcDisplayAreaEnum Sixth = new EmcDisplayAreaEnum(6L, "AREA6", "Sixth Area");
  public static final EmcDisplayAreaEnum Seventh = new EmcDisplayAreaEnum(7L, "AREA7", "Seventh Area");
  public static final EmcDisplayAreaEnum Eighth = new EmcDisplayAreaEnum(8L, "AREA8", "Eighth Area");
  public static final EmcDisplayAreaEnum Nineth = new EmcDisplayAreaEnum(9L, "AREA9", "Nineth Area");
  public static final EmcDisplayAreaEnum Tenth = new EmcDisplayAreaEnum(10L, "AREA10", "Tenth Area");

  /** Every constant, in declaration order; the lookups search this list. */
  private static final EmcDisplayAreaEnum[] LIST = {
      First, Second, Third, Fourth,
      Fifth, Sixth, Seventh, Eighth,
      Nineth, Tenth
  };

  private final long id;
  private final String shortNm;
  private final String descr;

  private EmcDisplayAreaEnum(long id, String shortNm, String descr) {
    this.id = id;
    this.shortNm = shortNm;
    this.descr = descr;
  }

  /**
   * Returns the constant whose id matches value.
   * @throws NoSuchElementException when no constant matches
   */
  public static EmcDisplayAreaEnum getEmcDisplayAreaSn(long value) {
    // Linear scan over the ten constants; for value 3 the third entry matches and Third is
    // returned, while 0 or 11 fall through to the exception.
    for (int i = 0; i < LIST.length; i++)
      if (LIST[i].id == value)
        return LIST[i];
    // Unlike readResolve, an unknown id here fails rather than yielding a new instance, so callers
    // must pass ids from 1 to 10 or catch NoSuchElementException.
    throw new NoSuchElementException("EmcDisplayAreaEnum not found with id=" + value);
  }

  public long getEmcDisplayAreaId() {
    return id;
  }

  /**
   * Returns the same string as toString.
   */
  public String getShortNm() {
    return shortNm;
  }

  public boolean equals(Object o) {
    return (o instanceof EmcDisplayAreaEnum) && ((EmcDisplayAreaEnum) o).id == id;
  }

  public int hashCode() {
    return (int) (id ^ (id >>> 32));
  }

  public String toString() {
    return shortNm;
  }

  /** Keeps a deserialized constant identical to the one declared here. */
  private Object readResolve() {
    // Maps a deserialized copy back to the constant with its id.
    for (int i = 0; i < LIST.length; i++)
      if (LIST[i].equals(this))
        return LIST[i];
    return this;
  }
}
