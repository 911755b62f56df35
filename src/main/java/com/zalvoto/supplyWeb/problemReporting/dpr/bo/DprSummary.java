package com.zalvoto.supplyWeb.problemReporting.dpr.bo;

import java.util.Collection;

/**
 * Totals of the delivery performance reports of a period: issued, late and rejected reports and the count of each reason.
 */
public class DprSummary implements java.io.Serializable {

	private Long totalIssuedDprs;
	private Long totalLateDprs;
	private Long totalRejectedDprs;
	private Collection dprReasonCounts;

	public Long getTotalIssuedDprs() {
		return totalIssuedDprs;
	}

	public void setTotalIssuedDprs(Long totalIssuedDprs) {
		this.totalIssuedDprs = totalIssuedDprs;
	}

	public Long getTotalLateDprs() {
		return totalLateDprs;
	}

	public void setTotalLateDprs(Long totalLateDprs) {
		this.totalLateDprs = totalLateDprs;
	}

	public Long getTotalRejectedDprs() {
		return totalRejectedDprs;
	}

	public void setTotalRejectedDprs(Long totalRejectedDprs) {
		this.totalRejectedDprs = totalRejectedDprs;
	}

	public Collection getDprReasonCounts() {
		return dprReasonCounts;
	}

	public void setDprReasonCounts(Collection dprReasonCounts) {
		this.dprReasonCounts = dprReasonCounts;
	}

}
