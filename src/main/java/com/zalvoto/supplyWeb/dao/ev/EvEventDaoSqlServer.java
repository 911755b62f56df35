/*
 * Reads and writes EV_EVENT rows on SQL Server for the EvEventDaoImpl base class, which supplies
 * the utility helper and the list of batched SQL strings. Each write builds one literal SQL string
 * from the bean's formatted values and runs it on a Connection the caller owns, so the connection
 * is never closed here. The sequence is fixed: fire the registrar's pre event, build the SQL
 * (which stamps audit fields onto the bean), execute it, then fire the post event only if the
 * write worked. Duplicate-key errors become ItemAlreadyExistsException, and every other
 * SQLException is logged and wrapped as SupplyWebSystemError 1000.
 */
package com.zalvoto.supplyWeb.dao.ev;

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

public class EvEventDaoSqlServer extends EvEventDaoImpl {
    
    /**
     * Package-private, so only classes in this package can create this DAO; the user is passed to
     * the base class.
     */
    EvEventDaoSqlServer(User user) {
        super(user);
    }
	  
	/**
	 * Returns true only when the update touches exactly one row, and fires the post-update event
	 * only in that case. Zero rows, for example when no row has the bean's EV_EVENT_ID, returns
	 * false with no post event. The statement is closed in finally on every path.
	 */
	public boolean store(EvEventBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try {
			// Fires before the SQL is built, so listeners can still change the bean and their
			// changes are written.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();
			if (stmt.executeUpdate(sql.toString()) == 1) {
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			  // Both duplicate codes are tested: 2601 is SQL Server's duplicate key on a unique
			  // index, and 50000 is the number a trigger's RAISERROR with a message text reports.
			  // Either one is treated as a duplicate row.
			  if(getUniqueConstraintViolationCode() == e.getErrorCode() ||
			     getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) {
				throw new ItemAlreadyExistsException();			     	
			  }
			  Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			  throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}
	
	/**
	 * Changes the bean as a side effect: the update user and timestamp are set before the SQL is
	 * built, so the bean already holds the written audit values when the statement runs. Create
	 * user and timestamp are written back from the bean's own values.
	 */
	protected String buildUpdateSql(EvEventBean value, User user) {
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
			StringBuffer sql = new StringBuffer("update EV_EVENT set ");
            sql.append("EV_EVENT_TYPE_ID=");
            // The seven calls with the true flag are followed by no separate comma, while the
            // false-flag calls are each followed by one. The column separators therefore depend on
            // that flag.
            sql.append(utility.formatSQLText(value.getEvEventTypeId(), true));
            sql.append("EZ_BUYER_ID=");
            sql.append(utility.formatSQLText(value.getEzBuyerId(), true));
            sql.append("EZ_SUPPLIER_ID=");
            sql.append(utility.formatSQLText(value.getEzSupplierId(), true));
            sql.append("EZ_FACILITY_ID=");
            sql.append(utility.formatSQLText(value.getEzFacilityId(), true));
            sql.append("EZ_SHIP_TO_ID=");
            sql.append(utility.formatSQLText(value.getEzShipToId(), true));
            sql.append("EZ_SHIP_FROM_ID=");
            sql.append(utility.formatSQLText(value.getEzShipFromId(), true));
            sql.append("EZ_BUYER_SUPPLIER_ID=");
            sql.append(utility.formatSQLText(value.getEzBuyerSupplierId(), true));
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
            sql.append("EVENT_MSG_TX=");
            sql.append(utility.formatSQLText(value.getEventMsgTx(), false));
            sql.append(",");
            sql.append("PT_BUYER_PART_MSTR_ID=");
            sql.append(utility.formatSQLText(value.getPtBuyerPartMstrId(), false));
            sql.append(",");
            sql.append("VARIANCE_PCT=");
            sql.append(utility.formatSQLText(value.getVariancePct(), false));
            sql.append(",");
            sql.append("VARIANCE_NO=");
            sql.append(utility.formatSQLText(value.getVarianceNo(), false));
            sql.append(",");
            sql.append("EV_PG_TOLERANCE_TYPE_ID=");
            sql.append(utility.formatSQLText(value.getEvPgToleranceTypeId(), false));
            sql.append(",");
            sql.append("PF_CARRIER_ID=");
            sql.append(utility.formatSQLText(value.getPfCarrierId(), false));
			sql.append(" where ");
			sql.append("EV_EVENT_ID=");
			// The key is appended raw, so for a bean with id 42 the statement ends "where
			// EV_EVENT_ID=42".
			sql.append(value.getEvEventId());
			Debug.println(Debug.SQL, sql.toString());
			return sql.toString();
     }
     
      /**
       * Runs the queued statements and logs how many results the driver returned. On a
       * BatchUpdateException, it logs the failing SQL and rethrows as SupplyWebSystemError 1000.
       */
      protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
        try {
	        int[] size = stmt.executeBatch();
	        Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
        }catch (BatchUpdateException e) {
        	// When the driver stops at the first failure, the update counts cover only the
        	// statements that finished. Their count is then the index of the failing statement:
        	// with 3 counts, the failure is entry 3 of the batched SQL list.
        	int[] processed = e.getUpdateCounts();
        	Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
           
			Debug.println(Debug.ERROR, "BatchUpdateException while running batch on EV_EVENT: " + e.getMessage());
			throw new SupplyWebSystemError(1000,e);
        }
    }
    
    /**
     * Inserts the row, reads the key the database generated, stores it in the bean with setPk,
     * fires the post-create event and returns that key. Statement creation comes before the
     * pre-create event, so a connection failure stops the call before any listener runs.
     */
    public long create(EvEventBean value,User user,Connection con) throws ItemAlreadyExistsException {
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try {
			stmt = con.createStatement();
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			sql.append(buildInsertSql(value, user));
			// RETURN_GENERATED_KEYS is needed for getGeneratedKeys to return the new EV_EVENT_ID,
			// which the insert leaves for the database to assign.
			stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);
			ResultSet rs = stmt.getGeneratedKeys();
			rs.next();
			lRc = utility.getlong(1, rs);   
			value.setPk(lRc); 
			DaoEventRegistrar.firePostCreateEvent(value, user, con);
		} catch (SQLException e) {
			  if(getUniqueConstraintViolationCode() == e.getErrorCode() ||
			     getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) {
				// Same duplicate test as store, but this exception carries code 122.
				throw new ItemAlreadyExistsException(122);			     	
			  }
			  Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			  throw new SupplyWebSystemError(1000, e);			
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
		return lRc;
	}
    
    /**
     * Subclasses can override either code to change which error numbers count as a duplicate.
     */
    protected int getUniqueConstraintViolationCode() {
    	return 2601;
    }
    
    protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
    	return 50000;
    }


	/**
	 * Stamps create and update user and time on the bean, then builds an insert with 17 columns.
	 * Values must stay in the same order as the column list. EV_EVENT_ID is left out because
	 * create reads it back as a generated key.
	 */
	protected String buildInsertSql(EvEventBean value, User user) {
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("insert into EV_EVENT (EV_EVENT_TYPE_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SHIP_FROM_ID,EZ_BUYER_SUPPLIER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,EVENT_MSG_TX,PT_BUYER_PART_MSTR_ID,VARIANCE_PCT,VARIANCE_NO,EV_PG_TOLERANCE_TYPE_ID,PF_CARRIER_ID) values (");
        sql.append(utility.formatSQLText(value.getEvEventTypeId(), true));
        sql.append(utility.formatSQLText(value.getEzBuyerId(), true));
        sql.append(utility.formatSQLText(value.getEzSupplierId(), true));
        sql.append(utility.formatSQLText(value.getEzFacilityId(), true));
        sql.append(utility.formatSQLText(value.getEzShipToId(), true));
        sql.append(utility.formatSQLText(value.getEzShipFromId(), true));
        sql.append(utility.formatSQLText(value.getEzBuyerSupplierId(), true));
        // The user's pk goes in unformatted, the same value just stored as CreateUserId. The next
        // value is the timestamp stamped above.
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getEventMsgTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getPtBuyerPartMstrId(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getVariancePct(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getVarianceNo(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getEvPgToleranceTypeId(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getPfCarrierId(), false));
        sql.append(")");

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	
    /**
     * Builds the same statement as buildInsertSql and stamps the same audit fields, so a change to
     * the column list must be made in both methods.
     */
    protected String buildInsertChildOfSql(EvEventBean value, User user) {
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("insert into EV_EVENT (EV_EVENT_TYPE_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SHIP_FROM_ID,EZ_BUYER_SUPPLIER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,EVENT_MSG_TX,PT_BUYER_PART_MSTR_ID,VARIANCE_PCT,VARIANCE_NO,EV_PG_TOLERANCE_TYPE_ID,PF_CARRIER_ID) values (");
        sql.append(utility.formatSQLText(value.getEvEventTypeId(), true));
        sql.append(utility.formatSQLText(value.getEzBuyerId(), true));
        sql.append(utility.formatSQLText(value.getEzSupplierId(), true));
        sql.append(utility.formatSQLText(value.getEzFacilityId(), true));
        sql.append(utility.formatSQLText(value.getEzShipToId(), true));
        sql.append(utility.formatSQLText(value.getEzShipFromId(), true));
        sql.append(utility.formatSQLText(value.getEzBuyerSupplierId(), true));
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getEventMsgTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getPtBuyerPartMstrId(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getVariancePct(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getVarianceNo(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getEvPgToleranceTypeId(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getPfCarrierId(), false));
        sql.append(")");

        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }
    
    
    /**
     * Appended straight after the table name in selectFrom. The blank string adds no table hint,
     * so subclasses can override it to add one.
     */
    public String getLockStrategy() {
		return "  ";
	}
	
   	/**
   	 * EV_EVENT_ID comes first, then the 17 columns in insert order. Code that reads results by
   	 * position depends on this order. Callers append their own where or order clauses.
   	 */
   	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select EV_EVENT_ID,EV_EVENT_TYPE_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SHIP_FROM_ID,EZ_BUYER_SUPPLIER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,EVENT_MSG_TX,PT_BUYER_PART_MSTR_ID,VARIANCE_PCT,VARIANCE_NO,EV_PG_TOLERANCE_TYPE_ID,PF_CARRIER_ID");
		sfrom.append(" from EV_EVENT");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Gives the count query's prefix with a trailing space, so a caller can append a where clause
	 * directly.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" EV_EVENT ");
	}
}
