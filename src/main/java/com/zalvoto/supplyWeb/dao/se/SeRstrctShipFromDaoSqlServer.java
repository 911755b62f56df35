/*
 * Reads and writes rows of the SE_RSTRCT_SHIP_FROM table on SQL Server by building literal SQL
 * text from a bean and running it through a plain Statement on a Connection the caller supplies
 * and keeps open. store and create each run their statement between pre and post events from
 * DaoEventRegistrar, and they stamp the audit user and timestamp fields on the bean while building
 * the SQL. Both turn the two duplicate-key error codes into ItemAlreadyExistsException and wrap
 * any other SQLException in SupplyWebSystemError. selectFrom and selectCount give query prefixes
 * that callers extend with conditions, and executeBatch runs queued statements and uses
 * _alBatchSqlStrings to log the one that failed.
 */
package com.zalvoto.supplyWeb.dao.se;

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

public class SeRstrctShipFromDaoSqlServer extends SeRstrctShipFromDaoImpl {
    /**
     * Update single row
     * @param value
     * @param user
     * @param con
     * @throws StaleDataError
     * @throws ItemAlreadyExistsException
     */
    public boolean store(SeRstrctShipFromBean value, User user, Connection con)
		    throws StaleDataError, ItemAlreadyExistsException {
	  // Declared outside the try so the catch block can log the exact SQL text that failed.
	  StringBuffer sql = new StringBuffer();
	  Statement stmt = null;
	  try {
	    // The pre-update event fires before buildUpdateSql stamps UPDATE_USER_ID and UPDATE_TS, so
	    // listeners still see the bean's previous audit values.
	    DaoEventRegistrar.firePreUpdateEvent(value,user,con);
	    sql.append(buildUpdateSql(value, user));
	    Debug.println(Debug.SQL, sql.toString());
	    stmt = con.createStatement();
	    int numRows = stmt.executeUpdate(sql.toString());
	    // Exactly one affected row counts as success; zero rows, for example when no row has that
	    // SE_RSTRCT_SHIP_FROM_ID, returns false and skips the post-update event.
	    if (numRows == 1) { // 1 row affected
	      DaoEventRegistrar.firePostUpdateEvent(value,user,con);
	      return true;
	    } else
      {
        return false;
      }
	  }catch(SQLException e) {
	    // Either duplicate code maps to ItemAlreadyExistsException with no code argument here,
	    // unlike create, which passes 122.
	    if (getUniqueConstraintViolationCode() == e.getErrorCode() ||
	        getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) {
	      throw new ItemAlreadyExistsException();
	    } else {
	      Debug.println(Debug.ERROR, "SQLException="+e.getMessage() + ". " +
              "stmt="+sql.toString());
	      throw new SupplyWebSystemError(1000,e);
	    }
	  }
	  finally {
        if (stmt != null)
        {
          // The statement is closed on success and on every exception path, while the connection
          // is left for the caller to manage.
          utility.closeStatement(stmt);
        }
	  }
  }

  /**
   * Sets the update user and timestamp on the bean before formatting, so afterwards the bean holds
   * exactly the audit values written; CREATE_USER_ID and CREATE_TS are written back unchanged from
   * the bean.
   */
  protected String buildUpdateSql(SeRstrctShipFromBean value, User user) {
    // Set bean fields associated with session
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());
    StringBuffer sql = new StringBuffer();
    sql.append("update SE_RSTRCT_SHIP_FROM set ");
    sql.append("EZ_SHIP_FROM_ID=");
    sql.append(utility.formatSQLText(value.getEzShipFromId(),true));
    sql.append("SE_RSTRCT_GRP_ID=");
    sql.append(utility.formatSQLText(value.getSeRstrctGrpId(),true));
    sql.append("CREATE_USER_ID=");
    sql.append(utility.formatSQLText(value.getCreateUserId(),false));
    sql.append(","+"CREATE_TS="+utility.formatSQLText(value.getCreateTs(),false));
    sql.append(","+"UPDATE_USER_ID="+utility.formatSQLText(value.getUpdateUserId(),false));
    sql.append(","+"UPDATE_TS="+utility.formatSQLText(value.getUpdateTs(),false));
    sql.append(" where ");
    // The key is appended unformatted and is the only condition, so the row is matched by primary
    // key alone, with no check against its earlier values.
    sql.append("SE_RSTRCT_SHIP_FROM_ID="+value.getSeRstrctShipFromId());
    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();
  }

	protected void executeBatch(Connection con, Statement stmt)
      throws ItemAlreadyExistsException, SQLException {
    try {
      // The returned array holds one update count per statement in the batch, so its length is the
      // number of statements run.
      int[] size = stmt.executeBatch();
      Debug.println(Debug.INFO,
                    "Batch Execute processed "+size.length+ " statements");
    }
    catch (BatchUpdateException e) {
      // When the driver stops at the first failure, the update counts cover only the statements
      // that succeeded, so their count is the index of the failing one: three counts point to
      // _alBatchSqlStrings entry 3, the fourth statement.
      int[] processed = e.getUpdateCounts();
      Debug.println(Debug.ERROR, "batch failed on statement: "+
       	     _alBatchSqlStrings.get(processed.length));
      Debug.println(Debug.ERROR,"BatchUpdateException while running batch on"+
 	      " SE_RSTRCT_SHIP_FROM: " + e.getMessage());
      throw new SupplyWebSystemError(1000,e);
 	  }
  }

  public long create(SeRstrctShipFromBean value, User user,Connection con)
	  throws ItemAlreadyExistsException {
    // Stays -1 only until the generated key is read; every failure path throws, so a normal return
    // always carries the new key.
    long lRc=-1;
    StringBuffer sql = new StringBuffer();
    Statement stmt = null;
    try {
      stmt = con.createStatement();
      DaoEventRegistrar.firePreCreateEvent(value,user,con);
      sql.append(buildInsertSql(value, user));
      // SE_RSTRCT_SHIP_FROM_ID is not in the insert column list, so the database assigns it, and
      // RETURN_GENERATED_KEYS asks the driver to hand that value back.
      stmt.executeUpdate(sql.toString(),
                         Statement.RETURN_GENERATED_KEYS);
      ResultSet rs = stmt.getGeneratedKeys();
      rs.next();
      // The first column of the first generated-key row becomes the new primary key and is set on
      // the bean before the post-create event, so listeners see it.
      lRc= utility.getlong(1,rs);
      value.setPk(lRc);
      DaoEventRegistrar.firePostCreateEvent(value,user,con);
    } catch (SQLException e) {
      if (getUniqueConstraintViolationCode() == e.getErrorCode() ||
          getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) {
	    throw new ItemAlreadyExistsException(122);
      } else {
        Debug.println(Debug.ERROR, "SQLException="+e.getMessage() + ". " +
              "stmt="+sql.toString());
        throw new SupplyWebSystemError(1000,e);
      }
    }
    finally {
        if (stmt != null) {
          utility.closeStatement(stmt);
      }
    }
    return lRc;
  }


  /**
   * store and create compare this against SQLException.getErrorCode(), and a match is reported as
   * ItemAlreadyExistsException instead of a system error.
   */
  protected int getUniqueConstraintViolationCode(){
    return 2601;
  }

  /**
   * A second code, checked alongside the first, so that an error raised with this number, as the
   * method name says from a trigger, is also treated as a duplicate item.
   */
  protected int getUniqueConstraintViolationCodeSQLServerTrigger(){
    return 50000;
  }

  /**
   * Stamps all four audit fields on the bean; the user key appended directly for CREATE_USER_ID
   * and UPDATE_USER_ID is the same value just stored in the bean.
   */
  protected String buildInsertSql(SeRstrctShipFromBean value, User user) {
    // Set bean fields associated with session
    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setCreateTs(EzDate.getCurrentDate());
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());
    StringBuffer sql = new StringBuffer();
    sql.append("insert into SE_RSTRCT_SHIP_FROM" +
          " (EZ_SHIP_FROM_ID,SE_RSTRCT_GRP_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS)"+
          " values (");
    sql.append(utility.formatSQLText(value.getEzShipFromId(),true));
    sql.append(utility.formatSQLText(value.getSeRstrctGrpId(),true));
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(","+utility.formatSQLText(value.getCreateTs(),false));
    sql.append(","+user.getEzUserContactBean().getPk());
    sql.append(","+utility.formatSQLText(value.getUpdateTs(),false));
    sql.append(")");
    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();
  }

  /**
   * Produces the same insert text and bean changes as buildInsertSql.
   */
  protected String buildInsertChildOfSql(SeRstrctShipFromBean value, User user) {
    // Set bean fields associated with session
    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setCreateTs(EzDate.getCurrentDate());
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());
    StringBuffer sql = new StringBuffer();
    sql.append("insert into SE_RSTRCT_SHIP_FROM" +
          " (EZ_SHIP_FROM_ID,SE_RSTRCT_GRP_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS)"+
          " values (");
    sql.append(utility.formatSQLText(value.getEzShipFromId(),true));
    sql.append(utility.formatSQLText(value.getSeRstrctGrpId(),true));
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(","+utility.formatSQLText(value.getCreateTs(),false));
    sql.append(","+user.getEzUserContactBean().getPk());
    sql.append(","+utility.formatSQLText(value.getUpdateTs(),false));
    sql.append(")");
    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();
  }


   /**
    * The blank result is appended straight after the table name in selectFrom, and its spaces keep
    * any clause a caller appends separated from the table name.
    */
   public String getLockStrategy() {
 	    // No row locking clause is appended for SQL Server
 	    return "  ";
    }

	protected StringBuffer selectFrom() {
			StringBuffer sfrom = new StringBuffer("select SE_RSTRCT_SHIP_FROM_ID,EZ_SHIP_FROM_ID,SE_RSTRCT_GRP_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS");
			sfrom.append(" from SE_RSTRCT_SHIP_FROM");
			// The lock strategy sits between the table name and whatever the caller appends, so an
			// override of getLockStrategy lands there.
			sfrom.append(this.getLockStrategy());
			return sfrom;
	}
	protected StringBuffer selectCount() {
		    // Counts every row unless the caller appends a where clause after the trailing space;
		    // unlike selectFrom, no lock strategy is added.
		    StringBuffer sfrom = new StringBuffer("select count('1') from ");
		    sfrom.append(" SE_RSTRCT_SHIP_FROM ");
		    return sfrom;
	}
}
