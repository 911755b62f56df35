/*
 * Holds one net-change row: buyer, supplier, ship-to, ship-from, facility, requirement type,
 * frequency and schedule ids, display names, a start date, and previous and current quantities.
 * All fields start as null or zero and are only changed through the setters. The net change is
 * currQty minus prevQty. The percentage is that change divided by prevQty, and one overload
 * formats it to a given number of decimal places.
 */
package com.zalvoto.supplyWeb.release;

import com.zalvoto.supplyWeb.util.EzDate;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class GwNetChange {

	private Long ez_buyer_id = null;

	private Long ez_supplier_id = null;

	private Long ez_ship_to_id = null;

	private Long ez_ship_from_id = null;

	private Long ez_facility_id = null;

	private Long rlRequirementTypeId = null;

	private Long rlRequirementFrequencyId = null;

	private Long rlScheduleId = null;

	private String gwDocTypeNm = null;

	private String pullSignalTx = null;

	private EzDate reqStartDate = null;

	private String reqTypeNm = null;

	private String reqFreqNm = null;

	private double prevQty = 0d;

	private double currQty = 0d;

	private double currCumQty = 0d;

	private double prevCumQty = 0d;

	public GwNetChange() {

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

	public Long getEzSupplierId() {
		return ez_supplier_id;
	}

	public Long getEzBuyerId() {
		return ez_buyer_id;
	}

	public Long getEzFacilityId() {
		return ez_facility_id;
	}

	public Long getEzShipToId() {
		return ez_ship_to_id;
	}

	public Long getEzShipFromId() {
		return ez_ship_from_id;
	}

	public EzDate getReqStartDate() {
		return reqStartDate;
	}

	public double getCurrQty() {
		return currQty;
	}

	public double getCurrCumQty() {
		return currCumQty;
	}

	public double getPrevQty() {
		return prevQty;
	}

	public double getPrevCumQty() {
		return prevCumQty;
	}

	public double getNetChangeValue() {
		return currQty - prevQty;
	}

	public Long getRequirementTypeId() {
		return rlRequirementTypeId;
	}

	public Long getRequirementFrequencyId() {
		return rlRequirementFrequencyId;
	}

	public Long getRlScheduleId() {
		return rlScheduleId;
	}

	/**
	 * An unchanged quantity gives 0, and a zero prevQty gives 100 for any nonzero change.
	 * Otherwise the result is (curr - prev) / prev, rounded half up to 4 places and shifted two
	 * places. For example, prev 40 and curr 50 give 10 / 40 = 0.2500, which becomes 25.00. Prev 50
	 * and curr 40 give -0.2000, which becomes -20.00.
	 */
	public BigDecimal getNetChangePct() {
		BigDecimal ntchange = new BigDecimal(getNetChangeValue());
		if (ntchange.doubleValue() == 0d) {
			return new BigDecimal(0);
		}
		// prevQty goes through String.valueOf, so the divisor is its short decimal form. The
		// dividend comes from new BigDecimal(double), which keeps the exact binary value.
		BigDecimal pqty = new BigDecimal(String.valueOf(prevQty));
		if (pqty.doubleValue() == 0d) {
			return new BigDecimal(100);
		}
		BigDecimal result = ntchange.divide(pqty, 4, BigDecimal.ROUND_HALF_UP)
		.movePointRight(2);
		return result;

	}

	public String getNetChangePct(int decPlaces) {
		// without decimal places the pattern must not end with a separator
		StringBuffer fmtPtn = new StringBuffer(decPlaces > 0 ? "0." : "0");
		// decPlaces of 2 gives the pattern "0.00", so 25.00 formats as "25.00". Zero or a negative
		// count leaves "0", so 25.00 formats as "25".
		for (int dCtr = 0; dCtr < decPlaces; dCtr++) {
			fmtPtn.append('0');
		}
		DecimalFormat fmt = new DecimalFormat(fmtPtn.toString());
		return fmt.format(getNetChangePct().doubleValue());
	}

	public String getPullSignalTx() {
		// Returns an empty string instead of null, so callers can print it directly.
		if (pullSignalTx == null) {
			return "";
		}
		return pullSignalTx;
	}

	public void setGwDocTypeNm(String gwDoc_type_nm) {
		gwDocTypeNm = gwDoc_type_nm;
	}

	public void setReqTypeNm(String req_type_nm) {
		reqTypeNm = req_type_nm;
	}

	public void setReqFreqNm(String req_freq_nm) {
		reqFreqNm = req_freq_nm;
	}

	public void setEzSupplierId(Long sup_id) {
		ez_supplier_id = sup_id;
	}

	public void setEzBuyerId(Long buyer_id) {
		ez_buyer_id = buyer_id;
	}

	public void setEzFacilityId(Long fac_id) {
		ez_facility_id = fac_id;
	}

	public void setEzShipToId(Long shipto_id) {
		ez_ship_to_id = shipto_id;
	}

	public void setEzShipFromId(Long ship_from_id) {
		ez_ship_from_id = ship_from_id;
	}

	public void setReqStartDate(EzDate reqStartDate) {
		this.reqStartDate = reqStartDate;
	}

	public void setCurrQty(double currQty) {
		this.currQty = currQty;
	}

	public void setCurrCumQty(double currCumQty) {
		this.currCumQty = currCumQty;
	}

	public void setPrevQty(double prevQty) {
		this.prevQty = prevQty;
	}

	public void setPrevCumQty(double prevCumQty) {
		this.prevCumQty = prevCumQty;
	}

	public void setPullSignalTx(String pullSignalTx) {
		this.pullSignalTx = pullSignalTx;
	}

	public void setRlRequirementTypeId(Long rlRequirementTypeId) {
		this.rlRequirementTypeId = rlRequirementTypeId;
	}

	public void setRlRequirementFrequencyId(Long rlRequirementFrequencyId) {
		this.rlRequirementFrequencyId = rlRequirementFrequencyId;
	}

	public void setRlScheduleId(Long rlScheduleId) {
		this.rlScheduleId = rlScheduleId;
	}

}
