/*
 * Stores EZ_FACILITY rows on SQL Server by building insert, update and select SQL text from an
 * EzFacilityBean and running it on a Connection the caller supplies. The caller keeps the
 * connection, but each method closes the Statement it opens. Writes are wrapped in pre- and
 * post-events from DaoEventRegistrar. SQL Server error 2601 and error 50000 are turned into
 * ItemAlreadyExistsException, and any other SQLException into SupplyWebSystemError 1000. The SQL
 * builders first stamp the audit user and timestamp fields onto the bean, so the caller's bean
 * holds the values that were written.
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

public class EzFacilityDaoSqlServer
	extends EzFacilityDaoImpl {

	/**
	 * The constructor is package-private, so only code in this package can create this DAO, and it
	 * hands the user straight to the superclass.
	 */
	EzFacilityDaoSqlServer(User user){
		super(user);
	}


	/**
	 * Runs one UPDATE built from the bean and returns true only when exactly one row changed. If
	 * the id matches no row, the count is 0, the method returns false, and the post-update event
	 * is not fired.
	 */
	public boolean store(EzFacilityBean value,User user,Connection con) throws StaleDataError,ItemAlreadyExistsException {
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try {
			// The pre-update event fires before the SQL is built, so listeners can change the bean
			// and their changes still reach the statement.
			DaoEventRegistrar.firePreUpdateEvent(value,user,con);
			sql.append(buildUpdateSql(value,user));
			Debug.println(Debug.SQL,sql.toString());
			stmt = con.createStatement();
			if (stmt.executeUpdate(sql.toString())==1){
                DaoEventRegistrar.firePostUpdateEvent(value,user,con);
				return true;
			}else{
				return false;
			}
		} catch(SQLException e){
            // Both duplicate codes are checked: 2601 from a unique index and 50000 from a raised
            // error. Either one becomes ItemAlreadyExistsException instead of a system error.
            if ((getUniqueConstraintViolationCode()!=e.getErrorCode()) && (getUniqueConstraintViolationCodeSQLServerTrigger()!=e.getErrorCode())){
                Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
                throw new SupplyWebSystemError(1000,e);
            }else{
                throw new ItemAlreadyExistsException();
            }
		} finally {
			if (stmt!=null) utility.closeStatement(stmt);
		}
	}


	/**
	 * Sets the update user and time on the bean first, so those columns carry the current user and
	 * date. It then writes every column back, including the create fields taken from the bean as
	 * it stands.
	 */
	protected String buildUpdateSql(EzFacilityBean value,User user){
	    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
	    value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("update EZ_FACILITY set ");
		// The columns formatted with true get no comma added here, while the ones formatted with
		// false append "," themselves. The final column before the WHERE has neither.
		sql.append("EZ_BUYER_ID="+utility.formatSQLText(value.getEzBuyerId(),true));
		sql.append("EZ_ADDRESS_ID="+utility.formatSQLText(value.getEzAddressId(),true));
		sql.append("EZ_RECORD_STATUS_ID="+utility.formatSQLText(value.getEzRecordStatusId(),true));
		sql.append("EZ_PRIMARY_CONTACT_ID="+utility.formatSQLText(value.getEzPrimaryContactId(),true));
		sql.append("EZ_ALT_CONTACT_ID="+utility.formatSQLText(value.getEzAltContactId(),true));
		sql.append("IN_CURRENCY_ID="+utility.formatSQLText(value.getInCurrencyId(),true));
		sql.append("IN_LOCALE_ID="+utility.formatSQLText(value.getInLocaleId(),true));
		sql.append("CREATE_USER_ID="+utility.formatSQLText(value.getCreateUserId(),false)+",");
		sql.append("CREATE_TS="+utility.formatSQLText(value.getCreateTs(),false)+",");
		sql.append("UPDATE_USER_ID="+utility.formatSQLText(value.getUpdateUserId(),false)+",");
		sql.append("UPDATE_TS="+utility.formatSQLText(value.getUpdateTs(),false)+",");
		sql.append("INVOICE_FACILITY_YN="+utility.formatSQLText(value.getInvoiceFacilityYn(),false)+",");
		sql.append("EX_FACILITY_ID_TX="+utility.formatSQLText(value.getExFacilityIdTx(),false)+",");
		sql.append("FACILITY_NM="+utility.formatSQLText(value.getFacilityNm(),false)+",");
		sql.append("LAST_AETC_NO="+utility.formatSQLText(value.getLastAetcNo(),false)+",");
		sql.append("LAST_SIGNAL_NO="+utility.formatSQLText(value.getLastSignalNo(),false)+",");
		sql.append("EZ_BUYER_SUPPLIER_ID="+utility.formatSQLText(value.getEzBuyerSupplierId(),false));
		sql.append(" where ");
		// The id is concatenated as-is, without formatSQLText, so the WHERE clause is a bare
		// numeric comparison.
		sql.append("EZ_FACILITY_ID="+value.getEzFacilityId());
        Debug.println(Debug.SQL,sql.toString());
        return sql.toString();
	}


	/**
	 * Runs the statement's queued batch. On BatchUpdateException it finds the index of the failed
	 * statement so the matching SQL text can be logged.
	 */
	protected void executeBatch(Connection con,Statement stmt) throws ItemAlreadyExistsException,SQLException {
		try {
			int[] iRetCodes = stmt.executeBatch();
			Debug.println(Debug.INFO,"Batch Execute processed "+iRetCodes.length+" statements");
		} catch (BatchUpdateException e){
			int[] processed = e.getUpdateCounts();
			// Defaults to the length of the counts array. If the driver stops at the first error,
			// the counts cover only the statements that succeeded. For example, counts [1,1] give
			// index 2, which is the statement that failed.
			int failedIndex = processed.length;
			for (int i = 0; i < processed.length; i++) {
				// If the driver keeps going after an error, the failure is marked inside the array
				// instead. For example, counts [1,EXECUTE_FAILED,1] give index 1.
				if (processed[i] == Statement.EXECUTE_FAILED) {
					failedIndex = i;
					break;
				}
			}
			Debug.println(Debug.ERROR,"batch failed on statement: "+_alBatchSqlStrings.get(failedIndex));
   			Debug.println(Debug.ERROR,"BatchUpdateException while running batch on EZ_FACILITY: "+e.getMessage());
			// Duplicate-key errors surface as ItemAlreadyExistsException; every other batch
			// failure becomes SupplyWebSystemError 1000.
			if ((getUniqueConstraintViolationCode()==e.getErrorCode()) || (getUniqueConstraintViolationCodeSQLServerTrigger()==e.getErrorCode())) {
				throw new ItemAlreadyExistsException();
			}
			throw new SupplyWebSystemError(1000,e);
		}
	}

    /**
     * Inserts the bean and returns the key the database generated. It also stores that key on the
     * bean through setPk.
     */
    public long create(EzFacilityBean value,User user,Connection con) throws ItemAlreadyExistsException {
	    long lRc = -1;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        try{
            stmt = con.createStatement();
            DaoEventRegistrar.firePreCreateEvent(value,user,con);
            sql.append(buildInsertSql(value,user));
            // RETURN_GENERATED_KEYS is needed so that getGeneratedKeys returns the identity value
            // from this insert.
            stmt.executeUpdate(sql.toString(),Statement.RETURN_GENERATED_KEYS);
            ResultSet rs = stmt.getGeneratedKeys();
            rs.next();
	        // The key is read from column 1 of the first generated-keys row and set on the bean
	        // before the post-create event. That way, listeners see the new primary key.
	        lRc = utility.getlong(1,rs);
            value.setPk(lRc);
            DaoEventRegistrar.firePostCreateEvent(value,user,con);
        } catch(SQLException e) {
        	if ((getUniqueConstraintViolationCode()!=e.getErrorCode()) && (getUniqueConstraintViolationCodeSQLServerTrigger()!=e.getErrorCode())) {
           		Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
           		throw new SupplyWebSystemError(1000,e);
       		} else {
           		throw new ItemAlreadyExistsException(122);
       		}
        }finally{
             if (stmt!=null) utility.closeStatement(stmt);
        }
        return lRc;
	}


	/**
	 * 2601 is the SQL Server error number for a duplicate key row in a unique index.
	 */
	protected int getUniqueConstraintViolationCode(){
	    return 2601;
	}


	/**
	 * 50000 is the number SQL Server gives to errors raised with a message text, such as from a
	 * trigger. It is treated the same as a unique-index violation.
	 */
	protected int getUniqueConstraintViolationCodeSQLServerTrigger(){
	    return 50000;
	}


	/**
	 * Stamps the create and update user and time on the bean, then builds a single-row INSERT. The
	 * value order must match the column list exactly.
	 */
	protected String buildInsertSql(EzFacilityBean value, User user){
	    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
	    value.setCreateTs(EzDate.getCurrentDate());
	    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
	    value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("insert into EZ_FACILITY (EZ_BUYER_ID,EZ_ADDRESS_ID,EZ_RECORD_STATUS_ID,EZ_PRIMARY_CONTACT_ID,EZ_ALT_CONTACT_ID,IN_CURRENCY_ID,IN_LOCALE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,INVOICE_FACILITY_YN,EX_FACILITY_ID_TX,FACILITY_NM,LAST_AETC_NO,LAST_SIGNAL_NO,EZ_BUYER_SUPPLIER_ID) values (");
		sql.append(utility.formatSQLText(value.getEzBuyerId(),true));
		sql.append(utility.formatSQLText(value.getEzAddressId(),true));
		sql.append(utility.formatSQLText(value.getEzRecordStatusId(),true));
		sql.append(utility.formatSQLText(value.getEzPrimaryContactId(),true));
		sql.append(utility.formatSQLText(value.getEzAltContactId(),true));
		sql.append(utility.formatSQLText(value.getInCurrencyId(),true));
		sql.append(utility.formatSQLText(value.getInLocaleId(),true));
		// The user's primary key is written directly for CREATE_USER_ID and UPDATE_USER_ID,
		// matching the values just set on the bean.
		sql.append(user.getEzUserContactBean().getPk()+",");
		sql.append(utility.formatSQLText(value.getCreateTs(),false)+",");
		sql.append(user.getEzUserContactBean().getPk()+",");
		sql.append(utility.formatSQLText(value.getUpdateTs(),false)+",");
		sql.append(utility.formatSQLText(value.getInvoiceFacilityYn(),false)+",");
		sql.append(utility.formatSQLText(value.getExFacilityIdTx(),false)+",");
		sql.append(utility.formatSQLText(value.getFacilityNm(),false)+",");
		sql.append(utility.formatSQLText(value.getLastAetcNo(),false)+",");
		sql.append(utility.formatSQLText(value.getLastSignalNo(),false)+",");
		sql.append(utility.formatSQLText(value.getEzBuyerSupplierId(),false));
		sql.append(")");
        Debug.println(Debug.SQL,sql.toString());
        return sql.toString();
	}


    /**
     * Builds the same INSERT text as buildInsertSql and stamps the bean's audit fields in the same
     * way.
     */
    protected String buildInsertChildOfSql(EzFacilityBean value, User user){
	    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
	    value.setCreateTs(EzDate.getCurrentDate());
	    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
	    value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("insert into EZ_FACILITY (EZ_BUYER_ID,EZ_ADDRESS_ID,EZ_RECORD_STATUS_ID,EZ_PRIMARY_CONTACT_ID,EZ_ALT_CONTACT_ID,IN_CURRENCY_ID,IN_LOCALE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,INVOICE_FACILITY_YN,EX_FACILITY_ID_TX,FACILITY_NM,LAST_AETC_NO,LAST_SIGNAL_NO,EZ_BUYER_SUPPLIER_ID) values (");
		sql.append(utility.formatSQLText(value.getEzBuyerId(),true));
		sql.append(utility.formatSQLText(value.getEzAddressId(),true));
		sql.append(utility.formatSQLText(value.getEzRecordStatusId(),true));
		sql.append(utility.formatSQLText(value.getEzPrimaryContactId(),true));
		sql.append(utility.formatSQLText(value.getEzAltContactId(),true));
		sql.append(utility.formatSQLText(value.getInCurrencyId(),true));
		sql.append(utility.formatSQLText(value.getInLocaleId(),true));
		sql.append(user.getEzUserContactBean().getPk()+",");
		sql.append(utility.formatSQLText(value.getCreateTs(),false)+",");
		sql.append(user.getEzUserContactBean().getPk()+",");
		sql.append(utility.formatSQLText(value.getUpdateTs(),false)+",");
		sql.append(utility.formatSQLText(value.getInvoiceFacilityYn(),false)+",");
		sql.append(utility.formatSQLText(value.getExFacilityIdTx(),false)+",");
		sql.append(utility.formatSQLText(value.getFacilityNm(),false)+",");
		sql.append(utility.formatSQLText(value.getLastAetcNo(),false)+",");
		sql.append(utility.formatSQLText(value.getLastSignalNo(),false)+",");
		sql.append(utility.formatSQLText(value.getEzBuyerSupplierId(),false));
		sql.append(")");
        Debug.println(Debug.SQL,sql.toString());
        return sql.toString();
	}


	/**
	 * Returns only whitespace, so the SELECT built by selectFrom carries no lock hint after the
	 * table name.
	 */
	public String getLockStrategy(){
		return "  ";
	}


	/**
	 * Lists EZ_FACILITY_ID first, followed by the same columns in the same order as the insert,
	 * then adds the lock strategy after the table name.
	 */
	protected StringBuffer selectFrom(){
		StringBuffer sfrom = new StringBuffer("select EZ_FACILITY_ID,EZ_BUYER_ID,EZ_ADDRESS_ID,EZ_RECORD_STATUS_ID,EZ_PRIMARY_CONTACT_ID,EZ_ALT_CONTACT_ID,IN_CURRENCY_ID,IN_LOCALE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,INVOICE_FACILITY_YN,EX_FACILITY_ID_TX,FACILITY_NM,LAST_AETC_NO,LAST_SIGNAL_NO,EZ_BUYER_SUPPLIER_ID");
		sfrom.append(" from EZ_FACILITY");
		sfrom.append(this.getLockStrategy());
		return sfrom;
	}


	/**
	 * Builds a row count over EZ_FACILITY with no WHERE clause. The trailing space lets a
	 * condition be appended directly.
	 */
	protected StringBuffer selectCount(){
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
		sfrom.append(" EZ_FACILITY ");
		return sfrom;
	}


}
