/*
 * Runs the queries behind the required-fulfillment view and turns each row into a
 * ScRequiredFulfillmentViewBean. Subclasses supply the database-specific select and count text.
 * load and filterLoad add any filter conditions and the accumulated order by text, run the query
 * on a scrollable read-only statement, and pass the result set to loadCollection. loadCollection
 * pages through the rows using loadStartIndex and loadCount and records the total row count in
 * loadQueryCount. Sort and paging settings are instance state kept between calls, and setUtility
 * must be called before any query, since column reads, where text and statement closing all go
 * through DaoUtility.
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

abstract public class ScRequiredFulfillmentViewDaoImpl implements ScRequiredFulfillmentViewDao {

    protected final static String tableName="SC_REQUIRED_FULFILLMENT_VIEW";
    /**
     * Helper for column reads, filter text, value binding and statement closing; it stays null
     * until setUtility is called.
     */
    protected DaoUtility utility;

    public ScRequiredFulfillmentViewDaoImpl(){
    }

    public void setUtility(DaoUtility utility){
    	this.utility = utility;
    }
        
    public Collection load( Connection con ) throws ItemNotFoundException {

        StringBuffer sql = selectFrom();

        // orderBy already begins with " order by ", so it is appended as is. When it is empty, no
        // order by is sent and row order is left to the database.
        if ( orderBy.length()>0 )
            sql.append(orderBy);

        Debug.println(Debug.SQL, sql.toString() );

        Statement stmt = null;
        ResultSet rSet = null;

        try {
            // The statement is scroll-insensitive because loadCollection jumps to rows with
            // absolute() and calls last() to count them, which a forward-only result set would
            // reject.
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery( sql.toString() );
            Collection list = loadCollection(rSet, con);
            return list;
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()+". stmt="+sql.toString() );
            // The SQLException is wrapped in SupplyWebSystemError with code 1000. Because this
            // method declares only ItemNotFoundException, that error type is unchecked and reaches
            // callers without a throws clause.
            throw new SupplyWebSystemError(1000, e );
        } finally {
            // The statement is closed through utility on success, when loadCollection throws
            // ItemNotFoundException, and when the wrapped error is thrown.
            if (stmt != null) {
              utility.closeStatement( stmt );
            }
        }
    }

    public Collection filterLoad( ScRequiredFulfillmentViewFilterBean filterBean, Connection con ) throws ItemNotFoundException {

        StringBuffer sql = selectFrom();
        sql.append(" where ");
        PreparedStatement stmt = null;
        long[] securityArgs = null;

        // Placeholders are written into sql here and bound later by bindWhereVariables. That
        // method walks the same fields in the same order, so each value lands on its own
        // placeholder.
        securityArgs = buildWhereClauseWithoutBindVariables( filterBean, sql );

        if ( orderBy.length()>0 )
            sql.append( orderBy );

        try {
            // Preparing and executing have separate catch blocks. A failed prepare logs the bare
            // SQL, and a failed execute logs the SQL together with the bound values.
            try {
                stmt = con.prepareStatement( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()+". stmt="+sql.toString() );
                throw new SupplyWebSystemError(1000, e );
            }

            StringBuffer strDebug = new StringBuffer( sql.toString() );
            // bindWhereVariables binds the filter values on stmt and also returns text describing
            // them. That text is added only to the logged SQL, not to the query.
            strDebug.append( bindWhereVariables( filterBean, stmt, sql, securityArgs) );
            Debug.println(Debug.SQL, strDebug.toString() );

            ResultSet rSet = null;

            try {
                rSet = stmt.executeQuery();
                Collection list = loadCollection(rSet, con);
                return list;
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()+". stmt="+strDebug.toString() );
                throw new SupplyWebSystemError(1000, e );
            }
        } finally {
            if (stmt != null) {
              utility.closeStatement( stmt );
            }
        }
    }
    
    /**
     * @return as long, number of rows that the query would return
     */
    public long filterLoadCount( ScRequiredFulfillmentViewFilterBean filterBean, Connection con ) throws ItemNotFoundException {
        // No order by is added to the count query, because the count is the same in any order. The
        // paging fields are also ignored here.
        StringBuffer sql = selectCount();
        sql.append(" where ");
        PreparedStatement stmt = null;
        long[] securityArgs = null;

        securityArgs = buildWhereClauseWithoutBindVariables( filterBean, sql );

        try {
            try {
                stmt = con.prepareStatement( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()+". stmt="+sql.toString() );
                throw new SupplyWebSystemError(1000, e );
            }

            StringBuffer strDebug = new StringBuffer( sql.toString() );
            strDebug.append( bindWhereVariables( filterBean, stmt, sql, securityArgs) );
            Debug.println(Debug.SQL, strDebug.toString() );

            ResultSet rSet = null;
            long count = 0;

            try {
                rSet = stmt.executeQuery();
                // A count query yields a single row. The loop keeps the last column-1 value, and
                // count stays 0 if no row comes back, so an empty match returns 0 instead of
                // throwing ItemNotFoundException.
                while( rSet.next() )
                    count = rSet.getLong( 1 );
                return count;
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()+". stmt="+strDebug.toString() );
                throw new SupplyWebSystemError(1000, e );
            }
        } finally {
            if (stmt != null) {
              utility.closeStatement( stmt );
            }
        }
    }

    /**
     * selectFrom must list the eight columns in the order loadCollection reads them. Both methods
     * must leave the text ready for " where " or an order by to follow.
     */
    protected abstract StringBuffer selectFrom();
    protected abstract StringBuffer selectCount();
    
    /**
     * Overload for callers without a connection; each loaded event is then fired with a null
     * connection.
     */
    protected Collection loadCollection( ResultSet rSet ) throws ItemNotFoundException, SQLException {
        return loadCollection( rSet, null );
    }

    /**
     * Pages through rSet from loadStartIndex, builds one bean per row and fires a loaded event for
     * each. Example: with loadStartIndex 11 and loadCount 10 on a 35-row result, rows 11 to 20 are
     * read, the loop breaks when rowsLoaded reaches 10, and loadQueryCount becomes 35. With
     * loadCount 0, every row from the start index to the end is read.
     */
    protected Collection loadCollection( ResultSet rSet, Connection con ) throws ItemNotFoundException, SQLException {

        Collection list = new ArrayList();
        int rowsLoaded=0;

        // absolute() moves to the given 1-based row and returns false past the last row, which
        // ends the loop. The post-increment moves the field itself forward on each pass.
        while( rSet.absolute(loadStartIndex++)) {
            int i = 1;

            // Columns are read by position 1 to 8, so the select list order in selectFrom decides
            // which value goes into which bean field.
            Long ScShipperLineItemId = utility.getLong( i++, rSet );
            Long RlScheduleId = utility.getLong( i++, rSet );
            Long RlRequirementId = utility.getLong( i++, rSet );
            Long FulfillmentQtyNo = utility.getLong( i++, rSet );
            Double OrigReqQty = utility.getDouble( i++, rSet );
            Double OpenQty = utility.getDouble( i++, rSet );
            Double RequiredQty = utility.getDouble( i++, rSet );
            Double CumRequiredQty = utility.getDouble( i++, rSet );

            ScRequiredFulfillmentViewBean ScRequiredFulfillmentViewBean = new ScRequiredFulfillmentViewBean( ScShipperLineItemId, RlScheduleId, RlRequirementId, FulfillmentQtyNo, OrigReqQty, OpenQty, RequiredQty, CumRequiredQty );
            DaoEventRegistrar.fireLoadedEvent(ScRequiredFulfillmentViewBean, null, con);

            list.add(ScRequiredFulfillmentViewBean);

            // stop once the requested page size has been loaded
            if ( loadCount > 0 ) {
                rowsLoaded++;
                if ( rowsLoaded == loadCount )
                    break;
            }
        }

        Debug.println(Debug.INFO, "ResultSet.size=" + list.size() );
        // loadStartIndex is reset before the exception is thrown. After an empty page, the next
        // call starts again from the first row.
        if ( list.size() == 0 ) {
            loadStartIndex = 1;
            throw new ItemNotFoundException( 121 );
        }

        // last() moves to the final row, so getRow() returns the row count of the whole query, not
        // just the rows of this page.
        rSet.last();
        loadQueryCount = rSet.getRow();

        // The start index goes back to 1 after every successful load, so a caller must set it
        // again before each page request. loadCount is left as it was set.
        loadStartIndex = 1;

        return list;
    }

    /** Order By Methods */

    protected String orderBy="";

    public String getOrderBy() {
        return orderBy;
    }

    /**
     * The first call starts the clause and later calls add columns separated by commas. Example:
     * setOrderByRlScheduleId() then setOrderByOpenQty(LoadOrder.DESC) gives " order by
     * RL_SCHEDULE_ID, OPEN_QTY DESC". A strType of "String" wraps the column in upper(), but every
     * setter here passes "Long" or "Double", so none are wrapped. Any direction other than
     * LoadOrder.DESC sorts ascending, and calling the same setter twice lists the column twice.
     */
    private void appendToOrderBy( String orderByAppend , String strType, int direction ) {

        if ( orderBy.length()>0 )
            orderBy = orderBy + ", ";
        else
            orderBy=" order by ";

        boolean bString = strType.equals("String");
        if ( bString )
            orderBy += "upper(";
        orderBy += orderByAppend;
        if ( bString )
            orderBy += ")";

        if ( LoadOrder.DESC==direction )
            orderBy += " DESC";

    }

    public void resetOrderBy() {
        orderBy = "";
    }

	//ScShipperLineItemId
	public void setOrderByScShipperLineItemId() {
		appendToOrderBy( "SC_SHIPPER_LINE_ITEM_ID", "Long", LoadOrder.ASC );
	}
	public void setOrderByScShipperLineItemId(int direction) {
		appendToOrderBy( "SC_SHIPPER_LINE_ITEM_ID", "Long", direction );
	}

	//RlScheduleId
	public void setOrderByRlScheduleId() {
		appendToOrderBy( "RL_SCHEDULE_ID", "Long", LoadOrder.ASC );
	}
	public void setOrderByRlScheduleId(int direction) {
		appendToOrderBy( "RL_SCHEDULE_ID", "Long", direction );
	}

	//RlRequirementId
	public void setOrderByRlRequirementId() {
		appendToOrderBy( "RL_REQUIREMENT_ID", "Long", LoadOrder.ASC );
	}
	public void setOrderByRlRequirementId(int direction) {
		appendToOrderBy( "RL_REQUIREMENT_ID", "Long", direction );
	}

	//FulfillmentQtyNo
	public void setOrderByFulfillmentQtyNo() {
		appendToOrderBy( "FULFILLMENT_QTY_NO", "Long", LoadOrder.ASC );
	}
	public void setOrderByFulfillmentQtyNo(int direction) {
		appendToOrderBy( "FULFILLMENT_QTY_NO", "Long", direction );
	}

	//OrigReqQty
	public void setOrderByOrigReqQty() {
		appendToOrderBy( "ORIG_REQ_QTY", "Double", LoadOrder.ASC );
	}
	public void setOrderByOrigReqQty(int direction) {
		appendToOrderBy( "ORIG_REQ_QTY", "Double", direction );
	}

	//OpenQty
	public void setOrderByOpenQty() {
		appendToOrderBy( "OPEN_QTY", "Double", LoadOrder.ASC );
	}
	public void setOrderByOpenQty(int direction) {
		appendToOrderBy( "OPEN_QTY", "Double", direction );
	}

	//RequiredQty
	public void setOrderByRequiredQty() {
		appendToOrderBy( "REQUIRED_QTY", "Double", LoadOrder.ASC );
	}
	public void setOrderByRequiredQty(int direction) {
		appendToOrderBy( "REQUIRED_QTY", "Double", direction );
	}

	//CumRequiredQty
	public void setOrderByCumRequiredQty() {
		appendToOrderBy( "CUM_REQUIRED_QTY", "Double", LoadOrder.ASC );
	}
	public void setOrderByCumRequiredQty(int direction) {
		appendToOrderBy( "CUM_REQUIRED_QTY", "Double", direction );
	}


    /** Load Parameters */
    protected int loadStartIndex = 1;
    /**
     * Maximum number of rows per load. Zero or a negative value means no limit, since the limit is
     * checked only when loadCount is greater than 0.
     */
    protected int loadCount = 0;
    /**
     * Total row count of the last load that found rows. It is left unchanged when a load finds
     * nothing.
     */
    protected int loadQueryCount = 0;

    /** Load Parameters */
    public int getLoadStartIndex() {
        return loadStartIndex;
    }
    /**
     * Affects only the next load, which sets the index back to 1 when it finishes.
     */
    public void setLoadStartIndex( int startIndex ) {
        this.loadStartIndex = startIndex;
    }

    public int getLoadCount() {
        return loadCount;
    }
    public void setLoadCount( int count ) {
        this.loadCount = count;
    }

    public int getLoadQueryCount() {
        return loadQueryCount;
    }
    /**
     * Restores the defaults: first row, no page limit and no recorded total. The sort order is
     * kept and must be cleared separately with resetOrderBy.
     */
    public void resetLoadVariables() {
        loadStartIndex = 1;
        loadCount=0;
        loadQueryCount=0;
    }

    /**
     * For each of the eight columns, adds conditions twice: once for the single value and once for
     * the Params list, both with the same operator getter. The method always returns null, which
     * filterLoad and filterLoadCount pass on to bindWhereVariables as securityArgs.
     */
    protected long[] buildWhereClauseWithoutBindVariables( ScRequiredFulfillmentViewFilterBean filterBean, StringBuffer sql ) {

        sql.append( utility.prepWhere( "SC_SHIPPER_LINE_ITEM_ID", filterBean.getScShipperLineItemId(), sql, filterBean.getOpScShipperLineItemId() ) );
        sql.append( utility.prepWhere( "SC_SHIPPER_LINE_ITEM_ID", filterBean.getScShipperLineItemIdParams(), sql, filterBean.getOpScShipperLineItemId() ) );

        sql.append( utility.prepWhere( "RL_SCHEDULE_ID", filterBean.getRlScheduleId(), sql, filterBean.getOpRlScheduleId() ) );
        sql.append( utility.prepWhere( "RL_SCHEDULE_ID", filterBean.getRlScheduleIdParams(), sql, filterBean.getOpRlScheduleId() ) );

        sql.append( utility.prepWhere( "RL_REQUIREMENT_ID", filterBean.getRlRequirementId(), sql, filterBean.getOpRlRequirementId() ) );
        sql.append( utility.prepWhere( "RL_REQUIREMENT_ID", filterBean.getRlRequirementIdParams(), sql, filterBean.getOpRlRequirementId() ) );

        sql.append( utility.prepWhere( "FULFILLMENT_QTY_NO", filterBean.getFulfillmentQtyNo(), sql, filterBean.getOpFulfillmentQtyNo() ) );
        sql.append( utility.prepWhere( "FULFILLMENT_QTY_NO", filterBean.getFulfillmentQtyNoParams(), sql, filterBean.getOpFulfillmentQtyNo() ) );

        sql.append( utility.prepWhere( "ORIG_REQ_QTY", filterBean.getOrigReqQty(), sql, filterBean.getOpOrigReqQty() ) );
        sql.append( utility.prepWhere( "ORIG_REQ_QTY", filterBean.getOrigReqQtyParams(), sql, filterBean.getOpOrigReqQty() ) );

        sql.append( utility.prepWhere( "OPEN_QTY", filterBean.getOpenQty(), sql, filterBean.getOpOpenQty() ) );
        sql.append( utility.prepWhere( "OPEN_QTY", filterBean.getOpenQtyParams(), sql, filterBean.getOpOpenQty() ) );

        sql.append( utility.prepWhere( "REQUIRED_QTY", filterBean.getRequiredQty(), sql, filterBean.getOpRequiredQty() ) );
        sql.append( utility.prepWhere( "REQUIRED_QTY", filterBean.getRequiredQtyParams(), sql, filterBean.getOpRequiredQty() ) );

        sql.append( utility.prepWhere( "CUM_REQUIRED_QTY", filterBean.getCumRequiredQty(), sql, filterBean.getOpCumRequiredQty() ) );
        sql.append( utility.prepWhere( "CUM_REQUIRED_QTY", filterBean.getCumRequiredQtyParams(), sql, filterBean.getOpCumRequiredQty() ) );

        return null;
    }

    /**
     * Binds values starting at position 1. Each prepAndString result is added to iParam, so the
     * next field binds at the following placeholder, and the field order here must match
     * buildWhereClauseWithoutBindVariables.
     */
    protected String bindWhereVariables( ScRequiredFulfillmentViewFilterBean filterBean, PreparedStatement stmt, StringBuffer sql, long[] securityArgs ) {

        StringBuffer retString = new StringBuffer();
        int iParam=1;

        iParam+= utility.prepAndString( filterBean.getScShipperLineItemId(), filterBean.getScShipperLineItemIdParams(), stmt, sql, iParam, retString, "ScRequiredFulfillmentView" );
        iParam+= utility.prepAndString( filterBean.getRlScheduleId(), filterBean.getRlScheduleIdParams(), stmt, sql, iParam, retString, "ScRequiredFulfillmentView" );
        iParam+= utility.prepAndString( filterBean.getRlRequirementId(), filterBean.getRlRequirementIdParams(), stmt, sql, iParam, retString, "ScRequiredFulfillmentView" );
        iParam+= utility.prepAndString( filterBean.getFulfillmentQtyNo(), filterBean.getFulfillmentQtyNoParams(), stmt, sql, iParam, retString, "ScRequiredFulfillmentView" );
        iParam+= utility.prepAndString( filterBean.getOrigReqQty(), filterBean.getOrigReqQtyParams(), stmt, sql, iParam, retString, "ScRequiredFulfillmentView" );
        iParam+= utility.prepAndString( filterBean.getOpenQty(), filterBean.getOpenQtyParams(), stmt, sql, iParam, retString, "ScRequiredFulfillmentView" );
        iParam+= utility.prepAndString( filterBean.getRequiredQty(), filterBean.getRequiredQtyParams(), stmt, sql, iParam, retString, "ScRequiredFulfillmentView" );
        iParam+= utility.prepAndString( filterBean.getCumRequiredQty(), filterBean.getCumRequiredQtyParams(), stmt, sql, iParam, retString, "ScRequiredFulfillmentView" );

        return retString.toString();
    }
    /**
     * Text placed after the derived-table alias in the subclasses' selectFrom; in this base
     * version it is a single space.
     */
    public String getLockStrategy() {
        return " ";
    }
}
