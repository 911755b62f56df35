package com.zalvoto.supplyWeb.dao.ppo;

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
 * Abstract class implementing most of the DAO functions.  Line of code which fail with a
 *  SQLException will throw a SupplyWebSystemError(1000)
 * 
 * <p>The SQL for these DAOs depends on whether we are connected to Oracle or
 * Microsoft SQL Server.
 * 
 */
public abstract class PpoSupPartViewDaoImpl 
  implements PpoSupPartViewDao
{

  protected final static String tableName = "PPO_SUP_PART_VIEW";

  /**
   * Contains utility routines for Daos.
   */
  protected DaoUtility utility;

  /**
   * Helper variable to generate ORDER BY clauses.
   */
  protected String orderBy = "";

  /**
   * Helper for load.  Indicates what row to start loading from
   * the ResultSet.
   */
  protected int loadStartIndex = 1;

  /**
   * Helper for load.  Indicates how many rows to load
   * from the ResultSet.
   */
  protected int loadCount = 0;

  /**
   * Helper for load.  After a load is run, indicates what 
   * the query-size of the original ResultSet is. 
   */
  protected int loadQueryCount = 0;

  /**
   * Registers the DaoUtility with the DAO.
   */
  public void setUtility(DaoUtility utility)
  {
     this.utility = utility;
  }

  // OVERLOADED METHODS //

  public Collection load(Connection con)
		  throws ItemNotFoundException
  {

    StringBuffer sql = selectFrom( );

    if( orderBy.length() > 0 ) 
    { 
      sql.append( orderBy ); 
    }

    Debug.println( Debug.SQL, sql.toString() );

    Statement stmt = null;
    ResultSet rSet = null;
    try
    {
      // The statement is scrollable because loadCollection jumps to absolute row positions and
      // then calls last().
      stmt = con.createStatement( 
                           ResultSet.TYPE_SCROLL_INSENSITIVE, 
                           ResultSet.CONCUR_READ_ONLY );
      rSet = stmt.executeQuery( sql.toString() );

      Collection list = loadCollection( rSet, con );

      return list;
    }
    catch (SQLException e)
    {
      Debug.println( Debug.ERROR, "SQLException=" + e.getMessage()  + ". stmt=" + sql.toString() );
      throw new SupplyWebSystemError(1000, e );
    }
    finally
    {
      if (stmt != null) utility.closeStatement(stmt);
    }
  }

 
  public Collection filterLoad( PpoSupPartViewFilterBean filter,
                                                           Connection con )
                        throws ItemNotFoundException
  {

    StringBuffer sql = selectFrom( );

    sql.append( " where " );
    long[] securityArgs = null;

    // The WHERE text must be built before the statement is prepared, and in the same field order
    // that bindWhereVariables uses, so that the placeholders line up with the bound values.
    securityArgs = this.buildWhereClauseWithoutBindVariables( filter, sql );

    // orderBy is kept between calls until resetOrderBy() is called, so every load on this DAO
    // keeps the sort keys added so far.
    if( orderBy.length() > 0 ) 
    { 
      sql.append( orderBy ); 
    }

    PreparedStatement stmt = null;
    try
    {
      try
      {
        stmt = con.prepareStatement( 
                   sql.toString(), 
                   ResultSet.TYPE_SCROLL_INSENSITIVE, 
                   ResultSet.CONCUR_READ_ONLY );
      }
      catch (SQLException e)
      {
        Debug.println( Debug.ERROR, "SQLException=" + e.getMessage()  + ". stmt=" + sql.toString() );
        throw new SupplyWebSystemError(1000, e );
      }

      StringBuffer strDebug = new StringBuffer( sql.toString() );
      // Binding starts at parameter 1 and walks the filter fields in the same order as the WHERE
      // clause. The text it returns is used only for the debug log.
      strDebug.append( this.bindWhereVariables( filter, stmt, sql, securityArgs ) );
      Debug.println( Debug.SQL, strDebug.toString() );

      ResultSet rSet = null;
   
      try
      {
        rSet = stmt.executeQuery();
        Collection list = loadCollection( rSet, con );
        return list;
      }
      catch (SQLException e)
      {
        Debug.println( Debug.ERROR, "SQLException=" + e.getMessage()  + ". stmt=" + strDebug.toString() );
        throw new SupplyWebSystemError(1000, e );
      }
    }
    finally
    {
      // Only the statement is closed. Its ResultSet is not closed here and goes away with the
      // statement.
      if (stmt != null) utility.closeStatement(stmt);
    }
  }

  public long filterLoadCount( PpoSupPartViewFilterBean filter,
                                                           Connection con )
                        throws ItemNotFoundException
  {

    StringBuffer sql = selectCount( );

    // The word "where" is appended before any filter text, so at least one filter field must add a
    // condition through prepWhere, or the SQL ends in a bare "where".
    sql.append( " where " );
    long[] securityArgs = null;


    securityArgs = this.buildWhereClauseWithoutBindVariables( filter, sql );


    PreparedStatement stmt = null;
    try
    {
      try
      {
        stmt = con.prepareStatement( 
                   sql.toString(), 
                   ResultSet.TYPE_SCROLL_INSENSITIVE, 
                   ResultSet.CONCUR_READ_ONLY );
      }
      catch (SQLException e)
      {
        Debug.println( Debug.ERROR, "SQLException=" + e.getMessage()  + ". stmt=" + sql.toString() );
        throw new SupplyWebSystemError(1000, e );
      }

      StringBuffer strDebug = new StringBuffer( sql.toString() );
      strDebug.append( this.bindWhereVariables( filter, stmt, sql, securityArgs ) );
      Debug.println( Debug.SQL, strDebug.toString() );

      ResultSet rSet = null;
   
      try
      {
        long count = 0; 
        rSet = stmt.executeQuery();
        // The count query returns a single row, and the last value read is returned. If no row
        // comes back, the result is 0.
        while( rSet.next() )
        {
          count = rSet.getLong( 1 );
        }
        return count;
      }
      catch (SQLException e)
      {
        Debug.println( Debug.ERROR, "SQLException=" + e.getMessage()  + ". stmt=" + strDebug.toString() );
        throw new SupplyWebSystemError(1000, e );
      }
    }
    finally
    {
      if (stmt != null) utility.closeStatement(stmt);
    }
  }

  /**
   * Each subclass must generate a SELECT ... FROM prefix appropriate
   * for loading a collection from its database.
   */
  abstract protected StringBuffer selectFrom();

 /**
  * Each subclass must generate a SELECT prefix appropriate
  * for counting records.
  */
  abstract protected StringBuffer selectCount();

 /**
   * Load a Collection from the ResultSet
   */
  protected Collection loadCollection(ResultSet rSet)
    throws ItemNotFoundException, SQLException
  {
     return loadCollection( rSet, (Connection)null );
  }

  /**
   * Load a Collection from the ResultSet
   */
  protected Collection loadCollection( ResultSet rSet, Connection con )
    throws ItemNotFoundException, SQLException
  {
    Collection list = new ArrayList();

    int rowsLoaded = 0;

    // Rows are read by absolute position, starting at loadStartIndex and advancing it once per
    // row, so the statement must be scrollable. With loadStartIndex 11 and loadCount 10, rows 11
    // to 20 are loaded; the loop also stops when absolute() runs past the last row.
    while( rSet.absolute( loadStartIndex++ ) )
    {

      int i = 1;

      Long PtBuyerPartMstrId 	 = utility.getLong(  i++, rSet);
Long EzBuyerId 	 = utility.getLong(  i++, rSet);
String BuyerPartNoTx 	 = utility.getString(  i++, rSet);
Long EzBuyerSupplierId 	 = utility.getLong(  i++, rSet);
Long PtSupplierPartMstrId 	 = utility.getLong(  i++, rSet);
Long EzSupplierId 	 = utility.getLong(  i++, rSet);
String SupplierPartNoTx 	 = utility.getString(  i++, rSet);

      PpoSupPartViewBean bean = new PpoSupPartViewBean( 
    		  PtBuyerPartMstrId, EzBuyerId, BuyerPartNoTx, EzBuyerSupplierId, PtSupplierPartMstrId, EzSupplierId, SupplierPartNoTx );



      DaoEventRegistrar.fireLoadedEvent( bean, null, con );
      list.add( bean );

      // A loadCount of zero or less means no limit: every row from loadStartIndex to the end is
      // loaded.
      if( loadCount <= 0 )
      {
        continue;
      }

      rowsLoaded++;

      if( rowsLoaded == loadCount )
      {
        break;
      }

    }

    Debug.println( Debug.INFO, "ResultSet.size=" + list.size() );

    // An empty result, whether no rows matched or the start index lies past the end, is reported
    // as ItemNotFoundException(121), never as an empty collection. The start index is reset
    // before this throw, as it is on success.
    if( list.size() == 0 )
    {
      loadStartIndex = 1; // reset.
      throw new ItemNotFoundException( 121 );
    }

    // scroll to the end and get the row count.
    rSet.last(); 
    // Scrolling to the last row gives the size of the whole query, not just the page loaded, so
    // callers can page through it. This must come after the loop, because it moves the cursor.
    loadQueryCount = rSet.getRow();
    // The start index is reset, but loadCount and orderBy are kept, so the next load on this DAO
    // begins at the first row with the same page size and sort.
    loadStartIndex = 1; // reset.

    return list;
  }

  // SORTING METHODS //

  public String getOrderBy()
  {
    return orderBy;
  } 

  private void appendToOrderBy( String orderByAppend, String strType, int direction )
  {
    // Each call adds one more sort key after the ones already set, so keys apply in the order the
    // setters are called. Call resetOrderBy() to start over.
    if ( orderBy.length() > 0 ) 
    { 
      orderBy = orderBy + ", "; 
    } else {
      orderBy = " order by "; 
    }

    boolean bString = strType.equals( "String" );

    // String columns are sorted by their upper-case value, which makes the sort ignore case; the
    // filter uses upper() on the same columns for matching.
    if( bString )
    {
      orderBy = orderBy + "upper(";
    }

    orderBy = orderBy + orderByAppend;
      
    if( bString )
    {
      orderBy = orderBy + ")";
    } 
       
    // a direction of 2 means descending.
    if ( LoadOrder.DESC == direction )
    {
      orderBy = orderBy + " DESC";  
    }  

  } 	   

  public void resetOrderBy()
  {
    orderBy = "";
  }

  public void setOrderByPtBuyerPartMstrId()
  {
    appendToOrderBy( "PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC ) ;
  }

  /**
   * A direction of 2 sorts descending; any other value uses the database's default ascending
   * order.
   */
  public void setOrderByPtBuyerPartMstrId( int direction )
  {
    appendToOrderBy( "PT_BUYER_PART_MSTR_ID", "Long", direction ) ;
  }

  public void setOrderByEzBuyerId()
  {
    appendToOrderBy( "EZ_BUYER_ID", "Long", LoadOrder.ASC ) ;
  }

  public void setOrderByEzBuyerId( int direction )
  {
    appendToOrderBy( "EZ_BUYER_ID", "Long", direction ) ;
  }

  public void setOrderByBuyerPartNoTx()
  {
    appendToOrderBy( "BUYER_PART_NO_TX", "String", LoadOrder.ASC ) ;
  }

  public void setOrderByBuyerPartNoTx( int direction )
  {
    appendToOrderBy( "BUYER_PART_NO_TX", "String", direction ) ;
  }

  public void setOrderByEzBuyerSupplierId()
  {
    appendToOrderBy( "EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC ) ;
  }

  public void setOrderByEzBuyerSupplierId( int direction )
  {
    appendToOrderBy( "EZ_BUYER_SUPPLIER_ID", "Long", direction ) ;
  }

  public void setOrderByPtSupplierPartMstrId()
  {
    appendToOrderBy( "PT_SUPPLIER_PART_MSTR_ID", "Long", LoadOrder.ASC ) ;
  }

  public void setOrderByPtSupplierPartMstrId( int direction )
  {
    appendToOrderBy( "PT_SUPPLIER_PART_MSTR_ID", "Long", direction ) ;
  }

  public void setOrderByEzSupplierId()
  {
    appendToOrderBy( "EZ_SUPPLIER_ID", "Long", LoadOrder.ASC ) ;
  }

  public void setOrderByEzSupplierId( int direction )
  {
    appendToOrderBy( "EZ_SUPPLIER_ID", "Long", direction ) ;
  }

  public void setOrderBySupplierPartNoTx()
  {
    appendToOrderBy( "SUPPLIER_PART_NO_TX", "String", LoadOrder.ASC ) ;
  }

  public void setOrderBySupplierPartNoTx( int direction )
  {
    appendToOrderBy( "SUPPLIER_PART_NO_TX", "String", direction ) ;
  }

 
  // LOAD INCREMENT METHODS //

  public int getLoadStartIndex()
  {
    return loadStartIndex;
  }

  public void setLoadStartIndex( int startIndex )
  {
    this.loadStartIndex = startIndex;
  }

  public int getLoadCount()
  {
    return loadCount;
  }

  public void setLoadCount( int count )
  {
    this.loadCount = count;
  }

  public int getLoadQueryCount()
  {
    return this.loadQueryCount;
  }

  /**
   * This restores the defaults: start at row 1, no row limit, and no stored query count.
   */
  public void resetLoadVariables()
  {
    this.loadStartIndex = 1;
    this.loadCount=0;
    this.loadQueryCount=0;
  }

  /**
   * For each attribute of the filterBean that is set, this method
   * will generate SQL for that attribute.
   * 
   * @param filter  Bean with filter criteria in it
   * @param sql     String buffer - generated SQL gets appended to this
   *
   * @return security reference numbers, always null for this filter
   */
  protected long[] buildWhereClauseWithoutBindVariables( 
                  PpoSupPartViewFilterBean filter,
                  StringBuffer sql)
  {
    
    // Each field gets two calls, one for its single value and one for its parameter list, and both
    // use the same operator.
    sql.append(   utility.prepWhere( "PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId() )   );
    sql.append(   utility.prepWhere( "PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId() )   );
    sql.append(   utility.prepWhere( "EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId() )   );
    sql.append(   utility.prepWhere( "EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId() )   );
    sql.append(   utility.prepWhere( "upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTx(), sql, filter.getOpBuyerPartNoTx() )   );
    sql.append(   utility.prepWhere( "upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTxParams(), sql, filter.getOpBuyerPartNoTx() )   );
    sql.append(   utility.prepWhere( "EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId() )   );
    sql.append(   utility.prepWhere( "EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId() )   );
    sql.append(   utility.prepWhere( "PT_SUPPLIER_PART_MSTR_ID", filter.getPtSupplierPartMstrId(), sql, filter.getOpPtSupplierPartMstrId() )   );
    sql.append(   utility.prepWhere( "PT_SUPPLIER_PART_MSTR_ID", filter.getPtSupplierPartMstrIdParams(), sql, filter.getOpPtSupplierPartMstrId() )   );
    sql.append(   utility.prepWhere( "EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId() )   );
    sql.append(   utility.prepWhere( "EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId() )   );
    sql.append(   utility.prepWhere( "upper(SUPPLIER_PART_NO_TX)", filter.getSupplierPartNoTx(), sql, filter.getOpSupplierPartNoTx() )   );
    sql.append(   utility.prepWhere( "upper(SUPPLIER_PART_NO_TX)", filter.getSupplierPartNoTxParams(), sql, filter.getOpSupplierPartNoTx() )   );




    return null;
  }

  /**
   * This method will bind the Statement with the WHERE-Variables..
   * 
   * @param filter  Bean with filter criteria in it
   * @param stmt    SQL Statement to bind
   *
   * @return a String of each bound variable, used for debugging purposes.
   */
  protected String bindWhereVariables(
		  PpoSupPartViewFilterBean filter,
          PreparedStatement stmt,
          StringBuffer sql,
          long[] securityArgs)
  {
    
    StringBuffer retString = new StringBuffer();
    
    int iParam = 1;
    
    iParam += utility.prepAndString( filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams() ,   stmt, sql, iParam, retString, "PpoSupPartView" );
    iParam += utility.prepAndString( filter.getEzBuyerId(), filter.getEzBuyerIdParams() ,   stmt, sql, iParam, retString, "PpoSupPartView" );
    iParam += utility.prepAndString( filter.getBuyerPartNoTx(), filter.getBuyerPartNoTxParams() ,   stmt, sql, iParam, retString, "PpoSupPartView" );
    iParam += utility.prepAndString( filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams() ,   stmt, sql, iParam, retString, "PpoSupPartView" );
    iParam += utility.prepAndString( filter.getPtSupplierPartMstrId(), filter.getPtSupplierPartMstrIdParams() ,   stmt, sql, iParam, retString, "PpoSupPartView" );
    iParam += utility.prepAndString( filter.getEzSupplierId(), filter.getEzSupplierIdParams() ,   stmt, sql, iParam, retString, "PpoSupPartView" );
    iParam += utility.prepAndString( filter.getSupplierPartNoTx(), filter.getSupplierPartNoTxParams() ,   stmt, sql, iParam, retString, "PpoSupPartView" );

    
    return retString.toString();
  }

  public String getLockStrategy() {
    // This text is appended after the FROM clause; subclasses may override it to add locking
    // hints.
    return " ";
  }
}
