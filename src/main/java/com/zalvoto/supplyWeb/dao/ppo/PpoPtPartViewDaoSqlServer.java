/*
 * Builds the SQL Server text of the same two part cross-reference queries that
 * PpoPtPartViewDaoImpl runs. selectFrom returns the row query and selectCount counts the rows of
 * the same inline view. getLockStrategy is overridden, so selectFrom appends only blanks after the
 * derived table.
 */
package com.zalvoto.supplyWeb.dao.ppo;

/**
 * SqlServer variant using ANSI join syntax instead of Oracle's (+) outer joins.
 */
public class PpoPtPartViewDaoSqlServer extends PpoPtPartViewDaoImpl {

	/**
	 * Returning blanks rather than an empty string keeps a space between the derived table alias
	 * and any text appended later.
	 */
	@Override
	public String getLockStrategy() {
		
		return "  ";
		
	}
	
	@Override
	protected StringBuffer selectFrom() {
		
		// Lists the same 22 columns, in the same order, as the Oracle variant. Rows read by
		// position therefore line up whichever database is in use.
		StringBuffer sfrom = new StringBuffer("select PG_HEADER_ID,PT_BUYER_PART_MSTR_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID,EZ_BUYER_SUPPLIER_ID,PT_SUPPLIER_PART_MSTR_ID,PT_PART_XREF_ID,BP_EZ_ORDER_MEASURE_TYPE_ID,BP_PT_COMMODITY_CODE_ID,BP_PRODUCTION_YN,BP_SAFETY_ITEM_YN,BP_BUYER_PART_NO_TX,BP_BAR_CODE_PART_NO_TX,BP_PART_DESCR_TX,BP_HAZ_MAT_TX,SP_EZ_WEIGHT_TYPE_ID,SP_NET_WGT_AM,SP_SUPPLIER_PART_NO_TX,SP_PART_DESCR_TX,AQP_YN,UNIT_PRICE_AM,IN_CURRENCY_ID");
        
		sfrom.append(" from (");
		
		// The left join keeps xref rows that have no supplier part, matching the Oracle (+) join.
		// The other four joins are inner, so an xref row drops out if its buyer-supplier, PG
		// detail or PG header is missing.
		sfrom
		    .append("SELECT PGH.PG_HEADER_ID, BP.PT_BUYER_PART_MSTR_ID, BP.EZ_BUYER_ID, bs.EZ_SUPPLIER_ID, X.EZ_BUYER_SUPPLIER_ID, SP.PT_SUPPLIER_PART_MSTR_ID, X.PT_PART_XREF_ID, BP.EZ_ORDER_MEASURE_TYPE_ID BP_EZ_ORDER_MEASURE_TYPE_ID, BP.PT_COMMODITY_CODE_ID BP_PT_COMMODITY_CODE_ID, BP.PRODUCTION_YN BP_PRODUCTION_YN, BP.SAFETY_ITEM_YN BP_SAFETY_ITEM_YN, BP.BUYER_PART_NO_TX BP_BUYER_PART_NO_TX, BP.BAR_CODE_PART_NO_TX BP_BAR_CODE_PART_NO_TX, BP.PART_DESCR_TX BP_PART_DESCR_TX, BP.HAZ_MAT_TX BP_HAZ_MAT_TX, SP.EZ_WEIGHT_TYPE_ID SP_EZ_WEIGHT_TYPE_ID, SP.NET_WGT_AM SP_NET_WGT_AM, SP.SUPPLIER_PART_NO_TX SP_SUPPLIER_PART_NO_TX, SP.PART_DESCR_TX SP_PART_DESCR_TX, X.AQP_YN, X.UNIT_PRICE_AM, X.IN_CURRENCY_ID FROM PT_BUYER_PART_MSTR bp join PT_PART_XREF X on bp.pt_buyer_part_mstr_id = x.pt_buyer_part_mstr_id left join PT_SUPPLIER_PART_MSTR SP on sp.pt_supplier_part_mstr_id = x.pt_supplier_part_mstr_id join EZ_BUYER_SUPPLIER bs on x.ez_buyer_supplier_id = bs.ez_buyer_supplier_id join PG_DETAIL PGD ON BP.PT_BUYER_PART_MSTR_ID = PGD.PT_BUYER_PART_MSTR_ID JOIN PG_HEADER PGH ON PGH.PG_HEADER_ID = PGD.PG_HEADER_ID ) x "
		    );
		
    	// With the override above, this adds only the two blanks.
    	sfrom.append(getLockStrategy());
		
		return sfrom;
	}

	@Override
	protected StringBuffer selectCount() {
		
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		
		// SQL Server requires an alias on a derived table, so the counted subquery is also named
		// x. Without it the count statement would fail, while the Oracle count needs no alias.
		return sfrom
		    .append("( SELECT PGH.PG_HEADER_ID, BP.PT_BUYER_PART_MSTR_ID, BP.EZ_BUYER_ID, bs.EZ_SUPPLIER_ID, X.EZ_BUYER_SUPPLIER_ID, SP.PT_SUPPLIER_PART_MSTR_ID, X.PT_PART_XREF_ID, BP.EZ_ORDER_MEASURE_TYPE_ID BP_EZ_ORDER_MEASURE_TYPE_ID, BP.PT_COMMODITY_CODE_ID BP_PT_COMMODITY_CODE_ID, BP.PRODUCTION_YN BP_PRODUCTION_YN, BP.SAFETY_ITEM_YN BP_SAFETY_ITEM_YN, BP.BUYER_PART_NO_TX BP_BUYER_PART_NO_TX, BP.BAR_CODE_PART_NO_TX BP_BAR_CODE_PART_NO_TX, BP.PART_DESCR_TX BP_PART_DESCR_TX, BP.HAZ_MAT_TX BP_HAZ_MAT_TX, SP.EZ_WEIGHT_TYPE_ID SP_EZ_WEIGHT_TYPE_ID, SP.NET_WGT_AM SP_NET_WGT_AM, SP.SUPPLIER_PART_NO_TX SP_SUPPLIER_PART_NO_TX, SP.PART_DESCR_TX SP_PART_DESCR_TX, X.AQP_YN, X.UNIT_PRICE_AM, X.IN_CURRENCY_ID FROM PT_BUYER_PART_MSTR bp join PT_PART_XREF X on bp.pt_buyer_part_mstr_id = x.pt_buyer_part_mstr_id left join PT_SUPPLIER_PART_MSTR SP on sp.pt_supplier_part_mstr_id = x.pt_supplier_part_mstr_id join EZ_BUYER_SUPPLIER bs on x.ez_buyer_supplier_id = bs.ez_buyer_supplier_id join PG_DETAIL PGD ON BP.PT_BUYER_PART_MSTR_ID = PGD.PT_BUYER_PART_MSTR_ID JOIN PG_HEADER PGH ON PGH.PG_HEADER_ID = PGD.PG_HEADER_ID   ) x ");
	}
	
	

}
