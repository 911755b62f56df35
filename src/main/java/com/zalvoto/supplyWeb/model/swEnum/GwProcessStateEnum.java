package com.zalvoto.supplyWeb.model.swEnum;

import java.io.Serializable;
import java.util.Locale;

/**
 * States of a gateway file (GW_PROCESS_STATE) that the code names. NO_FILES_EXIST marks the log
 * row written when a host had no files to download.
 */
public class GwProcessStateEnum implements Serializable {

  public static final GwProcessStateEnum NO_FILES_EXIST = new GwProcessStateEnum(10130L, "NOFILES", "No Files Exist");

  /** Every constant, in declaration order; the lookups search this list. */
  private static final GwProcessStateEnum[] LIST = {
      NO_FILES_EXIST
  };

  private final long id;
  private final String shortNm;
  private final String descr;

  private GwProcessStateEnum(long id, String shortNm, String descr) {
    this.id = id;
    this.shortNm = shortNm;
    this.descr = descr;
  }

  public long getId() {
    return id;
  }

  public boolean equals(Object o) {
    return (o instanceof GwProcessStateEnum) && ((GwProcessStateEnum) o).id == id;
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
