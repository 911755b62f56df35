/*
 * Builds the SQL Server select and count text for mailing-address rows by overriding two
 * query-prefix methods of EzMailingAddressViewDaoImpl. Both methods wrap the same EZ_ADDRESS join
 * as a derived table x, so the outer query sees one flat set of column names.
 */
package com.zalvoto.supplyWeb.dao.ez;

/**
 * <p>Data access object view for EzMailingAddress records based on the table EZ_ADDRESS.
 */
public class EzMailingAddressViewDaoSqlServer extends EzMailingAddressViewDaoImpl {
	/** @return The lock strategy to use for all select statements
	 */
    @Override
	public String getLockStrategy() {
		// Two blanks, which selectFrom appends right after the alias x; any table hint placed here
		// lands there.
		return "  ";
	}
	
	/** Overridden to add lock strategy.
	 */
    @Override
	protected StringBuffer selectFrom() {
        // The outer column list reads from x, so each name must match an inner column or alias;
        // COUNTRY_ADDR_FORMAT_NO exists only as the alias of c.addr_format_no.
        StringBuffer sfrom = new StringBuffer(
				"select " + 
				"EZ_ADDRESS_ID," +
				"EZ_STATE_PROVINCE_ID," +
				"EZ_COUNTRY_ID," +
				"EZ_TIME_ZONE_ID," +
				"LINE1_TX," +
				"LINE2_TX," +
				"LINE3_TX," +
				"CITY_TX," +
				"POSTAL_CODE_TX," +
				"STATE_PROVINCE_NM_TCD," +
				"STATE_PROVINCE_SN," +
				"COUNTRY_NM_TCD," +
				"COUNTRY_SN," +
				"COUNTRY_ADDR_FORMAT_NO" +
		" from");
        sfrom.append(" (");
        
        // The left outer join keeps addresses with no state or province, leaving those columns
        // null; the inner join drops addresses whose country id finds no EZ_COUNTRY row.
        sfrom.append("SELECT a.EZ_ADDRESS_ID, a.EZ_STATE_PROVINCE_ID, a.EZ_COUNTRY_ID, a.EZ_TIME_ZONE_ID, a.LINE1_TX, a.LINE2_TX, a.LINE3_TX, a.CITY_TX, a.POSTAL_CODE_TX, s.STATE_PROVINCE_NM_tcd, s.STATE_PROVINCE_SN, c.country_nm_tcd, c.COUNTRY_SN, c.addr_format_no as COUNTRY_ADDR_FORMAT_NO FROM EZ_ADDRESS a left outer join EZ_STATE_PROVINCE s on a.EZ_STATE_PROVINCE_ID = s.EZ_STATE_PROVINCE_ID join EZ_COUNTRY c on a.EZ_COUNTRY_ID = c.EZ_COUNTRY_ID ");
		
        sfrom.append(") x ");
		sfrom.append(getLockStrategy());
		return sfrom;
	}
	
    @Override
	protected StringBuffer selectCount() {		
		// Repeats the derived table of selectFrom without the lock strategy; a join change must be
		// made in both methods, or counts and loaded rows disagree.
		StringBuffer sfrom = new StringBuffer("select count('1') from " );
		sfrom.append(
			"( SELECT a.EZ_ADDRESS_ID, a.EZ_STATE_PROVINCE_ID, a.EZ_COUNTRY_ID, a.EZ_TIME_ZONE_ID, a.LINE1_TX, a.LINE2_TX, a.LINE3_TX, a.CITY_TX, a.POSTAL_CODE_TX, s.STATE_PROVINCE_NM_tcd, s.STATE_PROVINCE_SN, c.country_nm_tcd, c.COUNTRY_SN, c.addr_format_no as COUNTRY_ADDR_FORMAT_NO FROM EZ_ADDRESS a left outer join EZ_STATE_PROVINCE s on a.EZ_STATE_PROVINCE_ID = s.EZ_STATE_PROVINCE_ID join EZ_COUNTRY c on a.EZ_COUNTRY_ID = c.EZ_COUNTRY_ID   ) x ");
		return sfrom;
	}
}
