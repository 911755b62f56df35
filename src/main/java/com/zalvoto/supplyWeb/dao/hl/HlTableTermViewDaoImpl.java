/*
 * Loads rows of a view joining tables and terms into lists of HlTableTermViewBean, using SQL text
 * that subclasses supply through selectFrom and selectCount. load runs the plain select.
 * filterLoad and filterLoadCount add a where clause built from the filter bean, then bind its
 * values on a scrollable prepared statement. loadCollection reads the result set by absolute row
 * number, so loadStartIndex and loadCount, set before a load, choose a window of rows, and
 * loadQueryCount holds the total afterwards. The orderBy text builds up through the setOrderBy
 * methods and is added to both load queries until resetOrderBy clears it.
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

public abstract class HlTableTermViewDaoImpl implements HlTableTermViewDao {

	protected final static String tableName = "HL_TABLE_TERM_VIEW";

    /**
     * Must be set through setUtility before any query, because closing statements, reading columns
     * and building the where clause all go through it.
     */
    protected DaoUtility utility;

	/**
	 * Starts empty, which means no order clause; each setOrderBy call extends it, and it stays in
	 * place across loads until resetOrderBy.
	 */
	protected String orderBy = "";

    /**
     * One-based row where loadCollection starts reading; it goes back to 1 after every load, so a
     * paged caller must set it again before each query.
     */
    protected int loadStartIndex = 1;

    /**
     * Most rows one load returns; 0 means read to the end of the result set.
     */
    protected int loadCount = 0;

    /**
     * Total rows in the last non-empty result set, read from the row number of its final row.
     */
    protected int loadQueryCount = 0;


    public HlTableTermViewDaoImpl() {
	}

    public void setUtility(DaoUtility utility) {
        this.utility = utility;
    }


	public Collection load (Connection con) throws ItemNotFoundException {

		StringBuffer sql = this.selectFrom();

		if (orderBy.length()>0) {
			sql.append(orderBy);
		}

		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;

		ResultSet rSet = null;

		try {
            // Scroll-insensitive is needed because loadCollection jumps with absolute() and
            // last().
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

            rSet = stmt .executeQuery(sql.toString());

            Collection list =  this.loadCollection (rSet, con);

            rSet = null;

            return list;

		} catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);

		} finally {
            // Only the statement is closed here; the SQLException is already logged with the SQL
            // text and rethrown wrapped with code 1000.
            if (stmt != null) { utility.closeStatement(stmt); stmt = null; }
		}

	}


	public Collection filterLoad (HlTableTermViewFilterBean filter, Connection con) throws ItemNotFoundException {

		StringBuffer sql = this.selectFrom();

		sql.append(" where ");

        long[] securityArgs = null;

        // Appends the conditions into sql; the returned array is passed unchanged to
        // bindWhereVariables so both steps see the same arguments.
        securityArgs = this.buildWhereClauseWithoutBindVariables(filter, sql);

        if (orderBy.length()>0) {
			sql.append(orderBy);
		}

		PreparedStatement stmt = null;

        try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
			}

            StringBuffer strDebug = new StringBuffer(sql.toString());

            // Binding must come after prepareStatement and before executeQuery; the string it
            // returns is appended to the SQL that gets logged.
            strDebug.append(this.bindWhereVariables(filter, stmt, sql, securityArgs));

            Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;

			try {
				rSet = stmt.executeQuery();

                Collection list = this.loadCollection (rSet, con);

                rSet = null;

                return list;

			} catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
			}

		} finally {
            if (stmt != null) { utility.closeStatement(stmt); stmt = null; }
		}

	}


	/**
	 * Uses the same where clause as filterLoad but no order clause and no paging, so the result
	 * does not depend on loadStartIndex or loadCount.
	 */
	public long filterLoadCount (HlTableTermViewFilterBean filter, Connection con) throws ItemNotFoundException {

		StringBuffer sql = this.selectCount();

		sql.append(" where ");

        long[] securityArgs = null;

        securityArgs = this.buildWhereClauseWithoutBindVariables(filter, sql);

        PreparedStatement stmt = null;

		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
			}

            StringBuffer strDebug = new StringBuffer(sql.toString());

            strDebug.append(this.bindWhereVariables(filter, stmt, sql, securityArgs));

            Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
            long count = 0;

			try {
				rSet = stmt.executeQuery();

				// Keeps the first column of the last row; if no row comes back the count stays 0
				// and nothing is thrown, unlike the load methods.
				while (rSet.next()) {
                    count = rSet.getLong(1);
                }

                return count;

			} catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
			}

		} finally {
            if (stmt != null) { utility.closeStatement(stmt); stmt = null; }
		}

	}

	protected abstract StringBuffer selectFrom();

	protected abstract StringBuffer selectCount();

    /**
     * Passes a null connection, so load listeners receive no connection.
     */
    protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
        return loadCollection(rSet, null);
    }

    protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {

		Collection list = new ArrayList();

        int rowsLoaded = 0;

        // absolute() returns false once the index passes the last row, which ends the loop; e.g.
        // loadStartIndex 11 with loadCount 10 reads rows 11 to 20 of a 57-row result, while a
        // start of 60 reads nothing and leads to ItemNotFoundException.
        while (rSet.absolute(loadStartIndex++)) {

            int i=1;

			// Column positions 1 to 8 must follow the select list order in the subclass
			// selectFrom; reordering one without the other puts values into the wrong bean fields.
			Long HlTableId=utility.getLong(i++, rSet);
			Long HlTableTitleTcd=utility.getLong(i++, rSet);
			Long HlTermId=utility.getLong(i++, rSet);
			Long HlRecordStatusId=utility.getLong(i++, rSet);
			Long HlUserTypeId=utility.getLong(i++, rSet);
			Long HlTermTitleTcd=utility.getLong(i++, rSet);
			Long HlTermTcd=utility.getLong(i++, rSet);
			Long OrderNo=utility.getLong(i++, rSet);			HlTableTermViewBean bean = new HlTableTermViewBean
											(HlTableId,HlTableTitleTcd,HlTermId,HlRecordStatusId,HlUserTypeId,HlTermTitleTcd,HlTermTcd,OrderNo			);

			 // Listeners see each bean before it is added to the list.
			 DaoEventRegistrar.fireLoadedEvent(bean,null,con);

			list.add(bean);

            // rowsLoaded is only incremented when loadCount is positive, because && stops at the
            // first false test; with loadCount 0 the loop runs until absolute() fails.
            if ((loadCount > 0) && (++rowsLoaded == loadCount)) {
                break;
            }
        }

        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);

		} else {
            // Moving to the last row makes getRow() return the full result size, e.g. 57, whatever
            // window was read.
            rSet.last();
            loadQueryCount = rSet.getRow();
            // The start index goes back to 1 here, and before the throw above when no rows were
            // found.
            loadStartIndex = 1;
            return list;
		}

	}

	public String getOrderBy() {
		return orderBy;
	}
	/**
	 * Builds up the clause across calls; e.g. setOrderByHlTermId() then
	 * setOrderByOrderNo(LoadOrder.DESC) gives " order by HL_TERM_ID, ORDER_NO DESC".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		if (orderBy.length()>0) {
			orderBy += ", ";
		} else {
			orderBy = " order by ";
		}
		// Only a "String" type gets the upper() wrapper; every setter in this class passes "Long".
		boolean bString = strType.equals("String");
		if (bString) {
			orderBy += "upper(";
		}
		orderBy += orderByAppend;
		if (bString) {
			orderBy += ")";
		}
		// Any direction other than LoadOrder.DESC adds nothing, which leaves the database's
		// ascending default.
		if (LoadOrder.DESC==direction) {
			orderBy += " DESC";
		}
	}

	public void resetOrderBy() {
		orderBy = "";
	}

	public void setOrderByHlTableId() {
				appendToOrderBy("HL_TABLE_ID", "Long",LoadOrder.ASC);
			}

	public void setOrderByHlTableId(int direction) {
				appendToOrderBy("HL_TABLE_ID", "Long",direction);
			}

	public void setOrderByHlTableTitleTcd() {
				appendToOrderBy("HL_TABLE_TITLE_TCD", "Long",LoadOrder.ASC);
			}

	public void setOrderByHlTableTitleTcd(int direction) {
				appendToOrderBy("HL_TABLE_TITLE_TCD", "Long",direction);
			}

	public void setOrderByHlTermId() {
				appendToOrderBy("HL_TERM_ID", "Long",LoadOrder.ASC);
			}

	public void setOrderByHlTermId(int direction) {
				appendToOrderBy("HL_TERM_ID", "Long",direction);
			}

	public void setOrderByHlRecordStatusId() {
				appendToOrderBy("HL_RECORD_STATUS_ID", "Long",LoadOrder.ASC);
			}

	public void setOrderByHlRecordStatusId(int direction) {
				appendToOrderBy("HL_RECORD_STATUS_ID", "Long",direction);
			}

	public void setOrderByHlUserTypeId() {
				appendToOrderBy("HL_USER_TYPE_ID", "Long",LoadOrder.ASC);
			}

	public void setOrderByHlUserTypeId(int direction) {
				appendToOrderBy("HL_USER_TYPE_ID", "Long",direction);
			}

	public void setOrderByHlTermTitleTcd() {
				appendToOrderBy("HL_TERM_TITLE_TCD", "Long",LoadOrder.ASC);
			}

	public void setOrderByHlTermTitleTcd(int direction) {
				appendToOrderBy("HL_TERM_TITLE_TCD", "Long",direction);
			}

	public void setOrderByHlTermTcd() {
				appendToOrderBy("HL_TERM_TCD", "Long",LoadOrder.ASC);
			}

	public void setOrderByHlTermTcd(int direction) {
				appendToOrderBy("HL_TERM_TCD", "Long",direction);
			}

	public void setOrderByOrderNo() {
				appendToOrderBy("ORDER_NO", "Long",LoadOrder.ASC);
			}

	public void setOrderByOrderNo(int direction) {
				appendToOrderBy("ORDER_NO", "Long",direction);
			}


	/**
	 * Subclasses' selectFrom appends this after the inner view alias; here it is a single space.
	 */
	public String getLockStrategy() {
		return " ";
	}

    public int getLoadStartIndex() { return this.loadStartIndex; }

    public void setLoadStartIndex(int startIndex) { this.loadStartIndex = startIndex; }

    public int getLoadCount() { return this.loadCount; }

    public void setLoadCount(int count) { this.loadCount = count; }

    public int getLoadQueryCount() { return this.loadQueryCount; }

    /**
     * Restores the state of a fresh object: read from row 1, no row limit, no recorded total.
     */
    public void resetLoadVariables() {
        this.loadStartIndex = 1;
        this.loadCount = 0;
        this.loadQueryCount = 0;
    }


    /**
     * Each column is passed twice, first with its single value and then with its parameter list,
     * both using the same operator from the filter.
     */
    protected long[] buildWhereClauseWithoutBindVariables(HlTableTermViewFilterBean filter, StringBuffer sql) {

		sql.append(utility.prepWhere("HL_TABLE_ID", filter.getHlTableId(), sql, filter.getOpHlTableId()));
		sql.append(utility.prepWhere("HL_TABLE_ID", filter.getHlTableIdParams(), sql, filter.getOpHlTableId()));

		sql.append(utility.prepWhere("HL_TABLE_TITLE_TCD", filter.getHlTableTitleTcd(), sql, filter.getOpHlTableTitleTcd()));
		sql.append(utility.prepWhere("HL_TABLE_TITLE_TCD", filter.getHlTableTitleTcdParams(), sql, filter.getOpHlTableTitleTcd()));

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

		sql.append(utility.prepWhere("ORDER_NO", filter.getOrderNo(), sql, filter.getOpOrderNo()));
		sql.append(utility.prepWhere("ORDER_NO", filter.getOrderNoParams(), sql, filter.getOpOrderNo()));

        return null;
    }


    /**
     * The fields must be bound in the same order buildWhereClauseWithoutBindVariables added them,
     * because JDBC parameters are positional.
     */
    protected String bindWhereVariables(HlTableTermViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {

        StringBuffer retString = new StringBuffer();

		int iParam = 1;

        // Each call's return value is added to iParam before the next field is bound; e.g. if this
        // call returns 1, the title code starts at index 2.
        iParam += utility.prepAndString(filter.getHlTableId(), filter.getHlTableIdParams(), stmt, sql, iParam, retString, "HlTableTermView");

        iParam += utility.prepAndString(filter.getHlTableTitleTcd(), filter.getHlTableTitleTcdParams(), stmt, sql, iParam, retString, "HlTableTermView");

        iParam += utility.prepAndString(filter.getHlTermId(), filter.getHlTermIdParams(), stmt, sql, iParam, retString, "HlTableTermView");

        iParam += utility.prepAndString(filter.getHlRecordStatusId(), filter.getHlRecordStatusIdParams(), stmt, sql, iParam, retString, "HlTableTermView");

        iParam += utility.prepAndString(filter.getHlUserTypeId(), filter.getHlUserTypeIdParams(), stmt, sql, iParam, retString, "HlTableTermView");

        iParam += utility.prepAndString(filter.getHlTermTitleTcd(), filter.getHlTermTitleTcdParams(), stmt, sql, iParam, retString, "HlTableTermView");

        iParam += utility.prepAndString(filter.getHlTermTcd(), filter.getHlTermTcdParams(), stmt, sql, iParam, retString, "HlTableTermView");

        iParam += utility.prepAndString(filter.getOrderNo(), filter.getOrderNoParams(), stmt, sql, iParam, retString, "HlTableTermView");

        return retString.toString();
    }

}
