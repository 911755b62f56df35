/*
 * Builds SQL Server statement text for HL_TERM and runs inserts and updates on a plain Statement
 * from the caller's JDBC Connection. store and create fire DaoEventRegistrar pre and post events
 * around the write. They also stamp audit columns on the bean while building the SQL. They map SQL
 * Server error numbers 2601 and 50000 to ItemAlreadyExistsException and wrap every other
 * SQLException in SupplyWebSystemError code 1000. executeBatch runs a Statement the caller has
 * filled, and selectFrom and selectCount give the select prefixes that queries extend. The
 * connection itself is never closed here.
 */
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

/**
 * SQL Server DAO for table HL_TERM.
 *
 *
 *Standard data access methods for HL_TERM.
 *
 */
public class HlTermDaoSqlServer extends HlTermDaoImpl {

 /**
  * Update the HL_TERM row for this HlTermBean object, identified by its primary key.
  *
  * @param  pValue HlTermBean object data bean, all values of which will be persisted
  * @param pSysUser System user used for the security check
  * @param pConnection SQL connection
  * @return true if exactly one row was updated
  * @throws StaleDataError if the update would overwrite other users changes
  * @throws ItemAlreadyExistsException if the update would violate a uniqueness constraint
  */
  public boolean store(HlTermBean pValue, User pSysUser, Connection pConnection)
      throws StaleDataError, ItemAlreadyExistsException {
    // Both are declared before the try so that finally can close the statement and catch can log
    // the SQL, which is still empty if the pre-update event throws.
    Statement stmt = null;
    StringBuffer sbSql = new StringBuffer();
    try {
      // This event fires before buildUpdateSql stamps UPDATE_USER_ID and UPDATE_TS on the bean, so
      // listeners see the previous audit values while the post event sees the new ones.
      DaoEventRegistrar.firePreUpdateEvent(pValue, pSysUser, pConnection);

      //now update the db with this row
      sbSql.append(buildUpdateSql(pValue, pSysUser));
      Debug.println(Debug.SQL, sbSql.toString());
      stmt = pConnection.createStatement();
      // Only an update count of exactly 1 counts as success; 0, as when no row has that
      // HL_TERM_ID, returns false with no post event and no exception.
      if (stmt.executeUpdate(sbSql.toString()) == 1) {
         //row was updated, so tidy up and return
        DaoEventRegistrar.firePostUpdateEvent(pValue, pSysUser, pConnection);
        return true;
      }
      //row was not updated
      return false;
    } catch (SQLException e) {
      // For example, a unique-index clash raising 2601 becomes ItemAlreadyExistsException; any
      // other error number is logged with the statement text and rethrown unchecked.
      if ( (getUniqueConstraintViolationCode() == e.getErrorCode())
           || (getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())) {
        throw new ItemAlreadyExistsException();
      }
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sbSql.toString());
      throw new SupplyWebSystemError(1000, e);
    } finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }



  protected String buildUpdateSql(HlTermBean pValue, User pSysUser) {
    // The bean itself is stamped before formatting, so it keeps the new audit values even when the
    // update later fails or matches no row.
    pValue.setUpdateUserId(new Long(pSysUser.getEzUserContactBean().getPk()));
    pValue.setUpdateTs(EzDate.getCurrentDate());

    StringBuffer sbSql = new StringBuffer("update HL_TERM set ");



    // The two columns formatted with true get no explicit comma here, unlike each column formatted
    // with false, which is followed by an appended ','.
    sbSql.append("HL_RECORD_STATUS_ID=");
    sbSql.append(utility.formatSQLText(pValue.getHlRecordStatusId(), true));
    sbSql.append("HL_USER_TYPE_ID=");
    sbSql.append(utility.formatSQLText(pValue.getHlUserTypeId(), true));
    sbSql.append("CREATE_USER_ID=");
    sbSql.append(utility.formatSQLText(pValue.getCreateUserId(), false));
    sbSql.append(",");
    sbSql.append("CREATE_TS=");
    sbSql.append(utility.formatSQLText(pValue.getCreateTs(), false));
    sbSql.append(",");
    sbSql.append("UPDATE_USER_ID=");
    sbSql.append(utility.formatSQLText(pValue.getUpdateUserId(), false));
    sbSql.append(",");
    sbSql.append("UPDATE_TS=");
    sbSql.append(utility.formatSQLText(pValue.getUpdateTs(), false));
    sbSql.append(",");
    sbSql.append("HL_TERM_TITLE_TCD=");
    sbSql.append(utility.formatSQLText(pValue.getHlTermTitleTcd(), false));
    sbSql.append(",");
    sbSql.append("HL_TERM_TCD=");
    sbSql.append(utility.formatSQLText(pValue.getHlTermTcd(), false));

    sbSql.append(" where ");

    // The row is matched on HL_TERM_ID alone, appended as a raw number.
    sbSql.append("HL_TERM_ID="); //pk value
    sbSql.append(pValue.getHlTermId()); //pk value

    Debug.println(Debug.SQL, sbSql.toString());
    return sbSql.toString();
  }



  protected void executeBatch(Connection pConnection, Statement pstmt) throws
      ItemAlreadyExistsException, SQLException {
    try {
      int[] counts = pstmt.executeBatch();
      Debug.println(Debug.INFO, "Batch Execute processed " + counts.length + " statements");
    } catch (BatchUpdateException e) {
      // The length of the partial update counts is used as the index of the failing statement in
      // _alBatchSqlStrings; for example, two completed statements give length 2, so the third
      // string, at index 2, is logged.
      int[] counts = e.getUpdateCounts();
      Debug.println(Debug.ERROR, "batch failed on statement: " +
                    _alBatchSqlStrings.get(counts.length));
      Debug.println(Debug.ERROR, "BatchUpdateException while running batch on HL_TERM: "
                    + e.getMessage());
      // No duplicate-key number is checked on this path, so a unique-index clash in a batch
      // surfaces as SupplyWebSystemError, not ItemAlreadyExistsException.
      throw new SupplyWebSystemError(1000, e);
    }
    return;
  }




  /**
   * Create a new HlTermBean row. The generated
   * pk value is set in the value bean.
   *
   * @param  pValue HlTermBean data bean whose values are used to create the new row
   * @param pSysUser System user used for the security check
   * @param  pConnection SQLConnection
   * @return long pk value for new row
   * @throws ItemAlreadyExistsException if the update would violate a uniqueness constraint
   */
  public long create(HlTermBean pValue, User pSysUser, Connection pConnection) throws
      ItemAlreadyExistsException {
    StringBuffer sbSql = new StringBuffer();
    Statement stmt = null;
    long lRc = -1;
    try {
      // The statement is created before the pre-create event so that finally closes it even if the
      // event or buildInsertSql throws.
      stmt = pConnection.createStatement();
      DaoEventRegistrar.firePreCreateEvent(pValue, pSysUser, pConnection);
      sbSql.append(buildInsertSql(pValue, pSysUser));
      // HL_TERM_ID is absent from the insert column list, so the new pk comes back as the
      // generated key, read from column 1 of the first row.
      stmt.executeUpdate(sbSql.toString(),Statement.RETURN_GENERATED_KEYS);
    	ResultSet rs = stmt.getGeneratedKeys();
    	rs.next();
      lRc = utility.getlong(1, rs);
      // The pk is set before the post-create event so that listeners see it; every exception path
      // rethrows, so the initial -1 is never returned.
      pValue.setPk(lRc);
      DaoEventRegistrar.firePostCreateEvent(pValue, pSysUser, pConnection);
    } catch (SQLException e) {
      if ( (getUniqueConstraintViolationCode() == e.getErrorCode())
          || (getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())) {
        // Same mapping as store, but this exception carries code 122.
        throw new ItemAlreadyExistsException(122);
      }
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sbSql.toString());
      throw new SupplyWebSystemError(1000, e);
    } finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
    return lRc;
  }


  protected int getUniqueConstraintViolationCode() {
    // SQL Server's error number for a duplicate key in a unique index.
    return 2601;
  }

  protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
    // SQL Server's number for errors raised with an ad hoc message, such as a trigger reporting a
    // duplicate would raise.
    return 50000;
  }

  protected String buildInsertSql(HlTermBean pValue, User pSysUser) {
    // Both audit pairs get the caller's contact pk and the current date; the user ids are then
    // written into the SQL straight from pSysUser, which gives the same value.
    pValue.setCreateUserId(new Long(pSysUser.getEzUserContactBean().getPk()));
    pValue.setCreateTs(EzDate.getCurrentDate());
    pValue.setUpdateUserId(new Long(pSysUser.getEzUserContactBean().getPk()));
    pValue.setUpdateTs(EzDate.getCurrentDate());
    StringBuffer sbSql = new StringBuffer(
         "insert into HL_TERM (HL_RECORD_STATUS_ID,HL_USER_TYPE_ID,"
        + "CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,HL_TERM_TITLE_TCD,"
        + "HL_TERM_TCD) values (");
        // Values must stay in the order of the column list above; as in buildUpdateSql, those
        // formatted with true get no appended comma.
        sbSql.append(utility.formatSQLText(pValue.getHlRecordStatusId(), true));
        sbSql.append(utility.formatSQLText(pValue.getHlUserTypeId(), true));
        sbSql.append(pSysUser.getEzUserContactBean().getPk());
        sbSql.append(",");
        sbSql.append(utility.formatSQLText(pValue.getCreateTs(), false));
        sbSql.append(",");
        sbSql.append(pSysUser.getEzUserContactBean().getPk());
        sbSql.append(",");
        sbSql.append(utility.formatSQLText(pValue.getUpdateTs(), false));
        sbSql.append(",");
        sbSql.append(utility.formatSQLText(pValue.getHlTermTitleTcd(), false));
        sbSql.append(",");
        sbSql.append(utility.formatSQLText(pValue.getHlTermTcd(), false));
        sbSql.append(")");
          Debug.println(Debug.SQL, sbSql.toString());
    return sbSql.toString();
  }

  /**
   * Produces exactly the text of buildInsertSql with the same bean stamping, so changes to the
   * insert belong in both.
   */
  protected String buildInsertChildOfSql(HlTermBean pValue, User pSysUser) {
    pValue.setCreateUserId(new Long(pSysUser.getEzUserContactBean().getPk()));
    pValue.setCreateTs(EzDate.getCurrentDate());
    pValue.setUpdateUserId(new Long(pSysUser.getEzUserContactBean().getPk()));
    pValue.setUpdateTs(EzDate.getCurrentDate());
    StringBuffer sbSql = new StringBuffer(
         "insert into HL_TERM (HL_RECORD_STATUS_ID,HL_USER_TYPE_ID,"
        + "CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,HL_TERM_TITLE_TCD,"
        + "HL_TERM_TCD) values (");
        sbSql.append(utility.formatSQLText(pValue.getHlRecordStatusId(), true));
        sbSql.append(utility.formatSQLText(pValue.getHlUserTypeId(), true));
        sbSql.append(pSysUser.getEzUserContactBean().getPk());
        sbSql.append(",");
        sbSql.append(utility.formatSQLText(pValue.getCreateTs(), false));
        sbSql.append(",");
        sbSql.append(pSysUser.getEzUserContactBean().getPk());
        sbSql.append(",");
        sbSql.append(utility.formatSQLText(pValue.getUpdateTs(), false));
        sbSql.append(",");
        sbSql.append(utility.formatSQLText(pValue.getHlTermTitleTcd(), false));
        sbSql.append(",");
        sbSql.append(utility.formatSQLText(pValue.getHlTermTcd(), false));
        sbSql.append(")");
          Debug.println(Debug.SQL, sbSql.toString());
    return sbSql.toString();
  }

  public String getLockStrategy() {
    // Appended after the table name in selectFrom; the blank spaces mean no lock hint is added.
    return "  ";
  }

    protected StringBuffer selectFrom() {
      StringBuffer sfrom = new StringBuffer("select HL_TERM_ID,HL_RECORD_STATUS_ID,HL_USER_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,HL_TERM_TITLE_TCD,HL_TERM_TCD");
      sfrom.append(" from HL_TERM");
      sfrom.append(getLockStrategy());
      return sfrom;
    }

    protected StringBuffer selectCount() {
      // count('1') counts every row, because the literal is never null.
      StringBuffer sfrom = new StringBuffer("select count('1') from ");
      sfrom.append(" HL_TERM");
      sfrom.append(" ");
      return sfrom;
    }



}
