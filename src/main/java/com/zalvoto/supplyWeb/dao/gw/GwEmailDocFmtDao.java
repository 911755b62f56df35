package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data Access Object (DAO) interface for the table GW_EMAIL_DOC_FMT.
 */
public interface GwEmailDocFmtDao {

	/**
	 * Loads a GwEmailDocFmt from the database using the given
	 * pk value
	 *
	 * @param id primary key of the bean
	 * @param con JDBC connection
	 * @return GwEmailDocFmtBean populated GwEmailDocFmtBean
	 * @throws ItemNotFoundException if value not found
	 */
	public GwEmailDocFmtBean load(long id, Connection con)
		throws ItemNotFoundException;

	/**
	 * Loads all GwEmailDocFmt.
	 *
	 * @param con JDBC connection
	 * @return Collection populated GwEmailDocFmtBean objects
	 * @throws ItemNotFoundException if values not found
	 */
	public Collection load(Connection con)
		throws ItemNotFoundException;

	/**
	 * Loads a collection of GwEmailDocFmt from the database using the given filter.
	 *
	 * @param filter populated GwEmailDocFmtFilterBean
	 * @param con JDBC connection
	 * @return Collection populated GwEmailDocFmtBean objects
	 * @throws ItemNotFoundException if value not found
	 */
	public Collection filterLoad(GwEmailDocFmtFilterBean filter, Connection con) throws ItemNotFoundException;

	/**
	 * Loads a count(*) of GwEmailDocFmt rows from the database using the given filter.
	 *
	 * @param filter populated GwEmailDocFmtFilterBean
	 * @param con JDBC connection
	 * @return long matching number of records in DB
	 * @throws ItemNotFoundException if values not found
	 */
	public long filterLoadCount(GwEmailDocFmtFilterBean filter, Connection con) throws ItemNotFoundException;

	/**
	 * Creates the particular GwEmailDocFmtBean in the database.
	 *
	 * @param value GwEmailDocFmtBean
	 * @param user User of the current session
	 * @param con JDBC connection
	 * @return long value of pk
	 * @throws ItemAlreadyExistsException for duplicate inserts
	 */
	public long create(GwEmailDocFmtBean value, User user, Connection con)
		throws ItemAlreadyExistsException;

	/**
	 * Adds the sql to insert the particular GwEmailDocFmtBean into a batch to be commited to the DB in one go.
	 *
	 * @param value GwEmailDocFmtBean
	 * @param user User of the current session
	 */
	public void addCreateToBatch(GwEmailDocFmtBean value, User user);

	/**
	 * Adds the sql to insert the particular GwEmailDocFmtBean as a child of an existing object to a batch.
	 *
	 * @param value GwEmailDocFmtBean
	 * @param user User of the current session
	 */
	public void addCreateToBatchChildOf(GwEmailDocFmtBean value, User user);

	/**
	 * Adds the sql to update the particular GwEmailDocFmtBean into a batch to be commited to the DB in one go.
	 *
	 * @param value GwEmailDocFmtBean
	 * @param user User of the current session
	 */
	public void addUpdateToBatch(GwEmailDocFmtBean value, User user);

	/**
	 * Return a collection of insert or update statements that have been added
	 * to the batch queue but not executed yet.
	 *
	 * @return Collection sql statements
	 */
	public Collection getBatchStrings();

	/**
	 * Executes the batched up sql insert/update statements in the database.
	 *
	 * @param con JDBC connection
	 * @throws ItemAlreadyExistsException
	 */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException;

	/**
	 * Resets the batched up sql insert/update statements.
	 */
	public void resetBatch();

	/**
	 * Updates the particular GwEmailDocFmtBean in the database.
	 *
	 * @param value GwEmailDocFmtBean
	 * @param user user
	 * @param con JDBC connection
	 * @return boolean result code
	 * @throws StaleDataError value has been updated by another user
	 * @throws ItemAlreadyExistsException if duplicate row exception while updating
	 */
	public boolean store(GwEmailDocFmtBean value, User user, Connection con)
		throws StaleDataError,
		ItemAlreadyExistsException;

	/**
	 * Conditional update of particular GwEmailDocFmtBean in database. Only updates rows in the database
	 * which match the filter.
	 *
	 * @param value populated GwEmailDocFmtBean
	 * @param filter populated GwEmailDocFmtFilterBean
	 * @param user User of the current session
	 * @param con JDBC connection
	 * @return boolean result code
	 * @throws StaleDataError value has stale data
	 * @throws ItemAlreadyExistsException
	 */
	public boolean store(GwEmailDocFmtBean value, GwEmailDocFmtFilterBean filter, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * Removes a GwEmailDocFmtBean from the database that has the
	 * pk value given.
	 *
	 * @param id primary key value to remove
	 * @param con JDBC connection
	 * @return boolean result code
	 * @throws ChildRowExistsException if child rows exist in the database
	 */
	public boolean remove(long id, Connection con) throws ChildRowExistsException;

	/**
	 * Removes a GwEmailDocFmtBean from the database using the
	 * pk value in the given bean.
	 *
	 * @param value GwEmailDocFmtBean of the item to remove
	 * @param con JDBC connection
	 * @return boolean result code
	 * @throws ChildRowExistsException if child rows exist in the database
	 */
	public boolean remove(GwEmailDocFmtBean value, Connection con) throws ChildRowExistsException;

	/**
	 * Removes all GwEmailDocFmtBeans from the database that match the given filter.
	 *
	 * @param filter GwEmailDocFmtFilterBean
	 * @param con JDBC connection
	 * @return boolean result code
	 * @throws ChildRowExistsException if child rows exist in the database
	 */
	public boolean remove(GwEmailDocFmtFilterBean filter, Connection con) throws ChildRowExistsException;

	/**
	 * Removes a collection of GwEmailDocFmtBeans from the database.
	 *
	 * @param valueCollection GwEmailDocFmtBean collection
	 * @param con JDBC connection
	 * @return boolean result code
	 * @throws ChildRowExistsException if child rows exist in the database
	 */
	public boolean remove(Collection valueCollection, Connection con) throws ChildRowExistsException;

	public String getOrderBy();
	public void resetOrderBy();
	public void setOrderByGwEmailDocFmtId();
	public void setOrderByEzUserContactId();
	public void setOrderByEzContactInfoId();
	public void setOrderByGwDocFmtId();
	public void setOrderByCreateUserId();
	public void setOrderByCreateTs();
	public void setOrderByUpdateUserId();
	public void setOrderByUpdateTs();
	public void setOrderByAutoNotifyYn();
	public void setOrderByAttachmentYn();
	public void setOrderByNotifySuccessStatusYn();
	public void setOrderByNotifyFailureStatusYn();
	public void setOrderByNotificationEffectDate();
	public void setOrderByGwEmailDocFmtId(int direction);
	public void setOrderByEzUserContactId(int direction);
	public void setOrderByEzContactInfoId(int direction);
	public void setOrderByGwDocFmtId(int direction);
	public void setOrderByCreateUserId(int direction);
	public void setOrderByCreateTs(int direction);
	public void setOrderByUpdateUserId(int direction);
	public void setOrderByUpdateTs(int direction);
	public void setOrderByAutoNotifyYn(int direction);
	public void setOrderByAttachmentYn(int direction);
	public void setOrderByNotifySuccessStatusYn(int direction);
	public void setOrderByNotifyFailureStatusYn(int direction);
	public void setOrderByNotificationEffectDate(int direction);
	public int getLoadStartIndex();
	public void setLoadStartIndex(int loadStartIndex);
	public int getLoadCount();
	public void setLoadCount(int loadCount);
	public int getLoadQueryCount();
	public void resetLoadVariables();
}
