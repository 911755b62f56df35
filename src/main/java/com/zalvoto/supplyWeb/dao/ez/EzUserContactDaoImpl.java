/*
 * Maps rows of the EZ_USER_CONTACT table to EzUserContactBean objects and back over JDBC, leaving
 * the select text, single-row inserts and updates, and batch execution to database-specific
 * subclasses. Reads either look up one row by primary key or go through loadCollection, which
 * walks a scrollable result set using the shared paging fields loadStartIndex and loadCount and
 * records the total row count in loadQueryCount. Filtered reads, counts, updates and deletes first
 * build their where text with buildWhereClauseWithoutBindVariables and then bind values with
 * bindWhereVariables. Both methods visit the filter's columns in the same order, so the
 * placeholder numbers line up. The orderBy text, the paging fields and the queued batch strings
 * are instance state carried from one call to the next until resetOrderBy, resetLoadVariables,
 * resetBatch or a successful executeBatch clears them.
 */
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
 * EzUserContactDaoImpl is a JDBC based implementation of the
 * EzUserContactDao data access object. Database specific subclasses
 * supply the abstract statement building and execution parts.
 */
public abstract class EzUserContactDaoImpl 
	implements EzUserContactDao
{
	
	/** the database table name */
	protected static final String tableName = "EZ_USER_CONTACT";
			
	/**
	 * Helper for reading typed columns, building update and where fragments, binding parameters
	 * and closing statements. setUtility must be called before any load, store or remove, because
	 * those paths use this field without a null check.
	 */
	protected DaoUtility utility;
	/**
	 * Accumulated ORDER BY text, empty when no ordering has been requested. appendToOrderBy grows
	 * it, and load and filterLoad append it verbatim after their select or where text, so it stays
	 * in force for every later query until resetOrderBy.
	 */
	protected String orderBy = "";
	
	/** the result set index to start loading on */
	protected int loadStartIndex = 1;
	
	/** the number of sets to load while iterating the results */
	protected int loadCount = 0;
	
	/** the number of results of the query */
	protected int loadQueryCount = 0;
	
	/**
	 * Injects the shared helper. No method here creates one, so this must run before the data
	 * access methods are used.
	 */
	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}
			
	
	/**
	 * get the bean by primary key
	 * 
	 * @throws ItemNotFoundException if no bean exists
	 */
	public EzUserContactBean load(long pkValue, Connection con) 
		throws ItemNotFoundException
	{
		// The where text is appended with no leading blank, so the text from selectFrom must end
		// in a separator. Its column list must also be in the same order as the 29 positional
		// reads below.
		StringBuffer sql = selectFrom();
		sql.append("where EZ_USER_CONTACT_ID=?");
	
		// Copy of the SQL kept only for logging. The bound key is added to it so the log shows the
		// value as well as the placeholder.
		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;
		ResultSet rSet = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1,pkValue);
			strDebug.append("; 1=");strDebug.append(pkValue);
Debug.println(Debug.SQL, strDebug.toString());

			rSet = stmt.executeQuery();
			// An unknown key is reported as ItemNotFoundException with code 121 rather than as a
			// null return. Only the first row is read, since a primary-key match yields at most
			// one.
			if (!rSet.next()) {
				throw new ItemNotFoundException(121);
			}

			// Columns are read by position starting at 1, as JDBC requires, and each read advances
			// column. Inserting or reordering a read therefore shifts every later field. The key
			// uses getlong for a primitive, while the other columns use nullable wrappers.
			int column = 1;
				
			long EzUserContactId = utility.getlong(column++, rSet);
			Long EzUserTypeId = utility.getLong(column++, rSet);
			Long SeRoleId = utility.getLong(column++, rSet);
			Long EzBuyerId = utility.getLong(column++, rSet);
			Long EzSupplierId = utility.getLong(column++, rSet);
			Long SeRstrctGrpId = utility.getLong(column++, rSet);
			Long EzAddressId = utility.getLong(column++, rSet);
			Long EzDefaultBuyerId = utility.getLong(column++, rSet);
			Long EzRecordStatusId = utility.getLong(column++, rSet);
			Long EzDateFmtGroupId = utility.getLong(column++, rSet);
			Long EzThemeId = utility.getLong(column++, rSet);
			Long InLocaleId = utility.getLong(column++, rSet);
			Long CreateUserId = utility.getLong(column++, rSet);
			EzDate CreateTs = utility.getEzDate(column++, rSet);
			Long UpdateUserId = utility.getLong(column++, rSet);
			EzDate UpdateTs = utility.getEzDate(column++, rSet);
			String UserNm = utility.getString(column++, rSet);
			Boolean AdminYn = utility.getBoolean(column++, rSet);
			Boolean LoginAllowedYn = utility.getBoolean(column++, rSet);
			Boolean ContactAllowedYn = utility.getBoolean(column++, rSet);
			String LoginIdTx = utility.getString(column++, rSet);
			String JobTitleTx = utility.getString(column++, rSet);
			String PasswordTx = utility.getString(column++, rSet);
			EzDate LoginExpireDt = utility.getEzDate(column++, rSet);
			EzDate LastLoginTs = utility.getEzDate(column++, rSet);
			Long EzNumberFmtGroupId = utility.getLong(column++, rSet);
			Boolean PrimaryContactYn = utility.getBoolean(column++, rSet);
			Boolean AlternateContactYn = utility.getBoolean(column++, rSet);
			// RetryQty is the 29th and last column read. The bean constructor below takes the
			// values in this same order.
			Long RetryQty = utility.getLong(column++, rSet);

			return new EzUserContactBean(
				EzUserContactId,
				EzUserTypeId,
				SeRoleId,
				EzBuyerId,
				EzSupplierId,
				SeRstrctGrpId,
				EzAddressId,
				EzDefaultBuyerId,
				EzRecordStatusId,
				EzDateFmtGroupId,
				EzThemeId,
				InLocaleId,
				CreateUserId,
				CreateTs,
				UpdateUserId,
				UpdateTs,
				UserNm,
				AdminYn,
				LoginAllowedYn,
				ContactAllowedYn,
				LoginIdTx,
				JobTitleTx,
				PasswordTx,
				LoginExpireDt,
				LastLoginTs,
				EzNumberFmtGroupId,
				PrimaryContactYn,
				AlternateContactYn,
				RetryQty
			);
				
		} catch (SQLException e) {
			// Any JDBC failure is logged with the statement text and rethrown as
			// SupplyWebSystemError with code 1000. Because the method does not declare that error,
			// it is unchecked, so callers never see the SQLException directly.
			Debug.println(
				Debug.ERROR,
				"SQLException=" + e.getMessage()
				+ ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			// Closing happens on every exit, including the successful return from inside the try
			// block.
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}	
	
	/**
	 * get all bean instances
	 * 
	 * @throws ItemNotFoundException if no bean exists
	 */
	public Collection load(Connection con) 
		throws ItemNotFoundException
	{
		// Unlike the lookup by key, no where clause is added, so every row of the table is read,
		// subject to the paging fields.
		StringBuffer sql = selectFrom();

		// An empty orderBy adds nothing, so rows come back in whatever order the database returns
		// them.
		if ( orderBy.length() > 0 ) {
			sql.append( orderBy );
		}
		
Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		ResultSet rSet = null;
		try {
			// A scroll-insensitive result set is needed because loadCollection jumps with
			// absolute() and measures the total with last(). A forward-only result set would
			// reject those calls with an SQLException.
			stmt = con.createStatement(
				ResultSet.TYPE_SCROLL_INSENSITIVE,
				ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery( sql.toString() );

			// loadCollection applies loadStartIndex and loadCount, throws ItemNotFoundException
			// when nothing is read, and sets loadStartIndex back to 1 afterwards.
			Collection list = loadCollection(rSet, con);

			return list;
				
		} catch (SQLException e) {
			Debug.println(
				Debug.ERROR,
				"SQLException=" + e.getMessage()
				+ ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}

	}
	
	/**
	 * get all bean instances with a filter for where statement clause
	 * 
	 * @throws ItemNotFoundException if no bean exists
	 */
	public Collection filterLoad(
		EzUserContactFilterBean filter,
		Connection con)
		throws ItemNotFoundException
	{
		// The leading blank in " where " separates it from the select text, and the filter's
		// conditions follow straight after it.
		StringBuffer sql = selectFrom();
		sql.append( " where " );
		
		long securityArgs[] = null;

		// The where builder in this class returns null here. The value is only passed through to
		// bindWhereVariables.
		securityArgs = 
			this.buildWhereClauseWithoutBindVariables(
				filter,
				sql);

		// Ordering goes after the complete where text, so the statement reads select, where, then
		// order by.
		if ( orderBy.length() > 0 ) {
			sql.append( orderBy );
		}
		
		PreparedStatement stmt = null;
		try {
		    // The nested try gives a prepare failure its own log line, one without bound values.
		    // The outer finally still closes the statement whichever stage fails.
		    try {
				// Scrollable for the same reason as the unfiltered load: loadCollection positions
				// the cursor with absolute() and last().
				stmt = 
					con.prepareStatement(
						sql.toString(),
						ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(
					Debug.ERROR,
					"SQLException=" + e.getMessage()
					+ ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer( sql.toString() );
				
			// Binding happens only after the SQL text is final, because placeholder numbers follow
			// the order in which the where builder placed them. The returned text describes the
			// bound values for the log.
			strDebug.append(
				this.bindWhereVariables(
					filter, 
					stmt, 
					sql, 
					securityArgs));

Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();

				// An empty match becomes ItemNotFoundException from loadCollection, not an empty
				// collection.
				Collection list = loadCollection(rSet, con);

				return list;
					
			} catch (SQLException e) {
				Debug.println(
					Debug.ERROR,
					"SQLException=" + e.getMessage()
					+ ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}

	}
	
	/**
	 * get the number of rows for a filter for where statement clause
	 * 
	 * @throws ItemNotFoundException if no bean exists
	 */
	public long filterLoadCount(
		EzUserContactFilterBean filter,
		Connection con)
		throws ItemNotFoundException
	{
		// selectCount supplies a row-count select. The filter text and binding are the same as in
		// filterLoad, but orderBy is left off because the count is a single value with nothing to
		// sort.
		StringBuffer sql = selectCount();
		sql.append( " where " );
		
		long securityArgs[] = null;

		securityArgs =
			this.buildWhereClauseWithoutBindVariables(
				filter,
				sql);

		PreparedStatement stmt = null;
		try {
		    try {
				stmt = 
					con.prepareStatement(
						sql.toString(),
						ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(
					Debug.ERROR,
					"SQLException=" + e.getMessage()
					+ ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer( sql.toString() );
				
			strDebug.append(
				this.bindWhereVariables(
					filter, 
					stmt, 
					sql, 
					securityArgs));

// The logged text shows the SQL followed by the values bound to its placeholders.
Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();

				// The count starts at 0 and is overwritten by each row's first column. With one
				// row the result is that row's count; with no rows the method returns 0 rather
				// than throwing.
				long count = 0;

				while ( rSet.next() ) {

					count = rSet.getLong(1);
				}

				return count;
					
			} catch (SQLException e) {
				Debug.println(
					Debug.ERROR,
					"SQLException=" + e.getMessage()
					+ ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}

	}
	
	/**
	 * build the select statement for this table
	 */
	protected abstract StringBuffer selectFrom();
	
	/**
	 * build the select statement that counts rows
	 */
	protected abstract StringBuffer selectCount();
	
	/**
	 * load a collection from a result set
	 */
	protected Collection loadCollection(
		ResultSet rSet)
		throws 
			ItemNotFoundException,
			SQLException
	{
		// Passes a null connection, so the loaded event fired for each bean receives null as its
		// connection.
		return loadCollection(rSet, null);
	}
	
	/**
	 * load a collection from a result set
	 */
	protected Collection loadCollection(
		ResultSet rSet, Connection con)
		throws 
			ItemNotFoundException,
			SQLException
	{
		// A fresh list on every call, so beans from earlier pages are never carried over.
		Collection list = new ArrayList();

		int rowsLoaded = 0;
		
		// absolute(loadStartIndex++) positions on the current index and advances it in the same
		// step, and the loop stops at the first position past the end. For example, loadStartIndex
		// 11 with loadCount 10 reads rows 11 to 20 and then breaks, while loadCount 0 reads from
		// row 11 to the last row. If loadStartIndex exceeds the row count, the first call returns
		// false and nothing is read.
		while ( rSet.absolute( loadStartIndex++ ) ) {

			int column = 1;
		
						
		// These reads mirror those in the lookup by key and must follow the same order as the
		// selectFrom column list.
		long EzUserContactId = utility.getlong(column++, rSet);
			Long EzUserTypeId = utility.getLong(column++, rSet);
			Long SeRoleId = utility.getLong(column++, rSet);
			Long EzBuyerId = utility.getLong(column++, rSet);
			Long EzSupplierId = utility.getLong(column++, rSet);
			Long SeRstrctGrpId = utility.getLong(column++, rSet);
			Long EzAddressId = utility.getLong(column++, rSet);
			Long EzDefaultBuyerId = utility.getLong(column++, rSet);
			Long EzRecordStatusId = utility.getLong(column++, rSet);
			Long EzDateFmtGroupId = utility.getLong(column++, rSet);
			Long EzThemeId = utility.getLong(column++, rSet);
			Long InLocaleId = utility.getLong(column++, rSet);
			Long CreateUserId = utility.getLong(column++, rSet);
			EzDate CreateTs = utility.getEzDate(column++, rSet);
			Long UpdateUserId = utility.getLong(column++, rSet);
			EzDate UpdateTs = utility.getEzDate(column++, rSet);
			String UserNm = utility.getString(column++, rSet);
			Boolean AdminYn = utility.getBoolean(column++, rSet);
			Boolean LoginAllowedYn = utility.getBoolean(column++, rSet);
			Boolean ContactAllowedYn = utility.getBoolean(column++, rSet);
			String LoginIdTx = utility.getString(column++, rSet);
			String JobTitleTx = utility.getString(column++, rSet);
			String PasswordTx = utility.getString(column++, rSet);
			EzDate LoginExpireDt = utility.getEzDate(column++, rSet);
			EzDate LastLoginTs = utility.getEzDate(column++, rSet);
			Long EzNumberFmtGroupId = utility.getLong(column++, rSet);
			Boolean PrimaryContactYn = utility.getBoolean(column++, rSet);
			Boolean AlternateContactYn = utility.getBoolean(column++, rSet);
			Long RetryQty = utility.getLong(column++, rSet);

			EzUserContactBean contact = new EzUserContactBean(
				EzUserContactId,
				EzUserTypeId,
				SeRoleId,
				EzBuyerId,
				EzSupplierId,
				SeRstrctGrpId,
				EzAddressId,
				EzDefaultBuyerId,
				EzRecordStatusId,
				EzDateFmtGroupId,
				EzThemeId,
				InLocaleId,
				CreateUserId,
				CreateTs,
				UpdateUserId,
				UpdateTs,
				UserNm,
				AdminYn,
				LoginAllowedYn,
				ContactAllowedYn,
				LoginIdTx,
				JobTitleTx,
				PasswordTx,
				LoginExpireDt,
				LastLoginTs,
				EzNumberFmtGroupId,
				PrimaryContactYn,
				AlternateContactYn,
				RetryQty
			);
				
			// Listeners are notified of each bean before it joins the list, with null as the
			// second argument and the caller's connection as the third. That connection is null
			// when reached through the single-argument overload.
			DaoEventRegistrar.fireLoadedEvent(contact, null, con);
			list.add(contact);

			// A loadCount of zero or less means no limit. Otherwise the break fires as soon as
			// exactly loadCount beans have been added.
			if ( loadCount > 0 ) {
				rowsLoaded++;
				if ( rowsLoaded == loadCount ) {
					break;
				}
			}
		}
		
Debug.println(
	Debug.INFO, 
	"ResultSet.size=" + list.size());
		// An empty page throws ItemNotFoundException after resetting loadStartIndex to 1, so the
		// next call starts from the first row again. loadQueryCount keeps its previous value in
		// this case.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		
		// last() moves to the final row, so getRow() gives the number of rows in the whole result
		// rather than in this page. The total is readable through getLoadQueryCount.
		rSet.last();
		loadQueryCount = rSet.getRow();
		// reset to 1st index
		loadStartIndex = 1;

		return list;
	}
	
	/**
	 * batch of create or update sql strings
	 */
	protected ArrayList _alBatchSqlStrings = new ArrayList();
	
	/**
	 * get the collection of batch strings
	 */
	public Collection getBatchStrings() {
	
		// Returns the live list, not a copy, so anything the caller adds or removes changes what
		// executeBatch will run.
		return _alBatchSqlStrings;
	}
	
	/**
	 * add a create of the bean instance to the batch; executeBatch runs it
	 */
	public void addCreateToBatch(EzUserContactBean value, User user) {
	
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

		// The insert text is built now from the bean's current values and stored as an immutable
		// string, so later changes to the bean do not alter the queued statement.
		String sql = buildInsertSql(value, user);	
		
		_alBatchSqlStrings.add( sql );
	}
		
	/**
	 * add a create of the bean instance as a child of a parent table to the
	 * batch; executeBatch runs it
	 */
	public void addCreateToBatchChildOf(EzUserContactBean value, User user) {
	
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		
		// Queues the statement the same way as addCreateToBatch, but the text comes from
		// buildInsertChildOfSql.
		String sql = buildInsertChildOfSql(value, user);
		
		_alBatchSqlStrings.add( sql );
	}
	
	/**
	 * add an update of the bean instance to the batch; executeBatch runs it
	 */
	public void addUpdateToBatch(EzUserContactBean value, User user) {
	
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		
		// The update text is fixed at queuing time. Queued statements are added to the JDBC batch
		// in the order they were queued.
		String sql = buildUpdateSql(value, user);
		
		_alBatchSqlStrings.add( sql );
	}
	
	/**
	 * execute batch statements
	 */
	protected abstract void executeBatch(
		Connection con,
		Statement stmt)
		throws ItemAlreadyExistsException, SQLException;
		
	/**
	 * execute batch statements of update or create
	 */
	public void executeBatch(Connection con) 
		throws ItemAlreadyExistsException 
	{
	
Debug.println(Debug.SQL, "SQL batch being executed..."); 

		Statement stmt = null;
		try {
		
			// One plain Statement carries all the queued strings. Each element is converted with
			// toString, and no parameters are bound.
			stmt = con.createStatement();
			
			Iterator it = _alBatchSqlStrings.iterator();
			while ( it.hasNext() ) {
			
				stmt.addBatch(it.next().toString());
			}
			
			// The subclass decides how to run the assembled batch. Any ItemAlreadyExistsException
			// it raises passes straight out of this method.
			executeBatch(con, stmt);
			
		} catch (SQLException e) {
					
			// On any failure the queued strings are kept, because the clear below runs only after
			// the batch completes without an exception. Call resetBatch to discard them.
			Debug.println(
				Debug.ERROR,
				"SQLException while running batch on EZ_USER_CONTACT: "
				+ e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
		// clear out now that batch has been executed
		this._alBatchSqlStrings.clear();
	}
	
	/**
	 * reset the current batch of SQL statements
	 */
	public void resetBatch() {
	
Debug.println(Debug.SQL, "SQL batch cleared");
		// Drops the queued statements without sending anything to the database.
		_alBatchSqlStrings.clear();
	}
	
	/**
	 * build an SQL string to insert a row into the EZ_USER_CONTACT table
	 */
	protected abstract String buildInsertSql(
		EzUserContactBean value,
		User user);
		
	/**
	 * build an SQL string to insert a row into the EZ_USER_CONTACT table
	 * as a child of a parent table.
	 */
	protected abstract String buildInsertChildOfSql(
		EzUserContactBean value, 
		User user);
		
	/**
	 * build an SQL string to update a row in EZ_USER_CONTACT.
	 */
	protected abstract String buildUpdateSql(
		EzUserContactBean value,
		User user);

	/**
	 * create a new row in EZ_USER_CONTACT table.
	 * 
	 * @throws ItemAlreadyExistsException if item already exists
	 */
	public abstract long create(
		EzUserContactBean value,
		User user,
		Connection con)
		throws ItemAlreadyExistsException;
		

	/**
	 * update a row in EZ_USER_CONTACT.
	 * 
	 * @throws StaleDataError if data is stale
	 */
	public abstract boolean store(
		EzUserContactBean value,
		User user,
		Connection con)	
		throws 
			StaleDataError,
			ItemAlreadyExistsException;
	
	/**
	 * get the database error code that identifies a unique constraint violation
	 */
	protected abstract int getUniqueConstraintViolationCode();
				
	/**
	 * update a set of rows in EZ_USER_CONTACT.
	 * @throws StaleDataError if data is stale
	 * @throws ItemAlreadyExistsException if the record already exists
	 */
	public boolean store(
		EzUserContactBean value,		          
		EzUserContactFilterBean filter,
		User user,		          
		Connection con)
		throws 
			StaleDataError,
			ItemAlreadyExistsException
	{
		// Stamps the caller's bean with the acting user's key and the current time before any SQL
		// runs, so the bean carries these audit values even when no row matches. The user must
		// carry a contact bean, since its key is read without a check.
		value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ) );
		value.setUpdateTs( EzDate.getCurrentDate() );
		
		StringBuffer sql = new StringBuffer("update EZ_USER_CONTACT set ");
		// Each column is passed to prepUpdate with its column name to build the set list in sql.
		// The list covers every field except EZ_USER_CONTACT_ID, which this update never changes.
		utility.prepUpdate(value.getEzUserTypeId(), sql,"EZ_USER_TYPE_ID");
			utility.prepUpdate(value.getSeRoleId(), sql,"SE_ROLE_ID");
			utility.prepUpdate(value.getEzBuyerId(), sql,"EZ_BUYER_ID");
			utility.prepUpdate(value.getEzSupplierId(), sql,"EZ_SUPPLIER_ID");
			utility.prepUpdate(value.getSeRstrctGrpId(), sql,"SE_RSTRCT_GRP_ID");
			utility.prepUpdate(value.getEzAddressId(), sql,"EZ_ADDRESS_ID");
			utility.prepUpdate(value.getEzDefaultBuyerId(), sql,"EZ_DEFAULT_BUYER_ID");
			utility.prepUpdate(value.getEzRecordStatusId(), sql,"EZ_RECORD_STATUS_ID");
			utility.prepUpdate(value.getEzDateFmtGroupId(), sql,"EZ_DATE_FMT_GROUP_ID");
			utility.prepUpdate(value.getEzThemeId(), sql,"EZ_THEME_ID");
			utility.prepUpdate(value.getInLocaleId(), sql,"IN_LOCALE_ID");
			utility.prepUpdate(value.getCreateUserId(), sql,"CREATE_USER_ID");
			utility.prepUpdate(value.getCreateTs(), sql,"CREATE_TS");
			utility.prepUpdate(value.getUpdateUserId(), sql,"UPDATE_USER_ID");
			utility.prepUpdate(value.getUpdateTs(), sql,"UPDATE_TS");
			utility.prepUpdate(value.getUserNm(), sql,"USER_NM");
			utility.prepUpdate(value.getAdminYn(), sql,"ADMIN_YN");
			utility.prepUpdate(value.getLoginAllowedYn(), sql,"LOGIN_ALLOWED_YN");
			utility.prepUpdate(value.getContactAllowedYn(), sql,"CONTACT_ALLOWED_YN");
			utility.prepUpdate(value.getLoginIdTx(), sql,"LOGIN_ID_TX");
			utility.prepUpdate(value.getJobTitleTx(), sql,"JOB_TITLE_TX");
			utility.prepUpdate(value.getPasswordTx(), sql,"PASSWORD_TX");
			utility.prepUpdate(value.getLoginExpireDt(), sql,"LOGIN_EXPIRE_DT");
			utility.prepUpdate(value.getLastLoginTs(), sql,"LAST_LOGIN_TS");
			utility.prepUpdate(value.getEzNumberFmtGroupId(), sql,"EZ_NUMBER_FMT_GROUP_ID");
			utility.prepUpdate(value.getPrimaryContactYn(), sql,"PRIMARY_CONTACT_YN");
			utility.prepUpdate(value.getAlternateContactYn(), sql,"ALTERNATE_CONTACT_YN");
			utility.prepUpdate(value.getRetryQty(), sql,"RETRY_QTY");
		// The where text follows the set list, so only rows matching the filter are updated.
		sql.append( " where " );

		long securityArgs[] = null;
		securityArgs =
			this.buildWhereClauseWithoutBindVariables(
				filter,
				sql);
		PreparedStatement stmt = null;
		try {
		    try {
				stmt = 
					con.prepareStatement(
						sql.toString(),
						ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(
					Debug.ERROR,
					"SQLException=" + e.getMessage()
					+ ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer( sql.toString() );

			strDebug.append(
				this.bindWhereVariables(
					filter, 
					stmt, 
					sql, 
					securityArgs));
				
Debug.println(Debug.SQL, strDebug.toString());

			try {
				// Returns true when at least one row changed. Zero rows falls through to the false
				// at the end, after the statement has been closed.
				if (stmt.executeUpdate() > 0) {

					return true;

				} 
			} catch (SQLException e) {
				
				// A database error whose vendor code equals the subclass's unique-constraint code
				// becomes ItemAlreadyExistsException. Any other error is logged and rethrown as a
				// system error.
				if ( this.getUniqueConstraintViolationCode() == e.getErrorCode())
				{
					throw new ItemAlreadyExistsException();
				}
				Debug.println(
					Debug.ERROR,
					"SQLException=" + e.getMessage()
					+ ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
		
		return false;
	}
	
	/**
	 * remove a row in EZ_USER_CONTACT table by its PK
	 * 
	 * @throws ChildRowExistsException if child keys exist 
	 * @return true if row found to remove
	 */ 
	public boolean remove(long pkValue, Connection con)
		throws ChildRowExistsException
	{

		StringBuffer sql = new StringBuffer( "delete from EZ_USER_CONTACT " );
		sql.append( "where EZ_USER_CONTACT_ID=?" );

		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;
		try {
		
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1,pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);
Debug.println(Debug.SQL, strDebug.toString());

			// Only exactly one deleted row counts as success; zero rows returns false.
			if ( stmt.executeUpdate() == 1 ) {
				return true;
			}
			return false;
		} catch (SQLException e) {
		
			// A failure recognised by isChildRowException becomes ChildRowExistsException with
			// code 123, so callers can tell a contact that is still referenced from other database
			// errors.
			if ( utility.isChildRowException(e) ) {

Debug.println(
	Debug.ERROR, 	
	"Constraint violation while removing EZ_USER_CONTACT: " + pkValue);
				throw new ChildRowExistsException(123);
			}
			Debug.println(
				Debug.ERROR,
				"SQLException=" + e.getMessage()
				+ ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}
	
	/**
	 * remove a row in EZ_USER_CONTACT table
	 * 
	 * @throws ChildRowExistsException if child keys exist 
	 * @return true if row found to remove
	 */ 
	public boolean remove(EzUserContactBean value, Connection con)
		throws ChildRowExistsException
	{

		StringBuffer sql = new StringBuffer( "delete from EZ_USER_CONTACT " );
		sql.append( "where EZ_USER_CONTACT_ID=?" );

		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;
		try {
		
			stmt = con.prepareStatement(sql.toString());
			// Only the bean's key is used; its other fields do not affect which row is deleted.
			stmt.setLong(1,value.getPk());
			strDebug.append("; 1=");
			strDebug.append(value.getPk());
Debug.println(Debug.SQL, strDebug.toString());

			if ( stmt.executeUpdate() == 1 ) {
				return true;
			}
			return false;
		} catch (SQLException e) {
		
			if ( utility.isChildRowException(e) ) {

Debug.println(
	Debug.ERROR, 	
	"Constraint violation while removing EZ_USER_CONTACT: " + value.getPk());
				throw new ChildRowExistsException(123);
			}
			Debug.println(
				Debug.ERROR,
				"SQLException=" + e.getMessage()
				+ ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}
		
	/**
	 * remove a set of rows in EZ_USER_CONTACT table
	 * 
	 * @throws ChildRowExistsException if child keys exist
	 * @return true if at least one row was removed
	 */ 
	public boolean remove(Collection value, Connection con) 
		throws ChildRowExistsException
	{
	
		// for each primary key build the PK where clause
		String pksWithCommas = "";
		// Each element must be a Long key, and any other type fails the cast with
		// ClassCastException. The keys are joined with commas into literal text, so keys 5 and 7
		// give "in (5,7)" and no bind parameters are used.
		Iterator iterator = value.iterator();
		while ( iterator.hasNext() ) {
			
			Long pk = (Long) iterator.next();
			if ( pksWithCommas.length() > 0 ) {
				pksWithCommas =
					pksWithCommas + "," + pk.toString();
			} else {
				pksWithCommas = pk.toString();
			}
		}
		
		StringBuffer sql = new StringBuffer( "delete from EZ_USER_CONTACT " );
		sql.append( "where EZ_USER_CONTACT_ID in (" );
		sql.append(pksWithCommas);
		sql.append(")");
Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		try {
		
			stmt = con.createStatement();
			// Returns true if any row was deleted, even when fewer rows matched than keys were
			// given.
			if ( stmt.executeUpdate(sql.toString()) > 0 ) {
			
				return true;
			}
			return false;
		} catch (SQLException e) {
		
			if ( utility.isChildRowException(e) ) {

Debug.println(
	Debug.ERROR, 	
	"Constraint violation while removing EZ_USER_CONTACT: " + pksWithCommas);
				throw new ChildRowExistsException(123);
			}
Debug.println(
	Debug.ERROR,
	"SQLException=" + e.getMessage()
	+ ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}
	
	/**
	 * remove a filtered set of rows in EZ_USER_CONTACT table
	 * 
	 * @throws ChildRowExistsException if child keys exist
	 * @return true if at least one row was removed
	 */ 
	public boolean remove(
		EzUserContactFilterBean filter, Connection con) 
		throws ChildRowExistsException
	{
	
		// Stays empty in this method, so the constraint log line below names no keys.
		String pksWithCommas = "";
		
		StringBuffer sql = new StringBuffer( "delete from EZ_USER_CONTACT " );
		sql.append( " where " );
		
		// The returned security array is discarded, and the null declared below is passed to
		// binding instead. With this class's where builder, both are null.
		this.
			buildWhereClauseWithoutBindVariables(filter, sql);
		
		long securityArgs[] = null;
		

		PreparedStatement stmt = null;
		try {
		    try {
				stmt = 
					con.prepareStatement(
						sql.toString(),
						ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(
					Debug.ERROR,
					"SQLException=" + e.getMessage()
					+ ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer( sql.toString() );

			strDebug.append(
				this.bindWhereVariables(
					filter, 
					stmt, 
					sql, 
					securityArgs));
				
Debug.println(Debug.SQL, strDebug.toString());

			try {
			
				// Any positive number of deleted rows counts as success.
				if ( stmt.executeUpdate() > 0 ) {
				
					return true;
				}
				return false;
			} catch (SQLException e) {
			
				if ( utility.isChildRowException(e) ) {

Debug.println(
	Debug.ERROR, 	
	"Constraint violation while removing EZ_USER_CONTACT: " + pksWithCommas);
					throw new ChildRowExistsException(123);
				}
Debug.println(
	Debug.ERROR,
	"SQLException=" + e.getMessage()
	+ ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * get the order by string
	 */
	public String getOrderBy() {
		
		return orderBy;
	}
	
	
	/**
	 * append order by parameter; direction 2 sorts descending
	 */
	private void appendToOrderBy(
		String orderByAppend,
		String strType,
		int direction) {
		
		// For example, setOrderByUserNm(LoadOrder.DESC) followed by setOrderByEzUserContactId()
		// yields " order by upper(USER_NM) DESC, EZ_USER_CONTACT_ID". The first call supplies the
		// " order by " prefix, and each later call adds a comma.
		if ( orderBy.length() > 0 ) {
			orderBy = orderBy + ", ";
		} else {
			orderBy = " order by ";
		}
		
		// Only a type name of exactly "String" triggers the upper() wrap, which makes the sort
		// ignore case. Columns typed "long", "Long", "EzDate" or "Boolean" sort on their raw
		// values.
		boolean bString = strType.equals("String");
		if ( bString ) {
			orderBy = orderBy + "upper(";
		}
		
		orderBy = orderBy + orderByAppend;
		
		if ( bString ) {
			orderBy = orderBy + ")";
		}
		// Any direction other than LoadOrder.DESC adds no keyword, so SQL's default ascending
		// order applies.
		if ( LoadOrder.DESC == direction ) {
			orderBy = orderBy + " DESC";
		}
	}
	
	/**
	 * reset the order by string
	 */
	public void resetOrderBy() {
		
		// Clears all accumulated sort keys. This is needed before building a new ordering, because
		// the setters only append.
		orderBy = "";
	}
	
	/**
	 * order by EzUserContactId
	 */	
	public void setOrderByEzUserContactId() {
	
		// The no-argument form always sorts ascending. Calling any setter twice appends its column
		// twice.
		appendToOrderBy(
			"EZ_USER_CONTACT_ID", "long",
			LoadOrder.ASC);

	}
	
	/**
	 * order by EzUserContactId
	 */	
	public void setOrderByEzUserContactId(int direction) {
	
		// The direction is passed unchecked. Only LoadOrder.DESC changes the result.
		appendToOrderBy(
			"EZ_USER_CONTACT_ID", "long",
			direction);
	}

	/**
	 * order by EzUserTypeId
	 */	
	public void setOrderByEzUserTypeId() {
	
		appendToOrderBy(
			"EZ_USER_TYPE_ID", "Long",
			LoadOrder.ASC);

	}
	
	/**
	 * order by EzUserTypeId
	 */	
	public void setOrderByEzUserTypeId(int direction) {
	
		appendToOrderBy(
			"EZ_USER_TYPE_ID", "Long",
			direction);
	}

	/**
	 * order by SeRoleId
	 */	
	public void setOrderBySeRoleId() {
	
		appendToOrderBy(
			"SE_ROLE_ID", "Long",
			LoadOrder.ASC);

	}
	
	/**
	 * order by SeRoleId
	 */	
	public void setOrderBySeRoleId(int direction) {
	
		appendToOrderBy(
			"SE_ROLE_ID", "Long",
			direction);
	}

	/**
	 * order by EzBuyerId
	 */	
	public void setOrderByEzBuyerId() {
	
		appendToOrderBy(
			"EZ_BUYER_ID", "Long",
			LoadOrder.ASC);

	}
	
	/**
	 * order by EzBuyerId
	 */	
	public void setOrderByEzBuyerId(int direction) {
	
		appendToOrderBy(
			"EZ_BUYER_ID", "Long",
			direction);
	}

	/**
	 * order by EzSupplierId
	 */	
	public void setOrderByEzSupplierId() {
	
		appendToOrderBy(
			"EZ_SUPPLIER_ID", "Long",
			LoadOrder.ASC);

	}
	
	/**
	 * order by EzSupplierId
	 */	
	public void setOrderByEzSupplierId(int direction) {
	
		appendToOrderBy(
			"EZ_SUPPLIER_ID", "Long",
			direction);
	}

	/**
	 * order by SeRstrctGrpId
	 */	
	public void setOrderBySeRstrctGrpId() {
	
		appendToOrderBy(
			"SE_RSTRCT_GRP_ID", "Long",
			LoadOrder.ASC);

	}
	
	/**
	 * order by SeRstrctGrpId
	 */	
	public void setOrderBySeRstrctGrpId(int direction) {
	
		appendToOrderBy(
			"SE_RSTRCT_GRP_ID", "Long",
			direction);
	}

	/**
	 * order by EzAddressId
	 */	
	public void setOrderByEzAddressId() {
	
		appendToOrderBy(
			"EZ_ADDRESS_ID", "Long",
			LoadOrder.ASC);

	}
	
	/**
	 * order by EzAddressId
	 */	
	public void setOrderByEzAddressId(int direction) {
	
		appendToOrderBy(
			"EZ_ADDRESS_ID", "Long",
			direction);
	}

	/**
	 * order by EzDefaultBuyerId
	 */	
	public void setOrderByEzDefaultBuyerId() {
	
		appendToOrderBy(
			"EZ_DEFAULT_BUYER_ID", "Long",
			LoadOrder.ASC);

	}
	
	/**
	 * order by EzDefaultBuyerId
	 */	
	public void setOrderByEzDefaultBuyerId(int direction) {
	
		appendToOrderBy(
			"EZ_DEFAULT_BUYER_ID", "Long",
			direction);
	}

	/**
	 * order by EzRecordStatusId
	 */	
	public void setOrderByEzRecordStatusId() {
	
		appendToOrderBy(
			"EZ_RECORD_STATUS_ID", "Long",
			LoadOrder.ASC);

	}
	
	/**
	 * order by EzRecordStatusId
	 */	
	public void setOrderByEzRecordStatusId(int direction) {
	
		appendToOrderBy(
			"EZ_RECORD_STATUS_ID", "Long",
			direction);
	}

	/**
	 * order by EzDateFmtGroupId
	 */	
	public void setOrderByEzDateFmtGroupId() {
	
		appendToOrderBy(
			"EZ_DATE_FMT_GROUP_ID", "Long",
			LoadOrder.ASC);

	}
	
	/**
	 * order by EzDateFmtGroupId
	 */	
	public void setOrderByEzDateFmtGroupId(int direction) {
	
		appendToOrderBy(
			"EZ_DATE_FMT_GROUP_ID", "Long",
			direction);
	}

	/**
	 * order by EzThemeId
	 */	
	public void setOrderByEzThemeId() {
	
		appendToOrderBy(
			"EZ_THEME_ID", "Long",
			LoadOrder.ASC);

	}
	
	/**
	 * order by EzThemeId
	 */	
	public void setOrderByEzThemeId(int direction) {
	
		appendToOrderBy(
			"EZ_THEME_ID", "Long",
			direction);
	}

	/**
	 * order by InLocaleId
	 */	
	public void setOrderByInLocaleId() {
	
		appendToOrderBy(
			"IN_LOCALE_ID", "Long",
			LoadOrder.ASC);

	}
	
	/**
	 * order by InLocaleId
	 */	
	public void setOrderByInLocaleId(int direction) {
	
		appendToOrderBy(
			"IN_LOCALE_ID", "Long",
			direction);
	}

	/**
	 * order by CreateUserId
	 */	
	public void setOrderByCreateUserId() {
	
		appendToOrderBy(
			"CREATE_USER_ID", "Long",
			LoadOrder.ASC);

	}
	
	/**
	 * order by CreateUserId
	 */	
	public void setOrderByCreateUserId(int direction) {
	
		appendToOrderBy(
			"CREATE_USER_ID", "Long",
			direction);
	}

	/**
	 * order by CreateTs
	 */	
	public void setOrderByCreateTs() {
	
		appendToOrderBy(
			"CREATE_TS", "EzDate",
			LoadOrder.ASC);

	}
	
	/**
	 * order by CreateTs
	 */	
	public void setOrderByCreateTs(int direction) {
	
		appendToOrderBy(
			"CREATE_TS", "EzDate",
			direction);
	}

	/**
	 * order by UpdateUserId
	 */	
	public void setOrderByUpdateUserId() {
	
		appendToOrderBy(
			"UPDATE_USER_ID", "Long",
			LoadOrder.ASC);

	}
	
	/**
	 * order by UpdateUserId
	 */	
	public void setOrderByUpdateUserId(int direction) {
	
		appendToOrderBy(
			"UPDATE_USER_ID", "Long",
			direction);
	}

	/**
	 * order by UpdateTs
	 */	
	public void setOrderByUpdateTs() {
	
		appendToOrderBy(
			"UPDATE_TS", "EzDate",
			LoadOrder.ASC);

	}
	
	/**
	 * order by UpdateTs
	 */	
	public void setOrderByUpdateTs(int direction) {
	
		appendToOrderBy(
			"UPDATE_TS", "EzDate",
			direction);
	}

	/**
	 * order by UserNm
	 */	
	public void setOrderByUserNm() {
	
		// USER_NM is typed "String", so it is sorted through upper().
		appendToOrderBy(
			"USER_NM", "String",
			LoadOrder.ASC);

	}
	
	/**
	 * order by UserNm
	 */	
	public void setOrderByUserNm(int direction) {
	
		appendToOrderBy(
			"USER_NM", "String",
			direction);
	}

	/**
	 * order by AdminYn
	 */	
	public void setOrderByAdminYn() {
	
		appendToOrderBy(
			"ADMIN_YN", "Boolean",
			LoadOrder.ASC);

	}
	
	/**
	 * order by AdminYn
	 */	
	public void setOrderByAdminYn(int direction) {
	
		appendToOrderBy(
			"ADMIN_YN", "Boolean",
			direction);
	}

	/**
	 * order by LoginAllowedYn
	 */	
	public void setOrderByLoginAllowedYn() {
	
		appendToOrderBy(
			"LOGIN_ALLOWED_YN", "Boolean",
			LoadOrder.ASC);

	}
	
	/**
	 * order by LoginAllowedYn
	 */	
	public void setOrderByLoginAllowedYn(int direction) {
	
		appendToOrderBy(
			"LOGIN_ALLOWED_YN", "Boolean",
			direction);
	}

	/**
	 * order by ContactAllowedYn
	 */	
	public void setOrderByContactAllowedYn() {
	
		appendToOrderBy(
			"CONTACT_ALLOWED_YN", "Boolean",
			LoadOrder.ASC);

	}
	
	/**
	 * order by ContactAllowedYn
	 */	
	public void setOrderByContactAllowedYn(int direction) {
	
		appendToOrderBy(
			"CONTACT_ALLOWED_YN", "Boolean",
			direction);
	}

	/**
	 * order by LoginIdTx
	 */	
	public void setOrderByLoginIdTx() {
	
		appendToOrderBy(
			"LOGIN_ID_TX", "String",
			LoadOrder.ASC);

	}
	
	/**
	 * order by LoginIdTx
	 */	
	public void setOrderByLoginIdTx(int direction) {
	
		appendToOrderBy(
			"LOGIN_ID_TX", "String",
			direction);
	}

	/**
	 * order by JobTitleTx
	 */	
	public void setOrderByJobTitleTx() {
	
		appendToOrderBy(
			"JOB_TITLE_TX", "String",
			LoadOrder.ASC);

	}
	
	/**
	 * order by JobTitleTx
	 */	
	public void setOrderByJobTitleTx(int direction) {
	
		appendToOrderBy(
			"JOB_TITLE_TX", "String",
			direction);
	}

	/**
	 * order by PasswordTx
	 */	
	public void setOrderByPasswordTx() {
	
		// Text column, so this key is also wrapped in upper().
		appendToOrderBy(
			"PASSWORD_TX", "String",
			LoadOrder.ASC);

	}
	
	/**
	 * order by PasswordTx
	 */	
	public void setOrderByPasswordTx(int direction) {
	
		appendToOrderBy(
			"PASSWORD_TX", "String",
			direction);
	}

	/**
	 * order by LoginExpireDt
	 */	
	public void setOrderByLoginExpireDt() {
	
		// Date columns are typed "EzDate" and are not wrapped.
		appendToOrderBy(
			"LOGIN_EXPIRE_DT", "EzDate",
			LoadOrder.ASC);

	}
	
	/**
	 * order by LoginExpireDt
	 */	
	public void setOrderByLoginExpireDt(int direction) {
	
		appendToOrderBy(
			"LOGIN_EXPIRE_DT", "EzDate",
			direction);
	}

	/**
	 * order by LastLoginTs
	 */	
	public void setOrderByLastLoginTs() {
	
		appendToOrderBy(
			"LAST_LOGIN_TS", "EzDate",
			LoadOrder.ASC);

	}
	
	/**
	 * order by LastLoginTs
	 */	
	public void setOrderByLastLoginTs(int direction) {
	
		appendToOrderBy(
			"LAST_LOGIN_TS", "EzDate",
			direction);
	}

	/**
	 * order by EzNumberFmtGroupId
	 */	
	public void setOrderByEzNumberFmtGroupId() {
	
		appendToOrderBy(
			"EZ_NUMBER_FMT_GROUP_ID", "Long",
			LoadOrder.ASC);

	}
	
	/**
	 * order by EzNumberFmtGroupId
	 */	
	public void setOrderByEzNumberFmtGroupId(int direction) {
	
		appendToOrderBy(
			"EZ_NUMBER_FMT_GROUP_ID", "Long",
			direction);
	}

	/**
	 * order by PrimaryContactYn
	 */	
	public void setOrderByPrimaryContactYn() {
	
		appendToOrderBy(
			"PRIMARY_CONTACT_YN", "Boolean",
			LoadOrder.ASC);

	}
	
	/**
	 * order by PrimaryContactYn
	 */	
	public void setOrderByPrimaryContactYn(int direction) {
	
		appendToOrderBy(
			"PRIMARY_CONTACT_YN", "Boolean",
			direction);
	}

	/**
	 * order by AlternateContactYn
	 */	
	public void setOrderByAlternateContactYn() {
	
		appendToOrderBy(
			"ALTERNATE_CONTACT_YN", "Boolean",
			LoadOrder.ASC);

	}
	
	/**
	 * order by AlternateContactYn
	 */	
	public void setOrderByAlternateContactYn(int direction) {
	
		appendToOrderBy(
			"ALTERNATE_CONTACT_YN", "Boolean",
			direction);
	}

	/**
	 * order by RetryQty
	 */	
	public void setOrderByRetryQty() {
	
		// RETRY_QTY sorts numerically, with no wrap.
		appendToOrderBy(
			"RETRY_QTY", "Long",
			LoadOrder.ASC);

	}
	
	/**
	 * order by RetryQty
	 */	
	public void setOrderByRetryQty(int direction) {
	
		appendToOrderBy(
			"RETRY_QTY", "Long",
			direction);
	}

	public int getLoadStartIndex() {
		return loadStartIndex;
	}
	
	/**
	 * 1-based row position where the next loadCollection starts. loadCollection sets it back to 1
	 * when it finishes or finds nothing, so a later page must be set again before each call.
	 */
	public void setLoadStartIndex(int startIndex) {
		loadStartIndex = startIndex;
	}
	
	/**
	 * get the number of rows to load
	 */	
	public int getLoadCount() {
		
		return loadCount;
	}
	
	/**
	 * the load count for iterating through results
	 */	
	public void setLoadCount(int count) {
		
		// Zero or a negative value means read to the end of the result; a positive count limits
		// how many beans one call returns.
		loadCount = count;
	}

	/**
	 * Total rows of the last non-empty result read by loadCollection. It is 0 until the first such
	 * read or after resetLoadVariables, and an empty read leaves it unchanged.
	 */
	public int getLoadQueryCount() {
		return loadQueryCount;
	}
	
	/**
	 * reset the load parameters after a range scan
	 */
	public void resetLoadVariables() {
		// Restores the defaults: start at row 1, no row limit, no known total.
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}
	
	/**
	 * utility method to prep the where clause.
	 */
	protected long [] buildWhereClauseWithoutBindVariables(
		EzUserContactFilterBean filter,
		StringBuffer sql) 
	{
		
		// Each column contributes two prepWhere calls, one for the single value and one for the
		// Params form, both using that column's operator. The fragment prepWhere returns is
		// appended to sql, which prepWhere also receives. The column order here must match
		// bindWhereVariables, because placeholders are numbered by position.
		sql.append( utility.prepWhere("EZ_USER_CONTACT_ID", filter.getEzUserContactId(), sql, filter.getOpEzUserContactId() ) );
		sql.append( utility.prepWhere("EZ_USER_CONTACT_ID", filter.getEzUserContactIdParams(), sql, filter.getOpEzUserContactId() ) );
		sql.append( utility.prepWhere("EZ_USER_TYPE_ID", filter.getEzUserTypeId(), sql, filter.getOpEzUserTypeId() ) );
		sql.append( utility.prepWhere("EZ_USER_TYPE_ID", filter.getEzUserTypeIdParams(), sql, filter.getOpEzUserTypeId() ) );
		sql.append( utility.prepWhere("SE_ROLE_ID", filter.getSeRoleId(), sql, filter.getOpSeRoleId() ) );
		sql.append( utility.prepWhere("SE_ROLE_ID", filter.getSeRoleIdParams(), sql, filter.getOpSeRoleId() ) );
		sql.append( utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId() ) );
		sql.append( utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId() ) );
		sql.append( utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId() ) );
		sql.append( utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId() ) );
		sql.append( utility.prepWhere("SE_RSTRCT_GRP_ID", filter.getSeRstrctGrpId(), sql, filter.getOpSeRstrctGrpId() ) );
		sql.append( utility.prepWhere("SE_RSTRCT_GRP_ID", filter.getSeRstrctGrpIdParams(), sql, filter.getOpSeRstrctGrpId() ) );
		sql.append( utility.prepWhere("EZ_ADDRESS_ID", filter.getEzAddressId(), sql, filter.getOpEzAddressId() ) );
		sql.append( utility.prepWhere("EZ_ADDRESS_ID", filter.getEzAddressIdParams(), sql, filter.getOpEzAddressId() ) );
		sql.append( utility.prepWhere("EZ_DEFAULT_BUYER_ID", filter.getEzDefaultBuyerId(), sql, filter.getOpEzDefaultBuyerId() ) );
		sql.append( utility.prepWhere("EZ_DEFAULT_BUYER_ID", filter.getEzDefaultBuyerIdParams(), sql, filter.getOpEzDefaultBuyerId() ) );
		sql.append( utility.prepWhere("EZ_RECORD_STATUS_ID", filter.getEzRecordStatusId(), sql, filter.getOpEzRecordStatusId() ) );
		sql.append( utility.prepWhere("EZ_RECORD_STATUS_ID", filter.getEzRecordStatusIdParams(), sql, filter.getOpEzRecordStatusId() ) );
		sql.append( utility.prepWhere("EZ_DATE_FMT_GROUP_ID", filter.getEzDateFmtGroupId(), sql, filter.getOpEzDateFmtGroupId() ) );
		sql.append( utility.prepWhere("EZ_DATE_FMT_GROUP_ID", filter.getEzDateFmtGroupIdParams(), sql, filter.getOpEzDateFmtGroupId() ) );
		sql.append( utility.prepWhere("EZ_THEME_ID", filter.getEzThemeId(), sql, filter.getOpEzThemeId() ) );
		sql.append( utility.prepWhere("EZ_THEME_ID", filter.getEzThemeIdParams(), sql, filter.getOpEzThemeId() ) );
		sql.append( utility.prepWhere("IN_LOCALE_ID", filter.getInLocaleId(), sql, filter.getOpInLocaleId() ) );
		sql.append( utility.prepWhere("IN_LOCALE_ID", filter.getInLocaleIdParams(), sql, filter.getOpInLocaleId() ) );
		sql.append( utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId() ) );
		sql.append( utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId() ) );
		sql.append( utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs() ) );
		sql.append( utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs() ) );
		sql.append( utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId() ) );
		sql.append( utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId() ) );
		sql.append( utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs() ) );
		sql.append( utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs() ) );
		// Text columns are compared through upper() on the column side.
		sql.append( utility.prepWhere("upper(USER_NM)", filter.getUserNm(), sql, filter.getOpUserNm() ) );
		sql.append( utility.prepWhere("upper(USER_NM)", filter.getUserNmParams(), sql, filter.getOpUserNm() ) );
		sql.append( utility.prepWhere("ADMIN_YN", filter.getAdminYn(), sql, filter.getOpAdminYn() ) );
		sql.append( utility.prepWhere("ADMIN_YN", filter.getAdminYnParams(), sql, filter.getOpAdminYn() ) );
		sql.append( utility.prepWhere("LOGIN_ALLOWED_YN", filter.getLoginAllowedYn(), sql, filter.getOpLoginAllowedYn() ) );
		sql.append( utility.prepWhere("LOGIN_ALLOWED_YN", filter.getLoginAllowedYnParams(), sql, filter.getOpLoginAllowedYn() ) );
		sql.append( utility.prepWhere("CONTACT_ALLOWED_YN", filter.getContactAllowedYn(), sql, filter.getOpContactAllowedYn() ) );
		sql.append( utility.prepWhere("CONTACT_ALLOWED_YN", filter.getContactAllowedYnParams(), sql, filter.getOpContactAllowedYn() ) );
		sql.append( utility.prepWhere("upper(LOGIN_ID_TX)", filter.getLoginIdTx(), sql, filter.getOpLoginIdTx() ) );
		sql.append( utility.prepWhere("upper(LOGIN_ID_TX)", filter.getLoginIdTxParams(), sql, filter.getOpLoginIdTx() ) );
		sql.append( utility.prepWhere("upper(JOB_TITLE_TX)", filter.getJobTitleTx(), sql, filter.getOpJobTitleTx() ) );
		sql.append( utility.prepWhere("upper(JOB_TITLE_TX)", filter.getJobTitleTxParams(), sql, filter.getOpJobTitleTx() ) );
		sql.append( utility.prepWhere("upper(PASSWORD_TX)", filter.getPasswordTx(), sql, filter.getOpPasswordTx() ) );
		sql.append( utility.prepWhere("upper(PASSWORD_TX)", filter.getPasswordTxParams(), sql, filter.getOpPasswordTx() ) );
		sql.append( utility.prepWhere("LOGIN_EXPIRE_DT", filter.getLoginExpireDt(), sql, filter.getOpLoginExpireDt() ) );
		sql.append( utility.prepWhere("LOGIN_EXPIRE_DT", filter.getLoginExpireDtParams(), sql, filter.getOpLoginExpireDt() ) );
		sql.append( utility.prepWhere("LAST_LOGIN_TS", filter.getLastLoginTs(), sql, filter.getOpLastLoginTs() ) );
		sql.append( utility.prepWhere("LAST_LOGIN_TS", filter.getLastLoginTsParams(), sql, filter.getOpLastLoginTs() ) );
		sql.append( utility.prepWhere("EZ_NUMBER_FMT_GROUP_ID", filter.getEzNumberFmtGroupId(), sql, filter.getOpEzNumberFmtGroupId() ) );
		sql.append( utility.prepWhere("EZ_NUMBER_FMT_GROUP_ID", filter.getEzNumberFmtGroupIdParams(), sql, filter.getOpEzNumberFmtGroupId() ) );
		sql.append( utility.prepWhere("PRIMARY_CONTACT_YN", filter.getPrimaryContactYn(), sql, filter.getOpPrimaryContactYn() ) );
		sql.append( utility.prepWhere("PRIMARY_CONTACT_YN", filter.getPrimaryContactYnParams(), sql, filter.getOpPrimaryContactYn() ) );
		sql.append( utility.prepWhere("ALTERNATE_CONTACT_YN", filter.getAlternateContactYn(), sql, filter.getOpAlternateContactYn() ) );
		sql.append( utility.prepWhere("ALTERNATE_CONTACT_YN", filter.getAlternateContactYnParams(), sql, filter.getOpAlternateContactYn() ) );
		sql.append( utility.prepWhere("RETRY_QTY", filter.getRetryQty(), sql, filter.getOpRetryQty() ) );
		sql.append( utility.prepWhere("RETRY_QTY", filter.getRetryQtyParams(), sql, filter.getOpRetryQty() ) );
	
		// Always null. The array exists only to be handed on to bindWhereVariables.
		return null;
	}
	
	/**
	 * utility method to bind the where clause.
	 */
	protected String bindWhereVariables(
		EzUserContactFilterBean filter,
		PreparedStatement stmt,
		StringBuffer sql,
		long securityArgs[]) 
	{
			StringBuffer retString = new StringBuffer();
		
// JDBC parameters are 1-based, and each prepAndString call returns how many placeholders it bound,
// which advances iParam. For example, if the contact id binds one value and the user type binds
// two, iParam goes 1, 2, 4.
int iParam = 1;

iParam += 
utility.prepAndString(
	filter.getEzUserContactId(),
	filter.getEzUserContactIdParams(),
	stmt, 
	sql, 
	iParam,
	retString,
	"EzUserContact");
	
iParam += 
utility.prepAndString(
	filter.getEzUserTypeId(),
	filter.getEzUserTypeIdParams(),
	stmt, 
	sql, 
	iParam,
	retString,
	"EzUserContact");
	
iParam += 
utility.prepAndString(
	filter.getSeRoleId(),
	filter.getSeRoleIdParams(),
	stmt, 
	sql, 
	iParam,
	retString,
	"EzUserContact");
	
iParam += 
utility.prepAndString(
	filter.getEzBuyerId(),
	filter.getEzBuyerIdParams(),
	stmt, 
	sql, 
	iParam,
	retString,
	"EzUserContact");
	
iParam += 
utility.prepAndString(
	filter.getEzSupplierId(),
	filter.getEzSupplierIdParams(),
	stmt, 
	sql, 
	iParam,
	retString,
	"EzUserContact");
	
iParam += 
utility.prepAndString(
	filter.getSeRstrctGrpId(),
	filter.getSeRstrctGrpIdParams(),
	stmt, 
	sql, 
	iParam,
	retString,
	"EzUserContact");
	
iParam += 
utility.prepAndString(
	filter.getEzAddressId(),
	filter.getEzAddressIdParams(),
	stmt, 
	sql, 
	iParam,
	retString,
	"EzUserContact");
	
iParam += 
utility.prepAndString(
	filter.getEzDefaultBuyerId(),
	filter.getEzDefaultBuyerIdParams(),
	stmt, 
	sql, 
	iParam,
	retString,
	"EzUserContact");
	
iParam += 
utility.prepAndString(
	filter.getEzRecordStatusId(),
	filter.getEzRecordStatusIdParams(),
	stmt, 
	sql, 
	iParam,
	retString,
	"EzUserContact");
	
iParam += 
utility.prepAndString(
	filter.getEzDateFmtGroupId(),
	filter.getEzDateFmtGroupIdParams(),
	stmt, 
	sql, 
	iParam,
	retString,
	"EzUserContact");
	
iParam += 
utility.prepAndString(
	filter.getEzThemeId(),
	filter.getEzThemeIdParams(),
	stmt, 
	sql, 
	iParam,
	retString,
	"EzUserContact");
	
iParam += 
utility.prepAndString(
	filter.getInLocaleId(),
	filter.getInLocaleIdParams(),
	stmt, 
	sql, 
	iParam,
	retString,
	"EzUserContact");
	
iParam += 
utility.prepAndString(
	filter.getCreateUserId(),
	filter.getCreateUserIdParams(),
	stmt, 
	sql, 
	iParam,
	retString,
	"EzUserContact");
	
iParam += 
utility.prepAndString(
	filter.getCreateTs(),
	filter.getCreateTsParams(),
	stmt, 
	sql, 
	iParam,
	retString,
	"EzUserContact");
	
iParam += 
utility.prepAndString(
	filter.getUpdateUserId(),
	filter.getUpdateUserIdParams(),
	stmt, 
	sql, 
	iParam,
	retString,
	"EzUserContact");
	
iParam += 
utility.prepAndString(
	filter.getUpdateTs(),
	filter.getUpdateTsParams(),
	stmt, 
	sql, 
	iParam,
	retString,
	"EzUserContact");
	
// Text filters are bound in the same slot order as their upper() conditions in the where builder.
iParam += 
utility.prepAndString(
	filter.getUserNm(),
	filter.getUserNmParams(),
	stmt, 
	sql, 
	iParam,
	retString,
	"EzUserContact");
	
iParam += 
utility.prepAndString(
	filter.getAdminYn(),
	filter.getAdminYnParams(),
	stmt, 
	sql, 
	iParam,
	retString,
	"EzUserContact");
	
iParam += 
utility.prepAndString(
	filter.getLoginAllowedYn(),
	filter.getLoginAllowedYnParams(),
	stmt, 
	sql, 
	iParam,
	retString,
	"EzUserContact");
	
iParam += 
utility.prepAndString(
	filter.getContactAllowedYn(),
	filter.getContactAllowedYnParams(),
	stmt, 
	sql, 
	iParam,
	retString,
	"EzUserContact");
	
iParam += 
utility.prepAndString(
	filter.getLoginIdTx(),
	filter.getLoginIdTxParams(),
	stmt, 
	sql, 
	iParam,
	retString,
	"EzUserContact");
	
iParam += 
utility.prepAndString(
	filter.getJobTitleTx(),
	filter.getJobTitleTxParams(),
	stmt, 
	sql, 
	iParam,
	retString,
	"EzUserContact");
	
iParam += 
utility.prepAndString(
	filter.getPasswordTx(),
	filter.getPasswordTxParams(),
	stmt, 
	sql, 
	iParam,
	retString,
	"EzUserContact");
	
iParam += 
utility.prepAndString(
	filter.getLoginExpireDt(),
	filter.getLoginExpireDtParams(),
	stmt, 
	sql, 
	iParam,
	retString,
	"EzUserContact");
	
iParam += 
utility.prepAndString(
	filter.getLastLoginTs(),
	filter.getLastLoginTsParams(),
	stmt, 
	sql, 
	iParam,
	retString,
	"EzUserContact");
	
iParam += 
utility.prepAndString(
	filter.getEzNumberFmtGroupId(),
	filter.getEzNumberFmtGroupIdParams(),
	stmt, 
	sql, 
	iParam,
	retString,
	"EzUserContact");
	
iParam += 
utility.prepAndString(
	filter.getPrimaryContactYn(),
	filter.getPrimaryContactYnParams(),
	stmt, 
	sql, 
	iParam,
	retString,
	"EzUserContact");
	
iParam += 
utility.prepAndString(
	filter.getAlternateContactYn(),
	filter.getAlternateContactYnParams(),
	stmt, 
	sql, 
	iParam,
	retString,
	"EzUserContact");
	
// Last column. These calls follow the where builder's order, from EZ_USER_CONTACT_ID through
// RETRY_QTY.
iParam += 
utility.prepAndString(
	filter.getRetryQty(),
	filter.getRetryQtyParams(),
	stmt, 
	sql, 
	iParam,
	retString,
	"EzUserContact");
	

		// retString collects the readable form of the bound values. The filter methods append it
		// to the SQL text for the debug log.
		return retString.toString();
	}
	
	/**
	 *	get the default lock strategy 
	 */
	public String getLockStrategy() {
		
		// Returns a single blank rather than any locking text.
		return " ";
	}
}
