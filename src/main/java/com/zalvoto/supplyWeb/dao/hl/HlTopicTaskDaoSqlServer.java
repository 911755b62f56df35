package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class HlTopicTaskDaoSqlServer extends HlTopicTaskDaoImpl
{

  /**
   * Method saves the HlTopicTask to the database.
   * @returns         boolean for success
   * @param           value is the db bean object to be saved
   * @param           user is the controlling user
   * @param           con is the existing db connection to be used.
   * @see             com.zalvoto.supplyWeb.datastore.DaoEventRegistrar
   */
  ///<method>Method saves the HlTopicTask to the database.
  public boolean store ( HlTopicTaskBean value, User user, Connection con )
          throws StaleDataError, ItemAlreadyExistsException
  {
    StringBuffer            sql = new StringBuffer();
    Statement               stmt = null;
    try
    {
      //  fire events
      DaoEventRegistrar.firePreUpdateEvent (value,user,con);
      // generate update statement
      sql.append(buildUpdateSql(value,user));
      Debug.println(Debug.SQL,sql.toString());
      // run the statement
      stmt = con.createStatement();
      if (stmt.executeUpdate(sql.toString())==1)
      {
        DaoEventRegistrar.firePostUpdateEvent (value,user,con);
        return (true);
      }
      else
        return (false); // stale data or item key changed.
    }
    catch (SQLException e)
    {
      // unique key violations, including those raised by triggers
      if ( getUniqueConstraintViolationCode() == e.getErrorCode() ||
              getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode() )
        throw new ItemAlreadyExistsException ( );
      Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
      throw new SupplyWebSystemError(1000,e);
    }
    finally
    {
      if (stmt != null) utility.closeStatement(stmt);
    }
  }
  /**
   * Builds the update statement for the HlTopicTask.
   * @param           value is the db bean to update
   * @param           user is the current controlling user.
   * @returns         update sql statement.
   */
///<method>Builds the update statement for the HlTopicTask.
///<parameter>value is the db bean to update
///<parameter>user is the current controlling user.
protected String buildUpdateSql ( HlTopicTaskBean value, User user )
{
  StringBuffer sql = new StringBuffer("update HL_TOPIC_TASK set ");
  sql.append("HL_TOPIC_ID=");
  sql.append(utility.formatSQLText(value.getHlTopicId(),true));
  sql.append("HL_TASK_ID=");
  sql.append(utility.formatSQLText(value.getHlTaskId(),false));
  sql.append(",");
  sql.append("ORDER_NO=");
  sql.append(utility.formatSQLText(value.getOrderNo(),false));
  sql.append(" where ");
  sql.append("HL_TOPIC_TASK_ID=");
  sql.append(value.getHlTopicTaskId());
  Debug.println(Debug.SQL,sql.toString());
  return (sql.toString());
}
//------------------------------------------------------------------------
protected void executeBatch(Connection con, Statement stmt)
        throws ItemAlreadyExistsException, SQLException
{
    try
    {
        //process batch controlled by override methods
        int[] size = stmt.executeBatch();
        Debug.println(Debug.INFO,"Batch Execute processed "+ size.length + " statements");
    }
    catch (BatchUpdateException e)
    {
        int[] processed = e.getUpdateCounts();
        Debug.println(Debug.ERROR,"batch failed on statement: " +
                _alBatchSqlStrings.get(processed.length));
        Debug.println(Debug.ERROR,"BatchUpdateException while running batch on HL_TOPIC_TASK: " + e.getMessage());
        throw new SupplyWebSystemError(1000,e);
    }
}
/**
 * Method creates the HlTopicTask in the database.
 * @returns         long for the pk or surrogate key!
 * @param           value is the db bean object to be saved
 * @param           user is the controlling user
 * @param           con is the existing db connection to be used.
 * @see             com.zalvoto.supplyWeb.datastore.DaoEventRegistrar
 */
  ///<method>Method creates the HlTopicTask in the database.
///<parameter>value is the db bean object to be saved
///<parameter>user is the controlling user
///<parameter>con is the existing db connection to be used.
///<see>com.zalvoto.supplyWeb.datastore.DaoEventRegistrar
public long create ( HlTopicTaskBean value, User user, Connection con )
        throws ItemAlreadyExistsException
{
    long                    lRc = -1;
    StringBuffer            sql = new StringBuffer();
    Statement               stmt = null;
    try
    {
        stmt = con.createStatement();
        //  fire events
        DaoEventRegistrar.firePreCreateEvent (value,user,con);
        //  generate insert statement
        sql.append(buildInsertSql(value,user));
        //  run the statement
        stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);
        ResultSet rs = stmt.getGeneratedKeys();
        rs.next();
        lRc = utility.getlong (1,rs);
        value.setPk(lRc);  // add the new key to the bean.
        //  register the post create event
        DaoEventRegistrar.firePostCreateEvent (value,user,con);
    }
    catch (SQLException e)
    {
        // cater for triggers using code 50000
        if ( getUniqueConstraintViolationCode() == e.getErrorCode() ||
                getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()  )
            throw new ItemAlreadyExistsException(122);
        Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
        throw new SupplyWebSystemError(1000,e);
    }
    finally
    {
        if (stmt != null) utility.closeStatement(stmt);
    }
    return (lRc);
}
protected int getUniqueConstraintViolationCode() {
    return (2601); // cannot insert duplicate key row in object
}
protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
    return (50000);
}
/**
 * Builds the insert statement for the HlTopicTask.
 * @param           value is the db bean to insert
 * @param           user is the current controlling user.
 * @returns         insert sql statemen
 */

///<method>Builds the insert statement for the HlTopicTask.
///<parameter>value is the db bean to insert
///<parameter>user is the current controlling user.
protected String buildInsertSql ( HlTopicTaskBean value, User user )
{
    StringBuffer sql = new StringBuffer("insert into HL_TOPIC_TASK (HL_TOPIC_ID,HL_TASK_ID,ORDER_NO) values (");

    sql.append(utility.formatSQLText(value.getHlTopicId(),true));
    sql.append(utility.formatSQLText(value.getHlTaskId(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getOrderNo(),false));
    sql.append(")");
    Debug.println(Debug.SQL,sql.toString());
    return (sql.toString());
}
/**
 * Builds the insert statement for the HlTopicTask.
 * @param           value is the db bean to insert
 * @param           user is the current controlling user.
 * @returns         insert sql statemen
 */

///<method>Builds the insert statement for the HlTopicTask.
///<parameter>value is the db bean to insert
///<parameter>user is the current controlling user.
protected String buildInsertChildOfSql ( HlTopicTaskBean value, User user )
{

    StringBuffer sql = new StringBuffer("insert into HL_TOPIC_TASK (HL_TOPIC_ID,HL_TASK_ID,ORDER_NO) values (");
    sql.append(utility.formatSQLText(value.getHlTopicId(),true));
    sql.append(utility.formatSQLText(value.getHlTaskId(),false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getOrderNo(),false));
    sql.append(")");
    Debug.println(Debug.SQL,sql.toString());
    return (sql.toString());
}
// sqlserver override, appended after the from.
public String getLockStrategy() { return ("  "); }

/**
 * return StringBuffer containing the SQL
 * select | all columns | from
 * @returns stringbuffer.
 */
protected StringBuffer selectFrom ( )
{
    StringBuffer sfrom = new StringBuffer("select HL_TOPIC_TASK_ID,HL_TOPIC_ID,HL_TASK_ID,ORDER_NO");
    sfrom.append(" from HL_TOPIC_TASK");
    sfrom.append(getLockStrategy());
    return (sfrom);
}
protected StringBuffer selectCount ( )
{
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
    return (sfrom.append(" HL_TOPIC_TASK "));
}
}// sqlserver version
