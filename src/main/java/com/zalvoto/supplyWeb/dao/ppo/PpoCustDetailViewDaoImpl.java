/*
 * Reads rows of one database view into PpoCustDetailViewBean objects, either all rows, a filtered
 * subset, or only a count of the filtered rows. A subclass supplies the SELECT and COUNT text;
 * this class adds the where clause built from a PpoCustDetailViewFilterBean, binds the filter
 * values, and appends any order-by clause. The orderBy, loadStartIndex and loadCount fields
 * persist between calls and shape the next load, which lets callers page through results. After
 * each successful load, loadQueryCount holds the total size of the result set. A DaoUtility must
 * be set through setUtility before any load, because every column read, where fragment, binding
 * and statement close goes through it.
 */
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
 * Abstract base for the view's data access object: it runs the queries and maps rows, while the
 * concrete subclass only provides selectFrom and selectCount.
 */
public abstract class PpoCustDetailViewDaoImpl
	implements PpoCustDetailViewDao {


	protected static final String tableName = "PPO_CUST_DETAIL_VIEW";

	/**
	 * Helper used for reading typed columns, building and binding where fragments, and closing
	 * statements; a load with this still null fails with a NullPointerException at its first use.
	 */
	protected DaoUtility utility;
    /**
     * Accumulated order-by clause, either empty or starting with " order by ". It is not cleared
     * by any load, so it applies to every later load and count-free query until resetOrderBy is
     * called.
     */
    protected String orderBy = "";
    /**
     * One-based row number where the next load starts reading. loadCollection advances it while
     * reading and sets it back to 1 after every load.
     */
    protected int loadStartIndex = 1;
    /**
     * Maximum number of rows one load returns; 0, or any value not above 0, means no limit. For
     * example, 10 makes loadCollection stop after its tenth bean.
     */
    protected int loadCount = 0;
    /**
     * Total number of rows in the result set of the last load that found at least one row, whether
     * or not all of them were turned into beans; an empty load leaves it unchanged.
     */
    protected int loadQueryCount = 0;

	/**
	 * Must be called before load, filterLoad or filterLoadCount, since all of them use the
	 * utility.
	 */
	public void setUtility(DaoUtility utility){
		this.utility = utility;
	}

	/**
	* Retrieves a list of PpoCustDetailViewBean records from the database.
	*
	*  @param  con This is the connection to be used for loading the object.
	*  @return a collection of PpoCustDetailViewBean records.
 	*  @throws  com.zalvoto.supplyWeb.datastore.ItemNotFoundException
	**/
	public Collection load(  Connection con )
		throws ItemNotFoundException {

		StringBuffer sql;
		sql = this.selectFrom();

		// The unfiltered query has no where clause, so the order-by text follows the subclass's
		// select text directly.
		if (this.orderBy.length() > 0){
			sql.append(orderBy);
		}

		Debug.println( Debug.SQL, sql.toString() );

		Statement stmt = null;
		ResultSet rSet = null;
		try  {
			// A scrollable result set is required because loadCollection jumps to rows with
			// absolute() and later calls last() to count them; a forward-only set could not do
			// either.
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery( sql.toString() );
			// An ItemNotFoundException from an empty result is not caught here and reaches the
			// caller unchanged; only SQLException is wrapped.
			Collection list = this.loadCollection(rSet, con);
			return list;
		} catch ( SQLException e ) {
			Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			// Database failures are logged with the full SQL and then rethrown as
			// SupplyWebSystemError code 1000, so callers only need to declare
			// ItemNotFoundException.
			throw new  SupplyWebSystemError(1000,e);
		} finally  {
		    // Runs on success and on every exception. Closing the statement through the utility
		    // also covers its result set, since JDBC closes a statement's open result set along
		    // with it.
		    if (stmt != null){
		    	utility.closeStatement( stmt );
		    }
		}
	}

	/**
	* Retrieves a list of PpoCustDetailViewBean records from the database based on filters.
	*
	*  @param  filter This is the PpoCustDetailViewFilterBean to be used as a filter.
	*  @param  con This is the connection to be used for loading the object.
	*  @return a collection of PpoCustDetailViewBean records.
 	*  @throws  com.zalvoto.supplyWeb.datastore.ItemNotFoundException
	**/
	public Collection filterLoad(PpoCustDetailViewFilterBean filter, Connection con )
		throws ItemNotFoundException {

		StringBuffer sql;

		sql = this.selectFrom();
		// " where " is written before any filter fragment is appended, so the where builder adds
		// its conditions after this keyword.
		sql.append(" where ");

		long[] securityArgs = null;

		// Appends the filter conditions as placeholders; the values are bound later in the same
		// field order.
		securityArgs = this.buildWhereClauseWithoutBindVariables(filter, sql);

		// Ordering is appended after the conditions so it ends the statement.
		if (this.orderBy.length() > 0){
			sql.append(orderBy);
		}

		PreparedStatement stmt = null;

		try  {
			try {
				// Preparing can fail on malformed SQL; in that case only the unbound SQL is
				// available to log.
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch ( SQLException e ) {
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString()); 
				throw new  SupplyWebSystemError(1000,e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binds every filter value onto the statement and returns the values as text, which is
			// appended to a copy of the SQL so the debug log shows the query with its arguments.
			strDebug.append(this.bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println( Debug.SQL, strDebug.toString() );

			ResultSet rSet = null;
			try{
				rSet = stmt.executeQuery();
				// Uses the same paging fields and mapping as the unfiltered load, so
				// loadStartIndex and loadCount apply here too.
				Collection list = this.loadCollection(rSet,con);
				return list;
			} catch (SQLException e ){
				// The execution error log uses strDebug, so it includes the bound values, unlike
				// the prepare-failure log above.
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
				throw new  SupplyWebSystemError(1000,e);
			} 

		} finally{
			if (stmt != null){
				utility.closeStatement( stmt );
			}
		}

	}

	/**
	* Counts the PpoCustDetailViewBean records in the database that match the filters.
	*
	*  @param  filter This is the PpoCustDetailViewFilterBean to be used as a filter.
	*  @param  con This is the connection to be used for loading the object.
	*  @return a count of PpoCustDetailViewBean records.
 	*  @throws  com.zalvoto.supplyWeb.datastore.ItemNotFoundException
	**/

	public long filterLoadCount(PpoCustDetailViewFilterBean filter, Connection con )
		throws ItemNotFoundException {

		StringBuffer sql;

		// Builds the count query with the same where builder and binder as filterLoad, so for a
		// given filter both see the same matching rows.
		sql = this.selectCount();
		sql.append(" where ");

		long[] securityArgs = null;

		// No order-by is appended to the count query, because ordering has no effect on a count.
		securityArgs = this.buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;

		try{
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch ( SQLException e ) {
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new  SupplyWebSystemError(1000,e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(this.bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println( Debug.SQL, strDebug.toString() );

			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				// The count starts at 0, which is returned if the query yields no rows. Otherwise
				// the first column of the last row read is kept. A single-row count query gives
				// exactly that row's value.
				long count = 0;
				while (rSet.next()){
					count = rSet.getLong( 1 );
				}
				return count;
			}  catch (SQLException e ){
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
				throw new  SupplyWebSystemError(1000,e);
			} 

		} finally{
			if (stmt != null){
				utility.closeStatement( stmt );
			}
		}

	}

	/**
	 * Must return a SELECT whose columns are in exactly the order loadCollection reads them: 39
	 * columns, starting with PPO_DETAIL_ID and ending with IN_CURRENCY_ID. A mismatch puts values
	 * in the wrong bean fields or fails on a type conversion.
	 */
	protected abstract StringBuffer selectFrom();


	/**
	 * Must return a query whose first column in its result is the count, because filterLoadCount
	 * reads column 1.
	 */
	protected abstract StringBuffer selectCount();


	
	/**
	 * Convenience overload; the loaded events it fires receive a null connection.
	 */
	protected Collection loadCollection(ResultSet rSet)
		throws ItemNotFoundException, SQLException {
		return this.loadCollection(rSet, null);
	}
	/**
	 * Turns rows of a scrollable result set into beans. It starts at loadStartIndex, stops after
	 * loadCount beans when loadCount is above 0, and records the total row count in
	 * loadQueryCount. Each bean is announced through DaoEventRegistrar before it is added. An
	 * empty outcome throws ItemNotFoundException 121. In both cases, loadStartIndex goes back to
	 * 1.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con)
		throws ItemNotFoundException, SQLException {

		Collection list = new ArrayList();

		// Counts beans only when a limit is set; it is compared with loadCount to stop early.
		int rowsLoaded = 0;
		int i;
		// absolute(n) moves to row n and returns false once n is past the end, which ends the
		// loop; the post-increment moves the start forward one row per pass. For example, with
		// start 11, limit 10 and 25 rows, rows 11 to 20 are read. With start 21 and the same 25
		// rows, rows 21 to 25 are read and the loop ends on absolute(26). A negative start counts
		// from the end: -2 reads the second-last row, then the last row, and then absolute(0)
		// returns false.
		while (rSet.absolute( loadStartIndex++ )) {
			// The column index restarts at 1 for each row, and each read below increments it, so
			// the reads must stay in the SELECT's column order.
			i = 1;

			// Each typed getter reads one column by position through the utility; its handling of
			// SQL NULL is up to the utility.
			Long PpoDetailId = utility.getLong( i++, rSet );
			Long PpoHeaderId = utility.getLong( i++, rSet );
			Long PtBuyerPartMstrId = utility.getLong( i++, rSet );
			Long EzFacilitySupplierId = utility.getLong( i++, rSet );
			Long EzFacilityId = utility.getLong( i++, rSet );
			Long EzOrderMeasureTypeId = utility.getLong( i++, rSet );
			Long EzShipToId = utility.getLong( i++, rSet );
			Long EzBuyerId = utility.getLong( i++, rSet );
			Long PpoStatusId = utility.getLong( i++, rSet );
			Long EzBuyerSupplierId = utility.getLong( i++, rSet );
			Long EzSupplierId = utility.getLong( i++, rSet );
			String DPpoLineNoTx = utility.getString( i++, rSet );
			Long DOrderQtyAm = utility.getLong( i++, rSet );
			Double DUnitPriceAm = utility.getDouble( i++, rSet );
			String DPriceUnitOfMsrTx = utility.getString( i++, rSet );
			EzDate DStatusDt = utility.getEzDate( i++, rSet );
			EzDate DRequireDt = utility.getEzDate( i++, rSet );
			EzDate DBackorderDt = utility.getEzDate( i++, rSet );
			Long DBackorderQtyAm = utility.getLong( i++, rSet );
			String DOrderUnitOfMsrTx = utility.getString( i++, rSet );
			String EngLvlTx = utility.getString( i++, rSet );
			String DockTx = utility.getString( i++, rSet );
			Boolean DisplayOnlyYn = utility.getBoolean( i++, rSet );
			Double ExtendedPriceAm = utility.getDouble( i++, rSet );
			Boolean HTestYn = utility.getBoolean( i++, rSet );
			Boolean HViewedYn = utility.getBoolean( i++, rSet );
			Boolean HClosedYn = utility.getBoolean( i++, rSet );
			String HPpoNoTx = utility.getString( i++, rSet );
			String HOrderNo = utility.getString( i++, rSet );
			EzDate HCreateTs = utility.getEzDate( i++, rSet );
			String BpBuyerPartNoTx = utility.getString( i++, rSet );
			String FDescr = utility.getString( i++, rSet );
			String BuyerSupplierNm = utility.getString( i++, rSet );
			String ShipToNm = utility.getString( i++, rSet );
			String ContactNameTx = utility.getString( i++, rSet );
			String ContactPhoneTx = utility.getString( i++, rSet );
			String ContactFaxTx = utility.getString( i++, rSet );
			String ContactEmailTx = utility.getString( i++, rSet );
			Long InCurrencyId = utility.getLong( i++, rSet );

			
			// Constructor arguments follow the same order as the column reads, which is the same
			// as the select list.
			PpoCustDetailViewBean detail = new PpoCustDetailViewBean(PpoDetailId,PpoHeaderId,PtBuyerPartMstrId,EzFacilitySupplierId,EzFacilityId,EzOrderMeasureTypeId,EzShipToId,EzBuyerId,PpoStatusId,EzBuyerSupplierId,EzSupplierId,DPpoLineNoTx,DOrderQtyAm,DUnitPriceAm,DPriceUnitOfMsrTx,DStatusDt,DRequireDt,DBackorderDt,DBackorderQtyAm,DOrderUnitOfMsrTx,EngLvlTx,DockTx,DisplayOnlyYn,ExtendedPriceAm,HTestYn,HViewedYn,HClosedYn,HPpoNoTx,HOrderNo,HCreateTs,BpBuyerPartNoTx,FDescr,BuyerSupplierNm,ShipToNm,ContactNameTx,ContactPhoneTx,ContactFaxTx,ContactEmailTx,InCurrencyId);

			// Fired per row before the bean is added, with no second argument and the caller's
			// connection, which is null when the one-argument overload was used.
			DaoEventRegistrar.fireLoadedEvent(detail, null, con);

			list.add(detail);
			// The row counter only matters when a positive limit is set; otherwise the loop runs
			// to the end of the result set.
			if (this.loadCount > 0){
				rowsLoaded++;
				if (rowsLoaded == this.loadCount){
					break;
				}
			}

		}

		Debug.println( Debug.INFO, "ResultSet.size=" + list.size());

		// No beans means either an empty result or a start row beyond the last row. loadStartIndex
		// is reset before throwing so the next load starts from the beginning, and loadQueryCount
		// keeps its previous value.
		if (list.size() == 0) {
			this.loadStartIndex = 1;
			throw new  ItemNotFoundException( 121 );
		} else {
			// Moving to the last row and reading its number gives the full result size, not the
			// number of beans returned. For example, 10 beans from a 25-row result set
			// loadQueryCount to 25, which callers can use to work out the page count.
			rSet.last();
			this.loadQueryCount = rSet.getRow();
			// Resetting after every load means a paging caller must set the start index again
			// before each page.
			this.loadStartIndex = 1;
			return list;
		}

	}

	/* Returns the Select Order By list. */
    public String getOrderBy() {	
        // Returns the clause exactly as it will be appended, with a leading space, or an empty
        // string when no ordering is set.
        return this.orderBy;	
    }

	/**
	 * Adds one column to the running order by list. The first call writes " order by " and later
	 * calls add ", ". String columns are wrapped in upper() so sorting ignores case. A direction
	 * of 2 means descending and any other value ascending. For example, setOrderByShipToNm() then
	 * setOrderByPpoDetailId(LoadOrder.DESC) gives " order by upper(SHIP_TO_NM), PPO_DETAIL_ID DESC".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction){
        
		if (orderBy.length() > 0) {
			orderBy = orderBy + ", ";
		} else {
			orderBy = " order by ";
		}
		// Only the type name "String" triggers the upper() wrap; Long, Double, EzDate and Boolean
		// columns sort on their raw values.
		boolean bString = strType.equals("String");
		if (bString) {
			orderBy = orderBy + "upper(";
		}
		orderBy = orderBy + orderByAppend;
			
		if (bString) {
			orderBy = orderBy + ")";
		}
			
		// 2 means descending
		if (LoadOrder.DESC == direction) {
			orderBy = orderBy + " DESC";
		}
	}

    /**
     * Clears the accumulated ordering so that the next setOrderBy call starts a fresh " order by "
     * clause; without it, repeated calls keep adding columns, including duplicates.
     */
    public void resetOrderBy() {	
		this.orderBy = "";
    }
		/**
		 * Each column has two setters: the one without arguments sorts ascending, and the one with
		 * an int passes the direction on. Each call appends one more sort key after any already
		 * set.
		 */
		public void setOrderByPpoDetailId() {
	   		appendToOrderBy("PPO_DETAIL_ID", "Long", LoadOrder.ASC);
		}	
		public void setOrderByPpoDetailId(int direction){
	   		appendToOrderBy("PPO_DETAIL_ID", "Long", direction);
		}	
		public void setOrderByPpoHeaderId() {
	   		appendToOrderBy("PPO_HEADER_ID", "Long", LoadOrder.ASC);
		}	
		public void setOrderByPpoHeaderId(int direction){
	   		appendToOrderBy("PPO_HEADER_ID", "Long", direction);
		}	
		public void setOrderByPtBuyerPartMstrId() {
	   		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
		}	
		public void setOrderByPtBuyerPartMstrId(int direction){
	   		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
		}	
		public void setOrderByEzFacilitySupplierId() {
	   		appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long", LoadOrder.ASC);
		}	
		public void setOrderByEzFacilitySupplierId(int direction){
	   		appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long", direction);
		}	
		public void setOrderByEzFacilityId() {
	   		appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
		}	
		public void setOrderByEzFacilityId(int direction){
	   		appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
		}	
		public void setOrderByEzOrderMeasureTypeId() {
	   		appendToOrderBy("EZ_ORDER_MEASURE_TYPE_ID", "Long", LoadOrder.ASC);
		}	
		public void setOrderByEzOrderMeasureTypeId(int direction){
	   		appendToOrderBy("EZ_ORDER_MEASURE_TYPE_ID", "Long", direction);
		}	
		public void setOrderByEzShipToId() {
	   		appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
		}	
		public void setOrderByEzShipToId(int direction){
	   		appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
		}	
		public void setOrderByEzBuyerId() {
	   		appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
		}	
		public void setOrderByEzBuyerId(int direction){
	   		appendToOrderBy("EZ_BUYER_ID", "Long", direction);
		}	
		public void setOrderByPpoStatusId() {
	   		appendToOrderBy("PPO_STATUS_ID", "Long", LoadOrder.ASC);
		}	
		public void setOrderByPpoStatusId(int direction){
	   		appendToOrderBy("PPO_STATUS_ID", "Long", direction);
		}	
		public void setOrderByEzBuyerSupplierId() {
	   		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
		}	
		public void setOrderByEzBuyerSupplierId(int direction){
	   		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
		}	
		public void setOrderByEzSupplierId() {
	   		appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
		}	
		public void setOrderByEzSupplierId(int direction){
	   		appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
		}	
		/**
		 * Text columns are passed as "String", so this ordering sorts on upper(D_PPO_LINE_NO_TX)
		 * and ignores case.
		 */
		public void setOrderByDPpoLineNoTx() {
	   		appendToOrderBy("D_PPO_LINE_NO_TX", "String", LoadOrder.ASC);
		}	
		public void setOrderByDPpoLineNoTx(int direction){
	   		appendToOrderBy("D_PPO_LINE_NO_TX", "String", direction);
		}	
		public void setOrderByDOrderQtyAm() {
	   		appendToOrderBy("D_ORDER_QTY_AM", "Long", LoadOrder.ASC);
		}	
		public void setOrderByDOrderQtyAm(int direction){
	   		appendToOrderBy("D_ORDER_QTY_AM", "Long", direction);
		}	
		/**
		 * Numeric columns of type Double are appended bare, so the database sorts them
		 * numerically.
		 */
		public void setOrderByDUnitPriceAm() {
	   		appendToOrderBy("D_UNIT_PRICE_AM", "Double", LoadOrder.ASC);
		}	
		public void setOrderByDUnitPriceAm(int direction){
	   		appendToOrderBy("D_UNIT_PRICE_AM", "Double", direction);
		}	
		public void setOrderByDPriceUnitOfMsrTx() {
	   		appendToOrderBy("D_PRICE_UNIT_OF_MSR_TX", "String", LoadOrder.ASC);
		}	
		public void setOrderByDPriceUnitOfMsrTx(int direction){
	   		appendToOrderBy("D_PRICE_UNIT_OF_MSR_TX", "String", direction);
		}	
		/**
		 * Date columns are appended without any wrapping and sort in the database's date order.
		 */
		public void setOrderByDStatusDt() {
	   		appendToOrderBy("D_STATUS_DT", "EzDate", LoadOrder.ASC);
		}	
		public void setOrderByDStatusDt(int direction){
	   		appendToOrderBy("D_STATUS_DT", "EzDate", direction);
		}	
		public void setOrderByDRequireDt() {
	   		appendToOrderBy("D_REQUIRE_DT", "EzDate", LoadOrder.ASC);
		}	
		public void setOrderByDRequireDt(int direction){
	   		appendToOrderBy("D_REQUIRE_DT", "EzDate", direction);
		}	
		public void setOrderByDBackorderDt() {
	   		appendToOrderBy("D_BACKORDER_DT", "EzDate", LoadOrder.ASC);
		}	
		public void setOrderByDBackorderDt(int direction){
	   		appendToOrderBy("D_BACKORDER_DT", "EzDate", direction);
		}	
		public void setOrderByDBackorderQtyAm() {
	   		appendToOrderBy("D_BACKORDER_QTY_AM", "Long", LoadOrder.ASC);
		}	
		public void setOrderByDBackorderQtyAm(int direction){
	   		appendToOrderBy("D_BACKORDER_QTY_AM", "Long", direction);
		}	
		public void setOrderByDOrderUnitOfMsrTx() {
	   		appendToOrderBy("D_ORDER_UNIT_OF_MSR_TX", "String", LoadOrder.ASC);
		}	
		public void setOrderByDOrderUnitOfMsrTx(int direction){
	   		appendToOrderBy("D_ORDER_UNIT_OF_MSR_TX", "String", direction);
		}	
		public void setOrderByEngLvlTx() {
	   		appendToOrderBy("ENG_LVL_TX", "String", LoadOrder.ASC);
		}	
		public void setOrderByEngLvlTx(int direction){
	   		appendToOrderBy("ENG_LVL_TX", "String", direction);
		}	
		public void setOrderByDockTx() {
	   		appendToOrderBy("DOCK_TX", "String", LoadOrder.ASC);
		}	
		public void setOrderByDockTx(int direction){
	   		appendToOrderBy("DOCK_TX", "String", direction);
		}	
		/**
		 * Boolean columns are also appended bare; how their stored values sort depends on the
		 * column's database type.
		 */
		public void setOrderByDisplayOnlyYn() {
	   		appendToOrderBy("DISPLAY_ONLY_YN", "Boolean", LoadOrder.ASC);
		}	
		public void setOrderByDisplayOnlyYn(int direction){
	   		appendToOrderBy("DISPLAY_ONLY_YN", "Boolean", direction);
		}	
		public void setOrderByExtendedPriceAm() {
	   		appendToOrderBy("EXTENDED_PRICE_AM", "Double", LoadOrder.ASC);
		}	
		public void setOrderByExtendedPriceAm(int direction){
	   		appendToOrderBy("EXTENDED_PRICE_AM", "Double", direction);
		}	
		public void setOrderByHTestYn() {
	   		appendToOrderBy("H_TEST_YN", "Boolean", LoadOrder.ASC);
		}	
		public void setOrderByHTestYn(int direction){
	   		appendToOrderBy("H_TEST_YN", "Boolean", direction);
		}	
		public void setOrderByHViewedYn() {
	   		appendToOrderBy("H_VIEWED_YN", "Boolean", LoadOrder.ASC);
		}	
		public void setOrderByHViewedYn(int direction){
	   		appendToOrderBy("H_VIEWED_YN", "Boolean", direction);
		}	
		public void setOrderByHClosedYn() {
	   		appendToOrderBy("H_CLOSED_YN", "Boolean", LoadOrder.ASC);
		}	
		public void setOrderByHClosedYn(int direction){
	   		appendToOrderBy("H_CLOSED_YN", "Boolean", direction);
		}	
		public void setOrderByHPpoNoTx() {
	   		appendToOrderBy("H_PPO_NO_TX", "String", LoadOrder.ASC);
		}	
		public void setOrderByHPpoNoTx(int direction){
	   		appendToOrderBy("H_PPO_NO_TX", "String", direction);
		}	
		public void setOrderByHOrderNo() {
	   		appendToOrderBy("H_ORDER_NO", "String", LoadOrder.ASC);
		}	
		public void setOrderByHOrderNo(int direction){
	   		appendToOrderBy("H_ORDER_NO", "String", direction);
		}	
		/**
		 * The header timestamp uses the date type and therefore sorts on the raw stored value.
		 */
		public void setOrderByHCreateTs() {
	   		appendToOrderBy("H_CREATE_TS", "EzDate", LoadOrder.ASC);
		}	
		public void setOrderByHCreateTs(int direction){
	   		appendToOrderBy("H_CREATE_TS", "EzDate", direction);
		}	
		public void setOrderByBpBuyerPartNoTx() {
	   		appendToOrderBy("BP_BUYER_PART_NO_TX", "String", LoadOrder.ASC);
		}	
		public void setOrderByBpBuyerPartNoTx(int direction){
	   		appendToOrderBy("BP_BUYER_PART_NO_TX", "String", direction);
		}	
		public void setOrderByFDescr() {
	   		appendToOrderBy("F_DESCR", "String", LoadOrder.ASC);
		}	
		public void setOrderByFDescr(int direction){
	   		appendToOrderBy("F_DESCR", "String", direction);
		}	
		public void setOrderByBuyerSupplierNm() {
	   		appendToOrderBy("BUYER_SUPPLIER_NM", "String", LoadOrder.ASC);
		}	
		public void setOrderByBuyerSupplierNm(int direction){
	   		appendToOrderBy("BUYER_SUPPLIER_NM", "String", direction);
		}	
		public void setOrderByShipToNm() {
	   		appendToOrderBy("SHIP_TO_NM", "String", LoadOrder.ASC);
		}	
		public void setOrderByShipToNm(int direction){
	   		appendToOrderBy("SHIP_TO_NM", "String", direction);
		}	
		public void setOrderByContactNameTx() {
	   		appendToOrderBy("CONTACT_NAME_TX", "String", LoadOrder.ASC);
		}	
		public void setOrderByContactNameTx(int direction){
	   		appendToOrderBy("CONTACT_NAME_TX", "String", direction);
		}	
		public void setOrderByContactPhoneTx() {
	   		appendToOrderBy("CONTACT_PHONE_TX", "String", LoadOrder.ASC);
		}	
		public void setOrderByContactPhoneTx(int direction){
	   		appendToOrderBy("CONTACT_PHONE_TX", "String", direction);
		}	
		public void setOrderByContactFaxTx() {
	   		appendToOrderBy("CONTACT_FAX_TX", "String", LoadOrder.ASC);
		}	
		public void setOrderByContactFaxTx(int direction){
	   		appendToOrderBy("CONTACT_FAX_TX", "String", direction);
		}	
		public void setOrderByContactEmailTx() {
	   		appendToOrderBy("CONTACT_EMAIL_TX", "String", LoadOrder.ASC);
		}	
		public void setOrderByContactEmailTx(int direction){
	   		appendToOrderBy("CONTACT_EMAIL_TX", "String", direction);
		}	
		/**
		 * The last sort key available; like the other id columns, it is passed as "Long" and is
		 * not wrapped.
		 */
		public void setOrderByInCurrencyId() {
	   		appendToOrderBy("IN_CURRENCY_ID", "Long", LoadOrder.ASC);
		}	
		public void setOrderByInCurrencyId(int direction){
	   		appendToOrderBy("IN_CURRENCY_ID", "Long", direction);
		}		
	/**
	 * Returns the one-based row at which the next load will start; after any load it reads 1
	 * again.
	 */
	public int getLoadStartIndex(){
		return this.loadStartIndex;
	}
	/**
	 * Sets the first row of the next load only. A value of 0 makes absolute(0) return false at
	 * once, so that load throws ItemNotFoundException. A negative value selects rows counted back
	 * from the end.
	 */
	public void setLoadStartIndex(int startIndex) {
		this.loadStartIndex = startIndex;
	}
	public int getLoadCount(){
		return this.loadCount;
	}
	/**
	 * Sets the page size for every later load, until it is changed or resetLoadVariables is
	 * called. A value of 0 loads all remaining rows.
	 */
	public void setLoadCount(int count) {
		this.loadCount = count;
	}
	/**
	 * Only meaningful after a load that returned beans; before that it is 0, or whatever value an
	 * earlier load left.
	 */
	public int getLoadQueryCount(){
		return this.loadQueryCount;
	}
	/**
	 * Restores all three paging fields to their initial values but leaves orderBy untouched;
	 * resetOrderBy clears that separately.
	 */
	public void resetLoadVariables(){
		this.loadStartIndex = 1;
		this.loadCount = 0;
		this.loadQueryCount = 0;
    }



	/**
	 * Appends one condition fragment per filter field to sql, in a fixed column order. For each
	 * column, one call handles the single value and one handles the Params value, both using the
	 * same operator getter. The sql buffer is passed in as well as appended to, so prepWhere can
	 * see what has already been written after " where ".
	 */
	protected long[] buildWhereClauseWithoutBindVariables( PpoCustDetailViewFilterBean filter, StringBuffer sql) {

		// The column order here must match the order of prepAndString calls in bindWhereVariables,
		// because placeholders are bound by position.
		sql.append(utility.prepWhere("PPO_DETAIL_ID", filter.getPpoDetailId(), sql, filter.getOpPpoDetailId()));
		sql.append(utility.prepWhere("PPO_DETAIL_ID", filter.getPpoDetailIdParams(), sql, filter.getOpPpoDetailId()));
		sql.append(utility.prepWhere("PPO_HEADER_ID", filter.getPpoHeaderId(), sql, filter.getOpPpoHeaderId()));
		sql.append(utility.prepWhere("PPO_HEADER_ID", filter.getPpoHeaderIdParams(), sql, filter.getOpPpoHeaderId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierId(), sql, filter.getOpEzFacilitySupplierId()));
		sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierIdParams(), sql, filter.getOpEzFacilitySupplierId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_ORDER_MEASURE_TYPE_ID", filter.getEzOrderMeasureTypeId(), sql, filter.getOpEzOrderMeasureTypeId()));
		sql.append(utility.prepWhere("EZ_ORDER_MEASURE_TYPE_ID", filter.getEzOrderMeasureTypeIdParams(), sql, filter.getOpEzOrderMeasureTypeId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("PPO_STATUS_ID", filter.getPpoStatusId(), sql, filter.getOpPpoStatusId()));
		sql.append(utility.prepWhere("PPO_STATUS_ID", filter.getPpoStatusIdParams(), sql, filter.getOpPpoStatusId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));
		// Text columns are filtered through upper(column); whether the bound value is upper-cased
		// to match is decided by the utility.
		sql.append(utility.prepWhere("upper(D_PPO_LINE_NO_TX)", filter.getDPpoLineNoTx(), sql, filter.getOpDPpoLineNoTx()));
		sql.append(utility.prepWhere("upper(D_PPO_LINE_NO_TX)", filter.getDPpoLineNoTxParams(), sql, filter.getOpDPpoLineNoTx()));
		sql.append(utility.prepWhere("D_ORDER_QTY_AM", filter.getDOrderQtyAm(), sql, filter.getOpDOrderQtyAm()));
		sql.append(utility.prepWhere("D_ORDER_QTY_AM", filter.getDOrderQtyAmParams(), sql, filter.getOpDOrderQtyAm()));
		sql.append(utility.prepWhere("D_UNIT_PRICE_AM", filter.getDUnitPriceAm(), sql, filter.getOpDUnitPriceAm()));
		sql.append(utility.prepWhere("D_UNIT_PRICE_AM", filter.getDUnitPriceAmParams(), sql, filter.getOpDUnitPriceAm()));
		sql.append(utility.prepWhere("upper(D_PRICE_UNIT_OF_MSR_TX)", filter.getDPriceUnitOfMsrTx(), sql, filter.getOpDPriceUnitOfMsrTx()));
		sql.append(utility.prepWhere("upper(D_PRICE_UNIT_OF_MSR_TX)", filter.getDPriceUnitOfMsrTxParams(), sql, filter.getOpDPriceUnitOfMsrTx()));
		sql.append(utility.prepWhere("D_STATUS_DT", filter.getDStatusDt(), sql, filter.getOpDStatusDt()));
		sql.append(utility.prepWhere("D_STATUS_DT", filter.getDStatusDtParams(), sql, filter.getOpDStatusDt()));
		sql.append(utility.prepWhere("D_REQUIRE_DT", filter.getDRequireDt(), sql, filter.getOpDRequireDt()));
		sql.append(utility.prepWhere("D_REQUIRE_DT", filter.getDRequireDtParams(), sql, filter.getOpDRequireDt()));
		sql.append(utility.prepWhere("D_BACKORDER_DT", filter.getDBackorderDt(), sql, filter.getOpDBackorderDt()));
		sql.append(utility.prepWhere("D_BACKORDER_DT", filter.getDBackorderDtParams(), sql, filter.getOpDBackorderDt()));
		sql.append(utility.prepWhere("D_BACKORDER_QTY_AM", filter.getDBackorderQtyAm(), sql, filter.getOpDBackorderQtyAm()));
		sql.append(utility.prepWhere("D_BACKORDER_QTY_AM", filter.getDBackorderQtyAmParams(), sql, filter.getOpDBackorderQtyAm()));
		sql.append(utility.prepWhere("upper(D_ORDER_UNIT_OF_MSR_TX)", filter.getDOrderUnitOfMsrTx(), sql, filter.getOpDOrderUnitOfMsrTx()));
		sql.append(utility.prepWhere("upper(D_ORDER_UNIT_OF_MSR_TX)", filter.getDOrderUnitOfMsrTxParams(), sql, filter.getOpDOrderUnitOfMsrTx()));
		sql.append(utility.prepWhere("upper(ENG_LVL_TX)", filter.getEngLvlTx(), sql, filter.getOpEngLvlTx()));
		sql.append(utility.prepWhere("upper(ENG_LVL_TX)", filter.getEngLvlTxParams(), sql, filter.getOpEngLvlTx()));
		sql.append(utility.prepWhere("upper(DOCK_TX)", filter.getDockTx(), sql, filter.getOpDockTx()));
		sql.append(utility.prepWhere("upper(DOCK_TX)", filter.getDockTxParams(), sql, filter.getOpDockTx()));
		sql.append(utility.prepWhere("DISPLAY_ONLY_YN", filter.getDisplayOnlyYn(), sql, filter.getOpDisplayOnlyYn()));
		sql.append(utility.prepWhere("DISPLAY_ONLY_YN", filter.getDisplayOnlyYnParams(), sql, filter.getOpDisplayOnlyYn()));
		sql.append(utility.prepWhere("EXTENDED_PRICE_AM", filter.getExtendedPriceAm(), sql, filter.getOpExtendedPriceAm()));
		sql.append(utility.prepWhere("EXTENDED_PRICE_AM", filter.getExtendedPriceAmParams(), sql, filter.getOpExtendedPriceAm()));
		sql.append(utility.prepWhere("H_TEST_YN", filter.getHTestYn(), sql, filter.getOpHTestYn()));
		sql.append(utility.prepWhere("H_TEST_YN", filter.getHTestYnParams(), sql, filter.getOpHTestYn()));
		sql.append(utility.prepWhere("H_VIEWED_YN", filter.getHViewedYn(), sql, filter.getOpHViewedYn()));
		sql.append(utility.prepWhere("H_VIEWED_YN", filter.getHViewedYnParams(), sql, filter.getOpHViewedYn()));
		sql.append(utility.prepWhere("H_CLOSED_YN", filter.getHClosedYn(), sql, filter.getOpHClosedYn()));
		sql.append(utility.prepWhere("H_CLOSED_YN", filter.getHClosedYnParams(), sql, filter.getOpHClosedYn()));
		sql.append(utility.prepWhere("upper(H_PPO_NO_TX)", filter.getHPpoNoTx(), sql, filter.getOpHPpoNoTx()));
		sql.append(utility.prepWhere("upper(H_PPO_NO_TX)", filter.getHPpoNoTxParams(), sql, filter.getOpHPpoNoTx()));
		sql.append(utility.prepWhere("upper(H_ORDER_NO)", filter.getHOrderNo(), sql, filter.getOpHOrderNo()));
		sql.append(utility.prepWhere("upper(H_ORDER_NO)", filter.getHOrderNoParams(), sql, filter.getOpHOrderNo()));
		sql.append(utility.prepWhere("H_CREATE_TS", filter.getHCreateTs(), sql, filter.getOpHCreateTs()));
		sql.append(utility.prepWhere("H_CREATE_TS", filter.getHCreateTsParams(), sql, filter.getOpHCreateTs()));
		sql.append(utility.prepWhere("upper(BP_BUYER_PART_NO_TX)", filter.getBpBuyerPartNoTx(), sql, filter.getOpBpBuyerPartNoTx()));
		sql.append(utility.prepWhere("upper(BP_BUYER_PART_NO_TX)", filter.getBpBuyerPartNoTxParams(), sql, filter.getOpBpBuyerPartNoTx()));
		sql.append(utility.prepWhere("upper(F_DESCR)", filter.getFDescr(), sql, filter.getOpFDescr()));
		sql.append(utility.prepWhere("upper(F_DESCR)", filter.getFDescrParams(), sql, filter.getOpFDescr()));
		sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNm(), sql, filter.getOpBuyerSupplierNm()));
		sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNmParams(), sql, filter.getOpBuyerSupplierNm()));
		sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNm(), sql, filter.getOpShipToNm()));
		sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNmParams(), sql, filter.getOpShipToNm()));
		sql.append(utility.prepWhere("upper(CONTACT_NAME_TX)", filter.getContactNameTx(), sql, filter.getOpContactNameTx()));
		sql.append(utility.prepWhere("upper(CONTACT_NAME_TX)", filter.getContactNameTxParams(), sql, filter.getOpContactNameTx()));
		sql.append(utility.prepWhere("upper(CONTACT_PHONE_TX)", filter.getContactPhoneTx(), sql, filter.getOpContactPhoneTx()));
		sql.append(utility.prepWhere("upper(CONTACT_PHONE_TX)", filter.getContactPhoneTxParams(), sql, filter.getOpContactPhoneTx()));
		sql.append(utility.prepWhere("upper(CONTACT_FAX_TX)", filter.getContactFaxTx(), sql, filter.getOpContactFaxTx()));
		sql.append(utility.prepWhere("upper(CONTACT_FAX_TX)", filter.getContactFaxTxParams(), sql, filter.getOpContactFaxTx()));
		sql.append(utility.prepWhere("upper(CONTACT_EMAIL_TX)", filter.getContactEmailTx(), sql, filter.getOpContactEmailTx()));
		sql.append(utility.prepWhere("upper(CONTACT_EMAIL_TX)", filter.getContactEmailTxParams(), sql, filter.getOpContactEmailTx()));
		sql.append(utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyId(), sql, filter.getOpInCurrencyId()));
		sql.append(utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyIdParams(), sql, filter.getOpInCurrencyId()));

	
		// Returns null here; callers pass the result unchanged to bindWhereVariables as
		// securityArgs.
		return null;
	}

	/**
	 * Binds the filter values onto the prepared statement in the same column order the where
	 * builder used, and builds a text listing of the bound values for the debug log. The
	 * securityArgs argument is not read in this method.
	 */
	protected String bindWhereVariables( PpoCustDetailViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {

		StringBuffer retString = new StringBuffer();
		// JDBC parameter positions start at 1. Each call's return value is added to iParam, so the
		// next field binds from the next free position. For example, if the first field binds one
		// value, the second field starts at position 2.
		int iParam = 1;

		// Each call gets the single value and the Params value for one field, the SQL text, the
		// shared retString for the log, and the fixed label "PpoCustDetailView".
		iParam += utility.prepAndString(filter.getPpoDetailId(), filter.getPpoDetailIdParams(), stmt, sql, iParam, retString, "PpoCustDetailView");
		iParam += utility.prepAndString(filter.getPpoHeaderId(), filter.getPpoHeaderIdParams(), stmt, sql, iParam, retString, "PpoCustDetailView");
		iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "PpoCustDetailView");
		iParam += utility.prepAndString(filter.getEzFacilitySupplierId(), filter.getEzFacilitySupplierIdParams(), stmt, sql, iParam, retString, "PpoCustDetailView");
		iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "PpoCustDetailView");
		iParam += utility.prepAndString(filter.getEzOrderMeasureTypeId(), filter.getEzOrderMeasureTypeIdParams(), stmt, sql, iParam, retString, "PpoCustDetailView");
		iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "PpoCustDetailView");
		iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "PpoCustDetailView");
		iParam += utility.prepAndString(filter.getPpoStatusId(), filter.getPpoStatusIdParams(), stmt, sql, iParam, retString, "PpoCustDetailView");
		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "PpoCustDetailView");
		iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "PpoCustDetailView");
		iParam += utility.prepAndString(filter.getDPpoLineNoTx(), filter.getDPpoLineNoTxParams(), stmt, sql, iParam, retString, "PpoCustDetailView");
		iParam += utility.prepAndString(filter.getDOrderQtyAm(), filter.getDOrderQtyAmParams(), stmt, sql, iParam, retString, "PpoCustDetailView");
		iParam += utility.prepAndString(filter.getDUnitPriceAm(), filter.getDUnitPriceAmParams(), stmt, sql, iParam, retString, "PpoCustDetailView");
		iParam += utility.prepAndString(filter.getDPriceUnitOfMsrTx(), filter.getDPriceUnitOfMsrTxParams(), stmt, sql, iParam, retString, "PpoCustDetailView");
		iParam += utility.prepAndString(filter.getDStatusDt(), filter.getDStatusDtParams(), stmt, sql, iParam, retString, "PpoCustDetailView");
		iParam += utility.prepAndString(filter.getDRequireDt(), filter.getDRequireDtParams(), stmt, sql, iParam, retString, "PpoCustDetailView");
		iParam += utility.prepAndString(filter.getDBackorderDt(), filter.getDBackorderDtParams(), stmt, sql, iParam, retString, "PpoCustDetailView");
		iParam += utility.prepAndString(filter.getDBackorderQtyAm(), filter.getDBackorderQtyAmParams(), stmt, sql, iParam, retString, "PpoCustDetailView");
		iParam += utility.prepAndString(filter.getDOrderUnitOfMsrTx(), filter.getDOrderUnitOfMsrTxParams(), stmt, sql, iParam, retString, "PpoCustDetailView");
		iParam += utility.prepAndString(filter.getEngLvlTx(), filter.getEngLvlTxParams(), stmt, sql, iParam, retString, "PpoCustDetailView");
		iParam += utility.prepAndString(filter.getDockTx(), filter.getDockTxParams(), stmt, sql, iParam, retString, "PpoCustDetailView");
		iParam += utility.prepAndString(filter.getDisplayOnlyYn(), filter.getDisplayOnlyYnParams(), stmt, sql, iParam, retString, "PpoCustDetailView");
		iParam += utility.prepAndString(filter.getExtendedPriceAm(), filter.getExtendedPriceAmParams(), stmt, sql, iParam, retString, "PpoCustDetailView");
		iParam += utility.prepAndString(filter.getHTestYn(), filter.getHTestYnParams(), stmt, sql, iParam, retString, "PpoCustDetailView");
		iParam += utility.prepAndString(filter.getHViewedYn(), filter.getHViewedYnParams(), stmt, sql, iParam, retString, "PpoCustDetailView");
		iParam += utility.prepAndString(filter.getHClosedYn(), filter.getHClosedYnParams(), stmt, sql, iParam, retString, "PpoCustDetailView");
		iParam += utility.prepAndString(filter.getHPpoNoTx(), filter.getHPpoNoTxParams(), stmt, sql, iParam, retString, "PpoCustDetailView");
		iParam += utility.prepAndString(filter.getHOrderNo(), filter.getHOrderNoParams(), stmt, sql, iParam, retString, "PpoCustDetailView");
		iParam += utility.prepAndString(filter.getHCreateTs(), filter.getHCreateTsParams(), stmt, sql, iParam, retString, "PpoCustDetailView");
		iParam += utility.prepAndString(filter.getBpBuyerPartNoTx(), filter.getBpBuyerPartNoTxParams(), stmt, sql, iParam, retString, "PpoCustDetailView");
		iParam += utility.prepAndString(filter.getFDescr(), filter.getFDescrParams(), stmt, sql, iParam, retString, "PpoCustDetailView");
		iParam += utility.prepAndString(filter.getBuyerSupplierNm(), filter.getBuyerSupplierNmParams(), stmt, sql, iParam, retString, "PpoCustDetailView");
		iParam += utility.prepAndString(filter.getShipToNm(), filter.getShipToNmParams(), stmt, sql, iParam, retString, "PpoCustDetailView");
		iParam += utility.prepAndString(filter.getContactNameTx(), filter.getContactNameTxParams(), stmt, sql, iParam, retString, "PpoCustDetailView");
		iParam += utility.prepAndString(filter.getContactPhoneTx(), filter.getContactPhoneTxParams(), stmt, sql, iParam, retString, "PpoCustDetailView");
		iParam += utility.prepAndString(filter.getContactFaxTx(), filter.getContactFaxTxParams(), stmt, sql, iParam, retString, "PpoCustDetailView");
		iParam += utility.prepAndString(filter.getContactEmailTx(), filter.getContactEmailTxParams(), stmt, sql, iParam, retString, "PpoCustDetailView");
		// The last field bound, matching IN_CURRENCY_ID, which is the last column of the where
		// builder.
		iParam += utility.prepAndString(filter.getInCurrencyId(), filter.getInCurrencyIdParams(), stmt, sql, iParam, retString, "PpoCustDetailView");

	
		// Returns only the text of the bound values; the callers prepend the SQL to it before
		// logging.
		return retString.toString();
	}

    /**
     * @return the lock strategy.
     */
    public String getLockStrategy() {
        // Returns a single space, which adds no locking text to a query built from it.
        return " ";
    }

}
