/*
 * Builds the SQL Server text for the same part history read. The inner query joins parts to their
 * history rows, demand, facility, buyer supplier, ship-to and buyer part master. An outer select
 * exposes the 17 joined columns from derived table x, and selectCount counts the rows of that same
 * join. getLockStrategy is overridden to return only blank space, so nothing takes effect after
 * the derived table.
 */
package com.zalvoto.supplyWeb.dao.smi;

public class SmiHistoryViewDaoSqlServer extends SmiHistoryViewDaoImpl {
    
    @Override
    public String getLockStrategy() {
        return "  ";
    }

    protected StringBuffer selectFrom() {
        // The outer list names the inner columns in upper case, so matching depends on how the
        // database compares identifiers; a renamed or added inner column must be changed here too.
        StringBuffer sfrom = new StringBuffer("select SMI_PART_ID,EZ_FACILITY_ID,EZ_BUYER_SUPPLIER_ID,EZ_SUPPLIER_ID,EZ_SHIP_TO_ID,PT_BUYER_PART_MSTR_ID,BUYER_PART_NO_TX,PART_DESCR_TX,FACILITY_NM,SHIP_TO_NM,BUYER_SUPPLIER_NM,CREATE_TS,UPDATE_TS,VALUE1_QTY,VALUE2_QTY,CATEGORY_TX,PLANNER_TX");
        sfrom.append(" from (");
        sfrom.append("SELECT part.smi_part_id,");
        sfrom.append(" dmd.ez_facility_id,");
        sfrom.append(" dmd.ez_buyer_supplier_id,");
        sfrom.append(" bsup.ez_supplier_id,");
        sfrom.append(" dmd.ez_ship_to_id,");
        sfrom.append(" dmd.pt_buyer_part_mstr_id,");
        sfrom.append(" ptpart.buyer_part_no_tx,");
        sfrom.append(" ptpart.part_descr_tx,");
        sfrom.append(" fac.facility_nm,");
        sfrom.append(" sto.ship_to_nm,");
        sfrom.append(" bsup.buyer_supplier_nm,");
        sfrom.append(" hist.create_ts,");
        sfrom.append(" hist.update_ts,");
        sfrom.append(" hist.value1_qty,");
        sfrom.append(" hist.value2_qty,");
        sfrom.append(" hist.category_tx,");
        sfrom.append(" part.planner_tx");
        // The comma joins with WHERE equalities behave as inner joins, so a history row appears
        // only when every linked row exists, and a part with several history rows yields one
        // result row per history row.
        sfrom.append(" FROM smi_part part,");
        sfrom.append(" smi_part_hist hist,");
        sfrom.append(" rl_demand dmd,");
        sfrom.append(" ez_facility fac,");
        sfrom.append(" ez_buyer_supplier bsup,");
        sfrom.append(" ez_ship_to sto,");
        sfrom.append(" pt_buyer_part_mstr ptpart");
        sfrom.append(" WHERE part.smi_part_id = hist.smi_part_id");
        sfrom.append(" AND dmd.rl_demand_id = part.rl_demand_id");
        sfrom.append(" AND dmd.ez_facility_id = fac.ez_facility_id");
        sfrom.append(" AND dmd.ez_buyer_supplier_id = bsup.ez_buyer_supplier_id");
        sfrom.append(" AND dmd.ez_ship_to_id = sto.ez_ship_to_id");
        sfrom.append(" AND ptpart.pt_buyer_part_mstr_id = dmd.pt_buyer_part_mstr_id");
        // SQL Server requires a derived table in FROM to carry an alias, so ' x ' comes before the
        // lock strategy text; any hint an override returned would land right after the alias.
        sfrom.append(" ) x ").append(getLockStrategy());
        return sfrom;
    }

    @Override
    protected StringBuffer selectCount() {
        // count('1') counts every joined row, since the literal is never null.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        sfrom.append("( SELECT part.smi_part_id,");
        sfrom.append(" dmd.ez_facility_id,");
        sfrom.append(" dmd.ez_buyer_supplier_id,");
        sfrom.append(" bsup.ez_supplier_id,");
        sfrom.append(" dmd.ez_ship_to_id,");
        sfrom.append(" dmd.pt_buyer_part_mstr_id,");
        sfrom.append(" ptpart.buyer_part_no_tx,");
        sfrom.append(" ptpart.part_descr_tx,");
        sfrom.append(" fac.facility_nm,");
        sfrom.append(" sto.ship_to_nm,");
        sfrom.append(" bsup.buyer_supplier_nm,");
        sfrom.append(" hist.create_ts,");
        sfrom.append(" hist.update_ts,");
        sfrom.append(" hist.value1_qty,");
        sfrom.append(" hist.value2_qty,");
        sfrom.append(" hist.category_tx,");
        sfrom.append(" part.planner_tx");
        sfrom.append(" FROM smi_part part,");
        sfrom.append(" smi_part_hist hist,");
        sfrom.append(" rl_demand dmd,");
        sfrom.append(" ez_facility fac,");
        sfrom.append(" ez_buyer_supplier bsup,");
        sfrom.append(" ez_ship_to sto,");
        sfrom.append(" pt_buyer_part_mstr ptpart");
        sfrom.append(" WHERE part.smi_part_id = hist.smi_part_id");
        sfrom.append(" AND dmd.rl_demand_id = part.rl_demand_id");
        sfrom.append(" AND dmd.ez_facility_id = fac.ez_facility_id");
        sfrom.append(" AND dmd.ez_buyer_supplier_id = bsup.ez_buyer_supplier_id");
        sfrom.append(" AND dmd.ez_ship_to_id = sto.ez_ship_to_id");
        // The trailing spaces here and the leading space of each fragment keep tokens apart when
        // the pieces are joined.
        sfrom.append(" AND ptpart.pt_buyer_part_mstr_id = dmd.pt_buyer_part_mstr_id  ");
        // The derived table is aliased x here as well, because SQL Server rejects an unaliased
        // subquery in FROM; no lock strategy text is appended to the count.
        return sfrom.append(" ) x ");
    }
}
