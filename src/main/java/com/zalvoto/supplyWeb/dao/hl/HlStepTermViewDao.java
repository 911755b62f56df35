package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Read-only access to the step/term view. It offers no create or store methods.
 */
public interface HlStepTermViewDao
{
	public Collection load(Connection con)throws ItemNotFoundException;
	/**
	 * The filter supplies both the values and the operators used for the query.
	 */
	public Collection filterLoad(HlStepTermViewFilterBean filter, Connection con)throws ItemNotFoundException;
	/**
	 * Takes the same filter as filterLoad, so the total can be used for paging with the start
	 * index and load count.
	 */
	public long filterLoadCount(HlStepTermViewFilterBean filter, Connection con)throws ItemNotFoundException;

	/**
	 * @return string - the string to append to any SQL query to indicate the order.
	 */
	public String getOrderBy();

	/**
	 * Reset the order by to not include any order otherwise.
	 */
	public void resetOrderBy();

	/**
	 * Set the SQL query to include an order on the HlStepId column.
	 */
	public void setOrderByHlStepId( );

	/**
	 * Set the SQL query to include an order on the HlStepTcd column.
	 */
	public void setOrderByHlStepTcd( );

	/**
	 * Set the SQL query to include an order on the HlTermId column.
	 */
	public void setOrderByHlTermId( );

	/**
	 * Set the SQL query to include an order on the HlRecordStatusId column.
	 */
	public void setOrderByHlRecordStatusId( );

	/**
	 * Set the SQL query to include an order on the HlUserTypeId column.
	 */
	public void setOrderByHlUserTypeId( );

	/**
	 * Set the SQL query to include an order on the HlTermTitleTcd column.
	 */
	public void setOrderByHlTermTitleTcd( );

	/**
	 * Set the SQL query to include an order on the HlTermTcd column.
	 */
	public void setOrderByHlTermTcd( );

	/**
	 * Set the SQL query to include an order on the HlStepId.
	 * @param direction the sort order
	 */
	public void setOrderByHlStepId(int direction );

	/**
	 * Set the SQL query to include an order on the HlStepTcd.
	 * @param direction the sort order
	 */
	public void setOrderByHlStepTcd(int direction );

	/**
	 * Set the SQL query to include an order on the HlTermId.
	 * @param direction the sort order
	 */
	public void setOrderByHlTermId(int direction );

	/**
	 * Set the SQL query to include an order on the HlRecordStatusId.
	 * @param direction the sort order
	 */
	public void setOrderByHlRecordStatusId(int direction );

	/**
	 * Set the SQL query to include an order on the HlUserTypeId.
	 * @param direction the sort order
	 */
	public void setOrderByHlUserTypeId(int direction );

	/**
	 * Set the SQL query to include an order on the HlTermTitleTcd.
	 * @param direction the sort order
	 */
	public void setOrderByHlTermTitleTcd(int direction );

	/**
	 * Set the SQL query to include an order on the HlTermTcd.
	 * @param direction the sort order
	 */
	public void setOrderByHlTermTcd(int direction );

	/**
	 * Returns the row in the database to start the collection from.
	 */
	public int getLoadStartIndex();

	/**
	 * Sets the row in the database to start the collection from.
	 */
	public void setLoadStartIndex(int startIndex);

	/**
	 * Returns the maximum number of rows to copy from the database into the bean.
	 */
	public int getLoadCount();

	/**
	 * Sets the maximum number of rows to copy from the database into the bean.
	 */
	public void setLoadCount(int count);

	/**
	 * Returns the maximum number of rows which may be loaded.
	 */
	public int getLoadQueryCount();

	/**
	 * Call this method as part of clean up.  Will reset all the
	 * fields relating to load/queryCount parameters and return it to
	 * default state.
	 */
	public void resetLoadVariables();
}
