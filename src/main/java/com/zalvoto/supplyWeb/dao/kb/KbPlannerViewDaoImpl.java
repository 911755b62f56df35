package com.zalvoto.supplyWeb.dao.kb;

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
 * The Data Access Object for the KbPlannerView table.
 * <p>The implementation of this class is responsible for communicating
 * with the persistent data store.
 *
**/
public abstract class KbPlannerViewDaoImpl implements KbPlannerViewDao {

    protected static final String tableName = "KB_PLANNER_VIEW";

    protected DaoUtility utility;
    protected String orderBy = "";
    protected int loadStartIndex = 1;
    protected int loadCount = 0;
    protected int loadQueryCount = 0;

    /**
     * Set the DAO Utility for the Connection Source.
     * @param utility    Provider Utility Object for the Connection Source
    **/
    public void setUtility( DaoUtility utility ) {
        this.utility = utility;
    }


    /**
     * Find all records from the KB_PLANNER_VIEW Table.
     * <p>Returns a <code>Collection</code> of all load enabled columns from
     * the KB_PLANNER_VIEW Table. If no records match the requested
     * criteria, then an <code>ItemNotFoundException</code> will be thrown.
     * @param    con               JDBC Connection Object
     * @return   Collection        of load enabled columns from KB_PLANNER_VIEW
     * @exception ItemNotFoundException is thrown if no records were found in the Data Store
    **/
    public Collection load(Connection con) throws ItemNotFoundException {

        StringBuffer sql = this.selectFrom();
        if ( orderBy.length() > 0 ) {
            sql.append(orderBy);
        }
        Debug.println( Debug.SQL, sql.toString() );

        Statement stmt = null;
        ResultSet rSet = null;

        try {

               // A scroll-insensitive statement is required because loadCollection positions rows
               // with absolute() and last().
               stmt = con.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE,
                                           ResultSet.CONCUR_READ_ONLY );

               rSet = stmt.executeQuery( sql.toString() );
               Collection list = loadCollection( rSet, con );
               return list;

        } catch ( SQLException e ) {
            Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError( 1000, e );
        } finally {
            // Only the statement is closed. The result set is not closed here, and the connection
            // stays open and belongs to the caller.
            if (stmt != null) utility.closeStatement( stmt );
        }
    }


    /**
     * Find a filtered list of records from the KB_PLANNER_VIEW Table.
     * <p>Returns a <code>Collection</code> of load enabled columns from
     * the KB_PLANNER_VIEW Table that match the requested criteria in the Filter Object.
     * If no records match the requested criteria, then an <code>ItemNotFoundException</code> will be thrown.
     * <p><b>Operators must be set by the caller</b> via the filter's operator methods!
     * @param    filter       KbPlannerViewFilterBean  with fieldNameParams and operators defined
     * @param    con JDBC     Connection Object
     * @return   Collection   of load enabled columns from KB_PLANNER_VIEW
     * @exception ItemNotFoundException is thrown if no records were found in the Data Store
    **/
    public Collection filterLoad( KbPlannerViewFilterBean filter, Connection con ) throws ItemNotFoundException {

        StringBuffer sql = this.selectFrom();

        sql.append(" where ");
        long [] securityArgs = null;
        // The where clause text must be complete before the statement is prepared. Binding
        // afterwards fills the placeholders it added, in the same field order.
        securityArgs = this.buildWhereClauseWithoutBindVariables( filter, sql );

        if ( orderBy.length() > 0 ) {
            sql.append(orderBy);
        }

        PreparedStatement stmt = null;

        try {
            try{

               stmt = con.prepareStatement( sql.toString(),
                                            ResultSet.TYPE_SCROLL_INSENSITIVE,
                                            ResultSet.CONCUR_READ_ONLY );
            }catch (SQLException e) {
                Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError( 1000, e );
            }

            StringBuffer strDebug = new StringBuffer(sql.toString());
            // Binding happens here, after prepare and before execute. The returned text is only
            // for the debug log.
            strDebug.append(this.bindWhereVariables( filter, stmt, sql, securityArgs ));

            Debug.println( Debug.SQL, strDebug.toString() );

            ResultSet rSet = null;

            try {

               rSet = stmt.executeQuery();
               Collection list = loadCollection( rSet, con );
                    return list;

            } catch ( SQLException e ) {
                Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError( 1000, e );
            }
        } finally {
           if (stmt != null) utility.closeStatement(stmt);
        }
    }

    /**
     * Get the number of filtered records from the KB_PLANNER_VIEW Table.
     * <p>Returns a <code>long</code> Count of load enabled columns from
     * the KB_PLANNER_VIEW Table that match the requested criteria in the Filter Object.
     * If no records match the requested criteria, then a zero <code>long</code> will be returned.
     * <p><b>Operators must be set by the caller</b> via the filter's operator methods!
     * @param    filter       KbPlannerViewFilterBean  with fieldNameParams and operators defined
     * @param    con JDBC     Connection Object
     * @return   long         count of load enabled columns from KB_PLANNER_VIEW
    **/
    public long filterLoadCount( KbPlannerViewFilterBean filter, Connection con ) throws ItemNotFoundException {

        StringBuffer sql = this.selectCount();

        sql.append(" where ");
        long [] securityArgs = null;
        securityArgs = this.buildWhereClauseWithoutBindVariables( filter, sql );

        PreparedStatement stmt = null;

        try {
            try{

               stmt = con.prepareStatement( sql.toString(),
                                            ResultSet.TYPE_SCROLL_INSENSITIVE,
                                            ResultSet.CONCUR_READ_ONLY );
            }catch (SQLException e) {
                Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError( 1000, e );
            }

            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(this.bindWhereVariables( filter, stmt, sql, securityArgs ));

            Debug.println( Debug.SQL, strDebug.toString() );

            ResultSet rSet = null;
            long count = 0;

            try {

               rSet = stmt.executeQuery();
               // A count query yields a single row. If no row comes back, zero is returned and no
               // exception is thrown.
               while (rSet.next()) {
                   count = rSet.getLong(1);
               }
               return count;

            } catch ( SQLException e ) {
                Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError( 1000, e );
            }
        } finally {
           if (stmt != null) utility.closeStatement(stmt);
        }
    }

    protected abstract StringBuffer selectFrom();

    protected abstract StringBuffer selectCount();


    protected Collection loadCollection( ResultSet rSet ) throws ItemNotFoundException, SQLException{

        return this.loadCollection(rSet, null);
    }

    protected Collection loadCollection( ResultSet rSet, Connection con ) throws ItemNotFoundException, SQLException{

        Collection list = new ArrayList();
        int rowsLoaded = 0;

        // Rows are read by absolute position from loadStartIndex, which is why the statement must
        // be scroll-insensitive. loadStartIndex is advanced on every iteration, so the instance's
        // start index moves while rows load. Example: start 11 with loadCount 10 reads rows 11 to
        // 20.
        while ( rSet.absolute(loadStartIndex++) ) {

            int i = 1;

            // Columns are read by position, so this order must match the select list built by
            // selectFrom in each subclass.
            Long EzShipToId = utility.getLong( i++, rSet );
            String ShipToNm = utility.getString( i++, rSet );
            Long EzFacilityId = utility.getLong( i++, rSet );
            Long EzBuyerId = utility.getLong( i++, rSet );
            Long EzUserContactId = utility.getLong( i++, rSet );
            String UserNm = utility.getString( i++, rSet );
            Long KbPlannerShipToId = utility.getLong( i++, rSet );

            KbPlannerViewBean kbPlannerViewBean = new KbPlannerViewBean( EzShipToId,ShipToNm,EzFacilityId,EzBuyerId,EzUserContactId,UserNm,KbPlannerShipToId );

            // Listeners see each bean before it is added to the list. A null connection is passed
            // through when the one-argument overload is used.
            DaoEventRegistrar.fireLoadedEvent( kbPlannerViewBean, null, con );
            list.add( kbPlannerViewBean );

            // A loadCount of zero or less means no limit; otherwise the loop stops once that many
            // beans have been added.
            if (loadCount > 0 )
            {
                if (++rowsLoaded == loadCount) break;
            }
        }



        Debug.println( Debug.INFO, "ResultSet.size=" + list.size() );
        // An empty page throws rather than returning an empty list, including when loadStartIndex
        // points past the last row.
        if ( list.size() == 0 ) {
            loadStartIndex = 1;
            throw new ItemNotFoundException( 121 );
        }

        // set row pointer to end of result set to see how many rows there were if we did not do a count query.
        rSet.last();
        loadQueryCount = rSet.getRow();
        // The start index is put back to 1 here, as on the empty-result path above, so the next
        // call starts at row 1.
        loadStartIndex = 1;

        return ( list );
    }

    /**
     * Get the Order By Sort Criteria that has been set on this instance of the Object.
     * @return    String  e.g. " order by COLUMN1, COLUMN2 DESC"
    **/
    public String getOrderBy(){
        return orderBy;
    }

    /**
     * Each call adds one more sort key to any keys already set; resetOrderBy clears them. String
     * columns sort through upper(), so the order ignores case. Only direction 2 adds DESC; any
     * other value sorts ascending. Example: calling setOrderByShipToNm(LoadOrder.DESC) and then
     * setOrderByEzShipToId() gives " order by upper(SHIP_TO_NM) DESC, EZ_SHIP_TO_ID".
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {

        if ( orderBy.length() > 0 ) {
           orderBy = orderBy + ", ";
        } else {
           orderBy = " order by ";
        }

        boolean bString = strType.equals( "String" );

        if (bString) {
            orderBy = orderBy + "upper(";
        }

        orderBy = orderBy + orderByAppend;

        if (bString) {
            orderBy = orderBy + ")";
        }

        if (LoadOrder.DESC == direction) {
            orderBy = orderBy + " DESC";
        }
    }

    /**
     * Reset the Order By Sort Criteria.
    **/
    public void resetOrderBy() {
        orderBy = "";
    }

    /**
     * Set the Order By Sort Criteria using <b>EzShipToId</b> in the SQL Order By clause.
     *
    **/
    public void setOrderByEzShipToId() {
        appendToOrderBy(  "EZ_SHIP_TO_ID" , "Long", LoadOrder.ASC );
    }

    /**
     * Set the Order By Sort Criteria using <b>EzShipToId</b> in the SQL Order By clause.
     * <p>Sort Direction is <code>int</code> either 1 for ASC or 2 for DESC.
     * @param    direction   int ( 1 or 2 ).
    **/
    public void setOrderByEzShipToId(int direction) {
        appendToOrderBy(  "EZ_SHIP_TO_ID" , "Long", direction );
    }

    /**
     * Set the Order By Sort Criteria using <b>ShipToNm</b> in the SQL Order By clause.
     *
    **/
    public void setOrderByShipToNm() {
        appendToOrderBy(  "SHIP_TO_NM" , "String", LoadOrder.ASC );
    }

    /**
     * Set the Order By Sort Criteria using <b>ShipToNm</b> in the SQL Order By clause.
     * <p>Sort Direction is <code>int</code> either 1 for ASC or 2 for DESC.
     * @param    direction   int ( 1 or 2 ).
    **/
    public void setOrderByShipToNm(int direction) {
        appendToOrderBy(  "SHIP_TO_NM" , "String", direction );
    }

    /**
     * Set the Order By Sort Criteria using <b>EzFacilityId</b> in the SQL Order By clause.
     *
    **/
    public void setOrderByEzFacilityId() {
        appendToOrderBy(  "EZ_FACILITY_ID" , "Long", LoadOrder.ASC );
    }

    /**
     * Set the Order By Sort Criteria using <b>EzFacilityId</b> in the SQL Order By clause.
     * <p>Sort Direction is <code>int</code> either 1 for ASC or 2 for DESC.
     * @param    direction   int ( 1 or 2 ).
    **/
    public void setOrderByEzFacilityId(int direction) {
        appendToOrderBy(  "EZ_FACILITY_ID" , "Long", direction );
    }

    /**
     * Set the Order By Sort Criteria using <b>EzBuyerId</b> in the SQL Order By clause.
     *
    **/
    public void setOrderByEzBuyerId() {
        appendToOrderBy(  "EZ_BUYER_ID" , "Long", LoadOrder.ASC );
    }

    /**
     * Set the Order By Sort Criteria using <b>EzBuyerId</b> in the SQL Order By clause.
     * <p>Sort Direction is <code>int</code> either 1 for ASC or 2 for DESC.
     * @param    direction   int ( 1 or 2 ).
    **/
    public void setOrderByEzBuyerId(int direction) {
        appendToOrderBy(  "EZ_BUYER_ID" , "Long", direction );
    }

    /**
     * Set the Order By Sort Criteria using <b>EzUserContactId</b> in the SQL Order By clause.
     *
    **/
    public void setOrderByEzUserContactId() {
        appendToOrderBy(  "EZ_USER_CONTACT_ID" , "Long", LoadOrder.ASC );
    }

    /**
     * Set the Order By Sort Criteria using <b>EzUserContactId</b> in the SQL Order By clause.
     * <p>Sort Direction is <code>int</code> either 1 for ASC or 2 for DESC.
     * @param    direction   int ( 1 or 2 ).
    **/
    public void setOrderByEzUserContactId(int direction) {
        appendToOrderBy(  "EZ_USER_CONTACT_ID" , "Long", direction );
    }

    /**
     * Set the Order By Sort Criteria using <b>UserNm</b> in the SQL Order By clause.
     *
    **/
    public void setOrderByUserNm() {
        appendToOrderBy(  "USER_NM" , "String", LoadOrder.ASC );
    }

    /**
     * Set the Order By Sort Criteria using <b>UserNm</b> in the SQL Order By clause.
     * <p>Sort Direction is <code>int</code> either 1 for ASC or 2 for DESC.
     * @param    direction   int ( 1 or 2 ).
    **/
    public void setOrderByUserNm(int direction) {
        appendToOrderBy(  "USER_NM" , "String", direction );
    }

    /**
     * Set the Order By Sort Criteria using <b>KbPlannerShipToId</b> in the SQL Order By clause.
     *
    **/
    public void setOrderByKbPlannerShipToId() {
        appendToOrderBy(  "KB_PLANNER_SHIP_TO_ID" , "Long", LoadOrder.ASC );
    }

    /**
     * Set the Order By Sort Criteria using <b>KbPlannerShipToId</b> in the SQL Order By clause.
     * <p>Sort Direction is <code>int</code> either 1 for ASC or 2 for DESC.
     * @param    direction   int ( 1 or 2 ).
    **/
    public void setOrderByKbPlannerShipToId(int direction) {
        appendToOrderBy(  "KB_PLANNER_SHIP_TO_ID" , "Long", direction );
    }

    /**
     * Get the First Row Start Index according to the Order By Sort Criteria.
     * <p>Returns the <code>int</code> start index of the first row that will be
     * read when the <b>load</b> or <b>filterLoad</b> methods are called.
     * </p>
     * @return   int        start row index of result set
    **/
    public int getLoadStartIndex(){
        return loadStartIndex;
    }

    /**
     * Set the First Row Start Index according to the Order By Sort Criteria.
     * <p>Sets the <code>int</code> start index of the first row that will be
     * read when the <b>load</b> or <b>filterLoad</b> methods are called.
     * </p>
     * @param    startIndex   start row index of result set
    **/
    public void setLoadStartIndex(int startIndex){
        // This takes effect only for the next load. A completed load sets the index back to 1.
        loadStartIndex = startIndex;
    }

    /**
     * Get the maximum number of records to load at a time.  A value of zero (0) return all records.
     * @return    int  number of records to load
    **/
    public int getLoadCount(){
        return loadCount;
    }

    /**
     * Set the maximum number of records to load at a time.  A value of zero (0) return all records.
     * @param    count   number of records to load
    **/
    public void setLoadCount(int count){
        loadCount = count;
    }

    /**
     * Get the size of entire result set if no count query is run.
     * <p>This count does not reflect the actual size of the result set if a count query was run.
     * @return   int    number of records a full query would return
    **/
    public int getLoadQueryCount(){
        return loadQueryCount;
    }

    /**
     * Reset the variables used in record loading by the DAO.
    **/
    public void resetLoadVariables(){
        // These fields are instance state shared by every call. Reset them before reusing an
        // instance for a new query.
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }

    /**
     * Each column is appended twice, once for a single value and once for a parameter list, and
     * both share one operator. The two name columns are compared through upper(). This method
     * always returns null, and that value is passed on unchanged to bindWhereVariables.
     */
    protected long[] buildWhereClauseWithoutBindVariables(KbPlannerViewFilterBean filter, StringBuffer sql ) {
        sql.append(utility.prepWhere("EZ_SHIP_TO_ID",filter.getEzShipToId(),sql,filter.getOpEzShipToId() ));
        sql.append(utility.prepWhere("EZ_SHIP_TO_ID",filter.getEzShipToIdParams(),sql,filter.getOpEzShipToId() ));
        sql.append(utility.prepWhere("upper(SHIP_TO_NM)",filter.getShipToNm(),sql,filter.getOpShipToNm() ));
        sql.append(utility.prepWhere("upper(SHIP_TO_NM)",filter.getShipToNmParams(),sql,filter.getOpShipToNm() ));
        sql.append(utility.prepWhere("EZ_FACILITY_ID",filter.getEzFacilityId(),sql,filter.getOpEzFacilityId() ));
        sql.append(utility.prepWhere("EZ_FACILITY_ID",filter.getEzFacilityIdParams(),sql,filter.getOpEzFacilityId() ));
        sql.append(utility.prepWhere("EZ_BUYER_ID",filter.getEzBuyerId(),sql,filter.getOpEzBuyerId() ));
        sql.append(utility.prepWhere("EZ_BUYER_ID",filter.getEzBuyerIdParams(),sql,filter.getOpEzBuyerId() ));
        sql.append(utility.prepWhere("EZ_USER_CONTACT_ID",filter.getEzUserContactId(),sql,filter.getOpEzUserContactId() ));
        sql.append(utility.prepWhere("EZ_USER_CONTACT_ID",filter.getEzUserContactIdParams(),sql,filter.getOpEzUserContactId() ));
        sql.append(utility.prepWhere("upper(USER_NM)",filter.getUserNm(),sql,filter.getOpUserNm() ));
        sql.append(utility.prepWhere("upper(USER_NM)",filter.getUserNmParams(),sql,filter.getOpUserNm() ));
        sql.append(utility.prepWhere("KB_PLANNER_SHIP_TO_ID",filter.getKbPlannerShipToId(),sql,filter.getOpKbPlannerShipToId() ));
        sql.append(utility.prepWhere("KB_PLANNER_SHIP_TO_ID",filter.getKbPlannerShipToIdParams(),sql,filter.getOpKbPlannerShipToId() ));
        return null;
    }

    protected String bindWhereVariables(KbPlannerViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs ) {
        StringBuffer retString = new StringBuffer();
        int iParam = 1;
        // iParam grows by the count each call reports, so the placeholder indexes follow the order
        // of the where clause. This field order must stay the same as in
        // buildWhereClauseWithoutBindVariables.
        iParam += utility.prepAndString(filter.getEzShipToId(),filter.getEzShipToIdParams(),stmt,sql,iParam,retString,"KbPlannerView");
        iParam += utility.prepAndString(filter.getShipToNm(),filter.getShipToNmParams(),stmt,sql,iParam,retString,"KbPlannerView");
        iParam += utility.prepAndString(filter.getEzFacilityId(),filter.getEzFacilityIdParams(),stmt,sql,iParam,retString,"KbPlannerView");
        iParam += utility.prepAndString(filter.getEzBuyerId(),filter.getEzBuyerIdParams(),stmt,sql,iParam,retString,"KbPlannerView");
        iParam += utility.prepAndString(filter.getEzUserContactId(),filter.getEzUserContactIdParams(),stmt,sql,iParam,retString,"KbPlannerView");
        iParam += utility.prepAndString(filter.getUserNm(),filter.getUserNmParams(),stmt,sql,iParam,retString,"KbPlannerView");
        iParam += utility.prepAndString(filter.getKbPlannerShipToId(),filter.getKbPlannerShipToIdParams(),stmt,sql,iParam,retString,"KbPlannerView");
        return retString.toString();
    }
  
    /**
     * This blank text is appended right after the derived table in selectFrom. Subclasses override
     * it to change what follows the alias.
     */
    public String getLockStrategy(){
        return " ";
    }
}
