/*
 * Builds the Oracle SQL text that lists open purchase-order headers and the text that counts them,
 * for use by the PoOpenHdrViewDaoImpl superclass. Both queries wrap the same derived table, which
 * joins po_header to its ship-to, facility, facility-supplier and buyer-supplier rows and adds
 * per-header status figures from po_detail. selectFrom appends the inherited getLockStrategy()
 * text after the derived table; selectCount appends no lock text.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.account.User;

/**
 * <p>
 * The Class PoOpenHdrViewDaoOracle connects to and fetches records from
 * PO_OPEN_HDR view.
 * </p>
 * 
 * 
 */
public class PoOpenHdrViewDaoOracle extends PoOpenHdrViewDaoImpl {

    /**
     * Instantiates a new po open hdr dao.
     * 
     * @param user
     *            the user
     */
    PoOpenHdrViewDaoOracle( User user ) {
        // The constructor is package-private, so only code in this package can create this DAO;
        // the user goes unchanged to the superclass.
        super(user);
    }

    protected StringBuffer selectFrom() {
        // The outer list names the derived table's seventeen columns in uppercase; Oracle folds
        // unquoted identifiers to uppercase, so these match the lowercase aliases of the inner
        // select.
        StringBuffer sfrom = new StringBuffer(
                "select PO_HEADER_ID,EZ_SHIP_TO_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_FACILITY_SUPPLIER_ID," +
                        "TOTAL_COST_AM,PO_DT,VIEWED_YN,PO_NO_TX,CLOSED_YN,SHIP_TO_NM,BUYER_SUPPLIER_NM,STATUS,MAX_STATUS," +
                        "STATUS_DT,BACKORDER_QTY,IN_CURRENCY_ID" );// NOSONAR

        sfrom.append( " from (" );

        // Each correlated subquery aggregates the header's po_detail rows. For details with status
        // ids 2 and 5 plus a display-only detail with id 1, status is 2 and max_status is 5. With
        // no eligible rows, the aggregates yield NULL. Only the backorder sum includes
        // display-only rows. The comma joins in FROM are inner joins, so a header missing any
        // joined row is left out.
        sfrom.append( "SELECT po_h.po_header_id, sh.ez_ship_to_id, bs.ez_buyer_supplier_id, " +
                "f.ez_facility_id, fs.ez_facility_supplier_id, " +
                "po_h.total_cost_am, po_h.po_dt, po_h.viewed_yn, po_h.po_no_tx, " +
                "po_h.closed_yn, sh.ship_to_nm, bs.buyer_supplier_nm, " +
                "( SELECT MIN(inner.PO_STATUS_ID) FROM po_detail inner " +
                "WHERE inner.po_header_id = po_h.po_header_id and inner.display_only_yn = 'N' ) AS status, " +
                "( SELECT MAX(innr.PO_STATUS_ID) FROM po_detail innr " +
                "WHERE innr.po_header_id = po_h.po_header_id and innr.display_only_yn = 'N' ) AS max_status, " +
                "( SELECT MAX(inner.STATUS_DT) FROM po_detail inner " +
                "WHERE inner.po_header_id = po_h.po_header_id and inner.display_only_yn = 'N' ) AS status_dt, " +
                "( SELECT SUM(inner.BACKORDER_QTY_AM) FROM po_detail inner " +
                "WHERE inner.po_header_id = po_h.po_header_id ) AS backorder_qty, " +
                "po_h.in_currency_id " +
                "FROM po_header po_h, ez_ship_to sh, ez_buyer_supplier bs, " +
                "ez_facility_supplier fs, ez_facility f " +
                "WHERE fs.ez_buyer_supplier_id = bs.ez_buyer_supplier_id " +
                "AND sh.ez_ship_to_id = po_h.ez_ship_to_id " +
                "AND fs.ez_facility_supplier_id = po_h.ez_facility_supplier_id " +
                "AND sh.ez_facility_id = f.ez_facility_id " +
                ") x" + getLockStrategy() );
        return sfrom;
    }

    protected StringBuffer selectCount() {
        // Counts the rows of the same derived table that selectFrom reads, so the two inner
        // queries must be kept identical or the count will not match the fetched rows. Oracle
        // accepts this derived table without an alias.
        StringBuffer sfrom = new StringBuffer( "select count('1') from " );
        sfrom.append(" ( SELECT po_h.po_header_id, sh.ez_ship_to_id, bs.ez_buyer_supplier_id, " +
                "f.ez_facility_id, fs.ez_facility_supplier_id, " +
                "po_h.total_cost_am, po_h.po_dt, po_h.viewed_yn, po_h.po_no_tx, " +
                "po_h.closed_yn, sh.ship_to_nm, bs.buyer_supplier_nm, " +
                "( SELECT MIN(inner.PO_STATUS_ID) FROM po_detail inner " +
                "WHERE inner.po_header_id = po_h.po_header_id and inner.display_only_yn = 'N' ) AS status, " +
                "( SELECT MAX(innr.PO_STATUS_ID) FROM po_detail innr " +
                "WHERE innr.po_header_id = po_h.po_header_id and innr.display_only_yn = 'N' ) AS max_status, " +
                "( SELECT MAX(inner.STATUS_DT) FROM po_detail inner " +
                "WHERE inner.po_header_id = po_h.po_header_id and inner.display_only_yn = 'N' ) AS status_dt, " +
                "( SELECT SUM(inner.BACKORDER_QTY_AM) FROM po_detail inner " +
                "WHERE inner.po_header_id = po_h.po_header_id ) AS backorder_qty, " +
                "po_h.in_currency_id " +
                "FROM po_header po_h, ez_ship_to sh, ez_buyer_supplier bs, " +
                "ez_facility_supplier fs, ez_facility f " +
                "WHERE fs.ez_buyer_supplier_id = bs.ez_buyer_supplier_id " +
                "AND sh.ez_ship_to_id = po_h.ez_ship_to_id " +
                "AND fs.ez_facility_supplier_id = po_h.ez_facility_supplier_id " +
                "AND sh.ez_facility_id = f.ez_facility_id " +
                ")" );

        return sfrom;
    }
}
