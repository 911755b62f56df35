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

public class UiWizardStepDaoOracle extends UiWizardStepDaoImpl {

    // =============================================================================================
    // UPDATE METHODS
    // =============================================================================================
    /**
     * Updates the UI_WIZARD_STEP table with the info representing the UiWizardStep Bean.
     * Returns true if exactly one record was updated.
     * @see UiWizardStepBean
     */
    public boolean store(UiWizardStepBean value, User user, Connection con) throws StaleDataError,ItemAlreadyExistsException {
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        try {
            DaoEventRegistrar.firePreUpdateEvent(value, user, con);
            // build sql query
            sql.append(this.buildUpdateSql(value, user));
            // create statement object
            Debug.println(Debug.SQL, sql.toString());
            stmt = con.createStatement();
            //update keys
            if(stmt.executeUpdate(sql.toString()) == 1) {
                DaoEventRegistrar.firePostUpdateEvent(value, user, con);
                return true;
            }
            else
                return false;
        } catch(SQLException e) {
            if (this.getUniqueConstraintViolationCode() == e.getErrorCode() ) {
                throw new ItemAlreadyExistsException();
            }
            else {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null) utility.closeStatement(stmt);
        }
    }

    /**
     * build the sql query to update a single record in
     * the UI_WIZARD_STEP table derived from the value provided
     * @requires value not null
     * @param value UiWizardStepBean containing the attributes of the value to update in DB
     * @return SQL string
     */
    protected String buildUpdateSql(UiWizardStepBean value, User user)
    {
         // build sql query with the UI_WIZARD_STEP key set to the one provided

        //set the audit fields, anything set by the user will be overwritten
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("update UI_WIZARD_STEP set ");
        sql.append("UI_WIZARD_ID=");
        sql.append(utility.formatSQLText(value.getUiWizardId(),true));
        sql.append("CREATE_USER_ID=");
        sql.append(utility.formatSQLText(value.getCreateUserId(),false));
        sql.append(",");
        sql.append("CREATE_TS=");
        sql.append(utility.formatSQLText(value.getCreateTs(),false));
        sql.append(",");
        sql.append("UPDATE_USER_ID=");
        sql.append(utility.formatSQLText(value.getUpdateUserId(),false));
        sql.append(",");
        sql.append("UPDATE_TS=");
        sql.append(utility.formatSQLText(value.getUpdateTs(),false));
        sql.append(",");
        sql.append("STEP_NO=");
        sql.append(utility.formatSQLText(value.getStepNo(),false));
        sql.append(",");
        sql.append("SCREEN_NM_TCD=");
        sql.append(utility.formatSQLText(value.getScreenNmTcd(),false));
        sql.append(",");
        sql.append("URL_NM=");
        sql.append(utility.formatSQLText(value.getUrlNm(),false));
        sql.append(",");
        sql.append("INSTRUCTION_TX_TCD=");
        sql.append(utility.formatSQLText(value.getInstructionTxTcd(),false));

        sql.append(" where ");
        sql.append("UI_WIZARD_STEP_ID=");
        sql.append(value.getUiWizardStepId());
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

 /**
     * executes the batched statements held by the supplied statement, mapping an
     * Oracle unique constraint violation to ItemAlreadyExistsException
     */
    protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException
    {
        try
        {
            // execute the array and retrieve the java.sql.Statement  status
            int[] size = stmt.executeBatch();
            Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
        }
        catch(BatchUpdateException e)
        {
            int[] processed = e.getUpdateCounts();
            Debug.println(Debug.ERROR,"batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
            if(e.getMessage().indexOf("ORA-00001") > -1)
            {
                throw new ItemAlreadyExistsException(122);
            }
            else
            {
                Debug.println(Debug.ERROR,"BatchUpdateException while running batch on UI_WIZARD_STEP: " + e.getMessage());
                throw new SupplyWebSystemError(1000, e);
            }
        }
    }
    // =============================================================================================
    // CREATE METHODS
    // =============================================================================================
    /**
     * Creates a record in the UI_WIZARD_STEP table with the info representing the UiWizardStep Bean.
     */
    public long create(UiWizardStepBean value, User user, Connection con) throws ItemAlreadyExistsException {
        long lRc = -1;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        ResultSet rs = null;

        try {
            stmt = con.createStatement();
            // perform any pre create event i.e. side tableImpl updates
            DaoEventRegistrar.firePreCreateEvent(value, user, con);
            // build sql query
            sql.append(this.buildInsertSql(value, user));
            // create statement object
            stmt.executeUpdate(sql.toString());
            // get new key from the UI_WIZARD_STEP_SEQ
            sql.setLength(0);
            sql.append("select UI_WIZARD_STEP_SEQ.CURRVAL from DUAL");
            Debug.println(Debug.SQL, sql.toString());
            rs = stmt.executeQuery(sql.toString());

            // read the new key
            rs.next();
            lRc = utility.getlong(1, rs);
            // set the primary key
            value.setPk(lRc);
            // perform any post create event i.e. side tableImpl updates
           DaoEventRegistrar.firePostCreateEvent(value, user, con);
        } catch(SQLException e) {
            if (this.getUniqueConstraintViolationCode() == e.getErrorCode() ) {
                throw new ItemAlreadyExistsException(122);
            }
            else{
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null) utility.closeStatement(stmt);
        }
        return lRc;
    }

    /**
     * Returns the specific database error code which indicates the unique constraint has been violated
     * The DS throws an exception when this occurs.  The code is used to decide what exception to throw.the
     * main reason for the exception must be an insert of a record with a key that exists
     * @requires none
     * @return integer containing the code to expect for a violation of the unique constraint
     */
    protected int getUniqueConstraintViolationCode()
    {
        return(1);
    }

    /**
     * build the sql query to derived from the UiWizardStepBean provided
     * @requires value not null
     * @param value UiWizardStepBean containing the attributes of the value to create in DB
     * @return SQL string
     */
    protected String buildInsertSql(UiWizardStepBean value, User user) {
        //set the audit fields, anything set by the user will be overwritten
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("insert into UI_WIZARD_STEP (UI_WIZARD_STEP_ID,UI_WIZARD_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,STEP_NO,SCREEN_NM_TCD,URL_NM,INSTRUCTION_TX_TCD");
        sql.append(") values (UI_WIZARD_STEP_SEQ.NEXTVAL,");
        sql.append(utility.formatSQLText(value.getUiWizardId(),true));
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(),false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getStepNo(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getScreenNmTcd(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUrlNm(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getInstructionTxTcd(),false));
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    /**
     * build the sql query to insert a child record in the UI_WIZARD_STEP table derived from the value provided
     * @requires value not null
     * @param value UiWizardStepBean containing the attributes of the value to create in DB
     * @return SQL string
     */
    protected String buildInsertChildOfSql(UiWizardStepBean value, User user) {
        //set the audit fields, anything set by the user will be overwritten
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("insert into UI_WIZARD_STEP (UI_WIZARD_STEP_ID,UI_WIZARD_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,STEP_NO,SCREEN_NM_TCD,URL_NM,INSTRUCTION_TX_TCD");
        sql.append(") values (UI_WIZARD_STEP_SEQ.NEXTVAL,");
        sql.append(utility.formatSQLText(value.getUiWizardId(),true));
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(),false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getStepNo(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getScreenNmTcd(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUrlNm(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getInstructionTxTcd(),false));
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    /**
     * get the select/from clause of a SQL to load a
     * single instance or set of instances of UiWizardStepBean's
     * @requires none
     * @return  the StringBuffer containing the sql
     */
    protected StringBuffer selectFrom()
    {
        StringBuffer sfrom = new StringBuffer("select UI_WIZARD_STEP_ID,UI_WIZARD_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,STEP_NO,SCREEN_NM_TCD,URL_NM,INSTRUCTION_TX_TCD");
        sfrom.append(" from UI_WIZARD_STEP");
        sfrom.append(this.getLockStrategy());
        return sfrom;
    }

    /**
     * method to obtain the sql to retrieve a select count of records of the type
     * UiWizardStep
     * @requires none
     * @return StringBuffer containing the sql for the select count
     * @see none
     * @modifies nothing
     */
    protected StringBuffer selectCount()
    {
        StringBuffer sfrom = new StringBuffer("select count('1') from ");

        sfrom.append("UI_WIZARD_STEP ");
        return sfrom;
    }

}
