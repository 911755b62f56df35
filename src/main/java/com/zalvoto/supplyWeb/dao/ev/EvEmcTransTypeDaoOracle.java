/*
 * Gives the Oracle SQL for the EV_EMC_TRANS_TYPE table. It builds insert and update statements as
 * literal text from the bean's fields, and first stamps the acting user's contact pk and the
 * current date into the audit fields. It reads a new row's key from EV_EMC_TRANS_TYPE_SEQ after
 * the insert. Store and create fire the DaoEventRegistrar pre and post events around the SQL. An
 * Oracle unique-constraint error becomes ItemAlreadyExistsException, and any other SQL failure
 * becomes SupplyWebSystemError 1000.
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

public class EvEmcTransTypeDaoOracle extends EvEmcTransTypeDaoImpl {

	//----------------
	// PUBLIC METHODS
	//----------------
	
	@Override
	public boolean store(EvEmcTransTypeBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
		
		// Declared outside the try so the catch block can log the statement that failed.
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		
		try {			
			// The pre-update event fires before the SQL is built, so any change a listener makes
			// to the bean goes into the update.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();						
			// Zero rows updated (no row has that id) returns false, and the post-update event is
			// then skipped; no StaleDataError is thrown here.
			if (stmt.executeUpdate(sql.toString())==1) {
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
                return true;
			}
			else {
                return false;
            }
    	}
        catch (SQLException e) {
			//Check for Unique Constraint Violation
            if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
                throw new ItemAlreadyExistsException();    				
            } else {			
			    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			    throw new SupplyWebSystemError(1000, e);
            }            
    	}
		finally {
			// Runs on success, on false and on every exception path, so the statement is always
			// released.
			if(stmt!=null) {
                utility.closeStatement(stmt);
            }
		}
	}
	
	
	//-----------------
	// PROTECTED METHODS
	//-----------------
	
	protected String buildUpdateSql(EvEmcTransTypeBean value, User user) {
		
		// Mutates the caller's bean, so after a store it holds the user and timestamp that were
		// written.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		
		StringBuffer sql = new StringBuffer("update ");
		
		sql.append("EV_EMC_TRANS_TYPE");
		sql.append(" set ");
		sql.append("EV_EMC_CAT_ID=");
		// The first three values are formatted with true and get no separate comma appended, while
		// every later value uses false followed by an explicit comma; a new column must follow the
		// same pattern to keep the SET list valid.
		sql.append(utility.formatSQLText(value.getEvEmcCatId(), true));
		sql.append("SE_BUYER_MODULE_ID=");
		sql.append(utility.formatSQLText(value.getSeBuyerModuleId(), true));
		sql.append("SE_SUPPLIER_MODULE_ID=");
		sql.append(utility.formatSQLText(value.getSeSupplierModuleId(), true));
		sql.append("CREATE_USER_ID=");
		// The create columns are rewritten from the bean, so a bean without its original create
		// user and timestamp would overwrite them.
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
		sql.append("EMC_TRANS_SN=");
		sql.append(utility.formatSQLText(value.getEmcTransSn(), false));
		sql.append(",");
		sql.append("EMC_TRANS_NM_TCD=");
		sql.append(utility.formatSQLText(value.getEmcTransNmTcd(), false));
		sql.append(",");
		sql.append("BUYER_VIEWABLE_YN=");
		sql.append(utility.formatSQLText(value.getBuyerViewableYn(), false));
		sql.append(",");
		sql.append("SUPPLIER_VIEWABLE_YN=");
		sql.append(utility.formatSQLText(value.getSupplierViewableYn(), false));
		sql.append(",");
		sql.append("BUYER_DISP_ORDER_NO=");
		sql.append(utility.formatSQLText(value.getBuyerDispOrderNo(), false));
		sql.append(",");
		sql.append("SUPPLIER_DISP_ORDER_NO=");
		sql.append(utility.formatSQLText(value.getSupplierDispOrderNo(), false));
		sql.append(",");
		sql.append("EV_PG_TOLERANCE_TYPE_ID=");
		sql.append(utility.formatSQLText(value.getEvPgToleranceTypeId(), false));
		sql.append(" where ");
		sql.append("EV_EMC_TRANS_TYPE_ID=");
		// The key is appended without formatting, so only the row with the bean's own id is
		// touched.
		sql.append( value.getEvEmcTransTypeId());
		
		Debug.println(Debug.SQL,sql.toString());
		return sql.toString();
	}
	
	/**
	 * Runs the batch already added to stmt; the SQL texts in _alBatchSqlStrings are used here only
	 * for the error log.
	 */
	protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
		try {
			int size[] = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
		}
		catch (BatchUpdateException e) {		
			// The length of the update-count array is used as the index of the failing string: if
			// 3 statements succeeded, index 3 logs the fourth statement in the list.
			int processed[] = e.getUpdateCounts(); 
			Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
			// This matches on the message text instead of the error code, because a
			// BatchUpdateException is checked for the ORA-00001 marker.
			if (e.getMessage().indexOf("ORA-00001")>-1) {
				throw new ItemAlreadyExistsException(122);
			}
			else {
				Debug.println(Debug.ERROR,  "BatchUpdateException while running batch on EV_EMC_TRANS_TYPE: " + e.getMessage());
				throw new SupplyWebSystemError(  1000, e);
			}	
		}
	}

	
	
	@Override
	public long create(EvEmcTransTypeBean value,User user,Connection con) throws ItemAlreadyExistsException {
	
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		ResultSet rs = null;
		
		try{
			// One statement serves both the insert and the CURRVAL query.
			stmt = con.createStatement();
						
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			sql.append(buildInsertSql(value, user));
			stmt.executeUpdate(sql.toString());
			
			// The buffer is cleared so that a failure in the query logs the query, not the insert.
			sql.setLength(0);
			// CURRVAL gives the value that NEXTVAL in this session's insert just drew, so the
			// query must run on the same connection right after the insert.
			sql.append("select EV_EMC_TRANS_TYPE_SEQ.CURRVAL from DUAL");
			Debug.println(Debug.SQL, sql.toString());			

			rs = stmt.executeQuery(sql.toString());
			rs.next();
			lRc = utility.getlong(1,rs);
			// The key is on the bean before the post-create event, so listeners can see it.
			value.setPk(lRc);
						
			DaoEventRegistrar.firePostCreateEvent(value, user, con);
            
			return lRc;
		}
		catch (SQLException e) {
			//Check for Unique Constraint Violation
            if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
                throw new ItemAlreadyExistsException(122);                		
            } else {	
   			    Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			    throw new SupplyWebSystemError(1000, e);
            }
    	}
		finally {
			// The statement is closed on every path, including after a duplicate-key error.
			if(stmt!=null) {
	                utility.closeStatement(stmt);
	        }
		}
	}
	
	@Override
	protected int getUniqueConstraintViolationCode() {
		// ORA-00001 (unique constraint violated) arrives as error code 1.
		return 1;
	}

	@Override
	protected String buildInsertSql(EvEmcTransTypeBean value,User user) {
		
		// All four audit fields get the same user pk and the current date, so a new row starts
		// with matching create and update values.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate() );
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());		
		
		StringBuffer sql = new StringBuffer("insert into ");
		sql.append("EV_EMC_TRANS_TYPE");
		// The row's id always comes from the sequence; any id already on the bean is ignored.
		sql.append(" (EV_EMC_TRANS_TYPE_ID,EV_EMC_CAT_ID,SE_BUYER_MODULE_ID,SE_SUPPLIER_MODULE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,EMC_TRANS_SN,EMC_TRANS_NM_TCD,BUYER_VIEWABLE_YN,SUPPLIER_VIEWABLE_YN,BUYER_DISP_ORDER_NO,SUPPLIER_DISP_ORDER_NO,EV_PG_TOLERANCE_TYPE_ID) values (EV_EMC_TRANS_TYPE_SEQ.NEXTVAL,");
		sql.append(utility.formatSQLText(value.getEvEmcCatId(), true));
		
		sql.append(utility.formatSQLText(value.getSeBuyerModuleId(), true));
		
		sql.append(utility.formatSQLText(value.getSeSupplierModuleId(), true));
		
		// The user pk is appended directly rather than through the bean; it is the same value that
		// was just set on createUserId.
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getEmcTransSn(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getEmcTransNmTcd(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getBuyerViewableYn(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getSupplierViewableYn(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getBuyerDispOrderNo(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getSupplierDispOrderNo(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getEvPgToleranceTypeId(), false));
		sql.append(")");
		
		Debug.println(Debug.SQL,sql.toString());
		return sql.toString();
	}

	/**
	 * Produces exactly the same statement as buildInsertSql, including the audit stamping and the
	 * sequence-drawn key.
	 */
	@Override
	protected String buildInsertChildOfSql(EvEmcTransTypeBean value,User user) {
		
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate() );
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());		
		
		StringBuffer sql = new StringBuffer("insert into ");
		sql.append("EV_EMC_TRANS_TYPE");
		sql.append(" (EV_EMC_TRANS_TYPE_ID,EV_EMC_CAT_ID,SE_BUYER_MODULE_ID,SE_SUPPLIER_MODULE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,EMC_TRANS_SN,EMC_TRANS_NM_TCD,BUYER_VIEWABLE_YN,SUPPLIER_VIEWABLE_YN,BUYER_DISP_ORDER_NO,SUPPLIER_DISP_ORDER_NO,EV_PG_TOLERANCE_TYPE_ID) values (EV_EMC_TRANS_TYPE_SEQ.NEXTVAL,");
		sql.append(utility.formatSQLText(value.getEvEmcCatId(), true));
		
		sql.append(utility.formatSQLText(value.getSeBuyerModuleId(), true));
		
		sql.append(utility.formatSQLText(value.getSeSupplierModuleId(), true));
		
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getEmcTransSn(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getEmcTransNmTcd(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getBuyerViewableYn(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getSupplierViewableYn(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getBuyerDispOrderNo(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getSupplierDispOrderNo(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getEvPgToleranceTypeId(), false));
		sql.append(")");
		
		Debug.println(Debug.SQL,sql.toString());
		return sql.toString();
	}


	@Override
	protected StringBuffer selectFrom() {		
		// The columns are in the same order as the insert column list.
		StringBuffer sfrom = new StringBuffer("select EV_EMC_TRANS_TYPE_ID,EV_EMC_CAT_ID,SE_BUYER_MODULE_ID,SE_SUPPLIER_MODULE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,EMC_TRANS_SN,EMC_TRANS_NM_TCD,BUYER_VIEWABLE_YN,SUPPLIER_VIEWABLE_YN,BUYER_DISP_ORDER_NO,SUPPLIER_DISP_ORDER_NO,EV_PG_TOLERANCE_TYPE_ID");
		sfrom.append(" from ");
		sfrom.append("EV_EMC_TRANS_TYPE");
		// The getLockStrategy text is appended right after the table name with no space, so a
		// non-empty clause must carry its own leading space.
		sfrom.append(getLockStrategy());		
		return sfrom;
	}

	@Override
	protected StringBuffer selectCount() {
		// Counts every row; the trailing space lets a following clause be appended directly.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");		
		return sfrom.append("EV_EMC_TRANS_TYPE ");		
	}	

}
