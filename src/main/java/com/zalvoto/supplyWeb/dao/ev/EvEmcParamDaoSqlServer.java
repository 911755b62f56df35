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
 *  <p>This is a SQL Server specific DAO class for the <code>EV_EMC_PARAM</code> table in the database. Methods will be
 *  declared in the super class and implemented here.
 *
 */
public class EvEmcParamDaoSqlServer extends EvEmcParamDaoImpl {

  public EvEmcParamDaoSqlServer() {
    super();
  }

  /**
   *  This method stores a <code>EvEmcParamBean</code> that represents a record in the <code>EV_EMC_PARAM</code>
   *  table.
   *
   *@param  value                                A fully populated and modified (dirty) <code>EvEmcParamBean</code>.
   *@param  user                                 The <code>User</code> who requested this method.
   *@param  con                                  An open DB connection.
   */
  public boolean store(EvEmcParamBean value, User user, Connection con)
      throws StaleDataError, ItemAlreadyExistsException {
    StringBuffer sql = new StringBuffer();
    Statement stmt = null;
    try {
      /* 1.0 fire the pre event */
      DaoEventRegistrar.firePreUpdateEvent(value, user, con);
      /* 2.0 construct an update statement */
      sql.append(buildUpdateSql(value, user));

      // The statement is logged here and again inside buildUpdateSql, so each update appears twice
      // in the SQL debug output.
      Debug.println(Debug.SQL, sql.toString());
      /* 3.0 execute the sql */
      stmt = con.createStatement();

      // Success requires exactly one row affected; zero rows, or more than one, falls through to
      // return false without firing the post-update event.
      if (stmt.executeUpdate(sql.toString()) == 1) {
        /* 4.0 fire the post event */
        DaoEventRegistrar.firePostUpdateEvent(value, user, con);
        return true;
      }
    }
    catch (SQLException e) {
      // Error 2601 is the SQL Server duplicate-key error on a unique index, and 50000 is the code
      // a raised error carries when no message number is given, so a duplicate reported either by
      // an index or by a trigger becomes an ItemAlreadyExistsException rather than a system error.
      if (getUniqueConstraintViolationCode() == e.getErrorCode() 
      || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) {
        throw new ItemAlreadyExistsException();
      }
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
      throw new SupplyWebSystemError(1000, e);
    }
    finally {
      if (stmt != null) {
        // The statement is closed on every path, including after a rethrown exception; the
        // connection itself is never closed here and stays owned by the caller.
        utility.closeStatement(stmt);
      }
    }
    // Reached only when the update count was not 1, which tells the caller the row was not stored.
    return false;
  }
  /**
   *  This builds an <code>UPDATE</code> statement from the contents of the <code>EvEmcParamBean</code>.
   *  @param value An instance of <code>EvEmcParamBean</code> that you want the SQL for.
   *  @return a text of the SQL <code>UPDATE</code> statement
   */
  protected String buildUpdateSql(EvEmcParamBean value, User user) {
    // The bean is stamped with the current user and time before the SQL is built, so the bean
    // reflects the new audit values even if the update later fails.
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());
    StringBuffer sql = new StringBuffer("update EV_EMC_PARAM set ");

    sql.append("EV_EMC_TRANS_ID=");
    // The true argument appears to make formatSQLText emit its own trailing comma, since no
    // separate comma is appended after the two foreign-key columns.
    sql.append(utility.formatSQLText(value.getEvEmcTransId(), true));
    sql.append("EV_EMC_PARAM_TYPE_ID=");
    sql.append(utility.formatSQLText(value.getEvEmcParamTypeId(), true));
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
    sql.append(",");

    sql.append("DATA_TX_TCD=");
    sql.append(utility.formatSQLText(value.getDataTxTcd(), false));
    sql.append(" where ");
    sql.append("EV_EMC_PARAM_ID=");
    // The key is appended raw, not through formatSQLText, so the where clause matches exactly one
    // row by its numeric id.
    sql.append(value.getEvEmcParamId());

    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();
  }
  
  /**
  * Execute the statement batch.
  * @param con An open DB connection.
  * @param stmt the <type>Statement</type> to pass to the DBMS
  */
  protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
    try {
      // The length of the returned array is the number of statements the driver ran, which is what
      // the log line reports.
      int[] size = stmt.executeBatch();
      Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
    } catch (BatchUpdateException e) {
      int[] processed = e.getUpdateCounts();
      // When the driver stops at the failure, the update counts hold one entry per statement that ran
      // before it, so the count's length is the index of the failing statement in _alBatchSqlStrings;
      // when the driver continues, the first EXECUTE_FAILED entry marks the failing statement.
      int failed = processed.length;
      for (int i = 0; i < processed.length; i++) {
        if (processed[i] == Statement.EXECUTE_FAILED) {
          failed = i;
          break;
        }
      }
      Debug.println(Debug.ERROR, "batch failed on statement: " + this._alBatchSqlStrings.get(failed));
      Debug.println(Debug.ERROR, "BatchUpdateException while running batch on EV_EMC_PARAM: " + e.getMessage());
      
      // A batch failure is always rethrown as a system error here, even for a duplicate key,
      // unlike store and create.
      throw new SupplyWebSystemError(1000,e);
    }
  }
  
  /**
   *  This method adds a <code>EvEmcParamBean</code> record to the system and returns the key used to identify it
   *  in the <code>EV_EMC_PARAM</code> table.
   *
   *@param  value                                The populated and modified (dirty) <code>EvEmcParamBean</code>.
   *@param  user                                 An object identifying the registered user responsible for making
   *      the method call.
   *@param  con                                  An open DB connection.
   *@return                                      An integer identifying the sequence generated for the new record.
   */
  public long create(EvEmcParamBean value, User user, Connection con)
      throws ItemAlreadyExistsException {
    // -1 is returned only if no exception is thrown yet the key is never assigned; every SQL
    // failure leaves by an exception instead.
    long lRc = -1;
    StringBuffer sql = new StringBuffer();
    Statement stmt = null;
    try {
      stmt = con.createStatement();
      /* 1.0 fire the pre event */
      DaoEventRegistrar.firePreCreateEvent(value, user, con);
      /* 2.0 construct the insert statement */
      sql.append(buildInsertSql(value, user));
      // Generated keys are requested so the identity value the database assigns to EV_EMC_PARAM_ID
      // can be read back in the next step.
      stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);
      ResultSet rs = stmt.getGeneratedKeys();
      // The single generated key sits in column 1 of the first row; the bean gets its primary key
      // before the post-create event fires, so listeners see the new id.
      rs.next();
      lRc = utility.getlong(1, rs);
      value.setPk(lRc);
      DaoEventRegistrar.firePostCreateEvent(value, user, con);
    }
    catch (SQLException e) {
      if (getUniqueConstraintViolationCode() == e.getErrorCode() 
      || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) {
        // Unlike store, the create path passes 122 into the exception it throws.
        throw new ItemAlreadyExistsException(122);
      }
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
      throw new SupplyWebSystemError(1000, e);
    }
    finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
    return lRc;
  }
  protected int getUniqueConstraintViolationCode() {return 2601;}
  protected int getUniqueConstraintViolationCodeSQLServerTrigger() {return 50000;}

  /**
   *  This builds an <code>INSERT</code> statement from the contents of the <code>EvEmcParamBean</code>.
   *  @param value An instance of <code>EvEmcParamBean</code> that you want the SQL for.
   *  @return a text of the SQL <code>INSERT</code> statement
   */
  protected String buildInsertSql(EvEmcParamBean value, User user) {
    // The create and update audit fields are both set to this user and the current time, so a new
    // row starts with identical create and update stamps.
    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setCreateTs(EzDate.getCurrentDate());
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());
    StringBuffer sql = new StringBuffer("insert into ");
    sql.append("EV_EMC_PARAM (EV_EMC_TRANS_ID,EV_EMC_PARAM_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DATA_TX,DATA_TX_TCD) values (");
    sql.append(utility.formatSQLText(value.getEvEmcTransId(), true));
    sql.append(utility.formatSQLText(value.getEvEmcParamTypeId(), true));
    // The user's key is written directly into the statement, matching the value just stored on the
    // bean.
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
    sql.append(utility.formatSQLText(value.getCreateTs(), false));
    sql.append(",");
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
    sql.append(utility.formatSQLText(value.getUpdateTs(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getDataTx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getDataTxTcd(), false));
    sql.append(")");

    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();
  }

  /**
   *  This builds an <code>INSERT</code> statement from the contents of the <code>EvEmcParamBean</code>.
   *  @param value An instance of <code>EvEmcParamBean</code> that you want the SQL for.
   *  @return a text of the SQL <code>INSERT</code> statement
   */
  protected String buildInsertChildOfSql(EvEmcParamBean value, User user) {
    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setCreateTs(EzDate.getCurrentDate());
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());
    StringBuffer sql = new StringBuffer("insert into ");
    sql.append("EV_EMC_PARAM (EV_EMC_TRANS_ID,EV_EMC_PARAM_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DATA_TX,DATA_TX_TCD) values (");
    // @parent_table_pk is a SQL variable that must already be declared and set in the same batch,
    // before this insert runs, so the row attaches to the parent just inserted.
    sql.append("@parent_table_pk ,");
    sql.append(utility.formatSQLText(value.getEvEmcParamTypeId(), true));
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
    sql.append(utility.formatSQLText(value.getCreateTs(), false));
    sql.append(",");
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
    sql.append(utility.formatSQLText(value.getUpdateTs(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getDataTx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getDataTxTcd(), false));
    sql.append(")");

    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();
  }

  /**
   * Returns the lock hint appended to the table name in select statements.
   */
  public String getLockStrategy() {
    // Blank spaces mean no lock hint is added; they also keep a space after the table name for any
    // clause appended later.
    return "  ";
  }

  protected StringBuffer selectFrom() {
    StringBuffer sfrom = new StringBuffer();
    sfrom.append("select ");
    sfrom.append("EV_EMC_PARAM_ID,EV_EMC_TRANS_ID,EV_EMC_PARAM_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DATA_TX,DATA_TX_TCD");
    sfrom.append(" from EV_EMC_PARAM");
    sfrom.append(this.getLockStrategy());
    return sfrom;
  }

  protected StringBuffer selectCount() {
    StringBuffer sfrom = new StringBuffer();
    // Unlike selectFrom, no lock hint is appended here, and the padded table name lets a where
    // clause follow directly.
    sfrom.append("select count('1') from ");
    sfrom.append(" EV_EMC_PARAM ");
    return sfrom;
  }}
