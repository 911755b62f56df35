/*
 * Reads rows of the SC_AETC_REQUEST_VIEW view into ScAetcRequestViewBean objects through JDBC. It
 * has three query paths: load with only a per-user security condition, filterLoad with a filter
 * bean's conditions plus that security condition, and filterLoadCount, which runs the same filter
 * as a count. Subclasses supply the SELECT text through selectFrom and selectCount. This class
 * appends the WHERE and ORDER BY text, prepares a scroll-insensitive read-only statement, binds
 * values and passes the ResultSet to loadCollection. Paging and sort state live in instance fields
 * that persist between calls, and setUtility must be called before any query because every step
 * goes through the DaoUtility.
 */
package com.zalvoto.supplyWeb.dao.sc;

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
 * Abstract because selectFrom and selectCount have no body here, so a concrete subclass supplies
 * the SELECT text while this class owns the WHERE, ORDER BY, binding and row mapping.
 */
public
abstract class ScAetcRequestViewDaoImpl
    implements ScAetcRequestViewDao
{

  /**
   * Passed to appendSecurityWhere in both the plain and the filtered path, so the security
   * condition is built for this view.
   */
  protected static final String tableName = "SC_AETC_REQUEST_VIEW";

  /**
   * Null until setUtility runs, and every query method dereferences it, so calling load,
   * filterLoad or filterLoadCount first ends in a NullPointerException.
   */
  protected DaoUtility utility;

  /**
   * Holds the whole clause, leading " order by " included, or an empty string for no ordering.
   * load and filterLoad append it as is, while filterLoadCount never adds it.
   */
  protected String   orderBy = ""  ; 
  /**
   * This is a 1-based row position for ResultSet.absolute(). loadCollection advances it while
   * reading and sets it back to 1 after each load.
   */
  protected int      loadStartIndex = 1;
  /**
   * Row limit for loadCollection, where zero or a negative value means no limit. Unlike
   * loadStartIndex it is not reset after a load, so it applies to every later load until
   * setLoadCount or resetLoadVariables changes it.
   */
  protected int      loadCount = 0;
  /**
   * Total rows the last query returned, whatever the paging window was. For example, 250 matching
   * rows with loadStartIndex 1 and loadCount 20 give a 20-bean list and loadQueryCount 250.
   */
  protected int      loadQueryCount = 0;

  /**
   * Given to appendSecurityWhere on every query, so the rows a DAO instance can see are fixed by
   * the user passed at construction.
   */
  protected User user = null;

  /**
   * Package-private, so only code in this package or a subclass can create instances.
   */
  ScAetcRequestViewDaoImpl( User the_User )
  {
    this.user = the_User;
  }

  public void setUtility( DaoUtility utility )
  {
    this.utility = utility;
  }


  /**
   * Runs selectFrom with only the security condition and returns every permitted row in the
   * current paging window. Row mapping, paging and the empty-result exception come from
   * loadCollection.
   */
  public Collection load( Connection con )  throws ItemNotFoundException
  {
    StringBuffer sql = selectFrom();
    StringBuffer tempSql = new StringBuffer();
    // The security text goes into its own buffer so that it, and the "WHERE " keyword, can be
    // dropped when no arguments come back. The returned array holds, in order, the values for that
    // text's placeholders.
    long[] securityArgs = utility.appendSecurityWhere(tempSql,
                                                      user,
                                                      tableName, 
                                                      true);
    // With a null or empty array the query runs with no WHERE at all, and the text in tempSql is
    // discarded.
    if((securityArgs != null) && (securityArgs.length != 0))
    {
      sql.append("WHERE ");
      sql.append(tempSql.toString());
    }

    // The stored clause begins with " order by ", so it can be appended right after the WHERE text
    // or the SELECT.
    if (orderBy.length() > 0)
    {
      sql.append(orderBy);
    }

    Debug.println(Debug.SQL, sql.toString());

    PreparedStatement prepStmt = null;
    ResultSet rSet = null;

    try 
    {
      // A scroll-insensitive type is needed because loadCollection calls absolute() and last(),
      // which JDBC does not support on a forward-only ResultSet.
      prepStmt = con.prepareStatement(sql.toString(),
          ResultSet.TYPE_SCROLL_INSENSITIVE,
          ResultSet.CONCUR_READ_ONLY);

      if((securityArgs != null))
      {
        for(int i = 0; i < securityArgs.length; i++)
        {
          // JDBC parameter indexes are 1-based, hence i+1. The statement is already prepared, so
          // the "; n=value" text appended to sql changes only the debug line printed next.
          prepStmt.setLong(i+1, securityArgs[i]);
          sql.append("; " + (i+1) + "=");
          sql.append(String.valueOf(securityArgs[i]));
        }
      }

      Debug.println(Debug.SQL, sql.toString());

      // Only SQLException is caught, so an ItemNotFoundException thrown by loadCollection for an
      // empty window reaches the caller unchanged.
      rSet = prepStmt.executeQuery();
      Collection list = loadCollection( rSet, con );
      return list; 
    }  
    catch (SQLException e) 
    {
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
          ". stmt=" + sql.toString());

      // SupplyWebSystemError is not in the throws clause, so it is unchecked, and callers see
      // database failures under code 1000 without a checked exception.
      throw new SupplyWebSystemError(1000, e);
    }
    finally 
    {
      // Closing the statement also closes its ResultSet under JDBC rules, so rSet needs no
      // separate close.
      if ( prepStmt != null ) 
      {
        utility.closeStatement(prepStmt);
      }
    }
  }


  /**
   * Adds " where " and then the filter and security conditions from
   * buildWhereClauseWithoutBindVariables, appends orderBy, and binds values with
   * bindWhereVariables. Both helpers must visit the columns in the same order so that each
   * placeholder gets its own value.
   */
  public Collection filterLoad( ScAetcRequestViewFilterBean filter, Connection con ) 
      throws ItemNotFoundException 
      {
    StringBuffer sql = selectFrom();
    sql.append( " where " );

    long[] securityArgs = null;

    // Setting the where Clause
    securityArgs = buildWhereClauseWithoutBindVariables( filter, sql );

    // Setting the order By Clause if it exists
    if( orderBy.length() > 0) 
    {
      sql.append( orderBy );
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
      catch (SQLException e) 
      {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
            ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }

      // Copies the SQL text before binding so the logged line shows the statement followed by the
      // "; index=value" pairs returned from binding.
      StringBuffer strDebug = new StringBuffer( sql.toString() );
      // Binding happens after prepareStatement, because placeholders can only be set on a prepared
      // statement. Its SQLExceptions are turned into SupplyWebSystemError inside
      // bindWhereVariables.
      String strWhereBuild = bindWhereVariables( filter,
          stmt,
          sql,
          securityArgs );
      strDebug.append( strWhereBuild );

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
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
            ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally 
    {
      if ( stmt != null ) 
      {
        utility.closeStatement(stmt);
      }
    }
      }

  /**
   * Builds the same WHERE text as filterLoad but over selectCount and with no ORDER BY. It does
   * not read or change the paging fields and does not throw ItemNotFoundException for zero
   * matches.
   */
  public long filterLoadCount( ScAetcRequestViewFilterBean filter, Connection con ) 
      throws ItemNotFoundException 
      {
    StringBuffer sql = selectCount();
    sql.append( " where " );

    long[] securityArgs = null;

    // Setting the where Clause
    securityArgs = buildWhereClauseWithoutBindVariables( filter, sql );

    PreparedStatement stmt = null;

    try
    {
      try 
      {
        stmt = con.prepareStatement(sql.toString(),
            ResultSet.TYPE_SCROLL_INSENSITIVE,
            ResultSet.CONCUR_READ_ONLY);

      } 
      catch (SQLException e) 
      {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
            ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }

      StringBuffer strDebug = new StringBuffer( sql.toString() );
      String strWhereBuild = bindWhereVariables( filter,
          stmt,
          sql,
          securityArgs );
      strDebug.append( strWhereBuild );

      Debug.println(Debug.SQL, strDebug.toString());

      ResultSet rSet = null;

      try 
      {
        rSet = stmt.executeQuery();
        long count = 0L;
        // Keeps the first column of the last row read. For a one-row count query that is the
        // count, and an empty result leaves it at 0.
        while(rSet.next()) {
          count = rSet.getLong(1);
        }
        return count;
      }
      catch (SQLException e) 
      {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
            ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally 
    {
      if ( stmt != null ) 
      {
        utility.closeStatement(stmt);
      }
    }
      }

  /**
   * Each caller appends to the returned buffer, so a new buffer is needed per call. Its columns
   * must be in the 26-position order that loadCollection reads, and load appends "WHERE " with no
   * leading space, so the text needs trailing whitespace.
   */
  protected abstract StringBuffer selectFrom();

  // Select statement whose first column is the row count, used by filterLoadCount.
  protected abstract StringBuffer selectCount();

  /**
   * Passes a null connection, so the loaded events fired for these beans receive null in place of
   * a connection.
   */
  protected Collection loadCollection( ResultSet rSet )
  throws ItemNotFoundException, SQLException
  {
    return loadCollection( rSet, null );
  }
  

  /**
   * The connection is used only as an argument to fireLoadedEvent. The ResultSet must be
   * scrollable, because absolute() and last() move the cursor freely.
   */
  protected Collection loadCollection( ResultSet rSet, 
                                       Connection con )
    throws ItemNotFoundException, SQLException
  {
    /**
     * Walks the ResultSet with ResultSet.absolute() starting at loadStartIndex,
     * stopping after loadCount rows when loadCount is positive, records the
     * total row count in loadQueryCount and returns the beans as an ArrayList.
     */

    Collection list = new ArrayList();

    // Counts only while loadCount is positive and is compared with it after each added bean.
    int rowsLoaded = 0;

    // absolute(n) returns false once n passes the last row, which ends the loop, and the
    // post-increment leaves the field one past the row just read. Under JDBC, absolute(0) returns
    // false, so a start index of 0 gives no rows, and a negative start counts back from the end.
    // For example, with start 21, loadCount 10 and 35 rows, rows 21 to 30 are read and the loop
    // breaks with the field at 31.
    while (rSet.absolute(loadStartIndex++) ) 
    {
      // Columns are read by position 1 to 26, so the SELECT from selectFrom must list them in this
      // order. Adding a column means shifting every later read and the constructor arguments to
      // match.
      int i = 1;
      Long         ScShipperHdrId          = utility.getLong(i++, rSet);
      Long         ScAetcId           = utility.getLong(i++, rSet);
      Long         EzBuyerId          = utility.getLong(i++, rSet);
      Long         EzBuyerSupplierId          = utility.getLong(i++, rSet);
      Long         EzFacilityId          = utility.getLong(i++, rSet);
      Long         EzShipToId          = utility.getLong(i++, rSet);
      Long         ScAetcRespId          = utility.getLong(i++, rSet);
      Long         ScAetcStatusId          = utility.getLong(i++, rSet);
      Long         BuyerNoteId          = utility.getLong(i++, rSet);
      Long         SupplierNoteId          = utility.getLong(i++, rSet);
      EzDate        ShipTs          = utility.getEzDate(i++, rSet);
      String       AetcTx          = utility.getString(i++, rSet);
      String       ShipperIdTx          = utility.getString(i++, rSet);
      String       StatusCd          = utility.getString(i++, rSet);
      String       AetcRespSn          = utility.getString(i++, rSet);
      Long         AetcRespNmTcd          = utility.getLong(i++, rSet);
      Long         AetcStatusNmTcd          = utility.getLong(i++, rSet);
      String       AetcStatusSn          = utility.getString(i++, rSet);
      Double       SupplierExcessCostAmt          = utility.getDouble(i++, rSet);
      Double       BuyerApprovedCostAmt          = utility.getDouble(i++, rSet);
      EzDate        CreateTs          = utility.getEzDate(i++, rSet);
      EzDate        UpdateTs          = utility.getEzDate(i++, rSet);
      String       BuyerSupplierNm          = utility.getString(i++, rSet);
      String       FacilityNm          = utility.getString(i++, rSet);
      String       ShipToNm          = utility.getString(i++, rSet);
      Long         InCurrencyId          = utility.getLong(i++, rSet);

      // Arguments follow the read order exactly, so the constructor's parameter order must match
      // it too.
      ScAetcRequestViewBean obj = new ScAetcRequestViewBean (
          ScShipperHdrId         , 
          ScAetcId          , 
          EzBuyerId         , 
          EzBuyerSupplierId         , 
          EzFacilityId         , 
          EzShipToId         , 
          ScAetcRespId         , 
          ScAetcStatusId         , 
          BuyerNoteId         , 
          SupplierNoteId         , 
          ShipTs         , 
          AetcTx         , 
          ShipperIdTx         , 
          StatusCd         , 
          AetcRespSn         , 
          AetcRespNmTcd         , 
          AetcStatusNmTcd         , 
          AetcStatusSn         , 
          SupplierExcessCostAmt         , 
          BuyerApprovedCostAmt         , 
          CreateTs         , 
          UpdateTs         , 
          BuyerSupplierNm         , 
          FacilityNm         , 
          ShipToNm         , 
          InCurrencyId         
      ); 

      // Listeners see each bean before it is added to the list.
      DaoEventRegistrar.fireLoadedEvent(obj, null, con);

      list.add(obj);

      // With no limit, continue skips the counting and the loop runs until absolute() finds no
      // row.
      if(loadCount<=0)
      {
        continue;
      }
      rowsLoaded++;
      if(rowsLoaded == loadCount)
      {
        break;
      }
    }

    Debug.println(Debug.INFO, "ResultSet.size=" + list.size() );

    // loadQueryCount is set and the start index reset before the exception, so a caller that
    // catches it can still read the total. With 40 rows and a start of 41 the list is empty but
    // loadQueryCount is 40. A truly empty result gives a false last() and getRow() of 0.
    if( list.size() == 0 ) 
    {
      rSet.last();
      loadQueryCount = rSet.getRow();
      loadStartIndex = 1;
      throw new ItemNotFoundException( 121 );
    }

    // last() moves the cursor to the final row, so getRow() gives the total row count for the
    // whole query, not just the paged window.
    rSet.last();
    loadQueryCount = rSet.getRow();
    // Returning to 1 means the next load starts at the first row unless setLoadStartIndex is
    // called again. loadCount is left as it is.
    loadStartIndex = 1;
    return list;
  }

  /**
   * The returned text includes the leading " order by " and every term added since the last
   * resetOrderBy.
   */
  public String getOrderBy() 
  {
    return orderBy;
  }

  /**
   * Each call adds one ORDER BY term. The first call starts with " order by " and later calls add
   * ", ". Columns of type "String" are wrapped in upper(), and a direction of 2 adds DESC, while
   * any other value sorts ascending. For example, setOrderByFacilityNm() and then
   * setOrderByCreateTs(LoadOrder.DESC) give " order by upper(FACILITY_NM), CREATE_TS DESC".
   */
  private void appendToOrderBy(String orderByAppend, String strType, int direction) {
    if(orderBy.length() > 0) {
      orderBy = orderBy + ", ";
    } else {
      orderBy = " order by ";
    }
    // The type match is exact and case-sensitive, so only "String" gets upper(). "Long", "Double"
    // and "EzDate" columns sort by their raw values.
    boolean bString = (strType.equals("String"))? true: false; 
    if( bString ) { orderBy = orderBy + "upper("; }
    orderBy = orderBy + orderByAppend;
    if( bString ) { orderBy = orderBy + ")"; }
    // Any direction other than LoadOrder.DESC, LoadOrder.ASC included, adds no suffix and so sorts
    // in the database's default ascending order.
    if (LoadOrder.DESC == direction) {
      orderBy = orderBy + " DESC";
    }
  }

  /**
   * The setters only add terms, so this must be called before giving a DAO instance a new
   * ordering. Otherwise the old terms stay in front and take sort priority.
   */
  public void resetOrderBy()
  {
    orderBy = "" ; 
  }

  /**
   * Each setter pair adds one term to orderBy. The no-argument form passes LoadOrder.ASC, and
   * calling the same setter twice repeats the column in the clause.
   */
  public void setOrderByScShipperHdrId()
  {
    appendToOrderBy("SC_SHIPPER_HDR_ID", "Long",LoadOrder.ASC);
  }

  public void setOrderByScShipperHdrId( int direction )
  {
    appendToOrderBy("SC_SHIPPER_HDR_ID", "Long",direction);
  }

  public void setOrderByScAetcId()
  {
    appendToOrderBy("SC_AETC_ID", "Long",LoadOrder.ASC);
  }

  public void setOrderByScAetcId( int direction )
  {
    appendToOrderBy("SC_AETC_ID", "Long",direction);
  }

  public void setOrderByEzBuyerId()
  {
    appendToOrderBy("EZ_BUYER_ID", "Long",LoadOrder.ASC);
  }

  public void setOrderByEzBuyerId( int direction )
  {
    appendToOrderBy("EZ_BUYER_ID", "Long",direction);
  }

  public void setOrderByEzBuyerSupplierId()
  {
    appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long",LoadOrder.ASC);
  }

  public void setOrderByEzBuyerSupplierId( int direction )
  {
    appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long",direction);
  }

  public void setOrderByEzFacilityId()
  {
    appendToOrderBy("EZ_FACILITY_ID", "Long",LoadOrder.ASC);
  }

  public void setOrderByEzFacilityId( int direction )
  {
    appendToOrderBy("EZ_FACILITY_ID", "Long",direction);
  }

  public void setOrderByEzShipToId()
  {
    appendToOrderBy("EZ_SHIP_TO_ID", "Long",LoadOrder.ASC);
  }

  public void setOrderByEzShipToId( int direction )
  {
    appendToOrderBy("EZ_SHIP_TO_ID", "Long",direction);
  }

  public void setOrderByScAetcRespId()
  {
    appendToOrderBy("SC_AETC_RESP_ID", "Long",LoadOrder.ASC);
  }

  public void setOrderByScAetcRespId( int direction )
  {
    appendToOrderBy("SC_AETC_RESP_ID", "Long",direction);
  }

  public void setOrderByScAetcStatusId()
  {
    appendToOrderBy("SC_AETC_STATUS_ID", "Long",LoadOrder.ASC);
  }

  public void setOrderByScAetcStatusId( int direction )
  {
    appendToOrderBy("SC_AETC_STATUS_ID", "Long",direction);
  }

  public void setOrderByBuyerNoteId()
  {
    appendToOrderBy("BUYER_NOTE_ID", "Long",LoadOrder.ASC);
  }

  public void setOrderByBuyerNoteId( int direction )
  {
    appendToOrderBy("BUYER_NOTE_ID", "Long",direction);
  }

  public void setOrderBySupplierNoteId()
  {
    appendToOrderBy("SUPPLIER_NOTE_ID", "Long",LoadOrder.ASC);
  }

  public void setOrderBySupplierNoteId( int direction )
  {
    appendToOrderBy("SUPPLIER_NOTE_ID", "Long",direction);
  }

  /**
   * SHIP_TS is typed "EzDate", so it is sorted by its stored value with no upper() wrapper.
   */
  public void setOrderByShipTs()
  {
    appendToOrderBy("SHIP_TS", "EzDate",LoadOrder.ASC);
  }

  public void setOrderByShipTs( int direction )
  {
    appendToOrderBy("SHIP_TS", "EzDate",direction);
  }

  /**
   * AETC_TX is typed "String", so its term becomes upper(AETC_TX), a case-insensitive sort.
   */
  public void setOrderByAetcTx()
  {
    appendToOrderBy("AETC_TX", "String",LoadOrder.ASC);
  }

  public void setOrderByAetcTx( int direction )
  {
    appendToOrderBy("AETC_TX", "String",direction);
  }

  public void setOrderByShipperIdTx()
  {
    appendToOrderBy("SHIPPER_ID_TX", "String",LoadOrder.ASC);
  }

  public void setOrderByShipperIdTx( int direction )
  {
    appendToOrderBy("SHIPPER_ID_TX", "String",direction);
  }

  public void setOrderByStatusCd()
  {
    appendToOrderBy("STATUS_CD", "String",LoadOrder.ASC);
  }

  public void setOrderByStatusCd( int direction )
  {
    appendToOrderBy("STATUS_CD", "String",direction);
  }

  public void setOrderByAetcRespSn()
  {
    appendToOrderBy("AETC_RESP_SN", "String",LoadOrder.ASC);
  }

  public void setOrderByAetcRespSn( int direction )
  {
    appendToOrderBy("AETC_RESP_SN", "String",direction);
  }

  public void setOrderByAetcRespNmTcd()
  {
    appendToOrderBy("AETC_RESP_NM_TCD", "Long",LoadOrder.ASC);
  }

  public void setOrderByAetcRespNmTcd( int direction )
  {
    appendToOrderBy("AETC_RESP_NM_TCD", "Long",direction);
  }

  public void setOrderByAetcStatusNmTcd()
  {
    appendToOrderBy("AETC_STATUS_NM_TCD", "Long",LoadOrder.ASC);
  }

  public void setOrderByAetcStatusNmTcd( int direction )
  {
    appendToOrderBy("AETC_STATUS_NM_TCD", "Long",direction);
  }

  public void setOrderByAetcStatusSn()
  {
    appendToOrderBy("AETC_STATUS_SN", "String",LoadOrder.ASC);
  }

  public void setOrderByAetcStatusSn( int direction )
  {
    appendToOrderBy("AETC_STATUS_SN", "String",direction);
  }

  /**
   * Amount columns are typed "Double" and sort numerically as stored.
   */
  public void setOrderBySupplierExcessCostAmt()
  {
    appendToOrderBy("SUPPLIER_EXCESS_COST_AMT", "Double",LoadOrder.ASC);
  }

  public void setOrderBySupplierExcessCostAmt( int direction )
  {
    appendToOrderBy("SUPPLIER_EXCESS_COST_AMT", "Double",direction);
  }

  public void setOrderByBuyerApprovedCostAmt()
  {
    appendToOrderBy("BUYER_APPROVED_COST_AMT", "Double",LoadOrder.ASC);
  }

  public void setOrderByBuyerApprovedCostAmt( int direction )
  {
    appendToOrderBy("BUYER_APPROVED_COST_AMT", "Double",direction);
  }

  public void setOrderByCreateTs()
  {
    appendToOrderBy("CREATE_TS", "EzDate",LoadOrder.ASC);
  }

  public void setOrderByCreateTs( int direction )
  {
    appendToOrderBy("CREATE_TS", "EzDate",direction);
  }

  public void setOrderByUpdateTs()
  {
    appendToOrderBy("UPDATE_TS", "EzDate",LoadOrder.ASC);
  }

  public void setOrderByUpdateTs( int direction )
  {
    appendToOrderBy("UPDATE_TS", "EzDate",direction);
  }

  public void setOrderByBuyerSupplierNm()
  {
    appendToOrderBy("BUYER_SUPPLIER_NM", "String",LoadOrder.ASC);
  }

  public void setOrderByBuyerSupplierNm( int direction )
  {
    appendToOrderBy("BUYER_SUPPLIER_NM", "String",direction);
  }

  public void setOrderByFacilityNm()
  {
    appendToOrderBy("FACILITY_NM", "String",LoadOrder.ASC);
  }

  public void setOrderByFacilityNm( int direction )
  {
    appendToOrderBy("FACILITY_NM", "String",direction);
  }

  public void setOrderByShipToNm()
  {
    appendToOrderBy("SHIP_TO_NM", "String",LoadOrder.ASC);
  }

  public void setOrderByShipToNm( int direction )
  {
    appendToOrderBy("SHIP_TO_NM", "String",direction);
  }

  /**
   * IN_CURRENCY_ID sorts by its numeric id value, with no upper() wrapper.
   */
  public void setOrderByInCurrencyId()
  {
    appendToOrderBy("IN_CURRENCY_ID", "Long",LoadOrder.ASC);
  }

  public void setOrderByInCurrencyId( int direction )
  {
    appendToOrderBy("IN_CURRENCY_ID", "Long",direction);
  }

  /**
   * Reads the row position the next load will start from. It is back at 1 after any load,
   * including one that threw ItemNotFoundException.
   */
  public int getLoadStartIndex()
  {
    return loadStartIndex;
  }

  /**
   * The value goes straight to ResultSet.absolute(), so 1 is the first row and 0 returns nothing.
   * It lasts for one load only, because loadCollection sets it back to 1.
   */
  public void setLoadStartIndex( int startIndex )
  {
    this.loadStartIndex = startIndex;
  }

  public int getLoadCount()
  {
    return loadCount;
  }

  /**
   * A positive count caps the beans per load, and zero or a negative value loads every row from
   * the start index on. The value stays in force across loads.
   */
  public void setLoadCount( int count )
  {
    this.loadCount = count;
  }

  /**
   * Meaningful only after a load or filterLoad. filterLoadCount returns its count directly and
   * does not update this field.
   */
  public int getLoadQueryCount()
  {
    return loadQueryCount;
  }

  /**
   * Resets the paging fields only. Sort terms in orderBy stay until resetOrderBy is called.
   */
  public void resetLoadVariables()
  {
    loadStartIndex = 1;
    loadCount = 0;
    loadQueryCount = 0;
  }  

  /**
   * Appends, for each of the 26 columns, what prepWhere returns for the single filter value and
   * again for its Params list, both with that column's operator. It then appends the security
   * condition, and returns the security values for bindWhereVariables to bind.
   */
  protected long[] buildWhereClauseWithoutBindVariables(ScAetcRequestViewFilterBean filter,
                                                        StringBuffer sql )
  {
    // sql is both passed into prepWhere and appended with its result, so every call sees the text
    // built so far.
    sql.append( utility.prepWhere( "SC_SHIPPER_HDR_ID", filter.getScShipperHdrId()     , sql , filter.getOpScShipperHdrId()) );
    sql.append( utility.prepWhere( "SC_SHIPPER_HDR_ID", filter.getScShipperHdrIdParams(), sql , filter.getOpScShipperHdrId()) );          
    sql.append( utility.prepWhere( "SC_AETC_ID", filter.getScAetcId()     , sql , filter.getOpScAetcId()) );
    sql.append( utility.prepWhere( "SC_AETC_ID", filter.getScAetcIdParams(), sql , filter.getOpScAetcId()) );          
    sql.append( utility.prepWhere( "EZ_BUYER_ID", filter.getEzBuyerId()     , sql , filter.getOpEzBuyerId()) );
    sql.append( utility.prepWhere( "EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql , filter.getOpEzBuyerId()) );          
    sql.append( utility.prepWhere( "EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId()     , sql , filter.getOpEzBuyerSupplierId()) );
    sql.append( utility.prepWhere( "EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql , filter.getOpEzBuyerSupplierId()) );          
    sql.append( utility.prepWhere( "EZ_FACILITY_ID", filter.getEzFacilityId()     , sql , filter.getOpEzFacilityId()) );
    sql.append( utility.prepWhere( "EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql , filter.getOpEzFacilityId()) );          
    sql.append( utility.prepWhere( "EZ_SHIP_TO_ID", filter.getEzShipToId()     , sql , filter.getOpEzShipToId()) );
    sql.append( utility.prepWhere( "EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql , filter.getOpEzShipToId()) );          
    sql.append( utility.prepWhere( "SC_AETC_RESP_ID", filter.getScAetcRespId()     , sql , filter.getOpScAetcRespId()) );
    sql.append( utility.prepWhere( "SC_AETC_RESP_ID", filter.getScAetcRespIdParams(), sql , filter.getOpScAetcRespId()) );          
    sql.append( utility.prepWhere( "SC_AETC_STATUS_ID", filter.getScAetcStatusId()     , sql , filter.getOpScAetcStatusId()) );
    sql.append( utility.prepWhere( "SC_AETC_STATUS_ID", filter.getScAetcStatusIdParams(), sql , filter.getOpScAetcStatusId()) );          
    sql.append( utility.prepWhere( "BUYER_NOTE_ID", filter.getBuyerNoteId()     , sql , filter.getOpBuyerNoteId()) );
    sql.append( utility.prepWhere( "BUYER_NOTE_ID", filter.getBuyerNoteIdParams(), sql , filter.getOpBuyerNoteId()) );          
    sql.append( utility.prepWhere( "SUPPLIER_NOTE_ID", filter.getSupplierNoteId()     , sql , filter.getOpSupplierNoteId()) );
    sql.append( utility.prepWhere( "SUPPLIER_NOTE_ID", filter.getSupplierNoteIdParams(), sql , filter.getOpSupplierNoteId()) );          
    sql.append( utility.prepWhere( "SHIP_TS", filter.getShipTs()     , sql , filter.getOpShipTs()) );
    sql.append( utility.prepWhere( "SHIP_TS", filter.getShipTsParams(), sql , filter.getOpShipTs()) );          
    // Text columns go to prepWhere as upper(column), so their conditions are made on the
    // upper-cased column value.
    sql.append( utility.prepWhere( "upper(AETC_TX)", filter.getAetcTx()     , sql , filter.getOpAetcTx()) );
    sql.append( utility.prepWhere( "upper(AETC_TX)", filter.getAetcTxParams(), sql , filter.getOpAetcTx()) );          
    sql.append( utility.prepWhere( "upper(SHIPPER_ID_TX)", filter.getShipperIdTx()     , sql , filter.getOpShipperIdTx()) );
    sql.append( utility.prepWhere( "upper(SHIPPER_ID_TX)", filter.getShipperIdTxParams(), sql , filter.getOpShipperIdTx()) );          
    sql.append( utility.prepWhere( "upper(STATUS_CD)", filter.getStatusCd()     , sql , filter.getOpStatusCd()) );
    sql.append( utility.prepWhere( "upper(STATUS_CD)", filter.getStatusCdParams(), sql , filter.getOpStatusCd()) );          
    sql.append( utility.prepWhere( "upper(AETC_RESP_SN)", filter.getAetcRespSn()     , sql , filter.getOpAetcRespSn()) );
    sql.append( utility.prepWhere( "upper(AETC_RESP_SN)", filter.getAetcRespSnParams(), sql , filter.getOpAetcRespSn()) );          
    sql.append( utility.prepWhere( "AETC_RESP_NM_TCD", filter.getAetcRespNmTcd()     , sql , filter.getOpAetcRespNmTcd()) );
    sql.append( utility.prepWhere( "AETC_RESP_NM_TCD", filter.getAetcRespNmTcdParams(), sql , filter.getOpAetcRespNmTcd()) );          
    sql.append( utility.prepWhere( "AETC_STATUS_NM_TCD", filter.getAetcStatusNmTcd()     , sql , filter.getOpAetcStatusNmTcd()) );
    sql.append( utility.prepWhere( "AETC_STATUS_NM_TCD", filter.getAetcStatusNmTcdParams(), sql , filter.getOpAetcStatusNmTcd()) );          
    sql.append( utility.prepWhere( "upper(AETC_STATUS_SN)", filter.getAetcStatusSn()     , sql , filter.getOpAetcStatusSn()) );
    sql.append( utility.prepWhere( "upper(AETC_STATUS_SN)", filter.getAetcStatusSnParams(), sql , filter.getOpAetcStatusSn()) );          
    sql.append( utility.prepWhere( "SUPPLIER_EXCESS_COST_AMT", filter.getSupplierExcessCostAmt()     , sql , filter.getOpSupplierExcessCostAmt()) );
    sql.append( utility.prepWhere( "SUPPLIER_EXCESS_COST_AMT", filter.getSupplierExcessCostAmtParams(), sql , filter.getOpSupplierExcessCostAmt()) );          
    sql.append( utility.prepWhere( "BUYER_APPROVED_COST_AMT", filter.getBuyerApprovedCostAmt()     , sql , filter.getOpBuyerApprovedCostAmt()) );
    sql.append( utility.prepWhere( "BUYER_APPROVED_COST_AMT", filter.getBuyerApprovedCostAmtParams(), sql , filter.getOpBuyerApprovedCostAmt()) );          
    sql.append( utility.prepWhere( "CREATE_TS", filter.getCreateTs()     , sql , filter.getOpCreateTs()) );
    sql.append( utility.prepWhere( "CREATE_TS", filter.getCreateTsParams(), sql , filter.getOpCreateTs()) );          
    sql.append( utility.prepWhere( "UPDATE_TS", filter.getUpdateTs()     , sql , filter.getOpUpdateTs()) );
    sql.append( utility.prepWhere( "UPDATE_TS", filter.getUpdateTsParams(), sql , filter.getOpUpdateTs()) );          
    sql.append( utility.prepWhere( "upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNm()     , sql , filter.getOpBuyerSupplierNm()) );
    sql.append( utility.prepWhere( "upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNmParams(), sql , filter.getOpBuyerSupplierNm()) );          
    sql.append( utility.prepWhere( "upper(FACILITY_NM)", filter.getFacilityNm()     , sql , filter.getOpFacilityNm()) );
    sql.append( utility.prepWhere( "upper(FACILITY_NM)", filter.getFacilityNmParams(), sql , filter.getOpFacilityNm()) );          
    sql.append( utility.prepWhere( "upper(SHIP_TO_NM)", filter.getShipToNm()     , sql , filter.getOpShipToNm()) );
    sql.append( utility.prepWhere( "upper(SHIP_TO_NM)", filter.getShipToNmParams(), sql , filter.getOpShipToNm()) );          
    sql.append( utility.prepWhere( "IN_CURRENCY_ID", filter.getInCurrencyId()     , sql , filter.getOpInCurrencyId()) );
    sql.append( utility.prepWhere( "IN_CURRENCY_ID", filter.getInCurrencyIdParams(), sql , filter.getOpInCurrencyId()) );          

    // Because the security condition is appended after every filter condition, its placeholders
    // come last. bindWhereVariables relies on this by binding the security values from the final
    // iParam onward.
    long[] securityArgs = utility.appendSecurityWhere(sql,
                                                      user,
                                                      tableName, 
                                                      false);
    return securityArgs;
  }

  /**
   * Visits the 26 columns in the same order as buildWhereClauseWithoutBindVariables. Each
   * prepAndString call binds that column's values and returns how many it bound, which moves
   * iParam on. For example, if only SC_AETC_ID binds 1 value and FACILITY_NM binds 2, iParam ends
   * at 4 and the first security value goes to index 4.
   */
  protected String bindWhereVariables(ScAetcRequestViewFilterBean filter,
                                      PreparedStatement stmt, 
                                      StringBuffer sql , 
                                      long[] securityArgs  ) 
  {
    StringBuffer retString = new StringBuffer() ; 
    // JDBC parameter indexes are 1-based, so binding starts at 1.
    int iParam = 1 ; 

    iParam += utility.prepAndString( filter.getScShipperHdrId(), filter.getScShipperHdrIdParams(), stmt, sql, iParam, retString,"ScAetcRequestView" );
    iParam += utility.prepAndString( filter.getScAetcId(), filter.getScAetcIdParams(), stmt, sql, iParam, retString,"ScAetcRequestView" );
    iParam += utility.prepAndString( filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString,"ScAetcRequestView" );
    iParam += utility.prepAndString( filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString,"ScAetcRequestView" );
    iParam += utility.prepAndString( filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString,"ScAetcRequestView" );
    iParam += utility.prepAndString( filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString,"ScAetcRequestView" );
    iParam += utility.prepAndString( filter.getScAetcRespId(), filter.getScAetcRespIdParams(), stmt, sql, iParam, retString,"ScAetcRequestView" );
    iParam += utility.prepAndString( filter.getScAetcStatusId(), filter.getScAetcStatusIdParams(), stmt, sql, iParam, retString,"ScAetcRequestView" );
    iParam += utility.prepAndString( filter.getBuyerNoteId(), filter.getBuyerNoteIdParams(), stmt, sql, iParam, retString,"ScAetcRequestView" );
    iParam += utility.prepAndString( filter.getSupplierNoteId(), filter.getSupplierNoteIdParams(), stmt, sql, iParam, retString,"ScAetcRequestView" );
    iParam += utility.prepAndString( filter.getShipTs(), filter.getShipTsParams(), stmt, sql, iParam, retString,"ScAetcRequestView" );
    iParam += utility.prepAndString( filter.getAetcTx(), filter.getAetcTxParams(), stmt, sql, iParam, retString,"ScAetcRequestView" );
    iParam += utility.prepAndString( filter.getShipperIdTx(), filter.getShipperIdTxParams(), stmt, sql, iParam, retString,"ScAetcRequestView" );
    iParam += utility.prepAndString( filter.getStatusCd(), filter.getStatusCdParams(), stmt, sql, iParam, retString,"ScAetcRequestView" );
    iParam += utility.prepAndString( filter.getAetcRespSn(), filter.getAetcRespSnParams(), stmt, sql, iParam, retString,"ScAetcRequestView" );
    iParam += utility.prepAndString( filter.getAetcRespNmTcd(), filter.getAetcRespNmTcdParams(), stmt, sql, iParam, retString,"ScAetcRequestView" );
    iParam += utility.prepAndString( filter.getAetcStatusNmTcd(), filter.getAetcStatusNmTcdParams(), stmt, sql, iParam, retString,"ScAetcRequestView" );
    iParam += utility.prepAndString( filter.getAetcStatusSn(), filter.getAetcStatusSnParams(), stmt, sql, iParam, retString,"ScAetcRequestView" );
    iParam += utility.prepAndString( filter.getSupplierExcessCostAmt(), filter.getSupplierExcessCostAmtParams(), stmt, sql, iParam, retString,"ScAetcRequestView" );
    iParam += utility.prepAndString( filter.getBuyerApprovedCostAmt(), filter.getBuyerApprovedCostAmtParams(), stmt, sql, iParam, retString,"ScAetcRequestView" );
    iParam += utility.prepAndString( filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString,"ScAetcRequestView" );
    iParam += utility.prepAndString( filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString,"ScAetcRequestView" );
    iParam += utility.prepAndString( filter.getBuyerSupplierNm(), filter.getBuyerSupplierNmParams(), stmt, sql, iParam, retString,"ScAetcRequestView" );
    iParam += utility.prepAndString( filter.getFacilityNm(), filter.getFacilityNmParams(), stmt, sql, iParam, retString,"ScAetcRequestView" );
    iParam += utility.prepAndString( filter.getShipToNm(), filter.getShipToNmParams(), stmt, sql, iParam, retString,"ScAetcRequestView" );
    iParam += utility.prepAndString( filter.getInCurrencyId(), filter.getInCurrencyIdParams(), stmt, sql, iParam, retString,"ScAetcRequestView" );

    // A null array means no security values to bind. An empty array skips the loop in the same
    // way.
    if((securityArgs != null))
    {
      for(int i = 0; i < securityArgs.length; i++)
      {
        try
        {
          // iParam is the first index after all filter placeholders, so the security values take
          // the next indexes in order.
          stmt.setLong((iParam + i), securityArgs[i]);
          retString.append("; " + (iParam + i) + "=");
          retString.append(String.valueOf(securityArgs[i]));
        }
        catch(SQLException se)
        {
          // The statement is closed here before the unchecked SupplyWebSystemError is thrown, so a
          // caller gets no open statement back on this failure.
          utility.closeStatement(stmt);
          Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: " +
              retString.toString() + 
              " : " + se.getMessage());

          throw new SupplyWebSystemError(1000, se);
        }
      }
    }
    return retString.toString();
  }

  /**
   * Always returns a string of one space.
   */
  public String getLockStrategy()
  {
    return " ";
  }  

}
