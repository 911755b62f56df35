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
 *
 * Contains the logic to populate RlHighFabMatCumView instances.
 */
public abstract class RlHighFabMatCumViewDaoImpl implements RlHighFabMatCumViewDao {


	protected static final String tableName = "RL_HIGH_FAB_MAT_CUM_VIEW";

	/**
	* utility is used for reading columns and preparing the where clause and bind variables
	*/
	protected DaoUtility utility;

	/**
	* used to sort result of the find whereabouts
	*/
	protected String orderBy = "";

	/**
	 * One-based row position where the next load starts reading. It is reset to 1 after each load
	 * that returns rows.
	 */
	protected int loadStartIndex = 1;

	/**
	 * A value of zero or less means there is no limit on the number of rows loaded.
	 */
	protected int loadCount = 0;

	/**
	 * Number of rows in the result of the last load query.
	 */
	protected int loadQueryCount = 0;

	/**
	 * The user whose security restrictions are applied to the queries.
	 */
	protected User user = null;

	/**
	 * Constructor.
	 *
	 * @param u User instance
	 */
	RlHighFabMatCumViewDaoImpl(User u){
		// Every query built by this DAO applies this user's security restrictions.
		this.user = u;
	}

    /**
     * Sets the utility.
     * @param utility DaoUtility instance
     */
    public void setUtility(DaoUtility utility){
    	// The utility must be set before any load method is called, because every query goes
    	// through it.
    	this.utility = utility;
    }

   /**
	* Finds all rl high fab mat cum view.
	* Returns a Collection of RlHighFabMatCumViewBeans.
	* Use getLoadQueryCount after the call to obtain the resultQuery size.
	*
	* @return java.util.Collection of RlHighFabMatCumViewBeans
	* @param con The database connection to use
	* @throws ItemNotFoundException when no items were found.
	* @see com.zalvoto.supplyWeb.dao.rl.RlHighFabMatCumViewDao#load(java.sql.Connection)
	*/
	public Collection load(Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		StringBuffer tempSql = new StringBuffer();
		// The final argument is true here and false in buildWhereClauseWithoutBindVariables, where
		// filter conditions come before the security condition.
		long[] securityArgs = utility.appendSecurityWhere(tempSql,user,tableName,true);

		// WHERE is added only when security arguments were returned. If the utility writes a
		// condition into tempSql but returns an empty or null array, that text is dropped.
		if (securityArgs != null && securityArgs.length != 0) {
			sql.append("WHERE ");
			sql.append(tempSql.toString());
		}
		if (orderBy.length()>0)
			sql.append(orderBy);

		Debug.println(Debug.SQL,sql.toString());
		PreparedStatement prepStmt = null;
		ResultSet rSet = null;

		try{

			prepStmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,
											ResultSet.CONCUR_READ_ONLY);
			// Security arguments are bound as longs at positions 1..n, because no other
			// placeholders exist in this query. The same values are appended to sql, so the second
			// debug line shows the bound values.
			if (securityArgs != null) {
				for (int i=0;i<securityArgs.length;i++) {
					prepStmt.setLong(i+1, securityArgs[i]);
					sql.append("; " + (i +1) + "=");
					sql.append(String.valueOf(securityArgs[i]));
				}
			}
			Debug.println(Debug.SQL,sql.toString());
			rSet = prepStmt.executeQuery();

			// The result set is not closed here. Only the statement is closed, in the finally
			// block below.
			Collection coll = loadCollection(rSet,con);
			return coll;
		}
		catch (SQLException e){
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally{
			if (prepStmt != null)
				utility.closeStatement(prepStmt);
		}
	}

   /**
	* Finds all RlHighFabMatCumView associated with the filter.
	* Returns a Collection of RlHighFabMatCumViewBeans.
	* Use getLoadQueryCount after the call to obtain the resultQuery size.
	*
	* @return java.util.Collection of RlHighFabMatCumViewBeans
	* @param filter where conditions with their values
	* @param con db connection
	* @throws ItemNotFoundException
	* @see com.zalvoto.supplyWeb.dao.rl.RlHighFabMatCumViewDao#filterLoad(com.zalvoto.supplyWeb.dao.rl.RlHighFabMatCumViewFilterBean,java.sql.Connection)
	*/
	public Collection filterLoad(RlHighFabMatCumViewFilterBean filter, Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		// The text " where " is always appended, even when the filter and security produce no
		// conditions. The prepWhere and appendSecurityWhere calls must therefore write the
		// connector text themselves.
		sql.append(" where ");
		long[] securityArgs = null;
		PreparedStatement stmt = null;
		// The clause is built before the statement is prepared, and the placeholders are bound
		// afterward. Both steps walk the same column order, so placeholder positions line up.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		if (orderBy.length()>0)
			sql.append(orderBy);
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
				ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding also returns a debug string of the bound values. A failure while binding a
			// security argument closes the statement there before throwing, and the finally block
			// then calls closeStatement on it again.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				Collection coll = loadCollection(rSet,con);
				return coll;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

   /**
	* Finds count of all RlHighFabMatCumView associated with the filter.
	* Returns the count of records that match the filter criteria.
	* @param filter where conditions with their values
	* @param con db connection
	* @return long count of records that match the filter criteria
	* @throws ItemNotFoundException
	* @see com.zalvoto.supplyWeb.dao.rl.RlHighFabMatCumViewDao#filterLoadCount(com.zalvoto.supplyWeb.dao.rl.RlHighFabMatCumViewFilterBean,java.sql.Connection)
	*/
	public long filterLoadCount(RlHighFabMatCumViewFilterBean filter, Connection con) throws ItemNotFoundException
	{
		// This method builds the same where clause and binds the same values as filterLoad, but
		// against selectCount. No order by is added, and loadStartIndex and loadCount have no
		// effect.
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;
		PreparedStatement stmt = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
				ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				// If no row comes back, the count is 0. If more than one row comes back, the last
				// value read wins.
				long count=0;
				while(rSet.next()) {
					count=rSet.getLong(1);
				}
				return count;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Return the SQL string that selects the columns and from clause.
	 * @return StringBuffer representing the select from clause.
	 */
	protected abstract StringBuffer selectFrom();

	/**
	 * Return the SQL string that selects the count and from clause.
	 * @return StringBuffer representing the select from clause.
	 */
	protected abstract StringBuffer selectCount();

	/**
	 * Loads the ResultSet into a Collection of RlHighFabMatCumViewBeans.
	 * Does not close the ResultSet.
	 * @param rSet is a ResultSet that has been set to the absolute row to process.
	 * @return java.util.Collection of RlHighFabMatCumViewBeans
	 * @throws ItemNotFoundException
	 * @throws SQLException
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException,SQLException {
		return loadCollection(rSet,null);
	}

	/**
	 * Loads the ResultSet into a Collection of RlHighFabMatCumViewBeans.
	 * Does not close the ResultSet.
	 * @param rSet is a ResultSet that has been set to the absolute row to process.
	 * @param con java.sql.Connection to use.
	 * @return java.util.Collection of RlHighFabMatCumViewBeans
	 * @throws ItemNotFoundException
	 * @throws SQLException
	 */
	protected Collection loadCollection(ResultSet rSet,Connection con) throws ItemNotFoundException, SQLException {
		Collection coll = new ArrayList();
		int rowsLoaded = 0;
		// Row positioning uses ResultSet.absolute on a scrollable cursor, so the statement must be
		// created as TYPE_SCROLL_INSENSITIVE. Reading starts at loadStartIndex, which is
		// one-based, and the post-increment moves the field forward one row per pass. The loop
		// ends when absolute reports that no row exists at that position.
		for (; rSet.absolute(loadStartIndex++) ;) {
			int i = 1;
			// The column order here must match the select list that selectFrom returns in the
			// subclass. The counter i advances by one per column, from 1 through 22. Adding,
			// removing or reordering a column in the select list shifts every read that follows
			// it.
			Long RlDemandId = utility.getLong(i++,rSet);
			Long EzFacilityId = utility.getLong(i++,rSet);
			String FacilityNm = utility.getString(i++,rSet);
			Long EzShipToId = utility.getLong(i++,rSet);
			String ShipToNm = utility.getString(i++,rSet);
			Long EzShipFromId = utility.getLong(i++,rSet);
			String ShipFromNm = utility.getString(i++,rSet);
			Long PtBuyerPartMstrId = utility.getLong(i++,rSet);
			String BuyerPartNoTx = utility.getString(i++,rSet);
			String PartDescrTx = utility.getString(i++,rSet);
			String ModelYearKeyTx = utility.getString(i++,rSet);
			String PoNoKeyTx = utility.getString(i++,rSet);
			String EngLevelKeyTx = utility.getString(i++,rSet);
			Double CumFabQty = utility.getDouble(i++,rSet);
			Double CumMaterialQty = utility.getDouble(i++,rSet);
			EzDate CumFabDt = utility.getEzDate(i++,rSet);
			EzDate CumMaterialDt = utility.getEzDate(i++,rSet);
			String CumMatReleaseNoTx = utility.getString(i++,rSet);
			String CumFabReleaseNoTx = utility.getString(i++,rSet);
			Long EzBuyerId = utility.getLong(i++,rSet);
			Long EzBuyerSupplierId = utility.getLong(i++,rSet);
			String BuyerSupplierNm = utility.getString(i++,rSet);
			RlHighFabMatCumViewBean rlHighFabMatCumViewBean = new RlHighFabMatCumViewBean(RlDemandId,EzFacilityId,FacilityNm,EzShipToId,ShipToNm,EzShipFromId,ShipFromNm,PtBuyerPartMstrId,BuyerPartNoTx,PartDescrTx,ModelYearKeyTx,PoNoKeyTx,EngLevelKeyTx,CumFabQty,CumMaterialQty,CumFabDt,CumMaterialDt,CumMatReleaseNoTx,CumFabReleaseNoTx,EzBuyerId,EzBuyerSupplierId,BuyerSupplierNm);
			// The loaded event fires once per bean, before the bean is added to the collection.
			// The connection passed in may be null when the one-argument overload was used.
			DaoEventRegistrar.fireLoadedEvent(rlHighFabMatCumViewBean, null, con);
			coll.add(rlHighFabMatCumViewBean);
	    	// When loadCount is zero or negative there is no limit, and every row from
	    	// loadStartIndex to the end is loaded. Otherwise rowsLoaded counts up until it equals
	    	// loadCount. For example, with a start index of 11 and a count of 10, rows 11 through
	    	// 20 are returned.
	    	if (loadCount<=0) continue;
			rowsLoaded++;
			if (rowsLoaded == loadCount) break;
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + coll.size());
		// An empty page throws ItemNotFoundException before the last call below. loadQueryCount
		// then keeps its previous value, and loadStartIndex is reset to 1 before the throw.
		if (coll.size() == 0) {
			loadStartIndex = 1; //one-based index
			throw new ItemNotFoundException(121);
		}
		//determine how many records are in the query
		rSet.last();
		loadQueryCount = rSet.getRow();
		//allow the next load to start at the beginning
		loadStartIndex = 1; //one-based index
		return coll;
	}

	/**
	 * Returns the orderBy
	 * @return String orderBy
	 */
	public String getOrderBy(){
		return orderBy;
	}

	/**
	* Appends orderByAppend string to the orderBy instance variable which may already have ordering columns.
	* The appendOrderBy method is used to append sort order to the instance
	* variable orderBy, which is then appended to the SQL statement.
	* @param orderByAppend order by column list
	* @param strType column data type
	* @param direction Order direction (2: descending; other: ascending)
	*/
	private void appendToOrderBy(String orderByAppend, String strType, int direction){
		// Each call adds one more column, so calling the same setter twice repeats that column in
		// the order by. Use resetOrderBy to start over. For example, setOrderByFacilityNm()
		// followed by setOrderByRlDemandId(LoadOrder.DESC) gives " order by upper(FACILITY_NM), RL_DEMAND_ID
		// DESC".
		if (orderBy.length()>0)
			orderBy = orderBy + ", ";
		else // first execution of this method
			orderBy = " order by ";
		// String columns are wrapped in upper() so that they sort without regard to case. This
		// matches the upper() wrapping that the filter applies to string columns.
		boolean bString = strType.equals("String");

		if (bString)
			orderBy = orderBy + "upper(";
		orderBy = orderBy + orderByAppend;
		if (bString)
			orderBy = orderBy + ")";

		// Only the value 2 gives descending order. Any other value, including 0 or a negative
		// number, leaves the column ascending.
		if (LoadOrder.DESC == direction)
      		orderBy = orderBy + " DESC";
	}

	/**
	 * Sets the orderBy to the empty string.
	 * The orderBy is used by the find whereabouts.
	 */
	public void resetOrderBy(){
		orderBy = "";
	}

	/**
	 * Sets RlDemandId ascending in the order by clause.
	 */
	public void setOrderByRlDemandId() {
		appendToOrderBy("RL_DEMAND_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * Sets RlDemandId in the order by clause.
	 */
	public void setOrderByRlDemandId(int direction) {
		appendToOrderBy("RL_DEMAND_ID", "Long", direction);
	}

	/**
	 * Sets EzFacilityId ascending in the order by clause.
	 */
	public void setOrderByEzFacilityId() {
		appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * Sets EzFacilityId in the order by clause.
	 */
	public void setOrderByEzFacilityId(int direction) {
		appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
	}

	/**
	 * Sets FacilityNm ascending in the order by clause.
	 */
	public void setOrderByFacilityNm() {
		appendToOrderBy("FACILITY_NM", "String", LoadOrder.ASC);
	}

	/**
	 * Sets FacilityNm in the order by clause.
	 */
	public void setOrderByFacilityNm(int direction) {
		appendToOrderBy("FACILITY_NM", "String", direction);
	}

	/**
	 * Sets EzShipToId ascending in the order by clause.
	 */
	public void setOrderByEzShipToId() {
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * Sets EzShipToId in the order by clause.
	 */
	public void setOrderByEzShipToId(int direction) {
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
	}

	/**
	 * Sets ShipToNm ascending in the order by clause.
	 */
	public void setOrderByShipToNm() {
		appendToOrderBy("SHIP_TO_NM", "String", LoadOrder.ASC);
	}

	/**
	 * Sets ShipToNm in the order by clause.
	 */
	public void setOrderByShipToNm(int direction) {
		appendToOrderBy("SHIP_TO_NM", "String", direction);
	}

	/**
	 * Sets EzShipFromId ascending in the order by clause.
	 */
	public void setOrderByEzShipFromId() {
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * Sets EzShipFromId in the order by clause.
	 */
	public void setOrderByEzShipFromId(int direction) {
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long", direction);
	}

	/**
	 * Sets ShipFromNm ascending in the order by clause.
	 */
	public void setOrderByShipFromNm() {
		appendToOrderBy("SHIP_FROM_NM", "String", LoadOrder.ASC);
	}

	/**
	 * Sets ShipFromNm in the order by clause.
	 */
	public void setOrderByShipFromNm(int direction) {
		appendToOrderBy("SHIP_FROM_NM", "String", direction);
	}

	/**
	 * Sets PtBuyerPartMstrId ascending in the order by clause.
	 */
	public void setOrderByPtBuyerPartMstrId() {
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * Sets PtBuyerPartMstrId in the order by clause.
	 */
	public void setOrderByPtBuyerPartMstrId(int direction) {
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
	}

	/**
	 * Sets BuyerPartNoTx ascending in the order by clause.
	 */
	public void setOrderByBuyerPartNoTx() {
		appendToOrderBy("BUYER_PART_NO_TX", "String", LoadOrder.ASC);
	}

	/**
	 * Sets BuyerPartNoTx in the order by clause.
	 */
	public void setOrderByBuyerPartNoTx(int direction) {
		appendToOrderBy("BUYER_PART_NO_TX", "String", direction);
	}

	/**
	 * Sets PartDescrTx ascending in the order by clause.
	 */
	public void setOrderByPartDescrTx() {
		appendToOrderBy("PART_DESCR_TX", "String", LoadOrder.ASC);
	}

	/**
	 * Sets PartDescrTx in the order by clause.
	 */
	public void setOrderByPartDescrTx(int direction) {
		appendToOrderBy("PART_DESCR_TX", "String", direction);
	}

	/**
	 * Sets ModelYearKeyTx ascending in the order by clause.
	 */
	public void setOrderByModelYearKeyTx() {
		appendToOrderBy("MODEL_YEAR_KEY_TX", "String", LoadOrder.ASC);
	}

	/**
	 * Sets ModelYearKeyTx in the order by clause.
	 */
	public void setOrderByModelYearKeyTx(int direction) {
		appendToOrderBy("MODEL_YEAR_KEY_TX", "String", direction);
	}

	/**
	 * Sets PoNoKeyTx ascending in the order by clause.
	 */
	public void setOrderByPoNoKeyTx() {
		appendToOrderBy("PO_NO_KEY_TX", "String", LoadOrder.ASC);
	}

	/**
	 * Sets PoNoKeyTx in the order by clause.
	 */
	public void setOrderByPoNoKeyTx(int direction) {
		appendToOrderBy("PO_NO_KEY_TX", "String", direction);
	}

	/**
	 * Sets EngLevelKeyTx ascending in the order by clause.
	 */
	public void setOrderByEngLevelKeyTx() {
		appendToOrderBy("ENG_LEVEL_KEY_TX", "String", LoadOrder.ASC);
	}

	/**
	 * Sets EngLevelKeyTx in the order by clause.
	 */
	public void setOrderByEngLevelKeyTx(int direction) {
		appendToOrderBy("ENG_LEVEL_KEY_TX", "String", direction);
	}

	/**
	 * Sets CumFabQty ascending in the order by clause.
	 */
	public void setOrderByCumFabQty() {
		appendToOrderBy("CUM_FAB_QTY", "Double", LoadOrder.ASC);
	}

	/**
	 * Sets CumFabQty in the order by clause.
	 */
	public void setOrderByCumFabQty(int direction) {
		appendToOrderBy("CUM_FAB_QTY", "Double", direction);
	}

	/**
	 * Sets CumMaterialQty ascending in the order by clause.
	 */
	public void setOrderByCumMaterialQty() {
		appendToOrderBy("CUM_MATERIAL_QTY", "Double", LoadOrder.ASC);
	}

	/**
	 * Sets CumMaterialQty in the order by clause.
	 */
	public void setOrderByCumMaterialQty(int direction) {
		appendToOrderBy("CUM_MATERIAL_QTY", "Double", direction);
	}

	/**
	 * Sets CumFabDt ascending in the order by clause.
	 */
	public void setOrderByCumFabDt() {
		appendToOrderBy("CUM_FAB_DT", "EzDate", LoadOrder.ASC);
	}

	/**
	 * Sets CumFabDt in the order by clause.
	 */
	public void setOrderByCumFabDt(int direction) {
		appendToOrderBy("CUM_FAB_DT", "EzDate", direction);
	}

	/**
	 * Sets CumMaterialDt ascending in the order by clause.
	 */
	public void setOrderByCumMaterialDt() {
		appendToOrderBy("CUM_MATERIAL_DT", "EzDate", LoadOrder.ASC);
	}

	/**
	 * Sets CumMaterialDt in the order by clause.
	 */
	public void setOrderByCumMaterialDt(int direction) {
		appendToOrderBy("CUM_MATERIAL_DT", "EzDate", direction);
	}

	/**
	 * Sets CumMatReleaseNoTx ascending in the order by clause.
	 */
	public void setOrderByCumMatReleaseNoTx() {
		appendToOrderBy("CUM_MAT_RELEASE_NO_TX", "String", LoadOrder.ASC);
	}

	/**
	 * Sets CumMatReleaseNoTx in the order by clause.
	 */
	public void setOrderByCumMatReleaseNoTx(int direction) {
		appendToOrderBy("CUM_MAT_RELEASE_NO_TX", "String", direction);
	}

	/**
	 * Sets CumFabReleaseNoTx ascending in the order by clause.
	 */
	public void setOrderByCumFabReleaseNoTx() {
		appendToOrderBy("CUM_FAB_RELEASE_NO_TX", "String", LoadOrder.ASC);
	}

	/**
	 * Sets CumFabReleaseNoTx in the order by clause.
	 */
	public void setOrderByCumFabReleaseNoTx(int direction) {
		appendToOrderBy("CUM_FAB_RELEASE_NO_TX", "String", direction);
	}

	/**
	 * Sets EzBuyerId ascending in the order by clause.
	 */
	public void setOrderByEzBuyerId() {
		appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * Sets EzBuyerId in the order by clause.
	 */
	public void setOrderByEzBuyerId(int direction) {
		appendToOrderBy("EZ_BUYER_ID", "Long", direction);
	}

	/**
	 * Sets EzBuyerSupplierId ascending in the order by clause.
	 */
	public void setOrderByEzBuyerSupplierId() {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * Sets EzBuyerSupplierId in the order by clause.
	 */
	public void setOrderByEzBuyerSupplierId(int direction) {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
	}

	/**
	 * Sets BuyerSupplierNm ascending in the order by clause.
	 */
	public void setOrderByBuyerSupplierNm() {
		appendToOrderBy("BUYER_SUPPLIER_NM", "String", LoadOrder.ASC);
	}

	/**
	 * Sets BuyerSupplierNm in the order by clause.
	 */
	public void setOrderByBuyerSupplierNm(int direction) {
		appendToOrderBy("BUYER_SUPPLIER_NM", "String", direction);
	}

   /**
	* Returns the loadStartIndex.
    * @return int start index (not row index)
    */
	public int getLoadStartIndex() {
		return loadStartIndex;
	}

    /**
     * Sets the loadStartIndex.
     * @param startIndex 1-based sequence
     */
	public void setLoadStartIndex(int startIndex) {
		loadStartIndex = startIndex;
	}

   /**
	* Returns the loadCount.
    * @return int number of records to load (0 means no limit)
    */
	public int getLoadCount() {
		return loadCount;
	}

    /**
     * Sets the loadCount.
     * @param count is the number of records which should be returned,
     * 0 or less means no limit
     */
	public void setLoadCount(int count) {
	 	loadCount = count;
	}

   /**
	* Returns the loadQueryCount.
    * @return int  query row count
    */
	public int getLoadQueryCount() {
		return loadQueryCount;
	}

    /**
     * Resets the load variables to their default values.
     * <UL>
     * <LI>loadStartIndex =1</LI>
     * <LI>loadCount = 0, no limit.</LI>
     * <LI>loadQueryCount =0</LI>
     * </UL> 
     */
    public void resetLoadVariables() {
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
    }

    /**
 	* Appends the filter conditions and the security conditions to the where clause,
 	* using '?' placeholders for the parameters.
 	* The actual parameters are not set on the stmt in this method. 
 	* 
 	* @param filter RlHighFabMatCumViewFilterBean instance
 	* @param sql where clause variable to append where clause to
 	* @return array of long security parameters
 	* @see #bindWhereVariables
 	*/
	 protected long[] buildWhereClauseWithoutBindVariables(RlHighFabMatCumViewFilterBean filter, StringBuffer sql)
	 {
	 // Long
		sql.append(utility.prepWhere("RL_DEMAND_ID",filter.getRlDemandId(),sql,filter.getOpRlDemandId()));
		// Each column gets two calls, first for the single value and then for the params list,
		// both using the same operator. bindWhereVariables binds them in this same column order,
		// so any change here must be made there too.
		sql.append(utility.prepWhere("RL_DEMAND_ID",filter.getRlDemandIdParams(),sql,filter.getOpRlDemandId()));
	// Long
		sql.append(utility.prepWhere("EZ_FACILITY_ID",filter.getEzFacilityId(),sql,filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID",filter.getEzFacilityIdParams(),sql,filter.getOpEzFacilityId()));
	// String
		sql.append(utility.prepWhere("upper(FACILITY_NM)",filter.getFacilityNm(),sql,filter.getOpFacilityNm()));
		sql.append(utility.prepWhere("upper(FACILITY_NM)",filter.getFacilityNmParams(),sql,filter.getOpFacilityNm()));
	// Long
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID",filter.getEzShipToId(),sql,filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID",filter.getEzShipToIdParams(),sql,filter.getOpEzShipToId()));
	// String
		sql.append(utility.prepWhere("upper(SHIP_TO_NM)",filter.getShipToNm(),sql,filter.getOpShipToNm()));
		sql.append(utility.prepWhere("upper(SHIP_TO_NM)",filter.getShipToNmParams(),sql,filter.getOpShipToNm()));
	// Long
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID",filter.getEzShipFromId(),sql,filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID",filter.getEzShipFromIdParams(),sql,filter.getOpEzShipFromId()));
	// String
		sql.append(utility.prepWhere("upper(SHIP_FROM_NM)",filter.getShipFromNm(),sql,filter.getOpShipFromNm()));
		sql.append(utility.prepWhere("upper(SHIP_FROM_NM)",filter.getShipFromNmParams(),sql,filter.getOpShipFromNm()));
	// Long
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID",filter.getPtBuyerPartMstrId(),sql,filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID",filter.getPtBuyerPartMstrIdParams(),sql,filter.getOpPtBuyerPartMstrId()));
	// String
		sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)",filter.getBuyerPartNoTx(),sql,filter.getOpBuyerPartNoTx()));
		sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)",filter.getBuyerPartNoTxParams(),sql,filter.getOpBuyerPartNoTx()));
	// String
		sql.append(utility.prepWhere("upper(PART_DESCR_TX)",filter.getPartDescrTx(),sql,filter.getOpPartDescrTx()));
		sql.append(utility.prepWhere("upper(PART_DESCR_TX)",filter.getPartDescrTxParams(),sql,filter.getOpPartDescrTx()));
	// String
		sql.append(utility.prepWhere("upper(MODEL_YEAR_KEY_TX)",filter.getModelYearKeyTx(),sql,filter.getOpModelYearKeyTx()));
		sql.append(utility.prepWhere("upper(MODEL_YEAR_KEY_TX)",filter.getModelYearKeyTxParams(),sql,filter.getOpModelYearKeyTx()));
	// String
		sql.append(utility.prepWhere("upper(PO_NO_KEY_TX)",filter.getPoNoKeyTx(),sql,filter.getOpPoNoKeyTx()));
		sql.append(utility.prepWhere("upper(PO_NO_KEY_TX)",filter.getPoNoKeyTxParams(),sql,filter.getOpPoNoKeyTx()));
	// String
		sql.append(utility.prepWhere("upper(ENG_LEVEL_KEY_TX)",filter.getEngLevelKeyTx(),sql,filter.getOpEngLevelKeyTx()));
		sql.append(utility.prepWhere("upper(ENG_LEVEL_KEY_TX)",filter.getEngLevelKeyTxParams(),sql,filter.getOpEngLevelKeyTx()));
	// Double
		sql.append(utility.prepWhere("CUM_FAB_QTY",filter.getCumFabQty(),sql,filter.getOpCumFabQty()));
		sql.append(utility.prepWhere("CUM_FAB_QTY",filter.getCumFabQtyParams(),sql,filter.getOpCumFabQty()));
	// Double
		sql.append(utility.prepWhere("CUM_MATERIAL_QTY",filter.getCumMaterialQty(),sql,filter.getOpCumMaterialQty()));
		sql.append(utility.prepWhere("CUM_MATERIAL_QTY",filter.getCumMaterialQtyParams(),sql,filter.getOpCumMaterialQty()));
	// EzDate
		sql.append(utility.prepWhere("CUM_FAB_DT",filter.getCumFabDt(),sql,filter.getOpCumFabDt()));
		sql.append(utility.prepWhere("CUM_FAB_DT",filter.getCumFabDtParams(),sql,filter.getOpCumFabDt()));
	// EzDate
		sql.append(utility.prepWhere("CUM_MATERIAL_DT",filter.getCumMaterialDt(),sql,filter.getOpCumMaterialDt()));
		sql.append(utility.prepWhere("CUM_MATERIAL_DT",filter.getCumMaterialDtParams(),sql,filter.getOpCumMaterialDt()));
	// String
		sql.append(utility.prepWhere("upper(CUM_MAT_RELEASE_NO_TX)",filter.getCumMatReleaseNoTx(),sql,filter.getOpCumMatReleaseNoTx()));
		sql.append(utility.prepWhere("upper(CUM_MAT_RELEASE_NO_TX)",filter.getCumMatReleaseNoTxParams(),sql,filter.getOpCumMatReleaseNoTx()));
	// String
		sql.append(utility.prepWhere("upper(CUM_FAB_RELEASE_NO_TX)",filter.getCumFabReleaseNoTx(),sql,filter.getOpCumFabReleaseNoTx()));
		sql.append(utility.prepWhere("upper(CUM_FAB_RELEASE_NO_TX)",filter.getCumFabReleaseNoTxParams(),sql,filter.getOpCumFabReleaseNoTx()));
	// Long
		sql.append(utility.prepWhere("EZ_BUYER_ID",filter.getEzBuyerId(),sql,filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID",filter.getEzBuyerIdParams(),sql,filter.getOpEzBuyerId()));
	// Long
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID",filter.getEzBuyerSupplierId(),sql,filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID",filter.getEzBuyerSupplierIdParams(),sql,filter.getOpEzBuyerSupplierId()));
	// String
		sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)",filter.getBuyerSupplierNm(),sql,filter.getOpBuyerSupplierNm()));
		sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)",filter.getBuyerSupplierNmParams(),sql,filter.getOpBuyerSupplierNm()));
	 	// The security condition is appended after all filter conditions, so its placeholders come
	 	// last. bindWhereVariables relies on this when it binds the security arguments starting at
	 	// the next free position.
	 	long[] securityArgs = utility.appendSecurityWhere(sql,user,tableName,false);
		return securityArgs;
	 }

    /**
 	* Binds the filter values and then the security arguments to the prepared statement.
 	* 
 	* This method should be called by either the select or count method to execute the SQL statement.
 	* 
 	* @param filter RlHighFabMatCumViewFilterBean instance
 	* @param stmt prepared statement
 	* @param sql where clause variable to append where clause to
 	* @param securityArgs array of long parameters
 	* @return debug string listing the bound variables
 	* @see #buildWhereClauseWithoutBindVariables
 	*/
	 protected String bindWhereVariables(RlHighFabMatCumViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
	 {
		StringBuffer retString = new StringBuffer();
		// Bind positions are one-based. Each prepAndString call returns how many placeholders it
		// filled, and that number moves iParam forward.
		int iParam = 1;
	//Long		
		iParam += utility.prepAndString(filter.getRlDemandId(),filter.getRlDemandIdParams(),stmt,sql,iParam,retString,"RlHighFabMatCumView");
	//Long		
		iParam += utility.prepAndString(filter.getEzFacilityId(),filter.getEzFacilityIdParams(),stmt,sql,iParam,retString,"RlHighFabMatCumView");
	//String		
		iParam += utility.prepAndString(filter.getFacilityNm(),filter.getFacilityNmParams(),stmt,sql,iParam,retString,"RlHighFabMatCumView");
	//Long		
		iParam += utility.prepAndString(filter.getEzShipToId(),filter.getEzShipToIdParams(),stmt,sql,iParam,retString,"RlHighFabMatCumView");
	//String		
		iParam += utility.prepAndString(filter.getShipToNm(),filter.getShipToNmParams(),stmt,sql,iParam,retString,"RlHighFabMatCumView");
	//Long		
		iParam += utility.prepAndString(filter.getEzShipFromId(),filter.getEzShipFromIdParams(),stmt,sql,iParam,retString,"RlHighFabMatCumView");
	//String		
		iParam += utility.prepAndString(filter.getShipFromNm(),filter.getShipFromNmParams(),stmt,sql,iParam,retString,"RlHighFabMatCumView");
	//Long		
		iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(),filter.getPtBuyerPartMstrIdParams(),stmt,sql,iParam,retString,"RlHighFabMatCumView");
	//String		
		iParam += utility.prepAndString(filter.getBuyerPartNoTx(),filter.getBuyerPartNoTxParams(),stmt,sql,iParam,retString,"RlHighFabMatCumView");
	//String		
		iParam += utility.prepAndString(filter.getPartDescrTx(),filter.getPartDescrTxParams(),stmt,sql,iParam,retString,"RlHighFabMatCumView");
	//String		
		iParam += utility.prepAndString(filter.getModelYearKeyTx(),filter.getModelYearKeyTxParams(),stmt,sql,iParam,retString,"RlHighFabMatCumView");
	//String		
		iParam += utility.prepAndString(filter.getPoNoKeyTx(),filter.getPoNoKeyTxParams(),stmt,sql,iParam,retString,"RlHighFabMatCumView");
	//String		
		iParam += utility.prepAndString(filter.getEngLevelKeyTx(),filter.getEngLevelKeyTxParams(),stmt,sql,iParam,retString,"RlHighFabMatCumView");
	//Double		
		iParam += utility.prepAndString(filter.getCumFabQty(),filter.getCumFabQtyParams(),stmt,sql,iParam,retString,"RlHighFabMatCumView");
	//Double		
		iParam += utility.prepAndString(filter.getCumMaterialQty(),filter.getCumMaterialQtyParams(),stmt,sql,iParam,retString,"RlHighFabMatCumView");
	//EzDate		
		iParam += utility.prepAndString(filter.getCumFabDt(),filter.getCumFabDtParams(),stmt,sql,iParam,retString,"RlHighFabMatCumView");
	//EzDate		
		iParam += utility.prepAndString(filter.getCumMaterialDt(),filter.getCumMaterialDtParams(),stmt,sql,iParam,retString,"RlHighFabMatCumView");
	//String		
		iParam += utility.prepAndString(filter.getCumMatReleaseNoTx(),filter.getCumMatReleaseNoTxParams(),stmt,sql,iParam,retString,"RlHighFabMatCumView");
	//String		
		iParam += utility.prepAndString(filter.getCumFabReleaseNoTx(),filter.getCumFabReleaseNoTxParams(),stmt,sql,iParam,retString,"RlHighFabMatCumView");
	//Long		
		iParam += utility.prepAndString(filter.getEzBuyerId(),filter.getEzBuyerIdParams(),stmt,sql,iParam,retString,"RlHighFabMatCumView");
	//Long		
		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(),filter.getEzBuyerSupplierIdParams(),stmt,sql,iParam,retString,"RlHighFabMatCumView");
	//String		
		iParam += utility.prepAndString(filter.getBuyerSupplierNm(),filter.getBuyerSupplierNmParams(),stmt,sql,iParam,retString,"RlHighFabMatCumView");
		if (securityArgs != null) {
			for (int i=0;i<securityArgs.length;i++) {
				try {
					// Security arguments take the positions that follow the last filter
					// placeholder. For example, if the filters filled 3 placeholders, iParam is 4
					// and the arguments are bound at 4, 5 and so on.
					stmt.setLong(iParam+i,securityArgs[i]);
					retString.append("; " + (iParam+i) + "=");
					retString.append(String.valueOf(securityArgs[i]));
				}
				catch (SQLException se){
					utility.closeStatement(stmt);
					Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: "+retString.toString() + " : " + se.getMessage());
					throw new SupplyWebSystemError(1000, se);
				}	
			}
		}
		return retString.toString();
	 } 

	/**
	 * A single space is returned, which adds nothing when appended to SQL text.
	 */
	public String getLockStrategy() {
		return " ";
	}

}
