package com.zalvoto.supplyWeb.problemReporting.ppap.bo;

import com.zalvoto.supplyWeb.dao.pr.PrPpapRejectDtlBean;

/**
 * A rejection reason of a PPAP.
 */
public class PpapRejectDtl implements java.io.Serializable {

	public PrPpapRejectDtlBean bean;

	public PpapRejectDtl() {
		bean = new PrPpapRejectDtlBean();
	}
}
