/*
 * Writes UI_WIZARD_STEP rows to SQL Server by building literal SQL text from a UiWizardStepBean
 * and running it on a Connection the caller supplies. It also provides the select and count
 * prefixes used for reading. store and create follow the same order: fire the pre event, build the
 * statement (which also stamps the audit fields on the bean), execute it, fire the post event, and
 * close the statement in finally. A SQLException whose vendor code matches either unique-violation
 * code becomes ItemAlreadyExistsException. Any other SQLException is logged and wrapped in
 * SupplyWebSystemError with code 1000.
 */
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
import java.sql.SQLException;
import java.sql.Statement;

/**
 * The UI_WIZARD_STEP statement text and the two duplicate-key codes live here; utility and
 * _alBatchSqlStrings come from UiWizardStepDaoImpl.
 */
public class UiWizardStepDaoSqlServer extends UiWizardStepDaoImpl {

    /*************************************************************************
      * Update the current row of the table.  This will update everything
     * even if only some fields have changed.
      ************************************************************************/
     public boolean store(UiWizardStepBean value, com.zalvoto.supplyWeb.account.User user, Connection con)
               throws StaleDataError, ItemAlreadyExistsException
               {
          boolean bRc = false;
          StringBuffer sql = new StringBuffer();
          Statement stmt = null; 
        
          try
          {                  
               // The pre-update event fires before the SQL is built, so changes a listener makes
               // to the bean are written. The exceptions are the update user and timestamp, which
               // buildUpdateSql overwrites.
               DaoEventRegistrar.firePreUpdateEvent(value, user, con);
               sql.append(buildUpdateSql(value, user));
               Debug.println(Debug.SQL, sql.toString());

               stmt = con.createStatement();

               // Only a count of exactly one sets the result to true and fires the post-update
               // event. Zero rows, for example when no row has that UI_WIZARD_STEP_ID, returns
               // false and fires no post event.
               if(stmt.executeUpdate(sql.toString()) == 1)
               {
                    DaoEventRegistrar.firePostUpdateEvent(value, user, con);
                    bRc = true;
               }
          }
          catch(SQLException e) 
          {
              // a unique constraint violation means the row would duplicate an existing one
              if ((getUniqueConstraintViolationCode() == e.getErrorCode())
              || (getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()))  {
                  // This path throws without logging, so reporting the duplicate is left to the
                  // caller.
                  throw new ItemAlreadyExistsException();
              }
              
              Debug.println(Debug.ERROR, "SQLException="  +
                                         e.getMessage()   + ". " +
                                         "stmt="          +
                                         sql.toString());
              // SupplyWebSystemError is not in the throws clause, so it must be unchecked; callers
              // see a runtime failure carrying code 1000 and the original exception.
              throw new SupplyWebSystemError(1000, e);
          }
          finally
          {
              // Runs on success and on both exception paths; stmt is still null only if
              // createStatement was not reached or failed.
              if (stmt != null) 
                  utility.closeStatement(stmt);
          }
          return(bRc);
     }

     /*************************************************************************
     * Build the update string, setting the update audit fields first.
     ************************************************************************/
    protected String buildUpdateSql(UiWizardStepBean value, 
                                    com.zalvoto.supplyWeb.account.User user)
    {
        // Stamps the caller's bean before the statement runs, so the bean holds the new update
        // user and time even when the update matches no row or fails.
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        // Every column is rewritten, including CREATE_USER_ID and CREATE_TS, so the bean must
        // still carry the row's original creation values or they are replaced.
        StringBuffer sql = new StringBuffer("update UI_WIZARD_STEP" + " set ");
                  
        sql.append("UI_WIZARD_ID=");
        sql.append(utility.formatSQLText(value.getUiWizardId(), true)); 
        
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
        
        sql.append("STEP_NO=");
        sql.append(utility.formatSQLText(value.getStepNo(), false)); 
        sql.append(",");
        
        sql.append("SCREEN_NM_TCD=");
        sql.append(utility.formatSQLText(value.getScreenNmTcd(), false)); 
        sql.append(",");
        
        sql.append("URL_NM=");
        sql.append(utility.formatSQLText(value.getUrlNm(), false)); 
        sql.append(",");
        
        sql.append("INSTRUCTION_TX_TCD=");
        sql.append(utility.formatSQLText(value.getInstructionTxTcd(), false)); 
                  // The row is chosen by UI_WIZARD_STEP_ID alone.
                  sql.append(" where ");
          
        sql.append("UI_WIZARD_STEP_ID="); 
        // The key is appended without formatSQLText, as its plain numeric text.
        sql.append(value.getUiWizardStepId());
        Debug.println(Debug.SQL, sql.toString());

        return(sql.toString());
    }
     
     /**
      * Runs the statements queued on stmt and logs how many results came back. A
      * BatchUpdateException is logged and rethrown as SupplyWebSystemError; any other SQLException
      * propagates unchanged to the caller.
      */
     protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException
     {
          try
          {
               int[] size = stmt.executeBatch();
               Debug.println(Debug.INFO,
                             "Batch Execute processed " + size.length + " statements");
          }
          catch(BatchUpdateException e)
          {
               // When the driver stops at the first failure, this array holds one count per
               // statement that succeeded, so its length is the index of the failing statement.
               // For example, three counts point at _alBatchSqlStrings index 3, the fourth string
               // queued.
               int[] processed = e.getUpdateCounts();
               Debug.println(Debug.ERROR, "batch failed on statement: " + 
                    _alBatchSqlStrings.get(processed.length));

               Debug.println(Debug.ERROR,
                             "BatchUpdateException while running batch on UI_WIZARD_STEP: " +
                             e.getMessage());
               throw new SupplyWebSystemError(1000, e);
 
          }
     }
     
     /**
      * Inserts the bean as a new row. The statement is opened before the pre-create event fires,
      * and the post-create event fires only if executeUpdate returns without throwing.
      */
     public long create(UiWizardStepBean value, User user, Connection con) throws ItemAlreadyExistsException {
        long lRc = -1;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        
        try
        {
            stmt = con.createStatement();
        
            DaoEventRegistrar.firePreCreateEvent(value, user, con);
            sql.append(buildInsertSql(value, user));
            // The update count is not checked; only an exception counts as failure here.
            stmt.executeUpdate(sql.toString());
            DaoEventRegistrar.firePostCreateEvent(value, user, con);
        
        }
        catch(SQLException e) 
        {
            // if we get a unique constraint violation code, we get here when attempting to insert duplicate rows
            // in a table that has a unique constraint on some combination of its columns
            if ((getUniqueConstraintViolationCode() == e.getErrorCode())
            || (getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())) {
                // Unlike store, this path passes 122 into the exception.
                throw new ItemAlreadyExistsException(122);
            }
            Debug.println(Debug.ERROR, "SQLException="  +
                    e.getMessage()   + ". " + "stmt="  +
                    sql.toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally
        {
            if (stmt != null) 
                utility.closeStatement(stmt);

        }
        
        return(lRc);
     }

/**
 * Returns the error code for a unique constraint violation
 */
protected int getUniqueConstraintViolationCode()  {
    // Compared with SQLException.getErrorCode(), the vendor-specific code, in both store and
    // create, so overriding it changes both methods.
    return 2601;
}

/**
 * Returns the error code for a unique constraint violation that is thrown by a SQLServer trigger
 */
protected int getUniqueConstraintViolationCodeSQLServerTrigger()  {
    // Checked alongside the code above, so a SQLException carrying either value is reported as a
    // duplicate.
    return 50000;
}

/**
 * Lists all ten columns, so the values appended below must stay in the same order as that column
 * list.
 */
protected String buildInsertSql(UiWizardStepBean value,
                                User user)
    {
        // the audit fields are filled in here rather than left to the database
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        // Both create and update stamps are set, so a new row carries the same user in its create
        // and update fields.
        value.setCreateTs(EzDate.getCurrentDate());
        
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
     
        StringBuffer sql = new StringBuffer("insert into UI_WIZARD_STEP (UI_WIZARD_STEP_ID,UI_WIZARD_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,STEP_NO,SCREEN_NM_TCD,URL_NM,INSTRUCTION_TX_TCD) values (");
        // UI_WIZARD_STEP_ID is taken from the bean, so the caller must set the key before create;
        // nothing here generates it.
        sql.append(utility.formatSQLText(value.getUiWizardStepId(), true));
        sql.append(utility.formatSQLText(value.getUiWizardId(), true));
        // The user's pk is written directly rather than through the bean getter. The bean was set
        // to the same pk above, so the row and the bean agree.
        sql.append(user.getEzUserContactBean().getPk()); //userid from session user
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk()); //userid from session user
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(","); 
          sql.append(utility.formatSQLText(value.getStepNo(), false));
        sql.append(","); 
          sql.append(utility.formatSQLText(value.getScreenNmTcd(), false));
        sql.append(","); 
          sql.append(utility.formatSQLText(value.getUrlNm(), false));
        sql.append(","); 
          sql.append(utility.formatSQLText(value.getInstructionTxTcd(), false));
          
        sql.append(")");
          
        Debug.println(Debug.SQL, sql.toString());

        return(sql.toString());
    }


    /**
     * Emits exactly the same statement as buildInsertSql, including the audit stamping, so any
     * column change must be made in both methods.
     */
    protected String buildInsertChildOfSql(UiWizardStepBean value, User user)
    {
        // the audit fields are filled in here rather than left to the database
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
     
        StringBuffer sql = new StringBuffer("insert into UI_WIZARD_STEP (UI_WIZARD_STEP_ID,UI_WIZARD_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,STEP_NO,SCREEN_NM_TCD,URL_NM,INSTRUCTION_TX_TCD) values (");
        sql.append(utility.formatSQLText(value.getUiWizardStepId(), true));
        sql.append(utility.formatSQLText(value.getUiWizardId(), true));
        sql.append(user.getEzUserContactBean().getPk()); //userid from session user
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk()); //userid from session user
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(","); 
          sql.append(utility.formatSQLText(value.getStepNo(), false));
        sql.append(","); 
          sql.append(utility.formatSQLText(value.getScreenNmTcd(), false));
        sql.append(","); 
          sql.append(utility.formatSQLText(value.getUrlNm(), false));
        sql.append(","); 
          sql.append(utility.formatSQLText(value.getInstructionTxTcd(), false));
          
        sql.append(")");
          
        Debug.println(Debug.SQL, sql.toString());

        return(sql.toString());
    }
     
     /**
      * selectFrom splices this text straight after the table name, and these two spaces add
      * nothing else to the query.
      */
     public String getLockStrategy()
     {
         return("  ");
     }
     
     protected StringBuffer selectFrom()
     {
        // The column order here matches the insert column list.
        StringBuffer sfrom = new StringBuffer("select UI_WIZARD_STEP_ID,UI_WIZARD_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,STEP_NO,SCREEN_NM_TCD,URL_NM,INSTRUCTION_TX_TCD");        
        sfrom.append(" from UI_WIZARD_STEP");            
        sfrom.append(getLockStrategy());        
        return(sfrom);
     }
     
     protected StringBuffer selectCount()
     {
          // Produces "select count('1') from  UI_WIZARD_STEP " with a trailing space, so a where
          // clause can be appended directly.
          StringBuffer sfrom = new StringBuffer("select count('1') from "); 
          return(sfrom.append(" UI_WIZARD_STEP "));
     }

}
