package com.zalvoto.supplyWeb.dao.pf;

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
 * Base DAO for PF_CLOSE_AUTH_VIEW. Subclasses supply the select and count text. This class adds
 * filtering, security, ordering and paging, and maps each row to a PfCloseAuthViewBean. Ordering
 * and paging are kept in instance fields that carry over between calls, so an instance should not
 * be shared by callers that need different settings.
 */
public abstract class PfCloseAuthViewDaoImpl implements PfCloseAuthViewDao {
	/** the db name for this table; constant */
	protected static final String tableName = "PF_CLOSE_AUTH_VIEW";

	/** a reference to the utility object used by this and the sub daos */
	protected DaoUtility utility;
	/** order by clause, if specified */
	protected String orderBy = "";
	/** the first row to load. Useful for limiting result set to smaller chunks. */
	protected int loadStartIndex = 1;
	/** the maximum number of rows to return from a multi load. zero means no limit. */
	protected int loadCount = 0;
	/** used to track the total number of rows that could be loaded by the last query if there were no loadStartIndex or loadCount */
	protected int loadQueryCount = 0;
	/** the user who is accessing the data */
	protected User user = null;
	
	/** 
	 * Instantiates a new PfCloseAuthViewDaoImpl object.
	 */
	PfCloseAuthViewDaoImpl(User user) {
		// The constructor is package-private, so instances come from this package. The user is
		// kept for every security where clause this DAO builds.
		this.user = user;
	}

	/**
	 * Sets the DaoUtility object used by this Dao object.
	 * @param utility the utility to use
	 */
	public void setUtility(DaoUtility utility) {
		// This must be set before any load, because every query path calls the utility object.
		this.utility = utility;
	}

	/** Loads all rows visible to the user, applying the security where clause and the order by. */
	public Collection load(Connection con) throws ItemNotFoundException {
		// The select text comes from the subclass. Its column order must match the order in which
		// loadCollection reads columns 1 to 27.
		StringBuffer sql = this.selectFrom();
		
		// append the security where clause and bind args if appropriate
		StringBuffer tempSql = new StringBuffer();
		// The security clause goes into a separate buffer. It is copied into the query only if
		// bind arguments came back, so when no arguments are returned no WHERE is added at all.
		long[] securityArgs = utility.appendSecurityWhere(tempSql, user, tableName, true);
		if (securityArgs != null && securityArgs.length != 0) {
			sql.append("WHERE ");
			sql.append(tempSql.toString());
		}
		
		// orderBy already begins with " order by " once any field has been added, so it is
		// appended as it is.
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}

		Debug.println(Debug.SQL, sql.toString());
		PreparedStatement prepStmt = null;
		ResultSet rSet = null;
		
		try {
			// NOTE: must specify scroll insensitive type of ResultSet to invoke methods last(),
			// which is used in loadCollection()
			prepStmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			// Bind positions start at 1 because this query has no other placeholders. The values
			// are also appended to sql, after the statement is prepared, so they only affect the
			// debug and error text.
			if (securityArgs != null) {
				for (int i = 0; i < securityArgs.length; i++) {
					prepStmt.setLong(i+1, securityArgs[i]);
					sql.append("; " + (i+1) + "=");
					sql.append(String.valueOf(securityArgs[i]));
				}
			}
			Debug.println(Debug.SQL, sql.toString());
			rSet = prepStmt.executeQuery();
			// The row limits come from loadStartIndex and loadCount inside loadCollection, not
			// from the SQL.
			return loadCollection(rSet, con);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			// Only the statement is closed here. The connection belongs to the caller.
			if (prepStmt != null) {
				utility.closeStatement(prepStmt);
			}
		}
	}

	/**
	 * Loads a collection of PfCloseAuthViewBean elements using the filter bean.
	 * @param filter the filter bean to use when loading the rows
	 * @param con the db connection to use
	 * @return a Collection of PfCloseAuthViewBean elements
	 */
	public Collection filterLoad(PfCloseAuthViewFilterBean filter, Connection con) throws ItemNotFoundException {
		// The where keyword is always appended. The filter helpers then append each condition and
		// the security clause after it.
		StringBuffer sql = this.selectFrom();

		sql.append(" where ");
		long[] securityArgs = null;
		// This builds the SQL text with placeholders only. The same filter must later go to
		// bindWhereVariables, which fills the placeholders in the same order.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}

		PreparedStatement stmt = null;
		
		try {
			try {
				// NOTE: must specify scroll insensitive type of ResultSet to invoke methods last(),
				// which is used in loadCollection()
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding fills the statement and returns a "; n=value" trail. The trail is only used
			// for logging.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;

			try { 
				rSet = stmt.executeQuery();
				return loadCollection(rSet, con);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Returns the number of rows matching the filter bean.
	 * @param filter the filter bean to use when counting the rows
	 * @param con the db connection to use
	 * @return the number of matching rows
	 */
	public long filterLoadCount(PfCloseAuthViewFilterBean filter, Connection con) throws ItemNotFoundException {
		// The count query uses the same where building and binding as filterLoad, so both return
		// consistent totals for a given filter. ordering is not added here.
		StringBuffer sql = this.selectCount();
		sql.append(" where ");
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		
		PreparedStatement stmt = null;

		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;

			try { 
				long count = 0;
				rSet = stmt.executeQuery();
				// Only the value from the last row is kept. With no rows the result stays 0, and
				// unlike the loads no ItemNotFoundException is thrown.
				while (rSet.next()) {
					count = rSet.getLong(1);
				}
				return count;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}	
	
	/** returns a string buffer with an SQL select all extract clause */
	protected abstract StringBuffer selectFrom();

	/** returns a string buffer with an SQL select count clause */
	protected abstract StringBuffer selectCount();

	/**
	 * Loads one or more PfCloseAuthViewBean elements using the specified ResultSet.
	 * @param rSet the result set to use when loading the rows
	 * @return a Collection of PfCloseAuthViewBean elements
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
		// With a null connection, the loaded event fires without a connection.
		return loadCollection(rSet, null);
	}
	
	/**
	 * Loads one or more PfCloseAuthViewBean elements using the specified ResultSet.
	 * @param rSet the result set to use when loading the rows
	 * @param con the db connection to use
	 * @return a Collection of PfCloseAuthViewBean elements
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
		Collection list = new ArrayList();
		int rowsLoaded = 0;
	    
		// Row numbers are 1-based, and the field itself advances. absolute() returns false past
		// the last row, which ends the loop. For example, loadStartIndex=21 and loadCount=20 load
		// rows 21 to 40.
		while (rSet.absolute(loadStartIndex++)) {
	    	int i = 1;
			// The column index i must follow the select column order exactly. Adding or reordering
			// a column in selectFrom needs the same change here and in the bean constructor.
			Long PfAuthorizationId = utility.getLong(i++, rSet);
			Long EzBuyerSupplierId = utility.getLong(i++, rSet);
			Long EzBuyerId = utility.getLong(i++, rSet);
			Long RlDemandId = utility.getLong(i++, rSet);
			Long EzFacilityId = utility.getLong(i++, rSet);
			Long EzShipToId = utility.getLong(i++, rSet);
			Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
			Long EzUserContactId = utility.getLong(i++, rSet);
			Long PfReasonId = utility.getLong(i++, rSet);
			String FacilityNm = utility.getString(i++, rSet);
			String ShipToNm = utility.getString(i++, rSet);
			String BuyerSupplierNm = utility.getString(i++, rSet);
			String BuyerPartNoTx = utility.getString(i++, rSet);
			String AetcIdTx = utility.getString(i++, rSet);
			String UserNm = utility.getString(i++, rSet);
			Double EstimatedCostNo = utility.getDouble(i++, rSet);
			Double ActualCostNo = utility.getDouble(i++, rSet);
			String StatusCd = utility.getString(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			String AuthorizedByTx = utility.getString(i++, rSet);
			EzDate PublishTs = utility.getEzDate(i++, rSet);
			String DockTx = utility.getString(i++, rSet);
			EzDate RequiredTs = utility.getEzDate(i++, rSet);
			Boolean UseExistingReqYn = utility.getBoolean(i++, rSet);
			Long ScShipperHdrId = utility.getLong(i++, rSet);
			String HdrStatusCd = utility.getString(i++, rSet);
			Long InCurrencyId = utility.getLong(i++, rSet);

			PfCloseAuthViewBean bean = new PfCloseAuthViewBean(
				PfAuthorizationId,
				EzBuyerSupplierId,
				EzBuyerId,
				RlDemandId,
				EzFacilityId,
				EzShipToId,
				PtBuyerPartMstrId,
				EzUserContactId,
				PfReasonId,
				FacilityNm,
				ShipToNm,
				BuyerSupplierNm,
				BuyerPartNoTx,
				AetcIdTx,
				UserNm,
				EstimatedCostNo,
				ActualCostNo,
				StatusCd,
				CreateTs,
				AuthorizedByTx,
				PublishTs,
				DockTx,
				RequiredTs,
				UseExistingReqYn,
				ScShipperHdrId,
				HdrStatusCd,
				InCurrencyId);
			
			// Listeners see each bean before it is added to the list.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			
			list.add(bean);
			// rowsLoaded only counts when a limit is set, so a loadCount of 0 or less loads every
			// remaining row.
			if (loadCount > 0 && ++rowsLoaded == loadCount) {
				// we've loaded the maximum number of rows, exit
				break;
			}
		}
		
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		
		// An empty page is reported as an exception, not as an empty collection. A start index
		// past the end of the result counts as empty too.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		
		// set the query count for later use by paging logic.
		rSet.last();
		loadQueryCount = rSet.getRow();
		// After every load, also an empty one above, the start index goes back to the first row
		// for the next query. loadCount is left as it is.
		loadStartIndex = 1;
		
		return list;
	}
	
	/**
	 * Returns the current "order by" clause.
	 * Intended to be used when "order by" may already have been set by the caller.
	 */
	public String getOrderBy() {
		// The value is either empty or a full clause that starts with " order by ".
		return orderBy;
	}

	/**
	 * Adds a field to the "order by" list of fields.
	 * @param orderByAppend the field to append
	 * @param strType the primitive data type of the field; String fields are sorted case-insensitively
	 * @param direction 1 for ascending, 2 for descending
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		// Calls add to the clause in turn, so the first field called sorts first. For example,
		// FacilityNm and then CreateTs with 2 give " order by upper(FACILITY_NM), CREATE_TS DESC".
		if (orderBy.length() > 0) {
			orderBy += ", ";
		} else {
			orderBy = " order by ";
		}
		
		// Only the type name "String" gets upper() around it. Other type names sort by the raw
		// column value.
		boolean bString = strType.equals("String");
		if (bString) {
			orderBy += "upper(";
		}
		orderBy += orderByAppend;
		if (bString) {
			orderBy += ")";
		}
		// Any direction other than 2 adds nothing, which leaves the database default ascending
		// order.
		if (LoadOrder.DESC == direction) {
			orderBy += " DESC";
		}
	}

	/**
	 * Resets the "order by" list of fields.
	 */
	public void resetOrderBy() {
		// This must be called before building a new ordering, because the setters only ever add to
		// the clause.
		orderBy = "";
	}

	/** sets the ORDER BY for the query to sort by the PfAuthorizationId in an ascending order */ 
	public void setOrderByPfAuthorizationId() {
		// Each setter adds one more sort key after any set earlier. Calling the same setter twice
		// repeats the column.
		appendToOrderBy("PF_AUTHORIZATION_ID", "Long", LoadOrder.ASC);
	}
	
	/** 
	 * sets the ORDER BY for the query to sort by the PfAuthorizationId in the specified direction 
	 * @param direction 1 for ascending, 2 for descending
	 */ 
	public void setOrderByPfAuthorizationId(int direction) {
		appendToOrderBy("PF_AUTHORIZATION_ID", "Long", direction);
	}
	
	/** sets the ORDER BY for the query to sort by the EzBuyerSupplierId in an ascending order */ 
	public void setOrderByEzBuyerSupplierId() {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}
	
	/** 
	 * sets the ORDER BY for the query to sort by the EzBuyerSupplierId in the specified direction 
	 * @param direction 1 for ascending, 2 for descending
	 */ 
	public void setOrderByEzBuyerSupplierId(int direction) {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
	}
	
	/** sets the ORDER BY for the query to sort by the EzBuyerId in an ascending order */ 
	public void setOrderByEzBuyerId() {
		appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
	}
	
	/** 
	 * sets the ORDER BY for the query to sort by the EzBuyerId in the specified direction 
	 * @param direction 1 for ascending, 2 for descending
	 */ 
	public void setOrderByEzBuyerId(int direction) {
		appendToOrderBy("EZ_BUYER_ID", "Long", direction);
	}
	
	/** sets the ORDER BY for the query to sort by the RlDemandId in an ascending order */ 
	public void setOrderByRlDemandId() {
		appendToOrderBy("RL_DEMAND_ID", "Long", LoadOrder.ASC);
	}
	
	/** 
	 * sets the ORDER BY for the query to sort by the RlDemandId in the specified direction 
	 * @param direction 1 for ascending, 2 for descending
	 */ 
	public void setOrderByRlDemandId(int direction) {
		appendToOrderBy("RL_DEMAND_ID", "Long", direction);
	}
	
	/** sets the ORDER BY for the query to sort by the EzFacilityId in an ascending order */ 
	public void setOrderByEzFacilityId() {
		appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
	}
	
	/** 
	 * sets the ORDER BY for the query to sort by the EzFacilityId in the specified direction 
	 * @param direction 1 for ascending, 2 for descending
	 */ 
	public void setOrderByEzFacilityId(int direction) {
		appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
	}
	
	/** sets the ORDER BY for the query to sort by the EzShipToId in an ascending order */ 
	public void setOrderByEzShipToId() {
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
	}
	
	/** 
	 * sets the ORDER BY for the query to sort by the EzShipToId in the specified direction 
	 * @param direction 1 for ascending, 2 for descending
	 */ 
	public void setOrderByEzShipToId(int direction) {
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
	}
	
	/** sets the ORDER BY for the query to sort by the PtBuyerPartMstrId in an ascending order */ 
	public void setOrderByPtBuyerPartMstrId() {
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
	}
	
	/** 
	 * sets the ORDER BY for the query to sort by the PtBuyerPartMstrId in the specified direction 
	 * @param direction 1 for ascending, 2 for descending
	 */ 
	public void setOrderByPtBuyerPartMstrId(int direction) {
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
	}
	
	/** sets the ORDER BY for the query to sort by the EzUserContactId in an ascending order */ 
	public void setOrderByEzUserContactId() {
		appendToOrderBy("EZ_USER_CONTACT_ID", "Long", LoadOrder.ASC);
	}
	
	/** 
	 * sets the ORDER BY for the query to sort by the EzUserContactId in the specified direction 
	 * @param direction 1 for ascending, 2 for descending
	 */ 
	public void setOrderByEzUserContactId(int direction) {
		appendToOrderBy("EZ_USER_CONTACT_ID", "Long", direction);
	}
	
	/** sets the ORDER BY for the query to sort by the PfReasonId in an ascending order */ 
	public void setOrderByPfReasonId() {
		appendToOrderBy("PF_REASON_ID", "Long", LoadOrder.ASC);
	}
	
	/** 
	 * sets the ORDER BY for the query to sort by the PfReasonId in the specified direction 
	 * @param direction 1 for ascending, 2 for descending
	 */ 
	public void setOrderByPfReasonId(int direction) {
		appendToOrderBy("PF_REASON_ID", "Long", direction);
	}
	
	/** sets the ORDER BY for the query to sort by the FacilityNm in an ascending order */ 
	public void setOrderByFacilityNm() {
		// String columns are sorted case-insensitively through upper().
		appendToOrderBy("FACILITY_NM", "String", LoadOrder.ASC);
	}
	
	/** 
	 * sets the ORDER BY for the query to sort by the FacilityNm in the specified direction 
	 * @param direction 1 for ascending, 2 for descending
	 */ 
	public void setOrderByFacilityNm(int direction) {
		appendToOrderBy("FACILITY_NM", "String", direction);
	}
	
	/** sets the ORDER BY for the query to sort by the ShipToNm in an ascending order */ 
	public void setOrderByShipToNm() {
		appendToOrderBy("SHIP_TO_NM", "String", LoadOrder.ASC);
	}
	
	/** 
	 * sets the ORDER BY for the query to sort by the ShipToNm in the specified direction 
	 * @param direction 1 for ascending, 2 for descending
	 */ 
	public void setOrderByShipToNm(int direction) {
		appendToOrderBy("SHIP_TO_NM", "String", direction);
	}
	
	/** sets the ORDER BY for the query to sort by the BuyerSupplierNm in an ascending order */ 
	public void setOrderByBuyerSupplierNm() {
		appendToOrderBy("BUYER_SUPPLIER_NM", "String", LoadOrder.ASC);
	}
	
	/** 
	 * sets the ORDER BY for the query to sort by the BuyerSupplierNm in the specified direction 
	 * @param direction 1 for ascending, 2 for descending
	 */ 
	public void setOrderByBuyerSupplierNm(int direction) {
		appendToOrderBy("BUYER_SUPPLIER_NM", "String", direction);
	}
	
	/** sets the ORDER BY for the query to sort by the BuyerPartNoTx in an ascending order */ 
	public void setOrderByBuyerPartNoTx() {
		appendToOrderBy("BUYER_PART_NO_TX", "String", LoadOrder.ASC);
	}
	
	/** 
	 * sets the ORDER BY for the query to sort by the BuyerPartNoTx in the specified direction 
	 * @param direction 1 for ascending, 2 for descending
	 */ 
	public void setOrderByBuyerPartNoTx(int direction) {
		appendToOrderBy("BUYER_PART_NO_TX", "String", direction);
	}
	
	/** sets the ORDER BY for the query to sort by the AetcIdTx in an ascending order */ 
	public void setOrderByAetcIdTx() {
		appendToOrderBy("AETC_ID_TX", "String", LoadOrder.ASC);
	}
	
	/** 
	 * sets the ORDER BY for the query to sort by the AetcIdTx in the specified direction 
	 * @param direction 1 for ascending, 2 for descending
	 */ 
	public void setOrderByAetcIdTx(int direction) {
		appendToOrderBy("AETC_ID_TX", "String", direction);
	}
	
	/** sets the ORDER BY for the query to sort by the UserNm in an ascending order */ 
	public void setOrderByUserNm() {
		appendToOrderBy("USER_NM", "String", LoadOrder.ASC);
	}
	
	/** 
	 * sets the ORDER BY for the query to sort by the UserNm in the specified direction 
	 * @param direction 1 for ascending, 2 for descending
	 */ 
	public void setOrderByUserNm(int direction) {
		appendToOrderBy("USER_NM", "String", direction);
	}
	
	/** sets the ORDER BY for the query to sort by the EstimatedCostNo in an ascending order */ 
	public void setOrderByEstimatedCostNo() {
		appendToOrderBy("ESTIMATED_COST_NO", "Double", LoadOrder.ASC);
	}
	
	/** 
	 * sets the ORDER BY for the query to sort by the EstimatedCostNo in the specified direction 
	 * @param direction 1 for ascending, 2 for descending
	 */ 
	public void setOrderByEstimatedCostNo(int direction) {
		appendToOrderBy("ESTIMATED_COST_NO", "Double", direction);
	}
	
	/** sets the ORDER BY for the query to sort by the ActualCostNo in an ascending order */ 
	public void setOrderByActualCostNo() {
		appendToOrderBy("ACTUAL_COST_NO", "Double", LoadOrder.ASC);
	}
	
	/** 
	 * sets the ORDER BY for the query to sort by the ActualCostNo in the specified direction 
	 * @param direction 1 for ascending, 2 for descending
	 */ 
	public void setOrderByActualCostNo(int direction) {
		appendToOrderBy("ACTUAL_COST_NO", "Double", direction);
	}
	
	/** sets the ORDER BY for the query to sort by the StatusCd in an ascending order */ 
	public void setOrderByStatusCd() {
		appendToOrderBy("STATUS_CD", "String", LoadOrder.ASC);
	}
	
	/** 
	 * sets the ORDER BY for the query to sort by the StatusCd in the specified direction 
	 * @param direction 1 for ascending, 2 for descending
	 */ 
	public void setOrderByStatusCd(int direction) {
		appendToOrderBy("STATUS_CD", "String", direction);
	}
	
	/** sets the ORDER BY for the query to sort by the CreateTs in an ascending order */ 
	public void setOrderByCreateTs() {
		appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
	}
	
	/** 
	 * sets the ORDER BY for the query to sort by the CreateTs in the specified direction 
	 * @param direction 1 for ascending, 2 for descending
	 */ 
	public void setOrderByCreateTs(int direction) {
		appendToOrderBy("CREATE_TS", "EzDate", direction);
	}
	
	/** sets the ORDER BY for the query to sort by the AuthorizedByTx in an ascending order */ 
	public void setOrderByAuthorizedByTx() {
		appendToOrderBy("AUTHORIZED_BY_TX", "String", LoadOrder.ASC);
	}
	
	/** 
	 * sets the ORDER BY for the query to sort by the AuthorizedByTx in the specified direction 
	 * @param direction 1 for ascending, 2 for descending
	 */ 
	public void setOrderByAuthorizedByTx(int direction) {
		appendToOrderBy("AUTHORIZED_BY_TX", "String", direction);
	}
	
	/** sets the ORDER BY for the query to sort by the PublishTs in an ascending order */ 
	public void setOrderByPublishTs() {
		appendToOrderBy("PUBLISH_TS", "EzDate", LoadOrder.ASC);
	}
	
	/** 
	 * sets the ORDER BY for the query to sort by the PublishTs in the specified direction 
	 * @param direction 1 for ascending, 2 for descending
	 */ 
	public void setOrderByPublishTs(int direction) {
		appendToOrderBy("PUBLISH_TS", "EzDate", direction);
	}
	
	/** sets the ORDER BY for the query to sort by the DockTx in an ascending order */ 
	public void setOrderByDockTx() {
		appendToOrderBy("DOCK_TX", "String", LoadOrder.ASC);
	}
	
	/** 
	 * sets the ORDER BY for the query to sort by the DockTx in the specified direction 
	 * @param direction 1 for ascending, 2 for descending
	 */ 
	public void setOrderByDockTx(int direction) {
		appendToOrderBy("DOCK_TX", "String", direction);
	}
	
	/** sets the ORDER BY for the query to sort by the RequiredTs in an ascending order */ 
	public void setOrderByRequiredTs() {
		appendToOrderBy("REQUIRED_TS", "EzDate", LoadOrder.ASC);
	}
	
	/** 
	 * sets the ORDER BY for the query to sort by the RequiredTs in the specified direction 
	 * @param direction 1 for ascending, 2 for descending
	 */ 
	public void setOrderByRequiredTs(int direction) {
		appendToOrderBy("REQUIRED_TS", "EzDate", direction);
	}
	
	/** sets the ORDER BY for the query to sort by the UseExistingReqYn in an ascending order */ 
	public void setOrderByUseExistingReqYn() {
		// This field is passed as "Boolean", so it is sorted by the stored column value and not
		// through upper().
		appendToOrderBy("USE_EXISTING_REQ_YN", "Boolean", LoadOrder.ASC);
	}
	
	/** 
	 * sets the ORDER BY for the query to sort by the UseExistingReqYn in the specified direction 
	 * @param direction 1 for ascending, 2 for descending
	 */ 
	public void setOrderByUseExistingReqYn(int direction) {
		appendToOrderBy("USE_EXISTING_REQ_YN", "Boolean", direction);
	}
	
	/** sets the ORDER BY for the query to sort by the ScShipperHdrId in an ascending order */ 
	public void setOrderByScShipperHdrId() {
		appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", LoadOrder.ASC);
	}
	
	/** 
	 * sets the ORDER BY for the query to sort by the ScShipperHdrId in the specified direction 
	 * @param direction 1 for ascending, 2 for descending
	 */ 
	public void setOrderByScShipperHdrId(int direction) {
		appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", direction);
	}
	
	/** sets the ORDER BY for the query to sort by the HdrStatusCd in an ascending order */ 
	public void setOrderByHdrStatusCd() {
		appendToOrderBy("HDR_STATUS_CD", "String", LoadOrder.ASC);
	}
	
	/** 
	 * sets the ORDER BY for the query to sort by the HdrStatusCd in the specified direction 
	 * @param direction 1 for ascending, 2 for descending
	 */ 
	public void setOrderByHdrStatusCd(int direction) {
		appendToOrderBy("HDR_STATUS_CD", "String", direction);
	}
	
	/** sets the ORDER BY for the query to sort by the InCurrencyId in an ascending order */ 
	public void setOrderByInCurrencyId() {
		appendToOrderBy("IN_CURRENCY_ID", "Long", LoadOrder.ASC);
	}
	
	/** 
	 * sets the ORDER BY for the query to sort by the InCurrencyId in the specified direction 
	 * @param direction 1 for ascending, 2 for descending
	 */ 
	public void setOrderByInCurrencyId(int direction) {
		appendToOrderBy("IN_CURRENCY_ID", "Long", direction);
	}
	
	/**
	 * Gets the first row to load. Useful for limiting result set to smaller chunks.
	 * @return the first row to load
	 */
	public int getLoadStartIndex(){
		return loadStartIndex;
	}

	/**
	 * Sets the first row to load. Useful for limiting result set to smaller chunks.
	 * @param startIndex the first row to load
	 */
	public void setLoadStartIndex(int startIndex) {
		// The value is 1-based and is used as an absolute row number by loadCollection. It is set
		// back to 1 after each load, including one that finds no rows.
		loadStartIndex = startIndex;
	}

	/**
	 * Gets the maximum number of rows to return from a multi load. Zero means no limit.
	 * @return the maximum number of rows to load
	 */
	public int getLoadCount() {
		return loadCount;
	}

	/**
	 * Sets the maximum number of rows to return from a multi load. Zero means no limit.
	 * @param count the maximum number of rows to load
	 */
	public void setLoadCount(int count) {
		// A value of 0 or less means there is no limit.
		loadCount = count;
	}

	/**
	 * Gets the number of rows that could be returned by the last multi-load query if there were 
	 * no loadStartIndex or loadCount specified. Used by the paging logic to display total number of rows.
	 * @return a count of the rows
	 */
	public int getLoadQueryCount() {
		// This is only set by a load that returned at least one row. It keeps the earlier value
		// otherwise.
		return loadQueryCount;
	}	

	/**
	 * Resets the load start index, load count and load query count to their default values.
	 */
	public void resetLoadVariables() {
		// These are the same values the fields start with.
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}
	
	/**
	 * This method is invoked from the filterLoad and filterLoadCount methods. Builds a where clause for the current filterLoad/filterLoadCount
	 * query from the filter fields, their parameter lists and their comparison operators, followed by the security where clause.
	 *
	 * @param filter a filter bean.
	 * @param sql buffer to append sql to.
	 * @return the variable number of arguments for the returned security where clause.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(PfCloseAuthViewFilterBean filter, StringBuffer sql) {
		// Each column gets two prepWhere calls: one for the single filter value and one for its
		// parameter list, both using the same operator. The text columns are compared through
		// upper(). The order of these calls must match the order of the prepAndString calls in
		// bindWhereVariables, or values will be bound to the wrong placeholders.
		sql.append(utility.prepWhere("PF_AUTHORIZATION_ID", filter.getPfAuthorizationId(), sql, filter.getOpPfAuthorizationId()));	
		sql.append(utility.prepWhere("PF_AUTHORIZATION_ID", filter.getPfAuthorizationIdParams(), sql, filter.getOpPfAuthorizationId()));	
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));	
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));	
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));	
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));	
		sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandId(), sql, filter.getOpRlDemandId()));	
		sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandIdParams(), sql, filter.getOpRlDemandId()));	
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));	
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));	
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));	
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));	
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));	
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));	
		sql.append(utility.prepWhere("EZ_USER_CONTACT_ID", filter.getEzUserContactId(), sql, filter.getOpEzUserContactId()));	
		sql.append(utility.prepWhere("EZ_USER_CONTACT_ID", filter.getEzUserContactIdParams(), sql, filter.getOpEzUserContactId()));	
		sql.append(utility.prepWhere("PF_REASON_ID", filter.getPfReasonId(), sql, filter.getOpPfReasonId()));	
		sql.append(utility.prepWhere("PF_REASON_ID", filter.getPfReasonIdParams(), sql, filter.getOpPfReasonId()));	
		sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNm(), sql, filter.getOpFacilityNm()));	
		sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNmParams(), sql, filter.getOpFacilityNm()));	
		sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNm(), sql, filter.getOpShipToNm()));	
		sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNmParams(), sql, filter.getOpShipToNm()));	
		sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNm(), sql, filter.getOpBuyerSupplierNm()));	
		sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNmParams(), sql, filter.getOpBuyerSupplierNm()));	
		sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTx(), sql, filter.getOpBuyerPartNoTx()));	
		sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTxParams(), sql, filter.getOpBuyerPartNoTx()));	
		sql.append(utility.prepWhere("upper(AETC_ID_TX)", filter.getAetcIdTx(), sql, filter.getOpAetcIdTx()));	
		sql.append(utility.prepWhere("upper(AETC_ID_TX)", filter.getAetcIdTxParams(), sql, filter.getOpAetcIdTx()));	
		sql.append(utility.prepWhere("upper(USER_NM)", filter.getUserNm(), sql, filter.getOpUserNm()));	
		sql.append(utility.prepWhere("upper(USER_NM)", filter.getUserNmParams(), sql, filter.getOpUserNm()));	
		sql.append(utility.prepWhere("ESTIMATED_COST_NO", filter.getEstimatedCostNo(), sql, filter.getOpEstimatedCostNo()));	
		sql.append(utility.prepWhere("ESTIMATED_COST_NO", filter.getEstimatedCostNoParams(), sql, filter.getOpEstimatedCostNo()));	
		sql.append(utility.prepWhere("ACTUAL_COST_NO", filter.getActualCostNo(), sql, filter.getOpActualCostNo()));	
		sql.append(utility.prepWhere("ACTUAL_COST_NO", filter.getActualCostNoParams(), sql, filter.getOpActualCostNo()));	
		sql.append(utility.prepWhere("upper(STATUS_CD)", filter.getStatusCd(), sql, filter.getOpStatusCd()));	
		sql.append(utility.prepWhere("upper(STATUS_CD)", filter.getStatusCdParams(), sql, filter.getOpStatusCd()));	
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));	
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));	
		sql.append(utility.prepWhere("upper(AUTHORIZED_BY_TX)", filter.getAuthorizedByTx(), sql, filter.getOpAuthorizedByTx()));	
		sql.append(utility.prepWhere("upper(AUTHORIZED_BY_TX)", filter.getAuthorizedByTxParams(), sql, filter.getOpAuthorizedByTx()));	
		sql.append(utility.prepWhere("PUBLISH_TS", filter.getPublishTs(), sql, filter.getOpPublishTs()));	
		sql.append(utility.prepWhere("PUBLISH_TS", filter.getPublishTsParams(), sql, filter.getOpPublishTs()));	
		sql.append(utility.prepWhere("upper(DOCK_TX)", filter.getDockTx(), sql, filter.getOpDockTx()));	
		sql.append(utility.prepWhere("upper(DOCK_TX)", filter.getDockTxParams(), sql, filter.getOpDockTx()));	
		sql.append(utility.prepWhere("REQUIRED_TS", filter.getRequiredTs(), sql, filter.getOpRequiredTs()));	
		sql.append(utility.prepWhere("REQUIRED_TS", filter.getRequiredTsParams(), sql, filter.getOpRequiredTs()));	
		sql.append(utility.prepWhere("USE_EXISTING_REQ_YN", filter.getUseExistingReqYn(), sql, filter.getOpUseExistingReqYn()));	
		sql.append(utility.prepWhere("USE_EXISTING_REQ_YN", filter.getUseExistingReqYnParams(), sql, filter.getOpUseExistingReqYn()));	
		sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrId(), sql, filter.getOpScShipperHdrId()));	
		sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrIdParams(), sql, filter.getOpScShipperHdrId()));	
		sql.append(utility.prepWhere("upper(HDR_STATUS_CD)", filter.getHdrStatusCd(), sql, filter.getOpHdrStatusCd()));	
		sql.append(utility.prepWhere("upper(HDR_STATUS_CD)", filter.getHdrStatusCdParams(), sql, filter.getOpHdrStatusCd()));	
		sql.append(utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyId(), sql, filter.getOpInCurrencyId()));	
		sql.append(utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyIdParams(), sql, filter.getOpInCurrencyId()));	
		
		// append the security where clause and bind args if appropriate
		long[] securityArgs = utility.appendSecurityWhere(sql, user, tableName, false);
		
		return securityArgs;
	}
	
    /**
   	 * This method is invoked from the filterLoad and filterLoadCount methods.
   	 * It binds the where clause variables and the security arguments into the PreparedStatement.
   	 *
   	 * @param filter a filter bean.
   	 * @param stmt the PreparedStatment to bind the where clause fields to.
   	 * @param sql the sql buffer of the query.
   	 * @param securityArgs variable number of arguments for the returned security where clause.
   	 * @return a string containing the bind variables inserted into the sql statement.
   	 */
	 protected String bindWhereVariables(PfCloseAuthViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {

		StringBuffer retString = new StringBuffer();
		// Bind positions are 1-based. Each prepAndString call returns how many placeholders it
		// filled, and iParam moves past them. For example, one bound id and two bound name values
		// leave iParam at 4.
		int iParam = 1;
		// The sql buffer and the label are passed along with each value. retString collects the
		// debug trail of bound values.
		iParam += utility.prepAndString(filter.getPfAuthorizationId(), filter.getPfAuthorizationIdParams(), stmt, sql, iParam, retString, "PfCloseAuthView");
		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "PfCloseAuthView");
		iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "PfCloseAuthView");
		iParam += utility.prepAndString(filter.getRlDemandId(), filter.getRlDemandIdParams(), stmt, sql, iParam, retString, "PfCloseAuthView");
		iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "PfCloseAuthView");
		iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "PfCloseAuthView");
		iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "PfCloseAuthView");
		iParam += utility.prepAndString(filter.getEzUserContactId(), filter.getEzUserContactIdParams(), stmt, sql, iParam, retString, "PfCloseAuthView");
		iParam += utility.prepAndString(filter.getPfReasonId(), filter.getPfReasonIdParams(), stmt, sql, iParam, retString, "PfCloseAuthView");
		iParam += utility.prepAndString(filter.getFacilityNm(), filter.getFacilityNmParams(), stmt, sql, iParam, retString, "PfCloseAuthView");
		iParam += utility.prepAndString(filter.getShipToNm(), filter.getShipToNmParams(), stmt, sql, iParam, retString, "PfCloseAuthView");
		iParam += utility.prepAndString(filter.getBuyerSupplierNm(), filter.getBuyerSupplierNmParams(), stmt, sql, iParam, retString, "PfCloseAuthView");
		iParam += utility.prepAndString(filter.getBuyerPartNoTx(), filter.getBuyerPartNoTxParams(), stmt, sql, iParam, retString, "PfCloseAuthView");
		iParam += utility.prepAndString(filter.getAetcIdTx(), filter.getAetcIdTxParams(), stmt, sql, iParam, retString, "PfCloseAuthView");
		iParam += utility.prepAndString(filter.getUserNm(), filter.getUserNmParams(), stmt, sql, iParam, retString, "PfCloseAuthView");
		iParam += utility.prepAndString(filter.getEstimatedCostNo(), filter.getEstimatedCostNoParams(), stmt, sql, iParam, retString, "PfCloseAuthView");
		iParam += utility.prepAndString(filter.getActualCostNo(), filter.getActualCostNoParams(), stmt, sql, iParam, retString, "PfCloseAuthView");
		iParam += utility.prepAndString(filter.getStatusCd(), filter.getStatusCdParams(), stmt, sql, iParam, retString, "PfCloseAuthView");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "PfCloseAuthView");
		iParam += utility.prepAndString(filter.getAuthorizedByTx(), filter.getAuthorizedByTxParams(), stmt, sql, iParam, retString, "PfCloseAuthView");
		iParam += utility.prepAndString(filter.getPublishTs(), filter.getPublishTsParams(), stmt, sql, iParam, retString, "PfCloseAuthView");
		iParam += utility.prepAndString(filter.getDockTx(), filter.getDockTxParams(), stmt, sql, iParam, retString, "PfCloseAuthView");
		iParam += utility.prepAndString(filter.getRequiredTs(), filter.getRequiredTsParams(), stmt, sql, iParam, retString, "PfCloseAuthView");
		iParam += utility.prepAndString(filter.getUseExistingReqYn(), filter.getUseExistingReqYnParams(), stmt, sql, iParam, retString, "PfCloseAuthView");
		iParam += utility.prepAndString(filter.getScShipperHdrId(), filter.getScShipperHdrIdParams(), stmt, sql, iParam, retString, "PfCloseAuthView");
		iParam += utility.prepAndString(filter.getHdrStatusCd(), filter.getHdrStatusCdParams(), stmt, sql, iParam, retString, "PfCloseAuthView");
		iParam += utility.prepAndString(filter.getInCurrencyId(), filter.getInCurrencyIdParams(), stmt, sql, iParam, retString, "PfCloseAuthView");
		
		// add the variable number of bind arguments for any security where clauses.
		if (securityArgs != null) {
			for (int i = 0; i < securityArgs.length; i++) {
				try {
					stmt.setLong((iParam + i), securityArgs[i]);
					retString.append("; " + (iParam + i) + "=");
					retString.append(String.valueOf(securityArgs[i]));
				} catch (SQLException se) {
					// The statement is closed here before the error is thrown, so the caller gets
					// no open statement from a failed bind.
					utility.closeStatement(stmt);
					Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for " + "$tbl_var_name$: " + retString.toString() + " : " + se.getMessage());
					throw new SupplyWebSystemError(1000, se);
				}
			}
		}
		
		return retString.toString();
	}		

	 /**
	  * This returns a single space and no locking clause. Callers can append the result to SQL
	  * without changing the query.
	  */
	 public String getLockStrategy() {
		 return " ";
	 }
}
