/*
 * Supplies the SQL Server SQL for ScPartShipperViewDaoImpl. It selects the same nine columns over
 * the same four-table join as the Oracle version, and selectCount counts the rows of that inner
 * query. The derived table is aliased x in both queries, which SQL Server requires for a subquery
 * in a from clause. Each call returns a new buffer, which the base class extends with its where
 * and order by text.
 */
package com.zalvoto.supplyWeb.dao.sc;

public class ScPartShipperViewDaoSqlServer extends ScPartShipperViewDaoImpl
{
    /**
     * Overrides the base strategy with two spaces, appended after the derived table in selectFrom;
     * no locking hint is added.
     */
    public String getLockStrategy()
    {
        return("  "); 
    }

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
        // The select list must keep the order that loadCollection reads by position, and the
        // trailing space after x separates the alias from the appended text.
        sfrom.append("SELECT facsup.ez_facility_id, facsup.ez_buyer_supplier_id, assn.ez_ship_to_id, assn.ez_ship_from_id, shhdr.sc_shipper_hdr_id, shhdr.shipper_id_tx, shhdr.status_cd, shline.sc_shipper_line_item_id, shline.pt_buyer_part_mstr_id FROM ez_facility_supplier facsup, ez_ship_assn assn, sc_shipper_hdr shhdr, sc_shipper_line_item shline WHERE facsup.ez_record_status_id = 1 AND facsup.ez_facility_supplier_id = assn.ez_facility_supplier_id AND assn.ez_ship_assn_id = shhdr.ez_ship_assn_id AND shhdr.status_cd IN ('C','R','E') AND shhdr.sc_shipper_hdr_id = shline.sc_shipper_hdr_id ) x ");
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    protected StringBuffer selectCount()
    {
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        // filterLoadCount appends its where clause after the alias x, so this inner query must
        // match the one in selectFrom to count the same rows.
        return sfrom.append("( SELECT facsup.ez_facility_id, facsup.ez_buyer_supplier_id, assn.ez_ship_to_id, assn.ez_ship_from_id, shhdr.sc_shipper_hdr_id, shhdr.shipper_id_tx, shhdr.status_cd, shline.sc_shipper_line_item_id, shline.pt_buyer_part_mstr_id FROM ez_facility_supplier facsup, ez_ship_assn assn, sc_shipper_hdr shhdr, sc_shipper_line_item shline WHERE facsup.ez_record_status_id = 1 AND facsup.ez_facility_supplier_id = assn.ez_facility_supplier_id AND assn.ez_ship_assn_id = shhdr.ez_ship_assn_id AND shhdr.status_cd IN ('C','R','E') AND shhdr.sc_shipper_hdr_id = shline.sc_shipper_hdr_id   ) x "
        
);
    }
}
