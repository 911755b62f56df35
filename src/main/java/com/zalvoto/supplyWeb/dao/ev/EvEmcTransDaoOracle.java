/*
 * Persists EV_EMC_TRANS rows to an Oracle database by building literal SQL text from an
 * EvEmcTransBean and running it on a Connection the caller supplies. Create and update stamp the
 * bean with the acting user's contact key and the current date before the SQL is built. They also
 * fire pre and post events through DaoEventRegistrar around the statement, with the post event
 * sent only after success. New keys come from the EV_EMC_TRANS_SEQ sequence and are read back with
 * CURRVAL on the same connection. Duplicate-key failures become ItemAlreadyExistsException, and
 * other SQL failures become SupplyWebSystemError code 1000.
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

/**
 * Oracle-specific subclass that supplies the SQL text and the error-code mapping; the constructor
 * is package-private, so only code in this package can create it.
 */
public class  EvEmcTransDaoOracle extends EvEmcTransDaoImpl
{
EvEmcTransDaoOracle(User user){
super(user);
}

/**
 * Updates the row whose key is the bean's EvEmcTransId and returns true only when exactly one row
 * changed. Zero matched rows (for example a deleted row) gives false and skips the post-update
 * event.
 */
public boolean store(EvEmcTransBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException{
	StringBuffer sql = new StringBuffer();
	Statement stmt = null;
    try
    {
    	// The pre-update event runs before the SQL is built, so listeners can still alter the
    	// bean's values that are written.
    	DaoEventRegistrar.firePreUpdateEvent(value,user,con);
		sql.append(buildUpdateSql(value,user));
    	Debug.println(Debug.SQL, sql.toString());
        stmt = con.createStatement();
		if(stmt.executeUpdate(sql.toString()) == 1){
			DaoEventRegistrar.firePostUpdateEvent(value,user,con);	
			return true;
		} else {
			return false;
		}
	}
	catch(SQLException e) 
	{
		// A duplicate unique key on update is reported as ItemAlreadyExistsException without a
		// code, unlike create, which passes 122.
		if(getUniqueConstraintViolationCode() == e.getErrorCode()){
			throw new ItemAlreadyExistsException();
		}
		Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
		throw new SupplyWebSystemError(1000, e);
	}
	finally
	{
		// The statement is null when createStatement itself failed, so the close is skipped in
		// that case.
		if(stmt != null)
		{
			utility.closeStatement(stmt);	
		}
	}
}

/**
 * Sets the bean's update user and timestamp as a side effect, so the caller's bean holds the
 * stamped values even if the update later fails. CREATE_USER_ID and CREATE_TS are rewritten from
 * the bean's current values, so a bean with those fields cleared would overwrite the stored
 * creation audit.
 */
protected String buildUpdateSql(EvEmcTransBean value, User user){
	value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
	value.setUpdateTs(EzDate.getCurrentDate());
	StringBuffer sql = new StringBuffer("update EV_EMC_TRANS set ");
	// No "," is appended after calls that pass true, while one is appended after every false call.
	// The separator for the first eight columns therefore has to come from formatSQLText when its
	// flag is true.
	sql.append("EV_EMC_TRANS_TYPE_ID=");
	sql.append(utility.formatSQLText(value.getEvEmcTransTypeId(), true));
	sql.append("EZ_BUYER_ID=");
	sql.append(utility.formatSQLText(value.getEzBuyerId(), true));
	sql.append("EZ_BUYER_SUPPLIER_ID=");
	sql.append(utility.formatSQLText(value.getEzBuyerSupplierId(), true));
	sql.append("EZ_FACILITY_ID=");
	sql.append(utility.formatSQLText(value.getEzFacilityId(), true));
	sql.append("EZ_SHIP_TO_ID=");
	sql.append(utility.formatSQLText(value.getEzShipToId(), true));
	sql.append("EZ_SUPPLIER_ID=");
	sql.append(utility.formatSQLText(value.getEzSupplierId(), true));
	sql.append("EZ_SHIP_FROM_ID=");
	sql.append(utility.formatSQLText(value.getEzShipFromId(), true));
	sql.append("IN_CURRENCY_ID=");
	sql.append(utility.formatSQLText(value.getInCurrencyId(), true));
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
	sql.append("PT_BUYER_PART_MSTR_ID=");
	sql.append(utility.formatSQLText(value.getPtBuyerPartMstrId(), false));
	sql.append(",");
	sql.append("VARIANCE_PCT=");
	sql.append(utility.formatSQLText(value.getVariancePct(), false));
	sql.append(",");
	sql.append("VARIANCE_NO=");
	sql.append(utility.formatSQLText(value.getVarianceNo(), false));
	sql.append(",");
	sql.append("PARAMETERS_TX=");
	sql.append(utility.formatSQLText(value.getParametersTx(), false));
	sql.append(",");
	sql.append("EMC_TRANS_CONTROL_NO=");
	sql.append(utility.formatSQLText(value.getEmcTransControlNo(), false));
	sql.append(" where ");
	sql.append("EV_EMC_TRANS_ID=");
	// The key is appended raw rather than through formatSQLText.
	sql.append(value.getEvEmcTransId());
	Debug.println(Debug.SQL, sql.toString());
	return sql.toString();	
}




/**
 * Runs a batch built elsewhere on the statement. A failing batch is mapped to
 * ItemAlreadyExistsException(122) for a duplicate key, or to SupplyWebSystemError(1000) otherwise.
 */
protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
    try
    {
            int[] processed = stmt.executeBatch();
            Debug.println(Debug.INFO, "Batch Execute processed "+processed.length+" statements");
    }
    catch(BatchUpdateException e)
    {
    	int[] processed = e.getUpdateCounts();
		// The number of update counts is used as the index of the failing statement in the logged
		// SQL list. For example, if two counts come back, the entry at index 2 (the third
		// statement) is logged.
		Debug.println(Debug.ERROR, "batch failed on statement: "+_alBatchSqlStrings.get(processed.length));
        // Unlike store and create, this check matches on the message text instead of the numeric
        // error code.
        if(e.getMessage().indexOf("ORA-00001") > -1) //oracle error for a duplicate unique key entry
        {
            throw new ItemAlreadyExistsException(122);
        }
        else
        {
            Debug.println(Debug.ERROR,"BatchUpdateException while running batch on EV_EMC_TRANS: "+e.getMessage());
            throw new SupplyWebSystemError(1000, e);
        }                   
	}	
}


/**
 * Inserts a new row and returns the key the sequence generated, also storing that key in the bean
 * with setPk. Every SQLException path throws, so the -1 initial value is not returned from a
 * failed statement.
 */
public long create(EvEmcTransBean value, User user,  Connection con) throws ItemAlreadyExistsException{
	long lRc = -1;
	StringBuffer sql = new StringBuffer();
	Statement stmt = null;
	ResultSet rs = null;
	try
	{
		stmt = con.createStatement();
		DaoEventRegistrar.firePreCreateEvent(value,user,con);
		sql.append(buildInsertSql(value,user));
		// The insert must run before CURRVAL is read. Oracle only defines CURRVAL in a session
		// after NEXTVAL has been used there, and it then returns this insert's key even if other
		// sessions draw from the sequence.
		stmt.executeUpdate(sql.toString());
		sql.setLength(0);
		sql.append("select EV_EMC_TRANS_SEQ.CURRVAL from DUAL");
		Debug.println(Debug.SQL, sql.toString());
		rs = stmt.executeQuery(sql.toString());
		// A single row is expected from DUAL, so the result of next() is not checked.
		rs.next();
		lRc = utility.getlong(1, rs);
		value.setPk(lRc);
		DaoEventRegistrar.firePostCreateEvent(value,user,con);
	}
	catch(SQLException e)
	{
		// With Oracle, a duplicate key reports vendor error code 1 (ORA-00001), which
		// getUniqueConstraintViolationCode returns.
		if(getUniqueConstraintViolationCode() == e.getErrorCode()){
			throw new ItemAlreadyExistsException(122);
		}
		Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
		throw new SupplyWebSystemError(1000, e);
	} 
	finally
	{
		if(stmt != null)
		{
			utility.closeStatement(stmt);
		}
	}
	return lRc;
}

/**
 * Vendor error code compared against SQLException.getErrorCode() in store and create to detect a
 * unique-constraint violation.
 */
protected int getUniqueConstraintViolationCode(){
	return 1;
}
 
/**
 * Stamps create and update user and time on the bean, then builds an insert whose key is
 * EV_EMC_TRANS_SEQ.NEXTVAL. The column list and the appended values must stay in the same order
 * and number.
 */
protected String buildInsertSql(EvEmcTransBean value, User user){
	value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
	value.setCreateTs(EzDate.getCurrentDate());
	value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
	value.setUpdateTs(EzDate.getCurrentDate());
	StringBuffer sql = new StringBuffer("insert into EV_EMC_TRANS (EV_EMC_TRANS_ID,EV_EMC_TRANS_TYPE_ID,EZ_BUYER_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SUPPLIER_ID,EZ_SHIP_FROM_ID,IN_CURRENCY_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,PT_BUYER_PART_MSTR_ID,VARIANCE_PCT,VARIANCE_NO,PARAMETERS_TX,EMC_TRANS_CONTROL_NO) values (EV_EMC_TRANS_SEQ.NEXTVAL,");
	sql.append(utility.formatSQLText(value.getEvEmcTransTypeId(),true));
	sql.append(utility.formatSQLText(value.getEzBuyerId(),true));
	sql.append(utility.formatSQLText(value.getEzBuyerSupplierId(),true));
	sql.append(utility.formatSQLText(value.getEzFacilityId(),true));
	sql.append(utility.formatSQLText(value.getEzShipToId(),true));
	sql.append(utility.formatSQLText(value.getEzSupplierId(),true));
	sql.append(utility.formatSQLText(value.getEzShipFromId(),true));
	sql.append(utility.formatSQLText(value.getInCurrencyId(),true));
    // The user key is written straight from the user, not from the bean field just set. Both hold
    // the same value, so CREATE_USER_ID and UPDATE_USER_ID match the stamped bean.
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
	sql.append(utility.formatSQLText(value.getCreateTs(),false));
    sql.append(",");
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
	sql.append(utility.formatSQLText(value.getUpdateTs(),false));
    sql.append(",");
	sql.append(utility.formatSQLText(value.getPtBuyerPartMstrId(),false));
    sql.append(",");
	sql.append(utility.formatSQLText(value.getVariancePct(),false));
    sql.append(",");
	sql.append(utility.formatSQLText(value.getVarianceNo(),false));
    sql.append(",");
	sql.append(utility.formatSQLText(value.getParametersTx(),false));
    sql.append(",");
	sql.append(utility.formatSQLText(value.getEmcTransControlNo(),false));
    sql.append(")");
	Debug.println(Debug.SQL, sql.toString());
	return sql.toString();	
}


/**
 * Builds the same insert text and makes the same bean stamps as buildInsertSql.
 */
protected String buildInsertChildOfSql(EvEmcTransBean value, User user){
	value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
	value.setCreateTs(EzDate.getCurrentDate());
	value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
	value.setUpdateTs(EzDate.getCurrentDate());
	StringBuffer sql = new StringBuffer("insert into EV_EMC_TRANS (EV_EMC_TRANS_ID,EV_EMC_TRANS_TYPE_ID,EZ_BUYER_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SUPPLIER_ID,EZ_SHIP_FROM_ID,IN_CURRENCY_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,PT_BUYER_PART_MSTR_ID,VARIANCE_PCT,VARIANCE_NO,PARAMETERS_TX,EMC_TRANS_CONTROL_NO) values (EV_EMC_TRANS_SEQ.NEXTVAL,");
	sql.append(utility.formatSQLText(value.getEvEmcTransTypeId(),true));
	sql.append(utility.formatSQLText(value.getEzBuyerId(),true));
	sql.append(utility.formatSQLText(value.getEzBuyerSupplierId(),true));
	sql.append(utility.formatSQLText(value.getEzFacilityId(),true));
	sql.append(utility.formatSQLText(value.getEzShipToId(),true));
	sql.append(utility.formatSQLText(value.getEzSupplierId(),true));
	sql.append(utility.formatSQLText(value.getEzShipFromId(),true));
	sql.append(utility.formatSQLText(value.getInCurrencyId(),true));
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
	sql.append(utility.formatSQLText(value.getCreateTs(),false));
    sql.append(",");
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
	sql.append(utility.formatSQLText(value.getUpdateTs(),false));
    sql.append(",");
	sql.append(utility.formatSQLText(value.getPtBuyerPartMstrId(),false));
    sql.append(",");
	sql.append(utility.formatSQLText(value.getVariancePct(),false));
    sql.append(",");
	sql.append(utility.formatSQLText(value.getVarianceNo(),false));
    sql.append(",");
	sql.append(utility.formatSQLText(value.getParametersTx(),false));
    sql.append(",");
	sql.append(utility.formatSQLText(value.getEmcTransControlNo(),false));
    sql.append(")");
	Debug.println(Debug.SQL, sql.toString());
	return sql.toString();	
}


/**
 * Returns a mutable buffer so callers can append where or order clauses. The lock clause from
 * getLockStrategy follows the table name directly.
 */
protected StringBuffer selectFrom()
{
	StringBuffer sfrom = new StringBuffer("select ");
	sfrom.append("EV_EMC_TRANS_ID,EV_EMC_TRANS_TYPE_ID,EZ_BUYER_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SUPPLIER_ID,EZ_SHIP_FROM_ID,IN_CURRENCY_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,PT_BUYER_PART_MSTR_ID,VARIANCE_PCT,VARIANCE_NO,PARAMETERS_TX,EMC_TRANS_CONTROL_NO");
	sfrom.append(" from EV_EMC_TRANS");
	sfrom.append(getLockStrategy());
	return sfrom;
}

/**
 * The trailing space after the table name lets callers append a clause without adding a separator.
 */
protected StringBuffer selectCount()
{
	StringBuffer sfrom = new StringBuffer("select count('1') from ");
	return sfrom.append("EV_EMC_TRANS ");
}




}
