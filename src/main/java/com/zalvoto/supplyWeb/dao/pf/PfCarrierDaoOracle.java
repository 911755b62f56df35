/*
 * Oracle-specific persistence for PF_CARRIER rows that builds literal SQL text for inserts,
 * updates and selects. Oracle error 1 (unique constraint) becomes ItemAlreadyExistsException, and
 * other SQL failures are wrapped in SupplyWebSystemError code 1000. create and store each wrap
 * their statement in pre and post events from DaoEventRegistrar, and both stamp audit fields on
 * the caller's bean before the SQL is built. New keys come from PF_CARRIER_SEQ: the insert takes
 * NEXTVAL and create reads CURRVAL back on the same statement, so both steps must run on one
 * connection.
 */
package com.zalvoto.supplyWeb.dao.pf;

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

public class PfCarrierDaoOracle 
			extends PfCarrierDaoImpl {

		/**
			 * update a PF_CARRIER into the database using PfCarrierBean object's primary key
			 *    
			 * @param in - PfCarrierBean bean object update in database
			 * @param user - the current user of this call
		 * @param con - connection object 
			 * @return true if updated
		 * @throws ItemAlreadyExistsException - if the update violates a unique constraint
		 */
		public boolean store( 
			PfCarrierBean in, 
			User user, 
			Connection con)
			throws StaleDataError, ItemAlreadyExistsException
		{
			// Stays false unless executeUpdate reports exactly one changed row; a key that matches
			// no row yields false, with no exception and no post-update event.
			boolean blnUpdated = false;
	        StringBuffer sql = new StringBuffer();

	        Statement stmt = null;

			try {
				// Fired before buildUpdateSql, so the statement reflects the bean as it stands
				// after any pre-update handling.
				DaoEventRegistrar.firePreUpdateEvent( in, user, con);
				// buildUpdateSql also overwrites the bean's update user and timestamp, and those
				// changes remain on the caller's bean even if the update then fails.
				sql.append(buildUpdateSql(in, user));
				Debug.println(Debug.SQL, sql.toString());

				stmt = con.createStatement();

				if (stmt.executeUpdate(sql.toString())== 1) {
					blnUpdated = true;
				}

				if (blnUpdated) 
				{
					DaoEventRegistrar.firePostUpdateEvent( in, user, con);
				}

			} catch (SQLException sqle) {
				// Error code 1 is Oracle's unique-constraint violation (ORA-00001); any other code
				// is logged with the statement text and rethrown as a system error.
				if(getUniqueConstraintViolationCode() == sqle.getErrorCode()) {
					throw new ItemAlreadyExistsException();	
				} else {
					Debug.println(Debug.ERROR, "SQLException=" + sqle.getMessage() + ". stmt=" + sql.toString());
					throw new SupplyWebSystemError(1000, sqle);
				} 
			} finally {
				if (stmt != null)
					utility.closeStatement(stmt);
			} 
	
			return blnUpdated;

		}

	protected String buildUpdateSql (PfCarrierBean value, User user) 
	{
		// Audit values are set on the bean first so that the getters below read the current user's
		// key and time.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("update PF_CARRIER set ");
		sql.append("EZ_BUYER_ID=").append(utility.formatSQLText(value.getEzBuyerId(),true));
			sql.append("CREATE_USER_ID=").append(utility.formatSQLText(value.getCreateUserId(), false));
		sql.append(',');
		sql.append("CREATE_TS=").append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(',');
		sql.append("UPDATE_USER_ID=").append(utility.formatSQLText(value.getUpdateUserId(), false));
		sql.append(',');
		sql.append("UPDATE_TS=").append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(',');
			sql.append("CARRIER_NM=").append(utility.formatSQLText(value.getCarrierNm(), false));
		sql.append(',');
			sql.append("SHIP_METHOD_TX=").append(utility.formatSQLText(value.getShipMethodTx(), false));
		sql.append(',');
			sql.append("EMAIL_ADDRESS_TX=").append(utility.formatSQLText(value.getEmailAddressTx(), false));
		// The WHERE uses only the primary key, so at most one row can match.
		sql.append(" where ").append("PF_CARRIER_ID=").append(value.getPfCarrierId());
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	protected void executeBatch( Connection con, Statement stmt)
		throws ItemAlreadyExistsException, SQLException
	{
		try {
			// executeBatch returns one update count per statement, so size.length is the number of
			// statements run.
			int [] size = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed " +  size.length + " statements");
		} catch (BatchUpdateException e) {
			// When the driver stops at the first failure, the counts cover only the statements
			// that succeeded, so their count is the index of the failing one: three successes give
			// a length of 3, and get(3) names the fourth string.
			int[] processed = e.getUpdateCounts();
			Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
			// Duplicate keys are recognised here by the ORA-00001 text in the message, not by the
			// error code that store and create use.
			if(e.getMessage().indexOf("ORA-00001") > -1) {
				throw new ItemAlreadyExistsException(122);
			} else {
				Debug.println(Debug.ERROR, "BatchUpdateException while running batch on PF_CARRIER: " + e.getMessage());
				throw new SupplyWebSystemError(1000, e);
			}
		}
	}

			/**
			 * inserts a PF_CARRIER into the database.
			 *    
			 * @param in - PfCarrierBean - bean object to insert
			 * @param user - EzUser object
		 * @param con - Connection object
			 * @return long - with primary key of new row
		 * @throws ItemAlreadyExistsException - if the bean attempts to create a key that already exists in the table
		 */
		public long create( PfCarrierBean in, User user, Connection con) 
			throws ItemAlreadyExistsException
		{
			// Stays -1 only when an exception is thrown; every normal return carries the sequence
			// value.
			long lRc = -1;
			StringBuffer sql = new StringBuffer();
	        Statement stmt = null;
	        ResultSet rs = null;
			try {
				stmt = con.createStatement();

				DaoEventRegistrar.firePreCreateEvent( in, user, con);

				sql.append(buildInsertSql(in, user));

				stmt.executeUpdate(sql.toString());

				sql.setLength(0);
				// CURRVAL returns the value this session last drew with NEXTVAL, which is the key
				// the insert just used, so it must follow the insert on the same connection.
				sql.append("select PF_CARRIER_SEQ.CURRVAL from DUAL");
				Debug.println(Debug.SQL, sql.toString());

				rs = stmt.executeQuery(sql.toString());
				rs.next();
				
				// return the value of the pk
				lRc = utility.getlong(1, rs);
				// The new key is written back into the bean before the post-create event, so event
				// handlers see the persisted key.
				in.setPk(lRc);
				DaoEventRegistrar.firePostCreateEvent( in, user, con);
			} catch (SQLException sqle) {
				if(getUniqueConstraintViolationCode() == sqle.getErrorCode()) {
					throw new ItemAlreadyExistsException(122);	
				} else {
					Debug.println(Debug.ERROR, "SQLException=" + sqle.getMessage() + ". stmt=" + sql.toString());
					throw new SupplyWebSystemError(1000, sqle);
				} 
			} finally {
				if (stmt != null)
					utility.closeStatement(stmt);
			} 
	
			return lRc;
		}

	/**
	 * Oracle vendor code for unique-constraint violations, compared with SQLException.getErrorCode
	 * in store and create.
	 */
	protected int getUniqueConstraintViolationCode()
	{
		return 1;
	}

	protected String buildInsertSql (PfCarrierBean value, User user) 
	{
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("insert into PF_CARRIER (PF_CARRIER_ID,EZ_BUYER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,CARRIER_NM,SHIP_METHOD_TX,EMAIL_ADDRESS_TX) values (PF_CARRIER_SEQ.NEXTVAL,");

		sql.append(utility.formatSQLText(value.getEzBuyerId(), true));
			// CREATE_USER_ID and UPDATE_USER_ID are filled directly from the user's contact key
			// rather than from the bean getters; both hold the same value set above.
			sql.append(user.getEzUserContactBean().getPk());		sql.append(',');
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(',');
			sql.append(user.getEzUserContactBean().getPk());		sql.append(',');
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(',');
		sql.append(utility.formatSQLText(value.getCarrierNm(), false));
		sql.append(',');
		sql.append(utility.formatSQLText(value.getShipMethodTx(), false));
		sql.append(',');
		sql.append(utility.formatSQLText(value.getEmailAddressTx(), false));
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	/**
	 * Builds the same insert as buildInsertSql, with the same audit stamping and
	 * sequence-generated key.
	 */
	protected String buildInsertChildOfSql (PfCarrierBean value, User user) 
	{
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("insert into PF_CARRIER (PF_CARRIER_ID,EZ_BUYER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,CARRIER_NM,SHIP_METHOD_TX,EMAIL_ADDRESS_TX) values (PF_CARRIER_SEQ.NEXTVAL,");

		sql.append(utility.formatSQLText(value.getEzBuyerId(), true));
			sql.append(user.getEzUserContactBean().getPk());		sql.append(',');
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(',');
			sql.append(user.getEzUserContactBean().getPk());		sql.append(',');
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(',');
		sql.append(utility.formatSQLText(value.getCarrierNm(), false));
		sql.append(',');
		sql.append(utility.formatSQLText(value.getShipMethodTx(), false));
		sql.append(',');
		sql.append(utility.formatSQLText(value.getEmailAddressTx(), false));
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	/**
	 * The column order matches the insert column list; the text from getLockStrategy is appended
	 * after the table name.
	 */
	protected StringBuffer selectFrom() 
	{
		StringBuffer sfrom = 
				new StringBuffer(
				"select PF_CARRIER_ID,EZ_BUYER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,CARRIER_NM,SHIP_METHOD_TX,EMAIL_ADDRESS_TX");
		sfrom.append(" from PF_CARRIER");
		sfrom.append(getLockStrategy());
		return sfrom;
	}
	protected StringBuffer selectCount() 
	{
		// Selects a row count instead of columns; the trailing space keeps any text appended by
		// the caller apart from the table name.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append("PF_CARRIER ");
	}

}
