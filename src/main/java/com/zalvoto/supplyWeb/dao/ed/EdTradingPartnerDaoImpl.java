/*
 * Reads, updates and deletes rows of ED_TRADING_PARTNER over a JDBC Connection that the caller
 * supplies, mapping each row's 31 columns into an EdTradingPartnerBean. Subclasses supply the
 * select and count text, insert and update SQL, batch execution and the vendor code for a
 * unique-key violation. Filter-based methods build a where clause with placeholders in
 * buildWhereClauseWithoutBindVariables, then fill those placeholders in the same column order with
 * bindWhereVariables, so the two must stay aligned. Collection loads page through
 * scroll-insensitive result sets using the shared fields loadStartIndex and loadCount, record the
 * full row count in loadQueryCount, and reset the start index afterward. Order-by text grows with
 * each setOrderBy call and stays on later loads until resetOrderBy; batch methods queue SQL text
 * that executeBatch runs through one Statement.
 */
package com.zalvoto.supplyWeb.dao.ed;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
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
 *  Base DAO implementation for the ED_TRADING_PARTNER table.
 *  Loads rows into EdTradingPartnerBean instances, either singly or into a collection, and updates and removes rows.
 *  Contains batch methods that collect insert and update statements and execute them together.
 **/
public abstract class EdTradingPartnerDaoImpl implements EdTradingPartnerDao
{
/**
 * Holds the table name, but the SQL strings in this class spell ED_TRADING_PARTNER out directly
 * rather than reading this constant.
 */
protected static final String tableName = "ED_TRADING_PARTNER";
/**
 * Must be set through setUtility before any load, store or remove call, because every method uses
 * it for column reads, clause building and closing statements; while it is still null, the first
 * use fails with a NullPointerException.
 */
protected DaoUtility utility;
/**
 * Either empty or a clause beginning with " order by " built by appendToOrderBy; it is appended
 * unchanged to collection loads, so it lasts across calls on this instance until resetOrderBy
 * clears it.
 */
protected String orderBy = "";
/**
 * One-based result-set row where the next collection load starts; loadCollection sets it back to 1
 * after every run, so a page offset must be set again before each paged load.
 */
protected int loadStartIndex = 1;
/**
 * Maximum number of beans a collection load returns; zero, and any negative value, mean no limit,
 * because loadCollection only counts rows when this is greater than zero.
 */
protected int loadCount = 0;
/**
 * Total rows in the last nonempty collection query, taken from the last row's position before the
 * page limit applies; a load that finds nothing leaves the earlier value in place.
 */
protected int loadQueryCount = 0;

public void setUtility(DaoUtility utility)
	{
	this.utility = utility;
	}

/**
 *  Implements an overloaded DAO load method that is passed a long value as the way to identify the EdTradingPartner.
 *  Selects all data fields from the ED_TRADING_PARTNER database table where the identifier matches.
 *	@param pkValue Defines the unique identifier to use to select the row
 *	@return Returns a bean populated with data from the database
 *	@exception ItemNotFoundException
 */
public EdTradingPartnerBean load(long pkValue,Connection con) throws ItemNotFoundException
    {
	// selectFrom must list the columns in exactly the order they are read below and must end in
	// whitespace, because the where text is appended here with no leading space.
	StringBuffer sql = selectFrom();
  	sql.append("where ED_TRADING_PARTNER_ID=?");
	// strDebug mirrors the SQL plus the bound key, so the same text serves the SQL log and the
	// error message if execution fails.
	StringBuffer strDebug = new StringBuffer(sql.toString());

	PreparedStatement stmt = null;
	ResultSet rSet = null;
	try
		{
		stmt = con.prepareStatement(sql.toString());
		stmt.setLong(1,pkValue);
		strDebug.append("; 1=");
		strDebug.append(pkValue);
		// The statement is logged before it runs, so a failing statement still appears in the log.
		Debug.println(Debug.SQL, strDebug.toString());
		rSet = stmt.executeQuery();
		// Only the first row is read; matching on the primary key gives at most one.
		if (rSet.next())
			{
			// Column positions start at 1 and advance with each read, so this read order must
			// match the select list column by column; moving one column on either side shifts
			// every later field.
			int i=1;
			long EdTradingPartnerId = utility.getlong(i++,rSet);
			Long EzBuyerSupplierId = utility.getLong(i++,rSet);
			Long EdMessageTypeId = utility.getLong(i++,rSet);
			Long EzFacilityId = utility.getLong(i++,rSet);
			Long EzShipToId = utility.getLong(i++,rSet);
			Boolean SupplyWebGeneratedYn = utility.getBoolean(i++,rSet);
			String DescTx = utility.getString(i++,rSet);
			String InterCtlNoTx = utility.getString(i++,rSet);
			String EdiDocTypeCd = utility.getString(i++,rSet);
			String InterSenderNm = utility.getString(i++,rSet);
			String InterRecNm = utility.getString(i++,rSet);
			String RecTypeCd = utility.getString(i++,rSet);
			String InterSenderId = utility.getString(i++,rSet);
			String InterRecId = utility.getString(i++,rSet);
			String GsSenderNm = utility.getString(i++,rSet);
			String GsRecNm = utility.getString(i++,rSet);
			String GsCtlNoTx = utility.getString(i++,rSet);
			String GsStdVerTx = utility.getString(i++,rSet);
			String UnbRecPwdTx = utility.getString(i++,rSet);
			String UnhMsgTypeVerId = utility.getString(i++,rSet);
			String UnhMsgTypeRelId = utility.getString(i++,rSet);
			String UnhCtlAgencyTx = utility.getString(i++,rSet);
			String UnbSenderRevRouteNm = utility.getString(i++,rSet);
			String UnbRecRouteNm = utility.getString(i++,rSet);
			String UnbRecPwdId = utility.getString(i++,rSet);
			String UnbAppReferenceTx = utility.getString(i++,rSet);
			String UnbCommAgreementTx = utility.getString(i++,rSet);
			String UnhCommonAccRefTx = utility.getString(i++,rSet);
			String FacilityCd = utility.getString(i++,rSet);
			String ShipToCd = utility.getString(i++,rSet);
			String SupplierCd = utility.getString(i++,rSet);
			// The bean is built through a positional constructor, so argument order must match its
			// parameter order; with long runs of Long and String parameters, a swapped pair would
			// still compile.
			return new EdTradingPartnerBean(
				EdTradingPartnerId,
				EzBuyerSupplierId,
				EdMessageTypeId,
				EzFacilityId,
				EzShipToId,
				SupplyWebGeneratedYn,
				DescTx,
				InterCtlNoTx,
				EdiDocTypeCd,
				InterSenderNm,
				InterRecNm,
				RecTypeCd,
				InterSenderId,
				InterRecId,
				GsSenderNm,
				GsRecNm,
				GsCtlNoTx,
				GsStdVerTx,
				UnbRecPwdTx,
				UnhMsgTypeVerId,
				UnhMsgTypeRelId,
				UnhCtlAgencyTx,
				UnbSenderRevRouteNm,
				UnbRecRouteNm,
				UnbRecPwdId,
				UnbAppReferenceTx,
				UnbCommAgreementTx,
				UnhCommonAccRefTx,
				FacilityCd,
				ShipToCd,
				SupplierCd
				);
			}
		else
			{
			// No matching row raises ItemNotFoundException with code 121, the same code used when
			// a collection load comes back empty.
			throw new ItemNotFoundException(121);
			}
		}
	catch (SQLException e)
		{
		// Any SQLException is logged with the statement text and the bound key, then rethrown as
		// SupplyWebSystemError with code 1000, so callers never see the checked SQLException.
		Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
		throw new SupplyWebSystemError(1000, e);
		}
	finally
		{
		if (stmt != null)
			{
			// Closing is handed to the utility and runs on every exit path, including the return
			// from inside the try and both thrown exceptions.
			utility.closeStatement(stmt);
			}
		}
	} // load

/**
 *  Returns a Collection containing beans with data from the ED_TRADING_PARTNER table
 *	@return Collection of retrieved EdTradingPartnerBean
 *	@exception ItemNotFoundException
 */
public Collection load(Connection con) throws ItemNotFoundException
	{
   	// Loads every row of the table, shaped only by the paging fields and the current order-by
   	// text.
   	StringBuffer sql = selectFrom();

   	// No where clause is added here, so the order-by text follows the select list directly.
   	if (orderBy.length() > 0)
		{
	  	sql.append(orderBy);
		}
	Debug.println(Debug.SQL, sql.toString());
	Statement stmt = null;
	ResultSet rSet = null;
	try
		{
 		// A scroll-insensitive cursor is required because loadCollection jumps to rows with
 		// absolute and moves to the last row to count the total, and a forward-only cursor would
 		// not allow those moves.
 		stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
		rSet = stmt.executeQuery(sql.toString());
	    // An empty table, or a start index past the last row, makes loadCollection throw
	    // ItemNotFoundException, which passes straight through to the caller.
	    Collection list = loadCollection(rSet,con);
		return list;
		}
	catch (SQLException e)
		{
		Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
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
 *  Returns a Collection containing beans with data from the ED_TRADING_PARTNER table where
 *	attributes match corresponding values contained in the passed in EdTradingPartnerFilterBean instance
 * @param	filter containing information used to filter data from the ED_TRADING_PARTNER table
 *	@return Collection of EdTradingPartnerBean
 *	@exception ItemNotFoundException
 */
public Collection filterLoad(EdTradingPartnerFilterBean filter,Connection con) throws ItemNotFoundException
	{
   	// The steps run in a fixed order: the where text with placeholders is built first, the
   	// statement is prepared from that text, and only then are values bound by bindWhereVariables
   	// in the same column order.
   	StringBuffer sql = selectFrom();
	sql.append(" where ");
	long[] securityArgs = null;
	// buildWhereClauseWithoutBindVariables returns null on every call, so securityArgs reaches
	// bindWhereVariables as null.
	securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);
	// The order-by text goes after all where conditions, which is why appendToOrderBy starts it
	// with a leading space.
	if (orderBy.length() > 0)
      	{
      	sql.append(orderBy);
      	}

	PreparedStatement stmt = null;
	try
		{
		try
			{
 			// Preparation failures are caught separately so that the log shows the SQL before any
 			// values are bound.
 			stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}
		catch (SQLException e)
			{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
			}
		StringBuffer strDebug = new StringBuffer(sql.toString());
		// Binding returns a text listing the bound values, which is appended to the SQL copy only
		// for the log line.
		strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
		Debug.println(Debug.SQL, strDebug.toString());
		ResultSet rSet = null;

		try
			{
			rSet = stmt.executeQuery();
			Collection list = loadCollection(rSet,con);
			return list;
			}
		catch (SQLException e)
			{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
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
 *  Returns the number of rows in the ED_TRADING_PARTNER table that match the passed in filter
 */
public long filterLoadCount(EdTradingPartnerFilterBean filter,Connection con) throws ItemNotFoundException {
	// selectCount supplies the count query. It uses the same where text and bindings as filterLoad
	// but adds no order-by and no paging, so the result counts all matching rows.
	StringBuffer sql = selectCount();
	sql.append(" where ") ;
	long[] securityArgs = null;
	securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);

	PreparedStatement stmt = null;
	try {
		try {
			stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,  ResultSet.CONCUR_READ_ONLY);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		StringBuffer strDebug = new StringBuffer(sql.toString());
		strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
		Debug.println(Debug.SQL, strDebug.toString());
		ResultSet rSet = null;

		long count = 0;

		try {
			rSet = stmt.executeQuery();
			// Each row overwrites count with its first column, so the last row read wins; if the
			// query returns no row, the result stays 0.
			while (rSet.next()) {
			count = rSet.getLong(1);
			}
			return count;
			}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
	}
	finally {
		if (stmt != null) {
		utility.closeStatement(stmt);
		}
	}
}

	/**
	 *	Method that is implemented by derived DAO classes to define their "select <columns> from <table>" clause
	 */
	protected abstract StringBuffer selectFrom();


	/**
	 *	Method that is implemented by derived DAO classes to define their select count clause
	 */
	protected abstract StringBuffer selectCount();



/**
 *	Implements a method common to all load methods that return a collection.
 *	Iterates through the ResultSet and populates EdTradingPartnerBeans before adding the bean to the return collection.
 *	@param rSet Contains the information retrieved from the application database
 *	@return Collection retrieved objects
 *	@exception ItemNotFoundException
 */
protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException
	{
	// Passes a null connection, so fireLoadedEvent receives no connection for beans loaded through
	// this overload.
	return loadCollection(rSet, null);
	}

	/**
 	 *	Implements a method common to all load methods that return a collection.
 	 *	Iterates through the ResultSet and populates EdTradingPartnerBeans before adding the bean to the return collection.
 	 *	@param rSet Contains the information retrieved from the application database.
 	 *	@param con Database connection which was used to return the resultset.
 	 *	@return Collection retrieved objects.
 	 *	@exception ItemNotFoundException Thrown if no objects could be found.
 	 */
protected Collection loadCollection(ResultSet rSet,Connection con) throws ItemNotFoundException, SQLException
	{
   	Collection list = new ArrayList();
	int rowsLoaded = 0;
	// loadStartIndex is read and then advanced on every pass, so rows are visited in order from
	// the start index until absolute returns false past the last row. Example: a start of 11 on 35
	// rows visits 11, 12 and onward, while a start of 40 fails on the first call and leaves the
	// list empty.
	while (rSet.absolute(loadStartIndex++))
		{
		int i=1;
		// Uses the same column order as the single-row load, and both must follow the select list
		// from selectFrom.
		long EdTradingPartnerId = utility.getlong(i++,rSet);
		Long EzBuyerSupplierId = utility.getLong(i++,rSet);
		Long EdMessageTypeId = utility.getLong(i++,rSet);
		Long EzFacilityId = utility.getLong(i++,rSet);
		Long EzShipToId = utility.getLong(i++,rSet);
		Boolean SupplyWebGeneratedYn = utility.getBoolean(i++,rSet);
		String DescTx = utility.getString(i++,rSet);
		String InterCtlNoTx = utility.getString(i++,rSet);
		String EdiDocTypeCd = utility.getString(i++,rSet);
		String InterSenderNm = utility.getString(i++,rSet);
		String InterRecNm = utility.getString(i++,rSet);
		String RecTypeCd = utility.getString(i++,rSet);
		String InterSenderId = utility.getString(i++,rSet);
		String InterRecId = utility.getString(i++,rSet);
		String GsSenderNm = utility.getString(i++,rSet);
		String GsRecNm = utility.getString(i++,rSet);
		String GsCtlNoTx = utility.getString(i++,rSet);
		String GsStdVerTx = utility.getString(i++,rSet);
		String UnbRecPwdTx = utility.getString(i++,rSet);
		String UnhMsgTypeVerId = utility.getString(i++,rSet);
		String UnhMsgTypeRelId = utility.getString(i++,rSet);
		String UnhCtlAgencyTx = utility.getString(i++,rSet);
		String UnbSenderRevRouteNm = utility.getString(i++,rSet);
		String UnbRecRouteNm = utility.getString(i++,rSet);
		String UnbRecPwdId = utility.getString(i++,rSet);
		String UnbAppReferenceTx = utility.getString(i++,rSet);
		String UnbCommAgreementTx = utility.getString(i++,rSet);
		String UnhCommonAccRefTx = utility.getString(i++,rSet);
		String FacilityCd = utility.getString(i++,rSet);
		String ShipToCd = utility.getString(i++,rSet);
		String SupplierCd = utility.getString(i++,rSet);

			EdTradingPartnerBean partner = new EdTradingPartnerBean(
				EdTradingPartnerId,
				EzBuyerSupplierId,
				EdMessageTypeId,
				EzFacilityId,
				EzShipToId,
				SupplyWebGeneratedYn,
				DescTx,
				InterCtlNoTx,
				EdiDocTypeCd,
				InterSenderNm,
				InterRecNm,
				RecTypeCd,
				InterSenderId,
				InterRecId,
				GsSenderNm,
				GsRecNm,
				GsCtlNoTx,
				GsStdVerTx,
				UnbRecPwdTx,
				UnhMsgTypeVerId,
				UnhMsgTypeRelId,
				UnhCtlAgencyTx,
				UnbSenderRevRouteNm,
				UnbRecRouteNm,
				UnbRecPwdId,
				UnbAppReferenceTx,
				UnbCommAgreementTx,
				UnhCommonAccRefTx,
				FacilityCd,
				ShipToCd,
				SupplierCd
				);
		// Each bean is passed to DaoEventRegistrar.fireLoadedEvent before it is added to the list,
		// along with the connection the caller gave.
		DaoEventRegistrar.fireLoadedEvent(partner, null, con);
		list.add(partner);
		//Stop once the requested number of rows has been loaded, if a limit is set
		if (loadCount > 0)
			{
			// rowsLoaded only counts when a limit is set. Example: start 11 with loadCount 10 on
			// 35 rows loads rows 11 through 20, then breaks with loadStartIndex already advanced
			// to 21.
			rowsLoaded++;
			if (rowsLoaded == loadCount)
				{
				break;
				}
			}
		}
	Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
	// An empty page throws ItemNotFoundException. This includes a start index past the end of a
	// non-empty result. loadStartIndex is reset to 1 before the throw.
	if (list.size()==0)
		{
		// Resetting before the throw keeps a failed page request from leaving the start index past
		// the end for the next load.
		loadStartIndex = 1;
		throw new ItemNotFoundException(121);
		}
	else
		{
		// The last row's one-based position equals the total rows in the query whatever the page
		// size. Example: a 35-row result with loadCount 10 returns 10 beans and sets
		// loadQueryCount to 35.
		rSet.last();
		loadQueryCount = rSet.getRow();
		// The start index goes back to 1 so the next load reads from the first row unless the
		// caller sets a new offset; loadCount is left as it was.
		loadStartIndex = 1;
		return list;
		}
	} // loadCollection

	/**
		To store the statements for the batch
	**/
	protected ArrayList _alBatchSqlStrings = new ArrayList();
	/**
		Return the batch collection
	**/
	public Collection getBatchStrings()
		{
			// Returns the list field itself, so changes made through the returned collection alter
			// the pending batch.
			return _alBatchSqlStrings;
		}
	/**
		To add statements to the batch
	**/
	public void addCreateToBatch(EdTradingPartnerBean value, User user)
		{
		// The notice is logged before the subclass builds the SQL, so any SQL the builder logs
		// appears after it.
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		// The statement is fixed as complete text now from the bean and user as they stand, so
		// later changes to the bean do not alter the queued entry.
		String sql = buildInsertSql(value,user);
		_alBatchSqlStrings.add(sql);
		}

	public void addCreateToBatchChildOf(EdTradingPartnerBean value, User user)
		{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		// Same as addCreateToBatch, except that the SQL comes from the subclass's child-of insert
		// builder.
		String sql = buildInsertChildOfSql(value,user);
		_alBatchSqlStrings.add(sql);
		}

	public void addUpdateToBatch(EdTradingPartnerBean value, User user)
 		{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        // Queues update text built by the subclass; it runs only when executeBatch is called.
        String sql = buildUpdateSql(value,user);
		_alBatchSqlStrings.add(sql);
		}

	/**
		To be implemented by the derived classes to execute the batch
	*/
	protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;
	/**
		To execute the batch queries
	**/
	public void executeBatch(Connection con) throws ItemAlreadyExistsException
	{
	Debug.println(Debug.SQL, "SQL batch being executed...");
	Statement stmt = null;
	try
		{
		// A plain Statement is used because Statement.addBatch takes each entry as complete SQL
		// text with nothing left to bind.
		stmt = con.createStatement();
		Iterator it = _alBatchSqlStrings.iterator();

		// Entries are added in the order they were queued, and they run in that order.
		while (it.hasNext())
			{
			stmt.addBatch(it.next().toString());
			}
		// Running the batch and checking its results is left to the subclass's two-argument
		// executeBatch, which may throw ItemAlreadyExistsException.
		executeBatch(con, stmt);
		}
	catch (SQLException e)
		{
		Debug.println(Debug.ERROR, "SQLException while running batch on ED_TRADING_PARTNER: " + e.getMessage());
		// This throw skips the clear below, so the queued SQL stays in the list; resetBatch must
		// be called before new work is queued, or the failed entries run again on the next
		// executeBatch.
		throw new SupplyWebSystemError(1000, e);
		}
	finally
		{
		if (stmt != null)
			{
			utility.closeStatement(stmt);
			}
		}
	// The list is cleared only after a run with no exception; ItemAlreadyExistsException from the
	// subclass also skips this line.
	_alBatchSqlStrings.clear();
	}

	/**
		Reset the batch collection
	**/
	public void resetBatch()
	{
	// Discards all pending entries without running them.
	Debug.println(Debug.SQL, "SQL batch cleared");
	_alBatchSqlStrings.clear();
	}

	/**
	 * Subclasses return complete SQL text for one row; the strings are queued unchanged and later
	 * run through a plain Statement.
	 */
	protected abstract String buildInsertSql(EdTradingPartnerBean value, User user);
	protected abstract String buildInsertChildOfSql(EdTradingPartnerBean value, User user);
	protected abstract String buildUpdateSql(EdTradingPartnerBean value, User user);


	/**
	 *  Implements the create method for EdTradingPartnerBean instances.
	 *	Creates a row in the ED_TRADING_PARTNER table with the appropriate data links.
 	 *	@param	value Defines values used to create the row in the EdTradingPartner database table.
	 *	@param	user is the user creating the row.
 	 */
	public abstract long create(EdTradingPartnerBean value, User user, Connection con) throws ItemAlreadyExistsException;

	/**
	 *  Implements the store method for EdTradingPartnerBean instances.
	 *	Updates a row in the ED_TRADING_PARTNER table with the appropriate data links.
	 *	The row to update will want to have a determined identifier.
	 *	@param value Defines the values to update in the EdTradingPartner table
	 *	@return boolean value of true for success
	 *	@exception StaleDataError
	 */
public abstract boolean store(EdTradingPartnerBean value,  User user,Connection con) throws StaleDataError, ItemAlreadyExistsException;

/**
 * Vendor error code that the filter-based store compares with SQLException.getErrorCode to tell a
 * unique-key violation apart from other failures.
 */
protected abstract int getUniqueConstraintViolationCode();

	/**
	 *	Implements the store method to update the rows matching the filter bean with the values of an EdTradingPartnerBean
	 *	@return boolean value of true for success
	 *	@exception StaleDataError
	 */
public boolean store(EdTradingPartnerBean value, EdTradingPartnerFilterBean filter, User user,Connection con) throws StaleDataError, ItemAlreadyExistsException
	{
   	// Every column except the primary key goes through prepUpdate, which writes its set text into
   	// sql; the rows changed are chosen by the filter, not by the bean's own key.
   	StringBuffer sql = new StringBuffer("update ED_TRADING_PARTNER set ");
	utility.prepUpdate(value.getEzBuyerSupplierId(), sql, "EZ_BUYER_SUPPLIER_ID");
	utility.prepUpdate(value.getEdMessageTypeId(), sql, "ED_MESSAGE_TYPE_ID");
	utility.prepUpdate(value.getEzFacilityId(), sql, "EZ_FACILITY_ID");
	utility.prepUpdate(value.getEzShipToId(), sql, "EZ_SHIP_TO_ID");
	utility.prepUpdate(value.getSupplyWebGeneratedYn(), sql, "SUPPLY_WEB_GENERATED_YN");
	utility.prepUpdate(value.getDescTx(), sql, "DESC_TX");
	utility.prepUpdate(value.getInterCtlNoTx(), sql, "INTER_CTL_NO_TX");
	utility.prepUpdate(value.getEdiDocTypeCd(), sql, "EDI_DOC_TYPE_CD");
	utility.prepUpdate(value.getInterSenderNm(), sql, "INTER_SENDER_NM");
	utility.prepUpdate(value.getInterRecNm(), sql, "INTER_REC_NM");
	utility.prepUpdate(value.getRecTypeCd(), sql, "REC_TYPE_CD");
	utility.prepUpdate(value.getInterSenderId(), sql, "INTER_SENDER_ID");
	utility.prepUpdate(value.getInterRecId(), sql, "INTER_REC_ID");
	utility.prepUpdate(value.getGsSenderNm(), sql, "GS_SENDER_NM");
	utility.prepUpdate(value.getGsRecNm(), sql, "GS_REC_NM");
	utility.prepUpdate(value.getGsCtlNoTx(), sql, "GS_CTL_NO_TX");
	utility.prepUpdate(value.getGsStdVerTx(), sql, "GS_STD_VER_TX");
	utility.prepUpdate(value.getUnbRecPwdTx(), sql, "UNB_REC_PWD_TX");
	utility.prepUpdate(value.getUnhMsgTypeVerId(), sql, "UNH_MSG_TYPE_VER_ID");
	utility.prepUpdate(value.getUnhMsgTypeRelId(), sql, "UNH_MSG_TYPE_REL_ID");
	utility.prepUpdate(value.getUnhCtlAgencyTx(), sql, "UNH_CTL_AGENCY_TX");
	utility.prepUpdate(value.getUnbSenderRevRouteNm(), sql, "UNB_SENDER_REV_ROUTE_NM");
	utility.prepUpdate(value.getUnbRecRouteNm(), sql, "UNB_REC_ROUTE_NM");
	utility.prepUpdate(value.getUnbRecPwdId(), sql, "UNB_REC_PWD_ID");
	utility.prepUpdate(value.getUnbAppReferenceTx(), sql, "UNB_APP_REFERENCE_TX");
	utility.prepUpdate(value.getUnbCommAgreementTx(), sql, "UNB_COMM_AGREEMENT_TX");
	utility.prepUpdate(value.getUnhCommonAccRefTx(), sql, "UNH_COMMON_ACC_REF_TX");
	utility.prepUpdate(value.getFacilityCd(), sql, "FACILITY_CD");
	utility.prepUpdate(value.getShipToCd(), sql, "SHIP_TO_CD");
	utility.prepUpdate(value.getSupplierCd(), sql, "SUPPLIER_CD");
   	sql.append(" where ");
   	// The where text comes from the same builder as filterLoad, and binding starts at index 1 with
   	// filter values only, so the set text written above must hold no placeholders or the indexes
   	// would collide.
   	long[] securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);

	PreparedStatement stmt = null;
	try
		{
		try
			{
 			stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}
		catch (SQLException e)
			{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
			}
		StringBuffer strDebug = new StringBuffer(sql.toString());
		strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
		Debug.println(Debug.SQL, strDebug.toString());
		try
			{
			// Returns true when at least one row changed; when nothing matches it returns false,
			// and no StaleDataError is raised here.
			if (stmt.executeUpdate() > 0)
				return true;
			else
				return false;
			}
       	catch (SQLException e)
            {
            // A unique-key violation becomes ItemAlreadyExistsException with no error log line;
            // other errors are logged and wrapped as SupplyWebSystemError with code 1000.
            if (getUniqueConstraintViolationCode() == e.getErrorCode())
                {
                throw new ItemAlreadyExistsException();
               }
            else
                {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
                }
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
 *  Implements the remove method for EdTradingPartnerBean instances.
 *	Removes an EdTradingPartner row from the database.
 *	@param pkValue Defines the identity of the EdTradingPartner table row to remove
 *	@return boolean value of true for success
 *	@exception ChildRowExistsException
 */
public boolean remove(long pkValue,Connection con) throws ChildRowExistsException
	{
   	// Deletes by primary key using a single bound placeholder.
   	StringBuffer sql = new StringBuffer("delete from ED_TRADING_PARTNER ");
	sql.append("where ED_TRADING_PARTNER_ID=?");
	StringBuffer strDebug = new StringBuffer(sql.toString());

	PreparedStatement stmt = null;
	try
		{
		stmt = con.prepareStatement(sql.toString());
		stmt.setLong(1,pkValue);
		strDebug.append("; 1=");
		strDebug.append(pkValue);
		Debug.println(Debug.SQL, strDebug.toString());
		// Returns true only when exactly one row was deleted, so a key with no row gives false.
		if (stmt.executeUpdate()==1)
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
		// utility.isChildRowException decides whether the failure is a child-row constraint; that
		// case becomes ChildRowExistsException with code 123, and any other error becomes
		// SupplyWebSystemError with code 1000.
		if (utility.isChildRowException(e))
			{
			Debug.println(Debug.ERROR, "Constraint violation while removing ED_TRADING_PARTNER: " + pkValue);
			throw new ChildRowExistsException(123);
			}
		else
			{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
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
 *  Implements the remove method for EdTradingPartnerBean instances.
 *	Removes an EdTradingPartner row from the database.
 *	@param value Defines the identity of the EdTradingPartner table row to remove
 *	@return boolean value of true for success
 *	@exception ChildRowExistsException
 */
public boolean remove(EdTradingPartnerBean value,Connection con) throws ChildRowExistsException
	{
   	StringBuffer sql = new StringBuffer("delete from ED_TRADING_PARTNER ");
	sql.append("where ED_TRADING_PARTNER_ID=?");
	StringBuffer strDebug = new StringBuffer(sql.toString());

	PreparedStatement stmt = null;
	try
		{
		stmt = con.prepareStatement(sql.toString());
		// Only the bean's key from getPk is used; its other fields play no part in the delete.
		stmt.setLong(1,value.getPk());
		strDebug.append("; 1=");
		strDebug.append(value.getPk());
		Debug.println(Debug.SQL, strDebug.toString());
		if (stmt.executeUpdate()==1)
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
		if (utility.isChildRowException(e))
			{
			Debug.println(Debug.ERROR, "Constraint violation while removing ED_TRADING_PARTNER: " + value.getPk());
			throw new ChildRowExistsException(123);
			}
		else
			{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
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
 *  Implements the remove method for EdTradingPartnerBean instances.
 *	Removes the EdTradingPartner rows with the given identifiers from the database.
 *	@param value Collection of Long identifiers of the EdTradingPartner table rows to remove
 *	@return boolean value of true for success
 *	@exception ChildRowExistsException
 */
public boolean remove(Collection value,Connection con) throws ChildRowExistsException
	{
	//Convert the collection of Long identifiers to a comma separated list
	String pksWithCommas = "";
	// Each element is cast to Long, so the collection must hold only Long values; another type
	// fails with ClassCastException, and a null element fails with NullPointerException at
	// toString.
	for (Iterator iterator = value.iterator(); iterator.hasNext(); )
		{
		Long pk = (Long) iterator.next();
		if (pksWithCommas.length() > 0)
			{
			// Example: identifiers 5, 9 and 12 build "5,9,12", giving the clause "where
			// ED_TRADING_PARTNER_ID in (5,9,12)".
			pksWithCommas = pksWithCommas + "," + pk.toString();
			}
		else
			{
			pksWithCommas = pk.toString();
			}
		}
	//Build the sql with the identifiers
   	StringBuffer sql = new StringBuffer("delete from ED_TRADING_PARTNER ");

   	// The identifiers go into the SQL text rather than being bound, which is why a plain Statement
   	// runs it below.
   	sql.append("where ED_TRADING_PARTNER_ID in (");
	sql.append(pksWithCommas);
	sql.append(")");
	Debug.println(Debug.SQL, sql.toString());

	Statement stmt = null;
	try
		{
		stmt = con.createStatement();
		// The result is true when at least one row is deleted.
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
		if (utility.isChildRowException(e))
			{
			Debug.println(Debug.ERROR, "Constraint violation while removing ED_TRADING_PARTNER: " + pksWithCommas);
			throw new ChildRowExistsException(123);
			}
		else
			{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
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
 *  Implements the remove method for EdTradingPartnerBean instances.
 *	Removes EdTradingPartner rows from the database based on the values in the filter bean
 *	@param filter Defines the EdTradingPartner table rows to remove
 *	@return boolean value of true for success
 *	@exception ChildRowExistsException
 */
public boolean remove(EdTradingPartnerFilterBean filter,Connection con) throws ChildRowExistsException
	{
   	// Deletes every row matching the filter, building and binding the where text the same way as
   	// filterLoad.
   	StringBuffer sql = new StringBuffer("delete from ED_TRADING_PARTNER ");
   	sql.append(" where ");
   	// The returned array is dropped and null is passed to the binder; since the builder returns
   	// null, this binds exactly as the other filter methods do.
   	buildWhereClauseWithoutBindVariables(filter,sql);
	// pksWithCommas stays empty in this method and appears only in the constraint-violation log
	// line.
	String pksWithCommas = "";

   	long[] securityArgs = null;

   	PreparedStatement stmt = null;
	try
		{
   		try
   			{
   			stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
   			}
   		catch (SQLException e)
   			{
   			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
   			throw new SupplyWebSystemError(1000, e);
   			}
		StringBuffer strDebug = new StringBuffer(sql.toString());
		strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
		Debug.println(Debug.SQL, strDebug.toString());
		try
			{
			// Returns true when at least one row was deleted.
			if (stmt.executeUpdate()>0)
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
			if (utility.isChildRowException(e))
				{
				Debug.println(Debug.ERROR, "Constraint violation while removing ED_TRADING_PARTNER: " + pksWithCommas);
				throw new ChildRowExistsException(123);
				}
			else
				{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
				}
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

public String getOrderBy()
	{
	return orderBy;
	}

/**
 * Builds the order-by text one column per call. Example: setOrderByDescTx() then
 * setOrderByEzFacilityId(LoadOrder.DESC) gives " order by upper(DESC_TX), EZ_FACILITY_ID DESC".
 */
private void appendToOrderBy(String orderByAppend,String strType, int direction)
	{
	// The first call opens the clause with a leading space so it can follow the where text
	// directly; each later call adds a comma separator.
	if (orderBy.length() > 0)
		orderBy += ", ";
	else
		orderBy = " order by ";

	boolean bString = false;

	// Only the exact type name "String" triggers upper(), which sorts text without regard to case;
	// columns passed as "long", "Long" or "Boolean" sort on their raw values.
	bString = strType.equals("String");

	if(bString)
		orderBy += "upper(";

	orderBy += orderByAppend;

	if(bString)
		orderBy += ")";
	//If the direction is descending, append DESC key word to the order by statement.
	if(LoadOrder.DESC == direction)
		orderBy += " DESC";
	}

public void resetOrderBy()
	{
	// Clears all sort columns, so later collection loads add no order by clause.
	orderBy = "";
	}
/**
 * Each setOrderBy call appends one column, so calling the same method twice lists the column
 * twice; the no-argument forms sort ascending.
 */
public void setOrderByEdTradingPartnerId()
	{
	appendToOrderBy("ED_TRADING_PARTNER_ID","long", LoadOrder.ASC);
	}
/**
 * Any direction other than LoadOrder.DESC sorts ascending, because appendToOrderBy only checks for
 * DESC.
 */
public void setOrderByEdTradingPartnerId(int direction)
	{
	appendToOrderBy("ED_TRADING_PARTNER_ID","long",direction);
	}
public void setOrderByEzBuyerSupplierId()
	{
	appendToOrderBy("EZ_BUYER_SUPPLIER_ID","Long", LoadOrder.ASC);
	}
public void setOrderByEzBuyerSupplierId(int direction)
	{
	appendToOrderBy("EZ_BUYER_SUPPLIER_ID","Long",direction);
	}
public void setOrderByEdMessageTypeId()
	{
	appendToOrderBy("ED_MESSAGE_TYPE_ID","Long", LoadOrder.ASC);
	}
public void setOrderByEdMessageTypeId(int direction)
	{
	appendToOrderBy("ED_MESSAGE_TYPE_ID","Long",direction);
	}
public void setOrderByEzFacilityId()
	{
	appendToOrderBy("EZ_FACILITY_ID","Long", LoadOrder.ASC);
	}
public void setOrderByEzFacilityId(int direction)
	{
	appendToOrderBy("EZ_FACILITY_ID","Long",direction);
	}
public void setOrderByEzShipToId()
	{
	appendToOrderBy("EZ_SHIP_TO_ID","Long", LoadOrder.ASC);
	}
public void setOrderByEzShipToId(int direction)
	{
	appendToOrderBy("EZ_SHIP_TO_ID","Long",direction);
	}
/**
 * SUPPLY_WEB_GENERATED_YN is passed as "Boolean", so it is sorted without upper().
 */
public void setOrderBySupplyWebGeneratedYn()
	{
	appendToOrderBy("SUPPLY_WEB_GENERATED_YN","Boolean", LoadOrder.ASC);
	}
public void setOrderBySupplyWebGeneratedYn(int direction)
	{
	appendToOrderBy("SUPPLY_WEB_GENERATED_YN","Boolean",direction);
	}
/**
 * Text columns from here on are passed as "String", so appendToOrderBy wraps each one in upper().
 */
public void setOrderByDescTx()
	{
	appendToOrderBy("DESC_TX","String", LoadOrder.ASC);
	}
public void setOrderByDescTx(int direction)
	{
	appendToOrderBy("DESC_TX","String",direction);
	}
public void setOrderByInterCtlNoTx()
	{
	appendToOrderBy("INTER_CTL_NO_TX","String", LoadOrder.ASC);
	}
public void setOrderByInterCtlNoTx(int direction)
	{
	appendToOrderBy("INTER_CTL_NO_TX","String",direction);
	}
public void setOrderByEdiDocTypeCd()
	{
	appendToOrderBy("EDI_DOC_TYPE_CD","String", LoadOrder.ASC);
	}
public void setOrderByEdiDocTypeCd(int direction)
	{
	appendToOrderBy("EDI_DOC_TYPE_CD","String",direction);
	}
public void setOrderByInterSenderNm()
	{
	appendToOrderBy("INTER_SENDER_NM","String", LoadOrder.ASC);
	}
public void setOrderByInterSenderNm(int direction)
	{
	appendToOrderBy("INTER_SENDER_NM","String",direction);
	}
public void setOrderByInterRecNm()
	{
	appendToOrderBy("INTER_REC_NM","String", LoadOrder.ASC);
	}
public void setOrderByInterRecNm(int direction)
	{
	appendToOrderBy("INTER_REC_NM","String",direction);
	}
public void setOrderByRecTypeCd()
	{
	appendToOrderBy("REC_TYPE_CD","String", LoadOrder.ASC);
	}
public void setOrderByRecTypeCd(int direction)
	{
	appendToOrderBy("REC_TYPE_CD","String",direction);
	}
public void setOrderByInterSenderId()
	{
	appendToOrderBy("INTER_SENDER_ID","String", LoadOrder.ASC);
	}
public void setOrderByInterSenderId(int direction)
	{
	appendToOrderBy("INTER_SENDER_ID","String",direction);
	}
public void setOrderByInterRecId()
	{
	appendToOrderBy("INTER_REC_ID","String", LoadOrder.ASC);
	}
public void setOrderByInterRecId(int direction)
	{
	appendToOrderBy("INTER_REC_ID","String",direction);
	}
public void setOrderByGsSenderNm()
	{
	appendToOrderBy("GS_SENDER_NM","String", LoadOrder.ASC);
	}
public void setOrderByGsSenderNm(int direction)
	{
	appendToOrderBy("GS_SENDER_NM","String",direction);
	}
public void setOrderByGsRecNm()
	{
	appendToOrderBy("GS_REC_NM","String", LoadOrder.ASC);
	}
public void setOrderByGsRecNm(int direction)
	{
	appendToOrderBy("GS_REC_NM","String",direction);
	}
public void setOrderByGsCtlNoTx()
	{
	appendToOrderBy("GS_CTL_NO_TX","String", LoadOrder.ASC);
	}
public void setOrderByGsCtlNoTx(int direction)
	{
	appendToOrderBy("GS_CTL_NO_TX","String",direction);
	}
public void setOrderByGsStdVerTx()
	{
	appendToOrderBy("GS_STD_VER_TX","String", LoadOrder.ASC);
	}
public void setOrderByGsStdVerTx(int direction)
	{
	appendToOrderBy("GS_STD_VER_TX","String",direction);
	}
public void setOrderByUnbRecPwdTx()
	{
	appendToOrderBy("UNB_REC_PWD_TX","String", LoadOrder.ASC);
	}
public void setOrderByUnbRecPwdTx(int direction)
	{
	appendToOrderBy("UNB_REC_PWD_TX","String",direction);
	}
public void setOrderByUnhMsgTypeVerId()
	{
	appendToOrderBy("UNH_MSG_TYPE_VER_ID","String", LoadOrder.ASC);
	}
public void setOrderByUnhMsgTypeVerId(int direction)
	{
	appendToOrderBy("UNH_MSG_TYPE_VER_ID","String",direction);
	}
public void setOrderByUnhMsgTypeRelId()
	{
	appendToOrderBy("UNH_MSG_TYPE_REL_ID","String", LoadOrder.ASC);
	}
public void setOrderByUnhMsgTypeRelId(int direction)
	{
	appendToOrderBy("UNH_MSG_TYPE_REL_ID","String",direction);
	}
public void setOrderByUnhCtlAgencyTx()
	{
	appendToOrderBy("UNH_CTL_AGENCY_TX","String", LoadOrder.ASC);
	}
public void setOrderByUnhCtlAgencyTx(int direction)
	{
	appendToOrderBy("UNH_CTL_AGENCY_TX","String",direction);
	}
public void setOrderByUnbSenderRevRouteNm()
	{
	appendToOrderBy("UNB_SENDER_REV_ROUTE_NM","String", LoadOrder.ASC);
	}
public void setOrderByUnbSenderRevRouteNm(int direction)
	{
	appendToOrderBy("UNB_SENDER_REV_ROUTE_NM","String",direction);
	}
public void setOrderByUnbRecRouteNm()
	{
	appendToOrderBy("UNB_REC_ROUTE_NM","String", LoadOrder.ASC);
	}
public void setOrderByUnbRecRouteNm(int direction)
	{
	appendToOrderBy("UNB_REC_ROUTE_NM","String",direction);
	}
public void setOrderByUnbRecPwdId()
	{
	appendToOrderBy("UNB_REC_PWD_ID","String", LoadOrder.ASC);
	}
public void setOrderByUnbRecPwdId(int direction)
	{
	appendToOrderBy("UNB_REC_PWD_ID","String",direction);
	}
public void setOrderByUnbAppReferenceTx()
	{
	appendToOrderBy("UNB_APP_REFERENCE_TX","String", LoadOrder.ASC);
	}
public void setOrderByUnbAppReferenceTx(int direction)
	{
	appendToOrderBy("UNB_APP_REFERENCE_TX","String",direction);
	}
public void setOrderByUnbCommAgreementTx()
	{
	appendToOrderBy("UNB_COMM_AGREEMENT_TX","String", LoadOrder.ASC);
	}
public void setOrderByUnbCommAgreementTx(int direction)
	{
	appendToOrderBy("UNB_COMM_AGREEMENT_TX","String",direction);
	}
public void setOrderByUnhCommonAccRefTx()
	{
	appendToOrderBy("UNH_COMMON_ACC_REF_TX","String", LoadOrder.ASC);
	}
public void setOrderByUnhCommonAccRefTx(int direction)
	{
	appendToOrderBy("UNH_COMMON_ACC_REF_TX","String",direction);
	}
public void setOrderByFacilityCd()
	{
	appendToOrderBy("FACILITY_CD","String", LoadOrder.ASC);
	}
public void setOrderByFacilityCd(int direction)
	{
	appendToOrderBy("FACILITY_CD","String",direction);
	}
public void setOrderByShipToCd()
	{
	appendToOrderBy("SHIP_TO_CD","String", LoadOrder.ASC);
	}
public void setOrderByShipToCd(int direction)
	{
	appendToOrderBy("SHIP_TO_CD","String",direction);
	}
public void setOrderBySupplierCd()
	{
	appendToOrderBy("SUPPLIER_CD","String", LoadOrder.ASC);
	}
public void setOrderBySupplierCd(int direction)
	{
	appendToOrderBy("SUPPLIER_CD","String",direction);
	}


	/**
		Get the index that indicates which record the load should start on from the result set
	**/
	public int getLoadStartIndex()
		{
		return loadStartIndex;
		}

	/**
		Set the index that indicates which record the load should start on from the result set
	**/
	public void setLoadStartIndex(int startIndex)
		{
		// No range check is made. A start of 0 makes the next collection load stop at once,
		// because absolute(0) moves before the first row and returns false, so
		// ItemNotFoundException follows.
		loadStartIndex = startIndex;
		}

	/**
		Get the number of records that a load method should return
	**/
	public int getLoadCount()
		{
		return loadCount;
		}

	/**
		Set the number of records that a load method should return.  Setting this value to 0 indicates there is no limit on the number
		of values returned
	**/
	public void setLoadCount(int count)
		{
		// Takes effect on the next collection load, where rowsLoaded is compared with it by
		// equality after each bean is added.
		loadCount = count;
		}

	/**
		Returns the total records retrieved with the last load query before the collection size is limited
	**/
	public int getLoadQueryCount()
		{
		// Gives the total from the last nonempty collection load; a load that throws
		// ItemNotFoundException leaves the earlier value.
		return loadQueryCount;
		}

	/**
		Reset the start index, load count, and load query count to default values
	**/
	public void resetLoadVariables()
		{
		// loadCollection resets only the start index, while this also clears the row limit and the
		// stored total.
		this.loadStartIndex = 1;
		this.loadCount = 0;
		this.loadQueryCount = 0;
		}
/**
 * Appends one condition pair per filter field in table column order. prepWhere is called twice for
 * each column, once with the single value and once with the value list, both with that column's
 * operator. This order must match bindWhereVariables, since placeholders are numbered by position.
 */
protected long[] buildWhereClauseWithoutBindVariables(EdTradingPartnerFilterBean filter,StringBuffer sql)
    {
	sql.append(utility.prepWhere("ED_TRADING_PARTNER_ID", filter.getEdTradingPartnerId(), sql, filter.getOpEdTradingPartnerId()));
	sql.append(utility.prepWhere("ED_TRADING_PARTNER_ID", filter.getEdTradingPartnerIdParams(), sql, filter.getOpEdTradingPartnerId()));
	sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
	sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
	sql.append(utility.prepWhere("ED_MESSAGE_TYPE_ID", filter.getEdMessageTypeId(), sql, filter.getOpEdMessageTypeId()));
	sql.append(utility.prepWhere("ED_MESSAGE_TYPE_ID", filter.getEdMessageTypeIdParams(), sql, filter.getOpEdMessageTypeId()));
	sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
	sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
	sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
	sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
	sql.append(utility.prepWhere("SUPPLY_WEB_GENERATED_YN", filter.getSupplyWebGeneratedYn(), sql, filter.getOpSupplyWebGeneratedYn()));
	sql.append(utility.prepWhere("SUPPLY_WEB_GENERATED_YN", filter.getSupplyWebGeneratedYnParams(), sql, filter.getOpSupplyWebGeneratedYn()));
	// From here the column side is written as upper(column), so the comparison is made on the
	// uppercased text in the database.
	sql.append(utility.prepWhere("upper(DESC_TX)", filter.getDescTx(), sql, filter.getOpDescTx()));
	sql.append(utility.prepWhere("upper(DESC_TX)", filter.getDescTxParams(), sql, filter.getOpDescTx()));
	sql.append(utility.prepWhere("upper(INTER_CTL_NO_TX)", filter.getInterCtlNoTx(), sql, filter.getOpInterCtlNoTx()));
	sql.append(utility.prepWhere("upper(INTER_CTL_NO_TX)", filter.getInterCtlNoTxParams(), sql, filter.getOpInterCtlNoTx()));
	sql.append(utility.prepWhere("upper(EDI_DOC_TYPE_CD)", filter.getEdiDocTypeCd(), sql, filter.getOpEdiDocTypeCd()));
	sql.append(utility.prepWhere("upper(EDI_DOC_TYPE_CD)", filter.getEdiDocTypeCdParams(), sql, filter.getOpEdiDocTypeCd()));
	sql.append(utility.prepWhere("upper(INTER_SENDER_NM)", filter.getInterSenderNm(), sql, filter.getOpInterSenderNm()));
	sql.append(utility.prepWhere("upper(INTER_SENDER_NM)", filter.getInterSenderNmParams(), sql, filter.getOpInterSenderNm()));
	sql.append(utility.prepWhere("upper(INTER_REC_NM)", filter.getInterRecNm(), sql, filter.getOpInterRecNm()));
	sql.append(utility.prepWhere("upper(INTER_REC_NM)", filter.getInterRecNmParams(), sql, filter.getOpInterRecNm()));
	sql.append(utility.prepWhere("upper(REC_TYPE_CD)", filter.getRecTypeCd(), sql, filter.getOpRecTypeCd()));
	sql.append(utility.prepWhere("upper(REC_TYPE_CD)", filter.getRecTypeCdParams(), sql, filter.getOpRecTypeCd()));
	sql.append(utility.prepWhere("upper(INTER_SENDER_ID)", filter.getInterSenderId(), sql, filter.getOpInterSenderId()));
	sql.append(utility.prepWhere("upper(INTER_SENDER_ID)", filter.getInterSenderIdParams(), sql, filter.getOpInterSenderId()));
	sql.append(utility.prepWhere("upper(INTER_REC_ID)", filter.getInterRecId(), sql, filter.getOpInterRecId()));
	sql.append(utility.prepWhere("upper(INTER_REC_ID)", filter.getInterRecIdParams(), sql, filter.getOpInterRecId()));
	sql.append(utility.prepWhere("upper(GS_SENDER_NM)", filter.getGsSenderNm(), sql, filter.getOpGsSenderNm()));
	sql.append(utility.prepWhere("upper(GS_SENDER_NM)", filter.getGsSenderNmParams(), sql, filter.getOpGsSenderNm()));
	sql.append(utility.prepWhere("upper(GS_REC_NM)", filter.getGsRecNm(), sql, filter.getOpGsRecNm()));
	sql.append(utility.prepWhere("upper(GS_REC_NM)", filter.getGsRecNmParams(), sql, filter.getOpGsRecNm()));
	sql.append(utility.prepWhere("upper(GS_CTL_NO_TX)", filter.getGsCtlNoTx(), sql, filter.getOpGsCtlNoTx()));
	sql.append(utility.prepWhere("upper(GS_CTL_NO_TX)", filter.getGsCtlNoTxParams(), sql, filter.getOpGsCtlNoTx()));
	sql.append(utility.prepWhere("upper(GS_STD_VER_TX)", filter.getGsStdVerTx(), sql, filter.getOpGsStdVerTx()));
	sql.append(utility.prepWhere("upper(GS_STD_VER_TX)", filter.getGsStdVerTxParams(), sql, filter.getOpGsStdVerTx()));
	sql.append(utility.prepWhere("upper(UNB_REC_PWD_TX)", filter.getUnbRecPwdTx(), sql, filter.getOpUnbRecPwdTx()));
	sql.append(utility.prepWhere("upper(UNB_REC_PWD_TX)", filter.getUnbRecPwdTxParams(), sql, filter.getOpUnbRecPwdTx()));
	sql.append(utility.prepWhere("upper(UNH_MSG_TYPE_VER_ID)", filter.getUnhMsgTypeVerId(), sql, filter.getOpUnhMsgTypeVerId()));
	sql.append(utility.prepWhere("upper(UNH_MSG_TYPE_VER_ID)", filter.getUnhMsgTypeVerIdParams(), sql, filter.getOpUnhMsgTypeVerId()));
	sql.append(utility.prepWhere("upper(UNH_MSG_TYPE_REL_ID)", filter.getUnhMsgTypeRelId(), sql, filter.getOpUnhMsgTypeRelId()));
	sql.append(utility.prepWhere("upper(UNH_MSG_TYPE_REL_ID)", filter.getUnhMsgTypeRelIdParams(), sql, filter.getOpUnhMsgTypeRelId()));
	sql.append(utility.prepWhere("upper(UNH_CTL_AGENCY_TX)", filter.getUnhCtlAgencyTx(), sql, filter.getOpUnhCtlAgencyTx()));
	sql.append(utility.prepWhere("upper(UNH_CTL_AGENCY_TX)", filter.getUnhCtlAgencyTxParams(), sql, filter.getOpUnhCtlAgencyTx()));
	sql.append(utility.prepWhere("upper(UNB_SENDER_REV_ROUTE_NM)", filter.getUnbSenderRevRouteNm(), sql, filter.getOpUnbSenderRevRouteNm()));
	sql.append(utility.prepWhere("upper(UNB_SENDER_REV_ROUTE_NM)", filter.getUnbSenderRevRouteNmParams(), sql, filter.getOpUnbSenderRevRouteNm()));
	sql.append(utility.prepWhere("upper(UNB_REC_ROUTE_NM)", filter.getUnbRecRouteNm(), sql, filter.getOpUnbRecRouteNm()));
	sql.append(utility.prepWhere("upper(UNB_REC_ROUTE_NM)", filter.getUnbRecRouteNmParams(), sql, filter.getOpUnbRecRouteNm()));
	sql.append(utility.prepWhere("upper(UNB_REC_PWD_ID)", filter.getUnbRecPwdId(), sql, filter.getOpUnbRecPwdId()));
	sql.append(utility.prepWhere("upper(UNB_REC_PWD_ID)", filter.getUnbRecPwdIdParams(), sql, filter.getOpUnbRecPwdId()));
	sql.append(utility.prepWhere("upper(UNB_APP_REFERENCE_TX)", filter.getUnbAppReferenceTx(), sql, filter.getOpUnbAppReferenceTx()));
	sql.append(utility.prepWhere("upper(UNB_APP_REFERENCE_TX)", filter.getUnbAppReferenceTxParams(), sql, filter.getOpUnbAppReferenceTx()));
	sql.append(utility.prepWhere("upper(UNB_COMM_AGREEMENT_TX)", filter.getUnbCommAgreementTx(), sql, filter.getOpUnbCommAgreementTx()));
	sql.append(utility.prepWhere("upper(UNB_COMM_AGREEMENT_TX)", filter.getUnbCommAgreementTxParams(), sql, filter.getOpUnbCommAgreementTx()));
	sql.append(utility.prepWhere("upper(UNH_COMMON_ACC_REF_TX)", filter.getUnhCommonAccRefTx(), sql, filter.getOpUnhCommonAccRefTx()));
	sql.append(utility.prepWhere("upper(UNH_COMMON_ACC_REF_TX)", filter.getUnhCommonAccRefTxParams(), sql, filter.getOpUnhCommonAccRefTx()));
	sql.append(utility.prepWhere("upper(FACILITY_CD)", filter.getFacilityCd(), sql, filter.getOpFacilityCd()));
	sql.append(utility.prepWhere("upper(FACILITY_CD)", filter.getFacilityCdParams(), sql, filter.getOpFacilityCd()));
	sql.append(utility.prepWhere("upper(SHIP_TO_CD)", filter.getShipToCd(), sql, filter.getOpShipToCd()));
	sql.append(utility.prepWhere("upper(SHIP_TO_CD)", filter.getShipToCdParams(), sql, filter.getOpShipToCd()));
	sql.append(utility.prepWhere("upper(SUPPLIER_CD)", filter.getSupplierCd(), sql, filter.getOpSupplierCd()));
	sql.append(utility.prepWhere("upper(SUPPLIER_CD)", filter.getSupplierCdParams(), sql, filter.getOpSupplierCd()));
	// Returns null on every call; callers pass the result to bindWhereVariables as securityArgs.
	return null;
	}

/**
 * Binds the filter values into stmt for the where text built by
 * buildWhereClauseWithoutBindVariables, in the same column order, and returns a text of the bound
 * values for the SQL log.
 */
protected String bindWhereVariables(EdTradingPartnerFilterBean filter, PreparedStatement stmt,StringBuffer sql,long[] securityArgs)
	{
	StringBuffer retString = new StringBuffer();

	// JDBC parameter indexes start at 1.
	int iParam=1;
	// Each prepAndString call binds one column's single value and its list values starting at
	// iParam, and its return value is added to iParam to move past the indexes it used. Example:
	// returns of 1 for the key and 2 for the buyer-supplier list take iParam from 1 to 2 to 4, so
	// the next column binds at index 4.
	iParam +=(utility.prepAndString(filter.getEdTradingPartnerId(), filter.getEdTradingPartnerIdParams(), stmt, sql,iParam, retString, "EdTradingPartner")); 	iParam +=(utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql,iParam, retString, "EdTradingPartner")); 	iParam +=(utility.prepAndString(filter.getEdMessageTypeId(), filter.getEdMessageTypeIdParams(), stmt, sql,iParam, retString, "EdTradingPartner")); 	iParam +=(utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql,iParam, retString, "EdTradingPartner")); 	iParam +=(utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql,iParam, retString, "EdTradingPartner")); 	iParam +=(utility.prepAndString(filter.getSupplyWebGeneratedYn(), filter.getSupplyWebGeneratedYnParams(), stmt, sql,iParam, retString, "EdTradingPartner")); 	iParam +=(utility.prepAndString(filter.getDescTx(), filter.getDescTxParams(), stmt, sql,iParam, retString, "EdTradingPartner")); 	iParam +=(utility.prepAndString(filter.getInterCtlNoTx(), filter.getInterCtlNoTxParams(), stmt, sql,iParam, retString, "EdTradingPartner")); 	iParam +=(utility.prepAndString(filter.getEdiDocTypeCd(), filter.getEdiDocTypeCdParams(), stmt, sql,iParam, retString, "EdTradingPartner")); 	iParam +=(utility.prepAndString(filter.getInterSenderNm(), filter.getInterSenderNmParams(), stmt, sql,iParam, retString, "EdTradingPartner")); 	iParam +=(utility.prepAndString(filter.getInterRecNm(), filter.getInterRecNmParams(), stmt, sql,iParam, retString, "EdTradingPartner")); 	iParam +=(utility.prepAndString(filter.getRecTypeCd(), filter.getRecTypeCdParams(), stmt, sql,iParam, retString, "EdTradingPartner")); 	iParam +=(utility.prepAndString(filter.getInterSenderId(), filter.getInterSenderIdParams(), stmt, sql,iParam, retString, "EdTradingPartner")); 	iParam +=(utility.prepAndString(filter.getInterRecId(), filter.getInterRecIdParams(), stmt, sql,iParam, retString, "EdTradingPartner")); 	iParam +=(utility.prepAndString(filter.getGsSenderNm(), filter.getGsSenderNmParams(), stmt, sql,iParam, retString, "EdTradingPartner")); 	iParam +=(utility.prepAndString(filter.getGsRecNm(), filter.getGsRecNmParams(), stmt, sql,iParam, retString, "EdTradingPartner")); 	iParam +=(utility.prepAndString(filter.getGsCtlNoTx(), filter.getGsCtlNoTxParams(), stmt, sql,iParam, retString, "EdTradingPartner")); 	iParam +=(utility.prepAndString(filter.getGsStdVerTx(), filter.getGsStdVerTxParams(), stmt, sql,iParam, retString, "EdTradingPartner")); 	iParam +=(utility.prepAndString(filter.getUnbRecPwdTx(), filter.getUnbRecPwdTxParams(), stmt, sql,iParam, retString, "EdTradingPartner")); 	iParam +=(utility.prepAndString(filter.getUnhMsgTypeVerId(), filter.getUnhMsgTypeVerIdParams(), stmt, sql,iParam, retString, "EdTradingPartner")); 	iParam +=(utility.prepAndString(filter.getUnhMsgTypeRelId(), filter.getUnhMsgTypeRelIdParams(), stmt, sql,iParam, retString, "EdTradingPartner")); 	iParam +=(utility.prepAndString(filter.getUnhCtlAgencyTx(), filter.getUnhCtlAgencyTxParams(), stmt, sql,iParam, retString, "EdTradingPartner")); 	iParam +=(utility.prepAndString(filter.getUnbSenderRevRouteNm(), filter.getUnbSenderRevRouteNmParams(), stmt, sql,iParam, retString, "EdTradingPartner")); 	iParam +=(utility.prepAndString(filter.getUnbRecRouteNm(), filter.getUnbRecRouteNmParams(), stmt, sql,iParam, retString, "EdTradingPartner")); 	iParam +=(utility.prepAndString(filter.getUnbRecPwdId(), filter.getUnbRecPwdIdParams(), stmt, sql,iParam, retString, "EdTradingPartner")); 	iParam +=(utility.prepAndString(filter.getUnbAppReferenceTx(), filter.getUnbAppReferenceTxParams(), stmt, sql,iParam, retString, "EdTradingPartner")); 	iParam +=(utility.prepAndString(filter.getUnbCommAgreementTx(), filter.getUnbCommAgreementTxParams(), stmt, sql,iParam, retString, "EdTradingPartner")); 	iParam +=(utility.prepAndString(filter.getUnhCommonAccRefTx(), filter.getUnhCommonAccRefTxParams(), stmt, sql,iParam, retString, "EdTradingPartner")); 	iParam +=(utility.prepAndString(filter.getFacilityCd(), filter.getFacilityCdParams(), stmt, sql,iParam, retString, "EdTradingPartner")); 	iParam +=(utility.prepAndString(filter.getShipToCd(), filter.getShipToCdParams(), stmt, sql,iParam, retString, "EdTradingPartner")); 	iParam +=(utility.prepAndString(filter.getSupplierCd(), filter.getSupplierCdParams(), stmt, sql,iParam, retString, "EdTradingPartner"));
	// The returned text only feeds the log; the statement already holds the bindings.
	return retString.toString();
	}

public String getLockStrategy()
    {
        return " ";
    }
	}
