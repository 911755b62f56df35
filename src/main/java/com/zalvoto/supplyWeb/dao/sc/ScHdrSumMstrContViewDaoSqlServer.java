/*
 * Supplies the SQL Server text of the summary query, using ISNULL in place of nvl. The grouped
 * join of shipper, line item, container and part tables becomes a derived table x, and the outer
 * select lists the five columns in the order loadCollection reads them. The base class appends its
 * where and order by text after it, so filters and sorting act on the grouped rows.
 */
package com.zalvoto.supplyWeb.dao.sc;

public class ScHdrSumMstrContViewDaoSqlServer
    extends ScHdrSumMstrContViewDaoImpl
{

    /**
     * These two spaces land after ") x " in selectFrom and before the base class's " where ".
     */
    public String getLockStrategy() {
        return  "  ";
   }


    protected StringBuffer selectFrom() {
        StringBuffer sfrom = new StringBuffer("select SC_SHIPPER_HDR_ID,CONTAINER_TX,CONTAINER_CD,SC_SHIPPER_MSTR_CONTAINER_ID,TOTAL");
        sfrom.append(" from (");
        // Each fragment ends with a space so the concatenated keywords stay apart.
        sfrom.append("SELECT h.sc_shipper_hdr_id, ");
        sfrom.append("bc.container_tx, ");
        sfrom.append("bc.container_cd, ");
        sfrom.append("mc.sc_shipper_mstr_container_id, ");
        // A null SC_MASTER_MIX_ID is replaced by the negated master container id, so such a row
        // still adds one to TOTAL.
        sfrom.append("count(distinct ISNULL(mc.SC_MASTER_MIX_ID, -1*mc.sc_shipper_mstr_container_id)) as TOTAL ");
        sfrom.append("FROM sc_shipper_hdr h, ");
        sfrom.append("sc_shipper_line_item li, ");
        sfrom.append("sc_shipper_dtl_container dc, ");
        sfrom.append("pt_buyer_container bc, ");
        sfrom.append("sc_shipper_mstr_container mc, ");
        // pt supplies no column; the join only drops line items without a matching part master
        // row.
        sfrom.append("pt_buyer_part_mstr pt ");
        sfrom.append("WHERE h.SC_SHIPPER_HDR_ID = li.SC_SHIPPER_HDR_ID ");
        sfrom.append("AND dc.SC_SHIPPER_LINE_ITEM_ID = li.SC_SHIPPER_LINE_ITEM_ID ");
        sfrom.append("AND mc.sc_shipper_mstr_container_id = dc.sc_shipper_mstr_container_id ");
        sfrom.append("AND bc.PT_BUYER_CONTAINER_ID = mc.PT_BUYER_CONTAINER_ID ");
        sfrom.append("AND pt.pt_buyer_part_mstr_id = li.pt_buyer_part_mstr_id ");
        sfrom.append("GROUP BY h.sc_shipper_hdr_id, ");
        sfrom.append("bc.container_tx, ");
        sfrom.append("bc.container_cd, ");
        sfrom.append("mc.sc_shipper_mstr_container_id ");
        // SQL Server requires an alias on a derived table, hence x both here and in selectCount.
        sfrom.append(") x ");
        sfrom.append(getLockStrategy());
        return sfrom;
   }


   protected StringBuffer selectCount() {
        // Unlike selectFrom, this does not append the lock strategy. The single count of grouped
        // rows feeds filterLoadCount.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        sfrom.append("( SELECT h.sc_shipper_hdr_id, ");
        sfrom.append("bc.container_tx, ");
        sfrom.append("bc.container_cd, ");
        sfrom.append("mc.sc_shipper_mstr_container_id, ");
        sfrom.append("count(distinct ISNULL(mc.SC_MASTER_MIX_ID, -1*mc.sc_shipper_mstr_container_id)) as TOTAL ");
        sfrom.append("FROM sc_shipper_hdr h, ");
        sfrom.append("sc_shipper_line_item li, ");
        sfrom.append("sc_shipper_dtl_container dc, ");
        sfrom.append("pt_buyer_container bc, ");
        sfrom.append("sc_shipper_mstr_container mc, ");
        sfrom.append("pt_buyer_part_mstr pt ");
        sfrom.append("WHERE h.SC_SHIPPER_HDR_ID = li.SC_SHIPPER_HDR_ID ");
        sfrom.append("AND dc.SC_SHIPPER_LINE_ITEM_ID = li.SC_SHIPPER_LINE_ITEM_ID ");
        sfrom.append("AND mc.sc_shipper_mstr_container_id = dc.sc_shipper_mstr_container_id ");
        sfrom.append("AND bc.PT_BUYER_CONTAINER_ID = mc.PT_BUYER_CONTAINER_ID ");
        sfrom.append("AND pt.pt_buyer_part_mstr_id = li.pt_buyer_part_mstr_id ");
        sfrom.append("GROUP BY h.sc_shipper_hdr_id, ");
        sfrom.append("bc.container_tx, ");
        sfrom.append("bc.container_cd, ");
        sfrom.append("mc.sc_shipper_mstr_container_id ");
        sfrom.append("  ) x ");
        return sfrom;
    }



}
