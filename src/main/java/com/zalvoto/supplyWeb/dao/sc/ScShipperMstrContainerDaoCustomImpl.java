/*
 * Adds queries that reach shipper master containers through their detail-container links, keyed by
 * one line item or one shipper header. Each method builds its SQL in a StringBuffer, binds one
 * long parameter and logs the SQL with that value under Debug.SQL. It then runs the query on the
 * caller's connection and closes the statement in finally. Any SQLException is logged and rethrown
 * as SupplyWebSystemError with code 1000. The methods do not declare that error, so it reaches
 * callers unchecked.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;

/**
 * Declared abstract, so only a concrete subclass is instantiated. The orderBy field and the
 * utility, getLockStrategy and loadCollection members used below are inherited.
 */
public abstract class ScShipperMstrContainerDaoCustomImpl extends ScShipperMstrContainerDaoImpl {

    /**
     * Load a collection of ScShipperMstrContainer using the ScShipperLineItemBean as a qualifier
     */
    public Collection load(ScShipperLineItemBean value, Connection con) throws ItemNotFoundException {
        // The join yields one row per detail link, so distinct collapses repeats: master container
        // 7 linked by three detail rows on line item 42 comes back once.
        StringBuffer sql = new StringBuffer("select distinct scsmc.SC_SHIPPER_MSTR_CONTAINER_ID, scsmc.BC_LABEL_DATA_ID, scsmc.PT_BUYER_CONTAINER_ID, scsmc.EZ_WEIGHT_TYPE_ID, scsmc.SC_MASTER_MIX_ID, scsmc.CREATE_USER_ID, scsmc.CREATE_TS, scsmc.UPDATE_USER_ID, scsmc.UPDATE_TS, scsmc.UNITS_PER_CONTAINER, scsmc.CONTAINER_TYPE_CD, scsmc.TARE_WGT_NO, scsmc.SERIAL_NO_TX, scsmc.LOT_NBR_TX, scsmc.LOT_LOCATION_TX   ");
        sql.append("from SC_SHIPPER_MSTR_CONTAINER scsmc, SC_SHIPPER_DTL_CONTAINER scsdc ");
        // The superclass's lock-strategy text is placed between FROM and WHERE, so whatever it
        // returns must be valid SQL at that position.
        sql.append(getLockStrategy());
        sql.append("WHERE scsdc.SC_SHIPPER_MSTR_CONTAINER_ID = scsmc.SC_SHIPPER_MSTR_CONTAINER_ID ");
        sql.append("AND scsdc.SC_SHIPPER_LINE_ITEM_ID = ? ");

        // When orderBy is empty, rows come back in whatever order the database chooses.
        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }

        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;
        ResultSet rSet = null;
        try {
            // Unlike the count queries, this statement asks for a scroll-insensitive, read-only
            // cursor before the rows go to loadCollection.
            stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            // A null line item bean throws NullPointerException here, which the SQLException
            // handler does not catch.
            stmt.setLong(1, value.getPk());
            strDebug.append("; 1=");
            strDebug.append(value.getPk());

            // The logged text is the SQL followed by the bound key, for example ending in ";
            // 1=42".
            Debug.println(Debug.SQL, strDebug.toString());

            rSet = stmt.executeQuery();
            Collection list = this.loadCollection(rSet);
            return list;
        } catch (SQLException sql_ex) {
            Debug.println(Debug.ERROR, "SQLException while searching for ScShipperMstrContainer(s) : " + sql_ex.getMessage());
            throw new SupplyWebSystemError(1000, sql_ex, "ScShipperMstrContainerDaoCustomImpl", "load");
        } finally {
            // Under JDBC, closing the statement also closes rSet. stmt is still null if
            // prepareStatement itself failed, hence the check.
            if (stmt != null)
                utility.closeStatement(stmt);
        }

    }

    /**
     * Count the ScShipperMstrContainers that have a serialNumber for a lineItem
     */
    public long countContainersWithSerialNumbersForLineItem(long lineId, Connection con) {
        StringBuffer sql = new StringBuffer();
        sql.append(" select count(distinct sc_shipper_mstr_container_id) from sc_shipper_mstr_container ");
        sql.append(getLockStrategy());
        sql.append(" where SC_SHIPPER_MSTR_CONTAINER_ID in ");
        sql.append("   (select SC_SHIPPER_MSTR_CONTAINER_ID from sc_shipper_dtl_container ");
        // Detail rows with no master container are dropped. IN matches each master id once however
        // many detail rows point at it, so a container with three details on the line counts as 1.
        sql.append("    where SC_SHIPPER_MSTR_CONTAINER_ID is not null  ");
        sql.append("    and SC_SHIPPER_LINE_ITEM_ID = ? ) ");
        // Only containers with a serial number are counted; an empty string is not NULL and would
        // still count on databases that keep the two apart.
        sql.append(" and SERIAL_NO_TX is not null ");

        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;
        ResultSet rSet = null;
        try {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, lineId);
            strDebug.append("; 1=");
            strDebug.append(lineId);

            Debug.println(Debug.SQL, strDebug.toString());

            rSet = stmt.executeQuery();
            // A count query returns one row even when nothing matches, giving 0. The default only
            // stands if no row comes back at all.
            long sum = 0;
            if (rSet.next()) {
                sum = utility.getlong(1, rSet);
            }
            return sum;
        } catch (SQLException sql_ex) {
            Debug.println(Debug.ERROR, "SQLException while searching ScShipperMstrContainer by SC_SHIPPER_LINE_ITEM_ID " + lineId + " : \n");
            throw new SupplyWebSystemError(1000, sql_ex, "ScShipperMstrContainerDaoCustomImpl", "countContainersWithSerialNumbersForLineItem");
        } finally {
            if (stmt != null)
                utility.closeStatement(stmt);
        }
    }

    /**
     * Count the ScShipperMstrContainers that are of type MIX, and
     * have been grouped into ScShipperDtlContainers for a scShipperHdr
     */
    public long countContainersForGrouping(ScShipperHdrBean scShipperHdrBean, Connection con) {
        StringBuffer sql = new StringBuffer();
        sql.append(" select count(distinct m.sc_shipper_mstr_container_id) ");
        sql.append(" from sc_shipper_mstr_container m, sc_shipper_dtl_container d, ");
        sql.append(" sc_shipper_line_item li ");
        sql.append(" where m.sc_shipper_mstr_container_id = d.sc_shipper_mstr_container_id ");
        // Only containers whose type code is the literal 'MIX' are counted.
        sql.append("    and m.container_type_cd = 'MIX' ");
        sql.append("    and d.sc_shipper_line_item_id = li.sc_shipper_line_item_id ");
        sql.append("    and li.sc_shipper_hdr_id = ? ");

        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;
        ResultSet rSet = null;
        try {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, scShipperHdrBean.getPk());
            strDebug.append("; 1=");
            strDebug.append(scShipperHdrBean.getPk());

            Debug.println(Debug.SQL, strDebug.toString());

            rSet = stmt.executeQuery();
            long sum = 0;
            if (rSet.next()) {
                sum = utility.getlong(1, rSet);
            }
            return sum;
        } catch (SQLException sql_ex) {
            Debug.println(Debug.ERROR, "SQLException while searching ScShipperMstrContainer by SC_SHIPPER_LINE_ITEM_ID " + scShipperHdrBean.getPk() + " : \n");
            throw new SupplyWebSystemError(1000, sql_ex, "ScShipperMstrContainerDaoCustomImpl", "countContainersForGrouping");
        } finally {
            if (stmt != null)
                utility.closeStatement(stmt);
        }
    }

    /**
     * Count the distinct bcLabelData of the ScShipperMstrContainers for a lineItem
     */
    public long countContainersWithBcLabelDataForLineItem(long lineId, Connection con) {
        StringBuffer sql = new StringBuffer();
        // Counting distinct label ids skips nulls. With containers 7 and 8 on label 300 and
        // container 9 unlabeled, the result is 1.
        sql.append(" select count(distinct m.bc_label_data_id) ");
        sql.append(" from sc_shipper_mstr_container m, sc_shipper_dtl_container d ");
        sql.append(" where d.sc_shipper_mstr_container_id = m.sc_shipper_mstr_container_id ");
        sql.append("    and SC_SHIPPER_LINE_ITEM_ID = ? ");

        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;
        ResultSet rSet = null;
        try {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, lineId);
            strDebug.append("; 1=");
            strDebug.append(lineId);

            Debug.println(Debug.SQL, strDebug.toString());

            rSet = stmt.executeQuery();
            long sum = 0;
            if (rSet.next()) {
                sum = utility.getlong(1, rSet);
            }
            return sum;
        } catch (SQLException sql_ex) {
            Debug.println(Debug.ERROR, "SQLException while searching ScShipperMstrContainer by SC_SHIPPER_LINE_ITEM_ID " + lineId + " : \n");
            throw new SupplyWebSystemError(1000, sql_ex, "ScShipperMstrContainerDaoCustomImpl", "countContainersWithBcLabelDataForLineItem");
        } finally {
            // As in the other methods, only the statement is closed; the connection belongs to the
            // caller.
            if (stmt != null)
                utility.closeStatement(stmt);
        }
    }
}
