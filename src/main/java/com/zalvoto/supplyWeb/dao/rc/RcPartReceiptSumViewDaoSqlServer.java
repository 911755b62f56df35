/*
 * Builds the SQL Server form of the same per-part receipt summary and its row count. The query
 * text follows the Oracle class apart from dialect points: a CASE expression takes the place of
 * DECODE, both derived tables carry an alias, and the lock clause is blanked. The inner query is
 * written twice here as well, so edits to the joins or grouping belong in both methods and in the
 * Oracle class.
 */
package com.zalvoto.supplyWeb.dao.rc;

import com.zalvoto.supplyWeb.account.User;

public class RcPartReceiptSumViewDaoSqlServer extends RcPartReceiptSumViewDaoCustomImpl{

    /**
     * Package-private, so only code in this package can create it; the user goes straight to the
     * parent constructor.
     */
    RcPartReceiptSumViewDaoSqlServer(User user) {
        super(user);
    }
    
    /**
     * Returns blank spaces rather than an empty string, so the append in selectFrom adds only
     * whitespace to the query.
     */
    @Override
    public String getLockStrategy()  {
        // No lock clause is appended for SQL Server.
        return "  ";
    }

    @Override
    protected StringBuffer selectFrom() {

        StringBuffer sfrom = new StringBuffer("select BUYER_SUPPLIER_NM,EZ_BUYER_SUPPLIER_ID,FACILITY_NM,EZ_FACILITY_ID,SHIP_TO_NM," +
                "EZ_SHIP_TO_ID,BUYER_PART_NO_TX,PART_DESCR_TX,PT_BUYER_PART_MSTR_ID,DISCREPANCY_AM,SUM_ASN_QTY_AM,SUM_QTY_RECEIVED_AM,MAX_RECEIPT_TS");
        
        
        sfrom.append(" from (");
        
        // CASE compares with equality, so a row where either quantity is NULL falls to ELSE and
        // counts as a discrepancy, even when both are NULL. Example: rows 10/10 and 5/3 in one
        // group give DISCREPANCY_AM 1, SUM_ASN_QTY_AM 15 and SUM_QTY_RECEIVED_AM 13.
        sfrom.append("SELECT bs.BUYER_SUPPLIER_NM, bs.ez_buyer_supplier_id, f.facility_nm, f.ez_facility_id, st.ship_to_nm, st.ez_ship_to_id, pt.buyer_part_no_tx, pt.part_descr_tx, pt.pt_buyer_part_mstr_id, sum(CASE rd.ASN_QTY_AM when rd.QTY_RECEIVED_AM then 0 else 1 end) as DISCREPANCY_AM, SUM(rd.ASN_QTY_AM) AS SUM_ASN_QTY_AM, SUM(rd.QTY_RECEIVED_AM) AS SUM_QTY_RECEIVED_AM, MAX(rh.RECEIPT_TS) AS MAX_RECEIPT_TS ");
        sfrom.append("FROM RC_RECEIPT_DTL rd, RC_RECEIPT_HDR rh, EZ_FACILITY_SUPPLIER fs, EZ_BUYER_SUPPLIER bs, pt_buyer_part_mstr pt, EZ_SHIP_TO st, EZ_FACILITY f ");
        sfrom.append("WHERE fs.ez_facility_supplier_id = rh.ez_facility_supplier_id AND fs.ez_buyer_supplier_id = bs.ez_buyer_supplier_id ");
        sfrom.append("AND fs.ez_facility_id = f.ez_facility_id AND f.ez_facility_id = st.ez_facility_id AND rh.ez_ship_to_id = st.ez_ship_to_id ");
        sfrom.append("AND rd.rc_receipt_hdr_id = rh.rc_receipt_hdr_id AND rd.pt_buyer_part_mstr_id = pt.pt_buyer_part_mstr_id ");
        sfrom.append("GROUP BY bs.BUYER_SUPPLIER_NM, bs.ez_buyer_supplier_id, f.facility_nm, f.ez_facility_id, st.ship_to_nm, st.ez_ship_to_id, pt.buyer_part_no_tx, pt.part_descr_tx, pt.pt_buyer_part_mstr_id ");
        // The trailing space keeps the alias apart from whatever the lock strategy appends next.
        sfrom.append(") x ");
        sfrom.append(this.getLockStrategy());

        return sfrom;
    }

    @Override
    protected StringBuffer selectCount() {
        // SQL Server rejects a derived table without an alias, so the subquery below is closed
        // with x. The result is the number of supplier, facility, ship-to and part groups, one per
        // summary row.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        
        return sfrom.append("( SELECT bs.BUYER_SUPPLIER_NM, bs.ez_buyer_supplier_id, f.facility_nm, f.ez_facility_id, st.ship_to_nm, st.ez_ship_to_id, pt.buyer_part_no_tx, pt.part_descr_tx, pt.pt_buyer_part_mstr_id, sum(CASE rd.ASN_QTY_AM when rd.QTY_RECEIVED_AM then 0 else 1 end) as DISCREPANCY_AM, SUM(rd.ASN_QTY_AM) AS SUM_ASN_QTY_AM, SUM(rd.QTY_RECEIVED_AM) AS SUM_QTY_RECEIVED_AM, MAX(rh.RECEIPT_TS) AS MAX_RECEIPT_TS "
        		+ "FROM RC_RECEIPT_DTL rd, RC_RECEIPT_HDR rh, EZ_FACILITY_SUPPLIER fs, EZ_BUYER_SUPPLIER bs, pt_buyer_part_mstr pt, EZ_SHIP_TO st, EZ_FACILITY f "
        		+ "WHERE fs.ez_facility_supplier_id = rh.ez_facility_supplier_id AND fs.ez_buyer_supplier_id = bs.ez_buyer_supplier_id "
        		+ "AND fs.ez_facility_id = f.ez_facility_id AND f.ez_facility_id = st.ez_facility_id AND rh.ez_ship_to_id = st.ez_ship_to_id "
        		+ "AND rd.rc_receipt_hdr_id = rh.rc_receipt_hdr_id AND rd.pt_buyer_part_mstr_id = pt.pt_buyer_part_mstr_id "
        		+ "GROUP BY bs.BUYER_SUPPLIER_NM, bs.ez_buyer_supplier_id, f.facility_nm, f.ez_facility_id, st.ship_to_nm, st.ez_ship_to_id, pt.buyer_part_no_tx, pt.part_descr_tx, pt.pt_buyer_part_mstr_id   ) x " );
    

    }


}
