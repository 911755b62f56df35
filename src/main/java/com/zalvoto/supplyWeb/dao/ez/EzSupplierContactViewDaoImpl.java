package com.zalvoto.supplyWeb.dao.ez;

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
import java.util.Collection;

/**
	Abstract implementation class of the DAO document.<br>

*/
public abstract class EzSupplierContactViewDaoImpl implements EzSupplierContactViewDao
{
	protected static final String tableName = "EZ_SUPPLIER_CONTACT_VIEW";

	protected DaoUtility utility;

	/** Sets the DaoUtility object. This is used internally. */
	public void setUtility(DaoUtility utility)
	{
		this.utility = utility;
	}

	/**
		Loads the bean from the database and returns it as a collection.
		@param con a Connection object, which is used by the DAO methods to retrieve data from the database.
		@return a collection of EzSupplierContactViewBean objects.
		@throws ItemNotFoundException if the method fails to find any records matching the filter.
	*/
	public Collection load(Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();

		// The order by clause is kept across calls until resetOrderBy is used, so every later load
		// sorts the same way.
		if (orderBy.length()>0)
			sql.append( orderBy );

		Debug.println(Debug.SQL, sql.toString());

		java.sql.Statement stmt = null;
		ResultSet rSet = null;
		try
		{
			stmt = con.createStatement(java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());

			Collection list = loadCollection(rSet, con);
			return list;
		}
		catch(java.sql.SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
			// SQL failures become the unchecked SupplyWebSystemError with code 1000, so callers
			// see only ItemNotFoundException as checked.
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			// Only the statement is closed; the connection belongs to the caller and stays open.
			if ( stmt != null )
				utility.closeStatement( stmt );
		}

	}

	/**
		Filters the table data and returns a collection of beans.
		@param filter a filter bean where values set define the WHERE clause of the SQL select statement.
		@param con a Connection object, which is used by the DAO methods to retrieve data from the database.
		@return a collection of EzSupplierContactViewBean objects.
		@throws ItemNotFoundException if the method fails to find any records matching the filter.
	*/

	public Collection filterLoad(EzSupplierContactViewFilterBean filter, Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();

		// build the where clause
		sql.append(" where ");
		// The where keyword is appended unconditionally, so the conditions added next must produce
		// valid SQL after it.
		long[] securityArgs = null;

		// build the filter where clause.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		if (orderBy.length()>0)
			sql.append( orderBy );

		PreparedStatement stmt = null;
		try
		{
			try
			{
			    stmt = con.prepareStatement(sql.toString(), java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY);
			}
			catch(java.sql.SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			// The debug text is the SQL followed by the bound values, used for both the log line
			// and the error message.
			StringBuffer strDebug = new StringBuffer(sql.toString());

			// bind the where clause to the prepared statement
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			try
			{
				rSet = stmt.executeQuery();

				Collection list = loadCollection(rSet, con);

				return list;
			}
			catch(java.sql.SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally
		{
			if ( stmt != null )
				utility.closeStatement( stmt );
		}
	}

	/**
		Filter counts the size of the resulting bean collection.
		@param filter a filter bean where values set define the WHERE clause of the SQL select statement.
		@param con a Connection object, which is used by the DAO methods to retrieve data from the database.
		@return a count of records, which match the filter.
	*/
	public long filterLoadCount(EzSupplierContactViewFilterBean filter, Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectCount();

		// build the where clause
		sql.append(" where ");
		long[] securityArgs = null;

		// build the filter where clause.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);


		PreparedStatement stmt = null;
		try
		{
			try
			{
			    stmt = con.prepareStatement(sql.toString(), java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY);
			}
			catch(java.sql.SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());

			// bind the where clause to the prepared statement
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			long count = 0;
			try
			{
				rSet = stmt.executeQuery();
				// A count query yields a single row; if it yields none, zero is returned.
				while (rSet.next())
				{
					count = rSet.getLong(1);
				}

				return count;
			}
			catch(java.sql.SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally
		{
			if ( stmt != null )
				utility.closeStatement( stmt );
		}
	}

	/**
		Creates a StringBuffer containing a base select statement.
		@return a StringBuffer object.
	*/
	protected abstract StringBuffer selectFrom();

	/**
		Creates a StringBuffer containing a base select count statement.
		@return a StringBuffer object.
	*/
	protected abstract StringBuffer selectCount();

	/**
		Loads the records specified by the resultset and adds them to a collection.
		This method is based on the loadStartIndex, and loadCount values.
		@param rSet a ResultSet object.
		@return a collection of EzSupplierContactViewBean objects.
		@throws ItemNotFoundException if the method fails to find any records matching the filter.
		@throws SQLException if there is a problem loading the bean.
	*/
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException
	{
		return loadCollection(rSet, null);
	}

	/**
		Loads the records specified by the resultset and adds them to a collection.
		This method is based on the loadStartIndex, and loadCount values.
		@param rSet a ResultSet object.
		@param con a <tt>Connection</tt> object.
		@return a collection of EzSupplierContactViewBean objects.
		@throws ItemNotFoundException if the method fails to find any records matching the filter.
		@throws SQLException if there is a problem loading the bean.
	*/
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException
	{
		Collection list = new java.util.ArrayList();

		int rowsLoaded = 0;

		// absolute() with the 1-based loadStartIndex both positions and tests the row: it returns
		// false past the last row, ending the loop. The post-increment leaves loadStartIndex one
		// past each row read, so a start of 11 with loadCount 10 reads rows 11 to 20.
		while (rSet.absolute(loadStartIndex++))
		{
			// Column positions must follow the select list order in selectFrom, starting at 1;
			// reordering either side shifts every field.
			int i = 1;

			Long EzSupplierId = utility.getLong(i++, rSet);
			String SupplierNm = utility.getString(i++, rSet);
			Long EzPrimaryContactId = utility.getLong(i++, rSet);
			String UserNm = utility.getString(i++, rSet);
			Long EzRecordStatusId = utility.getLong(i++, rSet);
			Boolean ContactAllowedYn = utility.getBoolean(i++, rSet);
			String SupplierPrimContEmail = utility.getString(i++, rSet);
			String SupplierPrimContPhone = utility.getString(i++, rSet);
			String SupplierPrimContFax = utility.getString(i++, rSet);
			String SupplierPrimContMobile = utility.getString(i++, rSet);

			EzSupplierContactViewBean bean = new EzSupplierContactViewBean(EzSupplierId, SupplierNm, EzPrimaryContactId, UserNm, EzRecordStatusId, ContactAllowedYn, SupplierPrimContEmail, SupplierPrimContPhone, SupplierPrimContFax, SupplierPrimContMobile);

			// Listeners receive each bean before it is added to the list; the connection passed on
			// is null when the one-argument overload is used.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);

			list.add(bean);

			// A loadCount of zero or less means no limit, so every row from loadStartIndex on is
			// loaded.
			if (loadCount > 0 && ++rowsLoaded == loadCount) // set to load a particular number
			{
				break;
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

		// An empty page is reported as ItemNotFoundException(121) rather than an empty collection,
		// including when loadStartIndex lies beyond the last row.
		if (list.size() == 0) // Empty ResultSet? throw an exception
		{
			loadStartIndex = 1; // reset
			throw new ItemNotFoundException(121);
		}

		// Moving to the last row gives the total row count of the whole query, not of this page,
		// which is why the statements are created scroll-insensitive; a forward-only result set
		// would fail here and in absolute().
		rSet.last(); // move to the last record
		loadQueryCount = rSet.getRow(); // the row number of the last row (i.e. record size)

		// The paging start is reset after every load, including one that throws
		// ItemNotFoundException.
		loadStartIndex = 1; // reset

		return list;
	}

	/**
		Returns a string representing the SQL order by clause.
		@return a String object with an SQLstatement.
	*/
	public String getOrderBy()
	{
		return this.orderBy;
	}

	protected String orderBy = ""; // this is used by the the orderBy functions below

	/**
	 * Each call appends one more sort key; the first call opens the clause. String columns sort
	 * through upper(), giving case-insensitive order, e.g. setOrderBySupplierNm(LoadOrder.DESC) then
	 * setOrderByEzSupplierId() gives " order by upper(SUPPLIER_NM) DESC, EZ_SUPPLIER_ID".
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
			orderBy = orderBy + ")";

		// Only the value 2 sorts descending; any other direction leaves the database default
		// ascending order.
		if (LoadOrder.DESC == direction) // 2 = desc
			orderBy = orderBy + " DESC";
	}

	public void resetOrderBy()
	{
		orderBy = "";
	}

	public void setOrderByEzSupplierId()
	{
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzSupplierId(int direction)
	{
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
	}

	public void setOrderBySupplierNm()
	{
		appendToOrderBy("SUPPLIER_NM", "String", LoadOrder.ASC);
	}
	public void setOrderBySupplierNm(int direction)
	{
		appendToOrderBy("SUPPLIER_NM", "String", direction);
	}

	public void setOrderByEzPrimaryContactId()
	{
		appendToOrderBy("EZ_PRIMARY_CONTACT_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzPrimaryContactId(int direction)
	{
		appendToOrderBy("EZ_PRIMARY_CONTACT_ID", "Long", direction);
	}

	public void setOrderByUserNm()
	{
		appendToOrderBy("USER_NM", "String", LoadOrder.ASC);
	}
	public void setOrderByUserNm(int direction)
	{
		appendToOrderBy("USER_NM", "String", direction);
	}

	public void setOrderByEzRecordStatusId()
	{
		appendToOrderBy("EZ_RECORD_STATUS_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzRecordStatusId(int direction)
	{
		appendToOrderBy("EZ_RECORD_STATUS_ID", "Long", direction);
	}

	public void setOrderByContactAllowedYn()
	{
		appendToOrderBy("CONTACT_ALLOWED_YN", "Boolean", LoadOrder.ASC);
	}
	public void setOrderByContactAllowedYn(int direction)
	{
		appendToOrderBy("CONTACT_ALLOWED_YN", "Boolean", direction);
	}

	public void setOrderBySupplierPrimContEmail()
	{
		appendToOrderBy("SUPPLIER_PRIM_CONT_EMAIL", "String", LoadOrder.ASC);
	}
	public void setOrderBySupplierPrimContEmail(int direction)
	{
		appendToOrderBy("SUPPLIER_PRIM_CONT_EMAIL", "String", direction);
	}

	public void setOrderBySupplierPrimContPhone()
	{
		appendToOrderBy("SUPPLIER_PRIM_CONT_PHONE", "String", LoadOrder.ASC);
	}
	public void setOrderBySupplierPrimContPhone(int direction)
	{
		appendToOrderBy("SUPPLIER_PRIM_CONT_PHONE", "String", direction);
	}

	public void setOrderBySupplierPrimContFax()
	{
		appendToOrderBy("SUPPLIER_PRIM_CONT_FAX", "String", LoadOrder.ASC);
	}
	public void setOrderBySupplierPrimContFax(int direction)
	{
		appendToOrderBy("SUPPLIER_PRIM_CONT_FAX", "String", direction);
	}

	public void setOrderBySupplierPrimContMobile()
	{
		appendToOrderBy("SUPPLIER_PRIM_CONT_MOBILE", "String", LoadOrder.ASC);
	}
	public void setOrderBySupplierPrimContMobile(int direction)
	{
		appendToOrderBy("SUPPLIER_PRIM_CONT_MOBILE", "String", direction);
	}

	/**
	 * Paging state is held on the instance, so one DAO object should not serve concurrent loads.
	 */
	protected int loadStartIndex = 1;
	protected int loadCount = 0;
	protected int loadQueryCount = 0;

	/**
		Returns the starting index for the record collection fetch.
	*/
	public int getLoadStartIndex()
	{
		return this.loadStartIndex;
	}

	/**
		Sets the starting index for the record collection fetch.
	*/
	public void setLoadStartIndex(int startIndex)
	{
		loadStartIndex = startIndex;
	}

	/**
		Returns the record fetch size.
	*/
	public int getLoadCount()
	{
		return this.loadCount;
	}

	/**
		Sets the record fetch size.
	*/
	public void setLoadCount(int count)
	{
		loadCount = count;
	}

	/**
		Returns the query fetch size.
	*/
	public int getLoadQueryCount()
	{
		return this.loadQueryCount;
	}

	/**
		Resets the loadStartIndex, loadCount, and loadQueryCount variables. These control the fetch size.
	*/
	public void resetLoadVariables()
	{
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

   /**
	* Build the database-agnostic section of the where clause.
	* The conditions need to correspond to the values set in the filter.
	*/
    protected long[] buildWhereClauseWithoutBindVariables(EzSupplierContactViewFilterBean filter, StringBuffer sql)
	{
		// Each field is offered twice, as a single value and as a parameter list, both under the
		// same operator. String columns are wrapped in upper() so comparisons ignore case.
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("upper(SUPPLIER_NM)", filter.getSupplierNm(), sql, filter.getOpSupplierNm()));
		sql.append(utility.prepWhere("upper(SUPPLIER_NM)", filter.getSupplierNmParams(), sql, filter.getOpSupplierNm()));
		sql.append(utility.prepWhere("EZ_PRIMARY_CONTACT_ID", filter.getEzPrimaryContactId(), sql, filter.getOpEzPrimaryContactId()));
		sql.append(utility.prepWhere("EZ_PRIMARY_CONTACT_ID", filter.getEzPrimaryContactIdParams(), sql, filter.getOpEzPrimaryContactId()));
		sql.append(utility.prepWhere("upper(USER_NM)", filter.getUserNm(), sql, filter.getOpUserNm()));
		sql.append(utility.prepWhere("upper(USER_NM)", filter.getUserNmParams(), sql, filter.getOpUserNm()));
		sql.append(utility.prepWhere("EZ_RECORD_STATUS_ID", filter.getEzRecordStatusId(), sql, filter.getOpEzRecordStatusId()));
		sql.append(utility.prepWhere("EZ_RECORD_STATUS_ID", filter.getEzRecordStatusIdParams(), sql, filter.getOpEzRecordStatusId()));
		sql.append(utility.prepWhere("CONTACT_ALLOWED_YN", filter.getContactAllowedYn(), sql, filter.getOpContactAllowedYn()));
		sql.append(utility.prepWhere("CONTACT_ALLOWED_YN", filter.getContactAllowedYnParams(), sql, filter.getOpContactAllowedYn()));
		sql.append(utility.prepWhere("upper(SUPPLIER_PRIM_CONT_EMAIL)", filter.getSupplierPrimContEmail(), sql, filter.getOpSupplierPrimContEmail()));
		sql.append(utility.prepWhere("upper(SUPPLIER_PRIM_CONT_EMAIL)", filter.getSupplierPrimContEmailParams(), sql, filter.getOpSupplierPrimContEmail()));
		sql.append(utility.prepWhere("upper(SUPPLIER_PRIM_CONT_PHONE)", filter.getSupplierPrimContPhone(), sql, filter.getOpSupplierPrimContPhone()));
		sql.append(utility.prepWhere("upper(SUPPLIER_PRIM_CONT_PHONE)", filter.getSupplierPrimContPhoneParams(), sql, filter.getOpSupplierPrimContPhone()));
		sql.append(utility.prepWhere("upper(SUPPLIER_PRIM_CONT_FAX)", filter.getSupplierPrimContFax(), sql, filter.getOpSupplierPrimContFax()));
		sql.append(utility.prepWhere("upper(SUPPLIER_PRIM_CONT_FAX)", filter.getSupplierPrimContFaxParams(), sql, filter.getOpSupplierPrimContFax()));
		sql.append(utility.prepWhere("upper(SUPPLIER_PRIM_CONT_MOBILE)", filter.getSupplierPrimContMobile(), sql, filter.getOpSupplierPrimContMobile()));
		sql.append(utility.prepWhere("upper(SUPPLIER_PRIM_CONT_MOBILE)", filter.getSupplierPrimContMobileParams(), sql, filter.getOpSupplierPrimContMobile()));
		// No security arguments are produced, so bindWhereVariables always receives null.
		return null;
    }

   /**
	* Bind the filter values to the prepared statement.
	* The conditions need to correspond to the values set in the filter.
	*/
    protected String bindWhereVariables(EzSupplierContactViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
	{
		StringBuffer retString = new StringBuffer();
		// JDBC parameter indexes start at 1; each call returns how many placeholders it bound so
		// the next field continues from the right index. The field order here must match
		// buildWhereClauseWithoutBindVariables, or values bind to the wrong placeholders.
		int iParam = 1; // keep track of the param count here

		// and then set up the params (returned from the previous where clause)
		iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "EzSupplierContactView");
		iParam += utility.prepAndString(filter.getSupplierNm(), filter.getSupplierNmParams(), stmt, sql, iParam, retString, "EzSupplierContactView");
		iParam += utility.prepAndString(filter.getEzPrimaryContactId(), filter.getEzPrimaryContactIdParams(), stmt, sql, iParam, retString, "EzSupplierContactView");
		iParam += utility.prepAndString(filter.getUserNm(), filter.getUserNmParams(), stmt, sql, iParam, retString, "EzSupplierContactView");
		iParam += utility.prepAndString(filter.getEzRecordStatusId(), filter.getEzRecordStatusIdParams(), stmt, sql, iParam, retString, "EzSupplierContactView");
		iParam += utility.prepAndString(filter.getContactAllowedYn(), filter.getContactAllowedYnParams(), stmt, sql, iParam, retString, "EzSupplierContactView");
		iParam += utility.prepAndString(filter.getSupplierPrimContEmail(), filter.getSupplierPrimContEmailParams(), stmt, sql, iParam, retString, "EzSupplierContactView");
		iParam += utility.prepAndString(filter.getSupplierPrimContPhone(), filter.getSupplierPrimContPhoneParams(), stmt, sql, iParam, retString, "EzSupplierContactView");
		iParam += utility.prepAndString(filter.getSupplierPrimContFax(), filter.getSupplierPrimContFaxParams(), stmt, sql, iParam, retString, "EzSupplierContactView");
		iParam += utility.prepAndString(filter.getSupplierPrimContMobile(), filter.getSupplierPrimContMobileParams(), stmt, sql, iParam, retString, "EzSupplierContactView");
		return retString.toString();
	}

    /**
     * Override this to generate the lock strategy. A space is returned.
     * @return lockStrategy.
     */
	public String getLockStrategy()
	{
		// The space keeps the appended text from joining the preceding SQL token.
		return " ";
	}
}
