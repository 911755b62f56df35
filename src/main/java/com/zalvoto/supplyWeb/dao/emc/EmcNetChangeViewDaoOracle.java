/*
 * Builds the Oracle text of two queries over schedule net changes: a row query and a matching
 * row-count query. Both wrap the same fourteen-table inner join. That join ties each
 * rl_schedule_net_change row to its schedule, demand, buyer part, buyer-supplier pair, facility,
 * ship-to, ship-from, requirement type and requirement frequency. selectFrom returns the row query
 * with the inherited lock strategy text appended, and selectCount returns the count with no lock
 * text. The join conditions in both methods, and in the SQL Server subclass, must stay identical,
 * or a count will not match the rows a row query returns.
 */
package com.zalvoto.supplyWeb.dao.emc;

/**
 * Only the SQL text is specialised here; selectFrom and selectCount override base methods, while
 * getLockStrategy is used as inherited.
 */
public class EmcNetChangeViewDaoOracle extends EmcNetChangeViewDaoImpl {

    /**
     * Builds a new buffer on each call, so a caller can append to the result without affecting
     * later calls. The outer select names 24 columns of the derived table x, and each name must
     * also appear in the inner select list. Adding a column therefore means adding it to both
     * lists, and to the same lists in the SQL Server subclass.
     */
    protected StringBuffer selectFrom(){
        StringBuffer sfrom = new StringBuffer("select " +
                "RL_SCHEDULE_NET_CHANGE_ID," +
                "RL_REQUIREMENT_TYPE_ID," +
                "RL_REQUIREMENT_FREQUENCY_ID," +
                "RL_SCHEDULE_ID," +
                "REQUIRED_TS," +
                "CURRENT_CUM_QTY," +
                "CURRENT_NET_QTY," +
                "PREVIOUS_CUM_QTY," +
                "PREVIOUS_NET_QTY," +
                "CHANGE_QTY," +
                "CHANGE_PCT," +
                "ABSOLUTE_CHANGE_PCT," +
                "RL_DEMAND_ID," +
                "PT_BUYER_PART_MSTR_ID," +
                "EZ_BUYER_SUPPLIER_ID," +
                "EZ_FACILITY_ID," +
                "EZ_SHIP_TO_ID," +
                "EZ_SHIP_FROM_ID," +
                "EZ_BUYER_ID," +
                "EZ_SUPPLIER_ID," +
                "PART_DESCR_TX," +
                "BUYER_PART_NO_TX," +
                "REQUIREMENT_FREQUENCY_SN," +
                "REQUIREMENT_TYPE_SN");
        // Wrapping the join in a derived table lets the outer query refer to its columns by plain
        // names instead of alias-qualified ones such as snc.CHANGE_QTY.
        sfrom.append(" from (");
        // The comma-listed tables with equalities in WHERE act as inner joins, so a net change row
        // survives only if every link matches. This includes parts and sf, which supply no columns
        // and serve only as existence checks. The rl_demand_schedule conditions keep only
        // schedules recorded as a demand's current_rl_schedule_id. A row repeats once for each
        // matching pt_part_xref row with the same buyer part and buyer-supplier pair; for example,
        // two such cross-references give two copies.
        sfrom.append("SELECT snc.RL_SCHEDULE_NET_CHANGE_ID " +
                ",snc.RL_REQUIREMENT_TYPE_ID " +
                ",snc.RL_REQUIREMENT_FREQUENCY_ID " +
                ",snc.RL_SCHEDULE_ID " +
                ",snc.REQUIRED_TS " +
                ",snc.CURRENT_CUM_QTY " +
                ",snc.CURRENT_NET_QTY " +
                ",snc.PREVIOUS_CUM_QTY " +
                ",snc.PREVIOUS_NET_QTY " +
                ",snc.CHANGE_QTY " +
                ",snc.CHANGE_PCT " +
                ",snc.ABSOLUTE_CHANGE_PCT " +
                ",dmd.RL_DEMAND_ID " +
                ",dmd.PT_BUYER_PART_MSTR_ID " +
                ",dmd.EZ_BUYER_SUPPLIER_ID " +
                ",dmd.EZ_FACILITY_ID " +
                ",dmd.EZ_SHIP_TO_ID " +
                ",dmd.EZ_SHIP_FROM_ID " +
                ",bs.ez_buyer_id " +
                ",bs.ez_supplier_id " +
                ",pt.part_descr_tx " +
                ",pt.buyer_part_no_tx " +
                ",freq.REQUIREMENT_FREQUENCY_SN " +
                ",TYPE.REQUIREMENT_TYPE_SN " +
                "FROM ez_buyer buy " +
                ", ez_buyer_supplier bs " +
                ", pt_buyer_part_mstr pt " +
                ", ez_ship_to st " +
                ", ez_facility fac " +
                ", pt_supplier_part_mstr parts, pt_part_xref partx, rl_requirement_type TYPE " +
                ", rl_requirement_frequency freq, rl_demand dmd " +
                ", ez_ship_from sf, rl_schedule_net_change snc " +
                ", rl_schedule sch " +
                ", rl_demand_schedule dsch " +
                "WHERE " +
                "bs.ez_buyer_id = buy.ez_buyer_id " +
                "AND pt.ez_buyer_id=buy.ez_buyer_id " +
                "AND partx.pt_buyer_part_mstr_id = pt.pt_buyer_part_mstr_id " +
                "AND partx.pt_supplier_part_mstr_id=parts.pt_supplier_part_mstr_id " +
                "AND partx.ez_buyer_supplier_id = bs.ez_buyer_supplier_id " +
                "AND fac.ez_buyer_id = buy.ez_buyer_id " +
                "AND st.ez_facility_id=fac.ez_facility_id " +
                "AND dmd.pt_buyer_part_mstr_id = pt.pt_buyer_part_mstr_id " +
                "AND dmd.ez_ship_to_id = st.ez_ship_to_id " +
                "AND dmd.ez_ship_from_id=sf.ez_ship_from_id " +
                "AND dmd.ez_buyer_supplier_id = bs.ez_buyer_supplier_id " +
                "AND dmd.ez_facility_id=fac.ez_facility_id " +
                "AND snc.rl_requirement_type_id = TYPE.rl_requirement_type_id " +
                "AND snc.rl_requirement_frequency_id = freq.rl_requirement_frequency_id " +
                "AND snc.rl_schedule_id = sch.rl_schedule_id " +
                "AND dsch.current_rl_schedule_id = sch.rl_schedule_id " +
                "AND dsch.rl_demand_id=dmd.rl_demand_id " +
                "AND sch.rl_demand_id=dmd.rl_demand_id " +
                ") x");
        // This text follows the alias x with no space in between. The inherited value must
        // therefore be empty or begin with whitespace, or it would fuse with the alias.
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    /**
     * Counts the rows of the same join that selectFrom reads. count('1') counts every row because
     * the literal is never null. The inner select list does not change the result, but it is kept
     * identical to selectFrom's so the two queries are easy to compare. Oracle accepts the
     * subquery here without an alias, and no lock text is added.
     */
    protected StringBuffer selectCount() {
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
            sfrom.append(" ( SELECT " +
                    "snc.RL_SCHEDULE_NET_CHANGE_ID " +
                    ",snc.RL_REQUIREMENT_TYPE_ID " +
                    ",snc.RL_REQUIREMENT_FREQUENCY_ID " +
                    ",snc.RL_SCHEDULE_ID " +
                    ",snc.REQUIRED_TS " +
                    ",snc.CURRENT_CUM_QTY " +
                    ",snc.CURRENT_NET_QTY " +
                    ",snc.PREVIOUS_CUM_QTY " +
                    ",snc.PREVIOUS_NET_QTY " +
                    ",snc.CHANGE_QTY " +
                    ",snc.CHANGE_PCT " +
                    ",snc.ABSOLUTE_CHANGE_PCT " +
                    ",dmd.RL_DEMAND_ID " +
                    ",dmd.PT_BUYER_PART_MSTR_ID " +
                    ",dmd.EZ_BUYER_SUPPLIER_ID " +
                    ",dmd.EZ_FACILITY_ID " +
                    ",dmd.EZ_SHIP_TO_ID " +
                    ",dmd.EZ_SHIP_FROM_ID " +
                    ",bs.ez_buyer_id " +
                    ",bs.ez_supplier_id " +
                    ",pt.part_descr_tx " +
                    ",pt.buyer_part_no_tx " +
                    ",freq.REQUIREMENT_FREQUENCY_SN " +
                    ",TYPE.REQUIREMENT_TYPE_SN " +
                    "FROM ez_buyer buy " +
                    ", ez_buyer_supplier bs " +
                    ", pt_buyer_part_mstr pt " +
                    ", ez_ship_to st " +
                    ", ez_facility fac " +
                    ", pt_supplier_part_mstr parts, pt_part_xref partx, rl_requirement_type TYPE " +
                    ", rl_requirement_frequency freq, rl_demand dmd " +
                    ", ez_ship_from sf, rl_schedule_net_change snc " +
                    ", rl_schedule sch " +
                    ", rl_demand_schedule dsch " +
                    "WHERE " +
                    "bs.ez_buyer_id = buy.ez_buyer_id " +
                    "AND pt.ez_buyer_id=buy.ez_buyer_id " +
                    "AND partx.pt_buyer_part_mstr_id = pt.pt_buyer_part_mstr_id " +
                    "AND partx.pt_supplier_part_mstr_id=parts.pt_supplier_part_mstr_id " +
                    "AND partx.ez_buyer_supplier_id = bs.ez_buyer_supplier_id " +
                    "AND fac.ez_buyer_id = buy.ez_buyer_id " +
                    "AND st.ez_facility_id=fac.ez_facility_id " +
                    "AND dmd.pt_buyer_part_mstr_id = pt.pt_buyer_part_mstr_id " +
                    "AND dmd.ez_ship_to_id = st.ez_ship_to_id " +
                    "AND dmd.ez_ship_from_id=sf.ez_ship_from_id " +
                    "AND dmd.ez_buyer_supplier_id = bs.ez_buyer_supplier_id " +
                    "AND dmd.ez_facility_id=fac.ez_facility_id " +
                    "AND snc.rl_requirement_type_id = TYPE.rl_requirement_type_id " +
                    "AND snc.rl_requirement_frequency_id = freq.rl_requirement_frequency_id " +
                    "AND snc.rl_schedule_id = sch.rl_schedule_id " +
                    "AND dsch.current_rl_schedule_id = sch.rl_schedule_id " +
                    "AND dsch.rl_demand_id=dmd.rl_demand_id " +
                    "AND sch.rl_demand_id=dmd.rl_demand_id " +
                    ")");

        return sfrom;
    }
}
