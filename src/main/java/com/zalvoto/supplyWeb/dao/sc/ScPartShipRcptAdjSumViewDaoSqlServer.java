/*
 * Builds the SQL Server text of the same shipment line item query as the Oracle variant, joining
 * line items to headers, ship associations, facility suppliers, buyer suppliers, facilities,
 * ship-to points and buyer part masters. selectFrom wraps the join in derived table x and appends
 * getLockStrategy, which this class overrides to return blanks. selectCount wraps the same join to
 * count its rows. Each call builds a new StringBuffer.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;

public class ScPartShipRcptAdjSumViewDaoSqlServer extends ScPartShipRcptAdjSumViewDaoImpl {
    /**
     * Package-private constructor; the user is passed to the parent unchanged.
     */
    ScPartShipRcptAdjSumViewDaoSqlServer(User user) {
        super(user);
    }

    /**
     * Replaces the inherited suffix with two blanks, so selectFrom adds no lock clause after the
     * derived table and the text stays well formed.
     */
    public String getLockStrategy() {
        return "  ";
    }
    
    /**
     * Returns an outer select of 13 named columns over derived table x; the names match the inner
     * aliases and columns one for one.
     */
    @Override
    protected StringBuffer selectFrom() {
        StringBuffer sfrom = new StringBuffer("select BUYER_SUPPLIER_NM");
        sfrom.append(",EZ_BUYER_SUPPLIER_ID");
        sfrom.append(",FACILITY_NM");
        sfrom.append(",EZ_FACILITY_ID");
        sfrom.append(",SHIP_TO_NM");
        sfrom.append(",EZ_SHIP_TO_ID");
        sfrom.append(",BUYER_PART_NO_TX");
        sfrom.append(",PT_BUYER_PART_NO_ID");
        sfrom.append(",PART_DESCR_TX");
        sfrom.append(",SUM_SHIP_QTY_AM");
        sfrom.append(",PO_NO_TX");
        sfrom.append(",MAX_SHIP_TS");
        sfrom.append(",STATUS_CD");
        sfrom.append(" from (");
        // Comma joins with WHERE equalities act as inner joins, so only line items whose every
        // linked row exists appear. There is no grouping, so there is one row per line item, with
        // SHIP_QTY_NO and SHIP_TS under the SUM_ and MAX_ aliases.
        sfrom.append("SELECT bs.buyer_supplier_nm, bs.ez_buyer_supplier_id, f.facility_nm, f.ez_facility_id, st.ship_to_nm, st.ez_ship_to_id, pt.buyer_part_no_tx, pt.pt_buyer_part_mstr_id as PT_BUYER_PART_NO_ID, pt.part_descr_tx, sd.SHIP_QTY_NO AS SUM_SHIP_QTY_AM, sd.PO_NO_TX, sh.SHIP_TS AS MAX_SHIP_TS, sh.STATUS_CD "
                + "FROM SC_SHIPPER_LINE_ITEM sd, "
                + "SC_SHIPPER_HDR sh, "
                + "EZ_FACILITY_SUPPLIER fs, "
                + "EZ_BUYER_SUPPLIER bs, "
                + "pt_buyer_part_mstr pt, "
                + "EZ_SHIP_ASSN sa, "
                + "EZ_SHIP_TO st, "
                + "EZ_FACILITY f "
                + "WHERE sa.ez_ship_assn_id = sh.ez_ship_assn_id "
                + "AND fs.ez_facility_supplier_id = sa.ez_facility_supplier_id "
                + "AND fs.ez_buyer_supplier_id = bs.ez_buyer_supplier_id "
                + "AND fs.ez_facility_id = f.ez_facility_id "
                + "AND sa.ez_ship_to_id = st.ez_ship_to_id "
                + "AND sd.sc_shipper_hdr_id = sh.sc_shipper_hdr_id "
                + "AND sd.pt_buyer_part_mstr_id = pt.pt_buyer_part_mstr_id "
                + ") x ");
        // Calls the override above, so this only appends two blanks after ') x '.
        sfrom.append(getLockStrategy());
        return sfrom;
    }
    
    /**
     * Counts the rows of the same join; count('1') counts each row because the literal is never
     * null.
     */
    @Override
    protected StringBuffer selectCount() {
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        // SQL Server rejects a derived table without an alias, so the trailing ' ) x ' is
        // required. The join text must stay identical to selectFrom's or the count will not match
        // the rows.
        return sfrom.append("( SELECT bs.buyer_supplier_nm, bs.ez_buyer_supplier_id, f.facility_nm, f.ez_facility_id, st.ship_to_nm, st.ez_ship_to_id, pt.buyer_part_no_tx, pt.pt_buyer_part_mstr_id as PT_BUYER_PART_NO_ID, pt.part_descr_tx, sd.SHIP_QTY_NO AS SUM_SHIP_QTY_AM, sd.PO_NO_TX, sh.SHIP_TS AS MAX_SHIP_TS, sh.STATUS_CD "
                + "FROM SC_SHIPPER_LINE_ITEM sd, "
                + "SC_SHIPPER_HDR sh, "
                + "EZ_FACILITY_SUPPLIER fs, "
                + "EZ_BUYER_SUPPLIER bs, "
                + "pt_buyer_part_mstr pt, "
                + "EZ_SHIP_ASSN sa, "
                + "EZ_SHIP_TO st, "
                + "EZ_FACILITY f WHERE sa.ez_ship_assn_id = sh.ez_ship_assn_id "
                + "AND fs.ez_facility_supplier_id = sa.ez_facility_supplier_id "
                + "AND fs.ez_buyer_supplier_id = bs.ez_buyer_supplier_id "
                + "AND fs.ez_facility_id = f.ez_facility_id "
                + "AND sa.ez_ship_to_id = st.ez_ship_to_id "
                + "AND sd.sc_shipper_hdr_id = sh.sc_shipper_hdr_id "
                + "AND sd.pt_buyer_part_mstr_id = pt.pt_buyer_part_mstr_id  "
                + " ) x "
                );

    }

}
