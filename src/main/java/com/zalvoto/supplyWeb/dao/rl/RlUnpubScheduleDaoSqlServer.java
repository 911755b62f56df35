/*
 * Persists RL_UNPUB_SCHEDULE rows on SQL Server by building literal SQL text from a schedule bean
 * and running it through plain JDBC statements on a connection the caller supplies. store and
 * create each fire a pre event, build the SQL (which stamps audit fields on the bean), execute it,
 * fire a post event only after success, and close the statement in finally. The connection is left
 * open and its transaction is untouched. In both methods, a SQL error whose code matches one of
 * the two unique-violation codes becomes ItemAlreadyExistsException, and any other SQL error is
 * logged and rethrown as SupplyWebSystemError 1000. selectFrom and selectCount return only the
 * leading select and from text.
 */
package com.zalvoto.supplyWeb.dao.rl;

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
 * SQL Server dialect of RlUnpubScheduleDaoImpl; the utility helper and _alBatchSqlStrings used
 * here are inherited, since neither is declared in this class.
 */
public class RlUnpubScheduleDaoSqlServer extends RlUnpubScheduleDaoImpl {
	
	/**
	 * Updates the row whose RL_UNPUB_SCHEDULE_ID is on the bean and returns true only when exactly
	 * one row changed. Zero rows, for example an id that no longer exists, returns false and skips
	 * the post-update event. The bean keeps the update user and time set by buildUpdateSql even
	 * when the update then matches nothing or fails.
	 */
	public boolean store(RlUnpubScheduleBean rlUnpubScheduleBean, User user, Connection con)
			throws StaleDataError, ItemAlreadyExistsException
	{
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try
		{
			//  event to tables that need to keep track of data change
			DaoEventRegistrar.firePreUpdateEvent(rlUnpubScheduleBean, user, con);

			sql.append(buildUpdateSql(rlUnpubScheduleBean, user));
			Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();
			if (stmt.executeUpdate(sql.toString()) == 1)
			{
				DaoEventRegistrar.firePostUpdateEvent(rlUnpubScheduleBean, user, con);
				return true;
			}
			else
			{
				return false;
			}
		}
		catch (SQLException e)
		{		
			
			// Worked case: a duplicate key reported with code 2601, or a trigger raising error
			// 50000, reaches the else branch as ItemAlreadyExistsException; any other code is
			// logged together with the statement text and wrapped as system error 1000.
			if ( getUniqueConstraintViolationCode() != e.getErrorCode()  && getUniqueConstraintViolationCodeSQLServerTrigger() != e.getErrorCode() )
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
				throw new SupplyWebSystemError(1000, e);

			}
			else
			{
				throw new ItemAlreadyExistsException();
			}
		}
		finally
		{
			// Closing in finally releases the statement on success, on a false return and on both
			// exception paths; the connection itself stays with the caller.
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}
	//------------------------------------------------------------
	//  buildUpdateSql - stamps the update user and time on the bean,
	//   assembles the update statement keyed on RL_UNPUB_SCHEDULE_ID
	//   and returns it as a string
	//------------------------------------------------------------
	protected String buildUpdateSql(RlUnpubScheduleBean rlUnpubScheduleBean, User user)
	{
		// Stamping happens before the SQL is built so the new values land in UPDATE_USER_ID and
		// UPDATE_TS below; the bean keeps them even if the update later fails.
		rlUnpubScheduleBean.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		rlUnpubScheduleBean.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("update RL_UNPUB_SCHEDULE set ");
		// The first five values pass true to formatSQLText and have no explicit ',' appended after
		// them, unlike every later value, which passes false and is followed by a literal comma.
		sql.append("EZ_BUYER_SUPPLIER_ID=");
		sql.append(utility.formatSQLText(rlUnpubScheduleBean.getEzBuyerSupplierId(), true));
		sql.append("EZ_FACILITY_ID=");
		sql.append(utility.formatSQLText(rlUnpubScheduleBean.getEzFacilityId(), true));
		sql.append("EZ_SHIP_TO_ID=");
		sql.append(utility.formatSQLText(rlUnpubScheduleBean.getEzShipToId(), true));
		sql.append("GW_DOCUMENT_TYPE_ID=");
		sql.append(utility.formatSQLText(rlUnpubScheduleBean.getGwDocumentTypeId(), true));
		sql.append("EZ_TIME_ZONE_ID=");
		sql.append(utility.formatSQLText(rlUnpubScheduleBean.getEzTimeZoneId(), true));
		// CREATE_USER_ID and CREATE_TS are rewritten from the bean's current values, so the bean
		// must still carry the values read from the row or the creation audit is overwritten.
		sql.append("CREATE_USER_ID=");
		sql.append(utility.formatSQLText(rlUnpubScheduleBean.getCreateUserId(), false));
		sql.append(",");
		sql.append("CREATE_TS=");
		sql.append(utility.formatSQLText(rlUnpubScheduleBean.getCreateTs(), false));
		sql.append(",");
		sql.append("UPDATE_USER_ID=");
		sql.append(utility.formatSQLText(rlUnpubScheduleBean.getUpdateUserId(), false));
		sql.append(",");
		sql.append("UPDATE_TS=");
		sql.append(utility.formatSQLText(rlUnpubScheduleBean.getUpdateTs(), false));
		sql.append(",");
		sql.append("RELEASE_NO_TX=");
		sql.append(utility.formatSQLText(rlUnpubScheduleBean.getReleaseNoTx(), false));
		sql.append(",");
		sql.append("RELEASE_TS=");
		sql.append(utility.formatSQLText(rlUnpubScheduleBean.getReleaseTs(), false));
		sql.append(",");
		sql.append("SHIP_DELIVERY_CD=");
		sql.append(utility.formatSQLText(rlUnpubScheduleBean.getShipDeliveryCd(), false));
		sql.append(",");
		sql.append("PO_NO_TX=");
		sql.append(utility.formatSQLText(rlUnpubScheduleBean.getPoNoTx(), false));
		sql.append(",");
		sql.append("TEST_YN=");
		sql.append(utility.formatSQLText(rlUnpubScheduleBean.getTestYn(), false));
		sql.append(",");
		sql.append("PURPOSE_CODE_TX=");
		sql.append(utility.formatSQLText(rlUnpubScheduleBean.getPurposeCodeTx(), false));
		sql.append(",");
		sql.append("REPLACEMENT_CODE_TX=");
		sql.append(utility.formatSQLText(rlUnpubScheduleBean.getReplacementCodeTx(), false));

        // The key is appended raw, without formatSQLText, so the id goes in as a bare literal;
        // REPLACEMENT_CODE_TX, the last set value, has no comma before the where.
        sql.append(" where ");
		sql.append("RL_UNPUB_SCHEDULE_ID=");
		sql.append(rlUnpubScheduleBean.getRlUnpubScheduleId());

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	/**
	 * Runs the statements queued on stmt and logs how many update counts came back; a SQLException
	 * that is not a BatchUpdateException propagates to the caller unchanged.
	 */
	protected void executeBatch(Connection connection, Statement stmt) 
	throws ItemAlreadyExistsException,
		        SQLException
	{
		// a failed batch is logged with the failing statement and reported as a system error
		try
		{
			int[] rc = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed " + rc.length + " statements");
		}
		catch (BatchUpdateException e1)
		{
			// The failing statement is looked up in _alBatchSqlStrings at the index equal to the
			// number of update counts returned. With three counts the lookup is index 3, the
			// fourth queued string, which is the failed one when the driver stops at the first
			// error. This assumes one string was recorded per queued statement, in the same order.
			int[] processed = e1.getUpdateCounts();
			Debug.println(Debug.ERROR,
						  "batch failed on statement: "
							  + _alBatchSqlStrings.get(processed.length));
			Debug.println(Debug.ERROR,
						  "BatchUpdateException while running batch on RL_UNPUB_SCHEDULE: " +  e1.getMessage());
			throw new SupplyWebSystemError(1000, e1);
		
		}
	}
	//------------------------------------------------------------
	//  create
	//
	//  The default is to let the create exception occur If the
	//    unique constraint was violated then throw
	//    ItemAlreadyExistsException
	//
    //is autokey
	//------------------------------------------------------------
	public long create(RlUnpubScheduleBean rlUnpubScheduleBean, User user, Connection con)
			throws ItemAlreadyExistsException
	{
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try
		{
			stmt = con.createStatement();
			// The pre-create event fires before buildInsertSql stamps the audit fields, so
			// listeners see the bean without them.
			DaoEventRegistrar.firePreCreateEvent(rlUnpubScheduleBean, user, con);
			sql.append(buildInsertSql(rlUnpubScheduleBean, user));
			// The second argument 1 is Statement.RETURN_GENERATED_KEYS, asking the driver to
			// return the identity value generated for the new row.
			stmt.executeUpdate(sql.toString(),1);
    		ResultSet rs = stmt.getGeneratedKeys( );
 	   		rs.next( );
	        // The first column of the generated-keys row is read as the new key and stored as the
	        // bean's pk before the post-create event, so listeners receive the bean with its key
	        // set.
	        lRc = utility.getlong(1,rs);
			rlUnpubScheduleBean.setPk(lRc);
			DaoEventRegistrar.firePostCreateEvent(rlUnpubScheduleBean, user, con);
		}
		catch (SQLException e)
		{
			if ( getUniqueConstraintViolationCode() != e.getErrorCode()  && getUniqueConstraintViolationCodeSQLServerTrigger() != e.getErrorCode() )
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
				throw new SupplyWebSystemError(1000, e);
			}
			else
			{
				// Unlike store, the duplicate case here carries code 122.
				throw new ItemAlreadyExistsException(122);
			}
		}
		finally
		{
			if (stmt != null)
				utility.closeStatement(stmt);
		}
		return lRc;
	}
	
	/**
	 * 2601 is the SQL Server error number for inserting a duplicate key row into a unique index.
	 */
	protected int getUniqueConstraintViolationCode(){
		return 2601;
	}
	/**
	 * 50000 is the number SQL Server reports for RAISERROR with a message text, so a trigger that
	 * rejects a duplicate that way is treated as a unique violation; any other error raised with
	 * that number is treated the same.
	 */
	protected int getUniqueConstraintViolationCodeSQLServerTrigger(){
		return 50000;
	}
	protected String  buildInsertSql(RlUnpubScheduleBean rlUnpubScheduleBean, User user)
	{
		// Create and update audit fields are both set from the current user and time, each read
		// separately, so CREATE_TS and UPDATE_TS can differ slightly.
		rlUnpubScheduleBean.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		rlUnpubScheduleBean.setCreateTs(EzDate.getCurrentDate());
		rlUnpubScheduleBean.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		rlUnpubScheduleBean.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("insert into RL_UNPUB_SCHEDULE ");
		sql.append("(EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,GW_DOCUMENT_TYPE_ID,EZ_TIME_ZONE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,RELEASE_NO_TX,RELEASE_TS,SHIP_DELIVERY_CD,PO_NO_TX,TEST_YN,PURPOSE_CODE_TX,REPLACEMENT_CODE_TX) ");
		sql.append("values (");

		sql.append(utility.formatSQLText(rlUnpubScheduleBean.getEzBuyerSupplierId(), true));
		sql.append(utility.formatSQLText(rlUnpubScheduleBean.getEzFacilityId(), true));
		sql.append(utility.formatSQLText(rlUnpubScheduleBean.getEzShipToId(), true));
		sql.append(utility.formatSQLText(rlUnpubScheduleBean.getGwDocumentTypeId(), true));
		sql.append(utility.formatSQLText(rlUnpubScheduleBean.getEzTimeZoneId(), true));
		// CREATE_USER_ID and UPDATE_USER_ID are written as the user's bare primary key rather than
		// through the bean and formatSQLText; this is the same number just stored on the bean.
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(rlUnpubScheduleBean.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(rlUnpubScheduleBean.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(rlUnpubScheduleBean.getReleaseNoTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(rlUnpubScheduleBean.getReleaseTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(rlUnpubScheduleBean.getShipDeliveryCd(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(rlUnpubScheduleBean.getPoNoTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(rlUnpubScheduleBean.getTestYn(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(rlUnpubScheduleBean.getPurposeCodeTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(rlUnpubScheduleBean.getReplacementCodeTx(), false));
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	//------------------------------------------------------------
	//  buildInsertChildOfSql - assembles the insert statement for a child table.
	//------------------------------------------------------------
	protected String  buildInsertChildOfSql(RlUnpubScheduleBean rlUnpubScheduleBean, User user)
	{
		rlUnpubScheduleBean.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		rlUnpubScheduleBean.setCreateTs(EzDate.getCurrentDate());
		rlUnpubScheduleBean.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		rlUnpubScheduleBean.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("insert into RL_UNPUB_SCHEDULE ");
		sql.append("(EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,GW_DOCUMENT_TYPE_ID,EZ_TIME_ZONE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,RELEASE_NO_TX,RELEASE_TS,SHIP_DELIVERY_CD,PO_NO_TX,TEST_YN,PURPOSE_CODE_TX,REPLACEMENT_CODE_TX) ");
		sql.append("values (");

		sql.append(utility.formatSQLText(rlUnpubScheduleBean.getEzBuyerSupplierId(), true));
		sql.append(utility.formatSQLText(rlUnpubScheduleBean.getEzFacilityId(), true));
		sql.append(utility.formatSQLText(rlUnpubScheduleBean.getEzShipToId(), true));
		sql.append(utility.formatSQLText(rlUnpubScheduleBean.getGwDocumentTypeId(), true));
		sql.append(utility.formatSQLText(rlUnpubScheduleBean.getEzTimeZoneId(), true));
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(rlUnpubScheduleBean.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(rlUnpubScheduleBean.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(rlUnpubScheduleBean.getReleaseNoTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(rlUnpubScheduleBean.getReleaseTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(rlUnpubScheduleBean.getShipDeliveryCd(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(rlUnpubScheduleBean.getPoNoTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(rlUnpubScheduleBean.getTestYn(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(rlUnpubScheduleBean.getPurposeCodeTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(rlUnpubScheduleBean.getReplacementCodeTx(), false));
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	/**
	 * Returns two blanks, which selectFrom appends straight after the table name; because the
	 * method is public and not final, a subclass can return a table hint here instead.
	 */
	public String getLockStrategy()
	{
		return "  ";
	}
	//------------------------------------------------------------
	//  selectFrom - generates from clause for a select SQL statement.
	//               include optimizer statement.
	//------------------------------------------------------------
	protected StringBuffer selectFrom()
	{
		// RL_UNPUB_SCHEDULE_ID comes first and the remaining columns follow the same order as the
		// insert column list.
		StringBuffer sfrom = new StringBuffer("select RL_UNPUB_SCHEDULE_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,GW_DOCUMENT_TYPE_ID,EZ_TIME_ZONE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,RELEASE_NO_TX,RELEASE_TS,SHIP_DELIVERY_CD,PO_NO_TX,TEST_YN,PURPOSE_CODE_TX,REPLACEMENT_CODE_TX");
		sfrom.append(" from RL_UNPUB_SCHEDULE");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	//------------------------------------------------------------
	//  selectCount - generates from clause for a select SQL statement.
	//------------------------------------------------------------
	protected StringBuffer selectCount()
	{
		// The result reads "select count('1') from  RL_UNPUB_SCHEDULE " with a trailing blank, so
		// text appended next, such as a where clause, stays separated; unlike selectFrom, no lock
		// strategy is added.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" RL_UNPUB_SCHEDULE ");
	}




}
