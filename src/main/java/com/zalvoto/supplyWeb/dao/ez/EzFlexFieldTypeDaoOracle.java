/*
 * Turns EZ_FLEX_FIELD_TYPE beans into Oracle SQL text for single inserts and updates, runs it on a
 * caller-supplied Connection, and maps Oracle errors onto the DAO exceptions. Before a statement
 * is built, the bean is stamped with the acting user's contact pk and the current date, so the
 * bean holds the values that are written. Inserts draw the key from
 * EZ_FLEX_FIELD_TYPE_SEQ.NEXTVAL, and create reads it back with CURRVAL on the same connection;
 * DaoEventRegistrar pre and post events bracket each write. Unique violations become
 * ItemAlreadyExistsException, and other SQL errors are logged with the statement and wrapped in
 * SupplyWebSystemError 1000.
 */
package com.zalvoto.supplyWeb.dao.ez;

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
 *
 * <p>Description: Oracle Dao implementation class for EZ_FLEX_FIELD_TYPE</p>
 */

public
class EzFlexFieldTypeDaoOracle extends EzFlexFieldTypeDaoImpl
{
 //----------------------------------------------------------------------------
 // Public Methods
 //----------------------------------------------------------------------------

   public
  boolean store(EzFlexFieldTypeBean ezFlexFieldType,
                User user,
                Connection con) throws StaleDataError,
                                       ItemAlreadyExistsException
  {

    // Declared outside the try so the catch block can log the statement text and finally can close
    // the Statement.
    StringBuffer sql = new StringBuffer();
    Statement stmt = null;

    try
    {
      // Fired before the SQL is built, so listeners can still change the bean fields that get
      // written.
      DaoEventRegistrar.firePreUpdateEvent(ezFlexFieldType,
                                           user,
                                           con);

      // buildUpdateSql also stamps UPDATE_USER_ID and UPDATE_TS on the bean, so the bean is
      // changed even if the update then fails.
      sql.append(buildUpdateSql(ezFlexFieldType,
                                user));

 Debug.println(Debug.SQL,
              sql.toString());

      stmt = con.createStatement();

      int rc = stmt.executeUpdate(sql.toString());

      // The row is matched by id alone: 0 means no row has that id, and the post-update event
      // fires only for a single-row change.
      if (rc == 1)
      {
         DaoEventRegistrar.firePostUpdateEvent(ezFlexFieldType,
                                               user,
                                               con);
         return true;
      }
      else
         return false;
    }
    catch (SQLException e)
    {
      //Check for Oracle Unique Constraint Violation Error
      if (getUniqueConstraintViolationCode() == e.getErrorCode())
         throw
         new ItemAlreadyExistsException();
      else
      {
        // Any error other than the unique violation is logged with the failed SQL and wrapped, so
        // callers never see the raw SQLException.
        Debug.println(Debug.ERROR,
                      new StringBuffer()
                      .append("SQLException=")
                      .append(e.getMessage())
                      .append(". stmt=")
                      .append(sql.toString())
                      .toString());

        throw
        new SupplyWebSystemError(1000,
                            e);
      }
    }

    finally
    {
    // Runs on every exit, including the returns inside try and the throws from catch.
    if (stmt != null)
       utility.closeStatement(stmt);
    }
  }

  protected
    String buildUpdateSql(EzFlexFieldTypeBean ezFlexFieldType,
                        User user)

  {
    // The update columns are stamped on the bean first, so the SQL below writes the new user and
    // time.
    ezFlexFieldType.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    ezFlexFieldType.setUpdateTs(EzDate.getCurrentDate());

    StringBuffer sql = new StringBuffer("update EZ_FLEX_FIELD_TYPE set ");

    // CREATE_TS and CREATE_USER_ID are written back from the bean as they are; the status value is
    // the only one formatted with true and has no literal comma after it.
    sql.append("EZ_RECORD_STATUS_ID="          )
       .append(utility.formatSQLText(ezFlexFieldType.getEzRecordStatusId(),true))
       .append("CREATE_TS="          )
       .append(utility.formatSQLText(ezFlexFieldType.getCreateTs(),      false))
       .append(",")
       .append("CREATE_USER_ID="          )
       .append(utility.formatSQLText(ezFlexFieldType.getCreateUserId(),      false))
       .append(",")
       .append("UPDATE_TS="          )
       .append(utility.formatSQLText(ezFlexFieldType.getUpdateTs(),      false))
       .append(",")
       .append("UPDATE_USER_ID="          )
       .append(utility.formatSQLText(ezFlexFieldType.getUpdateUserId(),      false))
       .append(",")
       .append("EZ_FLEX_FIELD_TYPE_NM="          )
       .append(utility.formatSQLText(ezFlexFieldType.getEzFlexFieldTypeNm(),      false))
       .append(" where ")
       .append("EZ_FLEX_FIELD_TYPE_ID="          )
       .append(ezFlexFieldType.getEzFlexFieldTypeId());


    Debug.println(Debug.SQL,
                  sql.toString());

    return sql.toString();
  }

  protected
  void executeBatch(Connection con,Statement stmt) throws
  ItemAlreadyExistsException,
  SQLException
  {
    try
    {
      // The length of the returned array is the number of statements the driver reports as
      // processed.
      int[] processed = stmt.executeBatch();

      Debug.println(Debug.INFO,
                    new StringBuffer()
                          .append("Batch Execute processed ")
                          .append(processed.length)
                          .append(" statements")
                          .toString());
    }
    catch (BatchUpdateException e)
    {
      // The number of counts the driver returned is used as the index of the failing statement in
      // _alBatchSqlStrings; for example, three counts point at index 3, the fourth string.
      int[] processed = e.getUpdateCounts();
      Debug.println(Debug.ERROR,
                    new StringBuffer()
                    .append("batch failed on statement: ")
                    .append(_alBatchSqlStrings.get(processed.length))
                    .toString());

      // A duplicate key is detected from the ORA-00001 text in the message, not from the error
      // code.
      if (e.getMessage().indexOf("ORA-00001") > -1) //unique constraint violation
           throw
           new ItemAlreadyExistsException(122);
      else
      {
      Debug.println(Debug.ERROR,
                    new StringBuffer()
                    .append("BatchUpdateException while running batch on EZ_FLEX_FIELD_TYPE: ")
                    .append(e.getMessage())
                    .toString());

      throw
      new SupplyWebSystemError(1000, e);
      }
    }
  }

  /**
   * creates ezFlexFieldType and returns the new pk of the row
   *
   * @param ezFlexFieldType EzFlexFieldTypeBean
   * @param user User
   * @param con Connection
   * @throws ItemAlreadyExistsException
   * @return long
   */
public
  long create(EzFlexFieldTypeBean ezFlexFieldType,
              User user,
              Connection con) throws ItemAlreadyExistsException
  {
    // Stays -1 unless the key query completes.
    long lRc              = -1;
 StringBuffer sql = new StringBuffer();
    Statement  stmt       = null;
    ResultSet  rs         = null;

    try
    {
      //create a statement
      stmt = con.createStatement();


      DaoEventRegistrar.firePreCreateEvent(ezFlexFieldType,
                                           user,
                                           con);

         sql.append(buildInsertSql(ezFlexFieldType,
                                   user));

        // The insert's key comes from NEXTVAL inside the SQL, so the key has to be fetched with a
        // separate query.
        stmt.executeUpdate(sql.toString());

         // The buffer is reused, so a failure in the key query logs the select rather than the
         // insert.
         sql.setLength(0);
         // CURRVAL gives the value that NEXTVAL last produced in this session, which is why this
         // runs on the same connection right after the insert.
         sql.append("select EZ_FLEX_FIELD_TYPE_SEQ.CURRVAL from DUAL");

        Debug.println(Debug.SQL,
                       sql.toString());
        rs = stmt.executeQuery(sql.toString());

        rs.next();
        lRc = utility.getlong(1,rs);

        // The pk is set before the post-create event, so listeners see the new key.
        ezFlexFieldType.setPk(lRc);

        DaoEventRegistrar.firePostCreateEvent(ezFlexFieldType,
                                              user,
                                              con);
    }
    catch (SQLException e)
    {
      //Check for Oracle Unique Constraint Violation Error
      if (getUniqueConstraintViolationCode() == e.getErrorCode())
         throw
         new ItemAlreadyExistsException(122);
      else
      {
        Debug.println(Debug.ERROR,
                      new StringBuffer()
                      .append("SQLException=")
                      .append(e.getMessage())
                      .append(". stmt=")
                      .append(sql.toString())
                      .toString());

        throw
        new SupplyWebSystemError(1000,
                            e);
      }
    }

    finally
    {
      if (stmt != null)
         utility.closeStatement(stmt);
    }

    return lRc;
  }

  protected
  int getUniqueConstraintViolationCode()
  {
    // 1 is Oracle's unique-constraint error number, compared with SQLException.getErrorCode in
    // store and create.
    return 1;
  }

  protected
    String buildInsertSql(EzFlexFieldTypeBean ezFlexFieldType,
                        User user)
  {
    // Both user and time pairs are stamped on the bean before formatting, so the timestamps
    // written come from the bean.
    ezFlexFieldType.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    ezFlexFieldType.setCreateTs(EzDate.getCurrentDate());
    ezFlexFieldType.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    ezFlexFieldType.setUpdateTs(EzDate.getCurrentDate());

    // The key column takes EZ_FLEX_FIELD_TYPE_SEQ.NEXTVAL, so any id already on the bean is not
    // used.
    StringBuffer sql = new StringBuffer("insert into EZ_FLEX_FIELD_TYPE (EZ_FLEX_FIELD_TYPE_ID,EZ_RECORD_STATUS_ID,CREATE_TS,CREATE_USER_ID,UPDATE_TS,UPDATE_USER_ID,EZ_FLEX_FIELD_TYPE_NM) values (EZ_FLEX_FIELD_TYPE_SEQ.NEXTVAL,");
    // The user ids are appended from the User directly and match what was just stamped on the
    // bean.
    sql.append(utility.formatSQLText(ezFlexFieldType.getEzRecordStatusId(),       true))
       .append(utility.formatSQLText(ezFlexFieldType.getCreateTs(),             false))
       .append(",")
       .append(user.getEzUserContactBean().getPk())
       .append(",")
       .append(utility.formatSQLText(ezFlexFieldType.getUpdateTs(),             false))
       .append(",")
       .append(user.getEzUserContactBean().getPk())
       .append(",")
       .append(utility.formatSQLText(ezFlexFieldType.getEzFlexFieldTypeNm(),       false))
       .append(")");

    Debug.println(Debug.SQL,
                  sql.toString());

    return sql.toString();
  }

/**
 * Builds the same statement as buildInsertSql, including the key drawn from the sequence.
 */
protected
  String buildInsertChildOfSql(EzFlexFieldTypeBean ezFlexFieldType,
                               User user)

 {
   ezFlexFieldType.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
   ezFlexFieldType.setCreateTs(EzDate.getCurrentDate());
   ezFlexFieldType.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
   ezFlexFieldType.setUpdateTs(EzDate.getCurrentDate());

   StringBuffer sql = new StringBuffer("insert into EZ_FLEX_FIELD_TYPE (EZ_FLEX_FIELD_TYPE_ID,EZ_RECORD_STATUS_ID,CREATE_TS,CREATE_USER_ID,UPDATE_TS,UPDATE_USER_ID,EZ_FLEX_FIELD_TYPE_NM) values (EZ_FLEX_FIELD_TYPE_SEQ.NEXTVAL,");
   sql.append(utility.formatSQLText(ezFlexFieldType.getEzRecordStatusId(),       true))
      .append(utility.formatSQLText(ezFlexFieldType.getCreateTs(),             false))
      .append(",")
      .append(user.getEzUserContactBean().getPk())
      .append(",")
      .append(utility.formatSQLText(ezFlexFieldType.getUpdateTs(),             false))
      .append(",")
      .append(user.getEzUserContactBean().getPk())
      .append(",")
      .append(utility.formatSQLText(ezFlexFieldType.getEzFlexFieldTypeNm(),       false))
      .append(")");

   Debug.println(Debug.SQL,
                 sql.toString());

   return sql.toString();
 }


  protected
   StringBuffer selectFrom()
 {
     StringBuffer sfrom=new StringBuffer("select EZ_FLEX_FIELD_TYPE_ID,EZ_RECORD_STATUS_ID,CREATE_TS,CREATE_USER_ID,UPDATE_TS,UPDATE_USER_ID,EZ_FLEX_FIELD_TYPE_NM");

     sfrom.append(" from EZ_FLEX_FIELD_TYPE");

     // getLockStrategy is inherited here, and its text follows the table name in every select
     // built on this prefix.
     sfrom.append(getLockStrategy());

     return sfrom;
 }

  protected
   StringBuffer selectCount()
 {
  // count('1') counts every row just as count(*) would, and unlike selectFrom no lock text is
  // appended.
  StringBuffer sfrom = new StringBuffer("select count('1') from ");

     sfrom.append("EZ_FLEX_FIELD_TYPE ");

     return sfrom;
 }
}
