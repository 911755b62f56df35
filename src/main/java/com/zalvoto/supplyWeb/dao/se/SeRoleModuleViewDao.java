package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/** 
 * Dao for reading SeRoleModuleView data.
 */

public interface SeRoleModuleViewDao{


	// 1. Standard find logic.
	
	// load all SeRoleModuleViews
	public Collection load(Connection c) throws ItemNotFoundException;

	// load SeRoleModuleViews matching the input filter
	public Collection filterLoad( SeRoleModuleViewFilterBean filterBean, Connection c) throws ItemNotFoundException;
	
	// count SeRoleModuleViews matching the input filter
	long filterLoadCount( SeRoleModuleViewFilterBean filterBean, Connection c) throws ItemNotFoundException;
	
	
	
	// 2. Ordering of retrieved rows
	
	// retrieve orderBy statement
	public String getOrderBy();
	// clear the ordering (rows come back in whatever order the db returns)
	public void resetOrderBy();
	// methods to set sort order for each column. default order is ascending.
	// can call multiple times. The ordering of the calls determine hierarchy.
	public void setOrderBySeModuleCatId();
	/**
	 * Each call adds one more sort key after the earlier ones; resetOrderBy is the only way to
	 * clear them.
	 */
	public void setOrderByModuleCatNmTcd();
	public void setOrderByEzUserTypeId();
	public void setOrderBySeModuleId();
	public void setOrderByModuleNmTcd();
	public void setOrderBySeRoleId();
	
	// overload methods to set sort order for each column.
	// direction 2 sorts descending, anything else ascending.
	// can call multiple times. The ordering of the calls determine hierarchy.
	public void setOrderBySeModuleCatId(int direction);
	/**
	 * A direction of 2 sorts descending; any other value sorts ascending.
	 */
	public void setOrderByModuleCatNmTcd(int direction);
	public void setOrderByEzUserTypeId(int direction);
	public void setOrderBySeModuleId(int direction);
	public void setOrderByModuleNmTcd(int direction);
	public void setOrderBySeRoleId(int direction);
	

	
	// 3. Limit retrieval by paging through big query

	public int getLoadStartIndex();
	/**
	 * Paging is stateful on the DAO, so one instance should not run queries for two callers at the
	 * same time.
	 */
	public void setLoadStartIndex(int loadStartIndex);
	public int getLoadCount();
	public void setLoadCount(int loadCount);
	/**
	 * Valid only after a load that returned at least one row.
	 */
	public int getLoadQueryCount();
	public void resetLoadVariables();

}
