/*
 * Declares the data-access contract for topic-term rows, each taking a caller-supplied JDBC
 * Connection. Callers can load, filter, count, create, store and remove rows, or queue creates and
 * updates into a batch. Order and paging state set on the implementation apply to later loads
 * until reset.
 */
package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface HlTopicTermDao
{
	HlTopicTermBean load(long hlTopicTermId, Connection connection) throws ItemNotFoundException;
	Collection load(Connection connection) throws ItemNotFoundException;
	/**
	 * Filtering and counting take the same filter bean, so a count can match a paged filterLoad.
	 */
	Collection filterLoad(HlTopicTermFilterBean filterBean, Connection connection) throws ItemNotFoundException;
	long filterLoadCount(HlTopicTermFilterBean filterBean, Connection connection) throws ItemNotFoundException;
	long create(HlTopicTermBean bean, User user, Connection connection) throws ItemAlreadyExistsException;
	/**
	 * Batch calls only queue work; nothing runs until executeBatch, and resetBatch discards the
	 * queue.
	 */
	void addCreateToBatch(HlTopicTermBean bean, User user);
	void addCreateToBatchChildOf(HlTopicTermBean bean, User user);
	void addUpdateToBatch(HlTopicTermBean bean, User user);
	Collection getBatchStrings();
	void executeBatch(Connection connection) throws ItemAlreadyExistsException;
	void resetBatch();
	boolean store(HlTopicTermBean bean, User user, Connection connection) throws StaleDataError, ItemAlreadyExistsException;
	/**
	 * The filter-bean overload lets a store be limited by filter conditions beyond the bean
	 * itself.
	 */
	boolean store(HlTopicTermBean bean, HlTopicTermFilterBean filterBean, User user, Connection connection) throws StaleDataError, ItemAlreadyExistsException;
	/**
	 * Removal accepts an id, bean, filter or id collection; each may throw
	 * ChildRowExistsException.
	 */
	boolean remove(long hlTopicTermId, Connection connection) throws ChildRowExistsException;
	boolean remove(HlTopicTermBean bean, Connection connection) throws ChildRowExistsException;
	boolean remove(HlTopicTermFilterBean filterBean, Connection connection) throws ChildRowExistsException;
	boolean remove(Collection ids, Connection connection) throws ChildRowExistsException;
	String getOrderBy();
	void resetOrderBy();
	void setOrderByHlTopicTermId();
	void setOrderByHlTopicId();
	void setOrderByHlTermId();
	/**
	 * Overloads taking a direction let each column sort both ways; the no-argument form uses a
	 * default direction.
	 */
	void setOrderByHlTopicTermId(int direction);
	void setOrderByHlTopicId(int direction);
	void setOrderByHlTermId(int direction);
	/**
	 * Start index and count hold paging state across loads until resetLoadVariables.
	 */
	int getLoadStartIndex();
	void setLoadStartIndex(int index);
	int getLoadCount();
	void setLoadCount(int count);
	int getLoadQueryCount();
	void resetLoadVariables();
}
