/*
 * Persists PO_BLNKT_HEADER_ADJUSTMENT rows on SQL Server through literal SQL text built from a
 * PoBlnktHeaderAdjustmentBean and run with plain JDBC statements. create inserts without the id
 * column and reads the new key back through JDBC generated keys, setting it on the bean, while
 * store updates the row matching the bean's id. Both stamp audit fields from the acting user and
 * the current date and fire DaoEventRegistrar pre and post events around the statement. Duplicate
 * keys, reported as error 2601 or as error 50000, become ItemAlreadyExistsException; other SQL
 * errors, and every batch failure, are logged and wrapped as SupplyWebSystemError 1000.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.BatchUpdateException;
import java.sql.Connection;

/**
 * SQL Server variant of the adjustment DAO; it relies on the inherited utility helper and
 * _alBatchSqlStrings list, and overrides getLockStrategy to leave selects without a lock clause.
 */
public class PoBlnktHeaderAdjustmentDaoSqlServer extends PoBlnktHeaderAdjustmentDaoImpl {

/******************************************************************************
* This methods stores the Bean to the SqlServer database
* 
******************************************************************************/
    public boolean store( PoBlnktHeaderAdjustmentBean value, User user, java.sql.Connection con ) throws StaleDataError, ItemAlreadyExistsException {
        // Declared outside the try so the catch block can log the statement text that failed.
        StringBuffer buf = new StringBuffer();
        java.sql.Statement stmt = null;
        try {
            // The pre-update event fires before buildUpdateSql stamps the update user and time, so
            // listeners see the bean's earlier audit values.
            DaoEventRegistrar.firePreUpdateEvent( value, user, con );
            buf.append( buildUpdateSql( value, user ) );
            Debug.println( Debug.SQL, buf.toString() );
            // create a statement
            stmt = con.createStatement();
            // execute the query
            int n = stmt.executeUpdate( buf.toString() );
            // Only an update of exactly one row counts as success and fires the post-update event;
            // zero matched rows returns false.
            if ( n == 1 ) {
                DaoEventRegistrar.firePostUpdateEvent( value, user, con );
                return true;
            }
            return false;
        } catch (java.sql.SQLException se) {
            // Either code counts as a duplicate: 2601 is SQL Server's duplicate-key error for a
            // unique index, and 50000 is the number SQL Server gives an error raised with message
            // text, such as from a trigger.
            if ( ( getUniqueConstraintViolationCode() == se.getErrorCode() )||( getUniqueConstraintViolationCodeSQLServerTrigger() == se.getErrorCode() )) {
                throw new ItemAlreadyExistsException();
            }
            Debug.println( Debug.ERROR, "SQLException=" + se.getMessage() + ". "+ "stmt=" + buf.toString() );
            throw new SupplyWebSystemError( 1000, se );
        } finally {
            // The statement is closed on every path, including the returns inside the try.
            if ( stmt != null ) {
                super.utility.closeStatement( stmt );
            }
        }
    }
/******************************************************************************
* This method builds the update sql string
* 
******************************************************************************/
    protected String buildUpdateSql( PoBlnktHeaderAdjustmentBean value, User user )
    {
        // The bean itself is changed, so after store it holds the update user and time that were
        // written.
        value.setUpdateUserId( new Long(user.getEzUserContactBean().getPk()) );
        value.setUpdateTs(  EzDate.getCurrentDate() );
        StringBuffer buf = new StringBuffer( "update PO_BLNKT_HEADER_ADJUSTMENT set " );
		// Only this first column uses the flag set to true, and no literal comma is appended
		// before CREATE_USER_ID, so the separator here comes from what formatSQLText returns with
		// that flag.
		buf.append( "PO_BLANKET_HEADER_ID=" ).append( super.utility.formatSQLText( value.getPoBlanketHeaderId(), true ) );
		// Create user and time are copied from the bean unchanged, so they must already hold the
		// row's loaded values.
		buf.append( "CREATE_USER_ID=" ).append( super.utility.formatSQLText( value.getCreateUserId(), false ) );
		buf.append( "," ).append( "CREATE_TS=" ).append( super.utility.formatSQLText( value.getCreateTs(), false ) );
		buf.append( "," ).append( "UPDATE_USER_ID=" ).append( super.utility.formatSQLText( value.getUpdateUserId(), false ) );
		buf.append( "," ).append( "UPDATE_TS=" ).append( super.utility.formatSQLText( value.getUpdateTs(), false ) );
		buf.append( "," ).append( "ADJUST_AM=" ).append( super.utility.formatSQLText( value.getAdjustAm(), false ) );
		buf.append( "," ).append( "ADJUST_CD=" ).append( super.utility.formatSQLText( value.getAdjustCd(), false ) );
		buf.append( "," ).append( "ADJUST_TX=" ).append( super.utility.formatSQLText( value.getAdjustTx(), false ) );
        // The id is appended raw; a null id produces "=null", which matches no row, and store then
        // returns false.
        buf.append(" where ").append("PO_BLNKT_HEADER_ADJUSTMENT_ID=").append(value.getPoBlnktHeaderAdjustmentId());
        Debug.println( Debug.SQL, buf.toString() );
        return buf.toString();
    }
/******************************************************************************
* Executes a batch; on a BatchUpdateException the failing statement is
* logged and a system error is thrown.
* 
******************************************************************************/
    protected void executeBatch(Connection con, java.sql.Statement ps )
        throws ItemAlreadyExistsException, java.sql.SQLException  {
        try {
            // One update count comes back per batched statement; only the number of counts is
            // logged.
            int[] rc = ps.executeBatch();
            Debug.println(Debug.INFO, "Batch Execute processed " + rc.length + " statements");
        } catch (BatchUpdateException be) {
            int[] rc = be.getUpdateCounts();
            // Starts at rc.length for drivers that stop at the first failure and return counts
            // only for earlier statements; the loop below then finds no failed marker.
            int failed = rc.length;
            for ( int i = 0; i < rc.length; i++ ) {
                // Drivers that keep going after a failure mark failed entries with EXECUTE_FAILED;
                // for counts [1, EXECUTE_FAILED, 1] the index becomes 1, the second statement.
                if ( rc[i] == java.sql.Statement.EXECUTE_FAILED ) {
                    failed = i;
                    break;
                }
            }
            Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get( failed ) );
            Debug.println(Debug.ERROR, "BatchUpdateException while running batch on PO_BLNKT_HEADER_ADJUSTMENT: " + be.getMessage() );
                // Unlike store and create, a duplicate key inside a batch is not mapped to
                // ItemAlreadyExistsException; every batch failure becomes system error 1000.
                throw new SupplyWebSystemError( 1000, be );
        }
    }
/******************************************************************************
* This method creates the Bean in the SqlServer database and returns its new pk
* 
******************************************************************************/

    public long create( PoBlnktHeaderAdjustmentBean value, User user, Connection con )
            throws ItemAlreadyExistsException {
        // Assigned from the generated key; every failing path throws instead of returning this
        // starting value.
        long lRc = -1;
        StringBuffer buf = new StringBuffer();
        java.sql.Statement stmt = null;
        try {
            stmt = con.createStatement();
            // The pre-create event runs before buildInsertSql stamps the create and update audit
            // fields onto the bean.
            DaoEventRegistrar.firePreCreateEvent( value, user, con );
            buf.append( buildInsertSql( value, user ) );
            // RETURN_GENERATED_KEYS asks the driver to keep the identity value the insert
            // produced, because the insert text leaves the id column out.
            stmt.executeUpdate( buf.toString(), java.sql.Statement.RETURN_GENERATED_KEYS );
            java.sql.ResultSet rset = stmt.getGeneratedKeys();
            // A single-row insert yields a single generated key, so the result of next is not
            // checked.
            rset.next();
            lRc = super.utility.getlong( 1, rset );
                // The key is set on the bean before the post-create event, so listeners receive
                // the stored id.
                value.setPk( lRc );
                DaoEventRegistrar.firePostCreateEvent( value, user, con );
        } catch ( java.sql.SQLException se ) {
            if ( ( getUniqueConstraintViolationCode() == se.getErrorCode() )||( getUniqueConstraintViolationCodeSQLServerTrigger() == se.getErrorCode() )) {
                throw new ItemAlreadyExistsException(122);
            }
            Debug.println( Debug.ERROR, "SQLException=" + se.getMessage() + ". "+ "stmt=" + buf.toString() );
            throw new SupplyWebSystemError( 1000, se );
        } finally {
            if ( stmt != null ) {
                super.utility.closeStatement( stmt );
            }
        }
        return lRc;
    }
/******************************************************************************
* The SqlServer error codes for a unique constraint violation
* 
******************************************************************************/

    protected int getUniqueConstraintViolationCode() { return 2601; }
/**
 * Checked next to the 2601 code, so a duplicate rejected by a trigger with error 50000 is reported
 * the same way as an index violation.
 */
protected int getUniqueConstraintViolationCodeSQLServerTrigger() { return 50000; }

/******************************************************************************
* This method builds the sql for the insert
* 
******************************************************************************/

    protected String buildInsertSql( PoBlnktHeaderAdjustmentBean value, User user )
    {
        // Both audit pairs take the acting user's contact pk and the current date, so a new row
        // starts with create and update values equal.
        value.setCreateUserId( new Long(user.getEzUserContactBean().getPk()) );
        value.setCreateTs( EzDate.getCurrentDate() );
        value.setUpdateUserId( new Long(user.getEzUserContactBean().getPk()) );
        value.setUpdateTs( EzDate.getCurrentDate() );
        StringBuffer buf = new StringBuffer( "insert into " );
        // The id column is absent from the list; the database assigns it, and create reads it back
        // through generated keys.
        buf.append( "PO_BLNKT_HEADER_ADJUSTMENT (PO_BLANKET_HEADER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ADJUST_AM,ADJUST_CD,ADJUST_TX) values (" );
		// No literal comma follows the header id here either; CREATE_USER_ID is the user's pk
		// appended directly rather than read from the bean.
		buf.append( super.utility.formatSQLText( value.getPoBlanketHeaderId(), true ) ).append( user.getEzUserContactBean().getPk());
		buf.append( "," ).append( super.utility.formatSQLText( value.getCreateTs(), false ) ).append( "," ).append( user.getEzUserContactBean().getPk());
		// UPDATE_USER_ID is again the user's pk appended directly, the same value stored into the
		// bean above.
		buf.append( "," ).append( super.utility.formatSQLText( value.getUpdateTs(), false ) ).append( "," ).append( super.utility.formatSQLText( value.getAdjustAm(), false ) );
		buf.append( "," ).append( super.utility.formatSQLText( value.getAdjustCd(), false ) ).append( "," ).append( super.utility.formatSQLText( value.getAdjustTx(), false ) );
        buf.append( ")" );
        Debug.println( Debug.SQL, buf.toString() );
        return buf.toString();
    }
/******************************************************************************
* This method builds the sql for the insert
* 
******************************************************************************/

    protected String buildInsertChildOfSql( PoBlnktHeaderAdjustmentBean value, User user )
    {
        // Produces the same insert text as buildInsertSql, with the same audit stamping on the
        // bean.
        value.setCreateUserId( new Long(user.getEzUserContactBean().getPk()) );
        value.setCreateTs( EzDate.getCurrentDate() );
        value.setUpdateUserId( new Long(user.getEzUserContactBean().getPk()) );
        value.setUpdateTs( EzDate.getCurrentDate() );
        StringBuffer buf = new StringBuffer( "insert into " );
		buf.append( "PO_BLNKT_HEADER_ADJUSTMENT (PO_BLANKET_HEADER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ADJUST_AM,ADJUST_CD,ADJUST_TX) values (" );
		buf.append( super.utility.formatSQLText( value.getPoBlanketHeaderId(), true ) ).append( user.getEzUserContactBean().getPk());
		buf.append( "," ).append( super.utility.formatSQLText( value.getCreateTs(), false ) ).append( "," ).append( user.getEzUserContactBean().getPk());
		buf.append( "," ).append( super.utility.formatSQLText( value.getUpdateTs(), false ) ).append( "," ).append( super.utility.formatSQLText( value.getAdjustAm(), false ) );
		buf.append( "," ).append( super.utility.formatSQLText( value.getAdjustCd(), false ) ).append( "," ).append( super.utility.formatSQLText( value.getAdjustTx(), false ) );
        buf.append( ")" );

        Debug.println( Debug.SQL, buf.toString() );
        return buf.toString();
    }
/******************************************************************************
* No lock clause is added to SqlServer selects.
* 
******************************************************************************/

    public String getLockStrategy() {
        // Two spaces rather than an empty string, so the text after the table name still gets
        // separated from anything appended later.
        return "  ";
    }
/******************************************************************************
 *    This method defines the select values for the PoBlnktHeaderAdjustmentBean bean.
 *    @return StringBuffer (the select statement)
 *****************************************************************************/

    protected StringBuffer selectFrom() {
        StringBuffer sfrom = new StringBuffer("select ");
		sfrom.append( "PO_BLNKT_HEADER_ADJUSTMENT_ID,PO_BLANKET_HEADER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ADJUST_AM,ADJUST_CD,ADJUST_TX" );
        sfrom.append(" from PO_BLNKT_HEADER_ADJUSTMENT");
        // With the override above, only blank text follows the table name.
        sfrom.append(getLockStrategy());
        return sfrom;
    }
/******************************************************************************
* This defines the select statement used to get the record count.
* 
******************************************************************************/

    protected StringBuffer selectCount() {
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        // The leading space gives a double space after from, which SQL ignores; the trailing space
        // lets a caller append a where clause directly.
        return sfrom.append(" PO_BLNKT_HEADER_ADJUSTMENT ");
    }
}

//
// end class PoBlnktHeaderAdjustmentDaoSqlServer
//
