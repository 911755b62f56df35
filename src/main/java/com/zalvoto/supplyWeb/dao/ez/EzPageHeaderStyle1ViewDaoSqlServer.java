/*
 * Builds the SQL Server SQL text for the same page-header view as the Oracle variant. It yields
 * the same columns and join conditions, but writes the supplier-side outer joins as an ANSI left
 * outer join chain instead of (+) markers. selectFrom wraps the derived table in the outer column
 * list and appends a lock clause that this class reduces to blank spaces. selectCount wraps the
 * same derived table in a row count. Both methods alias the derived table as x, which SQL Server
 * requires.
 */
package com.zalvoto.supplyWeb.dao.ez;

public class EzPageHeaderStyle1ViewDaoSqlServer extends EzPageHeaderStyle1ViewDaoImpl 
{
	/**
	 * Overrides the inherited lock clause with two spaces, so only whitespace follows the derived
	 * table and no locking hint reaches SQL Server.
	 */
	@Override
	public String getLockStrategy()
	{ 
		return "  " ;
	}
		
	/**
	 * The outer select lists the uppercase forms of the inner aliases, so any inner column change
	 * must be repeated here and in selectCount.
	 */
	@Override	
	protected StringBuffer selectFrom()
	{
		StringBuffer sfrom = new StringBuffer( "select EZ_FACILITY_ID,FAC_NM,FAC_LINE1_TX,FAC_LINE2_TX,FAC_LINE3_TX,FAC_CITY_TX,FAC_POSTAL_CODE_TX,FAC_STATE_TCD,FAC_STATE_PROVINCE_SN,FAC_COUNTRY_TCD,FAC_COUNTRY_SN,FAC_COUNTRY_ADDR_FORMAT_NO" );
		sfrom.append(",EZ_SHIP_TO_ID,STO_NM,STO_LINE1_TX,STO_LINE2_TX,STO_LINE3_TX,STO_CITY_TX,STO_POSTAL_CODE_TX,STO_STATE_TCD,STO_STATE_PROVINCE_SN,STO_COUNTRY_TCD,STO_COUNTRY_SN,STO_COUNTRY_ADDR_FORMAT_NO" );
		sfrom.append(",EZ_SUPPLIER_ID,EZ_BUYER_SUPPLIER_ID,SUP_NM,SUP_LINE1_TX,SUP_LINE2_TX,SUP_LINE3_TX,SUP_CITY_TX,SUP_POSTAL_CODE_TX,SUP_STATE_TCD,SUP_STATE_PROVINCE_SN,SUP_COUNTRY_TCD,SUP_COUNTRY_SN,SUP_COUNTRY_ADDR_FORMAT_NO" );
		sfrom.append(",EZ_SHIP_FROM_ID,SFROM_NM,SFROM_LINE1_TX,SFROM_LINE2_TX,SFROM_LINE3_TX,SFROM_CITY_TX,SFROM_POSTAL_CODE_TX,SFROM_STATE_TCD,SFROM_STATE_PROVINCE_SN,SFROM_COUNTRY_TCD,SFROM_COUNTRY_SN,SFROM_COUNTRY_ADDR_FORMAT_NO" );
		// Opens the derived table that is closed and aliased x before the lock clause.
		sfrom.append( " from ("); 

		sfrom.append("SELECT fac.ez_facility_id, fac.facility_nm AS fac_nm, facAddress.line1_tx AS fac_line1_tx, facAddress.line2_tx AS fac_line2_tx, facAddress.line3_tx AS fac_line3_tx, facAddress.city_tx AS fac_city_tx, facAddress.postal_code_tx AS fac_postal_code_tx, facState.state_province_nm_tcd AS fac_state_tcd, facState.state_province_sn AS fac_state_province_sn, facCountry.country_nm_tcd AS fac_country_tcd, facCountry.country_sn AS fac_country_sn, facCountry.addr_format_no as fac_country_addr_format_no"); 
		sfrom.append(", sto.ez_ship_to_id, sto.ship_to_nm AS sto_nm, stoAddress.line1_tx AS sto_line1_tx, stoAddress.line2_tx AS sto_line2_tx, stoAddress.line3_tx AS sto_line3_tx, stoAddress.city_tx AS sto_city_tx, stoAddress.postal_code_tx AS sto_postal_code_tx, stoState.state_province_nm_tcd AS sto_state_tcd, stoState.state_province_sn AS sto_state_province_sn, stoCountry.country_nm_tcd AS sto_country_tcd, stoCountry.country_sn AS sto_country_sn, stoCountry.addr_format_no as sto_country_addr_format_no"); 		
		sfrom.append(", bsup.ez_supplier_id, bsup.ez_buyer_supplier_id, bsup.buyer_supplier_nm AS sup_nm, supAddress.line1_tx AS sup_line1_tx, supAddress.line2_tx AS sup_line2_tx, supAddress.line3_tx AS sup_line3_tx, supAddress.city_tx AS sup_city_tx, supAddress.postal_code_tx AS sup_postal_code_tx, supState.state_province_nm_tcd AS sup_state_tcd, supState.state_province_sn AS sup_state_province_sn, supCountry.country_nm_tcd AS sup_country_tcd, supCountry.country_sn AS sup_country_sn, supCountry.addr_format_no as sup_country_addr_format_no");
		sfrom.append(", sfrom.ez_ship_from_id, sfrom.ship_from_nm AS sfrom_nm, sfromAddress.line1_tx AS sfrom_line1_tx, sfromAddress.line2_tx AS sfrom_line2_tx, sfromAddress.line3_tx AS sfrom_line3_tx, sfromAddress.city_tx AS sfrom_city_tx, sfromAddress.postal_code_tx AS sfrom_postal_code_tx, sfromState.state_province_nm_tcd AS sfrom_state_tcd, sfromState.state_province_sn AS sfrom_state_province_sn, sfromCountry.country_nm_tcd AS sfrom_country_tcd, sfromCountry.country_sn AS sfrom_country_sn, sfromCountry.addr_format_no as sfrom_country_addr_format_no ");
		// These comma-listed tables are inner-joined through the WHERE clause, so a facility or
		// ship-to with an unmatched or null country or state id on its address produces no rows.
		sfrom.append( "FROM EZ_FACILITY fac, EZ_COUNTRY facCountry, EZ_STATE_PROVINCE facState, EZ_FACILITY_SUPPLIER facSup, EZ_SHIP_TO sto, EZ_COUNTRY stoCountry, EZ_STATE_PROVINCE stoState" );
		// The left outer join chain starts at bsup. In SQL Server an explicit join binds tighter
		// than the comma, so each ON condition in the chain may reference only bsup and tables
		// joined before it in the chain, never fac, sto or facSup. A buyer-supplier with no
		// matching supplier is kept, with null supplier and ship-from columns.
		sfrom.append( ", EZ_BUYER_SUPPLIER bsup left outer join EZ_SUPPLIER sup on bsup.ez_supplier_id=sup.ez_supplier_id "); 
		// A supplier with several ship-froms multiplies rows: 2 ship-tos and 3 ship-froms yield 6
		// rows, while no ship-from yields 2 rows with null SFROM columns.
		sfrom.append( "left outer join EZ_SHIP_FROM sfrom on sup.ez_supplier_id=sfrom.ez_supplier_id "); 
		// Supplier address, country and state hang off sup, so they are null whenever the supplier
		// is missing or its address ids do not match.
		sfrom.append( "left outer join EZ_ADDRESS supAddress on sup.ez_address_id=supAddress.ez_address_id " );
		sfrom.append( "left outer join EZ_COUNTRY supCountry on supAddress.ez_country_id=supCountry.ez_country_id ");
		sfrom.append( "left outer join EZ_STATE_PROVINCE supState on supAddress.ez_state_province_id=supState.ez_state_province_id ");
		// sfromAddress must come after the sfrom join it references. Its country and state joins
		// follow it for the same reason.
		sfrom.append( "left outer join EZ_ADDRESS sfromAddress on sfrom.ez_address_id=sfromAddress.ez_address_id " );
		sfrom.append( "left outer join EZ_COUNTRY sfromCountry on sfromAddress.ez_country_id=sfromCountry.ez_country_id ");
		sfrom.append( "left outer join EZ_STATE_PROVINCE sfromState on sfromAddress.ez_state_province_id=sfromState.ez_state_province_id");

		// The facility and ship-to addresses are listed after the chain as plain comma tables,
		// joined only by WHERE conditions.
		sfrom.append( ", EZ_ADDRESS facAddress, EZ_ADDRESS stoAddress ");
		sfrom.append( "WHERE fac.ez_facility_id=sto.ez_facility_id AND fac.ez_facility_id=facSup.ez_facility_id AND fac.ez_address_id=facAddress.ez_address_id AND facAddress.ez_country_id=facCountry.ez_country_id ");
		sfrom.append( "AND facAddress.ez_state_province_id=facState.ez_state_province_id AND sto.ez_address_id=stoAddress.ez_address_id AND stoAddress.ez_country_id=stoCountry.ez_country_id " );
		// This condition is the only link between the outer-join chain and the rest of the tables.
		// It is an inner join, so a facility-supplier row without a matching buyer-supplier drops
		// out.
		sfrom.append( "AND stoAddress.ez_state_province_id=stoState.ez_state_province_id AND facSup.ez_buyer_supplier_id=bsup.ez_buyer_supplier_id " );

		// Closes the derived table with the alias x, which SQL Server requires on every derived
		// table.
		sfrom.append( ") x "); 
		// Appends the two-space lock clause defined above.
		sfrom.append( getLockStrategy() );
		return sfrom;
	}
	
	/**
	 * Repeats selectFrom's derived table text and wraps it in a count, so both must change
	 * together for the count to match the rows. No lock clause is appended here.
	 */
	@Override
	protected StringBuffer selectCount()
	{		
		// count('1') counts every row, because the literal is never null.
		StringBuffer sfrom = new StringBuffer( "select count('1') from " ); 
		sfrom.append( "( SELECT fac.ez_facility_id, fac.facility_nm AS fac_nm, facAddress.line1_tx AS fac_line1_tx, facAddress.line2_tx AS fac_line2_tx, facAddress.line3_tx AS fac_line3_tx, facAddress.city_tx AS fac_city_tx, facAddress.postal_code_tx AS fac_postal_code_tx, facState.state_province_nm_tcd AS fac_state_tcd, facState.state_province_sn AS fac_state_province_sn, facCountry.country_nm_tcd AS fac_country_tcd, facCountry.country_sn AS fac_country_sn, facCountry.addr_format_no as fac_country_addr_format_no"); 
		sfrom.append(", sto.ez_ship_to_id, sto.ship_to_nm AS sto_nm, stoAddress.line1_tx AS sto_line1_tx, stoAddress.line2_tx AS sto_line2_tx, stoAddress.line3_tx AS sto_line3_tx, stoAddress.city_tx AS sto_city_tx, stoAddress.postal_code_tx AS sto_postal_code_tx, stoState.state_province_nm_tcd AS sto_state_tcd, stoState.state_province_sn AS sto_state_province_sn, stoCountry.country_nm_tcd AS sto_country_tcd, stoCountry.country_sn AS sto_country_sn, stoCountry.addr_format_no as sto_country_addr_format_no"); 		
		sfrom.append(", bsup.ez_supplier_id, bsup.ez_buyer_supplier_id, bsup.buyer_supplier_nm AS sup_nm, supAddress.line1_tx AS sup_line1_tx, supAddress.line2_tx AS sup_line2_tx, supAddress.line3_tx AS sup_line3_tx, supAddress.city_tx AS sup_city_tx, supAddress.postal_code_tx AS sup_postal_code_tx, supState.state_province_nm_tcd AS sup_state_tcd, supState.state_province_sn AS sup_state_province_sn, supCountry.country_nm_tcd AS sup_country_tcd, supCountry.country_sn AS sup_country_sn, supCountry.addr_format_no as sup_country_addr_format_no");
		sfrom.append(", sfrom.ez_ship_from_id, sfrom.ship_from_nm AS sfrom_nm, sfromAddress.line1_tx AS sfrom_line1_tx, sfromAddress.line2_tx AS sfrom_line2_tx, sfromAddress.line3_tx AS sfrom_line3_tx, sfromAddress.city_tx AS sfrom_city_tx, sfromAddress.postal_code_tx AS sfrom_postal_code_tx, sfromState.state_province_nm_tcd AS sfrom_state_tcd, sfromState.state_province_sn AS sfrom_state_province_sn, sfromCountry.country_nm_tcd AS sfrom_country_tcd, sfromCountry.country_sn AS sfrom_country_sn, sfromCountry.addr_format_no as sfrom_country_addr_format_no ");
		sfrom.append( "FROM EZ_FACILITY fac, EZ_COUNTRY facCountry, EZ_STATE_PROVINCE facState, EZ_FACILITY_SUPPLIER facSup, EZ_SHIP_TO sto, EZ_COUNTRY stoCountry, EZ_STATE_PROVINCE stoState" );
		sfrom.append( ", EZ_BUYER_SUPPLIER bsup left outer join EZ_SUPPLIER sup on bsup.ez_supplier_id=sup.ez_supplier_id "); 
		sfrom.append( "left outer join EZ_SHIP_FROM sfrom on sup.ez_supplier_id=sfrom.ez_supplier_id "); 
		sfrom.append( "left outer join EZ_ADDRESS supAddress on sup.ez_address_id=supAddress.ez_address_id " );
		sfrom.append( "left outer join EZ_COUNTRY supCountry on supAddress.ez_country_id=supCountry.ez_country_id ");
		sfrom.append( "left outer join EZ_STATE_PROVINCE supState on supAddress.ez_state_province_id=supState.ez_state_province_id ");
		sfrom.append( "left outer join EZ_ADDRESS sfromAddress on sfrom.ez_address_id=sfromAddress.ez_address_id " );
		sfrom.append( "left outer join EZ_COUNTRY sfromCountry on sfromAddress.ez_country_id=sfromCountry.ez_country_id ");
		sfrom.append( "left outer join EZ_STATE_PROVINCE sfromState on sfromAddress.ez_state_province_id=sfromState.ez_state_province_id");

		sfrom.append( ", EZ_ADDRESS facAddress, EZ_ADDRESS stoAddress ");
		sfrom.append( "WHERE fac.ez_facility_id=sto.ez_facility_id AND fac.ez_facility_id=facSup.ez_facility_id AND fac.ez_address_id=facAddress.ez_address_id AND facAddress.ez_country_id=facCountry.ez_country_id ");
		sfrom.append( "AND facAddress.ez_state_province_id=facState.ez_state_province_id AND sto.ez_address_id=stoAddress.ez_address_id AND stoAddress.ez_country_id=stoCountry.ez_country_id " );
		sfrom.append( "AND stoAddress.ez_state_province_id=stoState.ez_state_province_id AND facSup.ez_buyer_supplier_id=bsup.ez_buyer_supplier_id " );
		// Closes the derived table; the alias x is required here as well, even though nothing
		// refers to it.
		return sfrom.append( "  ) x "); 

	}
}
