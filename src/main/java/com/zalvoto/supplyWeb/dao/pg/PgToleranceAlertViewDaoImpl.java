/*
 * Loads tolerance alert rows into PgToleranceAlertViewBean objects: all rows through load, rows
 * matching a PgToleranceAlertViewFilterBean through filterLoad, or only their number through
 * filterLoadCount, with subclasses supplying the SELECT and COUNT text. Filtered queries take two
 * passes that must stay in step, one appending a condition per column and one binding the filter
 * values in the same column order. The instance holds state that later calls read: an ORDER BY
 * clause grown by the setOrderBy methods, and a start row, row cap and total count used and
 * updated by loadCollection. SQL errors are logged with the statement and rethrown as
 * SupplyWebSystemError 1000.
 */
package com.zalvoto.supplyWeb.dao.pg;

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


public abstract class PgToleranceAlertViewDaoImpl
    implements PgToleranceAlertViewDao
{

    //Data Member Variables
    protected static final String tableName="PG_TOLERANCE_ALERT_VIEW";
    /**
     * Shared helper for reading column values, building and binding filter conditions and closing
     * statements; setUtility must be called before any query, since every load path dereferences
     * it.
     */
    protected DaoUtility utility;
    /**
     * Accumulated ORDER BY text, empty when no ordering is set; it persists across loads until
     * resetOrderBy, and load and filterLoad append it after the select or where clause.
     */
    protected String orderBy="";
    /**
     * One-based absolute row position where loadCollection starts reading; it is advanced while
     * reading and put back to 1 after every load, also one that finds no rows.
     */
    protected int loadStartIndex=1;
    /**
     * Maximum rows loadCollection returns per load; zero or any negative value means no limit,
     * since only a positive value is checked.
     */
    protected int loadCount=0;
    /**
     * Total row count of the last load that found rows, taken from the last row number of the
     * scrollable result; a load that finds none leaves it unchanged.
     */
    protected int loadQueryCount=0;

    public PgToleranceAlertViewDaoImpl()
    {
    }

    //Setter for dao utility instance
    public void setUtility(DaoUtility utility) {
        this.utility=utility;
    }


    /**
     * Method used to return a collection of all view beans.
     * Retrieves rows from the specified store and loads the selected parameters into the
     * specified collection of view beans.
     *
     * @param con Connection to database.
     * @return  Collection of View Beans.
     */
    public Collection load(Connection con) throws ItemNotFoundException {

        StringBuffer sql = selectFrom();
        if (this.orderBy.length()>0) {
          sql.append(orderBy);
        }
        Debug.println(Debug.SQL,sql.toString());
        Statement stmt=null;

        ResultSet rSet = null;
        try {
            // The scroll-insensitive type is needed because loadCollection jumps with absolute()
            // for paging and calls last() to count rows; a forward-only result set would not allow
            // those moves.
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());
            Collection list = loadCollection(rSet, con);
            return list;

        } catch(SQLException e) {
          Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
          throw new SupplyWebSystemError(1000,e);
        } finally {
            if (stmt != null) utility.closeStatement(stmt);
        }

    }


    /**
     * Method used to return a collection of view beans based on some search criteria.
     * Retrieves rows from the specified store and loads the selected parameters into the
     * specified collection of view beans.
     * @param filter PgToleranceAlertViewFilterBean
     * @param con Connection to database.
     * @return  Collection of View Beans.
     */
    public Collection filterLoad(PgToleranceAlertViewFilterBean filter, Connection con)
        throws ItemNotFoundException
    {
        StringBuffer sql = selectFrom();
        // The where keyword is appended unconditionally, so buildWhereClauseWithoutBindVariables
        // and the utility it calls decide the text that follows it.
        sql.append(" where ");
        long[] securityArgs = null;

        //No database security.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        if (this.orderBy.length()>0) {
            sql.append(orderBy);
        }
        PreparedStatement stmt = null;
        try {
          try {
            // Prepared with the same scrollable, read-only type as load so that loadCollection can
            // page with absolute() and last().
            stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
          } catch(SQLException e) {
            Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
            throw new SupplyWebSystemError(1000,e);
          }

          StringBuffer strDebug = new StringBuffer(sql.toString());
          // The values are bound as a side effect of building this log line, so this call must
          // stay before executeQuery; the log shows the SQL followed by the bound values
          // bindWhereVariables reports.
          strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
          Debug.println(Debug.SQL,strDebug.toString());
          ResultSet rSet = null;
          try {
            rSet = stmt.executeQuery();

            Collection list = loadCollection(rSet,con);

            return list;

          } catch(SQLException e) {
            Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
            throw new SupplyWebSystemError(1000,e);
          }

        } finally {
          if (stmt != null) {
            utility.closeStatement(stmt);
          }
        }
    }


    /**
     * Method used to return the number of rows impacted by the input filter...
     * @param filter PgToleranceAlertViewFilterBean
     * @param con Connection to database.
     * @return  the number of rows impacted by the input filter.
     */
    public long filterLoadCount(PgToleranceAlertViewFilterBean filter, Connection con)
        throws ItemNotFoundException
    {
        // Uses the subclass COUNT query with the same where clause and bindings as filterLoad, but
        // no ORDER BY and no paging state.
        StringBuffer sql = selectCount();
        sql.append(" where ");
        long[] securityArgs = null;

        //No database security.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        PreparedStatement stmt = null;
        try {
          try {
            stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
          } catch(SQLException e) {
            Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
            throw new SupplyWebSystemError(1000,e);
          }

          StringBuffer strDebug = new StringBuffer(sql.toString());
          strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
          Debug.println(Debug.SQL,strDebug.toString());
          ResultSet rSet = null;
          long count = 0;
          try {
            rSet = stmt.executeQuery();
            // A COUNT query yields one row; the loop keeps the last value read, and count stays
            // zero if no row comes back.
            while ((rSet.next())) {
                count = rSet.getLong(1);
            }
            return count;
          } catch(SQLException e) {
            Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
            throw new SupplyWebSystemError(1000,e);
          }
        } finally {
          if (stmt != null) {
            utility.closeStatement(stmt);
          }
        }
    }

    /**
     * Must return the SELECT for the view, with its columns in the exact order loadCollection
     * reads them, ready for " where " or an ORDER BY to be appended.
     */
    protected abstract StringBuffer selectFrom();

    /**
     * Must return a single-column COUNT over the same rows as selectFrom, ready for " where " to
     * be appended.
     */
    protected abstract StringBuffer selectCount();

    /**
     * Convenience form with no connection, so the loaded event is fired with a null connection.
     */
    protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
        return loadCollection(rSet, null);
    }
    /**
     * Copies rows into beans starting at loadStartIndex and stopping after loadCount rows when
     * positive, then records the total row count and resets the start index. Example:
     * loadStartIndex 21 and loadCount 10 on a 57-row result read rows 21 to 30, set loadQueryCount
     * to 57 and leave loadStartIndex at 1. A start index past the last row makes absolute() return
     * false at once, so nothing loads and ItemNotFoundException is thrown.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
      Collection list = new ArrayList();
      PgToleranceAlertViewBean viewBean = null;
      int rowsLoaded=0;

      while (rSet.absolute(this.loadStartIndex++)) {
        // Columns are read by position 1 to 10, so this order must match the select list of
        // selectFrom.
        int i=1;
        Long EvPgToleranceId = utility.getLong(i++, rSet);
        Long PgHeaderId = utility.getLong(i++, rSet);
        Long EvAlertSubscriptionId = utility.getLong(i++, rSet);
        Long EvEventTypeId = utility.getLong(i++, rSet);
        Long EzUserContactId = utility.getLong(i++, rSet);
        String ProductGroupNm = utility.getString(i++, rSet);
        String ProductGroupTx = utility.getString(i++, rSet);
        Double TolerancePct = utility.getDouble(i++, rSet);
        Long ToleranceNo = utility.getLong(i++, rSet);
        Long EvPgToleranceTypeId = utility.getLong(i++, rSet);

        viewBean = new PgToleranceAlertViewBean(
                        EvPgToleranceId,
                        PgHeaderId,
                        EvAlertSubscriptionId,
                        EvEventTypeId,
                        EzUserContactId,
                        ProductGroupNm,
                        ProductGroupTx,
                        TolerancePct,
                        ToleranceNo,
                        EvPgToleranceTypeId);
        // Each bean is passed to DaoEventRegistrar before it is added, with the caller's
        // connection, which may be null.
        DaoEventRegistrar.fireLoadedEvent(viewBean, null, con);
        list.add(viewBean);
        //If we specified a maximum number of rows to fetch...
        if (this.loadCount>0) {
          rowsLoaded++;
          if (rowsLoaded==this.loadCount) {
            break;
          }
        }
      }

      Debug.println(Debug.INFO,"ResultSet.size="+list.size());
      // An empty result resets the start index but not loadQueryCount, then signals code 121
      // instead of returning an empty list.
      if (list.size() == 0) {
        this.loadStartIndex=1;
        throw new ItemNotFoundException(121);
      }

      //Get the total # of rows
      rSet.last();
      this.loadQueryCount=rSet.getRow();
      // Start index is reset after a load, whether it returned rows or found none.
      this.loadStartIndex=1;
      return list;
    }

    public String getOrderBy () {
        return this.orderBy;
    }

    /**
     * Adds one sort key: the first call starts " order by ", later calls add ", " so keys sort in
     * call order. String columns are wrapped in upper() for case-insensitive ordering, and only
     * LoadOrder.DESC adds DESC; any other direction value sorts ascending. Example:
     * setOrderByProductGroupNm(LoadOrder.DESC) then setOrderByEvPgToleranceId() give " order by
     * upper(PRODUCT_GROUP_NM) DESC, EV_PG_TOLERANCE_ID".
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
        if (this.orderBy.length()>0) {
          this.orderBy=this.orderBy+", ";
        } else {
          this.orderBy=" order by ";
        }

        boolean bString = false;
        bString = strType.equals("String");
        if (bString) this.orderBy=this.orderBy+"upper(";
        this.orderBy=this.orderBy+orderByAppend;
        if (bString) this.orderBy=this.orderBy+")";
        if (LoadOrder.DESC==direction) {
          this.orderBy=this.orderBy+" DESC";
        }
    }

    public void resetOrderBy() {
        this.orderBy="";
    }

    /**
     * Each setOrderBy method appends a key rather than replacing the ordering, so calling one
     * twice adds the same key twice; resetOrderBy clears it.
     */
    public void setOrderByEvPgToleranceId() {
        appendToOrderBy("EV_PG_TOLERANCE_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEvPgToleranceId(int direction) {
        appendToOrderBy("EV_PG_TOLERANCE_ID", "Long", direction);
    }
    public void setOrderByPgHeaderId() {
        appendToOrderBy("PG_HEADER_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByPgHeaderId(int direction) {
        appendToOrderBy("PG_HEADER_ID", "Long", direction);
    }
    public void setOrderByEvAlertSubscriptionId() {
        appendToOrderBy("EV_ALERT_SUBSCRIPTION_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEvAlertSubscriptionId(int direction) {
        appendToOrderBy("EV_ALERT_SUBSCRIPTION_ID", "Long", direction);
    }
    public void setOrderByEvEventTypeId() {
        appendToOrderBy("EV_EVENT_TYPE_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEvEventTypeId(int direction) {
        appendToOrderBy("EV_EVENT_TYPE_ID", "Long", direction);
    }
    public void setOrderByEzUserContactId() {
        appendToOrderBy("EZ_USER_CONTACT_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzUserContactId(int direction) {
        appendToOrderBy("EZ_USER_CONTACT_ID", "Long", direction);
    }
    public void setOrderByProductGroupNm() {
        appendToOrderBy("PRODUCT_GROUP_NM", "String", LoadOrder.ASC);
    }

    public void setOrderByProductGroupNm(int direction) {
        appendToOrderBy("PRODUCT_GROUP_NM", "String", direction);
    }
    public void setOrderByProductGroupTx() {
        appendToOrderBy("PRODUCT_GROUP_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByProductGroupTx(int direction) {
        appendToOrderBy("PRODUCT_GROUP_TX", "String", direction);
    }
    public void setOrderByTolerancePct() {
        appendToOrderBy("TOLERANCE_PCT", "Double", LoadOrder.ASC);
    }

    public void setOrderByTolerancePct(int direction) {
        appendToOrderBy("TOLERANCE_PCT", "Double", direction);
    }
    public void setOrderByToleranceNo() {
        appendToOrderBy("TOLERANCE_NO", "Long", LoadOrder.ASC);
    }

    public void setOrderByToleranceNo(int direction) {
        appendToOrderBy("TOLERANCE_NO", "Long", direction);
    }
    public void setOrderByEvPgToleranceTypeId() {
        appendToOrderBy("EV_PG_TOLERANCE_TYPE_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEvPgToleranceTypeId(int direction) {
        appendToOrderBy("EV_PG_TOLERANCE_TYPE_ID", "Long", direction);
    }

    public int getLoadStartIndex() {
        return this.loadStartIndex;
    }

    /**
     * Sets the one-based row the next load starts from; loadCollection resets it to 1 afterward,
     * so it must be set again before each paged load.
     */
    public void setLoadStartIndex(int startIndex) {
        this.loadStartIndex=startIndex;
    }

    public int getLoadCount() {
        return this.loadCount;
    }

    /**
     * Sets the row cap for later loads; unlike the start index it is kept until resetLoadVariables
     * or another call.
     */
    public void setLoadCount(int count) {
        this.loadCount=count;
    }

    public int getLoadQueryCount() {
        return this.loadQueryCount;
    }

    /**
     * Restores the defaults of row 1, no row cap and no recorded total; it leaves the order-by
     * clause in place.
     */
    public void resetLoadVariables() {
        this.loadStartIndex=1;
        this.loadCount=0;
        this.loadQueryCount=0;
    }
    //
    //FILTER
    //
    protected long[] buildWhereClauseWithoutBindVariables(PgToleranceAlertViewFilterBean filter, StringBuffer sql)
    {
      sql.append(utility.prepWhere("EV_PG_TOLERANCE_ID", filter.getEvPgToleranceId(), sql, filter.getOpEvPgToleranceId()));
      sql.append(utility.prepWhere("EV_PG_TOLERANCE_ID", filter.getEvPgToleranceIdParams(), sql, filter.getOpEvPgToleranceId()));
      sql.append(utility.prepWhere("PG_HEADER_ID", filter.getPgHeaderId(), sql, filter.getOpPgHeaderId()));
      sql.append(utility.prepWhere("PG_HEADER_ID", filter.getPgHeaderIdParams(), sql, filter.getOpPgHeaderId()));
      sql.append(utility.prepWhere("EV_ALERT_SUBSCRIPTION_ID", filter.getEvAlertSubscriptionId(), sql, filter.getOpEvAlertSubscriptionId()));
      sql.append(utility.prepWhere("EV_ALERT_SUBSCRIPTION_ID", filter.getEvAlertSubscriptionIdParams(), sql, filter.getOpEvAlertSubscriptionId()));
      sql.append(utility.prepWhere("EV_EVENT_TYPE_ID", filter.getEvEventTypeId(), sql, filter.getOpEvEventTypeId()));
      sql.append(utility.prepWhere("EV_EVENT_TYPE_ID", filter.getEvEventTypeIdParams(), sql, filter.getOpEvEventTypeId()));
      sql.append(utility.prepWhere("EZ_USER_CONTACT_ID", filter.getEzUserContactId(), sql, filter.getOpEzUserContactId()));
      sql.append(utility.prepWhere("EZ_USER_CONTACT_ID", filter.getEzUserContactIdParams(), sql, filter.getOpEzUserContactId()));
      sql.append(utility.prepWhere("upper(PRODUCT_GROUP_NM)", filter.getProductGroupNm(), sql, filter.getOpProductGroupNm()));
      sql.append(utility.prepWhere("upper(PRODUCT_GROUP_NM)", filter.getProductGroupNmParams(), sql, filter.getOpProductGroupNm()));
      sql.append(utility.prepWhere("upper(PRODUCT_GROUP_TX)", filter.getProductGroupTx(), sql, filter.getOpProductGroupTx()));
      sql.append(utility.prepWhere("upper(PRODUCT_GROUP_TX)", filter.getProductGroupTxParams(), sql, filter.getOpProductGroupTx()));
      sql.append(utility.prepWhere("TOLERANCE_PCT", filter.getTolerancePct(), sql, filter.getOpTolerancePct()));
      sql.append(utility.prepWhere("TOLERANCE_PCT", filter.getTolerancePctParams(), sql, filter.getOpTolerancePct()));
      sql.append(utility.prepWhere("TOLERANCE_NO", filter.getToleranceNo(), sql, filter.getOpToleranceNo()));
      sql.append(utility.prepWhere("TOLERANCE_NO", filter.getToleranceNoParams(), sql, filter.getOpToleranceNo()));
      sql.append(utility.prepWhere("EV_PG_TOLERANCE_TYPE_ID", filter.getEvPgToleranceTypeId(), sql, filter.getOpEvPgToleranceTypeId()));
      sql.append(utility.prepWhere("EV_PG_TOLERANCE_TYPE_ID", filter.getEvPgToleranceTypeIdParams(), sql, filter.getOpEvPgToleranceTypeId()));
      return null;
    }

    /**
     * Binds filter values to the prepared statement in the same column order the where clause was
     * built in, starting at parameter 1; each prepAndString result is added to iParam so the next
     * column binds after the positions already used. Returns the bound values as text for the
     * debug log. Reordering these calls apart from buildWhereClauseWithoutBindVariables would
     * misalign the bindings.
     */
    protected String bindWhereVariables(PgToleranceAlertViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
      StringBuffer retString = new StringBuffer();
      int iParam=1;
      iParam= iParam+utility.prepAndString(filter.getEvPgToleranceId(), filter.getEvPgToleranceIdParams(), stmt, sql, iParam,retString,"PgToleranceAlertView");
      iParam= iParam+utility.prepAndString(filter.getPgHeaderId(), filter.getPgHeaderIdParams(), stmt, sql, iParam,retString,"PgToleranceAlertView");
      iParam= iParam+utility.prepAndString(filter.getEvAlertSubscriptionId(), filter.getEvAlertSubscriptionIdParams(), stmt, sql, iParam,retString,"PgToleranceAlertView");
      iParam= iParam+utility.prepAndString(filter.getEvEventTypeId(), filter.getEvEventTypeIdParams(), stmt, sql, iParam,retString,"PgToleranceAlertView");
      iParam= iParam+utility.prepAndString(filter.getEzUserContactId(), filter.getEzUserContactIdParams(), stmt, sql, iParam,retString,"PgToleranceAlertView");
      iParam= iParam+utility.prepAndString(filter.getProductGroupNm(), filter.getProductGroupNmParams(), stmt, sql, iParam,retString,"PgToleranceAlertView");
      iParam= iParam+utility.prepAndString(filter.getProductGroupTx(), filter.getProductGroupTxParams(), stmt, sql, iParam,retString,"PgToleranceAlertView");
      iParam= iParam+utility.prepAndString(filter.getTolerancePct(), filter.getTolerancePctParams(), stmt, sql, iParam,retString,"PgToleranceAlertView");
      iParam= iParam+utility.prepAndString(filter.getToleranceNo(), filter.getToleranceNoParams(), stmt, sql, iParam,retString,"PgToleranceAlertView");
      iParam= iParam+utility.prepAndString(filter.getEvPgToleranceTypeId(), filter.getEvPgToleranceTypeIdParams(), stmt, sql, iParam,retString,"PgToleranceAlertView");
      return retString.toString();
    }
    /**
     * Text appended after the derived table in the subclasses' selectFrom; this default is a
     * single space, and subclasses may override it.
     */
    public String getLockStrategy() {
        return " ";
    }


}
