/*
 * Clears the flex-field values tied to one unpublished schedule part, using a JDBC connection the
 * caller supplies. The single method runs four statements in a fixed order. It deletes the
 * FF_VALUE rows referenced by the part's request rows and nulls those references, then does the
 * same for the part row itself. It returns true only if all four statements succeed.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * DAO for custom methods for {@link RlUnpubSchedulePart}
 */
public abstract class RlUnpubSchedulePartDaoCustomImpl extends
        RlUnpubSchedulePartDaoImpl {
    /**
     * Each step runs whatever happened before it, so a failed delete does not stop the next
     * update. The connection is neither committed nor closed here, which leaves transaction
     * control with the caller.
     */
    public boolean resetAllFlexFieldsFromPart(long rlUnpubSchedulePartId,
                                                Connection con) {
            boolean status = true;
            StringBuffer sql = null;
            PreparedStatement stmt = null;
            
            // The delete must come before the matching UPDATE because its subquery finds the
            // values through FF_VALUE_CD. Once that column is nulled, the subquery returns no
            // codes and the FF_VALUE rows can no longer be reached.
            sql = new StringBuffer("delete from FF_VALUE ");
            sql.append(" where FF_VALUE_CODE IN ( SELECT FF_VALUE_CD  ");
            sql.append(" from RL_UNPUB_SCHEDULE_REQ  ");
            sql.append(" where RL_UNPUB_SCHEDULE_PART_ID = ? )");
            stmt = null;
            try {
                stmt = con.prepareStatement(sql.toString());
                stmt.setLong(1, rlUnpubSchedulePartId);
                // Logs the statement with its one bind value, e.g. "...; 1 = 42" for part id 42.
                Debug.println(Debug.INFO, new StringBuffer()
                    .append(sql.toString()).append("; 1 = ")
                    .append(rlUnpubSchedulePartId).toString());
                stmt.executeUpdate();
            } catch (SQLException e) {
                status = false;
                Debug.println(Debug.ERROR, new StringBuffer()
                    .append("SQL Error: ").append(e).toString());
            } finally {
                // Closing in finally releases the statement even when executing it threw; stmt
                // stays null if prepareStatement itself failed, so nothing is closed then.
                if (stmt != null) utility.closeStatement(stmt);
            }
            
            sql = new StringBuffer(" UPDATE RL_UNPUB_SCHEDULE_REQ ");
            sql.append(" SET FF_VALUE_CD = NULL ");
            sql.append(" where RL_UNPUB_SCHEDULE_PART_ID = ? ");
            stmt = null;
            try {
                stmt = con.prepareStatement(sql.toString());
                stmt.setLong(1, rlUnpubSchedulePartId);
                Debug.println(Debug.INFO, new StringBuffer()
                    .append(sql.toString()).append("; 1 = ")
                    .append(rlUnpubSchedulePartId).toString());
                stmt.executeUpdate();
            } catch (SQLException e) {
                // AND-ing with false always yields false, so any one failure makes the method
                // return false, the same as the plain assignment in the first step.
                status &= false;
                Debug.println(Debug.ERROR, new StringBuffer()
                    .append("SQL Error: ").append(e).toString());
            } finally {
                if (stmt != null) utility.closeStatement(stmt);
            }
            
            // Repeats the delete-then-null pair for the part row itself, with
            // RL_UNPUB_SCHEDULE_PART as the source of the codes.
            sql = new StringBuffer("delete from FF_VALUE ");
            sql.append(" where FF_VALUE_CODE IN ( SELECT FF_VALUE_CD  ");
            sql.append(" from RL_UNPUB_SCHEDULE_PART  ");
            sql.append(" where RL_UNPUB_SCHEDULE_PART_ID = ? )");
            stmt = null;
            try {
                stmt = con.prepareStatement(sql.toString());
                stmt.setLong(1, rlUnpubSchedulePartId);
                Debug.println(Debug.INFO, new StringBuffer()
                    .append(sql.toString()).append("; 1 = ")
                    .append(rlUnpubSchedulePartId).toString());
                stmt.executeUpdate();
            } catch (SQLException e) {
                status &= false;
                Debug.println(Debug.ERROR, new StringBuffer()
                    .append("SQL Error: ").append(e).toString());
            } finally {
                if (stmt != null) utility.closeStatement(stmt);
            }
            
            sql = new StringBuffer(" UPDATE RL_UNPUB_SCHEDULE_PART ");
            sql.append(" SET FF_VALUE_CD = NULL ");
            sql.append(" where RL_UNPUB_SCHEDULE_PART_ID = ? ");
            stmt = null;
            try {
                stmt = con.prepareStatement(sql.toString());
                stmt.setLong(1, rlUnpubSchedulePartId);
                Debug.println(Debug.INFO, new StringBuffer()
                    .append(sql.toString()).append("; 1 = ")
                    .append(rlUnpubSchedulePartId).toString());
                stmt.executeUpdate();
            } catch (SQLException e) {
                status &= false;
                Debug.println(Debug.ERROR, new StringBuffer()
                    .append("SQL Error: ").append(e).toString());
            } finally {
                if (stmt != null) utility.closeStatement(stmt);
            }
    
            // Example: if only the second update throws, status becomes false and stays false
            // through the last two steps, which still run.
            return status;
        }

}
