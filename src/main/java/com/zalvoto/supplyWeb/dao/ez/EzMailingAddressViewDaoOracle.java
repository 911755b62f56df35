/*
 * Supplies Oracle SQL for the base class. The select joins EZ_ADDRESS with EZ_STATE_PROVINCE
 * through an outer join, so addresses without a state or province are kept with null state fields,
 * and with EZ_COUNTRY through an inner join. It wraps that join as derived table x, so that the
 * base class's where and order by can use the plain column names.
 */
package com.zalvoto.supplyWeb.dao.ez;

public class EzMailingAddressViewDaoOracle extends EzMailingAddressViewDaoImpl {

	protected StringBuffer selectFrom() {
    	StringBuffer sfrom = new StringBuffer("select EZ_ADDRESS_ID,EZ_STATE_PROVINCE_ID,EZ_COUNTRY_ID,EZ_TIME_ZONE_ID,LINE1_TX,LINE2_TX,LINE3_TX,CITY_TX,POSTAL_CODE_TX,STATE_PROVINCE_NM_TCD,STATE_PROVINCE_SN,COUNTRY_NM_TCD,COUNTRY_SN,COUNTRY_ADDR_FORMAT_NO");
		sfrom.append(" from (");
		// (+) is Oracle's outer-join marker, placed on the optional side; the outer select list
		// fixes the column order that loadCollection reads.
		sfrom.append("SELECT a.EZ_ADDRESS_ID, a.EZ_STATE_PROVINCE_ID, a.EZ_COUNTRY_ID, a.EZ_TIME_ZONE_ID, a.LINE1_TX, a.LINE2_TX, a.LINE3_TX, a.CITY_TX, a.POSTAL_CODE_TX, s.STATE_PROVINCE_NM_tcd, s.STATE_PROVINCE_SN, c.country_nm_tcd, c.COUNTRY_SN, c.addr_format_no as COUNTRY_ADDR_FORMAT_NO FROM EZ_ADDRESS a, EZ_STATE_PROVINCE s, EZ_COUNTRY c WHERE a.EZ_STATE_PROVINCE_ID = s.EZ_STATE_PROVINCE_ID(+) AND a.EZ_COUNTRY_ID = c.EZ_COUNTRY_ID )");
		sfrom.append(" x");
        sfrom.append(getLockStrategy());
        return sfrom;
	}

	@Override
	protected StringBuffer selectCount() {
    	// Counts rows of the same join; filterLoadCount appends the where clause after the closing
    	// parenthesis.
    	StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" ( SELECT a.EZ_ADDRESS_ID, a.EZ_STATE_PROVINCE_ID, a.EZ_COUNTRY_ID, a.EZ_TIME_ZONE_ID, a.LINE1_TX, a.LINE2_TX, a.LINE3_TX, a.CITY_TX, a.POSTAL_CODE_TX, s.STATE_PROVINCE_NM_tcd, s.STATE_PROVINCE_SN, c.country_nm_tcd, c.COUNTRY_SN, c.addr_format_no as COUNTRY_ADDR_FORMAT_NO FROM EZ_ADDRESS a, EZ_STATE_PROVINCE s, EZ_COUNTRY c WHERE a.EZ_STATE_PROVINCE_ID = s.EZ_STATE_PROVINCE_ID(+) AND a.EZ_COUNTRY_ID = c.EZ_COUNTRY_ID )");
    }
	

}
