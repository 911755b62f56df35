/*
 * Reads rows of buyer part id, buyer part number, user contact id and buyer id from a subquery
 * that each subclass supplies through selectFrom and selectCount, and turns each row into a
 * PtBuyerPartsNotinpgViewBean. load runs the subquery as is. filterLoad and filterLoadCount append
 * a where clause built from a filter bean, then bind its values in the same field order. The
 * instance holds mutable sort and paging state: orderBy grows with each setOrderBy call until
 * resetOrderBy. loadStartIndex and loadCount pick a window of rows; loadCollection reads that
 * window and then puts loadStartIndex back to 1, so it must be set again before each paged call.
 */
package com.zalvoto.supplyWeb.dao.pt;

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
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;

public abstract class PtBuyerPartsNotinpgViewDaoImpl implements PtBuyerPartsNotinpgViewDao {

 	protected static final String tableName = "PT_BUYER_PARTS_NOTINPG_VIEW";

	protected DaoUtility utility;

	/**
	 * Either empty or a complete clause starting with " order by ", appended as is at the end of
	 * the SQL; appendToOrderBy keeps it in that form.
	 */
	protected String orderBy = "";
	/**
	 * 1-based row number in the scrollable result where loading begins; loadCollection advances it
	 * per row and sets it back to 1 after each load.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Maximum rows per load; 0 or less means every row from loadStartIndex to the end is read.
	 */
	protected int loadCount = 0;
	/**
	 * Total rows the last successful query returned, taken from the last row's number, not only
	 * the rows put into the page.
	 */
	protected int loadQueryCount = 0;

	/**
	 * Must be set before any load, since statement closing, column reads and where-clause building
	 * all go through it.
	 */
	public void setUtility(DaoUtility utility){
		this.utility = utility;
	}

	public Collection load(Connection con) throws ItemNotFoundException 
	{
	    Statement stmt = null;

        StringBuffer sql = selectFrom();

        // The order by is added only when at least one sort column was set.
        if (orderBy.length() > 0)
	        sql.append(orderBy);

		Debug.println(Debug.SQL, sql.toString());

 		try
		{
			// A scroll-insensitive result set is needed because loadCollection moves with
			// absolute() and last().
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
			ResultSet rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection( rSet, con );
            return list;
		} catch (SQLException e) {
			Debug.println(Debug.ERROR,
				"SQLException=" + e.getMessage() + 
				". stmt=" + sql.toString());
			// SQL failures surface as the unchecked system error 1000; only an empty result
			// becomes ItemNotFoundException.
			throw new SupplyWebSystemError(1000, e);
		} finally {
		    // Closing in finally runs on success, on ItemNotFoundException and on the wrapped
		    // error alike.
		    if (stmt != null) {
 	        	utility.closeStatement(stmt);
			}
		}
	}


	public Collection filterLoad(PtBuyerPartsNotinpgViewFilterBean filter, Connection con) throws ItemNotFoundException {

	    PreparedStatement stmt = null;

        StringBuffer sql = selectFrom();
		// The filter's conditions follow this keyword, and the order by, when present, comes after
		// them.
		sql.append(" where ");

	    long[] securityArgs = null;
		// Conditions are written in the fixed field order PtBuyerPartMstrId, BuyerPartNoTx,
		// EzUserContactId, EzBuyerId, and bindWhereVariables must bind in that same order.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql );

        if (orderBy.length() > 0)
	        sql.append(orderBy);

		try
		{
	 		try
			{
				// Preparation errors are caught apart from execution errors so the log shows the
				// bare SQL; after binding, logs also carry the bound values.
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
	  		} catch (SQLException e) {
				Debug.println(Debug.ERROR,
					"SQLException=" + e.getMessage() + 
					". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			} 
			
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding returns a text of the bound values, appended to the SQL for the debug log
			// and for execution error messages.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
	 		try
			{
	 			rSet = stmt.executeQuery();
				Collection list = loadCollection( rSet, con );
				return list;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,
					"SQLException=" + e.getMessage() + 
					". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
		    if (stmt != null) {
 	        	utility.closeStatement(stmt);
			}
		}
	}


	/**
	* Returns the number of matching elements without loading the whole set.
	*
	* @param filter The filter bean contains values for the fields that need to be 
	* searched as well as the operations that are to be performed on the fields.
	*
	* @return count of the the number of PtBuyerPartsNotinpgViewBeans in the
	* Collection that match the search criteria.
	*/
	public long filterLoadCount(PtBuyerPartsNotinpgViewFilterBean filter, Connection con) throws ItemNotFoundException {

	    PreparedStatement stmt = null;

        // The count query gets no order by and ignores the load window, so it counts every
        // matching row.
        StringBuffer sql = selectCount();
		sql.append(" where ");

	    long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql );

		try
		{
	 		try
			{
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
	  		} catch (SQLException e) {
				Debug.println(Debug.ERROR,
					"SQLException=" + e.getMessage() + 
					". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			} 
			
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			long count = 0;
	 		try
			{
	 			rSet = stmt.executeQuery();
				// A count query yields one row, so the loop keeps that row's value; with no row
				// the result stays 0.
				while(rSet.next())
					count = rSet.getLong(1);
					
				return count;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,
					"SQLException=" + e.getMessage() + 
					". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
		    if (stmt != null) {
 	        	utility.closeStatement(stmt);
			}
		}
	}


	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();


	/**
	 * With no connection, loaded events receive null in its place.
	 */
	protected Collection loadCollection(ResultSet rSet)
		throws ItemNotFoundException, SQLException {
		return loadCollection(rSet, null);
	}

	protected Collection loadCollection(ResultSet rSet, Connection con)
		throws ItemNotFoundException, SQLException {

		Collection list = new ArrayList();

		int rowsLoaded = 0;
		// absolute() returns false once past the last row, ending the loop, and the post-increment
		// moves to the next row. Example: loadStartIndex 11 and loadCount 10 read rows 11 through
		// 20, or fewer if the result ends sooner.
		while (rSet.absolute(loadStartIndex++)) 
		{
			int i = 1;

			// Columns are read by position, so selectFrom must list the four columns in this
			// order.
			Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
			String BuyerPartNoTx = utility.getString(i++, rSet);
			Long EzUserContactId = utility.getLong(i++, rSet);
			Long EzBuyerId = utility.getLong(i++, rSet);

			PtBuyerPartsNotinpgViewBean bean = new PtBuyerPartsNotinpgViewBean( PtBuyerPartMstrId, BuyerPartNoTx, EzUserContactId, EzBuyerId );

			// Listeners see each bean, with the caller's connection, before it is added to the
			// page.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);

			// rowsLoaded is counted only when a limit is set, so a loadCount of 0 reads to the
			// end.
			if( loadCount > 0 ) {
				rowsLoaded++;
				if( rowsLoaded == loadCount )
					break;
				}
			}

		Debug.println(Debug.INFO, "ResultSet.size=" + list.size() );
		// An empty page puts the start index back to 1 and raises the error before the query count
		// is updated, so the query count keeps its previous value.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}

		// Moving to the last row gives the size of the whole result, e.g. 57 even when only rows
		// 11 to 20 were loaded.
		rSet.last();
		loadQueryCount = rSet.getRow();
		loadStartIndex = 1;
			
 		return list;
	}

 	

	public String getOrderBy( ) 
	{
		return orderBy;
	}
	/**
	 * Each call adds one column to the existing clause rather than replacing it. Example:
	 * setOrderByBuyerPartNoTx(LoadOrder.DESC) then setOrderByEzBuyerId() yields " order by
	 * upper(BUYER_PART_NO_TX) DESC, EZ_BUYER_ID".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		if( orderBy.length() > 0 ) {
			orderBy = orderBy + ", ";
		} else {
			orderBy = " order by ";
        }

		// String columns sort by their upper-case value, matching the upper() the where clause
		// uses for the same column.
		boolean bString = strType.equals("String");
		if( bString ) {
			orderBy = orderBy + "upper(";
		}
        orderBy = orderBy + orderByAppend;
		if( bString ) {
			orderBy = orderBy + ")";
		}
		// Any direction other than LoadOrder.DESC adds no suffix, so the column sorts ascending.
		if( LoadOrder.DESC == direction ) {
			orderBy = orderBy + " DESC";
        }
	}


	public void resetOrderBy( ) 
	{
		orderBy = "";
	}

	public void setOrderByPtBuyerPartMstrId( ) 
	{
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC );
	}
	public void setOrderByPtBuyerPartMstrId(int direction) 
	{
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction );
	}
	public void setOrderByBuyerPartNoTx( ) 
	{
		appendToOrderBy("BUYER_PART_NO_TX", "String", LoadOrder.ASC );
	}
	public void setOrderByBuyerPartNoTx(int direction) 
	{
		appendToOrderBy("BUYER_PART_NO_TX", "String", direction );
	}
	public void setOrderByEzUserContactId( ) 
	{
		appendToOrderBy("EZ_USER_CONTACT_ID", "Long", LoadOrder.ASC );
	}
	public void setOrderByEzUserContactId(int direction) 
	{
		appendToOrderBy("EZ_USER_CONTACT_ID", "Long", direction );
	}
	public void setOrderByEzBuyerId( ) 
	{
		appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC );
	}
	public void setOrderByEzBuyerId(int direction) 
	{
		appendToOrderBy("EZ_BUYER_ID", "Long", direction );
	}

	public int getLoadStartIndex( ) 
	{
		return loadStartIndex;
	}

	/**
	 * Takes effect only for the next load, since loadCollection resets it to 1 afterwards.
	 */
	public void setLoadStartIndex( int startIndex ) 
	{
		loadStartIndex = startIndex;
	}

	public int getLoadCount( ) 
	{
		return loadCount;
	}

	public void setLoadCount( int count )
	{
		loadCount = count;
	}

	public int getLoadQueryCount( ) 
	{
		return loadQueryCount;
	}

	/**
	 * orderBy is left as is; resetOrderBy clears it separately.
	 */
	public void resetLoadVariables( )
	{
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}


	/**
	 * For each column, a condition for the bean's single value is appended, then one for its
	 * collection of extra values, both using that column's operator; the part number is compared
	 * through upper().
	 */
	protected long[] buildWhereClauseWithoutBindVariables(PtBuyerPartsNotinpgViewFilterBean filter, StringBuffer sql) {

		sql.append( utility.prepWhere( "PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId() ));
		sql.append( utility.prepWhere( "PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId() ));
		sql.append( utility.prepWhere( "upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTx(), sql, filter.getOpBuyerPartNoTx() ));
		sql.append( utility.prepWhere( "upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTxParams(), sql, filter.getOpBuyerPartNoTx() ));
		sql.append( utility.prepWhere( "EZ_USER_CONTACT_ID", filter.getEzUserContactId(), sql, filter.getOpEzUserContactId() ));
		sql.append( utility.prepWhere( "EZ_USER_CONTACT_ID", filter.getEzUserContactIdParams(), sql, filter.getOpEzUserContactId() ));
		sql.append( utility.prepWhere( "EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId() ));
		sql.append( utility.prepWhere( "EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId() ));

		return null;
	}

	protected String bindWhereVariables(PtBuyerPartsNotinpgViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {

		StringBuffer retString = new StringBuffer();
		// JDBC parameter indexes start at 1, and each call advances iParam by what prepAndString
		// returns so the next field binds after the previous field's values.
		int iParam = 1;

		iParam += utility.prepAndString( filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "PtBuyerPartsNotinpgView");
		iParam += utility.prepAndString( filter.getBuyerPartNoTx(), filter.getBuyerPartNoTxParams(), stmt, sql, iParam, retString, "PtBuyerPartsNotinpgView");
		iParam += utility.prepAndString( filter.getEzUserContactId(), filter.getEzUserContactIdParams(), stmt, sql, iParam, retString, "PtBuyerPartsNotinpgView");
		iParam += utility.prepAndString( filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "PtBuyerPartsNotinpgView");

		return retString.toString();
	}
	
 	
	/**
	 * Text that selectFrom appends after the subquery alias; a single space here, and subclasses
	 * may override it.
	 */
	public String getLockStrategy() {
		return " ";
	}

}
