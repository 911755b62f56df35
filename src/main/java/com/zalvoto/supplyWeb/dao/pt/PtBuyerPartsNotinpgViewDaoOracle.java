/*
 * Supplies the Oracle SQL for the rows: every pairing of a buyer part with a user contact of the
 * same buyer, minus those pairings where that contact has a pg_header with a pg_detail row for
 * that part. The outer select lists the four columns in the order loadCollection reads them.
 */
package com.zalvoto.supplyWeb.dao.pt;

public class PtBuyerPartsNotinpgViewDaoOracle extends PtBuyerPartsNotinpgViewDaoImpl 
{


    protected StringBuffer selectFrom() {

        StringBuffer sfrom = new StringBuffer( "select PT_BUYER_PART_MSTR_ID,BUYER_PART_NO_TX,EZ_USER_CONTACT_ID,EZ_BUYER_ID" );

		sfrom.append( " from (" );
		// MINUS also returns distinct rows, so each part and contact pair appears at most once.
		sfrom.append("SELECT part.pt_buyer_part_mstr_id, part.buyer_part_no_tx, cont.ez_user_contact_id, cont.ez_buyer_id FROM pt_buyer_part_mstr part, ez_user_contact cont WHERE cont.ez_buyer_id = part.ez_buyer_id MINUS SELECT part.pt_buyer_part_mstr_id, part.buyer_part_no_tx, cont.ez_user_contact_id, cont.ez_buyer_id FROM pt_buyer_part_mstr part, ez_user_contact cont, pg_header ph, pg_detail pd WHERE cont.ez_buyer_id = part.ez_buyer_id and cont.ez_user_contact_id = ph.ez_user_contact_id and ph.pg_header_id = pd.pg_header_id and pd.pt_buyer_part_mstr_id = part.pt_buyer_part_mstr_id");
		sfrom.append( " ) x" );
		sfrom.append(getLockStrategy());		

 		return sfrom;
        
    } 	

	/**
	 * Counts the same set as selectFrom; this inline view has no alias, and no lock strategy text
	 * is appended.
	 */
	protected StringBuffer selectCount() {

        StringBuffer sfrom = new StringBuffer( "select count('1') from " );
 
		return sfrom.append( " ( SELECT part.pt_buyer_part_mstr_id, part.buyer_part_no_tx, cont.ez_user_contact_id, cont.ez_buyer_id FROM pt_buyer_part_mstr part, ez_user_contact cont WHERE cont.ez_buyer_id = part.ez_buyer_id MINUS SELECT part.pt_buyer_part_mstr_id, part.buyer_part_no_tx, cont.ez_user_contact_id, cont.ez_buyer_id FROM pt_buyer_part_mstr part, ez_user_contact cont, pg_header ph, pg_detail pd WHERE cont.ez_buyer_id = part.ez_buyer_id and cont.ez_user_contact_id = ph.ez_user_contact_id and ph.pg_header_id = pd.pg_header_id and pd.pt_buyer_part_mstr_id = part.pt_buyer_part_mstr_id )" );
        
    }



}
