package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;


public class BilProdInvRemitViewDaoSqlServer extends BilProdInvRemitViewDaoImpl
{
	BilProdInvRemitViewDaoSqlServer(User user) {
		super(user);
	}

	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select EZ_BUYER_SUPPLIER_ID,INVOICE_NUMBER_TX,BIL_REMITTANCE_HDR_ID,REMITTANCE_NUMBER_TX");
		sfrom.append(" from BIL_PROD_INV_REMIT_VIEW");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Returns a SQL statement that gets the row count.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" BIL_PROD_INV_REMIT_VIEW ");
	}
}
