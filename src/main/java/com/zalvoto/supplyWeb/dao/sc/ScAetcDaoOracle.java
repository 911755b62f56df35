/*
 * Writes SC_AETC rows to an Oracle database by building literal SQL text from a ScAetcBean and
 * running it on a Connection the caller supplies. create and store each fire a pre event, run the
 * statement from buildInsertSql or buildUpdateSql, and fire the post event only after the database
 * accepts the change. Both builders stamp the audit user and timestamp fields on the bean before
 * reading them back into the SQL. create reads the new key from SC_AETC_SEQ.CURRVAL on the same
 * statement, so the insert and that query must run in one session. Oracle error code 1 becomes
 * ItemAlreadyExistsException, and any other SQLException becomes SupplyWebSystemError 1000.
 */
package com.zalvoto.supplyWeb.dao.sc;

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
 * Oracle variant of ScAetcDaoImpl: keys come from the SC_AETC_SEQ sequence, and selects get the
 * inherited lock strategy appended.
 */
public class ScAetcDaoOracle extends ScAetcDaoImpl {


	/**
	 *  uses a 'where' clause based on the pk (IE - see the below).
	 *  <pre>
	 *
	 *    'Update SC_AETC set a=?,b=? where ID=?'
	 *
	 *  </pre>
	 *
	 * @param value the valueBean that you want to persist to the datastore
	 * @param user the user that is persisting the bean
	 * @param con the connection to use, to touch the db with.
	 * @return true when exactly one row was updated
	 *
	 */
	public boolean store(ScAetcBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
		// Declared outside the try so the catch block can log the exact statement that failed.
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;

		try {
			// The pre-update listeners run before the SQL is built, so any change they make to
			// value is written by this update.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);


						sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();

			// Only an update count of exactly 1 counts as success; when no row has the bean's
			// SC_AETC_ID the count is 0, false is returned and no post-update event fires.
			if (stmt.executeUpdate(sql.toString()) == 1){
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			} else {
				return false;
			}
		}
		catch (SQLException e) {
			// Error code 1 is Oracle's unique constraint violation, so a duplicate key surfaces as
			// ItemAlreadyExistsException rather than a system error.
			if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
				throw new ItemAlreadyExistsException();
			} else {
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally {
			if (stmt != null) {
				// Runs on success, on a false return and on exceptions, so the statement is
				// released on every path.
				utility.closeStatement(stmt);
			}
		}

	}
	protected String buildUpdateSql(ScAetcBean value, User user) {
		// The audit fields are set on the bean first, so the values written below and the bean's
		// state match after the call.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		
		StringBuffer sql = new StringBuffer("update SC_AETC set ");
		sql.append("SC_SHIPPER_HDR_ID=");
		// No comma is appended after the calls that pass true, so the separator between these
		// columns depends on formatSQLText with that flag; the explicit commas appear only after
		// calls that pass false.
		sql.append(utility.formatSQLText(value.getScShipperHdrId(), true));
		sql.append("EZ_BUYER_ID=");
		sql.append(utility.formatSQLText(value.getEzBuyerId(), true));
		sql.append("EZ_BUYER_SUPPLIER_ID=");
		sql.append(utility.formatSQLText(value.getEzBuyerSupplierId(), true));
		sql.append("SC_AETC_STATUS_ID=");
		sql.append(utility.formatSQLText(value.getScAetcStatusId(), true));
		sql.append("BUYER_NOTE_ID=");
		sql.append(utility.formatSQLText(value.getBuyerNoteId(), true));
		sql.append("SUPPLIER_NOTE_ID=");
		sql.append(utility.formatSQLText(value.getSupplierNoteId(), true));
		sql.append("IN_CURRENCY_ID=");
		sql.append(utility.formatSQLText(value.getInCurrencyId(), false));
		sql.append(","); 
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
		sql.append("SUPPLIER_EXCESS_COST_AMT=");
		sql.append(utility.formatSQLText(value.getSupplierExcessCostAmt(), false));
		sql.append(","); 
		sql.append("BUYER_APPROVED_COST_AMT=");
		sql.append(utility.formatSQLText(value.getBuyerApprovedCostAmt(), false));

		sql.append(" where ");
		// The key is appended as raw text, so exactly the row whose SC_AETC_ID matches the bean is
		// targeted.
		sql.append("SC_AETC_ID=");
		sql.append(value.getScAetcId());

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
		try {
			// Each entry of the returned array is the update count of one queued statement, in the
			// order they were added.
			int[] iaUpdateCounts = stmt.executeBatch();
			Debug.println(Debug.INFO, new StringBuffer().append("Batch Execute processed ").append(iaUpdateCounts.length).append(" statements").toString());

		}
		catch (BatchUpdateException e) {
			int[] iaUpdateCounts = e.getUpdateCounts();
			// The length of the partial update-count array is the number of statements that ran
			// before the failure, so it is used as the index into _alBatchSqlStrings to log the
			// failing statement.
			Debug.println(Debug.ERROR, new StringBuffer().append("batch failed on statement: ").append(_alBatchSqlStrings.get(iaUpdateCounts.length)).toString());
			// Duplicates are found by the ORA-00001 text in the message rather than by error code,
			// because this path handles the batch exception.
			if (e.getMessage().indexOf("ORA-00001") > -1) {
				throw new ItemAlreadyExistsException(122);
			} else {
				Debug.println(Debug.ERROR, new StringBuffer().append("BatchUpdateException while running batch on SC_AETC: ").append(e.getMessage()).toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}

	}
	/**
	 * Insert stores the valueBean into the datastore.
	 *
	 *  <pre>
	 *
	 *    'insert into SC_AETC values(?,?,..,?)'
	 *
	 *  </pre>
	 *
	 * used to explicitly create new value bean
	 *
	 * @return long - this is the pk of the bean from the datastore.
	 * @param value ScAetcBean
	 * @param user used for audit trail logging
	 * @param con -- connection to use
	 * @exception ItemAlreadyExistsException When the uniquenesconstraint of the valueBean is violated
	 *
	 */

	public long create(ScAetcBean value, User user, Connection con) throws ItemAlreadyExistsException {
		// Stays -1 only if an exception leaves the method, so a returned value is always the key
		// read back from the sequence.
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		ResultSet rs = null;

		try {
			stmt = con.createStatement();

			DaoEventRegistrar.firePreCreateEvent(value, user, con);


						sql.append(buildInsertSql(value, user));
			// The insert draws SC_AETC_SEQ.NEXTVAL; that must happen before CURRVAL is read below,
			// because CURRVAL is only defined in a session after NEXTVAL has been used there.
			stmt.executeUpdate(sql.toString());
			// The buffer is cleared so it now holds the key query, which is what the catch block
			// logs if that query fails.
			sql.setLength(0);

			sql.append("select SC_AETC_SEQ.CURRVAL from DUAL");
			Debug.println(Debug.SQL, sql.toString());


			rs = stmt.executeQuery(sql.toString());

			// The result set is not closed on its own; closing the statement in the finally block
			// also closes its current result set.
			rs.next();
			lRc = utility.getlong(1, rs);
			// The bean gets its new key before the post-create listeners run, so they see the
			// stored row's id.
			value.setPk(lRc);

			DaoEventRegistrar.firePostCreateEvent(value, user, con);
		}
		catch (SQLException e) {
			if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
				throw new ItemAlreadyExistsException(122);
			} else {
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}

		return lRc;
	}

	/**
	 * returns database specific unique constraint violation error codes.
	 *
	 */
	protected int getUniqueConstraintViolationCode() {
		// Oracle reports a unique constraint violation (ORA-00001) with vendor error code 1.
		return 1;
	}
	/**
	 * Builds the insert statement; the pk is taken from SC_AETC_SEQ.
	 */


	protected String buildInsertSql(ScAetcBean value, User user) {
		// Both the create and update audit fields are stamped with the current user and time,
		// since a new row has been created and last updated by the same call.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		// SC_AETC_ID is filled by SC_AETC_SEQ.NEXTVAL inside the statement, so any key already on
		// the bean is ignored.
		StringBuffer sql = new StringBuffer("insert into SC_AETC (SC_AETC_ID,SC_SHIPPER_HDR_ID,EZ_BUYER_ID,EZ_BUYER_SUPPLIER_ID,SC_AETC_STATUS_ID,BUYER_NOTE_ID,SUPPLIER_NOTE_ID,IN_CURRENCY_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,SUPPLIER_EXCESS_COST_AMT,BUYER_APPROVED_COST_AMT) values (SC_AETC_SEQ.NEXTVAL,");
		sql.append(utility.formatSQLText(value.getScShipperHdrId(), true));

		sql.append(utility.formatSQLText(value.getEzBuyerId(), true));

		sql.append(utility.formatSQLText(value.getEzBuyerSupplierId(), true));

		sql.append(utility.formatSQLText(value.getScAetcStatusId(), true));

		sql.append(utility.formatSQLText(value.getBuyerNoteId(), true));

		sql.append(utility.formatSQLText(value.getSupplierNoteId(), true));

		sql.append(utility.formatSQLText(value.getInCurrencyId(), false));

		sql.append(",");
		// The user's key is written directly here; it is the same value just stored in
		// CreateUserId and UpdateUserId.
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));

		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));

		sql.append(",");
		sql.append(utility.formatSQLText(value.getSupplierExcessCostAmt(), false));

		sql.append(",");
		sql.append(utility.formatSQLText(value.getBuyerApprovedCostAmt(), false));

		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}


	/**
	 * Builds the same statement as buildInsertSql, including stamping the four audit fields on the
	 * bean.
	 */
	protected String buildInsertChildOfSql(ScAetcBean value, User user) {
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());


		StringBuffer sql = new StringBuffer("insert into SC_AETC (SC_AETC_ID,SC_SHIPPER_HDR_ID,EZ_BUYER_ID,EZ_BUYER_SUPPLIER_ID,SC_AETC_STATUS_ID,BUYER_NOTE_ID,SUPPLIER_NOTE_ID,IN_CURRENCY_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,SUPPLIER_EXCESS_COST_AMT,BUYER_APPROVED_COST_AMT) values (SC_AETC_SEQ.NEXTVAL,");
		sql.append(utility.formatSQLText(value.getScShipperHdrId(), true));
		sql.append(utility.formatSQLText(value.getEzBuyerId(), true));
		sql.append(utility.formatSQLText(value.getEzBuyerSupplierId(), true));
		sql.append(utility.formatSQLText(value.getScAetcStatusId(), true));
		sql.append(utility.formatSQLText(value.getBuyerNoteId(), true));
		sql.append(utility.formatSQLText(value.getSupplierNoteId(), true));
		sql.append(utility.formatSQLText(value.getInCurrencyId(), false));
		sql.append(","); 
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(","); 
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(","); 
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(","); 
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(","); 
		sql.append(utility.formatSQLText(value.getSupplierExcessCostAmt(), false));
		sql.append(","); 
		sql.append(utility.formatSQLText(value.getBuyerApprovedCostAmt(), false));

		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select SC_AETC_ID,SC_SHIPPER_HDR_ID,EZ_BUYER_ID,EZ_BUYER_SUPPLIER_ID,SC_AETC_STATUS_ID,BUYER_NOTE_ID,SUPPLIER_NOTE_ID,IN_CURRENCY_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,SUPPLIER_EXCESS_COST_AMT,BUYER_APPROVED_COST_AMT");
		sfrom.append(" from SC_AETC");
		// The lock strategy follows the table name directly, so any where clause a caller appends
		// comes after it.
		sfrom.append(this.getLockStrategy());
		return sfrom;

	}

	protected StringBuffer selectCount() {
		// The trailing space after the table name lets a caller append a where clause straight
		// onto the returned buffer.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append("SC_AETC ");
	}

}
