/*
 * Builds the SQL text for a view of PPO header rows that adds the ship-to's facility id and the
 * buyer-supplier, buyer and supplier ids, in Oracle form. selectFrom and selectCount use the same
 * join, so a row query and a count over them cover the same rows.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.account.User;

public class PpoHeaderSecurityViewDaoOracle extends PpoHeaderSecurityViewDaoImpl
{

	PpoHeaderSecurityViewDaoOracle( User user )
	{
		super( user );
	}

	protected StringBuffer selectFrom()
	{
		StringBuffer sfrom = new StringBuffer( "select PPO_HEADER_ID,EZ_SHIP_TO_ID,EZ_FACILITY_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_SUPPLIER_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID" );
		sfrom.append( " from (" );
		// Inner join: a header appears only if its ship-to and its facility-supplier both match,
		// and that facility-supplier has a matching buyer-supplier row.
		sfrom.append( "select pph.PPO_HEADER_ID, pph.EZ_SHIP_TO_ID, st.EZ_FACILITY_ID, ezfsup.EZ_BUYER_SUPPLIER_ID, pph.EZ_FACILITY_SUPPLIER_ID, ezbsup.EZ_BUYER_ID, ezbsup.EZ_SUPPLIER_ID from PPO_HEADER pph, EZ_SHIP_TO st, EZ_FACILITY_SUPPLIER ezfsup, EZ_BUYER_SUPPLIER ezbsup where pph.EZ_SHIP_TO_ID = st.EZ_SHIP_TO_ID and pph.EZ_FACILITY_SUPPLIER_ID = ezfsup.EZ_FACILITY_SUPPLIER_ID and ezbsup.EZ_BUYER_SUPPLIER_ID = ezfsup.EZ_BUYER_SUPPLIER_ID ) x" );
		// This is appended right after the alias x, with no separator between them.
		sfrom.append( getLockStrategy() );
		return ( sfrom );
	}

	protected StringBuffer selectCount()
	{
		StringBuffer sfrom = new StringBuffer( "select count('1') from " );
		return ( sfrom.append( " ( select pph.PPO_HEADER_ID, pph.EZ_SHIP_TO_ID, st.EZ_FACILITY_ID, ezfsup.EZ_BUYER_SUPPLIER_ID, pph.EZ_FACILITY_SUPPLIER_ID, ezbsup.EZ_BUYER_ID, ezbsup.EZ_SUPPLIER_ID from PPO_HEADER pph, EZ_SHIP_TO st, EZ_FACILITY_SUPPLIER ezfsup, EZ_BUYER_SUPPLIER ezbsup where pph.EZ_SHIP_TO_ID = st.EZ_SHIP_TO_ID and pph.EZ_FACILITY_SUPPLIER_ID = ezfsup.EZ_FACILITY_SUPPLIER_ID and ezbsup.EZ_BUYER_SUPPLIER_ID = ezfsup.EZ_BUYER_SUPPLIER_ID )" ) );
	}

}
