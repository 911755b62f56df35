/*
 * Builds the same select text as the Oracle form: the eight view columns in the order
 * loadCollection reads them, then the from clause and the lock text.
 */
package com.zalvoto.supplyWeb.dao.bil;

public class BilMiscInvDtlDistViewDaoSqlServer extends BilMiscInvDtlDistViewDaoImpl
{
	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select BIL_MISC_INVOICE_DTL_ID,BIL_DISTRIBUTION_CODE_ID,BIL_MISC_INVOICE_HDR_ID,DISTRIBUTION_AM,DISTRIBUTION_CODE_ID_TX,ACCOUNT_NO_ID,ACTIVE_YN,FF_VALUE_CD");
		sfrom.append(" from BIL_MISC_INV_DTL_DIST_VIEW");
		sfrom.append(getLockStrategy());
		return sfrom;
	}
}
