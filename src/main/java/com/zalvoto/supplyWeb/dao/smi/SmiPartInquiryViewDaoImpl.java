/*
 * Implements the inquiry view reads with plain JDBC, taking the select and count SQL text from
 * subclasses through selectFrom and selectCount. The filter methods append a where clause built by
 * the utility from the filter bean, then bind its values into a prepared statement. Queries run on
 * scroll-insensitive statements that are closed in finally, and SQLException is wrapped in
 * SupplyWebSystemError with code 1000. loadCollection turns rows into SmiPartInquiryViewBean
 * objects, fires a loaded event for each, applies the paging fields and records the total row
 * count. The order-by text and paging fields live on the instance, so they carry over between
 * calls until reset.
 */
package com.zalvoto.supplyWeb.dao.smi;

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

public abstract class SmiPartInquiryViewDaoImpl implements SmiPartInquiryViewDao {
	protected static final String tableName = "SMI_PART_INQUIRY_VIEW";
	/**
	 * Must be set through setUtility before any query, since every statement close, where clause,
	 * bind and column read goes through it.
	 */
	protected DaoUtility utility;
	/* order by variables */
	protected String orderBy = "";
	/* load variables */
	protected int loadStartIndex = 1;
	/**
	 * Zero means no limit: every row from loadStartIndex onward is loaded.
	 */
	protected int loadCount = 0;
	/**
	 * Total rows in the last result set, not just the page returned.
	 */
	protected int loadQueryCount = 0;
	
	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}
	
	public Collection load(Connection con) throws ItemNotFoundException {
		StringBuffer sql = this.selectFrom();

		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}

		Debug.println(Debug.SQL, sql.toString());
		
		Statement stmt = null;
		ResultSet rSet = null;

		try {
			// Scroll-insensitive is required because loadCollection jumps with absolute() and
			// measures with last().
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery( sql.toString() );
			
			Collection list = this.loadCollection(rSet, con);
			return list;
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString() );
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}
	
	public Collection filterLoad(SmiPartInquiryViewFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = this.selectFrom();

		// The where keyword is added before the utility appends the column conditions.
		sql.append(" where ");
		
		long[] securityArgs = null;
		
		// This builder returns null, so bindWhereVariables receives null here.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}
		
		PreparedStatement stmt = null;
		try {
		try {
			stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
		} 
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString() );
			throw new SupplyWebSystemError(1000, e);
		} 

		// The debug text is the SQL followed by the bound values that bindWhereVariables reports.
		StringBuffer strDebug = new StringBuffer(sql.toString());
		strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
		Debug.println(Debug.SQL, strDebug.toString());

		ResultSet rSet = null;
		
		try {
			rSet = stmt.executeQuery();
			
			Collection list = this.loadCollection(rSet, con);

			return list;
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString() );
			throw new SupplyWebSystemError(1000, e);
		}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}
	
	public long filterLoadCount(SmiPartInquiryViewFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = this.selectCount();

		sql.append(" where ");
		
		long[] securityArgs = null;
		
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		
		PreparedStatement stmt = null;
		try {
		try {
			stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		
		StringBuffer strDebug = new StringBuffer(sql.toString());
		strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
		Debug.println(Debug.SQL, strDebug.toString());
		
		ResultSet rSet = null;
		
		try {
			long count = 0;
			
			rSet = stmt.executeQuery();
			
			// Keeps the first column of the last row read; with no rows, count stays 0.
			while (rSet.next()) {
				int iParam = 1;
				count = rSet.getLong(iParam++);
			}

			return count;
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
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
	 * Fires the loaded events with a null connection.
	 */
	protected Collection loadCollection (ResultSet rSet) throws ItemNotFoundException, SQLException {
		return loadCollection(rSet, null);
	}
	
	protected Collection loadCollection (ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		
		// Post-increment walks rows from the start index: with loadStartIndex 11 and loadCount 10,
		// rows 11 to 20 are read and the loop breaks at the tenth bean; absolute() returning false
		// past the end stops it.
		while (rSet.absolute(loadStartIndex++)) {
			int i = 1;
			Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
			Boolean SmiPartYn = utility.getBoolean(i++, rSet);
			String BuyerPartNoTx = utility.getString(i++, rSet);
			String PartDescrTx = utility.getString(i++, rSet);
			
			SmiPartInquiryViewBean smiPartInquiryViewBean = new SmiPartInquiryViewBean(PtBuyerPartMstrId, SmiPartYn, BuyerPartNoTx, PartDescrTx);
		
			DaoEventRegistrar.fireLoadedEvent(smiPartInquiryViewBean, null, con);
			
			list.add(smiPartInquiryViewBean);
				
			// The counter only runs when a limit is set, so loadCount 0 never breaks early.
			if (loadCount > 0) {
				rowsLoaded++;
			
				if (rowsLoaded == loadCount) {
					break;
				}
			}
		}
		
		Debug.println(Debug.INFO, "ResultSet.size="+list.size());

		// An empty page, including a start index beyond the last row, resets the start and throws
		// code 121.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// Moving to the last row gives the row count of the whole result, which getLoadQueryCount
		// reports for paging.
		rSet.last();
		loadQueryCount = rSet.getRow();
		// The start index applies to one load only, so the next call begins at row 1 unless set
		// again.
		loadStartIndex = 1;
		
		return list;
	}
	
	public String getOrderBy() {
		return orderBy;
	}
	
	/**
	 * Each call adds one sort key: setOrderByBuyerPartNoTx(LoadOrder.DESC) and then
	 * setOrderByPtBuyerPartMstrId() give " order by upper(BUYER_PART_NO_TX) DESC,
	 * PT_BUYER_PART_MSTR_ID".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		if (orderBy.length() > 0)
			orderBy = orderBy + ", ";
			
		else {
			orderBy = " order by ";
		}

		// String columns are sorted through upper() so case does not affect the order.
		boolean bString = strType.equals("String");
		
		if (bString) {
			orderBy = orderBy + "upper(";
		}
		
		orderBy = orderBy + orderByAppend;
		
		if (bString) {
			orderBy = orderBy + ")";
		}
		
		// Any direction other than DESC adds nothing, leaving SQL's default ascending sort.
		if (LoadOrder.DESC == direction) {
			orderBy = orderBy + " DESC";
		}
	}
	
	public void resetOrderBy() {
		orderBy = "";
	}
	
	public void setOrderByPtBuyerPartMstrId() {
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByPtBuyerPartMstrId(int direction) {
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
	}
	
	public void setOrderBySmiPartYn() {
		appendToOrderBy("SMI_PART_YN", "Boolean", LoadOrder.ASC);
	}

	public void setOrderBySmiPartYn(int direction) {
		appendToOrderBy("SMI_PART_YN", "Boolean", direction);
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
	
	
	public int getLoadStartIndex() {
		return this.loadStartIndex;
	}
	
	public void setLoadStartIndex (int startIndex) {
		this.loadStartIndex = startIndex;
	}
	
	public int getLoadCount() {
		return loadCount;
	}
	
	public void setLoadCount (int count) {
		this.loadCount = count;
	}

	public int getLoadQueryCount() {
		return loadQueryCount;
	}
	
	public void resetLoadVariables() {
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}
	
	/**
	 * Each column gets two conditions, one for the filter's single value and one for its Params
	 * list, both using that column's operator; text columns are compared through upper().
	 */
	protected long[] buildWhereClauseWithoutBindVariables(SmiPartInquiryViewFilterBean filter, StringBuffer sql ) 
	{
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("SMI_PART_YN", filter.getSmiPartYn(), sql, filter.getOpSmiPartYn()));
		sql.append(utility.prepWhere("SMI_PART_YN", filter.getSmiPartYnParams(), sql, filter.getOpSmiPartYn()));
		sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTx(), sql, filter.getOpBuyerPartNoTx()));
		sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTxParams(), sql, filter.getOpBuyerPartNoTx()));
		sql.append(utility.prepWhere("upper(PART_DESCR_TX)", filter.getPartDescrTx(), sql, filter.getOpPartDescrTx()));
		sql.append(utility.prepWhere("upper(PART_DESCR_TX)", filter.getPartDescrTxParams(), sql, filter.getOpPartDescrTx()));
		
		return null;
	}
	
	/**
	 * Binds in the same column order the where clause was built in, advancing iParam by each
	 * call's return value so each column's bind index follows the previous one's; changing one
	 * order without the other would misalign the binds.
	 */
	protected String bindWhereVariables(SmiPartInquiryViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) 
	{
		StringBuffer retString = new StringBuffer();
		int iParam = 1;
		
		iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "SmiPartInquiryView");			
		iParam += utility.prepAndString(filter.getSmiPartYn(), filter.getSmiPartYnParams(), stmt, sql, iParam, retString, "SmiPartInquiryView");			
		iParam += utility.prepAndString(filter.getBuyerPartNoTx(), filter.getBuyerPartNoTxParams(), stmt, sql, iParam, retString, "SmiPartInquiryView");			
		iParam += utility.prepAndString(filter.getPartDescrTx(), filter.getPartDescrTxParams(), stmt, sql, iParam, retString, "SmiPartInquiryView");			
		
		return retString.toString();
	}
	
	public String getLockStrategy() {
		return " ";
	}
}
