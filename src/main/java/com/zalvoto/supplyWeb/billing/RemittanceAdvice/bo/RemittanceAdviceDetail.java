package com.zalvoto.supplyWeb.billing.RemittanceAdvice.bo;

import com.zalvoto.supplyWeb.dao.bil.BilRemittanceInvDtlBean;

import java.io.Serializable;

/**
 * One line of an invoice paid by a remittance advice.
 */
public class RemittanceAdviceDetail implements Serializable {

    private BilRemittanceInvDtlBean detail;

    public RemittanceAdviceDetail(BilRemittanceInvDtlBean detail) {
        this.detail = detail;
    }

    public BilRemittanceInvDtlBean getDetail() {
        return detail;
    }
}
