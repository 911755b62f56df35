package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface EmcTransProdGrpTolpcViewDao
{
	public Collection load(Connection con) throws ItemNotFoundException;
	public Collection filterLoad(EmcTransProdGrpTolpcViewFilterBean filter, Connection con) throws ItemNotFoundException;
	public long filterLoadCount(EmcTransProdGrpTolpcViewFilterBean filter, Connection con) throws ItemNotFoundException;
	public String getOrderBy();
	public void resetOrderBy();
	/**
	 * Each setOrderBy call adds a sort key after any already set, so the call order is the sort
	 * priority. The no-argument forms sort ascending.
	 */
	public void setOrderByEzBuyerId();
	public void setOrderByEzUserContactId();
	public void setOrderByEzBuyerSupplierId();
	public void setOrderByEvEmcTransTypeId();
	public void setOrderByVariancePct();
	public void setOrderByVarianceNo();
	public void setOrderByTolPgHeaderId();
	public void setOrderByPgdPgHeaderId();
	public void setOrderByEzFacilityId();
	public void setOrderByEzShipToId();
	public void setOrderByEzSupplierId();
	public void setOrderByEzShipFromId();
	public void setOrderByParametersTx();
	/**
	 * ord 2 sorts descending; any other value sorts ascending.
	 */
	public void setOrderByEzBuyerId(int ord);
	public void setOrderByEzUserContactId(int ord);
	public void setOrderByEzBuyerSupplierId(int ord);
	public void setOrderByEvEmcTransTypeId(int ord);
	public void setOrderByVariancePct(int ord);
	public void setOrderByVarianceNo(int ord);
	public void setOrderByTolPgHeaderId(int ord);
	public void setOrderByPgdPgHeaderId(int ord);
	public void setOrderByEzFacilityId(int ord);
	public void setOrderByEzShipToId(int ord);
	public void setOrderByEzSupplierId(int ord);
	public void setOrderByEzShipFromId(int ord);
	public void setOrderByParametersTx(int ord);
	/**
	 * Paging is 1-based. A load count of zero or less means all rows from the start index onward.
	 */
	public int getLoadStartIndex();
	public void setLoadStartIndex(int n);
	public int getLoadCount();
	public void setLoadCount(int n);
	/**
	 * Total rows the last successful load's query matched, regardless of the paging window.
	 */
	public int getLoadQueryCount();
	public void resetLoadVariables();
}
