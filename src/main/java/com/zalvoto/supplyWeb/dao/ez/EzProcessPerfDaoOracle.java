/*
 * Writes EZ_PROCESS_PERF rows with Oracle-specific SQL built as literal text. create stamps the
 * audit columns, inserts with EZ_PROCESS_PERF_SEQ.NEXTVAL, then reads CURRVAL on the same
 * Statement to learn the new key. store builds an update keyed on EZ_PROCESS_PERF_ID and counts it
 * a success only when one row changes. Both wrap the SQL in DaoEventRegistrar pre and post events.
 * Oracle error code 1, the unique-constraint violation, becomes ItemAlreadyExistsException, and
 * other SQL failures become SupplyWebSystemError 1000.
 */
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
 * Oracle implementation of the EzProcessPerf Dao
 */
public class EzProcessPerfDaoOracle extends EzProcessPerfDaoImpl {

	public EzProcessPerfDaoOracle() {
	}


	/**********************************************************
	 * public versions of the Dao interface implementations
	 **********************************************************/

	public boolean store(EzProcessPerfBean ezProcessPerf, User user,Connection con)throws StaleDataError, ItemAlreadyExistsException {

		// Declared outside the try so the catch block can log the failing statement text.
		StringBuffer strBuff = new StringBuffer();
		Statement statement = null;
		
		try {
			// The pre-update event fires before buildUpdateSql stamps UPDATE_USER_ID and UPDATE_TS
			// on the bean.
			DaoEventRegistrar.firePreUpdateEvent(ezProcessPerf, user, con);
			// Create the update sql statement
			strBuff.append(buildUpdateSql(ezProcessPerf,user));
			Debug.println(Debug.SQL, strBuff.toString());
			// Create a Statement
			statement = con.createStatement();
			// Exactly one changed row counts as success; zero rows, such as when no row has this
			// primary key, returns false without firing the post-update event.
			if (statement.executeUpdate(strBuff.toString()) == 1) {
				// Fire the post update event
				DaoEventRegistrar.firePostUpdateEvent(ezProcessPerf, user, con);
				return true;
			} else {
				// Update failed
				return false;
			}
		} catch (SQLException e) {
			// Compares the vendor error code with getUniqueConstraintViolationCode, which is 1 in
			// this class.
			if(getUniqueConstraintViolationCode() == e.getErrorCode()) {
				throw new ItemAlreadyExistsException();
			} else {
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strBuff.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if(statement != null) {
				// Runs on success, on false and on a thrown exception, so the Statement is closed
				// on every path.
				utility.closeStatement(statement);
			}
		}

	}

	/**
	 *Update sql operation
	 */
	@Override
	protected String buildUpdateSql(EzProcessPerfBean ezProcessPerf, User user) {

		// Writes the audit values into the caller's bean, so after the call the bean holds the
		// same user and time that the SQL sets.
		ezProcessPerf.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		ezProcessPerf.setUpdateTs(EzDate.getCurrentDate());
	
		StringBuffer sql = new StringBuffer("update EZ_PROCESS_PERF set ");


		//**************** Element Variable CREATE_USER_ID **************** //

		sql.append("CREATE_USER_ID");
		sql.append("=");
		// Every column except the key goes through formatSQLText with false as its second
		// argument.
		sql.append(utility.formatSQLText(ezProcessPerf.getCreateUserId(), false));
		sql.append(",");

		//**************** Element Variable CREATE_TS **************** //

		sql.append("CREATE_TS");
		sql.append("=");
		sql.append(utility.formatSQLText(ezProcessPerf.getCreateTs(), false));
		sql.append(",");

		//**************** Element Variable UPDATE_USER_ID **************** //

		sql.append("UPDATE_USER_ID");
		sql.append("=");
		sql.append(utility.formatSQLText(ezProcessPerf.getUpdateUserId(), false));
		sql.append(",");

		//**************** Element Variable UPDATE_TS **************** //

		sql.append("UPDATE_TS");
		sql.append("=");
		sql.append(utility.formatSQLText(ezProcessPerf.getUpdateTs(), false));
		sql.append(",");

		//**************** Element Variable CLASS_NM **************** //

		sql.append("CLASS_NM");
		sql.append("=");
		sql.append(utility.formatSQLText(ezProcessPerf.getClassNm(), false));
		sql.append(",");

		//**************** Element Variable METHOD_NM **************** //

		sql.append("METHOD_NM");
		sql.append("=");
		sql.append(utility.formatSQLText(ezProcessPerf.getMethodNm(), false));
		sql.append(",");

		//**************** Element Variable PROCESS_NM **************** //

		sql.append("PROCESS_NM");
		sql.append("=");
		sql.append(utility.formatSQLText(ezProcessPerf.getProcessNm(), false));
		sql.append(",");

		//**************** Element Variable JSP_NM **************** //

		sql.append("JSP_NM");
		sql.append("=");
		sql.append(utility.formatSQLText(ezProcessPerf.getJspNm(), false));
		sql.append(",");

		//**************** Element Variable AVERAGE_TIME_NO **************** //

		sql.append("AVERAGE_TIME_NO");
		sql.append("=");
		sql.append(utility.formatSQLText(ezProcessPerf.getAverageTimeNo(), false));
		sql.append(",");

		//**************** Element Variable TIMES_ACCESS_NO **************** //

		sql.append("TIMES_ACCESS_NO");
		sql.append("=");
		// The last assigned column is not followed by a comma, so the WHERE clause comes straight
		// after it.
		sql.append(utility.formatSQLText(ezProcessPerf.getTimesAccessNo(), false));

		sql.append(" where ");

		//**************** Primary Key **************** //


		sql.append("EZ_PROCESS_PERF_ID");
		sql.append("=");
		// The key is appended as a plain number, so exactly one row matches when the key exists.
		sql.append(ezProcessPerf.getEzProcessPerfId());

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();	
	}


	/**
	 * Runs whatever is already queued on the given Statement and logs how many results came back.
	 */
	protected void executeBatch(Connection con, Statement statement) throws ItemAlreadyExistsException, SQLException {

		try {
			int[] size = statement.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed "+size.length+" statements");
		} catch(BatchUpdateException e) {
			// The length of the update-count array is used as the index of the failing SQL text;
			// for example, 3 counts log the string at index 3, the fourth queued.
			int[] processed = e.getUpdateCounts();
			Debug.println(Debug.ERROR, "batch failed on statement: "+_alBatchSqlStrings.get(processed.length));
			//ORA-00001:  Oracle error code for duplicate entry constraint
			if(e.getMessage().indexOf("ORA-00001") > -1) {
				throw new ItemAlreadyExistsException(122);
			}
			Debug.println(Debug.ERROR, "BatchUpdateException while running batch on EZ_PROCESS_PERF: "+e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		}

	}




	@Override
	public long create(EzProcessPerfBean ezProcessPerf, User user,Connection con)throws ItemAlreadyExistsException {

		// If the insert, the key query or an event handler throws, the call exits by exception, so
		// the caller never receives this initial value.
		long lRc = -1;

		StringBuffer strBuff = new StringBuffer();
		Statement statement = null;
		ResultSet rs_create = null;
		
		try {

			// Create a Statement
			statement = con.createStatement();
			
			// Fire the pre create event
			DaoEventRegistrar.firePreCreateEvent(ezProcessPerf, user, con);

			// buildInsertSql stamps the create and update columns on the bean while it builds the
			// insert text.
			strBuff.append(buildInsertSql(ezProcessPerf,user));
			// Execute the update
			statement.executeUpdate(strBuff.toString());
			
			// Get the currval of the new primary key
			strBuff.setLength(0);
			// CURRVAL returns the value this session's last NEXTVAL produced, so it has to run
			// after the insert on the same connection to yield the new row's key.
			strBuff.append("select EZ_PROCESS_PERF_SEQ.CURRVAL from DUAL");
			Debug.println(Debug.SQL, strBuff.toString());
			
			// Execute the query
			rs_create = statement.executeQuery(strBuff.toString());
			// Moves to the single row that DUAL returns before column 1 is read.
			rs_create.next();

			// Get the primary key
			lRc = utility.getlong(1, rs_create);
			// The key is stored on the bean before the post-create event fires, so listeners see
			// the persisted key.
			ezProcessPerf.setPk(lRc);
			
			// Fire the post create event
			DaoEventRegistrar.firePostCreateEvent(ezProcessPerf, user, con);
			
		} catch (SQLException e) {
			if(getUniqueConstraintViolationCode() == e.getErrorCode()) {
				throw new ItemAlreadyExistsException(122);
			} else {
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strBuff.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if(statement != null) {
				utility.closeStatement(statement);
			}

		}

		return lRc;
	}

	 

	/**
	 * Oracle reports a unique-constraint violation (ORA-00001) with error code 1.
	 */
	protected int getUniqueConstraintViolationCode() {
		return 1;
	}
	
	/**
	 *Insert sql operation
	 */
	@Override
	protected String buildInsertSql(EzProcessPerfBean ezProcessPerf, User user) {

		// Create and update columns both get the current user and time, so a new row starts with
		// matching audit pairs.
		ezProcessPerf.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		ezProcessPerf.setCreateTs(EzDate.getCurrentDate());
		ezProcessPerf.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		ezProcessPerf.setUpdateTs(EzDate.getCurrentDate());
	
		// The key comes from the sequence inside the insert itself; create reads it back
		// afterwards.
		StringBuffer sql = new StringBuffer("insert into EZ_PROCESS_PERF (EZ_PROCESS_PERF_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,CLASS_NM,METHOD_NM,PROCESS_NM,JSP_NM,AVERAGE_TIME_NO,TIMES_ACCESS_NO) values (EZ_PROCESS_PERF_SEQ.NEXTVAL,");


		//**************** Element Variable CREATE_USER_ID **************** //

		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");

		//**************** Element Variable CREATE_TS **************** //

		sql.append(utility.formatSQLText(ezProcessPerf.getCreateTs(), false));
		sql.append(",");

		//**************** Element Variable UPDATE_USER_ID **************** //

		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");

		//**************** Element Variable UPDATE_TS **************** //

		sql.append(utility.formatSQLText(ezProcessPerf.getUpdateTs(), false));
		sql.append(",");

		//**************** Element Variable CLASS_NM **************** //

		sql.append(utility.formatSQLText(ezProcessPerf.getClassNm(), false));
		sql.append(",");

		//**************** Element Variable METHOD_NM **************** //

		sql.append(utility.formatSQLText(ezProcessPerf.getMethodNm(), false));
		sql.append(",");

		//**************** Element Variable PROCESS_NM **************** //

		sql.append(utility.formatSQLText(ezProcessPerf.getProcessNm(), false));
		sql.append(",");

		//**************** Element Variable JSP_NM **************** //

		sql.append(utility.formatSQLText(ezProcessPerf.getJspNm(), false));
		sql.append(",");

		//**************** Element Variable AVERAGE_TIME_NO **************** //

		sql.append(utility.formatSQLText(ezProcessPerf.getAverageTimeNo(), false));
		sql.append(",");

		//**************** Element Variable TIMES_ACCESS_NO **************** //

		sql.append(utility.formatSQLText(ezProcessPerf.getTimesAccessNo(), false));

		// Closes the values list; there is no WHERE clause and no bind parameters.
		sql.append(")");


		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();	
	}

	/**
	 * Produces the same insert text as buildInsertSql, with the same audit stamping on the bean.
	 */
	@Override
	protected String buildInsertChildOfSql(EzProcessPerfBean ezProcessPerf, User user) {
	
		// Like buildInsertSql, this overwrites any create and update values the caller put on the
		// bean.
		ezProcessPerf.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		ezProcessPerf.setCreateTs(EzDate.getCurrentDate());
		ezProcessPerf.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		ezProcessPerf.setUpdateTs(EzDate.getCurrentDate());
	
		StringBuffer sql = new StringBuffer("insert into EZ_PROCESS_PERF (EZ_PROCESS_PERF_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,CLASS_NM,METHOD_NM,PROCESS_NM,JSP_NM,AVERAGE_TIME_NO,TIMES_ACCESS_NO) values (EZ_PROCESS_PERF_SEQ.NEXTVAL,");


		//**************** Element Variable CREATE_USER_ID **************** //

		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");

		//**************** Element Variable CREATE_TS **************** //

		sql.append(utility.formatSQLText(ezProcessPerf.getCreateTs(), false));
		sql.append(",");

		//**************** Element Variable UPDATE_USER_ID **************** //

		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");

		//**************** Element Variable UPDATE_TS **************** //

		sql.append(utility.formatSQLText(ezProcessPerf.getUpdateTs(), false));
		sql.append(",");

		//**************** Element Variable CLASS_NM **************** //

		sql.append(utility.formatSQLText(ezProcessPerf.getClassNm(), false));
		sql.append(",");

		//**************** Element Variable METHOD_NM **************** //

		sql.append(utility.formatSQLText(ezProcessPerf.getMethodNm(), false));
		sql.append(",");

		//**************** Element Variable PROCESS_NM **************** //

		sql.append(utility.formatSQLText(ezProcessPerf.getProcessNm(), false));
		sql.append(",");

		//**************** Element Variable JSP_NM **************** //

		sql.append(utility.formatSQLText(ezProcessPerf.getJspNm(), false));
		sql.append(",");

		//**************** Element Variable AVERAGE_TIME_NO **************** //

		sql.append(utility.formatSQLText(ezProcessPerf.getAverageTimeNo(), false));
		sql.append(",");

		//**************** Element Variable TIMES_ACCESS_NO **************** //

		sql.append(utility.formatSQLText(ezProcessPerf.getTimesAccessNo(), false));

		sql.append(")");


		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();	
	}
	
	@Override
	protected StringBuffer selectFrom() {
		
		// Column order here sets the result-set positions that readers of this query depend on.
		StringBuffer sfrom = new StringBuffer("select EZ_PROCESS_PERF_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,CLASS_NM,METHOD_NM,PROCESS_NM,JSP_NM,AVERAGE_TIME_NO,TIMES_ACCESS_NO");
		sfrom.append(" from EZ_PROCESS_PERF");
		// getLockStrategy text is appended directly after the table name.
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	@Override
	protected StringBuffer selectCount() {
		// Counts rows without selecting any columns and adds no lock strategy.
		StringBuffer sfrom = new StringBuffer("select ");
		sfrom.append("count('1')");
		sfrom.append(" from ");
		sfrom.append("EZ_PROCESS_PERF");
		// The trailing space keeps any clause appended next separate from the table name.
		sfrom.append(" ");
		return sfrom;
	}
	
}
