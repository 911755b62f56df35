/*
 * Defines a fixed set of barcode label types, each with an id, a text code for its localized
 * description, a short name and a display order. getEnum maps an id back to its constant, and
 * getList gathers the public static final fields by reflection and sorts them by display order
 * using the class itself as the Comparator. Two instances are equal when their ids match.
 */
package com.zalvoto.supplyWeb.barcode;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.util.TcdHolder;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Comparator;
import java.util.NoSuchElementException;

public class BcLabelTypeEnum
    implements Comparator {

  /**
   * Constructor arguments are id, text code, short name and display order; DETAIL and CONT_SPEC
   * share display order 10.
   */
  public static final BcLabelTypeEnum MASTER = new BcLabelTypeEnum(10002L, 10000L, "Master", 20L);
  public static final BcLabelTypeEnum MIXED = new BcLabelTypeEnum(10003L, 10001L, "Mixed", 30L);
  public static final BcLabelTypeEnum KANBAN = new BcLabelTypeEnum(10004L, 30080L, "Kanban", 100L);
  public static final BcLabelTypeEnum DETAIL = new BcLabelTypeEnum(10001L, 10002L, "Detail", 10L);
  public static final BcLabelTypeEnum CONT_SPEC = new BcLabelTypeEnum(10005L, 10003L, "ContSpec", 10L);

  private long id;
  private long labelTypeTcd;
  private String labelTypeSn;
  private Long dispOrder;

  private BcLabelTypeEnum(
      long id,
      long labelTypeTcd,
      String labelTypeSn,
      long dispOrder) {

    this.id = id;
    this.labelTypeTcd = labelTypeTcd;
    this.labelTypeSn = labelTypeSn;
    this.dispOrder = new Long(dispOrder);
  }

  /**
   * The id is cast to int before the switch; any id other than the five listed throws
   * NoSuchElementException.
   */
  public static BcLabelTypeEnum getEnum(long id) {
    switch ((int) id) {
      case 10001:
        return DETAIL;
      case 10002:
        return MASTER;
      case 10003:
        return MIXED;
      case 10004:
        return KANBAN;
      case 10005:
        return CONT_SPEC;
      default:
        throw new NoSuchElementException("BcLabelTypeEnum not found with id=" + id);
    }
  }

  public static BcLabelTypeEnum[] getList() {
    // getDeclaredFields also returns the private instance fields and the static class reference,
    // so the loop below keeps only public static final fields.
    Field[] flds = (barcodeLabelTypeEnumClass == null ? (barcodeLabelTypeEnumClass = classForName("com.zalvoto.supplyWeb.barcode.BcLabelTypeEnum")) : barcodeLabelTypeEnumClass).getDeclaredFields();
    int fieldCount = 0;
    for (int x = 0; x < flds.length; x++) {
      // Fields that fail the test are set to null so the second pass can skip them without
      // repeating the check.
      if (flds[x].getDeclaringClass().equals(barcodeLabelTypeEnumClass == null ? (barcodeLabelTypeEnumClass = classForName("com.zalvoto.supplyWeb.barcode.BcLabelTypeEnum")) : barcodeLabelTypeEnumClass) && Modifier.isPublic(flds[x].getModifiers()) && Modifier.isStatic(flds[x].getModifiers()) && Modifier.isFinal(flds[x].getModifiers()))
        fieldCount++;
      else
        flds[x] = null;
    }
    // Sized to the count from the first pass, so y ends exactly at the array's length.
    BcLabelTypeEnum[] listItems = new BcLabelTypeEnum[fieldCount];
    int y = 0;
    for (int x = 0; x < flds.length; x++) {
      if (flds[x] == null) continue;
      try {
        listItems[y++] = (BcLabelTypeEnum) flds[x].get(null);
      } catch (IllegalAccessException iae) {
        throw new Error(iae.getClass().getName() + " - " + iae.getMessage());
      }
    }
    // Any instance can serve as the comparator because compare reads only its arguments; with
    // equal display orders, the stable object sort keeps getDeclaredFields order.
    Arrays.sort(listItems, listItems[0]);
    return listItems;
  }

  public int compare(
      Object o1,
      Object o2) {
    // Label types are ordered by display order; any other pair of objects falls back to comparing
    // hash codes.
    if (o1 instanceof BcLabelTypeEnum && o2 instanceof BcLabelTypeEnum)
      return (((BcLabelTypeEnum) o1).dispOrder.compareTo(((BcLabelTypeEnum) o2).dispOrder));
    else
      return (new Integer(o1.hashCode()).compareTo(new Integer(o2.hashCode())));
  }

  public String getDescr(User user) {
    // With no user, the one-argument lookup without a locale is used; otherwise the user's locale
    // picks the text.
    if (user == null)
      return (TcdHolder.getText(labelTypeTcd));
    else
      return (TcdHolder.getText(labelTypeTcd, user.getLocale()));
  }

  public boolean equals(Object o) {
    if (o instanceof BcLabelTypeEnum && ((BcLabelTypeEnum) o).getId() == id)
      return true;
    else
      return false;
  }

  public int hashCode() {
    return super.hashCode();
  }

  public long getId() {
    return id;
  }

  public String getLabelTypeSn() {
    return labelTypeSn;
  }

  public long getLabelTypeTcd() {
    return labelTypeTcd;
  }

  //----- Lazily loaded class reference used by getList() to read the declared constants.
  static Class barcodeLabelTypeEnumClass;

  /**
   * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so getList
   * needs no throws clause.
   */
  static Class classForName(String className) {
    try {
      return (Class.forName(className));
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
