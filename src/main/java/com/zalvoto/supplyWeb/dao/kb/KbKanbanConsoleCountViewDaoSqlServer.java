/*
 * Builds the SQL Server text for the kanban console queries. One is a row query and one is a count
 * query, and both read the same derived table. That table joins active kanban parts to their
 * signals, buyer-supplier, ship-to, buyer part and facility rows, and adds per-status signal
 * counts. Both methods override KbKanbanConsoleCountViewDaoImpl, and getLockStrategy supplies the
 * text that selectFrom appends after the derived table.
 */
package com.zalvoto.supplyWeb.dao.kb;

import com.zalvoto.supplyWeb.account.User;

public class KbKanbanConsoleCountViewDaoSqlServer extends KbKanbanConsoleCountViewDaoImpl {
	/**
	 * Package-private, so only classes in this package can create it. The user is passed unchanged
	 * to the superclass.
	 */
	KbKanbanConsoleCountViewDaoSqlServer(User user) {
		super(user);
	}
	
    @Override
	public String getLockStrategy() {
         // Two spaces, so appending this in selectFrom adds only whitespace after the derived
         // table alias and no locking hint.
         return "  ";
    }
    
    @Override
    protected StringBuffer selectFrom() {
        // The outer select names every column of derived table x. The Created, Sent, InTransit,
        // Received, Consumed and STATUS names must match the aliases given in the inner select.
        StringBuffer sfrom=new StringBuffer("select KB_KANBAN_PART_ID,EZ_SHIP_TO_ID,EZ_BUYER_SUPPLIER_ID,EZ_BUYER_ID,PLANNER_TX,PULL_LOOP_SIZE_AM,STANDARD_PACK_AM,MINIMUM_SIGNAL_AM,BUYER_SUPPLIER_NM,SHIP_TO_NM,PT_BUYER_PART_MSTR_ID,BUYER_PART_NO_TX,EZ_FACILITY_ID,FACILITY_NM,CREATED,SENT,INTRANSIT,RECEIVED,CONSUMED,STATUS");
        sfrom.append(" from (");
        // Joining KB_SIGNAL yields one row per signal, and DISTINCT collapses them back to one row
        // per part. For example, a part with three signals gives three joined rows but one result
        // row. Parts with no signal row drop out of the inner join entirely. Each correlated
        // subquery counts that part's signals carrying a single status id.
        sfrom.append("SELECT DISTINCT part.KB_KANBAN_PART_ID , part.EZ_SHIP_TO_ID , part.EZ_BUYER_SUPPLIER_ID ,"+
      	" bs.EZ_BUYER_ID , part.planner_tx , part.PULL_LOOP_SIZE_AM , part.STANDARD_PACK_AM , part.MINIMUM_SIGNAL_AM , bs.BUYER_SUPPLIER_NM , st.SHIP_TO_NM , bp.PT_BUYER_PART_MSTR_ID , bp.BUYER_PART_NO_TX , ezf.ez_facility_id , ezf.facility_nm "+
        ", (SELECT COUNT(*) FROM KB_SIGNAL ks WHERE ks.kb_kanban_part_id = part.kb_kanban_part_id AND KB_STATUS_ID = 10000 ) Created "+  
        ", (SELECT COUNT(*) FROM KB_SIGNAL ks WHERE ks.kb_kanban_part_id = part.kb_kanban_part_id AND KB_STATUS_ID = 10001 ) Sent "+
        ", (SELECT COUNT(*) FROM KB_SIGNAL ks WHERE ks.kb_kanban_part_id = part.kb_kanban_part_id AND KB_STATUS_ID = 10002 ) InTransit "+
        ", (SELECT COUNT(*) FROM KB_SIGNAL ks WHERE ks.kb_kanban_part_id = part.kb_kanban_part_id AND KB_STATUS_ID = 10003 ) Received "+
        ", (SELECT COUNT(*) FROM KB_SIGNAL ks WHERE ks.kb_kanban_part_id = part.kb_kanban_part_id AND KB_STATUS_ID = 10004 ) Consumed ");
        // dbo.Get_Status_tx takes the counts for status ids 10003 and 10002, then the minimum
        // signal and pull loop amounts. The subqueries are written out again because a column
        // alias cannot be referenced within the same select list.
        sfrom.append(
            ", dbo.Get_Status_tx((SELECT COUNT(*) FROM KB_SIGNAL ks WHERE ks.kb_kanban_part_id = part.kb_kanban_part_id AND KB_STATUS_ID = 10003 ), " +
            "(SELECT COUNT(*) FROM KB_SIGNAL ks WHERE ks.kb_kanban_part_id = part.kb_kanban_part_id AND KB_STATUS_ID = 10002 ), part.MINIMUM_SIGNAL_AM, part.PULL_LOOP_SIZE_AM) AS STATUS "+
            "FROM KB_KANBAN_PART part , KB_SIGNAL signal , ez_buyer_supplier bs , ez_ship_to st , pt_buyer_part_mstr bp , ez_facility ezf "+
		"WHERE part.kb_kanban_part_id = signal.kb_kanban_part_id AND "+
				"bs.ez_buyer_supplier_id = part.ez_buyer_supplier_id AND "+
				"part.ez_ship_to_id = st.ez_ship_to_id AND "+
				"bp.pt_buyer_part_mstr_id = part.pt_buyer_part_mstr_id and "+
				"st.ez_facility_id = ezf.ez_facility_id and "+
				"part.active_yn = 'Y' ");
        // SQL Server requires an alias on a derived table, and x provides it.
        sfrom.append(") x ");
        sfrom.append(getLockStrategy());
        return sfrom;
    }



    @Override
    protected StringBuffer selectCount() {
        // count('1') counts every row of the derived table. The inner query repeats selectFrom's
        // text so that both queries see the same rows, so any change must be made to both.
        StringBuffer sfrom=new StringBuffer("select count('1') from ");
        sfrom.append("( SELECT DISTINCT part.KB_KANBAN_PART_ID , part.EZ_SHIP_TO_ID , part.EZ_BUYER_SUPPLIER_ID ,"+
          	" bs.EZ_BUYER_ID , part.planner_tx , part.PULL_LOOP_SIZE_AM , part.STANDARD_PACK_AM , part.MINIMUM_SIGNAL_AM , bs.BUYER_SUPPLIER_NM , st.SHIP_TO_NM , bp.PT_BUYER_PART_MSTR_ID , bp.BUYER_PART_NO_TX , ezf.ez_facility_id , ezf.facility_nm "+
            ", (SELECT COUNT(*) FROM KB_SIGNAL ks WHERE ks.kb_kanban_part_id = part.kb_kanban_part_id AND KB_STATUS_ID = 10000 ) Created "+  
            ", (SELECT COUNT(*) FROM KB_SIGNAL ks WHERE ks.kb_kanban_part_id = part.kb_kanban_part_id AND KB_STATUS_ID = 10001 ) Sent "+
            ", (SELECT COUNT(*) FROM KB_SIGNAL ks WHERE ks.kb_kanban_part_id = part.kb_kanban_part_id AND KB_STATUS_ID = 10002 ) InTransit "+
            ", (SELECT COUNT(*) FROM KB_SIGNAL ks WHERE ks.kb_kanban_part_id = part.kb_kanban_part_id AND KB_STATUS_ID = 10003 ) Received "+
     	    ", (SELECT COUNT(*) FROM KB_SIGNAL ks WHERE ks.kb_kanban_part_id = part.kb_kanban_part_id AND KB_STATUS_ID = 10004 ) Consumed ");
         sfrom.append(
                ", dbo.Get_Status_tx((SELECT COUNT(*) FROM KB_SIGNAL ks WHERE ks.kb_kanban_part_id = part.kb_kanban_part_id AND KB_STATUS_ID = 10003 ), " +
                "(SELECT COUNT(*) FROM KB_SIGNAL ks WHERE ks.kb_kanban_part_id = part.kb_kanban_part_id AND KB_STATUS_ID = 10002 ), part.MINIMUM_SIGNAL_AM, part.PULL_LOOP_SIZE_AM) AS STATUS "+
                "FROM KB_KANBAN_PART part , KB_SIGNAL signal , ez_buyer_supplier bs , ez_ship_to st , pt_buyer_part_mstr bp , ez_facility ezf "+
    		"WHERE part.kb_kanban_part_id = signal.kb_kanban_part_id AND "+
    				"bs.ez_buyer_supplier_id = part.ez_buyer_supplier_id AND "+
    				"part.ez_ship_to_id = st.ez_ship_to_id AND "+
    				"bp.pt_buyer_part_mstr_id = part.pt_buyer_part_mstr_id and "+
    				"st.ez_facility_id = ezf.ez_facility_id and "+
    				"part.active_yn = 'Y'   ");
         // Unlike selectFrom, this method appends no lock strategy text.
         sfrom.append(") x ");
        return sfrom;
    }
}
