/*
 * Declares the data-access contract for label-standard records: loading by id, in full or by
 * filter, counting, creating, storing and removing, with each call given the Connection to use by
 * the caller. It also declares a batch of queued create and update statements, order-by settings
 * for nine columns, and paging values for loads.
 */
package com.zalvoto.supplyWeb.dao.bc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface BcLabelStandardDao
{
	
	/**
	 * Declared to throw ItemNotFoundException when no record matches the id.
	 */
	BcLabelStandardBean load(long id, Connection con)
			 throws ItemNotFoundException;
	
	Collection load(Connection con)
			 throws ItemNotFoundException;
	
	Collection filterLoad(BcLabelStandardFilterBean filter, Connection con)
			 throws ItemNotFoundException;
	
	long filterLoadCount(BcLabelStandardFilterBean filter, Connection con)
			 throws ItemNotFoundException;
	
	long create(BcLabelStandardBean bean, User usr, Connection con)
			 throws ItemAlreadyExistsException;
	
	/**
	 * The add-to-batch methods take no Connection; executeBatch is the batch method that receives
	 * one.
	 */
	void addCreateToBatch(BcLabelStandardBean bean, User usr);
	
	void addCreateToBatchChildOf(BcLabelStandardBean bean, User usr);
	
	void addUpdateToBatch(BcLabelStandardBean bean, User usr);
	
	/**
	 * Returns the queued statements as text, which allows them to be inspected before executeBatch
	 * runs.
	 */
	Collection getBatchStrings();
	
	void executeBatch(Connection con)
			 throws ItemAlreadyExistsException;
	
	void resetBatch();
	
	/**
	 * Can report stale data through StaleDataError as well as a duplicate through
	 * ItemAlreadyExistsException.
	 */
	boolean store(BcLabelStandardBean but, User usr, Connection con)
			 throws StaleDataError,
			 ItemAlreadyExistsException;
	
	boolean store(BcLabelStandardBean but, BcLabelStandardFilterBean filter, User usr, Connection con)
			 throws StaleDataError,
			 ItemAlreadyExistsException;
	
	/**
	 * Each remove variant can throw ChildRowExistsException.
	 */
	boolean remove(long id, Connection con)
			 throws ChildRowExistsException;
	
	boolean remove(BcLabelStandardBean bean, Connection con)
			 throws ChildRowExistsException;
	
	boolean remove(BcLabelStandardFilterBean filter, Connection con)
			 throws ChildRowExistsException;
	
	boolean remove(Collection beans, Connection con)
			 throws ChildRowExistsException;
	
	String getOrderBy();
	
	void resetOrderBy();
	
	/**
	 * Each column has an order-by setter with no argument and an overload that takes an int
	 * direction.
	 */
	void setOrderByBcLabelStandardId();
	
	void setOrderByCreateUserId();
	
	void setOrderByCreateTs();
	
	void setOrderByUpdateUserId();
	
	void setOrderByUpdateTs();
	
	void setOrderByLabelTypeTcd();
	
	void setOrderByLabelHeightNo();
	
	void setOrderByLabelWidthNo();
	
	void setOrderByDimensionUnitOfMeasureNo();
	
	void setOrderByBcLabelStandardId(int direction);
	
	void setOrderByCreateUserId(int direction);
	
	void setOrderByCreateTs(int direction);
	
	void setOrderByUpdateUserId(int direction);
	
	void setOrderByUpdateTs(int direction);
	
	void setOrderByLabelTypeTcd(int direction);
	
	void setOrderByLabelHeightNo(int direction);
	
	void setOrderByLabelWidthNo(int direction);
	
	void setOrderByDimensionUnitOfMeasureNo(int direction);
	
	/**
	 * Paging values for loads: a start index and a count, which resetLoadVariables resets.
	 */
	int getLoadStartIndex();
	
	void setLoadStartIndex(int index);
	
	int getLoadCount();
	
	void setLoadCount(int index);
	
	/**
	 * Separate from getLoadCount; it has its own getter and no setter.
	 */
	int getLoadQueryCount();
	
	void resetLoadVariables();

}
