package com.zalvoto.supplyWeb.dao.hl;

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

/********************************************************************************
 * Oracle Data Access Object implementation for HL_TOPIC table.
 *
 **/
public class HlTopicDaoOracle extends HlTopicDaoImpl {


  /**
   * Stores the HlTopicBean to the datastore.
   *
   * @param value HlTopicBean to store.
   * @param _user the user.
   * @param _conn the connection.
   */
  public boolean store(HlTopicBean value,
                       User _user,
                       Connection _conn)
    throws StaleDataError, ItemAlreadyExistsException {
    StringBuffer sql = new StringBuffer();
    Statement stmt = null;

		// The pre-update event fires inside the try block. An SQLException it throws is handled
		// like a failure of the update itself.
		try {
		  /* Fire Pre Update event behaviors for this table*/
  		DaoEventRegistrar.firePreUpdateEvent(value, _user, _conn);

      sql.append(buildUpdateSql(value, _user));
      Debug.println(Debug.SQL, sql.toString());
      stmt = _conn.createStatement();
      // Exactly one row must change for the update to count. Zero rows, or more than one, skips
      // the post-update event and returns false.
      if (stmt.executeUpdate(sql.toString()) == 1) {

        /* Fire Post Update event behaviors for this table*/
  			DaoEventRegistrar.firePostUpdateEvent(value, _user, _conn);
        return true;
      }
    }
    catch (SQLException e) {
      // A unique constraint violation becomes ItemAlreadyExistsException. Any other SQLException
      // is logged along with the SQL and rethrown as error 1000.
      if (getUniqueConstraintViolationCode() == e.getErrorCode())
        throw new ItemAlreadyExistsException();
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                                 ". stmt=" + sql.toString());
      throw new SupplyWebSystemError(1000, e);
    }
		finally {
		  if (stmt != null)
        utility.closeStatement(stmt);
		}
    // Reached only when the update count was not 1.
    return false;
  }


  protected String buildUpdateSql(HlTopicBean value,
                                  User _user) {
   /* Set user stamp and update timestamp values */
    value.setUpdateUserId(new Long(_user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());

    StringBuffer sql = new StringBuffer("update HL_TOPIC set ");
    sql.append("HL_MENU_ID=");
    // The first three columns pass true and have no comma appended after them. The later columns
    // pass false and are followed by an explicit ",".
    sql.append(utility.formatSQLText(value.getHlMenuId(), true));
    sql.append("HL_RECORD_STATUS_ID=");
    sql.append(utility.formatSQLText(value.getHlRecordStatusId(), true));
    sql.append("HL_USER_TYPE_ID=");
    sql.append(utility.formatSQLText(value.getHlUserTypeId(), true));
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
    sql.append("HL_TOPIC_TITLE_TCD=");
    sql.append(utility.formatSQLText(value.getHlTopicTitleTcd(), false));
    sql.append(",");
    sql.append("HL_TOPIC_TCD=");
    sql.append(utility.formatSQLText(value.getHlTopicTcd(), false));
    sql.append(" where ");
    sql.append("HL_TOPIC_ID=");
    // The key is appended as a raw number, so only the row whose HL_TOPIC_ID matches is updated.
    sql.append(value.getHlTopicId());
    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();
  }

  /**
   * execute batch.
   * @param _conn connection in use.
   * @param _stmt Statement to use.
   */
  protected void executeBatch(Connection _conn,
                              Statement _stmt)
    throws ItemAlreadyExistsException, SQLException {
    int[] size;

    try {
      /* Invoke JDBC execute batch method */
      size = _stmt.executeBatch();
      Debug.println(Debug.INFO, "Batch Execute processed " +
                                size.length + " statements");
    }
    catch (BatchUpdateException e) {
      /* An exception occurred with an INSERT or UPDATE or DELETE stmt.
       * Find the failing statement and throw a formatted exception.
       */
      int[] processed = e.getUpdateCounts();

      // The update counts cover the statements that finished before the failure. For example, 3
      // counts point to index 3, the fourth statement, in _alBatchSqlStrings.
      Debug.println(Debug.ERROR, "batch failed on statement: " +
                                 _alBatchSqlStrings.
                                 get(processed.length));
      /* Oracle specific test for unique constraint violation!! */
      if (e.getMessage().indexOf("ORA-00001") > -1)
        throw new ItemAlreadyExistsException(122);

      /* Was not a unique constraint violation - throw general error... */
      Debug.println(Debug.ERROR, "BatchUpdateException while running batch on " +
                                 "HL_TOPIC: " + e.getMessage());
      throw new SupplyWebSystemError(1000, e);
    }
  }


  /**
   * Creates a new HlTopicBean in the datastore and returns this value along with the
   * newly generated primary key value in a HlTopicBean.
   *
   * @param value HlTopicBean containing values for new record
   * @param _user the user.
   * @param _conn the connection.
   * @return the value of the new primary key.
   */
  public long create(HlTopicBean value, User _user, Connection _conn)
    throws ItemAlreadyExistsException {
    long lRc = -1;
    StringBuffer sql = new StringBuffer();
    Statement stmt = null;
    ResultSet rs = null;

    try {
      // The statement is opened before the pre-create event runs. The finally block still closes
      // it if the event throws.
      stmt = _conn.createStatement();
      /* Fire Pre Create event behaviors for this table */
  		DaoEventRegistrar.firePreCreateEvent(value, _user, _conn);
      /* Insert the record */
      sql.append(buildInsertSql(value, _user));
      stmt.executeUpdate(sql.toString());
      /* Get the PK of this record */
      sql.setLength(0);
      // CURRVAL gives the NEXTVAL this session drew in the insert just above. It has to run on the
      // same connection, straight after that insert.
      sql.append("select HL_TOPIC_SEQ.CURRVAL from DUAL");
      Debug.println(Debug.SQL, sql.toString());
      rs = stmt.executeQuery(sql.toString());
      // The result of next() is not checked. DUAL always returns one row.
      rs.next();
      lRc = utility.getlong(1, rs);
      // The new key is set on the bean before the post-create event, so listeners can see it.
      value.setPk(lRc);
      /* Fire Post Create event behaviors for this table*/
  	  DaoEventRegistrar.firePostCreateEvent(value, _user, _conn);
    } catch (SQLException e) {
      if (getUniqueConstraintViolationCode() == e.getErrorCode())
        throw new ItemAlreadyExistsException(122);
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                                 ". stmt=" + sql.toString());
      throw new SupplyWebSystemError(1000, e);
    } finally {
      if (stmt != null)
        utility.closeStatement(stmt);
    }

    // Returns -1 only if no key was read. Failures throw instead of returning.
    return lRc;
  }

  /**
   * Return the value to indicate a Unique Constraint violation.
   * @return error code
   */
  protected int getUniqueConstraintViolationCode() {
    // Oracle reports a unique constraint violation as error 1, which matches "ORA-00001" in the
    // batch path.
    return 1;
  }

  protected String buildInsertSql(HlTopicBean value, User _user) {

    // The create and update stamps are both set to this user and the current time. The SQL below
    // appends the user key directly rather than reading it back from the bean.
    value.setCreateUserId(new Long(_user.getEzUserContactBean().getPk()));
    value.setCreateTs(EzDate.getCurrentDate());
    value.setUpdateUserId(new Long(_user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());
    StringBuffer sql = new StringBuffer("insert into " +
          "HL_TOPIC (HL_TOPIC_ID,HL_MENU_ID,HL_RECORD_STATUS_ID,HL_USER_TYPE_ID,CREATE_USER_ID,CREATE_TS," +
          "UPDATE_USER_ID,UPDATE_TS,HL_TOPIC_TITLE_TCD,HL_TOPIC_TCD) " +
          "values (HL_TOPIC_SEQ.NEXTVAL,");
        sql.append(utility.formatSQLText(value.getHlMenuId(), true));
        sql.append(utility.formatSQLText(value.getHlRecordStatusId(), true));
        sql.append(utility.formatSQLText(value.getHlUserTypeId(), true));
         sql.append(_user.getEzUserContactBean().getPk());
            sql.append(",");
       sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
         sql.append(_user.getEzUserContactBean().getPk());
            sql.append(",");
       sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getHlTopicTitleTcd(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getHlTopicTcd(), false));
      sql.append(")");
    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();
  }

  /**
   * Returns an SQL statement to create a row of this table that is a child of an
   * existing row in another table.
   * @param value HlTopicBean instance to create
   * @param _user User
   * @return SQL statement to execute the create.
   */
  protected String buildInsertChildOfSql(HlTopicBean value, User _user) {
    // This builds the same statement as buildInsertSql. If the column list changes, both methods
    // must change together.
    value.setCreateUserId(new Long(_user.getEzUserContactBean().getPk()));
    value.setCreateTs(EzDate.getCurrentDate());
    value.setUpdateUserId(new Long(_user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());
    StringBuffer sql = new StringBuffer("insert into " +
          "HL_TOPIC (HL_TOPIC_ID,HL_MENU_ID,HL_RECORD_STATUS_ID,HL_USER_TYPE_ID,CREATE_USER_ID,CREATE_TS," +
          "UPDATE_USER_ID,UPDATE_TS,HL_TOPIC_TITLE_TCD,HL_TOPIC_TCD) " +
            "values (HL_TOPIC_SEQ.NEXTVAL,");
        sql.append(utility.formatSQLText(value.getHlMenuId(), true));
        sql.append(utility.formatSQLText(value.getHlRecordStatusId(), true));
        sql.append(utility.formatSQLText(value.getHlUserTypeId(), true));
         sql.append(_user.getEzUserContactBean().getPk());
            sql.append(",");
       sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
         sql.append(_user.getEzUserContactBean().getPk());
            sql.append(",");
       sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getHlTopicTitleTcd(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getHlTopicTcd(), false));
      sql.append(")");
    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();
  }

  protected StringBuffer selectFrom() {
    StringBuffer sfrom = new StringBuffer("select HL_TOPIC_ID,HL_MENU_ID,HL_RECORD_STATUS_ID,HL_USER_TYPE_ID,CREATE_USER_ID," +
      "CREATE_TS,UPDATE_USER_ID,UPDATE_TS,HL_TOPIC_TITLE_TCD,HL_TOPIC_TCD");
    sfrom.append(" from HL_TOPIC");
    // The lock clause is appended right after the table name, before any WHERE clause a caller
    // adds.
    sfrom.append(getLockStrategy());
    return sfrom;
  }

  protected StringBuffer selectCount() {
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
    // The trailing space lets a caller append a clause directly after the table name.
    return sfrom.append("HL_TOPIC ");
  }

}
