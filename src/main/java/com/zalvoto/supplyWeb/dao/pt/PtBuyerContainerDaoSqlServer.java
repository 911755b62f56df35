/*
 * Persists PT_BUYER_CONTAINER rows on SQL Server by building literal SQL text from a
 * PtBuyerContainerBean and running it on a Connection the caller owns, using the inherited utility
 * helper and batch string list. Inserts and updates first stamp the bean with the acting user's
 * contact key and the current date, then run the built text between the registrar's pre- and
 * post-event calls. Duplicate-key failures, recognised by two SQL Server error numbers, become
 * ItemAlreadyExistsException, and any other SQLException is logged with its statement and wrapped
 * in SupplyWebSystemError. The select and count prefixes are returned open so callers can append
 * conditions.
 */
package com.zalvoto.supplyWeb.dao.pt;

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
 * MS SQL Server  DAO Implementation for dealing with container information
 */

public class PtBuyerContainerDaoSqlServer extends PtBuyerContainerDaoImpl {

	/**
	 * Updates the row whose PT_BUYER_CONTAINER_ID matches the bean, returning true only when
	 * exactly one row changed.
	 */
	public boolean store(PtBuyerContainerBean value, User user, Connection con)
						throws StaleDataError, ItemAlreadyExistsException {
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try {
			// Fired before the SQL is built, so any change a listener makes to the bean is
			// included in the statement.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();
			// executeUpdate returns the affected row count; 0 means no row had that id, which
			// yields false and skips the post-update event.
			if (stmt.executeUpdate(sql.toString()) == 1) {
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			// Both numbers are treated as duplicates: 2601 is SQL Server's duplicate key error for
			// a unique index, and 50000 is the number RAISERROR uses when no message id is given,
			// as from a trigger.
			if ( (getUniqueConstraintViolationCode() == e.getErrorCode())
				|| (getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())){
				throw new ItemAlreadyExistsException();
			}
			else
			{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
					+ ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			// Only the statement is closed, on success or failure; the connection stays open for
			// the caller.
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	protected String buildUpdateSql(PtBuyerContainerBean value, User user) {
		// The bean is stamped before the text is built, so after the call it holds the same update
		// user and timestamp as the row.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer(
				"update PT_BUYER_CONTAINER set ");
		sql.append("EZ_BUYER_ID=");
		sql.append(utility.formatSQLText(value.getEzBuyerId(), true));
		sql.append("CONTAINER_CD=");
		sql.append(utility.formatSQLText(value.getContainerCd(), false));
		sql.append(",");
		sql.append("CREATE_USER_ID=");
		// CREATE_USER_ID and CREATE_TS are written back from the bean as they stand, so the bean
		// must already carry the row's creation values or they will be overwritten.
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
		sql.append("CONTAINER_TX=");
		sql.append(utility.formatSQLText(value.getContainerTx(), false));
		sql.append(",");
		sql.append("RETURNABLE_YN=");
		sql.append(utility.formatSQLText(value.getReturnableYn(), false));
		sql.append(",");
		sql.append("EDI_CODE_TX=");
		sql.append(utility.formatSQLText(value.getEdiCodeTx(), false));
		sql.append(",");
		sql.append("TARE_WEIGHT_AM=");
		sql.append(utility.formatSQLText(value.getTareWeightAm(), false));
		sql.append(",");
		sql.append("EZ_WEIGHT_TYPE_ID=");
		sql.append(utility.formatSQLText(value.getEzWeightTypeId(), false));
		sql.append(" where ");
		sql.append("PT_BUYER_CONTAINER_ID=");
		// The key is appended raw, unquoted, as a numeric literal.
		sql.append(value.getPtBuyerContainerId());
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	
	/**
	 *  helper routine to execute the SQL batch.
	 *
	 * @param  con                  the database connection
	 * @param  stmt                 the statement holding the batch
	 * @exception  ItemAlreadyExistsException
	 * @exception  SQLException
	 */

	protected void executeBatch(
		Connection con,
		Statement stmt)
		throws ItemAlreadyExistsException, SQLException {
		try {
			// Each statement queued on stmt runs in one round trip; the array holds one update
			// count per statement.
			int[] size = stmt.executeBatch();
			Debug.println(
				Debug.INFO,
				"Batch Execute processed " + size.length + " statements");
		} catch (BatchUpdateException e) {
			// When the driver stops at the first failure, counts come back only for the statements
			// before it, so with 3 counts the failing text is entry 3, the fourth queued, in
			// _alBatchSqlStrings.
			int[] processed = e.getUpdateCounts();
			Debug.println(
				Debug.ERROR,
				"batch failed on statement: "
					+ _alBatchSqlStrings.get(processed.length));
			Debug.println(
				Debug.ERROR,
				"BatchUpdateException while running batch on PT_BUYER_CONTAINER: "
					+ e.getMessage());
			// The batch failure is wrapped as a system error even though the method declares
			// ItemAlreadyExistsException.
			throw new SupplyWebSystemError(1000, e);
		}

	}

	/**
	 * method to insert a PtBuyerContainerBean instance into the database
	 *
	 *@param con the database connection
	 *@param value the PtBuyerContainerBean instance to add
	 *@param user the User who is issuing the request
	 *@return the primary key for the new instance
	 *@throws ItemAlreadyExistsException 
	 */
	public long create(PtBuyerContainerBean value, User user, Connection con)
						throws ItemAlreadyExistsException {
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try {
			stmt = con.createStatement();
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			sql.append(buildInsertSql(value, user));
			// RETURN_GENERATED_KEYS asks the driver for the identity value SQL Server assigns to
			// the new row.
			stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);
			ResultSet rs = stmt.getGeneratedKeys();
			// One row is inserted, so the key is read from column 1 of the first result row.
			rs.next();
			lRc = utility.getlong(1, rs);
			// The key is set on the bean before the post-create event so listeners see the new
			// primary key.
			value.setPk(lRc);
			DaoEventRegistrar.firePostCreateEvent(value, user, con);
		} catch (SQLException e) {
			if ( (getUniqueConstraintViolationCode() == e.getErrorCode())
				|| (getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())){
				throw new ItemAlreadyExistsException(122);
			}
			else
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
						+ ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
		return lRc;
	}

	protected int getUniqueConstraintViolationCode() {
		// SQL Server error number for a duplicate key row in a unique index.
		return 2601;
	}
	
	protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
		// Error number that RAISERROR reports for an ad hoc message.
		return 50000;
	}
	
	protected String buildInsertSql(PtBuyerContainerBean value,
			User user) {
		// Creation and update stamps are set together, so a new row starts with matching create
		// and update user and time.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer(
				"insert into PT_BUYER_CONTAINER (EZ_BUYER_ID,CONTAINER_CD,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,CONTAINER_TX,RETURNABLE_YN,EDI_CODE_TX,TARE_WEIGHT_AM,EZ_WEIGHT_TYPE_ID) values (");
		sql.append(utility.formatSQLText(value.getEzBuyerId(), true));
		sql.append(utility.formatSQLText(value.getContainerCd(), false));
		sql.append(",");
		// The user columns take the contact key directly, the same value just stored on the bean.
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getContainerTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getReturnableYn(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getEdiCodeTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getTareWeightAm(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getEzWeightTypeId(), false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * Builds the same insert text as buildInsertSql for the given bean, stamping its create and
	 * update fields first.
	 */
	protected String buildInsertChildOfSql(
		PtBuyerContainerBean child,
		User user) {
		child.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		child.setCreateTs(EzDate.getCurrentDate());
		child.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		child.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer(
				"insert into PT_BUYER_CONTAINER (EZ_BUYER_ID,CONTAINER_CD,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,CONTAINER_TX,RETURNABLE_YN,EDI_CODE_TX,TARE_WEIGHT_AM,EZ_WEIGHT_TYPE_ID) values (");
		sql.append(utility.formatSQLText(child.getEzBuyerId(), true));
		sql.append(utility.formatSQLText(child.getContainerCd(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(child.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(child.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(child.getContainerTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(child.getReturnableYn(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(child.getEdiCodeTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(child.getTareWeightAm(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(child.getEzWeightTypeId(), false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * returns the locking clause appended to select statements.
	 *
	 * @return always "  " (no locking hint)
	 */
	public String getLockStrategy( ) {
		// The spaces keep the table name apart from whatever clause the caller appends next.
		return "  ";
	}

	/**
	 * returns the 'select PT_BUYER_CONTAINER_ID...' part of an sql statement
	 *
	 * @return The selectFrom value
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer(
				"select PT_BUYER_CONTAINER_ID,EZ_BUYER_ID,CONTAINER_CD,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,CONTAINER_TX,RETURNABLE_YN,EDI_CODE_TX,TARE_WEIGHT_AM,EZ_WEIGHT_TYPE_ID");
		sfrom.append(" from PT_BUYER_CONTAINER");
		// The lock text goes straight after the table name, where SQL Server would expect a table
		// hint.
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * returns the 'select count(...) from PT_BUYER_CONTAINER' part of an sql statement
	 *
	 * @return The selectCount value
	 */
	protected StringBuffer selectCount() {
		// Counting a constant counts every row; the trailing space lets a where clause follow
		// directly.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" PT_BUYER_CONTAINER ");
	}
}
