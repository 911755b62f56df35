/*
 * Loads rows of the EZ_BUYER_CONTACT_VIEW query into EzBuyerContactViewBean collections over JDBC.
 * It can load them unfiltered, filtered by a filter bean, or as a filtered row count. Subclasses
 * supply the select and count SQL. This class appends the where clause built from the filter,
 * binds its values through DaoUtility, and appends any order by built up by the setOrderBy
 * methods. loadCollection pages through the scrollable result using loadStartIndex and loadCount,
 * and records the total row count in loadQueryCount. Order-by and paging settings are instance
 * state, so they carry over between calls on the same instance, apart from the resets noted below.
 */
package com.zalvoto.supplyWeb.dao.ez;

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

public abstract class EzBuyerContactViewDaoImpl implements com.zalvoto.supplyWeb.dao.ez.EzBuyerContactViewDao {
  protected static final String tableName = "EZ_BUYER_CONTACT_VIEW";

  /**
   * Set through setUtility before any load; it reads columns, builds and binds where clause
   * pieces, and closes statements.
   */
  protected DaoUtility utility;

  /**
   * Either empty or a clause starting with " order by ", built up by appendToOrderBy. Every load
   * applies it until resetOrderBy; loads themselves never clear it.
   */
  protected String orderBy = "";

  /**
   * 1-based result row at which loadCollection starts reading; it goes back to 1 after each load,
   * whether the load returns rows or throws.
   */
  protected int loadStartIndex = 1;
  /**
   * Maximum beans per load; zero or negative means no limit. It is kept across loads.
   */
  protected int loadCount = 0;
  /**
   * Total rows in the last non-empty result, found by moving to its last row; a load that finds
   * nothing leaves it unchanged.
   */
  protected int loadQueryCount = 0;

  /**
   * Dependency injection
   */
  public void setUtility(DaoUtility utility) {
    this.utility = utility;
  }

  /**
   * Runs the subclass select with the current order by and no where clause. The statement is
   * scroll insensitive because loadCollection jumps with absolute() and last(). SQL errors are
   * logged with the statement text and rethrown as unchecked SupplyWebSystemError 1000.
   * ItemNotFoundException from an empty page passes through, and the statement is closed in
   * finally on every path.
   */
  public Collection load(Connection con)
       throws ItemNotFoundException {

    StringBuffer sql = selectFrom();
    // orderBy starts with a space, so it can follow the from clause or the where conditions
    // directly.
    if (orderBy.length() > 0)
        sql.append(orderBy);

    Debug.println(Debug.SQL, sql.toString());
    Statement stmt = null;
    ResultSet rSet = null;
    try {
        stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
                                   ResultSet.CONCUR_READ_ONLY);
        rSet = stmt.executeQuery(sql.toString());
    	Collection list = loadCollection(rSet, con);
    	return list;
    } catch (SQLException e) {
        Debug.println(Debug.ERROR, 
                      "SQLException=" + e.getMessage() + ". " + "stmt="+ sql.toString() );
        throw new SupplyWebSystemError(1000, e);
    } finally {
        if (stmt != null)
            utility.closeStatement(stmt);
    }
  }

  /**
   * Builds the select, then " where ", the filter conditions and the order by, in that order. It
   * then prepares the statement, binds the filter values and loads a page of beans as load does.
   * The bind summary from bindWhereVariables goes only into the debug text, not into the SQL.
   */
  public Collection filterLoad(
    EzBuyerContactViewFilterBean filter, Connection con)
       throws ItemNotFoundException {

        StringBuffer sql = selectFrom();
        sql.append(" where ");
        long[] securityArgs = null;
        // Conditions must be appended before the order by. The returned array, null from this
        // class, is handed unchanged to bindWhereVariables.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    if (orderBy.length() > 0)
        sql.append(orderBy);

    PreparedStatement stmt = null;
    try {
      try {
        stmt = con.prepareStatement(sql.toString(),
                                    ResultSet.TYPE_SCROLL_INSENSITIVE,
                                    ResultSet.CONCUR_READ_ONLY);
      } catch (SQLException e) {
        Debug.println(Debug.ERROR, 
                      "SQLException=" + e.getMessage() + ". " + "stmt="+ sql.toString() );
        throw new SupplyWebSystemError(1000, e);
      }

      // Debug copy of the SQL followed by the bound values, also used in the error message if
      // execution fails.
      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(this.bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());

      ResultSet rSet = null;
      try {
        rSet = stmt.executeQuery();
        Collection list = loadCollection(rSet, con);
        return list;
      } catch (SQLException e) {
        Debug.println(Debug.ERROR, 
                      "SQLException=" + e.getMessage() + ". " + "stmt="+ strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }
  /**
   * Uses the same where clause and binding as filterLoad, but runs the subclass count query
   * without an order by or paging, so the paging fields are not touched.
   */
  public long filterLoadCount(
          EzBuyerContactViewFilterBean filter, Connection con)
      throws ItemNotFoundException {

      StringBuffer sql = null;
        sql = selectCount();
      sql.append(" where ");
      long[] securityArgs = null;
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

      PreparedStatement stmt = null;
      try {
      	try {
      		stmt = con.prepareStatement(sql.toString(),
      				ResultSet.TYPE_SCROLL_INSENSITIVE,
      				ResultSet.CONCUR_READ_ONLY);
      	} catch (SQLException e) {
      		Debug.println(Debug.ERROR, 
      				"SQLException=" + e.getMessage() + ". " + "stmt="+ sql.toString() );
      		throw new SupplyWebSystemError(1000, e);
    }

		StringBuffer strDebug = new StringBuffer(sql.toString());
		strDebug.append(this.bindWhereVariables(filter, stmt, sql, securityArgs));
		Debug.println(Debug.SQL, strDebug.toString());

        ResultSet rSet = null;
        long count = 0;
        try {
          rSet = stmt.executeQuery();
          // The loop keeps the first column of the last row read; a count query yields one row,
          // and if none came back the result stays 0.
          while(rSet.next()){
            count = rSet.getLong(1);
          }
          return count;
        } catch (SQLException e) {
          Debug.println(Debug.ERROR, 
                        "SQLException=" + e.getMessage() + ". " + "stmt="+ strDebug.toString());
          throw new SupplyWebSystemError(1000, e);
        }
      }
      finally {
        if (stmt != null)
          utility.closeStatement(stmt);
      }
  }

  protected abstract StringBuffer selectFrom();
  protected abstract StringBuffer selectCount();


    protected Collection loadCollection(ResultSet rSet) 
    throws ItemNotFoundException, SQLException {
        return loadCollection(rSet, null);
    }
  /**
   * Reads beans starting at row loadStartIndex and stops when absolute() passes the end or
   * loadCount beans have been read. Example: with 55 rows, start 21 and count 10, it returns rows
   * 21 to 30, sets loadQueryCount to 55 and sets the start back to 1. Start 61 on the same rows
   * finds nothing and throws ItemNotFoundException 121.
   */
  protected Collection loadCollection(ResultSet rSet, Connection con)
       throws ItemNotFoundException, SQLException {

    Collection list = new ArrayList();

    int rowsLoaded = 0;

    while (rSet.absolute(loadStartIndex++)) {
      // Columns are read by position, so this order must match the column list of selectFrom.
      int i=1;
        Long EzBuyerId = utility.getLong(i++, rSet);
        String BuyerNm = utility.getString(i++, rSet);
        Long EzPrimaryContactId = utility.getLong(i++, rSet);
        String UserNm = utility.getString(i++, rSet);
        Long EzRecordStatusId = utility.getLong(i++, rSet);
        Boolean ContactAllowedYn = utility.getBoolean(i++, rSet);
        String BuyerPrimContEmail = utility.getString(i++, rSet);
        String BuyerPrimContPhone = utility.getString(i++, rSet);
        String BuyerPrimContFax = utility.getString(i++, rSet);
        String BuyerPrimContMobile = utility.getString(i++, rSet);
	EzBuyerContactViewBean bean = new EzBuyerContactViewBean(EzBuyerId,BuyerNm,EzPrimaryContactId,UserNm,EzRecordStatusId,ContactAllowedYn,BuyerPrimContEmail,BuyerPrimContPhone,BuyerPrimContFax,BuyerPrimContMobile);

      // Listeners receive each bean before it is added; con is null when called through the
      // one-argument overload.
      DaoEventRegistrar.fireLoadedEvent(bean, null, con);
      list.add(bean);


      // With loadCount <= 0, every row from the start index onward is read.
      if (loadCount <= 0)
        continue;
      if (++rowsLoaded == loadCount)
        break; // max rows is reached, exit
    } // while

    Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
    // The empty-page path also resets the start index before throwing, so a failed page request
    // does not carry into the next load.
    if (list.size() == 0) {
      loadStartIndex = 1;
      throw new ItemNotFoundException(121);
    }

    // last() works only because the statement is scrollable; its row number is the full result
    // size, not the page size.
    rSet.last();
    loadQueryCount = rSet.getRow();
    // Paging start is reset after every successful load, so a caller wanting the next page must
    // set it again. The empty-page path above resets it as well.
    loadStartIndex = 1;
    return list;
  }

  /**
   * Returns the SQL order by clause that will be applied to the next load.
   */
  public String getOrderBy() {
  	return orderBy;
  }

  /**
   * Adds one column to the order by: the first call opens the clause and later calls add after a
   * comma. String columns are wrapped in upper() so the sort ignores case. Only LoadOrder.DESC
   * adds a direction; any other value leaves SQL's default ascending order. Example:
   * setOrderByBuyerNm() then setOrderByEzBuyerId(LoadOrder.DESC) gives " order by upper(BUYER_NM),
   * EZ_BUYER_ID DESC".
   */
  private void appendToOrderBy(String orderByAppend, String strType, int direction) {
    if (orderBy.length() > 0)
      orderBy = orderBy + ", ";
    else
      orderBy = " order by ";

    // Append order col clause, with UPPER() if a String was indicated.
    boolean bString = strType.equals("String");
    if (bString)
      orderBy = orderBy + "upper(";
 	orderBy = orderBy + orderByAppend;
    if (bString)
      orderBy = orderBy + ")";

    // handle direction
    if (direction == LoadOrder.DESC)
      orderBy = orderBy + " DESC";
  }

  public void resetOrderBy() {
    orderBy = "";
  }


                /**
                 * Each setOrderBy pair appends its own column, and the no-argument form sorts
                 * ascending. Calls accumulate, so call resetOrderBy first to replace the sort
                 * rather than extend it.
                 */
                public void /*DaoIF*/setOrderByEzBuyerId(){
        appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
  }


  public void /*DaoIF*/setOrderByEzBuyerId(int direction){
    appendToOrderBy("EZ_BUYER_ID", "Long", direction);
  }



                public void /*DaoIF*/setOrderByBuyerNm(){
        appendToOrderBy("BUYER_NM", "String", LoadOrder.ASC);
  }


  public void /*DaoIF*/setOrderByBuyerNm(int direction){
    appendToOrderBy("BUYER_NM", "String", direction);
  }



                public void /*DaoIF*/setOrderByEzPrimaryContactId(){
        appendToOrderBy("EZ_PRIMARY_CONTACT_ID", "Long", LoadOrder.ASC);
  }


  public void /*DaoIF*/setOrderByEzPrimaryContactId(int direction){
    appendToOrderBy("EZ_PRIMARY_CONTACT_ID", "Long", direction);
  }



                public void /*DaoIF*/setOrderByUserNm(){
        appendToOrderBy("USER_NM", "String", LoadOrder.ASC);
  }


  public void /*DaoIF*/setOrderByUserNm(int direction){
    appendToOrderBy("USER_NM", "String", direction);
  }



                public void /*DaoIF*/setOrderByEzRecordStatusId(){
        appendToOrderBy("EZ_RECORD_STATUS_ID", "Long", LoadOrder.ASC);
  }


  public void /*DaoIF*/setOrderByEzRecordStatusId(int direction){
    appendToOrderBy("EZ_RECORD_STATUS_ID", "Long", direction);
  }



                public void /*DaoIF*/setOrderByContactAllowedYn(){
        appendToOrderBy("CONTACT_ALLOWED_YN", "Boolean", LoadOrder.ASC);
  }


  public void /*DaoIF*/setOrderByContactAllowedYn(int direction){
    appendToOrderBy("CONTACT_ALLOWED_YN", "Boolean", direction);
  }



                public void /*DaoIF*/setOrderByBuyerPrimContEmail(){
        appendToOrderBy("BUYER_PRIM_CONT_EMAIL", "String", LoadOrder.ASC);
  }


  public void /*DaoIF*/setOrderByBuyerPrimContEmail(int direction){
    appendToOrderBy("BUYER_PRIM_CONT_EMAIL", "String", direction);
  }



                public void /*DaoIF*/setOrderByBuyerPrimContPhone(){
        appendToOrderBy("BUYER_PRIM_CONT_PHONE", "String", LoadOrder.ASC);
  }


  public void /*DaoIF*/setOrderByBuyerPrimContPhone(int direction){
    appendToOrderBy("BUYER_PRIM_CONT_PHONE", "String", direction);
  }



                public void /*DaoIF*/setOrderByBuyerPrimContFax(){
        appendToOrderBy("BUYER_PRIM_CONT_FAX", "String", LoadOrder.ASC);
  }


  public void /*DaoIF*/setOrderByBuyerPrimContFax(int direction){
    appendToOrderBy("BUYER_PRIM_CONT_FAX", "String", direction);
  }



                public void /*DaoIF*/setOrderByBuyerPrimContMobile(){
        appendToOrderBy("BUYER_PRIM_CONT_MOBILE", "String", LoadOrder.ASC);
  }


  public void /*DaoIF*/setOrderByBuyerPrimContMobile(int direction){
    appendToOrderBy("BUYER_PRIM_CONT_MOBILE", "String", direction);
  }


  /**
   * Returns the 1 based index at which the next collection of filter hits will be queried.
   */
  public int getLoadStartIndex() {
    return this.loadStartIndex;
  }


  /**
   * Sets the 1 based index at which the next collection of filter hits will be queried.
   * It is 1 based, as ResultSet is 1 based.
   * Used in paging scenarios, along with setLoadCount and getLoadQueryCount.
   */
  public void setLoadStartIndex(int startIndex) {
    this.loadStartIndex = startIndex;
  }

  /**
   * Intended for use when paging hit sets. 
   */
  public int getLoadCount() {
    return this.loadCount;
  }

  /**
   * Use loadCount to limit the number of beans of hit sets.
   *
   * Intended for use when paging hit sets. If loadCount <= 0, then
   * loadCount is effectively ignored and all hits are fetched.
   */
  public void setLoadCount(int count) {
    this.loadCount = count;
  }

  /**
   * In cases where loadCount has been used to limit returned bean count in filterLoad,
   * this method enables one to query how many beans would have been returned
   * without any limits. That is, this count may be larger than the size of
   * the bean list returned from filterLoad.
   */
  public int getLoadQueryCount() {
    return this.loadQueryCount;
  }

  /**
   * Returns paging to its defaults: first row, no limit and no recorded total.
   */
  public void resetLoadVariables() {
    loadStartIndex = 1;
    loadCount= 0;
    loadQueryCount = 0;
  }


  /**
   * Appends conditions on the same column for each filter field, first for the single value and
   * then for its Params form, using the field's operator. Text columns are compared through
   * upper(). Returns null, so no security arguments reach binding.
   */
  protected long[] buildWhereClauseWithoutBindVariables(EzBuyerContactViewFilterBean filter, StringBuffer sql) {

	    sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
        sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));

	    sql.append(utility.prepWhere("upper(BUYER_NM)", filter.getBuyerNm(), sql, filter.getOpBuyerNm()));
        sql.append(utility.prepWhere("upper(BUYER_NM)", filter.getBuyerNmParams(), sql, filter.getOpBuyerNm()));

	    sql.append(utility.prepWhere("EZ_PRIMARY_CONTACT_ID", filter.getEzPrimaryContactId(), sql, filter.getOpEzPrimaryContactId()));
        sql.append(utility.prepWhere("EZ_PRIMARY_CONTACT_ID", filter.getEzPrimaryContactIdParams(), sql, filter.getOpEzPrimaryContactId()));

	    sql.append(utility.prepWhere("upper(USER_NM)", filter.getUserNm(), sql, filter.getOpUserNm()));
        sql.append(utility.prepWhere("upper(USER_NM)", filter.getUserNmParams(), sql, filter.getOpUserNm()));

	    sql.append(utility.prepWhere("EZ_RECORD_STATUS_ID", filter.getEzRecordStatusId(), sql, filter.getOpEzRecordStatusId()));
        sql.append(utility.prepWhere("EZ_RECORD_STATUS_ID", filter.getEzRecordStatusIdParams(), sql, filter.getOpEzRecordStatusId()));

	    sql.append(utility.prepWhere("CONTACT_ALLOWED_YN", filter.getContactAllowedYn(), sql, filter.getOpContactAllowedYn()));
        sql.append(utility.prepWhere("CONTACT_ALLOWED_YN", filter.getContactAllowedYnParams(), sql, filter.getOpContactAllowedYn()));

	    sql.append(utility.prepWhere("upper(BUYER_PRIM_CONT_EMAIL)", filter.getBuyerPrimContEmail(), sql, filter.getOpBuyerPrimContEmail()));
        sql.append(utility.prepWhere("upper(BUYER_PRIM_CONT_EMAIL)", filter.getBuyerPrimContEmailParams(), sql, filter.getOpBuyerPrimContEmail()));

	    sql.append(utility.prepWhere("upper(BUYER_PRIM_CONT_PHONE)", filter.getBuyerPrimContPhone(), sql, filter.getOpBuyerPrimContPhone()));
        sql.append(utility.prepWhere("upper(BUYER_PRIM_CONT_PHONE)", filter.getBuyerPrimContPhoneParams(), sql, filter.getOpBuyerPrimContPhone()));

	    sql.append(utility.prepWhere("upper(BUYER_PRIM_CONT_FAX)", filter.getBuyerPrimContFax(), sql, filter.getOpBuyerPrimContFax()));
        sql.append(utility.prepWhere("upper(BUYER_PRIM_CONT_FAX)", filter.getBuyerPrimContFaxParams(), sql, filter.getOpBuyerPrimContFax()));

	    sql.append(utility.prepWhere("upper(BUYER_PRIM_CONT_MOBILE)", filter.getBuyerPrimContMobile(), sql, filter.getOpBuyerPrimContMobile()));
        sql.append(utility.prepWhere("upper(BUYER_PRIM_CONT_MOBILE)", filter.getBuyerPrimContMobileParams(), sql, filter.getOpBuyerPrimContMobile()));
    	return null;
  }

  /**
   *
   * @return Bind parameter summary for debuging
   */
  protected String bindWhereVariables(EzBuyerContactViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {

	StringBuffer retString = new StringBuffer();

    // Begin of bind variables

    int iParam = 1; // index variable of what param we are binding

    // Binding is positional: the fields are bound in the same order as in
    // buildWhereClauseWithoutBindVariables, and each call advances iParam by its return value
    // before the next field is bound. A new field has to be added at the same place in both
    // methods.
    iParam+= utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "EzBuyerContactView");
    iParam+= utility.prepAndString(filter.getBuyerNm(), filter.getBuyerNmParams(), stmt, sql, iParam, retString, "EzBuyerContactView");
    iParam+= utility.prepAndString(filter.getEzPrimaryContactId(), filter.getEzPrimaryContactIdParams(), stmt, sql, iParam, retString, "EzBuyerContactView");
    iParam+= utility.prepAndString(filter.getUserNm(), filter.getUserNmParams(), stmt, sql, iParam, retString, "EzBuyerContactView");
    iParam+= utility.prepAndString(filter.getEzRecordStatusId(), filter.getEzRecordStatusIdParams(), stmt, sql, iParam, retString, "EzBuyerContactView");
    iParam+= utility.prepAndString(filter.getContactAllowedYn(), filter.getContactAllowedYnParams(), stmt, sql, iParam, retString, "EzBuyerContactView");
    iParam+= utility.prepAndString(filter.getBuyerPrimContEmail(), filter.getBuyerPrimContEmailParams(), stmt, sql, iParam, retString, "EzBuyerContactView");
    iParam+= utility.prepAndString(filter.getBuyerPrimContPhone(), filter.getBuyerPrimContPhoneParams(), stmt, sql, iParam, retString, "EzBuyerContactView");
    iParam+= utility.prepAndString(filter.getBuyerPrimContFax(), filter.getBuyerPrimContFaxParams(), stmt, sql, iParam, retString, "EzBuyerContactView");
    iParam+= utility.prepAndString(filter.getBuyerPrimContMobile(), filter.getBuyerPrimContMobileParams(), stmt, sql, iParam, retString, "EzBuyerContactView");
    // End of bind variables

    return retString.toString();
  }


        /**
         * Appended to the end of selectFrom's SQL; this version adds only a space.
         */
        public String getLockStrategy(){
          return " ";
        }
}
