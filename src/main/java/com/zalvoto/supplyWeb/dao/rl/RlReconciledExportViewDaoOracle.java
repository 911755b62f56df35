/*
 * Supplies the Oracle SQL that the base DAO's load, filterLoad and filterLoadCount methods build
 * on, with filter and ordering text added afterwards. A joined inner query over requirements,
 * their current demand schedule, demand, part, supplier, facility and ship-to rows is wrapped as a
 * derived table, so the base class can name the plain view column names. Only demand rows with
 * smi_part_yn = 'N' are returned.
 */
package com.zalvoto.supplyWeb.dao.rl;

/******************************************************************************
 * Data Access Object (DAO) Implementation  for object: RlReconciledExportView
 * Target database: Oracle
 ******************************************************************************/

public class RlReconciledExportViewDaoOracle extends RlReconciledExportViewDaoImpl {

    protected StringBuffer selectFrom()
    {
        // These fifteen columns must stay in this order, because loadCollection reads them by
        // position: index 1 is OPEN_QTY and index 15 is EZ_BUYER_ID.
        StringBuffer sfrom = new StringBuffer("select OPEN_QTY,START_TS,END_TS,PULL_SIGNAL_TX,MANUAL_YN,REQUIREMENT_TYPE_SN,REQUIREMENT_FREQUENCY_SN,MODEL_YEAR_KEY_TX,PO_NO_KEY_TX,ENG_LEVEL_KEY_TX,BUYER_PART_NO_TX,EX_SUPPLIER_ID_TX,EX_SHIP_TO_ID_TX,EX_FACILITY_ID_TX,EZ_BUYER_ID");
        sfrom.append(" from (");
        // Each requirement is joined through the demand schedule's current_rl_schedule_id, and the
        // ship-to must belong to the same facility as the demand. The closing alias x lets the
        // base class append a where clause such as upper(PO_NO_KEY_TX) against the outer columns.
        sfrom.append("select r.open_qty, r.start_ts, r.end_ts, r.pull_signal_tx, r.manual_yn, " +
            "rt.requirement_type_sn, rf.requirement_frequency_sn, " +
            "d.model_year_key_tx, d.po_no_key_tx, d.eng_level_key_tx, bpm.buyer_part_no_tx, " +
            "bs.ex_supplier_id_tx, st.ex_ship_to_id_tx, f.ex_facility_id_tx, f.ez_buyer_id " +
            "from rl_requirement r, rl_requirement_type rt, rl_requirement_frequency rf, rl_demand d, pt_buyer_part_mstr bpm, " +
            "ez_buyer_supplier bs, ez_facility f, ez_ship_to st, rl_demand_schedule ds " +
            "where r.rl_schedule_id = ds.current_rl_schedule_id " +
            "and r.rl_requirement_type_id = rt.rl_requirement_type_id " +
            "and r.rl_requirement_frequency_id = rf.rl_requirement_frequency_id " +
            "and ds.rl_demand_id = d.rl_demand_id " +
            "and d.pt_buyer_part_mstr_id = bpm.pt_buyer_part_mstr_id " +
            "and d.ez_buyer_supplier_id = bs.ez_buyer_supplier_id " +
            "and d.ez_facility_id = f.ez_facility_id " +
            "and d.ez_ship_to_id = st.ez_ship_to_id and st.ez_facility_id = f.ez_facility_id " +
            "and d.smi_part_yn = 'N' " +
            ") x");
        // getLockStrategy returns a single space here, so the where or order by text the base
        // class appends follows this space.
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    protected StringBuffer selectCount()
    {
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        // This inner query must keep the same joins and column names as selectFrom, so that a
        // filter gives a count matching the rows filterLoad returns.
        return sfrom.append(" ( select r.open_qty, r.start_ts, r.end_ts, r.pull_signal_tx, r.manual_yn, " +
            "rt.requirement_type_sn, rf.requirement_frequency_sn, " +
            "d.model_year_key_tx, d.po_no_key_tx, d.eng_level_key_tx, bpm.buyer_part_no_tx, " +
            "bs.ex_supplier_id_tx, st.ex_ship_to_id_tx, f.ex_facility_id_tx, f.ez_buyer_id " +
            "from rl_requirement r, rl_requirement_type rt, rl_requirement_frequency rf, rl_demand d, pt_buyer_part_mstr bpm, " +
            "ez_buyer_supplier bs, ez_facility f, ez_ship_to st, rl_demand_schedule ds " +
            "where r.rl_schedule_id = ds.current_rl_schedule_id " +
            "and r.rl_requirement_type_id = rt.rl_requirement_type_id " +
            "and r.rl_requirement_frequency_id = rf.rl_requirement_frequency_id " +
            "and ds.rl_demand_id = d.rl_demand_id " +
            "and d.pt_buyer_part_mstr_id = bpm.pt_buyer_part_mstr_id " +
            "and d.ez_buyer_supplier_id = bs.ez_buyer_supplier_id " +
            "and d.ez_facility_id = f.ez_facility_id " +
            "and d.ez_ship_to_id = st.ez_ship_to_id and st.ez_facility_id = f.ez_facility_id " +
            "and d.smi_part_yn = 'N' " +
            ")");
    }

}
