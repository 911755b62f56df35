/*
 * SQL Server form of the view query. It uses the same three-table join as the Oracle version and
 * aliases the derived table as x in both the row statement and the count statement. It overrides
 * the lock strategy with its own padding, which selectFrom appends.
 */
package com.zalvoto.supplyWeb.dao.rc;

import com.zalvoto.supplyWeb.account.User;

public class RcHdrSecurityViewDaoSqlServer extends RcHdrSecurityViewDaoImpl
{

	RcHdrSecurityViewDaoSqlServer(User user) { super(user); }

	/**
	 * Two spaces, appended after ') x ', which keep the following WHERE or ORDER BY separated.
	 */
	public String getLockStrategy() {
		return  "  ";
	}

	protected StringBuffer selectFrom() {
		// The select list order must match the column reads in loadCollection.
		StringBuffer sfrom = new StringBuffer("select RC_RECEIPT_HDR_ID,EZ_FACILITY_SUPPLIER_ID,EZ_FACILITY_ID,EZ_BUYER_SUPPLIER_ID,EZ_SHIP_TO_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID");

                sfrom.append(" from (");
                sfrom.append(
				"SELECT rh.RC_RECEIPT_HDR_ID, rh.EZ_FACILITY_SUPPLIER_ID, " +
				"efs.EZ_FACILITY_ID, efs.EZ_BUYER_SUPPLIER_ID, rh.EZ_SHIP_TO_ID, " +
				"ebs.EZ_BUYER_ID, ebs.EZ_SUPPLIER_ID " +
				"FROM RC_RECEIPT_HDR rh, EZ_FACILITY_SUPPLIER efs, EZ_BUYER_SUPPLIER ebs " +
				"WHERE rh.EZ_FACILITY_SUPPLIER_ID = efs.EZ_FACILITY_SUPPLIER_ID AND " +
				"efs.EZ_BUYER_SUPPLIER_ID = ebs.EZ_BUYER_SUPPLIER_ID "
				);

                sfrom.append(") x ");

		sfrom.append(getLockStrategy());
		return sfrom;
	}

	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// SQL Server requires an alias on a derived table, so the count subquery is also named x.
		return sfrom.append("( " +

				"SELECT rh.RC_RECEIPT_HDR_ID, rh.EZ_FACILITY_SUPPLIER_ID, " +
				"efs.EZ_FACILITY_ID, efs.EZ_BUYER_SUPPLIER_ID, rh.EZ_SHIP_TO_ID, " +
				"ebs.EZ_BUYER_ID, ebs.EZ_SUPPLIER_ID " +
				"FROM RC_RECEIPT_HDR rh, EZ_FACILITY_SUPPLIER efs, EZ_BUYER_SUPPLIER ebs " +
				"WHERE rh.EZ_FACILITY_SUPPLIER_ID = efs.EZ_FACILITY_SUPPLIER_ID AND " +
				"efs.EZ_BUYER_SUPPLIER_ID = ebs.EZ_BUYER_SUPPLIER_ID " +
  "  ) x "
				);
	}
}
