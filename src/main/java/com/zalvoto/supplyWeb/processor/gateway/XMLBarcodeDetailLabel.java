package com.zalvoto.supplyWeb.processor.gateway;

/**
 * Serves both loose and detail elements; the two setter families write the same five fields.
 */
public class XMLBarcodeDetailLabel {

  String serialNo;
  String partQty;
  String buyerPartNo;
  String poNo;
  String pullSignal;

  //These methods will be called by the unmarshaller when it encounters
  //the corresponding elements in the XML file.
  public void setDetailSerial_no(String newSerialNo) {
    serialNo = newSerialNo;
  }

  public void setDetailPart_qty(String newPartQty) {
    partQty = newPartQty;
  }

  public void setDetailBuyer_part_no(String newBuyerPartNo) {
    buyerPartNo = newBuyerPartNo;
  }

  /**
   * Uses the "Po_no" suffix, unlike the "Po_number" names on the augment classes, so values read
   * under one name do not reach the other.
   */
  public void setDetailPo_no(String newPoNo) {
    poNo = newPoNo;
  }

  public void setDetailPull_signal_no(String newPullSignal) {
    pullSignal = newPullSignal;
  }

  public String getDetailSerial_no(){
    return serialNo;
  }

  public String getDetailPart_qty(){
    return partQty;
  }

  public String getDetailBuyer_part_no(){
    return buyerPartNo;
  }

  public String getDetailPo_no(){
    return poNo;
  }

  public String getDetailPull_signal_no(){
    return pullSignal;
  }
  
  //These are identical to the ones above, but are called for the loose
  //elements instead of the detail elements.
  public void setLooseSerial_no(String newSerialNo) {
    serialNo = newSerialNo;
  }

  public void setLoosePart_qty(String newPartQty) {
    partQty = newPartQty;
  }

  public void setLooseBuyer_part_no(String newBuyerPartNo) {
    buyerPartNo = newBuyerPartNo;
  }

  public void setLoosePo_no(String newPoNo) {
    poNo = newPoNo;
  }

  public void setLoosePull_signal_no(String newPullSignal) {
    pullSignal = newPullSignal;
  }

  public String getLooseSerial_no(){
    return serialNo;
  }

  public String getLoosePart_qty(){
    return partQty;
  }

  public String getLooseBuyer_part_no(){
    return buyerPartNo;
  }

  public String getLoosePo_no(){
    return poNo;
  }

  public String getLoosePull_signal_no(){
    return pullSignal;
  }

}
