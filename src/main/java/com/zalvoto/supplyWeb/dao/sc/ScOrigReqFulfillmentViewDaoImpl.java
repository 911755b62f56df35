/*
 * Reads rows of a joined fulfillment view into ScOrigReqFulfillmentViewBean objects, while
 * database-specific subclasses supply the actual SELECT text through selectFrom and selectCount.
 * load runs the full query. filterLoad adds a where clause built from a filter bean and binds its
 * values. filterLoadCount counts the matching rows in the same way. Both loads pass their results
 * to loadCollection, which pages through a scrollable result set using loadStartIndex and
 * loadCount and records the total row count in loadQueryCount. setUtility must be called before
 * any query, and the order-by text and loadCount stay on the instance between calls.
 */
package com.zalvoto.supplyWeb.dao.sc;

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
 * Abstract so that each database subclass supplies its own SELECT and count text, while querying,
 * paging, ordering and binding are shared.
 */
public abstract class ScOrigReqFulfillmentViewDaoImpl 
 implements ScOrigReqFulfillmentViewDao {

  
	protected static final String tableName = "SC_ORIG_REQ_FULFILLMENT_VIEW";
    /**
     * Closes statements, reads columns and builds where-clause text; it must be set through
     * setUtility before any load, or those calls throw a NullPointerException.
     */
    protected DaoUtility utility;
    /**
     * Holds the accumulated " order by ..." suffix; an empty string means no ordering, and the
     * text keeps growing across calls until resetOrderBy.
     */
    protected String orderBy = "";
    
    /**
     * The 1-based row number where the next loadCollection starts, matching the numbering that
     * ResultSet.absolute uses.
     */
    protected int loadStartIndex = 1;
    /**
     * The page size; 0 or a negative value reads every row from loadStartIndex to the end.
     */
    protected int loadCount = 0;
    /**
     * The total rows in the last non-empty result set, not just the rows returned in the page.
     */
    protected int loadQueryCount = 0;


    public void setUtility(DaoUtility utility) {
        this.utility = utility;
    }

    /**
     * Runs the unfiltered query with the current order-by and returns one page of beans, or throws
     * ItemNotFoundException when that page is empty.
     */
    public Collection load(Connection con) throws ItemNotFoundException {

        Collection list = null;
        StringBuffer sql = selectFrom();

        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }

        Debug.println(Debug.SQL, sql.toString());
        Statement stmt = null;
        try {
            // Scroll-insensitive is needed because loadCollection jumps with absolute() and
            // last(), which a forward-only cursor does not allow.
            stmt =con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ResultSet rSet = stmt.executeQuery(sql.toString());
            list  = loadCollection(rSet, con);

        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + 
							". stmt=" + sql.toString());
            // The method does not declare SupplyWebSystemError, so it is unchecked; every SQL
            // failure therefore reaches callers as code 1000 rather than as a checked exception.
            throw new SupplyWebSystemError(1000,
                e);
        } finally {
          if (stmt != null) {
              utility.closeStatement(stmt);
          }
        }

        return list;
    }

    /**
     * Works like load, but restricts rows by the filter: the where text is built first, the
     * statement is prepared from it, and its placeholders are then bound in the same column order.
     */
    public Collection filterLoad(ScOrigReqFulfillmentViewFilterBean filter, 
								 Connection con) throws ItemNotFoundException {
        StringBuffer sql = selectFrom();

        sql.append(" where ");
        long securityArgs[] = null;
        // Returns null in this class; the value is only passed on to bindWhereVariables.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }

        PreparedStatement stmt =  null;
        try {
            // If preparing fails, the exception is thrown before the try/finally below, so no
            // statement exists to close.
            stmt = con.prepareStatement(sql.toString(),
				ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
        }catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + 
							". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000,
                e);
        } 

        try {
             
            StringBuffer strDebug = new StringBuffer(sql.toString());
            // Binding has to follow preparation; the returned text of bound values goes only into
            // the debug line, not into the SQL that is executed.
            strDebug.append(bindWhereVariables
                (filter, stmt, sql, securityArgs));

            Debug.println(Debug.SQL, strDebug.toString());

            Collection list = null;
            ResultSet rSet = null;
            try {
                rSet = stmt.executeQuery();
                list = loadCollection(rSet, con);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + 
								". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(
                     1000, e);
            }
        return list;
        } finally {
          if (stmt != null)
            utility.closeStatement(stmt);
        }
    }

    /**
     * Counts the rows matching the filter using selectCount; no order-by is appended, and the
     * paging fields are neither read nor changed.
     */
    public long filterLoadCount(ScOrigReqFulfillmentViewFilterBean filter,
        Connection con) throws ItemNotFoundException {

        StringBuffer sql = selectCount();

        sql.append(" where ");
        long securityArgs[] = null;
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        PreparedStatement stmt =  null;
        try {
        stmt = con.prepareStatement(sql.toString(),
				ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
        }catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + 
							". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000,
                e);
        }

  try {
       
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables
                (filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            ResultSet rSet = null;
            long count = 0;
            try {
                rSet = stmt.executeQuery();
                // Keeps the first column of the last row read; a count query yields one row, and
                // if no row comes back the count stays 0.
                while (rSet.next()){
                    count = rSet.getLong(1);
                }
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + 
								". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(
                     1000, e);
            } 
            return count;
        } finally {
          if (stmt != null)
            utility.closeStatement(stmt);
        }
    }

    /**
     * Must return a SELECT of the eight columns in the order loadCollection reads them, with no
     * where clause, because callers append " where " and orderBy after it.
     */
    protected abstract StringBuffer selectFrom();
    /**
     * Must return a query whose single row holds the row count in its first column, over the same
     * rows as selectFrom, so that counts and loads agree.
     */
    protected abstract StringBuffer selectCount();
       
    /**
     * This form passes a null connection through to the loaded event for each bean.
     */
    protected Collection loadCollection(ResultSet rSet) 
        throws ItemNotFoundException, SQLException {
        return loadCollection(rSet, null);
    }
    
    /**
     * Builds one bean per row, starting at loadStartIndex and stopping after loadCount rows or at
     * the end of the result.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con) 
        throws ItemNotFoundException, SQLException {
        Collection list = new ArrayList();
        
        int rowsLoaded = 0;
        
      
            // absolute returns false once the row number passes the last row, which ends the loop.
            // The post-increment leaves loadStartIndex one past each row read. Example: with
            // loadStartIndex 11 and loadCount 10, rows 11 to 20 are read, the index stands at 21,
            // and the loop breaks.
            while ( rSet.absolute(loadStartIndex++) ) {
                // Column positions are fixed and must match the select list order in the
                // subclasses' selectFrom.
                int columnIndex = 1;
                Long scShipperLineItemId = utility.getLong(columnIndex++, rSet);
				Long rlScheduleId = utility.getLong(columnIndex++, rSet);
				Long rlRequirementId = utility.getLong(columnIndex++, rSet);
				Long fulfillmentQtyNo = utility.getLong(columnIndex++, rSet);
				Double origReqQty = utility.getDouble(columnIndex++, rSet);
				Double openQty = utility.getDouble(columnIndex++, rSet);
				Double requiredQty = utility.getDouble(columnIndex++, rSet);
				Double cumRequiredQty = utility.getDouble(columnIndex++, rSet);
   
                ScOrigReqFulfillmentViewBean bean = new ScOrigReqFulfillmentViewBean( scShipperLineItemId, rlScheduleId, rlRequirementId, fulfillmentQtyNo, origReqQty, openQty, requiredQty, cumRequiredQty );
                // Each bean is announced to registered listeners before it is added, along with
                // the connection passed in, which may be null.
                DaoEventRegistrar.fireLoadedEvent(bean, null, con);
                list.add(bean);
                
                // With loadCount at 0 or below, rows are not counted and only the end of the
                // result stops the loop.
                if (loadCount > 0) {
                    rowsLoaded++;
                    if (rowsLoaded == loadCount) {
                        break;
                    }
                }
            }
        
        
        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
        
        // The caller gets an empty page as ItemNotFoundException with code 121, never as an empty
        // collection.
        if (list.size() == 0 ) {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }
        
        // Moving to the last row makes getRow the size of the whole result. For example, 57 rows
        // read with a page of 10 still set loadQueryCount to 57.
        rSet.last();
        loadQueryCount = rSet.getRow();
      
        // The start index is reset after every successful load, so a caller paging through results
        // must set it again before each call. An empty page resets it the same way before its
        // exception; after an SQLException it keeps its advanced value.
        loadStartIndex = 1;
        return list;
    }
  
  public String getOrderBy(){
    return orderBy;
  }
  
  /**
   * The first call starts the text with " order by " and each later call adds ", " first. Example:
   * setOrderByRlScheduleId() and then setOrderByOpenQty(LoadOrder.DESC) give " order by
   * RL_SCHEDULE_ID, OPEN_QTY DESC".
   */
  private void appendToOrderBy(String orderByAppend, String strType, int direction){
    if (orderBy.length() > 0){
        orderBy += ", ";
    } else {
      orderBy = " order by ";
    }
    
    // String columns are sorted through upper() so that case is ignored; every setter in this
    // class passes "Long" or "Double", so none of them gets upper().
    boolean bString = strType.equals("String");

    if (bString) {
		orderBy += "upper(";
    }
    
    orderBy += orderByAppend;
    
    if (bString) {
		orderBy += ")";
    }    

    // 2 means descending
    if ( LoadOrder.DESC == direction) {
    	orderBy += " DESC";
    }
  }
  

  

  /**
   * Needed before a different sort is chosen, because each setOrderBy call appends to the text
   * instead of replacing it.
   */
  public void resetOrderBy(){
    orderBy = "";
  }

  
        /**
         * Each setter appends one column to orderBy; the no-argument form sorts ascending, and
         * calling several setters builds a multi-column sort in call order.
         */
        public void setOrderByScShipperLineItemId(){
            appendToOrderBy("SC_SHIPPER_LINE_ITEM_ID", "Long", LoadOrder.ASC);
        }
        public void setOrderByScShipperLineItemId(int direction){
            appendToOrderBy("SC_SHIPPER_LINE_ITEM_ID", "Long", direction);
        }
        
        public void setOrderByRlScheduleId(){
            appendToOrderBy("RL_SCHEDULE_ID", "Long", LoadOrder.ASC);
        }
        public void setOrderByRlScheduleId(int direction){
            appendToOrderBy("RL_SCHEDULE_ID", "Long", direction);
        }
        
        public void setOrderByRlRequirementId(){
            appendToOrderBy("RL_REQUIREMENT_ID", "Long", LoadOrder.ASC);
        }
        public void setOrderByRlRequirementId(int direction){
            appendToOrderBy("RL_REQUIREMENT_ID", "Long", direction);
        }
        
        public void setOrderByFulfillmentQtyNo(){
            appendToOrderBy("FULFILLMENT_QTY_NO", "Long", LoadOrder.ASC);
        }
        public void setOrderByFulfillmentQtyNo(int direction){
            appendToOrderBy("FULFILLMENT_QTY_NO", "Long", direction);
        }
        
        public void setOrderByOrigReqQty(){
            appendToOrderBy("ORIG_REQ_QTY", "Double", LoadOrder.ASC);
        }
        public void setOrderByOrigReqQty(int direction){
            appendToOrderBy("ORIG_REQ_QTY", "Double", direction);
        }
        
        public void setOrderByOpenQty(){
            appendToOrderBy("OPEN_QTY", "Double", LoadOrder.ASC);
        }
        public void setOrderByOpenQty(int direction){
            appendToOrderBy("OPEN_QTY", "Double", direction);
        }
        
        public void setOrderByRequiredQty(){
            appendToOrderBy("REQUIRED_QTY", "Double", LoadOrder.ASC);
        }
        public void setOrderByRequiredQty(int direction){
            appendToOrderBy("REQUIRED_QTY", "Double", direction);
        }
        
        public void setOrderByCumRequiredQty(){
            appendToOrderBy("CUM_REQUIRED_QTY", "Double", LoadOrder.ASC);
        }
        public void setOrderByCumRequiredQty(int direction){
            appendToOrderBy("CUM_REQUIRED_QTY", "Double", direction);
        }

    /**
     * Tracks the index of where the load started. This is used to process the records in batches.
     */
    public int getLoadStartIndex() {
        return loadStartIndex;
    }
    
    /**
     * Tracks the index of where the load started. This is used to process the records in batches.
     * @param startIndex
     */
    public void setLoadStartIndex(int startIndex) {
        this.loadStartIndex = startIndex;
    }
    
    /**
     * Specifies the batch size. This is to work with setLoadStartIndex()
     */
    public int getLoadCount() {
        return loadCount;
    }
    
    /**
     * Specifies the batch size. This is to work with setLoadStartIndex()
     * @param count
     */
    public void setLoadCount(int count) {
        this.loadCount = count;
    }
    
    /**
     * The number of items returned from the last query.
     *
     */
    public int getLoadQueryCount() {
        return loadQueryCount;
    }
    
    /**
     * Restores the defaults: start at row 1, no page limit and no recorded count.
     */
    public void resetLoadVariables(){
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }
    
    /**
     * Appends two conditions per column, one for the single value and one for the Params form,
     * both with that column's operator. prepWhere also gets the SQL built so far, and its result
     * is appended to it.
     */
    protected long[] buildWhereClauseWithoutBindVariables
        (ScOrigReqFulfillmentViewFilterBean filter, StringBuffer sql){

        sql.append(utility.prepWhere("SC_SHIPPER_LINE_ITEM_ID",filter.getScShipperLineItemId(), sql, filter.getOpScShipperLineItemId()));
        sql.append(utility.prepWhere("SC_SHIPPER_LINE_ITEM_ID",filter.getScShipperLineItemIdParams(), sql, filter.getOpScShipperLineItemId()));

        sql.append(utility.prepWhere("RL_SCHEDULE_ID",filter.getRlScheduleId(), sql, filter.getOpRlScheduleId()));
        sql.append(utility.prepWhere("RL_SCHEDULE_ID",filter.getRlScheduleIdParams(), sql, filter.getOpRlScheduleId()));

        sql.append(utility.prepWhere("RL_REQUIREMENT_ID",filter.getRlRequirementId(), sql, filter.getOpRlRequirementId()));
        sql.append(utility.prepWhere("RL_REQUIREMENT_ID",filter.getRlRequirementIdParams(), sql, filter.getOpRlRequirementId()));

        sql.append(utility.prepWhere("FULFILLMENT_QTY_NO",filter.getFulfillmentQtyNo(), sql, filter.getOpFulfillmentQtyNo()));
        sql.append(utility.prepWhere("FULFILLMENT_QTY_NO",filter.getFulfillmentQtyNoParams(), sql, filter.getOpFulfillmentQtyNo()));

        sql.append(utility.prepWhere("ORIG_REQ_QTY",filter.getOrigReqQty(), sql, filter.getOpOrigReqQty()));
        sql.append(utility.prepWhere("ORIG_REQ_QTY",filter.getOrigReqQtyParams(), sql, filter.getOpOrigReqQty()));

        sql.append(utility.prepWhere("OPEN_QTY",filter.getOpenQty(), sql, filter.getOpOpenQty()));
        sql.append(utility.prepWhere("OPEN_QTY",filter.getOpenQtyParams(), sql, filter.getOpOpenQty()));

        sql.append(utility.prepWhere("REQUIRED_QTY",filter.getRequiredQty(), sql, filter.getOpRequiredQty()));
        sql.append(utility.prepWhere("REQUIRED_QTY",filter.getRequiredQtyParams(), sql, filter.getOpRequiredQty()));

        sql.append(utility.prepWhere("CUM_REQUIRED_QTY",filter.getCumRequiredQty(), sql, filter.getOpCumRequiredQty()));
        sql.append(utility.prepWhere("CUM_REQUIRED_QTY",filter.getCumRequiredQtyParams(), sql, filter.getOpCumRequiredQty()));

        return null;
        }

    /**
     * Binds the filter values onto the prepared statement in the same column order that
     * buildWhereClauseWithoutBindVariables used; iParam starts at 1 because JDBC parameter indexes
     * are 1-based.
     */
    protected String bindWhereVariables(ScOrigReqFulfillmentViewFilterBean filter, 
                                      PreparedStatement stmt, StringBuffer sql, long securityArgs[])    {
        StringBuffer retString = new StringBuffer();
        int iParam = 1;

        // Each call's return value is added to iParam, so the next column binds from the following
        // free index; for example, if this call returns 2, the RL_SCHEDULE_ID binding starts at 3.
        iParam += utility.prepAndString(filter.getScShipperLineItemId(), filter.getScShipperLineItemIdParams(), 
                                    stmt, sql, iParam, retString, "ScOrigReqFulfillmentView");

        iParam += utility.prepAndString(filter.getRlScheduleId(), filter.getRlScheduleIdParams(), 
                                    stmt, sql, iParam, retString, "ScOrigReqFulfillmentView");

        iParam += utility.prepAndString(filter.getRlRequirementId(), filter.getRlRequirementIdParams(), 
                                    stmt, sql, iParam, retString, "ScOrigReqFulfillmentView");

        iParam += utility.prepAndString(filter.getFulfillmentQtyNo(), filter.getFulfillmentQtyNoParams(), 
                                    stmt, sql, iParam, retString, "ScOrigReqFulfillmentView");

        iParam += utility.prepAndString(filter.getOrigReqQty(), filter.getOrigReqQtyParams(), 
                                    stmt, sql, iParam, retString, "ScOrigReqFulfillmentView");

        iParam += utility.prepAndString(filter.getOpenQty(), filter.getOpenQtyParams(), 
                                    stmt, sql, iParam, retString, "ScOrigReqFulfillmentView");

        iParam += utility.prepAndString(filter.getRequiredQty(), filter.getRequiredQtyParams(), 
                                    stmt, sql, iParam, retString, "ScOrigReqFulfillmentView");

        iParam += utility.prepAndString(filter.getCumRequiredQty(), filter.getCumRequiredQtyParams(), 
                                    stmt, sql, iParam, retString, "ScOrigReqFulfillmentView");

        return retString.toString();
    }
    
	/**
	 * Text appended after the derived-table alias in subclasses' selectFrom; here it is a single
	 * space, and subclasses may override it.
	 */
	public String getLockStrategy() {
		return " ";
	}
}
