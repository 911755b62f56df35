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
import java.sql.SQLException;
import java.sql.Statement;

/**
 * SQL Server specific DAO class for operations on the EZ_CUM_TYPE table.
 * <br><br>
 * A DAO class is responsible for mapping a particular type of bean
 * (here EzCumTypeBean), whose data is stored in a single
 * table in the rdbms, to that table. Some database vendors
 * may not support unique constraints for column combinations
 * but instead will resort to executing a SQL Trigger or similar
 * facility to validate such constraints; the error codes for both
 * cases are supplied by overridable methods.
 * The naming convention for vendor specific implementations
 * is: |table name|Dao|vendor specific name|
 */
public class EzCumTypeDaoSqlServer extends EzCumTypeDaoImpl
{
    /** Method attempts to update the data store with the contents of
     *  value which is of type EzCumTypeBean. The operation will be performed
     *  on the connection assign to con.
     *  @param value - Java Bean of object EzCumTypeBean,
     *  		corresponding to the EZ_CUM_TYPE table
     *  @param user - User object of the current user executing
     *          this method
     *  @param con - JDBC Connection interface. This method does
     * 					not commit or close the connection.
     *  @return boolean - true if exactly one row was updated and
     *          false otherwise (e.g. the data has changed since it was
     *          last retrieved).
     *  @exception ItemAlreadyExistsException - If the new item being stored
     *               would violate a unique key for this record, then this
     *       		 exception will be thrown.
    */
    public boolean store(EzCumTypeBean value, User user, Connection con)
        throws StaleDataError, ItemAlreadyExistsException
    {
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;

        try
        {
            DaoEventRegistrar.firePreUpdateEvent(value, user, con);

            sql.append(buildUpdateSql(value, user));
            Debug.println(Debug.SQL, sql.toString());
            stmt = con.createStatement();
            int updatedOK = stmt.executeUpdate(sql.toString());
            if (1 == updatedOK)
            {
                DaoEventRegistrar.firePostUpdateEvent(value, user, con);

                return true;
            }
            else
            {
                // Stale data: the transaction is left to the caller to roll back.
                return false;
            }
        }
        catch (SQLException e)
        {
            if (getUniqueConstraintViolationCode() == e.getErrorCode() ||
                getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())
            {
                throw new ItemAlreadyExistsException();
            }

            Debug.println(Debug.ERROR, "SQLException="+e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally
        {
            if (null != stmt) utility.closeStatement(stmt);
        }
    }

    /** Return an SQL update statement to update the table EZ_CUM_TYPE
     *  from the data contained in value, which is of type EzCumTypeBean
     */
    protected String buildUpdateSql(EzCumTypeBean value, User user)
    {
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("update EZ_CUM_TYPE set ");
        // Audit fields.
        sql.append("CREATE_TS=").append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",").append("CREATE_USER_ID=").append(utility.formatSQLText(value.getCreateUserId(), false));
        sql.append(",").append("UPDATE_TS=").append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",").append("UPDATE_USER_ID=").append(utility.formatSQLText(value.getUpdateUserId(), false));

    	// The key column is not updated.
    	sql.append(",").append("CUM_TYPE_SN=").append(utility.formatSQLText(value.getCumTypeSn(), false));
    	sql.append(",").append("CUM_TYPE_TX_TCD=").append(utility.formatSQLText(value.getCumTypeTxTcd(), false));

        sql.append(" where ").append("EZ_CUM_TYPE_ID=").append(value.getEzCumTypeId());
        Debug.println(Debug.SQL, sql.toString());

        return sql.toString();
    }

    /**
     *  Executes the batched statements. On a BatchUpdateException the
     *  failing statement is logged and a SupplyWebSystemError is thrown.
     */
    protected void executeBatch(Connection con, Statement stmt)
        throws ItemAlreadyExistsException, SQLException
    {
        try
        {
            int[] iRc = stmt.executeBatch();
            Debug.println(Debug.INFO, "Batch Execute processed " + iRc.length + " statements");
        }
        catch (BatchUpdateException e)
        {
            int[] iRc = e.getUpdateCounts();
            Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(iRc.length));
            Debug.println(Debug.ERROR, "BatchUpdateException while running batch on EZ_CUM_TYPE: " + e.getMessage());
            throw new SupplyWebSystemError(1000, e);
        }
    }

    /** Method attempts to insert the data contained in value
     *  into a new row of the data store as specified in the table
     *  bound to value. The operation will be performed
     *  on the connection assign to con.
     *  @param value - Java Bean contained the data for the
     *  		new row of persistent data store.
     *  @param user - User object of the current user executing
     *          this method.
     *  @param con - JDBC Connection interface. This method does
     * 					not commit or close the connection.
     *  @return always -1
     *  @exception ItemAlreadyExistsException - If the new item being stored
     *       		    would violate a unique key for this record, then this
     *       	    	exception will be thrown.
     */
    public long create(EzCumTypeBean value, User user, Connection con)
        throws ItemAlreadyExistsException
    {
        long lRc = -1;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        try
        {
            stmt = con.createStatement();
            DaoEventRegistrar.firePreCreateEvent(value, user, con);
            sql.append(buildInsertSql(value, user));
            stmt.executeUpdate(sql.toString());
            DaoEventRegistrar.firePostCreateEvent(value, user, con);
        }
        catch (SQLException e)
        {
            if ((getUniqueConstraintViolationCode() == e.getErrorCode()) ||
            		(getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()))
            {
                throw new ItemAlreadyExistsException(122);
            }
            Debug.println(Debug.ERROR, "SQLException="+e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally
        {
            if (null != stmt) utility.closeStatement(stmt);
        }

        return lRc;
    }

    /** Returns the SQL error code indicating a violation of a
     * Unique Contraint in the relational database, as reported by
     * SQLException.getErrorCode().
     * @return int - that value of error code reported by the JDBC driver
     *               indicating a unqiue constraint violation has occured.
     */
    protected int getUniqueConstraintViolationCode()
    {
        // 2601: SQL Server "Cannot insert duplicate key row" error.
        return 2601;
    }

    /** Returns the SQL error code raised by a trigger that enforces
     * a unique constraint.
     * @return int - that value of error code reported by the JDBC driver
     *               indicating a unqiue constraint violation has occured.
     */
    protected int getUniqueConstraintViolationCodeSQLServerTrigger()
    {
        // 50000: SQL Server code for user errors raised with RAISERROR.
        return 50000;
    }

    /** Return an SQL insert statement to insert the data contained in
     *  value of type EzCumTypeBean into the table EZ_CUM_TYPE.
     */
    protected String buildInsertSql(EzCumTypeBean value, User user)
    {
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("insert into EZ_CUM_TYPE (");
        sql.append("EZ_CUM_TYPE_ID");
        sql.append(",").append("CREATE_TS");
        sql.append(",").append("CREATE_USER_ID");
        sql.append(",").append("UPDATE_TS");
        sql.append(",").append("UPDATE_USER_ID");
        sql.append(",").append("CUM_TYPE_SN");
        sql.append(",").append("CUM_TYPE_TX_TCD");
        sql.append(") values (");
        sql.append(utility.formatSQLText(value.getEzCumTypeId(), true));
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",").append(user.getEzUserContactBean().getPk());
        sql.append(",").append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",").append(user.getEzUserContactBean().getPk());
        sql.append(",").append(utility.formatSQLText(value.getCumTypeSn(), false));
        sql.append(",").append(utility.formatSQLText(value.getCumTypeTxTcd(), false));
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());

        return sql.toString();
    }

    /** Return an SQL insert statement to insert the data contained in
     *  value of type EzCumTypeBean into the table EZ_CUM_TYPE. This method
     *  should be overridden if there are mulitple vendor specific 
     *  ways to derive the key when inserting a bean that describes a table
     *  that is a child_to_a_parent in which the key needs to be set.
     */
    protected String buildInsertChildOfSql(EzCumTypeBean value, User user)
    {
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("insert into EZ_CUM_TYPE (");
        sql.append("EZ_CUM_TYPE_ID");
        sql.append(",").append("CREATE_TS");
        sql.append(",").append("CREATE_USER_ID");
        sql.append(",").append("UPDATE_TS");
        sql.append(",").append("UPDATE_USER_ID");
        sql.append(",").append("CUM_TYPE_SN");
        sql.append(",").append("CUM_TYPE_TX_TCD");
        sql.append(") values (");
        sql.append(utility.formatSQLText(value.getEzCumTypeId(), true));
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",").append(user.getEzUserContactBean().getPk());
        sql.append(",").append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",").append(user.getEzUserContactBean().getPk());
        sql.append(",").append(utility.formatSQLText(value.getCumTypeSn(), false));
        sql.append(",").append(utility.formatSQLText(value.getCumTypeTxTcd(), false));
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());

        return sql.toString();
    }

    public String getLockStrategy()
    {
    	// No lock hint is appended.
    	return "  ";
    }

    protected StringBuffer selectFrom()
    {
    	StringBuffer sfrom = new StringBuffer("select EZ_CUM_TYPE_ID,CREATE_TS,CREATE_USER_ID,UPDATE_TS,UPDATE_USER_ID,CUM_TYPE_SN,CUM_TYPE_TX_TCD");
        sfrom.append(" from EZ_CUM_TYPE");
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    protected StringBuffer selectCount()
    {
    	StringBuffer sfrom = new StringBuffer("select count('1') from ");
        sfrom.append(" EZ_CUM_TYPE ");
        return sfrom;
    }
}
