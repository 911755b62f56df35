/*
 * Runs queries against a joined container view and turns each result row into a bean, taking the
 * SQL text from database-specific subclasses through selectFrom and selectCount. load and
 * filterLoad append the accumulated order-by text and execute on a scrollable read-only statement.
 * They hand the result set to loadCollection, which reads a window of rows set by loadStartIndex
 * and loadCount and records the total row count. Filtered queries are built in two passes that
 * must stay in step: buildWhereClauseWithoutBindVariables writes the where text, then
 * bindWhereVariables fills its placeholders in the same column order. Sort and paging settings
 * live in instance fields, so one instance carries them from call to call.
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
 * Data access implementation for ScDetailContainerListView objects
 */
public abstract class ScDetailContainerListViewDaoImpl implements ScDetailContainerListViewDao {

    protected static final String tableName = "SC_DETAIL_CONTAINER_LIST_VIEW";
          
    /**
     * Helper for where-clause text, parameter binding, column reads and statement closing; load,
     * filterLoad, filterLoadCount and loadCollection all call it, so it must be set through
     * setUtility first.
     */
    protected DaoUtility utility;
    /**
     * Accumulated sort clause, empty when unsorted; it grows with each order-by setter until
     * resetOrderBy, and it is applied to load and filterLoad but not to filterLoadCount.
     */
    protected String orderBy = "";
    
    public void setUtility(DaoUtility utility) {
        this.utility = utility;
    }
    
    /**
     * Loads every row of the view, or the configured window of it, with no filter. A
     * scroll-insensitive statement is needed because loadCollection jumps to absolute rows and
     * then to the last row. Any SQLException is logged with the statement text and rethrown as
     * SupplyWebSystemError 1000; an empty result surfaces as ItemNotFoundException from
     * loadCollection.
     */
    public Collection load(Connection con) throws ItemNotFoundException  {
        Collection list;
        StringBuffer sql = this.selectFrom();
        if (this.orderBy.length() > 0) {
            sql.append(this.orderBy);
        } 
    
		Debug.println(Debug.SQL, sql.toString());

        Statement stmt = null;
        ResultSet rSet = null;
        try {
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());
            list = loadCollection(rSet, con);                        
        } catch(SQLException e) {
    		Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            // The statement is closed on every path, including when loadCollection throws.
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        } 
            
        return list;
    }

    /**
     * Filtered load: the where text is appended before the order-by, so the sort clause ends the
     * statement. Binding happens after prepare, and the text it returns is added to a copy of the
     * SQL used only for the debug log.
     */
    public Collection filterLoad(ScDetailContainerListViewFilterBean filter, Connection con) throws ItemNotFoundException {
    	Collection list;
    	
        StringBuffer sql = selectFrom();
        sql.append(" where ");
        
	    long[] securityArgs = null;
        // Whatever array comes back is passed unchanged to bindWhereVariables.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        
        if (this.orderBy.length() > 0) {
			sql.append(this.orderBy);
        }
        
        PreparedStatement stmt = null;
        try {
            try {
                // A prepare failure is logged with the unbound statement text, since no bound
                // values exist yet.
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch(SQLException e) {
            	Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
	 		    throw new SupplyWebSystemError(1000, e);
            }
           
      	    StringBuffer strDebug = new StringBuffer(sql.toString());
      	    strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
		    Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;
            try {
                rSet = stmt.executeQuery();
                list = loadCollection(rSet, con);                        
            } catch(SQLException e) {
            	Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }    
        return list;
    }

    /**
     * Counts the rows matching the same filter as filterLoad, starting from selectCount and
     * ignoring orderBy and the paging window. The loop keeps the first column of the last row
     * read; the count query yields one row holding the total, and if no row comes back the result
     * stays 0.
     */
    public long filterLoadCount(ScDetailContainerListViewFilterBean filter, Connection con) throws ItemNotFoundException {
    	long result;
    	
        StringBuffer sql = selectCount();
        sql.append(" where ");
        
	    long[] securityArgs = null;
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        PreparedStatement stmt = null;
        try {
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch(SQLException e) {
            	Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
	 		    throw new SupplyWebSystemError(1000, e);
            }
           
      	    StringBuffer strDebug = new StringBuffer(sql.toString());
      	    strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
		    Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;
            long count = 0L;
            try {
                rSet = stmt.executeQuery();
                while (rSet.next()) {
                	count = rSet.getLong(1);
                }
                result = count;
            } catch(SQLException e) {
            	Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }    
        return result;
    }

	protected abstract StringBuffer selectFrom();    
	protected abstract StringBuffer selectCount();

	/**
     * Loads an ArrayList of ScDetailContainerListViewBeans from the specified resultset
     *
     * @param rSet
     * @return Collection
     * @throws ItemNotFoundException
     * @throws SQLException
     */
    protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
        // Passes a null connection, so loaded events fire without one.
        return loadCollection(rSet, null);
    }

    /**
     * Loads an ArrayList of ScDetailContainerListViewBeans from the specified resultset
     *
     * @param rSet
     * @param con
     * @return Collection
     * @throws ItemNotFoundException
     * @throws SQLException
     */
    protected Collection loadCollection(ResultSet rSet, Connection con)
        throws ItemNotFoundException, SQLException {
        Collection list = new ArrayList();
        int rowsLoaded = 0;
        // absolute moves to the 1-based row in loadStartIndex and returns false once past the last
        // row, which ends the loop; the post-increment advances the field itself. A start index of
        // 0 puts the cursor before the first row, so nothing loads. Example: loadStartIndex 11
        // with loadCount 10 reads rows 11 to 20 and then breaks.
        while (rSet.absolute(loadStartIndex++)) {
            // Columns are read by position 1 to 10, so this order must match the select list built
            // in selectFrom.
            int i = 1;
            Long ScShipperLineItemId = utility.getLong(i++, rSet);
            Long ScShipperDtlContainerId = utility.getLong(i++, rSet);
            Long ScShipperMstrContainerId = utility.getLong(i++, rSet);
            Double TareWgtNo = utility.getDouble(i++, rSet);
            String LotNbrTx = utility.getString(i++, rSet);
            String SerialNoTx = utility.getString(i++, rSet);
            Double UnitsPerContainer = utility.getDouble(i++, rSet);
            Long BcLabelDataId = utility.getLong(i++, rSet);
            String ContainerCd = utility.getString(i++, rSet);
            Long PtBuyerContainerId = utility.getLong(i++, rSet);
            ScDetailContainerListViewBean bean = new ScDetailContainerListViewBean (
                	ScShipperLineItemId, ScShipperDtlContainerId, ScShipperMstrContainerId, TareWgtNo, LotNbrTx, SerialNoTx, UnitsPerContainer, BcLabelDataId, ContainerCd, PtBuyerContainerId
                );
        	// Each bean is announced to registered listeners with the caller's connection before
        	// it is added to the list.
        	DaoEventRegistrar.fireLoadedEvent(bean, null, con);
            list.add(bean);
            // A loadCount of 0 or less sets no cap, so rows are read until the result set runs
            // out.
            if (loadCount > 0) {
                rowsLoaded++;
                if (rowsLoaded == loadCount) {
                    break;
                }
            }
        }
        
        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
        
        //rowset is empty if no results found
        if (list.size() == 0) {
            // The start index is reset before throwing so the next load starts at the first row;
            // loadQueryCount keeps its previous value.
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);           
        }

        // move to the last row to determine total number of matches
        rSet.last();
        // The row number of the last row is the size of the whole result, not of the window; with
        // 57 matches and a window of 10 it still records 57.
        loadQueryCount = rSet.getRow();
        // reset loadStartIndex to default value
        loadStartIndex = 1;

        return list;
    }

    public String getOrderBy() {
        return this.orderBy;
    }

    /**
     * Adds one sort key to orderBy: the first key opens the clause with " order by ", and later
     * keys are joined by a comma. Columns tagged "String" are wrapped in upper() so text sorts
     * without regard to case. Only a direction of 2 adds DESC; any other value sorts ascending.
     * Example: setOrderByLotNbrTx(2) then setOrderByTareWgtNo() gives " order by upper(LOT_NBR_TX)
     * DESC, TARE_WGT_NO". Calling the same setter twice adds the column twice.
     */
    private void appendToOrderBy(String orderByAppend, String strType, int dir) {
        if (this.orderBy.length() > 0) {
            this.orderBy += ", ";
        } else {
            this.orderBy = " order by ";
        }

        boolean bString = strType.equals("String");

        if (bString) {
			this.orderBy += "upper(";
        }    
	        
		this.orderBy += orderByAppend;
	                
        if (bString) {
			this.orderBy += ")";
        }    
        
        if (2 == dir) {
            this.orderBy += " DESC";
        }
    }

    public void resetOrderBy() {
        this.orderBy = "";
    }    

    /**
     * The no-argument setters pass LoadOrder.ASC; each column is tagged with its Java type so that
     * only the three text columns get upper().
     */
    public void setOrderByScShipperLineItemId() {
        appendToOrderBy("SC_SHIPPER_LINE_ITEM_ID", "Long", LoadOrder.ASC);
    }
    
    public void setOrderByScShipperLineItemId(int direction) {
        appendToOrderBy("SC_SHIPPER_LINE_ITEM_ID", "Long", direction);
    }
    
    public void setOrderByScShipperDtlContainerId() {
        appendToOrderBy("SC_SHIPPER_DTL_CONTAINER_ID", "Long", LoadOrder.ASC);
    }
    
    public void setOrderByScShipperDtlContainerId(int direction) {
        appendToOrderBy("SC_SHIPPER_DTL_CONTAINER_ID", "Long", direction);
    }
    
    public void setOrderByScShipperMstrContainerId() {
        appendToOrderBy("SC_SHIPPER_MSTR_CONTAINER_ID", "Long", LoadOrder.ASC);
    }
    
    public void setOrderByScShipperMstrContainerId(int direction) {
        appendToOrderBy("SC_SHIPPER_MSTR_CONTAINER_ID", "Long", direction);
    }
    
    public void setOrderByTareWgtNo() {
        appendToOrderBy("TARE_WGT_NO", "Double", LoadOrder.ASC);
    }
    
    public void setOrderByTareWgtNo(int direction) {
        appendToOrderBy("TARE_WGT_NO", "Double", direction);
    }
    
    public void setOrderByLotNbrTx() {
        appendToOrderBy("LOT_NBR_TX", "String", LoadOrder.ASC);
    }
    
    public void setOrderByLotNbrTx(int direction) {
        appendToOrderBy("LOT_NBR_TX", "String", direction);
    }
    
    public void setOrderBySerialNoTx() {
        appendToOrderBy("SERIAL_NO_TX", "String", LoadOrder.ASC);
    }
    
    public void setOrderBySerialNoTx(int direction) {
        appendToOrderBy("SERIAL_NO_TX", "String", direction);
    }
    
    public void setOrderByUnitsPerContainer() {
        appendToOrderBy("UNITS_PER_CONTAINER", "Double", LoadOrder.ASC);
    }
    
    public void setOrderByUnitsPerContainer(int direction) {
        appendToOrderBy("UNITS_PER_CONTAINER", "Double", direction);
    }
    
    public void setOrderByBcLabelDataId() {
        appendToOrderBy("BC_LABEL_DATA_ID", "Long", LoadOrder.ASC);
    }
    
    public void setOrderByBcLabelDataId(int direction) {
        appendToOrderBy("BC_LABEL_DATA_ID", "Long", direction);
    }
    
    public void setOrderByContainerCd() {
        appendToOrderBy("CONTAINER_CD", "String", LoadOrder.ASC);
    }
    
    public void setOrderByContainerCd(int direction) {
        appendToOrderBy("CONTAINER_CD", "String", direction);
    }
    
    public void setOrderByPtBuyerContainerId() {
        appendToOrderBy("PT_BUYER_CONTAINER_ID", "Long", LoadOrder.ASC);
    }
    
    public void setOrderByPtBuyerContainerId(int direction) {
        appendToOrderBy("PT_BUYER_CONTAINER_ID", "Long", direction);
    }
    

    
    /**
     * Suffix appended after the derived-table alias in selectFrom; this version adds only a space,
     * and subclasses may override it.
     */
    public String getLockStrategy() {
        return " ";
    }


    /**
     * 1-based row where loadCollection starts reading; it is reset to 1 after each loadCollection
     * call, so it must be set again before every paged load.
     */
    protected int loadStartIndex = 1;

    public int getLoadStartIndex() {
        return loadStartIndex;
    }

    public void setLoadStartIndex(int loadStartIndex) {
        this.loadStartIndex = loadStartIndex;
    }

    /**
     * Maximum rows returned per load, where 0 returns all rows from the start index; unlike the
     * start index, it is not reset after a load.
     */
    protected int loadCount = 0;

    public int getLoadCount() {
        return loadCount;
    }

    public void setLoadCount(int loadCount) {
        this.loadCount = loadCount;
    }

    /**
     * Total rows in the last non-empty result, set by loadCollection.
     */
    protected int loadQueryCount = 0;

    public int getLoadQueryCount() {
        return loadQueryCount;
    }

    /**
     * Restores the defaults: start at row 1, no cap, no recorded total.
     */
    public void resetLoadVariables() {
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }


	/**
	 * Appends two conditions per column, in fixed order, to SQL that already ends in " where ":
	 * one for the filter's single value and one for its value list, both using that column's
	 * operator from the filter. Text columns are compared through upper(). This version returns
	 * null, which becomes securityArgs. The column order here must match bindWhereVariables,
	 * because placeholders are bound by position.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(ScDetailContainerListViewFilterBean filter, StringBuffer sql) {
		// where clause
		sql.append(utility.prepWhere("SC_SHIPPER_LINE_ITEM_ID", filter.getScShipperLineItemId(), sql, filter.getOpScShipperLineItemId()));
		sql.append(utility.prepWhere("SC_SHIPPER_LINE_ITEM_ID", filter.getScShipperLineItemIdParams(), sql, filter.getOpScShipperLineItemId()));
		sql.append(utility.prepWhere("SC_SHIPPER_DTL_CONTAINER_ID", filter.getScShipperDtlContainerId(), sql, filter.getOpScShipperDtlContainerId()));
		sql.append(utility.prepWhere("SC_SHIPPER_DTL_CONTAINER_ID", filter.getScShipperDtlContainerIdParams(), sql, filter.getOpScShipperDtlContainerId()));
		sql.append(utility.prepWhere("SC_SHIPPER_MSTR_CONTAINER_ID", filter.getScShipperMstrContainerId(), sql, filter.getOpScShipperMstrContainerId()));
		sql.append(utility.prepWhere("SC_SHIPPER_MSTR_CONTAINER_ID", filter.getScShipperMstrContainerIdParams(), sql, filter.getOpScShipperMstrContainerId()));
		sql.append(utility.prepWhere("TARE_WGT_NO", filter.getTareWgtNo(), sql, filter.getOpTareWgtNo()));
		sql.append(utility.prepWhere("TARE_WGT_NO", filter.getTareWgtNoParams(), sql, filter.getOpTareWgtNo()));
		sql.append(utility.prepWhere("upper(LOT_NBR_TX)", filter.getLotNbrTx(), sql, filter.getOpLotNbrTx()));
		sql.append(utility.prepWhere("upper(LOT_NBR_TX)", filter.getLotNbrTxParams(), sql, filter.getOpLotNbrTx()));
		sql.append(utility.prepWhere("upper(SERIAL_NO_TX)", filter.getSerialNoTx(), sql, filter.getOpSerialNoTx()));
		sql.append(utility.prepWhere("upper(SERIAL_NO_TX)", filter.getSerialNoTxParams(), sql, filter.getOpSerialNoTx()));
		sql.append(utility.prepWhere("UNITS_PER_CONTAINER", filter.getUnitsPerContainer(), sql, filter.getOpUnitsPerContainer()));
		sql.append(utility.prepWhere("UNITS_PER_CONTAINER", filter.getUnitsPerContainerParams(), sql, filter.getOpUnitsPerContainer()));
		sql.append(utility.prepWhere("BC_LABEL_DATA_ID", filter.getBcLabelDataId(), sql, filter.getOpBcLabelDataId()));
		sql.append(utility.prepWhere("BC_LABEL_DATA_ID", filter.getBcLabelDataIdParams(), sql, filter.getOpBcLabelDataId()));
		sql.append(utility.prepWhere("upper(CONTAINER_CD)", filter.getContainerCd(), sql, filter.getOpContainerCd()));
		sql.append(utility.prepWhere("upper(CONTAINER_CD)", filter.getContainerCdParams(), sql, filter.getOpContainerCd()));
		sql.append(utility.prepWhere("PT_BUYER_CONTAINER_ID", filter.getPtBuyerContainerId(), sql, filter.getOpPtBuyerContainerId()));
		sql.append(utility.prepWhere("PT_BUYER_CONTAINER_ID", filter.getPtBuyerContainerIdParams(), sql, filter.getOpPtBuyerContainerId()));
		return null;
	}


	/**
	 * Binds each column's single value and value list in the same column order as the where
	 * clause. iParam starts at 1, the first JDBC parameter index, and each prepAndString return
	 * value is added to it before the next column; a return of 2 for the first column starts the
	 * second at 3. The collected text is returned for the debug log.
	 */
	protected String bindWhereVariables(ScDetailContainerListViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		int iParam = 1;

		iParam += utility.prepAndString(filter.getScShipperLineItemId(), filter.getScShipperLineItemIdParams(), stmt, sql, iParam, retString, "ScDetailContainerListView");
		iParam += utility.prepAndString(filter.getScShipperDtlContainerId(), filter.getScShipperDtlContainerIdParams(), stmt, sql, iParam, retString, "ScDetailContainerListView");
		iParam += utility.prepAndString(filter.getScShipperMstrContainerId(), filter.getScShipperMstrContainerIdParams(), stmt, sql, iParam, retString, "ScDetailContainerListView");
		iParam += utility.prepAndString(filter.getTareWgtNo(), filter.getTareWgtNoParams(), stmt, sql, iParam, retString, "ScDetailContainerListView");
		iParam += utility.prepAndString(filter.getLotNbrTx(), filter.getLotNbrTxParams(), stmt, sql, iParam, retString, "ScDetailContainerListView");
		iParam += utility.prepAndString(filter.getSerialNoTx(), filter.getSerialNoTxParams(), stmt, sql, iParam, retString, "ScDetailContainerListView");
		iParam += utility.prepAndString(filter.getUnitsPerContainer(), filter.getUnitsPerContainerParams(), stmt, sql, iParam, retString, "ScDetailContainerListView");
		iParam += utility.prepAndString(filter.getBcLabelDataId(), filter.getBcLabelDataIdParams(), stmt, sql, iParam, retString, "ScDetailContainerListView");
		iParam += utility.prepAndString(filter.getContainerCd(), filter.getContainerCdParams(), stmt, sql, iParam, retString, "ScDetailContainerListView");
		iParam += utility.prepAndString(filter.getPtBuyerContainerId(), filter.getPtBuyerContainerIdParams(), stmt, sql, iParam, retString, "ScDetailContainerListView");
		return retString.toString();
    }

}
