/*
 * Reads, pages, counts, updates and deletes rows of SC_ASN over JDBC, and leaves the
 * database-specific SQL to subclasses: the select and count prefixes, insert and update text,
 * batch running and the unique-violation error code. Filter-based methods first build a WHERE
 * clause from a filter bean, then bind that filter's values in the same column order. Multi-row
 * reads go through loadCollection, which reads the paging fields and the accumulated ORDER BY text
 * from the instance, so one DAO object carries state from one call to the next. Inserts and
 * updates can be queued as SQL strings and run together by executeBatch. The public methods turn
 * an SQLException into SupplyWebSystemError 1000, except where it maps to a not-found, duplicate
 * or child-row exception.
 */
package com.zalvoto.supplyWeb.dao.sc;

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

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * 
 * Supplier Collaboration Advance Ship Notice Object,
 * stored in table SC_ASN.
 *
 */
public abstract class ScAsnDaoImpl implements ScAsnDao {

  protected static final String tableName = "SC_ASN";
    
  // The DaoUtility Object
  protected DaoUtility utility;

  /**
   * Every load, store, remove and batch method dereferences utility, so this must be called before
   * any of them.
   */
  public void setUtility(DaoUtility daoUtility) {
    utility = daoUtility;
  }
    
  /**
   * Holds the sort keys built up by the setOrderBy methods and keeps them across calls until
   * resetOrderBy. load(Connection) and filterLoad append it, but filterLoadCount does not, because
   * a count needs no sort.
   */
  protected String orderBy = "";
  /**
   * This is the 1-based row at which the next loadCollection starts reading. It is set back to 1
   * when loadCollection returns a list or finds no rows, so a page setting applies to one load
   * only.
   */
  protected int loadStartIndex = 1;
  /**
   * Caps the rows returned by one loadCollection call. A value of 0 or less means every row from
   * loadStartIndex to the end is read.
   */
  protected int loadCount = 0;
  /**
   * Holds the size of the whole result set of the last load that returned rows, not the size of
   * the page returned.
   */
  protected int loadQueryCount = 0;
   
  /**
   * @see ScAsnDao#load(long, Connection)
   */
  public ScAsnBean load(
      long pkValue, 
      Connection con) throws ItemNotFoundException {

    // The key clause is appended straight after selectFrom, so the subclass text must end with a
    // space and must not contain its own where clause.
    StringBuffer sql = selectFrom();
        
    sql.append("where SC_ASN_ID=?");

    // The log line holds the SQL and then the bound key, for example "...where SC_ASN_ID=?; 1=42".
    StringBuffer strDebug = new StringBuffer(sql.toString());

    PreparedStatement stmt = null;
    ResultSet rSet = null;
    try {
      stmt = con.prepareStatement(sql.toString());
            
      stmt.setLong(1, pkValue);
      strDebug.append("; 1=");
      strDebug.append(pkValue);
      Debug.println(Debug.SQL, strDebug.toString());
            
      rSet = stmt.executeQuery();
            
      // Only the first row is read. No row gives ItemNotFoundException 121, the same code
      // loadCollection uses for an empty result.
      if ( !rSet.next() ) {
        throw new ItemNotFoundException(121);
      }

      // Columns are read by position 1 to 9, so selectFrom must list them in exactly this order.
      // loadCollection repeats the same order.
      int i = 1;
      long ScAsnId = utility.getlong(i++, rSet);
      Long ScShipperHdrId = utility.getLong(i++, rSet);
      Long ScAsnPurposeId = utility.getLong(i++, rSet);
      Long CreateUserId = utility.getLong(i++, rSet);
      EzDate CreateTs = utility.getEzDate(i++, rSet);
      Long UpdateUserId = utility.getLong(i++, rSet);
      EzDate UpdateTs = utility.getEzDate(i++, rSet);
      String AsnIdTx = utility.getString(i++, rSet);
      String XmlFileBt = utility.getClob(i++, rSet);
      // Unlike loadCollection, this single-row path fires no loaded event for the bean.
      return new ScAsnBean(
          ScAsnId,
          ScShipperHdrId,
          ScAsnPurposeId,
          CreateUserId,
          CreateTs,
          UpdateUserId,
          UpdateTs,
          AsnIdTx,
          XmlFileBt
          );
    }
    catch(SQLException e) {
      Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+
          ". stmt="+strDebug.toString());
      throw new SupplyWebSystemError(
          1000, e);
    }
    finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }            
  }
    
  /**
   * @see ScAsnDao#load(Connection)
   */
  public Collection load(Connection con) throws ItemNotFoundException {

    // With no where clause, every row of the table is a candidate, and paging is left to
    // loadCollection.
    StringBuffer sql = selectFrom();
        
    if ( orderBy.length() > 0 ) {
      sql.append(orderBy);
    }         
    Debug.println(Debug.SQL, sql.toString());
        
    Statement stmt = null;
    ResultSet rSet = null;
    try {
      // A scroll-insensitive result set is needed because loadCollection jumps to rows with
      // absolute() and counts them with last(). A forward-only cursor would fail there.
      stmt = con.createStatement(
          ResultSet.TYPE_SCROLL_INSENSITIVE,
          ResultSet.CONCUR_READ_ONLY
          );
      rSet = stmt.executeQuery(sql.toString());
      return loadCollection(rSet,con);
    }
    catch(SQLException e) {
      Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+
          ". stmt="+sql.toString());
      throw new SupplyWebSystemError(
          1000, e);
    }
    finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    } 		             
  }
    
  /**
   * @see ScAsnDao#filterLoad(ScAsnFilterBean, Connection)
   */
  public Collection filterLoad(
      ScAsnFilterBean filter,
      Connection con)
          throws ItemNotFoundException {

    // The filter's conditions follow " where ", then the ORDER BY, and the values are bound only
    // after the statement is prepared.
    StringBuffer sql = selectFrom();

    sql.append(" where ");
    long [] securityArgs = null;
    // The returned array is passed unchanged to bindWhereVariables together with the same filter.
    securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);
        
    if ( orderBy.length() > 0 ) {
      sql.append(orderBy);
    }         

    PreparedStatement stmt = null;
    try {
      try {
        // The statement is scrollable for the same reason as in load(Connection): loadCollection
        // needs absolute() and last().
        stmt = con.prepareStatement(
            sql.toString(),
            ResultSet.TYPE_SCROLL_INSENSITIVE, 
            ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e) {
        Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+
            ". stmt="+sql.toString());
        throw new SupplyWebSystemError(
            1000, e);
      }

      StringBuffer strDebug = new StringBuffer(sql.toString());            
      // bindWhereVariables sets the parameters on stmt and returns a readable list of the bound
      // values, which is added here only for the log.
      strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
        
      Debug.println(Debug.SQL, strDebug.toString());


      ResultSet rSet = null; 
      try {           
        rSet = stmt.executeQuery();
        // This throws ItemNotFoundException when the filter matches nothing or the requested page
        // lies past the last row.
        return loadCollection(rSet,con);
      }
      catch (SQLException e) {
        Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+
            ". stmt="+strDebug.toString());
        throw new SupplyWebSystemError(
            1000, e);
      }
    }
    finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * @see ScAsnDao#filterLoadCount(ScAsnFilterBean, Connection)
   */
  public long filterLoadCount(
      ScAsnFilterBean filter,
      Connection con)
          throws ItemNotFoundException {

    // The count uses the same WHERE construction and binding as filterLoad, so both methods agree
    // on which rows match.
    StringBuffer sql = selectCount();

    sql.append(" where ");
    long [] securityArgs = null;
    securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);
        
    PreparedStatement stmt = null;
    try {
      try {
        stmt = con.prepareStatement(
            sql.toString(),
            ResultSet.TYPE_SCROLL_INSENSITIVE, 
            ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e) {
        Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+
            ". stmt="+sql.toString());
        throw new SupplyWebSystemError(
            1000, e);
      }

      StringBuffer strDebug = new StringBuffer(sql.toString());            
      strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
        
      Debug.println(Debug.SQL, strDebug.toString());

      ResultSet rSet = null; 
      long count = 0;
      try {           
        rSet = stmt.executeQuery();
        // The loop keeps the value from the last row it sees. When no row comes back, the count
        // stays 0.
        while ( rSet.next() ) {
          count = rSet.getLong(1);
        }
        return count;
      }
      catch (SQLException e) {
        Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+
            ". stmt="+strDebug.toString());
        throw new SupplyWebSystemError(
            1000, e);
      }
    }
    finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }

  /*
   * Database-specific "select ... from SC_ASN " statement,
   * implemented by subclasses.
   */
  protected abstract StringBuffer selectFrom();

  /*
   * Database-specific "select count(...) from SC_ASN " statement,
   * implemented by subclasses.
   */
  protected abstract StringBuffer selectCount();

  /*
   * ResultSets obtained from:
   * filterLoad
   * load
   */
  protected Collection loadCollection(ResultSet rSet)
    throws ItemNotFoundException, SQLException {

    // The null connection reaches DaoEventRegistrar.fireLoadedEvent for each bean.
    return loadCollection(rSet,null);
  }

  /*
   * ResultSets obtained from:
   * filterLoad
   * load
   */
  protected Collection loadCollection(ResultSet rSet,Connection con)
  throws ItemNotFoundException, SQLException {    

    // Rows are read by absolute position, starting at loadStartIndex. The post-increment moves to
    // the next row on each pass, and absolute() returns false once past the last row.
    Collection list = new ArrayList();
    int rowsLoaded = 0;
    while ( rSet.absolute(loadStartIndex++) ) {          

      int i = 1;
      // The column order matches load(long, Connection) and must match the select list that
      // selectFrom returns.
      long ScAsnId = utility.getlong(i++, rSet);
      Long ScShipperHdrId = utility.getLong(i++, rSet);
      Long ScAsnPurposeId = utility.getLong(i++, rSet);
      Long CreateUserId = utility.getLong(i++, rSet);
      EzDate CreateTs = utility.getEzDate(i++, rSet);
      Long UpdateUserId = utility.getLong(i++, rSet);
      EzDate UpdateTs = utility.getEzDate(i++, rSet);
      String AsnIdTx = utility.getString(i++, rSet);
      String XmlFileBt = utility.getClob(i++, rSet);
      ScAsnBean bean = new ScAsnBean(
          ScAsnId,
          ScShipperHdrId,
          ScAsnPurposeId,
          CreateUserId,
          CreateTs,
          UpdateUserId,
          UpdateTs,
          AsnIdTx,
          XmlFileBt
        );
      // Each bean is announced to registered listeners before it joins the list, with a null
      // second argument and the caller's connection.
      DaoEventRegistrar.fireLoadedEvent(bean,null,con);
      list.add(bean);
      // With loadStartIndex 11 and loadCount 10, rows 11 to 20 are read and the loop stops after
      // the tenth bean. With loadCount 0 it runs until absolute() fails.
      if ( loadCount > 0 ) {
        rowsLoaded++;
        if ( rowsLoaded == loadCount ) {
          break;
        }
      }
    }
    Debug.println(Debug.INFO,"ResultSet.size="+list.size());
    // An empty page throws the same not-found error as an empty query. loadStartIndex is reset to
    // 1 first, but loadQueryCount is not updated in this case.
    if ( list.size() == 0 ) {
      // zero rows found.
      loadStartIndex = 1;
      throw new ItemNotFoundException(121);
    }
    // last() moves to the final row, so getRow() gives the total matches. For example, 57 matching
    // rows give 57 even when only 10 were returned.
    rSet.last();
    loadQueryCount = rSet.getRow();
    // After a break, loadStartIndex has already moved past the page, so it is set back to 1 here
    // before the next load.
    loadStartIndex = 1;
    return list;
  }

  // SQL statements queued for the next executeBatch call
  protected ArrayList _alBatchSqlStrings = new ArrayList();

  /**
   * The live queue is returned, not a copy, so changes the caller makes alter what executeBatch
   * will run.
   */
  public Collection getBatchStrings() {
    return _alBatchSqlStrings;
  }

  /**
   * The full INSERT text is built from the bean now, so later changes to the bean do not reach the
   * queued statement. Nothing touches the database until executeBatch.
   */
  public void addCreateToBatch(ScAsnBean value, User user) {
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
    String sql = buildInsertSql(value,user);
    _alBatchSqlStrings.add(sql);
  }

  /**
   * This is queued like addCreateToBatch, but the text comes from the subclass's child-of insert
   * builder.
   */
  public void addCreateToBatchChildOf(ScAsnBean value, User user) {
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
    String sql = buildInsertChildOfSql(value,user);
    _alBatchSqlStrings.add(sql);
  }

  /**
   * The UPDATE text is fixed when it is queued. Statements run in the order they were added.
   */
  public void addUpdateToBatch(ScAsnBean value, User user) {
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
    String sql = buildUpdateSql(value,user);
    _alBatchSqlStrings.add(sql);
  }

  /*
   * This method is database-specific and implemented by subclasses.
   */
  protected abstract void executeBatch(Connection con, Statement stmt)
    throws ItemAlreadyExistsException, SQLException;
    
  /**
   * Every queued string is added in queue order to one Statement. Running it and mapping its
   * errors are left to the subclass's executeBatch(Connection, Statement).
   */
  public void executeBatch(Connection con) throws ItemAlreadyExistsException {
    Debug.println(Debug.SQL,"SQL batch being executed...");
    Statement stmt = null;
    try {
      stmt = con.createStatement();
      Iterator it = this._alBatchSqlStrings.iterator();
      while ( it.hasNext() ) {
        stmt.addBatch(it.next().toString());
      }
      this.executeBatch(con,stmt);
    }
    catch (SQLException e) {
      Debug.println(Debug.ERROR,"SQLException while running batch on SC_ASN: "+e.getMessage());
      throw new SupplyWebSystemError(
        1000, e);
    }
    finally {
      if ( stmt != null ) {
        utility.closeStatement(stmt);
      }
    }
    // The queue is cleared only after a successful run. When an exception leaves the method, the
    // strings stay queued until resetBatch or the next successful executeBatch.
    this._alBatchSqlStrings.clear();
  }

  public void resetBatch() {
    Debug.println(Debug.SQL,"SQL batch cleared");
    // Discards queued statements without running them.
    this._alBatchSqlStrings.clear();
  }

  /*
   * Database-specific INSERT statement, implemented by subclasses.
   */
  protected abstract String buildInsertSql(ScAsnBean value, User user);
    
  protected abstract String buildInsertChildOfSql(ScAsnBean value, User user);

  /*
   * Database-specific UPDATE statement, implemented by subclasses.
   */
  protected abstract String buildUpdateSql(ScAsnBean value, User user);

  /*
   * Writes the XML_FILE_BT clob of the given bean by selecting
   * its row for update.
   */
  protected void storeClob(ScAsnBean value, Statement stmt)
  throws SQLException, IOException 
  {
    // A null XmlFileBt skips the clob write entirely, so the stored clob is left unchanged.
    if ( value.getXmlFileBt() != null ) 
    {
      Debug.println(Debug.INFO, "updating the clob");
      // The row is selected with "for update", which locks it for the current transaction, and the
      // query runs on the caller's statement. The clob is then written through column 1 of that
      // row.
      StringBuffer sql = new StringBuffer("select XML_FILE_BT from SC_ASN where SC_ASN_ID=");
      sql.append(value.getPk());
      sql.append(" for update");
      Debug.println(Debug.SQL,sql.toString());
      ResultSet rs = stmt.executeQuery(sql.toString());
      rs.next();
      utility.storeClob(1,value.getXmlFileBt(),rs);
    }
  }

  /**
   * @see ScAsnDao#create(ScAsnBean, User, Connection)
   */
  public abstract long create(
      ScAsnBean value,
      User user,
      Connection con)
          throws ItemAlreadyExistsException, IOException;

  /**
   * @see ScAsnDao#store(ScAsnBean, User, Connection)
   */
  public abstract boolean store(
      ScAsnBean value,
      User user,
      Connection con)
          throws StaleDataError, ItemAlreadyExistsException, IOException;

  /*
   * Database-specific error code of a unique constraint violation,
   * implemented by subclasses.
   */
  protected abstract int getUniqueConstraintViolationCode();

  /**
   * @see ScAsnDao#store(ScAsnBean, ScAsnFilterBean, User, Connection)
   */
  public boolean store(
      ScAsnBean value,
      ScAsnFilterBean filter,
      User user,
      Connection con)
          throws StaleDataError, ItemAlreadyExistsException {

    // The update user and timestamp are set on the caller's bean before the SET clause is built,
    // so the database row and the bean end up with the same values. The user must have a contact
    // bean.
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());

    // The eight non-key columns are passed to prepUpdate in a fixed order, and SC_ASN_ID is never
    // part of the SET clause.
    StringBuffer sql = new StringBuffer("update SC_ASN set ");         
    utility.prepUpdate(
        value.getScShipperHdrId(),
        sql,
        "SC_SHIPPER_HDR_ID");
    utility.prepUpdate(
        value.getScAsnPurposeId(),
        sql,
        "SC_ASN_PURPOSE_ID");
    utility.prepUpdate(
        value.getCreateUserId(),
        sql,
        "CREATE_USER_ID");
    utility.prepUpdate(
        value.getCreateTs(),
        sql,
        "CREATE_TS");
    utility.prepUpdate(
        value.getUpdateUserId(),
        sql,
        "UPDATE_USER_ID");
    utility.prepUpdate(
        value.getUpdateTs(),
        sql,
        "UPDATE_TS");
    utility.prepUpdate(
        value.getAsnIdTx(),
        sql,
        "ASN_ID_TX");
    utility.prepUpdate(
        value.getXmlFileBt(),
        sql,
        "XML_FILE_BT");

    sql.append(" where ");
    long [] securityArgs = null;
    // The rows changed are those matching the filter, not the bean's key. A filter that matches
    // several rows writes the same values into all of them.
    securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);
        
    PreparedStatement stmt = null;
    try {
      try {
        stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e) {
        Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+
            ". stmt="+sql.toString());
        throw new SupplyWebSystemError(
            1000, e);
      }

      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));

      Debug.println(Debug.SQL, strDebug.toString());

      try {
        // The result is true when any row changed and false when the filter matched nothing.
        if ( stmt.executeUpdate() > 0 ) {
          return true;
        }
        else {
          return false;
        }
      }
      catch (SQLException e) {
        // A duplicate is recognised by comparing the vendor error code with the subclass's
        // unique-constraint code. Any other SQL error becomes a system error.
        if ( this.getUniqueConstraintViolationCode() == e.getErrorCode() ) {
          throw new ItemAlreadyExistsException();
        }
        Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+
                  ". stmt="+strDebug.toString());
        throw new SupplyWebSystemError(
            1000, e);
      }
    }
    finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * @see ScAsnDao#remove(long, Connection)
   */
  public boolean remove(
      long pkValue,
      Connection con)
          throws ChildRowExistsException {

    // This deletes by primary key using a bound parameter.
    StringBuffer sql = new StringBuffer("delete from SC_ASN ");
    sql.append("where SC_ASN_ID=?");

    StringBuffer strDebug = new StringBuffer(sql.toString());

    PreparedStatement stmt = null;
    try {
      stmt = con.prepareStatement(sql.toString());
            
      stmt.setLong(1, pkValue);
      strDebug.append("; 1=");
      strDebug.append(pkValue);
      Debug.println(Debug.SQL, strDebug.toString());
            
      // The result is true only when exactly one row was deleted. When no row has this key, it
      // returns false and throws nothing.
      if ( stmt.executeUpdate() == 1 ) {
        return true;
      }
      else {
        return false;
      }
    }
    catch(SQLException e) {
      // A delete blocked by dependent rows becomes ChildRowExistsException 123 rather than a
      // system error.
      if ( this.utility.isChildRowException(e) ) {
        Debug.println(Debug.ERROR, "Constraint violation while "+
            "removing SC_ASN: "+pkValue);
        throw new ChildRowExistsException(
            123);
      }
      Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+
          ". stmt="+strDebug.toString());
      throw new SupplyWebSystemError(
          1000, e);
    }
    finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * @see ScAsnDao#remove(ScAsnBean, Connection)
   */
  public boolean remove(ScAsnBean value, Connection con)
  throws ChildRowExistsException {

    // This works like remove(long, Connection), but the key comes from value.getPk() and every
    // other field of the bean is ignored.
    StringBuffer sql = new StringBuffer("delete from SC_ASN ");
    sql.append("where SC_ASN_ID=?");

    StringBuffer strDebug = new StringBuffer(sql.toString());

    PreparedStatement stmt = null;
    try {
      stmt = con.prepareStatement(sql.toString());
            
      stmt.setLong(1, value.getPk());
      strDebug.append("; 1=");
      strDebug.append(value.getPk());
      Debug.println(Debug.SQL, strDebug.toString());
            
      if ( stmt.executeUpdate() == 1 ) {
        return true;
      }
      else {
        return false;
      }
    }
    catch(SQLException e) {
      if ( this.utility.isChildRowException(e) ) {
        Debug.println(
            Debug.ERROR, "Constraint violation while "+
            "removing SC_ASN: "+value.getPk());
        throw new ChildRowExistsException(
            123);
      }
      Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+
          ". stmt="+strDebug.toString());
      throw new SupplyWebSystemError(
          1000, e);
    }
    finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * @see ScAsnDao#remove(Collection, Connection)
   */
  public boolean remove(
      Collection value,
      Connection con)
          throws ChildRowExistsException {

    // The keys are joined in iteration order, for example 5 and 9 give "5,9". Each element is cast
    // to Long, and an empty collection leaves the list empty, giving "in ()".
    String pksWithCommas = "";
    Iterator iterator = value.iterator();
    while ( iterator.hasNext() ) {
      Long pk = (Long) iterator.next();
      if (pksWithCommas.length()>0) {
        pksWithCommas = 
          new StringBuffer()
            .append(pksWithCommas)
            .append(",")
            .append(pk.toString())
            .toString();
      }
      else {
        pksWithCommas = pk.toString();
      }
    }

    // The keys are written into the SQL text rather than bound, so a plain Statement is used.
    StringBuffer sql = new StringBuffer("delete from SC_ASN ");
    sql.append("where SC_ASN_ID in (");
    sql.append(pksWithCommas);
    sql.append(")");

    Debug.println(Debug.SQL, sql.toString());

    Statement stmt = null;
    try {
      stmt = con.createStatement();
      // Returns true if at least one row was deleted.
      if ( stmt.executeUpdate(sql.toString()) > 0 ) {
        return true;
      }
      else {
        return false;
      }
    }
    catch(SQLException e) {
      if ( this.utility.isChildRowException(e) ) {
        Debug.println(Debug.ERROR, "Constraint violation while "+
            "removing SC_ASN: "+pksWithCommas);
        throw new ChildRowExistsException(
            123);
      }
      Debug.println(
          Debug.ERROR,"SQLException="+e.getMessage()+
          ". stmt="+sql.toString());
      throw new SupplyWebSystemError(
          1000, e);
    }
    finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }
  
  /**
   * @see ScAsnDao#remove(ScAsnFilterBean, Connection)
   */
  public boolean remove(
      ScAsnFilterBean filter,
      Connection con)
          throws ChildRowExistsException {
    String pksWithCommas = "";


    // Every row matching the filter is deleted. The conditions are built and bound the same way as
    // in filterLoad.
    StringBuffer sql = new StringBuffer("delete from SC_ASN ");
    sql.append(" where ");
    buildWhereClauseWithoutBindVariables(filter,sql);
    long [] securityArgs = null;

    PreparedStatement stmt = null;
    try {
      try {
        stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e) {
        Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+
            ". stmt="+sql.toString());
        throw new SupplyWebSystemError(
            1000, e);
      }

      StringBuffer strDebug = new StringBuffer(sql.toString());            
      // The parameter binding must follow the WHERE construction above, because both walk the
      // filter columns in the same order.
      strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));

      Debug.println(Debug.SQL, strDebug.toString());

      try {
        // Returns true if at least one row was deleted.
        if ( stmt.executeUpdate() > 0 ) {
          return true;
        }
        else {
          return false;
        }
      }
      catch (SQLException e) {
        if ( this.utility.isChildRowException(e) ) {
          Debug.println(Debug.ERROR, "Constraint violation while "+
              "removing SC_ASN: "+pksWithCommas);
          throw new ChildRowExistsException(
              123);
        }
        Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+
            ". stmt="+strDebug.toString());
        throw new SupplyWebSystemError(
            1000, e);
      }
    }
    finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }
  
  public String getOrderBy() {
    return orderBy;
  }

  /**
   * Appends one sort key. For example, setOrderByAsnIdTx(LoadOrder.DESC) followed by setOrderByScAsnId() gives
   * " order by upper(ASN_ID_TX) DESC, SC_ASN_ID". Only the "String" type is wrapped in upper(), so
   * text sorts without regard to case. Any direction other than 2 sorts ascending.
   */
  private void appendToOrderBy(
    String orderByAppend,
    String strType,
    int direction) {

    // The first key starts the " order by " clause, and each later key is added after a comma, so
    // the keys sort in the order their setters were called.
    if (orderBy.length()>0) {
      orderBy = orderBy+", ";    
    }
    else {
      orderBy = " order by ";
    }
    // Only the "String" type gets upper(). The types "long", "Long", "EzDate" and "Clob" sort on
    // the raw column.
    boolean bString = strType.equals("String");
    if ( bString ) {
      orderBy = orderBy + "upper(";
    }
    orderBy = orderBy + orderByAppend;     
    if ( bString ) {
      orderBy = orderBy + ")";      
    }
    // direction 2 means descending
    if ( LoadOrder.DESC == direction ) {
      orderBy = orderBy + " DESC";
    }          
  }  
  
  /**
   * The setters only append, so this must be called before building a different ordering.
   * Otherwise new keys stack onto the old ones.
   */
  public void resetOrderBy() {
    orderBy = "";
  }

  /**
   * With no argument the key sorts ascending. Calling several setters adds several keys, each
   * after the ones already set.
   */
  public void setOrderByScAsnId() {
    appendToOrderBy("SC_ASN_ID", "long", LoadOrder.ASC);
  }
  
  public void setOrderByScAsnId(int direction) {
    appendToOrderBy("SC_ASN_ID", "long", direction);
  }
  
  public void setOrderByScShipperHdrId() {
    appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", LoadOrder.ASC);
  }
  
  public void setOrderByScShipperHdrId(int direction) {
    appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", direction);
  }
  
  public void setOrderByScAsnPurposeId() {
    appendToOrderBy("SC_ASN_PURPOSE_ID", "Long", LoadOrder.ASC);
  }
  
  public void setOrderByScAsnPurposeId(int direction) {
    appendToOrderBy("SC_ASN_PURPOSE_ID", "Long", direction);
  }
  
  public void setOrderByCreateUserId() {
    appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
  }
  
  public void setOrderByCreateUserId(int direction) {
    appendToOrderBy("CREATE_USER_ID", "Long", direction);
  }
  
  public void setOrderByCreateTs() {
    appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
  }
  
  public void setOrderByCreateTs(int direction) {
    appendToOrderBy("CREATE_TS", "EzDate", direction);
  }
  
  public void setOrderByUpdateUserId() {
    appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
  }
  
  public void setOrderByUpdateUserId(int direction) {
    appendToOrderBy("UPDATE_USER_ID", "Long", direction);
  }
  
  public void setOrderByUpdateTs() {
    appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
  }
  
  public void setOrderByUpdateTs(int direction) {
    appendToOrderBy("UPDATE_TS", "EzDate", direction);
  }
  
  public void setOrderByAsnIdTx() {
    appendToOrderBy("ASN_ID_TX", "String", LoadOrder.ASC);
  }
  
  public void setOrderByAsnIdTx(int direction) {
    appendToOrderBy("ASN_ID_TX", "String", direction);
  }
  
  /**
   * The clob column is passed as "Clob", so no upper() wrapping is applied.
   */
  public void setOrderByXmlFileBt() {
    appendToOrderBy("XML_FILE_BT", "Clob", LoadOrder.ASC);
  }
  
  public void setOrderByXmlFileBt(int direction) {
    appendToOrderBy("XML_FILE_BT", "Clob", direction);
  }
  

  public int getLoadStartIndex() {
    return loadStartIndex;
  }
  
  /**
   * The value is 1-based. For pages of 10 rows, page 3 starts at 21, and the value applies to the
   * next load only.
   */
  public void setLoadStartIndex(int startIndex) {
    loadStartIndex = startIndex;
  }
  
  public int getLoadCount() {
    return loadCount;
  }
  
  /**
   * A count of 0 means no limit on the next load.
   */
  public void setLoadCount(int count) {
    loadCount = count;
  }

  /**
   * This reflects only the last load that returned rows. An empty page or a reset leaves it
   * unchanged or 0.
   */
  public int getLoadQueryCount() {
    return loadQueryCount;
  }
  
  /**
   * Paging is restored to its defaults, while the ORDER BY text is left untouched.
   */
  public void resetLoadVariables() {
    loadStartIndex = 1;
    loadCount = 0;
    loadQueryCount = 0;
  }
  
  /**
   * For each column there are two prepWhere calls, one for the single filter value and one for its
   * parameter list, both using that column's operator. The column order here must match
   * bindWhereVariables, because the placeholders are bound by position.
   */
  protected long[] buildWhereClauseWithoutBindVariables(
    ScAsnFilterBean filter, StringBuffer sql) {

    // SC_ASN_ID
    sql.append(utility.prepWhere("SC_ASN_ID", filter.getScAsnId(), sql, filter.getOpScAsnId()));
    sql.append(utility.prepWhere("SC_ASN_ID", filter.getScAsnIdParams(), sql, filter.getOpScAsnId()));

    // SC_SHIPPER_HDR_ID
    sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrId(), sql, filter.getOpScShipperHdrId()));
    sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrIdParams(), sql, filter.getOpScShipperHdrId()));

    // SC_ASN_PURPOSE_ID
    sql.append(utility.prepWhere("SC_ASN_PURPOSE_ID", filter.getScAsnPurposeId(), sql, filter.getOpScAsnPurposeId()));
    sql.append(utility.prepWhere("SC_ASN_PURPOSE_ID", filter.getScAsnPurposeIdParams(), sql, filter.getOpScAsnPurposeId()));

    // CREATE_USER_ID
    sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
    sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));

    // CREATE_TS
    sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
    sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));

    // UPDATE_USER_ID
    sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
    sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));

    // UPDATE_TS
    sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
    sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));

    // ASN_ID_TX, compared case-insensitively
    sql.append(utility.prepWhere("upper(ASN_ID_TX)", filter.getAsnIdTx(), sql, filter.getOpAsnIdTx()));
    sql.append(utility.prepWhere("upper(ASN_ID_TX)", filter.getAsnIdTxParams(), sql, filter.getOpAsnIdTx()));

    // XML_FILE_BT
    sql.append(utility.prepWhere("XML_FILE_BT", filter.getXmlFileBt(), sql, filter.getOpXmlFileBt()));
    sql.append(utility.prepWhere("XML_FILE_BT", filter.getXmlFileBtParams(), sql, filter.getOpXmlFileBt()));

    return null;
  }

  protected String bindWhereVariables(
      ScAsnFilterBean filter,
      PreparedStatement stmt,
      StringBuffer sql,
      long [] securityArgs) {

    // JDBC parameters start at 1. Each prepAndString call returns how many values it bound, so
    // iParam always points at the next free placeholder. For example, if the SC_ASN_ID conditions
    // bind one value and the shipper conditions bind none, the purpose-id values start at 2.
    StringBuffer retString = new StringBuffer();
    int iParam = 1;

    // SC_ASN_ID
    iParam += utility.prepAndString(filter.getScAsnId(), filter.getScAsnIdParams(),
        stmt,
        sql,
        iParam, retString, "ScAsn");

    // SC_SHIPPER_HDR_ID
    iParam += utility.prepAndString(filter.getScShipperHdrId(), filter.getScShipperHdrIdParams(),
        stmt,
        sql,
        iParam, retString, "ScAsn");

    // SC_ASN_PURPOSE_ID
    iParam += utility.prepAndString(filter.getScAsnPurposeId(), filter.getScAsnPurposeIdParams(),
        stmt,
        sql,
        iParam, retString, "ScAsn");

    // CREATE_USER_ID
    iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(),
        stmt,
        sql,
        iParam, retString, "ScAsn");

    // CREATE_TS
    iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(),
        stmt,
        sql,
        iParam, retString, "ScAsn");

    // UPDATE_USER_ID
    iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(),
        stmt,
        sql,
        iParam, retString, "ScAsn");

    // UPDATE_TS
    iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(),
        stmt,
        sql,
        iParam, retString, "ScAsn");

    // ASN_ID_TX
    iParam += utility.prepAndString(filter.getAsnIdTx(), filter.getAsnIdTxParams(),
        stmt,
        sql,
        iParam, retString, "ScAsn");

    // XML_FILE_BT
    iParam += utility.prepAndString(filter.getXmlFileBt(), filter.getXmlFileBtParams(),
        stmt,
        sql,
        iParam, retString, "ScAsn");


    // The returned text is used only in the debug log after the SQL.
    return retString.toString();
  }
   
  public String getLockStrategy() {
    return " ";
  }

}
