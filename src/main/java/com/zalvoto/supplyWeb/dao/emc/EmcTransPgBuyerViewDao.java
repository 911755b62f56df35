/*
 * Declares data access for rows of the EMC_TRANS_PG_BUYER_VIEW view. It offers an unfiltered load,
 * a filtered load and a count that uses the same filter, each on a connection the caller supplies.
 * Ordering and paging are set by separate calls before a load and are kept on the instance, so
 * callers set them first and clear them between unrelated queries.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface EmcTransPgBuyerViewDao {


	public Collection load(Connection con) throws ItemNotFoundException ;
	public Collection filterLoad(EmcTransPgBuyerViewFilterBean filter,Connection con) throws ItemNotFoundException ;
	public long filterLoadCount(EmcTransPgBuyerViewFilterBean filter,Connection con) throws ItemNotFoundException ;
	/**
	 * Returns the ORDER BY text built so far. Each setOrderBy call adds its key after those
	 * already set.
	 */
	public String getOrderBy();
	
	public void resetOrderBy();

	public void setOrderByEzBuyerId();

	public void setOrderByEzControlNo();

	public void setOrderByEzUserContactId();

	public void setOrderByEzBuyerSupplierId();

	public void setOrderByEvEmcTransTypeId();

	public void setOrderByTolPgHeaderId();

	public void setOrderByPgdPgHeaderId();

	public void setOrderByEzFacilityId();

	public void setOrderByEzShipToId();

	public void setOrderByEzSupplierId();

	public void setOrderByEzShipFromId();

	public void setOrderByParametersTx();

	/**
	 * These overloads take a LoadOrder direction. The no-argument forms above sort ascending.
	 */
	public void setOrderByEzBuyerId(int direction);

	public void setOrderByEzControlNo(int direction);

	public void setOrderByEzUserContactId(int direction);

	public void setOrderByEzBuyerSupplierId(int direction);

	public void setOrderByEvEmcTransTypeId(int direction);

	public void setOrderByTolPgHeaderId(int direction);

	public void setOrderByPgdPgHeaderId(int direction);

	public void setOrderByEzFacilityId(int direction);

	public void setOrderByEzShipToId(int direction);

	public void setOrderByEzSupplierId(int direction);

	public void setOrderByEzShipFromId(int direction);

	public void setOrderByParametersTx(int direction);

	/**
	 * The start index is a 1-based result row, and a load count of zero means no limit.
	 * getLoadQueryCount reports the total rows of the last non-empty load.
	 */
	public int getLoadStartIndex();
	public void setLoadStartIndex(int startIndex);
	public int getLoadCount();
	public void setLoadCount(int count);
	public int getLoadQueryCount();
	public void resetLoadVariables();

}
