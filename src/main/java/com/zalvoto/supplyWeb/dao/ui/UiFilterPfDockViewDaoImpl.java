/*
 * Reads the distinct dock-text and buyer-id pairs of the UI_FILTER_PF_DOCK_VIEW query into beans,
 * with optional filtering, ordering and paging. Subclasses supply the database-specific select and
 * count SQL through selectFrom and selectCount. A caller injects a DaoUtility, may build an
 * order-by clause and set a start index and row limit, and then calls load, filterLoad or
 * filterLoadCount. Filtered queries take two passes over the same filter: where text is appended
 * first, then values are bound in the same field order. Ordering and paging live in instance
 * fields, so they carry over from one call to the next.
 */
package com.zalvoto.supplyWeb.dao.ui;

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

public abstract class UiFilterPfDockViewDaoImpl implements UiFilterPfDockViewDao {

	protected static final String tableName = "UI_FILTER_PF_DOCK_VIEW";
	protected DaoUtility utility;
	/**
	 * Accumulated " order by ..." text, empty when no ordering is set; it is appended unchanged
	 * after the select and where text.
	 */
	protected String orderBy = "";
	/**
	 * 1-based row position where loadCollection starts reading.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Maximum number of rows a load returns; 0 or less means no limit.
	 */
	protected int loadCount = 0;
	/**
	 * Total number of rows in the last non-empty result, taken from the last row's position,
	 * whatever page was read.
	 */
	protected int loadQueryCount = 0;

    public void setUtility(DaoUtility utility) {
        this.utility = utility;
    }

    /**
     * The scroll-insensitive cursor is needed because loadCollection jumps with absolute() and
     * last(). An SQLException becomes SupplyWebSystemError code 1000, and an empty result arrives
     * as ItemNotFoundException from loadCollection.
     */
    public Collection load(Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		if(orderBy.length() > 0) {
			sql.append(orderBy);
		}
		Debug.println(Debug.SQL,sql.toString());
		Statement stmt = null;
		ResultSet rSet = null;
		try {
			stmt = 	con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
                       		ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet, con);
			return list;
		} catch(SQLException e) {
			Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() +
			 ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000,e);
		} finally {
			if(stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Prepare and execute errors are caught separately, so each log shows the SQL known at that
	 * point; the execute log also lists the bound values.
	 */
	public Collection filterLoad(UiFilterPfDockViewFilterBean filter, Connection con)
            throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		// The where keyword is added before any condition is known, so what follows rests entirely
		// on the text the prepWhere calls return.
		sql.append(" where ");
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);
		// Order-by must follow the where text in SQL.
		if(orderBy.length() > 0) {
			sql.append(orderBy);
		}

		StringBuffer strDebug = null;
        PreparedStatement stmt = null;
		try {
			try {
                stmt = 	con.prepareStatement(sql.toString(),
                       		ResultSet.TYPE_SCROLL_INSENSITIVE,
                       		ResultSet.CONCUR_READ_ONLY);
			} catch(SQLException e) {
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() +
				 ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000,e);
			}
			strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
			Debug.println(Debug.SQL,strDebug.toString());
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			} catch(SQLException e) {
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() +
				 ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000,e);
			}
		} finally {
			if(stmt != null) {
				utility.closeStatement(stmt);
			}
		} 
	}

	/**
	 * Counts rows matching the filter with the same where-building and binding as filterLoad, but
	 * ignores orderBy, loadStartIndex and loadCount.
	 */
	public long filterLoadCount(UiFilterPfDockViewFilterBean filter, Connection con)
            throws ItemNotFoundException {
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);

		StringBuffer strDebug = null;
        PreparedStatement stmt = null;
		try {
			try {
                stmt = 	con.prepareStatement(sql.toString(),
                       		ResultSet.TYPE_SCROLL_INSENSITIVE,
                       		ResultSet.CONCUR_READ_ONLY);
			} catch(SQLException e) {
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() +
				 ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000,e);
			}
			strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
			Debug.println(Debug.SQL,strDebug.toString());
			ResultSet rSet = null;
			long count = 0;
			try {
				rSet = stmt.executeQuery();
				// The loop keeps the last value read; if no row comes back the result stays 0.
				while(rSet.next()) {
					count = rSet.getLong(1);
				}
				return count;
			} catch(SQLException e) {
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() +
				 ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000,e);
			}
		} finally {
			if(stmt != null) {
				utility.closeStatement(stmt);
			}
		} 
	}

    /**
	 * The implementation of this method is Database specific and MUST be specified in the implementation class.
	 */
    protected abstract StringBuffer selectFrom();

    /**
	 * The implementation of this method is Database specific and MUST be specified in the implementation class.
	 */
    protected abstract StringBuffer selectCount();

	/**
	 * Passes no connection to the loaded-event listeners.
	 */
	protected Collection loadCollection(ResultSet rSet)
            throws ItemNotFoundException, SQLException {
		return loadCollection(rSet, null);
	}

	/**
	 * Reads by column position, string then long, matching the select order DOCK_TX, EZ_BUYER_ID.
	 * With loadStartIndex 11 and loadCount 10 it returns rows 11 to 20. Each bean goes to
	 * DaoEventRegistrar before it is added to the list.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con)
            throws ItemNotFoundException, SQLException {
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// absolute() returns false once the index passes the last row, which ends the loop; the
		// post-increment moves the index past each row read.
		while (rSet.absolute(loadStartIndex++)) {
			int i = 1;
		    UiFilterPfDockViewBean bean = new UiFilterPfDockViewBean(
                    utility.getString(i++,rSet),
                    utility.getLong(i++,rSet)
                    );
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			// With loadCount 0 the counter is never checked, so every remaining row is read.
			if(loadCount > 0) {
                rowsLoaded++;
                if(rowsLoaded == loadCount) {
					break;
                    }
                }
            }
		Debug.println(Debug.INFO,"ResultSet.size=" + list.size());
		// An empty result is reported as an exception rather than an empty list. The start index
		// is reset on this path too.
		if(list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
        }
		// With 57 rows and a start of 11, the last row's position makes loadQueryCount 57.
		rSet.last();
		loadQueryCount = rSet.getRow();
		// Resetting here makes a start index apply to a single load.
		loadStartIndex = 1;
		return list;
	}

    public String getOrderBy() {
		return orderBy;
	}

	/**
	 * The first call starts " order by " and later calls add ", ", so columns stack in call order
	 * until resetOrderBy. String columns are wrapped in upper() for case-insensitive sorting. For
	 * example, DOCK_TX descending and then EZ_BUYER_ID ascending gives " order by upper(DOCK_TX)
	 * DESC, EZ_BUYER_ID". Any direction other than LoadOrder.DESC adds no keyword, which gives
	 * ascending order.
	 */
	private void appendToOrderBy(String orderByAppend,String strType,
			int direction) {
		if(orderBy.length() > 0) {
			orderBy += ", ";
		}else {
			orderBy = " order by ";
        }
		boolean bString = strType.equals("String");
		if(bString) {
			orderBy += "upper(";
        }
		orderBy += orderByAppend;
		if(bString) {
			orderBy += ")";
        }
		// direction 2 means descending
		if(LoadOrder.DESC == direction) {
			orderBy += " DESC";
        }
	}

    public void resetOrderBy() {
		orderBy = "";
	}

	/**
	 * Calling a setter again appends the column again; call resetOrderBy first to replace the
	 * ordering.
	 */
	public void setOrderByDockTx() {
		appendToOrderBy("DOCK_TX","String",LoadOrder.ASC);
	}

	public void setOrderByDockTx(int direction) {
		appendToOrderBy("DOCK_TX","String",direction);
	}

	public void setOrderByEzBuyerId() {
		appendToOrderBy("EZ_BUYER_ID","Long",LoadOrder.ASC);
	}

	public void setOrderByEzBuyerId(int direction) {
		appendToOrderBy("EZ_BUYER_ID","Long",direction);
	}

    public int getLoadStartIndex() {
		return loadStartIndex;
	}

	/**
	 * loadCollection sets this back to 1 when it finishes, so the value covers one load.
	 */
	public void setLoadStartIndex(int startIndex) {
		this.loadStartIndex = startIndex;
	}

	public int getLoadCount() {
		return loadCount;
	}

	public void setLoadCount(int count) {
		loadCount = count;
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
	 * Appends one fragment for each filter source: the single value and the parameter collection
	 * for each field, with DOCK_TX compared through upper(). The fragment order must match the
	 * binding order in bindWhereVariables. The method returns null, so no security arguments reach
	 * the binder.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(UiFilterPfDockViewFilterBean filter,StringBuffer sql) {
        sql.append(utility.prepWhere("upper(DOCK_TX)",filter.getDockTx(),sql,filter.getOpDockTx()));
        sql.append(utility.prepWhere("upper(DOCK_TX)",filter.getDockTxParams(),sql,filter.getOpDockTx()));
        sql.append(utility.prepWhere("EZ_BUYER_ID",filter.getEzBuyerId(),sql,filter.getOpEzBuyerId()));
        sql.append(utility.prepWhere("EZ_BUYER_ID",filter.getEzBuyerIdParams(),sql,filter.getOpEzBuyerId()));

		return null;
	}

	/**
	 * Binding starts at placeholder 1, and each prepAndString result is added to iParam so the
	 * buyer-id values follow the dock values. The returned text lists the bound values for the
	 * debug log.
	 */
	protected String bindWhereVariables(UiFilterPfDockViewFilterBean filter, PreparedStatement stmt,
			StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();

		int iParam = 1;
        iParam += utility.prepAndString(filter.getDockTx(),filter.getDockTxParams(),stmt,sql,iParam,retString, "UiFilterPfDockView");
        iParam += utility.prepAndString(filter.getEzBuyerId(),filter.getEzBuyerIdParams(),stmt,sql,iParam,retString, "UiFilterPfDockView");

		return retString.toString();
	}
	
    /**
     * Text that selectFrom implementations may append after the subquery; this class returns a
     * single space.
     */
    public String getLockStrategy() {
        return " ";
    }

}
