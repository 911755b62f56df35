/*
 * Looks up the lowest PG_HEADER_ID owned by one contact, and leaves the database-specific
 * subclasses to supply getLockStrategy. The contact id is bound as the query's only parameter. A
 * debug copy of the SQL with the bound value is logged before execution. The statement is closed
 * in the finally block on every path.
 */
package com.zalvoto.supplyWeb.dao.pg;

import com.zalvoto.supplyWeb.datastore.DaoUtilityOracle;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * This class must be extended by database specific implementations...
 *
 */
public abstract class PgHeaderDaoCustomImpl extends PgHeaderDaoImpl
{   
    
    public long getAvailablePartsHeaderId(long ezUserContactId, Connection con) 
        throws ItemNotFoundException
    {    
        StringBuffer sql = new StringBuffer();
        sql.append("SELECT MIN(pg_header_id) FROM PG_HEADER");
        sql.append(getLockStrategy());
        // No space is added around the lock text, so whatever getLockStrategy returns must begin
        // and end with whitespace for the where clause to parse.
        sql.append("where EZ_USER_CONTACT_ID = ?");
        // End of all sql that is added to the select statement
        
        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;
        ResultSet rSet = null;
        try
        {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, ezUserContactId);
            strDebug.append("; 1=");
            strDebug.append(ezUserContactId);

            ////////////////
            // Execute the search
            Debug.println(Debug.SQL, strDebug.toString());
            rSet = stmt.executeQuery();

            // MIN over no matching rows still yields one row holding NULL, so a contact with no
            // headers is caught by the null test rather than by next(); both cases become
            // ItemNotFoundException.
            if (!rSet.next() || rSet.getObject(1) == null)
            {
                throw new ItemNotFoundException();
            }
            int i = 1;
            long PgHeaderId = utility.getlong(i++, rSet);
            
            return PgHeaderId;        
        }
        catch (SQLException e)
        {
            // Check for any specific errors to track
            if (utility instanceof DaoUtilityOracle)
            {
                ((DaoUtilityOracle)utility).handleOracleErrorAlerts(e, "PgHeaderDaoCustomImpl", strDebug.toString());
            }
            
            // Handle an unknown sql exception
            Debug.println(Debug.ERROR, "SQLException while searching PgHeader for Available Parts record for contact" 
                    + ezUserContactId + " : " + strDebug.toString());
            // After optional Oracle alert handling, any SQL failure is logged with the contact id
            // and rethrown as SupplyWebSystemError code 1000.
            throw new SupplyWebSystemError(1000, e, "PgHeaderDaoCustomImpl", "getAvailablePartsHeaderId");
        }
        finally
        {
            if (stmt != null)
                utility.closeStatement(stmt);
        }   
         
    }
    
   
        
    ////////////////////
    //// END OF CUSTOM IMPLEMENTATION
    ////////////////////

}
