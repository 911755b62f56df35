package com.zalvoto.supplyWeb.datastore;

import com.zalvoto.supplyWeb.account.User;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collection;

/**
 * Mark DAOs that support flex fields with this interface.
 */
public interface FlexFieldDaoSupport {

	/**
	 * Throws ItemNotFoundException when no flex fields match the group id.
	 */
	public Collection getFlexFields(Long ffGrpId, Connection conn) throws ItemNotFoundException;

	public long getFfValueCd(long pk, Connection conn) throws ItemNotFoundException;

	public void removeFlexFieldValues(long pk, Connection conn) throws SQLException;

	public void removeFlexFieldValues(Object bean, Connection conn) throws SQLException;

	/** Removes any flex fields from the beans given. */
	public void removeFlexFieldValues(Collection beans, Connection conn) throws SQLException;

	/**
	 * Each call hands out a new value code that is not reused.
	 */
	public long getNextFfValueCode(final User usr, final Connection conn);


	/**
	 * Adds a create of the bean to the batch list.
	 */
	public void addCreateToBatch(Object bean, final Collection batchList, final User usr, final Connection con);

	/**
	 * Adds an update of the bean to the batch list.
	 */
	public void addUpdateToBatch(Object bean, final Collection batchList, final User usr, final Connection con);

}
