/*
 * Maps rows of the PPO_HEADER table to PpoHeaderBean objects and back, while subclasses supply the
 * database-specific parts: the select and count text, the insert and update strings, batch
 * execution, create, the key-based store and the unique-violation code. Reads go through
 * selectFrom() and a fixed 43-column positional read, attach flex-field values found under the
 * row's FF_VALUE_CD, and fire a loaded event for each bean. Filtered reads, counts, updates and
 * deletes share one where-clause builder and one binder, and both must walk the filter's columns
 * in the same order. Each instance keeps mutable state between calls: the order-by text, the
 * paging window and its total, and a list of queued batch SQL strings. Every remove deletes the
 * matching FF_VALUE rows before it deletes the header rows.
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
 * This class is intended to define generic SQL used by PpoHeader
 */
public abstract class PpoHeaderDaoImpl implements PpoHeaderDao {

	protected static final String tableName = "PPO_HEADER";
	/**
	 * Helper used to read typed columns, build where and update fragments, bind filter values,
	 * classify constraint errors and close statements. It must be set through setUtility before
	 * any load, filtered store or remove here, because each of them calls it.
	 */
	protected DaoUtility utility;

	/**
	 * Holds either an empty string or text that starts with " order by ", built by
	 * appendToOrderBy. load(Connection) and filterLoad append it unchanged after the query. It
	 * stays in place across loads until resetOrderBy is called, so an ordering set for one query
	 * also applies to later ones.
	 */
	protected String orderBy = "";

	/**
	 * One-based row number at which loadCollection starts reading, passed to ResultSet.absolute.
	 * loadCollection resets it to 1 after each load that returns beans and after each load that
	 * finds no rows, so a paging caller must set it again before every page.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Maximum number of beans that loadCollection returns. The default of 0 means no limit. Unlike
	 * loadStartIndex, a load does not reset it; it stays until setLoadCount or resetLoadVariables
	 * changes it.
	 */
	protected int loadCount = 0;
	/**
	 * Total number of rows in the last query result that produced at least one bean, taken from
	 * the row number of the final row. A load that finds nothing leaves the previous value in
	 * place.
	 */
	protected int loadQueryCount = 0;


/**
 * Set a utility class
 */
public void setUtility(DaoUtility value) {
	this.utility = value;
}

/**
 * Retrieves a PpoHeader bean from the db
 */
public PpoHeaderBean load(long pkValue, Connection con)
throws ItemNotFoundException {

	int i;
	StringBuffer sql = selectFrom();
	// The where text is appended directly after selectFrom(), so that text must end in a space or
	// the keyword would run into the last column. The key is bound as the only placeholder.
	sql.append("where PPO_HEADER_ID=?");
	// The debug copy gets "; 1=<key>" appended after binding. For key 500 the log reads "...where
	// PPO_HEADER_ID=?; 1=500".
	StringBuffer strDebug = new StringBuffer(sql.toString());
	PreparedStatement stmt = null;
	ResultSet rSet = null;

	try {
		stmt = con.prepareStatement(sql.toString());
		i = 1;
		stmt.setLong(i++, pkValue);
		strDebug.append("; "+(i-1)+"=");
		strDebug.append(pkValue);

		Debug.println(Debug.SQL, strDebug.toString());
		rSet = stmt.executeQuery();

		// Only the first row is read. A key with no row raises ItemNotFoundException(121) rather
		// than returning null.
		if(!rSet.next())
		{
			throw new ItemNotFoundException(121);
		}

		// Columns are read by position from 1 to 43, so this order must match the column list that
		// selectFrom() produces. loadCollection repeats the same sequence, and getFfValueCd
		// depends on FF_VALUE_CD being column 42.
		i = 1;
		// The key is read as a primitive long. The other columns are read into wrapper types,
		// which can hold null.
		long PpoHeaderId = utility.getlong(i++, rSet);
		Long EzShipToId = utility.getLong(i++, rSet);
		Long EzFacilitySupplierId = utility.getLong(i++, rSet);
		Long InCurrencyId = utility.getLong(i++, rSet);
		Long PoTypeId = utility.getLong(i++, rSet);
		Long PpoStatusId = utility.getLong(i++, rSet);
		Long CreateUserId = utility.getLong(i++, rSet);
		EzDate CreateTs = utility.getEzDate(i++, rSet);
		Long UpdateUserId = utility.getLong(i++, rSet);
		EzDate UpdateTs = utility.getEzDate(i++, rSet);
		Long ViewUserId = utility.getLong(i++, rSet);
		EzDate ViewTs = utility.getEzDate(i++, rSet);
		EzDate PpoDt = utility.getEzDate(i++, rSet);
		EzDate StatusDt = utility.getEzDate(i++, rSet);
		EzDate GenerationDt = utility.getEzDate(i++, rSet);
		String PpoNoTx = utility.getString(i++, rSet);
		String OrderNo = utility.getString(i++, rSet);
		Double TotalCostAm = utility.getDouble(i++, rSet);
		Double DiscountRt = utility.getDouble(i++, rSet);
		String DiscountDaysTx = utility.getString(i++, rSet);
		Boolean TaxExemptYn = utility.getBoolean(i++, rSet);
		String TaxIdTx = utility.getString(i++, rSet);
		String TaxExemptIdTx = utility.getString(i++, rSet);
		Double TaxCountryRt = utility.getDouble(i++, rSet);
		Double TaxStProvRt = utility.getDouble(i++, rSet);
		Double TaxCityRt = utility.getDouble(i++, rSet);
		String PaymentTx = utility.getString(i++, rSet);
		String ReleaseTx = utility.getString(i++, rSet);
		String NetDaysTx = utility.getString(i++, rSet);
		String PpoCommentsTx = utility.getString(i++, rSet);
		EzDate ClosedTs = utility.getEzDate(i++, rSet);
		String ContactNameTx = utility.getString(i++, rSet);
		String ContactPhoneTx = utility.getString(i++, rSet);
		String ContactFaxTx = utility.getString(i++, rSet);
		String ContactEmailTx = utility.getString(i++, rSet);
		Boolean AutoApproveYn = utility.getBoolean(i++, rSet);
		Boolean ViewedYn = utility.getBoolean(i++, rSet);
		Boolean TestYn = utility.getBoolean(i++, rSet);
		Boolean ClosedYn = utility.getBoolean(i++, rSet);
		Boolean RenegotiateYn = utility.getBoolean(i++, rSet);
		Long PpoSourceId = utility.getLong(i++, rSet);
		Long FfValueCd = utility.getLong(i++, rSet);
		Long EzExtraAttributeGroupId = utility.getLong(i++, rSet);

		PpoHeaderBean ppoHeaderBean =
			new PpoHeaderBean(PpoHeaderId, EzShipToId, EzFacilitySupplierId, InCurrencyId, PoTypeId, PpoStatusId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, ViewUserId, ViewTs, PpoDt, StatusDt, GenerationDt, PpoNoTx, OrderNo, TotalCostAm, DiscountRt, DiscountDaysTx, TaxExemptYn, TaxIdTx, TaxExemptIdTx, TaxCountryRt, TaxStProvRt, TaxCityRt, PaymentTx, ReleaseTx, NetDaysTx, PpoCommentsTx, ClosedTs, ContactNameTx, ContactPhoneTx, ContactFaxTx, ContactEmailTx, AutoApproveYn, ViewedYn, TestYn, ClosedYn, RenegotiateYn, PpoSourceId, FfValueCd, EzExtraAttributeGroupId);

		// Flex-field values are looked up only when the row carries an FF_VALUE_CD. getFlexFields
		// returns null when no FF_VALUE rows exist for that code, and that null is what
		// addFfValues receives.
		if (FfValueCd != null) {
			Collection flxFldColl = getFlexFields(FfValueCd, con);
			ppoHeaderBean.addFfValues(flxFldColl);
		}

		// The loaded event fires only after the flex fields are attached, so listeners get the
		// complete bean. They also receive the same connection.
		DaoEventRegistrar.fireLoadedEvent(ppoHeaderBean, null, con);
		return ppoHeaderBean;
	}
	catch (SQLException e)
	{
		// SQL failures are logged with the statement and its bound key, then rethrown as
		// SupplyWebSystemError(1000). ItemNotFoundException is not caught here and reaches the
		// caller unchanged.
		Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
		throw new SupplyWebSystemError(1000, e);
	}
	finally
	{
		// stmt is still null when prepareStatement itself failed, which is why the check is
		// needed.
		if (stmt != null)
		{
			utility.closeStatement(stmt);
		}
	}
}


/**
 * Retrieves a Collection PpoHeader beans from the db
 */
public Collection load(Connection con)
throws ItemNotFoundException
{

	// Reads every row of the table, with no where clause. The current orderBy text and the paging
	// fields still apply, the paging through loadCollection.
	StringBuffer sql = selectFrom();
	if (this.orderBy.length() > 0) {
		sql.append(this.orderBy);
	}
	Debug.println(Debug.SQL, sql.toString());
	Statement stmt = null;
	ResultSet rSet = null;

	try
	{
		// A scrollable result set is needed because loadCollection positions the cursor with
		// absolute() and last(). A forward-only result set does not support those calls under
		// JDBC.
		stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
		rSet = stmt.executeQuery(sql.toString());
		Collection list = loadCollection(rSet, con);
		return list;
	}
	catch (SQLException e)
	{
		Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
		throw new SupplyWebSystemError(1000, e);
	}
	finally
	{
		if (stmt != null)
		{
			utility.closeStatement(stmt);
		}
	}
}

/**
 * Retrieves a Collection of PpoHeader beans from the db using filter beans
 */
public Collection filterLoad(PpoHeaderFilterBean filter, Connection con)
throws ItemNotFoundException
{
	StringBuffer sql = selectFrom();
	// The " where " keyword is written here. buildWhereClauseWithoutBindVariables then appends the
	// conditions, with placeholders for values, after it.
	sql.append(" where ");
	long[] securityArgs = null;
	// securityArgs is always null, because buildWhereClauseWithoutBindVariables returns null in
	// every case. It is still passed on to bindWhereVariables.
	securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
	if (this.orderBy.length() > 0) {
		sql.append(this.orderBy);
	}

	PreparedStatement stmt = null;
	try
	{
		try {
			// Preparation is caught on its own so that a failure logs the unbound SQL text.
			// Execution failures below log the SQL together with the bound values.
			stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException="+
				e.getMessage()+". stmt="+sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}

		StringBuffer strDebug = new StringBuffer(sql.toString());
		// Binding uses the same filter that built the where clause, so the placeholders written
		// there and the values bound here line up by position. The returned text records those
		// values for the SQL log.
		strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

		Debug.println(Debug.SQL, strDebug.toString());
		ResultSet rSet = null;
		try
		{
			rSet = stmt.executeQuery();
			// loadCollection applies loadStartIndex and loadCount, sets loadQueryCount, and raises
			// ItemNotFoundException when the requested page is empty.
			Collection list = loadCollection(rSet, con);
			return list;
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
	}
	finally
	{
		if (stmt != null)
		{
			utility.closeStatement(stmt);
		}
	}
}

/**
 * Returns a row count based on the filter beans
 */
public long filterLoadCount(PpoHeaderFilterBean filter, Connection con)
throws ItemNotFoundException
{
	// Counts rows with the same filter conditions as filterLoad, but with no order by and no
	// paging. selectCount() must produce a query whose first column is the count. loadQueryCount
	// is not updated here.
	StringBuffer sql = selectCount();
	sql.append(" where ");
	long[] securityArgs = null;
	securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

	PreparedStatement stmt = null;
	try
	{
		try {
			stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException="+
				e.getMessage()+". stmt="+sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}

		StringBuffer strDebug = new StringBuffer(sql.toString());
		strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

		Debug.println(Debug.SQL, strDebug.toString());
		ResultSet rSet = null;
		try
		{
			long count = 0;
			rSet = stmt.executeQuery();
			// Each row overwrites count, so if the query ever returned several rows the last one
			// would win. No rows at all leaves the result at 0.
			while (rSet.next()) {
				count = rSet.getLong(1);
			}
			return count;
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
	}
	finally
	{
		if (stmt != null)
		{
			utility.closeStatement(stmt);
		}
	}
}

	/**
	 * Subclasses supply the select and count text. The column order from selectFrom must match the
	 * positional reads in load, loadCollection and getFfValueCd.
	 */
	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	protected Collection loadCollection(ResultSet rSet)
	throws ItemNotFoundException, SQLException {
		// With a null connection, getFlexFields and the loaded event both receive null for any row
		// that carries an FF_VALUE_CD.
		return loadCollection(rSet, null);
	}

	/**
	 * Turns a scrollable result set into beans, starting at row loadStartIndex and stopping after
	 * loadCount beans when loadCount is positive. Each bean gets its flex fields and a loaded
	 * event, just as in load(long, Connection).
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con)
	throws ItemNotFoundException, SQLException {

		Collection list = new ArrayList();
		int i;
		int rowsLoaded = 0;

		// absolute(n) returns false once n passes the last row, which ends the loop. The
		// post-increment advances the field itself. Example: start 11, count 10 and 35 rows give
		// absolute(11) through absolute(20), then the count check breaks out with rows 11 to 20.
		while (rSet.absolute(loadStartIndex++))
		{
			i = 1;
			long PpoHeaderId = utility.getlong(i++, rSet);
			Long EzShipToId = utility.getLong(i++, rSet);
			Long EzFacilitySupplierId = utility.getLong(i++, rSet);
			Long InCurrencyId = utility.getLong(i++, rSet);
			Long PoTypeId = utility.getLong(i++, rSet);
			Long PpoStatusId = utility.getLong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			Long ViewUserId = utility.getLong(i++, rSet);
			EzDate ViewTs = utility.getEzDate(i++, rSet);
			EzDate PpoDt = utility.getEzDate(i++, rSet);
			EzDate StatusDt = utility.getEzDate(i++, rSet);
			EzDate GenerationDt = utility.getEzDate(i++, rSet);
			String PpoNoTx = utility.getString(i++, rSet);
			String OrderNo = utility.getString(i++, rSet);
			Double TotalCostAm = utility.getDouble(i++, rSet);
			Double DiscountRt = utility.getDouble(i++, rSet);
			String DiscountDaysTx = utility.getString(i++, rSet);
			Boolean TaxExemptYn = utility.getBoolean(i++, rSet);
			String TaxIdTx = utility.getString(i++, rSet);
			String TaxExemptIdTx = utility.getString(i++, rSet);
			Double TaxCountryRt = utility.getDouble(i++, rSet);
			Double TaxStProvRt = utility.getDouble(i++, rSet);
			Double TaxCityRt = utility.getDouble(i++, rSet);
			String PaymentTx = utility.getString(i++, rSet);
			String ReleaseTx = utility.getString(i++, rSet);
			String NetDaysTx = utility.getString(i++, rSet);
			String PpoCommentsTx = utility.getString(i++, rSet);
			EzDate ClosedTs = utility.getEzDate(i++, rSet);
			String ContactNameTx = utility.getString(i++, rSet);
			String ContactPhoneTx = utility.getString(i++, rSet);
			String ContactFaxTx = utility.getString(i++, rSet);
			String ContactEmailTx = utility.getString(i++, rSet);
			Boolean AutoApproveYn = utility.getBoolean(i++, rSet);
			Boolean ViewedYn = utility.getBoolean(i++, rSet);
			Boolean TestYn = utility.getBoolean(i++, rSet);
			Boolean ClosedYn = utility.getBoolean(i++, rSet);
			Boolean RenegotiateYn = utility.getBoolean(i++, rSet);
			Long PpoSourceId = utility.getLong(i++, rSet);
			Long FfValueCd = utility.getLong(i++, rSet);
			Long EzExtraAttributeGroupId = utility.getLong(i++, rSet);

			PpoHeaderBean ppoHeaderBean =
				new PpoHeaderBean(PpoHeaderId, EzShipToId, EzFacilitySupplierId, InCurrencyId, PoTypeId, PpoStatusId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, ViewUserId, ViewTs, PpoDt, StatusDt, GenerationDt, PpoNoTx, OrderNo, TotalCostAm, DiscountRt, DiscountDaysTx, TaxExemptYn, TaxIdTx, TaxExemptIdTx, TaxCountryRt, TaxStProvRt, TaxCityRt, PaymentTx, ReleaseTx, NetDaysTx, PpoCommentsTx, ClosedTs, ContactNameTx, ContactPhoneTx, ContactFaxTx, ContactEmailTx, AutoApproveYn, ViewedYn, TestYn, ClosedYn, RenegotiateYn, PpoSourceId, FfValueCd, EzExtraAttributeGroupId);

			if (FfValueCd != null) {
				Collection flxFldColl = getFlexFields(FfValueCd, con);
				ppoHeaderBean.addFfValues(flxFldColl);
			}

			DaoEventRegistrar.fireLoadedEvent(ppoHeaderBean, null, con);
			list.add(ppoHeaderBean);
			// rowsLoaded is advanced only when a limit is set. With loadCount 0 or negative, the
			// loop runs until absolute() passes the end of the result.
			if (loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == loadCount) {
					break;
				}
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size="+list.size());
		// An empty page resets loadStartIndex and throws ItemNotFoundException(121), leaving
		// loadQueryCount unchanged. The page is empty when the result has no rows or the start row
		// lies past the end, for example a start of 40 with 35 rows.
		if (list.size() == 0)
		{
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// last() moves the cursor to the final row, so getRow() gives the total number of matching
		// rows whatever page was read. In the example above the total is 35 even though 10 beans
		// are returned.
		rSet.last();
		loadQueryCount = rSet.getRow();
		loadStartIndex = 1;
		return list;
	}

	/**
	 * SQL strings queued by the addCreateToBatch, addCreateToBatchChildOf and addUpdateToBatch
	 * methods, in call order. executeBatch(Connection) runs them together. getBatchStrings returns
	 * this list object itself, so anything a caller adds or removes changes the queue.
	 */
	protected ArrayList _alBatchSqlStrings = new ArrayList();
	public Collection getBatchStrings()
	{
		return this._alBatchSqlStrings;
	}

	public void addCreateToBatch(PpoHeaderBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		// The insert text is built from the bean at queue time. Later changes to the bean do not
		// reach the queued string.
		String sql = buildInsertSql(value, user);
		this._alBatchSqlStrings.add(sql);
	}

	public void addCreateToBatchChildOf(PpoHeaderBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(value, user);
		this._alBatchSqlStrings.add(sql);
	}

	public void addUpdateToBatch(PpoHeaderBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildUpdateSql(value, user);
		this._alBatchSqlStrings.add(sql);
	}

	/**
	 * Subclass hook that runs the filled statement. It may raise ItemAlreadyExistsException, which
	 * passes through executeBatch(Connection) to the caller.
	 */
	protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

	public void executeBatch(Connection con) throws ItemAlreadyExistsException
	{
		Debug.println(Debug.SQL, "SQL batch being executed...");
		Statement stmt = null;
		try {
			// Every queued string goes into one Statement, in the order it was queued.
			stmt = con.createStatement();
			for (Iterator it = this._alBatchSqlStrings.iterator(); it.hasNext();)
			{
				stmt.addBatch(it.next().toString());
			}
			executeBatch(con, stmt);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException while running batch on PPO_HEADER: "+e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt!=null)
				utility.closeStatement(stmt);
		}
		// The queue is cleared only when the batch ran without an exception. After a failure the
		// strings stay queued until resetBatch or a later successful executeBatch removes them.
		this._alBatchSqlStrings.clear();
	}
	public void resetBatch() {
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}
	
	protected abstract String buildInsertSql(PpoHeaderBean data, User user);
	protected abstract String buildInsertChildOfSql(PpoHeaderBean data, User user);
	protected abstract String buildUpdateSql(PpoHeaderBean data, User user);

	/**
	 * Create a PpoHeader bean in the db
	 */
public abstract long create(PpoHeaderBean value, User user, Connection con) throws ItemAlreadyExistsException;

	/**
	 * Update a PpoHeader bean in the db
	 */
public abstract boolean store(PpoHeaderBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * retreive the unique constraint violation code
	 * this is defined in each DB specific implementation.
	 */
	protected abstract int getUniqueConstraintViolationCode();

	/**
	 * Complex update of PpoHeader beans in the db using filter beans
	 */
public boolean store(PpoHeaderBean value, PpoHeaderFilterBean filter, User user, Connection con)
throws StaleDataError, ItemAlreadyExistsException {

	// The caller's bean is modified: the update user and time are set on it before the SQL is
	// built, so the update writes both. The user must have a contact bean, and that bean's key
	// becomes UPDATE_USER_ID.
	value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
	value.setUpdateTs(EzDate.getCurrentDate());
	StringBuffer sql = new StringBuffer("update PPO_HEADER set ");
	// Every column is handed to prepUpdate together with the SQL buffer, in table order. This
	// includes the key, CREATE_USER_ID and CREATE_TS.
	utility.prepUpdate(value.getPpoHeaderId(), sql, "PPO_HEADER_ID");
	utility.prepUpdate(value.getEzShipToId(), sql, "EZ_SHIP_TO_ID");
	utility.prepUpdate(value.getEzFacilitySupplierId(), sql, "EZ_FACILITY_SUPPLIER_ID");
	utility.prepUpdate(value.getInCurrencyId(), sql, "IN_CURRENCY_ID");
	utility.prepUpdate(value.getPoTypeId(), sql, "PO_TYPE_ID");
	utility.prepUpdate(value.getPpoStatusId(), sql, "PPO_STATUS_ID");
	utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
	utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
	utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
	utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
	utility.prepUpdate(value.getViewUserId(), sql, "VIEW_USER_ID");
	utility.prepUpdate(value.getViewTs(), sql, "VIEW_TS");
	utility.prepUpdate(value.getPpoDt(), sql, "PPO_DT");
	utility.prepUpdate(value.getStatusDt(), sql, "STATUS_DT");
	utility.prepUpdate(value.getGenerationDt(), sql, "GENERATION_DT");
	utility.prepUpdate(value.getPpoNoTx(), sql, "PPO_NO_TX");
	utility.prepUpdate(value.getOrderNo(), sql, "ORDER_NO");
	utility.prepUpdate(value.getTotalCostAm(), sql, "TOTAL_COST_AM");
	utility.prepUpdate(value.getDiscountRt(), sql, "DISCOUNT_RT");
	utility.prepUpdate(value.getDiscountDaysTx(), sql, "DISCOUNT_DAYS_TX");
	utility.prepUpdate(value.getTaxExemptYn(), sql, "TAX_EXEMPT_YN");
	utility.prepUpdate(value.getTaxIdTx(), sql, "TAX_ID_TX");
	utility.prepUpdate(value.getTaxExemptIdTx(), sql, "TAX_EXEMPT_ID_TX");
	utility.prepUpdate(value.getTaxCountryRt(), sql, "TAX_COUNTRY_RT");
	utility.prepUpdate(value.getTaxStProvRt(), sql, "TAX_ST_PROV_RT");
	utility.prepUpdate(value.getTaxCityRt(), sql, "TAX_CITY_RT");
	utility.prepUpdate(value.getPaymentTx(), sql, "PAYMENT_TX");
	utility.prepUpdate(value.getReleaseTx(), sql, "RELEASE_TX");
	utility.prepUpdate(value.getNetDaysTx(), sql, "NET_DAYS_TX");
	utility.prepUpdate(value.getPpoCommentsTx(), sql, "PPO_COMMENTS_TX");
	utility.prepUpdate(value.getClosedTs(), sql, "CLOSED_TS");
	utility.prepUpdate(value.getContactNameTx(), sql, "CONTACT_NAME_TX");
	utility.prepUpdate(value.getContactPhoneTx(), sql, "CONTACT_PHONE_TX");
	utility.prepUpdate(value.getContactFaxTx(), sql, "CONTACT_FAX_TX");
	utility.prepUpdate(value.getContactEmailTx(), sql, "CONTACT_EMAIL_TX");
	utility.prepUpdate(value.getAutoApproveYn(), sql, "AUTO_APPROVE_YN");
	utility.prepUpdate(value.getViewedYn(), sql, "VIEWED_YN");
	utility.prepUpdate(value.getTestYn(), sql, "TEST_YN");
	utility.prepUpdate(value.getClosedYn(), sql, "CLOSED_YN");
	utility.prepUpdate(value.getRenegotiateYn(), sql, "RENEGOTIATE_YN");
	utility.prepUpdate(value.getPpoSourceId(), sql, "PPO_SOURCE_ID");
	utility.prepUpdate(value.getFfValueCd(), sql, "FF_VALUE_CD");
	utility.prepUpdate(value.getEzExtraAttributeGroupId(), sql, "EZ_EXTRA_ATTRIBUTE_GROUP_ID");
	// The filter alone decides which rows are updated; the bean's key plays no part. A filter that
	// matches many headers writes the same values to all of them.
	sql.append(" where ");
	long[] securityArgs = null;
	securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

	PreparedStatement stmt = null;
	try
	{
		try {
			stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException="+
				e.getMessage()+". stmt="+sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}

		StringBuffer strDebug = new StringBuffer(sql.toString());
		strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
		Debug.println(Debug.SQL, strDebug.toString());
		try
		{
			// Returns true when at least one row changed and false when the filter matched
			// nothing.
			if (stmt.executeUpdate()>0)
				return true;
			else
				return false;
		}
		catch (SQLException e) {
			// The subclass supplies the vendor error code for a unique-key violation, and that one
			// case becomes ItemAlreadyExistsException. Every other SQL error is logged and becomes
			// SupplyWebSystemError(1000).
			if (getUniqueConstraintViolationCode() == e.getErrorCode())
			{
				throw new ItemAlreadyExistsException();
			}
			Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
	}
	finally
	{
		if (stmt != null)
		{
			utility.closeStatement(stmt);
		}
	}
}

	/**
	 * Simple delete of a PpoHeader bean from the db
	 */
public boolean remove(long pkValue, Connection con)
throws ChildRowExistsException {

	int i;
	// Deletes one header by key after its flex-field values have been deleted. Returns true only
	// when exactly one row was deleted, and false when the key did not exist.
	StringBuffer sql = new StringBuffer("delete from PPO_HEADER ");
	sql.append("where PPO_HEADER_ID=?");
	StringBuffer strDebug = new StringBuffer(sql.toString());
	PreparedStatement stmt = null;
	try
	{
		try {
			// The flex values must be deleted first. removeFlexFieldValues finds them through this
			// header's FF_VALUE_CD, and that value can no longer be read once the header row is
			// gone.
			removeFlexFieldValues(pkValue, con);
		} catch (SQLException e) {
			Debug.printStack("could not delete ffs! - in remove method with a pkValue", e);
			throw new SupplyWebSystemError(1000, e);
		}
		stmt = con.prepareStatement(sql.toString());
		i = 1;
		stmt.setLong(i++, pkValue);
		strDebug.append("; "+(i-1)+"=");
		strDebug.append(pkValue);
		Debug.println(Debug.SQL, strDebug.toString());
		if (stmt.executeUpdate() == 1)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	catch (SQLException e)
	{
		// A foreign-key failure caused by rows that reference this header becomes
		// ChildRowExistsException(123). This method does nothing to restore the flex values it
		// deleted just before; any rollback is up to the caller's transaction.
		if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing PPO_HEADER: "+pkValue);
				throw new ChildRowExistsException(123);
		}
		Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
		throw new SupplyWebSystemError(1000, e);
	}
	finally
	{
		if (stmt != null)
		{
			utility.closeStatement(stmt);
		}
	}
}

	/**
	 * Simple delete of a PpoHeader from the db using a bean
	 */
public boolean remove(PpoHeaderBean value, Connection con)
throws ChildRowExistsException {

	int i;
	// Works the same way as remove(long, Connection), using value.getPk() as the key for the flex
	// delete, the bind and the log message.
	StringBuffer sql = new StringBuffer("delete from PPO_HEADER ");
	sql.append("where PPO_HEADER_ID=?");
	StringBuffer strDebug = new StringBuffer(sql.toString());
	PreparedStatement stmt = null;
	try
	{
		try {
			removeFlexFieldValues(value.getPk(), con);
		} catch (SQLException e) {
			Debug.printStack("could not delete ffs!- in remove method with a bean", e);
			throw new SupplyWebSystemError(1000, e);
		}
		stmt = con.prepareStatement(sql.toString());
		i = 1;
		stmt.setLong(i++, value.getPk());
		strDebug.append("; "+(i-1)+"=");
		strDebug.append(value.getPk());
		Debug.println(Debug.SQL, strDebug.toString());
		if (stmt.executeUpdate() == 1)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	catch (SQLException e)
	{
		if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing PPO_HEADER: "+value.getPk());
				throw new ChildRowExistsException(123);
		}
		Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
		throw new SupplyWebSystemError(1000, e);
	}
	finally
	{
		if (stmt != null)
		{
			utility.closeStatement(stmt);
		}
	}
}

	/**
	 * Simple delete of a PpoHeader bean in the db using a collection
	 */
public boolean remove(Collection value, Connection con)
throws ChildRowExistsException {

	// Every element must be a Long key, or the cast fails. The keys are written into the SQL text,
	// so keys 5 and 9 produce "where PPO_HEADER_ID in (5,9)".
	Iterator iterator = value.iterator();
	String pksWithCommas = "";

	while (iterator.hasNext())
	{
		Long pk = (Long)iterator.next();
		if (pksWithCommas.length() > 0) {
			pksWithCommas = pksWithCommas + "," + pk.toString();
		} else {
			pksWithCommas = pk.toString();
		}
	}
	StringBuffer sql = new StringBuffer("delete from PPO_HEADER ");
	sql.append("where PPO_HEADER_ID in (");
	sql.append(pksWithCommas);
	sql.append(")");

	Debug.println(Debug.SQL, sql.toString());
	Statement stmt = null;

	try
	{
		try {
			// The flex rows for the same keys are deleted first, through a subquery on the
			// headers, for the same reason as in remove(long, Connection).
			removeFlexFieldValues(value, con);
		} catch (SQLException e) {
			Debug.printStack("could not delete ffs! - in remove method with a pkValue collection", e);
			throw new SupplyWebSystemError(1000, e);
		}
		stmt = con.createStatement();
		// Returns true when any row was deleted, even if fewer rows were deleted than keys were
		// given.
		if (stmt.executeUpdate(sql.toString()) > 0)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	catch (SQLException e)
	{
		if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing PPO_HEADER: "+pksWithCommas);
				throw new ChildRowExistsException(123);
		}
		Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
		throw new SupplyWebSystemError(1000, e);
	}
	finally
	{
		if (stmt != null)
		{
			utility.closeStatement(stmt);
		}
	}
}

	/**
	 * Complex delete of PpoHeader bean(s) in the db using
	 * filter beans.
	 */
public boolean remove(PpoHeaderFilterBean filter, Connection con)
throws ChildRowExistsException {

	// pksWithCommas is never filled in this method and is used only in the constraint log message.
	String pksWithCommas = "";

	StringBuffer sql = new StringBuffer("delete from PPO_HEADER ");
	sql.append(" where ");
	// The filter's conditions go straight into the delete. The returned array is not kept here,
	// and securityArgs stays null, which matches what the builder returns.
	buildWhereClauseWithoutBindVariables(filter, sql);
	long[] securityArgs = null;

	PreparedStatement stmt = null;
	try
	{
		try {
			// The same filter is used inside a subquery to delete the flex rows of the matching
			// headers while those headers still exist.
			removeFlexFieldValues(filter, con);
		} catch (SQLException e) {
			Debug.printStack("could not delete ffs! - in remove method with a filter bean", e);
			throw new SupplyWebSystemError(1000, e);
		}

		try {
			stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException="+
				e.getMessage()+". stmt="+sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}

		StringBuffer strDebug = new StringBuffer(sql.toString());
		strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

		Debug.println(Debug.SQL, strDebug.toString());
		try
		{
			// Returns true when at least one header matched the filter and was deleted.
			if (stmt.executeUpdate() > 0)
			{
				return true;
			}
			else
			{
				return false;
			}
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
					Debug.println(Debug.ERROR, "Constraint violation while removing PPO_HEADER: "+pksWithCommas);
					throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
	}
	finally
	{
		if (stmt != null)
		{
			utility.closeStatement(stmt);
		}
	}
}

	/**
	 * Writes a bean's flex fields into FF_VALUE rows under the bean's own FF_VALUE_CD. For each
	 * field it updates the matching row, deletes that row if the new text is blank, or creates a
	 * row when none exists and the text is not blank. SQL errors propagate to the caller.
	 */
	protected void createFfValues(PpoHeaderBean value, User user, Connection con)
	throws SQLException {

		// A null flex list changes nothing. An empty list also changes nothing, because the loop
		// body never runs.
		if (value.getFlexFields() == null) return;
		Debug.println(Debug.INFO, "creating flex data");
		Long nextFfValueCd = value.getFfValueCd();

		try {
			FlexFieldValue flexFieldValue;
			Iterator iter = value.getFlexFields().iterator();
			while (iter.hasNext()) {
				flexFieldValue = (FlexFieldValue)iter.next();
				FfValueFilterBean ffValueFilterBean = new FfValueFilterBean();
				// The getValueCd() of each FlexFieldValue serves as the FF definition id, both for
				// the lookup and for any new row.
				ffValueFilterBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
				ffValueFilterBean.setFfValueCode(nextFfValueCd);
				try {
					// Only the first matching FF_VALUE row for this definition and code is used.
					FfValueBean existingFfValueBean = (FfValueBean)FfDaoFactory.getFfValueDao().filterLoad(ffValueFilterBean, con).iterator().next();
					// The new text replaces the loaded text before the blank check. A value of "
					// " trims to length 0, so the existing row is removed rather than stored.
					existingFfValueBean.setValueTx(flexFieldValue.getValue());
					// if there is no longer a value, get rid of the row
					if (existingFfValueBean.getValueTx() != null && existingFfValueBean.getValueTx().trim().length() > 0) {
						FfDaoFactory.getFfValueDao().store(existingFfValueBean, user, con);
					} else {
						FfDaoFactory.getFfValueDao().remove(existingFfValueBean, con);
					}
				} catch (ItemNotFoundException infe) {
					if (flexFieldValue.getValue() != null && flexFieldValue.getValue().trim().length() > 0) { // only store values
						// A missing row with blank text creates nothing, so blank fields never
						// produce FF_VALUE rows here.
						FfValueBean ffValueBean = new FfValueBean();
						ffValueBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
						ffValueBean.setFfValueCode(nextFfValueCd);
						ffValueBean.setValueTx(flexFieldValue.getValue());
						FfDaoFactory.getFfValueDao().create(ffValueBean, user, con);
					}
				} catch (ChildRowExistsException e) {
					// thought to be impossible
					Debug.printStack("Thought to be impossible, ff_value rows have no children", e);
					// Error 1006 separates this case from the 1000 used for SQL failures.
					throw new SupplyWebSystemError(1006, e);
				}
			}
		} catch (ItemAlreadyExistsException ite) {
			// This catch sits outside the loop, so a duplicate stops processing of the remaining
			// fields. The error is only logged, and the method returns normally.
			Debug.println(Debug.ERROR, "ItemAlreadyExistsException for FF_VALUE");
		}
	}

	/**
	 * returns the order by clause set from the set orderBy methods
	 */
	public String getOrderBy() {
		return orderBy;
	}

	/**
	 * appends a String to the orderBy variable
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		// Builds the clause one column at a time: the first call starts " order by " and later
		// calls add ", " before the next column. For example, setOrderByPpoNoTx() followed by
		// setOrderByCreateTs(LoadOrder.DESC) gives " order by upper(PPO_NO_TX), CREATE_TS DESC".
		// Any direction other than LoadOrder.DESC adds no suffix, so the column sorts ascending.
		if (orderBy.length() > 0) {
			orderBy = orderBy + ", ";
		} else {
			orderBy = " order by ";
		}
		// Only the type name "String" triggers upper(). Columns declared as "long", "Long",
		// "EzDate", "Double" or "Boolean" sort on their stored values.
		boolean bString = strType.equals("String");
		if (bString)
			orderBy = orderBy + "upper(";
		orderBy = orderBy + orderByAppend;
		if (bString)
			orderBy = orderBy + ")";
		// direction 2 means descending
		if (direction == LoadOrder.DESC)
			orderBy = orderBy + " DESC";
	}

	/**
	 * resets the order by columns to none
	 */
	public void resetOrderBy() {
		// Clears only the ordering. loadStartIndex, loadCount and loadQueryCount are left as they
		// are; resetLoadVariables resets those.
		orderBy = "";
	}

	/**
	 * defines order by clause for PPO_HEADER_ID
	 */
	public void setOrderByPpoHeaderId() {
		// Each setter call appends to the clause, so calling this twice lists PPO_HEADER_ID twice.
		// To replace an ordering rather than extend it, call resetOrderBy first.
		appendToOrderBy("PPO_HEADER_ID", "long", LoadOrder.ASC);
	}

	public void setOrderByPpoHeaderId(int direction) {
		appendToOrderBy("PPO_HEADER_ID", "long", direction);
	}

	/**
	 * defines order by clause for EZ_SHIP_TO_ID
	 */
	public void setOrderByEzShipToId() {
		// Key columns such as EZ_SHIP_TO_ID sort numerically on the stored value.
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzShipToId(int direction) {
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
	}

	/**
	 * defines order by clause for EZ_FACILITY_SUPPLIER_ID
	 */
	public void setOrderByEzFacilitySupplierId() {
		appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzFacilitySupplierId(int direction) {
		appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long", direction);
	}

	/**
	 * defines order by clause for IN_CURRENCY_ID
	 */
	public void setOrderByInCurrencyId() {
		appendToOrderBy("IN_CURRENCY_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByInCurrencyId(int direction) {
		appendToOrderBy("IN_CURRENCY_ID", "Long", direction);
	}

	/**
	 * defines order by clause for PO_TYPE_ID
	 */
	public void setOrderByPoTypeId() {
		appendToOrderBy("PO_TYPE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByPoTypeId(int direction) {
		appendToOrderBy("PO_TYPE_ID", "Long", direction);
	}

	/**
	 * defines order by clause for PPO_STATUS_ID
	 */
	public void setOrderByPpoStatusId() {
		appendToOrderBy("PPO_STATUS_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByPpoStatusId(int direction) {
		appendToOrderBy("PPO_STATUS_ID", "Long", direction);
	}

	/**
	 * defines order by clause for CREATE_USER_ID
	 */
	public void setOrderByCreateUserId() {
		appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByCreateUserId(int direction) {
		appendToOrderBy("CREATE_USER_ID", "Long", direction);
	}

	/**
	 * defines order by clause for CREATE_TS
	 */
	public void setOrderByCreateTs() {
		// Timestamp columns sort on the stored value. With setOrderByCreateTs(LoadOrder.DESC) the
		// newest headers come first.
		appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByCreateTs(int direction) {
		appendToOrderBy("CREATE_TS", "EzDate", direction);
	}

	/**
	 * defines order by clause for UPDATE_USER_ID
	 */
	public void setOrderByUpdateUserId() {
		appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByUpdateUserId(int direction) {
		appendToOrderBy("UPDATE_USER_ID", "Long", direction);
	}

	/**
	 * defines order by clause for UPDATE_TS
	 */
	public void setOrderByUpdateTs() {
		appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByUpdateTs(int direction) {
		appendToOrderBy("UPDATE_TS", "EzDate", direction);
	}

	/**
	 * defines order by clause for VIEW_USER_ID
	 */
	public void setOrderByViewUserId() {
		appendToOrderBy("VIEW_USER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByViewUserId(int direction) {
		appendToOrderBy("VIEW_USER_ID", "Long", direction);
	}

	/**
	 * defines order by clause for VIEW_TS
	 */
	public void setOrderByViewTs() {
		appendToOrderBy("VIEW_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByViewTs(int direction) {
		appendToOrderBy("VIEW_TS", "EzDate", direction);
	}

	/**
	 * defines order by clause for PPO_DT
	 */
	public void setOrderByPpoDt() {
		appendToOrderBy("PPO_DT", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByPpoDt(int direction) {
		appendToOrderBy("PPO_DT", "EzDate", direction);
	}

	/**
	 * defines order by clause for STATUS_DT
	 */
	public void setOrderByStatusDt() {
		appendToOrderBy("STATUS_DT", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByStatusDt(int direction) {
		appendToOrderBy("STATUS_DT", "EzDate", direction);
	}

	/**
	 * defines order by clause for GENERATION_DT
	 */
	public void setOrderByGenerationDt() {
		appendToOrderBy("GENERATION_DT", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByGenerationDt(int direction) {
		appendToOrderBy("GENERATION_DT", "EzDate", direction);
	}

	/**
	 * defines order by clause for PPO_NO_TX
	 */
	public void setOrderByPpoNoTx() {
		// Text columns sort on upper(column), so "ab" and "AB" sort as equal. This matches the
		// upper(...) comparisons that filters use on the same columns.
		appendToOrderBy("PPO_NO_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByPpoNoTx(int direction) {
		appendToOrderBy("PPO_NO_TX", "String", direction);
	}

	/**
	 * defines order by clause for ORDER_NO
	 */
	public void setOrderByOrderNo() {
		appendToOrderBy("ORDER_NO", "String", LoadOrder.ASC);
	}

	public void setOrderByOrderNo(int direction) {
		appendToOrderBy("ORDER_NO", "String", direction);
	}

	/**
	 * defines order by clause for TOTAL_COST_AM
	 */
	public void setOrderByTotalCostAm() {
		appendToOrderBy("TOTAL_COST_AM", "Double", LoadOrder.ASC);
	}

	public void setOrderByTotalCostAm(int direction) {
		appendToOrderBy("TOTAL_COST_AM", "Double", direction);
	}

	/**
	 * defines order by clause for DISCOUNT_RT
	 */
	public void setOrderByDiscountRt() {
		appendToOrderBy("DISCOUNT_RT", "Double", LoadOrder.ASC);
	}

	public void setOrderByDiscountRt(int direction) {
		appendToOrderBy("DISCOUNT_RT", "Double", direction);
	}

	/**
	 * defines order by clause for DISCOUNT_DAYS_TX
	 */
	public void setOrderByDiscountDaysTx() {
		appendToOrderBy("DISCOUNT_DAYS_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByDiscountDaysTx(int direction) {
		appendToOrderBy("DISCOUNT_DAYS_TX", "String", direction);
	}

	/**
	 * defines order by clause for TAX_EXEMPT_YN
	 */
	public void setOrderByTaxExemptYn() {
		// Boolean columns sort on whatever value the column stores, without upper().
		appendToOrderBy("TAX_EXEMPT_YN", "Boolean", LoadOrder.ASC);
	}

	public void setOrderByTaxExemptYn(int direction) {
		appendToOrderBy("TAX_EXEMPT_YN", "Boolean", direction);
	}

	/**
	 * defines order by clause for TAX_ID_TX
	 */
	public void setOrderByTaxIdTx() {
		appendToOrderBy("TAX_ID_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByTaxIdTx(int direction) {
		appendToOrderBy("TAX_ID_TX", "String", direction);
	}

	/**
	 * defines order by clause for TAX_EXEMPT_ID_TX
	 */
	public void setOrderByTaxExemptIdTx() {
		appendToOrderBy("TAX_EXEMPT_ID_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByTaxExemptIdTx(int direction) {
		appendToOrderBy("TAX_EXEMPT_ID_TX", "String", direction);
	}

	/**
	 * defines order by clause for TAX_COUNTRY_RT
	 */
	public void setOrderByTaxCountryRt() {
		appendToOrderBy("TAX_COUNTRY_RT", "Double", LoadOrder.ASC);
	}

	public void setOrderByTaxCountryRt(int direction) {
		appendToOrderBy("TAX_COUNTRY_RT", "Double", direction);
	}

	/**
	 * defines order by clause for TAX_ST_PROV_RT
	 */
	public void setOrderByTaxStProvRt() {
		appendToOrderBy("TAX_ST_PROV_RT", "Double", LoadOrder.ASC);
	}

	public void setOrderByTaxStProvRt(int direction) {
		appendToOrderBy("TAX_ST_PROV_RT", "Double", direction);
	}

	/**
	 * defines order by clause for TAX_CITY_RT
	 */
	public void setOrderByTaxCityRt() {
		appendToOrderBy("TAX_CITY_RT", "Double", LoadOrder.ASC);
	}

	public void setOrderByTaxCityRt(int direction) {
		appendToOrderBy("TAX_CITY_RT", "Double", direction);
	}

	/**
	 * defines order by clause for PAYMENT_TX
	 */
	public void setOrderByPaymentTx() {
		appendToOrderBy("PAYMENT_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByPaymentTx(int direction) {
		appendToOrderBy("PAYMENT_TX", "String", direction);
	}

	/**
	 * defines order by clause for RELEASE_TX
	 */
	public void setOrderByReleaseTx() {
		appendToOrderBy("RELEASE_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByReleaseTx(int direction) {
		appendToOrderBy("RELEASE_TX", "String", direction);
	}

	/**
	 * defines order by clause for NET_DAYS_TX
	 */
	public void setOrderByNetDaysTx() {
		appendToOrderBy("NET_DAYS_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByNetDaysTx(int direction) {
		appendToOrderBy("NET_DAYS_TX", "String", direction);
	}

	/**
	 * defines order by clause for PPO_COMMENTS_TX
	 */
	public void setOrderByPpoCommentsTx() {
		appendToOrderBy("PPO_COMMENTS_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByPpoCommentsTx(int direction) {
		appendToOrderBy("PPO_COMMENTS_TX", "String", direction);
	}

	/**
	 * defines order by clause for CLOSED_TS
	 */
	public void setOrderByClosedTs() {
		appendToOrderBy("CLOSED_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByClosedTs(int direction) {
		appendToOrderBy("CLOSED_TS", "EzDate", direction);
	}

	/**
	 * defines order by clause for CONTACT_NAME_TX
	 */
	public void setOrderByContactNameTx() {
		appendToOrderBy("CONTACT_NAME_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByContactNameTx(int direction) {
		appendToOrderBy("CONTACT_NAME_TX", "String", direction);
	}

	/**
	 * defines order by clause for CONTACT_PHONE_TX
	 */
	public void setOrderByContactPhoneTx() {
		appendToOrderBy("CONTACT_PHONE_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByContactPhoneTx(int direction) {
		appendToOrderBy("CONTACT_PHONE_TX", "String", direction);
	}

	/**
	 * defines order by clause for CONTACT_FAX_TX
	 */
	public void setOrderByContactFaxTx() {
		appendToOrderBy("CONTACT_FAX_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByContactFaxTx(int direction) {
		appendToOrderBy("CONTACT_FAX_TX", "String", direction);
	}

	/**
	 * defines order by clause for CONTACT_EMAIL_TX
	 */
	public void setOrderByContactEmailTx() {
		appendToOrderBy("CONTACT_EMAIL_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByContactEmailTx(int direction) {
		appendToOrderBy("CONTACT_EMAIL_TX", "String", direction);
	}

	/**
	 * defines order by clause for AUTO_APPROVE_YN
	 */
	public void setOrderByAutoApproveYn() {
		appendToOrderBy("AUTO_APPROVE_YN", "Boolean", LoadOrder.ASC);
	}

	public void setOrderByAutoApproveYn(int direction) {
		appendToOrderBy("AUTO_APPROVE_YN", "Boolean", direction);
	}

	/**
	 * defines order by clause for VIEWED_YN
	 */
	public void setOrderByViewedYn() {
		appendToOrderBy("VIEWED_YN", "Boolean", LoadOrder.ASC);
	}

	public void setOrderByViewedYn(int direction) {
		appendToOrderBy("VIEWED_YN", "Boolean", direction);
	}

	/**
	 * defines order by clause for TEST_YN
	 */
	public void setOrderByTestYn() {
		appendToOrderBy("TEST_YN", "Boolean", LoadOrder.ASC);
	}

	public void setOrderByTestYn(int direction) {
		appendToOrderBy("TEST_YN", "Boolean", direction);
	}

	/**
	 * defines order by clause for CLOSED_YN
	 */
	public void setOrderByClosedYn() {
		appendToOrderBy("CLOSED_YN", "Boolean", LoadOrder.ASC);
	}

	public void setOrderByClosedYn(int direction) {
		appendToOrderBy("CLOSED_YN", "Boolean", direction);
	}

	/**
	 * defines order by clause for RENEGOTIATE_YN
	 */
	public void setOrderByRenegotiateYn() {
		appendToOrderBy("RENEGOTIATE_YN", "Boolean", LoadOrder.ASC);
	}

	public void setOrderByRenegotiateYn(int direction) {
		appendToOrderBy("RENEGOTIATE_YN", "Boolean", direction);
	}

	/**
	 * defines order by clause for PPO_SOURCE_ID
	 */
	public void setOrderByPpoSourceId() {
		appendToOrderBy("PPO_SOURCE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByPpoSourceId(int direction) {
		appendToOrderBy("PPO_SOURCE_ID", "Long", direction);
	}

	/**
	 * defines order by clause for FF_VALUE_CD
	 */
	public void setOrderByFfValueCd() {
		appendToOrderBy("FF_VALUE_CD", "Long", LoadOrder.ASC);
	}

	public void setOrderByFfValueCd(int direction) {
		appendToOrderBy("FF_VALUE_CD", "Long", direction);
	}

	/**
	 * defines order by clause for EZ_EXTRA_ATTRIBUTE_GROUP_ID
	 */
	public void setOrderByEzExtraAttributeGroupId() {
		// The last sortable column. Each column has two setters: the one with no argument always
		// sorts ascending, and the other takes a LoadOrder direction.
		appendToOrderBy("EZ_EXTRA_ATTRIBUTE_GROUP_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzExtraAttributeGroupId(int direction) {
		appendToOrderBy("EZ_EXTRA_ATTRIBUTE_GROUP_ID", "Long", direction);
	}

	/**
	 * gets load variable start index
	 */
	public int getLoadStartIndex()
	{
		return loadStartIndex;
	}

	/**
	 * sets load variable startIndex
	 */
	public void setLoadStartIndex(int startIndex)
	{
		// The value applies to the next collection load only, because loadCollection resets it to
		// 1 afterward. It is passed to absolute() unchanged: 0 positions the cursor before the
		// first row, so that load finds nothing and throws ItemNotFoundException.
		loadStartIndex = startIndex;
		return;
	}

	/**
	 * gets load variable count
	 */
	public int getLoadCount()
	{
		return loadCount;
	}

	/**
	 * sets load variable count
	 */
	public void setLoadCount(int count)
	{
		// 0 means no limit. Negative values also never stop the loop, because rowsLoaded is only
		// counted when loadCount is greater than 0.
		loadCount = count;
		return;
	}

	/**
	 * gets load query count
	 */
	public int getLoadQueryCount()
	{
		// Meaningful only after a collection load that returned beans. load(long, Connection) and
		// filterLoadCount never change it.
		return loadQueryCount;
	}

	/**
	 * resets all load size variables
	 */
	public void resetLoadVariables()
	{
		// Restores the defaults: reading starts at row 1, with no limit and no total. The order-by
		// text is not touched.
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
		return;
	}

	/**
	 * Offers two conditions for every filterable column: a single value and a Params list, each
	 * with that column's operator, and each appended to the buffer that prepWhere also receives.
	 * Text columns are compared as upper(column). The column order here must match
	 * bindWhereVariables exactly, because values are bound by placeholder position.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(PpoHeaderFilterBean filter, StringBuffer sql) {
		sql.append(utility.prepWhere("PPO_HEADER_ID", filter.getPpoHeaderId(), sql, filter.getOpPpoHeaderId()));
		sql.append(utility.prepWhere("PPO_HEADER_ID", filter.getPpoHeaderIdParams(), sql, filter.getOpPpoHeaderId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierId(), sql, filter.getOpEzFacilitySupplierId()));
		sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierIdParams(), sql, filter.getOpEzFacilitySupplierId()));
		sql.append(utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyId(), sql, filter.getOpInCurrencyId()));
		sql.append(utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyIdParams(), sql, filter.getOpInCurrencyId()));
		sql.append(utility.prepWhere("PO_TYPE_ID", filter.getPoTypeId(), sql, filter.getOpPoTypeId()));
		sql.append(utility.prepWhere("PO_TYPE_ID", filter.getPoTypeIdParams(), sql, filter.getOpPoTypeId()));
		sql.append(utility.prepWhere("PPO_STATUS_ID", filter.getPpoStatusId(), sql, filter.getOpPpoStatusId()));
		sql.append(utility.prepWhere("PPO_STATUS_ID", filter.getPpoStatusIdParams(), sql, filter.getOpPpoStatusId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("VIEW_USER_ID", filter.getViewUserId(), sql, filter.getOpViewUserId()));
		sql.append(utility.prepWhere("VIEW_USER_ID", filter.getViewUserIdParams(), sql, filter.getOpViewUserId()));
		sql.append(utility.prepWhere("VIEW_TS", filter.getViewTs(), sql, filter.getOpViewTs()));
		sql.append(utility.prepWhere("VIEW_TS", filter.getViewTsParams(), sql, filter.getOpViewTs()));
		sql.append(utility.prepWhere("PPO_DT", filter.getPpoDt(), sql, filter.getOpPpoDt()));
		sql.append(utility.prepWhere("PPO_DT", filter.getPpoDtParams(), sql, filter.getOpPpoDt()));
		sql.append(utility.prepWhere("STATUS_DT", filter.getStatusDt(), sql, filter.getOpStatusDt()));
		sql.append(utility.prepWhere("STATUS_DT", filter.getStatusDtParams(), sql, filter.getOpStatusDt()));
		sql.append(utility.prepWhere("GENERATION_DT", filter.getGenerationDt(), sql, filter.getOpGenerationDt()));
		sql.append(utility.prepWhere("GENERATION_DT", filter.getGenerationDtParams(), sql, filter.getOpGenerationDt()));
		sql.append(utility.prepWhere("upper(PPO_NO_TX)", filter.getPpoNoTx(), sql, filter.getOpPpoNoTx()));
		sql.append(utility.prepWhere("upper(PPO_NO_TX)", filter.getPpoNoTxParams(), sql, filter.getOpPpoNoTx()));
		sql.append(utility.prepWhere("upper(ORDER_NO)", filter.getOrderNo(), sql, filter.getOpOrderNo()));
		sql.append(utility.prepWhere("upper(ORDER_NO)", filter.getOrderNoParams(), sql, filter.getOpOrderNo()));
		sql.append(utility.prepWhere("TOTAL_COST_AM", filter.getTotalCostAm(), sql, filter.getOpTotalCostAm()));
		sql.append(utility.prepWhere("TOTAL_COST_AM", filter.getTotalCostAmParams(), sql, filter.getOpTotalCostAm()));
		sql.append(utility.prepWhere("DISCOUNT_RT", filter.getDiscountRt(), sql, filter.getOpDiscountRt()));
		sql.append(utility.prepWhere("DISCOUNT_RT", filter.getDiscountRtParams(), sql, filter.getOpDiscountRt()));
		sql.append(utility.prepWhere("upper(DISCOUNT_DAYS_TX)", filter.getDiscountDaysTx(), sql, filter.getOpDiscountDaysTx()));
		sql.append(utility.prepWhere("upper(DISCOUNT_DAYS_TX)", filter.getDiscountDaysTxParams(), sql, filter.getOpDiscountDaysTx()));
		sql.append(utility.prepWhere("TAX_EXEMPT_YN", filter.getTaxExemptYn(), sql, filter.getOpTaxExemptYn()));
		sql.append(utility.prepWhere("TAX_EXEMPT_YN", filter.getTaxExemptYnParams(), sql, filter.getOpTaxExemptYn()));
		sql.append(utility.prepWhere("upper(TAX_ID_TX)", filter.getTaxIdTx(), sql, filter.getOpTaxIdTx()));
		sql.append(utility.prepWhere("upper(TAX_ID_TX)", filter.getTaxIdTxParams(), sql, filter.getOpTaxIdTx()));
		sql.append(utility.prepWhere("upper(TAX_EXEMPT_ID_TX)", filter.getTaxExemptIdTx(), sql, filter.getOpTaxExemptIdTx()));
		sql.append(utility.prepWhere("upper(TAX_EXEMPT_ID_TX)", filter.getTaxExemptIdTxParams(), sql, filter.getOpTaxExemptIdTx()));
		sql.append(utility.prepWhere("TAX_COUNTRY_RT", filter.getTaxCountryRt(), sql, filter.getOpTaxCountryRt()));
		sql.append(utility.prepWhere("TAX_COUNTRY_RT", filter.getTaxCountryRtParams(), sql, filter.getOpTaxCountryRt()));
		sql.append(utility.prepWhere("TAX_ST_PROV_RT", filter.getTaxStProvRt(), sql, filter.getOpTaxStProvRt()));
		sql.append(utility.prepWhere("TAX_ST_PROV_RT", filter.getTaxStProvRtParams(), sql, filter.getOpTaxStProvRt()));
		sql.append(utility.prepWhere("TAX_CITY_RT", filter.getTaxCityRt(), sql, filter.getOpTaxCityRt()));
		sql.append(utility.prepWhere("TAX_CITY_RT", filter.getTaxCityRtParams(), sql, filter.getOpTaxCityRt()));
		sql.append(utility.prepWhere("upper(PAYMENT_TX)", filter.getPaymentTx(), sql, filter.getOpPaymentTx()));
		sql.append(utility.prepWhere("upper(PAYMENT_TX)", filter.getPaymentTxParams(), sql, filter.getOpPaymentTx()));
		sql.append(utility.prepWhere("upper(RELEASE_TX)", filter.getReleaseTx(), sql, filter.getOpReleaseTx()));
		sql.append(utility.prepWhere("upper(RELEASE_TX)", filter.getReleaseTxParams(), sql, filter.getOpReleaseTx()));
		sql.append(utility.prepWhere("upper(NET_DAYS_TX)", filter.getNetDaysTx(), sql, filter.getOpNetDaysTx()));
		sql.append(utility.prepWhere("upper(NET_DAYS_TX)", filter.getNetDaysTxParams(), sql, filter.getOpNetDaysTx()));
		sql.append(utility.prepWhere("upper(PPO_COMMENTS_TX)", filter.getPpoCommentsTx(), sql, filter.getOpPpoCommentsTx()));
		sql.append(utility.prepWhere("upper(PPO_COMMENTS_TX)", filter.getPpoCommentsTxParams(), sql, filter.getOpPpoCommentsTx()));
		sql.append(utility.prepWhere("CLOSED_TS", filter.getClosedTs(), sql, filter.getOpClosedTs()));
		sql.append(utility.prepWhere("CLOSED_TS", filter.getClosedTsParams(), sql, filter.getOpClosedTs()));
		sql.append(utility.prepWhere("upper(CONTACT_NAME_TX)", filter.getContactNameTx(), sql, filter.getOpContactNameTx()));
		sql.append(utility.prepWhere("upper(CONTACT_NAME_TX)", filter.getContactNameTxParams(), sql, filter.getOpContactNameTx()));
		sql.append(utility.prepWhere("upper(CONTACT_PHONE_TX)", filter.getContactPhoneTx(), sql, filter.getOpContactPhoneTx()));
		sql.append(utility.prepWhere("upper(CONTACT_PHONE_TX)", filter.getContactPhoneTxParams(), sql, filter.getOpContactPhoneTx()));
		sql.append(utility.prepWhere("upper(CONTACT_FAX_TX)", filter.getContactFaxTx(), sql, filter.getOpContactFaxTx()));
		sql.append(utility.prepWhere("upper(CONTACT_FAX_TX)", filter.getContactFaxTxParams(), sql, filter.getOpContactFaxTx()));
		sql.append(utility.prepWhere("upper(CONTACT_EMAIL_TX)", filter.getContactEmailTx(), sql, filter.getOpContactEmailTx()));
		sql.append(utility.prepWhere("upper(CONTACT_EMAIL_TX)", filter.getContactEmailTxParams(), sql, filter.getOpContactEmailTx()));
		sql.append(utility.prepWhere("AUTO_APPROVE_YN", filter.getAutoApproveYn(), sql, filter.getOpAutoApproveYn()));
		sql.append(utility.prepWhere("AUTO_APPROVE_YN", filter.getAutoApproveYnParams(), sql, filter.getOpAutoApproveYn()));
		sql.append(utility.prepWhere("VIEWED_YN", filter.getViewedYn(), sql, filter.getOpViewedYn()));
		sql.append(utility.prepWhere("VIEWED_YN", filter.getViewedYnParams(), sql, filter.getOpViewedYn()));
		sql.append(utility.prepWhere("TEST_YN", filter.getTestYn(), sql, filter.getOpTestYn()));
		sql.append(utility.prepWhere("TEST_YN", filter.getTestYnParams(), sql, filter.getOpTestYn()));
		sql.append(utility.prepWhere("CLOSED_YN", filter.getClosedYn(), sql, filter.getOpClosedYn()));
		sql.append(utility.prepWhere("CLOSED_YN", filter.getClosedYnParams(), sql, filter.getOpClosedYn()));
		sql.append(utility.prepWhere("RENEGOTIATE_YN", filter.getRenegotiateYn(), sql, filter.getOpRenegotiateYn()));
		sql.append(utility.prepWhere("RENEGOTIATE_YN", filter.getRenegotiateYnParams(), sql, filter.getOpRenegotiateYn()));
		sql.append(utility.prepWhere("PPO_SOURCE_ID", filter.getPpoSourceId(), sql, filter.getOpPpoSourceId()));
		sql.append(utility.prepWhere("PPO_SOURCE_ID", filter.getPpoSourceIdParams(), sql, filter.getOpPpoSourceId()));
		sql.append(utility.prepWhere("FF_VALUE_CD", filter.getFfValueCd(), sql, filter.getOpFfValueCd()));
		sql.append(utility.prepWhere("FF_VALUE_CD", filter.getFfValueCdParams(), sql, filter.getOpFfValueCd()));
		sql.append(utility.prepWhere("EZ_EXTRA_ATTRIBUTE_GROUP_ID", filter.getEzExtraAttributeGroupId(), sql, filter.getOpEzExtraAttributeGroupId()));
		sql.append(utility.prepWhere("EZ_EXTRA_ATTRIBUTE_GROUP_ID", filter.getEzExtraAttributeGroupIdParams(), sql, filter.getOpEzExtraAttributeGroupId()));
		// No security arguments are computed, so every caller receives null.
		return null;
	}

	/**
	 * Binds the filter's values in the same column order as the where builder. Each prepAndString
	 * call starts binding at iParam, adds its debug text to retString, and returns a count that
	 * moves iParam forward. For example, if only EzShipToId and PpoStatusId are set with one value
	 * each, EzShipToId binds at 1 and PpoStatusId at 2. securityArgs is not read.
	 */
	protected String bindWhereVariables(PpoHeaderFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();

		int iParam = 1;
		iParam += utility.prepAndString(filter.getPpoHeaderId(), filter.getPpoHeaderIdParams(), stmt, sql, iParam, retString, "PpoHeader");
		iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "PpoHeader");
		iParam += utility.prepAndString(filter.getEzFacilitySupplierId(), filter.getEzFacilitySupplierIdParams(), stmt, sql, iParam, retString, "PpoHeader");
		iParam += utility.prepAndString(filter.getInCurrencyId(), filter.getInCurrencyIdParams(), stmt, sql, iParam, retString, "PpoHeader");
		iParam += utility.prepAndString(filter.getPoTypeId(), filter.getPoTypeIdParams(), stmt, sql, iParam, retString, "PpoHeader");
		iParam += utility.prepAndString(filter.getPpoStatusId(), filter.getPpoStatusIdParams(), stmt, sql, iParam, retString, "PpoHeader");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "PpoHeader");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "PpoHeader");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "PpoHeader");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "PpoHeader");
		iParam += utility.prepAndString(filter.getViewUserId(), filter.getViewUserIdParams(), stmt, sql, iParam, retString, "PpoHeader");
		iParam += utility.prepAndString(filter.getViewTs(), filter.getViewTsParams(), stmt, sql, iParam, retString, "PpoHeader");
		iParam += utility.prepAndString(filter.getPpoDt(), filter.getPpoDtParams(), stmt, sql, iParam, retString, "PpoHeader");
		iParam += utility.prepAndString(filter.getStatusDt(), filter.getStatusDtParams(), stmt, sql, iParam, retString, "PpoHeader");
		iParam += utility.prepAndString(filter.getGenerationDt(), filter.getGenerationDtParams(), stmt, sql, iParam, retString, "PpoHeader");
		iParam += utility.prepAndString(filter.getPpoNoTx(), filter.getPpoNoTxParams(), stmt, sql, iParam, retString, "PpoHeader");
		iParam += utility.prepAndString(filter.getOrderNo(), filter.getOrderNoParams(), stmt, sql, iParam, retString, "PpoHeader");
		iParam += utility.prepAndString(filter.getTotalCostAm(), filter.getTotalCostAmParams(), stmt, sql, iParam, retString, "PpoHeader");
		iParam += utility.prepAndString(filter.getDiscountRt(), filter.getDiscountRtParams(), stmt, sql, iParam, retString, "PpoHeader");
		iParam += utility.prepAndString(filter.getDiscountDaysTx(), filter.getDiscountDaysTxParams(), stmt, sql, iParam, retString, "PpoHeader");
		iParam += utility.prepAndString(filter.getTaxExemptYn(), filter.getTaxExemptYnParams(), stmt, sql, iParam, retString, "PpoHeader");
		iParam += utility.prepAndString(filter.getTaxIdTx(), filter.getTaxIdTxParams(), stmt, sql, iParam, retString, "PpoHeader");
		iParam += utility.prepAndString(filter.getTaxExemptIdTx(), filter.getTaxExemptIdTxParams(), stmt, sql, iParam, retString, "PpoHeader");
		iParam += utility.prepAndString(filter.getTaxCountryRt(), filter.getTaxCountryRtParams(), stmt, sql, iParam, retString, "PpoHeader");
		iParam += utility.prepAndString(filter.getTaxStProvRt(), filter.getTaxStProvRtParams(), stmt, sql, iParam, retString, "PpoHeader");
		iParam += utility.prepAndString(filter.getTaxCityRt(), filter.getTaxCityRtParams(), stmt, sql, iParam, retString, "PpoHeader");
		iParam += utility.prepAndString(filter.getPaymentTx(), filter.getPaymentTxParams(), stmt, sql, iParam, retString, "PpoHeader");
		iParam += utility.prepAndString(filter.getReleaseTx(), filter.getReleaseTxParams(), stmt, sql, iParam, retString, "PpoHeader");
		iParam += utility.prepAndString(filter.getNetDaysTx(), filter.getNetDaysTxParams(), stmt, sql, iParam, retString, "PpoHeader");
		iParam += utility.prepAndString(filter.getPpoCommentsTx(), filter.getPpoCommentsTxParams(), stmt, sql, iParam, retString, "PpoHeader");
		iParam += utility.prepAndString(filter.getClosedTs(), filter.getClosedTsParams(), stmt, sql, iParam, retString, "PpoHeader");
		iParam += utility.prepAndString(filter.getContactNameTx(), filter.getContactNameTxParams(), stmt, sql, iParam, retString, "PpoHeader");
		iParam += utility.prepAndString(filter.getContactPhoneTx(), filter.getContactPhoneTxParams(), stmt, sql, iParam, retString, "PpoHeader");
		iParam += utility.prepAndString(filter.getContactFaxTx(), filter.getContactFaxTxParams(), stmt, sql, iParam, retString, "PpoHeader");
		iParam += utility.prepAndString(filter.getContactEmailTx(), filter.getContactEmailTxParams(), stmt, sql, iParam, retString, "PpoHeader");
		iParam += utility.prepAndString(filter.getAutoApproveYn(), filter.getAutoApproveYnParams(), stmt, sql, iParam, retString, "PpoHeader");
		iParam += utility.prepAndString(filter.getViewedYn(), filter.getViewedYnParams(), stmt, sql, iParam, retString, "PpoHeader");
		iParam += utility.prepAndString(filter.getTestYn(), filter.getTestYnParams(), stmt, sql, iParam, retString, "PpoHeader");
		iParam += utility.prepAndString(filter.getClosedYn(), filter.getClosedYnParams(), stmt, sql, iParam, retString, "PpoHeader");
		iParam += utility.prepAndString(filter.getRenegotiateYn(), filter.getRenegotiateYnParams(), stmt, sql, iParam, retString, "PpoHeader");
		iParam += utility.prepAndString(filter.getPpoSourceId(), filter.getPpoSourceIdParams(), stmt, sql, iParam, retString, "PpoHeader");
		iParam += utility.prepAndString(filter.getFfValueCd(), filter.getFfValueCdParams(), stmt, sql, iParam, retString, "PpoHeader");
		iParam += utility.prepAndString(filter.getEzExtraAttributeGroupId(), filter.getEzExtraAttributeGroupIdParams(), stmt, sql, iParam, retString, "PpoHeader");
		return retString.toString();
	}

	public String getLockStrategy() {
		return " ";
	}

	public void addCreateToBatch(Object bean, Collection flexFieldValues, User user, Connection con) {
		PpoHeaderBean value = (PpoHeaderBean)bean;
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

		// A new code is taken from the pool on every call, even when no flex values are given. In
		// that case the bean keeps its existing FF_VALUE_CD and the new code goes unused.
		long nextFfValueCd = getNextFfValueCode(user, con);
		if (flexFieldValues != null) value.setFfValueCd(new Long(nextFfValueCd));

		// The code is set on the bean before buildInsertSql runs, so the queued insert carries it.
		String sql = buildInsertSql(value, user);
		this._alBatchSqlStrings.add(sql);

		if (flexFieldValues != null) {
			try {
				FlexFieldValue flexFieldValue;
				Iterator iter = flexFieldValues.iterator();
				while (iter.hasNext()) {
					flexFieldValue = (FlexFieldValue)iter.next();
					FfValueBean ffValueBean = new FfValueBean();
					ffValueBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
					ffValueBean.setFfValueCode(new Long(nextFfValueCd));
					ffValueBean.setValueTx(flexFieldValue.getValue());
					// Each FF_VALUE row is passed to the FF value DAO on con at once instead of
					// being queued here. It is therefore handled before executeBatch runs the
					// queued header insert.
					FfDaoFactory.getFfValueDao().create(ffValueBean, user, con);
				}
			} catch (ItemAlreadyExistsException ite) {
				// A duplicate ends the loop and is only logged, so any remaining flex values are
				// skipped.
				Debug.println(Debug.ERROR, "ItemAlreadyExistsException for FF_VALUE");
			}
		}
	}

	public void addUpdateToBatch(Object bean, Collection flexFieldValues, User user, Connection con) {
		PpoHeaderBean value = (PpoHeaderBean)bean;
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

		// This method also takes a fresh code each time. When flex values are given, the code is
		// set on the bean before buildUpdateSql runs, so the queued update points the header at
		// the new code.
		long nextFfValueCd = getNextFfValueCode(user, con);
		if (flexFieldValues != null) value.setFfValueCd(new Long(nextFfValueCd));

		String sql = buildUpdateSql(value, user);
		this._alBatchSqlStrings.add(sql);

		if (flexFieldValues != null) {
			try {
				FlexFieldValue flexFieldValue;
				Iterator iter = flexFieldValues.iterator();
				while (iter.hasNext()) {
					flexFieldValue = (FlexFieldValue)iter.next();
					FfValueFilterBean ffValueFilterBean = new FfValueFilterBean();
					ffValueFilterBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
					ffValueFilterBean.setFfValueCode(new Long(nextFfValueCd));
					try {
						// Each value is looked up by definition id under the new code. A row that
						// is found is stored with the new text, and a missing one is created.
						// Unlike createFfValues, blank text is stored or created here instead of
						// being skipped or removed.
						FfValueBean existingFfValueBean = (FfValueBean)FfDaoFactory.getFfValueDao().filterLoad(ffValueFilterBean, con).iterator().next();
						existingFfValueBean.setValueTx(flexFieldValue.getValue());
						FfDaoFactory.getFfValueDao().store(existingFfValueBean, user, con);
					} catch (ItemNotFoundException infe) {
						FfValueBean ffValueBean = new FfValueBean();
						ffValueBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
						ffValueBean.setFfValueCode(new Long(nextFfValueCd));
						ffValueBean.setValueTx(flexFieldValue.getValue());
						FfDaoFactory.getFfValueDao().create(ffValueBean, user, con);
					}
				}
			} catch (ItemAlreadyExistsException ite) {
				// A duplicate stops the loop, and the remaining values are skipped with only a log
				// line.
				Debug.println(Debug.ERROR, "ItemAlreadyExistsException for FF_VALUE");
			}
		}
	}

	public Collection getFlexFields(Long ffValueCd, Connection con)
	throws ItemNotFoundException {

		// Returns one FlexFieldValue for each active definition in the same buyer, related-element
		// and facility set as the code's first FF_VALUE row, in display order. It returns null
		// when the code has no FF_VALUE rows.
		Collection flexFieldValueColl = new ArrayList();
		FlexFieldDefinition flexFieldDefinition;
		FlexFieldValue flexFieldValue;
		FfValueFilterBean ffValueFilterBean = new FfValueFilterBean();
		ffValueFilterBean.setFfValueCode(ffValueCd);

		FfValueBean ffValueBean;
		try {
			// assume that they will all have the same rel elem, buyer and facility id
			ffValueBean = (FfValueBean)ArrayUtil.getFirstElement(FfDaoFactory.getFfValueDao().filterLoad(ffValueFilterBean, con));
		} catch (ItemNotFoundException e) {
			Debug.println(
				Debug.INFO,
				"Bean with ff_value_cd "+ffValueCd
				+" has no corresponding ff_value rows, treating it as having"
				+ " no flex fields."
			);
			// Returning null rather than an empty collection marks a code that has no FF_VALUE
			// rows at all.
			return null;
		}
		FfDefinitionDao ffDefinitionDao = FfDaoFactory.getFfDefinitionDao();

		// The definition of the first value row decides which buyer, related element and facility
		// choose the definition set. If that definition is missing, load throws
		// ItemNotFoundException, which reaches the caller.
		FfDefinitionBean ffDefinitionBean =
			ffDefinitionDao.load(ffValueBean.getFfDefinitionId().longValue(), con);
		FfDefinitionFilterBean ffDefinitionFilterBean = new FfDefinitionFilterBean();
		ffDefinitionFilterBean.setEzBuyerId(ffDefinitionBean.getEzBuyerId());
		ffDefinitionFilterBean.setActiveYn(Boolean.TRUE);
		ffDefinitionFilterBean.setRelatedElementCd(ffDefinitionBean.getRelatedElementCd());
		// When the definition has no facility, the IS_NULL operator restricts the set to other
		// definitions without a facility, rather than dropping the facility test.
		if (ffDefinitionBean.getEzFacilityId() != null) {
			ffDefinitionFilterBean.setEzFacilityId(ffDefinitionBean.getEzFacilityId());
		} else {
			ffDefinitionFilterBean.setOpEzFacilityId(FilterBeanOp.IS_NULL);
		}
		// The display ordering is set on the factory-provided definition DAO for this one load and
		// reset right after, so it does not carry into later loads on that DAO object. The reset
		// also runs when no definitions are found, because that exception is caught.
		ffDefinitionDao.setOrderByDisplayOrderNo();
		Collection ffDefColl = new ArrayList();
		try {
			ffDefColl = ffDefinitionDao.filterLoad(ffDefinitionFilterBean, con);
		} catch (ItemNotFoundException itne) {
			// When there are no active definitions, ffDefColl stays an empty list and an empty
			// collection is returned.
			Debug.println(Debug.INFO, "Ignore this");
		}
		ffDefinitionDao.resetOrderBy();

		Iterator iter = ffDefColl.iterator();
		while (iter.hasNext()) {
			FfDefinitionBean ffDefinitionBean2 = (FfDefinitionBean)iter.next();
			flexFieldDefinition = new FlexFieldDefinition(ffDefinitionBean2);
			ffValueFilterBean = new FfValueFilterBean();
			ffValueFilterBean.setFfDefinitionId(new Long(ffDefinitionBean2.getFfDefinitionId()));
			ffValueFilterBean.setFfValueCode(ffValueCd);
			try {
				FfValueBean ffValueBean2 = (FfValueBean)ArrayUtil.getFirstElement(FfDaoFactory.getFfValueDao().filterLoad(ffValueFilterBean, con));
				flexFieldValue = new FlexFieldValue(
					flexFieldDefinition,
					ffDefinitionBean2.getFfDefinitionId(),
					ffValueBean2.getValueTx()
				);
				flexFieldValueColl.add(flexFieldValue);
			} catch (ItemNotFoundException itne) {
				// A definition with no stored value still produces an entry with "" as its text.
				// The result therefore lists every active definition, whether or not it has a
				// value.
				flexFieldValue = new FlexFieldValue(
					flexFieldDefinition,
					ffDefinitionBean2.getFfDefinitionId(),
					""
				);
				flexFieldValueColl.add(flexFieldValue);
			}
		}
		return flexFieldValueColl;
	}

	public long getFfValueCd(long pkValue, Connection con)
	throws ItemNotFoundException {
		// Runs the full select for one key but returns only FF_VALUE_CD. A key with no row throws
		// ItemNotFoundException(121), and SQL errors become SupplyWebSystemError(1000).
		int i;
		StringBuffer sql = selectFrom();
		sql.append("where PPO_HEADER_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		ResultSet rSet = null;

		try {
			stmt = con.prepareStatement(sql.toString());
			i = 1;
			stmt.setLong(i++, pkValue);
			strDebug.append("; "+(i-1)+"=");
			strDebug.append(pkValue);

			Debug.println(Debug.SQL, strDebug.toString());
			rSet = stmt.executeQuery();

			if(!rSet.next())
			{
				throw new ItemNotFoundException(121);
			}

			i = 42;
			// Reads the FF_VALUE_CD column (42nd, as in load) of the selectFrom() row.
			Long FfValueCd = utility.getLong(i++, rSet);
			return FfValueCd;
		}

		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
	}

	public long getNextFfValueCode(User user, Connection con) {
		// A new pool object is created for each call. Uniqueness of the codes rests on
		// FlexFieldUniqueCdPool.getNextCd with the given user and connection.
		FlexFieldUniqueCdPool ffUniqueCdPool = new FlexFieldUniqueCdPool();
		return ffUniqueCdPool.getNextCd(user, con);
	}

	/**
	 * Deletes the FF_VALUE rows whose FF_VALUE_CODE equals this header's FF_VALUE_CD, found
	 * through a subquery; key 500 produces "...where PPO_HEADER_ID=500)". A missing key or a null
	 * code matches nothing and deletes 0 rows. SQLException propagates so the caller can wrap it.
	 */
	public void removeFlexFieldValues(long pkValue, Connection conn) throws SQLException {
		Statement stmt = null;

		try {
			stmt = conn.createStatement();
			String QUERY =
			"delete from FF_VALUE where FF_VALUE_CODE in (select FF_VALUE_CD from PPO_HEADER"
			+ " where PPO_HEADER_ID="
			+ pkValue
			+ ")";
			Debug.println(Debug.SQL, QUERY);
			int ROWS_AFFECTED = stmt.executeUpdate(QUERY);
			Debug.println(Debug.INFO, "deleted rows: "+ROWS_AFFECTED);
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	public void removeFlexFieldValues(Object ofilter, Connection conn)
	throws SQLException {

		PpoHeaderFilterBean filter = (PpoHeaderFilterBean)ofilter;
		StringBuffer sql =
		new StringBuffer(
			"delete from FF_VALUE where FF_VALUE_CODE in (select FF_VALUE_CD from PPO_HEADER"
			+ " where "
		);
		// The filter's conditions are written inside the subquery, and the closing parenthesis is
		// added after them. The subquery holds the only placeholders, so binding from 1 lines up
		// with them.
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		sql.append(")");
		PreparedStatement stmt = null;
		try {
			stmt = conn.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			// Runs while the headers still exist, because the subquery finds the codes through
			// them.
			int ROWS_AFFECTED = stmt.executeUpdate();
			Debug.println(Debug.INFO, "deleted rows: "+ROWS_AFFECTED);
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	public void removeFlexFieldValues(Collection pkValue, Connection conn)
	throws SQLException {

		// A null collection deletes nothing; a warning is logged and the method returns.
		if (pkValue == null) {
			Debug.println(Debug.WARNING, "pkValue collection is null");
			return;
		}

		Statement stmt = null;

		try {
			stmt = conn.createStatement();

			boolean first = true;
			StringBuffer sql = new StringBuffer("delete from FF_VALUE where FF_VALUE_CODE in (select FF_VALUE_CD from PPO_HEADER where PPO_HEADER_ID in (");
			Iterator i = pkValue.iterator();
			Long pk;
			while (i.hasNext()) {
				// Every element must be a Long. For keys 5 and 9 the text becomes "...where
				// PPO_HEADER_ID in (5,9))".
				pk = (Long)i.next();
				if (first) {
					first = false;
					sql.append(pk);
				} else {
					sql.append(',');
					sql.append(pk);
				}
			}
			sql.append(')');
			// The two closing parentheses close the key list and then the subquery.
			sql.append(')');

			Debug.println(Debug.SQL, sql.toString());
			int ROWS_AFFECTED = stmt.executeUpdate(sql.toString());
			Debug.println(Debug.INFO, "deleted rows: "+ROWS_AFFECTED);
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}
}
