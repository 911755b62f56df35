/*
 * Supplies the SQL Server SELECT and COUNT text for the shipped-history view DAO. Both use the
 * same four-table join as the Oracle version, and the filter and ORDER BY text from the base class
 * follow directly. Unlike the Oracle count, the derived table in the count query is aliased x,
 * since SQL Server requires an alias on every derived table.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;

public class RlCumShippedHistoryUpdateViewDaoSqlServer extends RlCumShippedHistoryUpdateViewDaoImpl
{
   RlCumShippedHistoryUpdateViewDaoSqlServer( User u )
   {
     super(u);
   }

   
    /**
     * Overrides the single-space default with two spaces. It is only used as padding between the
     * derived-table alias and the clauses appended later.
     */
    public String getLockStrategy() { return "  ";}
    
    protected StringBuffer selectFrom()
	{
                // The column order must match the positional reads in loadCollection, which
                // expects seven columns ending with SC_ASN_ID.
                StringBuffer sfrom = new StringBuffer("select PT_BUYER_PART_MSTR_ID,SC_SHIPPER_HDR_ID,RL_DEMAND_ID,RL_SCHEDULE_ID,GW_DOCUMENT_TYPE_ID,SHIPPER_ID_TX,SC_ASN_ID");
                        sfrom.append(" from (");
                        sfrom.append("SELECT A.PT_BUYER_PART_MSTR_ID,B.SC_SHIPPER_HDR_ID,C.RL_DEMAND_ID,c.RL_SCHEDULE_ID, C.GW_DOCUMENT_TYPE_ID,B.SHIPPER_ID_TX,D.SC_ASN_ID FROM SC_SHIPPER_LINE_ITEM A,SC_SHIPPER_HDR B,RL_SCHEDULE C,SC_ASN D WHERE A.RL_DEMAND_ID = C.RL_DEMAND_ID AND B.SC_SHIPPER_HDR_ID = A.SC_SHIPPER_HDR_ID AND D.SC_SHIPPER_HDR_ID = B.SC_SHIPPER_HDR_ID AND A.RL_SCHEDULE_ID = C.RL_SCHEDULE_ID ) x ");
        sfrom.append(getLockStrategy());
                return sfrom;
        }

    protected StringBuffer selectCount()
	{
                StringBuffer sfrom = new StringBuffer("select count('1') from ");
                // The trailing space after the alias separates it from the " where " that the
                // filter-count path appends.
                sfrom.append("( SELECT A.PT_BUYER_PART_MSTR_ID,B.SC_SHIPPER_HDR_ID,C.RL_DEMAND_ID,c.RL_SCHEDULE_ID, C.GW_DOCUMENT_TYPE_ID,B.SHIPPER_ID_TX,D.SC_ASN_ID FROM SC_SHIPPER_LINE_ITEM A,SC_SHIPPER_HDR B,RL_SCHEDULE C,SC_ASN D WHERE A.RL_DEMAND_ID = C.RL_DEMAND_ID AND B.SC_SHIPPER_HDR_ID = A.SC_SHIPPER_HDR_ID AND D.SC_SHIPPER_HDR_ID = B.SC_SHIPPER_HDR_ID AND A.RL_SCHEDULE_ID = C.RL_SCHEDULE_ID   ) x ");
                return sfrom;
		}
	
	
}
