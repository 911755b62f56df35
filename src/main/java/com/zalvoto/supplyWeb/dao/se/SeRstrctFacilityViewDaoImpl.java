package com.zalvoto.supplyWeb.dao.se;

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

/**
 *  Data Access Object (DAO) implementation.
 *  Subclasses supply the vendor specific SQL so that customization for
 *  different database vendors is possible.
 */

public abstract class SeRstrctFacilityViewDaoImpl implements SeRstrctFacilityViewDao {
	/**
	 * The table name is declared here, yet the SQL text comes only from the selectFrom and
	 * selectCount methods of each subclass.
	 */
	protected static final String tableName = "SE_RSTRCT_FACILITY_VIEW";
	protected DaoUtility utility;
	/**
	 * An empty string means no ordering; appendToOrderBy fills this with the leading " order by "
	 * text.
	 */
	protected String orderBy = "";
	/**
	 * A one-based row number in the scrollable ResultSet; loadCollection moves it forward as it
	 * reads rows and sets it back to 1 when it finishes.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Zero or less means load every row from loadStartIndex to the end.
	 */
	protected int loadCount = 0;
	/**
	 * Set only by loadCollection, to the total row count of the last query that found rows,
	 * regardless of paging.
	 */
	protected int loadQueryCount = 0;
	
public SeRstrctFacilityViewDaoImpl() {
	super();
}
public void setUtility(DaoUtility utility) {
	this.utility = utility;
}
/**
 * get entire SeRstrctFacilityView table.
 */
public Collection load(Connection con)
	  	throws ItemNotFoundException {
	// map entire table
	StringBuffer sql = selectFrom();
	// orderBy already begins with " order by ", so it is appended with no separator.
	if (orderBy.length() > 0) sql.append(orderBy);
	Debug.println(Debug.SQL, sql.toString());
	Statement stmt = null;
	ResultSet rSet = null;
	try {
		// A scroll-insensitive statement is needed because loadCollection jumps with absolute()
		// and last().
		stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
		rSet = stmt.executeQuery(sql.toString());
		Collection list = loadCollection(rSet, con);
		return list;
	} catch (SQLException e) {
		Debug.println(Debug.ERROR, "SQLException="+e.getMessage()
			+". stmt="+sql.toString());
		throw new SupplyWebSystemError(
			1000, e);
	} finally {
		// Only the statement is closed; the ResultSet it produced is taken to close with it.
		if (stmt != null) {
			utility.closeStatement(stmt);
		}
	}
}
/**
 * find all the records according to filter bean criteria.
 */
public Collection filterLoad(SeRstrctFacilityViewFilterBean filter, Connection con)
	throws ItemNotFoundException 
{
	StringBuffer sql = selectFrom();
	// " where " is always appended, so buildWhereClauseWithoutBindVariables must leave text that
	// still makes a valid clause when the filter sets no conditions.
	sql.append(" where ");
	// build the where clause without using any bind variables
	long[] securityArgs = null;
	// The SQL text must be complete before prepareStatement, so the placeholders are written here
	// and bound afterwards by bindWhereVariables.
	securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
	if (orderBy.length() > 0) sql.append(orderBy);
	PreparedStatement stmt = null;
	try {
		try {
			stmt = con.prepareStatement(sql.toString(),
						ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException="+e.getMessage()
				+". stmt="+sql.toString());
			throw new SupplyWebSystemError(
					1000, e);
		}
		// fill in the where clause, with the stmt, and sql
		StringBuffer strDebug = new StringBuffer(sql.toString());
		// Binding must follow the same column order as the where clause was built in, or values
		// land on the wrong placeholders.
		strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
		Debug.println(Debug.SQL, strDebug.toString());
		ResultSet rSet;
		rSet = null; 
		try {
			rSet = stmt.executeQuery();
			Collection list = loadCollection(rSet, con);
			return list;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()
					+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(
					1000, e);
			} 
	} finally {
		 if (stmt != null) {
			utility.closeStatement(stmt);
		 }
	}
}
/**
 * find number of records without loading the records.
 */
public long filterLoadCount(SeRstrctFacilityViewFilterBean filter, Connection con)
	throws ItemNotFoundException 
{
	// The count query uses the same where clause as filterLoad but ignores orderBy and the paging
	// fields.
	StringBuffer sql = selectCount();
	sql.append(" where ");
	// build the where clause without using any bind variables
	long[] securityArgs = null;
	securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
	PreparedStatement stmt = null;
	try {
		try {
			stmt = con.prepareStatement(sql.toString(),
						ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException="+e.getMessage()
				+". stmt="+sql.toString());
			throw new SupplyWebSystemError(
					1000, e);
		}
		// fill in the where clause, with the stmt, and sql
		StringBuffer strDebug = new StringBuffer(sql.toString());
		strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
		Debug.println(Debug.SQL, strDebug.toString());
		ResultSet rSet;
		rSet = null; 
		long count = 0;
		try {
			rSet = stmt.executeQuery();
			// Only one row is expected; if there were several, the value of the last one would
			// win.
			while (rSet.next()) {
				count = rSet.getLong(1);
			}
			return count;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()
					+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(
					1000, e);
			} 
	} finally {
		 if (stmt != null) {
			utility.closeStatement(stmt);
		 }
	}
}
// Abstract methods below.....
protected abstract StringBuffer selectFrom();

protected abstract StringBuffer selectCount();
//   Methods common to all subclasses...
/**
 * load Collection of data from ResultSet.
 * 
 *@exception ItemNotFoundException no records were found in ResultSet. 
 * Indicates no records were found matching filter criteria or order by clause.
 *@exception SQLException database error occurred.
 */
protected Collection loadCollection(ResultSet rSet)
	throws ItemNotFoundException, SQLException
{
	return loadCollection(rSet, null);
}
/**
 * load Collection of data from ResultSet PASSING IN A CON ALLOWS DaoEventListeners TO ACCESS THE DB
 * 
 *@exception ItemNotFoundException no records were found in ResultSet. 
 * Indicates no records were found matching filter criteria or order by clause.
 *@exception SQLException database error occurred.
 */
protected Collection loadCollection(ResultSet rSet, Connection con)
	throws ItemNotFoundException, SQLException
{
	Collection list = new ArrayList();
	int rowsLoaded = 0;
	// absolute() returns false past the last row, which ends the loop; loadStartIndex is
	// incremented even on that last failed call.
	while (rSet.absolute(loadStartIndex++)) {
		// load SeRstrctFacilityView bean
		int i = 1;
		// Columns are read by position, so this order must match the select list built in
		// selectFrom.
		Long SeRstrctFacilityId = utility.getLong(i++, rSet);
		Long EzFacilityId = utility.getLong(i++, rSet);
		Long SeRstrctGrpId = utility.getLong(i++, rSet);
		Long EzBuyerId = utility.getLong(i++, rSet);
		Long EzRecordStatusId = utility.getLong(i++, rSet);
		String FacilityNm = utility.getString(i++, rSet);
		
		SeRstrctFacilityViewBean SeRstrctFacilityViewBean = new SeRstrctFacilityViewBean(
	  	SeRstrctFacilityId, EzFacilityId, SeRstrctGrpId, EzBuyerId, EzRecordStatusId, FacilityNm);
		// con may be null when called through the one-argument overload.
		DaoEventRegistrar.fireLoadedEvent(SeRstrctFacilityViewBean, null, con);
		list.add(SeRstrctFacilityViewBean);
		// With loadCount of zero or less no limit applies and every remaining row is taken.
		if (loadCount <= 0) continue;
		rowsLoaded = rowsLoaded + 1;
		// For example, loadStartIndex 11 and loadCount 10 read rows 11 to 20.
		if (rowsLoaded == loadCount) break;
	}
	Debug.println(Debug.INFO, "ResultSet.size="+list.size());

	// An empty result resets loadStartIndex to 1 and throws, so loadQueryCount keeps its
	// previous value.
	if (list.size() == 0) { loadStartIndex = 1; throw new ItemNotFoundException(121); }
	// Moving to the last row gives the total row count of the query, whatever window was loaded.
	rSet.last();
	loadQueryCount = rSet.getRow();
	// Resetting here means each paged load needs a new setLoadStartIndex call.
	loadStartIndex = 1;
	return list;
}
/** Order By methods
 */
public String getOrderBy() {
	return orderBy;
}
/**
 * appends to order by clause of query.
 *@param orderByAppend Column name to order by.
 *@param strType data type of the field to append. Either "String" or "Long"
 *@param direction 2 for descending, any other value for ascending.
 */
private void appendToOrderBy(String orderByAppend, String strType, int direction) {
	// Calls add up, so the first call sets the primary sort key and later calls break ties;
	// resetOrderBy clears them.
	if (orderBy.length() > 0) {
		orderBy += ", ";
	} else {
		orderBy = " order by ";
	}
	// String columns are wrapped in upper() so they sort without regard to case.
	boolean bString = strType.equals("String");
	if (bString) {
		orderBy += "upper(";
	}
	
	orderBy += orderByAppend;
	
	if (bString) {
		orderBy += ")";
	}
	// Only 2 gives descending; any other value, including 0, stays ascending.
	if (LoadOrder.DESC == direction) {
		orderBy += " DESC";
	}
}
/**
 * reset order by clause.
 */
public void resetOrderBy() {
	orderBy = "";
}
/**
 * Add "SE_RSTRCT_FACILITY_ID" to the "order by" clause, ascending.
 */
public void setOrderBySeRstrctFacilityId() {
	appendToOrderBy("SE_RSTRCT_FACILITY_ID", "Long", LoadOrder.ASC);
}
/**
 * Add "SE_RSTRCT_FACILITY_ID" to the "order by" clause.
 *@param direction 2 for descending, any other value for ascending.
 */
public void setOrderBySeRstrctFacilityId(int direction) {
	appendToOrderBy("SE_RSTRCT_FACILITY_ID", "Long", direction);
}
/**
 * Add "EZ_FACILITY_ID" to the "order by" clause, ascending.
 */
public void setOrderByEzFacilityId() {
	appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
}
/**
 * Add "EZ_FACILITY_ID" to the "order by" clause.
 *@param direction 2 for descending, any other value for ascending.
 */
public void setOrderByEzFacilityId(int direction) {
	appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
}
/**
 * Add "SE_RSTRCT_GRP_ID" to the "order by" clause, ascending.
 */
public void setOrderBySeRstrctGrpId() {
	appendToOrderBy("SE_RSTRCT_GRP_ID", "Long", LoadOrder.ASC);
}
/**
 * Add "SE_RSTRCT_GRP_ID" to the "order by" clause.
 *@param direction 2 for descending, any other value for ascending.
 */
public void setOrderBySeRstrctGrpId(int direction) {
	appendToOrderBy("SE_RSTRCT_GRP_ID", "Long", direction);
}
/**
 * Add "EZ_BUYER_ID" to the "order by" clause, ascending.
 */
public void setOrderByEzBuyerId() {
	appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
}
/**
 * Add "EZ_BUYER_ID" to the "order by" clause.
 *@param direction 2 for descending, any other value for ascending.
 */
public void setOrderByEzBuyerId(int direction) {
	appendToOrderBy("EZ_BUYER_ID", "Long", direction);
}
/**
 * Add "EZ_RECORD_STATUS_ID" to the "order by" clause, ascending.
 */
public void setOrderByEzRecordStatusId() {
	appendToOrderBy("EZ_RECORD_STATUS_ID", "Long", LoadOrder.ASC);
}
/**
 * Add "EZ_RECORD_STATUS_ID" to the "order by" clause.
 *@param direction 2 for descending, any other value for ascending.
 */
public void setOrderByEzRecordStatusId(int direction) {
	appendToOrderBy("EZ_RECORD_STATUS_ID", "Long", direction);
}
/**
 * Add "FACILITY_NM" to the "order by" clause, ascending.
 */
public void setOrderByFacilityNm() {
	appendToOrderBy("FACILITY_NM", "String", LoadOrder.ASC);
}
/**
 * Add "FACILITY_NM" to the "order by" clause.
 *@param direction 2 for descending, any other value for ascending.
 */
public void setOrderByFacilityNm(int direction) {
	appendToOrderBy("FACILITY_NM", "String", direction);
}
/**
 * get the starting index in ResultSet. First index starts at 1 (1-based indexing).
 *@return starting index (inclusive) of ResultSet at which to begin copying into collection.
 */
public int getLoadStartIndex() {
	return loadStartIndex;
}
/**
 * set the starting index in ResultSet. First index starts at 1 (1-based indexing).
 *@param startIndex starting index (inclusive) of ResultSet at which to begin copying into collection.
 *<br>The default value is 1, and is reset at the end of each query.
 */
public void setLoadStartIndex(int startIndex) {
	loadStartIndex = startIndex;
}
/**
 * get number of records to extract from ResultSet.
 *@return number of records to load into collection of beans.
 *A number less than 1 indicates that you want all records loaded
 *starting at loadStartIndex (first being 1).
 */
public int getLoadCount() {
	return loadCount;
}
/**
 * set number of records to extract from ResultSet.
 *@param count number of records to load into collection of beans.
 *A number less than 1 indicates that you want all records loaded
 *starting at loadStartIndex (first being 1).
 */
public void setLoadCount(int count) {
	loadCount = count;
}
/**
 * get total number of records in the ResultSet of the last load, without regard for
 *the paging fields loadStartIndex and loadCount.
 *@return number of records in the ResultSet. 
 */
public int getLoadQueryCount() {
	return loadQueryCount;
}

public void resetLoadVariables() {
	loadStartIndex = 1;
	loadCount = 0;
	loadQueryCount = 0;
}

/**
 * Each column is handled twice, once for its single value and once for its parameter collection,
 * with the same operator in both calls.
 */
protected long[] buildWhereClauseWithoutBindVariables(SeRstrctFacilityViewFilterBean filter, StringBuffer sql)
{
	sql.append(utility.prepWhere("SE_RSTRCT_FACILITY_ID", filter.getSeRstrctFacilityId(),
		sql, filter.getOpSeRstrctFacilityId()));
	sql.append(utility.prepWhere("SE_RSTRCT_FACILITY_ID", filter.getSeRstrctFacilityIdParams(),
		sql, filter.getOpSeRstrctFacilityId()));
	sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(),
		sql, filter.getOpEzFacilityId()));
	sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(),
		sql, filter.getOpEzFacilityId()));
	sql.append(utility.prepWhere("SE_RSTRCT_GRP_ID", filter.getSeRstrctGrpId(),
		sql, filter.getOpSeRstrctGrpId()));
	sql.append(utility.prepWhere("SE_RSTRCT_GRP_ID", filter.getSeRstrctGrpIdParams(),
		sql, filter.getOpSeRstrctGrpId()));
	sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(),
		sql, filter.getOpEzBuyerId()));
	sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(),
		sql, filter.getOpEzBuyerId()));
	sql.append(utility.prepWhere("EZ_RECORD_STATUS_ID", filter.getEzRecordStatusId(),
		sql, filter.getOpEzRecordStatusId()));
	sql.append(utility.prepWhere("EZ_RECORD_STATUS_ID", filter.getEzRecordStatusIdParams(),
		sql, filter.getOpEzRecordStatusId()));
	// FACILITY_NM is compared through upper(), in the same way it is sorted.
	sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNm(),
		sql, filter.getOpFacilityNm()));
	sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNmParams(),
		sql, filter.getOpFacilityNm()));
	// It always returns null; bindWhereVariables receives this value as securityArgs.
	return null;
}
protected String bindWhereVariables(SeRstrctFacilityViewFilterBean filter,
		PreparedStatement stmt, StringBuffer sql,
		long[] securityArgs)
{
	StringBuffer retString = new StringBuffer();
	// now bind each bind variable
	int iParam = 1;
	// Each call returns how many placeholders it bound, and that number moves iParam on to the
	// next placeholder. The calls must follow the same column order as
	// buildWhereClauseWithoutBindVariables.
	iParam = iParam + utility.prepAndString(filter.getSeRstrctFacilityId(), filter.getSeRstrctFacilityIdParams(), stmt, sql, iParam, retString, "SeRstrctFacilityView");
	iParam = iParam + utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "SeRstrctFacilityView");
	iParam = iParam + utility.prepAndString(filter.getSeRstrctGrpId(), filter.getSeRstrctGrpIdParams(), stmt, sql, iParam, retString, "SeRstrctFacilityView");
	iParam = iParam + utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "SeRstrctFacilityView");
	iParam = iParam + utility.prepAndString(filter.getEzRecordStatusId(), filter.getEzRecordStatusIdParams(), stmt, sql, iParam, retString, "SeRstrctFacilityView");
	iParam = iParam + utility.prepAndString(filter.getFacilityNm(), filter.getFacilityNmParams(), stmt, sql, iParam, retString, "SeRstrctFacilityView");
	return retString.toString();
}
/**
 * selectFrom appends this after the derived table; the default adds only a space.
 */
public String getLockStrategy() { return " "; }

}
