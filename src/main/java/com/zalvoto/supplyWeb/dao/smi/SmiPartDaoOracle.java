/*
 * Reads and writes SMI_PART rows over JDBC by building literal SQL text from a SmiPartBean, in
 * Oracle form (sequence NEXTVAL/CURRVAL and DUAL). create and store each run one statement between
 * pre and post events from DaoEventRegistrar, and the SQL builders stamp audit user and time
 * fields onto the bean as they build. A unique-key violation becomes ItemAlreadyExistsException
 * and any other SQLException becomes SupplyWebSystemError 1000, after the failing SQL is logged.
 * selectFrom and selectCount return partial statements in mutable buffers for callers to finish.
 */
package com.zalvoto.supplyWeb.dao.smi;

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
 * The column lists in selectFrom, buildInsertSql and buildInsertChildOfSql share one order, so
 * adding or moving a column means changing all three together with buildUpdateSql.
 */
public class SmiPartDaoOracle extends SmiPartDaoImpl
{
	/**
	 * Stores the given bean using a standard update.
	 * Uses information in the bean to generate the where clause for the update.
	 */
	public boolean store(SmiPartBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException
	{
		StringBuffer sql = new StringBuffer();
		Statement stmt=null;
		try
		{
			// The pre-update event fires before buildUpdateSql runs, so a listener can still
			// change the bean, but any change it makes to the update user or timestamp is
			// overwritten by the builder.
			DaoEventRegistrar.firePreUpdateEvent(value,user,con);
			// perform standard update.
			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();
			// The SQL is built with a WHERE on SMI_PART_ID, so the row count is 1 when the row
			// exists and 0 when it does not.
			int iRc = stmt.executeUpdate(sql.toString());
			// Only an exact count of 1 fires the post-update event and returns true; 0 rows
			// returns false with no event and no exception.
			if (iRc == 1)
			{
				DaoEventRegistrar.firePostUpdateEvent(value,user,con);
				return true;
			}
			else
				return false;
		}
		catch (SQLException e)
		{
			// The vendor code from getUniqueConstraintViolationCode decides this branch, so a
			// subclass that overrides it changes which errors map to ItemAlreadyExistsException.
			if (getUniqueConstraintViolationCode() == e.getErrorCode())
				throw new ItemAlreadyExistsException();
			else
			{
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000,e);
			}
		}
		finally
		{
			// The statement is closed on every path, including the early returns and the rethrown
			// errors.
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}
	/**
	 * Updates the table using the table name SMI_PART in the SQL.
	 * The WHERE clause selects the row by SMI_PART_ID.
	 */
	protected String buildUpdateSql(SmiPartBean value, User user)
	{
		// The bean is stamped before the SQL is built, so the UPDATE_USER_ID and UPDATE_TS written
		// below are these fresh values, and the caller's bean matches the row afterwards.
		value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk()));
		value.setUpdateTs( EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("update SMI_PART set ");
		// Only this first column passes true to formatSQLText and has no explicit comma after it;
		// the separator before CREATE_USER_ID therefore depends on what formatSQLText emits for
		// that flag.
		sql.append("RL_DEMAND_ID="); sql.append(utility.formatSQLText(value.getRlDemandId(), true));
		// The create columns are rewritten from whatever the bean holds, so the bean must carry
		// the original create user and timestamp when it is stored.
		sql.append("CREATE_USER_ID="); sql.append(utility.formatSQLText(value.getCreateUserId(), false)); sql.append(",");
		sql.append("CREATE_TS="); sql.append(utility.formatSQLText(value.getCreateTs(), false)); sql.append(",");
		sql.append("UPDATE_USER_ID="); sql.append(utility.formatSQLText(value.getUpdateUserId(), false)); sql.append(",");
		sql.append("UPDATE_TS="); sql.append(utility.formatSQLText(value.getUpdateTs(), false)); sql.append(",");
		sql.append("SMI_MIN_LEVEL_QTY="); sql.append(utility.formatSQLText(value.getSmiMinLevelQty(), false)); sql.append(",");
		sql.append("SMI_MAX_LEVEL_QTY="); sql.append(utility.formatSQLText(value.getSmiMaxLevelQty(), false)); sql.append(",");
		sql.append("PLANNER_TX="); sql.append(utility.formatSQLText(value.getPlannerTx(), false)); sql.append(",");
		sql.append("AVG_DAILY_REL_QTY="); sql.append(utility.formatSQLText(value.getAvgDailyRelQty(), false)); sql.append(",");
		sql.append("AVG_DAILY_USG_QTY="); sql.append(utility.formatSQLText(value.getAvgDailyUsgQty(), false)); sql.append(",");
		sql.append("ON_HAND_QTY="); sql.append(utility.formatSQLText(value.getOnHandQty(), false)); sql.append(",");
		sql.append("BUILD_OUT_YN="); sql.append(utility.formatSQLText(value.getBuildOutYn(), false)); sql.append(",");
		sql.append("LAST_DATE_ADR_CALC_TS="); sql.append(utility.formatSQLText(value.getLastDateAdrCalcTs(), false)); sql.append(",");
		sql.append("CUM_UNDERRUN_QTY="); sql.append(utility.formatSQLText(value.getCumUnderrunQty(), false)); sql.append(",");
		sql.append("LAST_DATE_CUR_CALC_TS="); sql.append(utility.formatSQLText(value.getLastDateCurCalcTs(), false)); sql.append(",");
		sql.append("ACTIVE_YN="); sql.append(utility.formatSQLText(value.getActiveYn(), false)); sql.append(",");
		sql.append("SAT_PROD_YN="); sql.append(utility.formatSQLText(value.getSatProdYn(), false)); sql.append(",");
		sql.append("SUN_PROD_YN="); sql.append(utility.formatSQLText(value.getSunProdYn(), false)); sql.append(",");
		sql.append("IN_TRANSIT_DAYS_NO="); sql.append(utility.formatSQLText(value.getInTransitDaysNo(), false)); sql.append(",");
		sql.append("MODEL_YEAR_TX="); sql.append(utility.formatSQLText(value.getModelYearTx(), false)); sql.append(",");
		sql.append("PO_NO_TX="); sql.append(utility.formatSQLText(value.getPoNoTx(), false)); sql.append(",");
		sql.append("ENG_LEVEL_TX="); sql.append(utility.formatSQLText(value.getEngLevelTx(), false)); 
		sql.append(" where ");
		// The key is appended without going through formatSQLText, so the WHERE clause matches on
		// the bean's SMI_PART_ID exactly as its string form prints.
		sql.append("SMI_PART_ID="); sql.append(value.getSmiPartId());
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	/**
	 * Executes the batch and throws errors as required.
	 */
	protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException
	{
			try
			{		
				// The array holds one update count per batched statement, so its length is the
				// number of statements run.
				int ar[] = stmt.executeBatch(); 
				Debug.println(Debug.INFO, "Batch Execute processed "+ar.length+" statements");
			}
			catch(BatchUpdateException e)
			{
				// The counts here cover the statements that finished before the failure. For
				// example, if three succeeded the array length is 3, and index 3 of
				// _alBatchSqlStrings is the fourth statement, the one that failed.
				int []arProcessed = e.getUpdateCounts();
				Debug.println(Debug.ERROR, "batch failed on statement: "+_alBatchSqlStrings.get(arProcessed.length));
				// Unlike store and create, this branch checks the message text for the Oracle code
				// instead of calling getUniqueConstraintViolationCode, so an override of that
				// method does not affect batches.
				if (e.getMessage().indexOf("ORA-00001") > -1)
				{
					throw new ItemAlreadyExistsException(122);
				}
				else
				{
					Debug.println(Debug.ERROR, "BatchUpdateException while running batch on SMI_PART: "+e.getMessage());
					throw new SupplyWebSystemError(1000,e);
				}
			}
	}
	/**
	 * Create the SmiPart item in the DB.
	 * Update the PK in the bean.
	 */
	public long create(SmiPartBean value, User user, Connection con) throws ItemAlreadyExistsException
	{
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt=null;
		ResultSet rs=null;
		try
		{
			// The statement is created before the pre-create event fires, and the same statement
			// is reused for the CURRVAL query below.
			stmt = con.createStatement();
			DaoEventRegistrar.firePreCreateEvent(value,user,con);
			sql.append(buildInsertSql(value, user));
			stmt.executeUpdate(sql.toString());
	
			// get PK of inserted row and update the bean with it.
			sql.setLength(0);
			// In Oracle, CURRVAL returns the last NEXTVAL drawn in this session, which is the one
			// the INSERT just used for SMI_PART_ID. The query must therefore run after the insert
			// and on the same connection.
			sql.append("select SMI_PART_SEQ.CURRVAL from DUAL");
			Debug.println(Debug.SQL, sql.toString());
			rs = stmt.executeQuery(sql.toString());
			rs.next();
			lRc = utility.getlong(1,rs);
			// The new key is written into the bean before the post-create event, so listeners see
			// the assigned primary key.
			value.setPk(lRc);
			DaoEventRegistrar.firePostCreateEvent(value,user,con);
		}
		catch (SQLException e)
		{
			if (getUniqueConstraintViolationCode() == e.getErrorCode())
				throw new ItemAlreadyExistsException(122);
			else
			{
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000,e);
			}
		}
		finally
		{
			if (stmt != null)
				utility.closeStatement(stmt);
		}
		// Every SQLException path throws, so a normal return always carries the sequence value
		// read above rather than the initial -1.
		return lRc;
	}
	/**
	 * Override if need to change the unique constraint violation dbms error code.
	 */
	protected int getUniqueConstraintViolationCode()
	{
		// Oracle reports a unique constraint violation (ORA-00001) with vendor error code 1.
		return 1;
	}
	/**
	 * Generates the INSERT sql for the SmiPart bean.
	 * The PK is taken from SMI_PART_SEQ.
	 */
	protected String buildInsertSql(SmiPartBean value, User user)
	{
		value.setCreateUserId( new Long( user.getEzUserContactBean().getPk()));
		// getCurrentDate is called once for the create time and once for the update time, so the
		// two stamps may differ slightly.
		value.setCreateTs( EzDate.getCurrentDate());
		value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk()));
		value.setUpdateTs( EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("insert into SMI_PART (SMI_PART_ID,RL_DEMAND_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,SMI_MIN_LEVEL_QTY,SMI_MAX_LEVEL_QTY,PLANNER_TX,AVG_DAILY_REL_QTY,AVG_DAILY_USG_QTY,ON_HAND_QTY,BUILD_OUT_YN,LAST_DATE_ADR_CALC_TS,CUM_UNDERRUN_QTY,LAST_DATE_CUR_CALC_TS,ACTIVE_YN,SAT_PROD_YN,SUN_PROD_YN,IN_TRANSIT_DAYS_NO,MODEL_YEAR_TX,PO_NO_TX,ENG_LEVEL_TX) values (SMI_PART_SEQ.NEXTVAL,");
		sql.append(utility.formatSQLText(value.getRlDemandId(), true));
		// The user's key is appended directly instead of the bean's CreateUserId; both come from
		// the same getPk call, so the row and the bean agree.
		sql.append(user.getEzUserContactBean().getPk()); sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false)); sql.append(",");
		sql.append(user.getEzUserContactBean().getPk()); sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false)); sql.append(",");
		sql.append(utility.formatSQLText(value.getSmiMinLevelQty(), false)); sql.append(",");
		sql.append(utility.formatSQLText(value.getSmiMaxLevelQty(), false)); sql.append(",");
		sql.append(utility.formatSQLText(value.getPlannerTx(), false)); sql.append(",");
		sql.append(utility.formatSQLText(value.getAvgDailyRelQty(), false)); sql.append(",");
		sql.append(utility.formatSQLText(value.getAvgDailyUsgQty(), false)); sql.append(",");
		sql.append(utility.formatSQLText(value.getOnHandQty(), false)); sql.append(",");
		sql.append(utility.formatSQLText(value.getBuildOutYn(), false)); sql.append(",");
		sql.append(utility.formatSQLText(value.getLastDateAdrCalcTs(), false)); sql.append(",");
		sql.append(utility.formatSQLText(value.getCumUnderrunQty(), false)); sql.append(",");
		sql.append(utility.formatSQLText(value.getLastDateCurCalcTs(), false)); sql.append(",");
		sql.append(utility.formatSQLText(value.getActiveYn(), false)); sql.append(",");
		sql.append(utility.formatSQLText(value.getSatProdYn(), false)); sql.append(",");
		sql.append(utility.formatSQLText(value.getSunProdYn(), false)); sql.append(",");
		sql.append(utility.formatSQLText(value.getInTransitDaysNo(), false)); sql.append(",");
		sql.append(utility.formatSQLText(value.getModelYearTx(), false)); sql.append(",");
		sql.append(utility.formatSQLText(value.getPoNoTx(), false)); sql.append(",");
		sql.append(utility.formatSQLText(value.getEngLevelTx(), false)); 
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	/**
	 * Generates the INSERT sql for the SmiPart bean when inserted as a child.
	 * The PK is taken from SMI_PART_SEQ.
	 */
	protected String buildInsertChildOfSql(SmiPartBean value, User user)
	{
		// This builds the same statement as buildInsertSql, so the two must be kept in step when
		// columns change.
		value.setCreateUserId( new Long( user.getEzUserContactBean().getPk()));
		value.setCreateTs( EzDate.getCurrentDate());
		value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk()));
		value.setUpdateTs( EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("insert into SMI_PART (SMI_PART_ID,RL_DEMAND_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,SMI_MIN_LEVEL_QTY,SMI_MAX_LEVEL_QTY,PLANNER_TX,AVG_DAILY_REL_QTY,AVG_DAILY_USG_QTY,ON_HAND_QTY,BUILD_OUT_YN,LAST_DATE_ADR_CALC_TS,CUM_UNDERRUN_QTY,LAST_DATE_CUR_CALC_TS,ACTIVE_YN,SAT_PROD_YN,SUN_PROD_YN,IN_TRANSIT_DAYS_NO,MODEL_YEAR_TX,PO_NO_TX,ENG_LEVEL_TX) values (SMI_PART_SEQ.NEXTVAL,");
		sql.append(utility.formatSQLText(value.getRlDemandId(), true));
		sql.append(user.getEzUserContactBean().getPk()); sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false)); sql.append(",");
		sql.append(user.getEzUserContactBean().getPk()); sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false)); sql.append(",");
		sql.append(utility.formatSQLText(value.getSmiMinLevelQty(), false)); sql.append(",");
		sql.append(utility.formatSQLText(value.getSmiMaxLevelQty(), false)); sql.append(",");
		sql.append(utility.formatSQLText(value.getPlannerTx(), false)); sql.append(",");
		sql.append(utility.formatSQLText(value.getAvgDailyRelQty(), false)); sql.append(",");
		sql.append(utility.formatSQLText(value.getAvgDailyUsgQty(), false)); sql.append(",");
		sql.append(utility.formatSQLText(value.getOnHandQty(), false)); sql.append(",");
		sql.append(utility.formatSQLText(value.getBuildOutYn(), false)); sql.append(",");
		sql.append(utility.formatSQLText(value.getLastDateAdrCalcTs(), false)); sql.append(",");
		sql.append(utility.formatSQLText(value.getCumUnderrunQty(), false)); sql.append(",");
		sql.append(utility.formatSQLText(value.getLastDateCurCalcTs(), false)); sql.append(",");
		sql.append(utility.formatSQLText(value.getActiveYn(), false)); sql.append(",");
		sql.append(utility.formatSQLText(value.getSatProdYn(), false)); sql.append(",");
		sql.append(utility.formatSQLText(value.getSunProdYn(), false)); sql.append(",");
		sql.append(utility.formatSQLText(value.getInTransitDaysNo(), false)); sql.append(",");
		sql.append(utility.formatSQLText(value.getModelYearTx(), false)); sql.append(",");
		sql.append(utility.formatSQLText(value.getPoNoTx(), false)); sql.append(",");
		sql.append(utility.formatSQLText(value.getEngLevelTx(), false)); 
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	/**
	 * Used to retrieve a full bean list.
	 * Returns the select ... from SMI_PART portion followed by the lock strategy.
	 */
	protected StringBuffer selectFrom()
	{
		StringBuffer sfrom = new StringBuffer("select SMI_PART_ID,RL_DEMAND_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,SMI_MIN_LEVEL_QTY,SMI_MAX_LEVEL_QTY,PLANNER_TX,AVG_DAILY_REL_QTY,AVG_DAILY_USG_QTY,ON_HAND_QTY,BUILD_OUT_YN,LAST_DATE_ADR_CALC_TS,CUM_UNDERRUN_QTY,LAST_DATE_CUR_CALC_TS,ACTIVE_YN,SAT_PROD_YN,SUN_PROD_YN,IN_TRANSIT_DAYS_NO,MODEL_YEAR_TX,PO_NO_TX,ENG_LEVEL_TX");
		sfrom.append(" from SMI_PART");
		// The lock strategy text follows the table name directly, so callers append any WHERE or
		// ORDER clauses to the buffer this method returns.
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Returns a buffer containing the select count from portion of the SQL.
	 * <BR>&nbsp;&nbsp;&nbsp;&nbsp;Example: select count('1') from {table}
	 */
	protected StringBuffer selectCount()
	{
		// count('1') counts every row because the constant is never null, and the trailing space
		// after the table name lets callers append a WHERE clause straight away.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append("SMI_PART ");
	}

}
