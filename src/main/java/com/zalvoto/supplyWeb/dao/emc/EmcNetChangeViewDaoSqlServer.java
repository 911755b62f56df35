/*
 * Builds the SQL Server text of the schedule net change row and count queries, using the same
 * fourteen-table inner join as the Oracle subclass. getLockStrategy is overridden to return only
 * spaces, so the row query built by selectFrom carries no locking clause. The count's derived
 * table is given the alias x because SQL Server rejects a subquery in FROM that has no alias. The
 * row query also puts a space after the alias before the lock text is appended.
 */
package com.zalvoto.supplyWeb.dao.emc;

/**
 * Differs from the Oracle subclass only in the lock text and in the spacing and aliasing of the
 * generated SQL.
 */
public class EmcNetChangeViewDaoSqlServer extends EmcNetChangeViewDaoImpl {

    /**
     * Returns blanks rather than a clause, so appending the value changes the query only by
     * whitespace. Any other caller of getLockStrategy on this class also receives blanks.
     * Returning null here instead would make StringBuffer.append insert the four letters null.
     */
    public String getLockStrategy() {
		return "  ";
	}

    /**
     * Builds a new buffer on each call. The 24 outer column names must each match a column in the
     * inner select list, so a new column is added in both lists.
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
        sfrom.append(" from (");
        // The comma joins with WHERE equalities behave as inner joins: a net change row appears
        // only when every linked row exists, including ship-from and supplier part rows, which
        // contribute no columns. Only schedules listed as a demand's current_rl_schedule_id pass.
        // A row is duplicated for each extra matching pt_part_xref row.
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
                ") x ");
        // After ") x " the two blanks from getLockStrategy leave the buffer ending in ") x   ",
        // that is, in whitespace only.
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    /**
     * Counts the rows of the same join selectFrom reads, with count('1') counting every row since
     * the literal is never null. No lock text is appended to this query.
     */
    protected StringBuffer selectCount() {
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
            // The closing "  ) x " gives the derived table the alias that SQL Server requires. The
            // select list must stay in step with selectFrom, and the join conditions must match it
            // exactly.
            sfrom.append("( SELECT " +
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
                    "  ) x ");

        return sfrom;
    }
}
