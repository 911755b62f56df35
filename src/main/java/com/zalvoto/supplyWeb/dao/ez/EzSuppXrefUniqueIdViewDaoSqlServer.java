package com.zalvoto.supplyWeb.dao.ez;

public class EzSuppXrefUniqueIdViewDaoSqlServer extends EzSuppXrefUniqueIdViewDaoImpl
{
	/**
	 * Lock clause appended to the select for SQL Server.
	 *
	 * @return lock clause, blank here
	 **/
	public String getLockStrategy()
	{
		// No lock hint is added. The string is padding only, so selectFrom still separates the
		// alias from any following where text.
		return "  ";
	}

	/**
	 *  @return buffer containing select-from portions of the select sql.
	 */
	protected StringBuffer selectFrom()
	{
		StringBuffer sfrom = new StringBuffer("select INTERNAL_SUPPLIER_ID_TX,EZ_BUYER_ID");
		sfrom.append(" from (");
		// The trailing space keeps the alias x apart from the lock clause and any where text
		// appended after it.
		sfrom.append("SELECT INTERNAL_SUPPLIER_ID_TX, EZ_BUYER_ID FROM EZ_SUPPLIER_XREF group by INTERNAL_SUPPLIER_ID_TX, EZ_BUYER_ID ) x ");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 *  @return buffer containing select-count portions of the select sql.
	 */
	protected StringBuffer selectCount()
	{
		StringBuffer sfrom = new StringBuffer( "select count('1') from ");
		// SQL Server requires an alias on a derived table, so x is given here even though the
		// count query only uses it to close the from clause.
		return sfrom.append("( SELECT INTERNAL_SUPPLIER_ID_TX, EZ_BUYER_ID FROM EZ_SUPPLIER_XREF group by INTERNAL_SUPPLIER_ID_TX, EZ_BUYER_ID   ) x ");
	}
}
