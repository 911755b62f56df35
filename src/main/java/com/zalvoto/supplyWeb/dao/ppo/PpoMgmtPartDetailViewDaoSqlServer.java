/*
 * Supplies SQL Server query text for the part-detail DAO. It selects the same DISTINCT rows as the
 * Oracle form but uses an ANSI left join to the supplier part table, so cross-references without a
 * supplier part keep null supplier columns.
 */
package com.zalvoto.supplyWeb.dao.ppo;

public class PpoMgmtPartDetailViewDaoSqlServer extends PpoMgmtPartDetailViewDaoImpl
{
 	/**
 	 * Appended after the derived table alias; two spaces here, which only separate the alias from
 	 * the clauses that follow.
 	 */
 	public String getLockStrategy()
	{
		return "  ";
	}

	protected StringBuffer selectFrom()
	{
        StringBuffer sfrom = new StringBuffer("select UNIT_OF_MEASURE_TX,UNIT_PRICE_AM,SUPPLIER_PART_NO_TX,PART_DESCR_TX,PT_BUYER_PART_MSTR_ID,BUYER_PART_NO_TX,EZ_BUYER_SUPPLIER_ID");

		sfrom.append(" from (");
		
		sfrom.append(
			"SELECT DISTINCT OMT.UNIT_OF_MEASURE_TX, PPX.UNIT_PRICE_AM, PSPM.SUPPLIER_PART_NO_TX, PSPM.PART_DESCR_TX, PBPM.PT_BUYER_PART_MSTR_ID, BUYER_PART_NO_TX, PPX.EZ_BUYER_SUPPLIER_ID " 
				+ "FROM EZ_ORDER_MEASURE_TYPE OMT, PT_BUYER_PART_MSTR PBPM, PT_PART_XREF PPX left join PT_SUPPLIER_PART_MSTR PSPM on PPX.PT_SUPPLIER_PART_MSTR_ID = PSPM.PT_SUPPLIER_PART_MSTR_ID " 
				+ "WHERE PBPM.EZ_ORDER_MEASURE_TYPE_ID = OMT.EZ_ORDER_MEASURE_TYPE_ID "
				+ "AND PBPM.PT_BUYER_PART_MSTR_ID = PPX.PT_BUYER_PART_MSTR_ID " 
			+ ") x ");
	
		sfrom.append(getLockStrategy());

		return sfrom;
	}
	
    protected StringBuffer selectCount()
	{
        StringBuffer sfrom = new StringBuffer("select count('1') from ");

        // The derived table is aliased x here as well, since SQL Server requires an alias on a
        // subquery in a from clause; the base class's where conditions then refer to its columns.
        return sfrom.append(
			"( SELECT DISTINCT OMT.UNIT_OF_MEASURE_TX, PPX.UNIT_PRICE_AM, PSPM.SUPPLIER_PART_NO_TX, PSPM.PART_DESCR_TX, PBPM.PT_BUYER_PART_MSTR_ID, BUYER_PART_NO_TX, PPX.EZ_BUYER_SUPPLIER_ID " 
				+ "FROM EZ_ORDER_MEASURE_TYPE OMT, PT_BUYER_PART_MSTR PBPM, PT_PART_XREF PPX left join PT_SUPPLIER_PART_MSTR PSPM on PPX.PT_SUPPLIER_PART_MSTR_ID = PSPM.PT_SUPPLIER_PART_MSTR_ID "  
				+ "WHERE PBPM.EZ_ORDER_MEASURE_TYPE_ID = OMT.EZ_ORDER_MEASURE_TYPE_ID "
				+ "AND PBPM.PT_BUYER_PART_MSTR_ID = PPX.PT_BUYER_PART_MSTR_ID "
				+ "  ) x ");
	}
}
