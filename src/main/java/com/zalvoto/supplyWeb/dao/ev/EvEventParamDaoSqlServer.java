/*
 * Reads and writes EV_EVENT_PARAM rows on SQL Server by building literal SQL text and running it
 * through plain JDBC statements on a connection the caller supplies. create and store fire a pre
 * event through DaoEventRegistrar, render the bean with the build methods, execute, and fire the
 * post event only on success. The build methods stamp the audit user and time onto the bean first.
 * The database assigns each primary key, which create reads back as a JDBC generated key. A
 * duplicate-key code and a trigger-raised code both map to ItemAlreadyExistsException, and other
 * errors become SupplyWebSystemError 1000.
 */
package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * This class holds the SQL Server specific SQL calls for the EV_EVENT_PARAM table.
 */
public class EvEventParamDaoSqlServer extends EvEventParamDaoImpl {
    /**
	 * Do and update to EV_EVENT_PARAM table
	 */
    public boolean store(EvEventParamBean value, User user, Connection con)
        throws StaleDataError, ItemAlreadyExistsException {
        // Kept outside the try so the catch can log the statement that failed.
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        try {
            // Listeners run before rendering, so bean changes they make are included in the
            // update.
            DaoEventRegistrar.firePreUpdateEvent(value, user, con);
            sql.append(buildUpdateSql(value, user));
            Debug.println(Debug.SQL, sql.toString());
            stmt = con.createStatement();
            // Success means exactly one row changed. A missing EV_EVENT_PARAM_ID gives zero,
            // returns false and fires no post event.
            if (stmt.executeUpdate(sql.toString()) == 1) {
                DaoEventRegistrar.firePostUpdateEvent(value, user, con);
                return true;
            } else {
                return false;
            }
        } catch (SQLException e) {
            // Two codes count as a duplicate: 2601 from a unique index and 50000 from
            // getUniqueConstraintViolationCodeSQLServerTrigger. A getErrorCode of 2601 throws
            // ItemAlreadyExistsException, while any other code is logged with the SQL and wrapped.
            if (  (getUniqueConstraintViolationCode() == e.getErrorCode() ||
            		(getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())
            	  )
               ) {
                throw new ItemAlreadyExistsException();
            } else {
                Debug.println(
                    Debug.ERROR,
                    "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            // Closes the statement on every exit path. The null check covers a throw before
            // createStatement ran.
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }
    /**
	 * Build a update SQL statement
	 * @param value
	 * @param user
	 * @return
	 */
    protected String buildUpdateSql(EvEventParamBean value, User user) {
        // Stamps the update user and time on the bean first, so the bean matches what the
        // statement writes.
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("update EV_EVENT_PARAM set ");
        sql.append("EV_EVENT_ID=");
        sql.append(utility.formatSQLText(value.getEvEventId(), true));
        sql.append("EV_EVENT_PARAM_TYPE_ID=");
        sql.append(utility.formatSQLText(value.getEvEventParamTypeId(), true));
        // The creation audit columns are rewritten from the bean, so it must still carry the
        // values loaded from the row.
        sql.append("CREATE_USER_ID=");
        sql.append(utility.formatSQLText(value.getCreateUserId(), false));
        sql.append(",");
        sql.append("CREATE_TS=");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append("UPDATE_USER_ID=");
        sql.append(utility.formatSQLText(value.getUpdateUserId(), false));
        sql.append(",");
        sql.append("UPDATE_TS=");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append("DATA_TX=");
        sql.append(utility.formatSQLText(value.getDataTx(), false));
        // The row is chosen by primary key only, appended as a raw number, with no stale-data
        // comparison.
        sql.append(" where ");
        sql.append("EV_EVENT_PARAM_ID=");
        sql.append(value.getEvEventParamId());
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }
	/**
	 * Execute the batch, and parse the exception to throw as we expect
	 * @param con
	 * @param stmt
	 * @throws ItemAlreadyExistsException
	 * @throws SQLException
	 */
    protected void executeBatch(Connection con, Statement stmt)
    	throws ItemAlreadyExistsException , SQLException {
    		try{
    			 // The array holds one update count per statement, so its length is the number
    			 // executed.
    			 int[] size = stmt.executeBatch();
    			 Debug.println(Debug.INFO,"Batch Execute processed " + size.length + " statements");
    		} catch (BatchUpdateException e){
    			// If the driver halts at the first error, this array covers only the statements
    			// that succeeded, and its length indexes the failing one in _alBatchSqlStrings.
    			// For example, three successes followed by a failure give length 3, and entry 3 is
    			// logged.
    			int[] processed = e.getUpdateCounts();
    			Debug.println(Debug.ERROR,"batch failed on statement: " + this._alBatchSqlStrings.get(processed.length));
		            // Every BatchUpdateException, duplicate or not, is wrapped as
		            // SupplyWebSystemError here. Other SQLExceptions propagate to the caller.
		            Debug.println(Debug.ERROR,"BatchUpdateException while running batch on EV_EVENT_PARAM: " + e .getMessage() );
		            throw new SupplyWebSystemError(1000, e);
    		}
    }
    
	/**
	 * Do an insert to EV_EVENT_PARAM table
	 * return inserted record's primary key
	 * @param value
	 * @param user
	 * @param con
	 * @return
	 */
    public long create(EvEventParamBean value, User user, Connection con)
        throws ItemAlreadyExistsException {
        long lRc = -1;
        StringBuffer sql = new StringBuffer();
        Statement stmt=null;
        try {        	
        	// The statement is created before the pre event and is closed in finally whatever
        	// happens.
        	stmt = con.createStatement();
            DaoEventRegistrar.firePreCreateEvent(value, user, con);
            sql.append(buildInsertSql(value, user));
            // RETURN_GENERATED_KEYS asks the driver to expose the key the database assigned, with
            // no second query. The single-column result is read at index 1.
            stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);
            ResultSet rs = stmt.getGeneratedKeys();
            rs.next();
            lRc = utility.getlong(1,rs );       
            // The key lands on the bean before the post event, so listeners can use it.
            value.setPk(lRc);
            DaoEventRegistrar.firePostCreateEvent(value, user, con);
        } catch (SQLException e) {
            // The same two duplicate codes as in store, but this path passes 122 to the exception.
            if (  (getUniqueConstraintViolationCode() == e.getErrorCode() ||
            	   getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()
	              )
               ) {
                throw new ItemAlreadyExistsException(122);
            } else {
                Debug.println(
                    Debug.ERROR,
                    "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally{
        	if (stmt!=null)
				utility.closeStatement(stmt);
        }
        return lRc;
    }
    /**
	 * Get the error code for Unique Constraint Violation.
	 * 
	 */
    protected int getUniqueConstraintViolationCode() {
    	// SQL Server reports a duplicate key row in a unique index with error number 2601.
    	final int SQLServerUNIQUE_CONSTRAINT_VIOLATION_CODE = 2601; /* Code for Unique constraint violation*/
        return SQLServerUNIQUE_CONSTRAINT_VIOLATION_CODE;
    }

    /**
	 * Get the error code for Unique Constraint Violation.
	 */
    protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
        // SQL Server gives errors raised with message text rather than a message number, as from
        // RAISERROR in a trigger, the number 50000. Both store and create treat any such error as
        // a duplicate.
        return 50000;
    }
    
	/**
	 * Create an insert SQL statement
	 * @param value
	 * @return
	 */
    protected String buildInsertSql(EvEventParamBean value, User user) {
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        // EV_EVENT_PARAM_ID is left out of the column list so the database fills it. create then
        // reads it back as a generated key.
        StringBuffer sql =
            new StringBuffer(
                "insert into EV_EVENT_PARAM (EV_EVENT_ID,EV_EVENT_PARAM_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DATA_TX) values ("
                    + "");
		sql.append(utility.formatSQLText(value.getEvEventId(), true));
		sql.append(utility.formatSQLText(value.getEvEventParamTypeId(), true));
        // The user's contact key goes in as a bare number, equal to the CreateUserId just set on
        // the bean.
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
		sql.append(utility.formatSQLText(value.getDataTx(), false));
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }
	/**
	 * Create an insert SQL statement
	 * @param value
	 * @param user
	 * @return
	 */
    protected String buildInsertChildOfSql(EvEventParamBean value, User user) {
        // Renders the same insert as buildInsertSql, stamping the same four audit fields on the
        // bean.
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql =
                new StringBuffer(
                    "insert into EV_EVENT_PARAM (EV_EVENT_ID,EV_EVENT_PARAM_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DATA_TX) values ("
                        + "");
        sql.append(utility.formatSQLText(value.getEvEventId(), true));
        sql.append(utility.formatSQLText(value.getEvEventParamTypeId(), true));
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
		sql.append(utility.formatSQLText(value.getDataTx(), false));
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    
    /**
     * Overrides the inherited strategy with two spaces and no lock hint. selectFrom appends it
     * after the table name, so it acts only as the separator before a caller's where clause.
     */
    public String getLockStrategy(){
        //warning!!!! don't change spaces in the return line 
        return "  "; 
    }
    
    /**
     * Return the portion of the select up to, but not including,
     * the where clause.
     */
    protected StringBuffer selectFrom(){
        // Lists the same columns the inserts write, so a row read through this prefix covers the
        // whole table.
        final StringBuffer sfrom = new StringBuffer(
            "select EV_EVENT_PARAM_ID,EV_EVENT_ID,EV_EVENT_PARAM_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DATA_TX");
        sfrom.append(" from EV_EVENT_PARAM");
        // Only whitespace is added here, because getLockStrategy in this class returns two spaces.
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    /* (non-Javadoc)
     * @see com.zalvoto.supplyWeb.dao.ev.EvEventParamDaoImpl#selectCount()
     */
    protected StringBuffer selectCount() {
        final StringBuffer sfrom = new StringBuffer(
            "select count('1') from ");
        
        // The leading space yields "from  EV_EVENT_PARAM ", and the trailing space lets a where
        // clause follow directly.
        return sfrom.append(" EV_EVENT_PARAM ");
    }
}
