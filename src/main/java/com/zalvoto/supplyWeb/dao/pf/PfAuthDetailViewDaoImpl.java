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

public abstract class PfAuthDetailViewDaoImpl implements PfAuthDetailViewDao
{
	protected static final String tableName = "PF_AUTH_DETAIL_VIEW";

    protected DaoUtility utility;
	/* -------------------------------------------------------------------------*/
	
	// order by clause to append to the load statement
	protected String orderBy = "";

	/**
	 * Starting index for loading result sets.
	 */
	protected int loadStartIndex = 1;
	
	/**
	 * The maximum number of rows to load for a Bean collection.  If the value is
	 * 0 (or less), all rows in the load query are used to create Bean objects.
	 * The default value is 0 (all rows).
	 */
	protected int loadCount = 0;
	
	/**
	 * The total number of load query rows found by the last SQL query.
	 */
	protected int loadQueryCount = 0;
	

	
	// initialize instance variable for the bean access security
	protected User user = null;
    
	PfAuthDetailViewDaoImpl(User user)
	{
		this.user = user;
	}

    public void setUtility( DaoUtility utility )
    {
        this.utility = utility;
    }

	/**
	 * @see com.zalvoto.supplyWeb.dao.pf.PfAuthDetailViewDao#load(java.sql.Connection)
	 */
	public Collection load(Connection con)
		throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();

		// apply security restrictions if this table has an owner table
		StringBuffer tempSql = new StringBuffer();
		// The security clause is built into a separate buffer so that WHERE is only written when
		// restrictions exist. The true flag differs from the false used in the filter path, where
		// a WHERE keyword has already been written.
		long[] securityArgs =
			utility.appendSecurityWhere(tempSql, user, tableName, true);
		
		// append the security restrictions clause
		if (securityArgs != null && securityArgs.length != 0)
		{
			sql.append("WHERE ");
			sql.append(tempSql.toString());
		}
		
		// build the order by clause
		if (orderBy.length() > 0)
			sql.append(orderBy);

		Debug.println(Debug.SQL, sql.toString());

		PreparedStatement prepStmt = null;
		ResultSet rSet = null;

		try
		{
			prepStmt =
				con.prepareStatement(
						sql.toString(),
						ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);

			// set the parameters for the security restrictions
			if (securityArgs != null)
			{
				for (int i = 0; i < securityArgs.length; i++)
				{
					prepStmt.setLong(i + 1, securityArgs[i]);
					// The bound values are appended to the SQL text only for the debug line that
					// follows; this happens after prepareStatement, so the executed statement is
					// unaffected.
					sql.append("; "+(i + 1)+"=");
					sql.append(String.valueOf(securityArgs[i]));
				}
			}
			Debug.println(Debug.SQL, sql.toString());
			rSet = prepStmt.executeQuery();

			Collection list = loadCollection(rSet, con);

			return list;
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			// Only the statement is closed through the utility; the result set is not closed here,
			// and the connection stays owned by the caller.
			if (prepStmt != null)
			{
				utility.closeStatement(prepStmt);
			}
		}
	}
/* -------------------------------------------------------------------------*/
	/**
	 * @see com.zalvoto.supplyWeb.dao.pf.PfAuthDetailViewDao#filterLoad(PfAuthDetailViewFilterBean, java.sql.Connection)
	 */
	public Collection filterLoad(PfAuthDetailViewFilterBean filter, Connection con)
		throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		// The WHERE keyword is written before any condition is known. The prepWhere calls and the
		// security clause are expected to supply conditions that follow it.
		sql.append(" where ");
		long[] securityArgs = null;
		// This builds the clause text with placeholders only; values are bound afterwards by
		// bindWhereVariables, which must visit the filter fields in the same order.
		securityArgs = buildWhereClauseWithoutBindVariables( filter, sql);
		if(orderBy.length() > 0) sql.append(orderBy); 
		PreparedStatement stmt = null; 
		try
		{
			try
			{
				// Preparation failures and execution failures are caught separately so that each
				// log line shows the SQL as it stood at that point: the bare statement here, and
				// the statement with bound values after binding.
				stmt = con.prepareStatement( sql.toString(),
						ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
			}
			catch( SQLException e )
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug =
					new StringBuffer(sql.toString());
			// Binding fills the placeholders on stmt and returns a text of the bound values, which
			// is used only for logging.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			// Now execute the compiled query
			ResultSet rSet = null;
			try
			{
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			}
			catch( SQLException e )
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally
		{
			if( stmt != null )
			{
				utility.closeStatement(stmt);
			}
		}
	}
	/**
	 * @see com.zalvoto.supplyWeb.dao.pf.PfAuthDetailViewDao#filterLoadCount(PfAuthDetailViewFilterBean, java.sql.Connection)
	 */
	public long filterLoadCount(PfAuthDetailViewFilterBean filter, Connection con)
		throws ItemNotFoundException
	{
		// The count query reuses the filter path, so counts and filtered loads apply the same
		// conditions and security restrictions. The order by clause is left out because it has no
		// effect on a count.
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables( filter, sql);
		PreparedStatement stmt = null;
		try
		{
			try
			{
				stmt = con.prepareStatement( sql.toString(),
						ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
			}
			catch( SQLException e )
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug =
					new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			// Now execute the compiled query
			ResultSet rSet = null;
			try
			{
				long count = 0;
				rSet = stmt.executeQuery();
	            // Only the last row's first column is kept; with a single count row that is the
	            // total. With no rows, zero is returned and no ItemNotFoundException is thrown.
	            while (rSet.next())
	            {
	                count = rSet.getLong(1);
	            }
				return count;
			}
			catch( SQLException e )
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally
		{
			if( stmt != null )
			{
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Subclasses supply the SELECT ... FROM text. It must end so that " where ", "WHERE " or an
	 * order by clause can be appended directly.
	 */
	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	/*-------------------------------------------------------------------------------*/

	protected Collection loadCollection(ResultSet rSet)
	throws ItemNotFoundException, SQLException
	{
		return (loadCollection(rSet, null));
	}

	/*-------------------------------------------------------------------------------*/
	protected Collection loadCollection(ResultSet rSet, Connection con)
	throws ItemNotFoundException, SQLException
	{
		Collection list = new ArrayList();
		PfAuthDetailViewBean pfAuthDetailViewBean = null;
		int rowsLoaded = 0;
		// Paging walks the scrollable result set by absolute row number from loadStartIndex, which
		// is why every statement here is prepared TYPE_SCROLL_INSENSITIVE. The index is advanced
		// even on the call that fails, so it ends one or more past the last row read; it is reset
		// to 1 at the end, or before the throw when no row was loaded.
		while (rSet.absolute(loadStartIndex++))
		{
			int i = 1;
			// Column positions must match the select list that subclasses build in selectFrom, in
			// this exact order; inserting or moving a column there shifts every later read.
			Long PfAuthorizationId = utility.getLong(i++, rSet);
			Long EzBuyerSupplierId = utility.getLong(i++, rSet);
			Long EzBuyerId = utility.getLong(i++, rSet);
			Long RlDemandId = utility.getLong(i++, rSet);
			Long EzFacilityId = utility.getLong(i++, rSet);
			Long EzShipToId = utility.getLong(i++, rSet);
			Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
			Long EzUserContactId = utility.getLong(i++, rSet);
			Long PfReasonId = utility.getLong(i++, rSet);
			Long PfCarrierId = utility.getLong(i++, rSet);
			Long EzNoteId = utility.getLong(i++, rSet);
			String FacilityNm = utility.getString(i++, rSet);
			String ShipToNm = utility.getString(i++, rSet);
			String BuyerSupplierNm = utility.getString(i++, rSet);
			String AetcIdTx = utility.getString(i++, rSet);
			String StatusCd = utility.getString(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			String UserNm = utility.getString(i++, rSet);
			String ResponsibilityCd = utility.getString(i++, rSet);
			String DockTx = utility.getString(i++, rSet);
			Double EstimatedCostNo = utility.getDouble(i++, rSet);
			Double ActualCostNo = utility.getDouble(i++, rSet);
			String CarrierNm = utility.getString(i++, rSet);
			EzDate RequiredTs = utility.getEzDate(i++, rSet);
			String AuthorizedByTx = utility.getString(i++, rSet);
			String ReasonNm = utility.getString(i++, rSet);
			String BuyerPartNoTx = utility.getString(i++, rSet);
			Double RequiredQty = utility.getDouble(i++, rSet);
			String PullSignalTx = utility.getString(i++, rSet);
			Long ScShipperHdrId = utility.getLong(i++, rSet);
			Boolean UseExistingReqYn = utility.getBoolean(i++, rSet);
			Long InCurrencyId = utility.getLong(i++,rSet);

			pfAuthDetailViewBean =
				new PfAuthDetailViewBean(
					PfAuthorizationId,
					EzBuyerSupplierId,
					EzBuyerId,
					RlDemandId,
					EzFacilityId,
					EzShipToId,
					PtBuyerPartMstrId,
					EzUserContactId,
					PfReasonId,
					PfCarrierId,
					EzNoteId,
					FacilityNm,
					ShipToNm,
					BuyerSupplierNm,
					AetcIdTx,
					StatusCd,
					CreateTs,
					UserNm,
					ResponsibilityCd,
					DockTx,
					EstimatedCostNo,
					ActualCostNo,
					CarrierNm,
					RequiredTs,
					AuthorizedByTx,
					ReasonNm,
					BuyerPartNoTx,
					RequiredQty,
					PullSignalTx,
					ScShipperHdrId,
					UseExistingReqYn,
					InCurrencyId
				);
			// Each bean is announced to registered listeners before it is added, with the
			// connection passed along; the single-argument overload passes a null connection.
			DaoEventRegistrar.fireLoadedEvent(pfAuthDetailViewBean, null, con);
			list.add(pfAuthDetailViewBean);
			
			if (loadCount > 0)
			{
				rowsLoaded++;
				// The counter advances only when a limit is set, so a loadCount of 0 or less reads
				// every row from the start index onward.
				if (rowsLoaded == loadCount) break;
			}
		}

		Debug.println(Debug.INFO, "ResultSet.size=" + list.size() );
		
		// if the result set is empty throw an exception.
		if ( list.size() == 0)
		{
			// An empty page is reported as ItemNotFoundException rather than an empty collection.
			// When this throws, loadStartIndex is reset to 1 and loadQueryCount keeps its previous
			// value.
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		
		// total rows in query statement has to be at the end of the result set
		rSet.last();
		loadQueryCount = rSet.getRow();
		loadStartIndex = 1;
		
		return list;

	}
	/* -------------------------------------------------------------------------*/
	/* -------------------------------------------------------------------------*/
	/* -------------------------------------------------------------------------*/
	public String getOrderBy()
	{
		return orderBy;
	}

	/**
	 * Uses the type of the bean attribute to correctly build the ORDER BY clause.
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction )
	{
		// Calls accumulate: each one adds a column after those already set, until resetOrderBy
		// clears the list.
		if (orderBy.length() > 0)
			orderBy = orderBy + ", ";
		else
			orderBy = " order by ";

		// Only String-typed columns are wrapped in upper(), so text sorts without regard to case;
		// ids, dates, numbers and booleans sort by raw value.
		boolean bString = strType.equals("String");
		if (bString)
			orderBy = orderBy + "upper(";
		orderBy = orderBy + orderByAppend;
		if (bString)
			orderBy = orderBy + ")";

		// Only 2 gives descending order; 1 or any other value leaves the database default, which
		// is ascending.
		if (LoadOrder.DESC == direction) orderBy = orderBy + " DESC";
	}

	/**
	 * Enables re-use of dao object.
	 */
	public void resetOrderBy()
	{
		// Because the order list persists between queries, a reused DAO must be reset here or
		// earlier sort columns will carry over.
		orderBy = "";
	}

	/**
	 * Add PF_AUTHORIZATION_ID to order by clause in last setting for ascending order.
	 */
	public void setOrderByPfAuthorizationId()
	{
		appendToOrderBy("PF_AUTHORIZATION_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * Add PF_AUTHORIZATION_ID to order by clause in last setting for ascending or descending order.
	 * @param direction use 1 for ascending, 2 for descending
	 */
	public void setOrderByPfAuthorizationId(int direction)
	{
		appendToOrderBy("PF_AUTHORIZATION_ID", "Long", direction);
	}

	/**
	 * Add EZ_BUYER_SUPPLIER_ID to order by clause in last setting for ascending order.
	 */
	public void setOrderByEzBuyerSupplierId()
	{
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * Add EZ_BUYER_SUPPLIER_ID to order by clause in last setting for ascending or descending order.
	 * @param direction use 1 for ascending, 2 for descending
	 */
	public void setOrderByEzBuyerSupplierId(int direction)
	{
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
	}

	/**
	 * Add EZ_BUYER_ID to order by clause in last setting for ascending order.
	 */
	public void setOrderByEzBuyerId()
	{
		appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * Add EZ_BUYER_ID to order by clause in last setting for ascending or descending order.
	 * @param direction use 1 for ascending, 2 for descending
	 */
	public void setOrderByEzBuyerId(int direction)
	{
		appendToOrderBy("EZ_BUYER_ID", "Long", direction);
	}

	/**
	 * Add RL_DEMAND_ID to order by clause in last setting for ascending order.
	 */
	public void setOrderByRlDemandId()
	{
		appendToOrderBy("RL_DEMAND_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * Add RL_DEMAND_ID to order by clause in last setting for ascending or descending order.
	 * @param direction use 1 for ascending, 2 for descending
	 */
	public void setOrderByRlDemandId(int direction)
	{
		appendToOrderBy("RL_DEMAND_ID", "Long", direction);
	}

	/**
	 * Add EZ_FACILITY_ID to order by clause in last setting for ascending order.
	 */
	public void setOrderByEzFacilityId()
	{
		appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * Add EZ_FACILITY_ID to order by clause in last setting for ascending or descending order.
	 * @param direction use 1 for ascending, 2 for descending
	 */
	public void setOrderByEzFacilityId(int direction)
	{
		appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
	}

	/**
	 * Add EZ_SHIP_TO_ID to order by clause in last setting for ascending order.
	 */
	public void setOrderByEzShipToId()
	{
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * Add EZ_SHIP_TO_ID to order by clause in last setting for ascending or descending order.
	 * @param direction use 1 for ascending, 2 for descending
	 */
	public void setOrderByEzShipToId(int direction)
	{
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
	}

	/**
	 * Add PT_BUYER_PART_MSTR_ID to order by clause in last setting for ascending order.
	 */
	public void setOrderByPtBuyerPartMstrId()
	{
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * Add PT_BUYER_PART_MSTR_ID to order by clause in last setting for ascending or descending order.
	 * @param direction use 1 for ascending, 2 for descending
	 */
	public void setOrderByPtBuyerPartMstrId(int direction)
	{
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
	}

	/**
	 * Add EZ_USER_CONTACT_ID to order by clause in last setting for ascending order.
	 */
	public void setOrderByEzUserContactId()
	{
		appendToOrderBy("EZ_USER_CONTACT_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * Add EZ_USER_CONTACT_ID to order by clause in last setting for ascending or descending order.
	 * @param direction use 1 for ascending, 2 for descending
	 */
	public void setOrderByEzUserContactId(int direction)
	{
		appendToOrderBy("EZ_USER_CONTACT_ID", "Long", direction);
	}

	/**
	 * Add PF_REASON_ID to order by clause in last setting for ascending order.
	 */
	public void setOrderByPfReasonId()
	{
		appendToOrderBy("PF_REASON_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * Add PF_REASON_ID to order by clause in last setting for ascending or descending order.
	 * @param direction use 1 for ascending, 2 for descending
	 */
	public void setOrderByPfReasonId(int direction)
	{
		appendToOrderBy("PF_REASON_ID", "Long", direction);
	}

	/**
	 * Add PF_CARRIER_ID to order by clause in last setting for ascending order.
	 */
	public void setOrderByPfCarrierId()
	{
		appendToOrderBy("PF_CARRIER_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * Add PF_CARRIER_ID to order by clause in last setting for ascending or descending order.
	 * @param direction use 1 for ascending, 2 for descending
	 */
	public void setOrderByPfCarrierId(int direction)
	{
		appendToOrderBy("PF_CARRIER_ID", "Long", direction);
	}

	/**
	 * Add EZ_NOTE_ID to order by clause in last setting for ascending order.
	 */
	public void setOrderByEzNoteId()
	{
		appendToOrderBy("EZ_NOTE_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * Add EZ_NOTE_ID to order by clause in last setting for ascending or descending order.
	 * @param direction use 1 for ascending, 2 for descending
	 */
	public void setOrderByEzNoteId(int direction)
	{
		appendToOrderBy("EZ_NOTE_ID", "Long", direction);
	}

	/**
	 * Add FACILITY_NM to order by clause in last setting for ascending order.
	 */
	public void setOrderByFacilityNm()
	{
		appendToOrderBy("FACILITY_NM", "String", LoadOrder.ASC);
	}

	/**
	 * Add FACILITY_NM to order by clause in last setting for ascending or descending order.
	 * @param direction use 1 for ascending, 2 for descending
	 */
	public void setOrderByFacilityNm(int direction)
	{
		appendToOrderBy("FACILITY_NM", "String", direction);
	}

	/**
	 * Add SHIP_TO_NM to order by clause in last setting for ascending order.
	 */
	public void setOrderByShipToNm()
	{
		appendToOrderBy("SHIP_TO_NM", "String", LoadOrder.ASC);
	}

	/**
	 * Add SHIP_TO_NM to order by clause in last setting for ascending or descending order.
	 * @param direction use 1 for ascending, 2 for descending
	 */
	public void setOrderByShipToNm(int direction)
	{
		appendToOrderBy("SHIP_TO_NM", "String", direction);
	}

	/**
	 * Add BUYER_SUPPLIER_NM to order by clause in last setting for ascending order.
	 */
	public void setOrderByBuyerSupplierNm()
	{
		appendToOrderBy("BUYER_SUPPLIER_NM", "String", LoadOrder.ASC);
	}

	/**
	 * Add BUYER_SUPPLIER_NM to order by clause in last setting for ascending or descending order.
	 * @param direction use 1 for ascending, 2 for descending
	 */
	public void setOrderByBuyerSupplierNm(int direction)
	{
		appendToOrderBy("BUYER_SUPPLIER_NM", "String", direction);
	}

	/**
	 * Add AETC_ID_TX to order by clause in last setting for ascending order.
	 */
	public void setOrderByAetcIdTx()
	{
		appendToOrderBy("AETC_ID_TX", "String", LoadOrder.ASC);
	}

	/**
	 * Add AETC_ID_TX to order by clause in last setting for ascending or descending order.
	 * @param direction use 1 for ascending, 2 for descending
	 */
	public void setOrderByAetcIdTx(int direction)
	{
		appendToOrderBy("AETC_ID_TX", "String", direction);
	}

	/**
	 * Add STATUS_CD to order by clause in last setting for ascending order.
	 */
	public void setOrderByStatusCd()
	{
		appendToOrderBy("STATUS_CD", "String", LoadOrder.ASC);
	}

	/**
	 * Add STATUS_CD to order by clause in last setting for ascending or descending order.
	 * @param direction use 1 for ascending, 2 for descending
	 */
	public void setOrderByStatusCd(int direction)
	{
		appendToOrderBy("STATUS_CD", "String", direction);
	}

	/**
	 * Add CREATE_TS to order by clause in last setting for ascending order.
	 */
	public void setOrderByCreateTs()
	{
		appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
	}

	/**
	 * Add CREATE_TS to order by clause in last setting for ascending or descending order.
	 * @param direction use 1 for ascending, 2 for descending
	 */
	public void setOrderByCreateTs(int direction)
	{
		appendToOrderBy("CREATE_TS", "EzDate", direction);
	}

	/**
	 * Add USER_NM to order by clause in last setting for ascending order.
	 */
	public void setOrderByUserNm()
	{
		appendToOrderBy("USER_NM", "String", LoadOrder.ASC);
	}

	/**
	 * Add USER_NM to order by clause in last setting for ascending or descending order.
	 * @param direction use 1 for ascending, 2 for descending
	 */
	public void setOrderByUserNm(int direction)
	{
		appendToOrderBy("USER_NM", "String", direction);
	}

	/**
	 * Add RESPONSIBILITY_CD to order by clause in last setting for ascending order.
	 */
	public void setOrderByResponsibilityCd()
	{
		appendToOrderBy("RESPONSIBILITY_CD", "String", LoadOrder.ASC);
	}

	/**
	 * Add RESPONSIBILITY_CD to order by clause in last setting for ascending or descending order.
	 * @param direction use 1 for ascending, 2 for descending
	 */
	public void setOrderByResponsibilityCd(int direction)
	{
		appendToOrderBy("RESPONSIBILITY_CD", "String", direction);
	}

	/**
	 * Add DOCK_TX to order by clause in last setting for ascending order.
	 */
	public void setOrderByDockTx()
	{
		appendToOrderBy("DOCK_TX", "String", LoadOrder.ASC);
	}

	/**
	 * Add DOCK_TX to order by clause in last setting for ascending or descending order.
	 * @param direction use 1 for ascending, 2 for descending
	 */
	public void setOrderByDockTx(int direction)
	{
		appendToOrderBy("DOCK_TX", "String", direction);
	}

	/**
	 * Add ESTIMATED_COST_NO to order by clause in last setting for ascending order.
	 */
	public void setOrderByEstimatedCostNo()
	{
		appendToOrderBy("ESTIMATED_COST_NO", "Double", LoadOrder.ASC);
	}

	/**
	 * Add ESTIMATED_COST_NO to order by clause in last setting for ascending or descending order.
	 * @param direction use 1 for ascending, 2 for descending
	 */
	public void setOrderByEstimatedCostNo(int direction)
	{
		appendToOrderBy("ESTIMATED_COST_NO", "Double", direction);
	}

	/**
	 * Add ACTUAL_COST_NO to order by clause in last setting for ascending order.
	 */
	public void setOrderByActualCostNo()
	{
		appendToOrderBy("ACTUAL_COST_NO", "Double", LoadOrder.ASC);
	}

	/**
	 * Add ACTUAL_COST_NO to order by clause in last setting for ascending or descending order.
	 * @param direction use 1 for ascending, 2 for descending
	 */
	public void setOrderByActualCostNo(int direction)
	{
		appendToOrderBy("ACTUAL_COST_NO", "Double", direction);
	}

	/**
	 * Add CARRIER_NM to order by clause in last setting for ascending order.
	 */
	public void setOrderByCarrierNm()
	{
		appendToOrderBy("CARRIER_NM", "String", LoadOrder.ASC);
	}

	/**
	 * Add CARRIER_NM to order by clause in last setting for ascending or descending order.
	 * @param direction use 1 for ascending, 2 for descending
	 */
	public void setOrderByCarrierNm(int direction)
	{
		appendToOrderBy("CARRIER_NM", "String", direction);
	}

	/**
	 * Add REQUIRED_TS to order by clause in last setting for ascending order.
	 */
	public void setOrderByRequiredTs()
	{
		appendToOrderBy("REQUIRED_TS", "EzDate", LoadOrder.ASC);
	}

	/**
	 * Add REQUIRED_TS to order by clause in last setting for ascending or descending order.
	 * @param direction use 1 for ascending, 2 for descending
	 */
	public void setOrderByRequiredTs(int direction)
	{
		appendToOrderBy("REQUIRED_TS", "EzDate", direction);
	}

	/**
	 * Add AUTHORIZED_BY_TX to order by clause in last setting for ascending order.
	 */
	public void setOrderByAuthorizedByTx()
	{
		appendToOrderBy("AUTHORIZED_BY_TX", "String", LoadOrder.ASC);
	}

	/**
	 * Add AUTHORIZED_BY_TX to order by clause in last setting for ascending or descending order.
	 * @param direction use 1 for ascending, 2 for descending
	 */
	public void setOrderByAuthorizedByTx(int direction)
	{
		appendToOrderBy("AUTHORIZED_BY_TX", "String", direction);
	}

	/**
	 * Add REASON_NM to order by clause in last setting for ascending order.
	 */
	public void setOrderByReasonNm()
	{
		appendToOrderBy("REASON_NM", "String", LoadOrder.ASC);
	}

	/**
	 * Add REASON_NM to order by clause in last setting for ascending or descending order.
	 * @param direction use 1 for ascending, 2 for descending
	 */
	public void setOrderByReasonNm(int direction)
	{
		appendToOrderBy("REASON_NM", "String", direction);
	}

	/**
	 * Add BUYER_PART_NO_TX to order by clause in last setting for ascending order.
	 */
	public void setOrderByBuyerPartNoTx()
	{
		appendToOrderBy("BUYER_PART_NO_TX", "String", LoadOrder.ASC);
	}

	/**
	 * Add BUYER_PART_NO_TX to order by clause in last setting for ascending or descending order.
	 * @param direction use 1 for ascending, 2 for descending
	 */
	public void setOrderByBuyerPartNoTx(int direction)
	{
		appendToOrderBy("BUYER_PART_NO_TX", "String", direction);
	}

	/**
	 * Add REQUIRED_QTY to order by clause in last setting for ascending order.
	 */
	public void setOrderByRequiredQty()
	{
		appendToOrderBy("REQUIRED_QTY", "Double", LoadOrder.ASC);
	}

	/**
	 * Add REQUIRED_QTY to order by clause in last setting for ascending or descending order.
	 * @param direction use 1 for ascending, 2 for descending
	 */
	public void setOrderByRequiredQty(int direction)
	{
		appendToOrderBy("REQUIRED_QTY", "Double", direction);
	}

	/**
	 * Add PULL_SIGNAL_TX to order by clause in last setting for ascending order.
	 */
	public void setOrderByPullSignalTx()
	{
		appendToOrderBy("PULL_SIGNAL_TX", "String", LoadOrder.ASC);
	}

	/**
	 * Add PULL_SIGNAL_TX to order by clause in last setting for ascending or descending order.
	 * @param direction use 1 for ascending, 2 for descending
	 */
	public void setOrderByPullSignalTx(int direction)
	{
		appendToOrderBy("PULL_SIGNAL_TX", "String", direction);
	}

	/**
	 * Add SC_SHIPPER_HDR_ID to order by clause in last setting for ascending order.
	 */
	public void setOrderByScShipperHdrId()
	{
		appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * Add SC_SHIPPER_HDR_ID to order by clause in last setting for ascending or descending order.
	 * @param direction use 1 for ascending, 2 for descending
	 */
	public void setOrderByScShipperHdrId(int direction)
	{
		appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", direction);
	}

	/**
	 * Add USE_EXISTING_REQ_YN to order by clause in last setting for ascending order.
	 */
	public void setOrderByUseExistingReqYn()
	{
		appendToOrderBy("USE_EXISTING_REQ_YN", "Boolean", LoadOrder.ASC);
	}

	/**
	 * Add USE_EXISTING_REQ_YN to order by clause in last setting for ascending or descending order.
	 * @param direction use 1 for ascending, 2 for descending
	 */
	public void setOrderByUseExistingReqYn(int direction)
	{
		appendToOrderBy("USE_EXISTING_REQ_YN", "Boolean", direction);
	}
	/**
	 * Add IN_CURRENCY_ID to order by clause in last setting for ascending order.
	 */
	public void setOrderByInCurrencyId()
	{
		appendToOrderBy("IN_CURRENCY_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * Add IN_CURRENCY_ID to order by clause in last setting for ascending or descending order.
	 * @param direction use 1 for ascending, 2 for descending
	 */
	public void setOrderByInCurrencyId(int direction)
	{
		appendToOrderBy("IN_CURRENCY_ID", "Long", direction);
	}
	/* -------------------------------------------------------------------------*/
	public String getLockStrategy()
	{
		return  " ";
	}
	/* ----------------------------------------------------------------*/
	/**
	 * @return Returns the loadCount.
	 */
	public int getLoadCount()
	{
		return loadCount;
	}
	/**
	 * @param loadCount The loadCount to set.
	 */
	public void setLoadCount(int loadCount)
	{
		this.loadCount = loadCount;
	}
	/**
	 * @return Returns the loadQueryCount.
	 */
	public int getLoadQueryCount()
	{
		return loadQueryCount;
	}
	/**
	 * @return Returns the loadStartIndex.
	 */
	public int getLoadStartIndex()
	{
		return loadStartIndex;
	}
	/**
	 * @param loadStartIndex The loadStartIndex to set.
	 */
	public void setLoadStartIndex(int loadStartIndex)
	{
		this.loadStartIndex = loadStartIndex;
	}

	/**
	 * Restores the defaults, starting at row 1 and loading all rows, so the next load is not paged
	 * by earlier settings.
	 */
	public void resetLoadVariables()
	{
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	/**
	 * Each field gets two prepWhere calls with the same operator: one for the single value and one
	 * for the parameter list. Text columns are compared through upper(). prepWhere receives sql as
	 * well as returning a fragment that is appended.
	 */
	protected long[] buildWhereClauseWithoutBindVariables( PfAuthDetailViewFilterBean filter, StringBuffer sql)
	{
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
		sql.append(utility.prepWhere("PF_CARRIER_ID", filter.getPfCarrierId(), sql, filter.getOpPfCarrierId()));
		sql.append(utility.prepWhere("PF_CARRIER_ID", filter.getPfCarrierIdParams(), sql, filter.getOpPfCarrierId()));
		sql.append(utility.prepWhere("EZ_NOTE_ID", filter.getEzNoteId(), sql, filter.getOpEzNoteId()));
		sql.append(utility.prepWhere("EZ_NOTE_ID", filter.getEzNoteIdParams(), sql, filter.getOpEzNoteId()));
		sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNm(), sql, filter.getOpFacilityNm()));
		sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNmParams(), sql, filter.getOpFacilityNm()));
		sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNm(), sql, filter.getOpShipToNm()));
		sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNmParams(), sql, filter.getOpShipToNm()));
		sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNm(), sql, filter.getOpBuyerSupplierNm()));
		sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNmParams(), sql, filter.getOpBuyerSupplierNm()));
		sql.append(utility.prepWhere("upper(AETC_ID_TX)", filter.getAetcIdTx(), sql, filter.getOpAetcIdTx()));
		sql.append(utility.prepWhere("upper(AETC_ID_TX)", filter.getAetcIdTxParams(), sql, filter.getOpAetcIdTx()));
		sql.append(utility.prepWhere("upper(STATUS_CD)", filter.getStatusCd(), sql, filter.getOpStatusCd()));
		sql.append(utility.prepWhere("upper(STATUS_CD)", filter.getStatusCdParams(), sql, filter.getOpStatusCd()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("upper(USER_NM)", filter.getUserNm(), sql, filter.getOpUserNm()));
		sql.append(utility.prepWhere("upper(USER_NM)", filter.getUserNmParams(), sql, filter.getOpUserNm()));
		sql.append(utility.prepWhere("upper(RESPONSIBILITY_CD)", filter.getResponsibilityCd(), sql, filter.getOpResponsibilityCd()));
		sql.append(utility.prepWhere("upper(RESPONSIBILITY_CD)", filter.getResponsibilityCdParams(), sql, filter.getOpResponsibilityCd()));
		sql.append(utility.prepWhere("upper(DOCK_TX)", filter.getDockTx(), sql, filter.getOpDockTx()));
		sql.append(utility.prepWhere("upper(DOCK_TX)", filter.getDockTxParams(), sql, filter.getOpDockTx()));
		sql.append(utility.prepWhere("ESTIMATED_COST_NO", filter.getEstimatedCostNo(), sql, filter.getOpEstimatedCostNo()));
		sql.append(utility.prepWhere("ESTIMATED_COST_NO", filter.getEstimatedCostNoParams(), sql, filter.getOpEstimatedCostNo()));
		sql.append(utility.prepWhere("ACTUAL_COST_NO", filter.getActualCostNo(), sql, filter.getOpActualCostNo()));
		sql.append(utility.prepWhere("ACTUAL_COST_NO", filter.getActualCostNoParams(), sql, filter.getOpActualCostNo()));
		sql.append(utility.prepWhere("upper(CARRIER_NM)", filter.getCarrierNm(), sql, filter.getOpCarrierNm()));
		sql.append(utility.prepWhere("upper(CARRIER_NM)", filter.getCarrierNmParams(), sql, filter.getOpCarrierNm()));
		sql.append(utility.prepWhere("REQUIRED_TS", filter.getRequiredTs(), sql, filter.getOpRequiredTs()));
		sql.append(utility.prepWhere("REQUIRED_TS", filter.getRequiredTsParams(), sql, filter.getOpRequiredTs()));
		sql.append(utility.prepWhere("upper(AUTHORIZED_BY_TX)", filter.getAuthorizedByTx(), sql, filter.getOpAuthorizedByTx()));
		sql.append(utility.prepWhere("upper(AUTHORIZED_BY_TX)", filter.getAuthorizedByTxParams(), sql, filter.getOpAuthorizedByTx()));
		sql.append(utility.prepWhere("upper(REASON_NM)", filter.getReasonNm(), sql, filter.getOpReasonNm()));
		sql.append(utility.prepWhere("upper(REASON_NM)", filter.getReasonNmParams(), sql, filter.getOpReasonNm()));
		sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTx(), sql, filter.getOpBuyerPartNoTx()));
		sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTxParams(), sql, filter.getOpBuyerPartNoTx()));
		sql.append(utility.prepWhere("REQUIRED_QTY", filter.getRequiredQty(), sql, filter.getOpRequiredQty()));
		sql.append(utility.prepWhere("REQUIRED_QTY", filter.getRequiredQtyParams(), sql, filter.getOpRequiredQty()));
		sql.append(utility.prepWhere("upper(PULL_SIGNAL_TX)", filter.getPullSignalTx(), sql, filter.getOpPullSignalTx()));
		sql.append(utility.prepWhere("upper(PULL_SIGNAL_TX)", filter.getPullSignalTxParams(), sql, filter.getOpPullSignalTx()));
		sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrId(), sql, filter.getOpScShipperHdrId()));
		sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrIdParams(), sql, filter.getOpScShipperHdrId()));
		sql.append(utility.prepWhere("USE_EXISTING_REQ_YN", filter.getUseExistingReqYn(), sql, filter.getOpUseExistingReqYn()));
		sql.append(utility.prepWhere("USE_EXISTING_REQ_YN", filter.getUseExistingReqYnParams(), sql, filter.getOpUseExistingReqYn()));
		sql.append(utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyId(), sql, filter.getOpInCurrencyId()));
		sql.append(utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyIdParams(), sql, filter.getOpInCurrencyId()));

		// apply security restrictions if this table has an owner table
		long[] securityArgs = utility.appendSecurityWhere(sql, user, tableName, false);
		return securityArgs;
	}

	/**
	 * Returns a text of the bound values that callers append to the SQL only for debug output.
	 */
	protected String bindWhereVariables( PfAuthDetailViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs )
	{
		StringBuffer retString =
				new StringBuffer();
		// JDBC parameters are 1-based. Each prepAndString call returns how many placeholders it
		// bound, and that count moves the index on. For example, if two fields bind 1 and 3
		// values, the next field starts at 5.
		int iParam = 1;
		// The calls must follow the same field order as buildWhereClauseWithoutBindVariables, or
		// values land in the wrong placeholders.
		iParam += utility.prepAndString(filter.getPfAuthorizationId(), filter.getPfAuthorizationIdParams(), stmt, sql, iParam, retString, "PfAuthDetailView");
		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "PfAuthDetailView");
		iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "PfAuthDetailView");
		iParam += utility.prepAndString(filter.getRlDemandId(), filter.getRlDemandIdParams(), stmt, sql, iParam, retString, "PfAuthDetailView");
		iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "PfAuthDetailView");
		iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "PfAuthDetailView");
		iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "PfAuthDetailView");
		iParam += utility.prepAndString(filter.getEzUserContactId(), filter.getEzUserContactIdParams(), stmt, sql, iParam, retString, "PfAuthDetailView");
		iParam += utility.prepAndString(filter.getPfReasonId(), filter.getPfReasonIdParams(), stmt, sql, iParam, retString, "PfAuthDetailView");
		iParam += utility.prepAndString(filter.getPfCarrierId(), filter.getPfCarrierIdParams(), stmt, sql, iParam, retString, "PfAuthDetailView");
		iParam += utility.prepAndString(filter.getEzNoteId(), filter.getEzNoteIdParams(), stmt, sql, iParam, retString, "PfAuthDetailView");
		iParam += utility.prepAndString(filter.getFacilityNm(), filter.getFacilityNmParams(), stmt, sql, iParam, retString, "PfAuthDetailView");
		iParam += utility.prepAndString(filter.getShipToNm(), filter.getShipToNmParams(), stmt, sql, iParam, retString, "PfAuthDetailView");
		iParam += utility.prepAndString(filter.getBuyerSupplierNm(), filter.getBuyerSupplierNmParams(), stmt, sql, iParam, retString, "PfAuthDetailView");
		iParam += utility.prepAndString(filter.getAetcIdTx(), filter.getAetcIdTxParams(), stmt, sql, iParam, retString, "PfAuthDetailView");
		iParam += utility.prepAndString(filter.getStatusCd(), filter.getStatusCdParams(), stmt, sql, iParam, retString, "PfAuthDetailView");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "PfAuthDetailView");
		iParam += utility.prepAndString(filter.getUserNm(), filter.getUserNmParams(), stmt, sql, iParam, retString, "PfAuthDetailView");
		iParam += utility.prepAndString(filter.getResponsibilityCd(), filter.getResponsibilityCdParams(), stmt, sql, iParam, retString, "PfAuthDetailView");
		iParam += utility.prepAndString(filter.getDockTx(), filter.getDockTxParams(), stmt, sql, iParam, retString, "PfAuthDetailView");
		iParam += utility.prepAndString(filter.getEstimatedCostNo(), filter.getEstimatedCostNoParams(), stmt, sql, iParam, retString, "PfAuthDetailView");
		iParam += utility.prepAndString(filter.getActualCostNo(), filter.getActualCostNoParams(), stmt, sql, iParam, retString, "PfAuthDetailView");
		iParam += utility.prepAndString(filter.getCarrierNm(), filter.getCarrierNmParams(), stmt, sql, iParam, retString, "PfAuthDetailView");
		iParam += utility.prepAndString(filter.getRequiredTs(), filter.getRequiredTsParams(), stmt, sql, iParam, retString, "PfAuthDetailView");
		iParam += utility.prepAndString(filter.getAuthorizedByTx(), filter.getAuthorizedByTxParams(), stmt, sql, iParam, retString, "PfAuthDetailView");
		iParam += utility.prepAndString(filter.getReasonNm(), filter.getReasonNmParams(), stmt, sql, iParam, retString, "PfAuthDetailView");
		iParam += utility.prepAndString(filter.getBuyerPartNoTx(), filter.getBuyerPartNoTxParams(), stmt, sql, iParam, retString, "PfAuthDetailView");
		iParam += utility.prepAndString(filter.getRequiredQty(), filter.getRequiredQtyParams(), stmt, sql, iParam, retString, "PfAuthDetailView");
		iParam += utility.prepAndString(filter.getPullSignalTx(), filter.getPullSignalTxParams(), stmt, sql, iParam, retString, "PfAuthDetailView");
		iParam += utility.prepAndString(filter.getScShipperHdrId(), filter.getScShipperHdrIdParams(), stmt, sql, iParam, retString, "PfAuthDetailView");
		iParam += utility.prepAndString(filter.getUseExistingReqYn(), filter.getUseExistingReqYnParams(), stmt, sql, iParam, retString, "PfAuthDetailView");
		iParam += utility.prepAndString(filter.getInCurrencyId(), filter.getInCurrencyIdParams(), stmt, sql, iParam, retString, "PfAuthDetailView");
		// bind the security restriction parameters after the filter parameters
		if (securityArgs != null )
		{
			for(int i=0; i<securityArgs.length; i++ )
			{
				try
				{
					// Security values take the positions after the last filter parameter, so with
					// 4 filter values and two security ids they bind at 5 and 6.
					stmt.setLong( iParam + i, securityArgs[i] );
					retString.append("; "+ (iParam+i) +"=");
					retString.append(String.valueOf(securityArgs[i]));
				}
				catch( SQLException se )
				{
					// The statement is closed here before the error is thrown; the caller's
					// finally block will close it again through the utility.
					utility.closeStatement( stmt);
					Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: " + retString.toString() + " : " + se.getMessage());
					throw new SupplyWebSystemError(1000, se);
				}
			}
		}
		return( retString.toString() );
	}

}
