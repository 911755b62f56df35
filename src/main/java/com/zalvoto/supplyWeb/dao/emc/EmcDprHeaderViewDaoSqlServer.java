/*
 * Builds the SQL Server query text for reading DPR header rows joined with their activity status,
 * buyer and supplier ids, facility id and buyer part number. selectFrom wraps a four-way join in a
 * derived table named x, selects named columns from it and appends getLockStrategy's text at the
 * end. selectCount wraps the same join and counts its rows without adding the lock text, so both
 * queries must keep identical inner joins for counts to match loaded rows.
 */
package com.zalvoto.supplyWeb.dao.emc;

public class EmcDprHeaderViewDaoSqlServer extends EmcDprHeaderViewDaoImpl{
 //    the locking clause
    public String getLockStrategy(){
        return "  ";
    }

    protected StringBuffer selectFrom(){
        // The outer column names are unqualified and resolve against alias x, so each one must
        // match a column name produced by the inner select below.
        StringBuffer sfrom = new StringBuffer("select PR_DPR_HEADER_ID,PR_ACTIVITY_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_SUPPLIER_ID,EZ_SHIP_TO_ID,EZ_SHIP_FROM_ID,PT_BUYER_PART_MSTR_ID,DPR_ID_TX,DPR_ENTRY_TS,PO_NO_TX,RELEASE_NO_TX,EXPECTED_QTY,EXPECTED_TS,SUPPLIER_CONTACT_TS,CORR_RESP_DUE_TS,SUPPLIER_CONTACT_NM_TX,SUPPLIER_CONTACT_PHONE_TX,RESPONSE_REQ_YN,CUSTOMER_REMARKS_TX,CORRECTIVE_REMARKS_TX,CONT_RESP_TS,STATUS_TX,EZ_BUYER_ID,EZ_FACILITY_ID,BUYER_PART_NO_TX,EZ_SUPPLIER_ID");
        sfrom.append(" from (");
        // Every table is inner-joined through the WHERE clause, so a header row is dropped unless
        // its activity, buyer-supplier, facility-supplier and part master rows all exist.
        sfrom.append( "SELECT hdr.PR_DPR_HEADER_ID, hdr.PR_ACTIVITY_ID, hdr.EZ_BUYER_SUPPLIER_ID, hdr.EZ_FACILITY_SUPPLIER_ID, hdr.EZ_SHIP_TO_ID, hdr.EZ_SHIP_FROM_ID, hdr.PT_BUYER_PART_MSTR_ID, hdr.DPR_ID_TX, hdr.DPR_ENTRY_TS, hdr.PO_NO_TX, hdr.RELEASE_NO_TX, hdr.EXPECTED_QTY, hdr.EXPECTED_TS, hdr.SUPPLIER_CONTACT_TS, hdr.CORR_RESP_DUE_TS, hdr.SUPPLIER_CONTACT_NM_TX, hdr.SUPPLIER_CONTACT_PHONE_TX, hdr.RESPONSE_REQ_YN, hdr.CUSTOMER_REMARKS_TX, hdr.CORRECTIVE_REMARKS_TX, hdr.CONT_RESP_TS, act.status_tx, bs.ez_buyer_id, fs.ez_facility_id, pt.buyer_part_no_tx, bs.ez_supplier_id FROM PR_DPR_HEADER hdr, PR_ACTIVITY act, ez_buyer_supplier bs, ez_facility_supplier fs, pt_buyer_part_mstr pt WHERE hdr.pr_activity_id = act.pr_activity_id AND bs.ez_buyer_supplier_id = hdr.ez_buyer_supplier_id AND fs.ez_facility_supplier_id = hdr.ez_facility_supplier_id AND pt.pt_buyer_part_mstr_id = hdr.pt_buyer_part_mstr_id )");
        // SQL Server rejects a derived table that has no alias, so the "x" is required.
        sfrom.append(" x ");
        sfrom.append(getLockStrategy());
        return sfrom;
    }


    protected StringBuffer selectCount(){
        // count('1') counts every row, because the literal is never null.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        // Repeats selectFrom's inner join word for word, so the count covers exactly the rows
        // selectFrom would return.
        sfrom.append("( SELECT hdr.PR_DPR_HEADER_ID, hdr.PR_ACTIVITY_ID, hdr.EZ_BUYER_SUPPLIER_ID, hdr.EZ_FACILITY_SUPPLIER_ID, hdr.EZ_SHIP_TO_ID, hdr.EZ_SHIP_FROM_ID, hdr.PT_BUYER_PART_MSTR_ID, hdr.DPR_ID_TX, hdr.DPR_ENTRY_TS, hdr.PO_NO_TX, hdr.RELEASE_NO_TX, hdr.EXPECTED_QTY, hdr.EXPECTED_TS, hdr.SUPPLIER_CONTACT_TS, hdr.CORR_RESP_DUE_TS, hdr.SUPPLIER_CONTACT_NM_TX, hdr.SUPPLIER_CONTACT_PHONE_TX, hdr.RESPONSE_REQ_YN, hdr.CUSTOMER_REMARKS_TX, hdr.CORRECTIVE_REMARKS_TX, hdr.CONT_RESP_TS, act.status_tx, bs.ez_buyer_id, fs.ez_facility_id, pt.buyer_part_no_tx, bs.ez_supplier_id FROM PR_DPR_HEADER hdr, PR_ACTIVITY act, ez_buyer_supplier bs, ez_facility_supplier fs, pt_buyer_part_mstr pt WHERE hdr.pr_activity_id = act.pr_activity_id AND bs.ez_buyer_supplier_id = hdr.ez_buyer_supplier_id AND fs.ez_facility_supplier_id = hdr.ez_facility_supplier_id AND pt.pt_buyer_part_mstr_id = hdr.pt_buyer_part_mstr_id ");
        sfrom.append("  ) x ");
        return sfrom;
    }


}
