package com.zalvoto.supplyWeb.dao.ez;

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

/**
 * Used to access the EZ_SUPPLIER_XREF for an Oracle DB
 * 
 */

/* EzSupplierXrefDaoOracle
 * 
 * @see EzSupplierXrefDaoImpl
 * 
 */
public class EzSupplierXrefDaoOracle extends EzSupplierXrefDaoImpl {

	public boolean store(EzSupplierXrefBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {

		// prepare to run update statement
		boolean bRc = false;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;

		try {

			// pre update
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);

			// run the update statement
			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();
			if (stmt.executeUpdate(sql.toString()) == 1)
				bRc = true;
			if (bRc) {

				// post update
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
			}

		}

		catch (SQLException e) {
			if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
				throw new ItemAlreadyExistsException();
			}
			else {
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
		return bRc;
	}

	/**
	 * Builds the SQL statement to do an update.
	 * 
	 * @param value
	 *            Object containing new values to be used in the database update
	 * @param user
	 *            Current user's information
	 * @return SQL statement with embedded values
	 */
	protected String buildUpdateSql(EzSupplierXrefBean value, User user) {

		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));

		value.setUpdateTs(com.zalvoto.supplyWeb.util.EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("update EZ_SUPPLIER_XREF set ");

		// column EZ_BUYER_ID
		sql.append("EZ_BUYER_ID=");
		sql.append(utility.formatSQLText(value.getEzBuyerId(), true /*
														 * TODO. Update any Integer
														 * column with a foreign
														 * key constraint
														 */));

		// column EZ_FACILITY_ID
		sql.append("EZ_FACILITY_ID=");
		sql.append(utility.formatSQLText(value.getEzFacilityId(), true /*
														 * TODO. Update any Integer
														 * column with a foreign
														 * key constraint
														 */));

		// column CREATE_USER_ID
		sql.append("CREATE_USER_ID=");
		sql.append(utility.formatSQLText(value.getCreateUserId(), false /*
														 * TODO. Update any Integer
														 * column with a foreign
														 * key constraint
														 */));
		sql.append(",");

		// column CREATE_TS
		sql.append("CREATE_TS=");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");

		// column UPDATE_USER_ID
		sql.append("UPDATE_USER_ID=");
		sql.append(utility.formatSQLText(value.getUpdateUserId(), false /*
														 * TODO. Update any Integer
														 * column with a foreign
														 * key constraint
														 */));
		sql.append(",");

		// column UPDATE_TS
		sql.append("UPDATE_TS=");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");

		// column EXTERNAL_SUPPLIER_ID_TX
		sql.append("EXTERNAL_SUPPLIER_ID_TX=");
		sql.append(utility.formatSQLText(value.getExternalSupplierIdTx(), false));
		sql.append(",");

		// column INTERNAL_SUPPLIER_ID_TX
		sql.append("INTERNAL_SUPPLIER_ID_TX=");
		sql.append(utility.formatSQLText(value.getInternalSupplierIdTx(), false));

		sql.append(" where ");
		sql.append("EZ_SUPPLIER_XREF_ID=");
		sql.append(value.getEzSupplierXrefId());

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();

	}

	protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
		try {
			// execute batch to update the db
			int[] size = stmt.executeBatch();
			Debug.println(Debug.INFO, new StringBuffer().append("Batch Execute processed ").append(size.length).append(" statements").toString());
		}
		catch (BatchUpdateException e) {
			int[] processed = e.getUpdateCounts();
			Debug.println(Debug.ERROR, new StringBuffer().append("batch failed on statement: ").append(this._alBatchSqlStrings.get(processed.length)).toString());
			// processed is an array of int and its length indicates at which
			// statement the error occurred
			if (e.getMessage().indexOf("ORA-00001") > -1) { //unique constraint
				throw new ItemAlreadyExistsException(122);
			}
			else {
				Debug.println(Debug.ERROR, new StringBuffer().append("BatchUpdateException while running batch on EZ_SUPPLIER_XREF: ").append(e.getMessage()).toString());
				throw new SupplyWebSystemError(1000, e);

			}

		}
	}

	public long create(EzSupplierXrefBean value, User user, Connection con) throws ItemAlreadyExistsException {

		// prepare to run create
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		ResultSet rs = null;

		try {

			stmt = con.createStatement();

			// pre create
			DaoEventRegistrar.firePreCreateEvent(value, user, con);

			// run the insert statement
			sql.append(buildInsertSql(value, user));
			stmt.executeUpdate(sql.toString());

			// get the value of the sequencer
			sql.setLength(0);
			sql.append("select ");
			sql.append("EZ_SUPPLIER_XREF_SEQ.CURRVAL from DUAL");
			Debug.println(Debug.SQL, sql.toString());
			rs = stmt.executeQuery(sql.toString());
			rs.next();
			lRc = utility.getlong(1, rs);

			value.setPk(lRc);

			// post create
			DaoEventRegistrar.firePostCreateEvent(value, user, con);
		}

		catch (SQLException e) {
			if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
				throw new ItemAlreadyExistsException(122);
			}
			else {
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
		return lRc;

	}

	protected int getUniqueConstraintViolationCode() {
		return 1;
	}

	/**
	 * Builds the insert sql.
	 * 
	 * @param value
	 *            Holds PK for the new item
	 * @param user
	 *            Current user's information
	 * 
	 * @return SQL insert statement
	 */
	protected String buildInsertSql(EzSupplierXrefBean value, User user) {

		// TODO: Remove any non-user settable fields

		// set defaults for non-user-settable columns

		// column: CREATE_USER_ID
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));

		// column: CREATE_TS
		value.setCreateTs(com.zalvoto.supplyWeb.util.EzDate.getCurrentDate());

		// column: UPDATE_USER_ID
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));

		// column: UPDATE_TS
		value.setUpdateTs(com.zalvoto.supplyWeb.util.EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("insert into EZ_SUPPLIER_XREF (");
		sql.append("EZ_SUPPLIER_XREF_ID");
		sql.append(",EZ_BUYER_ID");
		sql.append(",EZ_FACILITY_ID");
		sql.append(",CREATE_USER_ID");
		sql.append(",CREATE_TS");
		sql.append(",UPDATE_USER_ID");
		sql.append(",UPDATE_TS");
		sql.append(",EXTERNAL_SUPPLIER_ID_TX");
		sql.append(",INTERNAL_SUPPLIER_ID_TX");
		sql.append(") values (");

		sql.append("EZ_SUPPLIER_XREF_SEQ.NEXTVAL").append(",");

		// column EZ_BUYER_ID
		sql.append(utility.formatSQLText(value.getEzBuyerId(), true /*
														 * TODO. Update any Integer
														 * column with a foreign
														 * key constraint
														 */));

		// column EZ_FACILITY_ID
		sql.append(utility.formatSQLText(value.getEzFacilityId(), true /*
														 * TODO. Update any Integer
														 * column with a foreign
														 * key constraint
														 */));

		// column CREATE_USER_ID
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");

		// column CREATE_TS
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");

		// column UPDATE_USER_ID
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");

		// column UPDATE_TS
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");

		// column EXTERNAL_SUPPLIER_ID_TX
		sql.append(utility.formatSQLText(value.getExternalSupplierIdTx(), false));
		sql.append(",");

		// column INTERNAL_SUPPLIER_ID_TX
		sql.append(utility.formatSQLText(value.getInternalSupplierIdTx(), false));

		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();

	}

	protected String buildInsertChildOfSql(EzSupplierXrefBean value, User user) {

		// TODO: Remove any non-user settable fields

		// set defaults for non-user-settable columns

		// column: CREATE_USER_ID
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));

		// column: CREATE_TS
		value.setCreateTs(com.zalvoto.supplyWeb.util.EzDate.getCurrentDate());

		// column: UPDATE_USER_ID
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));

		// column: UPDATE_TS
		value.setUpdateTs(com.zalvoto.supplyWeb.util.EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("insert into EZ_SUPPLIER_XREF (");
		sql.append("EZ_SUPPLIER_XREF_ID");
		sql.append(",EZ_BUYER_ID");
		sql.append(",EZ_FACILITY_ID");
		sql.append(",CREATE_USER_ID");
		sql.append(",CREATE_TS");
		sql.append(",UPDATE_USER_ID");
		sql.append(",UPDATE_TS");
		sql.append(",EXTERNAL_SUPPLIER_ID_TX");
		sql.append(",INTERNAL_SUPPLIER_ID_TX");
		sql.append(") values (");

		sql.append("EZ_SUPPLIER_XREF_SEQ.NEXTVAL").append(",");

		// column EZ_BUYER_ID
		sql.append(utility.formatSQLText(value.getEzBuyerId(), true /*
														 * TODO. Update any Integer
														 * column with a foreign
														 * key constraint
														 */));

		// column EZ_FACILITY_ID
		sql.append(utility.formatSQLText(value.getEzFacilityId(), true /*
														 * TODO. Update any Integer
														 * column with a foreign
														 * key constraint
														 */));

		// column CREATE_USER_ID
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");

		// column CREATE_TS
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");

		// column UPDATE_USER_ID
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");

		// column UPDATE_TS
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");

		// column EXTERNAL_SUPPLIER_ID_TX
		sql.append(utility.formatSQLText(value.getExternalSupplierIdTx(), false));
		sql.append(",");

		// column INTERNAL_SUPPLIER_ID_TX
		sql.append(utility.formatSQLText(value.getInternalSupplierIdTx(), false));

		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select ");
		sfrom.append("EZ_SUPPLIER_XREF_ID");
		sfrom.append(",EZ_BUYER_ID");
		sfrom.append(",EZ_FACILITY_ID");
		sfrom.append(",CREATE_USER_ID");
		sfrom.append(",CREATE_TS");
		sfrom.append(",UPDATE_USER_ID");
		sfrom.append(",UPDATE_TS");
		sfrom.append(",EXTERNAL_SUPPLIER_ID_TX");
		sfrom.append(",INTERNAL_SUPPLIER_ID_TX");
		sfrom.append(" from EZ_SUPPLIER_XREF");
		sfrom.append(getLockStrategy());
		return sfrom;

	}

	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select ");
		sfrom.append("count('1') from ");
		sfrom.append("EZ_SUPPLIER_XREF ");
		return sfrom;
	}

}
