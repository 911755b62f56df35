/*
 * Writes FF_VALUE rows for Oracle by overriding the SQL-building and execution hooks of
 * FfValueDaoImpl; all other members are inherited from it. create and store fire the
 * DaoEventRegistrar pre event, build literal SQL with buildInsertSql or buildUpdateSql (which
 * first stamp the audit fields on the bean), run it on a Statement from the caller's connection,
 * and fire the post event only on success. New keys come from FF_VALUE_SEQ: NEXTVAL inside the
 * insert, then CURRVAL read back on the same connection. A SQL error code equal to
 * getUniqueConstraintViolationCode, or ORA-00001 in a batch message, becomes
 * ItemAlreadyExistsException, and other errors become SupplyWebSystemError.
 */
package com.zalvoto.supplyWeb.dao.ff;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.BatchUpdateException;
import java.sql.ResultSet;
import java.sql.SQLException;

public class FfValueDaoOracle
    extends
    FfValueDaoImpl
{

  /**
   * Updates the row with the bean's FF_VALUE_ID. Returns false without the post-update event when
   * the count is not 1, but the bean's update user and timestamp have been overwritten by then
   * anyway.
   */
  public boolean store(FfValueBean bean, User user, java.sql.Connection con)
      throws StaleDataError,
      ItemAlreadyExistsException
  {
    StringBuffer stmt = new StringBuffer();
    java.sql.Statement sqlStmt = null;

    try
    {

      // The pre-update event fires before buildUpdateSql runs, so listeners see the bean before
      // its update user and timestamp are stamped.
      DaoEventRegistrar.firePreUpdateEvent(bean, user, con);
      stmt.append(buildUpdateSql(bean, user));
      Debug.println(Debug.SQL, stmt.toString());
      sqlStmt = con.createStatement();
      int rc = sqlStmt.executeUpdate(stmt.toString());

      if (rc == 1)
      {
        DaoEventRegistrar.firePostUpdateEvent(bean, user, con);
        return true;
      }
      else
      {
        return false;
      }

    }
    catch (SQLException sqlEx)
    {
      // Only this error code is treated as a duplicate. Any other SQLException is logged with the
      // statement text and rethrown as SupplyWebSystemError(1000).
      if (getUniqueConstraintViolationCode() == sqlEx.getErrorCode())
      {
        throw new ItemAlreadyExistsException();
      }
      Debug.println(Debug.ERROR, "SQLException=" + sqlEx.getMessage()
                    + ". stmt=" + stmt.toString());
      throw new SupplyWebSystemError(1000, sqlEx);
    }
    finally
    {
      // Runs on every exit, including both returns and both throws, so the statement is closed
      // whichever way the method ends.
      if (sqlStmt != null)
      {
        this.utility.closeStatement(sqlStmt);
      }
    }
  }

  /**
   * Sets the updater to the user's contact pk and the time to now, then rewrites every column but
   * FF_VALUE_ID. The create columns are written back from the bean, so the bean must still carry
   * the values it was loaded with.
   */
  protected String buildUpdateSql(FfValueBean pData, User user)
  {
    pData.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    pData.setUpdateTs(EzDate.getCurrentDate());

    StringBuffer stmt = new StringBuffer(
      "update FF_VALUE set ");

    // Only the first column passes true to formatSQLText and gets no explicit comma after it;
    // every later column passes false and is followed by ','. Keep that pattern when adding or
    // reordering columns.
    stmt.append("FF_DEFINITION_ID=");
    stmt.append(this.utility.formatSQLText(pData.getFfDefinitionId(), true));
    stmt.append("FF_VALUE_CODE=");
    stmt.append(this.utility.formatSQLText(pData.getFfValueCode(), false));
    stmt.append(",");
    stmt.append("VALUE_TX=");
    stmt.append(this.utility.formatSQLText(pData.getValueTx(), false));
    stmt.append(",");
    stmt.append("CREATE_USER_ID=");
    stmt.append(this.utility.formatSQLText(pData.getCreateUserId(), false));
    stmt.append(",");
    stmt.append("CREATE_TS=");
    stmt.append(this.utility.formatSQLText(pData.getCreateTs(), false));
    stmt.append(",");
    stmt.append("UPDATE_USER_ID=");
    stmt.append(this.utility.formatSQLText(pData.getUpdateUserId(), false));
    stmt.append(",");
    stmt.append("UPDATE_TS=");
    stmt.append(this.utility.formatSQLText(pData.getUpdateTs(), false));

    // The where clause uses FF_VALUE_ID alone, with no version or timestamp check, so the update
    // count depends only on whether that id exists.
    stmt.append(" where ");
    stmt.append("FF_VALUE_ID=");
    stmt.append(pData.getFfValueId());

    Debug.println(Debug.SQL, stmt.toString());
    return stmt.toString();
  }

  /**
   * Runs the statements already added to sqlStmtBatch. _alBatchSqlStrings must hold the same SQL
   * in the same order, because it is indexed by the failure position.
   */
  protected void executeBatch(java.sql.Connection con,
                              java.sql.Statement sqlStmtBatch)
      throws ItemAlreadyExistsException,
      SQLException
  {
    try
    {
      int[] res = sqlStmtBatch.executeBatch();
      Debug.println(Debug.INFO, "Batch Execute processed " + res.length
                    + " statements");
    }
    catch (BatchUpdateException ex)
    {
      // When the driver stops at the first error, getUpdateCounts has one entry per statement that
      // finished, so its length is the failing statement's index. For example, counts {1,1} point
      // at index 2, the third statement.
      int[] res = ex.getUpdateCounts();
      Debug.println(Debug.ERROR, "batch failed on statement: "
                    + _alBatchSqlStrings.get(res.length));

      // Batch duplicates are found by the ORA-00001 text in the message, not by the error code
      // that create and store compare.
      if (ex.getMessage().indexOf("ORA-00001") > -1)
      { // duplicate key
        throw new ItemAlreadyExistsException(122);
      }
      else
      {
        Debug.println(Debug.ERROR,
                      "BatchUpdateException while running batch on FF_VALUE: " +
                      ex.getMessage());
        throw new SupplyWebSystemError(1000, ex);
      }
    }
  }

  /**
   * Returns the key read back after the insert, after setting it on the bean as its pk and firing
   * the post-create event. Any SQLException ends in a throw, so -1 is never returned from a failed
   * insert.
   */
  public long create(FfValueBean bean, User user, java.sql.Connection con)
      throws ItemAlreadyExistsException
  {
    long lRc = -1;
    StringBuffer stmt = new StringBuffer();
    java.sql.Statement sqlStmt = null;
    ResultSet rs = null;

    try
    {
      // The statement is created first so that the insert and the CURRVAL query run on the same
      // Statement and connection.
      sqlStmt = con.createStatement();

      DaoEventRegistrar.firePreCreateEvent(bean, user, con);
      stmt.append(buildInsertSql(bean, user));
      sqlStmt.executeUpdate(stmt.toString());
      // CURRVAL gives the value NEXTVAL last produced in this session, so this query must follow
      // the insert on the same connection. Run earlier or elsewhere, it fails or returns another
      // row's key.
      stmt.setLength(0);
      stmt.append("select FF_VALUE_SEQ.CURRVAL from DUAL");
      Debug.println(Debug.SQL, stmt.toString());
      rs = sqlStmt.executeQuery(stmt.toString());
      // A select from DUAL yields one row, so the cursor is advanced once and column 1 is read
      // without checking next().
      rs.next();
      lRc = this.utility.getlong(1, rs);

      bean.setPk(lRc);
      DaoEventRegistrar.firePostCreateEvent(bean, user, con);

    }
    catch (SQLException sqlEx)
    {

      // Same mapping as store, except that this exception is built with 122.
      if (getUniqueConstraintViolationCode() == sqlEx.getErrorCode())
      {
        throw new ItemAlreadyExistsException(122);
      }
      Debug.println(Debug.ERROR, "SQLException=" + sqlEx.getMessage()
                    + ". stmt=" + stmt.toString());
      throw new SupplyWebSystemError(1000, sqlEx);
    }
    finally
    {
      if (sqlStmt != null)
      {
        this.utility.closeStatement(sqlStmt);
      }
    }

    return lRc;
  }

  /**
   * Compared with SQLException.getErrorCode() in store and create; the SQL Server class overrides
   * it with its own value.
   */
  protected int getUniqueConstraintViolationCode()
  {
    return 1;
  }

  /**
   * Sets creator and updater to the user's contact pk and each timestamp from its own
   * getCurrentDate call before writing them. FF_VALUE_ID always comes from FF_VALUE_SEQ.NEXTVAL,
   * so any pk already on the bean is ignored. The user pk is appended as a bare number rather than
   * through formatSQLText.
   */
  protected String buildInsertSql(FfValueBean pData, User user)
  {

    pData.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    pData.setCreateTs(EzDate.getCurrentDate());
    pData.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    pData.setUpdateTs(EzDate.getCurrentDate());

    StringBuffer stmt = new StringBuffer(
      "insert into FF_VALUE (FF_VALUE_ID,FF_DEFINITION_ID,FF_VALUE_CODE,VALUE_TX,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS)");

    stmt.append(" values (");

    stmt.append("FF_VALUE_SEQ.NEXTVAL,");

    // As in the update, only the first value passes true and has no ',' appended after it.
    stmt.append(this.utility.formatSQLText(pData.getFfDefinitionId(), true));
    stmt.append(this.utility.formatSQLText(pData.getFfValueCode(), false));
    stmt.append(",");
    stmt.append(this.utility.formatSQLText(pData.getValueTx(), false));
    stmt.append(",");
    stmt.append(user.getEzUserContactBean().getPk());
    stmt.append(",");
    stmt.append(this.utility.formatSQLText(pData.getCreateTs(), false));
    stmt.append(",");
    stmt.append(user.getEzUserContactBean().getPk());
    stmt.append(",");
    stmt.append(this.utility.formatSQLText(pData.getUpdateTs(), false));

    stmt.append(")");
    Debug.println(Debug.SQL, stmt.toString());
    return stmt.toString();
  }

  /**
   * Builds exactly the same statement and bean stamping as buildInsertSql; keep the two in step if
   * the column list changes.
   */
  protected String buildInsertChildOfSql(FfValueBean pData, User user)
  {

    pData.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    pData.setCreateTs(EzDate.getCurrentDate());
    pData.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    pData.setUpdateTs(EzDate.getCurrentDate());

    StringBuffer stmt = new StringBuffer(
      "insert into FF_VALUE (FF_VALUE_ID,FF_DEFINITION_ID,FF_VALUE_CODE,VALUE_TX,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS)");

    stmt.append(" values (");

    stmt.append("FF_VALUE_SEQ.NEXTVAL,");

    stmt.append(this.utility.formatSQLText(pData.getFfDefinitionId(), true));
    stmt.append(this.utility.formatSQLText(pData.getFfValueCode(), false));
    stmt.append(",");
    stmt.append(this.utility.formatSQLText(pData.getValueTx(), false));
    stmt.append(",");
    stmt.append(user.getEzUserContactBean().getPk());
    stmt.append(",");
    stmt.append(this.utility.formatSQLText(pData.getCreateTs(), false));
    stmt.append(",");
    stmt.append(user.getEzUserContactBean().getPk());
    stmt.append(",");
    stmt.append(this.utility.formatSQLText(pData.getUpdateTs(), false));

    stmt.append(")");
    Debug.println(Debug.SQL, stmt.toString());
    return stmt.toString();
  }

  /**
   * The column order here fixes the result positions for whoever reads these rows.
   * getLockStrategy's text is appended straight after the table name, and the buffer is returned
   * so callers can keep appending.
   */
  protected StringBuffer selectFrom()
  {
    StringBuffer sfrom = new StringBuffer(
      "select FF_VALUE_ID,FF_DEFINITION_ID,FF_VALUE_CODE,VALUE_TX,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS");

    sfrom.append(" from FF_VALUE");

    sfrom.append(getLockStrategy());

    return sfrom;
  }

  /**
   * Ends in a space after the table name, so appended text stays separate. Unlike selectFrom, no
   * lock strategy text is added.
   */
  protected StringBuffer selectCount()
  {
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
    return sfrom.append("FF_VALUE ");
  }
}
