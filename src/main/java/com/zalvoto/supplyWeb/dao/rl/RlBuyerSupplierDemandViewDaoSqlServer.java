/*
 * SQL Server variant of the buyer-supplier demand view query, returning the FROM text for loading
 * rows and a separate text for counting them. selectFrom wraps a join over demand, schedule,
 * requirement, part, ship-to, ship-from, facility, supplier and order-measure tables in a derived
 * table aliased x and selects 36 named columns from it. The parent class is expected to append its
 * own filter and ordering to these buffers. selectCount repeats the same inner query so a count
 * agrees with the rows a load returns.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;

public class RlBuyerSupplierDemandViewDaoSqlServer extends RlBuyerSupplierDemandViewDaoImpl 
{
	/**
	 * Package-private, so instances come only from code in this package; the user is passed
	 * through unchanged to the parent.
	 */
	RlBuyerSupplierDemandViewDaoSqlServer(User user)
	{
		super(user);
	}

    @Override
    public String getLockStrategy()
    {
		return("  ");
    }

    @Override
    protected StringBuffer selectFrom()
    {
    	// The outer column list names the inner aliases in upper case, such as TEST_OR_PRODUCTION
    	// for TEST_or_PRODUCTION; SQL Server resolves these case-insensitively under its usual
    	// collations.
    	StringBuffer sfrom = new StringBuffer(
			"select RL_DEMAND_ID" +
			",MODEL_YEAR_KEY_TX" +
			",PO_NO_KEY_TX" +
			",ENG_LEVEL_KEY_TX" +
			",RL_SCHEDULE_ID" +
			",GW_DOCUMENT_TYPE_ID" +
			",RELEASE_NO_TX" +
			",ENG_LEVEL_TX" +
			",PO_NO_TX" +
			",PO_LINE_NO_TX" +
			",MODEL_YEAR_TX" +
			",SHIP_DELIVERY_CD" +
			",TEST_OR_PRODUCTION" +
			",TEST_YN" +
			",RL_REQUIREMENT_ID" +
			",RL_REQUIREMENT_TYPE_ID" +
			",RL_REQUIREMENT_FREQUENCY_ID" +
			",OPEN_QTY" +
			",REQ_START_DATE" +
			",REQ_END_DATE" +
			",REQUIRED_QTY" +
			",PULL_SIGNAL_TX" +
			",ACCEPTED_YN" +
			",PT_BUYER_PART_MSTR_ID" +
			",PT_SUPPLIER_PART_MSTR_ID" +
			",EZ_SHIP_TO_ID" +
			",EZ_SHIP_FROM_ID" +
			",EZ_FACILITY_ID" +
			",EZ_BUYER_SUPPLIER_ID" +
			",EZ_SUPPLIER_ID" +
			",EZ_BUYER_ID" +
			",ORDER_MEASURE_TYPE_CD" +
			",UNIT_OF_MEASURE_TX" +
			",EZ_ORDER_MEASURE_TYPE_ID" +
			",SMI_PART_YN" +
			",TOTAL_FULFILLMENT_QTY");
		// Wrapping the join in a derived table lets outer clauses refer to computed columns like
		// REQ_START_DATE and TOTAL_FULFILLMENT_QTY by alias.
		sfrom.append(" from (");
		// Only the top-ranked schedule link per demand (TOP_PECKING_ORDER_YN = 'Y') and its
		// current schedule are joined, and inactive suppliers or facilities (status other than 1)
		// drop the row. The left joins keep a demand with no ship-from, or a cross-reference with
		// no supplier part, returning nulls for those ids. The fulfillment sum is NULL, not zero,
		// when a requirement has no fulfillment rows, and TEST_or_PRODUCTION is NULL for a test_yn
		// other than Y or N.
		sfrom.append("SELECT "+
			"dmd.rl_demand_id, "+
			"dmd.model_year_key_tx, "+
    		"dmd.po_no_key_tx, "+
    		"dmd.eng_level_key_tx, "+
			"sch.rl_schedule_id, "+
			"sch.gw_document_type_id, "+
			"sch.release_no_tx, "+
			"sch.eng_level_tx, "+
			"sch.po_no_tx, "+
			"sch.po_line_no_tx, "+
			"sch.model_year_tx, "+
			"sch.ship_delivery_cd, "+
			"CASE sch.test_yn WHEN 'Y' THEN 'TEST' WHEN 'N' THEN 'PRODUCTION' END as TEST_or_PRODUCTION, "+
			"sch.test_yn, "+
			"req.rl_requirement_id, "+
			"req.rl_requirement_type_id, "+
			"req.rl_requirement_frequency_id, "+
			"req.open_qty, "+
			"req.start_ts as REQ_START_DATE, "+
			"req.end_ts as REQ_END_DATE, "+
			"req.required_qty, "+
			"req.pull_signal_tx, "+
			"req.accepted_yn, "+
			"part.pt_buyer_part_mstr_id, "+
		    "parts.pt_supplier_part_mstr_id, "+
			"st.ez_ship_to_id, "+
			"sf.ez_ship_from_id, "+
		    "fac.ez_facility_id, "+
			"sup.ez_buyer_supplier_id, "+
			"sup.ez_supplier_id, "+
			"sup.ez_buyer_id, "+
			"om.ORDER_MEASURE_TYPE_CD, "+
			"om.UNIT_OF_MEASURE_TX, "+
			"om.ez_order_measure_type_id, "+
			"dmd.smi_part_yn, "+
			"( select sum(scf.FULFILLMENT_QTY_NO) from sc_fulfillment scf where scf.rl_requirement_id = req.rl_requirement_id ) as TOTAL_FULFILLMENT_QTY "+
    	"FROM rl_demand dmd "+
    		"left join ez_ship_from sf on dmd.ez_ship_from_id = sf.ez_ship_from_id, "+
    			"rl_schedule sch, "+
    			"rl_requirement req, "+
    			"pt_buyer_part_mstr part, "+
    			"ez_ship_to st, "+
    			"ez_facility fac, "+
    			"ez_buyer_supplier sup, "+
    			"pt_part_xref partx left join pt_supplier_part_mstr parts on parts.pt_supplier_part_mstr_id = partx.pt_supplier_part_mstr_id, "+
    			"ez_order_measure_type om, "+
    			"rl_demand_schedule ds " +
    	"WHERE dmd.rl_demand_id = ds.rl_demand_id "+
    	  "AND ds.current_rl_schedule_id = sch.rl_schedule_id "+
		  "AND ds.TOP_PECKING_ORDER_YN = 'Y' "+
    	  "AND sch.rl_schedule_id = req.rl_schedule_id "+
    	  "AND part.pt_buyer_part_mstr_id = dmd.pt_buyer_part_mstr_id "+
    	  "AND dmd.ez_ship_to_id = st.ez_ship_to_id "+
    	  "AND dmd.ez_buyer_supplier_id = sup.ez_buyer_supplier_id "+
    	  "AND dmd.ez_buyer_supplier_id = partx.ez_buyer_supplier_id "+
    	  "AND part.pt_buyer_part_mstr_id = partx.pt_buyer_part_mstr_id "+
    	  "AND fac.ez_facility_id = dmd.ez_facility_id "+
    	  "AND om.ez_order_measure_type_id = part.ez_order_measure_type_id "+
    	  "AND sup.ez_record_status_id = 1 "+
    	  "AND fac.ez_record_status_id = 1 "+
			") x ");
		// The lock text comes after the alias, so an override returning a table hint lands in the
		// position for x.
		sfrom.append(getLockStrategy());
		return(sfrom);
    }

    /**
     * The inner query here must match the one in selectFrom column for column and join for join,
     * or paging totals will disagree with loaded rows.
     */
    protected StringBuffer selectCount()
    {
    	// count('1') counts every row of x, including rows whose columns are null.
    	StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// Unlike selectFrom, no lock strategy is appended to the count text.
		return (sfrom.append(
			"( SELECT "+
		"dmd.rl_demand_id, "+
		"dmd.model_year_key_tx, "+
		"dmd.po_no_key_tx, "+
		"dmd.eng_level_key_tx, "+
		"sch.rl_schedule_id, "+
		"sch.gw_document_type_id, "+
		"sch.release_no_tx, "+
		"sch.eng_level_tx, "+
		"sch.po_no_tx, "+
		"sch.po_line_no_tx, "+
		"sch.model_year_tx, "+
		"sch.ship_delivery_cd, "+
		"CASE sch.test_yn WHEN 'Y' THEN 'TEST' WHEN 'N' THEN 'PRODUCTION' END as TEST_or_PRODUCTION, "+
		"sch.test_yn, "+
		"req.rl_requirement_id, "+
		"req.rl_requirement_type_id, "+
		"req.rl_requirement_frequency_id, "+
		"req.open_qty, "+
		"req.start_ts as REQ_START_DATE, "+
		"req.end_ts as REQ_END_DATE, "+
		"req.required_qty, "+
		"req.pull_signal_tx, "+
		"req.accepted_yn, "+
		"part.pt_buyer_part_mstr_id, "+
	    "parts.pt_supplier_part_mstr_id, "+
		"st.ez_ship_to_id, "+
		"sf.ez_ship_from_id, "+
	    "fac.ez_facility_id, "+
		"sup.ez_buyer_supplier_id, "+
		"sup.ez_supplier_id, "+
		"sup.ez_buyer_id, "+
		"om.ORDER_MEASURE_TYPE_CD, "+
		"om.UNIT_OF_MEASURE_TX, "+
		"om.ez_order_measure_type_id, "+
		"dmd.smi_part_yn, "+
		"( select sum(scf.FULFILLMENT_QTY_NO) from sc_fulfillment scf where scf.rl_requirement_id = req.rl_requirement_id ) as TOTAL_FULFILLMENT_QTY "+
	"FROM rl_demand dmd "+
		"left join ez_ship_from sf on dmd.ez_ship_from_id = sf.ez_ship_from_id, "+
			"rl_schedule sch, "+
			"rl_requirement req, "+
			"pt_buyer_part_mstr part, "+
			"ez_ship_to st, "+
			"ez_facility fac, "+
			"ez_buyer_supplier sup, "+
			"pt_part_xref partx left join pt_supplier_part_mstr parts on parts.pt_supplier_part_mstr_id = partx.pt_supplier_part_mstr_id, "+
			"ez_order_measure_type om, "+
			"rl_demand_schedule ds " +
	"WHERE dmd.rl_demand_id = ds.rl_demand_id "+
		  "AND ds.current_rl_schedule_id = sch.rl_schedule_id "+
		  "AND ds.TOP_PECKING_ORDER_YN = 'Y' "+
		  "AND sch.rl_schedule_id = req.rl_schedule_id "+
		  "AND part.pt_buyer_part_mstr_id = dmd.pt_buyer_part_mstr_id "+
		  "AND dmd.ez_ship_to_id = st.ez_ship_to_id "+
		  "AND dmd.ez_buyer_supplier_id = sup.ez_buyer_supplier_id "+
		  "AND dmd.ez_buyer_supplier_id = partx.ez_buyer_supplier_id "+
		  "AND part.pt_buyer_part_mstr_id = partx.pt_buyer_part_mstr_id "+
		  "AND fac.ez_facility_id = dmd.ez_facility_id "+
		  "AND om.ez_order_measure_type_id = part.ez_order_measure_type_id "+
		  "AND sup.ez_record_status_id = 1 "+
		  "AND fac.ez_record_status_id = 1 "+
				"  ) x "));
    }
}
