/*
 * Declares how EmcUserEventTypeView rows are loaded over a caller-supplied JDBC Connection: all
 * rows, the rows matching a filter bean, or just the count of matches. No load method takes
 * ordering or paging arguments. Those are set through separate order-by, start-index and count
 * setters, with reset methods to clear them.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface EmcUserEventTypeViewDao {

	Collection load(Connection conn) throws ItemNotFoundException;

	Collection filterLoad(EmcUserEventTypeViewFilterBean filterBean, Connection conn) throws ItemNotFoundException;

	long filterLoadCount(EmcUserEventTypeViewFilterBean filterBean, Connection conn) throws ItemNotFoundException;
		
	String getOrderBy();
	
	void resetOrderBy();

	void setOrderByEvEmcTransTypeId();
	void setOrderByEvEmcCatDisplayId();
	void setOrderByEvEmcCatId();
	void setOrderByEzUserContactId();

	void setOrderByEvEmcTransTypeId(int direction);
	void setOrderByEvEmcCatDisplayId(int direction);
	void setOrderByEvEmcCatId(int direction);
	void setOrderByEzUserContactId(int direction);

	int getLoadStartIndex();
	
	void setLoadStartIndex(int startIndex);
		
	int getLoadCount();
	
	void setLoadCount(int count);
		
	int getLoadQueryCount();
	
	void resetLoadVariables();

}
