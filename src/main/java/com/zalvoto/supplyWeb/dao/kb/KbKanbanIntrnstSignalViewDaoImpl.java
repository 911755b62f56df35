package com.zalvoto.supplyWeb.dao.kb;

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
 *  This is the abstract Dao
 *  	implementation of <code> KbKanbanIntrnstSignalView </code> objects. 
 *    */
public abstract class KbKanbanIntrnstSignalViewDaoImpl implements KbKanbanIntrnstSignalViewDao
{

	/**
	 * This is the name of the view.
	 */
	protected static final String tableName = "KB_KANBAN_INTRNST_SIGNAL_VIEW";
    /**
     * This is the DaoUtility that provides utility services.
     */
    protected DaoUtility utility;

	/** Order by clause */
	protected String orderBy = "";

	/** Index for first object to load */
	protected int loadStartIndex = 1; 

	/** Number of objects to load */
	protected int loadCount = 0;

   	/** Number of objects returned by most recent load query. */
   	protected int loadQueryCount = 0;

    /** This is the security user. */
    protected User user = null;

	/**
	 *	Constructor for Dao.
	 */
	KbKanbanIntrnstSignalViewDaoImpl(User user)
	{
		this.user = user;
	}

	/**
	 *	Set the utility used by the Dao.
	 */
	public void setUtility(DaoUtility utility)
	{
		this.utility = utility;
	}

	/**
	 * This looks up all the KbKanbanIntrnstSignalView.
	 * @return <code>Collection</code> of <code> KbKanbanIntrnstSignalViewBean </code> objects
	 * @param con a <code> Connection </code> value
	 * @throws ItemNotFoundException when not found.
	 */
	public Collection load(Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		
		// security
		StringBuffer tempSql = new StringBuffer();
		// Security conditions are written into a separate buffer, so that the WHERE keyword is
		// added only when there are bind arguments. If appendSecurityWhere returns null or an
		// empty array, the whole view is selected with no WHERE clause, and any text it wrote to
		// tempSql is dropped.
		long[] securityArgs = utility.appendSecurityWhere(tempSql, user,
			"KB_KANBAN_INTRNST_SIGNAL_VIEW", true);
		if (securityArgs != null && securityArgs.length != 0) 
		{
			sql.append("WHERE ");
			sql.append(tempSql.toString());
		}
		
		// orderBy already begins with a space, so it can be appended straight after the select or
		// WHERE text.
		if (orderBy.length() > 0)
			sql.append(orderBy);

		Debug.println(Debug.SQL, sql.toString());
		PreparedStatement prepStmt = null;
		ResultSet rSet = null;
		try
		{
			// 1004 and 1007 are the JDBC constants for a scroll-insensitive, read-only cursor,
			// which loadCollection needs for absolute() and last().
			prepStmt = con.prepareStatement(sql.toString(), 1004, 1007);

			// security args
			if (securityArgs != null)
			{
				for (int i=0; i<securityArgs.length; i++)
				{
					// Security arguments are the only bind variables in this query, so they take
					// positions 1 to n. The text appended to sql after preparing is only for the
					// debug line below and does not change the statement.
					prepStmt.setLong(i+1, securityArgs[i]);
					sql.append("; "+(i+1)+"=");
					sql.append(String.valueOf(securityArgs[i]));
				}
			}
			Debug.println(Debug.SQL, sql.toString());
			
			rSet = prepStmt.executeQuery();
			Collection list = loadCollection(rSet, con);
			return list;
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + 
				". stmt=" + sql.toString());
			// Any SQL failure is wrapped in an unchecked SupplyWebSystemError(1000) after the
			// statement text is logged.
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			// The ResultSet is not closed here; closing the statement through the utility is
			// relied on to release it.
			if (prepStmt != null) utility.closeStatement(prepStmt);
		}
	} // load


	/**
	 * This looks up  KbKanbanIntrnstSignalView based on a filter.
	 * @param filter the filter bean
	 * @return <code>Collection</code> of <code> KbKanbanIntrnstSignalViewBean </code> objects
	 * @param con a <code> Connection </code> value
	 * @throws ItemNotFoundException when not found.
	 */
	public Collection filterLoad(KbKanbanIntrnstSignalViewFilterBean filter, Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		// The " where " keyword is always written, even when the filter sets no criteria. The text
		// that prepWhere and appendSecurityWhere write must then form a valid condition on its
		// own.
		sql.append(" where ");

		long[] securityArgs = null;
		// The same builder serves filterLoad and filterLoadCount, so the placeholders appear in
		// the same order in both. bindWhereVariables must then bind them in exactly that order.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);	   

		if (orderBy.length() > 0)
			sql.append(orderBy);
		
		PreparedStatement stmt  = null;
		try
		{
		    try
		    {
		        // A failure to prepare is reported with the bare SQL, since no parameters have
		        // been bound at that point.
		        stmt = con.prepareStatement(sql.toString(), 1004, 1007);
		    }
		    catch (SQLException e)
		    {
			    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + 
			    ". stmt=" + sql.toString());
			    throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());

			// Binding happens after prepare, and it also returns the bound values as text for the
			// debug line, so strDebug shows the SQL followed by the parameter values.
			strDebug.append(bindWhereVariables(filter,stmt,sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;

			try
			{
			    rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
							  return list;

			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + 
				  ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
	  
		}
		finally
		{
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

    /**
     * This returns the count of item matching the filter.
     * @param filter the filter bean
     * @param con a <code> Connection </code> value
     * @return count of matching rows
     * @throws ItemNotFoundException when not found.
     */
    public long filterLoadCount(KbKanbanIntrnstSignalViewFilterBean filter, Connection con) throws ItemNotFoundException
    {
		StringBuffer sql = selectCount();
		// The count query gets the same WHERE text and the same binds as filterLoad, so its result
		// is the number of rows filterLoad could page through. No order by is added because it
		// does not change a count.
		sql.append(" where ");

		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);	   

		PreparedStatement stmt  = null;
		try
		{
		    try
		    {
		        stmt = con.prepareStatement(sql.toString(), 1004, 1007);
		    }
		    catch (SQLException e)
		    {
			    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + 
			    ". stmt=" + sql.toString());
			    throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());

			strDebug.append(bindWhereVariables(filter,stmt,sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
            long count = 0;

			try
			{
			    rSet = stmt.executeQuery();

	            // Only the last row's first column is kept. A count query gives one row, and if no
	            // row comes back the result is 0 with no ItemNotFoundException.
	            while (rSet.next())
	            {
	                 count = rSet.getLong(1);
	            }
                return count;

			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + 
				  ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
	  
		}
		finally
		{
			if (stmt != null) utility.closeStatement(stmt);
		}
    }


	/**
	 * This is call to generate the select from clause of the query
	 */
	protected abstract StringBuffer selectFrom();


	/**
	 * Return the select count(*) from statement for count queries.
	 */
	protected abstract StringBuffer selectCount();


	/**
	 * This loads up Each <code> KbKanbanIntrnstSignalView </code> Bean
	 * @param rSet a <code>ResultSet</Code> value coming back from JDBC
	 * @return <code>Collection</code> of <code> KbKanbanIntrnstSignalViewBean </code> loaded.
	 * @exception ItemNotFoundException is thrown when <code>ResultSet</code> is empty.
	 * @exception SQLException is thrown when executing the query.
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException
	{
	    // Same as the two-argument form, but loaded-event listeners receive a null connection.
	    return loadCollection(rSet, null);
	}

	/**
	 * This loads up Each <code> KbKanbanIntrnstSignalView </code> Bean
	 * @param rSet a <code>ResultSet</Code> value coming back from JDBC
	 * @param con the current db connection (may be null)
	 * @return <code>Collection</code> of <code> KbKanbanIntrnstSignalViewBean </code> loaded.
	 * @exception ItemNotFoundException is thrown when <code>ResultSet</code> is empty.
	 * @exception SQLException is thrown when executing the query.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con)
	   throws ItemNotFoundException, SQLException
	{
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// Paging runs on absolute row positions, 1-based, so the statement must be
		// scroll-insensitive (1004) and read-only (1007), as prepared in every caller. A
		// forward-only cursor could not jump to loadStartIndex or go back to the last row. The
		// index is post-incremented, so with loadStartIndex 11 rows 11, 12, 13 and on are read
		// until absolute() returns false past the end.
		while ( rSet.absolute(loadStartIndex++) )
		{
			// Columns are read by position, so the order here must match the column list that
			// selectFrom returns and the parameter order of the bean constructor. Adding or moving
			// a column in one place without the other quietly shifts every later field.
			int i = 1;
			Long KbKanbanPartId = utility.getLong(i++, rSet);
			Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
			Long EzShipToId = utility.getLong(i++, rSet);
			Long EzBuyerSupplierId = utility.getLong(i++, rSet);
			Double StandardPackAm = utility.getDouble(i++, rSet);
			Long KbSignalId = utility.getLong(i++, rSet);
			EzDate IntransitTs = utility.getEzDate(i++, rSet);
			Double IntransitQuantity = utility.getDouble(i++, rSet);
			Long PullSignalNo = utility.getLong(i++, rSet);
			String SignalTypeCd = utility.getString(i++, rSet);
			Long EzShipAssnId = utility.getLong(i++, rSet);
			Long EzFacilitySupplierId = utility.getLong(i++, rSet);
			String ExShipFromIdTx = utility.getString(i++, rSet);
			Long ScShipperHdrId = utility.getLong(i++, rSet);
			String BillOfLadingNoTx = utility.getString(i++, rSet);
			String ShipperIdTx = utility.getString(i++, rSet);
			EzDate ShipTs = utility.getEzDate(i++, rSet);
			Long ScShipperLineItemId = utility.getLong(i++, rSet);
			String PullSignalTx = utility.getString(i++, rSet);
			Double ShipQtyNo = utility.getDouble(i++, rSet);
			String PoNoTx = utility.getString(i++, rSet);

			KbKanbanIntrnstSignalViewBean kbKanbanIntrnstSignalViewBean = new KbKanbanIntrnstSignalViewBean(KbKanbanPartId,PtBuyerPartMstrId,EzShipToId,EzBuyerSupplierId,StandardPackAm,KbSignalId,IntransitTs,IntransitQuantity,PullSignalNo,SignalTypeCd,EzShipAssnId,EzFacilitySupplierId,ExShipFromIdTx,ScShipperHdrId,BillOfLadingNoTx,ShipperIdTx,ShipTs,ScShipperLineItemId,PullSignalTx,ShipQtyNo,PoNoTx);

			// Fire the loaded event
			DaoEventRegistrar.fireLoadedEvent(kbKanbanIntrnstSignalViewBean, null, con);

			list.add(kbKanbanIntrnstSignalViewBean);

			// See if we have loaded all objects requested.
			if (this.loadCount > 0)
				if (++rowsLoaded == this.loadCount)
					// All rows loaded.
					break;
		}

		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

		// An empty page is reported as ItemNotFoundException(121), never as an empty collection. A
		// start index past the last row gives this too, even when the query matched rows, so
		// loadQueryCount is not updated in that case.
		if (list.size() == 0)
		{
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		
		// Note, to get count, we need to go to last row.
		rSet.last();
		// loadQueryCount holds every row the query matched, not only the loaded page. With 250
		// matching rows and loadCount 25 from index 11, 25 beans come back and loadQueryCount is
		// 250.
		this.loadQueryCount = rSet.getRow();
		// The start index goes back to 1 after a load, including one that throws
		// ItemNotFoundException, so the next load begins from row 1 unless setLoadStartIndex is
		// called.
		loadStartIndex = 1;
		
		return list;
	} // loadCollection

    // ----------------
    // ORDER BY stuff
    // ----------------
    
	/**
	 * Return the last called orderBy.
	 * @return String
	 */
	public String getOrderBy() {
		return orderBy;
	}

	/**
	 * Appends out an ORDER BY clause
	 * @param String orderByAppend
	 * @param String type
	 * @param int direction 1 is asscending, 2 is descending
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction)  {

        if (orderBy.length() > 0) {
            //append a comma
            orderBy = orderBy + ", ";
        } else {	
            //append ORDER BY
            orderBy = " order by ";
        }
	       
		// Only the type name "String" wraps the column in upper() for a sort that ignores case.
		// "Long", "Double" and "EzDate" columns sort on their raw values.
		boolean bString = strType.equals("String");
		
		//If ORDER BY is a string we make UPPERCASE for case insensitive ORDER BY
		if (bString) {
		    orderBy = orderBy + "upper(";            
		}
		
		orderBy = orderBy + orderByAppend;
		
		if (bString) {
		    orderBy = orderBy + ")";
		}	
		
		//If direction is Descending we add DESC. By not including it we get ASC.
		if (LoadOrder.DESC == direction) {
		    orderBy = orderBy + " DESC";
		}
	}

    
	/**
	 * Clears the ORDER BY clause.
	 */
	public void resetOrderBy() {
		orderBy = "";
	}

    public void setOrderByKbKanbanPartId() {
        appendToOrderBy("KB_KANBAN_PART_ID", "Long",LoadOrder.ASC);
    }

    public void setOrderByKbKanbanPartId(int direction) {
        appendToOrderBy("KB_KANBAN_PART_ID", "Long",direction);
    }
    public void setOrderByPtBuyerPartMstrId() {
        appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long",LoadOrder.ASC);
    }

    public void setOrderByPtBuyerPartMstrId(int direction) {
        appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long",direction);
    }
    public void setOrderByEzShipToId() {
        appendToOrderBy("EZ_SHIP_TO_ID", "Long",LoadOrder.ASC);
    }

    public void setOrderByEzShipToId(int direction) {
        appendToOrderBy("EZ_SHIP_TO_ID", "Long",direction);
    }
    public void setOrderByEzBuyerSupplierId() {
        appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long",LoadOrder.ASC);
    }

    public void setOrderByEzBuyerSupplierId(int direction) {
        appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long",direction);
    }
    public void setOrderByStandardPackAm() {
        appendToOrderBy("STANDARD_PACK_AM", "Double",LoadOrder.ASC);
    }

    public void setOrderByStandardPackAm(int direction) {
        appendToOrderBy("STANDARD_PACK_AM", "Double",direction);
    }
    public void setOrderByKbSignalId() {
        appendToOrderBy("KB_SIGNAL_ID", "Long",LoadOrder.ASC);
    }

    public void setOrderByKbSignalId(int direction) {
        appendToOrderBy("KB_SIGNAL_ID", "Long",direction);
    }
    public void setOrderByIntransitTs() {
        appendToOrderBy("INTRANSIT_TS", "EzDate",LoadOrder.ASC);
    }

    public void setOrderByIntransitTs(int direction) {
        appendToOrderBy("INTRANSIT_TS", "EzDate",direction);
    }
    public void setOrderByIntransitQuantity() {
        appendToOrderBy("INTRANSIT_QUANTITY", "Double",LoadOrder.ASC);
    }

    public void setOrderByIntransitQuantity(int direction) {
        appendToOrderBy("INTRANSIT_QUANTITY", "Double",direction);
    }
    public void setOrderByPullSignalNo() {
        appendToOrderBy("PULL_SIGNAL_NO", "Long",LoadOrder.ASC);
    }

    public void setOrderByPullSignalNo(int direction) {
        appendToOrderBy("PULL_SIGNAL_NO", "Long",direction);
    }
    public void setOrderBySignalTypeCd() {
        appendToOrderBy("SIGNAL_TYPE_CD", "String",LoadOrder.ASC);
    }

    public void setOrderBySignalTypeCd(int direction) {
        appendToOrderBy("SIGNAL_TYPE_CD", "String",direction);
    }
    public void setOrderByEzShipAssnId() {
        appendToOrderBy("EZ_SHIP_ASSN_ID", "Long",LoadOrder.ASC);
    }

    public void setOrderByEzShipAssnId(int direction) {
        appendToOrderBy("EZ_SHIP_ASSN_ID", "Long",direction);
    }
    public void setOrderByEzFacilitySupplierId() {
        appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long",LoadOrder.ASC);
    }

    public void setOrderByEzFacilitySupplierId(int direction) {
        appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long",direction);
    }
    public void setOrderByExShipFromIdTx() {
        appendToOrderBy("EX_SHIP_FROM_ID_TX", "String",LoadOrder.ASC);
    }

    public void setOrderByExShipFromIdTx(int direction) {
        appendToOrderBy("EX_SHIP_FROM_ID_TX", "String",direction);
    }
    public void setOrderByScShipperHdrId() {
        appendToOrderBy("SC_SHIPPER_HDR_ID", "Long",LoadOrder.ASC);
    }

    public void setOrderByScShipperHdrId(int direction) {
        appendToOrderBy("SC_SHIPPER_HDR_ID", "Long",direction);
    }
    public void setOrderByBillOfLadingNoTx() {
        appendToOrderBy("BILL_OF_LADING_NO_TX", "String",LoadOrder.ASC);
    }

    public void setOrderByBillOfLadingNoTx(int direction) {
        appendToOrderBy("BILL_OF_LADING_NO_TX", "String",direction);
    }
    public void setOrderByShipperIdTx() {
        appendToOrderBy("SHIPPER_ID_TX", "String",LoadOrder.ASC);
    }

    public void setOrderByShipperIdTx(int direction) {
        appendToOrderBy("SHIPPER_ID_TX", "String",direction);
    }
    public void setOrderByShipTs() {
        appendToOrderBy("SHIP_TS", "EzDate",LoadOrder.ASC);
    }

    public void setOrderByShipTs(int direction) {
        appendToOrderBy("SHIP_TS", "EzDate",direction);
    }
    public void setOrderByScShipperLineItemId() {
        appendToOrderBy("SC_SHIPPER_LINE_ITEM_ID", "Long",LoadOrder.ASC);
    }

    public void setOrderByScShipperLineItemId(int direction) {
        appendToOrderBy("SC_SHIPPER_LINE_ITEM_ID", "Long",direction);
    }
    public void setOrderByPullSignalTx() {
        appendToOrderBy("PULL_SIGNAL_TX", "String",LoadOrder.ASC);
    }

    public void setOrderByPullSignalTx(int direction) {
        appendToOrderBy("PULL_SIGNAL_TX", "String",direction);
    }
    public void setOrderByShipQtyNo() {
        appendToOrderBy("SHIP_QTY_NO", "Double",LoadOrder.ASC);
    }

    public void setOrderByShipQtyNo(int direction) {
        appendToOrderBy("SHIP_QTY_NO", "Double",direction);
    }
    public void setOrderByPoNoTx() {
        appendToOrderBy("PO_NO_TX", "String",LoadOrder.ASC);
    }

    public void setOrderByPoNoTx(int direction) {
        appendToOrderBy("PO_NO_TX", "String",direction);
    }
    // ----------------
    // Paging stuff
    // ----------------
	/**
	 * Returns the number of the starting object to load (1+n)
	 * @return int
	 */
	public int getLoadStartIndex() {
		return loadStartIndex;
	}

    /**
     * Set the index of the first object to load. Note, this is 1-relative (not
     * 0). Default is 1.
     * @param startIndex int
     */
    public void setLoadStartIndex(int startIndex) {this.loadStartIndex = startIndex;}

    /**
     * Gets the number of items to load into list.
     * @return int
     */
    public int getLoadCount() {
        return loadCount;
    }

    /**
     * Set the number of objects to load. Default is 0, meaning load all.
     * @param count int
     */
    public void setLoadCount(int count) {
        this.loadCount = count;
    }

    /**
     * Return the number of rows returned by the last load query. If you set
     * loadCount to limit the number of object returned, this will always be
     * the total count of rows, not just the loaded rows.
     * @return int
     */
    public int getLoadQueryCount() {
        return this.loadQueryCount;
    }

    /**
     * resetLoadVariables Resets variables used by load utility
     */
    public void resetLoadVariables() {
        // These are the paging defaults: start at row 1, no row limit, and no count from a
        // previous query.
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }
    
	/**
	 * This generates the where clause for both the load and load count calls. 
	 * @return long[] -- returns bindVariables so they don't have to be generated again
	 * @param filter the filter bean
	 * @param sql a <code>StringBuffer</code> value to receive the produced clause.
     */
	protected long[] buildWhereClauseWithoutBindVariables(KbKanbanIntrnstSignalViewFilterBean filter, StringBuffer sql){
		// The first column of each pair takes the single filter value and the second takes the
		// parameter list, both with the same operator getter. Text columns are compared as
		// upper(...) on the column side. Each prepWhere call receives sql as it is so far, as well
		// as having its return appended.
		sql.append(utility.prepWhere("KB_KANBAN_PART_ID", filter.getKbKanbanPartId(), sql, filter.getOpKbKanbanPartId()));
		sql.append(utility.prepWhere("KB_KANBAN_PART_ID", filter.getKbKanbanPartIdParams(), sql, filter.getOpKbKanbanPartId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("STANDARD_PACK_AM", filter.getStandardPackAm(), sql, filter.getOpStandardPackAm()));
		sql.append(utility.prepWhere("STANDARD_PACK_AM", filter.getStandardPackAmParams(), sql, filter.getOpStandardPackAm()));
		sql.append(utility.prepWhere("KB_SIGNAL_ID", filter.getKbSignalId(), sql, filter.getOpKbSignalId()));
		sql.append(utility.prepWhere("KB_SIGNAL_ID", filter.getKbSignalIdParams(), sql, filter.getOpKbSignalId()));
		sql.append(utility.prepWhere("INTRANSIT_TS", filter.getIntransitTs(), sql, filter.getOpIntransitTs()));
		sql.append(utility.prepWhere("INTRANSIT_TS", filter.getIntransitTsParams(), sql, filter.getOpIntransitTs()));
		sql.append(utility.prepWhere("INTRANSIT_QUANTITY", filter.getIntransitQuantity(), sql, filter.getOpIntransitQuantity()));
		sql.append(utility.prepWhere("INTRANSIT_QUANTITY", filter.getIntransitQuantityParams(), sql, filter.getOpIntransitQuantity()));
		sql.append(utility.prepWhere("PULL_SIGNAL_NO", filter.getPullSignalNo(), sql, filter.getOpPullSignalNo()));
		sql.append(utility.prepWhere("PULL_SIGNAL_NO", filter.getPullSignalNoParams(), sql, filter.getOpPullSignalNo()));
		sql.append(utility.prepWhere("upper(SIGNAL_TYPE_CD)", filter.getSignalTypeCd(), sql, filter.getOpSignalTypeCd()));
		sql.append(utility.prepWhere("upper(SIGNAL_TYPE_CD)", filter.getSignalTypeCdParams(), sql, filter.getOpSignalTypeCd()));
		sql.append(utility.prepWhere("EZ_SHIP_ASSN_ID", filter.getEzShipAssnId(), sql, filter.getOpEzShipAssnId()));
		sql.append(utility.prepWhere("EZ_SHIP_ASSN_ID", filter.getEzShipAssnIdParams(), sql, filter.getOpEzShipAssnId()));
		sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierId(), sql, filter.getOpEzFacilitySupplierId()));
		sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierIdParams(), sql, filter.getOpEzFacilitySupplierId()));
		sql.append(utility.prepWhere("upper(EX_SHIP_FROM_ID_TX)", filter.getExShipFromIdTx(), sql, filter.getOpExShipFromIdTx()));
		sql.append(utility.prepWhere("upper(EX_SHIP_FROM_ID_TX)", filter.getExShipFromIdTxParams(), sql, filter.getOpExShipFromIdTx()));
		sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrId(), sql, filter.getOpScShipperHdrId()));
		sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrIdParams(), sql, filter.getOpScShipperHdrId()));
		sql.append(utility.prepWhere("upper(BILL_OF_LADING_NO_TX)", filter.getBillOfLadingNoTx(), sql, filter.getOpBillOfLadingNoTx()));
		sql.append(utility.prepWhere("upper(BILL_OF_LADING_NO_TX)", filter.getBillOfLadingNoTxParams(), sql, filter.getOpBillOfLadingNoTx()));
		sql.append(utility.prepWhere("upper(SHIPPER_ID_TX)", filter.getShipperIdTx(), sql, filter.getOpShipperIdTx()));
		sql.append(utility.prepWhere("upper(SHIPPER_ID_TX)", filter.getShipperIdTxParams(), sql, filter.getOpShipperIdTx()));
		sql.append(utility.prepWhere("SHIP_TS", filter.getShipTs(), sql, filter.getOpShipTs()));
		sql.append(utility.prepWhere("SHIP_TS", filter.getShipTsParams(), sql, filter.getOpShipTs()));
		sql.append(utility.prepWhere("SC_SHIPPER_LINE_ITEM_ID", filter.getScShipperLineItemId(), sql, filter.getOpScShipperLineItemId()));
		sql.append(utility.prepWhere("SC_SHIPPER_LINE_ITEM_ID", filter.getScShipperLineItemIdParams(), sql, filter.getOpScShipperLineItemId()));
		sql.append(utility.prepWhere("upper(PULL_SIGNAL_TX)", filter.getPullSignalTx(), sql, filter.getOpPullSignalTx()));
		sql.append(utility.prepWhere("upper(PULL_SIGNAL_TX)", filter.getPullSignalTxParams(), sql, filter.getOpPullSignalTx()));
		sql.append(utility.prepWhere("SHIP_QTY_NO", filter.getShipQtyNo(), sql, filter.getOpShipQtyNo()));
		sql.append(utility.prepWhere("SHIP_QTY_NO", filter.getShipQtyNoParams(), sql, filter.getOpShipQtyNo()));
		sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTx(), sql, filter.getOpPoNoTx()));
		sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTxParams(), sql, filter.getOpPoNoTx()));
		

		// security
		long[] securityArgs = utility.appendSecurityWhere(sql, user, 
			"KB_KANBAN_INTRNST_SIGNAL_VIEW", false);

		return securityArgs;
	}

    /**
  	* This sets up the parameters in the where clause.
     */
	protected String bindWhereVariables(KbKanbanIntrnstSignalViewFilterBean filter, PreparedStatement stmt,StringBuffer sql, long[] securityArgs)
	{
		StringBuffer retString = new StringBuffer();
		int iParam = 1;
		// Each prepAndString call returns how many placeholders it bound, which moves iParam on to
		// the next free position. The calls must keep the same column order as
		// buildWhereClauseWithoutBindVariables, or values are bound to the wrong placeholders.
		iParam += utility.prepAndString(filter.getKbKanbanPartId(), filter.getKbKanbanPartIdParams(), stmt,sql, iParam,retString,"KbKanbanIntrnstSignalView");
		iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt,sql, iParam,retString,"KbKanbanIntrnstSignalView");
		iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt,sql, iParam,retString,"KbKanbanIntrnstSignalView");
		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt,sql, iParam,retString,"KbKanbanIntrnstSignalView");
		iParam += utility.prepAndString(filter.getStandardPackAm(), filter.getStandardPackAmParams(), stmt,sql, iParam,retString,"KbKanbanIntrnstSignalView");
		iParam += utility.prepAndString(filter.getKbSignalId(), filter.getKbSignalIdParams(), stmt,sql, iParam,retString,"KbKanbanIntrnstSignalView");
		iParam += utility.prepAndString(filter.getIntransitTs(), filter.getIntransitTsParams(), stmt,sql, iParam,retString,"KbKanbanIntrnstSignalView");
		iParam += utility.prepAndString(filter.getIntransitQuantity(), filter.getIntransitQuantityParams(), stmt,sql, iParam,retString,"KbKanbanIntrnstSignalView");
		iParam += utility.prepAndString(filter.getPullSignalNo(), filter.getPullSignalNoParams(), stmt,sql, iParam,retString,"KbKanbanIntrnstSignalView");
		iParam += utility.prepAndString(filter.getSignalTypeCd(), filter.getSignalTypeCdParams(), stmt,sql, iParam,retString,"KbKanbanIntrnstSignalView");
		iParam += utility.prepAndString(filter.getEzShipAssnId(), filter.getEzShipAssnIdParams(), stmt,sql, iParam,retString,"KbKanbanIntrnstSignalView");
		iParam += utility.prepAndString(filter.getEzFacilitySupplierId(), filter.getEzFacilitySupplierIdParams(), stmt,sql, iParam,retString,"KbKanbanIntrnstSignalView");
		iParam += utility.prepAndString(filter.getExShipFromIdTx(), filter.getExShipFromIdTxParams(), stmt,sql, iParam,retString,"KbKanbanIntrnstSignalView");
		iParam += utility.prepAndString(filter.getScShipperHdrId(), filter.getScShipperHdrIdParams(), stmt,sql, iParam,retString,"KbKanbanIntrnstSignalView");
		iParam += utility.prepAndString(filter.getBillOfLadingNoTx(), filter.getBillOfLadingNoTxParams(), stmt,sql, iParam,retString,"KbKanbanIntrnstSignalView");
		iParam += utility.prepAndString(filter.getShipperIdTx(), filter.getShipperIdTxParams(), stmt,sql, iParam,retString,"KbKanbanIntrnstSignalView");
		iParam += utility.prepAndString(filter.getShipTs(), filter.getShipTsParams(), stmt,sql, iParam,retString,"KbKanbanIntrnstSignalView");
		iParam += utility.prepAndString(filter.getScShipperLineItemId(), filter.getScShipperLineItemIdParams(), stmt,sql, iParam,retString,"KbKanbanIntrnstSignalView");
		iParam += utility.prepAndString(filter.getPullSignalTx(), filter.getPullSignalTxParams(), stmt,sql, iParam,retString,"KbKanbanIntrnstSignalView");
		iParam += utility.prepAndString(filter.getShipQtyNo(), filter.getShipQtyNoParams(), stmt,sql, iParam,retString,"KbKanbanIntrnstSignalView");
		iParam += utility.prepAndString(filter.getPoNoTx(), filter.getPoNoTxParams(), stmt,sql, iParam,retString,"KbKanbanIntrnstSignalView");
		
		// security
		if (securityArgs != null)
		{
			for (int i=0; i<securityArgs.length; i++)
			{
				try
				{
					// Security values start at the first index after the last filter parameter.
					// For example, with 3 filter binds iParam is 4, so two security arguments go
					// to positions 4 and 5.
					stmt.setLong(iParam+i, securityArgs[i]);
					retString.append("; "+(iParam+i)+"=");
					retString.append(String.valueOf(securityArgs[i]));
				}
				catch(SQLException se)
				{
		         	// The statement is closed here before the error is thrown, and the caller's
		         	// finally block will then close it again through the utility.
		         	utility.closeStatement(stmt);
		            Debug.println(Debug.ERROR,"SQLException while setting prepared statement parameter for "
		            	+ "$tbl_var_name$: " + retString.toString()
			            + " : " + se.getMessage());
		            throw new SupplyWebSystemError(1000, se);
				}
			}
		}

		return retString.toString();
	} //bindWhereVariables

     /**
     * Returns the locking strategy string to be used for load methods.
     */
    public String getLockStrategy()
    {
        // Returns a single space, so callers that insert this text into load SQL add no locking
        // clause.
        return " ";
    }
}
