package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * GwScheduleDaoCustomImpl allows overriding and extending the methods
 * defined in GwScheduleDaoImpl (custom code lives here).
 */
public abstract class GwScheduleDaoCustomImpl extends GwScheduleDaoImpl {
    /**
     * This is the additional method which is used from the Schedule Maint screen 
     * This method is added to delete the record not only with time_id but also  
     * with file_action_id.
     */
	 public boolean removeForScheduleScreen( long host_profile_id, long gw_schedule_time_id, long gw_file_action_id, Connection con ) throws ChildRowExistsException {
	        // Matches on host profile and schedule time, and also restricts to actions linked to
	        // the given file action, so schedules for other file actions sharing the same time
	        // slot survive.
	        StringBuffer sql = new StringBuffer( "delete from GW_SCHEDULE ");
	        sql.append( "where GW_HOST_PROFILE_ID = ?" );
	        sql.append( " and GW_SCHEDULE_TIME_ID = ?" );
	        sql.append( " and GW_DOC_FMT_ACTION_ID in ( ");
	        // The subquery maps the file action id to its doc format action ids; if none exist,
	        // nothing is deleted and false is returned.
	        sql.append( " select gw_doc_fmt_action_id  from gw_doc_fmt_action where gw_file_action_id=? )" );

	   	 	// Copy of the SQL with the bound values appended, for the SQL debug log only.
	   	 	StringBuffer strDebug  = new StringBuffer( sql.toString() );
	        PreparedStatement stmt = null;
	        try {
	            stmt = con.prepareStatement( sql.toString() );
	            // Binding order must follow the placeholders: host profile, schedule time, then
	            // file action.
	            stmt.setLong( 1, host_profile_id );
	            stmt.setLong( 2, gw_schedule_time_id );
	            stmt.setLong( 3, gw_file_action_id );
	            strDebug.append("; 1=");
	            strDebug.append(host_profile_id);
	            strDebug.append("; 2=");
	            strDebug.append(gw_schedule_time_id);
	            strDebug.append("; 3=");
	            strDebug.append(gw_file_action_id);
	             Debug.println(Debug.SQL, strDebug.toString());
	            
	            // true when at least one row was deleted; zero rows return false.
	            if ( stmt.executeUpdate() > 0) {
	                return( true );
	            } else {
	                return( false );
	            }
	        } catch( SQLException e ) {
	            // 2292: child record found (integrity constraint violated)
	            if (2292 == e.getErrorCode()) {
	                Debug.println( Debug.ERROR, new StringBuffer( "Constraint violation while removing GW_SCHEDULE TimeId : ").append( gw_schedule_time_id ).toString() );
	                throw new ChildRowExistsException();
	            } else {
	                Debug.println( Debug.ERROR, new StringBuffer( "SQLException while removing GW_SCHEDULE: ").append( e.getMessage() ).toString() );
	                throw new SupplyWebSystemError( 1000, e, "GwScheduleDaoCustomImpl", "remove" );
	            }
	        } finally {
	            // stmt stays null if prepareStatement threw, so closing is skipped in that case.
	            if ( stmt != null) {
	                utility.closeStatement( stmt );
	            }
	        }
	    }


}
