package com.zalvoto.supplyWeb.dao.ev;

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
 * DAO Implementation for bean Ev_Alert_Subscription_View.
 */

public abstract class EvAlertSubscriptionViewDaoImpl implements EvAlertSubscriptionViewDao {

    // The name of the table and query constants
    protected static final String tableName = "EV_ALERT_SUBSCRIPTION_VIEW";

    // Connection and Statement/ResultSet Utilities
    protected DaoUtility utility;

    // SQL and OrderBy clauses
    protected String orderBy = "";

    // To allow subsetting of the queried collection the following members are
    // defined
    protected int loadStartIndex = 1;      // result set row start index. also used by load(pool)
    /**
     * 0 means no limit. Any value at or below 0 loads every row from loadStartIndex onward.
     */
    protected int loadCount = 0;          // result set row count to load
    /**
     * Total rows matched by the last successful load, taken from the result set's last row number.
     */
    protected int loadQueryCount = 0;           // load(pool) result set row count

    /**
     * Set the dao utility for accessing the database
     *
     * @param utility the dao utility for accessing the database
     */
    public void setUtility(DaoUtility utility) {
        this.utility = utility;
    }

    /**
     * load(pool) a list of Ev_Alert_Subscription_View objects. There is no
     * clause attached to the query except for an optional order by clause.
     *
     * @param con connection
     */
    public Collection load(Connection con) throws ItemNotFoundException {
        // The order by clause is kept on this DAO instance across calls, so it applies to every
        // later load until resetOrderBy is called.
        StringBuffer sql = selectFrom();
        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }
        Debug.println(Debug.SQL, sql.toString());

        Statement stmt = null;
        ResultSet rSet = null;
        try {
            // A scroll-insensitive statement is needed because loadCollection positions rows with
            // absolute() and last(). A forward-only result set would fail there.
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());
            return loadCollection(rSet, con);
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            // Any SQLException is logged together with the statement text and rethrown as the
            // unchecked SupplyWebSystemError(1000). Callers therefore see only
            // ItemNotFoundException as a checked failure.
            throw new SupplyWebSystemError(1000, e);
        } finally {
            // Only the statement is closed here. The result set is not closed separately, and the
            // caller keeps ownership of the connection.
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    // filter load(pool) methods

    /**
     * load(pool) a collection of Ev_Alert_Subscription_View objects using an
     * instance of the filter bean
     *
     * @param filter  filter bean
     * @param con     connection
     */
    public Collection filterLoad(EvAlertSubscriptionViewFilterBean filter, Connection con) throws ItemNotFoundException {
        // build the WHERE-Clause
        StringBuffer sql = selectFrom();
        // " where " is appended before any condition is known, so prepWhere gets the buffer and
        // sees what has been written so far. An empty filter therefore relies on prepWhere to
        // produce valid SQL.
        sql.append(" where ");
        long[] securityArgs = null;
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }

        PreparedStatement stmt = null;
        try {
            try {
                // Preparing the statement has its own catch so that its error log shows the SQL
                // before any values are bound. Errors after binding log strDebug instead.
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
                        ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            // replace bind variables with actual values
            StringBuffer strDebug = new StringBuffer(sql.toString());
            // Binding and building the debug text happen in the same pass. strDebug is the SQL
            // followed by the bound values, and it is used for both the SQL trace and the error
            // log.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;
            try {
                rSet = stmt.executeQuery();
                return loadCollection(rSet, con);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * count the Ev_Alert_Subscription_View rows matching an instance of the
     * filter bean
     *
     * @param filter  filter bean
     * @param con     connection
     * @return the row count
     */
    public long filterLoadCount(EvAlertSubscriptionViewFilterBean filter, Connection con) throws ItemNotFoundException {
        // build the WHERE-Clause
        StringBuffer sql = selectCount();
        sql.append(" where ");
        long[] securityArgs = null;
        // The count uses the same where-clause builder and binder as filterLoad, so the count and
        // the loaded rows are computed from the same filter. The order by clause is left out here.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        PreparedStatement stmt = null;
        try {
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
                        ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            // replace bind variables with actual values
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;
            long count = 0;

            try {
                rSet = stmt.executeQuery();
                // A count query returns one row. Looping keeps the last value and leaves count at
                // 0 if no row comes back. Unlike load, an empty match returns 0 and does not
                // throw.
                while (rSet.next()) {
                    count = rSet.getLong(1);
                }
                return count;
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Subclasses supply the select list and the from text. The where and order by parts are
     * appended after this buffer.
     */
    protected abstract StringBuffer selectFrom();
    protected abstract StringBuffer selectCount();

    protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
        // Loading without a connection passes null to the loaded event.
        return loadCollection(rSet, null);
    }

    protected Collection loadCollection(ResultSet rSet, Connection con)
    throws ItemNotFoundException, SQLException {
        Collection list = new ArrayList();
        EvAlertSubscriptionViewBean bean;
        int rowsLoaded = 0;

        // Each pass reads the row at loadStartIndex and then advances it, so paging begins at the
        // configured start row. A start of 3 reads rows 3, 4, 5 and so on. The loop ends when
        // absolute() returns false past the last row, which is why the statement must be
        // scrollable.
        while ( rSet.absolute(loadStartIndex++) ) {
            int i = 1;

            // create the bean from a row
            Long EvEventTypeId = utility.getLong(i++, rSet);
            Long EvAlertSubscriptionId = utility.getLong(i++, rSet);
            Long EzUserContactId = utility.getLong(i++, rSet);
            Long EzContactInfoId = utility.getLong(i++, rSet);
            Long EzUserTypeId = utility.getLong(i++, rSet);
            Long EzBuyerId = utility.getLong(i++, rSet);
            Long EzSupplierId = utility.getLong(i++, rSet);
            Long SeRstrctGrpId = utility.getLong(i++, rSet);
            Boolean BuyerAlertYn = utility.getBoolean(i++, rSet);
            Boolean SupplierAlertYn = utility.getBoolean(i++, rSet);
            Long EventTypeNmTcd = utility.getLong(i++, rSet);
            String UserNm = utility.getString(i++, rSet);
            Boolean AdminYn = utility.getBoolean(i++, rSet);
            String ContactInfoTx = utility.getString(i++, rSet);
            Long PfCarrierId = utility.getLong(i++, rSet);
            Long InLocaleId = utility.getLong(i++, rSet);

            bean = new EvAlertSubscriptionViewBean (
                    EvEventTypeId,
                    EvAlertSubscriptionId,
                    EzUserContactId,
                    EzContactInfoId,
                    EzUserTypeId,
                    EzBuyerId,
                    EzSupplierId,
                    SeRstrctGrpId,
                    BuyerAlertYn,
                    SupplierAlertYn,
                    EventTypeNmTcd,
                    UserNm,
                    AdminYn,
                    ContactInfoTx,
                    PfCarrierId,
                    InLocaleId
            );


            // fire the loaded event.
            DaoEventRegistrar.fireLoadedEvent(bean, null, con);

            // add the bean to the collection
            list.add(bean);

            // If the load count is set and positive don't load more rows than required
            if ( loadCount > 0) {
                // rowsLoaded is only counted when loadCount is positive, so 0 or a negative count
                // loads every remaining row. With loadCount 10 and start 21, rows 21 to 30 are
                // returned.
                if ( ++rowsLoaded == loadCount ) break;
            }

        }    // end of: database load loop

        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

        // An empty result is reported as ItemNotFoundException(121), never as an empty collection.
        // This also happens when the start index lies beyond the last row, even if the query
        // matched rows.
        if (list.size() == 0) {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }

        // set the row iterator to the last row on the resultset for the getLoadQueryCount() method
        rSet.last();
        loadQueryCount = rSet.getRow();
        // The start index goes back to 1 after a successful load, so a following load starts from
        // the top unless setLoadStartIndex is called again. When ItemNotFoundException is thrown,
        // the index is reset to 1 just before the throw.
        loadStartIndex = 1;

        return list;
    }

    /**
     * get the string representing the order by text
     *
     * @return order by text
     */
    public String getOrderBy() {
        return orderBy;
    }

    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
        // Each setOrderBy call adds another sort key after the ones already set, so calls made
        // earlier sort first. Use resetOrderBy to start a new order.
        if (orderBy.length() > 0) {
            orderBy = orderBy + ", ";
        } else {
            orderBy = " order by ";
        }

        // Only the type name "String" gets upper(). The Long and Boolean columns are sorted by
        // their raw value.
        boolean bString = (strType.equals("String")) ? true : false;

        // string columns are sorted case-insensitively
        if (bString) {
            orderBy = orderBy + "upper(";
        }
        orderBy = orderBy + orderByAppend;
        if (bString) {
            orderBy = orderBy + ")";
        }

        // for descending order, append DESC
        if (LoadOrder.DESC == direction) {
            orderBy = orderBy + " DESC";
        }
    }

    /**
    * reset the order by claus to empty
    */
    public void resetOrderBy() {
        orderBy = "";
    }

    /**
 	* order the results by EvEventTypeId in ascending order
 	*/
	public void setOrderByEvEventTypeId() {
	    appendToOrderBy("EV_EVENT_TYPE_ID", "Long", LoadOrder.ASC);
	}
	/**
	 * order the results by EvEventTypeId in ascending or descending
 	 * order depending on the value of the direction parameter
	 *
 	 * @param direction 1 for ascending or 
 	 * 2 for descending
 	 */
	public void setOrderByEvEventTypeId(int direction) {
	    appendToOrderBy("EV_EVENT_TYPE_ID", "Long", direction);
	}
	/**
 	* order the results by EvAlertSubscriptionId in ascending order
 	*/
	public void setOrderByEvAlertSubscriptionId() {
	    appendToOrderBy("EV_ALERT_SUBSCRIPTION_ID", "Long", LoadOrder.ASC);
	}
	/**
	 * order the results by EvAlertSubscriptionId in ascending or descending
 	 * order depending on the value of the direction parameter
	 *
 	 * @param direction 1 for ascending or 
 	 * 2 for descending
 	 */
	public void setOrderByEvAlertSubscriptionId(int direction) {
	    appendToOrderBy("EV_ALERT_SUBSCRIPTION_ID", "Long", direction);
	}
	/**
 	* order the results by EzUserContactId in ascending order
 	*/
	public void setOrderByEzUserContactId() {
	    appendToOrderBy("EZ_USER_CONTACT_ID", "Long", LoadOrder.ASC);
	}
	/**
	 * order the results by EzUserContactId in ascending or descending
 	 * order depending on the value of the direction parameter
	 *
 	 * @param direction 1 for ascending or 
 	 * 2 for descending
 	 */
	public void setOrderByEzUserContactId(int direction) {
	    appendToOrderBy("EZ_USER_CONTACT_ID", "Long", direction);
	}
	/**
 	* order the results by EzContactInfoId in ascending order
 	*/
	public void setOrderByEzContactInfoId() {
	    appendToOrderBy("EZ_CONTACT_INFO_ID", "Long", LoadOrder.ASC);
	}
	/**
	 * order the results by EzContactInfoId in ascending or descending
 	 * order depending on the value of the direction parameter
	 *
 	 * @param direction 1 for ascending or 
 	 * 2 for descending
 	 */
	public void setOrderByEzContactInfoId(int direction) {
	    appendToOrderBy("EZ_CONTACT_INFO_ID", "Long", direction);
	}
	/**
 	* order the results by EzUserTypeId in ascending order
 	*/
	public void setOrderByEzUserTypeId() {
	    appendToOrderBy("EZ_USER_TYPE_ID", "Long", LoadOrder.ASC);
	}
	/**
	 * order the results by EzUserTypeId in ascending or descending
 	 * order depending on the value of the direction parameter
	 *
 	 * @param direction 1 for ascending or 
 	 * 2 for descending
 	 */
	public void setOrderByEzUserTypeId(int direction) {
	    appendToOrderBy("EZ_USER_TYPE_ID", "Long", direction);
	}
	/**
 	* order the results by EzBuyerId in ascending order
 	*/
	public void setOrderByEzBuyerId() {
	    appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
	}
	/**
	 * order the results by EzBuyerId in ascending or descending
 	 * order depending on the value of the direction parameter
	 *
 	 * @param direction 1 for ascending or 
 	 * 2 for descending
 	 */
	public void setOrderByEzBuyerId(int direction) {
	    appendToOrderBy("EZ_BUYER_ID", "Long", direction);
	}
	/**
 	* order the results by EzSupplierId in ascending order
 	*/
	public void setOrderByEzSupplierId() {
	    appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}
	/**
	 * order the results by EzSupplierId in ascending or descending
 	 * order depending on the value of the direction parameter
	 *
 	 * @param direction 1 for ascending or 
 	 * 2 for descending
 	 */
	public void setOrderByEzSupplierId(int direction) {
	    appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
	}
	/**
 	* order the results by SeRstrctGrpId in ascending order
 	*/
	public void setOrderBySeRstrctGrpId() {
	    appendToOrderBy("SE_RSTRCT_GRP_ID", "Long", LoadOrder.ASC);
	}
	/**
	 * order the results by SeRstrctGrpId in ascending or descending
 	 * order depending on the value of the direction parameter
	 *
 	 * @param direction 1 for ascending or 
 	 * 2 for descending
 	 */
	public void setOrderBySeRstrctGrpId(int direction) {
	    appendToOrderBy("SE_RSTRCT_GRP_ID", "Long", direction);
	}
	/**
 	* order the results by BuyerAlertYn in ascending order
 	*/
	public void setOrderByBuyerAlertYn() {
	    appendToOrderBy("BUYER_ALERT_YN", "Boolean", LoadOrder.ASC);
	}
	/**
	 * order the results by BuyerAlertYn in ascending or descending
 	 * order depending on the value of the direction parameter
	 *
 	 * @param direction 1 for ascending or 
 	 * 2 for descending
 	 */
	public void setOrderByBuyerAlertYn(int direction) {
	    appendToOrderBy("BUYER_ALERT_YN", "Boolean", direction);
	}
	/**
 	* order the results by SupplierAlertYn in ascending order
 	*/
	public void setOrderBySupplierAlertYn() {
	    appendToOrderBy("SUPPLIER_ALERT_YN", "Boolean", LoadOrder.ASC);
	}
	/**
	 * order the results by SupplierAlertYn in ascending or descending
 	 * order depending on the value of the direction parameter
	 *
 	 * @param direction 1 for ascending or 
 	 * 2 for descending
 	 */
	public void setOrderBySupplierAlertYn(int direction) {
	    appendToOrderBy("SUPPLIER_ALERT_YN", "Boolean", direction);
	}
	/**
 	* order the results by EventTypeNmTcd in ascending order
 	*/
	public void setOrderByEventTypeNmTcd() {
	    appendToOrderBy("EVENT_TYPE_NM_TCD", "Long", LoadOrder.ASC);
	}
	/**
	 * order the results by EventTypeNmTcd in ascending or descending
 	 * order depending on the value of the direction parameter
	 *
 	 * @param direction 1 for ascending or 
 	 * 2 for descending
 	 */
	public void setOrderByEventTypeNmTcd(int direction) {
	    appendToOrderBy("EVENT_TYPE_NM_TCD", "Long", direction);
	}
	/**
 	* order the results by UserNm in ascending order
 	*/
	public void setOrderByUserNm() {
	    appendToOrderBy("USER_NM", "String", LoadOrder.ASC);
	}
	/**
	 * order the results by UserNm in ascending or descending
 	 * order depending on the value of the direction parameter
	 *
 	 * @param direction 1 for ascending or 
 	 * 2 for descending
 	 */
	public void setOrderByUserNm(int direction) {
	    appendToOrderBy("USER_NM", "String", direction);
	}
	/**
 	* order the results by AdminYn in ascending order
 	*/
	public void setOrderByAdminYn() {
	    appendToOrderBy("ADMIN_YN", "Boolean", LoadOrder.ASC);
	}
	/**
	 * order the results by AdminYn in ascending or descending
 	 * order depending on the value of the direction parameter
	 *
 	 * @param direction 1 for ascending or 
 	 * 2 for descending
 	 */
	public void setOrderByAdminYn(int direction) {
	    appendToOrderBy("ADMIN_YN", "Boolean", direction);
	}
	/**
 	* order the results by ContactInfoTx in ascending order
 	*/
	public void setOrderByContactInfoTx() {
	    appendToOrderBy("CONTACT_INFO_TX", "String", LoadOrder.ASC);
	}
	/**
	 * order the results by ContactInfoTx in ascending or descending
 	 * order depending on the value of the direction parameter
	 *
 	 * @param direction 1 for ascending or 
 	 * 2 for descending
 	 */
	public void setOrderByContactInfoTx(int direction) {
	    appendToOrderBy("CONTACT_INFO_TX", "String", direction);
	}
	/**
 	* order the results by PfCarrierId in ascending order
 	*/
	public void setOrderByPfCarrierId() {
	    appendToOrderBy("PF_CARRIER_ID", "Long", LoadOrder.ASC);
	}
	/**
	 * order the results by PfCarrierId in ascending or descending
 	 * order depending on the value of the direction parameter
	 *
 	 * @param direction 1 for ascending or 
 	 * 2 for descending
 	 */
	public void setOrderByPfCarrierId(int direction) {
	    appendToOrderBy("PF_CARRIER_ID", "Long", direction);
	}
	/**
 	* order the results by InLocaleId in ascending order
 	*/
	public void setOrderByInLocaleId() {
	    appendToOrderBy("IN_LOCALE_ID", "Long", LoadOrder.ASC);
	}
	/**
	 * order the results by InLocaleId in ascending or descending
 	 * order depending on the value of the direction parameter
	 *
 	 * @param direction 1 for ascending or 
 	 * 2 for descending
 	 */
	public void setOrderByInLocaleId(int direction) {
	    appendToOrderBy("IN_LOCALE_ID", "Long", direction);
	}


    /**
     * gets the kind of locking strategy to be used for loadForUpdate.
     *
     * @return String the kind of locking strategy to be used for loadForUpdate.
     */
    public String getLockStrategy() {
        // The lock strategy is a single blank, so it adds nothing when it is appended to SQL text.
        return " ";
    }

    // methods for subsetting of the queried collection

    /**
     * get starting index of the row which will be read from database upon
     * executing ResultSet.absolute(row).
     *
     * @return int - the current value of the start index for load-result set
     */
    public int getLoadStartIndex() {
        return loadStartIndex;
    }

    /**
     * set start index of the row for reading records from dao-load-resultset.
     *
     * @param startIndex start index of the row in result set.
     */
    public void setLoadStartIndex(int startIndex) {
        // Row numbers start at 1, as in ResultSet.absolute(). A value of 0 or a negative value is
        // passed straight to absolute(), where JDBC treats it as before the first row or counts
        // back from the end.
        loadStartIndex = startIndex;
    }

    /**
     * get number used for setting the max row count for database load
     *
     * @return int - the current load count is set.
     */
    public int getLoadCount() {
        return loadCount;
    }

    /**
     * set the maximum count of rows to read from load-result set.
     * Use this if just a fixed number of rows should be loaded, starting with
     * the current pointer in result-set. Note, that the default value for
     * the load count is unlimited, or 0.
     *
     * @param count maximum number of the rows to be read in the current call.
     */
    public void setLoadCount(int count) {
        loadCount = count;
    }

    /**
     * returns the count of queried rows found in the database.
     *
     * @return int number of rows
     */
    public int getLoadQueryCount() {
        return loadQueryCount;
    }

    /**
     * reset the pointer to start reading from the beginning of result set
     * and set the load count to unlimited rows.
     */
    public void resetLoadVariables() {
        // All three paging values go back to their defaults: start at row 1, load an unlimited
        // count, and report no query count.
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }

    /**
     * builds the SQL WHERE-clause using the filter bean.
     *
     * @param filter         filter bean
     * @param sql            sql statement
     * @return always null
     */
    protected long[]
        buildWhereClauseWithoutBindVariables(EvAlertSubscriptionViewFilterBean filter, StringBuffer sql) {

        // The filter has two inputs for each column, a single value and a Params list. Both use
        // the same operator, and each prepWhere call may add a clause. The order of these calls
        // must match the order of the prepAndString calls in bindWhereVariables, or values get
        // bound to the wrong placeholders.
        sql.append(utility.prepWhere("EV_EVENT_TYPE_ID", filter.getEvEventTypeId(), sql, filter.getOpEvEventTypeId()));

        sql.append(utility.prepWhere("EV_EVENT_TYPE_ID", filter.getEvEventTypeIdParams(), sql, filter.getOpEvEventTypeId()));

        sql.append(utility.prepWhere("EV_ALERT_SUBSCRIPTION_ID", filter.getEvAlertSubscriptionId(), sql, filter.getOpEvAlertSubscriptionId()));

        sql.append(utility.prepWhere("EV_ALERT_SUBSCRIPTION_ID", filter.getEvAlertSubscriptionIdParams(), sql, filter.getOpEvAlertSubscriptionId()));

        sql.append(utility.prepWhere("EZ_USER_CONTACT_ID", filter.getEzUserContactId(), sql, filter.getOpEzUserContactId()));

        sql.append(utility.prepWhere("EZ_USER_CONTACT_ID", filter.getEzUserContactIdParams(), sql, filter.getOpEzUserContactId()));

        sql.append(utility.prepWhere("EZ_CONTACT_INFO_ID", filter.getEzContactInfoId(), sql, filter.getOpEzContactInfoId()));

        sql.append(utility.prepWhere("EZ_CONTACT_INFO_ID", filter.getEzContactInfoIdParams(), sql, filter.getOpEzContactInfoId()));

        sql.append(utility.prepWhere("EZ_USER_TYPE_ID", filter.getEzUserTypeId(), sql, filter.getOpEzUserTypeId()));

        sql.append(utility.prepWhere("EZ_USER_TYPE_ID", filter.getEzUserTypeIdParams(), sql, filter.getOpEzUserTypeId()));

        sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));

        sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));

        sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));

        sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));

        sql.append(utility.prepWhere("SE_RSTRCT_GRP_ID", filter.getSeRstrctGrpId(), sql, filter.getOpSeRstrctGrpId()));

        sql.append(utility.prepWhere("SE_RSTRCT_GRP_ID", filter.getSeRstrctGrpIdParams(), sql, filter.getOpSeRstrctGrpId()));

        sql.append(utility.prepWhere("BUYER_ALERT_YN", filter.getBuyerAlertYn(), sql, filter.getOpBuyerAlertYn()));

        sql.append(utility.prepWhere("BUYER_ALERT_YN", filter.getBuyerAlertYnParams(), sql, filter.getOpBuyerAlertYn()));

        sql.append(utility.prepWhere("SUPPLIER_ALERT_YN", filter.getSupplierAlertYn(), sql, filter.getOpSupplierAlertYn()));

        sql.append(utility.prepWhere("SUPPLIER_ALERT_YN", filter.getSupplierAlertYnParams(), sql, filter.getOpSupplierAlertYn()));

        sql.append(utility.prepWhere("EVENT_TYPE_NM_TCD", filter.getEventTypeNmTcd(), sql, filter.getOpEventTypeNmTcd()));

        sql.append(utility.prepWhere("EVENT_TYPE_NM_TCD", filter.getEventTypeNmTcdParams(), sql, filter.getOpEventTypeNmTcd()));

        // String columns are compared as upper(column), which matches the case-insensitive order
        // by used for strings in appendToOrderBy.
        sql.append(utility.prepWhere("upper(USER_NM)", filter.getUserNm(), sql, filter.getOpUserNm()));

        sql.append(utility.prepWhere("upper(USER_NM)", filter.getUserNmParams(), sql, filter.getOpUserNm()));

        sql.append(utility.prepWhere("ADMIN_YN", filter.getAdminYn(), sql, filter.getOpAdminYn()));

        sql.append(utility.prepWhere("ADMIN_YN", filter.getAdminYnParams(), sql, filter.getOpAdminYn()));

        sql.append(utility.prepWhere("upper(CONTACT_INFO_TX)", filter.getContactInfoTx(), sql, filter.getOpContactInfoTx()));

        sql.append(utility.prepWhere("upper(CONTACT_INFO_TX)", filter.getContactInfoTxParams(), sql, filter.getOpContactInfoTx()));

        sql.append(utility.prepWhere("PF_CARRIER_ID", filter.getPfCarrierId(), sql, filter.getOpPfCarrierId()));

        sql.append(utility.prepWhere("PF_CARRIER_ID", filter.getPfCarrierIdParams(), sql, filter.getOpPfCarrierId()));

        sql.append(utility.prepWhere("IN_LOCALE_ID", filter.getInLocaleId(), sql, filter.getOpInLocaleId()));

        sql.append(utility.prepWhere("IN_LOCALE_ID", filter.getInLocaleIdParams(), sql, filter.getOpInLocaleId()));
        // The where clause carries no security arguments, so null is returned and passed through
        // to bindWhereVariables as securityArgs.
        return null;
    }

    /**
     * Binds the values of the filter bean to the bind variables of the
     * prepared statement and returns a string representation of the bound
     * values, used for debugging.
     *
     * @param filter         filter bean
     * @param stmt           prepared statement before binding
     * @param sql            sql statement
     * @param securityArgs   unused
     * @return the bound values as a string
     */
    protected String bindWhereVariables(EvAlertSubscriptionViewFilterBean filter,
                                        PreparedStatement stmt,
                                        StringBuffer sql,
                                        long[] securityArgs) {
        StringBuffer retString = new StringBuffer();
        int iParam = 1;

        // iParam is the index of the next placeholder, starting at 1 as JDBC requires. Each call
        // adds the number of placeholders it bound, so a skipped filter field adds 0 and the later
        // fields keep their correct positions.
        iParam += utility.prepAndString(filter.getEvEventTypeId(), filter.getEvEventTypeIdParams(), stmt, sql, iParam, retString, "EvAlertSubscriptionView");

        iParam += utility.prepAndString(filter.getEvAlertSubscriptionId(), filter.getEvAlertSubscriptionIdParams(), stmt, sql, iParam, retString, "EvAlertSubscriptionView");

        iParam += utility.prepAndString(filter.getEzUserContactId(), filter.getEzUserContactIdParams(), stmt, sql, iParam, retString, "EvAlertSubscriptionView");

        iParam += utility.prepAndString(filter.getEzContactInfoId(), filter.getEzContactInfoIdParams(), stmt, sql, iParam, retString, "EvAlertSubscriptionView");

        iParam += utility.prepAndString(filter.getEzUserTypeId(), filter.getEzUserTypeIdParams(), stmt, sql, iParam, retString, "EvAlertSubscriptionView");

        iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "EvAlertSubscriptionView");

        iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "EvAlertSubscriptionView");

        iParam += utility.prepAndString(filter.getSeRstrctGrpId(), filter.getSeRstrctGrpIdParams(), stmt, sql, iParam, retString, "EvAlertSubscriptionView");

        iParam += utility.prepAndString(filter.getBuyerAlertYn(), filter.getBuyerAlertYnParams(), stmt, sql, iParam, retString, "EvAlertSubscriptionView");

        iParam += utility.prepAndString(filter.getSupplierAlertYn(), filter.getSupplierAlertYnParams(), stmt, sql, iParam, retString, "EvAlertSubscriptionView");

        iParam += utility.prepAndString(filter.getEventTypeNmTcd(), filter.getEventTypeNmTcdParams(), stmt, sql, iParam, retString, "EvAlertSubscriptionView");

        iParam += utility.prepAndString(filter.getUserNm(), filter.getUserNmParams(), stmt, sql, iParam, retString, "EvAlertSubscriptionView");

        iParam += utility.prepAndString(filter.getAdminYn(), filter.getAdminYnParams(), stmt, sql, iParam, retString, "EvAlertSubscriptionView");

        iParam += utility.prepAndString(filter.getContactInfoTx(), filter.getContactInfoTxParams(), stmt, sql, iParam, retString, "EvAlertSubscriptionView");

        iParam += utility.prepAndString(filter.getPfCarrierId(), filter.getPfCarrierIdParams(), stmt, sql, iParam, retString, "EvAlertSubscriptionView");

        iParam += utility.prepAndString(filter.getInLocaleId(), filter.getInLocaleIdParams(), stmt, sql, iParam, retString, "EvAlertSubscriptionView");
        return retString.toString();
    }

}
