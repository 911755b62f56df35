/*
 * Loads rows of a menu and sub-menu join into SeMenuNoRoleViewBean objects over JDBC, with
 * optional filtering, counting, ordering and paging. Subclasses supply the database-specific
 * select and count SQL. load and filterLoad append the accumulated order-by text, run the query on
 * a scroll-insensitive, read-only statement and pass the result set to loadCollection, which reads
 * one page of rows and fires a loaded event for each bean. The paging fields and orderBy are
 * instance state that persists between calls, so a caller sets ordering and paging on this object
 * before a load; the start index returns to 1 after each load.
 */
package com.zalvoto.supplyWeb.dao.se;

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
 * Subclasses supply selectFrom and selectCount, and may override getLockStrategy to change the
 * text added after the select.
 */
public abstract class SeMenuNoRoleViewDaoImpl implements SeMenuNoRoleViewDao 
{
   /**
    * Set through setUtility; every query path closes statements and reads columns through it, so
    * it has to be set before any load.
    */
   protected DaoUtility utility;
   protected static final String tableName = "SE_MENU_NO_ROLE_VIEW";

   /**
    * Accumulated " order by ..." clause, empty when no ordering is requested; it persists across
    * loads until resetOrderBy.
    */
   protected String orderBy = "";

   /**
    * 1-based row at which loadCollection starts reading, matching ResultSet.absolute numbering.
    */
   protected int loadStartIndex = 1;
   /**
    * Page size; 0 or less means read every remaining row.
    */
   protected int loadCount = 0;
   /**
    * Total row count of the last query that returned a page, including rows outside that page.
    */
   protected int loadQueryCount = 0;


   public SeMenuNoRoleViewDaoImpl() {}

   public void setUtility(DaoUtility utility)
   {
      this.utility = utility;
   }

   /**
    * Runs the unfiltered select with the current ordering. The statement must be
    * scroll-insensitive because loadCollection jumps with absolute() and last(). SQL errors are
    * logged with the statement text and rethrown as SupplyWebSystemError 1000, while an empty
    * result surfaces as ItemNotFoundException from loadCollection.
    */
   public Collection load(Connection con) throws ItemNotFoundException
   {
      StringBuffer sql = selectFrom();
      if (orderBy.length()>0) sql.append(orderBy);
      Debug.println(Debug.SQL, sql.toString());

      Statement stmt = null;
      ResultSet rSet = null;
      try 
      {
         stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
         rSet = stmt.executeQuery(sql.toString());
         Collection list = loadCollection(rSet, con);
         return list;
      } 
      catch (SQLException e)
      {
         Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
         throw new SupplyWebSystemError(1000,e); 
      }
      finally 
      {
         // Runs on success and on error, so the statement is released even when loadCollection
         // throws ItemNotFoundException.
         if (stmt != null) utility.closeStatement(stmt);
      }
   }

   /**
    * Builds " where " plus the filter conditions, then binds the filter values on the prepared
    * statement. The debug line is the SQL followed by the text returned from bindWhereVariables.
    * Prepare and execute failures are both wrapped as SupplyWebSystemError 1000, and the execute
    * failure log also includes that bound-value text.
    */
   public Collection filterLoad(SeMenuNoRoleViewFilterBean filter, Connection con) throws ItemNotFoundException
   {
       StringBuffer sql = selectFrom();
       sql.append(" where ");
       long[] securityArgs = null;
       // In this class the builder returns null, so bindWhereVariables receives null security args
       // unless a subclass overrides it.
       securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
       // Ordering is appended only after the filter text is complete, so it follows the where
       // conditions.
       if (orderBy.length()>0) sql.append(orderBy);

       PreparedStatement stmt = null;
       try
       {
           try
           {
               stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
           }
           catch (SQLException e)
           {
               Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
               throw new SupplyWebSystemError(1000,e);
           }

           StringBuffer strDebug = new StringBuffer(sql.toString());
           strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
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
              Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
              throw new SupplyWebSystemError(1000,e);
           }
       }
       finally
       {
         if (stmt != null) utility.closeStatement(stmt);
       }
  }

   /**
    * Follows the same filter path as filterLoad, but over selectCount and without ordering, and
    * returns the number of matching rows instead of beans.
    */
   public long filterLoadCount(SeMenuNoRoleViewFilterBean filter, Connection con) throws ItemNotFoundException
   {
       StringBuffer sql = selectCount();
       sql.append(" where ");
       long[] securityArgs = null;
       securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

       PreparedStatement stmt = null;
       try
       {
           try
           {
               stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
           }
           catch (SQLException e)
           {
               Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
               throw new SupplyWebSystemError(1000,e);
           }

           StringBuffer strDebug = new StringBuffer(sql.toString());
           strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
           Debug.println(Debug.SQL, strDebug.toString());
           ResultSet rSet = null;
           try
           {
               long count=0;
               rSet = stmt.executeQuery();
               // The loop keeps the last value read from the first column and returns 0 if no row
               // comes back.
               while (rSet.next())
               {
                  count = rSet.getLong(1);
               }
               return count;
           }
           catch (SQLException e)
           {
              Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
              throw new SupplyWebSystemError(1000,e);
           }
       }
       finally
       {
         if (stmt != null) utility.closeStatement(stmt);
       }
  }



  protected abstract StringBuffer selectFrom();

  protected abstract StringBuffer selectCount();

   /**
    * Connection-less form; the loaded event then receives null for the connection.
    */
   protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException
   {
      return loadCollection(rSet, null);
   }

   /**
    * Reads rows from loadStartIndex onward and maps columns 1 to 10 by position, so the select
    * list from selectFrom must keep this order. Example: with a start index of 11, loadCount 10
    * and a 25-row result, rows 11 to 20 are loaded, the loop stops when rowsLoaded reaches 10, and
    * loadQueryCount is set to 25.
    */
   protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException
   {
      Collection list = new ArrayList();
      int rowsLoaded = 0;
      // absolute returns false past the last row, which ends the loop; the post-increment moves
      // the start index on each pass.
      while( rSet.absolute(loadStartIndex++) )
      {
         int i = 1;
         Long SeMenuId = utility.getLong(i++,rSet);
         Long SeSubMenuId = utility.getLong(i++,rSet);
         Long EzUserTypeId = utility.getLong(i++,rSet);
         Long MenuNmTcd = utility.getLong(i++,rSet);
         Long MenuDispOrderNo = utility.getLong(i++,rSet);
         Long SubMenuDispOrderNo = utility.getLong(i++,rSet);
         Long SubMenuNmTcd = utility.getLong(i++,rSet);
         String SubMenuSn = utility.getString(i++,rSet);
         String UrlNm = utility.getString(i++,rSet);
         Boolean AdminOnlyYn = utility.getBoolean(i++,rSet);

         SeMenuNoRoleViewBean SeMenuNoRoleViewBean = new SeMenuNoRoleViewBean (
              SeMenuId,
              SeSubMenuId,
              EzUserTypeId,
              MenuNmTcd,
              MenuDispOrderNo,
              SubMenuDispOrderNo,
              SubMenuNmTcd,
              SubMenuSn,
              UrlNm,
              AdminOnlyYn
         );
         // Called for each bean before it is added, with a null second argument and the caller's
         // connection.
         DaoEventRegistrar.fireLoadedEvent(SeMenuNoRoleViewBean, null, con);
         list.add(SeMenuNoRoleViewBean);
         // With no page size set, every remaining row is read; otherwise the loop stops after
         // loadCount rows.
         if (loadCount <= 0) continue;
         rowsLoaded++;
         if (rowsLoaded == loadCount) break;
      }
      Debug.println(Debug.INFO,"ResultSet.size="+list.size());
      // An empty page, including a start index beyond the last row, raises ItemNotFoundException
      // 121 after the start index is reset.
      if (list.size() == 0)
      {
         loadStartIndex = 1;
         throw new ItemNotFoundException(121);
      }
      // Moving to the last row gives the full result size even when only one page was read, which
      // is why the statement is scrollable.
      rSet.last();
      loadQueryCount = rSet.getRow();
      // The start index is reset, here and before an ItemNotFoundException, so the next load
      // starts from row 1.
      loadStartIndex = 1;
      return list;
   }

   public String getOrderBy() { return orderBy; }

   /**
    * The first call starts the clause and later calls add a comma-separated term, so orderings
    * stack in call order. String columns are wrapped in upper() to sort without regard to case.
    * Example: setOrderBySubMenuSn() followed by setOrderBySeMenuId(LoadOrder.DESC) gives " order
    * by upper(SUB_MENU_SN), SE_MENU_ID DESC".
    */
   private void appendToOrderBy(String orderByAppend, String strType, int direction)
   {
      if (orderBy.length()>0) orderBy += ", ";
      else orderBy = " order by ";

      boolean bString = strType.equals("String");
      if (bString) orderBy += "upper(";
      orderBy += orderByAppend;
      if (bString) orderBy += ")";
      // direction 2 means descending
      if (LoadOrder.DESC == direction) orderBy += " DESC";
   }

   public void resetOrderBy() { orderBy = ""; }
   /**
    * Each no-argument form sorts ascending; calling a setter again adds the column a second time
    * rather than replacing it.
    */
   public void setOrderBySeMenuId() { appendToOrderBy("SE_MENU_ID", "Long", LoadOrder.ASC); }
   public void setOrderBySeMenuId(int direction) { appendToOrderBy("SE_MENU_ID", "Long", direction); }
   public void setOrderBySeSubMenuId() { appendToOrderBy("SE_SUB_MENU_ID", "Long", LoadOrder.ASC); }
   public void setOrderBySeSubMenuId(int direction) { appendToOrderBy("SE_SUB_MENU_ID", "Long", direction); }
   public void setOrderByEzUserTypeId() { appendToOrderBy("EZ_USER_TYPE_ID", "Long", LoadOrder.ASC); }
   public void setOrderByEzUserTypeId(int direction) { appendToOrderBy("EZ_USER_TYPE_ID", "Long", direction); }
   public void setOrderByMenuNmTcd() { appendToOrderBy("MENU_NM_TCD", "Long", LoadOrder.ASC); }
   public void setOrderByMenuNmTcd(int direction) { appendToOrderBy("MENU_NM_TCD", "Long", direction); }
   public void setOrderByMenuDispOrderNo() { appendToOrderBy("MENU_DISP_ORDER_NO", "Long", LoadOrder.ASC); }
   public void setOrderByMenuDispOrderNo(int direction) { appendToOrderBy("MENU_DISP_ORDER_NO", "Long", direction); }
   public void setOrderBySubMenuDispOrderNo() { appendToOrderBy("SUB_MENU_DISP_ORDER_NO", "Long", LoadOrder.ASC); }
   public void setOrderBySubMenuDispOrderNo(int direction) { appendToOrderBy("SUB_MENU_DISP_ORDER_NO", "Long", direction); }
   public void setOrderBySubMenuNmTcd() { appendToOrderBy("SUB_MENU_NM_TCD", "Long", LoadOrder.ASC); }
   public void setOrderBySubMenuNmTcd(int direction) { appendToOrderBy("SUB_MENU_NM_TCD", "Long", direction); }
   public void setOrderBySubMenuSn() { appendToOrderBy("SUB_MENU_SN", "String", LoadOrder.ASC); }
   public void setOrderBySubMenuSn(int direction) { appendToOrderBy("SUB_MENU_SN", "String", direction); }
   public void setOrderByUrlNm() { appendToOrderBy("URL_NM", "String", LoadOrder.ASC); }
   public void setOrderByUrlNm(int direction) { appendToOrderBy("URL_NM", "String", direction); }
   public void setOrderByAdminOnlyYn() { appendToOrderBy("ADMIN_ONLY_YN", "Boolean", LoadOrder.ASC); }
   public void setOrderByAdminOnlyYn(int direction) { appendToOrderBy("ADMIN_ONLY_YN", "Boolean", direction); }


   public int getLoadStartIndex() { return loadStartIndex; }
   public void setLoadStartIndex(int startIndex) { loadStartIndex = startIndex; }
   public int getLoadCount() { return loadCount; }
   public void setLoadCount(int count) { loadCount = count; }
   public int getLoadQueryCount() { return loadQueryCount; }
   /**
    * Restores the defaults: start at row 1, no page limit and no recorded total.
    */
   public void resetLoadVariables()
   {
      loadStartIndex = 1;
      loadCount = 0;
      loadQueryCount = 0;
   }

   /**
    * Adds conditions for each filter field twice, once for its single value and once for its
    * params list, both with that field's operator. SUB_MENU_SN and URL_NM are compared through
    * upper(). prepWhere also receives sql, so it can see the text built so far while producing
    * each fragment.
    */
   protected long[] buildWhereClauseWithoutBindVariables(SeMenuNoRoleViewFilterBean filter, StringBuffer sql)
   {
        sql.append(utility.prepWhere("SE_MENU_ID", filter.getSeMenuId() , sql, filter.getOpSeMenuId()));
        sql.append(utility.prepWhere("SE_MENU_ID", filter.getSeMenuIdParams() , sql, filter.getOpSeMenuId()));
        sql.append(utility.prepWhere("SE_SUB_MENU_ID", filter.getSeSubMenuId() , sql, filter.getOpSeSubMenuId()));
        sql.append(utility.prepWhere("SE_SUB_MENU_ID", filter.getSeSubMenuIdParams() , sql, filter.getOpSeSubMenuId()));
        sql.append(utility.prepWhere("EZ_USER_TYPE_ID", filter.getEzUserTypeId() , sql, filter.getOpEzUserTypeId()));
        sql.append(utility.prepWhere("EZ_USER_TYPE_ID", filter.getEzUserTypeIdParams() , sql, filter.getOpEzUserTypeId()));
        sql.append(utility.prepWhere("MENU_NM_TCD", filter.getMenuNmTcd() , sql, filter.getOpMenuNmTcd()));
        sql.append(utility.prepWhere("MENU_NM_TCD", filter.getMenuNmTcdParams() , sql, filter.getOpMenuNmTcd()));
        sql.append(utility.prepWhere("MENU_DISP_ORDER_NO", filter.getMenuDispOrderNo() , sql, filter.getOpMenuDispOrderNo()));
        sql.append(utility.prepWhere("MENU_DISP_ORDER_NO", filter.getMenuDispOrderNoParams() , sql, filter.getOpMenuDispOrderNo()));
        sql.append(utility.prepWhere("SUB_MENU_DISP_ORDER_NO", filter.getSubMenuDispOrderNo() , sql, filter.getOpSubMenuDispOrderNo()));
        sql.append(utility.prepWhere("SUB_MENU_DISP_ORDER_NO", filter.getSubMenuDispOrderNoParams() , sql, filter.getOpSubMenuDispOrderNo()));
        sql.append(utility.prepWhere("SUB_MENU_NM_TCD", filter.getSubMenuNmTcd() , sql, filter.getOpSubMenuNmTcd()));
        sql.append(utility.prepWhere("SUB_MENU_NM_TCD", filter.getSubMenuNmTcdParams() , sql, filter.getOpSubMenuNmTcd()));
        sql.append(utility.prepWhere("upper(SUB_MENU_SN)", filter.getSubMenuSn() , sql, filter.getOpSubMenuSn()));
        sql.append(utility.prepWhere("upper(SUB_MENU_SN)", filter.getSubMenuSnParams() , sql, filter.getOpSubMenuSn()));
        sql.append(utility.prepWhere("upper(URL_NM)", filter.getUrlNm() , sql, filter.getOpUrlNm()));
        sql.append(utility.prepWhere("upper(URL_NM)", filter.getUrlNmParams() , sql, filter.getOpUrlNm()));
        sql.append(utility.prepWhere("ADMIN_ONLY_YN", filter.getAdminOnlyYn() , sql, filter.getOpAdminOnlyYn()));
        sql.append(utility.prepWhere("ADMIN_ONLY_YN", filter.getAdminOnlyYnParams() , sql, filter.getOpAdminOnlyYn()));
        return null;
    }

    /**
     * Binds filter values in the same field order as buildWhereClauseWithoutBindVariables. It
     * starts at parameter 1 and moves iParam forward by each prepAndString result, then returns
     * the text gathered in retString for the debug log.
     */
    protected String bindWhereVariables(SeMenuNoRoleViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
    {
        StringBuffer retString = new StringBuffer();
        int iParam = 1;
        iParam +=  utility.prepAndString(filter.getSeMenuId(), filter.getSeMenuIdParams(), stmt, sql, iParam, retString, "SeMenuNoRoleView");
        iParam +=  utility.prepAndString(filter.getSeSubMenuId(), filter.getSeSubMenuIdParams(), stmt, sql, iParam, retString, "SeMenuNoRoleView");
        iParam +=  utility.prepAndString(filter.getEzUserTypeId(), filter.getEzUserTypeIdParams(), stmt, sql, iParam, retString, "SeMenuNoRoleView");
        iParam +=  utility.prepAndString(filter.getMenuNmTcd(), filter.getMenuNmTcdParams(), stmt, sql, iParam, retString, "SeMenuNoRoleView");
        iParam +=  utility.prepAndString(filter.getMenuDispOrderNo(), filter.getMenuDispOrderNoParams(), stmt, sql, iParam, retString, "SeMenuNoRoleView");
        iParam +=  utility.prepAndString(filter.getSubMenuDispOrderNo(), filter.getSubMenuDispOrderNoParams(), stmt, sql, iParam, retString, "SeMenuNoRoleView");
        iParam +=  utility.prepAndString(filter.getSubMenuNmTcd(), filter.getSubMenuNmTcdParams(), stmt, sql, iParam, retString, "SeMenuNoRoleView");
        iParam +=  utility.prepAndString(filter.getSubMenuSn(), filter.getSubMenuSnParams(), stmt, sql, iParam, retString, "SeMenuNoRoleView");
        iParam +=  utility.prepAndString(filter.getUrlNm(), filter.getUrlNmParams(), stmt, sql, iParam, retString, "SeMenuNoRoleView");
        iParam +=  utility.prepAndString(filter.getAdminOnlyYn(), filter.getAdminOnlyYnParams(), stmt, sql, iParam, retString, "SeMenuNoRoleView");
        return retString.toString();
    }

    /**
     * Text that selectFrom appends after the derived table; the Oracle subclass uses this single
     * space and the SQL Server subclass overrides it.
     */
    public String getLockStrategy() { return " "; }
}
