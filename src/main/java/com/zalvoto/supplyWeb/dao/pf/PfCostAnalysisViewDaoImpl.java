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
 * This is the base DAO for the PF_COST_ANALYSIS_VIEW view. Subclasses supply the SELECT text
 * through selectFrom and selectCount. The order-by text and the paging fields are instance state,
 * so they carry over between calls on the same object until they are reset.
 */
abstract public class PfCostAnalysisViewDaoImpl  implements PfCostAnalysisViewDao {

	protected static final String tableName = "PF_COST_ANALYSIS_VIEW";
	protected DaoUtility utility;
	protected String orderBy = "";
	/**
	 * This is the 1-based row where the next loadCollection starts reading. It is put back to 1
	 * after each successful load.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Zero or any negative value means that all remaining rows are loaded.
	 */
	protected int loadCount = 0;
	/**
	 * This is the total number of rows the last query returned, not the number loaded into the
	 * page.
	 */
	protected int loadQueryCount = 0;
	protected User user = null;

	
	/**
	 * Constructor to set the user only
	 * @param user
	 */
	PfCostAnalysisViewDaoImpl(User user) {
		this.user = user;
	}

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	


	
	/** Load all rows in table
	 * @see PfCostAnalysisViewDao#load(Connection)
	 */ 	 	
	public Collection load(Connection con)
		throws ItemNotFoundException {

		
		StringBuffer sql = selectFrom();
		
		// append where clause limiting rows to those the user has permission for
		StringBuffer tempSql = new StringBuffer();
	 	long[] securityArgs = utility.appendSecurityWhere(tempSql, user, 
	 		"PF_COST_ANALYSIS_VIEW", true);	

		// The WHERE keyword and the security text are added only when at least one security
		// argument came back. With a null or empty array the query returns every row in the view.
		if (securityArgs != null && securityArgs.length != 0) {
			sql.append("WHERE ");
			sql.append(tempSql.toString());
		}
		
		if (orderBy.length() > 0)
			sql.append(orderBy);
		
		Debug.println(Debug.SQL, sql.toString());
		
		PreparedStatement prepStmt = null;
		ResultSet rSet = null;
		try {
			// The scroll-insensitive type is required because loadCollection jumps with absolute()
			// and then last(). A forward-only result set would not allow this.
			prepStmt = con.prepareStatement(sql.toString(), 
				ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
			// Parameters are numbered from 1 in the same order as the returned array. The values
			// are also appended to sql after the statement is prepared, so the second debug line
			// shows each bound value while the executed text stays unchanged.
			if (securityArgs != null) {
				for (int i = 0; i < securityArgs.length; i++) {
					prepStmt.setLong(i + 1, securityArgs[i]);
					sql.append("; " + (i + 1) + "=");
					sql.append(String.valueOf(securityArgs[i]));
				}
			}
			Debug.println(Debug.SQL, sql.toString());
		
			rSet = prepStmt.executeQuery();
			// An empty result does not return an empty collection. loadCollection throws
			// ItemNotFoundException, which passes straight to the caller, while SQL failures are
			// wrapped in SupplyWebSystemError.
			Collection list = loadCollection(rSet, con);

			return list;
			
		}catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
				". stmt=" + sql.toString()
			);
			throw new SupplyWebSystemError(1000, e);
		}finally {
			if (prepStmt != null)
				utility.closeStatement(prepStmt);
		}

	}
	
	
	/**
	 * @see PfCostAnalysisViewDao#filterLoad(PfCostAnalysisViewFilterBean, Connection) 
	 */
	public Collection filterLoad(PfCostAnalysisViewFilterBean filter, Connection con) 
		throws ItemNotFoundException {
			
		StringBuffer sql = selectFrom();
		// The filter conditions and the security clause are appended directly after this keyword
		// by buildWhereClauseWithoutBindVariables.
		sql.append(" where ");
		
		
		// Append where clause limiting rows to those the user has permission for
	 	long[] securityArgs = null;
		
		// The clause is built with placeholders first and bound afterwards. bindWhereVariables
		// must see the same filter so that the parameter positions line up.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		if (orderBy.length() > 0)
			sql.append(orderBy);

		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding happens here. The security values come back after all filter values because
			// the security text was appended last.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			try {
				 rSet = stmt.executeQuery();
				 Collection list = loadCollection(rSet, con);
				 return list;
			}catch (SQLException e) {
			 	Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			 	throw new SupplyWebSystemError(1000, e);
			}
		}finally {
		 	if (stmt != null)
			 	utility.closeStatement(stmt);
		}

	}

	
	/**
	 * @see PfCostAnalysisViewDao#filterLoadCount(PfCostAnalysisViewFilterBean, Connection)
	 */
	public long filterLoadCount(PfCostAnalysisViewFilterBean filter, Connection con) 
		throws ItemNotFoundException {
			
		// The count query uses the same filter and security clause as filterLoad, so both agree on
		// how many rows match.
		StringBuffer sql = selectCount();
		sql.append(" where ");
		
		
		// Append where clause limiting rows to those the user has permission for
	 	long[] securityArgs = null;
		
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			try {
				 rSet = stmt.executeQuery();
				 long count = 0;
				 // Only the first column of the last row is kept. If no row comes back, the count
				 // stays 0 and no exception is thrown.
				 while (rSet.next()) {
				 	count = rSet.getLong(1);
				 }
				 return count;
			}catch (SQLException e) {
			 	Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			 	throw new SupplyWebSystemError(1000, e);
			}
		}finally {
		 	if (stmt != null)
			 	utility.closeStatement(stmt);
		}

	}


	/**
	 * Subclasses must return the SELECT text. The column order must match the read order in
	 * loadCollection.
	 */
	abstract protected StringBuffer selectFrom();
	/**
	 * Subclasses must return a SELECT whose first column is the row count.
	 */
	abstract protected StringBuffer selectCount();


	
	/**
	 * Calls loadCollection(rSet, null)
	 */
	protected Collection loadCollection(ResultSet rSet) 
		throws ItemNotFoundException, SQLException {
		return loadCollection(rSet, null);
	}
	
	

	/**
	 * 
	 * This routine iterates through the ResultSet and creates an 
	 * instance of PfCostAnalysisViewBean for each row.
	 * 
	 */	 
	protected Collection loadCollection
		(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
		
		// The list holds one PfCostAnalysisViewBean per row, read in result set order.
		Collection list = new ArrayList();
		int rowsLoaded = 0;

		// Rows are fetched by absolute 1-based position, so the statement must be scrollable. Each
		// pass moves loadStartIndex one row further. For example, with loadStartIndex 11 and
		// loadCount 10, rows 11 to 20 are loaded, and the loop stops on the count. When fewer rows
		// remain, absolute returns false past the last row and the loop ends.
		while (rSet.absolute(loadStartIndex++)) {
			// Columns are read by position from 1 upward. Reordering or inserting a line here
			// shifts every later column, so the list must follow the column order of selectFrom.
			int i = 1;

			
				
			Long PfAuthorizationId = utility.getLong(i++, rSet);
				Long PfReasonId = utility.getLong(i++, rSet);
				Long PfCarrierId = utility.getLong(i++, rSet);
				Long RlDemandId = utility.getLong(i++, rSet);
				Long ScShipperHdrId = utility.getLong(i++, rSet);
				Long EzNoteId = utility.getLong(i++, rSet);
				Long CreateUserId = utility.getLong(i++, rSet);
				EzDate CreateTs = utility.getEzDate(i++, rSet);
				Long UpdateUserId = utility.getLong(i++, rSet);
				EzDate UpdateTs = utility.getEzDate(i++, rSet);
				String AetcIdTx = utility.getString(i++, rSet);
				EzDate RequiredTs = utility.getEzDate(i++, rSet);
				EzDate PublishTs = utility.getEzDate(i++, rSet);
				Double EstimatedCostNo = utility.getDouble(i++, rSet);
				String ResponsibilityCd = utility.getString(i++, rSet);
				String AuthorizedByTx = utility.getString(i++, rSet);
				Boolean UseExistingReqYn = utility.getBoolean(i++, rSet);
				Double RequiredQty = utility.getDouble(i++, rSet);
				String StatusCd = utility.getString(i++, rSet);
				Double ActualCostNo = utility.getDouble(i++, rSet);
				String PullSignalTx = utility.getString(i++, rSet);
				String DockTx = utility.getString(i++, rSet);
				Long EzFacilityId = utility.getLong(i++, rSet);
				Long EzBuyerSupplierId = utility.getLong(i++, rSet);
				Long EzShipToId = utility.getLong(i++, rSet);
				String ExFacilityIdTx = utility.getString(i++, rSet);
				String FacilityNm = utility.getString(i++, rSet);
				String ExShipToIdTx = utility.getString(i++, rSet);
				String ShipToNm = utility.getString(i++, rSet);
				Long EzBuyerId = utility.getLong(i++, rSet);
				String BuyerSupplierNm = utility.getString(i++, rSet);
				String ExSupplierIdTx = utility.getString(i++, rSet);
				String ReasonSn = utility.getString(i++, rSet);
				String ReasonNm = utility.getString(i++, rSet);
				Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
				String BarCodePartNoTx = utility.getString(i++, rSet);
				String BuyerPartNoTx = utility.getString(i++, rSet);
				String LoginIdTx = utility.getString(i++, rSet);
				String UserNm = utility.getString(i++, rSet);
				String CarrierNm = utility.getString(i++, rSet);
				Long InCurrencyId = utility.getLong(i++, rSet);
				String CurrencySn = utility.getString(i++, rSet);
			PfCostAnalysisViewBean bean =  new PfCostAnalysisViewBean(PfAuthorizationId, PfReasonId, PfCarrierId, RlDemandId, 
					ScShipperHdrId, EzNoteId, CreateUserId, CreateTs, 
					UpdateUserId, UpdateTs, AetcIdTx, RequiredTs, 
					PublishTs, EstimatedCostNo, ResponsibilityCd, AuthorizedByTx, 
					UseExistingReqYn, RequiredQty, StatusCd, ActualCostNo, 
					PullSignalTx, DockTx, EzFacilityId, EzBuyerSupplierId, 
					EzShipToId, ExFacilityIdTx, FacilityNm, ExShipToIdTx, 
					ShipToNm, EzBuyerId, BuyerSupplierNm, ExSupplierIdTx, 
					ReasonSn, ReasonNm, PtBuyerPartMstrId, BarCodePartNoTx, 
					BuyerPartNoTx, LoginIdTx, UserNm, CarrierNm, 
					InCurrencyId, CurrencySn);

			
			// The loaded event fires before the bean is added to the list, once per row. It
			// receives the connection, which may be null.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);

			

			list.add(bean);

			
			// With no page size set, every remaining row is loaded and rowsLoaded is not counted.
			if (loadCount <= 0)
				continue;
				
			rowsLoaded++;
			
			// Once the page is full the loop stops. The total row count below is still taken from
			// the whole result.
			if (rowsLoaded == loadCount)
				break;

		}//while
		
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// A page that starts past the last row also ends up here and throws, even if earlier rows
		// exist.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}

		//after finishing with the resultset, goto last row and get the row number
		//will give the number of ResultSet rows
		rSet.last();
		loadQueryCount = rSet.getRow();

		//Reset the start index to the first row for the next load
		loadStartIndex = 1;
		
		return list;
	}


	
	public String getOrderBy() {
		return orderBy;
	}

	/**
	 * Appends a column to the end of the String used for the SQL "Order By" statement.
	 * strType means the column type and is to handle the case when we might want to allow order by to 
	 * be done in a case-insensitive manner for Strings by uppering the value received from the column.
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		
		if ( orderBy.length() > 0)
			orderBy += ", ";
		else 
			orderBy = " order by ";

		// Only the exact type name "String" gets upper(), so text sorts without regard to case.
		// Long, Double, EzDate and Boolean columns are sorted as stored.
		boolean bString = strType.equals("String") ? true : false;
		if (bString) {
			orderBy += "upper(";
		}
		
		orderBy += orderByAppend;

		if (bString) {
			orderBy += ")";
		}
		
		// 2 orders descending
		if (LoadOrder.DESC == direction) {
			orderBy += " DESC";
		}
		
		return;
		
	}


	/**
	 * Resets the OrderBy member variable to "" (empty String)
	 */
	public void resetOrderBy() {
		// This clears every column added so far. Without it, order-by columns from earlier calls
		// stay on the next load.
		orderBy = "";
	}	

		
/**
	 * Order the fetched rows by pfAuthorizationId in ascending order
	 */
	public void setOrderByPfAuthorizationId() {
		appendToOrderBy("PF_AUTHORIZATION_ID", "Long", LoadOrder.ASC );
	}

	/**
	 * Order the fetched rows by pfAuthorizationId in the direction specified 
	 * @param direction - 2 for descending, any other value ascending
	 */
	public void setOrderByPfAuthorizationId(int direction) {
		appendToOrderBy("PF_AUTHORIZATION_ID", "Long", direction);
	}

		
/**
	 * Order the fetched rows by pfReasonId in ascending order
	 */
	public void setOrderByPfReasonId() {
		appendToOrderBy("PF_REASON_ID", "Long", LoadOrder.ASC );
	}

	/**
	 * Order the fetched rows by pfReasonId in the direction specified 
	 * @param direction - 2 for descending, any other value ascending
	 */
	public void setOrderByPfReasonId(int direction) {
		appendToOrderBy("PF_REASON_ID", "Long", direction);
	}

		
/**
	 * Order the fetched rows by pfCarrierId in ascending order
	 */
	public void setOrderByPfCarrierId() {
		appendToOrderBy("PF_CARRIER_ID", "Long", LoadOrder.ASC );
	}

	/**
	 * Order the fetched rows by pfCarrierId in the direction specified 
	 * @param direction - 2 for descending, any other value ascending
	 */
	public void setOrderByPfCarrierId(int direction) {
		appendToOrderBy("PF_CARRIER_ID", "Long", direction);
	}

		
/**
	 * Order the fetched rows by rlDemandId in ascending order
	 */
	public void setOrderByRlDemandId() {
		appendToOrderBy("RL_DEMAND_ID", "Long", LoadOrder.ASC );
	}

	/**
	 * Order the fetched rows by rlDemandId in the direction specified 
	 * @param direction - 2 for descending, any other value ascending
	 */
	public void setOrderByRlDemandId(int direction) {
		appendToOrderBy("RL_DEMAND_ID", "Long", direction);
	}

		
/**
	 * Order the fetched rows by scShipperHdrId in ascending order
	 */
	public void setOrderByScShipperHdrId() {
		appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", LoadOrder.ASC );
	}

	/**
	 * Order the fetched rows by scShipperHdrId in the direction specified 
	 * @param direction - 2 for descending, any other value ascending
	 */
	public void setOrderByScShipperHdrId(int direction) {
		appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", direction);
	}

		
/**
	 * Order the fetched rows by ezNoteId in ascending order
	 */
	public void setOrderByEzNoteId() {
		appendToOrderBy("EZ_NOTE_ID", "Long", LoadOrder.ASC );
	}

	/**
	 * Order the fetched rows by ezNoteId in the direction specified 
	 * @param direction - 2 for descending, any other value ascending
	 */
	public void setOrderByEzNoteId(int direction) {
		appendToOrderBy("EZ_NOTE_ID", "Long", direction);
	}

		
/**
	 * Order the fetched rows by createUserId in ascending order
	 */
	public void setOrderByCreateUserId() {
		appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC );
	}

	/**
	 * Order the fetched rows by createUserId in the direction specified 
	 * @param direction - 2 for descending, any other value ascending
	 */
	public void setOrderByCreateUserId(int direction) {
		appendToOrderBy("CREATE_USER_ID", "Long", direction);
	}

		
/**
	 * Order the fetched rows by createTs in ascending order
	 */
	public void setOrderByCreateTs() {
		appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC );
	}

	/**
	 * Order the fetched rows by createTs in the direction specified 
	 * @param direction - 2 for descending, any other value ascending
	 */
	public void setOrderByCreateTs(int direction) {
		appendToOrderBy("CREATE_TS", "EzDate", direction);
	}

		
/**
	 * Order the fetched rows by updateUserId in ascending order
	 */
	public void setOrderByUpdateUserId() {
		appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC );
	}

	/**
	 * Order the fetched rows by updateUserId in the direction specified 
	 * @param direction - 2 for descending, any other value ascending
	 */
	public void setOrderByUpdateUserId(int direction) {
		appendToOrderBy("UPDATE_USER_ID", "Long", direction);
	}

		
/**
	 * Order the fetched rows by updateTs in ascending order
	 */
	public void setOrderByUpdateTs() {
		appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC );
	}

	/**
	 * Order the fetched rows by updateTs in the direction specified 
	 * @param direction - 2 for descending, any other value ascending
	 */
	public void setOrderByUpdateTs(int direction) {
		appendToOrderBy("UPDATE_TS", "EzDate", direction);
	}

		
/**
	 * Order the fetched rows by aetcIdTx in ascending order
	 */
	public void setOrderByAetcIdTx() {
		appendToOrderBy("AETC_ID_TX", "String", LoadOrder.ASC );
	}

	/**
	 * Order the fetched rows by aetcIdTx in the direction specified 
	 * @param direction - 2 for descending, any other value ascending
	 */
	public void setOrderByAetcIdTx(int direction) {
		appendToOrderBy("AETC_ID_TX", "String", direction);
	}

		
/**
	 * Order the fetched rows by requiredTs in ascending order
	 */
	public void setOrderByRequiredTs() {
		appendToOrderBy("REQUIRED_TS", "EzDate", LoadOrder.ASC );
	}

	/**
	 * Order the fetched rows by requiredTs in the direction specified 
	 * @param direction - 2 for descending, any other value ascending
	 */
	public void setOrderByRequiredTs(int direction) {
		appendToOrderBy("REQUIRED_TS", "EzDate", direction);
	}

		
/**
	 * Order the fetched rows by publishTs in ascending order
	 */
	public void setOrderByPublishTs() {
		appendToOrderBy("PUBLISH_TS", "EzDate", LoadOrder.ASC );
	}

	/**
	 * Order the fetched rows by publishTs in the direction specified 
	 * @param direction - 2 for descending, any other value ascending
	 */
	public void setOrderByPublishTs(int direction) {
		appendToOrderBy("PUBLISH_TS", "EzDate", direction);
	}

		
/**
	 * Order the fetched rows by estimatedCostNo in ascending order
	 */
	public void setOrderByEstimatedCostNo() {
		appendToOrderBy("ESTIMATED_COST_NO", "Double", LoadOrder.ASC );
	}

	/**
	 * Order the fetched rows by estimatedCostNo in the direction specified 
	 * @param direction - 2 for descending, any other value ascending
	 */
	public void setOrderByEstimatedCostNo(int direction) {
		appendToOrderBy("ESTIMATED_COST_NO", "Double", direction);
	}

		
/**
	 * Order the fetched rows by responsibilityCd in ascending order
	 */
	public void setOrderByResponsibilityCd() {
		appendToOrderBy("RESPONSIBILITY_CD", "String", LoadOrder.ASC );
	}

	/**
	 * Order the fetched rows by responsibilityCd in the direction specified 
	 * @param direction - 2 for descending, any other value ascending
	 */
	public void setOrderByResponsibilityCd(int direction) {
		appendToOrderBy("RESPONSIBILITY_CD", "String", direction);
	}

		
/**
	 * Order the fetched rows by authorizedByTx in ascending order
	 */
	public void setOrderByAuthorizedByTx() {
		appendToOrderBy("AUTHORIZED_BY_TX", "String", LoadOrder.ASC );
	}

	/**
	 * Order the fetched rows by authorizedByTx in the direction specified 
	 * @param direction - 2 for descending, any other value ascending
	 */
	public void setOrderByAuthorizedByTx(int direction) {
		appendToOrderBy("AUTHORIZED_BY_TX", "String", direction);
	}

		
/**
	 * Order the fetched rows by useExistingReqYn in ascending order
	 */
	public void setOrderByUseExistingReqYn() {
		appendToOrderBy("USE_EXISTING_REQ_YN", "Boolean", LoadOrder.ASC );
	}

	/**
	 * Order the fetched rows by useExistingReqYn in the direction specified 
	 * @param direction - 2 for descending, any other value ascending
	 */
	public void setOrderByUseExistingReqYn(int direction) {
		appendToOrderBy("USE_EXISTING_REQ_YN", "Boolean", direction);
	}

		
/**
	 * Order the fetched rows by requiredQty in ascending order
	 */
	public void setOrderByRequiredQty() {
		appendToOrderBy("REQUIRED_QTY", "Double", LoadOrder.ASC );
	}

	/**
	 * Order the fetched rows by requiredQty in the direction specified 
	 * @param direction - 2 for descending, any other value ascending
	 */
	public void setOrderByRequiredQty(int direction) {
		appendToOrderBy("REQUIRED_QTY", "Double", direction);
	}

		
/**
	 * Order the fetched rows by statusCd in ascending order
	 */
	public void setOrderByStatusCd() {
		appendToOrderBy("STATUS_CD", "String", LoadOrder.ASC );
	}

	/**
	 * Order the fetched rows by statusCd in the direction specified 
	 * @param direction - 2 for descending, any other value ascending
	 */
	public void setOrderByStatusCd(int direction) {
		appendToOrderBy("STATUS_CD", "String", direction);
	}

		
/**
	 * Order the fetched rows by actualCostNo in ascending order
	 */
	public void setOrderByActualCostNo() {
		appendToOrderBy("ACTUAL_COST_NO", "Double", LoadOrder.ASC );
	}

	/**
	 * Order the fetched rows by actualCostNo in the direction specified 
	 * @param direction - 2 for descending, any other value ascending
	 */
	public void setOrderByActualCostNo(int direction) {
		appendToOrderBy("ACTUAL_COST_NO", "Double", direction);
	}

		
/**
	 * Order the fetched rows by pullSignalTx in ascending order
	 */
	public void setOrderByPullSignalTx() {
		appendToOrderBy("PULL_SIGNAL_TX", "String", LoadOrder.ASC );
	}

	/**
	 * Order the fetched rows by pullSignalTx in the direction specified 
	 * @param direction - 2 for descending, any other value ascending
	 */
	public void setOrderByPullSignalTx(int direction) {
		appendToOrderBy("PULL_SIGNAL_TX", "String", direction);
	}

		
/**
	 * Order the fetched rows by dockTx in ascending order
	 */
	public void setOrderByDockTx() {
		appendToOrderBy("DOCK_TX", "String", LoadOrder.ASC );
	}

	/**
	 * Order the fetched rows by dockTx in the direction specified 
	 * @param direction - 2 for descending, any other value ascending
	 */
	public void setOrderByDockTx(int direction) {
		appendToOrderBy("DOCK_TX", "String", direction);
	}

		
/**
	 * Order the fetched rows by ezFacilityId in ascending order
	 */
	public void setOrderByEzFacilityId() {
		appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC );
	}

	/**
	 * Order the fetched rows by ezFacilityId in the direction specified 
	 * @param direction - 2 for descending, any other value ascending
	 */
	public void setOrderByEzFacilityId(int direction) {
		appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
	}

		
/**
	 * Order the fetched rows by ezBuyerSupplierId in ascending order
	 */
	public void setOrderByEzBuyerSupplierId() {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC );
	}

	/**
	 * Order the fetched rows by ezBuyerSupplierId in the direction specified 
	 * @param direction - 2 for descending, any other value ascending
	 */
	public void setOrderByEzBuyerSupplierId(int direction) {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
	}

		
/**
	 * Order the fetched rows by ezShipToId in ascending order
	 */
	public void setOrderByEzShipToId() {
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC );
	}

	/**
	 * Order the fetched rows by ezShipToId in the direction specified 
	 * @param direction - 2 for descending, any other value ascending
	 */
	public void setOrderByEzShipToId(int direction) {
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
	}

		
/**
	 * Order the fetched rows by exFacilityIdTx in ascending order
	 */
	public void setOrderByExFacilityIdTx() {
		appendToOrderBy("EX_FACILITY_ID_TX", "String", LoadOrder.ASC );
	}

	/**
	 * Order the fetched rows by exFacilityIdTx in the direction specified 
	 * @param direction - 2 for descending, any other value ascending
	 */
	public void setOrderByExFacilityIdTx(int direction) {
		appendToOrderBy("EX_FACILITY_ID_TX", "String", direction);
	}

		
/**
	 * Order the fetched rows by facilityNm in ascending order
	 */
	public void setOrderByFacilityNm() {
		appendToOrderBy("FACILITY_NM", "String", LoadOrder.ASC );
	}

	/**
	 * Order the fetched rows by facilityNm in the direction specified 
	 * @param direction - 2 for descending, any other value ascending
	 */
	public void setOrderByFacilityNm(int direction) {
		appendToOrderBy("FACILITY_NM", "String", direction);
	}

		
/**
	 * Order the fetched rows by exShipToIdTx in ascending order
	 */
	public void setOrderByExShipToIdTx() {
		appendToOrderBy("EX_SHIP_TO_ID_TX", "String", LoadOrder.ASC );
	}

	/**
	 * Order the fetched rows by exShipToIdTx in the direction specified 
	 * @param direction - 2 for descending, any other value ascending
	 */
	public void setOrderByExShipToIdTx(int direction) {
		appendToOrderBy("EX_SHIP_TO_ID_TX", "String", direction);
	}

		
/**
	 * Order the fetched rows by shipToNm in ascending order
	 */
	public void setOrderByShipToNm() {
		appendToOrderBy("SHIP_TO_NM", "String", LoadOrder.ASC );
	}

	/**
	 * Order the fetched rows by shipToNm in the direction specified 
	 * @param direction - 2 for descending, any other value ascending
	 */
	public void setOrderByShipToNm(int direction) {
		appendToOrderBy("SHIP_TO_NM", "String", direction);
	}

		
/**
	 * Order the fetched rows by ezBuyerId in ascending order
	 */
	public void setOrderByEzBuyerId() {
		appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC );
	}

	/**
	 * Order the fetched rows by ezBuyerId in the direction specified 
	 * @param direction - 2 for descending, any other value ascending
	 */
	public void setOrderByEzBuyerId(int direction) {
		appendToOrderBy("EZ_BUYER_ID", "Long", direction);
	}

		
/**
	 * Order the fetched rows by buyerSupplierNm in ascending order
	 */
	public void setOrderByBuyerSupplierNm() {
		appendToOrderBy("BUYER_SUPPLIER_NM", "String", LoadOrder.ASC );
	}

	/**
	 * Order the fetched rows by buyerSupplierNm in the direction specified 
	 * @param direction - 2 for descending, any other value ascending
	 */
	public void setOrderByBuyerSupplierNm(int direction) {
		appendToOrderBy("BUYER_SUPPLIER_NM", "String", direction);
	}

		
/**
	 * Order the fetched rows by exSupplierIdTx in ascending order
	 */
	public void setOrderByExSupplierIdTx() {
		appendToOrderBy("EX_SUPPLIER_ID_TX", "String", LoadOrder.ASC );
	}

	/**
	 * Order the fetched rows by exSupplierIdTx in the direction specified 
	 * @param direction - 2 for descending, any other value ascending
	 */
	public void setOrderByExSupplierIdTx(int direction) {
		appendToOrderBy("EX_SUPPLIER_ID_TX", "String", direction);
	}

		
/**
	 * Order the fetched rows by reasonSn in ascending order
	 */
	public void setOrderByReasonSn() {
		appendToOrderBy("REASON_SN", "String", LoadOrder.ASC );
	}

	/**
	 * Order the fetched rows by reasonSn in the direction specified 
	 * @param direction - 2 for descending, any other value ascending
	 */
	public void setOrderByReasonSn(int direction) {
		appendToOrderBy("REASON_SN", "String", direction);
	}

		
/**
	 * Order the fetched rows by reasonNm in ascending order
	 */
	public void setOrderByReasonNm() {
		appendToOrderBy("REASON_NM", "String", LoadOrder.ASC );
	}

	/**
	 * Order the fetched rows by reasonNm in the direction specified 
	 * @param direction - 2 for descending, any other value ascending
	 */
	public void setOrderByReasonNm(int direction) {
		appendToOrderBy("REASON_NM", "String", direction);
	}

		
/**
	 * Order the fetched rows by ptBuyerPartMstrId in ascending order
	 */
	public void setOrderByPtBuyerPartMstrId() {
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC );
	}

	/**
	 * Order the fetched rows by ptBuyerPartMstrId in the direction specified 
	 * @param direction - 2 for descending, any other value ascending
	 */
	public void setOrderByPtBuyerPartMstrId(int direction) {
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
	}

		
/**
	 * Order the fetched rows by barCodePartNoTx in ascending order
	 */
	public void setOrderByBarCodePartNoTx() {
		appendToOrderBy("BAR_CODE_PART_NO_TX", "String", LoadOrder.ASC );
	}

	/**
	 * Order the fetched rows by barCodePartNoTx in the direction specified 
	 * @param direction - 2 for descending, any other value ascending
	 */
	public void setOrderByBarCodePartNoTx(int direction) {
		appendToOrderBy("BAR_CODE_PART_NO_TX", "String", direction);
	}

		
/**
	 * Order the fetched rows by buyerPartNoTx in ascending order
	 */
	public void setOrderByBuyerPartNoTx() {
		appendToOrderBy("BUYER_PART_NO_TX", "String", LoadOrder.ASC );
	}

	/**
	 * Order the fetched rows by buyerPartNoTx in the direction specified 
	 * @param direction - 2 for descending, any other value ascending
	 */
	public void setOrderByBuyerPartNoTx(int direction) {
		appendToOrderBy("BUYER_PART_NO_TX", "String", direction);
	}

		
/**
	 * Order the fetched rows by loginIdTx in ascending order
	 */
	public void setOrderByLoginIdTx() {
		appendToOrderBy("LOGIN_ID_TX", "String", LoadOrder.ASC );
	}

	/**
	 * Order the fetched rows by loginIdTx in the direction specified 
	 * @param direction - 2 for descending, any other value ascending
	 */
	public void setOrderByLoginIdTx(int direction) {
		appendToOrderBy("LOGIN_ID_TX", "String", direction);
	}

		
/**
	 * Order the fetched rows by userNm in ascending order
	 */
	public void setOrderByUserNm() {
		appendToOrderBy("USER_NM", "String", LoadOrder.ASC );
	}

	/**
	 * Order the fetched rows by userNm in the direction specified 
	 * @param direction - 2 for descending, any other value ascending
	 */
	public void setOrderByUserNm(int direction) {
		appendToOrderBy("USER_NM", "String", direction);
	}

		
/**
	 * Order the fetched rows by carrierNm in ascending order
	 */
	public void setOrderByCarrierNm() {
		appendToOrderBy("CARRIER_NM", "String", LoadOrder.ASC );
	}

	/**
	 * Order the fetched rows by carrierNm in the direction specified 
	 * @param direction - 2 for descending, any other value ascending
	 */
	public void setOrderByCarrierNm(int direction) {
		appendToOrderBy("CARRIER_NM", "String", direction);
	}

		
/**
	 * Order the fetched rows by inCurrencyId in ascending order
	 */
	public void setOrderByInCurrencyId() {
		appendToOrderBy("IN_CURRENCY_ID", "Long", LoadOrder.ASC );
	}

	/**
	 * Order the fetched rows by inCurrencyId in the direction specified 
	 * @param direction - 2 for descending, any other value ascending
	 */
	public void setOrderByInCurrencyId(int direction) {
		appendToOrderBy("IN_CURRENCY_ID", "Long", direction);
	}

		
/**
	 * Order the fetched rows by currencySn in ascending order
	 */
	public void setOrderByCurrencySn() {
		appendToOrderBy("CURRENCY_SN", "String", LoadOrder.ASC );
	}

	/**
	 * Order the fetched rows by currencySn in the direction specified 
	 * @param direction - 2 for descending, any other value ascending
	 */
	public void setOrderByCurrencySn(int direction) {
		appendToOrderBy("CURRENCY_SN", "String", direction);
	}

		



 /**
 * @see com.zalvoto.supplyWeb.dao.pf.PfCostAnalysisViewDao#getLoadStartIndex
 */
	public int getLoadStartIndex() {
		return loadStartIndex;
	}
	/**
	 * @see com.zalvoto.supplyWeb.dao.pf.PfCostAnalysisViewDao#setLoadStartIndex
	 */
	public void setLoadStartIndex(int startIndex) {
		loadStartIndex = startIndex;
	}
	/**
	 * @see com.zalvoto.supplyWeb.dao.pf.PfCostAnalysisViewDao#getLoadCount
	 */
	public int getLoadCount() {
		return loadCount;
	}
	/**
	 * @see com.zalvoto.supplyWeb.dao.pf.PfCostAnalysisViewDao#setLoadCount	
	 */
	public void setLoadCount(int count) {
		loadCount = count;
	}
	/**
	 * @see com.zalvoto.supplyWeb.dao.pf.PfCostAnalysisViewDao#getLoadQueryCount	
	 */
	public int getLoadQueryCount() {
		return loadQueryCount;
	}
	
	
	/**
	 * @see com.zalvoto.supplyWeb.dao.pf.PfCostAnalysisViewDao#resetLoadVariables
	 */
	public void resetLoadVariables() {
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}
	

	/**
	 *   builds a where clause based on the filter columns and data provided. This
	 * method will only handle setting the operators and column names and should be followed
	 * by a call to bindWhereVariables to bind the prepared statement parameters
	 * 
	 * @return array of long values if user security settings have been applied
	 * 
	 */
	protected long[] buildWhereClauseWithoutBindVariables
				(PfCostAnalysisViewFilterBean filter, StringBuffer sql) {
		
		// The order of these calls sets the order of the placeholders. bindWhereVariables walks
		// the same columns in the same order, so a column added or moved here must be added or
		// moved there too.
		sql.append(utility.prepWhere("PF_AUTHORIZATION_ID",  filter.getPfAuthorizationId(), sql, filter.getOpPfAuthorizationId()));
			sql.append(utility.prepWhere("PF_AUTHORIZATION_ID", filter.getPfAuthorizationIdParams(), sql, filter.getOpPfAuthorizationId()));
			sql.append(utility.prepWhere("PF_REASON_ID",  filter.getPfReasonId(), sql, filter.getOpPfReasonId()));
			sql.append(utility.prepWhere("PF_REASON_ID", filter.getPfReasonIdParams(), sql, filter.getOpPfReasonId()));
			sql.append(utility.prepWhere("PF_CARRIER_ID",  filter.getPfCarrierId(), sql, filter.getOpPfCarrierId()));
			sql.append(utility.prepWhere("PF_CARRIER_ID", filter.getPfCarrierIdParams(), sql, filter.getOpPfCarrierId()));
			sql.append(utility.prepWhere("RL_DEMAND_ID",  filter.getRlDemandId(), sql, filter.getOpRlDemandId()));
			sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandIdParams(), sql, filter.getOpRlDemandId()));
			sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID",  filter.getScShipperHdrId(), sql, filter.getOpScShipperHdrId()));
			sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrIdParams(), sql, filter.getOpScShipperHdrId()));
			sql.append(utility.prepWhere("EZ_NOTE_ID",  filter.getEzNoteId(), sql, filter.getOpEzNoteId()));
			sql.append(utility.prepWhere("EZ_NOTE_ID", filter.getEzNoteIdParams(), sql, filter.getOpEzNoteId()));
			sql.append(utility.prepWhere("CREATE_USER_ID",  filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
			sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
			sql.append(utility.prepWhere("CREATE_TS",  filter.getCreateTs(), sql, filter.getOpCreateTs()));
			sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
			sql.append(utility.prepWhere("UPDATE_USER_ID",  filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
			sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
			sql.append(utility.prepWhere("UPDATE_TS",  filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
			sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
			sql.append(utility.prepWhere("upper(AETC_ID_TX)",  filter.getAetcIdTx(), sql, filter.getOpAetcIdTx()));
			sql.append(utility.prepWhere("upper(AETC_ID_TX)", filter.getAetcIdTxParams(), sql, filter.getOpAetcIdTx()));
			sql.append(utility.prepWhere("REQUIRED_TS",  filter.getRequiredTs(), sql, filter.getOpRequiredTs()));
			sql.append(utility.prepWhere("REQUIRED_TS", filter.getRequiredTsParams(), sql, filter.getOpRequiredTs()));
			sql.append(utility.prepWhere("PUBLISH_TS",  filter.getPublishTs(), sql, filter.getOpPublishTs()));
			sql.append(utility.prepWhere("PUBLISH_TS", filter.getPublishTsParams(), sql, filter.getOpPublishTs()));
			sql.append(utility.prepWhere("ESTIMATED_COST_NO",  filter.getEstimatedCostNo(), sql, filter.getOpEstimatedCostNo()));
			sql.append(utility.prepWhere("ESTIMATED_COST_NO", filter.getEstimatedCostNoParams(), sql, filter.getOpEstimatedCostNo()));
			sql.append(utility.prepWhere("upper(RESPONSIBILITY_CD)",  filter.getResponsibilityCd(), sql, filter.getOpResponsibilityCd()));
			sql.append(utility.prepWhere("upper(RESPONSIBILITY_CD)", filter.getResponsibilityCdParams(), sql, filter.getOpResponsibilityCd()));
			sql.append(utility.prepWhere("upper(AUTHORIZED_BY_TX)",  filter.getAuthorizedByTx(), sql, filter.getOpAuthorizedByTx()));
			sql.append(utility.prepWhere("upper(AUTHORIZED_BY_TX)", filter.getAuthorizedByTxParams(), sql, filter.getOpAuthorizedByTx()));
			sql.append(utility.prepWhere("USE_EXISTING_REQ_YN",  filter.getUseExistingReqYn(), sql, filter.getOpUseExistingReqYn()));
			sql.append(utility.prepWhere("USE_EXISTING_REQ_YN", filter.getUseExistingReqYnParams(), sql, filter.getOpUseExistingReqYn()));
			sql.append(utility.prepWhere("REQUIRED_QTY",  filter.getRequiredQty(), sql, filter.getOpRequiredQty()));
			sql.append(utility.prepWhere("REQUIRED_QTY", filter.getRequiredQtyParams(), sql, filter.getOpRequiredQty()));
			sql.append(utility.prepWhere("upper(STATUS_CD)",  filter.getStatusCd(), sql, filter.getOpStatusCd()));
			sql.append(utility.prepWhere("upper(STATUS_CD)", filter.getStatusCdParams(), sql, filter.getOpStatusCd()));
			sql.append(utility.prepWhere("ACTUAL_COST_NO",  filter.getActualCostNo(), sql, filter.getOpActualCostNo()));
			sql.append(utility.prepWhere("ACTUAL_COST_NO", filter.getActualCostNoParams(), sql, filter.getOpActualCostNo()));
			sql.append(utility.prepWhere("upper(PULL_SIGNAL_TX)",  filter.getPullSignalTx(), sql, filter.getOpPullSignalTx()));
			sql.append(utility.prepWhere("upper(PULL_SIGNAL_TX)", filter.getPullSignalTxParams(), sql, filter.getOpPullSignalTx()));
			sql.append(utility.prepWhere("upper(DOCK_TX)",  filter.getDockTx(), sql, filter.getOpDockTx()));
			sql.append(utility.prepWhere("upper(DOCK_TX)", filter.getDockTxParams(), sql, filter.getOpDockTx()));
			sql.append(utility.prepWhere("EZ_FACILITY_ID",  filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
			sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
			sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID",  filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
			sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
			sql.append(utility.prepWhere("EZ_SHIP_TO_ID",  filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
			sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
			sql.append(utility.prepWhere("upper(EX_FACILITY_ID_TX)",  filter.getExFacilityIdTx(), sql, filter.getOpExFacilityIdTx()));
			sql.append(utility.prepWhere("upper(EX_FACILITY_ID_TX)", filter.getExFacilityIdTxParams(), sql, filter.getOpExFacilityIdTx()));
			sql.append(utility.prepWhere("upper(FACILITY_NM)",  filter.getFacilityNm(), sql, filter.getOpFacilityNm()));
			sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNmParams(), sql, filter.getOpFacilityNm()));
			sql.append(utility.prepWhere("upper(EX_SHIP_TO_ID_TX)",  filter.getExShipToIdTx(), sql, filter.getOpExShipToIdTx()));
			sql.append(utility.prepWhere("upper(EX_SHIP_TO_ID_TX)", filter.getExShipToIdTxParams(), sql, filter.getOpExShipToIdTx()));
			sql.append(utility.prepWhere("upper(SHIP_TO_NM)",  filter.getShipToNm(), sql, filter.getOpShipToNm()));
			sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNmParams(), sql, filter.getOpShipToNm()));
			sql.append(utility.prepWhere("EZ_BUYER_ID",  filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
			sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
			sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)",  filter.getBuyerSupplierNm(), sql, filter.getOpBuyerSupplierNm()));
			sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNmParams(), sql, filter.getOpBuyerSupplierNm()));
			sql.append(utility.prepWhere("upper(EX_SUPPLIER_ID_TX)",  filter.getExSupplierIdTx(), sql, filter.getOpExSupplierIdTx()));
			sql.append(utility.prepWhere("upper(EX_SUPPLIER_ID_TX)", filter.getExSupplierIdTxParams(), sql, filter.getOpExSupplierIdTx()));
			sql.append(utility.prepWhere("upper(REASON_SN)",  filter.getReasonSn(), sql, filter.getOpReasonSn()));
			sql.append(utility.prepWhere("upper(REASON_SN)", filter.getReasonSnParams(), sql, filter.getOpReasonSn()));
			sql.append(utility.prepWhere("upper(REASON_NM)",  filter.getReasonNm(), sql, filter.getOpReasonNm()));
			sql.append(utility.prepWhere("upper(REASON_NM)", filter.getReasonNmParams(), sql, filter.getOpReasonNm()));
			sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID",  filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
			sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));
			sql.append(utility.prepWhere("upper(BAR_CODE_PART_NO_TX)",  filter.getBarCodePartNoTx(), sql, filter.getOpBarCodePartNoTx()));
			sql.append(utility.prepWhere("upper(BAR_CODE_PART_NO_TX)", filter.getBarCodePartNoTxParams(), sql, filter.getOpBarCodePartNoTx()));
			sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)",  filter.getBuyerPartNoTx(), sql, filter.getOpBuyerPartNoTx()));
			sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTxParams(), sql, filter.getOpBuyerPartNoTx()));
			sql.append(utility.prepWhere("upper(LOGIN_ID_TX)",  filter.getLoginIdTx(), sql, filter.getOpLoginIdTx()));
			sql.append(utility.prepWhere("upper(LOGIN_ID_TX)", filter.getLoginIdTxParams(), sql, filter.getOpLoginIdTx()));
			sql.append(utility.prepWhere("upper(USER_NM)",  filter.getUserNm(), sql, filter.getOpUserNm()));
			sql.append(utility.prepWhere("upper(USER_NM)", filter.getUserNmParams(), sql, filter.getOpUserNm()));
			sql.append(utility.prepWhere("upper(CARRIER_NM)",  filter.getCarrierNm(), sql, filter.getOpCarrierNm()));
			sql.append(utility.prepWhere("upper(CARRIER_NM)", filter.getCarrierNmParams(), sql, filter.getOpCarrierNm()));
			sql.append(utility.prepWhere("IN_CURRENCY_ID",  filter.getInCurrencyId(), sql, filter.getOpInCurrencyId()));
			sql.append(utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyIdParams(), sql, filter.getOpInCurrencyId()));
			sql.append(utility.prepWhere("upper(CURRENCY_SN)",  filter.getCurrencySn(), sql, filter.getOpCurrencySn()));
			sql.append(utility.prepWhere("upper(CURRENCY_SN)", filter.getCurrencySnParams(), sql, filter.getOpCurrencySn()));
		
		// Append where clause limiting rows to those the user has permission for
	 	long[] securityArgs = utility.appendSecurityWhere(sql, user, 
	 		"PF_COST_ANALYSIS_VIEW", false);	

		return securityArgs;
	}
	
	
	
	/**
	 * Binds the filter values and security arguments to the prepared statement.
	 * This method will be called after the buildWhereClauseWithoutBindVariables call. 
	 * @param sql is the StringBuffer that contains the previously built where clause without bind variables.
	 * @return the bound values, for debug output
	 * 
	 */
	protected String bindWhereVariables
				(PfCostAnalysisViewFilterBean filter,PreparedStatement stmt, 
				 StringBuffer sql, long[] securityArgs) {
		
		StringBuffer retString = new StringBuffer();
		// Placeholders are numbered from 1. Each prepAndString call returns how many parameters it
		// bound, and that moves iParam to the next free position.
		int iParam = 1;
		// The columns must follow the same order as buildWhereClauseWithoutBindVariables, or
		// values are bound to the wrong placeholders.
		iParam += utility.prepAndString (filter.getPfAuthorizationId(), filter.getPfAuthorizationIdParams(), stmt, sql, iParam, retString, "PfCostAnalysisView");
			iParam += utility.prepAndString (filter.getPfReasonId(), filter.getPfReasonIdParams(), stmt, sql, iParam, retString, "PfCostAnalysisView");
			iParam += utility.prepAndString (filter.getPfCarrierId(), filter.getPfCarrierIdParams(), stmt, sql, iParam, retString, "PfCostAnalysisView");
			iParam += utility.prepAndString (filter.getRlDemandId(), filter.getRlDemandIdParams(), stmt, sql, iParam, retString, "PfCostAnalysisView");
			iParam += utility.prepAndString (filter.getScShipperHdrId(), filter.getScShipperHdrIdParams(), stmt, sql, iParam, retString, "PfCostAnalysisView");
			iParam += utility.prepAndString (filter.getEzNoteId(), filter.getEzNoteIdParams(), stmt, sql, iParam, retString, "PfCostAnalysisView");
			iParam += utility.prepAndString (filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "PfCostAnalysisView");
			iParam += utility.prepAndString (filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "PfCostAnalysisView");
			iParam += utility.prepAndString (filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "PfCostAnalysisView");
			iParam += utility.prepAndString (filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "PfCostAnalysisView");
			iParam += utility.prepAndString (filter.getAetcIdTx(), filter.getAetcIdTxParams(), stmt, sql, iParam, retString, "PfCostAnalysisView");
			iParam += utility.prepAndString (filter.getRequiredTs(), filter.getRequiredTsParams(), stmt, sql, iParam, retString, "PfCostAnalysisView");
			iParam += utility.prepAndString (filter.getPublishTs(), filter.getPublishTsParams(), stmt, sql, iParam, retString, "PfCostAnalysisView");
			iParam += utility.prepAndString (filter.getEstimatedCostNo(), filter.getEstimatedCostNoParams(), stmt, sql, iParam, retString, "PfCostAnalysisView");
			iParam += utility.prepAndString (filter.getResponsibilityCd(), filter.getResponsibilityCdParams(), stmt, sql, iParam, retString, "PfCostAnalysisView");
			iParam += utility.prepAndString (filter.getAuthorizedByTx(), filter.getAuthorizedByTxParams(), stmt, sql, iParam, retString, "PfCostAnalysisView");
			iParam += utility.prepAndString (filter.getUseExistingReqYn(), filter.getUseExistingReqYnParams(), stmt, sql, iParam, retString, "PfCostAnalysisView");
			iParam += utility.prepAndString (filter.getRequiredQty(), filter.getRequiredQtyParams(), stmt, sql, iParam, retString, "PfCostAnalysisView");
			iParam += utility.prepAndString (filter.getStatusCd(), filter.getStatusCdParams(), stmt, sql, iParam, retString, "PfCostAnalysisView");
			iParam += utility.prepAndString (filter.getActualCostNo(), filter.getActualCostNoParams(), stmt, sql, iParam, retString, "PfCostAnalysisView");
			iParam += utility.prepAndString (filter.getPullSignalTx(), filter.getPullSignalTxParams(), stmt, sql, iParam, retString, "PfCostAnalysisView");
			iParam += utility.prepAndString (filter.getDockTx(), filter.getDockTxParams(), stmt, sql, iParam, retString, "PfCostAnalysisView");
			iParam += utility.prepAndString (filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "PfCostAnalysisView");
			iParam += utility.prepAndString (filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "PfCostAnalysisView");
			iParam += utility.prepAndString (filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "PfCostAnalysisView");
			iParam += utility.prepAndString (filter.getExFacilityIdTx(), filter.getExFacilityIdTxParams(), stmt, sql, iParam, retString, "PfCostAnalysisView");
			iParam += utility.prepAndString (filter.getFacilityNm(), filter.getFacilityNmParams(), stmt, sql, iParam, retString, "PfCostAnalysisView");
			iParam += utility.prepAndString (filter.getExShipToIdTx(), filter.getExShipToIdTxParams(), stmt, sql, iParam, retString, "PfCostAnalysisView");
			iParam += utility.prepAndString (filter.getShipToNm(), filter.getShipToNmParams(), stmt, sql, iParam, retString, "PfCostAnalysisView");
			iParam += utility.prepAndString (filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "PfCostAnalysisView");
			iParam += utility.prepAndString (filter.getBuyerSupplierNm(), filter.getBuyerSupplierNmParams(), stmt, sql, iParam, retString, "PfCostAnalysisView");
			iParam += utility.prepAndString (filter.getExSupplierIdTx(), filter.getExSupplierIdTxParams(), stmt, sql, iParam, retString, "PfCostAnalysisView");
			iParam += utility.prepAndString (filter.getReasonSn(), filter.getReasonSnParams(), stmt, sql, iParam, retString, "PfCostAnalysisView");
			iParam += utility.prepAndString (filter.getReasonNm(), filter.getReasonNmParams(), stmt, sql, iParam, retString, "PfCostAnalysisView");
			iParam += utility.prepAndString (filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "PfCostAnalysisView");
			iParam += utility.prepAndString (filter.getBarCodePartNoTx(), filter.getBarCodePartNoTxParams(), stmt, sql, iParam, retString, "PfCostAnalysisView");
			iParam += utility.prepAndString (filter.getBuyerPartNoTx(), filter.getBuyerPartNoTxParams(), stmt, sql, iParam, retString, "PfCostAnalysisView");
			iParam += utility.prepAndString (filter.getLoginIdTx(), filter.getLoginIdTxParams(), stmt, sql, iParam, retString, "PfCostAnalysisView");
			iParam += utility.prepAndString (filter.getUserNm(), filter.getUserNmParams(), stmt, sql, iParam, retString, "PfCostAnalysisView");
			iParam += utility.prepAndString (filter.getCarrierNm(), filter.getCarrierNmParams(), stmt, sql, iParam, retString, "PfCostAnalysisView");
			iParam += utility.prepAndString (filter.getInCurrencyId(), filter.getInCurrencyIdParams(), stmt, sql, iParam, retString, "PfCostAnalysisView");
			iParam += utility.prepAndString (filter.getCurrencySn(), filter.getCurrencySnParams(), stmt, sql, iParam, retString, "PfCostAnalysisView");
		
		if (securityArgs != null) {
			for (int i = 0; i < securityArgs.length; i++) {
				try {
					// The security values take the positions right after the last filter
					// parameter. For example, if the filters bound 3 values, iParam is 4 and two
					// security values go to 4 and 5.
					stmt.setLong(iParam + i, securityArgs[i]);
					retString.append("; " + (iParam + i) + "=");
					retString.append(String.valueOf(securityArgs[i]));
				}catch (SQLException se) {
					// On a binding failure the statement is closed here before the error is
					// thrown. The caller's finally block then closes it again.
					utility.closeStatement(stmt);
					Debug.println(Debug.ERROR, 
						"SQLException while setting prepared statement parameter for $tbl_var_name$: "
						+ retString.toString() + " : " + se.getMessage()
					);
					throw new SupplyWebSystemError(1000, se);
				}
			}
		}

		// The returned text lists each bound position and value. It is appended to the SQL only
		// for the debug log.
		return retString.toString();
	}

	
	
	/**
	 *  returns the lock strategy, always a single space for this view
	 */
	public String getLockStrategy() {
		// This always returns a single space, so no locking clause is added for this view.
		return " ";
	}

}
