/*
 * Builds the SQL Server text of the SMI inquiry query. The inner query is a derived table that
 * joins each active SMI part to its demand, part master, buyer-supplier, supplier, facility,
 * ship-to, buyer and measure-type rows, and adds computed quantity and status columns. An outer
 * select then wraps it. selectFrom returns the row query with the lock-strategy text placed after
 * the alias. selectCount returns a count over an identical inner query, so the two must keep the
 * same joins and filters for the count to match the rows.
 */
package com.zalvoto.supplyWeb.dao.smi;

import com.zalvoto.supplyWeb.account.User;

public class SmiInquiryViewDaoSqlServer extends SmiInquiryViewDaoImpl {

    /**
     * Package-private, so only code in this package can create it; the user is passed straight to
     * the parent constructor.
     */
    SmiInquiryViewDaoSqlServer(User in) {
        super(in);
    }

    /**
     * Returns only two spaces, so selectFrom gets a separator but no locking clause; selectCount
     * never appends this text at all.
     */
    public String getLockStrategy() {
        StringBuffer sbuf = new StringBuffer("  ");
        return sbuf.toString();
    }

    /**
     * The outer select names the derived table's columns bare. Text added after the alias x can
     * therefore filter or sort on computed columns such as INV_STATUS, which SQL does not allow to
     * be named in the inner WHERE of the same select.
     */
    protected StringBuffer selectFrom() {
        StringBuffer sfrom = new StringBuffer("select SMI_PART_ID,RL_DEMAND_ID," +
                "SMI_MIN_LEVEL_QTY,SMI_MAX_LEVEL_QTY,PLANNER_TX,AVG_DAILY_REL_QTY," +
                "AVG_DAILY_USG_QTY,ON_HAND_QTY,BUILD_OUT_YN,LAST_DATE_ADR_CALC_TS," +
                "CUM_UNDERRUN_QTY,LAST_DATE_CUR_CALC_TS,SAT_PROD_YN,SUN_PROD_YN," +
                "IN_TRANSIT_DAYS_NO,UPDATE_TS,PT_BUYER_PART_MSTR_ID," +
                "EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID," +
                "EZ_SHIP_FROM_ID,MODEL_YEAR_KEY_TX,PO_NO_KEY_TX,ENG_LEVEL_KEY_TX," +
                "MODEL_YEAR_TX,PO_NO_TX,ENG_LEVEL_TX,LAST_RECEIPT_TS,"+
                "LAST_RECEIPT_QTY,CUM_RECEIVED_QTY,EZ_BUYER_ID,EZ_SUPPLIER_ID," +
                "BUYER_SUPPLIER_NM,SUPPLIER_NM,BUYER_NM,FACILITY_NM,SHIP_TO_NM,"+
                "BUYER_PART_NO_TX,PART_DESCR_TX,PRODUCTION_YN,UNIT_OF_MEASURE_TX," +
                "EZ_ORDER_MEASURE_TYPE_ID,UNDER_BY_QTY,OVER_BY_QTY,UNDER_OVER_QTY,INV_STATUS");
        // All tables except one are comma-joined with equalities in WHERE. A part missing any
        // demand, part master, buyer-supplier, facility, ship-to, buyer or measure-type row is
        // dropped. Only EZ_SUPPLIER is left-joined, so SUPPLIER_NM is null when no supplier
        // matches. Only rows with ACTIVE_YN = 'Y' are kept.
        sfrom.append(" from (");        
        // The three quantity columns are dbo.Get_SMI_QTY for the part with argument 1, 2 or 3,
        // with the sign flipped. INV_STATUS adds the signs of on-hand minus min and on-hand minus
        // max, with a null on-hand counted as 0. With min 10 and max 20: 5 gives -2, 10 gives -1,
        // 15 gives 0, 20 gives 1 and 25 gives 2. A null min or max makes it null.
        sfrom.append("SELECT smi.SMI_PART_ID, smi.RL_DEMAND_ID, smi.SMI_MIN_LEVEL_QTY, smi.SMI_MAX_LEVEL_QTY, smi.PLANNER_TX, smi.AVG_DAILY_REL_QTY, smi.AVG_DAILY_USG_QTY, smi.ON_HAND_QTY, smi.BUILD_OUT_YN, smi.LAST_DATE_ADR_CALC_TS, smi.CUM_UNDERRUN_QTY, smi.LAST_DATE_CUR_CALC_TS, smi.SAT_PROD_YN, smi.SUN_PROD_YN, smi.IN_TRANSIT_DAYS_NO, smi.UPDATE_TS, dmd.PT_BUYER_PART_MSTR_ID, dmd.EZ_BUYER_SUPPLIER_ID, dmd.EZ_FACILITY_ID, dmd.EZ_SHIP_TO_ID, dmd.EZ_SHIP_FROM_ID, dmd.MODEL_YEAR_KEY_TX, dmd.PO_NO_KEY_TX, dmd.ENG_LEVEL_KEY_TX, smi.MODEL_YEAR_TX, smi.PO_NO_TX, smi.ENG_LEVEL_TX, dmd.LAST_RECEIPT_TS, dmd.LAST_RECEIPT_QTY, dmd.CUM_RECEIVED_QTY, bsupp.EZ_BUYER_ID, bsupp.EZ_SUPPLIER_ID, bsupp.BUYER_SUPPLIER_NM, supp.SUPPLIER_NM, buyer.BUYER_NM, fac.FACILITY_NM, shipto.SHIP_TO_NM, pmast.BUYER_PART_NO_TX, pmast.PART_DESCR_TX, pmast.PRODUCTION_YN, msrType.UNIT_OF_MEASURE_TX, msrType.EZ_ORDER_MEASURE_TYPE_ID, -dbo.Get_SMI_QTY(smi.smi_part_id, 1) AS UNDER_BY_QTY, -dbo.Get_SMI_QTY(smi.smi_part_id, 2) AS OVER_BY_QTY, -dbo.Get_SMI_QTY(smi.smi_part_id, 3) AS UNDER_OVER_QTY, " +
        "sign(ISNULL(smi.ON_HAND_QTY,0) - smi.SMI_MIN_LEVEL_QTY)+sign(ISNULL(smi.ON_HAND_QTY,0) - smi.SMI_MAX_LEVEL_QTY) as INV_STATUS FROM SMI_PART smi, RL_DEMAND dmd, PT_BUYER_PART_MSTR pmast, EZ_BUYER_SUPPLIER bsupp left join EZ_SUPPLIER supp on supp.EZ_SUPPLIER_ID = bsupp.EZ_SUPPLIER_ID, EZ_FACILITY fac, EZ_SHIP_TO shipto, EZ_BUYER buyer, EZ_ORDER_MEASURE_TYPE msrType " +
                "WHERE smi.RL_DEMAND_ID = dmd.RL_DEMAND_ID AND smi.ACTIVE_YN = 'Y' AND pmast.PT_BUYER_PART_MSTR_ID = dmd.PT_BUYER_PART_MSTR_ID AND bsupp.EZ_BUYER_SUPPLIER_ID = dmd.EZ_BUYER_SUPPLIER_ID AND fac.EZ_FACILITY_ID = dmd.EZ_FACILITY_ID AND buyer.EZ_BUYER_ID = bsupp.EZ_BUYER_ID AND shipto.EZ_SHIP_TO_ID = dmd.EZ_SHIP_TO_ID AND msrType.EZ_ORDER_MEASURE_TYPE_ID = pmast.EZ_ORDER_MEASURE_TYPE_ID " +
                ") x ");
        // Whatever getLockStrategy returns lands right after the alias x, so an override must
        // return text valid in that spot.
        sfrom.append(getLockStrategy());
        return sfrom;
    }
     /**
      * Counts rows of the same derived table as selectFrom, without the lock-strategy text.
      * count('1') counts every row because the literal is never null. Any change to the inner
      * query in selectFrom must be copied here, or this count will disagree with the rows
      * selectFrom yields.
      */
     protected StringBuffer selectCount() {
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        return sfrom.append("( " +
        "SELECT smi.SMI_PART_ID, smi.RL_DEMAND_ID, smi.SMI_MIN_LEVEL_QTY, smi.SMI_MAX_LEVEL_QTY, smi.PLANNER_TX, smi.AVG_DAILY_REL_QTY, smi.AVG_DAILY_USG_QTY, smi.ON_HAND_QTY, smi.BUILD_OUT_YN, smi.LAST_DATE_ADR_CALC_TS, smi.CUM_UNDERRUN_QTY, smi.LAST_DATE_CUR_CALC_TS, smi.SAT_PROD_YN, smi.SUN_PROD_YN, smi.IN_TRANSIT_DAYS_NO, smi.UPDATE_TS, dmd.PT_BUYER_PART_MSTR_ID, dmd.EZ_BUYER_SUPPLIER_ID, dmd.EZ_FACILITY_ID, dmd.EZ_SHIP_TO_ID, dmd.EZ_SHIP_FROM_ID, dmd.MODEL_YEAR_KEY_TX, dmd.PO_NO_KEY_TX, dmd.ENG_LEVEL_KEY_TX, smi.MODEL_YEAR_TX, smi.PO_NO_TX, smi.ENG_LEVEL_TX, dmd.LAST_RECEIPT_TS, dmd.LAST_RECEIPT_QTY, dmd.CUM_RECEIVED_QTY, bsupp.EZ_BUYER_ID, bsupp.EZ_SUPPLIER_ID, bsupp.BUYER_SUPPLIER_NM, supp.SUPPLIER_NM, buyer.BUYER_NM, fac.FACILITY_NM, shipto.SHIP_TO_NM, pmast.BUYER_PART_NO_TX, pmast.PART_DESCR_TX, pmast.PRODUCTION_YN, msrType.UNIT_OF_MEASURE_TX, msrType.EZ_ORDER_MEASURE_TYPE_ID, -dbo.Get_SMI_QTY(smi.smi_part_id, 1) AS UNDER_BY_QTY, -dbo.Get_SMI_QTY(smi.smi_part_id, 2) AS OVER_BY_QTY, -dbo.Get_SMI_QTY(smi.smi_part_id, 3) AS UNDER_OVER_QTY, " +
        "sign(ISNULL(smi.ON_HAND_QTY,0) - smi.SMI_MIN_LEVEL_QTY)+sign(ISNULL(smi.ON_HAND_QTY,0) - smi.SMI_MAX_LEVEL_QTY) as INV_STATUS FROM SMI_PART smi, RL_DEMAND dmd, PT_BUYER_PART_MSTR pmast, EZ_BUYER_SUPPLIER bsupp left join EZ_SUPPLIER supp on supp.EZ_SUPPLIER_ID = bsupp.EZ_SUPPLIER_ID, EZ_FACILITY fac, EZ_SHIP_TO shipto, EZ_BUYER buyer, EZ_ORDER_MEASURE_TYPE msrType " +
                "WHERE smi.RL_DEMAND_ID = dmd.RL_DEMAND_ID AND smi.ACTIVE_YN = 'Y' AND pmast.PT_BUYER_PART_MSTR_ID = dmd.PT_BUYER_PART_MSTR_ID AND bsupp.EZ_BUYER_SUPPLIER_ID = dmd.EZ_BUYER_SUPPLIER_ID AND fac.EZ_FACILITY_ID = dmd.EZ_FACILITY_ID AND buyer.EZ_BUYER_ID = bsupp.EZ_BUYER_ID AND shipto.EZ_SHIP_TO_ID = dmd.EZ_SHIP_TO_ID AND msrType.EZ_ORDER_MEASURE_TYPE_ID = pmast.EZ_ORDER_MEASURE_TYPE_ID " +
                "  ) x ");
    }
}
