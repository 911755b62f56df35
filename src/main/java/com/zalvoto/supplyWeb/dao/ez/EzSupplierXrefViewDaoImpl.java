/*
 * Loads rows of a supplier cross-reference joined with facility data into EzSupplierXrefViewBean
 * objects, and leaves the query text to subclasses through selectFrom and selectCount. load runs
 * the base query, filterLoad adds a where clause built from a filter bean with bound parameters,
 * and filterLoadCount counts the same filtered rows. Both loads pass their rows through
 * loadCollection, which reads a window of rows by absolute position, fires a loaded event per bean
 * and records the total row count. The order by text and the paging fields are instance state set
 * before a load; the start index returns to 1 after a load that returns rows or finds none, while
 * the order by text and row cap persist until reset.
 */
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

//Supplier Xref View
public abstract class EzSupplierXrefViewDaoImpl  implements EzSupplierXrefViewDao
{
	protected static final String tableName = "EZ_SUPPLIER_XREF_VIEW";
	protected DaoUtility utility; 
	/**
	 * Holds the order by text that load and filterLoad append after the query; empty means no
	 * ordering. Each setOrderBy call adds one more column, so setting the same column twice lists
	 * it twice.
	 */
	protected String orderBy = "";
    /**
     * The 1-based row where loadCollection starts reading; it applies to one load only, since
     * loadCollection sets it back to 1.
     */
    protected int loadStartIndex = 1;
    /**
     * Maximum number of rows loadCollection returns; 0 or less loads every row from the start
     * index on.
     */
    protected int loadCount = 0;
    /**
     * Total rows in the query result, found by the latest loadCollection that returned rows,
     * regardless of the start index or cap.
     */
    protected int loadQueryCount = 0;
    
	public void setUtility(DaoUtility utility)
	{
		this.utility = utility;
	}
	
	public Collection load(Connection con) throws ItemNotFoundException
	{
        StringBuffer sql = selectFrom(); 
		
        if (orderBy.length() > 0)
            sql.append(orderBy);

        Debug.println(Debug.SQL, sql.toString());
        
        Statement stmt = null;
        ResultSet rSet = null;
        
        try
        {
        	// Scroll-insensitive is required because loadCollection moves the cursor with
        	// absolute() and last(), which a forward-only result set rejects.
        	stmt = con.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
            rSet = stmt.executeQuery(sql.toString());
            Collection list = loadCollection(rSet,con);
            return list;
		}
		catch(SQLException e)
		{
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			// SQL failures become SupplyWebSystemError code 1000, while an ItemNotFoundException
			// from loadCollection reaches the caller unchanged.
			throw new SupplyWebSystemError(1000, e);
		}
        finally
        {
            if(stmt != null) utility.closeStatement(stmt);
		}
	}

    public Collection filterLoad(EzSupplierXrefViewFilterBean filter, Connection con) throws ItemNotFoundException
    {
        StringBuffer sql = selectFrom();
        // The where keyword is always added, and the conditions for the filter fields follow it.
        sql.append(" where ");
        long []securityArgs = null;
        
        // buildWhereClauseWithoutBindVariables returns null, so null is what reaches
        // bindWhereVariables as securityArgs.
        securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);

        if (orderBy.length() > 0)
            sql.append(orderBy);

        PreparedStatement stmt = null;
        try
        {
            try
            {
                // Uses the same scroll-insensitive type as load so that loadCollection can
                // position the cursor.
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            }
            catch(SQLException e)
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
              
            // The debug text is the SQL followed by the text that bindWhereVariables returns while
            // setting the parameters.
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
            
            Debug.println(Debug.SQL, strDebug.toString());
            
            ResultSet rSet = null;
            
            try
            {
                rSet = stmt.executeQuery();
                Collection list = loadCollection(rSet,con);
                return list;
            }
            catch(SQLException e)
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally
        {
            if(stmt != null) utility.closeStatement(stmt);
        }
    }

    public long filterLoadCount(EzSupplierXrefViewFilterBean filter, Connection con) throws ItemNotFoundException
    {
        // Uses the count query with the same where clause as filterLoad but adds no order by, and
        // it leaves the paging fields untouched.
        StringBuffer sql = selectCount();
        sql.append(" where ");
        long []securityArgs = null;
        
        securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);
        
        PreparedStatement stmt = null;

        try
        {
            try
            {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            }
            catch(SQLException e)
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;
            long count = 0;

            try
            {
                rSet = stmt.executeQuery();
                // The loop keeps the first column of the last row read, and count stays 0 if no
                // row comes back.
                while (rSet.next())
                    count = rSet.getLong(1);

                return count;
            }
            catch(SQLException e)
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally
        {
            if(stmt != null) utility.closeStatement(stmt);
        }
    }
    

    protected abstract StringBuffer selectFrom();
    protected abstract StringBuffer selectCount();

    /**
     * Loads without a connection, so the loaded event receives null for it.
     */
    protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException,SQLException
	{
		return loadCollection(rSet,null);
	}
    /**
     * Reads rows from loadStartIndex on, capped at loadCount when that is positive. For example,
     * with 57 rows, loadStartIndex 11 and loadCount 10, rows 11 to 20 are returned and
     * loadQueryCount becomes 57.
     */
    protected Collection loadCollection(ResultSet rSet,Connection con) throws ItemNotFoundException,SQLException
	{
    	Collection list = new ArrayList();
    	 int rowsLoaded = 0;
		
    	 // absolute() returns false once the index passes the last row, which ends the loop; a
    	 // start index of 0 moves before the first row and so yields no rows.
    	 while(rSet.absolute(loadStartIndex++))
		{
			// Column positions 1 to 7 follow the select list of the subclass's selectFrom, so the
			// two must change together.
			int i = 1;
			Long EzSupplierXrefId = utility.getLong(i++,rSet);
			Long EzBuyerId = utility.getLong(i++,rSet);
			Long EzFacilityId = utility.getLong(i++,rSet);
			String ExternalSupplierIdTx = utility.getString(i++,rSet);
			String InternalSupplierIdTx = utility.getString(i++,rSet);
			String ExFacilityIdTx = utility.getString(i++,rSet);
			String FacilityNm = utility.getString(i++,rSet);
			EzSupplierXrefViewBean bean = new EzSupplierXrefViewBean(EzSupplierXrefId,
					EzBuyerId,
					EzFacilityId,
					ExternalSupplierIdTx,
					InternalSupplierIdTx,
					ExFacilityIdTx,
					FacilityNm);
			// Fired before the bean is added to the list; the second argument is always null here.
			DaoEventRegistrar.fireLoadedEvent(bean,null,con);
			list.add(bean);
			
			//Check for the loadCount of this filter and
            //only load up to that many rows.
            if(loadCount > 0)
            {
                rowsLoaded++;
                if(rowsLoaded == loadCount)
                    break;
            }
		}
		Debug.println(Debug.INFO, "ResultSet.size="+ list.size());
		//Have we got an item not found error?
		if(list.size()==0){
			// An empty window, including a start index past the end, resets the start index and
			// reports item not found code 121, and loadQueryCount keeps its earlier value.
			loadStartIndex=1;
			throw new ItemNotFoundException(121);
		}
		
		/* Get the total number of records */
        rSet.last();
        // After last(), getRow() gives the row count of the whole result, not the number of rows
        // returned.
        loadQueryCount = rSet.getRow();
        
        /* Reset absolute position to 1 */
        loadStartIndex=1;
        
		return list;
	}

    public String getOrderBy() { return orderBy; }
    /**
     * The first call starts the clause with " order by " and later calls add ", ". String columns
     * are wrapped in upper() so sorting ignores case. Direction 2 adds DESC, and any other value
     * sorts ascending. For example, setOrderByFacilityNm(LoadOrder.DESC) followed by setOrderByEzBuyerId()
     * gives " order by upper(FACILITY_NM) DESC, EZ_BUYER_ID".
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction)
    {
        if (orderBy.length() > 0)
            orderBy = orderBy + ", ";
        else
            orderBy = " order by ";
        boolean bString = strType.equals("String");
        if (bString)
            orderBy = orderBy + "upper(";

        orderBy = orderBy + orderByAppend;

        if (bString)
            orderBy = orderBy + ")";
        // direction 2 is descending
        if (LoadOrder.DESC == direction)
            orderBy = orderBy + " DESC";
    }
    /**
     * Clears every column added so far; a different sort needs this first, because each setter
     * appends.
     */
    public void resetOrderBy() { orderBy = ""; }
    /**
     * Each setter pair adds one column. The no-argument form sorts ascending, and text columns
     * sort by their upper-case form.
     */
    public void setOrderByEzSupplierXrefId()
    {
        appendToOrderBy("EZ_SUPPLIER_XREF_ID", "Long", LoadOrder.ASC);
    }
    public void setOrderByEzSupplierXrefId(int direction)
    {
        appendToOrderBy("EZ_SUPPLIER_XREF_ID", "Long", direction);
    }
    public void setOrderByEzBuyerId()
    {
        appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
    }
    public void setOrderByEzBuyerId(int direction)
    {
        appendToOrderBy("EZ_BUYER_ID", "Long", direction);
    }
    public void setOrderByEzFacilityId()
    {
        appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
    }
    public void setOrderByEzFacilityId(int direction)
    {
        appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
    }
    public void setOrderByExternalSupplierIdTx()
    {
        appendToOrderBy("EXTERNAL_SUPPLIER_ID_TX", "String", LoadOrder.ASC);
    }
    public void setOrderByExternalSupplierIdTx(int direction)
    {
        appendToOrderBy("EXTERNAL_SUPPLIER_ID_TX", "String", direction);
    }
    public void setOrderByInternalSupplierIdTx()
    {
        appendToOrderBy("INTERNAL_SUPPLIER_ID_TX", "String", LoadOrder.ASC);
    }
    public void setOrderByInternalSupplierIdTx(int direction)
    {
        appendToOrderBy("INTERNAL_SUPPLIER_ID_TX", "String", direction);
    }
    public void setOrderByExFacilityIdTx()
    {
        appendToOrderBy("EX_FACILITY_ID_TX", "String", LoadOrder.ASC);
    }
    public void setOrderByExFacilityIdTx(int direction)
    {
        appendToOrderBy("EX_FACILITY_ID_TX", "String", direction);
    }
    public void setOrderByFacilityNm()
    {
        appendToOrderBy("FACILITY_NM", "String", LoadOrder.ASC);
    }
    public void setOrderByFacilityNm(int direction)
    {
        appendToOrderBy("FACILITY_NM", "String", direction);
    }

    public int getLoadStartIndex() { return loadStartIndex; }
    /**
     * Affects only the next load, after which loadCollection sets it back to 1.
     */
    public void setLoadStartIndex(int startIndex) { loadStartIndex = startIndex; }
    public int getLoadCount() { return loadCount; }
    public void setLoadCount(int count) { loadCount = count; }
    public int getLoadQueryCount() { return loadQueryCount; }
    /**
     * Also clears the row cap, which otherwise persists across loads.
     */
    public void resetLoadVariables()
    {
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }

    /**
     * Appends the conditions for each column to sql, first the single filter value and then its
     * Params list, both with the column's operator, and wraps text columns in upper(). The method
     * always returns null.
     */
    protected long[] buildWhereClauseWithoutBindVariables(EzSupplierXrefViewFilterBean filter,StringBuffer sql)
    {

	sql.append(utility.prepWhere("EZ_SUPPLIER_XREF_ID",filter.getEzSupplierXrefId(), sql, filter.getOpEzSupplierXrefId()));
	sql.append(utility.prepWhere("EZ_SUPPLIER_XREF_ID",filter.getEzSupplierXrefIdParams(), sql, filter.getOpEzSupplierXrefId()));
	sql.append(utility.prepWhere("EZ_BUYER_ID",filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
	sql.append(utility.prepWhere("EZ_BUYER_ID",filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
	sql.append(utility.prepWhere("EZ_FACILITY_ID",filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
	sql.append(utility.prepWhere("EZ_FACILITY_ID",filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
	sql.append(utility.prepWhere("upper(EXTERNAL_SUPPLIER_ID_TX)",filter.getExternalSupplierIdTx(), sql, filter.getOpExternalSupplierIdTx()));
	sql.append(utility.prepWhere("upper(EXTERNAL_SUPPLIER_ID_TX)",filter.getExternalSupplierIdTxParams(), sql, filter.getOpExternalSupplierIdTx()));
	sql.append(utility.prepWhere("upper(INTERNAL_SUPPLIER_ID_TX)",filter.getInternalSupplierIdTx(), sql, filter.getOpInternalSupplierIdTx()));
	sql.append(utility.prepWhere("upper(INTERNAL_SUPPLIER_ID_TX)",filter.getInternalSupplierIdTxParams(), sql, filter.getOpInternalSupplierIdTx()));
	sql.append(utility.prepWhere("upper(EX_FACILITY_ID_TX)",filter.getExFacilityIdTx(), sql, filter.getOpExFacilityIdTx()));
	sql.append(utility.prepWhere("upper(EX_FACILITY_ID_TX)",filter.getExFacilityIdTxParams(), sql, filter.getOpExFacilityIdTx()));
	sql.append(utility.prepWhere("upper(FACILITY_NM)",filter.getFacilityNm(), sql, filter.getOpFacilityNm()));
	sql.append(utility.prepWhere("upper(FACILITY_NM)",filter.getFacilityNmParams(), sql, filter.getOpFacilityNm()));
	
	return null;
	}

    /**
     * Sets the parameters for the where clause and returns the text collected in retString, which
     * filterLoad logs. iParam starts at 1 because JDBC parameter indexes are 1-based. Each call's
     * return value is added to it before the next column binds, so the column order here must
     * match buildWhereClauseWithoutBindVariables.
     */
    protected String bindWhereVariables(EzSupplierXrefViewFilterBean filter,PreparedStatement stmt,StringBuffer sql, long []securityArgs)
    {
        StringBuffer retString = new StringBuffer();
        int iParam = 1;

	iParam += utility.prepAndString(filter.getEzSupplierXrefId(), filter.getEzSupplierXrefIdParams(),stmt,sql,iParam,retString, "EzSupplierXrefView");

	iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(),stmt,sql,iParam,retString, "EzSupplierXrefView");

	iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(),stmt,sql,iParam,retString, "EzSupplierXrefView");

	iParam += utility.prepAndString(filter.getExternalSupplierIdTx(), filter.getExternalSupplierIdTxParams(),stmt,sql,iParam,retString, "EzSupplierXrefView");

	iParam += utility.prepAndString(filter.getInternalSupplierIdTx(), filter.getInternalSupplierIdTxParams(),stmt,sql,iParam,retString, "EzSupplierXrefView");

	iParam += utility.prepAndString(filter.getExFacilityIdTx(), filter.getExFacilityIdTxParams(),stmt,sql,iParam,retString, "EzSupplierXrefView");

	iParam += utility.prepAndString(filter.getFacilityNm(), filter.getFacilityNmParams(),stmt,sql,iParam,retString, "EzSupplierXrefView");
	
	return retString.toString();
    }
    
    /**
     * Text that a subclass's selectFrom appends right after the derived table; here it is a single
     * space.
     */
    public String getLockStrategy()
    {
    	return " ";
    }
    
}
