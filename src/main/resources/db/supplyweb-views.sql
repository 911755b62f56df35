-- Views that the DAOs select by name (FROM <name>_VIEW), over the base tables of
-- supplyweb-schema.sql, with the columns of their view beans. Run after the schema on every new
-- connection (web.xml jdbcUrl), so each is CREATE OR REPLACE. One block per area.

-- ==== issue 11: sign-in, account screens, menu ====
-- ==== end of issue 11 ====

-- ==== issue 12: gateway service ====
-- ==== end of issue 12 ====

-- ==== issue 13: security, owner administration, filters, wizard ====
-- ==== end of issue 13 ====

-- ==== issue 14: buyer setup, containers, barcode labels ====
-- ==== end of issue 14 ====

-- ==== issue 15: purchase orders, proposed purchase orders ====
-- ==== end of issue 15 ====

-- ==== issue 16: releases, schedules, demand, cums, SMI, kanban ====
-- dbo.shipDueDate(ship/delivery code, due time, transit days, hours, minutes): the SQL Server
-- function the current-demand and past-due DAOs call for the time a requirement must ship. A
-- requirement due for delivery (code DL) ships the transit time earlier; any other is due to ship.
CREATE SCHEMA IF NOT EXISTS DBO;
CREATE ALIAS IF NOT EXISTS DBO.SHIPDUEDATE AS $$
java.sql.Timestamp shipDueDate(String shipDeliveryCd, java.sql.Timestamp due, int days, int hours, int minutes) {
    if (due == null || shipDeliveryCd == null || !"DL".equalsIgnoreCase(shipDeliveryCd.trim())) {
        return due;
    }
    return new java.sql.Timestamp(due.getTime() - ((days * 24L + hours) * 60L + minutes) * 60000L);
}
$$;
-- dbo.GET_PO_SHIP_FROM_ID(PO detail, supplier): the SQL Server function the PO fulfillment DAO
-- calls for the ship-from of a PO line: the supplier's ship-from associated with the ship-to and
-- facility-supplier of the line's PO (the first such association), else none.
CREATE ALIAS IF NOT EXISTS DBO.GET_PO_SHIP_FROM_ID AS $$
Long getPoShipFromId(java.sql.Connection conn, Long poDetailId, Long ezSupplierId) throws java.sql.SQLException {
    java.sql.PreparedStatement stmt = conn.prepareStatement("SELECT a.EZ_SHIP_FROM_ID FROM PO_DETAIL d"
        + " JOIN PO_HEADER h ON h.PO_HEADER_ID = d.PO_HEADER_ID"
        + " JOIN EZ_SHIP_ASSN a ON a.EZ_SHIP_TO_ID = h.EZ_SHIP_TO_ID AND a.EZ_FACILITY_SUPPLIER_ID = h.EZ_FACILITY_SUPPLIER_ID"
        + " JOIN EZ_SHIP_FROM f ON f.EZ_SHIP_FROM_ID = a.EZ_SHIP_FROM_ID"
        + " WHERE d.PO_DETAIL_ID = ? AND f.EZ_SUPPLIER_ID = ? ORDER BY a.EZ_SHIP_ASSN_ID");
    try {
        stmt.setObject(1, poDetailId);
        stmt.setObject(2, ezSupplierId);
        java.sql.ResultSet rs = stmt.executeQuery();
        return rs.next() ? Long.valueOf(rs.getLong(1)) : null;
    } finally {
        stmt.close();
    }
}
$$;
-- dbo.Get_SMI_QTY(SMI part, kind): the SQL Server function the SMI inquiry DAO calls; the view
-- negates it. Kind 1: on hand less the minimum when below the minimum; 2: the maximum less on
-- hand when above the maximum; 3: whichever of the two applies; otherwise 0.
CREATE ALIAS IF NOT EXISTS DBO.GET_SMI_QTY AS $$
Double getSmiQty(java.sql.Connection conn, Long smiPartId, Integer kind) throws java.sql.SQLException {
    java.sql.PreparedStatement stmt = conn.prepareStatement(
        "SELECT ISNULL(ON_HAND_QTY, 0), SMI_MIN_LEVEL_QTY, SMI_MAX_LEVEL_QTY FROM SMI_PART WHERE SMI_PART_ID = ?");
    try {
        stmt.setObject(1, smiPartId);
        java.sql.ResultSet rs = stmt.executeQuery();
        if (!rs.next()) {
            return null;
        }
        double onHand = rs.getDouble(1);
        double under = (rs.getObject(2) != null && onHand < rs.getDouble(2)) ? onHand - rs.getDouble(2) : 0;
        double over = (rs.getObject(3) != null && onHand > rs.getDouble(3)) ? rs.getDouble(3) - onHand : 0;
        int k = kind == null ? 3 : kind.intValue();
        return Double.valueOf(k == 1 ? under : k == 2 ? over : (under != 0 ? under : over));
    } finally {
        stmt.close();
    }
}
$$;
-- ==== end of issue 16 ====

-- ==== issue 17: shippers, ASNs, shipping documents, receipts ====
-- ==== end of issue 17 ====

-- ==== issue 18: shipment tracking, premium freight, outside processing, work orders ====
-- ==== end of issue 18 ====

-- ==== issue 19: billing ====
-- ==== end of issue 19 ====

-- ==== issue 20: problem reports, metrics, PPM, AETC ====
-- ==== end of issue 20 ====

-- ==== issue 21: event console, alerts, chart/download/report/locale servlets ====
-- ==== end of issue 21 ====

-- ==== issue 22: gateway administration ====
-- ==== end of issue 22 ====
