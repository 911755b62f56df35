/*
 * Builds the Oracle SQL text for reading shipper line items joined with their buyer part, weight
 * type and order measure type. selectFrom wraps the four-table join in an inline view aliased x,
 * lists its 19 columns by bare name and appends the inherited lock strategy. selectCount counts
 * the rows of the same join. Both return the buffer rather than a String, so more text can still
 * be appended to it.
 */
package com.zalvoto.supplyWeb.dao.sc;

public class ScDisplaySliViewDaoOracle extends ScDisplaySliViewDaoImpl 
{   
    /**
     * Each name in the outer list must match a column of the inner select, since view x exposes
     * only those. lot_nbr_tx and cum_ship_qty are lowercase inside but uppercase outside, which
     * Oracle accepts because it folds unquoted identifiers to uppercase.
     */
    protected StringBuffer selectFrom()
    {
        StringBuffer sfrom = new StringBuffer(
            "select " +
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
        // The comma-separated tables and WHERE equalities act as inner joins. A line item with no
        // matching buyer part, weight type or order measure type row is dropped, and ewt supplies
        // no column but still applies that filter.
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
            ") x");
        // Whatever getLockStrategy returns follows ") x" with no space between, so that text must
        // begin with its own blank to stay apart from the alias.
        sfrom.append(getLockStrategy());
        return sfrom;
    }
    
    protected StringBuffer selectCount()
    {
        // count('1') counts every row of the join, because the literal is never null.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        // The inner list leaves out PT_BUYER_PART_MSTR_ID and EZ_WEIGHT_TYPE_ID, which does not
        // change the result because rows, not columns, are counted. The join conditions must stay
        // the same as in selectFrom for the count to match. Oracle accepts this derived table
        // without an alias, and no lock strategy is added here.
        sfrom.append (" ( SELECT " +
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
              "ssli.EZ_ORDER_MEASURE_TYPE_ID = eomt.EZ_ORDER_MEASURE_TYPE_ID " +
            ")");

        return sfrom;
    }    
}
