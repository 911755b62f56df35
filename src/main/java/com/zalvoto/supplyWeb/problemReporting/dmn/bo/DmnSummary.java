/*
 * Holds the five totals that WebDmnMaintenanceFacade.getDmnSummary counts over a party's notices
 * entered within a date range; every field starts at zero, so the summary returned when no notice
 * matches reports all zeros.
 */
package com.zalvoto.supplyWeb.problemReporting.dmn.bo;

/**
 * Totals of the discrepant material notices of a period.
 */
public class DmnSummary implements java.io.Serializable {

	private double issuedQty;
	/**
	 * A notice counts here when its containment step status is 1 (open past due) or 4 (answered
	 * after due); lateCorrectiveResponses uses the same rule.
	 */
	private int lateContainmentResponses;
	private int lateCorrectiveResponses;
	/**
	 * One per notice with any CONT_RJCT log entry, so repeated rejections of one notice still add
	 * one.
	 */
	private int rejectedContainmentResponses;
	private int rejectedCorrectiveResponses;

	public double getIssuedQty() {
		return issuedQty;
	}

	public void setIssuedQty(double issuedQty) {
		this.issuedQty = issuedQty;
	}

	public int getLateContainmentResponses() {
		return lateContainmentResponses;
	}

	public void setLateContainmentResponses(int lateContainmentResponses) {
		this.lateContainmentResponses = lateContainmentResponses;
	}

	public int getLateCorrectiveResponses() {
		return lateCorrectiveResponses;
	}

	public void setLateCorrectiveResponses(int lateCorrectiveResponses) {
		this.lateCorrectiveResponses = lateCorrectiveResponses;
	}

	public int getRejectedContainmentResponses() {
		return rejectedContainmentResponses;
	}

	public void setRejectedContainmentResponses(int rejectedContainmentResponses) {
		this.rejectedContainmentResponses = rejectedContainmentResponses;
	}

	public int getRejectedCorrectiveResponses() {
		return rejectedCorrectiveResponses;
	}

	public void setRejectedCorrectiveResponses(int rejectedCorrectiveResponses) {
		this.rejectedCorrectiveResponses = rejectedCorrectiveResponses;
	}

}
