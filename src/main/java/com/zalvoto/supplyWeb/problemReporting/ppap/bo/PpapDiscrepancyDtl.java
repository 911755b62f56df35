package com.zalvoto.supplyWeb.problemReporting.ppap.bo;

import com.zalvoto.supplyWeb.dao.pr.PrPpapDiscrepancyDtlBean;

/**
 * A discrepancy detail line of a PPAP.
 */
public class PpapDiscrepancyDtl implements java.io.Serializable {

	public PrPpapDiscrepancyDtlBean bean;

	public PpapDiscrepancyDtl() {
		bean = new PrPpapDiscrepancyDtlBean();
	}
}
