/*
 * Supplies SQL Server query text for the reconciled export view by overriding the parent DAO's
 * select and count builders. Both builders wrap the same nine-table join in a derived table
 * aliased x. That join keeps only requirements on each demand schedule's current schedule and only
 * demands whose smi_part_yn is 'N'. selectFrom projects fifteen columns from x and then appends
 * the lock strategy, while selectCount only counts the rows of x.
 */
package com.zalvoto.supplyWeb.dao.rl;

public class RlReconciledExportViewDaoSqlServer extends RlReconciledExportViewDaoImpl {

	/**
	 * Two spaces mean appending this to the query adds only whitespace, so no lock hint is placed
	 * after the derived table on this database.
	 */
	public String getLockStrategy(){
        return "  ";
    }

    protected StringBuffer selectFrom() {

        // The outer list names each inner column again, so a column added to or dropped from the
        // subquery must change here as well.
        StringBuffer sfrom = new StringBuffer("select OPEN_QTY,START_TS,END_TS,PULL_SIGNAL_TX,MANUAL_YN,REQUIREMENT_TYPE_SN,REQUIREMENT_FREQUENCY_SN,MODEL_YEAR_KEY_TX,PO_NO_KEY_TX,ENG_LEVEL_KEY_TX,BUYER_PART_NO_TX,EX_SUPPLIER_ID_TX,EX_SHIP_TO_ID_TX,EX_FACILITY_ID_TX,EZ_BUYER_ID" );
        sfrom.append( " from (");
        // SQL Server requires an alias on a derived table in FROM, hence the trailing x. The
        // st.ez_facility_id = f.ez_facility_id term keeps only ship-to rows that belong to the
        // demand's own facility.
        sfrom.append("SELECT r.open_qty, r.start_ts, r.end_ts, r.pull_signal_tx, r.manual_yn, rt.requirement_type_sn, rf.requirement_frequency_sn, d.model_year_key_tx, d.po_no_key_tx, d.eng_level_key_tx, bpm.buyer_part_no_tx, bs.ex_supplier_id_tx, st.ex_ship_to_id_tx, f.ex_facility_id_tx, f.ez_buyer_id FROM rl_requirement r, rl_requirement_type rt, rl_requirement_frequency rf, rl_demand d, pt_buyer_part_mstr bpm, ez_buyer_supplier bs, ez_facility f, ez_ship_to st, rl_demand_schedule ds WHERE r.rl_schedule_id = ds.current_rl_schedule_id AND r.rl_requirement_type_id = rt.rl_requirement_type_id AND r.rl_requirement_frequency_id = rf.rl_requirement_frequency_id AND ds.rl_demand_id = d.rl_demand_id AND d.pt_buyer_part_mstr_id = bpm.pt_buyer_part_mstr_id AND d.ez_buyer_supplier_id = bs.ez_buyer_supplier_id AND d.ez_facility_id = f.ez_facility_id AND d.ez_ship_to_id = st.ez_ship_to_id AND st.ez_facility_id = f.ez_facility_id AND d.smi_part_yn = 'N' ) x ");
        sfrom.append(getLockStrategy());
        return sfrom;
    }

   protected StringBuffer selectCount() {

		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// The subquery repeats the text in selectFrom and must stay in step with it, or counts
		// will not match the rows loaded. No lock strategy is appended here.
		return sfrom.append("( SELECT r.open_qty, r.start_ts, r.end_ts, r.pull_signal_tx, r.manual_yn, rt.requirement_type_sn, rf.requirement_frequency_sn, d.model_year_key_tx, d.po_no_key_tx, d.eng_level_key_tx, bpm.buyer_part_no_tx, bs.ex_supplier_id_tx, st.ex_ship_to_id_tx, f.ex_facility_id_tx, f.ez_buyer_id FROM rl_requirement r, rl_requirement_type rt, rl_requirement_frequency rf, rl_demand d, pt_buyer_part_mstr bpm, ez_buyer_supplier bs, ez_facility f, ez_ship_to st, rl_demand_schedule ds WHERE r.rl_schedule_id = ds.current_rl_schedule_id AND r.rl_requirement_type_id = rt.rl_requirement_type_id AND r.rl_requirement_frequency_id = rf.rl_requirement_frequency_id AND ds.rl_demand_id = d.rl_demand_id AND d.pt_buyer_part_mstr_id = bpm.pt_buyer_part_mstr_id AND d.ez_buyer_supplier_id = bs.ez_buyer_supplier_id AND d.ez_facility_id = f.ez_facility_id AND d.ez_ship_to_id = st.ez_ship_to_id AND st.ez_facility_id = f.ez_facility_id AND d.smi_part_yn = 'N'   ) x " );
	}

}
