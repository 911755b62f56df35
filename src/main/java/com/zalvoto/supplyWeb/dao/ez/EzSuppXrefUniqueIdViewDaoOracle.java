package com.zalvoto.supplyWeb.dao.ez;

/**
 * Oracle specific select clauses for the EZ_SUPP_XREF_UNIQUE_ID_VIEW data access.
 */
public class EzSuppXrefUniqueIdViewDaoOracle extends EzSuppXrefUniqueIdViewDaoImpl
{
	/** 
	 *  @return buffer containing select-from portions of the select sql.
	 */
	protected StringBuffer selectFrom()
	{
		StringBuffer sfrom = new StringBuffer("select INTERNAL_SUPPLIER_ID_TX,EZ_BUYER_ID");
		sfrom.append(" from (");
		// The group by removes duplicate supplier/buyer pairs. The derived table has the alias x
		// so outer where and order by clauses can name its columns.
		sfrom.append("SELECT INTERNAL_SUPPLIER_ID_TX, EZ_BUYER_ID FROM EZ_SUPPLIER_XREF group by INTERNAL_SUPPLIER_ID_TX, EZ_BUYER_ID ) x");
		// The lock clause goes after the alias and before any where or order by text added by
		// callers.
		sfrom.append(getLockStrategy());
		return sfrom;
	}
	
	/** 
	 *  @return buffer containing select-count portions of the select sql.
	 */
	protected StringBuffer selectCount()
	{
		StringBuffer sfrom = new StringBuffer( "select count('1') from ");
		// This derived table has no alias, while the SQL Server count query gives one. The where
		// clause added later refers to the bare column names.
		return sfrom.append(" ( SELECT INTERNAL_SUPPLIER_ID_TX, EZ_BUYER_ID FROM EZ_SUPPLIER_XREF group by INTERNAL_SUPPLIER_ID_TX, EZ_BUYER_ID )");
	}
}
