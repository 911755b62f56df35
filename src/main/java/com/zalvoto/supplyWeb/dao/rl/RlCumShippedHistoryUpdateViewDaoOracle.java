/*
 * Supplies the Oracle SELECT and COUNT text for the shipped-history view DAO. Both wrap the same
 * derived table, which joins shipper line items to schedules on demand and schedule ID, shipper
 * headers to the line items, and ASNs to the headers. The base class then appends " where " and
 * the filter text, so column names in the filter refer to the derived table's columns.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;

public class RlCumShippedHistoryUpdateViewDaoOracle extends RlCumShippedHistoryUpdateViewDaoImpl
{
    RlCumShippedHistoryUpdateViewDaoOracle( User u )
    {
      super(u);
    }

    protected StringBuffer selectFrom()
	{
                // The outer column order must match the positional reads in loadCollection.
                StringBuffer sfrom = new StringBuffer("select PT_BUYER_PART_MSTR_ID,SC_SHIPPER_HDR_ID,RL_DEMAND_ID,RL_SCHEDULE_ID,GW_DOCUMENT_TYPE_ID,SHIPPER_ID_TX,SC_ASN_ID");
                        sfrom.append(" from (");
                        sfrom.append("SELECT A.PT_BUYER_PART_MSTR_ID,B.SC_SHIPPER_HDR_ID,C.RL_DEMAND_ID,c.RL_SCHEDULE_ID, C.GW_DOCUMENT_TYPE_ID,B.SHIPPER_ID_TX,D.SC_ASN_ID FROM SC_SHIPPER_LINE_ITEM A,SC_SHIPPER_HDR B,RL_SCHEDULE C,SC_ASN D WHERE A.RL_DEMAND_ID = C.RL_DEMAND_ID AND B.SC_SHIPPER_HDR_ID = A.SC_SHIPPER_HDR_ID AND D.SC_SHIPPER_HDR_ID = B.SC_SHIPPER_HDR_ID AND A.RL_SCHEDULE_ID = C.RL_SCHEDULE_ID ) x");
      sfrom.append(getLockStrategy());
                return sfrom;
        }

    protected StringBuffer selectCount()
	{
                // The derived table here carries no alias, and no lock strategy is appended.
                StringBuffer sfrom = new StringBuffer("select count('1') from ");
           sfrom.append(" ( SELECT A.PT_BUYER_PART_MSTR_ID,B.SC_SHIPPER_HDR_ID,C.RL_DEMAND_ID,c.RL_SCHEDULE_ID, C.GW_DOCUMENT_TYPE_ID,B.SHIPPER_ID_TX,D.SC_ASN_ID FROM SC_SHIPPER_LINE_ITEM A,SC_SHIPPER_HDR B,RL_SCHEDULE C,SC_ASN D WHERE A.RL_DEMAND_ID = C.RL_DEMAND_ID AND B.SC_SHIPPER_HDR_ID = A.SC_SHIPPER_HDR_ID AND D.SC_SHIPPER_HDR_ID = B.SC_SHIPPER_HDR_ID AND A.RL_SCHEDULE_ID = C.RL_SCHEDULE_ID )");
                return sfrom;
		}
		

}
