/*
 * Oracle form of the view query. Both statements select from a derived table that joins
 * RC_RECEIPT_HDR to EZ_FACILITY_SUPPLIER and EZ_BUYER_SUPPLIER, so the base class can filter and
 * sort on the unqualified column names.
 */
package com.zalvoto.supplyWeb.dao.rc;

import com.zalvoto.supplyWeb.account.User;

public class RcHdrSecurityViewDaoOracle extends RcHdrSecurityViewDaoImpl
{
	RcHdrSecurityViewDaoOracle(User user) { super(user); }

	protected StringBuffer selectFrom() {
		// The column order must match the order in which loadCollection reads the columns.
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
                sfrom.append(") x");
		// Adds the base class's lock text, a single space, before the caller appends WHERE or
		// ORDER BY.
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	protected StringBuffer selectCount() {
		// Counts rows of the same join that selectFrom reads; the base class then appends the
		// filter and security WHERE.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");

		return sfrom.append(" ( " +
				"SELECT rh.RC_RECEIPT_HDR_ID, rh.EZ_FACILITY_SUPPLIER_ID, " +
				"efs.EZ_FACILITY_ID, efs.EZ_BUYER_SUPPLIER_ID, rh.EZ_SHIP_TO_ID, " +
				"ebs.EZ_BUYER_ID, ebs.EZ_SUPPLIER_ID " +
				"FROM RC_RECEIPT_HDR rh, EZ_FACILITY_SUPPLIER efs, EZ_BUYER_SUPPLIER ebs " +
				"WHERE rh.EZ_FACILITY_SUPPLIER_ID = efs.EZ_FACILITY_SUPPLIER_ID AND " +
				"efs.EZ_BUYER_SUPPLIER_ID = ebs.EZ_BUYER_SUPPLIER_ID " +
                                ")"
				);
	}

}
