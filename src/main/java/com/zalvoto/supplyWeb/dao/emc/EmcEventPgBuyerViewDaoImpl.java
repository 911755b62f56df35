package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
Data Access Object (DAO) for EMC_EVENT_PG_BUYER_VIEW table.
*/
public abstract class EmcEventPgBuyerViewDaoImpl implements EmcEventPgBuyerViewDao {

	/* table name */
	protected static final String tableName = "EMC_EVENT_PG_BUYER_VIEW";

	/* DAO helper utility */
	protected DaoUtility utility;

	/* order by string set by caller */
	protected String orderBy = "";

	/* range start and count for query processing */
	protected int loadStartIndex = 1;
	/**
	 * Zero means no limit on how many rows a load returns. A positive value sets the page size.
	 */
	protected int loadCount = 0;

	/* Number of items returned from query.  May be greater than the size of the result set since range may be requested */
	protected int loadQueryCount = 0;

	/* User */
	protected User user = null;

/**
 Creates instance of DAO.  Can only be created with a user.
* @param  user  The user
*/
	EmcEventPgBuyerViewDaoImpl(User user) {
		// The user is kept so that every query can add that user's row security filter.
		this.user = user;
	}

	/**
	 Sets the utility.
	* @param  utility  helper utility
	*/
	public void setUtility(DaoUtility utility) {
		// The utility must be set before any load or count call, since every query path uses it.
		this.utility = utility;
	}

	/**
	 Load  all rows from table.
	* @param  con  connection to database
	* @return  Collection of EmcEventPgBuyerViewBean items
	* @throws ItemNotFoundException if no items are found
	*/
	public Collection load(Connection con) throws ItemNotFoundException {

		//Build the sql statement
		StringBuffer sql = selectFrom();
		StringBuffer tempSql =  new StringBuffer();
		// The security filter is written into a separate buffer first. It is added to the
		// statement only when it returns bind values, so no bare WHERE is ever emitted.
		long[] securityArgs = utility.appendSecurityWhere(tempSql, user, tableName, true);
		// A null or empty array means the user needs no row filter, and the statement then selects
		// the whole table.
		if ((securityArgs != null) && (securityArgs.length != 0)) {
			sql.append("WHERE "); //user security filter
			sql.append(tempSql.toString());
		}
		// orderBy already starts with " order by " when it is not empty, so it is appended as is.
		if (orderBy.length() > 0 ) { sql.append(orderBy);}
		Debug.println(Debug.SQL,sql.toString());
		PreparedStatement prepStmt = null;
		ResultSet rSet = null;
		try {
			// The cursor is made scroll-insensitive and read-only because loadCollection uses
			// absolute() and last(). A forward-only cursor would not support those calls.
			prepStmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
			                                                ResultSet.CONCUR_READ_ONLY);

			// set security parameters
			if (securityArgs != null) {
				for (int i = 0; i < securityArgs.length; i++) {
					// Security values are the only bind parameters in this query, so they take
					// places 1 through n in order.
					prepStmt.setLong(i+1, securityArgs[i]);
					// The bound values are added to the SQL text only for the debug line that
					// follows. The statement was already prepared from the text as it stood
					// before.
					sql.append("; " + (i+1) + "=");
					sql.append(String.valueOf(securityArgs[i]));
				}
			}
			Debug.println(Debug.SQL,sql.toString());
			rSet = prepStmt.executeQuery();
			Collection list = loadCollection(rSet, con);
			return list;

		} catch (java.sql.SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			// The statement is closed on every path, including a thrown error or
			// ItemNotFoundException. The result set is not closed separately here.
			if (prepStmt != null) {utility.closeStatement(prepStmt);}
		}
	}

	/**
	 Load using filter.
	* @param  filter  EmcEventPgBuyerViewFilterBean
	* @param  con  connection to database
	* @return  Collection of EmcEventPgBuyerViewBean items
	* @throws ItemNotFoundException if no items are found matching query
	*/
	public Collection filterLoad(EmcEventPgBuyerViewFilterBean filter, Connection con) throws ItemNotFoundException {

		//  Build the sql statement
		StringBuffer sql = selectFrom();
		// The " where " keyword is always written. The filter helpers and the security clause must
		// then supply at least one condition, or the statement ends in an empty WHERE.
		sql.append(" where ");
		long[] securityArgs = null;

		// build where clause
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		// Ordering is applied to row loads only. The count query never has an order by clause.
		if (orderBy.length() > 0 ) { sql.append(orderBy);}

		PreparedStatement stmt = null;

		try {
			// A failure during prepare is wrapped as error 1000, and the SQL text is logged so the
			// statement can be rebuilt.
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
			                                	            ResultSet.CONCUR_READ_ONLY);
			} catch (java.sql.SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			// bind where clause
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding must follow the same column order as buildWhereClauseWithoutBindVariables.
			// Each column's value comes before its parameter list, and the security values come
			// last. If the two orders differ, values bind to the wrong placeholders.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL,strDebug.toString());

			ResultSet rSet = null;

			try {
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;

			} catch (java.sql.SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}

		} finally {
			if (stmt != null) {utility.closeStatement(stmt);}
		}
	}

	/**
	 Count rows using filter.
	* @param  filter  EmcEventPgBuyerViewFilterBean
	* @param  con  connection to database
	* @return  long count of entries returned by query
	*/
	public long filterLoadCount(EmcEventPgBuyerViewFilterBean filter, Connection con) throws ItemNotFoundException {

		// The count query uses the same where clause as filterLoad, so for one filter it counts
		// every row that filterLoad could page through.
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;

		// build where clause
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;

		try {
			try {
				// The result set is opened scrollable here too, although the loop below only reads
				// forward.
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
			                                	            ResultSet.CONCUR_READ_ONLY);
			} catch (java.sql.SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			// bind where clause
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL,strDebug.toString());

			ResultSet rSet = null;

			long count = 0;
			try {
				rSet = stmt.executeQuery();
				// A count query gives one row. The loop keeps the last value read, and if no row
				// comes back the count stays 0.
				while (rSet.next()) {
				  count = rSet.getLong(1);
				}
				return count;

			} catch (java.sql.SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}

		} finally {
			if (stmt != null) {utility.closeStatement(stmt);}
		}
	}

	/* common select statment */
	protected abstract StringBuffer selectFrom();

	/* common select count statement */
	protected abstract StringBuffer selectCount();

	/**
	 Converts the jdbc ResultSet to a collection of DAO beans.
	* @param  rSet  ResultSet from query
	* @return  Collection of EmcEventPgBuyerViewBean items
	* @exception java.sql.SQLException
	* @throws ItemNotFoundException if no items are found in resultset
	*/
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, java.sql.SQLException {
		// This passes a null connection, so load-event listeners get no connection for this load.
		return loadCollection(rSet,null);
	}

	/**
	 Converts the jdbc ResultSet to a collection of DAO beans.
	* @param  rSet  ResultSet from query
	* @param  con  connection reference to load children
	* @return  Collection of EmcEventPgBuyerViewBean items
	* @exception java.sql.SQLException
	* @throws ItemNotFoundException if no items are found in resultset
	*/
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, java.sql.SQLException {

		//Convert result to a list of beans
		Collection list = new ArrayList();
		int rowsLoaded = 0;

		// Each pass jumps straight to row loadStartIndex with a scrollable cursor, so a range such
		// as start 11, count 10 reads rows 11 through 20 without walking rows 1 to 10. The
		// post-increment moves the field itself forward, and the loop ends when absolute() lands
		// past the last row.
		while (rSet.absolute(loadStartIndex++)) {
			// Column positions start at 1 and are read in a fixed order. The select list built by
			// selectFrom() must name its columns in exactly this sequence, or values land in the
			// wrong bean fields.
			int i=1;

			/* read the columns and build the bean */
			Long EvEmcTransTypeId = utility.getLong(i++,rSet);
			Long EzBuyerId = utility.getLong(i++,rSet);
			Long EzFacilityId = utility.getLong(i++,rSet);
			Long EzShipToId = utility.getLong(i++,rSet);
			Long EzSupplierId = utility.getLong(i++,rSet);
			Long EzShipFromId = utility.getLong(i++,rSet);
			Long EzBuyerSupplierId = utility.getLong(i++,rSet);
			Long FacilityRecordStatusId = utility.getLong(i++,rSet);
			Long BuySuppRecStatId = utility.getLong(i++,rSet);
			Long EzUserContactId = utility.getLong(i++,rSet);
			Long TolPgHeaderId = utility.getLong(i++,rSet);
			Long PgdPgHeaderId = utility.getLong(i++,rSet);
			String BuyerNm = utility.getString(i++,rSet);
			String SupplierNm = utility.getString(i++,rSet);
			String ShipFromNm = utility.getString(i++,rSet);
			String ShipToNm = utility.getString(i++,rSet);
			String FacilityNm = utility.getString(i++,rSet);
			String BuyerSupplierNm = utility.getString(i++,rSet);
			Boolean VanUser = utility.getBoolean(i++,rSet);
			String ShipToTimeZoneSn = utility.getString(i++,rSet);
			String ShipFromTimeZoneSn = utility.getString(i++,rSet);
			String ParametersTx = utility.getString(i++,rSet);
			EmcEventPgBuyerViewBean bean = new EmcEventPgBuyerViewBean(EvEmcTransTypeId, EzBuyerId, EzFacilityId, EzShipToId, EzSupplierId, EzShipFromId, EzBuyerSupplierId, FacilityRecordStatusId, BuySuppRecStatId, EzUserContactId, TolPgHeaderId, PgdPgHeaderId, BuyerNm, SupplierNm, ShipFromNm, ShipToNm, FacilityNm, BuyerSupplierNm, VanUser, ShipToTimeZoneSn, ShipFromTimeZoneSn, ParametersTx);

			// Listeners are told about each bean before it joins the list. The connection passed
			// in is handed on so they can load related data. It is null when the single-argument
			// loadCollection was used.
			DaoEventRegistrar.fireLoadedEvent(bean,null,con);

			//add bean to collection
			list.add(bean);

			// if range is 0 then return all
			if (loadCount <= 0) { continue; }
			rowsLoaded++;
			// Stop once loadCount beans have been added. With count 10 the tenth bean ends the
			// loop, even if more rows follow.
			if (rowsLoaded == loadCount) {break;}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" +  list.size());

		//if no rows then throw exception
		if (list.size() == 0 ) {
			// An empty page counts as not found, whether the query matched nothing or the start
			// index lay past the last row. Callers get ItemNotFoundException rather than an empty
			// collection.
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}

		// determine the total number of rows searched
		rSet.last();
		// After the cursor is moved to the last row, its row number is the total the query
		// matched, not the number loaded. For example, 57 matching rows read with start 11 and
		// count 10 give a list of 10 and a loadQueryCount of 57.
		this.loadQueryCount = rSet.getRow();

		// reset the variables for a range search
		this.loadStartIndex = 1;

		return list;
	}

	/* orderBy methods */
	/**
	 Provides the orderBy string used in searching.
	* @return String
	*/
	public String getOrderBy() 		{ return orderBy; }

	/**
	 Adds a orderBy column to the string.
	* @param orderByAppend column to be added to the orderBy
	* @param strType indicates in the column is a String
	* @param  direction  2 sorts descending, any other value ascending
	*/
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		// The first column opens the clause with " order by ", and each later column is added
		// after a comma. Calling two setters gives, for example, " order by EZ_BUYER_ID,
		// upper(BUYER_NM) DESC".
		if (orderBy.length() > 0 )
			orderBy += ", ";
		else
			orderBy += " order by ";
		// Only columns marked "String" are wrapped in upper(), so text sorts without regard to
		// case. Long and Boolean columns sort on their raw values.
		boolean bString = strType.equals("String");
		if (bString) {
			orderBy  += "upper(";
		}
		orderBy  += orderByAppend;
		if (bString) {
			orderBy  += ")";
		}
		// Only the value 2 makes a column sort descending. Any other number, 1 included, leaves
		// the default ascending order.
		if (LoadOrder.DESC == direction) {
			orderBy  += " DESC";
		}
	}

	/**
	 Resets the orderBy string.
	*/
	public void resetOrderBy() 		{ orderBy = ""; }

	/**
	 Set the order by clause to ascending on EV_EMC_TRANS_TYPE_ID.
	*/
	public void setOrderByEvEmcTransTypeId() { appendToOrderBy("EV_EMC_TRANS_TYPE_ID", "Long", LoadOrder.ASC); }

	/**
	 Set the order by clause on EV_EMC_TRANS_TYPE_ID.
	*/
	public void setOrderByEvEmcTransTypeId(int direction) { appendToOrderBy("EV_EMC_TRANS_TYPE_ID", "Long", direction); }

	/**
	 Set the order by clause to ascending on EZ_BUYER_ID.
	*/
	public void setOrderByEzBuyerId() { appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC); }

	/**
	 Set the order by clause on EZ_BUYER_ID.
	*/
	public void setOrderByEzBuyerId(int direction) { appendToOrderBy("EZ_BUYER_ID", "Long", direction); }

	/**
	 Set the order by clause to ascending on EZ_FACILITY_ID.
	*/
	public void setOrderByEzFacilityId() { appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC); }

	/**
	 Set the order by clause on EZ_FACILITY_ID.
	*/
	public void setOrderByEzFacilityId(int direction) { appendToOrderBy("EZ_FACILITY_ID", "Long", direction); }

	/**
	 Set the order by clause to ascending on EZ_SHIP_TO_ID.
	*/
	public void setOrderByEzShipToId() { appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC); }

	/**
	 Set the order by clause on EZ_SHIP_TO_ID.
	*/
	public void setOrderByEzShipToId(int direction) { appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction); }

	/**
	 Set the order by clause to ascending on EZ_SUPPLIER_ID.
	*/
	public void setOrderByEzSupplierId() { appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC); }

	/**
	 Set the order by clause on EZ_SUPPLIER_ID.
	*/
	public void setOrderByEzSupplierId(int direction) { appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction); }

	/**
	 Set the order by clause to ascending on EZ_SHIP_FROM_ID.
	*/
	public void setOrderByEzShipFromId() { appendToOrderBy("EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC); }

	/**
	 Set the order by clause on EZ_SHIP_FROM_ID.
	*/
	public void setOrderByEzShipFromId(int direction) { appendToOrderBy("EZ_SHIP_FROM_ID", "Long", direction); }

	/**
	 Set the order by clause to ascending on EZ_BUYER_SUPPLIER_ID.
	*/
	public void setOrderByEzBuyerSupplierId() { appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC); }

	/**
	 Set the order by clause on EZ_BUYER_SUPPLIER_ID.
	*/
	public void setOrderByEzBuyerSupplierId(int direction) { appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction); }

	/**
	 Set the order by clause to ascending on FACILITY_RECORD_STATUS_ID.
	*/
	public void setOrderByFacilityRecordStatusId() { appendToOrderBy("FACILITY_RECORD_STATUS_ID", "Long", LoadOrder.ASC); }

	/**
	 Set the order by clause on FACILITY_RECORD_STATUS_ID.
	*/
	public void setOrderByFacilityRecordStatusId(int direction) { appendToOrderBy("FACILITY_RECORD_STATUS_ID", "Long", direction); }

	/**
	 Set the order by clause to ascending on BUY_SUPP_REC_STAT_ID.
	*/
	public void setOrderByBuySuppRecStatId() { appendToOrderBy("BUY_SUPP_REC_STAT_ID", "Long", LoadOrder.ASC); }

	/**
	 Set the order by clause on BUY_SUPP_REC_STAT_ID.
	*/
	public void setOrderByBuySuppRecStatId(int direction) { appendToOrderBy("BUY_SUPP_REC_STAT_ID", "Long", direction); }

	/**
	 Set the order by clause to ascending on EZ_USER_CONTACT_ID.
	*/
	public void setOrderByEzUserContactId() { appendToOrderBy("EZ_USER_CONTACT_ID", "Long", LoadOrder.ASC); }

	/**
	 Set the order by clause on EZ_USER_CONTACT_ID.
	*/
	public void setOrderByEzUserContactId(int direction) { appendToOrderBy("EZ_USER_CONTACT_ID", "Long", direction); }

	/**
	 Set the order by clause to ascending on TOL_PG_HEADER_ID.
	*/
	public void setOrderByTolPgHeaderId() { appendToOrderBy("TOL_PG_HEADER_ID", "Long", LoadOrder.ASC); }

	/**
	 Set the order by clause on TOL_PG_HEADER_ID.
	*/
	public void setOrderByTolPgHeaderId(int direction) { appendToOrderBy("TOL_PG_HEADER_ID", "Long", direction); }

	/**
	 Set the order by clause to ascending on PGD_PG_HEADER_ID.
	*/
	public void setOrderByPgdPgHeaderId() { appendToOrderBy("PGD_PG_HEADER_ID", "Long", LoadOrder.ASC); }

	/**
	 Set the order by clause on PGD_PG_HEADER_ID.
	*/
	public void setOrderByPgdPgHeaderId(int direction) { appendToOrderBy("PGD_PG_HEADER_ID", "Long", direction); }

	/**
	 Set the order by clause to ascending on BUYER_NM.
	*/
	public void setOrderByBuyerNm() { appendToOrderBy("BUYER_NM", "String", LoadOrder.ASC); }

	/**
	 Set the order by clause on BUYER_NM.
	*/
	public void setOrderByBuyerNm(int direction) { appendToOrderBy("BUYER_NM", "String", direction); }

	/**
	 Set the order by clause to ascending on SUPPLIER_NM.
	*/
	public void setOrderBySupplierNm() { appendToOrderBy("SUPPLIER_NM", "String", LoadOrder.ASC); }

	/**
	 Set the order by clause on SUPPLIER_NM.
	*/
	public void setOrderBySupplierNm(int direction) { appendToOrderBy("SUPPLIER_NM", "String", direction); }

	/**
	 Set the order by clause to ascending on SHIP_FROM_NM.
	*/
	public void setOrderByShipFromNm() { appendToOrderBy("SHIP_FROM_NM", "String", LoadOrder.ASC); }

	/**
	 Set the order by clause on SHIP_FROM_NM.
	*/
	public void setOrderByShipFromNm(int direction) { appendToOrderBy("SHIP_FROM_NM", "String", direction); }

	/**
	 Set the order by clause to ascending on SHIP_TO_NM.
	*/
	public void setOrderByShipToNm() { appendToOrderBy("SHIP_TO_NM", "String", LoadOrder.ASC); }

	/**
	 Set the order by clause on SHIP_TO_NM.
	*/
	public void setOrderByShipToNm(int direction) { appendToOrderBy("SHIP_TO_NM", "String", direction); }

	/**
	 Set the order by clause to ascending on FACILITY_NM.
	*/
	public void setOrderByFacilityNm() { appendToOrderBy("FACILITY_NM", "String", LoadOrder.ASC); }

	/**
	 Set the order by clause on FACILITY_NM.
	*/
	public void setOrderByFacilityNm(int direction) { appendToOrderBy("FACILITY_NM", "String", direction); }

	/**
	 Set the order by clause to ascending on BUYER_SUPPLIER_NM.
	*/
	public void setOrderByBuyerSupplierNm() { appendToOrderBy("BUYER_SUPPLIER_NM", "String", LoadOrder.ASC); }

	/**
	 Set the order by clause on BUYER_SUPPLIER_NM.
	*/
	public void setOrderByBuyerSupplierNm(int direction) { appendToOrderBy("BUYER_SUPPLIER_NM", "String", direction); }

	/**
	 Set the order by clause to ascending on VAN_USER.
	*/
	public void setOrderByVanUser() { appendToOrderBy("VAN_USER", "Boolean", LoadOrder.ASC); }

	/**
	 Set the order by clause on VAN_USER.
	*/
	public void setOrderByVanUser(int direction) { appendToOrderBy("VAN_USER", "Boolean", direction); }

	/**
	 Set the order by clause to ascending on SHIP_TO_TIME_ZONE_SN.
	*/
	public void setOrderByShipToTimeZoneSn() { appendToOrderBy("SHIP_TO_TIME_ZONE_SN", "String", LoadOrder.ASC); }

	/**
	 Set the order by clause on SHIP_TO_TIME_ZONE_SN.
	*/
	public void setOrderByShipToTimeZoneSn(int direction) { appendToOrderBy("SHIP_TO_TIME_ZONE_SN", "String", direction); }

	/**
	 Set the order by clause to ascending on SHIP_FROM_TIME_ZONE_SN.
	*/
	public void setOrderByShipFromTimeZoneSn() { appendToOrderBy("SHIP_FROM_TIME_ZONE_SN", "String", LoadOrder.ASC); }

	/**
	 Set the order by clause on SHIP_FROM_TIME_ZONE_SN.
	*/
	public void setOrderByShipFromTimeZoneSn(int direction) { appendToOrderBy("SHIP_FROM_TIME_ZONE_SN", "String", direction); }

	/**
	 Set the order by clause to ascending on PARAMETERS_TX.
	*/
	public void setOrderByParametersTx() { appendToOrderBy("PARAMETERS_TX", "String", LoadOrder.ASC); }

	/**
	 Set the order by clause on PARAMETERS_TX.
	*/
	public void setOrderByParametersTx(int direction) { appendToOrderBy("PARAMETERS_TX", "String", direction); }

	/* Range getters and setters */
	/**
	 Provides the range starting index for query.
	* @return int
	*/
	public int getLoadStartIndex() { return loadStartIndex; }
	/**
	 Sets the range element at which to start the query results.
	* @param startIndex range starting index
	*/
	public void setLoadStartIndex(int startIndex) { this.loadStartIndex = startIndex; }
	/**
	 Provides the count of rows to be in the range for the query results.
	* @return int count of rows in range
	*/
	public int getLoadCount() { return loadCount; }
	/**
	 Sets count of rows to be in the range for the query results.
	* @param count count of rows in range
	*/
	public void setLoadCount(int count) { this.loadCount = count; }
	/**
	 Provides the last query count.
	* @return int last query count
	*/
	public int getLoadQueryCount() { return loadQueryCount; }
	/**
	 Resets the range for the load.
	*/
	public void resetLoadVariables() { loadStartIndex = 1; loadCount = 0; loadQueryCount = 0; }

	/**
	 Builds the where clause.
	* @param  filter  contains the filter settings
	* @param  sql  prepared SQL statement
	*/
	protected long[] buildWhereClauseWithoutBindVariables(EmcEventPgBuyerViewFilterBean filter,
				   StringBuffer sql) {

		// Each column is appended twice, once for its single value and once for its parameter
		// list. Both parts use the same operator.
		sql.append(utility.prepWhere("EV_EMC_TRANS_TYPE_ID", filter.getEvEmcTransTypeId(), sql, filter.getOpEvEmcTransTypeId()));
		sql.append(utility.prepWhere("EV_EMC_TRANS_TYPE_ID", filter.getEvEmcTransTypeIdParams(), sql, filter.getOpEvEmcTransTypeId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql, filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("FACILITY_RECORD_STATUS_ID", filter.getFacilityRecordStatusId(), sql, filter.getOpFacilityRecordStatusId()));
		sql.append(utility.prepWhere("FACILITY_RECORD_STATUS_ID", filter.getFacilityRecordStatusIdParams(), sql, filter.getOpFacilityRecordStatusId()));
		sql.append(utility.prepWhere("BUY_SUPP_REC_STAT_ID", filter.getBuySuppRecStatId(), sql, filter.getOpBuySuppRecStatId()));
		sql.append(utility.prepWhere("BUY_SUPP_REC_STAT_ID", filter.getBuySuppRecStatIdParams(), sql, filter.getOpBuySuppRecStatId()));
		sql.append(utility.prepWhere("EZ_USER_CONTACT_ID", filter.getEzUserContactId(), sql, filter.getOpEzUserContactId()));
		sql.append(utility.prepWhere("EZ_USER_CONTACT_ID", filter.getEzUserContactIdParams(), sql, filter.getOpEzUserContactId()));
		sql.append(utility.prepWhere("TOL_PG_HEADER_ID", filter.getTolPgHeaderId(), sql, filter.getOpTolPgHeaderId()));
		sql.append(utility.prepWhere("TOL_PG_HEADER_ID", filter.getTolPgHeaderIdParams(), sql, filter.getOpTolPgHeaderId()));
		sql.append(utility.prepWhere("PGD_PG_HEADER_ID", filter.getPgdPgHeaderId(), sql, filter.getOpPgdPgHeaderId()));
		sql.append(utility.prepWhere("PGD_PG_HEADER_ID", filter.getPgdPgHeaderIdParams(), sql, filter.getOpPgdPgHeaderId()));
		// Text columns are compared through upper(), matching the case-insensitive sort used in
		// ORDER BY.
		sql.append(utility.prepWhere("upper(BUYER_NM)", filter.getBuyerNm(), sql, filter.getOpBuyerNm()));
		sql.append(utility.prepWhere("upper(BUYER_NM)", filter.getBuyerNmParams(), sql, filter.getOpBuyerNm()));
		sql.append(utility.prepWhere("upper(SUPPLIER_NM)", filter.getSupplierNm(), sql, filter.getOpSupplierNm()));
		sql.append(utility.prepWhere("upper(SUPPLIER_NM)", filter.getSupplierNmParams(), sql, filter.getOpSupplierNm()));
		sql.append(utility.prepWhere("upper(SHIP_FROM_NM)", filter.getShipFromNm(), sql, filter.getOpShipFromNm()));
		sql.append(utility.prepWhere("upper(SHIP_FROM_NM)", filter.getShipFromNmParams(), sql, filter.getOpShipFromNm()));
		sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNm(), sql, filter.getOpShipToNm()));
		sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNmParams(), sql, filter.getOpShipToNm()));
		sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNm(), sql, filter.getOpFacilityNm()));
		sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNmParams(), sql, filter.getOpFacilityNm()));
		sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNm(), sql, filter.getOpBuyerSupplierNm()));
		sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNmParams(), sql, filter.getOpBuyerSupplierNm()));
		sql.append(utility.prepWhere("VAN_USER", filter.getVanUser(), sql, filter.getOpVanUser()));
		sql.append(utility.prepWhere("VAN_USER", filter.getVanUserParams(), sql, filter.getOpVanUser()));
		sql.append(utility.prepWhere("upper(SHIP_TO_TIME_ZONE_SN)", filter.getShipToTimeZoneSn(), sql, filter.getOpShipToTimeZoneSn()));
		sql.append(utility.prepWhere("upper(SHIP_TO_TIME_ZONE_SN)", filter.getShipToTimeZoneSnParams(), sql, filter.getOpShipToTimeZoneSn()));
		sql.append(utility.prepWhere("upper(SHIP_FROM_TIME_ZONE_SN)", filter.getShipFromTimeZoneSn(), sql, filter.getOpShipFromTimeZoneSn()));
		sql.append(utility.prepWhere("upper(SHIP_FROM_TIME_ZONE_SN)", filter.getShipFromTimeZoneSnParams(), sql, filter.getOpShipFromTimeZoneSn()));
		sql.append(utility.prepWhere("upper(PARAMETERS_TX)", filter.getParametersTx(), sql, filter.getOpParametersTx()));
		sql.append(utility.prepWhere("upper(PARAMETERS_TX)", filter.getParametersTxParams(), sql, filter.getOpParametersTx()));
		// The security condition is appended last, so its placeholders follow every filter
		// placeholder. bindWhereVariables counts on this when it binds the security values after
		// the filter values.
		long[] securityArgs = utility.appendSecurityWhere(sql, user, tableName, false);
		return securityArgs;
	}

	/**
	 Binds the where clause variables.
	* @param  filter  contains the filter settings
	* @param  stmt  prepared DB statment
	* @param  sql  prepared SQL statement
	* @param  securityArgs  array of security elements
	*/
	protected String bindWhereVariables(EmcEventPgBuyerViewFilterBean filter, PreparedStatement stmt,
				  	 StringBuffer sql, long[] securityArgs) {

		StringBuffer retString = new StringBuffer();
		// JDBC parameter numbers start at 1. Each call returns how many placeholders it bound, and
		// that moves the next start point along.
		int iParam = 1;
		iParam += utility.prepAndString(filter.getEvEmcTransTypeId(), filter.getEvEmcTransTypeIdParams(), stmt, sql, iParam, retString, "EmcEventPgBuyerView");
		iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "EmcEventPgBuyerView");
		iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "EmcEventPgBuyerView");
		iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "EmcEventPgBuyerView");
		iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "EmcEventPgBuyerView");
		iParam += utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam, retString, "EmcEventPgBuyerView");
		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "EmcEventPgBuyerView");
		iParam += utility.prepAndString(filter.getFacilityRecordStatusId(), filter.getFacilityRecordStatusIdParams(), stmt, sql, iParam, retString, "EmcEventPgBuyerView");
		iParam += utility.prepAndString(filter.getBuySuppRecStatId(), filter.getBuySuppRecStatIdParams(), stmt, sql, iParam, retString, "EmcEventPgBuyerView");
		iParam += utility.prepAndString(filter.getEzUserContactId(), filter.getEzUserContactIdParams(), stmt, sql, iParam, retString, "EmcEventPgBuyerView");
		iParam += utility.prepAndString(filter.getTolPgHeaderId(), filter.getTolPgHeaderIdParams(), stmt, sql, iParam, retString, "EmcEventPgBuyerView");
		iParam += utility.prepAndString(filter.getPgdPgHeaderId(), filter.getPgdPgHeaderIdParams(), stmt, sql, iParam, retString, "EmcEventPgBuyerView");
		iParam += utility.prepAndString(filter.getBuyerNm(), filter.getBuyerNmParams(), stmt, sql, iParam, retString, "EmcEventPgBuyerView");
		iParam += utility.prepAndString(filter.getSupplierNm(), filter.getSupplierNmParams(), stmt, sql, iParam, retString, "EmcEventPgBuyerView");
		iParam += utility.prepAndString(filter.getShipFromNm(), filter.getShipFromNmParams(), stmt, sql, iParam, retString, "EmcEventPgBuyerView");
		iParam += utility.prepAndString(filter.getShipToNm(), filter.getShipToNmParams(), stmt, sql, iParam, retString, "EmcEventPgBuyerView");
		iParam += utility.prepAndString(filter.getFacilityNm(), filter.getFacilityNmParams(), stmt, sql, iParam, retString, "EmcEventPgBuyerView");
		iParam += utility.prepAndString(filter.getBuyerSupplierNm(), filter.getBuyerSupplierNmParams(), stmt, sql, iParam, retString, "EmcEventPgBuyerView");
		iParam += utility.prepAndString(filter.getVanUser(), filter.getVanUserParams(), stmt, sql, iParam, retString, "EmcEventPgBuyerView");
		iParam += utility.prepAndString(filter.getShipToTimeZoneSn(), filter.getShipToTimeZoneSnParams(), stmt, sql, iParam, retString, "EmcEventPgBuyerView");
		iParam += utility.prepAndString(filter.getShipFromTimeZoneSn(), filter.getShipFromTimeZoneSnParams(), stmt, sql, iParam, retString, "EmcEventPgBuyerView");
		iParam += utility.prepAndString(filter.getParametersTx(), filter.getParametersTxParams(), stmt, sql, iParam, retString, "EmcEventPgBuyerView");
		// set security parameters
		if (securityArgs != null) {
			for (int i = 0; i < securityArgs.length; i++) {
				try {
					// Security values start at the first place after the last filter parameter.
					// For example, if the filters used places 1 to 3, two security values bind to
					// places 4 and 5.
					stmt.setLong(iParam + i, securityArgs[i]);
					retString.append("; " + (iParam + i) + "=");
					retString.append(String.valueOf(securityArgs[i]));
				} catch (java.sql.SQLException se) {
					// The statement is closed here before the error is thrown, and the caller's
					// finally block may then close it again.
					utility.closeStatement(stmt);
					Debug.println(Debug.ERROR,
						"SQLException while setting prepared statement parameter for $tbl_var_name$: " +
						 retString.toString() + " : " + se.getMessage());
					throw new SupplyWebSystemError(1000, se);
				}
			}
		}
		return retString.toString();
	}

	/* no lock clause is added */
	public String getLockStrategy() { return " "; }

}
