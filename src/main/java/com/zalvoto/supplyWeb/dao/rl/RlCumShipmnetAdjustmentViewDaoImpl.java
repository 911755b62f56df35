/*
 * Reads rows of the RL_CUM_SHIPMNET_ADJUSTMENT_VIEW view through JDBC and turns each into an
 * RlCumShipmnetAdjustmentViewBean; subclasses supply the SELECT and COUNT text. load restricts the
 * query only by the user's security condition, while filterLoad and filterLoadCount first write a
 * where clause with placeholders from the filter and then bind the values in the same column
 * order, followed by the security values. Rows pass through loadCollection, which pages through a
 * scrollable result using loadStartIndex and loadCount and records the full result size in
 * loadQueryCount. Sort keys build up in orderBy through the setOrderBy methods and stay across
 * loads until resetOrderBy. setUtility must be called before any query.
 */
package com.zalvoto.supplyWeb.dao.rl;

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
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Subclasses supply selectFrom and selectCount; the column list selectFrom produces must give the
 * thirteen columns in the order loadCollection reads them.
 */
public abstract class RlCumShipmnetAdjustmentViewDaoImpl implements com.zalvoto.supplyWeb.dao.rl.RlCumShipmnetAdjustmentViewDao {
	
	/**
	 * Passed to appendSecurityWhere on both query paths so the security condition is built for
	 * this view.
	 */
	protected static final String tableName = "RL_CUM_SHIPMNET_ADJUSTMENT_VIEW";
	/**
	 * Set only through setUtility after construction; every query method calls it, so it must be
	 * set before load, filterLoad or filterLoadCount.
	 */
	protected DaoUtility utility;
	
	
		/**
		 * Either empty or a full clause starting with " order by ", so it can be appended straight
		 * after the where text; it is kept across loads until resetOrderBy is called.
		 */
		protected String	orderBy = "";
		/**
		 * One-based row in the result where loadCollection starts reading; loadCollection sets it
		 * back to 1 at the end of every load, including one that finds no rows, so an offset
		 * applies to one load only.
		 */
		protected int	loadStartIndex = 1;
		/**
		 * Maximum number of beans loadCollection returns; zero or less means all rows from
		 * loadStartIndex on. Unlike loadStartIndex it is kept between loads.
		 */
		protected int	loadCount = 0;
		/**
		 * Total rows in the last non-empty query result, whatever loadStartIndex and loadCount
		 * were, so callers can page through results.
		 */
		protected int	loadQueryCount = 0;
	


	/**
	 * Passed to appendSecurityWhere so each query is limited by this user.
	 */
	protected User user = null;

	/**
	 *  Constructor. Saves user for security
	 */
	RlCumShipmnetAdjustmentViewDaoImpl(User user) {
		// Package-private, so instances are created from this package; utility is still null until
		// setUtility is called.
		this.user = user;		
	}

	/**
	 *  Sets the database specific utility class
	 */
	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}


	/**
	 *  Load all of the DAOs
	 *
	 *@return Collection
	 *@exception ItemNotFoundException
	 */
	public Collection load(Connection con)
			 throws ItemNotFoundException {

		// build the sql command
		StringBuffer sql = selectFrom();
		// The security condition goes into its own buffer so that the WHERE keyword is added only
		// when there are security values; with null or empty args the query has no where clause at
		// all.
		StringBuffer tempSql = new StringBuffer();
		long[] securityArgs = utility.appendSecurityWhere(tempSql, this.user, this.tableName, true);
		if (securityArgs != null && securityArgs.length != 0) {
			sql.append("WHERE ");
			sql.append(tempSql.toString());
		}

		if(orderBy.length() > 0)
			sql.append(orderBy);

		Debug.println(Debug.SQL, sql.toString());

		PreparedStatement prepStmt = null;
		ResultSet rSet = null;
		try {
			// Scroll-insensitive and read-only because loadCollection moves with absolute() and
			// last(), which a forward-only result does not allow.
			prepStmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
														   ResultSet.CONCUR_READ_ONLY);

			// prepare where clause parameters
			if (securityArgs != null) {
				// Security values take parameters 1 to n in array order, matching the placeholders
				// appendSecurityWhere wrote; they are added to sql only for the debug line, after
				// the statement has been prepared.
				for (int i=0; i<securityArgs.length; i++) {
					prepStmt.setLong(i+1, securityArgs[i]);
					sql.append("; ").append(i+1).append("=");
					sql.append(securityArgs[i]);
				}
			}
			Debug.println(Debug.SQL, sql.toString());

			// execute the query
			rSet = prepStmt.executeQuery();

			// load the collection
			Collection list = loadCollection(rSet, con);

			return list;

		} catch (SQLException e) {
			// Any SQLException is logged with the statement text and rethrown as
			// SupplyWebSystemError 1000; an ItemNotFoundException from loadCollection passes
			// through unchanged.
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
									+ ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			// The statement is closed on every path, including when loadCollection throws for an
			// empty result.
			if (prepStmt != null) {
				utility.closeStatement(prepStmt);
			}
		}
	}	// load(Connection con)

	/**
	 *  Filter Load all of the DAOs using attributes of the filter
	 *
	 *@param filter - DAO Holding values to filter (ie. DAO( RlCumShipmnetAdjustmentViewFilterBean ))
	 *@return Collection
	 *@exception ItemNotFoundException
	 */
	public Collection filterLoad(RlCumShipmnetAdjustmentViewFilterBean filter, Connection con)
			 throws ItemNotFoundException {
		// build the sql command
		StringBuffer sql = selectFrom();
		// Unlike load, the WHERE keyword is always added; buildWhereClauseWithoutBindVariables
		// then writes the filter conditions and the security condition after it.
		sql.append(" where ");
		long[] securityArgs = null;

		// Building the where clause a 2 step process
		// 1. Prepare the where clause with place holders (?) for the element
		// values injected into the sql string
		// 2. Bind the values to the element place holders
		// This approach is used so the sql string only changes based on the
		// attributes set in the filter.

		//build where clause with placeholders
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		

		// Ordering goes after all conditions, so setOrderBy calls must come before this method to
		// take effect.
		if(orderBy.length() > 0)
			sql.append(orderBy);

		
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
															ResultSet.CONCUR_READ_ONLY);		
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			//build where clause with bind variables
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// bindWhereVariables binds the filter values and then the security values onto stmt,
			// and returns a "; n=value" list that is added to the SQL text only for logging.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			try {
				// execute statement
				rSet = stmt.executeQuery();

				// Throws ItemNotFoundException when the filter matches no rows at or after
				// loadStartIndex.
				return loadCollection(rSet, con);

			} catch (SQLException e) { 
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
										+ ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}


	}		// filterLoad(RlCumShipmnetAdjustmentViewFilterBean filter)

		/**
		 *  Filter Load count of DAOs using attributes of the filter
		 *
		 *@param filter - DAO Holding values to filter (ie. DAO( RlCumShipmnetAdjustmentViewFilterBean ))
		 *@return count
		 *@exception ItemNotFoundException
		 */
		public long filterLoadCount(RlCumShipmnetAdjustmentViewFilterBean filter, Connection con)
			 throws ItemNotFoundException {

	// build the sql command
		StringBuffer sql = selectCount();
		// Same clause building as filterLoad but on the count query, with no ordering and no
		// paging applied.
		sql.append(" where ");
		long[] securityArgs = null;

		// Building the where clause a 2 step process
		// 1. Prepare the where clause with place holders (?) for the element
		// values injected into the sql string
		// 2. Bind the values to the element place holders
		// This approach is used so the sql string only changes based on the
		// attributes set in the filter.

		//build where clause with placeholders
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
															ResultSet.CONCUR_READ_ONLY);		
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			//build where clause with bind variables
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			try {
				// execute statement
				rSet = stmt.executeQuery();
				// Starts at zero, so a query that returns no rows yields 0 rather than an
				// ItemNotFoundException.
				long count = 0;

				// read the count
				while(rSet.next()) {
					int i = 1;
					count = rSet.getLong(i);
				}
				return count;

			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
										+ ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}

	}		// filterLoadCount(RlCumShipmnetAdjustmentViewFilterBean filter)


	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	/**
	 *  Load Collection of DAOs
	 *
	 *@param rSet
	 *@return Collection
	 *@exception ItemNotFoundException
	 */
	protected Collection loadCollection(ResultSet rSet)
			 throws ItemNotFoundException, SQLException {
		// Passes a null connection, so fireLoadedEvent receives no connection for these beans.
		return loadCollection(rSet, null);
	}

	/**
	 *  Load Collection of DAOs
	 *
	 *@param rSet
	 *@return Collection
	 *@exception ItemNotFoundException
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con)
			 throws ItemNotFoundException, SQLException {

		// build a collection of DAOs from the result set
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// absolute() moves to the given one-based row and returns false once past the last row,
		// which ends the loop; the post-increment moves on for the next pass. Example:
		// loadStartIndex 11 and loadCount 10 read rows 11 to 20 of a 50-row result.
		while(rSet.absolute(loadStartIndex++)) {
			int i = 1;
			// Columns are read by position, so this order must match the column list from
			// selectFrom; changing one requires changing the other.
			Long	RlDemandId = utility.getLong(i++, rSet);
				Long	PtBuyerPartMstrId = utility.getLong(i++, rSet);
				Long	EzBuyerSupplierId = utility.getLong(i++, rSet);
				Long	EzBuyerId = utility.getLong(i++, rSet);
				Long	EzFacilityId = utility.getLong(i++, rSet);
				Long	EzShipToId = utility.getLong(i++, rSet);
				Long	EzShipFromId = utility.getLong(i++, rSet);
				String	ModelYearKeyTx = utility.getString(i++,rSet);
				String	PoNoKeyTx = utility.getString(i++,rSet);
				String	EngLevelKeyTx = utility.getString(i++,rSet);
				Double	CumShippedQty = utility.getDouble(i++,rSet);
				Long	GwDocumentTypeId = utility.getLong(i++, rSet);
				String	ShipperIdTx = utility.getString(i++,rSet);
			
			RlCumShipmnetAdjustmentViewBean bean = new RlCumShipmnetAdjustmentViewBean(RlDemandId, PtBuyerPartMstrId, EzBuyerSupplierId, EzBuyerId, EzFacilityId, EzShipToId, EzShipFromId, ModelYearKeyTx, PoNoKeyTx, EngLevelKeyTx, CumShippedQty, GwDocumentTypeId, ShipperIdTx);
			// Each bean is announced before it is added to the list, with the connection this load
			// used.
			DaoEventRegistrar.fireLoadedEvent(bean,null,con);
			list.add(bean);

			// load number of records
			if(loadCount > 0) {
				rowsLoaded++;
				if(rowsLoaded == loadCount)
					break;
			}
		}

		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

		// If nothing was stored then the user was looking for a record
		// that doesnt exist.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}

		// calculate total query count when doing incremental loads
		rSet.last();
		loadQueryCount = rSet.getRow();
		loadStartIndex = 1;

		return list;
	}


	public String getLockStrategy()
	{
		return " ";
	}


	public String getOrderBy() {
		return orderBy;
	}


	/**
	 * Each call adds another sort key after the existing ones until resetOrderBy() clears them.
	 * String columns are wrapped in upper() so they sort without regard to case, and a direction
	 * of 2 means descending while any other value means ascending. For example,
	 * setOrderByPoNoKeyTx() followed by setOrderByEzBuyerId(LoadOrder.DESC) yields " order by
	 * upper(PO_NO_KEY_TX), EZ_BUYER_ID DESC".
	 */
	private void  appendToOrderBy(String orderByAppend, String strType, int direction) {
		if(orderBy.length() > 0)
			orderBy = orderBy + ", ";
		else
			orderBy = " order by ";

		// Only the exact type name "String" gets upper(); columns passed as "Long" or "Double"
		// sort on their raw value.
		boolean bString = strType.equals("String");

		if(bString )
			orderBy = orderBy + "upper(";

		orderBy = orderBy + orderByAppend;

		if(bString)
			orderBy = orderBy + ")";	//upper(

		if(direction == LoadOrder.DESC)
			orderBy = orderBy + " DESC";
	}

	/**
	 * Clears every sort key; loads after this add no order by clause.
	 */
	public void  resetOrderBy() {
		orderBy = "";
	}


		/**
		 * Each column has a pair of setters: the no-argument form sorts ascending, the other takes
		 * a LoadOrder direction. The type string decides whether upper() is applied, so
		 * CUM_SHIPPED_QTY, passed as Double, sorts numerically.
		 */
		public void setOrderByRlDemandId() {
			appendToOrderBy("RL_DEMAND_ID", "Long", LoadOrder.ASC);
		}
		public void setOrderByRlDemandId(int direction) {
			appendToOrderBy("RL_DEMAND_ID", "Long", direction);
		}
	
		public void setOrderByPtBuyerPartMstrId() {
			appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
		}
		public void setOrderByPtBuyerPartMstrId(int direction) {
			appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
		}
	
		public void setOrderByEzBuyerSupplierId() {
			appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
		}
		public void setOrderByEzBuyerSupplierId(int direction) {
			appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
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
	
		public void setOrderByCumShippedQty() {
			appendToOrderBy("CUM_SHIPPED_QTY", "Double", LoadOrder.ASC);
		}
		public void setOrderByCumShippedQty(int direction) {
			appendToOrderBy("CUM_SHIPPED_QTY", "Double", direction);
		}
	
		public void setOrderByGwDocumentTypeId() {
			appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", LoadOrder.ASC);
		}
		public void setOrderByGwDocumentTypeId(int direction) {
			appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", direction);
		}
	
		public void setOrderByShipperIdTx() {
			appendToOrderBy("SHIPPER_ID_TX", "String", LoadOrder.ASC);
		}
		public void setOrderByShipperIdTx(int direction) {
			appendToOrderBy("SHIPPER_ID_TX", "String", direction);
		}





	public int	getLoadStartIndex() {
		return loadStartIndex;
	}

	/**
	 * Takes effect for the next load only, since loadCollection resets the index to 1 afterwards.
	 */
	public void	setLoadStartIndex(int startIndex) {
		loadStartIndex = startIndex;
	}

	public int	getLoadCount() {
		return loadCount;
	}

	public void	setLoadCount(int count) {
		loadCount = count;
	}

	public int	getLoadQueryCount() {
		return loadQueryCount;
	}

	/**
	 * Restores paging to its defaults: start at row 1, no row limit, no recorded total. The sort
	 * order is left as it is.
	 */
	public void	resetLoadVariables() {
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}


	//build the where clause values.
	protected long[] buildWhereClauseWithoutBindVariables(RlCumShipmnetAdjustmentViewFilterBean filter, StringBuffer sql) {		
			// Each column is passed twice with the same operator, once with its single filter
			// value and once with its Params list; utility.prepWhere receives sql as well, and its
			// result is appended to sql.
			sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandId(), sql, filter.getOpRlDemandId()));
			sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandIdParams(), sql, filter.getOpRlDemandId()));
			sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
			sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));
			sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
			sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
			sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
			sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
			sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
			sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
			sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
			sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
			sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql, filter.getOpEzShipFromId()));
			sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));
				// Text columns are compared through upper() on the column side.
				sql.append(utility.prepWhere("upper(MODEL_YEAR_KEY_TX)", filter.getModelYearKeyTx(), sql, filter.getOpModelYearKeyTx()));
				sql.append(utility.prepWhere("upper(MODEL_YEAR_KEY_TX)", filter.getModelYearKeyTxParams(), sql, filter.getOpModelYearKeyTx()));
				sql.append(utility.prepWhere("upper(PO_NO_KEY_TX)", filter.getPoNoKeyTx(), sql, filter.getOpPoNoKeyTx()));
				sql.append(utility.prepWhere("upper(PO_NO_KEY_TX)", filter.getPoNoKeyTxParams(), sql, filter.getOpPoNoKeyTx()));
				sql.append(utility.prepWhere("upper(ENG_LEVEL_KEY_TX)", filter.getEngLevelKeyTx(), sql, filter.getOpEngLevelKeyTx()));
				sql.append(utility.prepWhere("upper(ENG_LEVEL_KEY_TX)", filter.getEngLevelKeyTxParams(), sql, filter.getOpEngLevelKeyTx()));
			sql.append(utility.prepWhere("CUM_SHIPPED_QTY", filter.getCumShippedQty(), sql, filter.getOpCumShippedQty()));
			sql.append(utility.prepWhere("CUM_SHIPPED_QTY", filter.getCumShippedQtyParams(), sql, filter.getOpCumShippedQty()));
			sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeId(), sql, filter.getOpGwDocumentTypeId()));
			sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeIdParams(), sql, filter.getOpGwDocumentTypeId()));
				sql.append(utility.prepWhere("upper(SHIPPER_ID_TX)", filter.getShipperIdTx(), sql, filter.getOpShipperIdTx()));
				sql.append(utility.prepWhere("upper(SHIPPER_ID_TX)", filter.getShipperIdTxParams(), sql, filter.getOpShipperIdTx()));
				
				// The security condition is added after all filter conditions, so its placeholders
				// come last, which is where bindWhereVariables binds the returned values.
				long[] securityArgs = utility.appendSecurityWhere(sql, this.user, this.tableName,
					   false);
			
			
			return securityArgs;		
	}

	//bind the values to the prepare where clause.
	protected String bindWhereVariables(RlCumShipmnetAdjustmentViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		// Placeholders are numbered from 1 in the order buildWhereClauseWithoutBindVariables wrote
		// them.
		int iParam = 1;

		// Columns are bound in the same order the where clause was built, and each call's return
		// value is added to iParam so the next column starts at the right index. Example: if the
		// calls return 1, 3 and then zeros, the security values start at parameter 5.
		iParam += utility.prepAndString(filter.getRlDemandId(), filter.getRlDemandIdParams(), stmt, sql, iParam, retString, "RlCumShipmnetAdjustmentView");		iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "RlCumShipmnetAdjustmentView");		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "RlCumShipmnetAdjustmentView");		iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "RlCumShipmnetAdjustmentView");		iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "RlCumShipmnetAdjustmentView");		iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "RlCumShipmnetAdjustmentView");		iParam += utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam, retString, "RlCumShipmnetAdjustmentView");		iParam += utility.prepAndString(filter.getModelYearKeyTx(), filter.getModelYearKeyTxParams(), stmt, sql, iParam, retString, "RlCumShipmnetAdjustmentView");		iParam += utility.prepAndString(filter.getPoNoKeyTx(), filter.getPoNoKeyTxParams(), stmt, sql, iParam, retString, "RlCumShipmnetAdjustmentView");		iParam += utility.prepAndString(filter.getEngLevelKeyTx(), filter.getEngLevelKeyTxParams(), stmt, sql, iParam, retString, "RlCumShipmnetAdjustmentView");		iParam += utility.prepAndString(filter.getCumShippedQty(), filter.getCumShippedQtyParams(), stmt, sql, iParam, retString, "RlCumShipmnetAdjustmentView");		iParam += utility.prepAndString(filter.getGwDocumentTypeId(), filter.getGwDocumentTypeIdParams(), stmt, sql, iParam, retString, "RlCumShipmnetAdjustmentView");		iParam += utility.prepAndString(filter.getShipperIdTx(), filter.getShipperIdTxParams(), stmt, sql, iParam, retString, "RlCumShipmnetAdjustmentView");		
		if (securityArgs != null) {
			for (int i = 0; i < securityArgs.length; i++) {
				try {
					// Security values take the positions after all filter values, matching the
					// security condition appended last to the where clause.
					stmt.setLong(iParam + i, securityArgs[i]);
					retString.append("; ").append(iParam + i).append("=");
					retString.append(securityArgs[i]);
				} catch (SQLException se) {
					// Closes the statement before the error leaves this method as
					// SupplyWebSystemError 1000.
					utility.closeStatement(stmt);
					Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: " + retString.toString() + " : " + se.getMessage());
					throw new SupplyWebSystemError(1000,
							se);
				}
			}
		}
		
		// Only debug text; the caller appends it to the SQL for logging.
		return retString.toString();
	}
}
