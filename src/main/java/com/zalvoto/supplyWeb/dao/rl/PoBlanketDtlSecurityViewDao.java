/*
 * Declares data access for the PoBlanketDtlSecurityView rows. An implementation loads all rows or
 * rows matching a filter bean over a Connection passed in on each call, and counts matches. It
 * also chooses sort columns, with or without a direction, and pages results through start-index
 * and count settings.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface PoBlanketDtlSecurityViewDao {

	/**
	 * Every load and count method declares ItemNotFoundException as its only checked failure.
	 */
	public Collection load(Connection con) throws ItemNotFoundException;

	public Collection filterLoad(PoBlanketDtlSecurityViewFilterBean b, Connection con) throws ItemNotFoundException;

	public long filterLoadCount(PoBlanketDtlSecurityViewFilterBean b, Connection con) throws ItemNotFoundException;

	public String getOrderBy();

	public void resetOrderBy();

	public void setOrderByPoBlanketDetailId();

	public void setOrderByPoBlanketHeaderId();

	public void setOrderByEzFacilitySupplierId();

	public void setOrderByEzFacilityId();

	public void setOrderByEzBuyerSupplierId();

	public void setOrderByEzShipToId();

	public void setOrderByEzBuyerId();

	public void setOrderByEzSupplierId();

	public void setOrderByPoBlanketDetailId(int direction);

	public void setOrderByPoBlanketHeaderId(int direction);

	public void setOrderByEzFacilitySupplierId(int direction);

	public void setOrderByEzFacilityId(int direction);

	public void setOrderByEzBuyerSupplierId(int direction);

	public void setOrderByEzShipToId(int direction);

	public void setOrderByEzBuyerId(int direction);

	public void setOrderByEzSupplierId(int direction);

	/**
	 * The load start index, load count and load query count are read and written through these
	 * accessors. resetLoadVariables is the matching reset.
	 */
	public int getLoadStartIndex();

	public void setLoadStartIndex(int i);

	public int getLoadCount();

	public void setLoadCount(int i);

	public int getLoadQueryCount();

	public void resetLoadVariables();

}
