/*
 * Holds the batch, facility, supplier and shipper number values of a barcode augment header as
 * strings; each field starts as null and is read and written only through its own getter and
 * setter pair.
 */
package com.zalvoto.supplyWeb.processor.gateway;

public class XMLBarcodeAugmentHeader {

  private String batchId = null;
  private String facilityId = null;
  private String facilityName = null;
  private String supplierAccess_id = null;
  private String supplierName = null;
  private String shipperNo = null;
  
  
  public void setBatchId(String newBatchId) {
    batchId = newBatchId;
  }

  public String getBatchId() {
    return batchId;
  }

  public void setFacilityId(String newFacilityId) {
    facilityId = newFacilityId;
  }

  public String getFacilityId() {
    return facilityId;
  }

  public void setFacilityName(String newFacilityName) {
    facilityName = newFacilityName;
  }

  /**
   * Reads the value stored by setFacilityName; callers must use this getter's lower-case n
   * spelling.
   */
  public String getFacilityname() {
    return facilityName;
  }

  public void setSupplierAccess_id(String newSupplierAccess_id) {
    supplierAccess_id = newSupplierAccess_id;
  }

  public String getSupplierAccess_id() {
    return supplierAccess_id;
  }

  public void setSupplierName(String newSupplierName) {
    supplierName = newSupplierName;
  }

  public String getSupplierName() {
    return supplierName;
  }

  public void setShipperNo(String newShipperNo) {
    shipperNo = newShipperNo;
  }

  public String getShipperNo() {
    return shipperNo;    
  }

  /**
   * Returns a fixed label rather than any field values, so printing this object shows none of its
   * contents.
   */
  public String toString() {
    return "XMLBarcodeAugmentHeader";
  }
}
