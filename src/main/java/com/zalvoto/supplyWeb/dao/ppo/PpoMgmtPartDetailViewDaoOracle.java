/*
 * Supplies Oracle query text for the part-detail DAO. A DISTINCT derived table joins
 * cross-reference, buyer part, order measure type and supplier part rows, and the outer select
 * lists its seven columns in the order loadCollection reads them. The (+) marker makes the
 * supplier part an outer join, so cross-references without one still appear, with null supplier
 * columns.
 */
package com.zalvoto.supplyWeb.dao.ppo;

public class PpoMgmtPartDetailViewDaoOracle extends PpoMgmtPartDetailViewDaoImpl
{
    protected StringBuffer selectFrom()
    {
        StringBuffer sfrom = new StringBuffer("select UNIT_OF_MEASURE_TX,UNIT_PRICE_AM,SUPPLIER_PART_NO_TX,PART_DESCR_TX,PT_BUYER_PART_MSTR_ID,BUYER_PART_NO_TX,EZ_BUYER_SUPPLIER_ID");

        sfrom.append(" from (");
        sfrom.append("SELECT DISTINCT OMT.UNIT_OF_MEASURE_TX, PPX.UNIT_PRICE_AM, PSPM.SUPPLIER_PART_NO_TX, PSPM.PART_DESCR_TX, PBPM.PT_BUYER_PART_MSTR_ID, BUYER_PART_NO_TX, PPX.Ez_BUYER_SUPPLIER_ID " 
					+ "FROM EZ_ORDER_MEASURE_TYPE OMT, PT_PART_XREF PPX, PT_SUPPLIER_PART_MSTR PSPM, PT_BUYER_PART_MSTR PBPM "
					+ "WHERE PPX.PT_BUYER_PART_MSTR_ID = PBPM.PT_BUYER_PART_MSTR_ID "
					+ "AND PPX.PT_SUPPLIER_PART_MSTR_ID = PSPM.PT_SUPPLIER_PART_MSTR_ID(+) " 
					+ "AND PBPM.EZ_ORDER_MEASURE_TYPE_ID = OMT.EZ_ORDER_MEASURE_TYPE_ID " 
					+ ") x");

		// The lock text goes after the alias x, ahead of the where and order by text that the base
		// class appends.
		sfrom.append(getLockStrategy());
		
            return sfrom;
    }
		
    protected StringBuffer selectCount()
    {
        // Counts the same DISTINCT rows; the base class adds the where clause after the closing
        // parenthesis, so filters apply to the derived columns.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");

        return sfrom.append(
            " ( SELECT DISTINCT OMT.UNIT_OF_MEASURE_TX, PPX.UNIT_PRICE_AM, PSPM.SUPPLIER_PART_NO_TX, PSPM.PART_DESCR_TX, PBPM.PT_BUYER_PART_MSTR_ID, BUYER_PART_NO_TX, PPX.Ez_BUYER_SUPPLIER_ID " 
			+ "FROM EZ_ORDER_MEASURE_TYPE OMT, PT_PART_XREF PPX, PT_SUPPLIER_PART_MSTR PSPM, PT_BUYER_PART_MSTR PBPM "
			+ "WHERE PPX.PT_BUYER_PART_MSTR_ID = PBPM.PT_BUYER_PART_MSTR_ID "
			+ "AND PPX.PT_SUPPLIER_PART_MSTR_ID = PSPM.PT_SUPPLIER_PART_MSTR_ID(+) " 
			+ "AND PBPM.EZ_ORDER_MEASURE_TYPE_ID = OMT.EZ_ORDER_MEASURE_TYPE_ID " 
			+ ")");
    }
}
