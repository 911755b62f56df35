package com.zalvoto.supplyWeb.dao.kb;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.BatchUpdateException;
import java.sql.SQLException;
import java.sql.Statement;

public class KbKanbanPartDaoSqlServer extends KbKanbanPartDaoImpl
{

        //
        // store - This method updates a single row into the KB_KANBAN_PART table based on
        // the primary key that was populated into the bean. If the operation is successful
        // then this method will return true. If the item to update was not found in the database
        // this method will return false. Any other failures will result in an exception being thrown.
        //
    public boolean store(
        KbKanbanPartBean value,
        User user,
        java.sql.Connection con
        ) throws
            StaleDataError,
            ItemAlreadyExistsException
    {
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;

        try {

            // Fire the "pre update" event.
            DaoEventRegistrar.firePreUpdateEvent(value, user, con);

            // Build the SQL statement
            sql.append(buildUpdateSql(value, user));
            Debug.println(Debug.SQL, sql.toString());

            // Execute the statement
            stmt =  con.createStatement();
            if (stmt.executeUpdate(sql.toString()) != 1) {
                return false; // Not found.

            } else {
                // Fire the "post update" event.
                DaoEventRegistrar.firePostUpdateEvent(value, user, con);

                // Update successful.
                return true;
            }

        } catch (SQLException e) {
            if(getUniqueConstraintViolationCode() == e.getErrorCode())
            {
                throw new ItemAlreadyExistsException();
            }
            else if(getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())
            {
                //Proprietary trigger defined in SQL to check for Unique Constraints
                // I think that's what this error code is so throw Item Exists
                throw new ItemAlreadyExistsException();
            }
            else
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null) utility.closeStatement(stmt);
        }
    }


    protected String buildUpdateSql(KbKanbanPartBean value, User user)
    {
        // Trigger the update of the update user, ts
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()) );
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql;
        sql = new StringBuffer("update KB_KANBAN_PART set ");
        

        // Col.1
        sql.append("EZ_SHIP_TO_ID=");
        sql.append(utility.formatSQLText(value.getEzShipToId(), true));

        // Col.2
        sql.append("EZ_BUYER_SUPPLIER_ID=");
        sql.append(utility.formatSQLText(value.getEzBuyerSupplierId(), true));

        // Col.3
        sql.append("PT_BUYER_PART_MSTR_ID=");
        sql.append(utility.formatSQLText(value.getPtBuyerPartMstrId(), true));

        // Col.4
        sql.append("CREATE_USER_ID=");
        sql.append(utility.formatSQLText(value.getCreateUserId(), false));
		sql.append(",");

        // Col.5
        sql.append("CREATE_TS=");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");

        // Col.6
        sql.append("UPDATE_USER_ID=");
        sql.append(utility.formatSQLText(value.getUpdateUserId(), false));
		sql.append(",");

        // Col.7
        sql.append("UPDATE_TS=");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");

        // Col.8
        sql.append("PULL_LOOP_SIZE_AM=");
        sql.append(utility.formatSQLText(value.getPullLoopSizeAm(), false));
		sql.append(",");

        // Col.9
        sql.append("STANDARD_PACK_AM=");
        sql.append(utility.formatSQLText(value.getStandardPackAm(), false));
		sql.append(",");

        // Col.10
        sql.append("MINIMUM_SIGNAL_AM=");
        sql.append(utility.formatSQLText(value.getMinimumSignalAm(), false));
		sql.append(",");

        // Col.11
        sql.append("ACTIVE_YN=");
        sql.append(utility.formatSQLText(value.getActiveYn(), false));
		sql.append(",");

        // Col.12
        sql.append("LEAD_TIME_DAYS_NO=");
        sql.append(utility.formatSQLText(value.getLeadTimeDaysNo(), false));
		sql.append(",");

        // Col.13
        sql.append("LEAD_TIME_HOURS_NO=");
        sql.append(utility.formatSQLText(value.getLeadTimeHoursNo(), false));
		sql.append(",");

        // Col.14
        sql.append("LEAD_TIME_MINUTES_NO=");
        sql.append(utility.formatSQLText(value.getLeadTimeMinutesNo(), false));
		sql.append(",");

        // Col.15
        sql.append("PLANNER_TX=");
        sql.append(utility.formatSQLText(value.getPlannerTx(), false));
		sql.append(",");

        // Col.16
        sql.append("DAYS_OF_WEEK_CD_NO=");
        sql.append(utility.formatSQLText(value.getDaysOfWeekCdNo(), false));
		sql.append(",");

        // Col.17
        sql.append("PO_NO_TX=");
        sql.append(utility.formatSQLText(value.getPoNoTx(), false));
		sql.append(",");

        // Col.18
        sql.append("MODEL_YEAR_TX=");
        sql.append(utility.formatSQLText(value.getModelYearTx(), false));
		sql.append(",");

        // Col.19
        sql.append("ENG_LEVEL_TX=");
        sql.append(utility.formatSQLText(value.getEngLevelTx(), false));

		// Where clause
		sql.append(" where ");
        // Col.1
        sql.append("KB_KANBAN_PART_ID=");
        sql.append(value.getKbKanbanPartId());

        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }
    //
    //****************************************** Batch specific code *************************************************
    //

    protected void executeBatch(java.sql.Connection con, java.sql.Statement stmt)
            throws ItemAlreadyExistsException, SQLException
    {

        try
        {
            int[] size = stmt.executeBatch();
            Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
        }
        catch (BatchUpdateException e)
        {
            int[] processed = e.getUpdateCounts();
            Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
            Debug.println(Debug.ERROR, "BatchUpdateException while running batch on KB_KANBAN_PART: " + e.getMessage());
            throw new SupplyWebSystemError(1000, e);
        }
    }

        //
        // Create - This method inserts a single row into the KB_KANBAN_PART table based on
        // the attributes in the bean passed to this method. If the operation is successful
        // then this method will return the value of the primary key and also populate the bean with that value.
        // If there is an abnormal situation an exception will be thrown.
        //
    public long create(
        KbKanbanPartBean value,
        User user,
        java.sql.Connection con
        ) throws ItemAlreadyExistsException

    {
        long lRc = -1;
        StringBuffer sql = new StringBuffer();
        java.sql.Statement stmt = null;

        try {

            // Execute the insert statement.
            stmt = con.createStatement();

            // Fire the "pre create" event.
            DaoEventRegistrar.firePreCreateEvent(value, user, con);

            sql.append(buildInsertSql(value, user));

            stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);

            // Get the newly generated primary key
            java.sql.ResultSet rs = stmt.getGeneratedKeys();
            rs.next();
            lRc = utility.getlong(1, rs);
            value.setPk(lRc);
            // Fire the "post create" event.
            DaoEventRegistrar.firePostCreateEvent(value, user, con);

        } catch (SQLException e) {

            if(getUniqueConstraintViolationCode() == e.getErrorCode())
            {
                throw new ItemAlreadyExistsException(
                      122
                    );
            }
            else if(getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())
            {
                //Proprietary trigger defined in SQL to check for Unique Constraints
                // I think that's what this error code is so throw Item Exists
                throw new ItemAlreadyExistsException(
                      122
                    );
            }
            else
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
                throw new SupplyWebSystemError(1000, e);
            }

        } finally {
            if (stmt != null) utility.closeStatement(stmt);
        }
        return lRc;
    }


    // Method specific to the SQL Server implementation
    protected int getUniqueConstraintViolationCode() {
       return 2601;
    }

    // Method specific to the SQL Server implementation
    protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
       return 50000;
    }
    

    

    protected  String buildInsertSql(KbKanbanPartBean value, User user)
    {
        // Trigger the create/update user, ts
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()) );
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()) );
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("insert into KB_KANBAN_PART (");
	   	// Note: The first column (=the Primary Key) is not listed here.
	   	sql.append("EZ_SHIP_TO_ID,");
	   	sql.append("EZ_BUYER_SUPPLIER_ID,");
	   	sql.append("PT_BUYER_PART_MSTR_ID,");
	   	sql.append("CREATE_USER_ID,");
	   	sql.append("CREATE_TS,");
	   	sql.append("UPDATE_USER_ID,");
	   	sql.append("UPDATE_TS,");
	   	sql.append("PULL_LOOP_SIZE_AM,");
	   	sql.append("STANDARD_PACK_AM,");
	   	sql.append("MINIMUM_SIGNAL_AM,");
	   	sql.append("ACTIVE_YN,");
	   	sql.append("LEAD_TIME_DAYS_NO,");
	   	sql.append("LEAD_TIME_HOURS_NO,");
	   	sql.append("LEAD_TIME_MINUTES_NO,");
	   	sql.append("PLANNER_TX,");
	   	sql.append("DAYS_OF_WEEK_CD_NO,");
	   	sql.append("PO_NO_TX,");
	   	sql.append("MODEL_YEAR_TX,");
	   	sql.append("ENG_LEVEL_TX");
	   	sql.append(") values (");

        // Col.1
        sql.append(utility.formatSQLText(value.getEzShipToId(), true));

        // Col.2
        sql.append(utility.formatSQLText(value.getEzBuyerSupplierId(), true));

        // Col.3
        sql.append(utility.formatSQLText(value.getPtBuyerPartMstrId(), true));

        // Col.4
        sql.append(user.getEzUserContactBean().getPk() );
		sql.append(",");

        // Col.5
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");

        // Col.6
        sql.append(user.getEzUserContactBean().getPk() );
		sql.append(",");

        // Col.7
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");

        // Col.8
        sql.append(utility.formatSQLText(value.getPullLoopSizeAm(), false));
		sql.append(",");

        // Col.9
        sql.append(utility.formatSQLText(value.getStandardPackAm(), false));
		sql.append(",");

        // Col.10
        sql.append(utility.formatSQLText(value.getMinimumSignalAm(), false));
		sql.append(",");

        // Col.11
        sql.append(utility.formatSQLText(value.getActiveYn(), false));
		sql.append(",");

        // Col.12
        sql.append(utility.formatSQLText(value.getLeadTimeDaysNo(), false));
		sql.append(",");

        // Col.13
        sql.append(utility.formatSQLText(value.getLeadTimeHoursNo(), false));
		sql.append(",");

        // Col.14
        sql.append(utility.formatSQLText(value.getLeadTimeMinutesNo(), false));
		sql.append(",");

        // Col.15
        sql.append(utility.formatSQLText(value.getPlannerTx(), false));
		sql.append(",");

        // Col.16
        sql.append(utility.formatSQLText(value.getDaysOfWeekCdNo(), false));
		sql.append(",");

        // Col.17
        sql.append(utility.formatSQLText(value.getPoNoTx(), false));
		sql.append(",");

        // Col.18
        sql.append(utility.formatSQLText(value.getModelYearTx(), false));
		sql.append(",");

        // Col.19
        sql.append(utility.formatSQLText(value.getEngLevelTx(), false));
        sql.append(")");

        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    protected  String buildInsertChildOfSql(KbKanbanPartBean value, User user)
    {
        // Trigger the create/update user, ts
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()) );
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()) );
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("insert into KB_KANBAN_PART (");
	   	// Note: The first column (=the Primary Key) is not listed here.
	   	sql.append("EZ_SHIP_TO_ID,");
	   	sql.append("EZ_BUYER_SUPPLIER_ID,");
	   	sql.append("PT_BUYER_PART_MSTR_ID,");
	   	sql.append("CREATE_USER_ID,");
	   	sql.append("CREATE_TS,");
	   	sql.append("UPDATE_USER_ID,");
	   	sql.append("UPDATE_TS,");
	   	sql.append("PULL_LOOP_SIZE_AM,");
	   	sql.append("STANDARD_PACK_AM,");
	   	sql.append("MINIMUM_SIGNAL_AM,");
	   	sql.append("ACTIVE_YN,");
	   	sql.append("LEAD_TIME_DAYS_NO,");
	   	sql.append("LEAD_TIME_HOURS_NO,");
	   	sql.append("LEAD_TIME_MINUTES_NO,");
	   	sql.append("PLANNER_TX,");
	   	sql.append("DAYS_OF_WEEK_CD_NO,");
	   	sql.append("PO_NO_TX,");
	   	sql.append("MODEL_YEAR_TX,");
	   	sql.append("ENG_LEVEL_TX");
	   	sql.append(") values (");

        // Col.1
        sql.append(utility.formatSQLText(value.getEzShipToId(), true));

        // Col.2
        sql.append(utility.formatSQLText(value.getEzBuyerSupplierId(), true));

        // Col.3
        sql.append(utility.formatSQLText(value.getPtBuyerPartMstrId(), true));

        // Col.4
        sql.append(user.getEzUserContactBean().getPk() );
		sql.append(",");

        // Col.5
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");

        // Col.6
        sql.append(user.getEzUserContactBean().getPk() );
		sql.append(",");

        // Col.7
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");

        // Col.8
        sql.append(utility.formatSQLText(value.getPullLoopSizeAm(), false));
		sql.append(",");

        // Col.9
        sql.append(utility.formatSQLText(value.getStandardPackAm(), false));
		sql.append(",");

        // Col.10
        sql.append(utility.formatSQLText(value.getMinimumSignalAm(), false));
		sql.append(",");

        // Col.11
        sql.append(utility.formatSQLText(value.getActiveYn(), false));
		sql.append(",");

        // Col.12
        sql.append(utility.formatSQLText(value.getLeadTimeDaysNo(), false));
		sql.append(",");

        // Col.13
        sql.append(utility.formatSQLText(value.getLeadTimeHoursNo(), false));
		sql.append(",");

        // Col.14
        sql.append(utility.formatSQLText(value.getLeadTimeMinutesNo(), false));
		sql.append(",");

        // Col.15
        sql.append(utility.formatSQLText(value.getPlannerTx(), false));
		sql.append(",");

        // Col.16
        sql.append(utility.formatSQLText(value.getDaysOfWeekCdNo(), false));
		sql.append(",");

        // Col.17
        sql.append(utility.formatSQLText(value.getPoNoTx(), false));
		sql.append(",");

        // Col.18
        sql.append(utility.formatSQLText(value.getModelYearTx(), false));
		sql.append(",");

        // Col.19
        sql.append(utility.formatSQLText(value.getEngLevelTx(), false));
        sql.append(")");

        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }
    //
    // getLockStrategy - This method returns the string specific to the database implementation
    // that implements pessimistic locking. This method is called by the select statement generator.
    //
    public String getLockStrategy() {
        return "  ";
    }

    protected StringBuffer selectFrom()
    {
        StringBuffer sfrom = new StringBuffer("select KB_KANBAN_PART_ID,EZ_SHIP_TO_ID,EZ_BUYER_SUPPLIER_ID,PT_BUYER_PART_MSTR_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,PULL_LOOP_SIZE_AM,STANDARD_PACK_AM,MINIMUM_SIGNAL_AM,ACTIVE_YN,LEAD_TIME_DAYS_NO,LEAD_TIME_HOURS_NO,LEAD_TIME_MINUTES_NO,PLANNER_TX,DAYS_OF_WEEK_CD_NO,PO_NO_TX,MODEL_YEAR_TX,ENG_LEVEL_TX");
        sfrom.append( " from KB_KANBAN_PART");
        sfrom.append(getLockStrategy());
        return sfrom;
    }
    protected StringBuffer selectCount()
    {
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        return sfrom.append(" KB_KANBAN_PART ");
    }
}
