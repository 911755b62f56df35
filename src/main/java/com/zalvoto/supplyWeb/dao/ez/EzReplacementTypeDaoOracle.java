/*
 * Reads and writes EZ_REPLACEMENT_TYPE rows on Oracle, overriding the SQL-building and write
 * methods of EzReplacementTypeDaoImpl. create and store first stamp audit fields on the bean and
 * build a literal SQL string. They run it through a plain Statement on the caller's Connection,
 * with DaoEventRegistrar events fired before and after. New keys come from the
 * EZ_REPLACEMENT_TYPE_SEQ sequence and are read back with CURRVAL on the same statement. Oracle
 * error code 1, or the message text ORA-00001 in a batch, becomes ItemAlreadyExistsException;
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

public class EzReplacementTypeDaoOracle extends EzReplacementTypeDaoImpl {

	/**
	 * Updates the row keyed by the bean's id and returns true only when exactly one row changes.
	 * When no row matches it returns false and the post-update event does not fire. The pre-update
	 * event receives the same bean before buildUpdateSql reads it, so anything set on the bean
	 * there ends up in the SQL.
	 */
	public boolean store(EzReplacementTypeBean value, User user,
			Connection con) throws StaleDataError, ItemAlreadyExistsException {
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;

		try { 
			DaoEventRegistrar.firePreUpdateEvent(value,user,con);
			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL,sql.toString());
			stmt =  con.createStatement();
			if (stmt.executeUpdate(sql.toString()) == 1) {
				DaoEventRegistrar.firePostUpdateEvent(value,user,con);
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			// Error code 1 is Oracle's unique-constraint violation (ORA-00001). Here it becomes
			// ItemAlreadyExistsException with no code, while create passes code 122.
			if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
		       throw new ItemAlreadyExistsException();
			}else {
			   Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
		       throw new SupplyWebSystemError(1000,e);
			}
		}finally {
			// Runs on success and on every exception, so the statement is handed back even when
			// the event, SQL building or execution fails.
			if (stmt != null) {
			    utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Writes the user's contact pk and the current date into the bean's update audit fields before
	 * reading them, so the bean matches the row after store. All five non-key columns are set, so
	 * the create fields are rewritten with whatever the bean holds. The key is appended
	 * unformatted into the where clause.
	 */
	protected String buildUpdateSql(EzReplacementTypeBean value,User user) {
		//set audit fields 
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		//update text
		StringBuffer sql = new StringBuffer("update EZ_REPLACEMENT_TYPE set ");
        sql.append("CREATE_TS=").append(utility.formatSQLText(value.getCreateTs(),false));
        sql.append(",").append("CREATE_USER_ID=").append(utility.formatSQLText(value.getCreateUserId(),false));
        sql.append(",").append("UPDATE_TS=").append(utility.formatSQLText(value.getUpdateTs(),false));
        sql.append(",").append("UPDATE_USER_ID=").append(utility.formatSQLText(value.getUpdateUserId(),false));
        sql.append(",").append("REPL_STRATEGY_TX_TCD=").append(utility.formatSQLText(value.getReplStrategyTxTcd(),false));
 		sql.append(" where ").append("EZ_REPLACEMENT_TYPE_ID=").append(value.getEzReplacementTypeId());
		Debug.println(Debug.SQL,sql.toString());
		return sql.toString();
	}

	/**
	 * Runs statements already added to stmt. A SQLException that is not a BatchUpdateException is
	 * not caught here and reaches the caller unchanged.
	 */
	protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
		try {
			int[] size = stmt.executeBatch();
			Debug.println(Debug.INFO,"Batch Execute processed "+size.length+" statements");
			return;
		} catch (BatchUpdateException e) {
			// When the driver stops at the first failure, getUpdateCounts has one entry per
			// statement that ran, so its length indexes the failing string. For example, two
			// counts point to _alBatchSqlStrings index 2, the third statement.
			int[] processed = e.getUpdateCounts();
			Debug.println(Debug.ERROR,"batch failed on statement: "+_alBatchSqlStrings.get(processed.length));
			// If duplicate primary key ItemAleadyExistsException thrown
			// by the database 
			if (e.getMessage().indexOf("ORA-00001") > -1) {
				throw new ItemAlreadyExistsException(122);
			}
			Debug.println(Debug.ERROR,"BatchUpdateException while running batch on EZ_REPLACEMENT_TYPE: "+e.getMessage());
			throw new SupplyWebSystemError(1000,e);
		} 
	}

	/**
	 * Inserts one row and returns its key as read back from the sequence. The key is also put on
	 * the bean with setPk before the post-create event, so listeners see it.
	 */
	public long create(EzReplacementTypeBean value, User user,
			Connection con) throws ItemAlreadyExistsException {
		long lRc = -1;

		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
        ResultSet rs = null;

		try { 
		    // The statement exists before the pre-create event runs, which is why finally must
		    // close it even if the event or SQL building throws.
		    stmt =  con.createStatement();
			DaoEventRegistrar.firePreCreateEvent(value,user,con);
			sql.append(buildInsertSql(value, user));
			stmt.executeUpdate(sql.toString());
			
            /**** Retrieve the generated id ****/
			sql.setLength(0);
			sql.append("select EZ_REPLACEMENT_TYPE_SEQ.CURRVAL from DUAL");
			Debug.println(Debug.SQL,sql.toString());
			rs = stmt.executeQuery(sql.toString());
			// The DUAL query yields one row, and column 1 of it holds the key.
			rs.next();
			lRc = utility.getlong(1,rs);
			value.setPk(lRc);
			DaoEventRegistrar.firePostCreateEvent(value,user,con);
		} catch (SQLException e) {
			if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
		       throw new ItemAlreadyExistsException(122);
			}else {
			   Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
		       throw new SupplyWebSystemError(1000,e);
			}
		}finally {
			if (stmt != null) {
			    utility.closeStatement(stmt);
			}
		}
		return lRc;
	}

	/**
	 * Oracle reports a unique-constraint violation as error code 1, which store and create compare
	 * against getErrorCode.
	 */
	protected int getUniqueConstraintViolationCode() {
		return 1;
	}

	/**
	 * Sets all four audit fields on the bean, then builds an insert whose key comes from
	 * EZ_REPLACEMENT_TYPE_SEQ.NEXTVAL, so any id already on the bean is not used. The user columns
	 * take the contact pk directly, the same value just written to the bean.
	 */
	protected String buildInsertSql(EzReplacementTypeBean value,User user) {
		//set audit fields 
	    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
	    value.setCreateTs(EzDate.getCurrentDate());
	    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
	    value.setUpdateTs(EzDate.getCurrentDate());
	    // build insert text
		StringBuffer sql = new StringBuffer("insert into EZ_REPLACEMENT_TYPE (EZ_REPLACEMENT_TYPE_ID,CREATE_TS,CREATE_USER_ID,UPDATE_TS,UPDATE_USER_ID,REPL_STRATEGY_TX_TCD) values ");
		sql.append("(EZ_REPLACEMENT_TYPE_SEQ.NEXTVAL,");
		sql.append(utility.formatSQLText(value.getCreateTs(),false)).append(",");
		sql.append(user.getEzUserContactBean().getPk()).append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(),false)).append(",");
		sql.append(user.getEzUserContactBean().getPk()).append(",");
		sql.append(utility.formatSQLText(value.getReplStrategyTxTcd(),false));
		sql.append(")");
		Debug.println(Debug.SQL,sql.toString());
		return sql.toString();
	}

	/**
	 * Produces the same statement and makes the same bean changes as buildInsertSql.
	 */
	protected String buildInsertChildOfSql(EzReplacementTypeBean value,User user) {
		//set audit fields 
	    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
	    value.setCreateTs(EzDate.getCurrentDate());
	    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
	    value.setUpdateTs(EzDate.getCurrentDate());
	    // build insert text
		StringBuffer sql = new StringBuffer("insert into EZ_REPLACEMENT_TYPE (EZ_REPLACEMENT_TYPE_ID,CREATE_TS,CREATE_USER_ID,UPDATE_TS,UPDATE_USER_ID,REPL_STRATEGY_TX_TCD) values ");
		sql.append("(EZ_REPLACEMENT_TYPE_SEQ.NEXTVAL,");
		sql.append(utility.formatSQLText(value.getCreateTs(),false)).append(",");
		sql.append(user.getEzUserContactBean().getPk()).append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(),false)).append(",");
		sql.append(user.getEzUserContactBean().getPk()).append(",");
		sql.append(utility.formatSQLText(value.getReplStrategyTxTcd(),false));
		sql.append(")");
		Debug.println(Debug.SQL,sql.toString());
		return sql.toString();
	}

    /**
     * Has no where clause, and the text ends with whatever getLockStrategy returns.
     */
    protected StringBuffer selectFrom() {
        StringBuffer sfrom = new StringBuffer("select EZ_REPLACEMENT_TYPE_ID,CREATE_TS,CREATE_USER_ID,UPDATE_TS,UPDATE_USER_ID,REPL_STRATEGY_TX_TCD");
        sfrom.append(" from EZ_REPLACEMENT_TYPE");
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    /**
     * count('1') counts every row. The trailing space separates the table name from any text
     * appended later.
     */
    protected StringBuffer selectCount() {
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        sfrom.append("EZ_REPLACEMENT_TYPE ");
        return sfrom;
    }

}
