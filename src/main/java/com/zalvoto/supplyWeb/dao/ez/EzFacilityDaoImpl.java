package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * This class is responsible for all EZ_FACILITY Database operations.
*/

public abstract class EzFacilityDaoImpl implements EzFacilityDao {

	/**
	 * Table name used in every generated statement and passed to the security clause builder so it
	 * can scope rows to this table.
	 */
	protected static final String tableName = "EZ_FACILITY";
	protected DaoUtility utility;
	/**
	 * Accumulated ORDER BY clause, empty when no ordering is set; it starts with " order by " once
	 * a column has been added, so it can be appended directly to the SELECT.
	 */
	protected String orderBy = "";
	/**
	 * One-based ResultSet row where the next collection load starts; loadCollection sets it back
	 * to 1 after each load, also when the load finds no row.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Maximum rows a collection load returns; 0 means no limit.
	 */
	protected int loadCount = 0;
	/**
	 * Total rows in the last collection query's ResultSet, read after paging so it reflects the
	 * whole query and not just the page returned.
	 */
	protected int loadQueryCount = 0;


	/**
	 * The user whose rights decide which security restrictions appendSecurityWhere adds to
	 * queries.
	 */
	protected User user = null;

	/**
	 * Creates the DAO for the given user.
     *
	 */
	EzFacilityDaoImpl(User user) {
		this.user = user;
	}

	/**
	 * Sets the utility for this DAO's data source.
     *
	 */
	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}


	/**
	 * Returns an EzFacilityBean object representing the database row
     * pointed to by the pkValue parameter.
     *
     * @param   pkValue The technical id of the database row being loaded.
	 * @return  EzFacilityBean populated from the loaded row.
	 * @throws  ItemNotFoundException If the requested item does not exist
     *          in the database.
	 */
	public EzFacilityBean load(long pkValue, Connection con) throws ItemNotFoundException {

		StringBuffer sql = selectFrom();
		sql.append("where EZ_FACILITY_ID=?");
		// The security clause is appended after the primary key condition, so its bind values
		// start at parameter 2 below.
		long[] securityArgs = utility.appendSecurityWhere(sql, user, tableName, false);
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		ResultSet rSet = null;

		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=").append(pkValue);
			// A null result means no security restriction applies, so only the primary key is
			// bound.
			if(securityArgs!=null) {
				for( int i=0; i<securityArgs.length; i++) {
					// The offset of 2 matches the layout of the SQL: parameter 1 is the primary
					// key and the security values follow in array order.
					stmt.setLong(i+2, securityArgs[i]);
					strDebug.append("; "+(i+2)+"=");strDebug.append(String.valueOf(securityArgs[i]));
				}
			}
			Debug.println(Debug.SQL, strDebug.toString());

			rSet = stmt.executeQuery();
			//Only one row will be returned
            if (! rSet.next()) {
                throw new ItemNotFoundException(121);
            }

			int i = 1;
			// Columns are read by position, so this order must match the column list produced by
			// selectFrom exactly; adding or moving a column means changing both.
			long EzFacilityId = utility.getlong(i++, rSet);
			Long EzBuyerId = utility.getLong(i++, rSet);
			Long EzAddressId = utility.getLong(i++, rSet);
			Long EzRecordStatusId = utility.getLong(i++, rSet);
			Long EzPrimaryContactId = utility.getLong(i++, rSet);
			Long EzAltContactId = utility.getLong(i++, rSet);
			Long InCurrencyId = utility.getLong(i++, rSet);
			Long InLocaleId = utility.getLong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			Boolean InvoiceFacilityYn = utility.getBoolean(i++, rSet);
			String ExFacilityIdTx = utility.getString(i++, rSet);
			String FacilityNm = utility.getString(i++, rSet);
			Long LastAetcNo = utility.getLong(i++, rSet);
			Long LastSignalNo = utility.getLong(i++, rSet);
			Long EzBuyerSupplierId = utility.getLong(i++, rSet);

			EzFacilityBean facility =  new EzFacilityBean (
				EzFacilityId,
				EzBuyerId,
				EzAddressId,
				EzRecordStatusId,
				EzPrimaryContactId,
				EzAltContactId,
				InCurrencyId,
				InLocaleId,
				CreateUserId,
				CreateTs,
				UpdateUserId,
				UpdateTs,
				InvoiceFacilityYn,
				ExFacilityIdTx,
				FacilityNm,
				LastAetcNo,
				LastSignalNo,
				EzBuyerSupplierId
			);
			return facility;
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			// Only the statement is closed here; the ResultSet is left for closeStatement and the
			// driver to release with it.
			if (stmt != null)  utility.closeStatement(stmt);
		}
	}

	/**
	 * Returns the EzFacilityBean objects representing all database rows
     * the user is allowed to see.
     *
	 * @return  Collection populated from the loaded rows.
	 * @throws  ItemNotFoundException If no matching objects in
     *          the database.
	 */
	public Collection load(Connection con) throws ItemNotFoundException
	{
		// don't add the where clause if there are no security args	
		StringBuffer sql = selectFrom();
		// The security clause is built into a separate buffer first so that "WHERE" is added only
		// when there are restrictions to apply; appending straight to sql would leave a bare WHERE
		// when there are none.
		StringBuffer tempSql = new StringBuffer();
		long[] securityArgs = utility.appendSecurityWhere(tempSql, user, tableName, true);
		if(securityArgs != null && securityArgs.length != 0) {
			sql.append("WHERE ");
			sql.append(tempSql.toString());
		}
		// The ORDER BY goes after any WHERE clause, and is skipped entirely when no ordering has
		// been set.
		if (orderBy.length() > 0) sql.append(orderBy);
		
		Debug.println(Debug.SQL, sql.toString());
		PreparedStatement prepStmt = null;
		ResultSet rSet = null;
		try {
			// A scroll-insensitive ResultSet is required because loadCollection jumps to rows with
			// absolute() and to the end with last() to page and count.
			prepStmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            if(securityArgs!=null) {
				for( int i=0; i<securityArgs.length; i++) {
					// With no filter, the security values are the only parameters, so they start
					// at index 1.
					prepStmt.setLong(i+1, securityArgs[i]);
					// The bind values are appended to sql only for the log line below; the
					// statement has already been prepared from the text, so this does not change
					// the query.
					sql.append("; "+(i+1)+"=");sql.append(String.valueOf(securityArgs[i]));
				}
			}
			Debug.println(Debug.SQL, sql.toString());
			rSet = prepStmt.executeQuery();
			Collection list = loadCollection(rSet, con);
			return list;
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (prepStmt != null)  utility.closeStatement(prepStmt);
		}
	}


	/**
	 * Load a collection of EzFacilityBean objects using a filter bean.
     *
	 * @param   filter The filter containing the parameters to load
	 * @param   con The connection to load from
	 * @return  Collection populated from the loaded rows.
	 * @throws  ItemNotFoundException If no matching objects in the database.
	 */
	public Collection filterLoad(EzFacilityFilterBean filter, Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		sql.append(" where ");
		long[] securityArgs = null;
		// The filter conditions are appended before the security clause, and the returned security
		// values have to be bound after every filter parameter.
		securityArgs = buildWhereClauseWithoutBindVariables( filter, sql );
		// The ORDER BY is added after the WHERE clause is complete so it ends up at the end of the
		// statement.
		if (orderBy.length() > 0) sql.append(orderBy);

		PreparedStatement stmt = null;
		try
		{
			try
			{
				// A scroll-insensitive cursor is needed for the absolute() and last() paging in
				// loadCollection.
				stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}
			catch(SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding must happen after prepareStatement and use the same filter, so the parameter
			// positions match the placeholders written by buildWhereClauseWithoutBindVariables.
			strDebug.append(bindWhereVariables( filter, stmt, sql, securityArgs ));
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			try
			{
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			} catch (SQLException e){
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null)  utility.closeStatement(stmt);
		}
	}


	/**
	 * Get the number of Facility rows with the given parameters
     *
	 * @param   filter The filter containing the parameters to load
	 * @param   con The connection to load from
	 * @return  the number of matching rows.
	 * @throws  ItemNotFoundException If no matching objects in the database.
	 */
	public long filterLoadCount(EzFacilityFilterBean filter, Connection con) throws ItemNotFoundException
	{
		// The count query shares the where-clause builder with filterLoad so the count matches the
		// rows filterLoad would return, ignoring paging.
		StringBuffer sql = selectCount();
		sql.append(" where ");

		long[] securityArgs = null;
		// No ORDER BY is appended; ordering does not change a count.
		securityArgs = buildWhereClauseWithoutBindVariables( filter, sql );

		PreparedStatement stmt = null;
		try
		{
			try
			{
				stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}
			catch(SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables( filter, stmt, sql, securityArgs ));
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			try
			{
				rSet = stmt.executeQuery();
				long count = 0L;
				// A COUNT query returns one row, so the loop leaves that row's value in count; if
				// no row comes back, the result stays 0.
				while (rSet.next()) {
					count = rSet.getLong(1);
				}
				return count;
			} catch (SQLException e){
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null)  utility.closeStatement(stmt);
		}
	}


	/**
	 * Builds the SELECT statement for all methods loading from the
     * EZ_FACILITY table.
     *
	 * @return  StringBuffer containing the SELECT statement.
	 */
	protected abstract StringBuffer selectFrom();

	/**
	 * Gets a SELECT COUNT(*) query with a FROM and WHERE clause
     *
	 * @return  StringBuffer containing the COUNT query
     *
	 */
	protected abstract StringBuffer selectCount();

	/**
	 * Takes a SELECT * from EZ_FACILITY and returns an ArrayList of
     * EzFacilityBean objects populated from the rows in the 
     * supplied ResultSet object.
     *
	 * @param   rSet ResultSet to populate the bean objects from.
	 * @return  ArrayList containing EzFacilityBean
     *          objects populated from the rSet parameter.
	 * @throws  ItemNotFoundException If the requested item does not
     *          exist in the database.
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException
	{
		// A null connection is passed through to the loaded-event listeners.
		return loadCollection(rSet, null);
	}

	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException
	{
		Collection list = new ArrayList();

		int rowsLoaded = 0;
		// absolute() returns false once the index passes the last row, which ends the loop.
		// Example: with loadStartIndex 11, loadCount 10 and 25 rows, rows 11 to 20 are returned;
		// with 15 rows, rows 11 to 15 are returned.
		while(rSet.absolute(loadStartIndex++)) {
			int i = 1;
			// The column order must match selectFrom, in the same way as in load(long,
			// Connection).
			long EzFacilityId = utility.getlong(i++, rSet);
			Long EzBuyerId = utility.getLong(i++, rSet);
			Long EzAddressId = utility.getLong(i++, rSet);
			Long EzRecordStatusId = utility.getLong(i++, rSet);
			Long EzPrimaryContactId = utility.getLong(i++, rSet);
			Long EzAltContactId = utility.getLong(i++, rSet);
			Long InCurrencyId = utility.getLong(i++, rSet);
			Long InLocaleId = utility.getLong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			Boolean InvoiceFacilityYn = utility.getBoolean(i++, rSet);
			String ExFacilityIdTx = utility.getString(i++, rSet);
			String FacilityNm = utility.getString(i++, rSet);
			Long LastAetcNo = utility.getLong(i++, rSet);
			Long LastSignalNo = utility.getLong(i++, rSet);
			Long EzBuyerSupplierId = utility.getLong(i++, rSet);

			EzFacilityBean facility = new EzFacilityBean (
				EzFacilityId,
				EzBuyerId,
				EzAddressId,
				EzRecordStatusId,
				EzPrimaryContactId,
				EzAltContactId,
				InCurrencyId,
				InLocaleId,
				CreateUserId,
				CreateTs,
				UpdateUserId,
				UpdateTs,
				InvoiceFacilityYn,
				ExFacilityIdTx,
				FacilityNm,
				LastAetcNo,
				LastSignalNo,
				EzBuyerSupplierId
			);
			// Listeners are notified for each bean before it is added to the list, and they
			// receive the caller's connection.
			DaoEventRegistrar.fireLoadedEvent(facility, null, con);
			list.add(facility);
			// The row counter only matters when a limit is set; with loadCount 0 the loop runs
			// until absolute() runs past the last row.
			if (loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == loadCount) break;
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

        // An empty page is treated as not found, which includes a start index beyond the end of
        // the results. loadStartIndex is set back to 1 before the exception is thrown, but
        // loadQueryCount is not updated.
        if (list.size()==0) {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }

		// Moving to the last row gives the size of the whole query result for loadQueryCount,
		// independent of the page that was returned.
		rSet.last();
		loadQueryCount = rSet.getRow();

		// Setting the index back to 1 means a later load starts from the first row unless
		// setLoadStartIndex is called again.
		loadStartIndex = 1;
		return list;
	}


   /**
    * Fully rendered SQL strings waiting to be run by executeBatch(Connection). They stay in the
    * list, in the order added, until a batch runs successfully or resetBatch is called.
    */
   protected ArrayList _alBatchSqlStrings = new ArrayList();

   /**
    * Return the Batch Statement Strings list
    *
    */
   public Collection getBatchStrings()
   {
	  // This returns the live list, not a copy, so changes made by the caller affect the next
	  // batch.
	  return _alBatchSqlStrings;
   }

   /**
    * Builds and adds the SQL Create statement for batch/PreparedStatement construction
    * @param value EzFacilityBean
    */
   public void addCreateToBatch(EzFacilityBean value, User user) {
	  Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
	  // The statement is rendered to text now, so later changes to the bean do not affect the SQL
	  // that gets batched.
	  String sql = buildInsertSql(value, user);
	  _alBatchSqlStrings.add(sql);
   }

   /**
    * Builds and adds the SQL Create statement with forced PK for batch/PreparedStatement construction
    * @param value EzFacilityBean
    */
   public void addCreateToBatchChildOf(EzFacilityBean value, User user) {
	  Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
	  String sql = buildInsertChildOfSql(value, user);
	  _alBatchSqlStrings.add(sql);
   }

   /**
    * Builds and adds the SQL update statement for batch/PreparedStatement construction
    * @param value EzFacilityBean
    */
   public void addUpdateToBatch(EzFacilityBean value, User user) {
	  Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
	  String sql = buildUpdateSql(value, user);
	  _alBatchSqlStrings.add(sql);
   }

	/**
	 * Execute the batch in an RDBMS specific way.
	 *
	 * @param   con The connection to use
	 * @param   stmt The statement to use
	 */
	protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

   /**
    * Execute the batch in an RDBMS specific way.  Calls the abstract executeBatch
     * method after using statement.addBatch().
    *
    * @param con The connection to use
    */
   public void executeBatch(Connection con) throws ItemAlreadyExistsException {
	  Debug.println(Debug.SQL, "SQL batch being executed...");
	  Statement stmt= null;
	  try {
		 stmt = con.createStatement();
		 Iterator it = _alBatchSqlStrings.iterator();
		 while (it.hasNext()) {
			// Statements are added in the order they were queued, so a parent row queued before
			// its child is inserted first.
			stmt.addBatch(
				  it.next().toString()
			);
		 }
		 // The database-specific subclass runs the batch and reports a duplicate key as
		 // ItemAlreadyExistsException.
		 executeBatch(con,stmt);
	  } catch (SQLException e) {
		 Debug.println(Debug.ERROR, "SQLException while running batch on EZ_FACILITY: " + e.getMessage());
		 throw new SupplyWebSystemError(1000, e);
	  } finally {
		if (stmt != null) utility.closeStatement(stmt);
	  }
	  // The list is cleared only when the batch completes; if an exception is thrown, the queued
	  // strings remain until resetBatch is called.
	  _alBatchSqlStrings.clear();
   }

   /**
	* Clears the current batch SQL statements array.
	*/
   public void resetBatch()
   {
	  Debug.println(Debug.SQL, "SQL batch cleared");
	  _alBatchSqlStrings.clear();
   }

	/**
	 * Builds and returns the SQL Insert statement.
	 *
	 * @param value The EzFacilityBean object to insert.
	 * @param user The user that last updated the record
	 * @return Returns the rendered insert Sql statement
	 */
	protected abstract String buildInsertSql(EzFacilityBean value, User user);

	/**
	 * Builds and returns the SQL Insert statement with forced PK.
	 *
	 * @param value The EzFacilityBean object to insert.
	 * @param user The user that last updated the record
	 * @return Returns the rendered insert Sql statement
	 */
	protected abstract String buildInsertChildOfSql(EzFacilityBean value, User user);

	/**
	 * Builds and returns the SQL Update statement.
	 *
	 * @param value The EzFacilityBean object to update.
	 * @param user The user that last updated the record
	 * @return Returns the rendered update SQL statement
	 */
	protected abstract String buildUpdateSql(EzFacilityBean value, User user);

	/**
	 * Inserts the EzFacility object into the database table EZ_FACILITY
     *
	 * @param   value The EzFacilityBean object to insert.
	 * @param   user The user that last updated the record
	 * @param   con The connection to create to.
	 * @return  Primary key value of the new EZ_FACILITY row created.
	 * @throws  ItemAlreadyExistsException If the item already exists
     *          in the database.
	 */
	public abstract long create(EzFacilityBean value, User user, Connection con) throws ItemAlreadyExistsException;
	
	/**
	 * Updates the EZ_FACILITY table with the modified EzFacilityBean object
     *
	 * @param   value EzFacilityBean The representation of the table row to update.
	 * @param   user The user that last updated the record
	 * @return  Returns true if successful
     *          or false if not.
	 * @throws  StaleDataError if the SQL update failed.
	 * @throws  ItemAlreadyExistsException
	 *					The item already exists in the database.
	 */
	public abstract boolean store(EzFacilityBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

	protected abstract int getUniqueConstraintViolationCode();

	/**
	 * Updates the EZ_FACILITY table with a modified EzFacilityBean object
	 * found from a filtered load.
	 *
	 * @param   value EzFacilityBean The representation of the table row to update.
	 * @param   filter The filter bean containing the load parameters.
	 * @param   user The user that last updated the record
	 * @return  Returns true if successful
     *          or false if not.
	 * @throws  StaleDataError if the SQL update failed.
	 * @throws  ItemAlreadyExistsException
	 *					The item already exists in the database.
	 */
	public boolean store(EzFacilityBean value, EzFacilityFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException
	{
		// The update user and time are set on the bean before the SET clause is built, so the
		// values written to the database and the values left on the bean are the same.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("update "+tableName +" set ");

		// Each prepUpdate call adds a column assignment to the SET list; EZ_FACILITY_ID is not
		// included, so the primary key is never changed by this update.
		utility.prepUpdate(value.getEzBuyerId(), sql, "EZ_BUYER_ID");
		utility.prepUpdate(value.getEzAddressId(), sql, "EZ_ADDRESS_ID");
		utility.prepUpdate(value.getEzRecordStatusId(), sql, "EZ_RECORD_STATUS_ID");
		utility.prepUpdate(value.getEzPrimaryContactId(), sql, "EZ_PRIMARY_CONTACT_ID");
		utility.prepUpdate(value.getEzAltContactId(), sql, "EZ_ALT_CONTACT_ID");
		utility.prepUpdate(value.getInCurrencyId(), sql, "IN_CURRENCY_ID");
		utility.prepUpdate(value.getInLocaleId(), sql, "IN_LOCALE_ID");
		utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
		utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
		utility.prepUpdate(value.getInvoiceFacilityYn(), sql, "INVOICE_FACILITY_YN");
		utility.prepUpdate(value.getExFacilityIdTx(), sql, "EX_FACILITY_ID_TX");
		utility.prepUpdate(value.getFacilityNm(), sql, "FACILITY_NM");
		utility.prepUpdate(value.getLastAetcNo(), sql, "LAST_AETC_NO");
		utility.prepUpdate(value.getLastSignalNo(), sql, "LAST_SIGNAL_NO");
		utility.prepUpdate(value.getEzBuyerSupplierId(), sql, "EZ_BUYER_SUPPLIER_ID");
		// The filter conditions and security clause decide which rows are updated, so one call can
		// update more than one row.
		sql.append(" where ");
		long[] securityArgs = buildWhereClauseWithoutBindVariables( filter, sql );

		PreparedStatement stmt = null;
		try
		{
			try
			{
				stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}
			catch(SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables( filter, stmt, sql, securityArgs ));
			Debug.println(Debug.SQL, strDebug.toString());

			try {
				// Returns true if at least one row was updated; false means the filter and
				// security rules matched no row.
				if (stmt.executeUpdate() > 0 ) {
					return true;
				} else {
					return false;
				}
			} catch (SQLException e){
				// The database-specific unique-violation code is turned into
				// ItemAlreadyExistsException; any other SQL error becomes a system error.
				if ( getUniqueConstraintViolationCode() == e.getErrorCode() ) {
					throw new ItemAlreadyExistsException();
				} else {
					Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
					throw new SupplyWebSystemError(1000, e);
				}
			}
		} finally {
			if (stmt != null)  utility.closeStatement(stmt);
		}
	}

	/**
	 * Deletes the EZ_FACILITY row
     *
	 * @param   pkValue The primary key value of the row to delete.
	 * @param   con The connection to remove with
	 * @return  Returns true if successful
     *          or false if not.
	 * @throws  com.zalvoto.supplyWeb.datastore.ChildRowExistsException
     *          Child rows exist in another table that prevent the
     *          deletion of the parent row.
	 */
	public boolean remove(long pkValue, Connection con) throws ChildRowExistsException
	{
		StringBuffer sql = new StringBuffer("delete from "+tableName+" ");
		sql.append("where EZ_FACILITY_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=").append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());

			// Returns true only when exactly one row was deleted; a key that does not exist gives
			// false, not an exception.
			if(stmt.executeUpdate() == 1)
				return true;
			else
				return  false;
		} catch (SQLException e) {
			// A foreign key failure caused by rows that still reference this one is reported as
			// ChildRowExistsException instead of a system error.
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing EZ_FACILITY: " + pkValue);
				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null)  utility.closeStatement(stmt);
		}
	}

	/**
	 * Deletes the EZ_FACILITY row found by the EzFacilityBean
     *
	 * @param   value EzFacilityBean containing the pkValue of the row to delete.
	 * @param   con The connection to remove with
	 * @return  Returns true if successful
     *          or false if not.
	 * @throws  com.zalvoto.supplyWeb.datastore.ChildRowExistsException
     *          Child rows exist in another table that prevent the
     *          deletion of the parent row.
	 */
	public boolean remove(EzFacilityBean value, Connection con) throws ChildRowExistsException
	{
		StringBuffer sql = new StringBuffer("delete from "+tableName+" ");
		sql.append("where EZ_FACILITY_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, value.getPk());
			strDebug.append("; 1=").append(value.getPk());
			Debug.println(Debug.SQL, strDebug.toString());

			if(stmt.executeUpdate() == 1)
				return true;
			else
				return  false;
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing EZ_FACILITY: " + value.getPk());
				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null)  utility.closeStatement(stmt);
		}
	}

	/**
	 * Deletes all EZ_FACILITY rows in the Collection
     *
	 * @param   value Collection of Long primary key values
     *          of the rows to delete.
	 * @param   con The connection to remove with
	 * @return  Returns true if at least one row was deleted
     *          or false if not.
	 * @throws  com.zalvoto.supplyWeb.datastore.ChildRowExistsException
     *          Child rows exist in another table that prevent the
     *          deletion of the parent row.
	 */
	public boolean remove(Collection value, Connection con) throws ChildRowExistsException
	{
		// The keys are joined with commas to form an IN list. Example: keys 3, 7 and 9 give "where
		// EZ_FACILITY_ID in (3,7,9)".
		String pksWithCommas = "";
		Iterator iterator = value.iterator();
		while(iterator.hasNext()) {
			// Every element must be a Long; any other type causes a ClassCastException before SQL
			// is run.
			Long pk = (Long)iterator.next();
			if (pksWithCommas.length() > 0) {
				pksWithCommas = new StringBuffer(pksWithCommas).append(",").append(pk.toString()).toString();
			} else {
				pksWithCommas = pk.toString();
			}
		}
		StringBuffer sql = new StringBuffer("delete from "+tableName+" ");
		sql.append("where EZ_FACILITY_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		try {
			stmt = con.createStatement();
			// The result is true when at least one row was deleted.
			if(stmt.executeUpdate(sql.toString()) > 0)
				return true;
			else
				return  false;
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing EZ_FACILITY: " + pksWithCommas);
				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null)  utility.closeStatement(stmt);
		}
	}

	/**
	 * Deletes all EZ_FACILITY rows found using the filter bean
     *
	 * @param   filter that defines the rows to delete
	 * @param   con The connection to remove with
	 * @return  Returns true if at least one row was deleted
     *          or false if not.
	 * @throws  com.zalvoto.supplyWeb.datastore.ChildRowExistsException
     *          Child rows exist in another table that prevent the
     *          deletion of the parent row.
	 */
	public boolean remove(EzFacilityFilterBean filter, Connection con) throws ChildRowExistsException
	{
		// This stays empty here, so the constraint-violation log line below shows no keys.
		String pksWithCommas = "";
		StringBuffer sql = new StringBuffer("delete from "+tableName+" ");
		sql.append(" where ");
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables( filter, sql );

		PreparedStatement stmt = null;
		try
		{
			try
			{
				stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}
			catch(SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables( filter, stmt, sql, securityArgs ));
			Debug.println(Debug.SQL, strDebug.toString());

			try {
				// As in the remove by keys, true means at least one row was deleted.
				if (stmt.executeUpdate() > 0 ) {
					return true;
				} else {
					return false;
				}
			} catch (SQLException e){
				if (utility.isChildRowException(e)) {
					Debug.println(Debug.ERROR, "Constraint violation while removing EZ_FACILITY: " + pksWithCommas);
					throw new ChildRowExistsException(123);
				} else {
					Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
					throw new SupplyWebSystemError(1000, e);
				}
			}
		} finally {
			if (stmt != null)  utility.closeStatement(stmt);
		}
	}


	/**
	 * Returns the ORDER BY clause that will
	 * be used by the load methods.
     *
	 * @return  the order by string
	 */
	public String getOrderBy()
	{
		return orderBy;
	}


	// Helper method used by methods to set the orderby string
	private void appendToOrderBy(String orderByAppend, String strType, int direction)
	{
		// Each call adds a further sort key after the existing ones; resetOrderBy is the only way
		// to start over.
		if (orderBy.length() > 0) {
			orderBy = new StringBuffer(orderBy).append(", ").toString();
		} else {
			orderBy = " order by ";
		}
		// String columns are wrapped in upper() so they sort without regard to case. Example:
		// FACILITY_NM with direction 2, followed by EZ_FACILITY_ID, gives " order by
		// upper(FACILITY_NM) DESC, EZ_FACILITY_ID".
		boolean bString = strType.equals("String");
		if (bString) orderBy = new StringBuffer(orderBy).append("upper(").toString();
		orderBy = new StringBuffer(orderBy).append(orderByAppend).toString();
		if (bString) orderBy = new StringBuffer(orderBy).append(")").toString();
		// direction 2 means descending
		if (LoadOrder.DESC == direction) orderBy = new StringBuffer(orderBy).append(" DESC").toString();
	}

	/**
	 * Clears the ORDER BY clause.
	 */
	public void resetOrderBy()
	{
		orderBy = "";
	}

	/**
     * Sets the ORDER BY column to EZ_FACILITY_ID column ascending.
	 */
	public void setOrderByEzFacilityId()
	{
		// The type name only decides whether upper() is used, and only "String" triggers it, so
		// the "long" here and the "Long" used elsewhere behave the same.
		appendToOrderBy("EZ_FACILITY_ID", "long", LoadOrder.ASC);
	}

	/**
     * Sets the ORDER BY column to EZ_FACILITY_ID column.
	 */
	public void setOrderByEzFacilityId(int direction)
	{
		appendToOrderBy("EZ_FACILITY_ID", "long", direction);
	}

	/**
     * Sets the ORDER BY column to EZ_BUYER_ID column ascending.
	 */
	public void setOrderByEzBuyerId()
	{
		appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
	}

	/**
     * Sets the ORDER BY column to EZ_BUYER_ID column.
	 */
	public void setOrderByEzBuyerId(int direction)
	{
		appendToOrderBy("EZ_BUYER_ID", "Long", direction);
	}

	/**
     * Sets the ORDER BY column to EZ_ADDRESS_ID column ascending.
	 */
	public void setOrderByEzAddressId()
	{
		appendToOrderBy("EZ_ADDRESS_ID", "Long", LoadOrder.ASC);
	}

	/**
     * Sets the ORDER BY column to EZ_ADDRESS_ID column.
	 */
	public void setOrderByEzAddressId(int direction)
	{
		appendToOrderBy("EZ_ADDRESS_ID", "Long", direction);
	}

	/**
     * Sets the ORDER BY column to EZ_RECORD_STATUS_ID column ascending.
	 */
	public void setOrderByEzRecordStatusId()
	{
		appendToOrderBy("EZ_RECORD_STATUS_ID", "Long", LoadOrder.ASC);
	}

	/**
     * Sets the ORDER BY column to EZ_RECORD_STATUS_ID column.
	 */
	public void setOrderByEzRecordStatusId(int direction)
	{
		appendToOrderBy("EZ_RECORD_STATUS_ID", "Long", direction);
	}

	/**
     * Sets the ORDER BY column to EZ_PRIMARY_CONTACT_ID column ascending.
	 */
	public void setOrderByEzPrimaryContactId()
	{
		appendToOrderBy("EZ_PRIMARY_CONTACT_ID", "Long", LoadOrder.ASC);
	}

	/**
     * Sets the ORDER BY column to EZ_PRIMARY_CONTACT_ID column.
	 */
	public void setOrderByEzPrimaryContactId(int direction)
	{
		appendToOrderBy("EZ_PRIMARY_CONTACT_ID", "Long", direction);
	}

	/**
     * Sets the ORDER BY column to EZ_ALT_CONTACT_ID column ascending.
	 */
	public void setOrderByEzAltContactId()
	{
		appendToOrderBy("EZ_ALT_CONTACT_ID", "Long", LoadOrder.ASC);
	}

	/**
     * Sets the ORDER BY column to EZ_ALT_CONTACT_ID column.
	 */
	public void setOrderByEzAltContactId(int direction)
	{
		appendToOrderBy("EZ_ALT_CONTACT_ID", "Long", direction);
	}

	/**
     * Sets the ORDER BY column to IN_CURRENCY_ID column ascending.
	 */
	public void setOrderByInCurrencyId()
	{
		appendToOrderBy("IN_CURRENCY_ID", "Long", LoadOrder.ASC);
	}

	/**
     * Sets the ORDER BY column to IN_CURRENCY_ID column.
	 */
	public void setOrderByInCurrencyId(int direction)
	{
		appendToOrderBy("IN_CURRENCY_ID", "Long", direction);
	}

	/**
     * Sets the ORDER BY column to IN_LOCALE_ID column ascending.
	 */
	public void setOrderByInLocaleId()
	{
		appendToOrderBy("IN_LOCALE_ID", "Long", LoadOrder.ASC);
	}

	/**
     * Sets the ORDER BY column to IN_LOCALE_ID column.
	 */
	public void setOrderByInLocaleId(int direction)
	{
		appendToOrderBy("IN_LOCALE_ID", "Long", direction);
	}

	/**
     * Sets the ORDER BY column to CREATE_USER_ID column ascending.
	 */
	public void setOrderByCreateUserId()
	{
		appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
	}

	/**
     * Sets the ORDER BY column to CREATE_USER_ID column.
	 */
	public void setOrderByCreateUserId(int direction)
	{
		appendToOrderBy("CREATE_USER_ID", "Long", direction);
	}

	/**
     * Sets the ORDER BY column to CREATE_TS column ascending.
	 */
	public void setOrderByCreateTs()
	{
		appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
	}

	/**
     * Sets the ORDER BY column to CREATE_TS column.
	 */
	public void setOrderByCreateTs(int direction)
	{
		appendToOrderBy("CREATE_TS", "EzDate", direction);
	}

	/**
     * Sets the ORDER BY column to UPDATE_USER_ID column ascending.
	 */
	public void setOrderByUpdateUserId()
	{
		appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
	}

	/**
     * Sets the ORDER BY column to UPDATE_USER_ID column.
	 */
	public void setOrderByUpdateUserId(int direction)
	{
		appendToOrderBy("UPDATE_USER_ID", "Long", direction);
	}

	/**
     * Sets the ORDER BY column to UPDATE_TS column ascending.
	 */
	public void setOrderByUpdateTs()
	{
		appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
	}

	/**
     * Sets the ORDER BY column to UPDATE_TS column.
	 */
	public void setOrderByUpdateTs(int direction)
	{
		appendToOrderBy("UPDATE_TS", "EzDate", direction);
	}

	/**
     * Sets the ORDER BY column to INVOICE_FACILITY_YN column ascending.
	 */
	public void setOrderByInvoiceFacilityYn()
	{
		appendToOrderBy("INVOICE_FACILITY_YN", "Boolean", LoadOrder.ASC);
	}

	/**
     * Sets the ORDER BY column to INVOICE_FACILITY_YN column.
	 */
	public void setOrderByInvoiceFacilityYn(int direction)
	{
		appendToOrderBy("INVOICE_FACILITY_YN", "Boolean", direction);
	}

	/**
     * Sets the ORDER BY column to EX_FACILITY_ID_TX column ascending.
	 */
	public void setOrderByExFacilityIdTx()
	{
		appendToOrderBy("EX_FACILITY_ID_TX", "String", LoadOrder.ASC);
	}

	/**
     * Sets the ORDER BY column to EX_FACILITY_ID_TX column.
	 */
	public void setOrderByExFacilityIdTx(int direction)
	{
		appendToOrderBy("EX_FACILITY_ID_TX", "String", direction);
	}

	/**
     * Sets the ORDER BY column to FACILITY_NM column ascending.
	 */
	public void setOrderByFacilityNm()
	{
		appendToOrderBy("FACILITY_NM", "String", LoadOrder.ASC);
	}

	/**
     * Sets the ORDER BY column to FACILITY_NM column.
	 */
	public void setOrderByFacilityNm(int direction)
	{
		appendToOrderBy("FACILITY_NM", "String", direction);
	}

	/**
     * Sets the ORDER BY column to LAST_AETC_NO column ascending.
	 */
	public void setOrderByLastAetcNo()
	{
		appendToOrderBy("LAST_AETC_NO", "Long", LoadOrder.ASC);
	}

	/**
     * Sets the ORDER BY column to LAST_AETC_NO column.
	 */
	public void setOrderByLastAetcNo(int direction)
	{
		appendToOrderBy("LAST_AETC_NO", "Long", direction);
	}

	/**
     * Sets the ORDER BY column to LAST_SIGNAL_NO column ascending.
	 */
	public void setOrderByLastSignalNo()
	{
		appendToOrderBy("LAST_SIGNAL_NO", "Long", LoadOrder.ASC);
	}

	/**
     * Sets the ORDER BY column to LAST_SIGNAL_NO column.
	 */
	public void setOrderByLastSignalNo(int direction)
	{
		appendToOrderBy("LAST_SIGNAL_NO", "Long", direction);
	}

	/**
     * Sets the ORDER BY column to EZ_BUYER_SUPPLIER_ID column ascending.
	 */
	public void setOrderByEzBuyerSupplierId()
	{
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	/**
     * Sets the ORDER BY column to EZ_BUYER_SUPPLIER_ID column.
	 */
	public void setOrderByEzBuyerSupplierId(int direction)
	{
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
	}


	/**
	 * Returns the index of the first row of the ResultSet
     * that the next collection load will return.
     *
	 * @return  int containing the index of the first row to load
     *  in the next read method.  1st row is index 1.
	 */
	public int getLoadStartIndex()
	{
		return loadStartIndex;
	}

	/**
	 * Sets the index of the first row of the ResultSet
     * that the next collection load will return.
	 * This variable is set back to 1 after loading a collection.
     *
	 * @param   startIndex int containing the index of the first row to load
     *  in the next read method.  1st row is index 1.
	 */
	public void setLoadStartIndex(int startIndex)
	{
		// The index is one-based; it applies to the next collection load only, which sets it back
		// to 1 afterwards.
		this.loadStartIndex = startIndex;
	}

	/**
	 * Returns the number of rows that one of the load methods will attempt
     * to load from the ResultSet starting at the loadStartIndex.
     *
	 * @return  int containing the number of rows to load in the next read method.
	 */
	public int getLoadCount()
	{
		return loadCount;
	}

	/**
	 * Sets the number of rows that one of the load methods will attempt
     * to load from the ResultSet starting at the loadStartIndex.
     *
	 * @param   count int containing the number of rows to load in the next read method.
	 */
	public void setLoadCount(int count)
	{
		// 0 means no limit; the value is not reset after a load and stays until it is set again or
		// resetLoadVariables is called.
		this.loadCount = count;
	}

	/**
	 * Returns the total number of rows the query returned
     * the last time a collection was loaded.
     *
	 */
	public int getLoadQueryCount()
	{
		return loadQueryCount;
	}

	/**
	 * Resets the variables used by the load methods to their default values.
     *
	 */
	public void resetLoadVariables() {
		this.loadStartIndex = 1;
		this.loadCount = 0;
		this.loadQueryCount = 0;
	}

	/**
	 * Builds a where clause that uses all non-null attributes from the filter bean
	 * using the operators defined by the filter.
     *
	 * @param sql StringBuffer containing the SQL statement
	 * @param filter EzFacilityFilterBean containing the parameter values
	 * @return  the security arguments to bind after the filter parameters
     *          (null, if none)
	 */
	protected long[] buildWhereClauseWithoutBindVariables(EzFacilityFilterBean filter, StringBuffer sql)
	{
		// The order of these calls sets the order of the placeholders, and bindWhereVariables must
		// bind the same columns in the same order. Filter attributes that are null add nothing.
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_ADDRESS_ID", filter.getEzAddressId(), sql, filter.getOpEzAddressId()));
		sql.append(utility.prepWhere("EZ_ADDRESS_ID", filter.getEzAddressIdParams(), sql, filter.getOpEzAddressId()));
		sql.append(utility.prepWhere("EZ_RECORD_STATUS_ID", filter.getEzRecordStatusId(), sql, filter.getOpEzRecordStatusId()));
		sql.append(utility.prepWhere("EZ_RECORD_STATUS_ID", filter.getEzRecordStatusIdParams(), sql, filter.getOpEzRecordStatusId()));
		sql.append(utility.prepWhere("EZ_PRIMARY_CONTACT_ID", filter.getEzPrimaryContactId(), sql, filter.getOpEzPrimaryContactId()));
		sql.append(utility.prepWhere("EZ_PRIMARY_CONTACT_ID", filter.getEzPrimaryContactIdParams(), sql, filter.getOpEzPrimaryContactId()));
		sql.append(utility.prepWhere("EZ_ALT_CONTACT_ID", filter.getEzAltContactId(), sql, filter.getOpEzAltContactId()));
		sql.append(utility.prepWhere("EZ_ALT_CONTACT_ID", filter.getEzAltContactIdParams(), sql, filter.getOpEzAltContactId()));
		sql.append(utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyId(), sql, filter.getOpInCurrencyId()));
		sql.append(utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyIdParams(), sql, filter.getOpInCurrencyId()));
		sql.append(utility.prepWhere("IN_LOCALE_ID", filter.getInLocaleId(), sql, filter.getOpInLocaleId()));
		sql.append(utility.prepWhere("IN_LOCALE_ID", filter.getInLocaleIdParams(), sql, filter.getOpInLocaleId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("INVOICE_FACILITY_YN", filter.getInvoiceFacilityYn(), sql, filter.getOpInvoiceFacilityYn()));
		sql.append(utility.prepWhere("INVOICE_FACILITY_YN", filter.getInvoiceFacilityYnParams(), sql, filter.getOpInvoiceFacilityYn()));
		// Text columns are compared through upper(), matching the case-insensitive sort used for
		// text in appendToOrderBy.
		sql.append(utility.prepWhere("upper(EX_FACILITY_ID_TX)", filter.getExFacilityIdTx(), sql, filter.getOpExFacilityIdTx()));
		sql.append(utility.prepWhere("upper(EX_FACILITY_ID_TX)", filter.getExFacilityIdTxParams(), sql, filter.getOpExFacilityIdTx()));
		sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNm(), sql, filter.getOpFacilityNm()));
		sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNmParams(), sql, filter.getOpFacilityNm()));
		sql.append(utility.prepWhere("LAST_AETC_NO", filter.getLastAetcNo(), sql, filter.getOpLastAetcNo()));
		sql.append(utility.prepWhere("LAST_AETC_NO", filter.getLastAetcNoParams(), sql, filter.getOpLastAetcNo()));
		sql.append(utility.prepWhere("LAST_SIGNAL_NO", filter.getLastSignalNo(), sql, filter.getOpLastSignalNo()));
		sql.append(utility.prepWhere("LAST_SIGNAL_NO", filter.getLastSignalNoParams(), sql, filter.getOpLastSignalNo()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
		// The security clause comes after every filter condition, so its values are bound last in
		// bindWhereVariables.
		long[] securityArgs = utility.appendSecurityWhere(sql, user, tableName, false );
		return securityArgs;
	}

	/**
	 * Binds variables to a SQL statement based on non-null
     * data values in a filter bean.
     *
	 * @param sql StringBuffer containing the SQL statement
	 * @param filter EzFacilityFilterBean containing the parameter values
	 * @param stmt PreparedStatement to bind the variables to
	 * @param securityArgs The security arguments returned by buildWhereClauseWithoutBindVariables.
	 * @return  String containing the parameter list used for the query. Used for debug output.
	 */
	protected String bindWhereVariables(EzFacilityFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
	{
		StringBuffer retString = new StringBuffer();
		// iParam is the next free placeholder index; each prepAndString call returns how many
		// parameters it bound, which moves iParam past them.
		int iParam = 1;
		// These calls must follow the same column order as buildWhereClauseWithoutBindVariables,
		// or the values end up on the wrong placeholders.
		iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "EzFacility");
		iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "EzFacility");
		iParam += utility.prepAndString(filter.getEzAddressId(), filter.getEzAddressIdParams(), stmt, sql, iParam, retString, "EzFacility");
		iParam += utility.prepAndString(filter.getEzRecordStatusId(), filter.getEzRecordStatusIdParams(), stmt, sql, iParam, retString, "EzFacility");
		iParam += utility.prepAndString(filter.getEzPrimaryContactId(), filter.getEzPrimaryContactIdParams(), stmt, sql, iParam, retString, "EzFacility");
		iParam += utility.prepAndString(filter.getEzAltContactId(), filter.getEzAltContactIdParams(), stmt, sql, iParam, retString, "EzFacility");
		iParam += utility.prepAndString(filter.getInCurrencyId(), filter.getInCurrencyIdParams(), stmt, sql, iParam, retString, "EzFacility");
		iParam += utility.prepAndString(filter.getInLocaleId(), filter.getInLocaleIdParams(), stmt, sql, iParam, retString, "EzFacility");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "EzFacility");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "EzFacility");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "EzFacility");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "EzFacility");
		iParam += utility.prepAndString(filter.getInvoiceFacilityYn(), filter.getInvoiceFacilityYnParams(), stmt, sql, iParam, retString, "EzFacility");
		iParam += utility.prepAndString(filter.getExFacilityIdTx(), filter.getExFacilityIdTxParams(), stmt, sql, iParam, retString, "EzFacility");
		iParam += utility.prepAndString(filter.getFacilityNm(), filter.getFacilityNmParams(), stmt, sql, iParam, retString, "EzFacility");
		iParam += utility.prepAndString(filter.getLastAetcNo(), filter.getLastAetcNoParams(), stmt, sql, iParam, retString, "EzFacility");
		iParam += utility.prepAndString(filter.getLastSignalNo(), filter.getLastSignalNoParams(), stmt, sql, iParam, retString, "EzFacility");
		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "EzFacility");
		if(securityArgs!=null) {
			for( int i=0; i<securityArgs.length; i++) {
				try {
					// Security values fill the placeholders after the last filter parameter.
					// Example: with two filter values bound, iParam is 3, so the security values
					// go to 3, 4 and so on.
					stmt.setLong(iParam+i, securityArgs[i]);
					retString.append("; "+(iParam+i)+"="); retString.append(String.valueOf(securityArgs[i]));
				} catch(SQLException se) {
					// The statement is closed before the error is thrown here; the caller's
					// finally block closes it again.
					utility.closeStatement(stmt);
					Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: " + retString.toString() + " : " + se.getMessage());
					throw new SupplyWebSystemError(1000, se);
				}
			}
		}
		return retString.toString();
	}

	/**
	 * Returns the SQL clause that locks a record during a read call
	 * within a transaction.
     *
	 */
	public String getLockStrategy() {
		// A single space adds no locking clause, so reads made within a transaction do not lock
		// rows unless a subclass returns something else.
		return " ";
	}


}
