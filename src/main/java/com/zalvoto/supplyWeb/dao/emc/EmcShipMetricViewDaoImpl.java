/*
 * Reads rows of the EMC_SHIP_METRIC_VIEW view into EmcShipMetricViewBean objects, either
 * unfiltered or narrowed by an EmcShipMetricViewFilterBean, and can count the matching rows.
 * Subclasses supply the SELECT and SELECT COUNT prefixes; this class appends the where clause, the
 * security scoping and the sort order, binds values, runs the query and turns each row into a
 * bean. The filter path has two steps in a fixed order: buildWhereClauseWithoutBindVariables
 * writes the placeholders before the statement is prepared, and bindWhereVariables then fills them
 * by position in the same column order, with the security values last. The sort text and the
 * paging fields are instance state: setOrderBy calls accumulate until resetOrderBy, and
 * loadCollection reads loadStartIndex and loadCount, then sets loadQueryCount. setUtility must be
 * called before any load, because every query path dereferences utility.
 */
package com.zalvoto.supplyWeb.dao.emc;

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
 * Sort and paging settings live in fields, so an instance carries them from one call to the next;
 * loadStartIndex is put back to 1 after each load, but orderBy and loadCount stay as set.
 */
public abstract class EmcShipMetricViewDaoImpl implements EmcShipMetricViewDao {
	protected final static String tableName="EMC_SHIP_METRIC_VIEW";
	/**
	 * Stays null until setUtility is called; every load, build and bind method goes through it for
	 * security clauses, value reading and statement closing.
	 */
	protected DaoUtility utility;
	/**
	 * Either empty or a complete clause beginning with " order by ", so the load methods can
	 * append it directly after the where text.
	 */
	protected String orderBy = "";

	/**
	 * loadStartIndex is the 1-based row position where reading starts, loadCount caps the rows
	 * read (0 means no cap), and loadQueryCount holds the total row count of the last query that
	 * returned rows.
	 */
	protected int loadStartIndex = 1, loadCount = 0, loadQueryCount =0 ;
	/**
	 * Passed to appendSecurityWhere on every query so rows are scoped to this user.
	 */
	protected User user=null;
	
	/**
	 * Constructor of DB implementation Dao.
	 */
	EmcShipMetricViewDaoImpl(User currUser) {
		// The constructor has package access, so only classes in this package can extend this
		// class.
		user = currUser;
	}
	
	/**
	 * Must be called before load, filterLoad or filterLoadCount; they all dereference the field.
	 */
	public void setUtility(DaoUtility u) {
		utility=u;		
	}

	/**
	 * Loads every row the user's security scope allows, with no filter, sorted by orderBy and
	 * paged by loadStartIndex and loadCount; throws ItemNotFoundException when nothing is read.
	 */
	public Collection load(Connection con) throws ItemNotFoundException {
		// The subclass prefix comes first; the where clause and sort order are appended after it.
		StringBuffer sql = selectFrom();
		// create this StringBuffer to pass to appendSecurityWhere
		StringBuffer tempSql = new StringBuffer();
		//append all the where clauses for corporation scoping security
		long[] securityArgs = utility.appendSecurityWhere(tempSql,user,"EMC_SHIP_METRIC_VIEW", true);
		
		
		// The security text goes into a separate buffer first so that WHERE is only written when
		// there are values to bind; with a null or empty array, nothing from tempSql is added and
		// the query has no where clause.
		if(securityArgs != null && securityArgs.length != 0) {
			sql.append("WHERE ");
			//append these where clauses to the end of the statement
			sql.append(tempSql.toString());
		}

		
		// add order by clause
		if (orderBy.length() > 0) {
            // orderBy already carries its leading " order by ", so it is appended as is.
            sql.append(orderBy);
        }
		
		// Logged before binding, so this line shows the statement with placeholders only.
		Debug.println(Debug.SQL, sql.toString());
		PreparedStatement prepStmt = null;
		ResultSet rSet = null;

		// The statement is created scroll-insensitive because loadCollection moves with absolute()
		// and last(), which a forward-only result set rejects.
		try {
			// Use ResultSet.TYPE_SCROLL_INSENSITIVE as first argument to PreparedStatement constructor
			// and use ResultSet.CONCUR_READ_ONLY as 2nd argument to PreparedStatement constructor to make it a read only resultset
			prepStmt = con.prepareStatement(sql.toString(),java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,java.sql.ResultSet.CONCUR_READ_ONLY);

			//setup the where clauses values
			if(securityArgs != null) {
				// Values are bound from position 1 in array order, which must match the order in
				// which appendSecurityWhere wrote its placeholders into tempSql.
				for (int i=0; i<securityArgs.length; i++) {
					//i+1 because of first index value is 1 not 0
					prepStmt.setLong(i+1, securityArgs[i]);
					// The statement was already prepared from sql, so these appends only change
					// the logged text and the error message, not the query that runs.
					sql.append("; "+(i+1)+"="); //increment i by 1
					sql.append(String.valueOf(securityArgs[i]));
				}
			}
			
			Debug.println(Debug.SQL, sql.toString());
			rSet = prepStmt.executeQuery();
			// An ItemNotFoundException from an empty result is not caught here and passes straight
			// to the caller after the finally block closes the statement.
			Collection list = loadCollection(rSet, con);

			return list;
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". " + "stmt=" + sql.toString());
			// Every SQL failure from preparing, binding or executing is logged with the statement
			// text and rethrown wrapped in a SupplyWebSystemError with code 1000.
			throw new SupplyWebSystemError(1000, e);
		} finally {
			// Runs whether the method returns, throws ItemNotFoundException or fails with an SQL
			// error.
			if (prepStmt != null) {
				utility.closeStatement(prepStmt);
			}
		}
	}

	/**
	 * Filter Load for this class will query the database utilizing
	 * all non-null fields as AND criteria against the where clause search
	 * to be utilized to query the database.
	 *
	 * @param filter EmcShipMetricViewFilterBean which will change the sql where clause
	 * @param con Connection
	 * @return The Collection of items loaded from the DB
	 */
	public Collection filterLoad(EmcShipMetricViewFilterBean filter, Connection con) throws ItemNotFoundException {
		// Same prefix as load, but the where keyword is always written because the text after it
		// comes from buildWhereClauseWithoutBindVariables.
		StringBuffer sql = selectFrom();
		sql.append(" where ");
		long[] securityArgs = null;

                //append all the where clauses
		securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);

                // add order by clause
		if (orderBy.length() > 0) {
            // Sort order goes after all filter and security conditions, so it is the last clause
            // of the statement.
            sql.append(orderBy);
        }

		PreparedStatement stmt = null;

		try {
			// Preparing has its own catch so its error log shows the placeholder SQL, while the
			// execute catch below logs the version with bound values.
			try {
				// Use ResultSet.TYPE_SCROLL_INSENSITIVE as first argument to PreparedStatement constructor
				// and use ResultSet.CONCUR_READ_ONLY as 2nd argument to PreparedStatement constructor to make it a read only resultset
				stmt = con.prepareStatement(sql.toString(),java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,java.sql.ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". " + "stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			// A copy is taken so that the bound values appended for logging never reach the
			// prepared SQL text.
			StringBuffer strDebug = new StringBuffer(sql.toString());

			//build where clause with bind variables
			strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));

			// For debugging only, produce a mock SQL with the actual parameter values.

			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;

			try {
				// Rows are mapped by loadCollection, which also applies loadStartIndex and
				// loadCount, so a filtered load can be paged the same way as load.
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);

				return list;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". " + "stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			// Also reached when preparing failed, in which case stmt is still null and nothing is
			// closed.
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Filter Load Count for this class will query the database utilizing
	 * all non-null fields as AND criteria against the where clause search
	 * to be utilized to query the database. This method will only return
	 * the number of rows that match in the table based on the filter.
	 *
	 * @param filter EmcShipMetricViewFilterBean which will change the sql where clause
	 * @param con Connection
	 * @return The filter load count
	 */
	public long filterLoadCount(EmcShipMetricViewFilterBean filter, Connection con) throws ItemNotFoundException {
		// Uses the count prefix with exactly the same where text and bind order as filterLoad, but
		// adds no sort order and ignores the paging fields.
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;

                //append all the where clauses
		securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);

		PreparedStatement stmt = null;

		try {
			try {
				// Use ResultSet.TYPE_SCROLL_INSENSITIVE as first argument to PreparedStatement constructor
				// and use ResultSet.CONCUR_READ_ONLY as 2nd argument to PreparedStatement constructor to make it a read only resultset
				stmt = con.prepareStatement(sql.toString(),java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,java.sql.ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". " + "stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());

			//build where clause with bind variables
			strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));

			// For debugging only, produce a mock SQL with the actual parameter values.

			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			long count = 0;

			try {
				rSet = stmt.executeQuery();
				// The count query yields one row; reading in a loop keeps the first column of the
				// last row, and with no rows the count stays 0 instead of throwing
				// ItemNotFoundException as the load paths do.
				while (rSet.next()) {
					count = rSet.getLong(1);
				}

				return count;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". " + "stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * @return the query sql
	 */
	protected abstract StringBuffer selectFrom();

	/**
	 * @return the query sql prefixed to return a count (so we must
	 * have the same where clause as selectFrom()
	 */
	protected abstract StringBuffer selectCount();

	/**
	 * Reads the current row of the resultset for each column in the row, converting
	 * qualified name column aliases and passing the items in the correct order to the
	 * concrete bean constructor.
	 *
	 * @param rSet ResultSet
	 * @return The Collection of beans loaded from the db
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
		// With no connection, the loaded event for each bean is fired with a null connection.
		return loadCollection(rSet, null);
	}

	/**
	 * Reads the current row of the resultset for each column in the row, converting
	 * qualified name column aliases and passing the items in the correct order to the
	 * concrete bean constructor.
	 *
	 * @param rSet ResultSet
	 * @param con DAO layer will pass the database connection into the event registrar for persisting related events.
	 * @return The Collection of beans loaded from the db
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {

		// Rows are read by absolute position, not with next(), so reading can begin at
		// loadStartIndex and skip earlier rows.
		java.util.Collection list = new ArrayList();
		int rowsLoaded = 0;


		// Read out of the ResultSet into a list of beans
		while (rSet.absolute(loadStartIndex++)) {
			// Columns are read by position starting at 1, so the 29 reads below must match the
			// column order of the subclass's selectFrom.
			int i = 1;
			Long EzBuyerSupplierId = utility.getLong(i++, rSet);
			Long EzBuyerId = utility.getLong(i++, rSet);
			Long EzSupplierId = utility.getLong(i++, rSet);
			Long EzFacilityId = utility.getLong(i++, rSet);
			Long EzShipToId = utility.getLong(i++, rSet);
			Long EzShipFromId = utility.getLong(i++, rSet);
			Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
			Long ScFulfillmentId = utility.getLong(i++, rSet);
			Long ScShipperLineItemId = utility.getLong(i++, rSet);
			Long ScShipperHdrId = utility.getLong(i++, rSet);
			Long RlDemandId = utility.getLong(i++, rSet);
			EzDate StartTs = utility.getEzDate(i++, rSet);
			EzDate EndTs = utility.getEzDate(i++, rSet);
			Boolean ManualYn = utility.getBoolean(i++, rSet);
			String PullSignalTx = utility.getString(i++, rSet);
			Double OpenQty = utility.getDouble(i++, rSet);
			Double ShipQtyNo = utility.getDouble(i++, rSet);
			Double FulfillmentQtyNo = utility.getDouble(i++, rSet);
			String ShipperIdTx = utility.getString(i++, rSet);
			EzDate ShipTs = utility.getEzDate(i++, rSet);
			String StatusCd = utility.getString(i++, rSet);
			String Dock = utility.getString(i++, rSet);
			EzDate ShipArrivalTs = utility.getEzDate(i++, rSet);
			String ScacTx = utility.getString(i++, rSet);
			String OrigShipDeliveryCd = utility.getString(i++, rSet);
			Double OrigReqQty = utility.getDouble(i++, rSet);
			String BuyerPartNoTx = utility.getString(i++, rSet);
			String AsnIdTx = utility.getString(i++, rSet);
			Boolean SmiPartYn = utility.getBoolean(i++, rSet);

			// Constructor arguments follow the same order as the column reads; adding a column
			// means changing the select list, the reads and this call together.
			EmcShipMetricViewBean EmcShipMetricViewBean = new EmcShipMetricViewBean(
					EzBuyerSupplierId,
					EzBuyerId,
					EzSupplierId,
					EzFacilityId,
					EzShipToId,
					EzShipFromId,
					PtBuyerPartMstrId,
					ScFulfillmentId,
					ScShipperLineItemId,
					ScShipperHdrId,
					RlDemandId,
					StartTs,
					EndTs,
					ManualYn,
					PullSignalTx,
					OpenQty,
					ShipQtyNo,
					FulfillmentQtyNo,
					ShipperIdTx,
					ShipTs,
					StatusCd,
					Dock,
					ShipArrivalTs,
					ScacTx,
					OrigShipDeliveryCd,
					OrigReqQty,
					BuyerPartNoTx,
					AsnIdTx,
					SmiPartYn);

            // DAO layer will fire loaded event for persisting related events.
			DaoEventRegistrar.fireLoadedEvent(EmcShipMetricViewBean, null, con);

			list.add(EmcShipMetricViewBean);

			// A loadCount of 0 or less means no cap; because of the short-circuit, rowsLoaded is
			// only counted when a cap is set, and the loop breaks as soon as it reaches the cap.
			if ((loadCount > 0) && (++rowsLoaded == loadCount)) {
				break;
			}
		}

		// Logs the number of beans returned on this page, not the total row count of the query.
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

		// If no Rows were found it's an item not found.
		if (list.size() == 0) {
			// The start index is put back to 1 before throwing so the next load starts from the
			// first row; loadQueryCount keeps its value from the previous successful load.
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}

		// Compute number of rows loaded from query and reset loadStartIndex.
		rSet.last();
		// last() moves to the final row, so getRow() gives the full row count of the result
		// regardless of paging; for example, a 57-row result read 10 rows at a time still sets
		// loadQueryCount to 57.
		loadQueryCount = rSet.getRow();
		// After every load that returns rows, the start index is back at 1, so a caller paging
		// through results must call setLoadStartIndex before each load.
		loadStartIndex = 1;

		return list;
	}

	/**
	 * Returns the orderBy.
	 */
	public String getOrderBy() {
        // Returns the clause text exactly as it will be appended, for example " order by
        // upper(DOCK) DESC", or an empty string when no sort is set.
        return orderBy;
    }

	/**
	 * Calls accumulate: each one adds a column after those already set, until resetOrderBy()
	 * clears the list. String columns are wrapped in upper() so sorting ignores case. A direction
	 * of 2 sorts descending; any other value sorts ascending. For example, setOrderByDock(LoadOrder.DESC)
	 * followed by setOrderByEzBuyerId() gives " order by upper(DOCK) DESC, EZ_BUYER_ID".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		// A comma separates each new column from those already added, so the order of the setter
		// calls sets the sort priority.
		if (orderBy.length() > 0) {
            orderBy = orderBy + ", ";
        } else {
            orderBy = " order by ";
        }
		// Only the exact type text "String" triggers upper(); Long, EzDate, Double and Boolean
		// columns are sorted on their raw values.
		boolean bString = strType.equals("String");

		if (bString) {
            orderBy = orderBy + "upper(";
        }

		orderBy = orderBy + orderByAppend;

		if (bString) {
            orderBy = orderBy + ")";
        }

		if (LoadOrder.DESC == direction) {
            orderBy = orderBy + " DESC";
        }
	}

	/**
	 * Reset orderBy for table to no values.
	 */
	public void resetOrderBy() {
        // Only the sort order is cleared; the paging fields keep their values.
        orderBy = "";
    }


	/**
	 * Each column has two setters: the one without arguments sorts ascending through
	 * LoadOrder.ASC, the other passes the given direction on to appendToOrderBy.
	 */
	public void setOrderByEzBuyerSupplierId()  {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzBuyerSupplierId(int direction)  {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
	}
	public void setOrderByEzBuyerId()  {
		appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzBuyerId(int direction)  {
		appendToOrderBy("EZ_BUYER_ID", "Long", direction);
	}
	public void setOrderByEzSupplierId()  {
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzSupplierId(int direction)  {
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
	}
	public void setOrderByEzFacilityId()  {
		appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzFacilityId(int direction)  {
		appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
	}
	public void setOrderByEzShipToId()  {
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzShipToId(int direction)  {
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
	}
	public void setOrderByEzShipFromId()  {
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzShipFromId(int direction)  {
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long", direction);
	}
	public void setOrderByPtBuyerPartMstrId()  {
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByPtBuyerPartMstrId(int direction)  {
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
	}
	public void setOrderByScFulfillmentId()  {
		appendToOrderBy("SC_FULFILLMENT_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByScFulfillmentId(int direction)  {
		appendToOrderBy("SC_FULFILLMENT_ID", "Long", direction);
	}
	public void setOrderByScShipperLineItemId()  {
		appendToOrderBy("SC_SHIPPER_LINE_ITEM_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByScShipperLineItemId(int direction)  {
		appendToOrderBy("SC_SHIPPER_LINE_ITEM_ID", "Long", direction);
	}
	public void setOrderByScShipperHdrId()  {
		appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByScShipperHdrId(int direction)  {
		appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", direction);
	}
	public void setOrderByRlDemandId()  {
		appendToOrderBy("RL_DEMAND_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByRlDemandId(int direction)  {
		appendToOrderBy("RL_DEMAND_ID", "Long", direction);
	}
	/**
	 * Date columns are passed with the type "EzDate", so they are sorted by their stored values
	 * and not wrapped in upper().
	 */
	public void setOrderByStartTs()  {
		appendToOrderBy("START_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByStartTs(int direction)  {
		appendToOrderBy("START_TS", "EzDate", direction);
	}
	public void setOrderByEndTs()  {
		appendToOrderBy("END_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByEndTs(int direction)  {
		appendToOrderBy("END_TS", "EzDate", direction);
	}
	/**
	 * Yes/no columns use the type "Boolean" and are sorted without upper().
	 */
	public void setOrderByManualYn()  {
		appendToOrderBy("MANUAL_YN", "Boolean", LoadOrder.ASC);
	}

	public void setOrderByManualYn(int direction)  {
		appendToOrderBy("MANUAL_YN", "Boolean", direction);
	}
	/**
	 * Text columns use the type "String", so they are sorted through upper() and the sort ignores
	 * case.
	 */
	public void setOrderByPullSignalTx()  {
		appendToOrderBy("PULL_SIGNAL_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByPullSignalTx(int direction)  {
		appendToOrderBy("PULL_SIGNAL_TX", "String", direction);
	}
	public void setOrderByOpenQty()  {
		appendToOrderBy("OPEN_QTY", "Double", LoadOrder.ASC);
	}

	public void setOrderByOpenQty(int direction)  {
		appendToOrderBy("OPEN_QTY", "Double", direction);
	}
	public void setOrderByShipQtyNo()  {
		appendToOrderBy("SHIP_QTY_NO", "Double", LoadOrder.ASC);
	}

	public void setOrderByShipQtyNo(int direction)  {
		appendToOrderBy("SHIP_QTY_NO", "Double", direction);
	}
	public void setOrderByFulfillmentQtyNo()  {
		appendToOrderBy("FULFILLMENT_QTY_NO", "Double", LoadOrder.ASC);
	}

	public void setOrderByFulfillmentQtyNo(int direction)  {
		appendToOrderBy("FULFILLMENT_QTY_NO", "Double", direction);
	}
	public void setOrderByShipperIdTx()  {
		appendToOrderBy("SHIPPER_ID_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByShipperIdTx(int direction)  {
		appendToOrderBy("SHIPPER_ID_TX", "String", direction);
	}
	public void setOrderByShipTs()  {
		appendToOrderBy("SHIP_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByShipTs(int direction)  {
		appendToOrderBy("SHIP_TS", "EzDate", direction);
	}
	public void setOrderByStatusCd()  {
		appendToOrderBy("STATUS_CD", "String", LoadOrder.ASC);
	}

	public void setOrderByStatusCd(int direction)  {
		appendToOrderBy("STATUS_CD", "String", direction);
	}
	public void setOrderByDock()  {
		appendToOrderBy("DOCK", "String", LoadOrder.ASC);
	}

	public void setOrderByDock(int direction)  {
		appendToOrderBy("DOCK", "String", direction);
	}
	public void setOrderByShipArrivalTs()  {
		appendToOrderBy("SHIP_ARRIVAL_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByShipArrivalTs(int direction)  {
		appendToOrderBy("SHIP_ARRIVAL_TS", "EzDate", direction);
	}
	public void setOrderByScacTx()  {
		appendToOrderBy("SCAC_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByScacTx(int direction)  {
		appendToOrderBy("SCAC_TX", "String", direction);
	}
	public void setOrderByOrigShipDeliveryCd()  {
		appendToOrderBy("ORIG_SHIP_DELIVERY_CD", "String", LoadOrder.ASC);
	}

	public void setOrderByOrigShipDeliveryCd(int direction)  {
		appendToOrderBy("ORIG_SHIP_DELIVERY_CD", "String", direction);
	}
	public void setOrderByOrigReqQty()  {
		appendToOrderBy("ORIG_REQ_QTY", "Double", LoadOrder.ASC);
	}

	public void setOrderByOrigReqQty(int direction)  {
		appendToOrderBy("ORIG_REQ_QTY", "Double", direction);
	}
	public void setOrderByBuyerPartNoTx()  {
		appendToOrderBy("BUYER_PART_NO_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByBuyerPartNoTx(int direction)  {
		appendToOrderBy("BUYER_PART_NO_TX", "String", direction);
	}
	public void setOrderByAsnIdTx()  {
		appendToOrderBy("ASN_ID_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByAsnIdTx(int direction)  {
		appendToOrderBy("ASN_ID_TX", "String", direction);
	}
	/**
	 * Calling a setter for a column already in the list adds it again instead of replacing its
	 * direction.
	 */
	public void setOrderBySmiPartYn()  {
		appendToOrderBy("SMI_PART_YN", "Boolean", LoadOrder.ASC);
	}

	public void setOrderBySmiPartYn(int direction)  {
		appendToOrderBy("SMI_PART_YN", "Boolean", direction);
	}


	public int getLoadStartIndex() {
        // After any completed load this reads 1, because loadCollection resets the field before
        // returning or throwing.
        return loadStartIndex;
    }

	public void setLoadStartIndex(int startIndex) {
        // Must be set again before each load to read a later page; a value of 0 makes the first
        // absolute() call return false, so that load throws ItemNotFoundException.
        loadStartIndex = startIndex;
    }

	public int getLoadCount() {
        return loadCount;
    }

	public void setLoadCount(int count) {
        // A value of 0 or less means every row from loadStartIndex onward is read; the value is
        // kept across loads until changed or reset.
        loadCount = count;
    }

	public int getLoadQueryCount() {
        // Only a load that returns rows updates this value; a count query or an empty load leaves
        // the previous value in place.
        return loadQueryCount;
    }

	/**
	 * Restores paging to the defaults of start at row 1, no cap and no known total; the sort order
	 * is left unchanged.
	 */
	public void resetLoadVariables() {
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}
	/**
	 * Writes the filter conditions, with placeholders, into sql: each column gets two prepWhere
	 * calls, one for the single value and one for the Params list, both using the same operator
	 * from the filter. The column order here must match the order in bindWhereVariables, because
	 * placeholders are filled by position.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(EmcShipMetricViewFilterBean filter,StringBuffer sql){
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql, filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("SC_FULFILLMENT_ID", filter.getScFulfillmentId(), sql, filter.getOpScFulfillmentId()));
		sql.append(utility.prepWhere("SC_FULFILLMENT_ID", filter.getScFulfillmentIdParams(), sql, filter.getOpScFulfillmentId()));
		sql.append(utility.prepWhere("SC_SHIPPER_LINE_ITEM_ID", filter.getScShipperLineItemId(), sql, filter.getOpScShipperLineItemId()));
		sql.append(utility.prepWhere("SC_SHIPPER_LINE_ITEM_ID", filter.getScShipperLineItemIdParams(), sql, filter.getOpScShipperLineItemId()));
		sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrId(), sql, filter.getOpScShipperHdrId()));
		sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrIdParams(), sql, filter.getOpScShipperHdrId()));
		sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandId(), sql, filter.getOpRlDemandId()));
		sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandIdParams(), sql, filter.getOpRlDemandId()));
		sql.append(utility.prepWhere("START_TS", filter.getStartTs(), sql, filter.getOpStartTs()));
		sql.append(utility.prepWhere("START_TS", filter.getStartTsParams(), sql, filter.getOpStartTs()));
		sql.append(utility.prepWhere("END_TS", filter.getEndTs(), sql, filter.getOpEndTs()));
		sql.append(utility.prepWhere("END_TS", filter.getEndTsParams(), sql, filter.getOpEndTs()));
		sql.append(utility.prepWhere("MANUAL_YN", filter.getManualYn(), sql, filter.getOpManualYn()));
		sql.append(utility.prepWhere("MANUAL_YN", filter.getManualYnParams(), sql, filter.getOpManualYn()));
		// Text columns are compared through upper(), so these filters match regardless of case in
		// the stored values.
		sql.append(utility.prepWhere("upper(PULL_SIGNAL_TX)", filter.getPullSignalTx(), sql, filter.getOpPullSignalTx()));
		sql.append(utility.prepWhere("upper(PULL_SIGNAL_TX)", filter.getPullSignalTxParams(), sql, filter.getOpPullSignalTx()));
		sql.append(utility.prepWhere("OPEN_QTY", filter.getOpenQty(), sql, filter.getOpOpenQty()));
		sql.append(utility.prepWhere("OPEN_QTY", filter.getOpenQtyParams(), sql, filter.getOpOpenQty()));
		sql.append(utility.prepWhere("SHIP_QTY_NO", filter.getShipQtyNo(), sql, filter.getOpShipQtyNo()));
		sql.append(utility.prepWhere("SHIP_QTY_NO", filter.getShipQtyNoParams(), sql, filter.getOpShipQtyNo()));
		sql.append(utility.prepWhere("FULFILLMENT_QTY_NO", filter.getFulfillmentQtyNo(), sql, filter.getOpFulfillmentQtyNo()));
		sql.append(utility.prepWhere("FULFILLMENT_QTY_NO", filter.getFulfillmentQtyNoParams(), sql, filter.getOpFulfillmentQtyNo()));
		sql.append(utility.prepWhere("upper(SHIPPER_ID_TX)", filter.getShipperIdTx(), sql, filter.getOpShipperIdTx()));
		sql.append(utility.prepWhere("upper(SHIPPER_ID_TX)", filter.getShipperIdTxParams(), sql, filter.getOpShipperIdTx()));
		sql.append(utility.prepWhere("SHIP_TS", filter.getShipTs(), sql, filter.getOpShipTs()));
		sql.append(utility.prepWhere("SHIP_TS", filter.getShipTsParams(), sql, filter.getOpShipTs()));
		sql.append(utility.prepWhere("upper(STATUS_CD)", filter.getStatusCd(), sql, filter.getOpStatusCd()));
		sql.append(utility.prepWhere("upper(STATUS_CD)", filter.getStatusCdParams(), sql, filter.getOpStatusCd()));
		sql.append(utility.prepWhere("upper(DOCK)", filter.getDock(), sql, filter.getOpDock()));
		sql.append(utility.prepWhere("upper(DOCK)", filter.getDockParams(), sql, filter.getOpDock()));
		sql.append(utility.prepWhere("SHIP_ARRIVAL_TS", filter.getShipArrivalTs(), sql, filter.getOpShipArrivalTs()));
		sql.append(utility.prepWhere("SHIP_ARRIVAL_TS", filter.getShipArrivalTsParams(), sql, filter.getOpShipArrivalTs()));
		sql.append(utility.prepWhere("upper(SCAC_TX)", filter.getScacTx(), sql, filter.getOpScacTx()));
		sql.append(utility.prepWhere("upper(SCAC_TX)", filter.getScacTxParams(), sql, filter.getOpScacTx()));
		sql.append(utility.prepWhere("upper(ORIG_SHIP_DELIVERY_CD)", filter.getOrigShipDeliveryCd(), sql, filter.getOpOrigShipDeliveryCd()));
		sql.append(utility.prepWhere("upper(ORIG_SHIP_DELIVERY_CD)", filter.getOrigShipDeliveryCdParams(), sql, filter.getOpOrigShipDeliveryCd()));
		sql.append(utility.prepWhere("ORIG_REQ_QTY", filter.getOrigReqQty(), sql, filter.getOpOrigReqQty()));
		sql.append(utility.prepWhere("ORIG_REQ_QTY", filter.getOrigReqQtyParams(), sql, filter.getOpOrigReqQty()));
		sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTx(), sql, filter.getOpBuyerPartNoTx()));
		sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTxParams(), sql, filter.getOpBuyerPartNoTx()));
		sql.append(utility.prepWhere("upper(ASN_ID_TX)", filter.getAsnIdTx(), sql, filter.getOpAsnIdTx()));
		sql.append(utility.prepWhere("upper(ASN_ID_TX)", filter.getAsnIdTxParams(), sql, filter.getOpAsnIdTx()));
		sql.append(utility.prepWhere("SMI_PART_YN", filter.getSmiPartYn(), sql, filter.getOpSmiPartYn()));
		sql.append(utility.prepWhere("SMI_PART_YN", filter.getSmiPartYnParams(), sql, filter.getOpSmiPartYn()));

		//append all the where clauses for corporation scoping security
		long[] securityArgs = utility.appendSecurityWhere(sql,user,"EMC_SHIP_METRIC_VIEW", false);
		
		// The security placeholders come after all filter placeholders, so bindWhereVariables
		// binds these values last, starting from the position reached after the filter values.
		return securityArgs;
	}
	/**
	 * Fills the placeholders written by buildWhereClauseWithoutBindVariables, column by column in
	 * the same order, and returns a text of the position=value pairs for logging only.
	 */
	protected String bindWhereVariables(EmcShipMetricViewFilterBean filter, PreparedStatement stmt,StringBuffer sql,long[] securityArgs) {
		StringBuffer retString = new StringBuffer();

		//start with parameter 1 and increment from there as param number is incremented
		int iParam = 1;  
		// Each call's result is added to iParam, so the next column's values start at the
		// following position; for example, if two filter values are bound at positions 1 and 2,
		// the next column starts at 3.
		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString,"EmcShipMetricView");
		iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString,"EmcShipMetricView");
		iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString,"EmcShipMetricView");
		iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString,"EmcShipMetricView");
		iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString,"EmcShipMetricView");
		iParam += utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam, retString,"EmcShipMetricView");
		iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString,"EmcShipMetricView");
		iParam += utility.prepAndString(filter.getScFulfillmentId(), filter.getScFulfillmentIdParams(), stmt, sql, iParam, retString,"EmcShipMetricView");
		iParam += utility.prepAndString(filter.getScShipperLineItemId(), filter.getScShipperLineItemIdParams(), stmt, sql, iParam, retString,"EmcShipMetricView");
		iParam += utility.prepAndString(filter.getScShipperHdrId(), filter.getScShipperHdrIdParams(), stmt, sql, iParam, retString,"EmcShipMetricView");
		iParam += utility.prepAndString(filter.getRlDemandId(), filter.getRlDemandIdParams(), stmt, sql, iParam, retString,"EmcShipMetricView");
		iParam += utility.prepAndString(filter.getStartTs(), filter.getStartTsParams(), stmt, sql, iParam, retString,"EmcShipMetricView");
		iParam += utility.prepAndString(filter.getEndTs(), filter.getEndTsParams(), stmt, sql, iParam, retString,"EmcShipMetricView");
		iParam += utility.prepAndString(filter.getManualYn(), filter.getManualYnParams(), stmt, sql, iParam, retString,"EmcShipMetricView");
		iParam += utility.prepAndString(filter.getPullSignalTx(), filter.getPullSignalTxParams(), stmt, sql, iParam, retString,"EmcShipMetricView");
		iParam += utility.prepAndString(filter.getOpenQty(), filter.getOpenQtyParams(), stmt, sql, iParam, retString,"EmcShipMetricView");
		iParam += utility.prepAndString(filter.getShipQtyNo(), filter.getShipQtyNoParams(), stmt, sql, iParam, retString,"EmcShipMetricView");
		iParam += utility.prepAndString(filter.getFulfillmentQtyNo(), filter.getFulfillmentQtyNoParams(), stmt, sql, iParam, retString,"EmcShipMetricView");
		iParam += utility.prepAndString(filter.getShipperIdTx(), filter.getShipperIdTxParams(), stmt, sql, iParam, retString,"EmcShipMetricView");
		iParam += utility.prepAndString(filter.getShipTs(), filter.getShipTsParams(), stmt, sql, iParam, retString,"EmcShipMetricView");
		iParam += utility.prepAndString(filter.getStatusCd(), filter.getStatusCdParams(), stmt, sql, iParam, retString,"EmcShipMetricView");
		iParam += utility.prepAndString(filter.getDock(), filter.getDockParams(), stmt, sql, iParam, retString,"EmcShipMetricView");
		iParam += utility.prepAndString(filter.getShipArrivalTs(), filter.getShipArrivalTsParams(), stmt, sql, iParam, retString,"EmcShipMetricView");
		iParam += utility.prepAndString(filter.getScacTx(), filter.getScacTxParams(), stmt, sql, iParam, retString,"EmcShipMetricView");
		iParam += utility.prepAndString(filter.getOrigShipDeliveryCd(), filter.getOrigShipDeliveryCdParams(), stmt, sql, iParam, retString,"EmcShipMetricView");
		iParam += utility.prepAndString(filter.getOrigReqQty(), filter.getOrigReqQtyParams(), stmt, sql, iParam, retString,"EmcShipMetricView");
		iParam += utility.prepAndString(filter.getBuyerPartNoTx(), filter.getBuyerPartNoTxParams(), stmt, sql, iParam, retString,"EmcShipMetricView");
		iParam += utility.prepAndString(filter.getAsnIdTx(), filter.getAsnIdTxParams(), stmt, sql, iParam, retString,"EmcShipMetricView");
		iParam += utility.prepAndString(filter.getSmiPartYn(), filter.getSmiPartYnParams(), stmt, sql, iParam, retString,"EmcShipMetricView");

		//set bind variables for the where clauses for corporation scoping security
		if(securityArgs != null) {
			// Security values take the positions after the last filter value, in array order; if
			// binding fails, the statement is closed here before the error is rethrown.
			for (int i=0; i<securityArgs.length; i++) {
				try {
					stmt.setLong(iParam, securityArgs[i]);
					// This text only feeds the debug log and error messages; it does not change
					// the statement.
					retString.append("; "+(iParam)+"="); 
					retString.append(String.valueOf(securityArgs[i]));
					iParam++;
				} catch (SQLException se) {
					utility.closeStatement(stmt);
					Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: " + retString.toString() + " : " + se.getMessage());
					throw new SupplyWebSystemError(1000, se);
				}
			}
		}
		
		// The caller appends this text to its copy of the SQL, so the log shows both the
		// placeholders and the values bound to them.
		return retString.toString();
	}

    /**
     * Returns a single space and no lock clause, so any caller that appends it to SQL only adds
     * whitespace.
     */
    public String getLockStrategy() {
        return " ";
    }

}
