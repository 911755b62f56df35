/*
 * Declares the loading contract for a kanban part security view, shaped like the list view DAO: a
 * plain load, a filtered load and a filtered count, each run on a caller-supplied Connection.
 * Ordering covers six id columns, each with and without an int direction. Paging is kept on the
 * instance through start index and count properties.
 */
package com.zalvoto.supplyWeb.dao.kb;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface KbKanbanPartSecurityViewDao
{

	public Collection load(final Connection con)
	throws ItemNotFoundException;

	public Collection filterLoad(KbKanbanPartSecurityViewFilterBean filterKbKanbanPartSecurityViewBean,final Connection con)
	throws ItemNotFoundException;

	public long filterLoadCount(KbKanbanPartSecurityViewFilterBean filterKbKanbanPartSecurityViewBean,final Connection con)
	throws ItemNotFoundException;

	public String getOrderBy();
	public void resetOrderBy();
	public void setOrderByKbKanbanPartId();
	public void setOrderByEzBuyerSupplierId();
	public void setOrderByEzShipToId();
	public void setOrderByEzFacilityId();
	public void setOrderByEzBuyerId();
	public void setOrderByEzSupplierId();
	public void setOrderByKbKanbanPartId(int direction);
	public void setOrderByEzBuyerSupplierId(int direction);
	public void setOrderByEzShipToId(int direction);
	public void setOrderByEzFacilityId(int direction);
	public void setOrderByEzBuyerId(int direction);
	public void setOrderByEzSupplierId(int direction);


	/**
	 * As in the list view DAO, getLoadQueryCount below has no setter, so callers can only read it.
	 */
	public int getLoadStartIndex();
	public void setLoadStartIndex(int loadStartIndex);

	public int getLoadCount();
	public void setLoadCount(int loadCount);

	public int getLoadQueryCount();

	public void resetLoadVariables();

}
