/*
 * Stores and builds SQL for PF_AUTHORIZATION rows on Oracle, turning a PfAuthorizationBean into
 * literal insert, update and select text and running it on a Connection the caller supplies. store
 * and create wrap the statement in DaoEventRegistrar pre and post events, and the post event fires
 * only after the SQL succeeds. An Oracle unique-key error (code 1, ORA-00001) becomes
 * ItemAlreadyExistsException, and any other SQLException becomes SupplyWebSystemError 1000. The
 * insert and update builders stamp the audit user and timestamp onto the bean itself. create reads
 * the new key back from the sequence on the same connection.
 */
package com.zalvoto.supplyWeb.dao.pf;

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
 * The utility helper and _alBatchSqlStrings used below are not declared here and come from the
 * PfAuthorizationDaoImpl side.
 */
public class PfAuthorizationDaoOracle extends PfAuthorizationDaoImpl {

  /**
   * Returns true only when the update touches exactly one row. If no row has the bean's
   * PF_AUTHORIZATION_ID, it returns false and the post-update event does not fire.
   */
  public boolean store(PfAuthorizationBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
    StringBuffer sql = new StringBuffer();
    Statement stmt = null;
    try {
      // The pre-update event fires before the SQL is built, so any change a listener makes to
      // value ends up in the statement.
      DaoEventRegistrar.firePreUpdateEvent(value, user, con);
      sql.append(buildUpdateSql(value, user));
      Debug.println(Debug.SQL, sql.toString());
      stmt = con.createStatement();
      int rc = stmt.executeUpdate(sql.toString());
      // A count of 0 means no row matched the key.
      if (rc == 1) {
        DaoEventRegistrar.firePostUpdateEvent(value, user, con);
        return true;
      } else {
        return false;
      }
    } catch (SQLException e) {
      // Unlike create, this path throws ItemAlreadyExistsException with no code argument.
      if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
        throw new ItemAlreadyExistsException();
      } else {
        Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    } finally {
      // Only the statement is closed here; the connection stays open for the caller.
      if (stmt!=null) {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * Sets every column from the bean and keys the update on PF_AUTHORIZATION_ID. It also writes the
   * current user's contact pk and the current date into the bean's update fields first, so the
   * caller's bean changes even if the update later fails.
   */
  protected String buildUpdateSql(PfAuthorizationBean value, User user) {
    value.setUpdateUserId((new Long(user.getEzUserContactBean().getPk())));
    value.setUpdateTs(EzDate.getCurrentDate());
    StringBuffer sql = new StringBuffer("update PF_AUTHORIZATION set ");
    // The first five values pass the flag true and get no comma appended here, while the later
    // ones pass false and append one explicitly.
    sql.append("PF_REASON_ID=").append(utility.formatSQLText(value.getPfReasonId(),true));
    sql.append("PF_CARRIER_ID=").append(utility.formatSQLText(value.getPfCarrierId(),true));
    sql.append("RL_DEMAND_ID=").append(utility.formatSQLText(value.getRlDemandId(),true));
    sql.append("SC_SHIPPER_HDR_ID=").append(utility.formatSQLText(value.getScShipperHdrId(),true));
    sql.append("EZ_NOTE_ID=").append(utility.formatSQLText(value.getEzNoteId(),true));
    sql.append("IN_CURRENCY_ID=").append(utility.formatSQLText(value.getInCurrencyId(),false)).append(",");
    sql.append("CREATE_USER_ID=").append(utility.formatSQLText(value.getCreateUserId(),false)).append(",");
    sql.append("CREATE_TS=").append(utility.formatSQLText(value.getCreateTs(),false)).append(",");
    sql.append("UPDATE_USER_ID=").append(utility.formatSQLText(value.getUpdateUserId(),false)).append(",");
    sql.append("UPDATE_TS=").append(utility.formatSQLText(value.getUpdateTs(),false)).append(",");
    sql.append("AETC_ID_TX=").append(utility.formatSQLText(value.getAetcIdTx(),false)).append(",");
    sql.append("REQUIRED_TS=").append(utility.formatSQLText(value.getRequiredTs(),false)).append(",");
    sql.append("PUBLISH_TS=").append(utility.formatSQLText(value.getPublishTs(),false)).append(",");
    sql.append("ESTIMATED_COST_NO=").append(utility.formatSQLText(value.getEstimatedCostNo(),false)).append(",");
    sql.append("RESPONSIBILITY_CD=").append(utility.formatSQLText(value.getResponsibilityCd(),false)).append(",");
    sql.append("AUTHORIZED_BY_TX=").append(utility.formatSQLText(value.getAuthorizedByTx(),false)).append(",");
    sql.append("USE_EXISTING_REQ_YN=").append(utility.formatSQLText(value.getUseExistingReqYn(),false)).append(",");
    sql.append("REQUIRED_QTY=").append(utility.formatSQLText(value.getRequiredQty(),false)).append(",");
    sql.append("STATUS_CD=").append(utility.formatSQLText(value.getStatusCd(),false)).append(",");
    sql.append("ACTUAL_COST_NO=").append(utility.formatSQLText(value.getActualCostNo(),false)).append(",");
    sql.append("PULL_SIGNAL_TX=").append(utility.formatSQLText(value.getPullSignalTx(),false)).append(",");
    sql.append("DOCK_TX=").append(utility.formatSQLText(value.getDockTx(),false));
    sql.append(" where ");
    // The key is appended raw rather than through formatSQLText.
    sql.append("PF_AUTHORIZATION_ID=").append(value.getPfAuthorizationId());
    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();
  }

  /**
   * Runs the queued statements. On failure it logs the SQL string at the position where the batch
   * stopped, then maps the error the same way store and create do.
   */
  protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
    try {
      int[] size = stmt.executeBatch();
      Debug.println(Debug.INFO, "Batch Execute processed "+size.length+" statements");
    } catch (BatchUpdateException e) {
      // The length of the update-count array is used as the index into _alBatchSqlStrings. For
      // example, three counts point at index 3, the fourth string queued.
      int[] processed = e.getUpdateCounts();
      Debug.println(Debug.ERROR, "batch failed on statement: "+_alBatchSqlStrings.get(processed.length));
      // This path matches on the message text rather than on getUniqueConstraintViolationCode.
      if (e.getMessage().indexOf("ORA-00001") > -1) {
        throw new ItemAlreadyExistsException(122);
      } else {
        Debug.println(Debug.ERROR, "BatchUpdateException while running batch on PF_AUTHORIZATION: "+e.getMessage());
        throw new SupplyWebSystemError(1000,e);
      }
    }
  }

  /**
   * Inserts the row, then queries the sequence's current value to learn the key the insert used.
   * The key is stored in value and returned, and the post-create event fires only after that.
   */
  public long create(PfAuthorizationBean value, User user, Connection con) throws ItemAlreadyExistsException {
    long lRc = -1;
    StringBuffer sql = new StringBuffer();
    Statement stmt = null;
    ResultSet rs = null;
    try {
      stmt = con.createStatement();
      DaoEventRegistrar.firePreCreateEvent(value, user, con);
      sql.append(buildInsertSql(value, user));
      stmt.executeUpdate(sql.toString());
      // The buffer is reused for the key query. This means a failure from here on logs the select,
      // not the insert.
      sql.setLength(0);
      // CURRVAL returns the value that NEXTVAL last produced in this session, so this query must
      // run on the same connection after the insert.
      sql.append("select PF_AUTHORIZATION_SEQ.CURRVAL from DUAL");
      Debug.println(Debug.SQL, sql.toString());
      rs = stmt.executeQuery(sql.toString());
      rs.next();
      lRc = utility.getlong(1, rs);
      // Setting the pk before the post-create event lets listeners see the new key.
      value.setPk(lRc);
      DaoEventRegistrar.firePostCreateEvent(value, user, con);
    } catch (SQLException e) {
      if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
        throw new ItemAlreadyExistsException(122);
      } else {
        Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    } finally {
      if (stmt!=null) {
        utility.closeStatement(stmt);
      }
    }
    return lRc;
  }

  /**
   * Returns 1, Oracle's error code for a unique-constraint violation (ORA-00001). store and create
   * compare SQLException.getErrorCode against it.
   */
  protected int getUniqueConstraintViolationCode() {
    return 1;
  }

  /**
   * Stamps both the create and update audit fields on the bean and builds an insert that takes the
   * key from PF_AUTHORIZATION_SEQ.NEXTVAL. create then reads that value back with CURRVAL.
   */
  protected  String buildInsertSql(PfAuthorizationBean value, User user) {
    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setCreateTs(EzDate.getCurrentDate());
    value.setUpdateUserId((new Long(user.getEzUserContactBean().getPk())));
    value.setUpdateTs(EzDate.getCurrentDate());
    // The 23 columns listed here must stay in the same order as the values appended below. The
    // first value is always the sequence's NEXTVAL.
    StringBuffer sql = new StringBuffer("insert into PF_AUTHORIZATION (PF_AUTHORIZATION_ID,PF_REASON_ID,PF_CARRIER_ID,RL_DEMAND_ID,SC_SHIPPER_HDR_ID,EZ_NOTE_ID,IN_CURRENCY_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,AETC_ID_TX,REQUIRED_TS,PUBLISH_TS,ESTIMATED_COST_NO,RESPONSIBILITY_CD,AUTHORIZED_BY_TX,USE_EXISTING_REQ_YN,REQUIRED_QTY,STATUS_CD,ACTUAL_COST_NO,PULL_SIGNAL_TX,DOCK_TX) values (PF_AUTHORIZATION_SEQ.NEXTVAL,");
    sql.append(utility.formatSQLText(value.getPfReasonId(),true));
    sql.append(utility.formatSQLText(value.getPfCarrierId(),true));
    sql.append(utility.formatSQLText(value.getRlDemandId(),true));
    sql.append(utility.formatSQLText(value.getScShipperHdrId(),true));
    sql.append(utility.formatSQLText(value.getEzNoteId(),true));
    sql.append(utility.formatSQLText(value.getInCurrencyId(),false)).append(",");
    // The user ids are appended directly from the user's contact pk. This is the same number just
    // set on the bean, written without formatSQLText.
    sql.append(user.getEzUserContactBean().getPk()).append(",");
    // The create and update timestamps come from two separate getCurrentDate calls, so they need
    // not be identical.
    sql.append(utility.formatSQLText(value.getCreateTs(),false)).append(",");
    sql.append(user.getEzUserContactBean().getPk()).append(",");
    sql.append(utility.formatSQLText(value.getUpdateTs(),false)).append(",");
    sql.append(utility.formatSQLText(value.getAetcIdTx(),false)).append(",");
    sql.append(utility.formatSQLText(value.getRequiredTs(),false)).append(",");
    sql.append(utility.formatSQLText(value.getPublishTs(),false)).append(",");
    sql.append(utility.formatSQLText(value.getEstimatedCostNo(),false)).append(",");
    sql.append(utility.formatSQLText(value.getResponsibilityCd(),false)).append(",");
    sql.append(utility.formatSQLText(value.getAuthorizedByTx(),false)).append(",");
    sql.append(utility.formatSQLText(value.getUseExistingReqYn(),false)).append(",");
    sql.append(utility.formatSQLText(value.getRequiredQty(),false)).append(",");
    sql.append(utility.formatSQLText(value.getStatusCd(),false)).append(",");
    sql.append(utility.formatSQLText(value.getActualCostNo(),false)).append(",");
    sql.append(utility.formatSQLText(value.getPullSignalTx(),false)).append(",");
    sql.append(utility.formatSQLText(value.getDockTx(),false));
    sql.append(")");
    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();
  }


  /**
  * Add SQL to create a child reference of this table
  */
  protected  String buildInsertChildOfSql(PfAuthorizationBean value, User user) {
    // Builds exactly the same statement text as buildInsertSql, including the audit stamping and
    // the sequence key.
    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setCreateTs(EzDate.getCurrentDate());
    value.setUpdateUserId((new Long(user.getEzUserContactBean().getPk())));
    value.setUpdateTs(EzDate.getCurrentDate());
    StringBuffer sql = new StringBuffer("insert into PF_AUTHORIZATION (PF_AUTHORIZATION_ID,PF_REASON_ID,PF_CARRIER_ID,RL_DEMAND_ID,SC_SHIPPER_HDR_ID,EZ_NOTE_ID,IN_CURRENCY_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,AETC_ID_TX,REQUIRED_TS,PUBLISH_TS,ESTIMATED_COST_NO,RESPONSIBILITY_CD,AUTHORIZED_BY_TX,USE_EXISTING_REQ_YN,REQUIRED_QTY,STATUS_CD,ACTUAL_COST_NO,PULL_SIGNAL_TX,DOCK_TX) values (PF_AUTHORIZATION_SEQ.NEXTVAL,");
    sql.append(utility.formatSQLText(value.getPfReasonId(),true));
    sql.append(utility.formatSQLText(value.getPfCarrierId(),true));
    sql.append(utility.formatSQLText(value.getRlDemandId(),true));
    sql.append(utility.formatSQLText(value.getScShipperHdrId(),true));
    sql.append(utility.formatSQLText(value.getEzNoteId(),true));
    sql.append(utility.formatSQLText(value.getInCurrencyId(),false)).append(",");
    sql.append(user.getEzUserContactBean().getPk()).append(",");
    sql.append(utility.formatSQLText(value.getCreateTs(),false)).append(",");
    sql.append(user.getEzUserContactBean().getPk()).append(",");
    sql.append(utility.formatSQLText(value.getUpdateTs(),false)).append(",");
    sql.append(utility.formatSQLText(value.getAetcIdTx(),false)).append(",");
    sql.append(utility.formatSQLText(value.getRequiredTs(),false)).append(",");
    sql.append(utility.formatSQLText(value.getPublishTs(),false)).append(",");
    sql.append(utility.formatSQLText(value.getEstimatedCostNo(),false)).append(",");
    sql.append(utility.formatSQLText(value.getResponsibilityCd(),false)).append(",");
    sql.append(utility.formatSQLText(value.getAuthorizedByTx(),false)).append(",");
    sql.append(utility.formatSQLText(value.getUseExistingReqYn(),false)).append(",");
    sql.append(utility.formatSQLText(value.getRequiredQty(),false)).append(",");
    sql.append(utility.formatSQLText(value.getStatusCd(),false)).append(",");
    sql.append(utility.formatSQLText(value.getActualCostNo(),false)).append(",");
    sql.append(utility.formatSQLText(value.getPullSignalTx(),false)).append(",");
    sql.append(utility.formatSQLText(value.getDockTx(),false));
    sql.append(")");
    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();
  }

  /**
  * This is the initial "select PF_AUTHORIZATION_ID,PF_REASON_ID,PF_CARRIER_ID,RL_DEMAND_ID,SC_SHIPPER_HDR_ID,EZ_NOTE_ID,..." of our select
  * statement.
  */
  protected StringBuffer selectFrom() {
    // The column order here must match whatever code reads the result set by position.
    StringBuffer sfrom = new StringBuffer("select PF_AUTHORIZATION_ID,PF_REASON_ID,PF_CARRIER_ID,RL_DEMAND_ID,SC_SHIPPER_HDR_ID,EZ_NOTE_ID,IN_CURRENCY_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,AETC_ID_TX,REQUIRED_TS,PUBLISH_TS,ESTIMATED_COST_NO,RESPONSIBILITY_CD,AUTHORIZED_BY_TX,USE_EXISTING_REQ_YN,REQUIRED_QTY,STATUS_CD,ACTUAL_COST_NO,PULL_SIGNAL_TX,DOCK_TX");
    // Whatever getLockStrategy returns is appended directly after the table name. The result is a
    // StringBuffer so that further clauses can be appended to it.
    sfrom.append(" from PF_AUTHORIZATION").append(getLockStrategy());
    return sfrom;
  }

  protected StringBuffer selectCount() {
    // count('1') counts every row that matches. The trailing space after the table name lets a
    // where clause be appended directly.
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
    sfrom.append("PF_AUTHORIZATION ");
    return sfrom;
  }

}
