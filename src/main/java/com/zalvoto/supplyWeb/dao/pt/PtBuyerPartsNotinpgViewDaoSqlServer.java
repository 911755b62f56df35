/*
 * Supplies SQL Server SQL for the same part and contact pairings as the Oracle form, written with
 * a correlated NOT EXISTS instead of MINUS, and overrides the lock strategy text.
 */
package com.zalvoto.supplyWeb.dao.pt;

public class PtBuyerPartsNotinpgViewDaoSqlServer extends PtBuyerPartsNotinpgViewDaoImpl 
{

	/**
	 * Two spaces, appended by selectFrom after the derived table alias.
	 */
	public String getLockStrategy() {
		return "  ";
	}

	protected StringBuffer selectFrom() {

        StringBuffer sfrom = new StringBuffer( "select PT_BUYER_PART_MSTR_ID,BUYER_PART_NO_TX,EZ_USER_CONTACT_ID,EZ_BUYER_ID" );

		sfrom.append( " from (" );
		// SQL Server requires an alias for a derived table, hence the trailing x; the lock
		// strategy text follows, then the where clause the base class appends.
		sfrom.append("SELECT part.pt_buyer_part_mstr_id, part.buyer_part_no_tx, cont.ez_user_contact_id, cont.ez_buyer_id FROM pt_buyer_part_mstr part, ez_user_contact cont WHERE cont.ez_buyer_id = part.ez_buyer_id AND not exists (select 'x' from pg_header ph, pg_detail pd WHERE cont.ez_user_contact_id = ph.ez_user_contact_id and ph.pg_header_id = pd.pg_header_id and pd.pt_buyer_part_mstr_id = part.pt_buyer_part_mstr_id ) ) x ");
		sfrom.append(getLockStrategy());
 		return sfrom;
        
    } 	

	protected StringBuffer selectCount() {

        StringBuffer sfrom = new StringBuffer( "select count('1') from " );
 
		// The same derived table as selectFrom, also aliased x, wrapped in a count.
		return sfrom.append( "( SELECT part.pt_buyer_part_mstr_id, part.buyer_part_no_tx, cont.ez_user_contact_id, cont.ez_buyer_id FROM pt_buyer_part_mstr part, ez_user_contact cont WHERE cont.ez_buyer_id = part.ez_buyer_id AND not exists (select 'x' from pg_header ph, pg_detail pd WHERE cont.ez_user_contact_id = ph.ez_user_contact_id and ph.pg_header_id = pd.pg_header_id and pd.pt_buyer_part_mstr_id = part.pt_buyer_part_mstr_id )   ) x " );
        
    }



}
