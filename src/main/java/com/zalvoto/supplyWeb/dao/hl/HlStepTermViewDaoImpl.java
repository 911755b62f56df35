/*
 * Loads rows of a step-to-term join into HlStepTermViewBean objects over JDBC and leaves the
 * SELECT text to subclasses through selectFrom and selectCount. load runs the plain query.
 * filterLoad and filterLoadCount first append a where clause built from the filter bean, then bind
 * its values in the same column order. load and filterLoad hand rows to loadCollection. Ordering
 * and paging live in instance fields: orderBy builds up across setOrderBy calls until
 * resetOrderBy, loadStartIndex and loadCount choose a window of rows, and loadQueryCount records
 * the full row total after each load that finds rows.
 */
package com.zalvoto.supplyWeb.dao.hl;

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

public abstract class HlStepTermViewDaoImpl implements HlStepTermViewDao {
    protected static final String tableName = "HL_STEP_TERM_VIEW";

	/**
	 * Must be set through setUtility before any load, because every query path uses it to read
	 * columns, build and bind the where clause, and close statements.
	 */
	protected DaoUtility utility;
	/**
	 * Either empty or a fragment starting with " order by " built by appendToOrderBy; load and
	 * filterLoad append it as is after the select.
	 */
	protected String orderBy= "";
	/**
	 * A 1-based result-set row where loadCollection starts reading. It is put back to 1 after each
	 * load that returns rows or finds none.
	 */
	protected int loadStartIndex; 
	/**
	 * The largest number of rows to return; zero or a negative value means no limit, since the
	 * limit is checked only when it is above zero.
	 */
	protected int loadCount; 
	/**
	 * The total number of rows in the last result set, taken from the number of its last row.
	 */
	protected int loadQueryCount; 
	
	public HlStepTermViewDaoImpl() {
		orderBy = "";
		loadStartIndex=1;
		loadCount=0;
		loadQueryCount=0;
	}
		
	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * Load everything into a collection.
	 */
	public Collection load(Connection con) throws ItemNotFoundException {
		// The statement is scroll-insensitive because loadCollection positions with absolute() and
		// last(), which a forward-only result set does not allow.
		StringBuffer sql=selectFrom();
		if (orderBy.length()>0) sql.append(orderBy);
		
		Debug.println(Debug.SQL, sql.toString());
        Statement stmt = null;
        ResultSet rSet = null;
		try {
			stmt = con.createStatement(
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet, con);
			return list;
		} catch(SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + 
					sql.toString());
			// SQL failures are wrapped in SupplyWebSystemError code 1000; an ItemNotFoundException
			// from loadCollection passes through unchanged. Closing the statement in finally also
			// closes its result set under JDBC.
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null)utility.closeStatement(stmt);
		}
	}

	/**
	 * Filter on everything in the filter bean.
	 */
	public Collection filterLoad(HlStepTermViewFilterBean filter, Connection con)
		throws ItemNotFoundException {
		StringBuffer sql=selectFrom();
		// The where clause and the bindings must list columns in the same order (HL_STEP_ID
		// through HL_TERM_TCD), so a new filter column has to be added to both methods.
		sql.append(" where ");
		long[] securityArgs=null;
		// This class's version returns null; the array is only passed on to bindWhereVariables.
		securityArgs=buildWhereClauseWithoutBindVariables(filter, sql);
		if (orderBy.length()>0) sql.append(orderBy); 

		PreparedStatement stmt = null;
    	try {
    		try {
				stmt = con.prepareStatement(sql.toString(),
						ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			// The log line is the SQL followed by the text description of the bound values that
			// bindWhereVariables returns.
			StringBuffer strDebug=new StringBuffer(sql.toString());
			String strSecure=bindWhereVariables(filter, stmt, sql, securityArgs);
			strDebug.append(strSecure);
			
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				Collection list=loadCollection(rSet, con);
				return list;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + 
						". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt!=null) {
				utility.closeStatement(stmt);
			}
        }
    }

	/**
	 * Return a count of the total number of records associated with a filter. This ignores
	 * any start index and fetch size used to allow scrolling.
	 */
	public long filterLoadCount(HlStepTermViewFilterBean filter, Connection con)
		throws ItemNotFoundException {
		// Uses the same where clause as filterLoad but no order by and no paging window, so the
		// result is the full match count.
		StringBuffer sql=selectCount();
		sql.append(" where ");
		long[] securityArgs=null;
		securityArgs=buildWhereClauseWithoutBindVariables(filter, sql);
		
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(),
						ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			
			StringBuffer strDebug=new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				long count = 0L;
				// The count query yields one row, so the loop keeps that row's value; with no rows
				// the method returns 0.
				while (rSet.next()) {
					count = rSet.getLong(1);
				}
				return count;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt!=null) {
				utility.closeStatement(stmt);
			}
		}

	}

	/**
	 * Must select the seven columns in the order loadCollection reads them, and must accept an
	 * appended " where " or " order by " fragment.
	 */
	protected abstract StringBuffer selectFrom();

	/**
	 * Must return a query whose first column is the count and which can be followed by " where ".
	 */
	protected abstract StringBuffer selectCount(); 



	/**
	 * Passes a null connection, so the fired loaded events get no connection.
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, 
															   SQLException {
		return loadCollection(rSet, null);
	}

	/**
	 * Reads rows from loadStartIndex onward until the result set runs out or loadCount rows are
	 * read. For example, with loadStartIndex 11, loadCount 10 and 15 rows, it loads rows 11 to 15
	 * and then absolute(16) returns false.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, 
															   				   SQLException {
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// The index into the result set begins at 1, not 0
		while (rSet.absolute(loadStartIndex++)) {
			int i=1;
            // Column positions 1 to 7 match the select order in the subclasses' selectFrom.
            Long HlStepId=utility.getLong(i++, rSet);
            Long HlStepTcd=utility.getLong(i++, rSet);
            Long HlTermId=utility.getLong(i++, rSet);
            Long HlRecordStatusId=utility.getLong(i++, rSet);
            Long HlUserTypeId=utility.getLong(i++, rSet);
            Long HlTermTitleTcd=utility.getLong(i++, rSet);
            Long HlTermTcd=utility.getLong(i++, rSet);

			HlStepTermViewBean hlStepTermViewBean=
          	    new HlStepTermViewBean(HlStepId,HlStepTcd,HlTermId,HlRecordStatusId,HlUserTypeId,HlTermTitleTcd,HlTermTcd);
			// Each bean is announced to registered listeners before it is added to the list.
			DaoEventRegistrar.fireLoadedEvent(hlStepTermViewBean, null, con);
			list.add(hlStepTermViewBean);
			if (loadCount>0) {
				rowsLoaded++;
				if (rowsLoaded==loadCount) break;
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// An empty window (no rows, or a start index past the end) resets the start index and
		// throws; loadQueryCount is then left unchanged.
		if (list.size() == 0) {
				loadStartIndex=1;
				throw new ItemNotFoundException(121);
		}
		// The total counts every row of the result set, not only the window; in the example above
		// it would be 15.
		rSet.last();
		loadQueryCount=rSet.getRow();
		loadStartIndex=1;
		return list;
	}

	public String getOrderBy() {
		return orderBy;
	}

	/**
	 * The first call starts the fragment with " order by " and later calls add ", ". "String"
	 * columns would be wrapped in upper() for a case-insensitive sort, but every setter here
	 * passes "Long". For example, setOrderByHlTermId() and then setOrderByHlStepId(LoadOrder.DESC)
	 * give " order by HL_TERM_ID, HL_STEP_ID DESC". Any direction other than LoadOrder.DESC sorts
	 * ascending.
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		if (orderBy.length()>0)
			orderBy=orderBy + ", ";
		else 
			orderBy=" order by ";
		boolean bString=strType.equals("String");
		if (bString) orderBy=orderBy + "upper(";
		orderBy=orderBy + orderByAppend;
		if (bString) orderBy=orderBy + ")";
		// 2 means descending
		if (LoadOrder.DESC == direction)orderBy=orderBy + " DESC";

	}

	/**
	 * Setters keep adding to the ordering, so call this before building a new one.
	 */
	public void resetOrderBy() {
		orderBy="";
	}

/**
 * The no-argument setters sort ascending. Calling a setter twice adds its column twice.
 */
public void setOrderByHlStepId() {
		appendToOrderBy("HL_STEP_ID","Long", LoadOrder.ASC);
}
public void setOrderByHlStepId(int direction) {
		appendToOrderBy("HL_STEP_ID","Long", direction);
}
public void setOrderByHlStepTcd() {
		appendToOrderBy("HL_STEP_TCD","Long", LoadOrder.ASC);
}
public void setOrderByHlStepTcd(int direction) {
		appendToOrderBy("HL_STEP_TCD","Long", direction);
}
public void setOrderByHlTermId() {
		appendToOrderBy("HL_TERM_ID","Long", LoadOrder.ASC);
}
public void setOrderByHlTermId(int direction) {
		appendToOrderBy("HL_TERM_ID","Long", direction);
}
public void setOrderByHlRecordStatusId() {
		appendToOrderBy("HL_RECORD_STATUS_ID","Long", LoadOrder.ASC);
}
public void setOrderByHlRecordStatusId(int direction) {
		appendToOrderBy("HL_RECORD_STATUS_ID","Long", direction);
}
public void setOrderByHlUserTypeId() {
		appendToOrderBy("HL_USER_TYPE_ID","Long", LoadOrder.ASC);
}
public void setOrderByHlUserTypeId(int direction) {
		appendToOrderBy("HL_USER_TYPE_ID","Long", direction);
}
public void setOrderByHlTermTitleTcd() {
		appendToOrderBy("HL_TERM_TITLE_TCD","Long", LoadOrder.ASC);
}
public void setOrderByHlTermTitleTcd(int direction) {
		appendToOrderBy("HL_TERM_TITLE_TCD","Long", direction);
}
public void setOrderByHlTermTcd() {
		appendToOrderBy("HL_TERM_TCD","Long", LoadOrder.ASC);
}
public void setOrderByHlTermTcd(int direction) {
		appendToOrderBy("HL_TERM_TCD","Long", direction);
}

	public int getLoadStartIndex() {
		return loadStartIndex;
	}

	/**
	 * Applies only to the next load, because loadCollection puts it back to 1.
	 */
	public void setLoadStartIndex(int startIndex) {
		this.loadStartIndex = startIndex;
	}

	public int getLoadCount() {
		return loadCount;
	}

	/**
	 * Unlike the start index, this stays in force across loads until resetLoadVariables.
	 */
	public void setLoadCount(int count) {
		this.loadCount = count;
	}

	public int getLoadQueryCount() {
		return loadQueryCount;
	}

	/**
	 * Restores the constructor's defaults: first row, no limit, no known total.
	 */
	public void resetLoadVariables() {
		loadStartIndex=1;
		loadCount=0;
		loadQueryCount=0;
	}

	/**
	 * Each column is offered twice, as a single value and as a list of params, both using the
	 * column's one operator. prepWhere gets the SQL built so far, and its returned fragment is
	 * appended.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(HlStepTermViewFilterBean filter, StringBuffer sql) {
sql.append(utility.prepWhere("HL_STEP_ID", filter.getHlStepId(), sql, filter.getOpHlStepId()));
sql.append(utility.prepWhere("HL_STEP_ID", filter.getHlStepIdParams(), sql, filter.getOpHlStepId()));
sql.append(utility.prepWhere("HL_STEP_TCD", filter.getHlStepTcd(), sql, filter.getOpHlStepTcd()));
sql.append(utility.prepWhere("HL_STEP_TCD", filter.getHlStepTcdParams(), sql, filter.getOpHlStepTcd()));
sql.append(utility.prepWhere("HL_TERM_ID", filter.getHlTermId(), sql, filter.getOpHlTermId()));
sql.append(utility.prepWhere("HL_TERM_ID", filter.getHlTermIdParams(), sql, filter.getOpHlTermId()));
sql.append(utility.prepWhere("HL_RECORD_STATUS_ID", filter.getHlRecordStatusId(), sql, filter.getOpHlRecordStatusId()));
sql.append(utility.prepWhere("HL_RECORD_STATUS_ID", filter.getHlRecordStatusIdParams(), sql, filter.getOpHlRecordStatusId()));
sql.append(utility.prepWhere("HL_USER_TYPE_ID", filter.getHlUserTypeId(), sql, filter.getOpHlUserTypeId()));
sql.append(utility.prepWhere("HL_USER_TYPE_ID", filter.getHlUserTypeIdParams(), sql, filter.getOpHlUserTypeId()));
sql.append(utility.prepWhere("HL_TERM_TITLE_TCD", filter.getHlTermTitleTcd(), sql, filter.getOpHlTermTitleTcd()));
sql.append(utility.prepWhere("HL_TERM_TITLE_TCD", filter.getHlTermTitleTcdParams(), sql, filter.getOpHlTermTitleTcd()));
sql.append(utility.prepWhere("HL_TERM_TCD", filter.getHlTermTcd(), sql, filter.getOpHlTermTcd()));
sql.append(utility.prepWhere("HL_TERM_TCD", filter.getHlTermTcdParams(), sql, filter.getOpHlTermTcd()));

		return null;
	}


	/**
	 * iParam starts at 1 and moves ahead by the count each prepAndString call returns, so
	 * placeholders are bound in the order buildWhereClauseWithoutBindVariables wrote them. The
	 * returned text is used only for logging.
	 */
	protected String bindWhereVariables(HlStepTermViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString= new StringBuffer();
		int iParam=1;
iParam+=utility.prepAndString(filter.getHlStepId(), filter.getHlStepIdParams(), stmt, sql, iParam, retString, "HlStepTermView");
iParam+=utility.prepAndString(filter.getHlStepTcd(), filter.getHlStepTcdParams(), stmt, sql, iParam, retString, "HlStepTermView");
iParam+=utility.prepAndString(filter.getHlTermId(), filter.getHlTermIdParams(), stmt, sql, iParam, retString, "HlStepTermView");
iParam+=utility.prepAndString(filter.getHlRecordStatusId(), filter.getHlRecordStatusIdParams(), stmt, sql, iParam, retString, "HlStepTermView");
iParam+=utility.prepAndString(filter.getHlUserTypeId(), filter.getHlUserTypeIdParams(), stmt, sql, iParam, retString, "HlStepTermView");
iParam+=utility.prepAndString(filter.getHlTermTitleTcd(), filter.getHlTermTitleTcdParams(), stmt, sql, iParam, retString, "HlStepTermView");
iParam+=utility.prepAndString(filter.getHlTermTcd(), filter.getHlTermTcdParams(), stmt, sql, iParam, retString, "HlStepTermView");

		return retString.toString();
	}

    
    /**
     * Appended by subclasses right after the derived table in selectFrom; here it is a single
     * space.
     */
    public String getLockStrategy() {
    	return " ";
    }
}
