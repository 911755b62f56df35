package com.zalvoto.supplyWeb.dao.ui;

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
 * Oracle version of the UI_LOGIN_LINK DAO. Keys come from UI_LOGIN_LINK_SEQ, and unique-key
 * violations are recognised by Oracle error code 1.
 */
public class UiLoginLinkDaoOracle extends UiLoginLinkDaoImpl {

    /**
     * Creates a new UiLoginLinkDao for an Oracle database.
     */
    public UiLoginLinkDaoOracle() {
        super();
    }

      /**
       * Update the given object in the data store.
       *
       * @param value the UiLoginLinkBean to update in the data store
       * @param user the user performing this update
       * @param con the connection on which to action this method.
       * @return true if the update was successful, false otherwise
       * @throws ItemAlreadyExistsException if the update violates a unique constraint
       */
      public boolean store( UiLoginLinkBean value, User user,
                            Connection con) throws StaleDataError,
              ItemAlreadyExistsException {

          StringBuffer sql = new StringBuffer();

        Statement stmt = null;
        try {

              // The pre-update event fires before the SQL is built, so any change a listener makes
              // to the bean reaches the UPDATE.
              DaoEventRegistrar.firePreUpdateEvent( value, user, con );

              sql.append( buildUpdateSql( value, user ) );
              Debug.println( Debug.SQL, sql.toString() );

              stmt = con.createStatement();
              // Success means exactly one row was changed; zero rows (no matching id) returns
              // false, and in that case the post-update event is skipped.
              if ( stmt.executeUpdate(sql.toString()) == 1) {
                  DaoEventRegistrar.firePostUpdateEvent( value, user, con );
                  return true;
              } else {
                  return false;
              }

          } catch ( SQLException se ) {

              // Unique-key violations become ItemAlreadyExistsException; any other SQL error is
              // logged together with the statement text and rethrown unchecked.
              if ( getUniqueConstraintViolationCode() == se.getErrorCode() ) {
                  throw new ItemAlreadyExistsException();
              } else {
                  Debug.println( Debug.ERROR, "SQLException=" + se.getMessage()
                                 + ". stmt=" + sql.toString() );
                  throw new SupplyWebSystemError( 1000, se );
              }

          } finally {
              if ( stmt != null ) {
                  utility.closeStatement( stmt );
              }
          }
      }

      /**
       * Returns the string required to update this object.
       * @return the statement to perform an update
       */
      protected String buildUpdateSql( UiLoginLinkBean value, User user  ) {

        // Building the statement has a side effect: it stamps the bean with the updating user and
        // the current time, and this happens before anything is executed.
        value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ) );
        value.setUpdateTs( EzDate.getCurrentDate() );


          StringBuffer sql = new StringBuffer( "update UI_LOGIN_LINK set " );

          // All columns except the key are rewritten, including CREATE_USER_ID and CREATE_TS, so
          // the bean must still hold the create values it was loaded with.
          sql.append( "CREATE_USER_ID=" );
          sql.append( utility.formatSQLText(value.getCreateUserId(), false ) );
          sql.append( "," );
          sql.append( "CREATE_TS=" );
          sql.append( utility.formatSQLText(value.getCreateTs(), false ) );
          sql.append( "," );
          sql.append( "UPDATE_USER_ID=" );
          sql.append( utility.formatSQLText(value.getUpdateUserId(), false ) );
          sql.append( "," );
          sql.append( "UPDATE_TS=" );
          sql.append( utility.formatSQLText(value.getUpdateTs(), false ) );
          sql.append( "," );
          sql.append( "CUSTOMER_CREATED_YN=" );
          sql.append( utility.formatSQLText(value.getCustomerCreatedYn(), false ) );
          sql.append( "," );
          sql.append( "LINK_NM=" );
          sql.append( utility.formatSQLText(value.getLinkNm(), false ) );
          sql.append( "," );
          sql.append( "LINK_URL_TX=" );
          sql.append( utility.formatSQLText(value.getLinkUrlTx(), false ) );
        sql.append( " where " );
        sql.append( "UI_LOGIN_LINK_ID=" );
          // The key is appended as a raw number, so the WHERE clause matches only the row that has
          // this bean's id.
          sql.append( value.getUiLoginLinkId() );

          Debug.println( Debug.SQL, sql.toString() );

          return sql.toString();

      }

      /**
       * Performs the operations required to execute a batch of SQL statements against
       * this DAO
       * @param con Connection in which to execute the batch statements
       * @param stmt Statement in which to execute this batch
       * @throws ItemAlreadyExistsException if an attempt to create a row which
       * has a unique key violation (ORA-00001) is detected. If this is thrown,
       * the batch will have been aborted.
       * @throws SQLException if a database access error occurs
       */
      protected void executeBatch( Connection con, Statement stmt ) throws ItemAlreadyExistsException,
      SQLException {

            try {
              int[] batchSize = stmt.executeBatch();
              Debug.println( Debug.INFO, "Batch Execute processed " + batchSize.length + " statements" );
            } catch ( BatchUpdateException bue ) {

                // The update counts cover the statements that finished before the failure. Their
                // length is used as the index of the failing statement: for example, 3 counts
                // point to the fourth queued string.
                int[] processed = bue.getUpdateCounts();
                Debug.println( Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get( processed.length ) );
                // A unique-key violation is detected by finding ORA-00001 in the message text,
                // because a batch failure does not reach the error-code check that create and
                // store use.
                if ( bue.getMessage().indexOf( "ORA-00001" ) > -1 ) {
                    // constraint violation
                    throw new ItemAlreadyExistsException( 122 );

                } else {
                    Debug.println( Debug.ERROR, "BatchUpdateException while running batch on UI_LOGIN_LINK: " +
                                   bue.getMessage() );
                    throw new SupplyWebSystemError( 1000, bue );

                }
            }

      }

      /**
       * Create a row for the given object in the data store.
       * Retrieves UI_LOGIN_LINK_SEQ.CURRVAL from the DB after the insert and places it into the value bean's 'pk'.
       * @param value the UiLoginLinkBean to create in the data store
       * @param user the user performing this operation
       * @param con the connection on which to action this method.
       * @return the value of UI_LOGIN_LINK_SEQ.CURRVAL from Oracle
       * @throws ItemAlreadyExistsException if this row already in the data store
       */
      public long create( UiLoginLinkBean value, User user, Connection con ) throws
              ItemAlreadyExistsException {

          long lRc = -1L;

          StringBuffer sql = new StringBuffer();

        Statement stmt = null;
        ResultSet rs = null;
        try {

            // The same Statement runs both the INSERT and the CURRVAL query, and both must use the
            // same connection, because CURRVAL is scoped to the session.
            stmt = con.createStatement();

              DaoEventRegistrar.firePreCreateEvent( value, user, con );

              sql.append( buildInsertSql( value, user ) );

              stmt.executeUpdate(sql.toString());

            sql.setLength(0);
            // CURRVAL returns the value just drawn by NEXTVAL in the INSERT, so this query has to
            // come after the insert on the same session.
            sql.append( "select UI_LOGIN_LINK_SEQ.CURRVAL from DUAL" );
              Debug.println( Debug.SQL, sql.toString() );
            rs = stmt.executeQuery( sql.toString() );
            rs.next();
            lRc = utility.getlong( 1, rs );
            // The new key is written back into the bean before the post-create event fires, so
            // listeners see the assigned id.
            value.setPk( lRc );

              DaoEventRegistrar.firePostCreateEvent( value, user, con );

          } catch ( SQLException se ) {

              if ( getUniqueConstraintViolationCode() == se.getErrorCode() ) {
                  throw new ItemAlreadyExistsException( 122 );
              } else {
                  Debug.println( Debug.ERROR, "SQLException=" + se.getMessage()
                                 + ". stmt=" + sql.toString() );
                  throw new SupplyWebSystemError( 1000, se );
              }

          } finally {
              // Only the statement is closed here; the result set is never closed explicitly.
              if ( stmt != null ) {
                  utility.closeStatement( stmt );
              }
          }

          // Stays -1 only if no key was read, which cannot happen on a normal return, because any
          // SQL failure throws instead.
          return lRc;
      }

      /**
       * Get the code that indicates that a unique constraint has been violated.
       * @return int the unique constraint error code
       */
      protected int getUniqueConstraintViolationCode() {
          // Oracle reports a unique-constraint violation as error code 1, the number behind
          // ORA-00001.
          return 1;
      }

      /**
       * Returns the sql string required to insert this object.
       * @return the statement to perform an insert
       */
      protected String buildInsertSql( UiLoginLinkBean value, User user ) {

          // The create and update audit columns both get the same user, and the current time is
          // read twice, once for each timestamp.
          value.setCreateUserId( new Long( user.getEzUserContactBean().getPk() ) );
          value.setCreateTs( EzDate.getCurrentDate() );
          value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ) );
          value.setUpdateTs( EzDate.getCurrentDate() );

        StringBuffer sql = new StringBuffer( "insert into UI_LOGIN_LINK (" );

          sql.append( "UI_LOGIN_LINK_ID" );
        sql.append( "," );
        sql.append( "CREATE_USER_ID" );
          sql.append( "," );
          sql.append( "CREATE_TS" );
          sql.append( "," );
          sql.append( "UPDATE_USER_ID" );
          sql.append( "," );
          sql.append( "UPDATE_TS" );
          sql.append( "," );
          sql.append( "CUSTOMER_CREATED_YN" );
          sql.append( "," );
          sql.append( "LINK_NM" );
          sql.append( "," );
          sql.append( "LINK_URL_TX" );
        sql.append( ") values (" );

        // The id comes from the sequence inside the SQL, so any id already set on the bean is
        // ignored on insert.
        sql.append( "UI_LOGIN_LINK_SEQ.NEXTVAL" );
        sql.append( "," );
          // The user ids are appended as raw numbers taken from the user, not from the bean fields
          // that were just set, though both hold the same value.
          sql.append( user.getEzUserContactBean().getPk() );
        sql.append( "," );
        sql.append( utility.formatSQLText(value.getCreateTs(), false ) );
          sql.append( "," );
          sql.append( user.getEzUserContactBean().getPk() );
          sql.append( "," );
          sql.append( utility.formatSQLText(value.getUpdateTs(), false ) );
          sql.append( "," );
          sql.append( utility.formatSQLText(value.getCustomerCreatedYn(), false ) );
          sql.append( "," );
          sql.append( utility.formatSQLText(value.getLinkNm(), false ) );
          sql.append( "," );
          sql.append( utility.formatSQLText(value.getLinkUrlTx(), false ) );
        sql.append( ")" );
          Debug.println( Debug.SQL, sql.toString() );

          return sql.toString();

      }

      /**
       * Returns the string required to insert children of this object.
       * @return the statement to perform an insert
       */
      protected String buildInsertChildOfSql( UiLoginLinkBean value, User user ) {

          value.setCreateUserId( new Long( user.getEzUserContactBean().getPk() ) );
          value.setCreateTs( EzDate.getCurrentDate() );
          value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ) );
          value.setUpdateTs( EzDate.getCurrentDate() );

        StringBuffer sql = new StringBuffer( "insert into UI_LOGIN_LINK (" );

          sql.append( "UI_LOGIN_LINK_ID" );
        sql.append( "," );
        sql.append( "CREATE_USER_ID" );
          sql.append( "," );
          sql.append( "CREATE_TS" );
          sql.append( "," );
          sql.append( "UPDATE_USER_ID" );
          sql.append( "," );
          sql.append( "UPDATE_TS" );
          sql.append( "," );
          sql.append( "CUSTOMER_CREATED_YN" );
          sql.append( "," );
          sql.append( "LINK_NM" );
          sql.append( "," );
          sql.append( "LINK_URL_TX" );
        sql.append( ") values (" );

        sql.append( "UI_LOGIN_LINK_SEQ.NEXTVAL" );
        sql.append( "," );
          sql.append( user.getEzUserContactBean().getPk() );
        sql.append( "," );
        sql.append( utility.formatSQLText(value.getCreateTs(), false ) );
          sql.append( "," );
          sql.append( user.getEzUserContactBean().getPk() );
          sql.append( "," );
          sql.append( utility.formatSQLText(value.getUpdateTs(), false ) );
          sql.append( "," );
          sql.append( utility.formatSQLText(value.getCustomerCreatedYn(), false ) );
          sql.append( "," );
          sql.append( utility.formatSQLText(value.getLinkNm(), false ) );
          sql.append( "," );
          sql.append( utility.formatSQLText(value.getLinkUrlTx(), false ) );
        sql.append( ")" );
          Debug.println( Debug.SQL, sql.toString() );

          return sql.toString();

      }

      /**
       * Get the first portion of the select statement used in all load calls.
     * @return the first portion of a SQL Select statement
       */
      protected StringBuffer selectFrom() {

        StringBuffer sfrom = new StringBuffer( "select " );
          sfrom.append( "UI_LOGIN_LINK_ID" );
          sfrom.append( "," );
          sfrom.append( "CREATE_USER_ID" );
          sfrom.append( "," );
          sfrom.append( "CREATE_TS" );
          sfrom.append( "," );
          sfrom.append( "UPDATE_USER_ID" );
          sfrom.append( "," );
          sfrom.append( "UPDATE_TS" );
          sfrom.append( "," );
          sfrom.append( "CUSTOMER_CREATED_YN" );
          sfrom.append( "," );
          sfrom.append( "LINK_NM" );
          sfrom.append( "," );
          sfrom.append( "LINK_URL_TX" );
        sfrom.append( " from " );
          sfrom.append( "UI_LOGIN_LINK" );
          // The lock strategy text is appended right after the table name, so whatever it returns
          // has to be valid SQL in that position.
          sfrom.append( getLockStrategy() );

          return sfrom;

      }

      /**
       * Get the first portion of the select statement used to count rows.
       * @return the first portion of a SQL count statement on this DAO's table
       */
      protected StringBuffer selectCount() {

        // A count query has no column list or lock clause; the trailing space lets a WHERE clause
        // be appended directly.
        StringBuffer sfrom = new StringBuffer( "select count('1') from " );
        sfrom.append( "UI_LOGIN_LINK " );
          return sfrom;

      }

}
