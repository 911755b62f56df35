/*
 * Holds the filter bean that WebRemittanceSummaryFacade.listRemittanceSummary queries with; it
 * also applies that bean's remittance time op to each row.
 */
package com.zalvoto.supplyWeb.billing.RemittanceAdvice.to;

import com.zalvoto.supplyWeb.dao.bil.BilRemitSummaryViewFilterBean;

/**
 * The selections of the remittance summary.
 */
public class RemittanceSummaryFilter implements java.io.Serializable {

	private BilRemitSummaryViewFilterBean filterBean;

	public BilRemitSummaryViewFilterBean getFilterBean() {
		return filterBean;
	}

	public void setFilterBean(BilRemitSummaryViewFilterBean filterBean) {
		this.filterBean = filterBean;
	}

}
