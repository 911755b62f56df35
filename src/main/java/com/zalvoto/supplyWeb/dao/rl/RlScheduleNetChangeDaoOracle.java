/*
 * Oracle-specific persistence for RL_SCHEDULE_NET_CHANGE rows: it builds literal SQL text for
 * insert, update, select and count, and runs updates, inserts and batches on a JDBC connection the
 * caller supplies. store and create run their statement between pre and post events from
 * DaoEventRegistrar. While the SQL is built, the bean's audit user and timestamp fields are
 * stamped. A unique-constraint error becomes ItemAlreadyExistsException, and any other SQL error
 * becomes SupplyWebSystemError. New keys come from RL_SCHEDULE_NET_CHANGE_SEQ: the insert takes
 * NEXTVAL and create then reads CURRVAL. store and create close the Statement they open but leave
 * the connection to the caller.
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

public class RlScheduleNetChangeDaoOracle extends RlScheduleNetChangeDaoImpl {

  /**
   * Updates one existing row from the bean and returns true only when the database reports exactly
   * one changed row. A count of zero, such as when no row has the bean's id, returns false without
   * firing the post-update event.
   */
  public boolean store(RlScheduleNetChangeBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
    StringBuffer sql = new StringBuffer ();
    Statement stmt = null;
    try {
      // The pre-update event fires before buildUpdateSql stamps the update user and time, so
      // listeners still see the bean's earlier audit values.
      DaoEventRegistrar.firePreUpdateEvent(value, user, con);
      sql.append(buildUpdateSql(value, user));
      Debug.println(Debug.SQL, sql.toString());
      stmt = con.createStatement();
      if(stmt.executeUpdate(sql.toString()) == 1) {
        DaoEventRegistrar.firePostUpdateEvent(value, user, con);
        return true;
      } else {
        return false;
      }
    } catch(SQLException e) {
      // Vendor code 1 is Oracle's ORA-00001 unique constraint violation, so it is reported as a
      // duplicate rather than a system failure.
      if( getUniqueConstraintViolationCode() == e.getErrorCode() ) {
        throw new ItemAlreadyExistsException();
      } else {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000 , e);
      }
    } finally {
      if (stmt != null) {
        // Closing in finally releases the statement whether the update succeeded, returned false
        // or threw.
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * Stamps the bean with the acting user's contact key and the current date before formatting, so
   * the SQL and the bean carry the same UPDATE_USER_ID and UPDATE_TS. Every column except the key
   * is rewritten, including CREATE_USER_ID and CREATE_TS, which are copied back from whatever the
   * bean currently holds.
   */
  protected String buildUpdateSql(RlScheduleNetChangeBean value, User user) {
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());
    StringBuffer sql = new StringBuffer("update " +
    									"RL_SCHEDULE_NET_CHANGE" + " set " );
	
	sql.append("RL_REQUIREMENT_TYPE_ID=");
	sql.append(utility.formatSQLText(value.getRlRequirementTypeId(), true));
	sql.append("RL_REQUIREMENT_FREQUENCY_ID=");
	sql.append(utility.formatSQLText(value.getRlRequirementFrequencyId(), true));
	sql.append("RL_SCHEDULE_ID=");
	sql.append(utility.formatSQLText(value.getRlScheduleId(), true));
	sql.append("CREATE_USER_ID=");
	sql.append(utility.formatSQLText(value.getCreateUserId(), false));
	sql.append(",");
	sql.append("CREATE_TS=");
	sql.append(utility.formatSQLText(value.getCreateTs(), false));
	sql.append(",");
	sql.append("UPDATE_USER_ID=");
	sql.append(utility.formatSQLText(value.getUpdateUserId(), false));
	sql.append(",");
	sql.append("UPDATE_TS=");
	sql.append(utility.formatSQLText(value.getUpdateTs(), false));
	sql.append(",");
	sql.append("REQUIRED_TS=");
	sql.append(utility.formatSQLText(value.getRequiredTs(), false));
	sql.append(",");
	sql.append("CURRENT_CUM_QTY=");
	sql.append(utility.formatSQLText(value.getCurrentCumQty(), false));
	sql.append(",");
	sql.append("CURRENT_NET_QTY=");
	sql.append(utility.formatSQLText(value.getCurrentNetQty(), false));
	sql.append(",");
	sql.append("PREVIOUS_CUM_QTY=");
	sql.append(utility.formatSQLText(value.getPreviousCumQty(), false));
	sql.append(",");
	sql.append("PREVIOUS_NET_QTY=");
	sql.append(utility.formatSQLText(value.getPreviousNetQty(), false));
	sql.append(",");
	sql.append("CHANGE_QTY=");
	sql.append(utility.formatSQLText(value.getChangeQty(), false));
	sql.append(",");
	sql.append("CHANGE_PCT=");
	sql.append(utility.formatSQLText(value.getChangePct(), false));
	sql.append(",");
	sql.append("ABSOLUTE_CHANGE_PCT=");
	sql.append(utility.formatSQLText(value.getAbsoluteChangePct(), false));
	sql.append(",");
	sql.append("PULL_SIGNAL_TX=");
	sql.append(utility.formatSQLText(value.getPullSignalTx(), false));
	sql.append(" where ");
	// The row is matched only by RL_SCHEDULE_NET_CHANGE_ID; no version or timestamp column is
	// compared.
	sql.append("RL_SCHEDULE_NET_CHANGE_ID=");
	sql.append(value.getRlScheduleNetChangeId());
    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();
  }

  /**
   * Runs every statement queued on stmt and logs how many update counts came back. On failure it
   * looks up statement text in _alBatchSqlStrings by position, so that list must hold the queued
   * SQL in batch order.
   */
  protected void executeBatch(Connection con, Statement stmt)
					    	throws ItemAlreadyExistsException, SQLException {
    try {
	    int[] size = stmt.executeBatch();
	    Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
    } catch (BatchUpdateException e) {
      // Print which statement failed
			int [] processed = e.getUpdateCounts();
			
	    // The update counts cover the statements processed before the failure, so their count is
	    // used as the index of the failing one; for example, three counts point at entry 3, the
	    // fourth statement.
	    Debug.println(Debug.ERROR, "batch failed on statement: " + 
	      																			_alBatchSqlStrings.get(processed.length) );
			
			// handle duplicate inserts
			if( e.getMessage().indexOf("ORA-00001") > -1 ) {
				// Duplicates are recognised here by the ORA-00001 text in the message, not by
				// error code as in store and create, and become ItemAlreadyExistsException with
				// code 122 as in create.
				throw new ItemAlreadyExistsException(122);
		  } else {
		  	Debug.println(Debug.ERROR, 
			  	"BatchUpdateException while running batch on RL_SCHEDULE_NET_CHANGE: " 
		  		+ e.getMessage());
		    // Any other batch failure is logged with the table name and wrapped as system error
		    // 1000.
		    throw new SupplyWebSystemError(1000 , e);
			}
    }
  }
  
  /**
   * Inserts the bean as a new row, then reads back the sequence key, sets it as the bean's pk and
   * returns it.
   */
  public long create(RlScheduleNetChangeBean value, User user, Connection con) throws ItemAlreadyExistsException {
    long lRc = -1;
    StringBuffer sql = new StringBuffer ();
    Statement stmt = null;
    ResultSet rs   = null;
    try {
	  	stmt = con.createStatement();
      DaoEventRegistrar.firePreCreateEvent(value, user, con);
      sql.append(buildInsertSql(value, user));
      stmt.executeUpdate(sql.toString());
      // Get the value of the auto generated sequence field
      sql.setLength(0);
      // CURRVAL gives the value NEXTVAL last produced in this session, so this query must run on
      // the same connection after the insert; it reuses the open statement for that reason.
      sql.append("select ").append("RL_SCHEDULE_NET_CHANGE_SEQ.CURRVAL").append(" from DUAL");
      Debug.println(Debug.SQL, sql.toString());
      rs = stmt.executeQuery(sql.toString());
      // DUAL yields exactly one row, so a single next() positions on the key.
      rs.next();
      lRc = utility.getlong(1, rs);
      value.setPk(lRc);
      // Post-create listeners see the bean with its new key already set.
      DaoEventRegistrar.firePostCreateEvent(value, user, con);
    } catch(SQLException e) {
      if( getUniqueConstraintViolationCode() == e.getErrorCode() ) {
        throw new ItemAlreadyExistsException(122);
      } else {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000 , e);
      }
    } finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
    return lRc;
  }
  
  /**
   * Returns Oracle's vendor code for ORA-00001, which store and create compare with
   * SQLException.getErrorCode().
   */
  protected int getUniqueConstraintViolationCode() {
    // Unique constraint violation
    return 1; 
  }

  /**
   * Stamps create and update user and time on the bean, then builds an insert whose key comes from
   * RL_SCHEDULE_NET_CHANGE_SEQ.NEXTVAL. The column list and the appended values must stay in the
   * same order. The user columns take the contact key directly; a contact key of 42 writes 42 into
   * both CREATE_USER_ID and UPDATE_USER_ID, matching what was set on the bean.
   */
  protected String buildInsertSql(RlScheduleNetChangeBean value, User user) {
    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setCreateTs(EzDate.getCurrentDate());
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());
    StringBuffer sql = new StringBuffer("insert into RL_SCHEDULE_NET_CHANGE" +
											" (RL_SCHEDULE_NET_CHANGE_ID," +
												"RL_REQUIREMENT_TYPE_ID," +
												"RL_REQUIREMENT_FREQUENCY_ID," +
												"RL_SCHEDULE_ID," +
												"CREATE_USER_ID," +
												"CREATE_TS," +
												"UPDATE_USER_ID," +
												"UPDATE_TS," +
												"REQUIRED_TS," +
												"CURRENT_CUM_QTY," +
												"CURRENT_NET_QTY," +
												"PREVIOUS_CUM_QTY," +
												"PREVIOUS_NET_QTY," +
												"CHANGE_QTY," +
												"CHANGE_PCT," +
												"ABSOLUTE_CHANGE_PCT," +
												"PULL_SIGNAL_TX" +
											") values (" + "RL_SCHEDULE_NET_CHANGE_SEQ.NEXTVAL,");
	
		sql.append(utility.formatSQLText(value.getRlRequirementTypeId(), true));
		sql.append(utility.formatSQLText(value.getRlRequirementFrequencyId(), true));
		sql.append(utility.formatSQLText(value.getRlScheduleId(), true));
	sql.append(user.getEzUserContactBean().getPk());
	sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
	sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
	sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
	sql.append(",");
		sql.append(utility.formatSQLText(value.getRequiredTs(), false));
	sql.append(",");
		sql.append(utility.formatSQLText(value.getCurrentCumQty(), false));
	sql.append(",");
		sql.append(utility.formatSQLText(value.getCurrentNetQty(), false));
	sql.append(",");
		sql.append(utility.formatSQLText(value.getPreviousCumQty(), false));
	sql.append(",");
		sql.append(utility.formatSQLText(value.getPreviousNetQty(), false));
	sql.append(",");
		sql.append(utility.formatSQLText(value.getChangeQty(), false));
	sql.append(",");
		sql.append(utility.formatSQLText(value.getChangePct(), false));
	sql.append(",");
		sql.append(utility.formatSQLText(value.getAbsoluteChangePct(), false));
	sql.append(",");
		sql.append(utility.formatSQLText(value.getPullSignalTx(), false));
    sql.append(")");
    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();
  }

  /**
   * Builds the same insert as buildInsertSql, with the identical column list, values and bean
   * stamping.
   */
  protected String buildInsertChildOfSql(RlScheduleNetChangeBean value, User user) {
    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setCreateTs(EzDate.getCurrentDate());
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());
    StringBuffer sql = new StringBuffer("insert into RL_SCHEDULE_NET_CHANGE" +
											" (RL_SCHEDULE_NET_CHANGE_ID," +
												"RL_REQUIREMENT_TYPE_ID," +
												"RL_REQUIREMENT_FREQUENCY_ID," +
												"RL_SCHEDULE_ID," +
												"CREATE_USER_ID," +
												"CREATE_TS," +
												"UPDATE_USER_ID," +
												"UPDATE_TS," +
												"REQUIRED_TS," +
												"CURRENT_CUM_QTY," +
												"CURRENT_NET_QTY," +
												"PREVIOUS_CUM_QTY," +
												"PREVIOUS_NET_QTY," +
												"CHANGE_QTY," +
												"CHANGE_PCT," +
												"ABSOLUTE_CHANGE_PCT," +
												"PULL_SIGNAL_TX" +
											") values (" + "RL_SCHEDULE_NET_CHANGE_SEQ.NEXTVAL,");
	
		sql.append(utility.formatSQLText(value.getRlRequirementTypeId(), true));
		sql.append(utility.formatSQLText(value.getRlRequirementFrequencyId(), true));
		sql.append(utility.formatSQLText(value.getRlScheduleId(), true));
	sql.append(user.getEzUserContactBean().getPk());
	sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
	sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
	sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
	sql.append(",");
		sql.append(utility.formatSQLText(value.getRequiredTs(), false));
	sql.append(",");
		sql.append(utility.formatSQLText(value.getCurrentCumQty(), false));
	sql.append(",");
		sql.append(utility.formatSQLText(value.getCurrentNetQty(), false));
	sql.append(",");
		sql.append(utility.formatSQLText(value.getPreviousCumQty(), false));
	sql.append(",");
		sql.append(utility.formatSQLText(value.getPreviousNetQty(), false));
	sql.append(",");
		sql.append(utility.formatSQLText(value.getChangeQty(), false));
	sql.append(",");
		sql.append(utility.formatSQLText(value.getChangePct(), false));
	sql.append(",");
		sql.append(utility.formatSQLText(value.getAbsoluteChangePct(), false));
	sql.append(",");
		sql.append(utility.formatSQLText(value.getPullSignalTx(), false));
    sql.append(")");
    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();
  }


  /**
   * Builds the shared select prefix listing every column of the table. The text from
   * getLockStrategy() is appended directly after the table name with no space added here. A buffer
   * rather than a string is returned, so further clauses can be appended to it.
   */
  protected StringBuffer selectFrom() {
    StringBuffer sfrom = new StringBuffer("select " +
			    "RL_SCHEDULE_NET_CHANGE_ID," +
"RL_REQUIREMENT_TYPE_ID," +
"RL_REQUIREMENT_FREQUENCY_ID," +
"RL_SCHEDULE_ID," +
"CREATE_USER_ID," +
"CREATE_TS," +
"UPDATE_USER_ID," +
"UPDATE_TS," +
"REQUIRED_TS," +
"CURRENT_CUM_QTY," +
"CURRENT_NET_QTY," +
"PREVIOUS_CUM_QTY," +
"PREVIOUS_NET_QTY," +
"CHANGE_QTY," +
"CHANGE_PCT," +
"ABSOLUTE_CHANGE_PCT," +
"PULL_SIGNAL_TX" +
				" from " +
				"RL_SCHEDULE_NET_CHANGE" + 
				getLockStrategy() );
    return sfrom;
  }

  /**
   * Counts rows with no lock strategy, unlike selectFrom; the trailing space after the table name
   * separates any clause appended to the returned buffer.
   */
  protected StringBuffer selectCount() {
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
    return sfrom.append("RL_SCHEDULE_NET_CHANGE ");
  }

}
