/*
 * Supplies the Oracle text of the summary query. An inline view x joins shipper header, line item,
 * detail container, buyer container, master container and part master rows, then groups them by
 * header id, container text, container code and master container id. The outer select names the
 * five columns in the order loadCollection reads them. The base class appends its where and order
 * by text after x, so filters apply to the grouped rows.
 */
package com.zalvoto.supplyWeb.dao.sc;

public class ScHdrSumMstrContViewDaoOracle
    extends ScHdrSumMstrContViewDaoImpl
{

    protected StringBuffer selectFrom() {
        StringBuffer sfrom = new StringBuffer("select SC_SHIPPER_HDR_ID,CONTAINER_TX,CONTAINER_CD,SC_SHIPPER_MSTR_CONTAINER_ID,TOTAL");
        sfrom.append(" from (");
        sfrom.append("select h.sc_shipper_hdr_id, bc.container_tx, bc.container_cd, mc.sc_shipper_mstr_container_id,");
        // TOTAL counts distinct master mix ids per group. nvl substitutes the negated master
        // container id for a null mix id, so such a row still counts once.
        sfrom.append(" count(distinct nvl(mc.SC_MASTER_MIX_ID, -1*mc.sc_shipper_mstr_container_id)) as TOTAL");
        sfrom.append(" from sc_shipper_hdr h");
        sfrom.append(" ,sc_shipper_line_item li");
        sfrom.append(" ,sc_shipper_dtl_container dc");
        sfrom.append(" ,pt_buyer_container bc");
        sfrom.append(" ,sc_shipper_mstr_container mc");
        // pt adds no column, but the inner join keeps only line items whose part master row
        // exists.
        sfrom.append(" ,pt_buyer_part_mstr pt");
        sfrom.append(" where h.SC_SHIPPER_HDR_ID = li.SC_SHIPPER_HDR_ID");
        sfrom.append(" and dc.SC_SHIPPER_LINE_ITEM_ID = li.SC_SHIPPER_LINE_ITEM_ID");
        sfrom.append(" and mc.sc_shipper_mstr_container_id = dc.sc_shipper_mstr_container_id");
        sfrom.append(" and bc.PT_BUYER_CONTAINER_ID = mc.PT_BUYER_CONTAINER_ID");
        sfrom.append(" and pt.pt_buyer_part_mstr_id = li.pt_buyer_part_mstr_id");
        sfrom.append(" group by h.sc_shipper_hdr_id");
        sfrom.append(" ,bc.container_tx ,bc.container_cd ,mc.sc_shipper_mstr_container_id )");
        sfrom.append(" x");
        sfrom.append(getLockStrategy());
        return sfrom;
   }


   protected StringBuffer selectCount() {
        // Uses the same grouping without the outer column list. The inline view has no alias and
        // no lock strategy text, and the single count of grouped rows it returns feeds
        // filterLoadCount.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        sfrom.append(" ( select h.sc_shipper_hdr_id, bc.container_tx, bc.container_cd, mc.sc_shipper_mstr_container_id,");
        sfrom.append(" count(distinct nvl(mc.SC_MASTER_MIX_ID, -1*mc.sc_shipper_mstr_container_id)) as TOTAL");
        sfrom.append(" from sc_shipper_hdr h");
        sfrom.append(" ,sc_shipper_line_item li");
        sfrom.append(" ,sc_shipper_dtl_container dc");
        sfrom.append(" ,pt_buyer_container bc");
        sfrom.append(" ,sc_shipper_mstr_container mc");
        sfrom.append(" ,pt_buyer_part_mstr pt");
        sfrom.append(" where h.SC_SHIPPER_HDR_ID = li.SC_SHIPPER_HDR_ID");
        sfrom.append(" and dc.SC_SHIPPER_LINE_ITEM_ID = li.SC_SHIPPER_LINE_ITEM_ID");
        sfrom.append(" and mc.sc_shipper_mstr_container_id = dc.sc_shipper_mstr_container_id");
        sfrom.append(" and bc.PT_BUYER_CONTAINER_ID = mc.PT_BUYER_CONTAINER_ID");
        sfrom.append(" and pt.pt_buyer_part_mstr_id = li.pt_buyer_part_mstr_id");
        sfrom.append(" group by h.sc_shipper_hdr_id");
        sfrom.append(" ,bc.container_tx ,bc.container_cd ,mc.sc_shipper_mstr_container_id )");
        return sfrom;
    }



}
