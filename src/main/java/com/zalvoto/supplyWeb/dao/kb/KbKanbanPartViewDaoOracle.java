/*
 * Builds the Oracle SQL for a read-only listing of kanban parts, where each row joins one
 * kb_kanban_part record to its buyer part master, buyer-supplier link, ship-to, facility, buyer
 * and order measure type. selectFrom and selectCount wrap the same seven-table join in a derived
 * table, so the count covers the same rows the listing selects. Both return a StringBuffer that
 * the caller can keep appending to.
 */
package com.zalvoto.supplyWeb.dao.kb;

public class KbKanbanPartViewDaoOracle extends KbKanbanPartViewDaoImpl {
	
	protected StringBuffer selectFrom()
	{
		// The outer list repeats the inner view's seventeen columns in the same order, so each
		// result column has a fixed position as well as a name; a new column must be added to both
		// lists here.
		StringBuffer sfrom = new StringBuffer("select " +
                        "EZ_SHIP_TO_ID," +
                        "EZ_BUYER_SUPPLIER_ID," +
                        "PT_BUYER_PART_MSTR_ID," +
                        "BUYER_PART_NO_TX," +
                        "KB_KANBAN_PART_ID," +
                        "EX_FACILITY_ID_TX," +
                        "EX_SHIP_TO_ID_TX," +
                        "EZ_BUYER_ID," +
                        "EX_SUPPLIER_ID_TX," +
                        "UNIT_OF_MEASURE_TX," +
                        "STANDARD_PACK_AM," +
                        "MINIMUM_SIGNAL_AM," +
                        "PULL_LOOP_SIZE_AM," +
                        "ACTIVE_YN," +
                        "PO_NO_TX," +
                        "MODEL_YEAR_TX," +
                        "ENG_LEVEL_TX");
    	
		sfrom.append(" from (");
        // Comma joins with their conditions in WHERE behave as inner joins, so a kanban part that
        // has no matching ship-to, supplier link, part master, facility or measure type gives no
        // row. The buyer is matched to both the supplier link and the facility, so both must
        // belong to the same buyer.
        sfrom.append(
			"SELECT est.ez_ship_to_id, " +
			  "ebs.ez_buyer_supplier_id, " +
			  "pbpm.pt_buyer_part_mstr_id, " +
			  "pbpm.buyer_part_no_tx, " +
			  "kkp.kb_kanban_part_id, " +
              "ef.ex_facility_id_tx, " +
			  "est.ex_ship_to_id_tx, " +
              "eb.ez_buyer_id, " +
              "ebs.ex_supplier_id_tx, " +
              "mt.unit_of_measure_tx, " +
              "kkp.standard_pack_am, " +
              "kkp.MINIMUM_SIGNAL_AM, " +
              "kkp.PULL_LOOP_SIZE_AM, " +
              "kkp.ACTIVE_YN, " +
              "kkp.PO_NO_TX, " +
              "kkp.MODEL_YEAR_TX, " +
              "kkp.ENG_LEVEL_TX " +
            "FROM ez_ship_to est, " +
            	 "ez_buyer_supplier ebs, " +
            	 "pt_buyer_part_mstr pbpm, " +
            	 "ez_buyer eb, " +
            	 "ez_facility ef, " +
            	 "kb_kanban_part kkp, " +
            	 "ez_order_measure_type mt " +
            "WHERE pbpm.pt_buyer_part_mstr_id = kkp.pt_buyer_part_mstr_id " +
            	 "AND eb.ez_buyer_id = ebs.ez_buyer_id " +
            	 "AND ef.ez_facility_id = est.ez_facility_id " +
            	 "AND eb.ez_buyer_id = ef.ez_buyer_id " +
            	 "AND kkp.pt_buyer_part_mstr_id = pbpm.pt_buyer_part_mstr_id " +
                 "AND kkp.ez_buyer_supplier_id = ebs.ez_buyer_supplier_id " +
                 "AND kkp.ez_ship_to_id = est.ez_ship_to_id " +
                 "AND mt.ez_order_measure_type_id = pbpm.ez_order_measure_type_id " +
			") x");

        		// The lock text follows the alias x with no space between them, so whatever
        		// getLockStrategy returns must start with its own whitespace.
        		sfrom.append(getLockStrategy());
        return sfrom;
	}
    
	protected StringBuffer selectCount() {
		// count('1') counts every row because the literal is never null.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// Oracle accepts a derived table without an alias, so this one is unnamed. Its join
		// conditions must stay the same as selectFrom's, or the count and the listing will
		// disagree.
		return sfrom.append(	" ( SELECT est.ez_ship_to_id, ebs.ez_buyer_supplier_id, pbpm.pt_buyer_part_mstr_id, pbpm.buyer_part_no_tx, kkp.kb_kanban_part_id, ef.ex_facility_id_tx, est.ex_ship_to_id_tx, eb.ez_buyer_id, "+
			    "ebs.ex_supplier_id_tx, mt.unit_of_measure_tx, kkp.standard_pack_am, kkp.MINIMUM_SIGNAL_AM, kkp.PULL_LOOP_SIZE_AM, kkp.ACTIVE_YN, kkp.PO_NO_TX, "+
			    "kkp.MODEL_YEAR_TX, kkp.ENG_LEVEL_TX FROM ez_ship_to est, ez_buyer_supplier ebs, pt_buyer_part_mstr pbpm, ez_buyer eb, ez_facility ef,"+
				" kb_kanban_part kkp, ez_order_measure_type mt "+
			    "WHERE pbpm.pt_buyer_part_mstr_id = kkp.pt_buyer_part_mstr_id AND eb.ez_buyer_id = ebs.ez_buyer_id AND ef.ez_facility_id = est.ez_facility_id AND "+
			     "eb.ez_buyer_id = ef.ez_buyer_id AND kkp.pt_buyer_part_mstr_id = pbpm.pt_buyer_part_mstr_id AND kkp.ez_buyer_supplier_id = ebs.ez_buyer_supplier_id AND "+
			     "kkp.ez_ship_to_id = est.ez_ship_to_id AND mt.ez_order_measure_type_id = pbpm.ez_order_measure_type_id )");
	}
}
