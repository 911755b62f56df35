package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.account.User;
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
import java.util.ArrayList;
import java.util.Collection;

public abstract class PpoHeaderSecurityViewDaoImpl implements PpoHeaderSecurityViewDao {

    /*
     * The table name that this class maps to.
     */
    protected static final String tableName = "PPO_HEADER_SECURITY_VIEW";

    /*
     * The instance of DaoUtility class used to execute common dao methods.
     */
    protected DaoUtility utility;

    /*
     * The orderBy variable is a string sql to use to set how the result set from
     * a filterLoad method is sorted.
     */
    protected String orderBy = "";

    /*
     * The loadStartIndex variable is an int used as a cursor to start a load with.
     * This is set via setLoadStartIndex.
     */
    protected int loadStartIndex = 1;

    /*
     * The loadCount variable is an int used to limit how many rows are loaded.
     * This is set via setLoadCount.
     */
    protected int	    loadCount = 0;

    /*
     * The loadQueryCount variable is an int used to store how many rows were actually returned
     * on a query.  This is calculated during a load and can be retrieved via getLoadQueryCount.
     */
    protected int loadQueryCount = 0;

    /*
     * The user variable is an object used to store the user info, which is needed to
     * find out what sites this user has access to.
     */
    protected User                     user=null;



    /**
     * The user decides which rows the security where clause admits, so it must be set before any
     * load.
     */
    PpoHeaderSecurityViewDaoImpl(User user){
        this.user=user;
    }


    /**
     * Sets the DaoUtility used to execute common dao methods.
     * @param utility The DaoUtility object.
     */
    public void setUtility(DaoUtility utility){
        this.utility=utility;
    }

    public Collection load(Connection con) throws ItemNotFoundException {
        StringBuffer sql = selectFrom();

        //add the security to the where, to filter results for rows the user can see only
        StringBuffer tempSql = new StringBuffer();
        // The security where is built in a separate buffer so that WHERE is added only when it has
        // arguments; an empty clause after WHERE would break the SQL.
        long securityArgs[] = utility.appendSecurityWhere(tempSql, user, tableName,true);
        if (securityArgs!=null && securityArgs.length!=0) {
            sql.append("WHERE ");
            sql.append(tempSql.toString());
        }

        //tack on the orderby statement if we have one
        if (orderBy.length()>0){
            sql.append(orderBy);
        }
        //dump the statement we just built
        Debug.println(Debug.SQL,sql.toString());

        PreparedStatement prepStmt = null;
        ResultSet rSet = null;
        try{
            // A scrollable cursor is needed because loadCollection jumps with absolute() and
            // last().
            prepStmt = con.prepareStatement(sql.toString(),
                    ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

            // Security args bind from position 1, since load has no filter binds ahead of them.
            if (securityArgs!=null) {
                //bind the security args and add them to the debug output
                for (int i=0; i<securityArgs.length; i++){
                    prepStmt.setLong(i+1,securityArgs[i]);
                    // Bound values are added to sql only for the debug line; the statement was
                    // already prepared.
                    sql.append("; ").append(i+1).append("=").append(securityArgs[i]);
                }
            }
            Debug.println(Debug.SQL,sql.toString());

            //run the query
            rSet = prepStmt.executeQuery();
            //gather the collection of items
            Collection list = loadCollection(rSet, con);
            return list;
        }catch (java.sql.SQLException e){
            // Unexpected SQL Exception. Send an error screen to the user.
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000,e);
        }finally{
            if (prepStmt!=null)utility.closeStatement(prepStmt);
        }
    }


    public Collection filterLoad(PpoHeaderSecurityViewFilterBean filter, Connection con) throws ItemNotFoundException {
        StringBuffer sql = selectFrom();
        sql.append(" where ");
            // The security clause goes after the filter clauses, so its args must bind after every
            // filter value; bindWhereVariables depends on that order.
            long securityArgs[] = buildWhereClauseWithoutBindVariables(filter, sql);
        //tack on the orderby statement if we have one
        if (orderBy.length()>0){
            sql.append(orderBy);
        }
        PreparedStatement stmt = null;
        try{
            // A failed prepare is reported with the plain sql, since no binds exist yet.
            try{
                stmt = con.prepareStatement(sql.toString(),
                        ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            }
            catch(SQLException e){
                Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000,e);
            }

            //start the debug output with the sql before the binds
            StringBuffer strDebug=new StringBuffer(sql.toString());
            //bind the variables and add them to the debug
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            //dump the debug and statement
            Debug.println(Debug.SQL,strDebug.toString());
            ResultSet rSet = null;
            try{
                //run the query
                rSet = stmt.executeQuery();
                //gather the collection of items
                Collection list = loadCollection(rSet, con);
                return list;
            }catch (SQLException e){
                // Unexpected SQL Exception. Send an error screen to the user.
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000,e);
            }
        }finally
        {
            if (stmt!=null)utility.closeStatement(stmt);
        }
    }


    /**
     * The count uses the same where builder and binder as filterLoad, so both see the same rows;
     * startIndex and loadCount do not apply here.
     */
    public long filterLoadCount(PpoHeaderSecurityViewFilterBean filter, Connection con) throws ItemNotFoundException {
        StringBuffer sql = selectCount();
        sql.append(" where ");
            long securityArgs[] = buildWhereClauseWithoutBindVariables(filter,sql);
        PreparedStatement stmt = null;
        try{
            try{
                stmt = con.prepareStatement(sql.toString(),
                        ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            }
            catch(SQLException e){
                Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000,e);
            }

            //start the debug output with the sql before the binds
            StringBuffer strDebug=new StringBuffer(sql.toString());
            //bind the variables and add them to the debug
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            //dump the debug and statement
            Debug.println(Debug.SQL,strDebug.toString());


            ResultSet rSet = null;
            long count=0;
            try{
                //run the query
                rSet = stmt.executeQuery();
                //load the count from the query
                while(rSet.next())
                {
                    count = rSet.getLong(1);
                }
                return count;
            }catch (SQLException e){
                // Unexpected SQL Exception. Send an error screen to the user.
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000,e);
            }
        }finally
        {
            if (stmt!=null)utility.closeStatement(stmt);
        }
    }




    /**
     * The selectFrom method pushes the select...from clause of the sql into a StringBuffer
     */
    protected abstract StringBuffer selectFrom();

    /**
     * The selectCount method pushes the select..from clause of the sql for count statement into a StringBuffer
     */
    protected abstract StringBuffer selectCount();


    /**
     * Loads the data into a collection without a connection for the load events.
     * @param rSet The ResultSet script to use to gather the data.
     */
    protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
        return loadCollection(rSet, null);
    }


    /**
     * Utility method to load the collection of data and start index and load count.
     *
     * @param rSet The ResultSet script to use to gather the data.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
        Collection  list = new ArrayList();
        PpoHeaderSecurityViewBean bean = null;

        int	rowsLoaded = 0;
        // absolute() returns false past the end, which ends the loop; loadStartIndex is bumped on
        // every pass.
        while(rSet.absolute(loadStartIndex++))
        {
            int i=1;
            // Statically load the keys
            Long PpoHeaderId=utility.getLong(i++,rSet);
            Long EzShipToId=utility.getLong(i++,rSet);
            Long EzFacilityId=utility.getLong(i++,rSet);
            Long EzBuyerSupplierId=utility.getLong(i++,rSet);
            Long EzFacilitySupplierId=utility.getLong(i++,rSet);
            Long EzBuyerId=utility.getLong(i++,rSet);
            Long EzSupplierId=utility.getLong(i++,rSet);
            //We've now added all the cols in the query, so build the bean
            bean = new PpoHeaderSecurityViewBean(PpoHeaderId,
              EzShipToId,
              EzFacilityId,
              EzBuyerSupplierId,
              EzFacilitySupplierId,
              EzBuyerId,
              EzSupplierId
            );

            //And fire the load events on the bean.
            DaoEventRegistrar.fireLoadedEvent(bean, null, con);

            list.add(bean);
            //If the laod count is active break out when we hit the limit.
            if (loadCount>0){
                //increment the count and break if needed
                rowsLoaded++;
                // With loadCount 0 or less there is no limit.
                if (rowsLoaded==loadCount)break;
            }
        }

        //Check to see if the collection was populated and if so return it.
        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
        // An empty page throws, even when the query had rows before the start index;
        // loadStartIndex is then reset back to 1.
        if (list.size() == 0) {
            loadStartIndex=1;
            throw new ItemNotFoundException(121);
        }
        //Also run a last and get the return count so we can hold the query count for the programmer to see
        rSet.last();
        loadQueryCount=rSet.getRow();
        //reset the loadStartIndex back to 1
        loadStartIndex=1;
        return list;
    }

    public String getOrderBy(){
        return orderBy;
    }
    /**
     * Adds a byColomn to the OrderBy statement
     * @param orderByAppend The column to append to the order by clause.
     * @param strType The data type of the field.
     * @param direction 1 means ascending, 2 means descending
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction){
        if (orderBy.length()>0){
            orderBy=orderBy+", ";
        }else{
            orderBy=" order by ";
        }
        boolean bString=(strType.equals("String"));
        if (bString)orderBy=orderBy+"upper(";
        orderBy=orderBy+orderByAppend;
        if (bString)orderBy=orderBy+")";
        if (LoadOrder.DESC==direction)orderBy=orderBy+" DESC";
    }
    public void resetOrderBy(){
        orderBy="";
    }
    //Long methods
    public void setOrderByPpoHeaderId(){appendToOrderBy("PPO_HEADER_ID","Long",LoadOrder.ASC);}
    public void setOrderByPpoHeaderId(int direction){appendToOrderBy("PPO_HEADER_ID","Long",direction);}
    public void setOrderByEzShipToId(){appendToOrderBy("EZ_SHIP_TO_ID","Long",LoadOrder.ASC);}
    public void setOrderByEzShipToId(int direction){appendToOrderBy("EZ_SHIP_TO_ID","Long",direction);}
    public void setOrderByEzFacilityId(){appendToOrderBy("EZ_FACILITY_ID","Long",LoadOrder.ASC);}
    public void setOrderByEzFacilityId(int direction){appendToOrderBy("EZ_FACILITY_ID","Long",direction);}
    public void setOrderByEzBuyerSupplierId(){appendToOrderBy("EZ_BUYER_SUPPLIER_ID","Long",LoadOrder.ASC);}
    public void setOrderByEzBuyerSupplierId(int direction){appendToOrderBy("EZ_BUYER_SUPPLIER_ID","Long",direction);}
    public void setOrderByEzFacilitySupplierId(){appendToOrderBy("EZ_FACILITY_SUPPLIER_ID","Long",LoadOrder.ASC);}
    public void setOrderByEzFacilitySupplierId(int direction){appendToOrderBy("EZ_FACILITY_SUPPLIER_ID","Long",direction);}
    public void setOrderByEzBuyerId(){appendToOrderBy("EZ_BUYER_ID","Long",LoadOrder.ASC);}
    public void setOrderByEzBuyerId(int direction){appendToOrderBy("EZ_BUYER_ID","Long",direction);}
    public void setOrderByEzSupplierId(){appendToOrderBy("EZ_SUPPLIER_ID","Long",LoadOrder.ASC);}
    public void setOrderByEzSupplierId(int direction){appendToOrderBy("EZ_SUPPLIER_ID","Long",direction);}

    /**
     * Getter for start index for load.
     *
     * @return Start index that the load called is setup to use.
     */
    public int getLoadStartIndex() {return loadStartIndex;}

    /**
     * Setter for start index for load.
     *
     * @param startIndex Row number to start loading.
     */
    public void setLoadStartIndex(int startIndex) {loadStartIndex = startIndex;}

    /**
     * Getter for count for load.
     *
     * @return Number of rows to load.
     */
    public int getLoadCount() {return loadCount;}

    /**
     * Setter for count for load.
     *
     * @param count Number of rows to load.
     */
    public void setLoadCount(int count) {loadCount = count;}

    /**
     * Getter for query count from the load.
     *
     * @return Number of rows that were returned for the query.
     */
    public int getLoadQueryCount() {return loadQueryCount;}

    /**
     * Method to reset load start index and load count vars.
     * This will make setting load count values optional
     */
    public void resetLoadVariables() {
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }



    /**
     * Method that populates the sql stringbuffer with prepared statement binds for
     * where clauses.  Controlls adding and as well as building the proper list
     * of elements for the where clause.
     *
     *
     * @param filter
     * @param sql
     * @return the security args to bind after the filter variables
     */
    protected long[] buildWhereClauseWithoutBindVariables(PpoHeaderSecurityViewFilterBean filter, StringBuffer sql) {
        long securityArgs[] = null;
        sql.append(utility.prepWhere("PPO_HEADER_ID",filter.getPpoHeaderId(),sql,filter.getOpPpoHeaderId()));
        sql.append(utility.prepWhere("PPO_HEADER_ID",filter.getPpoHeaderIdParams(),sql,filter.getOpPpoHeaderId()));
        sql.append(utility.prepWhere("EZ_SHIP_TO_ID",filter.getEzShipToId(),sql,filter.getOpEzShipToId()));
        sql.append(utility.prepWhere("EZ_SHIP_TO_ID",filter.getEzShipToIdParams(),sql,filter.getOpEzShipToId()));
        sql.append(utility.prepWhere("EZ_FACILITY_ID",filter.getEzFacilityId(),sql,filter.getOpEzFacilityId()));
        sql.append(utility.prepWhere("EZ_FACILITY_ID",filter.getEzFacilityIdParams(),sql,filter.getOpEzFacilityId()));
        sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID",filter.getEzBuyerSupplierId(),sql,filter.getOpEzBuyerSupplierId()));
        sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID",filter.getEzBuyerSupplierIdParams(),sql,filter.getOpEzBuyerSupplierId()));
        sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID",filter.getEzFacilitySupplierId(),sql,filter.getOpEzFacilitySupplierId()));
        sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID",filter.getEzFacilitySupplierIdParams(),sql,filter.getOpEzFacilitySupplierId()));
        sql.append(utility.prepWhere("EZ_BUYER_ID",filter.getEzBuyerId(),sql,filter.getOpEzBuyerId()));
        sql.append(utility.prepWhere("EZ_BUYER_ID",filter.getEzBuyerIdParams(),sql,filter.getOpEzBuyerId()));
        sql.append(utility.prepWhere("EZ_SUPPLIER_ID",filter.getEzSupplierId(),sql,filter.getOpEzSupplierId()));
        sql.append(utility.prepWhere("EZ_SUPPLIER_ID",filter.getEzSupplierIdParams(),sql,filter.getOpEzSupplierId()));
        //add the security to the where, to filter results for rows the user can see only
            securityArgs = utility.appendSecurityWhere(sql, user, tableName,false);
        return securityArgs;
    }

    /**
     * Method to bind the variables into the prepared statement using the members of the filterBean.
     * This will need to be called to apply the values to the statement.
     *
     * @param filter
     * @param stmt
     * @param sql
     * @param securityArgs
     * @return the bound values as debug text
     */
    protected String bindWhereVariables(PpoHeaderSecurityViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
        StringBuffer retString=new StringBuffer();
        int iParam=1;
        iParam+=utility.prepAndString(filter.getPpoHeaderId(),filter.getPpoHeaderIdParams(),stmt,sql,iParam,retString,"PpoHeaderSecurityView");
        iParam+=utility.prepAndString(filter.getEzShipToId(),filter.getEzShipToIdParams(),stmt,sql,iParam,retString,"PpoHeaderSecurityView");
        iParam+=utility.prepAndString(filter.getEzFacilityId(),filter.getEzFacilityIdParams(),stmt,sql,iParam,retString,"PpoHeaderSecurityView");
        iParam+=utility.prepAndString(filter.getEzBuyerSupplierId(),filter.getEzBuyerSupplierIdParams(),stmt,sql,iParam,retString,"PpoHeaderSecurityView");
        iParam+=utility.prepAndString(filter.getEzFacilitySupplierId(),filter.getEzFacilitySupplierIdParams(),stmt,sql,iParam,retString,"PpoHeaderSecurityView");
        iParam+=utility.prepAndString(filter.getEzBuyerId(),filter.getEzBuyerIdParams(),stmt,sql,iParam,retString,"PpoHeaderSecurityView");
        iParam+=utility.prepAndString(filter.getEzSupplierId(),filter.getEzSupplierIdParams(),stmt,sql,iParam,retString,"PpoHeaderSecurityView");
        if (securityArgs!=null) {
            for (int i=0; i<securityArgs.length; i++){
                try{
                    stmt.setLong(iParam+i,securityArgs[i]);
                    retString.append("; ").append(iParam+i).append("=").append(securityArgs[i]);
                }catch (SQLException se){
                    // The statement is closed here before the error is thrown.
                    utility.closeStatement(stmt);
                    Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: " + retString.toString() + " : " + se.getMessage());
                    throw new SupplyWebSystemError(1000,se);
                }
            }
        }
        return retString.toString();
    }



    /**
     * Gets the string we need for the lock type. For
     * read only cursors this should always be " " a space so as to not accidentally get a read-for-update
     *
     * @return the select lock string
     */
    public String getLockStrategy() {
        // One space and no lock clause, for read-only use; the SQL Server subclass returns two
        // spaces instead.
        return " ";
    }
}
