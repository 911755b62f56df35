/*
 * Reads rows of the EMC_TRANS_PROD_GRP_VIEW view over JDBC and turns them into
 * EmcTransProdGrpViewBean objects, either every row the user may see, the rows matching a filter
 * bean, or just a count of the matching rows. Subclasses supply the SELECT and COUNT prefixes, and
 * this class appends security terms from DaoUtility, filter terms and an ORDER BY string built up
 * by the setOrderBy methods. The paging fields are set before a load and read by loadCollection,
 * which records the total row count in loadQueryCount. setUtility must be called before any query
 * method, since every query path goes through utility.
 */
package com.zalvoto.supplyWeb.dao.emc;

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

/**
 * Each query method prepares, runs and closes one statement on the caller's connection and never
 * closes the connection itself.
 */
public abstract class EmcTransProdGrpViewDaoImpl implements EmcTransProdGrpViewDao {
	/**
	 * Passed to appendSecurityWhere as the table whose access rules guard each query.
	 */
	protected static final String tableName = "EMC_TRANS_PROD_GRP_VIEW";
	protected DaoUtility utility;
	/**
	 * Empty means no ordering; otherwise it starts with " order by " and is appended verbatim by
	 * load and filterLoad, never by filterLoadCount.
	 */
	protected String orderBy = "";
  /**
   * 1-based absolute row at which loadCollection starts reading; it is advanced during the loop
   * and set back to 1 afterwards.
   */
  protected int loadStartIndex = 1;
  /**
   * Maximum rows per load; zero or negative means no limit.
   */
  protected int loadCount = 0;
  /**
   * Total rows in the result set of the last load that returned rows, whatever the page size.
   */
  protected int loadQueryCount = 0;
	protected User user = null;

	/**
	 * Package-private; utility is still null after construction and must be set with setUtility.
	 */
	EmcTransProdGrpViewDaoImpl(User user) {
		this.user = user;
	}

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * The security condition is built into a separate buffer so that "WHERE " is added only when
	 * the returned argument array is non-empty; a null or empty array leaves the query with no
	 * WHERE clause.
	 */
	public Collection load(Connection con) throws ItemNotFoundException {
                StringBuffer sql = selectFrom();

                StringBuffer tempSql = new StringBuffer();
                long[] securityArgs = utility.appendSecurityWhere(tempSql, user, tableName, true);
                if (securityArgs != null && securityArgs.length != 0) {
                  sql.append("WHERE ");
                  sql.append(tempSql.toString());
                }

		// Appended after the WHERE clause, which the SQL grammar requires.
		if (orderBy.length() > 0) sql.append(orderBy);

		Debug.println(Debug.SQL, sql.toString());
                
		PreparedStatement prepStmt = null;
		ResultSet rSet = null;

		try {
			// A scrollable result set is needed because loadCollection jumps with absolute() and
			// last(), which a forward-only result set rejects.
			prepStmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

                        if (securityArgs != null) {
		          for (int i=0; i < securityArgs.length; ++i) {
		            prepStmt.setLong(i+1, securityArgs[i]);
		            // The statement is already prepared, so this only extends the logged text, for
		            // example "; 1=42" for one argument bound at position 1.
		            sql.append("; " + (i+1) + "=");
		            sql.append(String.valueOf(securityArgs[i]));
		          }
                        }
			Debug.println(Debug.SQL, sql.toString());
			rSet = prepStmt.executeQuery();

			Collection list = loadCollection(rSet, con);

			return list;
		}
		catch(SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			// SQLException becomes SupplyWebSystemError with code 1000, while
			// ItemNotFoundException from loadCollection passes straight to the caller.
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
      if (prepStmt != null) utility.closeStatement(prepStmt);
		}
	}

        /**
         * " where " is written unconditionally, and the filter and security terms follow; the
         * security arguments returned are bound after all filter values.
         */
        public Collection filterLoad(EmcTransProdGrpViewFilterBean filter, Connection con) throws ItemNotFoundException {

                StringBuffer sql = selectFrom();

                sql.append(" where ");
                long[] securityArgs = null;

		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

                if (orderBy.length() > 0) sql.append(orderBy);

                PreparedStatement stmt = null;

                try {
                        try {
                                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                        }
                        catch(SQLException e) {
                                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                                throw new SupplyWebSystemError(1000, e);
                        }
                        // The copy is taken before binding so the log shows the SQL followed by
                        // the bound values that bindWhereVariables reports.
                        StringBuffer strDebug = new StringBuffer(sql.toString());
                        strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

                        Debug.println(Debug.SQL, strDebug.toString());
                        ResultSet rSet = null;

                        try {
                                rSet = stmt.executeQuery();

                                Collection list = loadCollection(rSet, con);

                                return list;
                        }
                        catch (SQLException e) {
                                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                                throw new SupplyWebSystemError(1000, e);
                        }
                }
                finally {
			if (stmt != null) utility.closeStatement(stmt);
                }
        }


        /**
         * Builds the same WHERE clause as filterLoad but without ORDER BY and without
         * loadCollection, so the paging fields are left untouched.
         */
        public long filterLoadCount(EmcTransProdGrpViewFilterBean filter, Connection con) throws ItemNotFoundException {

                StringBuffer sql = selectCount();

                sql.append(" where ");
                long[] securityArgs = null;

		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

                PreparedStatement stmt = null;

                try {
                        try {
                                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                        }
                        catch(SQLException e) {
                                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                                throw new SupplyWebSystemError(1000, e);
                        }
                        StringBuffer strDebug = new StringBuffer(sql.toString());
                        strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

                        Debug.println(Debug.SQL, strDebug.toString());
                        ResultSet rSet = null;

                        try {
                                rSet = stmt.executeQuery();
                                long count = 0L;

                                // The value in the last row read wins; with no rows the count
                                // stays 0.
                                while (rSet.next()) {
                                        count = rSet.getLong( 1 );
                                }

                                return count;
                        }
                        catch (SQLException e) {
                                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                                throw new SupplyWebSystemError(1000, e);
                        }
                }
                finally {
			if (stmt != null) utility.closeStatement(stmt);
                }
        }


	abstract protected StringBuffer selectFrom();

	abstract protected StringBuffer selectCount();

	/**
	 * Passes a null connection to the loaded event.
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
                return loadCollection(rSet, null);
        }

        /**
         * Reads rows from loadStartIndex onwards, builds one bean per row, and stops at the end of
         * the result set or after loadCount rows.
         */
        protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
		Collection list = new ArrayList();
                int rowsLoaded = 0;

		// absolute() returns false once the index passes the last row, which ends the loop; the
		// post-increment moves to the next row each pass. Example: start 11 with loadCount 10
		// reads rows 11 to 20 and breaks when rowsLoaded reaches 10.
		while(rSet.absolute(loadStartIndex++)) {
			int i = 1;

			// Columns are read by position, so their order must match the select list produced by
			// the subclass's selectFrom.
			Long EzBuyerId = utility.getLong(i++, rSet);
			Long EzUserContactId = utility.getLong(i++, rSet);
			Long EzBuyerSupplierId = utility.getLong(i++, rSet);
			Long EvEmcTransTypeId = utility.getLong(i++, rSet);
			Long TolPgHeaderId = utility.getLong(i++, rSet);
			Long PgdPgHeaderId = utility.getLong(i++, rSet);
			Long EzFacilityId = utility.getLong(i++, rSet);
			Long EzShipToId = utility.getLong(i++, rSet);
			Long EzSupplierId = utility.getLong(i++, rSet);
			Long EzShipFromId = utility.getLong(i++, rSet);
			String ParametersTx = utility.getString(i++, rSet);

			EmcTransProdGrpViewBean bean = new EmcTransProdGrpViewBean(EzBuyerId, EzUserContactId, EzBuyerSupplierId, EvEmcTransTypeId, TolPgHeaderId, PgdPgHeaderId, EzFacilityId, EzShipToId, EzSupplierId, EzShipFromId, ParametersTx);
			// The loaded event fires before the bean is added, so a listener sees each bean as it
			// is read.
			DaoEventRegistrar.fireLoadedEvent(bean,null,con);
			list.add(bean);
        // With no limit set, rowsLoaded is never counted and only the end of the result set stops
        // the loop.
        if (loadCount <= 0) continue;

        ++rowsLoaded;
        if (rowsLoaded == loadCount) break;
        
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + Integer.toString(list.size()));
		// A start index beyond the last row also lands here, so paging past the end raises
		// ItemNotFoundException 121 rather than returning an empty list.
		if (list.size() == 0) { loadStartIndex = 1; throw new ItemNotFoundException(121); }
		// Moving to the last row makes getRow return the total query size, for example 57 even
		// when only 10 rows were loaded.
		rSet.last();
		loadQueryCount = rSet.getRow();
		// The start index is restored to 1 here after a load returns rows, and before the
		// ItemNotFoundException above when none do.
		loadStartIndex = 1;
		return list;
	}

	public String getOrderBy() {
		return orderBy;
	}

	// strType "String" wraps the column in "upper()"
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {

		// If there is an existing order by
		// append a comma and a space
		if (orderBy.length() > 0) {
			// Further ordering columns are appended, so calls accumulate in the order made until
			// resetOrderBy is called.
			orderBy = orderBy + ", ";
		}
		// else prepend " order by "
		else {
			orderBy = " order by ";
		}

		// Example: setOrderByEzBuyerId() then setOrderByParametersTx(LoadOrder.DESC) gives " order
		// by EZ_BUYER_ID, upper(PARAMETERS_TX) DESC".
		boolean bString = strType.equals("String");

		if (bString) {
			orderBy = orderBy + "upper(";
		}

		orderBy = orderBy + orderByAppend;

		if (bString) {
			orderBy = orderBy + ")";
		}

		// direction 2 means descending
		if (LoadOrder.DESC == direction) {
		// Any direction other than LoadOrder.DESC adds nothing and leaves the column in the
		// database's default ascending order.
		orderBy = orderBy + " DESC";
		}
	}

	/**
	 * Needed between loads that want different orderings, since the setOrderBy methods only ever
	 * append.
	 */
	public void resetOrderBy() {
		orderBy = "";
	}

	/**
	 * Each column has a no-argument form that orders ascending and a form that takes a LoadOrder
	 * direction; the Long columns are ordered by their raw values.
	 */
	public void setOrderByEzBuyerId() {
		appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzBuyerId(int direction) {
		appendToOrderBy("EZ_BUYER_ID", "Long", direction);
	}
	public void setOrderByEzUserContactId() {
		appendToOrderBy("EZ_USER_CONTACT_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzUserContactId(int direction) {
		appendToOrderBy("EZ_USER_CONTACT_ID", "Long", direction);
	}
	public void setOrderByEzBuyerSupplierId() {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzBuyerSupplierId(int direction) {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
	}
	public void setOrderByEvEmcTransTypeId() {
		appendToOrderBy("EV_EMC_TRANS_TYPE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEvEmcTransTypeId(int direction) {
		appendToOrderBy("EV_EMC_TRANS_TYPE_ID", "Long", direction);
	}
	public void setOrderByTolPgHeaderId() {
		appendToOrderBy("TOL_PG_HEADER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByTolPgHeaderId(int direction) {
		appendToOrderBy("TOL_PG_HEADER_ID", "Long", direction);
	}
	public void setOrderByPgdPgHeaderId() {
		appendToOrderBy("PGD_PG_HEADER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByPgdPgHeaderId(int direction) {
		appendToOrderBy("PGD_PG_HEADER_ID", "Long", direction);
	}
	public void setOrderByEzFacilityId() {
		appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzFacilityId(int direction) {
		appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
	}
	public void setOrderByEzShipToId() {
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzShipToId(int direction) {
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
	}
	public void setOrderByEzSupplierId() {
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzSupplierId(int direction) {
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
	}
	public void setOrderByEzShipFromId() {
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzShipFromId(int direction) {
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long", direction);
	}
	/**
	 * PARAMETERS_TX is the only column passed as "String", so its ordering compares upper-cased
	 * text.
	 */
	public void setOrderByParametersTx() {
		appendToOrderBy("PARAMETERS_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByParametersTx(int direction) {
		appendToOrderBy("PARAMETERS_TX", "String", direction);
	}

	public int getLoadStartIndex() {
		return loadStartIndex;
	}

	/**
	 * The value is used by the next load only, since loadCollection sets it back to 1 when it
	 * finishes.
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

	/**
	 * Keeps its earlier value when the last load found no rows or failed.
	 */
	public int getLoadQueryCount() {
		return loadQueryCount;
	}

	/**
	 * Clears paging state but leaves orderBy as it is.
	 */
	public void resetLoadVariables() {
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	/**
	 * Returns a single space; none of the queries here use it.
	 */
	public String getLockStrategy() {
		return " ";
	}

 /**
  * Each column gets two prepWhere calls, one for its single value and one for its Params list,
  * both using the same operator; prepWhere is given the buffer as well as returning the text that
  * is appended. The security condition comes last.
  */
 protected long[] buildWhereClauseWithoutBindVariables(EmcTransProdGrpViewFilterBean filter, StringBuffer sql) {
        sql.append(utility.prepWhere("EZ_BUYER_ID", 
                filter.getEzBuyerId(), sql,
		     	filter.getOpEzBuyerId()));
        sql.append(utility.prepWhere("EZ_BUYER_ID", 
                filter.getEzBuyerIdParams(), sql,
		     	filter.getOpEzBuyerId()));
        sql.append(utility.prepWhere("EZ_USER_CONTACT_ID", 
                filter.getEzUserContactId(), sql,
		     	filter.getOpEzUserContactId()));
        sql.append(utility.prepWhere("EZ_USER_CONTACT_ID", 
                filter.getEzUserContactIdParams(), sql,
		     	filter.getOpEzUserContactId()));
        sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", 
                filter.getEzBuyerSupplierId(), sql,
		     	filter.getOpEzBuyerSupplierId()));
        sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", 
                filter.getEzBuyerSupplierIdParams(), sql,
		     	filter.getOpEzBuyerSupplierId()));
        sql.append(utility.prepWhere("EV_EMC_TRANS_TYPE_ID", 
                filter.getEvEmcTransTypeId(), sql,
		     	filter.getOpEvEmcTransTypeId()));
        sql.append(utility.prepWhere("EV_EMC_TRANS_TYPE_ID", 
                filter.getEvEmcTransTypeIdParams(), sql,
		     	filter.getOpEvEmcTransTypeId()));
        sql.append(utility.prepWhere("TOL_PG_HEADER_ID", 
                filter.getTolPgHeaderId(), sql,
		     	filter.getOpTolPgHeaderId()));
        sql.append(utility.prepWhere("TOL_PG_HEADER_ID", 
                filter.getTolPgHeaderIdParams(), sql,
		     	filter.getOpTolPgHeaderId()));
        sql.append(utility.prepWhere("PGD_PG_HEADER_ID", 
                filter.getPgdPgHeaderId(), sql,
		     	filter.getOpPgdPgHeaderId()));
        sql.append(utility.prepWhere("PGD_PG_HEADER_ID", 
                filter.getPgdPgHeaderIdParams(), sql,
		     	filter.getOpPgdPgHeaderId()));
        sql.append(utility.prepWhere("EZ_FACILITY_ID", 
                filter.getEzFacilityId(), sql,
		     	filter.getOpEzFacilityId()));
        sql.append(utility.prepWhere("EZ_FACILITY_ID", 
                filter.getEzFacilityIdParams(), sql,
		     	filter.getOpEzFacilityId()));
        sql.append(utility.prepWhere("EZ_SHIP_TO_ID", 
                filter.getEzShipToId(), sql,
		     	filter.getOpEzShipToId()));
        sql.append(utility.prepWhere("EZ_SHIP_TO_ID", 
                filter.getEzShipToIdParams(), sql,
		     	filter.getOpEzShipToId()));
        sql.append(utility.prepWhere("EZ_SUPPLIER_ID", 
                filter.getEzSupplierId(), sql,
		     	filter.getOpEzSupplierId()));
        sql.append(utility.prepWhere("EZ_SUPPLIER_ID", 
                filter.getEzSupplierIdParams(), sql,
		     	filter.getOpEzSupplierId()));
        sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", 
                filter.getEzShipFromId(), sql,
		     	filter.getOpEzShipFromId()));
        sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", 
                filter.getEzShipFromIdParams(), sql,
		     	filter.getOpEzShipFromId()));
        // The column is wrapped in upper() so the comparison on PARAMETERS_TX ignores letter case.
        sql.append(utility.prepWhere("upper(PARAMETERS_TX)", 
                filter.getParametersTx(), sql,
		     	filter.getOpParametersTx()));
        sql.append(utility.prepWhere("upper(PARAMETERS_TX)", 
                filter.getParametersTxParams(), sql,
		     	filter.getOpParametersTx()));

    // Added after every filter term so that its placeholders follow the filter placeholders,
    // matching the order used by bindWhereVariables.
    long[] securityArgs = utility.appendSecurityWhere(sql, user, tableName, false);

                return securityArgs;
        }


        /**
         * iParam starts at 1 and grows by the count each prepAndString call returns, so each
         * column's values fill the next placeholder positions. The column order here must match
         * buildWhereClauseWithoutBindVariables. Example: if only EzBuyerId binds one value, iParam
         * becomes 2 and the first security argument goes to position 2.
         */
        protected String bindWhereVariables(EmcTransProdGrpViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
                StringBuffer retString = new StringBuffer();
                int iParam = 1;

		iParam += utility.prepAndString(filter.getEzBuyerId(), 
                        filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "EmcTransProdGrpView");
		iParam += utility.prepAndString(filter.getEzUserContactId(), 
                        filter.getEzUserContactIdParams(), stmt, sql, iParam, retString, "EmcTransProdGrpView");
		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), 
                        filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "EmcTransProdGrpView");
		iParam += utility.prepAndString(filter.getEvEmcTransTypeId(), 
                        filter.getEvEmcTransTypeIdParams(), stmt, sql, iParam, retString, "EmcTransProdGrpView");
		iParam += utility.prepAndString(filter.getTolPgHeaderId(), 
                        filter.getTolPgHeaderIdParams(), stmt, sql, iParam, retString, "EmcTransProdGrpView");
		iParam += utility.prepAndString(filter.getPgdPgHeaderId(), 
                        filter.getPgdPgHeaderIdParams(), stmt, sql, iParam, retString, "EmcTransProdGrpView");
		iParam += utility.prepAndString(filter.getEzFacilityId(), 
                        filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "EmcTransProdGrpView");
		iParam += utility.prepAndString(filter.getEzShipToId(), 
                        filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "EmcTransProdGrpView");
		iParam += utility.prepAndString(filter.getEzSupplierId(), 
                        filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "EmcTransProdGrpView");
		iParam += utility.prepAndString(filter.getEzShipFromId(), 
                        filter.getEzShipFromIdParams(), stmt, sql, iParam, retString, "EmcTransProdGrpView");
		iParam += utility.prepAndString(filter.getParametersTx(), 
                        filter.getParametersTxParams(), stmt, sql, iParam, retString, "EmcTransProdGrpView");

                if (securityArgs != null) {
		  for (int i=0; i < securityArgs.length; ++i) {
		    try {
                      // Security arguments take the positions right after the last filter value,
                      // at iParam, iParam + 1, and so on.
                      stmt.setLong(iParam+i, securityArgs[i]);
                      retString.append("; " + (iParam+i) + "=");
                      retString.append(String.valueOf(securityArgs[i]));
		    }
                    catch(SQLException se) {
		      // The statement is closed before the error is thrown, and the caller's finally block
		      // closes it again.
		      utility.closeStatement(stmt);
		      Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: " + retString.toString() + " : " + (se).getMessage());
		      throw new SupplyWebSystemError(1000, se);
                    } // catch
		  } // for
                } // if

                return retString.toString();
        }
}
