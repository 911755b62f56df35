/*
 * Declares data access for the PgToleranceEmcView rows. Callers pass in the JDBC Connection for
 * every load. Ordering and paging are set on the DAO instance beforehand, through the order-by and
 * load index/count setters, and are reset through resetOrderBy and resetLoadVariables.
 */
package com.zalvoto.supplyWeb.dao.pg;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface PgToleranceEmcViewDao {
	public Collection load(Connection conn) throws ItemNotFoundException;
	/**
	 * filterLoad returns the matching rows, while filterLoadCount returns only how many rows match
	 * the same filter bean. Both can throw ItemNotFoundException.
	 */
	public Collection filterLoad(PgToleranceEmcViewFilterBean filterBean, Connection conn) throws ItemNotFoundException;
	public long filterLoadCount(PgToleranceEmcViewFilterBean filterBean, Connection conn) throws ItemNotFoundException;

	public String getOrderBy();
	public void resetOrderBy();

	/**
	 * The no-argument order-by setters take no direction; the int overloads below take one
	 * explicitly.
	 */
	public void setOrderByEvPgToleranceId();
	public void setOrderByPgHeaderId();
	public void setOrderByEvEmcTransTypeId();
	public void setOrderByEzUserContactId();
	public void setOrderByProductGroupNm();
	public void setOrderByProductGroupTx();
	public void setOrderByTolerancePct();
	public void setOrderByToleranceNo();
	public void setOrderByEvPgToleranceTypeId();

	public void setOrderByEvPgToleranceId(int direction);
	public void setOrderByPgHeaderId(int direction);
	public void setOrderByEvEmcTransTypeId(int direction);
	public void setOrderByEzUserContactId(int direction);
	public void setOrderByProductGroupNm(int direction);
	public void setOrderByProductGroupTx(int direction);
	public void setOrderByTolerancePct(int direction);
	public void setOrderByToleranceNo(int direction);
	public void setOrderByEvPgToleranceTypeId(int direction);

	/**
	 * Start index and count are held on the DAO and set before a load call. resetLoadVariables
	 * clears them between uses.
	 */
	public int getLoadStartIndex();
	public void setLoadStartIndex(int startIndex);
	public int getLoadCount();
	public void setLoadCount(int count);

	public int getLoadQueryCount();
	public void resetLoadVariables();
}
