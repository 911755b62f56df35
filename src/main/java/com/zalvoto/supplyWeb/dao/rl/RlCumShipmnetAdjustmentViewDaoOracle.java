/*
 * Builds the Oracle SQL text for reading rows that link each demand's current schedule to its
 * shipper line items. selectFrom puts a column list over an inline view of a six-table join, then
 * adds the lock strategy text inherited from the parent. selectCount wraps the same join in a row
 * count. The join text is written out in both methods, so a change to one must be copied to the
 * other, or the count will not match the rows read.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;

/**
 * <p>Bean dao implementation used to CRUD on database table  RL_CUM_SHIPMNET_ADJUSTMENT_VIEW</p>
 */
public class RlCumShipmnetAdjustmentViewDaoOracle extends RlCumShipmnetAdjustmentViewDaoImpl {

    /**
     * Package-private, so only classes in this package can create the DAO; the user goes straight
     * to the parent constructor.
     */
    RlCumShipmnetAdjustmentViewDaoOracle(User user) {
        super(user);
    }

    protected StringBuffer selectFrom() {
        StringBuffer sfrom = new StringBuffer(
                                              "select RL_DEMAND_ID,PT_BUYER_PART_MSTR_ID,EZ_BUYER_SUPPLIER_ID,EZ_BUYER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SHIP_FROM_ID,MODEL_YEAR_KEY_TX,PO_NO_KEY_TX,ENG_LEVEL_KEY_TX,CUM_SHIPPED_QTY,GW_DOCUMENT_TYPE_ID,SHIPPER_ID_TX");

        // Wrapping the join in an inline view exposes its columns by plain names such as
        // EZ_BUYER_ID, so text appended later needs no table aliases.
        sfrom.append(" from (");

        // Joining C on CURRENT_RL_SCHEDULE_ID keeps only the schedule marked current for each
        // demand, and F supplies EZ_BUYER_ID. One demand with two shipper lines for the same part,
        // under headers whose STATUS_CD is not '0', yields two rows.
        sfrom.append("SELECT A.RL_DEMAND_ID,A.PT_BUYER_PART_MSTR_ID,A.EZ_BUYER_SUPPLIER_ID, F.EZ_BUYER_ID,A.EZ_FACILITY_ID,A.EZ_SHIP_TO_ID,A.EZ_SHIP_FROM_ID, A.MODEL_YEAR_KEY_TX,A.PO_NO_KEY_TX,A.ENG_LEVEL_KEY_TX, A.CUM_SHIPPED_QTY,B.GW_DOCUMENT_TYPE_ID,E.SHIPPER_ID_TX "+
            "FROM RL_DEMAND A, RL_SCHEDULE B, RL_DEMAND_SCHEDULE C, "+
            "SC_SHIPPER_LINE_ITEM D, SC_SHIPPER_HDR E, ez_buyer_supplier F "+
            "WHERE B.RL_DEMAND_ID = A.RL_DEMAND_ID "+
            "AND C.RL_DEMAND_ID = B.RL_DEMAND_ID "+
            "AND C.CURRENT_RL_SCHEDULE_ID = B.RL_SCHEDULE_ID "+
            "AND D.RL_DEMAND_ID = A.RL_DEMAND_ID "+
            "AND E.SC_SHIPPER_HDR_ID = D.SC_SHIPPER_HDR_ID "+
            "AND E.STATUS_CD != '0' "+
            "AND D.PT_BUYER_PART_MSTR_ID = A.PT_BUYER_PART_MSTR_ID " +
            "AND A.ez_buyer_supplier_id = F.ez_buyer_supplier_id " +
            ") x"        );
        // The lock text is appended right after the alias with no space of its own, and here it
        // comes from the parent class.
        sfrom.append(getLockStrategy());
        
        return sfrom;
    }

    protected StringBuffer selectCount() {

        // count('1') counts every joined row, since the literal is never null.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        // The inline view has no alias here, which Oracle accepts.
        return sfrom.append(" ( SELECT A.RL_DEMAND_ID,A.PT_BUYER_PART_MSTR_ID,A.EZ_BUYER_SUPPLIER_ID, F.EZ_BUYER_ID,A.EZ_FACILITY_ID,A.EZ_SHIP_TO_ID,A.EZ_SHIP_FROM_ID, A.MODEL_YEAR_KEY_TX,A.PO_NO_KEY_TX,A.ENG_LEVEL_KEY_TX, A.CUM_SHIPPED_QTY,B.GW_DOCUMENT_TYPE_ID,E.SHIPPER_ID_TX "+
            "FROM RL_DEMAND A, RL_SCHEDULE B, RL_DEMAND_SCHEDULE C, "+
            "SC_SHIPPER_LINE_ITEM D, SC_SHIPPER_HDR E, ez_buyer_supplier F "+
            "WHERE B.RL_DEMAND_ID = A.RL_DEMAND_ID "+
            "AND C.RL_DEMAND_ID = B.RL_DEMAND_ID "+
            "AND C.CURRENT_RL_SCHEDULE_ID = B.RL_SCHEDULE_ID "+
            "AND D.RL_DEMAND_ID = A.RL_DEMAND_ID "+
            "AND E.SC_SHIPPER_HDR_ID = D.SC_SHIPPER_HDR_ID "+
            "AND E.STATUS_CD != '0' "+
            "AND D.PT_BUYER_PART_MSTR_ID = A.PT_BUYER_PART_MSTR_ID " +
            "AND A.ez_buyer_supplier_id = F.ez_buyer_supplier_id " +      
            ")");

    }
}
