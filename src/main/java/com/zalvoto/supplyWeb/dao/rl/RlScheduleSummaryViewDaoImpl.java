/*
 * Reads rows of the RL_SCHEDULE_SUMMARY_VIEW view into RlScheduleSummaryViewBean objects. Every
 * query also carries the row-level security condition that DaoUtility builds for the stored user.
 * There are three query paths: load runs the subclass's select with only that security condition,
 * filterLoad adds one condition per filter field, and filterLoadCount runs the subclass's count
 * query under the same filter conditions. The filter paths first write "?" placeholders in
 * buildWhereClauseWithoutBindVariables and then fill them by position in bindWhereVariables, so
 * both methods must walk the fields in the same fixed order. The instance keeps mutable query
 * state between calls: an ORDER BY clause built up by the setOrderBy methods, a paging window
 * (loadStartIndex, loadCount) that loadCollection consumes, and the total row count of the last
 * successful load. setUtility must be called before any query, and ordering and paging must be set
 * before the load they should affect.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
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
import java.util.ArrayList;
import java.util.Collection;

/**
 * Subclasses supply only the two SQL prefixes, selectFrom and selectCount. Everything else lives
 * here: security and filter where clauses, parameter binding, paging, column-to-bean mapping and
 * ordering.
 */
public abstract class RlScheduleSummaryViewDaoImpl
	implements RlScheduleSummaryViewDao {

	/**
	 * Passed to appendSecurityWhere on both the plain and the filtered paths, so the security
	 * condition is always built for this view name and never for a subclass-specific table.
	 */
	protected static final String tableName = "RL_SCHEDULE_SUMMARY_VIEW";
	/**
	 * Not set by the constructor, so it stays null until setUtility runs. Every query, parameter
	 * bind and column read goes through it, so any load before setUtility fails with a
	 * NullPointerException.
	 */
	protected DaoUtility utility; // Reference to utility class
	/**
	 * Holds either an empty string, meaning no ORDER BY is appended, or text starting with " order
	 * by " followed by comma-separated keys. load and filterLoad append it as-is after the where
	 * clause. filterLoadCount ignores it.
	 */
	protected String orderBy = ""; // Order by statements
	/**
	 * A 1-based row position handed to ResultSet.absolute for the first row to load.
	 * loadCollection advances it one row at a time and sets it back to 1 when it finishes, so a
	 * value set here applies to a single load only.
	 */
	protected int loadStartIndex = 1; // Starting row for query result
	/**
	 * Unlike loadStartIndex, loadCollection never resets this. A page size set once therefore
	 * stays in force for every later load until setLoadCount or resetLoadVariables changes it.
	 */
	protected int loadCount = 0; // Maximum number of rows to load (0 = all)
	/**
	 * Set to the size of the whole result set by the last load that returned at least one bean.
	 * filterLoadCount never touches it, and neither does a load that ends in
	 * ItemNotFoundException, so after such a load it still shows the earlier value.
	 */
	protected int loadQueryCount = 0; // Hold total # of rows for query
	/**
	 * Handed to appendSecurityWhere on every query; the constructor stores whatever it is given,
	 * including null.
	 */
	protected User user = null;

	/**
	 * Package-private, so only classes in com.zalvoto.supplyWeb.dao.rl can invoke it, which means
	 * concrete subclasses must live in that package.
	 */
	RlScheduleSummaryViewDaoImpl(User user) {
		this.user = user;
	}

	/**
	 * Must run before load, filterLoad or filterLoadCount. The helper set here is used by all
	 * later calls, including the per-column reads inside loadCollection.
	 */
	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * Builds the subclass select, adds the security where clause if there are any security values,
	 * appends the current orderBy, binds the security values as longs at positions 1..n, and maps
	 * rows through loadCollection under the current paging window. An empty window surfaces as
	 * ItemNotFoundException from loadCollection. SQL failures are logged and rethrown as
	 * SupplyWebSystemError code 1000.
	 */
	public Collection load(Connection con)
		throws ItemNotFoundException {

		// Prepare the select statement
		// -------------------------------------------------------------------------------------
		StringBuffer sql = selectFrom();
		// The security condition is written into a separate buffer so that the "WHERE " keyword
		// can be placed in front of it only when values came back. When the returned array is null
		// or empty, whatever text was written into tempSql is dropped and the query runs with no
		// where clause at all.
		StringBuffer tempSql = new StringBuffer();
		long[] securityArgs = utility.appendSecurityWhere(tempSql, user, tableName, true);
		// "WHERE " is appended with no leading space, so the text from selectFrom must already end
		// in whitespace for the statement to parse on this path.
		if (securityArgs != null && securityArgs.length != 0) {
			sql.append("WHERE ");
			sql.append(tempSql.toString());
		}

		// orderBy starts with its own leading space, so it can follow either the security
		// condition or, when no where clause was added, the bare select text.
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}
		// This first log line shows the SQL before any values are bound; the second one, after
		// binding, adds the "; n=value" pairs.
		Debug.println(Debug.SQL, sql.toString());

		PreparedStatement prepStmt = null;
		ResultSet rSet = null;

		try {
			// A scroll-insensitive result set is required here, not a default one. loadCollection
			// jumps with absolute() and calls last(), and JDBC rejects both on a forward-only
			// result set.
			prepStmt =
				con.prepareStatement(
					sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);

			// Now add all the security parameters
			if (securityArgs != null) {
				// Security values are bound from position 1 in the order appendSecurityWhere
				// returned them, matching the order of the "?" marks it wrote into tempSql.
				for (int i = 0; i < securityArgs.length; i++) {
					prepStmt.setLong(i + 1, securityArgs[i]);
					// sql is only extended after prepareStatement has taken its text, so these
					// pairs affect the log and the error message but not the statement. Example:
					// values {7, 9} add "; 1=7; 2=9".
					sql.append("; " + (i + 1) + "=");
					sql.append(String.valueOf(securityArgs[i]));
				}
			}
			Debug.println(Debug.SQL, sql.toString());

			// Execute the query
			// -------------------------------------------------------------------------------------
			rSet = prepStmt.executeQuery();
			// loadCollection reads loadStartIndex and loadCount, updates loadQueryCount, and
			// resets loadStartIndex to 1 before returning or throwing.
			Collection list = loadCollection(rSet, con);
			return list;
		} catch (SQLException e) {
			// The logged statement may already carry the "; n=value" pairs, depending on whether
			// the failure came before or after binding.
			Debug.println(
				Debug.ERROR,
				"SQLException="
					+ e.getMessage()
					+ ". stmt="
					+ sql.toString());
			// Only SQLException is converted here. ItemNotFoundException from loadCollection is
			// not caught, so it reaches the caller unchanged.
			throw new SupplyWebSystemError(1000, e);
		} finally {
			// The statement is closed through the helper on every exit path, including the
			// ItemNotFoundException thrown for an empty result.
			if (prepStmt != null) {
				utility.closeStatement(prepStmt);
			}
		}
	}
	
	/**
	 * Same flow as load, but the where clause comes from the filter bean. " where " is written
	 * first, then one condition per filter field, then the security condition. The filter values
	 * and security values are then bound by position, and rows are mapped through loadCollection
	 * under the current ordering and paging window.
	 */
	public Collection filterLoad(RlScheduleSummaryViewFilterBean filter, Connection con)
		throws ItemNotFoundException {

		// Prepare the where clause
		// -------------------------------------------------------------------------------------
		long securityArgs[] = null;
		StringBuffer sql = selectFrom();
		// Written with a leading space, so unlike load this path does not depend on how
		// selectFrom's text ends.
		sql.append(" where ");
		// The security values returned here must be passed on to bindWhereVariables. Their
		// placeholders come after every filter placeholder, so they can only be bound once all
		// filter values have been counted.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		// orderBy is appended after the security condition, because
		// buildWhereClauseWithoutBindVariables writes that condition last.
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}
		PreparedStatement stmt = null;
		try {
			// Separate inner try blocks let the two failure points log different text: a prepare
			// failure logs the bare SQL, and an execution failure logs the SQL together with the
			// bound values.
			try {
				// As in load, the statement must be scrollable because loadCollection positions it
				// with absolute() and last().
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(
					Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				// Thrown from inside the outer try, so the finally below still runs, but stmt is
				// null here and there is nothing to close.
				throw new SupplyWebSystemError(1000, e);
			}

			// Now add all the database table values
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// bindWhereVariables both sets the statement parameters and returns their "; n=value"
			// text. Copying the SQL into strDebug first lets the statement and its values go out
			// as one log line.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			// Logged after binding, so the line shows exactly which values were sent.
			Debug.println(Debug.SQL, strDebug.toString());
			// Execute the query
			// -------------------------------------------------------------------------------------
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				// Paging and ordering apply here exactly as in load, and an empty window throws
				// ItemNotFoundException from loadCollection.
				Collection list = loadCollection(rSet, con);
				return list;
			} catch (SQLException e) {
				// Uses strDebug rather than sql, so the error log includes the bound values.
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			// Runs after a successful return as well as after either SupplyWebSystemError or
			// ItemNotFoundException.
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Counts the rows matching the same filter and security conditions as filterLoad, using the
	 * subclass's count query. It appends no ORDER BY and never calls loadCollection, so
	 * loadStartIndex, loadCount and loadQueryCount are neither read nor changed. Any number of
	 * matching rows, including zero, returns normally.
	 */
	public long filterLoadCount(RlScheduleSummaryViewFilterBean filter, Connection con)
		throws ItemNotFoundException {

		// Prepare the where clause
		// -------------------------------------------------------------------------------------
		long securityArgs[] = null;
		// Same clause-building sequence as filterLoad, so a filter bean gives matching conditions
		// and placeholder positions on both paths.
		StringBuffer sql = selectCount();
		sql.append(" where ");
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		PreparedStatement stmt = null;
		try {
			try {
				// Scroll mode has no use on this path, since the result is only read forward, but
				// the prepare call is the same as in filterLoad.
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(
					Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			// Now add all the database table values
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// The same binding routine as filterLoad, so placeholder numbering is identical on
			// both paths.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			// Execute the query
			// -------------------------------------------------------------------------------------
			ResultSet rSet = null;
			// Starts at 0, so a result with no rows returns 0 instead of throwing.
			long count = 0;
			try {
				rSet = stmt.executeQuery();
				// Each row overwrites count with its first column, so with one row that value is
				// returned, and with several rows the last one wins. Example: a single row holding
				// 42 returns 42.
				while(rSet.next()) {
					count = rSet.getLong(1);
				}
				return count;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				// An SQL failure while executing or reading the count is rethrown with the same
				// code 1000 used by the load paths.
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}
	
	
	/*
	 * DaoImpl subclasses must implement the following methods:
	 * 		protected abstract StringBuffer selectFrom();
	 * 		protected abstract StringBuffer selectCount();
	 */
	protected abstract StringBuffer selectFrom();
	/**
	 * Callers append to the returned buffer directly: filterLoadCount adds " where " right after
	 * it, and column 1 of its single row is read as the count. selectFrom must list the 84 columns
	 * in the exact order loadCollection reads them, and because load appends "WHERE " with no
	 * leading space, its text must end in whitespace.
	 */
	protected abstract StringBuffer selectCount();

	/** Process the ResultSet to retrieve the data
	  * @param rSet - JDBC ResultSet containing the data to be displayed
	  * @return Collection of RlScheduleSummaryViewBeans
	  * @throws SQLException
	  * @throws ItemNotFoundException
	  */
	protected Collection loadCollection(ResultSet rSet)
		throws ItemNotFoundException, SQLException {
		// On this path the loaded event receives a null connection.
		return loadCollection(rSet, null);
	}
			
	/** Process the ResultSet to retrieve the data
	  * @param rSet - JDBC ResultSet containing the data to be displayed
	  * @param con - connection passed on to the loaded event
	  * @return Collection of RlScheduleSummaryViewBeans
	  * @throws SQLException
	  * @throws ItemNotFoundException
	  */
	protected Collection loadCollection(ResultSet rSet, Connection con)
		throws ItemNotFoundException, SQLException {
		// Starts at row loadStartIndex and maps each row's 84 columns, by position, into one bean.
		// Each bean is reported through DaoEventRegistrar and added to the list, and the loop
		// stops after loadCount beans when loadCount is positive. If nothing was loaded it throws
		// ItemNotFoundException(121). Otherwise it records the total row count, and in both cases
		// it resets loadStartIndex to 1.
		Collection list = new ArrayList();
		// Only incremented when a limit is set, so with loadCount 0 it stays 0 and is never
		// compared.
		int rowsLoaded = 0;

			// absolute(n) moves to 1-based row n and returns false once n is past the last row,
			// which ends the loop. The post-increment makes the next pass ask for n+1. Example:
			// start 11 and count 10 over 25 rows loads rows 11 to 20. Over 15 rows it loads 11 to
			// 15 and stops when absolute(16) fails. A start index past the last row fails at once
			// and throws ItemNotFoundException even though the query matched rows.
			while (rSet.absolute(loadStartIndex++)) {
				
				// Column positions restart at 1 for every row and each read moves on by one. The
				// order of these statements is therefore the column order selectFrom must produce,
				// and inserting or removing one read shifts every later column.
				int i = 1;
				// Columns are read through DaoUtility rather than straight from the ResultSet, so
				// the helper decides how an SQL NULL or a type mismatch turns into the boxed
				// value.
				Long RlDemandId = utility.getLong(i++, rSet);
				Long EzBuyerSupplierId = utility.getLong(i++, rSet);
				Long RlScheduleId = utility.getLong(i++, rSet);
				Long GwDocumentTypeId = utility.getLong(i++, rSet);
				Long RlRequirementId = utility.getLong(i++, rSet);
				Long RlRequirementTypeId = utility.getLong(i++, rSet);
				Long RlRequirementFrequencyId = utility.getLong(i++, rSet);
				// Column 8 is the first numeric quantity and is read as a Double, not a Long.
				Double OpenQty = utility.getDouble(i++, rSet);
				Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
				Long PtSupplierPartMstrId = utility.getLong(i++, rSet);
				Long RlDemandScheduleId = utility.getLong(i++, rSet);
				Long CurrentRlScheduleId = utility.getLong(i++, rSet);
				Long PreviousRlScheduleId = utility.getLong(i++, rSet);
				Long EzSupplierId = utility.getLong(i++, rSet);
				Long EzBuyerId = utility.getLong(i++, rSet);
				Long EzFacilityId = utility.getLong(i++, rSet);
				Long EzShipToId = utility.getLong(i++, rSet);
				Long EzShipFromId = utility.getLong(i++, rSet);
				Long RlScheduleNoteId = utility.getLong(i++, rSet);
				Long StAddressId = utility.getLong(i++, rSet);
				Long FacAddressId = utility.getLong(i++, rSet);
				Long SfAddressId = utility.getLong(i++, rSet);
				Long EzOrderMeasureTypeId = utility.getLong(i++, rSet);
				// Column 24 is the first text column; columns 1 to 23 are all numeric reads.
				String ModelYearKeyTx = utility.getString(i++, rSet);
				String PoNoKeyTx = utility.getString(i++, rSet);
				String EngLevelKeyTx = utility.getString(i++, rSet);
				// Columns 27 and 28 are read as Boolean; the helper decides how the stored flag
				// value becomes true or false.
				Boolean AcceptedYn = utility.getBoolean(i++, rSet);
				Boolean ManualYn = utility.getBoolean(i++, rSet);
				String ShipToNm = utility.getString(i++, rSet);
				String ExShipToIdTx = utility.getString(i++, rSet);
				String ExShipFromIdTx = utility.getString(i++, rSet);
				String ShipFromNm = utility.getString(i++, rSet);
				String BuyerPartNoTx = utility.getString(i++, rSet);
				String PartDescrTx = utility.getString(i++, rSet);
				String DockTx = utility.getString(i++, rSet);
				String ReleaseNoTx = utility.getString(i++, rSet);
				String EngLevelTx = utility.getString(i++, rSet);
				String PoNoTx = utility.getString(i++, rSet);
				String PoLineNoTx = utility.getString(i++, rSet);
				String ModelYearTx = utility.getString(i++, rSet);
				String ShipDeliveryCd = utility.getString(i++, rSet);
				String TestOrProduction = utility.getString(i++, rSet);
				Boolean TestYn = utility.getBoolean(i++, rSet);
				// Columns 44 and 45 are read through getEzDate into the project's own date type,
				// not java.sql types.
				EzDate PublishTs = utility.getEzDate(i++, rSet);
				EzDate GenerationTs = utility.getEzDate(i++, rSet);
				String PartReleaseStatusCd = utility.getString(i++, rSet);
				Double BuyerMatQty = utility.getDouble(i++, rSet);
				Double BuyerFabQty = utility.getDouble(i++, rSet);
				EzDate BuyerMatStartDt = utility.getEzDate(i++, rSet);
				EzDate BuyerFabStartDt = utility.getEzDate(i++, rSet);
				String ContactNameTx = utility.getString(i++, rSet);
				String ContactPhoneTx = utility.getString(i++, rSet);
				String ContactFaxTx = utility.getString(i++, rSet);
				String ContactEmailTx = utility.getString(i++, rSet);
				Double BuyerCumPriorNo = utility.getDouble(i++, rSet);
				Double BuyerCumYtdNo = utility.getDouble(i++, rSet);
				EzDate BuyerCumStartDt = utility.getEzDate(i++, rSet);
				String BuyerLastShipperIdTx = utility.getString(i++, rSet);
				Double BuyerLastShipQty = utility.getDouble(i++, rSet);
				EzDate BuyerLastShipTs = utility.getEzDate(i++, rSet);
				EzDate ReqStartDate = utility.getEzDate(i++, rSet);
				EzDate ReqEndDate = utility.getEzDate(i++, rSet);
				Double RequiredQty = utility.getDouble(i++, rSet);
				Double CumRequiredQty = utility.getDouble(i++, rSet);
				String PullSignalTx = utility.getString(i++, rSet);
				String SupplierPartNoTx = utility.getString(i++, rSet);
				String BuyerSupplierNm = utility.getString(i++, rSet);
				String ExSupplierIdTx = utility.getString(i++, rSet);
				String BuyerNm = utility.getString(i++, rSet);
				String FacilityNm = utility.getString(i++, rSet);
				String ExFacilityIdTx = utility.getString(i++, rSet);
				Boolean DemandYn = utility.getBoolean(i++, rSet);
				String DocumentTypeSn = utility.getString(i++, rSet);
				// Column 74 is read as a Long even though it sits between String columns, so the
				// select must return a numeric value here.
				Long DocumentTypeNmTcd = utility.getLong(i++, rSet);
				String RequirementTypeSn = utility.getString(i++, rSet);
				Long RequirementTypeNmTcd = utility.getLong(i++, rSet);
				String RequirementFrequencySn = utility.getString(i++, rSet);
				Long RequirementFrequencyNmTcd = utility.getLong(i++, rSet);
				String CurrentPreviousInd = utility.getString(i++, rSet);
				String OrderMeasureTypeCd = utility.getString(i++, rSet);
				String UnitOfMeasureTx = utility.getString(i++, rSet);
				Double TotalFulfillmentQty = utility.getDouble(i++, rSet);
				Boolean ViewedYn = utility.getBoolean(i++, rSet);
				// Column 84, the last read, is taken as a Boolean. Any columns selectFrom returns
				// after this position are ignored.
				Boolean RlScheduleStatus = utility.getBoolean(i++, rSet);
				
				// The arguments are matched by position, not by name. Their order must follow the
				// bean constructor's parameter list. Swapping two values of the same type, such as
				// two Long ids, still compiles but stores each in the other's field.
				RlScheduleSummaryViewBean summaryView =
					new RlScheduleSummaryViewBean(
						RlDemandId,
						EzBuyerSupplierId,
						RlScheduleId,
						GwDocumentTypeId,
						RlRequirementId,
						RlRequirementTypeId,
						RlRequirementFrequencyId,
						OpenQty,
						PtBuyerPartMstrId,
						PtSupplierPartMstrId,
						RlDemandScheduleId,
						CurrentRlScheduleId,
						PreviousRlScheduleId,
						EzSupplierId,
						EzBuyerId,
						EzFacilityId,
						EzShipToId,
						EzShipFromId,
						RlScheduleNoteId,
						StAddressId,
						FacAddressId,
						SfAddressId,
						EzOrderMeasureTypeId,
						ModelYearKeyTx,
						PoNoKeyTx,
						EngLevelKeyTx,
						AcceptedYn,
						ManualYn,
						ShipToNm,
						ExShipToIdTx,
						ExShipFromIdTx,
						ShipFromNm,
						BuyerPartNoTx,
						PartDescrTx,
						DockTx,
						ReleaseNoTx,
						EngLevelTx,
						PoNoTx,
						PoLineNoTx,
						ModelYearTx,
						ShipDeliveryCd,
						TestOrProduction,
						TestYn,
						PublishTs,
						GenerationTs,
						PartReleaseStatusCd,
						BuyerMatQty,
						BuyerFabQty,
						BuyerMatStartDt,
						BuyerFabStartDt,
						ContactNameTx,
						ContactPhoneTx,
						ContactFaxTx,
						ContactEmailTx,
						BuyerCumPriorNo,
						BuyerCumYtdNo,
						BuyerCumStartDt,
						BuyerLastShipperIdTx,
						BuyerLastShipQty,
						BuyerLastShipTs,
						ReqStartDate,
						ReqEndDate,
						RequiredQty,
						CumRequiredQty,
						PullSignalTx,
						SupplierPartNoTx,
						BuyerSupplierNm,
						ExSupplierIdTx,
						BuyerNm,
						FacilityNm,
						ExFacilityIdTx,
						DemandYn,
						DocumentTypeSn,
						DocumentTypeNmTcd,
						RequirementTypeSn,
						RequirementTypeNmTcd,
						RequirementFrequencySn,
						RequirementFrequencyNmTcd,
						CurrentPreviousInd,
						OrderMeasureTypeCd,
						UnitOfMeasureTx,
						TotalFulfillmentQty,
						ViewedYn,
						RlScheduleStatus						
					);

				// Each bean is reported before it goes into the list. The connection passed along
				// is null when the one-argument overload was used.
				DaoEventRegistrar.fireLoadedEvent(summaryView, null, con);

				// The list keeps result set order, so any orderBy applied to the query carries
				// through to the returned collection.
				list.add(summaryView);

				// With loadCount 0, or any value below 1, there is no limit and the loop runs
				// until absolute() finds no more rows.
				if (loadCount > 0) {
					rowsLoaded++;
					// Breaks right after the limit is reached. Example: loadCount 10 returns
					// exactly 10 beans unless fewer rows remain after loadStartIndex.
					if (rowsLoaded == loadCount) {
						break;
					}
				}


			} // end while
			// Logs the number of beans in this window, not the total row count of the result.
			Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
			// An empty window is treated as not found even when the query matched rows that lie
			// before loadStartIndex.
			if ( list.size() == 0 ) {
				// Reset before throwing so that a failed page request does not leave the start
				// index pointing past the end for the next load; loadQueryCount keeps its earlier
				// value.
				loadStartIndex = 1;
				throw new ItemNotFoundException(121);			
			}
			// last() jumps to the final row whatever window was loaded, so getRow() then gives the
			// total number of rows the query returned.
			rSet.last();
			// Example: 25 matching rows loaded with a window of 11 to 20 yields a list of 10 and
			// loadQueryCount 25, which lets a caller work out how many pages exist.
			loadQueryCount = rSet.getRow();
			// Resetting here makes each paging setting apply to one load only; loadCount is left
			// as it was.
			loadStartIndex = 1;
		return list;
	}




	/**
	 * Returns the accumulated clause, including its leading " order by ", or an empty string when
	 * no key has been added since the last reset.
	 */
	public String getOrderBy() {
		return orderBy;
	}

	// direction 2 sorts descending, anything else ascending; String columns are compared case-insensitively
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		// Each call adds a sort key after the existing ones. Keys build up until resetOrderBy() is
		// called. Example: setOrderByBuyerNm(LoadOrder.DESC) followed by setOrderByRlDemandId() gives " order
		// by upper(BUYER_NM) DESC, RL_DEMAND_ID".
		if (orderBy.length() > 0) {
			// Keys are joined with commas and never checked for duplicates, so calling the same
			// setter twice lists that column twice.
			orderBy= orderBy + ", ";
		}
		else {
			// The leading space lets load and filterLoad append the clause straight after the
			// where text with no separator of their own.
			orderBy = " order by ";
		};

		// Only the exact type string "String" wraps the column in upper(). "Long", "Double",
		// "Boolean" and "EzDate" columns sort on the raw value, and a differently cased type name
		// would also skip the wrapping.
		boolean bString = strType.equals("String");
		if (bString)
			orderBy = orderBy + "upper(";
		orderBy = orderBy + orderByAppend;
		if (bString)
			orderBy = orderBy + ")";

		// Only LoadOrder.DESC adds a suffix. Any other value, including LoadOrder.ASC, adds
		// nothing, which leaves the database's default ascending order.
		if (LoadOrder.DESC == direction)
			orderBy = orderBy + " DESC";
	}

	/**
	 * Needed between loads that sort differently, because the setOrderBy methods append to the
	 * clause instead of replacing it; paging fields are left untouched.
	 */
	public void resetOrderBy() {
		orderBy = "";
	}

	/**
	 * Each no-argument setter passes LoadOrder.ASC, which appends the column with no direction
	 * suffix.
	 */
	public void setOrderByRlDemandId() {
		appendToOrderBy("RL_DEMAND_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * Each int overload passes its direction through unchanged; only a value equal to
	 * LoadOrder.DESC makes the key descending.
	 */
	public void setOrderByRlDemandId(int direction) {
		appendToOrderBy("RL_DEMAND_ID", "Long", direction);
	}

	public void setOrderByEzBuyerSupplierId() {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzBuyerSupplierId(int direction) {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
	}

	public void setOrderByRlScheduleId() {
		appendToOrderBy("RL_SCHEDULE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByRlScheduleId(int direction) {
		appendToOrderBy("RL_SCHEDULE_ID", "Long", direction);
	}

	public void setOrderByGwDocumentTypeId() {
		appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByGwDocumentTypeId(int direction) {
		appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", direction);
	}

	public void setOrderByRlRequirementId() {
		appendToOrderBy("RL_REQUIREMENT_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByRlRequirementId(int direction) {
		appendToOrderBy("RL_REQUIREMENT_ID", "Long", direction);
	}

	public void setOrderByRlRequirementTypeId() {
		appendToOrderBy("RL_REQUIREMENT_TYPE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByRlRequirementTypeId(int direction) {
		appendToOrderBy("RL_REQUIREMENT_TYPE_ID", "Long", direction);
	}

	public void setOrderByRlRequirementFrequencyId() {
		appendToOrderBy("RL_REQUIREMENT_FREQUENCY_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByRlRequirementFrequencyId(int direction) {
		appendToOrderBy("RL_REQUIREMENT_FREQUENCY_ID", "Long", direction);
	}

	/**
	 * Typed "Double", so OPEN_QTY sorts numerically on the raw column with no upper() wrapper.
	 */
	public void setOrderByOpenQty() {
		appendToOrderBy("OPEN_QTY", "Double", LoadOrder.ASC);
	}

	public void setOrderByOpenQty(int direction) {
		appendToOrderBy("OPEN_QTY", "Double", direction);
	}

	public void setOrderByPtBuyerPartMstrId() {
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByPtBuyerPartMstrId(int direction) {
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
	}

	public void setOrderByPtSupplierPartMstrId() {
		appendToOrderBy("PT_SUPPLIER_PART_MSTR_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByPtSupplierPartMstrId(int direction) {
		appendToOrderBy("PT_SUPPLIER_PART_MSTR_ID", "Long", direction);
	}

	public void setOrderByRlDemandScheduleId() {
		appendToOrderBy("RL_DEMAND_SCHEDULE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByRlDemandScheduleId(int direction) {
		appendToOrderBy("RL_DEMAND_SCHEDULE_ID", "Long", direction);
	}

	public void setOrderByCurrentRlScheduleId() {
		appendToOrderBy("CURRENT_RL_SCHEDULE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByCurrentRlScheduleId(int direction) {
		appendToOrderBy("CURRENT_RL_SCHEDULE_ID", "Long", direction);
	}

	public void setOrderByPreviousRlScheduleId() {
		appendToOrderBy("PREVIOUS_RL_SCHEDULE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByPreviousRlScheduleId(int direction) {
		appendToOrderBy("PREVIOUS_RL_SCHEDULE_ID", "Long", direction);
	}

	public void setOrderByEzSupplierId() {
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzSupplierId(int direction) {
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
	}

	public void setOrderByEzBuyerId() {
		appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzBuyerId(int direction) {
		appendToOrderBy("EZ_BUYER_ID", "Long", direction);
	}

	public void setOrderByEzFacilityId() {
		appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzFacilityId(int direction) {
		appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
	}

	public void setOrderByEzShipToId() {
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzShipToId(int direction) {
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
	}

	public void setOrderByEzShipFromId() {
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzShipFromId(int direction) {
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long", direction);
	}

	public void setOrderByRlScheduleNoteId() {
		appendToOrderBy("RL_SCHEDULE_NOTE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByRlScheduleNoteId(int direction) {
		appendToOrderBy("RL_SCHEDULE_NOTE_ID", "Long", direction);
	}

	public void setOrderByStAddressId() {
		appendToOrderBy("ST_ADDRESS_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByStAddressId(int direction) {
		appendToOrderBy("ST_ADDRESS_ID", "Long", direction);
	}

	public void setOrderByFacAddressId() {
		appendToOrderBy("FAC_ADDRESS_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByFacAddressId(int direction) {
		appendToOrderBy("FAC_ADDRESS_ID", "Long", direction);
	}

	public void setOrderBySfAddressId() {
		appendToOrderBy("SF_ADDRESS_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderBySfAddressId(int direction) {
		appendToOrderBy("SF_ADDRESS_ID", "Long", direction);
	}

	public void setOrderByEzOrderMeasureTypeId() {
		appendToOrderBy("EZ_ORDER_MEASURE_TYPE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzOrderMeasureTypeId(int direction) {
		appendToOrderBy("EZ_ORDER_MEASURE_TYPE_ID", "Long", direction);
	}

	/**
	 * The first "String"-typed key: this appends upper(MODEL_YEAR_KEY_TX), so values that differ
	 * only by letter case sort together.
	 */
	public void setOrderByModelYearKeyTx() {
		appendToOrderBy("MODEL_YEAR_KEY_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByModelYearKeyTx(int direction) {
		appendToOrderBy("MODEL_YEAR_KEY_TX", "String", direction);
	}

	public void setOrderByPoNoKeyTx() {
		appendToOrderBy("PO_NO_KEY_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByPoNoKeyTx(int direction) {
		appendToOrderBy("PO_NO_KEY_TX", "String", direction);
	}

	public void setOrderByEngLevelKeyTx() {
		appendToOrderBy("ENG_LEVEL_KEY_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByEngLevelKeyTx(int direction) {
		appendToOrderBy("ENG_LEVEL_KEY_TX", "String", direction);
	}

	/**
	 * Typed "Boolean", so ACCEPTED_YN sorts on its raw stored value, in whatever order the
	 * database gives that column type.
	 */
	public void setOrderByAcceptedYn() {
		appendToOrderBy("ACCEPTED_YN", "Boolean", LoadOrder.ASC);
	}

	public void setOrderByAcceptedYn(int direction) {
		appendToOrderBy("ACCEPTED_YN", "Boolean", direction);
	}

	public void setOrderByManualYn() {
		appendToOrderBy("MANUAL_YN", "Boolean", LoadOrder.ASC);
	}

	public void setOrderByManualYn(int direction) {
		appendToOrderBy("MANUAL_YN", "Boolean", direction);
	}

	public void setOrderByShipToNm() {
		appendToOrderBy("SHIP_TO_NM", "String", LoadOrder.ASC);
	}

	public void setOrderByShipToNm(int direction) {
		appendToOrderBy("SHIP_TO_NM", "String", direction);
	}

	public void setOrderByExShipToIdTx() {
		appendToOrderBy("EX_SHIP_TO_ID_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByExShipToIdTx(int direction) {
		appendToOrderBy("EX_SHIP_TO_ID_TX", "String", direction);
	}

	public void setOrderByExShipFromIdTx() {
		appendToOrderBy("EX_SHIP_FROM_ID_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByExShipFromIdTx(int direction) {
		appendToOrderBy("EX_SHIP_FROM_ID_TX", "String", direction);
	}

	public void setOrderByShipFromNm() {
		appendToOrderBy("SHIP_FROM_NM", "String", LoadOrder.ASC);
	}

	public void setOrderByShipFromNm(int direction) {
		appendToOrderBy("SHIP_FROM_NM", "String", direction);
	}

	public void setOrderByBuyerPartNoTx() {
		appendToOrderBy("BUYER_PART_NO_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByBuyerPartNoTx(int direction) {
		appendToOrderBy("BUYER_PART_NO_TX", "String", direction);
	}

	public void setOrderByPartDescrTx() {
		appendToOrderBy("PART_DESCR_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByPartDescrTx(int direction) {
		appendToOrderBy("PART_DESCR_TX", "String", direction);
	}

	public void setOrderByDockTx() {
		appendToOrderBy("DOCK_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByDockTx(int direction) {
		appendToOrderBy("DOCK_TX", "String", direction);
	}

	public void setOrderByReleaseNoTx() {
		appendToOrderBy("RELEASE_NO_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByReleaseNoTx(int direction) {
		appendToOrderBy("RELEASE_NO_TX", "String", direction);
	}

	public void setOrderByEngLevelTx() {
		appendToOrderBy("ENG_LEVEL_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByEngLevelTx(int direction) {
		appendToOrderBy("ENG_LEVEL_TX", "String", direction);
	}

	public void setOrderByPoNoTx() {
		appendToOrderBy("PO_NO_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByPoNoTx(int direction) {
		appendToOrderBy("PO_NO_TX", "String", direction);
	}

	public void setOrderByPoLineNoTx() {
		appendToOrderBy("PO_LINE_NO_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByPoLineNoTx(int direction) {
		appendToOrderBy("PO_LINE_NO_TX", "String", direction);
	}

	public void setOrderByModelYearTx() {
		appendToOrderBy("MODEL_YEAR_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByModelYearTx(int direction) {
		appendToOrderBy("MODEL_YEAR_TX", "String", direction);
	}

	public void setOrderByShipDeliveryCd() {
		appendToOrderBy("SHIP_DELIVERY_CD", "String", LoadOrder.ASC);
	}

	public void setOrderByShipDeliveryCd(int direction) {
		appendToOrderBy("SHIP_DELIVERY_CD", "String", direction);
	}

	public void setOrderByTestOrProduction() {
		appendToOrderBy("TEST_OR_PRODUCTION", "String", LoadOrder.ASC);
	}

	public void setOrderByTestOrProduction(int direction) {
		appendToOrderBy("TEST_OR_PRODUCTION", "String", direction);
	}

	public void setOrderByTestYn() {
		appendToOrderBy("TEST_YN", "Boolean", LoadOrder.ASC);
	}

	public void setOrderByTestYn(int direction) {
		appendToOrderBy("TEST_YN", "Boolean", direction);
	}

	/**
	 * Typed "EzDate", so PUBLISH_TS sorts on the raw column with no wrapping; the order follows
	 * the database's ordering for that column.
	 */
	public void setOrderByPublishTs() {
		appendToOrderBy("PUBLISH_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByPublishTs(int direction) {
		appendToOrderBy("PUBLISH_TS", "EzDate", direction);
	}

	public void setOrderByGenerationTs() {
		appendToOrderBy("GENERATION_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByGenerationTs(int direction) {
		appendToOrderBy("GENERATION_TS", "EzDate", direction);
	}

	public void setOrderByPartReleaseStatusCd() {
		appendToOrderBy("PART_RELEASE_STATUS_CD", "String", LoadOrder.ASC);
	}

	public void setOrderByPartReleaseStatusCd(int direction) {
		appendToOrderBy("PART_RELEASE_STATUS_CD", "String", direction);
	}

	public void setOrderByBuyerMatQty() {
		appendToOrderBy("BUYER_MAT_QTY", "Double", LoadOrder.ASC);
	}

	public void setOrderByBuyerMatQty(int direction) {
		appendToOrderBy("BUYER_MAT_QTY", "Double", direction);
	}

	public void setOrderByBuyerFabQty() {
		appendToOrderBy("BUYER_FAB_QTY", "Double", LoadOrder.ASC);
	}

	public void setOrderByBuyerFabQty(int direction) {
		appendToOrderBy("BUYER_FAB_QTY", "Double", direction);
	}

	public void setOrderByBuyerMatStartDt() {
		appendToOrderBy("BUYER_MAT_START_DT", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByBuyerMatStartDt(int direction) {
		appendToOrderBy("BUYER_MAT_START_DT", "EzDate", direction);
	}

	public void setOrderByBuyerFabStartDt() {
		appendToOrderBy("BUYER_FAB_START_DT", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByBuyerFabStartDt(int direction) {
		appendToOrderBy("BUYER_FAB_START_DT", "EzDate", direction);
	}

	public void setOrderByContactNameTx() {
		appendToOrderBy("CONTACT_NAME_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByContactNameTx(int direction) {
		appendToOrderBy("CONTACT_NAME_TX", "String", direction);
	}

	public void setOrderByContactPhoneTx() {
		appendToOrderBy("CONTACT_PHONE_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByContactPhoneTx(int direction) {
		appendToOrderBy("CONTACT_PHONE_TX", "String", direction);
	}

	public void setOrderByContactFaxTx() {
		appendToOrderBy("CONTACT_FAX_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByContactFaxTx(int direction) {
		appendToOrderBy("CONTACT_FAX_TX", "String", direction);
	}

	public void setOrderByContactEmailTx() {
		appendToOrderBy("CONTACT_EMAIL_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByContactEmailTx(int direction) {
		appendToOrderBy("CONTACT_EMAIL_TX", "String", direction);
	}

	public void setOrderByBuyerCumPriorNo() {
		appendToOrderBy("BUYER_CUM_PRIOR_NO", "Double", LoadOrder.ASC);
	}

	public void setOrderByBuyerCumPriorNo(int direction) {
		appendToOrderBy("BUYER_CUM_PRIOR_NO", "Double", direction);
	}

	public void setOrderByBuyerCumYtdNo() {
		appendToOrderBy("BUYER_CUM_YTD_NO", "Double", LoadOrder.ASC);
	}

	public void setOrderByBuyerCumYtdNo(int direction) {
		appendToOrderBy("BUYER_CUM_YTD_NO", "Double", direction);
	}

	public void setOrderByBuyerCumStartDt() {
		appendToOrderBy("BUYER_CUM_START_DT", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByBuyerCumStartDt(int direction) {
		appendToOrderBy("BUYER_CUM_START_DT", "EzDate", direction);
	}

	public void setOrderByBuyerLastShipperIdTx() {
		appendToOrderBy("BUYER_LAST_SHIPPER_ID_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByBuyerLastShipperIdTx(int direction) {
		appendToOrderBy("BUYER_LAST_SHIPPER_ID_TX", "String", direction);
	}

	public void setOrderByBuyerLastShipQty() {
		appendToOrderBy("BUYER_LAST_SHIP_QTY", "Double", LoadOrder.ASC);
	}

	public void setOrderByBuyerLastShipQty(int direction) {
		appendToOrderBy("BUYER_LAST_SHIP_QTY", "Double", direction);
	}

	public void setOrderByBuyerLastShipTs() {
		appendToOrderBy("BUYER_LAST_SHIP_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByBuyerLastShipTs(int direction) {
		appendToOrderBy("BUYER_LAST_SHIP_TS", "EzDate", direction);
	}

	public void setOrderByReqStartDate() {
		appendToOrderBy("REQ_START_DATE", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByReqStartDate(int direction) {
		appendToOrderBy("REQ_START_DATE", "EzDate", direction);
	}

	public void setOrderByReqEndDate() {
		appendToOrderBy("REQ_END_DATE", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByReqEndDate(int direction) {
		appendToOrderBy("REQ_END_DATE", "EzDate", direction);
	}

	public void setOrderByRequiredQty() {
		appendToOrderBy("REQUIRED_QTY", "Double", LoadOrder.ASC);
	}

	public void setOrderByRequiredQty(int direction) {
		appendToOrderBy("REQUIRED_QTY", "Double", direction);
	}

	public void setOrderByCumRequiredQty() {
		appendToOrderBy("CUM_REQUIRED_QTY", "Double", LoadOrder.ASC);
	}

	public void setOrderByCumRequiredQty(int direction) {
		appendToOrderBy("CUM_REQUIRED_QTY", "Double", direction);
	}

	public void setOrderByPullSignalTx() {
		appendToOrderBy("PULL_SIGNAL_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByPullSignalTx(int direction) {
		appendToOrderBy("PULL_SIGNAL_TX", "String", direction);
	}

	public void setOrderBySupplierPartNoTx() {
		appendToOrderBy("SUPPLIER_PART_NO_TX", "String", LoadOrder.ASC);
	}

	public void setOrderBySupplierPartNoTx(int direction) {
		appendToOrderBy("SUPPLIER_PART_NO_TX", "String", direction);
	}

	public void setOrderByBuyerSupplierNm() {
		appendToOrderBy("BUYER_SUPPLIER_NM", "String", LoadOrder.ASC);
	}

	public void setOrderByBuyerSupplierNm(int direction) {
		appendToOrderBy("BUYER_SUPPLIER_NM", "String", direction);
	}

	public void setOrderByExSupplierIdTx() {
		appendToOrderBy("EX_SUPPLIER_ID_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByExSupplierIdTx(int direction) {
		appendToOrderBy("EX_SUPPLIER_ID_TX", "String", direction);
	}

	public void setOrderByBuyerNm() {
		appendToOrderBy("BUYER_NM", "String", LoadOrder.ASC);
	}

	public void setOrderByBuyerNm(int direction) {
		appendToOrderBy("BUYER_NM", "String", direction);
	}

	public void setOrderByFacilityNm() {
		appendToOrderBy("FACILITY_NM", "String", LoadOrder.ASC);
	}

	public void setOrderByFacilityNm(int direction) {
		appendToOrderBy("FACILITY_NM", "String", direction);
	}

	public void setOrderByExFacilityIdTx() {
		appendToOrderBy("EX_FACILITY_ID_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByExFacilityIdTx(int direction) {
		appendToOrderBy("EX_FACILITY_ID_TX", "String", direction);
	}

	public void setOrderByDemandYn() {
		appendToOrderBy("DEMAND_YN", "Boolean", LoadOrder.ASC);
	}

	public void setOrderByDemandYn(int direction) {
		appendToOrderBy("DEMAND_YN", "Boolean", direction);
	}

	public void setOrderByDocumentTypeSn() {
		appendToOrderBy("DOCUMENT_TYPE_SN", "String", LoadOrder.ASC);
	}

	public void setOrderByDocumentTypeSn(int direction) {
		appendToOrderBy("DOCUMENT_TYPE_SN", "String", direction);
	}

	/**
	 * Although its neighbours are text columns, DOCUMENT_TYPE_NM_TCD is typed "Long" here and
	 * sorts as a raw numeric column.
	 */
	public void setOrderByDocumentTypeNmTcd() {
		appendToOrderBy("DOCUMENT_TYPE_NM_TCD", "Long", LoadOrder.ASC);
	}

	public void setOrderByDocumentTypeNmTcd(int direction) {
		appendToOrderBy("DOCUMENT_TYPE_NM_TCD", "Long", direction);
	}

	public void setOrderByRequirementTypeSn() {
		appendToOrderBy("REQUIREMENT_TYPE_SN", "String", LoadOrder.ASC);
	}

	public void setOrderByRequirementTypeSn(int direction) {
		appendToOrderBy("REQUIREMENT_TYPE_SN", "String", direction);
	}

	public void setOrderByRequirementTypeNmTcd() {
		appendToOrderBy("REQUIREMENT_TYPE_NM_TCD", "Long", LoadOrder.ASC);
	}

	public void setOrderByRequirementTypeNmTcd(int direction) {
		appendToOrderBy("REQUIREMENT_TYPE_NM_TCD", "Long", direction);
	}

	public void setOrderByRequirementFrequencySn() {
		appendToOrderBy("REQUIREMENT_FREQUENCY_SN", "String", LoadOrder.ASC);
	}

	public void setOrderByRequirementFrequencySn(int direction) {
		appendToOrderBy("REQUIREMENT_FREQUENCY_SN", "String", direction);
	}

	public void setOrderByRequirementFrequencyNmTcd() {
		appendToOrderBy("REQUIREMENT_FREQUENCY_NM_TCD", "Long", LoadOrder.ASC);
	}

	public void setOrderByRequirementFrequencyNmTcd(int direction) {
		appendToOrderBy("REQUIREMENT_FREQUENCY_NM_TCD", "Long", direction);
	}

	public void setOrderByCurrentPreviousInd() {
		appendToOrderBy("CURRENT_PREVIOUS_IND", "String", LoadOrder.ASC);
	}

	public void setOrderByCurrentPreviousInd(int direction) {
		appendToOrderBy("CURRENT_PREVIOUS_IND", "String", direction);
	}

	public void setOrderByOrderMeasureTypeCd() {
		appendToOrderBy("ORDER_MEASURE_TYPE_CD", "String", LoadOrder.ASC);
	}

	public void setOrderByOrderMeasureTypeCd(int direction) {
		appendToOrderBy("ORDER_MEASURE_TYPE_CD", "String", direction);
	}

	public void setOrderByUnitOfMeasureTx() {
		appendToOrderBy("UNIT_OF_MEASURE_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByUnitOfMeasureTx(int direction) {
		appendToOrderBy("UNIT_OF_MEASURE_TX", "String", direction);
	}

	/**
	 * Typed "Double", so TOTAL_FULFILLMENT_QTY sorts numerically.
	 */
	public void setOrderByTotalFulfillmentQty() {
		appendToOrderBy("TOTAL_FULFILLMENT_QTY", "Double", LoadOrder.ASC);
	}

	public void setOrderByTotalFulfillmentQty(int direction) {
		appendToOrderBy("TOTAL_FULFILLMENT_QTY", "Double", direction);
	}

	public void setOrderByViewedYn() {
		appendToOrderBy("VIEWED_YN", "Boolean", LoadOrder.ASC);
	}

	public void setOrderByViewedYn(int direction) {
		appendToOrderBy("VIEWED_YN", "Boolean", direction);
	}

	/**
	 * Typed "Boolean", matching the Boolean read of this column in loadCollection, so it sorts on
	 * the raw stored value.
	 */
	public void setOrderByRlScheduleStatus() {
		appendToOrderBy("RL_SCHEDULE_STATUS", "Boolean", LoadOrder.ASC);
	}

	public void setOrderByRlScheduleStatus(int direction) {
		appendToOrderBy("RL_SCHEDULE_STATUS", "Boolean", direction);
	}

	/**
	 * After any load, successful or not, this reads 1 again, because loadCollection resets the
	 * field.
	 */
	public int getLoadStartIndex() {
		return loadStartIndex;
	}

	/**
	 * The value goes straight to ResultSet.absolute for the next load only. 0 loads nothing and
	 * throws ItemNotFoundException, and a negative value counts back from the end as JDBC defines
	 * it. Example: -1 loads just the last row, because the next position tried is absolute(0),
	 * which fails.
	 */
	public void setLoadStartIndex(int startIndex) {
		loadStartIndex = startIndex;
	}

	public int getLoadCount() {
		return loadCount;
	}

	/**
	 * 0 means no limit. Any positive value stays in force as the page size for later loads until
	 * it is changed or resetLoadVariables runs.
	 */
	public void setLoadCount(int count) {
		loadCount = count;
	}

	/**
	 * Meaningful only after a load that returned beans. It is 0 before the first load and after
	 * resetLoadVariables.
	 */
	public int getLoadQueryCount() {
		return loadQueryCount;
	}

	/**
	 * Restores the three paging fields to their initial values; the orderBy clause needs a
	 * separate resetOrderBy call.
	 */
	public void resetLoadVariables() {
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}
	
	/**
	 * Returns a single space, so any SQL text this is appended to gains only whitespace and no
	 * locking clause.
	 */
	public String getLockStrategy() {
		// No lock
		return " ";
	}

	/*
	 * Builds the where clause of the SQL statement.  Since it is using bind variables,  
	 * like id = ?, instead of populating with value, no data values are populated.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(RlScheduleSummaryViewFilterBean filter, StringBuffer sql) {

		/* RlScheduleSummaryView */
			sql.append(
				utility.prepWhere(
					"RL_DEMAND_ID",
					filter.getRlDemandId(),
					sql,
					filter.getOpRlDemandId()));
			// Every filter field gets two prepWhere calls on the same column with the same
			// operator: the first for its single value and the second for its Params list. Each
			// call receives the buffer built so far and its result is appended to it. The field
			// order here fixes the placeholder positions, so it must match the prepAndString order
			// in bindWhereVariables exactly.
			sql.append(
				utility.prepWhere(
					"RL_DEMAND_ID",
					filter.getRlDemandIdParams(),
					sql,
					filter.getOpRlDemandId()));
			sql.append(
				utility.prepWhere(
					"EZ_BUYER_SUPPLIER_ID",
					filter.getEzBuyerSupplierId(),
					sql,
					filter.getOpEzBuyerSupplierId()));
			sql.append(
				utility.prepWhere(
					"EZ_BUYER_SUPPLIER_ID",
					filter.getEzBuyerSupplierIdParams(),
					sql,
					filter.getOpEzBuyerSupplierId()));
			sql.append(
				utility.prepWhere(
					"RL_SCHEDULE_ID",
					filter.getRlScheduleId(),
					sql,
					filter.getOpRlScheduleId()));
			sql.append(
				utility.prepWhere(
					"RL_SCHEDULE_ID",
					filter.getRlScheduleIdParams(),
					sql,
					filter.getOpRlScheduleId()));
			sql.append(
				utility.prepWhere(
					"GW_DOCUMENT_TYPE_ID",
					filter.getGwDocumentTypeId(),
					sql,
					filter.getOpGwDocumentTypeId()));
			sql.append(
				utility.prepWhere(
					"GW_DOCUMENT_TYPE_ID",
					filter.getGwDocumentTypeIdParams(),
					sql,
					filter.getOpGwDocumentTypeId()));
			sql.append(
				utility.prepWhere(
					"RL_REQUIREMENT_ID",
					filter.getRlRequirementId(),
					sql,
					filter.getOpRlRequirementId()));
			sql.append(
				utility.prepWhere(
					"RL_REQUIREMENT_ID",
					filter.getRlRequirementIdParams(),
					sql,
					filter.getOpRlRequirementId()));
			sql.append(
				utility.prepWhere(
					"RL_REQUIREMENT_TYPE_ID",
					filter.getRlRequirementTypeId(),
					sql,
					filter.getOpRlRequirementTypeId()));
			sql.append(
				utility.prepWhere(
					"RL_REQUIREMENT_TYPE_ID",
					filter.getRlRequirementTypeIdParams(),
					sql,
					filter.getOpRlRequirementTypeId()));
			sql.append(
				utility.prepWhere(
					"RL_REQUIREMENT_FREQUENCY_ID",
					filter.getRlRequirementFrequencyId(),
					sql,
					filter.getOpRlRequirementFrequencyId()));
			sql.append(
				utility.prepWhere(
					"RL_REQUIREMENT_FREQUENCY_ID",
					filter.getRlRequirementFrequencyIdParams(),
					sql,
					filter.getOpRlRequirementFrequencyId()));
			// Quantity columns are passed by bare name, so their conditions compare the raw
			// numeric column.
			sql.append(
				utility.prepWhere(
					"OPEN_QTY",
					filter.getOpenQty(),
					sql,
					filter.getOpOpenQty()));
			sql.append(
				utility.prepWhere(
					"OPEN_QTY",
					filter.getOpenQtyParams(),
					sql,
					filter.getOpOpenQty()));
			sql.append(
				utility.prepWhere(
					"PT_BUYER_PART_MSTR_ID",
					filter.getPtBuyerPartMstrId(),
					sql,
					filter.getOpPtBuyerPartMstrId()));
			sql.append(
				utility.prepWhere(
					"PT_BUYER_PART_MSTR_ID",
					filter.getPtBuyerPartMstrIdParams(),
					sql,
					filter.getOpPtBuyerPartMstrId()));
			sql.append(
				utility.prepWhere(
					"PT_SUPPLIER_PART_MSTR_ID",
					filter.getPtSupplierPartMstrId(),
					sql,
					filter.getOpPtSupplierPartMstrId()));
			sql.append(
				utility.prepWhere(
					"PT_SUPPLIER_PART_MSTR_ID",
					filter.getPtSupplierPartMstrIdParams(),
					sql,
					filter.getOpPtSupplierPartMstrId()));
			sql.append(
				utility.prepWhere(
					"RL_DEMAND_SCHEDULE_ID",
					filter.getRlDemandScheduleId(),
					sql,
					filter.getOpRlDemandScheduleId()));
			sql.append(
				utility.prepWhere(
					"RL_DEMAND_SCHEDULE_ID",
					filter.getRlDemandScheduleIdParams(),
					sql,
					filter.getOpRlDemandScheduleId()));
			sql.append(
				utility.prepWhere(
					"CURRENT_RL_SCHEDULE_ID",
					filter.getCurrentRlScheduleId(),
					sql,
					filter.getOpCurrentRlScheduleId()));
			sql.append(
				utility.prepWhere(
					"CURRENT_RL_SCHEDULE_ID",
					filter.getCurrentRlScheduleIdParams(),
					sql,
					filter.getOpCurrentRlScheduleId()));
			sql.append(
				utility.prepWhere(
					"PREVIOUS_RL_SCHEDULE_ID",
					filter.getPreviousRlScheduleId(),
					sql,
					filter.getOpPreviousRlScheduleId()));
			sql.append(
				utility.prepWhere(
					"PREVIOUS_RL_SCHEDULE_ID",
					filter.getPreviousRlScheduleIdParams(),
					sql,
					filter.getOpPreviousRlScheduleId()));
			sql.append(
				utility.prepWhere(
					"EZ_SUPPLIER_ID",
					filter.getEzSupplierId(),
					sql,
					filter.getOpEzSupplierId()));
			sql.append(
				utility.prepWhere(
					"EZ_SUPPLIER_ID",
					filter.getEzSupplierIdParams(),
					sql,
					filter.getOpEzSupplierId()));
			sql.append(
				utility.prepWhere(
					"EZ_BUYER_ID",
					filter.getEzBuyerId(),
					sql,
					filter.getOpEzBuyerId()));
			sql.append(
				utility.prepWhere(
					"EZ_BUYER_ID",
					filter.getEzBuyerIdParams(),
					sql,
					filter.getOpEzBuyerId()));
			sql.append(
				utility.prepWhere(
					"EZ_FACILITY_ID",
					filter.getEzFacilityId(),
					sql,
					filter.getOpEzFacilityId()));
			sql.append(
				utility.prepWhere(
					"EZ_FACILITY_ID",
					filter.getEzFacilityIdParams(),
					sql,
					filter.getOpEzFacilityId()));
			sql.append(
				utility.prepWhere(
					"EZ_SHIP_TO_ID",
					filter.getEzShipToId(),
					sql,
					filter.getOpEzShipToId()));
			sql.append(
				utility.prepWhere(
					"EZ_SHIP_TO_ID",
					filter.getEzShipToIdParams(),
					sql,
					filter.getOpEzShipToId()));
			sql.append(
				utility.prepWhere(
					"EZ_SHIP_FROM_ID",
					filter.getEzShipFromId(),
					sql,
					filter.getOpEzShipFromId()));
			sql.append(
				utility.prepWhere(
					"EZ_SHIP_FROM_ID",
					filter.getEzShipFromIdParams(),
					sql,
					filter.getOpEzShipFromId()));
			sql.append(
				utility.prepWhere(
					"RL_SCHEDULE_NOTE_ID",
					filter.getRlScheduleNoteId(),
					sql,
					filter.getOpRlScheduleNoteId()));
			sql.append(
				utility.prepWhere(
					"RL_SCHEDULE_NOTE_ID",
					filter.getRlScheduleNoteIdParams(),
					sql,
					filter.getOpRlScheduleNoteId()));
			sql.append(
				utility.prepWhere(
					"ST_ADDRESS_ID",
					filter.getStAddressId(),
					sql,
					filter.getOpStAddressId()));
			sql.append(
				utility.prepWhere(
					"ST_ADDRESS_ID",
					filter.getStAddressIdParams(),
					sql,
					filter.getOpStAddressId()));
			sql.append(
				utility.prepWhere(
					"FAC_ADDRESS_ID",
					filter.getFacAddressId(),
					sql,
					filter.getOpFacAddressId()));
			sql.append(
				utility.prepWhere(
					"FAC_ADDRESS_ID",
					filter.getFacAddressIdParams(),
					sql,
					filter.getOpFacAddressId()));
			sql.append(
				utility.prepWhere(
					"SF_ADDRESS_ID",
					filter.getSfAddressId(),
					sql,
					filter.getOpSfAddressId()));
			sql.append(
				utility.prepWhere(
					"SF_ADDRESS_ID",
					filter.getSfAddressIdParams(),
					sql,
					filter.getOpSfAddressId()));
			sql.append(
				utility.prepWhere(
					"EZ_ORDER_MEASURE_TYPE_ID",
					filter.getEzOrderMeasureTypeId(),
					sql,
					filter.getOpEzOrderMeasureTypeId()));
			sql.append(
				utility.prepWhere(
					"EZ_ORDER_MEASURE_TYPE_ID",
					filter.getEzOrderMeasureTypeIdParams(),
					sql,
					filter.getOpEzOrderMeasureTypeId()));
			// Text columns are passed wrapped in upper(), so the condition compares the
			// upper-cased column value; how the filter value itself is cased is left to
			// DaoUtility.
			sql.append(
				utility.prepWhere(
					"upper(MODEL_YEAR_KEY_TX)",
					filter.getModelYearKeyTx(),
					sql,
					filter.getOpModelYearKeyTx()));
			sql.append(
				utility.prepWhere(
					"upper(MODEL_YEAR_KEY_TX)",
					filter.getModelYearKeyTxParams(),
					sql,
					filter.getOpModelYearKeyTx()));
			sql.append(
				utility.prepWhere(
					"upper(PO_NO_KEY_TX)",
					filter.getPoNoKeyTx(),
					sql,
					filter.getOpPoNoKeyTx()));
			sql.append(
				utility.prepWhere(
					"upper(PO_NO_KEY_TX)",
					filter.getPoNoKeyTxParams(),
					sql,
					filter.getOpPoNoKeyTx()));
			sql.append(
				utility.prepWhere(
					"upper(ENG_LEVEL_KEY_TX)",
					filter.getEngLevelKeyTx(),
					sql,
					filter.getOpEngLevelKeyTx()));
			sql.append(
				utility.prepWhere(
					"upper(ENG_LEVEL_KEY_TX)",
					filter.getEngLevelKeyTxParams(),
					sql,
					filter.getOpEngLevelKeyTx()));
			// Flag columns are passed by bare name with no upper() wrapping, like the numeric
			// columns.
			sql.append(
				utility.prepWhere(
					"ACCEPTED_YN",
					filter.getAcceptedYn(),
					sql,
					filter.getOpAcceptedYn()));
			sql.append(
				utility.prepWhere(
					"ACCEPTED_YN",
					filter.getAcceptedYnParams(),
					sql,
					filter.getOpAcceptedYn()));
			sql.append(
				utility.prepWhere(
					"MANUAL_YN",
					filter.getManualYn(),
					sql,
					filter.getOpManualYn()));
			sql.append(
				utility.prepWhere(
					"MANUAL_YN",
					filter.getManualYnParams(),
					sql,
					filter.getOpManualYn()));
			sql.append(
				utility.prepWhere(
					"upper(SHIP_TO_NM)",
					filter.getShipToNm(),
					sql,
					filter.getOpShipToNm()));
			sql.append(
				utility.prepWhere(
					"upper(SHIP_TO_NM)",
					filter.getShipToNmParams(),
					sql,
					filter.getOpShipToNm()));
			sql.append(
				utility.prepWhere(
					"upper(EX_SHIP_TO_ID_TX)",
					filter.getExShipToIdTx(),
					sql,
					filter.getOpExShipToIdTx()));
			sql.append(
				utility.prepWhere(
					"upper(EX_SHIP_TO_ID_TX)",
					filter.getExShipToIdTxParams(),
					sql,
					filter.getOpExShipToIdTx()));
			sql.append(
				utility.prepWhere(
					"upper(EX_SHIP_FROM_ID_TX)",
					filter.getExShipFromIdTx(),
					sql,
					filter.getOpExShipFromIdTx()));
			sql.append(
				utility.prepWhere(
					"upper(EX_SHIP_FROM_ID_TX)",
					filter.getExShipFromIdTxParams(),
					sql,
					filter.getOpExShipFromIdTx()));
			sql.append(
				utility.prepWhere(
					"upper(SHIP_FROM_NM)",
					filter.getShipFromNm(),
					sql,
					filter.getOpShipFromNm()));
			sql.append(
				utility.prepWhere(
					"upper(SHIP_FROM_NM)",
					filter.getShipFromNmParams(),
					sql,
					filter.getOpShipFromNm()));
			sql.append(
				utility.prepWhere(
					"upper(BUYER_PART_NO_TX)",
					filter.getBuyerPartNoTx(),
					sql,
					filter.getOpBuyerPartNoTx()));
			sql.append(
				utility.prepWhere(
					"upper(BUYER_PART_NO_TX)",
					filter.getBuyerPartNoTxParams(),
					sql,
					filter.getOpBuyerPartNoTx()));
			sql.append(
				utility.prepWhere(
					"upper(PART_DESCR_TX)",
					filter.getPartDescrTx(),
					sql,
					filter.getOpPartDescrTx()));
			sql.append(
				utility.prepWhere(
					"upper(PART_DESCR_TX)",
					filter.getPartDescrTxParams(),
					sql,
					filter.getOpPartDescrTx()));
			sql.append(
				utility.prepWhere(
					"upper(DOCK_TX)",
					filter.getDockTx(),
					sql,
					filter.getOpDockTx()));
			sql.append(
				utility.prepWhere(
					"upper(DOCK_TX)",
					filter.getDockTxParams(),
					sql,
					filter.getOpDockTx()));
			sql.append(
				utility.prepWhere(
					"upper(RELEASE_NO_TX)",
					filter.getReleaseNoTx(),
					sql,
					filter.getOpReleaseNoTx()));
			sql.append(
				utility.prepWhere(
					"upper(RELEASE_NO_TX)",
					filter.getReleaseNoTxParams(),
					sql,
					filter.getOpReleaseNoTx()));
			sql.append(
				utility.prepWhere(
					"upper(ENG_LEVEL_TX)",
					filter.getEngLevelTx(),
					sql,
					filter.getOpEngLevelTx()));
			sql.append(
				utility.prepWhere(
					"upper(ENG_LEVEL_TX)",
					filter.getEngLevelTxParams(),
					sql,
					filter.getOpEngLevelTx()));
			sql.append(
				utility.prepWhere(
					"upper(PO_NO_TX)",
					filter.getPoNoTx(),
					sql,
					filter.getOpPoNoTx()));
			sql.append(
				utility.prepWhere(
					"upper(PO_NO_TX)",
					filter.getPoNoTxParams(),
					sql,
					filter.getOpPoNoTx()));
			sql.append(
				utility.prepWhere(
					"upper(PO_LINE_NO_TX)",
					filter.getPoLineNoTx(),
					sql,
					filter.getOpPoLineNoTx()));
			sql.append(
				utility.prepWhere(
					"upper(PO_LINE_NO_TX)",
					filter.getPoLineNoTxParams(),
					sql,
					filter.getOpPoLineNoTx()));
			sql.append(
				utility.prepWhere(
					"upper(MODEL_YEAR_TX)",
					filter.getModelYearTx(),
					sql,
					filter.getOpModelYearTx()));
			sql.append(
				utility.prepWhere(
					"upper(MODEL_YEAR_TX)",
					filter.getModelYearTxParams(),
					sql,
					filter.getOpModelYearTx()));
			sql.append(
				utility.prepWhere(
					"upper(SHIP_DELIVERY_CD)",
					filter.getShipDeliveryCd(),
					sql,
					filter.getOpShipDeliveryCd()));
			sql.append(
				utility.prepWhere(
					"upper(SHIP_DELIVERY_CD)",
					filter.getShipDeliveryCdParams(),
					sql,
					filter.getOpShipDeliveryCd()));
			sql.append(
				utility.prepWhere(
					"upper(TEST_OR_PRODUCTION)",
					filter.getTestOrProduction(),
					sql,
					filter.getOpTestOrProduction()));
			sql.append(
				utility.prepWhere(
					"upper(TEST_OR_PRODUCTION)",
					filter.getTestOrProductionParams(),
					sql,
					filter.getOpTestOrProduction()));
			sql.append(
				utility.prepWhere(
					"TEST_YN",
					filter.getTestYn(),
					sql,
					filter.getOpTestYn()));
			sql.append(
				utility.prepWhere(
					"TEST_YN",
					filter.getTestYnParams(),
					sql,
					filter.getOpTestYn()));
			// Date and timestamp columns are passed by bare name; the values compared against them
			// come from the filter's date getters.
			sql.append(
				utility.prepWhere(
					"PUBLISH_TS",
					filter.getPublishTs(),
					sql,
					filter.getOpPublishTs()));
			sql.append(
				utility.prepWhere(
					"PUBLISH_TS",
					filter.getPublishTsParams(),
					sql,
					filter.getOpPublishTs()));
			sql.append(
				utility.prepWhere(
					"GENERATION_TS",
					filter.getGenerationTs(),
					sql,
					filter.getOpGenerationTs()));
			sql.append(
				utility.prepWhere(
					"GENERATION_TS",
					filter.getGenerationTsParams(),
					sql,
					filter.getOpGenerationTs()));
			sql.append(
				utility.prepWhere(
					"upper(PART_RELEASE_STATUS_CD)",
					filter.getPartReleaseStatusCd(),
					sql,
					filter.getOpPartReleaseStatusCd()));
			sql.append(
				utility.prepWhere(
					"upper(PART_RELEASE_STATUS_CD)",
					filter.getPartReleaseStatusCdParams(),
					sql,
					filter.getOpPartReleaseStatusCd()));
			sql.append(
				utility.prepWhere(
					"BUYER_MAT_QTY",
					filter.getBuyerMatQty(),
					sql,
					filter.getOpBuyerMatQty()));
			sql.append(
				utility.prepWhere(
					"BUYER_MAT_QTY",
					filter.getBuyerMatQtyParams(),
					sql,
					filter.getOpBuyerMatQty()));
			sql.append(
				utility.prepWhere(
					"BUYER_FAB_QTY",
					filter.getBuyerFabQty(),
					sql,
					filter.getOpBuyerFabQty()));
			sql.append(
				utility.prepWhere(
					"BUYER_FAB_QTY",
					filter.getBuyerFabQtyParams(),
					sql,
					filter.getOpBuyerFabQty()));
			sql.append(
				utility.prepWhere(
					"BUYER_MAT_START_DT",
					filter.getBuyerMatStartDt(),
					sql,
					filter.getOpBuyerMatStartDt()));
			sql.append(
				utility.prepWhere(
					"BUYER_MAT_START_DT",
					filter.getBuyerMatStartDtParams(),
					sql,
					filter.getOpBuyerMatStartDt()));
			sql.append(
				utility.prepWhere(
					"BUYER_FAB_START_DT",
					filter.getBuyerFabStartDt(),
					sql,
					filter.getOpBuyerFabStartDt()));
			sql.append(
				utility.prepWhere(
					"BUYER_FAB_START_DT",
					filter.getBuyerFabStartDtParams(),
					sql,
					filter.getOpBuyerFabStartDt()));
			sql.append(
				utility.prepWhere(
					"upper(CONTACT_NAME_TX)",
					filter.getContactNameTx(),
					sql,
					filter.getOpContactNameTx()));
			sql.append(
				utility.prepWhere(
					"upper(CONTACT_NAME_TX)",
					filter.getContactNameTxParams(),
					sql,
					filter.getOpContactNameTx()));
			sql.append(
				utility.prepWhere(
					"upper(CONTACT_PHONE_TX)",
					filter.getContactPhoneTx(),
					sql,
					filter.getOpContactPhoneTx()));
			sql.append(
				utility.prepWhere(
					"upper(CONTACT_PHONE_TX)",
					filter.getContactPhoneTxParams(),
					sql,
					filter.getOpContactPhoneTx()));
			sql.append(
				utility.prepWhere(
					"upper(CONTACT_FAX_TX)",
					filter.getContactFaxTx(),
					sql,
					filter.getOpContactFaxTx()));
			sql.append(
				utility.prepWhere(
					"upper(CONTACT_FAX_TX)",
					filter.getContactFaxTxParams(),
					sql,
					filter.getOpContactFaxTx()));
			sql.append(
				utility.prepWhere(
					"upper(CONTACT_EMAIL_TX)",
					filter.getContactEmailTx(),
					sql,
					filter.getOpContactEmailTx()));
			sql.append(
				utility.prepWhere(
					"upper(CONTACT_EMAIL_TX)",
					filter.getContactEmailTxParams(),
					sql,
					filter.getOpContactEmailTx()));
			sql.append(
				utility.prepWhere(
					"BUYER_CUM_PRIOR_NO",
					filter.getBuyerCumPriorNo(),
					sql,
					filter.getOpBuyerCumPriorNo()));
			sql.append(
				utility.prepWhere(
					"BUYER_CUM_PRIOR_NO",
					filter.getBuyerCumPriorNoParams(),
					sql,
					filter.getOpBuyerCumPriorNo()));
			sql.append(
				utility.prepWhere(
					"BUYER_CUM_YTD_NO",
					filter.getBuyerCumYtdNo(),
					sql,
					filter.getOpBuyerCumYtdNo()));
			sql.append(
				utility.prepWhere(
					"BUYER_CUM_YTD_NO",
					filter.getBuyerCumYtdNoParams(),
					sql,
					filter.getOpBuyerCumYtdNo()));
			sql.append(
				utility.prepWhere(
					"BUYER_CUM_START_DT",
					filter.getBuyerCumStartDt(),
					sql,
					filter.getOpBuyerCumStartDt()));
			sql.append(
				utility.prepWhere(
					"BUYER_CUM_START_DT",
					filter.getBuyerCumStartDtParams(),
					sql,
					filter.getOpBuyerCumStartDt()));
			sql.append(
				utility.prepWhere(
					"upper(BUYER_LAST_SHIPPER_ID_TX)",
					filter.getBuyerLastShipperIdTx(),
					sql,
					filter.getOpBuyerLastShipperIdTx()));
			sql.append(
				utility.prepWhere(
					"upper(BUYER_LAST_SHIPPER_ID_TX)",
					filter.getBuyerLastShipperIdTxParams(),
					sql,
					filter.getOpBuyerLastShipperIdTx()));
			sql.append(
				utility.prepWhere(
					"BUYER_LAST_SHIP_QTY",
					filter.getBuyerLastShipQty(),
					sql,
					filter.getOpBuyerLastShipQty()));
			sql.append(
				utility.prepWhere(
					"BUYER_LAST_SHIP_QTY",
					filter.getBuyerLastShipQtyParams(),
					sql,
					filter.getOpBuyerLastShipQty()));
			sql.append(
				utility.prepWhere(
					"BUYER_LAST_SHIP_TS",
					filter.getBuyerLastShipTs(),
					sql,
					filter.getOpBuyerLastShipTs()));
			sql.append(
				utility.prepWhere(
					"BUYER_LAST_SHIP_TS",
					filter.getBuyerLastShipTsParams(),
					sql,
					filter.getOpBuyerLastShipTs()));
			sql.append(
				utility.prepWhere(
					"REQ_START_DATE",
					filter.getReqStartDate(),
					sql,
					filter.getOpReqStartDate()));
			sql.append(
				utility.prepWhere(
					"REQ_START_DATE",
					filter.getReqStartDateParams(),
					sql,
					filter.getOpReqStartDate()));
			sql.append(
				utility.prepWhere(
					"REQ_END_DATE",
					filter.getReqEndDate(),
					sql,
					filter.getOpReqEndDate()));
			sql.append(
				utility.prepWhere(
					"REQ_END_DATE",
					filter.getReqEndDateParams(),
					sql,
					filter.getOpReqEndDate()));
			sql.append(
				utility.prepWhere(
					"REQUIRED_QTY",
					filter.getRequiredQty(),
					sql,
					filter.getOpRequiredQty()));
			sql.append(
				utility.prepWhere(
					"REQUIRED_QTY",
					filter.getRequiredQtyParams(),
					sql,
					filter.getOpRequiredQty()));
			sql.append(
				utility.prepWhere(
					"CUM_REQUIRED_QTY",
					filter.getCumRequiredQty(),
					sql,
					filter.getOpCumRequiredQty()));
			sql.append(
				utility.prepWhere(
					"CUM_REQUIRED_QTY",
					filter.getCumRequiredQtyParams(),
					sql,
					filter.getOpCumRequiredQty()));
			sql.append(
				utility.prepWhere(
					"upper(PULL_SIGNAL_TX)",
					filter.getPullSignalTx(),
					sql,
					filter.getOpPullSignalTx()));
			sql.append(
				utility.prepWhere(
					"upper(PULL_SIGNAL_TX)",
					filter.getPullSignalTxParams(),
					sql,
					filter.getOpPullSignalTx()));
			sql.append(
				utility.prepWhere(
					"upper(SUPPLIER_PART_NO_TX)",
					filter.getSupplierPartNoTx(),
					sql,
					filter.getOpSupplierPartNoTx()));
			sql.append(
				utility.prepWhere(
					"upper(SUPPLIER_PART_NO_TX)",
					filter.getSupplierPartNoTxParams(),
					sql,
					filter.getOpSupplierPartNoTx()));
			sql.append(
				utility.prepWhere(
					"upper(BUYER_SUPPLIER_NM)",
					filter.getBuyerSupplierNm(),
					sql,
					filter.getOpBuyerSupplierNm()));
			sql.append(
				utility.prepWhere(
					"upper(BUYER_SUPPLIER_NM)",
					filter.getBuyerSupplierNmParams(),
					sql,
					filter.getOpBuyerSupplierNm()));
			sql.append(
				utility.prepWhere(
					"upper(EX_SUPPLIER_ID_TX)",
					filter.getExSupplierIdTx(),
					sql,
					filter.getOpExSupplierIdTx()));
			sql.append(
				utility.prepWhere(
					"upper(EX_SUPPLIER_ID_TX)",
					filter.getExSupplierIdTxParams(),
					sql,
					filter.getOpExSupplierIdTx()));
			sql.append(
				utility.prepWhere(
					"upper(BUYER_NM)",
					filter.getBuyerNm(),
					sql,
					filter.getOpBuyerNm()));
			sql.append(
				utility.prepWhere(
					"upper(BUYER_NM)",
					filter.getBuyerNmParams(),
					sql,
					filter.getOpBuyerNm()));
			sql.append(
				utility.prepWhere(
					"upper(FACILITY_NM)",
					filter.getFacilityNm(),
					sql,
					filter.getOpFacilityNm()));
			sql.append(
				utility.prepWhere(
					"upper(FACILITY_NM)",
					filter.getFacilityNmParams(),
					sql,
					filter.getOpFacilityNm()));
			sql.append(
				utility.prepWhere(
					"upper(EX_FACILITY_ID_TX)",
					filter.getExFacilityIdTx(),
					sql,
					filter.getOpExFacilityIdTx()));
			sql.append(
				utility.prepWhere(
					"upper(EX_FACILITY_ID_TX)",
					filter.getExFacilityIdTxParams(),
					sql,
					filter.getOpExFacilityIdTx()));
			sql.append(
				utility.prepWhere(
					"DEMAND_YN",
					filter.getDemandYn(),
					sql,
					filter.getOpDemandYn()));
			sql.append(
				utility.prepWhere(
					"DEMAND_YN",
					filter.getDemandYnParams(),
					sql,
					filter.getOpDemandYn()));
			sql.append(
				utility.prepWhere(
					"upper(DOCUMENT_TYPE_SN)",
					filter.getDocumentTypeSn(),
					sql,
					filter.getOpDocumentTypeSn()));
			sql.append(
				utility.prepWhere(
					"upper(DOCUMENT_TYPE_SN)",
					filter.getDocumentTypeSnParams(),
					sql,
					filter.getOpDocumentTypeSn()));
			// DOCUMENT_TYPE_NM_TCD is passed without upper(), matching its treatment as a Long
			// everywhere else.
			sql.append(
				utility.prepWhere(
					"DOCUMENT_TYPE_NM_TCD",
					filter.getDocumentTypeNmTcd(),
					sql,
					filter.getOpDocumentTypeNmTcd()));
			sql.append(
				utility.prepWhere(
					"DOCUMENT_TYPE_NM_TCD",
					filter.getDocumentTypeNmTcdParams(),
					sql,
					filter.getOpDocumentTypeNmTcd()));
			sql.append(
				utility.prepWhere(
					"upper(REQUIREMENT_TYPE_SN)",
					filter.getRequirementTypeSn(),
					sql,
					filter.getOpRequirementTypeSn()));
			sql.append(
				utility.prepWhere(
					"upper(REQUIREMENT_TYPE_SN)",
					filter.getRequirementTypeSnParams(),
					sql,
					filter.getOpRequirementTypeSn()));
			sql.append(
				utility.prepWhere(
					"REQUIREMENT_TYPE_NM_TCD",
					filter.getRequirementTypeNmTcd(),
					sql,
					filter.getOpRequirementTypeNmTcd()));
			sql.append(
				utility.prepWhere(
					"REQUIREMENT_TYPE_NM_TCD",
					filter.getRequirementTypeNmTcdParams(),
					sql,
					filter.getOpRequirementTypeNmTcd()));
			sql.append(
				utility.prepWhere(
					"upper(REQUIREMENT_FREQUENCY_SN)",
					filter.getRequirementFrequencySn(),
					sql,
					filter.getOpRequirementFrequencySn()));
			sql.append(
				utility.prepWhere(
					"upper(REQUIREMENT_FREQUENCY_SN)",
					filter.getRequirementFrequencySnParams(),
					sql,
					filter.getOpRequirementFrequencySn()));
			sql.append(
				utility.prepWhere(
					"REQUIREMENT_FREQUENCY_NM_TCD",
					filter.getRequirementFrequencyNmTcd(),
					sql,
					filter.getOpRequirementFrequencyNmTcd()));
			sql.append(
				utility.prepWhere(
					"REQUIREMENT_FREQUENCY_NM_TCD",
					filter.getRequirementFrequencyNmTcdParams(),
					sql,
					filter.getOpRequirementFrequencyNmTcd()));
			sql.append(
				utility.prepWhere(
					"upper(CURRENT_PREVIOUS_IND)",
					filter.getCurrentPreviousInd(),
					sql,
					filter.getOpCurrentPreviousInd()));
			sql.append(
				utility.prepWhere(
					"upper(CURRENT_PREVIOUS_IND)",
					filter.getCurrentPreviousIndParams(),
					sql,
					filter.getOpCurrentPreviousInd()));
			sql.append(
				utility.prepWhere(
					"upper(ORDER_MEASURE_TYPE_CD)",
					filter.getOrderMeasureTypeCd(),
					sql,
					filter.getOpOrderMeasureTypeCd()));
			sql.append(
				utility.prepWhere(
					"upper(ORDER_MEASURE_TYPE_CD)",
					filter.getOrderMeasureTypeCdParams(),
					sql,
					filter.getOpOrderMeasureTypeCd()));
			sql.append(
				utility.prepWhere(
					"upper(UNIT_OF_MEASURE_TX)",
					filter.getUnitOfMeasureTx(),
					sql,
					filter.getOpUnitOfMeasureTx()));
			sql.append(
				utility.prepWhere(
					"upper(UNIT_OF_MEASURE_TX)",
					filter.getUnitOfMeasureTxParams(),
					sql,
					filter.getOpUnitOfMeasureTx()));
			sql.append(
				utility.prepWhere(
					"TOTAL_FULFILLMENT_QTY",
					filter.getTotalFulfillmentQty(),
					sql,
					filter.getOpTotalFulfillmentQty()));
			sql.append(
				utility.prepWhere(
					"TOTAL_FULFILLMENT_QTY",
					filter.getTotalFulfillmentQtyParams(),
					sql,
					filter.getOpTotalFulfillmentQty()));
			sql.append(
				utility.prepWhere(
					"VIEWED_YN",
					filter.getViewedYn(),
					sql,
					filter.getOpViewedYn()));
			sql.append(
				utility.prepWhere(
					"VIEWED_YN",
					filter.getViewedYnParams(),
					sql,
					filter.getOpViewedYn()));
			// The last filter field. Any new field must be added here and in bindWhereVariables at
			// the same relative position, or every later placeholder gets the wrong value.
			sql.append(
				utility.prepWhere(
					"RL_SCHEDULE_STATUS",
					filter.getRlScheduleStatus(),
					sql,
					filter.getOpRlScheduleStatus()));
			sql.append(
				utility.prepWhere(
					"RL_SCHEDULE_STATUS",
					filter.getRlScheduleStatusParams(),
					sql,
					filter.getOpRlScheduleStatus()));
		// The security condition is appended after every filter condition, so its placeholders
		// come last. This path passes false as the last argument where load passes true; what that
		// flag changes is decided inside DaoUtility.
		long securityArgs[] =
			utility.appendSecurityWhere(sql, user, tableName, false);
		// May be null, which bindWhereVariables checks before binding any security values.
		return securityArgs;
	}

	/*
	 * Sets the bind variables for the query string
	 */
	protected String bindWhereVariables(RlScheduleSummaryViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		// Collects "; position=value" text purely for logging; it plays no part in the statement.
		StringBuffer retString = new StringBuffer();
		// JDBC parameter positions are 1-based, so the first filter placeholder is bound at 1.
		int iParam = 1;
		/* RlScheduleSummaryView Members */
			iParam += utility.prepAndString(filter.getRlDemandId(), filter.getRlDemandIdParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			// Each prepAndString binds a field's single value and then its list values starting at
			// iParam, and returns how many placeholders it filled, which moves iParam on. Example:
			// one RlDemandId value returns 1, taking iParam to 2, and a three-item
			// EzBuyerSupplierId list returns 3, taking it to 5.
			iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getRlScheduleId(), filter.getRlScheduleIdParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getGwDocumentTypeId(), filter.getGwDocumentTypeIdParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getRlRequirementId(), filter.getRlRequirementIdParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getRlRequirementTypeId(), filter.getRlRequirementTypeIdParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getRlRequirementFrequencyId(), filter.getRlRequirementFrequencyIdParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getOpenQty(), filter.getOpenQtyParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getPtSupplierPartMstrId(), filter.getPtSupplierPartMstrIdParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getRlDemandScheduleId(), filter.getRlDemandScheduleIdParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getCurrentRlScheduleId(), filter.getCurrentRlScheduleIdParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getPreviousRlScheduleId(), filter.getPreviousRlScheduleIdParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getRlScheduleNoteId(), filter.getRlScheduleNoteIdParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getStAddressId(), filter.getStAddressIdParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getFacAddressId(), filter.getFacAddressIdParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getSfAddressId(), filter.getSfAddressIdParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getEzOrderMeasureTypeId(), filter.getEzOrderMeasureTypeIdParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			// Text fields are bound the same way; their placeholders were written against upper()
			// of the column.
			iParam += utility.prepAndString(filter.getModelYearKeyTx(), filter.getModelYearKeyTxParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getPoNoKeyTx(), filter.getPoNoKeyTxParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getEngLevelKeyTx(), filter.getEngLevelKeyTxParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getAcceptedYn(), filter.getAcceptedYnParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getManualYn(), filter.getManualYnParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getShipToNm(), filter.getShipToNmParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getExShipToIdTx(), filter.getExShipToIdTxParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getExShipFromIdTx(), filter.getExShipFromIdTxParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getShipFromNm(), filter.getShipFromNmParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getBuyerPartNoTx(), filter.getBuyerPartNoTxParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getPartDescrTx(), filter.getPartDescrTxParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getDockTx(), filter.getDockTxParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getReleaseNoTx(), filter.getReleaseNoTxParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getEngLevelTx(), filter.getEngLevelTxParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getPoNoTx(), filter.getPoNoTxParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getPoLineNoTx(), filter.getPoLineNoTxParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getModelYearTx(), filter.getModelYearTxParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getShipDeliveryCd(), filter.getShipDeliveryCdParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getTestOrProduction(), filter.getTestOrProductionParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getTestYn(), filter.getTestYnParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getPublishTs(), filter.getPublishTsParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getGenerationTs(), filter.getGenerationTsParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getPartReleaseStatusCd(), filter.getPartReleaseStatusCdParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getBuyerMatQty(), filter.getBuyerMatQtyParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getBuyerFabQty(), filter.getBuyerFabQtyParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getBuyerMatStartDt(), filter.getBuyerMatStartDtParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getBuyerFabStartDt(), filter.getBuyerFabStartDtParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getContactNameTx(), filter.getContactNameTxParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getContactPhoneTx(), filter.getContactPhoneTxParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getContactFaxTx(), filter.getContactFaxTxParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getContactEmailTx(), filter.getContactEmailTxParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getBuyerCumPriorNo(), filter.getBuyerCumPriorNoParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getBuyerCumYtdNo(), filter.getBuyerCumYtdNoParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getBuyerCumStartDt(), filter.getBuyerCumStartDtParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getBuyerLastShipperIdTx(), filter.getBuyerLastShipperIdTxParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getBuyerLastShipQty(), filter.getBuyerLastShipQtyParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getBuyerLastShipTs(), filter.getBuyerLastShipTsParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getReqStartDate(), filter.getReqStartDateParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getReqEndDate(), filter.getReqEndDateParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getRequiredQty(), filter.getRequiredQtyParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getCumRequiredQty(), filter.getCumRequiredQtyParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getPullSignalTx(), filter.getPullSignalTxParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getSupplierPartNoTx(), filter.getSupplierPartNoTxParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getBuyerSupplierNm(), filter.getBuyerSupplierNmParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getExSupplierIdTx(), filter.getExSupplierIdTxParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getBuyerNm(), filter.getBuyerNmParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getFacilityNm(), filter.getFacilityNmParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getExFacilityIdTx(), filter.getExFacilityIdTxParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getDemandYn(), filter.getDemandYnParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getDocumentTypeSn(), filter.getDocumentTypeSnParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getDocumentTypeNmTcd(), filter.getDocumentTypeNmTcdParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getRequirementTypeSn(), filter.getRequirementTypeSnParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getRequirementTypeNmTcd(), filter.getRequirementTypeNmTcdParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getRequirementFrequencySn(), filter.getRequirementFrequencySnParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getRequirementFrequencyNmTcd(), filter.getRequirementFrequencyNmTcdParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getCurrentPreviousInd(), filter.getCurrentPreviousIndParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getOrderMeasureTypeCd(), filter.getOrderMeasureTypeCdParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getUnitOfMeasureTx(), filter.getUnitOfMeasureTxParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getTotalFulfillmentQty(), filter.getTotalFulfillmentQtyParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			iParam += utility.prepAndString(filter.getViewedYn(), filter.getViewedYnParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
			// After this call, iParam is the first position after all filter values, which is
			// where the security values start.
			iParam += utility.prepAndString(filter.getRlScheduleStatus(), filter.getRlScheduleStatusParams(), stmt, sql, iParam, retString, "RlScheduleSummaryView");
		// A null array means there are no security values to bind, and the filter values alone
		// fill the statement.
		if (securityArgs != null) {
			for (int i = 0; i < securityArgs.length; i++) {
				try {
					// Security values take consecutive positions after the filter values. Example:
					// with iParam 5 and values {7, 9}, 7 goes to position 5 and 9 to position 6.
					stmt.setLong(iParam + i, securityArgs[i]);
					// Each pair is added only after its bind succeeds, so on failure the logged
					// text shows the values bound up to that point.
					retString.append("; " + (iParam + i)+ "=");
					retString.append(String.valueOf(securityArgs[i]));
				}
				catch(SQLException se) {
					// The statement is closed here before the error is rethrown to filterLoad or
					// filterLoadCount.
					utility.closeStatement(stmt);
					Debug.println(
						Debug.ERROR,
						"SQLException while setting prepared statement parameter for $tbl_var_name$: " + retString.toString() + " : " + se.getMessage());
					// Rethrown with the same code 1000 the callers use for their own SQL failures.
					throw new SupplyWebSystemError(1000,se);
				}
			}
		}
		// Callers append this text to a copy of the SQL for the debug log; it is not part of the
		// executed statement.
		return retString.toString();
	}
}
