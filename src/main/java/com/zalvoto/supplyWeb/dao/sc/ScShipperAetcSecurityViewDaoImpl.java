/*
 * Loads rows of the SC_SHIPPER_AETC_SECURITY_VIEW query into lists of
 * ScShipperAetcSecurityViewBean objects, and counts rows that match a filter. Results are either
 * all rows the current user may see or the rows matching a filter bean. Subclasses supply the
 * SELECT and COUNT text through selectFrom and selectCount; this base class adds the WHERE,
 * security and ORDER BY parts, binds the parameters and maps each row. The instance keeps mutable
 * state between calls: the ORDER BY text built by the setOrderBy methods, and the paging fields
 * loadStartIndex and loadCount, which loadCollection reads before it records loadQueryCount. Set
 * ordering and paging before calling load or filterLoad; orderBy and loadCount stay set
 * afterwards, while loadStartIndex goes back to 1.
 */
package com.zalvoto.supplyWeb.dao.sc;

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

public abstract class ScShipperAetcSecurityViewDaoImpl implements ScShipperAetcSecurityViewDao
{
   /**
    * Passed to utility.appendSecurityWhere so the security clause is built for this view's name.
    */
   protected static final String tableName = "SC_SHIPPER_AETC_SECURITY_VIEW";

   protected DaoUtility utility;
   /**
    * ORDER BY text appended after the WHERE clause; empty means no ordering. It grows with each
    * setOrderBy call, and only resetOrderBy clears it, never a load.
    */
   protected String orderBy = "";
   /**
    * One-based row number in the ResultSet where loadCollection starts reading; set back to 1
    * after every loadCollection call, whether rows were found or not.
    */
   protected int loadStartIndex = 1;
   /**
    * Maximum number of rows loadCollection returns; 0 or less means no limit.
    */
   protected int loadCount = 0;
   /**
    * Total number of rows in the last non-empty result, taken from the row number of its last row;
    * an empty result or filterLoadCount leaves it unchanged.
    */
   protected int loadQueryCount = 0;
   protected User user = null;
   
   /**
    * Package-private, so instances are made within this package, as the Oracle and SQL Server
    * subclasses are; the user given here feeds every security clause.
    */
   ScShipperAetcSecurityViewDaoImpl(User user)
   {
      this.user = user;
   }

   /**
    * Must be called before any load method, since each of them dereferences utility.
    */
   public void setUtility(DaoUtility utility)
   {
      this.utility = utility;
   }

   // load all rows visible to the user
   public Collection load(Connection con)
      throws ItemNotFoundException
   {
      StringBuffer sql = selectFrom();
      // add any security "where" clause elements
      StringBuffer tempSql = new StringBuffer();
      // Builds the security condition in a scratch buffer so the WHERE keyword is added only when
      // there are conditions; the returned longs are the values for its placeholders, in order.
      long[] securityArgs = utility.appendSecurityWhere(tempSql, user, tableName, true);
      // With null or empty security args the scratch text is dropped and the query has no WHERE
      // clause at all.
      if ((securityArgs != null) && (securityArgs.length != 0))
      {
         sql.append("WHERE ");
         sql.append(tempSql.toString());
      }
      // add the ORDER BY statement if specified
      if (orderBy.length() > 0)
      {
          sql.append(orderBy);
      }

      Debug.println(Debug.SQL, sql.toString());

      // construct PreparedStatement and set variable values, then execute the query
      PreparedStatement prepStmt = null;
      ResultSet rSet = null;
      try {
          // The scroll-insensitive type is needed because loadCollection jumps with absolute and
          // last, which a forward-only result set does not allow.
          prepStmt = con.prepareStatement(sql.toString(),
                                          ResultSet.TYPE_SCROLL_INSENSITIVE,
                                          ResultSet.CONCUR_READ_ONLY);

          // bind index variable values set above
          if (securityArgs != null)
          {
              for (int i = 0; i < securityArgs.length; i++)
              {
                  // Security values take placeholders 1 to n, since no other parameter comes
                  // before them in this query.
                  prepStmt.setLong((i + 1), securityArgs[i]);
                  // The statement is already prepared, so these appends only add the bound values
                  // to the debug line below.
                  sql.append("; " + (i + 1) + "=");
                  sql.append(String.valueOf(securityArgs[i]));
              } 
          }
          Debug.println(Debug.SQL, sql.toString());

          rSet = prepStmt.executeQuery();
          // call loadCollection to create the list of beans
          Collection list = loadCollection(rSet, con);
          return list;
         } catch (SQLException e) {
             Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
             throw new SupplyWebSystemError(1000, e);
         } finally {
             // Closing the statement also closes its ResultSet under JDBC, which is why
             // loadCollection must copy every row into beans before this point.
             if(prepStmt!=null)
                utility.closeStatement(prepStmt);
         }
   }

   public Collection filterLoad (ScShipperAetcSecurityViewFilterBean filter, Connection con)
      throws ItemNotFoundException
   {
      StringBuffer sql = selectFrom();
      // The WHERE keyword is written whatever the filter holds; the filter conditions and the
      // security clause built next follow it directly.
      sql.append(" where ");
      long[] securityArgs = null;
      securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

      if (orderBy.length() > 0)
      {
         sql.append(orderBy);
      }

      // construct preparedstatement and set variable values
      PreparedStatement stmt = null;
      try {
         try {
            // Preparation errors are caught on their own, so the log shows the bare SQL before any
            // bound values are added to it.
            stmt = con.prepareStatement(sql.toString(),
                                        ResultSet.TYPE_SCROLL_INSENSITIVE,
                                        ResultSet.CONCUR_READ_ONLY);
         } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
         }
         StringBuffer strDebug = new StringBuffer(sql.toString());

         // Binding must walk the columns in the same order used to build the clause, because
         // placeholders are numbered by position; the returned text lists the bound values for the
         // log.
         strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
         Debug.println(Debug.SQL, strDebug.toString());

         // execute the query and get the resultset
         ResultSet rSet = null;
         try {
            rSet = stmt.executeQuery();
            // call loadCollection to create the list of beans
            Collection list = loadCollection(rSet, con);
            return list;

         } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
         }
      } finally {
             if(stmt!=null)
                 utility.closeStatement(stmt);
      }
   }

   /**
    * Counts the rows that match the filter and the user's security rules, using the same WHERE
    * building and binding as filterLoad but with no ORDER BY; the paging fields are neither read
    * nor changed.
    */
   public long filterLoadCount (ScShipperAetcSecurityViewFilterBean filter, Connection con)
      throws ItemNotFoundException
   {
      StringBuffer sql = selectCount();
      sql.append(" where ");
      long[] securityArgs = null;
      securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

      // construct preparedstatement and set variable values
      PreparedStatement stmt = null;
      try {
          try {
              stmt = con.prepareStatement(sql.toString(),
                                          ResultSet.TYPE_SCROLL_INSENSITIVE,
                                          ResultSet.CONCUR_READ_ONLY);
          } catch (SQLException e) {
              Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
              throw new SupplyWebSystemError(1000, e);
          }
          StringBuffer strDebug = new StringBuffer(sql.toString());

          strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
          Debug.println(Debug.SQL, strDebug.toString());

          // execute the query and get the resultset
          ResultSet rSet = null;
          long count=0;
          try {
              rSet = stmt.executeQuery();
              // read the count from the result row
              while (rSet.next())
              {
                 // A count query yields one row; the loop keeps the last value read, and 0 is
                 // returned if no row comes back.
                 count = rSet.getLong(1);
              }
              return count;
          } catch (SQLException e) {
              Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
              throw new SupplyWebSystemError(1000, e);
          }
      } finally {
          if(stmt!=null)
             utility.closeStatement(stmt);
      }
   }
   
   protected abstract StringBuffer selectFrom();

   protected abstract StringBuffer selectCount();

   /**
    * Passes a null connection, so listeners of the loaded event receive no connection.
    */
   protected Collection loadCollection(ResultSet rSet)
      throws ItemNotFoundException,
             SQLException {
      return loadCollection(rSet, null);
   }
   protected Collection loadCollection(ResultSet rSet, Connection con)
      throws ItemNotFoundException,
             SQLException {
      // define the collection
      Collection list = new ArrayList();
      // cycle through bean creation and list addition until done or until end of result set
      // note that we start the "load" based on what the pointer is set for in the calling
      // class; thus, we don't need to worry about setting the record pointer
      int rowsLoaded = 0;
      // absolute takes a one-based row number and returns false once it goes past the last row,
      // which ends the loop; the post-increment moves one row further on each pass. Example:
      // loadStartIndex 11 with loadCount 10 reads rows 11 through 20, or fewer if the result ends
      // sooner.
      while (rSet.absolute(loadStartIndex++))
      {
         // capture the table columns into local variables - caution: order of
         // columns in select statement is important; use counter so that maintenance
         // of the column name in the statement is simple too
         int i = 1;
         // This column order must match the select list in each subclass's selectFrom.
         Long ScShipperHdrId = utility.getLong(i++, rSet);    
         Long EzSupplierId = utility.getLong(i++, rSet);    
         Long ScAetcId = utility.getLong(i++, rSet);    
         Long EzShipAssnId = utility.getLong(i++, rSet);    
         Long EzBuyerId = utility.getLong(i++, rSet);    
         Long EzBuyerSupplierId = utility.getLong(i++, rSet);    
         Long EzFacilityId = utility.getLong(i++, rSet);    
         Long EzShipToId = utility.getLong(i++, rSet);    
         Long EzShipFromId = utility.getLong(i++, rSet);    
         // create the bean
         ScShipperAetcSecurityViewBean bean = new ScShipperAetcSecurityViewBean(
                            ScShipperHdrId, 
                            EzSupplierId, 
                            ScAetcId, 
                            EzShipAssnId, 
                            EzBuyerId, 
                            EzBuyerSupplierId, 
                            EzFacilityId, 
                            EzShipToId, 
                            EzShipFromId);
         // Notifies registered load listeners of each new bean before it is added to the list; the
         // connection is null when the one-argument overload was used.
         DaoEventRegistrar.fireLoadedEvent(bean, null, con);
         // add the bean to the list
         list.add(bean);
         // if load count is set, exit after loading that many rows
         if (loadCount > 0)
         {
            // rowsLoaded is counted only when a limit is set; reaching loadCount stops the loop
            // before the end of the result.
            rowsLoaded++;
            if (rowsLoaded == loadCount)
               break;
         }
      }
      // After the empty check, the cursor moves to the last row and its number becomes
      // loadQueryCount, the size of the whole result whatever the page. Example: 57 rows with
      // start 11 and count 10 give a list of 10 and loadQueryCount 57.
      Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
      // if the result set is empty, throw exception
      if (list.size() == 0)
      {
         // The start index is reset here too, so the next load begins at row 1; an empty page,
         // such as a start index past the last row, throws just as an empty query does.
         loadStartIndex = 1;
         throw new ItemNotFoundException(121);
      }
      // set the record pointer to the last row
      rSet.last();
      // set queryCount
      loadQueryCount = rSet.getRow();
      // reset startIndex
      loadStartIndex = 1;
      // return the Collection of beans
      return list;
   }

    // ORDER BY property methods
    public String getOrderBy() {
        return orderBy;
    }

    /**
     * The first call opens the clause with " order by " and later calls add ", ", so the keys sort
     * in call order. Keys of type String are wrapped in upper(); every caller in this class passes
     * Long. Any direction other than LoadOrder.DESC leaves the default ascending order. Example:
     * setOrderByEzBuyerId() then setOrderByScAetcId(LoadOrder.DESC) gives " order by EZ_BUYER_ID,
     * SC_AETC_ID DESC".
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
       boolean bString;
       if (orderBy.length() > 0) {
          orderBy = orderBy + ", ";
       } else {
          orderBy = " order by ";
       }
       bString = strType.equals("String");
       if (bString) {
           orderBy += "upper(";
       }
       orderBy += orderByAppend;
       if (bString) {
           orderBy += ")";
       }
       // direction 2 means descending
       if (LoadOrder.DESC == direction) {
          orderBy += " DESC";
       }
    }

    /**
     * Needed before reusing the DAO with a different order, since the setOrderBy methods only
     * append.
     */
    public void resetOrderBy() {
        orderBy = "";
    }

    // ORDER BY functions

    public void setOrderByScShipperHdrId(){
        // Each setter without an argument sorts ascending; calling one twice adds its column a
        // second time instead of replacing it.
        appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByScShipperHdrId(int direction){
        appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", direction);
    }
    public void setOrderByEzSupplierId(){
        appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzSupplierId(int direction){
        appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
    }
    public void setOrderByScAetcId(){
        appendToOrderBy("SC_AETC_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByScAetcId(int direction){
        appendToOrderBy("SC_AETC_ID", "Long", direction);
    }
    public void setOrderByEzShipAssnId(){
        appendToOrderBy("EZ_SHIP_ASSN_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzShipAssnId(int direction){
        appendToOrderBy("EZ_SHIP_ASSN_ID", "Long", direction);
    }
    public void setOrderByEzBuyerId(){
        appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzBuyerId(int direction){
        appendToOrderBy("EZ_BUYER_ID", "Long", direction);
    }
    public void setOrderByEzBuyerSupplierId(){
        appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzBuyerSupplierId(int direction){
        appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
    }
    public void setOrderByEzFacilityId(){
        appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzFacilityId(int direction){
        appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
    }
    public void setOrderByEzShipToId(){
        appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzShipToId(int direction){
        appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
    }
    public void setOrderByEzShipFromId(){
        appendToOrderBy("EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzShipFromId(int direction){
        appendToOrderBy("EZ_SHIP_FROM_ID", "Long", direction);
    }

    // helper methods
    public int getLoadStartIndex() {
        return loadStartIndex;
    }
    /**
     * One-based; the next loadCollection call starts at this row and then sets it back to 1.
     */
    public void setLoadStartIndex(int startIndex) {
        loadStartIndex = startIndex;
    }
    public int getLoadCount() {
        return loadCount;
    }
    public void setLoadCount(int count) {
        loadCount = count;
    }
    public int getLoadQueryCount() {
        return loadQueryCount;
    }
    /**
     * Restores the paging defaults: start at row 1, no row limit and no recorded total.
     */
    public void resetLoadVariables() {
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }

    /**
     * Adds one condition per filter column, first for the single value and then for that column's
     * params list, each with the operator from the filter, and ends with the security clause. The
     * columns must stay in the order bindWhereVariables uses. Returns the security values that are
     * bound after the filter values.
     */
    protected long[] buildWhereClauseWithoutBindVariables (ScShipperAetcSecurityViewFilterBean filter, StringBuffer sql) {
      //generate where clause without binding the variables
      sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrId(), sql, filter.getOpScShipperHdrId()));
      sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrIdParams(), sql, filter.getOpScShipperHdrId()));
      sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
      sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));
      sql.append(utility.prepWhere("SC_AETC_ID", filter.getScAetcId(), sql, filter.getOpScAetcId()));
      sql.append(utility.prepWhere("SC_AETC_ID", filter.getScAetcIdParams(), sql, filter.getOpScAetcId()));
      sql.append(utility.prepWhere("EZ_SHIP_ASSN_ID", filter.getEzShipAssnId(), sql, filter.getOpEzShipAssnId()));
      sql.append(utility.prepWhere("EZ_SHIP_ASSN_ID", filter.getEzShipAssnIdParams(), sql, filter.getOpEzShipAssnId()));
      sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
      sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
      sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
      sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
      sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
      sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
      sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
      sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
      sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql, filter.getOpEzShipFromId()));
      sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));

      // append any security "where" clause elements without tableAlias prefix.
      long[] securityArgs = utility.appendSecurityWhere(sql, user, tableName, false);
      return securityArgs;
    }

    /**
     * Binds the filter values from placeholder 1 on; each prepAndString call returns how many
     * placeholders it filled, so iParam always points at the next free one, and the security
     * values come last. The returned text records the bound values for logging.
     */
    protected String bindWhereVariables (ScShipperAetcSecurityViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs){
      //Bind the variables for configured where clause
      StringBuffer retString;
      retString = new StringBuffer();
      int iParam = 1;

      iParam += utility.prepAndString(filter.getScShipperHdrId(), filter.getScShipperHdrIdParams(), stmt, sql, iParam, retString, "ScShipperAetcSecurityView");
      iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "ScShipperAetcSecurityView");
      iParam += utility.prepAndString(filter.getScAetcId(), filter.getScAetcIdParams(), stmt, sql, iParam, retString, "ScShipperAetcSecurityView");
      iParam += utility.prepAndString(filter.getEzShipAssnId(), filter.getEzShipAssnIdParams(), stmt, sql, iParam, retString, "ScShipperAetcSecurityView");
      iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "ScShipperAetcSecurityView");
      iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "ScShipperAetcSecurityView");
      iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "ScShipperAetcSecurityView");
      iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "ScShipperAetcSecurityView");
      iParam += utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam, retString, "ScShipperAetcSecurityView");

      // bind any security "where" clause elements; close the prepared statement on failure.
      if (securityArgs != null) {
         for (int i = 0; i < securityArgs.length; i++) {
            try {
               // Example: if the filter bound 3 values, iParam is 4 and the security values go to
               // placeholders 4, 5 and onward.
               stmt.setLong((iParam + i), securityArgs[i]);
               retString.append("; " + (iParam + i) + "=");
               retString.append(String.valueOf(securityArgs[i]));
            } catch (SQLException se) {
               utility.closeStatement(stmt);
               Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for " + "$tbl_var_name$" + ": " + retString.toString() + " : " + se.getMessage());
               throw new SupplyWebSystemError(1000, se);
            }
         }
      }
      return retString.toString();
    }

   /**
    * Returns the LockStrategy for the class. Clients wishing to use a lock clause
    * in their SELECT statements should override this method. By default,
    * a single white space is returned.
    *
    * @return the lock clause appended to the select statement
    */
   public String getLockStrategy() {
    // Oracle's selectFrom appends this after ") x" with no trailing space, so the space keeps the
    // alias apart from the "WHERE " that load appends.
    return " ";
   }

}
