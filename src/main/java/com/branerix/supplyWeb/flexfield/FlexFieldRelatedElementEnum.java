/*
 * Holds a fixed list of 28 document-level constants, each pairing a short stored code with a
 * display name and a customer-or-supplier flag. The private constructor appends every constant to
 * one shared static list as the class loads. getEnum looks up a stored code in that list. getList
 * copies the whole list, and list filters it by the flag to give the buyer or the supplier
 * selection.
 */
package com.branerix.supplyWeb.flexfield;

import java.util.ArrayList;
import java.util.Collection;
import java.util.NoSuchElementException;

/**
 * Fixed set of the document levels a flex field definition can belong to; codeTx is the value
 * stored in FF_DEFINITION.RELATED_ELEMENT_CD. Each level is owned either by the customer (buyer)
 * or by the supplier, which decides in which maintenance list it is offered.
 */
public class FlexFieldRelatedElementEnum {

  /**
   * Must be declared before the constants, because static fields initialise in text order and each
   * constructor call adds to this list; if it came later it would still be null during the
   * constant initialisers and class loading would fail.
   */
  private static final ArrayList ALL = new ArrayList();

  /**
   * The constants from here through WORK_ORDER_LINE_ITEM, 22 in all, pass true, so listForCustomer
   * returns them.
   */
  public static final FlexFieldRelatedElementEnum BLANKET_PO_HEADER = new FlexFieldRelatedElementEnum("BPO", "Blanket PO Header", true);
  public static final FlexFieldRelatedElementEnum BLANKET_PO_LINE_ITEM = new FlexFieldRelatedElementEnum("BPOLI", "Blanket PO Line Item", true);
  public static final FlexFieldRelatedElementEnum DISCRETE_PO_HEADER = new FlexFieldRelatedElementEnum("DPO", "Discrete PO Header", true);
  public static final FlexFieldRelatedElementEnum DISCRETE_PO_LINE_ITEM = new FlexFieldRelatedElementEnum("DPOLI", "Discrete PO Line Item", true);
  public static final FlexFieldRelatedElementEnum PPO_HEADER = new FlexFieldRelatedElementEnum("PPO", "Proposed PO Header", true);
  public static final FlexFieldRelatedElementEnum PPO_LINE_ITEM = new FlexFieldRelatedElementEnum("PPOLI", "Proposed PO Line Item", true);
  public static final FlexFieldRelatedElementEnum MATERIAL_RELEASE = new FlexFieldRelatedElementEnum("MR", "Material Release", true);
  public static final FlexFieldRelatedElementEnum MATERIAL_RELEASE_REQUIREMENT = new FlexFieldRelatedElementEnum("MRRQ", "Material Release Requirement", true);
  public static final FlexFieldRelatedElementEnum SHIPPING_SCHEDULE = new FlexFieldRelatedElementEnum("SS", "Shipping Schedule", true);
  public static final FlexFieldRelatedElementEnum SHIPPING_SCHEDULE_REQUIREMENT = new FlexFieldRelatedElementEnum("SSRQ", "Shipping Schedule Requirement", true);
  public static final FlexFieldRelatedElementEnum RECEIPT = new FlexFieldRelatedElementEnum("RC", "Receipt", true);
  public static final FlexFieldRelatedElementEnum RECEIPT_LINE_ITEM = new FlexFieldRelatedElementEnum("RCLI", "Receipt Line Item", true);
  public static final FlexFieldRelatedElementEnum DPR_HEADER = new FlexFieldRelatedElementEnum("DPR", "DPR", true);
  public static final FlexFieldRelatedElementEnum DMN_HEADER = new FlexFieldRelatedElementEnum("DMN", "DMN", true);
  public static final FlexFieldRelatedElementEnum PPAP_HEADER = new FlexFieldRelatedElementEnum("PPAP", "PPAP Header", true);
  public static final FlexFieldRelatedElementEnum PPAP_LINE_ITEM = new FlexFieldRelatedElementEnum("PPAPLI", "PPAP Line Item", true);
  public static final FlexFieldRelatedElementEnum REMITTANCE_HEADER = new FlexFieldRelatedElementEnum("RA", "Remittance Advice Header", true);
  public static final FlexFieldRelatedElementEnum REMITTANCE_LINE_ITEM = new FlexFieldRelatedElementEnum("RALI", "Remittance Advice Line Item", true);
  public static final FlexFieldRelatedElementEnum SELF_BILLING_INVOICES_HEADER = new FlexFieldRelatedElementEnum("SB", "Self Billing Invoice Header", true);
  public static final FlexFieldRelatedElementEnum SELF_BILLING_INVOICES_LINE_ITEM = new FlexFieldRelatedElementEnum("SBLI", "Self Billing Invoice Line Item", true);
  public static final FlexFieldRelatedElementEnum WORK_ORDER_HEADER = new FlexFieldRelatedElementEnum("WO", "Work Order Header", true);
  public static final FlexFieldRelatedElementEnum WORK_ORDER_LINE_ITEM = new FlexFieldRelatedElementEnum("WOLI", "Work Order Line Item", true);
  /**
   * The six constants from here to the end pass false, so only listForSupplier returns them.
   */
  public static final FlexFieldRelatedElementEnum SHIPPER = new FlexFieldRelatedElementEnum("SH", "Shipper", false);
  public static final FlexFieldRelatedElementEnum SHIPPER_LINE_ITEM = new FlexFieldRelatedElementEnum("SHLI", "Shipper Line Item", false);
  public static final FlexFieldRelatedElementEnum PRODUCTION_INVOICE_HEADER = new FlexFieldRelatedElementEnum("PI", "Production Invoice Header", false);
  public static final FlexFieldRelatedElementEnum PRODUCTION_INVOICE_LINE_ITEM = new FlexFieldRelatedElementEnum("PILI", "Production Invoice Line Item", false);
  public static final FlexFieldRelatedElementEnum MISCELLANEOUS_INVOICE = new FlexFieldRelatedElementEnum("MI", "Miscellaneous Invoice", false);
  public static final FlexFieldRelatedElementEnum MISCELLANEOUS_INVOICE_LINE_ITEM = new FlexFieldRelatedElementEnum("MILI", "Miscellaneous Invoice Line Item", false);

  /**
   * getEnum matches against this value, and toString returns it instead of the name.
   */
  private String codeTx;
  private String name;
  /**
   * The only property list(boolean) filters on, so every constant lands in exactly one of the
   * customer or supplier lists.
   */
  private boolean customerLevel;

  private FlexFieldRelatedElementEnum(String codeTx, String name, boolean customerLevel) {
    this.codeTx = codeTx;
    this.name = name;
    this.customerLevel = customerLevel;
    // Registration order is declaration order, which getList, the customer and supplier lists, and
    // the scan in getEnum all follow.
    ALL.add(this);
  }

  /** The code stored as RELATED_ELEMENT_CD. */
  public String getCodeTx() {
    return codeTx;
  }

  public String getName() {
    return name;
  }

  public boolean isCustomerLevel() {
    return customerLevel;
  }

  /**
   * Maps a stored code to its constant; an unknown code throws NoSuchElementException.
   */
  public static FlexFieldRelatedElementEnum getEnum(String codeTx) {
    // A linear scan over all 28 constants; the first constant whose code is equal, case-sensitive,
    // wins.
    for (int i = 0; i < ALL.size(); i++) {
      FlexFieldRelatedElementEnum e = (FlexFieldRelatedElementEnum) ALL.get(i);
      // Calls equals on the stored code, so a null argument matches nothing and ends in the
      // exception rather than a NullPointerException.
      if (e.codeTx.equals(codeTx)) return e;
    }
    // Thrown for null, empty or unlisted codes alike, for example getEnum("bpo"), because the
    // match is case-sensitive.
    throw new NoSuchElementException("FlexFieldRelatedElementEnum not found with code=" + codeTx);
  }

  /** Every level, in declaration order. */
  public static Collection getList() {
    // Returns a copy, so callers that add to or clear the result leave the shared registry
    // untouched.
    return new ArrayList(ALL);
  }

  /** The levels a buyer user maintains flex fields for. */
  public static Collection listForCustomer() {
    return list(true);
  }

  /** The levels a supplier user maintains flex fields for. */
  public static Collection listForSupplier() {
    return list(false);
  }

  /**
   * Builds a new list on each call, in declaration order; for example, passing false yields
   * SHIPPER, SHIPPER_LINE_ITEM, then the four invoice levels.
   */
  private static Collection list(boolean customer) {
    Collection coll = new ArrayList();
    for (int i = 0; i < ALL.size(); i++) {
      FlexFieldRelatedElementEnum e = (FlexFieldRelatedElementEnum) ALL.get(i);
      if (e.customerLevel == customer) coll.add(e);
    }
    return coll;
  }

  /**
   * Gives the stored code, for example "MRRQ", so string concatenation and display write the
   * database value, not the readable name.
   */
  public String toString() {
    return codeTx;
  }
}
