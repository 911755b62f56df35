/*
 * Reads rows of the EMC_TRANS_PG_SUPP_TOLPC_VIEW view into EmcTransPgSuppTolpcViewBean objects,
 * with an optional filter, a sort order and page-style windowing. The concrete subclass supplies
 * the SELECT text through selectFrom and selectCount, and this class appends a WHERE clause,
 * security conditions from DaoUtility and the accumulated order-by text. The filter-based loads
 * build the SQL text first and then bind values in the same column order, with security values
 * bound last. loadCollection walks the scrollable result set starting at loadStartIndex, stops
 * after loadCount rows, and records the total row count in loadQueryCount. orderBy, loadStartIndex
 * and loadCount are instance state, so they carry over from one call to the next until reset.
 */
package com.zalvoto.supplyWeb.dao.emc;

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
import java.util.Collection;

/**
 * Data Access Object (Dao) implementation for EmcTransPgSuppTolpcView
 */
public abstract class EmcTransPgSuppTolpcViewDaoImpl implements EmcTransPgSuppTolpcViewDao {

    /**
     * Passed to appendSecurityWhere on every query so the security conditions are built for this
     * view.
     */
    protected static final String tableName = "EMC_TRANS_PG_SUPP_TOLPC_VIEW";

    /**
     * Used by every query path; setUtility must be called before any load or a
     * NullPointerException follows.
     */
    protected DaoUtility utility;
    /**
     * Holds either an empty string or text beginning with " order by ", so callers can append it
     * straight onto the SQL without adding a separator.
     */
    protected String orderBy = "";
    /**
     * A 1-based row position for ResultSet.absolute; it is moved forward as rows are read and goes
     * back to 1 after each loadCollection call.
     */
    protected int loadStartIndex = 1;
    /**
     * The maximum number of rows one loadCollection call returns; 0 or less means every row from
     * loadStartIndex to the end.
     */
    protected int loadCount = 0;
    /**
     * The total number of rows in the last successful result set, not just the rows returned in
     * that page.
     */
    protected int loadQueryCount = 0;
    /**
     * The account whose security conditions are added to every query.
     */
    protected User user = null;

    /**
     * Package-private and on an abstract class, so instances come only from subclasses in this
     * package.
     */
    EmcTransPgSuppTolpcViewDaoImpl(User user) {
        this.user = user;
    }

    public void setUtility(DaoUtility utility) {
        this.utility = utility;
    }

    /**
     * load
     *
     * @param con Connection
     * @return Collection
     * @throws ItemNotFoundException
     */
    public Collection load(Connection con) throws ItemNotFoundException {
        // selectFrom's text must end in whitespace, because "WHERE " is appended with no leading
        // space.
        StringBuffer sql = selectFrom();
        StringBuffer tempSql = new StringBuffer();
        // The security condition is written into a separate buffer so that it can be dropped when
        // no security values come back.
        long[] securityArgs = utility.appendSecurityWhere(tempSql, user, tableName, true);
        // The WHERE clause is added only when at least one security value must be bound; a null or
        // empty array leaves the query unfiltered.
        if ((securityArgs != null) && (securityArgs.length != 0)) {
            sql.append("WHERE ");
            sql.append(tempSql.toString());
        }
        if (orderBy.length() > 0) { sql.append(orderBy); }
        Debug.println(Debug.SQL, sql.toString());
        PreparedStatement prepStmt = null;
        ResultSet rSet = null;
        try {
            // A scroll-insensitive result set is required because loadCollection jumps to rows
            // with absolute() and later calls last() to count them.
            prepStmt = con.prepareStatement(sql.toString(),
                                            ResultSet.TYPE_SCROLL_INSENSITIVE,
                                            ResultSet.CONCUR_READ_ONLY);
            // Placeholders are numbered from 1 in array order, so element 0 binds to parameter 1.
            // The statement has already been prepared, so adding the "; n=value" pairs to sql only
            // affects the debug output.
            if (securityArgs != null) {
                for (int i=0; i<securityArgs.length; i++) {
                    prepStmt.setLong(i+1, securityArgs[i]);
                    sql.append("; " + (i + 1) + "=");
                    sql.append(String.valueOf(securityArgs[i]));
                }
            }
            Debug.println(Debug.SQL, sql.toString());
            rSet = prepStmt.executeQuery();
            return loadCollection(rSet, con);
        }
        catch (java.sql.SQLException se) {
            Debug.println(Debug.ERROR, "SQLException="+se.getMessage()
                          + ". stmt="+sql.toString());
            // Every SQL failure is logged with the statement text and rethrown as
            // SupplyWebSystemError code 1000; ItemNotFoundException from loadCollection passes
            // through unchanged.
            throw new SupplyWebSystemError(1000, se);
        }
        finally {
            // The statement is closed on every exit, including the return out of the try and any
            // thrown error.
            if (prepStmt != null) { utility.closeStatement(prepStmt); }
        }
    }

    /**
     * filterLoad: retrieves all records that match the filter parameters
     *
     * @param filter EmcTransPgSuppTolpcViewFilterBean
     * @param con Connection
     * @return Collection
     * @throws ItemNotFoundException
     */
    public Collection filterLoad(EmcTransPgSuppTolpcViewFilterBean filter, Connection con) throws ItemNotFoundException {

        StringBuffer sql = selectFrom();
        // The WHERE keyword is written before any condition exists, so the conditions appended
        // next are what follow it.
        sql.append(" where ");

        long[] securityArgs = null;
        // This only writes SQL text. The values are bound later by bindWhereVariables, which must
        // visit the columns in this same order for the placeholders to line up.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);


        // Ordering is added after all conditions, including the security ones.
        if (orderBy.length() > 0) { sql.append(orderBy); }


        PreparedStatement stmt = null;
        try {

            try {
                // Preparation has its own catch so that a failure here is logged with the plain
                // SQL, before any bound values exist.
                stmt = con.prepareStatement(sql.toString(),
                                            ResultSet.TYPE_SCROLL_INSENSITIVE,
                                            ResultSet.CONCUR_READ_ONLY);
            } catch (java.sql.SQLException se) {
                Debug.println(Debug.ERROR, "SQLException="+se.getMessage()
                              + ". stmt="+sql.toString());
                throw new SupplyWebSystemError(1000, se);
            }

            StringBuffer strDebug = new StringBuffer(sql.toString());
            // Binding both fills the placeholders and returns a text of the bound values, which is
            // added to the SQL only for logging.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());


            ResultSet rSet = null;
            try {
                rSet = stmt.executeQuery();
                // Paging state applies here too: loadStartIndex and loadCount limit the rows
                // returned, and an empty page throws ItemNotFoundException.
                return loadCollection(rSet, con);
            } catch (java.sql.SQLException se) {
                Debug.println(Debug.ERROR, "SQLException="+se.getMessage()
                              + ". stmt="+strDebug.toString());
                throw new SupplyWebSystemError(1000, se);
            }

        } finally { if (stmt != null) { utility.closeStatement(stmt); } }
    }

    /**
     * filterLoadCount: retrieves the number of records that match the filter parameters
     *
     * @param filter EmcTransPgSuppTolpcViewFilterBean
     * @param con Connection
     * @return long
     * @throws ItemNotFoundException
     */
    public long filterLoadCount(EmcTransPgSuppTolpcViewFilterBean filter, Connection con) throws ItemNotFoundException {

        // This uses the same conditions as filterLoad but no order-by and no paging, so the count
        // covers every matching row.
        StringBuffer sql = selectCount();
        sql.append(" where ");

        long[] securityArgs = null;
        // The returned security values must be bound after the filter values, because they were
        // appended after them.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        PreparedStatement stmt = null;
        try {

            try {
                stmt = con.prepareStatement(sql.toString(),
                                            ResultSet.TYPE_SCROLL_INSENSITIVE,
                                            ResultSet.CONCUR_READ_ONLY);
            } catch (java.sql.SQLException se) {
                Debug.println(Debug.ERROR, "SQLException="+se.getMessage()
                              + ". stmt="+sql.toString());
                throw new SupplyWebSystemError(1000, se);
            }

            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());


            ResultSet rSet = null;
            long count = 0;
            try {
                rSet = stmt.executeQuery();
                // The loop keeps the first column of the last row. An empty result leaves count at
                // 0, and this method never throws ItemNotFoundException for zero matches.
                while (rSet.next()) {
                    count = rSet.getLong(1);
                }
                return count;
            } catch (java.sql.SQLException se) {
                Debug.println(Debug.ERROR, "SQLException="+se.getMessage()
                              + ". stmt="+strDebug.toString());
                throw new SupplyWebSystemError(1000, se);
            }

        } finally { if (stmt != null) { utility.closeStatement(stmt); } }
    }

    /**
     * It must select the 13 columns in the exact order that loadCollection reads them.
     */
    protected abstract StringBuffer selectFrom();

    /**
     * Only the first column of the result is read as the count.
     */
    protected abstract StringBuffer selectCount();

    protected Collection loadCollection(ResultSet rSet)
                throws ItemNotFoundException, java.sql.SQLException{
        // The loaded event is fired with a null connection on this path.
        return loadCollection(rSet, null);
    }


    protected Collection loadCollection(ResultSet rSet, Connection con)
                throws ItemNotFoundException, java.sql.SQLException{
        Collection list = new java.util.ArrayList();
        int rowsLoaded = 0;

        // absolute returns false once the position passes the last row, which ends the loop. The
        // post-increment moves to the next row on each pass, so a start of 11 with loadCount 10
        // reads rows 11 to 20. A start of 0 puts the cursor before the first row, so nothing is
        // read.
        while (rSet.absolute(loadStartIndex++)) {

            int i=1;
// Columns are read by position 1 to 13. The order must match selectFrom and the bean constructor's
// argument order, or values land in the wrong fields.
Long EzBuyerId = utility.getLong(i++, rSet);
Long EzUserContactId = utility.getLong(i++, rSet);
Long EzBuyerSupplierId = utility.getLong(i++, rSet);
Long EvEmcTransTypeId = utility.getLong(i++, rSet);
Double VariancePct = utility.getDouble(i++, rSet);
Long VarianceNo = utility.getLong(i++, rSet);
Long TolPgHeaderId = utility.getLong(i++, rSet);
Long PgdPgHeaderId = utility.getLong(i++, rSet);
Long EzFacilityId = utility.getLong(i++, rSet);
Long EzShipToId = utility.getLong(i++, rSet);
Long EzSupplierId = utility.getLong(i++, rSet);
Long EzShipFromId = utility.getLong(i++, rSet);
String ParametersTx = utility.getString(i++, rSet);





            EmcTransPgSuppTolpcViewBean bean =
                new EmcTransPgSuppTolpcViewBean(
EzBuyerId,
EzUserContactId,
EzBuyerSupplierId,
EvEmcTransTypeId,
VariancePct,
VarianceNo,
TolPgHeaderId,
PgdPgHeaderId,
EzFacilityId,
EzShipToId,
EzSupplierId,
EzShipFromId,
ParametersTx);




            // Listeners are notified before the bean is added, once per row, with the connection
            // the caller passed in.
            DaoEventRegistrar.fireLoadedEvent(bean, null, con);
            list.add(bean);

            // exit the loop once loadCount rows have been loaded
            // (a loadCount of 0 or less means no limit)
            if (loadCount <= 0) {
                continue;
            }
            rowsLoaded++;
            if (rowsLoaded == loadCount) {
                break;
            }
        }

        Debug.println(Debug.INFO, "ResultSet.size="+list.size());
        // After ItemNotFoundException, loadQueryCount still holds the previous query's total,
        // because the exception is thrown before it is updated.
        if (list.size() == 0) {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }
        // Moving to the last row makes getRow the total size of the result, whatever page was
        // read. For example, 57 matches read 10 at a time still give loadQueryCount 57.
        rSet.last();
        loadQueryCount = rSet.getRow();
        // loadStartIndex goes back to 1 after every successful load, so a page offset has to be
        // set again before each call. When no rows are found it is reset just before the
        // exception is thrown.
        loadStartIndex = 1;
        return list;
    }

    /**
     * getOrderBy
     *
     * @return String
     */
    public String getOrderBy() {
        return orderBy;
    }

    /**
    * appendToOrderBy
    *
    * @param String orderByAppend  - the field name to be added
    * @param       String strType   - the type of the field (to see if "upper" is needed or not)
    * @param       int    direction - 1 for ASC and 2 for DESC
    */
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
        // The first call starts the clause and later calls add a comma, so sort keys apply in the
        // order their setters were called. Calling the same setter twice lists the column twice.
        if (0 < orderBy.length()) {
            orderBy = orderBy + ", ";
        }
        else {
            orderBy = " order by ";
        }
        // Only the type name "String" gets upper(), so text sorts without regard to case. Numeric
        // columns are used as they are.
        boolean bString = strType.equals("String");
        if (bString) {
            orderBy = orderBy + "upper(";
        }
        orderBy = orderBy + orderByAppend;
        if (bString) {
            orderBy = orderBy + ")";
        }

        // Only LoadOrder.DESC adds a suffix; any other direction value sorts ascending. For
        // example, setOrderByParametersTx(LoadOrder.DESC) then setOrderByEzBuyerId() gives " order
        // by upper(PARAMETERS_TX) DESC, EZ_BUYER_ID".
        if (LoadOrder.DESC==direction) {
            orderBy = orderBy + " DESC";
        }
    }

	/** resets the order by **/
	public void resetOrderBy() {
		// This is the only way to clear the sort; resetLoadVariables leaves it untouched.
		orderBy = "";
	}

	/** set order by ezBuyerId ASC **/
	public void setOrderByEzBuyerId() {
		// The single-argument form of each setter is the same as passing LoadOrder.ASC.
		appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
	}
	/** set order by ezBuyerId ASC/DESC "1" for  ASC and "2" for DESC**/
	public void setOrderByEzBuyerId(int direction) {
		appendToOrderBy("EZ_BUYER_ID", "Long", direction);
	}

	/** set order by ezUserContactId ASC **/
	public void setOrderByEzUserContactId() {
		appendToOrderBy("EZ_USER_CONTACT_ID", "Long", LoadOrder.ASC);
	}
	/** set order by ezUserContactId ASC/DESC "1" for  ASC and "2" for DESC**/
	public void setOrderByEzUserContactId(int direction) {
		appendToOrderBy("EZ_USER_CONTACT_ID", "Long", direction);
	}

	/** set order by ezBuyerSupplierId ASC **/
	public void setOrderByEzBuyerSupplierId() {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}
	/** set order by ezBuyerSupplierId ASC/DESC "1" for  ASC and "2" for DESC**/
	public void setOrderByEzBuyerSupplierId(int direction) {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
	}

	/** set order by evEmcTransTypeId ASC **/
	public void setOrderByEvEmcTransTypeId() {
		appendToOrderBy("EV_EMC_TRANS_TYPE_ID", "Long", LoadOrder.ASC);
	}
	/** set order by evEmcTransTypeId ASC/DESC "1" for  ASC and "2" for DESC**/
	public void setOrderByEvEmcTransTypeId(int direction) {
		appendToOrderBy("EV_EMC_TRANS_TYPE_ID", "Long", direction);
	}

	/** set order by variancePct ASC **/
	public void setOrderByVariancePct() {
		appendToOrderBy("VARIANCE_PCT", "Double", LoadOrder.ASC);
	}
	/** set order by variancePct ASC/DESC "1" for  ASC and "2" for DESC**/
	public void setOrderByVariancePct(int direction) {
		appendToOrderBy("VARIANCE_PCT", "Double", direction);
	}

	/** set order by varianceNo ASC **/
	public void setOrderByVarianceNo() {
		appendToOrderBy("VARIANCE_NO", "Long", LoadOrder.ASC);
	}
	/** set order by varianceNo ASC/DESC "1" for  ASC and "2" for DESC**/
	public void setOrderByVarianceNo(int direction) {
		appendToOrderBy("VARIANCE_NO", "Long", direction);
	}

	/** set order by tolPgHeaderId ASC **/
	public void setOrderByTolPgHeaderId() {
		appendToOrderBy("TOL_PG_HEADER_ID", "Long", LoadOrder.ASC);
	}
	/** set order by tolPgHeaderId ASC/DESC "1" for  ASC and "2" for DESC**/
	public void setOrderByTolPgHeaderId(int direction) {
		appendToOrderBy("TOL_PG_HEADER_ID", "Long", direction);
	}

	/** set order by pgdPgHeaderId ASC **/
	public void setOrderByPgdPgHeaderId() {
		appendToOrderBy("PGD_PG_HEADER_ID", "Long", LoadOrder.ASC);
	}
	/** set order by pgdPgHeaderId ASC/DESC "1" for  ASC and "2" for DESC**/
	public void setOrderByPgdPgHeaderId(int direction) {
		appendToOrderBy("PGD_PG_HEADER_ID", "Long", direction);
	}

	/** set order by ezFacilityId ASC **/
	public void setOrderByEzFacilityId() {
		appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
	}
	/** set order by ezFacilityId ASC/DESC "1" for  ASC and "2" for DESC**/
	public void setOrderByEzFacilityId(int direction) {
		appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
	}

	/** set order by ezShipToId ASC **/
	public void setOrderByEzShipToId() {
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
	}
	/** set order by ezShipToId ASC/DESC "1" for  ASC and "2" for DESC**/
	public void setOrderByEzShipToId(int direction) {
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
	}

	/** set order by ezSupplierId ASC **/
	public void setOrderByEzSupplierId() {
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}
	/** set order by ezSupplierId ASC/DESC "1" for  ASC and "2" for DESC**/
	public void setOrderByEzSupplierId(int direction) {
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
	}

	/** set order by ezShipFromId ASC **/
	public void setOrderByEzShipFromId() {
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC);
	}
	/** set order by ezShipFromId ASC/DESC "1" for  ASC and "2" for DESC**/
	public void setOrderByEzShipFromId(int direction) {
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long", direction);
	}

	/** set order by parametersTx ASC **/
	public void setOrderByParametersTx() {
		// This is the one text column, so it is the only sort key wrapped in upper().
		appendToOrderBy("PARAMETERS_TX", "String", LoadOrder.ASC);
	}
	/** set order by parametersTx ASC/DESC "1" for  ASC and "2" for DESC**/
	public void setOrderByParametersTx(int direction) {
		appendToOrderBy("PARAMETERS_TX", "String", direction);
	}

    /**
     * getLoadStartIndex
     *
     * @return int
     */
    public int getLoadStartIndex() {
        return loadStartIndex;
    }

    /**
     * setLoadStartIndex
     *
 	 * @param int startIndex               - sets the start index for the loads
     */
    public void setLoadStartIndex(int startIndex) {
        // This must be set again before each load, because loadCollection puts it back to 1
        // afterwards.
        loadStartIndex = startIndex;
    }

    /**
     * getLoadCount
     *
     * @return int
     */
    public int getLoadCount() {
        return loadCount;
    }

    /**
     * setLoadCount
     *
     * @param int count          - sets the max number of rows to load
     */
    public void setLoadCount(int count) {
        // The value stays in place across loads until it is changed or resetLoadVariables is
        // called.
        loadCount = count;
    }

    /**
     * getLoadQueryCount - gets total count of data rows for the query
     * loadQueryCount is set during data load
     *
     * @return int
     */
    public int getLoadQueryCount() {
        // This is updated only by a load that returns at least one row.
        return loadQueryCount;
    }

    /**
     * resetLoadVariables - resets loads variables to beginning state
     */
    public void resetLoadVariables() {
        // This puts the paging state back to its initial values of start 1, no limit and no total.
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }

    protected long[] buildWhereClauseWithoutBindVariables(EmcTransPgSuppTolpcViewFilterBean filter, StringBuffer sql) {
        // Each column gets two prepWhere calls: one for the single value and one for the Params
        // list. Both use the same operator from the filter.
        sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
        sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));


        sql.append(utility.prepWhere("EZ_USER_CONTACT_ID", filter.getEzUserContactId(), sql, filter.getOpEzUserContactId()));
        sql.append(utility.prepWhere("EZ_USER_CONTACT_ID", filter.getEzUserContactIdParams(), sql, filter.getOpEzUserContactId()));


        sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
        sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));


        sql.append(utility.prepWhere("EV_EMC_TRANS_TYPE_ID", filter.getEvEmcTransTypeId(), sql, filter.getOpEvEmcTransTypeId()));
        sql.append(utility.prepWhere("EV_EMC_TRANS_TYPE_ID", filter.getEvEmcTransTypeIdParams(), sql, filter.getOpEvEmcTransTypeId()));


        sql.append(utility.prepWhere("VARIANCE_PCT", filter.getVariancePct(), sql, filter.getOpVariancePct()));
        sql.append(utility.prepWhere("VARIANCE_PCT", filter.getVariancePctParams(), sql, filter.getOpVariancePct()));


        sql.append(utility.prepWhere("VARIANCE_NO", filter.getVarianceNo(), sql, filter.getOpVarianceNo()));
        sql.append(utility.prepWhere("VARIANCE_NO", filter.getVarianceNoParams(), sql, filter.getOpVarianceNo()));


        sql.append(utility.prepWhere("TOL_PG_HEADER_ID", filter.getTolPgHeaderId(), sql, filter.getOpTolPgHeaderId()));
        sql.append(utility.prepWhere("TOL_PG_HEADER_ID", filter.getTolPgHeaderIdParams(), sql, filter.getOpTolPgHeaderId()));


        sql.append(utility.prepWhere("PGD_PG_HEADER_ID", filter.getPgdPgHeaderId(), sql, filter.getOpPgdPgHeaderId()));
        sql.append(utility.prepWhere("PGD_PG_HEADER_ID", filter.getPgdPgHeaderIdParams(), sql, filter.getOpPgdPgHeaderId()));


        sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
        sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));


        sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
        sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));


        sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
        sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));


        sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql, filter.getOpEzShipFromId()));
        sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));


        // The text column is compared through upper(PARAMETERS_TX), which matches the case-folding
        // used when sorting it.
        sql.append(utility.prepWhere("upper(PARAMETERS_TX)", filter.getParametersTx(), sql, filter.getOpParametersTx()));
        sql.append(utility.prepWhere("upper(PARAMETERS_TX)", filter.getParametersTxParams(), sql, filter.getOpParametersTx()));

        // Security conditions go after every filter condition. The flag passed here is false,
        // while load passes true.
        long[] securityArgs = utility.appendSecurityWhere(sql, user, tableName, false);
        return securityArgs;
    }

    protected String bindWhereVariables(EmcTransPgSuppTolpcViewFilterBean filter, PreparedStatement stmt,
                                      StringBuffer sql, long [] securityArgs) {
        StringBuffer retString = new StringBuffer();
        // The parameter index starts at 1, and each prepAndString result is added to it so the
        // next column binds after the previous one's placeholders.
        int iParam = 1;
        // The calls must follow the same column order as buildWhereClauseWithoutBindVariables, or
        // values bind to the wrong placeholders.
        iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam,
			retString, "EmcTransPgSuppTolpcView");
        iParam += utility.prepAndString(filter.getEzUserContactId(), filter.getEzUserContactIdParams(), stmt, sql, iParam,
			retString, "EmcTransPgSuppTolpcView");
        iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam,
			retString, "EmcTransPgSuppTolpcView");
        iParam += utility.prepAndString(filter.getEvEmcTransTypeId(), filter.getEvEmcTransTypeIdParams(), stmt, sql, iParam,
			retString, "EmcTransPgSuppTolpcView");
        iParam += utility.prepAndString(filter.getVariancePct(), filter.getVariancePctParams(), stmt, sql, iParam,
			retString, "EmcTransPgSuppTolpcView");
        iParam += utility.prepAndString(filter.getVarianceNo(), filter.getVarianceNoParams(), stmt, sql, iParam,
			retString, "EmcTransPgSuppTolpcView");
        iParam += utility.prepAndString(filter.getTolPgHeaderId(), filter.getTolPgHeaderIdParams(), stmt, sql, iParam,
			retString, "EmcTransPgSuppTolpcView");
        iParam += utility.prepAndString(filter.getPgdPgHeaderId(), filter.getPgdPgHeaderIdParams(), stmt, sql, iParam,
			retString, "EmcTransPgSuppTolpcView");
        iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam,
			retString, "EmcTransPgSuppTolpcView");
        iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam,
			retString, "EmcTransPgSuppTolpcView");
        iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam,
			retString, "EmcTransPgSuppTolpcView");
        iParam += utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam,
			retString, "EmcTransPgSuppTolpcView");
        iParam += utility.prepAndString(filter.getParametersTx(), filter.getParametersTxParams(), stmt, sql, iParam,
			retString, "EmcTransPgSuppTolpcView");

        if (securityArgs != null) {
            for (int i=0; i<securityArgs.length; i++) {
                try {
                    // Security values continue from the next free index. If the filter bound 3
                    // values, iParam is 4 and the security values go to 4, 5 and so on.
                    stmt.setLong(iParam + i, securityArgs[i]);
                    retString.append("; " + (iParam + i) + "=");
                    retString.append(String.valueOf(securityArgs[i]));
                }
                catch (java.sql.SQLException se) {
                    // On a binding failure the statement is closed here before the error is
                    // thrown; the caller's finally block then calls closeStatement on it again.
                    utility.closeStatement(stmt);
                    Debug.println(Debug.ERROR,
                              "SQLException while setting prepared statement parameter for $tbl_var_name$: "+retString.toString()+" : "+se.getMessage());
                    throw new SupplyWebSystemError(1000, se);
                }
            }
        }

        // The returned text lists the bound values in "; index=value" pairs and is used by the
        // callers for logging.
        return retString.toString();
    }

    public String getLockStrategy() {

        // This returns a single space rather than an empty string, so a caller that joins it into
        // SQL gets only whitespace.
        return " ";
    }

}
