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

/**
* EzBuyerSupplierDaoOracle class performs datastore input/output operations on 
* EzBuyerSupplier tables for the Oracle database platform.
*/ 
public class EzBuyerSupplierDaoOracle extends EzBuyerSupplierDaoCustomImpl{
	
	/**
	 * Package-private constructor, so only classes in this package can create the Oracle DAO.
	 */
	EzBuyerSupplierDaoOracle(User user){
		super(user);
	}
	
	/**
	* Update the EzBuyerSupplier record in the datastore using the
	* data in the specified EzBuyerSupplierBean object
	*
	* @param value     EzBuyerSupplierBean representing the updated EzBuyerSupplier record
	* @param user      system user updating the EzBuyerSupplier record
	* @param con       db connection to use
	*
	* @return true if the record was succssfully updated otherwise false
	*
	* @exception StaleDataError   data in the datastore has changed since
	*                             it was retrieved
      * @exception ItemAlreadyExistsException if update results in duplicate primary key
	*/
	public boolean store(EzBuyerSupplierBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException{
		
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try{

			// The pre-update event runs before the SQL is built. This means listeners can still
			// change the bean, and their changes are written. buildUpdateSql then stamps the
			// update user and timestamp on the bean, overwriting whatever the listeners set for
			// those two fields.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);

			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();
			int iRows = stmt.executeUpdate(sql.toString());
			// Only an update count of exactly 1 fires the post-update event and returns true. Zero
			// rows, such as an unknown id, gives false and no StaleDataError is thrown. No version
			// check is made on the row.
			if (iRows == 1){
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			}
			return false;

		} catch (SQLException e) {
			// A unique-key violation, Oracle error code 1, becomes ItemAlreadyExistsException.
			// Every other SQLException is logged together with the statement text and rethrown as
			// an unchecked system error.
			if (getUniqueConstraintViolationCode() == e.getErrorCode()){
				throw new ItemAlreadyExistsException();		
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally{
			if (stmt != null){
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	* Returns the sql text required to update the datastore with the data
	* in the specified EzBuyerSupplierBean.
	*
	* @param value    EzBuyerSupplierBean containing data to be inserted/updated in datastore
	* @param user     system user performing update
	*
	* @return sql required to update datastore
	*/
	protected String buildUpdateSql(EzBuyerSupplierBean value, User user){

		// Side effect: the bean itself is stamped with the current user and time, so after the
		// call the caller sees the new audit values whether or not the update succeeds.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer();
		sql.append("update EZ_BUYER_SUPPLIER set ");	
		sql.append("EZ_BUYER_ID=");
		// The three key columns are formatted with the flag set to true, and no "," is appended
		// after them. The next column therefore follows directly, so the true flag must supply the
		// separator. The remaining columns use false plus an explicit comma.
		sql.append(utility.formatSQLText(value.getEzBuyerId(), true));
		sql.append("EZ_SUPPLIER_ID=");
		sql.append(utility.formatSQLText(value.getEzSupplierId(), true));
		sql.append("EZ_RECORD_STATUS_ID=");
		sql.append(utility.formatSQLText(value.getEzRecordStatusId(), true));
		sql.append("UPDATE_TS=");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append("UPDATE_USER_ID=");
		sql.append(utility.formatSQLText(value.getUpdateUserId(), false));
		sql.append(",");
		sql.append("CREATE_TS=");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append("CREATE_USER_ID=");
		sql.append(utility.formatSQLText(value.getCreateUserId(), false));
		sql.append(",");
		sql.append("REGISTRATION_COMPLETE_YN=");
		sql.append(utility.formatSQLText(value.getRegistrationCompleteYn(), false));
		sql.append(",");
		sql.append("PO_AUTO_ACCEPT_YN=");
		sql.append(utility.formatSQLText(value.getPoAutoAcceptYn(), false));
		sql.append(",");
		sql.append("VAN_USER_YN=");
		sql.append(utility.formatSQLText(value.getVanUserYn(), false));
		sql.append(",");
		sql.append("BUYER_SUPPLIER_NM=");
		sql.append(utility.formatSQLText(value.getBuyerSupplierNm(), false));
		sql.append(",");
		sql.append("EX_SUPPLIER_ID_TX=");
		sql.append(utility.formatSQLText(value.getExSupplierIdTx(), false));
		sql.append(",");
		sql.append("REGISTRATION_ID_TX=");
		sql.append(utility.formatSQLText(value.getRegistrationIdTx(), false));
		sql.append(",");
		sql.append("REGISTRATION_KEY_TX=");
		sql.append(utility.formatSQLText(value.getRegistrationKeyTx(), false));
		sql.append(",");
		sql.append("LAST_SUPPLIER_LOGON_TS=");
		sql.append(utility.formatSQLText(value.getLastSupplierLogonTs(), false));
		sql.append(",");
		sql.append("LOCK_USER_ID=");
		sql.append(utility.formatSQLText(value.getLockUserId(), false));
		sql.append(",");
		sql.append("OUTSIDE_PROCESSING_YN=");
		sql.append(utility.formatSQLText(value.getOutsideProcessingYn(), false));
		sql.append(",");
		sql.append("PPO_AUTO_ACCEPT_YN=");
		sql.append(utility.formatSQLText(value.getPpoAutoAcceptYn(), false));

		sql.append(" where ");
		sql.append("EZ_BUYER_SUPPLIER_ID=");
		// The primary key is appended as a raw value and is the only condition. If the bean's id
		// is unset, the update matches nothing, or matches whatever row has that value.
		sql.append(value.getEzBuyerSupplierId());

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	
    protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException{
    	
    	try {
			// Any statement in the batch failing raises BatchUpdateException. Its update-count
			// array is used below to identify which statement failed.
			int[] size = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
			return;
				
		} catch (BatchUpdateException e) {
			int[] processed = e.getUpdateCounts();
			// With the length of the update counts used as an index, this assumes the driver stops
			// at the first failure and reports only the statements before it. If counts are
			// reported for every statement, this index can exceed the list size and throw.
			Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
			// Unlike store and create, duplicates here are detected by the ORA-00001 text in the
			// message rather than by the error code.
			if (e.getMessage().indexOf("ORA-00001") > -1){
				throw new ItemAlreadyExistsException(122);			
			}
			Debug.println(Debug.ERROR, "BatchUpdateException while running batch on EZ_BUYER_SUPPLIER: " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		}    	
    }
	
	/**
	* Inserts EzBuyerSupplier objct into datastore
	*
	* @param value     EzBuyerSupplierBean containing data to insert into datastore
	* @param user      system user creating the EzBuyerSupplier record
	* @param con       db connection to use
	*
	* @return Primary key of new record
	*
	* @exception ItemAlreadyExistsException if a EzBuyerSupplier record with specified key already exists
	*/
	public long create(EzBuyerSupplierBean value, User user, Connection con) throws ItemAlreadyExistsException{

		// -1 is returned only if no exception occurs but the key is never read. In practice the
		// key read either sets lRc or throws.
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		ResultSet rs = null;
		try {
			stmt = con.createStatement();
			// The pre-create event runs before buildInsertSql stamps the audit fields, so
			// listeners cannot change the create or update user and timestamps.
			DaoEventRegistrar.firePreCreateEvent(value, user, con);

			sql.append(buildInsertSql(value, user));
										
			stmt.executeUpdate(sql.toString());
			sql.setLength(0);
			// CURRVAL returns the value this session's NEXTVAL just produced in the insert. The
			// query must run on the same connection after the insert, or Oracle rejects it.
			sql.append("select EZ_BUYER_SUPPLIER_SEQ.CURRVAL from DUAL");
			Debug.println(Debug.SQL, sql.toString());
			rs = stmt.executeQuery(sql.toString());
			// The result of next() is not checked. If there were no row, reading column 1 would
			// throw an SQLException, which is handled as a system error.
			rs.next();
			lRc = utility.getlong(1, rs);
			value.setPk(lRc);

			DaoEventRegistrar.firePostCreateEvent(value, user, con);

		} catch (SQLException e) {
			if (getUniqueConstraintViolationCode() == e.getErrorCode()){
				throw new ItemAlreadyExistsException(122);		
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally{
			if (stmt != null){
				utility.closeStatement(stmt);
			}
		}

		return lRc;
	}

	/**
	* Oracle error code for a unique constraint violation (ORA-00001)
	*/
	protected int getUniqueConstraintViolationCode() {
		// Compared with SQLException.getErrorCode, which for Oracle is the numeric part of the ORA
		// code. A different platform subclass would override this.
		return 1;
	}

	/**
	* Returns the sql text required to insert data for the specified EzBuyerSupplierBean
	* into the datastore.
	*
	* @param value    EzBuyerSupplierBean containing data to be inserted into datastore
	* @param user     system user performing insert
	*
	* @return sql required to insert record into datastore
	*/
	protected String buildInsertSql(EzBuyerSupplierBean value, User user){

		// Both the create and update audit pairs are set to the same user and current time on the
		// bean. The SQL reuses these bean values for the timestamps but appends the user pk
		// directly for the two user-id columns.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer();
		sql.append("insert into EZ_BUYER_SUPPLIER ");
		// The column list and the values below must stay in the same order and the same count. The
		// id comes from the sequence, so any primary key already set on the bean is ignored.
		sql.append("(EZ_BUYER_SUPPLIER_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID,EZ_RECORD_STATUS_ID,UPDATE_TS,UPDATE_USER_ID,CREATE_TS,CREATE_USER_ID,REGISTRATION_COMPLETE_YN,PO_AUTO_ACCEPT_YN,VAN_USER_YN,BUYER_SUPPLIER_NM,EX_SUPPLIER_ID_TX,REGISTRATION_ID_TX,REGISTRATION_KEY_TX,LAST_SUPPLIER_LOGON_TS,LOCK_USER_ID,OUTSIDE_PROCESSING_YN,PPO_AUTO_ACCEPT_YN) values (EZ_BUYER_SUPPLIER_SEQ.NEXTVAL,");
		// As in the update SQL, the first three values rely on the true flag to add the trailing
		// separator, because no "," is appended after them.
		sql.append(utility.formatSQLText(value.getEzBuyerId(), true));
		sql.append(utility.formatSQLText(value.getEzSupplierId(), true));
		sql.append(utility.formatSQLText(value.getEzRecordStatusId(), true));
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getRegistrationCompleteYn(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getPoAutoAcceptYn(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getVanUserYn(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getBuyerSupplierNm(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getExSupplierIdTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getRegistrationIdTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getRegistrationKeyTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getLastSupplierLogonTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getLockUserId(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getOutsideProcessingYn(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getPpoAutoAcceptYn(), false));
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	* Returns the sql text required to insert data for the specified EzBuyerSupplierBean
	* into the datastore.  The EzBuyerSupplierBean is assumed to be a new record which
	* should be linked to its parent records.
	*
	* @param value    EzBuyerSupplierBean containing data to be inserted into datastore
	* @param user     system user performing insert
	*
	* @return sql required to insert record into datastore
	*/
	protected String buildInsertChildOfSql(EzBuyerSupplierBean value, User user){

		// This currently produces the same SQL as buildInsertSql. No parent link is added beyond
		// whatever buyer and supplier ids the bean already holds.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer();
		sql.append("insert into EZ_BUYER_SUPPLIER ");
		sql.append("(EZ_BUYER_SUPPLIER_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID,EZ_RECORD_STATUS_ID,UPDATE_TS,UPDATE_USER_ID,CREATE_TS,CREATE_USER_ID,REGISTRATION_COMPLETE_YN,PO_AUTO_ACCEPT_YN,VAN_USER_YN,BUYER_SUPPLIER_NM,EX_SUPPLIER_ID_TX,REGISTRATION_ID_TX,REGISTRATION_KEY_TX,LAST_SUPPLIER_LOGON_TS,LOCK_USER_ID,OUTSIDE_PROCESSING_YN,PPO_AUTO_ACCEPT_YN) values (EZ_BUYER_SUPPLIER_SEQ.NEXTVAL,");
		sql.append(utility.formatSQLText(value.getEzBuyerId(), true));
		sql.append(utility.formatSQLText(value.getEzSupplierId(), true));
		sql.append(utility.formatSQLText(value.getEzRecordStatusId(), true));
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getRegistrationCompleteYn(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getPoAutoAcceptYn(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getVanUserYn(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getBuyerSupplierNm(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getExSupplierIdTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getRegistrationIdTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getRegistrationKeyTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getLastSupplierLogonTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getLockUserId(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getOutsideProcessingYn(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getPpoAutoAcceptYn(), false));
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	* Returns the sql text required to select a EzBuyerSupplier from the datastore
	*/
	protected StringBuffer selectFrom(){

		// loadCollection reads columns from this select, so the column list and order must match
		// what it expects. Any column added here must also be added to both insert statements.
		StringBuffer sfrom = new StringBuffer("select EZ_BUYER_SUPPLIER_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID,EZ_RECORD_STATUS_ID,UPDATE_TS,UPDATE_USER_ID,CREATE_TS,CREATE_USER_ID,REGISTRATION_COMPLETE_YN,PO_AUTO_ACCEPT_YN,VAN_USER_YN,BUYER_SUPPLIER_NM,EX_SUPPLIER_ID_TX,REGISTRATION_ID_TX,REGISTRATION_KEY_TX,LAST_SUPPLIER_LOGON_TS,LOCK_USER_ID,OUTSIDE_PROCESSING_YN,PPO_AUTO_ACCEPT_YN");
		sfrom.append(" from ");
		sfrom.append("EZ_BUYER_SUPPLIER");
		// The lock clause comes directly after the table name, so every caller's where clause
		// follows it. The returned string therefore must not end in a way that breaks an appended
		// " where".
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	* Returns the sql text required to count EzBuyerSupplier records from the datastore
	*/
	protected StringBuffer selectCount(){
					
		// No lock clause is added, so counting never takes row locks, whatever getLockStrategy
		// returns. The trailing space lets a where clause be appended directly.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		sfrom.append("EZ_BUYER_SUPPLIER ");
		return sfrom;
	}
}
