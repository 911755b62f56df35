package com.zalvoto.supplyWeb.dao.ez;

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

public abstract class EzBuyerCharsCumTypeViewDaoImpl implements EzBuyerCharsCumTypeViewDao
{
    /**
     * Constructor 
     */
    public EzBuyerCharsCumTypeViewDaoImpl(){
    }

    protected static final String tableName = "EZ_BUYER_CHARS_CUM_TYPE_VIEW";

    protected DaoUtility utility;

    protected String orderBy = "";

    protected int loadStartIndex = 1;

    protected int loadCount = 0;

    protected int loadQueryCount = 0;    

    public void setUtility(DaoUtility utility)
    {
        this.utility = utility;
    }

    /**
     * load()
     * load entire table to Collection (ArrayList)of Beans
     * @return Collection - Collection of EzBuyerCharsCumTypeViewBeans
     * 
     */
    public Collection load(Connection con) throws ItemNotFoundException {
    	StringBuffer sql = null;
        sql = selectFrom();
        
        // orderBy already starts with " order by " once any sort column is added, so it is
        // appended as is.
        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }
        Debug.println(Debug.SQL, sql.toString());        

        Statement stmt = null;
        ResultSet rSet = null;
        try {
            // Scroll-insensitive is needed because loadCollection positions the cursor with
            // absolute() and last().
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());
            Collection list = loadCollection(rSet, con);
            return list;
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) {
                this.utility.closeStatement(stmt);
            }
        }
    }
 
    /**
     * filterLoad()
     * load the table to Collection (ArrayList)of Beans according to filter passed
     * @param filter the filter bean
     * @return Collection - Collection of entity beans
     * 
     */
    public Collection filterLoad(EzBuyerCharsCumTypeViewFilterBean filter, Connection con) throws ItemNotFoundException {
        StringBuffer sql = null;
        sql = selectFrom();
        // The where keyword is added before any condition; the clause text depends on what
        // prepWhere appends for each filter field.
        sql.append(" where ");

		long[] securityArgs = null;
		// The where clause is built into sql first, and bindWhereVariables later reads that same
		// text to match its parameters, so sql must not change between the two calls.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }
        PreparedStatement stmt = null;
        try {
            try {
                stmt = con.prepareStatement(
                    sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            // Binding happens after prepare and before execute; the returned text is only used for
            // the debug log.
            strDebug.append(bindWhereVariables(filter,stmt,sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;
            try {
                rSet = stmt.executeQuery();
                Collection list = loadCollection(rSet, con);
                return list;
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null) {
                this.utility.closeStatement(stmt);
            }
        }
    }

    /**
     * filterLoadCount()
     * do a count query on the filter passed
     * @param filter the filter bean
     * @return long - count of query
     * 
     */
    public long filterLoadCount(EzBuyerCharsCumTypeViewFilterBean filter, Connection con) throws ItemNotFoundException {
        StringBuffer sql = null;
        // The count query uses the same where clause as filterLoad but ignores orderBy and the
        // paging fields.
        sql = selectCount();
        sql.append(" where ");

		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        PreparedStatement stmt = null;
        try {
            try {
                stmt = con.prepareStatement(
                    sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter,stmt,sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;
            long count = 0;
            try {
                rSet = stmt.executeQuery();
                // A count query returns one row, so the last value read is the total; with no row
                // it stays 0.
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
                this.utility.closeStatement(stmt);
            }
        }
    }

    protected abstract StringBuffer selectFrom();
    protected abstract StringBuffer selectCount();

	/**
	 * Passes a null connection, so loaded events fire without one.
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
        return loadCollection(rSet, null);
    }

    protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
        Collection list = new ArrayList();
        int rowsLoaded = 0;
		EzBuyerCharsCumTypeViewBean EzBuyerCharsCumTypeViewBean1;
        // Rows are fetched by absolute 1-based position, so the result set must be scrollable;
        // both load paths create scroll-insensitive statements for this reason. The post-increment
        // leaves loadStartIndex one past the last row read, but it is reset to 1 once the load has
        // found its rows or found none.
        while (rSet.absolute(this.loadStartIndex++)) {
            int i = 1;
            // Columns are read by position, so this order must match the select list built by
            // selectFrom in each subclass.
            Long EzBuyerDefltReplTypeId = utility.getLong(i++, rSet);
            Long EzBuyerCharsId = utility.getLong(i++, rSet);
            Long GwDocumentTypeId = utility.getLong(i++, rSet);
            Long EzCumTypeId = utility.getLong(i++, rSet);
            String CumTypeSn = utility.getString(i++, rSet);
            Long CumTypeTxTcd = utility.getLong(i++, rSet);
            EzBuyerCharsCumTypeViewBean1 = new EzBuyerCharsCumTypeViewBean(EzBuyerDefltReplTypeId, EzBuyerCharsId, GwDocumentTypeId, EzCumTypeId, CumTypeSn, CumTypeTxTcd);
            // Each bean fires a loaded event before it is added; con may be null when the
            // one-argument overload is used.
            DaoEventRegistrar.fireLoadedEvent(EzBuyerCharsCumTypeViewBean1, null, con);
            list.add(EzBuyerCharsCumTypeViewBean1);
            // A loadCount of zero or less means no page limit, so every row from loadStartIndex to
            // the end is loaded. Example: start 11, count 10 loads rows 11 to 20.
            if (this.loadCount > 0) {
                rowsLoaded = rowsLoaded + 1;
                if (rowsLoaded == this.loadCount) {
                    break;
                }
            }
        }
        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
        // An empty page throws rather than returning an empty list, and in that case
        // loadStartIndex is reset to 1 before the throw.
        if (list.size() == 0) {
            this.loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        } else {
            // loadQueryCount is the full size of the result set, not of the page. Example: 57
            // matching rows loaded with start 11 and count 10 gives a list of 10 and
            // loadQueryCount 57.
            rSet.last();
            this.loadQueryCount = rSet.getRow();
            this.loadStartIndex = 1;
        }
        return list;
    }

    public String getOrderBy() {
        return orderBy;
    }

    /**
     * Each call adds one more sort key after the earlier ones, so call order sets sort priority
     * until resetOrderBy.
     */
    private  void appendToOrderBy(String orderByAppend, String strType, int direction){
        if (orderBy.length() > 0) {
            orderBy = orderBy + ", ";

        } else {
    		orderBy = " order by ";
        }

		// String columns sort on upper(), so ordering ignores case.
		boolean bString = strType.equals("String");
		if (bString) {
			orderBy = orderBy + "upper(";
		}
	    orderBy = orderBy + orderByAppend;
		if (bString) {
			orderBy = orderBy + ")";
		}
		// 2 means descending
   		if (LoadOrder.DESC == direction) {
	    	orderBy = orderBy + " DESC";
        }
    }

    /**
     * resetOrderBy()
     * reset the sort order of the filter load query.
     */
    public void resetOrderBy() {
        orderBy = "";
    }

    public void setOrderByEzBuyerDefltReplTypeId(){
       appendToOrderBy("EZ_BUYER_DEFLT_REPL_TYPE_ID", "Long", LoadOrder.ASC);
    }
    public void setOrderByEzBuyerDefltReplTypeId(int direction){
        appendToOrderBy("EZ_BUYER_DEFLT_REPL_TYPE_ID", "Long", direction);
    }

    public void setOrderByEzBuyerCharsId(){
       appendToOrderBy("EZ_BUYER_CHARS_ID", "Long", LoadOrder.ASC);
    }
    public void setOrderByEzBuyerCharsId(int direction){
        appendToOrderBy("EZ_BUYER_CHARS_ID", "Long", direction);
    }

    public void setOrderByGwDocumentTypeId(){
       appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", LoadOrder.ASC);
    }
    public void setOrderByGwDocumentTypeId(int direction){
        appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", direction);
    }

    public void setOrderByEzCumTypeId(){
       appendToOrderBy("EZ_CUM_TYPE_ID", "Long", LoadOrder.ASC);
    }
    public void setOrderByEzCumTypeId(int direction){
        appendToOrderBy("EZ_CUM_TYPE_ID", "Long", direction);
    }

    public void setOrderByCumTypeSn(){
       appendToOrderBy("CUM_TYPE_SN", "String", LoadOrder.ASC);
    }
    public void setOrderByCumTypeSn(int direction){
        appendToOrderBy("CUM_TYPE_SN", "String", direction);
    }

    public void setOrderByCumTypeTxTcd(){
       appendToOrderBy("CUM_TYPE_TX_TCD", "Long", LoadOrder.ASC);
    }
    public void setOrderByCumTypeTxTcd(int direction){
        appendToOrderBy("CUM_TYPE_TX_TCD", "Long", direction);
    }

    /**
     * getLoadStartIndex()
     * get next invocation (or current if not previously invoked) of Cursor Api starting position in m LoadCollection
     * @return the load start index
     */
    public int getLoadStartIndex() {
        return loadStartIndex;
    }
    /**
     * setLoadStartIndex
     * set the load start index
     * must be set prior to load method to be used in Cursor type API processing
     * @param startIndex load startindex position
     */
    public void setLoadStartIndex(int startIndex) {
        loadStartIndex = startIndex;
    }

    /**
     * getLoadCount()
     * get next invocation (or current if not previously invoked) of Cursor Api page count.
     * @return the number of records to return.
     */
    public int getLoadCount() {
        return loadCount;
    }
    /**
     * setLoadCount
     * set the load number of records
     * must be set prior to load method to be used in Cursor type API processing
     * zero (default) is all.
     * @param count load records count.
     */
    public void setLoadCount(int count) {
        loadCount = count;
    }

    /**
     * getLoadQueryCount
     * get the total row count of the last loaded query
     */
    public int getLoadQueryCount() {
        return loadQueryCount;
    }
    /**
     * resetLoadVariables
     * reset the global LoadQuery properties 
     */
    public void resetLoadVariables() {
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }

    /**
     * buildWhereClauseWithoutBindVariables()
     * takes filter bean and builds the corresponding where clause.
     */
    protected long[] buildWhereClauseWithoutBindVariables(EzBuyerCharsCumTypeViewFilterBean filter, StringBuffer sql) {

		// Each column is offered twice, once with the single value and once with the params form,
		// both under the same operator.
		sql.append(utility.prepWhere("EZ_BUYER_DEFLT_REPL_TYPE_ID",filter.getEzBuyerDefltReplTypeId(),sql,filter.getOpEzBuyerDefltReplTypeId()));
		sql.append(utility.prepWhere("EZ_BUYER_DEFLT_REPL_TYPE_ID",filter.getEzBuyerDefltReplTypeIdParams(),sql,filter.getOpEzBuyerDefltReplTypeId()));


		sql.append(utility.prepWhere("EZ_BUYER_CHARS_ID",filter.getEzBuyerCharsId(),sql,filter.getOpEzBuyerCharsId()));
		sql.append(utility.prepWhere("EZ_BUYER_CHARS_ID",filter.getEzBuyerCharsIdParams(),sql,filter.getOpEzBuyerCharsId()));


		sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID",filter.getGwDocumentTypeId(),sql,filter.getOpGwDocumentTypeId()));
		sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID",filter.getGwDocumentTypeIdParams(),sql,filter.getOpGwDocumentTypeId()));


		sql.append(utility.prepWhere("EZ_CUM_TYPE_ID",filter.getEzCumTypeId(),sql,filter.getOpEzCumTypeId()));
		sql.append(utility.prepWhere("EZ_CUM_TYPE_ID",filter.getEzCumTypeIdParams(),sql,filter.getOpEzCumTypeId()));


		// The text column is compared in upper case, which matches the case-insensitive sort.
		sql.append(utility.prepWhere("upper(CUM_TYPE_SN)",filter.getCumTypeSn(),sql,filter.getOpCumTypeSn()));
		sql.append(utility.prepWhere("upper(CUM_TYPE_SN)",filter.getCumTypeSnParams(),sql,filter.getOpCumTypeSn()));


		sql.append(utility.prepWhere("CUM_TYPE_TX_TCD",filter.getCumTypeTxTcd(),sql,filter.getOpCumTypeTxTcd()));
		sql.append(utility.prepWhere("CUM_TYPE_TX_TCD",filter.getCumTypeTxTcdParams(),sql,filter.getOpCumTypeTxTcd()));

        // No security arguments are produced; callers pass this null on to bindWhereVariables.
        return null;
    }
    /**
     * bindWhereVariables()
     * iterates over all the fields in the filterBean and updates
     * the prepared statement accordingly. An "a priori" query
     * strBuffer is passed to determine operator (& which type of) clause.
     */
    protected String bindWhereVariables(EzBuyerCharsCumTypeViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
        StringBuffer retString = new StringBuffer();
        // JDBC parameter indexes start at 1; each prepAndString call returns how many it bound, so
        // the next field starts after them. This order must match the order in which conditions
        // were appended.
        int iParam = 1;
        iParam = iParam + utility.prepAndString(filter.getEzBuyerDefltReplTypeId(),filter.getEzBuyerDefltReplTypeIdParams(),stmt,sql,iParam,retString,"EzBuyerCharsCumTypeView");
        iParam = iParam + utility.prepAndString(filter.getEzBuyerCharsId(),filter.getEzBuyerCharsIdParams(),stmt,sql,iParam,retString,"EzBuyerCharsCumTypeView");
        iParam = iParam + utility.prepAndString(filter.getGwDocumentTypeId(),filter.getGwDocumentTypeIdParams(),stmt,sql,iParam,retString,"EzBuyerCharsCumTypeView");
        iParam = iParam + utility.prepAndString(filter.getEzCumTypeId(),filter.getEzCumTypeIdParams(),stmt,sql,iParam,retString,"EzBuyerCharsCumTypeView");
        iParam = iParam + utility.prepAndString(filter.getCumTypeSn(),filter.getCumTypeSnParams(),stmt,sql,iParam,retString,"EzBuyerCharsCumTypeView");
        iParam = iParam + utility.prepAndString(filter.getCumTypeTxTcd(),filter.getCumTypeTxTcdParams(),stmt,sql,iParam,retString,"EzBuyerCharsCumTypeView");

        return retString.toString();
    }

    /**
     * The select is appended with this text, so it must stay valid SQL after the closing alias.
     */
    public String getLockStrategy(){
    	return " ";
    }
}
