package com.zalvoto.supplyWeb.problemReporting.dpr.bo;

/**
 * How often one reason was given on the delivery performance reports of a summary, with the demerits it carries.
 */
public class DprReasonCount implements java.io.Serializable {

	private Long dprReasonCodeId;
	private String dprReasonCodeDescription;
	private Long demerits;
	private Long totalCount;

	public Long getDprReasonCodeId() {
		return dprReasonCodeId;
	}

	public void setDprReasonCodeId(Long dprReasonCodeId) {
		this.dprReasonCodeId = dprReasonCodeId;
	}

	public String getDprReasonCodeDescription() {
		return dprReasonCodeDescription;
	}

	public void setDprReasonCodeDescription(String dprReasonCodeDescription) {
		this.dprReasonCodeDescription = dprReasonCodeDescription;
	}

	public Long getDemerits() {
		return demerits;
	}

	public void setDemerits(Long demerits) {
		this.demerits = demerits;
	}

	public Long getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(Long totalCount) {
		this.totalCount = totalCount;
	}

}
