/*
 * Builds the same PPO header security-view SQL as the Oracle variant, changed for SQL Server: the
 * lock text is blank, and both the row query and the count give the derived table an alias.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.account.User;

public class PpoHeaderSecurityViewDaoSqlServer extends PpoHeaderSecurityViewDaoImpl
{

	PpoHeaderSecurityViewDaoSqlServer( User user )
	{
		super( user );
	}

	/**
	 * Two spaces, so the text that selectFrom appends after the derived table holds no locking
	 * clause.
	 */
	public String getLockStrategy()
	{
		return ( "  " );
	}

	protected StringBuffer selectFrom()
	{
		StringBuffer sfrom = new StringBuffer( "select PPO_HEADER_ID,EZ_SHIP_TO_ID,EZ_FACILITY_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_SUPPLIER_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID" );
		sfrom.append( " from (" );
		// The space after x keeps the lock text that is appended next apart from the alias.
		sfrom.append( "select pph.PPO_HEADER_ID, pph.EZ_SHIP_TO_ID, st.EZ_FACILITY_ID, ezfsup.EZ_BUYER_SUPPLIER_ID, pph.EZ_FACILITY_SUPPLIER_ID, ezbsup.EZ_BUYER_ID, ezbsup.EZ_SUPPLIER_ID from PPO_HEADER pph, EZ_SHIP_TO st, EZ_FACILITY_SUPPLIER ezfsup, EZ_BUYER_SUPPLIER ezbsup where pph.EZ_SHIP_TO_ID = st.EZ_SHIP_TO_ID and pph.EZ_FACILITY_SUPPLIER_ID = ezfsup.EZ_FACILITY_SUPPLIER_ID and ezbsup.EZ_BUYER_SUPPLIER_ID = ezfsup.EZ_BUYER_SUPPLIER_ID ) x " );
		sfrom.append( getLockStrategy() );
		return ( sfrom );
	}

	protected StringBuffer selectCount()
	{
		StringBuffer sfrom = new StringBuffer( "select count('1') from " );
		// SQL Server needs an alias on a derived table in FROM, hence the closing x. The count
		// covers the same joined rows that selectFrom returns.
		return ( sfrom.append( "( select pph.PPO_HEADER_ID, pph.EZ_SHIP_TO_ID, st.EZ_FACILITY_ID, ezfsup.EZ_BUYER_SUPPLIER_ID, pph.EZ_FACILITY_SUPPLIER_ID, ezbsup.EZ_BUYER_ID, ezbsup.EZ_SUPPLIER_ID from PPO_HEADER pph, EZ_SHIP_TO st, EZ_FACILITY_SUPPLIER ezfsup, EZ_BUYER_SUPPLIER ezbsup where pph.EZ_SHIP_TO_ID = st.EZ_SHIP_TO_ID and pph.EZ_FACILITY_SUPPLIER_ID = ezfsup.EZ_FACILITY_SUPPLIER_ID and ezbsup.EZ_BUYER_SUPPLIER_ID = ezfsup.EZ_BUYER_SUPPLIER_ID   ) x " ) );
	}

}
