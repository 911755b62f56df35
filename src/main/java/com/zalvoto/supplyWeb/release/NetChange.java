/*
 * Serializable holder for one net change row. It holds buyer, supplier, ship-to, ship-from,
 * facility, buyer-supplier and part ids, requirement type and frequency names, a start date and a
 * document type name. It also holds quantities and cums paired with current and previous schedule
 * ids. Every setter stores its argument and every getter returns its field, so Nchange and Ncpct
 * are not derived from CQty and PQty here and must be set by the caller. getNcpct(int) is the one
 * method with logic, turning Ncpct into text.
 */
package com.zalvoto.supplyWeb.release;

import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;

public class NetChange implements Serializable{
  
  /**
   * Fields are package-private, so classes in this package can read and write them without the
   * accessors.
   */
  Long ez_buyer_id=null;
  Long ez_supplier_id=null;
  Long ez_ship_to_id=null;
  Long ez_ship_from_id=null;
  Long ez_facility_id=null;
  Long ez_buyer_supplier_id=null;
  Long pt_buyer_part_mstr_id = null;
  String reqTypeNm=null;
  String reqFreqNm=null;
  EzDate ReqStartDate = null;
  String gwDocTypeNm = null;
	
  /**
   * Numeric fields start at 0 rather than null, so an unset quantity cannot be told apart from a
   * real zero.
   */
  double CQty=0;
  double PQty=0;
  double Nchange=0;
  /**
   * Ncpct is the only numeric value kept as a nullable BigDecimal; getNcpct(int) shows null as
   * "*".
   */
  BigDecimal Ncpct=null;
  Long  current_schedule_id=null;
  Long  previous_schedule_id=null;
  double currentCum=0;
  double previousCum=0;
  
  public Long getBuyerPartMstrId() {
	  return pt_buyer_part_mstr_id;
  }
  
  public String getReqTypeNm() {
	    return reqTypeNm;
	 }

  public String getReqFreqNm() {
	    return reqFreqNm;
	 }
  
  public String getGwDocTypeNm() {
    return gwDocTypeNm;
 }
  
  public Long getEzSupplierId(){
   return ez_supplier_id;
  }
  public Long getCurrentScheduleId(){
     return current_schedule_id;
   }
  public Long getPreviousScheduleId(){
    return previous_schedule_id;
  }

  public Long getEzBuyerId(){
    return ez_buyer_id;
  }
  
  public Long getEzFacilityId(){
    return ez_facility_id;
   }
  
  public Long getEzBuyerSupplierId(){
    return ez_buyer_supplier_id;
  }
  
  public Long getEzShipToId() {
    return ez_ship_to_id;
  }
  
  public Long getEzShipFromId() {
    return ez_ship_from_id;
  }
  
  public EzDate getReqStartDate() {
	  return ReqStartDate;
	  }
  
  public double getCQty(){
    return CQty;
  }
  public double getCurrentCum(){
    return currentCum;
  }
  public double getPreviousCum(){
    return previousCum;
  }
  public double getPQty(){
  
    return PQty;
  }
  public double getNchange(){
    
    return Nchange;
  }
  public BigDecimal getNcpct(){
    return Ncpct;
  }
  /**
   * Builds a DecimalFormat pattern of "0." followed by decPlaces zeros, so 2 gives "0.00" and an
   * Ncpct of 12.5 prints as "12.50".
   */
  public String getNcpct(int decPlaces){
    
    StringBuffer fmtPtn = new StringBuffer("0.");
    
    for (int dCtr=0; dCtr < decPlaces; dCtr++){
        fmtPtn.append('0');
    }
    // Checked before the DecimalFormat is made, so doubleValue() is never called on a null Ncpct.
    if (this.Ncpct == null){
        return "*";
    }
    DecimalFormat fmt = new DecimalFormat(fmtPtn.toString());
    // The BigDecimal is converted to a double before formatting, so rounding to the pattern's
    // decimal places works on the double value.
    return fmt.format(Ncpct.doubleValue());
  }

  public void setGwDocTypeNm(String gwDoc_type_nm){
	  this.gwDocTypeNm=gwDoc_type_nm;
  }
  
  public void setBuyerPartMstrId(Long buyer_part_id){
	  this.pt_buyer_part_mstr_id=buyer_part_id;
  }
  
  public void setReqTypeNm(String req_type_nm){
	  this.reqTypeNm=req_type_nm;
  }
  
  public void setReqFreqNm(String req_freq_nm){
	  this.reqFreqNm=req_freq_nm;
  }
  
  
  public void setEzSupplierId(Long sup_id){
    this.ez_supplier_id=sup_id;
  }
  public void setCurrentScheduleId(Long schedule_id){
    this.current_schedule_id=schedule_id;
  }
  public void setPreviousScheduleId(Long schedule_id){
    this.previous_schedule_id=schedule_id;
  }
  public void setEzBuyerId(Long buyer_id){
    this.ez_buyer_id=buyer_id;
  }
  public void setEzFacilityId(Long fac_id){
    this.ez_facility_id=fac_id;
  }
  public void setEzBuyerSupplierId(Long buyer_supplier_id){
    this.ez_buyer_supplier_id=buyer_supplier_id;
  }
  public void setEzShipToId(Long shipto_id){
    this.ez_ship_to_id=shipto_id;
  }
  public void setEzShipFromId(Long ship_from_id){
    this.ez_ship_from_id=ship_from_id;
  }
  public void setReqStartDate(EzDate ReqStartDate) {
	  this.ReqStartDate=ReqStartDate;
  }
  public void setCQty(double CQty){
   this.CQty=CQty;
  }
  public void setPQty(double PQty){
    this.PQty=PQty;
  }
  public void setCurrentCum(double currentCum){
    this.currentCum=currentCum;
  }
  public void setPreviousCum(double previousCum){
    this.previousCum=previousCum;
  }
  public void setNchange(double Nchange){
    this.Nchange=Nchange;
  }
  public void setNcpct(BigDecimal Ncpct){
    this.Ncpct=Ncpct;
  }

	
}
