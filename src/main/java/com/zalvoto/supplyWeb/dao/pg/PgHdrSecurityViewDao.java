package com.zalvoto.supplyWeb.dao.pg;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Interface for PgHdrSecurityViewBean Data Access Objects.
 */
public interface PgHdrSecurityViewDao
{

	/**
	 * Get a collection of PgHdrSecurityViewBean objects by loading them from a data store.
	 */
	public Collection load(Connection con) throws ItemNotFoundException;

	/**
	 * Get a collection of PgHdrSecurityViewBean objects by loading them from a data store.
	 * Only load objects that pass the filter bean criteria.  This method does not consider 
	 * the state of the FilterBeanStatus of the bean when invoking FilterBean methods.
	 */
	public Collection filterLoad(PgHdrSecurityViewFilterBean filter, Connection con) throws ItemNotFoundException;

	/**
	 * Get a count of PgHdrSecurityViewBean objects by loading them from a data store.
	 * Only load objects that pass the filter bean criteria.  This method does not consider 
	 * the state of the FilterBeanStatus of the bean when invoking FilterBean methods.
	 */
	public long filterLoadCount(PgHdrSecurityViewFilterBean filter, Connection con) throws ItemNotFoundException;

	/**
	 * Returns order by clause, if any, for DAO.
	 */
	public String getOrderBy();

	/**
	 * Resets order by clause (sets it to empty string) for DAO.
	 */
	public void resetOrderBy();

	/**
	 * Adds sorting (ascending) by PG_HEADER_ID to order by clause.
	 */
	public void setOrderByPgHeaderId();

	/**
	 * Adds sorting by EZ_USER_CONTACT_ID to order by clause.
	 */
	public void setOrderByEzUserContactId();

	/**
	 * Adds sorting in the given direction by PG_HEADER_ID to order by clause.
	 */
	public void setOrderByPgHeaderId(int direction);

	/**
	 * Adds sorting by EZ_USER_CONTACT_ID to order by clause.
	 */
	public void setOrderByEzUserContactId(int direction);


	/**
	 * Returns load start index for DAO to begin loading at
	 */
	public int getLoadStartIndex();

	/**
	 * Sets index in result set at which to begin loading
	 */
	public void setLoadStartIndex(int startIndex);

	/**
	 * Returns maximum number of records to load
	 */
	public int getLoadCount();

	/**
	 * Sets maximum number of records to load
	 */
	public void setLoadCount(int count);

	/**
	 * Get number of records in the result set from last query.
	 * A query must be executed for this method to return a valid value.
	 */
	public int getLoadQueryCount();

	/**
	 * Resets all load variables, effectively canceling any limit to a query
	 */
	public void resetLoadVariables();

}
