/*
 * Reads rows of the GW_HP_HOST_DOC_FMT_VIEW view into GwHpHostDocFmtViewBean objects, with
 * subclasses supplying the select and count prefixes. load runs the plain select, while filterLoad
 * and filterLoadCount add a where clause built from a filter bean and then bind that filter's
 * values in the same column order. Every row read goes through loadCollection, which walks a
 * scrollable result set from loadStartIndex, stops after loadCount beans when that is positive,
 * fires a loaded event per bean and records the total row count in loadQueryCount. The orderBy
 * text and the three load counters are instance state kept between calls, so sorting and paging
 * setters must be called before the load they should affect. setUtility must be called before any
 * query, because every query path reads columns, builds clauses or closes statements through that
 * helper.
 */
package com.zalvoto.supplyWeb.dao.gw;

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
 * GwHpHostDocFmtViewDaoImpl is the abstract implementation of the
 * GwHpHostDocFmtViewDao interface. Subclasses supply the select
 * statements.
 */
public abstract class GwHpHostDocFmtViewDaoImpl implements GwHpHostDocFmtViewDao {
    /**
     * The SQL table name for the
     * <code>GwHpHostDocFmtViewBean</code>
     */
    protected final static String tableName = "GW_HP_HOST_DOC_FMT_VIEW";

    /**
     * The class to provide database independent SQL statements
     */
    protected DaoUtility utility;

    /* Default values for generated attributes */
    protected String orderBy = "";
    /**
     * The 1-based row where the next load starts reading. It moves forward during a load and goes
     * back to 1 after each load.
     */
    protected int loadStartIndex = 1;
    /**
     * Maximum number of beans one load returns. Only a value above 0 limits the load, so 0 or a
     * negative value reads every row from loadStartIndex to the end. Unlike loadStartIndex it is
     * not reset by a load and applies to every later load until changed.
     */
    protected int loadCount = 0;
    /**
     * Total number of rows in the result set of the last load that returned beans, whatever window
     * was read. A load that throws ItemNotFoundException leaves the previous value in place.
     */
    protected int loadQueryCount = 0;

    /**
     * Set or prepare references
     */
    public void setUtility(DaoUtility utility) {
        // Every query method dereferences this helper, in loadCollection, in the where-clause
        // builders or in the finally blocks that close statements, so it must be set before the
        // first load.
        this.utility = utility;
    }

    /**
     * Loads a <code>Collection</code> of
     * <code>GwHpHostDocFmtViewBean</code>
     *
     * @throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException
     *             if no
     *             <code>GwHpHostDocFmtViewBean</code> can be loaded
     */
    public Collection load(Connection con) throws ItemNotFoundException {
        // The subclass prefix is the start of the statement. The orderBy text already begins with
        // a space, so it can be appended to the prefix with nothing in between.
        StringBuffer sql = selectFrom();
        if (orderBy.length() > 0) {
            sql.append(orderBy);//orderBy = " order by...."
        }
        // The statement is logged before it runs, so the log shows the SQL even when execution
        // fails.
        Debug.println(Debug.SQL, sql.toString());
        Statement stmt = null;
        ResultSet rSet = null;
        try {
            // The cursor must be scrollable because loadCollection positions it with absolute()
            // and last(). JDBC rejects those calls on a forward-only result set.
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());
            // An ItemNotFoundException from an empty window passes through to the caller
            // unchanged. Only SQLException is caught and wrapped below.
            Collection list = loadCollection(rSet, con);
            return list;
        } catch (java.sql.SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            // The method declares only ItemNotFoundException, so SupplyWebSystemError must be
            // unchecked. Callers see database failures as this error with code 1000 and the
            // original exception attached.
            throw new SupplyWebSystemError(1000, e);
        }
        finally {
            // This runs on success, on not-found and on error. Closing the statement through the
            // helper also ends its result set, since JDBC closes a statement's current result set
            // with it.
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Loads a <code>Collection</code> of
     * <code>GwHpHostDocFmtViewBean</code>
     *
     * @throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException
     *             if no
     *             <code>GwHpHostDocFmtViewBean</code> can be found with the
     *             filter parameters
     */
    public Collection filterLoad(GwHpHostDocFmtViewFilterBean filter, Connection con) throws ItemNotFoundException {
        // Same subclass prefix as load. The where clause is added to it before any ordering.
        StringBuffer sql = selectFrom();

        //build the where clause
        sql.append(" where ");

        //modify the clause
        long[] securityArgs = null;
        // Only condition text is added here. The filter values are set afterwards by
        // bindWhereVariables on the prepared statement, so both methods must visit the filter
        // fields in the same order or values land on the wrong placeholders.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        //order the results
        if (orderBy.length() > 0) {
            sql.append(orderBy);//orderBy = " order by...."
        }
        PreparedStatement stmt = null;

        try {
            try {
                // Scrollable for the same reason as in load: loadCollection needs absolute() and
                // last().
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (java.sql.SQLException e) {
                // Preparation failures log only the plain SQL, because no values have been bound
                // yet.
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
            // The debug text starts as the SQL, and the description of the bound values returned
            // by bindWhereVariables is added after it. The SQL log and the error log below both
            // show the statement together with its values.
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

            Debug.println(Debug.SQL, strDebug.toString());
            ResultSet rSet = null;

            try {
                rSet = stmt.executeQuery();
                // The connection is passed on so that each loaded event receives it.
                Collection list = loadCollection(rSet, con);
                return list;
            } catch (java.sql.SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Returns the number of
     * <code>GwHpHostDocFmtViewBean</code> that would be loaded by this filter
     */
    public long filterLoadCount(GwHpHostDocFmtViewFilterBean filter, Connection con) throws ItemNotFoundException {
        // The count prefix gets the same where clause as filterLoad but no order by, so the number
        // matches what filterLoad would return without its paging window.
        StringBuffer sql = selectCount();

        //build the where clause
        sql.append(" where ");

        //modify the clause
        long[] securityArgs = null;
        // It must produce the same condition text as in filterLoad, or the count and the loaded
        // rows would describe different queries.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        PreparedStatement stmt = null;

        try {
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (java.sql.SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

            Debug.println(Debug.SQL, strDebug.toString());
            ResultSet rSet = null;

            // The count is taken from the first column of the result. It stays 0 if the query
            // returns no row, and if several rows come back the last one's value is kept. For
            // example, a count prefix returning one row with 42 gives 42. This method never throws
            // ItemNotFoundException itself.
            long count = 0;
            try {
                rSet = stmt.executeQuery();
                while (rSet.next()) {
                    count = rSet.getLong(1);
                }
                return count;
            } catch (java.sql.SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * This method will return an sql "select from" statement
     */
    abstract protected StringBuffer selectFrom();

    /**
     * This method will return an sql "select count" statement
     */
    abstract protected StringBuffer selectCount();

    /**
     * Returns a Collection of beans generated from a JDBC result set;
     * throws ItemNotFoundException if there are no rows
     */
    protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
        // Delegates with no connection, so loaded events fired for these beans receive null as the
        // connection.
        return loadCollection(rSet, null);
    }

    /**
     * Returns a Collection of beans generated from a JDBC result set;
     * throws ItemNotFoundException if there are no rows
     */
    protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
        // Rows are read from loadStartIndex onward. The list holds beans in result-set order,
        // which follows orderBy when one was appended.
        Collection list = new ArrayList();
        int rowsLoaded = 0;

        // absolute(n) returns false once n passes the last row, which ends the loop, and the index
        // advances on every call, including the failing one. Example: 25 rows, loadStartIndex 11
        // and loadCount 10 read rows 11 to 20 and stop through the loadCount check. With 15 rows
        // the same settings read rows 11 to 15 and stop when absolute(16) fails. absolute(0) puts
        // the cursor before the first row and returns false, so a start index of 0 loads nothing.
        while (rSet.absolute(loadStartIndex++)) {
            // Columns are read by position, starting at 1 and advancing after each read. The
            // subclass select list must therefore return these 29 columns in exactly this order.
            int i = 1;
            Long GwHostProfileId = utility.getLong(i++, rSet);
            Long GwHostDocFmtId = utility.getLong(i++, rSet);
            Long GwDocFmtId = utility.getLong(i++, rSet);
            Long GwDocumentTypeId = utility.getLong(i++, rSet);
            Long GwFileFmtId = utility.getLong(i++, rSet);
            Long EzBuyerId = utility.getLong(i++, rSet);
            Long EzSupplierId = utility.getLong(i++, rSet);
            String UserIdTx = utility.getString(i++, rSet);
            String PasswordTx = utility.getString(i++, rSet);
            String OpSysCd = utility.getString(i++, rSet);
            String HostNm = utility.getString(i++, rSet);
            String IpAddressTx = utility.getString(i++, rSet);
            Long PortNo = utility.getLong(i++, rSet);
            Long GwHostProtocolId = utility.getLong(i++, rSet);
            String ProtocolType = utility.getString(i++, rSet);
            String TransferModeCd = utility.getString(i++, rSet);
            String SendRecCd = utility.getString(i++, rSet);
            // Flag columns go through the helper's boolean reader. How the stored value becomes
            // true or false is decided there.
            Boolean AutoExportYn = utility.getBoolean(i++, rSet);
            Long DocumentTypeNmTcd = utility.getLong(i++, rSet);
            String DocumentTypeSn = utility.getString(i++, rSet);
            Boolean RegeneratableYn = utility.getBoolean(i++, rSet);
            Boolean ImportableYn = utility.getBoolean(i++, rSet);
            Boolean BuyerExportableYn = utility.getBoolean(i++, rSet);
            Boolean SellerExportableYn = utility.getBoolean(i++, rSet);
            Boolean MappableYn = utility.getBoolean(i++, rSet);
            Boolean DisplayableYn = utility.getBoolean(i++, rSet);
            Boolean SchedulableYn = utility.getBoolean(i++, rSet);
            String FileFormatCd = utility.getString(i++, rSet);
            Long FileFormatNmTcd = utility.getLong(i++, rSet);

            // The constructor takes the values in the same order they were read, so adding or
            // moving a column means changing the read sequence, this call and the subclass select
            // together.
            GwHpHostDocFmtViewBean bean = new GwHpHostDocFmtViewBean(GwHostProfileId, GwHostDocFmtId, GwDocFmtId, GwDocumentTypeId, GwFileFmtId, EzBuyerId, EzSupplierId, UserIdTx, PasswordTx, OpSysCd, HostNm, IpAddressTx, PortNo, GwHostProtocolId, ProtocolType, TransferModeCd, SendRecCd, AutoExportYn, DocumentTypeNmTcd, DocumentTypeSn, RegeneratableYn, ImportableYn, BuyerExportableYn, SellerExportableYn, MappableYn, DisplayableYn, SchedulableYn, FileFormatCd, FileFormatNmTcd);
            // The event fires before the bean joins the list, once per row read. The connection is
            // null when the one-argument overload was used.
            DaoEventRegistrar.fireLoadedEvent(bean, null, con);
            list.add(bean);
            // rowsLoaded is counted only when a limit is set. Reaching it breaks out before the
            // next absolute() call, so loadStartIndex then points just past the last row read.
            if (loadCount > 0) {
                rowsLoaded++;
                if (rowsLoaded == loadCount) {
                    break;
                }
            }
        }

        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
        // An empty window counts as not found, even if the query matched rows before
        // loadStartIndex. loadStartIndex is reset before the exception is thrown.
        if (list.size() == 0) {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }
        //get the count
        rSet.last();
        loadQueryCount = rSet.getRow();
        // The start index applies to a single load. A following load starts at row 1 unless
        // setLoadStartIndex is called again.
        loadStartIndex = 1;
        return list;
    }

    /**
     * Returns the accumulated clause with its leading space, or the initial empty text when no
     * sort key has been added.
     */
    public String getOrderBy() {
        return orderBy;
    }

    /**
     * a generic method to add an "order by" SQL clause. Specifies the property
     * which the ResultSet is sorted upon. Can include multiple fields
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {

        // The first key opens the clause and later keys are joined with a comma, so sort keys
        // build up in call order. Example: setOrderByHostNm() and then
        // setOrderByPortNo(LoadOrder.DESC) give " order by upper(HOST_NM), PORT_NO DESC".
        if (orderBy.length() > 0) {
            orderBy = orderBy + ", ";
        } else {
            orderBy = " order by ";
        }

        // Only columns passed as "String" are wrapped in upper(), which makes their sort ignore
        // case. Long and Boolean columns sort on the stored value.
        boolean bString = strType.equals("String");
        if (bString) {
            orderBy = orderBy + "upper(";
        }
        orderBy = orderBy + orderByAppend;
        if (bString) {
            orderBy = orderBy + ")";
        }

        // Only LoadOrder.DESC adds a suffix. Any other direction value leaves the key without one,
        // so the database's default ascending order applies.
        if (LoadOrder.DESC == direction) {
            orderBy = orderBy + " DESC";
        }
    }

    /**
     * Sort keys persist across loads and every setter appends, so calling the same setter twice
     * lists that column twice. Clear with this method before building a new ordering.
     */
    public void resetOrderBy() {
        orderBy = "";

    }

    /**
     * The no-argument setters sort ascending. The int overloads pass their direction straight to
     * appendToOrderBy.
     */
    public void setOrderByGwHostProfileId() {
        appendToOrderBy("GW_HOST_PROFILE_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByGwHostProfileId(int direction) {
        appendToOrderBy("GW_HOST_PROFILE_ID", "Long", direction);
    }

    public void setOrderByGwHostDocFmtId() {
        appendToOrderBy("GW_HOST_DOC_FMT_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByGwHostDocFmtId(int direction) {
        appendToOrderBy("GW_HOST_DOC_FMT_ID", "Long", direction);
    }

    public void setOrderByGwDocFmtId() {
        appendToOrderBy("GW_DOC_FMT_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByGwDocFmtId(int direction) {
        appendToOrderBy("GW_DOC_FMT_ID", "Long", direction);
    }

    public void setOrderByGwDocumentTypeId() {
        appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByGwDocumentTypeId(int direction) {
        appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", direction);
    }

    public void setOrderByGwFileFmtId() {
        appendToOrderBy("GW_FILE_FMT_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByGwFileFmtId(int direction) {
        appendToOrderBy("GW_FILE_FMT_ID", "Long", direction);
    }

    public void setOrderByEzBuyerId() {
        appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzBuyerId(int direction) {
        appendToOrderBy("EZ_BUYER_ID", "Long", direction);
    }

    public void setOrderByEzSupplierId() {
        appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzSupplierId(int direction) {
        appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
    }

    /**
     * Text columns like this one sort through upper(), so values differing only in case stay
     * together.
     */
    public void setOrderByUserIdTx() {
        appendToOrderBy("USER_ID_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByUserIdTx(int direction) {
        appendToOrderBy("USER_ID_TX", "String", direction);
    }

    public void setOrderByPasswordTx() {
        appendToOrderBy("PASSWORD_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByPasswordTx(int direction) {
        appendToOrderBy("PASSWORD_TX", "String", direction);
    }

    public void setOrderByOpSysCd() {
        appendToOrderBy("OP_SYS_CD", "String", LoadOrder.ASC);
    }

    public void setOrderByOpSysCd(int direction) {
        appendToOrderBy("OP_SYS_CD", "String", direction);
    }

    public void setOrderByHostNm() {
        appendToOrderBy("HOST_NM", "String", LoadOrder.ASC);
    }

    public void setOrderByHostNm(int direction) {
        appendToOrderBy("HOST_NM", "String", direction);
    }

    public void setOrderByIpAddressTx() {
        appendToOrderBy("IP_ADDRESS_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByIpAddressTx(int direction) {
        appendToOrderBy("IP_ADDRESS_TX", "String", direction);
    }

    public void setOrderByPortNo() {
        appendToOrderBy("PORT_NO", "Long", LoadOrder.ASC);
    }

    public void setOrderByPortNo(int direction) {
        appendToOrderBy("PORT_NO", "Long", direction);
    }

    public void setOrderByGwHostProtocolId() {
        appendToOrderBy("GW_HOST_PROTOCOL_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByGwHostProtocolId(int direction) {
        appendToOrderBy("GW_HOST_PROTOCOL_ID", "Long", direction);
    }

    public void setOrderByProtocolType() {
        appendToOrderBy("PROTOCOL_TYPE", "String", LoadOrder.ASC);
    }

    public void setOrderByProtocolType(int direction) {
        appendToOrderBy("PROTOCOL_TYPE", "String", direction);
    }

    public void setOrderByTransferModeCd() {
        appendToOrderBy("TRANSFER_MODE_CD", "String", LoadOrder.ASC);
    }

    public void setOrderByTransferModeCd(int direction) {
        appendToOrderBy("TRANSFER_MODE_CD", "String", direction);
    }

    public void setOrderBySendRecCd() {
        appendToOrderBy("SEND_REC_CD", "String", LoadOrder.ASC);
    }

    public void setOrderBySendRecCd(int direction) {
        appendToOrderBy("SEND_REC_CD", "String", direction);
    }

    /**
     * Flag columns sort on the raw column value without upper().
     */
    public void setOrderByAutoExportYn() {
        appendToOrderBy("AUTO_EXPORT_YN", "Boolean", LoadOrder.ASC);
    }

    public void setOrderByAutoExportYn(int direction) {
        appendToOrderBy("AUTO_EXPORT_YN", "Boolean", direction);
    }

    public void setOrderByDocumentTypeNmTcd() {
        appendToOrderBy("DOCUMENT_TYPE_NM_TCD", "Long", LoadOrder.ASC);
    }

    public void setOrderByDocumentTypeNmTcd(int direction) {
        appendToOrderBy("DOCUMENT_TYPE_NM_TCD", "Long", direction);
    }

    public void setOrderByDocumentTypeSn() {
        appendToOrderBy("DOCUMENT_TYPE_SN", "String", LoadOrder.ASC);
    }

    public void setOrderByDocumentTypeSn(int direction) {
        appendToOrderBy("DOCUMENT_TYPE_SN", "String", direction);
    }

    public void setOrderByRegeneratableYn() {
        appendToOrderBy("REGENERATABLE_YN", "Boolean", LoadOrder.ASC);
    }

    public void setOrderByRegeneratableYn(int direction) {
        appendToOrderBy("REGENERATABLE_YN", "Boolean", direction);
    }

    public void setOrderByImportableYn() {
        appendToOrderBy("IMPORTABLE_YN", "Boolean", LoadOrder.ASC);
    }

    public void setOrderByImportableYn(int direction) {
        appendToOrderBy("IMPORTABLE_YN", "Boolean", direction);
    }

    public void setOrderByBuyerExportableYn() {
        appendToOrderBy("BUYER_EXPORTABLE_YN", "Boolean", LoadOrder.ASC);
    }

    public void setOrderByBuyerExportableYn(int direction) {
        appendToOrderBy("BUYER_EXPORTABLE_YN", "Boolean", direction);
    }

    public void setOrderBySellerExportableYn() {
        appendToOrderBy("SELLER_EXPORTABLE_YN", "Boolean", LoadOrder.ASC);
    }

    public void setOrderBySellerExportableYn(int direction) {
        appendToOrderBy("SELLER_EXPORTABLE_YN", "Boolean", direction);
    }

    public void setOrderByMappableYn() {
        appendToOrderBy("MAPPABLE_YN", "Boolean", LoadOrder.ASC);
    }

    public void setOrderByMappableYn(int direction) {
        appendToOrderBy("MAPPABLE_YN", "Boolean", direction);
    }

    public void setOrderByDisplayableYn() {
        appendToOrderBy("DISPLAYABLE_YN", "Boolean", LoadOrder.ASC);
    }

    public void setOrderByDisplayableYn(int direction) {
        appendToOrderBy("DISPLAYABLE_YN", "Boolean", direction);
    }

    public void setOrderBySchedulableYn() {
        appendToOrderBy("SCHEDULABLE_YN", "Boolean", LoadOrder.ASC);
    }

    public void setOrderBySchedulableYn(int direction) {
        appendToOrderBy("SCHEDULABLE_YN", "Boolean", direction);
    }

    public void setOrderByFileFormatCd() {
        appendToOrderBy("FILE_FORMAT_CD", "String", LoadOrder.ASC);
    }

    public void setOrderByFileFormatCd(int direction) {
        appendToOrderBy("FILE_FORMAT_CD", "String", direction);
    }

    /**
     * Last of the sort setters. Each one must name a column that the subclass select returns, or
     * the database rejects the statement.
     */
    public void setOrderByFileFormatNmTcd() {
        appendToOrderBy("FILE_FORMAT_NM_TCD", "Long", LoadOrder.ASC);
    }

    public void setOrderByFileFormatNmTcd(int direction) {
        appendToOrderBy("FILE_FORMAT_NM_TCD", "Long", direction);
    }

    /* ----------------------ResultSet Size methods
     * ----------------------------------- */

    public int getLoadStartIndex() {
        // Between setLoadStartIndex and the next load it returns the value that was set. After a
        // load that returns beans or throws ItemNotFoundException it is back to 1.
        return loadStartIndex;
    }

    /**
     * This takes effect on the next load only. loadCollection sets it back to 1 after each
     * load. Values below 1 are passed straight to ResultSet.absolute(), and JDBC reads
     * negative values as counted from the end.
     */
    public void setLoadStartIndex(int startIndex) {
        loadStartIndex = startIndex;
    }

    public int getLoadCount() {
        return loadCount;
    }

    /**
     * The limit persists across loads until changed or reset. A value of 0 or below turns it off,
     * as loadCollection checks only for values above 0.
     */
    public void setLoadCount(int count) {
        loadCount = count;
    }

    /**
     * The value is 0 until a load returns beans. Afterwards it holds that load's total row count,
     * even when later loads find nothing.
     */
    public int getLoadQueryCount() {
        return loadQueryCount;
    }

    /**
     * Call this between unrelated queries. The fields are shared between
     * loads.
     */
    public void resetLoadVariables() {
        // Restores the three paging fields to their initial values. orderBy is not touched here
        // and is cleared separately with resetOrderBy.
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }

    /**
     * this method will build the sql where clause.
     *
     * @param filter
     *            filter bean that has the where clause fields
     * @param sql
     *            StringBuffer that the where clause should be appended to
     * @return always null
     */
    protected long[] buildWhereClauseWithoutBindVariables(GwHpHostDocFmtViewFilterBean filter, StringBuffer sql) {
        // Each column gets two calls, one for the single filter value and one for its parameter
        // list, and both use the same operator from the filter. The order of columns here must
        // match bindWhereVariables.
        sql.append(utility.prepWhere("GW_HOST_PROFILE_ID", filter.getGwHostProfileId(), sql, filter.getOpGwHostProfileId()));
        sql.append(utility.prepWhere("GW_HOST_PROFILE_ID", filter.getGwHostProfileIdParams(), sql, filter.getOpGwHostProfileId()));
        sql.append(utility.prepWhere("GW_HOST_DOC_FMT_ID", filter.getGwHostDocFmtId(), sql, filter.getOpGwHostDocFmtId()));
        sql.append(utility.prepWhere("GW_HOST_DOC_FMT_ID", filter.getGwHostDocFmtIdParams(), sql, filter.getOpGwHostDocFmtId()));
        sql.append(utility.prepWhere("GW_DOC_FMT_ID", filter.getGwDocFmtId(), sql, filter.getOpGwDocFmtId()));
        sql.append(utility.prepWhere("GW_DOC_FMT_ID", filter.getGwDocFmtIdParams(), sql, filter.getOpGwDocFmtId()));
        sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeId(), sql, filter.getOpGwDocumentTypeId()));
        sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeIdParams(), sql, filter.getOpGwDocumentTypeId()));
        sql.append(utility.prepWhere("GW_FILE_FMT_ID", filter.getGwFileFmtId(), sql, filter.getOpGwFileFmtId()));
        sql.append(utility.prepWhere("GW_FILE_FMT_ID", filter.getGwFileFmtIdParams(), sql, filter.getOpGwFileFmtId()));
        sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
        sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
        sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
        sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));
        // Text columns are compared through upper() on the column side. Whether the filter value
        // is also upper-cased is decided inside prepWhere.
        sql.append(utility.prepWhere("upper(USER_ID_TX)", filter.getUserIdTx(), sql, filter.getOpUserIdTx()));
        sql.append(utility.prepWhere("upper(USER_ID_TX)", filter.getUserIdTxParams(), sql, filter.getOpUserIdTx()));
        sql.append(utility.prepWhere("upper(PASSWORD_TX)", filter.getPasswordTx(), sql, filter.getOpPasswordTx()));
        sql.append(utility.prepWhere("upper(PASSWORD_TX)", filter.getPasswordTxParams(), sql, filter.getOpPasswordTx()));
        sql.append(utility.prepWhere("upper(OP_SYS_CD)", filter.getOpSysCd(), sql, filter.getOpOpSysCd()));
        sql.append(utility.prepWhere("upper(OP_SYS_CD)", filter.getOpSysCdParams(), sql, filter.getOpOpSysCd()));
        sql.append(utility.prepWhere("upper(HOST_NM)", filter.getHostNm(), sql, filter.getOpHostNm()));
        sql.append(utility.prepWhere("upper(HOST_NM)", filter.getHostNmParams(), sql, filter.getOpHostNm()));
        sql.append(utility.prepWhere("upper(IP_ADDRESS_TX)", filter.getIpAddressTx(), sql, filter.getOpIpAddressTx()));
        sql.append(utility.prepWhere("upper(IP_ADDRESS_TX)", filter.getIpAddressTxParams(), sql, filter.getOpIpAddressTx()));
        sql.append(utility.prepWhere("PORT_NO", filter.getPortNo(), sql, filter.getOpPortNo()));
        sql.append(utility.prepWhere("PORT_NO", filter.getPortNoParams(), sql, filter.getOpPortNo()));
        sql.append(utility.prepWhere("GW_HOST_PROTOCOL_ID", filter.getGwHostProtocolId(), sql, filter.getOpGwHostProtocolId()));
        sql.append(utility.prepWhere("GW_HOST_PROTOCOL_ID", filter.getGwHostProtocolIdParams(), sql, filter.getOpGwHostProtocolId()));
        sql.append(utility.prepWhere("upper(PROTOCOL_TYPE)", filter.getProtocolType(), sql, filter.getOpProtocolType()));
        sql.append(utility.prepWhere("upper(PROTOCOL_TYPE)", filter.getProtocolTypeParams(), sql, filter.getOpProtocolType()));
        sql.append(utility.prepWhere("upper(TRANSFER_MODE_CD)", filter.getTransferModeCd(), sql, filter.getOpTransferModeCd()));
        sql.append(utility.prepWhere("upper(TRANSFER_MODE_CD)", filter.getTransferModeCdParams(), sql, filter.getOpTransferModeCd()));
        sql.append(utility.prepWhere("upper(SEND_REC_CD)", filter.getSendRecCd(), sql, filter.getOpSendRecCd()));
        sql.append(utility.prepWhere("upper(SEND_REC_CD)", filter.getSendRecCdParams(), sql, filter.getOpSendRecCd()));
        sql.append(utility.prepWhere("AUTO_EXPORT_YN", filter.getAutoExportYn(), sql, filter.getOpAutoExportYn()));
        sql.append(utility.prepWhere("AUTO_EXPORT_YN", filter.getAutoExportYnParams(), sql, filter.getOpAutoExportYn()));
        sql.append(utility.prepWhere("DOCUMENT_TYPE_NM_TCD", filter.getDocumentTypeNmTcd(), sql, filter.getOpDocumentTypeNmTcd()));
        sql.append(utility.prepWhere("DOCUMENT_TYPE_NM_TCD", filter.getDocumentTypeNmTcdParams(), sql, filter.getOpDocumentTypeNmTcd()));
        sql.append(utility.prepWhere("upper(DOCUMENT_TYPE_SN)", filter.getDocumentTypeSn(), sql, filter.getOpDocumentTypeSn()));
        sql.append(utility.prepWhere("upper(DOCUMENT_TYPE_SN)", filter.getDocumentTypeSnParams(), sql, filter.getOpDocumentTypeSn()));
        sql.append(utility.prepWhere("REGENERATABLE_YN", filter.getRegeneratableYn(), sql, filter.getOpRegeneratableYn()));
        sql.append(utility.prepWhere("REGENERATABLE_YN", filter.getRegeneratableYnParams(), sql, filter.getOpRegeneratableYn()));
        sql.append(utility.prepWhere("IMPORTABLE_YN", filter.getImportableYn(), sql, filter.getOpImportableYn()));
        sql.append(utility.prepWhere("IMPORTABLE_YN", filter.getImportableYnParams(), sql, filter.getOpImportableYn()));
        sql.append(utility.prepWhere("BUYER_EXPORTABLE_YN", filter.getBuyerExportableYn(), sql, filter.getOpBuyerExportableYn()));
        sql.append(utility.prepWhere("BUYER_EXPORTABLE_YN", filter.getBuyerExportableYnParams(), sql, filter.getOpBuyerExportableYn()));
        sql.append(utility.prepWhere("SELLER_EXPORTABLE_YN", filter.getSellerExportableYn(), sql, filter.getOpSellerExportableYn()));
        sql.append(utility.prepWhere("SELLER_EXPORTABLE_YN", filter.getSellerExportableYnParams(), sql, filter.getOpSellerExportableYn()));
        sql.append(utility.prepWhere("MAPPABLE_YN", filter.getMappableYn(), sql, filter.getOpMappableYn()));
        sql.append(utility.prepWhere("MAPPABLE_YN", filter.getMappableYnParams(), sql, filter.getOpMappableYn()));
        sql.append(utility.prepWhere("DISPLAYABLE_YN", filter.getDisplayableYn(), sql, filter.getOpDisplayableYn()));
        sql.append(utility.prepWhere("DISPLAYABLE_YN", filter.getDisplayableYnParams(), sql, filter.getOpDisplayableYn()));
        sql.append(utility.prepWhere("SCHEDULABLE_YN", filter.getSchedulableYn(), sql, filter.getOpSchedulableYn()));
        sql.append(utility.prepWhere("SCHEDULABLE_YN", filter.getSchedulableYnParams(), sql, filter.getOpSchedulableYn()));
        sql.append(utility.prepWhere("upper(FILE_FORMAT_CD)", filter.getFileFormatCd(), sql, filter.getOpFileFormatCd()));
        sql.append(utility.prepWhere("upper(FILE_FORMAT_CD)", filter.getFileFormatCdParams(), sql, filter.getOpFileFormatCd()));
        sql.append(utility.prepWhere("FILE_FORMAT_NM_TCD", filter.getFileFormatNmTcd(), sql, filter.getOpFileFormatNmTcd()));
        sql.append(utility.prepWhere("FILE_FORMAT_NM_TCD", filter.getFileFormatNmTcdParams(), sql, filter.getOpFileFormatNmTcd()));

        return null;
    }

    /**
     * Binds the filter values to the placeholders written by buildWhereClauseWithoutBindVariables,
     * walking the same columns in the same order. Each prepAndString call starts binding at iParam
     * and returns how far the index must advance. Example: if the first call returns 1, the next
     * column's values start at index 2.
     */
    protected String bindWhereVariables(GwHpHostDocFmtViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
        //use a string buffer for debug info
        StringBuffer retString = new StringBuffer();
        // JDBC parameter indexes start at 1.
        int iParam = 1;
       
	// Each call gets both the single value and the parameter list for one column, matching the two
	// prepWhere calls for that column in the clause builder.
	int iInc = utility.prepAndString(filter.getGwHostProfileId(), filter.getGwHostProfileIdParams(), stmt, sql, iParam, retString, "GwHpHostDocFmtView");
	iParam += iInc;
	iInc = utility.prepAndString(filter.getGwHostDocFmtId(), filter.getGwHostDocFmtIdParams(), stmt, sql, iParam, retString, "GwHpHostDocFmtView");
	iParam += iInc;
	iInc = utility.prepAndString(filter.getGwDocFmtId(), filter.getGwDocFmtIdParams(), stmt, sql, iParam, retString, "GwHpHostDocFmtView");
	iParam += iInc;
	iInc = utility.prepAndString(filter.getGwDocumentTypeId(), filter.getGwDocumentTypeIdParams(), stmt, sql, iParam, retString, "GwHpHostDocFmtView");
	iParam += iInc;
	iInc = utility.prepAndString(filter.getGwFileFmtId(), filter.getGwFileFmtIdParams(), stmt, sql, iParam, retString, "GwHpHostDocFmtView");
	iParam += iInc;
	iInc = utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "GwHpHostDocFmtView");
	iParam += iInc;
	iInc = utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "GwHpHostDocFmtView");
	iParam += iInc;
	iInc = utility.prepAndString(filter.getUserIdTx(), filter.getUserIdTxParams(), stmt, sql, iParam, retString, "GwHpHostDocFmtView");
	iParam += iInc;
	iInc = utility.prepAndString(filter.getPasswordTx(), filter.getPasswordTxParams(), stmt, sql, iParam, retString, "GwHpHostDocFmtView");
	iParam += iInc;
	iInc = utility.prepAndString(filter.getOpSysCd(), filter.getOpSysCdParams(), stmt, sql, iParam, retString, "GwHpHostDocFmtView");
	iParam += iInc;
	iInc = utility.prepAndString(filter.getHostNm(), filter.getHostNmParams(), stmt, sql, iParam, retString, "GwHpHostDocFmtView");
	iParam += iInc;
	iInc = utility.prepAndString(filter.getIpAddressTx(), filter.getIpAddressTxParams(), stmt, sql, iParam, retString, "GwHpHostDocFmtView");
	iParam += iInc;
	iInc = utility.prepAndString(filter.getPortNo(), filter.getPortNoParams(), stmt, sql, iParam, retString, "GwHpHostDocFmtView");
	iParam += iInc;
	iInc = utility.prepAndString(filter.getGwHostProtocolId(), filter.getGwHostProtocolIdParams(), stmt, sql, iParam, retString, "GwHpHostDocFmtView");
	iParam += iInc;
	iInc = utility.prepAndString(filter.getProtocolType(), filter.getProtocolTypeParams(), stmt, sql, iParam, retString, "GwHpHostDocFmtView");
	iParam += iInc;
	iInc = utility.prepAndString(filter.getTransferModeCd(), filter.getTransferModeCdParams(), stmt, sql, iParam, retString, "GwHpHostDocFmtView");
	iParam += iInc;
	iInc = utility.prepAndString(filter.getSendRecCd(), filter.getSendRecCdParams(), stmt, sql, iParam, retString, "GwHpHostDocFmtView");
	iParam += iInc;
	// Flag and numeric fields follow the same pattern as text fields. Only their position in this
	// sequence ties them to their placeholders.
	iInc = utility.prepAndString(filter.getAutoExportYn(), filter.getAutoExportYnParams(), stmt, sql, iParam, retString, "GwHpHostDocFmtView");
	iParam += iInc;
	iInc = utility.prepAndString(filter.getDocumentTypeNmTcd(), filter.getDocumentTypeNmTcdParams(), stmt, sql, iParam, retString, "GwHpHostDocFmtView");
	iParam += iInc;
	iInc = utility.prepAndString(filter.getDocumentTypeSn(), filter.getDocumentTypeSnParams(), stmt, sql, iParam, retString, "GwHpHostDocFmtView");
	iParam += iInc;
	iInc = utility.prepAndString(filter.getRegeneratableYn(), filter.getRegeneratableYnParams(), stmt, sql, iParam, retString, "GwHpHostDocFmtView");
	iParam += iInc;
	iInc = utility.prepAndString(filter.getImportableYn(), filter.getImportableYnParams(), stmt, sql, iParam, retString, "GwHpHostDocFmtView");
	iParam += iInc;
	iInc = utility.prepAndString(filter.getBuyerExportableYn(), filter.getBuyerExportableYnParams(), stmt, sql, iParam, retString, "GwHpHostDocFmtView");
	iParam += iInc;
	iInc = utility.prepAndString(filter.getSellerExportableYn(), filter.getSellerExportableYnParams(), stmt, sql, iParam, retString, "GwHpHostDocFmtView");
	iParam += iInc;
	iInc = utility.prepAndString(filter.getMappableYn(), filter.getMappableYnParams(), stmt, sql, iParam, retString, "GwHpHostDocFmtView");
	iParam += iInc;
	iInc = utility.prepAndString(filter.getDisplayableYn(), filter.getDisplayableYnParams(), stmt, sql, iParam, retString, "GwHpHostDocFmtView");
	iParam += iInc;
	iInc = utility.prepAndString(filter.getSchedulableYn(), filter.getSchedulableYnParams(), stmt, sql, iParam, retString, "GwHpHostDocFmtView");
	iParam += iInc;
	iInc = utility.prepAndString(filter.getFileFormatCd(), filter.getFileFormatCdParams(), stmt, sql, iParam, retString, "GwHpHostDocFmtView");
	iParam += iInc;
	// The final increment is added although iParam is not used after it, so the index stays
	// correct if another column is appended below.
	iInc = utility.prepAndString(filter.getFileFormatNmTcd(), filter.getFileFormatNmTcdParams(), stmt, sql, iParam, retString, "GwHpHostDocFmtView");
	iParam += iInc;

       
       // The callers append this text after the SQL for logging only, and it takes no part in the
       // executed statement.
       return retString.toString();
    }

    /* Lock Strategy */

    /**
     * There is no default LockStrategy and so a blank string is returned
     */
    public String getLockStrategy() {
        // Returns a single space, so text built by appending it gains no locking clause.
        return " ";
    }
}
