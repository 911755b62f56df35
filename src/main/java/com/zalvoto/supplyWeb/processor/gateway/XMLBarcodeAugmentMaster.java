/*
 * Holds one master container's serial number, buyer part number, quantity, PO number and pull
 * signal as strings, plus a public details collection for the units inside it; nothing in this
 * class fills or reads that collection.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import java.util.Collection;

public class XMLBarcodeAugmentMaster {

  /**
   * Left null until a caller assigns a collection, so code that reads it must handle null.
   */
  public Collection details = null;  

  private String masterSerial_no = null;
  private String masterBuyer_part_no = null;
  /**
   * The quantity is kept as text; nothing here parses or validates it.
   */
  private String masterPart_qty = null;
  private String masterPo_number = null;
  private String masterPull_signal = null;

  public void setMasterSerial_no(String newMasterSerial_no) {
    masterSerial_no = newMasterSerial_no;    
  }

  public String getMasterSerial_no() {
    return masterSerial_no;
  }

  public void setMasterBuyer_part_no(String newMasterBuyer_part_no) {
    masterBuyer_part_no = newMasterBuyer_part_no;    
  }

  public String getMasterBuyer_part_no() {
    return masterBuyer_part_no;
  }

  public void setMasterPart_qty(String newMasterPart_qty) {
    masterPart_qty = newMasterPart_qty;        
  }

  public String getMasterPart_qty() {
    return masterPart_qty;
  }

  public void setMasterPo_number(String newMasterPo_number) {
    masterPo_number = newMasterPo_number;    
  }

  public String getMasterPo_number() {
    return masterPo_number;
  }

  public void setMasterPull_signal(String newMasterPull_signal) {
    masterPull_signal = newMasterPull_signal;    
  }

  public String getMasterPull_signal() {
    return masterPull_signal;
  }

}
