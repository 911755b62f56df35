/*
 * Builds the Oracle text of two queries over buyer part cross-reference rows for
 * PpoPtPartViewDaoImpl. selectFrom returns the row query and selectCount counts the rows of the
 * same inline view. The two inline views are kept identical, so the count matches the number of
 * rows the row query can return.
 */
package com.zalvoto.supplyWeb.dao.ppo;

public class PpoPtPartViewDaoOracle extends PpoPtPartViewDaoImpl {

	@Override
	protected StringBuffer selectFrom() {
		// Explicit column list from an inline view, using Oracle (+) outer join syntax
		StringBuffer sfrom = new StringBuffer("select PG_HEADER_ID,PT_BUYER_PART_MSTR_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID,EZ_BUYER_SUPPLIER_ID,PT_SUPPLIER_PART_MSTR_ID,PT_PART_XREF_ID,BP_EZ_ORDER_MEASURE_TYPE_ID,BP_PT_COMMODITY_CODE_ID,BP_PRODUCTION_YN,BP_SAFETY_ITEM_YN,BP_BUYER_PART_NO_TX,BP_BAR_CODE_PART_NO_TX,BP_PART_DESCR_TX,BP_HAZ_MAT_TX,SP_EZ_WEIGHT_TYPE_ID,SP_NET_WGT_AM,SP_SUPPLIER_PART_NO_TX,SP_PART_DESCR_TX,AQP_YN,UNIT_PRICE_AM,IN_CURRENCY_ID");
        
		// The outer select reads from the derived table aliased x, so it must use the names the
		// inner select gives its columns.
		sfrom.append(" from (");
		
		// Each xref row is joined to its buyer part, buyer-supplier, PG detail and PG header. The
		// supplier part is optional: an xref with no matching supplier part still yields a row,
		// with its SP_ columns null. A buyer part listed in two PG_DETAIL rows yields two rows.
		// BP_ and SP_ aliases are needed because both part masters have PART_DESCR_TX, and the
		// outer list refers to columns by name.
		sfrom
		    .append("SELECT PGH.PG_HEADER_ID, BP.PT_BUYER_PART_MSTR_ID, BP.EZ_BUYER_ID, bs.EZ_SUPPLIER_ID, X.EZ_BUYER_SUPPLIER_ID, SP.PT_SUPPLIER_PART_MSTR_ID, X.PT_PART_XREF_ID, BP.EZ_ORDER_MEASURE_TYPE_ID BP_EZ_ORDER_MEASURE_TYPE_ID, BP.PT_COMMODITY_CODE_ID BP_PT_COMMODITY_CODE_ID, BP.PRODUCTION_YN BP_PRODUCTION_YN, BP.SAFETY_ITEM_YN BP_SAFETY_ITEM_YN, BP.BUYER_PART_NO_TX BP_BUYER_PART_NO_TX, BP.BAR_CODE_PART_NO_TX BP_BAR_CODE_PART_NO_TX, BP.PART_DESCR_TX BP_PART_DESCR_TX, BP.HAZ_MAT_TX BP_HAZ_MAT_TX, SP.EZ_WEIGHT_TYPE_ID SP_EZ_WEIGHT_TYPE_ID, SP.NET_WGT_AM SP_NET_WGT_AM, SP.SUPPLIER_PART_NO_TX SP_SUPPLIER_PART_NO_TX, SP.PART_DESCR_TX SP_PART_DESCR_TX, X.AQP_YN, X.UNIT_PRICE_AM, X.IN_CURRENCY_ID FROM PT_BUYER_PART_MSTR BP, PT_PART_XREF X, PT_SUPPLIER_PART_MSTR SP, EZ_BUYER_SUPPLIER bs, PG_DETAIL PGD, PG_HEADER PGH WHERE bp.pt_buyer_part_mstr_id = x.pt_buyer_part_mstr_id and sp.pt_supplier_part_mstr_id(+) = x.pt_supplier_part_mstr_id AND x.ez_buyer_supplier_id = bs.ez_buyer_supplier_id AND BP.PT_BUYER_PART_MSTR_ID = PGD.PT_BUYER_PART_MSTR_ID AND PGH.PG_HEADER_ID = PGD.PG_HEADER_ID ) x"
		    );
		
    	// The inherited lock clause goes after the derived table alias, at the end of the row
    	// query.
    	sfrom.append(getLockStrategy());
		
		return sfrom;
	}

	@Override
	protected StringBuffer selectCount() {
		
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		
		// The count uses the same inline view without the lock strategy. Because count('1') counts
		// a non-null literal, it counts every row, null columns included.
		return sfrom
		    .append(" ( SELECT PGH.PG_HEADER_ID, BP.PT_BUYER_PART_MSTR_ID, BP.EZ_BUYER_ID, bs.EZ_SUPPLIER_ID, X.EZ_BUYER_SUPPLIER_ID, SP.PT_SUPPLIER_PART_MSTR_ID, X.PT_PART_XREF_ID, BP.EZ_ORDER_MEASURE_TYPE_ID BP_EZ_ORDER_MEASURE_TYPE_ID, BP.PT_COMMODITY_CODE_ID BP_PT_COMMODITY_CODE_ID, BP.PRODUCTION_YN BP_PRODUCTION_YN, BP.SAFETY_ITEM_YN BP_SAFETY_ITEM_YN, BP.BUYER_PART_NO_TX BP_BUYER_PART_NO_TX, BP.BAR_CODE_PART_NO_TX BP_BAR_CODE_PART_NO_TX, BP.PART_DESCR_TX BP_PART_DESCR_TX, BP.HAZ_MAT_TX BP_HAZ_MAT_TX, SP.EZ_WEIGHT_TYPE_ID SP_EZ_WEIGHT_TYPE_ID, SP.NET_WGT_AM SP_NET_WGT_AM, SP.SUPPLIER_PART_NO_TX SP_SUPPLIER_PART_NO_TX, SP.PART_DESCR_TX SP_PART_DESCR_TX, X.AQP_YN, X.UNIT_PRICE_AM, X.IN_CURRENCY_ID FROM PT_BUYER_PART_MSTR BP, PT_PART_XREF X, PT_SUPPLIER_PART_MSTR SP, EZ_BUYER_SUPPLIER bs, PG_DETAIL PGD, PG_HEADER PGH WHERE bp.pt_buyer_part_mstr_id = x.pt_buyer_part_mstr_id and sp.pt_supplier_part_mstr_id(+) = x.pt_supplier_part_mstr_id AND x.ez_buyer_supplier_id = bs.ez_buyer_supplier_id AND BP.PT_BUYER_PART_MSTR_ID = PGD.PT_BUYER_PART_MSTR_ID AND PGH.PG_HEADER_ID = PGD.PG_HEADER_ID )");
		
	}
	

}
