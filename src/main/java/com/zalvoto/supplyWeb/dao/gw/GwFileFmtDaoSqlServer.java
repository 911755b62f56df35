/*
 * Writes and counts GW_FILE_FMT rows on SQL Server, filling in the SQL Server pieces that the
 * GwFileFmtDaoImpl base class calls. create and store fire a pre event, run SQL built from the
 * bean, and fire the post event only once the database accepts the change; both builders first
 * stamp the acting user's key and the current date onto the bean. New keys are read back from the
 * driver's generated keys rather than from a sequence. A unique-key error, reported as code 2601
 * or, from a trigger, as 50000, becomes ItemAlreadyExistsException in create and store, while
 * batch failures and other SQL errors are logged and rethrown as SupplyWebSystemError.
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
import java.sql.SQLException;
import java.sql.Statement;

/**
 * DAO class
 *
 * The main function of this class is to retrieve normalized resultsets (records) from the database and
 * map them to corresponding beans or collections of beans.  It is the one-to-one equivalent of the GwFileFmt table
 */
public class GwFileFmtDaoSqlServer extends GwFileFmtDaoImpl {
  public GwFileFmtDaoSqlServer() {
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

      // The pre-update event fires before the SQL is built, so a listener's changes to the bean
      // are written.
      DaoEventRegistrar.firePreUpdateEvent(value, user, con);
      qs.append( buildUpdateSql(value, user) );
      Debug.println(Debug.SQL, qs.toString());
      stmt=con.createStatement();
      // True only if exactly one row changed; a GW_FILE_FMT_ID that matches nothing gives false,
      // no exception and no post-update event.
      lRc=stmt.executeUpdate( qs.toString() ) == 1 ? true :  false;
      if (lRc) {
        DaoEventRegistrar.firePostUpdateEvent(value, user, con);
      }

    } catch(SQLException e) {

      // unique key violation, reported by an index or by a trigger
      if (this.getUniqueConstraintViolationCode() == e.getErrorCode() ||
          this.getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) {
        // 2601 is SQL Server's duplicate key in a unique index, and 50000 is the number SQL Server
        // gives an error raised with message text instead of a message number.
        throw new ItemAlreadyExistsException();
      } else {
        Debug.println(Debug.ERROR, "SQLException="+e.getMessage() + ". stmt=" +  qs.toString());
        throw new SupplyWebSystemError( 1000, e);
      }

    } finally {
      // Runs on every path, so the statement is released even when the update throws.
      if (stmt != null) utility.closeStatement(stmt);
    }
    return lRc;
  }

  /**
   * Stamps the update user and date onto the bean, then writes every column back from it,
   * including CREATE_USER_ID and CREATE_TS, so the bean must still carry the row's creation
   * values; the row is matched only by GW_FILE_FMT_ID, appended as a bare number.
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


    Debug.println(Debug.SQL, qs.toString());
    return qs.toString();
  }

    /**
     * Runs the queued statements as one batch; the inherited _alBatchSqlStrings list holds each
     * queued statement's SQL text in the same order.
     */
    protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
        try {
            int[] updateCounts = stmt.executeBatch();

            // in case of success log the success message
            Debug.println(Debug.INFO,
                    "Batch Execute processed " + updateCounts.length + " statements");

        } catch (BatchUpdateException se) {
            // When the driver stops at the first failure, there is one count per statement that
            // succeeded, so the array's length indexes the failed one: two counts point at get(2),
            // the third statement.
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
            Debug.println(Debug.ERROR,
                   "BatchUpdateException while running batch on GW_FILE_FMT: " + se.getMessage());
            // Unlike the Oracle version, no batch failure here becomes ItemAlreadyExistsException,
            // duplicate keys included; a SQLException that is not a BatchUpdateException leaves
            // the method unchanged.
            throw new SupplyWebSystemError(1000, se);
        }

    }


    /**
     * lRc starts at -1 and is replaced by the generated key, which is also stored on the bean;
     * failures are reported by exception.
     */
    public long create(GwFileFmtBean value, User user, Connection con) throws ItemAlreadyExistsException {
      long lRc=-1;

      StringBuffer qs=new StringBuffer();
      Statement stmt=null;

      try {

        stmt = con.createStatement();

        DaoEventRegistrar.firePreCreateEvent(value, user, con);
        qs.append( buildInsertSql(value, user) );
        // the key is the identity value the database gives the new row, as in the Oracle DAO
        stmt.executeUpdate(qs.toString(), Statement.RETURN_GENERATED_KEYS);
        // getGeneratedKeys only returns the key because the insert asked for
        // RETURN_GENERATED_KEYS; next() is not checked, so one key row is expected, and closing
        // stmt in finally also closes rs.
        java.sql.ResultSet rs = stmt.getGeneratedKeys();
        rs.next();
        lRc = utility.getlong(1, rs);
        // The key is set before the post-create event so listeners see the new id.
        value.setPk(lRc);

        DaoEventRegistrar.firePostCreateEvent(value, user, con);

      } catch(SQLException e) {

        if (getUniqueConstraintViolationCode() == e.getErrorCode() ||
            getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())
        {
          throw new ItemAlreadyExistsException(122);
        } else {
          // qs holds only the insert text here, so the log shows the statement that was sent.
          Debug.println(Debug.ERROR, "SQLException="+e.getMessage() + ". stmt=" +  qs.toString());
          throw new SupplyWebSystemError( 1000, e);
        }

      } finally {
        if (stmt != null) utility.closeStatement(stmt);
      }

      return lRc;
    }


    /**
     * SQL Server error 2601 is a duplicate key row in a unique index.
     */
    protected int getUniqueConstraintViolationCode() {
        return 2601;
    }
    /**
     * SQL Server gives number 50000 to errors raised with a message string; store and create treat
     * it as a duplicate key reported by a trigger.
     */
    protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
        return 50000;
    }

  /**
   * Stamps create and update user and date onto the bean; unlike the other values, the key
   * column's text comes from formatSQLText on the bean's GW_FILE_FMT_ID with its flag set to true,
   * and the user columns take the user's contact key directly. Values follow the column list's
   * order.
   */
  protected String buildInsertSql(GwFileFmtBean value, User user) {
    value.setCreateUserId( new Long( user.getEzUserContactBean().getPk() ) );
    value.setCreateTs( EzDate.getCurrentDate() );
    value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ) );
    value.setUpdateTs( EzDate.getCurrentDate() );


    StringBuffer qs=new StringBuffer("insert into GW_FILE_FMT (GW_FILE_FMT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,VAN_ACCEPTABLE_YN,FILE_FORMAT_CD,FILE_FORMAT_NM_TCD) values (");
    qs.append(utility.formatSQLText( value.getGwFileFmtId(),true));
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
     * Builds the same insert text as buildInsertSql and stamps the same audit fields on the bean.
     */
    protected String buildInsertChildOfSql(GwFileFmtBean value,
                                            User user) {

        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer qs =
          new StringBuffer("insert into GW_FILE_FMT (GW_FILE_FMT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,VAN_ACCEPTABLE_YN,FILE_FORMAT_CD,FILE_FORMAT_NM_TCD) values (");
        qs.append(utility.formatSQLText(value.getGwFileFmtId(), true));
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
     * selectFrom appends this text directly after the table name, so the two spaces keep the name
     * apart from whatever clause the caller adds next.
     */
    public String getLockStrategy() {
        // no table hint is added to reads
        return "  ";
    }


  /**
   * Any reader that reads columns by position depends on this order, GW_FILE_FMT_ID first to
   * FILE_FORMAT_NM_TCD last; getLockStrategy is called on the instance, so this class's two-space
   * string follows the table name.
   */
  protected StringBuffer selectFrom() {
    StringBuffer sfrom = new StringBuffer("select GW_FILE_FMT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,VAN_ACCEPTABLE_YN,FILE_FORMAT_CD,FILE_FORMAT_NM_TCD");

    sfrom.append(" from GW_FILE_FMT");
    sfrom.append(getLockStrategy());

    return sfrom;
  }


  /**
   * Ends in a space so a caller can append a where clause directly; count('1') counts every row.
   */
  protected StringBuffer selectCount() {
    StringBuffer sfrom = new StringBuffer( "select count('1') from " );

    return sfrom.append(" GW_FILE_FMT ");
  }
}
