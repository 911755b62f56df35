/*
 * Persists SMI_PART rows on SQL Server by building literal SQL text from a SmiPartBean and running
 * it through plain JDBC Statements. The create and store paths follow one order: fire the pre
 * event, build the SQL (which stamps the bean's audit user and timestamp fields), execute it, and
 * fire the post event only after success. Unique-key failures, SQL Server error 2601 or a trigger
 * error numbered 50000, become ItemAlreadyExistsException. Every other SQLException is logged with
 * its statement text and wrapped in SupplyWebSystemError. Batch execution names the failing
 * statement from the inherited list of batch strings, and the select and count methods supply the
 * start of query text that is completed elsewhere.
 */
package com.zalvoto.supplyWeb.dao.smi;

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
 * SQL Server-specific implementation of SmiPartDao.
 * <p>
 * This implementation overrides the default implementation methods wherever SQL
 * differences are present.
 */
public class SmiPartDaoSqlServer extends SmiPartDaoImpl 
{
    /**
     * This method attempts to store the given DB record. It returns true if exactly one row was updated, false otherwise.
     * <p>
     * The fields of the DB record are overwritten with the contents of the given generic bean.
     * 
     * @param valueBean the SmiPartBean object whose value is persisted to database
     * @param user the user performing the operation
     * @param dbCon DB connection
     * @return boolean
     * @throws StaleDataError
     * @throws ItemAlreadyExistsException if the operation violates a unique constraint
     */
    public boolean store( SmiPartBean valueBean, User user, Connection dbCon )
            throws StaleDataError, ItemAlreadyExistsException
    {
        // Declared outside the try so the finally block can close it; it stays null if
        // createStatement fails, and then nothing is closed.
        Statement stmt = null;
        // Kept outside the try so the catch block can log whatever statement text had been built
        // when the failure happened.
        StringBuffer sql = new StringBuffer();

        try
        {
            // Fires before the SQL is built, so listeners see the bean before buildUpdateSql
            // overwrites its update user and timestamp.
            DaoEventRegistrar.firePreUpdateEvent( valueBean, user, dbCon );

            // Building the text also changes the caller's bean: its update user id and update
            // timestamp are replaced with the acting user and the current date.
            sql.append( buildUpdateSql(valueBean, user) );
            Debug.println( Debug.SQL, sql.toString() );

            stmt = dbCon.createStatement();
            
            // Only an update count of exactly one is success; zero rows (no row with that
            // SMI_PART_ID) or several rows both return false without firing the post-update event.
            if( stmt.executeUpdate( sql.toString() ) == 1 )
            {
                DaoEventRegistrar.firePostUpdateEvent( valueBean, user, dbCon );
                
                return true;
            }
            
            return false;
        }
        catch( SQLException se )
        {
            // Either SQL Server's duplicate-key error or the trigger error number maps to the same
            // exception; the test is on the vendor error number, not on SQLState.
            if (getUniqueConstraintViolationCode() == se.getErrorCode() 
                    || getUniqueConstraintViolationCodeSQLServerTrigger() == se.getErrorCode())
            {
                throw new ItemAlreadyExistsException();
            }
            else
            {
                Debug.println( Debug.ERROR, "SQLException=" + se.getMessage() + ". stmt=" + sql.toString() );
                throw new SupplyWebSystemError( 1000, se );
            }
        }
        finally
        {
            // Runs on every path, including the returns inside the try and the exceptions thrown
            // from the catch.
            if ( stmt != null ) utility.closeStatement(stmt);
        }
    }
    
    /**
     * Returns a full update statement for the row identified by the bean's SMI_PART_ID, writing
     * every column from the bean's current values, including CREATE_USER_ID and CREATE_TS exactly
     * as the bean holds them.
     */
    protected String buildUpdateSql( SmiPartBean value, User user )
    {
        // Stamps the bean before any column is read, so both the statement and the caller's bean
        // carry the acting user's contact key and the current date.
        value.setUpdateUserId( new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs( EzDate.getCurrentDate() );
        
        StringBuffer sql = new StringBuffer( "update SMI_PART set " );
        
        // This first value passes true to formatSQLText, and the code appends no comma of its own
        // after it; every later column except the last is followed by an explicit comma.
        sql.append( "RL_DEMAND_ID=" ); sql.append(utility.formatSQLText( value.getRlDemandId(), true ) );
        sql.append( "CREATE_USER_ID=" ); sql.append(utility.formatSQLText( value.getCreateUserId(), false ) );        sql.append( "," );
        sql.append( "CREATE_TS=" ); sql.append(utility.formatSQLText( value.getCreateTs(), false ) );        sql.append( "," );
        sql.append( "UPDATE_USER_ID=" ); sql.append(utility.formatSQLText( value.getUpdateUserId(), false ) );        sql.append( "," );
        sql.append( "UPDATE_TS=" ); sql.append(utility.formatSQLText( value.getUpdateTs(), false ) );        sql.append( "," );
        sql.append( "SMI_MIN_LEVEL_QTY=" ); sql.append(utility.formatSQLText( value.getSmiMinLevelQty(), false ) );        sql.append( "," );
        sql.append( "SMI_MAX_LEVEL_QTY=" ); sql.append(utility.formatSQLText( value.getSmiMaxLevelQty(), false ) );        sql.append( "," );
        sql.append( "PLANNER_TX=" ); sql.append(utility.formatSQLText( value.getPlannerTx(), false ) );        sql.append( "," );
        sql.append( "AVG_DAILY_REL_QTY=" ); sql.append(utility.formatSQLText( value.getAvgDailyRelQty(), false ) );        sql.append( "," );
        sql.append( "AVG_DAILY_USG_QTY=" ); sql.append(utility.formatSQLText( value.getAvgDailyUsgQty(), false ) );        sql.append( "," );
        sql.append( "ON_HAND_QTY=" ); sql.append(utility.formatSQLText( value.getOnHandQty(), false ) );        sql.append( "," );
        sql.append( "BUILD_OUT_YN=" ); sql.append(utility.formatSQLText( value.getBuildOutYn(), false ) );        sql.append( "," );
        sql.append( "LAST_DATE_ADR_CALC_TS=" ); sql.append(utility.formatSQLText( value.getLastDateAdrCalcTs(), false ) );        sql.append( "," );
        sql.append( "CUM_UNDERRUN_QTY=" ); sql.append(utility.formatSQLText( value.getCumUnderrunQty(), false ) );        sql.append( "," );
        sql.append( "LAST_DATE_CUR_CALC_TS=" ); sql.append(utility.formatSQLText( value.getLastDateCurCalcTs(), false ) );        sql.append( "," );
        sql.append( "ACTIVE_YN=" ); sql.append(utility.formatSQLText( value.getActiveYn(), false ) );        sql.append( "," );
        sql.append( "SAT_PROD_YN=" ); sql.append(utility.formatSQLText( value.getSatProdYn(), false ) );        sql.append( "," );
        sql.append( "SUN_PROD_YN=" ); sql.append(utility.formatSQLText( value.getSunProdYn(), false ) );        sql.append( "," );
        sql.append( "IN_TRANSIT_DAYS_NO=" ); sql.append(utility.formatSQLText( value.getInTransitDaysNo(), false ) );        sql.append( "," );
        sql.append( "MODEL_YEAR_TX=" ); sql.append(utility.formatSQLText( value.getModelYearTx(), false ) );        sql.append( "," );
        sql.append( "PO_NO_TX=" ); sql.append(utility.formatSQLText( value.getPoNoTx(), false ) );        sql.append( "," );
        // The last column has no trailing comma, so the where clause can follow directly.
        sql.append( "ENG_LEVEL_TX=" ); sql.append(utility.formatSQLText( value.getEngLevelTx(), false ) );
        
        sql.append( " where " );
        // The key is appended as its plain value with no formatting; an id with no matching row
        // gives an update count of zero, and store then returns false.
        sql.append( "SMI_PART_ID=" ); sql.append( value.getSmiPartId() );
                
        Debug.println( Debug.SQL, sql.toString() );
        
        return sql.toString();
    }
    /**
     * SQL Server-specific version of execute batch.
     * 
     * @param dbCon Connection
     * @param stmt Statement holding the batch
     * @throws ItemAlreadyExistsException
     * @see com.zalvoto.supplyWeb.dao.smi.SmiPartDaoImpl#executeBatch(java.sql.Connection,java.sql.Statement)
     */
    protected void executeBatch( Connection dbCon, Statement stmt )
    	throws ItemAlreadyExistsException, SQLException
    {
        try
        {
            // The driver returns one update count per statement; only how many statements ran is
            // logged, not the counts themselves.
            int iNumUpdated[] = stmt.executeBatch();
            Debug.println( Debug.INFO, "Batch Execute processed " + iNumUpdated.length + " statements");
        } 
        catch( BatchUpdateException be)
        {
            // When the driver stops at the first failing statement, the update counts cover only
            // the statements that ran before it, so the array length is the index of the failed
            // one; with counts for statements 0 and 1, length 2 picks the third recorded string.
            int iNoExecutedBeforeException[] = be.getUpdateCounts();
            Debug.println( Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(iNoExecutedBeforeException.length ));
            Debug.println( Debug.ERROR, "BatchUpdateException while running batch on SMI_PART: " + be.getMessage());
            // Every batch failure, duplicate keys included, leaves this method as
            // SupplyWebSystemError; an SQLException that is not a BatchUpdateException goes to the
            // caller unchanged.
            throw new SupplyWebSystemError( 1000, be );
        }
    }
   
    /**
     * Inserts the given value object into the DB and returns its generated PK value, which is also set on the bean.
     * <p>
     * The value parameter can be a subclass of SmiPartBean.
     * <p>
     * 
     * @return long pk
     * @param valueBean wraps a new row to be inserted into the datastore
     * @param user logged in user performing the operation
     * @param dbCon database connection to operate within
     * @throws ItemAlreadyExistsException
     */
    public long create( SmiPartBean valueBean, User user, Connection dbCon  ) throws ItemAlreadyExistsException
    {
        // Holds -1 until the generated key is read; every caught SQLException is rethrown, so a
        // failure never returns -1 quietly.
        long lRc = -1;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        
        try
        {
            // The statement is created before the pre-create event fires, so a connection that
            // cannot create statements fails before any listener is told.
            stmt = dbCon.createStatement();
            
            DaoEventRegistrar.firePreCreateEvent( valueBean, user, dbCon );
            
            // Building the insert also stamps the create and update user and timestamp on the
            // caller's bean.
            sql.append( buildInsertSql( valueBean, user ) );
            // RETURN_GENERATED_KEYS asks the driver for the value SQL Server assigns to
            // SMI_PART_ID, which the insert leaves out of its column list.
            stmt.executeUpdate( sql.toString(), Statement.RETURN_GENERATED_KEYS );
            
            ResultSet rs = stmt.getGeneratedKeys();
            // The cursor must be moved onto the generated-key row before column 1 can be read.
            rs.next();
            lRc = utility.getlong(1, rs);
            // The key is set on the bean before the post-create event, so listeners receive a bean
            // that already carries its new primary key.
            valueBean.setPk(lRc);
            
            DaoEventRegistrar.firePostCreateEvent( valueBean, user, dbCon );
        }
        catch( SQLException se )
        {
            // 2601 is the error code for a violation of a unique key constraint
            if (getUniqueConstraintViolationCode() == se.getErrorCode() 
                    || getUniqueConstraintViolationCodeSQLServerTrigger() == se.getErrorCode())
            {
                throw new ItemAlreadyExistsException( 122 );
            }
            else
            {
                Debug.println( Debug.ERROR, "SQLException=" + se.getMessage() + ". stmt=" + sql.toString() );
                throw new SupplyWebSystemError( 1000, se );
            }
        }
        finally
        {
            if ( stmt != null ) utility.closeStatement(stmt);
        }
    
        return lRc;
    }
    
    /**
     * SQL Server's error number for a duplicate key in a unique index; it is protected, so a
     * subclass can supply a different code.
     */
    protected int getUniqueConstraintViolationCode()
    {
        return 2601;
    }
    
    /**
     * SQL Server reports errors raised by RAISERROR with a message string under number 50000, so
     * any such error, whatever its text, is handled by create and store as a duplicate item.
     */
    protected int getUniqueConstraintViolationCodeSQLServerTrigger()
    {
        return 50000;
    }
    
    /**
     * Builds a SQL Insert statement for the given DB record. The fields of the DB record will be set with the contents
     * of the given value bean.
     * <p>
     * 
     * @return String
     * @param value wraps a new row to be inserted into the datastore
     * @param user logged in user performing the operation
     */
    protected String buildInsertSql( SmiPartBean value, User user )
    {
        // The create and update audit fields get the same user and a current date each, so a new
        // row starts with matching create and update values.
        value.setCreateUserId( new Long(user.getEzUserContactBean().getPk()) );
        value.setCreateTs( EzDate.getCurrentDate() );

        value.setUpdateUserId( new Long(user.getEzUserContactBean().getPk()) );
        value.setUpdateTs( EzDate.getCurrentDate() );
    
        
        StringBuffer sql = new StringBuffer();

        // The column list leaves out SMI_PART_ID, so its value comes from the database and is read
        // back in create.
        sql.append( "insert into SMI_PART " );
        sql.append( "(" );
        sql.append( "RL_DEMAND_ID" ); sql.append(",");
        sql.append( "CREATE_USER_ID" ); sql.append(",");
        sql.append( "CREATE_TS" ); sql.append(",");
        sql.append( "UPDATE_USER_ID" ); sql.append(",");
        sql.append( "UPDATE_TS" ); sql.append(",");
        sql.append( "SMI_MIN_LEVEL_QTY" ); sql.append(",");
        sql.append( "SMI_MAX_LEVEL_QTY" ); sql.append(",");
        sql.append( "PLANNER_TX" ); sql.append(",");
        sql.append( "AVG_DAILY_REL_QTY" ); sql.append(",");
        sql.append( "AVG_DAILY_USG_QTY" ); sql.append(",");
        sql.append( "ON_HAND_QTY" ); sql.append(",");
        sql.append( "BUILD_OUT_YN" ); sql.append(",");
        sql.append( "LAST_DATE_ADR_CALC_TS" ); sql.append(",");
        sql.append( "CUM_UNDERRUN_QTY" ); sql.append(",");
        sql.append( "LAST_DATE_CUR_CALC_TS" ); sql.append(",");
        sql.append( "ACTIVE_YN" ); sql.append(",");
        sql.append( "SAT_PROD_YN" ); sql.append(",");
        sql.append( "SUN_PROD_YN" ); sql.append(",");
        sql.append( "IN_TRANSIT_DAYS_NO" ); sql.append(",");
        sql.append( "MODEL_YEAR_TX" ); sql.append(",");
        sql.append( "PO_NO_TX" ); sql.append(",");
        // Appending an empty string adds nothing; the column list closes without a trailing comma.
        sql.append( "ENG_LEVEL_TX" ); sql.append(""); 
        sql.append( ") values (" );
 
        // Values are written in the same order as the column list above, so adding or moving a
        // column means changing both lists together.
        sql.append(utility.formatSQLText( value.getRlDemandId(), true ) );
        // Both user id columns are written from the user's contact key directly, not through
        // formatSQLText; this is the same value just set on the bean.
        sql.append( user.getEzUserContactBean().getPk() ); sql.append( "," );
        sql.append(utility.formatSQLText( value.getCreateTs(), false ) );        sql.append( "," );
        sql.append( user.getEzUserContactBean().getPk() ); sql.append( "," );
        sql.append(utility.formatSQLText( value.getUpdateTs(), false ) );        sql.append( "," );
        sql.append(utility.formatSQLText( value.getSmiMinLevelQty(), false ) );        sql.append( "," );
        sql.append(utility.formatSQLText( value.getSmiMaxLevelQty(), false ) );        sql.append( "," );
        sql.append(utility.formatSQLText( value.getPlannerTx(), false ) );        sql.append( "," );
        sql.append(utility.formatSQLText( value.getAvgDailyRelQty(), false ) );        sql.append( "," );
        sql.append(utility.formatSQLText( value.getAvgDailyUsgQty(), false ) );        sql.append( "," );
        sql.append(utility.formatSQLText( value.getOnHandQty(), false ) );        sql.append( "," );
        sql.append(utility.formatSQLText( value.getBuildOutYn(), false ) );        sql.append( "," );
        sql.append(utility.formatSQLText( value.getLastDateAdrCalcTs(), false ) );        sql.append( "," );
        sql.append(utility.formatSQLText( value.getCumUnderrunQty(), false ) );        sql.append( "," );
        sql.append(utility.formatSQLText( value.getLastDateCurCalcTs(), false ) );        sql.append( "," );
        sql.append(utility.formatSQLText( value.getActiveYn(), false ) );        sql.append( "," );
        sql.append(utility.formatSQLText( value.getSatProdYn(), false ) );        sql.append( "," );
        sql.append(utility.formatSQLText( value.getSunProdYn(), false ) );        sql.append( "," );
        sql.append(utility.formatSQLText( value.getInTransitDaysNo(), false ) );        sql.append( "," );
        sql.append(utility.formatSQLText( value.getModelYearTx(), false ) );        sql.append( "," );
        sql.append(utility.formatSQLText( value.getPoNoTx(), false ) );        sql.append( "," );
        sql.append(utility.formatSQLText( value.getEngLevelTx(), false ) );
        sql.append( ")" );
            
        Debug.println( Debug.SQL, sql.toString() );
        
        return sql.toString();
    
    }
    
    /**
     * Builds a SQL Insert statement for the given DB record. The fields of the DB record will be set with the contents
     * of the given value bean.
     * @param value wraps a new row to be inserted into the datastore
     * @param user logged in user performing the operation
     * @return String
     */
    protected String buildInsertChildOfSql( SmiPartBean value, User user )
    {
        // Produces the same statement text as buildInsertSql, including the audit stamping on the
        // bean.
        value.setCreateUserId( new Long(user.getEzUserContactBean().getPk()) );
        value.setCreateTs( EzDate.getCurrentDate() );

        value.setUpdateUserId( new Long(user.getEzUserContactBean().getPk()) );
        value.setUpdateTs( EzDate.getCurrentDate() );
    
        StringBuffer sql = new StringBuffer();

        sql.append( "insert into SMI_PART " );
        sql.append( "(" );
        
        sql.append( "RL_DEMAND_ID" ); sql.append(",");
        sql.append( "CREATE_USER_ID" ); sql.append(",");
        sql.append( "CREATE_TS" ); sql.append(",");
        sql.append( "UPDATE_USER_ID" ); sql.append(",");
        sql.append( "UPDATE_TS" ); sql.append(",");
        sql.append( "SMI_MIN_LEVEL_QTY" ); sql.append(",");
        sql.append( "SMI_MAX_LEVEL_QTY" ); sql.append(",");
        sql.append( "PLANNER_TX" ); sql.append(",");
        sql.append( "AVG_DAILY_REL_QTY" ); sql.append(",");
        sql.append( "AVG_DAILY_USG_QTY" ); sql.append(",");
        sql.append( "ON_HAND_QTY" ); sql.append(",");
        sql.append( "BUILD_OUT_YN" ); sql.append(",");
        sql.append( "LAST_DATE_ADR_CALC_TS" ); sql.append(",");
        sql.append( "CUM_UNDERRUN_QTY" ); sql.append(",");
        sql.append( "LAST_DATE_CUR_CALC_TS" ); sql.append(",");
        sql.append( "ACTIVE_YN" ); sql.append(",");
        sql.append( "SAT_PROD_YN" ); sql.append(",");
        sql.append( "SUN_PROD_YN" ); sql.append(",");
        sql.append( "IN_TRANSIT_DAYS_NO" ); sql.append(",");
        sql.append( "MODEL_YEAR_TX" ); sql.append(",");
        sql.append( "PO_NO_TX" ); sql.append(",");
        sql.append( "ENG_LEVEL_TX" ); sql.append(""); 
        sql.append( ") values (" );
 
        // The values follow the column list order; as in buildInsertSql, the first value is
        // formatted with true and has no appended comma.
        sql.append(utility.formatSQLText( value.getRlDemandId(), true ) );
        sql.append( user.getEzUserContactBean().getPk() ); sql.append( "," );
        sql.append(utility.formatSQLText( value.getCreateTs(), false ) );        sql.append( "," );
        sql.append( user.getEzUserContactBean().getPk() ); sql.append( "," );
        sql.append(utility.formatSQLText( value.getUpdateTs(), false ) );        sql.append( "," );
        sql.append(utility.formatSQLText( value.getSmiMinLevelQty(), false ) );        sql.append( "," );
        sql.append(utility.formatSQLText( value.getSmiMaxLevelQty(), false ) );        sql.append( "," );
        sql.append(utility.formatSQLText( value.getPlannerTx(), false ) );        sql.append( "," );
        sql.append(utility.formatSQLText( value.getAvgDailyRelQty(), false ) );        sql.append( "," );
        sql.append(utility.formatSQLText( value.getAvgDailyUsgQty(), false ) );        sql.append( "," );
        sql.append(utility.formatSQLText( value.getOnHandQty(), false ) );        sql.append( "," );
        sql.append(utility.formatSQLText( value.getBuildOutYn(), false ) );        sql.append( "," );
        sql.append(utility.formatSQLText( value.getLastDateAdrCalcTs(), false ) );        sql.append( "," );
        sql.append(utility.formatSQLText( value.getCumUnderrunQty(), false ) );        sql.append( "," );
        sql.append(utility.formatSQLText( value.getLastDateCurCalcTs(), false ) );        sql.append( "," );
        sql.append(utility.formatSQLText( value.getActiveYn(), false ) );        sql.append( "," );
        sql.append(utility.formatSQLText( value.getSatProdYn(), false ) );        sql.append( "," );
        sql.append(utility.formatSQLText( value.getSunProdYn(), false ) );        sql.append( "," );
        sql.append(utility.formatSQLText( value.getInTransitDaysNo(), false ) );        sql.append( "," );
        sql.append(utility.formatSQLText( value.getModelYearTx(), false ) );        sql.append( "," );
        sql.append(utility.formatSQLText( value.getPoNoTx(), false ) );        sql.append( "," );
        sql.append(utility.formatSQLText( value.getEngLevelTx(), false ) );
        sql.append( ")" );
            
        Debug.println( Debug.SQL, sql.toString() );
        
        return sql.toString();
    
    }
    
    /**
     * Returns the lock syntax appended after the table name when rows are selected
     * @return String
     */
    public String getLockStrategy()
    {
        // Two spaces and no lock hint, so select text on SQL Server carries no locking clause
        // after SMI_PART.
        return "  ";
    }
    /**
     * Defines the "select xxxx from yyyy" part of our sql.
     * <p>
     * 
     * @return StringBuffer
     */
    protected StringBuffer selectFrom()
    {
        // SMI_PART_ID comes first, followed by the other 22 columns in the same order as the
        // insert column list.
        StringBuffer sfrom = new StringBuffer( "select SMI_PART_ID,RL_DEMAND_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,SMI_MIN_LEVEL_QTY,SMI_MAX_LEVEL_QTY,PLANNER_TX,AVG_DAILY_REL_QTY,AVG_DAILY_USG_QTY,ON_HAND_QTY,BUILD_OUT_YN,LAST_DATE_ADR_CALC_TS,CUM_UNDERRUN_QTY,LAST_DATE_CUR_CALC_TS,ACTIVE_YN,SAT_PROD_YN,SUN_PROD_YN,IN_TRANSIT_DAYS_NO,MODEL_YEAR_TX,PO_NO_TX,ENG_LEVEL_TX" );
        sfrom.append( " from SMI_PART" );
        // The lock strategy text goes right after the table name; with the SQL Server value it
        // adds only spacing, leaving the buffer ready for a where or order clause.
        sfrom.append( getLockStrategy() );
        return sfrom;
    }
    /**
     * Defines the "select count(something) from yyyy" part of our sql, to get a count only rather than returning every row.
     * <p>
     * 
     * @return StringBuffer
     */
    protected StringBuffer selectCount()
    {
        // count('1') counts every row that the later clauses select, because the constant is never
        // null.
        StringBuffer sfrom = new StringBuffer( "select count('1') from ");
        // The spaces on both sides of the table name let a where clause be appended directly; no
        // lock strategy is added here, unlike selectFrom.
        return sfrom.append( " SMI_PART ");
    }
}
