/*
 * Wraps one row of the remittance summary view. listRemittanceSummary builds one for each row
 * within the user's buyer supplier relations and the time range.
 */
package com.zalvoto.supplyWeb.billing.RemittanceAdvice.to;

import com.zalvoto.supplyWeb.dao.bil.BilRemitSummaryViewBean;

/**
 * One row of the remittance summary.
 */
public class RemittanceSummaryList implements java.io.Serializable {

	private BilRemitSummaryViewBean viewBean;

	public BilRemitSummaryViewBean getViewBean() {
		return viewBean;
	}

	public void setViewBean(BilRemitSummaryViewBean viewBean) {
		this.viewBean = viewBean;
	}


	public RemittanceSummaryList(BilRemitSummaryViewBean viewBean) {
		this.viewBean = viewBean;
	}
}
