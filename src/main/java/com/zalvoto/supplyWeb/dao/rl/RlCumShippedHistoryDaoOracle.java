/*
 * Oracle-specific persistence for RL_CUM_SHIPPED_HISTORY rows, overriding the update, insert,
 * batch-execute and select-building steps of RlCumShippedHistoryDaoImpl. Create and store turn the
 * bean into a literal SQL string through the inherited utility formatter, run it on a plain
 * Statement, and surround the write with DaoEventRegistrar pre and post events. New keys come from
 * RL_CUM_SHIPPED_HISTORY_SEQ: the insert draws NEXTVAL, and create then reads CURRVAL on the same
 * statement to learn the key. Oracle error code 1 (ORA-00001, unique constraint) becomes
 * ItemAlreadyExistsException; other SQL failures are logged with the statement text and rethrown
 * as SupplyWebSystemError 1000.
 */
package com.zalvoto.supplyWeb.dao.rl;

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
* Dao Impl for java bean com.zalvoto.supplyWeb.dao.rl.RlCumShippedHistoryBean
*
* @see com.zalvoto.supplyWeb.dao.rl.RlCumShippedHistoryDao
* 
*
*/
public class RlCumShippedHistoryDaoOracle extends RlCumShippedHistoryDaoImpl {

/**
  * Updates row in RL_CUM_SHIPPED_HISTORY with values from parameter bean primary key.
  *
  * @param bean values to update in db.
  * @param user for security
  * @param con jdbc connection
  * @return true if row updated
  * @throws com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException when the update violates a unique constraint
  */
  public boolean store(RlCumShippedHistoryBean bean, User user, Connection con) throws StaleDataError,ItemAlreadyExistsException {
    StringBuffer sql = new StringBuffer();
    Statement stmt = null;
    boolean bReturn = false;
    try {
      //  fire event
      DaoEventRegistrar.firePreUpdateEvent(bean, user, con);
      // The pre-update event has already fired, so listeners saw the bean before buildUpdateSql
      // stamps the update user and timestamp onto it.
      sql.append(buildUpdateSql(bean, user));
      Debug.println(Debug.SQL, sql.toString());
      stmt = con.createStatement();
      int recordsUpdated = stmt.executeUpdate(sql.toString());
      // Only exactly one affected row counts as success; zero rows (no row with that id) leaves
      // bReturn false and skips the post-update event.
      if (recordsUpdated == 1) {
        bReturn = true;
        // fire event
        DaoEventRegistrar.firePostUpdateEvent(bean, user, con);
      }
    }
    catch (SQLException e) {
      // Code 1 is Oracle's unique constraint error, so an update that duplicates a unique key
      // surfaces as ItemAlreadyExistsException rather than a system error.
      if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
        throw new ItemAlreadyExistsException();
      }
      else {
        Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally {
      // The finally block closes the statement on every path, including both exception branches.
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
    return bReturn;
  }


/**
  * Creates and returns sql statement for update.
  *
  * @param bean source of parameter values.
  * @return sql string for update
  */
  protected String buildUpdateSql(RlCumShippedHistoryBean bean,User user) {
    // Stamping mutates the caller's bean, so after store it holds the acting user's contact pk and
    // the current date even if the update then fails.
    bean.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    bean.setUpdateTs(EzDate.getCurrentDate());
    StringBuffer sql = new StringBuffer("update RL_CUM_SHIPPED_HISTORY set ");
    sql.append("SC_ASN_ID=");
    sql.append(utility.formatSQLText(bean.getScAsnId(),true)); 
    sql.append("RL_SCHEDULE_ID=");
    sql.append(utility.formatSQLText(bean.getRlScheduleId(),false)); 
    sql.append(",");
    sql.append("CUM_SHIPPED_ADJUSTMENT_NET_QTY=");
    sql.append(utility.formatSQLText(bean.getCumShippedAdjustmentNetQty(),false)); 
    sql.append(",");
    sql.append("DATA_PUBLISH_DT=");
    sql.append(utility.formatSQLText(bean.getDataPublishDt(),false)); 
    sql.append(",");
    sql.append("SC_SHIPPER_HDR_ID=");
    sql.append(utility.formatSQLText(bean.getScShipperHdrId(),false)); 
    sql.append(",");
    // CREATE_USER_ID and CREATE_TS are rewritten from the bean's current values, so the bean must
    // still carry the values loaded earlier for them to stay unchanged.
    sql.append("CREATE_USER_ID=");
    sql.append(utility.formatSQLText(bean.getCreateUserId(),false)); 
    sql.append(",");
    sql.append("CREATE_TS=");
    sql.append(utility.formatSQLText(bean.getCreateTs(),false)); 
    sql.append(",");
    sql.append("UPDATE_USER_ID=");
    sql.append(utility.formatSQLText(bean.getUpdateUserId(),false)); 
    sql.append(",");
    sql.append("UPDATE_TS=");
    sql.append(utility.formatSQLText(bean.getUpdateTs(),false)); 
    sql.append(",");
    sql.append("DATA_PUBLISH_METHOD=");
    sql.append(utility.formatSQLText(bean.getDataPublishMethod(),false)); 
    sql.append(",");
    sql.append("CUM_SHIPPED_QTY=");
    sql.append(utility.formatSQLText(bean.getCumShippedQty(),false)); 
    sql.append(",");
    sql.append("CUM_SHIPPED_ADJ_DESCRIPTION=");
    sql.append(utility.formatSQLText(bean.getCumShippedAdjDescription(),false)); 
    // The key is appended as-is rather than through formatSQLText, and the row is matched by
    // RL_CUM_SHIPPED_HISTORY_ID alone.
    sql.append(" where ");
    sql.append("RL_CUM_SHIPPED_HISTORY_ID=");
    sql.append(bean.getRlCumShippedHistoryId());
    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();
  }

  /**
  * Executes batch loading beans in batch handling errors.
  *
  * @param con connection with autocommit off
  * @throws com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException when a row already exists
  */
  protected void executeBatch(Connection con, Statement batch) throws ItemAlreadyExistsException, SQLException {
    try {
      // executeBatch returns one update count per statement in the batch; only how many statements
      // ran is logged.
      int[] recordsInserted = batch.executeBatch();
      Debug.println(Debug.INFO, new StringBuffer().append("Batch Execute processed ").append(recordsInserted.length).append(" statements").toString());
    }
    catch (BatchUpdateException e) {
      // When the driver stops at the first failing statement, the update counts hold one entry per
      // statement that succeeded, so their length is the index of the failed one in
      // _alBatchSqlStrings; two counts, for example, point at entry 2, the third statement.
      int[] numUpdates = e.getUpdateCounts();
      Debug.println(Debug.ERROR, new StringBuffer().append("batch failed on statement: ").append(_alBatchSqlStrings.get(numUpdates.length)).toString());

      // Oracle reports a unique constraint violation as ORA-00001, and here the batch failure is
      // recognised by searching the message text for that code.
      if (e.getMessage().indexOf("ORA-00001") > -1) {
        throw new ItemAlreadyExistsException(122);
      }

      //  general error
      Debug.println(Debug.ERROR, new StringBuffer().append("BatchUpdateException while running batch on RL_CUM_SHIPPED_HISTORY: ").append(e.getMessage()).toString());
      throw new SupplyWebSystemError(1000, e);
    }
  }


/**
* Creates row with values from bean in RL_CUM_SHIPPED_HISTORY.
*
* @param bean values to insert
* @param user user for security.
* @param con jdbc connection
* @return pk key
* @throws com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException when the row already exists
*/
  public long create(RlCumShippedHistoryBean bean, User user, Connection con) throws ItemAlreadyExistsException {
    long returnId=-1;
    StringBuffer sql = new StringBuffer();
    Statement stmt = null;
    ResultSet rs = null;
    try {
      stmt = con.createStatement();
      // fire event
      DaoEventRegistrar.firePreCreateEvent(bean, user,con);
      sql.append(buildInsertSql(bean, user));
      stmt.executeUpdate(sql.toString());
      sql.setLength(0);
      // CURRVAL returns the value this session last drew with NEXTVAL, which the insert just did,
      // so this query must follow the insert on the same connection to yield the new row's key.
      sql.append("select RL_CUM_SHIPPED_HISTORY_SEQ.CURRVAL from DUAL");
      Debug.println(Debug.SQL, sql.toString());
      rs = stmt.executeQuery(sql.toString());
      // A select from DUAL yields exactly one row, so the first next() positions on the sequence
      // value.
      rs.next();
      returnId = utility.getlong(1, rs);
      // The key is written back into the bean before the post-create event, so listeners see the
      // new pk.
      bean.setPk(returnId);
      // fire event
      DaoEventRegistrar.firePostCreateEvent(bean, user,con);
    }
    catch (SQLException e) {
      if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
        throw new ItemAlreadyExistsException(122);
      }
      else {
        Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
    return returnId;
  }


  /**
  * Returns vendor specific error code that indicates a row cannot be created due to unique constrain violation.
  *
  * @return unique contstrain code
  */
  protected int getUniqueConstraintViolationCode() {
    // Oracle's ORA-00001 unique constraint violation has getErrorCode() value 1; store and create
    // compare SQLException codes against this.
    return 1;
  }

/**
  * Creates and returns sql statement for insert.
  *
  * @param bean source of parameter values.
  * @return sql string for insert
  */
  protected String buildInsertSql(RlCumShippedHistoryBean bean, User user) {
    // Both the create and update user and timestamp fields of the caller's bean are set to the
    // acting user and the current date, and the statement below writes those same values.
    bean.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    bean.setCreateTs(EzDate.getCurrentDate());
    bean.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    bean.setUpdateTs(EzDate.getCurrentDate());
    // The id column is filled from RL_CUM_SHIPPED_HISTORY_SEQ.NEXTVAL, so any pk already in the
    // bean is not used; the values that follow keep the order of the column list.
    StringBuffer sql = new StringBuffer("insert into RL_CUM_SHIPPED_HISTORY (RL_CUM_SHIPPED_HISTORY_ID,SC_ASN_ID,RL_SCHEDULE_ID,CUM_SHIPPED_ADJUSTMENT_NET_QTY,DATA_PUBLISH_DT,SC_SHIPPER_HDR_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DATA_PUBLISH_METHOD,CUM_SHIPPED_QTY,CUM_SHIPPED_ADJ_DESCRIPTION) values (RL_CUM_SHIPPED_HISTORY_SEQ.NEXTVAL,");
    sql.append(utility.formatSQLText(bean.getScAsnId(),true)); 
    sql.append(utility.formatSQLText(bean.getRlScheduleId(),false)); 
    sql.append(",");
    sql.append(utility.formatSQLText(bean.getCumShippedAdjustmentNetQty(),false)); 
    sql.append(",");
    sql.append(utility.formatSQLText(bean.getDataPublishDt(),false)); 
    sql.append(",");
    sql.append(utility.formatSQLText(bean.getScShipperHdrId(),false)); 
    sql.append(",");
    // The user columns take the contact pk directly, the same value just stored in the bean's
    // create and update user fields.
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
    sql.append(utility.formatSQLText(bean.getCreateTs(),false)); 
    sql.append(",");
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
    sql.append(utility.formatSQLText(bean.getUpdateTs(),false)); 
    sql.append(",");
    sql.append(utility.formatSQLText(bean.getDataPublishMethod(),false)); 
    sql.append(",");
    sql.append(utility.formatSQLText(bean.getCumShippedQty(),false)); 
    sql.append(",");
    sql.append(utility.formatSQLText(bean.getCumShippedAdjDescription(),false)); 
    sql.append(")");
    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();
  }


/**
  * Creates and returns sql statement for insert.
  *
  * @param bean source of parameter values.
  * @param user for security.
  * @return sql string for insert
  */
  protected String buildInsertChildOfSql(RlCumShippedHistoryBean bean, User user) {
    // In this class the child-of insert builds the same statement as buildInsertSql, including the
    // sequence-generated id; no parent values are looked up here.
    bean.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    bean.setCreateTs(EzDate.getCurrentDate());
    bean.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    bean.setUpdateTs(EzDate.getCurrentDate());
    StringBuffer sql = new StringBuffer("insert into RL_CUM_SHIPPED_HISTORY (RL_CUM_SHIPPED_HISTORY_ID,SC_ASN_ID,RL_SCHEDULE_ID,CUM_SHIPPED_ADJUSTMENT_NET_QTY,DATA_PUBLISH_DT,SC_SHIPPER_HDR_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DATA_PUBLISH_METHOD,CUM_SHIPPED_QTY,CUM_SHIPPED_ADJ_DESCRIPTION) values (RL_CUM_SHIPPED_HISTORY_SEQ.NEXTVAL,");
    sql.append(utility.formatSQLText(bean.getScAsnId(),true)); 
    sql.append(utility.formatSQLText(bean.getRlScheduleId(),false)); 
    sql.append(",");
    sql.append(utility.formatSQLText(bean.getCumShippedAdjustmentNetQty(),false)); 
    sql.append(",");
    sql.append(utility.formatSQLText(bean.getDataPublishDt(),false)); 
    sql.append(",");
    sql.append(utility.formatSQLText(bean.getScShipperHdrId(),false)); 
    sql.append(",");
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
    sql.append(utility.formatSQLText(bean.getCreateTs(),false)); 
    sql.append(",");
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
    sql.append(utility.formatSQLText(bean.getUpdateTs(),false)); 
    sql.append(",");
    sql.append(utility.formatSQLText(bean.getDataPublishMethod(),false)); 
    sql.append(",");
    sql.append(utility.formatSQLText(bean.getCumShippedQty(),false)); 
    sql.append(",");
    sql.append(utility.formatSQLText(bean.getCumShippedAdjDescription(),false)); 
    sql.append(")");
    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();
  }

/***
  * return select from part of SQL
  */
  protected StringBuffer selectFrom() {
    // The columns are listed in the same order as the insert column list.
    StringBuffer sfrom = new StringBuffer("select RL_CUM_SHIPPED_HISTORY_ID,SC_ASN_ID,RL_SCHEDULE_ID,CUM_SHIPPED_ADJUSTMENT_NET_QTY,DATA_PUBLISH_DT,SC_SHIPPER_HDR_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DATA_PUBLISH_METHOD,CUM_SHIPPED_QTY,CUM_SHIPPED_ADJ_DESCRIPTION");
    sfrom.append(" from RL_CUM_SHIPPED_HISTORY");
    // Whatever getLockStrategy returns is placed right after the table name, ahead of any where or
    // order text a caller appends.
    sfrom.append(getLockStrategy());
    return sfrom;
  }

  /***
  * return select count part of SQL
  */
  protected StringBuffer selectCount() {
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
    // The trailing space keeps the table name apart from any clause a caller appends next.
    sfrom.append("RL_CUM_SHIPPED_HISTORY ");
    return sfrom;
  }

}
