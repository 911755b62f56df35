package com.zalvoto.supplyWeb.billing.RemittanceAdvice.to;

import com.zalvoto.supplyWeb.dao.bil.BilRemittanceDetailViewBean;
import com.zalvoto.supplyWeb.dao.bil.BilRemittanceHdrBean;
import java.util.Collection;

/**
 * A remittance advice as its view screen shows it: the header and its detail rows.
 */
public class RemittanceAdviceView implements java.io.Serializable {


	private Advice remittanceAdvice;

	public RemittanceAdviceView(BilRemittanceHdrBean header, Collection viewBeans) {
		this.remittanceAdvice = new Advice(header, viewBeans);
	}

	public Advice getRemittanceAdvice() {
		return remittanceAdvice;
	}

	/** The header of a remittance advice with its detail view rows. */
	public static class Advice implements java.io.Serializable {

		private BilRemittanceHdrBean header;
		private Collection viewBeans;

		Advice(BilRemittanceHdrBean header, Collection viewBeans) {
			this.header = header;
			this.viewBeans = viewBeans;
		}

		public BilRemittanceHdrBean getHeader() {
			return header;
		}

		/** The detail rows (BilRemittanceDetailViewBean). */
		public Collection getViewBeans() {
			return viewBeans;
		}
	}
}
