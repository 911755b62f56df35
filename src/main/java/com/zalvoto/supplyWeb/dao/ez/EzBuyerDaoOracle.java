/*
 * Stores buyer records in an Oracle EZ_BUYER table by building literal SQL strings and running
 * them over a JDBC connection the caller supplies, overriding the generic EzBuyerDaoImpl. create
 * and store stamp audit fields on the bean, fire pre and post events through DaoEventRegistrar
 * around the statement, and turn a unique-constraint failure into ItemAlreadyExistsException while
 * wrapping other SQL errors in SupplyWebSystemError. New keys come from the EZ_BUYER_SEQ sequence
 * and are read back with CURRVAL on the same connection. selectFrom and selectCount supply query
 * prefixes, and executeBatch runs a statement that already holds queued SQL.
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

/**
 * Oracle dialect of the buyer DAO: keys come from sequence NEXTVAL and CURRVAL, duplicates are
 * recognised by vendor error code 1 or the ORA-00001 message text, and the statement, not the
 * connection, is closed on each call.
 */
public class EzBuyerDaoOracle extends EzBuyerDaoImpl {

		/**
		 * Updates the EZ_BUYER row whose EZ_BUYER_ID matches the bean and returns true only when
		 * exactly one row changed. This method itself neither commits nor closes the connection,
		 * so transaction control stays with the caller.
		 */
		public boolean store(EzBuyerBean value, User user, Connection con)  throws StaleDataError, ItemAlreadyExistsException {
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try 
			{
			// The pre-update event runs before the SQL is built, so listener changes to the bean
			// reach the statement, except the update user and timestamp, which buildUpdateSql
			// overwrites.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			sql.append( buildUpdateSql(value, user) );
			Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();
			int rc = stmt.executeUpdate(sql.toString());
			// Zero rows, as when no row has that key, returns false and skips the post-update
			// event; any count other than one is treated the same way.
			if (rc == 1) {
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
				}
			else {
				return false;
				}
			}
		catch( SQLException e ) {
			// Oracle reports a unique constraint violation with vendor code 1, which
			// getUniqueConstraintViolationCode returns, so a duplicate surfaces as a checked
			// ItemAlreadyExistsException and not as a system error.
			if( getUniqueConstraintViolationCode() == e.getErrorCode() )
				{
				throw new ItemAlreadyExistsException();
				}
			Debug.println(Debug.ERROR, 
				(new StringBuffer()).append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString() ).toString());
			
	        // SupplyWebSystemError is not declared in the throws clause, so it must be unchecked;
	        // the log line before it keeps the failing SQL text for diagnosis.
	        throw new SupplyWebSystemError( 1000,e );
			}
		finally {
			// Runs on every path, including thrown exceptions; stmt is still null when the
			// pre-update event or buildUpdateSql fails before createStatement.
			if( stmt != null ) {
				utility.closeStatement(stmt);
				}
			}
	}
				
	/**
	 * @param value is Bean object of EZ_BUYER table which is to be updated
	 * @param user is the user that this table is to be updated with.
	 * @return SQL String for updating a record in EZ_BUYER.
	 */
	protected String buildUpdateSql(EzBuyerBean value, User user) {
		// The bean is changed before the SQL is built, so after a successful update it holds the
		// same audit values as the row; CREATE_USER_ID and CREATE_TS are written back unchanged
		// from the bean.
		value.setUpdateUserId( new Long(user.getEzUserContactBean().getPk()) );
		value.setUpdateTs( EzDate.getCurrentDate() );
		
		StringBuffer sql = new StringBuffer("update EZ_BUYER set ");
		// These two columns pass true to formatSQLText and have no explicit comma after them,
		// unlike every later column, so the separator here depends on that flag.
		sql.append("EZ_RECORD_STATUS_ID=").append(utility.formatSQLText( value.getEzRecordStatusId(),true ));
		sql.append("EZ_ADDRESS_ID=").append(utility.formatSQLText( value.getEzAddressId(),true ));
		sql.append("CREATE_USER_ID=").append(utility.formatSQLText( value.getCreateUserId(),false ));
		sql.append(",");
		sql.append("CREATE_TS=").append(utility.formatSQLText( value.getCreateTs(),false ));
		sql.append(",");
		sql.append("UPDATE_USER_ID=").append(utility.formatSQLText( value.getUpdateUserId(),false ));
		sql.append(",");
		sql.append("UPDATE_TS=").append(utility.formatSQLText( value.getUpdateTs(),false ));
		sql.append(",");
		sql.append("BUYER_NM=").append(utility.formatSQLText( value.getBuyerNm(),false ));
		sql.append(",");
		sql.append("EX_BUYER_ID_TX=").append(utility.formatSQLText( value.getExBuyerIdTx(),false ));
		sql.append(",");
		sql.append("STATUS_CD=").append(utility.formatSQLText( value.getStatusCd(),false ));
		sql.append(",");
		sql.append("RECEIPT_ENABLED_YN=").append(utility.formatSQLText( value.getReceiptEnabledYn(),false ));
		sql.append(",");
		sql.append("SUPPLIER_LIMIT_NO=").append(utility.formatSQLText( value.getSupplierLimitNo(),false ));
		sql.append(",");
		sql.append("PSSWD_EXP_DAYS_NO=").append(utility.formatSQLText( value.getPsswdExpDaysNo(),false ));
		sql.append(",");
		sql.append("AETC_ENABLED_YN=").append(utility.formatSQLText( value.getAetcEnabledYn(),false ));
		sql.append(",");
		sql.append("METRICS_ENABLED_YN=").append(utility.formatSQLText( value.getMetricsEnabledYn(),false ));
		sql.append(",");
		sql.append("PPM_ENABLED_YN=").append(utility.formatSQLText( value.getPpmEnabledYn(),false ));
		sql.append(",");
		sql.append("VAN_ENABLED_YN=").append(utility.formatSQLText( value.getVanEnabledYn(),false ));
		sql.append(",");
		sql.append("PF_ENABLED_YN=").append(utility.formatSQLText( value.getPfEnabledYn(),false ));
		sql.append(",");
		sql.append("KANBAN_ENABLED_YN=").append(utility.formatSQLText( value.getKanbanEnabledYn(),false ));
		sql.append(",");
		sql.append("SELF_BILLING_ENABLED_YN=").append(utility.formatSQLText( value.getSelfBillingEnabledYn(),false ));
		sql.append(",");
		sql.append("MISC_INVOICE_ENABLED_YN=").append(utility.formatSQLText( value.getMiscInvoiceEnabledYn(),false ));
		sql.append(",");
		sql.append("REMITTANCE_ENABLED_YN=").append(utility.formatSQLText( value.getRemittanceEnabledYn(),false ));
		sql.append(",");
		sql.append("SMI_ENABLED_YN=").append(utility.formatSQLText( value.getSmiEnabledYn(),false ));
		sql.append(",");
		sql.append("DPR_ENABLED_YN=").append(utility.formatSQLText( value.getDprEnabledYn(),false ));
		sql.append(",");
		sql.append("DMN_ENABLED_YN=").append(utility.formatSQLText( value.getDmnEnabledYn(),false ));
		sql.append(",");
		sql.append("PPAP_ENABLED_YN=").append(utility.formatSQLText( value.getPpapEnabledYn(),false ));
		sql.append(",");
		sql.append("GTT_ENABLED_YN=").append(utility.formatSQLText( value.getGttEnabledYn(),false ));
		sql.append(",");
		sql.append("OUTSIDE_PROCESSING_YN=").append(utility.formatSQLText( value.getOutsideProcessingYn(),false ));
		sql.append(",");
		sql.append("DPO_ENABLED_YN=").append(utility.formatSQLText( value.getDpoEnabledYn(),false ));
		sql.append(",");
		sql.append("BPO_ENABLED_YN=").append(utility.formatSQLText( value.getBpoEnabledYn(),false ));
		sql.append(",");
		sql.append("PPO_ENABLED_YN=").append(utility.formatSQLText( value.getPpoEnabledYn(),false ));
		sql.append(",");
		sql.append("RELEASE_ENABLED_YN=").append(utility.formatSQLText( value.getReleaseEnabledYn(),false ));
		sql.append(",");
		sql.append("SHIPPING_ENABLED_YN=").append(utility.formatSQLText( value.getShippingEnabledYn(),false ));
		sql.append(",");
		sql.append("INVOICE_ENABLED_YN=").append(utility.formatSQLText( value.getInvoiceEnabledYn(),false ));
		sql.append(" where ");
		// The key is appended raw, without formatSQLText, so an id of 42 yields "where
		// EZ_BUYER_ID=42"; without this clause every row in the table would be updated.
		sql.append("EZ_BUYER_ID=").append(value.getEzBuyerId());
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}


	/**
	 * Runs executeBatch() on a statement that previously received addBatch() calls
	 * @param con is a database conection
	 * @param stmt is the statement that we use to run the batch on. This is shared with additon of addBatch() calls
	 * @throws ItemAlreadyExistsException if exception is a unique constraint violation.
	 */
	protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
		try 
			{
			// The array length is the number of statements run, not the number of rows they
			// changed.
			int[] size = stmt.executeBatch();
			Debug.println(Debug.INFO, (new StringBuffer()).append("Batch Execute processed ").append(size.length).append(" statements").toString());
			}
		catch( BatchUpdateException bue) {
			// The count of update counts is used as an index into _alBatchSqlStrings, so with two
			// counts returned the logged string is entry 2, the one right after the last counted
			// statement.
			int[] processed = bue.getUpdateCounts();
			Debug.println(Debug.ERROR, (new StringBuffer()).append("batch failed on statement: ").append(_alBatchSqlStrings.get(processed.length)).toString() );
			// Here a duplicate is detected from the message text, not from getErrorCode as in
			// store and create; both lead to ItemAlreadyExistsException(122).
			if( bue.getMessage().indexOf("ORA-00001") > -1 ) {
				throw new ItemAlreadyExistsException(122);
				}
			Debug.println(Debug.ERROR, (new StringBuffer()).append("BatchUpdateException while running batch on EZ_BUYER: ").append(bue.getMessage()).toString() );
	        // Any other batch failure is logged and wrapped as an unchecked SupplyWebSystemError.
	        throw new SupplyWebSystemError( 1000,bue );
			}
	}


	/**
	 * Creates a new EZ_BUYER
	 * @param value is the Bean to take data from to save to the db
	 * @return new Sequence value from EZ_BUYER.PK
	 * @throws ItemAlreadyExistsException if exception is a unique constraint violation. EZ_BUYER already exists.
	 */
	public long create(EzBuyerBean value, User user, Connection con) throws ItemAlreadyExistsException {
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		ResultSet rs = null;
		try 
			{
			// The statement is created before the pre-create event, so the finally block closes it
			// even when a listener or buildInsertSql throws.
			stmt = con.createStatement();
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			sql.append( buildInsertSql(value, user) );
			// The row count of the insert is not checked; a failure shows up only as an
			// SQLException.
			stmt.executeUpdate(sql.toString());
			// Resetting the buffer means a failure in the key query logs that query, while a
			// failure in the insert still logs the insert text.
			sql.setLength(0);
			// CURRVAL is session scoped: it returns the value NEXTVAL produced for this session's
			// insert just above, so inserts by other sessions do not change it; it must run after
			// the insert and on the same connection.
			sql.append("select EZ_BUYER_SEQ.CURRVAL").append(" from DUAL");
			Debug.println(Debug.SQL, sql.toString());
			rs = stmt.executeQuery(sql.toString());
			// The result of next() is not checked; the sequence query returns one row from DUAL.
			rs.next();
			lRc = utility.getlong(1, rs);	
			// The key is set before the post-create event so listeners see the new id.
			value.setPk(lRc);
			DaoEventRegistrar.firePostCreateEvent(value, user, con);
			}
		catch( SQLException e ) {
			if( getUniqueConstraintViolationCode() == e.getErrorCode() )
				{
				// Duplicates carry code 122 here, as in executeBatch.
				throw new ItemAlreadyExistsException(122);
				}
			Debug.println(Debug.ERROR, 
				(new StringBuffer()).append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString() ).toString());
			
	        throw new SupplyWebSystemError( 1000,e );
			}
		finally {
			if( stmt != null ) {
				utility.closeStatement(stmt);
				}
			}
		// On success lRc holds the sequence value; every failure path leaves by throwing, so -1 is
		// not returned from the catch branch.
		return lRc;
	}



	/** 
	 * code for unique constaint violation.
	 * @return code for the unique constaint violation. For oracle this is "1"
	 */
	protected int getUniqueConstraintViolationCode() {
		// Compared with SQLException.getErrorCode in store and create; Oracle gives vendor code 1
		// for ORA-00001.
		return 1;
	}



	/**
	 * @param value is EZ_BUYER Bean object
	 * @param user is the user we have saved the table with
	 * @return The Insert SQL to insert this table record.
	 */
	protected String buildInsertSql(EzBuyerBean value, User user) {
		// Both user ids and both timestamps are set from the current user and current date, so a
		// new row starts with create and update audit fields equal.
		value.setCreateUserId( new Long( user.getEzUserContactBean().getPk() ) );
		value.setCreateTs( EzDate.getCurrentDate() );
		value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ) );
		value.setUpdateTs( EzDate.getCurrentDate() );
		
		// Columns are listed by position, and the values after "values (" must follow the same
		// order, one per column; adding a column means adding it to both lists and to selectFrom.
		StringBuffer sql = new StringBuffer("insert into EZ_BUYER (");
		sql.append("EZ_BUYER_ID,");
	sql.append("EZ_RECORD_STATUS_ID,");
	sql.append("EZ_ADDRESS_ID,");
	sql.append("CREATE_USER_ID,");
	sql.append("CREATE_TS,");
	sql.append("UPDATE_USER_ID,");
	sql.append("UPDATE_TS,");
	sql.append("BUYER_NM,");
	sql.append("EX_BUYER_ID_TX,");
	sql.append("STATUS_CD,");
	sql.append("RECEIPT_ENABLED_YN,");
	sql.append("SUPPLIER_LIMIT_NO,");
	sql.append("PSSWD_EXP_DAYS_NO,");
	sql.append("AETC_ENABLED_YN,");
	sql.append("METRICS_ENABLED_YN,");
	sql.append("PPM_ENABLED_YN,");
	sql.append("VAN_ENABLED_YN,");
	sql.append("PF_ENABLED_YN,");
	sql.append("KANBAN_ENABLED_YN,");
	sql.append("SELF_BILLING_ENABLED_YN,");
	sql.append("MISC_INVOICE_ENABLED_YN,");
	sql.append("REMITTANCE_ENABLED_YN,");
	sql.append("SMI_ENABLED_YN,");
	sql.append("DPR_ENABLED_YN,");
	sql.append("DMN_ENABLED_YN,");
	sql.append("PPAP_ENABLED_YN,");
	sql.append("GTT_ENABLED_YN,");
	sql.append("OUTSIDE_PROCESSING_YN,");
	sql.append("DPO_ENABLED_YN,");
	sql.append("BPO_ENABLED_YN,");
	sql.append("PPO_ENABLED_YN,");
	sql.append("RELEASE_ENABLED_YN,");
	sql.append("SHIPPING_ENABLED_YN,");
	sql.append("INVOICE_ENABLED_YN");
	// EZ_BUYER_ID always comes from the sequence, so any id already on the bean is ignored; create
	// reads the generated value back with CURRVAL.
	sql.append(") values (EZ_BUYER_SEQ.NEXTVAL,");
		// As in buildUpdateSql, these two calls pass true and are followed by no explicit comma.
		sql.append(utility.formatSQLText( value.getEzRecordStatusId() ,true));
		sql.append(utility.formatSQLText( value.getEzAddressId() ,true));
		// The user ids are written from the user's contact key directly; this is the same value
		// just stored on the bean.
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		// Timestamps are taken from the bean, so the row matches the values set at the top of this
		// method.
		sql.append(utility.formatSQLText( value.getCreateTs() ,false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText( value.getUpdateTs() ,false));
		sql.append(",");
		sql.append(utility.formatSQLText( value.getBuyerNm() ,false));
		sql.append(",");
		sql.append(utility.formatSQLText( value.getExBuyerIdTx() ,false));
		sql.append(",");
		sql.append(utility.formatSQLText( value.getStatusCd() ,false));
		sql.append(",");
		sql.append(utility.formatSQLText( value.getReceiptEnabledYn() ,false));
		sql.append(",");
		sql.append(utility.formatSQLText( value.getSupplierLimitNo() ,false));
		sql.append(",");
		sql.append(utility.formatSQLText( value.getPsswdExpDaysNo() ,false));
		sql.append(",");
		sql.append(utility.formatSQLText( value.getAetcEnabledYn() ,false));
		sql.append(",");
		sql.append(utility.formatSQLText( value.getMetricsEnabledYn() ,false));
		sql.append(",");
		sql.append(utility.formatSQLText( value.getPpmEnabledYn() ,false));
		sql.append(",");
		sql.append(utility.formatSQLText( value.getVanEnabledYn() ,false));
		sql.append(",");
		sql.append(utility.formatSQLText( value.getPfEnabledYn() ,false));
		sql.append(",");
		sql.append(utility.formatSQLText( value.getKanbanEnabledYn() ,false));
		sql.append(",");
		sql.append(utility.formatSQLText( value.getSelfBillingEnabledYn() ,false));
		sql.append(",");
		sql.append(utility.formatSQLText( value.getMiscInvoiceEnabledYn() ,false));
		sql.append(",");
		sql.append(utility.formatSQLText( value.getRemittanceEnabledYn() ,false));
		sql.append(",");
		sql.append(utility.formatSQLText( value.getSmiEnabledYn() ,false));
		sql.append(",");
		sql.append(utility.formatSQLText( value.getDprEnabledYn() ,false));
		sql.append(",");
		sql.append(utility.formatSQLText( value.getDmnEnabledYn() ,false));
		sql.append(",");
		sql.append(utility.formatSQLText( value.getPpapEnabledYn() ,false));
		sql.append(",");
		sql.append(utility.formatSQLText( value.getGttEnabledYn() ,false));
		sql.append(",");
		sql.append(utility.formatSQLText( value.getOutsideProcessingYn() ,false));
		sql.append(",");
		sql.append(utility.formatSQLText( value.getDpoEnabledYn() ,false));
		sql.append(",");
		sql.append(utility.formatSQLText( value.getBpoEnabledYn() ,false));
		sql.append(",");
		sql.append(utility.formatSQLText( value.getPpoEnabledYn() ,false));
		sql.append(",");
		sql.append(utility.formatSQLText( value.getReleaseEnabledYn() ,false));
		sql.append(",");
		sql.append(utility.formatSQLText( value.getShippingEnabledYn() ,false));
		sql.append(",");
		// The last value closes the list; it passes false and no comma follows it.
		sql.append(utility.formatSQLText( value.getInvoiceEnabledYn() ,false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	
	/**
	 * @param value is Bean object of EZ_BUYER table which is to be inserted with the new record
	 * @param user is the user that this table is to be created with.
	 * @return SQL String for inserting a new record in EZ_BUYER.
	 */
	protected String buildInsertChildOfSql(EzBuyerBean value, User user) {
		value.setCreateUserId( new Long( user.getEzUserContactBean().getPk() ) );
		value.setCreateTs( EzDate.getCurrentDate() );
		value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ) );
		value.setUpdateTs( EzDate.getCurrentDate() );
		
		StringBuffer sql = new StringBuffer("insert into EZ_BUYER (");
		sql.append("EZ_BUYER_ID,");
		sql.append("EZ_RECORD_STATUS_ID,");
		sql.append("EZ_ADDRESS_ID,");
		sql.append("CREATE_USER_ID,");
		sql.append("CREATE_TS,");
		sql.append("UPDATE_USER_ID,");
		sql.append("UPDATE_TS,");
		sql.append("BUYER_NM,");
		sql.append("EX_BUYER_ID_TX,");
		sql.append("STATUS_CD,");
		sql.append("RECEIPT_ENABLED_YN,");
		sql.append("SUPPLIER_LIMIT_NO,");
		sql.append("PSSWD_EXP_DAYS_NO,");
		sql.append("AETC_ENABLED_YN,");
		sql.append("METRICS_ENABLED_YN,");
		sql.append("PPM_ENABLED_YN,");
		sql.append("VAN_ENABLED_YN,");
		sql.append("PF_ENABLED_YN,");
		sql.append("KANBAN_ENABLED_YN,");
		sql.append("SELF_BILLING_ENABLED_YN,");
		sql.append("MISC_INVOICE_ENABLED_YN,");
		sql.append("REMITTANCE_ENABLED_YN,");
		sql.append("SMI_ENABLED_YN,");
		sql.append("DPR_ENABLED_YN,");
		sql.append("DMN_ENABLED_YN,");
		sql.append("PPAP_ENABLED_YN,");
		sql.append("GTT_ENABLED_YN,");
		sql.append("OUTSIDE_PROCESSING_YN,");
		sql.append("DPO_ENABLED_YN,");
		sql.append("BPO_ENABLED_YN,");
		sql.append("PPO_ENABLED_YN,");
		sql.append("RELEASE_ENABLED_YN,");
		sql.append("SHIPPING_ENABLED_YN,");
		sql.append("INVOICE_ENABLED_YN");
		// As in buildInsertSql, the key comes from EZ_BUYER_SEQ.NEXTVAL and the bean's own id is
		// not used.
		sql.append(") values (EZ_BUYER_SEQ.NEXTVAL,");
		
		sql.append(utility.formatSQLText( value.getEzRecordStatusId() ,true));
		sql.append(utility.formatSQLText( value.getEzAddressId() ,true));
		// The user's contact key is written for CREATE_USER_ID and again for UPDATE_USER_ID,
		// matching the ids set on the bean above.
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText( value.getCreateTs() ,false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText( value.getUpdateTs() ,false));
		sql.append(",");
		sql.append(utility.formatSQLText( value.getBuyerNm() ,false));
		sql.append(",");
		sql.append(utility.formatSQLText( value.getExBuyerIdTx() ,false));
		sql.append(",");
		sql.append(utility.formatSQLText( value.getStatusCd() ,false));
		sql.append(",");
		sql.append(utility.formatSQLText( value.getReceiptEnabledYn() ,false));
		sql.append(",");
		sql.append(utility.formatSQLText( value.getSupplierLimitNo() ,false));
		sql.append(",");
		sql.append(utility.formatSQLText( value.getPsswdExpDaysNo() ,false));
		sql.append(",");
		sql.append(utility.formatSQLText( value.getAetcEnabledYn() ,false));
		sql.append(",");
		sql.append(utility.formatSQLText( value.getMetricsEnabledYn() ,false));
		sql.append(",");
		sql.append(utility.formatSQLText( value.getPpmEnabledYn() ,false));
		sql.append(",");
		sql.append(utility.formatSQLText( value.getVanEnabledYn() ,false));
		sql.append(",");
		sql.append(utility.formatSQLText( value.getPfEnabledYn() ,false));
		sql.append(",");
		sql.append(utility.formatSQLText( value.getKanbanEnabledYn() ,false));
		sql.append(",");
		sql.append(utility.formatSQLText( value.getSelfBillingEnabledYn() ,false));
		sql.append(",");
		sql.append(utility.formatSQLText( value.getMiscInvoiceEnabledYn() ,false));
		sql.append(",");
		sql.append(utility.formatSQLText( value.getRemittanceEnabledYn() ,false));
		sql.append(",");
		sql.append(utility.formatSQLText( value.getSmiEnabledYn() ,false));
		sql.append(",");
		sql.append(utility.formatSQLText( value.getDprEnabledYn() ,false));
		sql.append(",");
		sql.append(utility.formatSQLText( value.getDmnEnabledYn() ,false));
		sql.append(",");
		sql.append(utility.formatSQLText( value.getPpapEnabledYn() ,false));
		sql.append(",");
		sql.append(utility.formatSQLText( value.getGttEnabledYn() ,false));
		sql.append(",");
		sql.append(utility.formatSQLText( value.getOutsideProcessingYn() ,false));
		sql.append(",");
		sql.append(utility.formatSQLText( value.getDpoEnabledYn() ,false));
		sql.append(",");
		sql.append(utility.formatSQLText( value.getBpoEnabledYn() ,false));
		sql.append(",");
		sql.append(utility.formatSQLText( value.getPpoEnabledYn() ,false));
		sql.append(",");
		sql.append(utility.formatSQLText( value.getReleaseEnabledYn() ,false));
		sql.append(",");
		sql.append(utility.formatSQLText( value.getShippingEnabledYn() ,false));
		sql.append(",");
		sql.append(utility.formatSQLText( value.getInvoiceEnabledYn() ,false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}



	
	/**
	 * @return The Select portion of the sql
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select ");
		sfrom.append("EZ_BUYER_ID,");
	sfrom.append("EZ_RECORD_STATUS_ID,");
	sfrom.append("EZ_ADDRESS_ID,");
	sfrom.append("CREATE_USER_ID,");
	sfrom.append("CREATE_TS,");
	sfrom.append("UPDATE_USER_ID,");
	sfrom.append("UPDATE_TS,");
	sfrom.append("BUYER_NM,");
	sfrom.append("EX_BUYER_ID_TX,");
	sfrom.append("STATUS_CD,");
	sfrom.append("RECEIPT_ENABLED_YN,");
	sfrom.append("SUPPLIER_LIMIT_NO,");
	sfrom.append("PSSWD_EXP_DAYS_NO,");
	sfrom.append("AETC_ENABLED_YN,");
	sfrom.append("METRICS_ENABLED_YN,");
	sfrom.append("PPM_ENABLED_YN,");
	sfrom.append("VAN_ENABLED_YN,");
	sfrom.append("PF_ENABLED_YN,");
	sfrom.append("KANBAN_ENABLED_YN,");
	sfrom.append("SELF_BILLING_ENABLED_YN,");
	sfrom.append("MISC_INVOICE_ENABLED_YN,");
	sfrom.append("REMITTANCE_ENABLED_YN,");
	sfrom.append("SMI_ENABLED_YN,");
	sfrom.append("DPR_ENABLED_YN,");
	sfrom.append("DMN_ENABLED_YN,");
	sfrom.append("PPAP_ENABLED_YN,");
	sfrom.append("GTT_ENABLED_YN,");
	sfrom.append("OUTSIDE_PROCESSING_YN,");
	sfrom.append("DPO_ENABLED_YN,");
	sfrom.append("BPO_ENABLED_YN,");
	sfrom.append("PPO_ENABLED_YN,");
	sfrom.append("RELEASE_ENABLED_YN,");
	sfrom.append("SHIPPING_ENABLED_YN,");
	sfrom.append("INVOICE_ENABLED_YN");
		// Ends with the table name and no trailing space, so text a caller appends must start with
		// a space.
		sfrom.append(" from EZ_BUYER");
		// Whatever getLockStrategy returns lands right after the table name, before any clause the
		// caller adds.
		sfrom.append( getLockStrategy() );
		return sfrom;
	}

	/**
	 * @return The Select portion of a query that is only a count of the result set.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// The trailing space lets a caller append "where ..." directly.
		sfrom.append("EZ_BUYER ");
		return sfrom;
	}
}
