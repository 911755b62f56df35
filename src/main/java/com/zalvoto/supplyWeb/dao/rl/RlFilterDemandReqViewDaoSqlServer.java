/*
 * Builds SQL Server query text for a filtered demand view. selectFrom selects upper-case column
 * names from a twelve-table join wrapped in a derived table x, then appends getLockStrategy, which
 * here gives only spaces. selectCount counts rows of the same join. The optional ship-from and
 * supplier-part rows come in through left outer joins, and supplier and facility rows must have
 * ez_record_status_id 1. The join text is written out twice, so every edit must be mirrored in
 * both methods.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;

public class RlFilterDemandReqViewDaoSqlServer extends RlFilterDemandReqViewDaoImpl {

    /**
     * Package-private, so only classes in this package can create the SQL Server variant; the user
     * is passed unchanged to the superclass.
     */
    RlFilterDemandReqViewDaoSqlServer(User user) {
        super(user);
    }

    /* No lock clause is appended for SQL Server */
    public String getLockStrategy() {
        // Returns blanks instead of a lock hint, so appending the result after " ) x " adds only
        // whitespace and leaves the statement valid.
        return "  ";
    }

    protected StringBuffer selectFrom() {
        // The outer columns are listed in the same order as the derived table's select list, and
        // each name matches one inner column.
        StringBuffer sfrom = new StringBuffer("select RL_DEMAND_ID,EZ_BUYER_SUPPLIER_ID,RL_SCHEDULE_ID,GW_DOCUMENT_TYPE_ID,PT_BUYER_PART_MSTR_ID,PT_SUPPLIER_PART_MSTR_ID,RL_DEMAND_SCHEDULE_ID,CURRENT_RL_SCHEDULE_ID,PREVIOUS_RL_SCHEDULE_ID,EZ_SUPPLIER_ID,EZ_BUYER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SHIP_FROM_ID,MODEL_YEAR_KEY_TX,PO_NO_KEY_TX,ENG_LEVEL_KEY_TX,SHIP_TO_NM,SHIP_FROM_NM,BUYER_PART_NO_TX,PART_DESCR_TX,DOCK_TX,PUBLISH_TS,SUPPLIER_PART_NO_TX,BUYER_SUPPLIER_NM,FACILITY_NM,DEMAND_YN,DOCUMENT_TYPE_NM_TCD,RELEASE_NO_TX,VIEWED_YN,PROCESS_NETCHANGE_YN");

        /* Subquery uses ANSI outer joins */
        sfrom.append(" from (");
        // Each left outer join sits right after the table its ON clause reads: sf follows dmd, and
        // parts follows partx. SQL Server lets an ON clause see only tables in its own join chain,
        // not those listed after commas, so moving either join elsewhere in the FROM list would
        // leave its columns unbound. A demand with no ship-from row still appears, with ship-from
        // columns null. A cross-reference without a supplier part keeps its row, with supplier
        // part columns null.
        sfrom.append("SELECT dmd.rl_demand_id, sup.ez_buyer_supplier_id, sch.rl_schedule_id, sch.gw_document_type_id, part.pt_buyer_part_mstr_id, parts.pt_supplier_part_mstr_id, dsch.rl_demand_schedule_id, dsch.current_rl_schedule_id, dsch.previous_rl_schedule_id, sup.ez_supplier_id, sup.ez_buyer_id, fac.ez_facility_id, st.ez_ship_to_id, sf.ez_ship_from_id, dmd.model_year_key_tx, dmd.po_no_key_tx, dmd.eng_level_key_tx, st.ship_to_nm, sf.ship_from_nm, part.buyer_part_no_tx, part.part_descr_tx, sch.dock_tx, sch.publish_ts, parts.supplier_part_no_tx, sup.buyer_supplier_nm, fac.facility_nm, doc.demand_yn, doc.document_type_nm_tcd, sch.release_no_tx, sch.viewed_yn, dsch.process_netchange_yn FROM rl_demand dmd left outer join ez_ship_from sf on dmd.ez_ship_from_id = sf.ez_ship_from_id ,rl_schedule sch ,pt_buyer_part_mstr part ,ez_ship_to st ,ez_facility fac ,ez_buyer_supplier sup ,pt_part_xref partx left outer join pt_supplier_part_mstr parts on parts.pt_supplier_part_mstr_id = partx.pt_supplier_part_mstr_id ,rl_demand_schedule dsch ,gw_document_type doc ,ez_buyer buy WHERE part.pt_buyer_part_mstr_id = dmd.pt_buyer_part_mstr_id AND dmd.ez_ship_to_id = st.ez_ship_to_id AND dmd.ez_buyer_supplier_id = sup.ez_buyer_supplier_id AND sup.ez_buyer_supplier_id = partx.ez_buyer_supplier_id AND part.pt_buyer_part_mstr_id = partx.pt_buyer_part_mstr_id AND dsch.current_rl_schedule_id = sch.rl_schedule_id AND dsch.rl_demand_id = dmd.rl_demand_id AND fac.ez_facility_id = dmd.ez_facility_id AND doc.gw_document_type_id = dsch.gw_document_type_id AND buy.ez_buyer_id = sup.ez_buyer_id AND sup.ez_record_status_id = 1 AND fac.ez_record_status_id = 1 ) x ");
        // " ) x " already ends in a space, so the two blanks from getLockStrategy simply extend
        // the trailing whitespace.
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    /**
     * Counts rows of the same join as selectFrom and appends no lock text. The alias x is kept
     * because SQL Server rejects a derived table without one.
     */
    protected StringBuffer selectCount() {
        // count('1') counts each joined row, since the constant is never null.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        return sfrom.append("( SELECT dmd.rl_demand_id, sup.ez_buyer_supplier_id, sch.rl_schedule_id, sch.gw_document_type_id, part.pt_buyer_part_mstr_id, parts.pt_supplier_part_mstr_id, dsch.rl_demand_schedule_id, dsch.current_rl_schedule_id, dsch.previous_rl_schedule_id, sup.ez_supplier_id, sup.ez_buyer_id, fac.ez_facility_id, st.ez_ship_to_id, sf.ez_ship_from_id, dmd.model_year_key_tx, dmd.po_no_key_tx, dmd.eng_level_key_tx, st.ship_to_nm, sf.ship_from_nm, part.buyer_part_no_tx, part.part_descr_tx, sch.dock_tx, sch.publish_ts, parts.supplier_part_no_tx, sup.buyer_supplier_nm, fac.facility_nm, doc.demand_yn, doc.document_type_nm_tcd, sch.release_no_tx, sch.viewed_yn, dsch.process_netchange_yn FROM rl_demand dmd left outer join ez_ship_from sf on dmd.ez_ship_from_id = sf.ez_ship_from_id ,rl_schedule sch ,pt_buyer_part_mstr part ,ez_ship_to st ,ez_facility fac ,ez_buyer_supplier sup ,pt_part_xref partx left outer join pt_supplier_part_mstr parts on parts.pt_supplier_part_mstr_id = partx.pt_supplier_part_mstr_id ,rl_demand_schedule dsch ,gw_document_type doc ,ez_buyer buy WHERE part.pt_buyer_part_mstr_id = dmd.pt_buyer_part_mstr_id AND dmd.ez_ship_to_id = st.ez_ship_to_id AND dmd.ez_buyer_supplier_id = sup.ez_buyer_supplier_id AND sup.ez_buyer_supplier_id = partx.ez_buyer_supplier_id AND part.pt_buyer_part_mstr_id = partx.pt_buyer_part_mstr_id AND dsch.current_rl_schedule_id = sch.rl_schedule_id AND dsch.rl_demand_id = dmd.rl_demand_id AND fac.ez_facility_id = dmd.ez_facility_id AND doc.gw_document_type_id = dsch.gw_document_type_id AND buy.ez_buyer_id = sup.ez_buyer_id AND sup.ez_record_status_id = 1 AND fac.ez_record_status_id = 1   ) x ");
    }
}
