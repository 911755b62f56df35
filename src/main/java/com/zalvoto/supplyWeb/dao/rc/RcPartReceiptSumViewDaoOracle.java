/*
 * Builds the Oracle SQL for a per-part receipt summary. An inner query joins receipt detail and
 * header rows to the supplier, facility, ship-to and part master tables and groups by them, and an
 * outer select lists the thirteen summary columns. selectFrom and selectCount override hooks of
 * the parent class and repeat the same inner query text, so any change to the joins or grouping
 * must be made in both.
 */
package com.zalvoto.supplyWeb.dao.rc;

import com.zalvoto.supplyWeb.account.User;

public class RcPartReceiptSumViewDaoOracle extends RcPartReceiptSumViewDaoCustomImpl {


    /**
     * Package-private, so only code in this package can create it; the user goes straight to the
     * parent constructor.
     */
    RcPartReceiptSumViewDaoOracle(User user) {
        super(user);
    }


    @Override
    protected StringBuffer selectFrom() {

        // These outer column names must match, by name, the aliases and grouped columns that the
        // inner query produces.
        StringBuffer sfrom = new StringBuffer("select BUYER_SUPPLIER_NM,EZ_BUYER_SUPPLIER_ID,FACILITY_NM,EZ_FACILITY_ID,SHIP_TO_NM," +
        		"EZ_SHIP_TO_ID,BUYER_PART_NO_TX,PART_DESCR_TX,PT_BUYER_PART_MSTR_ID,DISCREPANCY_AM,SUM_ASN_QTY_AM,SUM_QTY_RECEIVED_AM,MAX_RECEIPT_TS");


        sfrom.append(" from (");

        // DECODE gives 0 when the ASN quantity equals the received quantity and 1 otherwise, so
        // DISCREPANCY_AM counts the mismatched detail rows. DECODE also treats two NULLs as a
        // match. Example: rows 10/10 and 5/3 in one group give DISCREPANCY_AM 1, SUM_ASN_QTY_AM 15
        // and SUM_QTY_RECEIVED_AM 13.
        sfrom.append("SELECT bs.BUYER_SUPPLIER_NM, bs.ez_buyer_supplier_id, f.facility_nm, f.ez_facility_id, st.ship_to_nm, st.ez_ship_to_id, pt.buyer_part_no_tx, pt.part_descr_tx, pt.pt_buyer_part_mstr_id, SUM(DECODE(rd.ASN_QTY_AM, rd.QTY_RECEIVED_AM, 0, 1)) DISCREPANCY_AM, SUM(rd.ASN_QTY_AM) AS SUM_ASN_QTY_AM, SUM(rd.QTY_RECEIVED_AM) AS SUM_QTY_RECEIVED_AM, MAX(rh.RECEIPT_TS) AS MAX_RECEIPT_TS ");
        sfrom.append("FROM RC_RECEIPT_DTL rd, RC_RECEIPT_HDR rh, EZ_FACILITY_SUPPLIER fs, EZ_BUYER_SUPPLIER bs, pt_buyer_part_mstr pt, EZ_SHIP_TO st, EZ_FACILITY f ");
        sfrom.append("WHERE fs.ez_facility_supplier_id = rh.ez_facility_supplier_id AND fs.ez_buyer_supplier_id = bs.ez_buyer_supplier_id ");
        // The joins are implicit, and a header's ship-to must belong to the same facility as its
        // facility-supplier link. Any detail row that has no match in every table drops out.
        sfrom.append("AND fs.ez_facility_id = f.ez_facility_id AND f.ez_facility_id = st.ez_facility_id AND rh.ez_ship_to_id = st.ez_ship_to_id ");
        sfrom.append("AND rd.rc_receipt_hdr_id = rh.rc_receipt_hdr_id AND rd.pt_buyer_part_mstr_id = pt.pt_buyer_part_mstr_id ");
        sfrom.append("GROUP BY bs.BUYER_SUPPLIER_NM, bs.ez_buyer_supplier_id, f.facility_nm, f.ez_facility_id, st.ship_to_nm, st.ez_ship_to_id, pt.buyer_part_no_tx, pt.part_descr_tx, pt.pt_buyer_part_mstr_id ");
        sfrom.append(") x");
        // This is appended straight after the alias with no space in between, so whatever the lock
        // strategy returns must begin with its own space.
        sfrom.append(this.getLockStrategy());

        return sfrom;
    }

    @Override
    protected StringBuffer selectCount() {
        // Counts the groups the inner query yields, which is the number of rows selectFrom
        // returns. Oracle accepts this inline view without an alias, and no lock clause is added
        // here.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        
        return sfrom.append(" ( SELECT bs.BUYER_SUPPLIER_NM, bs.ez_buyer_supplier_id, f.facility_nm, f.ez_facility_id, st.ship_to_nm, st.ez_ship_to_id, pt.buyer_part_no_tx, pt.part_descr_tx, pt.pt_buyer_part_mstr_id, SUM(DECODE(rd.ASN_QTY_AM, rd.QTY_RECEIVED_AM, 0, 1)) DISCREPANCY_AM, SUM(rd.ASN_QTY_AM) AS SUM_ASN_QTY_AM, SUM(rd.QTY_RECEIVED_AM) AS SUM_QTY_RECEIVED_AM, MAX(rh.RECEIPT_TS) AS MAX_RECEIPT_TS "
        		+ "FROM RC_RECEIPT_DTL rd, RC_RECEIPT_HDR rh, EZ_FACILITY_SUPPLIER fs, EZ_BUYER_SUPPLIER bs, pt_buyer_part_mstr pt, EZ_SHIP_TO st, EZ_FACILITY f "
        		+ "WHERE fs.ez_facility_supplier_id = rh.ez_facility_supplier_id AND fs.ez_buyer_supplier_id = bs.ez_buyer_supplier_id "
        		+ "AND fs.ez_facility_id = f.ez_facility_id AND f.ez_facility_id = st.ez_facility_id AND rh.ez_ship_to_id = st.ez_ship_to_id "
        		+ "AND rd.rc_receipt_hdr_id = rh.rc_receipt_hdr_id AND rd.pt_buyer_part_mstr_id = pt.pt_buyer_part_mstr_id "
        		+ "GROUP BY bs.BUYER_SUPPLIER_NM, bs.ez_buyer_supplier_id, f.facility_nm, f.ez_facility_id, st.ship_to_nm, st.ez_ship_to_id, pt.buyer_part_no_tx, pt.part_descr_tx, pt.pt_buyer_part_mstr_id )");

    }

}
