/*
 * Abstract JDBC data access base for the GW_MAP table. It loads rows into GwMapBean objects by
 * key, for the whole table, or by a filter, and it counts filter matches, updates rows by filter
 * and deletes by key, bean, key list or filter. It also queues SQL strings for batch execution.
 * Subclasses supply the SELECT and COUNT prefixes, the insert and update SQL, create/store by
 * bean, batch execution and the unique-constraint error code. Each instance holds mutable state:
 * the order-by text, the paging fields and the batch queue all carry over from one call to the
 * next. Filter-based calls build the where text, then prepare the statement, then bind values in
 * the same column order; most SQLExceptions become SupplyWebSystemError(1000).
 */
package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class GwMapDaoImpl implements GwMapDao
{
   protected static final String tableName = "GW_MAP";  
   /**
    * Helper that reads typed columns, builds where and update fragments, binds filter values,
    * closes statements and classifies SQL errors. Every data method dereferences it, so setUtility
    * must be called before any load, store or remove.
    */
   protected DaoUtility utility;

   public void setUtility(DaoUtility utility)
   {
       this.utility = utility;
   }
  
   /**
    * The subclass prefix from selectFrom() gets "where GW_MAP_ID=?" appended directly, so that
    * prefix must end in whitespace for the SQL to parse.
    */
   public GwMapBean load(long pkValue, Connection con) throws ItemNotFoundException
   {
      StringBuffer sql = selectFrom();
      sql.append("where GW_MAP_ID=?");
      // Debug copy of the SQL that also records the bound key, so the log reads like "...where
      // GW_MAP_ID=?; 1=42".
      StringBuffer strDebug = new StringBuffer(sql.toString());
      PreparedStatement stmt = null;
      ResultSet rSet = null;
      try
      {
         stmt = con.prepareStatement(sql.toString());

         stmt.setLong(1, pkValue);
         strDebug.append("; 1=").append(pkValue);
         Debug.println(Debug.SQL, strDebug.toString());
         rSet = stmt.executeQuery();
         // Only the first row is read, since a key match yields at most one. No row means
         // ItemNotFoundException(121) rather than a null return.
         if (rSet.next())
         {      int _iFieldIndex=1;
                 long GwMapId = utility.getlong(_iFieldIndex++, rSet);
                 Long GwDocFmtId = utility.getLong(_iFieldIndex++, rSet);
                 Long EzSupplierId = utility.getLong(_iFieldIndex++, rSet);
                 Long EzBuyerId = utility.getLong(_iFieldIndex++, rSet);
                 String MapNm = utility.getString(_iFieldIndex++, rSet);
                 String MapDescTx = utility.getString(_iFieldIndex++, rSet);
                 Boolean SupplyWebXmlInYn = utility.getBoolean(_iFieldIndex++, rSet);

                 return new GwMapBean(GwMapId, GwDocFmtId, EzSupplierId, EzBuyerId, MapNm, MapDescTx, SupplyWebXmlInYn);
         }
         else
         {
            throw new ItemNotFoundException(121);
         }
      }
      catch(SQLException e)
      {
         Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
         throw new SupplyWebSystemError(1000, e);
      }
      finally
      {
         // Under JDBC, closing the statement also closes its result set, so rSet needs no separate
         // close.
         if (stmt != null)
         {
            utility.closeStatement(stmt);
         }
      }
   }

        


   /**
    * Loads the whole table with no where clause, applying orderBy when one has been set, and pages
    * through loadCollection.
    */
   public Collection load(Connection con) throws ItemNotFoundException
   {
      StringBuffer sql = selectFrom();

      if (orderBy.length() > 0)
      {
          sql.append(orderBy);
      }

      Debug.println(Debug.SQL, sql.toString());
      Statement stmt = null;
      ResultSet rSet = null;
      try
      {
         // A scroll-insensitive result set is required because loadCollection jumps to rows with
         // absolute() and last(), which a forward-only result set would reject.
         stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
                                    ResultSet.CONCUR_READ_ONLY);
         rSet = stmt.executeQuery(sql.toString());
         // loadCollection throws ItemNotFoundException when nothing is read, so an empty table (or
         // a start index past the end) surfaces as that exception, not as an empty collection.
         Collection list = loadCollection(rSet, con);
         return list;
      }
      catch(SQLException e)
      {
         Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
         throw new SupplyWebSystemError(1000, e);
      }
      finally
      {
         if (stmt != null)
         {
            utility.closeStatement(stmt);
         }
      }
   }


   /**
    * Filtered load. The where text is built first, the statement is prepared from it, and then the
    * filter values are bound to its placeholders; both steps must see the same filter.
    */
   public Collection filterLoad(GwMapFilterBean filter, Connection con) throws ItemNotFoundException
   {
       StringBuffer sql = selectFrom();
       sql.append(" where ");
       long[] securityArgs = null;
       // Whatever the builder returns is handed back to bindWhereVariables, keeping the two calls
       // paired.
       securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
                
       if (orderBy.length() > 0)
       {
           sql.append(orderBy);
       }

       PreparedStatement stmt = null;
       try
       {
         try
         {
            stmt = con.prepareStatement(sql.toString(),
                                        ResultSet.TYPE_SCROLL_INSENSITIVE,
                                        ResultSet.CONCUR_READ_ONLY);
         }
         catch(SQLException e)
         {
            Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
            throw new SupplyWebSystemError(1000, e);
         }
         StringBuffer strDebug = new StringBuffer(sql.toString());
         // bindWhereVariables both sets the parameters on stmt and returns text describing them,
         // which is appended here only for the SQL log.
         strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

         Debug.println(Debug.SQL, strDebug.toString());
         ResultSet rSet = null;
         try
         {
            rSet = stmt.executeQuery();
            Collection list = loadCollection(rSet, con);
            return list;
         }
         catch(SQLException e)
         {
            Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
            throw new SupplyWebSystemError(1000, e);
         }
       }
       finally
       {
          if (stmt != null)
          {
              utility.closeStatement(stmt);
          }
       }
   }

   /**
    * Counts rows matching the filter using the subclass COUNT prefix. orderBy and the paging
    * fields are not applied, so the result is the full match count.
    */
   public long filterLoadCount(GwMapFilterBean filter, Connection con) throws ItemNotFoundException 
   {
       StringBuffer sql = selectCount();
       sql.append(" where ");
       long[] securityArgs = null;
       securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
       PreparedStatement stmt = null;
       try {
           try {
              stmt = con.prepareStatement(sql.toString(),
                                          ResultSet.TYPE_SCROLL_INSENSITIVE,
                                          ResultSet.CONCUR_READ_ONLY);
           }
           catch(SQLException e) {
              Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
              throw new SupplyWebSystemError(1000, e);
           }
           StringBuffer strDebug = new StringBuffer(sql.toString());
           strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
           Debug.println(Debug.SQL, strDebug.toString());
           ResultSet rSet = null;
           long count = 0;
           try {
              rSet = stmt.executeQuery();
              // The loop keeps the first column of the last row read; a count query gives one row,
              // and no rows leaves the result at 0.
              while (rSet.next()) {
                  count = rSet.getLong(1);
              }
              return count;
           }
           catch(SQLException e) {
              Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
              throw new SupplyWebSystemError(1000, e);
           }
       }
       finally {
           if (stmt != null) {
               utility.closeStatement(stmt);
           }
       }
   }



   /**
    * Subclass-supplied SELECT prefix; it must end so that " where ", "where ..." or the orderBy
    * text can be appended directly.
    */
   protected abstract StringBuffer selectFrom();    
   protected abstract StringBuffer selectCount(); 

   /**
    * Overload for callers with no connection; the loaded event then receives a null connection.
    */
   protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException
   {
      return loadCollection(rSet, null);
   }

   /**
    * Reads one page of rows. loadStartIndex is a 1-based row number that is post-incremented on
    * each pass, and absolute() returns false once it passes the last row. For example,
    * loadStartIndex=11 with loadCount=10 reads rows 11 to 20, while loadCount=0 reads from the
    * start index to the end.
    */
   protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException
   {
      Collection list = new ArrayList();
      int rowsLoaded = 0;
      while (rSet.absolute(loadStartIndex++))
      {      int _iFieldIndex=1;
              long GwMapId = utility.getlong(_iFieldIndex++, rSet);
              Long GwDocFmtId = utility.getLong(_iFieldIndex++, rSet);
              Long EzSupplierId = utility.getLong(_iFieldIndex++, rSet);
              Long EzBuyerId = utility.getLong(_iFieldIndex++, rSet);
              String MapNm = utility.getString(_iFieldIndex++, rSet);
              String MapDescTx = utility.getString(_iFieldIndex++, rSet);
              Boolean SupplyWebXmlInYn = utility.getBoolean(_iFieldIndex++, rSet);

              GwMapBean gwMapBean = new GwMapBean(GwMapId, GwDocFmtId, EzSupplierId, EzBuyerId, MapNm, MapDescTx, SupplyWebXmlInYn);
              // Each bean is announced through the registrar, together with the caller's
              // connection, before it is added to the list.
              DaoEventRegistrar.fireLoadedEvent(gwMapBean, null, con);
              list.add(gwMapBean);
              // A positive loadCount caps the page size; the break stops before the next
              // absolute() call.
              if (loadCount > 0)
              {
                  rowsLoaded++;
                  if (rowsLoaded == loadCount)
                  {
                      break;
                  }
              }
      }

      Debug.println(Debug.INFO, new StringBuffer().append("ResultSet.size=").append(list.size()).toString());

      // An empty page resets the start index before throwing, so the next load starts at row 1
      // again.
      if (list.size() == 0)
      {
         loadStartIndex = 1;
         throw new ItemNotFoundException(121);
      }
      // Jumping to the last row makes getRow() the total row count of the query, not the page
      // size. For example, 57 matches read as a 10-row page still set loadQueryCount to 57.
      rSet.last();
      loadQueryCount = rSet.getRow();
      // The start index is reset after every load, so a paged caller must call setLoadStartIndex
      // before each load. loadCount is not reset and stays in force until changed.
      loadStartIndex = 1;
      return list;
   }



   /**
    * Queue of complete SQL strings for executeBatch. getBatchStrings returns this same list
    * object, so callers see later additions and the clear after execution.
    */
   protected ArrayList _alBatchSqlStrings = new ArrayList();

   public Collection getBatchStrings()
   {
      return _alBatchSqlStrings;
   }

    /**
     * The insert SQL is rendered to text now, with no bind variables, so the bean's values at this
     * moment are what the batch will write.
     */
    public void addCreateToBatch(GwMapBean value, User user)
    {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

        String sql = buildInsertSql(value, user);
        _alBatchSqlStrings.add(sql);
    }

    /**
     * Same as addCreateToBatch but uses the subclass's child-of insert SQL.
     */
    public void addCreateToBatchChildOf(GwMapBean value, User user)
    {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

        String sql = buildInsertChildOfSql(value, user);
        _alBatchSqlStrings.add(sql);
    }
      

   /**
    * Queues the subclass update SQL for the bean; as with inserts, values are fixed into the
    * string when queued.
    */
   public void addUpdateToBatch(GwMapBean value, User user)
   {
       Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

       String sql = buildUpdateSql(value, user);
       _alBatchSqlStrings.add(sql);
   }


   /**
    * Subclass hook that runs the statement once it already holds every queued string, and maps a
    * duplicate-key failure to ItemAlreadyExistsException.
    */
   protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;    
        


   /**
    * Loads every queued string into one Statement and delegates execution to the subclass hook.
    */
   public void executeBatch(Connection con) throws ItemAlreadyExistsException
   {
      Debug.println(Debug.SQL, "SQL batch being executed...");
      Statement stmt = null;

      try
      {
          stmt = con.createStatement();

          Iterator it = _alBatchSqlStrings.iterator();
          while (it.hasNext())
          {
              stmt.addBatch(it.next().toString());
          }
          executeBatch(con, stmt);
      }
      catch(SQLException e)
      {
         Debug.println(Debug.ERROR, new StringBuffer().append("SQLException while running batch on GW_MAP: ").append(e.getMessage()).toString());
         throw new SupplyWebSystemError(1000, e);
      }
      finally
      {
          if (stmt != null)
          {
              utility.closeStatement(stmt);
          }
      }

      // The queue is cleared only after a successful run. If an SQLException or
      // ItemAlreadyExistsException escapes, the strings stay queued until resetBatch or a later
      // successful executeBatch.
      _alBatchSqlStrings.clear();
   }

   public void resetBatch()
   {
      Debug.println(Debug.SQL, "SQL batch cleared");
      _alBatchSqlStrings.clear();
   }



   protected abstract String buildInsertSql(GwMapBean value, User user);

   protected abstract String buildInsertChildOfSql(GwMapBean value, User user);

   protected abstract String buildUpdateSql(GwMapBean value, User user);

   public abstract long create(GwMapBean value, User user, Connection con)
           throws ItemAlreadyExistsException;

   public abstract boolean store(GwMapBean value, User user, Connection con)
           throws StaleDataError, ItemAlreadyExistsException;

   /**
    * Vendor error code that store compares against SQLException.getErrorCode() to recognise a
    * duplicate-key violation.
    */
   protected abstract int getUniqueConstraintViolationCode();

   
   /**
    * Updates every row matching the filter with the bean's non-key values; GW_MAP_ID is never in
    * the set list. It returns true when at least one row changed and false when none matched.
    */
   public boolean store(GwMapBean value,GwMapFilterBean filter, User user,
           Connection con) throws StaleDataError, ItemAlreadyExistsException {

       StringBuffer sql = new StringBuffer("update GW_MAP set ");
       // Each prepUpdate call adds one column assignment to the set list from the bean's current
       // value.
       utility.prepUpdate(value.getGwDocFmtId(), sql, "GW_DOC_FMT_ID");
       utility.prepUpdate(value.getEzSupplierId(), sql, "EZ_SUPPLIER_ID");
       utility.prepUpdate(value.getEzBuyerId(), sql, "EZ_BUYER_ID");
       utility.prepUpdate(value.getMapNm(), sql, "MAP_NM");
       utility.prepUpdate(value.getMapDescTx(), sql, "MAP_DESC_TX");
       utility.prepUpdate(value.getSupplyWebXmlInYn(), sql, "SUPPLY_WEB_XML_IN_YN");
       // The where text follows the set list in the same buffer, so bindWhereVariables later
       // numbers its placeholders from 1.
       sql.append(" where ");

       long[] securityArgs = null;
       securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
       PreparedStatement stmt = null;

       try {
           try {
              stmt = con.prepareStatement(sql.toString(),
                                          ResultSet.TYPE_SCROLL_INSENSITIVE,
                                          ResultSet.CONCUR_READ_ONLY);
           }
           catch(SQLException e) {
              Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
              throw new SupplyWebSystemError(1000, e);
           }
           StringBuffer strDebug = new StringBuffer(sql.toString());
           strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

           Debug.println(Debug.SQL, strDebug.toString());
           try {
               if (stmt.executeUpdate() > 0) {
                   return true;
               }
               else {
                   return false;
               }
           }
           catch( SQLException e ) {
               // A duplicate-key violation becomes ItemAlreadyExistsException so callers can
               // handle it; any other update failure becomes a system error.
               if( getUniqueConstraintViolationCode() == e.getErrorCode() ) {
                   throw new ItemAlreadyExistsException();
               }
               else {
                   Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
                   throw new SupplyWebSystemError(1000, e);
               }
           }
       }
       finally {
           if (stmt != null) {
               utility.closeStatement(stmt);
           }
       }
   }
        



   /**
    * Deletes by key. It returns true only when exactly one row was removed and false when the key
    * does not exist.
    */
   public boolean remove(long pkValue, Connection con) throws ChildRowExistsException
   {
      StringBuffer sql = new StringBuffer("delete from GW_MAP ");

      sql.append("where GW_MAP_ID=?");
      StringBuffer strDebug = new StringBuffer(sql.toString());


      PreparedStatement stmt = null;

      try
      {
         stmt = con.prepareStatement(sql.toString());

         stmt.setLong(1, pkValue);
         strDebug.append("; 1=").append(pkValue);

         Debug.println(Debug.SQL, strDebug.toString());

         if (stmt.executeUpdate() == 1)
         {
            return true;
         }
         else
         {
            return false;
         }
      }
      catch(SQLException e)
      {
         // A child-row constraint violation means dependent rows still reference this map; it is
         // reported as ChildRowExistsException(123) instead of a system error.
         if (utility.isChildRowException(e))
         {
            Debug.println(Debug.ERROR, new StringBuffer().append("Constraint violation while removing GW_MAP: ").append(pkValue).toString());
            throw new ChildRowExistsException(123);
         }
         else
         {
            Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
            throw new SupplyWebSystemError(1000, e);
         }
      }
      finally
      {
          if (stmt != null)
          {
              utility.closeStatement(stmt);
          }
      }
   }



   /**
    * Same delete as the key overload, taking the key from the bean's getPk().
    */
   public boolean remove(GwMapBean value, Connection con) throws ChildRowExistsException
   {
      StringBuffer sql = new StringBuffer("delete from GW_MAP ");
      sql.append("where GW_MAP_ID=?");
      StringBuffer strDebug = new StringBuffer(sql.toString());

      PreparedStatement stmt = null;
      try
      {
         stmt = con.prepareStatement(sql.toString());

         stmt.setLong(1, value.getPk());
         strDebug.append("; 1=").append(value.getPk());

         Debug.println(Debug.SQL, strDebug.toString());

         if (stmt.executeUpdate() == 1)
         {
            return true;
         }
         else
         {
            return false;
         }
      }
      catch(SQLException e)
      {
         if (utility.isChildRowException(e))
         {
            Debug.println(Debug.ERROR, new StringBuffer().append("Constraint violation while removing GW_MAP: ").append(value.getPk()).toString());
            throw new ChildRowExistsException(123);
         }
         else
         {
            Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
            throw new SupplyWebSystemError(1000, e);
         }
      }
      finally
      {
          if (stmt != null)
          {
              utility.closeStatement(stmt);
          }
      }
   }




   /**
    * Deletes every key in the collection with one IN statement. Elements are cast to Long, so any
    * other element type throws ClassCastException. The keys are written into the SQL as literals
    * rather than bound.
    */
   public boolean remove(Collection value, Connection con) throws ChildRowExistsException
   {
      String pksWithCommas = "";
      Long pk;
      for( Iterator iterator = value.iterator(); iterator.hasNext(); )
      {
         pk = (Long)iterator.next();
         // Joins the keys with commas. For example, keys 3, 7 and 9 give "3,7,9" and the statement
         // "where GW_MAP_ID in (3,7,9)".
         if( pksWithCommas.length() > 0 )
         {
            pksWithCommas = new StringBuffer().append(pksWithCommas).append(",").append(pk.toString()).toString();
         }
         else
         {
            pksWithCommas = pk.toString();
         }
      }



      StringBuffer sql = new StringBuffer("delete from GW_MAP ");
      sql.append("where GW_MAP_ID in (");
      sql.append(pksWithCommas);
      sql.append(")");
      Debug.println(Debug.SQL, sql.toString());
      Statement stmt = null;

      try
      {
         stmt = con.createStatement();

         // Returns true when at least one row was deleted.
         if (stmt.executeUpdate(sql.toString()) > 0)
         {
            return true;
         }
         else
         {
            return false;
         }

      }
      catch(SQLException e)
      {
         if (utility.isChildRowException(e))
         {
            Debug.println(Debug.ERROR, new StringBuffer().append("Constraint violation while removing GW_MAP: ").append(pksWithCommas).toString());
            throw new ChildRowExistsException(123);
         }
         else
         {
            Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
            throw new SupplyWebSystemError(1000, e);
         }
      }
      finally
      {
          if (stmt != null)
          {
              utility.closeStatement(stmt);
          }
      }
   }



   //Stub: no lock strategy is used for this table.
   public String getLockStrategy()
   {
      return " ";
   }


   /**
    * Deletes every row matching the filter, using the same where-building and binding pair as the
    * filtered loads.
    */
   public boolean remove(GwMapFilterBean filter, Connection con) throws ChildRowExistsException
   {
        String pksWithCommas = "";

        StringBuffer sql = new StringBuffer("delete from GW_MAP ");
        sql.append(" where ");
        // The builder's return value is not kept; securityArgs stays null, which is also what this
        // class's builder returns.
        buildWhereClauseWithoutBindVariables(filter, sql);
        long[] securityArgs = null;

        PreparedStatement stmt = null;

        try {
            try {
                stmt = con.prepareStatement(sql.toString(),
                                            ResultSet.TYPE_SCROLL_INSENSITIVE,
                                            ResultSet.CONCUR_READ_ONLY);
            }
            catch(SQLException e) {
                Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
                throw new SupplyWebSystemError(1000, e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

            Debug.println(Debug.SQL, strDebug.toString());
            try {
                // As with the key-list delete, true means at least one row matched the filter and
                // was removed.
                if (stmt.executeUpdate() > 0) {
                    return true;
                }
                else {
                    return false;
                }
            }
            catch(SQLException e) {
                if (utility.isChildRowException(e)) {
                    Debug.println(Debug.ERROR, new StringBuffer().append("Constraint violation while removing GW_MAP: ").append(pksWithCommas).toString());
                    throw new ChildRowExistsException(123);
                }
                else {
                    Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
                    throw new SupplyWebSystemError(1000, e);
                }
            }
        }
        finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
   }


   //---------Paging and Sorting------------------------------------------
   protected String orderBy = "";
   /**
    * 1-based row where the next loadCollection starts reading; it is reset to 1 after every load,
    * successful or empty.
    */
   protected int loadStartIndex = 1;
   /**
    * Maximum rows per load; 0 means no limit.
    */
   protected int loadCount = 0;
   /**
    * Total row count of the most recent non-empty load, read after the page is taken.
    */
   protected int loadQueryCount = 0;   

   public String getOrderBy()
   {
       return orderBy;
   }

   /**
    * Adds one sort column to orderBy. The first call starts the text with " order by " and later
    * calls add ", ". The text persists across loads until resetOrderBy.
    */
   private void appendToOrderBy(String orderByAppend, String strType, int direction)
   {
       if (orderBy.length() > 0)
       {
           orderBy = new StringBuffer().append(orderBy).append(", ").toString();
       }
       else
       {
           orderBy = " order by ";
       }

       // Only columns typed "String" are wrapped in upper(), giving a case-insensitive sort; the
       // numeric and Boolean columns sort by raw value.
       boolean bString = strType.equals("String");

       if (bString)
       {
           orderBy = new StringBuffer().append(orderBy).append("upper(").toString();
       }

       orderBy = new StringBuffer().append(orderBy).append(orderByAppend).toString();

       if (bString)
       {
           orderBy = new StringBuffer().append(orderBy).append(")").toString();
       }

       // 2 = descending
       if (LoadOrder.DESC == direction)
       {
           orderBy = new StringBuffer().append(orderBy).append(" DESC").toString();
       }
   }

   public void resetOrderBy()
   {
       orderBy = "";
   }

   /**
    * Each no-argument setter sorts ascending; the int overloads pass the direction through to
    * appendToOrderBy.
    */
   public void setOrderByGwMapId()
   {
       appendToOrderBy("GW_MAP_ID", "long", LoadOrder.ASC);
   }

   public void setOrderByGwMapId(int direction)
   {
       appendToOrderBy("GW_MAP_ID", "long", direction);
   }

   
   public void setOrderByGwDocFmtId()
   {
       appendToOrderBy("GW_DOC_FMT_ID", "Long", LoadOrder.ASC);
   }

   public void setOrderByGwDocFmtId(int direction)
   {
       appendToOrderBy("GW_DOC_FMT_ID", "Long", direction);
   }

   
   public void setOrderByEzSupplierId()
   {
       appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
   }

   public void setOrderByEzSupplierId(int direction)
   {
       appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
   }

   
   public void setOrderByEzBuyerId()
   {
       appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
   }

   public void setOrderByEzBuyerId(int direction)
   {
       appendToOrderBy("EZ_BUYER_ID", "Long", direction);
   }

   
   public void setOrderByMapNm()
   {
       appendToOrderBy("MAP_NM", "String", LoadOrder.ASC);
   }

   public void setOrderByMapNm(int direction)
   {
       appendToOrderBy("MAP_NM", "String", direction);
   }

   
   public void setOrderByMapDescTx()
   {
       appendToOrderBy("MAP_DESC_TX", "String", LoadOrder.ASC);
   }

   public void setOrderByMapDescTx(int direction)
   {
       appendToOrderBy("MAP_DESC_TX", "String", direction);
   }

   
   public void setOrderBySupplyWebXmlInYn()
   {
       appendToOrderBy("SUPPLY_WEB_XML_IN_YN", "Boolean", LoadOrder.ASC);
   }

   public void setOrderBySupplyWebXmlInYn(int direction)
   {
       appendToOrderBy("SUPPLY_WEB_XML_IN_YN", "Boolean", direction);
   }


   public int getLoadStartIndex()
   {
       return loadStartIndex;
   }

   /**
    * Takes effect only for the next load, because loadCollection resets the index to 1 afterward.
    */
   public void setLoadStartIndex(int startIndex)
   {
       loadStartIndex = startIndex;
   }

   public int getLoadCount()
   {
       return loadCount;
   }

   public void setLoadCount(int count)
   {
       loadCount = count;
   }

   public int getLoadQueryCount()
   {
       return loadQueryCount;
   }

   /**
    * Restores the paging fields to their defaults: start at row 1, no row limit, no known total.
    */
   public void resetLoadVariables()
   {
       loadStartIndex = 1;
       loadCount = 0;
       loadQueryCount = 0;
   }

   /**
    * Appends the filter's conditions for each column, first the single value and then the Params
    * list, each with its operator. prepWhere receives the current SQL so it can see what has been
    * written so far, and its returned fragment is appended. Text columns are compared as
    * upper(column). The method always returns null, so no extra arguments reach the binder.
    */
   protected long[] buildWhereClauseWithoutBindVariables(GwMapFilterBean filter, StringBuffer sql)
   {
       sql.append(utility.prepWhere("GW_MAP_ID", filter.getGwMapId(), sql, filter.getOpGwMapId()));
       sql.append(utility.prepWhere("GW_MAP_ID", filter.getGwMapIdParams(), sql, filter.getOpGwMapId()));
       sql.append(utility.prepWhere("GW_DOC_FMT_ID", filter.getGwDocFmtId(), sql, filter.getOpGwDocFmtId()));
       sql.append(utility.prepWhere("GW_DOC_FMT_ID", filter.getGwDocFmtIdParams(), sql, filter.getOpGwDocFmtId()));
       sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
       sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));
       sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
       sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
       sql.append(utility.prepWhere("upper(MAP_NM)", filter.getMapNm(), sql, filter.getOpMapNm()));
       sql.append(utility.prepWhere("upper(MAP_NM)", filter.getMapNmParams(), sql, filter.getOpMapNm()));
       sql.append(utility.prepWhere("upper(MAP_DESC_TX)", filter.getMapDescTx(), sql, filter.getOpMapDescTx()));
       sql.append(utility.prepWhere("upper(MAP_DESC_TX)", filter.getMapDescTxParams(), sql, filter.getOpMapDescTx()));
       sql.append(utility.prepWhere("SUPPLY_WEB_XML_IN_YN", filter.getSupplyWebXmlInYn(), sql, filter.getOpSupplyWebXmlInYn()));
       sql.append(utility.prepWhere("SUPPLY_WEB_XML_IN_YN", filter.getSupplyWebXmlInYnParams(), sql, filter.getOpSupplyWebXmlInYn()));
       return null;
   }

    /**
     * Binds the filter values in the same column order the builder wrote them. iParam starts at 1
     * and advances by the count each prepAndString call returns, so the placeholders line up. For
     * example, if the key filter binds one value, GW_DOC_FMT_ID's first value goes to index 2.
     * Reordering either method without the other would shift every binding.
     */
    protected String bindWhereVariables(GwMapFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
    {
        StringBuffer retString = new StringBuffer();
        int iParam = 1;
        iParam += utility.prepAndString(filter.getGwMapId(), filter.getGwMapIdParams(), stmt, sql, iParam, retString, "GwMap");
        iParam += utility.prepAndString(filter.getGwDocFmtId(), filter.getGwDocFmtIdParams(), stmt, sql, iParam, retString, "GwMap");
        iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "GwMap");
        iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "GwMap");
        iParam += utility.prepAndString(filter.getMapNm(), filter.getMapNmParams(), stmt, sql, iParam, retString, "GwMap");
        iParam += utility.prepAndString(filter.getMapDescTx(), filter.getMapDescTxParams(), stmt, sql, iParam, retString, "GwMap");
        iParam += utility.prepAndString(filter.getSupplyWebXmlInYn(), filter.getSupplyWebXmlInYnParams(), stmt, sql, iParam, retString, "GwMap");
        return retString.toString();
    }


   //---------End Paging and Sorting--------------------------------------
}
