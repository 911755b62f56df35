/*
 * Loads rows of SE_USER_ROLE_RSTRCT_VIEW into SeUserRoleRstrctViewBean objects over the caller's
 * connection, while subclasses supply the SELECT text through selectFrom and selectCount. load and
 * filterLoad both end in loadCollection, which reads fourteen columns by position, fires a loaded
 * event for each bean and applies the load window. filterLoad and filterLoadCount first append a
 * where clause built from the filter bean, then bind the filter's values in the same column order.
 * orderBy and loadCount stay set across loads until they are reset, while loadStartIndex goes back
 * to 1 whenever loadCollection ends without an SQL error.
 */
package com.zalvoto.supplyWeb.dao.se;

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

abstract public class SeUserRoleRstrctViewDaoImpl implements SeUserRoleRstrctViewDao
	{

	protected static final String tableName="SE_USER_ROLE_RSTRCT_VIEW";

	/**
	 * Must be set through setUtility before any load, because every load uses it to read columns,
	 * build and bind the where clause, and close statements.
	 */
	protected DaoUtility utility;
	/**
	 * An empty string means no ORDER BY. Otherwise the value begins with " order by " and is
	 * appended directly after the select or where text.
	 */
	protected String orderBy="";
	/**
	 * One-based absolute row position where loadCollection starts reading; a value of 11, for
	 * example, skips the first ten rows.
	 */
	protected int loadStartIndex=1;
	/**
	 * Upper limit on beans per load; zero or a negative value means no limit.
	 */
	protected int loadCount=0;
	/**
	 * Total number of rows in the whole result set of the last successful load, found by moving to
	 * the last row; it is not the number of beans returned.
	 */
	protected int loadQueryCount=0;

	public void setUtility(DaoUtility util)
		{
		this.utility = util;
		}

	public Collection load(Connection con)
		throws ItemNotFoundException
		{
		StringBuffer sql = selectFrom();

		// With no where clause, the sort keys follow the SELECT text directly.
		if (orderBy.length()>0)
			sql.append(orderBy);

		Debug.println(Debug.SQL,sql.toString());
		Statement stmt = null;
		ResultSet rSet = null;

		try
			{
			// A scrollable result set is required because loadCollection positions rows with
			// absolute() and counts them with last().
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
			    ResultSet.CONCUR_READ_ONLY);

			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet,con);

			return list;
			}
		catch (SQLException e)
			{
			Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
			// SQL failures are logged together with the statement text and rethrown as
			// SupplyWebSystemError code 1000; an ItemNotFoundException from loadCollection passes
			// through unchanged.
			throw new SupplyWebSystemError(1000,e);
			}
		finally
			{
			// Under JDBC, closing the statement also closes the result set opened on it.
			if (stmt!=null)
				utility.closeStatement(stmt);
			}
		}

	public Collection filterLoad(SeUserRoleRstrctViewFilterBean filter,
		Connection con)
		throws ItemNotFoundException
		{
		StringBuffer sql = selectFrom();
		// The where keyword is written before any condition. The conditions come from prepWhere
		// calls, which also receive sql and so can see the text already written.
		sql.append(" where ");

		long securityArgs [] = null;

		// The base builder returns null, so securityArgs reaches bindWhereVariables as null unless
		// a subclass overrides the builder.
		securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);

		if (orderBy.length()>0) {sql.append(orderBy);}
		PreparedStatement stmt = null;
		try{
			// Preparing the statement sits in its own try block, so the closing finally below only
			// runs once a statement exists.
			stmt = con.prepareStatement(sql.toString(),
				ResultSet.TYPE_SCROLL_INSENSITIVE,
				ResultSet.CONCUR_READ_ONLY);
			}
		catch (SQLException e)
			{
			Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
			throw new SupplyWebSystemError(1000,e);
			}

		try
			{
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// bindWhereVariables binds the placeholders and returns the text that prepAndString
			// collected. That text is appended to a copy of the SQL for the debug log only; the
			// prepared statement itself is unchanged.
			strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
			Debug.println(Debug.SQL,strDebug.toString());
			ResultSet rSet = null;

			try
				{
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet,con);
				return list;
				}
			catch (SQLException e)
				{
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000,e);
				}
			}
		finally
			{
			if ( stmt!=null )
				{
				utility.closeStatement(stmt);
				}
			}
		}

	public long filterLoadCount(SeUserRoleRstrctViewFilterBean filter, Connection con)
		throws ItemNotFoundException
		{
		// The count query uses the same where builder and binder as filterLoad, so both apply the
		// same filter; no orderBy is appended here.
		StringBuffer sql = selectCount();
		sql.append(" where ");

		long securityArgs [] = null;

		securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);

		PreparedStatement stmt = null;
		try
			{
			stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			}
		catch (SQLException e)
			{
			Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
			throw new SupplyWebSystemError(1000,e);
			}

		try
			{
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
			Debug.println(Debug.SQL,strDebug.toString());
			ResultSet rSet = null;

			try
				{
				long count = 0;
				rSet = stmt.executeQuery();

				// Keeps the first column of the last row read. A count query yields one row, and
				// no rows leaves 0. The load window is not applied here.
				while (rSet.next())
					{
					count = rSet.getLong(1);
					}

				return count;
				}
			catch (SQLException e)
				{
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000,e);
				}
			}
		finally
			{
			if ( stmt!=null )
				{
				utility.closeStatement(stmt);
				}
			}
		}

	/**
	 * Subclasses supply the SELECT text. Its columns must appear in the fourteen positions that
	 * loadCollection reads.
	 */
	abstract protected StringBuffer selectFrom();

	abstract protected StringBuffer selectCount();

	/**
	 * Passes a null connection, which then reaches every loaded event.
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
		int rowsLoaded = 0;

		// absolute() moves to the given row and returns false once past the last row, which ends
		// the loop; the post-increment moves to the next row. Example: start 11 and count 5 read
		// rows 11 to 15 and then break.
		while (rSet.absolute(loadStartIndex++))
			{
			// Columns are read by position 1 to 14 in this exact order, so the column list in
			// selectFrom must keep the same order.
			int i=1;
			Long EzUserContactId = utility.getLong(i++,rSet);
			Long EzRecordStatusId = utility.getLong(i++,rSet);
			String UserNm = utility.getString(i++,rSet);
			Boolean AdminYn = utility.getBoolean(i++,rSet);
			Boolean LoginAllowedYn = utility.getBoolean(i++,rSet);
			Boolean ContactAllowedYn = utility.getBoolean(i++,rSet);
			String LoginIdTx = utility.getString(i++,rSet);
			Long EzBuyerId = utility.getLong(i++,rSet);
			Long EzSupplierId = utility.getLong(i++,rSet);
			Boolean PrimaryContactYn = utility.getBoolean(i++,rSet);
			Boolean AlternateContactYn = utility.getBoolean(i++,rSet);
			String RoleNm = utility.getString(i++,rSet);
			Long RoleNmTcd = utility.getLong(i++,rSet);
			String RstrctGrpNm = utility.getString(i++,rSet);
			SeUserRoleRstrctViewBean seUserRoleRstrctViewBean = new SeUserRoleRstrctViewBean(EzUserContactId,EzRecordStatusId,UserNm,AdminYn,LoginAllowedYn,ContactAllowedYn,LoginIdTx,EzBuyerId,EzSupplierId,PrimaryContactYn,AlternateContactYn,RoleNm,RoleNmTcd,RstrctGrpNm);
			// The loaded event fires before the bean is added to the list; con is null when the
			// one-argument overload was used.
			DaoEventRegistrar.fireLoadedEvent(seUserRoleRstrctViewBean, null, con);
			list.add(seUserRoleRstrctViewBean);
			// With loadCount at zero or below, rows are not counted and the loop runs until
			// absolute() fails.
			if ( loadCount <= 0) { continue; }
			rowsLoaded++;
			if ( rowsLoaded == loadCount) { break; }
			}

		Debug.println(Debug.INFO,"ResultSet.size="+list.size());
		// This also throws when loadStartIndex lies past the last row, even though the query
		// itself matched rows; loadQueryCount then keeps its previous value.
		if (list.size()==0) { loadStartIndex = 1; throw new ItemNotFoundException(121); }

		// The total covers the whole result set, whatever the window. For example, 40 matching
		// rows read with a window of 11 to 15 give a list of 5 and a loadQueryCount of 40.
		rSet.last();
		loadQueryCount = rSet.getRow();

		// The start index is reset here on success and before the ItemNotFoundException above;
		// after an SQLException it keeps its advanced value.
		loadStartIndex = 1;

		return list;
		}

	public String getOrderBy()
		{
		return orderBy;
		}

	/**
	 * The first key starts " order by " and later keys add ", ", so sort keys stack in call order.
	 * String columns are wrapped in upper() so they sort regardless of case. Direction 2 adds
	 * DESC; any other value sorts ascending. Example: setOrderByUserNm() followed by
	 * setOrderByEzBuyerId(2) gives " order by upper(USER_NM), EZ_BUYER_ID DESC". Calling the same
	 * setter twice adds the column twice.
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction)
		{
		if (orderBy.length()>0)
			orderBy = orderBy + ", ";
		else
			orderBy = " order by ";

		boolean bString = strType.equals("String");

		if (bString)
			orderBy = orderBy + "upper(";

		orderBy = orderBy + orderByAppend;

		if (bString)
			orderBy = orderBy+")";

		switch(direction)
			{
			case 2: // descending
			    orderBy += " DESC";
			    break;

			case 1: // ascending
			default:
			    // default is ascending order
			    break;
			}

		}

	/**
	 * The setters only append, so this reset is needed before choosing a different sort.
	 */
	public void resetOrderBy()
		{
		orderBy = "";
		}

	/**
	 * The type strings "Long" and "Boolean" leave the column unwrapped; only "String" adds
	 * upper().
	 */
	public void setOrderByEzUserContactId()
		{
		appendToOrderBy("EZ_USER_CONTACT_ID", "Long", LoadOrder.ASC);
		}

	public void setOrderByEzUserContactId(int direction)
		{
		appendToOrderBy("EZ_USER_CONTACT_ID", "Long", direction);
		}

	public void setOrderByEzRecordStatusId()
		{
		appendToOrderBy("EZ_RECORD_STATUS_ID", "Long", LoadOrder.ASC);
		}

	public void setOrderByEzRecordStatusId(int direction)
		{
		appendToOrderBy("EZ_RECORD_STATUS_ID", "Long", direction);
		}

	/**
	 * The "String" type makes the sort key upper(USER_NM).
	 */
	public void setOrderByUserNm()
		{
		appendToOrderBy("USER_NM", "String", LoadOrder.ASC);
		}

	public void setOrderByUserNm(int direction)
		{
		appendToOrderBy("USER_NM", "String", direction);
		}

	public void setOrderByAdminYn()
		{
		appendToOrderBy("ADMIN_YN", "Boolean", LoadOrder.ASC);
		}

	public void setOrderByAdminYn(int direction)
		{
		appendToOrderBy("ADMIN_YN", "Boolean", direction);
		}

	public void setOrderByLoginAllowedYn()
		{
		appendToOrderBy("LOGIN_ALLOWED_YN", "Boolean", LoadOrder.ASC);
		}

	public void setOrderByLoginAllowedYn(int direction)
		{
		appendToOrderBy("LOGIN_ALLOWED_YN", "Boolean", direction);
		}

	public void setOrderByContactAllowedYn()
		{
		appendToOrderBy("CONTACT_ALLOWED_YN", "Boolean", LoadOrder.ASC);
		}

	public void setOrderByContactAllowedYn(int direction)
		{
		appendToOrderBy("CONTACT_ALLOWED_YN", "Boolean", direction);
		}

	public void setOrderByLoginIdTx()
		{
		appendToOrderBy("LOGIN_ID_TX", "String", LoadOrder.ASC);
		}

	public void setOrderByLoginIdTx(int direction)
		{
		appendToOrderBy("LOGIN_ID_TX", "String", direction);
		}

	public void setOrderByEzBuyerId()
		{
		appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
		}

	public void setOrderByEzBuyerId(int direction)
		{
		appendToOrderBy("EZ_BUYER_ID", "Long", direction);
		}

	public void setOrderByEzSupplierId()
		{
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
		}

	public void setOrderByEzSupplierId(int direction)
		{
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
		}

	public void setOrderByPrimaryContactYn()
		{
		appendToOrderBy("PRIMARY_CONTACT_YN", "Boolean", LoadOrder.ASC);
		}

	public void setOrderByPrimaryContactYn(int direction)
		{
		appendToOrderBy("PRIMARY_CONTACT_YN", "Boolean", direction);
		}

	public void setOrderByAlternateContactYn()
		{
		appendToOrderBy("ALTERNATE_CONTACT_YN", "Boolean", LoadOrder.ASC);
		}

	public void setOrderByAlternateContactYn(int direction)
		{
		appendToOrderBy("ALTERNATE_CONTACT_YN", "Boolean", direction);
		}

	public void setOrderByRoleNm()
		{
		appendToOrderBy("ROLE_NM", "String", LoadOrder.ASC);
		}

	public void setOrderByRoleNm(int direction)
		{
		appendToOrderBy("ROLE_NM", "String", direction);
		}

	public void setOrderByRoleNmTcd()
		{
		appendToOrderBy("ROLE_NM_TCD", "Long", LoadOrder.ASC);
		}

	public void setOrderByRoleNmTcd(int direction)
		{
		appendToOrderBy("ROLE_NM_TCD", "Long", direction);
		}

	public void setOrderByRstrctGrpNm()
		{
		appendToOrderBy("RSTRCT_GRP_NM", "String", LoadOrder.ASC);
		}

	public void setOrderByRstrctGrpNm(int direction)
		{
		appendToOrderBy("RSTRCT_GRP_NM", "String", direction);
		}

	/**
	 * Reads 1 after any load that got past its SQL, because loadCollection resets it.
	 */
	public int getLoadStartIndex()
	{
	return loadStartIndex;
	}
	/**
	 * One-based. It applies only to the next load, since loadCollection resets it to 1 afterwards.
	 */
	public void setLoadStartIndex(int startIndex)
		{
		loadStartIndex = startIndex;
		}

	public int getLoadCount()
		{
		return loadCount;
		}

	/**
	 * Stays in effect for every later load until it is set again or resetLoadVariables runs.
	 */
	public void setLoadCount(int count)
		{
		loadCount = count;
		}

	public int getLoadQueryCount()
		{
		return loadQueryCount;
		}

	/**
	 * Restores the defaults: start at row 1, no row limit, and no recorded total.
	 */
	public void resetLoadVariables()
		{
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
		}

	/**
	 * Each column adds two prepWhere calls with the same operator, one for the single filter value
	 * and one for its params list. String columns are compared as upper(column). This column order
	 * must match bindWhereVariables so that each placeholder receives its own value.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(SeUserRoleRstrctViewFilterBean filter,StringBuffer sql)
		{
		sql.append(utility.prepWhere("EZ_USER_CONTACT_ID",filter.getEzUserContactId(),sql,filter.getOpEzUserContactId()));
		sql.append(utility.prepWhere("EZ_USER_CONTACT_ID",filter.getEzUserContactIdParams(),sql,filter.getOpEzUserContactId()));
		sql.append(utility.prepWhere("EZ_RECORD_STATUS_ID",filter.getEzRecordStatusId(),sql,filter.getOpEzRecordStatusId()));
		sql.append(utility.prepWhere("EZ_RECORD_STATUS_ID",filter.getEzRecordStatusIdParams(),sql,filter.getOpEzRecordStatusId()));
		sql.append(utility.prepWhere("upper(USER_NM)",filter.getUserNm(),sql,filter.getOpUserNm()));
		sql.append(utility.prepWhere("upper(USER_NM)",filter.getUserNmParams(),sql,filter.getOpUserNm()));
		sql.append(utility.prepWhere("ADMIN_YN",filter.getAdminYn(),sql,filter.getOpAdminYn()));
		sql.append(utility.prepWhere("ADMIN_YN",filter.getAdminYnParams(),sql,filter.getOpAdminYn()));
		sql.append(utility.prepWhere("LOGIN_ALLOWED_YN",filter.getLoginAllowedYn(),sql,filter.getOpLoginAllowedYn()));
		sql.append(utility.prepWhere("LOGIN_ALLOWED_YN",filter.getLoginAllowedYnParams(),sql,filter.getOpLoginAllowedYn()));
		sql.append(utility.prepWhere("CONTACT_ALLOWED_YN",filter.getContactAllowedYn(),sql,filter.getOpContactAllowedYn()));
		sql.append(utility.prepWhere("CONTACT_ALLOWED_YN",filter.getContactAllowedYnParams(),sql,filter.getOpContactAllowedYn()));
		sql.append(utility.prepWhere("upper(LOGIN_ID_TX)",filter.getLoginIdTx(),sql,filter.getOpLoginIdTx()));
		sql.append(utility.prepWhere("upper(LOGIN_ID_TX)",filter.getLoginIdTxParams(),sql,filter.getOpLoginIdTx()));
		sql.append(utility.prepWhere("EZ_BUYER_ID",filter.getEzBuyerId(),sql,filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID",filter.getEzBuyerIdParams(),sql,filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID",filter.getEzSupplierId(),sql,filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID",filter.getEzSupplierIdParams(),sql,filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("PRIMARY_CONTACT_YN",filter.getPrimaryContactYn(),sql,filter.getOpPrimaryContactYn()));
		sql.append(utility.prepWhere("PRIMARY_CONTACT_YN",filter.getPrimaryContactYnParams(),sql,filter.getOpPrimaryContactYn()));
		sql.append(utility.prepWhere("ALTERNATE_CONTACT_YN",filter.getAlternateContactYn(),sql,filter.getOpAlternateContactYn()));
		sql.append(utility.prepWhere("ALTERNATE_CONTACT_YN",filter.getAlternateContactYnParams(),sql,filter.getOpAlternateContactYn()));
		sql.append(utility.prepWhere("upper(ROLE_NM)",filter.getRoleNm(),sql,filter.getOpRoleNm()));
		sql.append(utility.prepWhere("upper(ROLE_NM)",filter.getRoleNmParams(),sql,filter.getOpRoleNm()));
		sql.append(utility.prepWhere("ROLE_NM_TCD",filter.getRoleNmTcd(),sql,filter.getOpRoleNmTcd()));
		sql.append(utility.prepWhere("ROLE_NM_TCD",filter.getRoleNmTcdParams(),sql,filter.getOpRoleNmTcd()));
		sql.append(utility.prepWhere("upper(RSTRCT_GRP_NM)",filter.getRstrctGrpNm(),sql,filter.getOpRstrctGrpNm()));
		sql.append(utility.prepWhere("upper(RSTRCT_GRP_NM)",filter.getRstrctGrpNmParams(),sql,filter.getOpRstrctGrpNm()));
		return null;
		}

	/**
	 * iParam starts at 1 because JDBC parameters are one-based. It advances by the count that
	 * prepAndString returns, so each column's values land on the next placeholder positions in the
	 * where-builder order.
	 */
	protected String bindWhereVariables(SeUserRoleRstrctViewFilterBean filter, PreparedStatement stmt,StringBuffer sql,long securityArgs [] )
		{
		StringBuffer retString = new StringBuffer();
		int iParam = 1;
		iParam+=utility.prepAndString(filter.getEzUserContactId(),filter.getEzUserContactIdParams(),stmt,sql,iParam,retString,"SeUserRoleRstrctView");
		iParam+=utility.prepAndString(filter.getEzRecordStatusId(),filter.getEzRecordStatusIdParams(),stmt,sql,iParam,retString,"SeUserRoleRstrctView");
		iParam+=utility.prepAndString(filter.getUserNm(),filter.getUserNmParams(),stmt,sql,iParam,retString,"SeUserRoleRstrctView");
		iParam+=utility.prepAndString(filter.getAdminYn(),filter.getAdminYnParams(),stmt,sql,iParam,retString,"SeUserRoleRstrctView");
		iParam+=utility.prepAndString(filter.getLoginAllowedYn(),filter.getLoginAllowedYnParams(),stmt,sql,iParam,retString,"SeUserRoleRstrctView");
		iParam+=utility.prepAndString(filter.getContactAllowedYn(),filter.getContactAllowedYnParams(),stmt,sql,iParam,retString,"SeUserRoleRstrctView");
		iParam+=utility.prepAndString(filter.getLoginIdTx(),filter.getLoginIdTxParams(),stmt,sql,iParam,retString,"SeUserRoleRstrctView");
		iParam+=utility.prepAndString(filter.getEzBuyerId(),filter.getEzBuyerIdParams(),stmt,sql,iParam,retString,"SeUserRoleRstrctView");
		iParam+=utility.prepAndString(filter.getEzSupplierId(),filter.getEzSupplierIdParams(),stmt,sql,iParam,retString,"SeUserRoleRstrctView");
		iParam+=utility.prepAndString(filter.getPrimaryContactYn(),filter.getPrimaryContactYnParams(),stmt,sql,iParam,retString,"SeUserRoleRstrctView");
		iParam+=utility.prepAndString(filter.getAlternateContactYn(),filter.getAlternateContactYnParams(),stmt,sql,iParam,retString,"SeUserRoleRstrctView");
		iParam+=utility.prepAndString(filter.getRoleNm(),filter.getRoleNmParams(),stmt,sql,iParam,retString,"SeUserRoleRstrctView");
		iParam+=utility.prepAndString(filter.getRoleNmTcd(),filter.getRoleNmTcdParams(),stmt,sql,iParam,retString,"SeUserRoleRstrctView");
		iParam+=utility.prepAndString(filter.getRstrctGrpNm(),filter.getRstrctGrpNmParams(),stmt,sql,iParam,retString,"SeUserRoleRstrctView");
		return retString.toString();
		}

/**
 * Not declared in SeUserRoleRstrctViewDao, so callers need the implementation type to reach it.
 */
public String getLockStrategy() {
		String str = " ";

		return str;
	}
    }
