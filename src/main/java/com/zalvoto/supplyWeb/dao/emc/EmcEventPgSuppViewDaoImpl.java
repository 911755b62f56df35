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
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Base DAO for the EMC_EVENT_PG_SUPP_VIEW view. Subclasses supply the SELECT text through
 * selectFrom and selectCount. The column order they produce must match the 22 positional reads in
 * loadCollection. The paging and order-by fields are instance state, so one instance should serve
 * one caller's sequence of calls at a time.
 */
public abstract class EmcEventPgSuppViewDaoImpl implements EmcEventPgSuppViewDao {

	protected static final String tableName = "EMC_EVENT_PG_SUPP_VIEW";

	/* The DaoUtility is used for shared and generic DAO functionality */
	protected DaoUtility utility;

	/* The orderBy String is used to store the order by for the next Personalized Load */
	protected String orderBy = "";

    /* The loadStartIndex is used to set what row the next Personalized Load starts at */
    protected int loadStartIndex = 1;

    /* The loadCount is used to set the number of records returned for the next Personalized Load */
    protected int loadCount = 0;

    /* The loadQueryCount is used to store the total number of records available */
    /*   for the current query. */
    protected int loadQueryCount = 0;

	/** The user contains the logged in user's information */
	protected User user = null;

	/*
	 * Once a DAO has been instantiated with the user information it can be
	 * reused for any type of transaction; the user is applied to the
	 * security restrictions of every query
	 */
	EmcEventPgSuppViewDaoImpl(User user) {
		// The constructor is package-private, so instances are created from within this package.
		// The user is kept and passed to appendSecurityWhere on every query.
		this.user = user;
	}

	/**
	 * Sets the DAO utility used for shared and generic DAO functionality
	 * 
	 * @param utility
	 *            the utility class instance used to perform shared DAO
	 *            functionality
	 */
	public void setUtility(DaoUtility utility) {
		// This must be called before any load method, because every query path goes through
		// utility.
		this.utility = utility;
	}

	/**
	 * Loads all records from the EMC_EVENT_PG_SUPP_VIEW database table
	 * 
	 * @param con
	 *            an open connection to the datastore
	 * @return a collection of EmcEventPgSuppViewBeans
	 * 
	 */
	public Collection load(Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		StringBuffer tempSql = new StringBuffer();
		// The security condition is written into a separate buffer first. This lets the WHERE
		// keyword be added only when there are arguments to bind.
		long[] securityArgs = utility.appendSecurityWhere(tempSql, user, tableName, true);
    	// When no security arguments come back, the statement runs with no WHERE clause at all.
    	if (securityArgs == null || securityArgs.length == 0) {
    	} else {
    		sql.append("WHERE ");
    		sql.append(tempSql.toString());
    	}

		// orderBy already carries its own leading " order by ", so it can be appended straight
		// after the table name or after the where text.
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}

		Debug.println(Debug.SQL, sql.toString());
		ResultSet rSet = null;
		PreparedStatement prepStmt = null;

		try {
			// The result set must be scrollable, because loadCollection jumps to rows with
			// absolute() and counts them with last().
			prepStmt = con.prepareStatement(sql.toString(), 
					ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

			if (securityArgs != null) {
				for (int i = 0; i < securityArgs.length; i++) {
					prepStmt.setLong(i + 1, securityArgs[i]);
					// From here on, sql only gains the bound values for logging. The statement
					// text was fixed when it was prepared.
					sql.append("; " + (i + 1) + "=");
					sql.append(String.valueOf(securityArgs[i]));
				}
			}

		    Debug.println(Debug.SQL, sql.toString());
		    rSet = prepStmt.executeQuery();
		    Collection list = loadCollection(rSet, con);

			return list;
		} catch (SQLException e) {
			Debug.println(Debug.ERROR,
		      "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			// SQL failures are rethrown as SupplyWebSystemError code 1000, so callers see only
			// ItemNotFoundException as a checked exception.
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (prepStmt != null)
				utility.closeStatement(prepStmt);
		}
	}

	/**
	 * Loads all records from the EMC_EVENT_PG_SUPP_VIEW database table which match valid filter criteria
	 * 
	 * @param con
	 *            an open connection to the datastore
	 * @return a collection of EmcEventPgSuppViewBeans
	 * 
	 */
    public Collection filterLoad(EmcEventPgSuppViewFilterBean filter, Connection con) throws ItemNotFoundException {
    	StringBuffer strDebug,
    		         sql = selectFrom();
    	PreparedStatement stmt = null;
    	long[] securityArgs = null;

    	// The " where " is always added. The text appended by buildWhereClauseWithoutBindVariables
    	// must therefore always form a valid condition after it.
    	sql.append(" where ");

    	//build the rest of the where clause
   		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        if (orderBy.length() > 0) {
            sql.append(orderBy);
    	}

    	try {
	    	try {
	    		// Preparing is wrapped separately from executing, so each failure is logged with
	    		// the SQL text available at that point.
	    		stmt = con.prepareStatement(sql.toString(),
						    				ResultSet.TYPE_SCROLL_INSENSITIVE,
						    				ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,
				   "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			strDebug = new StringBuffer(sql.toString());
			// bindWhereVariables must run after the statement is prepared and before it is
			// executed. It sets every placeholder, and its return value is only used for the debug
			// log.
			strDebug.append(this.bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL,strDebug.toString());

	        ResultSet rSet = null;
	    	try {
	    		rSet = stmt.executeQuery();
			    Collection list = loadCollection(rSet, con);
			    
			    return list;
			}catch(SQLException e) {
				Debug.println(Debug.ERROR,
				   "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
		    if (stmt != null) utility.closeStatement(stmt);
		}
    }

	/**
	 * Returns the number of records from the database that would be returned based upon
	 * the filter passed in.
	 * 
	 * @param filter
	 *            the filter criteria for EMC_EVENT_PG_SUPP_VIEW records
	 * @param con
	 *            an open connection to the datastore
	 * @return the number of records that met the criteria.
	 * 
	 */
    public long filterLoadCount(EmcEventPgSuppViewFilterBean filter, Connection con) throws ItemNotFoundException {
    	// This uses the same where-building and binding sequence as filterLoad but starts from
    	// selectCount. The two stay in step only while both use the same filter.
    	StringBuffer strDebug,
    		         sql = selectCount();
    	PreparedStatement stmt = null;
    	long[] securityArgs = null;

    	sql.append(" where ");

    	//build the rest of the where clause
   		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    	try {
	    	try {
	    		stmt = con.prepareStatement(sql.toString(),
						    				ResultSet.TYPE_SCROLL_INSENSITIVE,
						    				ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,
				   "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			strDebug = new StringBuffer(sql.toString());
			strDebug.append(this.bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL,strDebug.toString());

	        ResultSet rSet = null;
	        long count = 0;
	    	try {
	    		rSet = stmt.executeQuery();

	    		// If several rows come back, the value from the last row wins. If none come back,
	    		// the method returns 0.
	    		while (rSet.next()) {
			    	count = rSet.getLong(1);
			    }
			    
			    return count;
			}catch(SQLException e) {
				Debug.println(Debug.ERROR,
				   "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
		    if (stmt != null) utility.closeStatement(stmt);
		}
    }

	/*
	 * returns a StringBuffer with a "SELECT x FROM tableName" entry
	 */
	protected abstract StringBuffer selectFrom();

	/*
	 * returns a StringBuffer with a "SELECT COUNT(x) FROM tableName" entry
	 */
	protected abstract StringBuffer selectCount();

	/**
	 * Loads a collection of EmcEventPgSuppViewBean objects from a ResultSet
	 * 
	 * @param rSet
	 *            an open ResultSet over EMC_EVENT_PG_SUPP_VIEW rows
	 * @return Collection a collection of EmcEventPgSuppViewBeans
	 */
	protected Collection loadCollection(ResultSet rSet)
		throws ItemNotFoundException, SQLException {
      // This overload passes a null connection, which is handed on unchanged to
      // DaoEventRegistrar.fireLoadedEvent.
      return loadCollection(rSet, null);
    }

	/**
	 * Loads a collection of EmcEventPgSuppViewBean objects from a ResultSet
	 * 
	 * @param rSet
	 *            an open ResultSet over EMC_EVENT_PG_SUPP_VIEW rows
	 * @param con
	 *            an open connection to the datastore
	 * @return Collection a collection of EmcEventPgSuppViewBeans
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con)	throws ItemNotFoundException, SQLException {
		// Rows are read by absolute position starting at loadStartIndex, which is 1-based, and the
		// loop ends when absolute() moves past the last row. For example, with loadStartIndex 11
		// and loadCount 10, rows 11 to 20 are returned. loadCount 0 means no limit.
		Collection list = new ArrayList();
        int rowsLoaded = 0;
		while(rSet.absolute(loadStartIndex++)) {
			int i = 1;
			// Columns are read by position, 1 to 22, in the order selectFrom must select them.
			// Adding or reordering a column needs the same change in selectFrom and in the bean
			// constructor.
			Long EvEmcTransTypeId = utility.getLong(i++, rSet);
			Long EzBuyerId = utility.getLong(i++, rSet);
			Long EzFacilityId = utility.getLong(i++, rSet);
			Long EzShipToId = utility.getLong(i++, rSet);
			Long EzSupplierId = utility.getLong(i++, rSet);
			Long EzShipFromId = utility.getLong(i++, rSet);
			Long EzBuyerSupplierId = utility.getLong(i++, rSet);
			Long FacilityRecordStatusId = utility.getLong(i++, rSet);
			Long BuySuppRecStatId = utility.getLong(i++, rSet);
			Long EzUserContactId = utility.getLong(i++, rSet);
			Long TolPgHeaderId = utility.getLong(i++, rSet);
			Long PgdPgHeaderId = utility.getLong(i++, rSet);
			String BuyerNm = utility.getString(i++, rSet);
			String SupplierNm = utility.getString(i++, rSet);
			String ShipFromNm = utility.getString(i++, rSet);
			String ShipToNm = utility.getString(i++, rSet);
			String FacilityNm = utility.getString(i++, rSet);
			String BuyerSupplierNm = utility.getString(i++, rSet);
			Boolean VanUser = utility.getBoolean(i++, rSet);
			String ShipToTimeZoneSn = utility.getString(i++, rSet);
			String ShipFromTimeZoneSn = utility.getString(i++, rSet);
			String ParametersTx = utility.getString(i++, rSet);

			EmcEventPgSuppViewBean bean = new EmcEventPgSuppViewBean(EvEmcTransTypeId, EzBuyerId, EzFacilityId, EzShipToId, EzSupplierId, EzShipFromId, EzBuyerSupplierId, FacilityRecordStatusId, BuySuppRecStatId, EzUserContactId, TolPgHeaderId, PgdPgHeaderId, BuyerNm, SupplierNm, ShipFromNm, ShipToNm, FacilityNm, BuyerSupplierNm, VanUser, ShipToTimeZoneSn, ShipFromTimeZoneSn, ParametersTx);
			// The loaded event fires for each bean before it is added to the list.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
            if (loadCount > 0) {
                rowsLoaded++;
                if (rowsLoaded == loadCount)
                  // don't need any more records
                  break;
            }
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

		// An empty page throws ItemNotFoundException 121. This also happens when loadStartIndex is
		// past the last row, even if the query matched rows. In that case loadStartIndex is reset
		// to 1 and loadQueryCount is left as it was.
		if(list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		
		// move ResultSet to last record to calculate query row count
        rSet.last();
        loadQueryCount = rSet.getRow();
        // The start index is put back to 1 after each successful load, so the next load starts
        // from the first row unless setLoadStartIndex is called again.
        loadStartIndex = 1;

		return list;
	}

	/*
	 *  Returns a String value to contain subsequent appendToOrderBy information
	 */
	public String getOrderBy(){
		return orderBy;
	}

    /*
     *  Appends orderByAppend after properly placing commas (,) and orderBy keyword
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
        // The sort keys accumulate until resetOrderBy is called. For example, setOrderByBuyerNm(LoadOrder.DESC)
        // followed by setOrderByEzBuyerId() gives " order by upper(BUYER_NM) DESC, EZ_BUYER_ID".
        if (orderBy.length() > 0 ) {
        	orderBy += ", ";
        } else {
        	orderBy = " order by ";
        }
        // Only "String" columns are wrapped in upper(), which makes text sorting case-insensitive.
        // Long and Boolean columns sort on their raw values.
        boolean bString = strType.equals("String");
        if (bString) orderBy += "upper(";
		orderBy += orderByAppend;
        if (bString) orderBy += ")";
        // Only 2 gives descending order. Any other value leaves the default ascending order.
        if (LoadOrder.DESC == direction)
        	orderBy += " DESC";
    }

	/*
	 *  Resets orderBy String to a blank value
	 */
	public void resetOrderBy(){
		orderBy = "";
	}

	/**
	 * 
	 * Returns the SQL lock clause; no locking is added here.
	 * 
	 */
    public String getLockStrategy() {
        // This returns a single space rather than an empty string, so it can be concatenated into
        // SQL without joining two words.
        return " ";

    }

	/**
	 * Adds an orderBy clause for the table field EV_EMC_TRANS_TYPE_ID
	 * 
	 */
	public void setOrderByEvEmcTransTypeId(){
		appendToOrderBy("EV_EMC_TRANS_TYPE_ID","Long", LoadOrder.ASC);
	}

	/**
	 * Adds an orderBy clause for the table field EV_EMC_TRANS_TYPE_ID
	 * 
	 * @direction int 2 for Descending else Ascending
	 */
	public void setOrderByEvEmcTransTypeId(int direction){
		appendToOrderBy("EV_EMC_TRANS_TYPE_ID","Long", 
		  direction);
		return;
	}

	/**
	 * Adds an orderBy clause for the table field EZ_BUYER_ID
	 * 
	 */
	public void setOrderByEzBuyerId(){
		appendToOrderBy("EZ_BUYER_ID","Long", LoadOrder.ASC);
	}

	/**
	 * Adds an orderBy clause for the table field EZ_BUYER_ID
	 * 
	 * @direction int 2 for Descending else Ascending
	 */
	public void setOrderByEzBuyerId(int direction){
		appendToOrderBy("EZ_BUYER_ID","Long", 
		  direction);
		return;
	}

	/**
	 * Adds an orderBy clause for the table field EZ_FACILITY_ID
	 * 
	 */
	public void setOrderByEzFacilityId(){
		appendToOrderBy("EZ_FACILITY_ID","Long", LoadOrder.ASC);
	}

	/**
	 * Adds an orderBy clause for the table field EZ_FACILITY_ID
	 * 
	 * @direction int 2 for Descending else Ascending
	 */
	public void setOrderByEzFacilityId(int direction){
		appendToOrderBy("EZ_FACILITY_ID","Long", 
		  direction);
		return;
	}

	/**
	 * Adds an orderBy clause for the table field EZ_SHIP_TO_ID
	 * 
	 */
	public void setOrderByEzShipToId(){
		appendToOrderBy("EZ_SHIP_TO_ID","Long", LoadOrder.ASC);
	}

	/**
	 * Adds an orderBy clause for the table field EZ_SHIP_TO_ID
	 * 
	 * @direction int 2 for Descending else Ascending
	 */
	public void setOrderByEzShipToId(int direction){
		appendToOrderBy("EZ_SHIP_TO_ID","Long", 
		  direction);
		return;
	}

	/**
	 * Adds an orderBy clause for the table field EZ_SUPPLIER_ID
	 * 
	 */
	public void setOrderByEzSupplierId(){
		appendToOrderBy("EZ_SUPPLIER_ID","Long", LoadOrder.ASC);
	}

	/**
	 * Adds an orderBy clause for the table field EZ_SUPPLIER_ID
	 * 
	 * @direction int 2 for Descending else Ascending
	 */
	public void setOrderByEzSupplierId(int direction){
		appendToOrderBy("EZ_SUPPLIER_ID","Long", 
		  direction);
		return;
	}

	/**
	 * Adds an orderBy clause for the table field EZ_SHIP_FROM_ID
	 * 
	 */
	public void setOrderByEzShipFromId(){
		appendToOrderBy("EZ_SHIP_FROM_ID","Long", LoadOrder.ASC);
	}

	/**
	 * Adds an orderBy clause for the table field EZ_SHIP_FROM_ID
	 * 
	 * @direction int 2 for Descending else Ascending
	 */
	public void setOrderByEzShipFromId(int direction){
		appendToOrderBy("EZ_SHIP_FROM_ID","Long", 
		  direction);
		return;
	}

	/**
	 * Adds an orderBy clause for the table field EZ_BUYER_SUPPLIER_ID
	 * 
	 */
	public void setOrderByEzBuyerSupplierId(){
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID","Long", LoadOrder.ASC);
	}

	/**
	 * Adds an orderBy clause for the table field EZ_BUYER_SUPPLIER_ID
	 * 
	 * @direction int 2 for Descending else Ascending
	 */
	public void setOrderByEzBuyerSupplierId(int direction){
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID","Long", 
		  direction);
		return;
	}

	/**
	 * Adds an orderBy clause for the table field FACILITY_RECORD_STATUS_ID
	 * 
	 */
	public void setOrderByFacilityRecordStatusId(){
		appendToOrderBy("FACILITY_RECORD_STATUS_ID","Long", LoadOrder.ASC);
	}

	/**
	 * Adds an orderBy clause for the table field FACILITY_RECORD_STATUS_ID
	 * 
	 * @direction int 2 for Descending else Ascending
	 */
	public void setOrderByFacilityRecordStatusId(int direction){
		appendToOrderBy("FACILITY_RECORD_STATUS_ID","Long", 
		  direction);
		return;
	}

	/**
	 * Adds an orderBy clause for the table field BUY_SUPP_REC_STAT_ID
	 * 
	 */
	public void setOrderByBuySuppRecStatId(){
		appendToOrderBy("BUY_SUPP_REC_STAT_ID","Long", LoadOrder.ASC);
	}

	/**
	 * Adds an orderBy clause for the table field BUY_SUPP_REC_STAT_ID
	 * 
	 * @direction int 2 for Descending else Ascending
	 */
	public void setOrderByBuySuppRecStatId(int direction){
		appendToOrderBy("BUY_SUPP_REC_STAT_ID","Long", 
		  direction);
		return;
	}

	/**
	 * Adds an orderBy clause for the table field EZ_USER_CONTACT_ID
	 * 
	 */
	public void setOrderByEzUserContactId(){
		appendToOrderBy("EZ_USER_CONTACT_ID","Long", LoadOrder.ASC);
	}

	/**
	 * Adds an orderBy clause for the table field EZ_USER_CONTACT_ID
	 * 
	 * @direction int 2 for Descending else Ascending
	 */
	public void setOrderByEzUserContactId(int direction){
		appendToOrderBy("EZ_USER_CONTACT_ID","Long", 
		  direction);
		return;
	}

	/**
	 * Adds an orderBy clause for the table field TOL_PG_HEADER_ID
	 * 
	 */
	public void setOrderByTolPgHeaderId(){
		appendToOrderBy("TOL_PG_HEADER_ID","Long", LoadOrder.ASC);
	}

	/**
	 * Adds an orderBy clause for the table field TOL_PG_HEADER_ID
	 * 
	 * @direction int 2 for Descending else Ascending
	 */
	public void setOrderByTolPgHeaderId(int direction){
		appendToOrderBy("TOL_PG_HEADER_ID","Long", 
		  direction);
		return;
	}

	/**
	 * Adds an orderBy clause for the table field PGD_PG_HEADER_ID
	 * 
	 */
	public void setOrderByPgdPgHeaderId(){
		appendToOrderBy("PGD_PG_HEADER_ID","Long", LoadOrder.ASC);
	}

	/**
	 * Adds an orderBy clause for the table field PGD_PG_HEADER_ID
	 * 
	 * @direction int 2 for Descending else Ascending
	 */
	public void setOrderByPgdPgHeaderId(int direction){
		appendToOrderBy("PGD_PG_HEADER_ID","Long", 
		  direction);
		return;
	}

	/**
	 * Adds an orderBy clause for the table field BUYER_NM
	 * 
	 */
	public void setOrderByBuyerNm(){
		appendToOrderBy("BUYER_NM","String", LoadOrder.ASC);
	}

	/**
	 * Adds an orderBy clause for the table field BUYER_NM
	 * 
	 * @direction int 2 for Descending else Ascending
	 */
	public void setOrderByBuyerNm(int direction){
		appendToOrderBy("BUYER_NM","String", 
		  direction);
		return;
	}

	/**
	 * Adds an orderBy clause for the table field SUPPLIER_NM
	 * 
	 */
	public void setOrderBySupplierNm(){
		appendToOrderBy("SUPPLIER_NM","String", LoadOrder.ASC);
	}

	/**
	 * Adds an orderBy clause for the table field SUPPLIER_NM
	 * 
	 * @direction int 2 for Descending else Ascending
	 */
	public void setOrderBySupplierNm(int direction){
		appendToOrderBy("SUPPLIER_NM","String", 
		  direction);
		return;
	}

	/**
	 * Adds an orderBy clause for the table field SHIP_FROM_NM
	 * 
	 */
	public void setOrderByShipFromNm(){
		appendToOrderBy("SHIP_FROM_NM","String", LoadOrder.ASC);
	}

	/**
	 * Adds an orderBy clause for the table field SHIP_FROM_NM
	 * 
	 * @direction int 2 for Descending else Ascending
	 */
	public void setOrderByShipFromNm(int direction){
		appendToOrderBy("SHIP_FROM_NM","String", 
		  direction);
		return;
	}

	/**
	 * Adds an orderBy clause for the table field SHIP_TO_NM
	 * 
	 */
	public void setOrderByShipToNm(){
		appendToOrderBy("SHIP_TO_NM","String", LoadOrder.ASC);
	}

	/**
	 * Adds an orderBy clause for the table field SHIP_TO_NM
	 * 
	 * @direction int 2 for Descending else Ascending
	 */
	public void setOrderByShipToNm(int direction){
		appendToOrderBy("SHIP_TO_NM","String", 
		  direction);
		return;
	}

	/**
	 * Adds an orderBy clause for the table field FACILITY_NM
	 * 
	 */
	public void setOrderByFacilityNm(){
		appendToOrderBy("FACILITY_NM","String", LoadOrder.ASC);
	}

	/**
	 * Adds an orderBy clause for the table field FACILITY_NM
	 * 
	 * @direction int 2 for Descending else Ascending
	 */
	public void setOrderByFacilityNm(int direction){
		appendToOrderBy("FACILITY_NM","String", 
		  direction);
		return;
	}

	/**
	 * Adds an orderBy clause for the table field BUYER_SUPPLIER_NM
	 * 
	 */
	public void setOrderByBuyerSupplierNm(){
		appendToOrderBy("BUYER_SUPPLIER_NM","String", LoadOrder.ASC);
	}

	/**
	 * Adds an orderBy clause for the table field BUYER_SUPPLIER_NM
	 * 
	 * @direction int 2 for Descending else Ascending
	 */
	public void setOrderByBuyerSupplierNm(int direction){
		appendToOrderBy("BUYER_SUPPLIER_NM","String", 
		  direction);
		return;
	}

	/**
	 * Adds an orderBy clause for the table field VAN_USER
	 * 
	 */
	public void setOrderByVanUser(){
		appendToOrderBy("VAN_USER","Boolean", LoadOrder.ASC);
	}

	/**
	 * Adds an orderBy clause for the table field VAN_USER
	 * 
	 * @direction int 2 for Descending else Ascending
	 */
	public void setOrderByVanUser(int direction){
		appendToOrderBy("VAN_USER","Boolean", 
		  direction);
		return;
	}

	/**
	 * Adds an orderBy clause for the table field SHIP_TO_TIME_ZONE_SN
	 * 
	 */
	public void setOrderByShipToTimeZoneSn(){
		appendToOrderBy("SHIP_TO_TIME_ZONE_SN","String", LoadOrder.ASC);
	}

	/**
	 * Adds an orderBy clause for the table field SHIP_TO_TIME_ZONE_SN
	 * 
	 * @direction int 2 for Descending else Ascending
	 */
	public void setOrderByShipToTimeZoneSn(int direction){
		appendToOrderBy("SHIP_TO_TIME_ZONE_SN","String", 
		  direction);
		return;
	}

	/**
	 * Adds an orderBy clause for the table field SHIP_FROM_TIME_ZONE_SN
	 * 
	 */
	public void setOrderByShipFromTimeZoneSn(){
		appendToOrderBy("SHIP_FROM_TIME_ZONE_SN","String", LoadOrder.ASC);
	}

	/**
	 * Adds an orderBy clause for the table field SHIP_FROM_TIME_ZONE_SN
	 * 
	 * @direction int 2 for Descending else Ascending
	 */
	public void setOrderByShipFromTimeZoneSn(int direction){
		appendToOrderBy("SHIP_FROM_TIME_ZONE_SN","String", 
		  direction);
		return;
	}

	/**
	 * Adds an orderBy clause for the table field PARAMETERS_TX
	 * 
	 */
	public void setOrderByParametersTx(){
		appendToOrderBy("PARAMETERS_TX","String", LoadOrder.ASC);
	}

	/**
	 * Adds an orderBy clause for the table field PARAMETERS_TX
	 * 
	 * @direction int 2 for Descending else Ascending
	 */
	public void setOrderByParametersTx(int direction){
		appendToOrderBy("PARAMETERS_TX","String", 
		  direction);
		return;
	}

    /*
     *  Získá index řádku, od kterého začíná žádaný Personalized Load
     */
    public int getLoadStartIndex(){
        return loadStartIndex;
    }

    /*
     *  Nastaví index řádku, od kterého začíná žádaný Personalized Load
     */
    public void setLoadStartIndex(int startIndex){
        loadStartIndex = startIndex;
    }

    /*
     *  Získá maximální počet záznamů v odpovědi pro žádané Personalized Load
     */
    public int getLoadCount(){
        return loadCount;
    }

    /*
     *  Nastaví maximální počet záznamů v odpovědi pro žádané Personalized Load
     */
    public void setLoadCount(int count){
        loadCount = count;
    }

    /*
     *  Získá celkový počet záznamů dostupných pro žádaný Personalized Load
     */
    public int getLoadQueryCount(){
        return loadQueryCount;
    }

    /*
     *  Resetuje interní proměnné nastavující Personalized Load
     */
    public void resetLoadVariables() {
	    // This restores the same defaults the fields start with: row 1, no row limit, and no known
	    // total.
	    loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
     }

    /**
     * Each column is given two clauses: one for the single value and one for its Params list, with
     * the same operator for both. The order of columns here must match the order of the
     * prepAndString calls in bindWhereVariables, because placeholders are bound by position. Text
     * columns are compared through upper().
     */
    protected long[] buildWhereClauseWithoutBindVariables(EmcEventPgSuppViewFilterBean filter, StringBuffer sql) {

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

		/* add in the security restrictions, if necessary */
		long[] securityArgs = utility.appendSecurityWhere(sql, user, tableName, false);

		return securityArgs;
    }

    protected String bindWhereVariables(EmcEventPgSuppViewFilterBean filter,
    	          PreparedStatement stmt, StringBuffer sql, long [] securityArgs) {
    	StringBuffer retString = new StringBuffer();
    	// JDBC parameter indexes are 1-based. Each prepAndString call returns how many
    	// placeholders it bound, and iParam advances by that amount.
    	int iParam = 1;

		iParam += utility.prepAndString(filter.getEvEmcTransTypeId(), filter.getEvEmcTransTypeIdParams(), stmt, sql, iParam, retString, "EmcEventPgSuppView");
		iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "EmcEventPgSuppView");
		iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "EmcEventPgSuppView");
		iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "EmcEventPgSuppView");
		iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "EmcEventPgSuppView");
		iParam += utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam, retString, "EmcEventPgSuppView");
		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "EmcEventPgSuppView");
		iParam += utility.prepAndString(filter.getFacilityRecordStatusId(), filter.getFacilityRecordStatusIdParams(), stmt, sql, iParam, retString, "EmcEventPgSuppView");
		iParam += utility.prepAndString(filter.getBuySuppRecStatId(), filter.getBuySuppRecStatIdParams(), stmt, sql, iParam, retString, "EmcEventPgSuppView");
		iParam += utility.prepAndString(filter.getEzUserContactId(), filter.getEzUserContactIdParams(), stmt, sql, iParam, retString, "EmcEventPgSuppView");
		iParam += utility.prepAndString(filter.getTolPgHeaderId(), filter.getTolPgHeaderIdParams(), stmt, sql, iParam, retString, "EmcEventPgSuppView");
		iParam += utility.prepAndString(filter.getPgdPgHeaderId(), filter.getPgdPgHeaderIdParams(), stmt, sql, iParam, retString, "EmcEventPgSuppView");
		iParam += utility.prepAndString(filter.getBuyerNm(), filter.getBuyerNmParams(), stmt, sql, iParam, retString, "EmcEventPgSuppView");
		iParam += utility.prepAndString(filter.getSupplierNm(), filter.getSupplierNmParams(), stmt, sql, iParam, retString, "EmcEventPgSuppView");
		iParam += utility.prepAndString(filter.getShipFromNm(), filter.getShipFromNmParams(), stmt, sql, iParam, retString, "EmcEventPgSuppView");
		iParam += utility.prepAndString(filter.getShipToNm(), filter.getShipToNmParams(), stmt, sql, iParam, retString, "EmcEventPgSuppView");
		iParam += utility.prepAndString(filter.getFacilityNm(), filter.getFacilityNmParams(), stmt, sql, iParam, retString, "EmcEventPgSuppView");
		iParam += utility.prepAndString(filter.getBuyerSupplierNm(), filter.getBuyerSupplierNmParams(), stmt, sql, iParam, retString, "EmcEventPgSuppView");
		iParam += utility.prepAndString(filter.getVanUser(), filter.getVanUserParams(), stmt, sql, iParam, retString, "EmcEventPgSuppView");
		iParam += utility.prepAndString(filter.getShipToTimeZoneSn(), filter.getShipToTimeZoneSnParams(), stmt, sql, iParam, retString, "EmcEventPgSuppView");
		iParam += utility.prepAndString(filter.getShipFromTimeZoneSn(), filter.getShipFromTimeZoneSnParams(), stmt, sql, iParam, retString, "EmcEventPgSuppView");
		iParam += utility.prepAndString(filter.getParametersTx(), filter.getParametersTxParams(), stmt, sql, iParam, retString, "EmcEventPgSuppView");

		// The security arguments take the positions right after the filter parameters. For
		// example, if the filters bound 3 values, the security arguments start at index 4.
		if (securityArgs != null) {
			try {
				for(int i=0; i<securityArgs.length; i++) {
					stmt.setLong(iParam+i, securityArgs[i]);
					retString.append("; " + (iParam + i) + "=");
					retString.append(String.valueOf(securityArgs[i]));
				}
			} catch (SQLException se) {
				// The statement is closed here before the error is raised. The callers' finally
				// blocks then call closeStatement on it a second time.
				utility.closeStatement(stmt);
				Debug.println(Debug.ERROR,
                    "SQLException while setting prepared statement parameter for $tbl_var_name$: " + retString.toString() + " : " + se.getMessage());
		        throw new SupplyWebSystemError(1000, se);
			}
		}
		return retString.toString();
    }
}
