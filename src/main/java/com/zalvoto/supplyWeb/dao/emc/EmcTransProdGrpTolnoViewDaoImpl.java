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

public abstract class EmcTransProdGrpTolnoViewDaoImpl implements EmcTransProdGrpTolnoViewDao {
	protected static final String tableName = "EMC_TRANS_PROD_GRP_TOLNO_VIEW";
	
	protected DaoUtility utility;
	protected String orderBy = "";

	/**
	 * loadStartIndex is the first record to be loaded for the query and
	 * loadCount the number of records to load (0 loads all remaining records).
	 * For example, if the first 10 records are needed, then: setLoadStartIndex=1
	 * and setLoadCount=10.
	 * After the load operation has happened, the user can read the actual
	 * number of rows that the whole query would have returned by reading
	 * loadQueryCount.
	 */
	protected int loadStartIndex = 1;
	protected int loadCount = 0;
	protected int loadQueryCount = 0;	

	protected User user = null;
	/**
	 * Package-private constructor; the user is passed to appendSecurityWhere on every load.
	 */
	EmcTransProdGrpTolnoViewDaoImpl(User user) {
		this.user = user;
	}
	
	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	

	/**
	 * Load EmcTransProdGrpTolnoView and return it a collection of
	 * EmcTransProdGrpTolnoViewBean objects.
	 * 
	 * @return		Collection representing all EmcTransProdGrpTolnoView objects.
	 * @throws		ItemNotFoundException
	 */
	public Collection load(Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		StringBuffer tempSql = new StringBuffer();
		// The final argument here is true, while the filtered loads pass false, and the returned
		// values are bound in the same order as the placeholders the call adds to tempSql.
		long[] securityArgs =
		utility.appendSecurityWhere(tempSql, user, "EMC_TRANS_PROD_GRP_TOLNO_VIEW", true);
		// WHERE and the security text are added only when there are security values to bind; with
		// a null or empty array the query runs with no where clause.
		if(securityArgs!=null&&securityArgs.length!=0) {
			sql.append("WHERE ");
			sql.append(tempSql.toString());
		}
		if (orderBy.length() > 0) sql.append(orderBy);
		Debug.println(Debug.SQL, sql.toString());
		PreparedStatement prepStmt = null;
		ResultSet rSet = null;
		try {
			prepStmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			if (securityArgs!=null) {
				for (int i=0; i<securityArgs.length; i++) {
					prepStmt.setLong(i+1, securityArgs[i]);
					// The bound values are appended to sql after it has been prepared, so they
					// only show up in the debug line below and in the error text.
					sql.append("; "+(i+1)+"=");
					sql.append(String.valueOf(securityArgs[i]));
				}
			}
			Debug.println(Debug.SQL, sql.toString());
			rSet = prepStmt.executeQuery();
			Collection list = loadCollection(rSet, con);
			return list;
		} catch (SQLException e) {
			Debug.println(Debug.ERROR,
				"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (prepStmt != null) utility.closeStatement(prepStmt);
		}
	}

	/**
	 * Load EmcTransProdGrpTolnoView and return it a collection of
	 * EmcTransProdGrpTolnoView objects.
	 * 
	 * @return		Collection representing the EmcTransProdGrpTolnoView objects matching the filter.
	 * @throws		ItemNotFoundException
	 */
	public Collection filterLoad(EmcTransProdGrpTolnoViewFilterBean filter,
		Connection con) throws ItemNotFoundException {

		/*
		 * The where clause is handled in 2 passes; the first appends
		 * the conditions to the SQL text, the second binds the parameters
		 * to the prepared statement and returns a copy of the bound values
		 * that can be used in debugging.
		 */

		StringBuffer sql = selectFrom();
		// The " where " is always appended; the text added after it by
		// buildWhereClauseWithoutBindVariables has to make a valid condition, even when no filter
		// field is set.
		sql.append(" where ");

		long[] securityArgs = null;

		/* build the where claus without Bind variables */
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		if (orderBy.length() > 0) sql.append(orderBy);

		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,
					"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());

			// Binding also returns the bound values as text, and that text is added only to the
			// debug copy and never to the SQL that runs.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,
					"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	/**
	 * Loads a count from the EmcTransProdGrpTolnoView table, based on the
	 * passed filter.
	 * 
	 * @param		filter The filter used to formulate the count.
	 * @return		count
	 * @throws		ItemNotFoundException
	 */
	public long filterLoadCount(EmcTransProdGrpTolnoViewFilterBean filter,
		Connection con) throws ItemNotFoundException {

		/*
		 * The where clause is handled in 2 passes; the first appends
		 * the conditions to the SQL text, the second binds the parameters
		 * to the prepared statement and returns a copy of the bound values
		 * that can be used in debugging.
		 */

		StringBuffer sql = selectCount();
		sql.append(" where ");

		long[] securityArgs = null;

		/* build the where claus without Bind variables */
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,
					"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());

			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				// When the count query gives no row, zero is returned; when it gives several, the
				// last one wins.
				long count = 0;
				while (rSet.next()) {
					count = rSet.getLong(1);
				}
				return count;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,
					"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();
	
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
		return loadCollection(rSet, null);
	}
	/**
	 * Maps each row by column position, so the column order produced by selectFrom() has to match
	 * the thirteen reads below, and a loaded event is fired for each bean before it goes into the
	 * list.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {

		int rowsLoaded;
		Collection list = new ArrayList();
		rowsLoaded = 0;
		// rSet.absolute is 1-based and returns false once the index passes the last row, which
		// ends the loop; the post-increment moves loadStartIndex forward by one per row read. With
		// loadStartIndex=11 and loadCount=10, rows 11 to 20 are read, or fewer if the query runs
		// out first.
		while(rSet.absolute(loadStartIndex++)){
			EmcTransProdGrpTolnoViewBean bean;
			int i = 1;
			Long EzBuyerId = utility.getLong(i++, rSet);
			Long EzUserContactId = utility.getLong(i++, rSet);
			Long EzBuyerSupplierId = utility.getLong(i++, rSet);
			Long EvEmcTransTypeId = utility.getLong(i++, rSet);
			Double VariancePct = utility.getDouble(i++, rSet);
			Long VarianceNo = utility.getLong(i++, rSet);
			Long TolPgHeaderId = utility.getLong(i++, rSet);
			Long PgdPgHeaderId = utility.getLong(i++, rSet);
			Long EzFacilityId = utility.getLong(i++, rSet);
			Long EzShipToId = utility.getLong(i++, rSet);
			Long EzSupplierId = utility.getLong(i++, rSet);
			Long EzShipFromId = utility.getLong(i++, rSet);
			String ParametersTx = utility.getString(i++, rSet);
			bean = new EmcTransProdGrpTolnoViewBean(
				EzBuyerId,
				EzUserContactId,
				EzBuyerSupplierId,
				EvEmcTransTypeId,
				VariancePct,
				VarianceNo,
				TolPgHeaderId,
				PgdPgHeaderId,
				EzFacilityId,
				EzShipToId,
				EzSupplierId,
				EzShipFromId,
				ParametersTx);
			 DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			// A loadCount of zero or less never stops the loop early, so every row from
			// loadStartIndex to the end is loaded.
			if (this.loadCount <= 0) continue;
			rowsLoaded++;
			if (rowsLoaded == this.loadCount) break;
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// An empty page throws ItemNotFoundException before loadQueryCount is updated, so after
		// this throw it still holds what it held before the call; loadStartIndex is reset to 1.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// Moving to the last row gives the full query size for loadQueryCount whatever page was
		// read; this depends on the statement having been prepared as TYPE_SCROLL_INSENSITIVE.
		rSet.last();
		loadQueryCount =  rSet.getRow();
		// Resetting the start index means each paged load has to set it again; loadCount and
		// orderBy are kept from one call to the next.
		this.loadStartIndex = 1;
		return list;
	}
	
	public String getOrderBy() {
		return orderBy;
	}
	
	/**
	 * Each call adds one more sort key and does not replace the earlier ones, so resetOrderBy()
	 * has to be called to start over. String columns are sorted through upper(), and only a
	 * direction of 2 adds DESC, so any other value sorts ascending.
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		if (orderBy.length() > 0) {
			orderBy = orderBy + ", ";
		} else {
			orderBy = " order by ";
		}
		boolean bString = strType.equals("String");
		if (bString) orderBy = orderBy+"upper(";
		orderBy = orderBy+orderByAppend;
		if (bString) orderBy = orderBy+")";
		// 2 means descending
		if (LoadOrder.DESC==direction) orderBy=orderBy+" DESC";
	}
	/**
	 * Reset the order by string.
	 */
	public void resetOrderBy() {
		orderBy = "";
	}
	/**
	 * Set the order by string.
	 */
	public void setOrderByEzBuyerId() {
		appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
	}
	
	/**
	 * Set the order by string.
	 */
	public void setOrderByEzBuyerId(int direction) {
		appendToOrderBy("EZ_BUYER_ID", "Long", direction);
	}
	
	
	/**
	 * Set the order by string.
	 */
	public void setOrderByEzUserContactId() {
		appendToOrderBy("EZ_USER_CONTACT_ID", "Long", LoadOrder.ASC);
	}
	
	/**
	 * Set the order by string.
	 */
	public void setOrderByEzUserContactId(int direction) {
		appendToOrderBy("EZ_USER_CONTACT_ID", "Long", direction);
	}
	
	
	/**
	 * Set the order by string.
	 */
	public void setOrderByEzBuyerSupplierId() {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}
	
	/**
	 * Set the order by string.
	 */
	public void setOrderByEzBuyerSupplierId(int direction) {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
	}
	
	
	/**
	 * Set the order by string.
	 */
	public void setOrderByEvEmcTransTypeId() {
		appendToOrderBy("EV_EMC_TRANS_TYPE_ID", "Long", LoadOrder.ASC);
	}
	
	/**
	 * Set the order by string.
	 */
	public void setOrderByEvEmcTransTypeId(int direction) {
		appendToOrderBy("EV_EMC_TRANS_TYPE_ID", "Long", direction);
	}
	
	
	/**
	 * Set the order by string.
	 */
	public void setOrderByVariancePct() {
		appendToOrderBy("VARIANCE_PCT", "Double", LoadOrder.ASC);
	}
	
	/**
	 * Set the order by string.
	 */
	public void setOrderByVariancePct(int direction) {
		appendToOrderBy("VARIANCE_PCT", "Double", direction);
	}
	
	
	/**
	 * Set the order by string.
	 */
	public void setOrderByVarianceNo() {
		appendToOrderBy("VARIANCE_NO", "Long", LoadOrder.ASC);
	}
	
	/**
	 * Set the order by string.
	 */
	public void setOrderByVarianceNo(int direction) {
		appendToOrderBy("VARIANCE_NO", "Long", direction);
	}
	
	
	/**
	 * Set the order by string.
	 */
	public void setOrderByTolPgHeaderId() {
		appendToOrderBy("TOL_PG_HEADER_ID", "Long", LoadOrder.ASC);
	}
	
	/**
	 * Set the order by string.
	 */
	public void setOrderByTolPgHeaderId(int direction) {
		appendToOrderBy("TOL_PG_HEADER_ID", "Long", direction);
	}
	
	
	/**
	 * Set the order by string.
	 */
	public void setOrderByPgdPgHeaderId() {
		appendToOrderBy("PGD_PG_HEADER_ID", "Long", LoadOrder.ASC);
	}
	
	/**
	 * Set the order by string.
	 */
	public void setOrderByPgdPgHeaderId(int direction) {
		appendToOrderBy("PGD_PG_HEADER_ID", "Long", direction);
	}
	
	
	/**
	 * Set the order by string.
	 */
	public void setOrderByEzFacilityId() {
		appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
	}
	
	/**
	 * Set the order by string.
	 */
	public void setOrderByEzFacilityId(int direction) {
		appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
	}
	
	
	/**
	 * Set the order by string.
	 */
	public void setOrderByEzShipToId() {
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
	}
	
	/**
	 * Set the order by string.
	 */
	public void setOrderByEzShipToId(int direction) {
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
	}
	
	
	/**
	 * Set the order by string.
	 */
	public void setOrderByEzSupplierId() {
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}
	
	/**
	 * Set the order by string.
	 */
	public void setOrderByEzSupplierId(int direction) {
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
	}
	
	
	/**
	 * Set the order by string.
	 */
	public void setOrderByEzShipFromId() {
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC);
	}
	
	/**
	 * Set the order by string.
	 */
	public void setOrderByEzShipFromId(int direction) {
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long", direction);
	}
	
	
	/**
	 * Set the order by string.
	 */
	public void setOrderByParametersTx() {
		appendToOrderBy("PARAMETERS_TX", "String", LoadOrder.ASC);
	}
	
	/**
	 * Set the order by string.
	 */
	public void setOrderByParametersTx(int direction) {
		appendToOrderBy("PARAMETERS_TX", "String", direction);
	}
	
	
	/**
	 * Gets the start index used to determine the first record in a
	 * range set that will be loaded for a query
	 * @return		Start index of range
	 */
	public int getLoadStartIndex() {
		return this.loadStartIndex;
	}

	/**
	 * Sets the start index used to determine the first record in a
	 * range set that will be loaded for a query
	 * @param		startIndex start index of range
	 */
	public void setLoadStartIndex(int startIndex) {
		this.loadStartIndex = startIndex;
	}

	/**
	 * Gets the count (size of the range set) used to determine the number of 
	 * records to load for a query
	 * @return		Size of range
	 */
	public int getLoadCount() {
		return this.loadCount;
	}

	/**
	 * Sets the count (size of the range set) used to determine the number of 
	 * records to load for a query
	 * @param count size of range
	 */
	public void setLoadCount(int count) {
		this.loadCount = count;
	}

	/**
	 * gets the count as determined by how many records the query would have
	 * returned if not restricted by a loadCount and loadStartIndex
	 */
	public int getLoadQueryCount() {
		return this.loadQueryCount;
	}

	/**
	 * This method resets loadStartIndex, loadCount and loadQueryCount to their
	 * original values. The default values are:
	 * - 1, 0 and 0 respectively
	 */
	public void resetLoadVariables() {
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	/**
	 * Each field is appended twice, first from its single value and then from its Params list,
	 * both with the same operator; PARAMETERS_TX is compared through upper(). The security
	 * condition is added last, and its values are returned so they can be bound after the filter
	 * values.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(EmcTransProdGrpTolnoViewFilterBean filter, StringBuffer sql) {
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_USER_CONTACT_ID", filter.getEzUserContactId(), sql, filter.getOpEzUserContactId()));
		sql.append(utility.prepWhere("EZ_USER_CONTACT_ID", filter.getEzUserContactIdParams(), sql, filter.getOpEzUserContactId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EV_EMC_TRANS_TYPE_ID", filter.getEvEmcTransTypeId(), sql, filter.getOpEvEmcTransTypeId()));
		sql.append(utility.prepWhere("EV_EMC_TRANS_TYPE_ID", filter.getEvEmcTransTypeIdParams(), sql, filter.getOpEvEmcTransTypeId()));
		sql.append(utility.prepWhere("VARIANCE_PCT", filter.getVariancePct(), sql, filter.getOpVariancePct()));
		sql.append(utility.prepWhere("VARIANCE_PCT", filter.getVariancePctParams(), sql, filter.getOpVariancePct()));
		sql.append(utility.prepWhere("VARIANCE_NO", filter.getVarianceNo(), sql, filter.getOpVarianceNo()));
		sql.append(utility.prepWhere("VARIANCE_NO", filter.getVarianceNoParams(), sql, filter.getOpVarianceNo()));
		sql.append(utility.prepWhere("TOL_PG_HEADER_ID", filter.getTolPgHeaderId(), sql, filter.getOpTolPgHeaderId()));
		sql.append(utility.prepWhere("TOL_PG_HEADER_ID", filter.getTolPgHeaderIdParams(), sql, filter.getOpTolPgHeaderId()));
		sql.append(utility.prepWhere("PGD_PG_HEADER_ID", filter.getPgdPgHeaderId(), sql, filter.getOpPgdPgHeaderId()));
		sql.append(utility.prepWhere("PGD_PG_HEADER_ID", filter.getPgdPgHeaderIdParams(), sql, filter.getOpPgdPgHeaderId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql, filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("upper(PARAMETERS_TX)", filter.getParametersTx(), sql, filter.getOpParametersTx()));
		sql.append(utility.prepWhere("upper(PARAMETERS_TX)", filter.getParametersTxParams(), sql, filter.getOpParametersTx()));

		long[] securityArgs =
			utility.appendSecurityWhere(sql, user, "EMC_TRANS_PROD_GRP_TOLNO_VIEW", false);
		return securityArgs;
	}
	
	
	/**
	 * iParam begins at 1 and each prepAndString call moves it on by the count it returns, which is
	 * taken to be the number of values it bound. The fields are handled in the same order as
	 * buildWhereClauseWithoutBindVariables, so the security values land on the last placeholder
	 * positions.
	 */
	protected String bindWhereVariables(EmcTransProdGrpTolnoViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {

		StringBuffer retString = new StringBuffer();
		int iParam = 1; /* stating value for the indexed ? parameters */

		/* bind prameters */
		iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString,
		"EmcTransProdGrpTolnoView");
		iParam += utility.prepAndString(filter.getEzUserContactId(), filter.getEzUserContactIdParams(), stmt, sql, iParam, retString,
		"EmcTransProdGrpTolnoView");
		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString,
		"EmcTransProdGrpTolnoView");
		iParam += utility.prepAndString(filter.getEvEmcTransTypeId(), filter.getEvEmcTransTypeIdParams(), stmt, sql, iParam, retString,
		"EmcTransProdGrpTolnoView");
		iParam += utility.prepAndString(filter.getVariancePct(), filter.getVariancePctParams(), stmt, sql, iParam, retString,
		"EmcTransProdGrpTolnoView");
		iParam += utility.prepAndString(filter.getVarianceNo(), filter.getVarianceNoParams(), stmt, sql, iParam, retString,
		"EmcTransProdGrpTolnoView");
		iParam += utility.prepAndString(filter.getTolPgHeaderId(), filter.getTolPgHeaderIdParams(), stmt, sql, iParam, retString,
		"EmcTransProdGrpTolnoView");
		iParam += utility.prepAndString(filter.getPgdPgHeaderId(), filter.getPgdPgHeaderIdParams(), stmt, sql, iParam, retString,
		"EmcTransProdGrpTolnoView");
		iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString,
		"EmcTransProdGrpTolnoView");
		iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString,
		"EmcTransProdGrpTolnoView");
		iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString,
		"EmcTransProdGrpTolnoView");
		iParam += utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam, retString,
		"EmcTransProdGrpTolnoView");
		iParam += utility.prepAndString(filter.getParametersTx(), filter.getParametersTxParams(), stmt, sql, iParam, retString,
		"EmcTransProdGrpTolnoView");

		if(securityArgs!=null) {
			for (int i=0; i<securityArgs.length; i++) {
				try {
					// When filter fields bind 3 values, iParam is 4 and the first security value
					// is bound at index 4.
					stmt.setLong(iParam+i, securityArgs[i]);
					retString.append("; "+(iParam+i)+"=");
					retString.append(String.valueOf(securityArgs[i]));
				} catch (SQLException se) {
					// close the statement and rethrow
					utility.closeStatement(stmt);
					Debug.println(Debug.ERROR,
						"SQLException while setting prepared statement parameter for $tbl_var_name$: "
						+ retString.toString() + " : " + se.getMessage());
					throw new SupplyWebSystemError(1000, se);
				}
			}
		}
		return retString.toString();
	}

	/**
	 * Always returns a single space and never a real lock clause.
	 */
	public String getLockStrategy() {
		return " ";
	}
}
