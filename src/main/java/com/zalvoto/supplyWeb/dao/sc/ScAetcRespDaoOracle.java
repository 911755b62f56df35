/*
 * Oracle-specific SQL building and execution for SC_AETC_RESP rows. store fires the pre-update
 * event, builds an UPDATE that first stamps the bean's update user and time, and fires the
 * post-update event only when exactly one row changes. create inserts with
 * SC_AETC_RESP_SEQ.NEXTVAL, reads CURRVAL on the same statement to learn the new key, and writes
 * that key into the bean before the post-create event. Oracle error 1 becomes
 * ItemAlreadyExistsException, and any other SQLException becomes SupplyWebSystemError 1000.
 */
package com.zalvoto.supplyWeb.dao.sc;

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

public class ScAetcRespDaoOracle extends ScAetcRespDaoImpl {

	/**
	 * Returns false, without firing the post-update event, when the update count is anything but
	 * 1, for example 0 when no row has that SC_AETC_RESP_ID.
	 */
	public boolean store(ScAetcRespBean value, User user, Connection con)  throws StaleDataError, ItemAlreadyExistsException {
		StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        boolean bRc = false;

		try {		
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
            sql.append(buildUpdateSql(value, user));
            Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();
     		if (stmt.executeUpdate(sql.toString()) == 1) {
     			DaoEventRegistrar.firePostUpdateEvent(value, user, con);
     			bRc = true;
     		} else {
     			bRc = false;
     		}
        } catch (SQLException e) {
			// getUniqueConstraintViolationCode returns 1, Oracle's ORA-00001 unique-constraint
			// code, so only duplicate-key failures turn into ItemAlreadyExistsException.
			if ( this.getUniqueConstraintViolationCode() == e.getErrorCode() ) {
            	throw(new ItemAlreadyExistsException());
        	} else {
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
				throw(new SupplyWebSystemError(1000, e));
			}
		} finally {
			// The statement is closed whether the update succeeds or throws.
			if (stmt != null)
				utility.closeStatement(stmt);
		}

        return bRc;		
	}
	
	/**
	 * Mutates the bean before writing, so after the call it holds the update user and timestamp
	 * that were stored. The create columns are rewritten from whatever the bean currently holds.
	 */
	protected String buildUpdateSql(ScAetcRespBean value, User user) {
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
    
		StringBuffer sql = new StringBuffer("update SC_AETC_RESP set ");
		sql.append("CREATE_USER_ID="); sql.append(utility.formatSQLText(value.getCreateUserId(), false)); sql.append(",");
		sql.append("CREATE_TS="); sql.append(utility.formatSQLText(value.getCreateTs(), false)); sql.append(",");
		sql.append("UPDATE_USER_ID="); sql.append(utility.formatSQLText(value.getUpdateUserId(), false)); sql.append(",");
		sql.append("UPDATE_TS="); sql.append(utility.formatSQLText(value.getUpdateTs(), false)); sql.append(",");
		sql.append("AETC_RESP_SN="); sql.append(utility.formatSQLText(value.getAetcRespSn(), false)); sql.append(",");
		sql.append("AETC_RESP_NM_TCD="); sql.append(utility.formatSQLText(value.getAetcRespNmTcd(), false));
	    sql.append(" where ");
		// The key is appended as a bare number, and the WHERE clause matches exactly one primary
		// key.
		sql.append("SC_AETC_RESP_ID="); sql.append(value.getScAetcRespId());

    	Debug.println(Debug.SQL, sql.toString());
    	return sql.toString();
	}

    /**
     * If the driver stops at the first failure, getUpdateCounts has one entry for each statement
     * that ran before it. Its length therefore indexes the failing string: a length of 2 means
     * statements 0 and 1 ran and string 2 failed.
     */
    protected void executeBatch(Connection con, Statement stmt)  throws ItemAlreadyExistsException, SQLException  {

		try {
	        // Send batch SQL to DB
			int[] size = stmt.executeBatch();
			Debug.println(Debug.INFO, new StringBuffer().append("Batch Execute processed ").append(size.length).append(" statements").toString());

        } catch (BatchUpdateException e) {
            int[] processed = e.getUpdateCounts();
			Debug.println(Debug.ERROR, new StringBuffer().append("batch failed on statement: ").append(_alBatchSqlStrings.get(processed.length)).toString());
			// Here a unique violation is detected by searching the message text for ORA-00001, not
			// by checking the error code.
			if (e.getMessage().indexOf("ORA-00001") > -1) {
			    throw new ItemAlreadyExistsException(122);
		    } else {
				Debug.println(Debug.ERROR, new StringBuffer().append("BatchUpdateException while running batch on SC_AETC_RESP: ").append(e.getMessage()).toString());
				throw(new SupplyWebSystemError(1000, e));
			}
		}
	}

    /**
     * Returns the sequence value for the new row; every failure path throws, so a successful call
     * never returns the initial -1.
     */
    public long create(ScAetcRespBean value, User user, Connection con)  throws ItemAlreadyExistsException {
    	long lRc = -1;
		StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        ResultSet rs = null;

		try {
			stmt = con.createStatement();
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			sql.append(buildInsertSql(value, user));
			
	  		stmt.executeUpdate(sql.toString());

	 		// now get the row id
	 		sql.setLength(0);
	 		// In Oracle, CURRVAL gives the value this session's last NEXTVAL produced, so this
	 		// query must run after the insert and on the same connection.
	 		sql.append("select SC_AETC_RESP_SEQ.CURRVAL from DUAL");
	 		Debug.println(Debug.SQL, sql.toString());
 
 			rs = stmt.executeQuery(sql.toString());
			rs.next();

			// The key read back is also set as the bean's pk before the post-create event fires,
			// so listeners see the stored key.
			lRc = utility.getlong(1, rs);
			value.setPk(lRc);

			DaoEventRegistrar.firePostCreateEvent(value, user, con);
						
     	} catch (SQLException e) {
			if ( this.getUniqueConstraintViolationCode() == e.getErrorCode() ) {
            	throw(new ItemAlreadyExistsException(122));
			} else {
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
				throw(new SupplyWebSystemError(1000, e));
			}
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}

        return lRc;
    }
    
	protected int getUniqueConstraintViolationCode() {
		return 1;
	}

	/**
	 * Stamps both create and update user and time with the current user and date. The key comes
	 * from SC_AETC_RESP_SEQ.NEXTVAL, and the user pk is appended unquoted.
	 */
	protected String buildInsertSql(ScAetcRespBean value, User user) {
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
 
		StringBuffer sql = new StringBuffer("insert into SC_AETC_RESP (SC_AETC_RESP_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,AETC_RESP_SN,AETC_RESP_NM_TCD) values (SC_AETC_RESP_SEQ.NEXTVAL,");
		sql.append(user.getEzUserContactBean().getPk()); sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false)); sql.append(",");
		sql.append(user.getEzUserContactBean().getPk()); sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false)); sql.append(",");
		sql.append(utility.formatSQLText(value.getAetcRespSn(), false)); sql.append(",");
		sql.append(utility.formatSQLText(value.getAetcRespNmTcd(), false));
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}


	/**
	 * Produces the same statement as buildInsertSql, including the sequence-generated key and the
	 * audit stamps.
	 */
	protected String buildInsertChildOfSql(ScAetcRespBean value, User user) {
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("insert into SC_AETC_RESP (SC_AETC_RESP_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,AETC_RESP_SN,AETC_RESP_NM_TCD) values (SC_AETC_RESP_SEQ.NEXTVAL,");
		sql.append(user.getEzUserContactBean().getPk()); sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false)); sql.append(",");
		sql.append(user.getEzUserContactBean().getPk()); sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false)); sql.append(",");
		sql.append(utility.formatSQLText(value.getAetcRespSn(), false)); sql.append(",");
		sql.append(utility.formatSQLText(value.getAetcRespNmTcd(), false));
		sql.append(")");
				
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	
	/**
	 * Lists the columns in table order and appends whatever getLockStrategy returns after the
	 * table name.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select SC_AETC_RESP_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,AETC_RESP_SN,AETC_RESP_NM_TCD");
		sfrom.append(" from SC_AETC_RESP");
		sfrom.append(getLockStrategy());
		return sfrom;
	}	

	/**
	 * Counts every row of the table; the trailing space separates the table name from any text
	 * appended later.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append("SC_AETC_RESP ");
	}	
}
