package com.zalvoto.supplyWeb.dao.rl;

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
 * Implementation the Dao "RlCumShipReqQtyView" object
 *
 */
public abstract class RlCumShipReqQtyViewDaoImpl implements RlCumShipReqQtyViewDao {

    protected final static String tableName = "RL_CUM_SHIP_REQ_QTY_VIEW";
    protected DaoUtility utility;
    protected String orderBy = "";
    protected int loadStartIndex = 1;
    protected int loadCount = 0;
    protected int loadQueryCount = 0;

    /**
    * setter method for the DAO utility to be used
    */

    public void setUtility(DaoUtility utility) {
        this.utility = utility;
    }

    // Load all rows of the view
    public Collection load(Connection con) throws ItemNotFoundException {
        StringBuffer sql = selectFrom();

        // orderBy already begins with " order by " when it is non-empty, so it is appended as is.
        if (orderBy.length() > 0) sql.append(orderBy);
        
        Debug.println(Debug.SQL, sql.toString());
        Statement stmt = null;
        ResultSet rSet = null;
        
        try {
            // Retrieve a list of RlCumShipReqQtyViewBeans with their collection variables also loaded where relevant
            // Note: We need to use absolute() to support rSetType=TYPE_SCROLL_INSENSITIVE
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());
            Collection list = loadCollection(rSet,con);
            return list;
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e); // system error.
        } finally {
        	// Only the statement is closed here, and the result set is not closed on its own. The
        	// same is true of filterLoad and filterLoadCount.
        	if (stmt != null) utility.closeStatement(stmt);
        }
    }

    // Load the rows matching the filter
    public Collection filterLoad(RlCumShipReqQtyViewFilterBean filter, Connection con) throws ItemNotFoundException {
        StringBuffer sql = selectFrom();
        // The " where " is always appended, and the filter conditions follow it directly.
        sql.append(" where ");

        // Build the SQL where clause using filter information
        long[] securityArgs = null;
        // Appends one condition per filter field that is set and returns the security arguments
        // for binding. This view always returns null.
        securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);
        
        // Add Order By clause if necessary
        if (orderBy.length() > 0) sql.append(orderBy);
        
        PreparedStatement stmt = null;
        
        try {
            // Retrieve a list of RlCumShipReqQtyViewBeans with their collection variables also loaded where relevant
            // Note: We need to use absolute() to support rSetType=TYPE_SCROLL_INSENSITIVE
            try {
                // A failure to prepare is reported with the plain SQL text, because no bind values
                // exist yet.
                stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e); 
            }
            
            StringBuffer strDebug = new StringBuffer(sql.toString());
            // Bind values are set in the same field order in which
            // buildWhereClauseWithoutBindVariables wrote the placeholders, so the two methods must
            // be kept in step. The returned text is used only for the debug log.
            strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;
            try {
                rSet = stmt.executeQuery();
                Collection list = loadCollection(rSet,con);
                return list;
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e); // system error.
            }
        } finally {
            if (stmt != null) utility.closeStatement(stmt);
        }
    }

    // Filter load with a count
    public long filterLoadCount(RlCumShipReqQtyViewFilterBean filter, Connection con) throws ItemNotFoundException {
        // The count uses the same filter clause as filterLoad but adds no order by, and it ignores
        // the paging fields.
        StringBuffer sql = selectCount();
        sql.append(" where ");

        // Build the SQL where clause using filter information
        long[] securityArgs = null;
        securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);
        
        PreparedStatement stmt = null;
        
        try {
            // Count the RlCumShipReqQtyView rows matching the filter
            try {
                stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e); 
            }
            
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;
            try {
                long count = 0;
                rSet = stmt.executeQuery();
                while (rSet.next()) count = rSet.getLong(1);
                return count;
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e); // system error.
            }
        } finally {
            if (stmt != null) utility.closeStatement(stmt);
        }
    }

    protected abstract StringBuffer selectFrom();

    protected abstract StringBuffer selectCount();


    protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
    	return loadCollection(rSet,null);
    }
   
    
    /**
     * Maps each row, by column position, onto a bean, fires the loaded event and applies the
     * paging window. The column order must match the select list of selectFrom().
     */
    protected Collection loadCollection(ResultSet rSet,Connection con) throws ItemNotFoundException, SQLException {

        int i = 1;
        Collection list = new ArrayList();
        int rowsLoaded = 0;
        // Rows are read by absolute position starting at loadStartIndex, so a caller can page by
        // setting it first; the scrollable statement types exist to allow this. The index is
        // post-incremented, so it leaves the loop one past the last row read, and absolute()
        // returns false past the end.
        while (rSet.absolute(loadStartIndex++)) {
            // Column indexes restart at 1 for every row.
            i = 1;
            // --------------------------------------------------------------
            // Load the columns
            // --------------------------------------------------------------
            Long RlDemandId = utility.getLong(i++,rSet);
            Long RlScheduleId = utility.getLong(i++,rSet);
            Long RlRequirementId = utility.getLong(i++,rSet);
            Long EzBuyerSupplierId = utility.getLong(i++,rSet);
            Long EzFacilityId = utility.getLong(i++,rSet);
            Double CumShippedQty = utility.getDouble(i++,rSet);
            Double CumRequiredQty = utility.getDouble(i++,rSet);
            Double OpenQty = utility.getDouble(i++,rSet);
            Double RequiredQty = utility.getDouble(i++,rSet);
            Double OrigReqQty = utility.getDouble(i++,rSet);
            Boolean FirstRequirementYn = utility.getBoolean(i++,rSet);
            Long GwDocumentTypeId = utility.getLong(i++,rSet);

            // --------------------------------------------------------------
            // Create the bean with the loaded values
            // --------------------------------------------------------------
            RlCumShipReqQtyViewBean bean = new RlCumShipReqQtyViewBean(
            RlDemandId, RlScheduleId, RlRequirementId, EzBuyerSupplierId, EzFacilityId, CumShippedQty, CumRequiredQty, OpenQty, RequiredQty, OrigReqQty, FirstRequirementYn, GwDocumentTypeId);

            // Call Registered Handlers after loading
            DaoEventRegistrar.fireLoadedEvent(bean,null,con);

            // add object to the ArrayList before processing next row
            list.add(bean);
            // A loadCount of zero or less means no limit; a positive value stops after that many
            // beans. For example, start 11 with count 10 returns rows 11 to 20.
            if (loadCount <= 0) continue;
            rowsLoaded++;
            if (rowsLoaded == loadCount) break;
        }

        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
        // An empty result is reported as ItemNotFoundException rather than as an empty collection,
        // so a page that starts past the last row also throws.
        if (list.size() == 0) {
            loadStartIndex = 1; // Reset to natural start
            throw new ItemNotFoundException(121);
        }

        // set the ResultSet to the end of the rows
        rSet.last();
        loadQueryCount = rSet.getRow(); // total rows in resultset
        // The start index is reset after every load, so paging callers must set it
        // again before each call. The load count is not reset here.
        loadStartIndex = 1; // Reset to natural start
        return list;
    }
    
    /**
     * Retrieve the orderBy String which includes the "order by"
     * element and columns to order by
     */

    public String getOrderBy() {
        return orderBy;
    }

    // Append to the orderBy String with an ordering column
    // direction = 1: ascending    
    // direction = 2: descending   
    
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
        
        // Repeated calls add more sort keys. For example, RlDemandId then OpenQty with direction 2
        // gives " order by RL_DEMAND_ID, OPEN_QTY DESC". resetOrderBy clears the keys.
        if (orderBy.length() > 0) {
            orderBy += ", ";
        }
        else {
            orderBy = " order by ";
        }
        
        // String columns are ordered case-insensitively
        boolean bString = strType.equals("String");
        // Only the type name "String" is wrapped in upper(); all columns of this view are passed
        // as Long, Double or Boolean.
        if (bString) orderBy += "upper(";
        
        orderBy += orderByAppend;
        if (bString) orderBy += ")";
        
        // Check for either Descending or no code (default to Ascending)
        if (LoadOrder.DESC == direction) orderBy += " DESC";
    }

    /**
     * reset the orderBy String
     */

    public void resetOrderBy() {
        orderBy = "";
    }

    /**
     * Appends "RL_DEMAND_ID" to the orderBy String
     */

    public void setOrderByRlDemandId() {
        appendToOrderBy("RL_DEMAND_ID", "Long", LoadOrder.ASC);
    }

    /**
     * Appends "RL_DEMAND_ID" to the orderBy String
     */
    public void setOrderByRlDemandId(int direction) {
        appendToOrderBy("RL_DEMAND_ID", "Long", direction);
    }
    /**
     * Appends "RL_SCHEDULE_ID" to the orderBy String
     */

    public void setOrderByRlScheduleId() {
        appendToOrderBy("RL_SCHEDULE_ID", "Long", LoadOrder.ASC);
    }

    /**
     * Appends "RL_SCHEDULE_ID" to the orderBy String
     */
    public void setOrderByRlScheduleId(int direction) {
        appendToOrderBy("RL_SCHEDULE_ID", "Long", direction);
    }
    /**
     * Appends "RL_REQUIREMENT_ID" to the orderBy String
     */

    public void setOrderByRlRequirementId() {
        appendToOrderBy("RL_REQUIREMENT_ID", "Long", LoadOrder.ASC);
    }

    /**
     * Appends "RL_REQUIREMENT_ID" to the orderBy String
     */
    public void setOrderByRlRequirementId(int direction) {
        appendToOrderBy("RL_REQUIREMENT_ID", "Long", direction);
    }
    /**
     * Appends "EZ_BUYER_SUPPLIER_ID" to the orderBy String
     */

    public void setOrderByEzBuyerSupplierId() {
        appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
    }

    /**
     * Appends "EZ_BUYER_SUPPLIER_ID" to the orderBy String
     */
    public void setOrderByEzBuyerSupplierId(int direction) {
        appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
    }
    /**
     * Appends "EZ_FACILITY_ID" to the orderBy String
     */

    public void setOrderByEzFacilityId() {
        appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
    }

    /**
     * Appends "EZ_FACILITY_ID" to the orderBy String
     */
    public void setOrderByEzFacilityId(int direction) {
        appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
    }
    /**
     * Appends "CUM_SHIPPED_QTY" to the orderBy String
     */

    public void setOrderByCumShippedQty() {
        appendToOrderBy("CUM_SHIPPED_QTY", "Double", LoadOrder.ASC);
    }

    /**
     * Appends "CUM_SHIPPED_QTY" to the orderBy String
     */
    public void setOrderByCumShippedQty(int direction) {
        appendToOrderBy("CUM_SHIPPED_QTY", "Double", direction);
    }
    /**
     * Appends "CUM_REQUIRED_QTY" to the orderBy String
     */

    public void setOrderByCumRequiredQty() {
        appendToOrderBy("CUM_REQUIRED_QTY", "Double", LoadOrder.ASC);
    }

    /**
     * Appends "CUM_REQUIRED_QTY" to the orderBy String
     */
    public void setOrderByCumRequiredQty(int direction) {
        appendToOrderBy("CUM_REQUIRED_QTY", "Double", direction);
    }
    /**
     * Appends "OPEN_QTY" to the orderBy String
     */

    public void setOrderByOpenQty() {
        appendToOrderBy("OPEN_QTY", "Double", LoadOrder.ASC);
    }

    /**
     * Appends "OPEN_QTY" to the orderBy String
     */
    public void setOrderByOpenQty(int direction) {
        appendToOrderBy("OPEN_QTY", "Double", direction);
    }
    /**
     * Appends "REQUIRED_QTY" to the orderBy String
     */

    public void setOrderByRequiredQty() {
        appendToOrderBy("REQUIRED_QTY", "Double", LoadOrder.ASC);
    }

    /**
     * Appends "REQUIRED_QTY" to the orderBy String
     */
    public void setOrderByRequiredQty(int direction) {
        appendToOrderBy("REQUIRED_QTY", "Double", direction);
    }
    /**
     * Appends "ORIG_REQ_QTY" to the orderBy String
     */

    public void setOrderByOrigReqQty() {
        appendToOrderBy("ORIG_REQ_QTY", "Double", LoadOrder.ASC);
    }

    /**
     * Appends "ORIG_REQ_QTY" to the orderBy String
     */
    public void setOrderByOrigReqQty(int direction) {
        appendToOrderBy("ORIG_REQ_QTY", "Double", direction);
    }
    /**
     * Appends "FIRST_REQUIREMENT_YN" to the orderBy String
     */

    public void setOrderByFirstRequirementYn() {
        appendToOrderBy("FIRST_REQUIREMENT_YN", "Boolean", LoadOrder.ASC);
    }

    /**
     * Appends "FIRST_REQUIREMENT_YN" to the orderBy String
     */
    public void setOrderByFirstRequirementYn(int direction) {
        appendToOrderBy("FIRST_REQUIREMENT_YN", "Boolean", direction);
    }
    /**
     * Appends "GW_DOCUMENT_TYPE_ID" to the orderBy String
     */

    public void setOrderByGwDocumentTypeId() {
        appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", LoadOrder.ASC);
    }

    /**
     * Appends "GW_DOCUMENT_TYPE_ID" to the orderBy String
     */
    public void setOrderByGwDocumentTypeId(int direction) {
        appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", direction);
    }

     /*****************************************************************
     * Used to return the loadStartIndex used by caller method
     */
    public int getLoadStartIndex() {
        return loadStartIndex;
    }
    /*****************************************************************
     * Used by caller to set the loadStartIndex value
     */
    public void setLoadStartIndex(int startIndex) {
        loadStartIndex = startIndex;
    }
    /*****************************************************************
     * Used to return the loadCount used by caller method
     */
    public int getLoadCount() {
        return loadCount;
    }
    /*****************************************************************
     * Used by caller to set the loadCount value
     */
    public void setLoadCount(int count) {
        loadCount = count;
    }
    /*****************************************************************
     * Used to return the total rows in the resultSet
     */
    public int getLoadQueryCount() {
        return loadQueryCount;
    }
    /*****************************************************************
     * Used by caller method to reset the iteration variables
     */
    public void resetLoadVariables() {
        loadStartIndex = 1; // Reset Load Start Value
        loadCount = 0;      // Reset Load Count so ALL records are returned by default
        loadQueryCount = 0; // Reset QueryCount.
    }

    /**
     * Each column is passed twice, once with its single value and once with its parameter list,
     * and both use the same operator. The result returned by prepWhere is appended to the same
     * buffer that is also passed in.
     */
    protected long[] buildWhereClauseWithoutBindVariables(RlCumShipReqQtyViewFilterBean filter, StringBuffer sql) {
		// Add On To The where clause for each non null variable
		// Don't worry if there is nothing there, the where clause will
		// still be valid. Loop through the search criteria
		sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandId(), sql ,filter.getOpRlDemandId()));
		sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandIdParams(), sql ,filter.getOpRlDemandId()));    
		sql.append(utility.prepWhere("RL_SCHEDULE_ID", filter.getRlScheduleId(), sql ,filter.getOpRlScheduleId()));
		sql.append(utility.prepWhere("RL_SCHEDULE_ID", filter.getRlScheduleIdParams(), sql ,filter.getOpRlScheduleId()));    
		sql.append(utility.prepWhere("RL_REQUIREMENT_ID", filter.getRlRequirementId(), sql ,filter.getOpRlRequirementId()));
		sql.append(utility.prepWhere("RL_REQUIREMENT_ID", filter.getRlRequirementIdParams(), sql ,filter.getOpRlRequirementId()));    
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql ,filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql ,filter.getOpEzBuyerSupplierId()));    
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql ,filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql ,filter.getOpEzFacilityId()));    
		sql.append(utility.prepWhere("CUM_SHIPPED_QTY", filter.getCumShippedQty(), sql ,filter.getOpCumShippedQty()));
		sql.append(utility.prepWhere("CUM_SHIPPED_QTY", filter.getCumShippedQtyParams(), sql ,filter.getOpCumShippedQty()));    
		sql.append(utility.prepWhere("CUM_REQUIRED_QTY", filter.getCumRequiredQty(), sql ,filter.getOpCumRequiredQty()));
		sql.append(utility.prepWhere("CUM_REQUIRED_QTY", filter.getCumRequiredQtyParams(), sql ,filter.getOpCumRequiredQty()));    
		sql.append(utility.prepWhere("OPEN_QTY", filter.getOpenQty(), sql ,filter.getOpOpenQty()));
		sql.append(utility.prepWhere("OPEN_QTY", filter.getOpenQtyParams(), sql ,filter.getOpOpenQty()));    
		sql.append(utility.prepWhere("REQUIRED_QTY", filter.getRequiredQty(), sql ,filter.getOpRequiredQty()));
		sql.append(utility.prepWhere("REQUIRED_QTY", filter.getRequiredQtyParams(), sql ,filter.getOpRequiredQty()));    
		sql.append(utility.prepWhere("ORIG_REQ_QTY", filter.getOrigReqQty(), sql ,filter.getOpOrigReqQty()));
		sql.append(utility.prepWhere("ORIG_REQ_QTY", filter.getOrigReqQtyParams(), sql ,filter.getOpOrigReqQty()));    
		sql.append(utility.prepWhere("FIRST_REQUIREMENT_YN", filter.getFirstRequirementYn(), sql ,filter.getOpFirstRequirementYn()));
		sql.append(utility.prepWhere("FIRST_REQUIREMENT_YN", filter.getFirstRequirementYnParams(), sql ,filter.getOpFirstRequirementYn()));    
		sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeId(), sql ,filter.getOpGwDocumentTypeId()));
		sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeIdParams(), sql ,filter.getOpGwDocumentTypeId()));    

		// No security variables for this view
		return null;
    }

    protected String bindWhereVariables(RlCumShipReqQtyViewFilterBean filter, PreparedStatement stmt,StringBuffer sql,long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		// JDBC parameters are 1-based; each call returns how many placeholders it bound so that
		// the next field starts after them.
		int iParam = 1;
		iParam += utility.prepAndString(filter.getRlDemandId(), filter.getRlDemandIdParams(), stmt, sql, iParam, retString,"RlCumShipReqQtyView"); 
		iParam += utility.prepAndString(filter.getRlScheduleId(), filter.getRlScheduleIdParams(), stmt, sql, iParam, retString,"RlCumShipReqQtyView"); 
		iParam += utility.prepAndString(filter.getRlRequirementId(), filter.getRlRequirementIdParams(), stmt, sql, iParam, retString,"RlCumShipReqQtyView"); 
		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString,"RlCumShipReqQtyView"); 
		iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString,"RlCumShipReqQtyView"); 
		iParam += utility.prepAndString(filter.getCumShippedQty(), filter.getCumShippedQtyParams(), stmt, sql, iParam, retString,"RlCumShipReqQtyView"); 
		iParam += utility.prepAndString(filter.getCumRequiredQty(), filter.getCumRequiredQtyParams(), stmt, sql, iParam, retString,"RlCumShipReqQtyView"); 
		iParam += utility.prepAndString(filter.getOpenQty(), filter.getOpenQtyParams(), stmt, sql, iParam, retString,"RlCumShipReqQtyView"); 
		iParam += utility.prepAndString(filter.getRequiredQty(), filter.getRequiredQtyParams(), stmt, sql, iParam, retString,"RlCumShipReqQtyView"); 
		iParam += utility.prepAndString(filter.getOrigReqQty(), filter.getOrigReqQtyParams(), stmt, sql, iParam, retString,"RlCumShipReqQtyView"); 
		iParam += utility.prepAndString(filter.getFirstRequirementYn(), filter.getFirstRequirementYnParams(), stmt, sql, iParam, retString,"RlCumShipReqQtyView"); 
		iParam += utility.prepAndString(filter.getGwDocumentTypeId(), filter.getGwDocumentTypeIdParams(), stmt, sql, iParam, retString,"RlCumShipReqQtyView"); 
		return retString.toString();
    } 
    
    public String getLockStrategy(){
    	// A single space is appended after the inner select, so the subquery alias and any filter
    	// text that follows stay separated.
    	return " ";
    }


}
