/*
 * Reads rows of the SC_PART_SHIPPER_VIEW query into ScPartShipperViewBean objects, either every
 * row or only those matching a filter bean, and counts the rows a filter matches. Each load takes
 * its SQL from a subclass's selectFrom or selectCount, adds a where clause built from the filter
 * and the accumulated order by clause, runs it on a scrollable read-only statement, and passes the
 * result set to loadCollection. loadCollection pages through rows using the loadStartIndex and
 * loadCount fields and records the query's total row count in loadQueryCount, so one instance
 * keeps sort and paging state between calls. SQLExceptions are logged and rethrown as
 * SupplyWebSystemError code 1000.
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
 * DAO type methods for ScPartShipperView.
 */



abstract public class ScPartShipperViewDaoImpl 
    implements ScPartShipperViewDao
{
    protected static final String tableName = "SC_PART_SHIPPER_VIEW";

    /** 
     * utility methods for DAO access
     */
    protected DaoUtility utility;

    /**
     * Must be called before any load method, because loading, binding and statement cleanup all go
     * through utility.
     */
    public void setUtility(DaoUtility utility)
    {
        this.utility = utility;
    }

    
    
    /* LOAD-BY methods 
     * 
     * 
     * Read row(s) from the database, sorted by the current order by 
     * clause if one has been set.
     *
     */
            
    public Collection load(Connection con) throws ItemNotFoundException
    {
        // selectFrom comes from the subclass, and the sort clause is appended after it, so an
        // empty orderBy leaves rows in whatever order the database returns.
        StringBuffer sql = selectFrom();

        if(orderBy.length()>0)
        {
            sql.append(orderBy);
        }

        Debug.println(Debug.SQL, sql.toString());

        Statement  stmt = null;
        ResultSet rSet = null;
        try
        {
          //make a scrollable read only result set so we can easily calculate its size
          stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
          rSet = stmt.executeQuery(sql.toString());
          // loadCollection applies the paging fields and throws ItemNotFoundException when the
          // page is empty; that exception is not caught here and reaches the caller.
          Collection list = loadCollection(rSet, con);
          return list;
        }
        catch (SQLException e)
        {
          Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
          // SupplyWebSystemError is thrown without appearing in the throws clause, so it is
          // unchecked and callers need not catch it.
          throw new SupplyWebSystemError(1000,e);
        }
        finally
        {
            // Closing the statement through utility also covers the result set, since closing a
            // JDBC Statement closes its ResultSet.
            if(stmt != null) utility.closeStatement(stmt);
        }
    }
    
    /* LOAD-BY-FILTER methods 
     * 
     * 
     * Read row(s) from the database. The filter bean is used to determine 
     * the record(s) to read; sorting follows the current order by clause.
     */

 
    public Collection filterLoad(ScPartShipperViewFilterBean filter, Connection con) throws ItemNotFoundException
    {
        StringBuffer sql = selectFrom();
        // The literal " where " goes in before any condition; the prepWhere calls in
        // buildWhereClauseWithoutBindVariables supply the conditions after it.
        sql.append(" where ");
        long[] securityArgs = null;

            // In this class this returns null; the value is only handed on to bindWhereVariables.
            securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        if(orderBy.length()>0)
        {
            sql.append(orderBy);
        }

        PreparedStatement stmt = null;
        try
        {
            // Preparing is wrapped on its own so that a failure here is logged with the plain SQL,
            // before any bind values exist.
            try
            {
              //make a scrollable read only result set so we can easily calculate its size
              stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
            }
            catch (SQLException e)
            {
              Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
              throw new SupplyWebSystemError(1000,e);
            }
    
            StringBuffer strDebug = new StringBuffer(sql.toString());
            // Binds the filter values into stmt and returns their text, which is appended to the
            // SQL so the debug log shows both the statement and its values.
            strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
    
            Debug.println(Debug.SQL, strDebug.toString());
    
            ResultSet rSet = null;
            try
            {
                rSet = stmt.executeQuery();
                Collection list = loadCollection(rSet, con);
                return list;
            }
            catch (SQLException e)
            {
              Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
              throw new SupplyWebSystemError(1000,e);
            }
        }
        finally
        {
            if(stmt != null) utility.closeStatement(stmt);
        }
    }
    
 
    public long filterLoadCount(ScPartShipperViewFilterBean filter, Connection con) throws ItemNotFoundException
    {
        // Uses selectCount, adds no orderBy and does not go through loadCollection, so the paging
        // fields neither limit the count nor are changed by it.
        StringBuffer sql = selectCount();
        sql.append(" where ");
        long[] securityArgs = null;

            securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        PreparedStatement stmt = null;
        try
        {
            try
            {
              //make a scrollable read only result set
              stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
            }
            catch (SQLException e)
            {
              Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
              throw new SupplyWebSystemError(1000,e);
            }
    
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
    
            Debug.println(Debug.SQL, strDebug.toString());
    
            ResultSet rSet = null;
            long count = 0;
            try
            {
                rSet = stmt.executeQuery();
                // The count query yields a single row, and the loop keeps column 1 of the last row
                // read; if no row comes back the result stays 0, so this method does not throw
                // ItemNotFoundException.
                while ( rSet.next() )
                   count = rSet.getLong(1);
                return count;
            }
            catch (SQLException e)
            {
              Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
              throw new SupplyWebSystemError(1000,e);
            }
        }
        finally
        {
            if(stmt != null) utility.closeStatement(stmt);
        }
    }
    
    
    
    // LOAD SUPPORT: 
    //-------------------
    /**
     * implemented as a separate member function so each database 
     * implementation can supply its own query and locking strategy.
     */
    abstract protected StringBuffer selectFrom();
    /**
     * Must return a query whose first column is the row count, because filterLoadCount reads
     * column 1.
     */
    abstract protected StringBuffer selectCount();
    
    /**
     * Passes a null connection, so loaded-event listeners receive no connection for beans built
     * through this overload.
     */
    protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException
    {
        return loadCollection(rSet, null);
    }
    
    // note: this assumes that we always get field values in the same order from
    //       the SQL statements.
    protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException
    {
        Collection list = new ArrayList();

        // Example: with loadStartIndex 11, loadCount 10 and a 25-row result, absolute(11) through
        // absolute(20) succeed, rowsLoaded reaches 10 and the loop breaks; with loadCount 0 it
        // reads rows 11 to 25 and stops when absolute(26) returns false. absolute needs a
        // scrollable result set, which is why the callers create TYPE_SCROLL_INSENSITIVE
        // statements.
        int rowsLoaded = 0;
        // rSet.absolute uses rows starting at 1
        while (rSet.absolute(loadStartIndex++))
        {
            int i = 1;
            // Columns are read by position 1 through 9, so this order must match the select list
            // in every subclass's selectFrom.
            Long EzFacilityId = utility.getLong(i++, rSet);
            Long EzBuyerSupplierId = utility.getLong(i++, rSet);
            Long EzShipToId = utility.getLong(i++, rSet);
            Long EzShipFromId = utility.getLong(i++, rSet);
            Long ScShipperHdrId = utility.getLong(i++, rSet);
            String ShipperIdTx = utility.getString(i++, rSet);
            String StatusCd = utility.getString(i++, rSet);
            Long ScShipperLineItemId = utility.getLong(i++, rSet);
            Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
            ScPartShipperViewBean scPartShipperViewBean = new ScPartShipperViewBean(EzFacilityId
                , EzBuyerSupplierId
                , EzShipToId
                , EzShipFromId
                , ScShipperHdrId
                , ShipperIdTx
                , StatusCd
                , ScShipperLineItemId
                , PtBuyerPartMstrId
            );

            // The loaded event fires for each bean before it is added to the list.
            DaoEventRegistrar.fireLoadedEvent(scPartShipperViewBean,null,con);

            list.add(scPartShipperViewBean);


            // A loadCount of 0 or less means no limit: rows are read until absolute moves past the
            // last row.
            if (loadCount > 0)
            {
                rowsLoaded++;
                if (rowsLoaded == loadCount)
                    break;    
            }
        }
        
        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
        // An empty page, whether the query matched nothing or loadStartIndex lies past the last
        // row, resets the start index and throws ItemNotFoundException 121; loadQueryCount then
        // keeps its previous value.
        if (list.size() == 0)
        {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }
        
        // determine number of rows returned by query
        rSet.last();
        // After last(), getRow gives the total rows the query returned, 25 in the example above,
        // whatever page was read.
        loadQueryCount = rSet.getRow();

        // restore the start index position
        loadStartIndex = 1;

        return list;
    }

    
    /*
     * Sort routines
     * 
     */
    protected String orderBy = "";

    /**
     * Returns the clause including its leading " order by ", or an empty string when no sort key
     * is set.
     */
    public String getOrderBy()
    {
        return this.orderBy;
    }

    /**
     * Each call adds one sort key, and keys accumulate across loads until resetOrderBy. Example:
     * setOrderByShipperIdTx(LoadOrder.DESC) followed by setOrderByEzFacilityId() gives " order by
     * upper(SHIPPER_ID_TX) DESC, EZ_FACILITY_ID".
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction)
    {
        if(orderBy.length()>0)
        {
            orderBy = orderBy + ", ";
        }
        else
        {
            orderBy = " order by ";
        }
        // Only columns passed with the type "String" are wrapped in upper(); these are the same
        // two text columns that the filter builder also wraps.
        boolean bString = strType.equals("String");
        if(bString)
           orderBy = orderBy + "upper(";
        orderBy = orderBy + orderByAppend;
        if(bString)
           orderBy = orderBy + ")";
        // Any direction other than LoadOrder.DESC sorts ascending, because no keyword is added.
        if(LoadOrder.DESC == direction)
         orderBy = orderBy+" DESC"; 
    }

    /**
     * Setters only append, so this must be called before a different sort is wanted on the same
     * instance.
     */
    public void resetOrderBy()
    {
        this.orderBy = "";
    }

    /**
     * The no-argument form sorts ascending; calling the same setter twice adds the column to the
     * clause twice.
     */
    public void setOrderByEzFacilityId()
    {
        appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzFacilityId(int direction)
    {
        appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
    }

    public void setOrderByEzBuyerSupplierId()
    {
        appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzBuyerSupplierId(int direction)
    {
        appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
    }

    public void setOrderByEzShipToId()
    {
        appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzShipToId(int direction)
    {
        appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
    }

    public void setOrderByEzShipFromId()
    {
        appendToOrderBy("EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzShipFromId(int direction)
    {
        appendToOrderBy("EZ_SHIP_FROM_ID", "Long", direction);
    }

    public void setOrderByScShipperHdrId()
    {
        appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByScShipperHdrId(int direction)
    {
        appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", direction);
    }

    public void setOrderByShipperIdTx()
    {
        appendToOrderBy("SHIPPER_ID_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByShipperIdTx(int direction)
    {
        appendToOrderBy("SHIPPER_ID_TX", "String", direction);
    }

    public void setOrderByStatusCd()
    {
        appendToOrderBy("STATUS_CD", "String", LoadOrder.ASC);
    }

    public void setOrderByStatusCd(int direction)
    {
        appendToOrderBy("STATUS_CD", "String", direction);
    }

    public void setOrderByScShipperLineItemId()
    {
        appendToOrderBy("SC_SHIPPER_LINE_ITEM_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByScShipperLineItemId(int direction)
    {
        appendToOrderBy("SC_SHIPPER_LINE_ITEM_ID", "Long", direction);
    }

    public void setOrderByPtBuyerPartMstrId()
    {
        appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByPtBuyerPartMstrId(int direction)
    {
        appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
    }
    
    
    
    
    /*
     * Load range routines
     * 
     *
     */
    protected int loadStartIndex = 1;
    /**
     * Maximum rows per load; 0 means every row from loadStartIndex onward.
     */
    protected int loadCount = 0;
    /**
     * Total rows returned by the query of the last non-empty load, set by loadCollection.
     */
    protected int loadQueryCount = 0;

    public int getLoadStartIndex()
    {
        return loadStartIndex;
    }

    /**
     * The index is 1-based, as ResultSet.absolute expects; loadCollection resets it to 1 after
     * every load, so it has to be set again before each paged load.
     */
    public void setLoadStartIndex(int startIndex)
    {
        this.loadStartIndex = startIndex;
    }

    public int getLoadCount()
    {
        return loadCount;
    }

    public void setLoadCount(int count)
    {
        this.loadCount = count;
    }

    public int getLoadQueryCount()
    {
        return loadQueryCount;
    }

    /**
     * Restores the defaults: start at row 1, no row limit and no known total.
     */
    public void resetLoadVariables()
    {
        this.loadStartIndex = 1;
        this.loadCount = 0;
        this.loadQueryCount = 0;
    }

    /**
     * Utility routine to build selection criteria foundation. Always 
     * returns null as no security arguments are used.
     */
    protected long[] buildWhereClauseWithoutBindVariables(
        ScPartShipperViewFilterBean filter,
        StringBuffer sql)
    {
        // Each column gets two prepWhere calls with the same operator, one for its single value
        // and one for its parameter list. Columns are added in the same order that
        // bindWhereVariables binds them, which the positional parameters rely on.
        sql.append(
            utility.prepWhere(
            "EZ_FACILITY_ID",
            filter.getEzFacilityId(),
            sql,
            filter.getOpEzFacilityId()));
        sql.append(
            utility.prepWhere(
            "EZ_FACILITY_ID",
            filter.getEzFacilityIdParams(),
            sql,
            filter.getOpEzFacilityId()));
        sql.append(
            utility.prepWhere(
            "EZ_BUYER_SUPPLIER_ID",
            filter.getEzBuyerSupplierId(),
            sql,
            filter.getOpEzBuyerSupplierId()));
        sql.append(
            utility.prepWhere(
            "EZ_BUYER_SUPPLIER_ID",
            filter.getEzBuyerSupplierIdParams(),
            sql,
            filter.getOpEzBuyerSupplierId()));
        sql.append(
            utility.prepWhere(
            "EZ_SHIP_TO_ID",
            filter.getEzShipToId(),
            sql,
            filter.getOpEzShipToId()));
        sql.append(
            utility.prepWhere(
            "EZ_SHIP_TO_ID",
            filter.getEzShipToIdParams(),
            sql,
            filter.getOpEzShipToId()));
        sql.append(
            utility.prepWhere(
            "EZ_SHIP_FROM_ID",
            filter.getEzShipFromId(),
            sql,
            filter.getOpEzShipFromId()));
        sql.append(
            utility.prepWhere(
            "EZ_SHIP_FROM_ID",
            filter.getEzShipFromIdParams(),
            sql,
            filter.getOpEzShipFromId()));
        sql.append(
            utility.prepWhere(
            "SC_SHIPPER_HDR_ID",
            filter.getScShipperHdrId(),
            sql,
            filter.getOpScShipperHdrId()));
        sql.append(
            utility.prepWhere(
            "SC_SHIPPER_HDR_ID",
            filter.getScShipperHdrIdParams(),
            sql,
            filter.getOpScShipperHdrId()));
        // Text columns are wrapped in upper() here, just as appendToOrderBy wraps them for
        // sorting.
        sql.append(
            utility.prepWhere(
            "upper(SHIPPER_ID_TX)",
            filter.getShipperIdTx(),
            sql,
            filter.getOpShipperIdTx()));
        sql.append(
            utility.prepWhere(
            "upper(SHIPPER_ID_TX)",
            filter.getShipperIdTxParams(),
            sql,
            filter.getOpShipperIdTx()));
        sql.append(
            utility.prepWhere(
            "upper(STATUS_CD)",
            filter.getStatusCd(),
            sql,
            filter.getOpStatusCd()));
        sql.append(
            utility.prepWhere(
            "upper(STATUS_CD)",
            filter.getStatusCdParams(),
            sql,
            filter.getOpStatusCd()));
        sql.append(
            utility.prepWhere(
            "SC_SHIPPER_LINE_ITEM_ID",
            filter.getScShipperLineItemId(),
            sql,
            filter.getOpScShipperLineItemId()));
        sql.append(
            utility.prepWhere(
            "SC_SHIPPER_LINE_ITEM_ID",
            filter.getScShipperLineItemIdParams(),
            sql,
            filter.getOpScShipperLineItemId()));
        sql.append(
            utility.prepWhere(
            "PT_BUYER_PART_MSTR_ID",
            filter.getPtBuyerPartMstrId(),
            sql,
            filter.getOpPtBuyerPartMstrId()));
        sql.append(
            utility.prepWhere(
            "PT_BUYER_PART_MSTR_ID",
            filter.getPtBuyerPartMstrIdParams(),
            sql,
            filter.getOpPtBuyerPartMstrId()));
        return null;
    }

    /**
     * utility routine to bind sql filter constraints. Routine returns string 
     * containing bind values to allow this same statement to be used as a 
     * debug output by callers if required.
     */
    protected String bindWhereVariables(
        ScPartShipperViewFilterBean filter,
        PreparedStatement stmt,
        StringBuffer sql, long[] securityArgs)
    {
        StringBuffer retString = new StringBuffer();
        // JDBC parameter indexes start at 1; each prepAndString call receives the current index,
        // and its return value is added, so the next column continues from the advanced position.
        int iParam = 1;

        // The calls follow the column order of buildWhereClauseWithoutBindVariables; reordering
        // either method would pair placeholders with the wrong values.
        iParam += utility.prepAndString( filter.getEzFacilityId(),filter.getEzFacilityIdParams(),
                            stmt, sql, iParam, retString,"ScPartShipperView");

        iParam += utility.prepAndString( filter.getEzBuyerSupplierId(),filter.getEzBuyerSupplierIdParams(),
                            stmt, sql, iParam, retString,"ScPartShipperView");

        iParam += utility.prepAndString( filter.getEzShipToId(),filter.getEzShipToIdParams(),
                            stmt, sql, iParam, retString,"ScPartShipperView");

        iParam += utility.prepAndString( filter.getEzShipFromId(),filter.getEzShipFromIdParams(),
                            stmt, sql, iParam, retString,"ScPartShipperView");

        iParam += utility.prepAndString( filter.getScShipperHdrId(),filter.getScShipperHdrIdParams(),
                            stmt, sql, iParam, retString,"ScPartShipperView");

        iParam += utility.prepAndString( filter.getShipperIdTx(),filter.getShipperIdTxParams(),
                            stmt, sql, iParam, retString,"ScPartShipperView");

        iParam += utility.prepAndString( filter.getStatusCd(),filter.getStatusCdParams(),
                            stmt, sql, iParam, retString,"ScPartShipperView");

        iParam += utility.prepAndString( filter.getScShipperLineItemId(),filter.getScShipperLineItemIdParams(),
                            stmt, sql, iParam, retString,"ScPartShipperView");

        iParam += utility.prepAndString( filter.getPtBuyerPartMstrId(),filter.getPtBuyerPartMstrIdParams(),
                            stmt, sql, iParam, retString,"ScPartShipperView");

        // The returned text is only for debug logging; the values themselves were bound on stmt.
        return retString.toString();
    }




    /**
     * Subclasses append this right after the derived table in selectFrom; this version returns a
     * single space.
     */
    public String getLockStrategy()
    {
        return(" ");
    }

    

}
