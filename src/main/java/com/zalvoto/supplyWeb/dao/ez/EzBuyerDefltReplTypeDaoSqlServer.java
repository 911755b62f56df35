/*
 * Persists rows of the EZ_BUYER_DEFLT_REPL_TYPE table on SQL Server by building literal SQL text
 * from a bean and running it on a caller-supplied Connection. create and store follow the same
 * sequence: fire a pre event, build the statement (which also stamps audit user and timestamp
 * fields on the bean), execute it, then fire a post event only on success. Both turn the two
 * vendor error codes returned by the getUniqueConstraintViolation methods into
 * ItemAlreadyExistsException and wrap any other SQLException in SupplyWebSystemError. The select
 * and count builders return prefixes that callers extend.
 */
package com.zalvoto.supplyWeb.dao.ez;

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

public class EzBuyerDefltReplTypeDaoSqlServer extends EzBuyerDefltReplTypeDaoImpl
{
  /**
   * Returns true only when the update touched exactly one row. If no row has the bean's primary
   * key, the count is 0, it returns false and the post-update event is not fired.
   */
  public boolean store(EzBuyerDefltReplTypeBean value,  User user,  Connection con)
    throws StaleDataError,  ItemAlreadyExistsException
  {
    StringBuffer sql = new StringBuffer();
    Statement stmt = null;
    try
    {
      // The pre-update event fires before buildUpdateSql overwrites the bean's update user and
      // timestamp, so listeners still see the earlier values.
      DaoEventRegistrar.firePreUpdateEvent(value, user, con);
      sql.append(buildUpdateSql(value, user));

      Debug.println(Debug.SQL, sql.toString());

      stmt = con.createStatement();
      int irc = stmt.executeUpdate(sql.toString());
      if (irc == 1)
      {
        DaoEventRegistrar.firePostUpdateEvent(value, user, con);
        return true;
      }
      else
        return false;
    }
    catch(SQLException e)
    {
      // Either code counts as a duplicate, whether the constraint itself or a trigger raised the
      // error. Any other SQL error is logged together with the statement text and rethrown wrapped
      // as code 1000.
      if(((getUniqueConstraintViolationCode() == e.getErrorCode()) ||
          (getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()))){

        throw new ItemAlreadyExistsException();
      }
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                          ". stmt=" + sql.toString());
      throw new SupplyWebSystemError(1000, e);
    }
    finally
    {
      // The statement is closed on every path, including the paths that throw exceptions. The
      // connection belongs to the caller and is left open.
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }

 /**
  * Changes the bean as a side effect by setting the update user to the caller's contact primary
  * key and the update time to now. The WHERE clause appends the bean's primary key as a raw
  * number, without formatSQLText.
  */
 protected String buildUpdateSql(EzBuyerDefltReplTypeBean value, User user)
 {
   value.setUpdateUserId( new Long (user.getEzUserContactBean().getPk()));
   value.setUpdateTs(EzDate.getCurrentDate());
   StringBuffer sql = new StringBuffer("update EZ_BUYER_DEFLT_REPL_TYPE set ");
   sql.append("EZ_REPLACEMENT_TYPE_ID=");
   sql.append(utility.formatSQLText(value.getEzReplacementTypeId(),true));
   sql.append("GW_DOCUMENT_TYPE_ID=");
   sql.append(utility.formatSQLText(value.getGwDocumentTypeId(),true));
   sql.append("EZ_CUM_TYPE_ID=");
   sql.append(utility.formatSQLText(value.getEzCumTypeId(),true));
   sql.append("EZ_BUYER_CHARS_ID=");
   sql.append(utility.formatSQLText(value.getEzBuyerCharsId(),true));
   sql.append("EZ_CUM_FIELD_TYPE_ID=");
   sql.append(utility.formatSQLText(value.getEzCumFieldTypeId(),true));
   sql.append("CREATE_TS=");
   sql.append(utility.formatSQLText(value.getCreateTs(),false));
   sql.append(",");
   sql.append("CREATE_USER_ID=");
   sql.append(utility.formatSQLText(value.getCreateUserId(),false));
   sql.append(",");
   sql.append("UPDATE_TS=");
   sql.append(utility.formatSQLText(value.getUpdateTs(),false));
   sql.append(",");
   sql.append("UPDATE_USER_ID=");
   sql.append(utility.formatSQLText(value.getUpdateUserId(),false));
   sql.append(",");
   sql.append("TRACK_CUM_YN=");
   sql.append(utility.formatSQLText(value.getTrackCumYn(),false));
   sql.append(" where ");
   sql.append("EZ_BUYER_DEFLT_REPL_TYPE_ID=");
   sql.append(value.getEzBuyerDefltReplTypeId());

   Debug.println(Debug.SQL, sql.toString());
   return sql.toString();
 }

  /**
   * Runs every statement queued on stmt. A batch failure is logged and rethrown as
   * SupplyWebSystemError rather than as either declared exception.
   */
  protected void executeBatch(Connection con, Statement stmt)
    throws ItemAlreadyExistsException,
    SQLException
  {

    try
    {
      int[] size = stmt.executeBatch();

                      Debug.println(Debug.INFO, "Batch Execute processed " + size.length +
                             " statements");


    }
    catch (BatchUpdateException be)
    {
      // Drivers that stop at the first failing statement return counts only for the statements
      // before it. For example, with 2 counts the failing statement is at index 2 of
      // _alBatchSqlStrings.
      int[] failed = be.getUpdateCounts();

                      Debug.println(Debug.ERROR, "batch failed on statement: " +
                             _alBatchSqlStrings.get(failed.length));

                      Debug.println(Debug.ERROR,
                             "BatchUpdateException while running batch on EZ_BUYER_DEFLT_REPL_TYPE: " +
                             be.getMessage());
                      throw new SupplyWebSystemError(1000, be);

    }

  }
/**
 * Inserts the row and returns the key generated by the database. The same key is also written into
 * the bean through setPk before the post-create event fires, so listeners see it.
 */
public long create(EzBuyerDefltReplTypeBean value, User user, Connection con)
    throws ItemAlreadyExistsException
  {
    long lRc = -1;
    StringBuffer sql = new StringBuffer();
    Statement stmt = null;
    try
    {
      stmt = con.createStatement();

      DaoEventRegistrar.firePreCreateEvent(value, user, con);

      sql.append(buildInsertSql(value, user));
      // RETURN_GENERATED_KEYS is required for getGeneratedKeys to return the identity value. The
      // first column of the first row is read as the new primary key.
      stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);
      ResultSet rs = stmt.getGeneratedKeys();
      rs.next();
      lRc = utility.getlong(1, rs);
      value.setPk(lRc);
  
      DaoEventRegistrar.firePostCreateEvent(value, user, con);
      
   }
    catch(SQLException e)
    {
      // Uses the same duplicate test as store, but throws the exception with code 122.
      if(((getUniqueConstraintViolationCode() == e.getErrorCode()) ||
      (getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()))){

        throw new ItemAlreadyExistsException(122);
      }




      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                          ". stmt=" + sql.toString());
      throw new SupplyWebSystemError(1000, e);
    }
    finally
    {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
   return lRc;
  }
   /**
    * Vendor error code that create and store compare against SQLException.getErrorCode to detect a
    * duplicate.
    */
   protected int getUniqueConstraintViolationCode()
  {
    return 2601;
  }
 /**
  * Second vendor error code that is also treated as a duplicate. It is tested for errors raised
  * from a trigger.
  */
 protected int getUniqueConstraintViolationCodeSQLServerTrigger()
 {
 return 50000;
 }
  
    /**
     * Stamps the bean's create and update user and time fields before building the INSERT. The
     * user columns are filled straight from the caller's contact primary key, which is the same
     * value just set on the bean.
     */
    protected String buildInsertSql(EzBuyerDefltReplTypeBean value, User user)
  {
    value.setCreateUserId( new Long (user.getEzUserContactBean().getPk()) );
    value.setCreateTs(EzDate.getCurrentDate());
    value.setUpdateUserId( new Long (user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());
    StringBuffer sql = new StringBuffer("insert into EZ_BUYER_DEFLT_REPL_TYPE (EZ_REPLACEMENT_TYPE_ID,GW_DOCUMENT_TYPE_ID,EZ_CUM_TYPE_ID,EZ_BUYER_CHARS_ID,EZ_CUM_FIELD_TYPE_ID,CREATE_TS,CREATE_USER_ID,UPDATE_TS,UPDATE_USER_ID,TRACK_CUM_YN) values (");
    sql.append(utility.formatSQLText(value.getEzReplacementTypeId(),true));
    sql.append(utility.formatSQLText(value.getGwDocumentTypeId(),true));
    sql.append(utility.formatSQLText(value.getEzCumTypeId(),true));
    sql.append(utility.formatSQLText(value.getEzBuyerCharsId(),true));
    sql.append(utility.formatSQLText(value.getEzCumFieldTypeId(),true));
    sql.append(utility.formatSQLText(value.getCreateTs(),false));
    sql.append(",");
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
    sql.append(utility.formatSQLText(value.getUpdateTs(),false));
    sql.append(",");
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
    sql.append(utility.formatSQLText(value.getTrackCumYn(),false));
    sql.append(")");

    Debug.println(Debug.SQL, sql.toString());

    return sql.toString();
  }

      /**
       * Builds the same INSERT as buildInsertSql and applies the same audit stamping to the bean.
       */
      protected String buildInsertChildOfSql(EzBuyerDefltReplTypeBean value, User user)
  {
    value.setCreateUserId( new Long (user.getEzUserContactBean().getPk()) );
    value.setCreateTs(EzDate.getCurrentDate());
    value.setUpdateUserId( new Long (user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());
    StringBuffer sql = new StringBuffer("insert into EZ_BUYER_DEFLT_REPL_TYPE (EZ_REPLACEMENT_TYPE_ID,GW_DOCUMENT_TYPE_ID,EZ_CUM_TYPE_ID,EZ_BUYER_CHARS_ID,EZ_CUM_FIELD_TYPE_ID,CREATE_TS,CREATE_USER_ID,UPDATE_TS,UPDATE_USER_ID,TRACK_CUM_YN) values (");
    sql.append(utility.formatSQLText(value.getEzReplacementTypeId(),true));
    sql.append(utility.formatSQLText(value.getGwDocumentTypeId(),true));
    sql.append(utility.formatSQLText(value.getEzCumTypeId(),true));
    sql.append(utility.formatSQLText(value.getEzBuyerCharsId(),true));
    sql.append(utility.formatSQLText(value.getEzCumFieldTypeId(),true));
    sql.append(utility.formatSQLText(value.getCreateTs(),false));
    sql.append(",");
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
    sql.append(utility.formatSQLText(value.getUpdateTs(),false));
    sql.append(",");
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
    sql.append(utility.formatSQLText(value.getTrackCumYn(),false));
    sql.append(")");

    Debug.println(Debug.SQL, sql.toString());

    return sql.toString();
  }
  
  /**
   * The returned text is appended right after the table name in selectFrom. Whatever an override
   * returns lands in that position of every select.
   */
  public String getLockStrategy(){
        return  "  ";
    }
    /**
     * Returns a mutable buffer listing all eleven columns, primary key first. Callers can append
     * WHERE or ORDER BY clauses to it.
     */
    protected StringBuffer selectFrom()
  {
   StringBuffer sfrom = new StringBuffer("select EZ_BUYER_DEFLT_REPL_TYPE_ID,EZ_REPLACEMENT_TYPE_ID,GW_DOCUMENT_TYPE_ID,EZ_CUM_TYPE_ID,EZ_BUYER_CHARS_ID,EZ_CUM_FIELD_TYPE_ID,CREATE_TS,CREATE_USER_ID,UPDATE_TS,UPDATE_USER_ID,TRACK_CUM_YN");

  	sfrom.append(" from EZ_BUYER_DEFLT_REPL_TYPE");
    sfrom.append(getLockStrategy());

  	return sfrom;
  }
  /**
   * The trailing space keeps any clause appended by a caller separate from the table name.
   */
  protected StringBuffer selectCount()
  {
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
    sfrom.append(" EZ_BUYER_DEFLT_REPL_TYPE ");
    return sfrom;
  }

}
