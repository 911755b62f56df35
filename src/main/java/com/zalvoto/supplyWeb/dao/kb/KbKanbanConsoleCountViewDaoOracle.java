/*
 * Supplies the Oracle SQL for the console count view. The view has one row per active kanban part
 * with its buyer-supplier, ship-to, part master and facility details, counts of that part's
 * signals in five fixed statuses, and a status text. selectFrom wraps the query as inline view x,
 * selects its columns by name and then appends the inherited lock strategy; selectCount runs the
 * same inner query under count('1'). The two inner queries are copies, so a change to one must
 * also be made to the other, or the paging count and the loaded rows will disagree.
 */
package com.zalvoto.supplyWeb.dao.kb;

import com.zalvoto.supplyWeb.account.User;

public class KbKanbanConsoleCountViewDaoOracle extends KbKanbanConsoleCountViewDaoImpl
{
    /**
     * Package-private, so this package's factory is the way to get one; the User goes straight to
     * the parent constructor.
     */
    KbKanbanConsoleCountViewDaoOracle(User user)
    {
        super(user);
    }
    
    protected StringBuffer selectFrom()
    {
        // The outer column names are unqualified and still match the inner aliases, because Oracle
        // stores unquoted aliases such as Created and InTransit in upper case.
        StringBuffer sfrom = new StringBuffer("select "+
                "KB_KANBAN_PART_ID,"+
                "EZ_SHIP_TO_ID,"+
                "EZ_BUYER_SUPPLIER_ID,"+
                "EZ_BUYER_ID,"+
                "PLANNER_TX,"+
                "PULL_LOOP_SIZE_AM,"+
                "STANDARD_PACK_AM,"+
                "MINIMUM_SIGNAL_AM,"+
                "BUYER_SUPPLIER_NM,"+
                "SHIP_TO_NM,"+
                "PT_BUYER_PART_MSTR_ID,"+
                "BUYER_PART_NO_TX,"+
                "EZ_FACILITY_ID,"+
                "FACILITY_NM,"+
                "CREATED,"+
                "SENT,"+
                "INTRANSIT,"+
                "RECEIVED,"+
                "CONSUMED,"+
                "STATUS");

        // The inner query sits in an inline view so that its computed columns, STATUS among them,
        // can be selected by name from outside.
        sfrom.append(" from (");        
        // The join with KB_SIGNAL gives one row per signal, and every selected column depends only
        // on the part, so DISTINCT collapses them to one row per part. A part with 3 signals gives
        // 3 joined rows and 1 result row. Because it is an inner join, a part with no signals does
        // not appear at all.
        sfrom.append("SELECT DISTINCT part.KB_KANBAN_PART_ID"+
                " , part.EZ_SHIP_TO_ID"+
                " , part.EZ_BUYER_SUPPLIER_ID"+
                " , bs.EZ_BUYER_ID"+
                " , part.planner_tx"+
                " , part.PULL_LOOP_SIZE_AM"+
                " , part.STANDARD_PACK_AM"+
                " , part.MINIMUM_SIGNAL_AM"+
                " , bs.BUYER_SUPPLIER_NM"+
                " , st.SHIP_TO_NM"+
                " , bp.PT_BUYER_PART_MSTR_ID"+
                " , bp.BUYER_PART_NO_TX"+
                " , ezf.ez_facility_id"+
                " , ezf.facility_nm"+
                " , (SELECT COUNT(*) FROM KB_SIGNAL ks WHERE ks.kb_kanban_part_id = part.kb_kanban_part_id AND KB_STATUS_ID = 10000 ) Created"+
                " , (SELECT COUNT(*) FROM KB_SIGNAL ks WHERE ks.kb_kanban_part_id = part.kb_kanban_part_id AND KB_STATUS_ID = 10001 ) Sent"+
                " , (SELECT COUNT(*) FROM KB_SIGNAL ks WHERE ks.kb_kanban_part_id = part.kb_kanban_part_id AND KB_STATUS_ID = 10002 ) InTransit"+
                " , (SELECT COUNT(*) FROM KB_SIGNAL ks WHERE ks.kb_kanban_part_id = part.kb_kanban_part_id AND KB_STATUS_ID = 10003 ) Received"+
                " , (SELECT COUNT(*) FROM KB_SIGNAL ks WHERE ks.kb_kanban_part_id = part.kb_kanban_part_id AND KB_STATUS_ID = 10004 ) Consumed"+
                " , Get_Status_tx((SELECT COUNT(*) FROM KB_SIGNAL ks WHERE ks.kb_kanban_part_id = part.kb_kanban_part_id AND KB_STATUS_ID = 10003 ),"+
                " (SELECT COUNT(*) FROM KB_SIGNAL ks WHERE ks.kb_kanban_part_id = part.kb_kanban_part_id AND KB_STATUS_ID = 10002 ),"+
                " part.MINIMUM_SIGNAL_AM, part.PULL_LOOP_SIZE_AM) AS STATUS"+
                " FROM KB_KANBAN_PART part"+
                " , KB_SIGNAL signal"+
                " , ez_buyer_supplier bs"+
                " , ez_ship_to st"+
                " , pt_buyer_part_mstr bp"+
                " , ez_facility ezf"+
                " WHERE part.kb_kanban_part_id = signal.kb_kanban_part_id"+
                " AND bs.ez_buyer_supplier_id = part.ez_buyer_supplier_id"+
                " AND part.ez_ship_to_id = st.ez_ship_to_id"+
                " AND bp.pt_buyer_part_mstr_id = part.pt_buyer_part_mstr_id"+
                " and st.ez_facility_id = ezf.ez_facility_id"+
                " and part.active_yn = 'Y'" +
                " ) x");
        
        // The lock strategy is appended after the view alias x, so any clause it returns applies
        // to the outer query; selectCount does not append it.
        sfrom.append(getLockStrategy());
        return sfrom;
    }
    
    protected StringBuffer selectCount()
    {
        // count('1') counts rows of the derived table, which has one row per active part that has
        // signals, matching the rows selectFrom returns before any further clauses.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        // Unlike the one in selectFrom, this inline view has no alias, which Oracle accepts. Each
        // count column is a correlated subquery over KB_SIGNAL for the part and one KB_STATUS_ID,
        // so it does not depend on the signal row it sits on. Get_Status_tx receives the counts
        // for the ids aliased Received and InTransit, plus the part's minimum signal and pull loop
        // amounts.
        return   sfrom.append(" ( SELECT DISTINCT part.KB_KANBAN_PART_ID"
                + " , part.EZ_SHIP_TO_ID"
                + " , part.EZ_BUYER_SUPPLIER_ID"
                + " , bs.EZ_BUYER_ID"
                + " , part.planner_tx"
                + " , part.PULL_LOOP_SIZE_AM"
                + " , part.STANDARD_PACK_AM"
                + " , part.MINIMUM_SIGNAL_AM"
                + " , bs.BUYER_SUPPLIER_NM"
                + " , st.SHIP_TO_NM"
                + " , bp.PT_BUYER_PART_MSTR_ID"
                + " , bp.BUYER_PART_NO_TX"
                + " , ezf.ez_facility_id"
                + " , ezf.facility_nm"
                + " , (SELECT COUNT(*) FROM KB_SIGNAL ks WHERE ks.kb_kanban_part_id = part.kb_kanban_part_id AND KB_STATUS_ID = 10000 ) Created"
                + " , (SELECT COUNT(*) FROM KB_SIGNAL ks WHERE ks.kb_kanban_part_id = part.kb_kanban_part_id AND KB_STATUS_ID = 10001 ) Sent"
                + " , (SELECT COUNT(*) FROM KB_SIGNAL ks WHERE ks.kb_kanban_part_id = part.kb_kanban_part_id AND KB_STATUS_ID = 10002 ) InTransit"
                + " , (SELECT COUNT(*) FROM KB_SIGNAL ks WHERE ks.kb_kanban_part_id = part.kb_kanban_part_id AND KB_STATUS_ID = 10003 ) Received"
                + " , (SELECT COUNT(*) FROM KB_SIGNAL ks WHERE ks.kb_kanban_part_id = part.kb_kanban_part_id AND KB_STATUS_ID = 10004 ) Consumed"
                + " , Get_Status_tx((SELECT COUNT(*) FROM KB_SIGNAL ks WHERE ks.kb_kanban_part_id = part.kb_kanban_part_id AND KB_STATUS_ID = 10003 ),"
                + " (SELECT COUNT(*) FROM KB_SIGNAL ks WHERE ks.kb_kanban_part_id = part.kb_kanban_part_id AND KB_STATUS_ID = 10002 ),"
                + " part.MINIMUM_SIGNAL_AM, part.PULL_LOOP_SIZE_AM) AS STATUS"
                + " FROM KB_KANBAN_PART part"
                + " , KB_SIGNAL signal"
                + " , ez_buyer_supplier bs"
                + " , ez_ship_to st"
                + " , pt_buyer_part_mstr bp"
                + " , ez_facility ezf"
                + " WHERE part.kb_kanban_part_id = signal.kb_kanban_part_id"
                + " AND bs.ez_buyer_supplier_id = part.ez_buyer_supplier_id"
                + " AND part.ez_ship_to_id = st.ez_ship_to_id"
                + " AND bp.pt_buyer_part_mstr_id = part.pt_buyer_part_mstr_id"
                + " and st.ez_facility_id = ezf.ez_facility_id"
                + " and part.active_yn = 'Y'"
                + " )");
    }
}
