/*
 * Builds SQL Server query text for a demand-schedule view: a 25-column select and a row count,
 * each over a derived table "x" that joins rl_demand_schedule to rl_demand on RL_DEMAND_ID and to
 * gw_document_type on GW_DOCUMENT_TYPE_ID. Wrapping the join in a subquery exposes the columns
 * under unprefixed names, so text appended after the alias can refer to them directly.
 */
package com.zalvoto.supplyWeb.dao.rl;

public class RlDemandScheduleViewDaoSqlServer extends RlDemandScheduleViewDaoImpl
{
    /**
     * Returns only whitespace, so the text selectFrom adds after the derived-table alias carries
     * no table hint and just keeps a separator before anything appended later.
     */
    public String getLockStrategy()
    {
        return "  ";
    }

    protected StringBuffer selectFrom()
    {
      StringBuffer sfrom = new StringBuffer("select RL_DEMAND_SCHEDULE_ID,GW_DOCUMENT_TYPE_ID,CURRENT_RL_SCHEDULE_ID,PREVIOUS_RL_SCHEDULE_ID,TOP_PECKING_ORDER_YN,RL_DEMAND_ID,PT_BUYER_PART_MSTR_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SHIP_FROM_ID,MODEL_YEAR_KEY_TX,PO_NO_KEY_TX,ENG_LEVEL_KEY_TX,DOCUMENT_TYPE_SN,REGENERATABLE_YN,IMPORTABLE_YN,BUYER_EXPORTABLE_YN,SELLER_EXPORTABLE_YN,MAPPABLE_YN,DISPLAYABLE_YN,SCHEDULABLE_YN,DEMAND_YN,VAN_EXPORTABLE_YN,DEMAND_PECKING_ORDER_NO");
      sfrom.append(" from (");
      sfrom.append("select ds.RL_DEMAND_SCHEDULE_ID, ds.GW_DOCUMENT_TYPE_ID, ds.CURRENT_RL_SCHEDULE_ID, ds.PREVIOUS_RL_SCHEDULE_ID, ds.TOP_PECKING_ORDER_YN, d.RL_DEMAND_ID, d.PT_BUYER_PART_MSTR_ID, d.EZ_BUYER_SUPPLIER_ID, d.EZ_FACILITY_ID, d.EZ_SHIP_TO_ID, d.EZ_SHIP_FROM_ID, d.MODEL_YEAR_KEY_TX, d.PO_NO_KEY_TX, d.ENG_LEVEL_KEY_TX, dt.DOCUMENT_TYPE_SN, dt.REGENERATABLE_YN, dt.IMPORTABLE_YN, dt.BUYER_EXPORTABLE_YN, dt.SELLER_EXPORTABLE_YN, dt.MAPPABLE_YN, dt.DISPLAYABLE_YN, dt.SCHEDULABLE_YN, dt.DEMAND_YN, dt.VAN_EXPORTABLE_YN, dt.DEMAND_PECKING_ORDER_NO from rl_demand_schedule ds, rl_demand d, gw_document_type dt where d.RL_DEMAND_ID = ds.RL_DEMAND_ID and ds.gw_document_type_id = dt.gw_document_type_id ) x ");
      // Lands right after the alias "x", so any override of getLockStrategy sits between the
      // derived table and whatever clause a caller adds next.
      sfrom.append(getLockStrategy());
      return sfrom;
    }

    /**
     * Counts rows of the same join, wrapped the same way so a condition appended after "x" filters
     * exactly as it would on selectFrom; unlike selectFrom it never appends getLockStrategy.
     */
    protected StringBuffer selectCount()
    {
      StringBuffer sfrom = new StringBuffer("select count('1') from ");
      return sfrom.append("( select ds.RL_DEMAND_SCHEDULE_ID, ds.GW_DOCUMENT_TYPE_ID, ds.CURRENT_RL_SCHEDULE_ID, ds.PREVIOUS_RL_SCHEDULE_ID, ds.TOP_PECKING_ORDER_YN, d.RL_DEMAND_ID, d.PT_BUYER_PART_MSTR_ID, d.EZ_BUYER_SUPPLIER_ID, d.EZ_FACILITY_ID, d.EZ_SHIP_TO_ID, d.EZ_SHIP_FROM_ID, d.MODEL_YEAR_KEY_TX, d.PO_NO_KEY_TX, d.ENG_LEVEL_KEY_TX, dt.DOCUMENT_TYPE_SN, dt.REGENERATABLE_YN, dt.IMPORTABLE_YN, dt.BUYER_EXPORTABLE_YN, dt.SELLER_EXPORTABLE_YN, dt.MAPPABLE_YN, dt.DISPLAYABLE_YN, dt.SCHEDULABLE_YN, dt.DEMAND_YN, dt.VAN_EXPORTABLE_YN, dt.DEMAND_PECKING_ORDER_NO from rl_demand_schedule ds, rl_demand d, gw_document_type dt where d.RL_DEMAND_ID = ds.RL_DEMAND_ID and ds.gw_document_type_id = dt.gw_document_type_id   ) x ");
    }

}
