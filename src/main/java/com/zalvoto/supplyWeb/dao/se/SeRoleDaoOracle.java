/*
 * Builds and runs Oracle SQL text for the SE_ROLE table, overriding the parent DAO's update,
 * insert, batch-execution and select-prefix members. Before an insert or update statement is
 * built, the builders stamp the bean's audit fields with the acting user's contact key and the
 * current date, so the bean matches what is written. create runs the insert, then reads
 * SE_ROLE_SEQ.CURRVAL on the same statement to learn the new key and stores it on the bean.
 * DaoEventRegistrar pre- and post-events surround create and store; post events fire only after
 * the SQL succeeds, and for store only when exactly one row changed.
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

/**
 * The SeRoleDaoOracle performs database create and store operations for the SeRole object
 * against the SE_ROLE table in an Oracle database.
 *
 */
public class SeRoleDaoOracle
    extends SeRoleDaoImpl {
  /**
   * A rowCount of 0 (no row with that SE_ROLE_ID) or of more than one returns false and fires no
   * post-update event. The statement is closed in finally on every path.
   */
  public boolean store( SeRoleBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
    StringBuffer sql = new StringBuffer();
    Statement stmt = null;
    int rowCount;

    try {
      // The pre-update event fires before buildUpdateSql stamps the bean, so listeners see the
      // update user and timestamp as they were before this call.
      DaoEventRegistrar.firePreUpdateEvent(value, user, con);
      sql.append(buildUpdateSql(value, user));

      Debug.println(Debug.SQL, sql.toString());
      stmt = con.createStatement();
      rowCount = stmt.executeUpdate( sql.toString() );
      if (rowCount == 1) {
        DaoEventRegistrar.firePostUpdateEvent(value, user, con);
        return true;
      } else {
        return false;
      }
    } catch( SQLException e) {
       // An error code equal to getUniqueConstraintViolationCode() becomes
       // ItemAlreadyExistsException. Any other SQLException is logged with the statement text and
       // wrapped in SupplyWebSystemError with code 1000.
       if( getUniqueConstraintViolationCode() ==  e.getErrorCode() ) {
           throw new ItemAlreadyExistsException();
       }
       Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
       throw new SupplyWebSystemError(1000, e);
    } finally {
      if (stmt != null) { utility.closeStatement(stmt); }
    }
  }

  /**
   * Sets the bean's update user and update timestamp, then writes every non-key column back,
   * including the create fields as the bean holds them. SE_ROLE_ID is the only WHERE condition.
   * The first three values use formatSQLText with true and get no literal comma here; the later
   * ones are each followed by an explicit ",".
   */
  protected String buildUpdateSql(SeRoleBean value, User user) {
    value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ));
    value.setUpdateTs( EzDate.getCurrentDate() );
    StringBuffer sql = new StringBuffer("update SE_ROLE set ");
    sql.append(    "EZ_BUYER_ID="     );
    sql.append(    utility.formatSQLText( value.getEzBuyerId(), true)    );
    sql.append(    "EZ_SUPPLIER_ID="     );
    sql.append(    utility.formatSQLText( value.getEzSupplierId(), true)    );
    sql.append(    "EZ_USER_TYPE_ID="     );
    sql.append(    utility.formatSQLText( value.getEzUserTypeId(), true)    );
    sql.append(    "CREATE_USER_ID="     );
    sql.append(    utility.formatSQLText( value.getCreateUserId(), false)    );
    sql.append(    ",");
    sql.append(    "CREATE_TS="     );
    sql.append(    utility.formatSQLText( value.getCreateTs(), false)    );
    sql.append(    ",");
    sql.append(    "UPDATE_USER_ID="     );
    sql.append(    utility.formatSQLText( value.getUpdateUserId(), false)    );
    sql.append(    ",");
    sql.append(    "UPDATE_TS="     );
    sql.append(    utility.formatSQLText( value.getUpdateTs(), false)    );
    sql.append(    ",");
    sql.append(    "ROLE_NM_TCD="     );
    sql.append(    utility.formatSQLText( value.getRoleNmTcd(), false)    );
    sql.append(    ",");
    sql.append(    "ROLE_NM="     );
    sql.append(    utility.formatSQLText( value.getRoleNm(), false)    );
    sql.append(" where ");
    sql.append( "SE_ROLE_ID=");
    // The key is appended as a raw number; for example, a bean with id 42 yields "... where
    // SE_ROLE_ID=42".
    sql.append(value.getSeRoleId());
    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();
  }

  /**
   * Runs every queued statement in one driver call; on success it only logs how many update counts
   * came back.
   */
  protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
    try {
      int[] size = stmt.executeBatch();
      Debug.println(Debug.INFO,"Batch Execute processed "+size.length+" statements");

    } catch( BatchUpdateException e ) {

      int[] processed;
      // The number of returned update counts is used as the index of the failing SQL string. If
      // three statements ran before the failure, processed.length is 3 and the fourth queued
      // string (index 3) is logged.
      processed = e.getUpdateCounts();
      Debug.println(Debug.ERROR, "batch failed on statement: "+ _alBatchSqlStrings.get(processed.length));

      // Check to see if it was a unique constraint violation.
      if( e.getMessage().indexOf("ORA-00001") > -1 ) {
        throw new ItemAlreadyExistsException(122);
      } else {
        Debug.println(Debug.ERROR, "BatchUpdateException while running batch on SE_ROLE: " + e.getMessage());
        throw new SupplyWebSystemError(1000, e);
      }
    }
  }

  /**
   * Returns the new SE_ROLE_ID. The insert draws SE_ROLE_SEQ.NEXTVAL, and CURRVAL in the same
   * session yields that same value, so the select must run on this connection right after the
   * insert.
   */
  public long create(SeRoleBean value, User user, Connection con) throws ItemAlreadyExistsException {
    long lRc = -1;
    StringBuffer sql = new StringBuffer();
    Statement stmt = null;
    ResultSet rs = null;

    try {
      stmt = con.createStatement();
      DaoEventRegistrar.firePreCreateEvent(value, user, con);
      sql.append(buildInsertSql(value, user));
      stmt.executeUpdate(sql.toString());
      // Clears the buffer so it holds only the sequence query, which is the text logged if that
      // query fails.
      sql.setLength(0);

      sql.append("select SE_ROLE_SEQ.CURRVAL");
      sql.append(" from DUAL");

      Debug.println(Debug.SQL, sql.toString());

      rs = stmt.executeQuery( sql.toString() );
      rs.next();
      lRc = utility.getlong(1, rs);

      // The key is set on the bean before the post-create event, so listeners receive the saved
      // row's id.
      value.setPk( lRc );

      DaoEventRegistrar.firePostCreateEvent(value, user, con);
    } catch( SQLException e) {
       // Unlike store, the duplicate case here passes code 122 to ItemAlreadyExistsException.
       if( getUniqueConstraintViolationCode() ==  e.getErrorCode() ) {
           throw new ItemAlreadyExistsException(122);
       }
       Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
       throw new SupplyWebSystemError(1000, e);
    } finally {
      if (stmt != null) { utility.closeStatement(stmt); }
    }
    return lRc;
  }

  /**
   * Returns 1, the numeric code Oracle reports for its unique-constraint error ORA-00001; store
   * and create compare SQLException.getErrorCode() against it.
   */
  protected int getUniqueConstraintViolationCode() {
    return 1;
  }

  /**
   * Stamps all four audit fields on the bean, then writes SE_ROLE_SEQ.NEXTVAL for the key and the
   * other nine values in the order of the column list. Both user-id columns come straight from
   * user.getEzUserContactBean().getPk() rather than from the bean, which was just given the same
   * value.
   */
  protected String buildInsertSql(SeRoleBean value, User user) {
      value.setCreateUserId( new Long( user.getEzUserContactBean().getPk() ));
      value.setCreateTs( EzDate.getCurrentDate() );
      value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ));
      value.setUpdateTs( EzDate.getCurrentDate() );
      StringBuffer sql = new StringBuffer("insert into SE_ROLE (SE_ROLE_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID,EZ_USER_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ROLE_NM_TCD,ROLE_NM) values (SE_ROLE_SEQ.NEXTVAL,");
      sql.append(    utility.formatSQLText( value.getEzBuyerId(), true)   );
      sql.append(    utility.formatSQLText( value.getEzSupplierId(), true)   );
      sql.append(    utility.formatSQLText( value.getEzUserTypeId(), true)   );
      sql.append(    user.getEzUserContactBean().getPk());
      sql.append(    ",");
      sql.append(    utility.formatSQLText( value.getCreateTs(), false)   );
      sql.append(    ",");
      sql.append(    user.getEzUserContactBean().getPk() );
      sql.append(    ",");
      sql.append(    utility.formatSQLText( value.getUpdateTs(), false)   );
      sql.append(    ",");
      sql.append(    utility.formatSQLText( value.getRoleNmTcd(), false)   );
      sql.append(    ",");
      sql.append(    utility.formatSQLText( value.getRoleNm(), false)   );
      sql.append(")");
      Debug.println(Debug.SQL, sql.toString());
      return sql.toString();
  }

  /**
   * Stamps the bean and builds the same statement as buildInsertSql; nothing here adds a parent
   * column or condition.
   */
  protected String buildInsertChildOfSql(SeRoleBean value, User user) {
      value.setCreateUserId( new Long( user.getEzUserContactBean().getPk() ));
      value.setCreateTs( EzDate.getCurrentDate() );
      value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ));
      value.setUpdateTs( EzDate.getCurrentDate() );
      StringBuffer sql = new StringBuffer("insert into SE_ROLE (SE_ROLE_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID,EZ_USER_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ROLE_NM_TCD,ROLE_NM) values (SE_ROLE_SEQ.NEXTVAL,");
      sql.append(    utility.formatSQLText( value.getEzBuyerId(), true)   );
      sql.append(    utility.formatSQLText( value.getEzSupplierId(), true)   );
      sql.append(    utility.formatSQLText( value.getEzUserTypeId(), true)   );
      sql.append(    user.getEzUserContactBean().getPk());
      sql.append(    ",");
      sql.append(    utility.formatSQLText( value.getCreateTs(), false)   );
      sql.append(    ",");
      sql.append(    user.getEzUserContactBean().getPk() );
      sql.append(    ",");
      sql.append(    utility.formatSQLText( value.getUpdateTs(), false)   );
      sql.append(    ",");
      sql.append(    utility.formatSQLText( value.getRoleNmTcd(), false)   );
      sql.append(    ",");
      sql.append(    utility.formatSQLText( value.getRoleNm(), false)   );
      sql.append(")");
      Debug.println(Debug.SQL, sql.toString());
      return sql.toString();
  }

  /**
   * Whatever getLockStrategy() returns is appended directly after the table name.
   */
  protected StringBuffer selectFrom() {
    StringBuffer sfrom = new StringBuffer("select SE_ROLE_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID,EZ_USER_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ROLE_NM_TCD,ROLE_NM");
    sfrom.append(" from SE_ROLE");
    sfrom.append(getLockStrategy());
    return sfrom;
  }

  /**
   * Returns only the count prefix; the trailing space after the table name lets further clauses be
   * appended directly.
   */
  protected StringBuffer selectCount() {
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
    return sfrom.append("SE_ROLE ");
  }

}
