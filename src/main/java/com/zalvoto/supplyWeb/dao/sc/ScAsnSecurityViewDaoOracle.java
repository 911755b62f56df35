package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;

/**
 * The Oracle Implementation class for ScAsnSecurityViewDao.
 * Methods of this class act upon the SC_ASN_SECURITY_VIEW table.
 */
public class ScAsnSecurityViewDaoOracle extends ScAsnSecurityViewDaoImpl {
	
	/**
	 * Creates the DAO for the given user.
	 */
	ScAsnSecurityViewDaoOracle(User user) {
		super(user);
	}
	
	/**
	 * Gets the select statement from the table.
	 * @return The select from StringBuffer for building upon by concatenation.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select SC_ASN_ID,EZ_BUYER_SUPPLIER_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID");
		sfrom.append(" from (");
		sfrom.append("SELECT asn.SC_ASN_ID, bs.EZ_BUYER_SUPPLIER_ID, bs.EZ_BUYER_ID, bs.EZ_SUPPLIER_ID " +
				"FROM SC_ASN asn, SC_SHIPPER_HDR sh, EZ_SHIP_ASSN sa, EZ_FACILITY_SUPPLIER fs, EZ_BUYER_SUPPLIER bs " +
				"WHERE asn.SC_SHIPPER_HDR_ID = sh.SC_SHIPPER_HDR_ID " +
				"AND sh.EZ_SHIP_ASSN_ID = sa.EZ_SHIP_ASSN_ID " +
				"AND sa.EZ_FACILITY_SUPPLIER_ID = fs.EZ_FACILITY_SUPPLIER_ID " +
				"AND fs.EZ_BUYER_SUPPLIER_ID = bs.EZ_BUYER_SUPPLIER_ID ");
		sfrom.append(") x");
		// The alias x names the derived table so the outer select and the appended where clause
		// can refer to its column names.
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Gets the select statement for the count from the table.
	 * @return The select from StringBuffer for building upon by concatenation.
	 */
	protected StringBuffer selectCount() {
		// The count wraps the same join as selectFrom, so counts and loads see the same rows
		// before filtering.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// No alias follows the derived table here, unlike selectFrom, so the appended where clause
		// applies directly to the subquery.
		return sfrom.append(
				" ( SELECT asn.SC_ASN_ID, bs.EZ_BUYER_SUPPLIER_ID, bs.EZ_BUYER_ID, bs.EZ_SUPPLIER_ID " +
				"FROM SC_ASN asn, SC_SHIPPER_HDR sh, EZ_SHIP_ASSN sa, EZ_FACILITY_SUPPLIER fs, EZ_BUYER_SUPPLIER bs " +
				"WHERE asn.SC_SHIPPER_HDR_ID = sh.SC_SHIPPER_HDR_ID " +
				"AND sh.EZ_SHIP_ASSN_ID = sa.EZ_SHIP_ASSN_ID " +
				"AND sa.EZ_FACILITY_SUPPLIER_ID = fs.EZ_FACILITY_SUPPLIER_ID " +
				"AND fs.EZ_BUYER_SUPPLIER_ID = bs.EZ_BUYER_SUPPLIER_ID )");
	}

}
