/*
 * Holds a mixed label's serial number and the detail labels nested under it.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import java.util.ArrayList;

public class XMLBarcodeMixedLabel extends XMLBarcodeDetailLabelCollectionHolder {
  private String serialNo;

  /**
   * The list is ready before any nested label is added.
   */
  public XMLBarcodeMixedLabel(){
    xmlDetailLabelList = new ArrayList();
  }

  public void setMixedSerial_no(String newSerialNo){
    serialNo = newSerialNo;
  }

  public String getMixedSerial_no(){
    return serialNo;
  }
}
