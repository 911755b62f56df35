/*
 * SQL Server persistence for HL_STEP_SCREEN rows, following the same flow as the Oracle variant:
 * pre event, plain string SQL on a fresh Statement, post event on success and statement close in
 * finally. The database assigns the primary key: inserts omit HL_STEP_SCREEN_ID and create reads
 * it back through JDBC generated keys. A duplicate is recognised by error code 2601 or 50000 and
 * becomes ItemAlreadyExistsException; other SQL failures, and every batch failure, are logged and
 * wrapped in SupplyWebSystemError with code 1000.
 */
package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class HlStepScreenDaoSqlServer extends HlStepScreenDaoImpl {

    public  HlStepScreenDaoSqlServer(){
        super();
    }

    /**
     * Returns true only when exactly one row is updated; otherwise returns false and fires no
     * post-update event.
     */
    public boolean store(HlStepScreenBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;

        try {
            DaoEventRegistrar.firePreUpdateEvent(value, user, con);

            // Construct the sql String based on the following fields:
            // HL_STEP_ID      
        
            // HL_SCREEN_ID  
        
            sql.append(buildUpdateSql(value,user));
            Debug.println(Debug.SQL,sql.toString());
            //			using non-PreparedStatement
            stmt = con.createStatement();
            if (stmt.executeUpdate(sql.toString()) == 1){
                DaoEventRegistrar.firePostUpdateEvent(value, user, con);
                return true;
            }else {
                return false; // returned nothing
            } //end if

        } catch   ( java.sql.SQLException e )   {
            // The test is written the other way round from create: a system error is thrown only
            // when the code matches neither 2601 nor 50000, so either code becomes
            // ItemAlreadyExistsException.
            if (getUniqueConstraintViolationCode() !=  e.getErrorCode() &&  getUniqueConstraintViolationCodeSQLServerTrigger()
                    !=  e.getErrorCode() )   {
                Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
                throw new SupplyWebSystemError
                        (1000,e);
            } else   {
                throw new ItemAlreadyExistsException();
            } //end if
        }  finally  {
            if (stmt !=   null   ) {
                utility.closeStatement(stmt);
            } //end if
        }

    }

    protected String buildUpdateSql(HlStepScreenBean value,User user) {
        StringBuffer sql = new StringBuffer("update HL_STEP_SCREEN set ");
        // Construct the sql String based on the following fields:
        // HL_STEP_ID      
    
        sql.append("HL_STEP_ID=");
        // No comma is appended between the assignments here; formatSQLText gets true for the first
        // column and false for the last.
        sql.append(utility.formatSQLText(value.getHlStepId(),true));

        // HL_SCREEN_ID  
    
        sql.append("HL_SCREEN_ID=");
        sql.append(utility.formatSQLText(value.getHlScreenId(),false));

        sql.append(" where ");
        sql.append("HL_STEP_SCREEN_ID=");
        // The primary key is appended unquoted as a number to pick the one row to change.
        sql.append(value.getHlStepScreenId());
        Debug.println(Debug.SQL,sql.toString());
        return sql.toString();
    }


    /**
     * Unlike the Oracle variant, no failure here is mapped to ItemAlreadyExistsException; every
     * BatchUpdateException becomes SupplyWebSystemError.
     */
    protected void executeBatch(Connection con, Statement stmt)
            throws ItemAlreadyExistsException, SQLException
    {
        // execute batch
        try {
            int[] size = stmt.executeBatch();
            Debug.println(Debug.INFO,"Batch Execute processed "+size.length+" statements");
        } catch  (BatchUpdateException e) {
            // The update-count length indexes the failing statement: with three counts, the fourth
            // queued string is logged.
            int[] size = e.getUpdateCounts();
            Debug.println(Debug.ERROR,"batch failed on statement: "+_alBatchSqlStrings.get(size.length));
            Debug.println(Debug.ERROR,"BatchUpdateException while running batch on HL_STEP_SCREEN: "+e.getMessage());
            throw new SupplyWebSystemError  (1000, e);
        }
    }

    public long create(HlStepScreenBean value, User user, Connection con) throws ItemAlreadyExistsException {
        long lRc = -1;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;

        try {
            stmt = con.createStatement();

            DaoEventRegistrar.firePreCreateEvent(value, user, con);

            // Construct the sql String based on the following fields:
            // HL_STEP_ID      
        
            // HL_SCREEN_ID  
        
            sql.append(buildInsertSql(value,user));
            // RETURN_GENERATED_KEYS asks the driver to expose the key the database assigned, since
            // the insert itself supplies no id.
            stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);

            // The result set is not closed on its own; closing stmt in finally also closes it
            // under JDBC rules.
            ResultSet rs = stmt.getGeneratedKeys();
            rs.next();
            lRc = utility.getlong(1, rs);
            value.setPk(lRc);

            DaoEventRegistrar.firePostCreateEvent(value, user, con);

        } catch   ( java.sql.SQLException  e )   {
            // Either the unique-index code or the trigger code means the row already exists.
            if (getUniqueConstraintViolationCode() ==   e.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() ==   e.getErrorCode() )   {
                throw new ItemAlreadyExistsException(122);
            } else   {
                Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
                throw new SupplyWebSystemError(1000,e);

            } //end if
        }  finally  {
            if (stmt !=   null   )
                utility.closeStatement(stmt);
        } //end try
        return lRc;
    }

    protected int getUniqueConstraintViolationCode() {
        // 2601 is SQL Server's error for a duplicate key in a unique index.
        return 2601;
    }

    // Error code raised by the uniqueness trigger
    protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
        return 50000;
    }

    protected String buildInsertSql(HlStepScreenBean value,User user) {
        // Construct the sql String based on the following fields:
        // HL_STEP_ID      
    
        // HL_SCREEN_ID  
    
        StringBuffer sql = new StringBuffer("insert into HL_STEP_SCREEN (");

        // HL_STEP_SCREEN_ID is left out so the database assigns it, and create reads it back.
        sql.append("HL_STEP_ID,");
        sql.append("HL_SCREEN_ID");
        sql.append(") values (");
        sql.append(utility.formatSQLText(value.getHlStepId(),true));
        sql.append(utility.formatSQLText(value.getHlScreenId(),false));
        sql.append(")");
        Debug.println(Debug.SQL,sql.toString());

        return sql.toString();
    }

    /**
     * Builds the same statement text as buildInsertSql.
     */
    protected String buildInsertChildOfSql(HlStepScreenBean value,User user) {
        StringBuffer sql = new StringBuffer("insert into HL_STEP_SCREEN (");

        // Construct the sql String based on the following fields:
        // HL_STEP_ID      
    
        // HL_SCREEN_ID  
    
        sql.append("HL_STEP_ID,");
        sql.append("HL_SCREEN_ID");
        sql.append(") values (");
        sql.append(utility.formatSQLText(value.getHlStepId(),true));
        sql.append(utility.formatSQLText(value.getHlScreenId(),false));
        sql.append(")");
        Debug.println(Debug.SQL,sql.toString());
        return sql.toString();
    }


    /**
     * Returns two spaces and no locking hint, so selectFrom produces "... from HL_STEP_SCREEN"
     * followed by whitespace that keeps any appended clause separated.
     */
    public String getLockStrategy(){
        StringBuilder s= new StringBuilder();

        s.append("  ");

        return s.toString();
    }


    protected StringBuffer selectFrom() {
        // Construct the sql String based on the following fields:
        // HL_STEP_SCREEN_ID
        // HL_STEP_ID      
    
        // HL_SCREEN_ID  
    
        StringBuffer sfrom = new StringBuffer("select ");
        sfrom.append("HL_STEP_SCREEN_ID,");

        sfrom.append("HL_STEP_ID,");
        sfrom.append("HL_SCREEN_ID");
        sfrom.append(" from HL_STEP_SCREEN");
        sfrom.append(getLockStrategy());
        return sfrom;
    }


    protected StringBuffer selectCount() {
        // Counts are taken from the table rather than a view.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        // Leading and trailing spaces keep the table name apart from the prefix and from any
        // clause callers append.
        sfrom.append(" HL_STEP_SCREEN ");
        return sfrom;
    }

}
