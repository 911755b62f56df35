/*
 * Holds one master label's serial number, buyer part number, quantity, PO number and pull signal.
 * Through its parent class it also holds a list of the loose or detail labels packed inside it.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import java.util.ArrayList;

public class XMLBarcodeMasterLabel extends XMLBarcodeDetailLabelCollectionHolder {
  private String serialNo;
  private String buyerPartNo;
  private String partQty;
  private String poNo;
  private String pullSignal;

  /**
   * Creating the list here lets the factory add nested loose or detail labels without a null
   * check.
   */
  public XMLBarcodeMasterLabel(){
    xmlDetailLabelList = new ArrayList();
  }

  public void setMasterSerial_no(String newSerialNo){
    serialNo = newSerialNo;
  }

  public void setMasterBuyer_part_no(String newBuyerPartNo){
    buyerPartNo = newBuyerPartNo;
  }

  public void setMasterPart_qty(String newPartQty){
    partQty = newPartQty;
  }

  public void setMasterPo_no(String newPoNo){
     poNo = newPoNo;
  }

  public void setMasterPull_signal_no(String newPullSignal){
    pullSignal = newPullSignal;
  }

  public String getMasterSerial_no(){
    return serialNo;
  }

  public String getMasterBuyer_part_no(){
    return buyerPartNo;
  }

  public String getMasterPart_qty(){
    return partQty;
  }

  public String getMasterPo_no(){
     return poNo;
  }

  public String getMasterPull_signal_no(){
    return pullSignal;
  }
}
