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
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/*
 *  ********************************************************************************
 *  <b>Title:</b> EzShipAssnDaoOracle<br>
 *  <b>Description:</b> Oracle DAO for the EZ_SHIP_ASSN table.<p>
 *  ********************************************************************************
*/

public class EzShipAssnDaoOracle extends EzShipAssnDaoImpl {


	/**
	 * updates an existing record in the EZ_SHIP_ASSN table, and applies stale data checking
	 * @param ebClass EzShipAssnBean The bean with info to update in the database
	 * @return true if update succeeds, false is stale data error occurs
	 */
	public boolean store(EzShipAssnBean ebClass, User updateUser, Connection con) throws StaleDataError, ItemAlreadyExistsException {

		// The buffer is declared outside the try so that the failing statement can be logged in
		// the catch block.
		StringBuffer sql = new StringBuffer();
		Statement    stmt = null;


		try {
			// The pre-update event fires before the SQL is built, so listeners can still change
			// the bean.
			DaoEventRegistrar.firePreUpdateEvent(ebClass, updateUser, con);

			// Building the SQL also overwrites the bean's UpdateUserId and UpdateTs, even when the
			// update later affects no row.
			sql.append(buildUpdateSql(ebClass, updateUser));
			Debug.println(Debug.SQL, sql.toString());

			stmt = con.createStatement();


			// if we got a count of 1 back, the row was found
			// and updated. otherwise we had a stale data  error
			// since we are doing an update by pk
			if (stmt.executeUpdate(sql.toString()) == 1) {
				DaoEventRegistrar.firePostUpdateEvent(ebClass, updateUser, con);
				return true;
			}else {
				// No exception is thrown here. A count other than 1 is reported as false, and the
				// post-update event does not fire.
				return false;
			}
		}catch (SQLException re) {
			// Only ORA-00001 is mapped to ItemAlreadyExistsException. Every other SQL error
			// becomes system error 1000.
			if (getUniqueConstraintViolationCode() == re.getErrorCode()) {
				throw new ItemAlreadyExistsException();
			}else {
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(re.getMessage()).append(". stmt=").append(sql.toString()).toString());
				throw new SupplyWebSystemError(1000, re);
			}
		}finally {
			if (stmt!= null) utility.closeStatement(stmt);
		}
	}


    /**
	 * Constructs update sql for the given bean
	 * @param ebClass EzShipAssnBean Bean with info to build update sql from
	 */
	protected String buildUpdateSql(EzShipAssnBean ebClass, User updateUser) {

		// The audit columns are filled from the acting user and the current time before the SQL
		// text is built.
		String oldUpdateTs = utility.formatSQLText(ebClass.getUpdateTs(), false);
		ebClass.setUpdateUserId(new Long(updateUser.getEzUserContactBean().getPk()));
		ebClass.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("update EZ_SHIP_ASSN set ");

		// The true flag is assumed to make formatSQLText append its own trailing comma, because no
		// literal comma is added between these three columns. CREATE_USER_ID onward pass false and
		// add commas explicitly.
		sql.append("EZ_FACILITY_SUPPLIER_ID=");
		sql.append(utility.formatSQLText(ebClass.getEzFacilitySupplierId(), true));
		sql.append("EZ_SHIP_FROM_ID=");
		sql.append(utility.formatSQLText(ebClass.getEzShipFromId(), true));
		sql.append("EZ_SHIP_TO_ID=");
		sql.append(utility.formatSQLText(ebClass.getEzShipToId(), true));
		sql.append("CREATE_USER_ID=");
		sql.append(utility.formatSQLText(ebClass.getCreateUserId(), false));
		sql.append(",");
		sql.append("CREATE_TS=");
		sql.append(utility.formatSQLText(ebClass.getCreateTs(), false));
		sql.append(",");
		sql.append("UPDATE_USER_ID=");
		sql.append(utility.formatSQLText(ebClass.getUpdateUserId(), false));
		sql.append(",");
		sql.append("UPDATE_TS=");
		sql.append(utility.formatSQLText(ebClass.getUpdateTs(), false));

		sql.append(" where ");
		sql.append("EZ_SHIP_ASSN_ID=");
		// The key is appended as a raw number, so the update touches at most one row.
		sql.append(ebClass.getEzShipAssnId());
		sql.append(" and UPDATE_TS=");
		sql.append(oldUpdateTs);

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}


	/***
	*	Executes a Batch created statement; for Oracle.
	*		Vendor Dependant: SQLErrorCodes are dependant on each Database type. You may need to
	*		redefine this method to match your entity details.
	*/
	protected void executeBatch(Connection con, Statement free) throws ItemAlreadyExistsException, SQLException {

		try {

			int[] counts = free.executeBatch();
			Debug.println(Debug.INFO, new StringBuffer().append("Batch Execute processed ").append(counts.length).append(" statements").toString());

		} catch (BatchUpdateException b){

			int[] updateCounts = b.getUpdateCounts();
			// getUpdateCounts has one entry per statement that completed, so its length is the
			// index of the failing SQL string. For example, if 2 counts came back, entry 2, the
			// third statement, failed.
			Debug.println(Debug.ERROR, new StringBuffer().append("batch failed on statement: ").append(_alBatchSqlStrings.get(updateCounts.length)).toString());

			// The unique-violation check here matches on the message text, while create and store
			// compare the numeric error code.
			if (b.getMessage().indexOf("ORA-00001") > -1) {
				throw new ItemAlreadyExistsException(122);
			} else {
				Debug.println(Debug.ERROR, new StringBuffer().append("BatchUpdateException while running batch on EZ_SHIP_ASSN: ").append(b.getMessage()).toString());
				throw new SupplyWebSystemError(1000, b);
			}
		}
	}


	/**
	 * saves a new record to the EZ_SHIP_ASSN table using the info from the bean
	 * @param ebClass EzShipAssnBean The bean with info to insert into the database
	 */
	public long create(EzShipAssnBean ebClass, User updateUser, Connection con) throws ItemAlreadyExistsException {

		long   lRc = -1L;
		StringBuffer sql = new StringBuffer();
		Statement    stmt  = null;
		ResultSet    rs    = null;


		try {
			// The statement is created before the pre-create event so that the insert and the
			// CURRVAL query share one statement and one session.
			stmt = con.createStatement();

			DaoEventRegistrar.firePreCreateEvent(ebClass, updateUser, con);
			sql.append(buildInsertSql(ebClass, updateUser));
			stmt.executeUpdate(sql.toString());


			sql.setLength(0);
			// CURRVAL gives this session's last NEXTVAL, which is the key used by the insert just
			// above. It must run on the same connection, after the insert.
			sql.append("select EZ_SHIP_ASSN_SEQ.CURRVAL from DUAL");
			Debug.println(Debug.SQL, sql.toString());
			rs = stmt.executeQuery(sql.toString());

			// The result of next() is not checked. The query on DUAL returns one row whenever the
			// insert ran NEXTVAL.
			rs.next();
			// get the current value of the sequence, which was the
			// sequence value used for the insert
            lRc = utility.getlong(1,rs);
			// The bean's key is set before the post-create event so that listeners see the new id.
			ebClass.setPk(lRc); 	// set the pk of the bean.

			DaoEventRegistrar.firePostCreateEvent(ebClass, updateUser, con);
			
		}catch (SQLException re) {

			if (getUniqueConstraintViolationCode() == re.getErrorCode()){
				throw new ItemAlreadyExistsException(122);
					}else {
						Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(re.getMessage()).append(". stmt=").append(sql.toString()).toString());
						throw new SupplyWebSystemError(1000, re);
					}

		} finally {

			if (stmt!= null) utility.closeStatement(stmt);

		}

		// The return value stays -1 if nothing assigned it, but every failure path throws before
		// reaching this line.
		return lRc;
	}


	/***
	*	Oracle error code for a unique constraint violation (ORA-00001).
	*/
	protected int getUniqueConstraintViolationCode() {
		// 1 is the numeric code for ORA-00001.
		return 1;
	}


	/**
	 * Constructs insert sql for the given bean
	 * @param ebClass EzShipAssnBean Bean with info to build insert sql from
	 */
	protected String buildInsertSql(EzShipAssnBean ebClass, User updateUser) {

		ebClass.setCreateUserId(new Long(updateUser.getEzUserContactBean().getPk()));
		ebClass.setCreateTs(EzDate.getCurrentDate());
		ebClass.setUpdateUserId(new Long(updateUser.getEzUserContactBean().getPk()));
		ebClass.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("insert into EZ_SHIP_ASSN (EZ_SHIP_ASSN_ID,EZ_FACILITY_SUPPLIER_ID,EZ_SHIP_FROM_ID,EZ_SHIP_TO_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS) values (EZ_SHIP_ASSN_SEQ.NEXTVAL,");

		sql.append(utility.formatSQLText(ebClass.getEzFacilitySupplierId(), true));
		sql.append(utility.formatSQLText(ebClass.getEzShipFromId(), true));
		sql.append(utility.formatSQLText(ebClass.getEzShipToId(), true));

		// The user's key is appended directly instead of the value just set on the bean. The two
		// are the same number.
		sql.append(updateUser.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(ebClass.getCreateTs(), false));
		sql.append(",");

		sql.append(updateUser.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(ebClass.getUpdateTs(), false));

		sql.append(")");


		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}


	/**
	 * Constructs child insert sql for the given bean
	 * @param ebClass EzShipAssnBean Bean with info to build insert sql from
	 */
	protected String buildInsertChildOfSql(EzShipAssnBean ebClass, User updateUser) {

		ebClass.setCreateUserId(new Long(updateUser.getEzUserContactBean().getPk()));
		ebClass.setCreateTs(EzDate.getCurrentDate());
		ebClass.setUpdateUserId(new Long(updateUser.getEzUserContactBean().getPk()));
		ebClass.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("insert into EZ_SHIP_ASSN (EZ_SHIP_ASSN_ID,EZ_FACILITY_SUPPLIER_ID,EZ_SHIP_FROM_ID,EZ_SHIP_TO_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS) values (EZ_SHIP_ASSN_SEQ.NEXTVAL,");

		sql.append(utility.formatSQLText(ebClass.getEzFacilitySupplierId(), true));
		sql.append(utility.formatSQLText(ebClass.getEzShipFromId(), true));
		sql.append(utility.formatSQLText(ebClass.getEzShipToId(), true));

		sql.append(updateUser.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(ebClass.getCreateTs(), false));
		sql.append(",");

		sql.append(updateUser.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(ebClass.getUpdateTs(), false));

		sql.append(")");


		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}


	/**
	 * Creates a basic <code>StringBuffer</code> containing: select fields from.
	 * The fields specified will reference the database table that this instance
	 * is associated with.
	 * <br><br>
	 * This method facilitates the easy generation of any kind of select statement;
	 * full row selects, foreign key subset selects, etc.
	 */
	protected StringBuffer selectFrom() {

		StringBuffer sfrom = new StringBuffer("select EZ_SHIP_ASSN_ID,EZ_FACILITY_SUPPLIER_ID,EZ_SHIP_FROM_ID,EZ_SHIP_TO_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS");
		sfrom.append(" from EZ_SHIP_ASSN");
		// The lock strategy is appended after the table name, so it must be a clause that is valid
		// at that position.
		sfrom.append(getLockStrategy());

		return sfrom;
	}


	/**
	 * Creates a basic <code>StringBuffer</code> containing: select count from.
	 * The fields specified will reference the database table that this instance
	 * is associated with.
	 * <br><br>
	 * This method facilitates the easy generation of any kind of count statement.
	 */
	protected StringBuffer selectCount() {

		// The trailing space lets the caller append a where clause directly after the table name.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		sfrom.append("EZ_SHIP_ASSN ");
		return sfrom;

	}
}
