/*
 * Turns requirement-type beans into Oracle SQL text and runs it on the caller's connection. The
 * insert and update builders first stamp the acting user's key and the current time onto the bean,
 * then write those values into the statement. create draws the id from RL_REQUIREMENT_TYPE_SEQ and
 * reads it back with CURRVAL on the same statement. store fires the pre-update event first, and
 * fires the post-update event only after a one-row update. A unique-constraint error becomes
 * ItemAlreadyExistsException; any other SQL error is logged and rethrown as
 * SupplyWebSystemError(1000).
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

public class RlRequirementTypeDaoOracle extends RlRequirementTypeDaoImpl
{
   /**
    * sql is declared outside the try so the catch block can log the exact statement that failed.
    */
   public boolean store(RlRequirementTypeBean value, User u, Connection dbc) throws StaleDataError, ItemAlreadyExistsException
   {
      // Build update sql statement
      StringBuffer sql = new StringBuffer();
      Statement stmt = null;

      try
      {
         // Send data to EventRegistrar to be registered in an Event.
         DaoEventRegistrar.firePreUpdateEvent(value, u, dbc);

         String sqlStatement = buildUpdateSql(value, u);
         sql.append(sqlStatement);
         Debug.println(Debug.SQL, sql.toString());
         stmt = dbc.createStatement();

         // Update the DB and check to see how many rows were affected
         // There should only be 1 row affected
         int affectedRows = stmt.executeUpdate(sql.toString());
         // Zero rows means no row has that RL_REQUIREMENT_TYPE_ID, so the method returns false and
         // no post-update event fires; more than one row also returns false, although the update
         // has already run.
         if (affectedRows == 1)
         {
            // Register the event
            DaoEventRegistrar.firePostUpdateEvent(value, u, dbc);
            return true;
         }
         else
         {
            return false;
         }
      }
      catch (SQLException sqle)
      {
         // Error code 1, from getUniqueConstraintViolationCode, means a unique constraint rejected
         // the new values.
         if (getUniqueConstraintViolationCode() == sqle.getErrorCode())
         {
            throw new ItemAlreadyExistsException();
         }
         else
         {
            Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(sqle.getMessage()).append(". stmt=").append(sql.toString()).toString());
            throw new SupplyWebSystemError(1000, sqle);
         }
      }
      finally
      {
         if (stmt != null)
         {
            utility.closeStatement(stmt);
         }
      }
   }

   /**
    * Changes the caller's bean even if the update later fails. Every non-key column is rewritten
    * from the bean, so the bean must already hold the row's create user and time or those columns
    * are overwritten.
    */
   protected String buildUpdateSql(RlRequirementTypeBean value, User u)
   {
      // Server should always reset the user & timestamp
      value.setUpdateUserId(new Long(u.getEzUserContactBean().getPk()));
      value.setUpdateTs(EzDate.getCurrentDate());

      StringBuffer sql = new StringBuffer("update RL_REQUIREMENT_TYPE set ");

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

      sql.append("REQUIREMENT_TYPE_NM_TCD=");
      sql.append(utility.formatSQLText(value.getRequirementTypeNmTcd(), false));
      sql.append(",");

      sql.append("REQUIREMENT_TYPE_SN=");
      sql.append(utility.formatSQLText(value.getRequirementTypeSn(), false));
      sql.append(" where ");

      sql.append("RL_REQUIREMENT_TYPE_ID=");
      sql.append(value.getRlRequirementTypeId());

      Debug.println(Debug.SQL, sql.toString());
      return sql.toString();
   }

   /**
    * Receives a Statement already filled with the queued SQL. On BatchUpdateException it uses the
    * number of update counts as the index of the failed string in _alBatchSqlStrings, so two
    * counts point at the third queued statement.
    */
   protected void executeBatch(Connection dbc, Statement stmt) throws ItemAlreadyExistsException, SQLException
   {
      try
      {
         int[] rowsProcessed = stmt.executeBatch();
         Debug.println(Debug.INFO, new StringBuffer().append("Batch Execute processed ").append(rowsProcessed.length).append(" statements").toString());
      }
      catch (BatchUpdateException bue)
      {
         int[] rowsProcessed = bue.getUpdateCounts();
         Debug.println(Debug.ERROR, new StringBuffer().append("batch failed on statement: ").append(_alBatchSqlStrings.get(rowsProcessed.length)).toString());
         // Unlike store and create, the batch path detects a duplicate by searching the message
         // for ORA-00001 rather than by error code.
         if (bue.getMessage().indexOf("ORA-00001") > -1)
         {
            throw new ItemAlreadyExistsException(122);
         }
         else
         {
            Debug.println(Debug.ERROR, new StringBuffer().append("BatchUpdateException while running batch on RL_REQUIREMENT_TYPE: ").append(bue.getMessage()).toString());
            throw new SupplyWebSystemError(1000, bue);
         }
      }
   }

   /**
    * The Statement is created before the pre-create event, so a failure there skips the event
    * entirely.
    */
   public long create(RlRequirementTypeBean value, User u, Connection dbc) throws ItemAlreadyExistsException
   {
      long lRc = -1;
      StringBuffer sql = new StringBuffer();
      Statement stmt = null;
      ResultSet rs = null;
      try
      {
         stmt = dbc.createStatement();

         DaoEventRegistrar.firePreCreateEvent(value, u, dbc);

         // Create insert statement
         String sqlStatement = buildInsertSql(value, u);
         sql.append(sqlStatement);

         // execute the statement
         stmt.executeUpdate(sql.toString());
         sql.setLength(0);

         // Query the DB for the sequence number used in the insert
         sql.append("select RL_REQUIREMENT_TYPE_SEQ.CURRVAL from DUAL");
         Debug.println(Debug.SQL, sql.toString());
         rs = stmt.executeQuery(sql.toString());
         rs.next();

         // Get the sequence number and update the bean
         lRc = utility.getlong(1, rs);
         // The bean gets its new key here, before the post-create event, so listeners can see it.
         value.setPk(lRc);

         // Register the event
         DaoEventRegistrar.firePostCreateEvent(value, u, dbc);

      }
      catch (SQLException sqle)
      {
         if (getUniqueConstraintViolationCode() == sqle.getErrorCode())
         {
            throw new ItemAlreadyExistsException(122);
         }
         else
         {
            Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(sqle.getMessage()).append(". stmt=").append(sql.toString()).toString());
            throw new SupplyWebSystemError(1000, sqle);
         }
      }

      finally
      {

         if (stmt != null)
         {
            utility.closeStatement(stmt);
         }

      }

      return lRc;

   }

   /**
    * Protected so a subclass can supply another code; 1 is Oracle's number for ORA-00001, a unique
    * constraint violation.
    */
   protected int getUniqueConstraintViolationCode()
   {
      return 1;
   }

   /**
    * The sequence supplies the id and the current user's key is written directly into both user
    * columns, so the bean's own id and audit values are not used; the bean's pk is only set later,
    * by create.
    */
   protected String buildInsertSql(RlRequirementTypeBean value, User u)
   {
      // Populate the create and update user information
      // before performing the insert
      value.setCreateUserId(new Long(u.getEzUserContactBean().getPk()));
      value.setCreateTs(EzDate.getCurrentDate());
      value.setUpdateUserId(new Long(u.getEzUserContactBean().getPk()));
      value.setUpdateTs(EzDate.getCurrentDate());

      StringBuffer sql = new StringBuffer("insert into RL_REQUIREMENT_TYPE (RL_REQUIREMENT_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,REQUIREMENT_TYPE_NM_TCD,REQUIREMENT_TYPE_SN) values (RL_REQUIREMENT_TYPE_SEQ.NEXTVAL,");

      sql.append(u.getEzUserContactBean().getPk());
      sql.append(",");

      sql.append(utility.formatSQLText(value.getCreateTs(), false));
      sql.append(",");

      sql.append(u.getEzUserContactBean().getPk());
      sql.append(",");

      sql.append(utility.formatSQLText(value.getUpdateTs(), false));
      sql.append(",");

      sql.append(utility.formatSQLText(value.getRequirementTypeNmTcd(), false));
      sql.append(",");

      sql.append(utility.formatSQLText(value.getRequirementTypeSn(), false));

      sql.append(")");

      Debug.println(Debug.SQL, sql.toString());

      return sql.toString();
   }

   /**
    * Produces exactly the same statement as buildInsertSql, with the same audit stamping.
    */
   protected String buildInsertChildOfSql(RlRequirementTypeBean value, User u)
   {
      // Populate the create and update user information
      // before performing the insert
      value.setCreateUserId(new Long(u.getEzUserContactBean().getPk()));
      value.setCreateTs(EzDate.getCurrentDate());
      value.setUpdateUserId(new Long(u.getEzUserContactBean().getPk()));
      value.setUpdateTs(EzDate.getCurrentDate());

      StringBuffer sql = new StringBuffer("insert into RL_REQUIREMENT_TYPE (RL_REQUIREMENT_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,REQUIREMENT_TYPE_NM_TCD,REQUIREMENT_TYPE_SN) values (RL_REQUIREMENT_TYPE_SEQ.NEXTVAL,");

      sql.append(u.getEzUserContactBean().getPk());
      sql.append(",");

      sql.append(utility.formatSQLText(value.getCreateTs(), false));
      sql.append(",");

      sql.append(u.getEzUserContactBean().getPk());
      sql.append(",");

      sql.append(utility.formatSQLText(value.getUpdateTs(), false));
      sql.append(",");

      sql.append(utility.formatSQLText(value.getRequirementTypeNmTcd(), false));
      sql.append(",");

      sql.append(utility.formatSQLText(value.getRequirementTypeSn(), false));

      sql.append(")");

      Debug.println(Debug.SQL, sql.toString());

      return sql.toString();
   }

   /**
    * getLockStrategy's text is placed right after the table name; a StringBuffer is returned so
    * further clauses can be appended, and the column order fixes the result-set positions.
    */
   protected StringBuffer selectFrom()
   {
      StringBuffer sfrom = new StringBuffer("select RL_REQUIREMENT_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,REQUIREMENT_TYPE_NM_TCD,REQUIREMENT_TYPE_SN");
      sfrom.append(" from RL_REQUIREMENT_TYPE");

      sfrom.append(getLockStrategy());

      return sfrom;

   }

   protected StringBuffer selectCount()
   {
      // The trailing space after the table name lets a where clause be appended directly;
      // count('1') counts every row because the literal is never null.
      StringBuffer sfrom = new StringBuffer("select count('1') from ");
      sfrom.append("RL_REQUIREMENT_TYPE ");
      return sfrom;
   }

}
