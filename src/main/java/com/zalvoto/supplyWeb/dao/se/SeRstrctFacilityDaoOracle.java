/*
 * Oracle-specific dao that builds literal SQL text and runs it through plain Statement objects.
 * Inserts take the key from SE_RSTRCT_FACILITY_SEQ.NEXTVAL and read it back with CURRVAL, while
 * updates match rows on SE_RSTRCT_FACILITY_ID. Both paths stamp audit users and timestamps onto
 * the bean before building the SQL and fire pre and post events through DaoEventRegistrar around
 * the statement. An SQL error whose code equals getUniqueConstraintViolationCode becomes
 * ItemAlreadyExistsException; any other is logged with the statement text and wrapped in
 * SupplyWebSystemError.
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

/**
 *   SeRstrctFacility table oracle implementation of dao class.
 */
public class SeRstrctFacilityDaoOracle extends SeRstrctFacilityDaoImpl{

	/**
	 * Returns true and fires the post-update event only when exactly one row is affected; zero or
	 * several rows return false with no exception.
	 */
	public boolean store(SeRstrctFacilityBean value, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException
	{
		boolean bStored = false;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;

		try {
			// The pre-update event fires before the SQL is built, so any bean changes made during
			// that event reach the statement.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			sql.append(this.buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();
			int iAffected = stmt.executeUpdate(sql.toString());
			if(iAffected == 1)	{ // expected
				bStored = true;
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
			}
		}
		catch (java.sql.SQLException e) {
			// The unique-key case here throws ItemAlreadyExistsException with no argument, where
			// create passes 122.
			if(getUniqueConstraintViolationCode() == e.getErrorCode()) 
				throw new ItemAlreadyExistsException ();
	
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally	{
			if(stmt != null)
				utility.closeStatement(stmt);
		}

		return bStored;
	}

	/**
	 * UPDATE_USER_ID and UPDATE_TS are set on the bean first, so afterwards the bean holds the
	 * audit values being written; CREATE_USER_ID and CREATE_TS are copied from the bean unchanged.
	 */
	protected String buildUpdateSql(SeRstrctFacilityBean value, User user)
	{
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("update SE_RSTRCT_FACILITY set ");

		// Columns formatted with the true flag get no comma from this method, unlike the
		// false-flag columns below that are followed by an explicit ",", so the separator after
		// them rests on formatSQLText.
		sql.append("EZ_FACILITY_ID=");sql.append(utility.formatSQLText(value.getEzFacilityId(), true));
		sql.append("SE_RSTRCT_GRP_ID=");sql.append(utility.formatSQLText(value.getSeRstrctGrpId(), true));
		sql.append("CREATE_USER_ID=");sql.append(utility.formatSQLText(value.getCreateUserId(), false));sql.append(",");
		sql.append("CREATE_TS=");sql.append(utility.formatSQLText(value.getCreateTs(), false));sql.append(",");
		sql.append("UPDATE_USER_ID=");sql.append(utility.formatSQLText(value.getUpdateUserId(), false));sql.append(",");
		sql.append("UPDATE_TS=");sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(" where ");
		// The key is appended as a raw number, and the row count that store checks comes from this
		// one condition.
		sql.append("SE_RSTRCT_FACILITY_ID=");sql.append(value.getSeRstrctFacilityId());
				
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * A BatchUpdateException is handled here; any other SQLException reaches the caller through
	 * the throws clause.
	 */
	protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException
	{
		try {
			int[] iaResults = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed " + iaResults.length + " statements");
		}
		catch (BatchUpdateException e) {
			// the update count tells which statement of the batch failed
			int[] iaResults = e.getUpdateCounts();
			// When the driver stops at the first failure, the update counts cover only the
			// statements before it, so their length is the failing statement's index; with counts
			// for two statements, entry 2 of _alBatchSqlStrings is logged.
			Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(iaResults.length));
			// The unique-key case is detected here by the ORA-00001 text in the message, not by
			// the error code that store and create compare.
			if(e.getMessage().indexOf("ORA-00001") > -1)
				throw new ItemAlreadyExistsException(122);
			Debug.println(Debug.ERROR, "BatchUpdateException while running batch on SE_RSTRCT_FACILITY: " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		}
	}

	/**
	 * Returns the key read back from the sequence, after setting it on the bean with setPk so the
	 * post-create event already sees it.
	 */
	public long create(SeRstrctFacilityBean value, User user, Connection con) throws ItemAlreadyExistsException
	{
		long lRc = -1L;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		ResultSet rs =  null;

		try {
			stmt = con.createStatement();
			DaoEventRegistrar.firePreCreateEvent (value, user, con);

			sql.append(buildInsertSql(value, user));
			stmt.executeUpdate(sql.toString());

			// The buffer is emptied and reused so the error log shows whichever statement was
			// running when the exception occurred.
			sql.setLength(0);
			// CURRVAL yields the value NEXTVAL just produced in this session, so it must run on
			// the same connection after the insert.
			sql.append("select SE_RSTRCT_FACILITY_SEQ.CURRVAL from DUAL");
			Debug.println(Debug.SQL, sql.toString());
			rs = stmt.executeQuery(sql.toString());
			rs.next();
			lRc = utility.getlong(1, rs);
			value.setPk(lRc);
			DaoEventRegistrar.firePostCreateEvent (value, user, con);
		}
		catch (java.sql.SQLException e) {
			if(this.getUniqueConstraintViolationCode() == e.getErrorCode()) // 1 == unique constraint
				throw new ItemAlreadyExistsException(122);

			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			if(stmt != null)
				utility.closeStatement(stmt);
		}

		return lRc;
	}

	protected int getUniqueConstraintViolationCode()	{ return 1; }


	/**
	 * Stamps all four audit fields on the bean; the user-id columns are written straight from the
	 * user's contact key, which is the same value just set on the bean.
	 */
	protected String buildInsertSql(SeRstrctFacilityBean value, User user)
	{
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("insert into SE_RSTRCT_FACILITY (SE_RSTRCT_FACILITY_ID,EZ_FACILITY_ID,SE_RSTRCT_GRP_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS) values (SE_RSTRCT_FACILITY_SEQ.NEXTVAL,");
		sql.append(utility.formatSQLText(value.getEzFacilityId(), true));
		sql.append(utility.formatSQLText(value.getSeRstrctGrpId(), true));
		sql.append(user.getEzUserContactBean().getPk());sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));sql.append(")");		

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * Sets the same audit fields and produces the same statement text as buildInsertSql.
	 */
	protected String buildInsertChildOfSql(SeRstrctFacilityBean value, User user)
	{
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("insert into SE_RSTRCT_FACILITY (SE_RSTRCT_FACILITY_ID,EZ_FACILITY_ID,SE_RSTRCT_GRP_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS) values (SE_RSTRCT_FACILITY_SEQ.NEXTVAL,");
		sql.append(utility.formatSQLText(value.getEzFacilityId(), true));
		sql.append(utility.formatSQLText(value.getSeRstrctGrpId(), true));
		sql.append(user.getEzUserContactBean().getPk());sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));sql.append(")");		

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * Whatever getLockStrategy returns is appended directly after the table name, ahead of any
	 * clause the caller adds.
	 */
	protected StringBuffer selectFrom()
	{
		StringBuffer sfrom = new StringBuffer("select SE_RSTRCT_FACILITY_ID,EZ_FACILITY_ID,SE_RSTRCT_GRP_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS");
		sfrom.append(" from SE_RSTRCT_FACILITY");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * The trailing space after the table name keeps any clause the caller appends apart from it.
	 */
	protected StringBuffer selectCount()
	{
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		sfrom.append("SE_RSTRCT_FACILITY ");
		return sfrom;
	}
}

//SeRstrctFacilityDaoOracle.java
