/*
 * Supplies the SQL Server versions of the part view queries. They have the same 21 output columns
 * and the same inline view as the Oracle class but use ANSI join syntax. The class also overrides
 * getLockStrategy, which its own selectFrom appends to the row query.
 */
package com.zalvoto.supplyWeb.dao.pt;

/**
 * The default Data Access Object for PtPartViews using a SQL Server db.
 * 
 */
public class PtPartViewDaoSqlServer extends PtPartViewDaoImpl {

	/**
	 * Returns only whitespace, so the lock clause appended in selectFrom adds nothing but spacing
	 * to the statement.
	 */
	public String getLockStrategy() {
		return "  ";
	}

	  // The "Select From" string.
	  protected StringBuffer selectFrom(){
		     StringBuffer sfrom = new StringBuffer("select PT_BUYER_PART_MSTR_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID,EZ_BUYER_SUPPLIER_ID,PT_SUPPLIER_PART_MSTR_ID,PT_PART_XREF_ID,BP_EZ_ORDER_MEASURE_TYPE_ID,BP_PT_COMMODITY_CODE_ID,BP_PRODUCTION_YN,BP_SAFETY_ITEM_YN,BP_BUYER_PART_NO_TX,BP_BAR_CODE_PART_NO_TX,BP_PART_DESCR_TX,BP_HAZ_MAT_TX,SP_EZ_WEIGHT_TYPE_ID,SP_NET_WGT_AM,SP_SUPPLIER_PART_NO_TX,SP_PART_DESCR_TX,AQP_YN,UNIT_PRICE_AM,IN_CURRENCY_ID");
				sfrom.append(" from (");
				// The left join keeps cross-references that have no supplier part and gives them
				// null SP_ columns. The inner joins require a buyer part and a buyer-supplier row,
				// which matches the Oracle (+) form.
				sfrom.append("SELECT BP.PT_BUYER_PART_MSTR_ID, BP.EZ_BUYER_ID, bs.EZ_SUPPLIER_ID, X.EZ_BUYER_SUPPLIER_ID, SP.PT_SUPPLIER_PART_MSTR_ID, X.PT_PART_XREF_ID, BP.EZ_ORDER_MEASURE_TYPE_ID BP_EZ_ORDER_MEASURE_TYPE_ID, BP.PT_COMMODITY_CODE_ID BP_PT_COMMODITY_CODE_ID, BP.PRODUCTION_YN BP_PRODUCTION_YN, BP.SAFETY_ITEM_YN BP_SAFETY_ITEM_YN, BP.BUYER_PART_NO_TX BP_BUYER_PART_NO_TX, BP.BAR_CODE_PART_NO_TX BP_BAR_CODE_PART_NO_TX, BP.PART_DESCR_TX BP_PART_DESCR_TX, BP.HAZ_MAT_TX BP_HAZ_MAT_TX, SP.EZ_WEIGHT_TYPE_ID SP_EZ_WEIGHT_TYPE_ID, SP.NET_WGT_AM SP_NET_WGT_AM, SP.SUPPLIER_PART_NO_TX SP_SUPPLIER_PART_NO_TX, SP.PART_DESCR_TX SP_PART_DESCR_TX, X.AQP_YN, X.UNIT_PRICE_AM, X.IN_CURRENCY_ID " +
						"FROM PT_BUYER_PART_MSTR bp join PT_PART_XREF X on bp.pt_buyer_part_mstr_id = x.pt_buyer_part_mstr_id " +
						"left join PT_SUPPLIER_PART_MSTR SP on sp.pt_supplier_part_mstr_id = x.pt_supplier_part_mstr_id " +
						"join EZ_BUYER_SUPPLIER bs on x.ez_buyer_supplier_id = bs.ez_buyer_supplier_id " +
						") x ");
				// Calls the override above, so only two spaces follow the alias x.
				sfrom.append(getLockStrategy());
		 return sfrom;
	}
	  

	protected StringBuffer selectCount() {
		// Unlike the Oracle count, this derived table is aliased x, because SQL Server rejects a
		// subquery in FROM that has no alias.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append("( SELECT BP.PT_BUYER_PART_MSTR_ID, BP.EZ_BUYER_ID, bs.EZ_SUPPLIER_ID, X.EZ_BUYER_SUPPLIER_ID, SP.PT_SUPPLIER_PART_MSTR_ID, X.PT_PART_XREF_ID, BP.EZ_ORDER_MEASURE_TYPE_ID BP_EZ_ORDER_MEASURE_TYPE_ID, BP.PT_COMMODITY_CODE_ID BP_PT_COMMODITY_CODE_ID, BP.PRODUCTION_YN BP_PRODUCTION_YN, BP.SAFETY_ITEM_YN BP_SAFETY_ITEM_YN, BP.BUYER_PART_NO_TX BP_BUYER_PART_NO_TX, BP.BAR_CODE_PART_NO_TX BP_BAR_CODE_PART_NO_TX, BP.PART_DESCR_TX BP_PART_DESCR_TX, BP.HAZ_MAT_TX BP_HAZ_MAT_TX, SP.EZ_WEIGHT_TYPE_ID SP_EZ_WEIGHT_TYPE_ID, SP.NET_WGT_AM SP_NET_WGT_AM, SP.SUPPLIER_PART_NO_TX SP_SUPPLIER_PART_NO_TX, SP.PART_DESCR_TX SP_PART_DESCR_TX, X.AQP_YN, X.UNIT_PRICE_AM, X.IN_CURRENCY_ID "
  				+ "FROM PT_BUYER_PART_MSTR bp join PT_PART_XREF X on bp.pt_buyer_part_mstr_id = x.pt_buyer_part_mstr_id "
  				+ "left join PT_SUPPLIER_PART_MSTR SP on sp.pt_supplier_part_mstr_id = x.pt_supplier_part_mstr_id "
  				+ "join EZ_BUYER_SUPPLIER bs on x.ez_buyer_supplier_id = bs.ez_buyer_supplier_id   ) x ");
	}
}
