/*
 * Builds the SQL Server text for the shipper line item query, joining line items to buyer part,
 * weight type and order measure type. The subquery is aliased x in both the row and the count
 * statements. getLockStrategy is overridden to return only blanks, so selectFrom ends with the
 * alias and no locking clause. selectFrom exposes 19 columns through its outer select, and
 * selectCount counts the rows of the same join.
 */
package com.zalvoto.supplyWeb.dao.sc;

public class ScDisplaySliViewDaoSqlServer extends ScDisplaySliViewDaoImpl 
{   
	/**
	 * Returns two spaces, so appending it adds only whitespace. Because selectFrom calls this
	 * method rather than inlining it, an override in a subclass still takes effect there.
	 */
	public String getLockStrategy()
	{
		return " " + " " ;
	}
	
    protected StringBuffer selectFrom()
    {
        // Each outer name must match an inner column one for one, since x exposes only what the
        // inner select lists. Adding a column therefore means editing both lists.
        StringBuffer sfrom = new StringBuffer("select " +
              "SC_SHIPPER_LINE_ITEM_ID," +
              "SC_SHIPPER_HDR_ID," +
              "SHIP_QTY_NO," +
              "NET_WGT_NO," +
              "PULL_SIGNAL_TX," +
              "PO_NO_TX," +
              "MODEL_ID_TX," +
              "PO_LINE_NO_TX," +
              "PO_RELEASE_TX," +
              "AETC_TX," +
              "AETC_REASON_TX," +
              "LOT_NBR_TX," +
              "CUM_SHIP_QTY," +
              "BUYER_PART_NO_TX," +
              "PART_DESCR_TX," +
              "ORDER_MEASURE_TYPE_CD," +
              "ENGINEERING_CHANGE_LEVEL_TX," +
              "PT_BUYER_PART_MSTR_ID," +
              "EZ_WEIGHT_TYPE_ID"
        );
        sfrom.append(" from (");
        // The comma list in FROM with equalities in WHERE behaves as inner joins, so line items
        // lacking a matching row in any of the three lookup tables are left out. ewt is joined
        // only for that filter.
        sfrom.append(
           "SELECT " +
               "ssli.SC_SHIPPER_LINE_ITEM_ID, " +
               "ssli.SC_SHIPPER_HDR_ID, " +
               "ssli.SHIP_QTY_NO, " +
               "ssli.NET_WGT_NO, " +
               "ssli.PULL_SIGNAL_TX, " +
               "ssli.PO_NO_TX, " +
               "ssli.MODEL_ID_TX, " +
               "ssli.PO_LINE_NO_TX, " +
               "ssli.PO_RELEASE_TX, " +
               "ssli.AETC_TX, " +
               "ssli.AETC_REASON_TX, " +
               "ssli.lot_nbr_tx, " +
               "ssli.cum_ship_qty, " +
               "pbpm.BUYER_PART_NO_TX, " +
               "pbpm.PART_DESCR_TX, " +
               "eomt.ORDER_MEASURE_TYPE_CD, " +
               "ssli.ENGINEERING_CHANGE_LEVEL_TX, " +
               "ssli.PT_BUYER_PART_MSTR_ID, " +
               "ssli.EZ_WEIGHT_TYPE_ID " +
            "FROM " +
               "SC_SHIPPER_LINE_ITEM ssli, " +
               "PT_BUYER_PART_MSTR pbpm, " +
               "EZ_WEIGHT_TYPE ewt, " +
               "EZ_ORDER_MEASURE_TYPE eomt " +
           		"WHERE " +
              "ssli.PT_BUYER_PART_MSTR_ID = pbpm.PT_BUYER_PART_MSTR_ID AND " +
              "ssli.EZ_WEIGHT_TYPE_ID = ewt.EZ_WEIGHT_TYPE_ID AND " +
              "ssli.EZ_ORDER_MEASURE_TYPE_ID = eomt.EZ_ORDER_MEASURE_TYPE_ID " +
            ") x ");
        // Since ") x " already ends in a space, the blanks returned here leave the statement valid
        // as built.
        sfrom.append(getLockStrategy());
        return sfrom;
    }
    
    protected StringBuffer selectCount()
    {
        // The literal '1' is never null, so the count covers every joined row.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        // SQL Server requires each derived table in FROM to carry an alias, so this subquery ends
        // with x even though nothing refers to it. Omitting PT_BUYER_PART_MSTR_ID and
        // EZ_WEIGHT_TYPE_ID from the inner list leaves the row count unchanged. The join
        // conditions, however, must stay in step with selectFrom.
        sfrom.append ("( SELECT " +
           "ssli.SC_SHIPPER_LINE_ITEM_ID, " +
               "ssli.SC_SHIPPER_HDR_ID, " +
               "ssli.SHIP_QTY_NO, " +
               "ssli.NET_WGT_NO, " +
               "ssli.PULL_SIGNAL_TX, " +
               "ssli.PO_NO_TX, " +
               "ssli.MODEL_ID_TX, " +
               "ssli.PO_LINE_NO_TX, " +
               "ssli.PO_RELEASE_TX, " +
               "ssli.AETC_TX, " +
               "ssli.AETC_REASON_TX, " +
               "ssli.lot_nbr_tx, " +
               "ssli.cum_ship_qty, " +
               "pbpm.BUYER_PART_NO_TX, " +
               "pbpm.PART_DESCR_TX, " +
               "eomt.ORDER_MEASURE_TYPE_CD, " +
               "ssli.ENGINEERING_CHANGE_LEVEL_TX " +
            "FROM " +
               "SC_SHIPPER_LINE_ITEM ssli, " +
               "PT_BUYER_PART_MSTR pbpm, " +
               "EZ_WEIGHT_TYPE ewt, " +
               "EZ_ORDER_MEASURE_TYPE eomt " +
           		"WHERE " +
              "ssli.PT_BUYER_PART_MSTR_ID = pbpm.PT_BUYER_PART_MSTR_ID AND " +
              "ssli.EZ_WEIGHT_TYPE_ID = ewt.EZ_WEIGHT_TYPE_ID AND " +
              "ssli.EZ_ORDER_MEASURE_TYPE_ID = eomt.EZ_ORDER_MEASURE_TYPE_ID   ) x "); 
        return sfrom;
    }    
}
