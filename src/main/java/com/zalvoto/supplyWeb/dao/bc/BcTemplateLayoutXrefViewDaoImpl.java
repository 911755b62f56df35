/*
 * Reads rows of the joined template-layout view into BcTemplateLayoutXrefViewBean objects, either
 * every row (load), the rows matching a filter bean (filterLoad) or just their number
 * (filterLoadCount). A database-specific subclass supplies the select and count text through
 * selectFrom and selectCount. Sort keys built by the order-by setters build up in orderBy and are
 * appended to load queries until resetOrderBy. Filter queries are built in two passes that must
 * stay aligned: buildWhereClauseWithoutBindVariables appends the conditions, then
 * bindWhereVariables binds values in the same field order. loadCollection pages with
 * loadStartIndex and loadCount, stores the total row count in loadQueryCount and puts
 * loadStartIndex back to 1, so paging must be set before each load.
 */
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
 * Database independent functionality of BcTemplateLayoutXrefViewDaoImpl
 */
public abstract class BcTemplateLayoutXrefViewDaoImpl
    implements BcTemplateLayoutXrefViewDao {
    protected static final String tableName = "BC_TEMPLATE_LAYOUT_XREF_VIEW";

    /**
     * Gives the column readers, where-clause builders and statement closing. Every query path
     * calls it, so setUtility must run before any load or a NullPointerException follows.
     */
    protected DaoUtility utility;
    /**
     * The built-up " order by ..." suffix. An empty string means load and filterLoad add no
     * ordering clause.
     */
    protected String orderBy = "";
    /**
     * A 1-based absolute row number where the next loadCollection starts reading. loadCollection
     * sets it back to 1 after a successful load and also when it finds no rows, so a non-default
     * value applies to one load only.
     */
    protected int loadStartIndex = 1;
    /**
     * The most rows a single load returns, where zero or negative means no limit. Unlike the start
     * index it persists across loads until setLoadCount or resetLoadVariables changes it.
     */
    protected int loadCount = 0;
    /**
     * The total row count of the last non-empty result. With 250 matching rows it is 250 even when
     * loadCount cut the returned list to 25.
     */
    protected int loadQueryCount = 0;


    public void setUtility( DaoUtility utility ) {
        this.utility = utility;      
    }

    /**
     * Returns all complete records from the database
     * @return <code>Collection</code> of <code>BcTemplateLayoutXrefViewBean</code>s
     * with all persistant data completely populated.
     */
    public Collection load( Connection con ) throws ItemNotFoundException {
        StringBuffer sql = selectFrom();

        if (orderBy.length() > 0) {
            sql.append( orderBy );
        }

        Debug.println( Debug.SQL, sql.toString() );
        Statement stmt = null;
        ResultSet rSet = null;

        try {
            // A scrollable type is required because loadCollection jumps with absolute() and reads
            // the total with last(). JDBC rejects both on a forward-only result set.
            stmt = con.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
            rSet = stmt.executeQuery( sql.toString() );

            // An ItemNotFoundException from loadCollection passes straight out when no row lies at
            // or past loadStartIndex.
            Collection list = loadCollection( rSet, con );
            return list;          
        }
        catch( SQLException e ) {
            Debug.println( Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString() );
            // SQL failures are rethrown as SupplyWebSystemError code 1000. It must be unchecked,
            // since the method declares only ItemNotFoundException.
            throw new SupplyWebSystemError( 1000, e );
        }
        finally {
            // Under JDBC, closing the statement also closes the result set it produced, so rSet
            // needs no separate close.
            if( stmt != null ) {
                utility.closeStatement( stmt );
            }
        }
    }

    public Collection filterLoad( BcTemplateLayoutXrefViewFilterBean filter, Connection con )
        throws ItemNotFoundException {
        StringBuffer sql = selectFrom();
        // The filter conditions follow " where " directly, and any order-by comes after them.
        sql.append( " where " );

        long[] securityArgs = null;
        // The builder returns null, so securityArgs reaches bindWhereVariables as null.
        securityArgs = buildWhereClauseWithoutBindVariables( filter, sql );

        if (orderBy.length() > 0) {
            sql.append( orderBy );
        }

        PreparedStatement stmt = null;

        try {
            try {
                // Preparation failures are caught on their own so the log shows the bare SQL,
                // before any values are bound.
                stmt = con.prepareStatement( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
            }
            catch( SQLException e ) {
                Debug.println( Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString() );
                throw new SupplyWebSystemError( 1000, e );
            }
            StringBuffer strDebug = new StringBuffer( sql.toString() );
            // This call both binds the filter values into stmt and returns their text for the SQL
            // debug line, so it has to run before executeQuery.
            strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs ) );
            Debug.println( Debug.SQL, strDebug.toString() );

            ResultSet rSet = null;

            try {
                rSet = stmt.executeQuery();
                Collection list = loadCollection( rSet, con );
                return list;
            }
            catch( SQLException e ) {
                Debug.println( Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString() );
                throw new SupplyWebSystemError( 1000, e );
            }
        }
        finally {
            if( stmt != null ) {
                utility.closeStatement( stmt );
            }
        }
    }

    /**
     * Uses the same where clause as filterLoad but adds no order-by and ignores loadStartIndex and
     * loadCount, so the count covers every matching row regardless of paging.
     */
    public long filterLoadCount( BcTemplateLayoutXrefViewFilterBean filter, Connection con )
        throws ItemNotFoundException {
        StringBuffer sql = selectCount();
        sql.append( " where " );

        long[] securityArgs = null;
        securityArgs = buildWhereClauseWithoutBindVariables( filter, sql );

        PreparedStatement stmt = null;

        try {
            try {
                stmt = con.prepareStatement( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
            }
            catch( SQLException e ) {
                Debug.println( Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString() );
                throw new SupplyWebSystemError( 1000, e );
            }
            StringBuffer strDebug = new StringBuffer( sql.toString() );
            strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs ) );
            Debug.println( Debug.SQL, strDebug.toString() );

            ResultSet rSet = null;
            long count = 0;

            try {
                rSet = stmt.executeQuery();

                // The count query yields one row, so the loop keeps its first column. count stays
                // 0 only if no row comes back.
                while( rSet.next() ) {
                    count = rSet.getLong( 1 );
                }
                return count;
            }
            catch( SQLException e ) {
                Debug.println( Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString() );
                throw new SupplyWebSystemError( 1000, e );
            }
        }
        finally {
            if( stmt != null ) {
                utility.closeStatement( stmt );
            }
        }
    }

    /**
     * Return a select clause to pull all columns from table
     * in a database specific form
     */
    protected abstract StringBuffer selectFrom(); 

    /**
     * The subclass returns a count query to which " where " and the same filter conditions as
     * selectFrom's query can be appended, keeping filterLoadCount consistent with filterLoad.
     */
    protected abstract StringBuffer selectCount(); 

    protected Collection loadCollection( ResultSet rSet ) throws ItemNotFoundException, SQLException {
        // A null connection is what reaches DaoEventRegistrar for each loaded bean.
        return loadCollection( rSet, null );
    }

    /**
     * Loads the <code>ResultSet</code> provided
     * @return a <code>Collection</code> of <code>BcTemplateLayoutXrefViewBean</code>
     * based upon the current row of <code>ResultSet</code>
     * @param rSet <code>ResultSet</code> to load bean data from
     */
    protected Collection loadCollection( ResultSet rSet, Connection con )
        throws ItemNotFoundException, SQLException {

        Collection list = new ArrayList();
        int rowsLoaded = 0;

        // absolute() moves to row loadStartIndex and the post-increment advances it, so the loop
        // ends when absolute returns false past the last row. With loadStartIndex 11, loadCount 10
        // and 25 rows, rows 11 to 20 are read and the break at rowsLoaded 10 ends the loop.
        while( rSet.absolute( loadStartIndex++) ) {
            // The column positions read below must follow the select-list order of selectFrom;
            // changing either side alone shifts every value into the wrong field.
            int i = 1;

            Long BcSuppTmpltLayoutXrefId = utility.getLong( i++, rSet );
            Long BcLabelUsageDefinitionId = utility.getLong( i++, rSet );
            Long EzSupplierId = utility.getLong( i++, rSet );
            Long EzShipFromId = utility.getLong( i++, rSet );
            String SupplierNm = utility.getString( i++, rSet );
            String ShipFromNm = utility.getString( i++, rSet );
            String FacilityNm = utility.getString( i++, rSet );
            Long EzBuyerId = utility.getLong( i++, rSet );
            Long BcLabelTypeId = utility.getLong( i++, rSet );
            Long EzFacilityId = utility.getLong( i++, rSet );
            String TemplateFileTx = utility.getString( i++, rSet );
            String BuyerNm = utility.getString( i++, rSet );

            BcTemplateLayoutXrefViewBean bean = new BcTemplateLayoutXrefViewBean(
            BcSuppTmpltLayoutXrefId,
            BcLabelUsageDefinitionId,
            EzSupplierId,
            EzShipFromId,
            SupplierNm,
            ShipFromNm,
            FacilityNm,
            EzBuyerId,
            BcLabelTypeId,
            EzFacilityId,
            TemplateFileTx,
            BuyerNm );

            // Each bean is announced as loaded, with the connection passed in, before it is added
            // to the list.
            DaoEventRegistrar.fireLoadedEvent( bean, null, con );
            list.add( bean );

            // With loadCount zero or negative the counting is skipped, so every row from the start
            // index onward is loaded.
            if (loadCount <= 0) {
                continue;
            }

            rowsLoaded++;

            if (rowsLoaded == loadCount) {
                break;
            }
        }

        Debug.println( Debug.INFO, "ResultSet.size="+list.size() );

        // An empty list resets the start index and throws code 121, leaving loadQueryCount at the
        // value from an earlier load.
        if (0 == list.size()) {
            loadStartIndex = 1;
            throw new ItemNotFoundException( 121 );
        }

        // last() followed by getRow() gives the number of rows in the whole result, not just the
        // loaded page. For example, it gives 25 even when only 10 were returned.
        rSet.last();
        loadQueryCount = rSet.getRow();
        // The start index is reset here on success, as it is before the exception above when no
        // rows are found.
        loadStartIndex = 1;
        return list;
    }

    public String getOrderBy() {
        return orderBy;
    }

    /**
     * Each call appends one sort key, so call order sets sort precedence and keys accumulate until
     * resetOrderBy. String columns are wrapped in upper() so text sorts case-insensitively, e.g.
     * setOrderBySupplierNm(LoadOrder.DESC) on an empty order gives " order by upper(SUPPLIER_NM) DESC".
     */
    private void appendToOrderBy( String orderByAppend, String strType, int direction ) {
        if (orderBy.length() > 0) {
            orderBy = orderBy + ", ";
        }
        else {
            orderBy = " order by ";
        }
        // Only the exact type text "String" gets upper(); "Long" or any other value leaves the
        // column as it is.
        boolean bString = strType.equals( "String" );
        if (bString) {
            orderBy = orderBy + "upper(";
        }
        orderBy = orderBy + orderByAppend;
        if (bString) {
            orderBy = orderBy + ")";
        }
        // direction 2 is descending, anything else ascending
        if (LoadOrder.DESC == direction) {
            orderBy = orderBy + " DESC";
        }

    }

    /**
     * The setters only ever append, so this is the one way to change or drop a sort. Calling the
     * same setter twice adds that column twice.
     */
    public void resetOrderBy() {
        orderBy = "";
    }

    /**
     * Each column has a no-argument setter that sorts ascending and an overload that takes a
     * LoadOrder direction. The name columns are passed as "String" so they sort through upper().
     */
    public void setOrderByBcSuppTmpltLayoutXrefId( ) {
        appendToOrderBy( "BC_SUPP_TMPLT_LAYOUT_XREF_ID", "Long", LoadOrder.ASC );
    }

    public void setOrderByBcSuppTmpltLayoutXrefId( int direction ) {
        appendToOrderBy( "BC_SUPP_TMPLT_LAYOUT_XREF_ID", "Long", direction );
    }

    public void setOrderByBcLabelUsageDefinitionId( ) {
        appendToOrderBy( "BC_LABEL_USAGE_DEFINITION_ID", "Long", LoadOrder.ASC );
    }

    public void setOrderByBcLabelUsageDefinitionId( int direction ) {
        appendToOrderBy( "BC_LABEL_USAGE_DEFINITION_ID", "Long", direction );
    }

    public void setOrderByEzSupplierId( ) {
        appendToOrderBy( "EZ_SUPPLIER_ID", "Long", LoadOrder.ASC );
    }

    public void setOrderByEzSupplierId( int direction ) {
        appendToOrderBy( "EZ_SUPPLIER_ID", "Long", direction );
    }

    public void setOrderByEzShipFromId( ) {
        appendToOrderBy( "EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC );
    }

    public void setOrderByEzShipFromId( int direction ) {
        appendToOrderBy( "EZ_SHIP_FROM_ID", "Long", direction );
    }

    public void setOrderBySupplierNm( ) {
        appendToOrderBy( "SUPPLIER_NM", "String", LoadOrder.ASC );
    }

    public void setOrderBySupplierNm( int direction ) {
        appendToOrderBy( "SUPPLIER_NM", "String", direction );
    }

    public void setOrderByShipFromNm( ) {
        appendToOrderBy( "SHIP_FROM_NM", "String", LoadOrder.ASC );
    }

    public void setOrderByShipFromNm( int direction ) {
        appendToOrderBy( "SHIP_FROM_NM", "String", direction );
    }

    public void setOrderByFacilityNm( ) {
        appendToOrderBy( "FACILITY_NM", "String", LoadOrder.ASC );
    }

    public void setOrderByFacilityNm( int direction ) {
        appendToOrderBy( "FACILITY_NM", "String", direction );
    }

    public void setOrderByEzBuyerId( ) {
        appendToOrderBy( "EZ_BUYER_ID", "Long", LoadOrder.ASC );
    }

    public void setOrderByEzBuyerId( int direction ) {
        appendToOrderBy( "EZ_BUYER_ID", "Long", direction );
    }

    public void setOrderByBcLabelTypeId( ) {
        appendToOrderBy( "BC_LABEL_TYPE_ID", "Long", LoadOrder.ASC );
    }

    public void setOrderByBcLabelTypeId( int direction ) {
        appendToOrderBy( "BC_LABEL_TYPE_ID", "Long", direction );
    }

    public void setOrderByEzFacilityId( ) {
        appendToOrderBy( "EZ_FACILITY_ID", "Long", LoadOrder.ASC );
    }

    public void setOrderByEzFacilityId( int direction ) {
        appendToOrderBy( "EZ_FACILITY_ID", "Long", direction );
    }

    public void setOrderByTemplateFileTx( ) {
        appendToOrderBy( "TEMPLATE_FILE_TX", "String", LoadOrder.ASC );
    }

    public void setOrderByTemplateFileTx( int direction ) {
        appendToOrderBy( "TEMPLATE_FILE_TX", "String", direction );
    }

    public void setOrderByBuyerNm( ) {
        appendToOrderBy( "BUYER_NM", "String", LoadOrder.ASC );
    }

    public void setOrderByBuyerNm( int direction ) {
        appendToOrderBy( "BUYER_NM", "String", direction );
    }

    public int getLoadStartIndex() {
        return loadStartIndex;
    }

    /**
     * A value of 0 makes the first absolute(0) call return false, so the load throws
     * ItemNotFoundException. Whatever is set here lasts for one load only.
     */
    public void setLoadStartIndex( int startIndex ) {
        loadStartIndex = startIndex;
    }

    public int getLoadCount() {
        return loadCount;
    }

    /**
     * The limit is not reset by loadCollection, so it also applies to later loads until changed.
     */
    public void setLoadCount( int count ) {
        loadCount = count;
    }

    /**
     * Changes only when a load returns at least one row.
     */
    public int getLoadQueryCount() {
        return loadQueryCount;
    }
    
    /**
     * Returns all three paging fields to their defaults: start at row 1, no limit, no recorded
     * total.
     */
    public void resetLoadVariables() {
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }

    /**
     * Appends the where conditions for every filter field to the sql.
     * Always returns null.
     */
    protected long[] buildWhereClauseWithoutBindVariables( BcTemplateLayoutXrefViewFilterBean filter, StringBuffer sql ) {

            // Each field gets two prepWhere calls sharing that field's operator, one for the
            // single value and one for its Params list. The fields appear in the same order that
            // bindWhereVariables numbers parameters, so adding or moving a field means changing
            // both methods together.
            sql.append( utility.prepWhere( "BC_SUPP_TMPLT_LAYOUT_XREF_ID", filter.getBcSuppTmpltLayoutXrefId(), sql, filter.getOpBcSuppTmpltLayoutXrefId() ) );
            sql.append( utility.prepWhere( "BC_SUPP_TMPLT_LAYOUT_XREF_ID", filter.getBcSuppTmpltLayoutXrefIdParams(), sql, filter.getOpBcSuppTmpltLayoutXrefId() ) );

            sql.append( utility.prepWhere( "BC_LABEL_USAGE_DEFINITION_ID", filter.getBcLabelUsageDefinitionId(), sql, filter.getOpBcLabelUsageDefinitionId() ) );
            sql.append( utility.prepWhere( "BC_LABEL_USAGE_DEFINITION_ID", filter.getBcLabelUsageDefinitionIdParams(), sql, filter.getOpBcLabelUsageDefinitionId() ) );

            sql.append( utility.prepWhere( "EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId() ) );
            sql.append( utility.prepWhere( "EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId() ) );

            sql.append( utility.prepWhere( "EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql, filter.getOpEzShipFromId() ) );
            sql.append( utility.prepWhere( "EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId() ) );

            // Name columns are matched through upper(), as the column expression passed to
            // prepWhere.
            sql.append( utility.prepWhere( "upper(SUPPLIER_NM)", filter.getSupplierNm(), sql, filter.getOpSupplierNm() ) );
            sql.append( utility.prepWhere( "upper(SUPPLIER_NM)", filter.getSupplierNmParams(), sql, filter.getOpSupplierNm() ) );

            sql.append( utility.prepWhere( "upper(SHIP_FROM_NM)", filter.getShipFromNm(), sql, filter.getOpShipFromNm() ) );
            sql.append( utility.prepWhere( "upper(SHIP_FROM_NM)", filter.getShipFromNmParams(), sql, filter.getOpShipFromNm() ) );

            sql.append( utility.prepWhere( "upper(FACILITY_NM)", filter.getFacilityNm(), sql, filter.getOpFacilityNm() ) );
            sql.append( utility.prepWhere( "upper(FACILITY_NM)", filter.getFacilityNmParams(), sql, filter.getOpFacilityNm() ) );

            sql.append( utility.prepWhere( "EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId() ) );
            sql.append( utility.prepWhere( "EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId() ) );

            sql.append( utility.prepWhere( "BC_LABEL_TYPE_ID", filter.getBcLabelTypeId(), sql, filter.getOpBcLabelTypeId() ) );
            sql.append( utility.prepWhere( "BC_LABEL_TYPE_ID", filter.getBcLabelTypeIdParams(), sql, filter.getOpBcLabelTypeId() ) );

            sql.append( utility.prepWhere( "EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId() ) );
            sql.append( utility.prepWhere( "EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId() ) );

            sql.append( utility.prepWhere( "upper(TEMPLATE_FILE_TX)", filter.getTemplateFileTx(), sql, filter.getOpTemplateFileTx() ) );
            sql.append( utility.prepWhere( "upper(TEMPLATE_FILE_TX)", filter.getTemplateFileTxParams(), sql, filter.getOpTemplateFileTx() ) );

            sql.append( utility.prepWhere( "upper(BUYER_NM)", filter.getBuyerNm(), sql, filter.getOpBuyerNm() ) );
            sql.append( utility.prepWhere( "upper(BUYER_NM)", filter.getBuyerNmParams(), sql, filter.getOpBuyerNm() ) );

        return null;
    }
    protected String bindWhereVariables( BcTemplateLayoutXrefViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs ) {

        /**
         * bindWhereVariables
         *
         * Takes the Filter that created the sql, the statement that was prepared
         * and the sql that was used to prepare the statement.
         *
         * binds the filter values to the statement and returns them as a string
         */
        StringBuffer retString = new StringBuffer();
        // JDBC parameter positions start at 1. Each prepAndString result is added to iParam, so
        // the next field starts after the positions the previous field used.
        int iParam = 1;

        iParam = iParam + utility.prepAndString( filter.getBcSuppTmpltLayoutXrefId(), filter.getBcSuppTmpltLayoutXrefIdParams(), stmt, sql, iParam, retString,"BcTemplateLayoutXrefView" );
        iParam = iParam + utility.prepAndString( filter.getBcLabelUsageDefinitionId(), filter.getBcLabelUsageDefinitionIdParams(), stmt, sql, iParam, retString,"BcTemplateLayoutXrefView" );
        iParam = iParam + utility.prepAndString( filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString,"BcTemplateLayoutXrefView" );
        iParam = iParam + utility.prepAndString( filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam, retString,"BcTemplateLayoutXrefView" );
        iParam = iParam + utility.prepAndString( filter.getSupplierNm(), filter.getSupplierNmParams(), stmt, sql, iParam, retString,"BcTemplateLayoutXrefView" );
        iParam = iParam + utility.prepAndString( filter.getShipFromNm(), filter.getShipFromNmParams(), stmt, sql, iParam, retString,"BcTemplateLayoutXrefView" );
        iParam = iParam + utility.prepAndString( filter.getFacilityNm(), filter.getFacilityNmParams(), stmt, sql, iParam, retString,"BcTemplateLayoutXrefView" );
        iParam = iParam + utility.prepAndString( filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString,"BcTemplateLayoutXrefView" );
        iParam = iParam + utility.prepAndString( filter.getBcLabelTypeId(), filter.getBcLabelTypeIdParams(), stmt, sql, iParam, retString,"BcTemplateLayoutXrefView" );
        iParam = iParam + utility.prepAndString( filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString,"BcTemplateLayoutXrefView" );
        iParam = iParam + utility.prepAndString( filter.getTemplateFileTx(), filter.getTemplateFileTxParams(), stmt, sql, iParam, retString,"BcTemplateLayoutXrefView" );
        iParam = iParam + utility.prepAndString( filter.getBuyerNm(), filter.getBuyerNmParams(), stmt, sql, iParam, retString,"BcTemplateLayoutXrefView" );
        return retString.toString();
    }

    /**
     * A single space is returned, and the Oracle selectFrom appends it after its derived table.
     * Subclasses can override this to add text at that point.
     */
    public String getLockStrategy() {
        return " ";
    }
}
