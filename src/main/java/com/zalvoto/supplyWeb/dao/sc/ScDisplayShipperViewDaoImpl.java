/*
 * Reads rows of the SC_DISPLAY_SHIPPER_VIEW view into ScDisplayShipperViewBean objects, with
 * paging, sorting, filter-based counting and flex field support. Subclasses supply the select and
 * count SQL through selectFrom and selectCount. load and filterLoad append the sort clause built
 * by the setOrderBy methods. filterLoad and filterLoadCount build a where clause column by column
 * and then bind the filter's values in the same column sequence. loadCollection turns a scrollable
 * result set into beans and attaches flex field values through getFlexFields. The orderBy text and
 * the paging fields live on the instance, so they must be set before a load and carry over between
 * calls until they are reset.
 */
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
 * ScDisplayShipperViewDaoImpl is the database implementation of ScDisplayShipperViewDao.
 * It provides load, filterLoad, filterLoadCount, ordering and flex field management
 * for the SC_DISPLAY_SHIPPER_VIEW view.
 *
 * @see com.zalvoto.supplyWeb.dao.sc.ScDisplayShipperViewBean
 * @see com.zalvoto.supplyWeb.dao.sc.ScDisplayShipperViewDao
 */
public abstract class ScDisplayShipperViewDaoImpl
		implements ScDisplayShipperViewDao
{
	/* SQL DATABASE TABLE NAMES */
	protected static final String tableName = "SC_DISPLAY_SHIPPER_VIEW";

	/**
	 * The DaoUtility used by every query and delete path to read columns, build where fragments,
	 * bind values and close statements. setUtility must be called before any load, count or remove
	 * method, because each of those dereferences this field.
	 */
	protected DaoUtility utility;

	/**
	 * The accumulated " order by ..." text built by appendToOrderBy; an empty string means no
	 * sort. load and filterLoad append it after the where clause, but filterLoadCount does not. It
	 * stays in place across calls until resetOrderBy clears it.
	 */
	protected String orderBy = "";

	/**
	 * The 1-based row number passed to ResultSet.absolute where the next loadCollection starts
	 * reading. loadCollection sets it back to 1 when it returns or throws, so a start index
	 * applies to one load only. For example, setLoadStartIndex(21) with setLoadCount(10) returns
	 * rows 21 to 30 of the result.
	 */
	protected int loadStartIndex = 1;
	/**
	 * The maximum number of beans loadCollection returns; the default of 0 means read to the end
	 * of the result set. Unlike loadStartIndex, this value is not reset after a load, so it keeps
	 * paging later loads until it is changed or resetLoadVariables is called.
	 */
	protected int loadCount = 0;
	/**
	 * The total number of rows in the last result set that loadCollection read, taken from the row
	 * number of the last row. It therefore gives the full match count even when only one page of
	 * beans was returned. It is left unchanged when a load finds no rows and throws
	 * ItemNotFoundException.
	 */
	protected int loadQueryCount = 0;

	public void setUtility(DaoUtility utility)
	{
		this.utility = utility;
	}

	/**
	 * load method
	 *
	 * @param con database connection
	 */
	public Collection load(Connection con)
			throws ItemNotFoundException
	{
		// Only the subclass's select text is used, with no where clause, so every row of the view
		// is read subject to the paging fields.
		StringBuffer sql = selectFrom();
		// If we have an order by - tack it on to the end
		if (orderBy.length() > 0)
		{
			sql.append(orderBy);
		}

		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		ResultSet rSet = null;
		try
		{
			// The scroll-insensitive type is needed because loadCollection jumps between rows with
			// absolute() and counts them with last(). Those calls are not allowed on a
			// forward-only JDBC result set.
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
						   ResultSet.CONCUR_READ_ONLY);

			rSet = stmt.executeQuery(sql.toString());
			// An empty page makes loadCollection throw ItemNotFoundException, which passes to the
			// caller unwrapped because only SQLException is caught here.
			Collection list = loadCollection(rSet, con);
			return list;
		} catch (SQLException e)
		{
			// The failing SQL text is logged, and the SQLException is wrapped in
			// SupplyWebSystemError code 1000. The method's throws clause does not declare that
			// error type.
			Debug.println(
					Debug.ERROR,
					"SQLException=" + e.getMessage()
							+ ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000,
							   e);
		} finally
		{
			if (stmt != null)
			{
				// This runs in finally, so the statement is released on success, on
				// ItemNotFoundException and on SQL errors alike.
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * filterLoad method
	 *
	 * @param filter
	 * @param con database connection
	 */
	public Collection filterLoad(ScDisplayShipperViewFilterBean filter, Connection con)
			throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		// The " where " keyword goes in first, and buildWhereClauseWithoutBindVariables appends
		// the column conditions directly after it.
		sql.append(" where ");
		//This step marks the unbound variables in the sql where clause with a ?.
		long[] securityArgs = null;
		// The array returned here is only passed through to bindWhereVariables, which must fill
		// the ? markers in the same column sequence used to write them.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		// If we have an order by - tack it on to the end
		if (orderBy.length() > 0)
		{
			// The sort clause is appended to the same buffer after all where fragments, so it
			// lands at the end of the statement.
			sql.append(orderBy);
		}
		PreparedStatement stmt = null;
		try
		{
			//Create a ResultSet which is scrollable and read-only.
			try
			{
				// This uses the same scroll-insensitive, read-only type as load, because
				// loadCollection's absolute() and last() calls need it.
				stmt = con.prepareStatement(sql.toString(),
						    ResultSet.TYPE_SCROLL_INSENSITIVE,
						    ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e)
			{
				Debug.println(
						Debug.ERROR,
						"SQLException=" + e.getMessage()
								+ ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000,
								   e);
			}
			// Construct the prepared statement (->sql) with binding variables
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// bindWhereVariables must see the filter in the same state that
			// buildWhereClauseWithoutBindVariables saw, since values are bound by position. The
			// text it returns describes the bound values and is logged after the SQL.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			// Fetch the result set
			ResultSet rSet = null;
			try
			{
				rSet = stmt.executeQuery();
				// Paging and ItemNotFoundException behave exactly as in load. Only SQL failures
				// are wrapped.
				Collection list = loadCollection(rSet, con);
				return list;
			} catch (SQLException e)
			{
				Debug.println(
						Debug.ERROR,
						"SQLException=" + e.getMessage()
								+ ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000,
								   e);
			}
		} finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
		}


	/**
	 * filterLoadCount
	 *
	 * @param con database connection
	 */
	public long filterLoadCount(ScDisplayShipperViewFilterBean filter, Connection con)
			throws ItemNotFoundException
	{
		// The count query comes from the subclass. No order by is added, because a single count
		// row needs no sorting.
		StringBuffer sql = selectCount();
		sql.append(" where ");
		//This step marks the unbound variables in the sql where clause with a ?.
		long[] securityArgs = null;
		// The where clause and its bindings come from the same two helpers as filterLoad, so a
		// count matches the rows a filterLoad with the same filter would see before paging.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		// Construct the prepared statement (->sql) with binding variables
		PreparedStatement stmt = null;
		try
		{
			try
			{
				stmt = con.prepareStatement(sql.toString(),
						    ResultSet.TYPE_SCROLL_INSENSITIVE,
						    ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e)
			{
				Debug.println(
						Debug.ERROR,
						"SQLException=" + e.getMessage()
								+ ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000,
								   e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			// Fetch the result set
			ResultSet rSet = null;
			try
			{
				// The default of 0 is returned if the count query yields no rows. If it yields
				// several rows, the first column of the last row wins.
				long count = 0L;
				rSet = stmt.executeQuery();
				while (rSet.next())
				{
					count = rSet.getLong(1);
				}
				return count;
			} catch (SQLException e)
			{
				Debug.println(
						Debug.ERROR,
						"SQLException=" + e.getMessage()
								+ ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000,
								   e);
			}
		} finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
		}


	/**
	 * selectFrom
	 *
	 */
	protected abstract StringBuffer selectFrom();


	/**
	 * select count
	 *
	 */
	protected abstract StringBuffer selectCount();


	/**
	 * loadCollection
	 *
	 * @param rSet
	 */
	protected Collection loadCollection(ResultSet rSet)
			throws ItemNotFoundException, SQLException
	{
		
		// This overload passes a null connection. For any row with a flex field code,
		// getFlexFields and the loaded event therefore receive null.
		return loadCollection(rSet, null);
		
	}


	/**
	 * loadCollection
	 *
	 * @param rSet
	 * @param con
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con)
			throws ItemNotFoundException, SQLException
	{
		// Reads from row loadStartIndex until the rows run out or loadCount beans are built. For
		// example, with 45 matching rows, a start of 41 and a count of 10, absolute(41) to
		// absolute(45) succeed and absolute(46) returns false. That gives 5 beans and sets
		// loadQueryCount to 45.
		Collection list = new ArrayList();

		int rowsLoaded = 0;
		// absolute returns false once the index passes the last row, which ends the loop. The
		// post-increment advances the shared field itself, which is why the field is set back to 1
		// at both exits below.
		while (rSet.absolute(loadStartIndex++))
		{
			int i = 1;
			
				// The columns are read strictly by position, so selectFrom's select list must keep
				// this order of 26 columns. FF_VALUE_CD is 26th, and getFfValueCd relies on that
				// position as well.
				Long EzShipAssnId = utility.getLong(i++, rSet);
				String NoteTx = utility.getString(i++, rSet);
				Long EzFacilityId = utility.getLong(i++, rSet);
				String FacilityNm = utility.getString(i++, rSet);
				Long InLocaleId = utility.getLong(i++, rSet);
				Long EzShipToId = utility.getLong(i++, rSet);
				String ShipToNm = utility.getString(i++, rSet);
				Long EzShipFromId = utility.getLong(i++, rSet);
				String ShipFromNm = utility.getString(i++, rSet);
				Long ScShipperHdrId = utility.getLong(i++, rSet);
				String ShipperIdTx = utility.getString(i++, rSet);
				EzDate ShipArrivalTs = utility.getEzDate(i++, rSet);
				String ScacTx = utility.getString(i++, rSet);
				EzDate ShipTs = utility.getEzDate(i++, rSet);
				String AetcTx = utility.getString(i++, rSet);
				Long ScAetcId = utility.getLong(i++, rSet);
				String FreightTx = utility.getString(i++, rSet);
				String VehicleNumberTx = utility.getString(i++, rSet);
				String RouteCodeTx = utility.getString(i++, rSet);
				String ProNumberTx = utility.getString(i++, rSet);
				String Dock = utility.getString(i++, rSet);
				Boolean TestYn = utility.getBoolean(i++, rSet);
				String BillOfLadingNoTx = utility.getString(i++, rSet);
				Long DescrTcd = utility.getLong(i++, rSet);
				Long AetcRespNmTcd = utility.getLong(i++, rSet);
				Long FfValueCd = utility.getLong(i++, rSet);
				
			// The constructor arguments follow the same column order as the reads above.
			ScDisplayShipperViewBean shipperViewBean = new ScDisplayShipperViewBean(EzShipAssnId,NoteTx,EzFacilityId,FacilityNm,InLocaleId,EzShipToId,ShipToNm,EzShipFromId,ShipFromNm,ScShipperHdrId,ShipperIdTx,ShipArrivalTs,ScacTx,ShipTs,AetcTx,ScAetcId,FreightTx,VehicleNumberTx,RouteCodeTx,ProNumberTx,Dock,TestYn,BillOfLadingNoTx,DescrTcd,AetcRespNmTcd,FfValueCd);
			
			/* populate the freeform values */
            if(FfValueCd != null)
            {
                // Flex field lookups run only for rows that carry a code. getFlexFields returns
                // null when no FF_VALUE row has the code, and that null is what addFfValues then
                // receives.
                Collection flxFldColl = getFlexFields(FfValueCd, con);
                shipperViewBean.addFfValues(flxFldColl);
            }
            /* end of flex fields*/
            
			DaoEventRegistrar.fireLoadedEvent(shipperViewBean, null, con);
			list.add(shipperViewBean);
			// With loadCount at 0 the counter is never checked, so every remaining row is loaded.
			if (loadCount > 0)
			{
				rowsLoaded++;
				if (rowsLoaded == loadCount)
				{ // Loaded specified # of rows
					break;
				} // if (rowsLoaded == loadCount)
			} // if (loadCount > 0)
		}

		Debug.println(
				Debug.INFO,
				"ResultSet.size=" + list.size());

		// When no bean was built, the start index is reset before throwing so the next load starts
		// at row 1. loadQueryCount keeps the value from the previous successful load.
		if (list.size() == 0)
		{
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// last() moves to the final row of the whole result, not of the page, so getRow gives the
		// total number of matching rows.
		rSet.last();
		loadQueryCount = rSet.getRow();

		// Both exits reset the start index, so a caller wanting the next page must call
		// setLoadStartIndex again before each load.
		loadStartIndex = 1;

		return list;
	}


	/**
	 * getOrderBy
	 *
	 */
	public String getOrderBy()
	{
		return this.orderBy;
	}


	/**
	 * appendToOrderBy
	 *
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction)
	{
		// Sort keys build up across calls until resetOrderBy. The first call opens the clause and
		// each later call adds a comma. For example, setOrderByFacilityNm() followed by
		// setOrderByShipTs(LoadOrder.DESC) gives " order by upper(FACILITY_NM), SHIP_TS DESC".
		if (this.orderBy.length() > 0)
		{
			this.orderBy += ", ";
		} else
		{
			this.orderBy = " order by ";
		}

		// Only the "String" type gets upper(), so text keys sort case-insensitively, matching the
		// upper() comparisons in the where clause. "Long", "EzDate" and "Boolean" keys sort by
		// their raw column values.
		boolean bString = strType.equals("String");
		if (bString)
		{
			this.orderBy += "upper(";
		}

		this.orderBy += orderByAppend;

		if (bString)
		{
			this.orderBy += ")";
		}
		// Any direction value other than LoadOrder.DESC adds no keyword, which leaves the SQL
		// default ascending order.
		if (direction == LoadOrder.DESC)
		{
			this.orderBy += " DESC";
		}
	}


	/**
	 * resetOrderBy
	 *
	 */
	public void resetOrderBy()
	{
		// Sort keys accumulate, so this must be called before choosing a new sort on a DAO
		// instance that is reused.
		this.orderBy = "";
	}


	/**
	 * setOrderByEzShipAssnId
	 *
	 */
	public void setOrderByEzShipAssnId()
	{
		// The no-argument form of each setOrderBy method always sorts ascending. Passing
		// LoadOrder.DESC to the one-argument form reverses that key only.
		this.appendToOrderBy("EZ_SHIP_ASSN_ID", "Long", LoadOrder.ASC);
	}


	/**
	 * setOrderByEzShipAssnId
	 *
	 */
	public void setOrderByEzShipAssnId(int direction)
	{
		this.appendToOrderBy("EZ_SHIP_ASSN_ID", "Long", direction);
	}


	/**
	 * setOrderByNoteTx
	 *
	 */
	public void setOrderByNoteTx()
	{
		// Passing "String" wraps NOTE_TX in upper() in the order by clause.
		this.appendToOrderBy("NOTE_TX", "String", LoadOrder.ASC);
	}


	/**
	 * setOrderByNoteTx
	 *
	 */
	public void setOrderByNoteTx(int direction)
	{
		this.appendToOrderBy("NOTE_TX", "String", direction);
	}


	/**
	 * setOrderByEzFacilityId
	 *
	 */
	public void setOrderByEzFacilityId()
	{
		this.appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
	}


	/**
	 * setOrderByEzFacilityId
	 *
	 */
	public void setOrderByEzFacilityId(int direction)
	{
		this.appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
	}


	/**
	 * setOrderByFacilityNm
	 *
	 */
	public void setOrderByFacilityNm()
	{
		this.appendToOrderBy("FACILITY_NM", "String", LoadOrder.ASC);
	}


	/**
	 * setOrderByFacilityNm
	 *
	 */
	public void setOrderByFacilityNm(int direction)
	{
		this.appendToOrderBy("FACILITY_NM", "String", direction);
	}


	/**
	 * setOrderByInLocaleId
	 *
	 */
	public void setOrderByInLocaleId()
	{
		this.appendToOrderBy("IN_LOCALE_ID", "Long", LoadOrder.ASC);
	}


	/**
	 * setOrderByInLocaleId
	 *
	 */
	public void setOrderByInLocaleId(int direction)
	{
		this.appendToOrderBy("IN_LOCALE_ID", "Long", direction);
	}


	/**
	 * setOrderByEzShipToId
	 *
	 */
	public void setOrderByEzShipToId()
	{
		this.appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
	}


	/**
	 * setOrderByEzShipToId
	 *
	 */
	public void setOrderByEzShipToId(int direction)
	{
		this.appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
	}


	/**
	 * setOrderByShipToNm
	 *
	 */
	public void setOrderByShipToNm()
	{
		this.appendToOrderBy("SHIP_TO_NM", "String", LoadOrder.ASC);
	}


	/**
	 * setOrderByShipToNm
	 *
	 */
	public void setOrderByShipToNm(int direction)
	{
		this.appendToOrderBy("SHIP_TO_NM", "String", direction);
	}


	/**
	 * setOrderByEzShipFromId
	 *
	 */
	public void setOrderByEzShipFromId()
	{
		this.appendToOrderBy("EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC);
	}


	/**
	 * setOrderByEzShipFromId
	 *
	 */
	public void setOrderByEzShipFromId(int direction)
	{
		this.appendToOrderBy("EZ_SHIP_FROM_ID", "Long", direction);
	}


	/**
	 * setOrderByShipFromNm
	 *
	 */
	public void setOrderByShipFromNm()
	{
		this.appendToOrderBy("SHIP_FROM_NM", "String", LoadOrder.ASC);
	}


	/**
	 * setOrderByShipFromNm
	 *
	 */
	public void setOrderByShipFromNm(int direction)
	{
		this.appendToOrderBy("SHIP_FROM_NM", "String", direction);
	}


	/**
	 * setOrderByScShipperHdrId
	 *
	 */
	public void setOrderByScShipperHdrId()
	{
		this.appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", LoadOrder.ASC);
	}


	/**
	 * setOrderByScShipperHdrId
	 *
	 */
	public void setOrderByScShipperHdrId(int direction)
	{
		this.appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", direction);
	}


	/**
	 * setOrderByShipperIdTx
	 *
	 */
	public void setOrderByShipperIdTx()
	{
		this.appendToOrderBy("SHIPPER_ID_TX", "String", LoadOrder.ASC);
	}


	/**
	 * setOrderByShipperIdTx
	 *
	 */
	public void setOrderByShipperIdTx(int direction)
	{
		this.appendToOrderBy("SHIPPER_ID_TX", "String", direction);
	}


	/**
	 * setOrderByShipArrivalTs
	 *
	 */
	public void setOrderByShipArrivalTs()
	{
		// Timestamp keys are typed "EzDate", so they are sorted without upper().
		this.appendToOrderBy("SHIP_ARRIVAL_TS", "EzDate", LoadOrder.ASC);
	}


	/**
	 * setOrderByShipArrivalTs
	 *
	 */
	public void setOrderByShipArrivalTs(int direction)
	{
		this.appendToOrderBy("SHIP_ARRIVAL_TS", "EzDate", direction);
	}


	/**
	 * setOrderByScacTx
	 *
	 */
	public void setOrderByScacTx()
	{
		this.appendToOrderBy("SCAC_TX", "String", LoadOrder.ASC);
	}


	/**
	 * setOrderByScacTx
	 *
	 */
	public void setOrderByScacTx(int direction)
	{
		this.appendToOrderBy("SCAC_TX", "String", direction);
	}


	/**
	 * setOrderByShipTs
	 *
	 */
	public void setOrderByShipTs()
	{
		this.appendToOrderBy("SHIP_TS", "EzDate", LoadOrder.ASC);
	}


	/**
	 * setOrderByShipTs
	 *
	 */
	public void setOrderByShipTs(int direction)
	{
		this.appendToOrderBy("SHIP_TS", "EzDate", direction);
	}


	/**
	 * setOrderByAetcTx
	 *
	 */
	public void setOrderByAetcTx()
	{
		this.appendToOrderBy("AETC_TX", "String", LoadOrder.ASC);
	}


	/**
	 * setOrderByAetcTx
	 *
	 */
	public void setOrderByAetcTx(int direction)
	{
		this.appendToOrderBy("AETC_TX", "String", direction);
	}


	/**
	 * setOrderByScAetcId
	 *
	 */
	public void setOrderByScAetcId()
	{
		this.appendToOrderBy("SC_AETC_ID", "Long", LoadOrder.ASC);
	}


	/**
	 * setOrderByScAetcId
	 *
	 */
	public void setOrderByScAetcId(int direction)
	{
		this.appendToOrderBy("SC_AETC_ID", "Long", direction);
	}


	/**
	 * setOrderByFreightTx
	 *
	 */
	public void setOrderByFreightTx()
	{
		this.appendToOrderBy("FREIGHT_TX", "String", LoadOrder.ASC);
	}


	/**
	 * setOrderByFreightTx
	 *
	 */
	public void setOrderByFreightTx(int direction)
	{
		this.appendToOrderBy("FREIGHT_TX", "String", direction);
	}


	/**
	 * setOrderByVehicleNumberTx
	 *
	 */
	public void setOrderByVehicleNumberTx()
	{
		this.appendToOrderBy("VEHICLE_NUMBER_TX", "String", LoadOrder.ASC);
	}


	/**
	 * setOrderByVehicleNumberTx
	 *
	 */
	public void setOrderByVehicleNumberTx(int direction)
	{
		this.appendToOrderBy("VEHICLE_NUMBER_TX", "String", direction);
	}


	/**
	 * setOrderByRouteCodeTx
	 *
	 */
	public void setOrderByRouteCodeTx()
	{
		this.appendToOrderBy("ROUTE_CODE_TX", "String", LoadOrder.ASC);
	}


	/**
	 * setOrderByRouteCodeTx
	 *
	 */
	public void setOrderByRouteCodeTx(int direction)
	{
		this.appendToOrderBy("ROUTE_CODE_TX", "String", direction);
	}


	/**
	 * setOrderByProNumberTx
	 *
	 */
	public void setOrderByProNumberTx()
	{
		this.appendToOrderBy("PRO_NUMBER_TX", "String", LoadOrder.ASC);
	}


	/**
	 * setOrderByProNumberTx
	 *
	 */
	public void setOrderByProNumberTx(int direction)
	{
		this.appendToOrderBy("PRO_NUMBER_TX", "String", direction);
	}


	/**
	 * setOrderByDock
	 *
	 */
	public void setOrderByDock()
	{
		this.appendToOrderBy("DOCK", "String", LoadOrder.ASC);
	}


	/**
	 * setOrderByDock
	 *
	 */
	public void setOrderByDock(int direction)
	{
		this.appendToOrderBy("DOCK", "String", direction);
	}


	/**
	 * setOrderByTestYn
	 *
	 */
	public void setOrderByTestYn()
	{
		// TEST_YN is typed "Boolean" and sorts on its stored value without upper().
		this.appendToOrderBy("TEST_YN", "Boolean", LoadOrder.ASC);
	}


	/**
	 * setOrderByTestYn
	 *
	 */
	public void setOrderByTestYn(int direction)
	{
		this.appendToOrderBy("TEST_YN", "Boolean", direction);
	}


	/**
	 * setOrderByBillOfLadingNoTx
	 *
	 */
	public void setOrderByBillOfLadingNoTx()
	{
		this.appendToOrderBy("BILL_OF_LADING_NO_TX", "String", LoadOrder.ASC);
	}


	/**
	 * setOrderByBillOfLadingNoTx
	 *
	 */
	public void setOrderByBillOfLadingNoTx(int direction)
	{
		this.appendToOrderBy("BILL_OF_LADING_NO_TX", "String", direction);
	}


	/**
	 * setOrderByDescrTcd
	 *
	 */
	public void setOrderByDescrTcd()
	{
		this.appendToOrderBy("DESCR_TCD", "Long", LoadOrder.ASC);
	}


	/**
	 * setOrderByDescrTcd
	 *
	 */
	public void setOrderByDescrTcd(int direction)
	{
		this.appendToOrderBy("DESCR_TCD", "Long", direction);
	}


	/**
	 * setOrderByAetcRespNmTcd
	 *
	 */
	public void setOrderByAetcRespNmTcd()
	{
		this.appendToOrderBy("AETC_RESP_NM_TCD", "Long", LoadOrder.ASC);
	}


	/**
	 * setOrderByAetcRespNmTcd
	 *
	 */
	public void setOrderByAetcRespNmTcd(int direction)
	{
		this.appendToOrderBy("AETC_RESP_NM_TCD", "Long", direction);
	}


	/**
	 * setOrderByFfValueCd
	 *
	 */
	public void setOrderByFfValueCd()
	{
		this.appendToOrderBy("FF_VALUE_CD", "Long", LoadOrder.ASC);
	}


	/**
	 * setOrderByFfValueCd
	 *
	 */
	public void setOrderByFfValueCd(int direction)
	{
		// Because each call appends, a key chosen twice appears twice in the clause.
		this.appendToOrderBy("FF_VALUE_CD", "Long", direction);
	}

	public int getLoadStartIndex()
	{
		return this.loadStartIndex;
	}


	/**
	 * The value is a 1-based row number for ResultSet.absolute and must be set before each load,
	 * since loadCollection resets it afterwards.
	 */
	public void setLoadStartIndex(int startIndex)
	{
		this.loadStartIndex = startIndex;
	}


	public int getLoadCount()
	{
		return this.loadCount;
	}


	/**
	 * A count of 0 removes the cap. Any positive count limits every later load on this instance
	 * until it is changed.
	 */
	public void setLoadCount(int count)
	{
		this.loadCount = count;
	}


	/**
	 * This value is only meaningful after a load that returned at least one bean. It holds the
	 * total matching rows, not the size of the page.
	 */
	public int getLoadQueryCount()
	{
		return this.loadQueryCount;
	}


	/**
	 * Restores all three paging fields to their defaults. This differs from the automatic reset in
	 * loadCollection, which restores only the start index.
	 */
	public void resetLoadVariables()
	{
		this.loadStartIndex = 1;
		this.loadCount = loadQueryCount = 0;
	}


	/**
	 * For each of the 26 columns, two prepWhere calls add fragments: one for the filter's single
	 * value and one for its Params list, both using that column's operator. Text columns are
	 * compared through upper(). The column sequence here must match bindWhereVariables exactly,
	 * because the ? markers are bound by position.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(ScDisplayShipperViewFilterBean filter,
			StringBuffer sql)
	{
		sql.append(utility.prepWhere("EZ_SHIP_ASSN_ID", filter.getEzShipAssnId(), sql,
					     filter.getOpEzShipAssnId()));
		sql.append(utility.prepWhere("EZ_SHIP_ASSN_ID", filter.getEzShipAssnIdParams(), sql,
					     filter.getOpEzShipAssnId()));
		sql.append(utility.prepWhere("upper(NOTE_TX)", filter.getNoteTx(), sql,
					     filter.getOpNoteTx()));
		sql.append(utility.prepWhere("upper(NOTE_TX)", filter.getNoteTxParams(), sql,
					     filter.getOpNoteTx()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql,
					     filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql,
					     filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNm(), sql,
					     filter.getOpFacilityNm()));
		sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNmParams(), sql,
					     filter.getOpFacilityNm()));
		sql.append(utility.prepWhere("IN_LOCALE_ID", filter.getInLocaleId(), sql,
					     filter.getOpInLocaleId()));
		sql.append(utility.prepWhere("IN_LOCALE_ID", filter.getInLocaleIdParams(), sql,
					     filter.getOpInLocaleId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql,
					     filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql,
					     filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNm(), sql,
					     filter.getOpShipToNm()));
		sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNmParams(), sql,
					     filter.getOpShipToNm()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql,
					     filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql,
					     filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("upper(SHIP_FROM_NM)", filter.getShipFromNm(), sql,
					     filter.getOpShipFromNm()));
		sql.append(utility.prepWhere("upper(SHIP_FROM_NM)", filter.getShipFromNmParams(), sql,
					     filter.getOpShipFromNm()));
		sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrId(), sql,
					     filter.getOpScShipperHdrId()));
		sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrIdParams(), sql,
					     filter.getOpScShipperHdrId()));
		sql.append(utility.prepWhere("upper(SHIPPER_ID_TX)", filter.getShipperIdTx(), sql,
					     filter.getOpShipperIdTx()));
		sql.append(utility.prepWhere("upper(SHIPPER_ID_TX)", filter.getShipperIdTxParams(), sql,
					     filter.getOpShipperIdTx()));
		sql.append(utility.prepWhere("SHIP_ARRIVAL_TS", filter.getShipArrivalTs(), sql,
					     filter.getOpShipArrivalTs()));
		sql.append(utility.prepWhere("SHIP_ARRIVAL_TS", filter.getShipArrivalTsParams(), sql,
					     filter.getOpShipArrivalTs()));
		sql.append(utility.prepWhere("upper(SCAC_TX)", filter.getScacTx(), sql,
					     filter.getOpScacTx()));
		sql.append(utility.prepWhere("upper(SCAC_TX)", filter.getScacTxParams(), sql,
					     filter.getOpScacTx()));
		sql.append(utility.prepWhere("SHIP_TS", filter.getShipTs(), sql,
					     filter.getOpShipTs()));
		sql.append(utility.prepWhere("SHIP_TS", filter.getShipTsParams(), sql,
					     filter.getOpShipTs()));
		sql.append(utility.prepWhere("upper(AETC_TX)", filter.getAetcTx(), sql,
					     filter.getOpAetcTx()));
		sql.append(utility.prepWhere("upper(AETC_TX)", filter.getAetcTxParams(), sql,
					     filter.getOpAetcTx()));
		sql.append(utility.prepWhere("SC_AETC_ID", filter.getScAetcId(), sql,
					     filter.getOpScAetcId()));
		sql.append(utility.prepWhere("SC_AETC_ID", filter.getScAetcIdParams(), sql,
					     filter.getOpScAetcId()));
		sql.append(utility.prepWhere("upper(FREIGHT_TX)", filter.getFreightTx(), sql,
					     filter.getOpFreightTx()));
		sql.append(utility.prepWhere("upper(FREIGHT_TX)", filter.getFreightTxParams(), sql,
					     filter.getOpFreightTx()));
		sql.append(utility.prepWhere("upper(VEHICLE_NUMBER_TX)", filter.getVehicleNumberTx(), sql,
					     filter.getOpVehicleNumberTx()));
		sql.append(utility.prepWhere("upper(VEHICLE_NUMBER_TX)", filter.getVehicleNumberTxParams(), sql,
					     filter.getOpVehicleNumberTx()));
		sql.append(utility.prepWhere("upper(ROUTE_CODE_TX)", filter.getRouteCodeTx(), sql,
					     filter.getOpRouteCodeTx()));
		sql.append(utility.prepWhere("upper(ROUTE_CODE_TX)", filter.getRouteCodeTxParams(), sql,
					     filter.getOpRouteCodeTx()));
		sql.append(utility.prepWhere("upper(PRO_NUMBER_TX)", filter.getProNumberTx(), sql,
					     filter.getOpProNumberTx()));
		sql.append(utility.prepWhere("upper(PRO_NUMBER_TX)", filter.getProNumberTxParams(), sql,
					     filter.getOpProNumberTx()));
		sql.append(utility.prepWhere("upper(DOCK)", filter.getDock(), sql,
					     filter.getOpDock()));
		sql.append(utility.prepWhere("upper(DOCK)", filter.getDockParams(), sql,
					     filter.getOpDock()));
		// TEST_YN is compared without upper(), like the numeric and timestamp columns.
		sql.append(utility.prepWhere("TEST_YN", filter.getTestYn(), sql,
					     filter.getOpTestYn()));
		sql.append(utility.prepWhere("TEST_YN", filter.getTestYnParams(), sql,
					     filter.getOpTestYn()));
		sql.append(utility.prepWhere("upper(BILL_OF_LADING_NO_TX)", filter.getBillOfLadingNoTx(), sql,
					     filter.getOpBillOfLadingNoTx()));
		sql.append(utility.prepWhere("upper(BILL_OF_LADING_NO_TX)", filter.getBillOfLadingNoTxParams(), sql,
					     filter.getOpBillOfLadingNoTx()));
		sql.append(utility.prepWhere("DESCR_TCD", filter.getDescrTcd(), sql,
					     filter.getOpDescrTcd()));
		sql.append(utility.prepWhere("DESCR_TCD", filter.getDescrTcdParams(), sql,
					     filter.getOpDescrTcd()));
		sql.append(utility.prepWhere("AETC_RESP_NM_TCD", filter.getAetcRespNmTcd(), sql,
					     filter.getOpAetcRespNmTcd()));
		sql.append(utility.prepWhere("AETC_RESP_NM_TCD", filter.getAetcRespNmTcdParams(), sql,
					     filter.getOpAetcRespNmTcd()));
		sql.append(utility.prepWhere("FF_VALUE_CD", filter.getFfValueCd(), sql,
					     filter.getOpFfValueCd()));
		sql.append(utility.prepWhere("FF_VALUE_CD", filter.getFfValueCdParams(), sql,
					     filter.getOpFfValueCd()));
		// This class always returns null. The value is only passed through to bindWhereVariables
		// as securityArgs, and this class's version of that method does not read it.
		return null;
	}


	protected String bindWhereVariables(ScDisplayShipperViewFilterBean filter,
			PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
	{
		// retString collects prepAndString's text for each bound value. The method returns this
		// text so callers can log it next to the SQL.
		StringBuffer retString = new StringBuffer();
		// JDBC parameter indexes start at 1. Each prepAndString call adds its return value to
		// iParam, so the next column's values bind after the ones just placed. For example, if the
		// first call returns 2, the note column starts binding at index 3.
		int iParam = 1;

		// Each call takes both the single value and the Params list for one column, which mirrors
		// the pair of prepWhere calls made for that column.
		iParam += utility.prepAndString(filter.getEzShipAssnId(), filter.getEzShipAssnIdParams(), stmt, sql, iParam,
					     retString, "ScDisplayShipperView");
		iParam += utility.prepAndString(filter.getNoteTx(), filter.getNoteTxParams(), stmt, sql, iParam,
					     retString, "ScDisplayShipperView");
		iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam,
					     retString, "ScDisplayShipperView");
		iParam += utility.prepAndString(filter.getFacilityNm(), filter.getFacilityNmParams(), stmt, sql, iParam,
					     retString, "ScDisplayShipperView");
		iParam += utility.prepAndString(filter.getInLocaleId(), filter.getInLocaleIdParams(), stmt, sql, iParam,
					     retString, "ScDisplayShipperView");
		iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam,
					     retString, "ScDisplayShipperView");
		iParam += utility.prepAndString(filter.getShipToNm(), filter.getShipToNmParams(), stmt, sql, iParam,
					     retString, "ScDisplayShipperView");
		iParam += utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam,
					     retString, "ScDisplayShipperView");
		iParam += utility.prepAndString(filter.getShipFromNm(), filter.getShipFromNmParams(), stmt, sql, iParam,
					     retString, "ScDisplayShipperView");
		iParam += utility.prepAndString(filter.getScShipperHdrId(), filter.getScShipperHdrIdParams(), stmt, sql, iParam,
					     retString, "ScDisplayShipperView");
		iParam += utility.prepAndString(filter.getShipperIdTx(), filter.getShipperIdTxParams(), stmt, sql, iParam,
					     retString, "ScDisplayShipperView");
		iParam += utility.prepAndString(filter.getShipArrivalTs(), filter.getShipArrivalTsParams(), stmt, sql, iParam,
					     retString, "ScDisplayShipperView");
		iParam += utility.prepAndString(filter.getScacTx(), filter.getScacTxParams(), stmt, sql, iParam,
					     retString, "ScDisplayShipperView");
		iParam += utility.prepAndString(filter.getShipTs(), filter.getShipTsParams(), stmt, sql, iParam,
					     retString, "ScDisplayShipperView");
		iParam += utility.prepAndString(filter.getAetcTx(), filter.getAetcTxParams(), stmt, sql, iParam,
					     retString, "ScDisplayShipperView");
		iParam += utility.prepAndString(filter.getScAetcId(), filter.getScAetcIdParams(), stmt, sql, iParam,
					     retString, "ScDisplayShipperView");
		iParam += utility.prepAndString(filter.getFreightTx(), filter.getFreightTxParams(), stmt, sql, iParam,
					     retString, "ScDisplayShipperView");
		iParam += utility.prepAndString(filter.getVehicleNumberTx(), filter.getVehicleNumberTxParams(), stmt, sql, iParam,
					     retString, "ScDisplayShipperView");
		iParam += utility.prepAndString(filter.getRouteCodeTx(), filter.getRouteCodeTxParams(), stmt, sql, iParam,
					     retString, "ScDisplayShipperView");
		iParam += utility.prepAndString(filter.getProNumberTx(), filter.getProNumberTxParams(), stmt, sql, iParam,
					     retString, "ScDisplayShipperView");
		iParam += utility.prepAndString(filter.getDock(), filter.getDockParams(), stmt, sql, iParam,
					     retString, "ScDisplayShipperView");
		iParam += utility.prepAndString(filter.getTestYn(), filter.getTestYnParams(), stmt, sql, iParam,
					     retString, "ScDisplayShipperView");
		iParam += utility.prepAndString(filter.getBillOfLadingNoTx(), filter.getBillOfLadingNoTxParams(), stmt, sql, iParam,
					     retString, "ScDisplayShipperView");
		iParam += utility.prepAndString(filter.getDescrTcd(), filter.getDescrTcdParams(), stmt, sql, iParam,
					     retString, "ScDisplayShipperView");
		iParam += utility.prepAndString(filter.getAetcRespNmTcd(), filter.getAetcRespNmTcdParams(), stmt, sql, iParam,
					     retString, "ScDisplayShipperView");
		iParam += utility.prepAndString(filter.getFfValueCd(), filter.getFfValueCdParams(), stmt, sql, iParam,
					     retString, "ScDisplayShipperView");

		// The returned text only describes the bindings for logging. The statement itself has
		// already been filled by the calls above.
		return retString.toString();
	}


	public String getLockStrategy()
	{
		// The lock strategy text here is a single space and contains no locking clause.
		return " ";
	}


	// Addons for flex field management

	public void addCreateToBatch(Object tableBean, Collection flexFieldValues, User user, Connection con)
	{
		// This returns at once, so this class queues no batch work for created beans or their flex
		// field values.
		return;
	}


	public void addUpdateToBatch(Object tableBean, Collection flexFieldValues, User user, Connection con)
	{
		// This also returns at once, so updates add nothing to a batch here.
		return;
	}


	/**
	 * Builds one FlexFieldValue for each active definition that belongs with the code's own
	 * definition, in display order. Each entry carries the stored text, or an empty string when no
	 * value row exists. It returns null when no FF_VALUE row has the code at all, and an empty
	 * collection when no matching definitions are found.
	 */
	public Collection getFlexFields(Long ffValueCd, Connection con)
			throws ItemNotFoundException
	{
		Collection flexFieldValueColl = new ArrayList();
		FfValueFilterBean ffValueFilterBean = new FfValueFilterBean();
		ffValueFilterBean.setFfValueCode(ffValueCd);

		FfValueBean ffValueBean;
		try
		{
			// The first FF_VALUE row carrying the code is used only to find which definition, and
			// so which buyer, element and facility, the code belongs to.
			ffValueBean = (FfValueBean) ArrayUtil.getFirstElement(FfDaoFactory.getFfValueDao()
					.filterLoad(ffValueFilterBean, con));
		} catch (ItemNotFoundException e)
		{
			// treat bean with Ff Value Cd as not having any freeform fields
			Debug.println(Debug.INFO,
				"Bean with ff_value_cd " + ffValueCd
				+ " has no corresponding ff_value rows, treating it as having"
				+ " no flex fields.");
			// The null return, unlike an empty collection, tells loadCollection that the code
			// matched no value rows at all.
			return null;
		}

		FfDefinitionDao ffDefinitionDao = FfDaoFactory.getFfDefinitionDao();
		FfDefinitionBean ffDefinitionBean = ffDefinitionDao.load(ffValueBean.getFfDefinitionId()
				.longValue(), con);

		// load all fields for this ff definition
		FfDefinitionFilterBean ffDefinitionFilterBean = new FfDefinitionFilterBean();
		// Sibling definitions are matched on the same buyer and related element, and only active
		// ones are kept.
		ffDefinitionFilterBean.setEzBuyerId(ffDefinitionBean.getEzBuyerId());
		ffDefinitionFilterBean.setActiveYn(Boolean.TRUE);
		ffDefinitionFilterBean.setRelatedElementCd(ffDefinitionBean.getRelatedElementCd());
		if (ffDefinitionBean.getEzFacilityId() != null)
		{
			ffDefinitionFilterBean.setEzFacilityId(ffDefinitionBean.getEzFacilityId());
		} else
		{
			// When the source definition has no facility, the IS_NULL operator makes the lookup
			// ask for definitions whose facility is null.
			ffDefinitionFilterBean.setOpEzFacilityId(FilterBeanOp.IS_NULL);
		}

		// The sort is set on the factory's definition DAO and cleared right after the load. This
		// keeps the display-order key from piling up in that DAO's accumulated order by.
		ffDefinitionDao.setOrderByDisplayOrderNo();
		Collection ffDefColl = new ArrayList();
		try
		{
			ffDefColl = ffDefinitionDao.filterLoad(ffDefinitionFilterBean, con);
		} catch (ItemNotFoundException itne)
		{
			// When no definitions match, ffDefColl stays an empty list, so the method returns an
			// empty collection.
			Debug.println(Debug.INFO, "Ignore this");
		}
		ffDefinitionDao.resetOrderBy();

		for (Iterator iter = ffDefColl.iterator();iter.hasNext();)
		{
			FfDefinitionBean ffDefinitionBeanItem = (FfDefinitionBean) iter.next();
			FlexFieldDefinition flexFieldDefinition = new FlexFieldDefinition(ffDefinitionBeanItem);

			// get the value for each such definition
			ffValueFilterBean = new FfValueFilterBean();
			// Each value lookup is narrowed to both the definition id and the code, so a code
			// shared by several definitions still yields the right row for each one.
			ffValueFilterBean.setFfDefinitionId(new Long(ffDefinitionBeanItem.getFfDefinitionId()));
			ffValueFilterBean.setFfValueCode(ffValueCd);
			try
			{
				FfValueBean ffValueBeanItem = (FfValueBean) ArrayUtil.getFirstElement(FfDaoFactory
						.getFfValueDao().filterLoad(ffValueFilterBean, con));

				FlexFieldValue flexFieldValue = new FlexFieldValue(flexFieldDefinition,ffDefinitionBeanItem.getFfDefinitionId(),ffValueBeanItem.getValueTx());
				flexFieldValueColl.add(flexFieldValue);
			} catch (ItemNotFoundException itne)
			{
				// A definition with no stored value still gets an entry with empty text. For
				// example, three definitions with values for two of them give three entries, one
				// of them holding "".
				FlexFieldValue flexFieldValue = new FlexFieldValue(flexFieldDefinition,ffDefinitionBeanItem.getFfDefinitionId(),"");
				flexFieldValueColl.add(flexFieldValue);
			}
		}
		return flexFieldValueColl;
	}


	/**
	 * Returns the FF_VALUE_CD of the first view row whose SC_SHIPPER_HDR_ID equals pkValue.
	 */
	public long getFfValueCd(long pkValue, Connection con)
			throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		// The key condition is appended straight after selectFrom's text, so the subclass's select
		// must not already contain a where clause.
		sql.append(" where SC_SHIPPER_HDR_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;	

		ResultSet rSet = null;
		try
		{
			stmt = con.prepareStatement(sql.toString());

			// The key is the SC_SHIPPER_HDR_ID, bound as parameter 1 of the condition added to the
			// selectFrom() text.
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);

			Debug.println(Debug.SQL, strDebug.toString());
			rSet = stmt.executeQuery();

			// Only the first matching row is read. Any further rows with the same key are ignored.
			if (rSet.next())
			{
				int i = 26; // FF_VALUE_CD position in the select list of selectFrom()
				Long FfValueCd = utility.getLong(i++, rSet);
				
				return FfValueCd.longValue();
			}
			// This ItemNotFoundException is not caught by the SQLException handler below, so it
			// reaches the caller. The finally block still closes the statement.
			throw new ItemNotFoundException(121);
		} catch (SQLException e)
		{
			Debug.println(
					Debug.ERROR,
					"SQLException=" + e.getMessage()
							+ ". stmt=" + strDebug.toString());
			// SQL failures are wrapped the same way as in the load methods: logged with the
			// statement text and rethrown as code 1000.
			throw new SupplyWebSystemError(1000,
							   e);
		} finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
		}


	public long getNextFfValueCode(User user, Connection con)
	{
		// A new pool object is created on each call. The next code comes from getNextCd with the
		// given user and connection.
		FlexFieldUniqueCdPool uniqueCdPool = new FlexFieldUniqueCdPool();
		return uniqueCdPool.getNextCd(user, con);
	}


	// remove freeform field values associated with the bean with given id
	public void removeFlexFieldValues(long pkValue, Connection conn)
			throws SQLException
	{
		Statement stmt = null;	
		try
		{
			// The subquery picks the FF_VALUE_CD of the view row whose SC_DISPLAY_SHIPPER_VIEW_ID
			// equals the key. The key is written into the text as a decimal literal; for example,
			// 42 gives "...VIEW_ID=42)".
			StringBuffer sql = new StringBuffer("delete from FF_VALUE where FF_VALUE_CODE in "
					+ "(select FF_VALUE_CD from SC_DISPLAY_SHIPPER_VIEW "
					+ "where SC_DISPLAY_SHIPPER_VIEW_ID=");
			sql.append(pkValue);
			sql.append(')');

			stmt = conn.createStatement();
			String QUERY = sql.toString();
			Debug.println(Debug.SQL, QUERY);

			// remove the flex field values
			int ROWS_AFFECTED = stmt.executeUpdate(QUERY);
			// The logged count is how many FF_VALUE rows were deleted. A SQLException is not
			// wrapped here; it passes to the caller, unlike in the load methods.
			Debug.println(Debug.INFO, "deleted rows: " + ROWS_AFFECTED);
		} finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
		}


	// remove bean freeform field values according
	// to filter criteria
	public void removeFlexFieldValues(Object filterObj, Connection conn)
			throws SQLException
	{
		// Only a ScDisplayShipperViewFilterBean is accepted. Any other object type causes a
		// ClassCastException before any SQL is built.
		ScDisplayShipperViewFilterBean filter = (ScDisplayShipperViewFilterBean) filterObj;

		StringBuffer sql = new StringBuffer("delete from FF_VALUE where FF_VALUE_CODE in "
				+ "(select FF_VALUE_CD from SC_DISPLAY_SHIPPER_VIEW where ");
		// This reuses the filterLoad where builder, but places it inside the subquery. The closing
		// parenthesis is added after the column fragments.
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		sql.append(")");

		PreparedStatement stmt = null;
		try
		{
			stmt = conn.prepareStatement(sql.toString(),
						    ResultSet.TYPE_SCROLL_INSENSITIVE,
						    ResultSet.CONCUR_READ_ONLY);

			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Values are bound in the same column sequence the builder used, and the logged text
			// shows them after the SQL.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			// Rows are removed from FF_VALUE only. The view rows that matched the filter are only
			// read in the subquery.
			int ROWS_AFFECTED = stmt.executeUpdate();
			Debug.println(Debug.INFO, "deleted rows: " + ROWS_AFFECTED);
		} finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
		}


	/* for remove selected */
	public void removeFlexFieldValues(Collection pkValue, Connection conn)
			throws SQLException
	{
		// A null collection is logged as a warning, and the method returns without running any
		// statement.
		if (pkValue == null)
		{
			Debug.println(Debug.WARNING, "pkValue collection is null");
			return;
		}

		Statement stmt = null;	
		try
		{
			stmt = conn.createStatement();

			// Build an SQL statement to delete all ff values for each one of the selected
			// elements.
			boolean first = true;
			StringBuffer sql = new StringBuffer("delete from FF_VALUE where FF_VALUE_CODE in "
					+ "(select FF_VALUE_CD from SC_DISPLAY_SHIPPER_VIEW "
					+ "where SC_DISPLAY_SHIPPER_VIEW_ID in (");
			for(Iterator i = pkValue.iterator();i.hasNext();)
			{
				// Every element must be a Long; any other type causes a ClassCastException while
				// the SQL is being built.
				Long pk = (Long) i.next();
				// The first flag keeps a comma out of the front of the list. For example, keys 5
				// and 9 give "in (5,9))".
				if (first)
				{
					first = false;
					sql.append(pk);
				} else
				{
					sql.append(',');
					sql.append(pk);
				}
			}
			// The first parenthesis closes the key list and the second closes the subquery.
			sql.append(')');
			sql.append(')');

			Debug.println(Debug.SQL, sql.toString());

			// remove the flex field values
			int ROWS_AFFECTED = stmt.executeUpdate(sql.toString());
			// The logged count is the number of FF_VALUE rows removed across all the given keys.
			Debug.println(Debug.INFO, "deleted rows: " + ROWS_AFFECTED);
		} finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
		}
}
