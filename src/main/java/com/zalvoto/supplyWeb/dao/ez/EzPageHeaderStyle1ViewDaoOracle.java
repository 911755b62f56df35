/*
 * Builds the Oracle SQL text for a page-header view. Each row pairs a facility and one of its
 * ship-to locations with a buyer-supplier linked to that facility, plus that supplier's address
 * and one of its ship-from locations. Every party carries address lines, city, postal code, state
 * and country. Both methods build the same inline view in a StringBuffer: selectFrom wraps it in
 * an outer column list and appends the inherited lock clause, and selectCount wraps it in a row
 * count. The facility and ship-to side is inner-joined, and the supplier side uses Oracle's (+)
 * outer-join marker.
 */
package com.zalvoto.supplyWeb.dao.ez;

public class EzPageHeaderStyle1ViewDaoOracle extends EzPageHeaderStyle1ViewDaoImpl 
{	
	/**
	 * The outer select lists the uppercase forms of the inner aliases, so any column added to or
	 * renamed in the inner select list must also be changed here.
	 */
	@Override	
	protected StringBuffer selectFrom()
	{
		StringBuffer sfrom = new StringBuffer( "select EZ_FACILITY_ID,FAC_NM,FAC_LINE1_TX,FAC_LINE2_TX,FAC_LINE3_TX,FAC_CITY_TX,FAC_POSTAL_CODE_TX,FAC_STATE_TCD,FAC_STATE_PROVINCE_SN,FAC_COUNTRY_TCD,FAC_COUNTRY_SN,FAC_COUNTRY_ADDR_FORMAT_NO" );
		sfrom.append(",EZ_SHIP_TO_ID,STO_NM,STO_LINE1_TX,STO_LINE2_TX,STO_LINE3_TX,STO_CITY_TX,STO_POSTAL_CODE_TX,STO_STATE_TCD,STO_STATE_PROVINCE_SN,STO_COUNTRY_TCD,STO_COUNTRY_SN,STO_COUNTRY_ADDR_FORMAT_NO" );
		sfrom.append(",EZ_SUPPLIER_ID,EZ_BUYER_SUPPLIER_ID,SUP_NM,SUP_LINE1_TX,SUP_LINE2_TX,SUP_LINE3_TX,SUP_CITY_TX,SUP_POSTAL_CODE_TX,SUP_STATE_TCD,SUP_STATE_PROVINCE_SN,SUP_COUNTRY_TCD,SUP_COUNTRY_SN,SUP_COUNTRY_ADDR_FORMAT_NO" );
		// The " from (" appended at the end of this line opens the inline view, which is closed
		// and aliased x after the last join condition.
		sfrom.append(",EZ_SHIP_FROM_ID,SFROM_NM,SFROM_LINE1_TX,SFROM_LINE2_TX,SFROM_LINE3_TX,SFROM_CITY_TX,SFROM_POSTAL_CODE_TX,SFROM_STATE_TCD,SFROM_STATE_PROVINCE_SN,SFROM_COUNTRY_TCD,SFROM_COUNTRY_SN,SFROM_COUNTRY_ADDR_FORMAT_NO" );		sfrom.append(" from (") ;
		sfrom.append("SELECT fac.ez_facility_id, fac.facility_nm AS fac_nm, facAddress.line1_tx AS fac_line1_tx, facAddress.line2_tx AS fac_line2_tx, facAddress.line3_tx AS fac_line3_tx, facAddress.city_tx AS fac_city_tx, facAddress.postal_code_tx AS fac_postal_code_tx, facState.state_province_nm_tcd AS fac_state_tcd, facState.state_province_sn AS fac_state_province_sn, facCountry.country_nm_tcd AS fac_country_tcd, facCountry.country_sn AS fac_country_sn, facCountry.addr_format_no as fac_country_addr_format_no"); 
		sfrom.append(", sto.ez_ship_to_id, sto.ship_to_nm AS sto_nm, stoAddress.line1_tx AS sto_line1_tx, stoAddress.line2_tx AS sto_line2_tx, stoAddress.line3_tx AS sto_line3_tx, stoAddress.city_tx AS sto_city_tx, stoAddress.postal_code_tx AS sto_postal_code_tx, stoState.state_province_nm_tcd AS sto_state_tcd, stoState.state_province_sn AS sto_state_province_sn, stoCountry.country_nm_tcd AS sto_country_tcd, stoCountry.country_sn AS sto_country_sn, stoCountry.addr_format_no as sto_country_addr_format_no"); 		
		// ez_supplier_id is taken from the buyer-supplier row, not the supplier table, so it is
		// filled even when the outer join finds no supplier. SUP_NM is also the buyer-supplier
		// name, while the supplier address, state and country columns can all come back null.
		sfrom.append(", bsup.ez_supplier_id, bsup.ez_buyer_supplier_id, bsup.buyer_supplier_nm AS sup_nm, supAddress.line1_tx AS sup_line1_tx, supAddress.line2_tx AS sup_line2_tx, supAddress.line3_tx AS sup_line3_tx, supAddress.city_tx AS sup_city_tx, supAddress.postal_code_tx AS sup_postal_code_tx, supState.state_province_nm_tcd AS sup_state_tcd, supState.state_province_sn AS sup_state_province_sn, supCountry.country_nm_tcd AS sup_country_tcd, supCountry.country_sn AS sup_country_sn, supCountry.addr_format_no as sup_country_addr_format_no");
		sfrom.append(", sfrom.ez_ship_from_id, sfrom.ship_from_nm AS sfrom_nm, sfromAddress.line1_tx AS sfrom_line1_tx, sfromAddress.line2_tx AS sfrom_line2_tx, sfromAddress.line3_tx AS sfrom_line3_tx, sfromAddress.city_tx AS sfrom_city_tx, sfromAddress.postal_code_tx AS sfrom_postal_code_tx, sfromState.state_province_nm_tcd AS sfrom_state_tcd, sfromState.state_province_sn AS sfrom_state_province_sn, sfromCountry.country_nm_tcd AS sfrom_country_tcd, sfromCountry.country_sn AS sfrom_country_sn, sfromCountry.addr_format_no as sfrom_country_addr_format_no ");
		// Facility, ship-to and facility-supplier rows multiply. A facility with 2 ship-tos and
		// one linked buyer-supplier whose supplier has 3 ship-froms yields 2 × 3 = 6 rows.
		sfrom.append( "FROM EZ_FACILITY fac, EZ_COUNTRY facCountry, EZ_STATE_PROVINCE facState, EZ_FACILITY_SUPPLIER facSup, EZ_SHIP_TO sto, EZ_COUNTRY stoCountry, EZ_STATE_PROVINCE stoState" );
		sfrom.append( ", EZ_BUYER_SUPPLIER bsup, EZ_SUPPLIER sup, EZ_COUNTRY supCountry, EZ_STATE_PROVINCE supState, EZ_SHIP_FROM sfrom, EZ_COUNTRY sfromCountry, EZ_STATE_PROVINCE sfromState" );
		sfrom.append( ", EZ_ADDRESS facAddress, EZ_ADDRESS stoAddress, EZ_ADDRESS supAddress, EZ_ADDRESS sfromAddress ");
		// These conditions are inner joins, so a facility or ship-to whose address has a null or
		// unmatched country or state id drops out entirely, because null never compares equal.
		sfrom.append( "WHERE fac.ez_facility_id=sto.ez_facility_id AND fac.ez_facility_id=facSup.ez_facility_id AND fac.ez_address_id=facAddress.ez_address_id AND facAddress.ez_country_id=facCountry.ez_country_id ");
		sfrom.append( "AND facAddress.ez_state_province_id=facState.ez_state_province_id AND sto.ez_address_id=stoAddress.ez_address_id AND stoAddress.ez_country_id=stoCountry.ez_country_id " );
		// The (+) marks the supplier as the optional side: a buyer-supplier whose ez_supplier_id
		// matches no supplier still yields rows, with null supplier and ship-from columns.
		sfrom.append( "AND stoAddress.ez_state_province_id=stoState.ez_state_province_id AND facSup.ez_buyer_supplier_id=bsup.ez_buyer_supplier_id AND bsup.ez_supplier_id=sup.ez_supplier_id(+) " );
		// Every join hanging off the supplier carries (+). In the 2-ship-to example, a supplier
		// with no ship-from yields 2 rows with null SFROM columns instead of none.
		sfrom.append( "AND sup.ez_supplier_id=sfrom.ez_supplier_id (+) AND sup.ez_address_id=supAddress.ez_address_id (+) AND supAddress.ez_country_id=supCountry.ez_country_id (+) " );
		sfrom.append( "AND supAddress.ez_state_province_id=supState.ez_state_province_id (+) AND sfrom.ez_address_id=sfromAddress.ez_address_id (+) AND sfromAddress.ez_country_id=sfromCountry.ez_country_id (+) " );
		// Closes the inline view and names it x; the outer column list refers to its aliases.
		sfrom.append( "AND sfromAddress.ez_state_province_id=sfromState.ez_state_province_id (+) ) x" );
		// The lock clause comes from the inherited getLockStrategy, which this class does not
		// override, and is placed after the aliased view.
		sfrom.append( getLockStrategy() );
		return sfrom;
	}
	
	/**
	 * Repeats selectFrom's inline view word for word and wraps it in a count, so the two must be
	 * kept in step for the count to match the rows the select returns. Unlike selectFrom, no lock
	 * clause is appended, and Oracle accepts the unaliased inline view.
	 */
	@Override	
	protected StringBuffer selectCount()
	{
		// count('1') counts every row, because the literal is never null.
		StringBuffer sfrom = new StringBuffer( "select count('1') from " ); 
		sfrom.append( " ( SELECT fac.ez_facility_id, fac.facility_nm AS fac_nm, facAddress.line1_tx AS fac_line1_tx, facAddress.line2_tx AS fac_line2_tx, facAddress.line3_tx AS fac_line3_tx, facAddress.city_tx AS fac_city_tx, facAddress.postal_code_tx AS fac_postal_code_tx, facState.state_province_nm_tcd AS fac_state_tcd, facState.state_province_sn AS fac_state_province_sn, facCountry.country_nm_tcd AS fac_country_tcd, facCountry.country_sn AS fac_country_sn, facCountry.addr_format_no as fac_country_addr_format_no"); 
		sfrom.append(", sto.ez_ship_to_id, sto.ship_to_nm AS sto_nm, stoAddress.line1_tx AS sto_line1_tx, stoAddress.line2_tx AS sto_line2_tx, stoAddress.line3_tx AS sto_line3_tx, stoAddress.city_tx AS sto_city_tx, stoAddress.postal_code_tx AS sto_postal_code_tx, stoState.state_province_nm_tcd AS sto_state_tcd, stoState.state_province_sn AS sto_state_province_sn, stoCountry.country_nm_tcd AS sto_country_tcd, stoCountry.country_sn AS sto_country_sn, stoCountry.addr_format_no as sto_country_addr_format_no"); 		
		sfrom.append(", bsup.ez_supplier_id, bsup.ez_buyer_supplier_id, bsup.buyer_supplier_nm AS sup_nm, supAddress.line1_tx AS sup_line1_tx, supAddress.line2_tx AS sup_line2_tx, supAddress.line3_tx AS sup_line3_tx, supAddress.city_tx AS sup_city_tx, supAddress.postal_code_tx AS sup_postal_code_tx, supState.state_province_nm_tcd AS sup_state_tcd, supState.state_province_sn AS sup_state_province_sn, supCountry.country_nm_tcd AS sup_country_tcd, supCountry.country_sn AS sup_country_sn, supCountry.addr_format_no as sup_country_addr_format_no");
		sfrom.append(", sfrom.ez_ship_from_id, sfrom.ship_from_nm AS sfrom_nm, sfromAddress.line1_tx AS sfrom_line1_tx, sfromAddress.line2_tx AS sfrom_line2_tx, sfromAddress.line3_tx AS sfrom_line3_tx, sfromAddress.city_tx AS sfrom_city_tx, sfromAddress.postal_code_tx AS sfrom_postal_code_tx, sfromState.state_province_nm_tcd AS sfrom_state_tcd, sfromState.state_province_sn AS sfrom_state_province_sn, sfromCountry.country_nm_tcd AS sfrom_country_tcd, sfromCountry.country_sn AS sfrom_country_sn, sfromCountry.addr_format_no as sfrom_country_addr_format_no ");
		sfrom.append( "FROM EZ_FACILITY fac, EZ_COUNTRY facCountry, EZ_STATE_PROVINCE facState, EZ_FACILITY_SUPPLIER facSup, EZ_SHIP_TO sto, EZ_COUNTRY stoCountry, EZ_STATE_PROVINCE stoState" );
		sfrom.append( ", EZ_BUYER_SUPPLIER bsup, EZ_SUPPLIER sup, EZ_COUNTRY supCountry, EZ_STATE_PROVINCE supState, EZ_SHIP_FROM sfrom, EZ_COUNTRY sfromCountry, EZ_STATE_PROVINCE sfromState" );
		sfrom.append( ", EZ_ADDRESS facAddress, EZ_ADDRESS stoAddress, EZ_ADDRESS supAddress, EZ_ADDRESS sfromAddress ");
		sfrom.append( "WHERE fac.ez_facility_id=sto.ez_facility_id AND fac.ez_facility_id=facSup.ez_facility_id AND fac.ez_address_id=facAddress.ez_address_id AND facAddress.ez_country_id=facCountry.ez_country_id ");
		sfrom.append( "AND facAddress.ez_state_province_id=facState.ez_state_province_id AND sto.ez_address_id=stoAddress.ez_address_id AND stoAddress.ez_country_id=stoCountry.ez_country_id " );
		sfrom.append( "AND stoAddress.ez_state_province_id=stoState.ez_state_province_id AND facSup.ez_buyer_supplier_id=bsup.ez_buyer_supplier_id AND bsup.ez_supplier_id=sup.ez_supplier_id(+) " );
		sfrom.append( "AND sup.ez_supplier_id=sfrom.ez_supplier_id (+) AND sup.ez_address_id=supAddress.ez_address_id (+) AND supAddress.ez_country_id=supCountry.ez_country_id (+) " );
		sfrom.append( "AND supAddress.ez_state_province_id=supState.ez_state_province_id (+) AND sfrom.ez_address_id=sfromAddress.ez_address_id (+) AND sfromAddress.ez_country_id=sfromCountry.ez_country_id (+) " );
		// The trailing ")" closes the inline view and ends the query with no alias.
		return sfrom.append( "AND sfromAddress.ez_state_province_id=sfromState.ez_state_province_id (+) )" );		
	}	
}
