/*
 * Holds the filter bean that WebRemittanceAdviceFacade.listRemittanceAdvices queries with; it also
 * applies that bean's remittance time op to each row it reads.
 */
package com.zalvoto.supplyWeb.billing.RemittanceAdvice.to;

import com.zalvoto.supplyWeb.dao.bil.BilRemittanceListViewFilterBean;

/**
 * The selections of the remittance advice list.
 */
public class RemittanceAdviceFilter implements java.io.Serializable {

	private BilRemittanceListViewFilterBean filterBean;

	public BilRemittanceListViewFilterBean getFilterBean() {
		return filterBean;
	}

	public void setFilterBean(BilRemittanceListViewFilterBean filterBean) {
		this.filterBean = filterBean;
	}

}
