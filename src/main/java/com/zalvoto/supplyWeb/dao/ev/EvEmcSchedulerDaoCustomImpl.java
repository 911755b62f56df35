package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 *
 * <p>Description: Implementation for the Data Access Object (DAO) for ev_emc_scheduler.
 * Custom override methods go here.
 * </p>
 *
 */

public abstract class EvEmcSchedulerDaoCustomImpl extends EvEmcSchedulerDaoImpl {


    //--------------------------------------------------------------------------
    //--------------------  LOAD METHODS   ------------------------------------
    //--------------------------------------------------------------------------

    /**
     * Gets the earliest last run date of all Scheduled EMC runs
     *
     * @param con
     * @return EzDate the earliest last run date, or null if there is none.
     */
    public EzDate getLastEMCRunTime(Connection con) throws ItemNotFoundException {

        StringBuffer sql = new StringBuffer();
        // MIN always yields exactly one row. On an empty table, or when every last_run_ts is null,
        // that row holds SQL NULL.
        sql.append("SELECT MIN(last_run_ts) FROM ev_emc_scheduler");
        // The lock clause is appended straight after the table name, so it must begin with its own
        // leading space.
        sql.append(this.getLockStrategy());
        Debug.println(Debug.SQL, sql.toString());

        Statement stmt = null;
        ResultSet rSet = null;
        EzDate e = null;

        try {
            // The result is read-only and scroll-insensitive; only the first row is read.
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
            rSet = stmt.executeQuery(sql.toString());

            // This is a guard in case no row comes back; e then stays null.
            if (rSet.next()) {
                e = utility.getEzDate(1, rSet);
            }
        } catch (SQLException sqle) {
            Debug.println(Debug.ERROR, "SQLException while searching for EvEmcSchedulerDao(s) : " + sqle.getMessage());
            // The SQLException is logged and rethrown wrapped in SupplyWebSystemError with code
            // 1000, so callers never see the checked SQLException.
            throw new SupplyWebSystemError(1000, sqle, "EvEmcSchedulerDaoCustomImpl","load");
        } finally {
            // Only the statement is closed explicitly. Under JDBC, closing a Statement also closes
            // its ResultSet.
            if (stmt != null) {
                this.utility.closeStatement(stmt);
            }
        }
        // The result is null when there are no rows or no non-null last_run_ts.
        return e;
    }
}
