/*
 * Oracle implementation of the packing-list barcode-level DAO, writing EZ_PACKING_LIST_BC_LEVEL
 * with SQL text built by string concatenation. create and store fire the registrar's pre event,
 * then build the statement, which stamps the audit user and time onto the bean. They run it on a
 * new Statement, fire the post event only on success, and close the statement in finally. Keys
 * come from EZ_PACKING_LIST_BC_LEVEL_SEQ. Oracle error 1, or an ORA-00001 message in a batch,
 * becomes ItemAlreadyExistsException, and other SQL errors become SupplyWebSystemError 1000.
 */
package com.zalvoto.supplyWeb.dao.ez;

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
 * EzPackingListBcLevel Oracle Implementation
 */
public class EzPackingListBcLevelDaoOracle
    extends EzPackingListBcLevelDaoImpl {

  /**
   * Returns true only when the update changes exactly one row. Zero rows, such as an id with no
   * row, returns false and skips the post-update event.
   */
  public boolean store(EzPackingListBcLevelBean value, com.zalvoto.supplyWeb.account.User u, Connection con) throws StaleDataError, ItemAlreadyExistsException {

    StringBuffer sql = new StringBuffer();
    Statement stmt = null;
    try {
      // The pre-update event fires before the SQL is built, so any change a listener makes to the
      // bean is written by this statement.
      DaoEventRegistrar.firePreUpdateEvent(value, u, con);
      sql.append(buildUpdateSql(value, u));
      Debug.println(Debug.SQL, sql.toString());
      stmt = con.createStatement();
      if (stmt.executeUpdate(sql.toString()) == 1) {
        DaoEventRegistrar.firePostUpdateEvent(value, u, con);
        return true;
      }
      else {
        return false;
      }
    }
    catch (java.sql.SQLException se) {
      // Vendor code 1 is Oracle's unique constraint violation. Any other error is logged together
      // with the statement text and then wrapped.
      if (getUniqueConstraintViolationCode() == se.getErrorCode())
        throw new ItemAlreadyExistsException();
      else {
        Debug.println(Debug.ERROR, "SQLException=" + se.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, se);
      }
    }
    finally {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }

  /**
   * Stamps the bean with the current user's contact key and today's date before building the text,
   * so the caller's bean holds the new audit values even if the update then fails.
   */
  protected String buildUpdateSql(EzPackingListBcLevelBean value, com.zalvoto.supplyWeb.account.User u ) {
    // set the update user id and time stamp
    value.setUpdateUserId(new Long(u.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());

    StringBuffer sql = new StringBuffer("update EZ_PACKING_LIST_BC_LEVEL set ");
    // The create columns are written back from the bean as they are, so a bean not loaded from the
    // row would overwrite the stored creator and creation time.
    sql.append("CREATE_USER_ID="); sql.append(utility.formatSQLText(value.getCreateUserId(), false)); sql.append(",");
    sql.append("CREATE_TS="); sql.append(utility.formatSQLText(value.getCreateTs(), false)); sql.append(",");
    sql.append("UPDATE_USER_ID="); sql.append(utility.formatSQLText(value.getUpdateUserId(), false)); sql.append(",");
    sql.append("UPDATE_TS="); sql.append(utility.formatSQLText(value.getUpdateTs(), false)); sql.append(",");
    sql.append("PACKING_LIST_BC_LEVEL_NM_TCD="); sql.append(utility.formatSQLText(value.getPackingListBcLevelNmTcd(), false)); sql.append(",");
    sql.append("PACKING_LIST_BC_LEVEL_SN="); sql.append(utility.formatSQLText(value.getPackingListBcLevelSn(), false));
    // The id is appended without formatSQLText; the where clause targets a single row by primary
    // key.
    sql.append(" where "); sql.append("EZ_PACKING_LIST_BC_LEVEL_ID="); sql.append(value.getEzPackingListBcLevelId()); 
    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();
  }
  
  /**
   * Runs the batch; on failure logs the statement that failed and maps
   * an Oracle unique constraint violation (ORA-00001) to
   * ItemAlreadyExistsException.
   */
  protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException
  {
	  int[] processed;
	  try
	  {
		  processed = stmt.executeBatch();
		  Debug.println(Debug.INFO, "Batch Execute processed "+processed.length+" statements");
	  }
	  catch (BatchUpdateException bex)
	  {
		  // Under JDBC, a driver that stops at the first failure returns update counts only for
		  // the statements before it. Their number is therefore the index of the failing statement
		  // in the inherited list of batch strings: counts for three statements point at index 3,
		  // the fourth statement.
		  processed = bex.getUpdateCounts();
		  Debug.println(Debug.ERROR, "batch failed on statement: "+(String)_alBatchSqlStrings.get(processed.length));
		  if (bex.getMessage().indexOf("ORA-00001") > -1)
		  {
			  throw new ItemAlreadyExistsException(122);
		  }
		  // Any batch failure without the ORA-00001 text is logged and wrapped as system error
		  // 1000.
		  Debug.println(Debug.ERROR, "BatchUpdateException while running batch on EZ_PACKING_LIST_BC_LEVEL: " + bex.getMessage());
		  throw new SupplyWebSystemError(1000, bex);
	  }
  }

  /**
   * The pre-create event fires before the insert text is built, so listener changes to the bean
   * reach the inserted values.
   */
  public long create(EzPackingListBcLevelBean value, com.zalvoto.supplyWeb.account.User u, Connection con) throws ItemAlreadyExistsException {
    long lRc = -1;
    StringBuffer sql = new StringBuffer();
    Statement stmt = null;
    ResultSet rs = null;
    try {
      stmt = con.createStatement();
      DaoEventRegistrar.firePreCreateEvent(value, u, con);
      sql.append(buildInsertSql(value, u));
      stmt.executeUpdate(sql.toString());
      // The buffer is cleared so that an error from this point on logs the key query, not the
      // insert.
      sql.setLength(0);
      // CURRVAL is scoped to the session in Oracle, so on this connection it returns the key that
      // the insert's NEXTVAL just produced, even while other sessions are inserting.
      sql.append("select EZ_PACKING_LIST_BC_LEVEL_SEQ.CURRVAL from DUAL");
      Debug.println(Debug.SQL, sql.toString());
      rs = stmt.executeQuery(sql.toString());
      rs.next();
      lRc = utility.getlong(1, rs);
      // The new key is put on the bean before the post-create event, so listeners see the stored
      // id.
      value.setPk(lRc);
      DaoEventRegistrar.firePostCreateEvent(value, u, con);
    }
    catch (java.sql.SQLException se) {
      if (getUniqueConstraintViolationCode() == se.getErrorCode())
        throw new ItemAlreadyExistsException(122);
      else {
        Debug.println(Debug.ERROR, "SQLException=" + se.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, se);
      }
    }
    finally {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
    return lRc;
  }

  /**
   * Oracle reports ORA-00001, unique constraint violated, with vendor error code 1, and store and
   * create compare getErrorCode against this value.
   */
  protected int getUniqueConstraintViolationCode() {
    return 1;
  }

  /**
   * The key column takes EZ_PACKING_LIST_BC_LEVEL_SEQ.NEXTVAL, so any id already on the bean is
   * ignored. Both user columns take the current user's contact key directly rather than the
   * stamped bean fields. The two timestamps come from two separate getCurrentDate calls.
   */
  protected String buildInsertSql(EzPackingListBcLevelBean value, com.zalvoto.supplyWeb.account.User u ) {
    StringBuffer sql = new StringBuffer();

    // set the create user id & ts and update user id & ts
    value.setCreateUserId(new Long(u.getEzUserContactBean().getPk()));
    value.setCreateTs(EzDate.getCurrentDate());
    value.setUpdateUserId(new Long(u.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());

    sql.append("insert into EZ_PACKING_LIST_BC_LEVEL ");
    sql.append("(EZ_PACKING_LIST_BC_LEVEL_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,PACKING_LIST_BC_LEVEL_NM_TCD,PACKING_LIST_BC_LEVEL_SN) values (");
    sql.append("EZ_PACKING_LIST_BC_LEVEL_SEQ.NEXTVAL,");
    sql.append(u.getEzUserContactBean().getPk()); sql.append(",");
    sql.append(utility.formatSQLText(value.getCreateTs(), false)); sql.append(",");
    sql.append(u.getEzUserContactBean().getPk()); sql.append(",");
    sql.append(utility.formatSQLText(value.getUpdateTs(), false)); sql.append(",");
    sql.append(utility.formatSQLText(value.getPackingListBcLevelNmTcd(), false)); sql.append(",");
    sql.append(utility.formatSQLText(value.getPackingListBcLevelSn(), false));
    sql.append(")");
    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();
  }

  /**
   * Builds the same insert text as buildInsertSql, with the same columns, the sequence key and the
   * audit stamping.
   */
  protected String buildInsertChildOfSql(EzPackingListBcLevelBean value, com.zalvoto.supplyWeb.account.User u ) {
    StringBuffer sql = new StringBuffer();

    // set the create user id & ts and update user id & ts
    value.setCreateUserId(new Long(u.getEzUserContactBean().getPk()));
    value.setCreateTs(EzDate.getCurrentDate());
    value.setUpdateUserId(new Long(u.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());

    sql.append("insert into EZ_PACKING_LIST_BC_LEVEL ");
    sql.append("(EZ_PACKING_LIST_BC_LEVEL_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,PACKING_LIST_BC_LEVEL_NM_TCD,PACKING_LIST_BC_LEVEL_SN) values (");
    sql.append("EZ_PACKING_LIST_BC_LEVEL_SEQ.NEXTVAL,");
    sql.append(u.getEzUserContactBean().getPk()); sql.append(",");
    sql.append(utility.formatSQLText(value.getCreateTs(), false)); sql.append(",");
    sql.append(u.getEzUserContactBean().getPk()); sql.append(",");
    sql.append(utility.formatSQLText(value.getUpdateTs(), false)); sql.append(",");
    sql.append(utility.formatSQLText(value.getPackingListBcLevelNmTcd(), false)); sql.append(",");
    sql.append(utility.formatSQLText(value.getPackingListBcLevelSn(), false));
    sql.append(")");
    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();
  }


  /**
   * Returns a mutable buffer ending right after the inherited lock strategy text, so anything
   * appended continues the same statement.
   */
  protected StringBuffer selectFrom() {
    StringBuffer sfrom = new StringBuffer("select EZ_PACKING_LIST_BC_LEVEL_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,PACKING_LIST_BC_LEVEL_NM_TCD,PACKING_LIST_BC_LEVEL_SN");
    sfrom.append(" from EZ_PACKING_LIST_BC_LEVEL");
    sfrom.append(getLockStrategy());
    return sfrom;
  }

  
  /**
   * Select Count
   */
    protected StringBuffer selectCount() {
        // count('1') counts every row because the literal is never null. The trailing space lets a
        // following clause be appended directly.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        sfrom.append(  "EZ_PACKING_LIST_BC_LEVEL ");
        return sfrom;
      }

    
}
