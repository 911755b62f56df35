/*
 * Oracle-specific persistence for SE_MODULE rows, built on the shared DAO base class by supplying
 * literal SQL text for updates, inserts, selects and counts. Each write method assembles one
 * statement from the bean through a build method, logs it, runs it on a plain Statement, and fires
 * registrar events before and after a successful change. Audit columns are stamped onto the passed
 * bean as the SQL is built, so callers see the stored user and timestamps afterwards. Oracle
 * unique-key violations (error code 1, "ORA-00001") become ItemAlreadyExistsException; every other
 * SQL failure is logged and wrapped in SupplyWebSystemError code 1000.
 */
package com.zalvoto.supplyWeb.dao.se;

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

public class SeModuleDaoOracle extends SeModuleDaoImpl
{

	/**
	 * Updates the stored record for the passed bean.
	 *
	 * @return true if exactly one row was updated.
	 */
	public boolean store(SeModuleBean value, User user, Connection con)
										throws StaleDataError, ItemAlreadyExistsException
	{
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;

		try
		{
			// The pre-update event runs before buildUpdateSql stamps the update user and
			// timestamp, so listeners see the bean's earlier audit values.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);

			sql.append(buildUpdateSql(value, user));

			Debug.println(Debug.SQL, sql.toString());

			stmt = con.createStatement();

			// Only a count of exactly one counts as success; zero rows (no such SE_MODULE_ID) or
			// more than one both return false, and the post-update event is skipped.
			if (stmt.executeUpdate(sql.toString()) == 1)
			{
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				
				return true;
			}
			else
			{
				return false;
			}
		}
		catch (SQLException e)
		{
			// getUniqueConstraintViolationCode returns 1, the Oracle code for a unique constraint
			// violation.
			if (getUniqueConstraintViolationCode() == e.getErrorCode())
            {
                throw new ItemAlreadyExistsException();
            }
            else
            {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
											". stmt=" + sql.toString());

				throw new SupplyWebSystemError(1000, e);
            }
        }
		finally
		{
			if (stmt != null)
			{
				// The statement is closed on every path, including after the exceptions thrown
				// above.
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * This builds the UPDATE SQL statement for all fields of the
	 * passed bean, keyed on SE_MODULE_ID.
	 */
	protected String buildUpdateSql(SeModuleBean value, User user)
	{
        // SE_MODULE_ID,SE_MODULE_CAT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DISP_ORDER_NO,MODULE_NM_TCD,MODULE_SN

		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		// The bean is changed here, before any SQL runs, so it keeps the new update user and
		// timestamp even if the update later fails.
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("update SE_MODULE set ");
        sql.append("SE_MODULE_CAT_ID=");
        sql.append(utility.formatSQLText(value.getSeModuleCatId(), true));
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
        sql.append("DISP_ORDER_NO=");
        sql.append(utility.formatSQLText(value.getDispOrderNo(), false));
        sql.append(",");
        sql.append("MODULE_NM_TCD=");
        sql.append(utility.formatSQLText(value.getModuleNmTcd(), false));
        sql.append(",");
        sql.append("MODULE_SN=");
        sql.append(utility.formatSQLText(value.getModuleSn(), false));
        sql.append(" where ");
		sql.append("SE_MODULE_ID=");
        // The key is appended as a raw number with no formatting, and every other column is
        // overwritten with the bean's current values, so the bean must hold the complete row.
        sql.append(value.getSeModuleId());

        // The same text is logged again by store, so each update appears twice in the SQL debug
        // output.
        Debug.println(Debug.SQL, sql.toString());

		return sql.toString();
	}

	/**
	 * Execute the batch that has been previously created with the
	 * statement that is passed in.
	 */
	protected void executeBatch(Connection con, Statement stmt) 
												throws ItemAlreadyExistsException, SQLException
	{
		try
		{
			int[] processed = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed " + processed.length + " statements");
		}
		catch(BatchUpdateException e)
		{
			int[] processed = e.getUpdateCounts();
			// The update counts cover the statements that ran before the failure, so their count
			// indexes the failing string; for example, three counts log entry 3, the fourth
			// statement added to the batch.
			Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
			// The Oracle error is matched by its message text here, whereas store and create
			// compare the numeric error code.
			if (e.getMessage().indexOf("ORA-00001") > -1)
			{
				throw new ItemAlreadyExistsException(122);
			}
			else
			{
				Debug.println(Debug.ERROR, "BatchUpdateException while running batch on SE_MODULE: " + e.getMessage());
				throw new SupplyWebSystemError(1000, e);
			}
		}
	}

    /**
     * Insert a new record for the passed bean.
     *
     * IMPORTANT: Once inserted, the Pk instance variable will
     * be updated with the newly generated pkId.
     */
    public long create(SeModuleBean value, User user, Connection con)
                            throws ItemAlreadyExistsException
    {
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		ResultSet rs = null;

        try
        {
			stmt = con.createStatement();

			// The statement is opened before the pre-create event, so it is closed in the finally
			// block even if a listener throws.
			DaoEventRegistrar.firePreCreateEvent(value, user, con);

			sql.append(buildInsertSql(value, user));

			stmt.executeUpdate(sql.toString());

			sql.setLength(0);
			// CURRVAL is per session in Oracle, so on the same connection it returns the key that
			// the insert's NEXTVAL just generated and not one drawn by another session.
			sql.append("select SE_MODULE_SEQ.CURRVAL from DUAL");

            Debug.println(Debug.SQL, sql.toString());

			rs = stmt.executeQuery(sql.toString());

			// The result of next() is not checked; a single-row DUAL query is expected to yield
			// exactly one row.
			rs.next();

			lRc = utility.getlong(1,rs);

            // The generated key is written back into the bean before the post-create event, so
            // listeners and the caller both see it.
            value.setPk(lRc);

			DaoEventRegistrar.firePostCreateEvent(value, user, con);
        }
		catch (SQLException e)
        {
            if (getUniqueConstraintViolationCode() == e.getErrorCode())
            {
				throw new ItemAlreadyExistsException(122);
            }
            else
            {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
											". stmt=" + sql.toString());

				throw new SupplyWebSystemError(1000, e);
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

	
	protected int getUniqueConstraintViolationCode()
	{
		// Oracle reports a unique constraint violation as error code 1 (ORA-00001); store and
		// create compare SQLException.getErrorCode() against this value.
		return 1;
	}

	/**
	 * This builds the INSERT SQL statement for the passed bean,
	 * taking the new pk from SE_MODULE_SEQ.
	 */
	protected String buildInsertSql(SeModuleBean value, User user)
	{
        //SE_MODULE_ID,SE_MODULE_CAT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DISP_ORDER_NO,MODULE_NM_TCD,MODULE_SN

		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		// All four audit fields are set on the bean, while the statement below writes the user pk
		// straight from the User; both come from the same call, so the stored and bean values
		// match.
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		// The SE_MODULE_ID column takes SE_MODULE_SEQ.NEXTVAL, so any pk already in the bean is
		// ignored; create reads the new value back afterwards.
		StringBuffer sql = new StringBuffer("insert into SE_MODULE (SE_MODULE_ID,SE_MODULE_CAT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DISP_ORDER_NO,MODULE_NM_TCD,MODULE_SN) values (SE_MODULE_SEQ.NEXTVAL,");
        sql.append(utility.formatSQLText(value.getSeModuleCatId(), true));
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getDispOrderNo(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getModuleNmTcd(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getModuleSn(), false));
        sql.append(")");

        Debug.println(Debug.SQL, sql.toString());

		return sql.toString();
	}

	/**
	 * This builds the INSERT SQL statement for the passed bean
	 * when inserted as a child record, taking the new pk from
	 * SE_MODULE_SEQ.
	 */
	protected String buildInsertChildOfSql(SeModuleBean value, User user)
	{
        //SE_MODULE_ID,SE_MODULE_CAT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DISP_ORDER_NO,MODULE_NM_TCD,MODULE_SN

		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		// The statement built here is the same as the one from buildInsertSql, with the key also
		// taken from SE_MODULE_SEQ.NEXTVAL.
		StringBuffer sql = new StringBuffer("insert into SE_MODULE (SE_MODULE_ID,SE_MODULE_CAT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DISP_ORDER_NO,MODULE_NM_TCD,MODULE_SN) values (SE_MODULE_SEQ.NEXTVAL,");
        sql.append(utility.formatSQLText(value.getSeModuleCatId(), true));
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getDispOrderNo(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getModuleNmTcd(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getModuleSn(), false));
        sql.append(")");

        Debug.println(Debug.SQL, sql.toString());

		return sql.toString();
	}

	/**
	 * Returns the basic SQL SELECT statement ending with the FROM
	 * clause and the lock strategy.
	 */
	protected StringBuffer selectFrom()
	{
		StringBuffer sfrom = new StringBuffer("select ");
		// The column order matches the insert column list, so column positions in the result set
		// follow the same order.
		sfrom.append("SE_MODULE_ID,SE_MODULE_CAT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DISP_ORDER_NO,MODULE_NM_TCD,MODULE_SN");
		sfrom.append(" from SE_MODULE");
		// The lock strategy text comes right after the table name, so any clause a caller appends
		// will follow it.
		sfrom.append(getLockStrategy());

		return sfrom;
	}

	/**
	 * Returns the SQL SELECT statement counting the rows
	 * of SE_MODULE, ending with the FROM clause.
	 */
	protected StringBuffer selectCount()
	{
		// Unlike selectFrom, no lock strategy is added. The trailing space after the table name
		// lets a caller append further clauses directly.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		sfrom.append("SE_MODULE ");

		return sfrom;
	}
	
}
