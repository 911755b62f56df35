package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Base DAO for EZ_SHIP_TO. Subclasses supply the select text, the insert and update SQL, batch
 * execution and the database's unique-violation code. Instances hold per-query state for ordering,
 * paging and batching, so one instance should not be shared across concurrent queries.
 */
public abstract class EzShipToDaoImpl implements EzShipToDao 
{
  // table and column names
  protected final static String tableName="EZ_SHIP_TO";

  protected DaoUtility utility;


  // if a select query can return multiple rows, this attribute can
  // specify the 'order by' clause
  protected String orderBy = "";

  // If loading a subset of the query results at a time,
  // loadStartIndex indicates which row to load from
  // Since 1 based result set operations are used, default to index
  // of 1:
  protected int loadStartIndex = 1;
  
  // loadCount indicates the number of rows which should be loaded
  protected int loadCount = 0;

  // how many rows would load() load if subset load
  // functionality wasn't used
  protected int loadQueryCount=0;

  /** the current user performing the Dao operation */
  protected User user=null;

  EzShipToDaoImpl( User user ) {
    this.user = user;
  }


  /**
   * set the DaoUtility class, which is used to simplify database access.
   * 
   * @param utility
   */
  public void setUtility(DaoUtility utility){
    this.utility = utility;
  }
  
  
  
  /**
   * Loads one row by primary key under the current user's security clause. It throws
   * ItemNotFoundException when no row is visible. The result set is not closed here, only the
   * statement.
   */
  public EzShipToBean load(long pkValue,Connection con)
    throws ItemNotFoundException
  {
    StringBuffer strLclDebug;
    StringBuffer sql = selectFrom();
    
    sql.append("where EZ_SHIP_TO_ID=?");

    // add in security portion of the where clause (if applicable)
    long[] securityArgs = utility.appendSecurityWhere(sql, user, tableName, false);


     
    //Create a debug string (strLclDebug) while preparing the statement.
    strLclDebug = new StringBuffer(sql.toString());
     
    PreparedStatement stmt = null;
    ResultSet rSet = null;

    try {
      stmt = con.prepareStatement(sql.toString());
      stmt.setLong(1,pkValue);

      strLclDebug.append("; 1=");
      strLclDebug.append(pkValue);

      // Security values bind after the primary key, so their 1-based positions start at 2.
      if ( securityArgs != null )
        for ( int i = 0; i < securityArgs.length; i++ ) {
          stmt.setLong( i+2, securityArgs[i] );
          strLclDebug.append("; "+(i+2)+"=");
          strLclDebug.append(securityArgs[i]);
      }


      Debug.println(Debug.SQL,strLclDebug.toString());
       
      rSet=stmt.executeQuery();
      if (!rSet.next())
      {
        throw new ItemNotFoundException(121);
      }
       
      // Column order must match the select list built by selectFrom(); each read advances i by
      // one, so adding or moving a column shifts every later read.
      int i=1;
      long EzShipToId = utility.getlong(i++,rSet);

      Long EzFacilityId = utility.getLong(i++,rSet);
      Long EzAddressId = utility.getLong(i++,rSet);
      Long EzRecordStatusId = utility.getLong(i++,rSet);
      Long EzAltContactId = utility.getLong(i++,rSet);
      Long EzPrimaryContactId = utility.getLong(i++,rSet);
      Long CreateUserId = utility.getLong(i++,rSet);
      EzDate CreateTs = utility.getEzDate(i++,rSet);
      Long UpdateUserId = utility.getLong(i++,rSet);
      EzDate UpdateTs = utility.getEzDate(i++,rSet);
      String ShipToNm = utility.getString(i++,rSet);
      String ExShipToIdTx = utility.getString(i++,rSet);
      
      EzShipToBean vo =  new EzShipToBean(EzShipToId,EzFacilityId,EzAddressId,EzRecordStatusId,EzAltContactId,EzPrimaryContactId,CreateUserId,CreateTs,UpdateUserId,UpdateTs,ShipToNm,ExShipToIdTx);
      return vo;
    }
    catch (java.sql.SQLException e) {
        Debug.println(Debug.ERROR,"SQLException=" + 
                        e.getMessage() +
                        ". stmt=" + strLclDebug.toString());

        throw new SupplyWebSystemError(1000,e);
    }
    finally {
      if (stmt!=null)
        utility.closeStatement(stmt);
    }
  }


  /**
   * Loads every row visible to the user, in the current order and paging window. It throws
   * ItemNotFoundException when no rows come back.
   */
  public Collection load(Connection con) 
    throws ItemNotFoundException
  {
    // add in security portion of the where clause (if applicable)
    StringBuffer sql = selectFrom();
    StringBuffer tempSql = new StringBuffer();
    long[] securityArgs = utility.appendSecurityWhere(tempSql, user, tableName, true);
    // WHERE is added only when security values exist. This assumes the security text is empty
    // whenever no values are returned; otherwise the text would be dropped.
    if (securityArgs!=null && securityArgs.length != 0){
      sql.append("WHERE ");
      sql.append(tempSql.toString());
    }

    // add in optional 'order by' clause
    if (orderBy.length() > 0) {
      sql.append(orderBy);
    }
     
    Debug.println(Debug.SQL,sql.toString());
     
    PreparedStatement prepStmt = null;
    ResultSet rSet = null;
    
    try {
      prepStmt = con.prepareStatement(sql.toString(),
                                      ResultSet.TYPE_SCROLL_INSENSITIVE,
                                      ResultSet.CONCUR_READ_ONLY);

      if ( securityArgs != null )
         for ( int i = 0; i < securityArgs.length; i++ ) {
            prepStmt.setLong( i+1, securityArgs[i] );
	         // The bound values are appended to sql itself after prepare, so only the debug output
	         // sees them.
	         sql.append("; "+(i+1)+"=");
            sql.append(securityArgs[i]);
         }

      Debug.println(Debug.SQL,sql.toString());
       
      rSet = prepStmt.executeQuery();
      return loadCollection(rSet, con);
    }
    catch (java.sql.SQLException e) {
        Debug.println(Debug.ERROR,"SQLException=" + 
                        e.getMessage() +
                        ". stmt=" + sql.toString());

        throw new SupplyWebSystemError(1000,e);
    }
    finally {
      if (prepStmt!=null)
        utility.closeStatement(prepStmt);
    }
  }


  /**
   * Loads the rows matching the filter, with paging and order applied. It throws
   * ItemNotFoundException when none match.
   */
  public Collection filterLoad(EzShipToFilterBean filter,Connection con)
     throws ItemNotFoundException
  {
    // add in security portion of the where clause (if applicable)
    StringBuffer sql = selectFrom();

    // The filter and security clauses are written straight after " where ". The SQL is valid only
    // if those helpers emit their own joining text, or emit at least one condition.
    sql.append(" where ");
    long securityArgs[] = null;
    securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);

    // add in optional 'order by' clause
    if (orderBy.length() > 0) {
      sql.append(orderBy);
    }

    PreparedStatement stmt=null;
    try {
      try {
        stmt=con.prepareStatement(sql.toString(),
                                            ResultSet.TYPE_SCROLL_INSENSITIVE,
                                            ResultSet.CONCUR_READ_ONLY);  
      }
      catch (SQLException e){
        Debug.println(Debug.ERROR,"SQLException=" + 
                        e.getMessage() +
                        ". stmt=" + sql.toString());


        throw new SupplyWebSystemError(1000,e);
      }
  
  
      //Build a debug string while we bind the variables to the 
      //prepared statement.
      StringBuffer strDebug = new StringBuffer(sql.toString());
      // Binding must use the same field order as buildWhereClauseWithoutBindVariables, or the
      // parameter positions will not line up with the placeholders.
      strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
  
  
        // ########  log the sql statement to the Debug Writer
        Debug.println(Debug.SQL,strDebug.toString());
  
  
        ResultSet rSet = null;
        try {
          rSet = stmt.executeQuery();
          return loadCollection(rSet, con);
        }
        catch (SQLException e){
          Debug.println(Debug.ERROR,"SQLException=" + 
                          e.getMessage() +
                          ". stmt=" + strDebug.toString());
  
  
          throw new SupplyWebSystemError(1000,e);
        }
    }
    finally {
      if (stmt!=null)
        utility.closeStatement(stmt);
    }
  }

  
  /**
   * Counts the matching rows using the same where clause as filterLoad. Ordering and paging do not
   * apply.
   */
  public long filterLoadCount(EzShipToFilterBean filter,Connection con)
     throws ItemNotFoundException
  {
    //
    // first build up the sql string and get the count of rows only
    // that should be returned
    //
    StringBuffer sql = selectCount();

    sql.append(" where ");
    long securityArgs[] = null;
    securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);

    PreparedStatement stmt=null;
    try {
      try {
        stmt=con.prepareStatement(sql.toString(),
                                            ResultSet.TYPE_SCROLL_INSENSITIVE,
                                            ResultSet.CONCUR_READ_ONLY);  
      }
      catch (SQLException e){
        Debug.println(Debug.ERROR,"SQLException=" + 
                        e.getMessage() +
                        ". stmt=" + sql.toString());


        throw new SupplyWebSystemError(1000,e);
      }
  
  
      //Build a debug string while we bind the variables to the 
      //prepared statement.
      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
  
  
        // ########  log the sql statement to the Debug Writer
        Debug.println(Debug.SQL,strDebug.toString());
  
  
        ResultSet rSet = null;
        try {
          long count = 0;

          rSet = stmt.executeQuery();
          // A count query returns a single row; if there is none, the result is 0.
          while (rSet.next()) {
            count = rSet.getLong(1);
          }
          return count;
        }
        catch (SQLException e){
          Debug.println(Debug.ERROR,"SQLException=" + 
                          e.getMessage() +
                          ". stmt=" + strDebug.toString());
  
  
          throw new SupplyWebSystemError(1000,e);
        }
    }
    finally {
      if (stmt!=null)
        utility.closeStatement(stmt);
    }
  }


  protected abstract StringBuffer selectFrom();

  protected abstract StringBuffer selectCount();



  
  
  /**
   * convenience method to keep the code that manipulate the result 
   * set in one central place.
   * NOTE: will throw an exception if no rows are loaded
   */
  protected Collection loadCollection(ResultSet rSet)
    throws ItemNotFoundException, SQLException
  {
    // Passing a null connection still fires load events, but with a null connection.
    return loadCollection( rSet, (Connection) null );
  }


  /**
   * convenience method to keep the code that manipulate the result 
   * set in one central place.
   * If a connection is passed in, then load events will be "fired"
   * NOTE: will throw an exception if no rows are loaded
   */
  protected Collection loadCollection(ResultSet rSet, Connection con)
    throws ItemNotFoundException, SQLException
  {
    Collection list = new ArrayList();
    int rowsLoaded = 0;
    // Rows are fetched by absolute 1-based position, so the query needs a scrollable result set;
    // every caller prepares with TYPE_SCROLL_INSENSITIVE for this reason. loadStartIndex is
    // advanced on each pass and is left one past the last row read. Example: with start 11 and
    // count 10, rows 11 through 20 are read and the field ends at 21 before the reset below.
    while (rSet.absolute(loadStartIndex++)) {
      int i=1;
      long EzShipToId = utility.getlong(i++,rSet);

      Long EzFacilityId = utility.getLong(i++,rSet);
      Long EzAddressId = utility.getLong(i++,rSet);
      Long EzRecordStatusId = utility.getLong(i++,rSet);
      Long EzAltContactId = utility.getLong(i++,rSet);
      Long EzPrimaryContactId = utility.getLong(i++,rSet);
      Long CreateUserId = utility.getLong(i++,rSet);
      EzDate CreateTs = utility.getEzDate(i++,rSet);
      Long UpdateUserId = utility.getLong(i++,rSet);
      EzDate UpdateTs = utility.getEzDate(i++,rSet);
      String ShipToNm = utility.getString(i++,rSet);
      String ExShipToIdTx = utility.getString(i++,rSet);
      
      EzShipToBean bean =  new EzShipToBean(EzShipToId,EzFacilityId,EzAddressId,EzRecordStatusId,EzAltContactId,EzPrimaryContactId,CreateUserId,CreateTs,UpdateUserId,UpdateTs,ShipToNm,ExShipToIdTx);
      // The event is fired for each bean before it is added to the list.
      DaoEventRegistrar.fireLoadedEvent( bean, null, con );
      list.add(bean);

      // A loadCount of 0 or less means no limit, so the loop runs until absolute() moves past the
      // last row. A positive count stops the loop after that many beans have been added.
      if ( loadCount > 0 ) {
        rowsLoaded++;
        if ( rowsLoaded == loadCount )
          break;
      }
    }

    Debug.println(Debug.INFO,"ResultSet.size="+list.size());
     
    // An empty page counts as not found, even when the query matched rows that all sit before
    // loadStartIndex. loadStartIndex is reset to 1 on this path as well.
    if (list.size() == 0) {
      loadStartIndex=1;
      throw new ItemNotFoundException(121);
    }

    // when loading a sub set of the query, record how many
    // rows there were total before reseting loadStartIndex
    rSet.last();
    loadQueryCount = rSet.getRow();

    // reset variables related to subset loading of queries
    loadStartIndex=1;

    return list;
  }

  // Batch functionality: SQL strings are collected here and run
  // together by executeBatch(Connection).


  protected ArrayList _alBatchSqlStrings = new ArrayList();
  public Collection getBatchStrings() {
    return _alBatchSqlStrings;
  }



  //
  // INSERT
  //
  public void addCreateToBatch(EzShipToBean value, User user)
  {
    Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");
    
    String sql = buildInsertSql(value,  user);
    _alBatchSqlStrings.add( sql );
  }

  public void addCreateToBatchChildOf(EzShipToBean value, User user)
  {
    Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");

    String sql = buildInsertChildOfSql(value,  user);
    _alBatchSqlStrings.add( sql );
  }


  //
  // UPDATE
  //
  public void addUpdateToBatch(EzShipToBean value, User user)
  {
    Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");

    String sql = buildUpdateSql( value, user );
    _alBatchSqlStrings.add( sql );
  }


  /**
   * Subclasses run the batch built below and map database-specific errors, such as duplicate keys,
   * to ItemAlreadyExistsException.
   */
  protected abstract void executeBatch(Connection con, Statement stmt)
    throws ItemAlreadyExistsException, SQLException;

  public void executeBatch(Connection con) 
     throws ItemAlreadyExistsException 
   {
     Debug.println(Debug.SQL,"SQL batch being executed...");
    
     Statement stmt = null;
     try {
       stmt = con.createStatement();
       Iterator it = _alBatchSqlStrings.iterator();
       while ( it.hasNext() ) {
         stmt.addBatch( it.next().toString() );
       }

       executeBatch( con, stmt );
     }
     catch (SQLException e) {
        Debug.println(Debug.ERROR,"SQLException while running batch on "+tableName+": " + 
                        e.getMessage());
         
        throw new SupplyWebSystemError(1000,e);
     }
     finally {
       if ( stmt!=null )
         utility.closeStatement(stmt);
     }

     // The batch is cleared only on success. When SupplyWebSystemError or
     // ItemAlreadyExistsException is thrown, the strings stay queued and must be dropped with
     // resetBatch() before the next batch is built.
     _alBatchSqlStrings.clear();
   }

  public void resetBatch()
  {
    Debug.println(Debug.SQL,"SQL batch cleared");
    _alBatchSqlStrings.clear();
  }



  protected abstract String buildInsertSql(EzShipToBean value,User user);
  protected abstract String buildInsertChildOfSql(EzShipToBean value,User user);
  protected abstract String buildUpdateSql(EzShipToBean value, User user);


  public abstract long create(EzShipToBean value,User user,Connection con)
    throws ItemAlreadyExistsException;

  public abstract boolean store(EzShipToBean value,User user,Connection con)
    throws StaleDataError, ItemAlreadyExistsException;

  protected abstract int getUniqueConstraintViolationCode();

  /**
   * Updates every row matched by the filter and security clause.
   */
  public boolean store(EzShipToBean value, EzShipToFilterBean filter,User user,Connection con)
    throws StaleDataError, ItemAlreadyExistsException
  {
    // set the updateUserId (AUDIT COLUMN)
    value.setUpdateUserId( new Long(user.getEzUserContactBean().getPk()) );
    // also set the updateTs (AUDIT COLUMN)
    value.setUpdateTs( EzDate.getCurrentDate() );

    //
    // whenever a new field is added, it must also be added to this method
    //

    StringBuffer sql = new StringBuffer("update ");

    
    sql.append(tableName);
    sql.append(" set ");
    utility.prepUpdate( value.getEzFacilityId(), sql, "EZ_FACILITY_ID");
    utility.prepUpdate( value.getEzAddressId(), sql, "EZ_ADDRESS_ID");
    utility.prepUpdate( value.getEzRecordStatusId(), sql, "EZ_RECORD_STATUS_ID");
    utility.prepUpdate( value.getEzAltContactId(), sql, "EZ_ALT_CONTACT_ID");
    utility.prepUpdate( value.getEzPrimaryContactId(), sql, "EZ_PRIMARY_CONTACT_ID");
    utility.prepUpdate( value.getCreateUserId(), sql, "CREATE_USER_ID");
    utility.prepUpdate( value.getCreateTs(), sql, "CREATE_TS");
    utility.prepUpdate( value.getUpdateUserId(), sql, "UPDATE_USER_ID");
    utility.prepUpdate( value.getUpdateTs(), sql, "UPDATE_TS");
    utility.prepUpdate( value.getShipToNm(), sql, "SHIP_TO_NM");
    utility.prepUpdate( value.getExShipToIdTx(), sql, "EX_SHIP_TO_ID_TX");

    sql.append(" where ");
    long securityArgs[] = null;
    // This update has no primary key condition; the rows it changes are only those matched by the
    // filter plus the security clause.
    securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);

    PreparedStatement stmt = null;
    try {
      try {
        stmt=con.prepareStatement(sql.toString(),
                                            ResultSet.TYPE_SCROLL_INSENSITIVE,
                                            ResultSet.CONCUR_READ_ONLY);  
      }
      catch (SQLException e){
         Debug.println(Debug.ERROR,"SQLException=" + 
                          e.getMessage() +
                          ". stmt=" + sql.toString());


         throw new SupplyWebSystemError(1000,e);
      }


      //Build a debug string while we bind the variables to the 
      //prepared statement.
      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));


      // ########  log the sql statement to the Debug Writer
      Debug.println(Debug.SQL,strDebug.toString());


      try {
        int retVal=stmt.executeUpdate();
        // The result is true if at least one row changed, which includes updates that touch many
        // rows.
        if (retVal>0){
          return true;
        } else {
          return false;
        }
      }
      catch (SQLException e){
        // A unique-key violation is reported as ItemAlreadyExistsException; every other error is
        // wrapped as a system error.
        if ( getUniqueConstraintViolationCode() == e.getErrorCode() ) {
            throw new ItemAlreadyExistsException();
        }

        Debug.println(Debug.ERROR,"SQLException=" + 
                          e.getMessage() +
                          ". stmt=" + strDebug.toString());


        throw new SupplyWebSystemError(1000,e);
      }
    }
    finally {
      if (stmt!=null)
        utility.closeStatement(stmt);
    }
  }


  /**
   * This delete by key adds no security clause. It returns true only if exactly one row was
   * deleted.
   */
  public boolean remove(long pkValue,Connection con)
      throws ChildRowExistsException{
    
    StringBuffer sql = new StringBuffer("delete from " + tableName);

    sql.append(" ");
    
    
    sql.append("where EZ_SHIP_TO_ID=?");

         
    //Create a debug string (strDebug) while preparing the statement.
    StringBuffer strDebug = new StringBuffer(sql.toString());
     
    PreparedStatement stmt = null;


    try {
      stmt = con.prepareStatement(sql.toString());
      stmt.setLong(1,pkValue);

      strDebug.append("; 1=");
      strDebug.append(pkValue);

      Debug.println(Debug.SQL,strDebug.toString());
       
      // #######  Execute the DELETE STATEMENT here  #########
      if (stmt.executeUpdate() == 1){
        return true;
      } else {
        return false;
      }
    }
    catch (SQLException e) {
      if ( utility.isChildRowException(e) ) {
        Debug.println(Debug.ERROR,"Constraint violation while removing "+tableName+": "+
              pkValue );

        throw new ChildRowExistsException( 123 );
      }


      Debug.println(Debug.ERROR,"SQLException=" + 
                  e.getMessage() +
                  ". stmt=" + strDebug.toString());

        throw new SupplyWebSystemError(1000,e);
    }
    finally {
      if (stmt!=null)
        utility.closeStatement(stmt);
    }

  }
  

  public boolean remove(EzShipToBean value,Connection con)
      throws ChildRowExistsException{
    StringBuffer sql = new StringBuffer("delete from " + tableName);

    
    sql.append(" ");

    
    sql.append("where EZ_SHIP_TO_ID=?");

         
    //Create a debug string (strDebug) while preparing the statement.
    StringBuffer strDebug = new StringBuffer(sql.toString());
     
    PreparedStatement stmt = null;


    try {
      stmt = con.prepareStatement(sql.toString());
      stmt.setLong(1,value.getPk());

      strDebug.append("; 1=");
      strDebug.append(value.getPk());

      Debug.println(Debug.SQL,strDebug.toString());
       
      // #######  Execute the DELETE STATEMENT here  #########
      if (stmt.executeUpdate() == 1){
        return true;
      } else {
        return false;
      }
    }
    catch (SQLException e) {
      if ( utility.isChildRowException(e) ) {
        Debug.println(Debug.ERROR,"Constraint violation while removing "+tableName+": "+
              value.getPk() );

        throw new ChildRowExistsException( 123 );
      }

      Debug.println(Debug.ERROR,"SQLException=" + 
                    e.getMessage() +
                    ". stmt=" + strDebug.toString());

      throw new SupplyWebSystemError(1000,e);

    }
    finally {
      if (stmt!=null)
        utility.closeStatement(stmt);
    }

  }

  public boolean remove(Collection value,Connection con)
      throws ChildRowExistsException{
    // build up comma delimited list of primary keys to delete the DVOs for
    String pksWithCommas = "";
    // Each element must be a Long, or the cast throws ClassCastException. An empty collection
    // produces "in ()", which the database will reject.
    Iterator iterator = value.iterator();
    while ( iterator.hasNext() ) {
      Long pk = (Long)iterator.next();
      if ( pksWithCommas.length() > 0 ) {
        pksWithCommas = pksWithCommas + "," + pk.toString();
      } else {
        pksWithCommas = pk.toString();
      }
    }

    
    StringBuffer sql = new StringBuffer("delete from " + tableName);

    sql.append(" ");

    sql.append("where EZ_SHIP_TO_ID in (");
    sql.append(pksWithCommas);
    sql.append(")");

    Debug.println(Debug.SQL,sql.toString());
       
    Statement stmt = null;
    try {
      stmt = con.createStatement();
      // The result is true if at least one row was deleted.
      if (stmt.executeUpdate(sql.toString()) > 0){
        return true;
      } else {
        return false;
      }
    }
    catch (SQLException e) {
      if ( utility.isChildRowException(e) ) {
        Debug.println(Debug.ERROR,"Constraint violation while removing "+tableName+": "+
              pksWithCommas );

        throw new ChildRowExistsException( 123 );
      }

      Debug.println(Debug.ERROR,"SQLException=" + 
                    e.getMessage() +
                    ". stmt=" + sql.toString());

      throw new SupplyWebSystemError(1000,e);

    }
    finally {
      if (stmt!=null)
        utility.closeStatement(stmt);
    }
  }

  /**
   * Deletes the rows matched by the filter. pksWithCommas stays empty, so the constraint log entry
   * names no keys.
   */
  public boolean remove(EzShipToFilterBean filter,Connection con)
    throws ChildRowExistsException {
    // only used in the constraint violation log message
    String pksWithCommas = "";
    
    StringBuffer sql = new StringBuffer("delete from " + tableName);
    sql.append(" ");

    sql.append(" where ");
    long securityArgs[] = null;
    // The security values bound below come from the security clause that this call appends.
    securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);

    PreparedStatement stmt = null;
    try {
      try {
        stmt=con.prepareStatement(sql.toString(),
                                            ResultSet.TYPE_SCROLL_INSENSITIVE,
                                            ResultSet.CONCUR_READ_ONLY);  
      }
      catch (SQLException e){
        Debug.println(Debug.ERROR,"SQLException=" + 
                        e.getMessage() +
                        ". stmt=" + sql.toString());


        throw new SupplyWebSystemError(1000,e);
      }
  
  
      //Build a debug string while we bind the variables to the 
      //prepared statement.
      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
  
  
        // ########  log the sql statement to the Debug Writer
        Debug.println(Debug.SQL,strDebug.toString());
  
  
        try {
          // As with the remove by keys, the result is true for at least one deleted row.
          if (stmt.executeUpdate() > 0){
            return true;
          } else {
            return false;
          }
  
        }
        catch (SQLException e){
          if ( utility.isChildRowException(e) ) {
            Debug.println(Debug.ERROR,"Constraint violation while removing "+tableName+": "+
                pksWithCommas );

            throw new ChildRowExistsException( 123 );
          }


          Debug.println(Debug.ERROR,"SQLException=" + 
                          e.getMessage() +
                          ". stmt=" + strDebug.toString());
  
  
          throw new SupplyWebSystemError(1000,e);
        }
    }
    finally {
      if (stmt!=null)
        utility.closeStatement(stmt);
    }
  }


  /**
   * return the current order by clause describing 
   * how query results will be sorted.
   */
  public String getOrderBy() {
    return orderBy;
  }


  /**
   * add a field name to the queries "order by" clause
   */
  private void appendToOrderBy(String orderByAppend, String strType, int direction) {
    // Each call adds another sort key; the clause grows until resetOrderBy() is called. Example:
    // calling ShipToNm and then CreateTs(2) gives " order by upper(SHIP_TO_NM), CREATE_TS DESC".
    if (orderBy.length() > 0) {
      orderBy = orderBy + ", ";
    }
    else {
      orderBy = " order by ";
    }
    boolean bString = strType.equals("String");
    // String columns sort on upper(...) so the ordering ignores case, in the same way the filter
    // compares upper() values.
    if (bString) orderBy = orderBy + "upper(";
    orderBy = orderBy + orderByAppend;
    if (bString) orderBy = orderBy + ")";
    // direction 2 means descending
    if (LoadOrder.DESC == direction) {
      orderBy = orderBy + " DESC";
    }
  }

  public void resetOrderBy()
  {
    orderBy="";
  }

  public void setOrderByEzShipToId() {
    appendToOrderBy("EZ_SHIP_TO_ID","long", LoadOrder.ASC);
  }
  public void setOrderByEzShipToId(int direction) {
    appendToOrderBy("EZ_SHIP_TO_ID","long", direction);
  }

  public void setOrderByEzFacilityId() {
    appendToOrderBy("EZ_FACILITY_ID","Long", LoadOrder.ASC);
  }
  public void setOrderByEzFacilityId(int direction) {
    appendToOrderBy("EZ_FACILITY_ID","Long", direction);
  }

  public void setOrderByEzAddressId() {
    appendToOrderBy("EZ_ADDRESS_ID","Long", LoadOrder.ASC);
  }
  public void setOrderByEzAddressId(int direction) {
    appendToOrderBy("EZ_ADDRESS_ID","Long", direction);
  }

  public void setOrderByEzRecordStatusId() {
    appendToOrderBy("EZ_RECORD_STATUS_ID","Long", LoadOrder.ASC);
  }
  public void setOrderByEzRecordStatusId(int direction) {
    appendToOrderBy("EZ_RECORD_STATUS_ID","Long", direction);
  }

  public void setOrderByEzAltContactId() {
    appendToOrderBy("EZ_ALT_CONTACT_ID","Long", LoadOrder.ASC);
  }
  public void setOrderByEzAltContactId(int direction) {
    appendToOrderBy("EZ_ALT_CONTACT_ID","Long", direction);
  }

  public void setOrderByEzPrimaryContactId() {
    appendToOrderBy("EZ_PRIMARY_CONTACT_ID","Long", LoadOrder.ASC);
  }
  public void setOrderByEzPrimaryContactId(int direction) {
    appendToOrderBy("EZ_PRIMARY_CONTACT_ID","Long", direction);
  }

  public void setOrderByCreateUserId() {
    appendToOrderBy("CREATE_USER_ID","Long", LoadOrder.ASC);
  }
  public void setOrderByCreateUserId(int direction) {
    appendToOrderBy("CREATE_USER_ID","Long", direction);
  }

  public void setOrderByCreateTs() {
    appendToOrderBy("CREATE_TS","EzDate", LoadOrder.ASC);
  }
  public void setOrderByCreateTs(int direction) {
    appendToOrderBy("CREATE_TS","EzDate", direction);
  }

  public void setOrderByUpdateUserId() {
    appendToOrderBy("UPDATE_USER_ID","Long", LoadOrder.ASC);
  }
  public void setOrderByUpdateUserId(int direction) {
    appendToOrderBy("UPDATE_USER_ID","Long", direction);
  }

  public void setOrderByUpdateTs() {
    appendToOrderBy("UPDATE_TS","EzDate", LoadOrder.ASC);
  }
  public void setOrderByUpdateTs(int direction) {
    appendToOrderBy("UPDATE_TS","EzDate", direction);
  }

  public void setOrderByShipToNm() {
    appendToOrderBy("SHIP_TO_NM","String", LoadOrder.ASC);
  }
  public void setOrderByShipToNm(int direction) {
    appendToOrderBy("SHIP_TO_NM","String", direction);
  }

  public void setOrderByExShipToIdTx() {
    appendToOrderBy("EX_SHIP_TO_ID_TX","String", LoadOrder.ASC);
  }
  public void setOrderByExShipToIdTx(int direction) {
    appendToOrderBy("EX_SHIP_TO_ID_TX","String", direction);
  }

  /**
   * useful when load() returns a large number of rows and you want
   * to process a subset of the returned rows
   */
  public int getLoadStartIndex() {
    return loadStartIndex;
  }

  /**
   * set the row index that the query result set retrieval should start with
   * useful when load() returns a large number of rows and you want
   * to process a subset of the returned rows
   */
  public void setLoadStartIndex(int startIndex) {
    loadStartIndex = startIndex;
  }

  /**
   * return the queries load count.  if subset load functionality is not
   * being used, will return 0
   */
  public int getLoadCount() {
    return loadCount;
  }

  /**
   * set the row count that the query result set retrieval should stop at
   * useful when load() returns a large number of rows and you want
   * to process a subset of the returned rows
   */
  public void setLoadCount(int count) {
    loadCount = count;
  }

  /**
   * return number of rows previous query would have returned if returning
   * only a subset of possible rows (per utilizing the load() controlled
   * subset loading functionality)
   */
  public int getLoadQueryCount() {
    return loadQueryCount;
  }


  /**
   * useful when using subset load functionality, reset load controlled
   * subset load parameters.
   */
  public void resetLoadVariables() {
    loadStartIndex = 1;
    loadCount = 0;
    loadQueryCount = 0;
  }

  /**
   * Default behavior is to return a blank lock clause.
   */ 
  public String getLockStrategy() 
  {
    return " ";
  }


  
  /**
   * The placeholders are emitted in field order, with the single value first and then the list
   * form for each field, followed by the security clause. bindWhereVariables must bind in exactly
   * this order.
   */
  protected long[] buildWhereClauseWithoutBindVariables(EzShipToFilterBean filter,StringBuffer sql){
    sql.append(utility.prepWhere("EZ_SHIP_TO_ID",
                                filter.getEzShipToId(), sql,filter.getOpEzShipToId()));
    sql.append(utility.prepWhere("EZ_SHIP_TO_ID",
                                filter.getEzShipToIdParams(), sql,filter.getOpEzShipToId()));
    sql.append(utility.prepWhere("EZ_FACILITY_ID",
                                filter.getEzFacilityId(), sql,filter.getOpEzFacilityId()));
    sql.append(utility.prepWhere("EZ_FACILITY_ID",
                                filter.getEzFacilityIdParams(), sql,filter.getOpEzFacilityId()));
    sql.append(utility.prepWhere("EZ_ADDRESS_ID",
                                filter.getEzAddressId(), sql,filter.getOpEzAddressId()));
    sql.append(utility.prepWhere("EZ_ADDRESS_ID",
                                filter.getEzAddressIdParams(), sql,filter.getOpEzAddressId()));
    sql.append(utility.prepWhere("EZ_RECORD_STATUS_ID",
                                filter.getEzRecordStatusId(), sql,filter.getOpEzRecordStatusId()));
    sql.append(utility.prepWhere("EZ_RECORD_STATUS_ID",
                                filter.getEzRecordStatusIdParams(), sql,filter.getOpEzRecordStatusId()));
    sql.append(utility.prepWhere("EZ_ALT_CONTACT_ID",
                                filter.getEzAltContactId(), sql,filter.getOpEzAltContactId()));
    sql.append(utility.prepWhere("EZ_ALT_CONTACT_ID",
                                filter.getEzAltContactIdParams(), sql,filter.getOpEzAltContactId()));
    sql.append(utility.prepWhere("EZ_PRIMARY_CONTACT_ID",
                                filter.getEzPrimaryContactId(), sql,filter.getOpEzPrimaryContactId()));
    sql.append(utility.prepWhere("EZ_PRIMARY_CONTACT_ID",
                                filter.getEzPrimaryContactIdParams(), sql,filter.getOpEzPrimaryContactId()));
    sql.append(utility.prepWhere("CREATE_USER_ID",
                                filter.getCreateUserId(), sql,filter.getOpCreateUserId()));
    sql.append(utility.prepWhere("CREATE_USER_ID",
                                filter.getCreateUserIdParams(), sql,filter.getOpCreateUserId()));
    sql.append(utility.prepWhere("CREATE_TS",
                                filter.getCreateTs(), sql,filter.getOpCreateTs()));
    sql.append(utility.prepWhere("CREATE_TS",
                                filter.getCreateTsParams(), sql,filter.getOpCreateTs()));
    sql.append(utility.prepWhere("UPDATE_USER_ID",
                                filter.getUpdateUserId(), sql,filter.getOpUpdateUserId()));
    sql.append(utility.prepWhere("UPDATE_USER_ID",
                                filter.getUpdateUserIdParams(), sql,filter.getOpUpdateUserId()));
    sql.append(utility.prepWhere("UPDATE_TS",
                                filter.getUpdateTs(), sql,filter.getOpUpdateTs()));
    sql.append(utility.prepWhere("UPDATE_TS",
                                filter.getUpdateTsParams(), sql,filter.getOpUpdateTs()));
    // Text columns are compared through upper(), so filter values are expected to be in upper
    // case.
    sql.append(utility.prepWhere("upper(SHIP_TO_NM)",
                                filter.getShipToNm(), sql,filter.getOpShipToNm()));
    sql.append(utility.prepWhere("upper(SHIP_TO_NM)",
                                filter.getShipToNmParams(), sql,filter.getOpShipToNm()));
    sql.append(utility.prepWhere("upper(EX_SHIP_TO_ID_TX)",
                                filter.getExShipToIdTx(), sql,filter.getOpExShipToIdTx()));
    sql.append(utility.prepWhere("upper(EX_SHIP_TO_ID_TX)",
                                filter.getExShipToIdTxParams(), sql,filter.getOpExShipToIdTx()));

    // add in the security section to the where clause
    long[] securityArgs = utility.appendSecurityWhere(sql, user, tableName, false);

    return securityArgs;
  }


  protected String bindWhereVariables(EzShipToFilterBean filter, PreparedStatement stmt, 
                                      StringBuffer sql, long[] securityArgs)
  {
    StringBuffer retString = new StringBuffer();

    // JDBC parameters are numbered from 1. Each call to prepAndString returns the number of values
    // it bound, which moves the position forward. Example: three bound values leave iParam at 4.
    int iParam=1;

    iParam += utility.prepAndString(filter.getEzShipToId(),
                    filter.getEzShipToIdParams(),
                    stmt, sql, iParam, retString, "EzShipTo");

    iParam += utility.prepAndString(filter.getEzFacilityId(),
                    filter.getEzFacilityIdParams(),
                    stmt, sql, iParam, retString, "EzShipTo");

    iParam += utility.prepAndString(filter.getEzAddressId(),
                    filter.getEzAddressIdParams(),
                    stmt, sql, iParam, retString, "EzShipTo");

    iParam += utility.prepAndString(filter.getEzRecordStatusId(),
                    filter.getEzRecordStatusIdParams(),
                    stmt, sql, iParam, retString, "EzShipTo");

    iParam += utility.prepAndString(filter.getEzAltContactId(),
                    filter.getEzAltContactIdParams(),
                    stmt, sql, iParam, retString, "EzShipTo");

    iParam += utility.prepAndString(filter.getEzPrimaryContactId(),
                    filter.getEzPrimaryContactIdParams(),
                    stmt, sql, iParam, retString, "EzShipTo");

    iParam += utility.prepAndString(filter.getCreateUserId(),
                    filter.getCreateUserIdParams(),
                    stmt, sql, iParam, retString, "EzShipTo");

    iParam += utility.prepAndString(filter.getCreateTs(),
                    filter.getCreateTsParams(),
                    stmt, sql, iParam, retString, "EzShipTo");

    iParam += utility.prepAndString(filter.getUpdateUserId(),
                    filter.getUpdateUserIdParams(),
                    stmt, sql, iParam, retString, "EzShipTo");

    iParam += utility.prepAndString(filter.getUpdateTs(),
                    filter.getUpdateTsParams(),
                    stmt, sql, iParam, retString, "EzShipTo");

    iParam += utility.prepAndString(filter.getShipToNm(),
                    filter.getShipToNmParams(),
                    stmt, sql, iParam, retString, "EzShipTo");

    iParam += utility.prepAndString(filter.getExShipToIdTx(),
                    filter.getExShipToIdTxParams(),
                    stmt, sql, iParam, retString, "EzShipTo");


    // variables needed for the appended security
    // where clause (if applicable)
    if ( securityArgs != null )
       for ( int i = 0; i < securityArgs.length; i++ ) {
         try {
            // Security values take the positions after all the filter values.
            stmt.setLong( iParam+i, securityArgs[i] );
            retString.append("; "+(iParam+i)+"=");
            retString.append(securityArgs[i]);
         } catch (java.sql.SQLException se) {
            // The statement is closed here and then closed again by the caller's finally block.
            utility.closeStatement(stmt);
         
            Debug.println(Debug.ERROR,"SQLException while setting prepared statement parameter for $tbl_var_name$: "+retString.toString()+" : " + se.getMessage());
           
            throw new SupplyWebSystemError(1000,se);
         }
       }

    return retString.toString();
  }

}
