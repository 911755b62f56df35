/*
 * Builds and runs SQL Server statements for RL_FLEX_FIELD_REQ_DATA rows; the database assigns the
 * key as an identity value, and create reads it back through JDBC generated keys. The insert and
 * update builders stamp the audit fields on the bean before formatting it into literal SQL. In
 * store and create, both error codes 2601 and 50000 count as a duplicate. A failed batch is logged
 * at the failing statement and then always wrapped as SupplyWebSystemError 1000. Selects carry no
 * lock clause.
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

public class RlFlexFieldReqDataDaoSqlServer extends RlFlexFieldReqDataDaoImpl {
	
	public boolean store(RlFlexFieldReqDataBean value, User user, Connection con) 
		throws StaleDataError, ItemAlreadyExistsException {
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		
		int iRc = -1;
		
		try {
			// Listeners run before the SQL is built, so their changes to the bean are written. A
			// count other than exactly one row, such as zero for an unknown id, returns false and
			// skips the post-update event.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			
			sql.append(buildUpdateSql(value,user));
			Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();
			iRc = stmt.executeUpdate(sql.toString());
            if (iRc == 1) {
                DaoEventRegistrar.firePostUpdateEvent(value, user, con);
                return true;
            } else {
            	return false;
            }
			
		} catch (SQLException e) { 
			// Either code is reported as an existing item: 2601 for a duplicate key, or the code
			// from getUniqueConstraintViolationCodeSQLServerTrigger. Anything else is logged with
			// the SQL text and wrapped.
			if (getUniqueConstraintViolationCode() == e.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) {
				throw new ItemAlreadyExistsException();	
			} else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
			        ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000,e);		
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}
	
	/**
	 * Refreshes UPDATE_USER_ID and UPDATE_TS on the bean. It then sets every column from the bean
	 * on the row whose RL_FLEX_FIELD_REQ_DATA_ID matches, leaving the key column itself unchanged.
	 */
	protected String buildUpdateSql(RlFlexFieldReqDataBean value,User user) {
		// -- build the update
		value.setUpdateUserId(
			new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());	
		
		StringBuffer sql = new StringBuffer("update RL_FLEX_FIELD_REQ_DATA set ");
		// The two values formatted with true get no comma appended here, so the SET list relies on
		// formatSQLText supplying the separator for that flag.
		sql.append("RL_REQUIREMENT_ID=");
		sql.append(utility.formatSQLText(
					value.getRlRequirementId(),
					true));
		sql.append("EZ_FLEX_FIELD_DEFN_ID=");
		sql.append(utility.formatSQLText(
					value.getEzFlexFieldDefnId(),
					true));
		sql.append("CREATE_TS=");
		sql.append(utility.formatSQLText(
					value.getCreateTs(),
					false));
		sql.append(",");
		sql.append("CREATE_USER_ID=");
		sql.append(utility.formatSQLText(
					value.getCreateUserId(),
					false));
		sql.append(",");
		sql.append("UPDATE_TS=");
		sql.append(utility.formatSQLText(
					value.getUpdateTs(),
					false));
		sql.append(",");
		sql.append("UPDATE_USER_ID=");
		sql.append(utility.formatSQLText(
					value.getUpdateUserId(),
					false));
		sql.append(",");
		sql.append("FLEX_FIELD_DATA_TX=");
		sql.append(utility.formatSQLText(
					value.getFlexFieldDataTx(),
					false));
		sql.append(" where ");
		sql.append("RL_FLEX_FIELD_REQ_DATA_ID");
		sql.append("=");
		sql.append(value.getRlFlexFieldReqDataId());
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	
	/**
	 * Every BatchUpdateException ends as SupplyWebSystemError 1000; this method does not separate
	 * out a duplicate-key case.
	 */
	protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
		try {
			int[] arResults = stmt.executeBatch();
			// -- all statements processed! --
			Debug.println(Debug.INFO, "Batch Execute processed " + arResults.length 
				+ " statements");
		} catch (BatchUpdateException e) {
			// -- the update counts cover the statements that ran; the
			// statement after them is the one that failed
			int[] processed = e.getUpdateCounts();
			// The update counts cover the statements that ran, so processed.length indexes the
			// failing SQL; some drivers carry on after a failure and return counts for every
			// statement, in which case the first EXECUTE_FAILED count marks the failing SQL.
			int iFailed = processed.length;
			for (int i = 0; i < processed.length; i++) {
				if (processed[i] == Statement.EXECUTE_FAILED) {
					iFailed = i;
					break;
				}
			}
			// Example: counts {1, EXECUTE_FAILED, 1} give iFailed 1, the second string. Counts {1,
			// 1} with no failure marker give iFailed 2, the third string.
			Debug.println(Debug.ERROR, 
				"batch failed on statement: " 
				+ _alBatchSqlStrings.get(iFailed)
				);

			{
				Debug.println(Debug.ERROR, 
					"BatchUpdateException while running batch on "
						+ "RL_FLEX_FIELD_REQ_DATA: " 
						+ e.getMessage());
				throw new SupplyWebSystemError(1000,e);
			}
		}
	}
	
	public long create(RlFlexFieldReqDataBean value, User user, Connection con) 
		throws ItemAlreadyExistsException {
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;

		try {
			stmt = con.createStatement();
			
			// The pre-create event fires before the SQL is built, so listener changes to the bean
			// reach the insert.
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			
			sql.append(buildInsertSql(value,user));
			// -- request the generated identity value of the new row
			stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);

			// The generated-keys result holds the new row's identity value in its first column. It
			// is read as a long and becomes the bean's key.
			ResultSet rs = stmt.getGeneratedKeys();
			rs.next();
			lRc = utility.getlong(1, rs); 						
			// -- now set the pk in the value bean
			value.setPk(lRc);
			
            DaoEventRegistrar.firePostCreateEvent(value, user, con);
			
		} catch (SQLException e) { 
			if (getUniqueConstraintViolationCode() == e.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) {
				throw new ItemAlreadyExistsException(122);	
			} else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
			        ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000,e);		
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
		
		return lRc;		
	}

	/**
	 * 2601 is the SQL Server error for a duplicate key row in a unique index.
	 */
	protected int getUniqueConstraintViolationCode() {
		return 2601;
	}
	/**
	 * 50000 is the number SQL Server gives errors raised by RAISERROR with a message text. Store
	 * and create treat it as a duplicate as well.
	 */
	protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
		return 50000;
	}

	/**
	 * The key column is left out because SQL Server fills it as an identity. Audit fields are
	 * stamped on the bean first, and the user-id columns are written directly from the user's
	 * contact key.
	 */
	protected String buildInsertSql(RlFlexFieldReqDataBean value,User user) {
		value.setCreateUserId(
			new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(
			EzDate.getCurrentDate());	
		
		value.setUpdateUserId(
			new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(
			EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("insert into RL_FLEX_FIELD_REQ_DATA (");
		sql.append("RL_REQUIREMENT_ID");
		sql.append(",");
		sql.append("EZ_FLEX_FIELD_DEFN_ID");
		sql.append(",");
		sql.append("CREATE_TS");
		sql.append(",");
		sql.append("CREATE_USER_ID");
		sql.append(",");
		sql.append("UPDATE_TS");
		sql.append(",");
		sql.append("UPDATE_USER_ID");
		sql.append(",");
		sql.append("FLEX_FIELD_DATA_TX");		
		sql.append(") values (");
		sql.append(utility.formatSQLText(
				value.getRlRequirementId(),
				true));
		sql.append(
				utility.formatSQLText(
				value.getEzFlexFieldDefnId(),
				true));
		sql.append(
				utility.formatSQLText(
				value.getCreateTs(),
				false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(
				utility.formatSQLText(
				value.getUpdateTs(),
				false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(
				utility.formatSQLText(
				value.getFlexFieldDataTx(),
				false));
		sql.append(")");
		Debug.println(Debug.SQL,sql.toString());
		return sql.toString();
	}
	
	protected String buildInsertChildOfSql(RlFlexFieldReqDataBean value,User user) {
		value.setCreateUserId(
			new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(
			EzDate.getCurrentDate());	
		
		value.setUpdateUserId(
			new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(
			EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("insert into RL_FLEX_FIELD_REQ_DATA (");
		sql.append("RL_REQUIREMENT_ID");
		sql.append(",");
		sql.append("EZ_FLEX_FIELD_DEFN_ID");
		sql.append(",");
		sql.append("CREATE_TS");
		sql.append(",");
		sql.append("CREATE_USER_ID");
		sql.append(",");
		sql.append("UPDATE_TS");
		sql.append(",");
		sql.append("UPDATE_USER_ID");
		sql.append(",");
		sql.append("FLEX_FIELD_DATA_TX");		
		sql.append(") values (");
		sql.append("@parent_table_pk ,");
		sql.append(
				utility.formatSQLText(
				value.getEzFlexFieldDefnId(),
				true));
		sql.append(
				utility.formatSQLText(
				value.getCreateTs(),
				false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(
				utility.formatSQLText(
				value.getUpdateTs(),
				false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(
				utility.formatSQLText(
				value.getFlexFieldDataTx(),
				false));
		sql.append(")");
		Debug.println(Debug.SQL,sql.toString());
		return sql.toString();
	}
	
	
	/**
	 * Returns two spaces and no lock hint, so selectFrom adds only a separator after the table
	 * name.
	 */
	public String getLockStrategy() {
		return "  ";
	}
	
	/**
	 * Selects every column, and getLockStrategy's text follows the table name.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select ");
		sfrom.append("RL_FLEX_FIELD_REQ_DATA_ID");
		sfrom.append(",RL_REQUIREMENT_ID");
		sfrom.append(",EZ_FLEX_FIELD_DEFN_ID");
		sfrom.append(",CREATE_TS");
		sfrom.append(",CREATE_USER_ID");
		sfrom.append(",UPDATE_TS");
		sfrom.append(",UPDATE_USER_ID");
		sfrom.append(",FLEX_FIELD_DATA_TX");
		sfrom.append(" from RL_FLEX_FIELD_REQ_DATA");
		sfrom.append(getLockStrategy());
		return sfrom;		
	}
	
	protected StringBuffer selectCount() {
		// The spaces around the table name keep it apart from both "from" and any appended filter
		// text.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		sfrom.append(" RL_FLEX_FIELD_REQ_DATA ");
		return sfrom;

	}

}
