/*
 * Supplies the Oracle form of the adjustment table's SQL on top of PpoAdjustmentDaoImpl, building
 * statements as literal text through utility.formatSQLText. Inserts draw the key from
 * PPO_ADJUSTMENT_SEQ.NEXTVAL, and create reads it back with CURRVAL on the same connection,
 * relying on Oracle keeping CURRVAL per session. Before writing, the build methods stamp the
 * bean's audit fields with the acting user's contact key and the current date, and store and
 * create wrap each write in pre and post events from DaoEventRegistrar. Unique constraint
 * violations become ItemAlreadyExistsException; other SQL errors are logged and rethrown as
 * SupplyWebSystemError with code 1000.
 */
package com.zalvoto.supplyWeb.dao.ppo;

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
 * Oracle specific SQL for the PPO_ADJUSTMENT table.
 */
public class PpoAdjustmentDaoOracle extends PpoAdjustmentDaoImpl {

    /**
     * Uses PK on where clause and must be single column. Will throw ItemAlreadyExistsException on a unique constraint violation.
     */
    public boolean store(final PpoAdjustmentBean value, final User pUser, final Connection con)
        throws StaleDataError, ItemAlreadyExistsException
    {
        // Declared outside the try so the catch block can log the statement text that failed.
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        boolean lRc= false;
        try {
            // The pre-update event fires before buildUpdateSql stamps the update user and
            // timestamp, so listeners see the bean without those new values.
            DaoEventRegistrar.firePreUpdateEvent(value, pUser, con);
            sql.append(buildUpdateSql(value, pUser));
            Debug.println(Debug.SQL, sql.toString());

            stmt= con.createStatement();
            int found = stmt.executeUpdate( sql.toString() );
            // Success means exactly one row changed; zero rows, for example when the key no longer
            // exists, returns false without an exception and skips the post-update event.
            lRc=(found == 1);
            if(lRc) DaoEventRegistrar.firePostUpdateEvent(value, pUser, con);
            return  lRc;
        }
        catch (SQLException sqle1)  
        {
            // Compares the driver's vendor error code with getUniqueConstraintViolationCode, so a
            // subclass can change the code by overriding that method.
            if( getUniqueConstraintViolationCode() == sqle1.getErrorCode() ) {throw new ItemAlreadyExistsException();}
            else { 
               Debug.println(Debug.ERROR,"SQLException=" + sqle1.getMessage()
               +". stmt=" + sql.toString());
              throw  new SupplyWebSystemError(1000,sqle1);
            }

        }
        finally
        {
            // Runs on success and on failure alike, so the statement is closed even when an
            // exception is rethrown.
            if (stmt != null) utility.closeStatement(stmt);
        }
    }

    /**
     * Mutates the bean: the update user and timestamp are set first so the SQL writes those
     * values. The creation columns are rewritten from whatever the bean holds, and the where
     * clause matches only the key, so the bean must carry its key.
     */
    protected String buildUpdateSql(PpoAdjustmentBean value, User pUser){
        value.setUpdateUserId(new Long(pUser.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer( "update PPO_ADJUSTMENT set " );
        sql.append( "PPO_DETAIL_ID="  ); 
        sql.append(utility.formatSQLText(value.getPpoDetailId(), true) );
        sql.append("PPO_HEADER_ID=" ); 
        sql.append(utility.formatSQLText(value.getPpoHeaderId(), false) );
        sql.append(",");
        sql.append("CREATE_USER_ID=" ); 
        sql.append(utility.formatSQLText(value.getCreateUserId(), false) );
        sql.append(",");
        sql.append("CREATE_TS=" ); 
        sql.append(utility.formatSQLText(value.getCreateTs(), false) );
        sql.append(",");
        sql.append("UPDATE_USER_ID=" ); 
        sql.append(utility.formatSQLText(value.getUpdateUserId(), false) );
        sql.append(",");
        sql.append("UPDATE_TS=" ); 
        sql.append(utility.formatSQLText(value.getUpdateTs(), false) );
        sql.append(",");
        sql.append("ADJUST_AM=" ); 
        sql.append(utility.formatSQLText(value.getAdjustAm(), false) );
        sql.append(",");
        sql.append("ADJUST_CD=" ); 
        sql.append(utility.formatSQLText(value.getAdjustCd(), false) );
        sql.append(",");
        sql.append("ADJUST_TX=" ); 
        sql.append(utility.formatSQLText(value.getAdjustTx(), false) );
        sql.append(" where "  );
        sql.append("PPO_ADJUSTMENT_ID="  );  
        sql.append(value.getPpoAdjustmentId());
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }


    /**
     * Returns normally when every queued statement runs; SQLExceptions other than
     * BatchUpdateException pass straight to the caller as declared.
     */
    protected void executeBatch( Connection con, Statement stmt)
    throws ItemAlreadyExistsException, SQLException
    {
        try {
            int[] size = stmt.executeBatch();
            Debug.println(Debug.INFO,"Batch Execute processed " + size.length +" statements");
            return;
        } catch( BatchUpdateException sqle  ) {
            // The number of update counts returned is used as the index of the failing statement
            // in _alBatchSqlStrings; for example, two counts means the third queued string is
            // logged.
            int[] processed = sqle.getUpdateCounts();
            Debug.println(Debug.ERROR,"batch failed on statement: " 
              + _alBatchSqlStrings.get(processed.length) );
            // The batch path detects the duplicate-key case by searching the message for the
            // Oracle error text, not through getErrorCode as store and create do.
            if( sqle.getMessage().indexOf("ORA-00001") > -1 ) {
              throw new ItemAlreadyExistsException(122);
            } else {
              Debug.println(Debug.ERROR,"BatchUpdateException while running batch on PPO_ADJUSTMENT: " + sqle.getMessage() );
              throw new SupplyWebSystemError (1000, sqle ); 
            }
        }
    }

    public long create (PpoAdjustmentBean value, final User pUser, final Connection con)
        throws ItemAlreadyExistsException
    {
        long lRc = -1L;
        StringBuffer sql=new StringBuffer();
        Statement stmt=null;
        ResultSet rs=null;
        try {
            stmt= con.createStatement();
            // The pre-create event runs before buildInsertSql stamps the audit fields, and the
            // post-create event runs only after the new key has been set on the bean.
            DaoEventRegistrar.firePreCreateEvent(value, pUser, con);

            sql.append(buildInsertSql(value, pUser));

            stmt.executeUpdate( sql.toString() );
            // Reuses both the buffer and the statement for the key query, so if that query fails
            // the catch block logs it rather than the insert.
            sql.setLength(0);
            // CURRVAL returns the value this session's NEXTVAL just produced; if the insert drew
            // 42, the bean's key becomes 42 and 42 is returned.
            sql.append("select PPO_ADJUSTMENT_SEQ.CURRVAL from DUAL");
            Debug.println(Debug.SQL, sql.toString());
            rs= stmt.executeQuery( sql.toString() ); 
            rs.next();
            lRc=utility.getlong(1,rs);
            value.setPk(lRc);
            DaoEventRegistrar.firePostCreateEvent(value, pUser, con);
            return  lRc;
        }
        catch (SQLException sqle1)  
        {
            if( getUniqueConstraintViolationCode() == sqle1.getErrorCode() ) 
        {throw new ItemAlreadyExistsException(122);}
            else { 
               Debug.println(Debug.ERROR,"SQLException=" + sqle1.getMessage()
               +". stmt=" + sql.toString());
              throw  new SupplyWebSystemError(1000,sqle1);
            }

        }
        finally
        {
            if (stmt != null) utility.closeStatement(stmt);
        }
    }

    /**
     * Oracle's vendor code for a unique constraint violation, compared with
     * SQLException.getErrorCode in store and create.
     */
    protected int getUniqueConstraintViolationCode(){ return 1;}

    /**
     * Sets both the creation and the update audit fields on the bean. The ten column names and ten
     * values must stay in the same order; the user id columns are written straight from the
     * contact key, the same value just placed on the bean.
     */
    protected String buildInsertSql(final PpoAdjustmentBean value, final User pUser){
        value.setCreateUserId(new Long(pUser.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(pUser.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer( "insert into PPO_ADJUSTMENT (" );
        sql.append( "PPO_ADJUSTMENT_ID," );
        sql.append( "PPO_DETAIL_ID," );
        sql.append( "PPO_HEADER_ID," );
        sql.append( "CREATE_USER_ID," );
        sql.append( "CREATE_TS," );
        sql.append( "UPDATE_USER_ID," );
        sql.append( "UPDATE_TS," );
        sql.append( "ADJUST_AM," );
        sql.append( "ADJUST_CD," );
        sql.append( "ADJUST_TX" );
        sql.append( ") values (PPO_ADJUSTMENT_SEQ.NEXTVAL," );
        sql.append( utility.formatSQLText(value.getPpoDetailId(), true) );
        sql.append( utility.formatSQLText(value.getPpoHeaderId(), false) );
        sql.append(",");
        sql.append( pUser.getEzUserContactBean().getPk() );
        sql.append(",");
        sql.append( utility.formatSQLText(value.getCreateTs(), false) );
        sql.append(",");
        sql.append( pUser.getEzUserContactBean().getPk() );
        sql.append(",");
        sql.append( utility.formatSQLText(value.getUpdateTs(), false) );
        sql.append(",");
        sql.append( utility.formatSQLText(value.getAdjustAm(), false) );
        sql.append(",");
        sql.append( utility.formatSQLText(value.getAdjustCd(), false) );
        sql.append(",");
        sql.append( utility.formatSQLText(value.getAdjustTx(), false) );
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    /**
     * Builds the same statement text and applies the same bean stamps as buildInsertSql.
     */
    protected String buildInsertChildOfSql(final PpoAdjustmentBean value, final User pUser){
        value.setCreateUserId(new Long(pUser.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(pUser.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer( "insert into PPO_ADJUSTMENT (" );
        sql.append( "PPO_ADJUSTMENT_ID," );
        sql.append( "PPO_DETAIL_ID," );
        sql.append( "PPO_HEADER_ID," );
        sql.append( "CREATE_USER_ID," );
        sql.append( "CREATE_TS," );
        sql.append( "UPDATE_USER_ID," );
        sql.append( "UPDATE_TS," );
        sql.append( "ADJUST_AM," );
        sql.append( "ADJUST_CD," );
        sql.append( "ADJUST_TX" );
        sql.append( ") values (PPO_ADJUSTMENT_SEQ.NEXTVAL," );
        sql.append( utility.formatSQLText(value.getPpoDetailId(), true) );
        sql.append( utility.formatSQLText(value.getPpoHeaderId(), false) );
        sql.append(",");
        sql.append( pUser.getEzUserContactBean().getPk() );
        sql.append(",");
        sql.append( utility.formatSQLText(value.getCreateTs(), false) );
        sql.append(",");
        sql.append( pUser.getEzUserContactBean().getPk() );
        sql.append(",");
        sql.append( utility.formatSQLText(value.getUpdateTs(), false) );
        sql.append(",");
        sql.append( utility.formatSQLText(value.getAdjustAm(), false) );
        sql.append(",");
        sql.append( utility.formatSQLText(value.getAdjustCd(), false) );
        sql.append(",");
        sql.append( utility.formatSQLText(value.getAdjustTx(), false) );
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    /**
     * Returns a buffer so callers can append where and order-by clauses; the lock strategy text
     * follows the table name.
     */
    protected StringBuffer selectFrom(){
        StringBuffer sfrom = new StringBuffer( "select " );
        sfrom.append( "PPO_ADJUSTMENT_ID," );
        sfrom.append( "PPO_DETAIL_ID," );
        sfrom.append( "PPO_HEADER_ID," );
        sfrom.append( "CREATE_USER_ID," );
        sfrom.append( "CREATE_TS," );
        sfrom.append( "UPDATE_USER_ID," );
        sfrom.append( "UPDATE_TS," );
        sfrom.append( "ADJUST_AM," );
        sfrom.append( "ADJUST_CD," );
        sfrom.append( "ADJUST_TX" );
        sfrom.append( " from PPO_ADJUSTMENT" ); 
        sfrom.append( getLockStrategy() );
        return sfrom; 
    }

    /**
     * The trailing space after the table name lets callers append a where clause directly.
     */
    protected StringBuffer selectCount(){
        StringBuffer sfrom = new StringBuffer( "select count('1') from " );
       sfrom.append( "PPO_ADJUSTMENT " ); 
        return sfrom; 
    }


}
