package com.zalvoto.supplyWeb.dao.bc;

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
 * Oracle form of the DAO. It builds literal SQL text, gets keys from BC_CONT_SPEC_LABEL_SEQ, and
 * treats Oracle error 1 as a duplicate.
 */
public class BcContSpecLabelDaoOracle
	extends BcContSpecLabelDaoImpl
{
	/**
	 * update the bc_cont_spec_label row represented this value object into the database.
	 * This method only updates 'this object' in the DB, and does not  modify
	 * any child objects that contain foreign keys referring to 'this object'
	 * @param value a BcContSpecLabelBean object that represents a given bc_cont_spec_label row in the database
	 * @param user current user
	 * @param con open database connection
	 */
	public boolean store( BcContSpecLabelBean value, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException
	{
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;

		try
		{
			// The pre-update event fires before the SQL is built, so listeners run even when the
			// update then fails.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();
			int updCount = stmt.executeUpdate(sql.toString());
			// Any count other than one, including zero when no row has this id, returns false and
			// skips the post-update event.
			if (updCount == 1)
			{
				// post update event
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
			// A unique-key violation becomes ItemAlreadyExistsException. Any other SQLException is
			// logged together with the statement text and wrapped as system error 1000.
			if (this.getUniqueConstraintViolationCode() == e.getErrorCode())
			{
				throw new ItemAlreadyExistsException();
			}
			else
			{
				Debug.println(
					Debug.ERROR,
					new StringBuffer()
						.append("SQLException=")
						.append(e.getMessage())
						.append(". stmt=")
						.append(sql.toString())
						.toString());
				throw new SupplyWebSystemError(1000,e);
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

	/*
	 * constructs SQL update statement 
	 * precondition: parameters are correct type and non-null
	 */
	protected String buildUpdateSql(BcContSpecLabelBean value, User user)
	{
			// This mutates the bean passed in. Its update user and timestamp are set even if the
			// update later fails.
			value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
			value.setUpdateTs(EzDate.getCurrentDate());

			StringBuffer sql =
				new StringBuffer("update BC_CONT_SPEC_LABEL set ");

			//BC_LABEL_USAGE_DEFINITION_ID Long
			sql.append("BC_LABEL_USAGE_DEFINITION_ID=");
			sql.append(utility.formatSQLText(value.getBcLabelUsageDefinitionId(), true));

			//PT_BUYER_CONTAINER_ID Long
			sql.append("PT_BUYER_CONTAINER_ID=");
			sql.append(utility.formatSQLText(value.getPtBuyerContainerId(), true));

			//CREATE_USER_ID Long
			sql.append("CREATE_USER_ID=");
			sql.append(utility.formatSQLText(value.getCreateUserId(), false));
			sql.append(",");

			//CREATE_TS java.util.Date
			sql.append("CREATE_TS=");
			sql.append(utility.formatSQLText(value.getCreateTs(), false));
			sql.append(",");

			//UPDATE_USER_ID Long
			sql.append("UPDATE_USER_ID=");
			sql.append(utility.formatSQLText(value.getUpdateUserId(), false));
			sql.append(",");

			//UPDATE_TS java.util.Date
			sql.append("UPDATE_TS=");
			sql.append(utility.formatSQLText(value.getUpdateTs(), false));

			sql.append(" where ");
			sql.append("BC_CONT_SPEC_LABEL_ID=");
			// The key is appended raw, so a row is matched only by its primary key.
			sql.append(value.getBcContSpecLabelId());
			Debug.println(Debug.SQL, sql.toString());

			return sql.toString();
	}

	/*
	 * execute statements in batch
	 * precondition: stmt has statements pending in batch
	 * @throws SQLException any SQL exception other than ItemAlreadyExists is fatal
	 */
	protected void executeBatch(Connection con, Statement stmt)
		throws ItemAlreadyExistsException, SQLException
	{
		try
		{
			int [] ia = stmt.executeBatch();
			Debug.println(Debug.INFO, new StringBuffer().append("Batch Execute processed ").append(ia.length).append(" statements").toString());
		}
		catch(BatchUpdateException x)
		{
			int [] ia = x.getUpdateCounts();
			// The length of the update-count array is used as the index of the statement that
			// failed within the strings queued for the batch.
			Debug.println(Debug.ERROR, new StringBuffer().append("batch failed on statement: ").append(_alBatchSqlStrings.get(ia.length)).toString());
			// Oracle reports a unique-key violation as ORA-00001. That case is mapped to
			// ItemAlreadyExistsException(122), and everything else is wrapped as system error
			// 1000.
			if (x.getMessage().indexOf("ORA-00001") > -1)
			{
				throw new ItemAlreadyExistsException(122);
			}
			else
			{
				Debug.println(Debug.ERROR, new StringBuffer().append("BatchUpdateException while running batch on BC_CONT_SPEC_LABEL: ").append(x.getMessage()).toString());
				throw new SupplyWebSystemError(1000, x);
			}
		}
	}

	/**
	 * insert a row into the database representing this value object.
	 * @param value a BcContSpecLabelBean object that represents a given bc_cont_spec_label row in the database
	 * @param user current user
	 * @param con open database connection
	 */
	public long create( BcContSpecLabelBean value, User user, Connection con) throws ItemAlreadyExistsException
	{
		// Stays at -1 only if no exception is thrown before the key is read. Every SQL failure
		// throws instead.
		long lRc=-1;
		StringBuffer sql = new StringBuffer();// for debugging
		Statement stmt = null;
		ResultSet rs = null;
		try
		{
			stmt = con.createStatement();

			DaoEventRegistrar.firePreCreateEvent(value, user, con);

			sql.append(buildInsertSql(value, user));
			stmt.executeUpdate(sql.toString());

			//query sequence to obtain row id
			sql.setLength(0);
			// CURRVAL gives the value that NEXTVAL produced during the insert in this same
			// session. It must run on the same connection and after the insert, or it fails or
			// returns another key.
			sql.append("select BC_CONT_SPEC_LABEL_SEQ.CURRVAL from DUAL");//Oracle
			Debug.println(Debug.SQL, sql.toString());
			rs = stmt.executeQuery(sql.toString());
			// The query over DUAL always returns exactly one row.
			rs.next();
			lRc = utility.getlong(1, rs); // 1 = index of the column
			// The bean gets its new key before the post-create event fires, so listeners can see
			// it.
			value.setPk(lRc);

			DaoEventRegistrar.firePostCreateEvent(value, user, con);
		}
		catch (SQLException e)
		{
			if (this.getUniqueConstraintViolationCode() == e.getErrorCode())
			{
				throw new ItemAlreadyExistsException(122);
			}
			else
			{
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
				throw new SupplyWebSystemError(1000,e);
			}
		} finally
		{
			if(stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}

		return lRc;
	}

	/**
	 *@return the constraint violation num that will be thrown when violating unique constraint on given table
	 */
	protected int getUniqueConstraintViolationCode()
	{
		// Oracle uses error code 1 for a unique constraint violation.
		return 1;
	}

	protected String buildInsertSql(BcContSpecLabelBean value, User user)
	{
			// Sets all four audit fields on the bean. The SQL below writes the user pk from the
			// user object directly and the timestamps from the bean.
			value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
			value.setCreateTs(EzDate.getCurrentDate());
				 value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
			 value.setUpdateTs(EzDate.getCurrentDate());

			//use preferred date strings
			StringBuffer sql =
				new StringBuffer("insert into BC_CONT_SPEC_LABEL (BC_CONT_SPEC_LABEL_ID,BC_LABEL_USAGE_DEFINITION_ID,PT_BUYER_CONTAINER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS) values (");
				// The database sequence assigns the key, so any pk already on the bean is ignored.
				sql.append("BC_CONT_SPEC_LABEL_SEQ.NEXTVAL,");
				//BC_LABEL_USAGE_DEFINITION_ID Long
			sql.append(utility.formatSQLText(value.getBcLabelUsageDefinitionId(), true));
				//PT_BUYER_CONTAINER_ID Long
			sql.append(utility.formatSQLText(value.getPtBuyerContainerId(), true));
					sql.append(user.getEzUserContactBean().getPk());
					sql.append(",");
					//CREATE_TS java.util.Date
				sql.append(utility.formatSQLText(value.getCreateTs(), false));
					sql.append(",");
				sql.append(user.getEzUserContactBean().getPk());
				sql.append(",");
				//UPDATE_TS java.util.Date
			sql.append(utility.formatSQLText(value.getUpdateTs(), false));
 				sql.append(")");
			Debug.println(Debug.SQL, sql.toString());
			return sql.toString();
	}
	/**
	 * Currently builds the same text as buildInsertSql.
	 */
	protected String buildInsertChildOfSql(BcContSpecLabelBean value, User user)
	{
			value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
			value.setCreateTs(EzDate.getCurrentDate());
				 value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
			 value.setUpdateTs(EzDate.getCurrentDate());

			//use preferred date strings
			StringBuffer sql =
				new StringBuffer("insert into BC_CONT_SPEC_LABEL (BC_CONT_SPEC_LABEL_ID,BC_LABEL_USAGE_DEFINITION_ID,PT_BUYER_CONTAINER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS) values (");
				sql.append("BC_CONT_SPEC_LABEL_SEQ.NEXTVAL,");
				//BC_LABEL_USAGE_DEFINITION_ID Long
			sql.append(utility.formatSQLText(value.getBcLabelUsageDefinitionId(), true));
				//PT_BUYER_CONTAINER_ID Long
			sql.append(utility.formatSQLText(value.getPtBuyerContainerId(), true));
					sql.append(user.getEzUserContactBean().getPk());
					sql.append(",");
					//CREATE_TS java.util.Date
				sql.append(utility.formatSQLText(value.getCreateTs(), false));
					sql.append(",");
				sql.append(user.getEzUserContactBean().getPk());
				sql.append(",");
				//UPDATE_TS java.util.Date
			sql.append(utility.formatSQLText(value.getUpdateTs(), false));
 				sql.append(")");
			Debug.println(Debug.SQL, sql.toString());
			return sql.toString();
	}

	protected StringBuffer selectFrom()
	{
		StringBuffer sfrom = new StringBuffer("select BC_CONT_SPEC_LABEL_ID,BC_LABEL_USAGE_DEFINITION_ID,PT_BUYER_CONTAINER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS");
		sfrom.append(" from BC_CONT_SPEC_LABEL");
		// The lock strategy text is added straight after the table name, so it has to start with
		// its own spacing.
		sfrom.append(this.getLockStrategy());
		return sfrom;
	}
	protected StringBuffer selectCount()
	{
		// Returns the table name with a trailing space so that a WHERE clause can be appended
		// directly.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append("BC_CONT_SPEC_LABEL ");
	}

}
