/*
 * Declares the read operations for the authorized-by filter view. It can load all rows, load or
 * count rows matching a filter bean, build an ORDER BY on either column, and page results through
 * a start index and a row count. Each load takes a caller-supplied connection.
 */
package com.zalvoto.supplyWeb.dao.ui;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface UiFilterPfAuthorizedbyViewDao {

	// CRUD actions
	Collection load(Connection cn)
		throws ItemNotFoundException;
	Collection filterLoad(UiFilterPfAuthorizedbyViewFilterBean filter, Connection cn) 
		throws ItemNotFoundException ;
	/**
	 * Returns the matching row count as a long, using the same filter bean type as filterLoad.
	 */
	long filterLoadCount(UiFilterPfAuthorizedbyViewFilterBean filter, Connection cn) 
		throws ItemNotFoundException ;

	//
	// utility methods
	//
	String getOrderBy();

	void resetOrderBy();

	void setOrderByAuthorizedByTx();
	void setOrderByEzBuyerId();
	void setOrderByAuthorizedByTx(int direction);
	void setOrderByEzBuyerId(int direction);

	//
	// Implemented methods
	//
	int getLoadStartIndex();
	void setLoadStartIndex(int startIndex);
	int getLoadCount();
	void setLoadCount(int count);
	int getLoadQueryCount();
	void resetLoadVariables();

} // interface UiFilterPfAuthorizedbyViewDao
