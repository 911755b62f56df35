/*
 * Holds inbound ASN carrier data as strings that start null: freight, SCAC, AETC, PRO number,
 * vehicle number and type, transportation method and route code.
 */
package com.zalvoto.supplyWeb.processor.gateway;

public class XMLInboundASNCarrier {

  private String freight       = null;
  private String scac          = null;
  private String aetc          = null;
  private String proNum        = null;
  private String vehicleNum    = null;
  private String vehicleType    = null;
  private String transMeth     = null;
  private String routeCd       = null;

  public String getFreight() {
    return freight;    
  }

  public String getScac() {
    return scac;
  }

  public String getAetc() {
    return aetc;
  }

  public String getProNum() {
    return proNum;
  }

  public String getVehicleNo() {
    return vehicleNum;
  }

  public String getVehicleType() {
    return vehicleType;
  }

  public String getTransMeth() {
    return transMeth;
  }

  public String getRoute_code() {
    return routeCd;
  }

  /**
   * Most setters carry a Value suffix and so differ from their getters. For example,
   * setPro_numberValue writes proNum, which getProNum reads, and setRoute_codeValue pairs with
   * getRoute_code.
   */
  public void setFreightValue(String newFreight) {
    freight = newFreight;
  }

  public void setScacValue(String newScac) {
    scac = newScac;    
  }

  public void setAetcValue(String newAetc) {
    aetc = newAetc;
  }

  public void setPro_numberValue(String newProNum) {
    proNum = newProNum;
  }

  /**
   * The vehicle setters have no Value suffix; setVehicleNo fills vehicleNum.
   */
  public void setVehicleNo(String newVehicleNo) {
    vehicleNum = newVehicleNo;
  }

  public void setVehicleType(String newVehicleType) {
    vehicleType = newVehicleType;  
  }

  public void setTransportation_methodValue(String newTransMeth) {
    transMeth = newTransMeth;    
  }

  public void setRoute_codeValue(String newRouteCd) {
    routeCd = newRouteCd;
  }
}
