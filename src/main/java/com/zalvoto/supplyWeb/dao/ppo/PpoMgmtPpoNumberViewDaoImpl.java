package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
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

/**
 * Shared load, filter and paging logic for PPO_MGMT_PPO_NUMBER_VIEW rows. Subclasses supply the
 * select and count SQL. Sort and paging settings are instance state that persists across calls
 * until reset.
 */
public abstract class PpoMgmtPpoNumberViewDaoImpl
	implements PpoMgmtPpoNumberViewDao {

	// Semi-constant data
	protected static final String tableName="PPO_MGMT_PPO_NUMBER_VIEW";
	// dependencies
	protected DaoUtility utility;

	// State/control properties
	protected String orderBy="";
	/**
	 * 1-based row position where the next load starts. It is advanced during loading and reset to
	 * 1 after a successful load.
	 */
	protected int loadStartIndex=1;
	protected int loadCount=0;
	protected int loadQueryCount=0;



	public void setUtility ( DaoUtility value ) {
		this.utility = value;
	}

	public Collection load(Connection con)
		throws ItemNotFoundException {
		// Prepare query command
		StringBuffer sql = selectFrom();
		// Add any order-by clause
		if ( orderBy.length() > 0 ) {
			// orderBy already starts with " order by ", so it can be appended directly after the
			// select.
			sql.append(orderBy);
		}
		Debug.println(Debug.SQL, sql.toString());
		Statement stmt=null;
		ResultSet rSet=null;
		try {
			// The statement is scroll-insensitive because loadCollection jumps with absolute() and
			// last().
			stmt = con.createStatement(
				ResultSet.TYPE_SCROLL_INSENSITIVE,
				ResultSet.CONCUR_READ_ONLY);
				
			// Execute
			rSet=
				stmt.executeQuery(
					sql.toString());
			Collection list=loadCollection(rSet, con);
			return list;
			
		} catch (SQLException e) {
			Debug.println(Debug.ERROR,"SQLException=" + e.getMessage()
				+ ". stmt=" + sql.toString());
			// Any SQL failure is turned into SupplyWebSystemError code 1000, so callers only see
			// ItemNotFoundException as a checked error.
			throw new SupplyWebSystemError(1000, e);
		} finally {
			// Only the statement is closed here. The result set is not closed separately.
			if ( stmt != null ) {
				utility.closeStatement(stmt);
			}
		}
	}


	/**
	 * Same as load, but the where clause comes from the filter and its values are bound as
	 * parameters. Paging and sort state apply in the same way.
	 */
	public Collection filterLoad(
		PpoMgmtPpoNumberViewFilterBean filter,
		Connection con)
		throws ItemNotFoundException { // Prepare query command
		StringBuffer sql=selectFrom();
		// " where " is always appended. The text that prepWhere produces has to form a valid
		// condition after it.
		sql.append(" where ");
		long[] securityArgs=null;
		// The where text has to be complete before prepareStatement, and bindWhereVariables must
		// then bind the same columns in the same order so that the parameter positions line up.
		securityArgs=buildWhereClauseWithoutBindVariables(filter, sql);
		if ( orderBy.length() > 0 ) {
			sql.append(orderBy);
		}
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(
					sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);
				
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage()
					+ ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			// binding variables into prepared statement
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding and the debug text are built in one pass. strDebug holds the SQL followed by
			// the bound values, for logging only.
			strDebug.append(
				bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet=null;
			try {
				// retrieving results
				rSet=stmt.executeQuery();

				Collection list=loadCollection(rSet, con);
				return list;
				
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage()
					+ ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if ( stmt != null ) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Returns the number of rows the filter matches. No order by is added, and the paging fields
	 * are neither used nor changed. If the query returns no row, the result is 0.
	 */
	public long filterLoadCount(
		PpoMgmtPpoNumberViewFilterBean filter,
		Connection con)
		throws ItemNotFoundException { // Prepare query command
		StringBuffer sql=selectCount();
		sql.append(" where ");
		long[] securityArgs=null;
		securityArgs=buildWhereClauseWithoutBindVariables(filter, sql);
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(
					sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);
				
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage()
					+ ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			// binding variables into prepared statement
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(
				bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet=null;
			try {
				// retrieving results
				rSet=stmt.executeQuery();
				long count=0L;
				// A count query returns one row. If more rows came back, the last value would win.
				while (rSet.next()) {
					count = rSet.getLong(1);
				}
				return count;
				
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage()
					+ ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if ( stmt != null ) {
				utility.closeStatement(stmt);
			}
		}
	}
	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	protected Collection loadCollection(ResultSet rSet)
		throws ItemNotFoundException, SQLException {
		return loadCollection(rSet,null);
	}

	/**
	 * Builds one bean per row for the current paging window (loadStartIndex, loadCount) and
	 * records the total row count. The instance paging fields are read and written here, so
	 * concurrent loads on one instance interfere.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con)
		throws ItemNotFoundException, SQLException {
		final Collection list = new ArrayList();
		// Iterate into result set
		int rowsLoaded=0;
		// Rows are addressed by absolute 1-based position, starting at loadStartIndex and moving
		// forward one row each pass. The loop stops at the first position past the end, for
		// example a start of 6 with 4 rows. This needs the scrollable result set that load and
		// filterLoad create, and it leaves loadStartIndex one or more past the last row read.
		while(rSet.absolute(loadStartIndex++)) {
			int columnIndex=1;
			// Column reads must match the select list in selectFrom one to one. Adding, removing
			// or reordering a column there shifts every index below.
			final Long		EzBuyerId					= utility.getLong(columnIndex++, rSet);
			final String	PpoNoTx						= utility.getString(columnIndex++, rSet);
			final Long		PpoHeaderId					= utility.getLong(columnIndex++, rSet);
			final Long		EzBuyerSupplierId			= utility.getLong(columnIndex++, rSet);
			final Long		EzFacilityId				= utility.getLong(columnIndex++, rSet);
			final Long		EzShipToId					= utility.getLong(columnIndex++, rSet);
			final Long		PtBuyerPartMstrId			= utility.getLong(columnIndex++, rSet);
			final Long		PpoStatusId					= utility.getLong(columnIndex++, rSet);
			final EzDate	CreateTs					= utility.getEzDate(columnIndex++, rSet);
			final EzDate	UpdateTs					= utility.getEzDate(columnIndex++, rSet);
			final Long		PpoActivityId				= utility.getLong(columnIndex++, rSet);

			final PpoMgmtPpoNumberViewBean bean =
				new PpoMgmtPpoNumberViewBean(
				EzBuyerId,
				PpoNoTx,
				PpoHeaderId,
				EzBuyerSupplierId,
				EzFacilityId,
				EzShipToId,
				PtBuyerPartMstrId,
				PpoStatusId,
				CreateTs,
				UpdateTs,
				PpoActivityId );
			// The loaded event fires before the bean is added to the list, once per row, with the
			// connection passed to this method, which is null through the one-argument overload.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			// loadCount of 0 or less keeps reading until the result set runs out. A positive value
			// stops after that many beans. With a start of 11 and a count of 10, rows 11 to 20 are
			// loaded.
			if ( loadCount > 0 ) {
				rowsLoaded++;
				if ( rowsLoaded == loadCount ) {
					break;
				}
			}
		}
		Debug.println(Debug.INFO,"ResultSet.size=" + list.size());
		// An empty page throws, even when the query matched rows, such as when the start index is
		// past the last row. Callers cannot get back an empty collection.
		if ( list.size() == 0 ) {
			loadStartIndex=1;
			throw new ItemNotFoundException(121);
		}
		// loadQueryCount is the total number of rows in the result set, not the page size. With 57
		// matching rows and a count of 10 it is 57. It is only updated when at least one bean was
		// loaded.
		rSet.last();
		this.loadQueryCount = rSet.getRow();
		// The start index goes back to 1 here, and before the throw above after an empty result.
		// After an SQL error, it keeps whatever value the loop left, so the next load starts there
		// unless it is reset.
		loadStartIndex=1;
		return list;
	}

	public String getOrderBy() {
		return this.orderBy ;
	}
		
	/**
		* Adds a column to the order-by clause of the load query, at the specified
		* direction. The column is applied in addition to any previous columns that
		* have been specified. A direction value of 2 causes descending sorting,
		* any other value ascending sorting.
		*/
	private void appendToOrderBy(
		String orderByAppend,
		String strType,
		int direction) {

		// Append to the order by string...
		if (orderBy.length() > 0) {
			// Each later call adds a column after a comma, so sort keys apply in the order the
			// setters were called. For example, PpoNoTx then CreateTs(2) gives " order by
			// upper(PPO_NO_TX), CREATE_TS DESC".
			orderBy =
				new StringBuffer().append(orderBy).append(", ").toString();
		} else {
			orderBy = " order by ";
		}
		// Only String columns are wrapped in upper(), which makes their sort case-insensitive.
		// Long and EzDate columns sort on their raw values.
		boolean bString = strType.equals("String");
		if (bString) {
			orderBy = new StringBuffer().append(orderBy).append("upper(").toString();
		}
		orderBy =
			new StringBuffer().append(orderBy).append(orderByAppend).toString();
		if (bString) {
			orderBy = new StringBuffer().append(orderBy).append(")").toString();
		}
		if (LoadOrder.DESC == direction) {
			orderBy = new StringBuffer().append(orderBy).append(" DESC").toString();
		}
	}
	/**
		* Resets the order by state. This should prepare the dao for receiving a new order by
		* query. This method must be called to clear the sort settings.
		*/
	public void resetOrderBy() {
		orderBy = "";
	}
		
	// adds sorting by specifying column
	public void setOrderByEzBuyerId() {
		// Calling the no-argument setters again does not replace the earlier key; each call adds
		// another order-by column.
		appendToOrderBy( "EZ_BUYER_ID", "Long", LoadOrder.ASC)  ;
	}
	// adds sorting by specifying column and direction
	public void setOrderByEzBuyerId(int direction) {
		appendToOrderBy( "EZ_BUYER_ID", "Long", direction )  ;
	}
	// adds sorting by specifying column
	public void setOrderByPpoNoTx() {
		appendToOrderBy( "PPO_NO_TX", "String", LoadOrder.ASC)  ;
	}
	// adds sorting by specifying column and direction
	public void setOrderByPpoNoTx(int direction) {
		appendToOrderBy( "PPO_NO_TX", "String", direction )  ;
	}
	// adds sorting by specifying column
	public void setOrderByPpoHeaderId() {
		appendToOrderBy( "PPO_HEADER_ID", "Long", LoadOrder.ASC)  ;
	}
	// adds sorting by specifying column and direction
	public void setOrderByPpoHeaderId(int direction) {
		appendToOrderBy( "PPO_HEADER_ID", "Long", direction )  ;
	}
	// adds sorting by specifying column
	public void setOrderByEzBuyerSupplierId() {
		appendToOrderBy( "EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC)  ;
	}
	// adds sorting by specifying column and direction
	public void setOrderByEzBuyerSupplierId(int direction) {
		appendToOrderBy( "EZ_BUYER_SUPPLIER_ID", "Long", direction )  ;
	}
	// adds sorting by specifying column
	public void setOrderByEzFacilityId() {
		appendToOrderBy( "EZ_FACILITY_ID", "Long", LoadOrder.ASC)  ;
	}
	// adds sorting by specifying column and direction
	public void setOrderByEzFacilityId(int direction) {
		appendToOrderBy( "EZ_FACILITY_ID", "Long", direction )  ;
	}
	// adds sorting by specifying column
	public void setOrderByEzShipToId() {
		appendToOrderBy( "EZ_SHIP_TO_ID", "Long", LoadOrder.ASC)  ;
	}
	// adds sorting by specifying column and direction
	public void setOrderByEzShipToId(int direction) {
		appendToOrderBy( "EZ_SHIP_TO_ID", "Long", direction )  ;
	}
	// adds sorting by specifying column
	public void setOrderByPtBuyerPartMstrId() {
		appendToOrderBy( "PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC)  ;
	}
	// adds sorting by specifying column and direction
	public void setOrderByPtBuyerPartMstrId(int direction) {
		appendToOrderBy( "PT_BUYER_PART_MSTR_ID", "Long", direction )  ;
	}
	// adds sorting by specifying column
	public void setOrderByPpoStatusId() {
		appendToOrderBy( "PPO_STATUS_ID", "Long", LoadOrder.ASC)  ;
	}
	// adds sorting by specifying column and direction
	public void setOrderByPpoStatusId(int direction) {
		appendToOrderBy( "PPO_STATUS_ID", "Long", direction )  ;
	}
	// adds sorting by specifying column
	public void setOrderByCreateTs() {
		appendToOrderBy( "CREATE_TS", "EzDate", LoadOrder.ASC)  ;
	}
	// adds sorting by specifying column and direction
	public void setOrderByCreateTs(int direction) {
		appendToOrderBy( "CREATE_TS", "EzDate", direction )  ;
	}
	// adds sorting by specifying column
	public void setOrderByUpdateTs() {
		appendToOrderBy( "UPDATE_TS", "EzDate", LoadOrder.ASC)  ;
	}
	// adds sorting by specifying column and direction
	public void setOrderByUpdateTs(int direction) {
		appendToOrderBy( "UPDATE_TS", "EzDate", direction )  ;
	}
	// adds sorting by specifying column
	public void setOrderByPpoActivityId() {
		appendToOrderBy( "PPO_ACTIVITY_ID", "Long", LoadOrder.ASC)  ;
	}
	// adds sorting by specifying column and direction
	public void setOrderByPpoActivityId(int direction) {
		appendToOrderBy( "PPO_ACTIVITY_ID", "Long", direction )  ;
	}
	
	/**
		* Gets the start index of the load query.
		*/
	public int getLoadStartIndex() {
		return this.loadStartIndex ;
	}
	/**
		* Sets the start index of the load query.
		*/
	public void setLoadStartIndex(int startIndex) {
		this.loadStartIndex = startIndex ;
	}
	/**
		* Gets the number of objects that will be loaded by the load query.
		*/
	public int getLoadCount() {
		return this.loadCount ;
	}
	/**
		* Specifies the maximum number of objects that will be loaded by the load
		* query. A value of 0 (default) or less loads all rows from the start index on.
		*/
	public void setLoadCount(int count) {
		this.loadCount = count ;
	}

	/**
		* Retrieves the last number of result rows returned from a load query. Note that this
		* value does not reflect the number of objects that were actually loaded from the query
		* (as this is limited by start index and row count) but rather the number of rows returned
		* from the underlying query.
		*/
	public int getLoadQueryCount() {
		return this.loadQueryCount ;
	}

	/**
		* Clears the load properties of start index, load count, and query count
		*/
	public void resetLoadVariables() {
		this.loadStartIndex = 1;
		this.loadCount = 0;
		this.loadQueryCount = 0;
	}

	/**
	 * Appends one condition for a single value and one for a set of values, for each column. The
	 * column order here has to match the order in bindWhereVariables. PPO_NO_TX is compared
	 * through upper().
	 */
	protected long[] buildWhereClauseWithoutBindVariables (
		PpoMgmtPpoNumberViewFilterBean	filter,
		StringBuffer					sql) {
		// Handle where clause expressed by name
		sql.append(utility.prepWhere(
			"EZ_BUYER_ID",
			filter.getEzBuyerId(),
			sql,
			filter.getOpEzBuyerId()));
		// Handle where clause expressed by set
		sql.append(utility.prepWhere(
			"EZ_BUYER_ID",
			filter.getEzBuyerIdParams(),
			sql,
			filter.getOpEzBuyerId()));
		
		// Handle where clause expressed by name
		sql.append(utility.prepWhere(
			"upper(PPO_NO_TX)",
			filter.getPpoNoTx(),
			sql,
			filter.getOpPpoNoTx()));
		// Handle where clause expressed by set
		sql.append(utility.prepWhere(
			"upper(PPO_NO_TX)",
			filter.getPpoNoTxParams(),
			sql,
			filter.getOpPpoNoTx()));
		
		// Handle where clause expressed by name
		sql.append(utility.prepWhere(
			"PPO_HEADER_ID",
			filter.getPpoHeaderId(),
			sql,
			filter.getOpPpoHeaderId()));
		// Handle where clause expressed by set
		sql.append(utility.prepWhere(
			"PPO_HEADER_ID",
			filter.getPpoHeaderIdParams(),
			sql,
			filter.getOpPpoHeaderId()));
		
		// Handle where clause expressed by name
		sql.append(utility.prepWhere(
			"EZ_BUYER_SUPPLIER_ID",
			filter.getEzBuyerSupplierId(),
			sql,
			filter.getOpEzBuyerSupplierId()));
		// Handle where clause expressed by set
		sql.append(utility.prepWhere(
			"EZ_BUYER_SUPPLIER_ID",
			filter.getEzBuyerSupplierIdParams(),
			sql,
			filter.getOpEzBuyerSupplierId()));
		
		// Handle where clause expressed by name
		sql.append(utility.prepWhere(
			"EZ_FACILITY_ID",
			filter.getEzFacilityId(),
			sql,
			filter.getOpEzFacilityId()));
		// Handle where clause expressed by set
		sql.append(utility.prepWhere(
			"EZ_FACILITY_ID",
			filter.getEzFacilityIdParams(),
			sql,
			filter.getOpEzFacilityId()));
		
		// Handle where clause expressed by name
		sql.append(utility.prepWhere(
			"EZ_SHIP_TO_ID",
			filter.getEzShipToId(),
			sql,
			filter.getOpEzShipToId()));
		// Handle where clause expressed by set
		sql.append(utility.prepWhere(
			"EZ_SHIP_TO_ID",
			filter.getEzShipToIdParams(),
			sql,
			filter.getOpEzShipToId()));
		
		// Handle where clause expressed by name
		sql.append(utility.prepWhere(
			"PT_BUYER_PART_MSTR_ID",
			filter.getPtBuyerPartMstrId(),
			sql,
			filter.getOpPtBuyerPartMstrId()));
		// Handle where clause expressed by set
		sql.append(utility.prepWhere(
			"PT_BUYER_PART_MSTR_ID",
			filter.getPtBuyerPartMstrIdParams(),
			sql,
			filter.getOpPtBuyerPartMstrId()));
		
		// Handle where clause expressed by name
		sql.append(utility.prepWhere(
			"PPO_STATUS_ID",
			filter.getPpoStatusId(),
			sql,
			filter.getOpPpoStatusId()));
		// Handle where clause expressed by set
		sql.append(utility.prepWhere(
			"PPO_STATUS_ID",
			filter.getPpoStatusIdParams(),
			sql,
			filter.getOpPpoStatusId()));
		
		// Handle where clause expressed by name
		sql.append(utility.prepWhere(
			"CREATE_TS",
			filter.getCreateTs(),
			sql,
			filter.getOpCreateTs()));
		// Handle where clause expressed by set
		sql.append(utility.prepWhere(
			"CREATE_TS",
			filter.getCreateTsParams(),
			sql,
			filter.getOpCreateTs()));
		
		// Handle where clause expressed by name
		sql.append(utility.prepWhere(
			"UPDATE_TS",
			filter.getUpdateTs(),
			sql,
			filter.getOpUpdateTs()));
		// Handle where clause expressed by set
		sql.append(utility.prepWhere(
			"UPDATE_TS",
			filter.getUpdateTsParams(),
			sql,
			filter.getOpUpdateTs()));
		
		// Handle where clause expressed by name
		sql.append(utility.prepWhere(
			"PPO_ACTIVITY_ID",
			filter.getPpoActivityId(),
			sql,
			filter.getOpPpoActivityId()));
		// Handle where clause expressed by set
		sql.append(utility.prepWhere(
			"PPO_ACTIVITY_ID",
			filter.getPpoActivityIdParams(),
			sql,
			filter.getOpPpoActivityId()));
		
		// No security arguments are produced, so bindWhereVariables always receives null here.
		return null;
	}

	/**
	 * Binds the filter values starting at parameter 1. Each call returns how many parameters it
	 * bound, which moves iParam forward so the next column binds at the right position. Returns
	 * the text of the bound values for the debug log.
	 */
	protected String bindWhereVariables (
		PpoMgmtPpoNumberViewFilterBean	filter,
		PreparedStatement				stmt,
		StringBuffer					sql,
		long[]							securityArgs) {

		StringBuffer retString=new StringBuffer();
		int	iParam=1;

		iParam += utility.prepAndString(
			filter.getEzBuyerId(),
			filter.getEzBuyerIdParams(),
			stmt,
			sql,
			iParam,
			retString,
			"PpoMgmtPpoNumberView");
		iParam += utility.prepAndString(
			filter.getPpoNoTx(),
			filter.getPpoNoTxParams(),
			stmt,
			sql,
			iParam,
			retString,
			"PpoMgmtPpoNumberView");
		iParam += utility.prepAndString(
			filter.getPpoHeaderId(),
			filter.getPpoHeaderIdParams(),
			stmt,
			sql,
			iParam,
			retString,
			"PpoMgmtPpoNumberView");
		iParam += utility.prepAndString(
			filter.getEzBuyerSupplierId(),
			filter.getEzBuyerSupplierIdParams(),
			stmt,
			sql,
			iParam,
			retString,
			"PpoMgmtPpoNumberView");
		iParam += utility.prepAndString(
			filter.getEzFacilityId(),
			filter.getEzFacilityIdParams(),
			stmt,
			sql,
			iParam,
			retString,
			"PpoMgmtPpoNumberView");
		iParam += utility.prepAndString(
			filter.getEzShipToId(),
			filter.getEzShipToIdParams(),
			stmt,
			sql,
			iParam,
			retString,
			"PpoMgmtPpoNumberView");
		iParam += utility.prepAndString(
			filter.getPtBuyerPartMstrId(),
			filter.getPtBuyerPartMstrIdParams(),
			stmt,
			sql,
			iParam,
			retString,
			"PpoMgmtPpoNumberView");
		iParam += utility.prepAndString(
			filter.getPpoStatusId(),
			filter.getPpoStatusIdParams(),
			stmt,
			sql,
			iParam,
			retString,
			"PpoMgmtPpoNumberView");
		iParam += utility.prepAndString(
			filter.getCreateTs(),
			filter.getCreateTsParams(),
			stmt,
			sql,
			iParam,
			retString,
			"PpoMgmtPpoNumberView");
		iParam += utility.prepAndString(
			filter.getUpdateTs(),
			filter.getUpdateTsParams(),
			stmt,
			sql,
			iParam,
			retString,
			"PpoMgmtPpoNumberView");
		iParam += utility.prepAndString(
			filter.getPpoActivityId(),
			filter.getPpoActivityIdParams(),
			stmt,
			sql,
			iParam,
			retString,
			"PpoMgmtPpoNumberView");
		return retString.toString();
	}

	/**
	 * Returns a single space, so nothing beyond a separator is added to the select.
	 */
	public String getLockStrategy() {
		StringBuffer strSuffix=new StringBuffer();
		strSuffix.append(" ");
		return strSuffix.toString();
	}

}
