/*
 * Builds the Oracle SQL text for a list view of unpublished purchase-order headers, joining each
 * header to its ship-to, facility-supplier link, facility and buyer-supplier rows. selectFrom
 * wraps the join in an inline view aliased x and appends the inherited lock clause. selectCount
 * wraps the same join for a row count with no lock clause, so both cover the same row set.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.account.User;

/**
 * @see PoUnpubHeaderListViewBean
 */
public class PoUnpubHeaderListViewDaoOracle extends PoUnpubHeaderListViewDaoImpl {

    /**
     * Constructor.
     */
    PoUnpubHeaderListViewDaoOracle(User user) {
        // The user is only passed through to the parent DAO.
        super(user);
    }

    protected StringBuffer selectFrom() {
        // The outer column list uses unquoted upper-case names, and Oracle folds the inner
        // lower-case names to upper case, so each one resolves to the matching inline-view column.
        StringBuffer sfrom = new StringBuffer("select PO_UNPUB_HEADER_ID,PO_TYPE_ID,EZ_SHIP_TO_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_FACILITY_SUPPLIER_ID,PO_DT,PO_NO_TX,FACILITY_NM,BUYER_SUPPLIER_NM,PUBLISHED_YN,SHIP_TO_NM");
        sfrom.append(" from (");
        sfrom.append("SELECT po_h.po_unpub_header_id, po_h.po_type_id, sh.ez_ship_to_id, bs.ez_buyer_supplier_id, ");
        sfrom.append("f.ez_facility_id, fs.ez_facility_supplier_id, po_h.po_dt, po_h.po_no_tx, ");
        sfrom.append("f.facility_nm, bs.buyer_supplier_nm, po_h.published_yn, sh.ship_to_nm ");
        sfrom.append("FROM po_unpub_header po_h, ez_ship_to sh, ez_buyer_supplier bs, ");
        sfrom.append("ez_facility_supplier fs, ez_facility f ");
        // These equalities are inner joins: a header with no matching facility-supplier or ship-to
        // row, or whose link has no facility or buyer-supplier, is left out of both the list and
        // the count.
        sfrom.append("WHERE po_h.ez_facility_supplier_id = fs.EZ_FACILITY_SUPPLIER_ID and ");
        sfrom.append("fs.EZ_FACILITY_ID = f.EZ_FACILITY_ID and ");
        sfrom.append("fs.EZ_BUYER_SUPPLIER_ID = bs.EZ_BUYER_SUPPLIER_ID and ");
        sfrom.append("po_h.EZ_SHIP_TO_ID = sh.EZ_SHIP_TO_ID ");
        sfrom.append(") x");
        // Whatever the inherited getLockStrategy returns ends the statement text.
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    protected StringBuffer selectCount() {
        // count('1') counts a constant that is never null, so it yields the number of joined rows,
        // the same as count(*).
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        sfrom.append(" ( SELECT po_h.po_unpub_header_id, po_h.po_type_id, sh.ez_ship_to_id, bs.ez_buyer_supplier_id, ");
        sfrom.append("f.ez_facility_id, fs.ez_facility_supplier_id, po_h.po_dt, po_h.po_no_tx, ");
        sfrom.append("f.facility_nm, bs.buyer_supplier_nm, po_h.published_yn, sh.ship_to_nm ");
        sfrom.append("FROM po_unpub_header po_h, ez_ship_to sh, ez_buyer_supplier bs, ");
        sfrom.append("ez_facility_supplier fs, ez_facility f ");
        sfrom.append("WHERE po_h.ez_facility_supplier_id = fs.EZ_FACILITY_SUPPLIER_ID and ");
        sfrom.append("fs.EZ_FACILITY_ID = f.EZ_FACILITY_ID and ");
        sfrom.append("fs.EZ_BUYER_SUPPLIER_ID = bs.EZ_BUYER_SUPPLIER_ID and ");
        sfrom.append("po_h.EZ_SHIP_TO_ID = sh.EZ_SHIP_TO_ID ");
        // Oracle accepts an inline view without an alias, so this one is left unnamed.
        sfrom.append(")");
        return sfrom;
    }

}
