/*
 * Wraps one row of the remittance list view. listRemittanceAdvices builds one for each row that
 * passes the remittance time check, newest first.
 */
package com.zalvoto.supplyWeb.billing.RemittanceAdvice.to;

import com.zalvoto.supplyWeb.dao.bil.BilRemittanceListViewBean;

/**
 * One remittance advice of the remittance advice list.
 */
public class RemittanceAdviceList implements java.io.Serializable {

	private BilRemittanceListViewBean listBean;

	public BilRemittanceListViewBean getListBean() {
		return listBean;
	}

	public void setListBean(BilRemittanceListViewBean listBean) {
		this.listBean = listBean;
	}


	public RemittanceAdviceList(BilRemittanceListViewBean listBean) {
		this.listBean = listBean;
	}
}
