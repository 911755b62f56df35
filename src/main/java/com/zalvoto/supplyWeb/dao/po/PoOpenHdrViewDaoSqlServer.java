/*
 * Builds the SQL Server form of the open purchase-order header queries for the
 * PoOpenHdrViewDaoImpl superclass. The derived table joins each po_header to its ship-to,
 * facility, facility-supplier and buyer-supplier rows and takes status figures from po_detail.
 * selectFrom reads its columns and selectCount counts its rows. getLockStrategy is overridden to
 * return only whitespace, so the select carries no lock clause here.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.account.User;

/**
 * <p>
 * The Class PoOpenHdrViewDaoSqlServer connects to and fetches records from PO_OPEN_HDR view.
 * </p>
 * 
 * 
 */
public class PoOpenHdrViewDaoSqlServer extends PoOpenHdrViewDaoImpl {

    /**
     * Instantiates a new po open hdr dao.
     * 
     * @param user
     *            the user
     */
    PoOpenHdrViewDaoSqlServer( User user ) {
        // The constructor is package-private, so only code in this package can create this DAO;
        // the user passes straight to the superclass.
        super(user);
    }

    /**
     * This value is concatenated after the derived-table alias in selectFrom. Two spaces add
     * nothing to the SQL on SQL Server.
     */
    @Override
    public String getLockStrategy() {
        return "  ";
    }

    protected StringBuffer selectFrom() {
        // The outer column names match the aliases given in the inner select, and the result keeps
        // the same seventeen-column order as the Oracle query.
        StringBuffer sfrom = new StringBuffer(
                "select PO_HEADER_ID,EZ_SHIP_TO_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_FACILITY_SUPPLIER_ID," +
                        "TOTAL_COST_AM,PO_DT,VIEWED_YN,PO_NO_TX,CLOSED_YN,SHIP_TO_NM,BUYER_SUPPLIER_NM,STATUS,MAX_STATUS," +
                        "STATUS_DT,BACKORDER_QTY,IN_CURRENCY_ID" );
        sfrom.append( " from (" );

        // Every correlated subquery uses the alias innr for po_detail. Example: with details of
        // status 3 and 4 dated on two days, status is 3, max_status is 4 and status_dt is the
        // later day. With no non-display-only details, these are NULL. backorder_qty sums all
        // detail rows, including display-only ones.
        sfrom.append( "SELECT po_h.po_header_id, sh.ez_ship_to_id, bs.ez_buyer_supplier_id, " +
                "f.ez_facility_id, fs.ez_facility_supplier_id, " +
                "po_h.total_cost_am, po_h.po_dt, po_h.viewed_yn, po_h.po_no_tx, " +
                "po_h.closed_yn, sh.ship_to_nm, bs.buyer_supplier_nm, " +
                "( SELECT MIN(innr.PO_STATUS_ID) FROM po_detail innr " +
                "WHERE innr.po_header_id = po_h.po_header_id and innr.display_only_yn = 'N' ) AS status, " +
                "( SELECT MAX(innr.PO_STATUS_ID) FROM po_detail innr " +
                "WHERE innr.po_header_id = po_h.po_header_id and innr.display_only_yn = 'N' ) AS max_status, " +
                "( SELECT MAX(innr.STATUS_DT) FROM po_detail innr " +
                "WHERE innr.po_header_id = po_h.po_header_id and innr.display_only_yn = 'N' ) AS status_dt, " +
                "( SELECT SUM(innr.BACKORDER_QTY_AM) FROM po_detail innr " +
                "WHERE innr.po_header_id = po_h.po_header_id ) AS backorder_qty, " +
                "po_h.in_currency_id " +
                "FROM po_header po_h, ez_ship_to sh, ez_buyer_supplier bs, " +
                "ez_facility_supplier fs, ez_facility f " +
                "WHERE fs.ez_buyer_supplier_id = bs.ez_buyer_supplier_id " +
                "AND sh.ez_ship_to_id = po_h.ez_ship_to_id " +
                "AND fs.ez_facility_supplier_id = po_h.ez_facility_supplier_id " +
                "AND sh.ez_facility_id = f.ez_facility_id " +
                ") x " + getLockStrategy() );
        return sfrom;
    }

    protected StringBuffer selectCount() {
        // SQL Server requires an alias on a derived table in FROM, hence the trailing x. The inner
        // query must stay identical to the one in selectFrom so that the count equals the number
        // of rows listed.
        StringBuffer sfrom = new StringBuffer( "select count('1') from " );
        sfrom.append( "( SELECT po_h.po_header_id, sh.ez_ship_to_id, bs.ez_buyer_supplier_id, " +
                "f.ez_facility_id, fs.ez_facility_supplier_id, " +
                "po_h.total_cost_am, po_h.po_dt, po_h.viewed_yn, po_h.po_no_tx, " +
                "po_h.closed_yn, sh.ship_to_nm, bs.buyer_supplier_nm, " +
                "( SELECT MIN(innr.PO_STATUS_ID) FROM po_detail innr " +
                "WHERE innr.po_header_id = po_h.po_header_id and innr.display_only_yn = 'N' ) AS status, " +
                "( SELECT MAX(innr.PO_STATUS_ID) FROM po_detail innr " +
                "WHERE innr.po_header_id = po_h.po_header_id and innr.display_only_yn = 'N' ) AS max_status, " +
                "( SELECT MAX(innr.STATUS_DT) FROM po_detail innr " +
                "WHERE innr.po_header_id = po_h.po_header_id and innr.display_only_yn = 'N' ) AS status_dt, " +
                "( SELECT SUM(innr.BACKORDER_QTY_AM) FROM po_detail innr " +
                "WHERE innr.po_header_id = po_h.po_header_id ) AS backorder_qty, " +
                "po_h.in_currency_id " +
                "FROM po_header po_h, ez_ship_to sh, ez_buyer_supplier bs, " +
                "ez_facility_supplier fs, ez_facility f " +
                "WHERE fs.ez_buyer_supplier_id = bs.ez_buyer_supplier_id " +
                "AND sh.ez_ship_to_id = po_h.ez_ship_to_id " +
                "AND fs.ez_facility_supplier_id = po_h.ez_facility_supplier_id " +
                "AND sh.ez_facility_id = f.ez_facility_id " +
                "  ) x " );

        return sfrom;
    }
}
