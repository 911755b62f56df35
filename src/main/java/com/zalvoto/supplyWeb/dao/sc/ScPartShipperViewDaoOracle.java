/*
 * Supplies the Oracle SQL for ScPartShipperViewDaoImpl. selectFrom selects nine columns, in the
 * order loadCollection reads them, from a derived table aliased x. That table joins four tables on
 * their keys and keeps only rows with record status 1 and a header status of C, R or E.
 * selectCount counts the rows of the same inner query. Both methods return a new buffer on each
 * call, which the base class then extends with a where clause and, for selectFrom, a sort clause.
 */
package com.zalvoto.supplyWeb.dao.sc;

public class ScPartShipperViewDaoOracle extends ScPartShipperViewDaoImpl
{

    protected StringBuffer selectFrom()
    {
        StringBuffer sfrom = new StringBuffer("select EZ_FACILITY_ID"
            + ",EZ_BUYER_SUPPLIER_ID"
            + ",EZ_SHIP_TO_ID"
            + ",EZ_SHIP_FROM_ID"
            + ",SC_SHIPPER_HDR_ID"
            + ",SHIPPER_ID_TX"
            + ",STATUS_CD"
            + ",SC_SHIPPER_LINE_ITEM_ID"
            + ",PT_BUYER_PART_MSTR_ID"
        
);
        sfrom.append(" from (");
        // The inner select produces the nine columns under the names that the outer select, the
        // filters and the sort keys refer to.
        sfrom.append("SELECT facsup.ez_facility_id, facsup.ez_buyer_supplier_id, assn.ez_ship_to_id, assn.ez_ship_from_id, shhdr.sc_shipper_hdr_id, shhdr.shipper_id_tx, shhdr.status_cd, shline.sc_shipper_line_item_id, shline.pt_buyer_part_mstr_id FROM ez_facility_supplier facsup, ez_ship_assn assn, sc_shipper_hdr shhdr, sc_shipper_line_item shline WHERE facsup.ez_record_status_id = 1 AND facsup.ez_facility_supplier_id = assn.ez_facility_supplier_id AND assn.ez_ship_assn_id = shhdr.ez_ship_assn_id AND shhdr.status_cd IN ('C','R','E') AND shhdr.sc_shipper_hdr_id = shline.sc_shipper_hdr_id ) x"
        
);
        // The inherited lock strategy adds one space, which keeps the alias x apart from whatever
        // text the caller appends next.
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    protected StringBuffer selectCount()
    {
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        // This inner query must stay identical to the one in selectFrom, so that filterLoadCount
        // counts the same rows that filterLoad returns.
        return sfrom.append(" ( SELECT facsup.ez_facility_id, facsup.ez_buyer_supplier_id, assn.ez_ship_to_id, assn.ez_ship_from_id, shhdr.sc_shipper_hdr_id, shhdr.shipper_id_tx, shhdr.status_cd, shline.sc_shipper_line_item_id, shline.pt_buyer_part_mstr_id FROM ez_facility_supplier facsup, ez_ship_assn assn, sc_shipper_hdr shhdr, sc_shipper_line_item shline WHERE facsup.ez_record_status_id = 1 AND facsup.ez_facility_supplier_id = assn.ez_facility_supplier_id AND assn.ez_ship_assn_id = shhdr.ez_ship_assn_id AND shhdr.status_cd IN ('C','R','E') AND shhdr.sc_shipper_hdr_id = shline.sc_shipper_hdr_id )"
        
);
    }
}
