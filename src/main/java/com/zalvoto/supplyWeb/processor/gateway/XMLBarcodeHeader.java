/*
 * Collects the barcode-create header values as package-visible Strings: batch and facility
 * identifiers, then buyer, ship-to, supplier, ship-from and shipper number. Each stays null until
 * its setter runs.
 */
package com.zalvoto.supplyWeb.processor.gateway;

public class XMLBarcodeHeader {
  String batchId;
  String buyerId;
  String buyerName;
  String facilityId;
  String facilityName;
  /**
   * Filled by setShip_toId, so the XML-facing name and the field name differ.
   */
  String shipToId;
  String shipToName;
  String supplierAccessId;
  String supplierName;
  /**
   * Filled by setShip_fromId and read back by getShip_fromId, following the same pattern as the
   * ship-to fields.
   */
  String shipFromId;
  String shipFromName;
  String shipperNo;

  //These methods will be called by the unmarshaller when it encounters
  //the corresponding elements in the XML file.
  public void setBatchId(String newBatchId) {
      batchId = newBatchId;
  }

  public void setBuyerId(String newBuyerId) {
      buyerId = newBuyerId;
  }

  public void setBuyerName(String newBuyerName) {
      buyerName = newBuyerName;
  }

  public void setFacilityId(String newFacilityId) {
      facilityId = newFacilityId;
  }

  public void setFacilityName(String newFacilityName) {
      facilityName = newFacilityName;
  }

  public void setShip_toId(String newShipToId) {
      shipToId = newShipToId;
  }

  public void setShip_toName(String newShipToName) {
      shipToName = newShipToName;
  }

  /**
   * Writes supplierAccessId; the matching getter keeps the underscore spelling as well.
   */
  public void setSupplierAccess_id(String newSupplierAccessId) {
      supplierAccessId = newSupplierAccessId;
  }

  public void setSupplierName(String newSupplierName) {
      supplierName = newSupplierName;
  }

  public void setShip_fromId(String newShipFromId) {
      shipFromId = newShipFromId;
  }

  public void setShip_fromName(String newShipFromName) {
      shipFromName = newShipFromName;
  }

  public void setShipperNo(String newShipperNo) {
    shipperNo = newShipperNo;
  }
  
  /**
   * The getters return exactly what the setters stored, or null for any element not yet seen.
   */
  public String getBatchId(){
      return batchId;
  }

  public String getBuyerId(){
      return buyerId;
  }

  public String getBuyerName(){
      return buyerName;
  }

  public String getFacilityId(){
      return facilityId;
  }

  public String getFacilityName(){
      return facilityName;
  }

  public String getShip_toId(){
      return shipToId;
  }

  public String getShip_toName(){
      return shipToName;
  }

  public String getSupplierAccess_id(){
      return supplierAccessId;
  }

  public String getSupplierName(){
      return supplierName;
  }

  public String getShip_fromId(){
      return shipFromId;
  }

  public String getShip_fromName(){
      return shipFromName;
  }
  
  public String getShipperNo() {
    return shipperNo;
  }
  
}
