/*
 * Supplies the Oracle SQL text for part view queries by overriding two query-building methods of
 * PtPartViewDaoImpl: selectFrom for the row query and selectCount for the count. Both wrap the
 * same inline view, which joins buyer parts, cross-references, supplier parts and buyer-supplier
 * links, so the two must be edited together.
 */
package com.zalvoto.supplyWeb.dao.pt;

/**
* The default Data Access Object for PtPartViews using an Oracle db.
*
*/
public class PtPartViewDaoOracle extends PtPartViewDaoImpl{

  //  The "Select From" string.
  protected StringBuffer selectFrom(){
     // The outer list names the 21 columns by the aliases the inner query gives them. The BP_ and
     // SP_ prefixes keep the two PART_DESCR_TX columns, and the other per-table columns, distinct
     // inside the view.
     StringBuffer sfrom = new StringBuffer("select PT_BUYER_PART_MSTR_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID,EZ_BUYER_SUPPLIER_ID,PT_SUPPLIER_PART_MSTR_ID,PT_PART_XREF_ID,BP_EZ_ORDER_MEASURE_TYPE_ID,BP_PT_COMMODITY_CODE_ID,BP_PRODUCTION_YN,BP_SAFETY_ITEM_YN,BP_BUYER_PART_NO_TX,BP_BAR_CODE_PART_NO_TX,BP_PART_DESCR_TX,BP_HAZ_MAT_TX,SP_EZ_WEIGHT_TYPE_ID,SP_NET_WGT_AM,SP_SUPPLIER_PART_NO_TX,SP_PART_DESCR_TX,AQP_YN,UNIT_PRICE_AM,IN_CURRENCY_ID");
		sfrom.append(" from (");
		// The (+) marks the supplier part side as optional, so a cross-reference with no supplier
		// part still yields a row whose SP_ columns are null; the other two joins drop rows that
		// have no match.
		sfrom.append("SELECT BP.PT_BUYER_PART_MSTR_ID, BP.EZ_BUYER_ID, bs.EZ_SUPPLIER_ID, X.EZ_BUYER_SUPPLIER_ID, SP.PT_SUPPLIER_PART_MSTR_ID, X.PT_PART_XREF_ID, BP.EZ_ORDER_MEASURE_TYPE_ID BP_EZ_ORDER_MEASURE_TYPE_ID, BP.PT_COMMODITY_CODE_ID BP_PT_COMMODITY_CODE_ID, BP.PRODUCTION_YN BP_PRODUCTION_YN, BP.SAFETY_ITEM_YN BP_SAFETY_ITEM_YN, BP.BUYER_PART_NO_TX BP_BUYER_PART_NO_TX, BP.BAR_CODE_PART_NO_TX BP_BAR_CODE_PART_NO_TX, BP.PART_DESCR_TX BP_PART_DESCR_TX, BP.HAZ_MAT_TX BP_HAZ_MAT_TX, SP.EZ_WEIGHT_TYPE_ID SP_EZ_WEIGHT_TYPE_ID, SP.NET_WGT_AM SP_NET_WGT_AM, SP.SUPPLIER_PART_NO_TX SP_SUPPLIER_PART_NO_TX, SP.PART_DESCR_TX SP_PART_DESCR_TX, X.AQP_YN, X.UNIT_PRICE_AM, X.IN_CURRENCY_ID " +
				"FROM PT_BUYER_PART_MSTR BP, PT_PART_XREF X, PT_SUPPLIER_PART_MSTR SP, EZ_BUYER_SUPPLIER bs " +
				"WHERE bp.pt_buyer_part_mstr_id = x.pt_buyer_part_mstr_id and sp.pt_supplier_part_mstr_id(+) = x.pt_supplier_part_mstr_id AND x.ez_buyer_supplier_id = bs.ez_buyer_supplier_id " +
				") x");
		// Whatever the inherited getLockStrategy returns is placed directly after the view alias.
		sfrom.append(getLockStrategy());

     return sfrom;
  }
  protected StringBuffer selectCount(){
      // Counts over the same inline view without the outer column list or the lock strategy, and
      // here the view carries no alias.
      StringBuffer sfrom = new StringBuffer("select count(\'1\') from ");
      return sfrom.append(" ( SELECT BP.PT_BUYER_PART_MSTR_ID, BP.EZ_BUYER_ID, bs.EZ_SUPPLIER_ID, X.EZ_BUYER_SUPPLIER_ID, SP.PT_SUPPLIER_PART_MSTR_ID, X.PT_PART_XREF_ID, BP.EZ_ORDER_MEASURE_TYPE_ID BP_EZ_ORDER_MEASURE_TYPE_ID, BP.PT_COMMODITY_CODE_ID BP_PT_COMMODITY_CODE_ID, BP.PRODUCTION_YN BP_PRODUCTION_YN, BP.SAFETY_ITEM_YN BP_SAFETY_ITEM_YN, BP.BUYER_PART_NO_TX BP_BUYER_PART_NO_TX, BP.BAR_CODE_PART_NO_TX BP_BAR_CODE_PART_NO_TX, BP.PART_DESCR_TX BP_PART_DESCR_TX, BP.HAZ_MAT_TX BP_HAZ_MAT_TX, SP.EZ_WEIGHT_TYPE_ID SP_EZ_WEIGHT_TYPE_ID, SP.NET_WGT_AM SP_NET_WGT_AM, SP.SUPPLIER_PART_NO_TX SP_SUPPLIER_PART_NO_TX, SP.PART_DESCR_TX SP_PART_DESCR_TX, X.AQP_YN, X.UNIT_PRICE_AM, X.IN_CURRENCY_ID " +
				"FROM PT_BUYER_PART_MSTR BP, PT_PART_XREF X, PT_SUPPLIER_PART_MSTR SP, EZ_BUYER_SUPPLIER bs " +
				"WHERE bp.pt_buyer_part_mstr_id = x.pt_buyer_part_mstr_id and sp.pt_supplier_part_mstr_id(+) = x.pt_supplier_part_mstr_id AND x.ez_buyer_supplier_id = bs.ez_buyer_supplier_id " +
				")");
      
  }
}
