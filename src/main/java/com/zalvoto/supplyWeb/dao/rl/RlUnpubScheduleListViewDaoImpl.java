package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * @see com.zalvoto.supplyWeb.dao.rl.RlUnpubScheduleListViewDao
 */

public abstract class RlUnpubScheduleListViewDaoImpl
   implements RlUnpubScheduleListViewDao{

   protected static final String tableName = "RL_UNPUB_SCHEDULE_LIST_VIEW";

   protected DaoUtility utility;
   
   protected String orderBy = "";

   protected int loadStartIndex = 1;
   protected int loadCount = 0;
   protected int loadQueryCount = 0;

   protected User user = null;

   RlUnpubScheduleListViewDaoImpl(User user)
   {
      this.user = user;
   }

   public void setUtility(DaoUtility utility)
   {
      this.utility = utility;
   }

   /**
    * Loads all RlUnpubScheduleListViewBean items visible to the user
    * @param con an open and valid Connection
    * @exception ItemNotFoundException
    */
   public Collection load(Connection con)
      throws ItemNotFoundException
   {
      StringBuffer sql = selectFrom();
      // append "where <security variables>"
      StringBuffer tempSql = new StringBuffer();
      long[] securityArgs = utility.appendSecurityWhere(tempSql, user, tableName,true);
      // WHERE is added only when the security call returned arguments, so when it returns none,
      // any text it may have written to tempSql is dropped.
      if (null != securityArgs && 0 != securityArgs.length) {
         sql.append("WHERE ");
         sql.append(tempSql.toString());
      }
      // orderBy already begins with " order by " from appendToOrderBy, so it is appended as is.
      if( orderBy.length() > 0 ) sql.append( orderBy);

      Debug.println(Debug.SQL, sql.toString());
      PreparedStatement prepStmt = null;
      ResultSet rSet = null;
      try{
         prepStmt = con.prepareStatement(sql.toString(),
            ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
         if( securityArgs != null )
         {
            for (int i=0; i < securityArgs.length; ++i) {
               prepStmt.setLong(i + 1, securityArgs[i] );
               // Bound values are appended to the SQL buffer only for the debug line that follows;
               // the statement is already prepared from the earlier text.
               sql.append("; " + (i + 1) + "=");
               sql.append(String.valueOf(securityArgs[i]));
            }
         }
         Debug.println(Debug.SQL, sql.toString());
         rSet = prepStmt.executeQuery();
         return loadCollection(rSet, con);
      }catch(SQLException e){
         Debug.println(Debug.ERROR,
            "SQLException=" + e.getMessage() + ". stmt=" +
            sql.toString());
         throw new SupplyWebSystemError(1000, e);
      }finally{
         // Only the statement is closed here; the result set is left to closeStatement or the
         // driver, and the connection stays with the caller.
         if( prepStmt != null ) utility.closeStatement(prepStmt);
      }
   }

   /**
    * Loads RlUnpubScheduleListViewBean items matching a filter bean
    * @param con an open and valid Connection
    * @exception ItemNotFoundException
    */
   public Collection filterLoad(RlUnpubScheduleListViewFilterBean filter, Connection con)
      throws ItemNotFoundException
   {
      StringBuffer sql = selectFrom();
      // " where " is always appended; the filter conditions and the security clause from
      // appendSecurityWhere have to supply a valid condition after it.
      sql.append(" where ");
      long[] securityArgs = null;

      // The security clause is appended last, so its arguments take the last placeholder
      // positions, after all filter values.
      securityArgs = buildWhereClauseWithoutBindVariables( filter, sql );
      if( orderBy.length() > 0 ) sql.append( orderBy );

      PreparedStatement stmt = null;

      try{
         try{
            stmt = con.prepareStatement(sql.toString(),
               ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
         }catch(SQLException e){
            Debug.println(Debug.ERROR,
                          "SQLException=" + e.getMessage() + ". stmt=" +
                          sql.toString());
            throw new SupplyWebSystemError(1000, e);
         }
         StringBuffer strDebug = new StringBuffer( sql.toString() ) ;
         strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs ) );
         // bindWhereVariables must number placeholders in the same order
         // buildWhereClauseWithoutBindVariables wrote them, so the SQL text is passed in and the
         // returned debug text is appended after it.
         Debug.println(Debug.SQL, strDebug.toString());
         ResultSet rSet = null;

         try{
            rSet = stmt.executeQuery();
            return loadCollection( rSet, con );
         }catch(SQLException e){
            Debug.println(Debug.ERROR,
                          "SQLException=" + e.getMessage() + ". stmt=" +
                          strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
         }
      }finally{
         if( stmt != null ) utility.closeStatement( stmt );
      }
   }

   public long filterLoadCount(RlUnpubScheduleListViewFilterBean filter, Connection con)
      throws ItemNotFoundException
   {

      StringBuffer sql = selectCount();
      sql.append(" where ");
      long[] securityArgs = null;
      securityArgs = buildWhereClauseWithoutBindVariables( filter, sql );

      PreparedStatement stmt = null;

      try{
         try{
            stmt = con.prepareStatement(sql.toString(),
               ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
         }catch(SQLException e){
            Debug.println(Debug.ERROR,
                          "SQLException=" + e.getMessage() + ". stmt=" +
                          sql.toString());
            throw new SupplyWebSystemError(1000, e);
         }
         StringBuffer strDebug = new StringBuffer( sql.toString() ) ;
         strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs ) );
         Debug.println(Debug.SQL, strDebug.toString());
         ResultSet rSet = null;

         try{
            rSet = stmt.executeQuery();
            long count = 0;
            // A count query yields one row; the loop keeps the last value and returns 0 if no row
            // comes back.
            while (rSet.next()) {
               count = rSet.getLong(1);
            }
            return count;
         }catch(SQLException e){
            Debug.println(Debug.ERROR,
                          "SQLException=" + e.getMessage() + ". stmt=" +
                          strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
         }
      }finally{
         if( stmt != null ) utility.closeStatement( stmt );
      }
   }

   protected abstract StringBuffer selectFrom();


   protected abstract StringBuffer selectCount();


   /**
    * This overload passes a null connection to the loaded-event listeners.
    */
   protected Collection loadCollection( ResultSet rSet )
      throws ItemNotFoundException, SQLException
   {
      return loadCollection( rSet, null );
   }


   /**
    * Returns a Collection of RlUnpubScheduleListViewBean items
    * loaded from a ResultSet.
    * @param con an open and valid Connection
    * @exception SQLException
    */
   protected Collection loadCollection( ResultSet rSet, Connection con )
      throws ItemNotFoundException, SQLException
   {
      // Column order here must match the select list built in selectFrom, since values are read by
      // position.
      Collection list = new ArrayList();

      int rowsLoaded = 0;
      // absolute() is 1-based and returns false once past the last row, so the loop runs from
      // loadStartIndex to the end. For example, start 21 with count 10 reads rows 21 to 30.
      // Post-increment moves the index even on the row that ends the loop.
      while( rSet.absolute( loadStartIndex++ ) ) {
         int i = 1;
         Long RlUnpubScheduleId = utility.getLong(i++,rSet) ;
         Long EzBuyerSupplierId = utility.getLong(i++,rSet) ;
         Long EzBuyerId = utility.getLong(i++,rSet) ;
         Long EzFacilityId = utility.getLong(i++,rSet) ;
         Long EzShipToId = utility.getLong(i++,rSet) ;
         Long GwDocumentTypeId = utility.getLong(i++,rSet) ;
         String ReleaseNoTx = utility.getString(i++,rSet) ;
         EzDate ReleaseTs = utility.getEzDate(i++,rSet) ;
         String BuyerSupplierNm = utility.getString(i++,rSet) ;
         String FacilityNm = utility.getString(i++,rSet) ;
         String ShipToNm = utility.getString(i++,rSet) ;
         Long DocumentTypeNmTcd = utility.getLong(i++,rSet) ;
         RlUnpubScheduleListViewBean listViewBean = new RlUnpubScheduleListViewBean( RlUnpubScheduleId, EzBuyerSupplierId, EzBuyerId, EzFacilityId, EzShipToId, GwDocumentTypeId, ReleaseNoTx, ReleaseTs, BuyerSupplierNm, FacilityNm, ShipToNm, DocumentTypeNmTcd );
         // Listeners see each bean before it is added to the list.
         DaoEventRegistrar.fireLoadedEvent(listViewBean,null,con);
         list.add( listViewBean );

         // A loadCount of zero or less means no limit; otherwise the loop stops after that many
         // beans, counted from the start index.
         if( loadCount > 0 ) {
            ++rowsLoaded;
            if( rowsLoaded == loadCount ) break;
         }
      }
      Debug.println(Debug.INFO,
                    "ResultSet.size=" + list.size());

      // Empty results, including a start index past the last row, raise ItemNotFoundException
      // instead of returning an empty list, and the start index is still reset to 1.
      if( list.size() == 0) {
         loadStartIndex = 1;
         throw new ItemNotFoundException( 121 );
      }

      // Scrolling to the last row gives the full row count of the query whatever page was read,
      // which is why the statements are opened scroll-insensitive.
      rSet.last();
      loadQueryCount = rSet.getRow();

      // Resetting here means a start index applies to one load only; loadCount and orderBy stay
      // set until reset.
      loadStartIndex = 1;

      return list;
   }

   /**
* Returns the orderBy clause that will be applied to the next "load" statement
*/
   public String getOrderBy()
   {
      return orderBy;
   }

   /**
* Appends text to the existing order by clause.
* @param orderByAppend
*/
   private void appendToOrderBy( String orderByAppend, String strType, int direction )
   {
      // Each call adds one more sort key after the existing ones, so call order sets sort
      // priority.
      if( orderBy.length() > 0 )
      {
         orderBy = orderBy + ", ";
      }
      else
      {
         orderBy = " order by ";
      }
      // String columns are sorted through upper() so the order ignores case; Long and EzDate
      // columns sort raw.
      boolean bString = strType.equals("String");
      if (bString) orderBy += "upper(";
      orderBy += orderByAppend;
      if (bString) orderBy += ")";
      // Only 2 gives descending order; any other value is ascending.
      if (LoadOrder.DESC == direction)
      {
         orderBy += " DESC";
      }
   }

   /**
* Resets the orderBy clause.
* @see #getOrderBy
*/
   public void resetOrderBy() {
      orderBy = "";
   }

   /**
* Sets the orderBy clause on the next query to sort on RlUnpubScheduleId column.
* Call can be repeated to sort on several colums.
* @param direction 1=ASC, 2=DESC
*/
   public void setOrderByRlUnpubScheduleId( )
   {
      appendToOrderBy( "RL_UNPUB_SCHEDULE_ID", "Long", LoadOrder.ASC );
   }
   public void setOrderByRlUnpubScheduleId( int direction )
   {
      appendToOrderBy( "RL_UNPUB_SCHEDULE_ID", "Long", direction );
   }

   /**
* Sets the orderBy clause on the next query to sort on EzBuyerSupplierId column.
* Call can be repeated to sort on several colums.
* @param direction 1=ASC, 2=DESC
*/
   public void setOrderByEzBuyerSupplierId( )
   {
      appendToOrderBy( "EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC );
   }
   public void setOrderByEzBuyerSupplierId( int direction )
   {
      appendToOrderBy( "EZ_BUYER_SUPPLIER_ID", "Long", direction );
   }

   /**
* Sets the orderBy clause on the next query to sort on EzBuyerId column.
* Call can be repeated to sort on several colums.
* @param direction 1=ASC, 2=DESC
*/
   public void setOrderByEzBuyerId( )
   {
      appendToOrderBy( "EZ_BUYER_ID", "Long", LoadOrder.ASC );
   }
   public void setOrderByEzBuyerId( int direction )
   {
      appendToOrderBy( "EZ_BUYER_ID", "Long", direction );
   }

   /**
* Sets the orderBy clause on the next query to sort on EzFacilityId column.
* Call can be repeated to sort on several colums.
* @param direction 1=ASC, 2=DESC
*/
   public void setOrderByEzFacilityId( )
   {
      appendToOrderBy( "EZ_FACILITY_ID", "Long", LoadOrder.ASC );
   }
   public void setOrderByEzFacilityId( int direction )
   {
      appendToOrderBy( "EZ_FACILITY_ID", "Long", direction );
   }

   /**
* Sets the orderBy clause on the next query to sort on EzShipToId column.
* Call can be repeated to sort on several colums.
* @param direction 1=ASC, 2=DESC
*/
   public void setOrderByEzShipToId( )
   {
      appendToOrderBy( "EZ_SHIP_TO_ID", "Long", LoadOrder.ASC );
   }
   public void setOrderByEzShipToId( int direction )
   {
      appendToOrderBy( "EZ_SHIP_TO_ID", "Long", direction );
   }

   /**
* Sets the orderBy clause on the next query to sort on GwDocumentTypeId column.
* Call can be repeated to sort on several colums.
* @param direction 1=ASC, 2=DESC
*/
   public void setOrderByGwDocumentTypeId( )
   {
      appendToOrderBy( "GW_DOCUMENT_TYPE_ID", "Long", LoadOrder.ASC );
   }
   public void setOrderByGwDocumentTypeId( int direction )
   {
      appendToOrderBy( "GW_DOCUMENT_TYPE_ID", "Long", direction );
   }

   /**
* Sets the orderBy clause on the next query to sort on ReleaseNoTx column.
* Call can be repeated to sort on several colums.
* @param direction 1=ASC, 2=DESC
*/
   public void setOrderByReleaseNoTx( )
   {
      appendToOrderBy( "RELEASE_NO_TX", "String", LoadOrder.ASC );
   }
   public void setOrderByReleaseNoTx( int direction )
   {
      appendToOrderBy( "RELEASE_NO_TX", "String", direction );
   }

   /**
* Sets the orderBy clause on the next query to sort on ReleaseTs column.
* Call can be repeated to sort on several colums.
* @param direction 1=ASC, 2=DESC
*/
   public void setOrderByReleaseTs( )
   {
      appendToOrderBy( "RELEASE_TS", "EzDate", LoadOrder.ASC );
   }
   public void setOrderByReleaseTs( int direction )
   {
      appendToOrderBy( "RELEASE_TS", "EzDate", direction );
   }

   /**
* Sets the orderBy clause on the next query to sort on BuyerSupplierNm column.
* Call can be repeated to sort on several colums.
* @param direction 1=ASC, 2=DESC
*/
   public void setOrderByBuyerSupplierNm( )
   {
      appendToOrderBy( "BUYER_SUPPLIER_NM", "String", LoadOrder.ASC );
   }
   public void setOrderByBuyerSupplierNm( int direction )
   {
      appendToOrderBy( "BUYER_SUPPLIER_NM", "String", direction );
   }

   /**
* Sets the orderBy clause on the next query to sort on FacilityNm column.
* Call can be repeated to sort on several colums.
* @param direction 1=ASC, 2=DESC
*/
   public void setOrderByFacilityNm( )
   {
      appendToOrderBy( "FACILITY_NM", "String", LoadOrder.ASC );
   }
   public void setOrderByFacilityNm( int direction )
   {
      appendToOrderBy( "FACILITY_NM", "String", direction );
   }

   /**
* Sets the orderBy clause on the next query to sort on ShipToNm column.
* Call can be repeated to sort on several colums.
* @param direction 1=ASC, 2=DESC
*/
   public void setOrderByShipToNm( )
   {
      appendToOrderBy( "SHIP_TO_NM", "String", LoadOrder.ASC );
   }
   public void setOrderByShipToNm( int direction )
   {
      appendToOrderBy( "SHIP_TO_NM", "String", direction );
   }

   /**
* Sets the orderBy clause on the next query to sort on DocumentTypeNmTcd column.
* Call can be repeated to sort on several colums.
* @param direction 1=ASC, 2=DESC
*/
   public void setOrderByDocumentTypeNmTcd( )
   {
      appendToOrderBy( "DOCUMENT_TYPE_NM_TCD", "Long", LoadOrder.ASC );
   }
   public void setOrderByDocumentTypeNmTcd( int direction )
   {
      appendToOrderBy( "DOCUMENT_TYPE_NM_TCD", "Long", direction );
   }

   /**
* You can supply a start index if you only want a subset of rows from a
*  query.  After the query is executed, the start index is reset to 1.
* @param int startIndex
* @see #getLoadStartIndex
*/
   public int getLoadStartIndex( )
   {
      return loadStartIndex;
   }
   /**
    * Index is 1-based, as used by ResultSet.absolute; it is reset to 1 after each successful load.
    */
   public void setLoadStartIndex( int startIndex )
   {
      loadStartIndex = startIndex;
   }

   /**
* You can supply a count if you only want a certain number of rows from a
*  query.
* @param int count
* @see #getLoadCount
*/
   public int getLoadCount( )
   {
      return loadCount;
   }
   public void setLoadCount( int count )
   {
      loadCount = count;
   }

   /**
* After a "load()" or "loadCollection()" query, the getLoadQueryCount method returns
* the number of records the query would have retrieved if you hadn't
* used the "loadStartIndex".  If you didn't specify a loadStartIndex
* for the query, that's the number that was actually returned.  You
* can use this for scrolling over many pages of data.
* @return int queryCount
* @see #setLoadStartIndex
*/
   public int getLoadQueryCount( )
   {
      return loadQueryCount;
   }

   /**
* Resets the startIndex&count after a load() or loadCollection call<br>
*/
   public void resetLoadVariables( )
   {
      loadStartIndex = 1;
      loadCount = 0;
      loadQueryCount = 0;
   }

   /**
   * Push the Where Clause into the SQL statement w/o setting variables...
   * @filter RlUnpubScheduleListViewFilterBean
   * @sql request buffer
   */
   protected long[] buildWhereClauseWithoutBindVariables( RlUnpubScheduleListViewFilterBean filter,
      StringBuffer sql )
   {
      // Each column is tried twice, once with its single value and once with its parameter list,
      // using the same operator; prepWhere returns the text to append.
      sql.append( utility.prepWhere( "RL_UNPUB_SCHEDULE_ID",
         filter.getRlUnpubScheduleId(), sql, filter.getOpRlUnpubScheduleId( ) ) );
      sql.append( utility.prepWhere( "RL_UNPUB_SCHEDULE_ID",
         filter.getRlUnpubScheduleIdParams(), sql, filter.getOpRlUnpubScheduleId( ) ) );
      sql.append( utility.prepWhere( "EZ_BUYER_SUPPLIER_ID",
         filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId( ) ) );
      sql.append( utility.prepWhere( "EZ_BUYER_SUPPLIER_ID",
         filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId( ) ) );
      sql.append( utility.prepWhere( "EZ_BUYER_ID",
         filter.getEzBuyerId(), sql, filter.getOpEzBuyerId( ) ) );
      sql.append( utility.prepWhere( "EZ_BUYER_ID",
         filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId( ) ) );
      sql.append( utility.prepWhere( "EZ_FACILITY_ID",
         filter.getEzFacilityId(), sql, filter.getOpEzFacilityId( ) ) );
      sql.append( utility.prepWhere( "EZ_FACILITY_ID",
         filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId( ) ) );
      sql.append( utility.prepWhere( "EZ_SHIP_TO_ID",
         filter.getEzShipToId(), sql, filter.getOpEzShipToId( ) ) );
      sql.append( utility.prepWhere( "EZ_SHIP_TO_ID",
         filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId( ) ) );
      sql.append( utility.prepWhere( "GW_DOCUMENT_TYPE_ID",
         filter.getGwDocumentTypeId(), sql, filter.getOpGwDocumentTypeId( ) ) );
      sql.append( utility.prepWhere( "GW_DOCUMENT_TYPE_ID",
         filter.getGwDocumentTypeIdParams(), sql, filter.getOpGwDocumentTypeId( ) ) );
      // Text columns are compared through upper(), matching the case-insensitive sort.
      sql.append( utility.prepWhere( "upper(RELEASE_NO_TX)",
         filter.getReleaseNoTx(), sql, filter.getOpReleaseNoTx( ) ) );
      sql.append( utility.prepWhere( "upper(RELEASE_NO_TX)",
         filter.getReleaseNoTxParams(), sql, filter.getOpReleaseNoTx( ) ) );
      sql.append( utility.prepWhere( "RELEASE_TS",
         filter.getReleaseTs(), sql, filter.getOpReleaseTs( ) ) );
      sql.append( utility.prepWhere( "RELEASE_TS",
         filter.getReleaseTsParams(), sql, filter.getOpReleaseTs( ) ) );
      sql.append( utility.prepWhere( "upper(BUYER_SUPPLIER_NM)",
         filter.getBuyerSupplierNm(), sql, filter.getOpBuyerSupplierNm( ) ) );
      sql.append( utility.prepWhere( "upper(BUYER_SUPPLIER_NM)",
         filter.getBuyerSupplierNmParams(), sql, filter.getOpBuyerSupplierNm( ) ) );
      sql.append( utility.prepWhere( "upper(FACILITY_NM)",
         filter.getFacilityNm(), sql, filter.getOpFacilityNm( ) ) );
      sql.append( utility.prepWhere( "upper(FACILITY_NM)",
         filter.getFacilityNmParams(), sql, filter.getOpFacilityNm( ) ) );
      sql.append( utility.prepWhere( "upper(SHIP_TO_NM)",
         filter.getShipToNm(), sql, filter.getOpShipToNm( ) ) );
      sql.append( utility.prepWhere( "upper(SHIP_TO_NM)",
         filter.getShipToNmParams(), sql, filter.getOpShipToNm( ) ) );
      sql.append( utility.prepWhere( "DOCUMENT_TYPE_NM_TCD",
         filter.getDocumentTypeNmTcd(), sql, filter.getOpDocumentTypeNmTcd( ) ) );
      sql.append( utility.prepWhere( "DOCUMENT_TYPE_NM_TCD",
         filter.getDocumentTypeNmTcdParams(), sql, filter.getOpDocumentTypeNmTcd( ) ) );
      // The false argument is passed here, while load passes true with its own WHERE handling; the
      // returned ids are bound last by bindWhereVariables.
      long[] securityArgs = utility.appendSecurityWhere(sql, user, tableName, false);
      return securityArgs;
   }//end buildWhereClauseWithoutBindVariables()

   /**
   * Sets the Where Clause into the prepared statement w/wo setting variables.  Tells you which bindVariable you're
   *  on...
   * @param filter RlUnpubScheduleListViewFilterBean
   * @param stmt PreparedStatement
   * @param sql StringBuffer
   * @return String
   */
   protected String bindWhereVariables( RlUnpubScheduleListViewFilterBean filter,
      PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
   {
      StringBuffer retString = new StringBuffer();
      int iParam = 1;
      // prepAndString returns how many placeholders it bound, so iParam always points at the next
      // free position.
      iParam += utility.prepAndString(
         filter.getRlUnpubScheduleId( ),filter.getRlUnpubScheduleIdParams(),
         stmt, sql, iParam, retString, "RlUnpubScheduleListView" );
      iParam += utility.prepAndString(
         filter.getEzBuyerSupplierId( ),filter.getEzBuyerSupplierIdParams(),
         stmt, sql, iParam, retString, "RlUnpubScheduleListView" );
      iParam += utility.prepAndString(
         filter.getEzBuyerId( ),filter.getEzBuyerIdParams(),
         stmt, sql, iParam, retString, "RlUnpubScheduleListView" );
      iParam += utility.prepAndString(
         filter.getEzFacilityId( ),filter.getEzFacilityIdParams(),
         stmt, sql, iParam, retString, "RlUnpubScheduleListView" );
      iParam += utility.prepAndString(
         filter.getEzShipToId( ),filter.getEzShipToIdParams(),
         stmt, sql, iParam, retString, "RlUnpubScheduleListView" );
      iParam += utility.prepAndString(
         filter.getGwDocumentTypeId( ),filter.getGwDocumentTypeIdParams(),
         stmt, sql, iParam, retString, "RlUnpubScheduleListView" );
      iParam += utility.prepAndString(
         filter.getReleaseNoTx( ),filter.getReleaseNoTxParams(),
         stmt, sql, iParam, retString, "RlUnpubScheduleListView" );
      iParam += utility.prepAndString(
         filter.getReleaseTs( ),filter.getReleaseTsParams(),
         stmt, sql, iParam, retString, "RlUnpubScheduleListView" );
      iParam += utility.prepAndString(
         filter.getBuyerSupplierNm( ),filter.getBuyerSupplierNmParams(),
         stmt, sql, iParam, retString, "RlUnpubScheduleListView" );
      iParam += utility.prepAndString(
         filter.getFacilityNm( ),filter.getFacilityNmParams(),
         stmt, sql, iParam, retString, "RlUnpubScheduleListView" );
      iParam += utility.prepAndString(
         filter.getShipToNm( ),filter.getShipToNmParams(),
         stmt, sql, iParam, retString, "RlUnpubScheduleListView" );
      iParam += utility.prepAndString(
         filter.getDocumentTypeNmTcd( ),filter.getDocumentTypeNmTcdParams(),
         stmt, sql, iParam, retString, "RlUnpubScheduleListView" );

      if( securityArgs != null )
      {
         for (int i=0; i < securityArgs.length; ++i)
         {
            try
            {
               // Security ids follow on from the last filter position, for example filter values
               // at 1 to 3 put the first id at 4.
               stmt.setLong(iParam + i, securityArgs[i] );
               retString.append("; " + (iParam + i) + "=");
               retString.append(String.valueOf(securityArgs[i]));
            }
            catch(SQLException se)
            {
               // The statement is closed here before the error is thrown; the caller's finally
               // block then closes it a second time.
               utility.closeStatement( stmt );
               Debug.println(Debug.ERROR, "SQLException while setting prepared " +
                  "statement parameter for $tbl_var_name$: " +
                  retString.toString() + " : " + se.getMessage());
               throw new SupplyWebSystemError(1000,
                  se);
            }
         }//end for
      }
      return retString.toString();
   }//end bindWhereVariables()

   /**
    * Appended at the end of the FROM clause in selectFrom; a single space adds nothing to the
    * query.
    */
   public String getLockStrategy( ) { return " "; };
}
