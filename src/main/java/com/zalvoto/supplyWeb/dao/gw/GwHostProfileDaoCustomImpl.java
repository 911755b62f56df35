/*
 * Finds gateway host profiles that are the destination of unprocessed file-log entries whose
 * document type is set up for auto export, reading every GW_HOST_PROFILE column.
 * selectDistinctFrom supplies the column list, the table and the inherited lock clause.
 * loadAutoExportHosts adds a nested IN filter and the inherited ordering, runs the query on the
 * caller's connection, and hands the rows to the inherited loadCollection. The class is abstract,
 * so a concrete subclass is what gets instantiated.
 */
package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;

public abstract class GwHostProfileDaoCustomImpl extends GwHostProfileDaoImpl {

    /**
     * Uses the same column order as selectFrom. distinct drops duplicate rows. The getLockStrategy
     * text is appended right after the table name, so any where clause a caller adds comes after
     * it.
     */
    private StringBuffer selectDistinctFrom() {
        StringBuffer sql = new StringBuffer("select distinct ");
        sql.append("GW_HOST_PROFILE_ID, ");
        sql.append("EZ_BUYER_ID, ");
        sql.append("EZ_SUPPLIER_ID, ");
        sql.append("EZ_TIME_ZONE_ID, ");
        sql.append("GW_HOST_PROTOCOL_ID, ");
        sql.append("CREATE_USER_ID, ");
        sql.append("CREATE_TS, ");
        sql.append("UPDATE_USER_ID, ");
        sql.append("UPDATE_TS, ");
        sql.append("USER_ID_TX, ");
        sql.append("PASSWORD_TX, ");
        sql.append("OP_SYS_CD, ");
        sql.append("HOST_NM, ");
        sql.append("IP_ADDRESS_TX, ");
        sql.append("PORT_NO, ");
        sql.append("TRANSFER_MODE_CD, ");
        sql.append("SEND_REC_CD, ");
        sql.append("CERT_PASSWORD, ");
        sql.append("BUS_LOGICAL_ID_EXTENSION  ");
        sql.append("from GW_HOST_PROFILE ");
        sql.append(getLockStrategy());

        return sql;
    }

    /**
     * Loads the hosts that have unprocessed files waiting for an auto-exported document type.
     */
    public Collection loadAutoExportHosts(Connection con) throws ItemNotFoundException {
        ResultSet rSet;
        Collection list;
        StringBuffer sql = selectDistinctFrom();
        sql.append(" where ");
        sql.append("GW_HOST_PROFILE_ID in ");
        sql.append("(select distinct ");
        sql.append("TO_HOST_PROFILE_ID ");
        sql.append(" from ");
        sql.append("GW_FILE_LOG ");
        sql.append(" where ");
        // Only log rows in this fixed set of state ids that are still flagged unprocessed count. A
        // host qualifies through the log row's TO_HOST_PROFILE_ID.
        sql.append("GW_PROCESS_STATE_ID IN (10080, 10081, 10082, 11083, 10085, 10090, 10095)");
        sql.append(" and PROCESSED_YN = 'N' ");
        sql.append(" and GW_DOCUMENT_TYPE_ID in ");
        sql.append(" (");
        // This document-type list is not tied to the outer host. A type qualifies when any host
        // has a format of that type with AUTO_EXPORT_YN = 'Y', or when the format id is 10230 on
        // any host.
        sql.append(    "SELECT distinct gdf.gw_document_type_id AS gw_document_type_id ");
        sql.append(        "FROM GW_HOST_PROFILE ghp, GW_HOST_DOC_FMT ghdf, GW_DOC_FMT gdf ");
        sql.append(            "WHERE (ghp.gw_host_profile_id = ghdf.gw_host_profile_id AND gdf.gw_doc_fmt_id = ghdf.gw_doc_fmt_id AND ghdf.AUTO_EXPORT_YN = 'Y') ");
        sql.append(                " OR ( ghp.gw_host_profile_id = ghdf.gw_host_profile_id AND ");
        sql.append(                  "    gdf.gw_doc_fmt_id  = ghdf.gw_doc_fmt_id AND gdf.gw_doc_fmt_id = 10230) ");
        sql.append(")"); // in clause
        sql.append(")"); // in clause

        // orderBy is inherited state. When it is empty, no order by clause is added and the
        // database returns rows in no particular order.
        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }

        Debug.println(Debug.SQL, sql.toString());
        Statement stmt = null;
        rSet = null;
        try {
            // Under JDBC, closing the statement in finally also closes its result set, so rSet
            // needs no separate close.
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());
            list = loadCollection(rSet);
            return list;
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException while searching for GwHostProfile(s) : " + e.getMessage());
            // SQL failures are logged and rethrown wrapped with code 1000. SupplyWebSystemError
            // must be unchecked, since the method declares only ItemNotFoundException.
            throw new SupplyWebSystemError(1000, e,
                "GwHostProfileDaoCustomImpl", "load");
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }
}
