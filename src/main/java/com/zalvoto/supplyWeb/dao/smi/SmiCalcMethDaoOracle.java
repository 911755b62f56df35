/*
 * Oracle persistence for SMI_CALC_METH rows, overriding the SQL-building and execution hooks of
 * SmiCalcMethDaoImpl. store and create bracket their statements with DaoEventRegistrar pre- and
 * post-events and take their SQL text from buildUpdateSql or buildInsertSql. A SQLException
 * becomes ItemAlreadyExistsException when its code matches getUniqueConstraintViolationCode, and
 * SupplyWebSystemError 1000 otherwise. The builders stamp the audit user and time on the bean
 * before writing the values inline as text. create reads the new key back from the sequence on the
 * same connection.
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

public class SmiCalcMethDaoOracle extends com.zalvoto.supplyWeb.dao.smi.SmiCalcMethDaoImpl
{

	/**
	 * Fires the pre-update event before any SQL is built, so listeners see the bean before
	 * buildUpdateSql restamps its audit fields. Returns true only when exactly one row changed;
	 * zero rows (no row with that id) give false and no post-update event. The statement is closed
	 * in finally on every path, exception paths included.
	 */
	public boolean store(SmiCalcMethBean value, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException
	{
		StringBuffer sql = new StringBuffer();
		Statement    stmt = null;

		try {
			DaoEventRegistrar.firePreUpdateEvent( value, user, con );

			sql.append( buildUpdateSql(value, user) );
			Debug.println( Debug.SQL, sql.toString() );
			stmt = con.createStatement();
			if (stmt.executeUpdate( sql.toString()) == 1) {
				DaoEventRegistrar.firePostUpdateEvent( value, user, con );
				return true;

			}

			return false;
		}
		catch ( SQLException e ) {
			// Vendor code 1 is Oracle's ORA-00001 unique constraint error; any other SQLException
			// is logged together with the SQL text and wrapped.
			if (getUniqueConstraintViolationCode() == e.getErrorCode()){
				throw new ItemAlreadyExistsException();
			}

			Debug.println( Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage())
																										.append(". stmt=")
																										.append(sql.toString())
																										.toString()
										 );
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			if ( stmt != null) {
				utility.closeStatement(stmt);
			}
		}

	}


	/**
	 * Sets the bean's update user to the caller's contact pk and its update time to now, then
	 * writes every column back from the bean, so the create fields keep whatever the bean already
	 * holds. The key goes into the where clause unformatted, so id 42 gives "where
	 * SMI_CALC_METH_ID=42". The bean is changed even if the statement later fails.
	 */
	protected String buildUpdateSql(SmiCalcMethBean value, User user)
	{
		value.setUpdateUserId ( new Long(user.getEzUserContactBean().getPk()) );
		value.setUpdateTs( EzDate.getCurrentDate() );
		StringBuffer sql = new StringBuffer("update SMI_CALC_METH set ");
					 			 sql.append("CREATE_USER_ID=");
								sql.append(utility.formatSQLText(value.getCreateUserId(),false));
								sql.append(",");
					 			 sql.append("CREATE_TS=");
								sql.append(utility.formatSQLText(value.getCreateTs(),false));
								sql.append(",");
					 			 sql.append("UPDATE_USER_ID=");
								sql.append(utility.formatSQLText(value.getUpdateUserId(),false));
								sql.append(",");
					 			 sql.append("UPDATE_TS=");
								sql.append(utility.formatSQLText(value.getUpdateTs(),false));
								sql.append(",");
					 			 sql.append("METH_NM_TCD=");
								sql.append(utility.formatSQLText(value.getMethNmTcd(),false));
								sql.append(",");
					 			 sql.append("METH_SN=");
								sql.append(utility.formatSQLText(value.getMethSn(),false));
			sql.append(" where ") ;
			sql.append("SMI_CALC_METH_ID=");
			sql.append(value.getSmiCalcMethId());
		Debug.println( Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * Runs the statements already added to stmt; _alBatchSqlStrings is read as holding their SQL
	 * in the same order.
	 */
	protected void executeBatch(Connection con, Statement stmt)
		throws ItemAlreadyExistsException, SQLException
	{
		try
		{
			int[] size = stmt.executeBatch();
			Debug.println( Debug.INFO, new StringBuffer().append("Batch Execute processed ").append(size.length)
																					 .append(" statements")
																					 .toString()
									 );
		}
		catch ( BatchUpdateException e )
		{
			// When the driver stops at the first failure, the counts array has one entry per
			// statement that ran before it, so with 3 done, index 3 names the fourth, failing,
			// statement.
			int[] processed = e.getUpdateCounts();
			Debug.println( Debug.ERROR, new StringBuffer().append("batch failed on statement: ")
																										.append(_alBatchSqlStrings.get(processed.length))
																										.toString()
										 );
			// The duplicate check here matches the message text, rather than the error code that
			// store and create compare.
			if (e.getMessage().indexOf("ORA-00001")>-1 ) //UK (unique key violation)
				 {
					throw new ItemAlreadyExistsException(122);
				}
			Debug.println( Debug.ERROR, new StringBuffer().append("BatchUpdateException while running batch on SMI_CALC_METH: ")
																										.append(e.getMessage())
																										.toString()
										 );
			throw new SupplyWebSystemError(1000,e);
		}

	}


	/**
	 * Returns the new key and also stores it on the bean via setPk. The statement is created
	 * before the pre-create event, and that one statement runs the insert and then the key lookup.
	 */
	public long create(SmiCalcMethBean value, User user, Connection con)
		throws ItemAlreadyExistsException
	{
		long		 lRc = -1;

		StringBuffer sql = new StringBuffer();
		Statement    stmt = null;
		ResultSet		 rs=null;

		try {
			stmt = con.createStatement();
			DaoEventRegistrar.firePreCreateEvent( value, user, con );

			sql.append( buildInsertSql(value, user) );
			stmt.executeUpdate( sql.toString() );

			// The buffer is reused so that, if the lookup fails, the logged SQL is the query and
			// not the insert.
			sql.setLength(0);
			// CURRVAL gives the value this session last drew with NEXTVAL, which is the one the
			// insert just used, so it must run on the same connection after the insert.
			sql.append("select SMI_CALC_METH_SEQ.CURRVAL from DUAL");

			Debug.println( Debug.SQL, sql.toString() );

			rs = stmt.executeQuery(sql.toString());
			rs.next();
			lRc = utility.getlong(1,rs);
			value.setPk(lRc);
			DaoEventRegistrar.firePostCreateEvent( value, user, con );

		}
		catch ( SQLException e ) {

			if (getUniqueConstraintViolationCode() == e.getErrorCode()){
				throw new ItemAlreadyExistsException(122);
			}
			Debug.println( Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage())
																										.append(". stmt=")
																										.append(sql.toString())
																										.toString()
										 );
			throw new SupplyWebSystemError(1000,e);
		}
		finally {
			if ( stmt != null) utility.closeStatement(stmt);
		}


		return lRc;
	}


	/**
	 * Compared with SQLException.getErrorCode in store and create; Oracle reports a unique
	 * constraint violation as code 1.
	 */
	protected int getUniqueConstraintViolationCode() {
		return 1;
	}


	/**
	 * Stamps the create and update user and time on the bean. NEXTVAL on the sequence supplies the
	 * key inside the statement, so the bean's own id is not used. Both user id columns take the
	 * caller's contact pk directly, while the timestamps, name code and METH_SN go through
	 * formatSQLText.
	 */
	protected String buildInsertSql(SmiCalcMethBean value, User user)
	{
		value.setCreateUserId ( new Long(user.getEzUserContactBean().getPk()) );
		value.setCreateTs( EzDate.getCurrentDate() );
		value.setUpdateUserId ( new Long(user.getEzUserContactBean().getPk()) );
		value.setUpdateTs( EzDate.getCurrentDate() );
		StringBuffer sql = new StringBuffer("insert into SMI_CALC_METH (SMI_CALC_METH_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,METH_NM_TCD,METH_SN) values (SMI_CALC_METH_SEQ.NEXTVAL,");
								sql.append(user.getEzUserContactBean().getPk()) ;
								sql.append(",");
								sql.append(utility.formatSQLText(value.getCreateTs(),false)) ;
								sql.append(",");
								sql.append(user.getEzUserContactBean().getPk()) ;
								sql.append(",");
								sql.append(utility.formatSQLText(value.getUpdateTs(),false)) ;
								sql.append(",");
								sql.append(utility.formatSQLText(value.getMethNmTcd(),false)) ;
								sql.append(",");
								sql.append(utility.formatSQLText(value.getMethSn(),false)) ;
								sql.append(")");
		Debug.println(Debug.SQL,sql.toString());
		return sql.toString();
	}


	/**
	 * Builds the same statement as buildInsertSql and has the same side effects on the bean.
	 */
	protected String buildInsertChildOfSql(SmiCalcMethBean value, User user)
	{
		value.setCreateUserId ( new Long(user.getEzUserContactBean().getPk()) );
		value.setCreateTs( EzDate.getCurrentDate() );
		value.setUpdateUserId ( new Long(user.getEzUserContactBean().getPk()) );
		value.setUpdateTs( EzDate.getCurrentDate() );
		StringBuffer sql = new StringBuffer("insert into SMI_CALC_METH (SMI_CALC_METH_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,METH_NM_TCD,METH_SN) values (SMI_CALC_METH_SEQ.NEXTVAL,");
								 sql.append(user.getEzUserContactBean().getPk()) ;
								sql.append(",");
								sql.append(utility.formatSQLText(value.getCreateTs(),false)) ;
								sql.append(",");
								sql.append(user.getEzUserContactBean().getPk()) ;
								sql.append(",");
								sql.append(utility.formatSQLText(value.getUpdateTs(),false)) ;
								sql.append(",");
								sql.append(utility.formatSQLText(value.getMethNmTcd(),false)) ;
								sql.append(",");
								sql.append(utility.formatSQLText(value.getMethSn(),false)) ;
								sql.append(")");
		Debug.println(Debug.SQL,sql.toString());
		return sql.toString();
	}


	/**
	 * Column order fixes the result set positions 1 to 7. getLockStrategy is appended right after
	 * the table name, so any clause it returns comes before whatever the caller adds.
	 */
	protected StringBuffer selectFrom() {
			StringBuffer sfrom = new StringBuffer("select ");
			sfrom.append("SMI_CALC_METH_ID,") ;
			sfrom.append("CREATE_USER_ID,") ;
			sfrom.append("CREATE_TS,") ;
			sfrom.append("UPDATE_USER_ID,") ;
			sfrom.append("UPDATE_TS,") ;
			sfrom.append("METH_NM_TCD,") ;
			sfrom.append("METH_SN") ;

		sfrom.append(" from SMI_CALC_METH") ;
		sfrom.append(getLockStrategy());
		return sfrom;
	}


	/**
	 * count('1') counts every row; the trailing space after the table name lets a where clause be
	 * appended directly.
	 */
	protected StringBuffer selectCount() {
			StringBuffer sfrom = new StringBuffer("select " );
			sfrom.append("count('1')");
			sfrom.append(" from ");


		sfrom.append("SMI_CALC_METH ");


		return sfrom;
	}


}
