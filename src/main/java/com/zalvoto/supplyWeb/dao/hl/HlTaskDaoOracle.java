package com.zalvoto.supplyWeb.dao.hl;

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

public class HlTaskDaoOracle extends HlTaskDaoImpl
{
   /**
    * Updates the HlTaskBean in the database by its primary key.
    *
    * @param value A HlTaskBean with data to be updated in the database
    * @param user The User bean used to set the update user info
    * @param con A Database connection to be used for this update
    * @return boolean true if object was updated, false if object not found (no update occurred)
    */
    public boolean store( HlTaskBean value, User user, Connection con ) throws StaleDataError, ItemAlreadyExistsException
    {
        boolean lrc;
        Statement  stmt   = null;
        StringBuffer sql = new StringBuffer();

        try
        {
            DaoEventRegistrar.firePreUpdateEvent ( value, user, con );

            sql.append( buildUpdateSql( value, user ));
            Debug.println( Debug.SQL, sql.toString());
            stmt = con.createStatement();
            int rowCount = stmt.executeUpdate( sql.toString());
            if ( rowCount == 1 )
            {
               lrc = true;
               DaoEventRegistrar.firePostUpdateEvent ( value, user, con );
            }
            else
                lrc = false; // rowCount should equal 1. If not, return false (update failed).

        }
        catch(SQLException e)
        {
           if(getUniqueConstraintViolationCode() == e.getErrorCode())
              throw new ItemAlreadyExistsException();
           Debug.println( Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally
        {
            if(stmt != null)
              utility.closeStatement(stmt);
        }
        return( lrc );
    }

   /**
    * Gets the updateSql with User info.
    *
    * Sets the update user and timestamp on the bean and builds an
    * update statement for the row with the bean's HL_TASK_ID.
    */
    protected String buildUpdateSql( HlTaskBean value, User user )
    {
      value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
      value.setUpdateTs(EzDate.getCurrentDate());
      StringBuffer sql = new StringBuffer( "update HL_TASK set " );
      sql.append("HL_MENU_ID=");
      sql.append(utility.formatSQLText( value.getHlMenuId(), true));
      sql.append("HL_RECORD_STATUS_ID=");
      sql.append(utility.formatSQLText( value.getHlRecordStatusId(), true));
      sql.append("HL_USER_TYPE_ID=");
      sql.append(utility.formatSQLText( value.getHlUserTypeId(), true));
      sql.append("CREATE_USER_ID=");
      sql.append(utility.formatSQLText( value.getCreateUserId(), false));
      sql.append( "," );
      sql.append("CREATE_TS=");
      sql.append(utility.formatSQLText( value.getCreateTs(), false));
      sql.append( "," );
      sql.append("UPDATE_USER_ID=");
      sql.append(utility.formatSQLText( value.getUpdateUserId(), false));
      sql.append( "," );
      sql.append("UPDATE_TS=");
      sql.append(utility.formatSQLText( value.getUpdateTs(), false));
      sql.append( "," );
      sql.append("HL_TASK_TITLE_TCD=");
      sql.append(utility.formatSQLText( value.getHlTaskTitleTcd(), false));
      sql.append( "," );
      sql.append("HL_TASK_TCD=");
      sql.append(utility.formatSQLText( value.getHlTaskTcd(), false));
      sql.append( " where " );
      sql.append("HL_TASK_ID=");
      sql.append( value.getHlTaskId() );

      Debug.println( Debug.SQL, sql.toString());
      return( sql.toString());
   }

   /**
    * Executes the current batch of SQL statements
    */
    protected void executeBatch( Connection con, Statement stmt ) throws ItemAlreadyExistsException, SQLException
    {
        try
        {
            int[] size = stmt.executeBatch();
            Debug.println( Debug.INFO, "Batch Execute processed "+size.length+" statements");
        }
        catch(BatchUpdateException e)
        {
            int[] processed = e.getUpdateCounts();
            Debug.println( Debug.ERROR, "batch failed on statement: "+ _alBatchSqlStrings.get( processed.length ));
            if(e.getMessage().indexOf("ORA-00001" ) > -1)
                throw new ItemAlreadyExistsException(122);
            Debug.println( Debug.ERROR, "BatchUpdateException while running batch on HL_TASK: "+e.getMessage());
            throw new SupplyWebSystemError(1000, e);
        }
    }

   /**
    * Inserts the HlTaskBean into the database
    *
    * @param value An HlTaskBean object to hold the data to be inserted into the database
    * @param user The User bean used to set the create user info
    * @param con A Database connection to be used for this create
    * @return The newly assigned Primary Key value
    */
    public long create( HlTaskBean value, User user, Connection con ) throws ItemAlreadyExistsException
    {
        long   lRc = -1L;
        Statement stmt = null;
        StringBuffer sql = new StringBuffer();
        ResultSet rs   = null;

        try {
            stmt = con.createStatement();
            DaoEventRegistrar.firePreCreateEvent ( value, user, con );
            sql.append( buildInsertSql( value, user ));
            stmt.executeUpdate( sql.toString() );

            sql.setLength( 0 );
            sql.append( "select HL_TASK_SEQ.CURRVAL from DUAL" );
            Debug.println( Debug.SQL, sql.toString());
            rs    = stmt.executeQuery( sql.toString() );
            rs.next();
            lRc = utility.getlong( 1, rs );
            value.setPk( lRc );

            DaoEventRegistrar.firePostCreateEvent ( value, user, con );
        }
        catch(SQLException e)
        {
          if(getUniqueConstraintViolationCode() == e.getErrorCode())
            throw new ItemAlreadyExistsException(122);
           Debug.println( Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally
        {
            if(stmt != null)
              utility.closeStatement(stmt);
        }
        return( lRc );
    }

    /**
    * Returns the error code returned by the JDBC driver/database
    * when a constraint code is violated by an insert/update
    * statement. The driver returns this code in the exception.
    *
    * For Oracle the code is: ora-00001
    */
    protected int getUniqueConstraintViolationCode()
    {
      return(1); // ORA-00001
    }

   /**
    * Inserts the HlTaskBean into the database, this adds that bean as a CHILD of
    * another so the primary key values for the parent are used.
    * Does not execute the statement.
    *
    * @param value An HlTaskBean object to hold the data to be inserted into the database
    * @param user The User bean used to set the create user info
    * @return A string representing the SQL statement to be executed to insert this row
    */
    protected String buildInsertChildOfSql( HlTaskBean value, User user )
    {
      value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
      value.setCreateTs(EzDate.getCurrentDate());
      value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
      value.setUpdateTs(EzDate.getCurrentDate());
      StringBuffer sql = new StringBuffer( "insert into HL_TASK (HL_TASK_ID,HL_MENU_ID,HL_RECORD_STATUS_ID,HL_USER_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,HL_TASK_TITLE_TCD,HL_TASK_TCD) values (HL_TASK_SEQ.NEXTVAL," );
      sql.append(utility.formatSQLText( value.getHlMenuId(), true));
      sql.append(utility.formatSQLText( value.getHlRecordStatusId(), true));
      sql.append(utility.formatSQLText( value.getHlUserTypeId(), true));
      sql.append(user.getEzUserContactBean().getPk());
      sql.append(",");
      sql.append(utility.formatSQLText( value.getCreateTs(), false));
      sql.append(",");
      sql.append(user.getEzUserContactBean().getPk());
      sql.append(",");
      sql.append(utility.formatSQLText( value.getUpdateTs(), false));
      sql.append(",");
      sql.append(utility.formatSQLText( value.getHlTaskTitleTcd(), false));
      sql.append(",");
      sql.append(utility.formatSQLText( value.getHlTaskTcd(), false));
      sql.append(")");

      Debug.println( Debug.SQL, sql.toString());
      return(sql.toString());
    }

   /**
    * Inserts the HlTaskBean into the database
    *
    * @param value An HlTaskBean object to hold the data to be inserted into the database
    * @param user The User bean used to set the create user info
    * @return A string representing the SQL statement to be executed to insert this row
    */
    protected String buildInsertSql( HlTaskBean value, User user )
    {
      value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
      value.setCreateTs(EzDate.getCurrentDate());
      value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
      value.setUpdateTs(EzDate.getCurrentDate());
      StringBuffer sql = new StringBuffer( "insert into HL_TASK (HL_TASK_ID,HL_MENU_ID,HL_RECORD_STATUS_ID,HL_USER_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,HL_TASK_TITLE_TCD,HL_TASK_TCD) values (HL_TASK_SEQ.NEXTVAL," );
      sql.append(utility.formatSQLText( value.getHlMenuId(), true));
      sql.append(utility.formatSQLText( value.getHlRecordStatusId(), true));
      sql.append(utility.formatSQLText( value.getHlUserTypeId(), true));
      sql.append(user.getEzUserContactBean().getPk());
      sql.append(",");
      sql.append(utility.formatSQLText( value.getCreateTs(), false));
      sql.append(",");
      sql.append(user.getEzUserContactBean().getPk());
      sql.append(",");
      sql.append(utility.formatSQLText( value.getUpdateTs(), false));
      sql.append(",");
      sql.append(utility.formatSQLText( value.getHlTaskTitleTcd(), false));
      sql.append(",");
      sql.append(utility.formatSQLText( value.getHlTaskTcd(), false));
      sql.append(")");

      Debug.println( Debug.SQL, sql.toString());
      return(sql.toString());
    }

   /**
    * Returns the Select SQL statement.
    * @returns A StringBuffer containing the SQL statement
    */
    protected StringBuffer selectFrom()
    {
        StringBuffer sfrom = new StringBuffer( "select HL_TASK_ID,HL_MENU_ID,HL_RECORD_STATUS_ID,HL_USER_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,HL_TASK_TITLE_TCD,HL_TASK_TCD" );
        sfrom.append( " from HL_TASK" );
        sfrom.append( getLockStrategy() );
        return sfrom;
    }

   /**
    * Returns the Select Count SQL statement.
    * @returns A StringBuffer containing the SQL statement
    */
    protected StringBuffer selectCount()
    {
        StringBuffer sfrom = new StringBuffer( "select count('1') from " );
        return sfrom.append( "HL_TASK ");
    }
}
