package com.branerix.supplyWeb.outsideProcessing.to;

import java.io.Serializable;

/**
 * One entry of a select list: the text shown (name) and the value posted back (value).
 */
public class SelectTo implements Serializable {

  private String name;
  private Object value;

  public SelectTo() {
  }

  public SelectTo(String name, Object value) {
    this.name = name;
    this.value = value;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Object getValue() {
    return value;
  }

  public void setValue(Object value) {
    this.value = value;
  }
}
