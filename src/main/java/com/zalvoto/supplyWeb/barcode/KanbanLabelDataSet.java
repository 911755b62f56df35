/*
 * Holds the values printed on a kanban label: part number, quantity text, supplier code and a
 * numeric pull signal. The String and Long constructors convert the pull signal and chain to the
 * long constructor, which is the only one that sets the fields.
 */
package com.zalvoto.supplyWeb.barcode;

public class KanbanLabelDataSet {


  private String partNumber;
  private String supplierCode;
  private String qty;
  private long pullSignal;

  public KanbanLabelDataSet(
      String partNumber,
      String qty,
      String pullSignal,
      String supplierCode) {
    // Long.parseLong throws NumberFormatException for text that is not a whole number.
    this(partNumber, qty, Long.parseLong(pullSignal), supplierCode);
  }

  public KanbanLabelDataSet(
      String partNumber,
      String qty,
      Long pullSignal,
      String supplierCode) {
    // A null Long fails here with NullPointerException.
    this(partNumber, qty, pullSignal.longValue(), supplierCode);
  }

  public KanbanLabelDataSet(
      String partNumber,
      String qty,
      long pullSignal,
      String supplierCode) {

    this.pullSignal = pullSignal;
    this.qty = qty;
    this.partNumber = partNumber;
    this.supplierCode = supplierCode;
  }

  public String getPartNumber() {
    return partNumber;
  }

  public String getSupplierCode() {
    return supplierCode;
  }

  public String getQty() {
    return qty;
  }

  public long getPullSignal() {
    return pullSignal;
  }

}
