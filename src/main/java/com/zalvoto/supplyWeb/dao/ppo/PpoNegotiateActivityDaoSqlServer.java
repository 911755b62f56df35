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

public class PpoNegotiateActivityDaoSqlServer extends PpoNegotiateActivityDaoImpl {
  /**
   * Update an existing persistent PpoNegotiateActivityBean
   * @param value PpoNegotiateActivityBean to update
   * @param user current user
   * @param con persistent store connection
   * @return true if record updated
   * @throws StaleDataError Update failed. PpoNegotiateActivityBean is stale.
   * @throws ItemAlreadyExistsException A PpoNegotiateActivityBean already exists with this PK
   * @throws SupplyWebSystemError an unrecoverable system error occured
   */
  public boolean store(PpoNegotiateActivityBean value,
                       User user,
                       Connection con) throws StaleDataError,ItemAlreadyExistsException {
    StringBuffer sql = new StringBuffer();
    Statement stmt = null;
    try {
      DaoEventRegistrar.firePreUpdateEvent(value, user, con);
      sql.append(buildUpdateSql(value, user));
      Debug.println(Debug.SQL, sql.toString());
      stmt = con.createStatement();
      int nRc = stmt.executeUpdate(sql.toString());
      if (nRc==1) {
        DaoEventRegistrar.firePostUpdateEvent(value, user, con);
        return true;
      }
      else
        return false;
    }
    catch (SQLException e) {
    if (getUniqueConstraintViolationCode() == e.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) {
        throw new ItemAlreadyExistsException();
      }
      else {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }
  /**
   * Return the debugging Sql statement used to update a persistent PpoNegotiateActivityBean
   * @param value PpoNegotiateActivityBean to update
   * @param user current user
   * @return the debugging Sql statement used to update a persistent PpoNegotiateActivityBean
   */
  protected String buildUpdateSql(PpoNegotiateActivityBean value, User user) {
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());
    StringBuffer sql = new StringBuffer(  "update PPO_NEGOTIATE_ACTIVITY set ");
    sql.append("PPO_DETAIL_ID=");
    sql.append(utility.formatSQLText(value.getPpoDetailId(),true));
    sql.append("PPO_ACTIVITY_ID=");
    sql.append(utility.formatSQLText(value.getPpoActivityId(),true));
    sql.append("PT_BUYER_PART_MSTR_ID=");
    sql.append(utility.formatSQLText(value.getPtBuyerPartMstrId(),true));
    sql.append("CREATE_USER_ID=");
    sql.append(utility.formatSQLText(value.getCreateUserId(),false));
    sql.append(",CREATE_TS=");
    sql.append(utility.formatSQLText(value.getCreateTs(),false));
    sql.append(",UPDATE_USER_ID=");
    sql.append(utility.formatSQLText(value.getUpdateUserId(),false));
    sql.append(",UPDATE_TS=");
    sql.append(utility.formatSQLText(value.getUpdateTs(),false));
    sql.append(",STATUS_DT=");
    sql.append(utility.formatSQLText(value.getStatusDt(),false));
    sql.append(",ORDER_QTY_AM=");
    sql.append(utility.formatSQLText(value.getOrderQtyAm(),false));
    sql.append(",UNIT_PRICE_AM=");
    sql.append(utility.formatSQLText(value.getUnitPriceAm(),false));
    sql.append(",ORDER_REQUIRE_DT=");
    sql.append(utility.formatSQLText(value.getOrderRequireDt(),false));
    sql.append(",STATUS_TX_TCD=");
    sql.append(utility.formatSQLText(value.getStatusTxTcd(),false));
    sql.append(",NEGOTIATE_COMMENTS_TX=");
    sql.append(utility.formatSQLText(value.getNegotiateCommentsTx(),false));
    sql.append(" where ");
    sql.append("PPO_NEGOTIATE_ID=");
    sql.append(value.getPpoNegotiateId());
    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();
  }
  protected void executeBatch(Connection con,Statement stmt) throws ItemAlreadyExistsException, SQLException {
    try {
      int[] procCount = stmt.executeBatch();
      Debug.println(Debug.INFO, "Batch Execute processed " + procCount.length + " statements");
    }
    catch (BatchUpdateException bex) {
      int[] procCount = bex.getUpdateCounts() ;
      Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(procCount.length)) ;
      Debug.println(Debug.ERROR, "BatchUpdateException while running batch on PPO_NEGOTIATE_ACTIVITY: " + bex.getMessage());
      throw new SupplyWebSystemError(1000, bex);
    }
  }
  /**
   * Store new persistent PpoNegotiateActivityBean
   * @param value PpoNegotiateActivityBean to create
   * @param user current user
   * @param con persistent store connection
   * @return the new primary key value
   * @throws ItemAlreadyExistsException A PpoNegotiateActivityBean already exists with this PK
   */
  public long create(PpoNegotiateActivityBean value,
                     User user,
                     Connection con) throws ItemAlreadyExistsException {
    long lRc = -1;
    StringBuffer sql = new StringBuffer();
    Statement stmt = null;
    try {
      stmt = con.createStatement();
      DaoEventRegistrar.firePreCreateEvent(value, user, con);
      sql.append(buildInsertSql(value, user));
      stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);
      ResultSet rs = stmt.getGeneratedKeys();
      rs.next();
      lRc = utility.getlong(1,rs);
      value.setPk(lRc);
      DaoEventRegistrar.firePostCreateEvent(value, user, con);
    }
    catch (SQLException e) {
      if (getUniqueConstraintViolationCode() == e.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) {
        throw new ItemAlreadyExistsException(122);
      }
      else {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally {
      if(stmt != null) {
        utility.closeStatement(stmt);
      }
    }
    return lRc;
  }
  protected int getUniqueConstraintViolationCode() {
    return 2601;
  }
  protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
    return 50000;
  }
  /**
   * Return the debugging Sql statement used to create a persistent PpoNegotiateActivityBean
   * @param value PpoNegotiateActivityBean to add
   * @param user current user
   * @return the debugging Sql statement used to create a persistent PpoNegotiateActivityBean
   */
  protected String buildInsertSql(PpoNegotiateActivityBean value, User user) {
    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setCreateTs(EzDate.getCurrentDate());
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());
    StringBuffer sql = new StringBuffer(  "insert into PPO_NEGOTIATE_ACTIVITY (PPO_DETAIL_ID,PPO_ACTIVITY_ID,PT_BUYER_PART_MSTR_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,STATUS_DT,ORDER_QTY_AM,UNIT_PRICE_AM,ORDER_REQUIRE_DT,STATUS_TX_TCD,NEGOTIATE_COMMENTS_TX) values (");
    sql.append(utility.formatSQLText(value.getPpoDetailId(),true));
    sql.append(utility.formatSQLText(value.getPpoActivityId(),true));
    sql.append(utility.formatSQLText(value.getPtBuyerPartMstrId(),true));
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
    sql.append(utility.formatSQLText(value.getCreateTs(),false));
    sql.append(",");
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
    sql.append(utility.formatSQLText(value.getUpdateTs(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getStatusDt(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getOrderQtyAm(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getUnitPriceAm(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getOrderRequireDt(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getStatusTxTcd(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getNegotiateCommentsTx(),false));
    sql.append(")");
    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();
  }
  /**
   * Return the debugging Sql statement used to create a persistent PpoNegotiateActivityBean (does not include PK)
   * @param value PpoNegotiateActivityBean to add
   * @param user current user
   * @return the debugging Sql statement used to create a persistent PpoNegotiateActivityBean
   */
  protected String buildInsertChildOfSql(PpoNegotiateActivityBean value, User user) {
    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setCreateTs(EzDate.getCurrentDate());
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());
    StringBuffer sql = new StringBuffer(  "insert into PPO_NEGOTIATE_ACTIVITY (PPO_DETAIL_ID,PPO_ACTIVITY_ID,PT_BUYER_PART_MSTR_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,STATUS_DT,ORDER_QTY_AM,UNIT_PRICE_AM,ORDER_REQUIRE_DT,STATUS_TX_TCD,NEGOTIATE_COMMENTS_TX) values (");
    sql.append(utility.formatSQLText(value.getPpoDetailId(),true));
    sql.append(utility.formatSQLText(value.getPpoActivityId(),true));
    sql.append(utility.formatSQLText(value.getPtBuyerPartMstrId(),true));
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
    sql.append(utility.formatSQLText(value.getCreateTs(),false));
    sql.append(",");
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
    sql.append(utility.formatSQLText(value.getUpdateTs(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getStatusDt(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getOrderQtyAm(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getUnitPriceAm(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getOrderRequireDt(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getStatusTxTcd(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getNegotiateCommentsTx(),false));
    sql.append(")");
    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();
  }
  /**
   * Return the lock strategy currently in effect
   * @return the lock strategy currently in effect
   */
  public String getLockStrategy() {
      return "  ";
  }
  /**
   * Return the SQL from clause for the select portion of the search statement.
   * @return the SQL from clause for the select portion of the search statement.
   */
  protected StringBuffer selectFrom() {
    StringBuffer sfrom =
                       new StringBuffer("select PPO_NEGOTIATE_ID,PPO_DETAIL_ID,PPO_ACTIVITY_ID,PT_BUYER_PART_MSTR_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,STATUS_DT,ORDER_QTY_AM,UNIT_PRICE_AM,ORDER_REQUIRE_DT,STATUS_TX_TCD,NEGOTIATE_COMMENTS_TX");
    sfrom.append(" from PPO_NEGOTIATE_ACTIVITY");
    sfrom.append(getLockStrategy());
    return sfrom;
  }
  /**
   * Return the SQL from clause for the select count portion of the search statement.
   * @return the SQL from clause for the select count portion of the search statement.
   */
  protected StringBuffer selectCount() {
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
    return sfrom.append(" PPO_NEGOTIATE_ACTIVITY ");
  }
}
