/*
 * Reads rows of the EV_EMC_PARAM_PG_SUPP_VIEW view into EvEmcParamPgSuppViewBean objects over a
 * caller-supplied JDBC connection. Each query is narrowed by a per-user security clause and,
 * optionally, by a filter bean. Subclasses supply the SELECT and COUNT prefixes. load, filterLoad
 * and filterLoadCount append WHERE conditions and the accumulated ORDER BY text, bind parameters
 * in the same order the placeholders were written, and pass the result set to loadCollection.
 * Instance fields hold state shared across calls: the order-by clause built by the setOrderBy
 * methods until resetOrderBy, the paging window, and the total row count of the last load.
 * setUtility must be called before any query, and SQL failures surface as SupplyWebSystemError
 * with code 1000.
 */
package com.zalvoto.supplyWeb.dao.ev;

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
 * Abstract base for the view's data access: concrete subclasses only provide selectFrom and
 * selectCount, while filtering, security binding, paging, ordering and bean building all live
 * here. Ordering and paging state sits in plain instance fields that each load reads and rewrites.
 */
public abstract class EvEmcParamPgSuppViewDaoImpl implements EvEmcParamPgSuppViewDao
{
    /**
     * Same text as the literal passed to appendSecurityWhere in load and in
     * buildWhereClauseWithoutBindVariables.
     */
    protected static final String tableName = "EV_EMC_PARAM_PG_SUPP_VIEW";

    /**
     * Used for security clauses, filter conditions, typed column reads and statement closing. It
     * stays null until setUtility, so every query method depends on it being set first.
     */
    protected DaoUtility utility;
    /**
     * Either empty or a full clause beginning with " order by ". It is appended verbatim after the
     * WHERE text and persists across loads until resetOrderBy.
     */
    protected String orderBy = "";
    /**
     * 1-based result-set row where loadCollection starts reading. loadCollection resets it to 1
     * after every load, including one that finds nothing, so a page offset must be set again
     * before each call.
     */
    protected int loadStartIndex=1;
    /**
     * Maximum beans returned per load; 0, or any value not above 0, means no limit.
     */
    protected int loadCount = 0;
    /**
     * Total rows matched by the last successful load's query, regardless of the paging window. It
     * is left unchanged when a load finds nothing.
     */
    protected int loadQueryCount = 0;
    /**
     * Passed to appendSecurityWhere so each query is limited by this user's security clause.
     */
    protected User user=null;

    /**
     * Package-private, so subclasses that call it must live in this package.
     */
    EvEmcParamPgSuppViewDaoImpl(User thisUser)
    {
    	user=thisUser;
    }
    

    public void setUtility(DaoUtility utility)
    {
        this.utility = utility;
    }


    /**
     * Loads every row the user's security clause allows, using the current order and paging
     * window. The security clause is built into a scratch buffer first and attached behind WHERE
     * only when it produced bind arguments; otherwise the query runs with no WHERE clause. Throws
     * ItemNotFoundException when no row falls in the window.
     */
    public Collection load(Connection con)
        throws ItemNotFoundException
    {
        StringBuffer sql = selectFrom();
        StringBuffer tempSql = new StringBuffer();
        // Passes true here but false in buildWhereClauseWithoutBindVariables. The returned array
        // is bound one value per placeholder, in order.
        long[] securityArgs = utility.appendSecurityWhere(tempSql, user, "EV_EMC_PARAM_PG_SUPP_VIEW", true);
        if (securityArgs != null && securityArgs.length != 0)
        {
        	sql.append("WHERE ");
        	sql.append(tempSql.toString());
        }
        // orderBy already carries its leading space and the ORDER BY keywords.
        if (orderBy.length() > 0)
            sql.append(orderBy);
        
        Debug.println(Debug.SQL, sql.toString());

        PreparedStatement prepStmt = null;
        ResultSet rSet = null;        
        try
        {
            // A scrollable cursor is required because loadCollection jumps with absolute() and
            // counts rows with last(). A forward-only result set would reject both calls.
            prepStmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            // JDBC placeholders are numbered from 1, so argument i goes to position i+1. The text
            // is already prepared, so appending to sql here only builds the log line, such as ";
            // 1=42".
            if (securityArgs != null)
        	{
	        	for (int i=0; i < securityArgs.length; i++)
	        	{
	        		prepStmt.setLong(i+1, securityArgs[i]);
	                sql.append("; "+(i+1)+"=");
	        		sql.append(String.valueOf(securityArgs[i]));
	        	}
        	}
            Debug.println(Debug.SQL, sql.toString());
            rSet = prepStmt.executeQuery();
            // An ItemNotFoundException from an empty window passes straight out; only SQLException
            // is wrapped.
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
            // Under JDBC rules, closing the statement also closes its result set, which
            // loadCollection has finished reading by then.
            if( prepStmt != null ) utility.closeStatement( prepStmt );
        }
    }

    /**
     * Works like load, but the WHERE clause comes from the filter bean followed by the security
     * clause. Placeholder text is written first without values, then bindWhereVariables fills the
     * placeholders in the same field order. Both methods must therefore list the fields
     * identically.
     */
    public Collection filterLoad(EvEmcParamPgSuppViewFilterBean filter, Connection con) 
        throws ItemNotFoundException
    {
        StringBuffer sql = selectFrom();
		// The keyword is always written; the conditions after it come from prepWhere, which
		// receives sql itself.
		sql.append(" where ");
		long[] securityArgs = null;
		// The returned security arguments belong to placeholders appended after all filter
		// conditions, so they must be bound after the filter values.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        if (orderBy.length() > 0)
            sql.append(orderBy);

        PreparedStatement stmt = null;
        try
        {
	        // Prepare the statement, choosing options for positioning as required
	        try
	        {
	            // A prepare failure logs the bare SQL, while an execution failure below logs the
	            // SQL together with the bound values.
	            stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
	        }
	        catch (SQLException e)
	        {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
	            throw new SupplyWebSystemError(1000, e);
	        }

	        // bindWhereVariables also receives sql; the text it returns lists each bound value and
	        // is added only to this debug copy.
	        StringBuffer strDebug = new StringBuffer(sql.toString());
	        strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
	        Debug.println(Debug.SQL, strDebug.toString());

	        // Execute query
	        ResultSet rSet = null;
	        try
	        {
				rSet = stmt.executeQuery();
		        Collection list = loadCollection(rSet, con);
		        return list;
	        }
			catch (SQLException e)
			{
	        	Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
	        	throw new SupplyWebSystemError(1000, e);
			}
        }
		finally
		{
			if( stmt != null ) utility.closeStatement( stmt );
		}
    }

	/**
	 * Counts the rows matched by the filter and security clause, using the subclass's count prefix
	 * and the same where-building and binding steps as filterLoad. No ORDER BY is added, and the
	 * paging fields are neither read nor changed.
	 */
	public long filterLoadCount(EvEmcParamPgSuppViewFilterBean filter, Connection con)
		throws ItemNotFoundException
	{
		StringBuffer sql = selectCount();
		sql.append(" where ");

		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        PreparedStatement stmt = null;
        try
        {
	        // Prepare the statement, choosing options for positioning as required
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
	        strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
	        Debug.println(Debug.SQL, strDebug.toString());

	        // Execute query
	        ResultSet rSet = null;
	        try
	        {
				rSet = stmt.executeQuery();
				long count = 0;
				// Keeps the first column of the last row read. A query that returns no row yields
				// 0 instead of throwing, unlike the load methods.
				while (rSet.next())
				{
					count = rSet.getLong(1);
				}
	        	return count;
	        }
			catch (SQLException e)
			{
	        	Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
	        	throw new SupplyWebSystemError(1000, e);
			}
        }
		finally
		{
			if( stmt != null ) utility.closeStatement( stmt );
		}
	}

    /**
     * Must produce the select list in exactly the column order loadCollection reads, 25 columns at
     * positions 1 to 25.
     */
    protected abstract StringBuffer selectFrom();
    /**
     * The first column of the row this query returns is the value filterLoadCount reads; the where
     * text is appended directly after it.
     */
    protected abstract StringBuffer selectCount();
    
    /**
     * Convenience overload; the null connection is passed on to the loaded event.
     */
    protected Collection loadCollection(ResultSet rSet)
        throws ItemNotFoundException, SQLException 
    {
        return loadCollection(rSet,null);
    }
    
    /**
     * Turns the result set into beans, reading the window that starts at loadStartIndex and holds
     * at most loadCount rows. For example, loadStartIndex 11 and loadCount 10 over 35 matching
     * rows reads rows 11 to 20, returns 10 beans and sets loadQueryCount to 35. Throws
     * ItemNotFoundException(121) when the window is empty.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con)
        throws ItemNotFoundException, SQLException 
    {
        //re-populate the collection
        Collection list = new ArrayList();
        EvEmcParamPgSuppViewBean bean;

        int rowsLoaded = 0; //the rows loaded thus far in the load call
        
        // absolute() returns false once the index passes the last row, or for 0, which ends the
        // loop. The post-increment advances the field itself, which is why it is reset before
        // returning.
        while(rSet.absolute(loadStartIndex++))
        {
			// Columns are read by position, so this order is the contract with selectFrom: a
			// column inserted there shifts every later read.
			int i = 1;
			Long EvEmcTransId = utility.getLong(i++,rSet);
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
			String EmcTransSn = utility.getString(i++,rSet);
			String BuyerNm = utility.getString(i++,rSet);
			String SupplierNm = utility.getString(i++,rSet);
			String ShipFromNm = utility.getString(i++,rSet);
			String ShipToNm = utility.getString(i++,rSet);
			String FacilityNm = utility.getString(i++,rSet);
			String BuyerSupplierNm = utility.getString(i++,rSet);
			Boolean VanUser = utility.getBoolean(i++,rSet);
			String ShipToTimeZoneSn = utility.getString(i++,rSet);
			String ParametersTx = utility.getString(i++,rSet);
			Long EmcTransControlNo = utility.getLong(i++,rSet);
			String ShipFromTimeZoneSn = utility.getString(i++,rSet);
			// Constructor arguments follow the same order as the reads above.
			bean = new EvEmcParamPgSuppViewBean(EvEmcTransId, EvEmcTransTypeId, EzBuyerId, EzFacilityId, EzShipToId, EzSupplierId, EzShipFromId, EzBuyerSupplierId, FacilityRecordStatusId, BuySuppRecStatId, EzUserContactId, TolPgHeaderId, PgdPgHeaderId, EmcTransSn, BuyerNm, SupplierNm, ShipFromNm, ShipToNm, FacilityNm, BuyerSupplierNm, VanUser, ShipToTimeZoneSn, ParametersTx, EmcTransControlNo, ShipFromTimeZoneSn);
        
            //run the LOADED event over the new object
            DaoEventRegistrar.fireLoadedEvent(bean, null, con);
            list.add(bean);
            
			//if we have a non-zero block size, then limit results
			if (loadCount > 0 && ++rowsLoaded == loadCount)
			{
			    //reached limit. stop processing
			    break;
			}
        }

        Debug.println(Debug.INFO,"ResultSet.size="+list.size());
        // An empty window, such as a start index beyond the last row, is reported as not found
        // rather than returned as an empty list. loadQueryCount keeps its previous value in that
        // case.
        if(list.size() == 0){ 
          loadStartIndex = 1; //reset to first row
          throw new ItemNotFoundException(121);
        }
        
        // Determine the total number of rows in the result set
        rSet.last();
		// last() followed by getRow() gives the row count of the whole result, not just the
		// window; for 35 matching rows this is 35. It relies on the scrollable statement.
		loadQueryCount = rSet.getRow();
		// Because of this reset, each load reads from row 1 unless setLoadStartIndex is called
		// again beforehand.
		loadStartIndex = 1; //reset to first row
        return list;
    }
    
    //////////////////////////////////
    // Setup the order by clauses
    //////////////////////////////////
    public String getOrderBy() { return orderBy; }

    // direction 2 means descending; any other value sorts ascending
    private void appendToOrderBy(String orderByAppend, String strType, int direction)
    {
    	// Each call appends one sort key: the first call opens the clause and later calls add a
    	// comma. String columns are wrapped in upper(). For example, setOrderByBuyerNm() then
    	// setOrderByEzBuyerId(LoadOrder.DESC) gives " order by upper(BUYER_NM), EZ_BUYER_ID DESC".
    	// Calling the same setter twice adds the key twice.
    	boolean bString=false;
        if (orderBy.length() > 0) orderBy = orderBy + ", ";
        else orderBy = " order by ";
        
        bString=(strType.equals("String"));
        if (bString) orderBy = orderBy + "upper(";
        orderBy = orderBy+orderByAppend;
        if (bString) orderBy = orderBy+")";
        if (LoadOrder.DESC == direction) 
        	orderBy = orderBy + " DESC";
    }
    
    /**
     * Needed before starting a new sort, since the setters only append.
     */
    public void  resetOrderBy()
    {
    	orderBy="";
    }

    /**
     * Each no-argument setter sorts ascending, and the int overloads take a LoadOrder direction.
     * Keys accumulate in call order, so the first setter called is the primary sort.
     */
    public void  setOrderByEvEmcTransId()
    {
            appendToOrderBy("EV_EMC_TRANS_ID","Long",LoadOrder.ASC);
    }
    
    public void  setOrderByEvEmcTransId(int direction)
    {
            appendToOrderBy("EV_EMC_TRANS_ID","Long", direction);
    }
    public void  setOrderByEvEmcTransTypeId()
    {
            appendToOrderBy("EV_EMC_TRANS_TYPE_ID","Long",LoadOrder.ASC);
    }
    
    public void  setOrderByEvEmcTransTypeId(int direction)
    {
            appendToOrderBy("EV_EMC_TRANS_TYPE_ID","Long", direction);
    }
    public void  setOrderByEzBuyerId()
    {
            appendToOrderBy("EZ_BUYER_ID","Long",LoadOrder.ASC);
    }
    
    public void  setOrderByEzBuyerId(int direction)
    {
            appendToOrderBy("EZ_BUYER_ID","Long", direction);
    }
    public void  setOrderByEzFacilityId()
    {
            appendToOrderBy("EZ_FACILITY_ID","Long",LoadOrder.ASC);
    }
    
    public void  setOrderByEzFacilityId(int direction)
    {
            appendToOrderBy("EZ_FACILITY_ID","Long", direction);
    }
    public void  setOrderByEzShipToId()
    {
            appendToOrderBy("EZ_SHIP_TO_ID","Long",LoadOrder.ASC);
    }
    
    public void  setOrderByEzShipToId(int direction)
    {
            appendToOrderBy("EZ_SHIP_TO_ID","Long", direction);
    }
    public void  setOrderByEzSupplierId()
    {
            appendToOrderBy("EZ_SUPPLIER_ID","Long",LoadOrder.ASC);
    }
    
    public void  setOrderByEzSupplierId(int direction)
    {
            appendToOrderBy("EZ_SUPPLIER_ID","Long", direction);
    }
    public void  setOrderByEzShipFromId()
    {
            appendToOrderBy("EZ_SHIP_FROM_ID","Long",LoadOrder.ASC);
    }
    
    public void  setOrderByEzShipFromId(int direction)
    {
            appendToOrderBy("EZ_SHIP_FROM_ID","Long", direction);
    }
    public void  setOrderByEzBuyerSupplierId()
    {
            appendToOrderBy("EZ_BUYER_SUPPLIER_ID","Long",LoadOrder.ASC);
    }
    
    public void  setOrderByEzBuyerSupplierId(int direction)
    {
            appendToOrderBy("EZ_BUYER_SUPPLIER_ID","Long", direction);
    }
    public void  setOrderByFacilityRecordStatusId()
    {
            appendToOrderBy("FACILITY_RECORD_STATUS_ID","Long",LoadOrder.ASC);
    }
    
    public void  setOrderByFacilityRecordStatusId(int direction)
    {
            appendToOrderBy("FACILITY_RECORD_STATUS_ID","Long", direction);
    }
    public void  setOrderByBuySuppRecStatId()
    {
            appendToOrderBy("BUY_SUPP_REC_STAT_ID","Long",LoadOrder.ASC);
    }
    
    public void  setOrderByBuySuppRecStatId(int direction)
    {
            appendToOrderBy("BUY_SUPP_REC_STAT_ID","Long", direction);
    }
    public void  setOrderByEzUserContactId()
    {
            appendToOrderBy("EZ_USER_CONTACT_ID","Long",LoadOrder.ASC);
    }
    
    public void  setOrderByEzUserContactId(int direction)
    {
            appendToOrderBy("EZ_USER_CONTACT_ID","Long", direction);
    }
    public void  setOrderByTolPgHeaderId()
    {
            appendToOrderBy("TOL_PG_HEADER_ID","Long",LoadOrder.ASC);
    }
    
    public void  setOrderByTolPgHeaderId(int direction)
    {
            appendToOrderBy("TOL_PG_HEADER_ID","Long", direction);
    }
    public void  setOrderByPgdPgHeaderId()
    {
            appendToOrderBy("PGD_PG_HEADER_ID","Long",LoadOrder.ASC);
    }
    
    public void  setOrderByPgdPgHeaderId(int direction)
    {
            appendToOrderBy("PGD_PG_HEADER_ID","Long", direction);
    }
    /**
     * Text columns take the String branch and sort by upper() of their value.
     */
    public void  setOrderByEmcTransSn()
    {
            appendToOrderBy("EMC_TRANS_SN","String",LoadOrder.ASC);
    }
    
    public void  setOrderByEmcTransSn(int direction)
    {
            appendToOrderBy("EMC_TRANS_SN","String", direction);
    }
    public void  setOrderByBuyerNm()
    {
            appendToOrderBy("BUYER_NM","String",LoadOrder.ASC);
    }
    
    public void  setOrderByBuyerNm(int direction)
    {
            appendToOrderBy("BUYER_NM","String", direction);
    }
    public void  setOrderBySupplierNm()
    {
            appendToOrderBy("SUPPLIER_NM","String",LoadOrder.ASC);
    }
    
    public void  setOrderBySupplierNm(int direction)
    {
            appendToOrderBy("SUPPLIER_NM","String", direction);
    }
    public void  setOrderByShipFromNm()
    {
            appendToOrderBy("SHIP_FROM_NM","String",LoadOrder.ASC);
    }
    
    public void  setOrderByShipFromNm(int direction)
    {
            appendToOrderBy("SHIP_FROM_NM","String", direction);
    }
    public void  setOrderByShipToNm()
    {
            appendToOrderBy("SHIP_TO_NM","String",LoadOrder.ASC);
    }
    
    public void  setOrderByShipToNm(int direction)
    {
            appendToOrderBy("SHIP_TO_NM","String", direction);
    }
    public void  setOrderByFacilityNm()
    {
            appendToOrderBy("FACILITY_NM","String",LoadOrder.ASC);
    }
    
    public void  setOrderByFacilityNm(int direction)
    {
            appendToOrderBy("FACILITY_NM","String", direction);
    }
    public void  setOrderByBuyerSupplierNm()
    {
            appendToOrderBy("BUYER_SUPPLIER_NM","String",LoadOrder.ASC);
    }
    
    public void  setOrderByBuyerSupplierNm(int direction)
    {
            appendToOrderBy("BUYER_SUPPLIER_NM","String", direction);
    }
    /**
     * Boolean is not String, so VAN_USER sorts on its raw value without upper().
     */
    public void  setOrderByVanUser()
    {
            appendToOrderBy("VAN_USER","Boolean",LoadOrder.ASC);
    }
    
    public void  setOrderByVanUser(int direction)
    {
            appendToOrderBy("VAN_USER","Boolean", direction);
    }
    public void  setOrderByShipToTimeZoneSn()
    {
            appendToOrderBy("SHIP_TO_TIME_ZONE_SN","String",LoadOrder.ASC);
    }
    
    public void  setOrderByShipToTimeZoneSn(int direction)
    {
            appendToOrderBy("SHIP_TO_TIME_ZONE_SN","String", direction);
    }
    public void  setOrderByParametersTx()
    {
            appendToOrderBy("PARAMETERS_TX","String",LoadOrder.ASC);
    }
    
    public void  setOrderByParametersTx(int direction)
    {
            appendToOrderBy("PARAMETERS_TX","String", direction);
    }
    public void  setOrderByEmcTransControlNo()
    {
            appendToOrderBy("EMC_TRANS_CONTROL_NO","Long",LoadOrder.ASC);
    }
    
    public void  setOrderByEmcTransControlNo(int direction)
    {
            appendToOrderBy("EMC_TRANS_CONTROL_NO","Long", direction);
    }
    public void  setOrderByShipFromTimeZoneSn()
    {
            appendToOrderBy("SHIP_FROM_TIME_ZONE_SN","String",LoadOrder.ASC);
    }
    
    public void  setOrderByShipFromTimeZoneSn(int direction)
    {
            appendToOrderBy("SHIP_FROM_TIME_ZONE_SN","String", direction);
    }

	/**
	 * A value of 0, or one past the last row, makes the next load find nothing and throw
	 * ItemNotFoundException.
	 */
	public int getLoadStartIndex() {
		return loadStartIndex;
	}
	
	/**
	 * Takes effect only for the next load, since loadCollection resets the field to 1 afterwards.
	 */
	public void setLoadStartIndex(int startIndex) {
		loadStartIndex = startIndex;
	}
	
	public int getLoadCount() { return loadCount; }
	
	/**
	 * 0 disables the limit.
	 */
	public void setLoadCount(int count) { loadCount = count; }
	
	/**
	 * Meaningful only after a load that returned rows; filterLoadCount does not update it.
	 */
	public int getLoadQueryCount() { return loadQueryCount; }
    
	/**
	 * Restores the defaults: start at row 1, no limit, no known total. orderBy is kept separately
	 * and needs resetOrderBy.
	 */
	public void resetLoadVariables()
	{
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}
	/**
	 * Appends conditions for each filter field twice, once for its single value and once for its
	 * parameter list, both with the field's operator. Text columns are compared through
	 * upper(...). Each prepWhere result is appended to sql after prepWhere has been given sql.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(EvEmcParamPgSuppViewFilterBean filter, StringBuffer sql)
	{
		sql.append(utility.prepWhere("EV_EMC_TRANS_ID", filter.getEvEmcTransId(),sql,filter.getOpEvEmcTransId()));
		sql.append(utility.prepWhere("EV_EMC_TRANS_ID", filter.getEvEmcTransIdParams(),sql,filter.getOpEvEmcTransId()));
		sql.append(utility.prepWhere("EV_EMC_TRANS_TYPE_ID", filter.getEvEmcTransTypeId(),sql,filter.getOpEvEmcTransTypeId()));
		sql.append(utility.prepWhere("EV_EMC_TRANS_TYPE_ID", filter.getEvEmcTransTypeIdParams(),sql,filter.getOpEvEmcTransTypeId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(),sql,filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(),sql,filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(),sql,filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(),sql,filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(),sql,filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(),sql,filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(),sql,filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(),sql,filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(),sql,filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(),sql,filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(),sql,filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(),sql,filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("FACILITY_RECORD_STATUS_ID", filter.getFacilityRecordStatusId(),sql,filter.getOpFacilityRecordStatusId()));
		sql.append(utility.prepWhere("FACILITY_RECORD_STATUS_ID", filter.getFacilityRecordStatusIdParams(),sql,filter.getOpFacilityRecordStatusId()));
		sql.append(utility.prepWhere("BUY_SUPP_REC_STAT_ID", filter.getBuySuppRecStatId(),sql,filter.getOpBuySuppRecStatId()));
		sql.append(utility.prepWhere("BUY_SUPP_REC_STAT_ID", filter.getBuySuppRecStatIdParams(),sql,filter.getOpBuySuppRecStatId()));
		sql.append(utility.prepWhere("EZ_USER_CONTACT_ID", filter.getEzUserContactId(),sql,filter.getOpEzUserContactId()));
		sql.append(utility.prepWhere("EZ_USER_CONTACT_ID", filter.getEzUserContactIdParams(),sql,filter.getOpEzUserContactId()));
		sql.append(utility.prepWhere("TOL_PG_HEADER_ID", filter.getTolPgHeaderId(),sql,filter.getOpTolPgHeaderId()));
		sql.append(utility.prepWhere("TOL_PG_HEADER_ID", filter.getTolPgHeaderIdParams(),sql,filter.getOpTolPgHeaderId()));
		sql.append(utility.prepWhere("PGD_PG_HEADER_ID", filter.getPgdPgHeaderId(),sql,filter.getOpPgdPgHeaderId()));
		sql.append(utility.prepWhere("PGD_PG_HEADER_ID", filter.getPgdPgHeaderIdParams(),sql,filter.getOpPgdPgHeaderId()));
		sql.append(utility.prepWhere("upper(EMC_TRANS_SN)", filter.getEmcTransSn(),sql,filter.getOpEmcTransSn()));
		sql.append(utility.prepWhere("upper(EMC_TRANS_SN)", filter.getEmcTransSnParams(),sql,filter.getOpEmcTransSn()));
		sql.append(utility.prepWhere("upper(BUYER_NM)", filter.getBuyerNm(),sql,filter.getOpBuyerNm()));
		sql.append(utility.prepWhere("upper(BUYER_NM)", filter.getBuyerNmParams(),sql,filter.getOpBuyerNm()));
		sql.append(utility.prepWhere("upper(SUPPLIER_NM)", filter.getSupplierNm(),sql,filter.getOpSupplierNm()));
		sql.append(utility.prepWhere("upper(SUPPLIER_NM)", filter.getSupplierNmParams(),sql,filter.getOpSupplierNm()));
		sql.append(utility.prepWhere("upper(SHIP_FROM_NM)", filter.getShipFromNm(),sql,filter.getOpShipFromNm()));
		sql.append(utility.prepWhere("upper(SHIP_FROM_NM)", filter.getShipFromNmParams(),sql,filter.getOpShipFromNm()));
		sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNm(),sql,filter.getOpShipToNm()));
		sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNmParams(),sql,filter.getOpShipToNm()));
		sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNm(),sql,filter.getOpFacilityNm()));
		sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNmParams(),sql,filter.getOpFacilityNm()));
		sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNm(),sql,filter.getOpBuyerSupplierNm()));
		sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNmParams(),sql,filter.getOpBuyerSupplierNm()));
		sql.append(utility.prepWhere("VAN_USER", filter.getVanUser(),sql,filter.getOpVanUser()));
		sql.append(utility.prepWhere("VAN_USER", filter.getVanUserParams(),sql,filter.getOpVanUser()));
		sql.append(utility.prepWhere("upper(SHIP_TO_TIME_ZONE_SN)", filter.getShipToTimeZoneSn(),sql,filter.getOpShipToTimeZoneSn()));
		sql.append(utility.prepWhere("upper(SHIP_TO_TIME_ZONE_SN)", filter.getShipToTimeZoneSnParams(),sql,filter.getOpShipToTimeZoneSn()));
		sql.append(utility.prepWhere("upper(PARAMETERS_TX)", filter.getParametersTx(),sql,filter.getOpParametersTx()));
		sql.append(utility.prepWhere("upper(PARAMETERS_TX)", filter.getParametersTxParams(),sql,filter.getOpParametersTx()));
		sql.append(utility.prepWhere("EMC_TRANS_CONTROL_NO", filter.getEmcTransControlNo(),sql,filter.getOpEmcTransControlNo()));
		sql.append(utility.prepWhere("EMC_TRANS_CONTROL_NO", filter.getEmcTransControlNoParams(),sql,filter.getOpEmcTransControlNo()));
		sql.append(utility.prepWhere("upper(SHIP_FROM_TIME_ZONE_SN)", filter.getShipFromTimeZoneSn(),sql,filter.getOpShipFromTimeZoneSn()));
		sql.append(utility.prepWhere("upper(SHIP_FROM_TIME_ZONE_SN)", filter.getShipFromTimeZoneSnParams(),sql,filter.getOpShipFromTimeZoneSn()));
		// The security placeholders land after every filter placeholder, which matches the order
		// bindWhereVariables binds them in.
		long[] securityArgs = utility.appendSecurityWhere(sql, user, "EV_EMC_PARAM_PG_SUPP_VIEW", false);
		return securityArgs;
	}
	/**
	 * Binds filter values in the same field order buildWhereClauseWithoutBindVariables wrote their
	 * conditions, then the security arguments. iParam starts at 1 because JDBC parameters are
	 * 1-based. For example, if the buyer id filter binds one value and the supplier name list
	 * binds three, iParam reaches 5 and the first security argument goes to parameter 5. Returns
	 * the bound values as text for logging.
	 */
	protected String bindWhereVariables(EvEmcParamPgSuppViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) 
	{
		StringBuffer retString = new StringBuffer();
		int iParam = 1;

		// prepAndString will return the number of bind variables it has added to the prepared statement
		// so we increment the iParam marker to keep track of what variable we are on
		iParam += utility.prepAndString(filter.getEvEmcTransId(), filter.getEvEmcTransIdParams(), stmt, sql, iParam, retString, "EvEmcParamPgSuppView");
		iParam += utility.prepAndString(filter.getEvEmcTransTypeId(), filter.getEvEmcTransTypeIdParams(), stmt, sql, iParam, retString, "EvEmcParamPgSuppView");
		iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "EvEmcParamPgSuppView");
		iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "EvEmcParamPgSuppView");
		iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "EvEmcParamPgSuppView");
		iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "EvEmcParamPgSuppView");
		iParam += utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam, retString, "EvEmcParamPgSuppView");
		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "EvEmcParamPgSuppView");
		iParam += utility.prepAndString(filter.getFacilityRecordStatusId(), filter.getFacilityRecordStatusIdParams(), stmt, sql, iParam, retString, "EvEmcParamPgSuppView");
		iParam += utility.prepAndString(filter.getBuySuppRecStatId(), filter.getBuySuppRecStatIdParams(), stmt, sql, iParam, retString, "EvEmcParamPgSuppView");
		iParam += utility.prepAndString(filter.getEzUserContactId(), filter.getEzUserContactIdParams(), stmt, sql, iParam, retString, "EvEmcParamPgSuppView");
		iParam += utility.prepAndString(filter.getTolPgHeaderId(), filter.getTolPgHeaderIdParams(), stmt, sql, iParam, retString, "EvEmcParamPgSuppView");
		iParam += utility.prepAndString(filter.getPgdPgHeaderId(), filter.getPgdPgHeaderIdParams(), stmt, sql, iParam, retString, "EvEmcParamPgSuppView");
		iParam += utility.prepAndString(filter.getEmcTransSn(), filter.getEmcTransSnParams(), stmt, sql, iParam, retString, "EvEmcParamPgSuppView");
		iParam += utility.prepAndString(filter.getBuyerNm(), filter.getBuyerNmParams(), stmt, sql, iParam, retString, "EvEmcParamPgSuppView");
		iParam += utility.prepAndString(filter.getSupplierNm(), filter.getSupplierNmParams(), stmt, sql, iParam, retString, "EvEmcParamPgSuppView");
		iParam += utility.prepAndString(filter.getShipFromNm(), filter.getShipFromNmParams(), stmt, sql, iParam, retString, "EvEmcParamPgSuppView");
		iParam += utility.prepAndString(filter.getShipToNm(), filter.getShipToNmParams(), stmt, sql, iParam, retString, "EvEmcParamPgSuppView");
		iParam += utility.prepAndString(filter.getFacilityNm(), filter.getFacilityNmParams(), stmt, sql, iParam, retString, "EvEmcParamPgSuppView");
		iParam += utility.prepAndString(filter.getBuyerSupplierNm(), filter.getBuyerSupplierNmParams(), stmt, sql, iParam, retString, "EvEmcParamPgSuppView");
		iParam += utility.prepAndString(filter.getVanUser(), filter.getVanUserParams(), stmt, sql, iParam, retString, "EvEmcParamPgSuppView");
		iParam += utility.prepAndString(filter.getShipToTimeZoneSn(), filter.getShipToTimeZoneSnParams(), stmt, sql, iParam, retString, "EvEmcParamPgSuppView");
		iParam += utility.prepAndString(filter.getParametersTx(), filter.getParametersTxParams(), stmt, sql, iParam, retString, "EvEmcParamPgSuppView");
		iParam += utility.prepAndString(filter.getEmcTransControlNo(), filter.getEmcTransControlNoParams(), stmt, sql, iParam, retString, "EvEmcParamPgSuppView");
		iParam += utility.prepAndString(filter.getShipFromTimeZoneSn(), filter.getShipFromTimeZoneSnParams(), stmt, sql, iParam, retString, "EvEmcParamPgSuppView");
	
		
		// Security arguments continue numbering from iParam, where the filter values stopped.
		if (securityArgs != null)
		{
			for (int i=0; i < securityArgs.length; i++)
			{
				try
				{
					stmt.setLong(iParam+i, securityArgs[i]);
					retString.append("; "+(iParam+i)+"=");
					retString.append(String.valueOf(securityArgs[i]));
				}
				catch (SQLException se)
				{
		            // A failure while binding a security argument closes the statement and raises
		            // SupplyWebSystemError 1000, logging the values bound so far.
		            utility.closeStatement(stmt);
					Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: "+retString.toString() + " : " + se.getMessage());
					throw new SupplyWebSystemError(1000, se);
				}
			}	        		
		}
		return retString.toString();
	}
	/**
     * @see com.zalvoto.supplyWeb.dao.ev.EvEmcParamPgSuppViewDao#getLockStrategy()
    **/
    public String getLockStrategy()
    {
    	// Returns a one-space string rather than an empty one; no lock clause text comes from this
    	// class.
    	return " ";
    }

}
