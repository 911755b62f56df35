package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ff.FfDaoFactory;
import com.zalvoto.supplyWeb.dao.ff.FfDefinitionBean;
import com.zalvoto.supplyWeb.dao.ff.FfDefinitionDao;
import com.zalvoto.supplyWeb.dao.ff.FfDefinitionFilterBean;
import com.zalvoto.supplyWeb.dao.ff.FfValueBean;
import com.zalvoto.supplyWeb.dao.ff.FfValueFilterBean;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.FlexFieldDefinition;
import com.zalvoto.supplyWeb.datastore.FlexFieldUniqueCdPool;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.util.ArrayUtil;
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
 * This is a read-side DAO over SC_SHIPPER_STATUS_RPT_VIEW. Subclasses supply the select and count
 * SQL. Paging settings, sort order and the last query count are kept per instance and carry across
 * calls.
 */
public abstract class ScShipperStatusRptViewDaoImpl implements ScShipperStatusRptViewDao{

	protected static final String tableName = "SC_SHIPPER_STATUS_RPT_VIEW";


	protected String orderBy = "";

	protected DaoUtility utility;

	public void setUtility(DaoUtility utility){
		this.utility = utility;
	}


	// paging state used by the load methods
	protected int loadStartIndex = 1;
	protected int loadCount = 0;
	protected int loadQueryCount = 0;

	protected User user = null;

	/**
	 * The user is fixed when the DAO is created, and every query adds security predicates based on
	 * that user.
	 */
	ScShipperStatusRptViewDaoImpl(User user){
		this.user = user;
	}



	/**
	 * Loads all ScShipperStatusRptViewBeans from database into a Collection.
	 * <P>
	 * If Debug flag is SQL or more, each SQL statement and respective
	 * bind variables, if any, are printed.
	 * <P>
	 * You can change the order by clause for the current instance by calling either
	 * {@link #resetOrderBy() resetOrderBy} or
	 * {@link #getOrderBy() getOrderBy} followed by
	 * one of the individual, property specific methods.
	 *
	 * @return Collection of 1 or more ScShipperStatusRptViewBeans
	 * @throws ItemNotFoundException if no rows found
	 * @throws SupplyWebSystemError If SQLException occurs
	 */
	public Collection load(Connection con)
		throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();

		StringBuffer tempSql = new StringBuffer();

		// append security info and retrieve array of security parameters
		long securityArgs[] = utility.appendSecurityWhere(tempSql, user, "SC_SHIPPER_STATUS_RPT_VIEW", true);

		// A WHERE clause is added only when security parameters exist. When the array is null or
		// empty, tempSql is dropped and the query runs without a WHERE clause.
		if(securityArgs != null && securityArgs.length != 0){
			sql.append("WHERE ");
			sql.append(tempSql.toString());
		}

		// orderBy already starts with " order by ", so it is appended as is.
		if(orderBy.length() > 0){
			sql.append(orderBy);
		}

		Debug.println(Debug.SQL, sql.toString());


		PreparedStatement prepStmt = null;
		ResultSet rSet = null;

		try {

			// create the statement
			prepStmt = con.prepareStatement(sql.toString(),
											ResultSet.TYPE_SCROLL_INSENSITIVE,
											ResultSet.CONCUR_READ_ONLY);

			// set the security parameters, if any
			if(securityArgs != null){
				// Bind positions start at 1 because this query has no other placeholders.
				// Appending to sql after the statement is prepared only changes the debug text.
				for(int i = 0; i < securityArgs.length; i++){
					prepStmt.setLong(i + 1, securityArgs[i]);
					sql.append("; " + (i + 1) + "=");
					sql.append(String.valueOf(securityArgs[i]));
				}
			}


			Debug.println(Debug.SQL, sql.toString());

			// finally run the query
			rSet = prepStmt.executeQuery();
			Collection list = loadCollection(rSet, con);
			return list;
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally{

			if(prepStmt != null)
			utility.closeStatement(prepStmt);

		}

	}

	/**
	 * Loads all ScShipperStatusRptViewBeans from database
	 * into a Collection that satisfy the filter criteria supplied
	 * <P>
	 * If Debug flag is SQL or more, each SQL statement and respective
	 * bind variables, if any, are printed.
	 * <P>
	 * All properties of the ScShipperStatusRptViewFilterBean that
	 * have a non-null value are used as predicates in the where clause.
	 * The operator used is either "=" or specified by caller and
	 * set on the bean itself in "opPropertyName" bean variable,
	 * where PropertyName stands for any one of the bean's
	 * private variables.
	 * <P>
	 * You can change the order by clause for the current instance by calling either
	 * {@link #resetOrderBy() resetOrderBy} or
	 * {@link #getOrderBy() getOrderBy} followed by
	 * one of the individual, property specific methods.
	 *
	 * @return Collection of 1 or more ScShipperStatusRptViewBeans
	 * @param filter ScShipperStatusRptViewFilterBean
	 * @throws ItemNotFoundException if no rows found
	 * @throws SupplyWebSystemError If SQLException occurs
	 */
	public Collection filterLoad(ScShipperStatusRptViewFilterBean filter, Connection con)
		throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		// The filter predicates and the security clause are appended right after this keyword. The
		// order by is added only after all predicates are in place.
		sql.append(" where ");

		long securityArgs[] = null;

		// create the where clause predicates from filter elements (without bind variables)
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		// append the order by clause
		if(orderBy.length() > 0){
			sql.append(orderBy);
		}

		PreparedStatement stmt = null;

		try {
			try {
				stmt = con.prepareStatement(sql.toString(),
										ResultSet.TYPE_SCROLL_INSENSITIVE,
										ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());

			// bind properties to prepared statement
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			// debug the results
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			try{

				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			}
			catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally{

			if(stmt != null)
			utility.closeStatement(stmt);

		}
	}



	/**
	 * Returns the number of ScShipperStatusRptViewBeans in database that
	 * satisfy the filter criteria supplied
	 * <P>
	 * If Debug flag is SQL or more, each SQL statement and respective
	 * bind variables, if any, are printed.
	 * <P>
	 * All properties of the ScShipperStatusRptViewFilterBean that
	 * have a non-null value are used as predicates in the where clause.
	 * The operator used is either "=" or specified by caller and
	 * set on the bean itself in "opPropertyName" bean variable,
	 * where PropertyName stands for any one of the bean's
	 * private variables.
	 *
	 * @param filter ScShipperStatusRptViewFilterBean
	 * @return long - count
	 * @throws SupplyWebSystemError If SQLException occurs
	 */
	public long filterLoadCount(ScShipperStatusRptViewFilterBean filter, Connection con)
		throws ItemNotFoundException
	{
		StringBuffer sql = selectCount();
		sql.append(" where ");

		long securityArgs[] = null;

		// create the where clause predicates from filter elements (without bind variables)
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;

		try {
			try {
				stmt = con.prepareStatement(sql.toString(),
										ResultSet.TYPE_SCROLL_INSENSITIVE,
										ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());

			// bind properties to prepared statement
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			// debug the results
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			long count = 0;
			try{

				rSet = stmt.executeQuery();
				// make this count
				while(rSet.next()){
					count = rSet.getLong(1);
				}
				return count;
			}
			catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally{

			if(stmt != null){
				utility.closeStatement(stmt);
			}
		}
	}


	protected abstract StringBuffer selectFrom();

	protected abstract StringBuffer selectCount();

	/**
	 * This overload passes a null connection. Flex-field lookups and the loaded event then receive
	 * null.
	 */
	protected Collection loadCollection(ResultSet rSet)
		throws ItemNotFoundException, SQLException
	{
		return loadCollection(rSet, null);
	}

	protected Collection loadCollection(ResultSet rSet, Connection con)
		throws ItemNotFoundException, SQLException

	{

		Collection list = new ArrayList();

		// used if loadCount
		int rowsLoaded = 0;

		// load starting at specified absolute record number
		while(rSet.absolute(loadStartIndex++)){
			// Each column is read by position, so this read order must match the column order of
			// selectFrom() exactly. The 45 reads go from EZ_BUYER_ID at column 1 to
			// CURRENT_SCHEDULE_YN at column 45. Adding, removing or moving a column in one place
			// without the other shifts every value after it.
			int i = 1;

			Long EzBuyerId = utility.getLong(i++, rSet);
			String BuyerNm = utility.getString(i++, rSet);
			Long BuyerAddrId = utility.getLong(i++, rSet);
			Long EzBuyerSupplierId = utility.getLong(i++, rSet);
			String BuyerSupplierNm = utility.getString(i++, rSet);
			Long EzSupplierId = utility.getLong(i++, rSet);
			String SupplierNm = utility.getString(i++, rSet);
			Long SuppAddrId = utility.getLong(i++, rSet);
			Long EzFacilityId = utility.getLong(i++, rSet);
			String FacilityNm = utility.getString(i++, rSet);
			Long FacAddrId = utility.getLong(i++, rSet);
			Long EzShipToId = utility.getLong(i++, rSet);
			String ShipToNm = utility.getString(i++, rSet);
			Long ShipToAddrId = utility.getLong(i++, rSet);
			Long EzShipFromId = utility.getLong(i++, rSet);
			String ShipFromNm = utility.getString(i++, rSet);
			Long ShipFromAddrId = utility.getLong(i++, rSet);
			String ReleaseNoTx = utility.getString(i++, rSet);
			EzDate ReleaseTs = utility.getEzDate(i++, rSet);
			EzDate BuyerLastShipTs = utility.getEzDate(i++, rSet);
			Double BuyerLastShipQty = utility.getDouble(i++, rSet);
			String BuyerLastShipperIdTx = utility.getString(i++, rSet);
			Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
			String BuyerPartNoTx = utility.getString(i++, rSet);
			String PartDescrTx = utility.getString(i++, rSet);
			String StatusCd = utility.getString(i++, rSet);
			EzDate ShipTs = utility.getEzDate(i++, rSet);
			EzDate PublishTs = utility.getEzDate(i++, rSet);
			String ShipperIdTx = utility.getString(i++, rSet);
			Long ScShipperHdrId = utility.getLong(i++, rSet);
			Long ScShipperLineItemId = utility.getLong(i++, rSet);
			Double ShipQty = utility.getDouble(i++, rSet);
			Double CumShipQty = utility.getDouble(i++, rSet);
			String PullSignalTx = utility.getString(i++, rSet);
			String PoNoTx = utility.getString(i++, rSet);
			String EngineeringChangeLevelTx = utility.getString(i++, rSet);
			String ModelIdTx = utility.getString(i++, rSet);
			String PoLineNoTx = utility.getString(i++, rSet);
			Long CurrentRlScheduleId = utility.getLong(i++, rSet);
			Long PreviousRlScheduleId = utility.getLong(i++, rSet);
			Long RlScheduleId = utility.getLong(i++, rSet);
			Long RlDemandId = utility.getLong(i++, rSet);
			Double RequiredQty = utility.getDouble(i++, rSet);
			Long FfValueCd = utility.getLong(i++, rSet);
			Boolean CurrentScheduleYn = utility.getBoolean(i++ , rSet);

			ScShipperStatusRptViewBean rptViewBean = new ScShipperStatusRptViewBean( EzBuyerId, BuyerNm, BuyerAddrId, EzBuyerSupplierId, BuyerSupplierNm, EzSupplierId, SupplierNm, SuppAddrId, EzFacilityId, FacilityNm, FacAddrId, EzShipToId, ShipToNm, ShipToAddrId, EzShipFromId, ShipFromNm, ShipFromAddrId, ReleaseNoTx, ReleaseTs, BuyerLastShipTs, BuyerLastShipQty, BuyerLastShipperIdTx, PtBuyerPartMstrId, BuyerPartNoTx, PartDescrTx, StatusCd, ShipTs, PublishTs, ShipperIdTx, ScShipperHdrId, ScShipperLineItemId, ShipQty, CumShipQty, PullSignalTx, PoNoTx, EngineeringChangeLevelTx, ModelIdTx, PoLineNoTx, CurrentRlScheduleId, PreviousRlScheduleId, RlScheduleId, RlDemandId, RequiredQty, FfValueCd, CurrentScheduleYn);

			// load flexfields and add to the bean
			if(FfValueCd != null){
				Collection flxFldColl = getFlexFields(FfValueCd, con);
				rptViewBean.addFfValues(flxFldColl);
			}

			// fire the bean loaded event,
			DaoEventRegistrar.fireLoadedEvent(rptViewBean, null, con);

			list.add(rptViewBean);

			// if user has supplied a limit
			if (loadCount > 0){
				rowsLoaded++;
				if(rowsLoaded == loadCount){
					break;
				}
			}
		}


		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

		// An empty page throws instead of returning an empty collection. loadStartIndex is set
		// back to 1 before this throw, which comes before loadQueryCount is updated.
		if (list.size() == 0){
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}

		// determine the total number of rows affected by the query
		rSet.last();
		loadQueryCount = rSet.getRow();
		// The start index is set back to 1 after a successful load, so the next load starts from
		// the first row unless setLoadStartIndex is called again.
		loadStartIndex = 1;	// reset to start over again

		return list;
	}




	/**
	 * Returns a String representing the order by clause. Basically, you can get
	 * the order by clause, add to it, reset it, copy it, etc.
	 *
	 * @return String containing order by clause
	 *
	 * @see #resetOrderBy()
	 * @see #getOrderBy()
	 * @see #setOrderByEzBuyerId()
	 * @see #setOrderByEzBuyerId(int)
	 * @see #setOrderByBuyerNm()
	 * @see #setOrderByBuyerNm(int)
	 * @see #setOrderByBuyerAddrId()
	 * @see #setOrderByBuyerAddrId(int)
	 * @see #setOrderByEzBuyerSupplierId()
	 * @see #setOrderByEzBuyerSupplierId(int)
	 * @see #setOrderByBuyerSupplierNm()
	 * @see #setOrderByBuyerSupplierNm(int)
	 * @see #setOrderByEzSupplierId()
	 * @see #setOrderByEzSupplierId(int)
	 * @see #setOrderBySupplierNm()
	 * @see #setOrderBySupplierNm(int)
	 * @see #setOrderBySuppAddrId()
	 * @see #setOrderBySuppAddrId(int)
	 * @see #setOrderByEzFacilityId()
	 * @see #setOrderByEzFacilityId(int)
	 * @see #setOrderByFacilityNm()
	 * @see #setOrderByFacilityNm(int)
	 * @see #setOrderByFacAddrId()
	 * @see #setOrderByFacAddrId(int)
	 * @see #setOrderByEzShipToId()
	 * @see #setOrderByEzShipToId(int)
	 * @see #setOrderByShipToNm()
	 * @see #setOrderByShipToNm(int)
	 * @see #setOrderByShipToAddrId()
	 * @see #setOrderByShipToAddrId(int)
	 * @see #setOrderByEzShipFromId()
	 * @see #setOrderByEzShipFromId(int)
	 * @see #setOrderByShipFromNm()
	 * @see #setOrderByShipFromNm(int)
	 * @see #setOrderByShipFromAddrId()
	 * @see #setOrderByShipFromAddrId(int)
	 * @see #setOrderByReleaseNoTx()
	 * @see #setOrderByReleaseNoTx(int)
	 * @see #setOrderByReleaseTs()
	 * @see #setOrderByReleaseTs(int)
	 * @see #setOrderByBuyerLastShipTs()
	 * @see #setOrderByBuyerLastShipTs(int)
	 * @see #setOrderByBuyerLastShipQty()
	 * @see #setOrderByBuyerLastShipQty(int)
	 * @see #setOrderByBuyerLastShipperIdTx()
	 * @see #setOrderByBuyerLastShipperIdTx(int)
	 * @see #setOrderByPtBuyerPartMstrId()
	 * @see #setOrderByPtBuyerPartMstrId(int)
	 * @see #setOrderByBuyerPartNoTx()
	 * @see #setOrderByBuyerPartNoTx(int)
	 * @see #setOrderByPartDescrTx()
	 * @see #setOrderByPartDescrTx(int)
	 * @see #setOrderByStatusCd()
	 * @see #setOrderByStatusCd(int)
	 * @see #setOrderByShipTs()
	 * @see #setOrderByShipTs(int)
	 * @see #setOrderByPublishTs()
	 * @see #setOrderByPublishTs(int)
	 * @see #setOrderByShipperIdTx()
	 * @see #setOrderByShipperIdTx(int)
	 * @see #setOrderByScShipperHdrId()
	 * @see #setOrderByScShipperHdrId(int)
	 * @see #setOrderByScShipperLineItemId()
	 * @see #setOrderByScShipperLineItemId(int)
	 * @see #setOrderByShipQty()
	 * @see #setOrderByShipQty(int)
	 * @see #setOrderByCumShipQty()
	 * @see #setOrderByCumShipQty(int)
	 * @see #setOrderByPullSignalTx()
	 * @see #setOrderByPullSignalTx(int)
	 * @see #setOrderByPoNoTx()
	 * @see #setOrderByPoNoTx(int)
	 * @see #setOrderByEngineeringChangeLevelTx()
	 * @see #setOrderByEngineeringChangeLevelTx(int)
	 * @see #setOrderByModelIdTx()
	 * @see #setOrderByModelIdTx(int)
	 * @see #setOrderByPoLineNoTx()
	 * @see #setOrderByPoLineNoTx(int)
	 * @see #setOrderByCurrentRlScheduleId()
	 * @see #setOrderByCurrentRlScheduleId(int)
	 * @see #setOrderByPreviousRlScheduleId()
	 * @see #setOrderByPreviousRlScheduleId(int)
	 * @see #setOrderByRlScheduleId()
	 * @see #setOrderByRlScheduleId(int)
	 * @see #setOrderByRlDemandId()
	 * @see #setOrderByRlDemandId(int)
	 * @see #setOrderByRequiredQty()
	 * @see #setOrderByRequiredQty(int)
	 * @see #setOrderByFfValueCd()
	 * @see #setOrderByFfValueCd(int)
	 * @see #setOrderByCurrentScheduleYn()
	 * @see #setOrderByCurrentScheduleYn(int)
	 */
	public String getOrderBy(){
		return orderBy;
	}


	/**
	 * Basically, this method properly appends to the order by clause being built.
	 * <P>
	 * @param orderByAppend The portion of the order by to be added
	 * @param strType The data type of the column; String columns are ordered case-insensitively
	 * @param direction Can be ASC (1), DESC (2)
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {

		// The first call starts the clause and later calls add a comma, so sort keys apply in the
		// order they were added. For example, setOrderByBuyerNm() followed by
		// setOrderByEzBuyerId(LoadOrder.DESC) gives " order by upper(BUYER_NM), EZ_BUYER_ID DESC".
		if (orderBy.length() > 0){
			orderBy = orderBy + ", ";
		}else{
			orderBy = " order by ";
		}


		// Only columns typed "String" are wrapped in upper(), so text sorts without regard to
		// case. Long, Double, EzDate and Boolean columns sort by their raw value.
		boolean bString = strType.equals("String");
		if(bString)
			orderBy = orderBy + "upper(";

		orderBy = orderBy + orderByAppend;

		if(bString)
			orderBy = orderBy + ")";

		// Only 2 gives descending order. Any other value, including 1, leaves the database default
		// of ascending.
		if (LoadOrder.DESC == direction){
			orderBy = orderBy + " DESC";
		}

	}
	/**
	 * Resets the order by clause to empty (ie, no order by clause).
	 * <P>
	 * @see #setOrderByEzBuyerId()
	 * @see #setOrderByEzBuyerId(int)
	 * @see #setOrderByBuyerNm()
	 * @see #setOrderByBuyerNm(int)
	 * @see #setOrderByBuyerAddrId()
	 * @see #setOrderByBuyerAddrId(int)
	 * @see #setOrderByEzBuyerSupplierId()
	 * @see #setOrderByEzBuyerSupplierId(int)
	 * @see #setOrderByBuyerSupplierNm()
	 * @see #setOrderByBuyerSupplierNm(int)
	 * @see #setOrderByEzSupplierId()
	 * @see #setOrderByEzSupplierId(int)
	 * @see #setOrderBySupplierNm()
	 * @see #setOrderBySupplierNm(int)
	 * @see #setOrderBySuppAddrId()
	 * @see #setOrderBySuppAddrId(int)
	 * @see #setOrderByEzFacilityId()
	 * @see #setOrderByEzFacilityId(int)
	 * @see #setOrderByFacilityNm()
	 * @see #setOrderByFacilityNm(int)
	 * @see #setOrderByFacAddrId()
	 * @see #setOrderByFacAddrId(int)
	 * @see #setOrderByEzShipToId()
	 * @see #setOrderByEzShipToId(int)
	 * @see #setOrderByShipToNm()
	 * @see #setOrderByShipToNm(int)
	 * @see #setOrderByShipToAddrId()
	 * @see #setOrderByShipToAddrId(int)
	 * @see #setOrderByEzShipFromId()
	 * @see #setOrderByEzShipFromId(int)
	 * @see #setOrderByShipFromNm()
	 * @see #setOrderByShipFromNm(int)
	 * @see #setOrderByShipFromAddrId()
	 * @see #setOrderByShipFromAddrId(int)
	 * @see #setOrderByReleaseNoTx()
	 * @see #setOrderByReleaseNoTx(int)
	 * @see #setOrderByReleaseTs()
	 * @see #setOrderByReleaseTs(int)
	 * @see #setOrderByBuyerLastShipTs()
	 * @see #setOrderByBuyerLastShipTs(int)
	 * @see #setOrderByBuyerLastShipQty()
	 * @see #setOrderByBuyerLastShipQty(int)
	 * @see #setOrderByBuyerLastShipperIdTx()
	 * @see #setOrderByBuyerLastShipperIdTx(int)
	 * @see #setOrderByPtBuyerPartMstrId()
	 * @see #setOrderByPtBuyerPartMstrId(int)
	 * @see #setOrderByBuyerPartNoTx()
	 * @see #setOrderByBuyerPartNoTx(int)
	 * @see #setOrderByPartDescrTx()
	 * @see #setOrderByPartDescrTx(int)
	 * @see #setOrderByStatusCd()
	 * @see #setOrderByStatusCd(int)
	 * @see #setOrderByShipTs()
	 * @see #setOrderByShipTs(int)
	 * @see #setOrderByPublishTs()
	 * @see #setOrderByPublishTs(int)
	 * @see #setOrderByShipperIdTx()
	 * @see #setOrderByShipperIdTx(int)
	 * @see #setOrderByScShipperHdrId()
	 * @see #setOrderByScShipperHdrId(int)
	 * @see #setOrderByScShipperLineItemId()
	 * @see #setOrderByScShipperLineItemId(int)
	 * @see #setOrderByShipQty()
	 * @see #setOrderByShipQty(int)
	 * @see #setOrderByCumShipQty()
	 * @see #setOrderByCumShipQty(int)
	 * @see #setOrderByPullSignalTx()
	 * @see #setOrderByPullSignalTx(int)
	 * @see #setOrderByPoNoTx()
	 * @see #setOrderByPoNoTx(int)
	 * @see #setOrderByEngineeringChangeLevelTx()
	 * @see #setOrderByEngineeringChangeLevelTx(int)
	 * @see #setOrderByModelIdTx()
	 * @see #setOrderByModelIdTx(int)
	 * @see #setOrderByPoLineNoTx()
	 * @see #setOrderByPoLineNoTx(int)
	 * @see #setOrderByCurrentRlScheduleId()
	 * @see #setOrderByCurrentRlScheduleId(int)
	 * @see #setOrderByPreviousRlScheduleId()
	 * @see #setOrderByPreviousRlScheduleId(int)
	 * @see #setOrderByRlScheduleId()
	 * @see #setOrderByRlScheduleId(int)
	 * @see #setOrderByRlDemandId()
	 * @see #setOrderByRlDemandId(int)
	 * @see #setOrderByRequiredQty()
	 * @see #setOrderByRequiredQty(int)
	 * @see #setOrderByFfValueCd()
	 * @see #setOrderByFfValueCd(int)
	 * @see #setOrderByCurrentScheduleYn()
	 * @see #setOrderByCurrentScheduleYn(int)
	 */
	public void resetOrderBy(){
		// This clears every sort key. Sort keys otherwise build up across calls on the same
		// instance and apply to every later load.
		orderBy = "";
	}

	public void setOrderByEzBuyerId(){
		appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzBuyerId(int direction){
		appendToOrderBy("EZ_BUYER_ID", "Long", direction);
	}
	public void setOrderByBuyerNm(){
		appendToOrderBy("BUYER_NM", "String", LoadOrder.ASC);
	}

	public void setOrderByBuyerNm(int direction){
		appendToOrderBy("BUYER_NM", "String", direction);
	}
	public void setOrderByBuyerAddrId(){
		appendToOrderBy("BUYER_ADDR_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByBuyerAddrId(int direction){
		appendToOrderBy("BUYER_ADDR_ID", "Long", direction);
	}
	public void setOrderByEzBuyerSupplierId(){
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzBuyerSupplierId(int direction){
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
	}
	public void setOrderByBuyerSupplierNm(){
		appendToOrderBy("BUYER_SUPPLIER_NM", "String", LoadOrder.ASC);
	}

	public void setOrderByBuyerSupplierNm(int direction){
		appendToOrderBy("BUYER_SUPPLIER_NM", "String", direction);
	}
	public void setOrderByEzSupplierId(){
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzSupplierId(int direction){
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
	}
	public void setOrderBySupplierNm(){
		appendToOrderBy("SUPPLIER_NM", "String", LoadOrder.ASC);
	}

	public void setOrderBySupplierNm(int direction){
		appendToOrderBy("SUPPLIER_NM", "String", direction);
	}
	public void setOrderBySuppAddrId(){
		appendToOrderBy("SUPP_ADDR_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderBySuppAddrId(int direction){
		appendToOrderBy("SUPP_ADDR_ID", "Long", direction);
	}
	public void setOrderByEzFacilityId(){
		appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzFacilityId(int direction){
		appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
	}
	public void setOrderByFacilityNm(){
		appendToOrderBy("FACILITY_NM", "String", LoadOrder.ASC);
	}

	public void setOrderByFacilityNm(int direction){
		appendToOrderBy("FACILITY_NM", "String", direction);
	}
	public void setOrderByFacAddrId(){
		appendToOrderBy("FAC_ADDR_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByFacAddrId(int direction){
		appendToOrderBy("FAC_ADDR_ID", "Long", direction);
	}
	public void setOrderByEzShipToId(){
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzShipToId(int direction){
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
	}
	public void setOrderByShipToNm(){
		appendToOrderBy("SHIP_TO_NM", "String", LoadOrder.ASC);
	}

	public void setOrderByShipToNm(int direction){
		appendToOrderBy("SHIP_TO_NM", "String", direction);
	}
	public void setOrderByShipToAddrId(){
		appendToOrderBy("SHIP_TO_ADDR_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByShipToAddrId(int direction){
		appendToOrderBy("SHIP_TO_ADDR_ID", "Long", direction);
	}
	public void setOrderByEzShipFromId(){
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzShipFromId(int direction){
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long", direction);
	}
	public void setOrderByShipFromNm(){
		appendToOrderBy("SHIP_FROM_NM", "String", LoadOrder.ASC);
	}

	public void setOrderByShipFromNm(int direction){
		appendToOrderBy("SHIP_FROM_NM", "String", direction);
	}
	public void setOrderByShipFromAddrId(){
		appendToOrderBy("SHIP_FROM_ADDR_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByShipFromAddrId(int direction){
		appendToOrderBy("SHIP_FROM_ADDR_ID", "Long", direction);
	}
	public void setOrderByReleaseNoTx(){
		appendToOrderBy("RELEASE_NO_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByReleaseNoTx(int direction){
		appendToOrderBy("RELEASE_NO_TX", "String", direction);
	}
	public void setOrderByReleaseTs(){
		appendToOrderBy("RELEASE_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByReleaseTs(int direction){
		appendToOrderBy("RELEASE_TS", "EzDate", direction);
	}
	public void setOrderByBuyerLastShipTs(){
		appendToOrderBy("BUYER_LAST_SHIP_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByBuyerLastShipTs(int direction){
		appendToOrderBy("BUYER_LAST_SHIP_TS", "EzDate", direction);
	}
	public void setOrderByBuyerLastShipQty(){
		appendToOrderBy("BUYER_LAST_SHIP_QTY", "Double", LoadOrder.ASC);
	}

	public void setOrderByBuyerLastShipQty(int direction){
		appendToOrderBy("BUYER_LAST_SHIP_QTY", "Double", direction);
	}
	public void setOrderByBuyerLastShipperIdTx(){
		appendToOrderBy("BUYER_LAST_SHIPPER_ID_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByBuyerLastShipperIdTx(int direction){
		appendToOrderBy("BUYER_LAST_SHIPPER_ID_TX", "String", direction);
	}
	public void setOrderByPtBuyerPartMstrId(){
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByPtBuyerPartMstrId(int direction){
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
	}
	public void setOrderByBuyerPartNoTx(){
		appendToOrderBy("BUYER_PART_NO_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByBuyerPartNoTx(int direction){
		appendToOrderBy("BUYER_PART_NO_TX", "String", direction);
	}
	public void setOrderByPartDescrTx(){
		appendToOrderBy("PART_DESCR_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByPartDescrTx(int direction){
		appendToOrderBy("PART_DESCR_TX", "String", direction);
	}
	public void setOrderByStatusCd(){
		appendToOrderBy("STATUS_CD", "String", LoadOrder.ASC);
	}

	public void setOrderByStatusCd(int direction){
		appendToOrderBy("STATUS_CD", "String", direction);
	}
	public void setOrderByShipTs(){
		appendToOrderBy("SHIP_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByShipTs(int direction){
		appendToOrderBy("SHIP_TS", "EzDate", direction);
	}
	public void setOrderByPublishTs(){
		appendToOrderBy("PUBLISH_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByPublishTs(int direction){
		appendToOrderBy("PUBLISH_TS", "EzDate", direction);
	}
	public void setOrderByShipperIdTx(){
		appendToOrderBy("SHIPPER_ID_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByShipperIdTx(int direction){
		appendToOrderBy("SHIPPER_ID_TX", "String", direction);
	}
	public void setOrderByScShipperHdrId(){
		appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByScShipperHdrId(int direction){
		appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", direction);
	}
	public void setOrderByScShipperLineItemId(){
		appendToOrderBy("SC_SHIPPER_LINE_ITEM_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByScShipperLineItemId(int direction){
		appendToOrderBy("SC_SHIPPER_LINE_ITEM_ID", "Long", direction);
	}
	public void setOrderByShipQty(){
		appendToOrderBy("SHIP_QTY", "Double", LoadOrder.ASC);
	}

	public void setOrderByShipQty(int direction){
		appendToOrderBy("SHIP_QTY", "Double", direction);
	}
	public void setOrderByCumShipQty(){
		appendToOrderBy("CUM_SHIP_QTY", "Double", LoadOrder.ASC);
	}

	public void setOrderByCumShipQty(int direction){
		appendToOrderBy("CUM_SHIP_QTY", "Double", direction);
	}
	public void setOrderByPullSignalTx(){
		appendToOrderBy("PULL_SIGNAL_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByPullSignalTx(int direction){
		appendToOrderBy("PULL_SIGNAL_TX", "String", direction);
	}
	public void setOrderByPoNoTx(){
		appendToOrderBy("PO_NO_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByPoNoTx(int direction){
		appendToOrderBy("PO_NO_TX", "String", direction);
	}
	public void setOrderByEngineeringChangeLevelTx(){
		appendToOrderBy("ENGINEERING_CHANGE_LEVEL_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByEngineeringChangeLevelTx(int direction){
		appendToOrderBy("ENGINEERING_CHANGE_LEVEL_TX", "String", direction);
	}
	public void setOrderByModelIdTx(){
		appendToOrderBy("MODEL_ID_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByModelIdTx(int direction){
		appendToOrderBy("MODEL_ID_TX", "String", direction);
	}
	public void setOrderByPoLineNoTx(){
		appendToOrderBy("PO_LINE_NO_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByPoLineNoTx(int direction){
		appendToOrderBy("PO_LINE_NO_TX", "String", direction);
	}
	public void setOrderByCurrentRlScheduleId(){
		appendToOrderBy("CURRENT_RL_SCHEDULE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByCurrentRlScheduleId(int direction){
		appendToOrderBy("CURRENT_RL_SCHEDULE_ID", "Long", direction);
	}
	public void setOrderByPreviousRlScheduleId(){
		appendToOrderBy("PREVIOUS_RL_SCHEDULE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByPreviousRlScheduleId(int direction){
		appendToOrderBy("PREVIOUS_RL_SCHEDULE_ID", "Long", direction);
	}
	public void setOrderByRlScheduleId(){
		appendToOrderBy("RL_SCHEDULE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByRlScheduleId(int direction){
		appendToOrderBy("RL_SCHEDULE_ID", "Long", direction);
	}
	public void setOrderByRlDemandId(){
		appendToOrderBy("RL_DEMAND_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByRlDemandId(int direction){
		appendToOrderBy("RL_DEMAND_ID", "Long", direction);
	}
	public void setOrderByRequiredQty(){
		appendToOrderBy("REQUIRED_QTY", "Double", LoadOrder.ASC);
	}

	public void setOrderByRequiredQty(int direction){
		appendToOrderBy("REQUIRED_QTY", "Double", direction);
	}
	public void setOrderByFfValueCd(){
		appendToOrderBy("FF_VALUE_CD", "Long", LoadOrder.ASC);
	}

	public void setOrderByFfValueCd(int direction){
		appendToOrderBy("FF_VALUE_CD", "Long", direction);
	}
	public void setOrderByCurrentScheduleYn(){
		appendToOrderBy("CURRENT_SCHEDULE_YN", "Boolean", LoadOrder.ASC);
	}
	public void setOrderByCurrentScheduleYn(int direction){
		appendToOrderBy("CURRENT_SCHEDULE_YN", "Boolean", direction);
	}



	/**
	 * Returns the load start index (inclusive) used when load methods are called.
	 * <P>
	 * Default value is 1
	 *
	 *	@return int number
	 * @see #setLoadStartIndex(int)
	 * @see #getLoadCount()
	 * @see #setLoadCount(int)
	 */
	public int getLoadStartIndex(){
		return loadStartIndex;
	}

	/**
	 * Sets the load start index (inclusive) used when load methods are called.
	 * <P>
	 * Default value is 1
	 *
	 *	@param startIndex is the new index value
	 */
	public void setLoadStartIndex(int startIndex){
		// loadCollection advances this value as it reads and sets it back to 1 after a successful
		// load, so it must be set again before each paged load.
		this.loadStartIndex = startIndex;
	}

	/**
	 * Returns the current maximum number of rows to load. Note that default
	 * value is zero, which will load all rows.
	 *
	 * @return int current load count
	 * @see #setLoadCount(int)
	 * @see #getLoadStartIndex()
	 * @see #setLoadStartIndex(int)
	 */
	public int getLoadCount(){
		return loadCount;
	}


	/**
	 * Sets the maximum number of rows to load for subsequent load method
	 * calls. You can think of this as paging information, where you start
	 * at row n = loadStartIndex and load loadCount number of rows.
	 * <P>
	 * Default value is zero, meaning all rows are loaded.
	 *
	 * @param count is the number of rows to load
	 * @see #getLoadCount()
	 */
	public void setLoadCount(int count){
		this.loadCount = count;
	}




	/**
	 * Returns the number of rows that the last query returned.
	 * <P>
	 * Note that the counter is cleared to zero only when you call
	 * resetLoadVariables() explicitly.
	 *
	 * @return int number of rows just returned
	 * @see #resetLoadVariables()
	 */
	public int getLoadQueryCount(){
		return loadQueryCount;
	}


	/**
	 * Resets the load variables that are automatically updated by that latest
	 * query result. The number of rows of the resolved query is available in loadQueryCount.
	 * <P>
	 * In particular, loadStartIndex is reset to 1, loadCount is reset to zero,
	 * indicating all rows will be returned, and loadQueryCount is reset to zero.
	 *
	 * @see #getLoadQueryCount()
	 */
	public void resetLoadVariables(){
		// This also clears loadQueryCount, which otherwise keeps the total from the last
		// successful load.
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}



	/**
	 * Builds the where clause with supplied filter.
	 * <P>
	 * All properties of the ScShipperStatusRptViewFilterBean that
	 * have a non-null value are used as predicates in the where clause.
	 * The operator used is either "=" or specified by caller and
	 * set on the bean itself in "opPropertyName" bean variable,
	 * where PropertyName stands for any one of the bean's
	 * private variables.
	 * <P>
	 *
	 * @param filter ScShipperStatusRptViewFilterBean
	 * @param sql is where the method appends the where clause.
	 * @return the security parameters to bind after the filter parameters
	 */
	protected long[] buildWhereClauseWithoutBindVariables(ScShipperStatusRptViewFilterBean filter, StringBuffer sql){
		// Each property gets two predicates: one for a single value and one for its parameter
		// list. Both use the same operator. String columns are compared through upper(), so
		// matching is case-insensitive as long as the bound values are uppercase too. The order of
		// these lines sets the placeholder order that bindWhereVariables relies on.
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("upper(BUYER_NM)", filter.getBuyerNm(), sql, filter.getOpBuyerNm()));
		sql.append(utility.prepWhere("upper(BUYER_NM)", filter.getBuyerNmParams(), sql, filter.getOpBuyerNm()));
		sql.append(utility.prepWhere("BUYER_ADDR_ID", filter.getBuyerAddrId(), sql, filter.getOpBuyerAddrId()));
		sql.append(utility.prepWhere("BUYER_ADDR_ID", filter.getBuyerAddrIdParams(), sql, filter.getOpBuyerAddrId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNm(), sql, filter.getOpBuyerSupplierNm()));
		sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNmParams(), sql, filter.getOpBuyerSupplierNm()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("upper(SUPPLIER_NM)", filter.getSupplierNm(), sql, filter.getOpSupplierNm()));
		sql.append(utility.prepWhere("upper(SUPPLIER_NM)", filter.getSupplierNmParams(), sql, filter.getOpSupplierNm()));
		sql.append(utility.prepWhere("SUPP_ADDR_ID", filter.getSuppAddrId(), sql, filter.getOpSuppAddrId()));
		sql.append(utility.prepWhere("SUPP_ADDR_ID", filter.getSuppAddrIdParams(), sql, filter.getOpSuppAddrId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNm(), sql, filter.getOpFacilityNm()));
		sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNmParams(), sql, filter.getOpFacilityNm()));
		sql.append(utility.prepWhere("FAC_ADDR_ID", filter.getFacAddrId(), sql, filter.getOpFacAddrId()));
		sql.append(utility.prepWhere("FAC_ADDR_ID", filter.getFacAddrIdParams(), sql, filter.getOpFacAddrId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNm(), sql, filter.getOpShipToNm()));
		sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNmParams(), sql, filter.getOpShipToNm()));
		sql.append(utility.prepWhere("SHIP_TO_ADDR_ID", filter.getShipToAddrId(), sql, filter.getOpShipToAddrId()));
		sql.append(utility.prepWhere("SHIP_TO_ADDR_ID", filter.getShipToAddrIdParams(), sql, filter.getOpShipToAddrId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql, filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("upper(SHIP_FROM_NM)", filter.getShipFromNm(), sql, filter.getOpShipFromNm()));
		sql.append(utility.prepWhere("upper(SHIP_FROM_NM)", filter.getShipFromNmParams(), sql, filter.getOpShipFromNm()));
		sql.append(utility.prepWhere("SHIP_FROM_ADDR_ID", filter.getShipFromAddrId(), sql, filter.getOpShipFromAddrId()));
		sql.append(utility.prepWhere("SHIP_FROM_ADDR_ID", filter.getShipFromAddrIdParams(), sql, filter.getOpShipFromAddrId()));
		sql.append(utility.prepWhere("upper(RELEASE_NO_TX)", filter.getReleaseNoTx(), sql, filter.getOpReleaseNoTx()));
		sql.append(utility.prepWhere("upper(RELEASE_NO_TX)", filter.getReleaseNoTxParams(), sql, filter.getOpReleaseNoTx()));
		sql.append(utility.prepWhere("RELEASE_TS", filter.getReleaseTs(), sql, filter.getOpReleaseTs()));
		sql.append(utility.prepWhere("RELEASE_TS", filter.getReleaseTsParams(), sql, filter.getOpReleaseTs()));
		sql.append(utility.prepWhere("BUYER_LAST_SHIP_TS", filter.getBuyerLastShipTs(), sql, filter.getOpBuyerLastShipTs()));
		sql.append(utility.prepWhere("BUYER_LAST_SHIP_TS", filter.getBuyerLastShipTsParams(), sql, filter.getOpBuyerLastShipTs()));
		sql.append(utility.prepWhere("BUYER_LAST_SHIP_QTY", filter.getBuyerLastShipQty(), sql, filter.getOpBuyerLastShipQty()));
		sql.append(utility.prepWhere("BUYER_LAST_SHIP_QTY", filter.getBuyerLastShipQtyParams(), sql, filter.getOpBuyerLastShipQty()));
		sql.append(utility.prepWhere("upper(BUYER_LAST_SHIPPER_ID_TX)", filter.getBuyerLastShipperIdTx(), sql, filter.getOpBuyerLastShipperIdTx()));
		sql.append(utility.prepWhere("upper(BUYER_LAST_SHIPPER_ID_TX)", filter.getBuyerLastShipperIdTxParams(), sql, filter.getOpBuyerLastShipperIdTx()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTx(), sql, filter.getOpBuyerPartNoTx()));
		sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTxParams(), sql, filter.getOpBuyerPartNoTx()));
		sql.append(utility.prepWhere("upper(PART_DESCR_TX)", filter.getPartDescrTx(), sql, filter.getOpPartDescrTx()));
		sql.append(utility.prepWhere("upper(PART_DESCR_TX)", filter.getPartDescrTxParams(), sql, filter.getOpPartDescrTx()));
		sql.append(utility.prepWhere("upper(STATUS_CD)", filter.getStatusCd(), sql, filter.getOpStatusCd()));
		sql.append(utility.prepWhere("upper(STATUS_CD)", filter.getStatusCdParams(), sql, filter.getOpStatusCd()));
		sql.append(utility.prepWhere("SHIP_TS", filter.getShipTs(), sql, filter.getOpShipTs()));
		sql.append(utility.prepWhere("SHIP_TS", filter.getShipTsParams(), sql, filter.getOpShipTs()));
		sql.append(utility.prepWhere("PUBLISH_TS", filter.getPublishTs(), sql, filter.getOpPublishTs()));
		sql.append(utility.prepWhere("PUBLISH_TS", filter.getPublishTsParams(), sql, filter.getOpPublishTs()));
		sql.append(utility.prepWhere("upper(SHIPPER_ID_TX)", filter.getShipperIdTx(), sql, filter.getOpShipperIdTx()));
		sql.append(utility.prepWhere("upper(SHIPPER_ID_TX)", filter.getShipperIdTxParams(), sql, filter.getOpShipperIdTx()));
		sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrId(), sql, filter.getOpScShipperHdrId()));
		sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrIdParams(), sql, filter.getOpScShipperHdrId()));
		sql.append(utility.prepWhere("SC_SHIPPER_LINE_ITEM_ID", filter.getScShipperLineItemId(), sql, filter.getOpScShipperLineItemId()));
		sql.append(utility.prepWhere("SC_SHIPPER_LINE_ITEM_ID", filter.getScShipperLineItemIdParams(), sql, filter.getOpScShipperLineItemId()));
		sql.append(utility.prepWhere("SHIP_QTY", filter.getShipQty(), sql, filter.getOpShipQty()));
		sql.append(utility.prepWhere("SHIP_QTY", filter.getShipQtyParams(), sql, filter.getOpShipQty()));
		sql.append(utility.prepWhere("CUM_SHIP_QTY", filter.getCumShipQty(), sql, filter.getOpCumShipQty()));
		sql.append(utility.prepWhere("CUM_SHIP_QTY", filter.getCumShipQtyParams(), sql, filter.getOpCumShipQty()));
		sql.append(utility.prepWhere("upper(PULL_SIGNAL_TX)", filter.getPullSignalTx(), sql, filter.getOpPullSignalTx()));
		sql.append(utility.prepWhere("upper(PULL_SIGNAL_TX)", filter.getPullSignalTxParams(), sql, filter.getOpPullSignalTx()));
		sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTx(), sql, filter.getOpPoNoTx()));
		sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTxParams(), sql, filter.getOpPoNoTx()));
		sql.append(utility.prepWhere("upper(ENGINEERING_CHANGE_LEVEL_TX)", filter.getEngineeringChangeLevelTx(), sql, filter.getOpEngineeringChangeLevelTx()));
		sql.append(utility.prepWhere("upper(ENGINEERING_CHANGE_LEVEL_TX)", filter.getEngineeringChangeLevelTxParams(), sql, filter.getOpEngineeringChangeLevelTx()));
		sql.append(utility.prepWhere("upper(MODEL_ID_TX)", filter.getModelIdTx(), sql, filter.getOpModelIdTx()));
		sql.append(utility.prepWhere("upper(MODEL_ID_TX)", filter.getModelIdTxParams(), sql, filter.getOpModelIdTx()));
		sql.append(utility.prepWhere("upper(PO_LINE_NO_TX)", filter.getPoLineNoTx(), sql, filter.getOpPoLineNoTx()));
		sql.append(utility.prepWhere("upper(PO_LINE_NO_TX)", filter.getPoLineNoTxParams(), sql, filter.getOpPoLineNoTx()));
		sql.append(utility.prepWhere("CURRENT_RL_SCHEDULE_ID", filter.getCurrentRlScheduleId(), sql, filter.getOpCurrentRlScheduleId()));
		sql.append(utility.prepWhere("CURRENT_RL_SCHEDULE_ID", filter.getCurrentRlScheduleIdParams(), sql, filter.getOpCurrentRlScheduleId()));
		sql.append(utility.prepWhere("PREVIOUS_RL_SCHEDULE_ID", filter.getPreviousRlScheduleId(), sql, filter.getOpPreviousRlScheduleId()));
		sql.append(utility.prepWhere("PREVIOUS_RL_SCHEDULE_ID", filter.getPreviousRlScheduleIdParams(), sql, filter.getOpPreviousRlScheduleId()));
		sql.append(utility.prepWhere("RL_SCHEDULE_ID", filter.getRlScheduleId(), sql, filter.getOpRlScheduleId()));
		sql.append(utility.prepWhere("RL_SCHEDULE_ID", filter.getRlScheduleIdParams(), sql, filter.getOpRlScheduleId()));
		sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandId(), sql, filter.getOpRlDemandId()));
		sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandIdParams(), sql, filter.getOpRlDemandId()));
		sql.append(utility.prepWhere("REQUIRED_QTY", filter.getRequiredQty(), sql, filter.getOpRequiredQty()));
		sql.append(utility.prepWhere("REQUIRED_QTY", filter.getRequiredQtyParams(), sql, filter.getOpRequiredQty()));
		sql.append(utility.prepWhere("FF_VALUE_CD", filter.getFfValueCd(), sql, filter.getOpFfValueCd()));
		sql.append(utility.prepWhere("FF_VALUE_CD", filter.getFfValueCdParams(), sql, filter.getOpFfValueCd()));
		sql.append(utility.prepWhere("CURRENT_SCHEDULE_YN", filter.getCurrentScheduleYn(), sql, filter.getOpCurrentScheduleYn()));
		sql.append(utility.prepWhere("CURRENT_SCHEDULE_YN", filter.getCurrentScheduleYnParams(), sql, filter.getOpCurrentScheduleYn()));

		// now, append security info and retrieve array of security parameters
		long[] securityArgs = utility.appendSecurityWhere(sql, user, "SC_SHIPPER_STATUS_RPT_VIEW", false);

		return securityArgs;
	}




	/**
	 * Binds/Sets the where clause values for a supplied filter. Note
	 * that that the current state of the where clause is required: ie,
	 * pass in the same sql StringBuffer that you used to build the
	 * where clause (via buildWhereClauseWithoutBindVariables method).
	 * <P>
	 * All properties of the ScShipperStatusRptViewFilterBean that
	 * have a non-null value are used as predicates in the where clause.
	 * The operator used is either "=" or specified by caller and
	 * set on the bean itself in "opPropertyName" bean variable,
	 * where PropertyName stands for any one of the bean's
	 * private variables.
	 * <P>
	 *
	 * @param filter ScShipperStatusRptViewFilterBean
	 * @param stmt the PreparedStatement used to set the variables
	 * @param sql the SQL statement
	 * @param securityArgs the security parameters to bind after the filter parameters
	 * @return String with parameter name/value pairs for debugging
	 * @throws SupplyWebSystemError If setting a security parameter fails
	 */
	protected String bindWhereVariables(ScShipperStatusRptViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs){

		StringBuffer retString = new StringBuffer();
		int iParam = 1;
		// Each call binds the placeholders of one filter property and returns how many it bound,
		// so iParam stays aligned with the placeholders in sql. The order of these calls must
		// match the order of the prepWhere calls in buildWhereClauseWithoutBindVariables. If the
		// two lists drift apart, values bind to the wrong columns.
		iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "ScShipperStatusRptView");
		iParam += utility.prepAndString(filter.getBuyerNm(), filter.getBuyerNmParams(), stmt, sql, iParam, retString, "ScShipperStatusRptView");
		iParam += utility.prepAndString(filter.getBuyerAddrId(), filter.getBuyerAddrIdParams(), stmt, sql, iParam, retString, "ScShipperStatusRptView");
		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "ScShipperStatusRptView");
		iParam += utility.prepAndString(filter.getBuyerSupplierNm(), filter.getBuyerSupplierNmParams(), stmt, sql, iParam, retString, "ScShipperStatusRptView");
		iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "ScShipperStatusRptView");
		iParam += utility.prepAndString(filter.getSupplierNm(), filter.getSupplierNmParams(), stmt, sql, iParam, retString, "ScShipperStatusRptView");
		iParam += utility.prepAndString(filter.getSuppAddrId(), filter.getSuppAddrIdParams(), stmt, sql, iParam, retString, "ScShipperStatusRptView");
		iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "ScShipperStatusRptView");
		iParam += utility.prepAndString(filter.getFacilityNm(), filter.getFacilityNmParams(), stmt, sql, iParam, retString, "ScShipperStatusRptView");
		iParam += utility.prepAndString(filter.getFacAddrId(), filter.getFacAddrIdParams(), stmt, sql, iParam, retString, "ScShipperStatusRptView");
		iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "ScShipperStatusRptView");
		iParam += utility.prepAndString(filter.getShipToNm(), filter.getShipToNmParams(), stmt, sql, iParam, retString, "ScShipperStatusRptView");
		iParam += utility.prepAndString(filter.getShipToAddrId(), filter.getShipToAddrIdParams(), stmt, sql, iParam, retString, "ScShipperStatusRptView");
		iParam += utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam, retString, "ScShipperStatusRptView");
		iParam += utility.prepAndString(filter.getShipFromNm(), filter.getShipFromNmParams(), stmt, sql, iParam, retString, "ScShipperStatusRptView");
		iParam += utility.prepAndString(filter.getShipFromAddrId(), filter.getShipFromAddrIdParams(), stmt, sql, iParam, retString, "ScShipperStatusRptView");
		iParam += utility.prepAndString(filter.getReleaseNoTx(), filter.getReleaseNoTxParams(), stmt, sql, iParam, retString, "ScShipperStatusRptView");
		iParam += utility.prepAndString(filter.getReleaseTs(), filter.getReleaseTsParams(), stmt, sql, iParam, retString, "ScShipperStatusRptView");
		iParam += utility.prepAndString(filter.getBuyerLastShipTs(), filter.getBuyerLastShipTsParams(), stmt, sql, iParam, retString, "ScShipperStatusRptView");
		iParam += utility.prepAndString(filter.getBuyerLastShipQty(), filter.getBuyerLastShipQtyParams(), stmt, sql, iParam, retString, "ScShipperStatusRptView");
		iParam += utility.prepAndString(filter.getBuyerLastShipperIdTx(), filter.getBuyerLastShipperIdTxParams(), stmt, sql, iParam, retString, "ScShipperStatusRptView");
		iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "ScShipperStatusRptView");
		iParam += utility.prepAndString(filter.getBuyerPartNoTx(), filter.getBuyerPartNoTxParams(), stmt, sql, iParam, retString, "ScShipperStatusRptView");
		iParam += utility.prepAndString(filter.getPartDescrTx(), filter.getPartDescrTxParams(), stmt, sql, iParam, retString, "ScShipperStatusRptView");
		iParam += utility.prepAndString(filter.getStatusCd(), filter.getStatusCdParams(), stmt, sql, iParam, retString, "ScShipperStatusRptView");
		iParam += utility.prepAndString(filter.getShipTs(), filter.getShipTsParams(), stmt, sql, iParam, retString, "ScShipperStatusRptView");
		iParam += utility.prepAndString(filter.getPublishTs(), filter.getPublishTsParams(), stmt, sql, iParam, retString, "ScShipperStatusRptView");
		iParam += utility.prepAndString(filter.getShipperIdTx(), filter.getShipperIdTxParams(), stmt, sql, iParam, retString, "ScShipperStatusRptView");
		iParam += utility.prepAndString(filter.getScShipperHdrId(), filter.getScShipperHdrIdParams(), stmt, sql, iParam, retString, "ScShipperStatusRptView");
		iParam += utility.prepAndString(filter.getScShipperLineItemId(), filter.getScShipperLineItemIdParams(), stmt, sql, iParam, retString, "ScShipperStatusRptView");
		iParam += utility.prepAndString(filter.getShipQty(), filter.getShipQtyParams(), stmt, sql, iParam, retString, "ScShipperStatusRptView");
		iParam += utility.prepAndString(filter.getCumShipQty(), filter.getCumShipQtyParams(), stmt, sql, iParam, retString, "ScShipperStatusRptView");
		iParam += utility.prepAndString(filter.getPullSignalTx(), filter.getPullSignalTxParams(), stmt, sql, iParam, retString, "ScShipperStatusRptView");
		iParam += utility.prepAndString(filter.getPoNoTx(), filter.getPoNoTxParams(), stmt, sql, iParam, retString, "ScShipperStatusRptView");
		iParam += utility.prepAndString(filter.getEngineeringChangeLevelTx(), filter.getEngineeringChangeLevelTxParams(), stmt, sql, iParam, retString, "ScShipperStatusRptView");
		iParam += utility.prepAndString(filter.getModelIdTx(), filter.getModelIdTxParams(), stmt, sql, iParam, retString, "ScShipperStatusRptView");
		iParam += utility.prepAndString(filter.getPoLineNoTx(), filter.getPoLineNoTxParams(), stmt, sql, iParam, retString, "ScShipperStatusRptView");
		iParam += utility.prepAndString(filter.getCurrentRlScheduleId(), filter.getCurrentRlScheduleIdParams(), stmt, sql, iParam, retString, "ScShipperStatusRptView");
		iParam += utility.prepAndString(filter.getPreviousRlScheduleId(), filter.getPreviousRlScheduleIdParams(), stmt, sql, iParam, retString, "ScShipperStatusRptView");
		iParam += utility.prepAndString(filter.getRlScheduleId(), filter.getRlScheduleIdParams(), stmt, sql, iParam, retString, "ScShipperStatusRptView");
		iParam += utility.prepAndString(filter.getRlDemandId(), filter.getRlDemandIdParams(), stmt, sql, iParam, retString, "ScShipperStatusRptView");
		iParam += utility.prepAndString(filter.getRequiredQty(), filter.getRequiredQtyParams(), stmt, sql, iParam, retString, "ScShipperStatusRptView");
		iParam += utility.prepAndString(filter.getFfValueCd(), filter.getFfValueCdParams(), stmt, sql, iParam, retString, "ScShipperStatusRptView");
		iParam += utility.prepAndString(filter.getCurrentScheduleYn(), filter.getCurrentScheduleYnParams(), stmt, sql, iParam, retString, "ScShipperStatusRptView");

		// Security parameters are bound after all filter parameters because
		// buildWhereClauseWithoutBindVariables appends the security clause after the filter
		// predicates. iParam now points at the first placeholder of that clause.
		if(securityArgs != null){
			for(int i = 0; i < securityArgs.length; i++){
				try {
					stmt.setLong(iParam + i, securityArgs[i]);
					retString.append("; " + (iParam + i) + "=");
					retString.append(String.valueOf(securityArgs[i]));
				}
				catch (SQLException se) {
					// The statement is closed here before the error is thrown. Callers close it
					// again in their own finally blocks.
					utility.closeStatement(stmt);
					Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: " + retString.toString() + " : " + se.getMessage());
					throw new SupplyWebSystemError(1000, se);
				}
			}
		}

		return retString.toString();
	}

	/**
	 * A single space is returned instead of an empty string, so the value can be joined into SQL
	 * as is.
	 */
	public String getLockStrategy() {
		// by default, lock strategy is blank
		return " ";
	}

	/**
	 * Create and update batching does nothing for this DAO, so calls are accepted and ignored.
	 */
	public void addCreateToBatch(Object bean, Collection flexFieldValues, User user, Connection con){
	}

	public void addUpdateToBatch(Object bean, Collection flexFieldValues, User user, Connection con){
	}


	/**
	 * retrieves the defined flex fields for this bean and their values;
	 * returns null if there are no ff_value rows for the code
	 */
	public Collection getFlexFields(Long ffValueCd, Connection con)throws ItemNotFoundException{


		Collection flexFieldValueColl = new ArrayList();
		// get the FfValueBean
		FfValueFilterBean ffValueFilterBean = new FfValueFilterBean();
		ffValueFilterBean.setFfValueCode(ffValueCd);

		FfValueBean ffValueBean;
		try{
			// Only the first ff_value row for the code is used. ItemNotFoundException here means
			// the code has no rows, and null is returned in place of an empty collection.
			ffValueBean = (FfValueBean)ArrayUtil.getFirstElement(FfDaoFactory.getFfValueDao().filterLoad(ffValueFilterBean, con));
		}catch(ItemNotFoundException e){
			Debug.println(Debug.INFO, "Bean with ff_value_cd " + ffValueCd + " has no corresponding ff_value rows, treating it as having" + " no flex fields.");
			return null;
		}

		// get the FfDefinitionBean for the ffValueBean
		FfDefinitionDao ffDefinitionDao = FfDaoFactory.getFfDefinitionDao();
		// The first ff_value row for the code decides which definition, and so which buyer,
		// facility and element, are used for the search below.
		FfDefinitionBean ffDefinitionBean = ffDefinitionDao.load(ffValueBean.getFfDefinitionId().longValue(), con);

		// prepare the filterbean for FfDefinitionBean
		FfDefinitionFilterBean ffDefinitionFilterBean = new FfDefinitionFilterBean();
		// Definitions are matched on the same buyer and related element as the stored value's
		// definition, and only active ones are kept.
		ffDefinitionFilterBean.setEzBuyerId(ffDefinitionBean.getEzBuyerId());
		ffDefinitionFilterBean.setActiveYn(Boolean.TRUE);
		ffDefinitionFilterBean.setRelatedElementCd(ffDefinitionBean.getRelatedElementCd());
		// When the definition has no facility, the filter requires a null facility instead of
		// leaving the column out. This keeps facility-specific definitions out of the result.
		if(ffDefinitionBean.getEzFacilityId() != null ){
			ffDefinitionFilterBean.setEzFacilityId(ffDefinitionBean.getEzFacilityId());
		}else{
			ffDefinitionFilterBean.setOpEzFacilityId(FilterBeanOp.IS_NULL);
		}

		// order by display_order_no
		ffDefinitionDao.setOrderByDisplayOrderNo();
		Collection ffDefColl = new ArrayList();
		try{
			ffDefColl = ffDefinitionDao.filterLoad(ffDefinitionFilterBean, con);
		}catch(ItemNotFoundException itne){
			// No matching definitions leaves ffDefColl empty, so an empty collection is returned
			// instead of an exception.
			Debug.println(Debug.INFO, "Ignore this");
		}

		// reset ordering
		ffDefinitionDao.resetOrderBy();

		Iterator iter = ffDefColl.iterator();
		while(iter.hasNext()){

			FfDefinitionBean currentFfDefinitionBean = (FfDefinitionBean)iter.next();

			FlexFieldDefinition flexFieldDefinition = new FlexFieldDefinition(currentFfDefinitionBean);

			// set the filter bean
			ffValueFilterBean = new FfValueFilterBean();
			// Each active definition gets exactly one FlexFieldValue, in display order, whether or
			// not a value row exists for it.
			ffValueFilterBean.setFfDefinitionId(new Long(currentFfDefinitionBean.getFfDefinitionId()));
			ffValueFilterBean.setFfValueCode(ffValueCd);

			try{
				FfValueBean matchedFfValueBean = (FfValueBean)ArrayUtil.getFirstElement(FfDaoFactory.getFfValueDao().filterLoad(ffValueFilterBean, con));			
				FlexFieldValue flexFieldValue = new FlexFieldValue(flexFieldDefinition, currentFfDefinitionBean.getFfDefinitionId(), matchedFfValueBean.getValueTx());
				flexFieldValueColl.add(flexFieldValue);
			}catch(ItemNotFoundException itne){
				// no value stored for this definition: use an empty value
				FlexFieldValue flexFieldValue = new FlexFieldValue(flexFieldDefinition, currentFfDefinitionBean.getFfDefinitionId(), "");
				flexFieldValueColl.add(flexFieldValue);
			}
		}
		return flexFieldValueColl;

	}


	/**
	 * For a given primary key, find the unique code of the flex field values
	 * @param pkValue is the key
	 */
	public long getFfValueCd(long pkValue, Connection con)throws ItemNotFoundException{
		StringBuffer sql = selectFrom();

		// restrict to the given key, the row's line item id; it is bound at position 1
		sql.append(" where SC_SHIPPER_LINE_ITEM_ID = ? ");

		// append security info and retrieve array of security parameters
		long securityArgs[] = utility.appendSecurityWhere(sql, user, "SC_SHIPPER_STATUS_RPT_VIEW", false);

		// debug the statement and bind variables
		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;
		ResultSet rSet = null;

		try {

			// create the statement
			stmt = con.prepareStatement(sql.toString());

			// The key is bound at position 1, and the security parameters follow from position 2.
			// The statement's placeholders must be in that order.
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);

			// set the security parameters, if any
			if(securityArgs != null){
				for(int i = 0; i < securityArgs.length; i++){
					stmt.setLong(i + 2, securityArgs[i]);
					strDebug.append("; " + (i + 2) + "=");
					strDebug.append(String.valueOf(securityArgs[i]));
				}
			}


			Debug.println(Debug.SQL, strDebug.toString());

			// finally run the query
			rSet = stmt.executeQuery();

			// if no results, throw error
			if (!rSet.next()){
				throw new ItemNotFoundException(121);
			}

			// FF_VALUE_CD is column 44 of selectFrom(), as read in loadCollection
			int i = 44;
			Long FfValueCd = utility.getLong(i++, rSet);
			return FfValueCd;
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally{
			if(stmt != null)
			utility.closeStatement(stmt);

		}

	}

	/**
	 * Returns a unique code for the flex fields of this bean
	 * from the ff_unique_cd_pool
	 */
	public long getNextFfValueCode(User user, Connection con){

		// A new pool object is created on each call, and the code comes from the pool through the
		// given connection.
		return new FlexFieldUniqueCdPool().getNextCd(user, con);

	}
	
	/**
	 * deletes the flex fields based on primary key of
	 * parent bean.
	 */
	public void removeFlexFieldValues(long pkValue, Connection conn)	throws SQLException{

		Statement stmt = null;
		// run the delete query
		try{
			stmt = conn.createStatement();

			// The key is joined into the SQL as a number. Because it is a long primitive, only
			// digits and an optional minus sign can appear.
			String QUERY = "delete from FF_VALUE where FF_VALUE_CODE in (select FF_VALUE_CD from SC_SHIPPER_STATUS_RPT_VIEW where " + "SC_SHIPPER_STATUS_RPT_VIEW" + "_ID=" + pkValue + ")";
			Debug.println(Debug.SQL, QUERY);

			int ROWS_AFFECTED = stmt.executeUpdate(QUERY);
			Debug.println(Debug.INFO, "deleted rows: "+ROWS_AFFECTED);

		}finally{
			if(stmt != null)utility.closeStatement(stmt);

		}
	}
	
	/**
	 * deletes the flex fields of all parent beans matching the filter.
	 * @param filterObject a ScShipperStatusRptViewFilterBean
	 * @param conn
	 */
	public void removeFlexFieldValues(Object filterObject, Connection conn) throws SQLException{
		ScShipperStatusRptViewFilterBean filter = (ScShipperStatusRptViewFilterBean)filterObject;
		StringBuffer sql = new StringBuffer("delete from FF_VALUE where FF_VALUE_CODE in " + 
										"(select FF_VALUE_CD from SC_SHIPPER_STATUS_RPT_VIEW where ");
		// create the where clause predicates from filter elements (without bind variables)
		long securityArgs[] = buildWhereClauseWithoutBindVariables(filter, sql);
		// This bracket closes the subquery opened in the prefix. It comes after the security
		// clause, so the security predicates apply inside the subquery.
		sql.append(")");
		PreparedStatement stmt = null;
		try{
			// The filter is bound with the same routine as the loads, so filter values and
			// security parameters line up with the where clause built above.
			stmt = conn.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());
			
			int ROWS_AFFECTED = stmt.executeUpdate();
			Debug.println(Debug.INFO, "deleted rows: "+ROWS_AFFECTED);			
			
		}finally{
				//closing the  PreparedStatement
				if(stmt != null)utility.closeStatement(stmt);
		}
		

	}
	/**
	 * deletes the flex fields of the parent beans with the given primary keys.
	 * @param pkValue
	 * @param conn
	 */
	public void removeFlexFieldValues(Collection pkValue, Connection conn) throws SQLException{

		// A null collection is logged and ignored. Each element must be a Long, or the cast below
		// throws ClassCastException.
		if ( pkValue == null ){
			Debug.println(Debug.WARNING, "pkValue collection is null");
			return;
		}
		Statement stmt = null;
		// run the delete query
		try{
			stmt = conn.createStatement();

			boolean first = true;
			StringBuffer sql = new StringBuffer("delete from FF_VALUE where FF_VALUE_CODE in (" +
			"select FF_VALUE_CD from SC_SHIPPER_STATUS_RPT_VIEW where SC_SHIPPER_STATUS_RPT_VIEW_ID in (");
			Iterator i = pkValue.iterator();
			while(i.hasNext()){
				Long pk = (Long) i.next();
				// The first key is written without a leading comma. For keys 5, 7 and 9 the list
				// becomes "5,7,9".
				if ( first ){
					first = false;
					sql.append(pk);
					continue;
				}
				sql.append(',');
				sql.append(pk);
			}
			// The first bracket closes the key list and the second closes the subquery.
			sql.append(')'); 
			sql.append(')');

			Debug.println(Debug.SQL, sql.toString());

			int ROWS_AFFECTED = stmt.executeUpdate(sql.toString());

			Debug.println(Debug.INFO, "deleted rows: "+ROWS_AFFECTED);

		}finally{
			if(stmt != null)utility.closeStatement(stmt);
		}
	}
}
