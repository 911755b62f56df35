/*
 * Produces the SQL Server form of the purchase order header listing: selectFrom returns a
 * seventeen-column select over an inline view x, and selectCount returns a row count over the same
 * view. The view joins each po_header to its ship-to, facility, facility-supplier and
 * buyer-supplier rows and keeps only buyer-suppliers whose registration is complete. It also adds
 * status and backorder summaries drawn from po_detail. getLockStrategy is overridden here to
 * return only blanks, so the select gets no locking clause. The two inner queries are kept
 * textually alike and must be edited together.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.account.User;

/**
 * JDBC DAO implementation for the PoOpenHdrCustomView class extended implementation of
 * PoOpenHdrCustomViewDao.
 * 
 */
public class PoOpenHdrCustomViewDaoSqlServer extends PoOpenHdrCustomViewDaoImpl {
    /*======================================================================
     * METHODS
     *====================================================================*/
   PoOpenHdrCustomViewDaoSqlServer( User user)
    {
        // Passes the user straight to the superclass constructor; this class keeps no state of its
        // own.
        super( user);
    }

    /**
     * Lock clause appended to the select statement; blank for SQL Server.
     * 
     * @return lock clause
     */
    @Override  
    public String getLockStrategy() {
        // Two blanks rather than an empty string; appended after the trailing space of "x ", they
        // leave the select ending in whitespace.
        return "  ";
    }
    
    /**
     * Builds the database specific select statement for open PO headers.
     * 
     * @return select statement
     */
    @Override
    protected StringBuffer selectFrom() {
        // Columns in the outer list are picked by name from the view below, in the order the
        // result set exposes them.
        StringBuffer sfrom = new StringBuffer(
            "select PO_HEADER_ID,EZ_SHIP_TO_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_FACILITY_SUPPLIER_ID," +
            "TOTAL_COST_AM,PO_DT,VIEWED_YN,PO_NO_TX,CLOSED_YN,SHIP_TO_NM,BUYER_SUPPLIER_NM,STATUS," +
            "MAX_STATUS,STATUS_DT,BACKORDER_QTY,IN_CURRENCY_ID"

        );
        
        // The correlated subquery columns only get names through their aliases inside the view, so
        // the outer query can treat them as ordinary columns.
        sfrom.append( " from (");
        
        // Each correlated subquery runs per header: STATUS is MIN and MAX_STATUS is MAX of
        // PO_STATUS_ID, and STATUS_DT is MAX of STATUS_DT, all over details with display_only_yn =
        // 'N'. Non-display details at statuses 3 and 7 give STATUS 3 and MAX_STATUS 7, and a
        // header whose details are all display-only gets NULL for all three. BACKORDER_QTY has no
        // display filter and adds up BACKORDER_QTY_AM of every detail. The inner-join conditions
        // leave out headers that are missing any joined row.
        sfrom.append( "SELECT po_h.po_header_id, " + 
                    "  sh.ez_ship_to_id,  " + 
                    "  bs.ez_buyer_supplier_id,  " + 
                    "  f.ez_facility_id,  " + 
                    "  fs.ez_facility_supplier_id,  " + 
                    "  po_h.total_cost_am,  " + 
                    "  po_h.po_dt,  " + 
                    "  po_h.viewed_yn,  " + 
                    "  po_h.po_no_tx,  " + 
                    "  po_h.closed_yn,  " + 
                    "  sh.ship_to_nm,  " + 
                    "  bs.buyer_supplier_nm,  " +
                    "  ( SELECT MIN(innr.PO_STATUS_ID) FROM po_detail innr" +
                    "           WHERE innr.po_header_id = po_h.po_header_id and innr.display_only_yn = 'N' ) AS status, " + 
                    "  ( SELECT MAX(innr.PO_STATUS_ID) FROM po_detail innr" +
                    "           WHERE innr.po_header_id = po_h.po_header_id and innr.display_only_yn = 'N' ) AS max_status, " + 
                    "  ( SELECT MAX(innr.STATUS_DT) FROM po_detail innr" +
                    "           WHERE innr.po_header_id = po_h.po_header_id and innr.display_only_yn = 'N' ) AS status_dt, " + 
                    "  ( SELECT SUM(innr.BACKORDER_QTY_AM) FROM po_detail innr" +
                    "           WHERE innr.po_header_id = po_h.po_header_id ) AS backorder_qty, " + 
                    "     po_h.in_currency_id" +
                    " FROM po_header po_h,  " + 
                    "  ez_ship_to sh,  " + 
                    "  ez_buyer_supplier bs,  " + 
                    "  ez_facility_supplier fs,  " + 
                    "  ez_facility f  " + 
                    "WHERE fs.ez_buyer_supplier_id = bs.ez_buyer_supplier_id  " + 
                    "AND sh.ez_ship_to_id          = po_h.ez_ship_to_id  " + 
                    "AND fs.ez_facility_supplier_id= po_h.ez_facility_supplier_id  " + 
                    "AND sh.ez_facility_id         = f.ez_facility_id  " +
                    "AND bs.EZ_BUYER_SUPPLIER_ID in (select DISTINCT EZ_BUYER_SUPPLIER_ID from EZ_BUYER_SUPPLIER" + 
                    "           where REGISTRATION_COMPLETE_YN = 'Y') ) x "

        );        

        // The alias ends with a space, so whatever getLockStrategy returns cannot run into x; here
        // that is the two blanks above.
        sfrom.append(getLockStrategy());
                
        return sfrom;
    }
    
    /**
     * Builds the count statement over the same rows as {@link #selectFrom()}.
     * 
     * @return count statement
     */
    @Override
    protected StringBuffer selectCount() {

        // The count takes a constant argument, so each derived-table row adds one whatever its
        // column values.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        // SQL Server requires a derived table to carry an alias, so the closing x is needed; the
        // body matches selectFrom's inner query so both statements agree on the row set.
        sfrom.append("( SELECT po_h.po_header_id, " + 
            "  sh.ez_ship_to_id,  " + 
            "  bs.ez_buyer_supplier_id,  " + 
            "  f.ez_facility_id,  " + 
            "  fs.ez_facility_supplier_id,  " + 
            "  po_h.total_cost_am,  " + 
            "  po_h.po_dt,  " + 
            "  po_h.viewed_yn,  " + 
            "  po_h.po_no_tx,  " + 
            "  po_h.closed_yn,  " + 
            "  sh.ship_to_nm,  " + 
            "  bs.buyer_supplier_nm,  " +
            "  ( SELECT MIN(innr.PO_STATUS_ID) FROM po_detail innr" +
            "           WHERE innr.po_header_id = po_h.po_header_id and innr.display_only_yn = 'N' ) AS status, " + 
            "  ( SELECT MAX(innr.PO_STATUS_ID) FROM po_detail innr" +
            "           WHERE innr.po_header_id = po_h.po_header_id and innr.display_only_yn = 'N' ) AS max_status, " + 
            "  ( SELECT MAX(innr.STATUS_DT) FROM po_detail innr" +
            "           WHERE innr.po_header_id = po_h.po_header_id and innr.display_only_yn = 'N' ) AS status_dt, " + 
            "  ( SELECT SUM(innr.BACKORDER_QTY_AM) FROM po_detail innr" +
            "           WHERE innr.po_header_id = po_h.po_header_id ) AS backorder_qty, " + 
            "     po_h.in_currency_id" +
            " FROM po_header po_h,  " + 
            "  ez_ship_to sh,  " + 
            "  ez_buyer_supplier bs,  " + 
            "  ez_facility_supplier fs,  " + 
            "  ez_facility f  " + 
            " WHERE fs.ez_buyer_supplier_id = bs.ez_buyer_supplier_id  " + 
            " AND sh.ez_ship_to_id          = po_h.ez_ship_to_id  " + 
            " AND fs.ez_facility_supplier_id= po_h.ez_facility_supplier_id  " + 
            " AND sh.ez_facility_id         = f.ez_facility_id  " + 
            " AND bs.EZ_BUYER_SUPPLIER_ID in (select DISTINCT EZ_BUYER_SUPPLIER_ID from EZ_BUYER_SUPPLIER" + 
            "           where REGISTRATION_COMPLETE_YN = 'Y') ) x ");    
        
        return sfrom;
    }
    
}
