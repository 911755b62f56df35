/*
 * Writes and counts GW_FILE_FMT rows on Oracle, filling in the Oracle-specific pieces that the
 * GwFileFmtDaoImpl base class calls. create and store each fire a pre event, run SQL built from
 * the bean by buildInsertSql or buildUpdateSql, and fire the post event only after the database
 * accepts the change. Both builders stamp the acting user's key and the current date onto the bean
 * before reading its fields, so the bean ends up holding the audit values that were written. New
 * keys come from the GW_FILE_FMT_SEQ sequence and are read back through CURRVAL on the same
 * connection. A unique-key error (code 1, or ORA-00001 in a batch message) becomes
 * ItemAlreadyExistsException; any other SQL error is logged with its statement and rethrown as
 * SupplyWebSystemError.
 */
package com.zalvoto.supplyWeb.dao.gw;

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
 * DAO class
 *
 * The main function of this class is to retrieve normalized resultsets (records) from the database and
 * map them to corresponding beans or collections of beans.  It is the one-to-one equivalent of the GwFileFmt table
 */
public class GwFileFmtDaoOracle extends GwFileFmtDaoImpl {
  public GwFileFmtDaoOracle() {
    super();
  }

  /**
   * Update the GW_FILE_FMT row of the given GwFileFmtBean.
   * @param value a non-null and valid GwFileFmtBean
   * @throws StaleDataError if record you are trying to update has been concurrently modified.
   * @throws ItemAlreadyExistsException if the update violates a unique key.
   */
  public boolean store(GwFileFmtBean value, User user, Connection con) throws StaleDataError ,ItemAlreadyExistsException {
    boolean lRc=false;
    StringBuffer qs=new StringBuffer();

    Statement stmt=null;

    try {

      // The pre-update event fires before the SQL is built, so any change a listener makes to the
      // bean is part of the statement.
      DaoEventRegistrar.firePreUpdateEvent(value, user, con);
      qs.append( buildUpdateSql(value, user) );
      Debug.println(Debug.SQL, qs.toString());

      stmt=con.createStatement();
      // True only when exactly one row changed; a GW_FILE_FMT_ID that matches no row gives false
      // without an exception and skips the post-update event.
      lRc=stmt.executeUpdate( qs.toString() ) == 1 ? true :  false;

      if (lRc) {
        DaoEventRegistrar.firePostUpdateEvent(value, user, con);
      }



    } catch(SQLException e) {

      // Ora-00001 = unique constraint violation
      if (this.getUniqueConstraintViolationCode() == e.getErrorCode()) {
        // The check compares the driver's vendor error code, which
        // getUniqueConstraintViolationCode fixes at 1 for this class.
        throw new ItemAlreadyExistsException();
      } else {
        // The full SQL text is logged so the failing statement can be traced; the SQLException is
        // kept as the cause of the SupplyWebSystemError.
        Debug.println(Debug.ERROR, "SQLException="+e.getMessage() + ". stmt=" +  qs.toString());
        throw new SupplyWebSystemError( 1000, e);
      }

    } finally {
      // Runs on every path, including the thrown ones, so the statement is released even when the
      // update fails.
      if (stmt != null) utility.closeStatement(stmt);
    }
    return lRc;
  }

  /**
   * Stamps UPDATE_USER_ID and UPDATE_TS onto the bean first, then writes every column back from
   * the bean, so CREATE_USER_ID and CREATE_TS are overwritten with whatever the bean holds;
   * callers must pass a bean that still carries the row's creation values. The row is matched only
   * by GW_FILE_FMT_ID, appended as a bare number.
   */
  protected String buildUpdateSql(GwFileFmtBean value, User user) {
    value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ) );
    value.setUpdateTs( EzDate.getCurrentDate() );

    StringBuffer qs=new StringBuffer("update GW_FILE_FMT set ");

        qs.append("CREATE_USER_ID=");
            qs.append(utility.formatSQLText(value.getCreateUserId(),false));
            qs.append(",");
        qs.append("CREATE_TS=");
            qs.append(utility.formatSQLText(value.getCreateTs(),false));
            qs.append(",");
        qs.append("UPDATE_USER_ID=");
            qs.append(utility.formatSQLText(value.getUpdateUserId(),false));
            qs.append(",");
        qs.append("UPDATE_TS=");
            qs.append(utility.formatSQLText(value.getUpdateTs(),false));
            qs.append(",");
        qs.append("VAN_ACCEPTABLE_YN=");
            qs.append(utility.formatSQLText(value.getVanAcceptableYn(),false));
            qs.append(",");
        qs.append("FILE_FORMAT_CD=");
            qs.append(utility.formatSQLText(value.getFileFormatCd(),false));
            qs.append(",");
        qs.append("FILE_FORMAT_NM_TCD=");
            qs.append(utility.formatSQLText(value.getFileFormatNmTcd(),false));

    // primary key
    qs.append(" where ");
            qs.append("GW_FILE_FMT_ID=");
                qs.append(value.getGwFileFmtId());


    // store logs this same text again after it is returned.
    Debug.println(Debug.SQL, qs.toString());
    return qs.toString();
  }

    //override with oracle specific SQL and batchUpdateException handling.
    protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
        // Runs the statements queued on stmt as one batch; the inherited _alBatchSqlStrings list
        // holds the SQL text of each queued statement in the same order.
        try {
            int[] updateCounts = stmt.executeBatch();

            // in case of success log the success message
            Debug.println(Debug.INFO,
                    "Batch Execute processed " + updateCounts.length + " statements");

        } catch (BatchUpdateException se) {
            // When the driver stops at the first failure, the array holds one count per statement
            // that succeeded, so its length is the index of the failed one: with counts for
            // statements 0 and 1, get(2) names the third statement.
            int[] updateCounts = se.getUpdateCounts();

            /*
             * in order to report which statement failed, the
             * _alBatchSqlStrings collection is correlated with the updateCounts.
             * The first element of updateCounts[] is associated with
             execution of first element of _alBatchSqlStrings.
             */
            Debug.println(Debug.ERROR,
                    "batch failed on statement: " + _alBatchSqlStrings.get(
                                                            updateCounts.length) );

            // a query execution failed! This query violates unique constraint!
            // exception msg should be something like below
            // ORA-00001: unique constraint (XXX.PK_XXX) violated
            if (se.getMessage().indexOf("ORA-00001") > -1) {
               // Unlike store and create, the batch path detects a unique-key violation by
               // searching the message text for ORA-00001 rather than by the error code.
               throw new ItemAlreadyExistsException(122);

            } else {
               Debug.println(Debug.ERROR,
                   "BatchUpdateException while running batch on GW_FILE_FMT: " + se.getMessage());
                // Every other batch failure becomes SupplyWebSystemError; a SQLException that is
                // not a BatchUpdateException passes out of this method unchanged.
                throw new SupplyWebSystemError(1000, se);

            }

        }

    }


    /**
     * Inserts the row, then reads its key back through the same statement and connection, stores
     * it on the bean with setPk and returns it; failures are reported by exception.
     */
    public long create(GwFileFmtBean value, User user, Connection con) throws ItemAlreadyExistsException {
      long lRc2 = -1;  // -1 on failure, otherwise the new primary key
      StringBuffer qs=new StringBuffer();  // StringBuffer so it can be reset with setLength
      Statement stmt=null;
      ResultSet rs = null;

      try {

        stmt=con.createStatement();

        DaoEventRegistrar.firePreCreateEvent(value, user, con);
        qs.append( buildInsertSql(value, user) );
        // The insert must run before the CURRVAL query: CURRVAL returns the value this session
        // last drew with NEXTVAL, which is the key the insert just used, and inserts from other
        // sessions do not change it.
        stmt.executeUpdate(qs.toString() );

        // reset qs so it no longer holds the insert statement
        qs.setLength(0);
        qs.append("select GW_FILE_FMT_SEQ.CURRVAL from DUAL" );
        Debug.println(Debug.SQL, qs.toString());

        rs = stmt.executeQuery(qs.toString());
        // The CURRVAL query from DUAL yields one row, so the result of next() is not checked;
        // closing stmt in the finally block also closes rs.
        rs.next();
        lRc2 = utility.getlong(1, rs );
        // The key is set before the post-create event so listeners see the new row's id.
        value.setPk(lRc2);

        DaoEventRegistrar.firePostCreateEvent(value, user, con);



      } catch(SQLException e) {

        // Ora-00001 = unique constraint violation
        if (this.getUniqueConstraintViolationCode() == e.getErrorCode()) {
          throw new ItemAlreadyExistsException(122);
        } else {
          // qs holds the insert text if the insert failed and the CURRVAL query if the read-back
          // failed, so the log shows which step went wrong.
          Debug.println(Debug.ERROR, "SQLException="+e.getMessage() + ". stmt=" +  qs.toString());
          throw new SupplyWebSystemError( 1000, e);
        }

      } finally {
        if (stmt != null) utility.closeStatement(stmt);
      }

      return lRc2;
    }


    /**
     * Oracle reports a unique-constraint violation as error code 1 (ORA-00001); store and create
     * compare SQLException.getErrorCode against this value.
     */
    protected int getUniqueConstraintViolationCode() {
        return 1;
    }


  /**
   * GW_FILE_FMT_ID takes GW_FILE_FMT_SEQ.NEXTVAL, so any id already on the bean is ignored.
   * CREATE_USER_ID and UPDATE_USER_ID are written from the user's contact key directly, the same
   * value just set on the bean; the two timestamps come from two separate getCurrentDate calls.
   */
  protected String buildInsertSql(GwFileFmtBean value, User user) {
    value.setCreateUserId( new Long( user.getEzUserContactBean().getPk() ) );
    value.setCreateTs( EzDate.getCurrentDate() );
    value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ) );
    value.setUpdateTs( EzDate.getCurrentDate() );


    // The value list appended below must follow this column order: key, create user and time,
    // update user and time, then the three data columns.
    StringBuffer qs=new StringBuffer("insert into GW_FILE_FMT (GW_FILE_FMT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,VAN_ACCEPTABLE_YN,FILE_FORMAT_CD,FILE_FORMAT_NM_TCD) values (GW_FILE_FMT_SEQ.NEXTVAL,");
        qs.append(user.getEzUserContactBean().getPk());
        qs.append(",");
        qs.append(utility.formatSQLText(value.getCreateTs(),false));
        qs.append(",");
        qs.append(user.getEzUserContactBean().getPk());
        qs.append(",");
        qs.append(utility.formatSQLText(value.getUpdateTs(),false));
        qs.append(",");
        qs.append(utility.formatSQLText(value.getVanAcceptableYn(),false));
        qs.append(",");
        qs.append(utility.formatSQLText(value.getFileFormatCd(),false));
        qs.append(",");
        qs.append(utility.formatSQLText(value.getFileFormatNmTcd(),false));

        qs.append(")");
    Debug.println(Debug.SQL, qs.toString());
    return qs.toString();
  }


    /**
     * Builds the same insert text as buildInsertSql, with the key also drawn from
     * GW_FILE_FMT_SEQ.NEXTVAL, and stamps the same audit fields on the bean.
     */
    protected String buildInsertChildOfSql(GwFileFmtBean value,
                                            User user) {

        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer qs =
          new StringBuffer("insert into GW_FILE_FMT (GW_FILE_FMT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,VAN_ACCEPTABLE_YN,FILE_FORMAT_CD,FILE_FORMAT_NM_TCD) values (GW_FILE_FMT_SEQ.NEXTVAL,");
        qs.append(user.getEzUserContactBean().getPk());
        qs.append(",");
        qs.append(utility.formatSQLText(value.getCreateTs(), false));
        qs.append(",");
        qs.append(user.getEzUserContactBean().getPk());
        qs.append(",");
        qs.append(utility.formatSQLText(value.getUpdateTs(), false));
        qs.append(",");
        qs.append(utility.formatSQLText(value.getVanAcceptableYn(), false));
        qs.append(",");
        qs.append(utility.formatSQLText(value.getFileFormatCd(), false));
        qs.append(",");
        qs.append(utility.formatSQLText(value.getFileFormatNmTcd(), false));

        qs.append(")");
        Debug.println(Debug.SQL, qs.toString());
        return qs.toString();
    }


  /**
   * Any reader that reads columns by position depends on this order, GW_FILE_FMT_ID first through
   * FILE_FORMAT_NM_TCD last; the getLockStrategy text lands right after the table name, before any
   * where clause the caller appends.
   */
  protected StringBuffer selectFrom() {
    StringBuffer sfrom = new StringBuffer("select GW_FILE_FMT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,VAN_ACCEPTABLE_YN,FILE_FORMAT_CD,FILE_FORMAT_NM_TCD");

    sfrom.append(" from GW_FILE_FMT");
    sfrom.append(getLockStrategy());

    return sfrom;
  }


  /**
   * The trailing space after the table name lets a caller append a where clause directly;
   * count('1') counts every row, as count(*) would.
   */
  protected StringBuffer selectCount() {
    StringBuffer sfrom = new StringBuffer( "select count('1') from " );

    return sfrom.append("GW_FILE_FMT ");
  }

}
