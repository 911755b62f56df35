/*
 * Oracle form of the view query. It selects the six columns from a derived table named x, which
 * joins ez_ship_from to SE_RSTRCT_SHIP_FROM on EZ_SHIP_FROM_ID, and then appends the inherited
 * single-space lock strategy. The count query counts the same join, and its derived table has no
 * alias.
 */
package com.zalvoto.supplyWeb.dao.se;

public class SeRstrctShipFromViewDaoOracle extends SeRstrctShipFromViewDaoImpl {

	protected StringBuffer selectFrom() {
		// add table names and joins to from clause
		StringBuffer sfrom =
				new StringBuffer(
						"select SE_RSTRCT_SHIP_FROM_ID,EZ_SHIP_FROM_ID,SE_RSTRCT_GRP_ID,EZ_SUPPLIER_ID,EZ_RECORD_STATUS_ID,SHIP_FROM_NM");
		sfrom.append(" from (");
		// The inner select lists columns in the order loadCollection reads them.
		sfrom.append("select r.SE_RSTRCT_SHIP_FROM_ID, r.EZ_SHIP_FROM_ID, r.SE_RSTRCT_GRP_ID, s.EZ_SUPPLIER_ID, s.EZ_RECORD_STATUS_ID, s.SHIP_FROM_NM from ez_ship_from s, SE_RSTRCT_SHIP_FROM r where r.EZ_SHIP_FROM_ID = s.EZ_SHIP_FROM_ID ) x");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	protected StringBuffer selectCount() {
		// add table names and joins to from clause
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom
				.append(
						" ( select r.SE_RSTRCT_SHIP_FROM_ID, r.EZ_SHIP_FROM_ID, r.SE_RSTRCT_GRP_ID, s.EZ_SUPPLIER_ID, s.EZ_RECORD_STATUS_ID, s.SHIP_FROM_NM from ez_ship_from s, SE_RSTRCT_SHIP_FROM r where r.EZ_SHIP_FROM_ID = s.EZ_SHIP_FROM_ID )");
	}

}
