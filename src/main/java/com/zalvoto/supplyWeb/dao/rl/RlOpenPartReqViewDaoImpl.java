/*
 * Reads rows of the RL_OPEN_PART_REQ_VIEW view into RlOpenPartReqViewBean objects. It can load all
 * rows that pass the user's security condition, load only rows matching a filter bean, or count
 * the filtered rows. Subclasses supply the SELECT and COUNT prefixes. This class appends the WHERE
 * text built through DaoUtility, the security condition for the user, and an ORDER BY string that
 * the setOrderBy methods build up. Statements are prepared scroll-insensitive so loadCollection
 * can jump to a start row and later to the last row, which gives paging through loadStartIndex and
 * loadCount and a total through loadQueryCount. The utility must be set before any query runs.
 */
package com.zalvoto.supplyWeb.dao.rl;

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
 * Abstract because the column list and the count prefix come from subclasses through selectFrom
 * and selectCount; the WHERE building, binding, row reading and ordering are shared here.
 */
public abstract class  RlOpenPartReqViewDaoImpl implements RlOpenPartReqViewDao
{

	/**
	 * View name handed to appendSecurityWhere by both the plain load and the filter paths, so the
	 * security condition is built for this view.
	 */
	protected static final String tableName = "RL_OPEN_PART_REQ_VIEW";
	/**
	 * Used for SQL building, column reads and statement closing on every query path; it stays null
	 * until setUtility is called.
	 */
	protected DaoUtility utility;
	/**
	 * Either empty, meaning no ordering, or text starting with " order by " built by
	 * appendToOrderBy. load and filterLoad append it but the count query does not, and it stays in
	 * effect across calls until resetOrderBy.
	 */
	protected String orderBy = "";
	/**
	 * One-based row number where loadCollection starts reading. loadCollection sets it back to 1
	 * when it finishes, whether or not rows were found, so a paged caller must set it again before
	 * each load.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Maximum number of beans loadCollection returns; zero or any negative value means every row
	 * from loadStartIndex to the end.
	 */
	protected int loadCount = 0;
	/**
	 * Total row count of the last non-empty result set read by loadCollection; an empty result
	 * leaves the previous value in place.
	 */
	protected int loadQueryCount = 0;
	
	/**
	 * Passed to appendSecurityWhere on every query so the security condition is built for this
	 * user.
	 */
	protected User user = null;
	
	/**
	 * Package-private, so only code in this package can create instances; the utility still has to
	 * be supplied afterwards through setUtility.
	 */
	RlOpenPartReqViewDaoImpl(User user)
	{
		this.user = user;
	}
	
	/**
	 * Must be called before load, filterLoad or filterLoadCount, since each of them calls the
	 * utility before it touches the connection.
	 */
	public void setUtility(DaoUtility utility)
	{
		this.utility = utility;
	}
	
	/**
	* Loads a collection of rl_open_part_req_views.
	*
	* @param con - the database connection to use
	* @return the Collection of rl_open_part_req_views
	*/
	public Collection load(Connection con) throws ItemNotFoundException	
	{
		StringBuffer sql = selectFrom();

		// The security condition is built in its own buffer so that "WHERE " is added only when
		// the utility returns at least one argument; with none, the query has no WHERE clause at
		// all.
		StringBuffer tempSql = new StringBuffer();
		long[] securityArgs = utility.appendSecurityWhere(tempSql, user, RlOpenPartReqViewDaoImpl.tableName, true);

		if ( securityArgs != null && (securityArgs.length != 0) )
		{
			sql.append("WHERE ");
			sql.append(tempSql.toString());
		}
		
		// The ORDER BY text starts with a space, so it can follow the select prefix or the
		// security condition directly.
		if(orderBy.length()>0)
			sql.append(orderBy);

		Debug.println(Debug.SQL,sql.toString());

		PreparedStatement prepStmt = null;
		ResultSet rSet = null;

		try 
		{
			// Scrollable, read-only results are needed because loadCollection positions the cursor
			// with absolute() and last().
			prepStmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

			// Binds the security arguments in order from position 1; for arguments {7, 9} the
			// statement gets 1=7 and 2=9.
			if (securityArgs != null)
			{
				for (int i=0;i < securityArgs.length; i++)
				{
					prepStmt.setLong(i+1,securityArgs[i]);
					// The statement was already prepared from sql, so these appends only add the
					// "; 1=7; 2=9" suffix shown by the next debug line.
					sql.append("; " + (i+1) + "=" );
					sql.append(String.valueOf(securityArgs[i]));
				}
			}

			Debug.println(Debug.SQL,sql.toString());
			rSet = prepStmt.executeQuery();

			// loadCollection applies loadStartIndex and loadCount and throws ItemNotFoundException
			// when no row is read; that exception passes out of this method unchanged.
			Collection list = loadCollection(rSet,con);

			return list;

		}
		catch (SQLException e)
		{
			// Any SQL failure is logged with the statement text, including whatever bind values
			// were appended before it, then rethrown as SupplyWebSystemError code 1000.
			Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			// Runs on every exit, including the ItemNotFoundException from an empty result.
			if (prepStmt != null)
				utility.closeStatement(prepStmt);
		}
	}

	/**
	* Loads rl_open_part_req_views from the database that satisfy the specified filter parameters.
	*
	* @param filter - Filter values to find the desired RlOpenPartReqView's.
	* @param con - Supply Web database connection.
	* @return Collection of RlOpenPartReqView(s) that satisfy the filter parameters
	*/
	public Collection filterLoad(RlOpenPartReqViewFilterBean filter, Connection con) throws ItemNotFoundException
	{
		// build the sql select statement
		StringBuffer sql = selectFrom();
		// " where " is always written here, and the filter text and the security condition built
		// next are appended after it.
		sql.append(" where ");
		long[] securityArgs = null;
	
		// Only SQL text is built at this step. bindWhereVariables binds the values later and must
		// walk the filter fields in the same order, so that each value lands on its own
		// placeholder. The returned security arguments are bound after all filter values.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		if(orderBy.length()>0)
			sql.append(orderBy);

		PreparedStatement stmt = null;
		try
		{
			// A failure at prepare time is logged with the plain SQL, because no values have been
			// bound yet.
			try{
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}catch (SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			// Used only for logging: the SQL followed by the "; n=value" pairs that
			// bindWhereVariables returns.
			StringBuffer strDebug = new StringBuffer(sql.toString());
			
			strDebug.append( bindWhereVariables(filter, stmt, sql, securityArgs) );

			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			try
			{
				// Runs only after every placeholder is bound. loadCollection then applies the
				// paging fields, and its ItemNotFoundException for an empty result is not caught
				// here.
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet,con);
				return list;
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally
		{
			// Closes the statement whether the load returned, found nothing, or failed.
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}


	
	/**
	* Gets the number of rl_open_part_req_views from the database that satisfy the specified filter parameters.
	*
	* @param filter - Filter values to find the desired RlOpenPartReqView's.
	* @param con - Supply Web database connection.
	* @return The number of RlOpenPartReqView's that satisfy the filter parameters
	*/
	public long filterLoadCount(RlOpenPartReqViewFilterBean filter, Connection con) throws ItemNotFoundException
	{
		// build the sql select statement
		StringBuffer sql = selectCount();
		// Uses the same WHERE building and binding as filterLoad but leaves out orderBy, so the
		// count query has no ORDER BY.
		sql.append(" where ");

		long[] securityArgs = null;

		securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);
		
		PreparedStatement stmt = null;
		try
		{
			try
			{
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}catch (SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			
			strDebug.append( bindWhereVariables(filter, stmt, sql,securityArgs) );
			
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			try
			{
				rSet = stmt.executeQuery();
				// Reads column 1 of the count query. If several rows come back only the last value
				// is kept, and with no rows the result is 0. This path never calls loadCollection,
				// so the paging fields are neither used nor reset.
				long count = 0L;
				while(rSet.next())
				{
					count = rSet.getLong(1);
				}
				return count;
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally
		{
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}
	
	/**
	 * Must return the select prefix listing the view's columns in exactly the order loadCollection
	 * reads them, 1 through 34; load and filterLoad append their own WHERE text right after it.
	 */
	protected abstract StringBuffer selectFrom();
	
	/**
	 * Must return a prefix whose first result column is the row count; filterLoadCount appends "
	 * where " and the conditions to it.
	 */
	protected abstract StringBuffer selectCount();

	/**
	 * Overload that passes a null connection, which then reaches fireLoadedEvent as null.
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException
	{
		return loadCollection(rSet, null);
	}
	
	/**
	 * Reads rows by absolute position instead of next(), starting at loadStartIndex. With
	 * loadStartIndex 11, loadCount 10 and 25 rows, rows 11 to 20 become beans, the loop breaks
	 * after the tenth, loadQueryCount becomes 25 and loadStartIndex returns to 1. With only 15
	 * rows, absolute(16) returns false and 5 beans come back.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException
	{
		// Loop through the ResultSet and create a collection of value beans.
		Collection list = new ArrayList();
		
		int rowsLoaded = 0;
		// The post-increment moves to the next row number on each pass, and absolute returns false
		// once the number passes the last row, which ends the loop. A start index of 0 puts the
		// cursor before the first row, so the load ends empty.
		while (rSet.absolute(loadStartIndex++))
		{
			// Columns are read strictly by position, so i must advance once per column in the
			// order selectFrom lists them. Adding a column shifts every read after it and the
			// constructor call below.
			int i=1;
			Long RlDemandId = utility.getLong(i++,rSet);
			Long EzBuyerSupplierId = utility.getLong(i++,rSet);
			Long RlScheduleId = utility.getLong(i++,rSet);
			Long GwDocumentTypeId = utility.getLong(i++,rSet);
			Long RlRequirementId = utility.getLong(i++,rSet);
			String DockTx = utility.getString(i++,rSet);
			String PoNoTx = utility.getString(i++,rSet);
			Long RlRequirementTypeId = utility.getLong(i++,rSet);
			Long RlRequirementFrequencyId = utility.getLong(i++,rSet);
			Double OpenQty = utility.getDouble(i++,rSet);
			Long PtBuyerPartMstrId = utility.getLong(i++,rSet);
			Long RlDemandScheduleId = utility.getLong(i++,rSet);
			Long CurrentRlScheduleId = utility.getLong(i++,rSet);
			Long EzSupplierId = utility.getLong(i++,rSet);
			Long EzBuyerId = utility.getLong(i++,rSet);
			Long EzFacilityId = utility.getLong(i++,rSet);
			Long EzShipToId = utility.getLong(i++,rSet);
			Long EzShipFromId = utility.getLong(i++,rSet);
			String ModelYearKeyTx = utility.getString(i++,rSet);
			String PoNoKeyTx = utility.getString(i++,rSet);
			String EngLevelKeyTx = utility.getString(i++,rSet);
			Boolean AcceptedYn = utility.getBoolean(i++,rSet);
			Boolean ManualYn = utility.getBoolean(i++,rSet);
			Boolean TestYn = utility.getBoolean(i++,rSet);
			String ShipDeliveryCd = utility.getString(i++,rSet);
			EzDate PublishTs = utility.getEzDate(i++,rSet);
			EzDate GenerationTs = utility.getEzDate(i++,rSet);
			EzDate ReqStartDate = utility.getEzDate(i++,rSet);
			EzDate ReqEndDate = utility.getEzDate(i++,rSet);
			Double RequiredQty = utility.getDouble(i++,rSet);
			String PullSignalTx = utility.getString(i++,rSet);
			String BuyerPartNoTx = utility.getString(i++,rSet);
			String PartDescrTx = utility.getString(i++,rSet);
			Long EzOrderMeasureTypeId = utility.getLong(i++,rSet);


			// The arguments follow the same order as the reads above.
			RlOpenPartReqViewBean rlOpenPartReqViewBean = new RlOpenPartReqViewBean(
				RlDemandId,EzBuyerSupplierId,RlScheduleId,GwDocumentTypeId,RlRequirementId,DockTx,PoNoTx,RlRequirementTypeId,RlRequirementFrequencyId,OpenQty,PtBuyerPartMstrId,RlDemandScheduleId,CurrentRlScheduleId,EzSupplierId,EzBuyerId,EzFacilityId,EzShipToId,EzShipFromId,ModelYearKeyTx,PoNoKeyTx,EngLevelKeyTx,AcceptedYn,ManualYn,TestYn,ShipDeliveryCd,PublishTs,GenerationTs,ReqStartDate,ReqEndDate,RequiredQty,PullSignalTx,BuyerPartNoTx,PartDescrTx,EzOrderMeasureTypeId
			);

			// Listeners see each bean before it is added to the list; con is null when the
			// one-argument overload was used.
			DaoEventRegistrar.fireLoadedEvent(rlOpenPartReqViewBean, null, con);
			
			list.add(rlOpenPartReqViewBean);

			// With no limit (loadCount 0 or less) rowsLoaded is never counted, and only absolute
			// returning false stops the loop.
			if(loadCount <= 0)
				continue;
			else
				rowsLoaded++;

			// Stops once loadCount beans have been read, so later rows of the result set are left
			// unread.
			if(rowsLoaded == loadCount)
				break;
		}

		Debug.println(Debug.INFO, "ResultSet.size="+list.size());

		// Also thrown when loadStartIndex is past the last row; in that case loadQueryCount is
		// left as it was and loadStartIndex goes back to 1.
		if (list.size() == 0)
		{
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}

		// Moving to the last row gives its 1-based number, which is the total row count of the
		// result set no matter which page was read; this needs the scrollable result set the
		// callers request.
		rSet.last();
		loadQueryCount = rSet.getRow();

		// Reset so the next load starts from the first row unless setLoadStartIndex is called
		// again.
		loadStartIndex = 1;

		return list;
	}

	
	public String getOrderBy()
	{
		return orderBy;
	}

	/**
	 * Each call adds a sort key after any earlier ones; for example setOrderByDockTx(LoadOrder.DESC) then
	 * setOrderByRlDemandId() give " order by upper(DOCK_TX) DESC, RL_DEMAND_ID".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction)
	{
		// The first key opens the clause and later keys are separated by commas, so rows sort by
		// keys in the order the setters were called. A direction other than LoadOrder.DESC adds no
		// keyword, leaving the SQL default ascending order.
		if (orderBy.length() > 0)
			orderBy += ", ";
		else
			orderBy = " order by ";
			
		// Only the type name "String" wraps the column in upper(), for a case-insensitive sort;
		// "Long", "Double", "Boolean" and "EzDate" columns sort on the stored value.
		boolean bString = strType.equals("String");

		if (bString)
			orderBy += "upper(";

		orderBy += orderByAppend;

		if (bString)
			orderBy += ")";

		// direction 2 means descending
		if (LoadOrder.DESC == direction)
			orderBy += " DESC";
	}

	/* resets the order by sql statement */
	public void resetOrderBy()
	{
		// The setters only append, so this is the only way to replace an existing ordering rather
		// than add to it.
		orderBy = "";
	}

	/* sets the order by sql statement */
	public void setOrderByRlDemandId()
	{
		// The no-argument setters sort ascending. The int overloads pass the direction through,
		// and only LoadOrder.DESC changes the result.
		appendToOrderBy("RL_DEMAND_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByRlDemandId(int direction)
	{
		appendToOrderBy("RL_DEMAND_ID", "Long",direction);
	}

	public void setOrderByEzBuyerSupplierId()
	{
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzBuyerSupplierId(int direction)
	{
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long",direction);
	}

	public void setOrderByRlScheduleId()
	{
		appendToOrderBy("RL_SCHEDULE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByRlScheduleId(int direction)
	{
		appendToOrderBy("RL_SCHEDULE_ID", "Long",direction);
	}

	public void setOrderByGwDocumentTypeId()
	{
		appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByGwDocumentTypeId(int direction)
	{
		appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long",direction);
	}

	public void setOrderByRlRequirementId()
	{
		appendToOrderBy("RL_REQUIREMENT_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByRlRequirementId(int direction)
	{
		appendToOrderBy("RL_REQUIREMENT_ID", "Long",direction);
	}

	public void setOrderByDockTx()
	{
		appendToOrderBy("DOCK_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByDockTx(int direction)
	{
		appendToOrderBy("DOCK_TX", "String",direction);
	}

	public void setOrderByPoNoTx()
	{
		appendToOrderBy("PO_NO_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByPoNoTx(int direction)
	{
		appendToOrderBy("PO_NO_TX", "String",direction);
	}

	public void setOrderByRlRequirementTypeId()
	{
		appendToOrderBy("RL_REQUIREMENT_TYPE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByRlRequirementTypeId(int direction)
	{
		appendToOrderBy("RL_REQUIREMENT_TYPE_ID", "Long",direction);
	}

	public void setOrderByRlRequirementFrequencyId()
	{
		appendToOrderBy("RL_REQUIREMENT_FREQUENCY_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByRlRequirementFrequencyId(int direction)
	{
		appendToOrderBy("RL_REQUIREMENT_FREQUENCY_ID", "Long",direction);
	}

	public void setOrderByOpenQty()
	{
		// Passed as "Double", so the quantity sorts numerically without upper().
		appendToOrderBy("OPEN_QTY", "Double", LoadOrder.ASC);
	}

	public void setOrderByOpenQty(int direction)
	{
		appendToOrderBy("OPEN_QTY", "Double",direction);
	}

	public void setOrderByPtBuyerPartMstrId()
	{
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByPtBuyerPartMstrId(int direction)
	{
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long",direction);
	}

	public void setOrderByRlDemandScheduleId()
	{
		appendToOrderBy("RL_DEMAND_SCHEDULE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByRlDemandScheduleId(int direction)
	{
		appendToOrderBy("RL_DEMAND_SCHEDULE_ID", "Long",direction);
	}

	public void setOrderByCurrentRlScheduleId()
	{
		appendToOrderBy("CURRENT_RL_SCHEDULE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByCurrentRlScheduleId(int direction)
	{
		appendToOrderBy("CURRENT_RL_SCHEDULE_ID", "Long",direction);
	}

	public void setOrderByEzSupplierId()
	{
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzSupplierId(int direction)
	{
		appendToOrderBy("EZ_SUPPLIER_ID", "Long",direction);
	}

	public void setOrderByEzBuyerId()
	{
		appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzBuyerId(int direction)
	{
		appendToOrderBy("EZ_BUYER_ID", "Long",direction);
	}

	public void setOrderByEzFacilityId()
	{
		appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzFacilityId(int direction)
	{
		appendToOrderBy("EZ_FACILITY_ID", "Long",direction);
	}

	public void setOrderByEzShipToId()
	{
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzShipToId(int direction)
	{
		appendToOrderBy("EZ_SHIP_TO_ID", "Long",direction);
	}

	public void setOrderByEzShipFromId()
	{
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzShipFromId(int direction)
	{
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long",direction);
	}

	public void setOrderByModelYearKeyTx()
	{
		appendToOrderBy("MODEL_YEAR_KEY_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByModelYearKeyTx(int direction)
	{
		appendToOrderBy("MODEL_YEAR_KEY_TX", "String",direction);
	}

	public void setOrderByPoNoKeyTx()
	{
		appendToOrderBy("PO_NO_KEY_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByPoNoKeyTx(int direction)
	{
		appendToOrderBy("PO_NO_KEY_TX", "String",direction);
	}

	public void setOrderByEngLevelKeyTx()
	{
		appendToOrderBy("ENG_LEVEL_KEY_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByEngLevelKeyTx(int direction)
	{
		appendToOrderBy("ENG_LEVEL_KEY_TX", "String",direction);
	}

	/**
	 * The flag columns are passed as "Boolean" and are not wrapped in upper().
	 */
	public void setOrderByAcceptedYn()
	{
		appendToOrderBy("ACCEPTED_YN", "Boolean", LoadOrder.ASC);
	}

	public void setOrderByAcceptedYn(int direction)
	{
		appendToOrderBy("ACCEPTED_YN", "Boolean",direction);
	}

	public void setOrderByManualYn()
	{
		appendToOrderBy("MANUAL_YN", "Boolean", LoadOrder.ASC);
	}

	public void setOrderByManualYn(int direction)
	{
		appendToOrderBy("MANUAL_YN", "Boolean",direction);
	}

	public void setOrderByTestYn()
	{
		appendToOrderBy("TEST_YN", "Boolean", LoadOrder.ASC);
	}

	public void setOrderByTestYn(int direction)
	{
		appendToOrderBy("TEST_YN", "Boolean",direction);
	}

	public void setOrderByShipDeliveryCd()
	{
		appendToOrderBy("SHIP_DELIVERY_CD", "String", LoadOrder.ASC);
	}

	public void setOrderByShipDeliveryCd(int direction)
	{
		appendToOrderBy("SHIP_DELIVERY_CD", "String",direction);
	}

	public void setOrderByPublishTs()
	{
		// Timestamp and date columns use the type "EzDate" and sort on the stored value.
		appendToOrderBy("PUBLISH_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByPublishTs(int direction)
	{
		appendToOrderBy("PUBLISH_TS", "EzDate",direction);
	}

	public void setOrderByGenerationTs()
	{
		appendToOrderBy("GENERATION_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByGenerationTs(int direction)
	{
		appendToOrderBy("GENERATION_TS", "EzDate",direction);
	}

	public void setOrderByReqStartDate()
	{
		appendToOrderBy("REQ_START_DATE", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByReqStartDate(int direction)
	{
		appendToOrderBy("REQ_START_DATE", "EzDate",direction);
	}

	public void setOrderByReqEndDate()
	{
		appendToOrderBy("REQ_END_DATE", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByReqEndDate(int direction)
	{
		appendToOrderBy("REQ_END_DATE", "EzDate",direction);
	}

	public void setOrderByRequiredQty()
	{
		appendToOrderBy("REQUIRED_QTY", "Double", LoadOrder.ASC);
	}

	public void setOrderByRequiredQty(int direction)
	{
		appendToOrderBy("REQUIRED_QTY", "Double",direction);
	}

	public void setOrderByPullSignalTx()
	{
		appendToOrderBy("PULL_SIGNAL_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByPullSignalTx(int direction)
	{
		appendToOrderBy("PULL_SIGNAL_TX", "String",direction);
	}

	public void setOrderByBuyerPartNoTx()
	{
		appendToOrderBy("BUYER_PART_NO_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByBuyerPartNoTx(int direction)
	{
		appendToOrderBy("BUYER_PART_NO_TX", "String",direction);
	}

	public void setOrderByPartDescrTx()
	{
		appendToOrderBy("PART_DESCR_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByPartDescrTx(int direction)
	{
		appendToOrderBy("PART_DESCR_TX", "String",direction);
	}

	public void setOrderByEzOrderMeasureTypeId()
	{
		appendToOrderBy("EZ_ORDER_MEASURE_TYPE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzOrderMeasureTypeId(int direction)
	{
		appendToOrderBy("EZ_ORDER_MEASURE_TYPE_ID", "Long",direction);
	}

	/**
	 * returns current load start index.
	 */
	public int getLoadStartIndex()
	{
		return loadStartIndex;
	}

	/**
	 * sets load start index
	 */
	public void setLoadStartIndex(int startIndex)
	{
		// Takes a 1-based row number that applies only to the next loadCollection call, which sets
		// the field back to 1 afterwards.
		this.loadStartIndex = startIndex;
	}

	public int getLoadCount()
	{
		return loadCount;
	}

	public void setLoadCount(int count)
	{
		// Zero or negative means no limit. Unlike the start index, this value is kept across loads
		// until it is changed or resetLoadVariables runs.
		this.loadCount = count;
	}

	/**
	 * returns the number of rows returned from the database based on the last query
	 */
	public int getLoadQueryCount()
	{
		// Only loadCollection sets this value, so filterLoadCount does not change it, and an empty
		// load leaves the previous total.
		return loadQueryCount;
	}

	public void resetLoadVariables()
	{
		// Restores the starting values: first row, no limit, no count.
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	/**
	 * Appends condition text for each of the 34 view columns twice, first for the single value and
	 * then for the Params value, with the same operator getter both times. Text columns are
	 * compared as upper(column). The security condition comes last, and its arguments are returned
	 * for binding.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(RlOpenPartReqViewFilterBean filter, StringBuffer sql)
	{
		sql.append(utility.prepWhere("RL_DEMAND_ID",filter.getRlDemandId(),sql,filter.getOpRlDemandId()));
		sql.append(utility.prepWhere("RL_DEMAND_ID",filter.getRlDemandIdParams(),sql,filter.getOpRlDemandId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID",filter.getEzBuyerSupplierId(),sql,filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID",filter.getEzBuyerSupplierIdParams(),sql,filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("RL_SCHEDULE_ID",filter.getRlScheduleId(),sql,filter.getOpRlScheduleId()));
		sql.append(utility.prepWhere("RL_SCHEDULE_ID",filter.getRlScheduleIdParams(),sql,filter.getOpRlScheduleId()));
		sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID",filter.getGwDocumentTypeId(),sql,filter.getOpGwDocumentTypeId()));
		sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID",filter.getGwDocumentTypeIdParams(),sql,filter.getOpGwDocumentTypeId()));
		sql.append(utility.prepWhere("RL_REQUIREMENT_ID",filter.getRlRequirementId(),sql,filter.getOpRlRequirementId()));
		sql.append(utility.prepWhere("RL_REQUIREMENT_ID",filter.getRlRequirementIdParams(),sql,filter.getOpRlRequirementId()));
		sql.append(utility.prepWhere("upper(DOCK_TX)",filter.getDockTx(),sql,filter.getOpDockTx()));
		sql.append(utility.prepWhere("upper(DOCK_TX)",filter.getDockTxParams(),sql,filter.getOpDockTx()));
		sql.append(utility.prepWhere("upper(PO_NO_TX)",filter.getPoNoTx(),sql,filter.getOpPoNoTx()));
		sql.append(utility.prepWhere("upper(PO_NO_TX)",filter.getPoNoTxParams(),sql,filter.getOpPoNoTx()));
		sql.append(utility.prepWhere("RL_REQUIREMENT_TYPE_ID",filter.getRlRequirementTypeId(),sql,filter.getOpRlRequirementTypeId()));
		sql.append(utility.prepWhere("RL_REQUIREMENT_TYPE_ID",filter.getRlRequirementTypeIdParams(),sql,filter.getOpRlRequirementTypeId()));
		sql.append(utility.prepWhere("RL_REQUIREMENT_FREQUENCY_ID",filter.getRlRequirementFrequencyId(),sql,filter.getOpRlRequirementFrequencyId()));
		sql.append(utility.prepWhere("RL_REQUIREMENT_FREQUENCY_ID",filter.getRlRequirementFrequencyIdParams(),sql,filter.getOpRlRequirementFrequencyId()));
		sql.append(utility.prepWhere("OPEN_QTY",filter.getOpenQty(),sql,filter.getOpOpenQty()));
		sql.append(utility.prepWhere("OPEN_QTY",filter.getOpenQtyParams(),sql,filter.getOpOpenQty()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID",filter.getPtBuyerPartMstrId(),sql,filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID",filter.getPtBuyerPartMstrIdParams(),sql,filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("RL_DEMAND_SCHEDULE_ID",filter.getRlDemandScheduleId(),sql,filter.getOpRlDemandScheduleId()));
		sql.append(utility.prepWhere("RL_DEMAND_SCHEDULE_ID",filter.getRlDemandScheduleIdParams(),sql,filter.getOpRlDemandScheduleId()));
		sql.append(utility.prepWhere("CURRENT_RL_SCHEDULE_ID",filter.getCurrentRlScheduleId(),sql,filter.getOpCurrentRlScheduleId()));
		sql.append(utility.prepWhere("CURRENT_RL_SCHEDULE_ID",filter.getCurrentRlScheduleIdParams(),sql,filter.getOpCurrentRlScheduleId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID",filter.getEzSupplierId(),sql,filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID",filter.getEzSupplierIdParams(),sql,filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID",filter.getEzBuyerId(),sql,filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID",filter.getEzBuyerIdParams(),sql,filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID",filter.getEzFacilityId(),sql,filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID",filter.getEzFacilityIdParams(),sql,filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID",filter.getEzShipToId(),sql,filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID",filter.getEzShipToIdParams(),sql,filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID",filter.getEzShipFromId(),sql,filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID",filter.getEzShipFromIdParams(),sql,filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("upper(MODEL_YEAR_KEY_TX)",filter.getModelYearKeyTx(),sql,filter.getOpModelYearKeyTx()));
		sql.append(utility.prepWhere("upper(MODEL_YEAR_KEY_TX)",filter.getModelYearKeyTxParams(),sql,filter.getOpModelYearKeyTx()));
		sql.append(utility.prepWhere("upper(PO_NO_KEY_TX)",filter.getPoNoKeyTx(),sql,filter.getOpPoNoKeyTx()));
		sql.append(utility.prepWhere("upper(PO_NO_KEY_TX)",filter.getPoNoKeyTxParams(),sql,filter.getOpPoNoKeyTx()));
		sql.append(utility.prepWhere("upper(ENG_LEVEL_KEY_TX)",filter.getEngLevelKeyTx(),sql,filter.getOpEngLevelKeyTx()));
		sql.append(utility.prepWhere("upper(ENG_LEVEL_KEY_TX)",filter.getEngLevelKeyTxParams(),sql,filter.getOpEngLevelKeyTx()));
		sql.append(utility.prepWhere("ACCEPTED_YN",filter.getAcceptedYn(),sql,filter.getOpAcceptedYn()));
		sql.append(utility.prepWhere("ACCEPTED_YN",filter.getAcceptedYnParams(),sql,filter.getOpAcceptedYn()));
		sql.append(utility.prepWhere("MANUAL_YN",filter.getManualYn(),sql,filter.getOpManualYn()));
		sql.append(utility.prepWhere("MANUAL_YN",filter.getManualYnParams(),sql,filter.getOpManualYn()));
		sql.append(utility.prepWhere("TEST_YN",filter.getTestYn(),sql,filter.getOpTestYn()));
		sql.append(utility.prepWhere("TEST_YN",filter.getTestYnParams(),sql,filter.getOpTestYn()));
		sql.append(utility.prepWhere("upper(SHIP_DELIVERY_CD)",filter.getShipDeliveryCd(),sql,filter.getOpShipDeliveryCd()));
		sql.append(utility.prepWhere("upper(SHIP_DELIVERY_CD)",filter.getShipDeliveryCdParams(),sql,filter.getOpShipDeliveryCd()));
		sql.append(utility.prepWhere("PUBLISH_TS",filter.getPublishTs(),sql,filter.getOpPublishTs()));
		sql.append(utility.prepWhere("PUBLISH_TS",filter.getPublishTsParams(),sql,filter.getOpPublishTs()));
		sql.append(utility.prepWhere("GENERATION_TS",filter.getGenerationTs(),sql,filter.getOpGenerationTs()));
		sql.append(utility.prepWhere("GENERATION_TS",filter.getGenerationTsParams(),sql,filter.getOpGenerationTs()));
		sql.append(utility.prepWhere("REQ_START_DATE",filter.getReqStartDate(),sql,filter.getOpReqStartDate()));
		sql.append(utility.prepWhere("REQ_START_DATE",filter.getReqStartDateParams(),sql,filter.getOpReqStartDate()));
		sql.append(utility.prepWhere("REQ_END_DATE",filter.getReqEndDate(),sql,filter.getOpReqEndDate()));
		sql.append(utility.prepWhere("REQ_END_DATE",filter.getReqEndDateParams(),sql,filter.getOpReqEndDate()));
		sql.append(utility.prepWhere("REQUIRED_QTY",filter.getRequiredQty(),sql,filter.getOpRequiredQty()));
		sql.append(utility.prepWhere("REQUIRED_QTY",filter.getRequiredQtyParams(),sql,filter.getOpRequiredQty()));
		sql.append(utility.prepWhere("upper(PULL_SIGNAL_TX)",filter.getPullSignalTx(),sql,filter.getOpPullSignalTx()));
		sql.append(utility.prepWhere("upper(PULL_SIGNAL_TX)",filter.getPullSignalTxParams(),sql,filter.getOpPullSignalTx()));
		sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)",filter.getBuyerPartNoTx(),sql,filter.getOpBuyerPartNoTx()));
		sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)",filter.getBuyerPartNoTxParams(),sql,filter.getOpBuyerPartNoTx()));
		sql.append(utility.prepWhere("upper(PART_DESCR_TX)",filter.getPartDescrTx(),sql,filter.getOpPartDescrTx()));
		sql.append(utility.prepWhere("upper(PART_DESCR_TX)",filter.getPartDescrTxParams(),sql,filter.getOpPartDescrTx()));
		sql.append(utility.prepWhere("EZ_ORDER_MEASURE_TYPE_ID",filter.getEzOrderMeasureTypeId(),sql,filter.getOpEzOrderMeasureTypeId()));
		sql.append(utility.prepWhere("EZ_ORDER_MEASURE_TYPE_ID",filter.getEzOrderMeasureTypeIdParams(),sql,filter.getOpEzOrderMeasureTypeId()));
		
		
		// append the extra security fields on the where sql clause.	Always do this last because
		// it returns an array of security field values
		long[] securityArgs = utility.appendSecurityWhere(sql, user, RlOpenPartReqViewDaoImpl.tableName, false);

		// The caller binds these after all filter values, so their placeholders are the last ones
		// in the statement.
		return securityArgs;

	}
    
	/**
	 * Binds filter values in the same column order buildWhereClauseWithoutBindVariables used, then
	 * binds the security arguments, and returns the "; n=value" text for logging.
	 */
	protected String bindWhereVariables(RlOpenPartReqViewFilterBean filter, java.sql.PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
	{

		StringBuffer retString = new StringBuffer();
		// JDBC parameter positions start at 1. Each prepAndString call returns a count that moves
		// iParam on to the next free position.
		int iParam = 1;

        
		// For example, if the RlDemandId call returns 1, the DockTx call returns 2 and all others
		// return 0, iParam goes from 1 to 2 and then to 4.
		iParam += utility.prepAndString(filter.getRlDemandId(),filter.getRlDemandIdParams(),stmt,sql,iParam,retString,"RlOpenPartReqView");
		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(),filter.getEzBuyerSupplierIdParams(),stmt,sql,iParam,retString,"RlOpenPartReqView");
		iParam += utility.prepAndString(filter.getRlScheduleId(),filter.getRlScheduleIdParams(),stmt,sql,iParam,retString,"RlOpenPartReqView");
		iParam += utility.prepAndString(filter.getGwDocumentTypeId(),filter.getGwDocumentTypeIdParams(),stmt,sql,iParam,retString,"RlOpenPartReqView");
		iParam += utility.prepAndString(filter.getRlRequirementId(),filter.getRlRequirementIdParams(),stmt,sql,iParam,retString,"RlOpenPartReqView");
		iParam += utility.prepAndString(filter.getDockTx(),filter.getDockTxParams(),stmt,sql,iParam,retString,"RlOpenPartReqView");
		iParam += utility.prepAndString(filter.getPoNoTx(),filter.getPoNoTxParams(),stmt,sql,iParam,retString,"RlOpenPartReqView");
		iParam += utility.prepAndString(filter.getRlRequirementTypeId(),filter.getRlRequirementTypeIdParams(),stmt,sql,iParam,retString,"RlOpenPartReqView");
		iParam += utility.prepAndString(filter.getRlRequirementFrequencyId(),filter.getRlRequirementFrequencyIdParams(),stmt,sql,iParam,retString,"RlOpenPartReqView");
		iParam += utility.prepAndString(filter.getOpenQty(),filter.getOpenQtyParams(),stmt,sql,iParam,retString,"RlOpenPartReqView");
		iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(),filter.getPtBuyerPartMstrIdParams(),stmt,sql,iParam,retString,"RlOpenPartReqView");
		iParam += utility.prepAndString(filter.getRlDemandScheduleId(),filter.getRlDemandScheduleIdParams(),stmt,sql,iParam,retString,"RlOpenPartReqView");
		iParam += utility.prepAndString(filter.getCurrentRlScheduleId(),filter.getCurrentRlScheduleIdParams(),stmt,sql,iParam,retString,"RlOpenPartReqView");
		iParam += utility.prepAndString(filter.getEzSupplierId(),filter.getEzSupplierIdParams(),stmt,sql,iParam,retString,"RlOpenPartReqView");
		iParam += utility.prepAndString(filter.getEzBuyerId(),filter.getEzBuyerIdParams(),stmt,sql,iParam,retString,"RlOpenPartReqView");
		iParam += utility.prepAndString(filter.getEzFacilityId(),filter.getEzFacilityIdParams(),stmt,sql,iParam,retString,"RlOpenPartReqView");
		iParam += utility.prepAndString(filter.getEzShipToId(),filter.getEzShipToIdParams(),stmt,sql,iParam,retString,"RlOpenPartReqView");
		iParam += utility.prepAndString(filter.getEzShipFromId(),filter.getEzShipFromIdParams(),stmt,sql,iParam,retString,"RlOpenPartReqView");
		iParam += utility.prepAndString(filter.getModelYearKeyTx(),filter.getModelYearKeyTxParams(),stmt,sql,iParam,retString,"RlOpenPartReqView");
		iParam += utility.prepAndString(filter.getPoNoKeyTx(),filter.getPoNoKeyTxParams(),stmt,sql,iParam,retString,"RlOpenPartReqView");
		iParam += utility.prepAndString(filter.getEngLevelKeyTx(),filter.getEngLevelKeyTxParams(),stmt,sql,iParam,retString,"RlOpenPartReqView");
		iParam += utility.prepAndString(filter.getAcceptedYn(),filter.getAcceptedYnParams(),stmt,sql,iParam,retString,"RlOpenPartReqView");
		iParam += utility.prepAndString(filter.getManualYn(),filter.getManualYnParams(),stmt,sql,iParam,retString,"RlOpenPartReqView");
		iParam += utility.prepAndString(filter.getTestYn(),filter.getTestYnParams(),stmt,sql,iParam,retString,"RlOpenPartReqView");
		iParam += utility.prepAndString(filter.getShipDeliveryCd(),filter.getShipDeliveryCdParams(),stmt,sql,iParam,retString,"RlOpenPartReqView");
		iParam += utility.prepAndString(filter.getPublishTs(),filter.getPublishTsParams(),stmt,sql,iParam,retString,"RlOpenPartReqView");
		iParam += utility.prepAndString(filter.getGenerationTs(),filter.getGenerationTsParams(),stmt,sql,iParam,retString,"RlOpenPartReqView");
		iParam += utility.prepAndString(filter.getReqStartDate(),filter.getReqStartDateParams(),stmt,sql,iParam,retString,"RlOpenPartReqView");
		iParam += utility.prepAndString(filter.getReqEndDate(),filter.getReqEndDateParams(),stmt,sql,iParam,retString,"RlOpenPartReqView");
		iParam += utility.prepAndString(filter.getRequiredQty(),filter.getRequiredQtyParams(),stmt,sql,iParam,retString,"RlOpenPartReqView");
		iParam += utility.prepAndString(filter.getPullSignalTx(),filter.getPullSignalTxParams(),stmt,sql,iParam,retString,"RlOpenPartReqView");
		iParam += utility.prepAndString(filter.getBuyerPartNoTx(),filter.getBuyerPartNoTxParams(),stmt,sql,iParam,retString,"RlOpenPartReqView");
		iParam += utility.prepAndString(filter.getPartDescrTx(),filter.getPartDescrTxParams(),stmt,sql,iParam,retString,"RlOpenPartReqView");
		iParam += utility.prepAndString(filter.getEzOrderMeasureTypeId(),filter.getEzOrderMeasureTypeIdParams(),stmt,sql,iParam,retString,"RlOpenPartReqView");
			
			
		// Security arguments take the positions right after the filter values; with iParam 4 and
		// arguments {7, 9} they bind as 4=7 and 5=9.
		if (securityArgs != null)
		{
			for (int i=0;i < securityArgs.length; i++)
			{
				try
				{
					stmt.setLong(iParam + i,securityArgs[i]);
					retString.append("; " + (iParam + i) + "=" );
					retString.append(String.valueOf(securityArgs[i]));
				}
				catch (SQLException se)
				{
					// On a failed bind the statement is closed here before the SQLException is
					// rethrown as SupplyWebSystemError code 1000.
					utility.closeStatement(stmt);
					Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: "+retString.toString()+" : "+se.getMessage());
					throw new SupplyWebSystemError(1000, se);
				}
			}
		}

		// The returned text is only for the debug log; the values are already bound on stmt.
		return retString.toString();

	}

	/**
	 * Always returns a single space; this class adds no lock text of its own to any statement it
	 * builds.
	 */
	public String getLockStrategy() {
		return " " ;
	}
		

}
