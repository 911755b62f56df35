/*
 * Loads the rows of a grouped fulfillment query into ScFulfillmentViewBean objects, either all
 * rows or those matching a ScFulfillmentViewFilterBean, and counts filtered rows. Subclasses
 * supply the SQL prefix through selectFrom and selectCount. load and filterLoad add the where
 * clause and the accumulated orderBy text, run the query on a scroll-insensitive statement and
 * pass the result set to loadCollection, which builds the beans one page at a time. orderBy,
 * loadStartIndex, loadCount and loadQueryCount live on the instance and persist between calls, so
 * sort and paging settings must be made before the load that should use them.
 */
package com.zalvoto.supplyWeb.dao.sc;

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

public abstract class ScFulfillmentViewDaoImpl implements ScFulfillmentViewDao {
	protected static final String tableName="SC_FULFILLMENT_VIEW";
	protected DaoUtility utility;
	/**
	 * Accumulated " order by ..." clause, empty when no sort is set; it is appended to the load
	 * and filterLoad SQL but never to the count query.
	 */
	protected String orderBy="";
	/**
	 * One-based row number where the next load starts; loadCollection advances it past the rows it
	 * reads and puts it back to 1 after each load.
	 */
	protected int loadStartIndex=1;
	/**
	 * Maximum number of beans per load; 0 or any negative value means read to the end of the
	 * result set.
	 */
	protected int loadCount=0; 
	/**
	 * Total rows matched by the last load that returned rows, taken from the last row number.
	 */
	protected int loadQueryCount=0;

	public ScFulfillmentViewDaoImpl() {
	}

	/**
	 * Must be set before any load, since every query path closes its statement and reads columns
	 * through utility.
	 */
	public void setUtility(DaoUtility utility) {
		this.utility=utility;
	}


	/**
	 * Runs the subclass select with the current sort and no where clause. A SQLException is logged
	 * and rethrown as SupplyWebSystemError 1000, and an empty page surfaces as
	 * ItemNotFoundException from loadCollection.
	 */
	public Collection load(Connection con) throws ItemNotFoundException  {
		StringBuffer sql=selectFrom();
		if (orderBy.length()>0) sql.append(orderBy);
		Debug.println(Debug.SQL, sql.toString());
		Collection list=null;
		
		Statement stmt=null;
		ResultSet rSet=null;
		try {
			// Scrolling is also what lets loadCollection jump straight to loadStartIndex with
			// absolute().
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);  // need to be scrollable for count
			rSet = stmt.executeQuery(sql.toString());
			list=loadCollection(rSet,con);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
			throw new SupplyWebSystemError(1000,e);
		} finally {
			if (stmt!=null) utility.closeStatement(stmt);
		}
		return list;
	}  // load(Connection) 

	/**
	 * Writes the where clause text first and binds the values afterwards; both steps walk the
	 * columns in the same order, so placeholder positions line up with the bound values.
	 */
	public Collection filterLoad(ScFulfillmentViewFilterBean filter, Connection con) throws ItemNotFoundException  {
		StringBuffer sql=selectFrom();
		sql.append(" where ");
		long[] securityArgs=null;
		securityArgs=buildWhereClauseWithoutBindVariables(filter, sql);
		if (orderBy.length()>0) sql.append(orderBy);
		Collection list=null;
		
		PreparedStatement stmt=null;
		// Preparing sits in its own try so that a failure is logged with the plain SQL before any
		// value is bound.
		try { 
			stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);  // need to be scrollable for count
		} catch (SQLException e) {
			Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
			throw new SupplyWebSystemError(1000,e);
		}
		try {  
			// The logged text is the SQL followed by the bound values that bindWhereVariables
			// writes into its returned string.
			StringBuffer strDebug=new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet=null;
			try {
				rSet = stmt.executeQuery();
				list=loadCollection(rSet, con);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000,e);
			} 
		} finally {
			if (stmt!=null) utility.closeStatement(stmt);
		}
		return list;
	} // filterLoad(FilterBean,Connection)

	/**
	 * Counts the rows matching the filter, using selectCount with the same where clause as
	 * filterLoad but no order by; the paging fields are neither read nor changed.
	 */
	public long filterLoadCount(ScFulfillmentViewFilterBean filter, Connection con) throws ItemNotFoundException  {
		StringBuffer sql=selectCount();
		sql.append(" where ");
		long[] securityArgs=null;
		securityArgs=buildWhereClauseWithoutBindVariables(filter, sql);
		
		
		PreparedStatement stmt=null;
		try { 
			stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);  // need to be scrollable for count
		} catch (SQLException e) {
			Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
			throw new SupplyWebSystemError(1000,e);
		}
		try {  
			StringBuffer strDebug=new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet=null;
			long count=0;
			try {
				rSet = stmt.executeQuery();
				// The count query yields one row; the loop keeps its value, and count stays 0 if
				// no row comes back.
				while (rSet.next()) {
					count = rSet.getLong(1);
				}
				return count; 
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000,e);
			} 
		} finally {
			if (stmt!=null) utility.closeStatement(stmt);
		}
	} // filterLoadCount(ScFulfillmentViewFilterBean,Connection)

	/**
	 * Must return the select up to and including its from part, with the columns in the order
	 * loadCollection reads them.
	 */
	protected abstract StringBuffer selectFrom();
	/**
	 * Must return a one-column count over the same rows as selectFrom, ready for the where clause.
	 */
	protected abstract StringBuffer selectCount();


	
	/**
	 * Reads without a connection, so the loaded events get null.
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException,SQLException {
		return loadCollection(rSet, null);
	}

	/**
	 * Reads from loadStartIndex for up to loadCount rows. Example: with 25 rows, loadStartIndex 11
	 * and loadCount 10, absolute(11) to absolute(20) give ten beans, the limit stops the loop, and
	 * last() sets loadQueryCount to 25. With loadStartIndex 31, absolute(31) fails at once and
	 * ItemNotFoundException 121 follows.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException,SQLException {
		Collection list=new ArrayList();
		int rowsLoaded=0;
		// absolute returns false once past the last row, which ends the loop; the post-increment
		// moves to the next row.
		while (rSet.absolute(loadStartIndex++)) {
			// Columns are read by position 1 to 5, so the select column order must match these
			// reads.
			int i=1;
			Long RlDemandId=utility.getLong(i++, rSet);
            Long RlScheduleId=utility.getLong(i++, rSet);
            Long RlRequirementId=utility.getLong(i++, rSet);
            Long GwDocumentTypeId=utility.getLong(i++, rSet);
            EzDate PublishTs=utility.getEzDate(i++, rSet);
			ScFulfillmentViewBean ScFulfillmentViewBean=new ScFulfillmentViewBean(RlDemandId,RlScheduleId,RlRequirementId,GwDocumentTypeId,PublishTs);
			// Each bean is handed to the registered load listeners, with con, before it joins the
			// list.
			DaoEventRegistrar.fireLoadedEvent(ScFulfillmentViewBean, null, con);
			list.add(ScFulfillmentViewBean);
			// The limit counter only runs when loadCount is positive.
			if( loadCount > 0){
			    rowsLoaded++;
			    if(rowsLoaded == loadCount)
			        break;
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size="+list.size());
		// An empty page throws rather than returning an empty list; loadStartIndex goes back to 1
		// first, and loadQueryCount is left as it was.
		if (list.size()==0) {
			loadStartIndex=1;
			throw new ItemNotFoundException(121); 
		} else {
			// the result set is scroll-insensitive, so the last row number gives the total count
			rSet.last();
			loadQueryCount=rSet.getRow();
			loadStartIndex=1;
		}
		return list;
	}

	public String getOrderBy() {
		return orderBy;
	}

	/**
	 * Adds one column to orderBy. String columns are wrapped in upper() for case-insensitive
	 * sorting, and only LoadOrder.DESC adds a suffix, so any other direction sorts ascending.
	 * Example: setOrderByRlDemandId() then setOrderByPublishTs(LoadOrder.DESC) gives " order by
	 * RL_DEMAND_ID, PUBLISH_TS DESC". Calling a setter twice lists the column twice.
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		if (orderBy.length()>0) {
			orderBy=orderBy+", ";
		} else {
			orderBy=" order by ";
		}
		boolean bString=strType.equals("String");
		if (bString) {
			orderBy=orderBy+"upper(";
		}
		orderBy=orderBy+orderByAppend;
		if (bString) {
			orderBy=orderBy+")";
		}
		if (LoadOrder.DESC == direction) {
			orderBy=orderBy+" DESC";
		}
	}

	public void resetOrderBy() {
		orderBy="";
	}

	/**
	 * The overloads without a direction sort ascending; none of this view's columns is typed
	 * String, so upper() is never used here.
	 */
	public void setOrderByRlDemandId() {
		appendToOrderBy("RL_DEMAND_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByRlDemandId(int direction) {
		appendToOrderBy("RL_DEMAND_ID", "Long", direction);
	}

	public void setOrderByRlScheduleId() {
		appendToOrderBy("RL_SCHEDULE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByRlScheduleId(int direction) {
		appendToOrderBy("RL_SCHEDULE_ID", "Long", direction);
	}

	public void setOrderByRlRequirementId() {
		appendToOrderBy("RL_REQUIREMENT_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByRlRequirementId(int direction) {
		appendToOrderBy("RL_REQUIREMENT_ID", "Long", direction);
	}

	public void setOrderByGwDocumentTypeId() {
		appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByGwDocumentTypeId(int direction) {
		appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", direction);
	}

	public void setOrderByPublishTs() {
		appendToOrderBy("PUBLISH_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByPublishTs(int direction) {
		appendToOrderBy("PUBLISH_TS", "EzDate", direction);
	}

	public int getLoadStartIndex() {
		return loadStartIndex;
	}

	/**
	 * Sets the one-based start row for the next load only. A value of 0 makes absolute() place the
	 * cursor before the first row and return false, so the load throws ItemNotFoundException.
	 */
	public void setLoadStartIndex(int startIndex) {
		loadStartIndex=startIndex;
	}

	public int getLoadCount() {
		return loadCount;
	}

	/**
	 * Unlike the start index, the limit stays in force across loads until resetLoadVariables.
	 */
	public void setLoadCount(int count) {
		loadCount=count;
	}

	/**
	 * After a load that found no rows, this still holds the previous total.
	 */
	public int getLoadQueryCount() {
		return loadQueryCount;
	}
	
	public void resetLoadVariables(){
	    loadStartIndex=1;
	    loadCount=0; 
	    loadQueryCount=0;
	}

	/* Appends the filter conditions to the where clause.
	 * Returns the security arguments to bind; always null here.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(ScFulfillmentViewFilterBean filter, StringBuffer sql) {
		// Each column is added twice, once for the single value and once for the value collection,
		// both with the column's operator.
		sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandId(), sql, filter.getOpRlDemandId()));
		sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandIdParams(),sql, filter.getOpRlDemandId()));
		sql.append(utility.prepWhere("RL_SCHEDULE_ID", filter.getRlScheduleId(), sql, filter.getOpRlScheduleId()));
		sql.append(utility.prepWhere("RL_SCHEDULE_ID", filter.getRlScheduleIdParams(),sql, filter.getOpRlScheduleId()));
		sql.append(utility.prepWhere("RL_REQUIREMENT_ID", filter.getRlRequirementId(), sql, filter.getOpRlRequirementId()));
		sql.append(utility.prepWhere("RL_REQUIREMENT_ID", filter.getRlRequirementIdParams(),sql, filter.getOpRlRequirementId()));
		sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeId(), sql, filter.getOpGwDocumentTypeId()));
		sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeIdParams(),sql, filter.getOpGwDocumentTypeId()));
		sql.append(utility.prepWhere("PUBLISH_TS", filter.getPublishTs(), sql, filter.getOpPublishTs()));
		sql.append(utility.prepWhere("PUBLISH_TS", filter.getPublishTsParams(),sql, filter.getOpPublishTs()));
		return null;
	}

	/*
	 * Binds the filter values to the statement; securityArgs is not used here.
	 */
	protected String bindWhereVariables(ScFulfillmentViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		// JDBC parameters start at 1; each prepAndString result is added to iParam so that the
		// next column binds after the placeholders already used.
		StringBuffer retString=new StringBuffer();
		int iParam=1;
		iParam+=utility.prepAndString(filter.getRlDemandId(), filter.getRlDemandIdParams(), stmt, sql, iParam,retString,"ScFulfillmentView");
		iParam+=utility.prepAndString(filter.getRlScheduleId(), filter.getRlScheduleIdParams(), stmt, sql, iParam,retString,"ScFulfillmentView");
		iParam+=utility.prepAndString(filter.getRlRequirementId(), filter.getRlRequirementIdParams(), stmt, sql, iParam,retString,"ScFulfillmentView");
		iParam+=utility.prepAndString(filter.getGwDocumentTypeId(), filter.getGwDocumentTypeIdParams(), stmt, sql, iParam,retString,"ScFulfillmentView");
		iParam+=utility.prepAndString(filter.getPublishTs(), filter.getPublishTsParams(), stmt, sql, iParam,retString,"ScFulfillmentView");
		return retString.toString();
	}
	
	/**
	 * May be overridden in the database specific DAO classes. <br/> Used to return a string to handle locking the select. Defaults to " ".
	 * @return
	 */ 
	public String getLockStrategy() {
        return " ";
    }

}
