/*
 * Writes PPO_DETAIL rows to an Oracle database by turning a PpoDetailBean into literal SQL text
 * and running it on a Connection the caller supplies, overriding the statement builders and
 * writers of PpoDetailDaoImpl. Both create and store fire DaoEventRegistrar pre events before the
 * SQL is built, and post events only after the row is written. Both also take a flex field value
 * code from getNextFfValueCode before the SQL is built, so FF_VALUE_CD and the later
 * createFfValues call share one code. Each builder stamps the audit user and timestamp onto the
 * bean as it goes, so the bean afterwards matches what was written. SQL errors whose vendor code
 * equals getUniqueConstraintViolationCode become ItemAlreadyExistsException, and all others are
 * logged and wrapped in SupplyWebSystemError.
 */
package com.zalvoto.supplyWeb.dao.ppo;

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
 * Oracle-specific writer: it depends on the PPO_DETAIL_SEQ sequence through NEXTVAL and CURRVAL,
 * and on Oracle reporting duplicate keys as error code 1 or ORA-00001.
 */
public class PpoDetailDaoOracle
	extends PpoDetailDaoImpl
{
	/**
	 * Updates in persistent storage the state of the PpoDetailBean
	 * found in the value parameter, together with its flex field values.
	 */
	public boolean store(PpoDetailBean value, User user, Connection con )
		throws StaleDataError, ItemAlreadyExistsException 
	{
		// If a flex field code does not exist, need to generate
		if (value.getFfValueCd() == null && value.getFlexFields() != null) {
			// A new code is drawn only when the bean has flex fields but no code yet, so a code
			// the bean already holds is kept across updates. The code must be on the bean before
			// buildUpdateSql runs so that FF_VALUE_CD is written with it.
			long nextFfValueCode = getNextFfValueCode(user, con);
			value.setFfValueCd(new Long(nextFfValueCode));
		}
		
		// Declared outside the try so the catch block can log the text of the statement that
		// failed.
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try {
			// Fired before buildUpdateSql, so any bean changes made by pre-update listeners end up
			// in the statement.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			sql.append( buildUpdateSql(value, user) );
			Debug.println(Debug.SQL,sql.toString());

			stmt = con.createStatement();
			//validate rows affected
			int lRc = stmt.executeUpdate(sql.toString());
			// Exactly one row must match PPO_DETAIL_ID. With zero rows, for example when the pk no
			// longer exists, or with more than one, the method returns false and skips the flex
			// values and the post-update event.
			if (lRc == 1) {	
				// Flex values are written only after the detail row was updated, so an update that
				// matched no row leaves them untouched.
				createFfValues(value, user, con);
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			} else {
				// no rows affected
				return false;
			}
		} catch (SQLException e) {
			// A duplicate key becomes ItemAlreadyExistsException. Every other SQL failure is
			// logged with its statement and rethrown as SupplyWebSystemError code 1000, which is
			// not in the throws clause and so must be unchecked.
			if (getUniqueConstraintViolationCode() == e.getErrorCode() ) {
				throw new ItemAlreadyExistsException();
			} else {
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() +". stmt="+sql.toString());
				throw new SupplyWebSystemError( 1000,e);
			}
		} finally {
			// Runs on every path, including the false return and both exception branches, so the
			// statement is always released.
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}


	/**
	 * Builds the update statement for the given PpoDetailBean and sets its
	 * update user and timestamp.
	 */
	protected String buildUpdateSql(PpoDetailBean value, User user ) {
		// The audit fields are set on the bean first, so the SQL below writes the same update user
		// and time the caller sees on the bean afterwards.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs( EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("update PPO_DETAIL set ") ;

		sql.append("PPO_HEADER_ID="); 
		// Unlike the columns after them, the three id columns use isDelimNum=true and get no comma
		// appended here.
		sql.append(utility.formatSQLText(value.getPpoHeaderId(), true));	// isDelimNum=true
		sql.append("PPO_ACTIVITY_ID="); 
		sql.append(utility.formatSQLText(value.getPpoActivityId(), true));	// isDelimNum=true
		sql.append("PT_BUYER_PART_MSTR_ID="); 
		sql.append(utility.formatSQLText(value.getPtBuyerPartMstrId(), true));	// isDelimNum=true
		sql.append("CREATE_USER_ID=");
		// Create user and timestamp are written back from the bean unchanged, so the bean must
		// still hold the values read from the row or the stored originals are overwritten.
		sql.append(utility.formatSQLText(value.getCreateUserId(), false)); // isDelimNum=false
		sql.append(",");
		sql.append("CREATE_TS=");
		sql.append(utility.formatSQLText(value.getCreateTs(), false)); // isDelimNum=false
		sql.append(",");
		sql.append("UPDATE_USER_ID=");
		sql.append(utility.formatSQLText(value.getUpdateUserId(), false)); // isDelimNum=false
		sql.append(",");
		sql.append("UPDATE_TS=");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false)); // isDelimNum=false
		sql.append(",");
		sql.append("LAST_NEGOTIATE_ID="); 
		sql.append(utility.formatSQLText(value.getLastNegotiateId(), false));	// isDelimNum=false
		sql.append(",");
		sql.append("PPO_LINE_NO_TX="); 
		sql.append(utility.formatSQLText(value.getPpoLineNoTx(), false));	// isDelimNum=false
		sql.append(",");
		sql.append("ORDER_UNIT_OF_MSR_TX="); 
		sql.append(utility.formatSQLText(value.getOrderUnitOfMsrTx(), false));	// isDelimNum=false
		sql.append(",");
		sql.append("PRICE_UNIT_OF_MSR_TX="); 
		sql.append(utility.formatSQLText(value.getPriceUnitOfMsrTx(), false));	// isDelimNum=false
		sql.append(",");
		sql.append("ORDER_QTY_AM="); 
		sql.append(utility.formatSQLText(value.getOrderQtyAm(), false));	// isDelimNum=false
		sql.append(",");
		sql.append("UNIT_PRICE_AM="); 
		sql.append(utility.formatSQLText(value.getUnitPriceAm(), false));	// isDelimNum=false
		sql.append(",");
		sql.append("EXTENDED_PRICE_AM="); 
		sql.append(utility.formatSQLText(value.getExtendedPriceAm(), false));	// isDelimNum=false
		sql.append(",");
		sql.append("PRICE_EFF_DT="); 
		sql.append(utility.formatSQLText(value.getPriceEffDt(), false));	// isDelimNum=false
		sql.append(",");
		sql.append("PRICE_EXP_DT="); 
		sql.append(utility.formatSQLText(value.getPriceExpDt(), false));	// isDelimNum=false
		sql.append(",");
		sql.append("ORDER_REQUIRE_DT="); 
		sql.append(utility.formatSQLText(value.getOrderRequireDt(), false));	// isDelimNum=false
		sql.append(",");
		sql.append("DOCK_TX="); 
		sql.append(utility.formatSQLText(value.getDockTx(), false));	// isDelimNum=false
		sql.append(",");
		sql.append("ENG_LVL_TX="); 
		sql.append(utility.formatSQLText(value.getEngLvlTx(), false));	// isDelimNum=false
		sql.append(",");
		sql.append("MODEL_YEAR_TX="); 
		sql.append(utility.formatSQLText(value.getModelYearTx(), false));	// isDelimNum=false
		sql.append(",");
		sql.append("BACKORDER_QTY_AM="); 
		sql.append(utility.formatSQLText(value.getBackorderQtyAm(), false));	// isDelimNum=false
		sql.append(",");
		sql.append("BACKORDER_DT="); 
		sql.append(utility.formatSQLText(value.getBackorderDt(), false));	// isDelimNum=false
		sql.append(",");
		sql.append("TAX_EXEMPT_YN="); 
		sql.append(utility.formatSQLText(value.getTaxExemptYn(), false));	// isDelimNum=false
		sql.append(",");
		sql.append("DISPLAY_ONLY_YN="); 
		sql.append(utility.formatSQLText(value.getDisplayOnlyYn(), false));	// isDelimNum=false
		sql.append(",");
		// Carries the code kept or assigned in store, which links this row to the flex values that
		// createFfValues writes.
		sql.append("FF_VALUE_CD="); 
		sql.append(utility.formatSQLText(value.getFfValueCd(), false));	// isDelimNum=false
		sql.append(" where ");

		// The key is appended as it stands, without formatSQLText, and it is the only condition.
		// The update therefore matches by primary key alone and does not compare UPDATE_TS or any
		// other column.
		sql.append("PPO_DETAIL_ID="); 
		sql.append(value.getPpoDetailId());
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * Runs the statements queued on stmt and logs how many results came back. Duplicate-key
	 * failures and all other batch failures are reported differently, as handled below.
	 */
	protected void executeBatch(Connection con, Statement stmt)
		throws ItemAlreadyExistsException, SQLException {
		try { 
			int[] retVals = stmt.executeBatch(); 
			Debug.println(Debug.INFO, "Batch Execute processed " + retVals.length + " statements");
		} catch (BatchUpdateException e) {
			// Under JDBC, a driver that stops at the first failed statement returns one count for
			// each statement that ran before it. The array length then indexes the failing string
			// in _alBatchSqlStrings: after three successes, index 3, the fourth statement, is
			// logged.
			int[] retVals = e.getUpdateCounts(); 

			Debug.println(Debug.ERROR, "batch failed on statement: " + 
			 _alBatchSqlStrings.get(retVals.length)); 

			// Here the duplicate key is detected by the ORA-00001 text in the message, not by the
			// vendor error code as in create and store. It maps to
			// ItemAlreadyExistsException(122); any other message is logged and wrapped in
			// SupplyWebSystemError code 1000.
			if (e.getMessage().indexOf("ORA-00001") > -1) { 
				throw new ItemAlreadyExistsException(122); 
			} 
			Debug.println(Debug.ERROR, "BatchUpdateException while running batch on PPO_DETAIL: " +
				e.getMessage()); 
			throw new SupplyWebSystemError(1000, e); 
		} 
	}

	/**
	  * Stores in persistent storage the PpoDetailBean found in the value param.
	  * The pk is drawn from PPO_DETAIL_SEQ and set on the passed in bean.
	  *
	  * @param value An instance of the PpoDetailBean to be persisted.
	  * @return the generated pk
	  */
	public long create(PpoDetailBean value, User user, Connection con )
		throws ItemAlreadyExistsException 
	{
		// Replaced by the key read from PPO_DETAIL_SEQ.CURRVAL once the insert succeeds; this
		// value is what the method returns.
		long lRc = -1;

		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		ResultSet rs = null;
		try {
			stmt = con.createStatement();
			// If flex fields are set, generate a flex field code for them
			if (value.getFlexFields() != null) {
				long nextFfValueCode = getNextFfValueCode(user, con);
				value.setFfValueCd(new Long(nextFfValueCode));
			}
			
			// Fired after the flex code is assigned and before buildInsertSql, so listeners see
			// the code and any bean changes they make reach the insert.
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			sql.append( buildInsertSql(value, user) );
			stmt.executeUpdate(sql.toString());

			//populate pk of passed in value bean
			sql.setLength(0);
			// CURRVAL returns the value this session last drew with NEXTVAL, which is the key the
			// insert just used. This holds only on the same connection, with no other NEXTVAL on
			// the sequence in between.
			sql.append("select PPO_DETAIL_SEQ.CURRVAL from DUAL");

			Debug.println(Debug.SQL,sql.toString());
			rs = stmt.executeQuery(sql.toString());
			rs.next();
			// The pk must be on the bean before createFfValues and the post-create event run,
			// since both follow and work with the created row.
			lRc = utility.getlong(1,rs);
			value.setPk(lRc);

			// Checked again because the bean's flex fields are read after the pre-create listeners
			// ran.
			if (value.getFlexFields() != null) {
				createFfValues(value, user, con); // After the bean has been created
			}
			DaoEventRegistrar.firePostCreateEvent(value, user, con);
		} catch (SQLException e) {
			if (getUniqueConstraintViolationCode() == e.getErrorCode() ) {
				throw new ItemAlreadyExistsException(122);
			} else {
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() +". stmt="+sql.toString());
				throw new SupplyWebSystemError( 1000,e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
		return lRc;
	}		
	
	/**
	 * @return database vendor specific error code that represents a unique
	 * constraint violation
	 */
	protected int getUniqueConstraintViolationCode() {
		// Oracle reports a unique constraint violation as ORA-00001, whose vendor error code is 1.
		// Both create and store compare SQLException.getErrorCode against this value.
		return 1;
	}


	/**
	* Generate the insert statement for the given PpoDetailBean that should be
	* persisted
	*/
	protected String buildInsertSql(PpoDetailBean value, User user) {
		// Both audit pairs are stamped on the bean. The insert below writes the user id straight
		// from the contact bean, which is the same value stored in CreateUserId and UpdateUserId.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs( EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs( EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("insert into PPO_DETAIL ");
		sql.append("(PPO_DETAIL_ID,PPO_HEADER_ID,PPO_ACTIVITY_ID,PT_BUYER_PART_MSTR_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,LAST_NEGOTIATE_ID,PPO_LINE_NO_TX,ORDER_UNIT_OF_MSR_TX,PRICE_UNIT_OF_MSR_TX,ORDER_QTY_AM,UNIT_PRICE_AM,EXTENDED_PRICE_AM,PRICE_EFF_DT,PRICE_EXP_DT,ORDER_REQUIRE_DT,DOCK_TX,ENG_LVL_TX,MODEL_YEAR_TX,BACKORDER_QTY_AM,BACKORDER_DT,TAX_EXEMPT_YN,DISPLAY_ONLY_YN,FF_VALUE_CD) values (");
		// The key is drawn from the sequence inside the insert itself, so the bean's pk stays
		// unknown until create reads CURRVAL on the same connection.
		sql.append("PPO_DETAIL_SEQ.NEXTVAL,");
		sql.append(utility.formatSQLText(value.getPpoHeaderId(), true));  // isDelimNum=true
		sql.append(utility.formatSQLText(value.getPpoActivityId(), true));  // isDelimNum=true
		sql.append(utility.formatSQLText(value.getPtBuyerPartMstrId(), true));  // isDelimNum=true
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));   // isDelimNum=false
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));   // isDelimNum=false
		sql.append(",");
		sql.append(utility.formatSQLText(value.getLastNegotiateId(), false));   // isDelimNum=false
		sql.append(",");
		sql.append(utility.formatSQLText(value.getPpoLineNoTx(), false));   // isDelimNum=false
		sql.append(",");
		sql.append(utility.formatSQLText(value.getOrderUnitOfMsrTx(), false));   // isDelimNum=false
		sql.append(",");
		sql.append(utility.formatSQLText(value.getPriceUnitOfMsrTx(), false));   // isDelimNum=false
		sql.append(",");
		sql.append(utility.formatSQLText(value.getOrderQtyAm(), false));   // isDelimNum=false
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUnitPriceAm(), false));   // isDelimNum=false
		sql.append(",");
		sql.append(utility.formatSQLText(value.getExtendedPriceAm(), false));   // isDelimNum=false
		sql.append(",");
		sql.append(utility.formatSQLText(value.getPriceEffDt(), false));   // isDelimNum=false
		sql.append(",");
		sql.append(utility.formatSQLText(value.getPriceExpDt(), false));   // isDelimNum=false
		sql.append(",");
		sql.append(utility.formatSQLText(value.getOrderRequireDt(), false));   // isDelimNum=false
		sql.append(",");
		sql.append(utility.formatSQLText(value.getDockTx(), false));   // isDelimNum=false
		sql.append(",");
		sql.append(utility.formatSQLText(value.getEngLvlTx(), false));   // isDelimNum=false
		sql.append(",");
		sql.append(utility.formatSQLText(value.getModelYearTx(), false));   // isDelimNum=false
		sql.append(",");
		sql.append(utility.formatSQLText(value.getBackorderQtyAm(), false));   // isDelimNum=false
		sql.append(",");
		sql.append(utility.formatSQLText(value.getBackorderDt(), false));   // isDelimNum=false
		sql.append(",");
		sql.append(utility.formatSQLText(value.getTaxExemptYn(), false));   // isDelimNum=false
		sql.append(",");
		sql.append(utility.formatSQLText(value.getDisplayOnlyYn(), false));   // isDelimNum=false
		sql.append(",");
		sql.append(utility.formatSQLText(value.getFfValueCd(), false));   // isDelimNum=false
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}


	/**
	 * Generates the insert statement used when the PpoDetailBean is created
	 * as a child of another object.
	 */
	protected String buildInsertChildOfSql(PpoDetailBean value, User user) {
		// Produces the same statement text as buildInsertSql, including the audit stamping and the
		// key drawn from PPO_DETAIL_SEQ.NEXTVAL.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs( EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs( EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("insert into PPO_DETAIL ");
		sql.append("(PPO_DETAIL_ID,PPO_HEADER_ID,PPO_ACTIVITY_ID,PT_BUYER_PART_MSTR_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,LAST_NEGOTIATE_ID,PPO_LINE_NO_TX,ORDER_UNIT_OF_MSR_TX,PRICE_UNIT_OF_MSR_TX,ORDER_QTY_AM,UNIT_PRICE_AM,EXTENDED_PRICE_AM,PRICE_EFF_DT,PRICE_EXP_DT,ORDER_REQUIRE_DT,DOCK_TX,ENG_LVL_TX,MODEL_YEAR_TX,BACKORDER_QTY_AM,BACKORDER_DT,TAX_EXEMPT_YN,DISPLAY_ONLY_YN,FF_VALUE_CD) values (");
		sql.append("PPO_DETAIL_SEQ.NEXTVAL,");
		sql.append(utility.formatSQLText(value.getPpoHeaderId(), true));  // isDelimNum=true
		sql.append(utility.formatSQLText(value.getPpoActivityId(), true));  // isDelimNum=true
		sql.append(utility.formatSQLText(value.getPtBuyerPartMstrId(), true));  // isDelimNum=true
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));   // isDelimNum=false
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));   // isDelimNum=false
		sql.append(",");
		sql.append(utility.formatSQLText(value.getLastNegotiateId(), false));   // isDelimNum=false
		sql.append(",");
		sql.append(utility.formatSQLText(value.getPpoLineNoTx(), false));   // isDelimNum=false
		sql.append(",");
		sql.append(utility.formatSQLText(value.getOrderUnitOfMsrTx(), false));   // isDelimNum=false
		sql.append(",");
		sql.append(utility.formatSQLText(value.getPriceUnitOfMsrTx(), false));   // isDelimNum=false
		sql.append(",");
		sql.append(utility.formatSQLText(value.getOrderQtyAm(), false));   // isDelimNum=false
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUnitPriceAm(), false));   // isDelimNum=false
		sql.append(",");
		sql.append(utility.formatSQLText(value.getExtendedPriceAm(), false));   // isDelimNum=false
		sql.append(",");
		sql.append(utility.formatSQLText(value.getPriceEffDt(), false));   // isDelimNum=false
		sql.append(",");
		sql.append(utility.formatSQLText(value.getPriceExpDt(), false));   // isDelimNum=false
		sql.append(",");
		sql.append(utility.formatSQLText(value.getOrderRequireDt(), false));   // isDelimNum=false
		sql.append(",");
		sql.append(utility.formatSQLText(value.getDockTx(), false));   // isDelimNum=false
		sql.append(",");
		sql.append(utility.formatSQLText(value.getEngLvlTx(), false));   // isDelimNum=false
		sql.append(",");
		sql.append(utility.formatSQLText(value.getModelYearTx(), false));   // isDelimNum=false
		sql.append(",");
		sql.append(utility.formatSQLText(value.getBackorderQtyAm(), false));   // isDelimNum=false
		sql.append(",");
		sql.append(utility.formatSQLText(value.getBackorderDt(), false));   // isDelimNum=false
		sql.append(",");
		sql.append(utility.formatSQLText(value.getTaxExemptYn(), false));   // isDelimNum=false
		sql.append(",");
		sql.append(utility.formatSQLText(value.getDisplayOnlyYn(), false));   // isDelimNum=false
		sql.append(",");
		sql.append(utility.formatSQLText(value.getFfValueCd(), false));   // isDelimNum=false
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}


	/**
	 * SelectFrom provides convenience statement which is used in many select
	 * statements.
	 */
	protected StringBuffer selectFrom(){
		// Columns are listed in the same order as the insert column list. The buffer is returned
		// without a where clause so callers can append their own conditions.
		StringBuffer sfrom = new StringBuffer("select PPO_DETAIL_ID,PPO_HEADER_ID,PPO_ACTIVITY_ID,"+
         "PT_BUYER_PART_MSTR_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,LAST_NEGOTIATE_ID,"+
         "PPO_LINE_NO_TX,ORDER_UNIT_OF_MSR_TX,PRICE_UNIT_OF_MSR_TX,ORDER_QTY_AM,UNIT_PRICE_AM,"+
         "EXTENDED_PRICE_AM,PRICE_EFF_DT,PRICE_EXP_DT,ORDER_REQUIRE_DT,DOCK_TX,ENG_LVL_TX,MODEL_YEAR_TX,"+
         "BACKORDER_QTY_AM,BACKORDER_DT,TAX_EXEMPT_YN,DISPLAY_ONLY_YN,FF_VALUE_CD");
		sfrom.append(" from PPO_DETAIL");
		// The text from getLockStrategy is appended directly after the table name, before anything
		// the caller adds.
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	protected StringBuffer selectCount(){
		// The space after the table name lets callers append a where clause without adding their
		// own separator.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		sfrom.append("PPO_DETAIL ");
		return sfrom;
	}
}
