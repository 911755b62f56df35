/*
 * Declares data access for a supplier role view. Rows are loaded through a Connection the caller
 * passes, either all of them or narrowed by a filter bean, and the filtered rows can also be
 * counted. Sort-column setters and paging settings are set on the same object.
 */
package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface SeSupplierRoleUcViewDao {


	Collection load(Connection pCon) throws ItemNotFoundException;
	Collection filterLoad(SeSupplierRoleUcViewFilterBean inFilter, Connection pCon) throws ItemNotFoundException;
	long filterLoadCount(SeSupplierRoleUcViewFilterBean inFilter, Connection pCon) throws ItemNotFoundException;

	String getOrderBy();
	void resetOrderBy();
	void setOrderBySeRoleId();
	void setOrderByEzSupplierId();
	void setOrderByEzRoleSupplierId();
	void setOrderByRoleNm();
	void setOrderByRoleNmTcd();
	void setOrderByTotalusers();
	/**
	 * Each overload takes an int direction for its column, while the no-argument forms leave the
	 * direction unspecified.
	 */
	void setOrderBySeRoleId(int direction);
	void setOrderByEzSupplierId(int direction);
	void setOrderByEzRoleSupplierId(int direction);
	void setOrderByRoleNm(int direction);
	void setOrderByRoleNmTcd(int direction);
	void setOrderByTotalusers(int direction);

	int getLoadStartIndex();
	void setLoadStartIndex(int startIndex);
	int getLoadCount();
	void setLoadCount(int count);
	int getLoadQueryCount();
	void resetLoadVariables();

}
