/*
 * Builds the Oracle text of a read-only query joining shipment line items to their shipper
 * headers, ship associations, facility suppliers, buyer suppliers, facilities, ship-to points and
 * buyer part masters. selectFrom wraps the join in a derived table, lists its 13 columns and
 * appends the inherited lock suffix. selectCount wraps the same join to count its rows. Each call
 * returns a new StringBuffer.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;

public class ScPartShipRcptAdjSumViewDaoOracle extends ScPartShipRcptAdjSumViewDaoImpl {
    /**
     * Package-private, so only code in this package can create the DAO; the user goes straight to
     * the parent constructor.
     */
    ScPartShipRcptAdjSumViewDaoOracle(User user) {
        super(user);
    }

    /**
     * Returns the row query: an outer select over derived table x, so the 13 upper-case names
     * below are the columns the result exposes, each matching an alias or column of the inner
     * select.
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
        // From here to the closing parenthesis is the inner join; the outer column list must stay
        // in step with its select list, or the outer select names a column x does not have.
        sfrom.append(" from (");
        // Comma joins with WHERE equalities act as inner joins, so a line item appears only when
        // its header, ship association, facility supplier, buyer supplier, facility, ship-to and
        // part master rows all match. No grouping is done, so each line item gives one row, with
        // SHIP_QTY_NO and SHIP_TS copied under the SUM_ and MAX_ aliases.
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
                + ") x");
        // The inherited suffix follows the alias x with no blank between, so a non-empty suffix
        // must begin with its own whitespace.
        sfrom.append(getLockStrategy());
        return sfrom;
    }
    
    /**
     * Counts rows of the same join; count('1') counts every row because the literal is never null.
     * Oracle accepts the inline view without an alias, and no lock suffix is appended here.
     */
    @Override
    protected StringBuffer selectCount() {
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        // This join text is a second copy of the one in selectFrom; a change to one must be made
        // to the other or the count and the rows disagree.
        return sfrom.append(" ( SELECT bs.buyer_supplier_nm, bs.ez_buyer_supplier_id, f.facility_nm, f.ez_facility_id, st.ship_to_nm, st.ez_ship_to_id, pt.buyer_part_no_tx, pt.pt_buyer_part_mstr_id as PT_BUYER_PART_NO_ID, pt.part_descr_tx, sd.SHIP_QTY_NO AS SUM_SHIP_QTY_AM, sd.PO_NO_TX, sh.SHIP_TS AS MAX_SHIP_TS, sh.STATUS_CD "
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
                + "AND sd.pt_buyer_part_mstr_id = pt.pt_buyer_part_mstr_id "
                + ")"
                );

    }

}
