/*
 * Builds the two SQL statements for a purchase order header listing: one selects seventeen columns
 * per header, and the other counts the rows the same inner query yields. Both wrap an identical
 * inline view. That view joins po_header to its ship-to, facility, facility-supplier and
 * registered buyer-supplier rows and adds per-header summaries taken from po_detail. The select
 * ends with the inherited getLockStrategy text and the count does not, so any change to the inner
 * query must be made in both methods or the count will stop matching the listed rows.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.account.User;

/**
 * JDBC DAO implementation for the PoOpenHdrCustomView class extended implementation of
 * PoOpenHdrCustomViewDao.
 * 
 */
public class PoOpenHdrCustomViewDaoOracle extends PoOpenHdrCustomViewDaoImpl {
    /*======================================================================
     * METHODS
     *====================================================================*/
   PoOpenHdrCustomViewDaoOracle( User user)
    {
        // The user is only handed on to the superclass; nothing in this class reads it.
        super( user);
    }

    /**
     * Builds the database specific select statement for open PO headers.
     * 
     * @return select statement
     */
    @Override  
    protected StringBuffer selectFrom() {
        // Each outer column names a column or alias of the inner view below, so the two lists must
        // stay in step; the order here is the order of the result columns.
        StringBuffer sfrom = new StringBuffer(
            "select PO_HEADER_ID,EZ_SHIP_TO_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_FACILITY_SUPPLIER_ID," +
            "TOTAL_COST_AM,PO_DT,VIEWED_YN,PO_NO_TX,CLOSED_YN,SHIP_TO_NM,BUYER_SUPPLIER_NM,STATUS," +
            "MAX_STATUS,STATUS_DT,BACKORDER_QTY,IN_CURRENCY_ID"

        );
        
        // Wrapping the joined query as an inline view lets the computed STATUS, MAX_STATUS,
        // STATUS_DT and BACKORDER_QTY be read by plain column names.
        sfrom.append( " from (");
        
        // STATUS and MAX_STATUS are the lowest and highest PO_STATUS_ID among the header's details
        // with display_only_yn = 'N', and STATUS_DT is their latest STATUS_DT. For example,
        // details at statuses 2 and 5 plus a display-only detail at 9 give STATUS 2 and MAX_STATUS
        // 5. BACKORDER_QTY sums BACKORDER_QTY_AM over all details, display-only ones included, and
        // any aggregate with no matching rows is NULL. The comma joins drop headers lacking a
        // ship-to, facility-supplier, buyer-supplier or facility row, and only buyer-suppliers
        // with REGISTRATION_COMPLETE_YN = 'Y' are kept.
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
                    "  ( SELECT MIN(inner.PO_STATUS_ID) FROM po_detail inner" +
                    "           WHERE inner.po_header_id = po_h.po_header_id and inner.display_only_yn = 'N' ) AS status, " + 
                    "  ( SELECT MAX(innr.PO_STATUS_ID) FROM po_detail innr" +
                    "           WHERE innr.po_header_id = po_h.po_header_id and innr.display_only_yn = 'N' ) AS max_status, " + 
                    "  ( SELECT MAX(inner.STATUS_DT) FROM po_detail inner" +
                    "           WHERE inner.po_header_id = po_h.po_header_id and inner.display_only_yn = 'N' ) AS status_dt, " + 
                    "  ( SELECT SUM(inner.BACKORDER_QTY_AM) FROM po_detail inner" +
                    "           WHERE inner.po_header_id = po_h.po_header_id ) AS backorder_qty, " + 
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
                    "           where REGISTRATION_COMPLETE_YN = 'Y') ) x"

        );
                
        // The lock text follows the alias x with no separating space, so a non-empty value must
        // begin with whitespace.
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

        // count('1') counts every row of the derived table; the constant's value does not matter.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        // Copies the inner query of selectFrom so the count matches the rows that statement
        // returns; no lock text is appended here.
        sfrom.append(" ( SELECT po_h.po_header_id, " + 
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
            "  ( SELECT MIN(inner.PO_STATUS_ID) FROM po_detail inner" +
            "           WHERE inner.po_header_id = po_h.po_header_id and inner.display_only_yn = 'N' ) AS status, " + 
            "  ( SELECT MAX(innr.PO_STATUS_ID) FROM po_detail innr" +
            "           WHERE innr.po_header_id = po_h.po_header_id and innr.display_only_yn = 'N' ) AS max_status, " + 
            "  ( SELECT MAX(inner.STATUS_DT) FROM po_detail inner" +
            "           WHERE inner.po_header_id = po_h.po_header_id and inner.display_only_yn = 'N' ) AS status_dt, " + 
            "  ( SELECT SUM(inner.BACKORDER_QTY_AM) FROM po_detail inner" +
            "           WHERE inner.po_header_id = po_h.po_header_id ) AS backorder_qty, " + 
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
            "           where REGISTRATION_COMPLETE_YN = 'Y') )");    
        
        return sfrom;
    }
    
}
