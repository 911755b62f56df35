package com.zalvoto.supplyWeb.dao.gtt;

import com.zalvoto.supplyWeb.account.User;


public class GttStCheckpointSecurityViewDaoOracle extends GttStCheckpointSecurityViewDaoImpl
{
	GttStCheckpointSecurityViewDaoOracle(User user) {
		super(user);
	}

	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select GTT_ST_MODEL_CHECKPOINT_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID");
		sfrom.append(" from GTT_ST_CHECKPOINT_SECURITY_VIEW");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Returns a SQL statement that gets the row count.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" GTT_ST_CHECKPOINT_SECURITY_VIEW ");
	}
}
