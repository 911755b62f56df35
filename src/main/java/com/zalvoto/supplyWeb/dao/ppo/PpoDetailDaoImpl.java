/*
 * Reads and writes rows of the PPO_DETAIL table as PpoDetailBean objects. It also keeps each row's
 * flex field values, stored as FF_VALUE rows that share the row's FF_VALUE_CD code, in step with
 * that row. Subclasses supply the select and count text, the insert and update SQL, create,
 * single-bean store, batch execution and the unique-constraint error code. This class builds
 * filters, maps columns and runs loads, deletes and filtered updates. An instance carries state
 * between calls: the ORDER BY text, the paging fields that loadCollection reads and resets, and a
 * list of queued SQL strings. So callers set ordering and paging before a load, read
 * getLoadQueryCount after it and call resetOrderBy when done. Filter-driven statements are built
 * in two passes, first appending the WHERE text and then binding its parameters in the same column
 * order. Every delete removes the matching FF_VALUE rows first, because they are found through the
 * PPO_DETAIL rows that are about to go.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ff.FfDaoFactory;
import com.zalvoto.supplyWeb.dao.ff.FfDefinitionBean;
import com.zalvoto.supplyWeb.dao.ff.FfDefinitionDao;
import com.zalvoto.supplyWeb.dao.ff.FfDefinitionFilterBean;
import com.zalvoto.supplyWeb.dao.ff.FfValueBean;
import com.zalvoto.supplyWeb.dao.ff.FfValueFilterBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.FlexFieldDefinition;
import com.zalvoto.supplyWeb.datastore.FlexFieldUniqueCdPool;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.ArrayUtil;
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
 * Ordering, paging and the batch queue live in instance fields, so every caller sharing one
 * instance shares those settings, and each load sees whatever the last setter calls left behind.
 */
public abstract class PpoDetailDaoImpl implements PpoDetailDao {

	/**
	 * Table name used inside the FF_VALUE delete subqueries; the other statements spell PPO_DETAIL
	 * literally, so both places need changing together if the table is renamed.
	 */
	protected static final String tableName = "PPO_DETAIL";

	/**
	 * Set through setUtility before use; until then it is null, and every query, row read and
	 * statement close in this class fails. It also formats WHERE and SET fragments and recognises
	 * child-row errors.
	 */
	protected DaoUtility utility;
	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}
	/**
	 * Either empty or text starting with " order by " built by appendToOrderBy. load and
	 * filterLoad append it after their WHERE text, but filterLoadCount does not. It stays set
	 * across loads until resetOrderBy clears it.
	 */
	protected String orderBy = "";
	/**
	 * 1-based absolute row position where loadCollection starts reading. loadCollection sets it
	 * back to 1 before returning a list and before throwing for an empty result.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Maximum number of beans loadCollection returns, where 0 means no limit; unlike the start
	 * index it is not reset by a load.
	 */
	protected int loadCount = 0;
	/**
	 * Total rows in the last non-empty result read by loadCollection; it is left unchanged when a
	 * load finds no rows.
	 */
	protected int loadQueryCount = 0;

    /**
     * Loads one row by primary key and maps all 26 columns into a bean. It attaches the bean's
     * flex field values when FF_VALUE_CD is set and fires the loaded event before returning; a
     * missing row gives ItemNotFoundException(121).
     */
    public PpoDetailBean load(long pkValue, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		// No space is added before "where", so selectFrom must end with whitespace for the text to
		// join correctly.
		sql.append("where PPO_DETAIL_ID=?");
		// Copy of the SQL that also collects the bound values for the log line; it is never
		// executed.
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		ResultSet rSet = null;
		try {
			// Prepare the statement
			stmt = con.prepareStatement(sql.toString());

			// Set the parameters
			stmt.setLong(1,pkValue);
			// For pkValue 42 the logged form ends in "where PPO_DETAIL_ID=?; 1=42".
			strDebug.append("; 1="); strDebug.append(pkValue);

			Debug.println(Debug.SQL, strDebug.toString());
			//Execute the query/update statement
			rSet = stmt.executeQuery();

			// Only the first row is read; any further rows are ignored.
			if (rSet.next()) {
				// Get results from select
				int i = 1;
				// Columns are read by position, so selectFrom must list them in exactly this
				// order, PPO_DETAIL_ID at 1 through FF_VALUE_CD at 26, which is also the
				// constructor's argument order. The key is read as a primitive with getlong; the
				// other values are held in wrapper types that can be null.
				long PpoDetailId = utility.getlong(i++,rSet);
				Long PpoHeaderId = utility.getLong(i++,rSet);
				Long PpoActivityId = utility.getLong(i++,rSet);
				Long PtBuyerPartMstrId = utility.getLong(i++,rSet);
				Long CreateUserId = utility.getLong(i++,rSet);
				EzDate CreateTs = utility.getEzDate(i++,rSet);
				Long UpdateUserId = utility.getLong(i++,rSet);
				EzDate UpdateTs = utility.getEzDate(i++,rSet);
				Long LastNegotiateId = utility.getLong(i++,rSet);
				String PpoLineNoTx = utility.getString(i++,rSet);
				String OrderUnitOfMsrTx = utility.getString(i++,rSet);
				String PriceUnitOfMsrTx = utility.getString(i++,rSet);
				Double OrderQtyAm = utility.getDouble(i++,rSet);
				Double UnitPriceAm = utility.getDouble(i++,rSet);
				Double ExtendedPriceAm = utility.getDouble(i++,rSet);
				EzDate PriceEffDt = utility.getEzDate(i++,rSet);
				EzDate PriceExpDt = utility.getEzDate(i++,rSet);
				EzDate OrderRequireDt = utility.getEzDate(i++,rSet);
				String DockTx = utility.getString(i++,rSet);
				String EngLvlTx = utility.getString(i++,rSet);
				String ModelYearTx = utility.getString(i++,rSet);
				Double BackorderQtyAm = utility.getDouble(i++,rSet);
				EzDate BackorderDt = utility.getEzDate(i++,rSet);
				Boolean TaxExemptYn = utility.getBoolean(i++,rSet);
				Boolean DisplayOnlyYn = utility.getBoolean(i++,rSet);
				Long FfValueCd = utility.getLong(i++,rSet);

				// Create bean from retrieved data
				PpoDetailBean ppoDetailBean = new PpoDetailBean(PpoDetailId, PpoHeaderId, PpoActivityId, PtBuyerPartMstrId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, LastNegotiateId, PpoLineNoTx, OrderUnitOfMsrTx, PriceUnitOfMsrTx, OrderQtyAm, UnitPriceAm, ExtendedPriceAm, PriceEffDt, PriceExpDt, OrderRequireDt, DockTx, EngLvlTx, ModelYearTx, BackorderQtyAm, BackorderDt, TaxExemptYn, DisplayOnlyYn, FfValueCd);

				//load flex fields if any
				if(FfValueCd != null) {
					// getFlexFields returns null when no FF_VALUE row carries this code, and that
					// null is passed straight to addFfValues. Otherwise the collection holds one
					// entry per active definition in the code's group.
					Collection flxFldColl = getFlexFields(FfValueCd, con);
					ppoDetailBean.addFfValues(flxFldColl);
				}

				// The event fires after the flex values are attached, so listeners see the
				// complete bean; the second argument is always null here.
				DaoEventRegistrar.fireLoadedEvent(ppoDetailBean, null, con);
				return ppoDetailBean;
			} else {
				throw new ItemNotFoundException(121);
			}
		} catch (SQLException e) {
			// SQL errors are logged with the statement and its bound values, then wrapped in
			// SupplyWebSystemError(1000). That type is not declared in the signature, so it
			// reaches callers unchecked.
			Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+
				". stmt="+strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			// Close the statement, the result set is automatically closed
			// according to the JDBC specification
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	/**
	 * Loads every row, ordered by orderBy if set, with paging taken from loadStartIndex and
	 * loadCount. An empty table raises ItemNotFoundException from loadCollection rather than
	 * returning an empty collection.
	 */
	public Collection load(Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}

		Debug.println(Debug.SQL, sql.toString());

		// Prepare the statement and set parameters
		Statement stmt = null;
		ResultSet rSet = null;
		try {
			// A scroll-insensitive result is required because loadCollection jumps with absolute()
			// and counts rows with last(). Under JDBC, a forward-only result does not allow those
			// calls.
			stmt = con.createStatement(
				ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet, con);
			return list;
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+
				". stmt="+sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			// Close the statement, the result set is automatically closed
			// according to the JDBC specification
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	/**
	 * Loads the rows matching the filter. The SQL is the select text, then " where ", then the
	 * filter conditions, then any ORDER BY. Parameters are bound only after the statement is
	 * prepared, and paging and the empty-result exception come from loadCollection.
	 */
	public Collection filterLoad(PpoDetailFilterBean filter,
		Connection con) throws ItemNotFoundException {

		StringBuffer sql = selectFrom();
		sql.append(" where ");

		long[] securityArgs = null;
		// Build the where clause; variables are bound in the next step.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		
		// ORDER BY must follow the complete WHERE text, so it is appended only after all filter
		// conditions.
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}

		// Prepare the statement and set parameters
		PreparedStatement stmt = null;
		Collection collection;
		try {
			try {
				// Scrollable for the same reason as in load(Connection): loadCollection positions
				// rows absolutely.
				stmt = con.prepareStatement(sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+
					". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			// Set the parameters
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binds each filter value on stmt and returns a text of the bound values, which only
			// feeds the debug line.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			
			Debug.println(Debug.SQL, strDebug.toString());
			//Execute the query/update statement
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				// With no matching rows loadCollection throws ItemNotFoundException, which
				// propagates to the caller, so collection is assigned only when at least one row
				// loaded.
				Collection list = loadCollection(rSet, con);
				collection = list;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+
					". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			// Close the statement, the result set is automatically closed
			// according to the JDBC specification
			if (stmt != null) utility.closeStatement(stmt);
		}
		return(collection);
	}

	/**
	 * Counts rows matching the filter, using selectCount's text with the same WHERE building and
	 * binding as filterLoad. ORDER BY and the paging fields play no part, and loadQueryCount is
	 * not updated.
	 */
	public long filterLoadCount(PpoDetailFilterBean filter,
		Connection con) throws ItemNotFoundException {

		StringBuffer sql = selectCount();
		sql.append(" where ");

		long[] securityArgs = null;
		// Build the where clause; variables are bound in the next step.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		// Prepare the statement and set parameters
		PreparedStatement stmt = null;
		long result;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+
					". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			// Set the parameters
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			
			Debug.println(Debug.SQL, strDebug.toString());
			//Execute the query/update statement
			ResultSet rSet = null;
			// Stays 0 if the count query returns no row.
			long count = 0;
			try {
				rSet = stmt.executeQuery();
				// Each row overwrites count, so the result is the first column of the last row;
				// for a single-row count query that is just the count.
				while (rSet.next()) {
					count = rSet.getLong(1);
				}
				result = count;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+
					". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			// Close the statement, the result set is automatically closed
			// according to the JDBC specification
			if (stmt != null) utility.closeStatement(stmt);
		}
		return(result);
	}

	/**
	 * Each call must return a new buffer, because callers append WHERE, ORDER BY and key text to
	 * whatever it returns.
	 */
	protected abstract StringBuffer selectFrom();
	/**
	 * Count counterpart of selectFrom. Its first column is read as the count, and " where " is
	 * appended directly after its text.
	 */
	protected abstract StringBuffer selectCount();

	/**
	* Returns a Collection of PpoDetailBeans from the ResultSet supplied.
	* Uses absolute positioning, starting at the position set by loadStartIndex.
	* Loads a number of beans specified by loadCount. If count is 0, loads all
	* beans available in ResultSet. Reads current number of rows available to read
	* into loadQueryCount
	*/
	protected Collection loadCollection(ResultSet rSet)
		throws ItemNotFoundException, SQLException {
		// With no connection, the flex field lookups and the loaded event both receive null
		// instead of a connection.
		return(loadCollection(rSet, null));
	}

	/**
	* Returns a Collection of PpoDetailBeans from the ResultSet supplied.
	* Uses absolute positioning, starting at the position set by loadStartIndex.
	* Loads a number of beans specified by loadCount. If count is 0, loads all
	* beans available in ResultSet. Reads current number of rows available to read
	* into loadQueryCount
	*/
	protected Collection loadCollection(ResultSet rSet, Connection con)
		throws ItemNotFoundException, SQLException {

		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// absolute() returns false once the index passes the last row, which ends the loop, and
		// the post-increment moves one row on each pass. Example: with 25 rows, loadStartIndex 11
		// and loadCount 10, rows 11 to 20 are read and the loop stops on the count. With
		// loadStartIndex 30 nothing is read and the method ends in ItemNotFoundException. A start
		// of 0 also reads nothing, since absolute(0) places the cursor before the first row.
		while (rSet.absolute(loadStartIndex++)) {
			// Get results from select
			int i = 1;
			// Same column positions as in load(long, Connection); both must follow selectFrom's
			// column list.
			long PpoDetailId = utility.getlong(i++,rSet);
			Long PpoHeaderId = utility.getLong(i++,rSet);
			Long PpoActivityId = utility.getLong(i++,rSet);
			Long PtBuyerPartMstrId = utility.getLong(i++,rSet);
			Long CreateUserId = utility.getLong(i++,rSet);
			EzDate CreateTs = utility.getEzDate(i++,rSet);
			Long UpdateUserId = utility.getLong(i++,rSet);
			EzDate UpdateTs = utility.getEzDate(i++,rSet);
			Long LastNegotiateId = utility.getLong(i++,rSet);
			String PpoLineNoTx = utility.getString(i++,rSet);
			String OrderUnitOfMsrTx = utility.getString(i++,rSet);
			String PriceUnitOfMsrTx = utility.getString(i++,rSet);
			Double OrderQtyAm = utility.getDouble(i++,rSet);
			Double UnitPriceAm = utility.getDouble(i++,rSet);
			Double ExtendedPriceAm = utility.getDouble(i++,rSet);
			EzDate PriceEffDt = utility.getEzDate(i++,rSet);
			EzDate PriceExpDt = utility.getEzDate(i++,rSet);
			EzDate OrderRequireDt = utility.getEzDate(i++,rSet);
			String DockTx = utility.getString(i++,rSet);
			String EngLvlTx = utility.getString(i++,rSet);
			String ModelYearTx = utility.getString(i++,rSet);
			Double BackorderQtyAm = utility.getDouble(i++,rSet);
			EzDate BackorderDt = utility.getEzDate(i++,rSet);
			Boolean TaxExemptYn = utility.getBoolean(i++,rSet);
			Boolean DisplayOnlyYn = utility.getBoolean(i++,rSet);
			Long FfValueCd = utility.getLong(i++,rSet);

			// Create bean from retrieved data
			PpoDetailBean ppoDetailBean = new PpoDetailBean(PpoDetailId, PpoHeaderId, PpoActivityId, PtBuyerPartMstrId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, LastNegotiateId, PpoLineNoTx, OrderUnitOfMsrTx, PriceUnitOfMsrTx, OrderQtyAm, UnitPriceAm, ExtendedPriceAm, PriceEffDt, PriceExpDt, OrderRequireDt, DockTx, EngLvlTx, ModelYearTx, BackorderQtyAm, BackorderDt, TaxExemptYn, DisplayOnlyYn, FfValueCd);

			//load flex fields if any
			if(FfValueCd != null) {
				// con may be null when this is reached through loadCollection(ResultSet), and it
				// is passed on to the flex field lookups as it is.
				Collection flxFldColl = getFlexFields(FfValueCd, con);
				ppoDetailBean.addFfValues(flxFldColl);
			}

			DaoEventRegistrar.fireLoadedEvent(ppoDetailBean, null, con);
			list.add(ppoDetailBean);
			// rowsLoaded only increments when loadCount is positive, because && stops evaluating
			// first; with loadCount 0 every remaining row is read.
			if (loadCount > 0 && ++rowsLoaded == loadCount) {
				break;
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size="+list.size());
		// An empty page throws instead of returning an empty list, so callers paging past the end
		// see ItemNotFoundException, and loadQueryCount keeps its previous value.
		if (list.size() == 0) {
			loadStartIndex = 1; // reset for subsequent access
			throw new ItemNotFoundException(121);
		}
		// last() moves to the final row, so getRow() gives the row count of the whole result, not
		// of the page. In the example above that is 25 even though 10 beans were returned. Moving
		// the cursor here is harmless because the read loop has finished.
		rSet.last();
		loadQueryCount = rSet.getRow();
		// The start index is returned to 1 so the next load begins at the first row unless the
		// caller sets it again. An empty load resets it in the same way before it throws.
		loadStartIndex = 1; // reset for subsequent access
		return list;
	}

	//Store a batch of SQL strings
	protected ArrayList _alBatchSqlStrings = new ArrayList();
	/**
	 * Returns the queued list itself, so changes made through it alter what executeBatch will
	 * send.
	 */
	public Collection getBatchStrings() {
		return _alBatchSqlStrings;
	}

	/**
	 * The SQL text is built now from the bean's current values, so later changes to the bean do
	 * not reach the queued statement. Nothing is sent to the database until executeBatch.
	 */
	public void addCreateToBatch(PpoDetailBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Queues the child-of form of the INSERT from buildInsertChildOfSql, with the same timing as
	 * addCreateToBatch.
	 */
	public void addCreateToBatchChildOf(PpoDetailBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Queues an UPDATE string built from the bean as it is now; this overload does not touch flex
	 * values.
	 */
	public void addUpdateToBatch(PpoDetailBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	* Executes the batched statements held by the given statement.
	* Implemented per database platform.
	*/
	protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

	/**
	* Adds the batched SQL strings to a statement and executes them.
	*/
	public void executeBatch(Connection con) throws ItemAlreadyExistsException {
		// Sends every queued string as one JDBC batch on a new statement, lets the subclass run
		// it, and clears the queue only when that returns normally.
		Debug.println(Debug.SQL, "SQL batch being executed...");
		Statement stmt = null;

		// Prepare the statement and set parameters
		try {
			stmt = con.createStatement();
			Iterator it = _alBatchSqlStrings.iterator();
			while (it.hasNext()) {
				stmt.addBatch(it.next().toString());
			}
			// If this throws ItemAlreadyExistsException, or a SQLException is wrapped below, the
			// clear after the try block is skipped and the strings stay queued. A later
			// executeBatch would then send them again unless resetBatch is called first.
			executeBatch(con, stmt);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException while running batch on PPO_DETAIL: "+e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			// Close the statement, the result set is automatically closed
			// according to the JDBC specification.
			if (stmt != null) utility.closeStatement(stmt);
		}

		// Clear list if successful
		_alBatchSqlStrings.clear();
	}

	/**
	 * Discards queued strings without running them. FF_VALUE rows already written by the
	 * batch-queuing overloads that take flex values are not affected.
	 */
	public void resetBatch() {
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}

	/**
	* Builds the INSERT statement for this bean.
	*/
	protected abstract String buildInsertSql(PpoDetailBean value, User user);
	/**
	* Builds a version of the INSERT statement for this bean, designed to save a child-of
	* relationship in the instance.
	*/
	protected abstract String buildInsertChildOfSql(PpoDetailBean value, User user);
	/**
	* Builds the UPDATE SQL statement for this bean.
	*/
	protected abstract String buildUpdateSql(PpoDetailBean value, User user);

	/**
	* Executes a CREATE (INSERT) statement for a new bean.
	* Returns the generated pk value for the new bean.
	*/
	public abstract long create(PpoDetailBean value, User user, Connection con) throws ItemAlreadyExistsException;

	/**
	* Executes an UPDATE statement for an existing bean.
	* Returns true if successful.
	*/
	public abstract boolean store(PpoDetailBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * Returns the error code associated with a constraint violation.
	 */
	protected abstract int getUniqueConstraintViolationCode();

	/**
	* Executes an update based on user filter criteria.
	* Returns true if update succeeded, false if not.
	*/
	public boolean store(PpoDetailBean value, PpoDetailFilterBean filter,
		User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {

		// The bean's update user and timestamp are overwritten before the SQL is built, so the
		// caller's bean changes even when no row is updated. user and its contact bean must not be
		// null.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer();
		// Every non-key column is written from the bean, including CREATE_USER_ID and CREATE_TS,
		// and the same values go to every row the filter matches. PPO_DETAIL_ID is never set.
		sql.append("update PPO_DETAIL set ");
		utility.prepUpdate(value.getPpoHeaderId(), sql, "PPO_HEADER_ID");
		utility.prepUpdate(value.getPpoActivityId(), sql, "PPO_ACTIVITY_ID");
		utility.prepUpdate(value.getPtBuyerPartMstrId(), sql, "PT_BUYER_PART_MSTR_ID");
		utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
		utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
		utility.prepUpdate(value.getLastNegotiateId(), sql, "LAST_NEGOTIATE_ID");
		utility.prepUpdate(value.getPpoLineNoTx(), sql, "PPO_LINE_NO_TX");
		utility.prepUpdate(value.getOrderUnitOfMsrTx(), sql, "ORDER_UNIT_OF_MSR_TX");
		utility.prepUpdate(value.getPriceUnitOfMsrTx(), sql, "PRICE_UNIT_OF_MSR_TX");
		utility.prepUpdate(value.getOrderQtyAm(), sql, "ORDER_QTY_AM");
		utility.prepUpdate(value.getUnitPriceAm(), sql, "UNIT_PRICE_AM");
		utility.prepUpdate(value.getExtendedPriceAm(), sql, "EXTENDED_PRICE_AM");
		utility.prepUpdate(value.getPriceEffDt(), sql, "PRICE_EFF_DT");
		utility.prepUpdate(value.getPriceExpDt(), sql, "PRICE_EXP_DT");
		utility.prepUpdate(value.getOrderRequireDt(), sql, "ORDER_REQUIRE_DT");
		utility.prepUpdate(value.getDockTx(), sql, "DOCK_TX");
		utility.prepUpdate(value.getEngLvlTx(), sql, "ENG_LVL_TX");
		utility.prepUpdate(value.getModelYearTx(), sql, "MODEL_YEAR_TX");
		utility.prepUpdate(value.getBackorderQtyAm(), sql, "BACKORDER_QTY_AM");
		utility.prepUpdate(value.getBackorderDt(), sql, "BACKORDER_DT");
		utility.prepUpdate(value.getTaxExemptYn(), sql, "TAX_EXEMPT_YN");
		utility.prepUpdate(value.getDisplayOnlyYn(), sql, "DISPLAY_ONLY_YN");
		utility.prepUpdate(value.getFfValueCd(), sql, "FF_VALUE_CD");
		// bindWhereVariables numbers parameters from 1, so the SET text above must hold no
		// placeholders for the filter parameters to line up.
		sql.append(" where ");

		// Build the where clause; variables are bound in the next step.
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		// Prepare the statement and set parameters
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+
					". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			// Set the parameters
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());
			// Do the update
			try {
				// Returns true when at least one row matched and false when none did; a broad
				// filter updates many rows at once.
				if (stmt.executeUpdate() > 0) {
					return true;
				}
				return false;
			} catch (SQLException e) {
				// A unique-constraint violation, recognised by the subclass's vendor error code,
				// becomes ItemAlreadyExistsException; other errors are logged and wrapped.
				if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
					throw new ItemAlreadyExistsException();
				}
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+
					". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			// Close the statement, the result set is automatically closed
			// according to the JDBC specification
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	/**
	* Executes a DELETE statement for a bean.
	* Returns true if successful.
	*/
	public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {

		// Deletes one row by key after first deleting its FF_VALUE rows. Returns true only when
		// exactly one PPO_DETAIL row was removed.
		StringBuffer sql = new StringBuffer();
		sql.append("delete from PPO_DETAIL ");
		sql.append("where PPO_DETAIL_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;
		try {
			try {
				// Must run before the PPO_DETAIL delete, because it finds the FF_VALUE codes
				// through this row's FF_VALUE_CD, which is gone once the row is deleted. The two
				// deletes are separate statements on con, so undoing the first when the second
				// fails depends on the connection's transaction handling.
				removeFlexFieldValues(pkValue, con);
			} catch (SQLException e) {
				Debug.printStack("could not delete ffs! - in remove method with a pkValue", e);
				throw new SupplyWebSystemError(1000, e);
			}

			// Prepare the statement
			stmt = con.prepareStatement(sql.toString());

			// Set the parameters
			stmt.setLong(1, pkValue);
			strDebug.append("; 1="); strDebug.append(pkValue);

			Debug.println(Debug.SQL, strDebug.toString());
			//Execute the update statement
			if (stmt.executeUpdate() == 1) {
				return true;
			}
			return false;  // Failed
		} catch (SQLException e) {
			// If constraint violation occurred
			if (utility.isChildRowException(e)) {
				// A delete blocked by rows that reference this one is reported as
				// ChildRowExistsException(123); the FF_VALUE rows deleted above are not restored
				// here.
				Debug.println(Debug.ERROR, "Constraint violation while removing PPO_DETAIL: "+pkValue);
				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+
					". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			// Close the statement, the result set is automatically closed
			// according to the JDBC specification.
			if (stmt != null) utility.closeStatement(stmt);
		}

	}

	/**
	* Executes a DELETE statement for a PpoDetailBean bean.
	* Returns true if successful.
	*/
	public boolean remove(PpoDetailBean value, Connection con) throws ChildRowExistsException {
		// Same steps as remove(long, Connection), keyed by value.getPk(); no other field of the
		// bean is used.
		StringBuffer sql = new StringBuffer();
		sql.append("delete from PPO_DETAIL ");
		sql.append("where PPO_DETAIL_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;
		try {
			try {
				removeFlexFieldValues(value.getPk(), con);
			} catch (SQLException e) {
				Debug.printStack("could not delete ffs!- in remove method with a bean", e);
				throw new SupplyWebSystemError(1000, e);
			}
			// Prepare the statement
			stmt = con.prepareStatement(sql.toString());

			// Set the parameters
			stmt.setLong(1, value.getPk());
			strDebug.append("; 1="); strDebug.append(value.getPk());

			Debug.println(Debug.SQL, strDebug.toString());
			//Execute the update statement
			if (stmt.executeUpdate() == 1) {
				return true;
			}
			return false;  // Failed
		} catch (SQLException e) {
			// If constraint violation occurred
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing PPO_DETAIL: "+value.getPk());
				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+
					". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			// Close the statement, the result set is automatically closed
			// according to the JDBC specification.
			if (stmt != null) utility.closeStatement(stmt);
		}

	}

	/**
	* Executes a DELETE statement for all primary keys in a Collection of Longs.
	* Returns true if at least one row was deleted.
	*/
	public boolean remove(Collection value, Connection con)
		throws ChildRowExistsException {

		// Each element must be a Long; a null element fails on toString(). The keys are joined
		// with commas and written straight into the SQL, so keys 5, 9 and 12 give "where
		// PPO_DETAIL_ID in (5,9,12)". Returns true if at least one row was deleted.
		String pksWithCommas = "";
		Long pk = null;
		for (Iterator iterator = value.iterator(); iterator.hasNext();) {
			pk = (Long)iterator.next();
			if (pksWithCommas.length() > 0) {
				pksWithCommas = pksWithCommas + "," + pk.toString();
			} else {
				pksWithCommas = pk.toString();
			}
		}

		StringBuffer sql = new StringBuffer();
		sql.append("delete from PPO_DETAIL ");
		sql.append("where PPO_DETAIL_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		try {
			try {
				// Resolves to the Collection overload, which deletes the FF_VALUE rows for the
				// same key list before the rows pointing to them go.
				removeFlexFieldValues(value, con);
			} catch (SQLException e) {
				Debug.printStack("could not delete ffs! - in remove method with a pkValue collection", e);
				throw new SupplyWebSystemError(1000, e);
			}
			// Prepare the statement
			stmt = con.createStatement();

			//Execute the update statement
			if (stmt.executeUpdate(sql.toString()) > 0) {
				return true;
			}
			return false;  // Failed
		} catch (SQLException e) {
			// If constraint violation occurred
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing PPO_DETAIL: "+pksWithCommas);
				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+
					". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			// Close the statement, the result set is automatically closed
			// according to the JDBC specification.
			if (stmt != null) utility.closeStatement(stmt);
		}

	}

	/**
	* Executes a DELETE statement for PpoDetailBeans derived from a filter.
	* Returns true if at least one row was deleted.
	*/
	public boolean remove(PpoDetailFilterBean filter, Connection con)
		throws ChildRowExistsException {

		// Never filled in this method, so the constraint-violation log line below shows no keys.
		String pksWithCommas = "";

		StringBuffer sql = new StringBuffer();
		sql.append("delete from PPO_DETAIL ");
		sql.append(" where ");

		// Build the where clause; variables are bound in the next step.
		buildWhereClauseWithoutBindVariables(filter, sql);

		// The builder's return value is discarded above and null is passed to the binder instead;
		// this class's builder returns null anyway, and its binder does not read the value.
		long[] securityArgs = null;

		// Prepare the statement and set parameters
		PreparedStatement stmt = null;
		try {
			try {
				// Runs first with the same filter, so its subquery still sees the PPO_DETAIL rows
				// and their FF_VALUE_CD codes. Both statements use the same builder and binder, so
				// they select the same rows.
				removeFlexFieldValues(filter, con);
			} catch (SQLException e) {
				Debug.printStack("could not delete ffs! - in remove method with a filter bean", e);
				throw new SupplyWebSystemError(1000, e);
			}

			// Prepare the statement
			try {
				stmt = con.prepareStatement(sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+
					". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			// Set the parameters
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Parameter numbering starts at 1 again on this new statement, matching the WHERE text
			// built once above.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());
			// Do the update
			try {
				// True is returned if the filter deleted at least one row.
				if (stmt.executeUpdate() > 0) {
					return true;
				}
				return false;  // Failed
			} catch (SQLException e) {
				// If constraint violation occurred
				if (utility.isChildRowException(e)) {
					Debug.println(Debug.ERROR, "Constraint violation while removing PPO_DETAIL: "+pksWithCommas);
					throw new ChildRowExistsException(123);
				} else {
					Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+
						". stmt="+strDebug.toString());
					throw new SupplyWebSystemError(1000, e);
				}
			}
		} finally {
			// Close the statement, the result set is automatically closed
			// according to the JDBC specification.
			if (stmt != null) utility.closeStatement(stmt);
		}

	}
	/*
	 * Inserts, updates or removes the flex field values
	 */
	protected void createFfValues(PpoDetailBean value, User user, Connection con)
		throws SQLException  {

		// A bean without flex fields is left alone, and no FF_VALUE row is touched.
		if (value.getFlexFields() == null) return;

		Debug.println(Debug.INFO, "creating flex data");

		// Every value is written under the bean's existing FF_VALUE_CD. No new code is drawn here,
		// so the bean must already carry one.
		Long nextFfValueCd = value.getFfValueCd();

		try {
			Iterator iter = value.getFlexFields().iterator();
			while (iter.hasNext()) {
				FlexFieldValue flexFieldValue = (FlexFieldValue)iter.next();

				//check if FfValue exists and then get it for update
				FfValueFilterBean ffValueFilterBean = new FfValueFilterBean();
				// getValueCd() of each flex value is used as the FF definition id; together with
				// the code it identifies the value row to change.
				ffValueFilterBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
				ffValueFilterBean.setFfValueCode(nextFfValueCd);

				// Find existing value
				try {
					// Only the first matching row is used. The new text is set and then tested:
					// null or whitespace-only text, such as "  ", deletes the row, and anything
					// else stores it.
					FfValueBean existingFfValueBean = (FfValueBean)FfDaoFactory.getFfValueDao().filterLoad(ffValueFilterBean, con).iterator().next();
					//if exists then update
					// Set its value
					existingFfValueBean.setValueTx(flexFieldValue.getValue());
					// If empty string is passed, delete the existing record
					if(existingFfValueBean.getValueTx() == null || existingFfValueBean.getValueTx().trim().length() <= 0) {
						FfDaoFactory.getFfValueDao().remove(existingFfValueBean, con);
					} else {
						FfDaoFactory.getFfValueDao().store(existingFfValueBean, user, con);
					}
				} catch(ItemNotFoundException infe) {

					// If nothing is passed as value it will be ignored and thus will not be created
					if(flexFieldValue.getValue() != null && flexFieldValue.getValue().trim().length() > 0) {
						//else create
						FfValueBean ffValueBean = new FfValueBean();
						// A new row is created only for non-blank text, so clearing a field that
						// never had a value writes nothing.
						ffValueBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
						ffValueBean.setFfValueCode(nextFfValueCd);
						ffValueBean.setValueTx(flexFieldValue.getValue());
						FfDaoFactory.getFfValueDao().create(ffValueBean, user, con);
					}
				} catch(ChildRowExistsException e) {
					Debug.printStack("Thought to be impossible, ff_value rows have no children", e);
					// An FF_VALUE delete that reports child rows is turned into a system error
					// with code 1006.
					throw new SupplyWebSystemError(1006, e);
				}
			}
		} catch(ItemAlreadyExistsException ite) {
			// A duplicate ends the loop at that value, so later values are not written, and the
			// exception is only logged, so callers are not told.
			Debug.println(Debug.ERROR, "ItemAlreadyExistsException for FF_VALUE");
		}
	}

	/**
	* Returns current ORDER BY clause.
	*/
	public String getOrderBy() { return orderBy; }

	/**
	 * Builds orderBy: the first call starts it with " order by " and later calls add ", ". Columns
	 * typed "String" are wrapped in upper() so their order ignores case. Only a direction equal to
	 * LoadOrder.DESC adds DESC; any other value sorts ascending. Example: setOrderByDockTx() then
	 * setOrderByPpoDetailId(LoadOrder.DESC) gives " order by upper(DOCK_TX), PPO_DETAIL_ID DESC".
	 * Calling the same setter twice lists the column twice.
	 */
	private void appendToOrderBy(String orderByAppend,String strType,int direction){
		if (orderBy.length() > 0) {
			orderBy = orderBy + ", ";
		} else {
			orderBy = " order by ";
		}		
		boolean bString = strType.equals("String");
		if (bString) {
			orderBy = orderBy + "upper(";
		}																	
		orderBy = orderBy + orderByAppend; 
		if (bString) {
			orderBy = orderBy + ")";
		}
		// 2 means descending
		if(LoadOrder.DESC==direction){
			orderBy = orderBy + " DESC"; 			
		}				
	}

	/**
	* Resets the orderBy object for the next select statement.
	* Should be called after each "load" and "filterLoad" method returns.
	*/
	public void resetOrderBy() { orderBy = ""; }


	/**
	 * Each setter pair appends one column, the no-argument form ascending and the int form in the
	 * given direction. The type string matters only when it is "String".
	 */
	public void setOrderByPpoDetailId() {
		appendToOrderBy("PPO_DETAIL_ID", "long",LoadOrder.ASC); 		
	}							

	public void setOrderByPpoDetailId(int direction){
		appendToOrderBy("PPO_DETAIL_ID", "long",direction); 
   	}																	

	public void setOrderByPpoHeaderId() {
		appendToOrderBy("PPO_HEADER_ID", "Long",LoadOrder.ASC); 		
	}							

	public void setOrderByPpoHeaderId(int direction){
		appendToOrderBy("PPO_HEADER_ID", "Long",direction); 
   	}																	

	public void setOrderByPpoActivityId() {
		appendToOrderBy("PPO_ACTIVITY_ID", "Long",LoadOrder.ASC); 		
	}							

	public void setOrderByPpoActivityId(int direction){
		appendToOrderBy("PPO_ACTIVITY_ID", "Long",direction); 
   	}																	

	public void setOrderByPtBuyerPartMstrId() {
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long",LoadOrder.ASC); 		
	}							

	public void setOrderByPtBuyerPartMstrId(int direction){
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long",direction); 
   	}																	

	public void setOrderByCreateUserId() {
		appendToOrderBy("CREATE_USER_ID", "Long",LoadOrder.ASC); 		
	}							

	public void setOrderByCreateUserId(int direction){
		appendToOrderBy("CREATE_USER_ID", "Long",direction); 
   	}																	

	public void setOrderByCreateTs() {
		appendToOrderBy("CREATE_TS", "EzDate",LoadOrder.ASC); 		
	}							

	public void setOrderByCreateTs(int direction){
		appendToOrderBy("CREATE_TS", "EzDate",direction); 
   	}																	

	public void setOrderByUpdateUserId() {
		appendToOrderBy("UPDATE_USER_ID", "Long",LoadOrder.ASC); 		
	}							

	public void setOrderByUpdateUserId(int direction){
		appendToOrderBy("UPDATE_USER_ID", "Long",direction); 
   	}																	

	public void setOrderByUpdateTs() {
		appendToOrderBy("UPDATE_TS", "EzDate",LoadOrder.ASC); 		
	}							

	public void setOrderByUpdateTs(int direction){
		appendToOrderBy("UPDATE_TS", "EzDate",direction); 
   	}																	

	public void setOrderByLastNegotiateId() {
		appendToOrderBy("LAST_NEGOTIATE_ID", "Long",LoadOrder.ASC); 		
	}							

	public void setOrderByLastNegotiateId(int direction){
		appendToOrderBy("LAST_NEGOTIATE_ID", "Long",direction); 
   	}																	

	/**
	 * Text columns such as this one sort by upper(PPO_LINE_NO_TX).
	 */
	public void setOrderByPpoLineNoTx() {
		appendToOrderBy("PPO_LINE_NO_TX", "String",LoadOrder.ASC); 		
	}							

	public void setOrderByPpoLineNoTx(int direction){
		appendToOrderBy("PPO_LINE_NO_TX", "String",direction); 
   	}																	

	public void setOrderByOrderUnitOfMsrTx() {
		appendToOrderBy("ORDER_UNIT_OF_MSR_TX", "String",LoadOrder.ASC); 		
	}							

	public void setOrderByOrderUnitOfMsrTx(int direction){
		appendToOrderBy("ORDER_UNIT_OF_MSR_TX", "String",direction); 
   	}																	

	public void setOrderByPriceUnitOfMsrTx() {
		appendToOrderBy("PRICE_UNIT_OF_MSR_TX", "String",LoadOrder.ASC); 		
	}							

	public void setOrderByPriceUnitOfMsrTx(int direction){
		appendToOrderBy("PRICE_UNIT_OF_MSR_TX", "String",direction); 
   	}																	

	public void setOrderByOrderQtyAm() {
		appendToOrderBy("ORDER_QTY_AM", "Double",LoadOrder.ASC); 		
	}							

	public void setOrderByOrderQtyAm(int direction){
		appendToOrderBy("ORDER_QTY_AM", "Double",direction); 
   	}																	

	public void setOrderByUnitPriceAm() {
		appendToOrderBy("UNIT_PRICE_AM", "Double",LoadOrder.ASC); 		
	}							

	public void setOrderByUnitPriceAm(int direction){
		appendToOrderBy("UNIT_PRICE_AM", "Double",direction); 
   	}																	

	public void setOrderByExtendedPriceAm() {
		appendToOrderBy("EXTENDED_PRICE_AM", "Double",LoadOrder.ASC); 		
	}							

	public void setOrderByExtendedPriceAm(int direction){
		appendToOrderBy("EXTENDED_PRICE_AM", "Double",direction); 
   	}																	

	public void setOrderByPriceEffDt() {
		appendToOrderBy("PRICE_EFF_DT", "EzDate",LoadOrder.ASC); 		
	}							

	public void setOrderByPriceEffDt(int direction){
		appendToOrderBy("PRICE_EFF_DT", "EzDate",direction); 
   	}																	

	public void setOrderByPriceExpDt() {
		appendToOrderBy("PRICE_EXP_DT", "EzDate",LoadOrder.ASC); 		
	}							

	public void setOrderByPriceExpDt(int direction){
		appendToOrderBy("PRICE_EXP_DT", "EzDate",direction); 
   	}																	

	public void setOrderByOrderRequireDt() {
		appendToOrderBy("ORDER_REQUIRE_DT", "EzDate",LoadOrder.ASC); 		
	}							

	public void setOrderByOrderRequireDt(int direction){
		appendToOrderBy("ORDER_REQUIRE_DT", "EzDate",direction); 
   	}																	

	public void setOrderByDockTx() {
		appendToOrderBy("DOCK_TX", "String",LoadOrder.ASC); 		
	}							

	public void setOrderByDockTx(int direction){
		appendToOrderBy("DOCK_TX", "String",direction); 
   	}																	

	public void setOrderByEngLvlTx() {
		appendToOrderBy("ENG_LVL_TX", "String",LoadOrder.ASC); 		
	}							

	public void setOrderByEngLvlTx(int direction){
		appendToOrderBy("ENG_LVL_TX", "String",direction); 
   	}																	

	public void setOrderByModelYearTx() {
		appendToOrderBy("MODEL_YEAR_TX", "String",LoadOrder.ASC); 		
	}							

	public void setOrderByModelYearTx(int direction){
		appendToOrderBy("MODEL_YEAR_TX", "String",direction); 
   	}																	

	public void setOrderByBackorderQtyAm() {
		appendToOrderBy("BACKORDER_QTY_AM", "Double",LoadOrder.ASC); 		
	}							

	public void setOrderByBackorderQtyAm(int direction){
		appendToOrderBy("BACKORDER_QTY_AM", "Double",direction); 
   	}																	

	public void setOrderByBackorderDt() {
		appendToOrderBy("BACKORDER_DT", "EzDate",LoadOrder.ASC); 		
	}							

	public void setOrderByBackorderDt(int direction){
		appendToOrderBy("BACKORDER_DT", "EzDate",direction); 
   	}																	

	public void setOrderByTaxExemptYn() {
		appendToOrderBy("TAX_EXEMPT_YN", "Boolean",LoadOrder.ASC); 		
	}							

	public void setOrderByTaxExemptYn(int direction){
		appendToOrderBy("TAX_EXEMPT_YN", "Boolean",direction); 
   	}																	

	public void setOrderByDisplayOnlyYn() {
		appendToOrderBy("DISPLAY_ONLY_YN", "Boolean",LoadOrder.ASC); 		
	}							

	public void setOrderByDisplayOnlyYn(int direction){
		appendToOrderBy("DISPLAY_ONLY_YN", "Boolean",direction); 
   	}																	

	public void setOrderByFfValueCd() {
		appendToOrderBy("FF_VALUE_CD", "Long",LoadOrder.ASC); 		
	}							

	public void setOrderByFfValueCd(int direction){
		appendToOrderBy("FF_VALUE_CD", "Long",direction); 
   	}																	

	/**
	* @return Returns the absolute query start index at which to load beans from ResultSet
	*/
	public int getLoadStartIndex() {
		return loadStartIndex;
	}

	/**
	* @param startIndex sets the absolute query start index at which to load beans from ResultSet
	*/
	public void setLoadStartIndex(int startIndex) {
		// Must be set before each paged load, because loadCollection puts it back to 1 afterwards.
		// Under JDBC absolute() a negative start counts from the end: -3 reads the last three
		// rows, and the loop stops when the index reaches 0.
		this.loadStartIndex = startIndex;
	}

	/**
	* @return Returns the loadCount (number of beans to return from load)
	*/
	public int getLoadCount() {
		return loadCount;
	}

	/**
	* @param count sets the loadCount (number of beans to return from load)
	*/
	public void setLoadCount(int count) {
		// Persists across loads until changed or cleared by resetLoadVariables; 0 returns every
		// row from the start index onward.
		this.loadCount = count;
	}

	/**
	* @return Returns the query count (TOTAL rows available from last SQL load executed)
	* is read following the return from any of the load or filterLoad methods
	*/
	public int getLoadQueryCount() {
		// Set only by loadCollection when a load returns rows; filterLoadCount and empty loads
		// leave it as it was.
		return loadQueryCount;
	}

	/**
	* resets (sets to default values) the start index, count, and query count variables
	*/
	public void resetLoadVariables() {
		// Restores the defaults of start at row 1, no limit and no known total; ordering is
		// cleared separately by resetOrderBy.
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	/**
	 * Appends one condition group per column, each in two calls: one for the single filter value
	 * and one for its Params list, both using that column's operator. Text columns are compared as
	 * upper(COLUMN). Each prepWhere call receives the buffer and its return value is appended.
	 * bindWhereVariables walks the columns in this same order, which positional parameters
	 * require.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(PpoDetailFilterBean filter,
		StringBuffer sql) {

		sql.append(utility.prepWhere("PPO_DETAIL_ID", filter.getPpoDetailId(), sql,  filter.getOpPpoDetailId()));
		sql.append(utility.prepWhere("PPO_DETAIL_ID", filter.getPpoDetailIdParams(), sql,  filter.getOpPpoDetailId()));
		sql.append(utility.prepWhere("PPO_HEADER_ID", filter.getPpoHeaderId(), sql,  filter.getOpPpoHeaderId()));
		sql.append(utility.prepWhere("PPO_HEADER_ID", filter.getPpoHeaderIdParams(), sql,  filter.getOpPpoHeaderId()));
		sql.append(utility.prepWhere("PPO_ACTIVITY_ID", filter.getPpoActivityId(), sql,  filter.getOpPpoActivityId()));
		sql.append(utility.prepWhere("PPO_ACTIVITY_ID", filter.getPpoActivityIdParams(), sql,  filter.getOpPpoActivityId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql,  filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql,  filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql,  filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql,  filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql,  filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql,  filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql,  filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql,  filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql,  filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql,  filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("LAST_NEGOTIATE_ID", filter.getLastNegotiateId(), sql,  filter.getOpLastNegotiateId()));
		sql.append(utility.prepWhere("LAST_NEGOTIATE_ID", filter.getLastNegotiateIdParams(), sql,  filter.getOpLastNegotiateId()));
		sql.append(utility.prepWhere("upper(PPO_LINE_NO_TX)", filter.getPpoLineNoTx(), sql,  filter.getOpPpoLineNoTx()));
		sql.append(utility.prepWhere("upper(PPO_LINE_NO_TX)", filter.getPpoLineNoTxParams(), sql,  filter.getOpPpoLineNoTx()));
		sql.append(utility.prepWhere("upper(ORDER_UNIT_OF_MSR_TX)", filter.getOrderUnitOfMsrTx(), sql,  filter.getOpOrderUnitOfMsrTx()));
		sql.append(utility.prepWhere("upper(ORDER_UNIT_OF_MSR_TX)", filter.getOrderUnitOfMsrTxParams(), sql,  filter.getOpOrderUnitOfMsrTx()));
		sql.append(utility.prepWhere("upper(PRICE_UNIT_OF_MSR_TX)", filter.getPriceUnitOfMsrTx(), sql,  filter.getOpPriceUnitOfMsrTx()));
		sql.append(utility.prepWhere("upper(PRICE_UNIT_OF_MSR_TX)", filter.getPriceUnitOfMsrTxParams(), sql,  filter.getOpPriceUnitOfMsrTx()));
		sql.append(utility.prepWhere("ORDER_QTY_AM", filter.getOrderQtyAm(), sql,  filter.getOpOrderQtyAm()));
		sql.append(utility.prepWhere("ORDER_QTY_AM", filter.getOrderQtyAmParams(), sql,  filter.getOpOrderQtyAm()));
		sql.append(utility.prepWhere("UNIT_PRICE_AM", filter.getUnitPriceAm(), sql,  filter.getOpUnitPriceAm()));
		sql.append(utility.prepWhere("UNIT_PRICE_AM", filter.getUnitPriceAmParams(), sql,  filter.getOpUnitPriceAm()));
		sql.append(utility.prepWhere("EXTENDED_PRICE_AM", filter.getExtendedPriceAm(), sql,  filter.getOpExtendedPriceAm()));
		sql.append(utility.prepWhere("EXTENDED_PRICE_AM", filter.getExtendedPriceAmParams(), sql,  filter.getOpExtendedPriceAm()));
		sql.append(utility.prepWhere("PRICE_EFF_DT", filter.getPriceEffDt(), sql,  filter.getOpPriceEffDt()));
		sql.append(utility.prepWhere("PRICE_EFF_DT", filter.getPriceEffDtParams(), sql,  filter.getOpPriceEffDt()));
		sql.append(utility.prepWhere("PRICE_EXP_DT", filter.getPriceExpDt(), sql,  filter.getOpPriceExpDt()));
		sql.append(utility.prepWhere("PRICE_EXP_DT", filter.getPriceExpDtParams(), sql,  filter.getOpPriceExpDt()));
		sql.append(utility.prepWhere("ORDER_REQUIRE_DT", filter.getOrderRequireDt(), sql,  filter.getOpOrderRequireDt()));
		sql.append(utility.prepWhere("ORDER_REQUIRE_DT", filter.getOrderRequireDtParams(), sql,  filter.getOpOrderRequireDt()));
		sql.append(utility.prepWhere("upper(DOCK_TX)", filter.getDockTx(), sql,  filter.getOpDockTx()));
		sql.append(utility.prepWhere("upper(DOCK_TX)", filter.getDockTxParams(), sql,  filter.getOpDockTx()));
		sql.append(utility.prepWhere("upper(ENG_LVL_TX)", filter.getEngLvlTx(), sql,  filter.getOpEngLvlTx()));
		sql.append(utility.prepWhere("upper(ENG_LVL_TX)", filter.getEngLvlTxParams(), sql,  filter.getOpEngLvlTx()));
		sql.append(utility.prepWhere("upper(MODEL_YEAR_TX)", filter.getModelYearTx(), sql,  filter.getOpModelYearTx()));
		sql.append(utility.prepWhere("upper(MODEL_YEAR_TX)", filter.getModelYearTxParams(), sql,  filter.getOpModelYearTx()));
		sql.append(utility.prepWhere("BACKORDER_QTY_AM", filter.getBackorderQtyAm(), sql,  filter.getOpBackorderQtyAm()));
		sql.append(utility.prepWhere("BACKORDER_QTY_AM", filter.getBackorderQtyAmParams(), sql,  filter.getOpBackorderQtyAm()));
		sql.append(utility.prepWhere("BACKORDER_DT", filter.getBackorderDt(), sql,  filter.getOpBackorderDt()));
		sql.append(utility.prepWhere("BACKORDER_DT", filter.getBackorderDtParams(), sql,  filter.getOpBackorderDt()));
		sql.append(utility.prepWhere("TAX_EXEMPT_YN", filter.getTaxExemptYn(), sql,  filter.getOpTaxExemptYn()));
		sql.append(utility.prepWhere("TAX_EXEMPT_YN", filter.getTaxExemptYnParams(), sql,  filter.getOpTaxExemptYn()));
		sql.append(utility.prepWhere("DISPLAY_ONLY_YN", filter.getDisplayOnlyYn(), sql,  filter.getOpDisplayOnlyYn()));
		sql.append(utility.prepWhere("DISPLAY_ONLY_YN", filter.getDisplayOnlyYnParams(), sql,  filter.getOpDisplayOnlyYn()));
		sql.append(utility.prepWhere("FF_VALUE_CD", filter.getFfValueCd(), sql,  filter.getOpFfValueCd()));
		sql.append(utility.prepWhere("FF_VALUE_CD", filter.getFfValueCdParams(), sql,  filter.getOpFfValueCd()));

		// Always null in this class; callers pass it on to bindWhereVariables, which does not use
		// it.
		return null;
	}

	protected String bindWhereVariables(PpoDetailFilterBean filter, PreparedStatement stmt,
			StringBuffer sql, long[] securityArgs) {

		// Collects the bound values as text for the debug log; the returned string is never used
		// as SQL.
		StringBuffer retString = new StringBuffer();
		// Parameter indexes are 1-based. Each prepAndString call binds one column's single value
		// and Params list starting at iParam, and its return value advances the index. Example: if
		// only PpoHeaderId and DockTx add one parameter each, they are bound at 1 and 2.
		int iParam = 1;
		iParam += utility.prepAndString(filter.getPpoDetailId(), filter.getPpoDetailIdParams(),
			stmt, sql, iParam, retString, "PpoDetail");
		iParam += utility.prepAndString(filter.getPpoHeaderId(), filter.getPpoHeaderIdParams(),
			stmt, sql, iParam, retString, "PpoDetail");
		iParam += utility.prepAndString(filter.getPpoActivityId(), filter.getPpoActivityIdParams(),
			stmt, sql, iParam, retString, "PpoDetail");
		iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(),
			stmt, sql, iParam, retString, "PpoDetail");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(),
			stmt, sql, iParam, retString, "PpoDetail");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(),
			stmt, sql, iParam, retString, "PpoDetail");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(),
			stmt, sql, iParam, retString, "PpoDetail");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(),
			stmt, sql, iParam, retString, "PpoDetail");
		iParam += utility.prepAndString(filter.getLastNegotiateId(), filter.getLastNegotiateIdParams(),
			stmt, sql, iParam, retString, "PpoDetail");
		iParam += utility.prepAndString(filter.getPpoLineNoTx(), filter.getPpoLineNoTxParams(),
			stmt, sql, iParam, retString, "PpoDetail");
		iParam += utility.prepAndString(filter.getOrderUnitOfMsrTx(), filter.getOrderUnitOfMsrTxParams(),
			stmt, sql, iParam, retString, "PpoDetail");
		iParam += utility.prepAndString(filter.getPriceUnitOfMsrTx(), filter.getPriceUnitOfMsrTxParams(),
			stmt, sql, iParam, retString, "PpoDetail");
		iParam += utility.prepAndString(filter.getOrderQtyAm(), filter.getOrderQtyAmParams(),
			stmt, sql, iParam, retString, "PpoDetail");
		iParam += utility.prepAndString(filter.getUnitPriceAm(), filter.getUnitPriceAmParams(),
			stmt, sql, iParam, retString, "PpoDetail");
		iParam += utility.prepAndString(filter.getExtendedPriceAm(), filter.getExtendedPriceAmParams(),
			stmt, sql, iParam, retString, "PpoDetail");
		iParam += utility.prepAndString(filter.getPriceEffDt(), filter.getPriceEffDtParams(),
			stmt, sql, iParam, retString, "PpoDetail");
		iParam += utility.prepAndString(filter.getPriceExpDt(), filter.getPriceExpDtParams(),
			stmt, sql, iParam, retString, "PpoDetail");
		iParam += utility.prepAndString(filter.getOrderRequireDt(), filter.getOrderRequireDtParams(),
			stmt, sql, iParam, retString, "PpoDetail");
		iParam += utility.prepAndString(filter.getDockTx(), filter.getDockTxParams(),
			stmt, sql, iParam, retString, "PpoDetail");
		iParam += utility.prepAndString(filter.getEngLvlTx(), filter.getEngLvlTxParams(),
			stmt, sql, iParam, retString, "PpoDetail");
		iParam += utility.prepAndString(filter.getModelYearTx(), filter.getModelYearTxParams(),
			stmt, sql, iParam, retString, "PpoDetail");
		iParam += utility.prepAndString(filter.getBackorderQtyAm(), filter.getBackorderQtyAmParams(),
			stmt, sql, iParam, retString, "PpoDetail");
		iParam += utility.prepAndString(filter.getBackorderDt(), filter.getBackorderDtParams(),
			stmt, sql, iParam, retString, "PpoDetail");
		iParam += utility.prepAndString(filter.getTaxExemptYn(), filter.getTaxExemptYnParams(),
			stmt, sql, iParam, retString, "PpoDetail");
		iParam += utility.prepAndString(filter.getDisplayOnlyYn(), filter.getDisplayOnlyYnParams(),
			stmt, sql, iParam, retString, "PpoDetail");
		iParam += utility.prepAndString(filter.getFfValueCd(), filter.getFfValueCdParams(),
			stmt, sql, iParam, retString, "PpoDetail");
		return retString.toString();
	}

	/**
	 * Returns a single space rather than any locking clause.
	 */
	public String getLockStrategy() {
		return " ";
	}

	/**
	 * Queues the INSERT but writes flex values straight to FF_VALUE on con. Those rows therefore
	 * exist before the batch runs, and they stay even if resetBatch later drops the INSERT.
	 */
	public void addCreateToBatch(Object bean, Collection flexFieldValues, User user, Connection con) {

		PpoDetailBean value = (PpoDetailBean)bean;
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		// A code is drawn on every call, including when flexFieldValues is null and the code is
		// then left unused.
		long nextFfValueCd = getNextFfValueCode(user, con);

		if (flexFieldValues != null) {
			value.setFfValueCd(new Long(nextFfValueCd));
		}

		// The bean already carries the new code when buildInsertSql runs, so the queued INSERT is
		// built with the same code used below.
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);

		// Flex field values are created directly, not in the batch
		if (flexFieldValues != null) {
			// Unlike createFfValues, every value is created, blank ones included, and no existing
			// row is looked for first. A duplicate ends the loop at that value and is only logged.
			try {

				Iterator iter = flexFieldValues.iterator();
				while (iter.hasNext()) {
					FlexFieldValue flexFieldValue = (FlexFieldValue)iter.next();

					FfValueBean ffValueBean = new FfValueBean();
					ffValueBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
					ffValueBean.setFfValueCode(new Long(nextFfValueCd));
					ffValueBean.setValueTx(flexFieldValue.getValue());

					FfDaoFactory.getFfValueDao().create(ffValueBean, user, con);
				}
			} catch(ItemAlreadyExistsException ite) {
				Debug.println(Debug.ERROR, "ItemAlreadyExistsException for FF_VALUE");
			}
		}

	}

	/**
	 * A bean that already has a flex value code keeps it; otherwise it receives a newly drawn code
	 * when flex values are supplied. The lookup below searches under that code.
	 */
	public void addUpdateToBatch(Object bean, Collection flexFieldValuesToBeSaved, User user, Connection con) {
		// Queues the UPDATE and writes flex values directly. The passed collection only decides
		// whether that happens; the values written come from value.getFlexFields().
		PpoDetailBean value = (PpoDetailBean)bean;
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		long nextFfValueCd = (value.getFfValueCd() != null) ? value.getFfValueCd().longValue() : getNextFfValueCode(user, con);

		// Without flex values to save, the bean keeps its FF_VALUE_CD as it was, even when a code
		// was drawn above.
		if (flexFieldValuesToBeSaved != null) {
			value.setFfValueCd(new Long(nextFfValueCd));
		}

		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);

		// Flex field values are stored directly, not in the batch
		if (flexFieldValuesToBeSaved != null) {
			try {
				Iterator iter = value.getFlexFields().iterator();

				while(iter.hasNext()) {
					FlexFieldValue flexFieldValue = (FlexFieldValue)iter.next();

					FfValueFilterBean ffValueFilterBean = new FfValueFilterBean();
					ffValueFilterBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
					ffValueFilterBean.setFfValueCode(new Long(nextFfValueCd));

					// Find existing value
					try {
						// An existing row is always stored, even with blank text, and a missing
						// one is created even when blank; no FF_VALUE row is deleted here.
						FfValueBean existingFfValueBean = (FfValueBean)FfDaoFactory.getFfValueDao().filterLoad(ffValueFilterBean, con).iterator().next();
						//if exists then update
						// Set its value
						existingFfValueBean.setValueTx(flexFieldValue.getValue());

						FfDaoFactory.getFfValueDao().store(existingFfValueBean, user, con);

					} catch(ItemNotFoundException infe) {
						//else create
						FfValueBean ffValueBean = new FfValueBean();
						ffValueBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
						ffValueBean.setFfValueCode(new Long(nextFfValueCd));
						ffValueBean.setValueTx(flexFieldValue.getValue());


						FfDaoFactory.getFfValueDao().create(ffValueBean, user, con);
					}
				}
			} catch(ItemAlreadyExistsException ite) {
				Debug.println(Debug.ERROR, "ItemAlreadyExistsException for FF_VALUE");
			}
		}
	}

	/**
	 * Builds the full flex field list for one code. The first FF_VALUE row with the code
	 * identifies a definition. That definition's buyer and related element, plus its facility or
	 * an IS NULL facility test when it has none, select all active definitions in display order.
	 * Each definition becomes one FlexFieldValue with the stored text, or "" when no row exists
	 * yet. Returns null when no FF_VALUE row has the code, and an empty list when no active
	 * definition matches.
	 */
	public Collection getFlexFields(Long ffValueCd, Connection con)
		throws ItemNotFoundException {

		Collection flexFieldValueColl = new ArrayList();

		FfValueFilterBean ffValueFilterBean = new FfValueFilterBean();
		ffValueFilterBean.setFfValueCode(ffValueCd);

		FfValueBean ffValueBean;
		try {
			// No ordering is set on this lookup, so which row with the code counts as first is
			// left to the FF_VALUE DAO.
			ffValueBean = (FfValueBean)ArrayUtil.getFirstElement(FfDaoFactory.getFfValueDao().filterLoad(ffValueFilterBean, con));
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.INFO, "Bean with ff_value_cd "+ffValueCd+" has no corresponding ff_value rows, treating it as having no flex fields.");
			return null;
		}

		FfDefinitionDao ffDefinitionDao = FfDaoFactory.getFfDefinitionDao();
		// A failure to load that definition leaves this method as ItemNotFoundException.
		FfDefinitionBean ffDefinitionBean = ffDefinitionDao.load(ffValueBean.getFfDefinitionId().longValue(), con);

		FfDefinitionFilterBean ffDefinitionFilterBean = new FfDefinitionFilterBean();
		ffDefinitionFilterBean.setEzBuyerId(ffDefinitionBean.getEzBuyerId());
		ffDefinitionFilterBean.setActiveYn(Boolean.TRUE);
		ffDefinitionFilterBean.setRelatedElementCd(ffDefinitionBean.getRelatedElementCd());
		if (ffDefinitionBean.getEzFacilityId() != null) {
			ffDefinitionFilterBean.setEzFacilityId(ffDefinitionBean.getEzFacilityId());
		} else {
			ffDefinitionFilterBean.setOpEzFacilityId(FilterBeanOp.IS_NULL);
		}
		// The ordering is set on the definition DAO for this load only and cleared right after, so
		// it does not carry over to later loads through that DAO.
		ffDefinitionDao.setOrderByDisplayOrderNo();
		Collection ffDefColl = new ArrayList();
		try {
			ffDefColl = ffDefinitionDao.filterLoad(ffDefinitionFilterBean, con);
		}catch(ItemNotFoundException itne){
			Debug.println(Debug.INFO, "Ignore this");
		}
		ffDefinitionDao.resetOrderBy();

		FfDefinitionBean ffDefinitionBean1;
		FlexFieldDefinition flexFieldDefinition;
		for(Iterator iter = ffDefColl.iterator(); iter.hasNext(); ) {
			ffDefinitionBean1 = (FfDefinitionBean)iter.next();
			flexFieldDefinition = new FlexFieldDefinition(ffDefinitionBean1);

			// A fresh filter per definition, keyed by the definition id and the same code, so each
			// lookup finds that definition's value row.
			ffValueFilterBean= new FfValueFilterBean();
			ffValueFilterBean.setFfDefinitionId(new Long(ffDefinitionBean1.getFfDefinitionId()));
			ffValueFilterBean.setFfValueCode(ffValueCd);

			try {
				ffValueBean =
					(FfValueBean)ArrayUtil.getFirstElement(FfDaoFactory.getFfValueDao().filterLoad(ffValueFilterBean, con));
				FlexFieldValue flexFieldValue = new FlexFieldValue(flexFieldDefinition, ffDefinitionBean1.getFfDefinitionId(), ffValueBean.getValueTx());
				flexFieldValueColl.add(flexFieldValue);
			} catch(ItemNotFoundException itne) {
				//not created yet
				FlexFieldValue flexFieldValue = new FlexFieldValue(flexFieldDefinition, ffDefinitionBean1.getFfDefinitionId(), "");
				flexFieldValueColl.add(flexFieldValue);
			}
		}

		return flexFieldValueColl;
	}

	/**
	 * The FF_VALUE_CD column (column 26) of the selectFrom() result is read and returned as a long. A null in that column
	 * would throw when unboxed.
	 */
	public long getFfValueCd(long pkValue, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		sql.append("where PPO_DETAIL_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		ResultSet rSet = null;
		try {
			// Prepare the statement
			stmt = con.prepareStatement(sql.toString());

			// Set the parameters
			stmt.setLong(1,pkValue);
			strDebug.append("; 1="); strDebug.append(pkValue);

			Debug.println(Debug.SQL, strDebug.toString());
			//Execute the query/update statement
			rSet = stmt.executeQuery();

			// Only one column of the fetched row is used; no row gives ItemNotFoundException(121),
			// as in load.
			if (rSet.next()) {
				// Get results from select
				int i = 26;
				Long FfValueCd = utility.getLong(i++,rSet);

				return FfValueCd.longValue();
			} else {
				throw new ItemNotFoundException(121);
			}
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+
				". stmt="+strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			// Close the statement, the result set is automatically closed
			// according to the JDBC specification
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	/**
	 * Each call creates a new FlexFieldUniqueCdPool and draws one code from it with the caller's
	 * user and connection.
	 */
	public long getNextFfValueCode(User user, Connection con) {
		return(new FlexFieldUniqueCdPool().getNextCd(user, con));
	}

	/**
	 * Deletes the FF_VALUE rows whose code belongs to the given detail row. The key is a long, so
	 * only its digits and sign enter the SQL text. A row whose FF_VALUE_CD is null matches nothing
	 * in the IN test, and a missing row deletes nothing.
	 */
	public void removeFlexFieldValues(long pkValue, Connection conn) throws SQLException {

		Statement stmt = null;
		try {
			stmt = conn.createStatement();
			final String QUERY = "delete from FF_VALUE where FF_VALUE_CODE in (select FF_VALUE_CD from "+tableName+" where PPO_DETAIL_ID="+pkValue+")";
			Debug.println(Debug.SQL, QUERY);
			final int ROWS_AFFECTED = stmt.executeUpdate(QUERY);
			Debug.println(Debug.INFO, "deleted rows: "+ROWS_AFFECTED);
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	public void removeFlexFieldValues(Object ofilter, Connection conn) throws SQLException {
		PpoDetailFilterBean filter = (PpoDetailFilterBean)ofilter;
		// The filter's WHERE text goes inside the subquery, and the closing parenthesis added
		// before binding holds no placeholder. Parameters therefore bind at the same positions as
		// in remove(filter)'s own delete.
		StringBuffer sql = new StringBuffer("delete from FF_VALUE where FF_VALUE_CODE in (select FF_VALUE_CD from "+tableName+" where ");
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		sql.append(")");
		PreparedStatement stmt = null;
		try {
			stmt = conn.prepareStatement(sql.toString(),
				ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			//Execute the delete statement
			final int ROWS_AFFECTED = stmt.executeUpdate();
			Debug.println(Debug.INFO, "deleted rows: "+ROWS_AFFECTED);
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	public void removeFlexFieldValues(Collection pkValue, Connection conn) throws SQLException {

		// A null collection only logs a warning and deletes nothing.
		if (pkValue == null) {
			Debug.println(Debug.WARNING, "pkValue collection is null");
			return;
		}

		Statement stmt = null;
		try {
			stmt = conn.createStatement();

			boolean first = true;
			// Example: keys 5, 9 and 12 give "... where PPO_DETAIL_ID in (5,9,12))"; the first
			// closing parenthesis ends the key list and the second ends the subquery.
			StringBuffer sql = new StringBuffer("delete from FF_VALUE where FF_VALUE_CODE in (select FF_VALUE_CD from "+tableName+" where PPO_DETAIL_ID in (");

			Long pk;
			for (Iterator iterator = pkValue.iterator(); iterator.hasNext();) {
				pk = (Long)iterator.next();
				if (first) {
					first = false;
					sql.append(pk);
				} else {
					sql.append(',');
					sql.append(pk);
				}
			}
			//Add end to this SQL statement
			sql.append(')');
			sql.append(')');

			Debug.println(Debug.SQL, sql.toString());
			final int ROWS_AFFECTED = stmt.executeUpdate(sql.toString());
			Debug.println(Debug.INFO, "deleted rows: "+ROWS_AFFECTED);
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}

	}
}
