package com.zalvoto.supplyWeb.dao.kb;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Contract for loading rows of the pull-signal requirement view, either all rows or the rows that
 * match a filter bean, and for counting the matches. Sort columns accumulate through the
 * setOrderBy calls until resetOrderBy. The start-index and count settings page the next load, and
 * getLoadQueryCount reports the total row count from the last one.
 */
public interface KbPullSignalReqViewDao {
	public Collection load(Connection con) throws ItemNotFoundException;
	public Collection filterLoad(KbPullSignalReqViewFilterBean filter, Connection con) throws ItemNotFoundException;	
	public long filterLoadCount(KbPullSignalReqViewFilterBean filter, Connection con) throws ItemNotFoundException;	

	public String getOrderBy();
	public void resetOrderBy();
	public void setOrderByKbSignalId();
	public void setOrderByRlRequirementId();
	public void setOrderByPullSignalNo();
	public void setOrderByOpenQty();
	public void setOrderByPullSignalTx();
	
	// setOrderBy with sort direction
	public void setOrderByKbSignalId(int direction);
	public void setOrderByRlRequirementId(int direction);
	public void setOrderByPullSignalNo(int direction);
	public void setOrderByOpenQty(int direction);
	public void setOrderByPullSignalTx(int direction);
	
	public int getLoadStartIndex();
	public void setLoadStartIndex(int start);
	public int getLoadCount();
	public void setLoadCount(int count);
	public int getLoadQueryCount();
	public void resetLoadVariables();
}
