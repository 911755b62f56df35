package com.zalvoto.supplyWeb.dao.bc;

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
 * Holds paging and ordering state in fields, so one instance serves one load sequence at a time;
 * call resetLoadVariables and resetOrderBy between unrelated queries.
 */
public abstract class BcLabelUsageDefViewDaoImpl implements BcLabelUsageDefViewDao
{
    /** The table name for the items this DAO accesses. */
    protected static final String tableName = "BC_LABEL_USAGE_DEF_VIEW";

    /** A collection of DAO helper methods. */
    protected DaoUtility utility;

    /** The current Order by string. */
    protected String orderBy = "";

    /** The row number to start loading on subsequent load calls. */
    protected int loadStartIndex = 1;

    /** The number of rows to load on subsequent load calls. */
    protected int loadCount = 0;

    /** The total number of rows selected by the the last load query. */
    protected int loadQueryCount = 0;

    /**
     * This method is used to set the DaoUtility bean.
     *
     * @param utility The DaoUtility bean to use.
     *
     * @see com.zalvoto.supplyWeb.datastore.DaoUtility
     */
    public void setUtility(DaoUtility utility)
    {
        this.utility = utility;

    }

    /**
     * This method loads the public BcLabelUsageDefViewBeans selecting from the BC_LABEL_USAGE_DEFINITION.
     *
     * @param con The database connection to use.
     *
     * @return A collection of BcLabelUsageDefViewBeans.
     *
     * @throws ItemNotFoundException
     *
     * @see com.zalvoto.supplyWeb.dao.bc.BcLabelUsageDefViewBean
     */
    public Collection load(Connection con) throws ItemNotFoundException
    {
        // The statement is scrollable because loadCollection jumps to absolute rows and then to
        // the last row to count them; a forward-only statement would fail there.
        StringBuffer sql = selectFrom();

        // add ordering by string.
        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }

        Debug.println(Debug.SQL, sql.toString());

        Statement stmt = null;
        ResultSet rSet = null;

        Collection list;

        try {

            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
                                       ResultSet.CONCUR_READ_ONLY);

            // Only the statement is closed in the finally block; the result set is left to be
            // released along with its statement.
            rSet = stmt.executeQuery(sql.toString());

            // Throws ItemNotFoundException when no row lands in the page, including an empty table
            // or a start index beyond the last row.
            list = loadCollection(rSet, con);

        } catch (SQLException e) { // given an exception of any kind, we build a SupplyWebSystemError and throw it.

            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                          ". stmt=" + sql.toString());

            throw new SupplyWebSystemError(1000, e);

        } finally { // 'finally' block to cleanup any open DB objects.

            if (stmt != null) {

                utility.closeStatement(stmt);

            }

        }

        return (list);
    }
    // Function to use when passing a filter bean as a parameter
    // Dao will get the values from the passed in bean and use it to populate the prepared statement.	

    /**
     * This method loads the public BcLabelUsageDefViewBean  selecting from the BC_LABEL_USAGE_DEFINITION based on a filter.
     *
     * @param filter A BcLabelUsageDefViewFilterBean to filter on.
     * @param con The database connection to use.
     *
     * @return A collection of BcLabelUsageDefViewBeans.
     *
     * @see com.zalvoto.supplyWeb.dao.bc.BcLabelUsageDefViewBean
     * @see com.zalvoto.supplyWeb.dao.bc.BcLabelUsageDefViewFilterBean
     */
    public Collection filterLoad(BcLabelUsageDefViewFilterBean filter,
                                 Connection con) throws ItemNotFoundException
    {

        StringBuffer sql = selectFrom();
        // The clause is opened before any condition exists, so the text that prepWhere appends has
        // to supply a valid expression after "where" even when the filter sets nothing.
        sql.append(" where ");
        long[] securityArgs = null;
        // The returned array is always null here and is passed unchanged to bindWhereVariables.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        // add ordering by string.
        if (orderBy.length() > 0) {
            // Ordering is appended after the where clause, so any text prepWhere writes must not
            // end in a way that breaks "order by".
            sql.append(orderBy);
        }

        PreparedStatement stmt = null;

        try {

            try {

                stmt = con.prepareStatement(sql.toString(),
                                            ResultSet.TYPE_SCROLL_INSENSITIVE,
                                            ResultSet.CONCUR_READ_ONLY);

            } catch (SQLException e) { // given an exception of any kind, we build a SupplyWebSystemError and throw it.

                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                              ". stmt=" + sql.toString());

                throw new SupplyWebSystemError(1000, e);

            }

            StringBuffer strDebug = new StringBuffer(sql.toString());

            // Binding must run against the same filter as the clause build, in the same column
            // order, or parameter positions will not match the placeholders.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;

            Collection list;

            try {

                rSet = stmt.executeQuery();
                list = loadCollection(rSet, con);


            } catch (SQLException e) { // given an exception of any kind, we build a SupplyWebSystemError and throw it.

                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                              ". stmt=" + strDebug.toString());

                throw new SupplyWebSystemError(1000, e);

            }

            // Returning inside try still runs the finally block, so the statement is closed on
            // both the normal path and the error path.
            return (list);

        } finally { // 'finally' block to cleanup any open DB objects.

            if (stmt != null) {

                utility.closeStatement(stmt);

            }

        }

    }


    /**
     * This method returns the count of a query of the BC_LABEL_USAGE_DEFINITION based on a filter.
     *
     * @param filter A BcLabelUsageDefViewFilterBean to filter on.
     * @param con The database connection to use.
     *
     * @return A long result containting a count.
     *
     * @see com.zalvoto.supplyWeb.dao.bc.BcLabelUsageDefViewBean
     * @see com.zalvoto.supplyWeb.dao.bc.BcLabelUsageDefViewFilterBean
     */
    public long filterLoadCount(BcLabelUsageDefViewFilterBean filter,
                                Connection con) throws ItemNotFoundException
    {



        StringBuffer sql = selectCount();
        // The count uses the same where clause as filterLoad but ignores orderBy, loadStartIndex
        // and loadCount, so it reports the full filtered total.
        sql.append(" where ");

        long[] securityArgs = null;
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        PreparedStatement stmt = null;

        try {

            try {

                stmt = con.prepareStatement(sql.toString(),
                                            ResultSet.TYPE_SCROLL_INSENSITIVE,
                                            ResultSet.CONCUR_READ_ONLY);

            } catch (SQLException e) { // given an exception of any kind, we build a SupplyWebSystemError and throw it.

                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                              ". stmt=" + sql.toString());

                throw new SupplyWebSystemError(1000, e);

            }

            StringBuffer strDebug = new StringBuffer(sql.toString());

            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;
            long count = 0;

            try {

                rSet = stmt.executeQuery();
                // A count query gives one row; if there is no row the result stays 0.
                while (rSet.next()) {

                    count = rSet.getLong(1);

                }

            } catch (SQLException e) { // given an exception of any kind, we build a SupplyWebSystemError and throw it.

                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                              ". stmt=" + strDebug.toString());

                throw new SupplyWebSystemError(1000, e);

            }

            return count;

        } finally { // 'finally' block to cleanup any open DB objects.

            if (stmt != null) {

                utility.closeStatement(stmt);

            }

        }

    }

    /**
     * This method creates the base select from stored in the StringBuffer (sql) variable.
     *
     * @return The base select from
     */
    protected abstract StringBuffer selectFrom();


    /**
     * This method creates the count base select from (using the current filter) stored in the StringBuffer (sql) variable.
     *
     * @return The base select count from
     */
    protected abstract StringBuffer selectCount();



    /**
     * This method loads a collection of BcLabelUsageDefViewBeans using the passed in resultset.
     *
     * @param rSet The ResultSet to use to populate the BcLabelUsageDefViewBeans with.
     *
     * @return A collection of BcLabelUsageDefViewBeans.
     *
     * @throws ItemNotFoundException
     *
     * @see com.zalvoto.supplyWeb.dao.bc.BcLabelUsageDefViewBean
     */
    protected Collection loadCollection(ResultSet rSet)
    throws ItemNotFoundException, SQLException
    {
        // Passes a null connection on to the loaded-event listeners.
        return (loadCollection(rSet, null));

    }
    /**
     * Reads a page starting at row loadStartIndex (1-based); loadCount of 0 or less means read to
     * the end.
     */
    protected Collection loadCollection(ResultSet rSet,Connection con)
    throws ItemNotFoundException, SQLException
    {
        

        Collection list = new ArrayList();

        int rowsLoaded = 0;


        // An absolute, 1-based row number.
        while (rSet.absolute(loadStartIndex++)) {

            // Column positions must match the select list order in selectFrom: id, buyer id, label
            // type id, facility id, template, buyer name, facility name, display order.
            int i = 1;
            Long bcLabelUsageDefinitionId = utility.getLong(i++, rSet);
            Long ezBuyerId = utility.getLong(i++, rSet);
            Long bcLabelTypeId = utility.getLong(i++, rSet);
            Long ezFacilityId = utility.getLong(i++, rSet);
            String templateFileTx = utility.getString(i++, rSet);
            String buyerNm = utility.getString(i++, rSet);
            String facilityNm = utility.getString(i++, rSet);
            Long dispOrderNo = utility.getLong(i++, rSet);


            BcLabelUsageDefViewBean bean = new BcLabelUsageDefViewBean(bcLabelUsageDefinitionId, ezBuyerId, bcLabelTypeId, ezFacilityId, templateFileTx, buyerNm, facilityNm, dispOrderNo);

            DaoEventRegistrar.fireLoadedEvent(bean, null, con);

            list.add(bean);

            // Example: loadStartIndex 11 and loadCount 10 read rows 11 through 20 and then stop.
            if (loadCount > 0) {

                rowsLoaded++;

                if (rowsLoaded == loadCount) {

                    break;

                }

            }

        }


        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

        // An empty page is reported as ItemNotFoundException 121 rather than an empty collection,
        // and loadQueryCount is then left unchanged.
        if (list.size() == 0) {

            loadStartIndex = 1;

            throw new ItemNotFoundException(121);

        }
        
        // Compute number of resultant rows.
        rSet.last();
        loadQueryCount = rSet.getRow();

        // Reset loadStartIndex back to initial value.

        loadStartIndex = 1;


        return (list);

    }

    /**
     * This method return the current OrderBy string.
     *
     * @return The order by string.
     */
    public String getOrderBy()
    {

        return (orderBy);

    }

    // Private method used to change the prior Order By string.

    private void appendToOrderBy(String orderByAppend, String strType,
                                 int direction)
    {

        // Every call adds another sort key; earlier keys stay, so resetOrderBy is needed to start
        // a fresh ordering.
        if (orderBy.length() > 0) {

            orderBy = orderBy + ", ";

        } else {

            orderBy = " order by ";

        }

        // The type name is compared exactly, so only "String" triggers the case-insensitive sort.
        boolean bString = strType.equals("String");

        // If the parameter is a String type, make the column name upper case.
        if (bString) {

            orderBy = orderBy + "upper(";

        }

        orderBy = orderBy + orderByAppend;

        if (bString) {

            orderBy = orderBy + ")";

        }

        // Only 2 gives descending; any other value, including 1, leaves the default ascending
        // order.
        if (LoadOrder.DESC == direction) {

            orderBy = orderBy + " DESC";

        }


    }

    /**
     * This method resets the order by string.
     */
    public void resetOrderBy()
    {

        orderBy = "";

    }

    /**
     * This method appends the BcLabelUsageDefinitionId column to the order by string in ascending order.
     *
     */
    public void setOrderByBcLabelUsageDefinitionId( )
    {
        appendToOrderBy("BC_LABEL_USAGE_DEFINITION_ID",
                        "Long",
                        LoadOrder.ASC);
    }

    /**
     * This method appends the BcLabelUsageDefinitionId column to the order by string in the specified direction.
     *
     * @param - The direction for sorting, ..Bean.ASC, for ascending or ..Bean.DESC, for descending.
     */
    public void setOrderByBcLabelUsageDefinitionId(int direction)
    {

        appendToOrderBy("BC_LABEL_USAGE_DEFINITION_ID",
                        "Long",
                        direction);

    }

    /**
     * This method appends the EzBuyerId column to the order by string in ascending order.
     *
     */
    public void setOrderByEzBuyerId( )
    {
        appendToOrderBy("EZ_BUYER_ID",
                        "Long",
                        LoadOrder.ASC);
    }

    /**
     * This method appends the EzBuyerId column to the order by string in the specified direction.
     *
     * @param - The direction for sorting, ..Bean.ASC, for ascending or ..Bean.DESC, for descending.
     */
    public void setOrderByEzBuyerId(int direction)
    {

        appendToOrderBy("EZ_BUYER_ID",
                        "Long",
                        direction);

    }

    /**
     * This method appends the BcLabelTypeId column to the order by string in ascending order.
     *
     */
    public void setOrderByBcLabelTypeId( )
    {
        appendToOrderBy("BC_LABEL_TYPE_ID",
                        "Long",
                        LoadOrder.ASC);
    }

    /**
     * This method appends the BcLabelTypeId column to the order by string in the specified direction.
     *
     * @param - The direction for sorting, ..Bean.ASC, for ascending or ..Bean.DESC, for descending.
     */
    public void setOrderByBcLabelTypeId(int direction)
    {

        appendToOrderBy("BC_LABEL_TYPE_ID",
                        "Long",
                        direction);

    }

    /**
     * This method appends the EzFacilityId column to the order by string in ascending order.
     *
     */
    public void setOrderByEzFacilityId( )
    {
        appendToOrderBy("EZ_FACILITY_ID",
                        "Long",
                        LoadOrder.ASC);
    }

    /**
     * This method appends the EzFacilityId column to the order by string in the specified direction.
     *
     * @param - The direction for sorting, ..Bean.ASC, for ascending or ..Bean.DESC, for descending.
     */
    public void setOrderByEzFacilityId(int direction)
    {

        appendToOrderBy("EZ_FACILITY_ID",
                        "Long",
                        direction);

    }

    /**
     * This method appends the TemplateFileTx column to the order by string in ascending order.
     *
     */
    public void setOrderByTemplateFileTx( )
    {
        appendToOrderBy("TEMPLATE_FILE_TX",
                        "String",
                        LoadOrder.ASC);
    }

    /**
     * This method appends the TemplateFileTx column to the order by string in the specified direction.
     *
     * @param - The direction for sorting, ..Bean.ASC, for ascending or ..Bean.DESC, for descending.
     */
    public void setOrderByTemplateFileTx(int direction)
    {

        appendToOrderBy("TEMPLATE_FILE_TX",
                        "String",
                        direction);

    }

    /**
     * This method appends the BuyerNm column to the order by string in ascending order.
     *
     */
    public void setOrderByBuyerNm( )
    {
        appendToOrderBy("BUYER_NM",
                        "String",
                        LoadOrder.ASC);
    }

    /**
     * This method appends the BuyerNm column to the order by string in the specified direction.
     *
     * @param - The direction for sorting, ..Bean.ASC, for ascending or ..Bean.DESC, for descending.
     */
    public void setOrderByBuyerNm(int direction)
    {

        appendToOrderBy("BUYER_NM",
                        "String",
                        direction);

    }

    /**
     * This method appends the FacilityNm column to the order by string in ascending order.
     *
     */
    public void setOrderByFacilityNm( )
    {
        appendToOrderBy("FACILITY_NM",
                        "String",
                        LoadOrder.ASC);
    }

    /**
     * This method appends the FacilityNm column to the order by string in the specified direction.
     *
     * @param - The direction for sorting, ..Bean.ASC, for ascending or ..Bean.DESC, for descending.
     */
    public void setOrderByFacilityNm(int direction)
    {

        appendToOrderBy("FACILITY_NM",
                        "String",
                        direction);

    }

    /**
     * This method appends the DispOrderNo column to the order by string in ascending order.
     *
     */
    public void setOrderByDispOrderNo( )
    {
        appendToOrderBy("DISP_ORDER_NO",
                        "Long",
                        LoadOrder.ASC);
    }

    /**
     * This method appends the DispOrderNo column to the order by string in the specified direction.
     *
     * @param - The direction for sorting, ..Bean.ASC, for ascending or ..Bean.DESC, for descending.
     */
    public void setOrderByDispOrderNo(int direction)
    {

        appendToOrderBy("DISP_ORDER_NO",
                        "Long",
                        direction);

    }




    /**
     * This method gets the row number to start loading on subsequent load calls.
     *
     * @return an int containing the offset
     */
    public int getLoadStartIndex()
    {
        return (loadStartIndex);
    }

    /**
     * This method sets the row number to start loading on subsequent load calls.
     *
     * @param The offset
     */
    public void setLoadStartIndex(int startIndex)
    {
        loadStartIndex = startIndex;
    }



    /**
     * This method gets the number of rows to load on subsequent load calls.
     *
     * @return an int containing the count
     */
    public int getLoadCount()
    {
        return (loadCount);
    }

    /**
     * This method sets the the number of rows to load on subsequent load calls.
     *
     * @param The count
     */
    public void setLoadCount(int count)
    {
        loadCount = count;
    }



    /**
     * @return Returns the loadQueryCount.
     */
    public int getLoadQueryCount()
    {

        return (loadQueryCount);

    }
   
    
    /**
         *  This method 
         *  reset all load variables prior to loading another collection
         */
        public void resetLoadVariables (){

            // Resets paging only; orderBy is kept.
            loadStartIndex = 1;
            loadCount = 0;
            loadQueryCount = 0;
        }

    /**
     * This method builds the 'where clause' for the sql in the private String variable, 'sql', and the bind variables for that
     * 'where clause' in the returned long array.
     *
     * @param filter The filter bean used to get the filter parameters for the 'where clause'.
     * @param sql The current select sql statement to add the 'where clause' to.
     *
     * @return Always null; no security bind parameters are used.
     *
     * @see com.zalvoto.supplyWeb.dao.bc.BcLabelUsageDefViewFilterBean
     */
    protected long[] buildWhereClauseWithoutBindVariables(
		    
			      BcLabelUsageDefViewFilterBean filter,
			    StringBuffer sql)
    {

        // Each column is appended twice, once for a single value and once for its parameter list,
        // both with the same operator; bindWhereVariables has to follow this order.
        sql.append(utility.prepWhere("BC_LABEL_USAGE_DEFINITION_ID",
                filter.getBcLabelUsageDefinitionId(),
                sql,
                filter.getOpBcLabelUsageDefinitionId()));

        sql.append(utility.prepWhere("BC_LABEL_USAGE_DEFINITION_ID",
                filter.getBcLabelUsageDefinitionIdParams(),
                sql,
                filter.getOpBcLabelUsageDefinitionId()));
        
        sql.append(utility.prepWhere("EZ_BUYER_ID",
                filter.getEzBuyerId(),
                sql,
                filter.getOpEzBuyerId()));

        sql.append(utility.prepWhere("EZ_BUYER_ID",
                filter.getEzBuyerIdParams(),
                sql,
                filter.getOpEzBuyerId()));
                    
        sql.append(utility.prepWhere("BC_LABEL_TYPE_ID",
                filter.getBcLabelTypeId(),
                sql,
                filter.getOpBcLabelTypeId()));

        sql.append(utility.prepWhere("BC_LABEL_TYPE_ID",
                filter.getBcLabelTypeIdParams(),
                sql,
                filter.getOpBcLabelTypeId()));
        
        sql.append(utility.prepWhere("EZ_FACILITY_ID",
                filter.getEzFacilityId(),
                sql,
                filter.getOpEzFacilityId()));

        sql.append(utility.prepWhere("EZ_FACILITY_ID",
                filter.getEzFacilityIdParams(),
                sql,
                filter.getOpEzFacilityId()));
                            
        // Text columns are wrapped in upper() so the comparison ignores case.
        sql.append(utility.prepWhere("upper(TEMPLATE_FILE_TX)",
                filter.getTemplateFileTx(),
                sql,
                filter.getOpTemplateFileTx()));

        sql.append(utility.prepWhere("upper(TEMPLATE_FILE_TX)",
                filter.getTemplateFileTxParams(),
                sql,
                filter.getOpTemplateFileTx()));
                    
        sql.append(utility.prepWhere("upper(BUYER_NM)",
                filter.getBuyerNm(),
                sql,
                filter.getOpBuyerNm()));

        sql.append(utility.prepWhere("upper(BUYER_NM)",
                filter.getBuyerNmParams(),
                sql,
                filter.getOpBuyerNm()));
                    
        sql.append(utility.prepWhere("upper(FACILITY_NM)",
                filter.getFacilityNm(),
                sql,
                filter.getOpFacilityNm()));

        sql.append(utility.prepWhere("upper(FACILITY_NM)",
                filter.getFacilityNmParams(),
                sql,
                filter.getOpFacilityNm()));
                    
        sql.append(utility.prepWhere("DISP_ORDER_NO",
                filter.getDispOrderNo(),
                sql,
                filter.getOpDispOrderNo()));

        sql.append(utility.prepWhere("DISP_ORDER_NO",
                filter.getDispOrderNoParams(),
                sql,
                filter.getOpDispOrderNo()));
                
        // No security bind values are produced.
        return (null);

    }

    /**
     * This method 'binds' the variables from a BcLabelUsageDefViewFilterBean to the current sql statement.
     *
     * @param filter The filter bean used to get the filter parameters for the variable 'binding'.
     * @param stmt The statement to bind the variables to.
     * @param sql The current select sql statement to add the 'where clause' to.
     * @param securityArgs The array of the bind parameters used for security.
     *
     * @see com.zalvoto.supplyWeb.dao.bc.BcLabelUsageDefViewFilterBean
     */
    protected String bindWhereVariables(
		    
			  BcLabelUsageDefViewFilterBean  filter,
                
			PreparedStatement stmt, StringBuffer sql,
		long[] securityArgs
    )
    {

        StringBuffer retString = new StringBuffer();
        // JDBC parameter positions start at 1; each call returns how many placeholders it bound,
        // so the next column continues from the following position.
        int iParam = 1;

        iParam+=utility.prepAndString(filter.getBcLabelUsageDefinitionId(),filter.getBcLabelUsageDefinitionIdParams(), stmt, sql, iParam, retString,"BcLabelUsageDefView");
        iParam+=utility.prepAndString(filter.getEzBuyerId(),filter.getEzBuyerIdParams(), stmt, sql, iParam, retString,"BcLabelUsageDefView");
        iParam+=utility.prepAndString(filter.getBcLabelTypeId(),filter.getBcLabelTypeIdParams(), stmt, sql, iParam, retString,"BcLabelUsageDefView");
        iParam+=utility.prepAndString(filter.getEzFacilityId(),filter.getEzFacilityIdParams(), stmt, sql, iParam, retString,"BcLabelUsageDefView");
        iParam+=utility.prepAndString(filter.getTemplateFileTx(),filter.getTemplateFileTxParams(), stmt, sql, iParam, retString,"BcLabelUsageDefView");
        iParam+=utility.prepAndString(filter.getBuyerNm(),filter.getBuyerNmParams(), stmt, sql, iParam, retString,"BcLabelUsageDefView");
        iParam+=utility.prepAndString(filter.getFacilityNm(),filter.getFacilityNmParams(), stmt, sql, iParam, retString,"BcLabelUsageDefView");
        // The returned text is used only for the debug log.
        iParam+=utility.prepAndString(filter.getDispOrderNo(),filter.getDispOrderNoParams(), stmt, sql, iParam, retString,"BcLabelUsageDefView");

        return (retString.toString());
    }
    
    public String getLockStrategy() {
		// The base class returns a single space so that the select ends in a separator.
		return " ";
	}	
    
}
