/*
 * SQL Server form of the view query. It overrides getLockStrategy to return two spaces, which are
 * appended after the derived table x in selectFrom. The join of ez_ship_from and
 * SE_RSTRCT_SHIP_FROM on EZ_SHIP_FROM_ID matches the Oracle form.
 */
package com.zalvoto.supplyWeb.dao.se;

public class SeRstrctShipFromViewDaoSqlServer extends SeRstrctShipFromViewDaoImpl {

	public String getLockStrategy() {
		// db-specific locking
		return "  ";
	}

	protected StringBuffer selectFrom() {
		// add table names and joins to from clause
		StringBuffer sfrom =
				new StringBuffer(
						"select SE_RSTRCT_SHIP_FROM_ID,EZ_SHIP_FROM_ID,SE_RSTRCT_GRP_ID,EZ_SUPPLIER_ID,EZ_RECORD_STATUS_ID,SHIP_FROM_NM");
		sfrom.append(" from (");
		sfrom.append("SELECT r.SE_RSTRCT_SHIP_FROM_ID, r.EZ_SHIP_FROM_ID, r.SE_RSTRCT_GRP_ID, s.EZ_SUPPLIER_ID, s.EZ_RECORD_STATUS_ID, s.SHIP_FROM_NM FROM ez_ship_from s, SE_RSTRCT_SHIP_FROM r WHERE r.EZ_SHIP_FROM_ID = s.EZ_SHIP_FROM_ID ) x ");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	protected StringBuffer selectCount() {
		// add table names and joins to from clause
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// The derived table carries the alias x here because SQL Server requires every derived
		// table in a from clause to be named.
		return sfrom
				.append(
						"( SELECT r.SE_RSTRCT_SHIP_FROM_ID, r.EZ_SHIP_FROM_ID, r.SE_RSTRCT_GRP_ID, s.EZ_SUPPLIER_ID, s.EZ_RECORD_STATUS_ID, s.SHIP_FROM_NM FROM ez_ship_from s, SE_RSTRCT_SHIP_FROM r WHERE r.EZ_SHIP_FROM_ID = s.EZ_SHIP_FROM_ID   ) x ");
	}

}
